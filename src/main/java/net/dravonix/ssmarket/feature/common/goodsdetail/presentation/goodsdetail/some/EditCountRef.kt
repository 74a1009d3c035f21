/*
 * Adapts onEditCount to an (Int, Long) -> Unit and passes both arguments to the view model in the
 * same order.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

internal class EditCountRef(
    private val receiver: SomeGoodsDetailViewModel,
) : ((kotlin.Int, kotlin.Long) -> Unit) {
    override fun invoke(p1: kotlin.Int, p2: kotlin.Long) {
        receiver.onEditCount(p1, p2)
    }
}
