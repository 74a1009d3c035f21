/*
 * Binds a horizontal strip of category tabs in a recycler row from a SortItemsState. It builds the
 * tabs once, then on each bind copies the state's selected category and scroll offset onto the
 * TabLayout. Taps on tabs are reported through onViewClick. The selection and scroll listeners are
 * detached while the holder changes the tabs itself, so only user actions are reported.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation.main.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope

import com.google.android.material.tabs.TabLayout

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.tabitem.databinding.ItemCommonTabRedRadius4Binding
import net.dravonix.ssmarket.core.ui.text.util.setBold
import net.dravonix.ssmarket.feature.some.detailgoods.databinding.ViewholderSomeHomePageDetailsFilterBinding

import app.network.AppUtils
import app.network.CategoryNode
import app.network.SortItemsState
import app.network.TypedValue2

class SomeHomePageDetailsFilterViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeHomePageDetailsFilterBinding>(itemView) {

    private var job: Job? = null
    /**
     * Index last applied to the strip. It starts at 0 and is compared with the state's selected
     * index, so a rebind with the same selection does no tab work.
     */
    private var selectedIndex: Int = 0
    lateinit var categories: List<CategoryNode>

    private val scrollXFlow = MutableSharedFlow<Int>()

    // Forwards the tab strip's horizontal scroll position into scrollXFlow
    private val scrollListener by lazy {
        View.OnScrollChangeListener { _, scrollX, _, _, _ ->
            lifecycleScope.launch { scrollXFlow.emit(scrollX) }
        }
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        with(binding) {
            val state = itemForRecycler.obj as SortItemsState
            categories = state.categories
            // Tabs are built only while the strip is empty; later binds reuse the existing tabs
            // and only update the selection and the scroll offset.
            if (tabLayout.tabCount <= 0 && !categories.isNullOrEmpty()) {
                initTabs(tabLayout)
            }

            // This is -1 when no category is flagged, and getTabAt(-1) returns null, so no tab
            // gets selected.
            val selectedIndex2nd = categories
                .indexOfFirst { it.isSelected }

            if (selectedIndex != selectedIndex2nd) {
                // Listeners are removed first so the select() call does not reach onTabSelected
                // and report a click back.
                tabLayout.clearOnTabSelectedListeners()
                tabLayout.getTabAt(selectedIndex2nd)?.select()
                updateTabFont()
                tabLayout.addOnTabSelectedListener(filterTabSelectedListener)
                selectedIndex = selectedIndex2nd
            }

            // The listener is detached while scrollX is restored, so this offset is not emitted
            // into scrollXFlow.
            tabLayout.setOnScrollChangeListener(null)
            tabLayout.scrollX = state.scrollX
            tabLayout.setOnScrollChangeListener(scrollListener)
        }
    }

    private val filterTabSelectedListener by lazy {
        TabSelectedListener(holder = this)
    }

    class TabSelectedListener(
        private val holder: SomeHomePageDetailsFilterViewHolder
    ) : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {}

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabSelected(tab: TabLayout.Tab) {
            // tab.position indexes categories directly, which relies on initTabs adding the tabs
            // in list order.
            val category = holder.categories[tab.position]
            holder.onViewClick(
                0,
                tab.position,
                category
            )
            holder.updateTabFont()
        }
    }

    private fun initTabs(tabs: TabLayout) {
        categories.forEachIndexed { i, category ->
            val tab = tabs.newTab()
            val tabBinding = ItemCommonTabRedRadius4Binding.inflate(LayoutInflater.from(binding.root.context))
            tab.customView = tabBinding.root

            tabBinding.tvTitle.text = category.title

            (tabBinding.clContainer.layoutParams as FrameLayout.LayoutParams).apply {
                // The first tab gets a 16dp left inset and the last a 10dp right inset. With one
                // category, i is 0, so only the left inset applies.
                when(i) {
                    0 -> setMargins(AppUtils.dpToPx(16), 0, 0, 0)
                    categories.lastIndex -> setMargins(0, 0, AppUtils.dpToPx(10), 0)
                    else -> setMargins(0, 0, 0, 0)
                }
            }

            tabs.addTab(tab)
        }
        tabs.clearOnTabSelectedListeners()
        tabs.addOnTabSelectedListener(filterTabSelectedListener)

        // Drains the debounced scroll positions while the lifecycle owner is alive
        job?.cancel()
        // When lifecycleOwner is null, job stays null and no collector is started.
        job = binding.lifecycleOwner?.lifecycleScope
            ?.launch {
                scrollXFlow.debounce(50L)
                    .collect { }
            }

        binding.tabLayout.setOnScrollChangeListener(scrollListener)

        updateTabFont()
    }

    internal fun updateTabFont() {
        // This is -1 when no tab is selected, so no title is bolded.
        val selectedPos = binding.tabLayout.selectedTabPosition
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = (binding.tabLayout.getTabAt(i) ?: break)
            // This expects every tab to carry the custom view set in initTabs; without it, !!
            // throws.
            with(tab.customView?.let(ItemCommonTabRedRadius4Binding::bind)!!) {
                tvTitle.setBold(i == selectedPos)
            }
        }
    }
}
