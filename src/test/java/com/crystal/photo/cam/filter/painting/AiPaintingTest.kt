package com.crystal.photo.cam.filter.painting

import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.crystal.photo.cam.filter.app_real.R
import com.crystal.photo.cam.filter.app_real.activity.RealAiPaintingActivity
import com.crystal.photo.cam.filter.app_real.activity.RealAiPaintingResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import server.StubServer
import startup.AppStartup
import testing.AppTest
import utils.KeyValueStore
import java.io.ByteArrayOutputStream
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class AiPaintingTest : AppTest() {
    @Before
    fun startApp() = AppStartup.run() // the app's start: ad SDK, device id

    /** The input screen as the home tab opens it, with the keyword typed, oil painting picked and generate tapped. */
    private fun input(keyword: String): RealAiPaintingActivity {
        RealAiPaintingActivity.launch()
        return launch<RealAiPaintingActivity>(nextStarted()).apply {
            findViewById<EditText>(R.id.et_keyword).setText(keyword)
            findViewById<RadioButton>(R.id.rb_style_oil).performClick()
            findViewById<View>(R.id.generate_button).performClick()
        }
    }

    /** The image the result page shows (none while it is loading or in error). */
    private fun RealAiPaintingResultActivity.shown(): Bitmap? = findViewById<ImageView>(R.id.ivPreView)
        .takeIf { it.isShown }?.let { (it.drawable as? BitmapDrawable)?.bitmap }
    private fun RealAiPaintingResultActivity.status() = findViewById<TextView>(R.id.tv_status).text.toString()
    private fun RealAiPaintingResultActivity.tap(id: Int) = findViewById<View>(id).performClick()
    private fun tick(seconds: Long = 3) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    private fun ads() = ShadowLog.getLogsForTag("AdLogger").count { it.msg == "onAdClose" }
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun keywordAndStyleGiveImagesThatPollOnTheTimerAndSave() {
        input("cat")
        assertEquals("cat", KeyValueStore.getInstance().getString("ai_painting_keyword"))
        assertEquals("油画", KeyValueStore.getInstance().getString("ai_painting_style"))
        val page = launch<RealAiPaintingResultActivity>(nextStarted())
        waitFor { page.status().endsWith("6秒") } // generation after the first ad; the timer's first tick asks at once
        assertEquals(1, ads())
        tick()
        waitFor { page.status().endsWith("3秒") }
        tick()
        waitFor { page.shown() != null }
        assertEquals(3, StubServer.callCount("/ai/painting/query"))
        val gallery = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        val written = ByteArrayOutputStream()
        gallery.setNextDatabaseIdForInserts(0) // the insert gives image 1, whose bytes land in written
        gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), written)
        page.tap(R.id.save_button)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.insertStatements.single().uri)
        assertEquals(page.shown()!!.width, ImageIO.read(written.toByteArray().inputStream()).width)
        assertEquals("已保存到相册", toast())
    }

    @Test
    fun nextCostsAnAdUntilTheLastThenWrapsFreeAndResetRegeneratesWithoutAd() {
        StubServer.setPaintingPolls(0)
        input("cat")
        val page = launch<RealAiPaintingResultActivity>(nextStarted())
        waitFor { page.shown() != null }
        val seen = mutableListOf(page.shown()!!)
        fun next(): Bitmap {
            page.tap(R.id.next_button)
            waitFor { page.shown()?.sameAs(seen.last()) == false }
            return page.shown()!!
        }
        repeat(3) { seen += next() }
        assertEquals(4, ads()) // the first generation's and one per move up to the last image
        assertTrue(next().sameAs(seen[0])) // wraps to the first, now without an ad
        assertTrue(next().sameAs(seen[1]))
        assertEquals(4, ads())
        val before = page.shown()
        page.tap(R.id.tv_reset)
        assertFalse(page.findViewById<View>(R.id.save_button).isEnabled)
        waitFor { page.shown()?.let { it !== before } == true } // an image of the new set
        assertEquals(2, StubServer.callCount("/ai/painting/generate"))
        assertTrue(page.shown()!!.sameAs(seen[1])) // the same position of the new set
        assertEquals(4, ads())
    }

    @Test
    fun emptyKeywordIsRefusedAndNoAnswerBeforeTheLatestCountdownEndsShowsTheError() {
        input(" ")
        assertEquals("请输入关键词", toast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) // no result page
        assertEquals("", KeyValueStore.getInstance().getString("ai_painting_keyword"))
        StubServer.setPaintingPolls(1000)
        input("cat")
        val page = launch<RealAiPaintingResultActivity>(nextStarted())
        waitFor { page.status().endsWith("3000秒") } // the first query, at the countdown's start
        tick()
        waitFor { page.status().endsWith("2997秒") }
        page.tap(R.id.tv_reset) // a regeneration restarts the countdown
        waitFor { page.status().endsWith("3000秒") }
        val error = page.findViewById<View>(R.id.error_layout)
        tick(58) // past the end of the first countdown
        assertEquals(View.GONE, error.visibility)
        tick(2)
        assertEquals(View.VISIBLE, error.visibility)
        assertFalse(page.findViewById<View>(R.id.save_button).isEnabled)
        assertFalse(page.findViewById<View>(R.id.next_button).isEnabled)
    }
}
