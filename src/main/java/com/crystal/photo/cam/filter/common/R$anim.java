/*
 * Maps animation resource names to the int IDs that Android resource lookups take.
 */
package com.crystal.photo.cam.filter.common;

public final class R$anim {
    private R$anim() {
    }

    public static final int ainm_bottom_in = 2130771980;
    public static final int ainm_bottom_out = 2130771981;
    public static final int loading_ainm = 2130772037;
}
