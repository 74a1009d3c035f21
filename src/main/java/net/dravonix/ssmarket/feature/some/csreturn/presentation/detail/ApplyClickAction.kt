/*
 * Turns the detail activity's apply handler into a no-argument callback that forwards every
 * invocation and keeps no state.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.detail

// Function reference to SomeCsReturnDetailActivity.onApplyClick
internal class ApplyClickAction(
    private val activity: SomeCsReturnDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.onApplyClick()
    }
}
