/*
 * Wraps the activity's onClickExchangeFilterReset as a () -> Unit callback; each call forwards
 * once, with no arguments.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

internal class ExchangeFilterResetHandler(
    private val receiver: net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListActivity,
) : () -> Unit {
     
    override fun invoke() {
        receiver.onClickExchangeFilterReset()
    }
}
