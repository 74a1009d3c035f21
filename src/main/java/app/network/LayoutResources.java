/*
 * Gathers Android resource identifiers as public static final int constants, split into four
 * nested classes: view ids, layout ids, raw resources and drawables. Each value is a compile-time
 * constant, so javac copies it into every class that reads it. Editing a number here therefore
 * changes nothing in callers that were compiled earlier, until they are rebuilt. Nothing in this
 * file checks a value against the resources the app is packaged with, so a mismatched number only
 * shows up when the resource is used.
 */
package app.network;

public final class LayoutResources {

    /**
     * View identifiers. Within this class the values rise in the same order as the names sort,
     * from appbar at 2131427448 up to zzim at 2131429735. An entry added in name order fits that
     * pattern only if its number also falls between its neighbours.
     */
    public static final class Id {
        public static final int appbar = 2131427448;
        public static final int clContainer = 2131427562;
        public static final int clFindBuildingLayout = 2131427576;
        public static final int clRecentLayout = 2131427619;
        public static final int clSimilarGoodsLayout = 2131427625;
        public static final int container = 2131427684;
        public static final int coordinatorlayout = 2131427691;
        public static final int cvActionBar = 2131427711;
        public static final int cvBadge = 2131427713;
        public static final int cvBuildingSelector = 2131427719;
        public static final int cvChips = 2131427727;
        public static final int cvContent = 2131427729;
        public static final int cvFilterBar = 2131427736;
        public static final int cvGoods = 2131427741;
        public static final int cvRecents = 2131427776;
        public static final int cvTooltip = 2131427793;
        public static final int fabTop = 2131427966;
        public static final int flClickArea = 2131428011;
        public static final int flContent = 2131428018;
        public static final int flFilter = 2131428024;
        public static final int flRecentSearchContainer = 2131428071;
        public static final int flTabs = 2131428088;
        public static final int flTooltipClickArea = 2131428091;
        public static final int icFilter = 2131428155;
        /**
         * icGoods1 and icGoods2 hold the consecutive values 2131428156 and 2131428157, yet they
         * are separate constants. Code that reaches the second by adding 1 to the first relies on
         * an adjacency that nothing here enforces.
         */
        public static final int icGoods1 = 2131428156;
        public static final int icGoods2 = 2131428157;
        public static final int ivImage = 2131428269;
        public static final int llContainer = 2131428423;
        public static final int llZiimAndAd = 2131428489;
        public static final int pager = 2131428636;
        public static final int rlClickArea = 2131428795;
        public static final int rlMessage = 2131428800;
        public static final int rvGoods = 2131428818;
        public static final int rvMain = 2131428823;
        /**
         * similarGoods1 to similarGoods3 run 2131428873, 2131428874 and 2131428875. Here too the
         * trailing digit belongs to the name and is not an index into anything.
         */
        public static final int similarGoods1 = 2131428873;
        public static final int similarGoods2 = 2131428874;
        public static final int similarGoods3 = 2131428875;
        public static final int spinKit = 2131428894;
        public static final int sub_tab_bar = 2131428916;
        public static final int swipeRefreshLayout = 2131428945;
        public static final int tabBar = 2131428947;
        public static final int tabs = 2131428950;
        public static final int toolbar = 2131429003;
        public static final int tvCaption = 2131429077;
        /**
         * tvDebug and tvDebug2 are distinct constants, 2131429146 and 2131429147, so referring to
         * one never reaches the other.
         */
        public static final int tvDebug = 2131429146;
        public static final int tvDebug2 = 2131429147;
        public static final int tvFindBuildingTitle = 2131429201;
        public static final int tvGoodCount = 2131429217;
        public static final int tvGoodsName = 2131429225;
        public static final int tvInfo = 2131429248;
        public static final int tvMessage = 2131429304;
        /**
         * tvPrice (2131429392) and tv_price (2131429604) differ only in spelling but hold
         * different numbers. Swapping one for the other targets a different id.
         */
        public static final int tvPrice = 2131429392;
        public static final int tvRecentTitle = 2131429423;
        public static final int tvRemoveAllRecents = 2131429445;
        public static final int tvSimilarGoodsTitle = 2131429489;
        public static final int tvSoldOut = 2131429501;
        public static final int tvSponsored = 2131429506;
        public static final int tvStore = 2131429515;
        public static final int tvTitle = 2131429555;
        public static final int tvUserId = 2131429594;
        public static final int tv_price = 2131429604;
        public static final int vLine = 2131429659;
        public static final int vpMain = 2131429711;
        public static final int zzim = 2131429735;
    }

