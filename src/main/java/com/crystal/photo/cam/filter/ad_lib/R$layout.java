/*
 * Holds fixed integer identifiers for the ad library's layout resources: reward-ad extra panels
 * and several list-item ad layouts. Each int is what gets passed to a layout inflater to build the
 * matching view tree. The view IDs those layouts contain are kept separately in R$id.
 */
package com.crystal.photo.cam.filter.ad_lib;

public final class R$layout {
    public static final int item_real_reward_ad_extra_look_photo = 2131492958;
    public static final int item_real_reward_ad_extra_unlock_vip = 2131492959;
    public static final int item_reward_ad_extra_look_photo = 2131492962;
    public static final int item_reward_ad_extra_unlock_vip = 2131492963;
    public static final int listitem_ad_download_btn_layout = 2131492970;
    public static final int listitem_ad_group_pic = 2131492971;
    public static final int listitem_ad_icon_source_layout = 2131492972;
    public static final int listitem_ad_large_pic = 2131492973;
    public static final int listitem_ad_large_video = 2131492974;
    public static final int listitem_ad_native_express = 2131492975;
    public static final int listitem_ad_small_pic = 2131492976;
    public static final int listitem_ad_title_creative_btn_layout = 2131492977;
    public static final int listitem_ad_vertical_pic = 2131492978;
    /**
     * A list-item layout with no ad prefix, distinct from the ad layouts above.
     */
    public static final int listitem_normal = 2131492979;

    private R$layout() {}
}
