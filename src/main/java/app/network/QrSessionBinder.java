/*
 * Provides a static helper that stores a SessionChecker straight into the activity's
 * sessionChecker field, with no null check, so a null argument is stored as given.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.qr.DomeMembershipQrActivity;


public final class QrSessionBinder implements InstanceInjector<DomeMembershipQrActivity> {
    public static void injectSessionChecker(DomeMembershipQrActivity domeMembershipQrActivity, SessionChecker sessionChecker) {
        domeMembershipQrActivity.sessionChecker = sessionChecker;
    }
}
