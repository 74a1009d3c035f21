/*
 * Forwards a download click's Long and String arguments, in the same order, to the view model's
 * onClickVideoAdDownload.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home

internal class ClickVideoAdDownloadFunction(
    private val receiver: DomeVideoAdHomeViewModel,
) : (Long, String) -> Unit {
    override fun invoke(p1: Long, p2: String) {
        receiver.onClickVideoAdDownload(p1, p2)
    }
}
