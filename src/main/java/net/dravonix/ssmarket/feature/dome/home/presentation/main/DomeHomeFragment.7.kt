/*
 * Drives a home screen that shows goods in a grid list with swipe-to-refresh and can show a popup
 * banner dialog. The work is done by private companion functions that take the fragment as the
 * first entry of an argument array. observeViewModel registers observers on the view model's live
 * data and routes each new value to a handler. Most handlers write into a status object held by
 * the adapter and then call one of its update methods, so the adapter redraws from state it
 * already holds. The goods-list handler uses ListLoadingUtil to page through results, with the
 * view model's ratingCount serving as the page counter. The popup check runs once the top section
 * has loaded and shows the dialog only while the child fragment manager can still take it.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import app.network.ApiResponse
import common.DefaultResponse3
import app.network.GoodsList
import app.network.HiltBaseFragment3
import common.PopupBannerDialog
import common.PopupBannerItem
import common.TopGoodsList
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.feature.dome.home.databinding.FragmentDomeHomeBinding
import net.dravonix.ssmarket.feature.dome.home.presentation.main.adapter.DomeHomeRecyclerAdapter
import net.dravonix.ssmarket.feature.some.storestyle.presentation.SomeStoreStyleManagementViewModel

/**
 * Receives swipe-to-refresh and recycler callbacks; binding and viewModel come from the
 * HiltBaseFragment3 base class and are used throughout the handlers below.
 */
