/*
 * Shows settlement details for one transfer at a time out of a list of transfer ids passed in
 * through saved state, and lets the screen page between them. The selection state flow holds the
 * ids and the current position. Each id has its own LiveData summary, and the fetch handlers look
 * that LiveData up by the current position. A fetch runs only when that summary's status is
 * Loading. Results are mapped from repository detail objects into SettlementSummary and
 * SettlementItem trees. Navigation is exposed as keyed events rather than direct calls.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.detail

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.AppKeyedEvent
import app.network.BusinessInfoRepository
import app.network.DecodeState4
import app.network.IdSelection
import app.network.LifecycleFlowRegistry
import app.network.ReflectionCache
import app.network.ResultType
import app.network.ResultWrapper
import app.network.SettlementItem
import app.network.SettlementSummary
import app.network.Status
import app.network.liveValue
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.math.sign
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeCounterDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val businessInfoRepository: BusinessInfoRepository
): BaseViewModel(savedStateHandle) {

    /**
     * Starts from the id list and initial position in saved state, falling back to an empty list
     * and position 0. Every lookup by position assumes the list is non-empty and the position is
     * within range; otherwise ids[position] throws.
     */
    private val selectionFlow = MutableStateFlow(
        IdSelection(
            savedStateHandle.get<List<Long>>("DomeCounterDetailIHelper.KEY_ORDER_LIST") ?: listOf(),
            savedStateHandle.get<Int>("DomeCounterDetailIHelper.KEY_INITIAL_POSITION") ?: 0
        )
    )
    val selection = selectionFlow.asStateFlow()

    /**
     * Holds one summary holder per id, so paging back to an id shows the state already loaded for
     * it. Only ids from the initial list get entries, and the selection is only ever copied with a
     * new position or busy flag. The !! lookup therefore finds an entry whenever the position is
     * valid.
     */
    private val summaryMap = HashMap<Long, MutableLiveData<SettlementSummary>>()
    init {
        selection.value.ids.forEach {
            summaryMap[it] = MutableLiveData(SettlementSummary())
        }
    }
    private fun currentLiveData(): MutableLiveData<SettlementSummary> {
        val current = selection.value
        return summaryMap[current.ids[current.position]]!!
    }
    private fun currentSummary() = currentLiveData().liveValue()


    /**
     * The fetch only happens if the target page's summary is already in the Loading state. Paging
     * to a page that already holds data or a failure does not fetch again.
     */
    fun setPosition(position: Int) {
        selectionFlow.update { it.copy(position = position) }
        loadSummary()
    }

    /**
     * Forcing Loading first is what makes loadSummary pass its guard, so this is the way to
     * re-fetch the current page.
     */
    fun resetSummary() {
        val currentSelection = selection.value
        currentLiveData().value = SettlementSummary(status = Status.Loading)
        loadSummary()
    }

    private fun loadSummary() {

        val currentSelection = selection.value
        // This guard stops duplicate fetches. It also means the caller must set Loading beforehand
        // for a fetch to start.
        if (currentSummary().status != Status.Loading) {
            return
        }

        // currentSelection is captured once and used for the transfer id. Each handler below looks
        // up currentLiveData() again at the moment its result arrives.
        businessInfoRepository
            .fetchTransfer(transferId = currentSelection.ids[currentSelection.position])
            .onEach { result ->
                when (result) {
                    is ResultWrapper.Loading -> {
                        // The refresh indicator stays on until the Success or Failure branch turns
                        // it off.
                        setRefreshing(true)
                        currentLiveData().value = SettlementSummary(Status.Loading)
                    }
                    is ResultWrapper.Success -> {
                        // The stores and extraStores lists are mapped the same way. isSettled is
                        // the negation of isDisabled. resultCode maps "success" to Success, "fail"
                        // to Fail, and any other value, including an unexpected code, to NONE.
                        result.data.detail.let {
                            currentLiveData().value = SettlementSummary(
                                status = Status.Ready,

                                id = it.id,
                                name = it.name,
                                businessNumber = it.code,
                                businessStatus = it.status,
                                amount = it.amount,
                                count = it.count,

                                total = it.total,
                                memo = it.memo,
                                date = it.date,

                                stores = it.stores.map { store ->
                                    SettlementItem(
                                        storeName = store.storeName,
                                        storeId = store.storeId,
                                        storeCode = store.storeCode,
                                        goods = store.goods.map { product ->
                                            SettlementItem.SettlementDetail(
                                                productName = product.goodsName,
                                                productCode = product.goodsCode,
                                                quantity = product.quantity,
                                                isSettled = !product.isDisabled,
                                                resultType = when (product.resultCode) {
                                                    "success" -> ResultType.Success
                                                    "fail" -> ResultType.Fail
                                                    else -> ResultType.NONE
                                                },
                                                options = product.options.map { option ->
                                                    SettlementItem.SettlementDetail.SettlementDetailEntry(
                                                        name = option.optionName,
                                                        value = option.optionValue,
                                                        price = option.price,
                                                        stock = option.stock,
                                                        sortOrder = option.sortOrder
                                                    )
                                                }
                                            )
                                        })
                                },
                                extraStores = it.extraStores.map { store ->
                                    SettlementItem(
                                        storeName = store.storeName,
                                        storeId = store.storeId,
                                        storeCode = store.storeCode,
                                        goods = store.goods.map { product ->
                                            SettlementItem.SettlementDetail(
                                                productName = product.goodsName,
                                                productCode = product.goodsCode,
                                                quantity = product.quantity,
                                                isSettled = !product.isDisabled,
                                                resultType = when (product.resultCode) {
                                                    "success" -> ResultType.Success
                                                    "fail" -> ResultType.Fail
                                                    else -> ResultType.NONE
                                                },
                                                options = product.options.map { option ->
                                                    SettlementItem.SettlementDetail.SettlementDetailEntry(
                                                        name = option.optionName,
                                                        value = option.optionValue,
                                                        price = option.price,
                                                        stock = option.stock,
                                                        sortOrder = option.sortOrder
                                                    )
                                                }
                                            )
                                        })
                                }
                            )
                            // This reads back the summary that was just written, so busy is set on
                            // the selection whenever the new summary reports loaded.
                            if (currentSummary().loaded) {
                                selectionFlow.update { it.copy(busy = true) }
                            }

                            // The key is built at runtime by decodeString from values taken from
                            // platform calls. It is interned so equal keys share one String
                            // instance.
                            val refreshKey = decodeString(
                                39 - Process.getGidForName(""),
                                188 - SystemClock.elapsedRealtimeNanos().sign,
                                false,
                                CdmaCellLocation.convertQuartSecToDecDegrees(0).sign.toInt() + 47,
                                charArrayOf()
                            ).intern()
                            // Associates the decoded key with the id that was fetched, not with
                            // whatever position is current when this runs.
                            LifecycleFlowRegistry.register(
                                refreshKey,
                                currentSelection.ids[currentSelection.position]
                            )
                        }
                        // Runs after every Success, whether or not busy was set.
                        setRefreshing(false)
                    }
                    is ResultWrapper.Failure -> {
                        val response = result.response
                        // Meta code 900 keeps error type 1, and any other code gives type 2. For
                        // example, a code of 404 yields Failure(2, message).
                        var errorType = 1
                        if (response.meta.code != 900L) {
                            errorType = 2
                        }
                        currentLiveData().value = SettlementSummary(
                            Status.Failure(errorType, response.meta.message)
                        )
                        setRefreshing(false)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Each navigation method emits a keyed event from viewModelScope and leaves the handling to
     * whatever collects the events.
     */
    fun goToAccountList() {
        viewModelScope.launch {
            emitEvent(
                AppKeyedEvent(
                    key = "EVENT_GO_ACCOUNT_LIST"
                )
            )
        }
    }

    fun goToBuyingBalanceList() {
        viewModelScope.launch {
            emitEvent(
                AppKeyedEvent(
                    key = "EVENT_GO_BUYING_BALANCE_LIST",
                )
            )
        }
    }

    /**
     * The order id travels as the event's data payload.
     */
    fun goToOrderDetail(orderId: Long) {
        viewModelScope.launch {
            emitEvent(
                AppKeyedEvent(
                    key = "EVENT_GO_ORDER_DETAIL_FOR_SSD",
                    data = orderId
                )
            )
        }
    }

    companion object
}

/**
 * Passed as the second int argument to the per-character decoder method.
 */
private const val DECODE_KEY = 30751742

/**
 * Supplies the deltas that decodeName adds to its running byte value.
 */
private val NAME_BYTES = byteArrayOf()

// Decodes an encoded string literal; each character is shifted, passed through a
// reflectively resolved decoder, then optionally rotated and reversed.
private fun decodeString(shift: Int, offset: Int, reverse: Boolean, length: Int, source: CharArray): String {
    // The state object carries the loop index, the current character and the rotation amount
    // between this function and the reflectively invoked methods.
    val state = DecodeState4()
    var chars = CharArray(length)
    state.index = 0
    // state.index is never incremented in this function, so the loop ends only if the second
    // reflective call advances it.
    while (state.index < length) {
        state.current = source[state.index]
        // Adds offset to the source character's code before decoding. Characters come from source
        // by index, so source must hold at least length characters.
        chars[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        val encoded = chars[position]
        val decoded = try {
            // A cached Method is used when present. Otherwise it is loaded with a signature of two
            // int parameters and invoked statically with the shifted code and DECODE_KEY, and must
            // return a Char.
            val method = ReflectionCache.cached(1004919567)
                ?: ReflectionCache.load(
                    (Process.getElapsedCpuTime().sign - 1).toChar(),
                    5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    5 - Drawable.resolveOpacity(0, 0),
                    149817830,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                )
            (method as Method).invoke(null, encoded.code, DECODE_KEY) as Char
        } catch (e: Throwable) {
            // Reflection wraps thrown exceptions in InvocationTargetException. Rethrowing the
            // cause surfaces the decoder's own exception.
            throw e.cause ?: e
        }
        chars[position] = decoded
        try {
            // Invoked with the state object as both arguments, after the decoded character is
            // stored. This is the call the loop relies on to move state.index forward.
            val method = ReflectionCache.cached(-890660369)
                ?: ReflectionCache.load(
                    (Process.myPid() shr 22).toChar(),
                    Color.green(0) + 158,
                    5 - View.MeasureSpec.getSize(0),
                    -102610170,
                    false,
                    decodeName(0, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Rotates the characters left by shift. For length 5 and shift 2, "abcde" becomes "cdeab":
    // copy[2..4] lands at 0..2 and copy[0..1] at 3..4. A shift larger than length makes arraycopy
    // throw.
    if (shift > 0) {
        state.shift = shift
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
    }
    if (reverse) {
        // Writes a reversed copy. For example, "abc" becomes "cba", since reversed[i] takes
        // chars[length - i - 1].
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
            reversed[state.index] = chars[length - state.index - 1]
            try {
                // As in the first loop, this loop advances only through the reflective call on
                // state.
                val method = ReflectionCache.cached(-890660369)
                    ?: ReflectionCache.load(
                        View.getDefaultSize(0, 0).toChar(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 158,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                        -102610170,
                        false,
                        decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The rotation, if any, was applied before the reversal, so the reversal works on the
        // already-rotated array.
        chars = reversed
    }
    return String(chars)
}

// Builds the decoder's method name from NAME_BYTES.
private fun decodeName(first: Byte, second: Int, third: Byte): String {
    // The output length is 1 - first * 3 and the start of the read position in NAME_BYTES is 4 -
    // second * 3. With all-zero arguments the result has one element and the loop body never runs,
    // so NAME_BYTES is not read.
    val start = first * 3
    var value = third * 2 + 99
    var source = 4 - second * 3
    val bytes = NAME_BYTES
    val result = ByteArray(1 - start)
    val last = 0 - start
    var index = 0
    // The first byte is third * 2 + 99. Each later byte is the previous value plus the next delta
    // from NAME_BYTES, a running sum truncated to a byte.
    result[index] = value.toByte()
    // The index runs from 0 up to -start, filling result[1..last]. A positive first would give a
    // negative array size and throw.
    while (index != last) {
        val next = bytes[source]
        index++
        source++
        value += next
        result[index] = value.toByte()
    }
    // Masking with 0xff turns each signed byte into a character from U+0000 to U+00FF instead of
    // sign-extending it.
    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
}
