/*
 * Groups fixed integer identifiers into three nested holder classes, reached as
 * ResourceIds9.DrawableIds.x and so on. Every field is public static final int with a literal
 * value, which makes each one a compile-time constant. The Java compiler copies the number into
 * every class that refers to it, so editing a value here changes nothing in classes compiled
 * against the old one until they are recompiled.
 */
package app.network;

public final class ResourceIds9 {
    /**
     * Holds twenty-six drawable-named constants. Every value here differs from the others and from
     * those in the other two holders, so a switch that mixes them has no duplicate labels.
     */
    public static final class DrawableIds {
        public static final int ic_price_arrow_close = 2131231596;
        public static final int ic_star_filled_off = 2131231658;
        public static final int ic_star_filled_on = 2131231659;
        public static final int ic_star_outline = 2131231661;
        /**
         * Declaration order is not value order: these laundry entries run 2131231471, 2131231473,
         * 2131231472, 2131231469. Code must pick entries by name and never assume that
         * neighbouring names hold consecutive values.
         */
        public static final int ic_laundry_no_washer_48_n = 2131231471;
        public static final int ic_laundry_washer_48_n = 2131231473;
        public static final int ic_laundry_single_48_n = 2131231472;
        public static final int ic_laundry_handwasher_48_n = 2131231469;
        public static final int ic_laundry_water_48_n = 2131231474;
        public static final int ic_laundry_iron_48_n = 2131231470;
        public static final int img_laundry_bleach = 2131231841;
        public static final int img_laundry_dry = 2131231842;
        public static final int img_restock_328_ver01 = 2131231924;
        public static final int img_soldout_328_ver01 = 2131231970;
        public static final int img_simrbanner_cn1 = 2131231943;
        public static final int img_simrbanner_cn2 = 2131231944;
        public static final int img_simrbanner_en = 2131231945;
        public static final int img_simrbanner_jp = 2131231946;
        public static final int img_simrbanner_ko = 2131231947;
        public static final int img_sombsstorder_cn1 = 2131231973;
        public static final int img_sombsstorder_cn2 = 2131231974;
        public static final int img_sombsstorder_en = 2131231975;
        public static final int img_sombsstorder_jp = 2131231976;
        public static final int img_sombsstorder_ko = 2131231977;
        public static final int ssc_banner_qna_n = 2131232301;
        public static final int store_empty = 2131232303;
    }

    /**
     * Holds twenty-nine view-named constants. Some pairs sit one apart, such as
     * clOptionPriceContainer at 2131427610 and clOptionPriceContents at 2131427611, yet each value
     * is still unique.
     */
    public static final class ViewIds {
        public static final int appbar = 2131427448;
        public static final int line = 2131428395;
        public static final int tvSoldOut = 2131429501;
        public static final int ivClose = 2131428240;
        public static final int flOptionPrice = 2131428057;
        public static final int llOptions = 2131428450;
        public static final int clOptionPriceContainer = 2131427610;
        public static final int rlChangeOptionPrice = 2131428794;
        public static final int clOptionPriceContents = 2131427611;
        public static final int rvOptionPrice = 2131428826;
        public static final int clContainer = 2131427562;
        public static final int vStatusBarArea = 2131429676;
        public static final int toolbar = 2131429003;
        public static final int llHeader = 2131428439;
        public static final int tvOptions = 2131429350;
        public static final int tvPrice = 2131429392;
        public static final int rvMain = 2131428823;
        public static final int swipeRefreshLayout = 2131428945;
        public static final int tvDeletedGoodsCaption = 2131429152;
        public static final int cvEmptyView = 2131427734;
        public static final int commonEmptyView = 2131427667;
        public static final int cvPayButtons = 2131427767;
        public static final int cvImageDownloadBottom = 2131427752;
        public static final int cvCouponFloating = 2131427731;
        public static final int cvPopup = 2131427770;
        public static final int ivShadow = 2131428337;
        public static final int cvGoodsOptionsBottom = 2131427743;
        public static final int ivPreviewImage = 2131428316;
        public static final int flPreviewImage = 2131428067;
    }

    /**
     * Holds five layout-named constants, the smallest holder. Like the others it has only static
     * fields, so it is used without creating an instance.
     */
    public static final class LayoutIds {
        public static final int activity_dome_goods_detail = 2131624003;
        public static final int activity_schoice_goods_detail = 2131624030;
        public static final int activity_some_goods_detail = 2131624036;
        public static final int dome_good_detail_option_price_fragment = 2131624118;
        public static final int dome_good_detail_option_price_item = 2131624119;
    }
}
