/*
 * Draws a grid card for either the type 2 or the type 3 row of the keyword tab. initBinding builds
 * two inner lists, each with its own item adapter. setDataOnView then picks between a loading
 * state, an error state with retry, an empty message and the filled grid. A filled grid puts the
 * first five keywords in the first list and any others in the second. Refresh and retry taps go
 * out through onViewClick(100).
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.viewholder

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.AppUtils
import app.network.setChangeRate
import app.network.ResourceIds3 as R
import app.network.SalesResearchState
import app.network.TypedValue2
import app.network.hideAll as hideEmpty
import app.network.showNotice as showEmptyMessage
import app.network.showRetry as showEmptyWithAction
import app.network.showLoading
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchKeywordGridBinding
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.adapter.DomeSalesResearchKeywordGridItemRecyclerAdapter

/**
 * - 상승/하락 키워드 TOP 20, 최근 7일간 급상승, 그리드 뷰를 포함한 뷰 {@link net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchKeywordGridBinding} <br/>
 * - 아이템들의 갯수가 그리드 뷰에서 한 번에 출력될 수 있는 최대 아이템 갯수인 5개를 초과할 수 있기 때문에 <br/>
 * 두 개의 그리드뷰를 만들고, 각 아이템을 할당
 * @see net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.adapter.DomeSalesResearchKeywordRecyclerAdapter
 */
class DomeSalesResearchKeywordGridViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderDomeSalesResearchKeywordGridBinding>(itemView) {
    /**
     * Both adapters are lateinit and are set only in initBinding, so setDataOnView must not run
     * before it.
     */
    private lateinit var _adapter: DomeSalesResearchKeywordGridItemRecyclerAdapter
    private lateinit var _adapter2: DomeSalesResearchKeywordGridItemRecyclerAdapter

    override fun initBinding() {
        with(binding.rvMain) {
            // The listener does nothing, so taps on single keyword cells are not passed anywhere
            // from this holder.
            _adapter = DomeSalesResearchKeywordGridItemRecyclerAdapter(context, null, object : RecyclerListener {
                override fun onViewClick(holderClass: Class<out ViewHolderGeneralAbstract<*>>, type: Int, position: Int, item: TypedValue2, id: Int, payload: Any?) { }
                override fun fetch() { }
            })
            val manager = LinearLayoutManager(context)
            ViewFlowerUtil.initRecyclerView(this, _adapter, manager, true)
        }

        with(binding.rvMain2) {
            _adapter2 = DomeSalesResearchKeywordGridItemRecyclerAdapter(context, null, object : RecyclerListener {
                override fun onViewClick(holderClass: Class<out ViewHolderGeneralAbstract<*>>, type: Int, position: Int, item: TypedValue2, id: Int, payload: Any?) { }
                override fun fetch() { }
            })
            val manager = LinearLayoutManager(context)
            ViewFlowerUtil.initRecyclerView(this, _adapter2, manager, true)
        }
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // The row must hold a SalesResearchState; the !! throws on a null obj.
        val state = itemForRecycler.obj!! as SalesResearchState

        // Type 2 gets the second-section title; every other type, in practice 3, gets the
        // third-section title.
        binding.tvBarChartTitle.text = if(itemForRecycler.type == 2) AppUtils.getString(R.string.dome_sales_research_keywordtab_second_title)
        else AppUtils.getString(R.string.dome_sales_research_keywordtab_third_title)

        // While refreshing, the date, refresh icon and lists are all hidden, so only the loading
        // view shows.
        if (state.isRefreshing) {
            binding.ivRefresh.isVisible = false
            binding.tvStartEndDate.isVisible = false
            binding.rvGroup.isVisible = false
            binding.domeSalesResearchEmpty.showLoading()
        } else {
            // The date is shown only for a successful response. The list group is hidden here and
            // turned back on only when items exist, so a failed or empty state never shows an old
            // grid.
            binding.tvStartEndDate.isVisible = state.meta.isSuccess
            binding.rvGroup.isVisible = false

            if (state.meta.isSuccess) {

                // Only type 2 shows a refresh icon. Tapping it reports view id 100 to the
                // adapter's listener.
                if (itemForRecycler.type == 2) {
                    binding.tvStartEndDate.setChangeRate(state.content.startDate, state.content.endDate)
                    binding.ivRefresh.isVisible = true
                    binding.ivRefresh.setOnClickListener { onViewClick(100) }
                } else {
                    binding.ivRefresh.isVisible = false
                    binding.tvStartEndDate.setChangeRate(state.content.startDate, state.content.endDate)
                }

                // 아이템이 없으면 메세지 출력
                if (state.content.items.isEmpty()) {
                    binding.domeSalesResearchEmpty.showEmptyMessage(if (itemForRecycler.type == 2) AppUtils.getString(R.string.dome_sales_research_keywordtab_second_empty) else AppUtils.getString(R.string.dome_sales_research_keywordtab_third_empty))
                } else {
                    binding.domeSalesResearchEmpty.hideEmpty()
                    binding.rvGroup.isVisible = true

                    // With 12 items, the first list gets indices 0-4 and the second gets 5-11,
                    // which is seven keywords.
                    if (state.content.items.size > 5) {
                        _adapter.setItems(state.content.items.subList(0, 5)) // 5개 초과면 앞 5개와 나머지를 나눠 세팅
                        _adapter2.setItems(state.content.items.subList(5, state.content.items.size))
                        binding.rvMain2.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE rather than GONE, so the second list keeps its space in the
                        // layout while showing nothing.
                        binding.rvMain2.visibility = View.INVISIBLE
                        _adapter.setItems(state.content.items) // 5개 이하면 하나의 리사이클러만 표시
                    }
                }
            } else {
                // On failure, type 2 still offers the refresh icon. Type 3 leaves it as it was.
                if(itemForRecycler.type == 2) {
                    binding.ivRefresh.isVisible = true
                    binding.ivRefresh.setOnClickListener { onViewClick(100) }
                }

                // The server's message is shown with a retry action that sends the same id 100 as
                // the refresh icon.
                binding.domeSalesResearchEmpty.showEmptyWithAction(state.meta.message) { onViewClick(100) }
            }
        }
    }
}
