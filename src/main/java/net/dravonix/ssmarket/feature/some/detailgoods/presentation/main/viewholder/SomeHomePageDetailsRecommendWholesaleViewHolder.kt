/*
 * Shows a horizontal strip of recommended wholesale groups inside a parent list row, switching
 * between loading, content and error layouts according to the ResultWrapper held by the row's
 * Status. setDataOnView reads that Status, refills the BrandAdAdapter only when needed, and hands
 * the result to setVisible. onViewAttached and onViewDetached add and remove the decoration and
 * scroll listener as a pair. Impressions for the visible range go through uploadImpression, either
 * from the scroll listener or once after a bind when the Status asks for it. Clicks go out through
 * onViewClick.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation.main.viewholder

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.BrandAdAdapter
import common.ItemImpressionList
import app.network.ListData
import app.network.PlanType
import x.RecyclerItem
import app.network.ResultWrapper
import common.StoreImpressionList
import common.StoreItem
import common.StoreItemFactory
import common.StoreList
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.detailgoods.databinding.ViewholderSomeHomePageDetailsRecommendWholesaleBinding

class SomeHomePageDetailsRecommendWholesaleViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeHomePageDetailsRecommendWholesaleBinding>(itemView) {

    /**
     * Lazy, so one adapter and its click delegate are built per holder and reused across binds.
     */
    private val adapter: BrandAdAdapter by lazy {
        BrandAdAdapter(ItemClickDelegate(this))
    }
    private val decoration: RecyclerView.ItemDecoration by lazy {
        adapter.createDecoration()
    }
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
    }
    /**
     * Reads visible positions from the same layoutManager that initBinding installs, then passes
     * each reported range to uploadImpression.
     */
    private val sendLogOnScrollListener by lazy {
        object : SendLogOnScrollListener(layoutManager) {
            override fun onSendLogs(min: Int, max: Int) {
                uploadImpression(min, max)
            }
        }.apply { setHorizontal(true) }
    }
    /**
     * Reassigned at the start of each bind; it carries the success-done and upload-log flags,
     * which outlive a single bind.
     */
    private lateinit var status: Status

    override fun onViewAttached() {
        super.onViewAttached()
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.addOnScrollListener(sendLogOnScrollListener)
    }

    override fun onViewDetached() {
        // Mirrors onViewAttached; without the removals, every reattach would add another
        // decoration and listener to the same RecyclerView.
        binding.recyclerView.removeItemDecoration(decoration)
        binding.recyclerView.removeOnScrollListener(sendLogOnScrollListener)
        super.onViewDetached()

    }

    override fun initBinding() {
        binding.recyclerView.apply {
            layoutManager = this@SomeHomePageDetailsRecommendWholesaleViewHolder.layoutManager
            adapter = this@SomeHomePageDetailsRecommendWholesaleViewHolder.adapter
        }
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // Throws ClassCastException if the row holds anything but a Status.
        this.status = itemForRecycler.obj as Status

        when (val wrapper = status.getObj() as ResultWrapper<ListData>) {
            ResultWrapper.Loading -> {
                adapter.items.clear()
                adapter.notifyDataSetChanged()
                setVisible(wrapper)
            }
            is ResultWrapper.Success -> {
                // Refills on the first success, or when the group count has changed (for example 5
                // shown and 6 now arrived). If the count is unchanged after an earlier success,
                // the current items are kept and no full redraw happens on rebind.
                if (status.isViewHolderSuccessDone().not() || adapter.itemCount != wrapper.data.groups.size) {
                    val streamer = wrapper.data.groups

                    adapter.items.clear()
                    adapter.items.addAll(streamer)
                    adapter.notifyDataSetChanged()

                    status.setViewHolderSuccessDone(true)
                }

                setVisible(wrapper)
            }
            is ResultWrapper.Failure -> {
                adapter.items.clear()
                adapter.notifyDataSetChanged()

                setVisible(wrapper)
            }
        }

        binding.refreshView.setOnClickListener {
            onViewClick(EVENT_CLICK_RECOMMEND_WHOLESALE_REFRESH)
        }

        // Nothing is logged for an empty list. The post waits for layout so the listener's min and
        // max reflect what is actually on screen; -1 means no visible item was found.
        if (adapter.itemCount != 0) {
            if (status.isUploadLog()) {
                binding.recyclerView.post {
                    val min = sendLogOnScrollListener.getCurrentMin()
                    val max = sendLogOnScrollListener.getCurrentMax()
                    if (min == -1) return@post

                    uploadImpression(min, max)
                    sendLogOnScrollListener.setMin(min)
                    sendLogOnScrollListener.setMax(max)
                }
            }
        }
        // Cleared after every bind, so the post-bind impression fires at most once until the flag
        // is set true again.
        status.setUploadLog(false)
    }

    private fun setVisible(result: ResultWrapper<ListData>) {
        when (result) {
            is ResultWrapper.Success -> {
                // A successful but empty result collapses the whole row to zero height.
                itemView.layoutParams.height =
                    if (result.data.groups.isEmpty())
                        0
                    else
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                binding.apply {
                    contentHost.visibility = View.VISIBLE
                    loadingLayout.visibility = View.GONE
                    loadingView.visibility = View.GONE
                    refreshView.visibility = View.GONE
                }
            }
            ResultWrapper.Loading -> {
                itemView.layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                binding.apply {
                    contentHost.visibility = View.GONE
                    loadingLayout.visibility = View.VISIBLE
                    loadingView.visibility = View.VISIBLE
                    refreshView.visibility = View.GONE
                }
            }
            is ResultWrapper.Failure -> {
                itemView.layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                binding.apply {
                    contentHost.visibility = View.GONE
                    loadingLayout.visibility = View.VISIBLE
                    loadingView.visibility = View.GONE
                    refreshView.visibility = View.VISIBLE
                    // The error message becomes the text of the refresh button, which sends the
                    // refresh event when tapped.
                    refreshView.text = result.error.meta.message
                }
            }
        }
    }

    // 로깅
    fun uploadImpression(exposeMin: Int, exposeMax: Int) {
        // An inverted range is ignored; both ends must be valid indexes into adapter.items.
        if (exposeMin > exposeMax) return

        // 추천 도매 개별상품
        val storeItems = ArrayList<StoreItem>()
        // Example: a range of 2..3 over groups with 4 and 3 goods yields 7 StoreItems, each tagged
        // with its adapter position and group id.
        for (idx in exposeMin..exposeMax) {
            val group = adapter.items[idx]
            for (goods in group.goods) {
                storeItems.add(StoreItemFactory.of(goods, idx, group.groupId, "WSL"))
            }
        }
        onViewClick(500, extra = ItemImpressionList(storeItems))
        // 추천 도매 그룹
        val stores = ArrayList(
            adapter.items.subList(exposeMin, exposeMax + 1).mapIndexed { idx, bar ->
                StoreList.Store(
                    dgsGroupId = bar.groupId,
                    dgsPlanType = if (bar.goods.isNotEmpty()) bar.goods[0].planType else PlanType.NONE,
                    groupIndex = idx + 1
                )
            }
        )
        // groupIndex comes from the subList, so it counts from 1 within the visible range. A range
        // of 2..3 gives 1 and 2, while the item loop above uses positions 2 and 3.
        onViewClick(505, extra = StoreImpressionList(stores))
    }

    /**
     * Forwards adapter clicks to the holder, passing the clicked position as the event code and
     * the StoreItem as the extra.
     */
    private class ItemClickDelegate(
        private val holder: SomeHomePageDetailsRecommendWholesaleViewHolder
    ) : BrandAdAdapter.ClickListener {
        override fun onClick(position: Int, item: StoreItem) {
            holder.onViewClick(position, extra = item)
        }
    }

    /**
     * Event codes passed to onViewClick; the refresh button sends 2.
     */
    companion object {
        const val EVENT_CLICK_RECOMMEND_WHOLESALE_GOODS = 0
        const val EVENT_CLICK_RECOMMEND_WHOLESALE_STORE = 1
        const val EVENT_CLICK_RECOMMEND_WHOLESALE_REFRESH = 2
    }
}
