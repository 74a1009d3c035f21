/*
 * Calls onRefresh on the receiver, which must be a SChoiceGoodsDetailActivity. A null or other
 * receiver makes the cast throw.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

internal class RefreshActivityFunction(
    private val receiver: Any?,
) : () -> Unit {
    override fun invoke() {
        (receiver as SChoiceGoodsDetailActivity).onRefresh()
    }
}
