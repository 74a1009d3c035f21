/*
 * Shows the alarm board as a paged list with pull-to-refresh: the adapter draws the notices, the
 * scroll listener and onResume ask for more pages, and the board view model's live data feeds
 * results back into the adapter. Reading a notice, by tap or by an id posted on LifecycleEventBus,
 * marks the row, lowers the unread count in the activity-scoped AlarmViewModel and recomputes the
 * badge state. Tapping a notice also opens it at a URL built from a base URL, a decoded path and
 * the notice id. The companion rebuilds text from stored key values, partly through methods looked
 * up at run time by ReflectCache, and hands the result back in a one-slot array. setupRecycler
 * must run before any observer, bus callback or fetch, because they all use the lateinit adapter.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Method
import kotlin.math.sign
import app.network.AlarmLinks as AppConfig
import app.network.AlarmLinks as PrimaryHost
import app.network.AlarmLinks as SecondaryHost
import app.network.AlarmLinks as WebNavigator
import app.network.DecodeState as CharCipherState
import app.network.DecodeState as StringCipherState
import app.network.MethodDispatcher as FlowOperators
import app.network.NoticeList as AlarmBoardResponse
import app.network.TypedValue2 as ListItem
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.appbase.databinding.ActivityCommonRecyclerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.alarm.presentation.AlarmViewModel
import net.dravonix.ssmarket.feature.common.alarm.presentation.board.AlarmBoardViewModel
import net.dravonix.ssmarket.feature.common.alarm.presentation.board.adapter.AlarmBoardRecyclerAdapter
import app.network.AlarmDispatchSeed
import app.network.AlarmDispatchSeed as CertificateChainCleaner

/**
 * Hilt-injected screen that serves as its own swipe-refresh listener and recycler listener, so
 * pull gestures reach onRefresh, scrolling reaches fetch and taps in the adapter reach
 * onViewClick.
 */
