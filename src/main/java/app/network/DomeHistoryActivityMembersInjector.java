/*
 * Puts the given SessionChecker directly into the activity's sessionChecker field and overwrites
 * any earlier value; a null instance makes the assignment throw.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.DomeSinsangCashHistoryActivity;

public final class DomeHistoryActivityMembersInjector implements MembersInjector<DomeSinsangCashHistoryActivity> {
    public static void injectSessionChecker(final DomeSinsangCashHistoryActivity instance, final SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
