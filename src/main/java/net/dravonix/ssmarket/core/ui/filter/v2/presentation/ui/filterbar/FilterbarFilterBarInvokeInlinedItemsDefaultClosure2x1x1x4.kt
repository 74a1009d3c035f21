/*
 * Renders one option chip per lazy-list index. It reads the option's name, selection flag and
 * image, then draws an outline chip that reflects the selection, followed by a 4dp gap. Clicking
 * the chip passes that option to the shared click callback.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.chipOutlineSmall01
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption

class FilterbarFilterBarInvokeInlinedItemsDefaultClosure2x1x1x4(
    /**
     * 인덱스로 옵션 아이템에 접근하기 위한 아이템 리스트.
     * */
    private val list: List<GoodsInfoOption>,
    private val onClickOption: (GoodsInfoOption) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun LazyItemScope.invoke(index: Int) {
        val option = list[index]

        val label = option.name
        val selected = option.isSelected
        val icon = option.imageRes

        // The click lambda is remembered per callback and option, so it is rebuilt only when one
        // of them changes, not on every recomposition.
        val onClick = remember(onClickOption, option) { { onClickOption(option) } }

        // No icon resource or tint is passed, so the option's image is the only picture on the
        // chip.
        chipOutlineSmall01(
            onClick = onClick,
            label = label,
            imageRes = icon,
            iconResId = null,
            iconTint = null,
            selected = selected,
        )
        HorizontalSpacer(4.dp)
    }
}
