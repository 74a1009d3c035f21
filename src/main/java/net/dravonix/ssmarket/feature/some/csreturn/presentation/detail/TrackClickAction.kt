/*
 * Exposes the detail activity's track-click handler as a stateless no-argument callback that
 * forwards each invocation directly.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.detail

// Function reference to SomeCsReturnDetailActivity.onTrackClick
internal class TrackClickAction(
    private val activity: SomeCsReturnDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.onTrackClick()
    }
}
