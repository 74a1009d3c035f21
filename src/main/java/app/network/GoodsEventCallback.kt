/*
 * Function-typed callback taking a StoreItem4; invoking it has no effect.
 */
package app.network

private class GoodsEventCallback : (StoreItem4) -> Unit {
    override fun invoke(it: StoreItem4) {

    }
}
