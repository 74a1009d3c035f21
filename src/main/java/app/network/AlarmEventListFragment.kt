/*
 * Shows a pull-to-refresh, paged list of alarm events and opens a web page when an event that has
 * detail is tapped. initViews wires the adapter, layout manager, scroll listener and LiveData
 * observers. fetch starts a page load whose result comes back through ldEvents to handleEvents,
 * which fills the adapter and advances the view model's page counter. onRefresh resets the page
 * and loading state before fetching again, and onResume fetches only while the adapter is empty.
 * The companion object builds the text used for screen logs, URL parts, titles and toasts from
 * encoded arrays, calling methods looked up by key through MethodCache.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.reflect.Method
import app.network.AlarmLinks as AppState
import app.network.AlarmLinks as PrimaryUrls
import app.network.AlarmLinks as SecondaryUrls
import app.network.AlarmLinks as WebPageLauncher
import app.network.AppUtils as ResourceText
import app.network.DecodeState as PairCursor
import app.network.DecodeState as TableCursor
import app.network.EventList2 as AlarmEventResponse
import app.network.FlowCollector as CollectorBlock
import app.network.MethodDispatcher as FlowDispatcher
import app.network.TypedValue2 as RecyclerItem
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.FunctionObserver as FunctionObserverAdapter
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.appbase.databinding.ActivityCommonRecyclerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.alarm.presentation.AlarmViewModel
import net.dravonix.ssmarket.feature.common.alarm.presentation.event.AlarmEventViewModel
import net.dravonix.ssmarket.feature.common.alarm.presentation.event.LoadEventsLambda
import net.dravonix.ssmarket.feature.common.alarm.presentation.event.adapter.AlarmEventRecyclerAdapter

/**
 * Acts as the swipe layout's refresh listener and as the RecyclerListener handed to the adapter,
 * which receives this fragment in both listener slots.
 */
