/*
 * Holds the fully qualified name of the enroll web view model as a string, alongside a static
 * field typed to it.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.enroll.SinsangPayEnrollWebViewModel;

public final class SinsangPayEnrollViewModelName {
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.enroll.SinsangPayEnrollWebViewModel";
    static SinsangPayEnrollWebViewModel keepFieldType;
}
