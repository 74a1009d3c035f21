/*
 * Bottom sheet that lists sort options taken from a view model shared with its parent fragment.
 * onViewCreated attaches SortFilterAdapter to the recycler view and replaces its items with every
 * emission of viewModel.sortFilters. A tap reaches SortChangeListener, which rewrites
 * sortFilterState so only entries matching the chosen sort are selected. It then logs the choice
 * and dismisses the sheet 50 ms later.
 */
package app.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.bottomsheet.R
import net.dravonix.ssmarket.feature.some.detailgoods.databinding.FragmentSomeHomePageDetailsSortFilterBottomSheetBinding
import net.dravonix.ssmarket.feature.some.detailgoods.presentation.SomeHomePageDetailsViewModel

class SortFilterSheet: ComponentBottomSheetBase<FragmentSomeHomePageDetailsSortFilterBottomSheetBinding, BaseViewModel>() {

    // Shares the view model instance owned by the parent fragment
    private val viewModel by lazy {
        // parentFragment must be a BaseBindingFragment2 whose vm is a
        // SomeHomePageDetailsViewModel, or these casts throw on first access. The lookup uses the
        // parent's store and the runtime class of its vm.
        ViewModelProvider(parentFragment as BaseBindingFragment2<*, *>).get(
            ((parentFragment as BaseBindingFragment2<*, *>).vm)::class.java
        ) as SomeHomePageDetailsViewModel
    }
    override val vm: BaseViewModel
        get() = viewModel
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeHomePageDetailsSortFilterBottomSheetBinding
        get() = FragmentSomeHomePageDetailsSortFilterBottomSheetBinding::inflate

    private val adapter by lazy { SortFilterAdapter(listener) }
    /**
     * The listener keeps the sheet so it can reach its viewModel and view lifecycle.
     */
    private val listener by lazy { SortChangeListener(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment needs setStyle before its dialog is created, so it is called here rather
        // than in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogPanTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, collection runs from view creation until the view is destroyed, so
            // emissions still arrive while the sheet is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sortFilters.collect {
                    // Each emission replaces the whole list, and notifyDataSetChanged rebinds
                    // every row because nothing is diffed.
                    adapter.items.clear()
                    adapter.items.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    class SortChangeListener(private val sheet: SortFilterSheet) : SortFilterAdapter.SortFilterListener {
        override fun onSelected(sort: SomeHomePageDetailsViewModel.SortFilter) {
            // Marks exactly the entries whose sort matches the chosen one as selected and clears
            // every other, keeping sort and name unchanged.
            sheet.viewModel.sortFilterState.update { items ->
                items.map {
                    // Example: [A selected, B, C] with C chosen becomes [A false, B false, C
                    // true].
                    SomeHomePageDetailsViewModel.SortFilter(
                        state = it.state,
                        nameId = it.nameId,
                        isSelected = (it.state == sort.state)
                    )
                }
            }
            AnalyticsLogger2.logEvent("changedSort", sort.state.name)
            sheet.viewLifecycleOwner.lifecycleScope.launch {
                // The coroutine belongs to the view lifecycle, so the dismiss is skipped if the
                // view is destroyed during this delay. dismissAllowingStateLoss also works after
                // the state has been saved, where dismiss would throw.
                delay(50)
                sheet.dismissAllowingStateLoss()
            }
        }
    }
}
