/*
 * Integer string resource IDs, passed to getString or to text setters to load the localized text.
 * The constant is a key, not the text.
 */
package com.crystal.photo.cam.filter;

public final class R$string {
    public static final int app_name = 2131951646;
    public static final int generating_loading_fail = 2131951700;
    public static final int generating_loading_text = 2131951701;
    public static final int home = 2131951703;
    public static final int individuation_title = 2131951708;
    public static final int mine = 2131951750;
    public static final int mine_individuation = 2131951752;
    public static final int new_splash_activity_first = 2131951822;
    public static final int open_big_image = 2131951827;
    public static final int save = 2131951944;
    /**
     * The five splash_dialog_ entries are separate strings, and each needs its own lookup.
     */
    public static final int splash_dialog_agree = 2131951951;
    public static final int splash_dialog_cancel = 2131951952;
    public static final int splash_dialog_hello_content = 2131951953;
    public static final int splash_dialog_hello_tips = 2131951954;
    public static final int splash_dialog_loading = 2131951955;

    /**
     * The private constructor blocks instances, since the class only holds constants.
     */
    private R$string() {
    }
}
