/*
 * Callback for a StoreInfo2 that does nothing with its argument.
 */
package app.network

class ItemIgnoreAction : (StoreInfo2) -> Unit {
    override fun invoke(storeInfo2: StoreInfo2) {
    }
}
