/*
 * Stores the SSD order list view model's fully qualified name as a string, beside a static field
 * of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd.SomeOrderListSSDViewModel;

public final class SsdViewModelClassName {
  public static String className = "net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd.SomeOrderListSSDViewModel";

  static SomeOrderListSSDViewModel keepFieldType;
}