class AlarmEventListFragment :
    BaseBindingFragment<ActivityCommonRecyclerBinding, AlarmEventViewModel>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    /**
     * Set in initViews, so any use before onViewCreated throws
     * UninitializedPropertyAccessException; onResume and onRefresh run after the view exists.
     */
    private lateinit var fetchOnScrollListener: FetchOnScrollListener
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var alarmEventAdapter: AlarmEventRecyclerAdapter
    /**
     * Built in init, but the view models themselves are created only on first read of
     * alarmEventViewModel or alarmViewModel.
     */
    private val alarmEventViewModelLazy: Lazy<AlarmEventViewModel>
    private val alarmViewModelLazy: Lazy<AlarmViewModel>

    init {
        val fragmentSupplier = FragmentSupplierLambda(this)
        // One owner lazy is shared by the store, extras and factory lambdas so all three resolve
        // the same owner; NONE skips locking, so it is read from one thread.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, OwnerProviderLambda(fragmentSupplier))
        // The event view model is scoped to the owner produced from fragmentSupplier, not to the
        // activity, unlike alarmViewModel below.
        alarmEventViewModelLazy = createViewModelLazy(
            AlarmEventViewModel::class,
            LazyStoreLambda(ownerLazy),
            LazyExtrasLambda(ownerLazy),
            LazyFactoryLambda(this, ownerLazy)
        )
        // Shared with the hosting activity
        alarmViewModelLazy = createViewModelLazy(
            AlarmViewModel::class,
            RequireActivityStoreLambda(this),
            RequireActivityExtrasLambda(this),
            RequireActivityFactoryLambda(this)
        )
    }

    /**
     * Public read that triggers creation of the view model on first access; the vm override
     * returns the same instance.
     */
    val alarmEventViewModel: AlarmEventViewModel
        get() = alarmEventViewModelLazy.value

    private val alarmViewModel: AlarmViewModel
        get() = alarmViewModelLazy.value

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view and binding it reads are already in place.
        initViews()
    }

    private fun initViews() {
        alarmEventAdapter = AlarmEventRecyclerAdapter(
            requireActivity(),
            this@AlarmEventListFragment,
            this@AlarmEventListFragment
        )
        linearLayoutManager = LinearLayoutManager(requireActivity())
        // Passing this fragment as the listener means a swipe gesture calls onRefresh.
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            net.dravonix.designsystem.R.color.primary01,
            500,
            this
        )
        ViewFlowerUtil.initRecyclerView(
            binding.rvMain,
            alarmEventAdapter,
            linearLayoutManager,
            true
        )
        // The listener gets the adapter and layout manager so it can judge scroll position against
        // the item count; it is removed again in onDestroyView.
        fetchOnScrollListener = AlarmEventScrollListener(
            this@AlarmEventListFragment,
            alarmEventAdapter,
            linearLayoutManager
        )
        // Added to rvMain only here, so each created view gets exactly one instance.
        binding.rvMain.addOnScrollListener(fetchOnScrollListener)
        // Only an emitted value of 0 scrolls the list; null and every other value are ignored.
        alarmViewModel.ldScrollToTop.observe(viewLifecycleOwner, FunctionObserverAdapter { position: Int? ->
            if (position == 0) {
                scrollToTop()
            }
        })
        // The local copy lets the events observer pass this same view model instance to
        // handleEvents.
        val vm = alarmEventViewModel
        vm.ldIsRefreshing.observe(viewLifecycleOwner, FunctionObserverAdapter { isRefreshing: Boolean? ->
            updateRefreshing(isRefreshing)
        })
        // Every emitted response, success or failure, is routed through handleEvents.
        vm.ldEvents.observe(viewLifecycleOwner, FunctionObserverAdapter { response: AlarmEventResponse ->
            handleEvents(vm, response)
        })
    }

    /**
     * Mirrors the view model's refreshing flag onto the swipe spinner.
     */
    private fun updateRefreshing(isRefreshing: Boolean?) {
        binding.swipeRefreshLayout.isRefreshing = isRefreshing!!
    }

    /**
     * Turns one page response into adapter changes and the next loading state, which fetch later
     * checks.
     */
    private fun handleEvents(alarmEventViewModel: AlarmEventViewModel, response: AlarmEventResponse) {
        if (response.meta.isSuccess()) {
            val listSize = response.events.size
            // The helper decides from the list size, the current page and the value 3 whether more
            // pages remain; the total count in meta is not used.
            val result = ListLoadingUtil.loadingSuccessPreHandleNoUseMetaTotalCount(
                alarmEventAdapter,
                binding.swipeRefreshLayout,
                response,
                listSize,
                alarmEventViewModel.page,
                3,
                null
            )
            // Stored on the view model so fetch can tell whether another page may be requested.
            alarmEventViewModel.loadingInfo = result
            if (alarmEventViewModel.loadingInfo === ListLoadingUtil.LoadingInfo.NOMORE) {
                // NOMORE: items are shown but page stays put, and fetch becomes a no-op until
                // onRefresh resets the state.
                alarmEventAdapter.setDataOfItems(response)
            } else if (alarmEventViewModel.loadingInfo === ListLoadingUtil.LoadingInfo.MORE) {
                // MORE: items are shown, the bottom row is updated, and page advances, so page 1
                // becomes 2 and the next fetch requests page 2.
                alarmEventAdapter.setDataOfItems(response)
                alarmEventAdapter.updateBottomAdd()
                alarmEventViewModel.page++
            }
        } else {
            // On failure the page is left unchanged, so a later fetch requests the same page
            // again.
            ListLoadingUtil.loadingFailHandle(
                alarmEventAdapter,
                binding.swipeRefreshLayout,
                response,
                alarmEventViewModel.page
            )
        }
    }

    /**
     * Supplies the base class with the same event view model used throughout this fragment.
     */
    override val vm: AlarmEventViewModel get() {
        return alarmEventViewModel
    }

    /**
     * Both branches end in fetchIfEmpty; they differ only in whether a screen log is sent first.
     */
    override fun onResume() {
        super.onResume()
        // In this mode the screen log is sent without any further check.
        if (AppState.isPrimaryMode()) {
            sendScreenLog(decryptPairs(charArrayOf(), 5 - KeyEvent.getModifierMetaStateMask().toByte()).intern())
            fetchIfEmpty()
            return
        }
        // Three keys are drawn in order and passed as first, third, second before a fourth draw
        // inside the call, so changing the call order changes which value lands in which argument.
        val firstKey = DispatchKeys.next()
        val secondKey = DispatchKeys.next()
        val thirdKey = DispatchKeys.next()
        // Boolean check resolved through an indirect runtime dispatch
        if (AppState.dispatch(DispatchKeys.next(), arrayOfNulls<Any>(0), 1409194189, firstKey, thirdKey, secondKey, -1409194187) as Boolean) {
            sendScreenLog(decryptPairs(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 6).intern())
        }
        // Runs whether or not the dispatched check returned true.
        fetchIfEmpty()
    }

    /**
     * Listeners are cleared before super so binding is still reachable.
     */
    override fun onDestroyView() {
        binding.rvMain.clearOnScrollListeners()
        super.onDestroyView()
    }

    /**
     * Pull-to-refresh entry point; it restarts paging from page 1.
     */
    override fun onRefresh() {
        // While a load is running the new request is dropped, and the message is shown only when
        // the list already has items.
        if (alarmEventViewModel.isRefreshing()) {
            if (alarmEventAdapter.itemCount > 0) {
                ToastHelper.show(ResourceText.getString(R.string.loc_text_816), false)
            }
            return
        }
        // MORE is forced so fetch proceeds even if the last page had been reached.
        alarmEventViewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        alarmEventViewModel.page = 1
        // Called before fetch so the adapter is prepared before the page 1 result arrives in
        // handleEvents.
        alarmEventAdapter.retain()
        fetch()
    }

    /**
     * Starts loading vm.page; the result is delivered later through ldEvents to handleEvents.
     */
    override fun fetch() {
        val vm = alarmEventViewModel
        // Any other loading state makes this call do nothing, so reaching the last page stops
        // further requests.
        if (vm.loadingInfo === ListLoadingUtil.LoadingInfo.MORE) {
            // A load already in progress blocks a second one, so the same page is never requested
            // twice at once.
            if (vm.isRefreshing()) {
                ToastHelper.showResource(R.string.loc_text_816)
                return
            }

            // The two arguments are the events request for the member and page, and a
            // LoadEventsLambda bound to this view model.
            val args = arrayOfNulls<Any>(2)
            // The page Int is widened to Long for the repository call.
            args[0] = vm.repository.getEvents(AppState.getMemberKey(), vm.page.toLong())
            args[1] = LoadEventsLambda(vm)
            // Four onTransact draws are taken in a fixed order and placed in argument slots one,
            // two, four and five; reordering them changes the dispatch.
            val firstKey = AlarmDispatchSeed.onTransact()
            val secondKey = AlarmDispatchSeed.onTransact()
            // Flow operator applied through an indirect runtime dispatch
            val flow = FlowDispatcher.dispatch(
                firstKey,
                AlarmDispatchSeed.onTransact(),
                args,
                AlarmDispatchSeed.onTransact(),
                secondKey,
                31614893,
                -31614892
            ) as Flow<*>
            // Launched in viewModelScope, so collection is cancelled when the view model is
            // cleared rather than when the view is destroyed.
            CoroutineLauncher.launch(vm.viewModelScope, null, null, CollectorBlock(flow), 3)
        }
    }

    /**
     * Tells the base class to inflate the shared common recycler layout.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivityCommonRecyclerBinding get() {
        return ActivityCommonRecyclerBinding::inflate
    }

    override fun onViewClick(
        type: Class<out ViewHolderGeneralAbstract<*>>, actionId: Int, pos: Int, data: RecyclerItem,
        itemViewType: Int, item: Any?
    ) {
        // Only action id 0 is handled; every other action is ignored.
        if (actionId != 0) return

        // The cast throws ClassCastException if the clicked row holds anything other than an event
        // item.
        val event = data.obj as AlarmEventResponse.EventItem
        if (event.hasDetail()) {
            val eventId = event.eventId
            // AppState, PrimaryUrls, SecondaryUrls and WebPageLauncher are all aliases of
            // AlarmLinks, so the choice here is between two calls on that object.
            val baseUrl = if (AppState.isPrimaryMode()) {
                PrimaryUrls.webBaseUrl()
            } else {
                SecondaryUrls.webBaseUrl()
            }
            val activity = requireActivity()
            // The URL is the base URL, then a decoded path part, then the event id appended as
            // text.
            val url = StringBuilder().append(baseUrl)
                .append(decryptIndexed(null, null, byteArrayOf(), 127 - View.MeasureSpec.getMode(0)).intern())
                .append(eventId)
                .toString()
            // Extra is null when the extra flag is off; otherwise one of two decoded strings is
            // chosen by mode.
            val extra = if (!AppState.isExtraEnabled()) {
                null
            } else if (AppState.isPrimaryMode()) {
                decryptIndexed(null, null, byteArrayOf(), 127 - TextUtils.indexOf("", "", 0)).intern()
            } else {
                decryptPairs(charArrayOf(), 10 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).intern()
            }
            // The title is decoded on every click, not cached.
            val title = decryptPairs(charArrayOf(), Process.getElapsedCpuTime().compareTo(0L) + 2).intern()
            WebPageLauncher.open(activity, title, url, extra)
        } else {
            // Events without detail open nothing and only show a decoded message.
            ToastHelper.show(decryptPairs(charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 11).intern())
        }
    }

    /**
     * Prevents reloading a list that already has items, for example when the fragment resumes.
     */
    private fun fetchIfEmpty() {
        if (alarmEventAdapter.isItemsEmpty()) {
            fetch()
        }
    }

    /**
     * Jumps straight to the first item without a smooth-scroll animation.
     */
    private fun scrollToTop() {
        binding.rvMain.scrollToPosition(0)
    }

    companion object {
        /**
         * The two key and salt characters feed the two half-rounds of decryptPairs.
         */
        private val firstRoundKey = '\u22c4'
        private val firstRoundSalt = '\u50c7'
        private val secondRoundKey = '\u93c2'
        private val secondRoundSalt = '\ub737'
        /**
         * Character table read by decryptIndexed; each entry is mapped through a looked-up method
         * before use.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Passed through a looked-up method to get the value subtracted from each table character
         * in decryptIndexed.
         */
        private val alphabetShift = 1991763637
        /**
         * These flags choose which index array decryptIndexed reads: bytes when useByteIndices is
         * set, else chars when useCharIndices is set, else ints.
         */
        private val useCharIndices = true
        private val useByteIndices = true
        /**
         * Source bytes that buildMethodName walks to produce method names.
         */
        private val nameBytes = byteArrayOf()

        /**
         * Plain factory; the fragment takes no arguments.
         */
        fun newInstance(): AlarmEventListFragment {
            return AlarmEventListFragment()
        }

        // Decodes an obfuscated string in 16 rounds over pairs of characters
        private fun decryptPairs(input: CharArray, length: Int): String {
            // Works on input two characters at a time and writes each finished pair back to the
            // same two positions in output.
            val cursor = PairCursor()
            val output = CharArray(input.size)
            cursor.index = 0
            val pair = CharArray(2)
            // The loop never advances cursor.index itself; the method invoked after each pair is
            // given the cursor and is what moves it on.
            while (cursor.index < input.size) {
                // sum restarts for each pair and drops by 40503 after each round, so it runs
                // 58224, 17721, -22782 and onward as plain Int values.
                var sum = 58224
                pair[0] = input[cursor.index]
                pair[1] = input[cursor.index + 1]
                // Each of the 16 rounds first replaces pair[1] using the old pair[0], then
                // replaces pair[0] using the new pair[1], so the two steps cannot be swapped.
                for (round in 0 until 16) {
                    val high = pair[1]
                    val low = pair[0]
                    val mixedLow = (low.code + sum) xor
                        ((low.code shl 4) + (firstRoundKey.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val shiftedLow = low.code ushr 5
                    val firstSalt = firstRoundSalt
                    // The method is fetched from MethodCache by key and loaded with these
                    // arguments only when the cache has none.
                    val newHigh = try {
                        val args = arrayOf<Any?>(high.code, mixedLow, shiftedLow, firstSalt.code)
                        var method = MethodCache.get(-962983028)
                        if (method == null) {
                            method = MethodCache.load(
                                (7540 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                AudioTrack.getMaxVolume().compareTo(0.0f) + 66,
                                5 - View.resolveSizeAndState(0, 0, 0),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the target; rethrowing the cause lets
                        // callers see the original exception.
                        throw e.cause ?: e
                    }
                    pair[1] = newHigh
                    val lowAgain = pair[0]
                    val mixedHigh = (newHigh.code + sum) xor
                        ((newHigh.code shl 4) + (secondRoundKey.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val shiftedHigh = newHigh.code ushr 5
                    val secondSalt = secondRoundSalt
                    val newLow = try {
                        val args = arrayOf<Any?>(lowAgain.code, mixedHigh, shiftedHigh, secondSalt.code)
                        var method = MethodCache.get(-962983028)
                        if (method == null) {
                            method = MethodCache.load(
                                (7539 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                -16777149 - Color.rgb(0, 0, 0),
                                5 - View.resolveSize(0, 0),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLow
                    sum -= 40503
                }
                output[cursor.index] = pair[0]
                output[cursor.index + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.get(-895938823)
                    if (method == null) {
                        // first 1 and second 0 give buildMethodName a count of 0 and an offset of
                        // -1, so it returns a one-character name.
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        method = MethodCache.load(
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 245,
                            5 - TextUtils.getOffsetAfter("", 0),
                            -107815920,
                            false,
                            buildMethodName(first.toInt(), second.toShort(), (second - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed input.size, or the String constructor throws
            // IndexOutOfBoundsException.
            return String(output, 0, length)
        }

        // Decodes an obfuscated string by reverse lookup in the shifted character table
        private fun decryptIndexed(intIndices: IntArray?, charIndices: CharArray?, byteIndices: ByteArray?, shift: Int): String {
            // Builds a string by reading an index array backwards and looking each index up in a
            // transformed character table.
            val state = TableCursor()
            var table = alphabet
            // The table is rebuilt by mapping each character through a looked-up method; if
            // alphabet is null, table stays null.
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var i = 0
                while (i < length) {
                    val c = table[i]
                    decoded[i] = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = MethodCache.get(382460861)
                        if (method == null) {
                            val first: Byte = 0
                            val second = first
                            method = MethodCache.load(
                                (View.getDefaultSize(0, 0) + 21694).toChar(),
                                Color.alpha(0) + 178,
                                4 - TextUtils.indexOf("", '0', 0, 0),
                                633352532,
                                false,
                                buildMethodName(first.toInt(), second.toShort(), (second - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                table = decoded
            }
            // tableShift is computed once per call and subtracted from every looked-up character.
            val rawShift = alphabetShift
            val tableShift = try {
                val args = arrayOf<Any?>(rawShift)
                val method = MethodCache.get(1069620067) ?: MethodCache.load(
                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                    5 - Color.red(0),
                    -16777211 - Color.rgb(0, 0, 0),
                    214616458,
                    false,
                    "",
                    arrayOf<Class<*>>(Integer.TYPE)
                )
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Each branch fills output back to front: with length 3, output[0] reads index [2],
            // output[1] reads [1] and output[2] reads [0].
            if (!useByteIndices) {
                if (useCharIndices) {
                    state.length = charIndices!!.size
                    val output = CharArray(state.length)
                    state.position = 0
                    while (state.position < state.length) {
                        // The char path subtracts shift from the index before the table lookup;
                        // the invoked method that follows is what advances state.position.
                        output[state.position] =
                            (table!![charIndices[state.length - 1 - state.position].code - shift].code - tableShift).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = MethodCache.get(563878649)
                            if (method == null) {
                                method = MethodCache.load(
                                    (CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 20486).toChar(),
                                    72 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 5,
                                    311937040,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    return String(output)
                }
                // Unlike the other two branches, the int path advances position itself through
                // next.
                var next = 0
                state.length = intIndices!!.size
                val output = CharArray(state.length)
                while (true) {
                    state.position = next
                    if (state.position >= state.length) {
                        break
                    }
                    output[state.position] =
                        (table!![intIndices[state.length - 1 - state.position] - shift].code - tableShift).toChar()
                    next = state.position + 1
                }
                return String(output)
            }
            // The byte path adds shift, so a byte of 5 with shift 10 reads table[15], and the
            // output char is that entry's code minus tableShift.
            state.length = byteIndices!!.size
            val output = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                output[state.position] =
                    (table!![byteIndices[state.length - 1 - state.position] + shift].code - tableShift).toChar()
                // As in the char path, position moves only through this invoked method, given
                // state twice.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.get(563878649)
                    if (method == null) {
                        method = MethodCache.load(
                            (20486 - KeyEvent.normalizeMetaState(0)).toChar(),
                            72 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 5,
                            311937040,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(output)
        }

        // Builds the name of a runtime-resolved method from the encoded name bytes
        private fun buildMethodName(first: Int, count: Short, offset: Int): String {
            // Reads nameBytes forwards, with each new byte subtracted from a running value.
            val source = nameBytes
            // The result has count times 4 plus 1 bytes, so count 2 gives 9 bytes and count 0
            // gives 1.
            val last = count * 4
            // value starts at first*3+117 and position at offset+4; position is incremented before
            // each read, so the first byte read is at offset+5.
            var value = first * 3 + 117
            var position = offset + 4
            val out = ByteArray(last + 1)
            val index: Int
            if (source == null) {
                value = -value + position
                index = 0
            } else {
                index = 0
            }
            var current = index
            while (true) {
                // Every byte written is the running value truncated to 8 bits.
                out[current] = value.toByte()
                position++
                if (current == last) {
                    // The hibyte form of the String constructor maps each byte to a char with the
                    // high byte set to 0.
                    return java.lang.String(out, 0).toString()
                }
                // The next value is the previous value minus this byte, written on the following
                // pass.
                val b = source[position]
                current++
                value = -b + value
            }
        }
    }

}
