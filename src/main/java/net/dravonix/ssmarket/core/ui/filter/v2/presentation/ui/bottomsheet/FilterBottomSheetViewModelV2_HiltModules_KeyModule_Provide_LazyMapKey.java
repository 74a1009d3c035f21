/*
 * Holds the view model's fully qualified class name as a string key, beside a field typed with
 * that class.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet;

public final class FilterBottomSheetViewModelV2_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.FilterBottomSheetViewModelV2";

  static FilterBottomSheetViewModelV2 keepFieldType;
}
