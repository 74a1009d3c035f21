package x;

/**
 * The resource ids that callers read here, under the class names they use. The string ids are the
 * table of app.ResourceIds.StringIds (fixed numbers); layouts, view ids, drawables, colours and
 * dimensions are those of the app R (net.dravonix.ssmarket.R), which aapt makes from src/main/res.
 */
public final class AppResources {
    private AppResources() {
    }

    /** The string ids under each name that callers use for them. */
    public static final class string extends app.ResourceIds.StringIds {
        public static final int loc_text_1792 = net.dravonix.ssmarket.R.string.loc_text_1792;
    }

    public static final class Strings extends app.ResourceIds.StringIds {
    }

    public static final class StringIds extends app.ResourceIds.StringIds {
    }

    public static final class StringKeys extends app.ResourceIds.StringIds {
        public static final int loc_text_229 = net.dravonix.ssmarket.R.string.loc_text_229;
    }

    public static final class stringKeys extends app.ResourceIds.StringIds {
    }

    public static final class StringResources extends app.ResourceIds.StringIds {
    }

    public static final class strings extends app.ResourceIds.StringIds {
    }

    public static final class Keys extends app.ResourceIds.StringIds {
    }

    /** Layout ids; each is the app R's layout of the same name. */
    public static final class LayoutIds {
        public static final int activity_common_sinsangcash_charge = net.dravonix.ssmarket.R.layout.activity_common_sinsangcash_charge;
        public static final int activity_common_sinsangpay_delete_user = net.dravonix.ssmarket.R.layout.activity_common_sinsangpay_delete_user;
        public static final int activity_dome_sinsangcash_history = net.dravonix.ssmarket.R.layout.activity_dome_sinsangcash_history;
        public static final int activity_sinsangcash_refund_request = net.dravonix.ssmarket.R.layout.activity_sinsangcash_refund_request;
        public static final int activity_sinsangpay_pay_manage = net.dravonix.ssmarket.R.layout.activity_sinsangpay_pay_manage;
        public static final int some_store_home_best_good_fragment = net.dravonix.ssmarket.R.layout.some_store_home_best_good_fragment;
        public static final int some_store_home_empty_view = net.dravonix.ssmarket.R.layout.some_store_home_empty_view;
        public static final int some_store_home_goods_count = net.dravonix.ssmarket.R.layout.some_store_home_goods_count;
        public static final int some_store_home_premium_top_item = net.dravonix.ssmarket.R.layout.some_store_home_premium_top_item;
        public static final int some_store_home_top_item = net.dravonix.ssmarket.R.layout.some_store_home_top_item;
        public static final int view_holder_some_store_home_more_data_bottom = net.dravonix.ssmarket.R.layout.view_holder_some_store_home_more_data_bottom;
        public static final int view_some_sinsangcash_history_menu = net.dravonix.ssmarket.R.layout.view_some_sinsangcash_history_menu;
        public static final int viewholder_common_order_detail_middle_of_top = net.dravonix.ssmarket.R.layout.viewholder_common_order_detail_middle_of_top;
        public static final int viewholder_common_sinsangcash_charge_keypad_item = net.dravonix.ssmarket.R.layout.viewholder_common_sinsangcash_charge_keypad_item;
        public static final int viewholder_common_sinsangcash_history_item = net.dravonix.ssmarket.R.layout.viewholder_common_sinsangcash_history_item;
        public static final int viewholder_common_sinsangcash_history_top = net.dravonix.ssmarket.R.layout.viewholder_common_sinsangcash_history_top;
        public static final int viewholder_common_sinsangpay_main_item = net.dravonix.ssmarket.R.layout.viewholder_common_sinsangpay_main_item;
        public static final int viewholder_dome_sinsangcash_history_top = net.dravonix.ssmarket.R.layout.viewholder_dome_sinsangcash_history_top;
        public static final int viewholder_filter_bar_v2 = net.dravonix.ssmarket.R.layout.viewholder_filter_bar_v2;
        public static final int viewholder_some_order_ssd_detail_bottom = net.dravonix.ssmarket.R.layout.viewholder_some_order_ssd_detail_bottom;
        public static final int viewholder_some_order_ssd_detail_bottom_of_top = net.dravonix.ssmarket.R.layout.viewholder_some_order_ssd_detail_bottom_of_top;
        public static final int viewholder_some_order_ssd_detail_description_bottom = net.dravonix.ssmarket.R.layout.viewholder_some_order_ssd_detail_description_bottom;
        public static final int viewholder_some_order_ssd_detail_description_goods = net.dravonix.ssmarket.R.layout.viewholder_some_order_ssd_detail_description_goods;
        public static final int viewholder_some_order_ssd_detail_description_option = net.dravonix.ssmarket.R.layout.viewholder_some_order_ssd_detail_description_option;
        public static final int viewholder_some_order_ssd_detail_description_store = net.dravonix.ssmarket.R.layout.viewholder_some_order_ssd_detail_description_store;
        public static final int viewholder_some_order_ssd_detail_middle2_of_top = net.dravonix.ssmarket.R.layout.viewholder_some_order_ssd_detail_middle2_of_top;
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
        public static final int viewholder_some_sinsangpay_top_error = net.dravonix.ssmarket.R.layout.viewholder_some_sinsangpay_top_error;
        public static final int viewholder_some_store_home_divider = net.dravonix.ssmarket.R.layout.viewholder_some_store_home_divider;
    }

