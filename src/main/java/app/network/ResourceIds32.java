/*
 * Groups int resource id constants into image, view and layout holders, so code can refer to them
 * by name instead of by literal value.
 */
package app.network;

/**
 * Each field is static final with a constant initializer, so Java inlines its value into every
 * class that reads it. A change here reaches those classes only after they are recompiled.
 */
public final class ResourceIds32 {

    /**
     * Image ids. The values must equal those the resource build assigned to these names, since
     * nothing here checks them.
     */
    public static final class ImageResourceIds {
        public static final int img_salebannermo1 = 2131231934;
        public static final int img_salebannermo3 = 2131231935;
        public static final int img_sale_everyday = 2131231933;
    }

    /**
     * View ids keyed by view name. Every value in this group is distinct, so lookups under
     * different names resolve to different ids.
     */
    public static final class ViewResourceIds {
        public static final int clMainContainer = 2131427598;
        public static final int ctvOnlyMainTrade = 2131427702;
        public static final int cvGoTop = 2131427740;
        public static final int cvMarquee = 2131427760;
        public static final int cvSinsangPlus = 2131427782;
        public static final int flFilter = 2131428024;
        public static final int ivBackground = 2131428213;
        public static final int ivCheck = 2131428234;
        public static final int ivLine = 2131428285;
        public static final int ivSaleText = 2131428329;
        public static final int lavSplash = 2131428383;
        public static final int llCaption = 2131428418;
        public static final int llClickArea = 2131428421;
        public static final int llSortFilter = 2131428471;
        public static final int nshMain = 2131428592;
        public static final int nshTabs = 2131428593;
        public static final int rlMessage = 2131428800;
        public static final int rvHMain = 2131428821;
        public static final int rvMain = 2131428823;
        public static final int spinKit = 2131428894;
        public static final int swipeRefreshLayout = 2131428945;
        public static final int tabs = 2131428950;
        public static final int tvGoodsCount = 2131429221;
        public static final int tvMessage = 2131429304;
        public static final int tvSort = 2131429504;
        public static final int tvText = 2131429547;
        public static final int tvTitle = 2131429555;
        public static final int vClickMask = 2131429635;
    }

    /**
     * Layout ids: two fragment layouts and seven viewholder layouts, all sharing the
     * some_home_page_sale_goods name segment.
     */
    public static final class LayoutResourceIds {
        public static final int fragment_some_home_page_sale_goods = 2131624191;
        public static final int fragment_some_home_page_sale_goods_sort_filter_bottom_sheet = 2131624192;
        public static final int viewholder_some_home_page_sale_goods_bottom_sheet_sort_filter = 2131624535;
        public static final int viewholder_some_home_page_sale_goods_filter = 2131624536;
        public static final int viewholder_some_home_page_sale_goods_most_loved_goods = 2131624537;
        public static final int viewholder_some_home_page_sale_goods_sale_ratio_goods = 2131624538;
        public static final int viewholder_some_home_page_sale_goods_sort_filter = 2131624539;
        public static final int viewholder_some_home_page_sale_goods_top = 2131624540;
        public static final int viewholder_some_home_page_sale_goods_trade_filter = 2131624541;
    }
}
