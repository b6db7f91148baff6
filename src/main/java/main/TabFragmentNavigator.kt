package main

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * Navigator for the bottom-tab destinations (`<tab_fragment>` in real_nav_graph). Unlike FragmentNavigator, which
 * replaces the fragment on every navigation, it keeps one fragment per destination in [fragmentManager] and only
 * shows the selected one and hides the others, so a tab keeps its views and state when the user comes back to it.
 */
@Navigator.Name("tab_fragment")
class TabFragmentNavigator(
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(activity, fragmentManager, containerId) {

    /** Destination ids in navigation order; the last one is the tab on screen. */
    private val backStack = ArrayDeque<Int>()

    override fun navigate(
        destination: FragmentNavigator.Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        if (fragmentManager.isStateSaved) {
            return null
        }
        showTab(destination.id, destination.className, args)
        // Selecting the tab already on top adds nothing to the back stack (NavController then keeps its entry).
        if (navOptions?.shouldLaunchSingleTop() == true && backStack.lastOrNull() == destination.id) {
            return null
        }
        backStack.addLast(destination.id)
        return destination
    }

    override fun popBackStack(): Boolean {
        if (backStack.isEmpty() || fragmentManager.isStateSaved) {
            return false
        }
        backStack.removeLast()
        val previous = backStack.lastOrNull()
        if (previous != null) {
            showTab(previous, null, null)
        }
        return true
    }

    override fun onSaveState(): Bundle {
        return Bundle().apply { putIntArray(KEY_TAB_BACK_STACK, backStack.toIntArray()) }
    }

    override fun onRestoreState(savedState: Bundle) {
        backStack.clear()
        savedState.getIntArray(KEY_TAB_BACK_STACK)?.let { ids -> ids.forEach { backStack.addLast(it) } }
    }

    /** Shows the fragment of [destinationId] (creating it from [className] the first time) and hides the other tabs. */
    private fun showTab(destinationId: Int, className: String?, args: Bundle?) {
        val tag = tagOf(destinationId)
        val transaction = fragmentManager.beginTransaction().setReorderingAllowed(true)
        for (fragment in fragmentManager.fragments) {
            if (fragment.tag?.startsWith(TAG_PREFIX) == true && fragment.tag != tag && !fragment.isHidden) {
                transaction.hide(fragment)
            }
        }
        val existing = fragmentManager.findFragmentByTag(tag)
        if (existing != null) {
            transaction.show(existing)
        } else if (className != null) {
            val fragment = fragmentManager.fragmentFactory.instantiate(activity.classLoader, className)
            fragment.arguments = args
            transaction.add(containerId, fragment, tag)
        }
        transaction.commit()
    }

    private fun tagOf(destinationId: Int) = TAG_PREFIX + destinationId

    private companion object {
        const val TAG_PREFIX = "tab_fragment:"
        const val KEY_TAB_BACK_STACK = "tab_fragment:back_stack"
    }
}
