/*
 * No-op store handler, used where no store callback is needed.
 */
package app.network

class NoOpGoodsItemHandler : (StoreList2.Store) -> Unit {

    override fun invoke(store: StoreList2.Store) {
        // Intentionally does nothing.
    }

}
