/*
 * Holds the state of an order detail screen. A saved order list and current position are kept in
 * the SavedStateHandle so they survive process recreation, and LiveData carries visibility, page,
 * detail toggle and delete result. Construction starts a detail load, and nextPage hides the
 * screen once the page counter passes 3. deleteCurrentOrder needs currentPosition to index a valid
 * entry, and on success flags that entry as deleted. The keys for the saved properties are built
 * by decodeString in the companion, which maps each char through helper methods fetched from
 * ReflectionCache, then rotates and may reverse the result.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import app.network.AlarmDispatchSeed
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse2
import app.network.AppUtils
import app.network.TimeSyncManager
import app.network.CoroutineLauncher
import app.network.DecodeState4
import kotlinx.coroutines.flow.Flow
import app.network.FlowCollector
import app.network.Inject
import app.network.OrderItem2
import app.network.OrderStatusQuery
import app.network.PackStatus
import app.network.ReflectionCache
import app.network.FlowOperators as RequestHeaders
import app.network.StatusUpdateRequest
import app.network.ResultService
import app.network.ResultWrapper
import app.network.SavedStateDelegateFactory
import app.network.TabsHolder

class DomeOrderDetailAViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resultService: ResultService,
    internal val tabsHolder: TabsHolder
) : BaseViewModel(savedStateHandle) {
    /**
     * The list is stored under a key built by decodeString and starts empty, so it stays empty
     * until entries are written into the saved list.
     */
    val orderList: ArrayList<OrderItem2> by SavedStateDelegateFactory(
        savedStateHandle,
        decodeString(
            android.os.Process.getElapsedCpuTime().compareTo(0L) + 8,
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 160,
            true,
            10 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
            charArrayOf()
        ).intern(),
        ArrayList<OrderItem2>()
    )

    /**
     * Defaults to 0, so with an empty orderList the two current-order getters below throw
     * IndexOutOfBoundsException.
     */
    var currentPosition: Int by SavedStateDelegateFactory(
        savedStateHandle,
        decodeString(
            8 - View.MeasureSpec.getMode(0),
            KeyEvent.getModifierMetaStateMask().toByte() + 166,
            true,
            9 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            charArrayOf()
        ).intern(),
        0
    )

    internal val _isShowing = MutableLiveData<Boolean>()

    private val _page = MutableLiveData<Int>(0)

    private val createdTime: Long = TimeSyncManager.currentDate().time

    private var _showDetail = MutableLiveData<Boolean>()

    internal var _deleteResult = MutableLiveData<ApiResponse2>()

    /**
     * Runs at construction, so loading begins before any observer is attached to the LiveData
     * fields.
     */
    init {
        loadDetail()
    }

    val isShowing: LiveData<Boolean>
        get() = _isShowing

    val page: LiveData<Int>
        get() = _page

    /**
     * Reads orderList at currentPosition on every access, so it follows later changes to either
     * value without caching.
     */
    val currentOrderItemID: Long
        get() = orderList[currentPosition].orderId

    val currentOrderItem: OrderItem2
        get() = orderList[currentPosition]

    val showDetail: LiveData<Boolean>
        get() = _showDetail

    val deleteResult: LiveData<ApiResponse2>
        get() = _deleteResult

    private fun currentPage(): Int {
        // _page is created with 0, so a value exists from the start.
        return AppUtils.requireValue(_page)
    }

    private fun setPage(value: Int) {
        _page.value = value
    }

    /**
     * Pages 0 to 3 are shown. Starting from 0, the fourth nextPage call yields 4 and is the first
     * one past the end.
     */
    private fun isPastLastPage(): Boolean {
        return currentPage() > 3
    }

    private fun loadDetail() {
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared, and
        // DetailLoader gets this instance to write results back.
        CoroutineLauncher.launch(viewModelScope, null, null, DetailLoader(this), 3)
    }

    /**
     * The order id is taken when the call is made, but the success branch reads currentPosition
     * again when the result arrives, so it flags whichever entry is current then.
     */
    fun deleteCurrentOrder() {
        val args = arrayOfNulls<Any>(2)
        args[0] = resultService.updateStatus(StatusUpdateRequest(arrayListOf(currentOrderItemID), PackStatus.DEL))
        // Loading is ignored. Success and Failure both write to _deleteResult, so observers get
        // either outcome through one stream.
        val onResult: suspend (ResultWrapper<ApiResponse2>) -> Unit = { result ->
            when (result) {
                ResultWrapper.Loading -> {}
                is ResultWrapper.Success -> {
                    _deleteResult.value = result.data
                    // The entry is replaced by a copy rather than removed, so list size and the
                    // positions of other entries stay unchanged.
                    orderList[currentPosition] = currentOrderItem.copy(isDeleted = true)
                }
                is ResultWrapper.Failure -> {
                    _deleteResult.value = result.error
                }
            }
        }
        args[1] = onResult
        val first = AlarmDispatchSeed.onTransact()
        val second = AlarmDispatchSeed.onTransact()
        // Joins the request flow with the result handler above
        val flow = RequestHeaders.dispatch(
            first,
            AlarmDispatchSeed.onTransact(),
            args,
            AlarmDispatchSeed.onTransact(),
            second,
            31614893,
            -31614892
        ) as Flow<*>
        // Collection runs in viewModelScope and stops when the view model is cleared.
        CoroutineLauncher.launch(viewModelScope, null, null, FlowCollector(flow), 3)
    }

    fun setShowDetail(value: Boolean) {
        _showDetail.value = value
    }

    /**
     * Visibility drops to false at once, while the stored flag is saved asynchronously afterwards.
     */
    private fun dismiss() {
        _isShowing.value = false
        CoroutineLauncher.launch(viewModelScope, null, null, { tabsHolder.store.save(false) }, 3)
    }

    /**
     * Example: at page 2 the counter becomes 3 and returns. At page 3 it becomes 4, isPastLastPage
     * is true, and dismiss runs.
     */
    fun nextPage() {
        setPage(currentPage() + 1)
        if (!isPastLastPage()) {
            return
        }
        dismiss()
    }

    companion object {
        /**
         * Set by the companion init before any instance exists, so the property initializers that
         * call decodeString see it set. It is passed as the second argument to the first helper.
         */
        private var decodeKey = 0

        private val nameTable = byteArrayOf()

        init {
            initDecodeKey()
        }

        internal fun initDecodeKey() {
            decodeKey = 30751661
        }

        // Decodes an encoded string through reflectively loaded helper methods
        private fun decodeString(rotation: Int, offset: Int, reverse: Boolean, length: Int, chars: CharArray): String {
            // Each pass adds offset to the source char and hands that value with decodeKey to the
            // first helper, which returns the decoded char. A second helper then receives state
            // twice. The loop never increments state.index itself, so progress depends on that
            // call changing it.
            val state = DecodeState4()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val shifted = result[index]
                val decoded: Char
                try {
                    var method: Any? = ReflectionCache.lookup(1004919567)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 5,
                            SystemClock.uptimeMillis().compareTo(0L) + 4,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    decoded = (method as Method).invoke(null, shifted.code, decodeKey) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown errors, so the cause is rethrown to surface the
                    // helper's own exception.
                    throw e.cause ?: e
                }
                result[index] = decoded
                try {
                    var method: Any? = ReflectionCache.lookup(-890660369)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (android.os.Process.myTid() shr 22).toChar(),
                            KeyEvent.normalizeMetaState(0) + 158,
                            android.os.Process.getGidForName("") + 6,
                            -102610170,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by state.shift, which must not exceed length. Example: length 5, shift
            // 2 turns "abcde" into "cdeab", since chars 0 and 1 go to positions 3 and 4 and chars
            // 2 to 4 go to the front.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Writes result back to front into a new array. As in the first loop, the index only
            // advances through the helper call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method: Any? = ReflectionCache.lookup(-890660369)
                        if (method == null) {
                            method = ReflectionCache.load(
                                View.combineMeasuredStates(0, 0).toChar(),
                                159 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                                TextUtils.indexOf("", '0') + 6,
                                -102610170,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }

        // Builds a helper method name from the name table
        private fun decodeName(start: Int, base: Short, step: Short): String {
            // With start 0 the array has one byte and last is 0, so the loop writes value once and
            // returns right away. Both callers pass zeros for all three arguments, so value is 99
            // and the table is never read.
            var tableIndex = 3 - step * 4
            val scaled = start * 4
            val table = nameTable
            var value = 99 - base * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var i: Int
            if (table == null) {
                value += -tableIndex
                i = 0
            } else {
                i = 0
            }
            while (true) {
                bytes[i] = value.toByte()
                tableIndex++
                if (i == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                i++
                value += -table[tableIndex]
            }
        }
    }
}
