package net.dravonix.ssmarket.core.ui.commonviewholder;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int bg_gradient_00000000_to_99000000 = 2131230910;
        public static final int bg_gradient_10000000_to_00000000 = 2131230912;
        public static final int bg_gradient_66000000_to_00000000_h92 = 2131230913;
        public static final int bg_tansparent_radius_8dp_strock_gray20 = 2131231024;
        public static final int ic_mbs_3x = 2131231502;
        public static final int ic_playbtn_filled;
        public static final int ic_staralpha;
        public static final int ic_stargradient;
        public static final int rounded_4_stroke_black005 = 2131232183;

        static {
            ic_playbtn_filled = 2131231580;
            ic_staralpha = 2131231662;
            ic_stargradient = 2131231663;
        }

        private drawable() {}
    }

    public static final class layout {
        public static final int common_goods_count_viewholder;
        public static final int some_common_goods_item_2column_search_list;
        public static final int some_common_goods_item_3column_simple;
        public static final int some_common_goods_item_3column_simple2;
        public static final int some_common_goods_item_3column_simple6;
        public static final int some_common_goods_item_sale_large;
        public static final int some_common_goods_item_sale_medium;
        public static final int some_home_page1_brand_ad;
        public static final int some_home_page1_brand_ad_big_item;
        public static final int some_home_page1_brand_ad_item;
        public static final int some_home_page1_brand_ad_small_item;
        public static final int some_home_page1_brandmid_ad;
        public static final int some_home_page1_brandmid_ad_big_item;
        public static final int some_home_page1_brandmid_ad_item;
        public static final int some_sponsored_goods_count_header;
        public static final int some_sponsored_header;

        static {
            common_goods_count_viewholder = 2131624092;
            some_common_goods_item_2column_search_list = 2131624362;
            some_common_goods_item_3column_simple = 2131624363;
            some_common_goods_item_3column_simple2 = 2131624364;
            some_common_goods_item_3column_simple6 = 2131624365;
            some_common_goods_item_sale_large = 2131624366;
            some_common_goods_item_sale_medium = 2131624367;
            some_home_page1_brand_ad = 2131624375;
            some_home_page1_brand_ad_big_item = 2131624376;
            some_home_page1_brand_ad_item = 2131624377;
            some_home_page1_brand_ad_small_item = 2131624378;
            some_home_page1_brandmid_ad = 2131624379;
            some_home_page1_brandmid_ad_big_item = 2131624380;
            some_home_page1_brandmid_ad_item = 2131624381;
            some_sponsored_goods_count_header = 2131624397;
            some_sponsored_header = 2131624398;
        }

        private layout() {}
    }

    public static final class id {
        public static final int cvBadge;
        public static final int cvGoods;
        public static final int flArrow;
        public static final int flItem = 2131428043;
        public static final int flMore;
        public static final int icItemBig = 2131428159;
        public static final int icItemSmall1 = 2131428160;
        public static final int icItemSmall2 = 2131428161;
        public static final int ivGoods;
        public static final int ivStroke;
        public static final int llContainer;
        public static final int mivGoods;
        public static final int rlClickArea;
        public static final int rlMessage;
        public static final int rvHMain;
        public static final int spinKit;
        public static final int tvCaption;
        public static final int tvDebug;
        public static final int tvGoodCount;
        public static final int tvGoodsCountTextColor = 2131429222;
        public static final int tvGoodsName;
        public static final int tvGoodsNameOriginalTextColor;
        public static final int tvLocation;
        public static final int tvMessage;
        public static final int tvOriginPrice;
        public static final int tvPrice;
        public static final int tvPriceOriginalTextColor;
        public static final int tvSalePercent;
        public static final int tvSoldOut;
        public static final int tvStore;
        public static final int tvStoreOriginalTextColor;
        public static final int vBottomDivider;
        public static final int vDebugLogLine;
        public static final int vTopDivider;

        static {
            cvBadge = 2131427713;
            cvGoods = 2131427741;
            flArrow = 2131427991;
            flMore = 2131428054;
            ivGoods = 2131428265;
            ivStroke = 2131428349;
            llContainer = 2131428423;
            mivGoods = 2131428533;
            rlClickArea = 2131428795;
            rlMessage = 2131428800;
            rvHMain = 2131428821;
            spinKit = 2131428894;
            tvCaption = 2131429077;
            tvDebug = 2131429146;
            tvGoodCount = 2131429217;
            tvGoodsName = 2131429225;
            tvGoodsNameOriginalTextColor = 2131429226;
            tvLocation = 2131429290;
            tvMessage = 2131429304;
            tvOriginPrice = 2131429375;
            tvPrice = 2131429392;
            tvPriceOriginalTextColor = 2131429398;
            tvSalePercent = 2131429467;
            tvSoldOut = 2131429501;
            tvStore = 2131429515;
            tvStoreOriginalTextColor = 2131429523;
            vBottomDivider = 2131429625;
            vDebugLogLine = 2131429636;
            vTopDivider = 2131429680;
        }

        private id() {}
    }
}
