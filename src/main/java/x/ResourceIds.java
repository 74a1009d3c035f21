/*
 * Gives callers one place to read Android resource ids under several nested class names. String
 * ids are never copied here: four empty final subclasses inherit the static fields of
 * app.ResourceIds.StringIds, so every alias resolves to the same fields. View and layout ids are
 * copied one by one from the app's generated R class into static final ints, so each holder field
 * equals its R counterpart of the same name. Nothing here keeps mutable state, and no call order
 * is needed beyond ordinary Java class initialization.
 */
package x;

/**
 * Outer holder with no fields or methods of its own; its members are only the nested classes, so
 * it acts as a namespace and callers write ResourceIds.Holder.field. Adding an id means adding a
 * field to the right nested class under exactly the name R uses, because a name absent from R
 * stops compilation of this class.
 */
public final class ResourceIds {
    /**
     * The string ids: the fields and the static block once written here, and every other one,
     * are in app.ResourceIds.StringIds, one table for all callers.
     */
    public static final class StringIds extends app.ResourceIds.StringIds {
    }

    /** The same string ids under the other names that callers use for them. */
    public static final class string extends app.ResourceIds.StringIds {
    }

    /**
     * Another alias that declares nothing. A reference such as Strings.foo resolves to the static
     * field declared in app.ResourceIds.StringIds, and under Java's rules only that declaring
     * class is initialized by the access, so the aliases never hold separate copies that could
     * drift apart.
     */
    public static final class Strings extends app.ResourceIds.StringIds {
    }

    /**
     * Last alias, with the same empty body. Because it adds no members, a new string id belongs in
     * the shared superclass, not here. A same-named static field declared here would hide the
     * inherited one for StringRes callers only, and the aliases would then disagree.
     */
    public static final class StringRes extends app.ResourceIds.StringIds {
    }

    /** View ids that callers read here; each is the app R's id of the same name. */
    public static final class ViewIds {
        /**
         * Each field is assigned from R.id when this class is initialized. If the R field is a
         * compile-time constant, javac inlines its value here and in any caller that reads this
         * field, so such callers must be rebuilt together with R whenever the ids change. Field
         * order carries no meaning; only the names must match R.
         */
        public static final int clFirstTopContainer = net.dravonix.ssmarket.R.id.clFirstTopContainer;
        public static final int clPopupForStatusChange = net.dravonix.ssmarket.R.id.clPopupForStatusChange;
        public static final int clSearch = net.dravonix.ssmarket.R.id.clSearch;
        public static final int cvGoTop = net.dravonix.ssmarket.R.id.cvGoTop;
        public static final int cvGuideForAllSelect = net.dravonix.ssmarket.R.id.cvGuideForAllSelect;
        public static final int flChange = net.dravonix.ssmarket.R.id.flChange;
        public static final int flChangeContainer = net.dravonix.ssmarket.R.id.flChangeContainer;
        public static final int flRecentSearchContainer = net.dravonix.ssmarket.R.id.flRecentSearchContainer;
        public static final int flSearch = net.dravonix.ssmarket.R.id.flSearch;
        public static final int hsvRecentSearchTop = net.dravonix.ssmarket.R.id.hsvRecentSearchTop;
        /**
         * ivIcon also appears in the id holder below; both read the same R field, so
         * ViewIds.ivIcon == id.ivIcon holds and callers may use either name.
         */
        public static final int ivIcon = net.dravonix.ssmarket.R.id.ivIcon;
        public static final int nsRecentSearchTop = net.dravonix.ssmarket.R.id.nsRecentSearchTop;
        /**
         * rvMain is likewise duplicated in the id holder and resolves to the same R value there.
         */
        public static final int rvMain = net.dravonix.ssmarket.R.id.rvMain;
        public static final int swipeRefreshLayout = net.dravonix.ssmarket.R.id.swipeRefreshLayout;
        public static final int tvAll = net.dravonix.ssmarket.R.id.tvAll;
        public static final int tvChangeStatus = net.dravonix.ssmarket.R.id.tvChangeStatus;
        public static final int tvCheckTotalSelect = net.dravonix.ssmarket.R.id.tvCheckTotalSelect;
        public static final int tvNew = net.dravonix.ssmarket.R.id.tvNew;
        public static final int tvNewOrderCount = net.dravonix.ssmarket.R.id.tvNewOrderCount;
        public static final int tvNewOrderTitle = net.dravonix.ssmarket.R.id.tvNewOrderTitle;
        public static final int tvNewWithCount = net.dravonix.ssmarket.R.id.tvNewWithCount;
        public static final int tvPackedWithCount = net.dravonix.ssmarket.R.id.tvPackedWithCount;
        public static final int tvParcelOrder = net.dravonix.ssmarket.R.id.tvParcelOrder;
        public static final int tvPrepay = net.dravonix.ssmarket.R.id.tvPrepay;
        public static final int tvSearchText = net.dravonix.ssmarket.R.id.tvSearchText;
        public static final int tvSelectMode = net.dravonix.ssmarket.R.id.tvSelectMode;
        public static final int tvSelectedCount = net.dravonix.ssmarket.R.id.tvSelectedCount;
        public static final int tvTradeComplete = net.dravonix.ssmarket.R.id.tvTradeComplete;
        /**
         * vDivider is the third name shared with the id holder; vDividerTop, on the next line,
         * exists only in this holder.
         */
        public static final int vDivider = net.dravonix.ssmarket.R.id.vDivider;
        public static final int vDividerTop = net.dravonix.ssmarket.R.id.vDividerTop;
    }

