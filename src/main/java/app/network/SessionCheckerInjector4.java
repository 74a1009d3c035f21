/*
 * Writes a SessionChecker into a ChinaMembershipPaymentHistoryActivity's sessionChecker field. The
 * static method stores whatever it is given, null included, and replaces any earlier value.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.global.presentation.paymenthistory.ChinaMembershipPaymentHistoryActivity;


public final class SessionCheckerInjector4 implements InstanceInjector<ChinaMembershipPaymentHistoryActivity> {

    public static void injectSessionChecker(ChinaMembershipPaymentHistoryActivity activityInstance, SessionChecker sessionChecker) {
        activityInstance.sessionChecker = sessionChecker;
    }
}
