/*
 * Gives previews models from the default sequence at two columns, setting the building, store and
 * goods names; the goods name is longer than the ones the other providers pass.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModel
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModelPreviewFactory

internal class GoodsItemUiModelMediumSimplePreviewProvider : PreviewParameterProvider<CommonGoodsItemUiModel> {
    override val values = CommonGoodsItemUiModelPreviewFactory.createDefaultSequence(
        spanCount = 2,
        buildingName = "동대문",
        storeName = "매장명",
        goodsName = "상품명이 길어지면 말줄임 처리됩니다"
    )
}
