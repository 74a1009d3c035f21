package app.network

/**
 * Forwards the view model's address-deleted event to the activity.
 */
internal class AddressDeletedCollector<T>(
    private val activity: GlobalDeliveryAddressListActivity,
) : EventCollector<T> {
    override suspend fun emit(value: T) {
        // Events with any other key are ignored; a value that is not a KeyedRequest throws
        // ClassCastException.
        if ((value as KeyedRequest).key == "GlobalDeliveryAddressListViewModel.EVENT_KEY_ADDRESS_DELETED") {
            activity.handleScreenEvent(GlobalDeliveryAddressListActivity.ScreenEvent.AddressDeleted)
        }
    }
}
