/*
 * On a response, clears the view model's refreshing flag and then shows the restore request
 * success toast, without reading the response.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome

import app.network.ApiResponse2
import app.network.AppUtils
import app.network.ResourceIds3
import app.network.ToastUtil

internal class RestoreSuccessToast(
    private val model: DomeGoodsDetailViewModel
) : suspend (ApiResponse2) -> Unit {
    override suspend operator fun invoke(error: ApiResponse2) {
        model.refreshing = false
        ToastUtil.showToast(AppUtils.getString(ResourceIds3.string.toast_success_request_restore), true)
    }
}
