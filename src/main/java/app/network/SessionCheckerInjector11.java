/*
 * Sets the refund activity's sessionChecker field to the given SessionChecker through a static
 * method that writes the field directly.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund.SomeSinsangCashGlobalRefundActivity;

public final class SessionCheckerInjector11 implements InstanceInjector<SomeSinsangCashGlobalRefundActivity> {
    public static void injectSessionChecker(SomeSinsangCashGlobalRefundActivity activity, SessionChecker sessionChecker) {
        activity.sessionChecker = sessionChecker;
    }
}
