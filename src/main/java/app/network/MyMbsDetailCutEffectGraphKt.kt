/*
 * Draws a card that compares two click counts as a pair of bottom-aligned vertical bars, or shows
 * a spinning icon with a message when there is no data to plot. The public composable stacks a
 * header, then either Graph or NoData depending on the DisplayText subtype, then a Footer. The
 * Footer's two fixed-width labels sit under the bars because Bar and Footer share columnWidth and
 * Graph and Footer share spacerWidth. When isPaidPlan is false, an overlay is painted over the
 * whole card.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.IconRotating
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnTextSmall05
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * 디테일컷 이용 여부에 따른 클릭수 비교 그래프
 */

private val contentHeight: Dp = 188.dp
/**
 * Width of each bar and of each footer label, so every label is centered under its bar.
 */
private val columnWidth: Dp = 62.dp
/**
 * Gap between the two bars, repeated in the Footer so the labels keep the same horizontal
 * positions as the bars.
 */
private val spacerWidth: Dp = 52.dp

/**
 * Renders the header for every state and then picks the body from the runtime type of state;
 * onClick is passed only to the header's text button.
 */
@Composable
fun DomeMyMbsDetailCutEffectGraphCompose(
    state: MyMbsUiState.Success.DisplayText,
    isPaidPlan: Boolean = true,
    onClick: () -> Unit = {},
) {
    // IntrinsicSize.Min sizes the Box to its content's height, so the overlay's fillMaxSize covers
    // exactly the card instead of growing to the available space.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(top = 32.dp, bottom = 30.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DomeMyMbsHeaderCompose(
                productName = state.productName,
                onClick = onClick,
                modifier = Modifier.padding(start = 16.dp)
            )
            VerticalSpacer(16.dp)

            // Only the body changes between the two subtypes; the header and Footer are drawn in
            // both cases.
            when (state) {
                is MyMbsUiState.Success.DisplayText.NormalText -> {
                    Graph(
                        first = state.first,
                        second = state.second,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                    )
                }

                is MyMbsUiState.Success.DisplayText.NoDataText -> {
                    NoData(
                        message = state.message,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                    )
                }
            }
            Footer()
        }

        // Declared after the Column, so it is drawn on top of the content, which is still laid out
        // underneath.
        if (!isPaidPlan) {
            DisabledServiceOverlay(
                message = "유료 플랜 전용",
                modifier = Modifier.fillMaxSize(),
            )
        }
    }

}

@Composable
private fun DomeMyMbsHeaderCompose(
    productName: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The negative offset moves the row up visually without changing the space it takes in the
        // layout, so the spacing below is unaffected.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = (-5).dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DravonixText(
                text = "디테일컷 미이용 대비",
                style = DravonixFont.Sh3sb16,
                color = DravonixColor.G100
            )
            btnTextSmall05(
                text = "새소식 보러가기",
                onClick = onClick,
                iconFront = R.drawable.ic_arrow_right
            )
        }
        DravonixText(
            text = buildAnnotatedString {
                // The newline splits the heading onto two lines, and productName is appended after
                // it with its own span color and H2sb24 span style.
                append("디테일컷 이용한 상품\n클릭수 ")
                withStyle(
                    style = DravonixFont.H2sb24.toSpanStyle().copy(color = DravonixColor.Primary01),
                    block = { append(productName) }
                )
            },
            style = DravonixFont.H2sb24,
            color = DravonixColor.G100,
            modifier = Modifier.offset(y = (-5).dp)
        )
        VerticalSpacer(8.dp)
        DravonixText(
            text = "최근 7일간 상품당 평균 클릭 수의 합 비교",
            style = DravonixFont.B4r12,
            color = DravonixColor.G70
        )
    }
}

@Composable
private fun Graph(
    first: Long,
    second: Long,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The larger value always gets 140dp and the smaller one is scaled by the ratio, for
        // example first=200, second=50 gives 140dp and 50/200*140=35dp. Equal values give 70dp
        // each, and both zero give 1dp each. The divisor is always the strictly larger value.
        val (firstHeight, secondHeight) = when {
            // first가 더 클 경우
            first > second -> {
                140.dp to (second.toFloat() / first * 140f).dp
            }

            // second가 더 클 경우
            first < second -> {
                (first.toFloat() / second * 140f).dp to 140.dp
            }

            // 값이 같은 경우
            first == 0L && second == 0L -> 1.dp to 1.dp
            else -> 70.dp to 70.dp
        }
        // The 188dp box leaves 48dp above a full 140dp bar for its label and the 4dp spacer.
        // Bottom alignment makes both bars start from the same baseline.
        Box(
            modifier = Modifier.height(contentHeight),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // The first bar is drawn on the left, which matches the first Footer label.
                Bar(
                    height = firstHeight,
                    color = DravonixColor.Secondary01,
                    label = first.formatCount(),
                )
                HorizontalSpacer(spacerWidth)
                Bar(
                    height = secondHeight,
                    color = DravonixColor.Primary01,
                    label = second.formatCount(),
                )
            }
        }
    }
}

@Composable
private fun Bar(
    height: Dp,
    color: Color,
    label: String,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The formatted count is drawn above the bar, so it rises and falls with the bar's height.
        DravonixText(text = label, style = DravonixFont.B4sb12, color = DravonixColor.G100)
        VerticalSpacer(4.dp)
        // The 1dp floor keeps a bar visible when the scaled height is tiny, for example 1 versus
        // 1000 gives 0.14dp, which is drawn as 1dp.
        Box(
            modifier = Modifier
                .size(width = columnWidth, height = maxOf(height, 1.dp))
                .background(color = color)
                .padding(vertical = 8.dp)
        )
    }
}

@Composable
private fun NoData(
    message: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Uses the same contentHeight as Graph, so the card keeps the same height whether or not
        // there is data.
        Column(
            modifier = Modifier
                .height(contentHeight)
                .fillMaxWidth()
                .padding(top = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the icon and the message text are drawn here; no counts are shown in this
            // state.
            IconRotating(
                icon = R.drawable.ic_loading_filled,
                color = DravonixColor.G60,
                modifier = Modifier.size(24.dp)
            )
            VerticalSpacer(12.dp)
            DravonixText(
                text = message,
                style = DravonixFont.B2r14,
                color = DravonixColor.G70,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
private fun Footer() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The divider spans the padded width above the two labels.
        HorizontalDivider(color = DravonixColor.G10, thickness = 1.dp)
        VerticalSpacer(8.dp)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            DravonixText(
                text = "일반상품",
                style = DravonixFont.B3r13,
                color = DravonixColor.G100,
                modifier = Modifier.width(columnWidth),
                textAlign = TextAlign.Center
            )
            // This spacer mirrors the one in Graph, so each label stays aligned with its bar.
            HorizontalSpacer(spacerWidth)
            DravonixText(
                text = "디테일컷",
                style = DravonixFont.B3r13,
                color = DravonixColor.G100,
                modifier = Modifier.width(columnWidth),
                textAlign = TextAlign.Center
            )
        }
    }
}
