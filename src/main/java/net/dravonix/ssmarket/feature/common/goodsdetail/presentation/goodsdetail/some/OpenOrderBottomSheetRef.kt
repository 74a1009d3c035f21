package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

/**
 * This function object forwards each call to openOrderBottomSheet on the held view model.
 */
internal class OpenOrderBottomSheetRef(
    private val receiver: SomeGoodsDetailViewModel,
) : (() -> Unit) {
    override fun invoke() {
        receiver.openOrderBottomSheet()
    }
}
