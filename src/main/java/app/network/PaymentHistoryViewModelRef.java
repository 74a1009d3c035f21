/*
 * Keeps the payment history view model's fully qualified class name as a public static string,
 * plus a static field declared with that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.global.presentation.paymenthistory.ChinaMembershipPaymentHistoryViewModel;

/**
 * ChinaMembershipPaymentHistoryViewModel의 클래스 이름과 타입을 보관합니다.
 */
public final class PaymentHistoryViewModelRef {
    static ChinaMembershipPaymentHistoryViewModel keepFieldType;

    public static String className = "net.dravonix.ssmarket.feature.membership.global.presentation.paymenthistory.ChinaMembershipPaymentHistoryViewModel";
}
