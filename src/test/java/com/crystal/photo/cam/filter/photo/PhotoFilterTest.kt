/*
 * Drives the face filter screen against the stub server, opening RealAiFaceActivity for a photo
 * path and a type after AppStartup has run. The tests read the shown bitmap's width, the filter
 * list's holders and the latest dialog. They count merge requests and ad-load log lines, so a
 * fresh merge with an ad can be told from a result shown again. The cases are a regular user
 * switching filters and saving, a VIP switching gender tabs without ads, and an unreadable photo
 * followed by back.
 */
package com.crystal.photo.cam.filter.photo

import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.crystal.photo.cam.filter.app_real.R
import com.crystal.photo.cam.filter.app_real.activity.RealAiFaceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import server.StubServer
import startup.AppStartup
import testing.AppTest
import utils.KeyValueStore

@RunWith(RobolectricTestRunner::class)
class PhotoFilterTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startApp() = AppStartup.run() // the app's start: ad SDK, device id

    /**
     * Opens the screen through its launcher, as the app does, then builds the started activity.
     * The default path comes from photoPath().
     */
    private fun open(type: Int, path: String = photoPath()): RealAiFaceActivity {
        RealAiFaceActivity.launcher.start(path, type)
        return launch(nextStarted())
    }

    /**
     * Null while the content view holds no BitmapDrawable, so waiting on a width also waits for
     * the first result.
     */
    private fun RealAiFaceActivity.shownWidth() =
        (findViewById<ImageView>(R.id.ivFilterContent).drawable as? BitmapDrawable)?.bitmap?.width

    /**
     * Items bind on layout, so the holder is waited for before its view is returned.
     */
    private fun RealAiFaceActivity.item(i: Int): View {
        val list = findViewById<RecyclerView>(R.id.rv_filter)
        waitFor { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun loading() = ShadowDialog.getLatestDialog()?.isShowing == true // the screen's loading dialog
    private fun merges() = StubServer.callCount("/ai/face/merge")
    /**
     * Only lines starting with "ad loaded" count, so other ad events logged under the same tag do
     * not.
     */
    private fun ads() = ShadowLog.getLogsForTag("AdLogger").count { it.msg.startsWith("ad loaded") }

    @Test
    fun filtersLoadAfterAnAdThenComeFromTheCache() {
        val face = open(2)
        waitFor { face.shownWidth() == 512 } // the photo merged into the 512 px face template
        // For a non-VIP user, the first filter costs one merge and one ad.
        assertEquals(1, merges())
        assertEquals(1, ads())
        // A new filter needs its own merge and ad. The wait also requires the loading dialog to be
        // gone and the item's frame to be selected.
        face.item(1).performClick()
        waitFor { merges() == 2 && !loading() && face.item(1).findViewById<View>(R.id.fl_filter_frame).isSelected }
        assertEquals(2, ads())
        // Going back to item 0 adds no merge and no ad, so its earlier result is shown again.
        face.item(0).performClick()
        waitFor { face.item(0).findViewById<View>(R.id.fl_filter_frame).isSelected }
        assertEquals(512, face.shownWidth())
        assertEquals(2, merges())
        assertEquals(2, ads())
        face.findViewById<View>(R.id.tvSave).performClick()
        // single() fails unless exactly one insert happened.
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/jpeg", saved.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertNull(toast()) // no failure reported
    }

    @Test
    fun vipLoadsAtOnceAndGenderTabsSwitchTheList() {
        KeyValueStore.getInstance().putBoolean("is_vip", true)
        // Type 5 opens with the female list first.
        val face = open(5)
        waitFor { face.shownWidth() == 512 }
        assertEquals(1, merges())
        fun icon() = shadowOf(face.item(0).findViewById<ImageView>(R.id.iv_filter_icon).drawable as BitmapDrawable).createdFromResId
        assertEquals(R.mipmap.ic_filter_female_1, icon())
        // The list switches without waiting: the icon is read straight after the tap, and the tab
        // text is green at once.
        face.findViewById<View>(R.id.tv_man).performClick()
        assertEquals(R.mipmap.ic_filter_male_1, icon())
        assertEquals(app.getColor(R.color.green), face.findViewById<TextView>(R.id.tv_man).currentTextColor)
        waitFor { merges() == 2 && !loading() } // the male list's first item
        // Switching back shows the female list and keeps the female result on screen without
        // another merge. A VIP sees no ad loads in the whole run.
        face.findViewById<View>(R.id.tv_woman).performClick()
        assertEquals(R.mipmap.ic_filter_female_1, icon())
        assertEquals(512, face.shownWidth()) // the female result, kept
        assertEquals(2, merges())
        assertEquals(0, ads())
    }

    @Test
    fun unreadablePhotoLeavesNothingToSaveAndFirstBackEndsNewUserState() {
        // Text under a .jpg name cannot be decoded.
        val notAPhoto = java.io.File(app.cacheDir, "note.jpg").apply { writeText("not a photo") }
        val face = open(1, notAPhoto.path)
        waitFor { toast() == "图片无法识别" }
        // With nothing generated, save only shows a toast and inserts nothing.
        face.findViewById<View>(R.id.tvSave).performClick()
        waitFor { toast() == "原图暂无修改" }
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
        // The first back finishes the screen and sets both flags, ending the new-user state.
        face.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(face.isFinishing)
        assertTrue(KeyValueStore.getInstance().getBoolean("is_not_new_people"))
        assertTrue(KeyValueStore.getInstance().getBoolean("not_show_interstitial_flag"))
    }
}
