/*
 * Holds fixed integer identifiers for the ad library's mipmap images, such as icons for dislike,
 * reward, member and mute.
 */
package com.crystal.photo.cam.filter.ad_lib;

public final class R$mipmap {
    public static final int dislike_icon = 2131689541;
    public static final int ic_ad_reward_photo = 2131689545;
    public static final int ic_ad_reward_vip = 2131689546;
    public static final int icon_member = 2131689628;
    public static final int icon_reward_ad_extra_photo = 2131689651;
    public static final int tt_mute = 2131689690;

    private R$mipmap() {}
}
