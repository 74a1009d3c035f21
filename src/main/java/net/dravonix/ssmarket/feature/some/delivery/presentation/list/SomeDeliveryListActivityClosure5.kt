/*
 * Handles a list request's ApiResponse on the activity: both outcomes stop the swipe refresh and
 * refresh the UI, and an ok result also removes the affected row and shows a toast.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.list

import net.dravonix.ssmarket.core.utils.essential.toast.customToastShow
import app.network.ApiResponse
import app.network.AppResources4

private typealias MethodWithOneParameter = (ApiResponse) -> Unit

internal class SomeDeliveryListActivityClosure5(
    private val activity: SomeDeliveryListActivity
) : MethodWithOneParameter {
    override fun invoke(response: ApiResponse) {
        if (response.meta.code == "ok") {
            activity.bindingOf.swipeRefresh.isRefreshing = false
            // Reads the selectedPosition that ListResultCollector records on success before it
            // publishes the response.
            activity.adapterOf.removeItem(activity.viewModel.value.selectedPosition)
            activity.refreshUi()
            customToastShow(AppResources4.StringResources.loc_text_1342)
        } else {
            activity.bindingOf.swipeRefresh.isRefreshing = false
            activity.refreshUi()
        }
    }
}
