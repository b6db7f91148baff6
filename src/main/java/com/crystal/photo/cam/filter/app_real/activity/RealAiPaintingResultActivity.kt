/*
 * Shows the images returned by an AI painting request for a stored keyword and style, and puts
 * regeneration and browsing behind rewarded ads. initData reads the inputs, creates the ad
 * manager, wires the buttons and subscribes to the view model inherited from
 * RealAIPaintingTimerManage. A query result either updates the waiting text, or stops the timer
 * and fills imageUrls. When an ad closes, canRegenerate decides which action follows.
 * updateViewState swaps the preview, loading and error layouts.
 */
package com.crystal.photo.cam.filter.app_real.activity

import adcallback.RewardAdListener
import ads.RewardAdManager
import analytics.Analytics
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.crystal.photo.cam.filter.app_real.model.ImgUrl
import com.crystal.photo.cam.filter.app_real.databinding.ActivityRealAiPaintingResultBinding
import utils.AdLogger
import utils.ImageSaver
import utils.KeyValueStore
import util.Logger
import coil.load

class RealAiPaintingResultActivity : RealAIPaintingTimerManage() {

    /**
     * Inflated on first access, which also sets it as the content view, so the first binding use
     * in initData installs the layout.
     */
    private val binding: ActivityRealAiPaintingResultBinding by lazy {
        ActivityRealAiPaintingResultBinding.inflate(
            layoutInflater
        ).apply { setContentView(root) }
    }
    /**
     * Backs isLastImage; nothing resets it, including regenerateImages replacing imageUrls.
     */
    private var isLastImageCached = false
    private var adLoader: RewardAdManager? = null
    /**
     * Codes understood by updateViewState; any other value leaves the views unchanged.
     */
    private val stateResult = 0
    private val stateLoading = 1
    private val stateError = 2
    /**
     * Stays true until the first rewarded ad closes; after that, closing an ad advances the image
     * and the reset button regenerates without an ad.
     */
    private var canRegenerate = true

    private var imageUrls = arrayListOf<ImgUrl>()
    private var keyword = ""
    private var style = ""
    private var currentIndex = 0

    override fun initData() {
        binding.titleBar.setTitle("创作成功")
        binding.titleBar.setStatusBarHeight(true)
        keyword = KeyValueStore.getInstance().getString("ai_painting_keyword")
        style =  KeyValueStore.getInstance().getString("ai_painting_style")
        binding.tvKeyword.text = "关键词: $keyword"
        binding.tvStyle.text = "风格: $style"
        initAdLoader()
        bindClickListeners()
        observeViewModel()
    }

    companion object {
        fun launch() {
            ActivityUtils.startActivity(RealAiPaintingResultActivity::class.java)
        }
    }

    override fun onRetry() {
        // A retry from the base screen goes through a rewarded ad, and its close handler decides
        // between regenerating and advancing.
        showRewardVideo()
    }

    override fun onTimerFinished() {
        // If the timer expires before a finished result arrives, the screen shows the error state.
        updateViewState(stateError)
    }

    private fun bindClickListeners() {
        binding.saveButton.setOnClickListener {
            saveCurrentImage()
        }
        // Before the last image has been seen, advancing costs a rewarded ad; the follow-up runs
        // in onAdClose, which regenerates rather than advancing while canRegenerate is still true.
        binding.nextButton.setOnClickListener {
            if (isLastImage()) {
                showNextImage()
            } else {
                showRewardVideo()
            }
        }
        binding.tvReset.setOnClickListener {
            // Disabling the view for 1000 ms absorbs repeated taps while the ad or request starts.
            it.isClickable = false
            if(canRegenerate){
                showRewardVideo()
            }else{
                regenerateImages()
            }
            it.postDelayed({ it.isClickable = true }, 1000)
        }
    }

    private fun observeViewModel() {
        viewModel.getErrorMessage().observe(this) {
            updateViewState(stateError)
        }
        viewModel.getRemainingTime().observe(this) {
            setRemaining(it)
        }
        viewModel.getQueryResult().observe(this) {
            // Status 0 means the job is still running, so only the waiting text changes and the
            // timer keeps running, which leaves onTimerFinished able to fire.
            if (it.data.status == 0) {
                binding.tvStatus.text = "正在生成中…预计等待${it.data.waiting}"
                return@observe
            }
            // Any other status ends the wait; a null or empty URL list counts as failure.
            cancelTimer()
            val imgUrls = it.data.imgUrls
            if (imgUrls.isNullOrEmpty()) {
                Logger.e("生成失败，请重新输入关键词、或另选风格！")
                updateViewState(stateError)
            } else {
                imageUrls.clear()
                imageUrls.addAll(imgUrls)
                // currentIndex is kept across regenerations, so a new batch opens at the position
                // last viewed.
                showImageAt(currentIndex)
            }
        }
    }