    /**
     * Layout identifiers. They also rise in name order, from activity_some_goods_list_category at
     * 2131624037 to viewholder_some_search_main_trend_keywords at 2131624575.
     */
    public static final class LayoutIds {
        public static final int activity_some_goods_list_category = 2131624037;
        public static final int activity_some_goods_list_search = 2131624038;
        public static final int activity_some_integrated_search_input = 2131624040;
        public static final int activity_some_integrated_search_result = 2131624041;
        public static final int activity_some_search_main = 2131624053;
        public static final int fragment_some_integrated_search_input_defult = 2131624194;
        public static final int fragment_some_integrated_search_input_similar_goods_item = 2131624195;
        public static final int fragment_some_integrated_search_result_goods = 2131624196;
        public static final int fragment_some_integrated_search_result_stores = 2131624197;
        public static final int some_category_sponsored = 2131624357;
        public static final int some_category_third_tab_bar = 2131624358;
        public static final int some_category_top_ad = 2131624359;
        public static final int some_category_top_ad_item = 2131624360;
        public static final int some_common_goods_item_2column = 2131624361;
        public static final int viewholder_some_integrated_search_result_goods_recommended_title = 2131624545;
        public static final int viewholder_some_integrated_search_result_sponsored = 2131624546;
        public static final int viewholder_some_integrated_search_result_stores_recommended_title = 2131624547;
        public static final int viewholder_some_search_main_popular_keywords = 2131624573;
        public static final int viewholder_some_search_main_recommended_goods_title = 2131624574;
        public static final int viewholder_some_search_main_trend_keywords = 2131624575;
    }

    /**
     * Raw resources: one img_lensmotion_video entry and five img_sinsangrank7 variants with the
     * suffixes cn1, cn2, en, jp and ko.
     */
    public static final class Raw {
        public static final int img_lensmotion_video = 2131951641;
        public static final int img_sinsangrank7_cn1 = 2131951643;
        public static final int img_sinsangrank7_cn2 = 2131951644;
        public static final int img_sinsangrank7_en = 2131951645;
        public static final int img_sinsangrank7_jp = 2131951646;
        public static final int img_sinsangrank7_ko = 2131951647;
    }

    /**
     * Drawables: two sets of five variants, img_sinsanglensbanner_text and
     * img_sinsangrankpopup_text, plus img_smsframe. Both sets use the suffixes cn1, cn2, en, jp
     * and kr. Raw ends its set in ko instead, so code that builds a name from one shared suffix
     * cannot find an entry in both classes.
     */
    public static final class Drawable {
        public static final int img_sinsanglensbanner_text_cn1 = 2131231954;
        public static final int img_sinsanglensbanner_text_cn2 = 2131231955;
        public static final int img_sinsanglensbanner_text_en = 2131231956;
        public static final int img_sinsanglensbanner_text_jp = 2131231957;
        public static final int img_sinsanglensbanner_text_kr = 2131231958;
        public static final int img_sinsangrankpopup_text_cn1 = 2131231959;
        public static final int img_sinsangrankpopup_text_cn2 = 2131231960;
        public static final int img_sinsangrankpopup_text_en = 2131231961;
        public static final int img_sinsangrankpopup_text_jp = 2131231962;
        public static final int img_sinsangrankpopup_text_kr = 2131231963;
        public static final int img_smsframe = 2131231964;
    }
}
