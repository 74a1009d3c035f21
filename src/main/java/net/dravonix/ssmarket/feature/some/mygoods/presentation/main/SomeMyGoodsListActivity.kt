/*
 * Displays a paged list of goods, with a folder strip, a filter bar, an edit mode with a bottom
 * menu, and a floating button that jumps back to the top. onCreate builds the action bar and the
 * views, registers an observer on the view model's listState, and only then calls fetch(). fetch()
 * asks the view model's repository for page pageIndex, passing the current filter and a cursor.
 * Each delivered state reaches updateGoodsList(), which fills the adapter, sets goodsList and
 * advances pageIndex while more data is reported. goodsList and the view model's loadingInProgress
 * gate every fetch, and refreshGoods() resets both the page and the state before loading again.
 * Row, filter and folder taps arrive in onViewClick(), and the companion's dispatch() turns three
 * ints into a selector that picks one of its bridged handlers.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperOverlay
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.animation.ViewAnimation
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal.NormalFilterBarViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FloatingOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMyGoodsListActivityBinding
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.adapter.SomeMyGoodsListRecyclerAdapter
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder.SomeMyGoodsListFolderViewHolder
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder.SomeMyGoodsListGoodsItemViewHolder
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder.SomeMyGoodsListGoodsOptionViewHolder
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder.SomeMyGoodsListStoreViewHolder
import app.network.StoreHomeNavigator
import app.network.GoodsDetailNavigator
import x.AdapterItemList
import x.AppResources
import x.GoodsItem3
import x.GoodsItem4
import x.GoodsKey
import x.ItemWrapper
import x.UiState
import x.AdapterItem
import x.BaseActivity
import x.CountFlow
import x.CountFlowFactory
import x.FolderHeader
import x.GoodsItem
import x.GoodsListState
import app.network.Inject
import x.ListController
import x.MyGoodsResultCallback
import x.RecyclerDecoration
import x.SessionCheckerHolder
import java.util.ArrayList

/**
 * 내 판매 상품 List
 */
