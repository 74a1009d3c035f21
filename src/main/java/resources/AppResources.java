/*
 * Groups integer resource ids into nested holder classes by kind: colors, dimensions, drawables,
 * raw files, view ids and layout ids, plus seven string-holder names that all inherit one table.
 * Nothing is computed; callers only read static fields. Fields with a literal initializer are
 * compile-time constants, while fields declared bare and assigned in a static block are ordinary
 * static finals, read at run time after their holder class initializes. ViewIds and LayoutIds copy
 * their values from the app's R class instead of holding literals.
 */
package resources;

/**
 * The outer class has no fields of its own, and initializing it does not initialize any nested
 * class; each holder initializes on its own first active use.
 */
public final class AppResources {
    /**
     * Mixes two kinds of field: literal-initialized ones are constant variables that the compiler
     * copies into every class that reads them, so a changed value only takes effect once those
     * callers are recompiled. Blank finals assigned in the static block below are read from this
     * class at run time.
     */
    public static final class Colors {
        /**
         * As a constant variable, this can serve as a switch case label or an annotation value,
         * and reading it from another class does not trigger initialization of Colors.
         */
        public static final int black060 = 2131099690;
        public static final int blue40 = 2131099695;
        public static final int blue50 = 2131099696;
        /**
         * Declared without an initializer, so the compiler requires exactly one assignment in a
         * static initializer; that assignment is in the static block of this class.
         */
        public static final int blue60;
        public static final int blue70 = 2131099698;
        public static final int blue90 = 2131099699;
        public static final int color_45a148 = 2131099718;
        public static final int color_dark_gray_666666 = 2131099719;
        public static final int color_green_43a047;
        public static final int color_light_blue_f5faff;
        public static final int color_light_gray_888888 = 2131099722;
        public static final int color_light_gray_aaaaaa;
        public static final int color_light_gray_cccccc;
        public static final int color_light_gray_e0e0e0 = 2131099725;
        public static final int color_light_gray_ebebeb = 2131099726;
        public static final int color_light_gray_efefef = 2131099727;
        public static final int color_light_gray_f6f6f6;
        public static final int color_pink_fc6383;
        public static final int color_red_ff5252;
        public static final int color_yellow_ffa000;
        public static final int gray15 = 2131100065;
        public static final int gray90 = 2131100066;
        public static final int label_gray_01 = 2131100072;
        public static final int label_gray_02 = 2131100073;
        public static final int pink20 = 2131100907;
        public static final int pink70 = 2131100908;
        public static final int pink80;
        public static final int red = 2131101313;
        public static final int schoice_color = 2131101317;
        public static final int ssm_color_highlight_bright = 2131101328;
        public static final int text_color = 2131101338;
        public static final int w_color = 2131101356;
        public static final int white060 = 2131101359;
        public static final int white080 = 2131101360;

        static {
            // Runs once, when Colors is first initialized, for example on the first read of any
            // blank-final field. Fields assigned here are not constant variables, so `case
            // AppResources.Colors.blue60:` would not compile while `case
            // AppResources.Colors.blue50:` would. None of these assignments reads another field,
            // so their order does not matter.
            blue60 = 2131099697;
            color_green_43a047 = 2131099720;
            color_light_blue_f5faff = 2131099721;
            color_light_gray_aaaaaa = 2131099723;
            color_light_gray_cccccc = 2131099724;
            color_light_gray_f6f6f6 = 2131099728;
            color_pink_fc6383 = 2131099729;
            color_red_ff5252 = 2131099730;
            color_yellow_ffa000 = 2131099731;
            // A blank final left out of this block is a compile error ("might not have been
            // initialized"), and so is assigning one twice, so adding or removing a bare
            // declaration above needs the matching change here.
            pink80 = 2131100909;
        }
    }

    /**
     * Holds a single dimension id, declared blank and set in the static block, so every read goes
     * through Dimens initialization rather than being inlined.
     */
    public static final class Dimens {
        public static final int bottombar_height;

