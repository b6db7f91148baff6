/*
 * Covers the photo generating screen and the pages behind it, against the stub server. The cases
 * are a template background run that goes on to saving, the enlarged view and the template list; a
 * VIP comic face run with no ad loads; and an unreadable file that closes the screen with a toast.
 * Each test starts RealPhotoGeneratingActivity with a path, a type and an optional template, waits
 * for it to finish, then checks what it started next.
 */
package com.crystal.photo.cam.filter.photo

import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.shadows.ShadowLog
import utils.KeyValueStore
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import com.crystal.photo.cam.filter.app_real.R
import com.crystal.photo.cam.filter.app_real.activity.RealBigImageActivity
import com.crystal.photo.cam.filter.app_real.activity.RealPhotoGeneratingActivity
import com.crystal.photo.cam.filter.app_real.activity.RealResultActivity
import com.crystal.photo.cam.filter.app_real.activity.RealSingleTempleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import startup.AppStartup
import testing.AppTest

@RunWith(RobolectricTestRunner::class)
class GeneratingResultTest : AppTest() {
    /**
     * The Robolectric application, whose content resolver shadow records MediaStore inserts and
     * whose own shadow reports started activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startApp() = AppStartup.run() // the app's start: ad SDK, device id

    /**
     * Starts the screen the way the app does and builds the activity from the intent that call
     * produced. The tests use type 3 with a template and type 4 without one.
     */
    private fun generate(type: Int, template: String? = null): RealPhotoGeneratingActivity {
        RealPhotoGeneratingActivity.launch(photoPath(), type, template)
        return launch(nextStarted())
    }

    /**
     * Null when the drawable is not a BitmapDrawable; a view that is not an ImageView fails the
     * cast.
     */
    private fun View.bitmap() = ((this as ImageView).drawable as? BitmapDrawable)?.bitmap

    @Test
    fun templateBackgroundGoesToResultWhichSavesEnlargesAndOffersTemplates() {
        val generating = generate(3, "templates/4.png")
        // The generating screen is expected to finish itself after handing over to the result
        // page.
        waitFor { generating.isFinishing }
        assertEquals(1, StubServer.callCount("/ai/background"))
        val result = launch<RealResultActivity>(nextStarted())
        waitFor { result.findViewById<View>(R.id.ivPreView).bitmap() != null }
        // tvSave and tv_save are different views. This one saves, and a single insert into
        // external images is expected.
        result.findViewById<View>(R.id.tvSave).performClick()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(app.contentResolver).insertStatements.single().uri)
        result.findViewById<View>(R.id.tv_save).performClick() // 查看大图
        val big = launch<RealBigImageActivity>(nextStarted())
        assertEquals(720, big.findViewById<View>(R.id.imageView).bitmap()!!.width) // the photo on the 720×1280 template
        big.findViewById<View>(R.id.close_button).performClick()
        assertTrue(big.isFinishing)
        val templates = result.findViewById<RecyclerView>(R.id.rv_templates)
        // RecyclerView binds holders on layout, so position 3 is waited for before the count and
        // the clicks.
        waitFor { templates.findViewHolderForAdapterPosition(3) != null }
        assertEquals(4, templates.adapter!!.itemCount)
        // Each tap must start RealSingleTempleActivity. The -1 default makes a missing position
        // extra show up as -1.
        val opened = listOf(0, 3).map {
            templates.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.iv_background).performClick()
            nextStarted().also { i -> assertEquals(RealSingleTempleActivity::class.java.name, i.component!!.className) }
                .getIntExtra("position", -1)
        }
        // The extra is the adapter position plus a fixed offset: if item 0 sends 5, item 3 must
        // send 8.
        assertEquals(opened[0] + 3, opened[1])
        // Both values must stay under 18, the bound this test puts on the position.
        assertTrue(opened[1] < 18)
    }

    @Test
    fun vipComicFaceGoesToResultAtOnce() {
        // The VIP flag is written before the screen opens so that it is in place at launch.
        KeyValueStore.getInstance().putBoolean("is_vip", true)
        val generating = generate(4)
        waitFor { generating.isFinishing }
        assertEquals(1, StubServer.callCount("/ai/cartoon"))
        // No ad-load log line at all is expected for a VIP user.
        assertTrue(ShadowLog.getLogsForTag("AdLogger").none { it.msg.startsWith("ad loaded") })
        val result = launch<RealResultActivity>(nextStarted())
        assertEquals("漫画脸", result.findViewById<TextView>(R.id.tv_title).text)
        // This type shows its own title and hides the template section.
        assertEquals(View.GONE, result.findViewById<View>(R.id.layout_templates).visibility)
        waitFor { result.findViewById<View>(R.id.ivPreView).bitmap() != null }
    }

    @Test
    fun generatingErrorClosesTheScreen() {
        // A text file with a .jpg name cannot be decoded as an image, which drives the error path.
        RealPhotoGeneratingActivity.launch(File(app.cacheDir, "note.jpg").apply { writeText("not a photo") }.path, 3, "templates/4.png")
        val generating = launch<RealPhotoGeneratingActivity>(nextStarted())
        waitFor { generating.isFinishing }
        assertEquals("图片无法识别", toast())
        // No activity is started after the error, so no result page opens.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
