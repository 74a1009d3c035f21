/*
 * Renders a scrolling wheel picker: a LazyColumn of fixed-height rows with a snapping fling
 * behaviour, padded so that one row can sit in the vertical centre. CorePicker watches the
 * centrally visible row in the shared CorePickerState and writes its index back to
 * state.currentIndex, reduced modulo the list size in repeated mode. Repeated mode declares
 * Int.MAX_VALUE rows that cycle through the list. It scrolls to a far index on first composition
 * and whenever scrolling stops, so there are rows on both sides to scroll through. pickerAlpha
 * fades each row by its offset.
 */
package net.dravonix.designsystem.internal.datetimepicker

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import kotlin.math.abs
import net.dravonix.designsystem.util.internal.calculateHorizontalPadding
import net.dravonix.designsystem.util.internal.calculateVerticalPadding
import net.dravonix.designsystem.util.internal.plus
import snapping.PickerCallbacks
import snapping.PickerFlingBehavior
import snapping.PickerOffsets
import snapping.PickerSpecs
import snapping.rememberOffsets

@Suppress("FunctionName")
@Composable
internal fun <T> CorePicker(
    list: List<T>,
    state: CorePickerState,
    itemHeight: Dp,
    repeated: Boolean,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(),
    content: @Composable BoxScope.(@Composable () -> Unit) -> Unit = { it() },
    itemContent: @Composable BoxScope.(T) -> Unit,
) {
    val lazyListState: LazyListState = state.lazyListState
    val pickerOffsets: PickerOffsets = rememberOffsets(lazyListState)

    // Keyed on state and list.size, so the collector restarts when either changes. snapshotFlow
    // emits only when the central index changes, and a null index keeps the previous currentIndex.
    LaunchedEffect(state, list.size) {
        snapshotFlow {
            state.centralVisibleIndexLayoutInfo?.index
        }.collect { index ->
            if (index != null) {
                // For example, with 12 items in repeated mode, a central row index of 12003 gives
                // currentIndex 3.
                state.currentIndex = if (repeated) index % list.size else index
            }
        }
    }

    if (repeated) {
        LaunchedEffect(Unit) {
            // With currentIndex 3 and 12 items, this scrolls to row 12003, which leaves about
            // 12000 rows above for scrolling upward.
            state.scrollToItem(calculateFarIndexForRepeatedPicker(state.currentIndex, list.size))
        }


        // When a scroll stops, the list jumps back to a far index with the same remainder. The
        // shown item stays the same while the absolute row position is reset.
        LaunchedEffect(state.isScrollInProgress) {
            if (!state.isScrollInProgress) {
                state.scrollToItem(calculateFarIndexForRepeatedPicker(state.currentIndex, list.size))
            }
        }
    }

    BoxWithConstraints(modifier = modifier) {
        val rowHeightPx = itemHeight

        // Padding of half the viewport minus half a row lets the first and last rows reach the
        // centre. For example, maxHeight 200.dp and itemHeight 40.dp give 80.dp at the top and
        // bottom.
        val paddingVertical by remember(maxHeight) {
            derivedStateOf {
                PaddingValues(vertical = maxHeight / 2f - rowHeightPx / 2f)
            }
        }

        // The column is passed to content as a lambda, so callers can wrap or overlay it inside
        // the BoxScope. The default only invokes it.
        content(this) {
            LazyColumn(
                modifier = Modifier
                    .size(width = maxWidth, height = maxHeight)
                    .padding(values.calculateVerticalPadding()),
                state = lazyListState,
                contentPadding =
                    paddingVertical +
                            values.calculateHorizontalPadding(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                flingBehavior = run {
                    val snapOffset = PickerCallbacks.indexComparator()
                    val decaySpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay()
                    val springSpec: AnimationSpec<Float> = PickerSpecs.springSpec()
                    val offsetFunction = PickerSpecs.offsetFunction()
                    val layoutInfo = rememberOffsets(lazyListState, snapOffset)
                    // Remembered so the fling behaviour is rebuilt only when one of its four
                    // inputs changes.
                    remember(layoutInfo, decaySpec, springSpec, offsetFunction) {
                        PickerFlingBehavior(
                            layoutInfo,
                            decaySpec,
                            springSpec,
                            offsetFunction,
                        )
                    }
                },
            ) {
                val finalModifier = Modifier
                    .fillMaxWidth()
                    .height(itemHeight)

                if (repeated) {
                    // Every row index maps to a list entry through colIndex % list.size, so the
                    // list repeats endlessly.
                    items(Int.MAX_VALUE) { colIndex ->
                        Box(
                            modifier = finalModifier
                                .pickerAlpha(
                                    index = colIndex,
                                    itemHeight = itemHeight,
                                    lazyListState = lazyListState,
                                    offsets = pickerOffsets,
                                )
                        ) {
                            itemContent(list[colIndex % list.size])
                        }
                    }
                } else {
                    items(list.size) { colIndex ->
                        Box(
                            modifier = finalModifier
                                .pickerAlpha(
                                    index = colIndex,
                                    itemHeight = itemHeight,
                                    lazyListState = lazyListState,
                                    offsets = pickerOffsets,
                                )
                        ) {
                            itemContent(list[colIndex])
                        }
                    }
                }
            }
        }
    }
}

/**
 * Uses composed because the row height must be converted to pixels with the current LocalDensity
 * for each item.
 */
private fun Modifier.pickerAlpha(
    index: Int,
    itemHeight: Dp,
    lazyListState: LazyListState,
    offsets: PickerOffsets,
) = composed(
    inspectorInfo = {
        debugInspectorInfo {
            name = "pickerAlpha"
            properties["index"] = index
            properties["lazyListState"] = lazyListState
            properties["offsets"] = offsets
        }
    }
) {
    // Calculate the alpha based on the item's position
    val rowHeightPx = with(LocalDensity.current) { itemHeight.toPx() }
    // The absolute offset reported by offsets for this row is compared against one row height in
    // pixels.
    val itemOffset = abs(offsets.offsetOf(index))
    // Alpha falls linearly from 1.25 at offset 0 toward 0.25 at one row height. For example, with
    // a 100px row, an offset of 50px gives 0.5 + 0.25 = 0.75, and any offset of 100px or more
    // gives 0.25.
    val percentage = (
            if (itemOffset < rowHeightPx) {
                (1f - itemOffset / rowHeightPx)
            } else 0f
            ).plus(0.25f)

    Modifier.alpha(percentage)
}

/**
 * For 7 values and index 2 this returns 7002. Since 7002 % 7 = 2, the repeated picker shows the
 * same item at the far position.
 */
internal fun calculateFarIndexForRepeatedPicker(index: Int, valuesCount: Int) = valuesCount * 1000 + index
