/*
 * Holds integer resource identifiers as compile-time constants, grouped into nested classes by
 * kind: drawables, view ids, layouts and one styleable attribute set. Code elsewhere refers to
 * these names instead of raw numbers, so each value must stay in step with the resource it
 * identifies. The styleable group works differently from the others: it pairs an array of
 * attribute identifiers with index constants that point into that array.
 */
package app.network;

public final class ResourceIds21 {
    /**
     * These are static final int fields initialised with literals, so Java inlines their values
     * into any class that reads them at compile time. If a value changes, those callers must be
     * recompiled or they keep the old number.
     */
    public static final class Drawable2 {
        /**
         * Within each group the values rise in the order the names are listed, so every name maps
         * to a distinct number.
         */
        public static final int bg_radius_12_222222_solid = 2131230969;
        public static final int bg_radius_12_cccccc_dash_outline = 2131230970;
        public static final int ic_arrow_left_16_ver01 = 2131231277;
        public static final int ic_chevron_arrow_left_gray_400_24_n = 2131231363;
        public static final int ic_chevron_arrow_left_gray_800_24_n = 2131231364;
        public static final int ic_chevron_arrow_right_gray_400_16_n = 2131231365;
        public static final int ic_chevron_arrow_right_gray_800_24_n = 2131231367;
        public static final int ic_plus_circle_spay_sisang_40_n = 2131231587;
        public static final int ic_spay_20 = 2131231643;
        public static final int ic_spay_card_page_dot_gray = 2131231644;
        public static final int ic_spay_card_page_dot_gray_400_d = 2131231645;
        public static final int ic_spay_card_page_dot_gray_400_s = 2131231646;
        public static final int img_spay_bottom_logo_gray_300_n = 2131231981;
        public static final int img_spay_thumb_style_01 = 2131231984;
        public static final int img_spay_thumb_style_02 = 2131231985;
        public static final int img_spay_wifi_emptystate_32_n = 2131231986;
        public static final int selector_ic_chevron_arrow_left_24 = 2131232247;
        public static final int selector_ic_chevron_arrow_right_24 = 2131232248;
        public static final int selector_ic_spay_card_page_dot_plus = 2131232251;
    }

    /**
     * View and value identifiers share one flat namespace. Each name, such as tvMain, maps to
     * exactly one value wherever it is used.
     */
    public static final class Id {
        public static final int auto = 2131427455;
        public static final int clItem = 2131427594;
        public static final int color = 2131427656;
        public static final int composeGuideTooltip = 2131427671;
        public static final int drop = 2131427849;
        public static final int fill = 2131427971;
        public static final int flArrowLeft = 2131427992;
        public static final int flArrowRight = 2131427993;
        public static final int flFaq = 2131428023;
        public static final int horizontal = 2131428149;
        public static final int indicator = 2131428188;
        public static final int ivArrowLeft = 2131428210;
        public static final int ivArrowRight = 2131428211;
        public static final int ivBankLogo = 2131428215;
        public static final int ivBottomLogo = 2131428221;
        public static final int ivDivider = 2131428253;
        public static final int ivFaq = 2131428260;
        public static final int ivMain = 2131428288;
        public static final int ivPlus = 2131428313;
        public static final int ivWifi = 2131428371;
        public static final int llIndicator = 2131428440;
        public static final int none = 2131428584;
        public static final int off = 2131428596;
        public static final int on = 2131428597;
        public static final int rvMain = 2131428823;
        public static final int rvPayMethod = 2131428827;
        public static final int scale = 2131428835;
        public static final int scale_down = 2131428836;
        public static final int slide = 2131428881;
        public static final int swap = 2131428944;
        public static final int swipeRefreshLayout = 2131428945;
        public static final int thinWorm = 2131428994;
        public static final int tvAccountNumber = 2131429026;
        public static final int tvAdd = 2131429028;
        public static final int tvBankAlias = 2131429052;
        public static final int tvCount = 2131429135;
        public static final int tvDelete = 2131429149;
        public static final int tvItem = 2131429269;
        public static final int tvMain = 2131429291;
        public static final int tvMessage = 2131429304;
        public static final int tvRefresh = 2131429435;
        public static final int tvServiceCancel = 2131429484;
        public static final int tvServiceGuide = 2131429485;
        public static final int tvSub = 2131429529;
        public static final int tvText = 2131429547;
        public static final int vertical = 2131429684;
        public static final int worm = 2131429726;
    }

    /**
     * Layout identifiers for the delete-user screen, the main screen and the view holders used in
     * their lists.
     */
    public static final class Layout2 {
        public static final int activity_common_sinsangpay_delete_user = 2131623994;
        public static final int activity_some_sinsangpay_main = 2131624058;
        public static final int viewholder_common_sinsangpay_main_item = 2131624445;
        public static final int viewholder_common_sinsangpay_main_top = 2131624446;
        public static final int viewholder_some_sinsangpay_main_bottom = 2131624580;
        public static final int viewholder_some_sinsangpay_pay_method_empty = 2131624581;
        public static final int viewholder_some_sinsangpay_pay_method_item = 2131624582;
        public static final int viewholder_some_sinsangpay_top_error = 2131624583;
    }

    /**
     * Attribute set for a page indicator view. The array lists the attribute identifiers, and each
     * PageIndicatorView_ constant gives the position of one attribute within that array.
     */
    public static final class Styleable {
        /**
         * Eighteen entries in ascending order. Their positions must line up with the index
         * constants below, which run from 0 to 17 with no gaps.
         */
        public static final int[] PageIndicatorView = new int[]{
            2130969685,
            2130969686,
            2130969687,
            2130969688,
            2130969689,
            2130969690,
            2130969691,
            2130969692,
            2130969693,
            2130969694,
            2130969695,
            2130969696,
            2130969697,
            2130969698,
            2130969699,
            2130969700,
            2130969701,
            2130969702
        };
        /**
         * These constants are positions, not resource ids. For example,
         * PageIndicatorView_piv_count = 3 selects the fourth array entry, 2130969688, and
         * PageIndicatorView_piv_animationDuration = 0 selects the first, 2130969685.
         */
        public static final int PageIndicatorView_piv_animationDuration = 0;
        public static final int PageIndicatorView_piv_animationType = 1;
        public static final int PageIndicatorView_piv_autoVisibility = 2;
        public static final int PageIndicatorView_piv_count = 3;
        public static final int PageIndicatorView_piv_dynamicCount = 4;
        public static final int PageIndicatorView_piv_fadeOnIdle = 5;
        public static final int PageIndicatorView_piv_idleDuration = 6;
        public static final int PageIndicatorView_piv_interactiveAnimation = 7;
        public static final int PageIndicatorView_piv_orientation = 8;
        public static final int PageIndicatorView_piv_padding = 9;
        public static final int PageIndicatorView_piv_radius = 10;
        public static final int PageIndicatorView_piv_rtl_mode = 11;
        public static final int PageIndicatorView_piv_scaleFactor = 12;
        public static final int PageIndicatorView_piv_select = 13;
        public static final int PageIndicatorView_piv_selectedColor = 14;
        public static final int PageIndicatorView_piv_strokeWidth = 15;
        public static final int PageIndicatorView_piv_unselectedColor = 16;
        /**
         * The highest index equals the array length minus one, here 18 - 1 = 17, which selects
         * 2130969702. Adding an attribute therefore needs both a new array entry and a matching
         * new index constant; reordering either side alone makes every later index read the wrong
         * attribute.
         */
        public static final int PageIndicatorView_piv_viewPager = 17;
    }
}
