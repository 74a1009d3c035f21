/*
 * Shows a paged list of stores with their trade approval status, with a read-only search bar, a
 * favorites-only switch, pull-to-refresh, exposure and click logging, and a go-to-top button.
 * Every load follows the same loop: onRefresh resets paging and calls fetch, the result of
 * requestApprovalList arrives through tradeStatus, and onApprovalListLoaded appends the rows,
 * advances the page and, on page one, writes the total into the shared filter state. A search
 * result or a switch toggle changes view-model state first and then calls onRefresh, so the list
 * restarts from page one. The companion object rebuilds strings from numeric arguments for the
 * role check and the empty-state event.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Method
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.designsystem.component.GoTop
import net.dravonix.designsystem.component.SearchBar
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.EmptyViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisStoreActions
import net.dravonix.ssmarket.core.utils.essential.common.getString as getCommonString
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.some.storemenu.databinding.FragmentSomeApprovalBinding
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.SomeMyStoreViewModel
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.adapter.SomeApprovalAdapter
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.viewholder.SomeApprovalItemViewHolder
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.viewholder.SomeApprovalSwitchViewHolder
import net.dravonix.ssmarket.feature.main.some.presentation.SomeMainViewModel as ActivityViewModel
import x.RecyclerItem as AdapterItem
import x.AppBarProvider
import app.network.HiltBaseFragment10
import app.network.UserSession
import resources.AppResources
import app.network.ApprovalBottomSheet as ApprovalDetailDialog
import app.network.TradeStatusList as ApprovalListResponse
import x.DecodeState2
import app.network.Inject
import x.MethodResolver
import app.network.RecentInputLauncher
import app.network.StoreHomeNavigator
import net.dravonix.ssmarket.R as StringResources
import app.network.TopBarScrollDelegate
import app.network.CoreBaseActivity
import kotlinx.coroutines.launch

/**
 * The fragment is the swipe refresh listener and is also handed to the adapter as its listener, so
 * onRefresh, fetch and onViewClick are driven from outside this class.
 */
