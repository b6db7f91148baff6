/*
 * Drives the home screen: it binds the layout, plays seven looping preview videos that each sit
 * under a still cover frame, and sends the feature buttons through a rewarded ad before launching
 * the chosen activity. Each feature tap stores its option code in selectedOption. When the stored
 * is_vip flag is set, the activity launches at once; otherwise a loading state and a rewarded ad
 * appear, and the activity launches only when that ad closes, because openSelectedFeature reads
 * the code back then. Interstitials are offered on resume or when the fragment is unhidden, and
 * the ad callbacks update a daily counter kept in KeyValueStore that limits them.
 */
package com.crystal.photo.cam.filter.app_real.home;

import ads.InterstitialAdManager;
import ads.RewardAdManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import adlistener.InterstitialAdListener;
import adcallback.RewardAdListener;

import base.BaseFragment;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.VideoView;

import utils.KeyValueStore;
import storage.UserState;

import com.blankj.utilcode.util.TimeUtils;
import com.crystal.photo.cam.filter.app_real.R;
import com.crystal.photo.cam.filter.app_real.activity.PayWebViewActivity;
import com.crystal.photo.cam.filter.app_real.activity.RealAiPaintingActivity;
import com.crystal.photo.cam.filter.app_real.activity.RealCameraActivity;
import com.crystal.photo.cam.filter.app_real.activity.RealTempleListActivity;
import com.crystal.photo.cam.filter.common.CommonApplication;
import com.crystal.photo.cam.filter.common.ui.widgets.SelfNestedScrollView;

import analytics.Analytics;

import tracking.OrderEntrance;

import com.crystal.photo.cam.filter.app_real.databinding.FragmentRealHomeBinding;

import kotlin.reflect.KProperty;

public final class RealHomeFragment extends BaseFragment {

    /**
     * The delegate builds the binding lazily from the fragment's root view through BindFunction.
     * Since requireView throws when there is no view, getBinding must only be called while the
     * view exists.
     */
    public final ViewBindingProperty binding = FragmentViewBindings.viewBindingFragment(this, RealHomeFragment$BindFunction.INSTANCE, fragment -> fragment.requireView());
    /**
     * Time in milliseconds of the last interstitial shown or closed. It starts at 0, so the first
     * five-second gap check in showInterstitialAd always passes.
     */
    public long lastInterstitialTime;

