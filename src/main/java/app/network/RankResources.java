/*
 * Groups Android resource ID constants by kind: drawable images, layouts, views and raw images.
 * Because they are static final ints, the Java compiler copies each value into every class that
 * reads it, so changing a value here takes effect only when those readers are recompiled.
 */
package app.network;

public final class RankResources {
    /**
     * Image IDs for the rank screens; this group is separate from the RawImageIds group below.
     */
    public static final class ImageIds {
        public static final int img_quotation = 2131231916;

        public static final int img_rank_cn1_mo = 2131231918;
        public static final int img_rank_cn2_mo = 2131231919;

        public static final int img_rank_en_mo = 2131231920;

        public static final int img_rank_jp_mo = 2131231921;
    }
    /**
     * Layout IDs for the rank fragment, the period fragment and the period item view holder.
     */
    public static final class LayoutIds {
        public static final int some_rank_fragment = 2131624393;

        public static final int some_rank_period_fragment = 2131624394;

        public static final int viewholder_some_rank_period_item = 2131624570;
    }
    /**
     * View IDs looked up inside the layouts above, one constant per named view.
     */
    public static final class ViewIds {
        public static final int cvBadge = 2131427713;

        public static final int cvCategoryBar = 2131427723;

        public static final int cvChangeRank = 2131427724;

        public static final int cvGoTop = 2131427740;

        public static final int cvGoods = 2131427741;

        public static final int cvTabBar = 2131427788;

        public static final int cvVipAd = 2131427807;

        public static final int nshTabs = 2131428593;

        public static final int pager = 2131428636;

        public static final int rlClickArea = 2131428795;

        public static final int rvMain = 2131428823;

        public static final int swipeRefreshLayout = 2131428945;

        public static final int tvAd = 2131429027;

        public static final int tvDebug = 2131429146;

        public static final int tvDebug2 = 2131429147;

        public static final int tvGoodsName = 2131429225;

        public static final int tvPrice = 2131429392;

        public static final int tvRank = 2131429407;

        public static final int tvSoldOut = 2131429501;

        public static final int tvStore = 2131429515;
    }
    /**
     * Raw resource IDs, kept apart from ImageIds even though several of the names also start with
     * img_.
     */
    public static final class RawImageIds {
        public static final int img_follow = 2131951640;

        public static final int img_sinsangrank9_default_en = 2131951648;

        public static final int img_sinsangrank9_default_ko = 2131951649;

        public static final int img_sinsangrank9_selected_en = 2131951650;

        public static final int img_sinsangrank9_selected_ko = 2131951651;
    }
}
