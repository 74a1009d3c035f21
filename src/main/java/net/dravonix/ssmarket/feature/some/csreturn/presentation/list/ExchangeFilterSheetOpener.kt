/*
 * Calls the activity's showExchangeFilterBottomSheet with no argument, unlike
 * ExchangeFilterSelectHandler, which passes a TabGroup.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

internal class ExchangeFilterSheetOpener(
    private val receiver: net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListActivity,
) : () -> Unit {
     
    override fun invoke() {
        receiver.showExchangeFilterBottomSheet()
    }
}
