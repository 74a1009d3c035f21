/*
 * Holds KeyModule's string key, the view model's fully qualified class name, beside a static field
 * of that type.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad;

public final class SomeMembershipPopupAdViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SomeMembershipPopupAdViewModel keepFieldType;

  public static String lazyClassKeyName = "net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.SomeMembershipPopupAdViewModel";
}
