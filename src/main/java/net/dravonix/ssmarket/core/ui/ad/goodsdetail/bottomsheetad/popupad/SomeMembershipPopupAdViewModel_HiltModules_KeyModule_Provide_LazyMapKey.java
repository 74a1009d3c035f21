/*
 * Holds the same class-name string as the binds key, for KeyModule's provide entry. The unused
 * typed field references the ViewModel class.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad;

public final class SomeMembershipPopupAdViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipPopupAdViewModel";

  @SuppressWarnings("unused")
  static net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipPopupAdViewModel keepFieldType;
}
