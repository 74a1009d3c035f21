/*
 * Click handler for StoreItem4 that ignores every item passed to it.
 */
package app.network

class NoOpGoodsListener : (StoreItem4) -> Unit {

    override fun invoke(p1: StoreItem4) {
    }
}
