/*
 * Maps mipmap image names to the int IDs used to load those images through Resources.
 */
package com.crystal.photo.cam.filter.common;

public final class R$mipmap {
    private R$mipmap() {
    }

    public static final int ic_arrow_left = 2131689547;
    public static final int ic_arrow_right = 2131689548;
    public static final int ic_change_sky_now = 2131689550;
    public static final int ic_common_black_back = 2131689552;
    public static final int ic_left_back_black = 2131689562;
    public static final int ic_loading_in = 2131689563;
    public static final int ic_loading_out = 2131689564;
    public static final int ic_orange_arrow_down = 2131689572;
    /**
     * Code must use ic_whtie_back as written. Its ID, 2131689612, is 0x7F0F008C in hex, with 0x0F
     * as the mipmap type byte.
     */
    public static final int ic_whtie_back = 2131689612;
    public static final int icon_album = 2131689613;
    public static final int icon_close = 2131689616;
    public static final int icon_photo_default = 2131689650;
    public static final int icon_takephoto = 2131689653;
    public static final int img_permission_title_bg = 2131689654;
    public static final int mine_bottom_bg = 2131689656;
    public static final int mine_logo = 2131689659;
    public static final int permission_dialog_bg = 2131689670;
    public static final int ps_select_check = 2131689671;
}
