/*
 * Shows a store's goods as a horizontally scrolling list inside one row of an outer list, and
 * reports which goods were seen. setDataOnView shrinks the row to 1 pixel when there is no data or
 * no goods. Otherwise it has initRecyclerView build the inner list and refill it. Impressions all
 * go through uploadImpression, called from the delayed first-load check, from setDataOnView, and
 * from the scroll listener. The listener's min and max hold the range already reported.
 * setRecyclerListener must run before the first bind with goods, because initRecyclerView hands
 * that lateinit listener to the adapter.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import x.GoodsItem
import x.RecyclerItem
import composeRuntime.StoreTrendData
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.LinearItemDecoration
import net.dravonix.ssmarket.core.utils.analytics.model.ViewHolderImpression
import net.dravonix.ssmarket.core.utils.analytics.model.toExposeListFromItemForRecycler
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByStoreGoodsBinding

class SomeTrendByStoreGoodsViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeTrendByStoreGoodsBinding>(itemView) {
    private lateinit var recyclerListener: RecyclerListener

    private lateinit var adapter: TrendStoreGoodsAdapter

    private lateinit var layoutManager: LinearLayoutManager

    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener

    private var boundItem: StoreTrendData? = null

    override fun initBinding() {
        // Starting height is 252 dp in pixels, used until the first bind sets 1 pixel or wrap
        // content.
        binding.container.layoutParams = binding.container.layoutParams.apply {
            height = getDpToPx(252)
        }
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The outer item must wrap a Status; any other obj throws ClassCastException here.
        val status = itemForRecycler.obj as Status
        // A safe cast, so a Status holding anything other than StoreTrendData gives null and the
        // row collapses.
        val item = status.obj as? StoreTrendData

        if (item == null || item.goodsList.isEmpty()) {
            binding.container.layoutParams = binding.container.layoutParams.apply {
                height = 1
            }

            return
        } else {
            binding.container.layoutParams = binding.container.layoutParams.apply {
                // Holders are recycled, so a row collapsed by an earlier empty bind has to get its
                // wrap-content height back.
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        // The inner list is rebuilt and the seen range reset on the first bind of this Status or
        // when this holder last showed other data; later binds of the same Status to the same
        // holder keep the scroll position and the stored range.
        if (!status.isViewHolderSuccessDone || boundItem !== item) {
            initRecyclerView(item)
            boundItem = item
            // Clearing the stored range lets goods of the new list be reported even at positions
            // reported for the old one.
            sendLogOnScrollListener.resetMinAndMax()
            if (items.isNotEmpty() && status.isUploadLog) {
                uploadImpressionFirstLoad()
            }
            // With the flag cleared here, the immediate report below is skipped on a rebuild and
            // only the delayed first-load check reports.
            status.isUploadLog = false
        }

        // Later binds of this same Status to this holder then skip the rebuild and keep the scroll
        // position.
        status.isViewHolderSuccessDone = true

        // 3. 현재 아이템 임프레션 쏜다
        if (items.isNotEmpty() && status.isUploadLog) {
            // These fields are only set inside initRecyclerView, so a bind that never reached it
            // stops here.
            if (!::layoutManager.isInitialized || !::sendLogOnScrollListener.isInitialized) return
            // 1) 현재 보이는 영역 중 가장 처음 위치를 가져옴
            val min = layoutManager.findFirstVisibleItemPosition()
            // 2) 현재 보이는 영역 중 가장 마지막 위치를 가져옴
            val max = layoutManager.findLastVisibleItemPosition()
            // 3) min 이 -1 이면 오류임. 스킵함.
            if (min == RecyclerView.NO_POSITION) return
            // 4) min ~ max 까지 아이템들에 대해 임프레션 이벤트 날린다
            uploadImpression(min, max)
            // 5) 스크롤 리스너에 저장해서 중복노출 방지되도록 함
            sendLogOnScrollListener.min = min
            sendLogOnScrollListener.max = max
        }

        // Clearing the flag after either path means one bind report per Status until other code
        // sets isUploadLog again.
        status.isUploadLog = false
    }

    private fun initRecyclerView(item: StoreTrendData) {
        // The adapter, layout manager, decoration and scroll listener are made once per holder;
        // recycled binds reuse them and only reload data.
        if (binding.recyclerView.adapter == null) {
            // 1. 어댑터 생성 및 설정
            adapter = TrendStoreGoodsAdapter(binding.root.context, recyclerListener)
            binding.recyclerView.adapter = adapter
            // 2. 레이아웃 매니저 생성 및 설정
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.layoutManager = layoutManager
            // 3. 아이템 데코레이션 추가
            if (binding.recyclerView.itemDecorationCount == 0) {
                // The count check keeps a reused RecyclerView from stacking a second decoration
                // and doubling the margins.
                binding.recyclerView.addItemDecoration(adapter.getItemDecoration())
            }
            // 4. 스크롤 리스너 생성 및 레이아웃 매니저 추가 and 가로 스크롤체크를 위해 true 임을 알려줌.
            sendLogOnScrollListener = object : SendLogOnScrollListener(layoutManager) {
                override fun onSendLogs(min: Int, max: Int) {
                    uploadImpression(min, max)
                }
            }
            sendLogOnScrollListener.setHorizontal(true)
            binding.recyclerView.addOnScrollListener(sendLogOnScrollListener)
        }

        // r. 리스트 초기화
        adapter.clearItems()
        // r. 스크롤 초기화
        binding.recyclerView.scrollToPosition(0)
        // r. 아이템 다시 세팅
        adapter.setDataOfItems(item.section.goodsList)
    }

    /**
     * Must be called before initRecyclerView; otherwise reading the lateinit listener throws
     * UninitializedPropertyAccessException.
     */
    internal fun setRecyclerListener(recyclerListener: RecyclerListener) {
        this.recyclerListener = recyclerListener
    }

    private fun uploadImpressionFirstLoad() {
        // After 400 ms, tied to the binding's lifecycle owner, the listener's current visible
        // range is read and reported.
        postDelayWithLifeCycleOnViewHolder(400, binding.lifecycleOwner) {
            if (!::sendLogOnScrollListener.isInitialized) return@postDelayWithLifeCycleOnViewHolder
            // A min already set means a scroll or the bind path reported first, so this check
            // stops to avoid a duplicate.
            if (sendLogOnScrollListener.min != RecyclerView.NO_POSITION) return@postDelayWithLifeCycleOnViewHolder

            val currentMin = sendLogOnScrollListener.currentMin
            val currentMax = sendLogOnScrollListener.currentMax

            if (currentMin == RecyclerView.NO_POSITION) return@postDelayWithLifeCycleOnViewHolder

            uploadImpression(currentMin, currentMax)

            // Storing the range keeps the scroll listener from reporting these positions again.
            sendLogOnScrollListener.min = currentMin
            sendLogOnScrollListener.max = currentMax
        }
    }

    private fun uploadImpression(exposeMin: Int, exposeMax: Int) {
        if (!::adapter.isInitialized) return
        // Builds the expose list from adapter items exposeMin to exposeMax and passes it to
        // onViewClick under code 500.
        onViewClick(500,
            payload = ViewHolderImpression(adapter.dataOfItems.toExposeListFromItemForRecycler(exposeMin, exposeMax)))
    }

    class TrendStoreGoodsAdapter(
        context: Context,
        recyclerListener: RecyclerListener
    ) : CommonGoodsRecyclerAdapter(context, null, recyclerListener) {

        fun setDataOfItems(goodsList: List<GoodsItem>) {
            // Each GoodsItem is wrapped in a RecyclerItem with the fixed value 628.
            val itemList = goodsList.map { RecyclerItem(628, it) }
            // Items are appended, not replaced, so callers clear first, as initRecyclerView does.
            dataOfItems.addAll(itemList)
            notifyDataSetChanged()
        }

        override fun getItemDecoration(): RecyclerView.ItemDecoration {
            // 16 dp outer margin and 8 dp between goods, both along the horizontal axis.
            return LinearItemDecoration.Builder()
                .setHorizontal()
                .setMargin(getDpToPx(16))
                .setItemSpacing(getDpToPx(8))
                .build()
        }

        override fun getMySpanSizeLookup(): GridLayoutManager.SpanSizeLookup? {
            // Null, since the inner list uses a LinearLayoutManager with no spans.
            return null
        }
    }
}
