/*
 * Connects the shared paging helper to the store list screen by passing each logged min..max range
 * to the activity's exposeRange.
 */
package net.dravonix.ssmarket.feature.some.storelist.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import x.PagingHelper

class PagingListener internal constructor(private val activity: SomeSearchDomeResultListActivity, layoutManager: LinearLayoutManager) : PagingHelper(layoutManager) {

    override fun onSendLogs(min: Int, max: Int) {
        activity.exposeRange(min, max)
    }
}
