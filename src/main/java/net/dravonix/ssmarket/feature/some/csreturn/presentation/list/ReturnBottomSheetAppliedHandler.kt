/*
 * Wraps the activity's onAppliedFromReturnBottomSheet as a () -> Unit callback, the return-side
 * counterpart of ExchangeBottomSheetAppliedHandler.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

internal class ReturnBottomSheetAppliedHandler(
    private val receiver: net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListActivity,
) : () -> Unit {
     
    override fun invoke() {
        receiver.onAppliedFromReturnBottomSheet()
    }
}
