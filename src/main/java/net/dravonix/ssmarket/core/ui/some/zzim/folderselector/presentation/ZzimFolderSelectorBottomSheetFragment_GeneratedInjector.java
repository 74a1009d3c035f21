package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation;

/**
 * Generated interface for Hilt injection of ZzimFolderSelectorBottomSheetFragment.
 */
public interface ZzimFolderSelectorBottomSheetFragment_GeneratedInjector {
  void injectZzimFolderSelectorBottomSheetFragment(
      ZzimFolderSelectorBottomSheetFragment zzimFolderSelectorBottomSheetFragment);
}
