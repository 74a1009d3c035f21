/*
 * Shows the goods of the selected store in a horizontal list inside a feed row and reports which
 * goods are visible. setDataOnView reads a StoreButtonData from the row's Status and collapses the
 * row when it has no stores. Otherwise it rebuilds the inner list through initRecyclerView when
 * the data object changed or the Status is not yet marked done. The adapter, layout manager and
 * SendLogOnScrollListener are created together on first use and then reused. Visible ranges from
 * scrolling, the delayed first report and a rebind all end in uploadImpression, which sends the
 * adapter's items in that range through onViewClick.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.ClickedItem
import app.network.StoreItem2
import app.network.ItemList7
import app.network.StoreButtonData
import app.network.itemsInRange
import shared.toPx
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.currentMax
import net.dravonix.ssmarket.core.ui.recyclerview.listener.currentMin
import net.dravonix.ssmarket.core.ui.recyclerview.listener.setHorizontal
import net.dravonix.ssmarket.core.ui.recyclerview.listener.setMax
import net.dravonix.ssmarket.core.ui.recyclerview.listener.setMin
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.model.isUploadLog
import net.dravonix.ssmarket.core.ui.recyclerview.model.isViewHolderSuccessDone
import net.dravonix.ssmarket.core.ui.recyclerview.model.setUploadLog
import net.dravonix.ssmarket.core.ui.recyclerview.model.setViewHolderSuccessDone
import net.dravonix.ssmarket.core.ui.recyclerview.util.LinearItemDecoration
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByStoreGoodsBinding

class SomeTrendByStoreGoodsViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeTrendByStoreGoodsBinding>(itemView) {

    private lateinit var adapter: TrendStoreGoodsAdapter
    /**
     * Read only when initRecyclerView first builds the adapter, so it must be set before the first
     * bind, and a later change does not reach an existing adapter.
     */
    lateinit var recyclerListener: RecyclerListener
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener
    /**
     * Compared by reference, so an equal but newly created StoreButtonData still triggers a
     * rebuild.
     */
    private var boundData: StoreButtonData? = null

    override fun initBinding() {
        // Fixed 252dp height until a bind replaces it with wrap-content or the 1px collapsed
        // height.
        binding.layoutContainer.updateLayoutParams { height = (252.toPx()) }
    }

    override fun setDataOnView(items: ArrayList<ClickedItem>, itemForRecycler: ClickedItem, position: Int) {
        val status = itemForRecycler.obj as Status
        val data = status.obj as? StoreButtonData
        if (data == null || data.stores.isEmpty()) {
            // With no stores the row is shrunk to 1 pixel rather than removed, so it stays in the
            // parent list but shows nothing.
            binding.layoutContainer.updateLayoutParams {
                height = 1
            }
            return
        }

        binding.layoutContainer.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }

        // The list is rebuilt once per Status data on this holder; a rebind of the same data skips
        // the reset and keeps scroll and log bounds.
        if (!status.isViewHolderSuccessDone() || boundData !== data) {
            initRecyclerView(data)
            boundData = data
            // Clears the listener's stored range, so the rebuilt list starts with no recorded
            // bounds.
            sendLogOnScrollListener.resetMinAndMax()

            // A first impression is scheduled only when the parent list has items and the Status
            // asks for logging.
            if (items.size > 0) {
                if (status.isUploadLog()) {
                    uploadImpressionFirstLoad()
                }
            }

            // Clearing the flag here means the block below does not send a second impression for
            // the same rebuild; that block only fires on a rebind that skipped the rebuild while
            // the flag was set.
            status.setUploadLog(false)
        }

        status.setViewHolderSuccessDone(true)

        if (items.isNotEmpty()) {
            if (status.isUploadLog()) {
                // Both are created together in initRecyclerView.
                if (!this::layoutManager.isInitialized) return
                if (!this::sendLogOnScrollListener.isInitialized) return

                val min = sendLogOnScrollListener.currentMin
                val max = sendLogOnScrollListener.currentMax
                // A min of -1 is treated as no visible range, so nothing is sent.
                if (min == -1) return
                uploadImpression(min, max)

                // The reported range is stored back as the listener's min and max, which the
                // delayed first report also checks.
                sendLogOnScrollListener.setMin(min)
                sendLogOnScrollListener.setMax(max)
            }
        }

        // Every bind ends with the flag cleared, so a later rebind logs only if the Status is
        // flagged again.
        status.setUploadLog(false)
    }

    private fun initRecyclerView(item: StoreButtonData) {
        val adapter = binding.rvGoods.adapter
        // Setup runs only while rvGoods has no adapter; later calls reuse the adapter,
        // layoutManager and listener created here.
        if (adapter == null) {
            this.adapter = TrendStoreGoodsAdapter(binding.root.context, recyclerListener)
            binding.rvGoods.adapter = this.adapter
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.rvGoods.layoutManager = layoutManager

            // Keeps a second decoration from being added if rvGoods already carries one.
            if (binding.rvGoods.itemDecorationCount == 0)
                binding.rvGoods.addItemDecoration(this.adapter.getItemDecoration())

            sendLogOnScrollListener = object : SendLogOnScrollListener(layoutManager) {
                override fun onSendLogs(min: Int, max: Int) {
                    uploadImpression(min, max)
                }
            }.apply { setHorizontal(true) }
            binding.rvGoods.addOnScrollListener(sendLogOnScrollListener)

        }

        // The old goods are cleared and the list returns to the start, because setDataOfItems
        // appends to the existing items rather than replacing them.
        this.adapter.clearItems()
        binding.rvGoods.scrollToPosition(0)


        this.adapter.setDataOfItems(item.selectedStore.goods)
    }

    class TrendStoreGoodsAdapter(
        context: Context,
        recyclerListener: RecyclerListener,
    ) : CommonGoodsRecyclerAdapter(context, null, recyclerListener) {

        /**
         * Wraps each StoreItem2 in a ClickedItem with the fixed code 628 and appends it, so
         * callers must clear the list first to avoid duplicates.
         */
        fun setDataOfItems(goodsList: List<StoreItem2>) {
            val items = ArrayList<ClickedItem>()
            for (goods in goodsList) {
                items.add(ClickedItem(628, goods))
            }

            dataOfItems.addAll(items)
            this.notifyDataSetChanged()
        }

        override fun getMySpanSizeLookup(): GridLayoutManager.SpanSizeLookup? {
            return null
        }

        /**
         * Horizontal decoration with a 16dp margin and 8dp spacing between goods.
         */
        override fun getItemDecoration(): RecyclerView.ItemDecoration {
            return LinearItemDecoration.Builder()
                .setHorizontal()
                .setMargin(16.toPx())
                .setItemSpacing(8.toPx())
                .build()
        }
    }

    internal fun setRecyclerListener(listener: RecyclerListener) {
        recyclerListener = listener
    }

    private fun uploadImpressionFirstLoad() {
        // Waits 400 ms, bound to the binding's lifecycle owner, before reading the visible range
        // of the freshly loaded list.
        postDelayWithLifeCycleOnViewHolder(400, binding.lifecycleOwner) {
            if (!this@SomeTrendByStoreGoodsViewHolder::sendLogOnScrollListener.isInitialized) return@postDelayWithLifeCycleOnViewHolder

            sendLogOnScrollListener.apply {
                // If min is no longer -1, a range has been recorded since the reset, so the
                // delayed report is skipped.
                if (this.min != -1) return@postDelayWithLifeCycleOnViewHolder
            }
            val minPos = sendLogOnScrollListener.currentMin
            val maxPos = sendLogOnScrollListener.currentMax
            if (minPos == -1) return@postDelayWithLifeCycleOnViewHolder
            uploadImpression(minPos, maxPos)
            sendLogOnScrollListener.setMin(minPos)
            sendLogOnScrollListener.setMax(maxPos)
        }
    }

    private fun uploadImpression(exposeMin: Int, exposeMax: Int) {
        // Nothing can be reported before the adapter exists.
        if (!this::adapter.isInitialized) return

        val items = adapter.dataOfItems
        // The goods selected by itemsInRange between exposeMin and exposeMax are sent as an
        // ItemList7 under event 500.
        this@SomeTrendByStoreGoodsViewHolder.onViewClick(
            500,
            extraObject = ItemList7(items.itemsInRange(exposeMin, exposeMax)))

    }
}
