package net.dravonix.ssmarket.core.ui.bottomsheet;

/**
 * Injects the dependencies of {@link CommonBottomSheetDialogFragment}.
 */
public interface CommonBottomSheetDialogFragment_GeneratedInjector {
  void injectCommonBottomSheetDialogFragment(
      CommonBottomSheetDialogFragment commonBottomSheetDialogFragment);
}
