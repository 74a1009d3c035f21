/*
 * Holds int resource id constants for the inquiry stock screens. InquiryStockViewIds lists view
 * ids, and InquiryStockLayoutIds lists the layouts of two activities and their view holders. Some
 * values are shared with other holders. For example, appbar has the same number as in
 * SomeHomeScreenResIds, and ivGoodsImage, ivPlus and tvGoodsName match SomeHomeItemResIds. The
 * same view id can therefore appear in more than one layout.
 */
package app.network;

public final class SomeInquiryStockResIds {
    /**
     * View ids for the content sections, the count controls (minus, plus, count field and count
     * text), two lists, the refresh layout, the toolbar, texts and dividers.
     */
    public static final class InquiryStockViewIds {
        public static final int appbar = 2131427448;
        public static final int clContents = 2131427564;
        public static final int clNext = 2131427604;
        public static final int clOption = 2131427607;
        public static final int clOptions = 2131427612;
        public static final int clTopContents = 2131427636;
        public static final int cvBanner = 2131427714;
        public static final int cvButton = 2131427720;
        public static final int etCount = 2131427876;
        public static final int flMinus = 2131428053;
        public static final int flPlus = 2131428066;
        public static final int ivGoodsImage = 2131428266;
        public static final int ivMinus = 2131428294;
        public static final int ivPlus = 2131428313;
        public static final int rvHMain = 2131428821;
        public static final int rvMain = 2131428823;
        public static final int swipeRefreshLayout = 2131428945;
        public static final int toolbar = 2131429003;
        public static final int tvBottomComment = 2131429058;
        public static final int tvCount = 2131429135;
        public static final int tvGoodsName = 2131429225;
        public static final int tvInquiryStockDate = 2131429263;
        public static final int tvInquiryStockNumber = 2131429265;
        public static final int tvMask = 2131429297;
        public static final int tvOptions = 2131429350;
        public static final int tvPrice = 2131429392;
        public static final int tvSinsangDelivery = 2131429492;
        public static final int tvTopComment = 2131429559;
        public static final int vDivider = 2131429640;
        public static final int vEndDivider = 2131429650;
    }

    /**
     * Layout ids for two activities, followed by four view holders covering detail rows, goods and
     * option selection.
     */
    public static final class InquiryStockLayoutIds {
        public static final int activity_some_inquiry_stock_detail = 2131624039;
        public static final int activity_some_select_options_inquiry_stock = 2131624054;
        public static final int viewholder_some_inquiry_stock_detail_option = 2131624542;
        public static final int viewholder_some_inquiry_stock_detail_top = 2131624543;
        public static final int viewholder_some_inquiry_stock_good = 2131624544;
        public static final int viewholder_some_select_option_inquiry_stock_option = 2131624576;
    }
}
