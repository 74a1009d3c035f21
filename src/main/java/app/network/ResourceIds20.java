/*
 * Groups fixed integer resource ids as compile-time constants: one layout id and three view ids.
 */
package app.network;

public final class ResourceIds20 {
    public static final class LayoutIds {
        public static final int fragment_some_home_page_featured = 2131624190;
    }

    public static final class ViewIds {
        public static final int cvGoTop = 2131427740;

        public static final int rvMain = 2131428823;

        public static final int swipeRefreshLayout = 2131428945;
    }
}
