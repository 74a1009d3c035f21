/*
 * Loading callback for an option request that turns the view model's refreshing flag on.
 */
package net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.goods

class SetRefreshingAction(
    private val model: SomeGlobalDeliveryGoodsViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.setRefreshing(true)
    }
}
