/*
 * Draws a full-width chat feature bar with up to three equal-width buttons: an optional stock
 * inquiry button, an order management button that is always shown, and an optional purchase
 * management button. Each flag decides whether its button and the adjoining vertical divider are
 * composed, and each click goes to the matching callback. The order management slot measures its
 * label text so that a small dot badge can sit near the label's top right when the badge flag is
 * set. FeatureButtonCompose gives every button the same icon-and-label layout.
 */
package app.network

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Every parameter defaults to hidden or no-op, so a call with no arguments shows only the order
 * management button and no badge.
 */
@Composable
fun ChatFeatureBarCompose(
    showStockInquiry: Boolean = false,
    onStockInquiry: () -> Unit = {},
    showOrderBadge: Boolean = false,
    onOrderManagement: () -> Unit = {},
    showPurchaseManagement: Boolean = false,
    onPurchaseManagement: () -> Unit = {}
) {
    // The 16dp icon size goes to every button and also feeds the badge x offset, so changing it
    // moves the badge too.
    val iconSize = 16.dp
    val textStyle = DravonixFont.b2r14

    // The outer Box lets the bottom border be aligned over the row's bottom edge rather than
    // stacked below it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.g10)
    ) {
        // Min intrinsic height makes the row as tall as its tallest child, 43dp from the buttons,
        // so the fillMaxHeight dividers get a bounded height; with 11dp vertical padding each
        // divider line is 21dp long.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 재고 문의
            if (showStockInquiry) {
                // Weight 1 on each shown button splits the width evenly into one, two or three
                // slots, depending on the flags.
                FeatureButtonCompose(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_alarm_request,
                    iconSize = iconSize,
                    text = "재고 문의",
                    textStyle = textStyle,
                    onClick = onStockInquiry
                )
                VerticalDivider(
                    color = DravonixColor.g30,
                    thickness = 1.dp,
                    modifier = Modifier
                        .padding(vertical = 11.dp)
                        .fillMaxHeight()
                )
            }

            // 주문 관리 - 항상 표시
            Box(
                modifier = Modifier
                    .weight(1f)
            ) {
                // 배지 위치 오프셋 계산용 텍스트 측정
                val density = LocalDensity.current
                val textMeasurer = rememberTextMeasurer()

                // This string must match the label given to the button below, or the badge offset
                // is computed from the wrong width.
                val text = "주문 관리"

                // Without keys, remember measures once and reuses the size on recomposition; the
                // size is in pixels, which is why the offsets below convert through density.
                val textSize = remember { textMeasurer.measure(text, textStyle).size } // IntSize

                // 버튼 중심에서 아이콘 크기와 텍스트 너비를 합친 값의 절반 + 4dp만큼 오른쪽, 텍스트 높이의 절반만큼 위로 이동

                FeatureButtonCompose(
                    modifier = Modifier.fillMaxWidth(),
                    iconRes = R.drawable.ic_alarm_order,
                    iconSize = iconSize,
                    text = "주문 관리",
                    textStyle = textStyle,
                    onClick = onOrderManagement
                )

                // Badge
                if (showOrderBadge) {
                    // At density 2, a 56x20 px label gives x = (28dp + 16dp) / 2 + 4dp = 26dp
                    // right of the slot centre and y = 5dp up; the button content is centred, so
                    // half of icon plus text width reaches about the label's end.
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .offset(
                                x = with(density) { (textSize.width.toDp() + iconSize) / 2 + 4.dp },
                                y = with(density) { -textSize.height.toDp() / 2 }
                            )
                            .size(4.dp)
                            .background(DravonixColor.primary01, CircleShape)
                    )
                }
            }

            // 매입 관리 - 버튼으로 표시
            if (showPurchaseManagement) {
                // The divider comes before this button, while the stock inquiry divider follows
                // its button, so a divider only ever sits between two shown buttons.
                VerticalDivider(
                    color = DravonixColor.g30,
                    thickness = 1.dp,
                    modifier = Modifier
                        .padding(vertical = 11.dp)
                        .fillMaxHeight()
                )
                FeatureButtonCompose(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_orderlist,
                    iconSize = iconSize,
                    text = "매입 관리",
                    textStyle = textStyle,
                    onClick = onPurchaseManagement
                )
            }
        }

        // 챗바 하단 보더
        HorizontalDivider(
            color = DravonixColor.g20,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

@Composable
private fun FeatureButtonCompose(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = 0,
    iconSize: Dp = 20.dp,
    text: String = "",
    textStyle: TextStyle = DravonixFont.b2r14,
    onClick: () -> Unit = {}
) {
    // The caller's modifier comes first, so it sets the width, and the 43dp height and click area
    // are added on top; the whole row is clickable, not just the icon.
    Row(
        modifier = modifier
            .height(43.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            id = iconRes,
            size = iconSize,
            tint = DravonixColor.g80
        )
        // The fixed 2dp gap separates the icon from the label, and both are tinted g80.
        HorizontalSpacer(2.dp)
        DravonixText(
            text = text,
            style = textStyle,
            color = DravonixColor.g80
        )
    }
}
