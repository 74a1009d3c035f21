/*
 * Gives previews CommonGoodsItemUiModel values from the factory's default sequence for a
 * one-column layout, with spanCount 1 and every other factory option left unset.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModel
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModelPreviewFactory

internal class GoodsItemUiModel1ColPreviewProvider :
    PreviewParameterProvider<CommonGoodsItemUiModel> {
    override val values = CommonGoodsItemUiModelPreviewFactory.createDefaultSequence(
        spanCount = 1
    )
}
