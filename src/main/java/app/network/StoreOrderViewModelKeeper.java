/*
 * Non-final public static holding DomeOrderListStoreOrderViewModel's qualified class name, plus a
 * static field of that type never set here.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.storeorder.DomeOrderListStoreOrderViewModel;

public final class StoreOrderViewModelKeeper {
    public static String className = "net.dravonix.ssmarket.feature.dome.orderlist.presentation.storeorder.DomeOrderListStoreOrderViewModel";
    static DomeOrderListStoreOrderViewModel keepFieldType;
}
