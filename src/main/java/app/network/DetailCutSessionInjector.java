/*
 * Static helper that assigns a SessionChecker to the activity's sessionChecker field, replacing
 * any value set earlier.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.DetailCutDetailActivity;

public final class DetailCutSessionInjector implements InstanceInjector<DetailCutDetailActivity> {
    public static void injectSessionChecker(DetailCutDetailActivity activity, SessionChecker sessionChecker) {
        activity.sessionChecker = sessionChecker;
    }
}
