/*
 * Holds fixed integer identifiers for the ad library's string resources, mostly ad unit IDs for
 * each ad format: banner, draw, feed, full-screen video, interstitial, reward and splash. The int
 * only names the resource. The unit ID text itself is read at runtime from resources, for example
 * through Context.getString. Changing a unit ID therefore means editing the string resource value,
 * not this constant.
 */
package com.crystal.photo.cam.filter.ad_lib;

public final class R$string {
    /**
     * Several formats have both a bidding and a non-bidding unit constant, so callers have to pick
     * the one that matches how the ad is requested.
     */
    public static final int banner_bidding_unit_id = 2131951650;
    public static final int banner_unit_id = 2131951651;
    public static final int draw_bidding_unit_id = 2131951681;
    public static final int draw_express_unit_id = 2131951682;
    public static final int draw_unit_id = 2131951683;
    public static final int feed_bidding_unit_id = 2131951690;
    public static final int feed_express_unit_id = 2131951691;
    public static final int feed_mix_unit_id = 2131951692;
    public static final int feed_native_unit_id = 2131951693;
    public static final int full_video_bidding_unit_id = 2131951697;
    public static final int full_video_horizontal_unit_id = 2131951698;
    public static final int full_video_vertical_unit_id = 2131951699;
    public static final int interstitial_bidding_unit_id = 2131951709;
    public static final int interstitial_full_bidding_unit_id = 2131951710;
    public static final int interstitial_full_unit_id = 2131951711;
    public static final int interstitial_unit_id = 2131951712;
    public static final int reward_bidding_unit_id = 2131951941;
    public static final int reward_horizontal_unit_id = 2131951942;
    public static final int reward_vertical_unit_id = 2131951943;
    /**
     * The one constant here that is not a unit ID.
     */
    public static final int show_info = 2131951948;
    public static final int splash_bidding_unit_id = 2131951950;
    public static final int splash_unit_id = 2131951956;

    private R$string() {}
}
