/*
 * Shows a colored bubble with a triangular arrow beside an anchor composable, placed above or
 * below it. Each time the anchor is globally positioned, its window bounds go through
 * calculateTooltipPopupPosition, and the result is stored in remembered state. TooltipLayout reads
 * that state, adds the arrow size and gap to the vertical offset, and builds a position provider
 * for a Popup. BubbleLayout draws the arrow at an x coordinate that the provider reports back
 * through a float state. The anchor is always composed; the popup is composed only while visible
 * is true.
 */
package net.dravonix.designsystem.internal.tooltip

import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlin.math.roundToInt
import net.dravonix.designsystem.theme.DravonixColor

/**
 * 앵커 컴포넌트와 팝업 컴포넌트를 구분하여 TooltipDefaults에서 제공하는 기능에서 벗어난 자유도를 제공합니다.
 *
 * @param visible tooltip의 표시 여부를 제어합니다.
 * @param gap tooltip과 tooltip anchor 사이의 간격을 조절합니다.
 * @param colorState tooltip 구성 색상을 결정합니다.
 * @param arrowDirection tooltip 화살표 방향을 결정합니다. 미리 지정하지 않으면 tooltip은 anchor와 가까운 곳에 배치됩니다.
 * @param modifier anchor에 전달되는 modifier입니다.
 * @param onDismissRequest tooltip 위치 바깥을 누르면 호출됩니다.
 * @param anchor tooltip anchor UI를 구성합니다.
 * @param content tooltip UI를 구성합니다.
 */
@Composable
fun CoreDravonixTooltip(
    visible: Boolean,
    gap: Dp,
    colorState: TooltipColorState,
    arrowDirection: TooltipArrowDirectionState?,
    modifier: Modifier,
    onDismissRequest: () -> Unit,
    anchor: @Composable (Modifier) -> Unit,
    content: @Composable () -> Unit
) {
    // Starts with the requested direction, or TOP when none is given, with the other fields at
    // their defaults until the first layout pass writes real values. Because it is remembered
    // without keys, a new arrowDirection only takes effect at the next recalculation.
    var tooltipPosition by remember { mutableStateOf(TooltipPopupPosition(alignment = arrowDirection ?: TooltipArrowDirectionState.TOP)) }
    // Captured during composition because the positioning callback runs outside it; this view's
    // visible display frame is the area that positions are measured against.
    val rootView = LocalView.current.rootView

    // Every anchor reposition writes tooltipPosition, which recomposes this function and passes
    // the popup its new position.
    if (visible) {
        TooltipLayout(
            position = tooltipPosition,
            gap = gap,
            colorState = colorState,
            content = content,
            onDismissRequest = onDismissRequest,
        )
    }

    // The anchor must apply this modifier, or tooltipPosition keeps its initial value and the
    // popup is never placed against the anchor.
    anchor(
        modifier.onGloballyPositioned { coordinates ->
            tooltipPosition = calculateTooltipPopupPosition(rootView, coordinates, arrowDirection)
        }
    )
}

@Composable
private fun TooltipLayout(
    position: TooltipPopupPosition,
    gap: Dp,
    colorState: TooltipColorState,
    onDismissRequest: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val offset = position.offset
    // Only BLUE maps to secondary01; every other colorState value falls back to primary04.
    val color = when (colorState) {
        TooltipColorState.BLUE -> DravonixColor.secondary01
        else -> DravonixColor.primary04
    }
    val arrowSize = 6.dp
    val popupPadding = 16.dp
    val density = LocalDensity.current

    val popupPaddingPx = with(density) { popupPadding.toPx() }
    // The arrow size and gap are rounded to whole pixels because IntOffset holds ints. For
    // example, at density 2.75 an arrow of 6.dp is 16.5px, which rounds to 17, and a gap of 8.dp
    // is 22px.
    val arrowSizeInt = with(density) { arrowSize.toPx().roundToInt() }
    val gapInt = with(density) { gap.toPx().roundToInt() }
    // Seeded from the first position's centerPositionX. Later values arrive only through
    // onArrowCenterChanged, because the state is not re-keyed on position.
    val arrowCenterX = remember { mutableFloatStateOf(position.centerPositionX) }

    val arrowAlignment: Alignment
    val popupOffset: IntOffset

    // The when covers both directions, so both vals are definitely assigned.
    when (position.alignment) {
        TooltipArrowDirectionState.TOP -> {
            arrowAlignment = Alignment.TopCenter
            // The offset's y already equals the anchor height, and the bubble moves down further
            // by the arrow and gap. With an anchor height of 120, an arrow of 17 and a gap of 22,
            // y is 159.
            popupOffset = offset.copy(y = offset.y + arrowSizeInt + gapInt)
        }

        TooltipArrowDirectionState.BOTTOM -> {
            arrowAlignment = Alignment.BottomCenter
            // Mirrors TOP: the bubble moves up by the anchor height, arrow and gap, so the same
            // numbers give y = -159.
            popupOffset = offset.copy(y = offset.y - arrowSizeInt - gapInt)
        }
    }

    // Rebuilt only when the alignment or offset changes; referenceX and the padding width are
    // captured at creation. The padding in pixels is what goes in as arrowWidth.
    val positionProvider = remember(arrowAlignment, popupOffset) {
        TooltipAlignmentOffsetPositionProvider(
            alignment = arrowAlignment,
            offset = popupOffset,
            referenceX = position.centerPositionX,
            arrowWidth = popupPaddingPx,
            onArrowCenterChanged = { arrowCenterX.floatValue = it }
        )
    }

    // Back presses do not dismiss the popup; outside touches go to onDismissRequest.
    return Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(dismissOnBackPress = false)
    ) {
        // Reading floatValue here recomposes the bubble whenever the provider reports a new arrow
        // center.
        BubbleLayout(
            arrowDirection = position.alignment,
            arrowSize = arrowSize,
            arrowCenterX = arrowCenterX.floatValue,
            color = color,
            modifier = Modifier
                .padding(horizontal = popupPadding)
                .background(color = color, shape = RoundedCornerShape(6.dp)),
        ) {
            content()
        }
    }
}


