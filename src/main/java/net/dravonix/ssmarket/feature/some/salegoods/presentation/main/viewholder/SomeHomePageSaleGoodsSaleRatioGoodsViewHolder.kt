/*
 * Shows a horizontally scrolling two-row grid of goods inside a parent list row, driven by the
 * ChipUiState held in the row's Status. setDataOnView builds the inner adapter once, on the first
 * bind. On every bind it switches between loading, ready and failure views, and it hands items to
 * the adapter only the first time a Ready state is bound for that Status. Impressions go out
 * through onViewClick with event 500, both from the scroll listener while the holder is attached
 * and once after a bind when the Status asks for it. setAdapterListener must run before the first
 * bind.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.ChipUiState
import app.network.ItemList7
import app.network.Status2
import app.network.TypedValue2
import app.network.itemsInRange
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.salegoods.databinding.ViewholderSomeHomePageSaleGoodsSaleRatioGoodsBinding
import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.adapter.SomeHomePageSaleGoodsSaleRatioGoodsAdapter

class SomeHomePageSaleGoodsSaleRatioGoodsViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeHomePageSaleGoodsSaleRatioGoodsBinding>(itemView) {

    /**
     * Created on the first bind and reused for every later bind of this holder.
     */
    private var adapter: SomeHomePageSaleGoodsSaleRatioGoodsAdapter? = null
    /**
     * Replaced on each bind; its isViewHolderSuccessDone and isUploadLog flags are written back,
     * so they live with the row's data rather than with the recycled holder.
     */
    private lateinit var status: Status
    private var recyclerListener: RecyclerListener? = null

    private val layoutManager: GridLayoutManager by lazy {
        // Two spans in horizontal orientation give two rows of items that scroll sideways.
        GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Reports the visible index range through uploadImpression; lazy, so the same instance is both
     * added and removed.
     */
    private val sendLogOnScrollListener by lazy {
        object : SendLogOnScrollListener(layoutManager) {
            init {
                isHorizontal = true
            }

            override fun onSendLogs(exposeMin: Int, exposeMax: Int) {
                uploadImpression(exposeMin, exposeMax)
            }
        }
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Added on attach and removed on detach, so a holder that is off screen or recycled stops
        // reporting impressions.
        binding.recyclerView.addOnScrollListener(sendLogOnScrollListener)
    }

    override fun onViewDetached() {
        binding.recyclerView.removeOnScrollListener(sendLogOnScrollListener)
        super.onViewDetached()
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val binding = binding

        if (adapter == null) {
            // recyclerListener!! throws if setAdapterListener has not been called before this
            // first bind.
            adapter = SomeHomePageSaleGoodsSaleRatioGoodsAdapter(binding.root.context, null, recyclerListener!!)
            with(binding.recyclerView) {
                adapter = this@SomeHomePageSaleGoodsSaleRatioGoodsViewHolder.adapter
                layoutManager = this@SomeHomePageSaleGoodsSaleRatioGoodsViewHolder.layoutManager
                // Every item takes one of the two spans, so each column holds two items.
                this@SomeHomePageSaleGoodsSaleRatioGoodsViewHolder.layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return 1
                    }
                }
                // Added only inside the one-time setup, so rebinds do not stack decorations.
                addItemDecoration(this@SomeHomePageSaleGoodsSaleRatioGoodsViewHolder.adapter!!.getItemDecoration())
            }
        }

        status = itemForRecycler.obj as Status
        val chipState = status.obj as ChipUiState

        // Reset on each bind because an earlier failure with code -7 may have collapsed this
        // recycled row to height 1.
        binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        when (chipState.status) {
            Status2.Loading -> {
                // Clears earlier goods so no stale items remain while loading.
                adapter?.clearItems()
                setVisible(chipState.status)
            }
            Status2.Ready -> {
                setVisible(chipState.status)
                // Items are handed over once per Status; later rebinds of the same Status keep
                // whatever the adapter already holds.
                if (!status.isViewHolderSuccessDone) {
                    adapter?.setDataOfItems(chipState.result.outputItems)
                    status.isViewHolderSuccessDone = true
                }
            }
            is Status2.Failure -> {
                // Error code -7 collapses the row instead of showing the error
                if ((chipState.status as Status2.Failure).errorCode == -7) {
                    // The collapsed height stays until the next bind resets it to WRAP_CONTENT.
                    binding.root.layoutParams.height = 1
                } else {
                    setVisible(chipState.status)
                }
            }
        }

        // The post runs after the inner list has laid out, so the listener can read the visible
        // range; a min of -1 means no range is available yet, and nothing is sent.
        if (adapter?.itemCount != 0 && status.isUploadLog) {
            binding.recyclerView.post {
                val currentMin = sendLogOnScrollListener.getCurrentMin()
                val currentMax = sendLogOnScrollListener.getCurrentMax()
                if (currentMin == -1) return@post

                uploadImpression(currentMin, currentMax)
                // The range just reported is stored in the listener's min and max.
                sendLogOnScrollListener.min = currentMin
                sendLogOnScrollListener.max = currentMax
            }
        }
        // Cleared on every bind, so this posted upload happens at most once per Status.
        status.isUploadLog = false
    }

    /**
     * Keeps the listener for creating the adapter and also hands it to the base class.
     */
    fun setAdapterListener(listener: RecyclerListener) {
        recyclerListener = listener
        setListener(listener)
    }

    private fun uploadImpression(exposeMin: Int, exposeMax: Int) {
        // adapter!! requires that a bind has already created the adapter; the slice of visible
        // goods is wrapped in ItemList7 and sent as event 500.
        val itemList = adapter!!.dataOfItems.itemsInRange(exposeMin, exposeMax)
        onViewClick(500, extraObject = ItemList7(itemList))
    }

    /**
     * Loading shows the overlay with its spinner, Ready hides the whole overlay, and Failure keeps
     * the overlay but swaps the spinner for the error message.
     */
    private fun setVisible(state: Status2) {
        with(binding) {
            when (state) {
                Status2.Loading -> {
                    loadingLayout.visibility = View.VISIBLE
                    loadingView.visibility = View.VISIBLE
                    errorText.visibility = View.GONE
                }
                Status2.Ready -> {
                    loadingLayout.visibility = View.GONE
                    loadingView.visibility = View.GONE
                    errorText.visibility = View.GONE
                }
                is Status2.Failure -> {
                    loadingLayout.visibility = View.VISIBLE
                    loadingView.visibility = View.GONE
                    errorText.visibility = View.VISIBLE
                    errorText.text = state.message
                }
            }
        }
    }
}
