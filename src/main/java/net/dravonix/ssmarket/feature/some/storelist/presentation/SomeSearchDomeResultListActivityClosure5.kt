/*
 * Applies a loaded SomeSearchDomeResult to the screen: it fills the list, shows a no-data message,
 * or passes a failure to the shared loading failure handler.
 */
package net.dravonix.ssmarket.feature.some.storelist.presentation

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import x.SomeSearchDomeResult

// 목록 응답 처리
internal class SomeSearchDomeResultListActivityClosure5(private val activity: SomeSearchDomeResultListActivity) : ((SomeSearchDomeResult) -> Unit) {

    override fun invoke(it: SomeSearchDomeResult) {
        if (it.meta.success) {
            // A successful but empty result hides the loading view and shows no-data message 101
            // instead of the list.
            if (it.items.size > 0) {
                activity.adapter.setDataOfItems(it)
                activity.showList()
            } else {
                activity.binding.loadingView.visibility = View.GONE
                activity.adapter.updateMessageNoData(101)
            }
        } else {
            activity.binding.loadingView.visibility = View.GONE
            // The cast throws if the adapter is not a MyRecyclerAdapter.
            ListLoadingUtil.loadingFailHandle(activity.adapter as MyRecyclerAdapter, activity.binding.swipeRefresh, it)
        }
    }
}
