/*
 * Collects integer resource identifiers into three nested holders: view IDs, layout IDs, and
 * drawable or selector IDs. Most entries copy values from the generated R class. A few hold
 * literal integers that stay fixed whatever R contains.
 */
package app.network;

import net.dravonix.ssmarket.R;

public final class RecentInputResourceIds {
    /**
     * Every entry except clHeader reads from R.id. clHeader keeps its literal number, so it does
     * not follow changes to R.id values.
     */
    public static final class RecentInputViewIds {
        public static final int clRecentItemClickArea = R.id.clRecentItemClickArea;
        public static final int clSearchContainer = R.id.clSearchContainer;
        public static final int cvContent = R.id.cvContent;
        public static final int cvSearchBar = R.id.cvSearchBar;
        public static final int flDelete = R.id.flDelete;
        public static final int flIcon = R.id.flIcon;
        public static final int flItem1 = R.id.flItem1;
        public static final int flItem2 = R.id.flItem2;
        public static final int flRecentSearchContainer = R.id.flRecentSearchContainer;
        public static final int flRecentSearchTop = R.id.flRecentSearchTop;
        public static final int ivDivider = R.id.ivDivider;
        public static final int ivIcon = R.id.ivIcon;
        public static final int rlRecentSearch = R.id.rlRecentSearch;
        public static final int rvMain = R.id.rvMain;
        public static final int tvCaption = R.id.tvCaption;
        public static final int tvDeleteAll = R.id.tvDeleteAll;
        public static final int tvItem1 = R.id.tvItem1;
        public static final int tvItem2 = R.id.tvItem2;
        public static final int tvRecentItemDate = R.id.tvRecentItemDate;
        public static final int tvRecentItemName = R.id.tvRecentItemName;
        public static final int clHeader = 2131427588;
    }

    /**
     * Layout identifiers, each taken directly from R.layout.
     */
    public static final class RecentInputLayoutIds {
        public static final int activity_recent_input = R.layout.activity_recent_input;
        public static final int recent_input_edittext = R.layout.recent_input_edittext;
        public static final int recent_input_fragment = R.layout.recent_input_fragment;
        public static final int recent_input_item = R.layout.recent_input_item;
        public static final int recent_input_item_empty = R.layout.recent_input_item_empty;
    }

    /**
     * Only selector_orderlist_search_option comes from R.drawable. The other three are literal
     * numbers, so regenerating resources does not update them.
     */
    public static final class DrawableSelectorIds {
        public static final int bg_radius_4_stroke_gray30 = 2131230991;
        public static final int bg_radius_4_stroke_pink60 = 2131230992;
        public static final int selector_color_orderlist_search_option = 2131232221;
        public static final int selector_orderlist_search_option = R.drawable.selector_orderlist_search_option;
    }
}
