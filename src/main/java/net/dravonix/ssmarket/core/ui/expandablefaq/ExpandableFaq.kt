/*
 * Draws a collapsible FAQ card: a clickable header row with a notice icon, a title and an
 * open/close arrow, and below it a divider and body text that slide in and out from the top. The
 * open state is not kept here; the caller passes expanded and must flip it in onClick, so the card
 * redraws with the other arrow and shows or hides the body. The header measures one line of its
 * text style so both icons sit centred on the title's first line, even when the title wraps.
 */
package net.dravonix.ssmarket.core.ui.expandablefaq

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable

/**
 * Stateless: a tap only calls onClick, so with the default expanded = false and a caller that
 * ignores the tap, the card stays closed.
 */
@Composable
fun ExpandableFaq(
    title: String,
    content: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = false
) {
    // The clip comes before the background, so the grey fill gets the 10dp rounded corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(DravonixColor.G10),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the header row takes taps, so the open body text is not clickable. The padding
        // comes after the click modifier, so the 20dp padding is inside the tappable area.
        Row(
            modifier = Modifier
                .noRippleClickable(onClick = onClick)
                .padding(20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val textStyle = DravonixFont.B2sb14
            val textMeasurer = rememberTextMeasurer()
            // Measuring a single glyph gives the height of one line in this style. Keying remember
            // on the measurer and the style skips re-measuring on recomposition.
            val textHeight = remember(textMeasurer, textStyle) {
                textMeasurer.measure("a", textStyle).size.height
            }
            // The measured size is in pixels, so it is converted to dp before it is compared with
            // the icon size.
            val textHeightDp = with(LocalDensity.current) { textHeight.toDp() }
            val iconSize = 16.dp
            // Offset that centers the icons on the first line of the title
            val paddingTop = (textHeightDp - iconSize) / 2
            // For a 20dp line, (20 − 16) / 2 gives 2dp of top padding. A line shorter than 16dp
            // would give a negative value, so it is clamped to 0dp, since Compose padding rejects
            // negative values.
            Icon(
                id = R.drawable.ic_notice,
                size = iconSize,
                modifier = Modifier.padding(top = if (paddingTop < 0.dp) 0.dp else paddingTop),
                tint = DravonixColor.G100
            )
            HorizontalSpacer(4.dp)
            // Weight 1f gives the title all the width the icons and spacers leave, so long titles
            // wrap instead of pushing the arrow out of the row.
            DravonixText(
                text = title,
                style = textStyle,
                modifier = Modifier.weight(1f),
                color = DravonixColor.G100
            )
            HorizontalSpacer(20.dp)
            // Uses the same clamped top padding as the notice icon so both icons line up; the
            // drawable swaps with expanded.
            Icon(
                id = if (expanded) R.drawable.ic_arrow_close else R.drawable.ic_arrow_open,
                size = 16.dp,
                modifier = Modifier.padding(top = if (paddingTop < 0.dp) 0.dp else paddingTop)
            )
        }
        // The divider and the body are in separate AnimatedVisibility blocks with the same enter
        // and exit, so both grow down from the top and collapse back together.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top)
        ) {
            HorizontalDivider()
        }
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top)
        ) {
            // The bottom padding is 24dp, 4dp more than the other sides.
            Column(
                modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DravonixText(
                    text = content,
                    style = DravonixFont.B3r13,
                    color = DravonixColor.G80
                )
            }
        }
    }
}

/**
 * Shows a short title and a long wrapping one, each closed and open, with no-op clicks so every
 * state stays fixed.
 */
@Preview
@Composable
private fun ExpandableFaqPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ExpandableFaq(
            title = "구독 요금은 얼마인가요?",
            content = "구독 요금은 월 기준 달러로 결제 시 $29, 원화로 결제 시 ₩39,000 입니다. \n*달러로 결제하시는 경우, 현지 실시간 환율이 적용되면 최종 결제는 현지 통화로 이루어집니다.",
            onClick = { },
            expanded = false
        )
        ExpandableFaq(
            title = "구독 요금은 얼마인가요?",
            content = "구독 요금은 월 기준 달러로 결제 시 $29, 원화로 결제 시 ₩39,000 입니다. \n*달러로 결제하시는 경우, 현지 실시간 환율이 적용되면 최종 결제는 현지 통화로 이루어집니다.",
            onClick = { },
            expanded = true
        )
        ExpandableFaq(
            title = "구독 요금은 자동 정기 결제 또는 복수 개월 수 결제가 가능한가요?",
            content = "현재 자동 정기 결제는 불가하며, 1/3/6/12개월 지정 기간 플랜 결제가 가능합니다.",
            onClick = { },
            expanded = false
        )
        ExpandableFaq(
            title = "구독 요금은 자동 정기 결제 또는 복수 개월 수 결제가 가능한가요?",
            content = "현재 자동 정기 결제는 불가하며, 1/3/6/12개월 지정 기간 플랜 결제가 가능합니다.",
            onClick = { },
            expanded = true
        )
    }
}
