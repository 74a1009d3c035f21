/*
 * Keeps the same password change ViewModel name as a reassignable public static string, plus a
 * package-private static field of that type that is null until assigned.
 */
package app.network;

import androidx.annotation.NonNull;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwchange.SinsangPayPasswordChangeWebViewModel;

/**
 * ViewModel을 Hilt에서 알려주는 이름의 Class 입니다.
 */
public final class PasswordChangeViewModelNames {
    @NonNull
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwchange.SinsangPayPasswordChangeWebViewModel";

    static SinsangPayPasswordChangeWebViewModel keepFieldType;
}
