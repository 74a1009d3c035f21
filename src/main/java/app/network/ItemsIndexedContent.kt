/*
 * Renders one lazy-list row: it reads the group at the index, flags whether the row is the final
 * one, and hands SoldOutOption callbacks bound to that group's id.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ItemsIndexedContent(
    private val groups: List<SoldOutOptionGroupModel>,
    private val groupsForLastIndex: List<SoldOutOptionGroupModel>,
    private val onValueChange: (Long, String) -> Unit,
    private val onLabelChange: (Long, String) -> Unit,
    private val onSelect: (Long) -> Unit,
    private val onClick: (Long) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun LazyItemScope.invoke(index: Int) {
        val group = groups[index]
        // With three entries in groupsForLastIndex, only index 2 is marked last.
        val last = index == groupsForLastIndex.lastIndex

        // remember keys on the group id and the callback, so each bound lambda is rebuilt only
        // when either changes.
        SoldOutOption(
            group = group,
            last = last,
            onSelect = remember(group.id, onSelect) { { onSelect(group.id) } },
            onClick = remember(group.id, onClick) { { onClick(group.id) } },
            onValueChange = onValueChange,
            onLabelChange = onLabelChange
        )
    }
}
