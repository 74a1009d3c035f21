/*
 * Exposes the activity's openSizeGuideWebView as a () -> Unit bound to one activity.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

internal class SizeGuideRef(
    private val receiver: SomeGoodsDetailActivity,
) : (() -> Unit) {
    override fun invoke() {
        receiver.openSizeGuideWebView()
    }
}
