/*
 * Declares the method that injects dependencies into a SomeOrderListActivity instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.SomeOrderListActivity;

public interface OrderListActivityComponent {
    void inject(SomeOrderListActivity someOrderListActivity);
}
