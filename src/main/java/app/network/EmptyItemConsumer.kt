/*
 * A callback that accepts a store item and does nothing with it.
 */
package app.network

class EmptyItemConsumer : (StoreItemInfo) -> Unit {
    override fun invoke(p1: StoreItemInfo) {
    }
}
