/*
 * Draws a page indicator for a pager as a row of unselected dots with a selected marker layered on
 * top that tracks scrolling. The Row lays out one fixed track dot per page, and the overlay sits
 * in the same Box so both start at the left edge. The General type slides a single dot by an
 * offset. The WaterDrop type draws rounded rectangles on a Canvas that stretch toward the
 * neighbouring page. Both read pagerState inside offset or draw lambdas, so scrolling moves the
 * marker during layout or drawing rather than through recomposition.
 */
package net.dravonix.ssmarket.core.ui.compose.component.indicator

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.absoluteValue
import kotlin.math.sign

@Composable
fun DravonixAnimatePagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    pageCount: Int = pagerState.pageCount,
    indexMapper: (Int) -> Int = { it },
    selectedColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    unselectedColor: Color = selectedColor.copy(alpha = ContentAlpha.disabled),
    size: Dp = 8.dp,
    indicatorHeight: Dp = size,
    spacing: Dp = size,
    shape: Shape = CircleShape,
    type: IndicatorType = IndicatorType.WaterDrop,
    cornerRadius: CornerRadius = CornerRadius(10f, 10f)
) {
    // With no pages nothing is drawn, which also keeps lastIndex below from becoming -1.
    if (pageCount == 0) return

    val widthPx = LocalDensity.current.run { size.toPx() }
    val heightPx = LocalDensity.current.run { indicatorHeight.toPx() }
    // Spacing is rounded to whole pixels, while width and height stay fractional; the distance
    // from one dot's start to the next is spacingPx + widthPx.
    val spacingPx = LocalDensity.current.run { spacing.roundToPx() }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Built once and shared by every track dot.
            val indicatorModifier = Modifier
                .size(width = size, height = indicatorHeight)
                .background(color = unselectedColor, shape = shape)

            repeat(pageCount) {
                Spacer(indicatorModifier)
            }
        }

        when (type) {
            IndicatorType.General -> {
                Spacer(
                    Modifier
                        .offset {
                            // indexMapper turns pager page numbers into indicator slots, so the
                            // marker position is computed in slot space.
                            val position = indexMapper(pagerState.currentPage)
                            val offsetFraction = pagerState.currentPageOffsetFraction
                            // The sign of the fraction picks the neighbour: +1 when scrolling
                            // forward, -1 backward, and 0 when settled, which makes next equal
                            // position.
                            val next = indexMapper(pagerState.currentPage + offsetFraction.sign.toInt())
                            // Linear interpolation between slots: position 2, next 3, fraction 0.3
                            // gives 2.3. With widthPx 16 and spacingPx 16, x = 32 * 2.3 = 73.6,
                            // truncated to 73. The clamp keeps the marker inside the track.
                            val scrollPosition = ((next - position) * offsetFraction.absoluteValue + position)
                                .coerceIn(0f, (pageCount - 1).coerceAtLeast(0).toFloat())

                            IntOffset(
                                x = ((spacingPx + widthPx) * scrollPosition).toInt(),
                                y = 0
                            )
                        }
                        .size(width = size, height = indicatorHeight)
                        .background(color = selectedColor, shape = shape)
                )
            }

            IndicatorType.WaterDrop -> {
                Canvas(modifier = Modifier.height(indicatorHeight)) {
                    val position = indexMapper(pagerState.currentPage)
                    val offsetFraction = pagerState.currentPageOffsetFraction
                    // The forward fraction runs 0 to 0.5, so stretch runs 0 to 1.
                    val stretch = offsetFraction * 2f
                    // The backward fraction runs -0.5 to 0, so shrink runs 0 to 1. It is 1 when
                    // settled and 0 halfway to the previous page.
                    val shrink = (0.5f + offsetFraction) * 2f
                    val next = indexMapper(pagerState.currentPage + offsetFraction.sign.toInt())
                    // False when settled, or when indexMapper sends both pages to the same slot.
                    val isMoving = position != next
                    val lastIndex = pageCount - 1
                    val isForward = offsetFraction > 0f
                    val spacingFloat = spacingPx.toFloat()
                    val step = spacingFloat + widthPx

                    // Moving between the first and the last page wraps the drop around both ends.
                    val isWrapping = ((isForward && position == lastIndex && next == 0) ||
                        (!isForward && position == 0 && next == lastIndex)) &&
                        position != next

                    // A wrap splits the drop into two rectangles, one at each end of the row,
                    // instead of stretching across every dot.
                    if (isWrapping) {
                        if (isForward) {
                            drawRoundRect(
                                color = selectedColor,
                                topLeft = Offset(position * step, 0f),
                                size = Size(widthPx, heightPx),
                                cornerRadius = cornerRadius
                            )
                            // Grows from x = 0 at the first slot. At fraction 0.25 the width is
                            // widthPx * 0.5, reaching a full dot at 0.5.
                            drawRoundRect(
                                color = selectedColor,
                                size = Size(widthPx * stretch, heightPx),
                                cornerRadius = cornerRadius
                            )
                        } else {
                            drawRoundRect(
                                color = selectedColor,
                                topLeft = Offset(position * step, 0f),
                                size = Size(widthPx, heightPx),
                                cornerRadius = cornerRadius
                            )
                            val shrinkWidth = shrink * widthPx
                            // The right part of the last dot. At fraction -0.25, shrink is 0.5, so
                            // the right half is drawn; at -0.5 the full dot is drawn.
                            drawRoundRect(
                                color = selectedColor,
                                topLeft = Offset(step * lastIndex + shrinkWidth, 0f),
                                size = Size(widthPx - shrinkWidth, heightPx),
                                cornerRadius = cornerRadius
                            )
                        }
                    } else if (isMoving) {
                        if (isForward) {
                            // The left edge stays on the current dot while the width reaches
                            // forward. With widthPx 16, step 32 and fraction 0.25, the width is 16
                            // + 0.5 * 32 = 32. At 0.5 the rectangle covers both dots.
                            drawRoundRect(
                                color = selectedColor,
                                topLeft = Offset(position * step, 0f),
                                size = Size(widthPx + stretch * step, heightPx),
                                cornerRadius = cornerRadius
                            )
                        } else {
                            // The right edge stays fixed at the current dot's right edge, because
                            // next is one slot before position. At shrink 1 this gives a plain dot
                            // at position; at shrink 0 it spans from next through position.
                            drawRoundRect(
                                color = selectedColor,
                                topLeft = Offset((next + shrink) * step, 0f),
                                size = Size(spacingFloat + widthPx * 2f - step * shrink, heightPx),
                                cornerRadius = cornerRadius
                            )
                        }
                    } else {
                        // When settled, a single dot is drawn at the current slot.
                        drawRoundRect(
                            color = selectedColor,
                            topLeft = Offset(position * step, 0f),
                            size = Size(widthPx, heightPx),
                            cornerRadius = cornerRadius
                        )
                    }
                }
            }
        }
    }
}
