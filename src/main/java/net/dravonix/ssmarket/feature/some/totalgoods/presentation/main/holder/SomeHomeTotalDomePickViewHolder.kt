/*
 * Shows a horizontally scrolling row of goods inside a home list and keeps its container at zero
 * height unless a success result brings at least one item. initBinding builds the adapter, the
 * horizontal layout manager and a scroll listener that reports the visible range as impressions.
 * setDataOnView unwraps a Status holding a ResultState, and its isViewHolderSuccessDone and
 * isUploadLog flags gate reloading the adapter and the one-off impression upload. Inner item
 * clicks and the more button both leave through onViewClick with event codes. The lateinit fields
 * are only assigned in initBinding, so it has to run before any other callback uses them.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import x.GoodsItem
import composeRuntime.GoodsResult
import x.RecyclerItem
import x.ResultState
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.utils.analytics.model.ViewHolderImpression
import net.dravonix.ssmarket.core.utils.analytics.model.toExposeList
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.SomeHomePage1DomePickBinding
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.domepick.adapter.SomeHomePageTotalDomePickRecyclerAdapter

class SomeHomeTotalDomePickViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeHomePage1DomePickBinding>(itemView) {
    /**
     * Holds the list last given to the adapter; impressions are built from it, and while it is
     * empty no impression is sent.
     */
    private var items = arrayListOf<GoodsItem>()
    /**
     * The flags live on this shared Status object, so they persist when the same row is bound
     * again.
     */
    private lateinit var status: Status

    override fun onViewAttached() {
        super.onViewAttached()
        // Multi-image display is on only while attached; the detach path turns it off before
        // calling super.
        adapter.enableMultiImage(true)
    }

    override fun onViewDetached() {
        adapter.enableMultiImage(false)
        super.onViewDetached()
    }

    override fun initBinding() {
        // Starts collapsed; only a success with items expands it.
        binding.layoutContainer.layoutParams.height = 0
        adapter = SomeHomePageTotalDomePickRecyclerAdapter(context, object : RecyclerListener {
            override fun onViewClick(
                viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
                event: Int,
                position: Int,
                item: RecyclerItem,
                subPosition: Int,
                data: Any?
            ) {
                // The inner holder class, position and item are dropped; only event, subPosition
                // and data are passed on.
                onViewClick(event, subPosition, data)
            }
            // Left empty, so this row never asks for more data.
            override fun fetch() {}
        })

        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager

        sendLogOnScrollListener = object : SendLogOnScrollListener(layoutManager) {
            override fun onSendLogs(min: Int, max: Int) {
                uploadImpression(min, max)
            }
        }.also {
            // Set to match the horizontal layout manager below.
            it.horizontal = true
        }
        binding.recyclerView.addOnScrollListener(sendLogOnScrollListener)
        binding.recyclerView.addItemDecoration(adapter.itemDecoration)

        binding.moreButton.setOnClickListener {
            onViewClick(EVENT_GO_TO_DOME_PICK_MORE)
        }
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // Both casts throw if the row object is not a Status wrapping a ResultState.
        status = itemForRecycler.obj as Status
        when(val state = status.obj as ResultState) {
            ResultState.EmptyState -> {
                binding.layoutContainer.layoutParams.height = 0
            }
            is ResultState.SuccessState -> {
                // Loads the adapter only on the first success for this Status, so rebinding the
                // same row does not reset it.
                if(status.isViewHolderSuccessDone.not()) {
                    val dataObj = state.data as GoodsResult
                    if(dataObj.outputItems.size > 0) {
                        binding.layoutContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        // Numbers items from 1, so three items get goodsIndex 1, 2 and 3.
                        dataObj.outputItems.forEachIndexed { index, item ->
                            item.goodsIndex = index + 1
                            item.layoutType = "DTB"
                        }
                        adapter.setDataOfItems(
                            dataObj.outputItems
                        )
                        this.items = dataObj.outputItems
                    } else {
                        binding.layoutContainer.layoutParams.height = 0
                    }
                }
                status.isViewHolderSuccessDone = true

                // When min is -1 the early return skips clearing isUploadLog, so the next bind
                // tries the upload again.
                if(this.items.isNotEmpty()) {
                    if(status.isUploadLog) {
                        val min = sendLogOnScrollListener.currentMin
                        val max = sendLogOnScrollListener.currentMax
                        // nothing visible yet
                        if(min == -1) return

                        uploadImpression(min, max)

                        // Stores the range just reported back on the listener.
                        sendLogOnScrollListener.min = min
                        sendLogOnScrollListener.max = max
                    }
                }
                // Cleared so that later binds of this row send no further impression.
                status.isUploadLog = false
            }
            is ResultState.ErrorState -> {
                binding.layoutContainer.layoutParams.height = 0
            }
        }
    }

    private fun uploadImpression(exposeMin: Int, exposeMax: Int) {
        // 500: impression log event
        onViewClick(500, data = ViewHolderImpression(toExposeList(items, exposeMin, exposeMax)))
    }

    private lateinit var adapter: SomeHomePageTotalDomePickRecyclerAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener

    companion object {
        const val EVENT_CLICK_ITEM = 0
        const val EVENT_GO_TO_DOME_PICK_MORE = 1
        const val EVENT_GO_TO_DOME_PICK_SHORTCUT = 2
    }

}
