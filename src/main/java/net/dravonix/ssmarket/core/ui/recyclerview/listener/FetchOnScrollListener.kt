/*
 * Calls the subclass's onFetch on every scroll state change once the last visible position comes
 * within threshold of the adapter's item count. It only does so if the adapter holds at least
 * minCount items beyond retainListCount.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter

abstract class FetchOnScrollListener(
    private val adapter: MyRecyclerAdapter,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    var threshold = 10

    private var minCount = 3

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        initScrollStateChanged()

        val last = adapter.itemCount
        // Example: with 30 items and threshold 10, a last visible position of 20 or more fires
        // onFetch.
        if (last >= (minCount + adapter.retainListCount) && layoutManager.findLastVisibleItemPosition() >= (last - threshold)) {
            onFetch()
        }
    }

    open fun initScrollStateChanged() = Unit

    abstract fun onFetch()
}
