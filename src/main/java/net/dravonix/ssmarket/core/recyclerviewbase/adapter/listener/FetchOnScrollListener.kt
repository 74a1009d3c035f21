/*
 * Asks a subclass to fetch through onFetch whenever a scroll-state change finds the last visible
 * item within threshold of the adapter's end. initScrollStateChanged runs first on every state
 * change, even when no fetch follows.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.dravonix.ssmarket.core.recyclerviewbase.adapter.MyRecyclerAdapter

abstract class FetchOnScrollListener(
    private val adapter: MyRecyclerAdapter,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    var threshold: Int = 10
    private var minCount = 3

    init {
        // Lists with fewer than 3 items plus the adapter's retained count never trigger a fetch.
        minCount = 3 + adapter.getRetainListCount()
    }

    abstract fun onFetch()
    open fun initScrollStateChanged() {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        initScrollStateChanged()

        val itemCount = adapter.getItemCount()
        if (itemCount < minCount) return

        // Example: itemCount 40 and threshold 10 fetch once the last visible position reaches 30.
        // This can repeat on each later state change near the end.
        if (layoutManager.findLastVisibleItemPosition() >= itemCount - threshold)
            onFetch()
    }
}
