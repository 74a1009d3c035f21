/*
 * Sends an order-number click to the detail activity's static dispatchCall, with the activity as
 * the only element of the argument array.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.detail

import app.network.ComposeKeys

// Function reference to SomeCsReturnDetailActivity.onOrderNumberClick, routed through the activity's keyed dispatcher
internal class OrderNumberClickAction(
    private val activity: SomeCsReturnDetailActivity,
) : () -> Unit {
    override fun invoke() {
        val args = arrayOf<Any?>(activity)
        // Four keys are drawn in this order, the fourth inline within the call, yet they are
        // passed to dispatchCall as first, fourth, third, second.
        val firstKey = ComposeKeys.nextKey()
        val secondKey = ComposeKeys.nextKey()
        val thirdKey = ComposeKeys.nextKey()
        SomeCsReturnDetailActivity.dispatchCall(
            firstKey,
            args,
            ComposeKeys.nextKey(),
            thirdKey,
            -2101547598,
            secondKey,
            2101547601,
        )
    }
}
