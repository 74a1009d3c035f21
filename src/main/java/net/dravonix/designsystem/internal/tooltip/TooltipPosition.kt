package net.dravonix.designsystem.internal.tooltip

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/** The tooltip bubble's colour: white (dark text) or blue (white text). */
enum class TooltipColorState { WHITE, BLUE }

/** Where the bubble's arrow points: TOP puts the bubble under its anchor, BOTTOM above it. */
enum class TooltipArrowDirectionState { TOP, BOTTOM }

/**
 * Where the tooltip goes: offset from the anchor's centre against the window's centre (x) and
 * the anchor's height (y), the arrow direction, and the anchor's centre x in the window.
 */
data class TooltipPopupPosition(
    val offset: IntOffset = IntOffset.Zero,
    val alignment: TooltipArrowDirectionState = TooltipArrowDirectionState.TOP,
    val centerPositionX: Float = 0f,
)

/**
 * Places the bubble centred on referenceX, kept inside the window, under (TopCenter) or above
 * (BottomCenter) the anchor by offset.y, and reports where the arrow falls inside the bubble
 * (arrowWidth is the bubble's side padding, which the arrow is drawn inside of).
 */
internal class TooltipAlignmentOffsetPositionProvider(
    private val alignment: Alignment,
    private val offset: IntOffset,
    private val referenceX: Float,
    private val arrowWidth: Float,
    private val onArrowCenterChanged: (Float) -> Unit,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val maxX = (windowSize.width - popupContentSize.width).coerceAtLeast(0)
        val x = (referenceX - popupContentSize.width / 2f).toInt().coerceIn(0, maxX)
        val y = if (alignment == Alignment.BottomCenter) {
            anchorBounds.top + offset.y - popupContentSize.height + anchorBounds.height
        } else {
            anchorBounds.top + offset.y
        }
        onArrowCenterChanged(referenceX - x - arrowWidth)
        return IntOffset(x, y)
    }
}
