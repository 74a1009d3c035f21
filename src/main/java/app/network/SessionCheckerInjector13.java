/*
 * Static setter that writes the given SessionChecker straight into the activity's sessionChecker
 * field, replacing any earlier value.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome.DomeSinsangPayMainActivity;

public final class SessionCheckerInjector13 implements MembersInjector<DomeSinsangPayMainActivity> {
    public static void injectSessionChecker(DomeSinsangPayMainActivity domeSinsangPayMainActivity, SessionChecker sessionChecker) {
        domeSinsangPayMainActivity.sessionChecker = sessionChecker;
    }
}
