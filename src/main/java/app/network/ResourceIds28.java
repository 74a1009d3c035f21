/*
 * Holds integer constants for view ids and layout ids, grouped into two nested classes. Each value
 * is a fixed literal that callers use directly. These are static final ints with constant
 * initializers, so other classes copy the values in at build time, and any change needs every
 * class that reads them to be rebuilt.
 */
package app.network;

// 뷰 아이디와 레이아웃 아이디 상수
public final class ResourceIds28 {

    /**
     * View ids. Names run in alphabetical order and the values rise with them, from clContainer at
     * 2131427562 to vTopMargin at 2131429682. Some neighbours differ by exactly 1: flSend and
     * flSendArea, and tvDetailOrderConfirm and tvDetailOrderConfirmUrl.
     */
    public static final class ViewIds {

        public static final int clContainer = 2131427562;
        public static final int clTab = 2131427630;
        public static final int clTop = 2131427633;
        public static final int commonEmptyView = 2131427667;
        public static final int coordinatorlayout = 2131427691;
        public static final int dlDrawer = 2131427838;
        public static final int flSend = 2131428083;
        public static final int flSendArea = 2131428084;
        public static final int ivCheck = 2131428234;
        public static final int ivImage = 2131428269;
        public static final int ivStroke = 2131428349;
        public static final int llItemContainer = 2131428443;
        public static final int nsvList = 2131428595;
        public static final int pager = 2131428636;
        public static final int rvMain = 2131428823;
        public static final int swipeRefreshLayout = 2131428945;
        public static final int tabs = 2131428950;
        public static final int toolbar = 2131429003;
        public static final int tvBuyingListConfirm = 2131429067;
        public static final int tvContent = 2131429125;
        public static final int tvCopy = 2131429134;
        public static final int tvDate = 2131429144;
        public static final int tvDetailOrderConfirm = 2131429168;
        public static final int tvDetailOrderConfirmUrl = 2131429169;
        public static final int tvExample = 2131429187;
        public static final int tvGood = 2131429216;
        public static final int tvInfo = 2131429248;
        public static final int tvNumber = 2131429338;
        public static final int tvOrderDateAndOrderNo = 2131429355;
        public static final int tvPrice = 2131429392;
        public static final int tvSendStatus = 2131429483;
        public static final int tvSomeName = 2131429503;
        public static final int tvStatusMsg = 2131429513;
        public static final int tvStoreName = 2131429521;
        public static final int vBottomMargin = 2131429627;
        public static final int vDivider = 2131429640;
        public static final int vItem = 2131429658;
        public static final int vTopMargin = 2131429682;
    }

    /**
     * Layout ids, also in alphabetical order with rising values. Every layout value here is larger
     * than every view id above: the smallest, 2131623983, exceeds the largest view id, 2131429682,
     * so the two groups do not overlap.
     */
    public static final class LayoutIds {

        public static final int activity_alarm_talk_send_confirm = 2131623983;
        public static final int some_list_empty_bottom_row = 2131624383;
        public static final int some_order_alarm_talk_activity = 2131624386;
        public static final int some_order_alarm_talk_fragment = 2131624387;
        public static final int some_order_alarm_talk_send_container = 2131624388;
        public static final int some_order_alarm_talk_send_list_fragment = 2131624389;
        public static final int some_order_alarm_talk_top_row = 2131624390;
        public static final int some_orderlist_activity = 2131624392;
        public static final int viewholder_some_order_list_item = 2131624562;
    }

}
