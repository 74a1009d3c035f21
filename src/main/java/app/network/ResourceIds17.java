/*
 * Holds integer resource IDs for one layout and two views. Values set inside static blocks are not
 * compile-time constants, so callers read them at run time; swipeRefreshLayout is inlined into
 * callers.
 */
package app.network;

public final class ResourceIds17 {
    public static final class LayoutIds {
        public static final int activity_additional_pay;

        static {
            activity_additional_pay = 2131623982;
        }
    }

    public static final class WebViewIds {
        public static final int swipeRefreshLayout = 2131428945;
        public static final int webView;

        static {
            webView = 2131429713;
        }
    }
}