    /** Layout ids; each is the app R's layout of the same name. */
    public static final class layout {
        public static final int bottomsheet_sinsang_cash_transfer_memo = net.dravonix.ssmarket.R.layout.bottomsheet_sinsang_cash_transfer_memo;
        public static final int bottomsheet_some_sinsangpay_change_alias = net.dravonix.ssmarket.R.layout.bottomsheet_some_sinsangpay_change_alias;
        public static final int fragment_some_sinsang_cash_save_history = net.dravonix.ssmarket.R.layout.fragment_some_sinsang_cash_save_history;
        public static final int view_some_sinsangcash_history_menu = net.dravonix.ssmarket.R.layout.view_some_sinsangcash_history_menu;
        public static final int viewholder_common_sinsangcash_charge_keypad_item = net.dravonix.ssmarket.R.layout.viewholder_common_sinsangcash_charge_keypad_item;
        public static final int viewholder_common_sinsangpay_main_item = net.dravonix.ssmarket.R.layout.viewholder_common_sinsangpay_main_item;
        public static final int viewholder_common_sinsangpay_main_top = net.dravonix.ssmarket.R.layout.viewholder_common_sinsangpay_main_top;
        public static final int viewholder_common_sinsangpay_pay_manage_empty = net.dravonix.ssmarket.R.layout.viewholder_common_sinsangpay_pay_manage_empty;
        public static final int viewholder_common_sinsangpay_pay_manage_top = net.dravonix.ssmarket.R.layout.viewholder_common_sinsangpay_pay_manage_top;
        public static final int viewholder_compose_container = net.dravonix.ssmarket.R.layout.viewholder_compose_container;
        public static final int viewholder_some_rank_item = net.dravonix.ssmarket.R.layout.viewholder_some_rank_item;
        public static final int viewholder_some_sinsangcash_save_item = net.dravonix.ssmarket.R.layout.viewholder_some_sinsangcash_save_item;
        public static final int viewholder_some_sinsangcash_save_top = net.dravonix.ssmarket.R.layout.viewholder_some_sinsangcash_save_top;
        public static final int viewholder_some_sinsangpay_main_bottom = net.dravonix.ssmarket.R.layout.viewholder_some_sinsangpay_main_bottom;
        public static final int viewholder_some_sinsangpay_pay_manage_bottom = net.dravonix.ssmarket.R.layout.viewholder_some_sinsangpay_pay_manage_bottom;
        public static final int viewholder_some_sinsangpay_pay_manage_item = net.dravonix.ssmarket.R.layout.viewholder_some_sinsangpay_pay_manage_item;
        public static final int viewholder_some_sinsangpay_top_error = net.dravonix.ssmarket.R.layout.viewholder_some_sinsangpay_top_error;
    }

