/*
 * Routes every click from the goods list's rows, filter bar and search bar to an action, choosing
 * first by the view holder class that raised it and then by its integer type code. Folder, goods
 * and option rows change local selection or check flags and push them into the adapter. Option
 * selection and sort buttons hand a repository flow to the view model to collect in its own scope.
 * Quantity steps store the count from before the first change in the view model, and several
 * actions are refused while the view model reports a refresh, some with a toast.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperOverlay
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal.NormalFilterBarViewHolder
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.searchbar.SearchTextBarWithTagViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FloatingOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsAction
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.adapter.SomeMyGoodsListRecyclerAdapter
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder.SomeMyGoodsListFolderViewHolder
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder.SomeMyGoodsListGoodsItemButtonViewHolder
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder.SomeMyGoodsListGoodsItemViewHolder
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder.SomeMyGoodsListGoodsOptionViewHolder
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder.SomeMyGoodsListStoreViewHolder
import x.AppResources
import x.CountFlow
import x.FilterCallback
import x.FolderHeader
import app.network.FolderType
import x.GoodsButton
import x.GoodsDetailRouter
import x.GoodsItem
import x.GoodsItem3
import x.GoodsItem4
import x.GoodsKey
import x.GoodsListRouter
import x.GoodsMover
import x.ItemDetailLauncher
import x.ItemWrapper
import x.AdapterItemList
import x.BaseActivity2
import x.PagingListener
import x.RecyclerDecoration

// This file shows part of the class: the click handling for list rows and filter bars,
// plus the class's fields. The rest of the class is in other parts.
// Members used here and declared elsewhere:
//   private val viewModel: SomeMyGoodsListViewModel
//   private fun decodeString(s1: Short, i1: Int, i2: Int, i3: Int, b1: Byte, os: Array<Any?>)
//   private fun applyFilterSelection(activity: SomeMyGoodsListActivity, checked: Boolean): Unit
//   private fun refreshCheckedState()
//   private fun showLoading(show: Boolean)
//   private fun reloadGoods()
//   private fun updateFolderSelection()
//   private fun openStore(item: ItemWrapper)
//   private fun changeOptionCount(option: GoodsKey, count: Int)
//   private fun changeOptionCount(option: GoodsKey, count: Long)
//   private fun openSearch()
//   private fun onSearchBarClick()
class SomeMyGoodsListActivity : BaseActivity2(), RecyclerListener,
    SwipeRefreshLayout.OnRefreshListener, ActionbarCallback, View.OnClickListener {

    private var page: Int = 0
    private var recyclerDecoration: RecyclerDecoration? = null
    private var floatingOnScrollListener: FloatingOnScrollListener? = null
    private var folderId: Long = 0L
    /**
     * Must be initialised before any goods or option row is clicked, because those branches call
     * into it, otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SomeMyGoodsListRecyclerAdapter
    private var appBarListener: AppBarLayout.h? = null
    private var fetchOnScrollListener: FetchOnScrollListener? = null
    private var inflater: LayoutInflater? = null
    private val screenNameValue: String
    private var loadingInfo: ListLoadingUtil.LoadingInfo? = null
    /**
     * Folder rows are looked up here by the click's value, not by its adapter position, and their
     * isSelected flags are kept exclusive by the folder branch.
     */
    private val folderList: AdapterItemList
    private var pagingListener: PagingListener? = null
    private var goodsItems: ArrayList<GoodsItem>? = null
    private val checkedCountFlow: CountFlow<Int>

    /**
     * Receives the raising holder's class, a per-holder action code in type, the adapter position,
     * the wrapped row, an int value whose meaning depends on the branch (folder index, new
     * quantity) and an untyped extra that only the filter bar branches cast.
     */
    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        type: Int,
        position: Int,
        listItem: ItemWrapper,
        value: Int,
        extra: Any?,
    ) {
        when (viewHolderClass) {
            SomeMyGoodsListFolderViewHolder::class.java -> {
                // An index outside folderList.items throws IndexOutOfBoundsException.
                val folderItem = folderList.items[value]

                // The manage folder only starts GoodsMover and returns, so it never becomes the
                // selected folder.
                if (folderItem.type == FolderType.MANAGE) {
                    GoodsMover.forceStart(requireActivity())
                    return
                }

                // Clicking the already selected folder, or any folder while the view model is
                // refreshing or loading, is ignored.
                if (!folderItem.isSelected && !viewModel.isRefreshing && !viewModel.isLoading) {
                    // Each folder equal to the clicked one is marked selected and all others are
                    // cleared, so with distinct items exactly one stays selected.
                    for (folder in folderList.items) {
                        folder.isSelected = folder == folderItem
                    }
                    // Runs only after every flag is updated, so it sees the final selection.
                    updateFolderSelection()
                }
            }

            SomeMyGoodsListStoreViewHolder::class.java -> {
                // The cast throws ClassCastException if a store holder is bound to anything other
                // than GoodsItem3.
                val store = listItem.`obj` as GoodsItem3
                when (type) {
                    0 -> {
                        // For store id 9164 the type 0 click does nothing.
                        if (store.storeId == 9164L) return
                        ItemDetailLauncher.launchStore(
                            requireActivity(),
                            store.storeId,
                            store.storeName,
                        )
                    }
                    1 -> {
                        openStore(listItem)
                    }
                }
            }

            SomeMyGoodsListGoodsItemViewHolder::class.java -> {
                val goodsItem = listItem.`obj` as GoodsItem4
                when (type) {
                    0 -> {
                        // The same tracking params feed both the analytics upload and the
                        // navigation below, and the upload happens before navigating.
                        val tracking = goodsItem.trackingParams()
                        KinesisGoodsAction.uploadClick(
                            viewModel.screenCurrent,
                            viewModel.screenPast,
                            null,
                            tracking,
                        )

                        // Seller id 9164 opens the goods detail route, and every other seller
                        // opens the goods list route.
                        if (goodsItem.sellerId == 9164L) {
                            GoodsDetailRouter.start(requireActivity(), tracking)
                        } else {
                            GoodsListRouter.start(requireActivity(), tracking)
                        }
                    }
                    1 -> {
                        // Throws ClassCastException if the action bar helper is not an
                        // ActionBarHelperOverlay.
                        val editMode = (actionBarHelper as ActionBarHelperOverlay).isEditMode
                        val goodsId = goodsItem.goodsId
                        val storeId = goodsItem.storeId
                        // The flag is flipped before the adapter call so the adapter receives the
                        // new state, for example an unchecked item becomes checked and true is
                        // applied to that storeId and goodsId pair.
                        goodsItem.isChecked = !goodsItem.isChecked

                        adapter.setGoodAllOptionCheck(storeId, goodsId, goodsItem.isChecked, editMode)
                        // The loading indicator is shown before the checked state is recomputed.
                        showLoading(true)
                        refreshCheckedState()
                    }
                }
            }

            SomeMyGoodsListGoodsOptionViewHolder::class.java -> {
                val option = listItem.`obj` as GoodsKey
                val goodsId = option.goodsId()
                val storeId = option.storeId()

                when (type) {
                    0 -> {
                        option.isChecked = !option.isChecked
                        val goodsItem = adapter.getGoodsItem(storeId, goodsId)
                        // Throws NullPointerException if the adapter has no goods item for the
                        // option's store and goods ids.
                        adapter.updateGoodsItemAllCheck(goodsItem!!)
                        showLoading(true)
                        refreshCheckedState()
                    }
                    1 -> {
                        // While refreshing, the option change is refused with a toast and no flow
                        // is started.
                        if (viewModel.isRefreshing) {
                            viewModel.emitToast(AppResources.StringKeys.loc_text_816)
                            return
                        }

                        // The collector gets the option and its adapter position, so it can act on
                        // that row once the selection result arrives.
                        viewModel.onEachInViewModelScope(
                            viewModel.repository.selectOption(option.optionId),
                            SelectionCollector(viewModel, option, position),
                        )
                    }
                    // Sets the quantity to the value passed with the click
                    11 -> {
                        // Unlike the step buttons, this overwrites previousCount unconditionally
                        // with the current quantity.
                        viewModel.previousCount = option.quantity
                        changeOptionCount(option, value)
                    }
                    // Quantity one step up, remembering the count from before the first change
                    3 -> {
                        if (viewModel.previousCount == viewModel.unsetCount) {
                            viewModel.previousCount = option.quantity
                        }

                        // The upper bound is 999: quantity 998 becomes 999, while at 999 the
                        // computed 1000 is dropped and nothing changes.
                        val next = option.quantity + 1L
                        if (next <= 999L) {
                            changeOptionCount(option, next)
                        }
                    }
                    // Quantity one step down, remembering the count from before the first change
                    2 -> {
                        if (viewModel.previousCount == viewModel.unsetCount) {
                            viewModel.previousCount = option.quantity
                        }

                        // The lower bound is 1: quantity 2 becomes 1, while at 1 the computed 0 is
                        // dropped.
                        val next = option.quantity - 1L
                        if (next >= 1L) {
                            changeOptionCount(option, next)
                        }
                    }
                }
            }

            SomeMyGoodsListGoodsItemButtonViewHolder::class.java -> {
                val button = listItem.`obj` as GoodsButton
                // Only type 0 on a button row does anything, and other codes return at once.
                if (type != 0) return
                if (viewModel.isRefreshing) {
                    viewModel.emitToast(AppResources.StringKeys.loc_text_816)
                    return
                }

                viewModel.onEachInViewModelScope(
                    viewModel.repository.updateSortedState(
                        button.sortRequest
                    ),
                    SortedStateCollector(viewModel, button),
                )
            }

            NormalFilterBarViewHolder::class.java -> when (type) {
                0 -> {
                    // The extra must be a TabGroup here, otherwise the cast throws
                    // ClassCastException.
                    val group = extra as TabGroup
                    // A one-slot array that decodeString is expected to fill, since slot 0 is cast
                    // to String below and a null or non-String value would throw.
                    val decoded = arrayOfNulls<Any>(1)
                    // Each argument is computed at runtime from the current application, obtained
                    // reflectively through ActivityThread.currentApplication: its package name
                    // length, its targetSdkVersion, and the lengths of substrings of two string
                    // resources, each offset by a constant. A resource shorter than its substring
                    // range throws StringIndexOutOfBoundsException.
                    decodeString(
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.length - 44).toShort(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1102254682,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 830302525,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources
                            .getString(net.dravonix.ssmarket.R.string.gb_t_ev_connector_type).substring(0, 4).length - 25006,
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources
                            .getString(net.dravonix.ssmarket.R.string.tesla_ev_connector_type).substring(1, 5).length - 4).toByte(),
                        decoded,
                    )
                    // The bottom sheet receives the interned string, the tapped group and the
                    // activity's lifecycleScope, and a checked result is passed back through
                    // applyFilterSelection.
                    viewModel.showFilterBottomSheet(
                        supportFragmentManager,
                        (decoded[0] as String).intern(),
                        group,
                        lifecycleScope,
                        { checked -> applyFilterSelection(this, checked) },
                        FilterCallback(this),
                    )
                }
                1 -> {
                    // A goods info option tap is ignored while refreshing, otherwise the view
                    // model records the option and the list is reloaded.
                    if (!viewModel.isRefreshing) {
                        val option = extra as GoodsInfoOption
                        viewModel.onClickFilterBarGoodsInfoOption(option)
                        reloadGoods()
                    }
                }
                // Resetting filters is not guarded by the refresh check, so it clears the filters
                // and reloads even during a refresh.
                2 -> {
                    viewModel.onResetFilterClick()
                    reloadGoods()
                }
            }

            SearchTextBarWithTagViewHolder::class.java -> when (type) {
                // Type 0 opens search, type 1 goes to onSearchBarClick, and other codes are
                // ignored.
                0 -> openSearch()
                1 -> onSearchBarClick()
            }
        }
    }

}
