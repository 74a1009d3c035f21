/*
 * Pairs an unassigned static field of the local order list view model type with that class's fully
 * qualified name.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.SomeOrderListViewModel;

public final class OrderListViewModelRef {
    static SomeOrderListViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.orderlist.presentation.local.SomeOrderListViewModel";
}
