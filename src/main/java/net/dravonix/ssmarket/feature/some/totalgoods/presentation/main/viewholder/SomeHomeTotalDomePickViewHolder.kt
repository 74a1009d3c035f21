/*
 * Shows a horizontal row of goods from a search result inside a RecyclerView item, and collapses
 * the row to zero height while loading, on failure or when the result is empty. initBinding builds
 * the adapter, layout manager and scroll listener once. setDataOnView then reads a Status whose
 * obj is a ResultWrapper, numbers the goods and hands them to the adapter. On the first successful
 * bind it uploads impressions for the visible range. Later uploads come from the scroll listener.
 * Item clicks and the more button are both passed on through onViewClick with an event code.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.ItemList7
import app.network.ResultGetSearch
import app.network.ResultWrapper
import app.network.StoreItem2
import app.network.TypedValue2
import common.createImpressionLogs
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.ViewholderSomeHomePage1DomePickBinding
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.domepick.adapter.SomeHomePageTotalDomePickRecyclerAdapter

class SomeHomeTotalDomePickViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeHomePage1DomePickBinding>(itemView) {

    companion object {
        /**
         * Event codes passed to onViewClick; adapter clicks pass their own eventCode through
         * unchanged.
         */
        const val EVENT_CLICK_ITEM = 0
        const val EVENT_GO_TO_DOME_PICK_MORE = 1
        const val EVENT_GO_TO_DOME_PICK_SHORTCUT = 2
    }

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: SomeHomePageTotalDomePickRecyclerAdapter
    /**
     * Holds the last non-empty list given to the adapter, so impression logs index into the same
     * list the user sees; it stays empty until a Success with goods arrives.
     */
    private var items: ArrayList<StoreItem2> = arrayListOf()
    private lateinit var status : Status
    private lateinit var sendLogOnScrollListener : SendLogOnScrollListener

    /**
     * adapter is lateinit, so initBinding must have run before the view is attached or detached.
     */
    override fun onViewDetached() {
        adapter.enableMultiImage(false)
        super.onViewDetached()
    }

    override fun onViewAttached() {
        super.onViewAttached()
        adapter.enableMultiImage(true)
    }

    override fun initBinding() {
        val me = this
        // Starts collapsed; only a non-empty Success restores WRAP_CONTENT.
        binding.layoutContainer.layoutParams.height = 0
        adapter = SomeHomePageTotalDomePickRecyclerAdapter(context, object : RecyclerListener {
            override fun onViewClick(
                keyClass: Class<out ViewHolderGeneralAbstract<*>>,
                eventCode: Int,
                layoutPosition: Int,
                item: TypedValue2,
                index: Int,
                obj: Any?
            ) {
                // Keeps eventCode, index and obj from the adapter and drops layoutPosition and
                // item.
                me.onViewClick(eventCode, index, obj)
            }

            override fun fetch() {}
        })

        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding.recyclerView.also {
            it.adapter = adapter
            it.layoutManager = layoutManager
            // Each exposed range the listener reports becomes an impression upload for that range.
            sendLogOnScrollListener = object : SendLogOnScrollListener(layoutManager) {
                override fun onSendLogs(exposeMin: Int, exposeMax: Int) {
                    me.uploadImpression(exposeMin, exposeMax)
                }
            }.apply {
                setHorizontal(true)
            }

            it.addOnScrollListener(sendLogOnScrollListener)

            it.addItemDecoration(adapter.itemDecoration)
        }

        binding.btnMore.setOnClickListener {
            me.onViewClick(EVENT_GO_TO_DOME_PICK_MORE)
        }
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        val me = this
        // itemForRecycler.obj must be a Status and status.obj a ResultWrapper, or these casts
        // throw ClassCastException.
        status = itemForRecycler.obj as Status
        when (val wrapped = status.obj as ResultWrapper<*>) {
            ResultWrapper.Loading -> {
                binding.layoutContainer.layoutParams.height = 0
            }
            is ResultWrapper.Success -> {
                // Guards against renumbering and resetting the adapter when the same Status is
                // bound again.
                if (status.isViewHolderSuccessDone.not()) {
                    (wrapped.data as ResultGetSearch).outputItems.let {
                        if (it.size > 0) {
                            binding.layoutContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            // Numbers from 1, so three goods get goodsIndex 1, 2 and 3.
                            it.forEachIndexed { index, goodsItem ->
                                val newIndex = index + 1
                                goodsItem.goodsIndex = newIndex
                                goodsItem.layoutType = "DTB"
                            }
                            adapter.setDataOfItems(it)
                            me.items = it
                        } else {
                            binding.layoutContainer.layoutParams.height = 0
                        }
                    }
                }

                // Set even for an empty result, so later binds of this Status skip the list
                // handling.
                status.isViewHolderSuccessDone = true

                if (me.items.isNotEmpty()) { // 만약 넘어오는 items 사이즈가 0이면 로그 쌓을 이유가 없음
                    // send logs which are visible
                    if (status.isUploadLog) { // 한번만 보내고 그 뒤에는 Scrolling에서 판단해서 발송
                        sendLogOnScrollListener.also {
                            val currentMin = it.currentMin
                            val currentMax = it.currentMax

                            // A currentMin of -1 means no visible range is known yet. This return
                            // leaves setDataOnView entirely, so isUploadLog stays true and the
                            // first upload is tried again on the next bind.
                            if (currentMin == -1) return
                            me.uploadImpression(currentMin, currentMax)

                            // Records the range just uploaded in the listener.
                            it.setMin(currentMin)
                            it.setMax(currentMax)
                        }
                    }
                }
                // From here on, only the scroll listener triggers impression uploads for this
                // Status.
                status.isUploadLog = false
            }
            is ResultWrapper.Failure -> {
                binding.layoutContainer.layoutParams.height = 0
            }
        }
    }

    private fun uploadImpression(exposeMin: Int, exposeMax: Int) {
        // Builds logs for positions exposeMin to exposeMax of items and sends them as an ItemList7
        // under event code 500 through the same onViewClick channel as clicks.
        onViewClick(500, obj = ItemList7(createImpressionLogs(items, exposeMin, exposeMax)))
    }

}
