/*
 * Shows a horizontally scrolling best-goods section inside the home list, switching between
 * loading, content, empty, collapsed and error states. initBinding runs once to build the adapter,
 * the start-snapping horizontal RecyclerView and the button listeners. setDataOnView then runs on
 * every bind, casting the item's obj to BestGoodsUiState and either showing the spinner or passing
 * the response to setData. Every click, from a button, a goods card or the error area, leaves
 * through onViewClick with its own event code.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main.holder

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.domestoreinfo.top30.StoreTop30GoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.dome.home.databinding.DomeHomeBestItemsBinding
import x.BestGoodsResponse
import x.BestGoodsUiState
import x.GravityStartSnapHelper
import x.RecyclerItem

class DomeHomeBestGoodsViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<DomeHomeBestItemsBinding>(
        itemView
    ), View.OnClickListener {

    /**
     * Assigned only in initBinding, but setDataOnView and the item click listener both read it, so
     * initBinding must have run first or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: StoreTop30GoodsRecyclerAdapter

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val uiState = itemForRecycler.obj as BestGoodsUiState
        // Loading clears the old goods and drops the root listener, so a tap cannot fire event 6.
        // Views other than progressBar and errorText keep their last visibility.
        if (uiState.isLoading) {
            binding.progressBar.visibility = View.VISIBLE
            binding.errorText.visibility = View.GONE
            binding.root.setOnClickListener(null)
            adapter.clearItems()
        } else {
            setData(uiState.response)
        }
    }

    /**
     * Each bound view maps to its own event code. The root only reaches here after the error
     * branch of setData registers it.
     */
    override fun onClick(v: View) {
        if (v == binding.titleButton) {
            onViewClick(0)
        } else if (v == binding.moreButton) {
            onViewClick(1)
        } else if (v == binding.footerButton) {
            onViewClick(4)
        } else if (v == binding.footerMoreButton) {
            onViewClick(5)
        } else if (v == binding.root) {
            // The root is only clickable while the error message is shown
            onViewClick(6)
        }
    }

    override fun initBinding() {
        adapter = StoreTop30GoodsRecyclerAdapter(context, glideManager, object : StoreTop30GoodsRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Forwards the tapped goods only when the position is inside the current list. For
                // example, with 3 items, position 3 is dropped instead of throwing.
                if (adapter.items.size != 0) {
                    if (adapter.items.size > position) {
                        onViewClick(8, obj = adapter.items[position])
                    }
                }
            }
        })

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        ViewFlowerUtil.initRecyclerView(binding.recyclerView, adapter, layoutManager)
        val snapHelper = GravityStartSnapHelper(Gravity.START)
        snapHelper.attachToRecyclerView(binding.recyclerView)

        binding.footerButton.setOnClickListener(this)
        binding.titleButton.setOnClickListener(this)
        binding.moreButton.setOnClickListener(this)
        binding.footerMoreButton.setOnClickListener(this)

        // The spinner starts visible, so the section shows loading until setData receives a
        // non-null response.
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun setData(response: BestGoodsResponse?) {
        // A null response changes nothing, so whatever state the views were in stays on screen.
        response?.let { res ->

            if (res.meta.isSuccess()) {
                binding.root.setOnClickListener(null)

                binding.progressBar.visibility = View.GONE
                binding.errorText.visibility = View.GONE

                binding.footerButton.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE

                // A hidden header collapses the whole container to zero height. The adapter is not
                // updated in this branch, so it keeps its previous goods.
                if (res.header().isHidden) {
                    binding.container.layoutParams.height = 0
                } else {
                    binding.container.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                    // An empty goods list swaps the RecyclerView for emptyView, and the adapter
                    // keeps its previous items.
                    if (res.goods.size == 0) {
                        binding.recyclerView.visibility = View.GONE
                        binding.emptyView.visibility = View.VISIBLE
                    } else {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.emptyView.visibility = View.GONE

                        adapter.setDataOfItems(res.goods)

                        // Runs after setDataOfItems, so it walks the adapter's own list. Items
                        // with an empty title are left unmarked.
                        adapter.items.forEach { item ->
                            if (item.title.isNotEmpty()) {
                                item.markTitleShown()
                            }
                        }
                    }
                }

            } else {
                binding.progressBar.visibility = View.GONE
                binding.footerButton.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.divider.visibility = View.GONE
                binding.emptyView.visibility = View.GONE
                binding.errorText.visibility = View.VISIBLE

                // Makes the whole section tappable, routing to event 6 in onClick. The success and
                // loading paths remove this listener again.
                binding.root.setOnClickListener(this)

                binding.errorText.text = res.meta.message
            }
        }
    }

}
