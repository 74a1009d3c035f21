/*
 * Holds fixed integer identifiers that other code reads by name, grouped by kind in nested
 * classes: colors, drawables, view ids, layouts, and one styleable attribute array with its index
 * constants. No method here runs logic, and every member is a static final field. The only link
 * inside this file is between the StyleableRes array and its index constants, which must be kept
 * in step when either one changes.
 */
package app.network;

/**
 * Members are reached statically through the nested classes, for example
 * AppResources7.IdRes.etPrice. The outer class declares no fields of its own.
 */
public final class AppResources7 {

    /**
     * Each int here is a compile-time constant, so javac copies its value into any class that
     * reads it. A changed value reaches callers only after they are recompiled.
     */
    public static final class ColorRes {
        public static final int black_color = 2131099694;
        public static final int gray_color = 2131100068;
    }

    /**
     * Declaration order is not numeric order: img_suhyup_bank_32 (2131232012) comes after
     * selector_text_sinsangpay_keypad (2131232294). Nothing can rely on a constant's position or
     * on a numeric range.
     */
    public static final class DrawableRes {
        public static final int bg_radius_8_gray10_outline_gray20 = 2131231005;
        public static final int btn_arrow_sinsangcash_keypad = 2131231047;
        public static final int edittext_sinsangcash_refund_focused = 2131231133;
        public static final int edittext_sinsangcash_refund_normal = 2131231134;
        public static final int ic_chevron_arrow_gray_800_left_56_n = 2131231362;
        public static final int ic_chevron_arrow_sinsang_left_56_p = 2131231368;
        public static final int ic_info_circle_gray_400_24_n = 2131231457;
        public static final int ic_scash_16_ver01 = 2131231621;
        public static final int img_spay_faq_banner_link_n = 2131231983;
        public static final int ripple_fff0ef_rounded_100dp = 2131232140;
        public static final int selector_edittext_sinsangcash_refund = 2131232238;
        public static final int selector_text_sinsangpay_keypad = 2131232294;
        /**
         * The bank images share a naming pattern, but their values are not evenly spaced.
         * img_kb_bank_32 is 2131231836 and img_kakao_bank_32 is 2131231835, while
         * img_suhyup_bank_32 is 2131232012. One bank's value can't be found by adding an offset to
         * another's, so each needs its own field reference.
         */
        public static final int img_suhyup_bank_32 = 2131232012;
        public static final int ic_check_circle_40_ver01 = 2131231333;
        public static final int img_woori_bank_32 = 2131232017;
        public static final int img_sc_bank_32 = 2131231938;
        public static final int img_shinhan_bank_32 = 2131231940;
        public static final int img_sbbank_32_copy = 2131231937;
        public static final int img_nh_bank_32 = 2131231887;
        public static final int img_kn_bank_32 = 2131231840;
        public static final int img_spay_faq_banner1_link_n = 2131231982;
        public static final int img_kj_bank_32 = 2131231839;
        public static final int ic_cash_16_gray70_ver01 = 2131231319;
        public static final int img_kfcc_bank_32 = 2131231838;
        public static final int img_jb_bank_32 = 2131231831;
        public static final int img_kd_bbank_32 = 2131231837;
        public static final int ic_cash_16_gray90_ver01 = 2131231320;
        public static final int img_k_bank_32 = 2131231833;
        public static final int img_dg_bank_32 = 2131231810;
        public static final int img_cu_bank_32 = 2131231808;
        public static final int ic_spoint_coin_66_n = 2131231650;
        public static final int img_busan_bank_32 = 2131231752;
        public static final int img_spay_wifi_emptystate_32_n = 2131231986;
        public static final int img_ibk_bank_32 = 2131231824;
        public static final int ic_cash_24_gray90_ver01 = 2131231321;
        public static final int img_jeju_bank_32 = 2131231832;
        public static final int img_hana_bank_32 = 2131231822;
        public static final int img_epost_bank_32 = 2131231815;
        public static final int img_citi_bank_32 = 2131231765;
        public static final int img_kb_bank_32 = 2131231836;
        public static final int img_kakao_bank_32 = 2131231835;
    }

