/*
 * Android resource id constants, grouped like a generated R class: drawables, view ids, layouts
 * and one styleable attribute set. Each value is a static final int, so code that uses it gets the
 * number inlined at compile time. Changing a value therefore requires recompiling every user, and
 * the values must match the resource table packaged with the app.
 */
package app.network;

public final class ResourceIds26 {

    /**
     * Drawable ids; each constant is an int passed to resource lookups, not the drawable itself.
     */
    public static final class Drawable2 {
        public static final int bg_gradient_80000000_00000000_radius_6 = 2131230914;
        public static final int bg_some_trend_by_store_image = 2131231018;
        public static final int bg_some_trend_by_store_image_selected = 2131231019;
        public static final int bg_store_placeholder = 2131231020;
        public static final int ic_arrow_1_filled = 2131231264;
    }

    /**
     * View ids, matched by number, so a layout and the code that looks up its views must use the
     * same constant.
     */
    public static final class Id {
        public static final int clContainer = 2131427562;
        public static final int cvButton = 2131427720;
        public static final int cvChips = 2131427727;
        public static final int cvContent = 2131427729;
        public static final int cvGoTop = 2131427740;
        public static final int cvRaisingKeywordBar = 2131427772;
        public static final int cvTitle = 2131427792;
        public static final int flClickArea = 2131428011;
        public static final int flScrollBlocker = 2131428080;
        public static final int icBigItem = 2131428152;
        public static final int icSmallItem1 = 2131428165;
        public static final int icSmallItem2 = 2131428166;
        public static final int icSmallItem3 = 2131428167;
        public static final int icStore1 = 2131428168;
        public static final int icStore2 = 2131428169;
        public static final int icStore3 = 2131428170;
        public static final int icStore4 = 2131428171;
        public static final int icStore5 = 2131428172;
        public static final int indicator = 2131428188;
        public static final int ivGoods = 2131428265;
        public static final int ivStoreImage = 2131428346;
        public static final int llGoToGoods = 2131428433;
        public static final int nsMain = 2131428591;
        public static final int rvMain = 2131428823;
        public static final int swipeRefreshLayout = 2131428945;
        public static final int tvDebug = 2131429146;
        public static final int tvGoodsName = 2131429225;
        public static final int tvHashCode1 = 2131429232;
        public static final int tvHashCode2 = 2131429233;
        public static final int tvName = 2131429314;
        public static final int tvPrice = 2131429392;
        public static final int tvStoreName = 2131429521;
        public static final int tvTitle = 2131429555;
        public static final int vClickArea = 2131429634;
        public static final int vpMain = 2131429711;
        public static final int zzim = 2131429735;
    }

    /**
     * Unlike its sibling classes this one is not final, because layout extends it. Its constants
     * are inherited, so layout.fragment_some_trend and Layout2.fragment_some_trend are the same
     * value.
     */
    public static class Layout2 {
        public static final int fragment_some_trend = 2131624210;
        public static final int some_trend_by_store_item = 2131624405;
        public static final int some_trend_coordi_big_item = 2131624406;
        public static final int some_trend_coordi_small_item = 2131624407;
        public static final int viewholder_some_trend_by_category = 2131624585;
        public static final int viewholder_some_trend_by_category_button = 2131624586;
        public static final int viewholder_some_trend_by_category_item = 2131624587;
        public static final int viewholder_some_trend_by_store = 2131624588;
        public static final int viewholder_some_trend_by_store_button = 2131624589;
        public static final int viewholder_some_trend_by_store_goods = 2131624590;
        public static final int viewholder_some_trend_by_store_title = 2131624591;
        public static final int viewholder_some_trend_coordi = 2131624592;
        public static final int viewholder_some_trend_coordi_button = 2131624593;
        public static final int viewholder_some_trend_coordi_item = 2131624594;
        public static final int viewholder_some_trend_coordi_title = 2131624595;
        public static final int viewholder_some_trend_raising_keyword_bar = 2131624596;
        public static final int viewholder_some_trend_raising_keyword_title = 2131624597;
    }

    /** The same layout ids under the name the trend module's binding mapper uses. */
    public static final class layout extends Layout2 {
    }

    /**
     * Attribute set for a custom view: the array lists attribute ids, and each index constant
     * points into it.
     */
    public static final class Styleable {
        /**
         * Order matters here, because a TypedArray obtained with this array returns values in the
         * same positions, so each entry must stay aligned with its index constant.
         */
        public static final int[] TrendCoordiPageIndicator = {2130968669, 2130969306};
        /**
         * Index 0 selects the first entry, 2130968669, so reading backgroundThickness returns that
         * attribute's value, while indicatorThickness at index 1 selects 2130969306.
         */
        public static final int TrendCoordiPageIndicator_backgroundThickness = 0;
        public static final int TrendCoordiPageIndicator_indicatorThickness = 1;
    }
}
