/*
 * Holds the state of the SSD cart screen and runs the cart updates. updateItem and onItemChecked
 * call CartRepository and publish each successful response through MutableLiveData fields that the
 * fragment observes. The companion object builds strings by reading shared byte or short tables
 * and calling methods that MethodResolver supplies through reflection. It writes each result into
 * an array that the caller passes in.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Method
import kotlinx.coroutines.flow.SharedFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.CartViewStateProvider
import x.DecoderState
import x.MethodResolver
import x.FlagLiveData
import x.CartSummary
import x.CartActionRequest
import x.CartGoodItem
import x.CartContent
import x.CartRepository

/**
 * Screen state lives in private LiveData and flow fields. The class only writes to them from
 * repository success callbacks, so failed calls leave the last published value in place.
 */
class SSDCartFragmentViewModel(
    private val cartRepository: CartRepository,
) : BaseViewModel(), CartViewStateProvider {
    private val _cartSummary = MutableLiveData<ViewState>()

    /**
     * Holds a nullable pair, so observers must handle null as well as a pair of the checked item
     * and the summary the repository returned.
     */
    private val _onCartItemClicked = MutableLiveData<Pair<CartGoodItem, CartSummary>?>()

    private val _actionResult = MutableLiveData<CartActionResult>()

    private val _cartItems = MutableLiveData<CartContent?>()
    private val _toast = FlagLiveData<String>()
    private val _isLoading = FlagLiveData<Boolean>()
    private val _moveToGoodPage = SharedFlow<Boolean>()


    private val _isUpdating = FlagLiveData<Boolean>()
    private val _moveToOrderPage = SharedFlow<Boolean>()

    fun updateItem(actionRequest: CartActionRequest) {
        // onSuccess posts a CartActionResult, so on success observers of _actionResult
        // receive the result once.
        cartRepository.updateItems(actionRequest.goodIds).onApiResultInViewModelScope(
            onSuccess = {
                _actionResult.value = CartActionResult(it, actionRequest)
            },
        )
    }

    /**
     * The first argument to checkItem is the Long that CartGoodItem.invokeMember returns for this
     * item and its identity hash. The second is the item's current check state. On success,
     * observers get the item together with the new summary.
     */
    fun onItemChecked(item: CartGoodItem) {
        cartRepository.checkItem(
            CartGoodItem.invokeMember(
                arrayOf<Any?>(item), 356166202, -356166201, System.identityHashCode(item),
            ) as Long,
            item.checkState(),
        ).onApiResultInViewModelScope(
            onSuccess = {
                _onCartItemClicked.value = Pair(item, it)
            },
        )
    }

    /**
     * Every ViewModel instance shares these fields, because they belong to the companion object.
     */
    companion object {
        /**
         * Table entries and keys are XORed with this mask before use, then narrowed to Int, Short
         * or Byte.
         */
        private const val DECODE_MASK = -0x2941318E35A4236CL

        /**
         * decodeStringTo reads these keys and tables but never assigns them.
         */
        private var decodeSeed = 0
        private var decodeOffsetKey = 0
        private var encodedBytes: ByteArray? = null
        private var encodedShorts: ShortArray? = null
        private var decodeLengthKey = 0

        // Rebuilds an encoded string from the byte or short table and stores it in out[0].
        @JvmStatic
        private fun decodeStringTo(key: Byte, offset: Int, lengthIndex: Int, delta: Short, seed: Int, out: Array<Any?>) {
            // Keeps the read index, the current and previous characters and the count of
            // characters produced. The reflected call at the first character also receives this
            // object.
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthKey = decodeLengthKey
            // The starting length comes from a reflected method called with lengthIndex and the
            // length key. If MethodResolver.lookup has no cached method, one is loaded with the
            // Int, Int signature.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = lengthIndex
                var method = MethodResolver.lookup(446164943)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    // The sign of elapsedRealtime sets the size argument: a positive time gives 6
                    // - 1 = 5, and zero gives 6.
                    val size = 6 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                    val position = Gravity.getAbsoluteGravity(0, 0) + 141
                    val marker = (14413 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                    val zero: Byte = 0
                    val one = (zero + 1).toByte()
                    method = MethodResolver.load(
                        size, position, marker, 315993413, false,
                        decodeString(zero.toShort(), one.toInt(), (one - 1).toByte()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                // rethrown and callers see the original error.
                throw e.cause ?: e
            }
            // A length of -1 means the real length must be read from a table. The flag also moves
            // the start index forward by one at the index calculation below.
            val lengthFlag = if (length == -1) 1 else 0
            if (lengthFlag != 0) {
                // Builds a transformed copy of encodedBytes, one element at a time, through a
                // reflected call. Only whether the result is null decides the next branch; the
                // length lookup still reads encodedBytes.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    for (i in 0 until size) {
                        val current = bytes[i]
                        val value = try {
                            val args = arrayOf<Any?>(current.toInt())
                            var method = MethodResolver.lookup(520938821)
                            if (method == null) {
                                method = MethodResolver.load(
                                    5 - Color.argb(0, 0, 0, 0),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 55,
                                    (TextUtils.indexOf("", "", 0, 0) + 11093).toChar(), 391030735, false, "x",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[i] = value
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val offsetKey = decodeOffsetKey
                    // The table position comes from the same reflected Int, Int method, called
                    // with offset and the offset key.
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetKey
                        args[0] = offset
                        var method = MethodResolver.lookup(446164943)
                        if (method == null) {
                            val size = Color.red(0) + 5
                            val position = KeyEvent.getModifierMetaStateMask().toByte() + 142
                            val marker = (View.resolveSizeAndState(0, 0, 0) + 14413).toChar()
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            method = MethodResolver.load(
                                size, position, marker, 315993413, false,
                                decodeString(zero.toShort(), one.toInt(), (one - 1).toByte()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Both byte values are demasked and then summed. Narrowing to byte keeps the
                    // length between -128 and 127, so a negative result skips decoding.
                    length = ((table!![index].toLong() xor DECODE_MASK).toInt().toByte()
                            + (decodeLengthKey.toLong() xor DECODE_MASK).toInt()).toByte().toInt()
                } else {
                    // Uses the short table when encodedBytes is null. The position is offset plus
                    // the demasked offset key, and the result is narrowed to short.
                    length = ((encodedShorts!![offset
                            + (decodeOffsetKey.toLong() xor DECODE_MASK).toInt()].toLong() xor DECODE_MASK).toInt().toShort()
                            + (decodeLengthKey.toLong() xor DECODE_MASK).toInt()).toShort().toInt()
                }
            }
            // When length is zero or negative, nothing is appended and out[0] becomes an empty
            // string.
            if (length > 0) {
                // Reads go backwards from this index, since each step below decrements
                // state.index.
                state.index = offset + length - 2 + (decodeOffsetKey.toLong() xor DECODE_MASK).toInt() + lengthFlag
                val seedValue = decodeSeed
                // The first character comes from a reflected call given the state, the seed
                // argument, decodeSeed and the builder. The call leaves that character in
                // state.current and returns the builder.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedValue
                    args[1] = seed
                    args[0] = state
                    var method = MethodResolver.lookup(-1400967114)
                    if (method == null) {
                        val size = 4 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val position = TextUtils.getCapsMode("", 0, 0) + 176
                        val marker = Color.blue(0).toChar()
                        val zero: Byte = 0
                        val same: Byte = zero
                        method = MethodResolver.load(
                            size, position, marker, -1539525956, false,
                            decodeString(zero.toShort(), same.toInt(), same),
                            arrayOf<Class<*>>(
                                Any::class.java, Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!, Any::class.java,
                            ),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // A masked copy is built, but only whether it is null is used, to choose the byte
                // table over the short table.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    for (i in 0 until size) {
                        copy[i] = (bytes[i].toLong() xor DECODE_MASK).toInt().toByte()
                    }
                    bytes = copy
                }
                val useBytes = if (bytes != null) 1 else 0
                state.count = 1
                // The first character is already in place, so this loop adds length - 1 more. Each
                // new character is the previous character's code plus ((demasked entry + delta),
                // narrowed) XOR key. For example, previous 'A' (65) with a sum of 3 and key 0
                // gives 68, 'D'.
                while (state.count < length) {
                    if ((useBytes xor 1) != 0) {
                        val value = (encodedShorts!![state.index--].toLong() xor DECODE_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor key.toInt())).toChar()
                    } else {
                        val value = (encodedBytes!![state.index--].toLong() xor DECODE_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor key.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The caller must pass an array with at least one slot, because the result is returned
            // only through out[0].
            out[0] = builder.toString()
        }
    }

}
