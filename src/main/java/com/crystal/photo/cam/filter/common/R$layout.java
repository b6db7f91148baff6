/*
 * Maps layout resource names to the int IDs given to setContentView or LayoutInflater.inflate to
 * build view trees.
 */
package com.crystal.photo.cam.filter.common;

public final class R$layout {
    private R$layout() {
    }

    /**
     * activity_about here is 2131492892 (0x7F0C001C), while R$string.activity_about is 2131951644
     * (0x7F13001C). The same name in two types yields different IDs because the type byte differs.
     */
    public static final int activity_about = 2131492892;
    public static final int activity_privacy = 2131492900;
    public static final int dialog_loading = 2131492940;
    public static final int dialog_permission = 2131492941;
    public static final int item_version_tips = 2131492964;
    public static final int layout_real_top_bar = 2131492968;
    public static final int layout_top_bar = 2131492969;
    public static final int ps_custom_bottom_nav_bar = 2131493043;
    public static final int ps_custom_camera_layout = 2131493044;
    public static final int ps_custom_complete_selected_layout = 2131493045;
    public static final int ps_custom_fragment_selector = 2131493046;
    public static final int ps_custom_title_bar = 2131493048;
    public static final int ps_item_grid_image = 2131493055;
    public static final int real_ps_custom_complete_selected_layout = 2131493064;
    public static final int real_ps_custom_fragment_preview = 2131493065;
    public static final int real_ps_custom_fragment_selector = 2131493066;
    public static final int real_ps_custom_title_bar = 2131493067;
    public static final int real_ps_item_grid_image = 2131493068;
    public static final int real_toast_layout = 2131493069;
    public static final int toast_layout = 2131493076;
}
