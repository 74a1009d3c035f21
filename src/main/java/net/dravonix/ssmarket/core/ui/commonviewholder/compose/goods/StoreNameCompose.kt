/*
 * Draws a store's name as one line of design-system text, with its font picked by the caller's
 * type and its color by whether the store is active. The same type also goes to
 * storeItem.displayStoreName, so it drives both the wording and the size. A preview renders three
 * sample UI models through it.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModel

import app.network.StoreItem

/**
 * Long names never wrap because the text stops at one line and ends in an ellipsis. An active
 * store gets g70 and any other store gets g50.
 */
@Composable
fun StoreNameCompose(
    storeItem: StoreItem,
    type: Int,
    modifier: Modifier = Modifier,
) =
    DravonixText(
        text = storeItem.displayStoreName(type),
        // Type 3 is shown with the smaller font
        style = if (type == 3) DravonixFont.b4r12 else DravonixFont.b2r14,
        modifier = modifier,
        color = if (storeItem.isActive) DravonixColor.g70 else DravonixColor.g50,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )

/**
 * A CommonGoodsItemUiModel can be passed as storeItem only because that model is a StoreItem. Type
 * 3 means every preview uses b4r12.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(StoreNamePreviewProvider::class) model: CommonGoodsItemUiModel,
) = StoreNameCompose(storeItem = model, type = 3)

/**
 * The samples cover a selling store, a non-selling store and an inactive store that sets no
 * building name.
 */
private class StoreNamePreviewProvider : PreviewParameterProvider<CommonGoodsItemUiModel> {
    override val values: Sequence<CommonGoodsItemUiModel>
        get() = sequenceOf(
            CommonGoodsItemUiModel(
                isSales = true,
                storeName = "매장명",
                buildingName = "건물명"
            ),
            CommonGoodsItemUiModel(
                isSales = false,
                storeName = "매장명",
                buildingName = "건물명"
            ),
            CommonGoodsItemUiModel(
                isInactiveStore = true,
                storeName = "비활성 매장명"
            ),
        )
}
