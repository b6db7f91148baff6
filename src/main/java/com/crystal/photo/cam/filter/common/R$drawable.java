/*
 * Maps drawable resource names to the int IDs used to load them through Resources or to set them
 * as view backgrounds.
 */
package com.crystal.photo.cam.filter.common;

public final class R$drawable {
    private R$drawable() {
    }

    /**
     * In hex, 2131230847 is 0x7F08007F: 0x08 is the drawable type byte and 0x007F is the entry
     * index.
     */
    public static final int button_style = 2131230847;
    public static final int button_style_false = 2131230848;
    public static final int button_style_false_esc = 2131230849;
    public static final int progressbar_bg = 2131230953;
    public static final int progressbar_color = 2131230954;
    /**
     * real_shape_dialog_button_cancel (2131231020) and shape_dialog_button_cancel (2131231038) are
     * distinct resources. Nothing in this class links their contents, so changing one drawable
     * leaves the other unchanged.
     */
    public static final int real_shape_dialog_button_cancel = 2131231020;
    public static final int real_shape_dialog_button_sure = 2131231021;
    public static final int real_shape_picture_grey_oval_normal = 2131231023;
    public static final int real_shape_picture_not_select = 2131231024;
    public static final int selector_picture_checkbox = 2131231027;
    public static final int selector_picture_preview = 2131231028;
    public static final int shape_button = 2131231033;
    public static final int shape_camera_button = 2131231034;
    public static final int shape_dialog_agree_bg = 2131231035;
    public static final int shape_dialog_bg = 2131231036;
    public static final int shape_dialog_button_cancel = 2131231038;
    public static final int shape_dialog_button_sure = 2131231039;
    public static final int shape_dialog_cancel_bg = 2131231040;
    public static final int shape_lesson_progress_bar = 2131231044;
    public static final int shape_picture_corner = 2131231047;
    public static final int shape_picture_grey_oval_normal = 2131231048;
    public static final int shape_picture_not_select = 2131231049;
    public static final int shape_real_reward_ad_extra_bg = 2131231057;
    public static final int shape_save_bg = 2131231062;
    public static final int shape_shadow = 2131231065;
    public static final int shape_toast_bg = 2131231066;
    public static final int wait_loading = 2131231107;
}
