/*
 * Static helper that assigns a SessionChecker directly to the activity's sessionChecker field. It
 * holds no state.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.history.DomeDetailCutHistoryActivity;

public final class HistorySessionInjector implements InstanceInjector<DomeDetailCutHistoryActivity> {
    public static void injectSessionChecker(DomeDetailCutHistoryActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
