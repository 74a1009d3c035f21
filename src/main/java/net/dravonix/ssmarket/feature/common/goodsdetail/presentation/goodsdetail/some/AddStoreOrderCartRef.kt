/*
 * Exposes the store-order cart click as a () -> Unit that calls onClickAddStoreOrderCart on the
 * held view model.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

internal class AddStoreOrderCartRef(
    private val receiver: SomeGoodsDetailViewModel,
) : (() -> Unit) {
    override fun invoke() {
        receiver.onClickAddStoreOrderCart()
    }
}
