/*
 * Holds the web-view ViewModel's fully qualified class name as a string, along with a static field
 * typed to that same ViewModel class.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel;

public final class WebViewConstants {

    static CommonWebViewViewModel keepFieldType;

    public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel";
}
