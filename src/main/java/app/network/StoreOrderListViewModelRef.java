package app.network;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.store.SomeStoreOrderListViewModel;

/**
 * Keeps the view model class referenced both as a type and by its full name, so a lookup by name
 * finds it.
 */
public final class StoreOrderListViewModelRef {
   // Only declared so the view model type stays referenced
   static SomeStoreOrderListViewModel keepFieldType;

   public static String className = "net.dravonix.ssmarket.feature.some.orderlist.presentation.local.store.SomeStoreOrderListViewModel";
}
