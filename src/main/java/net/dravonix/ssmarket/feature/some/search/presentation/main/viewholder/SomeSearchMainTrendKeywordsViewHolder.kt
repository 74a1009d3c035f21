/*
 * Renders one search-result row: a Compose chip strip of trend keywords above a horizontal goods
 * list for the selected keyword, which ends in a keyword-search item. setDataOnView reads a Status
 * whose obj holds the RemoteBinder, collapses the row when it is absent, and builds the chips and
 * list only on the first successful bind. A SendLogOnScrollListener and a delayed first-load check
 * both report visible positions to uploadImpression, which sends the exposed goods through
 * onViewClick. setRecyclerListener must be called before the first bind that reaches
 * initGoodsItems, because the adapter is built from that lateinit field.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.AppUtils
import app.network.ItemList7
import app.network.RemoteBinder
import app.network.StoreItem2
import common.TrendKeywordChips
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemMediumSimpleViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.LinearItemDecoration
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl100x100
import net.dravonix.ssmarket.feature.some.search.databinding.ViewholderSomeSearchMainTrendKeywordsBinding

class SomeSearchMainTrendKeywordsViewHolder(view: View) :
    ViewHolderGeneralAbstract<ViewholderSomeSearchMainTrendKeywordsBinding>(view) {

    /**
     * Status from the latest bind; its isViewHolderSuccessDone and isUploadLog flags carry state
     * between binds.
     */
    private var status: Status? = null

    private lateinit var adapter: TrendKeywordGoodsAdapter

    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Created only inside initGoodsItems, so every later read assumes a list has been built at
     * least once.
     */
    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener

    override fun setDataOnView(items: ArrayList<TypedValue2>, item: TypedValue2, position: Int) {
        val st = (item.obj as Status).also {
            status = it
        }

        // Collapse the item while there is no trend keyword data
        val gp = st.obj as? RemoteBinder ?: run {
            // Collapses the row to a height of 1 while the Status has no RemoteBinder.
            binding.layoutContainer.updateLayoutParams { this.height = 1 }
            return
        }
        binding.layoutContainer.updateLayoutParams { this.height = ViewGroup.LayoutParams.WRAP_CONTENT }

        // An empty binder keeps the expanded height but returns before the done and upload flags
        // change.
        if (gp == RemoteBinder.empty()) return

        // The chip row and goods list are rebuilt only on the first bind of this Status or of this
        // holder; other rebinds skip straight to the impression check, so scroll position and chip
        // state survive a rebind.
        if (!status!!.isViewHolderSuccessDone || binding.rvGoods.adapter == null) {
            // Picks the goods for the selected keyword, e.g. keywords [a, b, c] with b selected
            // gives sections[1].goods; an unknown keyword falls back to the first section, and no
            // sections gives an empty list.
            val goodsItems: List<StoreItem2> = gp.sections.let { sections ->
                val keywords = sections.map { it.keyword }
                val selectedIndex = keywords.indexOf(gp.selectedKeyword)
                if (selectedIndex != -1) {
                    sections[selectedIndex].goods
                } else {
                    sections.firstOrNull()?.goods ?: listOf()
                }
            }

            initTrendKeywordChips(gp)
            initGoodsItems(goodsItems, gp.selectedKeyword)

            // Clears the logged range so the previous list's positions do not carry over into the
            // new one.
            sendLogOnScrollListener.resetMinAndMax()

            uploadImpressionFirstLoad()
        }

        // Later rebinds with this Status skip the rebuild above and only run the impression check
        // below.
        status!!.isViewHolderSuccessDone = true

        if (items.isNotEmpty()) {
            // When the flag is set, the currently visible range is logged once and stored in the
            // listener as already sent.
            if (status!!.isUploadLog) {
                val min = sendLogOnScrollListener.getCurrentMin()
                val max = sendLogOnScrollListener.getCurrentMax()
                // Returning here skips the reset below, so isUploadLog stays true until a bind
                // finds visible items.
                if (min == RecyclerView.NO_POSITION) return

                uploadImpression(min, max)

                sendLogOnScrollListener.min = min
                sendLogOnScrollListener.max = max
            }
        }

        status!!.isUploadLog = false
    }

    private fun initTrendKeywordChips(gp: RemoteBinder) {
        binding.cvChips.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // remember(gp) recomputes these values only when a different binder is bound.
            val keywords by remember(gp) { derivedStateOf { gp.sections.map { it.keyword } } }
            val selectedKeywordIndex by remember(gp) {
                // Falls back to chip 0, matching the goods fallback in setDataOnView.
                derivedStateOf { keywords.indexOf(gp.selectedKeyword).takeIf { it != -1 } ?: 0 }
            }
            val keywordImages by remember(gp) {
                // Each section needs at least one goods item, since first() throws on an empty
                // list.
                derivedStateOf { gp.sections.map { it.goods.first().imageUrl.toResizedImageUrl100x100() } }
            }

            TrendKeywordChips(
                keywords = keywords,
                keywordImages = keywordImages,
                modifier = Modifier.fillMaxWidth(),
                selectedKeywordIndex = selectedKeywordIndex,
                onKeywordChipClick = { index ->
                    onViewClick(EVENT_TYPE_KEYWORD_CHIP_CLICK, index + 1, keywords[index])
                }
            )
        }
    }

    private fun initGoodsItems(goodsList: List<StoreItem2>, keyword: String) {

        // Adapter, layout manager, decoration and scroll listener are created once per holder and
        // reused for later keyword lists.
        if (binding.rvGoods.adapter == null) {
            adapter = TrendKeywordGoodsAdapter(binding.root.context, recyclerListener)
            binding.rvGoods.adapter = adapter

            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.rvGoods.layoutManager = layoutManager

            if (binding.rvGoods.itemDecorationCount == 0) {
                binding.rvGoods.addItemDecoration(adapter.getItemDecoration())
            }

            sendLogOnScrollListener = object : SendLogOnScrollListener(layoutManager) {
                override fun onSendLogs(min: Int, max: Int) {
                    uploadImpression(min, max)
                }
            }.apply {
                isHorizontal = true
            }

            binding.rvGoods.addOnScrollListener(sendLogOnScrollListener)
        }

        // setDataOfItems appends, so the old keyword's items must be cleared first; scrolling to 0
        // starts the new list at its first item.
        adapter.clearItems()

        binding.rvGoods.scrollToPosition(0)
        adapter.setDataOfItems(goodsList, keyword)
    }

    private lateinit var recyclerListener: RecyclerListener
    fun setRecyclerListener(recyclerListener: RecyclerListener) {
        this.recyclerListener = recyclerListener
    }

    private fun uploadImpressionFirstLoad() {
        // Runs 400 ms later under the holder's lifecycle owner and does nothing if a range was
        // already stored, so the same items are not logged twice.
        postDelayWithLifeCycleOnViewHolder(400, binding.lifecycleOwner) {
            if (sendLogOnScrollListener.min != RecyclerView.NO_POSITION) return@postDelayWithLifeCycleOnViewHolder

            val min = sendLogOnScrollListener.getCurrentMin()
            val max = sendLogOnScrollListener.getCurrentMax()
            if (min == RecyclerView.NO_POSITION) return@postDelayWithLifeCycleOnViewHolder

            uploadImpression(min, max)

            sendLogOnScrollListener.min = min
            sendLogOnScrollListener.max = max
        }
    }

    private fun uploadImpression(impressionMin: Int, impressionMax: Int) {
        // Clamps the range to the list, e.g. min -1, max 10 with 6 items gives subList(0, 6); the
        // trailing keyword item holds a String and is dropped by filterIsInstance.
        val exposedItems = adapter.dataOfItems.subList(maxOf(impressionMin, 0), minOf(impressionMax + 1, adapter.dataOfItems.size))
            .map { it.obj }
            .filterIsInstance<StoreItem2>()

        // The exposed goods are wrapped in ItemList7 and sent with event type 500.
        onViewClick(500, extraObject = ItemList7(ArrayList(exposedItems)))
    }

    companion object {
        const val EVENT_TYPE_KEYWORD_CHIP_CLICK = 0
    }

    /**
     * Goods use view type 628 with the medium simple goods holder, and the final item uses
     * TYPE_TREND_KEYWORD_SEARCH; both inflate the compose container layout.
     */
    class TrendKeywordGoodsAdapter constructor(context: Context, recyclerListener: RecyclerListener) : CommonGoodsRecyclerAdapter(context, null, recyclerListener) {

        init {
            manager.addType(628, net.dravonix.ssmarket.core.ui.recyclerview.R.layout.viewholder_compose_container, CommonGoodsItemMediumSimpleViewHolder::class.java)
            manager.addType(TYPE_TREND_KEYWORD_SEARCH, net.dravonix.ssmarket.core.ui.recyclerview.R.layout.viewholder_compose_container, SomeSearchMainTrendKeywordSearchViewHolder::class.java)
        }

        override fun onPreBindViewHolder(holder: ViewHolderGeneralAbstract<*>, position: Int) {
            when (holder) {
                is CommonGoodsItemMediumSimpleViewHolder -> {
                    // Hides the store name on every goods card before it binds.
                    holder.isStoreNameVisible = false
                }
            }
        }

        fun setDataOfItems(goodsList: List<StoreItem2>, keyword: String) {
            val items = ArrayList<TypedValue2>()
            goodsList.forEach {
                items.add(TypedValue2(628, it))
            }
            // Three goods produce four items, the last carrying the keyword for the search item.
            items += TypedValue2(TYPE_TREND_KEYWORD_SEARCH, keyword)

            dataOfItems += items
            // Refreshes the whole list after the append.
            notifyDataSetChanged()
        }

        override fun getMySpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
            // Each item takes a single span.
            return SingleSpanSizeLookup()
        }

        override fun getItemDecoration(): RecyclerView.ItemDecoration {
            // Adds spacing of AppUtils.toPx(8) between items along the horizontal axis.
            return LinearItemDecoration.Builder()
                .setHorizontal()
                .setItemSpacing(AppUtils.toPx(8))
                .build()
        }

        companion object {
            const val TYPE_TREND_KEYWORD_SEARCH = 100
        }
    }
}
