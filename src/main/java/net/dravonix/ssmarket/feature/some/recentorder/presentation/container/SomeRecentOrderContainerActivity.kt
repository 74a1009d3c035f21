package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.network.AppUtils
import app.network.CartContainerNavigator
import app.network.GoodsDetailNavigator
import app.network.InjectedViewModelActivity4
import app.network.OverlayFeature
import app.network.RecentInputLauncher
import app.network.ResourceIds2
import app.network.SessionChecker
import app.network.StoreHomeNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterBar
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterState
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods.SomeRecentOrderGoodsViewModel
import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods.uimodel.SomeRecentOrderRecentGoodsUiModel
import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores.SomeRecentOrderStoreViewModel
import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores.uimodel.RecentStoreGoodsUiModel
import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores.uimodel.SomeRecentOrderRecentStoreUiModel

/**
 * The buyer's recent-order container screen, written from its callers: the container's
 * references and actions (fetch, refresh, onSelectTab, goToCart, goToSearch, clearSearchText,
 * onGoodsClick and the filter's showFilterBottomSheet, onTabGroupClick, onFilterOptionClick,
 * onResetFilterClick), the collectors that forward the goods view model's toasts and snackbars
 * (asInterface, onConnected), RecentOrderActivityInjector (sessionChecker) and the dialog
 * listeners (containerViewModel, goodsViewModel). The store tab (storeViewModel, onConnectionFailed,
 * onStoreClick, onStoreGoodsClick) was written from StoreViewModelCallRef, OnStoreClickRef,
 * OnStoreGoodsClickRef and the FailureToast/SnackBar flow collectors. Its content is a stand-in for
 * the tree's SomeRecentOrderContainerScreen, which stays out (its callbacks match none of the
 * references): two plain tabs (their titles a guess) over the built FilterBar and plain lists.
 */
class SomeRecentOrderContainerActivity : InjectedViewModelActivity4<SomeRecentOrderContainerViewModel>() {

    @Inject
    lateinit var sessionChecker: SessionChecker

    val containerViewModel: SomeRecentOrderContainerViewModel by ViewModelLazy(
        SomeRecentOrderContainerViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityViewModelFactoryProvider(this),
        ActivityCreationExtrasProvider(this),
    )

    val goodsViewModel: SomeRecentOrderGoodsViewModel by ViewModelLazy(
        SomeRecentOrderGoodsViewModel::class,
        ActivityViewModelStoreFetcher(this),
        ActivityDefaultFactoryProvider(this),
        ActivityCreationExtrasFetcher(this),
    )

    val storeViewModel: SomeRecentOrderStoreViewModel by ViewModelLazy(
        SomeRecentOrderStoreViewModel::class,
        ActivityViewModelStoreSupplier(this),
        ActivityViewModelFactorySupplier(this),
        ActivityCreationExtrasSupplier(this),
    )

    override val vm: SomeRecentOrderContainerViewModel
        get() = containerViewModel

    override val screenName: String? get() = null