        static {
            // Because this value is assigned at run time, callers that read it pick up a changed
            // value without being recompiled, unlike the literal fields in the other holders.
            bottombar_height = 2131165267;
        }
    }

    /**
     * The largest holder, mixing literal constants with blank finals the same way Colors does.
     * Every declaration with no initializer here has its one assignment in the static block at the
     * end of the class.
     */
    public static final class Drawables {
        public static final int bg_4c000000_radius_4dp = 2131230877;
        /**
         * Blank final; its value comes from the static block, so it cannot be used where Java
         * demands a constant expression.
         */
        public static final int bg_blue10_radius_4dp;
        public static final int bg_circle_gray80 = 2131230886;
        public static final int bg_f7f7f7_radius_4dp = 2131230893;
        public static final int bg_f7f8fb_radius_2dp = 2131230894;
        public static final int bg_g100_stroke_g100_radius_100dp = 2131230898;
        public static final int bg_gradient_00000000_to_66000000 = 2131230908;
        public static final int bg_gradient_00222222_66222222_gray100 = 2131230911;
        public static final int bg_gray100_bottom_right_radius_16dp = 2131230917;
        public static final int bg_gray10_radius_100dp = 2131230919;
        public static final int bg_gray10_radius_4dp = 2131230920;
        public static final int bg_gray10_radius_4dp_border_gray20 = 2131230921;
        public static final int bg_gray10_stroke_gray30_radius_6dp = 2131230928;
        public static final int bg_gray15_radius_4dp = 2131230929;
        public static final int bg_gray20_radius_4dp = 2131230930;
        public static final int bg_gray20_radius_end_4dp = 2131230931;
        public static final int bg_gray20_radius_start_4dp = 2131230932;
        public static final int bg_gray20_vertical = 2131230933;
        public static final int bg_oval_888888 = 2131230943;
        public static final int bg_oval_ff5252 = 2131230945;
        public static final int bg_oval_ffffff = 2131230946;
        public static final int bg_pink10_radius_4dp;
        public static final int bg_pink60_radius_100dp = 2131230952;
        public static final int bg_pink60_radius_5dp = 2131230954;
        public static final int bg_radius_20_e2e2e2_border = 2131230973;
        public static final int bg_radius_20_pink60_solid = 2131230974;
        public static final int bg_radius_4_black040 = 2131230979;
        public static final int bg_radius_4_e2e2e2_solid_empty = 2131230980;
        public static final int bg_radius_4_f3f5f9_solid = 2131230982;
        public static final int bg_radius_4_gray10 = 2131230983;
        public static final int bg_radius_4_pink60_solid = 2131230986;
        public static final int bg_radius_4_rectangle_cccccc_solid = 2131230987;
        public static final int bg_radius_4_rectangle_gray40_solid = 2131230989;
        public static final int bg_radius_4dp_ffffff = 2131230995;
        public static final int bg_radius_6dp_ffffff = 2131231001;
        public static final int bg_radius_8_f6f6f6_solid = 2131231003;
        public static final int bg_radius_8_pink60_solid;
        public static final int bg_radius_9_pink60_solid_outline_ffffff = 2131231010;
        public static final int bg_rectangle_pink60_solid_empty2 = 2131231013;
        public static final int bg_top_radius_16_white100_solid = 2131231025;
        public static final int bg_white100_radius_4dp_border_gray100 = 2131231036;
        public static final int bg_white100_radius_4dp_border_gray20 = 2131231037;
        public static final int bg_white_stroke_dfe3ed_radius_6dp = 2131231041;
        public static final int bg_white_stroke_e3e6ed_radius_4dp = 2131231043;
        public static final int bg_white_top_rounded_16dp = 2131231045;
        public static final int dash_line_ebeef6 = 2131231118;
        public static final int dash_line_gray30 = 2131231119;
        /**
         * From here the arrow, check, info, x and image icons are mostly blank finals, each
         * assigned in the static block below. The ones in this run that carry literals, such as
         * the bold gray80 arrow and the plain check icon, stay compile-time constants.
         */
        public static final int ic_arrow_right_16_gray50_ver01;
        public static final int ic_arrow_right_16_ver01;
        public static final int ic_arrow_right_24_ver01;
        public static final int ic_arrow_right_bold_16_gray80_ver01 = 2131231290;
        public static final int ic_arrow_right_bold_16_ver01;
        public static final int ic_arrow_up_16_ver01;
        public static final int ic_camera_filled_32_gray50_ver01;
        public static final int ic_check_24_pink60_ver01;
        public static final int ic_check_24_ver01 = 2131231332;
        public static final int ic_filter_16_ver01;
        public static final int ic_home_filled_16_white100_ver01 = 2131231442;
        public static final int ic_info_16;
        public static final int ic_info_24_gray100_ver01;
        public static final int ic_info_bold_16_gray50_ver01;
        public static final int ic_info_filled_16_gray50_ver01 = 2131231460;
        public static final int ic_listorder_24_ver01 = 2131231482;
        public static final int ic_loading_filled_32_gray50_ver01;
        public static final int ic_location_filled_16_white100_ver01 = 2131231492;
        public static final int ic_membership_sschoice;
        public static final int ic_minus_24_gray70_ver01 = 2131231527;
        public static final int ic_minus_24_ver01 = 2131231528;
        public static final int ic_notice_filled_32_gray50_ver01;
        public static final int ic_plus_24_gray70_ver01 = 2131231584;
        public static final int ic_plus_24_ver01 = 2131231585;
        public static final int ic_refresh_filled_32_gray50_ver01;
        public static final int ic_star_filled_24_blue60_ver01;
        public static final int ic_trash_24_gray60_ver01 = 2131231696;
        public static final int ic_x_16_gray70_ver01;
        public static final int ic_x_16_pink60_ver01;
        public static final int ic_x_24_gray80_ver01;
        public static final int ic_x_24_ver01 = 2131231726;
        public static final int ic_x_bold_24_ver01;
        public static final int ic_x_circle_filled_24_gray40_ver01;
        public static final int ic_x_circle_filled_24_gray60_ver01;
        public static final int ic_x_circle_filled_bold_16_gray40_ver01;
        public static final int img_domeprofile_empty_64_ver02;
        public static final int img_flight_16_ver01;
        public static final int img_mbs_1_filled;
        public static final int img_mbsjoin_filled_16_white100_ver01 = 2131231860;
        public static final int img_snslogo_instagram_32_ver01;
        public static final int img_snslogo_kakaotalk_32_ver01;
        public static final int img_snslogo_line_32_ver01;
        public static final int img_snslogo_wechat_32_ver01;
        public static final int img_someprofile_empty_64_ver02;
        public static final int img_store_placeholder;
        /**
         * Like the ripple, round and selector entries after it, this takes its literal here and is
         * a constant variable.
         */
        public static final int oval_pink60 = 2131232109;
        public static final int rect_bottom_line_gray20 = 2131232136;
        public static final int ripple_rounded_100dp = 2131232143;
        public static final int ripple_rounded_100dp_bright = 2131232144;
        public static final int ripple_rounded_10dp = 2131232145;
        public static final int ripple_rounded_12dp = 2131232146;
        public static final int ripple_rounded_18dp = 2131232147;
        public static final int ripple_rounded_20dp = 2131232148;
        public static final int ripple_rounded_21dp = 2131232149;
        public static final int ripple_rounded_23dp = 2131232150;
        public static final int ripple_rounded_24dp = 2131232151;
        public static final int ripple_rounded_2dp = 2131232152;
        public static final int ripple_rounded_4dp = 2131232153;
        public static final int ripple_rounded_4dp_bright = 2131232154;
        public static final int ripple_rounded_5dp = 2131232155;
        public static final int ripple_rounded_6dp = 2131232156;
        public static final int ripple_rounded_8dp = 2131232157;
        public static final int ripple_rounded_8dp_bright = 2131232158;
        public static final int ripple_top_rounded_16dp = 2131232159;
        public static final int round_odd_rect_shape1 = 2131232161;
        public static final int round_rect_shape4 = 2131232167;
        public static final int round_rect_shape_radius_2_1 = 2131232172;
        public static final int round_rect_shape_radius_4_11 = 2131232177;
        public static final int rounded_dome_common_pressed3 = 2131232186;
        public static final int rounded_dome_spinner_normal4 = 2131232189;
        public static final int rounded_focused = 2131232195;
        public static final int schoice_selector_btn_option_change2 = 2131232196;
        public static final int schoice_selector_option_item_text5 = 2131232198;
        public static final int schoice_selector_option_item_text6 = 2131232199;
        public static final int schoice_selector_option_item_text7 = 2131232200;
        public static final int selector_btn_option_minus2 = 2131232213;
        public static final int selector_btn_option_plus2 = 2131232214;
        public static final int selector_check_box = 2131232219;
        public static final int selector_color_default_gray100_selected_gray70 = 2131232220;
        public static final int selector_common_pink60_tab_item = 2131232225;
        public static final int selector_dome_common9 = 2131232229;
        public static final int selector_order_detail_top_arrow = 2131232253;
        public static final int selector_radius_4_pink60_gray40 = 2131232258;
        public static final int selector_radius_4_pink60_solid = 2131232259;
        public static final int selector_some_paylist_item_arrow_v2 = 2131232273;
        public static final int selector_tab_dot = 2131232275;
        public static final int selector_text_color_gray80_disabled_gray50 = 2131232279;
        public static final int selector_text_dome_common80 = 2131232292;
        public static final int selector_text_dome_common86 = 2131232293;
        /**
         * The last blank final of Drawables; its assignment closes the static block.
         */
        public static final int transparent;