    /** View ids; each is the app R's id of the same name. */
    public static final class ViewIds {
        public static final int clBank = net.dravonix.ssmarket.R.id.clBank;
        public static final int clContainer = net.dravonix.ssmarket.R.id.clContainer;
        public static final int clNotice = net.dravonix.ssmarket.R.id.clNotice;
        public static final int clTop = net.dravonix.ssmarket.R.id.clTop;
        public static final int commonEmptyView = net.dravonix.ssmarket.R.id.commonEmptyView;
        public static final int cvFilterBar = net.dravonix.ssmarket.R.id.cvFilterBar;
        public static final int etAccountNumber = net.dravonix.ssmarket.R.id.etAccountNumber;
        public static final int etPrice = net.dravonix.ssmarket.R.id.etPrice;
        public static final int flFaq = net.dravonix.ssmarket.R.id.flFaq;
        public static final int flInfo = net.dravonix.ssmarket.R.id.flInfo;
        public static final int flTalkIcon = net.dravonix.ssmarket.R.id.flTalkIcon;
        public static final int guideLine = net.dravonix.ssmarket.R.id.guideLine;
        public static final int ivArrow = net.dravonix.ssmarket.R.id.ivArrow;
        public static final int ivBottomLogo = net.dravonix.ssmarket.R.id.ivBottomLogo;
        public static final int ivCash = net.dravonix.ssmarket.R.id.ivCash;
        public static final int ivCashIcon = net.dravonix.ssmarket.R.id.ivCashIcon;
        public static final int ivCashSymbol = net.dravonix.ssmarket.R.id.ivCashSymbol;
        public static final int ivDivider = net.dravonix.ssmarket.R.id.ivDivider;
        public static final int ivFaq = net.dravonix.ssmarket.R.id.ivFaq;
        public static final int ivIcon = net.dravonix.ssmarket.R.id.ivIcon;
        public static final int ivMain = net.dravonix.ssmarket.R.id.ivMain;
        public static final int ivNowCash = net.dravonix.ssmarket.R.id.ivNowCash;
        public static final int llNowCash = net.dravonix.ssmarket.R.id.llNowCash;
        public static final int llRow = net.dravonix.ssmarket.R.id.llRow;
        public static final int llSavePrice = net.dravonix.ssmarket.R.id.llSavePrice;
        public static final int llTitleRow = net.dravonix.ssmarket.R.id.llTitleRow;
        public static final int priceAnimationTextView = net.dravonix.ssmarket.R.id.priceAnimationTextView;
        public static final int rtvConfirm = net.dravonix.ssmarket.R.id.rtvConfirm;
        public static final int rtvDelete = net.dravonix.ssmarket.R.id.rtvDelete;
        public static final int rtvRefund = net.dravonix.ssmarket.R.id.rtvRefund;
        public static final int rtvRefundAll = net.dravonix.ssmarket.R.id.rtvRefundAll;
        public static final int rvMain = net.dravonix.ssmarket.R.id.rvMain;
        public static final int tvBank = net.dravonix.ssmarket.R.id.tvBank;
        public static final int tvBankName = net.dravonix.ssmarket.R.id.tvBankName;
        public static final int tvBottom = net.dravonix.ssmarket.R.id.tvBottom;
        public static final int tvCashTotal = net.dravonix.ssmarket.R.id.tvCashTotal;
        public static final int tvDate = net.dravonix.ssmarket.R.id.tvDate;
        public static final int tvError = net.dravonix.ssmarket.R.id.tvError;
        public static final int tvInfo = net.dravonix.ssmarket.R.id.tvInfo;
        public static final int tvMain = net.dravonix.ssmarket.R.id.tvMain;
        public static final int tvOrderNum = net.dravonix.ssmarket.R.id.tvOrderNum;
        public static final int tvPrice = net.dravonix.ssmarket.R.id.tvPrice;
        public static final int tvPriceSub = net.dravonix.ssmarket.R.id.tvPriceSub;
        public static final int tvSavePrice = net.dravonix.ssmarket.R.id.tvSavePrice;
        public static final int tvServiceCancel = net.dravonix.ssmarket.R.id.tvServiceCancel;
        public static final int tvServiceGuide = net.dravonix.ssmarket.R.id.tvServiceGuide;
        public static final int tvSub = net.dravonix.ssmarket.R.id.tvSub;
        public static final int tvTop = net.dravonix.ssmarket.R.id.tvTop;
        public static final int vCall = net.dravonix.ssmarket.R.id.vCall;
        public static final int vLine = net.dravonix.ssmarket.R.id.vLine;
        public static final int vMessage = net.dravonix.ssmarket.R.id.vMessage;
    }

