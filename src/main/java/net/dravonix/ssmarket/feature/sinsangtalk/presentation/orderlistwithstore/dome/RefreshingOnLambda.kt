/*
 * A no-argument callable that turns on the view model's refreshing flag each time it is invoked.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome

internal class RefreshingOnLambda (
    private val model: DomeSinsangTalkOrderListWithSomeStoreViewModel,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        model.setRefreshing(true)
    }
}
