/*
 * Keeps the view model's fully qualified class name as a string key, plus a static field typed
 * with that class.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.premiumad;

public final class SomeMembershipBottomSheetPremiumAdViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SomeMembershipBottomSheetPremiumAdViewModel keepFieldType;

  public static String lazyClassKeyName = "net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.premiumad.SomeMembershipBottomSheetPremiumAdViewModel";
}
