/*
 * Groups fixed int constants into three nested holders, Id, Drawable2 and Layout2, so other code
 * can refer to them by name instead of by literal. Holds no logic: each value is set once and
 * never changes. Constants given a value in their declaration are compile-time constants that
 * javac copies into every class that reads them, while blank finals assigned in a static
 * initializer are read at run time, which first initializes the holding class. A changed value of
 * the first kind only reaches callers after they are recompiled.
 */
package app.network;

public final class DomeSalesResources {

    /**
     * Holds the largest set of names: constants with a declared value come first, and the blank
     * finals after them get their values in the static block at the end of the class. No code here
     * checks that the values differ from one another.
     */
    public static final class Id {

        /**
         * Values from here to tvStoreVisitPercent are constant expressions, so they can appear as
         * case labels in a switch and are inlined into reading classes; the blank finals declared
         * further down cannot be used as case labels.
         */
        public static final int clContainer = 2131427562;

        public static final int clMessage = 2131427600;

        public static final int icEmpty = 2131428154;

        public static final int ivImage = 2131428269;

        public static final int llMain = 2131428446;

        public static final int swipeRefreshLayout = 2131428945;

        /**
         * Several Count and Percent pairs differ by two, for example tvClickCount 2131429115 and
         * tvClickPercent 2131429117, with tvClick 2131429114 and tvClickInfo 2131429116 from the
         * static block filling the gaps, so the two styles of declaration interleave in value
         * order.
         */
        public static final int tvClickCount = 2131429115;

        public static final int tvClickPercent = 2131429117;

        public static final int tvExposureCount = 2131429192;

        public static final int tvExposurePercent = 2131429194;

        public static final int tvHomeVisitCount = 2131429236;

        public static final int tvHomeVisitPercent = 2131429238;

        public static final int tvLikeCount = 2131429287;

        public static final int tvLikePercent = 2131429289;

        public static final int tvName = 2131429314;

        public static final int tvNumber = 2131429338;

        public static final int tvOrderCount = 2131429352;

        public static final int tvOrderPercent = 2131429363;

        public static final int tvOrderPricePercent = 2131429366;

        public static final int tvRate = 2131429408;

        public static final int tvStoreVisit = 2131429526;

        public static final int tvStoreVisitPercent = 2131429528;

        /**
         * Blank final: the compiler requires each of these to be assigned exactly once in the
         * static block below, so adding a field here without an assignment there, or assigning it
         * twice, fails to compile. Reading any of them from another class triggers initialization
         * of Id, which runs the whole block.
         */
        public static final int chart;
        public static final int chartGroup;
        public static final int cvGraphToolTip;
        public static final int flClickArea;
        public static final int group;
        /**
         * itemBar1 to itemBar7 get seven consecutive values, 2131428199 to 2131428205, as do
         * tvInfo1 to tvInfo6 (2131429249 to 2131429254) and tvInfoDot1 to tvInfoDot6 (2131429256
         * to 2131429261); the digit in each name follows the value order.
         */
        public static final int itemBar1;
        public static final int itemBar2;
        public static final int itemBar3;
        public static final int itemBar4;
        public static final int itemBar5;
        public static final int itemBar6;
        public static final int itemBar7;
        public static final int ivInfo;
        public static final int ivLeftArrow;
        public static final int ivNotice;
        public static final int ivRefresh;
        public static final int ivRightArrow;
        public static final int lineChart;
        public static final int llCount;
        public static final int pager;
        public static final int rvGroup;
        public static final int rvMain;
        public static final int rvMain2;
        public static final int rvRadar;
        public static final int spinKit;
        public static final int tabs;
        public static final int tvBarChartTitle;
        public static final int tvCaption;
        public static final int tvClick;
        public static final int tvClickInfo;
        public static final int tvContent;
        public static final int tvContentInfo;
        public static final int tvCount;
        public static final int tvDate;
        public static final int tvDay;
        public static final int tvDomeAverage;
        public static final int tvEndDateInfo;
        public static final int tvExposure;
        public static final int tvExposureCountInfo;
        public static final int tvFunctionGoodsUp;
        public static final int tvHomeVisitInfo;
        public static final int tvInfo1;
        public static final int tvInfo2;
        public static final int tvInfo3;
        public static final int tvInfo4;
        public static final int tvInfo5;
        public static final int tvInfo6;
        public static final int tvInfoDot1;
        public static final int tvInfoDot2;
        public static final int tvInfoDot3;
        public static final int tvInfoDot4;
        public static final int tvInfoDot5;
        public static final int tvInfoDot6;
        public static final int tvLeft;
        public static final int tvLike;
        public static final int tvLikeInfo;
        public static final int tvMax;
        public static final int tvMonth;
        public static final int tvMyStore;
        public static final int tvNotice;
        public static final int tvOrder;
        public static final int tvOrderInfo;
        public static final int tvOrderPrice;
        public static final int tvOrderPriceInfo;
        public static final int tvRequest;
        public static final int tvRight;
        public static final int tvStartDateInfo;
        public static final int tvStartEndDate;
        public static final int tvStoreVisitInfo;
        public static final int tvTime;
        public static final int tvTitle;
        public static final int tvTop;
        public static final int tvTradeRequest;
        public static final int tvVisit;
        public static final int tvWeek;
        public static final int vBar;
        public static final int vChartCenter;
        public static final int vDivider;
        public static final int vLine;

