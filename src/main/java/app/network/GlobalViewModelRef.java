/*
 * Pairs an unassigned static field of the global order list view model type with that class's
 * fully qualified name string.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.global.SomeGlobalOrderListViewModel;

public final class GlobalViewModelRef {
    static SomeGlobalOrderListViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.orderlist.presentation.global.SomeGlobalOrderListViewModel";
}
