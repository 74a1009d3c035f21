/*
 * Wraps onClickReturnFilterReset on the activity as a () -> Unit callback, mirroring
 * ExchangeFilterResetHandler for the return filter.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

internal class ReturnFilterResetHandler(
    private val receiver: net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListActivity,
) : () -> Unit {
     
    override fun invoke() {
        receiver.onClickReturnFilterReset()
    }
}
