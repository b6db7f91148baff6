/*
 * A dialog presents a welcome offer with a looping bundled video, a scrolling native-ad feed and a
 * 3-second countdown that accepts the offer automatically. Creating the view sets up the window,
 * then bindViews wires both buttons, attaches the ad list and schedules an ad load 500 ms later,
 * shows a frame taken from the video as a cover, and starts playback. onStart sizes the window and
 * onResume starts the countdown. The ad list is one shared object: the adapter reads it and each
 * successful load refills it. Either button, or the end of the countdown, dismisses the dialog and
 * reports to the listener.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import utils.AdLogger;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.crystal.photo.cam.filter.app_real.R;
import com.crystal.photo.cam.filter.common.CommonApplication;

import analytics.Analytics;

import adapter.FeedAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 新人体验、立即体验弹窗
 */
public final class NewPeopleDialog extends DialogFragment {

    public ClickListener listener;
    public RecyclerView recyclerView;

    public FeedAdapter adapter;
    public GMUnifiedNativeAd mTTAdNative;
    public ImageView coverImage;
    public VideoView videoView;
    public TextView tryButton;

    public final String logTag = "NewPeopleDialog";
    /**
     * The timer runs for 3000 ms with 1000 ms ticks. onResume starts it and either button cancels
     * it; when it finishes while the dialog is showing, it calls onExperience.
     */
    public final TryCountdownTimer countDownTimer = new TryCountdownTimer(3000, 1000);
    /**
     * Bound to the main looper, so the delayed ad load runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * FeedAdapter keeps this exact list, so loads clear and refill it in place rather than
     * assigning a new list.
     */
    public List<GMNativeAd> mAdList = new ArrayList<>();
    /**
     * Reset just before each request and again after a success; the gap between the two is logged
     * as the load time.
     */
    public long mLastLoadTime = System.currentTimeMillis();

    /**
     * 体验弹窗监听
     */
    public interface ClickListener {
        void cancel();

        void onExperience();
    }

    /**
     * 构造方法
     *
     * @param listener 立即体验或取消点击监听
     */
    public NewPeopleDialog(ClickListener listener) {
        super();
        this.listener = listener;
    }

    /**
     * 系统重建弹窗时使用：没有监听，弹窗在 onCreate 中关闭，由宿主重新弹出
     */
    public NewPeopleDialog() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog rebuilt by the system through the no-argument constructor has no listener,
        // while both buttons and the countdown call it, so it closes at once.
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 设置窗口
        configureWindow();

        // 加载布局
        View view = inflater.inflate(R.layout.dialog_real_new_people, container, false);

