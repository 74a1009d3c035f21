/*
 * A bottom sheet that lists sort options and lets the user pick one. It shares the parent
 * fragment's view model, so the sort state it shows and FilterSelectionHandler edits is the parent
 * screen's own. The adapter reports picks to FilterSelectionHandler, and a collector started in
 * onViewCreated refills the adapter from sortState on each emission.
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
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.bottomsheet.R
import net.dravonix.ssmarket.feature.some.salegoods.databinding.FragmentSomeHomePageSaleGoodsSortFilterBottomSheetBinding
import net.dravonix.ssmarket.feature.some.salegoods.presentation.SomeHomePageSaleGoodsViewModel

class SortFilterBottomSheet : BaseHiltBottomSheetFragment5<FragmentSomeHomePageSaleGoodsSortFilterBottomSheetBinding, BaseViewModel>() {
    // Shares the view model instance owned by the parent fragment
    internal val viewModel: SomeHomePageSaleGoodsViewModel by lazy {
        // The cast throws on first access if the sheet's parent is not a BaseBindingFragment.
        val parentVm =
            this.parentFragment as x.BaseBindingFragment<*, *>
        // The lookup uses the parent's store and the parent vm's class, so it returns the parent's
        // existing instance if one is stored.
        ViewModelProvider(parentVm)[parentVm.vm::class.java] as SomeHomePageSaleGoodsViewModel
    }

    private val filterSelectionHandler by lazy { FilterSelectionHandler(this) }

    private val adapter by lazy {
        SortFilterAdapter2(filterSelectionHandler)
    }

    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> FragmentSomeHomePageSaleGoodsSortFilterBottomSheetBinding get() =
        FragmentSomeHomePageSaleGoodsSortFilterBottomSheetBinding::inflate

    override val vm: BaseViewModel get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogPanTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvMain.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sortState.collect { state ->
                    adapter.items.clear()
                    adapter.items.addAll(state.options)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
