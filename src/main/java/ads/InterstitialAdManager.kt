/*
 * showAd is the only entry point. It destroys the previous ad, creates a GMInterstitialFullAd for
 * the unit and loads it for the user. On load it logs the load time, attaches the play listener
 * and shows the ad at once. A show reaches the listener as onAdShown then onAdImpression, and a
 * close as destroy then onAdClose. On a load or show failure the listener gets no call at all.
 */
package ads

import adlistener.InterstitialAdListener
import analytics.Analytics
import android.app.Activity
import android.os.SystemClock
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull
import utils.AdLogger

/** Loads a GroMore interstitial and shows it as soon as it has loaded; failures are only logged. */
class InterstitialAdManager(
    private val activity: Activity,
    private val listener: InterstitialAdListener
) {
    /**
     * The ad of the latest showAd call, kept so the next call can destroy it first.
     */
    private var interstitialAd: GMInterstitialFullAd? = null

    fun showAd(userId: String, adUnitId: String, scene: String) {
        // Destroying the previous ad first means this manager owns at most one ad it has not
        // destroyed.
        interstitialAd?.destroy()
        val ad = GMInterstitialFullAd(activity, adUnitId)
        interstitialAd = ad
        val startedAt = SystemClock.elapsedRealtime()
        val slot = GMAdSlotInterstitialFull.Builder().setUserID(userId).build()
        ad.loadAd(slot, object : GMInterstitialFullAdLoadCallback {
            override fun onInterstitialFullAdLoad() {
                // Load time measured on elapsedRealtime, which clock changes do not move. For
                // example, a start at 1000 and a load at 3500 logs 2500ms.
                Analytics.logAdLoaded(adUnitId, scene, (SystemClock.elapsedRealtime() - startedAt).toInt())
                ad.setAdInterstitialFullListener(object : GMInterstitialFullAdListener {
                    override fun onInterstitialFullShow() {
                        listener.onAdShown()
                        listener.onAdImpression()
                    }

                    override fun onInterstitialFullShowFail(adError: AdError) {
                        AdLogger.log("interstitial $adUnitId ($scene) show failed: ${adError.code}, ${adError.message}")
                    }

                    override fun onInterstitialFullClosed() {
                        // The ad is destroyed before the screen hears of the close.
                        ad.destroy()
                        listener.onAdClose()
                    }
                })
                ad.showAd(activity)
            }

            override fun onInterstitialFullLoadFail(adError: AdError) {
                AdLogger.log("interstitial $adUnitId ($scene) load failed: ${adError.code}, ${adError.message}")
            }
        })
    }
}
