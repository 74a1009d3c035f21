/*
 * Static helper that stores a SessionChecker in the save history activity's sessionChecker field,
 * replacing any value already there.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.SomeSinsangCashSaveHistoryActivity;

public final class SaveHistoryActivitySessionInjector implements InstanceInjector<SomeSinsangCashSaveHistoryActivity> {
    public static void injectSessionChecker(SomeSinsangCashSaveHistoryActivity act, SessionChecker checker) {
        act.sessionChecker = checker;
    }
}
