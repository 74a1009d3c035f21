/*
 * Drives a paged list of delivery orders for one screen. The user-set part of the state (payment
 * type, query, page) sits in mutableState, which is combined with the repository's item flow into
 * the `state` stream the UI observes. fetchOrders picks one of two service calls by payment type,
 * maps each returned order into a list item with a date flag, and hands the batch to paging.
 * Changing the payment type or query resets paging, reports an event and fetches again. Two flags
 * stop requests from overlapping, and a companion routine rebuilds strings from encoded tables
 * through methods loaded by reflection.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sinsangdelivery

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import java.lang.reflect.Method
import app.network.DateChecks
import app.network.DecodeState
import app.network.EventReporter
import app.network.FlowSharing
import app.network.HeaderItem
import app.network.ItemListRepository
import app.network.ListState2
import app.network.ListViewType
import app.network.LiveDataFlows
import app.network.OpaqueInts
import app.network.OrderItemMapper
import app.network.OrderStatus
import app.network.OrderSummary
import app.network.ReflectionCache
import app.network.SharingPolicy
import app.network.StateFlowFactory
import app.network.StateStream
import app.network.TranslationService

/**
 * Members not declared here, such as setItems, currentItems, nextPageKey and resetPaging, come
 * either from the ItemListRepository delegation to repository or from BaseViewModel.
 */
class DomeOrderListSinsangDeliveryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val orderService: TranslationService,
    private val repository: ItemListRepository
) : BaseViewModel(savedStateHandle), ItemListRepository by repository {
    /**
     * Every write to this flow goes through a compareAndSet retry loop, so each change starts from
     * the latest value.
     */
    private val mutableState = StateFlowFactory.create(ListState2())

    /**
     * This has three values: null until a fetch finishes, true after a successful response and
     * false after an error. refreshIfNeeded only fetches while it is still null.
     */
    private var refreshRequested: Boolean? = null

    /**
     * This is true while a request is in flight, and markFetching can also set it from outside.
     * While it is true, fetchOrders returns at once.
     */
    private var isFetching = false

    /**
     * With whileSubscribed sharing, the combined flow runs only while it has collectors, and a
     * fresh ListState2() is the value seen before anything is emitted.
     */
    private val stateFlow: StateStream<ListState2> = FlowSharing.stateIn(
        combine(
            mutableState,
            LiveDataFlows.asFlow(itemsLiveData()),
            SinsangDeliveryListAction()
        ),
        viewModelScope,
        SharingPolicy.whileSubscribed(),
        ListState2()
    )

    val state: StateStream<ListState2>
        get() = stateFlow

    init {
        // The item list starts empty before paging is configured.
        setItems(listOf())

        // Keep only headers and order summaries, and make sure a header (type 100) leads the list.
        initPaging(30L, mldIsRefreshing) { list ->
            val filtered = list.filter { it is HeaderItem || it is OrderSummary }
            // Example: a page of [OrderSummary a, OrderSummary b] has no type-100 item, so it
            // becomes [HeaderItem(), a, b]. When a type-100 item is already present, the filtered
            // list is returned as it is, so a second header is not added. Any other item types are
            // dropped in both cases.
            if (filtered.any { it.type == 100 }) {
                filtered
            } else {
                listOf<ListViewType>(HeaderItem()) + filtered
            }
        }
    }

    /**
     * Once any fetch has finished, with success or error, this does nothing. A second call made
     * while the first request is still running is stopped by the guard in fetchOrders.
     */
    fun refreshIfNeeded() {
        if (refreshRequested == null) {
            fetchOrders()
        }
    }

    fun fetchOrders() {
        // A second call while a request is running returns here instead of asking for the same
        // page twice.
        if (isRefreshing || isFetching) return
        val service = orderService
        // PREPAY uses its own endpoint and passes only the query. Every other type sends its
        // apiParam to fetchOrders, and both branches ask for nextPageKey().
        if (stateFlow.currentValue().paymentType == ListState2.PaymentType.PREPAY) {
            val query = stateFlow.currentValue().query
            // The first lambda marks the request as running, the second handles the response and
            // the third handles a failure. Each path clears both flags again.
            onApiResultInViewModelScope(
                service.fetchPrepayOrders(query, nextPageKey()),
                {
                    isRefreshing = true
                    isFetching = true
                },
                { response ->
                    isRefreshing = false
                    isFetching = false
                    refreshRequested = true

                    // This is the last order summary already on screen. The first order of a new
                    // page is compared against it to decide whether that order needs a date shown.
                    val lastSummary = currentItems()
                        .filterIsInstance<OrderSummary>()
                        .lastOrNull()

                    // Example: with orders dated D1, D1, D2, idx 0 is compared with lastSummary,
                    // or shows its date when there is none; idx 1 matches idx 0 and hides its
                    // date; idx 2 differs and shows it. A page with a single order always takes
                    // the lastSummary path.
                    val itemList = response.orders().mapIndexed { idx, order ->
                        val shouldShowDate = if (idx != 0 && response.orders().size != 1) {
                            !isSameDate(response.orders()[idx - 1].dateMillis(), order.dateMillis())
                        } else if (lastSummary == null) {
                            true
                        } else {
                            !isSameDate(lastSummary.dateMillis(), order.dateMillis())
                        }
                        OrderItemMapper.fromPrepayOrder(order, shouldShowDate)
                    }

                    // The whole mapped page is submitted, with its size as the second argument.
                    submitItems(itemList, itemList.size)
                },
                { error ->
                    isRefreshing = false
                    isFetching = false
                    // A failure sets the flag to false rather than null, so refreshIfNeeded will
                    // not try again by itself.
                    refreshRequested = false
                    onError(error)
                }
            )
        } else {
            // This branch mirrors the PREPAY one, except that it sends the payment type's apiParam
            // and maps each order with fromOrder.
            val apiParam = stateFlow.currentValue().paymentType.apiParam
            val query = stateFlow.currentValue().query
            onApiResultInViewModelScope(
                service.fetchOrders(apiParam, query, nextPageKey()),
                {
                    isRefreshing = true
                    isFetching = true
                },
                { response ->
                    isRefreshing = false
                    isFetching = false
                    refreshRequested = true

                    val lastSummary = currentItems()
                        .filterIsInstance<OrderSummary>()
                        .lastOrNull()

                    // The date flag is worked out exactly as in the PREPAY branch: each order is
                    // compared with the order before it, and the first one is compared with the
                    // last summary on screen.
                    val itemList = response.orders().mapIndexed { idx, order ->
                        val shouldShowDate = if (idx != 0 && response.orders().size != 1) {
                            !isSameDate(response.orders()[idx - 1].dateMillis(), order.dateMillis())
                        } else if (lastSummary == null) {
                            true
                        } else {
                            !isSameDate(lastSummary.dateMillis(), order.dateMillis())
                        }
                        OrderItemMapper.fromOrder(order, shouldShowDate)
                    }

                    submitItems(itemList, itemList.size)
                },
                { error ->
                    isRefreshing = false
                    isFetching = false
                    refreshRequested = false
                    onError(error)
                }
            )
        }
    }

    /**
     * The two timestamps go to DateChecks.dispatch in an argument array. The result is cast to
     * Boolean, so any other return type throws ClassCastException.
     */
    private fun isSameDate(previous: Long, current: Long): Boolean {
        val args = arrayOfNulls<Any>(2)
        args[0] = previous
        args[1] = current
        val noise = OpaqueInts.next()
        return DateChecks.dispatch(
            OpaqueInts.next(),
            noise,
            OpaqueInts.next(),
            args,
            OpaqueInts.next(),
            1633960402,
            -1633960400
        ) as Boolean
    }

    /**
     * While this is set to true, fetchOrders returns early, so callers can pause loading until
     * they pass false.
     */
    fun markFetching(fetching: Boolean) {
        isFetching = fetching
    }

    fun setPaymentType(paymentType: ListState2.PaymentType) {
        // An unchanged payment type returns here, so the list is not reset and reloaded for
        // nothing.
        if (stateFlow.currentValue().paymentType == paymentType) {
            return
        }

        val target = mutableState
        // If another writer changes the state between the read and compareAndSet, the loop reads
        // again and retries, so neither update is lost.
        while (true) {
            val current = target.currentValue()
            if (target.compareAndSet(current, current.copy(paymentType = paymentType))) break
        }

        refresh()
    }

    /**
     * resetPaging must run before fetchOrders so that nextPageKey starts again from the first
     * page. If a request is still in flight, the fetch step returns early and no new page is
     * loaded.
     */
    fun refresh() {
        resetPaging()

        // These five values come from platform calls mixed with constants and are passed straight
        // to decodeString. The decoded text becomes the single element of the event's argument
        // list.
        val firstKey = (122 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte()
        val firstLengthSeed = Gravity.getAbsoluteGravity(0, 0) - 47
        val complexValue = TypedValue.complexToFloat(0)
        val firstMixSeed = (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 1462623848
        val firstUptime = SystemClock.uptimeMillis()
        val firstShift = (49 - (if (firstUptime < 0L) -1 else if (firstUptime == 0L) 0 else 1)).toShort()
        val firstStart = 1590495661 - Drawable.resolveOpacity(0, 0)
        val values = arrayOf(
            decodeString(firstKey, firstLengthSeed, firstMixSeed, firstShift, firstStart).intern()
        )

        // A second set of arguments decodes the name under which EventReporter.report sends the
        // event.
        val secondKey = ((ViewConfiguration.getDoubleTapTimeout() shr 16) - 65).toByte()
        val secondLengthSeed = -47 - KeyEvent.keyCodeFromString("")
        val secondMixSeed = TextUtils.indexOf("", '0', 0) + 1462623819
        val secondShift = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) - 74).toShort()
        val secondUptime = SystemClock.uptimeMillis()
        val secondStart = (if (secondUptime < 0L) -1 else if (secondUptime == 0L) 0 else 1) + 1590495664
        EventReporter.report(
            decodeString(secondKey, secondLengthSeed, secondMixSeed, secondShift, secondStart).intern(),
            arrayListOf(*values)
        )

        fetchOrders()
    }

    /**
     * The query is cleared and the first page is reloaded under the new state.
     */
    fun clearQuery() {
        val target = mutableState
        while (true) {
            val current = target.currentValue()
            if (target.compareAndSet(current, current.copy(query = ""))) break
        }

        refresh()
    }

    fun setQuery(query: String) {
        val target = mutableState
        while (true) {
            val current = target.currentValue()
            if (target.compareAndSet(current, current.copy(query = query))) break
        }

        refresh()
    }

    /**
     * Unlike the other setters, this only updates the state and does not reset or reload the list.
     */
    fun setPage(page: Int) {
        val target = mutableState
        while (true) {
            val current = target.currentValue()
            if (target.compareAndSet(current, current.copy(page = page))) break
        }
    }

    /**
     * Every OrderSummary with a matching orderId is rebuilt through withStatus: selecting it sets
     * ORDER_CONFIRM, while deselecting keeps its current status. All other items pass through
     * unchanged, and the whole list is then replaced.
     */
    fun updateOrderSelection(orderId: Long, isSelected: Boolean) {
        val updatedItems = currentItems().map { item ->
            if (item is OrderSummary && item.orderId == orderId) {
                val newStatus = if (isSelected) {
                    OrderStatus.ORDER_CONFIRM
                } else {
                    item.status()
                }
                OrderSummary.withStatus(item, newStatus) as ListViewType
            } else {
                item
            }
        }

        setItems(updatedItems)
    }

    /**
     * Every summary with this id is removed, and the remaining items keep their date flags as they
     * were.
     */
    fun removeOrder(orderId: Long) {
        val updatedItems = currentItems().filter { item ->
            !(item is OrderSummary && item.orderId == orderId)
        }

        setItems(updatedItems)
    }

    /**
     * The companion holds the tables and offsets that decodeString reads.
     */
    companion object {
        /**
         * Table entries and offsets are XORed with this value and then narrowed to a byte, short
         * or int before use.
         */
        private val DECODE_KEY = 0x9dfbff10ce834aebUL.toLong()

        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedShorts: ShortArray? = null
        private val byteOffset = -830256443
        private val indexOffset = 1873919160
        private val mixKey = 1716611856
        private val nameBytes = byteArrayOf()

        // Rebuilds an encoded string from the tables above.
        private fun decodeString(xorKey: Byte, lengthSeed: Int, mixSeed: Int, shift: Short, start: Int): String {
            // The state object carries index, count, previous and current between the reflective
            // mixing call and the character loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthOffset = byteOffset
            // The first length comes from a two-int method fetched from ReflectionCache. It is
            // loaded and cached only when it is missing.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthOffset
                args[0] = lengthSeed
                var method: Any? = ReflectionCache.get(-1118253316)
                if (method == null) {
                    val nameChar = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 38522).toChar()
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val nameOffset = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 197
                    val nameLength = 5 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    method = ReflectionCache.load(
                        nameChar, nameOffset, nameLength, -1907155947, false, methodName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps any failure thrown by the called method, so the underlying
                // cause is rethrown in its place when there is one.
                throw e.cause ?: e
            }

            // A length of -1 means the real length is stored in a table. It is read from the byte
            // table when that table exists, and from the short table otherwise.
            val lengthFlag = if (length == -1) 1 else 0
            if (lengthFlag != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    // Each byte is passed through a one-int reflective method, and the results
                    // make up a new array.
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val decodedByte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method: Any? = ReflectionCache.get(983226167)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    View.MeasureSpec.getMode(0).toChar(), -16776657 - Color.rgb(0, 0, 0),
                                    Drawable.resolveOpacity(0, 0) + 5, 160499166, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val sourceOffset = indexOffset
                    val sourceIndex = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = sourceOffset
                        args[0] = start
                        var method: Any? = ReflectionCache.get(-1118253316)
                        if (method == null) {
                            val nameChar = (Process.getGidForName("") + 38523).toChar()
                            val nameOffset = View.MeasureSpec.getSize(0) + 198
                            val nameLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5
                            method = ReflectionCache.load(
                                nameChar, nameOffset, nameLength, -1907155947, false, methodName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry at sourceIndex is XORed with the key and narrowed to a byte. The
                    // decoded byteOffset is added, and the sum is narrowed to a byte again.
                    length = ((source!![sourceIndex].toLong() xor DECODE_KEY).toInt().toByte()
                            + (byteOffset.toLong() xor DECODE_KEY).toInt()).toByte().toInt()
                } else {
                    // With no byte table, the entry comes from the short table at start plus the
                    // decoded indexOffset, and it is narrowed to a short instead.
                    length = ((encodedShorts!![start + (indexOffset.toLong() xor DECODE_KEY).toInt()].toLong()
                            xor DECODE_KEY).toInt().toShort()
                            + (byteOffset.toLong() xor DECODE_KEY).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less skips all decoding and returns an empty string.
            if (length > 0) {
                // Reading starts at the end of the span and moves backwards, since the loop
                // decrements state.index.
                state.index = start + length - 2 + (indexOffset.toLong() xor DECODE_KEY).toInt() + lengthFlag
                val mixKeyValue = mixKey
                // The four-argument method receives state, mixSeed, mixKey and builder and returns
                // the builder. The first character comes from state.current as that call leaves
                // it.
                val target = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = mixKeyValue
                    args[1] = mixSeed
                    args[0] = state
                    var method: Any? = ReflectionCache.get(472781643)
                    if (method == null) {
                        val nameChar = (48806 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                        val nameOffset = ExpandableListView.getPackedPositionGroup(0L) + 240
                        val nameLength = 5 - TextUtils.getCapsMode("", 0, 0)
                        method = ReflectionCache.load(
                            nameChar, nameOffset, nameLength, 791003554, false, methodName(0, 0, 1),
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current

                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        decoded[index] = (bytes[index].toLong() xor DECODE_KEY).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }
                // This chooses which table the loop reads: the byte table when it exists,
                // otherwise the short table.
                val useBytes = if (bytes != null) 1 else 0

                state.count = 1
                // The loop reads length - 1 entries after the first character. Each entry is XORed
                // with the key, has shift added, is narrowed, and is then XORed with xorKey. Each
                // character's code is the previous code plus that step, so if previous is p and
                // the step yields d, the new character is p+d.
                while (state.count < length) {
                    if (useBytes != 1) {
                        val value = (encodedShorts!![state.index--].toLong() xor DECODE_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (encodedBytes!![state.index--].toLong() xor DECODE_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * With first at 0, result holds one byte and last is 0. The loop stores current and
         * returns on its first pass, so only third*5+104 reaches the string and nameBytes is never
         * read.
         */
        private fun methodName(first: Int, second: Int, third: Int): String {
            var current = third * 5 + 104
            val doubled = first * 2
            var position = 3 - second * 4
            val bytes: ByteArray? = nameBytes
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            // When there are no name bytes, the start value is taken from position and last
            // instead of third.
            if (bytes == null) {
                current = -position + last
            }
            while (true) {
                position++
                result[index] = current.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                // For longer results, each following byte is the previous value minus the next
                // entry of nameBytes.
                val value = bytes!![position]
                index = next
                current = -value + current
            }
        }
    }
}
