/*
 * Integer theme and style resource IDs, passed to setTheme or to style parameters.
 */
package com.crystal.photo.cam.filter;

public final class R$style {
    public static final int FullTheme = 2132017438;
    public static final int NotTitleTheme = 2132017458;
    public static final int SplashTheme = 2132017546;
    public static final int Theme_BulingBuling = 2132017686;

    private R$style() {
    }
}