class DomeHomeFragment :
    HiltBaseFragment3<FragmentDomeHomeBinding, DomeHomeViewModel>(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    // adapter
    private lateinit var adapter: DomeHomeRecyclerAdapter

    private val viewModelLazy: Lazy<*>
    private val searchDelegateLazy: Lazy<*>
    private val dependencyLazy: Lazy<*>
    private val extraDependencyLazy: Lazy<*>

    private var gridLayoutManager: GridLayoutManager? = null
    private var offsetListener: AppBarLayout.i? = null
    private var fetchScrollListener: FetchOnScrollListener? = null
    private var sendLogScrollListener: SendLogOnScrollListener? = null
    /**
     * Set by handleGoodsList from ListLoadingUtil.loadingSuccessPreHandle and then compared
     * against NOMORE and MORE to choose how the adapter is updated.
     */
    private var loadingInfo: ListLoadingUtil.LoadingInfo? = null

    private var pendingFlag: Boolean? = null

    private val resultLauncher: ActivityResultLauncher<Intent>
    private val itemResultLauncher: ActivityResultLauncher<Intent>
    private val extraResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Queues the overlay to become INVISIBLE, which hides it but keeps its layout space, and then
     * asks the search delegate to refresh.
     */
    private fun resetTopBar() {
        val zero = 2 % 2
        post {
            binding.overlayView.visibility = View.INVISIBLE
        }
        searchDelegate.refresh()
        val next = ratingIndex + 85
        queueIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {

        /**
         * These companion fields are shared by every instance of the fragment. Each write to
         * queueIndex and ratingIndex reduces the value modulo 128, so both stay within 0..127.
         */
        private var requestResultCounter: Long = 0
        private var metaStamp: Long = 0
        private var queueIndex = 0
        private var ratingIndex = 0

        // Shows the popup banners when allowed, otherwise continues without them.
        private fun refreshListOrPopup(args: Array<Any?>): Any? {
            // Set to 1 when the child fragment manager is destroyed or its state is already saved;
            // 0 means the dialog may still be shown.
            var blocked = 0
            val fragment = args[0] as DomeHomeFragment
            val zero = 2 % 2
            // The banner list is read from viewModel.loadingInfo. A null value leaves isEmpty
            // null, so a missing list fails the isEmpty == false test in the same way an empty
            // list does.
            val banners: List<PopupBannerItem>? = fragment.viewModel.loadingInfo.value
            val isEmpty: Boolean? = banners?.isEmpty()
            if (!fragment.childFragmentManager.isDestroyed) {
                val next = ratingIndex + 103
                queueIndex = next % 128
                val parity = next % 2
                if (!fragment.childFragmentManager.isStateSaved) {
                    val nextSaved = queueIndex + 125
                    ratingIndex = nextSaved % 128
                    val paritySaved = nextSaved % 2
                } else {
                    blocked = 1
                }
            } else {
                blocked = 1
            }
            // Read before the dialog decision so that a popup already shown earlier blocks showing
            // it again.
            val popupShown = fragment.viewModel.popupShown
            if (fragment.canShowPopup()) {
                val next = ratingIndex + 117
                queueIndex = next % 128
                if (next % 2 != 0) {
                    isEmpty == true
                    throw NullPointerException()
                }
                // The dialog needs three things: a banner list that is non-null and non-empty, no
                // blocking from the fragment manager, and no popup shown earlier. If any one
                // fails, control falls through to onPopupSkipped.
                if (isEmpty == false && blocked == 0 && !popupShown) {
                    // The value is read a second time here. The earlier check saw a non-null,
                    // non-empty list on its own read of the same property.
                    PopupBannerDialog.show(
                        fragment.childFragmentManager,
                        fragment.viewModel.loadingInfo.value!!,
                        DomeHomeFragmentShowPopupCallback(fragment)
                    )
                    // Returning here skips onPopupSkipped, so onPopupSkipped runs only on the
                    // paths where the dialog is not shown.
                    return null
                }
            }
            fragment.onPopupSkipped()
            return null
        }

        /**
         * Registers six observers under viewLifecycleOwner, so they stop when the view is
         * destroyed and must be registered again for each new view. It returns the Job started at
         * the end.
         */
        private fun observeViewModel(args: Array<Any?>): Any? {
            val fragment = args[0] as DomeHomeFragment
            val zero = 2 % 2
            val model = fragment.viewModel
            model.bestGoods.observe(
                fragment.viewLifecycleOwner,
                DomeHomeFragmentObserverAdapter { bestGoods: DefaultResponse3 ->
                    val zeroInner = 2 % 2
                    val next = queueIndex + 25
                    ratingIndex = next % 128
                    val parity = next % 2
                    // Packs the fragment and the value in the same [fragment, value] layout that
                    // applyBestGoods reads from args.
                    val dispatchArgs = arrayOf<Any?>(fragment, bestGoods)
                    val firstKey = SomeStoreStyleManagementViewModel.Internal.StyleManagementConstants.nextKey()
                    val secondKey = SomeStoreStyleManagementViewModel.Internal.StyleManagementConstants.nextKey()
                    val thirdKey = SomeStoreStyleManagementViewModel.Internal.StyleManagementConstants.nextKey()
                    // The result is cast to Unit, so any other return value from dispatch throws
                    // here instead of passing silently.
                    val unit = dispatch(
                        dispatchArgs, secondKey,
                        SomeStoreStyleManagementViewModel.Internal.StyleManagementConstants.nextKey(),
                        -1535760442, firstKey, thirdKey, 1535760447
                    ) as Unit
                    val after = ratingIndex + 9
                    queueIndex = after % 128
                    if (after % 2 != 0) {
                        val crash = 12 / 0
                    }
                    unit
                }
            )
            model.topGoods.observe(
                fragment.viewLifecycleOwner,
                DomeHomeFragmentObserverAdapter { topGoods: TopGoodsList ->
                    val zeroInner = 2 % 2
                    val next = queueIndex + 45
                    ratingIndex = next % 128
                    val parity = next % 2
                    // Uses the same [fragment, value] layout that applyTopStatus reads.
                    val dispatchArgs = arrayOf<Any?>(fragment, topGoods)
                    val firstKey = SomeStoreStyleManagementViewModel.Internal.StyleManagementConstants.nextKey()
                    val secondKey = SomeStoreStyleManagementViewModel.Internal.StyleManagementConstants.nextKey()
                    val thirdKey = SomeStoreStyleManagementViewModel.Internal.StyleManagementConstants.nextKey()
                    val unit = dispatch(
                        dispatchArgs, secondKey,
                        SomeStoreStyleManagementViewModel.Internal.StyleManagementConstants.nextKey(),
                        -779836615, firstKey, thirdKey, 779836616
                    ) as Unit
                    val after = ratingIndex + 51
                    queueIndex = after % 128
                    if (after % 2 != 0) {
                        throw NullPointerException()
                    }
                    unit
                }
            )
            model.extraGoods.observe(
                fragment.viewLifecycleOwner,
                DomeHomeFragmentObserverAdapter { extraGoods: TopGoodsList ->
                    val zeroInner = 2 % 2
                    val next = queueIndex + 13
                    ratingIndex = next % 128
                    val parity = next % 2
                    // Extra goods go straight to applyTopExtraStatus. That function can also
                    // trigger the popup check.
                    val unit = applyTopExtraStatus(fragment, extraGoods)
                    val after = ratingIndex + 93
                    queueIndex = after % 128
                    val parityAfter = after % 2
                    unit
                }
            )
            model.goodsList.observe(
                fragment.viewLifecycleOwner,
                DomeHomeFragmentObserverAdapter { goods: GoodsList ->
                    val zeroInner = 2 % 2
                    val next = ratingIndex + 37
                    queueIndex = next % 128
                    val parity = next % 2
                    // Every page result, whether it succeeds or fails, goes through
                    // handleGoodsList.
                    val unit = handleGoodsList(model, fragment, goods)
                    if (parity != 0) {
                        val crash = 83 / 0
                    }
                    val after = queueIndex + 55
                    ratingIndex = after % 128
                    val parityAfter = after % 2
                    unit
                }
            )
            model.primaryResponse.observe(
                fragment.viewLifecycleOwner,
                DomeHomeFragmentObserverAdapter { response: ApiResponse ->
                    val zeroInner = 2 % 2
                    val next = ratingIndex + 41
                    queueIndex = next % 128
                    if (next % 2 != 0) {
                        handlePrimaryResponse(fragment, response)
                        throw NullPointerException()
                    }
                    val unit = handlePrimaryResponse(fragment, response)
                    val after = ratingIndex + 125
                    queueIndex = after % 128
                    val parityAfter = after % 2
                    unit
                }
            )
            model.secondaryResponse.observe(
                fragment.viewLifecycleOwner,
                DomeHomeFragmentObserverAdapter { response: ApiResponse ->
                    val zeroInner = 2 % 2
                    val next = ratingIndex + 121
                    queueIndex = next % 128
                    val parity = next % 2
                    val unit = handleSecondaryResponse(fragment, response)
                    val after = ratingIndex + 19
                    queueIndex = after % 128
                    if (after % 2 != 0) {
                        throw NullPointerException()
                    }
                    unit
                }
            )
            // lifecycleScope is tied to the fragment's lifecycle, not the view's. This coroutine
            // therefore keeps running across view recreation until the fragment itself is
            // destroyed.
            val job = fragment.lifecycleScope.launch(block = DomeHomeFragmentLifecycleLambda(fragment, model))
            val next = ratingIndex + 13
            queueIndex = next % 128
            if (next % 2 != 0) {
                val crash = 95 / 0
            }
            return job
        }

        private fun applyBestGoods(args: Array<Any?>): Any? {
            val fragment = args[0] as DomeHomeFragment
            val bestGoods = args[1] as DefaultResponse3
            val zero = 2 % 2
            // The loading flag is cleared and the data stored before updateTop30 runs, so the
            // redraw sees the finished state.
            fragment.adapter.statusForBestGoods.apply {
                isLoading = false
                data = bestGoods
            }
            fragment.adapter.updateTop30()
            return Unit
        }

        /**
         * statusForTop holds both topGoods and extraGoods. Whichever part arrives triggers
         * updateTop, which redraws with whatever the other part currently holds.
         */
        private fun applyTopStatus(args: Array<Any?>): Any? {
            val fragment = args[0] as DomeHomeFragment
            val topGoods = args[1] as TopGoodsList
            val zero = 2 % 2
            val next = ratingIndex + 117
            queueIndex = next % 128
            val parity = next % 2
            if (parity != 0) {
                throw NullPointerException()
            }
            fragment.adapter.statusForTop.topGoods = topGoods
            fragment.adapter.updateTop()
            return Unit
        }

        /**
         * Stores the extra goods and redraws the top section. After that, if checkPopupOnTopLoaded
         * is set, it dispatches with [fragment], the same layout refreshListOrPopup reads, so the
         * popup check waits until the top data is in place.
         */
        private fun applyTopExtraStatus(fragment: DomeHomeFragment, extraGoods: TopGoodsList): Unit {
            val zero = 2 % 2
            val next = queueIndex + 109
            ratingIndex = next % 128
            if (next % 2 == 0) {
                val crash = 72 / 0
            }
            fragment.adapter.statusForTop.extraGoods = extraGoods
            fragment.adapter.updateTop()
            if (fragment.viewModel.checkPopupOnTopLoaded) {
                val after = ratingIndex + 113
                queueIndex = after % 128
                val parity = after % 2
                val dispatchArgs = arrayOf<Any?>(fragment)
                val firstKey = SomeStoreStyleManagementViewModel.Internal.StyleManagementConstants.nextKey()
                val secondKey = SomeStoreStyleManagementViewModel.Internal.StyleManagementConstants.nextKey()
                val thirdKey = SomeStoreStyleManagementViewModel.Internal.StyleManagementConstants.nextKey()
                dispatch(
                    dispatchArgs, secondKey,
                    SomeStoreStyleManagementViewModel.Internal.StyleManagementConstants.nextKey(),
                    62820238, firstKey, thirdKey, -62820227
                )
            }
            return Unit
        }

        /**
         * Handles one page of the goods list, using viewModel.ratingCount as the current page
         * number. For example, if ratingCount is 1 and the result is MORE, the items are set with
         * the first-page flag true, a bottom footer is added, and ratingCount becomes 2 for the
         * next fetch. If the result is NOMORE, the items are set and a no-more footer is added,
         * but ratingCount does not change.
         */
        private fun handleGoodsList(model: DomeHomeViewModel, fragment: DomeHomeFragment, goods: GoodsList): Unit {
            val zero = 2 % 2
            val next = ratingIndex + 69
            queueIndex = next % 128
            val parity = next % 2
            // This flag is cleared first, on both the success branch and the failure branch.
            model.mediaItemFlag = false
            if (goods.meta.hasMore()) {
                // Buried data is taken from the meta of a result that reports hasMore.
                fragment.applyBuriedData(goods.meta.buriedData())
                val size = goods.items.size
                // Passes the item count and the current page so the utility can decide between
                // MORE and NOMORE. The decision is stored on the fragment.
                fragment.loadingInfo = ListLoadingUtil.loadingSuccessPreHandle(
                    fragment.adapter,
                    fragment.binding.mediaBrowserLayout,
                    goods,
                    size,
                    fragment.viewModel.ratingCount.toInt(),
                    101,
                    null
                )
                if (fragment.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                    // The second argument is true only on page 1, so the first page and later
                    // pages reach setDataOfItems with different flags.
                    fragment.adapter.setDataOfItems(goods, fragment.viewModel.ratingCount == 1L)
                    fragment.adapter.updateBottomAddNoMoreData()
                } else if (fragment.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                    val nextMore = queueIndex + 37
                    ratingIndex = nextMore % 128
                    val parityMore = nextMore % 2
                    fragment.adapter.setDataOfItems(goods, fragment.viewModel.ratingCount == 1L)
                    fragment.adapter.updateBottomAdd()
                    // The page counter advances only on MORE, which means a NOMORE result never
                    // moves to a following page.
                    fragment.viewModel.ratingCount += 1L
                }
            } else {
                // A result whose hasMore is false is handled as a failure for the current page,
                // and the counter is left as it is.
                ListLoadingUtil.loadingFailHandle(
                    fragment.adapter,
                    fragment.binding.mediaBrowserLayout,
                    goods,
                    fragment.viewModel.ratingCount.toInt()
                )
                // Buried data is reset to 0 on the failure path.
                fragment.applyBuriedData(0L)
            }
            return Unit
        }
    }
}
