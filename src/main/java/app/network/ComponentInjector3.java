/*
 * Single operation that injects dependencies into a SomeStockManagementActivity;
 * BaseInjectedActivity5 calls it.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.stock.presentation.management.SomeStockManagementActivity;

public interface ComponentInjector3 {
    void injectActivity(SomeStockManagementActivity someStockManagementActivity);
}
