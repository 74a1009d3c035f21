/*
 * Gives previews models from the factory's sale sequence instead of the default one, at three
 * columns with the fixed goods name below.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModel
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModelPreviewFactory

internal class GoodsItemUiModelSale3ColPreviewProvider :
    PreviewParameterProvider<CommonGoodsItemUiModel> {
    override val values = CommonGoodsItemUiModelPreviewFactory.createSaleSequence(
        spanCount = 3,
        goodsName = "할인 상품"
    )
}
