/*
 * Shows a photo beside a horizontal list of filter models and, when an item is picked, either
 * reuses a cached result path or asks the view model to load filter data, after a reward ad unless
 * the user is VIP. Results arrive through the view model's LiveData observers and all end in
 * onFilterImageReady, which decodes the image, shows it, caches its path and moves the selection
 * flag. Subclasses supply the view model, photo path, models and type, plus gender-specific lists
 * when needed. initView builds everything in a fixed order, and setupFilterList may already start
 * a first load for types 1, 2 and 5.
 */
package com.crystal.photo.cam.filter.app_real.activity

import ads.RewardAdManager
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.crystal.photo.cam.filter.app_real.R
import com.crystal.photo.cam.filter.app_real.model.RealPhotoFilterModel
import constant.GenderCode
import com.crystal.photo.cam.filter.app_real.databinding.ActivityRealPhotoFilterBinding
import coil.dispose
import coil.load
import listadapter.RealFilterAdapter
import adcallback.RewardAdListener
import analytics.Analytics
import utils.AdLogger
import android.graphics.BitmapFactory
import utils.ImageSaver
import utils.KeyValueStore
import util.Logger
import viewmodel.PhotoFilterViewModel
import java.io.File

abstract class RealBasePhotoFilterActivity : RealTencentApiCacheActivity() {

    // Inflates the binding through its static inflate method and makes it the content view
    private val binding: ActivityRealPhotoFilterBinding by lazy {
        val inflated = ActivityRealPhotoFilterBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityRealPhotoFilterBinding
        // This runs on the first access to binding, which is the title bar setup in initView, so
        // the content view is set there.
        setContentView(inflated.root)
        inflated
    }
    /**
     * Lazy, so the subclass's createViewModel is not called during construction but on first use.
     */
    private val viewModel: PhotoFilterViewModel by lazy { createViewModel() }
    private var adManager: RewardAdManager? = null

    private lateinit var adapter: RealFilterAdapter
    private lateinit var arrayData: ArrayList<RealPhotoFilterModel>
    private lateinit var newInfo: RealPhotoFilterModel
    private lateinit var lastInfo: RealPhotoFilterModel

    private fun initAdManager() {
        // Closing the ad is what triggers the data load for non-VIP users; an ad error only hides
        // the loading view and leaves the selection unchanged.
        adManager = RewardAdManager(this, true, object : RewardAdListener {
            override fun onAdShow() {}
            override fun onAdClose() = requestDataAfterAdClose()
            override fun onAdError() = hideLoading()
        })
    }

