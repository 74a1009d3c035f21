/*
 * Static helper that assigns a SessionChecker straight into the payment detail activity's
 * sessionChecker field.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail.AdditionalPayDetailActivity;

public final class SessionCheckerInjector5 implements InstanceInjector<AdditionalPayDetailActivity> {
    public static void injectSessionChecker(AdditionalPayDetailActivity additionalPayDetailActivity, SessionChecker sessionChecker) {
        additionalPayDetailActivity.sessionChecker = sessionChecker;
    }
}
