/*
 * Calls write on the receiver, which must be a SChoiceGoodsDetailViewModel. Any other receiver
 * makes the cast throw.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

internal class WriteViewModelFunction(
    private val receiver: Any?,
) : () -> Unit {
    override fun invoke() {
        (receiver as SChoiceGoodsDetailViewModel).write()
    }
}
