/*
 * Draws one goods card for a three-column grid: a 3:4 image on top, then optional store name,
 * goods name, price and a count/share row, then a footer, with an optional debug overlay over
 * everything. Each middle block appears only when its visibility flag on CommonGoodsItemUiModel is
 * set, and spanCount goes to each text block as its type. The caller's showZzimShare, isMine,
 * isSharedFolder and zzimShareCount control the share row and choose the footer. Taps reach three
 * callbacks: the whole card, the image's zzim control and the more button. Three previews render
 * the card with models from GoodsItemUiModelSimple5PreviewProvider.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.TagOutlineSmall04
import net.dravonix.designsystem.component.btnOutlineBgSmall05
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemImageUiModel
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModel
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebug

import app.network.StringIds

/**
 * The card keeps no state, so every visible change comes from the model or the parameters.
 * onImageClick is passed to ImageCompose as onZzimClick, which is separate from the card-wide
 * onClick.
 */
@Composable
fun CommonGoodsItem3ColSimple5Compose(
    model: CommonGoodsItemUiModel,
    showZzimShare: Boolean = false,
    zzimShareCount: Int = 0,
    isMine: Boolean = false,
    isSharedFolder: Boolean = false,
    onClick: () -> Unit = {},
    onImageClick: () -> Unit = {},
    onMoreClick: () -> Unit = {},
) {
    // clip comes before clickable, so the click ripple stays inside the 4dp rounded corners. The
    // Box also lets the debug block be layered over the Column.
    Box(
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(4.dp)).clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // aspectRatio takes width over height, so a 120dp-wide card gets a 160dp-tall image.
            // isBadgeB is true only when the goods has a video and video is enabled.
            ImageCompose(
                imageUrl = model.commonGoodsItemImageUiModel.imageUrl,
                showImage = model.isActive,
                isSoldOut = model.isSoldOut,
                shape = RoundedCornerShape(4.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.75f),
                isBadgeA = model.commonGoodsItemImageUiModel.isMbsShootExist,
                zzimChecked = model.commonGoodsItemImageUiModel.isZzim,
                showZzim = model.commonGoodsItemImageUiModel.isZzimButtonVisible,
                checked = model.commonGoodsItemImageUiModel.isChecked,
                showCheckbox = model.commonGoodsItemImageUiModel.isCheckBoxVisible,
                showGradient = model.commonGoodsItemImageUiModel.isGradientVisible,
                isBadgeB = model.commonGoodsItemImageUiModel.hasVideo &&
                    model.commonGoodsItemImageUiModel.isVideoEnabled,
                onZzimClick = onImageClick,
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 2.dp, top = 8.dp, end = 2.dp, bottom = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                if (model.isStoreNameVisible) {
                    // Bottom padding here and top padding on the next blocks add up, so the name
                    // sits 4dp below the store name when both are shown.
                    StoreNameCompose(
                        model,
                        model.spanCount,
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
                        modifier = Modifier.fillMaxWidth().padding(top = 2.dp),
                    )
                }

                if (model.isPriceVisible) {
                    // The last argument is passed by position as null, after the named ones.
                    PriceCompose(
                        price = model.price,
                        active = model.isActive,
                        type = model.spanCount,
                        modifier = Modifier.fillMaxWidth().padding(top = 2.dp),
                        null,
                    )
                }

                // The row is shown when either part has content. The zzim count takes weight(1f)
                // and pushes the share info to the right edge. When the count is hidden, the share
                // info starts at the left.
                if (model.isZzimCountVisible || showZzimShare) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (model.isZzimCountVisible) {
                            ZzimCountCompose(
                                count = model.zzimCount,
                                selected = model.isActive,
                                textType = model.spanCount,
                                modifier = Modifier.weight(1f),
                            )
                        }

                        // 찜쉐어 정보
                        if (showZzimShare) {
                            ZzimShareInfo(
                                isMine = isMine,
                                count = zzimShareCount,
                            )
                        }
                    }
                }
            }

            // 찜공유 폴더 or 더보기 버튼
            if (isSharedFolder && !showZzimShare) {
                // Footer cases: shared folder without share info shows the folder label; shared
                // folder with share info shows no footer; a card that is not in a shared folder
                // always shows the more button, whatever showZzimShare is.
                ShareFolder(
                    folderName = model.sharedFolderName,
                )
            } else if (!isSharedFolder) {
                MoreButton(
                    isImageSearch = model.isImageSearchable,
                    onClick = onMoreClick,
                )
            }
        }

        // debug
        if (model.isDebugInfoVisible()) {
            // Both debug children are drawn after the Column inside the Box, so they sit on top of
            // the card. The divider is centered, and the text keeps the Box's top-start alignment.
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

/**
 * Shows a "MY" tag when isMine is true, and "+N" only when count is positive, so 5 shows "+5".
 * Zero or a negative count shows no text. When isMine is false and count is not positive, the Row
 * is empty but still placed.
 */
@Composable
private fun ZzimShareInfo(
    isMine: Boolean = false,
    count: Int = 0,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 내 쉐어드폴더 표시
        if (isMine) {
            TagOutlineSmall04(
                text = "MY",
            )
        }

        // (+30) 다른 사용자와의 공유 표시
        if (count > 0) {
            DravonixText(
                text = "+$count",
                style = DravonixFont.c1r10,
                color = DravonixColor.g70,
            )
        }
    }
}

