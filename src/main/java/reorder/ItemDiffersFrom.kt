/*
 * Item predicate that rejects any item whose id equals the anchor's id.
 */
package reorder

private class ItemDiffersFrom(private val anchor: ItemInfo) : (ItemInfo) -> Boolean {
    override fun invoke(item: ItemInfo): Boolean {
        return item.id() != anchor.id()
    }
}
