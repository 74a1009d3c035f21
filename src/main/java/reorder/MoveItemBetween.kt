/*
 * Suspending helper that passes a move from one item to another to ReorderState.moveItem.
 */
package reorder

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.moveItemBetween(owner: ReorderState, from: ItemInfo, to: ItemInfo) {
    ReorderState.moveItem(owner, from, to)
}
