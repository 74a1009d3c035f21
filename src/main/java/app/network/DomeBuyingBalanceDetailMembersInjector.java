package app.network;

import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail.DomeBuyingBalanceDetailActivity;

/**
 * Sets the detail activity's session checker; it needs a non-null instance.
 */
public final class DomeBuyingBalanceDetailMembersInjector implements
        InstanceInjector<DomeBuyingBalanceDetailActivity> {
    public static void injectSessionChecker(
            DomeBuyingBalanceDetailActivity instance,
            SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
