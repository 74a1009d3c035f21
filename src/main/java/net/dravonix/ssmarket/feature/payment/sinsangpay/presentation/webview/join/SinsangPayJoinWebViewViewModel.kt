/*
 * Handles the confirmation step of a sign-up web view. onEvent compares a key sent from the page
 * with two short strings built by decodeRegister, then collects either orderService.resultFlow()
 * or storeApi.readStore() in viewModelScope. Every emitted ResultWrapper goes through handler: a
 * success becomes an EVENT_CONFIRM_INFO event that carries one field of the response, and a
 * failure becomes EVENT_FINISH. The companion object holds counters that all instances share. Each
 * call updates them and they choose branches; the object also holds cipherKey, which its init
 * block sets before any decoding can run.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.join

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.ApiResponse
import app.network.CartSource
import app.network.CertificationInfo
import app.network.DecodeState5
import app.network.KeyedRequest
import app.network.OrderService
import app.network.ReflectionCache
import app.network.ResultWrapper
import app.network.StoreApi
import app.network.StoreRegistrationRequest
import app.network.StoreVersion
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel
import java.lang.reflect.Method

/**
 * 회원 가입 웹뷰
 */
class SinsangPayJoinWebViewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val orderService: OrderService,
    private val storeApi: StoreApi,
    cartSource: CartSource
) : CommonWebViewViewModel(cartSource, savedStateHandle) {

    /**
     * One collector shared by both flows started in onEvent. It is a suspend lambda so onEach can
     * call it directly. Loading results emit nothing, so the page only hears about a final
     * outcome.
     */
    val handler: suspend (ResultWrapper<out ApiResponse>) -> Unit = { result ->
        when (result) {
            is ResultWrapper.Success -> {
                // The response type is chosen by StoreVersion.isV2(), not by the flow that
                // produced the result. The data must therefore be a StoreRegistrationRequest under
                // V2 and a CertificationInfo otherwise, or the cast throws ClassCastException.
                val eventKey = if (StoreVersion.isV2()) {
                    (result.data as StoreRegistrationRequest).getDetail().getReallyReference()
                } else {
                    (result.data as CertificationInfo).getDetail().getEncryptedCardNumber()
                }
                // The extracted field travels to the page as the payload of EVENT_CONFIRM_INFO.
                emitEvent(KeyedRequest("EVENT_CONFIRM_INFO", eventKey))
            }
            is ResultWrapper.Failure -> {
                // Any failure from either flow ends the step with EVENT_FINISH and no payload.
                emitEvent(KeyedRequest("EVENT_FINISH"))
            }
            // Loading is matched as a single object, not with is, so every ResultWrapper case is
            // listed and the when is exhaustive.
            ResultWrapper.Loading -> {
                // 아무것도 안함
            }
        }
    }
        get() {
            // Each read of handler advances the shared counters. flowStateA starts at 0, so the
            // first read gives 87, stores 87 % 128 = 87 in flowStateB, and returns the lambda
            // because 87 is odd.
            val branch = flowStateA + 87
            flowStateB = branch % 128
            if (branch % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }

    /**
     * Only keys equal to one of the two decoded strings start work; any other key does nothing.
     * Each matching call adds a new collection to viewModelScope, and that collection runs until
     * the flow completes or the ViewModel is cleared.
     */
    fun onEvent(key: String) {
        // Shared counter update; it runs before every comparison, whatever the key is.
        flowStateA = (flowStateB + 45) % 128
        val confirmChars = charArrayOf('\ud428')
        val confirmSeed = 49830 - MotionEvent.axisFromString("")
        val confirmOut = arrayOfNulls<Any>(1)
        // decodeRegister returns Unit, so the decoded string comes back through confirmOut[0].
        decodeRegister(confirmChars, confirmSeed, confirmOut)
        // confirmOut[0] is cast to String before the comparison, so a decode that left the slot
        // null would throw here.
        if (key == confirmOut[0] as String) {
            // The collection is started but not awaited, so onEvent returns at once and results
            // arrive later through handler.
            orderService.resultFlow()
                .onEach { handler(it) }
                .launchIn(viewModelScope)
            flowStateA = (flowStateB + 39) % 128
            return
        }
        val finishChars = charArrayOf('\ud42d')
        val finishSeed = Drawable.resolveOpacity(0, 0) + 38287
        val finishOut = arrayOfNulls<Any>(1)
        // Same decoding as above, with a different character and seed, giving the second key.
        decodeRegister(finishChars, finishSeed, finishOut)
        if (key == finishOut[0] as String) {
            // readStore() results go through the same handler, so the version-based cast at the
            // top applies to this flow too.
            storeApi.readStore()
                .onEach { handler(it) }
                .launchIn(viewModelScope)
        }
    }

    companion object {
        private const val ENCODED_LENGTH: Int = 72
        /**
         * The byte source that search reads when it builds names longer than one character.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private var initStateA: Int = 0
        private var initStateB: Int = 1
        /**
         * Mixed into every decoded value. It is zero until the companion init calls initKey.
         */
        private var cipherKey: Long = 0L
        private var flowStateB: Int = 1
        private var flowStateA: Int = 0
        private var stateSlotA: Int = 0
        private var stateSlotB: Int = 1

        private fun initKey() {
            cipherKey = 795836501769704551L
        }

        // Decodes the given characters with the seed and stores the result in outputSlot[0].
        private fun decodeRegister(
            wire: CharArray,
            state: Int,
            outputSlot: Array<Any?>,
        ) {
            // This state object carries the seed and the current index between the reflected
            // calls, which receive it as their Object arguments.
            val decodeState = DecodeState5()
            decodeState.seed = state
            val length = wire.size
            val decoded = LongArray(length)
            decodeState.index = 0
            while (decodeState.index < wire.size) {
                // This shared counter picks the combining step for each character: an odd sum
                // masks with AND, an even sum XORs.
                val branch = stateSlotB + 109
                stateSlotA = branch % 128
                val position = decodeState.index
                val symbol = wire[decodeState.index]
                if (branch % 2 != 0) {
                    val value: Long
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = decodeState
                        args[1] = decodeState
                        args[0] = symbol.code
                        // The Method is cached under an int id. On a miss, ReflectionCache.create
                        // builds it from a name, a second id, the name returned by search and the
                        // parameter types, so later characters skip this block.
                        var method = ReflectionCache.lookup(-425555394)
                        if (method == null) {
                            val nameSeed = (View.getDefaultSize(0, 0) + 21694).toChar()
                            val nameOffset = 178 - Color.alpha(0)
                            val nameLength = 4 - TextUtils.lastIndexOf("", '0')
                            val first: Byte = 0
                            val second: Byte = first
                            method = ReflectionCache.create(
                                nameSeed, nameOffset, nameLength, -710321961, false,
                                search(first, second.toShort(), (second + 1).toByte()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        // Arguments are passed as (character code, state, state), matching the
                        // (int, Object, Object) parameter types given above.
                        value = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in an
                        // InvocationTargetException; rethrowing its cause lets the original
                        // exception reach the caller.
                        throw e.cause ?: e
                    }
                    // The product of the two Long values wraps on overflow, as Kotlin Long
                    // multiplication always does, and the result is ANDed into the per-character
                    // value.
                    decoded[position] = value and (cipherKey * -8542186829820723176L)
                    try {
                        val args = arrayOf<Any?>(decodeState, decodeState)
                        var method = ReflectionCache.lookup(-820789072)
                        if (method == null) {
                            val nameSeed = ((Process.myPid() shr 22) + 48806).toChar()
                            val nameOffset = 240 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val nameLength = TextUtils.indexOf("", '0', 0, 0) + 6
                            val first: Byte = 0
                            val second: Byte = first
                            method = ReflectionCache.create(
                                nameSeed, nameOffset, nameLength, -65531303, false,
                                search(first, second.toShort(), second),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val value: Long
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = decodeState
                        args[1] = decodeState
                        args[0] = symbol.code
                        var method = ReflectionCache.lookup(-425555394)
                        if (method == null) {
                            val nameSeed = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 21694).toChar()
                            val nameOffset = TextUtils.indexOf("", "", 0, 0) + 178
                            val nameLength = 5 - Drawable.resolveOpacity(0, 0)
                            val first: Byte = 0
                            val second: Byte = first
                            method = ReflectionCache.create(
                                nameSeed, nameOffset, nameLength, -710321961, false,
                                search(first, second.toShort(), (second + 1).toByte()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        value = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The XOR branch combines cipherKey with a constant rather than multiplying,
                    // so the two branches produce different values from the same input.
                    decoded[position] = value xor (cipherKey xor -0x768bf1a9cc7bffe8L)
                    try {
                        val args = arrayOf<Any?>(decodeState, decodeState)
                        var method = ReflectionCache.lookup(-820789072)
                        if (method == null) {
                            val nameSeed = (48805 - MotionEvent.axisFromString("")).toChar()
                            val nameOffset = 240 - TextUtils.indexOf("", "", 0, 0)
                            val minVolume = AudioTrack.getMinVolume()
                            val nameLength = 5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            val first: Byte = 0
                            val second: Byte = first
                            method = ReflectionCache.create(
                                nameSeed, nameOffset, nameLength, -65531303, false,
                                search(first, second.toShort(), second),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Second pass: it restarts the index at 0 so the same reflected step walks the decoded
            // longs again.
            val chars = CharArray(length)
            decodeState.index = 0
            stateSlotA = (stateSlotB + 77) % 128
            while (true) {
                if (decodeState.index >= wire.size) {
                    // An empty input skips both loops' bodies and yields a zero-length String
                    // without any reflected call.
                    outputSlot[0] = String(chars)
                    return
                }
                val branch = stateSlotA + 105
                stateSlotB = branch % 128
                if (branch % 2 == 0) {
                    // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                    chars[decodeState.index] = decoded[decodeState.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(decodeState, decodeState)
                        var method = ReflectionCache.lookup(-820789072)
                        if (method == null) {
                            val nameSeed = (48806 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val nameOffset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 240
                            val nameLength = 5 - View.getDefaultSize(0, 0)
                            val first: Byte = 0
                            val second: Byte = first
                            method = ReflectionCache.create(
                                nameSeed, nameOffset, nameLength, -65531303, false,
                                search(first, second.toShort(), second),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // The usual path for an odd sum: store the character, then let the reflected step
                // advance the index.
                chars[decodeState.index] = decoded[decodeState.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(decodeState, decodeState)
                    var method = ReflectionCache.lookup(-820789072)
                    if (method == null) {
                        val nameSeed = (48806 - Color.red(0)).toChar()
                        val nameOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 240
                        val nameLength = (KeyEvent.getMaxKeyCode() shr 16) + 5
                        val first: Byte = 0
                        val second: Byte = first
                        method = ReflectionCache.create(
                            nameSeed, nameOffset, nameLength, -65531303, false,
                            search(first, second.toShort(), second),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a short name from encodedBytes, one byte per character.
        private fun search(first: Byte, second: Short, third: Byte): String {
            var value = third * 2 + 114
            var position = 3 - first * 2
            val doubled = second * 2
            val source = encodedBytes
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            // source is a non-null empty array here, so this null adjustment does not run for the
            // shown calls.
            if (source == null) {
                value += last
            }
            while (true) {
                index++
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many
                    // characters as result has bytes.
                    return String(result, Charsets.ISO_8859_1)
                }
                value += source!![position]
            }
        }

        init {
            // initKey must run first so that cipherKey is set before any decodeRegister call;
            // companion init runs on the first access to the companion object.
            initKey()
            val branch = initStateB + 81
            initStateA = branch % 128
            if (branch % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
