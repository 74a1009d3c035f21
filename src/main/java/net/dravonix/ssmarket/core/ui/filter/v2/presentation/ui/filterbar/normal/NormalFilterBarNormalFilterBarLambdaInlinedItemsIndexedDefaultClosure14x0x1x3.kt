/*
 * Draws one option chip of a lazy horizontal list for a given index, with a spacer before it
 * unless it is the first chip and no filter is applied. Each chip records its own width and x
 * position whenever it is positioned. On click it reports the option, then writes a scroll
 * correction into scrollingOffset from the first of four checks that matches, or leaves it
 * unchanged when none does.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.chipOutlineSmall01
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterState

internal class NormalFilterBarNormalFilterBarLambdaInlinedItemsIndexedDefaultClosure14x0x1x3(
    private val items: List<GoodsInfoOption>,
    private val filterState: FilterState,
    private val itemSpacing: Dp,
    private val onClickOption: (option: GoodsInfoOption) -> Unit,
    private val density: Density,
    private val startContentPaddingPx: Float,
    private val lazyListState: LazyListState,
    private val endContentPaddingPx: Float,
    private val scrollingOffset: MutableState<Float>,
    private val rowWidth: MutableFloatState,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // No spacer before the first chip unless the filter is applied
        if (filterState.isApplied() || index > 0) {
            HorizontalSpacer(width = itemSpacing)
        }

        // Both values start at 0 and stay 0 until the chip has been positioned once, so a click
        // before the first layout computes its offsets from zero.
        val chipWidth = remember { mutableFloatStateOf(0f) }
        val chipOffset = remember { mutableFloatStateOf(0f) }

        val option = items[index]

        chipOutlineSmall01(
            label = option.name,
            onClick = onClick@{
                // The option is reported before any offset is worked out, so this call happens
                // even when no scroll correction applies.
                onClickOption(option)
                var horizontalPadding = 0f
                if (!filterState.isApplied())
                    // The extra 32dp is reserved only while no filter is applied; at density 2
                    // this is 64px, and it enters the first and third checks.
                    horizontalPadding = with(density) { 32.dp.toPx() }

                // For the first chip with offset 100, padding 64 and start padding 48, 100 - 64 =
                // 36 < 48, so the offset becomes 100 - 48 - 64 = -12.
                if (
                    index == 0 &&
                    chipOffset.floatValue - horizontalPadding < startContentPaddingPx
                ) {
                    scrollingOffset.value =
                        chipOffset.floatValue - startContentPaddingPx - horizontalPadding

                    return@onClick
                }

                // Later chips ignore the reserved padding at the start, so offset 20 with start
                // padding 48 gives 20 - 48 = -28.
                if (
                    index != 0 &&
                    chipOffset.floatValue < startContentPaddingPx
                ) {
                    scrollingOffset.value =
                        chipOffset.floatValue - startContentPaddingPx

                    return@onClick
                }

                // While the list cannot scroll backward, the chip's right edge plus padding is
                // compared with the row width minus the end padding; 300 + 80 + 0 > 360 - 16, so
                // the offset is 36.
                if (
                    lazyListState.canScrollBackward.not() &&
                    (chipOffset.floatValue + chipWidth.floatValue + horizontalPadding) >
                    (rowWidth.floatValue - endContentPaddingPx)
                ) {
                    scrollingOffset.value =
                        chipOffset.floatValue +
                                chipWidth.floatValue +
                                horizontalPadding -
                                rowWidth.floatValue +
                                endContentPaddingPx
                    return@onClick
                }

                // This is the same overflow check once the list can scroll backward, but the
                // reserved padding is left out.
                if (
                    lazyListState.canScrollBackward &&
                    (chipOffset.floatValue + chipWidth.floatValue) >
                    (rowWidth.floatValue - endContentPaddingPx)
                ) {
                    scrollingOffset.value =
                        chipOffset.floatValue +
                                chipWidth.floatValue -
                                rowWidth.floatValue +
                                endContentPaddingPx
                    return@onClick
                }
            },
            modifier = Modifier.onGloballyPositioned { coordinates ->
                chipWidth.floatValue = coordinates.size.width.toFloat()
                chipOffset.floatValue = coordinates.positionInParent().x
            },
            leadingIconRes = option.imageRes,
            null,
            null,
            selected = option.isSelected,
        )
    }
}
