/*
 * Works the same way as CloseOrderBottomSheetFunction: a () -> Unit that closes the order bottom
 * sheet on the receiver.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

internal class CloseOrderBottomSheetRef(
    private val receiver: SomeGoodsDetailViewModel,
) : (() -> Unit) {
    override fun invoke() {
        receiver.closeOrderBottomSheet()
    }
}
