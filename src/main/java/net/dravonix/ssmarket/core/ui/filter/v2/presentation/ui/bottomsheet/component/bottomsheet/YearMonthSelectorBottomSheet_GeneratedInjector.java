/*
 * Declares the method a component calls to inject YearMonthSelectorBottomSheet.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet;

public interface YearMonthSelectorBottomSheet_GeneratedInjector {
  void injectYearMonthSelectorBottomSheet(YearMonthSelectorBottomSheet theFragment);
}
