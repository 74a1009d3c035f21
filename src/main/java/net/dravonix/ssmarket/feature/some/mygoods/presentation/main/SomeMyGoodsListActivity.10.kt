/*
 * Shows the user's goods list screen, with a Compose search bar on top, swipe-to-refresh and cart
 * banners, all driven by the view model's filter and search-text state. The search bar reads
 * `filterState` and `searchText` from the view model. Tapping its search action opens the search
 * screen through `searchLauncher`. Tapping the bar itself clears the query and filter and reloads
 * the list. The header, write, right-text, delete and cart-banner views all report clicks to this
 * activity as their `View.OnClickListener`.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.designsystem.component.SearchInput
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getConditions
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.essential.common.getString as getCommonString
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMyGoodsListActivityBinding
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.adapter.SomeMyGoodsListRecyclerAdapter
import x.AdapterItemList
import x.AppEnvironment
import x.AppResources
import x.BaseActivity2
import x.CountFlow
import x.RecyclerDecoration
import x.SearchLauncher

/**
 * The activity implements the listener and callback interfaces itself, so views and the recycler
 * pass their events straight back to it rather than to separate listener objects.
 */
class SomeMyGoodsListActivity :
    BaseActivity2<SomeMyGoodsListActivityBinding>(),
    RecyclerListener,
    SwipeRefreshLayout.OnRefreshListener,
    ActionbarCallback,
    View.OnClickListener {
    private var recyclerDecoration: RecyclerDecoration? = null
    private var emptyValue: Void? = null
    private var sendLogScrollListener: SendLogOnScrollListener? = null
    private lateinit var recyclerAdapter: SomeMyGoodsListRecyclerAdapter
    private var fetchScrollListener: FetchOnScrollListener? = null
    private var inflater: LayoutInflater? = null
    private val screenNameValue: String
    private var loadingInfo: ListLoadingUtil.LoadingInfo? = null
    /**
     * Its `selectedItem()` name is passed to the search screen, and an empty string is sent when
     * nothing is selected.
     */
    private val adapterItems = AdapterItemList()
    private val searchLauncher: ActivityResultLauncher<Intent>
    private val itemCount: CountFlow<Int>
    private val connectedLauncher: ActivityResultLauncher<Intent>

    /**
     * Reports the conditions of the current `filterState` under the "applyAll" click action.
     */
    private fun logApplyAllFilter() {
        KinesisDravonixActions.clickFilter("applyAll", viewModel.filterState.value.getConditions())
    }

    private fun setupSearchBar() {
        // INVISIBLE, unlike GONE, keeps the bar's layout space reserved while it is hidden.
        this.binding.composeSearchBar.visibility = View.INVISIBLE
        this.binding.composeSearchBar.setSSMContent {
            // Collecting both flows as state recomposes the bar whenever the filter query or the
            // search text changes.
            val filterState by viewModel.filterState.collectAsState()
            val searchText by viewModel.searchText.collectAsState()

            val padding =
                Modifier
                    .background(DravonixColor.primary04)
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp)
            // A null query shows as an empty field. Because the field is read-only, the icon and
            // bar taps are its only inputs.
            SearchInput(
                value = filterState.query ?: "",
                searchText = searchText,
                // The field is read-only, so typed changes are ignored.
                onValueChange = {},
                onSearchClick = ::launchSearch,
                modifier = padding,
                textFieldHint = getCommonString(AppResources.StringKeys.loc_text_1422),
                textState = DravonixTextFieldState.READ_ONLY,
                onBarClick = ::resetSearch
            )
        }
    }

    /**
     * Sends the current query (possibly null), the selected item's name or "", a fixed category
     * label and a false flag to the search screen through `searchLauncher`.
     */
    private fun launchSearch() {
        SearchLauncher.launch(
            requireActivity(),
            searchLauncher,
            viewModel.filterState.value.query,
            adapterItems.selectedItem()?.name ?: "",
            "상품",
            false
        )
    }

    /**
     * The query and filter are cleared first and the adapter's search bar text is emptied before
     * `refreshList()`, so the reload runs against the cleared state.
     */
    private fun resetSearch() {
        this.viewModel.query = ""
        this.viewModel.setFilterReset()
        this.recyclerAdapter.setSearchBarText(Pair("", this.viewModel.searchText.value))
        refreshList()
    }

    private fun setClickListeners() = binding.run {
        btnHeader.setOnClickListener(this@SomeMyGoodsListActivity)
        btnWrite.setOnClickListener(this@SomeMyGoodsListActivity)
        tvRight.setOnClickListener(this@SomeMyGoodsListActivity)
        delBtn.setOnClickListener(this@SomeMyGoodsListActivity)
    }

    /**
     * Covers three cases. If the STO cart is hidden, the STO banner is removed and the SDD banner
     * takes text 2378 without its description. Otherwise, if the SSD cart is hidden, the reverse
     * happens. If neither is hidden, the STO banner is made visible.
     */
    private fun updateCartBanners() {
        if (AppEnvironment.isStoCartHidden()) {
            binding.run {
                layoutCartBanner.clCartSTO.visibility = View.GONE
                layoutCartBanner.tvCartSDD.text = getString(AppResources.StringKeys.loc_text_2378)
                layoutCartBanner.tvCartSDDDescription.visibility = View.GONE
            }
        } else {
            binding.run {
                if (AppEnvironment.isSsdCartHidden()) {
                    layoutCartBanner.clCartSSD.visibility = View.GONE
                    layoutCartBanner.tvCartSTO.text = getString(AppResources.StringKeys.loc_text_2378)
                    layoutCartBanner.tvCartSTODescription.visibility = View.GONE
                } else {
                    layoutCartBanner.clCartSTO.visibility = View.VISIBLE
                }
            }
        }

        // Both banners get click listeners whatever their visibility, but a GONE banner cannot
        // receive taps.
        binding.layoutCartBanner.clCartSTO.setOnClickListener(this)
        binding.layoutCartBanner.clCartSSD.setOnClickListener(this)
    }
}
