/*
 * Writes the given SessionChecker straight into the activity's sessionChecker field and replaces
 * any earlier value; there is no null check on either argument.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.SinsangCashChargeActivity;

public final class ChargeActivityMembersInjector implements MembersInjector<SinsangCashChargeActivity> {
    public static void injectSessionChecker(final SinsangCashChargeActivity instance, final SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
