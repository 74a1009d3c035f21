/*
 * Holds the enroll web view model's fully qualified class name as a string, plus a static field of
 * that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.enroll.SinsangPayEnrollWebViewModel;

public final class SinsangPayEnrollViewModelKeys {
    static SinsangPayEnrollWebViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.enroll.SinsangPayEnrollWebViewModel";
}
