/*
 * Gives previews the factory's default sequence of CommonGoodsItemUiModel built for three columns,
 * with the goods name set to the fixed string below.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModel
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModelPreviewFactory

internal class GoodsItemUiModel3ColPreviewProvider :
    PreviewParameterProvider<CommonGoodsItemUiModel> {
    override val values = CommonGoodsItemUiModelPreviewFactory.createDefaultSequence(
        spanCount = 3,
        goodsName = "상품명"
    )
}
