/*
 * Renders one entry of a store order list as a stateless Compose card: an optional header band
 * with a label, a row of tags, a thumbnail with product name, title and price, a chat shortcut,
 * and an optional action button that animates in and out. StoreOrderItemCompose builds the layout,
 * and StatusTag chooses colors for the status pill. Both the status pill and the plain tags are
 * drawn by LegacyTag. isEditMode changes several things: which click callback the card and its
 * link fire, whether the chat button and action button appear, the title's end padding, and,
 * together with isSelectable, whether a checkbox reflecting isChecked is drawn. The previews cover
 * the three non-default status color branches and edit mode.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.dome.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.btnOutlineMedium06
import net.dravonix.designsystem.component.CheckBoxIcon
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.textLinkSmall05
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderStatus

import resources.AppResources
import kotlinx.collections.immutable.persistentListOf

/**
 * 주문 목록 아이템 컴포저블
 */
@Composable
fun StoreOrderItemCompose(
    showTopDivider: Boolean = false,
    topLabel: String = "",
    status: DomeStoreOrderStatus = DomeStoreOrderStatus.NONE,
    tags: ImmutableList<String> = persistentListOf(),
    imageUrl: String = "",
    productName: String = "",
    title: String = "",
    price: Long = 0,
    chatLabel: String = "",
    showChat: Boolean = true,
    onClick: () -> Unit = {},
    bubbleText: String = "",
    showSinsangPlusLogo: Boolean = false,
    isNew: Boolean = false,
    countryName: String = "",
    isEditMode: Boolean = false,
    isChecked: Boolean = false,
    isSelectable: Boolean = false,
    onTooltipButtonClick: () -> Unit = {},
    onChatClick: () -> Unit = {},
    onEditItemClick: () -> Unit = {},
) {
    // The card background is DravonixColor.primary04. LegacyTag compares against the same color to
    // decide whether a tag needs an outline to stay visible on this background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
    ) {
        // With showTopDivider false, topLabel is never drawn. With true, an 8dp g10 band and a
        // 52dp label row come before the regular divider.
        if (showTopDivider) {
            HorizontalDivider(
                color = DravonixColor.g10,
                thickness = 8.dp,
                modifier = Modifier.fillMaxWidth()
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .padding(start = 16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The Box aligns content TopStart, but this per-child CenterStart alignment
                // overrides it, so the label sits vertically centered within the 52dp height.
                DravonixText(
                    text = topLabel,
                    style = DravonixFont.b2sb14,
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = DravonixColor.g100,
                )
            }
        }
        // This thin divider is drawn for every item, whether or not the header band above is
        // present.
        HorizontalDivider(color = DravonixColor.g20)
        // The callback is picked at composition, so a change to isEditMode recomposes and swaps
        // onClick for onEditItemClick. The chat button and the action button have their own
        // clickable modifiers and receive taps inside their own bounds.
        Column(
            modifier = Modifier.clickable(onClick = if (isEditMode) onEditItemClick else onClick)
        ) {
            // Top Area
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The checkbox further down is placed in the same Box as this Column, so it
                // overlays the Column's right edge rather than taking space in it. The title's
                // larger end padding in edit mode makes room for it.
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Header Tag Area
                    Row(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the tags all width left over after the link, which
                        // pushes the link to the row's end. This row does not wrap, so many tags
                        // share that one line.
                        Row(
                            modifier = Modifier.weight(1f),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // StatusTag is always drawn first. The default NONE status still
                            // yields a pill through StatusTag's grey else branch, using whatever
                            // status.value holds.
                            StatusTag(status)
                            // Plain tags pass primary04 as background, which is the card color.
                            // That makes LegacyTag add a g20 border around them, and they use the
                            // regular-weight font.
                            tags.forEach { tag ->
                                LegacyTag(
                                    text = tag,
                                    backgroundColor = DravonixColor.primary04,
                                    textColor = DravonixColor.g70,
                                    bold = false,
                                )
                            }
                        }
                        // The link applies the same edit-mode choice as the card, so in edit mode
                        // both trigger onEditItemClick.
                        textLinkSmall05(
                            text = "주문서 보기",
                            onClick = if (isEditMode) onEditItemClick else onClick,
                            trailingIcon = R.drawable.ic_arrow_right,
                        )
                    }

                    VerticalSpacer(10.dp)

                    // Body
                    Row(
                        modifier = Modifier.padding(start = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The 72dp thumbnail is fixed-size with 6dp rounded corners. The text
                        // column beside it takes the remaining width via weight(1f).
                        DravonixPlaceholderImage(
                            imageUrl = imageUrl,
                            shape = RoundedCornerShape(6.dp),
                            placeholderState = PlaceholderState.GOODS,
                            placeholderColorState = PlaceholderColorState.WHITE,
                            modifier = Modifier.size(72.dp),
                        )

                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 10.dp)
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier.padding(end = 16.dp)
                            ) {
                                // weight(1f, false) lets the name shrink and ellipsize on one line
                                // without forcing it to fill. A short name therefore keeps the
                                // logo, country pill and new icon right after it instead of at the
                                // row's end.
                                DravonixText(
                                    text = productName,
                                    style = DravonixFont.b1sb15,
                                    modifier = Modifier.weight(1f, false),
                                    color = DravonixColor.g100,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                                // The logo and the country pill are mutually exclusive, and the
                                // logo wins. For example, showSinsangPlusLogo true with
                                // countryName "중국" shows only the logo.
                                if (showSinsangPlusLogo) {
                                    Image(
                                        painter = painterResource(id = net.dravonix.ssmarket.core.ui.sinsangplus.R.drawable.img_mbslogo_blue_6),
                                        contentDescription = "신상플러스",
                                        modifier = Modifier.height(16.dp),
                                    )
                                } else {
                                    // 국가 태그
                                    if (countryName.isNotEmpty()) {
                                        // This draws a 16dp-high capsule: clipping with
                                        // CircleShape on a short row rounds both ends, and the
                                        // background is painted inside the clip.
                                        Row(
                                            modifier = Modifier
                                                .height(16.dp)
                                                .clip(CircleShape)
                                                .background(DravonixColor.primary05)
                                                .padding(horizontal = 6.dp),
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.CenterVertically,
                                        ) {
                                            Image(
                                                painter = painterResource(id = AppResources.Drawables.img_flight_16_ver01),
                                                contentDescription = "해외",
                                                modifier = Modifier.size(12.dp),
                                            )
                                            HorizontalSpacer(3.dp)
                                            // widthIn caps the country name at 108dp so a long
                                            // name cannot push the new icon off the row. No
                                            // maxLines is set here.
                                            DravonixText(
                                                text = countryName,
                                                style = DravonixFont.c1sb10,
                                                modifier = Modifier
                                                    .widthIn(max = 108.dp),
                                                color = DravonixColor.primary04
                                            )
                                        }
                                    }
                                }
                                // The new icon is independent of the logo-or-country choice and
                                // always comes last in the row when isNew is true.
                                if (isNew) {
                                    Image(
                                        painter = painterResource(id = R.drawable.ic_new_m),
                                        contentDescription = null,
                                        modifier = Modifier.size(16.dp),
                                    )
                                }
                            }

                            VerticalSpacer(2.dp)

                            // The end padding is 48dp in edit mode to keep the title clear of the
                            // checkbox overlaid at CenterEnd. In normal mode it is 16dp, matching
                            // the name row.
                            DravonixText(
                                text = title,
                                style = DravonixFont.b1r15,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(end = if (isEditMode) 48.dp else 16.dp),
                                color = DravonixColor.g100,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )

                            // This row uses only 8dp end padding. The chat button adds its own 4dp
                            // end margin and 4dp inner padding, so its icons end at 8 + 4 + 4 =
                            // 16dp from the edge, in line with the rows above.
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start,
                                modifier = Modifier.padding(end = 8.dp),
                            ) {
                                // The Long price is formatted through the symbolFormattedText
                                // extension. weight(1f) makes the price take all space left of the
                                // chat button, and it ellipsizes if that space runs short.
                                DravonixText(
                                    text = price.symbolFormattedText(),
                                    style = DravonixFont.b1r15,
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(vertical = 4.dp),
                                    color = DravonixColor.g100,
                                    overflow = TextOverflow.Ellipsis,
                                )

                                // 채팅 버튼
                                if (!isEditMode) {
                                    // The modifier order matters here. The outer padding is a
                                    // margin, then clip rounds the area before clickable so the
                                    // ripple stays inside the 4dp corners, and the inner padding
                                    // enlarges the tappable area around the icons.
                                    Row(
                                        modifier = Modifier
                                            .padding(end = 4.dp)
                                            .clip(RoundedCornerShape(4.dp))
                                            .clickable(onClick = onChatClick)
                                            .padding(4.dp),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        Icon(id = R.drawable.ic_talk_filled, size = 16.dp, tint = DravonixColor.g40)
                                        HorizontalSpacer(2.dp)
                                        // showChat false hides only chatLabel. The talk icon, the
                                        // arrow and the click on onChatClick remain, and the two
                                        // 2dp spacers then sit back to back, giving a 4dp gap
                                        // between the icons.
                                        if (showChat) {
                                            DravonixText(
                                                text = chatLabel,
                                                style = DravonixFont.b2r14,
                                                color = DravonixColor.g100,
                                            )
                                        }
                                        HorizontalSpacer(2.dp)
                                        Icon(id = R.drawable.ic_arrow_right, size = 12.dp, tint = DravonixColor.g50)
                                    }
                                }
                            }
                        }
                    }
                }
                // 체크박스
                if (isEditMode && isSelectable) {
                    // The checkbox gets no click callback here; a tap anywhere on the card reaches
                    // onEditItemClick instead. It appears only when both isEditMode and
                    // isSelectable are true, so isChecked alone shows nothing.
                    CheckBoxIcon(
                        checked = isChecked,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 16.dp)
                    )
                }
            }

            // Bubble tooltip
            AnimatedVisibility(
                visible = bubbleText.isNotEmpty() && !isEditMode,
                enter = expandVertically(expandFrom = Alignment.Top),
                exit = shrinkVertically(shrinkTowards = Alignment.Top),
            ) {
                // The 16dp bottom spacer sits inside the animated content, so the gap below the
                // button grows and collapses together with the button. Visibility needs non-empty
                // bubbleText and normal mode.
                Column {
                    // onTooltipButtonClick fires only from this button. When hidden, in edit mode
                    // or with empty text, it cannot be reached.
                    btnOutlineMedium06(
                        text = bubbleText,
                        onClick = onTooltipButtonClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                    )
                    VerticalSpacer(16.dp)
                }
            }
        }
    }
}

