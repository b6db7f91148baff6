/*
 * Watches the whole process move between foreground and background and, after a long enough
 * absence, sends the user back to SplashActivity. onCreate stores the static application
 * reference, runs SDK setup and registers ApplicationObserver with the process lifecycle. The
 * observer's onStop records the time in lastStopTime, and onStart counts starts in foregroundCount
 * and compares the current time against that stop time.
 */
package com.crystal.photo.cam.filter;

import sdkconfig.LogConfig;
import sdkconfig.SdkConfigBuilder;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import utils.KeyValueStore;

import com.crystal.photo.cam.filter.activity.SplashActivity;
import com.crystal.photo.cam.filter.common.CommonApplication;

public final class MainApplication extends CommonApplication {

    public final String TAG = "MainApplication";

    /**
     * Zero until the first onStop. The first counted onStart never relaunches, because the check
     * also needs a count above 1.
     */
    public long lastStopTime;
    public int foregroundCount;

    public MainApplication() {
    }

    public final class ApplicationObserver implements DefaultLifecycleObserver {

        @Override
        public void onStart(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onStart(owner);
            // 正版且为新用户时不再回到闪屏页
            if (KeyValueStore.getInstance().getBoolean("isGenuine")
                    && !KeyValueStore.getInstance().getBoolean("is_not_new_people")) {
                // Returning here skips the count, so while isGenuine is true and is_not_new_people
                // is false, starts are not counted at all.
                return;
            }
            setForegroundCount(getForegroundCount() + 1);
            // 从后台返回超过15秒时重新打开闪屏页
            long sinceLastStop = System.currentTimeMillis() - getLastStopTime();
            // Example: a stop at 100000 ms and a start at 120000 ms give 20000 >= 15000, and with
            // a count of 2 the splash opens. A start at 110000 ms gives 10000, so nothing happens.
            if (getForegroundCount() > 1 && sinceLastStop >= 15000) {
                Activity topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                if (topActivity != null && !(topActivity instanceof SplashActivity)) {
                    Intent intent = new Intent(topActivity, SplashActivity.class);
                    intent.putExtra("launch_type", 2);
                    // SINGLE_TOP with CLEAR_TOP reuses a SplashActivity already in the task and
                    // finishes the activities above it, rather than stacking a new copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    topActivity.startActivity(intent);
                }
            }
        }

        @Override
        public void onStop(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onStop(owner);
            setLastStopTime(System.currentTimeMillis());
        }

    }

    private void initSdkConfig() {
        SdkConfigBuilder sdkConfigBuilder = new SdkConfigBuilder();
        // The builder is handed to applySdkConfig before the debug, log, name and build type
        // values below are set on it.
        applySdkConfig(sdkConfigBuilder);
        sdkConfigBuilder.setDebugMode(false)
                .setLogConfig(new LogConfig(false))
                .setAppName("bulingbuling")
                .setBuildType("release");
    }

    public final static class Companion {
        public final Application getContext() {
            return MainApplication.getAppContext();
        }

        public Companion() {
        }
    }

    public static final MainApplication.Companion Companion = new MainApplication.Companion();
    public static Application appContext;

    public final long getLastStopTime() {
        return this.lastStopTime;
    }

    public final void setLastStopTime(long lastStopTime) {
        this.lastStopTime = lastStopTime;
    }

    public final int getForegroundCount() {
        return this.foregroundCount;
    }

    public final void setForegroundCount(int foregroundCount) {
        this.foregroundCount = foregroundCount;
    }

    public static final Application getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initSdkConfig();
        // appContext is assigned after initSdkConfig, so getAppContext and Companion.getContext
        // return null during that call.
        appContext = this;
        System.loadLibrary("msaoaidsec");
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationObserver());
    }
}
