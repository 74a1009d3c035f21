/*
 * Renders one row of a coupon list as a lazy-item composable and picks its layout from the option
 * at the given index. The -1 row gets the no-apply item, and every other row gets a selectable
 * list item whose enabled state follows isSelectable. Both branches give their composable a
 * remembered callback that reports the option's id to onSelect.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 쿠폰 Lazy 목록의 항목 컨텐츠.
 * -1L 고유값: 쿠폰 미적용 (NoApply), 나머지: 쿠폰 적용 가능 항목.
 */
class CouponItemContent(
    private val options: List<CouponOption>,
    private val onSelect: (Long) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within options; an out-of-range index throws instead of rendering an
        // empty row.
        val option = options[index]
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            if (option.id == -1L) {
                val selected = option.isSelected
                // Because the callback is keyed on onSelect and option, the same instance survives
                // recomposition until either one changes, such as an option whose isSelected
                // flips.
                val onClick = remember(onSelect, option) { SelectCallback(onSelect, option) }
                CouponNoApplyItemCompose(selected = selected, onClick = onClick)
            } else {
                val title = option.title
                val description = option.description
                val expiredAt = option.expiredAt
                val isSelectable = option.isSelectable
                val selected = option.isSelected
                val onClick = remember(onSelect, option) { ClickCallback(onSelect, option) }
                CouponSelectListItemCompose(
                    isSelected = selected,
                    isEnabled = isSelectable,
                    title = title,
                    subtitle = description,
                    infoText = expiredAt,
                    onClick = onClick,
                )
            }
        }
    }
}
