/*
 * Renders one row of a lazy list: the account memo at the given index, inside 16 dp of horizontal
 * padding, with its selected flag read from a shared map keyed by item id. The toggle and
 * memo-edit callbacks are remembered, so they are only recreated when their keys change.
 */
package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class IndexedItemContent(
    private val items: List<AccountMemoState>,
    private val selectedMap: SnapshotStateMap<String, Boolean>,
    private val focusManager: androidx.compose.ui.focus.FocusManager,
    private val onItemClick: (Int, String) -> Unit
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Ids missing from the map count as unselected, so an empty map shows every row unchecked.
        val isChecked = selectedMap.getOrDefault(item.id, false)

        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
            AccountMemoItem(
                data = item,
                isSelected = isChecked,
                onToggle = remember(item, isChecked, focusManager) {
                    MemoToggleAction(selectedMap, item, isChecked, focusManager)
                },
                onMemoChange = remember(onItemClick, index) {
                    { newMemo: String -> onItemClick(index, newMemo) }
                }
            )
        }
    }
}
