/*
 * Start callback for address API calls that sets the view model's refreshing flag.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.list

class StartLoadingAction(
    private val viewModel: GlobalDeliveryAddressListViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.setRefreshing(true)
    }
}
