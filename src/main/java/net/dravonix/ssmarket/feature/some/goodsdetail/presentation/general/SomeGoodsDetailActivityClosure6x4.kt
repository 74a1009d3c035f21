/*
 * Refresh request callback that turns the view model's refreshing flag off on either outcome, then
 * reloads the screen on success or toasts the failure message.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.RefreshRequest

class SomeGoodsDetailActivityClosure6x4 internal constructor(private val activity: SomeGoodsDetailActivity): RefreshRequest.RequestCallback {
    override fun onSuccess() {
        activity.viewModel.value.setRefreshing(false)
        activity.refresh()
    }

    override fun onFailure(message: String) {
        activity.viewModel.value.setRefreshing(false)
        Toast.customToastShow(message)
    }
}
