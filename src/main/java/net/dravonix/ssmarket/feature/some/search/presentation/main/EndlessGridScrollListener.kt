package net.dravonix.ssmarket.feature.some.search.presentation.main

import androidx.recyclerview.widget.GridLayoutManager
import x.PagingHelper

class EndlessGridScrollListener internal constructor(private val activity: SomeSearchActivity, manager: GridLayoutManager) : PagingHelper(manager) {
    override fun onSendLogs(exposeMin: Int, exposeMax: Int) {
        // Each newly exposed range of the rank list is logged by the activity.
        SomeSearchActivity.logImpression(activity, exposeMin, exposeMax)
    }
}
