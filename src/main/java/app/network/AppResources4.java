/*
 * Holds Android resource ids as int constants, grouped by kind into nested classes for animations,
 * drawables, view ids, styles and layouts. Most groups hold fixed literals. LayoutResources
 * instead reads its two values from the app's R class, so those follow whatever R holds. Callers
 * read a constant by group and name, such as AppResources4.IdRes.rvMain.
 */
package app.network;

public final class AppResources4 {


    /**
     * Animation resource ids. There is one entry.
     */
    public static final class AnimRes {
        public static final int bdg_plusani_w = 2131951617;
    }

    /**
     * Drawable ids. Several names come in pairs that differ only by an _n or _s ending, or by _on
     * and _off. Each name in a pair has its own id, so a caller switching state must pick the
     * matching constant.
     */
    public static final class DrawableRes {
        public static final int bg_radius_4dp_3e3bc9 = 2131230994;
        public static final int btn_watermark_left_choose_n = 2131231058;
        public static final int btn_watermark_left_choose_s = 2131231059;
        public static final int btn_watermark_right_choose_n = 2131231060;
        public static final int btn_watermark_right_choose_s = 2131231061;
        public static final int dome_watermark_off = 2131231125;
        public static final int dome_watermark_on = 2131231126;
        public static final int ic_camera_m = 2131231314;
        public static final int ic_coupon = 2131231386;
        public static final int img_setting_truck_120 = 2131231939;
        public static final int oval_shape = 2131232110;
        public static final int selector_gray40_selected_gray80 = 2131232246;
        public static final int selector_text_delivery_set = 2131232282;
    }

    /**
     * View ids used to find widgets in inflated layouts. Blank lines only group them visually, and
     * the order of the fields has no meaning. Each name must map to a distinct id, or lookups
     * would return the wrong view.
     */
    public static final class IdRes {
        public static final int clPriceContainer = 2131427616;

        public static final int rvMain = 2131428823;

        public static final int tvTemp2 = 2131429536;
        public static final int tvTemp3 = 2131429539;

        public static final int ivLanguage = 2131428281;

        public static final int cvGoAlaramSetting = 2131427739;



        public static final int tvOn = 2131429340;
        public static final int tvOff = 2131429339;


        public static final int tvPrivateMode = 2131429403;

        public static final int tvLanguage = 2131429279;

        public static final int rlTime1 = 2131428807;
        public static final int rlTime2 = 2131428808;

        public static final int llMainContainer = 2131428447;

        public static final int rlStoreNotice = 2131428806;

        public static final int swAlarmSet = 2131428924;
        public static final int swAlarmSetStoreNotice = 2131428926;
        public static final int swAlarmSetSinsangTalk = 2131428925;
        public static final int swMarketingAlarmSet = 2131428937;
        public static final int swAlarmNoInterrupt = 2131428923;

        public static final int glCenter = 2131428120;
        public static final int etPrice = 2131427889;
        public static final int tvTime1 = 2131429553;
        public static final int tvTime2 = 2131429554;
        public static final int rlSave = 2131428804;
        public static final int rlSinsangTalk = 2131428805;

        public static final int flLanguageItem = 2131428046;

        public static final int swipeRefreshLayout = 2131428945;
    }

    /**
     * Style resource ids, applied by name to switches and time pickers.
     */
    public static final class StyleRes {
        public static final int MySwitch = 2132083064;
        public static final int SSMTimePicker = 2132083111;
    }

    /**
     * Layout resource ids given as literals, unlike LayoutResources below.
     */
    public static final class LayoutRes {
        public static final int activity_common_mypage_alarmset = 2131623991;

        public static final int activity_dome_delivery_setting = 2131624002;

        public static final int activity_some_mypage_language = 2131624047;
        public static final int some_mypage_language_item = 2131624384;
    }

    // The classes below carry the names that callers read here: strings from the table of
    // app.ResourceIds.StringIds, the rest the app R's resource of the same name.
    public static final class StringResources extends app.ResourceIds.StringIds {
    }

    /**
     * These values are copied from net.dravonix.ssmarket.R.layout, so they stay equal to the R
     * fields of the same name.
     */
    public static final class LayoutResources {
        public static final int some_delivery_list_item = net.dravonix.ssmarket.R.layout.some_delivery_list_item;
        public static final int some_delivery_list_top = net.dravonix.ssmarket.R.layout.some_delivery_list_top;
    }
}
