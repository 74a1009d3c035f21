/*
 * Renders one goods card for a three-column grid from a CommonGoodsItemUiModel: a 3:4 image with
 * its badges and zzim button, then store name, goods name, price and zzim count rows, each shown
 * only when its flag on the model is set. Everything sits in one clickable, rounded Box, and debug
 * overlays are drawn over the card in that same Box when the model's debug checks pass. Two
 * previews render it, one from a preview parameter provider and one from a hand-built model.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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

/**
 * The whole card is one click target that calls onClick. backgroundColor is used only as the fill
 * of the second debug overlay, so by default that overlay shows the card through it.
 */
@Composable
internal fun CommonGoodsItem3ColCompose(
    model: CommonGoodsItemUiModel,
    backgroundColor: Color = Color.Transparent,
    onClick: () -> Unit = {}
) {

    // clip comes before clickable, so the click ripple stays inside the 4dp rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .clickable {
                onClick.invoke()
            }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {

            // With fillMaxWidth and aspectRatio(3/4), height follows width: a 120dp-wide cell
            // gives a 160dp-tall image. Badge B needs both hasVideo and isVideoEnabled, so a video
            // item with video disabled shows no badge.
            ImageCompose(
                imageUrl = model.commonGoodsItemImageUiModel.imageUrl,
                showImage = model.isActive,
                isSoldOut = model.isSoldOut,
                shape = RoundedCornerShape(4.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(3.0f / 4.0f),
                isBadgeA = model.commonGoodsItemImageUiModel.isMbsShootExist,
                zzimChecked = model.commonGoodsItemImageUiModel.isZzim,
                showZzim = model.commonGoodsItemImageUiModel.isZzimButtonVisible,

                isBadgeB = model.commonGoodsItemImageUiModel.hasVideo &&
                    model.commonGoodsItemImageUiModel.isVideoEnabled
            )

            // The padding arguments are start, top, end and bottom: 2dp on each side, 6dp above
            // the first text row and none at the bottom.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(2.dp, 6.dp, 2.dp, 0.dp)
            ) {
                if (model.isStoreNameVisible) {
                    // spanCount is passed as the type to every text row.
                    StoreNameCompose(
                        storeItem = model, type = model.spanCount,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 2.dp)
                    )
                }

                if (model.isGoodsNameVisible) {
                    GoodsNameCompose(
                        text = model.goodsName,
                        isActive = model.isActive,

                        type = model.spanCount,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 2.dp)
                        )
                }

                if (model.isPriceVisible) {
                    // The trailing null is positional, so it binds to whichever PriceCompose
                    // parameter follows modifier. Reordering that signature would change what it
                    // fills.
                    PriceCompose(
                        price = model.price,
                        active = model.isActive,

                        type = model.spanCount,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 2.dp),
                        null
                    )
                }

                // This row pads 4dp on top, where the rows above pad 2dp below. When price is
                // shown, the gap above the count is 6dp.
                if (model.isZzimCountVisible) {
                    ZzimCountCompose(
                        count = model.zzimCount,
                        selected = model.isActive,

                        textType = model.spanCount,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp)
                    )
                }
            }
        }

        // These children come after the Column in the outer Box, so they draw on top of the card.
        // The divider is centred, and the debug text takes the Box's default top-start position.
        if (model.isDebugInfoVisible()) {
            HorizontalDivider(
                color = DravonixColor.primary01,
                modifier = Modifier.align(Alignment.Center)
            )

            TextGoodsItemDebug(text = model.debugInfo)
        }

        if (model.isDebug2InfoVisible()) {
            // matchParentSize takes the card's measured size without changing it, so this layer
            // covers image and text alike, with the red bold label centred.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(backgroundColor)
                ,
                contentAlignment = Alignment.Center
            ) {
                DravonixText(
                    text = model.debug2Info,
                    style = DravonixFont.b2r14.copy(fontSize = getTu(50), fontWeight = FontWeight.Bold),
                    color = Color.Red,
                )
            }
        }
    }
}

/**
 * Renders one card for each model that GoodsItemUiModel3ColPreviewProvider supplies.
 */
@DevicePreviews
@Composable
private fun Preview(
    @PreviewParameter(GoodsItemUiModel3ColPreviewProvider::class)
    model: CommonGoodsItemUiModel
) {
    CommonGoodsItem3ColCompose(model = model)
}

@DevicePreviews
@Composable
private fun Preview2() {
    // Builds a model with a default image model and spanCount 3. The visibility flags keep the
    // defaults of CommonGoodsItemUiModel.
    CommonGoodsItem3ColCompose(
        model = CommonGoodsItemUiModel(
            commonGoodsItemImageUiModel = CommonGoodsItemImageUiModel(
            ),
            goodsName = "상품명",
            price = 15000,
            zzimCount = 25,
            spanCount = 3,
            debugInfo = CommonGoodsItemUiModelPreviewFactory.debugInfo,
            storeName = "매장명",
            buildingName = "건물명"
        )
    )
}
