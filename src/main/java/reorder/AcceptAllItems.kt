/*
 * Item predicate that accepts every ItemInfo, so nothing is filtered out.
 */
package reorder

private class AcceptAllItems : (ItemInfo) -> Boolean {
    override fun invoke(item: ItemInfo): Boolean = true
}
