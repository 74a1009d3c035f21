package net.dravonix.ssmarket.core.ui.ad.extraarea;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        @LayoutRes
        public static final int viewholder_some_extra_area_ad = 2131624521;
        @LayoutRes
        public static final int viewholder_some_extra_area_ad_item = 2131624522;
    }

    public static final class id {
        private id() {
        }

        @IdRes
        public static final int clBestGoodItemsContainer = 2131427545;
        @IdRes
        public static final int ivImage = 2131428269;
        @IdRes
        public static final int rvMain = 2131428823;
        @IdRes
        public static final int tvCaption = 2131429077;
        @IdRes
        public static final int tvDebug = 2131429146;
        @IdRes
        public static final int tvGoodsName = 2131429225;
        @IdRes
        public static final int tvPrice = 2131429392;
        @IdRes
        public static final int tvSoldOut = 2131429501;
        @IdRes
        public static final int vDivider = 2131429640;
    }
}
