/*
 * Declares the one method a component uses to inject a FilterGuideBottomSheet.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.guide;

public interface FilterGuideBottomSheet_GeneratedInjector {
  void injectFilterGuideBottomSheet(FilterGuideBottomSheet filterGuideBottomSheet);
}
