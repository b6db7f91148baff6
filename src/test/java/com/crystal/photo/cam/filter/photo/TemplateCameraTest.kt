/*
 * Robolectric tests that drive the app one screen at a time. A started activity is only recorded,
 * so each test takes its intent with nextStarted, builds it with launch, and meanwhile runs the
 * main looper with waitFor. The first test goes from the template grid to a template and then to
 * the camera intent. The second fills the album picker from Gallery, which holds one photo, and
 * picks it. The third answers the camera's capture request for each enter type, and Gallery.photo
 * must be set before Gallery answers.
 */
package com.crystal.photo.cam.filter.photo

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.drawable.CrossfadeDrawable
import com.crystal.photo.cam.filter.app_real.R
import com.crystal.photo.cam.filter.app_real.activity.RealAiFaceActivity
import com.crystal.photo.cam.filter.app_real.activity.RealCameraActivity
import com.crystal.photo.cam.filter.app_real.activity.RealSingleTempleActivity
import com.crystal.photo.cam.filter.app_real.activity.RealTempleListActivity
import com.crystal.photo.cam.filter.common.ui.widgets.realPicture.CustomPreviewTitleBar
import com.crystal.photo.cam.filter.common.ui.widgets.realPicture.CustomSelectTitleBar
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.R as PsR
import com.luck.picture.lib.basic.PictureFileProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import testing.AppTest
import java.io.File
import java.time.Duration
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class TemplateCameraTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun templateListOpensTemplateWhichOpensCamera() {
        RealTempleListActivity.start()
        val list = launch<RealTempleListActivity>(nextStarted())
        val grid = list.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        // Cells are bound later through the main looper, so the test waits for the second cell,
        // whose template the camera intent names below, before tapping it.
        waitFor { grid.findViewHolderForAdapterPosition(1) != null }
        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_background).performClick()
        val single = launch<RealSingleTempleActivity>(nextStarted())
        val image = single.findViewById<ImageView>(R.id.imageView)
        // the template (9:16) crossfades in over the placeholder
        waitFor { ((image.drawable as? CrossfadeDrawable)?.end as? BitmapDrawable)?.bitmap?.run { abs(width * 16 - height * 9) < 16 } == true }
        single.findViewById<View>(R.id.open_button).performClick()
        val camera = nextStarted()
        assertEquals(RealCameraActivity::class.java.name, camera.component!!.className)
        assertEquals(3, camera.getIntExtra("enterType", 0))
        assertEquals("templates/1.png", camera.getStringExtra("templateAsset"))
    }

    @Test
    fun albumPhotoOpensTheFeaturesScreen() {
        // READ_MEDIA_IMAGES is the photo permission from Android 13 on and READ_EXTERNAL_STORAGE
        // the one before, so granting both covers whichever level Robolectric runs at.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Set before the provider answers, because the path becomes the row's _data and the
        // filePath the face screen must receive.
        Gallery.photo = photoPath()
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        RealCameraActivity.launch(5)
        val camera = launch<RealCameraActivity>(nextStarted())
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // PictureSelector ignores taps within 600 ms of its clock's start
        camera.findViewById<View>(R.id.album_button).performClick()
        val album = launch<Activity>(nextStarted())
        assertTrue(album.findViewById<View>(PsR.id.title_bar) is CustomSelectTitleBar) // the app's album layout
        val grid = album.findViewById<RecyclerView>(PsR.id.recycler)
        waitFor { grid.findViewHolderForAdapterPosition(0) != null }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val fragments = (album as FragmentActivity).supportFragmentManager
        // The tap adds a second fragment, the preview, so last() below takes it.
        waitFor { fragments.fragments.size == 2 }
        val preview = fragments.fragments.last().requireView() // the photo large, in the app's preview layout
        assertTrue(preview.findViewById<View>(PsR.id.title_bar) is CustomPreviewTitleBar)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // Marks the previewed photo as chosen; the complete button then hands the choice back to
        // the app.
        preview.findViewById<View>(PsR.id.select_click_area).performClick()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        preview.findViewById<View>(PsR.id.ps_complete_select).performClick()
        // peek leaves the intent queued for nextStarted to take.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val face = nextStarted()
        assertEquals(RealAiFaceActivity::class.java.name, face.component!!.className)
        assertEquals(Gallery.photo, face.getStringExtra("filePath"))
        assertEquals(5, face.getIntExtra("enterType", 0))
    }

    /** The system's media store, holding one photo. */
    class Gallery : ContentProvider() {
        /**
         * Shared by every Gallery and every test, and empty until a test sets it.
         */
        companion object { var photo = "" }

        /**
         * Only the first page answers: no limit, or a limit such as "60 offset 0", gives the photo
         * row, while "60 offset 60" gives an empty cursor, so only the first page holds the photo.
         */
        override fun query(uri: Uri, projection: Array<String>?, args: Bundle?, signal: CancellationSignal?): Cursor =
            if (args?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.endsWith("offset 0") == false) MatrixCursor(projection)
            else query(uri, projection, null, null, null)

        /**
         * Builds one row in the projection's column order, where a requested column missing from
         * the map gets null; a projection is required.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply {
                // _size is the file's real length, so any size check in the album sees the actual
                // JPEG.
                val values = mapOf("_id" to 1, "_data" to photo, "mime_type" to "image/jpeg", "width" to 64, "height" to 64,
                    "_size" to File(photo).length(), "bucket_id" to 1, "bucket_display_name" to "Camera", "count" to 1,
                    "_display_name" to "photo.jpg", "date_added" to 1, "date_modified" to 1, "duration" to 0, "orientation" to 0)
                addRow(projection!!.map { values[it] })
            }

        override fun onCreate() = true
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun takenPhotoGoesToEachFeaturesScreenUnlessCancelled() {
        Robolectric.buildContentProvider(PictureFileProvider::class.java).create() // the manifest's provider, as the system starts it
        // Opens the camera with the given enter type and template, taps the shutter and answers
        // its capture request as the system camera would, writing a photo only for RESULT_OK.
        fun takePhoto(type: Int, result: Int): RealCameraActivity {
            RealCameraActivity.launch(type, "templates/2.png")
            val camera = launch<RealCameraActivity>(nextStarted())
            camera.findViewById<View>(R.id.take_photo_button).performClick()
            val capture = shadowOf(camera).nextStartedActivityForResult.intent
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
            @Suppress("DEPRECATION") val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            // Opening the output Uri needs the file provider created above.
            if (result == Activity.RESULT_OK) writePhoto(app.contentResolver.openOutputStream(output)!!)
            // Passing the capture intent matches the pending request, and no data intent comes
            // back.
            shadowOf(camera).receiveResult(capture, result, null)
            return camera
        }
        // mapOf keeps this order, so types run 1, 2, 5, 3, 4, each with a freshly launched camera.
        val next = mapOf(1 to "RealAiFaceActivity", 2 to "RealAiFaceActivity", 5 to "RealAiFaceActivity",
            3 to "RealPhotoGeneratingActivity", 4 to "RealPhotoGeneratingActivity")
        for ((type, screen) in next) {
            val camera = takePhoto(type, Activity.RESULT_OK)
            val opened = nextStarted()
            assertEquals(screen, opened.component!!.className.substringAfterLast('.'))
            assertEquals(type, opened.getIntExtra("enterType", 0))
            assertTrue(File(opened.getStringExtra("filePath")!!).length() > 0)
            // Only type 3 forwards the template it was launched with, and orEmpty lets an absent
            // extra compare as empty.
            assertEquals(if (type == 3) "templates/2.png" else "", opened.getStringExtra("templateUrl").orEmpty())
            assertTrue(camera.isFinishing)
        }
        val cancelled = takePhoto(2, Activity.RESULT_CANCELED)
        // Drains every intent left, since generateSequence stops at the first null; the check
        // fails on any intent that names a component, which would be an opened screen.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component != null }) // no screen opened
        assertFalse(cancelled.isFinishing)
    }
}