/**
 * StatusTag maps each DomeStoreOrderStatus to a background and text color pair and always renders
 * bold. The label comes from status.value in every branch.
 */
@Composable
private fun StatusTag(status: DomeStoreOrderStatus) {
    when (status) {
        DomeStoreOrderStatus.NEW_ORDER -> {
            LegacyTag(
                text = status.value,
                backgroundColor = DravonixColor.secondary03,
                textColor = Color(0xFF618AFF),
                bold = true,
            )
        }
        // ORDER_CONFIRM and REQUEST_COMPLETE share one color pair, so they differ only by their
        // label text.
        DomeStoreOrderStatus.ORDER_CONFIRM,
        DomeStoreOrderStatus.REQUEST_COMPLETE -> {
            LegacyTag(
                text = status.value,
                backgroundColor = DravonixColor.primary03,
                textColor = DravonixColor.primary01,
                bold = true,
            )
        }
        DomeStoreOrderStatus.PACKED_COMPLETE -> {
            LegacyTag(
                text = status.value,
                backgroundColor = DravonixColor.secondary06,
                textColor = DravonixColor.secondary05,
                bold = true,
            )
        }
        else -> {
            // Every status not listed above, including the default NONE, falls through to the grey
            // g20/g80 pill.
            LegacyTag(
                text = status.value,
                backgroundColor = DravonixColor.g20,
                textColor = DravonixColor.g80,
                bold = true,
            )
        }
    }
}

