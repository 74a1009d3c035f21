/*
 * Tests candidate items against an anchor: a candidate must be among the owner's selected items,
 * then insert mode accepts it, while swap mode also requires an equal cross-axis offset.
 */
package reorder

import androidx.compose.foundation.gestures.Orientation

private class MoveAllowed(private val owner: ReorderState, private val anchor: ItemInfo) :
    (ItemInfo) -> Boolean {
    override fun invoke(item: ItemInfo): Boolean {
        // Unselected items fail here, whatever the move mode.
        if (item.key() !in owner.selectedItems) {
            return false
        }
        return when (ReorderState.moveMode(owner)) {
            MoveMode.INSERT -> true
            // Swapping only pairs items that share the anchor's cross-axis position.
            MoveMode.SWAP -> when (owner.layoutState.current().orientation) {
                // In a vertical layout the cross axis is x, so the column must match.
                Orientation.Vertical -> item.offset().x == anchor.offset().x
                Orientation.Horizontal -> item.offset().y == anchor.offset().y
            }
        }
    }
}