    private fun showNextImage() {
        // Wraps around: with 4 images, index 3 goes to 0, and index 1 goes to 2.
        currentIndex = if (imageUrls.size - 1 == currentIndex) {
            0
        } else {
            currentIndex + 1
        }
        showImageAt(currentIndex)
    }

    private fun showRewardVideo() {
        // The loading state disables both buttons until onAdClose or onAdError moves the screen
        // on.
        updateViewState(stateLoading)

        adLoader?.showAd(KeyValueStore.getInstance().getString("oaIdOrImei"), "YOUR_AD_SLOT_ID", "真页面通用激励视频", 1 )
    }

    private fun regenerateImages() {
        updateViewState(stateLoading)
        viewModel.generate(keyword, style)
    }

    private fun initAdLoader() {
        adLoader = RewardAdManager(this, true, object : RewardAdListener {
            override fun onAdShow() {
                AdLogger.log("onShowSuccess")
            }

            override fun onAdError() {
                AdLogger.log("onShowFail")
                updateViewState(stateError)
            }

            override fun onAdClose() {
                AdLogger.log("onAdClose")
                hideLoading()
                // The first close uses up the free regeneration; later closes advance to the next
                // image.
                if (canRegenerate) {
                    canRegenerate = false
                    regenerateImages()
                } else {
                    showNextImage()
                }
            }
        })
    }

    private fun saveCurrentImage() {
        var bitmap: Bitmap? = null
        try {
            // A null drawable, or one that is not a BitmapDrawable, throws here; the exception is
            // swallowed and bitmap stays null.
            bitmap = (binding.ivPreView.drawable as BitmapDrawable).bitmap
        } catch (ex: Exception) {
        }
        if (bitmap == null) {
            Logger.e("保存失败")
            return
        }
        showLoading()
        // Both callbacks hide the loading indicator and log the message they receive on the UI
        // thread.
        ImageSaver.save(bitmap, {
            hideLoading()
            runOnUiThread {
                Logger.e(it)
            }
        }, {
            hideLoading()
            runOnUiThread {
                Logger.e(it)
            }
        })
    }

    // Once the last image has been reached, it stays true so later images are shown without an ad
    private fun isLastImage(): Boolean {
        // Example: with 4 images the flag turns true once currentIndex is 3, and it stays true
        // after wrapping back to 0.
        if (!isLastImageCached) {
            isLastImageCached = imageUrls.size - 1 == currentIndex
        }
        return isLastImageCached
    }

    private fun updateViewState(state: Int) {
        // Only the result state shows the preview and enables the buttons; the loading and error
        // states both dim them to half alpha and disable them.
        if (state == stateResult) {
            binding.ivPreView.visibility = View.VISIBLE
            binding.loadingLayout.visibility = View.GONE
            binding.errorLayout.visibility = View.GONE
            binding.saveButton.alpha = 1f
            binding.nextButton.alpha = 1f
            binding.saveButton.isEnabled = true
            binding.nextButton.isEnabled = true
        } else if (state == stateLoading) {
            binding.ivPreView.visibility = View.GONE
            binding.loadingLayout.visibility = View.VISIBLE
            binding.errorLayout.visibility = View.GONE
            binding.saveButton.alpha = 0.5f
            binding.nextButton.alpha = 0.5f
            binding.saveButton.isEnabled = false
            binding.nextButton.isEnabled = false
        } else if (state == stateError) {
            binding.ivPreView.visibility = View.GONE
            binding.loadingLayout.visibility = View.GONE
            binding.errorLayout.visibility = View.VISIBLE
            binding.saveButton.alpha = 0.5f
            binding.nextButton.alpha = 0.5f
            binding.saveButton.isEnabled = false
            binding.nextButton.isEnabled = false
        }
    }

    private fun showImageAt(index: Int) {
        // Coil loads asynchronously, so the result state is shown before the image arrives.
        binding.ivPreView.load(imageUrls[index].image)
        updateViewState(stateResult)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the inherited timer and releases the ad manager created in initAdLoader.
        cancelTimer()
        adLoader?.release()
    }

    override fun onResume() {
        super.onResume()
        Analytics.trackPage("AI作画结果页")
    }

}