/**
 * LegacyTag draws a 26dp-high single-line pill with 4dp corners. Text that exceeds the available
 * width is ellipsized.
 */
@Composable
private fun LegacyTag(
    text: String,
    backgroundColor: Color,
    textColor: Color,
    bold: Boolean = false,
) {
    // Padding is applied after the background and the optional border, so both cover the full pill
    // and the text is inset 8dp horizontally and 3dp vertically.
    Box(
        modifier = Modifier
            .height(26.dp)
            .background(backgroundColor, RoundedCornerShape(4.dp))
            .then(
                if (backgroundColor == DravonixColor.primary04) {
                    // The outline is added only when the background equals the card color. Colored
                    // status pills never match it, so only the plain tags get this border.
                    Modifier.border(1.dp, DravonixColor.g20, RoundedCornerShape(4.dp))
                } else {
                    // A bare Modifier adds nothing, so the chain continues unchanged when no
                    // border is needed.
                    Modifier
                }
            )
            .padding(horizontal = 8.dp, vertical = 3.dp),
        contentAlignment = Alignment.Center,
    ) {
        // bold switches between the semibold and regular 13 styles. StatusTag always passes true
        // and the plain tags pass false.
        DravonixText(
            text = text,
            style = if (bold) DravonixFont.b3sb13 else DravonixFont.b3r13,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Preview with the NEW_ORDER colors, the logo and the new icon, plus a very long name to show the
 * one-line ellipsis before the logo. Because the logo is shown, the country pill is skipped.
 */
@Preview
@Composable
private fun PreviewItem0() {
    val status = DomeStoreOrderStatus.NEW_ORDER
    val tags = persistentListOf("직접 수령", "현장 결제")

    StoreOrderItemCompose(
        showTopDivider = true,
        topLabel = "2025.12.31",
        status = status,
        tags = tags,
        imageUrl = "dfdsfsdf",
        productName = "[지역] 소매명사오육칠팔구십일이삼사오육칠팔구십일이삼사오육칠팔구십일이삼사오육칠팔구십",
        title = "상품명",
        price = 123456,
        chatLabel = "32",
        showSinsangPlusLogo = true,
        isNew = true,
    )
}

/**
 * Preview with ORDER_CONFIRM and non-empty bubbleText outside edit mode, so the action button
 * below the card is visible.
 */
@Preview
@Composable
private fun PreviewItem1() {
    val status = DomeStoreOrderStatus.ORDER_CONFIRM
    val tags = persistentListOf("직접 수령", "현장 결제")

    StoreOrderItemCompose(
        showTopDivider = true,
        topLabel = "2025.12.31",
        status = status,
        tags = tags,
        imageUrl = "dfdsfsdf",
        productName = "[지역] 소매명사오육칠팔구십일이삼사오육칠팔구십일이삼사오육칠팔구십일이삼사오육칠팔구십",
        title = "상품명",
        price = 123456,
        chatLabel = "32",
        bubbleText = "포장완료 상태로 변경하기",
    )
}

/**
 * Preview with PACKED_COMPLETE, a short name, and an overlong title that ellipsizes within its
 * 16dp end padding. The chat count shown is "0".
 */
@Preview
@Composable
private fun PreviewItem2() {
    val status = DomeStoreOrderStatus.PACKED_COMPLETE
    val tags = persistentListOf("직접 수령", "계좌 이체")

    StoreOrderItemCompose(
        showTopDivider = true,
        topLabel = "2025.12.31",
        status = status,
        tags = tags,
        imageUrl = "dfdsfsdf",
        productName = "[지역] 소매",
        title = "상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명",
        price = 123456,
        chatLabel = "0",
        bubbleText = "거래완료 상태로 변경하기",
        isNew = true,
    )
}

/**
 * Preview in edit mode: the chat button and action button are hidden despite bubbleText. The
 * country pill shows because the logo is off. The title gets 48dp end padding, and no checkbox is
 * drawn because isSelectable keeps its false default even though isChecked is true.
 */
@Preview
@Composable
private fun PreviewItem3() {
    val status = DomeStoreOrderStatus.REQUEST_COMPLETE
    val tags = persistentListOf("직접 수령", "계좌 이체")

    StoreOrderItemCompose(
        showTopDivider = true,
        topLabel = "2025.12.31",
        status = status,
        tags = tags,
        imageUrl = "dfdsfsdf",
        productName = "[지역] 소매",
        title = "상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명상품명",
        price = 123456,
        chatLabel = "0",
        bubbleText = "리뷰쓰기",
        countryName = "중국",
        isEditMode = true,
        isChecked = true,
    )
}
