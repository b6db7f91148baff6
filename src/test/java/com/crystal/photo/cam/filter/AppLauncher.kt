/*
 * A Robolectric test used as a launcher: it sets up SplashActivity, launches the activity that
 * splash started, and waits until a DialogFragment is attached to it. It prints the visible texts
 * of the main window and of each dialog window, one line per window, then renders the main window
 * into a PNG under target. Native graphics mode lets draw produce real pixels.
 */
package com.crystal.photo.cam.filter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.crystal.photo.cam.filter.activity.SplashActivity
import com.crystal.photo.cam.filter.app_real.activity.RealMainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.AppTest
import java.io.File

/**
 * The start command: the backend stand-in, then the app from its launcher activity. Prints the
 * texts the first screen shows and saves a screenshot of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher : AppTest() {
    @Test
    fun start() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Built from the intent that splash started during its setup.
        val main = launch<RealMainActivity>(nextStarted())
        waitFor { main.supportFragmentManager.fragments.any { it is DialogFragment } }
        // Dialogs draw in their own windows, so their decor views are added; mapNotNull drops a
        // fragment whose dialog or window is not there yet.
        val windows = listOf(main.window.decorView) + main.supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
        windows.forEach { println(texts(it).joinToString(" | ")) }
        val root = main.window.decorView
        // Uses the decor view's laid-out size; createBitmap throws on a width or height of zero.
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        // A relative path, resolved against the test's working directory.
        val file = File("target/first-screen.png")
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    /**
     * Depth-first walk: a view that is not shown prunes its whole subtree, a TextView (buttons
     * included) yields its text unless blank, and a group joins its children's texts in child
     * order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
