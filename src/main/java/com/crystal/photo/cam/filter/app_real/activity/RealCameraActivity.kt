package com.crystal.photo.cam.filter.app_real.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.crystal.photo.cam.filter.app_real.databinding.ActivityRealCameraBinding
import com.crystal.photo.cam.filter.app_real.utils.CoilImageEngine
import com.crystal.photo.cam.filter.common.R as CommonR
import com.crystal.photo.cam.filter.common.ui.base.BaseActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.InjectResourceSource
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import java.io.File

/**
 * Gets the photo a feature works on: taken with the system camera or picked from the album (PictureSelector with
 * the common Custom* bars), then hands it to the feature's next screen (see [route]).
 */
class RealCameraActivity : BaseActivity() {

    private val binding by lazy {
        ActivityRealCameraBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private var enterType = 1
    private var templateAsset: String? = null

    /** Where the system camera writes the photo being taken. */
    private var photoFile: File? = null

    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        val file = photoFile
        if (saved && file != null && file.length() > 0) {
            route(file.absolutePath)
        }
    }

    override fun initView() {
        enterType = intent.getIntExtra(EXTRA_ENTER_TYPE, 1)
        templateAsset = intent.getStringExtra(EXTRA_TEMPLATE_ASSET)
        binding.backButton.setOnClickListener { finish() }
        binding.takePhotoButton.setOnClickListener { takePhoto() }
        binding.albumButton.setOnClickListener { openAlbum() }
    }

    private fun takePhoto() {
        val file = File(File(cacheDir, "camera").apply { mkdirs() }, "photo_${System.currentTimeMillis()}.jpg")
        photoFile = file
        // PictureSelector's file provider (declared in the manifest) shares the cache file with the camera app.
        val uri: Uri = FileProvider.getUriForFile(this, "$packageName.luckProvider", file)
        takePicture.launch(uri)
    }

    private fun openAlbum() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilImageEngine)
            .setSelectorUIStyle(selectorStyle(this))
            .setInjectLayoutResourceListener { _, resourceSource ->
                when (resourceSource) {
                    InjectResourceSource.MAIN_SELECTOR_LAYOUT_RESOURCE -> CommonR.layout.real_ps_custom_fragment_selector
                    InjectResourceSource.PREVIEW_LAYOUT_RESOURCE -> CommonR.layout.real_ps_custom_fragment_preview
                    else -> InjectResourceSource.DEFAULT_LAYOUT_RESOURCE
                }
            }
            .setDefaultAlbumName(getString(CommonR.string.picture_all))
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .isGif(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val path = result?.firstOrNull()?.realPath
                    if (!path.isNullOrEmpty()) {
                        route(path)
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Opens the screen of the feature this camera was started for with the photo at [path]:
     * 1 time camera, 2 AI face, 5 hairstyle → RealAiFaceActivity; 3 template background (with the chosen
     * template) and 4 comic face → RealPhotoGeneratingActivity.
     */
    private fun route(path: String) {
        when (enterType) {
            1, 2, 5 -> RealAiFaceActivity.launcher.start(path, enterType)
            ENTER_TEMPLATE -> RealPhotoGeneratingActivity.launch(path, enterType, templateAsset)
            ENTER_CARTOON_FACE -> RealPhotoGeneratingActivity.launch(path, enterType)
        }
        finish()
    }

    private fun selectorStyle(context: Context) = PictureSelectorStyle().apply {
        setSelectMainStyle(SelectMainStyle().apply {
            setStatusBarColor(ContextCompat.getColor(context, CommonR.color.color_F9FCF9))
            setDarkStatusBarBlack(true)
            setMainListBackgroundColor(ContextCompat.getColor(context, CommonR.color.white))
            setSelectText(CommonR.string.picture_done)
        })
    }

    companion object {
        private const val EXTRA_ENTER_TYPE = "enterType"
        private const val EXTRA_TEMPLATE_ASSET = "templateAsset"

        /**
         * Opens the camera for the feature [enterType] (1 time camera, 2 AI face, 3 template background,
         * 4 comic face, 5 hairstyle); [templateAsset] is the chosen template of type 3.
         */
        @JvmStatic
        @JvmOverloads
        fun launch(enterType: Int, templateAsset: String? = null) {
            ActivityUtils.startActivity(Intent(Utils.getApp(), RealCameraActivity::class.java).apply {
                putExtra(EXTRA_ENTER_TYPE, enterType)
                putExtra(EXTRA_TEMPLATE_ASSET, templateAsset)
            })
        }
    }
}
