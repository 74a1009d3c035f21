/*
 * Holds the password check ViewModel's fully qualified name as a reassignable public static
 * string; the literal is not derived from the imported class, so renaming that class leaves it
 * unchanged.
 */
package app.network;

import androidx.annotation.NonNull;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwcheck.SinsangPayPasswordCheckViewModel;

/**
 * ViewModel을 Hilt에서 알려주는 이름의 Class 입니다.
 */

public final class PasswordCheckViewModelKeeper {
    @NonNull
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwcheck.SinsangPayPasswordCheckViewModel";

    static SinsangPayPasswordCheckViewModel keepFieldType;
}
