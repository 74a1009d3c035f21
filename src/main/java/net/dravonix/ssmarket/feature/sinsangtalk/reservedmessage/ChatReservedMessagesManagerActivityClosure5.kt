/*
 * Applies a reserved-messages reply to the screen: the refresh spinner is stopped first whatever
 * the outcome, then the reply fills the list, shows the empty view, or goes to the shared
 * loading-failure handler.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage

import net.dravonix.ssmarket.core.appbase.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import x.ReservedMessagesResponse

internal class ChatReservedMessagesManagerActivityClosure5(
    private val activity: ChatReservedMessagesManagerActivity
) : (ReservedMessagesResponse) -> Unit {

    override fun invoke(response: ReservedMessagesResponse) {
        activity.binding.swipeRefresh.isRefreshing = false
        if (response.meta.code == "ok") {
            if (response.items.isEmpty()) {
                // An "ok" reply with no items updates the adapter's no-data state before the empty
                // view is shown.
                activity.adapter.updateMessageNoData(10)
                activity.showEmptyView()
            } else {
                activity.adapter.setDataOfItems(response)
            }
        } else {
            ListLoadingUtil.loadingFailHandle(activity.adapter as MyRecyclerAdapter, activity.binding.swipeRefresh, response)
        }
    }
}
