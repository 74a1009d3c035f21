/*
 * Takes an address item and ignores it, so it fills an address callback slot.
 */
package app.network

class AddressNoOpAction2 : (ItemParcel) -> Unit {

    override fun invoke(item: ItemParcel) {
    }

}