class SomeMyGoodsListActivity : BaseActivity<SomeMyGoodsListActivityBinding, SomeMyGoodsListViewModel>(), RecyclerListener, SwipeRefreshLayout.OnRefreshListener,
    ActionbarCallback, View.OnClickListener {

    private var token: Int = 0
    private var listController: ListController? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Attached to the recycler in setupViews together with the floating button it was built with.
     */
    private var floatingListener: FloatingOnScrollListener? = null
    private var lastTimeMillis: Long = 0L
    private var placeholder: Void? = null
    /**
     * Read by accessLogListener and handed to the loading helper with every successful page;
     * nothing in this class assigns it, so it is null unless set from elsewhere.
     */
    private var logListener: SendLogOnScrollListener? = null
    /**
     * Created in setupViews. updateGoodsList and onViewClick return early while it is null, and
     * the other callers use safe calls, so nothing runs against the list before setup.
     */
    private var goodsAdapter: SomeMyGoodsListRecyclerAdapter? = null
    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
    /**
     * Attached to the recycler in setupViews; its onFetch goes through loadMoreGoods, so every
     * scroll trigger still passes the gates in fetch().
     */
    private var fetchListener: FetchOnScrollListener? = null

    /**
     * A lateinit property: reading it before injection has assigned it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionChecker: SessionCheckerHolder

    /**
     * Set in setupViews to the same manager the recycler uses, and returned by selector 19 of
     * dispatch.
     */
    private var layoutManager: LinearLayoutManager? = null
    private var inflater: LayoutInflater? = null

    /**
     * Resolved on first access from the store, factory and creation extras that the three getters
     * supply; the companion reads it directly as the filter delegate and for selector 13.
     */
    private val viewModel: SomeMyGoodsListViewModel by ViewModelLazy(
        SomeMyGoodsListViewModel::class,
        ViewModelStoreGetter(this),
        DefaultViewModelFactoryGetter(this),
        CreationExtrasGetter(this)
    )
    private val emptyText: String = ""
    /**
     * The last loading result. fetch() proceeds only while it is MORE; updateGoodsList overwrites
     * it after each successful page, and resetGoodsState sets it back to MORE.
     */
    private var goodsList: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE
    private val decoration: RecyclerDecoration = RecyclerDecoration()
    /**
     * Registered while the activity is constructed, because registerForActivityResult must be
     * called before the activity reaches STARTED; selector 6 of dispatch hands it out.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MyGoodsResultCallback(this))
    /**
     * Read only through accessListState.
     */
    private var listState: GoodsListState = GoodsListState(0.toByte())
    private var goodsItems: ArrayList<GoodsItem> = ArrayList()
    private var adapterItems: ArrayList<AdapterItem> = ArrayList()
    private val countFlow: CountFlow<Int> = CountFlowFactory.create(0, 0, null, 7)
    /**
     * The same early registration applies here; each result goes to onEditResult in the companion.
     */
    private val editLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            branchState = (branchCounter + 33) % 128
            // Only a RESULT_OK answer changes anything; see onEditResult.
            onEditResult(this, result)
            val next = branchCounter + 43
            branchState = next % 128
            if (next % 2 == 0) {
                60 / 0
            }
        }

    /** The folder strip's folders and the one shown. */
    private val folderItems = AdapterItemList()

    override val screenName: String = emptyText
    override val screenCode: String = ""
    /**
     * Exposes the lazily resolved view model to the base class under the name it expects.
     */
    override val vm: SomeMyGoodsListViewModel get() = viewModel

    override fun getBindingInflater(): (LayoutInflater) -> SomeMyGoodsListActivityBinding =
        SomeMyGoodsListActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses are routed through handleBack, so edit mode is left before the screen can
        // close.
        setOnBackPressedCallBack { handleBack() }

        inflater = LayoutInflater.from(this)
        // Opens the fetch gate before the first request, whatever value the field held.
        goodsList = ListLoadingUtil.LoadingInfo.MORE

        // The toolbar becomes the support action bar before the helper is created, because
        // create() reads actionBar.
        setSupportActionBar(binding.toolbar)
        setActionBar(supportActionBar)

        // The rest of the class casts actionBarHelper to ActionBarHelperOverlay (back handling,
        // paging, edit mode, row taps). Assigning another helper type here would make those casts
        // throw ClassCastException.
        actionBarHelper = ActionBarHelperOverlay()
        actionBarHelper.create(this, actionBar, getString(AppResources.StringKeys.loc_text_594), true)
        (actionBarHelper as ActionBarHelperOverlay)
            .setActionBarViewWithRightIcon(
                net.dravonix.designsystem.R.drawable.ic_edit_line,
                AppResources.StringKeys.loc_text_1399,
            )
        // Right-icon taps come back through onCustomAction, where position 1 turns edit mode on
        // and any other position turns it off.
        actionBarHelper.actionBarCallbacks = this

        // The adapter must exist before the first page arrives.
        setupViews()
        // Loading starts only after the state observer is registered, so the first result is not
        // missed.
        observe(viewModel.listState) { updateGoodsList() }
        fetch()
    }

    private fun setupViews() = with(binding) {
        // This activity is passed as the refresh listener, so a pull gesture ends in onRefresh and
        // then refreshGoods.
        ViewFlowerUtil.initSwipeRefreshLayout(swipeRefreshLayout, net.dravonix.designsystem.R.color.primary01, 500, this@SomeMyGoodsListActivity)
        // The floating button starts hidden; it is handed to the FloatingOnScrollListener below,
        // and a tap on it hides it again.
        floatingActionButton.hide()

        // The layout manager is shared by the recycler and the paging listener, so both read the
        // same visible positions.
        val manager = LinearLayoutManager(requireActivity())
        layoutManager = manager
        // folderItems is passed by reference, so a selection changed in onViewClick is what
        // adapter.updateFolderView() draws. The activity acts as both the row click listener and
        // the extra listener argument.
        val adapter = SomeMyGoodsListRecyclerAdapter(viewModel, requireActivity(), folderItems, this@SomeMyGoodsListActivity, this@SomeMyGoodsListActivity)
        goodsAdapter = adapter
        ViewFlowerUtil.initRecyclerView(recyclerView, adapter, manager)

        // 무한 스크롤
        fetchListener = object : FetchOnScrollListener(adapter, manager) {
            // A request fired while one is running or after the last page is stopped in fetch(),
            // so repeated triggers do not stack requests.
            override fun onFetch() = loadMoreGoods()
        }.also { recyclerView.addOnScrollListener(it) }

        // 상단 이동 버튼
        floatingListener = FloatingOnScrollListener(floatingActionButton).also { recyclerView.addOnScrollListener(it) }
    }

    private fun handleBack() {
        // Back first leaves edit mode, and only when not editing closes the screen.
        if (!(actionBarHelper as ActionBarHelperOverlay).isEditMode()) {
            finish()
        } else {
            toggleEditMode(false)
            // After edit mode is left, the app bar snaps open without animation, so the header is
            // visible again.
            binding.appBarLayout.setExpanded(true, false)
        }
    }

    /**
     * Any touch while an EditText holds focus first hides the soft keyboard and drops that focus,
     * and only then is the event dispatched as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (currentFocus is EditText) {
            SoftInputUtils.hideSoftInput(currentFocus)
            currentFocus!!.clearFocus()
        }
        return takeDispatchTouchEvent(ev)
    }

    override fun fetch() {
        // Only fetches while the list is still in the MORE state; a reset sets MORE first, so it
        // always gets its first page.
        if (goodsList != ListLoadingUtil.LoadingInfo.MORE) return
        // Every request parameter is read from the view model at the moment of the call, so a
        // filter change made just before fetch() is included.
        val task = viewModel
        // Skips a second request while one is running.
        if (task.loadingInProgress) {
            task.emitToast(AppResources.string.loc_text_816)
            return
        }
        // The last loaded goods is the cursor, so each request continues after what is shown.
        val c = if (task.pageIndex == 1) null else task.listState.value?.content?.items?.lastOrNull()?.id
        // The request runs in the view model's scope, and its results are collected by a collector
        // built around the view model; this activity sees them through the listState observer
        // registered in onCreate.
        task.onEachApiInViewModelScope(
            task.repository.getMyGoods(
                task.pageIndex,
                task.filterState.value.query,
                c,
                task.parameters.isSChoice,
                task.parameters.isSDelivery,
                task.parameters.hasOrdered,
                task.parameters.ncdIdxList,
                task.parameters.building,
                task.parameters.color,
                task.parameters.priceLow,
                task.parameters.priceHigh,
                task.parameters.madeInCountry,
                task.parameters.rangeYearMonthStart,
                task.parameters.rangeYearMonthEnd
            ),
            ListStateCollector(task)
        )
    }

    /**
     * A named entry point for the scroll listener and callLoadMoreGoods; it adds nothing to
     * fetch().
     */
    private fun loadMoreGoods() = fetch()

    /**
     * Shows the latest page of the goods list: the count with the first page, then the rows, the
     * end of the list or an empty message according to the loading result.
     */
    private fun updateGoodsList() {
        // Does nothing until the view model has delivered a state.
        val response = viewModel.listState.value ?: return
        val adapter = goodsAdapter ?: return
        if (response.isSuccess()) {
            // pageIndex still names the page just delivered, because it is only advanced below.
            val loadedPage = viewModel.pageIndex
            // The total count is refreshed only with the first page.
            if (loadedPage == 1) adapter.updateTotalGoodsCount(response.totalCount)
            // The helper decides from this page's size and number whether more can follow. Its
            // result is stored in goodsList, which also gates the next fetch().
            goodsList = ListLoadingUtil.loadingSuccessPreHandleForSearch(
                adapter, binding.swipeRefreshLayout, response.content.items.size.toLong(), loadedPage.toLong(), 36L, 123, logListener)
            // New rows are drawn in the current edit mode, so rows that arrive while editing show
            // their check state.
            val editMode = (actionBarHelper as ActionBarHelperOverlay).isEditMode()
            when (goodsList) {
                ListLoadingUtil.LoadingInfo.MORE -> {
                    adapter.setDataOfItems(response, editMode)
                    adapter.updateBottomAdd()
                    // The page counter advances only while more data is reported.
                    viewModel.pageIndex++
                }
                // pageIndex stays as it is, and because goodsList is no longer MORE, fetch()
                // returns at once until a reset.
                ListLoadingUtil.LoadingInfo.NOMORE -> {
                    adapter.setDataOfItems(response, editMode)
                    adapter.updateBottomAddNoMoreData()
                }
                else -> {
                    // An empty result shows one of two messages, depending on whether a filter is
                    // applied.
                    adapter.updateMessageNoData(if (viewModel.filterState.value.isApplied) 101 else 123)
                }
            }
        } else {
            // On failure neither pageIndex nor goodsList is changed here, so a later fetch() asks
            // for the same page again.
            ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, response, viewModel.pageIndex)
        }
    }

    /**
     * Resets paging without loading; callers must call fetch() afterwards for anything to be
     * shown.
     */
    private fun resetGoodsState() {
        viewModel.pageIndex = 1
        goodsList = ListLoadingUtil.LoadingInfo.MORE
        goodsAdapter?.retain()
    }

    private fun refreshGoods() {
        // A refresh during a load is refused with a toast, and the spinner that a pull may have
        // started is stopped so it does not keep spinning.
        if (viewModel.loadingInProgress) {
            viewModel.emitToast(AppResources.string.loc_text_816)
            binding.swipeRefreshLayout.isRefreshing = false
            return
        }
        // The app bar is opened with animation before the list restarts from page 1.
        binding.appBarLayout.setExpanded(true, true)
        // Page 1 and the MORE state are set before fetch(), which reads both.
        resetGoodsState()
        fetch()
    }

    override fun onRefresh() = refreshGoods()

    /**
     * The goods rows are cleared and the adapter is switched to show the folder list before the
     * reload begins.
     */
    private fun showFolderList() {
        goodsAdapter?.clearItems()
        goodsAdapter?.withFolderList = true
        refreshGoods()
    }

    override fun onCustomAction(position: Int) {
        // Position 1 enters edit mode; every other position leaves it.
        toggleEditMode(position == 1)
    }

    private fun toggleEditMode(isEditMode: Boolean) {
        (actionBarHelper as ActionBarHelperOverlay).setEditMode(isEditMode)

        val layoutParams = binding.swipeRefreshLayout.layoutParams as ViewGroup.MarginLayoutParams
        if (!isEditMode) {
            // Hiding the edit menu takes 250 ms, and the list's bottom margin drops to 0 at once.
            ViewAnimation.slideDown(binding.linearLayout3, 250L)
            layoutParams.bottomMargin = 0
        } else {
            ViewAnimation.slideUp(binding.linearLayout3, 250L)
            // The list gets a bottom margin equal to the edit menu height so the menu does not
            // cover the last rows.
            layoutParams.bottomMargin = binding.linearLayout3.height
        }
        // Assigning the changed parameters back makes the layout take the new margin.
        binding.swipeRefreshLayout.layoutParams = layoutParams
        goodsAdapter?.setEditMode(isEditMode)
        // Every goods row is unchecked both when edit mode starts and when it ends, so no
        // selection carries over.
        goodsAdapter?.setAllGoodsItemCheck(false, isEditMode)
    }

    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        type: Int,
        position: Int,
        listItem: ItemWrapper,
        value: Int,
        extra: Any?,
    ) {
        // Clicks that arrive before the adapter exists are ignored.
        val adapter = goodsAdapter ?: return
        when (viewHolderClass) {
            SomeMyGoodsListFolderViewHolder::class.java -> {
                // For folder rows, value carries the index into the folder list, not the adapter
                // position; a new folder is applied only when no load is running.
                if (value != folderItems.selectedIndex && !viewModel.loadingInProgress) {
                    // The shared folderItems is updated first, so the redraw and the reload both
                    // use the new folder.
                    folderItems.selectedIndex = value
                    adapter.updateFolderView()
                    refreshGoods()
                }
            }

            SomeMyGoodsListGoodsItemViewHolder::class.java -> {
                // Goods rows must carry a GoodsItem4; any other object makes this cast throw
                // ClassCastException.
                val goodsItem = listItem.obj as GoodsItem4
                when (type) {
                    // Type 0 opens the goods detail with the goods index and its image URL.
                    0 -> GoodsDetailNavigator.navigate(this, goodsItem.wgIdx, goodsItem.imageUrl)
                    1 -> {
                        val editMode = (actionBarHelper as ActionBarHelperOverlay).isEditMode()
                        // The flag is flipped before the adapter call, so the adapter applies the
                        // new state to every option of this goods.
                        goodsItem.isChecked = !goodsItem.isChecked
                        adapter.setGoodAllOptionCheck(goodsItem.myGoodsFolderId, goodsItem.wgIdx, goodsItem.isChecked, editMode)
                    }
                }
            }

            SomeMyGoodsListGoodsOptionViewHolder::class.java -> {
                // Option rows must carry a GoodsKey, and the lookup below must find the parent
                // goods in the adapter; a missing parent throws at the non-null assertion.
                val option = listItem.obj as GoodsKey
                if (type == 0) {
                    option.isChecked = !option.isChecked
                    // The parent goods row follows this option's toggle.
                    adapter.updateGoodsItemAllCheck(adapter.getGoodsItem(option.myGoodsFolderId, option.wgIdx)!!)
                }
            }

            SomeMyGoodsListStoreViewHolder::class.java -> {
                val store = listItem.obj as GoodsItem3
                // Store id 9164 has no store page, so a tap on its name does nothing.
                if (type == 0 && store.storeId != 9164L) {
                    // Opens the store home with the row's store id and name; the remaining
                    // arguments are fixed.
                    StoreHomeNavigator.openStoreHome(requireActivity(), store.storeId, store.storeName, 0L, null, 0)
                }
            }

            // The type says which part of the filter bar was tapped, and extra carries that part's
            // payload.
            NormalFilterBarViewHolder::class.java -> when (type) {
                // The filter button opens the filter sheet on the tapped group (selector 1).
                0 -> transactionBridge(arrayOf(this, extra))
                1 -> {
                    // Tapping a goods-info chip during a load is ignored without a message.
                    if (!viewModel.loadingInProgress) {
                        // A chip row must carry a GoodsInfoOption in extra. The view model applies
                        // it first, so the reload reads the updated filter.
                        viewModel.onClickFilterBarGoodsInfoOption(extra as GoodsInfoOption)
                        refreshGoods()
                    }
                }
                // A filter reset always reloads the goods (selector 15).
                2 -> suspendedBridge(arrayOf(this))
            }
        }
    }

    /**
     * Only the floating button is handled. It jumps straight to the top without a smooth scroll,
     * and opens the app bar with animation.
     */
    override fun onClick(v: View) {
        if (v == binding.floatingActionButton) {
            binding.floatingActionButton.hide()
            binding.appBarLayout.setExpanded(true, true)
            binding.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Companion members are shared by every instance of the activity; each handler finds its
     * activity as the first element of args.
     */
    companion object {
        private var encodedBytes: ByteArray? = null
        private val keyBytes: ByteArray = byteArrayOf()
        private val keyOffset: Int = 99
        private var loopIndex: Int = 0
        private var loopStep: Int = 1

        // Counters that drive the always-false branches below
        private var branchCounter: Int = 0
        private var branchState: Int = 1

        private var decodeSeed: Int = 407610958
        private var decodeMask: Int = -1509480005
        private var decodeOffset: Int = -1753656870
        private var encodedShorts: ShortArray = shortArrayOf()

        /**
         * Routes a bridged call to its handler; the three ints encode the handler index.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // The three ints are combined by bitwise and arithmetic steps into one selector.
            // Values 1 to 25 pick a case below, and any other value falls to the last case, which
            // refreshes the goods.
            val notFirst = first.inv()
            val notThird = third.inv()
            val masked = (second.inv() or first).inv()
            // Stays null for the cases that only act on the views: 2, 18 and the default.
            var result: Any? = null
            when (first * 55 + second * -107 +
                ((notFirst or second).inv() or (notThird or second).inv()) * -108 +
                ((first or notThird).inv() or ((notFirst or third).inv() or masked)) * 54 +
                (third or masked) * 54) {
                // Selector 1 opens the filter sheet; args[1], if present, is the tab group to open
                // on.
                1 -> result = transactionBridge(args)
                // Selector 2 expects args as [activity, AppBarLayout, offset] and moves
                // linearLayout1's top margin along with the app bar offset.
                2 -> {
                    val activity = args[0] as SomeMyGoodsListActivity
                    val appBar: View = args[1] as AppBarLayout
                    val offset = (args[2] as Number).toInt()
                    val step = branchCounter + 75
                    branchState = step % 128
                    // The last applied offset is kept in the view's tag, so the same offset does
                    // not set the margin or request layout again.
                    if ((activity.binding as SomeMyGoodsListActivityBinding).linearLayout1.tag == null ||
                        offset != (activity.binding as SomeMyGoodsListActivityBinding).linearLayout1.tag as Int
                    ) {
                        (activity.binding as SomeMyGoodsListActivityBinding).linearLayout1.tag = offset
                        // The ratio compares linearLayout1's extra height over the toolbar with
                        // the app bar height. For example, heights 300 and 100 over an app bar of
                        // 400 give 0.5; an offset of -80 then gives a top margin of -80 + 400 - 40
                        // = 280.
                        val ratio = ((activity.binding as SomeMyGoodsListActivityBinding).linearLayout1.measuredHeight -
                            (activity.binding as SomeMyGoodsListActivityBinding).toolbar.measuredHeight).toFloat() /
                            appBar.measuredHeight
                        val params = (activity.binding as SomeMyGoodsListActivityBinding).linearLayout1
                            .layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(0, offset + appBar.measuredHeight + (ratio * offset).toInt(), 0, 0)
                        (activity.binding as SomeMyGoodsListActivityBinding).linearLayout1.layoutParams = params
                        (activity.binding as SomeMyGoodsListActivityBinding).linearLayout1.requestLayout()
                        val next = branchCounter + 79
                        branchState = next % 128
                    }
                }
                // Selectors 3 to 24 that name a handler return whatever that handler returns.
                3 -> result = itemChangeBridge(args)
                4 -> result = adapterItemsOf(args)
                5 -> result = readBridge(args)
                6 -> result = queryBridge(args)
                7 -> result = setupBridge(args)
                8 -> result = writeBridge(args)
                9 -> result = iconBridge(args)
                10 -> result = layoutBridge(args)
                11 -> result = attributesBridge(args)
                12 -> result = connectedBridge(args)
                // Selector 13 returns the activity's view model.
                13 -> {
                    val activity = args[0] as SomeMyGoodsListActivity
                    branchCounter = (branchState + 91) % 128
                    result = activity.viewModel
                    branchCounter = (branchState + 61) % 128
                }
                14 -> result = connectionCallbackBridge(args)
                15 -> result = suspendedBridge(args)
                16 -> result = failedBridge(args)
                17 -> result = baseBridge(args)
                // Selector 18 hides the floating button. Depending on the parity of the counter
                // sum, it either collapses the app bar at once and jumps to position 1, or does
                // what a tap on the floating button does.
                18 -> {
                    val activity = args[0] as SomeMyGoodsListActivity
                    val step = branchState + 79
                    branchCounter = step % 128
                    if (step % 2 != 0) {
                        (activity.binding as SomeMyGoodsListActivityBinding).floatingActionButton.hide()
                        (activity.binding as SomeMyGoodsListActivityBinding).appBarLayout.setExpanded(false, false)
                        (activity.binding as SomeMyGoodsListActivityBinding).recyclerView.scrollToPosition(1)
                    } else {
                        (activity.binding as SomeMyGoodsListActivityBinding).floatingActionButton.hide()
                        (activity.binding as SomeMyGoodsListActivityBinding).appBarLayout.setExpanded(true, true)
                        (activity.binding as SomeMyGoodsListActivityBinding).recyclerView.scrollToPosition(0)
                    }
                }
                19 -> result = layoutManagerOf(args)
                20 -> result = searchResultBridge(args)
                21 -> result = descriptionBridge(args)
                22 -> result = customActionBridge(args)
                23 -> result = itemReceiverBridge(args)
                24 -> result = resultWrapperBridge(args)
                // Selector 25 returns the goods adapter, which is null before setupViews.
                25 -> {
                    val activity = args[0] as SomeMyGoodsListActivity
                    val base = branchCounter
                    branchState = (base + 121) % 128
                    val adapter = activity.goodsAdapter
                    branchState = (base + 25) % 128
                    result = adapter
                }
                else -> {
                    // The default case reloads the goods from page 1, subject to the same loading
                    // check as a pull to refresh.
                    val activity = args[0] as SomeMyGoodsListActivity
                    branchState = (branchCounter + 81) % 128
                    activity.refreshGoods()
                    branchState = (branchCounter + 41) % 128
                }
            }
            return result
        }

        @JvmStatic
        fun accessGoodsItems(activity: SomeMyGoodsListActivity): ArrayList<GoodsItem> {
            // Returns the activity's own list object, so a caller's changes are made to that same
            // list.
            val base = branchCounter
            branchState = (base + 5) % 128
            val list = activity.goodsItems
            branchState = (base + 69) % 128
            return list
        }

        @JvmStatic
        fun accessLogListener(activity: SomeMyGoodsListActivity): SendLogOnScrollListener? {
            val step = branchState + 111
            branchCounter = step % 128
            val counter = branchCounter
            // Gives outside callers the private listener field.
            val listener = activity.logListener
            branchState = (counter + 41) % 128
            return listener
        }

        private fun layoutManagerOf(args: Array<Any?>): Any? {
            // Selector 19: the manager created in setupViews, null before it runs.
            val activity = args[0] as SomeMyGoodsListActivity
            val base = branchState
            branchCounter = (base + 93) % 128
            val manager = activity.layoutManager
            val step = base + 5
            branchCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return manager
        }

        @JvmStatic
        fun callLoadMoreGoods(activity: SomeMyGoodsListActivity) {
            val step = branchCounter + 53
            branchState = step % 128
            val parity = step % 2
            // Runs the same gated fetch that a scroll to the end of the list triggers.
            activity.loadMoreGoods()
            if (parity == 0) {
                80 / 0
            }
            val next = branchState + 33
            branchCounter = next % 128
            if (next % 2 != 0) {
                61 / 0
            }
        }

        @JvmStatic
        fun accessLastTimeMillis(activity: SomeMyGoodsListActivity): Long {
            val step = branchState + 7
            branchCounter = step % 128
            val counter = branchCounter
            // Gives outside callers the private timestamp, which starts at 0.
            val time = activity.lastTimeMillis
            val next = counter + 97
            branchState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return time
        }

        @JvmStatic
        fun callUpdateGoodsList(activity: SomeMyGoodsListActivity) {
            val step = branchCounter + 119
            branchState = step % 128
            val parity = step % 2
            // Redraws from the view model's current state, with the same early returns as the
            // observer.
            activity.updateGoodsList()
            if (parity == 0) {
                throw NullPointerException()
            }
            branchCounter = (branchState + 27) % 128
        }

        @JvmStatic
        fun accessListState(activity: SomeMyGoodsListActivity): GoodsListState {
            val step = branchCounter + 111
            branchState = step % 128
            // Gives outside callers the private state object.
            val state = activity.listState
            if (step % 2 == 0) {
                32 / 0
            }
            return state
        }

        @JvmStatic
        fun callResetGoodsState(activity: SomeMyGoodsListActivity) {
            branchState = (branchCounter + 3) % 128
            // Only resets the paging state; a caller must still call fetch() for the list to load.
            activity.resetGoodsState()
            val next = branchCounter + 111
            branchState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun dispatchWithValues(activity: SomeMyGoodsListActivity, first: Int, second: Int) {
            val step = branchCounter + 13
            branchState = step % 128
            if (step % 2 == 0) {
                // The activity and both ints are packed into args, and the caller's first int is
                // also the third selector input, so the handler chosen depends on it.
                dispatch(arrayOf<Any?>(activity, first, second), 1782717974, -1782717953, first)
                throw NullPointerException()
            }
            dispatch(arrayOf<Any?>(activity, first, second), 1782717974, -1782717953, first)
        }

        private fun adapterItemsOf(args: Array<Any?>): Any? {
            // Selector 4 returns the activity's own adapter item list.
            val activity = args[0] as SomeMyGoodsListActivity
            val base = branchCounter
            branchState = (base + 101) % 128
            val items = activity.adapterItems
            branchState = (base + 81) % 128
            return items
        }
        /** An edit screen that answers OK hands back the changed goods' ids; the folder list loads again. */
        private fun onEditResult(activity: SomeMyGoodsListActivity, result: ActivityResult) {
            // A cancelled or failed edit screen leaves the list and the view model untouched.
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing extra or one of another type yields null and leaves the state untouched.
                val list = result.data?.getSerializableExtra("KEY_GOODS_ID") as? ArrayList<*>
                // Only a non-empty id list replaces the view model's uiState; an empty one keeps
                // the previous state.
                if (!list.isNullOrEmpty()) {
                    activity.viewModel.uiState = UiState(list)
                }
                // Every OK answer reloads the folder list, even when no ids came back.
                activity.showFolderList()
            }
        }

        /** The filter bar's filter button (selector 1, with the tapped group if any): the view model opens the filter sheet under its page key. */
        private fun transactionBridge(os: Array<Any?>): Any? {
            // args[0] must be the activity; args[1] is optional.
            val activity = os[0] as SomeMyGoodsListActivity
            // The view model is used as the FilterDelegate, so the sheet's callbacks reach the
            // same view model that fetch() reads.
            val delegate: FilterDelegate = activity.viewModel
            // Decodes the page key for the bottom sheet.
            val s1 = (-26 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toShort()
            val i2 = 1102254717 - KeyEvent.getDeadChar(0, 0)
            val i3 = AndroidCharacter.getMirror('0').code - 830302538
            val i4 = (KeyEvent.getMaxKeyCode() shr 16) - 25002
            val b1 = (TextUtils.lastIndexOf("", '0', 0) + 1).toByte()
            // A one-element array serves as an out-parameter that the decoder fills with the key
            // string.
            val decoded = arrayOfNulls<Any>(1)
            decodeString(s1, i2, i3, i4, b1, decoded)
            // Without a second argument the tab group is null, and the sheet opens without a
            // preselected group. Dismissing the sheet does nothing, and only an applied filter
            // triggers a reload.
            delegate.showFilterBottomSheet(
                fragmentManager = activity.supportFragmentManager,
                tag = (decoded[0] as String).intern(),
                tabGroup = os.getOrNull(1) as TabGroup?,
                coroutineScope = activity.lifecycleScope,
                onBottomSheetDismissed = {},
                // Paging is reset before the goods load again.
                onFilterApplied = { activity.refreshGoods() })
            return Unit
        }

        /** The page key decoder the filter sheet names: this screen holds no decode table. */
        @Suppress("UNUSED_PARAMETER")
        private fun decodeString(s1: Short, i1: Int, i2: Int, i3: Int, b1: Byte, os: Array<Any?>): Unit =
            throw UnsupportedOperationException("SomeMyGoodsListActivity holds no decode table")

        /** Selector 6: the launcher that the move and copy folder picks answer through. */
        private fun queryBridge(args: Array<Any?>): Any? = (args[0] as SomeMyGoodsListActivity).resultLauncher

        /** The filter bar's reset (selector 15): the view model clears the filter and the goods load again. */
        private fun suspendedBridge(os: Array<Any?>): Any? {
            // The filter is reset in the view model before the reload starts, so fetch() reads the
            // state left by that reset call.
            val activity = os[0] as SomeMyGoodsListActivity
            activity.viewModel.onResetFilterClick()
            activity.refreshGoods()
            return Unit
        }

        /**
         * A removed folder (selector 20, with the folder): once it leaves the folder strip the folder
         * list loads again; otherwise only the folder header is redrawn.
         */
        private fun searchResultBridge(args: Array<Any?>): Any? {
            // args[1] must be a FolderHeader.FolderItem; it is only cast when the strip has
            // folders to compare against.
            val activity = args[0] as SomeMyGoodsListActivity
            val message = args[1]
            // Every folder with a matching id is removed, duplicates included, and removeAll
            // reports whether any were.
            if (activity.folderItems.folders.removeAll { it.id == (message as FolderHeader.FolderItem).id }) {
                activity.showFolderList()
                return Unit
            }
            // No matching folder was in the strip, so only the header is redrawn and no goods are
            // loaded.
            activity.goodsAdapter?.updateFolderView()
            return Unit
        }

        // The bridged handlers of dispatch that no version of this screen gives a body that the
        // built screen can run: each takes the call's arguments and answers null. (Selector 8, the
        // cart-added event, needs a cart counter and the action bar's cart flag; selector 21, the
        // exposure log, needs the goods exposure upload: neither is built.)
        private fun itemChangeBridge(args: Array<Any?>): Any? = null
        private fun readBridge(args: Array<Any?>): Any? = null
        private fun setupBridge(args: Array<Any?>): Any? = null
        private fun writeBridge(args: Array<Any?>): Any? = null
        private fun iconBridge(args: Array<Any?>): Any? = null
        private fun layoutBridge(args: Array<Any?>): Any? = null
        private fun attributesBridge(args: Array<Any?>): Any? = null
        private fun connectedBridge(args: Array<Any?>): Any? = null
        private fun connectionCallbackBridge(args: Array<Any?>): Any? = null
        private fun failedBridge(args: Array<Any?>): Any? = null
        private fun baseBridge(args: Array<Any?>): Any? = null
        private fun descriptionBridge(args: Array<Any?>): Any? = null
        private fun customActionBridge(args: Array<Any?>): Any? = null
        private fun itemReceiverBridge(args: Array<Any?>): Any? = null
        private fun resultWrapperBridge(args: Array<Any?>): Any? = null
    }
}
