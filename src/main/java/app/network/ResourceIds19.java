/*
 * Static integer resource ids for one fragment layout and the views in it, grouped in nested
 * LayoutIds and ViewIds holders.
 */
package app.network;

public final class ResourceIds19 {

    /**
     * Every field is a static final int constant, so code that reads them inlines the value when
     * compiled; an edit here reaches only recompiled callers.
     */
    public static final class LayoutIds {
        public static final int fragment_some_category = 2131624185;
    }

    public static final class ViewIds {
        public static final int cvContent = 2131427729;
        public static final int cvTop = 2131427795;
        public static final int cvVipAdInfo = 2131427808;
        public static final int llVipAdArea = 2131428485;
        public static final int rvMain = 2131428823;
        public static final int swipeRefreshLayout = 2131428945;
        public static final int tvPromotionTitle = 2131429406;
    }
}
