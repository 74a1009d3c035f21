/*
 * Declares the single method a component uses to inject FilterBottomSheetFragmentV2.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet;

public interface FilterBottomSheetFragmentV2_GeneratedInjector {
  void injectFilterBottomSheetFragmentV2(FilterBottomSheetFragmentV2 theFragment);
}
