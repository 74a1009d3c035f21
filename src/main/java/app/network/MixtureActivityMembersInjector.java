/*
 * Writes the given SessionChecker into the activity's sessionChecker field directly, overwriting
 * any previous value, null included.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture.DomeUploadMixtureActivity;

public final class MixtureActivityMembersInjector implements InstanceInjector<DomeUploadMixtureActivity> {
    public static void injectSessionChecker(DomeUploadMixtureActivity domeUploadMixtureActivity, SessionChecker sessionChecker) {
        domeUploadMixtureActivity.sessionChecker = sessionChecker;
    }
}
