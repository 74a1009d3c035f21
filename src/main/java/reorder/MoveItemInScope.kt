/*
 * Suspending scope extension that hands a move between two items to ReorderState.moveItem.
 */
package reorder

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.moveItemInScope(owner: ReorderState, from: ItemInfo, to: ItemInfo) {
    ReorderState.moveItem(owner, from, to)
}
