package app.network;

import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.DomeBuyingBalanceListActivity;

public final class DomeBuyingBalanceListMembersInjector implements
        InstanceInjector<DomeBuyingBalanceListActivity> {
    /**
     * Assigns the session checker directly to the list activity's field.
     */
    public static void injectSessionChecker(
            DomeBuyingBalanceListActivity instance,
            SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