        static {
            // Each assignment is a plain literal with no dependency on another field, so
            // reordering these statements changes no value.
            chart = 2131427536;
            chartGroup = 2131427537;
            cvGraphToolTip = 2131427745;
            flClickArea = 2131428011;
            group = 2131428130;
            itemBar1 = 2131428199;
            itemBar2 = 2131428200;
            itemBar3 = 2131428201;
            itemBar4 = 2131428202;
            itemBar5 = 2131428203;
            itemBar6 = 2131428204;
            itemBar7 = 2131428205;
            ivInfo = 2131428278;
            ivLeftArrow = 2131428283;
            ivNotice = 2131428301;
            ivRefresh = 2131428320;
            ivRightArrow = 2131428326;
            lineChart = 2131428398;
            llCount = 2131428424;
            pager = 2131428636;
            rvGroup = 2131428820;
            rvMain = 2131428823;
            rvMain2 = 2131428824;
            rvRadar = 2131428828;
            spinKit = 2131428894;
            tabs = 2131428950;
            tvBarChartTitle = 2131429054;
            tvCaption = 2131429077;
            tvClick = 2131429114;
            tvClickInfo = 2131429116;
            tvContent = 2131429125;
            tvContentInfo = 2131429132;
            tvCount = 2131429135;
            tvDate = 2131429144;
            tvDay = 2131429145;
            tvDomeAverage = 2131429173;
            tvEndDateInfo = 2131429184;
            tvExposure = 2131429191;
            tvExposureCountInfo = 2131429193;
            tvFunctionGoodsUp = 2131429209;
            tvHomeVisitInfo = 2131429237;
            tvInfo1 = 2131429249;
            tvInfo2 = 2131429250;
            tvInfo3 = 2131429251;
            tvInfo4 = 2131429252;
            tvInfo5 = 2131429253;
            tvInfo6 = 2131429254;
            tvInfoDot1 = 2131429256;
            tvInfoDot2 = 2131429257;
            tvInfoDot3 = 2131429258;
            tvInfoDot4 = 2131429259;
            tvInfoDot5 = 2131429260;
            tvInfoDot6 = 2131429261;
            tvLeft = 2131429282;
            tvLike = 2131429286;
            tvLikeInfo = 2131429288;
            tvMax = 2131429298;
            tvMonth = 2131429307;
            tvMyStore = 2131429313;
            tvNotice = 2131429333;
            tvOrder = 2131429351;
            tvOrderInfo = 2131429359;
            tvOrderPrice = 2131429364;
            tvOrderPriceInfo = 2131429365;
            tvRequest = 2131429448;
            tvRight = 2131429460;
            tvStartDateInfo = 2131429509;
            tvStartEndDate = 2131429510;
            tvStoreVisitInfo = 2131429527;
            tvTime = 2131429552;
            tvTitle = 2131429555;
            tvTop = 2131429556;
            tvTradeRequest = 2131429586;
            tvVisit = 2131429596;
            tvWeek = 2131429600;
            vBar = 2131429622;
            vChartCenter = 2131429632;
            vDivider = 2131429640;
            vLine = 2131429659;
        }
    }

