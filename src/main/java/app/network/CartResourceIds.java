/*
 * Holds Android resource ID constants for the cart banner and the recent-store entries, split into
 * two nested classes with one constant per variant.
 */
package app.network;

/**
 * Cart resource IDs.
 */
public final class CartResourceIds {

    /** 'cart_banner' locale variants */
    public static final class CartBannerIds {
        /**
         * These are static final int constants, so the compiler copies them into each use site; a
         * changed value only reaches callers that are recompiled.
         */
        public static final int cart_banner_cn1 = 2131951623;
        public static final int cart_banner_cn2 = 2131951624;
        public static final int cart_banner_en = 2131951625;
        public static final int cart_banner_jp = 2131951626;
        public static final int cart_banner_ko = 2131951627;
    }

    /** 'cart_recent_store' locale variants */
    public static final class CartRecentStoreIds {
        /**
         * Like the banner group, these five run in consecutive order, one per variant name.
         */
        public static final int cart_recent_store_cn_simple = 2131231064;
        public static final int cart_recent_store_cn_tradition = 2131231065;
        public static final int cart_recent_store_en = 2131231066;
        public static final int cart_recent_store_jp = 2131231067;
        public static final int cart_recent_store_ko = 2131231068;
    }
}
