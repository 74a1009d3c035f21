/*
 * Gives previews models from the factory's simple sequence at three columns, leaving every other
 * option, the goods name included, to the factory.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModel
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModelPreviewFactory

internal class GoodsItemUiModelSimple3PreviewProvider : PreviewParameterProvider<CommonGoodsItemUiModel> {
    override val values = CommonGoodsItemUiModelPreviewFactory.createSimpleSequence(
        spanCount = 3
    )
}
