/*
 * Implements (StoreItem2) -> Unit, and invoking it has no effect.
 */
package app.network

class GoodsItemConsumer() : (StoreItem2)->Unit {
    override fun invoke(goods: StoreItem2) {
    }
}
