/*
 * Runs as the waiting screen while a photo is generated. It reads its launch extras and starts the
 * loading animation. A non-VIP user first sees a reward ad, and generation starts when that ad
 * closes; a VIP user's generation starts at once. Results come back through view model observers.
 * A file path is decoded into a bitmap, the result screen opens and this screen finishes. An error
 * is logged and also closes the screen.
 */
package com.crystal.photo.cam.filter.app_real.activity

import ads.RewardAdManager
import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.viewModels
import analytics.Analytics
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.crystal.photo.cam.filter.common.ui.base.BaseActivity
import com.crystal.photo.cam.filter.app_real.databinding.LayoutRealGeneratePictureWaitingBinding
import adcallback.RewardAdListener
import android.graphics.BitmapFactory
import utils.KeyValueStore
import util.Logger
import viewmodel.GeneratingViewModel

class RealPhotoGeneratingActivity : BaseActivity() {

    companion object {
        fun launch(
            filePath: String,
            enterType: Int,
            templateUrl: String? = null
        ) {
            // The intent starts from the application context. A null templateUrl is stored as an
            // empty string, so reading it back gives "" and not null.
            val intent = Intent(Utils.getApp(), RealPhotoGeneratingActivity::class.java)
            intent.putExtra("filePath", filePath)
            intent.putExtra("enterType", enterType)
            intent.putExtra("templateUrl", templateUrl.orEmpty())
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * The first access inflates the layout and also sets it as the content view; that happens when
     * initData starts the animation.
     */
    private val binding: LayoutRealGeneratePictureWaitingBinding by lazy {
        LayoutRealGeneratePictureWaitingBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private val viewModel: GeneratingViewModel by viewModels()
    private var enterType = ENTER_TEMPLATE
    private var filePath: String? = ""
    private var templateUrl: String? = ""
    private var rewardAd: RewardAdManager? = null
    /**
     * Holds -1 until generateWithAd records the chosen type.
     */
    private var currentType = -1
    private var startTime = System.currentTimeMillis()

    override fun initData() {
        this.enterType = intent.getIntExtra("enterType", ENTER_TEMPLATE)
        this.filePath = intent.getStringExtra("filePath")
        this.templateUrl = intent.getStringExtra("templateUrl")
        binding.animationView.playAnimation()
        initRewardAd()
        observeViewModel()
    }



    override fun loadPage() {
        // Any other enterType shows no ad and starts no generation, so only the animation keeps
        // running.
        when (enterType) {
            ENTER_TEMPLATE -> {
                generateWithAd(
                    "YOUR_REWARD_AD_SLOT_ID",
                    "真页面通用激励视频",
                    ENTER_TEMPLATE
                )
            }

            ENTER_CARTOON_FACE -> {
                generateWithAd(
                    "YOUR_REWARD_AD_SLOT_ID",
                    "真页面通用激励视频",
                    ENTER_CARTOON_FACE
                )
            }
        }
    }

    private fun generateWithAd(adId: String, title: String, type: Int) {
        startTime = System.currentTimeMillis()
        when (type) {
            ENTER_TEMPLATE -> {
                // Keeps the text after the first slash: "bg/123" gives "123". With no slash,
                // indexOf returns -1, so the whole string is kept.
                val templateId = templateUrl?.let { it.substring(it.indexOf("/") + 1) }
                Analytics.logEvent("替换背景照片生成页", templateId)
            }

            ENTER_CARTOON_FACE -> {
                Analytics.logEvent("漫画脸照片生成页")
            }
        }
        currentType = type
        // For non-VIP users, generation waits for the ad's close callback. The ad manager is
        // rebuilt if it is missing.
        if (!KeyValueStore.getInstance().getBoolean("is_vip")) {
            val oaId = KeyValueStore.getInstance().getString("oaIdOrImei")
            if (rewardAd == null) {
                initRewardAd()
            }
            rewardAd?.showAd(
                oaId,
                adId,
                title,
                1
            )
        } else {
            // The not-null assertion throws if the launch intent had no filePath extra.
            viewModel.generate(
                filePath!!,
                currentType,
                templateUrl
            )
        }
    }

    private fun showResultFromPath(path: String) {
        // If decodeFile cannot read the path, it returns null. The result screen is then skipped,
        // but this screen still finishes.
        val bitmap = BitmapFactory.decodeFile(path)
        if (bitmap != null) {
            RealResultActivity.launch(
                bitmap,
                enterType,
                templateUrl
            )
        }
        finish()
    }

    /**
     * Unlike showResultFromPath, no templateUrl is passed to the result screen.
     */
    private fun openResult(bitmap: Bitmap) {
        RealResultActivity.launch(
            bitmap,
            enterType
        )
        finish()
    }

    private fun initRewardAd() {
        rewardAd =
            RewardAdManager(this, true, object : RewardAdListener {
                override fun onAdShow() {}

                // Generation starts once, when the ad closes (a reward comes before the close), so
                // closing the ad without earning the reward still produces a result. It passes
                // enterType rather than currentType.
                override fun onAdClose() {
                    viewModel.generate(
                        filePath!!,
                        enterType,
                        templateUrl
                    )
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.animationView.cancelAnimation()
        // Frees the ad manager together with the animation when the screen is destroyed.
        rewardAd?.release()
    }

    private fun observeViewModel() {
        // Any error closes the screen without showing a result.
        viewModel.error.observe(this) {
            Logger.e(it)
            finish()
        }
        viewModel.commonImage.observe(this) { result ->
            showResultFromPath(result.image)
        }
        // The not-null assertion throws if the cartoon result has no image path.
        viewModel.cartoonResult.observe(this) { data ->
            showResultFromPath(data.image!!)
        }
        viewModel.resultBitmap.observe(this) { bitmap ->
            openResult(bitmap)
        }
    }

}
