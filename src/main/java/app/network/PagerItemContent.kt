/*
 * Draws the pager slot for one index from the pay method list in the current UI state: pay cards
 * fill the first indices, then one optional enrollment card follows. The enrollment card depends
 * on a shared AtomicReference flag that is read on each composition, so whoever holds the
 * reference can turn it on or off; a null flag counts as off.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.concurrent.atomic.AtomicReference
import net.dravonix.designsystem.util.getColorFromHex

/**
 * HorizontalPager 의 itemContent 구현체.
 *
 *   - index < items.size : 결제수단 카드 (배경색 = 아이템의 hex 색상)
 *   - index == items.size 이고 visibleFlag 가 true : 등록 버튼 카드 (EnrollAction 전달)
 *   - 그 외 : 빈 슬롯
 */
class PagerItemContent(
    private val state: PayMainUiState,
    private val itemWidth: Dp,
    private val itemHeight: Dp,
    private val visibleFlag: AtomicReference<Boolean?>,
    private val onEnroll: (Any?) -> Unit,
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(
        pagerScope: PagerScope,
        index: Int
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The list is read again on every composition, so the branches below always use the
            // list from the current state.
            val items = state.payMethodInfo.items()
            // For an empty list the bound is -1, so no index draws a card and index 0 goes to the
            // enrollment check; with 3 items, indices 0 to 2 draw cards and index 3 may draw the
            // add card.
            if (index <= items.size - 1) {
                val item: PayMethodInfo.PayMethodItem = items[index]
                // Clip comes before background, so the hex colour fills only the 12dp rounded
                // shape.
                Box(
                    modifier = Modifier.width(itemWidth).height(itemHeight).clip(RoundedCornerShape(12.dp)).background(getColorFromHex(item.backgroundColor()))
                ) {
                    PayMethodCard(item)
                }
            } else if (index == items.size && visibleFlag.get() == true) {
                // Uses the same width and height as a pay card, but with no clip or background
                // modifier.
                Box(
                    modifier = Modifier.width(itemWidth).height(itemHeight)
                ) {
                    // Keying remember on onEnroll reuses one EnrollAction across recompositions
                    // and creates a new one only when a different callback instance arrives.
                    val onClick = remember(onEnroll) { EnrollAction(onEnroll) }
                    AddPayMethodCard(onClick)
                }
            }
        }
    }
}
