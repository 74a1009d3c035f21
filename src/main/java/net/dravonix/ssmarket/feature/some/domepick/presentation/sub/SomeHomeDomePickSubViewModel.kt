/*
 * Loads a dome-pick state and then pages of search results for a category, publishing both through
 * LiveData. load requests the state from DomePickSource, pairs that flow with a handler, passes
 * the pair through FlowOperators.dispatch and launches collection in viewModelScope. Both a
 * successful and a failed state result lead into reload, which requests the current page only
 * while loadingInfo is MORE and nothing is pending. The companion object builds the saved-state
 * key for tabIndex with a pair-substitution routine whose character mapping and index arithmetic
 * come from methods that ReflectionCache resolves and caches.
 */
package net.dravonix.ssmarket.feature.some.domepick.presentation.sub

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import app.network.CipherState
import app.network.CoroutineLauncher
import app.network.DomePickSource
import app.network.DomePickState
import app.network.FlowCollector
import app.network.FlowOperators
import app.network.ReflectionCache
import app.network.ResultGetSearch
import app.network.ResultWrapper
import app.network.SavedStateDelegateFactory
import java.lang.reflect.Method
import app.network.AlarmDispatchSeed

class SomeHomeDomePickSubViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val source: DomePickSource
) : BaseViewModel(savedStateHandle) {

    /**
     * The saved-state key is produced by decodeString and interned; the data array passed is empty
     * and the length argument is 5, since MeasureSpec.getSize(0) is 0. The -1 after the key is
     * handed to the delegate factory along with it.
     */
    val tabIndex: Int by SavedStateDelegateFactory(
        savedStateHandle,
        decodeString(
            5 - View.MeasureSpec.getSize(0),
            charArrayOf(),
            (TextUtils.getOffsetBefore("", 0) + 33).toByte()
        ).intern(),
        -1
    )

    /**
     * Sent to getSearchResult as a Long and set back to 1 by reset; nothing in this class advances
     * it, but the view model is handed to ResultStateCollector, which can reach this public
     * property.
     */
    var page = 1
    /**
     * Only the MORE value lets reload issue a request; reset restores it.
     */
    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    /**
     * When true, reload returns without requesting anything; this class only reads it.
     */
    var isPending = false

    /**
     * Null until a state arrives and again after reset, which makes the next load fetch the state
     * instead of going straight to reload.
     */
    internal var _domePickState = MutableLiveData<DomePickState?>()
    val domePickLiveData: LiveData<DomePickState?> get() = _domePickState
    /**
     * Snapshot of the current value, without observing.
     */
    val domePickState: DomePickState? get() = _domePickState.value

    internal val _banners = MutableLiveData<ResultGetSearch?>()
    val banners: LiveData<ResultGetSearch?> get() = _banners

    /** Goods of the last page shown; ResultStateCollector reads it to tell a pull-to-refresh from a first load (a guess from that caller). */
    val itemCount: Int get() = _banners.value?.outputItems?.size ?: 0

    /**
     * Skips the state request only when a cached state has non-null meta reporting success; a null
     * state, null meta or a failed meta all cause a new request.
     */
    fun load(cateSeq: String) {
        val value = _domePickState.value
        if (value != null) {
            val meta = value.meta
            // Already loaded: continue with the item pages directly
            if (meta != null && meta.isSuccess()) {
                reload(cateSeq)
                return
            }
        }

        // Loading turns on the refreshing indicator; Success and Failure both store whatever data
        // they carry and then call reload, so item pages are requested even when the state request
        // failed.
        val onState: suspend (ResultWrapper<DomePickState?>) -> Unit = { state ->
            when (state) {
                is ResultWrapper.Loading -> setRefreshing(true)

                is ResultWrapper.Success -> {
                    _domePickState.setValue(state.data)
                    reload(cateSeq)
                }

                is ResultWrapper.Failure -> {
                    _domePickState.setValue(state.data)
                    reload(cateSeq)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Arguments run in source order, so the keys at positions one and five are drawn before
        // the two inline onTransact calls at positions two and four; reload uses the same layout
        // and the same constant pair.
        val args = arrayOf<Any?>(source.getDomePickState(), onState)
        val firstKey = AlarmDispatchSeed.onTransact()
        val secondKey = AlarmDispatchSeed.onTransact()
        val flow = FlowOperators.dispatch(
            firstKey,
            AlarmDispatchSeed.onTransact(),
            args,
            AlarmDispatchSeed.onTransact(),
            secondKey,
            31614893,
            -31614892
        ) as Flow<*>
        // Collection runs in viewModelScope, so it is cancelled when the view model is cleared.
        CoroutineLauncher.launch(viewModelScope, null, null, FlowCollector(flow), 3)
    }

    /**
     * Returns paging to the first page and clears the cached state; banners and isPending are left
     * as they are.
     */
    fun reset() {
        loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        page = 1
        _domePickState.setValue(null)
    }

    /**
     * Requests page number page for cateSeq and hands results to a ResultStateCollector built on
     * this view model; in any other state the call does nothing.
     */
    fun reload(cateSeq: String) {
        if (loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
            if (isPending) return
            val args = arrayOf<Any?>(source.getSearchResult(cateSeq, page.toLong()), ResultStateCollector(this))
            val firstKey = AlarmDispatchSeed.onTransact()
            val secondKey = AlarmDispatchSeed.onTransact()
            val flow = FlowOperators.dispatch(
                firstKey,
                AlarmDispatchSeed.onTransact(),
                args,
                AlarmDispatchSeed.onTransact(),
                secondKey,
                31614893,
                -31614892
            ) as Flow<*>
            CoroutineLauncher.launch(viewModelScope, null, null, FlowCollector(flow), 3)
        }
    }

    /**
     * The companion initialiser runs before any instance exists, so cipherKey and cipherTable are
     * set before the tabIndex key is built.
     */
    companion object {
        /**
         * Passed through a reflected method inside decodeString; the char it yields gives the
         * table width used for row-and-column index arithmetic.
         */
        private var cipherKey: Char = '\u0000'
        private var cipherTable: CharArray? = null
        private val nameData: ByteArray = byteArrayOf()
        /**
         * Only its low two bits are used: 77 and 3 is 1, so the third lookup calls decodeName with
         * first 1 and second 0.
         */
        private const val NAME_SEED = 77

        init {
            initCipher()
        }

        private fun initCipher() {
            cipherTable = charArrayOf()
            cipherKey = '\u1079'
        }

        // Decodes an encrypted string with a pair-substitution table
        private fun decodeString(length: Int, data: CharArray, offset: Byte): String {
            // The reflected helpers get this same object, and the row and column fields read below
            // are not assigned in this method.
            val state = CipherState()
            var table = cipherTable
            // Each table char is mapped through the method cached under 38851467 into a local
            // copy; cipherTable itself is never replaced.
            if (table != null) {
                val decodedTable = CharArray(table.size)
                var index = 0
                while (index < table.size) {
                    val decoded = try {
                        var method = ReflectionCache.find(38851467)
                        // find returns null until the method has been resolved, so resolve runs
                        // only on the first use of each id.
                        if (method == null) {
                            val seed = (ExpandableListView.getPackedPositionType(0L) + 32616).toChar()
                            val nameStart = 127 - TextUtils.lastIndexOf("", '0', 0)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val nameLength = 6 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                            val first: Byte = 3
                            val second = (first - 3).toByte()
                            method = ReflectionCache.resolve(
                                seed, nameStart, nameLength, 828047714, false,
                                decodeName(first.toInt(), second.toInt(), second.toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                        // the cause is rethrown to surface the real error.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decoded
                    index++
                }
                table = decodedTable
            }

            // Its code is the table width: a cell at row r, column c sits at index r * key.code +
            // c.
            val key = try {
                var method = ReflectionCache.find(38851467)
                if (method == null) {
                    val seed = ((ViewConfiguration.getTapTimeout() shr 16) + 32616).toChar()
                    val nameStart = TextUtils.lastIndexOf("", '0', 0, 0) + 129
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val nameLength = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5
                    val first: Byte = 3
                    val second = (first - 3).toByte()
                    method = ReflectionCache.resolve(
                        seed, nameStart, nameLength, 828047714, false,
                        decodeName(first.toInt(), second.toInt(), second.toInt()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, cipherKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val pairLength: Int
            // With an odd length the last char has no partner and is only shifted by offset; for
            // length 5, pairLength is 4, result[4] comes from data[4] and the pairs are (0,1) and
            // (2,3).
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (data[pairLength].code - offset).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.position = 0
                while (state.position < pairLength) {
                    state.firstChar = data[state.position]
                    state.secondChar = data[state.position + 1]
                    // A pair of equal chars skips the table and is only shifted by offset.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (state.firstChar.code - offset).toChar()
                        result[state.position + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        // Compared with state.secondColumn to choose between the three lookup
                        // cases below.
                        val column = try {
                            val args = arrayOf<Any>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state
                            )
                            var method = ReflectionCache.find(-1224004776)
                            if (method == null) {
                                val seed = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val nameStart = 214 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                val nameLength = ExpandableListView.getPackedPositionChild(0L) + 6
                                val first: Byte = 0
                                val second = first
                                method = ReflectionCache.resolve(
                                    seed, nameStart, nameLength, -2080310863, false,
                                    decodeName(first.toInt(), second.toInt(), second.toInt()),
                                    arrayOf(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case the first output char comes from an index computed by the
                        // helper cached under -863649263, and the second from its own row and
                        // column.
                        if (column == state.secondColumn) {
                            val tableIndex = try {
                                val args = arrayOf<Any>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                                var method = ReflectionCache.find(-863649263)
                                if (method == null) {
                                    val elapsedCpuTime = Process.getElapsedCpuTime()
                                    val seed = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val nameStart = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 254
                                    val nameLength = 5 - ((Process.getThreadPriority(0) + 20) shr 6)
                                    val first = (NAME_SEED and 3).toByte()
                                    val second = (first - 1).toByte()
                                    method = ReflectionCache.resolve(
                                        seed, nameStart, nameLength, -7466760, false,
                                        decodeName(first.toInt(), second.toInt(), second.toInt()),
                                        arrayOf(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                            Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.position] = table!![tableIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: shift both columns one step back
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            // Adding width minus one before taking the remainder steps back with
                            // wraparound: at width 5, column 0 becomes (0 + 4) % 5 = 4 and column
                            // 3 becomes 2.
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            // Rectangle: swap the columns
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            // Each char keeps its row and takes the other's column: at width 5,
                            // cells (1,2) and (3,4) give indices 1*5+4 = 9 and 3*5+2 = 17.
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    // Advances by a whole pair; pairLength is even, so the position + 1 reads
                    // always stay inside it.
                    state.position += 2
                }
            }
            // The XOR runs last and covers every char, including an odd leftover.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Builds a member name, one byte per character
        private fun decodeName(first: Int, second: Int, third: Int): String {
            // Builds 1 - 2*second bytes, starting at first + 112 and adding the next nameData byte
            // for each further one; every call here passes second 0, so bytes has size 1,
            // lastIndex is 0 and the loop returns after storing one byte, without reading
            // nameData.
            var value = first + 112
            var dataIndex = 4 - third * 3
            val source = nameData
            val doubled = second * 2
            val bytes = ByteArray(1 - doubled)
            val lastIndex = 0 - doubled
            var index = -1
            if (source == null) {
                value += lastIndex
                dataIndex++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == lastIndex) {
                    // Each byte is widened as an unsigned value from 0 to 255 straight into a
                    // char, with no charset involved.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += source[dataIndex]
                dataIndex++
            }
        }
    }
}
