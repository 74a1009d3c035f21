/*
 * Assigns a SessionChecker straight into the activity's sessionChecker field; there is no null
 * check, so null replaces any earlier value.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage.DomeUploadColorImageSelectionActivity;

public final class ColorImageActivityMembersInjector implements FieldInjector<DomeUploadColorImageSelectionActivity> {
    public static void injectSessionChecker(DomeUploadColorImageSelectionActivity domeUploadColorImageSelectionActivity, SessionChecker sessionChecker) {
        domeUploadColorImageSelectionActivity.sessionChecker = sessionChecker;
    }
}
