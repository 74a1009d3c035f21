/*
 * Holds the view model's fully qualified class name for the key module's provide entry.
 * keepFieldType stays null and exists only to reference the type.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation;

public final class ZzimFolderSelectorBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.ZzimFolderSelectorBottomSheetViewModel";

  @SuppressWarnings("unused")
  static ZzimFolderSelectorBottomSheetViewModel keepFieldType;
}