        static {
            // Executes on first initialization of Drawables, for example the first read of one of
            // these fields from outside the class. Reads of the literal fields above are inlined
            // by the compiler and do not cause this block to run.
            bg_blue10_radius_4dp = 2131230880;
            bg_pink10_radius_4dp = 2131230951;
            bg_radius_8_pink60_solid = 2131231007;
            ic_arrow_right_16_gray50_ver01 = 2131231284;
            ic_arrow_right_16_ver01 = 2131231286;
            ic_arrow_right_24_ver01 = 2131231287;
            ic_arrow_right_bold_16_ver01 = 2131231291;
            ic_arrow_up_16_ver01 = 2131231294;
            ic_camera_filled_32_gray50_ver01 = 2131231312;
            ic_check_24_pink60_ver01 = 2131231331;
            ic_filter_16_ver01 = 2131231421;
            ic_info_16 = 2131231451;
            ic_info_24_gray100_ver01 = 2131231453;
            ic_info_bold_16_gray50_ver01 = 2131231455;
            ic_loading_filled_32_gray50_ver01 = 2131231488;
            ic_membership_sschoice = 2131231515;
            ic_notice_filled_32_gray50_ver01 = 2131231558;
            ic_refresh_filled_32_gray50_ver01 = 2131231611;
            ic_star_filled_24_blue60_ver01 = 2131231657;
            ic_x_16_gray70_ver01 = 2131231722;
            ic_x_16_pink60_ver01 = 2131231723;
            ic_x_24_gray80_ver01 = 2131231725;
            ic_x_bold_24_ver01 = 2131231728;
            ic_x_circle_filled_24_gray40_ver01 = 2131231730;
            ic_x_circle_filled_24_gray60_ver01 = 2131231731;
            ic_x_circle_filled_bold_16_gray40_ver01 = 2131231732;
            img_domeprofile_empty_64_ver02 = 2131231812;
            img_flight_16_ver01 = 2131231818;
            img_mbs_1_filled = 2131231843;
            img_snslogo_instagram_32_ver01 = 2131231966;
            img_snslogo_kakaotalk_32_ver01 = 2131231967;
            img_snslogo_line_32_ver01 = 2131231968;
            img_snslogo_wechat_32_ver01 = 2131231969;
            img_someprofile_empty_64_ver02 = 2131231978;
            img_store_placeholder = 2131231999;
            // Each blank final of Drawables appears exactly once in this block; a missing or
            // doubled assignment stops the class from compiling.
            transparent = 2131232321;
        }
    }

