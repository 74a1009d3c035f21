/*
 * Lays out children in a fixed number of columns, filling them left to right and wrapping to a new
 * row every `columns` items. Each column stacks its own items directly under the previous one, so
 * rows need not line up across columns. Spacing is converted to pixels once per composition and
 * keys a remembered measure policy. Measuring fixes every child's width, takes the tallest column
 * as the grid height, and placement repeats the same per-column stacking.
 */
package net.dravonix.ssmarket.core.ui.compose.component.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.ranges.coerceAtMost

@Composable
fun VerticalGrid(
    modifier: Modifier = Modifier,
    columns: Int,
    verticalSpacing: Dp = 0.dp,
    horizontalSpacing: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // Dp 간격 값을 정수로 반올림해서 사용
    val density = LocalDensity.current
    val horizontalSpaceInPx = with(density) { horizontalSpacing.roundToPx() }
    // The Dp value is converted to pixels using the current screen density.
    val verticalSpaceInPx = with(density) { verticalSpacing.roundToPx() }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = remember(columns, horizontalSpaceInPx, verticalSpaceInPx) {
            object : MeasurePolicy {
                override fun MeasureScope.measure(
                    measurables: List<Measurable>,
                    constraints: Constraints,
                ): MeasureResult {
                    // Gaps are taken out of the width before it is split evenly, e.g. maxWidth
                    // 340, 3 columns, 20px gap gives (340 - 40) / 3 = 100.
                    val itemWidth =
                        (constraints.maxWidth - (columns - 1) * horizontalSpaceInPx) / columns
                    // Width is pinned to itemWidth while the height bounds stay as the parent gave
                    // them.
                    val looseConstraints = constraints.copy(
                        minWidth = itemWidth,
                        maxWidth = itemWidth,
                    )

                    val placeables = measurables.map { it.measure(looseConstraints) }

                    // 각 열의 높이를 따로 합산하고, 가장 높은 열의 높이를 grid 높이로 사용
                    val gridHeight =
                        IntArray(columns) { 0 }
                            .apply {
                                // The gap is added only from the second row on, e.g. heights 50
                                // and 70 in one column with a 10px gap sum to 50 + 80 = 130.
                                placeables.forEachIndexed { index, placeable ->
                                    val row = index / columns
                                    val col = index % columns
                                    this[col] += placeable.height
                                        .plus(if (row > 0) verticalSpaceInPx else 0)
                                }
                            }
                            .maxOrNull()
                            .let { it ?: constraints.minHeight }
                            .coerceAtMost(constraints.maxHeight)

                    // The grid always reports the full max width, regardless of how many columns
                    // are filled.
                    return layout(constraints.maxWidth, gridHeight) {
                        val currentRowHeights = IntArray(columns) { 0 }
                        placeables.forEachIndexed { index, placeable ->
                            val col = index % columns
                            val row = index / columns

                            // Using the example widths, column 2 starts at (100 + 20) * 2 = 240;
                            // the second item in a column sits at its column's running height plus
                            // one gap, e.g. 50 + 10 = 60.
                            placeable.placeRelative(
                                (itemWidth + horizontalSpaceInPx) * col,
                                currentRowHeights[col] + (row * verticalSpaceInPx),
                            )
                            // Only the child's height is accumulated here, because the gap is
                            // already supplied by the row term in y.
                            currentRowHeights[col] += placeable.height
                        }
                    }
                }
            }
        },
    )
}
