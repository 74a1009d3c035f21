/*
 * Draws underContent with a bottom sheet on top that slides up from the bottom edge, and a fading
 * scrim between them. The sheet's measured height is kept in remembered state; together with
 * state.currentState it gives a target vertical offset, which is then animated. Back presses and
 * scrim taps can each dismiss the sheet, gated by their own flags, by launching work on a scope
 * tied to this composition. The drawing order is underContent, then scrim, then sheet, so the
 * sheet stays on top.
 */
package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntOffset
import net.dravonix.designsystem.theme.DravonixColor
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
fun BottomSheetLayoutImpl(
    state: AbstractBottomSheetState,
    modifier: Modifier,
    backgroundColor: Color,
    shape: Shape,
    isBackDismissible: Boolean = true,
    isScrimDismissible: Boolean = true,
    sheetContent: @Composable () -> Unit,
    underContent: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()

    // The handler is enabled only while the sheet is visible. When isBackDismissible is false it
    // still takes the back press and does nothing with it.
    BackHandler(enabled = state.isVisible) {
        if (isBackDismissible) {
            scope.launch(block = BottomSheetLayoutImplBottomSheetLayoutImplClosure1x1x1(state))
        }
    }

    BoxWithConstraints(modifier = modifier) {
        // This is in pixels, the same unit the offset modifier below uses.
        val maxHeight = constraints.maxHeight.toFloat()
        val sheetHeight = remember { mutableStateOf<Float?>(null) }
        // The sheet stays below the bottom edge until its height has been measured
        val targetY = if (sheetHeight.value != null) {
            // Example: with maxHeight 2000 and a 600 px sheet, Expanded gives y = 1400, so the
            // sheet's bottom meets the container's bottom. Hidden gives y = 2000, which puts its
            // top at the bottom edge.
            when (state.currentState) {
                BottomSheetValue.Hidden -> maxHeight
                BottomSheetValue.Expanded -> maxHeight - sheetHeight.value!!
            }
        } else {
            maxHeight
        }

        // The animation retargets whenever the state or the measured height changes.
        val y by animateFloatAsState(
            targetValue = targetY,
            label = "",
        )

        underContent()
        FadedBottomSheetScrim(
            onDismiss = {
                if (isScrimDismissible) {
                    // Hidden is requested at once, before the launched coroutine runs.
                    state.onStateChange(BottomSheetValue.Hidden)
                    scope.launch(block = BottomSheetLayoutImplBottomSheetLayoutImplClosure2x1x1x1(state))
                }
            },
            visible = state.isVisible
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset { IntOffset(0, y.roundToInt()) }
                .clip(shape = shape)
                .background(backgroundColor)
                .pointerInput(Unit, BottomSheetLayoutImplBottomSheetLayoutImplClosure2x3x1)
                .onGloballyPositioned { sheetHeight.value = it.size.height.toFloat() },
            contentAlignment = Alignment.TopStart,
            content = { sheetContent() }
        )
    }
}

@Composable
private fun FadedBottomSheetScrim(
    onDismiss: () -> Unit,
    visible: Boolean
) {
    // When not visible, the scrim leaves composition after its fade-out, so it no longer catches
    // taps.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // indication = null means a tap on the scrim shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        Box(
            Modifier
                .fillMaxSize()
                .background(DravonixColor.b40)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onDismiss
                )
        )
    }
}
