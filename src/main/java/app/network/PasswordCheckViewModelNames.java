/*
 * Keeps the same password check ViewModel name as a reassignable public static string, with a
 * package-private static field of that type left null unless something assigns it.
 */
package app.network;

import androidx.annotation.NonNull;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwcheck.SinsangPayPasswordCheckViewModel;

/**
 * ViewModel을 Hilt에서 알려주는 이름의 Class 입니다.
 */
public final class PasswordCheckViewModelNames {
    @NonNull
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwcheck.SinsangPayPasswordCheckViewModel";

    static SinsangPayPasswordCheckViewModel keepFieldType;
}
