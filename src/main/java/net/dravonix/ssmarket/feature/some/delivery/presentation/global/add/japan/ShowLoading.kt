/*
 * Sets the view model's refreshing flag to true each time it is invoked.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan

internal class ShowLoading(private val model: JapanNewDeliveryAddressViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        model.setRefreshing(true)
    }
}