    private fun startRewardFlow(adPositionId: String, adSceneName: String, actionType: Int) {
        AdLogger.log("jump+showLoading")
        showLoading()
        // Only types 1, 2 and 5 log an event here; other types log nothing.
        when (actionType) {
            1 -> Analytics.logEvent("时光相机照片生成页")
            2 -> Analytics.logEvent("AI换脸照片生成页")
            5 -> Analytics.logEvent("替换发型照片生成页")
        }
        pendingType = actionType
        // VIP users skip the ad and load at once; for everyone else the load starts in
        // requestDataAfterAdClose.
        if (!KeyValueStore.getInstance().getBoolean("is_vip")) {
            adManager?.showAd(
                KeyValueStore.getInstance().getString("oaIdOrImei"),
                adPositionId,
                adSceneName,
                1
            )
        } else {
            AdLogger.log("requestData-1")
            viewModel.loadFilterData(imagePath, newInfo)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad manager is released after the activity's own teardown; the safe call covers a
        // manager that was never created.
        adManager?.release()
    }

    private var resultBitmap: Bitmap? = null
    private var imagePath: String = ""
    private var type: Int = 1
    private var pendingType: Int = -1

    abstract fun createViewModel(): PhotoFilterViewModel
    abstract fun getInitialImagePath(): String
    abstract fun createFilterModels(): ArrayList<RealPhotoFilterModel>
    abstract fun getDefaultType(): Int
    /**
     * Both default to null, but switchGender force-unwraps the result, so a subclass of type 2 or
     * 5, which shows gender tabs, must override both.
     */
    open fun createMaleFilterModels(): ArrayList<RealPhotoFilterModel>? = null
    open fun createFemaleFilterModels(): ArrayList<RealPhotoFilterModel>? = null

    // region Template Methods

    override fun initView() {
        imagePath = getInitialImagePath()
        type = getDefaultType()

        // 标题栏
        binding.titleBar.apply {
            setBackModel(1)
            setStatusBarHeight(true)
            setBackInterceptor(this@RealBasePhotoFilterActivity) {
                // For type 1, the first back press marks the user as no longer new and sets the
                // interstitial flag before RealMainActivity is notified; returning true consumes
                // the back event.
                if (type == 1 && !KeyValueStore.getInstance()
                        .getBoolean("is_not_new_people")
                ) {
                    KeyValueStore.getInstance().putBoolean("is_not_new_people", true)
                    KeyValueStore.getInstance().putBoolean("not_show_interstitial_flag", true)
                    RealMainActivity.onNewPeopleDismissed()
                }
                finish()
                true
            }
        }

        initAdManager()
        setupFilterList()
        observeViewModel()
        updateGenderTabVisibility()
        setupClickListeners()
        binding.ivFilterContent.load(File(imagePath))
    }

    private fun observeViewModel() {
        // Filter, face and swap results all route to onFilterImageReady; errors are only logged
        // and the loading view is hidden.
        viewModel.filterResult.observe(this) { onFilterImageReady(it.path) }
        viewModel.faceResult.observe(this) { response ->
            onFilterImageReady(response.result.merge_image)
        }
        viewModel.swapResult.observe(this) { response ->
            onFilterImageReady(response.result.merge_image)
        }
        viewModel.errorMessage.observe(this) {
            Logger.e(it); hideLoading()
        }
    }

    private fun setupClickListeners() {
        val tvWoman = binding.tvWoman
        tvWoman.setOnClickListener {
            // Disabling the tab for one second keeps repeated taps from switching the gender list
            // again while it is rebuilt.
            tvWoman.isClickable = false
            switchGender(GenderCode.WOMAN_CODE.code)
            tvWoman.postDelayed({ tvWoman.isClickable = true }, 1000L)
        }
        val tvMan = binding.tvMan
        tvMan.setOnClickListener {
            tvMan.isClickable = false
            switchGender(GenderCode.MAN_CODE.code)
            tvMan.postDelayed({ tvMan.isClickable = true }, 1000L)
        }
        val tvSave = binding.tvSave
        tvSave.setOnClickListener {
            tvSave.isClickable = false
            // Saving needs a result bitmap; ImageSaver first writes it to a file and then copies
            // that file to the gallery, and failures in either step are logged.
            if (resultBitmap == null) {
                Logger.e("原图暂无修改")
            } else {
                ImageSaver.saveBitmap(resultBitmap!!, { outputFile ->
                    ImageSaver.saveToGallery(this, outputFile, { Logger.e(it) })
                }, { Logger.e(it) })
            }
            tvSave.postDelayed({ tvSave.isClickable = true }, 1000L)
        }
    }

    // region Reward Ad Flow

    private fun requestRewardAd(actionType: Int) {
        // Types 1, 2 and 5 continue to the reward flow; any other type returns, so nothing is
        // loaded.
        when (actionType) {
            1 -> KeyValueStore.getInstance().getBoolean("is_not_new_people")
            2, 5 -> Unit
            else -> return
        }
        startRewardFlow("YOUR_AD_POSITION_ID", "真页面通用激励视频", actionType)
    }

    private fun requestDataAfterAdClose() {
        AdLogger.log("closeAdHandle-1---requestData-2")
        // newInfo was set by the item click or by initSelectedModel before the ad was shown.
        viewModel.loadFilterData(imagePath, newInfo)
    }

    private fun onFilterImageReady(path: String?) {
        hideLoading()
        AdLogger.log("changeSuccess")
        // A null path only hides the loading view and keeps the current image and selection.
        path?.let {
            resultBitmap = BitmapFactory.decodeFile(it)
            // The photo's own load (initView) may still be running: cancel it so it cannot cover the result.
            binding.ivFilterContent.dispose()
            binding.ivFilterContent.setImageBitmap(resultBitmap)
            // The cache is keyed by type and index, so picking the same item again later skips
            // both the ad and the request.
            cacheImagePath(type, newInfo.index, it)
            swapSelectedModel(newInfo)

            // 统计
            when (type) {
                1 -> Analytics.logEvent("时光相机结果页")
                2 -> Analytics.logEvent("AI换脸结果页")
                5 -> Analytics.logEvent("替换发型结果页")
            }
        }
    }

    // endregion

    // region Gender Tabs

    private fun updateGenderTabVisibility() = with(binding) {
        // Types 2 and 5 show the gender tabs, type 1 shows the time-camera layout, and other types
        // keep the layout's defaults.
        when (type) {
            5, 2 -> {
                layoutTabs.visibility = View.VISIBLE; tvWoman.visibility = View.VISIBLE; tvMan.visibility = View.VISIBLE
            }

            1 -> {
                layoutTabs.visibility = View.VISIBLE; layoutTimeCamera.visibility = View.VISIBLE
            }

            else -> Unit
        }
    }

    private fun switchGender(genderCode: Int) {
        // Tapping the current gender returns early, so the list is not rebuilt and no new load
        // starts.
        if (getGender() == genderCode) return
        setGender(genderCode)
        arrayData.clear()
        arrayData = ArrayList()
        val newModels: ArrayList<RealPhotoFilterModel>?

        if (genderCode == GenderCode.WOMAN_CODE.code) {
            binding.tvWoman.setTextColor(ContextCompat.getColor(getHostContext(), R.color.green))
            binding.tvMan.setTextColor(ContextCompat.getColor(getHostContext(), R.color.color_656565))
            newModels = createFemaleFilterModels()
        } else {
            binding.tvMan.setTextColor(ContextCompat.getColor(getHostContext(), R.color.green))
            binding.tvWoman.setTextColor(ContextCompat.getColor(getHostContext(), R.color.color_656565))
            newModels = createMaleFilterModels()
        }
        // This throws if the matching create method still returns its null default.
        arrayData.addAll(newModels!!)
        adapter.submitList(arrayData)
        adapter.notifyDataSetChanged()
        // Reselecting the first item means that, for types 1, 2 and 5, a gender switch immediately
        // shows a cached result or starts a new reward flow.
        initSelectedModel()
    }

    // endregion

    private fun setupFilterList() {
        arrayData = createFilterModels()
        adapter = RealFilterAdapter(type, arrayData)
        binding.rvFilter.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFilter.adapter = adapter
        initSelectedModel()
        adapter.setOnItemClickListener { filterAdapter, view, position ->
            newInfo = filterAdapter.getItem(position) as RealPhotoFilterModel
            // Tapping the item that is already selected does nothing.
            if (lastInfo.index == newInfo.index) return@setOnItemClickListener
            // For example, with type 3 index 0 shows the original photo, while with type 1 index 0
            // goes through the cache or reward path like any other item.
            if (newInfo.index == 0 && type != 2 && type != 5 && type != 1) {
                // The first item restores the original photo
                swapSelectedModel(arrayData[0])
                binding.ivFilterContent.load(File(imagePath))
            } else {
                val cachedPath = getCacheImagePath(type, newInfo.index)
                if (cachedPath.isNullOrEmpty()) {
                    requestRewardAd(type)
                } else {
                    onFilterImageReady(cachedPath)
                }
            }
        }
    }

    private fun initSelectedModel() {
        // The model list must not be empty, because arrayData[0] throws on an empty list.
        val model = arrayData[0]
        // lastInfo is a copy of the first model with index 0 and show set to true; the first call
        // to swapSelectedModel writes this copy back into position 0.
        lastInfo = RealPhotoFilterModel(
            0, model.code, model.img, model.text, true, model.rgbModel,
            model.ageInfo, model.httpImgUrl
        )
        if (type == 2 || type == 1 || type == 5) {
            newInfo = model
            val cachedPath = getCacheImagePath(type, model.index)
            if (!cachedPath.isNullOrEmpty()) {
                onFilterImageReady(cachedPath)
            } else {
                requestRewardAd(type)
            }
        }
    }

    /**
     * Each model's index must equal its list position. For example, moving from index 0 to index 3
     * puts the unflagged lastInfo back at 0 and the flagged model at 3.
     */
    private fun swapSelectedModel(selectedModel: RealPhotoFilterModel) {
        lastInfo.show = false
        arrayData.removeAt(lastInfo.index); arrayData.add(lastInfo.index, lastInfo)
        selectedModel.show = true
        arrayData.removeAt(selectedModel.index); arrayData.add(selectedModel.index, selectedModel)
        lastInfo = selectedModel
        adapter.submitList(arrayData); adapter.notifyDataSetChanged()
    }

    /**
     * No preparation step is needed before initView.
     */
    override fun onPrepare() {}
}
