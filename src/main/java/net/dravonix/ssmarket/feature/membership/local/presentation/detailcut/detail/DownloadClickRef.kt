/*
 * Wraps the view model's download handler as a no-argument callback and discards the Job it
 * returns.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail

internal class DownloadClickRef(
    private val receiver: DetailCutDetailViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.onDownloadClick()
    }
}
