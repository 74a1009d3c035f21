/*
 * Marks the view model as loading and refreshing before an order request runs.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.global

class ShowLoadingLambda(private val model: SomeGlobalOrderListViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        model.setLoading(true)
        model.setRefreshing(true)
    }
}
