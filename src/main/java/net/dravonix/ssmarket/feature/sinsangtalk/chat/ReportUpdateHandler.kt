/*
 * Toasts the response's meta message, then clears the view model's loading flag.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import app.network.ApiResponse
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

internal class ReportUpdateHandler(private val activity: ChatActivity) : (ApiResponse) -> Unit {
    override fun invoke(resp: ApiResponse) {
        Toast.customToastShow(resp.getMeta().message)
        // Cleared regardless of what the response contains.
        activity.viewModel.isLoading = false
    }
}
