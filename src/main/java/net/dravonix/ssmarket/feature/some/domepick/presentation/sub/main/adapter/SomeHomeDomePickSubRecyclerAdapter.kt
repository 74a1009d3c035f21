/*
 * Builds the grid list of a header shown once, goods cells, and store section rows inserted
 * between goods at positions derived from the store result. The init block registers the three
 * view types with manager, and setDataOfItems appends one page at a time. getItemViewType gives
 * every section its own type, which onCreateViewHolder maps back to the store view holder.
 * itemForRecyclerDomePickMap caches section items by line until reset() clears it.
 */
package net.dravonix.ssmarket.feature.some.domepick.presentation.sub.main.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderVoid
import net.dravonix.ssmarket.feature.some.domepick.presentation.sub.main.viewholder.SomeHomeDomePickSubGoodsItemViewHolder
import net.dravonix.ssmarket.feature.some.domepick.presentation.sub.main.viewholder.SomeHomeDomePickSubTopStoreViewHolder
import app.network.DomePickState
import app.network.GoodsGridItemDecoration
import app.network.ResultGetSearch
import app.network.SomeDomePickResources
import app.network.TypedValue2

class SomeHomeDomePickSubRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    onRecyclerListener: RecyclerListener,
) : CommonGoodsRecyclerAdapter(context, onRefreshListener, onRecyclerListener) {

    /**
     * (딜을 추천합니다) 상단 구분자
     */
    private val itemForRecyclerAdHeader = TypedValue2(600, null)

    /**
     * (딜을 추천합니다) 하단 푸터
     * key = parent Id
     * value = 구역정보
     */
    private val itemForRecyclerDomePickMap = mutableMapOf<Long, TypedValue2>()

    /**
     * Registers a layout and view-holder class for each type: 600 is the header, 602 a goods item
     * and 629 a store section. The header item is also added to retainList.
     */
    init {
        manager.apply {
            addType(
                600,
                SomeDomePickResources.LayoutIds.viewholder_some_domepick_sponsored_header,
                ViewHolderVoid::class.java
            )

            addType(
                602,
                SomeDomePickResources.LayoutIds.viewholder_some_domepick_goods_item_2column,
                SomeHomeDomePickSubGoodsItemViewHolder::class.java
            )

            addType(
                629,
                SomeDomePickResources.LayoutIds.viewholder_some_domepick_ad_store,
                SomeHomeDomePickSubTopStoreViewHolder::class.java
            )
        }
        retainList.add(itemForRecyclerAdHeader)
    }


    /**
     * No-data and error states are handled the same way: retain() runs first, and then the status
     * message is added.
     */
    override fun updateMessageNoData(status: Int) {
        retain()
        addMessage(status)
    }

    override fun updateMessageError(status: Int) {
        retain()
        addMessage(status)
    }

    override fun isTopViewExist() = dataOfItems.contains(itemForRecyclerAdHeader)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderGeneralAbstract<*> {
        // 구역별 뷰 타입은 모두 스토어 뷰홀더로 생성
        val viewTypeValue =
            if (viewType > DOME_PICK_AD_VIEW_TYPE_ADJUST_VALUE) 629
            else viewType
        // Example: type 20632 is above 20000, so it is created as 629 with the store view holder,
        // while 602 passes through unchanged.
        return super.onCreateViewHolder(parent, viewTypeValue)
    }

    /**
     * A section item's type is its line plus 629 plus 20000, so each section gets its own type; e.g.
     * line 3 gives 20632.
     */
    override fun getItemViewType(position: Int) =
        if ((dataOfItems[position] as TypedValue2).obj is Status) {
            ((dataOfItems[position] as TypedValue2).obj as Status).obj.run {
                (this as DomePickState.DomePickSection).line.toInt() + 629 + DOME_PICK_AD_VIEW_TYPE_ADJUST_VALUE
            }
        } else super.getItemViewType(position)


    fun setDataOfItems(result: ResultGetSearch, page: Int, topStoreResult: DomePickState?) {
        // An empty page adds nothing, not even the header, and triggers no notify.
        if (result.outputItems.isEmpty()) return

        // 딜을 추천합니다 처음에 한번만 밀어넣기.
        if (page == 1 && !dataOfItems.contains(itemForRecyclerAdHeader)) {
            dataOfItems.add(itemForRecyclerAdHeader)
        }

        // New rows for this page are gathered here and then appended to dataOfItems with a single
        // addAll.
        mutableListOf<TypedValue2>().run {
            result.outputItems.forEach { goods ->
                goods.isMultiImageEnabled = true
                this.add(TypedValue2(602, goods))

                /**
                 * (딜을 추천합니다) 하단에 붙이기
                 * 현재 데이터의 처음 두게의 아이템 값으로 푸터로 들어갈 조건을 계산.
                 */
                val divideValue =
                    if (topStoreResult != null && topStoreResult.items.size >= 2) {
                        (topStoreResult.items[1].line - topStoreResult.items[0].line).toInt()
                    } else 0
                val countBeforeAds = divideValue shl 1

                /**
                 * 안전장치.
                 */
                if (topStoreResult != null && countBeforeAds > 0 && (goods.goodsIndex % countBeforeAds == 0)) {
                    val footRecommendedParentId = (goods.goodsIndex / 2).toLong()
                    topStoreResult.items.find { it.line == footRecommendedParentId }?.let { item ->
                        itemForRecyclerDomePickMap.getOrPut(footRecommendedParentId) {
                            TypedValue2(629, Status(item))
                        }.let { typedValue ->
                            add(typedValue)
                        }
                    }
                }
            }
            dataOfItems.addAll(this)
            notifyItemInserted(itemCount)
        }
    }

    /**
     * Clearing the map means the next setDataOfItems builds its sections as new items.
     */
    fun reset() {
        retain()
        itemForRecyclerDomePickMap.clear()
    }

    override fun getMySpanSizeLookup() =
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With no items, the lookup answers full width before it reads dataOfItems.
                if (itemCount == 0) return 2

                // Goods items (602) take one span; the header, store sections and any other type
                // take two.
                return when ((dataOfItems[position] as TypedValue2).type) {
                    602 -> 1
                    else -> 2
                }
            }
        }

    override fun getItemDecoration(): GoodsGridItemDecoration {
        return GoodsGridItemDecoration(dataOfItems)
    }

    companion object {
        private const val DOME_PICK_AD_VIEW_TYPE_ADJUST_VALUE = 20000
    }
}
