/*
 * Keeps the ViewModel's fully qualified class name as a string key, next to a static field
 * declared with the ViewModel type.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet;

public final class DomeHomeStoreInfoBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DomeHomeStoreInfoBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.DomeHomeStoreInfoBottomSheetViewModel";
}
