/*
 * Renders three rating breakdowns stacked in a column and separated by dividers, each fed from one
 * of the summary, details and write triples of a ReviewState. For every breakdown,
 * RatingDetailGraph finds the largest of the three ratios and shows its label and rounded
 * percentage in a header row. It then passes each label/ratio pair to GraphItem, which draws a 100
 * dp bar through RoundedBarDrawer next to a right-aligned percentage. Ratios are multiplied by 100
 * for display, so 0.42 is shown as 42%.
 */
package app.network

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.roundToInt
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.TagOutlineSmall01
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The three sections differ only in their title and in which triple of reviewState they read; each
 * triple's first, second and third entries supply the text and value of bars one to three, in that
 * order.
 */
@Composable
fun RatingDetailsCompose(
    reviewState: ReviewState
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        RatingDetailGraph(
            title = "대금결제",
            label1 = reviewState.summary.first.text,
            ratio1 = reviewState.summary.first.value,
            label2 = reviewState.summary.second.text,
            ratio2 = reviewState.summary.second.value,
            label3 = reviewState.summary.third.text,
            ratio3 = reviewState.summary.third.value
        )
        HorizontalDivider(color = DravonixColor.G20)
        RatingDetailGraph(
            title = "주문 후 픽업",
            label1 = reviewState.details.first.text,
            ratio1 = reviewState.details.first.value,
            label2 = reviewState.details.second.text,
            ratio2 = reviewState.details.second.value,
            label3 = reviewState.details.third.text,
            ratio3 = reviewState.details.third.value
        )
        HorizontalDivider(color = DravonixColor.G20)
        RatingDetailGraph(
            title = "샘플 반납",
            label1 = reviewState.write.first.text,
            ratio1 = reviewState.write.first.value,
            label2 = reviewState.write.second.text,
            ratio2 = reviewState.write.second.value,
            label3 = reviewState.write.third.text,
            ratio3 = reviewState.write.third.value
        )
    }
}

/**
 * Every parameter has a default, so a caller may leave out any pair; a left-out ratio of 0 is
 * shown as 0%.
 */
@Composable
private fun RatingDetailGraph(
    title: String = "",
    label1: String = "",
    ratio1: Float = 0.0f,
    label2: String = "",
    ratio2: Float = 0.0f,
    label3: String = "",
    ratio3: Float = 0.0f,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TagOutlineSmall01(text = title)

            // Keyed on all three ratios, so the remembered maximum is rebuilt whenever any one of
            // them changes; for example 0.2, 0.5 and 0.3 give 0.5.
            val maxRatio by remember(ratio1, ratio2, ratio3) {
                derivedStateOf {
                    max(ratio1, max(ratio2, ratio3))
                }
            }

            // Keyed on maxRatio and every ratio and label read inside, so the label is recomputed
            // whenever any of them changes.
            val selected by remember(maxRatio, ratio1, ratio2, ratio3, label1, label2, label3) {
                derivedStateOf {
                    // Branches are tried in order, so a tie goes to the earliest label: ratios
                    // 0.4, 0.4 and 0.2 select label1. The else branch is taken only when no ratio
                    // compares equal to the maximum.
                    when (maxRatio) {
                        ratio1 -> label1
                        ratio2 -> label2
                        ratio3 -> label3
                        else -> label1
                    }
                }
            }
            // weight(1f) gives the label whatever width the tag and percentage leave, so a long
            // label is cut to one line with an ellipsis instead of pushing the percentage off the
            // row.
            DravonixText(
                text = selected,
                style = DravonixFont.B1sb15,
                modifier = Modifier
                    .weight(1f),
                color = DravonixColor.G100,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The percentage is rounded to the nearest whole number, so a maximum of 0.426 gives
            // 42.6 and shows as 43%.
            val intValue = (maxRatio * 100).roundToInt()
            DravonixText(
                text = "${intValue}%",
                style = DravonixFont.B1sb15,
                color = DravonixColor.G100,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // There is 16 dp between the header and the first bar and 8 dp between bars.
        VerticalSpacer(16.dp)
        GraphItem(
            label = label1,
            ratio = ratio1
        )
        VerticalSpacer(8.dp)
        GraphItem(
            label = label2,
            ratio = ratio2
        )
        VerticalSpacer(8.dp)
        GraphItem(
            label = label3,
            ratio = ratio3
        )
    }
}

/**
 * Draws one bar row: a weighted label on the left, and a bar plus a fixed-width percentage grouped
 * on the right.
 */
@Composable
private fun GraphItem(
    label: String = "",
    ratio: Float = 0.0f
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DravonixText(
            modifier = Modifier.weight(1f),
            text = label,
            style = DravonixFont.B2r14,
            color = DravonixColor.G80
        )
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The draw lambda is remembered per ratio, so the same RoundedBarDrawer is reused
            // across recompositions until the ratio changes.
            Canvas(
                modifier = Modifier
                    .width(100.dp),
                onDraw = remember(ratio) { RoundedBarDrawer(ratio) },
            )
            // Fixed width sized to fit the widest label so the percentages line up
            val textMeasure = rememberTextMeasurer()
            // width() takes dp, so the measured pixel width is converted with the current screen
            // density.
            val width = with(LocalDensity.current) {
                textMeasure.measure(" 100%", DravonixFont.B3sb13).size.width.toDp()
            }
            // Uses the same rounding as the header: 0.076 gives 7.6 and shows as 8%, right-aligned
            // so that it lines up under wider values such as 100%.
            val intValue = (ratio * 100).roundToInt()
            DravonixText(
                text = "${intValue}%",
                style = DravonixFont.B3sb13,
                color = DravonixColor.G80,
                textAlign = TextAlign.End,
                modifier = Modifier
                    .width(width)
            )
        }
    }
}
