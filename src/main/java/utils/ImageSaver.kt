package utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.IOException

object ImageSaver {
    /** Writes the bitmap to a JPEG file in the app's cache. */
    fun saveBitmap(bitmap: Bitmap, onSaved: (File) -> Unit, onError: (String) -> Unit) {
        val file = File(Utils.getApp().cacheDir, "image_${System.currentTimeMillis()}.jpg")
        try {
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        } catch (e: IOException) {
            onError("保存失败")
            return
        }
        onSaved(file)
    }

    /** Puts the bitmap into the gallery; onSaved gets the message for the user. */
    fun save(bitmap: Bitmap, onSaved: (String) -> Unit, onError: (String) -> Unit) =
        saveBitmap(bitmap, { if (saveToGallery(Utils.getApp(), it, onError)) onSaved("已保存到相册") }, onError)

    /** Copies the file into the gallery (MediaStore images); true once it is there. */
    fun saveToGallery(context: Context, file: File, onError: (String) -> Unit): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        try {
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IOException("no gallery")
            context.contentResolver.openOutputStream(uri)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
        } catch (e: IOException) {
            onError("保存失败")
            return false
        }
        return true
    }
}
