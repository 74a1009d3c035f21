/*
 * Holds int constants in three nested groups, DrawableIds, ViewIds and LayoutIds, with no methods
 * and no mutable state; other code reads them as plain static fields. In each group the names are
 * listed in sorted order and the values rise strictly down the list, so no two constants in a
 * group share a value. The three groups occupy separate numeric ranges that never interleave. Each
 * is a static final int with a constant initialiser, so Java treats it as a compile-time constant:
 * its value is copied into every class that uses it, and it can serve as a switch case label.
 */
package app.network;

/**
 * The outer class declares no fields or methods of its own, so every constant is reached through
 * one of the three nested class names.
 */
public final class AppResources9 {
    /**
     * Eight constants from 2131230895 to 2131232291 with uneven gaps, 60 between the first two and
     * 1 between the two img_ names, so no value can be worked out from its neighbour by a fixed
     * offset.
     */
    public static final class DrawableIds {
        public static final int bg_f7f8fb_stroke_ebeef6_radius_2dp = 2131230895;
        public static final int bg_pink60_solid_ffffff_radius_4dp = 2131230955;
        public static final int ic_info_bold_16 = 2131231454;
        public static final int ic_phone_filled_16px_ver01 = 2131231577;
        public static final int ic_talk_filled_24_ver01 = 2131231685;
        /**
         * These two names differ by a single letter and their values are adjacent, 2131231971 and
         * 2131231972, so using the wrong one still compiles and resolves to the other constant.
         */
        public static final int img_sombsssdelivery = 2131231971;
        public static final int img_sombsstorder = 2131231972;
        public static final int selector_text_dome_common67 = 2131232291;
    }

    /**
     * The largest group, 126 constants spanning 2131427448 to 2131429683. The cl, cv, fl, iv, ll,
     * tv and v prefixes are kept exactly as given. Because every value is distinct, a switch over
     * these constants never has two labels that match the same value.
     */
    public static final class ViewIds {
        public static final int appbar = 2131427448;
        public static final int clDeliveryInfo = 2131427568;
        public static final int clDeliveryPriceInfo = 2131427569;
        public static final int clGoodsPriceInfo = 2131427585;
        public static final int clGoodsRow = 2131427586;
        public static final int clGuide = 2131427587;
        public static final int clOptionCountInfoCaption = 2131427608;
        public static final int clOptionHeader = 2131427609;
        public static final int clPaymentPriceInfo = 2131427613;
        public static final int clPlusInfoContainer = 2131427614;
        /**
         * clTopExpand and clTopExpandContainer hold adjacent values, 2131427637 and 2131427638, as
         * do other pairs that share a prefix, such as flOrder and flOrderArea at 2131428058 and
         * 2131428059.
         */
        public static final int clTopExpand = 2131427637;
        public static final int clTopExpandContainer = 2131427638;
        public static final int coordinatorlayout = 2131427691;
        public static final int cvGuideForOrderNumCopy = 2131427748;
        public static final int cvImage = 2131427751;
        public static final int cvInactiveTag = 2131427753;
        public static final int cvPlusInfo = 2131427769;
        public static final int flCart = 2131427999;
        public static final int flCartArea = 2131428000;
        public static final int flDescription = 2131428022;
        public static final int flGoToStore = 2131428029;
        public static final int flHeader = 2131428033;
        public static final int flInfoCountClickArea = 2131428041;
        public static final int flOrder = 2131428058;
        public static final int flOrderArea = 2131428059;
        public static final int flOrderChatting = 2131428060;
        public static final int flRecipient = 2131428073;
        public static final int glDivider = 2131428121;
        public static final int icBottomInfo = 2131428153;
        public static final int ivArrowForDescription = 2131428209;
        public static final int ivCheck = 2131428234;
        public static final int ivCheckAll = 2131428235;
        public static final int ivHome = 2131428267;
        public static final int ivImage = 2131428269;
        public static final int ivInfo = 2131428278;
        public static final int ivInfoCount = 2131428279;
        /**
         * ivSinsangtalk has a lower-case t, while tvSinsangTalkCount and tvSinsangTalkText use an
         * upper-case T; Java names are case-sensitive, so each reference must match its own
         * spelling.
         */
        public static final int ivSinsangtalk = 2131428340;
        public static final int lavFingerAnim = 2131428379;
        public static final int lavPlus = 2131428382;
        public static final int llBottom = 2131428409;
        public static final int llBuyingTotalSum = 2131428417;
        public static final int llGoodsInfo = 2131428434;
        public static final int llPriceInfo = 2131428461;
        public static final int pager = 2131428636;
        public static final int rvMain = 2131428823;
        public static final int swipeRefreshLayout = 2131428945;
        public static final int tabs = 2131428950;
        public static final int title = 2131428996;
        public static final int toolbar = 2131429003;
        public static final int tvAddDeliveryStatus = 2131429029;
        public static final int tvButton = 2131429066;
        public static final int tvBuyingTotalSum = 2131429069;
        public static final int tvBuyingTotalSumCaption = 2131429070;
        public static final int tvCallPhone = 2131429073;
        public static final int tvCart = 2131429084;
        public static final int tvChangeAddress = 2131429097;
        public static final int tvConfirm = 2131429122;
        public static final int tvContent = 2131429125;
        public static final int tvCount = 2131429135;
        public static final int tvDeliveryInfoTitle = 2131429155;
        public static final int tvDeliveryPriceContent = 2131429156;
        public static final int tvDeliveryPriceTitle = 2131429157;
        public static final int tvDeliveryStatus = 2131429158;
        public static final int tvExpand = 2131429189;
        public static final int tvExtraInfo = 2131429195;
        public static final int tvField = 2131429196;
        public static final int tvFieldInfo = 2131429197;
        public static final int tvFirstContent = 2131429202;
        public static final int tvFourthContent = 2131429206;
        public static final int tvGoCustomService = 2131429214;
        public static final int tvGoodsName = 2131429225;
        public static final int tvGoodsPrice = 2131429227;
        public static final int tvGoodsTotalPriceContent = 2131429228;
        public static final int tvGoodsTotalPriceTitle = 2131429229;
        public static final int tvGuideInfo = 2131429231;
        public static final int tvOption = 2131429341;
        public static final int tvOptionCountInfo = 2131429342;
        public static final int tvOptionCountInfoCaption = 2131429343;
        public static final int tvOptionName = 2131429344;
        public static final int tvOptionRefundTypeCaption = 2131429348;
        public static final int tvOptionWarehouseStatusCaption = 2131429349;
        public static final int tvOrder = 2131429351;
        public static final int tvOrderDate = 2131429354;
        public static final int tvOrderDetailSum = 2131429357;
        public static final int tvOrderStatus = 2131429369;
        public static final int tvOrderStatusChange = 2131429370;
        public static final int tvPlusInfo = 2131429388;
        public static final int tvPrice = 2131429392;
        /**
         * The tvReceive names run through 2131429415 to 2131429420 without a gap, and the
         * tvRecipientInfo names through 2131429424 to 2131429431. Code that walks either run by
         * adding 1 depends on this exact list order.
         */
        public static final int tvReceiveAddressContent = 2131429415;
        public static final int tvReceiveAddressTitle = 2131429416;
        public static final int tvReceiveNameContent = 2131429417;
        public static final int tvReceiveNameTitle = 2131429418;
        public static final int tvReceivePhoneNumberContent = 2131429419;
        public static final int tvReceivePhoneNumberTitle = 2131429420;
        public static final int tvRecipientInfoAddr = 2131429424;
        public static final int tvRecipientInfoAddrInfo = 2131429425;
        public static final int tvRecipientInfoMemo = 2131429426;
        public static final int tvRecipientInfoMemoInfo = 2131429427;
        public static final int tvRecipientInfoName = 2131429428;
        public static final int tvRecipientInfoNameInfo = 2131429429;
        public static final int tvRecipientInfoPhone = 2131429430;
        public static final int tvRecipientInfoPhoneInfo = 2131429431;
        public static final int tvSecondContent = 2131429474;
        public static final int tvSinsangTalkCount = 2131429494;
        public static final int tvSinsangTalkText = 2131429495;
        public static final int tvStoreName = 2131429521;
        public static final int tvTest = 2131429546;
        public static final int tvText = 2131429547;
        public static final int tvThirdContent = 2131429549;
        public static final int tvTitle = 2131429555;
        public static final int tvTotalPayPrice = 2131429569;
        public static final int tvTotalPrice = 2131429571;
        public static final int tvTotalPriceCaption = 2131429573;
        public static final int tvTotalSum = 2131429577;
        public static final int tvTotalSumCaption = 2131429578;
        public static final int tvUnitPrice = 2131429591;
        public static final int vDivider = 2131429640;
        public static final int vDivider3 = 2131429643;
        public static final int vDivider4 = 2131429644;
        public static final int vDividerTop = 2131429645;
        /**
         * Because the list is sorted by name rather than by ordinal word, vFourthCircle
         * (2131429653) comes before vSecondCircle (2131429671) and vThirdCircle (2131429679); the
         * tvFirstContent to tvFourthContent names follow the same pattern.
         */
        public static final int vFirstCircle = 2131429652;
        public static final int vFourthCircle = 2131429653;
        public static final int vInfo = 2131429657;
        public static final int vSecondCircle = 2131429671;
        public static final int vThirdCircle = 2131429679;
        public static final int vWhite = 2131429683;
    }

