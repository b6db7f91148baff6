package adlistener

/** What an interstitial ad reports to its screen. */
interface InterstitialAdListener {
    fun onAdShown()

    fun onAdClose()

    fun onAdImpression()
}
