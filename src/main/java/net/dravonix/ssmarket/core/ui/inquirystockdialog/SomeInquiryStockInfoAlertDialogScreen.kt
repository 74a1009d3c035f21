/*
 * Draws the body of an informational dialog about stock inquiries as a rounded panel. The panel
 * has a header row with a title and a close icon, then a scrollable list of notes and two numbered
 * steps. Below that come an optional checkbox and an optional full-width button. The composable
 * keeps no state: the two flags decide which optional parts appear, and every click is reported
 * through a callback. StepTitle draws each numbered step, and the three previews render the main
 * flag combinations.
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
 * The checkbox only displays notShowAgainChecked, and onNotShowAgainChange receives no value, so
 * the caller must flip its own state for the box to toggle. Every callback defaults to a no-op,
 * and every flag defaults to false.
 */
@Composable
fun SomeInquiryStockInfoAlertDialogScreen(
    onCloseClick: () -> Unit = {  },
    showNotShowAgain: Boolean = false,
    showInquiryButton: Boolean = false,
    notShowAgainChecked: Boolean = false,
    onNotShowAgainChange: () -> Unit = {  },
    onInquiryClick: () -> Unit = {  },
) {
    // The Box has an empty modifier, so it wraps the Column and adds no size or padding of its
    // own.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Clip and background use the same 10dp corner radius. Padding comes after background, so
        // the colored area also covers the 24dp top and 20dp bottom insets.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(
                    color = DravonixColor.primary04,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(top = 24.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween keeps the title at the left and the close icon at the right edge, both
            // inside the 16dp horizontal inset.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DravonixText(
                    text = "\uc7ac\uace0\ubb38\uc758 \uae30\ub2a5 \uc548\ub0b4",
                    style = DravonixFont.sh2sb18,
                    color = DravonixColor.g100,
                )

                // The 24dp icon forwards its click straight to onCloseClick.
                Icon(
                    R.drawable.ic_x,
                    size = 24.dp,
                    onClick = onCloseClick,
                )
            }

            VerticalSpacer(height = 10.dp)

            // weight(1f, false) lets the list use at most the height left after the header,
            // checkbox and button, and it still shrinks to fit short content. Long text therefore
            // scrolls inside the list instead of pushing the checkbox and button out of view. The
            // 8dp bottom padding applies only when the checkbox follows, to separate the two.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, false),
                contentPadding = PaddingValues(
                    start = 16.dp,
                    top = 4.dp,
                    end = 16.dp,
                    bottom = if (showNotShowAgain) 8.dp else 0.dp
                )
            ) {
                item {
                    // maxLines 2 cuts off anything longer than two lines.
                    DravonixText(
                        text = "입력한 수량보다 조회된 재고가 적은 경우, 재고에 따라 조금 더 소요됩니다.",
                        maxLines = 2,
                        style = DravonixFont.b3r13,
                        color = DravonixColor.g80,
                    )
                }
                item {
                    // A radius of 9dp gives an 18dp circular badge.
                    StepTitle(1, "재고 문의하기를 클릭해주세요. <br/>[위탁 개요] 내에 재고 문의를 작성해주시면 됩니다. 실재고 조사에 만전을 기하며 죄송하지만 조금만 기다려주세요.", 9.dp)
                }
                item {
                    // The 26dp start padding equals the 18dp badge plus StepTitle's 8dp spacer.
                    // This lines these notes up under the step title text, not under the badge.
                    Column {
                        DravonixText(
                            modifier = Modifier.padding(start = 26.dp),
                            text = "최대 4시간이 소요될 수 있습니다. 신속처리도 가능합니다.",
                            maxLines = 2,
                            style = DravonixFont.b3sb13,
                            color = DravonixColor.primary02,
                        )
                        DravonixText(
                            modifier = Modifier.padding(start = 26.dp),
                            text = "재고 문의 중에 브라우저/디바이스를 닫거나 중지할 경우, [대량등록 시작] 버튼을 또 다시 클릭하시면 이전 작업을 이어서 진행하게 됩니다.",
                            maxLines = 4,
                            style = DravonixFont.b3r13,
                            color = DravonixColor.g60,
                        )
                    }
                }
                item {
                    StepTitle(2, "재고 문의 결과를 이용하여 등록을 진행해주세요.", 9.dp)
                }
                item {
                    // The same 26dp indent is used here, and up to 10 lines are allowed for the
                    // longer explanation.
                    DravonixText(
                        modifier = Modifier.padding(start = 26.dp),
                        text = "중지하기 전 입력하거나 등록한 상품 목록이 생성된 경우, <br/>오른쪽에 있는 [이어서 하기] 버튼을 클릭해주세요.<br/>[파일 다시 가져오기] 버튼은 이전 작업을 모두 날리고, <br/>새로운 파일을 가져오는 기능입니다.",
                        maxLines = 10,
                        style = DravonixFont.b3sb13,
                        color = DravonixColor.primary02,
                    )
                }
            }

            // The checkbox uses the same 16dp horizontal inset as the header and list.
            if(showNotShowAgain) {
                Box(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    CheckBox(
                        checked = notShowAgainChecked,
                        text = "\ub2e4\uc2dc \ubcf4\uc9c0 \uc54a\uae30",
                        onClick = onNotShowAgainChange
                    )
                }
            }

            // The 12dp spacer sits inside this branch, so hiding the button leaves no extra gap
            // above the panel's 20dp bottom padding.
            if(showInquiryButton) {
                VerticalSpacer(height = 12.dp)


                btnFilledLarge01(
                    text = "\uc7ac\uace0 \ubb38\uc758\ud558\uae30",
                    onClick = onInquiryClick,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Lays out a numbered circle followed by the step text. The badge is offset 2dp down, which moves
 * it on screen without changing the Row's measured height. The circle's diameter is twice the
 * given radius.
 */
@Composable
private fun StepTitle(
    stepNum: Int,
    stepTitle: String,
    radius: Dp,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Circular step badge, sized from the given radius
        Box(
            modifier = Modifier
                .offset(y = 2.dp)
                .size(2 * radius)
                .clip(CircleShape)
                .background(DravonixColor.g100, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The number is centered in the badge in primary04 on the g100 circle. The badge size
            // does not depend on how many digits the number has.
            DravonixText(
                text = stepNum.toString(),
                style = DravonixFont.b4sb12,
                color = DravonixColor.primary04,
            )
        }
        // This 8dp gap, added to the 18dp badge used by both callers, accounts for the 26dp indent
        // of the notes under each step.
        HorizontalSpacer(width = 8.dp)

        // No maxLines is set here, so the step text wraps as far as it needs.
        DravonixText(
            text = stepTitle,
            style = DravonixFont.b3sb13,
            color = DravonixColor.primary05,
        )
    }
}

/**
 * Renders all optional parts: the checkbox, unchecked, and the inquiry button.
 */
@Preview
@Composable
private fun Preview() {
    SomeInquiryStockInfoAlertDialogScreen(showNotShowAgain = true, showInquiryButton = true, notShowAgainChecked = false)
}

/**
 * Renders the button without the checkbox, so the list has no extra bottom padding.
 */
@Preview
@Composable
private fun Preview2() {
    SomeInquiryStockInfoAlertDialogScreen(showNotShowAgain = false, showInquiryButton = true, notShowAgainChecked = false)
}

/**
 * Renders neither the checkbox nor the button, leaving just the header and list.
 */
@Preview
@Composable
private fun Preview3() {
    SomeInquiryStockInfoAlertDialogScreen(showNotShowAgain = false, showInquiryButton = false, notShowAgainChecked = false)
}
