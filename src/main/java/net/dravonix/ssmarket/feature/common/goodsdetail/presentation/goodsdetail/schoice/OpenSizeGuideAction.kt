/*
 * Wraps the activity's openSizeGuideWebView call as a no-argument function object for later use.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

internal class OpenSizeGuideAction(private val receiver: SChoiceGoodsDetailActivity) : Function0<Unit> {
    override fun invoke() { receiver.openSizeGuideWebView() }
}
