/*
 * Writes the given SessionChecker straight into the activity's sessionChecker field. That field
 * must therefore be reachable from this package.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionActivity;

public final class DetailCutOptionSelectionActivityInjector implements MembersInjector<DomeDetailCutOptionSelectionActivity> {
    public static void injectMembers(DomeDetailCutOptionSelectionActivity activity, SessionChecker sessionChecker) {
        activity.sessionChecker = sessionChecker;
    }
}
