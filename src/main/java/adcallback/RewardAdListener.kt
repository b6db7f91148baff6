package adcallback

/** What a rewarded video reports to its screen; each step is optional. */
interface RewardAdListener {
    fun onAdShow() {}

    fun onAdRewarded() {}

    fun onAdClose() {}

    fun onAdError() {}
}
