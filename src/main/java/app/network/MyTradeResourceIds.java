/*
 * Copies resource identifiers for the trade list screens out of the generated R class under the
 * same names, grouped by resource type in nested classes. Each value is read straight from the
 * matching R field. If a resource is renamed or removed in R, the matching constant here stops
 * compiling until it is updated.
 */
package app.network;

import net.dravonix.ssmarket.R;

public final class MyTradeResourceIds {
    /**
     * Nine layout identifiers covering the list parent activity, the list fragment, its two page
     * fragments and two row item layouts, the memo bottom sheet, and the sort and total
     * accept/deny menus.
     */
    public static final class MyTradeLayoutIds {
        public static final int activity_dome_my_trade_list_parent = R.layout.activity_dome_my_trade_list_parent;
        public static final int bottomsheet_dome_trade_memo = R.layout.bottomsheet_dome_trade_memo;
        public static final int dome_my_trade_list_fragment = R.layout.dome_my_trade_list_fragment;
        public static final int dome_my_trade_list_page_item1 = R.layout.dome_my_trade_list_page_item1;
        public static final int dome_my_trade_list_page_item2 = R.layout.dome_my_trade_list_page_item2;
        public static final int fragment_my_trade_list_page_1 = R.layout.fragment_my_trade_list_page_1;
        public static final int fragment_my_trade_list_page_2 = R.layout.fragment_my_trade_list_page_2;
        public static final int view_dome_my_trade_sort_menu = R.layout.view_dome_my_trade_sort_menu;
        public static final int view_dome_my_trade_total_accept_deny_menu = R.layout.view_dome_my_trade_total_accept_deny_menu;
    }

    /**
     * Five drawable identifiers: one background, two 16-size icons and two selectors.
     */
    public static final class MyTradeDrawableIds {
        public static final int bg_primary04_stroke_g30_radius_4dp = R.drawable.bg_primary04_stroke_g30_radius_4dp;
        public static final int ic_filter_16 = R.drawable.ic_filter_16;
        public static final int ic_listsort_16_s = R.drawable.ic_listsort_16_s;
        public static final int selector_dome_mytradelist_button = R.drawable.selector_dome_mytradelist_button;
        public static final int selector_g80_selected_primary01_text_color = R.drawable.selector_g80_selected_primary01_text_color;
    }

    /**
     * Forty-one view identifiers taken from R.id, so views in different layouts that share a name
     * resolve to the same value.
     */
    public static final class MyTradeViewIds {
        public static final int appbar = R.id.appbar;
        public static final int tvTotalMyTrade = R.id.tvTotalMyTrade;
        public static final int tvTotalAccept = R.id.tvTotalAccept;
        public static final int ivBottomLine = R.id.ivBottomLine;
        public static final int clRow = R.id.clRow;
        public static final int ivThumb = R.id.ivThumb;
        public static final int tvDeny = R.id.tvDeny;
        public static final int ivFavorite = R.id.ivFavorite;
        public static final int tvStoreName = R.id.tvStoreName;
        public static final int tvConfirm = R.id.tvConfirm;
        public static final int tvTradeAmount = R.id.tvTradeAmount;
        public static final int tvTradeMemo = R.id.tvTradeMemo;
        public static final int tvUpdateDate = R.id.tvUpdateDate;
        public static final int tvLike = R.id.tvLike;
        public static final int pager = R.id.pager;
        public static final int tvTitle = R.id.tvTitle;
        public static final int etContents = R.id.etContents;
        public static final int llRecentSearchTop = R.id.llRecentSearchTop;
        public static final int tvRemainChar = R.id.tvRemainChar;
        /**
         * swipeRefreshLayout and rvMain also appear in Top30ResourceIds.id and hold the same
         * values, because both read the same R.id fields.
         */
        public static final int swipeRefreshLayout = R.id.swipeRefreshLayout;
        public static final int rvMain = R.id.rvMain;
        public static final int icTotalAcceptDenyMenu = R.id.icTotalAcceptDenyMenu;
        public static final int tvTotalDeny = R.id.tvTotalDeny;
        public static final int tvSortMenu = R.id.tvSortMenu;
        public static final int sortMenu = R.id.sortMenu;
        public static final int vDevider = R.id.vDevider;
        public static final int ctvOnlyMainTrade = R.id.ctvOnlyMainTrade;
        public static final int cvTopBar = R.id.cvTopBar;
        public static final int cvTabBar = R.id.cvTabBar;
        public static final int cvGoTop = R.id.cvGoTop;
        public static final int coordinatorlayout = R.id.coordinatorlayout;
        public static final int flContainer = R.id.flContainer;
        public static final int clContent = R.id.clContent;
        public static final int tvTradeCount = R.id.tvTradeCount;
        public static final int ivPlus = R.id.ivPlus;
        public static final int ivClose = R.id.ivClose;
        public static final int icRecentInput = R.id.icRecentInput;
        public static final int tvAccept = R.id.tvAccept;
        public static final int tvTradeStop = R.id.tvTradeStop;
        public static final int ivStoreThumb = R.id.ivStoreThumb;
        public static final int tvStoreInfo = R.id.tvStoreInfo;
    }
}
