/*
 * Holds two resource ids, one for the web view and one for the emergency layout. They are set in
 * static initializers, so they are not compile-time constants and callers read them at run time.
 */
package app.network;

public final class ResourceIds8 {

    public static final class WebViewIds {
        public static final int webView;

        static {
            webView = 2131429713;
        }
    }

    public static final class LayoutIds {
        public static final int activity_emergency;

        static {
            activity_emergency = 2131624023;
        }
    }
}