@Composable
private fun ShareFolder(
    folderName: String = "",
) {
    // The top 8dp padding comes before the background and stays outside the gray pill. The 6dp/3dp
    // padding comes after the background and insets the content inside it.
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
            .clip(RoundedCornerShape(4.dp)).background(DravonixColor.g05)
            .padding(horizontal = 6.dp, vertical = 3.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            id = R.drawable.ic_users_profiles,
            size = 12.dp,
            tint = DravonixColor.g70,
        )
        // weight(1f) gives the name all the width the 12dp icon leaves. With one line and
        // ellipsis, a long folder name is cut off and never wraps.
        DravonixText(
            text = folderName,
            style = DravonixFont.c1r10,
            modifier = Modifier.weight(1f),
            color = DravonixColor.g70,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
private fun MoreButton(
    isImageSearch: Boolean = false,
    onClick: () -> Unit = {},
) {
    // isImageSearch picks both the label string and the leading icon. Without image search, the
    // button has no icon.
    btnOutlineBgSmall05(
        text = if (isImageSearch) {
            stringResource(StringIds.string.loc_imgsearch_1)
        } else {
            stringResource(StringIds.string.loc_zzim_29)
        },
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        leadingIcon = if (isImageSearch) R.drawable.ic_imgsearch else null,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Uses every default, so isSharedFolder is false and the footer is the more button.
 */
@Preview
@Composable
private fun PreviewDefault(
    @PreviewParameter(provider = GoodsItemUiModelSimple5PreviewProvider::class)
    model: CommonGoodsItemUiModel,
) {
    CommonGoodsItem3ColSimple5Compose(model)
}

/**
 * isSharedFolder stays false, so the more button still shows below a share row with the MY tag and
 * "+5".
 */
@Preview
@Composable
private fun PreviewSharedFolder(
    @PreviewParameter(provider = GoodsItemUiModelSimple5PreviewProvider::class)
    model: CommonGoodsItemUiModel,
) {
    CommonGoodsItem3ColSimple5Compose(
        model = model,
        showZzimShare = true,
        zzimShareCount = 5,
        isMine = true,
    )
}

/**
 * Turns on the checked checkbox and gradient on the image. isSharedFolder is true and
 * showZzimShare is false, so the footer is the shared-folder label.
 */
@Preview
@Composable
private fun PreviewEditModeChecked(
    @PreviewParameter(provider = GoodsItemUiModelSimple5PreviewProvider::class)
    model: CommonGoodsItemUiModel,
) {
    CommonGoodsItem3ColSimple5Compose(
        model = model.copy(
            commonGoodsItemImageUiModel = model.commonGoodsItemImageUiModel.copy(
                isChecked = true,
                isCheckBoxVisible = true,
                isGradientVisible = true,
            ),
        ),
        isSharedFolder = true,
    )
}
