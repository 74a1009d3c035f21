/*
 * Groups integer resource IDs into three nested classes: drawables, view IDs and one layout. Every
 * value is a fixed literal; none is computed.
 */
package app.network;

public final class ResourceIds18 {
    public static final class Drawable2 {
        public static final int ic_orderlist_complete_n;
        public static final int ic_orderlist_misong_n;
        /**
         * Initialised inline with a literal, this field is a compile-time constant. Referencing
         * classes copy its value when they are compiled, and it can serve as a switch case label.
         */
        public static final int ic_store_16_n_w = 2131231673;
        public static final int img_orderlist_check_20;
        public static final int img_orderlist_check_gray_d_20;
        public static final int img_orderlist_new_20;
        public static final int img_orderlist_package_20;
        public static final int img_orderlist_request_20;

        static {
            // Values set in a static block are not compile-time constants. Code reads them at run
            // time after class initialisation, and they cannot be used as switch case labels.
            ic_orderlist_complete_n = 2131231566;
            ic_orderlist_misong_n = 2131231568;
            img_orderlist_check_20 = 2131231899;
            img_orderlist_check_gray_d_20 = 2131231900;
            img_orderlist_new_20 = 2131231901;
            img_orderlist_package_20 = 2131231902;
            img_orderlist_request_20 = 2131231903;
        }
    }

    public static final class Id {
        public static final int clClickArea;
        public static final int clDividerBottom;
        public static final int ivHome;
        public static final int ivStatus;
        /**
         * Like ic_store_16_n_w, this inline literal makes llItem the only compile-time constant in
         * Id.
         */
        public static final int llItem = 2131428442;
        public static final int tvDate;
        public static final int tvPayInfo;
        public static final int tvPrice;
        public static final int tvStatus;
        public static final int tvStoreName;

        static {
            clClickArea = 2131427561;
            clDividerBottom = 2131427573;
            ivHome = 2131428267;
            ivStatus = 2131428342;
            tvDate = 2131429144;
            tvPayInfo = 2131429377;
            tvPrice = 2131429392;
            tvStatus = 2131429512;
            tvStoreName = 2131429521;
        }
    }

    public static final class Layout2 {
        public static final int dome_trade_history_item;

        static {
            // Set in the static block, so this is not a compile-time constant either.
            dome_trade_history_item = 2131624137;
        }
    }
}
