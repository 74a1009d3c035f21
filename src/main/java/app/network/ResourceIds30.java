/*
 * Fixed integer resource identifiers for two views and one layout, grouped in nested classes.
 */
package app.network;

public final class ResourceIds30 {
    public static final class Id {
        public static final int rvMain = 2131428823;
        public static final int swipeRefreshLayout = 2131428945;
    }

    public static final class Layout2 {
        public static final int fragment_some_recent_page = 2131624205;
    }
}
