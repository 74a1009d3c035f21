/*
 * Renders one goods card for a two-column grid: a 3:4 image, then store name, goods name, price
 * and zzim count. Each text row appears only when the model's matching visibility flag is set. The
 * whole card is clipped to one rounded shape and clicks as a unit through clickEvent, while the
 * image's zzim button reports through onImageClick. Up to two debug layers can be stacked over the
 * finished card, and two previews feed it sample models.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.foundation.background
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.getTu
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemImageUiModel
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModel
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModelPreviewFactory
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebug

@Composable
fun CommonGoodsItem2ColCompose(
    model: CommonGoodsItemUiModel,
    backgroundColor: Color = Color.Transparent,
    clickEvent: () -> Unit = {},
    onImageClick: () -> Unit = {},
) {
    // The same shape object clips the card and is passed to ImageCompose.
    val shape = RoundedCornerShape(4.dp)
    // A Box lets the debug layers below draw on top of the column. Because clip comes before
    // clickable, the click ripple stays inside the rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .clickable(onClick = clickEvent),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // aspectRatio(0.75f) makes the height width / 0.75, so a 160dp-wide card gets an image
            // about 213dp tall. isBadgeB is true only when the item both has a video and has video
            // enabled. onImageClick is wired to onZzimClick, not to a general image tap.
            ImageCompose(
                model.commonGoodsItemImageUiModel.imageUrl,
                model.isActive,
                model.isSoldOut,
                shape,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.75f),
                isBadgeA = model.commonGoodsItemImageUiModel.isMbsShootExist,
                zzimChecked = model.commonGoodsItemImageUiModel.isZzim,
                showZzim = model.commonGoodsItemImageUiModel.isZzimButtonVisible,
                isBadgeB = model.commonGoodsItemImageUiModel.hasVideo &&
                    model.commonGoodsItemImageUiModel.isVideoEnabled,
                onZzimClick = onImageClick
            )

            // Text rows sit 6dp below the image with 2dp side insets, keeping them off the rounded
            // edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 2.dp, top = 6.dp, end = 2.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Inside this block, fields such as goodsName, isActive and spanCount resolve
                // against model. Every text row receives the same spanCount.
                with(model) { // CommonGoodsItemUiModel
                    val spanCount = spanCount

                    if (isStoreNameVisible)
                        // Unlike the other rows, the store name gets the whole model rather than
                        // one field.
                        StoreNameCompose(model, spanCount, Modifier.padding(bottom = 2.dp))

                    if (isGoodsNameVisible)
                        GoodsNameCompose(
                            goodsName,
                            isActive,
                            spanCount,
                            Modifier
                                .fillMaxWidth()
                                .padding(bottom = 2.dp)
                        )

                    // The price row keeps 7dp below it, the widest gap. This separates it from the
                    // zzim count that may follow.
                    if (isPriceVisible)
                        PriceCompose(
                            price,
                            isActive,
                            spanCount,
                            Modifier
                                .fillMaxWidth()
                                .padding(bottom = 7.dp),
                            null
                        )

                    if (isZzimCountVisible)
                        ZzimCountCompose(
                            zzimCount,
                            isActive,
                            spanCount,
                            Modifier.fillMaxWidth()
                        )
                }
            }
        }

        // Drawn after the column inside the Box, so the divider and debug text overlay the card
        // content. The divider is centred in the card.
        if (model.isDebugInfoVisible()) {
            HorizontalDivider(
                DravonixColor.primary01,
                Modifier.align(Alignment.Center)
            )
            TextGoodsItemDebug(
                text = model.debugInfo
            )

        }

        if (model.isDebug2InfoVisible()) {
            // matchParentSize covers the card at its measured size without changing that size.
            // backgroundColor defaults to Transparent, so the card stays visible unless the caller
            // passes an opaque color.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(backgroundColor),
                contentAlignment = Alignment.Center
            ) {
                DravonixText(
                    text = model.debug2Info,
                    style =
                        DravonixFont.b2r14.copy(
                            fontSize = getTu(50),
                            fontWeight = FontWeight.Bold
                        ),
                    color = Color.Red
                )
            }
        }
    }
}

/**
 * One preview is rendered for each model the provider yields.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(GoodsItemUiModel2ColPreviewProvider::class)
    model: CommonGoodsItemUiModel
) = CommonGoodsItem2ColCompose(model)

@Preview
@Composable
private fun Preview2() {
    // Only the listed fields are set, and the rest use the constructor's defaults. spanCount = 2
    // matches this two-column layout.
    CommonGoodsItem2ColCompose(
        model = CommonGoodsItemUiModel(
            commonGoodsItemImageUiModel = CommonGoodsItemImageUiModel(
                isZzimButtonVisible = true,
                isVideoEnabled = true
            ),
            storeName = "매장명",
            buildingName = "건물명",
            goodsName = "상품명",
            price = 15000L,
            zzimCount = 25L,
            spanCount = 2,
            debugInfo = CommonGoodsItemUiModelPreviewFactory.debugInfo
        )
    )
}
