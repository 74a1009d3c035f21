/*
 * Static setter that writes a SessionChecker straight into the activity's sessionChecker field; no
 * null check is made, so null is stored as given.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage.SomeSinsangCashManageActivity;

public final class ManageActivityMembersInjector implements InstanceInjector<SomeSinsangCashManageActivity> {
    public static void injectSessionChecker(SomeSinsangCashManageActivity activity, SessionChecker sessionChecker) {
        activity.sessionChecker = sessionChecker;
    }
}