    /** View ids that callers read here; each is the app R's id of the same name. */
    public static final class id {
        /**
         * Built the same way as ViewIds but for a different set of callers; the two sets overlap
         * only in ivIcon, rvMain and vDivider. The lowercase holder name mirrors R's own nested
         * class, so code written against R.id.name reads the same value here when only the outer
         * class is changed.
         */
        public static final int clAlarm = net.dravonix.ssmarket.R.id.clAlarm;
        public static final int clCart = net.dravonix.ssmarket.R.id.clCart;
        public static final int clContainer = net.dravonix.ssmarket.R.id.clContainer;
        public static final int clCustomButtonArea = net.dravonix.ssmarket.R.id.clCustomButtonArea;
        public static final int clDelete = net.dravonix.ssmarket.R.id.clDelete;
        public static final int cvTopRecentSearch = net.dravonix.ssmarket.R.id.cvTopRecentSearch;
        public static final int etCountDiffId = net.dravonix.ssmarket.R.id.etCountDiffId;
        public static final int etTopRecentSearch = net.dravonix.ssmarket.R.id.etTopRecentSearch;
        public static final int fabTop = net.dravonix.ssmarket.R.id.fabTop;
        public static final int flHiddenClear = net.dravonix.ssmarket.R.id.flHiddenClear;
        public static final int flHome = net.dravonix.ssmarket.R.id.flHome;
        public static final int flMinus = net.dravonix.ssmarket.R.id.flMinus;
        public static final int flMoveToStoreHome = net.dravonix.ssmarket.R.id.flMoveToStoreHome;
        public static final int flMyPageBackground = net.dravonix.ssmarket.R.id.flMyPageBackground;
        public static final int flOrder = net.dravonix.ssmarket.R.id.flOrder;
        public static final int flPlus = net.dravonix.ssmarket.R.id.flPlus;
        public static final int guidelineAlarmHorizontal = net.dravonix.ssmarket.R.id.guidelineAlarmHorizontal;
        public static final int guidelineH = net.dravonix.ssmarket.R.id.guidelineH;
        public static final int icOverlay = net.dravonix.ssmarket.R.id.icOverlay;
        public static final int icSearchMode = net.dravonix.ssmarket.R.id.icSearchMode;
        public static final int icZzimOverlay = net.dravonix.ssmarket.R.id.icZzimOverlay;
        public static final int ivAlarm = net.dravonix.ssmarket.R.id.ivAlarm;
        public static final int ivBack = net.dravonix.ssmarket.R.id.ivBack;
        public static final int ivCart = net.dravonix.ssmarket.R.id.ivCart;
        public static final int ivChatRoomMore = net.dravonix.ssmarket.R.id.ivChatRoomMore;
        public static final int ivCheck = net.dravonix.ssmarket.R.id.ivCheck;
        public static final int ivContent = net.dravonix.ssmarket.R.id.ivContent;
        public static final int ivContents = net.dravonix.ssmarket.R.id.ivContents;
        public static final int ivDot = net.dravonix.ssmarket.R.id.ivDot;
        public static final int ivHome = net.dravonix.ssmarket.R.id.ivHome;
        /**
         * Same R field as ViewIds.ivIcon, so the two constants are equal.
         */
        public static final int ivIcon = net.dravonix.ssmarket.R.id.ivIcon;
        public static final int ivImg = net.dravonix.ssmarket.R.id.ivImg;
        public static final int ivInfo = net.dravonix.ssmarket.R.id.ivInfo;
        public static final int ivLeftIcon = net.dravonix.ssmarket.R.id.ivLeftIcon;
        public static final int ivLine = net.dravonix.ssmarket.R.id.ivLine;
        public static final int ivListGrid = net.dravonix.ssmarket.R.id.ivListGrid;
        public static final int ivMainOverayClose = net.dravonix.ssmarket.R.id.ivMainOverayClose;
        public static final int ivMainTitle = net.dravonix.ssmarket.R.id.ivMainTitle;
        public static final int ivMinus = net.dravonix.ssmarket.R.id.ivMinus;
        public static final int ivPlus = net.dravonix.ssmarket.R.id.ivPlus;
        public static final int ivRight1st = net.dravonix.ssmarket.R.id.ivRight1st;
        public static final int ivRight2nd = net.dravonix.ssmarket.R.id.ivRight2nd;
        public static final int ivRightIcon = net.dravonix.ssmarket.R.id.ivRightIcon;
        public static final int ivSearchBack = net.dravonix.ssmarket.R.id.ivSearchBack;
        public static final int ivUnderLine = net.dravonix.ssmarket.R.id.ivUnderLine;
        public static final int llActionBarContainer = net.dravonix.ssmarket.R.id.llActionBarContainer;
        public static final int llBackground = net.dravonix.ssmarket.R.id.llBackground;
        public static final int llContainer = net.dravonix.ssmarket.R.id.llContainer;
        public static final int nsMain = net.dravonix.ssmarket.R.id.nsMain;
        public static final int nsvContainer = net.dravonix.ssmarket.R.id.nsvContainer;
        public static final int pager = net.dravonix.ssmarket.R.id.pager;
        public static final int rivDelete = net.dravonix.ssmarket.R.id.rivDelete;
        public static final int rlInfo = net.dravonix.ssmarket.R.id.rlInfo;
        public static final int rlItem = net.dravonix.ssmarket.R.id.rlItem;
        public static final int rlTitleContainer = net.dravonix.ssmarket.R.id.rlTitleContainer;
        public static final int rtvLeft = net.dravonix.ssmarket.R.id.rtvLeft;
        public static final int rtvRight = net.dravonix.ssmarket.R.id.rtvRight;
        /**
         * Shared with ViewIds.rvMain; both are assigned from one R field.
         */
        public static final int rvMain = net.dravonix.ssmarket.R.id.rvMain;
        public static final int tabs = net.dravonix.ssmarket.R.id.tabs;
        public static final int tvAlarmNew = net.dravonix.ssmarket.R.id.tvAlarmNew;
        public static final int tvCartCount = net.dravonix.ssmarket.R.id.tvCartCount;
        public static final int tvChatRoomName = net.dravonix.ssmarket.R.id.tvChatRoomName;
        public static final int tvContent = net.dravonix.ssmarket.R.id.tvContent;
        public static final int tvDay = net.dravonix.ssmarket.R.id.tvDay;
        public static final int tvDelete = net.dravonix.ssmarket.R.id.tvDelete;
        public static final int tvEngineerMode = net.dravonix.ssmarket.R.id.tvEngineerMode;
        public static final int tvGuide = net.dravonix.ssmarket.R.id.tvGuide;
        public static final int tvLeft = net.dravonix.ssmarket.R.id.tvLeft;
        public static final int tvMainBannerCount = net.dravonix.ssmarket.R.id.tvMainBannerCount;
        public static final int tvMainOverayTitle = net.dravonix.ssmarket.R.id.tvMainOverayTitle;
        public static final int tvMoveToStoreHome = net.dravonix.ssmarket.R.id.tvMoveToStoreHome;
        public static final int tvOptionName = net.dravonix.ssmarket.R.id.tvOptionName;
        public static final int tvOptionPrice = net.dravonix.ssmarket.R.id.tvOptionPrice;
        public static final int tvOptionPriceTotal = net.dravonix.ssmarket.R.id.tvOptionPriceTotal;
        public static final int tvRight = net.dravonix.ssmarket.R.id.tvRight;
        public static final int tvSearchCancel = net.dravonix.ssmarket.R.id.tvSearchCancel;
        public static final int tvSingleContent = net.dravonix.ssmarket.R.id.tvSingleContent;
        public static final int tvSubTitle = net.dravonix.ssmarket.R.id.tvSubTitle;
        public static final int tvTitle = net.dravonix.ssmarket.R.id.tvTitle;
        public static final int tvUseInformation = net.dravonix.ssmarket.R.id.tvUseInformation;
        public static final int tvWeek = net.dravonix.ssmarket.R.id.tvWeek;
        /**
         * Shared with ViewIds.vDivider; every other id in this holder appears only here.
         */
        public static final int vDivider = net.dravonix.ssmarket.R.id.vDivider;
        public static final int vpMain = net.dravonix.ssmarket.R.id.vpMain;
    }

