/*
 * Holds the identifier of one theme style resource of the ad library.
 */
package com.crystal.photo.cam.filter.ad_lib;

public final class R$style {
    public static final int NotTitleTheme = 2132017458;

    private R$style() {}
}
