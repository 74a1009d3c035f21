/*
 * Backs a paged list of received cash transfers and lets the user accept one of them. An injected
 * list repository, delegated through this class, holds the items, page counter and loading flags;
 * init hands it the refreshing LiveData and a filter that keeps only type 1 items. uiStateFlow
 * merges the private uiState with the repository's items for the screen. loadTransferHistory
 * resets the list and calls loadData after a short delay; loadData fetches the current page and
 * routes Loading, Success and Failure results into the repository. refreshHistory sends a receive
 * request for one transfer, updates the matching list item and logs an analytics event whose name
 * comes from decodeString.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import app.network.AlarmDispatchSeed
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.TransferAccount as ActivityComponent5
import app.network.AppUtils
import app.network.CallKeys
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.isActive
import kotlinx.coroutines.delay
import app.network.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.network.CipherState as DecodeState3
import app.network.ApiResponse2
import app.network.AnalyticsLogger
import app.network.DialogHost
import app.network.Flow
import app.network.FlowCollector
import app.network.MethodDispatcher as FlowDispatcher
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.asFlow
import app.network.apiFlow
import app.network.Inject
import app.network.ItemListRepository
import app.network.ListViewType
import kotlinx.coroutines.flow.MutableStateFlow
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.ResultWrapper
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import app.network.StateFlowFactory
import app.network.TransferApi
import app.network.TransferConfirmResponse
import app.network.TransferHistoryEvents
import app.network.TransferHistoryUiState

class SinsangCashTransferHistoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val transferApi: TransferApi,
    internal val itemListRepository: ItemListRepository,
    private val dialogHost: DialogHost,
) : BaseViewModel(savedStateHandle),
    ItemListRepository by itemListRepository,
    DialogHost by dialogHost {

    /**
     * The screen reads this through uiStateFlow. In the code shown, only setLoading writes it, and
     * only the isRefreshing field. It starts with the same default as uiStateFlow, so screens see
     * the same values before and after the first combined emission.
     */
    internal val uiState: MutableStateFlow<TransferHistoryUiState> =
        StateFlowFactory.create(TransferHistoryUiState(false, emptyList(), "", false))

    /**
     * The repository's items LiveData is turned into a flow and merged with uiState by
     * TransferHistoryListLambda. WhileSubscribed() with no timeout stops the upstream as soon as
     * the last collector leaves and restarts it on the next one.
     */
    val uiStateFlow: StateFlow<TransferHistoryUiState> =
        combine(
                uiState,
                itemListRepository.items.asFlow(),
                TransferHistoryListLambda()
            ).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            TransferHistoryUiState(false, emptyList(), "", false)
        )


    /**
     * Events are set with LiveData.setValue, so postTransferEvent must be called on the main
     * thread or LiveData throws.
     */
    val transferEvent = MutableLiveData<TransferHistoryEvents.ScreenUiState>()
    fun postTransferEvent(item: TransferHistoryEvents.ScreenUiState) {
        transferEvent.value = item
    }

    /**
     * Like transferEvent, this is set synchronously and must be called on the main thread.
     */
    val refreshEvent = MutableLiveData<TransferHistoryEvents.ScreenUiState>()
    fun postRefreshEvent(item: TransferHistoryEvents.ScreenUiState) {
        refreshEvent.value = item
    }

    /**
     * This must run before any loadData call. After it, the repository drives mldIsRefreshing and
     * keeps only items for which filterType1 returns them.
     */
    init {
        val isRefreshingLiveData = mldIsRefreshing
        itemListRepository.configure(10L, isRefreshingLiveData, ::filterType1)
    }



    companion object {

        /**
         * Table entries and salts are XORed with this value and then narrowed with
         * toInt().toByte() or toShort(), so only the low bits affect the result.
         */
        private val CIPHER_KEY = 0x9dfbff10ce834aebUL.toLong()
        /**
         * lookupName reads this only when its byte array has more than one slot.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 134

        // Counters consulted by the parity checks of the string decoder
        private var cipherCounterA = 0
        private var cipherCounterB = 1

        // Counters consulted by the parity checks of the receive handler
        private var listCounterA = 0
        private var listCounterB = 1

        /**
         * These salts are either passed into the reflectively resolved helpers or XORed with
         * CIPHER_KEY to get offsets and length adjustments in decodeString.
         */
        private var indexSalt = -1842949640
        private var lengthSalt = -830256484
        private var appendSalt = 557027342
        /**
         * decodeString uses this byte table when it is non-null and falls back to shortTable when
         * it is null.
         */
        private var cipherBytes: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null

        /**
         * The filter keeps order and drops everything else. For items with types [1, 2, 1], the
         * result is the first and third items; an empty list returns an empty list.
         */
        private fun filterType1(list: List<ListViewType>): List<ListViewType> {
            return list.filter { item -> item.type == 1 }
        }

        // Decodes an obfuscated string and stores it in out[0]
        private fun decodeString(
            key: Byte,
            lengthSeed: Int,
            appendSeed: Int,
            step: Short,
            offset: Int,
            out: Array<Any?>
        ) {
            val state = DecodeState3()
            val builder = StringBuilder()
            val salt = lengthSalt
            // The first length comes from a cached reflective method called with (lengthSeed,
            // lengthSalt). On a cache miss, the method is resolved from runtime-computed arguments
            // and a name built by lookupName.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = salt
                args[0] = lengthSeed
                var method = ReflectionCache.cached(-1118253316)
                if (method == null) {
                    val c1 = (38522 - TextUtils.getOffsetBefore("", 0)).toChar()
                    val i5 = 198 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val i6 = 5 - Color.alpha(0)
                    val b2: Byte = -1
                    val b3 = (b2 + 1).toByte()
                    method = ReflectionCache.resolve(
                        c1, i5, i6, -1907155947, false, lookupName(b2.toShort(), b3, b3),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps the target's exception, so the cause is rethrown to let callers
                // see the original error.
                throw e.cause ?: e
            }
            // missing is 1 only when the reflective call returned -1. The check below is then
            // true, so the length is recomputed from a table only in that case.
            val missing = if (length == -1) 1 else 0
            if ((missing xor 1) != 1) {
                // Each byte goes through another resolved single-argument method. The result
                // replaces only the local copy, and cipherBytes itself is not changed.
                var data = cipherBytes
                if (data != null) {
                    val size = data.size
                    val decoded = ByteArray(size)
                    val i6 = cipherCounterB + 63
                    cipherCounterA = i6 % 128
                    for (i8 in 0 until size) {
                        val b2 = data[i8]
                        val byteValue: Byte = try {
                            val args = arrayOf<Any?>(b2.toInt())
                            var method = ReflectionCache.cached(983226167)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                    559 - TextUtils.getCapsMode("", 0, 0),
                                    5 - ((Process.getThreadPriority(0) + 20) shr 6),
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i8] = byteValue
                    }
                    data = decoded
                }
                // With a byte table, the length is the XOR-ed table entry plus the XOR-ed
                // lengthSalt, cut to a byte, so it falls in -128..127. The short-table branch
                // below gives a short-range value instead.
                if (data != null) {
                    val i6 = cipherCounterA + 17
                    cipherCounterB = i6 % 128
                    val table = cipherBytes
                    val indexSaltValue = indexSalt
                    val tableIndex: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexSaltValue
                        args[0] = offset
                        var method = ReflectionCache.cached(-1118253316)
                        if (method == null) {
                            val c1 = (38521 - MotionEvent.axisFromString("")).toChar()
                            val i8 = 198 - KeyEvent.keyCodeFromString("")
                            val i9 = Drawable.resolveOpacity(0, 0) + 5
                            val b2: Byte = -1
                            val b3 = (b2 + 1).toByte()
                            method = ReflectionCache.resolve(
                                c1, i8, i9, -1907155947, false, lookupName(b2.toShort(), b3, b3),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![tableIndex].toLong() xor CIPHER_KEY).toInt().toByte() +
                            (lengthSalt.toLong() xor CIPHER_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![offset + (indexSalt.toLong() xor CIPHER_KEY).toInt()].toLong()
                            xor CIPHER_KEY).toInt().toShort() +
                            (lengthSalt.toLong() xor CIPHER_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less appends nothing, so out[0] receives an empty string.
            if (length > 0) {
                val i6 = cipherCounterB + 111
                var i7 = i6 % 128
                cipherCounterA = i7
                // The odd or even value of the updated counter chooses between two formulas for
                // the starting table index.
                val start = if (i6 % 2 != 0) {
                    (offset shl length) % 2 % (indexSalt + -7062771142951220501L).toInt()
                } else {
                    offset + length - 2 + (indexSalt.toLong() xor CIPHER_KEY).toInt()
                }
                val adjust: Int
                // The fallback path that recomputed the length starts one entry further along.
                if (missing == 0) {
                    adjust = 0
                } else {
                    i7 += 51
                    cipherCounterB = i7 % 128
                    adjust = 1
                }
                state.index = start + adjust
                val appendSaltValue = appendSalt
                // The resolved method gets the state, appendSeed, appendSalt and the builder. Its
                // result is treated as the same StringBuilder, and the first character is appended
                // to it.
                val appended: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = appendSaltValue
                    args[1] = appendSeed
                    args[0] = state
                    var method = ReflectionCache.cached(472781643)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val c1 = (48806 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                        val i10 = 239 - Process.getGidForName("")
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val i11 = 6 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        val b2: Byte = -1
                        val b3 = (b2 + 1).toByte()
                        method = ReflectionCache.resolve(
                            c1, i10, i11, 791003554, false, lookupName(b2.toShort(), b3, (b3 + 1).toByte()),
                            arrayOf<Class<*>?>(
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // This XOR pass only produces a local copy. Its use here is to set hasTable to 1
                // when cipherBytes exists and 0 when only shortTable remains.
                var data = cipherBytes
                if (data != null) {
                    val size = data.size
                    val decoded = ByteArray(size)
                    for (i10 in 0 until size) {
                        decoded[i10] = (data[i10].toLong() xor CIPHER_KEY).toInt().toByte()
                    }
                    data = decoded
                }
                val hasTable: Int
                if (data != null) {
                    hasTable = 1
                } else {
                    val i11 = cipherCounterA + 123
                    cipherCounterB = i11 % 128
                    hasTable = 0
                }
                // The first character is already appended, so the loop adds length - 1 more. For
                // example, with length 3 it runs for count 1 and 2, giving three characters. Each
                // new character is built from the previous one plus a table entry shifted by step
                // and XORed with key. The index either drops by one or halves, depending on the
                // counter's parity.
                state.count = 1
                while (state.count < length) {
                    var i11 = cipherCounterA
                    val i12 = i11 + 73
                    cipherCounterB = i12 % 128
                    if (hasTable != 0) {
                        i11 += 27
                        cipherCounterB = i11 % 128
                        val c1: Char
                        if (i11 % 2 == 0) {
                            val table = cipherBytes
                            val index = state.index
                            state.index = index shr 1
                            val b2 = (table!![index].toLong() xor CIPHER_KEY).toInt().toByte()
                            c1 = (state.previous.code ushr
                                    ((b2.toInt() shr step.toInt()).toByte().toInt() xor key.toInt())).toChar()
                        } else {
                            val index = state.index
                            state.index = index - 1
                            val b2 = (cipherBytes!![index].toLong() xor CIPHER_KEY).toInt().toByte()
                            c1 = (state.previous.code + ((b2 + step).toByte().toInt() xor key.toInt())).toChar()
                        }
                        state.current = c1
                    } else {
                        val index = state.index
                        state.index = index - 1
                        val s1 = (shortTable!![index].toLong() xor CIPHER_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((s1 + step).toShort().toInt() xor key.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] is always assigned, even when nothing was decoded.
            out[0] = builder.toString()
        }

        // Builds the name of a method resolved through ReflectionCache
        private fun lookupName(s: Short, b1: Byte, b2: Byte): String {
            // Callers pass b1 = 0, so bs1 has one slot and i3 is 0. The loop writes that byte and
            // returns on its first pass without reading nameBytes. When nameBytes is null, the
            // single byte becomes s + 4 instead of b2 * 5 + 104.
            var i = b2 * 5 + 104
            val bs = nameBytes
            var i1 = s + 4
            val i2 = b1 * 2
            val bs1 = ByteArray(1 - i2)
            val i3 = 0 - i2
            var i4: Int
            if (bs == null) {
                i4 = 0
                i = i1 + -i3
            } else {
                i4 = 0
            }
            while (true) {
                bs1[i4] = i.toByte()
                val i5 = i4 + 1
                if (i4 == i3) {
                    return String(bs1, Charsets.ISO_8859_1)
                }
                i1++
                val b3 = bs!![i1]
                i4 = i5
                i += -b3
            }
        }

    }

    /**
     * If a load is already running, a toast is shown and nothing is reset, so two loads never
     * overlap.
     */
    fun loadTransferHistory() {
        if (itemListRepository.isLoading()) {
            emitToast(ResourceIds2.StringResources2.loc_text_816)
            return
        }

        // The list is cleared before the delayed fetch. The isActive check below skips loadData if
        // viewModelScope was cancelled during the 100 ms delay.
        itemListRepository.reset()
        val refreshBlock: suspend CoroutineScope.() -> Unit = {
            delay(100L)
            if (isActive) {
                loadData()
            }
        }
        CoroutineLauncher.launch(viewModelScope, null, null, refreshBlock, 3)
    }

    /**
     * A call while a page is in flight, or after the repository reports the last page, does
     * nothing. This makes repeated scroll-triggered calls harmless. currentPage is read when the
     * API flow runs, not when this method is called.
     */
    fun loadData() {
        if (!itemListRepository.isLoading() && !itemListRepository.isFinished()) {
            val pageAction: suspend (ResultWrapper<*>) -> Unit = { response ->
                when (response) {
                    is ResultWrapper.Loading -> {
                        itemListRepository.appendLoading()
                    }

                    is ResultWrapper.Success -> {
                        // A successful page is cast to TransferHistoryEvents. Its items and their
                        // count go to the repository; failures pass the ApiResponse2 body through
                        // instead.
                        val page = response.data as TransferHistoryEvents
                        itemListRepository.appendPage(page.items(), page.items().size)
                    }

                    is ResultWrapper.Failure -> {
                        itemListRepository.appendResponse(response.data as ApiResponse2)
                    }
                }
            }
            // The API flow and the result handler travel together in args to FlowDispatcher. The
            // returned value is cast to Flow and collected by FlowCollector in viewModelScope, so
            // collection stops when the view model is cleared.
            val args = arrayOf<Any?>(
                apiFlow(false) { transferApi.fetchTransferHistory(itemListRepository.currentPage) },
                pageAction
            )
            val key1 = AlarmDispatchSeed.onTransact()
            val key2 = AlarmDispatchSeed.onTransact()
            val flow = FlowDispatcher.dispatch(
                key1, AlarmDispatchSeed.onTransact(), args,
                AlarmDispatchSeed.onTransact(), key2, 31614893, -31614892
            ) as Flow<*>
            CoroutineLauncher.launch(viewModelScope, null, null, FlowCollector(flow), 3)
        }
    }

    /**
     * uid is the id of the transfer to receive and is matched against list items after success.
     * state is sent as one of the two account ids. Which id goes where depends on the current
     * account's role, as shown below.
     */
    fun refreshHistory(uid: Long, state: Long) {
        if (itemListRepository.isLoading()) {
            emitToast(ResourceIds2.StringResources2.loc_text_816)
            return
        }

        // For a primary account, primaryId = state and secondaryId is the account's own id.
        // Otherwise the ids swap: primaryId becomes the account id and secondaryId becomes state.
        // If the dispatched check returns false, the method returns before any request is sent.
        val secondaryId: Long
        var primaryId = state
        if (ActivityComponent5.isPrimaryAccount()) {
            secondaryId = ActivityComponent5.accountId()
        } else {
            val noArgs = arrayOfNulls<Any>(0)
            val key1 = CallKeys.next()
            val key2 = CallKeys.next()
            val key3 = CallKeys.next()
            if (!(ActivityComponent5.dispatch(CallKeys.next(), noArgs, 1409194189, key1, key3, key2, -1409194187) as Boolean)) {
                return
            }
            val accountId = ActivityComponent5.accountId()
            secondaryId = state
            primaryId = accountId
        }

        // Loading turns the refresh indicator on. Both Success and Failure turn it off, so the
        // indicator never stays on after a response.
        val receiveAction: suspend (ResultWrapper<TransferConfirmResponse>) -> Unit = { response ->
            when (response) {
                is ResultWrapper.Loading -> {
                    setLoading(true)
                }

                is ResultWrapper.Success -> {
                    setLoading(false)

                    // Only ScreenUiState entries from the repository's current items are
                    // candidates for the match below.
                    val data = ArrayList<TransferHistoryEvents.ScreenUiState>()
                    for (element in itemListRepository.currentItems) {
                        if (element is TransferHistoryEvents.ScreenUiState) {
                            val parity = listCounterA + 51
                            listCounterB = parity % 128
                            if (parity % 2 == 0) {
                                data.add(element)
                                throw NullPointerException()
                            }
                            data.add(element)
                        }
                    }

                    // The loop stops at the first element whose id equals uid. If no element
                    // matches, the iterator runs out and match is null.
                    val iterator = data.iterator()
                    var match: TransferHistoryEvents.ScreenUiState? = null
                    do {
                        if (!iterator.hasNext()) {
                            match = null
                            break
                        }
                        val parity = listCounterB + 91
                        listCounterA = parity % 128
                        if (parity % 2 != 0) {
                            iterator.next().id
                            throw NullPointerException()
                        }
                        val next = iterator.next()
                        match = next
                    } while (next.id != uid)

                    // The content from the response detail is written into the matched item.
                    // Because of the safe call, status becomes "SUCCESS" only when a match was
                    // found, but the toast is shown either way.
                    val item = match
                    if (item != null) {
                        val parity = listCounterB + 65
                        listCounterA = parity % 128
                        if (parity % 2 != 0) {
                            item.applyContent(response.data.data().detail().content())
                            throw NullPointerException()
                        }
                        item.applyContent(response.data.data().detail().content())
                    }
                    item?.status = "SUCCESS"
                    emitToast("송금을 받았습니다.")

                    // The decoder's arguments come from framework calls combined with constants.
                    // The decoded text is interned and used as the analytics event name.
                    val key = (TextUtils.getOffsetBefore("", 0) - 19).toByte()
                    val lengthSeed = KeyEvent.getDeadChar(0, 0) - 67
                    val appendSeed = 273622368 - TextUtils.getTrimmedLength("")
                    val step = (62 - View.resolveSizeAndState(0, 0, 0)).toShort()
                    val offset = Color.blue(0) - 1554357011
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(key, lengthSeed, appendSeed, step, offset, decoded)
                    AnalyticsLogger.track((decoded[0] as String).intern())
                }

                is ResultWrapper.Failure -> {
                    setLoading(false)
                }
            }
        }
        // receiveTransfer captures uid and the two chosen ids. The request runs through the same
        // dispatcher, cast and collection path that loadData uses.
        val args = arrayOf<Any?>(apiFlow(false) { transferApi.receiveTransfer(uid, primaryId, secondaryId) }, receiveAction)
        val key1 = AlarmDispatchSeed.onTransact()
        val key2 = AlarmDispatchSeed.onTransact()
        val flow = FlowDispatcher.dispatch(
            key1, AlarmDispatchSeed.onTransact(), args,
            AlarmDispatchSeed.onTransact(), key2, 31614893, -31614892
        ) as Flow<*>
        CoroutineLauncher.launch(viewModelScope, null, null, FlowCollector(flow), 3)
    }

    /**
     * The repository's refreshing flag is updated first, then uiState. The compare-and-set loop
     * reads the current value and retries until the copy with the new isRefreshing is stored, so
     * concurrent changes to other fields are kept.
     */
    override fun setLoading(state: Boolean) {
        setRefreshing(state)
        var current: TransferHistoryUiState
        do {
            current = uiState.value
        } while (!uiState.compareAndSet(current, current.copy(isRefreshing = state)))
    }
}
