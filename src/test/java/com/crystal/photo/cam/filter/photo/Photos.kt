package com.crystal.photo.cam.filter.photo

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.TextView
import org.robolectric.shadows.ShadowToast
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.OutputStream

/** A small JPEG photo (a 64×64 colour gradient, over the 1 KB the album asks of a photo) written to [out]. */
fun writePhoto(out: OutputStream) = out.use {
    val pixels = IntArray(64 * 64) { Color.rgb(it % 64 * 4, it / 64 * 4, 150) }
    Bitmap.createBitmap(pixels, 64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
}

/** The path of a small JPEG in the app's cache dir, as the camera or album hands it on. */
fun photoPath(): String = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg")
    .also { writePhoto(it.outputStream()) }.absolutePath

/** The text of the latest toast (the app's toasts carry it in their own view). */
fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
