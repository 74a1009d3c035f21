package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad;

/**
 * Holds the view model's class name, used as a lazy map key.
 */
public final class SomeMembershipBottomSheetPopupAdViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * @see SomeMembershipBottomSheetPopupAdViewModel
   */
  public static String lazyClassKeyName = "net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipBottomSheetPopupAdViewModel";

  /**
   * Referencing the view model type keeps the class, so the key name above stays valid.
   */
  static SomeMembershipBottomSheetPopupAdViewModel keepFieldType;
}
