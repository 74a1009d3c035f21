/*
 * Change handler for the date text input that discards every string it receives.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

internal object RangeYearMonthDayContainerKtDateButtonTextInput : (String) -> Unit {
  override fun invoke(text: String) {
    // Text changes are ignored.
  }
}