    /**
     * Raw-resource ids; one has a literal and one is a blank final.
     */
    public static final class Raws {
        /**
         * Literal-initialized, so it is a constant variable inlined into readers.
         */
        public static final int finger_anim = 2131951628;
        public static final int lottie_topbar_lens;

        static {
            // Set when Raws initializes; readers see whatever value this line holds at run time,
            // with no recompiling of callers.
            lottie_topbar_lens = 2131951654;
        }
    }

    /** View ids; each is the app R's id of the same name. */
    public static final class ViewIds {
        /**
         * Each field copies the field of the same name from R.id. If that R field is a constant
         * variable, this one is too and is inlined into readers; otherwise the value is copied
         * when ViewIds initializes. A name that no longer exists in R.id makes this class fail to
         * compile, so removing a view id from the layouts also requires removing its line here.
         */
        public static final int clItem = net.dravonix.ssmarket.R.id.clItem;
        public static final int flArrowLeft = net.dravonix.ssmarket.R.id.flArrowLeft;
        public static final int flArrowRight = net.dravonix.ssmarket.R.id.flArrowRight;
        public static final int indicator = net.dravonix.ssmarket.R.id.indicator;
        public static final int ivAdd = net.dravonix.ssmarket.R.id.ivAdd;
        public static final int ivArrowLeft = net.dravonix.ssmarket.R.id.ivArrowLeft;
        public static final int ivArrowRight = net.dravonix.ssmarket.R.id.ivArrowRight;
        public static final int ivCashSymbol = net.dravonix.ssmarket.R.id.ivCashSymbol;
        public static final int ivCashTotalSymbol = net.dravonix.ssmarket.R.id.ivCashTotalSymbol;
        public static final int ivCashUseSymbol = net.dravonix.ssmarket.R.id.ivCashUseSymbol;
        public static final int ivCoin = net.dravonix.ssmarket.R.id.ivCoin;
        public static final int ivIcon = net.dravonix.ssmarket.R.id.ivIcon;
        public static final int ivMain = net.dravonix.ssmarket.R.id.ivMain;
        public static final int ivNonRefundablePoint = net.dravonix.ssmarket.R.id.ivNonRefundablePoint;
        public static final int ivPlus = net.dravonix.ssmarket.R.id.ivPlus;
        public static final int ivRefundablePoint = net.dravonix.ssmarket.R.id.ivRefundablePoint;
        public static final int llIndicator = net.dravonix.ssmarket.R.id.llIndicator;
        public static final int llRow = net.dravonix.ssmarket.R.id.llRow;
        public static final int llTitleRow = net.dravonix.ssmarket.R.id.llTitleRow;
        public static final int pvCashYen = net.dravonix.ssmarket.R.id.pvCashYen;
        public static final int rvPayMethod = net.dravonix.ssmarket.R.id.rvPayMethod;
        public static final int tvAdd = net.dravonix.ssmarket.R.id.tvAdd;
        public static final int tvBankAlias = net.dravonix.ssmarket.R.id.tvBankAlias;
        public static final int tvCash = net.dravonix.ssmarket.R.id.tvCash;
        public static final int tvCashTotal = net.dravonix.ssmarket.R.id.tvCashTotal;
        public static final int tvCashUse = net.dravonix.ssmarket.R.id.tvCashUse;
        public static final int tvCount = net.dravonix.ssmarket.R.id.tvCount;
        public static final int tvDate = net.dravonix.ssmarket.R.id.tvDate;
        public static final int tvDetail = net.dravonix.ssmarket.R.id.tvDetail;
        public static final int tvExpirePrice = net.dravonix.ssmarket.R.id.tvExpirePrice;
        public static final int tvItem = net.dravonix.ssmarket.R.id.tvItem;
        public static final int tvMain = net.dravonix.ssmarket.R.id.tvMain;
        public static final int tvNoneRefundablePoint = net.dravonix.ssmarket.R.id.tvNoneRefundablePoint;
        public static final int tvNoneRefundablePointInfo = net.dravonix.ssmarket.R.id.tvNoneRefundablePointInfo;
        public static final int tvPrice = net.dravonix.ssmarket.R.id.tvPrice;
        public static final int tvRefundablePoint = net.dravonix.ssmarket.R.id.tvRefundablePoint;
        public static final int tvRefundablePointInfo = net.dravonix.ssmarket.R.id.tvRefundablePointInfo;
        public static final int tvSavePrice = net.dravonix.ssmarket.R.id.tvSavePrice;
        public static final int tvStatus = net.dravonix.ssmarket.R.id.tvStatus;
        public static final int tvSub = net.dravonix.ssmarket.R.id.tvSub;
        public static final int tvText = net.dravonix.ssmarket.R.id.tvText;
        public static final int tvTop = net.dravonix.ssmarket.R.id.tvTop;
        public static final int tvTotalPoint = net.dravonix.ssmarket.R.id.tvTotalPoint;
        public static final int vLine = net.dravonix.ssmarket.R.id.vLine;
        /**
         * The last entry follows the same rule as the rest: its value can never differ from
         * R.id.vLineBottom, because it is read straight from that field.
         */
        public static final int vLineBottom = net.dravonix.ssmarket.R.id.vLineBottom;
    }

