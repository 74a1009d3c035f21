/*
 * Sets the session checker on an AdditionalPayListActivity by writing its sessionChecker field
 * directly; the static method needs no instance of this class.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paylist.AdditionalPayListActivity;

public final class AdditionalPayListMembersInjector implements InstanceInjector<AdditionalPayListActivity> {

    public static void injectSessionChecker(AdditionalPayListActivity additionalPayListActivity, SessionChecker sessionChecker) {
        additionalPayListActivity.sessionChecker = sessionChecker;
    }
}
