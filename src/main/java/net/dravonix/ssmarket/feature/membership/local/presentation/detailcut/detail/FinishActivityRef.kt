/*
 * Callback that finishes the given detail activity each time it is invoked.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail

internal class FinishActivityRef(
    private val receiver: DetailCutDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        receiver.finish()
    }
}
