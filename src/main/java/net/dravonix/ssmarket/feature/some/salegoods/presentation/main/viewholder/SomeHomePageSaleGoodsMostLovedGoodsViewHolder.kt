/*
 * Shows a horizontal list of most-loved goods inside a home page row and reports which goods were
 * seen. Each bind unwraps a Status holding a ChipConfig and sizes the row by the loading state. It
 * also fills the inner adapter once per Status when loading succeeds. The adapter, layout manager
 * and ScrollLogListener are created once and reused. The listener is registered only while the
 * view is attached and calls uploadImpression with the visible range. Impressions go out as event
 * 500, once right after a bind that has the Status log flag set and again as scrolling reveals
 * items.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.ChipConfig
import app.network.ItemList7
import app.network.AppUtils
import app.network.itemsInRange
import app.network.Status2
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.salegoods.databinding.ViewholderSomeHomePageSaleGoodsMostLovedGoodsBinding
import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.adapter.SomeHomePageSaleGoodsMostLovedGoodsAdapter

class SomeHomePageSaleGoodsMostLovedGoodsViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeHomePageSaleGoodsMostLovedGoodsBinding>(itemView) {

    private lateinit var status: Status

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val context = binding.root.context
        // The adapter is built on the first bind only and reused afterwards, so setAdapterListener
        // must run before then or the !! throws.
        if (adapter == null) {
            adapter = SomeHomePageSaleGoodsMostLovedGoodsAdapter(context, null, recyclerListener!!)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.addItemDecoration(adapter!!.getItemDecoration())
        }
        // The bound item must wrap a Status whose obj is a ChipConfig, or these casts throw
        // ClassCastException.
        status = itemForRecycler.obj as Status
        val chipConfig: ChipConfig = status.obj as ChipConfig
        val lp: ViewGroup.LayoutParams = binding.root.layoutParams
        // Heights are reset to wrap content on every bind because a recycled holder may still
        // carry the 1 dp collapse or the loading height from another item.
        lp.height = FrameLayout.LayoutParams.WRAP_CONTENT
        val lp2: ViewGroup.LayoutParams = binding.recyclerView.layoutParams
        lp2.height = FrameLayout.LayoutParams.WRAP_CONTENT
        when (chipConfig.status) {
            Status2.Loading -> {
                // 로딩 중 목록 높이를 미리 확보
                binding.recyclerView.layoutParams.height = (215.5f * context.resources.displayMetrics.density).toInt()
                binding.spinKitView.visibility = View.VISIBLE
                adapter?.clearItems()
            }
            Status2.Ready -> {
                binding.spinKitView.visibility = View.GONE
                if (chipConfig.result.outputItems.isNotEmpty()) {
                    // The done flag lives on the Status, so rebinding the same Status skips
                    // resubmitting items, while a new Status loads them again.
                    if (!status.isViewHolderSuccessDone) {
                        adapter?.setDataOfItems(chipConfig.result.outputItems)
                        status.isViewHolderSuccessDone = true
                    }
                } else {
                    // chipConfig is still valid and pass data but just item is zero : force to hide
                    binding.root.layoutParams.height = AppUtils.dpToPx(1)
                }
            }
            is Status2.Failure -> {
                binding.spinKitView.visibility = View.GONE
                // Failure hides the row by shrinking it to 1 dp.
                binding.root.layoutParams.height = AppUtils.dpToPx(1)
            }
        }
        // After Loading clears the items the count is 0, so no impression is sent for an empty
        // list.
        if (adapter?.itemCount != 0 && status.isUploadLog) {
            // 로그 전송
            binding.recyclerView.post {
                // Posting waits until the list has laid out its items so the visible range can be
                // read; a min of -1 is treated as nothing visible and skips the upload.
                val currentMin = sendLogOnScrollListener.getCurrentMin()
                val currentMax = sendLogOnScrollListener.getCurrentMax()
                if (currentMin == -1) return@post
                uploadImpression(currentMin, currentMax)
                // Seeds the scroll listener with the range just uploaded.
                sendLogOnScrollListener.min = currentMin
                sendLogOnScrollListener.max = currentMax
            }
        }
        // Cleared on every bind so the immediate upload happens at most once per Status, whatever
        // happens later in the posted block.
        status.isUploadLog = false
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Registered only while attached so that a detached or recycled holder stops sending
        // scroll-based impressions.
        binding.recyclerView.addOnScrollListener(sendLogOnScrollListener)
    }

    override fun onViewDetached() {
        binding.recyclerView.removeOnScrollListener(sendLogOnScrollListener)
        super.onViewDetached()
    }

    /**
     * Must be called before the first setDataOnView, which passes this listener to the new
     * adapter.
     */
    fun setAdapterListener(recyclerListener: RecyclerListener) {
        this.recyclerListener = recyclerListener
        this.recyclerListener?.let { setListener(it) }
    }

    /**
     * One manager serves both the inner list and the scroll log listener, so both read the same
     * visible positions.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private var adapter: SomeHomePageSaleGoodsMostLovedGoodsAdapter? = null
    private var recyclerListener: RecyclerListener? = null
    private val sendLogOnScrollListener: ScrollLogListener by lazy {
        ScrollLogListener(this, layoutManager)
    }

    /**
     * Takes the adapter items between the two positions, wraps them in ItemList7 and hands them to
     * the owner as event 500; the adapter must already exist.
     */
    internal fun uploadImpression(exposeMin: Int, exposeMax: Int) {
        val items = adapter!!.dataOfItems.itemsInRange(exposeMin, exposeMax)
        val clickItem = ItemList7(items)
        onViewClick(500, extraObject = clickItem)
    }

}
