/*
 * Holds the password change ViewModel's fully qualified name as a reassignable public static
 * string; renaming the imported class does not update this literal, and nothing checks that they
 * match.
 */
package app.network;

import androidx.annotation.NonNull;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwchange.SinsangPayPasswordChangeWebViewModel;

/**
 * ViewModel을 Hilt에서 알려주는 이름의 Class 입니다.
 */
public final class PasswordChangeViewModelKeeper {
    @NonNull
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwchange.SinsangPayPasswordChangeWebViewModel";

    static SinsangPayPasswordChangeWebViewModel keepFieldType;
}
