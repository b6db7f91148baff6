/*
 * Maps string resource names to the int IDs that getString and similar calls turn into text for
 * the current locale.
 */
package com.crystal.photo.cam.filter.common;

public final class R$string {
    private R$string() {
    }

    public static final int activity_about = 2131951644;
    public static final int camera_change_sky_now = 2131951663;
    public static final int camera_shoot = 2131951664;
    public static final int custom_album = 2131951672;
    public static final int custom_camera = 2131951673;
    public static final int dialog_agree = 2131951676;
    public static final int dialog_refuse = 2131951680;
    public static final int fragment_min_about = 2131951694;
    public static final int loading_text = 2131951716;
    /**
     * permission_camera through permission_store_self take the consecutive IDs 2131951833 to
     * 2131951840 because their names sort together. The text of each comes from the string
     * resources, not from this class.
     */
    public static final int permission_camera = 2131951833;
    public static final int permission_camera_self = 2131951834;
    public static final int permission_imei = 2131951835;
    public static final int permission_imei_self = 2131951836;
    public static final int permission_store = 2131951837;
    public static final int permission_store_camera = 2131951838;
    public static final int permission_store_camera_self = 2131951839;
    public static final int permission_store_self = 2131951840;
    public static final int picture_all = 2131951848;
    public static final int picture_done = 2131951849;
    public static final int private_is_open_ad = 2131951854;
    public static final int request_permission = 2131951937;
}
