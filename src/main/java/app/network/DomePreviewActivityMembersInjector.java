/*
 * Supplies a static helper that writes a SessionChecker straight into the activity's
 * sessionChecker field, replacing any earlier value.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.DomePreviewHomeActivity;

public final class DomePreviewActivityMembersInjector implements InstanceInjector<DomePreviewHomeActivity> {

    public static void injectSessionChecker(DomePreviewHomeActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
