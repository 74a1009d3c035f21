/*
 * Draws one text chip per lazy-list row from items, marks it selected when its index equals
 * currentIndex, and gives it a click handler built from scope, onSelectTab, state and
 * contentPaddingPx.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class TabBarTabBarChip02Cd68TDILambdaInlinedItemsIndexedDefaultClosure1x0x0x3(
    private val items: List<*>,
    private val currentIndex: Int,
    private val scope: CoroutineScope,
    private val onSelectTab: (Int) -> Unit,
    private val state: LazyListState,
    private val contentPaddingPx: Float
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // Index must lie within items, and an entry that is not a String throws
        // ClassCastException.
        val item = items[index] as String
        chipFilledSmall03(
            text = item,
            onClick = remember(scope, onSelectTab, index, state, contentPaddingPx) {
                // The handler is rebuilt only when a remember key changes; currentIndex is not a
                // key because it only affects isSelected.
                TabBarTabBarChip02Closure1x1x1x1x1x1(scope, onSelectTab, index, state, contentPaddingPx)
            },
            modifier = Modifier.padding(vertical = 12.dp),
            isSelected = index == currentIndex
        )
    }

}
