/*
 * Integer IDs for views and destinations, used as keys by findViewById, binding and navigation
 * lookups. Each value stands for one id name declared in the app's resources.
 */
package com.crystal.photo.cam.filter;

public final class R$id {
    public static final int banner = 2131296383;
    public static final int bottom_navigation_view = 2131296397;
    public static final int clItem = 2131296439;
    public static final int clMineLogo = 2131296440;
    public static final int cl_about = 2131296441;
    public static final int cl_individuation = 2131296442;
    public static final int cl_privacy = 2131296445;
    public static final int cl_service = 2131296447;
    public static final int fl_progressbar = 2131296548;
    public static final int homeFragment = 2131296581;
    public static final int imageView = 2131296592;
    public static final int ivBanner = 2131296605;
    public static final int ivBg = 2131296606;
    public static final int ivCameraBtn = 2131296607;
    public static final int ivFilterContent = 2131296609;
    public static final int ivMineLogo = 2131296614;
    public static final int ivOilPaint = 2131296615;
    public static final int ivPhoto = 2131296616;
    public static final int ivRepair = 2131296621;
    /**
     * ivResult and iv_result are different constants (2131296622 and 2131296669), so a lookup with
     * one never finds a view declared with the other. The same holds for ivTop and iv_top, tvSave
     * and tv_save, and tvTitle and tv_title.
     */
    public static final int ivResult = 2131296622;
    public static final int ivReversalBtn = 2131296623;
    public static final int ivSharpening = 2131296624;
    public static final int ivTemplateBg = 2131296626;
    public static final int ivTop = 2131296627;
    public static final int iv_about = 2131296628;
    public static final int iv_back = 2131296633;
    public static final int iv_camera = 2131296636;
    public static final int iv_default = 2131296638;
    public static final int iv_enlarge = 2131296640;
    public static final int iv_individuation = 2131296642;
    public static final int iv_loading = 2131296655;
    public static final int iv_mode = 2131296659;
    public static final int iv_privacy = 2131296664;
    public static final int iv_result = 2131296669;
    public static final int iv_service = 2131296670;
    public static final int iv_setting = 2131296671;
    public static final int iv_top = 2131296672;
    public static final int llExtraContent = 2131296695;
    public static final int mineFragment = 2131296744;
    /**
     * This id constant differs from R$navigation.nav_graph (2131296780 against 2131755008).
     * Loading a graph resource takes the R$navigation value, not this one.
     */
    public static final int nav_graph = 2131296780;
    public static final int nav_host_fragment = 2131296781;
    public static final int pb_progressbar = 2131296827;
    public static final int previewView = 2131296845;
    public static final int rlyt_container = 2131296898;
    public static final int rvExtraTemplate = 2131296905;
    public static final int rvSelFilter = 2131296906;
    public static final int rvTemplate = 2131296908;
    public static final int rv_selecte_mode = 2131296913;
    public static final int splash_container = 2131296966;
    public static final int topTitleBar = 2131297050;
    public static final int tvOpenBigImage = 2131297091;
    public static final int tvSave = 2131297095;
    public static final int tvTemplateReplace = 2131297100;
    public static final int tvTitle = 2131297102;
    public static final int tv_about = 2131297105;
    public static final int tv_agree = 2131297106;
    public static final int tv_cancel = 2131297113;
    public static final int tv_content = 2131297114;
    public static final int tv_individuation = 2131297122;
    public static final int tv_privacy = 2131297133;
    public static final int tv_progress = 2131297134;
    public static final int tv_save = 2131297146;
    public static final int tv_service = 2131297148;
    public static final int tv_tips = 2131297151;
    public static final int tv_title = 2131297152;
    public static final int vShadow = 2131297166;
    public static final int webview_container = 2131297192;

    /**
     * The private constructor blocks instances, since the class only holds constants.
     */
    private R$id() {
    }
}
