/*
 * Draws one goods item as a single-column row: a 96dp image on the left and a text column on the
 * right, where the store name, inactive-store tag, goods name and price each appear only when the
 * model's flags allow. The whole row is one click target that calls onItemClick. When the model
 * reports debug info as visible, a divider and debug text are stacked over the row inside the
 * outer Box. Two previews render the item, one from a parameter provider and one from a hand-built
 * model.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.TagFilledSmall04
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemImageUiModel
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModel
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModelPreviewFactory
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebug
import net.dravonix.ssmarket.R
@Composable
fun CommonGoodsItem1ColCompose(
    model: CommonGoodsItemUiModel,
    onItemClick: () -> Unit = {},
) {
    // The outer Box holds the side and top padding, so the row and the debug overlay share the
    // same padded area. No bottom padding is applied.
    Box(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .padding(start = 16.dp, top = 12.dp, end = 16.dp),
    ) {
        // Only the Row is clickable, so taps on the Box padding around it do not reach
        // onItemClick.
        Row(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .clickable(
                    onClick = onItemClick,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // showImage follows isActive, so inactive items pass false. Badge B is set only when
            // the item both has a video and has video enabled.
            ImageCompose(
                imageUrl = model.commonGoodsItemImageUiModel.imageUrl,
                showImage = model.isActive,
                isSoldOut = model.isSoldOut,
                shape = RoundedCornerShape(4.dp),
                modifier = Modifier
                    .size(96.dp),
                isBadgeA = model.commonGoodsItemImageUiModel.isMbsShootExist,
                zzimChecked = model.commonGoodsItemImageUiModel.isZzim,
                showZzim = model.commonGoodsItemImageUiModel.isZzimButtonVisible,
                isBadgeB = model.commonGoodsItemImageUiModel.hasVideo &&
                    model.commonGoodsItemImageUiModel.isVideoEnabled,
            )
            // A weight of 1 with fill set to true makes the column take all the width left after
            // the 96dp image and the column's own 16dp start padding.
            Column(
                modifier = Modifier
                    .weight(1f, true)
                    .padding(start = 16.dp),
            ) {
                // The store row is built only when at least one of its two parts is shown, so it
                // is skipped entirely when both are hidden.
                if (model.isStoreNameVisible || model.isInactiveStore) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1f),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (model.isStoreNameVisible) {
                            // A non-filling weight lets a long store name shrink to leave room for
                            // the tag. The tag then sits right after the name instead of at the
                            // row's far end.
                            StoreNameCompose(
                                modifier = Modifier
                                    .weight(1f, false),
                                storeItem = model,
                                type = model.spanCount,
                            )
                        }
                        // The 4dp spacer comes with the tag even when the store name is hidden, so
                        // in that case the tag starts 4dp in from the column's edge.
                        if (model.isInactiveStore) {
                            HorizontalSpacer(width = 4.dp)
                            TagFilledSmall04(
                                text = stringResource(R.string.loc_text_1185),
                            )
                        }
                    }
                }
                if (model.isGoodsNameVisible) {
                    GoodsNameCompose(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(top = 4.dp),
                        text = model.goodsName,
                        isActive = model.isActive,
                        type = model.spanCount,
                    )
                }
                if (model.isPriceVisible) {
                    PriceCompose(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(top = 8.dp),
                        price = model.price,
                        active = model.isActive,
                        type = model.spanCount,
                    )
                }
            }
        }
        // Box stacks its children, so the centered divider and the debug text are drawn on top of
        // the row and add no height below it.
        if (model.isDebugInfoVisible()) {
            HorizontalDivider(
                color = DravonixColor.primary01,
                modifier = Modifier.align(Alignment.Center),
            )
            TextGoodsItemDebug(
                text = model.debugInfo,
            )
        }
    }
}

@Preview(
    showBackground = true,
)
@Composable
private fun Preview(
    @PreviewParameter(
        provider = GoodsItemUiModel1ColPreviewProvider::class,
    ) model: CommonGoodsItemUiModel,
) {
    // Each model supplied by GoodsItemUiModel1ColPreviewProvider is rendered as its own preview.
    CommonGoodsItem1ColCompose(
        model = model,
    )
}

@Preview(
    showBackground = true,
)
@Composable
private fun Preview2() {
    // This preview uses a default image model and fixed sample text, with spanCount 1 to match
    // this layout and a Long price of 15000.
    CommonGoodsItem1ColCompose(
        model = CommonGoodsItemUiModel(
            commonGoodsItemImageUiModel = CommonGoodsItemImageUiModel(
            ),
            goodsName = "상품명",
            price = 15000L,
            spanCount = 1,
            debugInfo = CommonGoodsItemUiModelPreviewFactory.debugInfo,
            storeName = "매장명",
            buildingName = "건물명",
        ),
    )
}
