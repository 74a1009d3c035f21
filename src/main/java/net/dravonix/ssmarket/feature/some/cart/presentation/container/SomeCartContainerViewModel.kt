/*
 * The view model holds the cart container's screen state: the shown tab, the pay-type choice, the
 * select-all flag, cart and arrow visibility, a refresh request and the store-order goods count,
 * exposed as LiveData, StateFlow and SharedFlow for the container's activity and pages. Values
 * that must outlive re-creation sit in the SavedStateHandle, and several of their keys are rebuilt
 * at run time by decodeString or by the two key-decoder objects instead of being literals. On
 * creation, init reads the opening argument and pay type once, guarded by a saved consumed flag,
 * and starts loadActiveType when the handle lacks a key that decodeString rebuilds. Its success or
 * failure callback stores an active type of 1 or 0 and emits it on updateCartFlow. The companion's
 * init runs before any instance is built, and it must, because it creates the property reference
 * the consumed-flag delegate is bound to.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.container

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ActiveTypeResponse
import app.network.BankDataSource
import app.network.CartContainerArgs
import app.network.CartCountState
import app.network.CartRepository
import app.network.CipherState
import app.network.DecodeState
import app.network.LifecycleCallbacks
import app.network.ReflectionCache
import app.network.SavedStateDelegateFactory
import app.network.preferences

// 0x9dfbff10ce834aeb
private const val KEY_MASK = -0x620400EF317CB515L

// The tab extra CartContainerNavigator sends.
private const val KEY_TAB = "KEY_TAB"

// 장바구니 컨테이너 화면의 상태를 관리하는 ViewModel입니다.
class SomeCartContainerViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val cartRepository: CartRepository,
    private val bankDataSource: BankDataSource,
    lifecycle: LifecycleCallbacks,
) : BaseViewModel(handle), LifecycleCallbacks by lifecycle {

    /**
     * Written only by updateSelectedCount through setValue, which LiveData allows only on the main
     * thread.
     */
    private val selectedCountLive = MutableLiveData<Int>()
    val selectedCount: LiveData<Int> get() = selectedCountLive

    /**
     * With no replay and no extra buffer, emit suspends until every active collector takes the
     * value, and a value emitted while nothing collects is dropped.
     */
    private val updateCartEventFlow = MutableSharedFlow<Int>()
    val updateCartFlow: SharedFlow<Int> = updateCartEventFlow.asSharedFlow()

    /**
     * Starts false; loadCheckAll fills it from the repository's preferences and resetCheckAll
     * clears it.
     */
    private val isCheckAll = MutableStateFlow(false)
    val checkAll: StateFlow<Boolean> = isCheckAll.asStateFlow()

    /**
     * Starts true so the cart shows by default; only showCart and hideCart change it.
     */
    private val isCartVisibleFlow = MutableStateFlow(true)
    val cartVisibleFlow: StateFlow<Boolean> = isCartVisibleFlow.asStateFlow()

    /**
     * Starts true; only showArrowIcon and hideArrowIcon change it.
     */
    private val isArrowIconVisibleFlow = MutableStateFlow(true)
    val arrowIconVisibleFlow: StateFlow<Boolean> = isArrowIconVisibleFlow.asStateFlow()

    /**
     * Saved-state delegate for the consumed flag, bound to delegatedProperties[0] from the
     * companion; isArgumentConsumed casts what it reads with as Boolean, so a null value there
     * would throw.
     */
    private val argumentConsumedProperty =
        SavedStateDelegateFactory(handle, null, false).provideDelegate(this, delegatedProperties[0])

    /**
     * Readable from outside but set only here: by init, cleared by clearInitialArgument, and
     * wrapped into a ShopState by initialize.
     */
    var initialArgument: CartContainerArgs? = null
        private set

    /**
     * True only when the saved pay-type id equals 1 at creation; getPayTypeState's -1 for a
     * missing value makes it false.
     */
    private var isDeliveryPayType = false

    init {
        // The argument and pay type are read only while the saved flag is false, so once
        // markArgumentConsumed has run, a re-created view model leaves initialArgument null and
        // isDeliveryPayType false.
        if (!isArgumentConsumed()) {
            // The handle key is not a literal; decodeString rebuilds it from a length and a shift,
            // each computed from platform calls, and intern makes equal keys share one String
            // instance.
            initialArgument = handle.get<CartContainerArgs>(
                decodeString(
                    40 - KeyEvent.getModifierMetaStateMask().toByte(),
                    charArrayOf(),
                    (116 - Color.red(0)).toByte(),
                ).intern()
            )
            isDeliveryPayType = getPayTypeState() == 1
        }
        // PointF.length(0, 0) is 0, so the sign expression below yields 0 and keyLength is 7.
        val zeroLength = PointF.length(0.0f, 0.0f)
        val keyLength = (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1) + 7
        val key = decodeString(
            keyLength,
            charArrayOf(),
            ((ViewConfiguration.getTouchSlop() shr 8) + 65).toByte(),
        ).intern()
        // The active type is fetched only when the handle holds nothing under this key, so a
        // restored state that has it skips the network call.
        if (!handle.contains(key)) {
            // The coroutine only starts loadActiveType; the request itself is handed to
            // onApiResultInViewModelScope inside it.
            viewModelScope.launch {
                loadActiveType()
            }
        }
    }

    /**
     * Reads the flag through the delegate each time, so it reflects the latest
     * markArgumentConsumed even within one instance.
     */
    private fun isArgumentConsumed(): Boolean {
        val value = argumentConsumedProperty.getValue(this, delegatedProperties[0])
        return value as Boolean
    }

    /**
     * Persists true in the handle, so a later re-creation's init skips reading the argument;
     * initialize calls this right after wrapping the argument.
     */
    fun markArgumentConsumed() {
        argumentConsumedProperty.setValue(this, delegatedProperties[0], true)
    }

    /**
     * Drops only the argument reference; shopState and the saved consumed flag stay as they are.
     */
    fun clearInitialArgument() {
        initialArgument = null
    }

    /**
     * Stores the checked id in the handle under a key rebuilt by its own decodeString call each
     * time it runs.
     */
    fun savePayTypeState(checkedId: Int) {
        val key = decodeString(
            TextUtils.lastIndexOf("", '0', 0, 0) + 8,
            charArrayOf(),
            (((Process.getThreadPriority(0) + 20) shr 6) + 65).toByte(),
        ).intern()
        savedStateHandle[key] = checkedId
    }

    /**
     * Returns the saved id, or -1 when nothing is stored under the rebuilt key; init compares the
     * result with 1.
     */
    fun getPayTypeState(): Int {
        val key = decodeString(
            8 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
            charArrayOf(),
            (AndroidCharacter.getMirror('0').code + 17).toByte(),
        ).intern()
        val value = savedStateHandle.get<Int>(key)
        return value ?: -1
    }

    /**
     * The fetch result goes to onApiResultInViewModelScope with two callbacks. On success, a
     * lastActiveType of "sinsang_delivery" maps to 1 and any other value to 0; on failure the
     * value is 0. Each callback writes its value into the handle under a key rebuilt by
     * SuccessKeyDecoder or FailureKeyDecoder, then passes the same value to notifyCartUpdated so
     * collectors of updateCartFlow receive it.
     */
    private fun loadActiveType() {
        onApiResultInViewModelScope(
            bankDataSource.fetchActiveType(),
            onSuccess = { response: ActiveTypeResponse ->
                val activeType = if (response.content.lastActiveType == "sinsang_delivery") 1 else 0
                savedStateHandle[
                    SuccessKeyDecoder.decode(
                        (-45 - TextUtils.indexOf("", "", 0)).toByte(),
                        (Process.myTid() shr 22) - 28,
                        -628831425 - View.MeasureSpec.getSize(0),
                        (79 - Color.red(0)).toShort(),
                        -1005292123 - View.resolveSizeAndState(0, 0, 0),
                    ).intern()
                ] = activeType
                notifyCartUpdated(activeType)
            },
            onFailure = { _: ActiveTypeResponse ->
                savedStateHandle[
                    FailureKeyDecoder.decode(
                        (Process.myTid() shr 22).toByte(),
                        (Process.myTid() shr 22) - 91,
                        1235887008 - Gravity.getAbsoluteGravity(0, 0),
                        (TextUtils.indexOf("", "") - 10).toShort(),
                        -2133228813 + TextUtils.indexOf("", '0'),
                    ).intern()
                ] = 0
                notifyCartUpdated(0)
            },
        )
    }

    fun loadCheckAll() {
        viewModelScope.launch {
            // update is inline, so the suspending fetchCheckAll call runs inside its lambda; if
            // another writer changes the flow at the same moment, the lambda can run again.
            isCheckAll.update { cartRepository.preferences.fetchCheckAll() }
        }
    }

    fun resetCheckAll() {
        // The in-memory flag drops to false before the preference is saved, so observers see the
        // reset even while the save is still pending.
        viewModelScope.launch {
            isCheckAll.update { false }
            cartRepository.preferences.saveCheckAll(false)
        }
    }

    fun updateSelectedCount(count: Int) {
        // Sets the value synchronously, so observers get the new count on their next dispatch.
        selectedCountLive.value = count
    }

    fun notifyCartUpdated(value: Int, forceRefresh: Boolean = false) {
        // Each call launches its own coroutine so the caller is not blocked while emit waits for
        // collectors; the coroutines are started in call order.
        viewModelScope.launch {
            updateCartEventFlow.emit(value)
        }
    }

    fun showCart() {
        // StateFlow skips equal values, so calling showCart while the cart is already visible
        // triggers no new emission.
        viewModelScope.launch {
            isCartVisibleFlow.update { true }
        }
    }

    fun hideCart() {
        // Sets the same flow as showCart; the value set last wins.
        viewModelScope.launch {
            isCartVisibleFlow.update { false }
        }
    }

    fun showArrowIcon() {
        // Equal values are skipped as with the cart flag, so repeated calls do not re-emit.
        viewModelScope.launch {
            isArrowIconVisibleFlow.update { true }
        }
    }

    fun hideArrowIcon() {
        // Counterpart of showArrowIcon on the same flow.
        viewModelScope.launch {
            isArrowIconVisibleFlow.update { false }
        }
    }

    // What the container's screens and pages call (SomeCartContainerActivity and its TabSelectedListener,
    // StoreOrderCartFragment), written from those calls.

    /** The tab the container shows: the one CartContainerNavigator asked for (KEY_TAB) or last shown, else the first. */
    val currentPage: Int
        get() = savedStateHandle.get<Int>(KEY_TAB) ?: 0

    /**
     * Same value as currentPage: the stored KEY_TAB, or 0 when nothing is stored.
     */
    fun resolveTabIndex(): Int = currentPage

    fun onPageSelected(position: Int) {
        // Storing under KEY_TAB makes currentPage and a re-created screen return this position.
        savedStateHandle[KEY_TAB] = position
    }

    /** A tab tapped again: its page syncs its cart. */
    fun onPageReselected(position: Int) {
        // Triggers refresh only when the tab is the one already stored, which onPageSelected keeps
        // current; another position does nothing here.
        if (position == currentPage) refresh()
    }

    /** The argument the container was opened with, until a page has applied it. */
    class ShopState(val args: CartContainerArgs) {
        /**
         * Starts false for every new wrapper; a page sets it once it has applied args.
         */
        var isHandled = false
    }

    /**
     * Null until initialize runs, and still null afterwards when there was no opening argument.
     */
    var shopState: ShopState? = null
        private set

    /** Takes the opening argument once (a re-created screen does not apply it again). */
    fun initialize() {
        // Calling initialize again builds a fresh ShopState with isHandled false; after
        // clearInitialArgument it sets shopState to null.
        shopState = initialArgument?.let(::ShopState)
        // Marks the flag even when there was no argument, so a later re-creation never reads the
        // handle's argument.
        markArgumentConsumed()
    }

    /**
     * Because a StateFlow keeps one value, several reload calls before consumeRefresh still make a
     * single pending request.
     */
    private val needRefreshFlow = MutableStateFlow(false)

    /** The store-order tab loads its cart again when it shows (another screen changed the cart, or an order went out). */
    val needRefresh: StateFlow<Boolean> = needRefreshFlow.asStateFlow()

    fun consumeRefresh() {
        // Lowers the flag so collectors see false until the next reload.
        needRefreshFlow.value = false
    }

    /** The container's cart-changed event (LifecycleFlowRegistry). */
    fun reload() {
        // onGiven and onCheckoutStarted both come here, so each of the three sets the same flag.
        needRefreshFlow.value = true
    }

    /** The container's second event: the cart was given items elsewhere; its payload is not read. */
    fun onGiven() = reload()

    /**
     * Treated like any other cart change: the store-order tab reloads when it next shows.
     */
    fun onCheckoutStarted() = reload()

    /**
     * One extra slot lets tryEmit succeed without suspending while the slot is free; with no
     * replay, a refresh fired while nothing collects is dropped.
     */
    private val refreshEventFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The pages sync their cart (the coach mark closed, a tab tapped again). */
    val refreshEvent: SharedFlow<Unit> = refreshEventFlow.asSharedFlow()

    fun refresh() {
        // The Boolean from tryEmit is ignored, so a refresh that finds the slot full is lost
        // rather than queued.
        refreshEventFlow.tryEmit(Unit)
    }

    /** A page changed the cart: the pager stays on the tab shown. */
    fun syncCart() = notifyCartUpdated(currentPage)

    /**
     * Set only by fetchCartCount's success callback; it stays empty until the first success.
     */
    private val cartCountLive = MutableLiveData<Long>()

    /** The store-order cart's goods count (api/v1/carts/goods_count). */
    val cartCount: LiveData<Long> get() = cartCountLive

    fun fetchCartCount() {
        // Only a success callback is given, so a failed request leaves the previous count in
        // place.
        onApiResultInViewModelScope(
            bankDataSource.fetchCartCount(),
            onSuccess = { response: CartCountState -> cartCountLive.value = response.content.ssmCartCount },
        )
    }

    /** The main screen's tab the empty cart's browse button opens: the first (home). */
    val mainTabIndex: Int = 0

    // 활성 타입 조회 성공 시 사용하는 저장 키를 복원합니다.
    private object SuccessKeyDecoder {
        /**
         * The three keys are never used as written: decode xors each with KEY_MASK first, or
         * passes it to a reflected method with a seed.
         */
        private const val TABLE_OFFSET_KEY = -177684304
        private const val LENGTH_KEY = -830256400
        private const val CHAR_KEY = -336035865
        /**
         * Source bytes for nameOf, read starting after the first output byte.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Being a non-null val, every table != null test in decode takes the byte-table branch.
         */
        private val byteTable: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null

        /**
         * Rebuilds one handle key in stages. A reflected method turns lengthSeed and LENGTH_KEY
         * into the length; a result of -1 means the length is read from the byte table instead, at
         * an index derived from offset. A second reflected call receives state and the builder,
         * and state.current is appended to the builder it returns. The loop then appends each
         * further character as the previous one plus a masked table entry. A length of zero or
         * below gives "".
         */
        fun decode(xorKey: Byte, lengthSeed: Int, charSeed: Int, shift: Short, offset: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            var length: Int
            try {
                // ReflectionCache.get returns the cached Method for this id, or null, in which
                // case load builds it; invoke(null, ...) calls it as a static method.
                var method: Any? = ReflectionCache.get(-1118253316)
                if (method == null) {
                    method = ReflectionCache.load(
                        (TextUtils.indexOf("", '0', 0) + 38523).toChar(),
                        MotionEvent.axisFromString("") + 199,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5,
                        -1907155947, false, nameOf(0, 0, 1),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java),
                    )
                }
                length = (method as Method).invoke(null, lengthSeed, LENGTH_KEY) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // When set, the sentinel moves the starting index in the loop stage up by one.
            val sentinel = if (length == -1) 1 else 0
            if (sentinel != 0) {
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    // Each entry passes through a reflected one-argument method, and the results
                    // fill a local copy; byteTable itself is left unchanged.
                    for (i in table.indices) {
                        val value: Byte
                        try {
                            var method: Any? = ReflectionCache.get(983226167)
                            if (method == null) {
                                val friction = ViewConfiguration.getScrollFriction()
                                method = ReflectionCache.load(
                                    ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 1).toChar(),
                                    559 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    5 - (ViewConfiguration.getTouchSlop() shr 8),
                                    160499166, false, "",
                                    arrayOf<Class<*>>(Int::class.java),
                                )
                            }
                            value = (method as Method).invoke(null, table[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                    }
                    table = decoded
                }
                if (table != null) {
                    val index: Int
                    try {
                        var method: Any? = ReflectionCache.get(-1118253316)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = ReflectionCache.load(
                                (38522 - Color.alpha(0)).toChar(),
                                199 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                5 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                -1907155947, false, nameOf(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java),
                            )
                        }
                        // The reflected method maps offset and TABLE_OFFSET_KEY to the table index
                        // that holds the length.
                        index = (method as Method).invoke(null, offset, TABLE_OFFSET_KEY) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The sum is truncated to a byte, so the length lies between -128 and 127, and
                    // only a positive value reaches the loop.
                    length = ((byteTable!![index].toLong() xor KEY_MASK).toInt().toByte() +
                        (LENGTH_KEY.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![offset + (TABLE_OFFSET_KEY.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK)
                        .toInt().toShort() + (LENGTH_KEY.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // The loop reads with state.index-- from here downward, so the entries used are
                // this index and the length - 2 below it; with length 3 and start s, it reads s,
                // then s - 1.
                state.index = offset + length - 2 + (TABLE_OFFSET_KEY.toLong() xor KEY_MASK).toInt() + sentinel
                val result: Any?
                try {
                    var method: Any? = ReflectionCache.get(472781643)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (48806 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                            288 - AndroidCharacter.getMirror('0').code,
                            5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            791003554, false, nameOf(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java),
                        )
                    }
                    // The method gets state, charSeed, CHAR_KEY and the builder, and its result is
                    // cast to StringBuilder; a different return type would throw
                    // ClassCastException.
                    result = (method as Method).invoke(null, state, charSeed, CHAR_KEY, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        decoded[i] = (table[i].toLong() xor KEY_MASK).toInt().toByte()
                    }
                    table = decoded
                }
                // The masked copy only settles useByteTable; the loop below reads byteTable itself
                // and masks each entry as it goes.
                val useByteTable = table != null
                state.count = 1
                // count starts at 1 because one character is already appended, so the loop adds
                // length - 1 more.
                while (state.count < length) {
                    if (!useByteTable) {
                        val value = (shortTable!![state.index--].toLong() xor KEY_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (byteTable!![state.index--].toLong() xor KEY_MASK).toInt().toByte()
                        // Next char = previous + ((entry + shift), cut to a byte, xor xorKey). For
                        // example, previous 'A' (65), entry 3, shift 2 and xorKey 1 give (5 xor 1)
                        // = 4, and 65 + 4 = 69, 'E'.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // 리플렉션 조회에 쓰이는 이름을 만듭니다.
        private fun nameOf(first: Byte, second: Byte, third: Short): String {
            // Output size is 1 - second * 3 bytes, decoded as ISO-8859-1. The first byte is the
            // starting value; each later byte is the running value plus the next byte from source.
            var index = first * 4 + 4
            var value = 109 - third * 5
            val source = nameBytes
            val size = second * 3
            val bytes = ByteArray(1 - size)
            val last = 0 - size
            var i: Int
            if (source == null) {
                var next = index
                next++
                i = 0
                value = index + last
                index = next
            } else {
                i = 0
            }
            while (true) {
                bytes[i] = value.toByte()
                val next = i + 1
                // The return check comes before reading source, so a size-one name never touches
                // source.
                if (i == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val b = source[index]
                index++
                i = next
                value = b + value
            }
        }
    }

    // 활성 타입 조회 실패 시 사용하는 저장 키를 복원합니다.
    private object FailureKeyDecoder {
        /**
         * These keys differ from SuccessKeyDecoder's, so the two objects rebuild different strings
         * from the same algorithm.
         */
        private const val TABLE_OFFSET_KEY = -1314572315
        private const val LENGTH_KEY = -830256463
        private const val CHAR_KEY = 2027329088
        private val nameBytes = byteArrayOf()
        private val byteTable: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null

        /**
         * Same stages as SuccessKeyDecoder.decode with this object's keys and tables: a length
         * from a reflected call, a table lookup when that call gives -1, and a first character
         * from a second reflected call. Each later character is the previous one plus a masked
         * entry (plus shift, xor xorKey), read walking downward.
         */
        fun decode(xorKey: Byte, lengthSeed: Int, charSeed: Int, shift: Short, offset: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            var length: Int
            try {
                var method: Any? = ReflectionCache.get(-1118253316)
                if (method == null) {
                    method = ReflectionCache.load(
                        (38522 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                        197 - TextUtils.indexOf("", '0'),
                        Drawable.resolveOpacity(0, 0) + 5,
                        -1907155947, false, nameOf(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java),
                    )
                }
                // On a throw, the catch below rethrows the cause unwrapped from reflection, or the
                // wrapper itself when it has no cause.
                length = (method as Method).invoke(null, lengthSeed, LENGTH_KEY) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val sentinel = if (length == -1) 1 else 0
            if (sentinel != 0) {
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    var i = 0
                    while (i < table.size) {
                        val value: Byte
                        try {
                            var method: Any? = ReflectionCache.get(983226167)
                            if (method == null) {
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = ReflectionCache.load(
                                    (1 - nanos.compareTo(0L)).toChar(),
                                    559 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    5 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    160499166, false, "",
                                    arrayOf<Class<*>>(Int::class.java),
                                )
                            }
                            // Each byte goes through the reflected one-int method into a local
                            // copy; byteTable is unchanged.
                            value = (method as Method).invoke(null, table[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                        i++
                    }
                    table = decoded
                }
                if (table != null) {
                    val index: Int
                    try {
                        var method: Any? = ReflectionCache.get(-1118253316)
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = ReflectionCache.load(
                                (38523 - timeout.compareTo(0L)).toChar(),
                                197 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                                -1907155947, false, nameOf(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java),
                            )
                        }
                        index = (method as Method).invoke(null, offset, TABLE_OFFSET_KEY) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Truncated to a byte as in the success decoder, so only results from 1 to 127
                    // produce characters.
                    length = ((byteTable!![index].toLong() xor KEY_MASK).toInt().toByte() +
                        (LENGTH_KEY.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![offset + (TABLE_OFFSET_KEY.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK)
                        .toInt().toShort() + (LENGTH_KEY.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Start index for the downward walk; a -1 length seed adds one through the
                // sentinel.
                state.index = offset + length - 2 + (TABLE_OFFSET_KEY.toLong() xor KEY_MASK).toInt() + sentinel
                val result: Any?
                try {
                    var method: Any? = ReflectionCache.get(472781643)
                    if (method == null) {
                        val friction = ViewConfiguration.getScrollFriction()
                        method = ReflectionCache.load(
                            (48806 - KeyEvent.keyCodeFromString("")).toChar(),
                            (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 239,
                            5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            791003554, false, nameOf(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java),
                        )
                    }
                    result = (method as Method).invoke(null, state, charSeed, CHAR_KEY, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        decoded[i] = (table[i].toLong() xor KEY_MASK).toInt().toByte()
                    }
                    table = decoded
                }
                val useByteTable = table != null
                state.count = 1
                while (state.count < length) {
                    // The branches are in the reverse order of SuccessKeyDecoder's, but the
                    // formula per table type is the same.
                    if (useByteTable) {
                        val value = (byteTable!![state.index--].toLong() xor KEY_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor KEY_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // 리플렉션 조회에 쓰이는 이름을 만듭니다.
        private fun nameOf(first: Short, second: Byte, third: Byte): String {
            // Parameter roles differ from the other nameOf: first sets the size (1 - first * 3
            // bytes), second the starting value, third the starting source index.
            var index = third * 4 + 4
            val size = first * 3
            var value = second * 5 + 104
            val source = nameBytes
            val bytes = ByteArray(1 - size)
            val last = 0 - size
            var i = -1
            if (source == null) {
                index++
                value += last
            }
            while (true) {
                i++
                bytes[i] = value.toByte()
                // A size-one name returns here on the first pass, before any source byte is read.
                if (i == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val b = source[index]
                index++
                value += b
            }
        }
    }

    /**
     * Shared by every instance: the cipher state, the property reference and the decoding helpers
     * used by init and the pay-type accessors.
     */
    private companion object {
        /**
         * The grid width for decodeString, after passing through a reflected method; set by
         * initCipherTable.
         */
        private var cipherKey: Char = '\u0000'
        /**
         * The character grid decodeString reads cells from; each decode call maps a copy of it
         * through a reflected method.
         */
        private var cipherTable: CharArray? = null
        private val nameBytes = byteArrayOf()
        /**
         * Holds one reference; index 0 is used by the delegate and by every get and set of the
         * consumed flag.
         */
        private val delegatedProperties: Array<KProperty<*>>

        init {
            // Must run before the decodeString calls below, because decodeString reads cipherTable
            // and cipherKey.
            initCipherTable()
            val name = decodeString(
                Process.getGidForName("") + 31,
                charArrayOf(),
                (102 - View.getDefaultSize(0, 0)).toByte(),
            ).intern()
            // Thread CPU time is never negative, so each compareTo(-1L) gives 1: signatureLength
            // is 33 and signatureShift is 63.
            val threadTime = SystemClock.currentThreadTimeMillis()
            val signatureLength = 34 - threadTime.compareTo(-1L)
            val threadTime1 = SystemClock.currentThreadTimeMillis()
            val signatureShift = (64 - threadTime1.compareTo(-1L)).toByte()
            val signature = decodeString(signatureLength, charArrayOf(), signatureShift).intern()
            // The decoded name and signature describe the mutable property of this class that the
            // saved-state delegate is bound to.
            delegatedProperties = arrayOf(
                MutablePropertyReference1Impl(SomeCartContainerViewModel::class.java, name, signature, 0)
            )
        }

        private fun initCipherTable() {
            cipherTable = charArrayOf()
            cipherKey = '\u107d'
        }

        // 암호화된 문자열을 복원합니다.
        private fun decodeString(length: Int, encoded: CharArray, shift: Byte): String {
            // Rebuilds a string in pairs from a grid of key.code columns. The grid and key are
            // first passed through a reflected method. An odd trailing char and a pair of equal
            // chars are each shifted down by shift. Any other pair is located in the grid and
            // replaced by one of three cell rules. Every output char is then xored with 0x359a.
            // encoded is read at every index below length.
            val state = CipherState()
            var table = cipherTable
            if (table != null) {
                val decoded = CharArray(table.size)
                var i = 0
                while (i < table.size) {
                    val value: Char
                    try {
                        var method: Any? = ReflectionCache.get(38851467)
                        if (method == null) {
                            method = ReflectionCache.load(
                                ((ViewConfiguration.getTapTimeout() shr 16) + 32616).toChar(),
                                View.MeasureSpec.getMode(0) + 128,
                                5 - ExpandableListView.getPackedPositionType(0L),
                                828047714, false, nameOf(0, 3, 0),
                                arrayOf<Class<*>>(Int::class.java),
                            )
                        }
                        value = (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                    i++
                }
                table = decoded
            }
            val key: Char
            try {
                var method: Any? = ReflectionCache.get(38851467)
                if (method == null) {
                    method = ReflectionCache.load(
                        (32616 - TextUtils.getOffsetBefore("", 0)).toChar(),
                        TextUtils.indexOf("", "") + 128,
                        (ViewConfiguration.getEdgeSlop() shr 16) + 5,
                        828047714, false, nameOf(0, 3, 0),
                        arrayOf<Class<*>>(Int::class.java),
                    )
                }
                // The key's code is used as the row width: a cell's index is row * key.code +
                // column.
                key = (method as Method).invoke(null, cipherKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairedLength: Int
            // For odd lengths the last char is handled alone: length 5 gives pairedLength 4,
            // result[4] from encoded[4] - shift, and pairs at 0 and 2.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (encoded[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            // A length of 1 leaves pairedLength 0, so only the tail char is produced.
            if (pairedLength > 1) {
                state.position = 0
                while (state.position < pairedLength) {
                    state.first = encoded[state.position]
                    state.second = encoded[state.position + 1]
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - shift).toChar()
                        result[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        val located: Int
                        try {
                            var method: Any? = ReflectionCache.get(-1224004776)
                            if (method == null) {
                                val zeroLength = PointF.length(0.0f, 0.0f)
                                val zeroLength1 = PointF.length(0.0f, 0.0f)
                                method = ReflectionCache.load(
                                    (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1).toChar(),
                                    (if (zeroLength1 > 0.0f) 1 else if (zeroLength1 == 0.0f) 0 else -1) + 215,
                                    5 - Color.green(0),
                                    -2080310863, false, nameOf(0, 0, 0),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java,
                                    ),
                                )
                            }
                            // The reflected call gets state and key.code in a fixed interleaving
                            // and returns a value compared with state.secondColumn to pick the
                            // replacement rule below.
                            located = (method as Method).invoke(
                                null,
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // First rule: the first cell's index comes from another reflected call,
                        // and the second is secondRow * key.code + secondColumn.
                        if (located == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                var method: Any? = ReflectionCache.get(-863649263)
                                if (method == null) {
                                    method = ReflectionCache.load(
                                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                                        255 - TextUtils.getOffsetAfter("", 0),
                                        5 - ExpandableListView.getPackedPositionGroup(0L),
                                        -7466760, false, nameOf(0, 1, 0),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java,
                                        ),
                                    )
                                }
                                firstIndex = (method as Method).invoke(
                                    null,
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            // Otherwise the pair swaps columns: with width 5, rows 1 and 2 and
                            // columns 0 and 3, the cells are 1*5+3 = 8 and 2*5+0 = 10.
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    // Advancing by two keeps position on pair boundaries; pairedLength is even, so
                    // the loop ends exactly at it.
                    state.position += 2
                }
            }
            for (i in 0 until length) {
                // Applied to every char, including those made by subtracting shift, so shift alone
                // never gives the final char.
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // 리플렉션 조회에 쓰이는 이름을 만듭니다.
        private fun nameOf(first: Byte, second: Byte, third: Short): String {
            // Output size is third * 2 + 1 bytes; each byte after the first adds the next source
            // byte to the running value, and the index steps forward before each read.
            val last = third * 2
            var value = second + 112
            val source = nameBytes
            var index = 3 - first * 3
            val bytes = ByteArray(last + 1)
            var i: Int
            if (source == null) {
                i = 0
                value = index + value
            } else {
                i = 0
            }
            while (true) {
                index++
                bytes[i] = value.toByte()
                // A size-one name returns on the first pass, before source is indexed.
                if (i == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                i++
                value = source[index] + value
            }
        }
    }
}