    /**
     * Names are case-sensitive Java identifiers. tvCash, tvCashGlobal, tvCashTotal and tvCashUse
     * are four separate constants with the four consecutive values 2131429090 to 2131429093.
     */
    public static final class IdRes {
        public static final int etPrice = 2131427889;
        public static final int tvRefundablePointInfo = 2131429439;
        public static final int tvBottom = 2131429057;
        public static final int ivRefundablePoint = 2131428321;
        public static final int clKeypad = 2131427595;
        public static final int tvNoneRefundablePointInfo = 2131429332;
        public static final int tvKeypad = 2131429278;
        public static final int tvDate = 2131429144;
        public static final int tvWithdraw = 2131429601;
        public static final int priceAnimationTextView = 2131428733;
        public static final int tvBank = 2131429051;
        public static final int tvPrice = 2131429392;
        public static final int tvExpire = 2131429190;
        public static final int llNowCash = 2131428448;
        public static final int ivNowCash = 2131428303;
        public static final int clBank = 2131427544;
        public static final int tvRefundablePoint = 2131429438;
        public static final int toolbar = 2131429003;
        public static final int tvSave = 2131429471;
        public static final int tvInfo = 2131429248;
        public static final int tvRefund = 2131429436;
        public static final int ivCashSymbol = 2131428227;
        public static final int ivCashIcon = 2131428226;
        public static final int ivArrow = 2131428208;
        public static final int tvSavePrice = 2131429472;
        public static final int appbar = 2131427448;
        public static final int tvDetail = 2131429164;
        public static final int tvRefundAll = 2131429437;
        public static final int tvCash = 2131429090;
        public static final int tvStatus = 2131429512;
        public static final int tvCharge = 2131429100;
        public static final int ivIcon = 2131428268;
        public static final int tvPriceSub = 2131429399;
        public static final int tvNoneRefundablePoint = 2131429331;
        public static final int ivCashTotalSymbol = 2131428228;
        public static final int tvAll = 2131429043;
        public static final int tvCashGlobal = 2131429091;
        public static final int ivCash = 2131428225;
        public static final int vLine = 2131429659;
        public static final int etAccountNumber = 2131427869;
        public static final int cvFilterBar = 2131427736;
        public static final int tvConfirm = 2131429122;
        public static final int tvText = 2131429547;
        public static final int vLineBottom = 2131429660;
        public static final int tvBankName = 2131429053;
        public static final int llOptions = 2131428450;
        public static final int ivCashUseSymbol = 2131428229;
        public static final int tvTop = 2131429556;
        public static final int llRow = 2131428467;
        public static final int ivCoin = 2131428242;
        public static final int coordinatorlayout = 2131427691;
        public static final int clContainer = 2131427562;
        public static final int commonEmptyView = 2131427667;
        public static final int tvCashTotal = 2131429092;
        public static final int llSavePrice = 2131428468;
        public static final int tvDischarge = 2131429172;
        public static final int tvOrderNum = 2131429360;
        public static final int tvCashUse = 2131429093;
        public static final int flMenu = 2131428052;
        public static final int flInfo = 2131428040;
        public static final int guideLine = 2131428137;
        public static final int svOptions = 2131428922;
        public static final int clTop = 2131427633;
        public static final int swipeRefreshLayout = 2131428945;
        public static final int ivNonRefundablePoint = 2131428300;
        public static final int tvTotalPoint = 2131429570;
        public static final int llTitleRow = 2131428480;
        public static final int rvMain = 2131428823;
        public static final int icMenu = 2131428162;
    }

    /**
     * These are plain ints with no type checking, like every other group here. Passing a layout
     * constant where a view id or drawable is expected still compiles.
     */
    public static final class LayoutRes {
        public static final int viewholder_common_sinsangcash_history_top = 2131624444;
        public static final int viewholder_some_sinsangcash_save_item = 2131624578;
        public static final int activity_some_sinsang_cash_expire = 2131624055;
        public static final int view_some_sinsangcash_history_menu = 2131624421;
        public static final int activity_sinsangcash_refund_request = 2131624031;
        public static final int viewholder_some_sinsangcash_save_top = 2131624579;
        public static final int viewholder_common_sinsangcash_charge_keypad_item = 2131624442;
        public static final int fragment_some_sinsang_cash_save_history = 2131624207;
        public static final int activity_dome_sinsangcash_history = 2131624018;
        public static final int viewholder_some_sinsangcash_history_cashtype = 2131624577;
        public static final int activity_common_sinsangcash_charge = 2131623993;
        public static final int viewholder_dome_sinsangcash_history_top = 2131624494;
        public static final int activity_some_sinsangcash_history = 2131624057;
        public static final int viewholder_common_sinsangcash_history_item = 2131624443;
    }

    /**
     * Pairs one attribute array with index constants named PriceAnimationTextView_ followed by an
     * attribute name. Each constant is a position in that array, not a value from it.
     */
    public static final class StyleableRes {
        /**
         * The ten entries are in ascending order, and the four android_-prefixed names use indices
         * 0 to 3. Inserting or removing an entry shifts every later position, so each index
         * constant after that point would then select the wrong slot.
         */
        public static final int[] PriceAnimationTextView = new int[]{16842901, 16842903, 16842904, 16842927, 2130969091, 2130969260, 2130969263, 2130969265, 2130969266, 2130969564};
        /**
         * Worked example: PriceAnimationTextView[PriceAnimationTextView_hintText] is
         * PriceAnimationTextView[6], which is 2130969263.
         */
        public static final int PriceAnimationTextView_hintText = 6;
        /**
         * The ten index constants use each value from 0 to 9 exactly once, matching the array
         * length of 10. Every slot is named, and no index runs past the end.
         */
        public static final int PriceAnimationTextView_android_textSize = 0;
        public static final int PriceAnimationTextView_android_gravity = 3;
        public static final int PriceAnimationTextView_hintColor = 5;
        public static final int PriceAnimationTextView_android_textColor = 2;
        public static final int PriceAnimationTextView_hintTextStyle = 8;
        public static final int PriceAnimationTextView_hintTextColor = 7;
        public static final int PriceAnimationTextView_android_textStyle = 1;
        /**
         * maxPrice is 9, the last valid index, so an entry appended to the array would need a new
         * constant with index 10.
         */
        public static final int PriceAnimationTextView_maxPrice = 9;
        public static final int PriceAnimationTextView_endText = 4;
    }
}
