package app.network

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.zzim.bystore.databinding.ActivitySomeZzimGoodsListByStoreBinding
import net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation.SomeZzimGoodsListByStoreViewModel
import net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation.adapter.SomeZzimGoodsListByStoreRecyclerAdapter
import resources.AppResources as Resources
import x.RecyclerItem

/**
 * The wishlist's goods of one store (route ...zzim.bystore.goodslist.presentation.SomeZzimGoodsListByStoreActivity,
 * registered by SomeZzimByStoreActivityRegisterer): the store's saved goods in a three-column grid, paged
 * as the list scrolls, pull-to-refresh from the first page, and an edit mode in which goods are selected
 * and removed from the folder. Written from its callers (BaseBindingActivity6, InflateBindingFunction,
 * FetchScrollListener, ScrollTopVisibilityListener, ViewModelScopeCoroutine and the click functions) with
 * the members they call.
 */
class ZzimStoreGoodsListActivity :
    BaseBindingActivity6<ActivitySomeZzimGoodsListByStoreBinding, SomeZzimGoodsListByStoreViewModel>(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    val viewModel: SomeZzimGoodsListByStoreViewModel by viewModels()

    override val vm: SomeZzimGoodsListByStoreViewModel
        get() = viewModel

    override val screenName: String? = null

    override val screenCode: String? = null

    override val bindingInflater: (LayoutInflater) -> ActivitySomeZzimGoodsListByStoreBinding
        get() = InflateBindingFunction

    lateinit var adapter: SomeZzimGoodsListByStoreRecyclerAdapter

    /** Three goods a row; the other rows span the three columns. */
    private val gridLayoutManager by lazy { GridLayoutManager(this, 3) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initList()
        initBars()
        observeViewModel()
        viewModel.loadGoods()
    }

    private fun initList() {
        val listAdapter = SomeZzimGoodsListByStoreRecyclerAdapter(
            this, this, this, viewModel.selectedIds, viewModel.allChecked, viewModel.folderShared
        )
        adapter = listAdapter
        gridLayoutManager.spanSizeLookup = listAdapter.getMySpanSizeLookup()
        binding.rvMain.addItemDecoration(listAdapter.getItemDecoration())
        binding.rvMain.layoutManager = gridLayoutManager
        binding.rvMain.adapter = listAdapter
        binding.rvMain.addOnScrollListener(FetchScrollListener(this, listAdapter, gridLayoutManager))
        binding.rvMain.addOnScrollListener(ScrollTopVisibilityListener(this))
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    /** The top bar (back, or the edit mode's title and close), the store's info bar and the edit bar. */
    private fun initBars() {
        binding.cvTopBar.setSSMContent {
            val state by viewModel.readOnlyState.collectAsState()
            if (state.enabled) {
                ZzimTopBarEditMode(state.itemStyle.storeName, TurnOffEditModeFunction(this))
            } else {
                // Normal mode: back, the store's name and the button that starts edit mode.
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = ::finish) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                    Text(state.itemStyle.storeName, Modifier.weight(1f), fontWeight = FontWeight.Bold)
                    IconButton(onClick = StartEditModeFunction(this@ZzimStoreGoodsListActivity)) {
                        Icon(Icons.Filled.Edit, contentDescription = null)
                    }
                }
            }
        }
        binding.cvTopInfo.setSSMContent {
            val state by viewModel.readOnlyState.collectAsState()
            ZzimGoodsListByStoreTopCompose(
                isEditMode = state.enabled,
                title = state.itemStyle.storeName,
                totalCount = state.count.toLong(),
                selectedCount = state.zzimItems.size,
                isChecked = state.zzimItems.isNotEmpty() && state.zzimItems.size == adapter.getAllGoods().size,
                onSelectAllClick = ToggleSelectAllFunction(this),
                onLinkClick = GoToStoreHomeFunction(this),
            )
        }
        // The scroll-to-top button shows once the list has scrolled down (ScrollTopVisibilityListener).
        binding.cvFloatBar.setSSMContent {
            val visible by viewModel.isScrollTopVisible.collectAsState()
            if (visible) {
                IconButton(onClick = ScrollTopClickFunction(this)) { Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null) }
            }
        }
        binding.cvBottomBar.setSSMContent {
            val state by viewModel.readOnlyState.collectAsState()
            // The edit bar shows in edit mode only: the selected goods (a tap unselects one) and remove.
            if (state.enabled) {
                val unselect = UnselectGoodsClickFunction(this)
                ZzimBottomBar(
                    false,
                    state.zzimItems.map { ZzimFolderItem(it.id, it.key) },
                    { unselect(it.remoteId) },
                    {},
                    RemoveFolderGoodsClickFunction(this)
                )
            }
        }
    }

    private fun observeViewModel() {
        viewModel.ldIsRefreshing.observe(this) { binding.swipeRefreshLayout.isRefreshing = it }
        viewModel.searchResult.observe(this) { result ->
            binding.swipeRefreshLayout.isRefreshing = false
            if (!result.isSuccess()) return@observe
            // The first page replaces the list; a page without a next key is the last.
            if (viewModel.page == 1) adapter.clearItems()
            viewModel.loadingInfo = if (result.nextKey.isNullOrEmpty() || result.outputItems.isEmpty()) {
                ListLoadingUtil.LoadingInfo.NOMORE
            } else {
                ListLoadingUtil.LoadingInfo.MORE
            }
            viewModel.page++
            adapter.setDataOfItems(result.outputItems)
            if (!adapter.getGoodsContain() && viewModel.isLastPage) adapter.updateMessageNoData(109)
        }
        lifecycleScope.launch(block = ViewModelScopeCoroutine(this))
    }

    override fun onRefresh() {
        viewModel.clearSelection()
        adapter.clearItems()
        viewModel.page = 1
        viewModel.nextPageToken = null
        viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        viewModel.loadGoods()
    }

    /** The next page, unless a page is still on its way. */
    override fun fetch() {
        if (viewModel.ldIsRefreshing.value == true) return
        viewModel.loadGoods()
    }

    fun goToStoreHome() {
        StoreHomeNavigator.openStoreHome(this, viewModel.readOnlyState.value.itemStyle.wsIdx, null, 0L, null, 0)
    }

    fun onRemoveFolderGoodsClick() {
        viewModel.requestDeleteConfirm()
    }

    fun onScrollTopClick() {
        binding.rvMain.scrollToPosition(0)
    }

    fun startEditMode() {
        viewModel.setLoading()
    }

    fun turnOffEditMode() {
        viewModel.clearSelection()
    }

    /** Selects every listed goods, or none when all are selected. */
    fun toggleSelectAllGoods() {
        val goods = adapter.getAllGoods()
        if (goods.isNotEmpty() && goods.size == viewModel.readOnlyState.value.zzimItems.size) {
            viewModel.clearItems()
        } else {
            viewModel.insertGoods(goods)
        }
    }

    fun onUnselectGoodsClick(id: Long) {
        viewModel.removeGoods(id)
    }

    /** The selected goods are removed from the folder once the buyer confirms. */
    fun showDeleteConfirmDialog(ids: List<Long>) {
        CommonAlertDialogFragment.showForNormal(
            supportFragmentManager,
            false, true,
            getString(Resources.Strings.loc_text_2723),
            getString(Resources.Strings.loc_text_1522),
            object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                override fun onRightButtonClicked() {
                    viewModel.deleteFolderGoods(ids)
                }
            })
    }

    /** The removed goods leave the grid and edit mode ends. */
    fun deleteFolderGoods(ids: List<Long>) {
        adapter.removeItems(ids)
        turnOffEditMode()
        if (!adapter.getGoodsContain()) adapter.updateMessageNoData(109)
    }

    override fun onViewClick(
        viewHolder: Class<out ViewHolderGeneralAbstract<*>>,
        eventType: Int,
        itemIndex: Int,
        itemForRecycler: RecyclerItem,
        extraInfo: Int,
        extraObject: Any?
    ) {
        val goodsItem = itemForRecycler.obj as? StoreItem2 ?: return
        when (eventType) {
            0 -> {
                // In edit mode a tap selects or unselects the goods; otherwise it opens its detail.
                if (viewModel.readOnlyState.value.enabled) {
                    if (viewModel.readOnlyState.value.zzimItems.any { it.id == goodsItem.wgIdx }) {
                        viewModel.removeGoods(goodsItem.wgIdx)
                    } else {
                        viewModel.insertGoods(listOf(goodsItem.wgIdx to goodsItem.name))
                    }
                } else {
                    GoodsDetailNavigator.navigate(this, goodsItem.wgIdx, goodsItem.imageUrl)
                }
            }
            1 -> {
                if (goodsItem.isWish) {
                    viewModel.deleteZzimGoods(goodsItem.wgIdx)
                } else {
                    viewModel.addZzimGoods(this, goodsItem.wgIdx, goodsItem.imageUrl)
                }
                adapter.setZzimStatus(goodsItem.wgIdx, !goodsItem.isWish)
            }
        }
    }
}