    override val screenCode: String? get() = null

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    // The keyword chosen on the recent-input screen filters the list.
    private val searchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                goodsViewModel.searchText = result.data?.getStringExtra("KEY_RESULT") ?: ""
                refresh()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The goods view model's messages are shown through the container's view model.
        lifecycleScope.launch(block = ToastFlowCollector(this))
        lifecycleScope.launch(block = AsInterfaceSnackBarFlowCollector(this))
        lifecycleScope.launch(block = FailureToastFlowCollector(this))
        lifecycleScope.launch(block = SnackBarFlowCollector(this))
        if (goodsViewModel.goodsFlow.value.page == 0L) {
            fetch()
        }
    }

    @Composable
    override fun ComposeContent() {
        val activity = this
        val state by goodsViewModel.goodsFlow.collectAsState()
        val filterState by goodsViewModel.filterState.collectAsState()
        val shown = state.items.filter { !it.deleteYn && !it.removeYn }
        var tab by remember { mutableStateOf(containerViewModel.tabCurrentIndex) }
        Column(modifier = Modifier.fillMaxSize()) {
            Row(modifier = Modifier.fillMaxWidth()) {
                listOf("Goods", "Stores").forEachIndexed { index, title ->
                    Text(
                        text = title,
                        modifier = Modifier
                            .weight(1f)
                            .clickable { OnSelectTabRef(activity).invoke(index); tab = index }
                            .padding(16.dp),
                    )
                }
            }
            if (tab == STORE_TAB) {
                StoreTab()
            } else {
                GoodsTab(shown, filterState)
            }
        }
    }

    @Composable
    private fun GoodsTab(
        shown: List<SomeRecentOrderRecentGoodsUiModel>,
        filterState: FilterState,
    ) {
        val activity = this
        Column(modifier = Modifier.fillMaxSize()) {
            FilterBar(
                state = filterState,
                lazyListState = rememberLazyListState(),
                onClickShowFilter = FilterBottomSheetAction(activity),
                onClickOption = FilterOptionClickAction(activity),
                onClickTabGroup = TabGroupClickAction(activity),
                onClickResetFilter = ResetFilterAction(activity),
            )
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                itemsIndexed(shown) { index, goods ->
                    // Reaching the last row asks for the next page.
                    if (index == shown.lastIndex) {
                        LaunchedEffect(shown.size) { FetchAction(activity).invoke() }
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { GoodsClickAction(activity).invoke(goods) }
                            .padding(16.dp)
                    ) {
                        Text(text = goods.storeName)
                        Text(text = goods.name)
                        Text(text = goods.price.toString())
                    }
                }
            }
        }
    }

    // The store tab: each recent store with its recently ordered goods; the last row asks for the next page.
    @Composable
    private fun StoreTab() {
        val activity = this
        val stores by storeViewModel.storesFlow.collectAsState()
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            itemsIndexed(stores.items) { index, store ->
                if (index == stores.items.lastIndex) {
                    LaunchedEffect(stores.items.size) { storeViewModel.fetchStores() }
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { OnStoreClickRef(activity).invoke(store) }
                        .padding(16.dp)
                ) {
                    Text(text = store.storeName)
                    Text(text = store.location)
                    Row {
                        store.goods.forEach { goods ->
                            Text(
                                text = goods.wgIdx.toString(),
                                modifier = Modifier
                                    .clickable { OnStoreGoodsClickRef(activity).invoke(goods) }
                                    .padding(4.dp),
                            )
                        }
                    }
                }
            }
        }
    }

    /** The container's view model, which shows the messages the goods view model emits. */
    fun onConnected(): SomeRecentOrderContainerViewModel = containerViewModel

    /** The goods view model, whose messages the container collects. */
    fun asInterface(): SomeRecentOrderGoodsViewModel = goodsViewModel

    /** The store tab's view model, whose toasts and snackbars the container shows. */
    fun onConnectionFailed(): SomeRecentOrderStoreViewModel = storeViewModel

    fun onStoreClick(store: SomeRecentOrderRecentStoreUiModel) {
        StoreHomeNavigator.openStoreHome(this, store.wsIdx, null, 0L, null, 0x1c)
    }

    fun onStoreGoodsClick(goods: RecentStoreGoodsUiModel) {
        GoodsDetailNavigator.navigate(this, goods.wgIdx, goods.imageUrl)
    }

    fun fetch() {
        goodsViewModel.fetchGoods()
    }

    fun refresh() {
        goodsViewModel.reload()
    }

    fun onSelectTab(index: Int) {
        containerViewModel.tabCurrentIndex = index
        // The store tab reads its first page when first shown.
        if (index == STORE_TAB && storeViewModel.storesFlow.value.page == 0L) {
            storeViewModel.fetchStores()
        }
    }

    fun clearSearchText() {
        goodsViewModel.searchText = ""
        refresh()
    }

    fun goToSearch() {
        RecentInputLauncher.launchInput(
            this,
            searchLauncher,
            goodsViewModel.searchText,
            "",
            true,
            hint = AppUtils.getString(ResourceIds2.StringIds.loc_text_355),
        )
    }

    fun goToCart() {
        CartContainerNavigator.open(this)
    }

    fun onGoodsClick(goods: SomeRecentOrderRecentGoodsUiModel) {
        GoodsDetailNavigator.navigate(this, goods.wgIdx, goods.imageUrl)
    }

    fun showFilterBottomSheet() {
        showFilter(null)
    }

    fun onTabGroupClick(tabGroup: TabGroup) {
        showFilter(tabGroup)
    }

    fun onFilterOptionClick(option: GoodsInfoOption) {
        goodsViewModel.onClickFilterBarGoodsInfoOption(option)
        refresh()
    }

    fun onResetFilterClick() {
        goodsViewModel.onResetFilterClick()
        refresh()
    }

    // The sheet opens on the tapped group (or the first); an applied filter reads the list again.
    private fun showFilter(tabGroup: TabGroup?) {
        goodsViewModel.showFilterBottomSheet(
            supportFragmentManager,
            screenName.orEmpty(),
            tabGroup,
            lifecycleScope,
            { loading -> goodsViewModel.setRefreshing(loading) },
            { refresh() },
        )
    }

    private companion object {
        const val STORE_TAB = 1
    }
}
