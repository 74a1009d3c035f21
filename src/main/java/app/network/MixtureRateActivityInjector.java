/*
 * Field injector: the static method writes the given SessionChecker into the activity's
 * sessionChecker field with no null check.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate.DomeUploadMixtureRateActivity;

public final class MixtureRateActivityInjector implements InstanceInjector<DomeUploadMixtureRateActivity> {
    public static void injectSessionChecker(DomeUploadMixtureRateActivity activity, SessionChecker sessionChecker) {
        activity.sessionChecker = sessionChecker;
    }
}
