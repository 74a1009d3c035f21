/*
 * Holds the view model's fully qualified class name as a string, beside a static field of that
 * type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.SomeOrderListViewModel;

public final class OrderListViewModelRef2 {
  public static String className = "net.dravonix.ssmarket.feature.some.orderlist.presentation.local.SomeOrderListViewModel";

  static SomeOrderListViewModel keepFieldType;
}
