/*
 * Base activity that runs a repeating countdown and forwards a stored progress value to a lazily
 * created RealAIPaintingViewModel. setRemaining stores the value and restarts the timer. Each tick
 * then pushes that same field to the view model, and the end of the countdown calls the subclass
 * hook onTimerFinished. The tick only reports the field and never changes it, so the view model
 * sees whatever value was set last.
 */
package com.crystal.photo.cam.filter.app_real.activity;

import kotlin.jvm.internal.Reflection;

import viewmodel.RealAIPaintingViewModel;

import kotlin.Lazy;

import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelLazy;

import com.crystal.photo.cam.filter.common.ui.base.BaseActivity;

public abstract class RealAIPaintingTimerManage extends BaseActivity {
    /**
     * Only setRemaining writes this field within this class.
     */
    public int remaining;
    /**
     * Null until startTimer first runs.
     */
    public CountDownTimer timer;
    public final long totalMillis;
    public final long intervalMillis;
    public final Lazy viewModelLazy;

    public RealAIPaintingTimerManage() {
        // 60 000 ms in steps of 3 000 ms gives about 20 ticks before onFinish fires.
        totalMillis = 60000L;
        intervalMillis = 3000L;
        // View model resolved lazily from this activity's store
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RealAIPaintingViewModel.class), new RealAIPaintingTimerManage$ViewModelStoreProvider(this), new RealAIPaintingTimerManage$DefaultFactoryProvider(this),
                new RealAIPaintingTimerManage$CreationExtrasProvider(null, this));
    }

    /**
     * A static accessor that the anonymous timer uses to read the outer field.
     */
    public static final int getRemaining(RealAIPaintingTimerManage manage) {
        return manage.remaining;
    }

    public final void setRemaining(int remaining) {
        this.remaining = remaining;
        // Each call restarts a full 60-second countdown rather than continuing the current one.
        startTimer();
    }

    public final void cancelTimer() {
        // The null check lets this be called before any timer has started.
        if (this.timer != null) {
            this.timer.cancel();
        }
    }

    public final RealAIPaintingViewModel getViewModel() {
        return (RealAIPaintingViewModel) viewModelLazy.getValue();
    }

    public final void startTimer() {
        // Cancelling first keeps only one timer alive; otherwise the old one would go on ticking
        // and fire onTimerFinished a second time.
        cancelTimer();
        // Reports the current value to the view model on every tick until the countdown ends
        this.timer = new CountDownTimer(this.totalMillis, this.intervalMillis) {
            @Override
            public void onFinish() {
                RealAIPaintingTimerManage.this.onTimerFinished();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                RealAIPaintingTimerManage.this.getViewModel()
                        .updateRemaining(RealAIPaintingTimerManage.getRemaining(RealAIPaintingTimerManage.this));
            }
        };
        this.timer.start();
    }

    public abstract void onTimerFinished();
}
