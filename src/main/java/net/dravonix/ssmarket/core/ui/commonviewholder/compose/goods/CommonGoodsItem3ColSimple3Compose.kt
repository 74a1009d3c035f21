/*
 * Draws one goods cell for a three-column grid: a tappable rounded box with an image on top and,
 * below it, an optional price line and an optional zzim count, all read from a
 * CommonGoodsItemUiModel. The image takes its badges, sold-out state and zzim toggle from the
 * nested image model. The text rows appear only when their visibility flags on the model are set.
 * When the model reports debug info as visible, a divider and debug text are layered over the
 * cell. Two previews render it, one from a parameter provider and one from a hand-built model.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemImageUiModel
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModel
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModelPreviewFactory
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebug

/**
 * onClick defaults to a no-op so the previews can pass only a model.
 */
@Composable
fun CommonGoodsItem3ColSimple3Compose(
    model: CommonGoodsItemUiModel,
    onClick: () -> Unit = {}
) {
    with(model) {
        // One 4dp shape both clips the whole cell and is handed to the image, so the image corners
        // match the cell's corners.
        val shape = RoundedCornerShape(4.dp)
        // clip comes before clickable so the click indication stays inside the rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 0.75 aspect ratio makes the image taller than it is wide: a 120dp-wide cell
                // gets a 160dp-tall image. isBadgeB is set only when hasVideo and isVideoEnabled
                // are both true.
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
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 2.dp, top = 8.dp, end = 2.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    if (isPriceVisible) {
                        PriceCompose(
                            price = price,
                            active = isActive,
                            type = spanCount,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 4.dp),
                            null
                        )
                    }
                    if (isZzimCountVisible) {
                        ZzimCountCompose(
                            count = zzimCount,
                            selected = isActive,
                            textType = spanCount,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
            // These are drawn after the Column inside the Box, so they sit over the image and
            // text. The divider is centred, and the debug text falls to the top-start from the
            // Box's alignment.
            if (isDebugInfoVisible()) {
                HorizontalDivider(
                    color = DravonixColor.primary01,
                    modifier = Modifier.align(Alignment.Center)
                )
                TextGoodsItemDebug(text = debugInfo)
            }
        }
    }
}

@Composable
@Preview
private fun Preview(
    @PreviewParameter(GoodsItemUiModelSimple3PreviewProvider::class)
    model: CommonGoodsItemUiModel
) {
    CommonGoodsItem3ColSimple3Compose(model = model)
}

@Composable
@Preview
private fun Preview2() {
    // Only the listed fields are set, and the rest keep their constructor defaults.
    // isMbsShootExist = true turns on isBadgeA in the image.
    val modelSimple3 = CommonGoodsItemUiModel(
        commonGoodsItemImageUiModel = CommonGoodsItemImageUiModel(isMbsShootExist = true),
        price = 15000L,
        zzimCount = 25L,
        spanCount = 3,
        debugInfo = CommonGoodsItemUiModelPreviewFactory.debugInfo
    )
    CommonGoodsItem3ColSimple3Compose(model = modelSimple3)
}
