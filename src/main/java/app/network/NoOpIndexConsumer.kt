/*
 * Callback that takes an index and a store and does nothing.
 */
package app.network

class NoOpIndexConsumer : Function2<Int, StoreList2.Store, Unit> {
    override fun invoke(p1: Int, p2: StoreList2.Store) {
    }
}
