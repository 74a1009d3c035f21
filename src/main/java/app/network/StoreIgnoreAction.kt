/*
 * Callback for a StoreGroup that does nothing with its argument.
 */
package app.network

class StoreIgnoreAction : (StoreGroup) -> Unit {
    override fun invoke(storeGroup: StoreGroup) {
    }
}
