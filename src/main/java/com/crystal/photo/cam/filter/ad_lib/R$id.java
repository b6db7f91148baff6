/*
 * Holds fixed integer identifiers for views inside the ad library's layouts, such as list-item
 * titles, descriptions, icons, images, video slots, dislike controls and buttons. Code locates a
 * view by passing one of these ints to a lookup on an inflated layout, so each value has to match
 * the ID Android assigned to that view. Renaming a view in a layout means renaming its constant
 * here as well.
 */
package com.crystal.photo.cam.filter.ad_lib;

public final class R$id {
    public static final int ad_contentPanel = 2131296335;
    public static final int ad_title_creative_btn_layout = 2131296343;
    public static final int app_info = 2131296370;
    public static final int app_name = 2131296372;
    public static final int author_name = 2131296376;
    /**
     * The creative, remove and stop buttons each have their own ID, so a click listener shared
     * among them can tell them apart by comparing the view ID.
     */
    public static final int btn_listitem_creative = 2131296406;
    public static final int btn_listitem_remove = 2131296407;
    public static final int btn_listitem_stop = 2131296408;
    public static final int fl_shakeview_container = 2131296551;
    public static final int icon_source_layout = 2131296587;
    public static final int iv_listitem_dislike = 2131296646;
    public static final int iv_listitem_dislike_layout = 2131296647;
    public static final int iv_listitem_express = 2131296648;
    public static final int iv_listitem_icon = 2131296649;
    public static final int iv_listitem_image = 2131296650;
    /**
     * image1 to image3 are three separate IDs, so code that fills several picture slots has to
     * address each slot on its own rather than by index.
     */
    public static final int iv_listitem_image1 = 2131296651;
    public static final int iv_listitem_image2 = 2131296652;
    public static final int iv_listitem_image3 = 2131296653;
    public static final int iv_listitem_video = 2131296654;
    public static final int layout_image_group = 2131296683;
    public static final int package_size = 2131296817;
    public static final int permissions_content = 2131296835;
    public static final int permissions_url = 2131296836;
    public static final int privacy_agreement = 2131296847;
    public static final int text_idle = 2131297022;
    public static final int tt_ad_logo = 2131297062;
    public static final int tv_listitem_ad_desc = 2131297124;
    public static final int tv_listitem_ad_source = 2131297125;
    public static final int tv_listitem_ad_title = 2131297126;
    public static final int tv_source_desc_layout = 2131297150;
    public static final int version_name = 2131297167;

    /**
     * The private constructor keeps this a constant holder that cannot be instantiated.
     */
    private R$id() {}
}
