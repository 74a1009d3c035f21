/*
 * Holds the imported join ViewModel's fully qualified name as a reassignable public static string;
 * nothing ties the two, so renaming that class leaves this literal unchanged.
 */
package app.network;

import androidx.annotation.NonNull;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.join.SinsangPayJoinWebViewViewModel;

/**
 * ViewModel을 Hilt에서 알려주는 이름의 Class 입니다.
 */
public final class JoinViewModelKeeper {
    @NonNull
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.join.SinsangPayJoinWebViewViewModel";

    static SinsangPayJoinWebViewViewModel keepFieldType;
}
