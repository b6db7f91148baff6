/*
 * Runs the real-mode main screen: it hosts a bottom navigation bar bound to a nav graph, registers
 * or looks up the user on the server, loads one config entry, and prefetches template thumbnails.
 * User info arriving through RealMainViewModel is stored in KeyValueStore and can open the
 * new-user dialog, whose experience button shows a reward ad whose close opens the camera.
 * Thumbnail downloads share pendingImages with the "image_fail_model" and "begin_download_image"
 * keys, so a later onResume continues from the URLs still unfinished. mAdRewardManager is lateinit
 * and assigned only in initRewardAd, so onDestroy relies on initView having run.
 */
package com.crystal.photo.cam.filter.app_real.activity

import adcallback.RewardAdListener
import ads.RewardAdManager
import analytics.Analytics
import startup.AppStartup
import main.TabFragmentNavigator
import template.TemplateData
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import utils.AdLogger
import coil.Coil
import utils.KeyValueStore
import utils.StatusBarUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.crystal.photo.cam.filter.app_real.R
import com.crystal.photo.cam.filter.app_real.databinding.ActivityRealMainBinding
import com.crystal.photo.cam.filter.app_real.home.RealHomeFragment
import com.crystal.photo.cam.filter.app_real.model.RealFailImageModel
import com.crystal.photo.cam.filter.app_real.model.event.RefreshUserInfoEvent
import com.crystal.photo.cam.filter.common.R as CommonR
import com.crystal.photo.cam.filter.common.model.ConfigModelReq
import com.crystal.photo.cam.filter.common.model.CreateUserReq
import com.crystal.photo.cam.filter.common.model.ReYunBean
import com.crystal.photo.cam.filter.common.ui.base.BaseActivity
import com.reyun.tracking.sdk.Tracking
import com.tencent.bugly.crashreport.CrashReport
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.dialog.NewPeopleDialog
import eventbus.EventBusCore
import eventbus.AppScopeViewModelProvider
import app.viewmodel.RealMainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RealMainActivity : BaseActivity() {
    private val TAG = "RealMainActivity"
    lateinit var mAdRewardManager: RewardAdManager
    /**
     * Inflating here also sets the content view, so the first touch of binding attaches the
     * layout; setupNavigation touches binding before findFragmentById, so the nav host exists when
     * it is looked up.
     */
    private val binding by lazy {
        ActivityRealMainBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }
    private val viewModel: RealMainViewModel by viewModels()

    // 待下载的模板图片URL
    private var pendingImages: MutableList<String> = mutableListOf()

    private var startTime = System.currentTimeMillis()

    override fun initView() {
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this, true)
        // 初始化导航
        try {
            // If the nav host is not a NavHostFragment, the cast error goes to Bugly and the
            // screen keeps running, with the reward ad still set up.
            setupNavigation()
        } catch (e: ClassCastException) {
            CrashReport.postCatchedException(e)
        }
        initRewardAd()

    }

    /**
     * 设置底部导航项
     * */
    private fun setupBottomNavIcons() {
        // 设置 iconSize 大小为 25dp
        val desiredIconSize = resources.getDimensionPixelSize(CommonR.dimen.dp_25)
        binding.realBottomNavigationView.itemIconSize = desiredIconSize

        var menu = binding.realBottomNavigationView.menu
        for (i in 0 until menu.size()) {
            val  item = menu.getItem(i)
            // px2dp turns the pixel size back into a dp number, and AbsoluteSizeSpan with dip true
            // scales it by density again: 12sp at density 3 and font scale 1 gives 36px, then 12,
            // then a 12dp span.
            val sizeSpan = AbsoluteSizeSpan(SizeUtils.px2dp(resources.getDimension(CommonR.dimen.sp_12)).toInt(), true)

            val title = SpannableStringBuilder(item.title)
            // The span covers the whole title, so every item label gets the same size.
            title.setSpan(sizeSpan, 0, title.length, 0)
            item.title = title

        }
    }

    private fun createUser() {
        // 创建用户、获取用户信息
        val oaIdOrImei = KeyValueStore.getInstance().getString("oaIdOrImei")
        val isGenuine = KeyValueStore.getInstance().getBoolean("isGenuine")
        val attribution = KeyValueStore.getInstance().getString("attribution")
        // When attribution JSON is stored, its info.result becomes the channel unless it equals
        // "organic"; a result of "abc" gives "abc", while "organic" or no attribution gives the
        // fixed label.
        val channel = if (!TextUtils.isEmpty(attribution)) {
            val reYunBean: ReYunBean = GsonUtils.fromJson(attribution, ReYunBean::class.java)
            if ("organic" != reYunBean.info.result)
                reYunBean.info.result
            else
                "自然量"
        } else {
            "自然量"
        }

        // isGenuine maps to "1" or "2"; the eighth argument repeats oaIdOrImei only when it
        // differs from the Android ID, else it is empty; the last is "A" only when isStrategyA is
        // stored true, since it defaults to false.
        val param = CreateUserReq(
            "017",
            oaIdOrImei,
            if (isGenuine) "1" else "2",
            DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel(),
            "安卓" + DeviceUtils.getSDKVersionName(),
            "V1.0.2",
            channel,
            if (oaIdOrImei != DeviceUtils.getAndroidID())
                oaIdOrImei
            else "",
            DeviceUtils.getAndroidID(),
            if (KeyValueStore.getInstance().getBoolean("isStrategyA", false)) "A" else "B"
        )
        // The answer comes back through userInfoLiveData, observed in initData.
        viewModel.createUserOrQuery(param)
    }

    override fun initData() {
        AppStartup.run()
        viewModel.userInfoLiveData.observe(this) {
            if (it.succ) {
                KeyValueStore.getInstance().putObject("user_info", it.data)
                // is_vip is true only when isMember is exactly "1".
                KeyValueStore.getInstance().putBoolean("is_vip", "1" == it.data.isMember)
                val isNotNewPeople = KeyValueStore.getInstance().getBoolean("is_not_new_people")
                if ("1" != it.data.isMember && !isNotNewPeople) { //不是vip，并且没有展示过新人弹框时弹出
                    showNewPeopleDialog()
                }
                // This runs after user_info is stored, so any fragment that reads it in onResume
                // sees the new value.
                val fragments = supportFragmentManager.fragments
                for (fragment in fragments) {
                    fragment.onResume()
                }
            }
        }
        createUser()
        viewModel.configLiveData.observe(this){
            if (it.succ) {
                // refund_url is overwritten with an empty string whenever the returned key is not
                // "refund_url".
                KeyValueStore.getInstance().putObject("config_info", it.data)
                // 退款保障链接
                KeyValueStore.getInstance().putString(
                    "refund_url",
                    if ("refund_url" == it.data.profileKey)
                        it.data.profileValue
                    else
                        ""
                )
                // profileValue is passed on whatever the returned key is.
                AdLogger.updateProfileValue(it.data.profileValue)
            }
        }
        viewModel.getConfigInfo(ConfigModelReq("017", "refund_url"))
        // 监听刷新用户信息事件
        AppScopeViewModelProvider.getViewModel(EventBusCore::class.java).observeEvent(
            this,
            RefreshUserInfoEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: RefreshUserInfoEvent ->
            if (event.refresh) {
                createUser()
            }
        }
    }

    /**
     * 初始化激励广告
     */
    private fun initRewardAd() {
        // Error and close both hide the loading view; only close goes on to the camera.
        mAdRewardManager = RewardAdManager(this,
            false,
            object : RewardAdListener {
                override fun onAdError() {
                    AdLogger.log("onShowFail")
                    hideLoading()
                }

                override fun onAdShow() {}

                override fun onAdClose() {
                    hideLoading()
                    AdLogger.log("onAdClose")
                    navigateToCamera()
                }

            })
    }

    private fun navigateToCamera() {
        hideLoading()
        RealCameraActivity.launch(1)
    }

    private fun showRewardAd() {
        mAdRewardManager.showAd(
            KeyValueStore.getInstance().getString("oaIdOrImei"),
            "YOUR_REWARD_AD_UNIT_ID",
            "真页面通用激励视频", 1
        )
    }

    /**
     * 展示新人弹框
     */
    private fun showNewPeopleDialog() {
        // A re-created screen gets its kept user answer and then its own: one dialog at a time.
        if (supportFragmentManager.findFragmentByTag("NewPeopleDialog") != null) return
        // cancel stores both flags before asking each RealHomeFragment to show its interstitial;
        // onExperience leads to the camera only through the reward ad's close callback.
        NewPeopleDialog(object : NewPeopleDialog.ClickListener {
            override fun cancel() {
                KeyValueStore.getInstance().putBoolean("is_not_new_people", true)//不要再弹出新人弹框
                KeyValueStore.getInstance().putBoolean("not_show_interstitial_flag", true)//不要弹出插页广告
                val fragments = supportFragmentManager.fragments
                for (fragment in fragments) {
                    if (fragment is RealHomeFragment) {
                        fragment.showInterstitialAd()
                    }
                }
            }

            override fun onExperience() {
                showRewardAd()
            }
        }).show(supportFragmentManager, "NewPeopleDialog")
    }


    companion object {
         fun openMainActivity() {
            ActivityUtils.startActivity(RealMainActivity::class.java)
        }

        /**
         * The new-user offer was turned down on another screen: the home tab may show its
         * interstitial, as after the dialog's cancel.
         */
        fun onNewPeopleDismissed() {
            // Every RealMainActivity in the tracked activity list passes the call on, not only the
            // top one.
            for (activity in ActivityUtils.getActivityList()) {
                if (activity is RealMainActivity) {
                    activity.supportFragmentManager.fragments.filterIsInstance<RealHomeFragment>()
                        .forEach { it.showInterstitialAd() }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The event is removed by name from the app-wide event bus, which ends the observation set
        // up in initData.
        Tracking.exitSdk()
        mAdRewardManager.release()
        AppScopeViewModelProvider.getViewModel(EventBusCore::class.java).removeEvent(RefreshUserInfoEvent::class.java.name)
    }

    override fun onResume() {
        super.onResume()

        // The page is tracked on every resume until is_not_new_people is stored true.
        if (!KeyValueStore.getInstance().getBoolean("is_not_new_people")) {
            // 页面监控-----首页--首次进入
            Analytics.trackPage(resources.getString(R.string.new_home))
        }


        // 获取图片加载器
        val imageLoader = Coil.imageLoader(this)

        // 获取下载开关状态
        val isDownloading = KeyValueStore.getInstance().getBoolean("begin_download_image")
        // Example: with the flag off and ten thumbnails, all ten are queued, the flag is set, and
        // if seven succeed the saved remainder holds three. On the next resume the flag is on, so
        // pendingImages becomes those three.
        if (isDownloading == false) {
            // 如果开关为关，则加载模板图片列表
            pendingImages.addAll(TemplateData.thumbnailList())
        } else {
            // 读取存储的图片数据
            val realFailImageModel: RealFailImageModel? =
                KeyValueStore.getInstance().getObject("image_fail_model", RealFailImageModel::class.java)
            if (realFailImageModel != null && realFailImageModel.imgList != null) {
                // The stored list replaces the in-memory one rather than joining it.
                pendingImages = realFailImageModel.imgList!!
            }
        }
        // 执行下载任务
        if (pendingImages.size > 0) {
            // The flag is set, with the list it resumes from, before any download starts, so the
            // next onResume reads the saved remainder instead of the full list.
            KeyValueStore.getInstance().putObject("image_fail_model", RealFailImageModel(pendingImages))
            KeyValueStore.getInstance().putBoolean("begin_download_image", true)
            // A copy: a download answered at once (from the image cache) removes its URL while this runs.
            pendingImages.toList().forEach {
                downLoadTemplateImg(this, imageLoader, it)
            }
        }

    }

    /**
     * 下载-- 模板列表-- 预览图
     */
    private fun downLoadTemplateImg(activity: FragmentActivity, imageLoader: ImageLoader, url: String) {
        // Each URL gets its own coroutine on lifecycleScope, which is cancelled when the activity
        // is destroyed. Failed URLs stay in the saved remainder for the next onResume.
        lifecycleScope.launch {
            val request = ImageRequest.Builder(activity).data(url).build()
            val result = imageLoader.execute(request)
            // 下载成功后从列表中移除，并持久化剩余记录
            if (result is SuccessResult) {
                // 移除成功的URL
                pendingImages.remove(url)
            }
            // The remainder is saved after every result, success or not, so an interrupted batch
            // loses at most the removals still running.
            val realFailImageModel = RealFailImageModel(pendingImages)
            KeyValueStore.getInstance().putObject("image_fail_model", realFailImageModel)
        }
    }

    private fun setupNavigation() {
        // 设置底部导航点击事件始终保持图标的原色显示（不会变灰）
        binding.realBottomNavigationView.itemIconTintList = null
        binding.realBottomNavigationView.itemBackground = null
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.real_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // The navigator is registered before setGraph, because destinations are resolved against
        // the navigators present when the graph is set.
        val navigator = TabFragmentNavigator(this, supportFragmentManager, navHostFragment.id)
        navHostFragment.navController.navigatorProvider.addNavigator(navigator)
        navHostFragment.navController.setGraph(R.xml.real_nav_graph)
        // Item selection now drives navigation; the icon and label sizes are applied afterwards,
        // over the menu this call leaves in place.
        binding.realBottomNavigationView.setupWithNavController(navController)
        // 设置底部导航图标和文字大小
        setupBottomNavIcons()
    }
}
