/*
 * Gives previews the factory's simple sequence at spanCount 3, as
 * GoodsItemUiModelSimple3PreviewProvider does, but with the goods name set to the fixed string
 * below.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModel
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModelPreviewFactory

internal class GoodsItemUiModelSimple4PreviewProvider : PreviewParameterProvider<CommonGoodsItemUiModel> {
    override val values = CommonGoodsItemUiModelPreviewFactory.createSimpleSequence(
        spanCount = 3,
        goodsName = "상품명"
    )
}
