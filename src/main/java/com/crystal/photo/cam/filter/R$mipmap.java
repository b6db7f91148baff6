/*
 * Integer IDs for the app's mipmap images, passed to image lookups such as setImageResource or
 * getDrawable. The values rise in name order, so names with numbers do not get IDs in numeric
 * order.
 */
package com.crystal.photo.cam.filter;

public final class R$mipmap {
    /**
     * Example: bg_midsize_temple_1 is 2131689493, and the next ID, 2131689494, is
     * bg_midsize_temple_10, not _2. Code that picks the n-th template must use an explicit array
     * of these constants rather than adding n to the first one.
     */
    public static final int bg_midsize_temple_1 = 2131689493;
    public static final int bg_midsize_temple_10 = 2131689494;
    public static final int bg_midsize_temple_11 = 2131689495;
    public static final int bg_midsize_temple_12 = 2131689496;
    public static final int bg_midsize_temple_13 = 2131689497;
    public static final int bg_midsize_temple_14 = 2131689498;
    public static final int bg_midsize_temple_15 = 2131689499;
    public static final int bg_midsize_temple_16 = 2131689500;
    public static final int bg_midsize_temple_17 = 2131689501;
    public static final int bg_midsize_temple_18 = 2131689502;
    public static final int bg_midsize_temple_2 = 2131689503;
    public static final int bg_midsize_temple_3 = 2131689504;
    public static final int bg_midsize_temple_4 = 2131689505;
    public static final int bg_midsize_temple_5 = 2131689506;
    public static final int bg_midsize_temple_6 = 2131689507;
    public static final int bg_midsize_temple_7 = 2131689508;
    public static final int bg_midsize_temple_8 = 2131689509;
    public static final int bg_midsize_temple_9 = 2131689510;
    /**
     * The three home banner images sort as one, three, two, so their IDs 2131689542, 2131689543
     * and 2131689544 follow that order.
     */
    public static final int fragment_home_banner_one = 2131689542;
    public static final int fragment_home_banner_three = 2131689543;
    public static final int fragment_home_banner_two = 2131689544;
    public static final int ic_home_banner = 2131689554;
    public static final int ic_home_cartoon = 2131689555;
    public static final int ic_home_filter = 2131689556;
    public static final int ic_home_oil_painting = 2131689557;
    public static final int ic_home_repair = 2131689558;
    public static final int ic_home_sharpening = 2131689559;
    public static final int ic_launcher = 2131689560;
    public static final int ic_launcher_round = 2131689561;
    public static final int ic_logo = 2131689565;
    public static final int ic_result_left_line = 2131689610;
    public static final int ic_result_right_line = 2131689611;
    public static final int icon_cam_albums = 2131689614;
    public static final int icon_camera_reversal = 2131689615;
    /**
     * icon_face_filter_default_check is its own resource with the next ID after
     * icon_face_filter_default. The word-numbered entries that follow run five, four, one, three,
     * two in ID order.
     */
    public static final int icon_face_filter_default = 2131689618;
    public static final int icon_face_filter_default_check = 2131689619;
    public static final int icon_face_filter_five = 2131689620;
    public static final int icon_face_filter_four = 2131689621;
    public static final int icon_face_filter_one = 2131689622;
    public static final int icon_face_filter_three = 2131689623;
    public static final int icon_face_filter_two = 2131689624;
    public static final int icon_face_or_painting_choose = 2131689625;
    public static final int icon_generate_photo_loading = 2131689626;
    /**
     * icon_painting_1 to _6 are consecutive (2131689629 to 2131689634), with icon_painting_default
     * right after. The enlarge_ set runs from 2131689636 to 2131689641, with its default at
     * 2131689642.
     */
    public static final int icon_painting_1 = 2131689629;
    public static final int icon_painting_2 = 2131689630;
    public static final int icon_painting_3 = 2131689631;
    public static final int icon_painting_4 = 2131689632;
    public static final int icon_painting_5 = 2131689633;
    public static final int icon_painting_6 = 2131689634;
    public static final int icon_painting_default = 2131689635;
    public static final int icon_painting_enlarge_1 = 2131689636;
    public static final int icon_painting_enlarge_2 = 2131689637;
    public static final int icon_painting_enlarge_3 = 2131689638;
    public static final int icon_painting_enlarge_4 = 2131689639;
    public static final int icon_painting_enlarge_5 = 2131689640;
    public static final int icon_painting_enlarge_6 = 2131689641;
    public static final int icon_painting_enlarge_default = 2131689642;
    /**
     * icon_painting_one to _six are separate resources from the digit-numbered set above. Their
     * IDs follow name order: five, four, one, six, three, two.
     */
    public static final int icon_painting_five = 2131689643;
    public static final int icon_painting_four = 2131689644;
    public static final int icon_painting_one = 2131689645;
    public static final int icon_painting_six = 2131689646;
    public static final int icon_painting_three = 2131689647;
    public static final int icon_painting_two = 2131689648;
    public static final int icon_pass_camera = 2131689649;
    public static final int icon_photo_default = 2131689650;
    public static final int mine_about = 2131689655;
    public static final int mine_button_close = 2131689657;
    public static final int mine_button_open = 2131689658;
    public static final int mine_logo = 2131689659;
    public static final int mine_privacy = 2131689660;
    public static final int mine_right_arrow = 2131689661;
    public static final int mine_service = 2131689662;
    public static final int mine_setting = 2131689663;
    /**
     * The paint_ entries follow the same name order, five through two, from 2131689664 to
     * 2131689669.
     */
    public static final int paint_five = 2131689664;
    public static final int paint_four = 2131689665;
    public static final int paint_one = 2131689666;
    public static final int paint_six = 2131689667;
    public static final int paint_three = 2131689668;
    public static final int paint_two = 2131689669;
    public static final int splash_bg = 2131689674;
    public static final int splash_hi = 2131689676;
    public static final int splash_line = 2131689677;
    public static final int splash_name = 2131689678;
    public static final int splash_start = 2131689679;
    public static final int splash_top_bg = 2131689680;
    public static final int splash_top_line = 2131689681;
    /**
     * tab_home_select, tab_home_selected, tab_home_un_select and tab_home_unselect are four
     * distinct images with four distinct IDs. The tab_me_ and tab_mine_ entries are likewise
     * separate.
     */
    public static final int tab_home_select = 2131689682;
    public static final int tab_home_selected = 2131689683;
    public static final int tab_home_un_select = 2131689684;
    public static final int tab_home_unselect = 2131689685;
    public static final int tab_me_select = 2131689686;
    public static final int tab_me_un_select = 2131689687;
    public static final int tab_mine_selected = 2131689688;
    public static final int tab_mine_unselect = 2131689689;

    /**
     * The private constructor blocks instances, since the class only holds constants.
     */
    private R$mipmap() {
    }
}
