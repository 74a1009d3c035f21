/*
 * Shows a rounded dialog card that explains a five-step stock inquiry flow. It is sized from the
 * window's container size rather than from the constraints passed in. The public composable keeps
 * no state: the checkbox value and all callbacks come from the caller, so the checkbox only
 * changes when the caller updates dontShowAgainChecked. A Column stacks a header with a close
 * icon, a scrollable list of StepTitle rows, an optional checkbox and an optional button, and
 * StepTitle draws one numbered circle beside its title.
 */
package net.dravonix.ssmarket.core.ui.inquirystockdialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.CheckBox
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * 재고문의 기능 안내 팝업
 */
@Composable
fun SomeInquiryStockInfoPopupScreen(
    onDismiss: () -> Unit = {},
    showCheckbox: Boolean = false,
    showButton: Boolean = false,
    dontShowAgainChecked: Boolean = false,
    onDontShowAgainChange: () -> Unit = {},
    onInquiryClick: () -> Unit = {},
) {
    // The container size comes in pixels and is converted to Dp with the current density so it can
    // be combined with dp values; for example, a 1080 px wide container at density 3 gives 360 dp.
    val density = LocalDensity.current
    val config = LocalWindowInfo.current
    val screenWidth = with(density) { config.containerSize.width.toDp() }
    val screenHeight = with(density) { config.containerSize.height.toDp() }

    // For a 360 x 800 dp window, the card may be at most 280 dp wide and 720 dp tall.
    val maxWidth = screenWidth - 80.dp
    val maxHeight = screenHeight * 0.9f

    val shape = RoundedCornerShape(10.dp)
    // sizeIn sets only upper bounds, so the card shrinks to fit its content when that content is
    // smaller than the caps.
    Box(
        modifier = Modifier
            .sizeIn(
                maxWidth = maxWidth,
                maxHeight = maxHeight,
            )
    ) {
        // Clipping before the background keeps children inside the rounded corners, and the
        // padding applied after the background leaves coloured space above the header and below
        // the last element.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(DravonixColor.primary04, shape)
                .padding(top = 24.dp, bottom = 20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DravonixText("재고문의 기능 안내", DravonixFont.sh2sb18, color = DravonixColor.g100)
                Icon(R.drawable.ic_x, 24.dp, onClick = onDismiss)
            }
            VerticalSpacer(10.dp)
            // weight(1f, fill = false) gives the list only the height left after the header,
            // checkbox and button, and never more than its content needs. When maxHeight is
            // reached, the list scrolls and the controls below it stay visible. The 8 dp bottom
            // padding separates the last step from the checkbox, and it is added only when the
            // checkbox is shown.
            LazyColumn(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(start = 16.dp, top = 4.dp, end = 16.dp, bottom = if (showCheckbox) 8.dp else 0.dp)
            ) {
                // The first step has no top padding, and steps 2 to 5 each add 8 dp to separate
                // them from the row above.
                item {
                    StepTitle(
                        1,
                        "재고문의하기",
                        radius = 10.dp,
                    )
                }
                item {
                    StepTitle(
                        2,
                        "대표 옵션 결정",
                        radius = 10.dp,
                        modifier = Modifier.padding(top = 8.dp),
                    )
                }
                item {
                    StepTitle(
                        3,
                        "납품 업체 확정 후 알림",
                        radius = 10.dp,
                        modifier = Modifier.padding(top = 8.dp),
                    )
                }
                item {
                    StepTitle(
                        4,
                        "결제 완료",
                        radius = 10.dp,
                        modifier = Modifier.padding(top = 8.dp),
                    )
                }
                item {
                    StepTitle(
                        5,
                        "출고 완료",
                        radius = 10.dp,
                        modifier = Modifier.padding(top = 8.dp),
                    )
                }
            }
            // onDontShowAgainChange receives no new value, so the caller must toggle its own flag
            // and pass it back as dontShowAgainChecked.
            if (showCheckbox) {
                Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                    CheckBox(
                        checked = dontShowAgainChecked,
                        text = "다시 보지 않기",
                        onClick = onDontShowAgainChange
                    )
                }
            }
            // The spacer sits inside the branch, so no gap is left below the list or checkbox when
            // the button is hidden.
            if(showButton){
                VerticalSpacer(12.dp)
                btnFilledLarge01(
                    text = "재고 문의하기",
                    onClick = onInquiryClick,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                )
            }
        }
    }
}

@Composable
private fun StepTitle(
    stepNumber: Int,
    title: String,
    radius: Dp,
    modifier: Modifier = Modifier
) {
    // Rows align to the top, so a title that wraps grows downward while the circle stays beside
    // its first line.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // offset shifts only where the circle is drawn, not the row's measured height. The size is
        // the diameter, so radius 10 dp gives a 20 dp circle.
        Box(
            modifier = Modifier
                .offset(y = 2.dp)
                .size(2 * radius)
                .clip(CircleShape)
                .background(DravonixColor.g100, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The number uses the same colour as the card background, which sets it against the
            // g100 circle.
            DravonixText(
                stepNumber.toString(),
                DravonixFont.b4sb12,
                color = DravonixColor.primary04
            )
        }
        HorizontalSpacer(8.dp)
        DravonixText(
            title,
            DravonixFont.b3sb13,
            color = DravonixColor.primary05,
        )
    }
}

/**
 * Together with the two previews below, this covers checkbox with button, button only, and
 * neither.
 */
@Preview
@Composable
private fun Preview() {
    SomeInquiryStockInfoPopupScreen(showCheckbox = true, showButton = true, dontShowAgainChecked = false)
}

@Preview
@Composable
private fun Preview2() {
    SomeInquiryStockInfoPopupScreen(showCheckbox = false, showButton = true, dontShowAgainChecked = false)
}

@Preview
@Composable
private fun Preview3() {
    SomeInquiryStockInfoPopupScreen(showCheckbox = false, showButton = false, dontShowAgainChecked = false)
}
