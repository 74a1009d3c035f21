/*
 * Holds integer resource identifiers for store menu layouts and views, grouped into two nested
 * classes.
 */
package app.network;

public final class ResourceIds37 {

    /**
     * Layout IDs are assigned in a static initializer, so they are not compile-time constants and
     * cannot serve as switch case labels.
     */
    public static final class LayoutIds {
        public static final int fragment_some_approval;
        public static final int fragment_some_building_store;
        public static final int fragment_some_my_store;
        public static final int fragment_some_recommend;
        public static final int fragment_some_store_menu;
        public static final int fragment_some_waiting_for_approval;
        public static final int viewholder_some_divider;

        static {
            fragment_some_approval = 2131624183;
            fragment_some_building_store = 2131624184;
            fragment_some_my_store = 2131624202;
            fragment_some_recommend = 2131624206;
            fragment_some_store_menu = 2131624209;
            fragment_some_waiting_for_approval = 2131624211;
            viewholder_some_divider = 2131624516;
        }
    }

    /**
     * View IDs set in the static block below are read when the class initializes rather than
     * inlined into callers.
     */
    public static final class ViewIds {
        public static final int appbar;
        /**
         * Unlike most view IDs, this one has a constant initializer, so it is a compile-time
         * constant that callers inline.
         */
        public static final int coordinatorlayout = 2131427691;
        public static final int cvBuildingFilterBar;
        public static final int cvGoTop;
        public static final int cvSearchBar;
        public static final int cvTabBar;
        public static final int cvTopBar;
        public static final int pager;
        public static final int rvMain;
        public static final int swipeRefreshLayout;
        /**
         * Also initialized inline, so it is a compile-time constant like coordinatorlayout.
         */
        public static final int vDivider = 2131429640;

        static {
            appbar = 2131427448;
            cvBuildingFilterBar = 2131427718;
            cvGoTop = 2131427740;
            cvSearchBar = 2131427779;
            cvTabBar = 2131427788;
            cvTopBar = 2131427796;
            pager = 2131428636;
            rvMain = 2131428823;
            swipeRefreshLayout = 2131428945;
        }
    }
}