    /** View ids; each is the app R's id of the same name. */
    public static final class Ids {
        public static final int clItem = net.dravonix.ssmarket.R.id.clItem;
        public static final int flAlias = net.dravonix.ssmarket.R.id.flAlias;
        public static final int flRemove = net.dravonix.ssmarket.R.id.flRemove;
        public static final int ivBankLogo = net.dravonix.ssmarket.R.id.ivBankLogo;
        public static final int ivPlus = net.dravonix.ssmarket.R.id.ivPlus;
        public static final int ivWifi = net.dravonix.ssmarket.R.id.ivWifi;
        public static final int tvAccountNumber = net.dravonix.ssmarket.R.id.tvAccountNumber;
        public static final int tvAdd = net.dravonix.ssmarket.R.id.tvAdd;
        public static final int tvAlias = net.dravonix.ssmarket.R.id.tvAlias;
        public static final int tvMessage = net.dravonix.ssmarket.R.id.tvMessage;
        public static final int tvRefresh = net.dravonix.ssmarket.R.id.tvRefresh;
        public static final int tvText = net.dravonix.ssmarket.R.id.tvText;
    }

    /** View ids; each is the app R's id of the same name. */
    public static final class id {
        public static final int etAccountAlias = net.dravonix.ssmarket.R.id.etAccountAlias;
        public static final int ivArrow = net.dravonix.ssmarket.R.id.ivArrow;
        public static final int ivClose = net.dravonix.ssmarket.R.id.ivClose;
        public static final int llOptions = net.dravonix.ssmarket.R.id.llOptions;
        public static final int rtvConfirm = net.dravonix.ssmarket.R.id.rtvConfirm;
        public static final int rvMain = net.dravonix.ssmarket.R.id.rvMain;
        public static final int swipeRefreshLayout = net.dravonix.ssmarket.R.id.swipeRefreshLayout;
        public static final int tvAll = net.dravonix.ssmarket.R.id.tvAll;
        public static final int tvCharge = net.dravonix.ssmarket.R.id.tvCharge;
        public static final int tvDischarge = net.dravonix.ssmarket.R.id.tvDischarge;
        public static final int tvExpire = net.dravonix.ssmarket.R.id.tvExpire;
        public static final int tvKeypad = net.dravonix.ssmarket.R.id.tvKeypad;
        public static final int tvRefund = net.dravonix.ssmarket.R.id.tvRefund;
        public static final int tvRemainChar = net.dravonix.ssmarket.R.id.tvRemainChar;
        public static final int tvSave = net.dravonix.ssmarket.R.id.tvSave;
        public static final int tvTitle = net.dravonix.ssmarket.R.id.tvTitle;
        public static final int tvTransfer = net.dravonix.ssmarket.R.id.tvTransfer;
        public static final int tvWithdraw = net.dravonix.ssmarket.R.id.tvWithdraw;
    }

