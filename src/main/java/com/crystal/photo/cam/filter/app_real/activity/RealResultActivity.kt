/*
 * Shows a finished bitmap on a result screen with a save button and, for the template entry, a
 * grid of four template thumbnails that open the template detail screen. The launcher companion
 * packs the entry type, the template URL and a binder holding the bitmap into the intent. initData
 * reads these back, fills the preview with Coil and wires the buttons. The entry type stored there
 * also decides the title text, whether the large-photo action appears, and which analytics event
 * onResume sends.
 */
package com.crystal.photo.cam.filter.app_real.activity

import adapter.TemplateAdapter
import analytics.Analytics
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.crystal.photo.cam.filter.app_real.R
import com.crystal.photo.cam.filter.app_real.databinding.ActivityRealResultBinding
import com.crystal.photo.cam.filter.app_real.utils.RealBitmapBinder
import com.crystal.photo.cam.filter.common.ui.base.BaseActivity
import utils.ImageSaver
import util.Logger
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import template.TemplateData
import java.util.Random

/**
 * Intent extra keys and entry-type values; ENTER_TEMPLATE is also the default when no type is
 * passed.
 */
const val RESULT_ENTER_TYPE = "enterType"
const val RESULT_TEMPLATE_URL = "templateUrl"
const val ENTER_TEMPLATE = 3
const val ENTER_CARTOON_FACE = 4
const val ENTER_FROM_OTHER = 0

class RealResultActivity :  BaseActivity() {

    private var enterType = 0
    private var templateUrl: String? = ""
    private var bitmap: Bitmap? = null

    /**
     * Inflating inside the lazy block also sets the content view, so the first access to binding
     * attaches the layout.
     */
    private val binding by lazy {
        ActivityRealResultBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override fun initData() {
        enterType = intent.getIntExtra(RESULT_ENTER_TYPE, ENTER_TEMPLATE)

        if (enterType == ENTER_TEMPLATE) {
            binding.layoutTemplates.root.visibility = View.VISIBLE
            val templateAdapter = TemplateAdapter()
            // 随机取连续的4个模板展示
            val startIndex = Random().nextInt(TemplateData.thumbnailList().size - 4)
            val showImageUrlList = mutableListOf<String>()
            // startIndex is drawn from 0 up to size minus 5, so startIndex + 3 stays in range;
            // with 10 thumbnails, startIndex is 0..5 and the window ends at index 8 at most.
            for (index in startIndex..startIndex + 3) {
                showImageUrlList.add(TemplateData.thumbnailList()[index])
            }
            // Adapter positions 0..3 are mapped back to absolute template indices by adding
            // startIndex, which is the index RealSingleTempleActivity looks up.
            templateAdapter.setOnItemClickListener { _, position ->
                RealSingleTempleActivity.launch(startIndex + position)
            }
            templateAdapter.setData(showImageUrlList)
            val templateLayoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
            binding.layoutTemplates.rvTemplates.layoutManager = templateLayoutManager
            binding.layoutTemplates.rvTemplates.adapter = templateAdapter
        }
        templateUrl = intent.getStringExtra(RESULT_TEMPLATE_URL)
        // Reads back the binder the launcher stored under the same key, then takes the bitmap from
        // it.
        val binder = intent.extras?.getBinder("imgBitmap") as RealBitmapBinder
        bitmap = binder.getBitmap()

        // setupTitleBar reads enterType and bitmap, so it must run after both are set.
        setupTitleBar()
        bitmap?.let {
            with(binding.ivPreView) {
                val loader = Coil.imageLoader(context)
                ImageRequest.Builder(context).data(it).target(this).run {
                    // Rounds the preview corners by 10 dp converted to pixels.
                    transformations(RoundedCornersTransformation(com.blankj.utilcode.util.SizeUtils.dp2px(10f).toFloat()))
                    loader.enqueue(build())
                }
            }
        }
        binding.tvSave.run {
            setOnClickListener {
                // Clicks stay disabled for one second so rapid taps don't start several saves; the
                // re-enable is posted whether or not the bitmap exists.
                isClickable = false
                if (bitmap == null) {
                    Logger.e("保存失败")
                } else {
                    // saveBitmap reports through two callbacks: the first passes its result on to
                    // saveToGallery, and the second only logs the message it receives.
                    ImageSaver.saveBitmap(bitmap!!, {
                        ImageSaver.saveToGallery(this@RealResultActivity, it) { msg ->
                            Logger.e(msg)
                        }
                    }, {
                        Logger.e(it)
                    })
                }
                postDelayed({
                    isClickable = true
                }, 1000)
            }
        }
    }

    override fun onRetry() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the event is sent again each time the user returns; other entry
        // types send nothing.
        when(enterType) {
            ENTER_CARTOON_FACE -> Analytics.trackPage("漫画脸照片结果页")
            ENTER_TEMPLATE -> {
                // Logs only the last path segment of the URL, e.g. a/b/c.png gives c.png; a URL
                // without a slash is kept whole because lastIndexOf returns -1.
                Analytics.logEvent("替换背景结果页", templateUrl?.let { it.substring(it.lastIndexOf("/") + 1) })
            }
        }
    }

    private fun setupTitleBar() {
        //标题,记得在initData()中设置这个
        val title = when(enterType) {
            ENTER_CARTOON_FACE -> resources.getString(R.string.result_title_cartoon_face)
            ENTER_TEMPLATE -> resources.getString(R.string.result_title_template)
            else -> ""
        }
        binding.titleBar.setTitle(title)
        //状态栏占位,根据布局高低视情况内置,可以是View,也可以是TitleBar
        binding.titleBar.setStatusBarHeight(true)
        // The large-photo action is added for every entry type except ENTER_FROM_OTHER, and it
        // does nothing while bitmap is null.
        if (enterType != ENTER_FROM_OTHER) {
            //右边按钮
            binding.titleBar.setSaveAction( resources.getString(R.string.look_large_photo)) {
                bitmap?.let { RealBigImageActivity.launch(it) }
            }
        }
    }

    companion object Launcher{
        /**
         * A null templateUrl is stored as an empty string, so the result screen reads a non-null
         * value when it is launched through here.
         */
        fun launch(bitmap: Bitmap, enterType: Int, templateUrl: String? = null) {
            ActivityUtils.startActivity(Intent(
                Utils.getApp(),
                RealResultActivity::class.java) .apply {
                    putExtra(RESULT_ENTER_TYPE, enterType)
                    putExtra(RESULT_TEMPLATE_URL, templateUrl ?: "")
                    putExtras(Bundle().apply {
                        // 参数：Bundle的key；Bundle要支持存储的类
                        putBinder("imgBitmap", RealBitmapBinder(bitmap))
                    })
            })
        }
    }
}
