/*
 * Drives a home-screen row that shows best goods in a horizontal, snapping list, with loading,
 * empty, hidden and error states. initBinding builds the adapter and wires the buttons. Each bind
 * passes a FilterState to setDataOnView, which either shows the spinner and clears the list or
 * hands the BestGoodsList to setData. Taps and item clicks go out through onViewClick as numeric
 * codes, and code 8 carries the tapped item.
 */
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
import app.network.GravitySnapHelper as yP

class DomeHomeBestGoodsViewHolder(itemView: View) : ViewHolderGeneralAbstract<DomeHomeBestItemsBinding>(itemView), View.OnClickListener {
    /**
     * lateinit, so initBinding must have run before setDataOnView, because reading it earlier
     * throws.
     */
    private lateinit var adapter: StoreTop30GoodsRecyclerAdapter

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int
    ) {
        // Each row bound here must carry a FilterState, or the cast throws.
        val mm = itemForRecycler.obj as FilterState

        if(mm.isLoading) {
            binding.spinKit.visibility = View.VISIBLE
            binding.tvError.visibility = View.GONE
            // Drops the root listener that the error state set, so a tap while loading sends no
            // code 6.
            binding.root.setOnClickListener(null)
            adapter.clearItems()
        } else {
            setData(mm.data)
        }
    }

    override fun onClick(v: View) {
        if (v == binding.tvAutoEnroll) {
            onViewClick(0)
        } else if (v == binding.tvHide) {
            onViewClick(1)
        } else if (v == binding.tvManageStoreBestGood) {
            onViewClick(4)
        } else if (v == binding.tvStoreBestGood) {
            onViewClick(5)
        } else if (v == binding.root) {
            onViewClick(6)
        }
    }

    override fun initBinding() {
        adapter = StoreTop30GoodsRecyclerAdapter(context, glideManager, object : StoreTop30GoodsRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // Ignores positions at or past the list end. For example, position 3 is
                    // dropped when 3 items are held.
                    if (adapter.items.size != 0 && adapter.items.size > position) {
                        onViewClick(8, extraObject = adapter.items[position])
                    }
                }
            }
        )
        val mnl = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        ViewFlowerUtil.initRecyclerView(binding.rvRelateProduct, adapter, mnl)
        // snap items to the start edge
        yP(8388611).attachToRecyclerView(binding.rvRelateProduct)

        binding.tvManageStoreBestGood.setOnClickListener(this)
        binding.tvAutoEnroll.setOnClickListener(this)
        binding.tvHide.setOnClickListener(this)
        binding.tvStoreBestGood.setOnClickListener(this)
        binding.spinKit.visibility = View.VISIBLE
    }

    private fun setData(response: BestGoodsList?) {
        // A null list changes nothing, so whatever was shown before stays, such as the loading
        // spinner.
        if (response == null) return
        if (response.meta.isSuccess) {
            binding.root.setOnClickListener(null)
            binding.spinKit.visibility = View.GONE
            binding.tvError.visibility = View.GONE
            binding.tvManageStoreBestGood.visibility = View.VISIBLE
            binding.clTop30Bottom.visibility = View.VISIBLE
            if (response.content.bgHide) {
                // Collapses the list. The empty view, the items and the list's visibility keep
                // their earlier state.
                binding.rvRelateProduct.layoutParams.height = 0
                return
            }
            // Resets a 0 height left by an earlier bgHide response.
            binding.rvRelateProduct.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            if (response.items.size == 0) {
                binding.rvRelateProduct.visibility = View.GONE
                binding.llEmptyContainer.visibility = View.VISIBLE
            } else {
                binding.rvRelateProduct.visibility = View.VISIBLE
                binding.llEmptyContainer.visibility = View.GONE
                // After the items are set, the loop below marks each item with a non-empty label
                // as selected.
                adapter.setDataOfItems(response.items)

                //기본선택 라벨 여부
                for (st in adapter.items) if (st.label.isNotEmpty()) st.onSelected()
            }
        } else {
            // Hides every content part so only the server message in tvError remains, and makes
            // the whole row tappable.
            binding.spinKit.visibility = View.GONE
            binding.tvManageStoreBestGood.visibility = View.GONE
            binding.rvRelateProduct.visibility = View.GONE
            binding.clTop30Bottom.visibility = View.GONE
            binding.llEmptyContainer.visibility = View.GONE
            binding.tvError.visibility = View.VISIBLE
            binding.root.setOnClickListener(this)
            binding.tvError.text = response.meta.message
        }
    }
}
