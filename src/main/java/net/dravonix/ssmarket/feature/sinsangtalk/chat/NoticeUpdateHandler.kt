/*
 * Shows the response's meta message in an alert and closes the chat activity once that alert is
 * dismissed.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import app.network.ApiResponse
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

internal class NoticeUpdateHandler(private val activity: ChatActivity) : (ApiResponse) -> Unit {
    override fun invoke(resp: ApiResponse) {
        CommonAlertDialogFragment.showForNormal(
            activity.supportFragmentManager,
            true,
            false,
            null,
            resp.getMeta().message,
            object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                // super runs first so the base dismissal handling completes before the activity is
                // finished.
                override fun afterDismissed() {
                    super.afterDismissed()
                    activity.finish()
                }
            })
    }
}
