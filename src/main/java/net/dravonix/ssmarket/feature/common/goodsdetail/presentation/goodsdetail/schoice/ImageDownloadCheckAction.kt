/*
 * Wraps the activity's checkImageDownload call as a no-argument function object invoked later.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

internal class ImageDownloadCheckAction(private val receiver: SChoiceGoodsDetailActivity) : Function0<Unit> {
    override fun invoke() { receiver.checkImageDownload() }
}
