/*
 * Holds a static field typed as the global order list view model, and that class's fully qualified
 * name as a mutable public string.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.global.SomeGlobalOrderListViewModel;

public final class GlobalViewModelClassRef {
    static SomeGlobalOrderListViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.orderlist.presentation.global.SomeGlobalOrderListViewModel";
}
