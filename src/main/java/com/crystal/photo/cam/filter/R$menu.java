/*
 * Holds the single menu resource ID, which is passed to menu inflation.
 */
package com.crystal.photo.cam.filter;

public final class R$menu {
    public static final int bottom_nav_menu = 2131623936;

    private R$menu() {
    }
}
