/*
 * Gives the one array resource its int ID for Android resource lookups.
 */
package com.crystal.photo.cam.filter.common;

public final class R$array {
    private R$array() {
    }

    public static final int TDDisPresetProperties = 2130903040;
}
