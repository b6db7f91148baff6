/*
 * Holds fixed integer identifiers for the ad library's drawable resources, used to look up button
 * and card background shapes at runtime.
 */
package com.crystal.photo.cam.filter.ad_lib;

public final class R$drawable {
    public static final int btn_bg_blue = 2131230836;
    public static final int btn_bg_creative = 2131230837;
    public static final int btn_bg_red = 2131230838;
    public static final int shape_real_reward_ad_extra_bg = 2131231057;
    public static final int shape_reward_ad_extra_bg = 2131231061;
    public static final int tt_ad_cover_btn_begin_bg = 2131231070;

    /**
     * The private constructor keeps this a constant holder that cannot be instantiated.
     */
    private R$drawable() {}
}
