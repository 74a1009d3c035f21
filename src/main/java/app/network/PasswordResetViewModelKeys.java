/*
 * Holds the password-reset web view model's fully qualified class name as a string, plus a static
 * field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwreset.SinsangPayPasswordResetWebViewModel;

public final class PasswordResetViewModelKeys {
    static SinsangPayPasswordResetWebViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwreset.SinsangPayPasswordResetWebViewModel";
}