    /** Layout ids; each is the app R's layout of the same name. */
    public static final class LayoutIds {
        /**
         * Each entry mirrors R.layout under the same name, so for a given build it holds the same
         * value as the R field. Whether it counts as a compile-time constant follows from how
         * R.layout declares the field.
         */
        public static final int activity_dome_sinsangcash_history = net.dravonix.ssmarket.R.layout.activity_dome_sinsangcash_history;
        public static final int activity_some_sinsang_cash_expire = net.dravonix.ssmarket.R.layout.activity_some_sinsang_cash_expire;
        public static final int activity_some_sinsangcash_history = net.dravonix.ssmarket.R.layout.activity_some_sinsangcash_history;
        public static final int activity_some_sinsangpay_main = net.dravonix.ssmarket.R.layout.activity_some_sinsangpay_main;
        public static final int bottomsheet_sinsang_cash_transfer_memo = net.dravonix.ssmarket.R.layout.bottomsheet_sinsang_cash_transfer_memo;
        public static final int fragment_some_sinsang_cash_save_history = net.dravonix.ssmarket.R.layout.fragment_some_sinsang_cash_save_history;
        public static final int view_some_sinsangcash_history_menu = net.dravonix.ssmarket.R.layout.view_some_sinsangcash_history_menu;
        public static final int viewholder_common_sinsangcash_charge_keypad_item = net.dravonix.ssmarket.R.layout.viewholder_common_sinsangcash_charge_keypad_item;
        public static final int viewholder_common_sinsangcash_history_item = net.dravonix.ssmarket.R.layout.viewholder_common_sinsangcash_history_item;
        public static final int viewholder_common_sinsangcash_history_top = net.dravonix.ssmarket.R.layout.viewholder_common_sinsangcash_history_top;
        public static final int viewholder_common_sinsangpay_main_item = net.dravonix.ssmarket.R.layout.viewholder_common_sinsangpay_main_item;
        public static final int viewholder_common_sinsangpay_main_top = net.dravonix.ssmarket.R.layout.viewholder_common_sinsangpay_main_top;
        public static final int viewholder_common_sinsangpay_pay_manage_empty = net.dravonix.ssmarket.R.layout.viewholder_common_sinsangpay_pay_manage_empty;
        public static final int viewholder_common_sinsangpay_pay_manage_top = net.dravonix.ssmarket.R.layout.viewholder_common_sinsangpay_pay_manage_top;
        public static final int viewholder_dome_sinsangcash_history_top = net.dravonix.ssmarket.R.layout.viewholder_dome_sinsangcash_history_top;
        public static final int viewholder_some_sinsangcash_expire_item = net.dravonix.ssmarket.R.layout.viewholder_some_sinsangcash_expire_item;
        public static final int viewholder_some_sinsangcash_expire_top = net.dravonix.ssmarket.R.layout.viewholder_some_sinsangcash_expire_top;
        public static final int viewholder_some_sinsangcash_history_cashtype = net.dravonix.ssmarket.R.layout.viewholder_some_sinsangcash_history_cashtype;
        public static final int viewholder_some_sinsangcash_save_item = net.dravonix.ssmarket.R.layout.viewholder_some_sinsangcash_save_item;
        public static final int viewholder_some_sinsangcash_save_top = net.dravonix.ssmarket.R.layout.viewholder_some_sinsangcash_save_top;
        public static final int viewholder_some_sinsangpay_main_bottom = net.dravonix.ssmarket.R.layout.viewholder_some_sinsangpay_main_bottom;
        public static final int viewholder_some_sinsangpay_pay_manage_bottom = net.dravonix.ssmarket.R.layout.viewholder_some_sinsangpay_pay_manage_bottom;
        public static final int viewholder_some_sinsangpay_pay_manage_item = net.dravonix.ssmarket.R.layout.viewholder_some_sinsangpay_pay_manage_item;
        public static final int viewholder_some_sinsangpay_pay_method_empty = net.dravonix.ssmarket.R.layout.viewholder_some_sinsangpay_pay_method_empty;
        public static final int viewholder_some_sinsangpay_pay_method_item = net.dravonix.ssmarket.R.layout.viewholder_some_sinsangpay_pay_method_item;
        /**
         * A layout dropped from R.layout breaks compilation at its line here rather than failing
         * at run time.
         */
        public static final int viewholder_some_sinsangpay_top_error = net.dravonix.ssmarket.R.layout.viewholder_some_sinsangpay_top_error;
    }

