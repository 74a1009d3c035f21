/*
 * Wraps the activity's onAppliedFromExchangeBottomSheet as a () -> Unit callback that keeps a
 * strong reference to the activity it was built with.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

internal class ExchangeBottomSheetAppliedHandler(
    private val receiver: net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListActivity,
) : () -> Unit {
     
    override fun invoke() {
        receiver.onAppliedFromExchangeBottomSheet()
    }
}
