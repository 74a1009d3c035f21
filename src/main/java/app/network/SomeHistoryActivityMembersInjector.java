/*
 * Puts the given SessionChecker directly into the activity's sessionChecker field and overwrites
 * any earlier value; a null instance makes the assignment throw.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.SomeSinsangCashHistoryActivity;

public final class SomeHistoryActivityMembersInjector implements MembersInjector<SomeSinsangCashHistoryActivity> {
    public static void injectSessionChecker(final SomeSinsangCashHistoryActivity instance, final SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
