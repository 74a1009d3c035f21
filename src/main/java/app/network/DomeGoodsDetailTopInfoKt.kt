/*
 * Renders the top header of a goods detail screen from plain parameters and click callbacks,
 * keeping no state of its own. A ConstraintLayout places an info column, a price column, a share
 * icon and a block of optional buttons. Below it sit a row of equal-width action tiles and
 * optional notice banners. The flags isDeleted, isRestricted, isOnSale, isNewChoice and
 * showOptionButtons decide which controls appear. Each tap goes straight to its callback, so the
 * caller owns every state change and passes new values back in on recomposition.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import net.dravonix.ssmarket.R as LocalizationR
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledTonalMedium03
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

/**
 * Every parameter except onGoodsIdClick has a default, so callers pass only what differs. With the
 * numeric defaults of 0L, the goods id row is hidden because it needs goodsId greater than zero.
 */
@Composable
fun DomeGoodsDetailTopInfoCompose(
    categoryNames: ImmutableList<String> = bMJ.c.asBinder(),
    goodsName: String = "",
    goodsId: Long = 0L,
    subTitle: String = "",
    price: Long = 0L,
    priceLabel: String = "",
    referencePrice: Long = 0L,
    downloadCount: Long = 0L,
    moveToTopCount: Long = 0L,
    showPriceDetail: Boolean = false,
    isNewChoice: Boolean = false,
    showOptionButtons: Boolean = false,
    hasOptionPrice: Boolean = false,
    isRestricted: Boolean = false,
    canDownload: Boolean = false,
    isDeleted: Boolean = false,
    isOnSale: Boolean = false,
    onGoodsIdClick: () -> Unit,
    onShareClick: () -> Unit = {},
    onOptionPriceClick: () -> Unit = {},
    onOptionSoldOutClick: () -> Unit = {},
    onDownloadAllClick: () -> Unit = {},
    onMoveToTopClick: () -> Unit = {},
    onEditClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
    onSoldOutClick: () -> Unit = {},
    onRestockClick: () -> Unit = {},
    onPullUpClick: () -> Unit = {},
    onRestoreRequestClick: () -> Unit = {},
    showStatusNotice: Boolean = false,
    showActionNotice: Boolean = false,
    onStatusNoticeClick: () -> Unit = {},
    onActionNoticeClick: () -> Unit = {},
) {
    // The primary04 background spans the whole width behind both the constrained block and the
    // action row, so the header draws as one panel.
    Box(
        modifier = Modifier
            .background(DravonixColor.primary04)
            .fillMaxWidth(),
    ) {
        Column {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // infoRef and priceRef are constrained against shareRef, and buttonsRef is
                // constrained under priceRef. Renaming or dropping a reference means updating the
                // constraint lambdas that take it.
                val (infoRef, priceRef, shareRef, buttonsRef) = createRefs()

                Column(
                    modifier = Modifier.constrainAs(infoRef, FillBetweenLambda(shareRef)),
                ) {
                    VerticalSpacer(26.dp)
                    // isNewChoice also controls the download and move-to-top row further down, so
                    // this label and that row appear together.
                    if (isNewChoice) {
                        DravonixText("신상초이스", DravonixFont.b2r14, Modifier, DravonixColor.primary01)
                        VerticalSpacer(2.dp)
                    }
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The first category has no arrow and each later name gets one before it.
                        // For [A, B, C], drop(1) yields B at index 0 and C at index 1, and C
                        // matches size - 2 = 1. With one name the loop never runs, and an empty
                        // list leaves the Row empty.
                        if (categoryNames.isNotEmpty()) {
                            DravonixText(categoryNames[0], DravonixFont.b3r13, color = DravonixColor.g70)
                            categoryNames.drop(1).forEachIndexed { index, name ->
                                Icon(R.drawable.ic_arrow_right, 16.dp, tint = DravonixColor.g70)
                                // the last category is highlighted
                                DravonixText(
                                    name,
                                    DravonixFont.b3r13,
                                    color = if (index == categoryNames.size - 2) DravonixColor.g100 else DravonixColor.g70,
                                )
                            }
                        }
                    }
                    VerticalSpacer(4.dp)
                    DravonixText(goodsName, DravonixFont.sh2r18, Modifier.fillMaxWidth(), DravonixColor.g100)
                    // An empty subtitle skips both the text and its spacer, so no gap is left
                    // under the name.
                    if (subTitle.isNotEmpty()) {
                        VerticalSpacer(2.dp)
                        DravonixText(subTitle, DravonixFont.b2r14, Modifier.fillMaxWidth(), DravonixColor.secondary01)
                    }
                }

                Column(
                    modifier = Modifier
                        .constrainAs(priceRef, FillBetweenBelowLambda(shareRef, infoRef))
                        .padding(start = 16.dp),
                ) {
                    // Ids of zero or below, including the default, hide the whole id row. The
                    // click reports no value, so the caller must already hold the id it wants to
                    // copy or use.
                    if (goodsId > 0L) {
                        VerticalSpacer(4.dp)
                        Row(
                            modifier = Modifier.clickable(onClick = onGoodsIdClick),
                        ) {
                            DravonixText(
                                goodsId.toString(),
                                DravonixFont.b3r13,
                                Modifier.align(Alignment.CenterVertically),
                                DravonixColor.g70,
                            )
                            HorizontalSpacer(2.dp)
                            Icon(R.drawable.ic_file_copy, 16.dp, tint = DravonixColor.g60)
                        }
                    }
                    VerticalSpacer(8.dp)
                    // Both amounts go through exchangedTextCompose before PriceInfo receives them,
                    // while showPriceDetail and priceLabel pass through unchanged.
                    PriceInfo(
                        showPriceDetail,
                        priceLabel,
                        price.exchangedTextCompose(),
                        referencePrice.exchangedTextCompose(),
                    )
                }

                Column(
                    modifier = Modifier
                        .constrainAs(shareRef, ShareIconConstraintLambda)
                        .padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The share icon is the only child of this column, and onShareClick is handed
                    // directly to Icon as its click handler.
                    Icon(R.drawable.ic_share_1, 32.dp, onShareClick, Modifier.padding(4.dp))
                }

                // bottom space unless only the restricted layout without extra buttons is shown
                if (hasOptionPrice || !isRestricted || isNewChoice) {
                    VerticalSpacer(24.dp)
                }

                Column(
                    modifier = Modifier
                        .constrainAs(buttonsRef, ConstrainBelowReferenceLambda(priceRef))
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Each option button takes weight(1f), so two visible buttons split the width
                    // evenly and a single one fills it. If showOptionButtons is true while
                    // hasOptionPrice is false and isRestricted is true, the Row is still emitted,
                    // but it is empty.
                    if (showOptionButtons) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            if (hasOptionPrice) {
                                btnFilledTonalMedium03("옵션별 단가 보기", onOptionPriceClick, Modifier.weight(1f))
                            }
                            if (!isRestricted) {
                                btnFilledTonalMedium03("옵션별 품절 설정", onOptionSoldOutClick, Modifier.weight(1f))
                            }
                        }
                    }
                    if (isNewChoice) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The move-to-top button always shows in this row, while download also
                            // needs canDownload. Counts are written into the labels as they are,
                            // so a zero count still renders as (0).
                            if (canDownload) {
                                btnFilledTonalMedium03(
                                    "전체 다운로드 ($downloadCount)",
                                    onDownloadAllClick,
                                    Modifier.weight(1f),
                                )
                            }
                            btnFilledTonalMedium03(
                                "상단 올리기 ($moveToTopCount)",
                                onMoveToTopClick,
                                Modifier.weight(1f),
                            )
                        }
                    }
                }
            }

            // Each GoodsDetailButton takes an equal weighted share of this row. For example, an
            // item that is not deleted, not restricted and on sale shows four tiles at a quarter
            // each. A deleted, unrestricted item shows two halves, and a deleted, restricted item
            // shows only the delete tile at full width.
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Delete is offered whatever the flags are, while edit, the sale toggles and
                // pull-up all need a non-deleted item.
                if (!isDeleted) {
                    GoodsDetailButton(
                        R.drawable.ic_edit_line,
                        stringResource(LocalizationR.string.loc_text_1622),
                        onClick = onEditClick,
                    )
                }
                GoodsDetailButton(
                    R.drawable.ic_trash,
                    stringResource(LocalizationR.string.loc_text_1341),
                    onClick = onDeleteClick,
                )
                if (!isDeleted) {
                    // For a non-deleted, unrestricted item, isOnSale selects exactly one of the
                    // sold-out and restock tiles. Restricted items get neither.
                    if (!isRestricted && isOnSale) {
                        GoodsDetailButton(
                            R.drawable.ic_soldout,
                            stringResource(CommonR.string.sold_out_n),
                            onClick = onSoldOutClick,
                        )
                    }
                    if (!isRestricted && !isOnSale) {
                        GoodsDetailButton(
                            R.drawable.ic_restocked,
                            stringResource(CommonR.string.restock),
                            onClick = onRestockClick,
                        )
                    }
                    if (!isRestricted) {
                        GoodsDetailButton(R.drawable.ic_up, "끌올", onClick = onPullUpClick)
                    }
                }
                // The restore-request tile is the only extra action for a deleted item, and it is
                // withheld when the item is restricted.
                if (isDeleted && !isRestricted) {
                    GoodsDetailButton(R.drawable.ic_restore, "상품복구요청", onClick = onRestoreRequestClick)
                }
            }

            // The wrapping Column is added only when at least one banner shows, so its 8 dp
            // vertical padding never leaves empty space by itself.
            if (showStatusNotice || showActionNotice) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                ) {
                    // Each banner carries 8 dp above and 16 dp below. When both banners show, the
                    // gap between them is 16 + 8 = 24 dp.
                    if (showStatusNotice) {
                        VerticalSpacer(8.dp)
                        StatusNoticeBanner(onStatusNoticeClick)
                        VerticalSpacer(16.dp)
                    }
                    if (showActionNotice) {
                        VerticalSpacer(8.dp)
                        ActionNoticeBanner(onActionNoticeClick)
                        VerticalSpacer(16.dp)
                    }
                }
            }
        }
    }
}

/**
 * Lays out one action tile, an icon over a label, centred in a cell 80 dp tall. As a RowScope
 * extension it applies weight(1f) itself, so it can only be called inside a Row, and all tiles
 * share the width equally. The caller's modifier is applied before the height, weight and
 * clickable modifiers.
 */
@Composable
private fun RowScope.GoodsDetailButton(
    icon: Int,
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .height(80.dp)
            .weight(1f)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no tint or click handler of its own, and taps anywhere on the tile reach
        // onClick through the clickable modifier on the Column.
        Icon(icon, 24.dp)
        VerticalSpacer(4.dp)
        DravonixText(text, DravonixFont.sh3r16, color = DravonixColor.g100)
    }
}