@Composable
private fun BubbleLayout(
    arrowDirection: TooltipArrowDirectionState,
    arrowSize: Dp,
    arrowCenterX: Float,
    color: Color,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val arrowSizePx = with(LocalDensity.current) {
        arrowSize.toPx()
    }

    Box(
        modifier = modifier.drawBehind {
            // A center at or below zero skips the arrow, so the bubble draws without one until a
            // positive x is known.
            if (arrowCenterX <= 0f) return@drawBehind

            val arrowPath = Path()
            when (arrowDirection) {
                // The base lies on y = 0 and the tip points up, outside the Box. With arrowSizePx
                // 16.5 and a center of 100, the points are (83.5,0), (100,-16.5) and (116.5,0).
                TooltipArrowDirectionState.TOP -> {
                    arrowPath.moveTo(arrowCenterX, 0f)
                    arrowPath.lineTo(
                        x = arrowCenterX - arrowSizePx,
                        y = 0f
                    )
                    arrowPath.lineTo(
                        x = arrowCenterX,
                        y = 0f - arrowSizePx
                    )
                    arrowPath.lineTo(
                        x = arrowCenterX + arrowSizePx,
                        y = 0f
                    )
                    arrowPath.lineTo(
                        x = arrowCenterX,
                        y = 0f
                    )
                }

                // The base lies on the bottom edge and the tip points down by arrowSizePx, below
                // the Box.
                TooltipArrowDirectionState.BOTTOM -> {
                    arrowPath.moveTo(arrowCenterX, this.size.height)
                    arrowPath.lineTo(
                        x = arrowCenterX + arrowSizePx,
                        y = this.size.height
                    )
                    arrowPath.lineTo(
                        x = arrowCenterX,
                        y = this.size.height + arrowSizePx
                    )
                    arrowPath.lineTo(
                        x = arrowCenterX - arrowSizePx,
                        y = this.size.height
                    )
                    arrowPath.lineTo(
                        x = arrowCenterX,
                        y = this.size.height
                    )
                }
            }

            drawPath(
                path = arrowPath,
                color = color
            )
            arrowPath.close()
        },
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

/**
 * Returns a default TooltipPopupPosition for null coordinates; otherwise it measures the anchor
 * against the window's visible display frame.
 */
private fun calculateTooltipPopupPosition(
    view: View,
    coordinates: LayoutCoordinates?,
    arrowDirection: TooltipArrowDirectionState? = null
): TooltipPopupPosition {
    var popupArrowDirection: TooltipArrowDirectionState
    if (coordinates == null) return TooltipPopupPosition()

    // getWindowVisibleDisplayFrame fills the Rect in place, and let then returns that same filled
    // Rect.
    val windowFrames = Rect().let {
        view.getWindowVisibleDisplayFrame(it)
        it
    }

    val bounds = coordinates.boundsInWindow()

    // These give the space above and below the anchor inside the frame. With a frame from 80 to
    // 2000 and an anchor from 1500 to 1620, the space above is 1420, the height is 1920, the
    // bottom edge is 1540 and bottomDistance is 380.
    val topEdgePosition = bounds.top - windowFrames.top.toFloat()
    val windowHeight = windowFrames.bottom.toFloat() - windowFrames.top.toFloat()
    val bottomEdgePosition = bounds.bottom - windowFrames.top.toFloat()
    // bounds.bottom is shifted by the frame top so it is frame-relative, like windowHeight.
    val bottomDistance = windowHeight - bottomEdgePosition

    // The anchor's horizontal center in window coordinates, kept as a signed distance from the
    // frame center. An anchor spanning 100..300 in a frame 0..1080 gives 200 - 540 = -340.
    val centerPositionX = bounds.right - bounds.width / 2
    val windowCenter = windowFrames.centerX()
    val distanceFromWindowCenter = centerPositionX - windowCenter

    // 방향이 지정되지 않으면 anchor 위아래 중 공간이 더 넓은 쪽에 tooltip을 배치합니다.
    popupArrowDirection = arrowDirection ?: if (topEdgePosition < bottomDistance) {
        // TOP means the arrow points up at the anchor, so the bubble sits below it. In the
        // example, 1420 is not less than 380, so BOTTOM is chosen, and ties also go to BOTTOM.
        TooltipArrowDirectionState.TOP
    } else {
        TooltipArrowDirectionState.BOTTOM
    }

    // toInt truncates x toward zero; y is the anchor height, positive for TOP and negative for
    // BOTTOM.
    val popupPositionOffset = IntOffset(
        x = distanceFromWindowCenter.toInt(),
        y = when (popupArrowDirection) {
            TooltipArrowDirectionState.TOP -> coordinates.size.height
            TooltipArrowDirectionState.BOTTOM -> -coordinates.size.height
        }
    )

    return TooltipPopupPosition(
        offset = popupPositionOffset,
        alignment = popupArrowDirection,
        centerPositionX = centerPositionX,
    )
}
