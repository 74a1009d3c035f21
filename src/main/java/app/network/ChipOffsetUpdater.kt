/*
 * Handles a tap on a filter option chip. It reports the option, then checks whether the chip lies
 * past the leading threshold or the trailing padding and writes a correcting offset into
 * chipOffsetState. The chip's position and width come from the states filled by
 * SizeAndPositionListener, and the container width comes from containerWidthState.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class ChipOffsetUpdater(
    private val onOptionClick: (FilterOption) -> Unit,
    private val option: FilterOption,
    private val usage: UsageSummary,
    private val density: Density,
    private val index: Int,
    private val threshold: Float,
    private val listState: LazyListState,
    private val endPadding: Float,
    private val positionState: MutableFloatState,
    private val chipOffsetState: MutableState<Float>,
    private val itemWidthState: MutableFloatState,
    private val containerWidthState: MutableFloatState,
) : Function0<Unit> {
    override fun invoke() {
        onOptionClick(option)
        // With no selection, 32dp in pixels is used as extra margin, for example 64px at density
        // 2; with any selection it is 0.
        val selectionOffset = if (usage.isAnySelected()) 0f else with(density) { 32.dp.toPx() }
        val position = getItemPosition(positionState)
        // Only the first matching branch writes, and nothing is written when the chip fits.
        // Leading cases give a negative offset: index 2 at position 10 with threshold 40 gives
        // -30. Trailing cases give the overflow past containerWidth minus endPadding: after
        // scrolling, 850 + 200 against 1000 - 20 gives 70. Before scrolling, the margin is added
        // on top of that.
        when {
            // 첫 번째 칩이 기준 위치보다 앞에 있는 경우
            index == 0 && position - selectionOffset < threshold ->
                setChipOffset(chipOffsetState, position - threshold - selectionOffset)
            // 그 외 칩이 기준 위치보다 앞에 있는 경우
            index != 0 && position < threshold ->
                setChipOffset(chipOffsetState, position - threshold)
            // 칩이 끝쪽 여백을 넘는 경우 (스크롤 전)
            !listState.canScrollBackward && position + getItemWidth(itemWidthState) + selectionOffset > getContainerWidth(containerWidthState) - endPadding ->
                setChipOffset(chipOffsetState, position + getItemWidth(itemWidthState) + selectionOffset - getContainerWidth(containerWidthState) + endPadding)
            // 칩이 끝쪽 여백을 넘는 경우 (스크롤 후)
            listState.canScrollBackward && position + getItemWidth(itemWidthState) > getContainerWidth(containerWidthState) - endPadding ->
                setChipOffset(chipOffsetState, position + getItemWidth(itemWidthState) - getContainerWidth(containerWidthState) + endPadding)
        }
    }
}