    static {
        // Kotlin property metadata handed to the delegate in getBinding; index 0 is the binding
        // property.
        delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(RealHomeFragment.class, "binding", "getBinding()Lcom/crystal/photo/cam/filter/app_real/databinding/FragmentRealHomeBinding;", 0))};
        companion = new Companion(null);
    }
    public InterstitialAdManager adInterstitialManager;
    /**
     * Option code of the last feature tapped, 1 to 6, or -1 before any tap. openSelectedFeature
     * reads it after the reward ad closes, and -1 launches nothing.
     */
    public int selectedOption = -1;
    public RewardAdManager rewardAdManager;
    /**
     * Refreshed whenever a feature is opened or an interstitial is requested.
     */
    public long lastActionTime = System.currentTimeMillis();

    public RealHomeFragment() {
        super(R.layout.fragment_real_home);
    }

    /**
     * Every feature click handler funnels into openFeature with the same reward slot. The camera
     * banner and the camera item both pass option 1, so they behave identically.
     */
    public static final void onAiFaceClick(RealHomeFragment fragment, View it) {
        fragment.openFeature("YOUR_REWARD_AD_SLOT_ID", "真页面通用激励视频", 2);
    }

    public static final void onCameraItemClick(RealHomeFragment fragment, View it) {
        fragment.openFeature("YOUR_REWARD_AD_SLOT_ID", "真页面通用激励视频", 1);
    }

    public static final void onComicFaceClick(RealHomeFragment fragment, View it) {
        fragment.openFeature("YOUR_REWARD_AD_SLOT_ID", "真页面通用激励视频", 4);
    }

    public static final void onDesignClick(RealHomeFragment fragment, View it) {
        fragment.openFeature("YOUR_REWARD_AD_SLOT_ID", "真页面通用激励视频", 5);
    }

    public static final void onCameraBannerClick(RealHomeFragment fragment, View it) {
        fragment.openFeature("YOUR_REWARD_AD_SLOT_ID", "真页面通用激励视频", 1);
    }

    public static final void onAiPaintingClick(RealHomeFragment fragment, View it) {
        fragment.openFeature("YOUR_REWARD_AD_SLOT_ID", "真页面通用激励视频", 6);
    }

    /**
     * Option 3 is the only one that passes a different scene label for the reward ad.
     */
    public static final void onFakeRewardClick(RealHomeFragment fragment, View it) {
        fragment.openFeature("YOUR_REWARD_AD_SLOT_ID", "假页面通用激励视频", 3);
    }

    /**
     * Records the main screen as the order entrance before launching. The isStrategyA flag picks
     * pay URL A or B, and both launches tag the caller as MAIN_ACTIVITY.
     */
    public static final void onPayClick(View it) {
        KeyValueStore.getInstance().putString("tracker_order_entrance", OrderEntrance.MAIN.getOrderEntrance());
        if (KeyValueStore.getInstance().getBoolean("isStrategyA")) {
            PayWebViewActivity.Companion.launch(KeyValueStore.getInstance().getString("isPayUrlA"), "MAIN_ACTIVITY");
            return;
        }
        PayWebViewActivity.Companion.launch(KeyValueStore.getInstance().getString("isPayUrlB"), "MAIN_ACTIVITY");
    }

    public static final FragmentRealHomeBinding bindingOf(RealHomeFragment fragment) {
        return fragment.getBinding();
    }

    /**
     * Runs from the prepared listener: it starts and loops playback, then installs the info
     * listener. The cover therefore stays up until the first frame actually renders.
     */
    public static final void startLoopingVideo(VideoView videoView, ImageView imageView, MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                return RealHomeFragment.onVideoInfo(videoView, imageView, mediaPlayer, what, extra);
            }
        });
    }

    public static final void scrollToTop(RealHomeFragment fragment) {
        fragment.getBinding().scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Hides the cover once the first video frame renders. Always returns true, so the event counts
     * as handled.
     */
    public static final boolean onVideoInfo(VideoView videoView, ImageView imageView, MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            if (videoView != null) {
                videoView.setBackgroundColor(Color.TRANSPARENT);
            }
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
        return true;
    }

    /**
     * Static setter that the interstitial listener uses to stamp the gap timer.
     */
    public static final void setLastInterstitialTime(RealHomeFragment fragment, long time) {
        fragment.lastInterstitialTime = time;
    }

    public final void showInterstitialAd() {
        // Shown at most three times a day, at least five seconds after the last one, and never to VIP users
        if (KeyValueStore.getInstance().getBoolean("not_show_interstitial_flag") && System.currentTimeMillis() - this.lastInterstitialTime >= 5000) {
            // A count stored on an earlier day counts as 0; onAdImpression restarts it for today.
            String today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
            int count = today.equals(KeyValueStore.getInstance().getString("home_ad_day", "")) ? KeyValueStore.getInstance().getInt("home_ad_count", 0) : 0;
            // Example: with a stored count of 2 for today, one more ad is requested; at 3 none
            // are. The count rises only in onAdImpression, so a request that never reaches an
            // impression leaves the quota unchanged.
            if (count < 3 && !KeyValueStore.getInstance().getBoolean("is_vip")) {
                this.lastActionTime = System.currentTimeMillis();
                // lastInterstitialTime is set by onAdShown and onAdClose rather than here, so the
                // five-second gap counts from those callbacks. adInterstitialManager is used
                // without a null check, so initInterstitialAd must have run first.
                this.adInterstitialManager.showAd(KeyValueStore.getInstance().getString("oaIdOrImei"), "YOUR_INTERSTITIAL_AD_SLOT_ID", "首页插屏");
            }
        }
    }

    public final void initInterstitialAd() {
        // Both onAdShown and onAdClose refresh lastInterstitialTime, so the five-second gap is
        // measured from whichever of the two fired last.
        adInterstitialManager = new InterstitialAdManager(requireActivity(), new InterstitialAdListener() {
            @Override
            public void onAdShown() {
                setLastInterstitialTime(RealHomeFragment.this, System.currentTimeMillis());
            }

            @Override
            public void onAdClose() {
                setLastInterstitialTime(RealHomeFragment.this, System.currentTimeMillis());
            }

            @Override
            public void onAdImpression() {
                String time = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                // On the first impression of a new day, the stored day is replaced and the count
                // reset to 0 before the increment, so that day's first ad stores 1.
                if (!time.equals(KeyValueStore.getInstance().getString("home_ad_day", ""))) {
                    KeyValueStore.getInstance().putString("home_ad_day", time);
                    KeyValueStore.getInstance().putInt("home_ad_count", 0);
                }
                int count = KeyValueStore.getInstance().getInt("home_ad_count", 0) + 1;
                KeyValueStore.getInstance().putInt("home_ad_count", count);
            }
        });
    }

    public final void playButtonAnimation(int animId) {
        // Loads the given animation resource, switches it to an accelerating interpolator and
        // starts it on the pay button now. The callers set the button's visibility themselves.
        Animation animation = AnimationUtils.loadAnimation(getContext(), animId);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setStartTime(AnimationUtils.currentAnimationTimeMillis());
        getBinding().payButton.startAnimation(animation);
    }

    @Override
    public void initViews() {
        // The ad managers are created before any click listener is attached, so openFeature finds
        // rewardAdManager set. Each loadVideoBanner call shows a still frame before its video
        // starts.
        initRewardAd();
        initInterstitialAd();
        loadVideoBanner(getBinding().bannerVideo, getBinding().bannerCover, R.raw.home_banner);
        loadVideoBanner(getBinding().itemZeroVideo, getBinding().itemZeroCover, R.raw.home_item_zero);
        loadVideoBanner(getBinding().itemOneVideo, getBinding().itemOneCover, R.raw.home_item_one);
        loadVideoBanner(getBinding().itemTwoVideo, getBinding().itemTwoCover, R.raw.home_item_two);
        loadVideoBanner(getBinding().itemThreeVideo, getBinding().itemThreeCover, R.raw.home_item_three);
        loadVideoBanner(getBinding().itemFourVideo, getBinding().itemFourCover, R.raw.home_item_four);
        loadVideoBanner(getBinding().itemFiveVideo, getBinding().itemFiveCover, R.raw.home_item_five);
        getBinding().cameraBanner.setOnClickListener(view -> onCameraBannerClick(this, view));
        getBinding().designButton.setOnClickListener(view -> onDesignClick(this, view));
        getBinding().aiFaceButton.setOnClickListener(view -> onAiFaceClick(this, view));
        getBinding().cameraButton.setOnClickListener(view -> onCameraItemClick(this, view));
        getBinding().comicFaceButton.setOnClickListener(view -> onComicFaceClick(this, view));
        getBinding().fakeRewardButton.setOnClickListener(view -> onFakeRewardClick(this, view));
        getBinding().aiPaintingButton.setOnClickListener(view -> onAiPaintingClick(this, view));
        // VIP users get the pay button GONE with no scroll callback installed. Non-VIP users get a
        // visible button that hides and returns with scroll direction.
        if (UserState.INSTANCE.isVip()) {
            getBinding().payButton.setVisibility(View.GONE);
        } else {
            getBinding().payButton.setVisibility(View.VISIBLE);
            getBinding().payButton.setOnClickListener(view -> onPayClick(view));
            getBinding().scrollView.setOnScrollCallBack(new SelfNestedScrollView.OnScrollCallBack() {
                @Override
                public void onScrollUp() {
                    // Only a button that scrolling down made INVISIBLE is brought back. GONE or
                    // already VISIBLE is left alone, so the slide-in never replays on a visible
                    // button.
                    if (UserState.INSTANCE.isVip() || bindingOf(RealHomeFragment.this).payButton.getVisibility() != View.INVISIBLE) {
                        return;
                    }
                    animateButton(RealHomeFragment.this, com.crystal.photo.cam.filter.common.R.anim.ainm_bottom_in);
                    bindingOf(RealHomeFragment.this).payButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onScrollDown() {
                    // Only a VISIBLE button slides out. Using INVISIBLE rather than GONE lets
                    // onScrollUp and onResume tell a scroll-hidden button apart from a VIP-hidden
                    // one.
                    if (UserState.INSTANCE.isVip() || bindingOf(RealHomeFragment.this).payButton.getVisibility() != View.VISIBLE) {
                        return;
                    }
                    animateButton(RealHomeFragment.this, com.crystal.photo.cam.filter.common.R.anim.ainm_bottom_out);
                    bindingOf(RealHomeFragment.this).payButton.setVisibility(View.INVISIBLE);
                }
            });
        }
        // Smoothly scrolls back to the top 300 ms after setup, through a Handler on the calling
        // thread's looper.
        new Handler().postDelayed(() -> scrollToTop(RealHomeFragment.this), 300);
    }

    public final FragmentRealHomeBinding getBinding() {
        return (FragmentRealHomeBinding) binding.getValue(this, delegatedProperties[0]);
    }

    public final void initRewardAd() {
        // Closing the ad launches the stored feature whether or not onAdRewarded fired, because
        // that callback is empty. An error only hides the loading state and launches nothing.
        rewardAdManager = new RewardAdManager(requireActivity(), false, new RewardAdListener() {
            @Override
            public void onAdRewarded() {
            }

            @Override
            public void onAdClose() {
                dismissLoading();
                openFeatureAfterAd(RealHomeFragment.this);
            }

            @Override
            public void onAdError() {
                dismissLoading();
            }
        });
    }

    public final void loadVideoBanner(VideoView videoView, ImageView imageView, int videoResourceId) {
        // Builds an android.resource URI from the raw resource id. It pulls a frame for the cover,
        // releases the retriever, and only then points the video at the same URI. Null views skip
        // their own steps, but the frame is still extracted. Looping starts in the prepared
        // listener, not in this method.
        Uri uri = Uri.parse("android.resource://" + requireActivity().getPackageName() + "/" + videoResourceId);
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(CommonApplication.Companion.getContext(), uri);
        Bitmap frame = mediaMetadataRetriever.getFrameAtTime();
        if (imageView != null) {
            imageView.setImageBitmap(frame);
        }
        try {
            mediaMetadataRetriever.release();
        } catch (java.io.IOException ignored) {
        }
        if (videoView != null) {
            videoView.setVideoURI(uri);
        }
        if (videoView != null) {
            videoView.setOnPreparedListener(mediaPlayer -> startLoopingVideo(videoView, imageView, mediaPlayer));
        }
        if (videoView != null) {
            videoView.start();
        }
    }

    /**
     * adUnitId is the reward ad slot, scene the ad label, and option the option code. Unknown codes
     * log nothing and launch nothing.
     */
    public final void openFeature(String adUnitId, String scene, final int option) {
        lastActionTime = System.currentTimeMillis();
        // Example: option 3 logs its event and stores 3. With is_vip set it opens the template
        // list; otherwise it shows loading and the reward ad. Unknown codes still reach the VIP
        // check or the reward path.
        switch (option) {
            case 1:
                Analytics.logEvent("时光相机加载动画");
                break;
            case 2:
                Analytics.logEvent("AI换脸加载动画");
                break;
            case 3:
                Analytics.logEvent("替换背景加载动画");
                break;
            case 4:
                Analytics.logEvent("漫画脸加载动画");
                break;
            case 5:
                Analytics.logEvent("发型设计加载动画");
                break;
            case 6:
                Analytics.logEvent("AI作画加载动画");
                break;
        }
        // Stored before the VIP check so the reward listener can recover the choice after the ad
        // closes.
        this.selectedOption = option;
        // This branch reads is_vip from KeyValueStore, while the pay button's visibility follows
        // UserState.isVip.
        if (KeyValueStore.getInstance().getBoolean("is_vip")) {
            switch (option) {
                case 1:
                    RealCameraActivity.Companion.launch(1, null);
                    return;
                case 2:
                    RealCameraActivity.Companion.launch(2, null);
                    return;
                case 3:
                    RealTempleListActivity.Companion.start();
                    return;
                case 4:
                    RealCameraActivity.Companion.launch(4, null);
                    return;
                case 5:
                    RealCameraActivity.Companion.launch(5, null);
                    return;
                case 6:
                    RealAiPaintingActivity.Companion.launch();
                    return;
                default:
                    return;
            }
        }
        // The reward listener's onAdClose or onAdError is what dismisses this loading state.
        showLoading();
        if (this.rewardAdManager != null) {
            this.rewardAdManager.showAd(KeyValueStore.getInstance().getString("oaIdOrImei"), adUnitId, scene, 1);
        }
    }

    public static final void animateButton(RealHomeFragment fragment, int animRes) {
        fragment.playButtonAnimation(animRes);
    }

    public final void openSelectedFeature() {
        // Mirrors the VIP launch table in openFeature. Codes 1, 2, 4 and 5 open the camera with
        // that same code, 3 opens the template list, 6 opens AI painting, and any other value does
        // nothing.
        switch (this.selectedOption) {
            case 1:
                RealCameraActivity.Companion.launch(1, null);
                return;
            case 2:
                RealCameraActivity.Companion.launch(2, null);
                return;
            case 3:
                RealTempleListActivity.Companion.start();
                return;
            case 4:
                RealCameraActivity.Companion.launch(4, null);
                return;
            case 5:
                RealCameraActivity.Companion.launch(5, null);
                return;
            case 6:
                RealAiPaintingActivity.Companion.launch();
                return;
            default:
                return;
        }
    }

    /**
     * Static bridge that the reward listener's onAdClose calls.
     */
    public static final void openFeatureAfterAd(RealHomeFragment fragment) {
        fragment.openSelectedFeature();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the reward ad manager when the fragment is destroyed.
        if (this.rewardAdManager != null) {
            this.rewardAdManager.release();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Offers an interstitial when the fragment becomes visible again. Here a missing
        // is_not_new_people flag counts as true, while onResume counts it as false.
        if (!hidden && KeyValueStore.getInstance().getBoolean("is_not_new_people", true)) {
            showInterstitialAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reconciles the pay button with the current VIP state: VIP hides a visible button, and
        // non-VIP restores only a GONE one. An INVISIBLE, scroll-hidden button is left as it is.
        if (UserState.INSTANCE.isVip()) {
            if (getBinding().payButton.getVisibility() == View.VISIBLE) {
                getBinding().payButton.setVisibility(View.GONE);
            }
        } else if (getBinding().payButton.getVisibility() == View.GONE) {
            getBinding().payButton.setVisibility(View.VISIBLE);
        }
        // The isVisible check stops a hidden fragment from requesting an interstitial on resume.
        if (isVisible() && KeyValueStore.getInstance().getBoolean("is_not_new_people", false)) {
            showInterstitialAd();
        }
    }

    @Override
    public void onLazyLoad() {
    }

    /**
     * Empty holder; the constructor taking the marker simply delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Filled in the static initializer and read by getBinding for the delegate.
     */
    public static final KProperty[] delegatedProperties;
    public static final Companion companion;

}
