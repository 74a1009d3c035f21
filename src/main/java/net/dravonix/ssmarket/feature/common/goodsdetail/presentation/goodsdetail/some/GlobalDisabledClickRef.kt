/*
 * Exposes onClickGlobalDisabled as a () -> Unit bound to one view model instance.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

internal class GlobalDisabledClickRef(
    private val receiver: SomeGoodsDetailViewModel,
) : (() -> Unit) {
    override fun invoke() {
        receiver.onClickGlobalDisabled()
    }
}
