/*
 * Exposes CommonWebViewViewModel's fully qualified class name as a mutable public static string,
 * next to a static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel;

public final class CommonWebViewViewModelKeys {
    static CommonWebViewViewModel keepFieldType;
    public static String viewModelKey = "net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel";
}
