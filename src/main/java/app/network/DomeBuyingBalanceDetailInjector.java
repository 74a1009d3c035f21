package app.network;

import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail.DomeBuyingBalanceDetailActivity;

/**
 * Component contract that injects the detail activity's members.
 */
public interface DomeBuyingBalanceDetailInjector {
    void inject(
            DomeBuyingBalanceDetailActivity activity);
}
