/*
 * Adapts the detail activity's additional-pay handler to a plain no-argument callback, forwarding
 * each invocation unchanged and keeping no state.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.detail

// Function reference to SomeCsReturnDetailActivity.onAdditionalPayClick
internal class AdditionalPayClickAction(
    private val activity: SomeCsReturnDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.onAdditionalPayClick()
    }
}
