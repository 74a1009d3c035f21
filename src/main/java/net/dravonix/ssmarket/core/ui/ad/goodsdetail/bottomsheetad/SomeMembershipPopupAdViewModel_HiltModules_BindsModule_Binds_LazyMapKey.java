/*
 * Keeps the view model's fully qualified class name as a string key, beside a static field of that
 * type.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad;

public final class SomeMembershipPopupAdViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SomeMembershipPopupAdViewModel keepFieldType;

  public static String lazyClassKeyName = "net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.SomeMembershipPopupAdViewModel";
}
