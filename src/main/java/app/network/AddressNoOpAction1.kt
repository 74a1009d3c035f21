/*
 * Accepts an address item and does nothing, for use as a placeholder callback.
 */
package app.network

class AddressNoOpAction1 : (ItemParcel) -> Unit {

    override fun invoke(item: ItemParcel) {
    }

}
