package net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.DomeHomeGoodsManagerActivityBase
import app.network.GoodsList.GoodsItem
import app.network.GoodsManagerActivityResultCallback
import app.network.Inject
import app.network.RecentInputLauncher
import app.network.ResourceIds
import app.network.ResultWrapper
import app.network.SaleType
import app.network.SessionChecker
import app.network.TypedValue2
import net.dravonix.designsystem.component.SearchInput
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.layoutmanager.FixedForAppBarGridLayoutManager
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal.NormalFilterBar
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.home.databinding.ActivityDomeHomeGoodsManagerBinding
import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.adapter.DomeHomeGoodsManagerRecyclerAdapter
import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.viewholder.DomeHomeGoodsManagerGridItemViewHolder
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeGoodsCountViewHolder

/**
 * The seller's goods manager: the store's goods in pages, a search bar and a filter bar, and
 * sold-out / resale of the selected goods. Written from its callers (ConfirmSoldOut/ConfirmResaleListener,
 * PagingScrollListener, GoToSearch/RemoveSearchTextFunction, the app.network listeners and
 * compose lambdas, DomeHomeGoodsManagerMembersInjector) and DomeHomeFragment's search bar; what
 * ConnectionCallbackClickListener's handleClick does (a refresh) is a guess.
 */
