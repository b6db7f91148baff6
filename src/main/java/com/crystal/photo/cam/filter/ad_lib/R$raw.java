/*
 * Holds the identifier of the ad library's single raw resource.
 */
package com.crystal.photo.cam.filter.ad_lib;

public final class R$raw {
    public static final int keep = 2131886087;

    private R$raw() {}
}
