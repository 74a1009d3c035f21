/*
 * Resource id constants for the global pay layout and its views; swipeRefreshLayout and webView
 * hold the same values as ResourceIdHolder.ViewIds.
 */
package app.network;

public final class GlobalPayResourceIds {

    public static final class LayoutIds {
        public static final int activity_global_pay = 2131624025;
    }

    public static final class ViewIds {
        public static final int clickArea = 2131427644;
        public static final int cvTooltip = 2131427793;
        public static final int swipeRefreshLayout = 2131428945;
        public static final int webView = 2131429713;
    }
}
