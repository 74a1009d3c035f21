package net.dravonix.ssmarket.core.ui.compose.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Clickable with the app's ripple. With no interaction source given, one is remembered here.
 */
fun Modifier.rippleClickable(
    enabled: Boolean = true,
    bounded: Boolean = true,
    rippleColor: Color = Color.Unspecified,
    interactionSource: MutableInteractionSource? = null,
    onClick: () -> Unit,
): Modifier = composed {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    clickable(
        interactionSource = source,
        indication = ripple(bounded = bounded, color = rippleColor),
        enabled = enabled,
        onClick = onClick,
    )
}

/** Same as [rippleClickable], for callers naming the interaction source `source`. */
fun Modifier.rippleClickable(
    source: MutableInteractionSource,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = rippleClickable(enabled = enabled, interactionSource = source, onClick = onClick)

/** Same as [rippleClickable], for callers naming the interaction source `interactionSrc`. */
fun Modifier.rippleClickable(
    interactionSrc: MutableInteractionSource,
    onClick: () -> Unit,
): Modifier = rippleClickable(interactionSource = interactionSrc, onClick = onClick)

/**
 * Lets only the first finger down act inside this element: the pointers that join later are
 * consumed before the children see them, so two items can't be pressed at once.
 */
fun Modifier.disableSplitMotionEvents(): Modifier = pointerInput(Unit) {
    awaitPointerEventScope {
        var firstId: PointerId? = null
        while (true) {
            awaitPointerEvent(PointerEventPass.Initial).changes.forEach { change ->
                when {
                    change.pressed && firstId == null -> firstId = change.id
                    !change.pressed && change.id == firstId -> firstId = null
                    change.id != firstId -> change.consume()
                }
            }
        }
    }
}
