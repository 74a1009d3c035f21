/*
 * Binds a trend-keyword section whose item wraps a Status carrying TrendKeywordsData, driving a
 * Compose chip row, a horizontal goods RecyclerView and a Compose search button. setDataOnView
 * shrinks the content when the payload is missing. Otherwise it builds the three parts once per
 * Status or holder, then reports which goods are visible. Visible-goods reports go out through
 * onViewClick with type 500 from three paths: a delayed first-load check, a bind that the Status
 * flags for logging, and the scroll listener. setRecyclerListener must run before the first full
 * bind, because the goods adapter is built with that listener.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import composeRuntime.DensityUtils
import x.GoodsItem
import composeRuntime.KeywordSearchButton
import x.RecyclerItem
import composeRuntime.TrendKeywordsData
import composeRuntime.fillWidth
import composeRuntime.formattedString
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemMediumSimpleViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.LinearItemDecoration
import net.dravonix.ssmarket.core.utils.analytics.model.ViewHolderImpression
import net.dravonix.ssmarket.core.utils.analytics.model.toExposeListFromItemForRecycler
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.feature.some.search.databinding.ViewholderSomeSearchMainTrendKeywordsBinding
import x.Mc
import x.write

class TrendKeywordsViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeSearchMainTrendKeywordsBinding>(itemView) {

    companion object {
        const val EVENT_TYPE_KEYWORD_CHIP_CLICK = 0
        const val EVENT_TYPE_KEYWORD_SEARCH_CLICK = 1
    }

    /**
     * Created together with layoutManager and sendLogOnScrollListener the first time the goods
     * RecyclerView has no adapter; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TrendKeywordGoodsAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Assigned only through setRecyclerListener and read when the goods adapter is first created.
     */
    private lateinit var recyclerListener: RecyclerListener
    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener

    private var status: Status? = null

    override fun setDataOnView(list: ArrayList<RecyclerItem>, item: RecyclerItem, position: Int) {
        // The cast is unchecked, so an item whose obj is not a Status throws ClassCastException.
        status = item.obj as Status
        val data = status?.obj as? TrendKeywordsData
        if (data == null) {
            // A missing payload leaves the content one pixel tall; because holders are reused, the
            // next bind with data must restore WRAP_CONTENT.
            binding.contentLayout.layoutParams = binding.contentLayout.layoutParams.apply {
                height = 1
            }
            return
        } else {
            binding.contentLayout.layoutParams = binding.contentLayout.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // A payload equal to the empty data keeps wrap-content height but skips building and
        // logging, so whatever was built earlier stays on screen.
        if (data == TrendKeywordsData.emptyData()) return
        // The chips, goods list and search button are built only on the first bind of a given
        // Status or of this holder. The flag on line 76 makes later binds skip this block and only
        // refresh impressions.
        if (!status!!.isViewHolderSuccessDone || binding.goodsRecycler.adapter == null) {
            // Picks the goods of the selected keyword's group. For groups [a, b, c], selectedKey b
            // gives index 1 and b's goods. An unknown key gives -1 and falls back to a's goods,
            // and no groups at all gives an empty list.
            val goodsData = data.keywordGroups.map { it.keyword }.indexOf(data.selectedKey)
                .let {
                    if (it != -1)
                        data.keywordGroups[it].goods
                    else
                        data.keywordGroups.firstOrNull()?.goods
                } ?: emptyList()
            initTrendKeywordChips(data)
            initGoodsItems(goodsData)
            initDirectKeywordSearchButton(data.selectedKey)
            // Clears the listener's recorded range before the delayed first-load check, which does
            // nothing once min is no longer -1.
            sendLogOnScrollListener.resetMinAndMax()
            uploadImpressionFirstLoad()
        }
        status!!.isViewHolderSuccessDone = true
        // When the Status asks for logging, the visible range is reported and stored in the
        // listener, so the scroll listener and the delayed first-load check both work from this
        // range.
        if (list.size > 0 && status!!.isUploadLog) {
            val first = layoutManager.findFirstVisibleItemPosition()
            val last = layoutManager.findLastVisibleItemPosition()
            // -1 means no goods item is visible yet. Returning here also skips the isUploadLog
            // reset below, so the next bind tries again.
            if (first == -1) return
            uploadImpression(first, last)
            sendLogOnScrollListener.apply {
                min = first
                max = last
            }
        }
        status!!.isUploadLog = false
    }

    private fun initTrendKeywordChips(data: TrendKeywordsData) {
        binding.keywordChips.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            TrendKeywordsComposable(data, this@TrendKeywordsViewHolder)
        }
    }

    private fun initGoodsItems(goodsList: List<GoodsItem>) {
        // The adapter, layout manager and scroll listener are created once per holder; later calls
        // only replace the items.
        if (binding.goodsRecycler.adapter == null) {
            adapter = TrendKeywordGoodsAdapter(binding.root.context, recyclerListener)
            binding.goodsRecycler.adapter = adapter

            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.goodsRecycler.layoutManager = layoutManager
            // Adding the decoration only when none exists keeps spacing from stacking when the
            // holder is rebound.
            if (binding.goodsRecycler.itemDecorationCount == 0) {
                binding.goodsRecycler.addItemDecoration(adapter.getItemDecoration())
            }

            sendLogOnScrollListener = object : SendLogOnScrollListener(layoutManager) {
                override fun onSendLogs(min: Int, max: Int) {
                    uploadImpression(min, max)
                }
            }
            sendLogOnScrollListener.setHorizontal(true)
            binding.goodsRecycler.addOnScrollListener(sendLogOnScrollListener)
        }
        // Clearing and scrolling to the start before adding makes a newly chosen keyword's goods
        // begin at the first item.
        adapter.clearItems()
        binding.goodsRecycler.scrollToPosition(0)
        adapter.setDataOfItems(goodsList)
    }

    private fun initDirectKeywordSearchButton(keyword: String) {
        binding.searchButton.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // An empty keyword composes nothing, so no search button appears.
            if (keyword.isNotEmpty()) {
                val modifier = Mc.fillWidth().write(DensityUtils(16.0f))
                val text = formattedString(R.string.loc_search_6, keyword)
                KeywordSearchButton(
                    {
                        onViewClick(
                            type = EVENT_TYPE_KEYWORD_SEARCH_CLICK,
                            anyData = keyword
                        )
                    },
                    text,
                    modifier
                )
            }
        }
    }

    /**
     * Must be called before the first full bind, since initGoodsItems passes this listener to the
     * new adapter.
     */
    fun setRecyclerListener(listener: RecyclerListener) {
        recyclerListener = listener
    }

    /**
     * Registers only view type 628, and setDataOfItems wraps every goods item with that type.
     */
    class TrendKeywordGoodsAdapter(
        context: Context,
        recyclerListener: RecyclerListener
    ) : CommonGoodsRecyclerAdapter(context, null, recyclerListener) {

        init {
            // 628: view type of the medium simple goods item
            manager.addType(
                628,
                R.layout.some_common_goods_item_medium_simple,
                CommonGoodsItemMediumSimpleViewHolder::class.java
            )
        }

        /**
         * Runs before each bind so every medium simple goods item hides its store name.
         */
        override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
            if (viewHolder is CommonGoodsItemMediumSimpleViewHolder) {
                viewHolder.setShowStoreName(isShow = false)
            }
        }

        /**
         * Appends rather than replaces, so callers clear the items first, as initGoodsItems does.
         */
        fun setDataOfItems(goodsList: List<GoodsItem>) {
            dataOfItems.addAll(goodsList.map { item -> RecyclerItem(628, item) })
            notifyDataSetChanged()
        }

        /**
         * Every position takes a single span.
         */
        public override fun getMySpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
            return SingleSpanSizeLookup()
        }

        public override fun getItemDecoration(): RecyclerView.ItemDecoration {
            // Spaces the horizontal items 8dp apart.
            return LinearItemDecoration.Builder().setHorizontal().setItemSpacing(8.dpToPx).build()
        }

        class SingleSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
    }

    /**
     * After 400 ms, bound to the lifecycle owner, logs the visible range only if nothing has been
     * recorded yet (min still -1), so a range already reported on bind or scroll is not sent
     * twice.
     */
    private fun uploadImpressionFirstLoad() {
        postDelayWithLifeCycleOnViewHolder(400, binding.lifecycleOwner) {
            if (sendLogOnScrollListener.min != -1) return@postDelayWithLifeCycleOnViewHolder
            val min: Int = sendLogOnScrollListener.currentMin
            val max: Int = sendLogOnScrollListener.currentMax
            // currentMin of -1 means no item is visible, so nothing is sent and min stays -1.
            if (min == -1) return@postDelayWithLifeCycleOnViewHolder
            uploadImpression(min, max)
            sendLogOnScrollListener.min = min
            sendLogOnScrollListener.max = max
        }
    }

    /**
     * Builds the exposure list from the adapter's items between the two positions and sends it up
     * as event type 500.
     */
    private fun uploadImpression(exposeMin: Int, exposeMax: Int) {
        // 500: impression event for the visible goods range
        onViewClick(
            type = 500,
            anyData = ViewHolderImpression(
                toExposeListFromItemForRecycler(
                    adapter!!.dataOfItems, exposeMin, exposeMax
                )
            )
        )
    }
}