    /** Drawable ids; each is the app R's drawable of the same name. */
    public static final class drawable {
        public static final int bg_blue10_radius_4dp = net.dravonix.ssmarket.R.drawable.bg_blue10_radius_4dp;
        public static final int bg_gray20_radius_4dp = net.dravonix.ssmarket.R.drawable.bg_gray20_radius_4dp;
        public static final int bg_pink10_radius_4dp = net.dravonix.ssmarket.R.drawable.bg_pink10_radius_4dp;
        public static final int bg_radius_8_pink60_solid = net.dravonix.ssmarket.R.drawable.bg_radius_8_pink60_solid;
        public static final int ic_arrow_right_bold_16_ver01 = net.dravonix.ssmarket.R.drawable.ic_arrow_right_bold_16_ver01;
        public static final int ic_cash_16_gray70_ver01 = net.dravonix.ssmarket.R.drawable.ic_cash_16_gray70_ver01;
        public static final int ic_cash_16_gray90_ver01 = net.dravonix.ssmarket.R.drawable.ic_cash_16_gray90_ver01;
        public static final int ic_cash_24_gray90_ver01 = net.dravonix.ssmarket.R.drawable.ic_cash_24_gray90_ver01;
        public static final int ic_info_24_gray100_ver01 = net.dravonix.ssmarket.R.drawable.ic_info_24_gray100_ver01;
        public static final int img_busan_bank_32 = net.dravonix.ssmarket.R.drawable.img_busan_bank_32;
        public static final int img_citi_bank_32 = net.dravonix.ssmarket.R.drawable.img_citi_bank_32;
        public static final int img_cu_bank_32 = net.dravonix.ssmarket.R.drawable.img_cu_bank_32;
        public static final int img_dg_bank_32 = net.dravonix.ssmarket.R.drawable.img_dg_bank_32;
        public static final int img_epost_bank_32 = net.dravonix.ssmarket.R.drawable.img_epost_bank_32;
        public static final int img_hana_bank_32 = net.dravonix.ssmarket.R.drawable.img_hana_bank_32;
        public static final int img_ibk_bank_32 = net.dravonix.ssmarket.R.drawable.img_ibk_bank_32;
        public static final int img_jb_bank_32 = net.dravonix.ssmarket.R.drawable.img_jb_bank_32;
        public static final int img_jeju_bank_32 = net.dravonix.ssmarket.R.drawable.img_jeju_bank_32;
        public static final int img_k_bank_32 = net.dravonix.ssmarket.R.drawable.img_k_bank_32;
        public static final int img_kakao_bank_32 = net.dravonix.ssmarket.R.drawable.img_kakao_bank_32;
        public static final int img_kb_bank_32 = net.dravonix.ssmarket.R.drawable.img_kb_bank_32;
        public static final int img_kd_bbank_32 = net.dravonix.ssmarket.R.drawable.img_kd_bbank_32;
        public static final int img_kfcc_bank_32 = net.dravonix.ssmarket.R.drawable.img_kfcc_bank_32;
        public static final int img_kj_bank_32 = net.dravonix.ssmarket.R.drawable.img_kj_bank_32;
        public static final int img_kn_bank_32 = net.dravonix.ssmarket.R.drawable.img_kn_bank_32;
        public static final int img_nh_bank_32 = net.dravonix.ssmarket.R.drawable.img_nh_bank_32;
        public static final int img_sbbank_32_copy = net.dravonix.ssmarket.R.drawable.img_sbbank_32_copy;
        public static final int img_sc_bank_32 = net.dravonix.ssmarket.R.drawable.img_sc_bank_32;
        public static final int img_shinhan_bank_32 = net.dravonix.ssmarket.R.drawable.img_shinhan_bank_32;
        public static final int img_someprofile_empty_64_ver02 = net.dravonix.ssmarket.R.drawable.img_someprofile_empty_64_ver02;
        public static final int img_store_placeholder = net.dravonix.ssmarket.R.drawable.img_store_placeholder;
        public static final int img_suhyup_bank_32 = net.dravonix.ssmarket.R.drawable.img_suhyup_bank_32;
        public static final int img_woori_bank_32 = net.dravonix.ssmarket.R.drawable.img_woori_bank_32;
    }

