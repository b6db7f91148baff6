/*
 * Integer layout resource IDs, passed to setContentView, LayoutInflater.inflate or binding
 * inflation for the app's activities, adapters, dialog, fragments and list items. Each constant
 * selects a whole layout file.
 */
package com.crystal.photo.cam.filter;

public final class R$layout {
    public static final int activity_big_image = 2131492893;
    public static final int activity_camera = 2131492894;
    public static final int activity_individuation = 2131492895;
    public static final int activity_main = 2131492896;
    public static final int activity_main_camera = 2131492897;
    public static final int activity_painting_result = 2131492898;
    public static final int activity_simple_result = 2131492915;
    public static final int activity_splash = 2131492916;
    public static final int activity_template_details = 2131492917;
    public static final int activity_template_list = 2131492918;
    public static final int activity_youhua_result = 2131492919;
    public static final int adapter_photo_filter = 2131492920;
    public static final int adapter_template_item = 2131492921;
    public static final int dialog_splash = 2131492943;
    public static final int fragment_home = 2131492944;
    public static final int fragment_mine = 2131492945;
    public static final int item_banner_home_item = 2131492949;
    public static final int item_result_template = 2131492961;
    public static final int item_youhua_mode = 2131492965;
    public static final int layout_generate_picture_waiting = 2131492966;

    /**
     * The private constructor blocks instances, since the class only holds constants.
     */
    private R$layout() {
    }
}
