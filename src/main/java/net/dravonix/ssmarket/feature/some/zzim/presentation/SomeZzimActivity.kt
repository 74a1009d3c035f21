/*
 * Shows a paged list of the user's saved goods as a three-column grid or a list, with
 * pull-to-refresh, a Compose filter bar, and an edit mode for checking items and deleting the
 * selected ones or all of them. onCreate sets up the action bar helper, the recycler, the LiveData
 * observers and the filter bar, then calls fetch. fetch starts the repository flow in the view
 * model scope, and results come back through onGoodsResult, onDeleteResult and onDeleteAllResult.
 * hasPendingRequest lets only one request run at a time, loadingInfo decides whether more pages
 * may be requested, and viewModel.page is the next page to ask for. onRefresh resets all three
 * before loading page 1 again, and the companion builds some analytics and event keys at runtime
 * through reflective method calls.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperOverlayZzim
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal.NormalFilterBar
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal.filterBarLazyListState
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getConditions
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.layoutmanager.FixedForAppBarGridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FloatingOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.EmptyViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsAction
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsExposure
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.core.utils.essential.common.getString as getResString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.some.zzim.databinding.ActivitySomeZzimBinding
import net.dravonix.ssmarket.feature.some.zzim.presentation.adapter.SomeZzimRecyclerAdapter
import net.dravonix.ssmarket.feature.some.zzim.presentation.viewholder.SomeZzimItemGridViewHolder
import net.dravonix.ssmarket.feature.some.zzim.presentation.viewholder.SomeZzimItemListViewHolder
import x.BackPressCallback
import x.BaseActivity
import app.network.CoroutineLauncher
import x.FloatingButtonClick
import app.network.GoodsDetailNavigator
import x.GoodsItem
import x.RecyclerItem as GoodsItem2
import app.network.ApiResponse2 as GoodsLoadResult
import x.GoodsResult
import app.network.IndexHolder
import app.network.Inject
import x.ItemPage
import app.network.MainNavigator
import app.network.ReflectionCache as MethodLookup
import resources.AppResources as Resources
import app.network.SessionChecker
import x.WishToggleHelper
import x.ZzimAction

class SomeZzimActivity : BaseActivity<ActivitySomeZzimBinding, BaseViewModel>(),
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, RecyclerListener, ActionbarCallback {

    /**
     * Set true when fetch or a delete request is started, and cleared only in the three result
     * handlers. While it is true, onRefresh, fetch, option clicks and delete requests return
     * early, so the adapter is never changed by two requests at once.
     */
    internal var hasPendingRequest: Boolean = false
    /**
     * Built with three spans in initRecycler, with span sizes taken from the adapter. The same
     * instance is passed to both custom scroll listeners so they read the same visible positions.
     */
    private lateinit var gridLayoutManager: FixedForAppBarGridLayoutManager
    internal lateinit var zzimAdapter: SomeZzimRecyclerAdapter

    /**
     * Created through ViewModelLazy with store, factory and extras providers bound to this
     * activity. The instance is therefore shared with the vm property and keeps the page counter
     * and filter state.
     */
    private val viewModel: SomeZzimViewModel by ViewModelLazy(
        SomeZzimViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        CreationExtrasProvider(this),
    )

    /**
     * Shows the top button in response to recycler scrolling. It is registered first among the
     * scroll listeners.
     */
    private lateinit var floatingScrollListener: FloatingOnScrollListener
    /**
     * Passed to ListLoadingUtil on each successful page. It is internal so LogUpdateCoroutine and
     * the listener classes built with this activity can reach it.
     */
    internal lateinit var sendLogScrollListener: SendLogOnScrollListener
    /**
     * Built with the adapter and the grid manager so it can react to scroll position near the end
     * of the list.
     */
    private lateinit var scrollFetchListener: FetchOnScrollListener

    /**
     * Starts as MORE and is replaced by the outcome of each successful page. fetch proceeds only
     * while it is MORE, so once a page ends in another state no further page is requested until
     * onRefresh sets it back to MORE.
     */
    private var loadingInfo = ListLoadingUtil.LoadingInfo.MORE

    /** Shown once per screen when the edit mode is turned on. */
    private var isEditToastShown: Boolean = false

    /**
     * Overwritten with result.meta.totalCount on every successful page.
     */
    private var loadedCount: Long = 0L

    @Inject
    lateinit var sessionChecker: SessionChecker

    override val screenName: String = ""

    override val screenCode: String = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySomeZzimBinding =
        ActivitySomeZzimBinding::inflate

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * The steps run in a set order. The action bar helper must exist before any cast to
     * ActionBarHelperOverlayZzim, the adapter and scroll listeners must exist before the observers
     * can deliver results, and fetch runs last so its result has everything to bind to.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBackPressed()
        setActionBar(supportActionBar)
        // Every later cast of actionBarHelper to ActionBarHelperOverlayZzim, for edit mode, list
        // mode and result binding, depends on this concrete type being assigned here.
        actionBarHelper = ActionBarHelperOverlayZzim()
        actionBarHelper.create(
            this,
            actionBar,
            getResString(Resources.Strings.loc_filter_21),
            true,
        )
        actionBarHelper.hideUnderLine()
        (actionBarHelper as ActionBarHelperOverlayZzim).setActionBarViewWithLeftIcon(
            net.dravonix.designsystem.R.drawable.ic_trash,
            Resources.Strings.loc_text_2726,
        )
        (actionBarHelper as ActionBarHelperOverlayZzim).actionBarCallbacks = this
        (actionBarHelper as ActionBarHelperOverlayZzim).setIvGridButton()
        // Starts from a clean state so the first fetch is not blocked and is allowed to request a
        // page.
        hasPendingRequest = false
        loadingInfo = ListLoadingUtil.LoadingInfo.MORE

        initRecycler()
        initObserver()
        initFilter()

        // event bus register
        val eventKey = decode(
            (currentAppContext().resources.getString(net.dravonix.ssmarket.R.string.character_counter_pattern)
                .substring(2, 6).codePointAt(1) - 100).toChar(),
            currentAppContext().resources.getString(net.dravonix.ssmarket.R.string.three_to_four)
                .substring(0, 3).length + 30,
            currentAppContext().resources.getString(net.dravonix.ssmarket.R.string.fuel_price)
                .substring(0, 8).codePointAt(4) - 33,
        ).intern()
        // The registration is tied to the activity lifecycle. Each event received calls onRefresh,
        // which is ignored while a request is still pending.
        EventBus.register(eventKey, lifecycle) { _: Any ->
            onRefresh()
        }

        // Requests the page currently held in viewModel.page, with the spinner already shown by
        // initRecycler.
        fetch()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The scroll listeners and the adapter are detached before super.onDestroy so the recycler no
     * longer holds callbacks that point back to this activity.
     */
    override fun onDestroy() {
        binding.rvMain.run {
            clearOnScrollListeners()
            adapter = null
        }
        super.onDestroy()
    }

    /**
     * The soft keyboard is hidden on every touch, whatever the target, before the event is passed
     * on through takeDispatchTouchEvent.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        SoftInputUtils.hideSoftInput(binding.rvMain)
        return takeDispatchTouchEvent(ev)
    }

    /**
     * A refresh that arrives while a request is running is dropped rather than queued.
     */
    override fun onRefresh() {
        if (hasPendingRequest) {
            return
        }
        binding.swipeRefreshLayout.isRefreshing = true
        // Clearing select-all here matters because setDataOfItems receives its state; without
        // this, a reloaded page would arrive already checked.
        binding.ctvTotalSelect.isSelected = false
        // loadingInfo must be set back to MORE, or fetch would return at once after a list that
        // had reached its end.
        loadingInfo = ListLoadingUtil.LoadingInfo.MORE

        // The page restarts at 1 and the adapter is emptied before fetch, so the new first page
        // replaces the list instead of being appended to it.
        viewModel.page = 1
        zzimAdapter.clearItems()

        binding.fabTop.hide()

        fetch()
    }

    /**
     * Clicks are routed by view holder class, then by the column argument: 0 opens the item, 1
     * deletes it and 2 toggles its check.
     */
    override fun onViewClick(
        viewHolder: Class<out ViewHolderGeneralAbstract<*>>,
        column: Int,
        position: Int,
        item: GoodsItem2,
        from: Int,
        extra: Any?,
    ) {
        // A tap on the empty-state holder opens sub tab 1 and skips the rest of the handling.
        if (viewHolder == EmptyViewHolder::class.java) {
            MainNavigator.openSubTab(requireActivity(), 1L)
            return
        }
        // Clicks from any holder other than the two goods holders are ignored.
        if (viewHolder != SomeZzimItemListViewHolder::class.java
            && viewHolder != SomeZzimItemGridViewHolder::class.java
        ) {
            return
        }
        // The cast throws ClassCastException if item.obj is not a GoodsItem. Only the two goods
        // holders reach this point.
        val goodsItem = item.obj as GoodsItem
        when (column) {
            0 -> {
                // The click log is sent before navigating, with the current and previous screen
                // values and a key built by decode.
                KinesisGoodsAction.uploadClick(
                    viewModel.screenCurrent,
                    viewModel.screenPast,
                    decode(
                        (currentAppContext().resources.getString(net.dravonix.ssmarket.R.string.fuel_price)
                            .substring(0, 8).codePointAt(6) + 28968).toChar(),
                        currentAppContext().applicationInfo.targetSdkVersion - 31,
                        ViewConfiguration.getJumpTapTimeout() shr 16,
                    ).intern(),
                    goodsItem,
                )

                // Items with this exact wsIdx are handed to WishToggleHelper. Every other item
                // opens its goods detail by wgIdx and image URL.
                if (goodsItem.wsIdx == 9164L) {
                    WishToggleHelper.execute(this, goodsItem)
                } else {
                    GoodsDetailNavigator.navigate(this, goodsItem.wgIdx, goodsItem.imageUrl)
                }
            }
            1 -> {
                // A single item is wrapped in a one-element list so it takes the same path as a
                // multi-item delete, including the pending-request check.
                val list = ArrayList<GoodsItem2>()
                list.add(item)
                requestDeleteSelected(list)
            }
            2 -> {
                // 단건 선택
                zzimAdapter.checkItem(item)
                // Only the tapped row is rebound, and then the count label is recalculated from
                // the adapter.
                zzimAdapter.updateItem(position)
                updateCheckCount(zzimAdapter.getCheckItemCount())
            }
        }
    }

    /**
     * Views are matched by identity against the binding's views. Any other view does nothing.
     */
    override fun onClick(button: View) {
        when (button) {
            binding.flDeleteAll -> {
                // 버튼 "삭제" 클릭
                CommonAlertDialogFragment.showForNormal(
                    supportFragmentManager,
                    false, true,
                    getString(Resources.Strings.loc_text_2458),
                    getString(Resources.Strings.loc_text_2720),
                    object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                        // Deleting everything happens only after the dialog's right button is
                        // pressed. Dismissing the dialog sends no request.
                        override fun onRightButtonClicked() {
                            requestDeleteAll()
                        }
                    })
            }
            binding.flDelete -> {
                // delete the checked items
                if (!zzimAdapter.isCheckCount()) {
                    Toast.customToastShow(getString(Resources.Strings.loc_text_1521), false)
                    return
                }

                CommonAlertDialogFragment.showForNormal(
                    supportFragmentManager,
                    false, true,
                    getString(Resources.Strings.loc_text_2723),
                    getString(Resources.Strings.loc_text_1522),
                    object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                        override fun onRightButtonClicked() {
                            // The list is built when the confirm button is pressed, from items
                            // whose obj is a GoodsItem with check set. Items of any other type are
                            // skipped.
                            val list = ArrayList<GoodsItem2>()
                            for (item in zzimAdapter.dataOfItems) {
                                val obj = item.obj
                                if (obj is GoodsItem) {
                                    if (obj.check) list.add(item)
                                }
                            }
                            requestDeleteSelected(list)
                        }
                    })
            }
            binding.ctvTotalSelect -> {
                // 버튼 "전체선택" 클릭
                zzimAdapter.setAllOptionCheck(!binding.ctvTotalSelect.isSelected)
                binding.ctvTotalSelect.isSelected = !binding.ctvTotalSelect.isSelected
                // All rows are rebound at once, and then the label is recalculated from the
                // adapter's actual check count.
                zzimAdapter.updateRangeAllItems()
                updateCheckCount(zzimAdapter.getCheckItemCount())
            }
        }
    }

    /**
     * Position 2 switches the adapter between its display modes without touching edit mode.
     * Position 1 enters edit mode, and any other position leaves it.
     */
    override fun onCustomAction(position: Int) {
        if (position == 2) {
            zzimAdapter.changeMode()
            return
        }
        changeEditMode(position == 1)
    }

    /**
     * init
     */

    private fun initBackPressed() {
        // Back presses go through BackPressCallback, which holds this activity.
        setOnBackPressedCallBack(BackPressCallback(this))
    }

    /**
     * In edit mode, Back only leaves edit mode, and the activity finishes only on a Back press
     * outside edit mode.
     */
    internal fun handleBackPressed() {
        if (!(actionBarHelper as ActionBarHelperOverlayZzim).isEditMode()) {
            finish()
            return
        }
        changeEditMode(false)
    }

    private fun changeEditMode(isEditMode: Boolean) {
        // The count label is reset to zero before the mode switch, so it never shows checks from
        // the previous mode.
        updateCheckCount(0)
        (actionBarHelper as ActionBarHelperOverlayZzim).setEditMode(isEditMode)
        zzimAdapter.setEditMode(isEditMode)
        // Every row is rebound so the new mode appears on all visible items.
        zzimAdapter.updateRangeAllItems()
        if (isEditMode) {
            // Select-all and the delete area appear only in edit mode and only when at least one
            // item exists. Entering edit mode on an empty list leaves both hidden.
            binding.ctvTotalSelect.isVisible = zzimAdapter.getTotalItemCount() > 0
            binding.flDeleteArea.isVisible = zzimAdapter.getTotalItemCount() > 0
            if (!isEditToastShown) {
                Toast.customToastShow(getResString(Resources.Strings.loc_text_1351), true)
                isEditToastShown = true
            }
            return
        }
        // Leaving edit mode hides both controls whatever the item count.
        binding.ctvTotalSelect.visibility = View.GONE
        binding.flDeleteArea.visibility = View.GONE
    }

    private fun initRecycler() {
        // FAB
        binding.fabTop.setOnClickListener(FloatingButtonClick(this))

        // recycle view
        zzimAdapter = SomeZzimRecyclerAdapter(
            requireActivity(),
            this,
            this,
        )

        // Three spans. The adapter's span size lookup, assigned just below, decides how many spans
        // each row takes.
        gridLayoutManager = FixedForAppBarGridLayoutManager(requireActivity(), 3)

        ViewFlowerUtil.initRecyclerView(
            binding.rvMain, zzimAdapter, gridLayoutManager, true,
        )
        // The !! throws if the adapter returns no decoration.
        binding.rvMain.addItemDecoration(zzimAdapter.getItemDecoration()!!)
        gridLayoutManager.spanSizeLookup =
            zzimAdapter.getMySpanSizeLookup()

        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            net.dravonix.designsystem.R.color.primary01,
            500,
            this,
        )
        // The spinner is shown before the first fetch and is turned off by the loading utilities
        // when the result arrives.
        binding.swipeRefreshLayout.isRefreshing = true

        floatingScrollListener = FloatingOnScrollListener(binding.fabTop)
        binding.rvMain.addOnScrollListener(floatingScrollListener)

        // Both custom listeners hold this activity and gridLayoutManager, so they must be built
        // after the adapter and manager exist.
        sendLogScrollListener = ScrollLogListener(this, gridLayoutManager)
        scrollFetchListener = FetchScrollListener(this, zzimAdapter, gridLayoutManager)

        binding.rvMain.addOnScrollListener(sendLogScrollListener)
        binding.rvMain.addOnScrollListener(scrollFetchListener)

        // button
        binding.flDelete.setOnClickListener(this)
        // All three buttons share onClick, which tells them apart by view identity.
        binding.flDeleteAll.setOnClickListener(this)
        binding.ctvTotalSelect.setOnClickListener(this)
    }

    /**
     * Hides the top button first, then jumps to position 0 without a smooth scroll.
     */
    internal fun scrollToTop() {
        binding.fabTop.hide()
        binding.rvMain.scrollToPosition(0)
    }

    /**
     * All three observers are bound to this activity's lifecycle. Each handler returns at once on
     * a null value.
     */
    private fun initObserver() {
        viewModel.items.observe(this, ObserverAdapter { result: GoodsResult? -> onGoodsResult(result) })
        viewModel.deleteResult.observe(this, ObserverAdapter { page: ItemPage? -> onDeleteResult(page) })
        viewModel.deleteAllResult.observe(this, ObserverAdapter { result: GoodsLoadResult? -> onDeleteAllResult(result) })
    }

    private fun initFilter() {
        binding.cvFilterBar.setSSMContent {
            // collectAsState recomposes the bar whenever the view model's filter state changes.
            val filterState by viewModel.filterState.collectAsState()
            val lazyListState = filterBarLazyListState(viewModel)

            // remember keeps the same lambda instances across recompositions, so NormalFilterBar
            // is not handed new callbacks on every state change.
            val onClickFilter = remember { { openFilterSheet() } }
            val onClickGoodsInfoOption = remember { { option: GoodsInfoOption -> onGoodsInfoOptionClick(option) } }
            val onClickReset = remember { { resetFilter() } }
            val onClickTabGroup = remember { { group: TabGroup -> openFilterSheetForGroup(group) } }

            NormalFilterBar(
                filterState,
                lazyListState,
                onFilterClick = onClickFilter,
                onOptionClick = onClickGoodsInfoOption,
                onTabGroupClick = onClickTabGroup,
                onRefresh = onClickReset,
            )
        }
    }

    /**
     * On dismiss, the spinner takes the value the sheet reports. On apply, the filter click is
     * logged before the list reloads from page 1.
     */
    private fun openFilterSheet() {
        viewModel.showFilterBottomSheet(
            supportFragmentManager,
            screenName,
            coroutineScope = lifecycleScope,
            onBottomSheetDismissed = { isRefreshing: Boolean -> binding.swipeRefreshLayout.isRefreshing = isRefreshing },
            onFilterApplied = {
                logApplyAllFilter()
                onRefresh()
            },
        )
    }

    /**
     * Works the same as openFilterSheet, but passes the tapped TabGroup so the sheet opens for
     * that group.
     */
    private fun openFilterSheetForGroup(group: TabGroup) {
        viewModel.showFilterBottomSheet(
            supportFragmentManager,
            screenName,
            group,
            lifecycleScope,
            { isRefreshing: Boolean -> binding.swipeRefreshLayout.isRefreshing = isRefreshing },
            {
                logApplyAllFilter()
                onRefresh()
            },
        )
    }

    private fun onGoodsInfoOptionClick(option: GoodsInfoOption) {
        // Option taps are ignored while a request is pending, so the filter state does not change
        // without a reload to match it.
        if (!hasPendingRequest) {
            viewModel.onClickFilterBarGoodsInfoOption(option)
            onRefresh()
        }
    }

    private fun resetFilter() {
        // The filter is reset in the view model first, so the onRefresh that follows loads page 1
        // with the cleared conditions.
        viewModel.onResetFilterClick()
        onRefresh()
    }

    private fun logApplyAllFilter() {
        // Sends the "applyAll" action with the conditions derived from the current filter state
        // value.
        KinesisDravonixActions.clickFilter(
            "applyAll",
            getConditions(viewModel.filterState.value),
        )
    }

    /**
     * fetch, update list
     */

    override fun fetch() {
        // Only MORE allows a request. Any other state stops paging until onRefresh resets it.
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return
        // A second call while one is pending shows a toast instead of starting another request.
        if (hasPendingRequest) {
            Toast.customToastShow(getString(Resources.Strings.loc_text_816), false)
            return
        }
        val model = viewModel
        val parameters = model.parameters
        // The query uses the view model's current filter parameters and its page number as a Long.
        // Each emission passes through SelectionEventCollector before collection.
        val flow = model.repository.getZzimList(
                parameters.priceHigh,
                parameters.priceLow,
                parameters.isSChoice,
                parameters.zzimByMe,
                parameters.ncdIdxList,
                parameters.building,
                parameters.madeInCountry,
                model.page.toLong(),
            ).onEach(SelectionEventCollector(model))
        // Collection runs in viewModelScope, so it is tied to the view model rather than to this
        // activity. The result reaches onGoodsResult through viewModel.items.
        CoroutineLauncher.launch(model.viewModelScope, null, null, { flow.collect() }, 3)
        // The flag is set after launch and cleared in onGoodsResult on both success and failure.
        hasPendingRequest = true
    }

    private fun requestDeleteSelected(list: ArrayList<GoodsItem2>) {
        // The check and the set of hasPendingRequest happen inside one block locked on the
        // activity, so two delete taps cannot both start a request.
        synchronized(this@SomeZzimActivity) {
            if (hasPendingRequest) {
                Toast.customToastShow(getString(Resources.Strings.loc_text_816), false)
                return
            }
            hasPendingRequest = true
            binding.swipeRefreshLayout.isRefreshing = true
            // Only items whose obj is a GoodsItem add their wgIdx, while the full list is also
            // passed along so onDeleteResult can find those items in the adapter.
            val wgIdxList = ArrayList<Long>().apply {
                for (item in list) {
                    val obj = item.obj
                    if (obj is GoodsItem) {
                        add(obj.wgIdx)
                    }
                }
            }
            viewModel.deleteZzim(
                ZzimAction.DELETE_SELECTED,
                wgIdxList,
                list,
            )
        }
    }

    /**
     * Follows the same guard as requestDeleteSelected but sends no ids, only the DELETE_ALL
     * action.
     */
    private fun requestDeleteAll() {
        synchronized(this@SomeZzimActivity) {
            if (hasPendingRequest) {
                Toast.customToastShow(getString(Resources.Strings.loc_text_816), false)
                return
            }
            hasPendingRequest = true
            binding.swipeRefreshLayout.isRefreshing = true

            viewModel.deleteZzim(ZzimAction.DELETE_ALL)
        }
    }

    /**
     * Gives the base class the same view model instance under its base type.
     */
    override val vm: BaseViewModel get() = viewModel

    /**
     * Read each time a page is bound, so new rows follow the mode currently shown in the action
     * bar.
     */
    fun isListMode(): Boolean {
        return (actionBarHelper as ActionBarHelperOverlayZzim).isList
    }

    /**
     * viewModel results
     */

    private fun updateCheckCount(checkCount: Int) {
        // The label is formatted with the checked count and the adapter's total item count.
        binding.ctvTotalSelect.text = getString(Resources.Strings.loc_text_1515, checkCount, zzimAdapter.getTotalItemCount())

        with(binding) {
            // The empty case needs its own branch: with 0 of 0, the equality below would mark
            // select-all as selected. With 3 of 3 it is selected, and with 2 of 3 it is not.
            if (checkCount == 0 && zzimAdapter.getTotalItemCount() == 0) {
                ctvTotalSelect.isSelected = false
            } else {
                ctvTotalSelect.isSelected = checkCount == zzimAdapter.getTotalItemCount()
            }
            // Delete stays disabled until at least one item is checked. A count of 2 shows "(2)",
            // and 0 shows nothing.
            flDelete.isEnabled = checkCount > 0

            if (checkCount > 0) {
                tvSelectionCount.text = "($checkCount)"
            } else {
                tvSelectionCount.text = ""
            }
        }
    }

    private fun onGoodsResult(result: GoodsResult?) {
        if (result == null) return
        if (result.meta.isSuccess()) {
            // The new page's indices continue from the adapter's last goods index, so the
            // numbering keeps going across pages.
            result.applyStartIndex(zzimAdapter.getLastGoodsIndex())
            hasPendingRequest = false
            // The page is read before the increment below, so the impression log is sent only when
            // page 1 comes back.
            val requestedPage = viewModel.page
            loadedCount = result.meta.totalCount
            // The empty-state type depends on whether a filter is applied: 101 with one, 109
            // without.
            val noDataType = if (viewModel.filterState.value.isApplied) 101 else 109
            val size = result.items.size
            // The utility decides the next loading state from the result and the item count,
            // rather than from the meta total count.
            loadingInfo = ListLoadingUtil.loadingSuccessPreHandleNoUseMetaTotalCount(
                zzimAdapter,
                binding.swipeRefreshLayout,
                result,
                size,
                viewModel.page,
                noDataType,
                sendLogScrollListener,
            )
            // NOMORE binds the items and marks the end of the list. MORE binds them, adds the
            // loading footer and advances the page for the next fetch. Any other state only resets
            // the count.
            if (loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                zzimAdapter.setDataOfItems(
                    result,
                    isListMode(),
                    (actionBarHelper as ActionBarHelperOverlayZzim).isEditMode(),
                    binding.ctvTotalSelect.isSelected,
                )
                zzimAdapter.updateBottomAddNoMoreData()
            } else if (loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                zzimAdapter.setDataOfItems(
                    result,
                    isListMode(),
                    (actionBarHelper as ActionBarHelperOverlayZzim).isEditMode(),
                    binding.ctvTotalSelect.isSelected,
                )
                zzimAdapter.updateBottomAdd()
                viewModel.page++
            } else {
                updateCheckCount(0)
            }

            // Select-all and the delete area follow the same rule as in changeEditMode: visible
            // only in edit mode with at least one item.
            binding.ctvTotalSelect.isVisible = zzimAdapter.getTotalItemCount() > 0 &&
                (actionBarHelper as ActionBarHelperOverlayZzim).isEditMode()
            binding.flDeleteArea.isVisible = zzimAdapter.getTotalItemCount() > 0 &&
                (actionBarHelper as ActionBarHelperOverlayZzim).isEditMode()

            // Skipped for NODATA, where the count was already reset to zero above.
            if (loadingInfo != ListLoadingUtil.LoadingInfo.NODATA) {
                updateCheckCount(zzimAdapter.getCheckItemCount())
            }
            if (requestedPage == 1) {
                sendImpressionLog()
            }
        } else {
            // The flag is cleared on failure too, so a later refresh or scroll can retry. The
            // failure display is handed to loadingFailHandle.
            hasPendingRequest = false
            ListLoadingUtil.loadingFailHandle(
                zzimAdapter,
                binding.swipeRefreshLayout,
                result,
                viewModel.page,
            )
        }
    }

    private fun onDeleteResult(page: ItemPage?) {
        if (page == null) return
        val result = page.result
        // The flag and the spinner are cleared whether or not the delete succeeded.
        hasPendingRequest = false
        binding.swipeRefreshLayout.isRefreshing = false
        if (result.meta.isSuccess()) {
            // Each deleted item is found by equality in the adapter's current data and removed at
            // that index, one at a time.
            for (item in page.deletedItems) {
                val index = zzimAdapter.dataOfItems.indexOf(item)
                zzimAdapter.removeItem(index)
            }
            updateCheckCount(zzimAdapter.getCheckItemCount())
            // When the last item is removed, the same empty-state type as an unfiltered empty list
            // is shown.
            if (zzimAdapter.getTotalItemCount() == 0) {
                zzimAdapter.updateMessageNoData(109)
            }
            if ((actionBarHelper as ActionBarHelperOverlayZzim).isEditMode()) {
                changeEditMode(false)
            }
            // After removals, the items' indices are recalculated so the remaining ones stay in
            // order.
            zzimAdapter.updateItemIndex()
        }
    }

    private fun onDeleteAllResult(result: GoodsLoadResult?) {
        if (result == null) return
        // The flag and the spinner are cleared whatever the outcome, and edit mode is left and the
        // empty state shown only on success.
        hasPendingRequest = false
        binding.swipeRefreshLayout.isRefreshing = false
        if (result.meta.isSuccess()) {
            if ((actionBarHelper as ActionBarHelperOverlayZzim).isEditMode()) {
                changeEditMode(false)
            }
            zzimAdapter.updateMessageNoData(109)
        }
    }

    /**
     * logging
     */

    private fun sendImpressionLog() {
        // Called only for page 1 results. The upload runs 400 ms later through LogUpdateCoroutine.
        postDelay(400L, LogUpdateCoroutine(this))
    }

    /**
     * Sends impressions for adapter positions first through last of the current data, with the
     * screen values and a key built by decode.
     */
    internal fun uploadImpression(first: Int, last: Int) {
        val screenCurrent = viewModel.screenCurrent
        val screenPast = viewModel.screenPast
        val dataOfItems = zzimAdapter.dataOfItems
        KinesisGoodsExposure.uploadImpressionRangeFA(
            screenCurrent,
            screenPast,
            decode(
                (29004 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                currentAppContext().applicationInfo.targetSdkVersion - 31,
                ExpandableListView.getPackedPositionChild(0L) + 1,
            ).intern(),
            dataOfItems,
            first,
            last,
        )
    }

    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_SEED = 107
        private val encodedChars: CharArray = charArrayOf()
        private const val DECODE_SEED = -1101635117731852656L

        /**
         * Gets the application context by calling ActivityThread.currentApplication through
         * reflection, so the companion can read resources without an activity instance.
         */
        private fun currentAppContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext

        // Resolves a protected string through reflective helpers.
        private fun decode(key: Char, length: Int, offset: Int): String {
            // holder.index is the loop counter for both passes. The first loop never increments it
            // directly: it advances only when the third looked-up method, given holder twice,
            // changes holder.index.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                // Each position reads one char from encodedChars, starting at offset.
                val encoded = encodedChars[offset + holder.index]
                // The char's code goes through a method taking one Int. Each method is first
                // looked up with find and loaded by its parameters if find returns null.
                val mixed: Long = try {
                    val seedByte = (NAME_SEED and 5).toByte()
                    val nextByte = (seedByte - 1).toByte()
                    val method = MethodLookup.find(-452809805) ?: MethodLookup.load(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                        196 - TextUtils.getOffsetAfter("", 0),
                        (ViewConfiguration.getTapTimeout() shr 16) + 5,
                        1864967261,
                        false,
                        decodeName(seedByte.toInt(), nextByte, nextByte),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    )
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Exceptions from the call are rethrown as their cause when there is one, so
                    // the underlying failure is thrown instead of Method.invoke's wrapper
                    // exception.
                    throw e.cause ?: e
                }
                val index = holder.index.toLong()
                val result: Long = try {
                    val method = MethodLookup.find(1214945077) ?: run {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        MethodLookup.load(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 50,
                            5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            -1035921189,
                            false,
                            "",
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!,
                            ),
                        )
                    }
                    (method as Method).invoke(null, mixed, index, DECODE_SEED, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = result
                try {
                    val method = MethodLookup.find(662162445) ?: run {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        MethodLookup.load(
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 150,
                            KeyEvent.getDeadChar(0, 0) + 5,
                            -1386462237,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each stored Long into a char by narrowing it to Int, and
            // advances holder.index through the same looked-up method as the first pass.
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    val method = MethodLookup.find(662162445) ?: MethodLookup.load(
                        (-1 - MotionEvent.axisFromString("")).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 151,
                        5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        -1386462237,
                        false,
                        decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The returned string has exactly length chars. Callers intern it before use.
            return String(chars)
        }

        private fun decodeName(first: Int, second: Byte, third: Byte): String {
            // The output holds second * 2 + 1 bytes. The starting value and the read index come
            // from first and third.
            val last = second * 2
            var index = 3 - third * 3
            val data: ByteArray? = nameBytes
            var value = 111 - first * 3
            val out = ByteArray(last + 1)
            // A null table only shifts the starting value. Bytes from the table are read only
            // after the first byte is written.
            if (data == null) {
                value += -index
            }
            var position = 0
            while (true) {
                // index is incremented before each read, so the first byte read from the table is
                // at the starting index plus one.
                index++
                out[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked with 0xff before becoming a char, so negative bytes map
                    // to chars 128 to 255 instead of being sign-extended.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                position++
                value += -data!![index]
            }
        }
    }
}
