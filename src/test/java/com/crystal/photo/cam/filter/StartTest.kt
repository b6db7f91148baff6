/*
 * Checks the app's launch path under Robolectric: the splash screen is set up, the activity it
 * starts is built, and the bottom navigation is driven from the home tab to the mine tab.
 * Visibility is read across top-level fragments and their children.
 */
package com.crystal.photo.cam.filter

import com.crystal.photo.cam.filter.activity.SplashActivity
import com.crystal.photo.cam.filter.app_real.R
import com.crystal.photo.cam.filter.app_real.activity.RealMainActivity
import com.crystal.photo.cam.filter.app_real.home.RealHomeFragment
import com.crystal.photo.cam.filter.app_real.mine.RealMineFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppTest

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    @Test
    fun splashOpensMainWhoseTabsSwitch() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = launch<RealMainActivity>(nextStarted())
        // Child fragments are included because a tab fragment may sit inside a host fragment. Only
        // visible ones count, so a hidden tab still held by the manager does not match.
        fun shown() = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .filter { it.isVisible }
        assertTrue(shown().any { it is RealHomeFragment })
        // Setting the selected item goes through the view's selection handling, so the switch is
        // polled with waitFor rather than asserted at once.
        main.findViewById<BottomNavigationView>(R.id.real_bottom_navigation_view).selectedItemId = R.id.mineFragment
        waitFor { shown().any { it is RealMineFragment } }
        assertTrue(shown().none { it is RealHomeFragment })
    }
}