class DomeHomeGoodsManagerActivity :
    DomeHomeGoodsManagerActivityBase<ActivityDomeHomeGoodsManagerBinding, DomeHomeGoodsManagerViewModel>(),
    RecyclerListener, SwipeRefreshLayout.OnRefreshListener {

    val viewModel by viewModels<DomeHomeGoodsManagerViewModel>()
    override val vm: DomeHomeGoodsManagerViewModel
        get() = viewModel

    override val screenName = "도매_상품관리"

    override val screenCode: String? get() = null

    override val bindingInflater: (LayoutInflater) -> ActivityDomeHomeGoodsManagerBinding
        get() = InflateBindingFunction

    @Inject
    lateinit var sessionChecker: SessionChecker

    private lateinit var adapter: DomeHomeGoodsManagerRecyclerAdapter

    /** True from a request until its answer arrives. */
    private var isLoading = false

    /** The search input's answer goes to GoodsManagerActivityResultCallback (raw-typed in Java). */
    @Suppress("UNCHECKED_CAST")
    private val searchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        GoodsManagerActivityResultCallback(this) as ActivityResultCallback<ActivityResult>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        actionBar = supportActionBar
        binding.lifecycleOwner = this
        // 14: the view model's variable id in ActivityDomeHomeGoodsManagerBindingImpl.
        binding.setVariable(14, viewModel)

        adapter = DomeHomeGoodsManagerRecyclerAdapter(viewModel, this, this, this)
        val manager = FixedForAppBarGridLayoutManager(this, 3)
        manager.spanSizeLookup = adapter.getMySpanSizeLookup()
        binding.rvMain.layoutManager = manager
        binding.rvMain.addItemDecoration(adapter.getItemDecoration())
        binding.rvMain.adapter = adapter
        binding.rvMain.addOnScrollListener(PagingScrollListener(this, adapter, manager))
        binding.swipeRefresh.setOnRefreshListener(this)

        binding.cvSearchBar.setContent { renderCompose(this) }
        binding.cvFilterBar.setContent { content(this) }

        viewModel.goodsResult.observe(this) { result ->
            when (result) {
                ResultWrapper.Loading -> Unit
                is ResultWrapper.Success -> {
                    hideLoading()
                    val isFirstPage = viewModel.pageCount == 2L
                    if (isFirstPage && result.data.items.isEmpty()) {
                        adapter.updateMessageNoData(3)
                    } else {
                        adapter.setDataOfItems(result.data, adapter.isAllSelect())
                    }
                }
                is ResultWrapper.Failure -> {
                    hideLoading()
                    ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefresh, result.data, viewModel.pageCount.toInt())
                }
            }
        }
        viewModel.resaleResult.observe(this) { onSaleStatusAnswered(SaleType.RESALE, it.isSuccess) }
        viewModel.saleStatusResult.observe(this) { onSaleStatusAnswered(SaleType.SOLDOUT, it.isSuccess) }

        fetch()
    }

    /** True while a request runs, so a second one is refused. */
    fun isBusy(): Boolean = isLoading

    fun showLoading() {
        isLoading = true
        viewModel.setRefreshing(true)
    }

    private fun hideLoading() {
        isLoading = false
        viewModel.setRefreshing(false)
        binding.swipeRefresh.isRefreshing = false
    }

    private fun onSaleStatusAnswered(saleType: SaleType, isSuccess: Boolean) {
        hideLoading()
        if (isSuccess) {
            adapter.updateGoodsStatus(saleType)
            adapter.unCheckAllItems()
        }
    }

    override fun fetch() {
        showLoading()
        viewModel.fetchGoods()
    }

    override fun onRefresh() {
        if (isBusy()) {
            binding.swipeRefresh.isRefreshing = false
            return
        }
        viewModel.pageCount = 1L
        adapter.retain()
        fetch()
    }

    fun goToSearch() {
        RecentInputLauncher.launchInput(this, searchLauncher, viewModel.filterBar.filterState.value.query, "\uc0c1\ud488")
    }

    fun removeSearchText() {
        viewModel.filterBar.setQuery("")
        onRefresh()
    }

    /** A goods cell's click checks or unchecks it; the count row's button switches grid and list (the adapter's handlers). */
    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        viewType: Int,
        position: Int,
        clickedItem: TypedValue2,
        extra: Int,
        payload: Any?
    ) {
        when (viewType) {
            DomeHomeGoodsManagerGridItemViewHolder.EVENT_CLICK_ITEM -> (clickedItem.obj as? GoodsItem)?.let {
                it.isSelected = !it.isSelected
                adapter.updateItem(position)
            }
            DomeHomeGoodsCountViewHolder.EVENT_CLICK_CHANGE_VIEW_MODE_BUTTON -> adapter.toggleViewMode()
        }
    }

    companion object {
        /** Retries the list (ConnectionCallbackClickListener). */
        @JvmStatic
        fun handleClick(activity: DomeHomeGoodsManagerActivity) {
            activity.onRefresh()
        }

        /** The listeners' encoded member dispatch: it holds no table. */
        @JvmStatic
        fun dispatch(key: Int, token: Int, token1: Int, token2: Int, args: Array<Any?>, key1: Int, key2: Int): Any? =
            throw UnsupportedOperationException("DomeHomeGoodsManagerActivity's dispatch holds no table to resolve key $key1")

        /** The search bar: the applied search word, opening the search input on a tap. */
        @JvmStatic
        @Composable
        fun renderCompose(activity: DomeHomeGoodsManagerActivity): Any {
            val state = activity.viewModel.filterBar.filterState.collectAsState()
            val onClick = remember(activity) { GoToSearchFunction(activity) }
            val onClear = remember(activity) { RemoveSearchTextFunction(activity) }
            SearchInput(
                value = state.value.query ?: "",
                onValueChange = {},
                onClick = { onClick.invoke() },
                placeholder = stringResource(ResourceIds.Strings.loc_text_1422),
                state = DravonixTextFieldState.READ_ONLY,
                onClear = { onClear.invoke() }
            )
            return Unit
        }

        /** The filter bar over the list: its options and reset refresh the list. */
        @JvmStatic
        @Composable
        fun content(activity: DomeHomeGoodsManagerActivity): Any {
            val filterBar = activity.viewModel.filterBar
            val state = filterBar.filterState.collectAsState()
            NormalFilterBar(
                state = state.value,
                lazyListState = rememberLazyListState(),
                selectedOptionIds = DomeHomeGoodsManagerViewModel.getFilterBarOptionFilterIdList(),
                onFilterClick = {
                    filterBar.showFilterBottomSheet(
                        activity.supportFragmentManager, activity.TAG, null, activity.lifecycleScope,
                        { hasChanged -> if (hasChanged) activity.onRefresh() }, { activity.onRefresh() }
                    )
                },
                onOptionClick = {
                    filterBar.onClickFilterBarGoodsInfoOption(it)
                    activity.onRefresh()
                },
                onRefresh = {
                    filterBar.onResetFilterClick()
                    activity.onRefresh()
                }
            )
            return Unit
        }
    }
}
