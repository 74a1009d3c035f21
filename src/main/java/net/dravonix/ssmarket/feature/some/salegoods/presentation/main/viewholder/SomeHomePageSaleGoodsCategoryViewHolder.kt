/*
 * Binds an IndexedItem's chip list to a tab row: the tabs are inflated once, the selected chip's
 * tab is selected and bolded, and the item's index is applied as the row's horizontal scroll. Tab
 * selections go through FilterTabListener back to onViewClick, and scroll changes are emitted into
 * scrollXFlow from lifecycleScope. setDataOnView must run before anything reads categories, since
 * it is lateinit.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.network.ChipSelection
import app.network.IndexedItem
import app.network.TypedValue2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.tabitem.databinding.ItemCommonTabBinding
import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout
import net.dravonix.ssmarket.core.ui.text.util.setBold
import net.dravonix.ssmarket.feature.some.salegoods.databinding.ViewholderSomeHomePageSaleGoodsFilterBinding

class SomeHomePageSaleGoodsCategoryViewHolder(itemView: View)
    : ViewHolderGeneralAbstract<ViewholderSomeHomePageSaleGoodsFilterBinding>(itemView) {

    private val filterTabSelectedListener by lazy { FilterTabListener(this) }
    /**
     * Read by FilterTabListener by tab position, so its order must match the tabs built in
     * initTabs.
     */
    internal lateinit var categories: List<ChipSelection.ChipItem>

    private val scrollListener by lazy {
        View.OnScrollChangeListener { _, scrollX, _, _, _ ->
            lifecycleScope.launch {
                scrollXFlow.emit(scrollX)
            }
        }
    }

    /**
     * Index of the last applied selection; it starts at 0, so a first bind whose selected chip is
     * at 0 skips the re-selection block.
     */
    private var selectedIndex: Int = 0
    internal val scrollXFlow = MutableSharedFlow<Int>()
    override fun setDataOnView(items: java.util.ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {

        binding.run {
            val x = itemForRecycler.obj as IndexedItem

            categories = x.item.items
            root.visibility = if(x.item.items.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Tabs are created only while the row is empty; later binds reuse the existing tabs
            // and labels.
            if(binding.tabs.tabCount <= 0 && categories.isNotEmpty())
                initTabs(binding.tabs)

            val index = categories.indexOfFirst {
                it.selected
            }
            if(selectedIndex != index) {
                // Listeners are removed during the programmatic select so it does not call back
                // into onViewClick, then re-added afterwards.
                binding.tabs.clearOnTabSelectedListeners()
                binding.tabs.getTabAt(index)?.select()
                updateTabFont()
                binding.tabs.addOnTabSelectedListener(filterTabSelectedListener)
                selectedIndex = index
            }

            // Detach the listener so that restoring x.index as the scroll offset does not emit
            // into scrollXFlow.
            binding.tabs.setOnScrollChangeListener(null as View.OnScrollChangeListener?)
            tabs.scrollX = x.index
            binding.tabs.setOnScrollChangeListener(scrollListener)
        }
    }

    private fun initTabs(tabs: CommonTabLayout) {
        for (c in categories) {
            val tab = tabs.newTab()
            val binding = ItemCommonTabBinding.inflate(LayoutInflater.from(binding.root.context))
            tab.customView = binding.root
            binding.tvTitle.text = c.label
            tabs.addTab(tab)
        }
        tabs.clearOnTabSelectedListeners()
        tabs.addOnTabSelectedListener(filterTabSelectedListener)
        binding.lifecycleOwner?.lifecycleScope?.launch {
            val debouncedFlow = scrollXFlow.debounce(50)
            debouncedFlow.collect { }
        }
        binding.tabs.setOnScrollChangeListener(scrollListener)
        updateTabFont()
    }

    internal fun updateTabFont() {
        val tabIndex = binding.tabs.selectedTabPosition
        val count = binding.tabs.tabCount
        for(i in 0 until count) {
            // Bolds only the selected tab's title; each tab's customView must be an
            // ItemCommonTabBinding root, as initTabs sets it.
            val tab = binding.tabs.getTabAt(i) ?: break
            tab.customView!!.run {
                val tvTitle = ItemCommonTabBinding.bind(this).tvTitle
                tvTitle.setBold(i == tabIndex)
            }
        }
    }
}
