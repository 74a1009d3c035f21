/*
 * Integer resource identifiers for one layout, one string and eleven views, grouped into nested
 * holder classes.
 */
package app.network;

public final class ResourceIds34 {

    public static final class LayoutIds {
        /**
         * As static final int constants, these values are copied into callers at compile time, so
         * a changed value takes effect only after the code that uses it is recompiled.
         */
        public static final int activity_some_zzim_list = 2131624061;
    }

    public static final class StringIds {
        public static final int folder = 2131951631;
    }

    public static final class ViewIds {
        public static final int appbar = 2131427448;
        public static final int cvBottomBar = 2131427715;
        public static final int cvFilterBar = 2131427736;
        public static final int cvFolderBar = 2131427738;
        public static final int cvGoTop = 2131427740;
        public static final int cvSearchBar = 2131427779;
        public static final int cvTopBar = 2131427796;
        public static final int cvTopInfoBar = 2131427798;
        public static final int rvMain = 2131428823;
        public static final int swipeRefreshLayout = 2131428945;
        public static final int vStatusBarBackground = 2131429677;
    }
}
