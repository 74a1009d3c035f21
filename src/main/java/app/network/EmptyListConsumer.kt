/*
 * A callback that accepts a list of store items and ignores it.
 */
package app.network

class EmptyListConsumer : (List<StoreItemInfo>) -> Unit {
    override fun invoke(p1: List<StoreItemInfo>) {
    }
}
