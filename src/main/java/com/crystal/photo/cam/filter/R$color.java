/*
 * Integer IDs for the app's color resources, passed to Android color lookups such as getColor.
 * Each constant is only a lookup key, not the color value itself.
 */
package com.crystal.photo.cam.filter;

public final class R$color {
    public static final int black = 2131099681;
    public static final int color_B3FFFFFF = 2131099726;
    public static final int color_FF23CAFF = 2131099750;
    public static final int color_FF332C2C = 2131099752;
    public static final int color_FF49D2FF = 2131099754;
    public static final int color_FF666B71 = 2131099758;
    public static final int color_FF87C21B = 2131099764;
    public static final int color_FF98E6FF = 2131099767;
    public static final int color_FF9ECE43 = 2131099768;
    public static final int color_FFB7DE6C = 2131099771;
    public static final int color_FFF3F3F3 = 2131099781;
    public static final int color_FFFFABAB = 2131099787;
    public static final int purple_200 = 2131100385;
    public static final int purple_500 = 2131100386;
    public static final int purple_700 = 2131100387;
    public static final int teal_200 = 2131100400;
    public static final int teal_700 = 2131100401;
    public static final int transparent = 2131100404;
    public static final int white = 2131100422;

    /**
     * The private constructor blocks instances, since the class only holds constants.
     */
    private R$color() {
    }
}
