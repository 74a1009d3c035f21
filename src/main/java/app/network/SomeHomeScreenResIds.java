/*
 * Int constants for the home screen: view ids for the app bar, coordinator layout, top bar, tab
 * row, pager and tabs, plus one layout id.
 */
package app.network;

public final class SomeHomeScreenResIds {
    public static final class SomeHomeTabViewIds {
        public static final int appbar = 2131427448;
        public static final int coordinatorlayout = 2131427691;
        public static final int cvTopBar = 2131427796;
        public static final int llTab = 2131428474;
        public static final int pager = 2131428636;
        public static final int tabs = 2131428950;
    }

    public static final class SomeHomeLayoutIds {
        public static final int some_home = 2131624374;
    }
}
