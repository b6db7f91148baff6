/*
 * Integer IDs for drawable resources, passed to Android drawable lookups such as getDrawable or
 * setBackgroundResource. A constant names a resource and carries no drawable data itself.
 */
package com.crystal.photo.cam.filter;

public final class R$drawable {
    public static final int generate_picture_loading = 2131230858;
    public static final int generate_progressbar = 2131230859;
    public static final int generate_progressbar_bg = 2131230860;
    public static final int ic_launcher_background = 2131230864;
    public static final int ic_launcher_foreground = 2131230865;
    public static final int main_bottom = 2131230883;
    public static final int progressbar_bg = 2131230953;
    public static final int progressbar_color = 2131230954;
    public static final int selector_home_tab = 2131231025;
    public static final int selector_mine_tab = 2131231026;
    public static final int shape_dialog_bottom_bg = 2131231037;
    public static final int shape_dot_focus = 2131231041;
    public static final int shape_dot_unfocus = 2131231042;
    public static final int shape_generate_progress_bar = 2131231043;
    public static final int shape_mine_bottom_bg = 2131231045;
    /**
     * shape_result_bg_tips and shape_result_bg_tips1 are separate resources with adjacent IDs, so
     * editing one leaves the other unchanged.
     */
    public static final int shape_result_bg_tips = 2131231058;
    public static final int shape_result_bg_tips1 = 2131231059;
    public static final int shape_result_bg_trans = 2131231060;
    public static final int shape_save_btn_bg = 2131231063;
    public static final int shape_save_youhua_bg = 2131231064;

    /**
     * The private constructor blocks instances, since the class only holds constants.
     */
    private R$drawable() {
    }
}
