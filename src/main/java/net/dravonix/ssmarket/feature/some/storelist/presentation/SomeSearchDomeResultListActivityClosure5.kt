package net.dravonix.ssmarket.feature.some.storelist.presentation

import android.view.View
import net.dravonix.ssmarket.core.appbase.util.ListLoadingUtil
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.MyRecyclerAdapter
import x.StoreListResponse

// 목록 응답 처리
internal class SomeSearchDomeResultListActivityClosure5(private val activity: SomeSearchDomeResultListActivity) : ((StoreListResponse) -> Unit) {

    /**
     * A response whose code is not "ok" goes to the failure handler. An ok response with zero
     * items shows the no-data message with code 101 instead of the list.
     */
    override fun invoke(it: StoreListResponse) {
        if (it.meta.code == "ok") {
            if (it.items.size > 0) {
                activity.adapterOf.setDataOfItems(it)
                activity.showList()
            } else {
                // The loading view is hidden here because showList is not called on this path.
                activity.bindingOf.loadingView.visibility = View.GONE
                activity.adapterOf.updateMessageNoData(101)
            }
        } else {
            activity.bindingOf.loadingView.visibility = View.GONE
            // The cast throws at runtime if the adapter is not a MyRecyclerAdapter.
            ListLoadingUtil.loadingFailHandle(activity.adapterOf as MyRecyclerAdapter, activity.bindingOf.swipeRefresh, it)
        }
    }
}
