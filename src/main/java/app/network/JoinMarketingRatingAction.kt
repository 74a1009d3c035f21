/*
 * Wraps a GlobalJoinMarketingViewModel instance as a zero-argument Unit function by extending
 * Kotlin's FunctionReferenceImpl, so invoke() runs onMarketingAction() on the bound receiver. The
 * name and signature passed to the reference constructor are computed by functionName() and
 * functionSignature(). Both feed framework-derived constants into decodeBlock, which reads either
 * cipherBytes or entries, calls helper methods obtained through MethodCache and reflection, and
 * builds characters in a StringBuilder. The companion counters are shared mutable state kept
 * modulo 128; mixCounter's parity also chooses branches inside decodeBlock.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.marketing.GlobalJoinMarketingViewModel

// The referenced function's name and signature are decoded at runtime before the super call.
internal class JoinMarketingRatingAction(
    marketingViewModel: Any?
) : FunctionReferenceImpl(
    0,
    marketingViewModel,
    GlobalJoinMarketingViewModel::class.java,
    functionName(),
    functionSignature(),
    0
), Function0<Unit> {
    /**
     * Delegates to rateMarketing(). The surrounding arithmetic only rewrites callState, and the %
     * 128 keeps that value in 0..127 whenever the step is non-negative.
     */
    override fun invoke() {
        val zero = 2 % 2
        val step = callCounter + 55
        callState = step % 128
        val stepParity = step % 2
        rateMarketing()
        val nextStep = callCounter + 109
        callState = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * Casts the bound receiver to GlobalJoinMarketingViewModel and calls onMarketingAction(). A
     * null receiver, or one of another type, makes the cast fail before the call.
     */
    fun rateMarketing() {
        val zero = 2 % 2
        val step = callCounter + 9
        callState = step % 128
        val stepParity = step % 2
        (this.receiver as GlobalJoinMarketingViewModel).onMarketingAction()
        val nextStep = callCounter + 27
        callState = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Every stored unit read in decodeBlock is XORed with this 64-bit value and then narrowed,
         * so only its low 8 or 16 bits affect those reads. Values that are narrowed to Int, such
         * as keyOffset and charKey after masking, keep its low 32 bits.
         */
        private const val XOR_KEY = -0x620400EF317CB515L
        private const val BASE_SEED = 81
        /**
         * Read instead of cipherBytes when cipherBytes is null. Both the length lookup and the
         * character loop index this table.
         */
        private var entries: ShortArray? = null
        /**
         * Source of the per-step deltas that decodeMethodName adds after its first byte.
         */
        private val payload = byteArrayOf()
        private var mixCounter = 0
        private var mixState = 1
        private var callState = 0
        private var callCounter = 1
        private var keyOffset = -1610177871
        private var charKey = -830256454
        private var builderKey = -597714527
        /**
         * Whenever this is non-null, decodeBlock prefers it over entries, both for the length
         * lookup and for the character loop.
         */
        private var cipherBytes: ByteArray? = byteArrayOf()

        /**
         * Each argument is a framework call on fixed inputs folded into a constant. decodeBlock
         * writes its result into the one-element holder, which is read back, cast to String and
         * interned.
         */
        @JvmStatic
        private fun functionName(): String {
            val shift = View.getDefaultSize(0, 0).toByte()
            val padding = -82 - TextUtils.indexOf("", "", 0)
            val flags = Color.argb(0, 0, 0, 0) - 316461781
            val mode = (KeyEvent.keyCodeFromString("") - 116).toShort()
            val offset = (ViewConfiguration.getEdgeSlop() shr 16) - 1854269530
            val result = arrayOfNulls<Any>(1)
            decodeBlock(shift, padding, flags, mode, offset, result)
            return (result[0] as String).intern()
        }

        /**
         * Follows the same pattern as functionName. The sign tests map each reading to -1, 0 or 1;
         * for example, a positive elapsedRealtime gives padding = -81 - 1 = -82.
         */
        @JvmStatic
        private fun functionSignature(): String {
            val shift = (ImageFormat.getBitsPerPixel(0) + 1).toByte()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val padding = -81 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val flags = TextUtils.getTrimmedLength("") - 316461781
            val mode = (69 - Color.red(0)).toShort()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val offset = -1854269490 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
            val result = arrayOfNulls<Any>(1)
            decodeBlock(shift, padding, flags, mode, offset, result)
            return (result[0] as String).intern()
        }

        // Decodes an obfuscated string and stores it in cache[0].
        @JvmStatic
        private fun decodeBlock(
            shift: Byte,
            padding: Int,
            flags: Int,
            mode: Short,
            offset: Int,
            cache: Array<Any?>
        ) {
            val zero = 2 % 2
            // state carries the cursor (index), the character being built (current), the prior
            // character (previous) and the loop count. It is shared between the reflective helper
            // call and the loop below.
            val state = DecodeState()
            val output = StringBuilder()
            val key = charKey
            // The length first comes from a reflective (int, int) helper applied to padding and
            // charKey. A result of exactly -1 switches to reading the length from stored data
            // instead.
            var length: Int = try {
                // Lookup by key comes first; MethodCache.load is called to obtain the Method only
                // when find yields null.
                var method: Any? = MethodCache.find(-1118253316)
                if (method == null) {
                    val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val seedChar = (38523
                            - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)).toChar()
                    val nameStart = (android.os.Process.myTid() shr 22) + 198
                    val nameLength = TextUtils.getCapsMode("", 0, 0) + 5
                    val nameSeed: Byte = 0
                    val nameStep = nameSeed
                    method = MethodCache.load(
                        seedChar, nameStart, nameLength, -1907155947, false,
                        decodeMethodName(nameSeed.toInt(), nameStep, (nameStep + 1).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, padding, key) as Int
            } catch (error: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing the cause surfaces the helper's own exception, and the wrapper itself
                // is thrown when there is no cause.
                throw error.cause ?: error
            }
            val usesBytes: Int
            // -1 is the only value that selects the data-driven length. Any other result is used
            // directly, and a length of zero or less produces an empty string.
            if (length == -1) {
                usesBytes = 1
            } else {
                usesBytes = 0
            }
            if (usesBytes != 0) {
                // When cipherBytes is non-null, each byte is passed through a one-int reflective
                // helper into a fresh array, leaving cipherBytes itself untouched.
                var bytes = cipherBytes
                if (bytes != null) {
                    val step = mixCounter + 1
                    mixState = step % 128
                    val stepParity = step % 2
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val loopStep = mixCounter + 3
                        mixState = loopStep % 128
                        if (loopStep % 2 == 0) {
                            val current = bytes[index]
                            val byteValue: Byte = try {
                                var method: Any? = MethodCache.find(983226167)
                                if (method == null) {
                                    val seedChar = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    method = MethodCache.load(
                                        seedChar,
                                        559 - (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1),
                                        5 - (ViewConfiguration.getScrollBarSize() shr 8), 160499166, false, "",
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                    )
                                }
                                (method as Method).invoke(null, current.toInt()) as Byte
                            } catch (error: Throwable) {
                                throw error.cause ?: error
                            }
                            decoded[index] = byteValue
                            continue
                        }
                        // This branch stores the helper's byte and then advances index.
                        val current = bytes[index]
                        val byteValue: Byte = try {
                            var method: Any? = MethodCache.find(983226167)
                            if (method == null) {
                                val seedChar = Gravity.getAbsoluteGravity(0, 0).toChar()
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = MethodCache.load(
                                    seedChar,
                                    560 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 5, 160499166, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, current.toInt()) as Byte
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        decoded[index] = byteValue
                        index++
                    }
                    // Only the local copy is replaced. source, read just below, still holds the
                    // unconverted cipherBytes.
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = cipherBytes
                    val offsetKey = keyOffset
                    // A second call to the two-int helper maps offset and keyOffset to the
                    // position of the length byte in cipherBytes.
                    val position: Int = try {
                        var method: Any? = MethodCache.find(-1118253316)
                        if (method == null) {
                            val seedChar = (38521 - TextUtils.indexOf("", '0', 0)).toChar()
                            val nameStart = View.getDefaultSize(0, 0) + 198
                            val nameLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5
                            val nameSeed: Byte = 0
                            val nameStep = nameSeed
                            method = MethodCache.load(
                                seedChar, nameStart, nameLength, -1907155947, false,
                                decodeMethodName(nameSeed.toInt(), nameStep, (nameStep + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    // The masked byte plus masked charKey is narrowed again to a byte, so this
                    // length lies in -128..127.
                    length = ((source!![position].toLong() xor XOR_KEY).toInt().toByte()
                            + (charKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Without cipherBytes, the length comes from entries at offset plus masked
                    // keyOffset. It is combined with masked charKey and narrowed to a short,
                    // giving -32768..32767.
                    length = ((entries!![offset + (keyOffset.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort()
                            + (charKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Example: offset 10, length 4 and a masked keyOffset of 0 give start 10 + 4 - 2 +
                // 0 = 12.
                val start = offset + length - 2 + (keyOffset.toLong() xor XOR_KEY).toInt()
                val extra: Int
                // Only the byte path can add one to the start index, and only when mixCounter + 71
                // is odd.
                if (usesBytes != 0) {
                    val step = mixCounter + 71
                    mixState = step % 128
                    if (step % 2 != 0) {
                        extra = 1
                    } else {
                        extra = 0
                    }
                } else {
                    extra = 0
                }
                state.index = start + extra
                val appendKey = builderKey
                // A four-argument helper receives state, flags, builderKey and output. Its result
                // is cast to StringBuilder and receives the first character, state.current.
                val appended: Any? = try {
                    var method: Any? = MethodCache.find(472781643)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                        val seedChar = (48806
                                - (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1)).toChar()
                        val nameStart = 240 - Gravity.getAbsoluteGravity(0, 0)
                        val nameLength = Color.red(0) + 5
                        val nameSeed: Byte = 0
                        val nameStep = nameSeed
                        method = MethodCache.load(
                            seedChar, nameStart, nameLength, 791003554, false,
                            decodeMethodName(nameSeed.toInt(), nameStep, nameStep.toInt()),
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, state, flags, appendKey, output)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                (appended as StringBuilder).append(state.current)
                // previous seeds a running sum: each later character is the previous one plus a
                // masked delta that is shifted by mode and XORed with shift.
                state.previous = state.current
                // Only whether this copy is null matters below, and hasBytes records it. The loop
                // masks the cipherBytes entries directly.
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                val hasBytes: Int
                if (bytes != null) {
                    val step = mixState + 83
                    mixCounter = step % 128
                    val stepParity = step % 2
                    hasBytes = 1
                } else {
                    hasBytes = 0
                }
                state.count = 1
                while (state.count < length) {
                    // (hasBytes xor 1) != 1 holds exactly when hasBytes is 1. So cipherBytes is
                    // read when present and entries otherwise, with state.count stopping the loop
                    // after length - 1 further characters.
                    if ((hasBytes xor 1) != 1) {
                        val step = mixCounter + 61
                        mixState = step % 128
                        val stepParity = step % 2
                        // The post-decrement walks the table downward. Example: previous 97,
                        // masked byte 3, mode 0 and shift 0 give 97 + 3 = 100 as the new char
                        // code.
                        val current = (cipherBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code
                                + ((current + mode).toByte().toInt() xor shift.toInt())).toChar()
                    } else {
                        // The same step with 16-bit units, so each delta before the XOR ranges
                        // over a short rather than a byte.
                        val current = (entries!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code
                                + ((current + mode).toShort().toInt() xor shift.toInt())).toChar()
                    }
                    output.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Unless an exception escapes earlier, cache[0] receives the built text, which is
            // empty when the length was zero or less.
            cache[0] = output.toString()
        }

        /**
         * Builds a Latin-1 string of 1 - 2*second bytes. The first byte is 109 - 5*third, and each
         * later byte adds the next payload entry, starting at index 4 - 2*first. With second 0, as
         * every caller passes, one byte is produced and payload is not read; for example, third 1
         * gives 104.
         */
        @JvmStatic
        private fun decodeMethodName(first: Int, second: Byte, third: Int): String {
            val doubled = second * 2
            var value = 109 - third * 5
            val source = payload
            var sourceIndex = 4 - first * 2
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (source == null) {
                index = 0
                sourceIndex++
                value += last
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                // last equals the final index of result, so returning here fills every slot
                // exactly once before the ISO_8859_1 conversion.
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                val delta = source[sourceIndex]
                sourceIndex++
                value += delta
            }
        }
    }
}