@AndroidEntryPoint
class AlarmBoardFragment : HiltBaseFragment<ActivityCommonRecyclerBinding, AlarmBoardViewModel>(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    /**
     * Scoped to this fragment; vm returns this same instance, so the base class and this code
     * share one board state (page, loadingInfo, refresh flag).
     */
    val alarmBoardViewModel: AlarmBoardViewModel by viewModels()
    /**
     * Activity-scoped, so its unread summary, current tab and badge live data are shared with
     * other fragments of the same activity.
     */
    private val alarmViewModel: AlarmViewModel by activityViewModels()
    override val vm: AlarmBoardViewModel
        get() = alarmBoardViewModel

    // adapter
    private lateinit var adapter: AlarmBoardRecyclerAdapter
    /**
     * Assigned only in setupRecycler; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Kept as a field so the same listener instance stays attached to rvMain until onDestroyView
     * clears all listeners.
     */
    private lateinit var scrollListener: FetchOnScrollListener

    /**
     * Hands the base class the generated binding's inflate function as a three-argument reference
     * taking inflater, parent and attach flag.
     */
    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, ActivityCommonRecyclerBinding>
        get() = ActivityCommonRecyclerBinding::inflate

    /**
     * Order matters: the recycler and adapter are built first, then the bus key is decoded and the
     * read-by-id subscription is registered against the fragment lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the subscription below, because its callback calls adapter.findItem.
        setupRecycler()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val decoded = arrayOfNulls<Any>(1)
        // Rebuilds the event key into decoded[0]; the arguments mix constants with values returned
        // by platform calls.
        decodeString(
            ExpandableListView.getPackedPositionType(0L).toByte(),
            (ViewConfiguration.getEdgeSlop() shr 16) - 10171,
            Gravity.getAbsoluteGravity(0, 0) + 736412899,
            (19 - elapsedRealtimeNanos.sign).toShort(),
            449148500 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            decoded
        )
        // 전달받은 id 의 알림을 읽음 처리
        LifecycleEventBus.subscribe((decoded[0] as String).intern(), lifecycle) { value: Any ->
            val item = adapter.findItem(value as Long)
            // A null item means the posted id is not among the rows loaded so far, and the event
            // is dropped.
            if (item != null) {
                // Board rows carry a NoticeItem in obj; any other payload type would throw
                // ClassCastException here.
                val notice = item.obj as AlarmBoardResponse.NoticeItem
                // The row's current index in the adapter is passed so that markAsRead can update
                // that row.
                markAsRead(notice, adapter.getIndex(item))
            }
        }
    }


    /**
     * viewBinding, viewModel 생성 가능한 시점에서 호출
     */
    private fun setupRecycler() {
        // The fragment is passed twice, once for each listener role the adapter constructor takes.
        adapter = AlarmBoardRecyclerAdapter(requireActivity(), this, this)
        layoutManager = LinearLayoutManager(requireActivity())

        // Wires the swipe layout with the design-system primary color, the value 500 and this
        // fragment as the refresh callback.
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            net.dravonix.designsystem.R.color.primary01,
            500,
            this
        )
        // Attaches the adapter and layout manager to rvMain with the given flag set to true.
        ViewFlowerUtil.initRecyclerView(binding.rvMain, adapter, layoutManager, true)

        // The scroll listener gets the adapter and layout manager so it can tell when the end of
        // the list is near and call fetch.
        scrollListener = AlarmBoardScrollListener(this, adapter, layoutManager)
        binding.rvMain.addOnScrollListener(scrollListener)

        // One-element argument array that the dispatch call at the next observer passes along with
        // alarmViewModel.
        val alarmArgs = arrayOf<Any?>(alarmViewModel)
        // Only a true value refreshes the badge; false is ignored.
        alarmViewModel.ldAlarmChanged.observe(viewLifecycleOwner) { changed ->
            if (changed) {
                updateBadge()
            }
        }

        // Only the value 1 scrolls to the top; null and any other number are ignored.
        alarmViewModel.ldScrollToTop.observe(viewLifecycleOwner) { value ->
            if (value != null && value == 1) {
                scrollToTop()
            }
        }

        // Three tokens from asBinder are passed to dispatch in a shuffled order (token1, token,
        // then a fresh one, then token2), together with the paired constants.
        val token = CertificateChainCleaner.Companion.asBinder()
        val token1 = CertificateChainCleaner.Companion.asBinder()
        val token2 = CertificateChainCleaner.Companion.asBinder()
        // The dispatch result is cast to LiveData of Int; if it is not that type the cast fails at
        // run time. A value of 1 forces a reload.
        @Suppress("UNCHECKED_CAST")
        (AlarmViewModel.dispatch(
            alarmArgs, token1, token, 616225598,
            CertificateChainCleaner.Companion.asBinder(), token2, -616225590
        ) as LiveData<Int?>).observe(viewLifecycleOwner) { value ->
            if (value != null && value == 1) {
                // Runs the same path as a pull gesture, including the in-progress guard in
                // onRefresh.
                onRefresh()
            }
        }

        // Local alias so the observers below read the same view model instance.
        val boardViewModel = alarmBoardViewModel
        // 재로드 시
        boardViewModel.ldIsRefreshing.observe(viewLifecycleOwner) { isRefreshing ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing!!
        }

        // Success and failure are decided by response.meta.isSuccess; the paging fields are
        // updated only on success.
        boardViewModel.ldAlarmBoard.observe(viewLifecycleOwner) { response ->
            if (response.meta.isSuccess) {
                // The item count of this page is passed to the helper, which decides whether more
                // pages may follow.
                val size = response.items.size
                // Returns the LoadingInfo for this page, computed from the adapter, the swipe
                // layout, the page size, the current page and the value 3.
                val info = ListLoadingUtil.loadingSuccessPreHandleNoUseMetaTotalCount(
                    adapter,
                    binding.swipeRefreshLayout,
                    response!!,
                    size,
                    boardViewModel.page,
                    3,
                    null
                )
                // Stored on the view model because fetch checks it before it requests the next
                // page.
                boardViewModel.loadingInfo = info
                // NOMORE adds the items and an end marker and leaves page as it is; MORE adds them
                // with a load-more footer and moves page forward, for example from 1 to 2. Any
                // other value adds nothing.
                if (boardViewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                    adapter.setDataOfItems(response)
                    adapter.updateBottomAddNoMoreData()
                } else if (boardViewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                    adapter.setDataOfItems(response)
                    adapter.updateBottomAdd()
                    boardViewModel.page++
                }
                // The badge is recomputed after a load only when currentTab is 1.
                if (alarmViewModel.currentTab == 1) {
                    updateBadge()
                }
            } else {
                // On failure page is not advanced, so a retry requests the same page again.
                ListLoadingUtil.loadingFailHandle(
                    adapter,
                    binding.swipeRefreshLayout,
                    response!!,
                    boardViewModel.page
                )
            }
        }
    }

    /**
     * Each resume may log a screen name and then loads the first page if the list is still empty.
     */
    override fun onResume() {
        super.onResume()
        // In primary mode the screen name is always decoded and logged; otherwise logging depends
        // on what the dispatch call returns.
        if (AppConfig.isPrimaryMode()) {
            val length = PointF.length(0.0f, 0.0f)
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toByte(),
                -10202 - (Process.myTid() shr 22),
                736458850 - (Process.myTid() shr 22),
                (TextUtils.indexOf("", '0') + 105).toShort(),
                449148463 - packedPositionForGroup.sign,
                decoded
            )
            // The decoded text is interned and sent as the screen log name.
            sendScreenLog((decoded[0] as String).intern())
        } else {
            // Empty argument array; four fresh tokens are passed in the order next, token, token2,
            // token1 with the paired constants.
            val args = arrayOfNulls<Any>(0)
            val token = CallToken.next()
            val token1 = CallToken.next()
            val token2 = CallToken.next()
            // The dispatch result is cast to Boolean; only true leads to a log call.
            if (AppConfig.dispatch(CallToken.next(), args, 1409194189, token, token2, token1, -1409194187) as Boolean) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val decoded = arrayOfNulls<Any>(1)
                // The seed is 23830 plus the sign of elapsedRealtime; the decoded text comes back
                // in decoded[0].
                decodeChars(charArrayOf(), elapsedRealtime.sign + 23830, decoded)
                sendScreenLog((decoded[0] as String).intern())
            }
        }
        // Runs in both branches, after the logging.
        fetchIfEmpty()
    }

    /**
     * Scroll listeners are removed before super runs, while binding.rvMain can still be reached.
     */
    override fun onDestroyView() {
        binding.rvMain.clearOnScrollListeners()
        super.onDestroyView()
    }

    /**
     * Loads the page held in alarmBoardViewModel.page; called by the scroll listener, onResume
     * through fetchIfEmpty, and onRefresh.
     */
    override fun fetch() {
        // Only MORE allows a request. After NOMORE, paging stops until onRefresh sets MORE again.
        if (alarmBoardViewModel.loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return
        // While a refresh is running, a toast is shown and no second request starts.
        if (alarmBoardViewModel.isRefreshing) {
            ToastUtil.show(R.string.loc_text_816)
            return
        }
        val args = arrayOfNulls<Any>(2)
        // The repository call takes a request key and the current page widened to Long.
        args[0] = alarmBoardViewModel.noticeRepository.getBoards(AppConfig.requestKey(), alarmBoardViewModel.page.toLong())
        // The collector is bound to the board view model, which then handles the emitted results.
        args[1] = AlarmBoardViewModel.StateCollector(alarmBoardViewModel)
        val token = AlarmDispatchSeed.onTransact()
        val token1 = AlarmDispatchSeed.onTransact()
        // dispatch combines the repository result and the collector into a Flow; the tokens go in
        // the order token, fresh, args, fresh, token1, with the paired constants.
        val flow = FlowOperators.dispatch(
            token,
            AlarmDispatchSeed.onTransact(),
            args,
            AlarmDispatchSeed.onTransact(),
            token1,
            31614893,
            -31614892
        ) as Flow<*>
        // Collection runs in viewModelScope, so it is cancelled when the view model is cleared,
        // not when the view is destroyed.
        CoroutineLauncher.launch(alarmBoardViewModel.viewModelScope, null, null, FlowCollector(flow), 3)
    }

    /**
     * Ensures a first load when the screen resumes with no rows, for example on first display.
     */
    private fun fetchIfEmpty() {
        if (adapter.isItemsEmpty()) {
            fetch()
        }
    }

    /**
     *
     * @param holderType 콜이 어떤 view 클래스로부터 왔는지
     * @param viewId viewHolder 에 적재된 view id
     */
    override fun onViewClick(
        holderType: Class<out ViewHolderGeneralAbstract<*>>,
        viewId: Int,
        bindingAdapterPosition: Int,
        item: ListItem,
        layoutPosition: Int,
        param: Any?
    ) {
        // The only branch is else, so every holder type is handled the same way and only viewId
        // decides.
        when (holderType) {
            else -> {
                // Only viewId 0 has an action; taps on other view ids do nothing.
                when (viewId) {
                    0 -> {
                        val notice = item.obj as AlarmBoardResponse.NoticeItem
                        // The row is marked read before navigation, so the count and badge are
                        // already updated when the user comes back.
                        markAsRead(notice, bindingAdapterPosition)
                        val noticeId = notice.id
                        // The base URL depends on the mode; the path decoded next and the notice
                        // id are appended to it.
                        val baseUrl = if (AppConfig.isPrimaryMode()) PrimaryHost.baseUrl() else SecondaryHost.baseUrl()
                        // Title shown on the opened page, taken from a string resource.
                        val title = StringProvider.get(R.string.loc_text_463)
                        val path = arrayOfNulls<Any>(1)
                        // Decodes the URL path segment into path[0].
                        decodeString(
                            View.getDefaultSize(0, 0).toByte(),
                            -10195 - TextUtils.getOffsetBefore("", 0),
                            736412925 - AndroidCharacter.getMirror('0').code,
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) - 95).toShort(),
                            Color.red(0) + 449148469,
                            path
                        )
                        // Concatenation with no separator: base URL, then path, then the id as
                        // text, so an id of 42 ends the URL with "42".
                        val url = StringBuilder().append(baseUrl).append((path[0] as String).intern())
                            .append(noticeId).toString()
                        // extra is null unless hasExtraParam is true; otherwise one of two decoded
                        // strings is chosen by mode.
                        val extra: String? = if (!AppConfig.hasExtraParam()) {
                            null
                        } else if (AppConfig.isPrimaryMode()) {
                            val decoded = arrayOfNulls<Any>(1)
                            decodeString(
                                ExpandableListView.getPackedPositionType(0L).toByte(),
                                -10199 - Color.alpha(0),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 736458850,
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 112).toShort(),
                                449148482 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                decoded
                            )
                            (decoded[0] as String).intern()
                        } else {
                            val decoded = arrayOfNulls<Any>(1)
                            decodeString(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toByte(),
                                -10199 - (ViewConfiguration.getTouchSlop() shr 8),
                                736462378 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) - 39).toShort(),
                                ExpandableListView.getPackedPositionType(0L) + 449148491,
                                decoded
                            )
                            (decoded[0] as String).intern()
                        }
                        // Opens the notice with the activity, title, URL, optional extra, false
                        // and 16.
                        WebNavigator.openNoticeItem(requireActivity(), title, url, extra, false, 16)
                    }
                }
            }
        }
    }

    /**
     * 새로고침 -> 게시판 데이터 재로드
     *
     */
    override fun onRefresh() {
        // While a refresh is running, a new one is ignored; the toast appears only when rows are
        // on screen.
        if (alarmBoardViewModel.isRefreshing) {
            if (adapter.itemCount > 0) {
                ToastUtil.show(getString(R.string.loc_text_816), false)
            }
            return
        }
        // Reset to MORE and page 1 before fetch, because fetch would refuse to run after NOMORE.
        alarmBoardViewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        alarmBoardViewModel.page = 1
        // Called on the adapter before the first page is requested again.
        adapter.retain()
        // Requests page 1; the success observer then moves page forward when more remain.
        fetch()
    }

    // 읽지 않은 알림 수에 따라 배지 상태 갱신
    private fun updateBadge() {
        // Any unread count above zero turns the badge on; zero or below turns it off.
        val hasUnread = alarmViewModel.alarmSummary.board.unreadCount > 0L
        // Same dispatch pattern as in setupRecycler, with a different pair of constants; the
        // result is cast to MutableLiveData of AlarmState.
        val args = arrayOf<Any?>(alarmViewModel)
        val token = CertificateChainCleaner.Companion.asBinder()
        val token1 = CertificateChainCleaner.Companion.asBinder()
        val token2 = CertificateChainCleaner.Companion.asBinder()
        @Suppress("UNCHECKED_CAST")
        val badgeState = AlarmViewModel.dispatch(
            args, token1, token, -323803514,
            CertificateChainCleaner.Companion.asBinder(), token2, 323803516
        ) as MutableLiveData<AlarmViewModel.AlarmState>
        // value is set directly, so this must run on the main thread; every caller here is an
        // observer, a click handler or the bus callback.
        badgeState.value = if (hasUnread) AlarmViewModel.AlarmState.ENABLE else AlarmViewModel.AlarmState.DISABLE
    }

    /**
     * Updates the row, the shared count, the badge and the notifiers for one notice, and only once
     * per notice.
     */
    private fun markAsRead(notice: AlarmBoardResponse.NoticeItem, position: Int) {
        // The early return keeps a repeated tap or event from lowering the count twice.
        if (notice.isRead) return
        adapter.readItem(position)
        val board = alarmViewModel.alarmSummary.board
        // Lowers the shared summary in place, for example from 3 to 2, so other users of
        // alarmViewModel see the new count.
        board.unreadCount = board.unreadCount - 1L
        // Runs after the decrement, so a count that falls from 1 to 0 disables the badge.
        updateBadge()
        // Both notifiers get the board view model, called after the local state has changed.
        ReadStateNotifier.notifyRead(alarmBoardViewModel)
        BadgeNotifier.notifyBadge(alarmBoardViewModel)
    }

    /**
     * Jumps straight to the first row without animation.
     */
    private fun scrollToTop() {
        binding.rvMain.scrollToPosition(0)
    }

    /**
     * Shared decoding state lives here, so every fragment instance uses the same keys.
     */
    companion object {

        /**
         * 64-bit mask; stored keys and table values are XORed with it before use, and XORing twice
         * gives back the raw value.
         */
        private val STRING_MASK = 0x9dfbff10ce834aebUL.toLong()
        private val NAME_DATA = byteArrayOf()

        /**
         * Set by initCipherKeys and read by decodeString; kept as mutable companion state.
         */
        private var indexKey = 0
        private var charKey = 0L
        private var builderKey = 0
        /**
         * Never assigned in the code shown, so it stays null and decodeString reads from
         * cipherShorts.
         */
        private var cipherBytes: ByteArray? = null
        private var lengthKey = 0
        private var cipherShorts = shortArrayOf()

        /**
         * Runs once when the companion is first initialized, so the keys are set before any decode
         * call.
         */
        init {
            initCipherKeys()
        }

        /**
         * Builds the fragment with no arguments bundle.
         */
        fun newInstance(): AlarmBoardFragment {
            return AlarmBoardFragment()
        }

        /**
         * Sets fixed values for the index, length and builder keys, resets cipherShorts and sets
         * charKey.
         */
        private fun initCipherKeys() {
            indexKey = 733594426
            lengthKey = -830247670
            builderKey = 446198153
            cipherShorts = shortArrayOf()
            charKey = 7237784963315058832L
        }

        // 암호화된 문자열을 복원해 out[0] 에 담는다
        private fun decodeString(
            xorKey: Byte,
            lengthSeed: Int,
            builderSeed: Int,
            shift: Short,
            offset: Int,
            out: Array<Any?>
        ) {
            // Mutable cursor object: position, current and previous character, and count are kept
            // on it during decoding.
            val state = StringCipherState()
            val builder = StringBuilder()
            // Gets the length from a method found by ReflectCache; when find returns null, the
            // method is loaded with a two-int signature and called with lengthSeed and lengthKey.
            var length: Int = try {
                var method: Any? = ReflectCache.find(-1118253316)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = ReflectCache.load(
                        (Drawable.resolveOpacity(0, 0) + 38522).toChar(),
                        198 - TextUtils.indexOf("", ""),
                        6 - elapsedRealtimeNanos.sign,
                        -1907155947,
                        false,
                        methodName(0, 0, 0),
                        arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                // Reflective calls wrap errors in InvocationTargetException; the cause is rethrown
                // so callers see the original exception.
                throw e.cause ?: e
            }
            // A length of -1 means the real length is stored in the table; flag also shifts the
            // start position by one.
            val flag = if (length == -1) 1 else 0
            if (flag != 0) {
                // When byte data exists, each byte goes through a reflectively found one-int
                // method into a new array; cipherBytes itself is left unchanged.
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val transformed = ByteArray(size)
                    for (i in 0 until size) {
                        val value = bytes[i]
                        transformed[i] = try {
                            var method: Any? = ReflectCache.find(983226167)
                            if (method == null) {
                                method = ReflectCache.load(
                                    TextUtils.getTrimmedLength("").toChar(),
                                    559 - KeyEvent.getDeadChar(0, 0),
                                    TextUtils.indexOf("", '0', 0, 0) + 6,
                                    160499166,
                                    false,
                                    "",
                                    arrayOf(Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = transformed
                }
                // Reads the length entry, from the byte table at a reflectively computed index or
                // from cipherShorts at offset plus the unmasked indexKey. The entry is unmasked,
                // the unmasked lengthKey is added and the sum is cut to byte or short.
                length = if (bytes != null) {
                    val source = cipherBytes
                    val index = try {
                        var method: Any? = ReflectCache.find(-1118253316)
                        if (method == null) {
                            method = ReflectCache.load(
                                (38522 - View.MeasureSpec.getSize(0)).toChar(),
                                198 - (ViewConfiguration.getTapTimeout() shr 16),
                                5 - ExpandableListView.getPackedPositionGroup(0L),
                                -1907155947,
                                false,
                                methodName(0, 0, 0),
                                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, offset, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![index].toLong() xor STRING_MASK).toByte() +
                            (lengthKey.toLong() xor STRING_MASK).toInt()).toByte().toInt()
                } else {
                    ((cipherShorts[offset + (indexKey.toLong() xor STRING_MASK).toInt()].toLong() xor STRING_MASK)
                        .toShort() + (lengthKey.toLong() xor STRING_MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips all decoding, and out[0] then gets whatever the
            // builder holds.
            if (length > 0) {
                // Start index in the table: offset plus length minus 2, plus the unmasked indexKey
                // and the flag; reading goes backwards from here.
                state.position = offset + length - 2 + (indexKey.toLong() xor STRING_MASK).toInt() + flag
                // A reflective call gets the state, builderSeed, builderKey and builder, and
                // returns the builder; state.current then gives the first character.
                val result = try {
                    var method: Any? = ReflectCache.find(472781643)
                    if (method == null) {
                        method = ReflectCache.load(
                            (View.getDefaultSize(0, 0) + 48806).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 241,
                            KeyEvent.normalizeMetaState(0) + 5,
                            791003554,
                            false,
                            methodName(0, 5, 0),
                            arrayOf(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, builderSeed, builderKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each later character is built from the previous one, so previous must be set
                // before the loop.
                state.previous = state.current
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val transformed = ByteArray(size)
                    for (i in 0 until size) {
                        transformed[i] = (bytes[i].toLong() xor STRING_MASK).toByte()
                    }
                    bytes = transformed
                }
                // Chooses once whether the loop reads the byte table or the short table.
                val useBytes = if (bytes != null) 1 else 0
                state.count = 1
                // Reads the table backwards, one entry per character. Each character is the
                // previous code plus (entry + shift, cut to width) XOR xorKey; for example
                // previous 65 plus a result of 1 gives 66.
                while (state.count < length) {
                    if (useBytes != 0) {
                        val value = (cipherBytes!![state.position--].toLong() xor STRING_MASK).toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (cipherShorts[state.position--].toLong() xor STRING_MASK).toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The single output slot holds the finished String; callers cast it and intern it.
            out[0] = builder.toString()
        }

        // 암호화된 문자 배열을 복원해 out[0] 에 담는다
        private fun decodeChars(chars: CharArray, seed: Int, out: Array<Any?>) {
            val state = CharCipherState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // The loop body never advances state.index itself; the second reflective call on state
            // must move it forward for the loop to end.
            while (state.index < chars.size) {
                val position = state.index
                val value = chars[state.index]
                // A reflectively found method takes the character code and the state twice and
                // returns a Long.
                val decoded = try {
                    var method: Any? = ReflectCache.find(-425555394)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = ReflectCache.load(
                            ((ViewConfiguration.getTapTimeout() shr 16) + 21694).toChar(),
                            178 - TextUtils.getCapsMode("", 0, 0),
                            5 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            -710321961,
                            false,
                            methodName(0, (0 or 0xc).toShort(), 0),
                            arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, value.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each raw value is unmasked by charKey XOR a fixed constant, then stored at the
                // index read before the calls.
                values[position] = decoded xor (charKey xor 0x89740e5633840018UL.toLong())
                // Called with the state twice; its effect is carried through state.
                try {
                    var method: Any? = ReflectCache.find(-820789072)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = ReflectCache.load(
                            (Color.alpha(0) + 48806).toChar(),
                            241 - elapsedRealtime.sign,
                            Process.getGidForName("") + 6,
                            -65531303,
                            false,
                            methodName(0, (0 or 0xa).toShort(), 0),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: each stored Long is cut to Int and then to Char, keeping only the low
            // 16 bits.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                // The same stepping call as in the first pass moves state.index forward here too.
                try {
                    var method: Any? = ReflectCache.find(-820789072)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = ReflectCache.load(
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 48806).toChar(),
                            MotionEvent.axisFromString("") + 241,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 4,
                            -65531303,
                            false,
                            methodName(0, (0 or 0xa).toShort(), 0),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The rebuilt characters are returned as a new String in out[0].
            out[0] = String(result)
        }

        // 리플렉션 조회에 쓰는 이름을 만든다
        private fun methodName(seed: Byte, base: Short, offset: Short): String {
            var value = base + 104
            // index is raised before each write, so the first entry it could read is 4 - offset*4.
            var index = 3 - offset * 4
            val data = NAME_DATA
            val tripled = seed * 3
            // With seed 0 this array has one byte and last is 0, so the loop returns on its first
            // pass without reading data.
            val bytes = ByteArray(1 - tripled)
            val last = 0 - tripled
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte is masked with 0xff, so the character codes fall in 0..255; with
                    // seed 0 the result is one character with code (base + 104) and 0xff.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Runs only when more bytes remain; each step subtracts the next NAME_DATA entry
                // from the running value.
                value += -data[index]
                position = next
            }
        }
    }

}
