/*
 * Static helper that stores a SessionChecker in the refund request activity's sessionChecker
 * field, replacing any value already there.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund.SinsangCashRefundRequestActivity;

public final class RefundActivitySessionInjector implements InstanceInjector<SinsangCashRefundRequestActivity> {
    public static void injectSessionChecker(SinsangCashRefundRequestActivity act, SessionChecker checker) {
        act.sessionChecker = checker;
    }
}
