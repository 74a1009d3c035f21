/*
 * Keeps the same join ViewModel name as a reassignable public static string, beside a
 * package-private static field of that type, which is null until something assigns it.
 */
package app.network;

import androidx.annotation.NonNull;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.join.SinsangPayJoinWebViewViewModel;

/**
 * ViewModel을 Hilt에서 알려주는 이름의 Class 입니다.
 */
public final class JoinViewModelNames {
    @NonNull
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.join.SinsangPayJoinWebViewViewModel";

    static SinsangPayJoinWebViewViewModel keepFieldType;
}
