/*
 * Shows a store's best-goods section as a horizontal, snapping strip of product cards in a
 * RecyclerView row. Each bind reads a Status whose obj is a ResultWrapper<PageResult> and switches
 * the section between loading, list, retry and collapsed states, with setVisible choosing the
 * visible children. initBinding must run before setDataOnView, because it creates the adapter,
 * layout manager and scroll listener that binding uses. Card clicks, retries, hit-count requests
 * and impression logs all leave through onViewClick.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import common.GravitySnapHelper
import common.ItemList
import app.network.PageResult
import app.ResourceIds.StringIds
import app.network.ResultWrapper
import common.StoreItem
import android.util.TypedValue
import common.dp
import common.sliceItems
import common.str
import net.dravonix.ssmarket.core.ui.domestoreinfo.top30.StoreTop30GoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.storehome.databinding.SomeStoreHomeBestGoodFragmentBinding

class SomeStoreHomeBestGoodViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeStoreHomeBestGoodFragmentBinding>(itemView) {

    private lateinit var adapter: StoreTop30GoodsRecyclerAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Height the container had before being collapsed to 1dp. It stays null until the first
     * collapse and is stored only once, so a later collapse never saves 1dp as the original.
     */
    private var containerHeight: Int? = null

    /**
     * Tracks which positions of the strip are visible; bind reads its currentMin and currentMax,
     * then writes them back to min and max after an upload.
     */
    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener

    override fun setDataOnView(
        items: ArrayList<TypedValue>,
        itemForRecycler: TypedValue,
        position: Int,
    ) {
        val fr = itemForRecycler.obj as Status
        // A section collapsed by an earlier bind gets its height back before any state is shown.
        containerHeight?.let {
            binding.containerLayout.layoutParams.height = it
            binding.containerLayout.requestLayout()
        }
        when (val r = fr.obj as ResultWrapper<PageResult>) {
            ResultWrapper.Loading -> {
                setVisible(r, null)
                adapter.clearItems()
            }

            is ResultWrapper.Success -> {
                // The flag lives on the shared Status, so a rebind of the same result skips
                // resetting the page and the adapter data.
                if (!fr.isViewHolderSuccessDone) {
                    val itemList = r.data
                    itemList.resetPage(0)

                    // Fewer than five goods hides the section. For example, 3 items shrink the
                    // container to 1dp and return early, leaving isViewHolderSuccessDone and
                    // isUploadLog unchanged, so the next bind runs this check again.
                    if (itemList.items().size < 5) {
                        if (containerHeight == null) containerHeight = binding.containerLayout.layoutParams.height
                        binding.containerLayout.layoutParams.height = 1.dp
                        return
                    } else {
                        setVisible(r, null)
                        adapter.setDataOfItems(itemList.items())
                        binding.titleText.text =
                            str(StringIds.loc_text_880)
                    }
                }

                fr.isViewHolderSuccessDone = true
            }

            is ResultWrapper.Failure -> {
                setVisible(r, r.data.meta.message)
            }
        }

        if (items.isNotEmpty()) {
            // A pending log sends an impression for the range already on screen. A -1 bound means
            // the listener has no range yet, so the return keeps isUploadLog set for a later bind.
            if (fr.isUploadLog) {
                val currentMin = sendLogOnScrollListener.currentMin
                val currentMax = sendLogOnScrollListener.currentMax
                if (currentMin == -1 || currentMax == -1) return
                uploadImpression(currentMin, currentMax)
                sendLogOnScrollListener.min = currentMin
                sendLogOnScrollListener.max = currentMax
            }
        }

        fr.isUploadLog = false
    }

    override fun cleanUp() {
        // Removes every scroll listener on the strip, including the impression listener.
        binding.goodsRecyclerView.clearOnScrollListeners()
    }

    override fun initBinding() {
        initView()
    }

    private fun initView() {
        binding.apply {
            retryButton.setOnClickListener {
                onViewClick(EVENT_REFRESH)
            }

            adapter =
                StoreTop30GoodsRecyclerAdapter(
                    getContext(),
                    getGlideManager(),
                ) { pos ->
                    if (adapter.items.size == 0) return@StoreTop30GoodsRecyclerAdapter
                    // Positions at or past the end, for example after clearItems during Loading,
                    // are ignored rather than indexed.
                    if (adapter.items.size <= pos) return@StoreTop30GoodsRecyclerAdapter
                    val item = adapter.items[pos] as StoreItem
                    // The hit-count request goes out before the click event, which carries the
                    // StoreItem.
                    requestUpdateGoodsHitCount(item.goodsId().toString())
                    onViewClick(EVENT_CLICK_GOODS, arg1 = item)
                }

            layoutManager =
                LinearLayoutManager(
                    getContext(),
                ).apply {
                    orientation = RecyclerView.HORIZONTAL
                }
            ViewFlowerUtil.initRecyclerView(goodsRecyclerView, adapter, layoutManager)
            // Makes a card settle at the start edge when scrolling stops.
            val helper: SnapHelper = GravitySnapHelper(Gravity.START)

            sendLogOnScrollListener =
                object : SendLogOnScrollListener(layoutManager) {
                    override fun onSendLogs(
                        min: Int,
                        max: Int,
                    ) {
                        uploadImpression(min, max)
                    }
                }

            goodsRecyclerView.addOnScrollListener(sendLogOnScrollListener)

            helper.attachToRecyclerView(goodsRecyclerView)
        }
    }

    private fun requestUpdateGoodsHitCount(bgId: String) {
        // "123" sends 123L, while a non-numeric id such as "abc" becomes -1 and sends nothing. An
        // id that really is -1 is skipped too.
        val idLong = bgId.toLongOrNull() ?: -1
        if (idLong != -1L) {
            onViewClick(EVENT_REQUEST_UPDATE_GOODS_HIT_COUNT, arg1 = idLong)
        }
    }

    private fun uploadImpression(
        exposeMin: Int,
        exposeMax: Int,
    ) {
        val items = adapter.items
        // Sends event 500 with an ItemList of the adapter items that sliceItems takes for
        // exposeMin..exposeMax.
        onViewClick(500, arg1 = ItemList(sliceItems(items, exposeMin, exposeMax)))
    }

    private fun setVisible(
        type: ResultWrapper<PageResult>,
        msg: String?,
    ) {
        binding.apply {
            when (type) {
                is ResultWrapper.Success -> {
                    goodsRecyclerView.visibility = View.VISIBLE
                    placeholderLayout.visibility = View.GONE
                    loadingView.visibility = View.GONE
                    retryButton.visibility = View.GONE
                }

                ResultWrapper.Loading -> {
                    // Loading resets the title, and a bind with enough goods sets it again.
                    titleText.text =
                        str(StringIds.loc_text_880)
                    // INVISIBLE rather than GONE, so the list keeps its space while the
                    // placeholder shows.
                    goodsRecyclerView.visibility = View.INVISIBLE
                    placeholderLayout.visibility = View.VISIBLE
                    loadingView.visibility = View.VISIBLE
                    retryButton.visibility = View.GONE
                }

                is ResultWrapper.Failure -> {
                    goodsRecyclerView.visibility = View.INVISIBLE
                    placeholderLayout.visibility = View.VISIBLE
                    loadingView.visibility = View.GONE
                    retryButton.visibility = View.VISIBLE
                    retryButton.text = msg
                }
            }
        }
    }

    /**
     * Event codes for onViewClick: 0 with the clicked StoreItem, 1 for a retry, and 2 with the
     * goods id as a Long.
     */
    companion object {
        const val EVENT_REFRESH = 1

        const val EVENT_CLICK_GOODS = 0

        const val EVENT_REQUEST_UPDATE_GOODS_HIT_COUNT = 2
    }
}
