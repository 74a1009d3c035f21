/*
 * Integer constants naming Android view and layout resources for the order-list screens, split
 * into two nested holder classes.
 */
package app.network;

public final class ResourceIds11 {

    public static final class ViewIds {
        public static final int appbar = 2131427448;
        public static final int coordinatorlayout = 2131427691;
        public static final int cvTabBar = 2131427788;
        public static final int cvTopBar = 2131427796;
        public static final int flContainer = 2131428016;
        public static final int pager = 2131428636;
    }

    /**
     * These are compile-time constants, so callers inline the numbers and must be recompiled if a
     * value changes.
     */
    public static final class LayoutIds {
        public static final int activity_dome_order_list_parent = 2131624013;
        public static final int fragment_dome_orderlist = 2131624163;
    }
}
