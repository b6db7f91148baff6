/*
 * Maps style and theme names to the int IDs passed to setTheme, to dialog constructors or to view
 * style attributes.
 */
package com.crystal.photo.cam.filter.common;

public final class R$style {
    private R$style() {
    }

    /**
     * In hex, FullTheme is 0x7F14011E, with type byte 0x14.
     */
    public static final int FullTheme = 2132017438;
    public static final int NotTitleTheme = 2132017458;
    public static final int Theme_BulingBuling = 2132017686;
    public static final int buttonStyle_common = 2132018233;
    public static final int loading_dialog_style = 2132018238;
    public static final int textStyle_16_black = 2132018245;
    public static final int textStyle_16_white = 2132018248;
    public static final int textStyle_18_black = 2132018249;
    public static final int textStyle_20_black = 2132018250;
}
