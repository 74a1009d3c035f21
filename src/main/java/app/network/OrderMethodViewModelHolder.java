/*
 * Keeps the order method update view model's fully qualified name as a string, next to a static
 * field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod.SomePayOrderMethodUpdateViewModel;

public final class OrderMethodViewModelHolder {
  static SomePayOrderMethodUpdateViewModel keepFieldType;

  public static String className = "net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod.SomePayOrderMethodUpdateViewModel";
}
