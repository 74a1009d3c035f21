/*
 * Holds the fully qualified name of the password-reset web view model as a string, alongside a
 * static field typed to it.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwreset.SinsangPayPasswordResetWebViewModel;

public final class PasswordResetViewModelName {
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwreset.SinsangPayPasswordResetWebViewModel";
    static SinsangPayPasswordResetWebViewModel keepFieldType;
}