        // 绑定View，做好初始化
        bindViews(view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // 停止播放视频
        if (videoView != null) {
            // Stops playback and frees the media player when the view goes away.
            videoView.stopPlayback();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 启动倒计时，自动领取
        countDownTimer.start();

        // 更新页面统计信息
        Analytics.trackPage("展示新人时光相机弹窗");
    }

    // 在onStart中设置宽度和高度
    @Override
    public void onStart() {
        // Width is 85% of the activity's display width and height wraps content. If the metrics
        // can't be read, dm keeps its default values.
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            Activity activity = this.getActivity();
            if (activity != null) {
                WindowManager windowManager = activity.getWindowManager();
                if (windowManager != null) {
                    Display defaultDisplay = windowManager.getDefaultDisplay();
                    if (defaultDisplay != null) {
                        defaultDisplay.getMetrics(dm);
                    }
                }
            }

            // 获取当前对话框窗口，更改宽度高度比例
            Window window = dialog.getWindow();
            // For example, a 1080 px wide display gives (int)(1080 * 0.85) = 918 px.
            int width = (int) (dm.widthPixels * 0.85);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 设置窗口
     */
    public final void configureWindow() {
        // 获取窗口 LayoutParams，设置对齐方式
        Window window = getDialog().getWindow();
        // Centres the dialog, removes the title bar, ignores taps outside it and makes the window
        // background transparent, so only the inflated layout is visible.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);

        // 窗口请求特性并设置取消属性
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 绑定View和初始化数据
     */
    public final void bindViews(View view) {
        // 免费领取点击监听
        tryButton = view.findViewById(R.id.tv_try);
        if (tryButton != null) {
            // Cancelling the timer stops further label updates and the automatic onExperience
            // after the user has already chosen.
            tryButton.setOnClickListener(v -> {
                dismissAllowingStateLoss();
                listener.onExperience();
                countDownTimer.cancel();
                Analytics.logEvent("展示新人时光相机弹窗", "立即体验");
            });
        }

        // 取消点击监听
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // Same order as the try button: dismiss, notify the listener, stop the countdown, then
            // log the choice.
            dismissAllowingStateLoss();
            listener.cancel();
            countDownTimer.cancel();
            Analytics.logEvent("展示新人时光相机弹窗", "拒绝福利");
        });

        // 视频绑定
        coverImage = view.findViewById(R.id.iv_video); // 封面 ImageView 获取
        videoView = view.findViewById(R.id.videoView); // VideoView 获取

        // 初始化 RecyclerView
        recyclerView = view.findViewById(R.id.rv_feed_ad_list);
        setupRecyclerView();



        // 视频资源标识符
        Uri uri = Uri.parse("android.resource://" + requireActivity().getPackageName() + "/" + R.raw.news);

        // 视频抽帧取图做封面
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // The retriever pulls a single frame to show as a placeholder while the VideoView is still
        // preparing.
        retriever.setDataSource(CommonApplication.Companion.getContext(), uri); // 使用视频路径

        // 获取一帧
        Bitmap firstFrame = retriever.getFrameAtTime();
        if (coverImage != null) {
            coverImage.setImageBitmap(firstFrame);
        }

        // 释放资源
        try {
            // release can throw IOException on some API levels; the frame has already been taken,
            // so the error is dropped.
            retriever.release();
        } catch (java.io.IOException ignored) {
        }

        if (videoView != null) {
            videoView.setVideoURI(uri);
        }


        if (videoView != null) {
            // Playback starts and loops once prepared. The cover stays visible until the first
            // video frame is actually rendered, then the cover is hidden and the video's
            // background is cleared.
            videoView.setOnPreparedListener(mp -> {
                mp.start();
                mp.setLooping(true);
                mp.setOnInfoListener((mp1, what, extra) -> {
                    // 视频渲染开始时，隐藏封面ImageView
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        if (videoView != null) {
                            videoView.setBackgroundColor(Color.TRANSPARENT);
                        }
                        if (coverImage != null) {
                            coverImage.setVisibility(View.GONE);
                        }
                    }
                    // Returning true marks each info event as handled.
                    return true;
                });
            });
        }

        if (videoView != null) {
            // Called before preparation finishes; VideoView keeps the start request and plays once
            // the player is ready.
            videoView.start();
        }

    }

    /**
     * 立即体验按钮
     */
    public final TextView getTryButton() {
        return tryButton;
    }

    /**
     * 点击监听
     */
    public final ClickListener getListener() {
        return listener;
    }

    /**
     * 设置 RecyclerView，显示信息流广告
     */
    public final void setupRecyclerView() {
        // 设置布局管理器
        if (recyclerView != null) {
            // A vertical list; the adapter is built on mAdList, so later loads only need a notify
            // to refresh.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        }

        // mAdList：填充的广告数据列表
        adapter = new FeedAdapter(getActivity(), mAdList);

        // 设置适配器
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }

        // 延迟500毫秒加载广告
        handler.postDelayed(this::loadAdOrWaitConfig, 500);
    }


