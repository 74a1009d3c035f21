/*
 * Fixed int constants grouped under an ids holder and a layouts holder, all compile-time constants
 * inlined at their use sites. rvMain holds the same value as SomeHomeResources.SomeHomeIds.rvMain,
 * so the two are interchangeable.
 */
package app.network;

public final class TrackingInfoResources {
    public static final class TrackingInfoIds {
        public static final int clBottom = 2131427547;

        public static final int clTop = 2131427633;

        public static final int ivClose = 2131428240;

        public static final int ivEllipse = 2131428258;

        public static final int llTop = 2131428483;

        public static final int rvMain = 2131428823;

        public static final int tvBaseLine = 2131429055;

        public static final int tvDeliveryCo = 2131429153;

        public static final int tvInfo = 2131429248;

        public static final int tvInvoice = 2131429267;

        public static final int tvTitle = 2131429555;

        public static final int tvType = 2131429588;
    }

    /**
     * Kept apart from the ids holder so each group can be referenced on its own.
     */
    public static final class TrackingInfoLayouts {
        public static final int fragment_tracking_info_bottom_sheet = 2131624213;

        public static final int viewholder_tracking_info_item = 2131624605;
    }
}
