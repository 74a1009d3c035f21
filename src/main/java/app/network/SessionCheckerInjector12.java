/*
 * Assigns a session checker to the delete-user activity's field through a static helper. The class
 * declares no instance members of its own.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.deleteuser.SinsangPayDeleteUserActivity;

public final class SessionCheckerInjector12 implements InstanceInjector<SinsangPayDeleteUserActivity> {
    public static void injectSessionChecker(SinsangPayDeleteUserActivity activity, SessionChecker sessionChecker) {
        activity.sessionChecker = sessionChecker;
    }
}