    /**
     * Same split as Id on a smaller scale: eleven declared constants plus two blank finals whose
     * values are read at run time rather than inlined.
     */
    public static final class Drawable2 {

        public static final int bg_circle_gray40_size_6dp = 2131230885;

        public static final int bg_circle_pink60_size_6dp = 2131230888;

        public static final int bg_ffffff_ebeef6_radius_100dp_border = 2131230897;

        public static final int bg_radius_24_white100_stroke_gray30 = 2131230975;

        public static final int bg_radius_4_white_stroke_gray30 = 2131230993;

        public static final int ic_arrow_down_bold_16_ver01 = 2131231273;

        public static final int ic_arrow_up_bold_16_ver01 = 2131231296;

        public static final int selector_arrow_up_down = 2131232207;

        public static final int selector_btn_circle_radar = 2131232211;

        public static final int selector_filter_chip = 2131232241;

        public static final int selector_text_dome_btn_circle_radar = 2131232283;

        /**
         * Declared without a value; both get their literals in the static block that follows,
         * which runs when Drawable2 is first initialized.
         */
        public static final int bg_radius_8_gray30_solid;
        public static final int img_graphicon_001_235_ver01;

        static {
            bg_radius_8_gray30_solid = 2131231006;
            img_graphicon_001_235_ver01 = 2131231821;
        }
    }

    /**
     * Every field here has its value in its declaration and the class has no static block, so all
     * are compile-time constants; reading one from another class copies the literal in and does
     * not initialize Layout2.
     */
    public static final class Layout2 {

        public static final int activity_dome_home_sales_research_center = 2131624005;

        public static final int custom_marker_view = 2131624097;

        public static final int dome_sales_research_empty = 2131624135;

        public static final int fragment_dome_sales_research_goods = 2131624164;

        public static final int fragment_dome_sales_research_keyword = 2131624165;

        public static final int fragment_dome_sales_research_mystore = 2131624166;

        public static final int fragment_image_bottom_sheet_dialog = 2131624175;

        public static final int item_bar_chart = 2131624220;

        /**
         * The viewholder entries run in declaration order from 2131624478 to 2131624493 with no
         * gaps.
         */
        public static final int viewholder_dome_sales_research_bench_mark = 2131624478;

        public static final int viewholder_dome_sales_research_bench_mark_item = 2131624479;

        public static final int viewholder_dome_sales_research_bottom = 2131624480;

        public static final int viewholder_dome_sales_research_goods = 2131624481;

        public static final int viewholder_dome_sales_research_goods_bottom = 2131624482;

        public static final int viewholder_dome_sales_research_goods_item = 2131624483;

        public static final int viewholder_dome_sales_research_goods_line_chart = 2131624484;

        public static final int viewholder_dome_sales_research_hourly_sales = 2131624485;

        public static final int viewholder_dome_sales_research_keyword_bottom = 2131624486;

        public static final int viewholder_dome_sales_research_keyword_grid = 2131624487;

        public static final int viewholder_dome_sales_research_keyword_grid_item = 2131624488;

        public static final int viewholder_dome_sales_research_keyword_item = 2131624489;

        public static final int viewholder_dome_sales_research_keyword_linear = 2131624490;

        public static final int viewholder_dome_sales_research_keyword_more_view = 2131624491;

        public static final int viewholder_dome_sales_research_my_sales = 2131624492;

        public static final int viewholder_dome_sales_research_some_order = 2131624493;
    }
}
