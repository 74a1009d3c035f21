/*
 * Static helper that writes a SessionChecker into the home activity's sessionChecker field.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeActivity;

public final class HomeSessionInjector implements InstanceInjector<DomeDetailCutHomeActivity> {
    public static void injectSessionChecker(DomeDetailCutHomeActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