    /**
     * Twenty-one constants from 2131624048 to 2131624569. Each ssd-named entry sits next to its
     * counterpart, for example activity_some_order_detail at 2131624048 and
     * activity_some_order_detail_ssd at 2131624049.
     */
    public static final class LayoutIds {
        public static final int activity_some_order_detail = 2131624048;
        public static final int activity_some_order_detail_ssd = 2131624049;
        public static final int bottomsheet_some_order_detail_sinsang_plus = 2131624073;
        public static final int fragment_some_order_detail = 2131624203;
        public static final int fragment_some_order_detail_for_ssd = 2131624204;
        public static final int some_order_detail_info = 2131624391;
        public static final int viewholder_common_order_detail_middle_of_top = 2131624441;
        public static final int viewholder_some_order_detail_bottom = 2131624555;
        public static final int viewholder_some_order_detail_bottom_of_top = 2131624556;
        public static final int viewholder_some_order_detail_description_bottom = 2131624557;
        public static final int viewholder_some_order_detail_description_goods = 2131624558;
        public static final int viewholder_some_order_detail_description_option = 2131624559;
        public static final int viewholder_some_order_detail_description_store = 2131624560;
        public static final int viewholder_some_order_detail_top_of_top = 2131624561;
        /**
         * The values jump from 2131624561 to 2131624563 just before this run and then climb by 1
         * through 2131624569, so values are not consecutive across the whole group even where the
         * names look related.
         */
        public static final int viewholder_some_order_ssd_detail_bottom = 2131624563;
        public static final int viewholder_some_order_ssd_detail_bottom_of_top = 2131624564;
        public static final int viewholder_some_order_ssd_detail_description_bottom = 2131624565;
        public static final int viewholder_some_order_ssd_detail_description_goods = 2131624566;
        public static final int viewholder_some_order_ssd_detail_description_option = 2131624567;
        public static final int viewholder_some_order_ssd_detail_description_store = 2131624568;
        public static final int viewholder_some_order_ssd_detail_middle2_of_top = 2131624569;
    }
}
