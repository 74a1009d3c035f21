/*
 * Renders one goods card for a three-column sale grid. A clickable, rounded Box stacks an image
 * area above a text column holding the store name, goods name, a struck-through original price
 * with the current price, and a zzim count. Each of these text rows appears only when the model's
 * matching visibility flag is true. The model's spanCount is passed to each text sub-composable as
 * its type, and isActive is passed to the image and to every text row except the store name. When
 * model.isDebugInfoVisible() is true, a divider and debug text are drawn over the card inside the
 * same Box.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemImageUiModel
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModel
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModelPreviewFactory
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebug
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

@Composable
fun CommonGoodsItemSale3ColCompose(
    model: CommonGoodsItemUiModel,
    onClick: () -> Unit = {},
) {
    // The outer clip and the image both use this one shape, so changing the 4dp radius changes the
    // card's ripple bounds and the image corners together.
    val shape = RoundedCornerShape(4.dp)

    // clip is applied before clickable, so the click ripple is confined to the rounded shape
    // instead of spilling past the corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // fillMaxWidth followed by aspectRatio(0.75f) makes the image height equal to width
            // divided by 0.75; a 120dp-wide cell gets a 160dp-tall image. isBadgeB is true only
            // when the item has a video and video is enabled.
            ImageCompose(
                imageUrl = model.commonGoodsItemImageUiModel.imageUrl,
                showImage = model.isActive,
                isSoldOut = model.isSoldOut,
                shape = shape,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.75f),
                isBadgeA = model.commonGoodsItemImageUiModel.isMbsShootExist,
                zzimChecked = model.commonGoodsItemImageUiModel.isZzim,
                showZzim = model.commonGoodsItemImageUiModel.isZzimButtonVisible,
                isBadgeB = model.commonGoodsItemImageUiModel.hasVideo &&
                    model.commonGoodsItemImageUiModel.isVideoEnabled
            )

            // The 2dp side padding insets the text slightly from the image edges, and the top
            // padding separates the text from the image.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp, start = 2.dp, end = 2.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (model.isStoreNameVisible) {
                    StoreNameCompose(
                        storeItem = model,
                        type = model.spanCount,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 2.dp),
                    )
                }

                if (model.isGoodsNameVisible) {
                    GoodsNameCompose(
                        text = model.goodsName,
                        isActive = model.isActive,
                        type = model.spanCount,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 2.dp),
                    )
                }

                // One flag controls both price lines, so the struck-through original price and the
                // current price are always shown or hidden together.
                if (model.isPriceVisible) {
                    // The original price is formatted with exchangedTextCompose and drawn in gray
                    // with a line through it, kept to one ellipsized line.
                    DravonixText(
                        text = model.originPrice.exchangedTextCompose(),
                        style = DravonixFont.b4r12.copy(textDecoration = TextDecoration.LineThrough),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp),
                        color = DravonixColor.g60,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // PriceCompose also receives originPrice, so any comparison between the two
                    // prices happens inside that composable.
                    PriceCompose(
                        price = model.price,
                        active = model.isActive,
                        type = model.spanCount,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp),
                        originalPrice = model.originPrice
                    )
                }

                // isActive is passed as the selected state of the zzim count.
                if (model.isZzimCountVisible) {
                    ZzimCountCompose(
                        count = model.zzimCount,
                        selected = model.isActive,
                        textType = model.spanCount,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp),
                    )
                }
            }
        }

        // The overlay is declared after the Column in the outer Box, so it draws on top of the
        // card. The divider is aligned to the centre, and the debug text takes the Box's TopStart
        // alignment.
        if (model.isDebugInfoVisible()) {
            HorizontalDivider(color = DravonixColor.primary01, modifier = Modifier.align(Alignment.Center))
            TextGoodsItemDebug(text = model.debugInfo)
        }
    }
}

/**
 * Renders one preview for each model supplied by the preview parameter provider.
 */
@Preview(showBackground = true)
@Composable
private fun Preview(@PreviewParameter(provider = GoodsItemUiModelSale3ColPreviewProvider::class) model: CommonGoodsItemUiModel) {
    CommonGoodsItemSale3ColCompose(model = model)
}

@Preview(showBackground = true)
@Composable
private fun Preview2() {
    // Builds a model by hand using a default image model, spanCount 3, isSales false and the
    // factory's debug info.
    val model = CommonGoodsItemUiModel(
        commonGoodsItemImageUiModel = CommonGoodsItemImageUiModel(
        ),
        isSales = false,
        debugInfo = CommonGoodsItemUiModelPreviewFactory.debugInfo,
        storeName = "매장명", goodsName = "건물명",
        originPrice = 25L, price = 15000L, spanCount = 3,
    )
    CommonGoodsItemSale3ColCompose(model = model)
}
