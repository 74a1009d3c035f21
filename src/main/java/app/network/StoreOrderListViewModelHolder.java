package app.network;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.store.SomeStoreOrderListViewModel;

/**
 * Same role as StoreOrderListViewModelRef: the field type and name string must both name this view
 * model.
 */
public final class StoreOrderListViewModelHolder {
   // Only declared so the view model type stays referenced
   static SomeStoreOrderListViewModel keepFieldType;

   public static String className = "net.dravonix.ssmarket.feature.some.orderlist.presentation.local.store.SomeStoreOrderListViewModel";
}
