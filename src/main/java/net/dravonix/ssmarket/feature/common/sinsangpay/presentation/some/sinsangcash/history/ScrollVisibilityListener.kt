/*
 * Shows or hides the header's tab scroll view from the list's scroll position on every scroll
 * event.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ActivitySomeSinsangcashHistoryBinding

class ScrollVisibilityListener internal constructor(
    private val binding: ActivitySomeSinsangcashHistoryBinding,
    private val manager: LinearLayoutManager,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(v: RecyclerView, ax: Int, ay: Int) {
        // A first visible position of 0 hides it and 1 or more shows it; an empty list reports -1,
        // which also hides it.
        binding.header.tabScroll.isVisible =
            manager.findFirstVisibleItemPosition() > 0
    }
}