class SomeApprovalFragment
    : HiltBaseFragment10<FragmentSomeApprovalBinding, BaseViewModel>(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    // Set in initRecyclerView during onViewCreated; reading it earlier, for example through
    // fetchIfEmpty or updateFavorite, throws UninitializedPropertyAccessException.
    internal lateinit var adapter: SomeApprovalAdapter
    // Holds the visible index range used for exposure logs; onRefresh resets it and
    // sendVisibleExposureLog writes the logged range back to it.
    internal lateinit var sendLogListener: SendLogOnScrollListener

    // Bound once in initTopBarScroll; its goTopVisible flow also drives the go-to-top button's
    // visibility.
    @Inject
    lateinit var topBarScrollDelegate: TopBarScrollDelegate

    // viewModels
    val viewModel: SomeApprovalViewModel by viewModels()
    // Scoped to the parent fragment, so its screenCurrent and screenPast values are shared with
    // the hosting store screen rather than owned by this fragment.
    internal val myStoreViewModel: SomeMyStoreViewModel by viewModels(ownerProducer = { requireParentFragment() })
    // Lazy because requireActivity only works once the fragment is attached; the casts throw
    // ClassCastException if the activity is not a CoreBaseActivity or its vm is not the main view
    // model.
    private val activityViewModel by lazy {
        (requireActivity() as CoreBaseActivity<*>).vm as ActivityViewModel
    }

    // Registered in a field initializer because the Activity Result API requires registration
    // before the fragment is created; goToSearch launches it.
    private val searchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK is handled, so a cancelled search keeps the current keyword; an
                // OK result without a data intent throws, and a missing extra becomes an empty
                // keyword, which reloads the unfiltered list.
                searchKeyword(result.data!!.getStringExtra("KEY_RESULT") ?: "")
            }
        }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeApprovalBinding
        get() = FragmentSomeApprovalBinding::inflate

    override val vm: BaseViewModel
        get() = viewModel

    // Throws ClassCastException if the parent fragment is not an AppBarProvider; initTopBarScroll
    // skips binding when this yields null.
    override val appBar: AppBarLayout?
        get() = (requireParentFragment() as AppBarProvider).appBar

    // The approval list belongs to the tab with index 2 of the hosting screen
    internal fun isSelectedTab(): Boolean = activityViewModel.selectedTab.value == 2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first because the observers and collectors touch adapter, which
        // initRecyclerView sets.
        initView()
        initObserver()
    }

    private fun initView() {
        initSearchBar()
        initRecyclerView()
        initGoTop()
        initTopBarScroll()
    }

    private fun initObserver() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; the value is
        // cast to Boolean, so a null emission would throw.
        viewModel.ldIsRefreshing.observe(viewLifecycleOwner, ObserverAdapter { isRefreshing: Any? ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing as Boolean
        })

        // Every page response, successful or failed, reaches onApprovalListLoaded through this
        // observer.
        viewModel.tradeStatus.observe(viewLifecycleOwner, ObserverAdapter { response: Any? ->
            onApprovalListLoaded(response as ApprovalListResponse)
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run while the view lifecycle is at least CREATED and are cancelled
            // when it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED, LaunchApprovalCollectors(this@SomeApprovalFragment))
        }
    }

    // show searchbar
    private fun initSearchBar() {
        // The bar only displays the view model's keyword; editing happens in a separate input
        // screen, and clearing logs a direct-search event and reloads with an empty keyword.
        binding.cvSearchBar.setSSMContent {
            val keyword by viewModel.keyword.collectAsState()
            SearchBar(
                keyword,
                {},
                GoToSearchFunction(this@SomeApprovalFragment),
                Modifier.fillMaxWidth(),
                hint = stringResource(StringResources.string.loc_text_355),
                state = DravonixTextFieldState.READ_ONLY,
                onClear = {
                    KinesisDravonixActions.search("direct", null)
                    searchKeyword("")
                },
            )
        }
    }

    internal fun goToSearch() {
        // Opens the input screen prefilled with the current keyword; the chosen keyword comes back
        // through searchLauncher.
        RecentInputLauncher.launchInput(
            requireActivity(),
            searchLauncher,
            viewModel.keyword.value,
            "",
            true,
            hint = getCommonString(StringResources.string.loc_text_355)
        )
    }

    private fun initGoTop() {
        // Both the visibility and the click handler come from topBarScrollDelegate.
        binding.cvGoTop.setSSMContent {
            val isVisible by topBarScrollDelegate.goTopVisible.collectAsState()
            GoTop(
                isVisible,
                onClick = SomeApprovalDismissRef(topBarScrollDelegate)
            )
        }
    }

    private fun initTopBarScroll() {
        val delegate = topBarScrollDelegate
        val recyclerView = binding.rvMain
        // Without an app bar from the parent the delegate is never bound.
        val appBar = appBar ?: return
        // The list, app bar, go-to-top view and the negative bottom bar height are handed over
        // together, and viewLifecycleOwner limits the binding to this view's lifetime.
        delegate.bind(
            recyclerView,
            appBar,
            binding.cvGoTop,
            -resources.getDimension(AppResources.Dimens.bottombar_height),
            viewLifecycleOwner
        )
    }

    // init recyclerview
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(requireActivity())
        // The adapter receives this fragment in two listener roles and reads
        // viewModel.filterState.
        val approvalAdapter = SomeApprovalAdapter(requireContext(), this, this, viewModel.filterState)
        adapter = approvalAdapter
        // The approval scroll listener gets the layout manager, fragment and adapter; the log
        // listener is kept in sendLogListener so onRefresh and sendVisibleExposureLog can reach
        // it.
        val scrollListener = ApprovalScrollListener(layoutManager, this, approvalAdapter)
        sendLogListener = LogScrollListener(layoutManager, this)
        ViewFlowerUtil.initRecyclerView(binding.rvMain, adapter, layoutManager)
        // The fragment is registered as the refresh listener, so a pull gesture calls onRefresh.
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            net.dravonix.designsystem.R.color.primary01,
            500,
            this
        )
        // Both scroll listeners are removed again in onDestroyView.
        binding.rvMain.addOnScrollListener(scrollListener)
        binding.rvMain.addOnScrollListener(sendLogListener)
    }

    // Handles one page response: on success ListLoadingUtil decides whether more pages remain and
    // the items are appended; on failure the response and current page go to
    // ListLoadingUtil.loadingFailHandle.
    private fun onApprovalListLoaded(response: ApprovalListResponse) {
        if (response.meta.isSuccess) {
            // Item indexes are assigned from adapter.lastItemIndex before the items are added.
            response.assignIndexes(adapter.lastItemIndex)
            // The page is captured before the MORE branch increments viewModel.page, so the
            // page-one check below still sees the page this response belongs to.
            val page = viewModel.page
            // A keyword search uses a different page size than the unfiltered list;
            // ListLoadingUtil receives it with the item count and the page.
            val pageSize = if (viewModel.keyword.value.isEmpty()) 104 else 139
            val size = response.items.size
            viewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandle(
                adapter,
                binding.swipeRefreshLayout,
                response,
                size,
                viewModel.page,
                pageSize
            )
            // NOMORE appends the items with a no-more footer and leaves the page unchanged, so
            // later fetch calls do nothing; MORE appends with a load-more footer and advances the
            // page. Any other result adds no items here.
            if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                adapter.setDataOfItems(response)
                adapter.updateBottomAddNoMoreData()
            } else if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                adapter.setDataOfItems(response)
                adapter.updateBottomAdd()
                viewModel.page++
            }
            // Only the first page writes the total into the filter state and schedules the
            // exposure log for the rows shown after a reload.
            if (page == 1) {
                val totalCount = response.meta.totalCount
                val filter = viewModel.mutableFilterState
                // Read, copy and compareAndSet retry until no other write landed between the read
                // and the swap, so a concurrent change to isOn is not lost.
                while (true) {
                    val current = filter.value
                    if (filter.compareAndSet(current, current.copy(count = totalCount))) break
                }
                sendVisibleExposureLog()
            }
        } else {
            ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, response, viewModel.page)
        }
    }

    // Loads only when the adapter has no items, so a call while data is shown does nothing.
    internal fun fetchIfEmpty() {
        if (adapter.isItemsEmptyV2()) {
            fetch()
        }
    }

    // Requests the next page only while loadingInfo is MORE, so NOMORE blocks paging until
    // onRefresh resets it; while the view model is refreshing it shows a snackbar instead of
    // starting another request.
    override fun fetch() {
        val viewModel = viewModel
        if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
            if (viewModel.refreshing) {
                viewModel.emitSnackBar(StringResources.string.loc_text_816)
                return
            }
            viewModel.requestApprovalList()
        }
    }

    // pull refresh
    override fun onRefresh() {
        // Order matters: the log range, adapter, page and loadingInfo are reset before fetch,
        // since fetch would do nothing if loadingInfo were still NOMORE.
        sendLogListener.resetMinAndMax()
        adapter.retain()
        viewModel.page = 1
        viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        fetch()
    }

    // Updates the adapter row and, only when the favorites-only switch is on, adjusts the shown
    // count: favoriting adds one locally, so a count of 5 becomes 6, while unfavoriting is left to
    // viewModel.decreaseFavorite.
    fun updateFavorite(storeId: Long, isFavorite: Boolean) {
        adapter.updateFavorite(storeId, isFavorite)
        if (viewModel.filterState.value.isOn) {
            if (isFavorite) {
                val filter = viewModel.mutableFilterState
                while (true) {
                    val current = filter.value
                    if (filter.compareAndSet(current, current.copy(count = current.count + 1L))) break
                }
                return
            }
            viewModel.decreaseFavorite()
        }
    }

    // Chooses between the confirm dialog and the unavailable notice by comparing
    // UserSession.getUserRole with a string that decodeString rebuilds from values computed here
    // from platform calls; the comparison uses equals, so intern does not change the outcome.
    fun showSuspendDialog(storeId: Long, requestId: Long, storeName: String) {
        val currentValue = UserSession.getUserRole()
        val seed = 10277785 - ExpandableListView.getPackedPositionType(0L)
        val xorKey = (java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 1).toByte()
        val offset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1352996109
        val shift = (java.lang.Long.signum(SystemClock.elapsedRealtime()) + 71).toShort()
        val friction = ViewConfiguration.getScrollFriction()
        val lengthIndex = (if (friction > 0f) 1 else if (friction == 0f) 0 else -1) - 122
        if (currentValue == decodeString(seed, xorKey, offset, shift, lengthIndex).intern()) {
            showSuspendConfirmDialog(storeId, requestId, storeName)
            return
        }
        showSuspendUnavailableDialog()
    }

    // The message includes the store name; SuspendDialogListener receives storeId, this fragment
    // and requestId.
    private fun showSuspendConfirmDialog(storeId: Long, requestId: Long, storeName: String) {
        AlertDialog.DoubleButtonAlertBuilder(requireContext())
            .setTitle(getCommonString(StringResources.string.loc_text_322))
            .setMessage(getCommonString(StringResources.string.loc_text_130, storeName))
            .setButtonText(
                getCommonString(StringResources.string.loc_text_2844),
                getCommonString(StringResources.string.loc_text_3085)
            )
            .setAlertListener(SuspendDialogListener(storeId, this, requestId))
            .build().show()
    }

    // Shown when the role check fails; it has a single button handled by SuspendNoticeListener.
    private fun showSuspendUnavailableDialog() {
        AlertDialog.SingleButtonAlertBuilder(requireContext())
            .setTitle(getCommonString(StringResources.string.loc_text_502))
            .setMessage(getCommonString(StringResources.string.loc_text_315))
            .setButtonText(getCommonString(StringResources.string.loc_text_3085))
            .setAlertListener(SuspendNoticeListener())
            .build().show()
    }

    // The keyword is stored first so the reload started by onRefresh, and the page-size choice in
    // onApprovalListLoaded, both use it.
    private fun searchKeyword(keyword: String) {
        viewModel.updateKeyword(keyword)
        onRefresh()
    }

    private fun sendVisibleExposureLog() {
        // Runs 400 ms after the first page is handed to the adapter; a min of -1 means no visible
        // range is known, and nothing is logged.
        postDelay(400L) {
            val listener = sendLogListener
            val currentMin = listener.getCurrentMin()
            val currentMax = listener.getCurrentMax()
            if (currentMin == -1) return@postDelay
            sendExposureLog(currentMin, currentMax)
            // The logged range is written back to the listener as its min and max.
            listener.min = currentMin
            listener.max = currentMax
        }
    }

    // Logs each StoreItem row from start to end inclusive, with end clamped to the last adapter
    // index: start 3, end 10 and 8 items log rows 3 to 7, skipping rows whose obj is not a
    // StoreItem. If start is past the last index, nothing is logged.
    internal fun sendExposureLog(start: Int, end: Int) {
        val last = Math.min(end, adapter.itemCount - 1)
        for (index in start..last) {
            if (adapter.dataOfItems[index].obj is ApprovalListResponse.StoreItem) {
                val store = adapter.dataOfItems[index].obj as ApprovalListResponse.StoreItem
                KinesisStoreActions.exposureWs(
                    myStoreViewModel.screenCurrent,
                    myStoreViewModel.screenPast,
                    store.wsIdx,
                    store.index,
                    store.mbsPlanType, store.tradeStatus
                )
            }
        }
    }

    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        actionType: Int,
        position: Int,
        item: AdapterItem,
        viewType: Int,
        obj: Any?
    ) {
        // Dispatches on the view holder class that reported the click; other classes are ignored.
        when (viewHolderClass) {
            EmptyViewHolder::class.java -> {
                // The empty-state button logs a click and posts an event named by a string from
                // decodeString, with 1 as its value.
                KinesisDravonixActions.clickButton("suggestedTradeStorelist")
                val seed = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 10277784
                val xorKey = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toByte()
                val offset = 1352996112 - Color.argb(0, 0, 0, 0)
                val shift = (-20 - View.resolveSizeAndState(0, 0, 0)).toShort()
                val lengthIndex = AndroidCharacter.getMirror('0').code - 120
                EventBus.sendEvent(decodeString(seed, xorKey, offset, shift, lengthIndex).intern(), 1)
            }
            SomeApprovalSwitchViewHolder::class.java -> {
                // obj carries the new switch state; the filter is updated before onRefresh so the
                // reload uses it.
                val isChecked = obj as Boolean
                KinesisDravonixActions.clickButton("favoriteClientsToggle", if (isChecked) "1" else "0")
                val filter = viewModel.mutableFilterState
                while (true) {
                    val current = filter.value
                    if (filter.compareAndSet(current, current.copy(isOn = isChecked))) break
                }
                onRefresh()
            }
            SomeApprovalItemViewHolder::class.java -> {
                val store = obj as ApprovalListResponse.StoreItem
                // actionType 0 logs the click and opens the store's home screen; 1 opens the
                // detail sheet for the store and its trade; other values do nothing.
                when (actionType) {
                    0 -> {
                        KinesisStoreActions.clickWs(
                            myStoreViewModel.screenCurrent,
                            myStoreViewModel.screenPast,
                            store.wsIdx,
                            store.index,
                            store.mbsPlanType, store.tradeStatus
                        )
                        StoreHomeNavigator.openStoreHome(requireActivity(), store.wsIdx, null, 0L, null, 28)
                    }
                    1 -> {
                        ApprovalDetailDialog.show(
                            childFragmentManager,
                            store.wsIdx,
                            store.trIdx,
                            store.isMainTrade,
                            store.storeName,
                            store.index
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Scroll listeners and the adapter are detached before super, so the RecyclerView no
        // longer holds objects that reference this fragment once its view is gone.
        binding.rvMain.clearOnScrollListeners()
        binding.rvMain.setAdapter(null)
        super.onDestroyView()
    }

    companion object {
        private const val OFFSET_SEED = -216573782
        private const val LENGTH_SEED = 1548595748
        private const val BUILDER_SEED = -1557225757
        private const val DECODE_MASK = 0x408965615c4db259L

        /**
         * Tables read by decodeString and decodeName.
         */
        private val byteTable: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null
        private val nameTable = byteArrayOf()

        fun newInstance(): SomeApprovalFragment = SomeApprovalFragment()

        /** The collectors' encoded member dispatch (LaunchApprovalCollectors): it holds no table. */
        internal fun dispatch(key: Int, token1: Int, token: Int, args: Array<Any?>, key2: Int, token3: Int, token2: Int): Any? =
            throw UnsupportedOperationException("SomeApprovalFragment's dispatch holds no table to resolve key $key")

        // Rebuilds an obfuscated string from the lookup tables through reflectively resolved helpers
        private fun decodeString(seed: Int, xorKey: Byte, offset: Int, shift: Short, lengthIndex: Int): String {
            val state = DecodeState2()
            val builder = StringBuilder()
            // The length comes from a helper taken from MethodResolver's cache or resolved and
            // invoked with lengthIndex and LENGTH_SEED; a reflective failure is rethrown as its
            // cause, so callers see the helper's own exception rather than a wrapper.
            var length = try {
                var method = MethodResolver.cached(-1136356887)
                if (method == null) {
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    method = MethodResolver.resolve(
                        java.lang.Long.signum(nanos) + 4,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        Process.getGidForName("") + 95,
                        -1754746935,
                        false,
                        decodeName(0, -1, 1),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, lengthIndex, LENGTH_SEED) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var useTable = 0
            // A length of -1 switches to the table path, and useTable then also moves the start
            // position one step further.
            if (length == -1) {
                useTable = 1
            }
            if (useTable != 0) {
                // When byteTable is present, each entry is passed through another resolved helper
                // into a new array; the length is then read from byteTable at an index derived
                // from offset, masked with DECODE_MASK, otherwise from shortTable.
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        decoded[i] = try {
                            var method = MethodResolver.cached(1069232784)
                            if (method == null) {
                                val uptime = SystemClock.uptimeMillis()
                                method = MethodResolver.resolve(
                                    View.resolveSizeAndState(0, 0, 0) + 5,
                                    (63744 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                    11 - java.lang.Long.signum(uptime),
                                    345443504,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, table[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                length = if (table != null) {
                    val index = try {
                        var method = MethodResolver.cached(-1136356887)
                        if (method == null) {
                            val friction = ViewConfiguration.getScrollFriction()
                            method = MethodResolver.resolve(
                                5 - View.MeasureSpec.getMode(0),
                                View.combineMeasuredStates(0, 0).toChar(),
                                95 - (if (friction > 0f) 1 else if (friction == 0f) 0 else -1),
                                -1754746935,
                                false,
                                decodeName(0, -1, 1),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, offset, OFFSET_SEED) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((byteTable!![index].toLong() xor DECODE_MASK).toByte() +
                        (LENGTH_SEED.toLong() xor DECODE_MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![offset + (OFFSET_SEED.toLong() xor DECODE_MASK).toInt()].toLong() xor DECODE_MASK).toShort() +
                        (LENGTH_SEED.toLong() xor DECODE_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less returns an empty string.
            if (length > 0) {
                // Reading walks backward through the table, starting from offset plus length minus
                // two plus the masked OFFSET_SEED plus useTable.
                state.position = offset + length - 2 + (OFFSET_SEED.toLong() xor DECODE_MASK).toInt() + useTable
                // A resolved helper receives state, seed, BUILDER_SEED and builder and returns the
                // builder, to which state.current is then appended as the first character.
                val appended = try {
                    var method = MethodResolver.cached(1446693840)
                    if (method == null) {
                        val realtime = SystemClock.elapsedRealtime()
                        method = MethodResolver.resolve(
                            TextUtils.getOffsetAfter("", 0) + 5,
                            View.getDefaultSize(0, 0).toChar(),
                            281 - java.lang.Long.signum(realtime),
                            2098656752,
                            false,
                            decodeName(0, -1, 0),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, seed, BUILDER_SEED, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                val useBytes = byteTable != null
                state.count = 1
                // Each further character is the previous character plus the masked table value,
                // added to shift and then xored with xorKey, so every character depends on those
                // before it; byteTable is read whenever it is non-null, otherwise shortTable,
                // until length characters exist.
                while (state.count < length) {
                    if (useBytes) {
                        val value = (byteTable!![state.position--].toLong() xor DECODE_MASK).toByte()
                        state.current = state.previous + ((value + shift).toByte().toInt() xor xorKey.toInt())
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor DECODE_MASK).toShort()
                        state.current = state.previous + ((value + shift).toShort().toInt() xor xorKey.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds the lookup name handed to the method resolver
        private fun decodeName(count: Int, start: Byte, base: Short): String {
            // Builds count*2+1 bytes: the first is base+103 and each later one is the previous
            // byte minus nameTable at the next index, with reads starting at start+5. With count
            // 0, as in every call here, it writes one byte and returns a one-character string
            // without reading nameTable; ISO-8859-1 maps each byte to one character.
            var index = start + 4
            val table = nameTable
            var value = base + 103
            val length = count * 2
            val bytes = ByteArray(length + 1)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                index++
                val next = position + 1
                if (position == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position = next
                value = -table[index] + value
            }
        }
    }
}
