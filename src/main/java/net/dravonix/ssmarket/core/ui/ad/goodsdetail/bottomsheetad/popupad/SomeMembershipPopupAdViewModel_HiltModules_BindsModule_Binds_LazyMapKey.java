/*
 * Holds the ViewModel's fully qualified class name as a string key for the binds entry. The unused
 * field of the ViewModel type ties this holder to that class.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad;

public final class SomeMembershipPopupAdViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipPopupAdViewModel";

  @SuppressWarnings("unused")
  static net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipPopupAdViewModel keepFieldType;
}
