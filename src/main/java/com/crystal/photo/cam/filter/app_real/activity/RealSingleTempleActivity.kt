/*
 * Shows one template image by its index in TemplateData, with buttons to go back or to open the
 * camera with the matching asset name. The index comes from the "position" extra, both when the
 * screen is created and again in onNewIntent. showTemplate then rebinds the buttons, shows the
 * loading view and loads the image with Coil, hiding the loading view when the request fails, is
 * cancelled or succeeds. onResume logs the image file name, so showTemplate must have set imageUrl
 * first.
 */
package com.crystal.photo.cam.filter.app_real.activity

import analytics.Analytics
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.crystal.photo.cam.filter.common.R as CommonR
import com.crystal.photo.cam.filter.app_real.databinding.ActivityRealTempleSingleBinding
import com.crystal.photo.cam.filter.common.ui.base.BaseActivity
import utils.AdLogger
import coil.Coil
import utils.StatusBarUtil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import template.TemplateData

class RealSingleTempleActivity : BaseActivity() {
    /**
     * Set in showTemplate; because it is lateinit, reading it before then throws.
     */
    lateinit var imageUrl : String
    private val binding by lazy {
        ActivityRealTempleSingleBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override fun initData() {
        StatusBarUtil.setLightMode(this, false)
        // Falls back to position 0, the first template, when no position extra is present.
        val position = intent.getIntExtra("position", 0)
        showTemplate(position)
    }

    private fun showTemplate(position: Int) {
        binding.backButton.setOnClickListener { finish() }
        binding.openButton.setOnClickListener {
            // The asset name is looked up at click time with the same index as the image URL, so
            // the TemplateData lists must line up by index.
            val picAssetName: String = TemplateData.assetNameList()[position]
            RealCameraActivity.launch(ENTER_TEMPLATE, picAssetName)
        }
        showLoading()
        imageUrl = TemplateData.imageUrlList()[position]
        with(binding.imageView) {
            val url = imageUrl
            val loader = Coil.imageLoader(this@RealSingleTempleActivity)
            ImageRequest.Builder(context).data(url).target(this).run {
                crossfade(true)
                placeholder(CommonR.mipmap.mine_logo)
                listener(object : ImageRequest.Listener {
                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        AdLogger.log(result.toString())
                        this@RealSingleTempleActivity.hideLoading()
                    }

                    override fun onCancel(request: ImageRequest) {
                        this@RealSingleTempleActivity.hideLoading()
                    }

                    override fun onStart(request: ImageRequest) {
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        this@RealSingleTempleActivity.hideLoading()

                    }
                })
                loader.enqueue(build())
            }
        }
    }

    override fun onRetry() {

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent also falls back to position 0; running showTemplate again replaces both
        // click listeners and starts a new image load.
        val position = intent?.getIntExtra("position", 0) ?: 0
        showTemplate(position)
    }

    override fun onResume() {
        super.onResume()
        // Logs the last path segment of the image URL, e.g. x/y/t1.jpg is logged as t1.jpg.
        Analytics.logEvent("模板详情页", imageUrl.substring(imageUrl.lastIndexOf("/") + 1))
    }

    companion object Launcher{
        fun launch(position: Int) {
            ActivityUtils.startActivity(Intent(Utils.getApp(), RealSingleTempleActivity::class.java).apply {
                putExtra("position", position)
            })
        }
    }
}
