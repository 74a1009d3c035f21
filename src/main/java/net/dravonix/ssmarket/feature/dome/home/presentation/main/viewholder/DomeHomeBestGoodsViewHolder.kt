package net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.domestoreinfo.top30.StoreTop30GoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.home.databinding.DomeHomeBestItemsBinding
import app.network.BestGoodsList
import app.network.FilterState
import app.network.TypedValue2
import app.network.yP

/**
 * Shows a horizontal strip of goods with filter buttons. Click events go to the host as codes: 0
 * label, 1 all categories, 4 top filter, 5 sort filter, 6 root (retry), and 8 for a goods item.
 */
class DomeHomeBestGoodsViewHolder(itemView: View) : ViewHolderGeneralAbstract<DomeHomeBestItemsBinding>(itemView), View.OnClickListener {
    private lateinit var adapter: StoreTop30GoodsRecyclerAdapter

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int
    ) {
        // The obj of this row is expected to be a FilterState; any other type throws
        // ClassCastException.
        val mm = itemForRecycler.obj as FilterState

        if(mm.isLoading) {
            binding.loadingView.visibility = View.VISIBLE
            // While loading, the old goods are cleared so a stale list is not shown under the
            // spinner.
            adapter.clearItems()
        } else {
            setData(mm.response)
        }
    }

    override fun onClick(v: View) {
        if (v == binding.labelButton) {
            onViewClick(0)
        } else if (v == binding.allCategoryButton) {
            onViewClick(1)
        } else if (v == binding.topFilterButton) {
            onViewClick(4)
        } else if (v == binding.sortFilterButton) {
            onViewClick(5)
        } else if (v == binding.root) {
            onViewClick(6)
        }
    }

    override fun initBinding() {
        adapter = StoreTop30GoodsRecyclerAdapter(context, glideManager, object : StoreTop30GoodsRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // The position is checked against the current list, because a click can arrive
                    // after the items were cleared or replaced.
                    if (adapter.items.size != 0 && adapter.items.size > position) {
                        onViewClick(8, data = adapter.items[position])
                    }
                }
            }
        )
        val mnl = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        ViewFlowerUtil.initRecyclerView(binding.goodsRecyclerView, adapter, mnl)
        // snap items to the start edge
        yP(8388611).attachToRecyclerView(binding.goodsRecyclerView)

        binding.topFilterButton.setOnClickListener(this)
        binding.labelButton.setOnClickListener(this)
        binding.allCategoryButton.setOnClickListener(this)
        binding.sortFilterButton.setOnClickListener(this)
        // The spinner starts visible and stays so until a response arrives.
        binding.loadingView.visibility = View.VISIBLE
    }

    private fun setData(response: BestGoodsList?) {
        // A null response leaves the views as they are, so the spinner keeps showing.
        if (response == null) return
        if (response.meta.isSuccess) {
            // On success the root stops acting as a retry button; it is only armed in the error
            // branch.
            binding.root.setOnClickListener(null)
            binding.loadingView.visibility = View.GONE
            binding.errorText.visibility = View.GONE
            binding.topFilterButton.visibility = View.VISIBLE
            binding.headerLayout.visibility = View.VISIBLE
            if (response.content.isEmpty()) {
                // Empty content collapses the container to zero height but keeps the header.
                binding.contentContainer.layoutParams.height = 0
                return
            }
            binding.contentContainer.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            // Content exists but the goods list is empty, so the empty view is shown instead of
            // the list.
            if (response.items.size == 0) {
                binding.goodsRecyclerView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            } else {
                binding.goodsRecyclerView.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
                adapter.setDataOfItems(response.items)

                //기본선택 라벨 여부
                for (st in adapter.items) if (st.label.isNotEmpty()) st.onSelected()
            }
        } else {
            binding.loadingView.visibility = View.GONE
            binding.topFilterButton.visibility = View.GONE
            binding.goodsRecyclerView.visibility = View.GONE
            binding.headerLayout.visibility = View.GONE
            binding.emptyView.visibility = View.GONE
            binding.errorText.visibility = View.VISIBLE
            // On failure a tap anywhere on the row sends event 6 so the host can retry.
            binding.root.setOnClickListener(this)
            binding.errorText.text = response.meta.message
        }
    }
}
