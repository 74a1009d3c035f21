/*
 * Declares the single operation that receives a DomeBuyingBalanceListActivity instance to inject
 * its dependencies.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.DomeBuyingBalanceListActivity;

// Injection entry point for DomeBuyingBalanceListActivity.
public interface DomeBuyingBalanceListInjector {
    void inject(DomeBuyingBalanceListActivity instance);
}