    /** Layout ids that callers read here; each is the app R's layout of the same name. */
    public static final class layout {
        /**
         * Layout ids, copied from R.layout in the same way as the view ids. This holder and
         * LayoutIds share no names, so a caller that inflates a layout finds it in exactly one of
         * the two, and removing an entry breaks every caller that names it.
         */
        public static final int actionbar_common = net.dravonix.ssmarket.R.layout.actionbar_common;
        public static final int actionbar_common_cart_guide = net.dravonix.ssmarket.R.layout.actionbar_common_cart_guide;
        public static final int actionbar_common_chatting = net.dravonix.ssmarket.R.layout.actionbar_common_chatting;
        public static final int actionbar_common_dome_research_center = net.dravonix.ssmarket.R.layout.actionbar_common_dome_research_center;
        public static final int actionbar_common_goods_detail = net.dravonix.ssmarket.R.layout.actionbar_common_goods_detail;
        public static final int actionbar_common_overlay = net.dravonix.ssmarket.R.layout.actionbar_common_overlay;
        public static final int actionbar_common_overlay_zzim = net.dravonix.ssmarket.R.layout.actionbar_common_overlay_zzim;
        public static final int actionbar_common_right_text_and_icon = net.dravonix.ssmarket.R.layout.actionbar_common_right_text_and_icon;
        public static final int actionbar_common_search = net.dravonix.ssmarket.R.layout.actionbar_common_search;
        public static final int actionbar_common_search_cover = net.dravonix.ssmarket.R.layout.actionbar_common_search_cover;
        public static final int actionbar_common_simple = net.dravonix.ssmarket.R.layout.actionbar_common_simple;
        public static final int actionbar_dome_main = net.dravonix.ssmarket.R.layout.actionbar_dome_main;
        public static final int actionbar_item_overlay = net.dravonix.ssmarket.R.layout.actionbar_item_overlay;
        public static final int actionbar_some_main = net.dravonix.ssmarket.R.layout.actionbar_some_main;
        public static final int actionbar_zzim_item_overlay = net.dravonix.ssmarket.R.layout.actionbar_zzim_item_overlay;
        public static final int activity_common_recycler = net.dravonix.ssmarket.R.layout.activity_common_recycler;
        public static final int activity_common_viewpager_with_tab = net.dravonix.ssmarket.R.layout.activity_common_viewpager_with_tab;
        public static final int activity_empty = net.dravonix.ssmarket.R.layout.activity_empty;
        public static final int activity_missing_permission = net.dravonix.ssmarket.R.layout.activity_missing_permission;
        public static final int cart_some_item_gooditem = net.dravonix.ssmarket.R.layout.cart_some_item_gooditem;
        public static final int cart_some_item_gooditem_option = net.dravonix.ssmarket.R.layout.cart_some_item_gooditem_option;
        public static final int cart_some_item_gooditem_option_button = net.dravonix.ssmarket.R.layout.cart_some_item_gooditem_option_button;
        public static final int cart_some_item_store = net.dravonix.ssmarket.R.layout.cart_some_item_store;
        public static final int cart_some_item_top_total = net.dravonix.ssmarket.R.layout.cart_some_item_top_total;
        public static final int cart_ssd_cart_top_info = net.dravonix.ssmarket.R.layout.cart_ssd_cart_top_info;
        public static final int dome_orderlist_top_item = net.dravonix.ssmarket.R.layout.dome_orderlist_top_item;
        public static final int dummy_layout = net.dravonix.ssmarket.R.layout.dummy_layout;
        public static final int fragment_bottom_sheet_dialog_v3 = net.dravonix.ssmarket.R.layout.fragment_bottom_sheet_dialog_v3;
        public static final int fragment_image_bottom_sheet_dialog = net.dravonix.ssmarket.R.layout.fragment_image_bottom_sheet_dialog;
        public static final int imageview_layout = net.dravonix.ssmarket.R.layout.imageview_layout;
        public static final int item_bottom_placeholder = net.dravonix.ssmarket.R.layout.item_bottom_placeholder;
        public static final int item_bottom_sheet = net.dravonix.ssmarket.R.layout.item_bottom_sheet;
        public static final int item_common_tab_img = net.dravonix.ssmarket.R.layout.item_common_tab_img;
        public static final int item_common_tab_red_radius_4 = net.dravonix.ssmarket.R.layout.item_common_tab_red_radius_4;
        public static final int item_common_tab_with_icon = net.dravonix.ssmarket.R.layout.item_common_tab_with_icon;
        public static final int some_order_option_item_diff_id = net.dravonix.ssmarket.R.layout.some_order_option_item_diff_id;
        public static final int some_zzim_item = net.dravonix.ssmarket.R.layout.some_zzim_item;
        public static final int some_zzim_item_bottom = net.dravonix.ssmarket.R.layout.some_zzim_item_bottom;
        public static final int some_zzim_item_grid = net.dravonix.ssmarket.R.layout.some_zzim_item_grid;
        public static final int some_zzim_item_navi = net.dravonix.ssmarket.R.layout.some_zzim_item_navi;
        public static final int viewholder_common_banner = net.dravonix.ssmarket.R.layout.viewholder_common_banner;
        public static final int viewholder_dome_order_list_item = net.dravonix.ssmarket.R.layout.viewholder_dome_order_list_item;
        public static final int viewholder_some_rank_top_item = net.dravonix.ssmarket.R.layout.viewholder_some_rank_top_item;
    }

    /** Layout ids that callers read here; each is the app R's layout of the same name. */
    public static final class LayoutIds {
        /**
         * Kept apart from the layout holder, yet read from the same R.layout source, so moving
         * either field into that holder would keep its value but would break every caller that
         * qualifies it as LayoutIds.
         */
        public static final int fragment_dome_orderlist_page1 = net.dravonix.ssmarket.R.layout.fragment_dome_orderlist_page1;
        public static final int fragment_dome_orderlist_page2 = net.dravonix.ssmarket.R.layout.fragment_dome_orderlist_page2;
    }
}
