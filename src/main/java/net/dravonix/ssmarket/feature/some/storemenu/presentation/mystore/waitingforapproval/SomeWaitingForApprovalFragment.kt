/*
 * Shows the list of stores whose trade requests wait for approval, inside a parent store screen
 * whose view model and app bar it shares. After the view is created, the recycler view, search bar
 * and go-top button are set up first, then the view model's live data and flows are observed, and
 * each successful page result is appended to the adapter. Scrolling, swipe-to-refresh, a new
 * search text or a pending bus event lead to fetch, which pages the partner service only while
 * loading info is MORE. A companion builds the bus event keys at run time, using cached reflective
 * methods for parts of that work.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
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
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.designsystem.component.GoTop
import net.dravonix.designsystem.component.SearchBar
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.EmptyViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.storemenu.databinding.FragmentSomeWaitingForApprovalBinding
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.SomeMyStoreViewModel
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.adapter.SomeWaitingForApprovalAdapter
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.viewholder.SomeWaitingForApprovalItemViewHolder
import app.network.AnalyticsLogger
import x.AppBarProvider as AppBarCollapseInterface
import resources.AppResources
import app.network.AppUtils
import app.network.ApprovingBottomSheet
import app.network.BaseHiltFragment3
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.onApiResultInViewModelScope
import app.network.CipherState
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import app.network.ReflectionCache
import app.network.RequestType
import app.network.ScrollStateListener
import app.network.RecentInputLauncher
import app.network.StoreHomeNavigator
import app.network.StringIds
import app.network.TradeStatusList
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisStoreActions as TradeStoreLogger
import app.network.TypedValue2

@AndroidEntryPoint
class SomeWaitingForApprovalFragment : BaseHiltFragment3<FragmentSomeWaitingForApprovalBinding, BaseViewModel>(), SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    /**
     * Scoped to the parent fragment, so this fragment and its parent read the same screen fields
     * used in click and impression logs.
     */
    internal val parentVm: SomeMyStoreViewModel by viewModels({ requireParentFragment() })

    companion object {
        private val cipherTable: CharArray? = charArrayOf()
        private val cipherKey: Char = '\u107c'
        private val nameBytes: ByteArray? = byteArrayOf()

        fun newInstance() = SomeWaitingForApprovalFragment()

        // Looks up a cached reflective method and rethrows the cause of a failed call.
        private fun invokeCached(id: Int, loader: () -> Any, vararg args: Any?): Any? {
            // The method comes from the cache when present, otherwise from the loader; it is then
            // invoked with a null receiver, so it must be static.
            try {
                val method = ReflectionCache.get(id) ?: loader()
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // A reflective call wraps the thrown exception; rethrowing its cause gives callers
                // the underlying error, or the original throwable when there is no cause.
                throw e.cause ?: e
            }
        }

        // Decodes an encoded string literal with the cipher table.
        private fun decryptString(length: Int, input: CharArray, shift: Byte): String {
            // Parameter type lists for the reflective lookups below are built from these two
            // classes.
            val intType = Int::class.javaPrimitiveType!!
            val objectType = Any::class.java
            val state = CipherState()
            var table = cipherTable
            // When the table is present, each of its chars is mapped through a reflective call and
            // the mapped copy replaces the table for all later lookups.
            if (table != null) {
                val decoded = CharArray(table.size)
                for (i in table.indices) {
                    decoded[i] = invokeCached(38851467, {
                        ReflectionCache.load(
                            (32616 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 128,
                            (Process.myTid() shr 22) + 5,
                            828047714, false, decodeName(0, 0, 0), arrayOf<Class<*>>(intType)
                        )
                    }, table[i].code) as Char
                }
                table = decoded
            }
            // The key is also the row width of the table: every index below is row times key plus
            // column.
            val key = (invokeCached(38851467, {
                // The sign of this value becomes -1, 0 or 1 and is subtracted from 5 to form one
                // loader argument.
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                ReflectionCache.load(
                    (ExpandableListView.getPackedPositionType(0L) + 32616).toChar(),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 128,
                    5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                    828047714, false, decodeName(0, 0, 0), arrayOf<Class<*>>(intType)
                )
            }, cipherKey.code) as Char).code
            val output = CharArray(length)
            val pairLength: Int
            // Input is read in pairs; with an odd length, such as 5, pairLength becomes 4 and the
            // last char is only shifted down, while pairs start at 0 and 2.
            if (length % 2 != 0) {
                pairLength = length - 1
                output[pairLength] = input[pairLength] - shift.toInt()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.position = 0
                while (state.position < pairLength) {
                    state.first = input[state.position]
                    state.second = input[state.position + 1]
                    // A pair of equal chars skips the table and each char is shifted down by
                    // shift.
                    if (state.first == state.second) {
                        output[state.position] = state.first - shift.toInt()
                        output[state.position + 1] = state.second - shift.toInt()
                    } else {
                        // This method never sets the row and column fields of state; it reads them
                        // only after reflective calls that receive state as arguments.
                        val column = invokeCached(-1224004776, {
                            ReflectionCache.load(
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 215,
                                5 - View.MeasureSpec.getSize(0),
                                -2080310863, false, decodeName(0, 0, 3),
                                arrayOf<Class<*>>(
                                    objectType, objectType, intType, objectType, objectType, intType, objectType,
                                    objectType, intType, objectType, objectType, intType, objectType
                                )
                            )
                        }, state, state, key, state, state, key, state, state, key, state, state, key, state) as Int
                        // When the returned column equals the second column, a second reflective
                        // call gives the first index and the second char comes from the second row
                        // and column.
                        if (column == state.secondColumn) {
                            val firstIndex = invokeCached(-863649263, {
                                ReflectionCache.load(
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                    255 - View.combineMeasuredStates(0, 0),
                                    4 - TextUtils.indexOf("", '0', 0),
                                    -7466760, false, decodeName(0, 0, 2),
                                    arrayOf<Class<*>>(
                                        objectType, objectType, intType, intType, objectType, objectType, intType,
                                        intType, objectType, intType, objectType
                                    )
                                )
                            }, state, state, key, key, state, state, key, key, state, key, state) as Int
                            val secondIndex = state.secondRow * key + state.secondColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + key - 1) % key
                            state.secondColumn = (state.secondColumn + key - 1) % key
                            val firstIndex = state.firstRow * key + state.firstColumn
                            val secondIndex = state.secondRow * key + state.secondColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two chars swap columns, each keeping its own row.
                            val firstIndex = state.firstRow * key + state.secondColumn
                            val secondIndex = state.secondRow * key + state.firstColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // After the pair step, every char, the odd last one included, is XORed with the same
            // constant.
            for (i in 0 until length) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            return String(output)
        }

        // Builds a member name from the encoded name bytes.
        private fun decodeName(start: Byte, length: Short, offset: Byte): String {
            // The name is built as a running sum: the first byte is the starting value and each
            // later byte adds the next source entry to it.
            var index = start * 3 + 4
            var value = 115 - offset
            val source = nameBytes
            // A length of 0 gives size 1, so the loop returns after the starting value without
            // reading the source; a length of -2 gives size 9.
            val size = 1 - length * 4
            val bytes = ByteArray(size)
            var count = 0
            // With no source the start index and value are moved, yet the loop still reads the
            // source once size is above 1.
            if (source == null) {
                index++
                value = size + value
            }
            while (true) {
                bytes[count] = value.toByte()
                if (++count == size) {
                    // Each byte is masked to 0 to 255 before becoming a char, so negative bytes do
                    // not turn into sign-extended chars.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += source!![index]
                index++
            }
        }
    }

    /**
     * Set by the bus event registered in observeState and consumed in onResume, so the list
     * reloads only when the screen is shown again.
     */
    private var refreshPending = false

    val viewModel: SomeWaitingForApprovalViewModel by viewModels()

    /**
     * The base class uses this view model through its own vm type.
     */
    override val vm: BaseViewModel
        get() = viewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeWaitingForApprovalBinding
        get() = FragmentSomeWaitingForApprovalBinding::inflate

    internal lateinit var adapter: SomeWaitingForApprovalAdapter
    internal lateinit var scrollListener: SendLogOnScrollListener

    /**
     * Throws when there is no parent fragment or when the parent does not implement the app bar
     * interface.
     */
    override val appBar: AppBarLayout?
        get() = (requireParentFragment() as AppBarCollapseInterface).appBar

    @Inject
    lateinit var topBarScrollDelegate: ScrollStateListener

    ////////////////////////////////////////////////////////////////////////////////////////////////////screen init////////////////////////////////////////////////////////////////////////////////////////////////////
    private fun initSearchBar() {
        // The bar is read-only, so typing is ignored; tapping search opens a separate input screen
        // whose result comes back through approvalLauncher.
        binding.cvSearchBar.setSSMContent {
            val searchText by viewModel.message.collectAsState()
            SearchBar(
                modifier = Modifier.fillMaxWidth(),
                value = searchText,
                onValueChange = {},
                onSearch = ::goToSearch,
                hint = stringResource(StringIds.Strings.loc_text_355),
                state = DravonixTextFieldState.READ_ONLY,
                onClear = {
                    AnalyticsLogger.logEvent("direct", null)
                    setSearchText("")
                }
            )
        }
    }

    private fun initGoTop() {
        binding.cvGoTop.setSSMContent {
            // Visibility follows the delegate's flow, so the button appears and hides as the
            // delegate attached in bottomSheetHelper tracks scrolling.
            GoTop(topBarScrollDelegate.isGoTopVisible().collectAsState().value) {
                topBarScrollDelegate.scrollToTop()
            }
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(requireActivity())
        // The fragment is passed twice as listener, and the adapter also gets the view model's
        // count.
        adapter = SomeWaitingForApprovalAdapter(requireContext(), this, this, viewModel.count)
        val fetchScrollListener = FetchScrollListener(layoutManager, this, adapter)
        // Kept in a field so that onRefresh can reset its tracked range; the fetch listener needs
        // no later access.
        scrollListener = LogScrollListener(layoutManager, this)
        with(binding) {
            ViewFlowerUtil.initRecyclerView(rvMain, adapter, layoutManager)
            ViewFlowerUtil.initSwipeRefreshLayout(
                swipeRefreshLayout,
                net.dravonix.designsystem.R.color.primary01,
                500,
                this@SomeWaitingForApprovalFragment
            )
            // Both listeners stay on the list until onDestroyView clears them.
            rvMain.addOnScrollListener(fetchScrollListener)
            rvMain.addOnScrollListener(scrollListener)
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////state observe////////////////////////////////////////////////////////////////////////////////////////////////////
    private fun observeState() {
        // Values come in untyped and are cast, so a value of another type throws
        // ClassCastException here.
        viewModel.ldIsRefreshing.observe(viewLifecycleOwner, FunctionObserver { refreshState(it as Boolean) })
        viewModel.tradeStatus.observe(viewLifecycleOwner, FunctionObserver { listState(it as TradeStatusList) })

        // Launched in the view lifecycle scope, so collection stops when the view is destroyed
        // even though it repeats while the fragment is at least CREATED.
        viewLifecycleOwner.lifecycleScope.launch {
            this@SomeWaitingForApprovalFragment.repeatOnLifecycle(
                Lifecycle.State.CREATED,
                ObserveStateCoroutine(this@SomeWaitingForApprovalFragment)
            )
        }

        // The key is built at run time and interned; this callback only marks a reload as pending
        // instead of reloading while the view may be hidden.
        EventBus.register(
            decryptString(
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 56,
                charArrayOf(),
                ((KeyEvent.getMaxKeyCode() shr 16) + 10).toByte()
            ).intern(),
            viewLifecycleOwner
        ) { _: Any -> refreshPending = true }
    }

    private fun refreshState(isRefreshing: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = isRefreshing
    }

    private fun listState(res: TradeStatusList) {
        // Indexes for the new items continue from the adapter's last item index, so positions go
        // on across pages.
        if (res.meta.isSuccess()) {
            res.assignIndexes(adapter.lastItemIndex)

            // The page is read before the MORE branch may increment it, so the first-page check
            // below refers to the page this result answered.
            val currentPage = viewModel.page
            // The empty view resource differs between an empty search text and an active search.
            val emptyViewResourceId =
                if (viewModel.message.value.isEmpty()) 105
                else 139

            viewModel.loadingInfo =
                ListLoadingUtil.loadingSuccessPreHandle(
                    adapter as MyRecyclerAdapterWithBottom,
                    binding.swipeRefreshLayout,
                    res,
                    res.items.size,
                    viewModel.page,
                    emptyViewResourceId
                )

            // A page is appended in both cases, but only MORE moves the page forward; after
            // NOMORE, refreshFlag does nothing until onRefresh sets MORE again.
            if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                adapter.setDataOfItems(res)
                adapter.updateBottomAddNoMoreData()
            } else if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                adapter.setDataOfItems(res)
                adapter.updateBottomAdd()
                viewModel.page++
            }

            // Only the first page sets the total count, and the scroll range is recomputed after
            // it.
            if (currentPage == 1) {
                val totalCount = res.meta.totalCount
                viewModel.mutableCount.update { totalCount }
                updateScrollRange()
            }
        } else {
            // On failure the page is left unchanged, so the next fetch requests the same page.
            ListLoadingUtil.loadingFailHandle(
                adapter as MyRecyclerAdapterWithBottom,
                binding.swipeRefreshLayout,
                res, viewModel.page
            )
        }
    }

    private fun updateScrollRange() {
        // Delayed by 400 ms, which leaves time for the appended rows before the range is
        // recomputed.
        postDelay(400L, UpdateScrollRangeCoroutine(this))
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////State logic////////////////////////////////////////////////////////////////////////////////////////////////////
    private fun refreshFlag() {
        with(viewModel) {
            // Nothing is requested unless more pages remain; a request already in flight shows a
            // snackbar instead of starting a second one.
            if (loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                if (isLoading) {
                    emitSnackBar(StringIds.Strings.loc_text_816)
                } else {
                    // The request uses the current search text and page; the three callbacks
                    // handle the loading flag and the state updates.
                    onApiResultInViewModelScope(
                        partnerService.getRetailPartners(
                            message.value,
                            RequestType.REQUEST,
                            false,
                            page.toLong()
                        ),
                        SetLoadingTrueLambda(this),
                        StateUpdateCopyLambda(this),
                        StateUpdateLambda(this)
                    )
                }
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////logic////////////////////////////////////////////////////////////////////////////////////////////////////
    internal fun fetchIfEmpty() {
        // Lets outside callers start the first load without duplicating a list that already has
        // items.
        if (adapter.isItemsEmptyV2()) {
            fetch()
        }
    }

    override fun fetch() {
        refreshFlag()
    }

    /**
     * The order matters: the page and loading info must be reset before fetch, because refreshFlag
     * returns early unless loading info is MORE.
     */
    override fun onRefresh() {
        scrollListener.resetMinAndMax()
        adapter.retain()
        viewModel.page = 1
        viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        fetch()
    }

    private fun refreshIfPending() {
        if (refreshPending) {
            // The flag is cleared before the reload so that one event triggers one reload.
            refreshPending = false
            onRefresh()
        }
    }

    /**
     * Registered as a property initializer, that is while the fragment is constructed, as the
     * Activity Result API requires before the fragment starts.
     */
    private val approvalLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra becomes empty text, which still clears the search and reloads.
            setSearchText(result.data!!.getStringExtra("KEY_RESULT") ?: "")
        }
    }

    override fun onViewClick(cls: Class<out ViewHolderGeneralAbstract<*>>, position: Int, viewId: Int, item: TypedValue2, i: Int, data: Any?) {
        when (cls) {
            // The empty view's suggestion link logs a click and posts the value 1 under a key
            // built at run time.
            EmptyViewHolder::class.java -> {
                AnalyticsLogger.logClick("suggestedTradeStorelist")

                EventBus.sendEvent(
                    decryptString(
                        53 - Color.blue(0),
                        charArrayOf(),
                        (TextUtils.getOffsetAfter("", 0) + 122).toByte()
                    ).intern(),
                    1
                )
            }

            SomeWaitingForApprovalItemViewHolder::class.java -> {
                val store = data as TradeStatusList.StoreItem
                // For item views the position argument selects the action: 0 opens the store home,
                // 1 opens the approval bottom sheet.
                when (position) {
                    0 -> {
                        TradeStoreLogger.clickWs(
                            parentVm.screenCurrent,
                            parentVm.screenPast,
                            store.wsIdx,
                            store.index,
                            store.mbsPlanType, store.tradeStatus
                        )
                        StoreHomeNavigator.openStoreHome(
                            requireActivity(),
                            store.wsIdx,
                            null, 0L, null, 28
                        )
                    }

                    1 -> {
                        // The sheet needs the store's current adapter index; if the store is no
                        // longer in the list, the click is ignored.
                        val index = adapter.dataOfItems.indexOfFirst { it.obj == store }.takeIf { it >= 0 } ?: return

                        ApprovingBottomSheet.newInstance(
                            childFragmentManager,
                            store.wsIdx,
                            store.trIdx,
                            store.storeName,
                            index
                        )
                    }
                }
            }
        }

    }

    internal fun sendImpressionLog(first: Int, last: Int) {
        // The last index is clamped to the adapter's range: with first 3, last 10 and 6 items,
        // rows 3 to 5 are logged; when first exceeds the clamped end, the loop does nothing.
        val end = min(last, adapter.itemCount - 1)
        for (index in first..end) {
            // Only store rows are logged; other rows in the adapter are skipped.
            if (adapter.dataOfItems[index].obj is TradeStatusList.StoreItem) {
                val store = adapter.dataOfItems[index].obj as TradeStatusList.StoreItem
                TradeStoreLogger.exposureWs(
                    parentVm.screenCurrent,
                    parentVm.screenPast,
                    store.wsIdx,
                    store.index,
                    store.mbsPlanType, store.tradeStatus
                )
            }
        }
    }

    fun showDialog(storeId: Long, requestId: Long, index: Int, msg: String) {
        // The listener gets the store id, request id and list index, so the confirm action can
        // reach the right request and row.
        AlertDialog.DoubleButtonAlertBuilder(requireContext())
            .setTitle(AppUtils.getString(StringIds.Strings.loc_text_343))
            .setMessage(AppUtils.formatString(StringIds.Strings.loc_text_136, msg))
            .setButtonText(AppUtils.getString(StringIds.Strings.loc_text_2844), AppUtils.getString(StringIds.Strings.loc_text_3085))
            .setAlertListener(CancelRequestDialogListener(storeId, this, requestId, index))
            .build().show()
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////Search logic////////////////////////////////////////////////////////////////////////////////////////////////////
    internal fun goToSearch() {
        // The current search text is passed along to prefill the input screen, whose result
        // returns through approvalLauncher.
        RecentInputLauncher.launchInput(
            requireActivity(),
            approvalLauncher,
            viewModel.message.value,
            "",
            true,
            hint = AppUtils.getString(StringIds.Strings.loc_text_355)
        )
    }

    private fun setSearchText(text: String) {
        // A new search text always restarts the list from page 1.
        viewModel.mutableMessage.value = text
        onRefresh()
    }

    override fun onDestroyView() {
        // Listeners and adapter are detached before super, so the list no longer calls into this
        // fragment once its view is gone.
        binding.rvMain.clearOnScrollListeners()
        binding.rvMain.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A reload asked for by a bus event while the fragment was paused runs here.
        refreshIfPending()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before observing, since listState uses the lateinit adapter and would
        // throw if a value arrived first.
        initViews()
        observeState()
    }

    private fun initViews() {
        initSearchBar()
        initRecyclerView()
        initGoTop()
        bottomSheetHelper()
    }

    private fun bottomSheetHelper() {
        val recyclerView = binding.rvMain
        // Without an app bar the scroll delegate is not attached, and the go-top button then has
        // no scroll state to follow.
        val appBar = appBar ?: return
        topBarScrollDelegate.attach(
            recyclerView,
            appBar,
            binding.cvGoTop,
            -resources.getDimension(AppResources.Dimens.bottombar_height),
            viewLifecycleOwner
        )
    }
}