    /** The string ids under the names that callers use for them; the table is app.ResourceIds.StringIds. */
    public static final class string extends app.ResourceIds.StringIds {
    }

    /**
     * Adds nothing to its superclass. A static field read through a subclass name resolves to the
     * field declared in app.ResourceIds.StringIds, so every one of these holder names reads the
     * same values. Such a read initializes only the declaring superclass, never this subclass.
     */
    public static final class strings extends app.ResourceIds.StringIds {
    }

    /**
     * Same table under another spelling; Java names are case-sensitive, so Strings and strings are
     * distinct nested classes that share every inherited field.
     */
    public static final class Strings extends app.ResourceIds.StringIds {
    }

    /**
     * Shares its simple name with its superclass, which is why the extends clause is fully
     * qualified. Inside AppResources, a bare `StringIds` means this nested class, and `extends
     * StringIds` would name the class itself, a cyclic inheritance that does not compile.
     */
    public static final class StringIds extends app.ResourceIds.StringIds {
    }

    /**
     * Another alias for the same inherited string ids; callers using StringKeys read exactly the
     * fields they would through Strings.
     */
    public static final class StringKeys extends app.ResourceIds.StringIds {
    }

    /**
     * Differs from StringKeys only in letter case, and the two resolve to the same inherited
     * fields.
     */
    public static final class stringKeys extends app.ResourceIds.StringIds {
    }

    /**
     * Each of these subclasses gets an implicit public no-argument constructor that calls super().
     * They therefore compile only while app.ResourceIds.StringIds is not final and offers a
     * no-argument constructor accessible from here.
     */
    public static final class StringResources extends app.ResourceIds.StringIds {
    }
}
