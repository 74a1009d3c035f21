/*
 * Declares a single callback that receives a SomeGlobalOrderDetailActivity instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderdetail.presentation.global.SomeGlobalOrderDetailActivity;

public interface GlobalOrderDetailListener {
    void onDetailOpened(SomeGlobalOrderDetailActivity someGlobalOrderDetailActivity);
}
