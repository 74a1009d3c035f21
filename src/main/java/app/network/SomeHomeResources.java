/*
 * Fixed int constants grouped in two nested holders. As static final ints with literal values they
 * are compile-time constants, so code that uses them has them inlined.
 */
package app.network;

public final class SomeHomeResources {
    public static final class SomeHomeIds {
        public static final int cvFilterBar = 2131427736;

        public static final int cvGoTop = 2131427740;

        public static final int rvMain = 2131428823;

        public static final int swipeRefreshLayout = 2131428945;
    }

    public static final class SomeHomeLayouts {
        public static final int some_home_page3_fragment = 2131624382;
    }
}
