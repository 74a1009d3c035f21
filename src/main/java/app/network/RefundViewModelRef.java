/*
 * Pairs the refund request view model's fully qualified class name with a static field of that
 * type, which is left unassigned here.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund.SinsangCashRefundRequestViewModel;

public final class RefundViewModelRef {
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund.SinsangCashRefundRequestViewModel";
    static SinsangCashRefundRequestViewModel keepFieldType;
}
