/*
 * showAd releases any earlier ad, creates a GMRewardAd, arms a main-thread timeout and starts the
 * load. On load it cancels the timeout, logs the load time, attaches playListener and plays.
 * rewardAd and timeout are the shared state: release clears both. A load callback whose ad is no
 * longer in rewardAd returns, so an ad that was replaced, released or timed out stays silent.
 * Every error path releases before calling onAdError, and onAdRewarded is called only when the
 * reward item verifies.
 */
package ads

import adcallback.RewardAdListener
import analytics.Analytics
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo
import utils.AdLogger

/**
 * Loads a GroMore rewarded video and plays it as soon as it has loaded. A load that has not
 * answered within the timeout, a failed load and a failed show all end in onAdError.
 * [unlocksPhoto] names the reward: seeing a photo, or else the member offer.
 */
class RewardAdManager(
    private val activity: Activity,
    private val unlocksPhoto: Boolean,
    private val listener: RewardAdListener
) {
    /**
     * Main-looper handler, so the timeout runs on the UI thread whatever thread showAd is called
     * from.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var rewardAd: GMRewardAd? = null
    private var timeout: Runnable? = null

    @JvmOverloads
    fun showAd(userId: String, adUnitId: String, scene: String, orientation: Int, timeoutMs: Long = DEFAULT_TIMEOUT_MS) {
        release()
        val ad = GMRewardAd(activity, adUnitId)
        rewardAd = ad
        val startedAt = SystemClock.elapsedRealtime()
        val onTimeout = Runnable {
            AdLogger.log("reward ad $adUnitId ($scene) not loaded within $timeoutMs ms")
            release()
            listener.onAdError()
        }
        timeout = onTimeout
        handler.postDelayed(onTimeout, timeoutMs)
        val slot = GMAdSlotRewardVideo.Builder()
            .setUserID(userId)
            .setOrientation(orientation)
            .setRewardName(if (unlocksPhoto) "查看照片" else "解锁会员")
            .build()
        ad.loadAd(slot, object : GMRewardedAdLoadCallback {
            override fun onRewardVideoAdLoad() {
                // Identity check: after a timeout, a release or a newer showAd, rewardAd no longer
                // holds this ad, so a late load is ignored.
                if (rewardAd !== ad) return
                // Cancelled before playing, so a long video is not cut off by the load timeout.
                cancelTimeout()
                Analytics.logAdLoaded(adUnitId, scene, (SystemClock.elapsedRealtime() - startedAt).toInt())
                ad.setRewardAdListener(playListener(adUnitId, scene))
                ad.showRewardAd(activity)
            }

            override fun onRewardVideoLoadFail(adError: AdError) {
                if (rewardAd !== ad) return
                AdLogger.log("reward ad $adUnitId ($scene) load failed: ${adError.code}, ${adError.message}")
                release()
                listener.onAdError()
            }
        })
    }

    private fun playListener(adUnitId: String, scene: String) = object : GMRewardedAdListener {
        override fun onRewardedAdShow() = listener.onAdShow()

        override fun onRewardedAdShowFail(adError: AdError) {
            AdLogger.log("reward ad $adUnitId ($scene) show failed: ${adError.code}, ${adError.message}")
            release()
            listener.onAdError()
        }

        override fun onRewardVerify(rewardItem: RewardItem) {
            AdLogger.log("reward ad $adUnitId ($scene) reward ${rewardItem.rewardName}: ${rewardItem.rewardVerify()}")
            // A reward that arrives but does not verify is only logged, and the screen gets no
            // onAdRewarded.
            if (rewardItem.rewardVerify()) listener.onAdRewarded()
        }

        override fun onRewardedAdClosed() {
            // Release cancels the timeout and destroys the ad before onAdClose runs, so the screen
            // may call showAd again from that callback.
            release()
            listener.onAdClose()
        }
    }

    private fun cancelTimeout() {
        // Passing the stored Runnable removes only this manager's pending timeout.
        timeout?.let { handler.removeCallbacks(it) }
        timeout = null
    }

    /**
     * Public so the owning screen can drop a pending or playing ad. With nothing loaded it only
     * clears the fields.
     */
    fun release() {
        cancelTimeout()
        rewardAd?.destroy()
        rewardAd = null
    }

    private companion object {
        const val DEFAULT_TIMEOUT_MS = 10_000L
    }
}
