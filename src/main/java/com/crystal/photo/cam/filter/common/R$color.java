/*
 * Maps each colour resource name to its int ID. A constant here is an ID, not an ARGB value, even
 * where the name ends in hex digits; code gets the colour by passing the ID to a Resources or
 * ContextCompat colour getter. These are static final int compile-time constants, so their values
 * are copied into every class that reads them, and a class compiled against older values keeps the
 * old numbers.
 */
package com.crystal.photo.cam.filter.common;

public final class R$color {
    /**
     * The private constructor means the class is never instantiated; every member is a static
     * constant read through the class name.
     */
    private R$color() {
    }

    /**
     * Black colors
     */
    public static final int black = 2131099681;
    /**
     * In hex, 2131099697 is 0x7F060031. The 0x7F byte marks the app's own package, 0x06 is the
     * type byte that every colour ID here shares, and the low 16 bits, 0x0031, are the entry
     * index.
     */
    public static final int color_0F84B76E = 2131099697;
    public static final int color_14B2BAC2 = 2131099698;
    public static final int color_212121 = 2131099700;
    public static final int color_26FFFFFF = 2131099701;
    public static final int color_2B431B = 2131099702;
    public static final int color_2D2D2D = 2131099703;
    public static final int color_3F3F3F = 2131099704;
    public static final int color_40FFFFFF = 2131099705;
    public static final int color_414141 = 2131099706;
    public static final int color_53575E = 2131099708;
    public static final int color_59000000 = 2131099710;
    public static final int color_5D3417 = 2131099711;
    public static final int color_66FFFFFF = 2131099713;
    public static final int color_69FFFFFF = 2131099714;
    public static final int color_80000000 = 2131099716;
    public static final int color_8084B76E = 2131099717;
    public static final int color_80FFABAB = 2131099718;
    public static final int color_80FFFFFF = 2131099719;
    public static final int color_84B76E = 2131099720;
    public static final int color_8BBF74 = 2131099721;
    public static final int color_9B9B9B = 2131099722;
    public static final int color_A8E090 = 2131099724;
    public static final int color_BAFFFFFF = 2131099727;
    public static final int color_BFFFFFFF = 2131099728;
    public static final int color_C6F0B4 = 2131099730;
    public static final int color_C8F2B7 = 2131099731;
    public static final int color_D5D5D5 = 2131099733;
    public static final int color_E1F4DA = 2131099736;
    public static final int color_E9C2A5 = 2131099737;
    public static final int color_ECFFE3 = 2131099738;
    public static final int color_F0DDC3 = 2131099741;
    public static final int color_F5F5F5 = 2131099742;
    public static final int color_F9FCF9 = 2131099743;
    public static final int color_FBFBFB = 2131099744;
    public static final int color_FBFFF9 = 2131099745;
    /**
     * The ID 2131099746 (0x7F060062) has no link to the FF000000 in the name. Passing this ID
     * straight to a paint or view colour setter would take the ID's own bits as the colour.
     */
    public static final int color_FF000000 = 2131099746;
    public static final int color_FF1D92FF = 2131099747;
    public static final int color_FF1E1E1E = 2131099748;
    /**
     * color_FF212121 and color_212121 are separate resources with separate IDs, 2131099749 and
     * 2131099700. Nothing in this class ties their colours together, so changing one resource
     * leaves the other as it is.
     */
    public static final int color_FF212121 = 2131099749;
    public static final int color_FF2D2D2D = 2131099751;
    public static final int color_FF3F3F3F = 2131099753;
    public static final int color_FF55C0BA = 2131099755;
    public static final int color_FF5BAF99 = 2131099756;
    public static final int color_FF63920E = 2131099757;
    public static final int color_FF66CBC5 = 2131099759;
    public static final int color_FF6A6A6A = 2131099760;
    public static final int color_FF6BB5DD = 2131099761;
    public static final int color_FF7F8993 = 2131099762;
    public static final int color_FF86E1FF = 2131099763;
    public static final int color_FF87C21B = 2131099764;
    public static final int color_FF8FE2DD = 2131099765;
    public static final int color_FF98DBD7 = 2131099766;
    public static final int color_FF9ECE43 = 2131099768;
    public static final int color_FFA2A2A2 = 2131099769;
    public static final int color_FFABD857 = 2131099770;
    public static final int color_FFB7DE6C = 2131099771;
    public static final int color_FFBADCA7 = 2131099772;
    public static final int color_FFBBC1C6 = 2131099773;
    public static final int color_FFC0E878 = 2131099774;
    public static final int color_FFC9C9C9 = 2131099775;
    public static final int color_FFD9D9D9 = 2131099776;
    public static final int color_FFE59F78 = 2131099778;
    public static final int color_FFE9FFBF = 2131099779;
    public static final int color_FFECFFC9 = 2131099780;
    public static final int color_FFF9FCF9 = 2131099782;
    public static final int color_FFFCFFFF = 2131099783;
    public static final int color_FFFF196E = 2131099784;
    public static final int color_FFFF759F = 2131099785;
    public static final int color_FFFF891F = 2131099786;
    public static final int color_FFFFAD4A = 2131099788;
    public static final int color_FFFFAF67 = 2131099789;
    /**
     * Green colors
     */
    public static final int green = 2131099838;
    /**
     * Purple colors
     */
    public static final int purple_200 = 2131100385;
    /**
     * IDs follow the names in character order, so purple_500 is one above purple_200. Adding a
     * number to one ID to reach another shade only works while no resource is added between them,
     * because a new name shifts the later IDs at the next build.
     */
    public static final int purple_500 = 2131100386;
    public static final int purple_700 = 2131100387;
    /**
     * Teal colors
     */
    public static final int teal_200 = 2131100400;
    public static final int teal_700 = 2131100401;
    /**
     * White colors
     */
    public static final int white = 2131100422;
}
