/*
 * Holds fixed int identifiers in two nested groups, layouts and views, so that code can refer to
 * them by name.
 */
package app.network;

public final class TrendResourceIds {

    public static final class LayoutIds {

        public static final int activity_some_zzim_goods_list_by_store = 2131624060;

        public static final int activity_some_zzim_store_list = 2131624062;
    }

    /**
     * These are compile-time constants, so javac inlines them at each use, and a changed value
     * needs its users recompiled.
     */
    public static final class ViewIds {

        public static final int cvBottomBar = 2131427715;

        public static final int cvFloatBar = 2131427737;

        public static final int cvGoTop = 2131427740;

        public static final int cvTopBar = 2131427796;

        public static final int cvTopInfo = 2131427797;

        public static final int rvMain = 2131428823;

        public static final int swipeRefreshLayout = 2131428945;
    }
}
