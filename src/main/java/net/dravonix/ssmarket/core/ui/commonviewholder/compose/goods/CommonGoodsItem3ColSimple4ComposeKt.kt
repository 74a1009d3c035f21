/*
 * Draws one goods card for a three-column grid. A Box stacks a Column and, when the model asks for
 * it, a debug divider and debug text over that Column. The Column holds a 3:4 image and then a
 * padded text block. Every child reads straight from the CommonGoodsItemUiModel, so the card keeps
 * no state of its own and reports taps only through onClick. The model's visibility flags decide
 * which of the name, price and zzim count rows are composed, and spanCount is handed to each of
 * those rows.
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
 * The image keeps a width-to-height ratio of 3/4, so a 120dp wide card gets a 160dp tall image.
 * The second badge is set only when the image model has a video and video is enabled.
 */
@Composable
fun CommonGoodsItem3ColSimple4Compose(
    model: CommonGoodsItemUiModel,
    onClick: () -> Unit = {},
) {
    // One shape clips the whole card and is also handed to the image, so the card and the image
    // both get 4dp corners.
    val radius = 4.dp
    val shape = RoundedCornerShape(radius)

    // clip comes before clickable, so the press ripple stays inside the rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // 메인 아이템
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 이미지
            ImageCompose(
                imageUrl = model.commonGoodsItemImageUiModel.imageUrl,
                showImage = model.isActive,
                isSoldOut = model.isSoldOut,
                shape = shape,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(3.toFloat() / 4.toFloat()),
                isBadgeA = model.commonGoodsItemImageUiModel.isMbsShootExist,

                zzimChecked = model.commonGoodsItemImageUiModel.isZzim,
                showZzim = model.commonGoodsItemImageUiModel.isZzimButtonVisible,
                isBadgeB = model.commonGoodsItemImageUiModel.hasVideo &&
                    model.commonGoodsItemImageUiModel.isVideoEnabled,
            )

            // 하단 텍스트 아이템들
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 2.dp,
                        top = 8.dp,
                        end = 2.dp,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // 상품 이름
                if (model.isGoodsNameVisible) {
                    // The name row adds 2dp below itself. Together with the text column's 8dp top
                    // padding, it starts 8dp below the image.
                    GoodsNameCompose(
                        text = model.goodsName,
                        isActive = model.isActive,
                        type = model.spanCount,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 2.dp),
                    )
                }

                // 가격
                if (model.isPriceVisible) {
                    // The price row adds 4dp below itself. A row whose flag is false is not
                    // composed at all, so it leaves no gap.
                    PriceCompose(
                        price = model.price,
                        active = model.isActive,
                        type = model.spanCount,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 4.dp),
                        null,
                    )
                }

                // 찜하기
                if (model.isZzimCountVisible) {
                    // The zzim count is the last row and adds no bottom padding.
                    ZzimCountCompose(
                        count = model.zzimCount,
                        selected = model.isActive,
                        textType = model.spanCount,
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                }
            }
        }

        // 디버거
        if (model.isDebugInfoVisible()) {
            // Centered in the Box, the divider crosses the middle of the full card height, image
            // and text together.
            HorizontalDivider(
                DravonixColor.primary01,
                Modifier.align(Alignment.Center),
            )
            // With no alignment of its own, the debug text takes the Box's TopStart alignment and
            // is drawn over the image's top-left corner.
            TextGoodsItemDebug(
                text = model.debugInfo,
            )
        }
    }
}

@Preview(
    showBackground = true,
    showSystemUi = true,
)
/**
 * Compose tooling renders one preview for each model the provider yields.
 */
@Composable
private fun Preview(
    @PreviewParameter(GoodsItemUiModelSimple4PreviewProvider::class) model: CommonGoodsItemUiModel,
) {
    CommonGoodsItem3ColSimple4Compose(model)
}

@Preview(
    showBackground = true,
    showSystemUi = true,
)
@Composable
private fun Preview2() {
    // The image model is built with no arguments, so every image flag comes from that class's
    // defaults. Only the name, a price of 15000, a zzim count of 25, spanCount 3 and the debug
    // info are set here.
    CommonGoodsItem3ColSimple4Compose(
        model = CommonGoodsItemUiModel(
            commonGoodsItemImageUiModel = CommonGoodsItemImageUiModel(
            ),
            goodsName = "상품명",
            price = 15000,
            zzimCount = 25,
            spanCount = 3,
            debugInfo = CommonGoodsItemUiModelPreviewFactory.debugInfo,
        )
    )
}
