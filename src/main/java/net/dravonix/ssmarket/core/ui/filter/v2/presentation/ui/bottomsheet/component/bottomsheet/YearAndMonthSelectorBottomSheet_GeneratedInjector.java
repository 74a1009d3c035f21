/*
 * Declares the single method a component uses to inject dependencies into a
 * YearAndMonthSelectorBottomSheet, called from its Hilt base class.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet;

public interface YearAndMonthSelectorBottomSheet_GeneratedInjector {
  void injectYearAndMonthSelectorBottomSheet(
      YearAndMonthSelectorBottomSheet yearAndMonthSelectorBottomSheet);
}
