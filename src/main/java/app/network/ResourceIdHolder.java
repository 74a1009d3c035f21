/*
 * Layout and view ids for the delivery pay screen; both view ids equal those in
 * GlobalPayResourceIds.ViewIds.
 */
package app.network;

public final class ResourceIdHolder {

    public static final class LayoutIds {
        public static final int activity_delivery_pay = 2131623999;
    }

    public static final class ViewIds {
        public static final int swipeRefreshLayout = 2131428945;
        public static final int webView = 2131429713;
    }
}
