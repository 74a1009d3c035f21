/*
 * Keeps DomeOrderListStoreOrderViewModel's qualified class name in a non-final public static and
 * declares an unassigned static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.storeorder.DomeOrderListStoreOrderViewModel;

public final class StoreOrderViewModelHolder {
    static DomeOrderListStoreOrderViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.dome.orderlist.presentation.storeorder.DomeOrderListStoreOrderViewModel";
}