    // 加载广告
    public final void loadNativeAd() {
        // The request asks for one ad whose image is the screen width in dp by 340, with the ad
        // logo 40 by 13 dp at the top-right corner.
        mTTAdNative = new GMUnifiedNativeAd(CommonApplication.Companion.getContext(), "102290683");

        //设置广告logo的位置
        FrameLayout.LayoutParams adLogoLp = new FrameLayout.LayoutParams(UIUtils.dip2px(CommonApplication.Companion.getContext(), 40), UIUtils.dip2px(CommonApplication.Companion.getContext(), 13), Gravity.TOP | Gravity.RIGHT);
        GMAdSlotGDTOption.Builder gdtBuilder = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(adLogoLp);

        // feed广告请求类型参数
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(gdtBuilder.build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(1)
                .setImageAdSize((int) UIUtils.getScreenWidthDp(CommonApplication.Companion.getContext()), 340)
                .setAdCount(1)
                .build();


        // 调用 loadAd 方法加载广告
        mLastLoadTime = System.currentTimeMillis();
        if (mTTAdNative != null) {
            mTTAdNative.loadAd(adSlot, new GMNativeAdLoadCallback() {
                @Override
                public void onAdLoaded(List<? extends GMNativeAd> adList) {
                    // An empty result returns early, so mAdList and any ads already shown stay as
                    // they were.
                    if (adList.isEmpty()) {
                        AdLogger.INSTANCE.log("on FeedAdLoaded: ad is null!");
                        return;
                    }

                    for (GMNativeAd ad : adList) {
                        GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                        if (showEcpm != null) {
                            AdLogger.INSTANCE.log("adNetworkPlatformName: " + showEcpm.getAdNetworkPlatformName() +
                                    "   adNetworkRitId：" + showEcpm.getAdNetworkRitId() +
                                    "   preEcpm: " + showEcpm.getPreEcpm());
                        }
                    }

                    int adCount = adList.size();
                    AdLogger.INSTANCE.debug("onAdLoaded feed adCount=" + adCount);

                    // Replaces the old ads in place, then notifies the adapter, which holds this
                    // same list.
                    mAdList.clear();
                    mAdList.addAll(adList);

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    // 打印广告加载信息
                    if (mTTAdNative != null) {
                        AdLogger.INSTANCE.log("feed adLoadInfos: " + mTTAdNative.getAdLoadInfoList());
                    }

                    // The load time is the gap since the request. For example, a request at 10000
                    // ms answered at 10850 ms logs 850; the timestamp is then reset.
                    Analytics.logAdLoaded("102290683", "新人福利弹窗信息流", (int) (System.currentTimeMillis() - mLastLoadTime));
                    mLastLoadTime = System.currentTimeMillis();
                }

                @Override
                public void onAdLoadedFail(AdError adError) {
                    // Failures are only logged: the list keeps its previous contents and no retry
                    // is scheduled here.
                    AdLogger.INSTANCE.log("load feed ad error : " + adError.code + ", " + adError.message);

                    // 打印广告加载信息
                    if (mTTAdNative != null) {
                        AdLogger.INSTANCE.log("feed adLoadInfos: " + mTTAdNative.getAdLoadInfoList());
                    }
                }
            });
        }


    }

    // config 配置加载完成回调
    @SuppressLint("LongLogTag")
    public final GMSettingConfigCallback configCallback = () -> {
        // 配置加载成功后加载广告
        AdLogger.INSTANCE.log("load ad 在config 回调中加载广告");
        loadNativeAd();
    };

    /**
     * 如果当前config配置存在，则直接加载广告；否则注册config配置回调
     */
    public final void loadAdOrWaitConfig() {
        // If the SDK config is already loaded, the ad loads at once; otherwise loading waits for
        // configCallback.
        if (GMMediationAdSdk.configLoadSuccess()) {
            AdLogger.INSTANCE.log("load ad 当前config配置存在，直接加载广告");
            loadNativeAd();
        } else {
            AdLogger.INSTANCE.log("load ad 当前config配置不存在，正在请求config配置....");
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    /**
     * 3s立即体验倒计时
     */
    public final class TryCountdownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    从开始调用start()到倒计时完成并onFinish()被调用的毫秒数
         * @param countDownInterval 接收onTick(long)回调的间隔时间
         */
        public TryCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks that arrive after the dialog is gone or hidden are ignored.
            if (getDialog() == null || !getDialog().isShowing()) {
                return;
            }
            // 更新按钮显示文本
            String tryText = getResources().getString(R.string.dialog_real_new_people_try) + "(" + ((millisUntilFinished / 1000) + 1) + "s)";
            if (getTryButton() != null) {
                getTryButton().setText(tryText);
            }
        }

        @Override
        public void onFinish() {
            // 倒计时结束自动领取
            if (getDialog() == null || !getDialog().isShowing()) {
                return;
            }
            if (getTryButton() != null) {
                getTryButton().setText(getResources().getString(R.string.dialog_real_new_people_try));
            }

            getListener().onExperience();
            dismissAllowingStateLoss();
            Analytics.logEvent("展示新人时光相机弹窗", "倒计时自动领取");
        }
    }

}