    /** Drawable ids; each is the app R's drawable of the same name. */
    public static final class drawables {
        public static final int ic_arrow_right = net.dravonix.ssmarket.R.drawable.ic_arrow_right;
        public static final int ic_arrow_right_16_ver01 = net.dravonix.ssmarket.R.drawable.ic_arrow_right_16_ver01;
        public static final int ic_search = net.dravonix.ssmarket.R.drawable.ic_search;
    }

    /** Drawable ids; each is the app R's drawable of the same name. */
    public static final class DrawableResIds {
        public static final int icon_normal_color_14 = net.dravonix.ssmarket.R.drawable.icon_normal_color_14;
        public static final int icon_normal_color_15 = net.dravonix.ssmarket.R.drawable.icon_normal_color_15;
        public static final int icon_normal_color_16 = net.dravonix.ssmarket.R.drawable.icon_normal_color_16;
        public static final int icon_normal_color_17 = net.dravonix.ssmarket.R.drawable.icon_normal_color_17;
        public static final int icon_normal_color_18 = net.dravonix.ssmarket.R.drawable.icon_normal_color_18;
        public static final int icon_normal_color_19 = net.dravonix.ssmarket.R.drawable.icon_normal_color_19;
        public static final int icon_normal_color_20 = net.dravonix.ssmarket.R.drawable.icon_normal_color_20;
        public static final int icon_normal_color_21 = net.dravonix.ssmarket.R.drawable.icon_normal_color_21;
        public static final int icon_normal_color_22 = net.dravonix.ssmarket.R.drawable.icon_normal_color_22;
        public static final int icon_normal_color_23 = net.dravonix.ssmarket.R.drawable.icon_normal_color_23;
        public static final int icon_normal_color_24 = net.dravonix.ssmarket.R.drawable.icon_normal_color_24;
        public static final int icon_normal_color_collecting_45 = net.dravonix.ssmarket.R.drawable.icon_normal_color_collecting_45;
        public static final int icon_normal_color_collecting_46 = net.dravonix.ssmarket.R.drawable.icon_normal_color_collecting_46;
        public static final int icon_normal_color_collecting_47 = net.dravonix.ssmarket.R.drawable.icon_normal_color_collecting_47;
        public static final int icon_normal_color_collecting_48 = net.dravonix.ssmarket.R.drawable.icon_normal_color_collecting_48;
    }

    /** Colour ids; each is the app R's color of the same name. */
    public static final class Colors {
        public static final int g60 = net.dravonix.ssmarket.R.color.g60;
        public static final int primary01 = net.dravonix.ssmarket.R.color.primary01;
        public static final int white = net.dravonix.ssmarket.R.color.white;
    }

    /** Colour ids; each is the app R's color of the same name. */
    public static final class color {
        public static final int blue60 = net.dravonix.ssmarket.R.color.blue60;
        public static final int g30 = net.dravonix.ssmarket.R.color.g30;
        public static final int g80 = net.dravonix.ssmarket.R.color.g80;
        public static final int primary01 = net.dravonix.ssmarket.R.color.primary01;
    }

    /** Colour ids; each is the app R's color of the same name. */
    public static final class colors {
        public static final int g05 = net.dravonix.ssmarket.R.color.g05;
        public static final int transparent = net.dravonix.ssmarket.R.color.transparent;
    }

    /** Dimension ids; each is the app R's dimen of the same name. */
    public static final class dimen {
        public static final int bottombar_height = net.dravonix.ssmarket.R.dimen.bottombar_height;
    }
}
