/*
 * Gives each view ID name its int value, the number set on views declared in layouts and passed to
 * findViewById to find them. A name maps to one ID for the whole app, so every layout that
 * declares the same name shares that ID, and a lookup returns the first matching view it meets in
 * the tree. The 0x7F09 prefix on every value here keeps these IDs apart from the platform's
 * android.R.id values.
 */
package com.crystal.photo.cam.filter.common;

public final class R$id {
    private R$id() {
    }

    /**
     * In hex, 2131296396 is 0x7F09008C: the 0x09 byte marks the ID type and 0x008C is the entry
     * index.
     */
    public static final int bottom_nar_bar = 2131296396;
    public static final int btnCheck = 2131296402;
    public static final int cb_original = 2131296424;
    public static final int custom_camera_view = 2131296479;
    public static final int gp_true_loading = 2131296568;
    public static final int ivEditor = 2131296608;
    public static final int ivFunLoading = 2131296610;
    public static final int ivPicture = 2131296617;
    public static final int iv_back = 2131296633;
    public static final int iv_loading_in = 2131296656;
    public static final int iv_loading_out = 2131296657;
    public static final int iv_logo = 2131296658;
    public static final int layout_container = 2131296682;
    public static final int llAdSwitch = 2131296693;
    public static final int ll_root = 2131296704;
    public static final int llyt_go_camera = 2131296706;
    public static final int magical = 2131296715;
    public static final int ps_complete_select = 2131296854;
    public static final int ps_iv_arrow = 2131296855;
    public static final int ps_iv_delete = 2131296856;
    public static final int ps_iv_left_back = 2131296857;
    public static final int ps_rl_album_bg = 2131296858;
    public static final int ps_rl_album_click = 2131296859;
    public static final int ps_tv_cancel = 2131296860;
    public static final int ps_tv_complete = 2131296861;
    public static final int ps_tv_editor = 2131296862;
    public static final int ps_tv_preview = 2131296864;
    public static final int ps_tv_select_num = 2131296865;
    public static final int ps_tv_selected = 2131296866;
    public static final int ps_tv_selected_word = 2131296867;
    public static final int ps_tv_title = 2131296868;
    public static final int recycler = 2131296884;
    public static final int rl_title_bar = 2131296897;
    public static final int rlyt_title = 2131296899;
    public static final int select_click_area = 2131296935;
    public static final int status_bar = 2131296989;
    /**
     * statusbarutil_fake_status_bar_view and statusbarutil_translucent_view have the consecutive
     * IDs 2131296990 and 2131296991 only because their names sort next to each other.
     */
    public static final int statusbarutil_fake_status_bar_view = 2131296990;
    public static final int statusbarutil_translucent_view = 2131296991;
    public static final int title_bar = 2131297041;
    public static final int title_bar_line = 2131297042;
    public static final int topTitleBar = 2131297050;
    public static final int top_status_bar = 2131297052;
    public static final int tvCheck = 2131297083;
    public static final int tvMes = 2131297087;
    public static final int tvState = 2131297097;
    public static final int tv_agree = 2131297106;
    public static final int tv_cancel = 2131297113;
    public static final int tv_content = 2131297114;
    public static final int tv_current_data_time = 2131297115;
    public static final int tv_data_empty = 2131297117;
    public static final int tv_loading = 2131297127;
    public static final int tv_loading_false = 2131297128;
    public static final int tv_media_tag = 2131297129;
    public static final int tv_save = 2131297146;
    public static final int tv_share = 2131297149;
    public static final int tv_title = 2131297152;
    public static final int vShadow = 2131297166;
}
