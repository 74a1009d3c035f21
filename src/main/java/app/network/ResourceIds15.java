/*
 * Hardcoded Android resource ID integers, grouped as view IDs, one layout ID and drawable IDs.
 * Each must equal the matching generated R constant, so they need updating whenever resource IDs
 * are regenerated.
 */
package app.network;

import net.dravonix.ssmarket.R;

/**
 * 리소스 ID 상수
 */
public final class ResourceIds15 {

    /**
     * The values are plain ints, so nothing checks that they refer to view IDs rather than other
     * resources.
     */
    public static final class ViewIds {

        /**
         * R.id.webView
         */
        public static final int webView = 2131429713;

        /**
         * R.id.swipeRefreshLayout
         */
        public static final int swipeRefreshLayout = 2131428945;

        /**
         * R.id.cvBottomButton
         */
        public static final int cvBottomButton = 2131427716;
    }

    public static final class LayoutIds {

        /**
         * R.layout.activity_china_membership_guide_webview
         */
        public static final int activity_china_membership_guide_webview =
            2131623989;
    }

    public static final class DrawableIds {

        /**
         * R.drawable.ic_coupon
         */
        public static final int ic_coupon = 2131231386;

        /**
         * R.drawable.img_cuopon_146
         */
        public static final int img_cuopon_146 = 2131231809;
    }
}
