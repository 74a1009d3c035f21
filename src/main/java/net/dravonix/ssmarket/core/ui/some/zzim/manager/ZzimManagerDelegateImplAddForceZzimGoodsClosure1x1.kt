/*
 * Runs after a forced zzim request succeeds: it optionally shows the zzim snackbar through the
 * owning delegate, passes the response to the request's onSuccess callback, then emits an event
 * carrying the request's wgIdx paired with true. The event key is rebuilt at call time by
 * decodeString, from seeds built out of platform values and from the companion's key fields.
 * decodeString gets its length, offsets and first character from static methods fetched from
 * ReflectionCache by numeric id, and decodeName supplies a name handed to ReflectionCache.resolve.
 * counterA and counterB are shared companion state that every decode advances modulo 128, and
 * their parity picks between alternative branches.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.manager

import android.app.Activity
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import app.network.LifecycleFlowRegistry
import app.network.DecodeState3
import app.network.ReflectionCache
import app.network.ZzimGoodsResponse

/**
 * A suspend function object, so it can be passed wherever a suspending response handler is
 * expected; it keeps the request data, the delegate that shows the snackbar and the activity it is
 * shown in.
 */
internal class ZzimManagerDelegateImplAddForceZzimGoodsClosure1x1(
    private val thisRun: ZzimManagerDelegateImpl.ZzimRequestData,
    private val owner: ZzimManagerDelegateImpl,
    private val activity: Activity
) : suspend (ZzimGoodsResponse) -> Unit {

    /**
     * The snackbar and onSuccess run before the key is decoded and emitted, so an exception thrown
     * while decoding leaves onSuccess already called.
     */
    override suspend fun invoke(response: ZzimGoodsResponse) {
        if (thisRun.isShowZzimSnackBar) {
            owner.showZzimSnackBar(activity)
        }
        thisRun.onSuccess(response)

        // 찜 성공 후 상품 번호와 함께 이벤트 전달
        val xorKey = ((Process.getThreadPriority(0) + 20) shr 6).toByte()
        val lengthSeed = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 19
        val modeSeed = ExpandableListView.getPackedPositionGroup(0L) - 1574850176
        val threadTime = SystemClock.currentThreadTimeMillis()
        // The sign of the thread CPU time is mapped to -1, 0 or 1 and then 89 is subtracted, so
        // shift is -90, -89 or -88.
        val shift = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 89).toShort()
        val offsetSeed = -1049804802 - AndroidCharacter.getMirror('0').code
        // decodeString returns nothing and writes the rebuilt key into this single slot instead.
        val out = arrayOfNulls<Any>(1)
        decodeString(xorKey, lengthSeed, modeSeed, shift, offsetSeed, out)
        // The decoded key is interned before emit, and the payload is a Pair of the request's
        // wgIdx and true.
        LifecycleFlowRegistry.emit((out[0] as String).intern(), thisRun.wgIdx to true)
    }

    companion object {
        /**
         * Cipher values, offsetKey and lengthKey are XORed with this mask before use; XOR with a
         * Long followed by toInt keeps only the low 32 bits of the result.
         */
        private const val XOR_MASK = -0x620400EF317CB515L

        /**
         * Read only when the byte path is not taken; both cipher arrays are dereferenced with !!,
         * so the branch chosen must find its array non-null.
         */
        private var cipherShorts: ShortArray? = null
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val keySeed = 227
        /**
         * Both counters stay in 0..127 because each update is a non-negative sum taken modulo 128.
         */
        private var counterA = 0
        private var counterB = 1
        private var offsetKey: Int = -267285799
        private var lengthKey: Int = -830256392
        private var modeKey: Int = -1822620626
        private var cipherBytes: ByteArray? = byteArrayOf()

        // 리플렉션 호출에서 발생한 예외는 원인 예외로 다시 던진다
        private inline fun <T> unwrapCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * 암호화된 이벤트 키 문자열을 복원해 out[0]에 담는다
         */
        private fun decodeString(xorKey: Byte, lengthSeed: Int, modeSeed: Int, shift: Short, offsetSeed: Int, out: Array<Any?>) {
            val state = DecodeState3()
            val builder = StringBuilder()
            val lengthKeyLocal = lengthKey
            // The length comes from a static method taking two ints, called with lengthSeed and
            // lengthKey; a result of -1 means the length must be read from the cipher arrays
            // instead.
            var length: Int = unwrapCause {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKeyLocal
                args[0] = lengthSeed
                // The method is fetched from ReflectionCache by id, and resolve is called only
                // when that lookup returns null.
                var method = ReflectionCache.get(-1118253316)
                if (method == null) {
                    val c = (Color.red(0) + 38522).toChar()
                    val nameOffset = 16777414 + Color.rgb(0, 0, 0)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val nameLength = 6 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                    val b1: Byte = 0
                    val b2: Byte = b1
                    method = ReflectionCache.resolve(
                        c, nameOffset, nameLength, -1907155947, false,
                        decodeName(b1.toShort(), b2.toInt(), b2.toShort()),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            }
            val fromBytes: Int
            // fromBytes records whether the -1 path was taken; it later decides whether one is
            // added to the start index.
            if (length == -1) {
                val next = counterB + 9
                counterA = next % 128
                fromBytes = 1
            } else {
                fromBytes = 0
            }
            if (fromBytes != 0) {
                val next = counterB + 117
                counterA = next % 128
                var bytes: ByteArray? = cipherBytes
                if (next % 2 != 0) {
                    92 / 0
                }
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    // The even-step branch stores its byte and continues without advancing index,
                    // so the same position is decoded again on the next pass; only the odd-step
                    // branch moves index forward.
                    while (index < size) {
                        val step = counterA + 97
                        counterB = step % 128
                        if (step % 2 == 0) {
                            val value = bytes[index]
                            decoded[index] = unwrapCause {
                                val args = arrayOf<Any?>(value.toInt())
                                var method = ReflectionCache.get(983226167)
                                if (method == null) {
                                    method = ReflectionCache.resolve(
                                        View.resolveSizeAndState(0, 0, 0).toChar(),
                                        559 - View.MeasureSpec.getSize(0), 5 - KeyEvent.getDeadChar(0, 0),
                                        160499166, false, "", arrayOf<Class<*>>(Integer.TYPE)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Byte
                            }
                            continue
                        }
                        val value = bytes[index]
                        decoded[index] = unwrapCause {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.get(983226167)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 559,
                                    5 - (ViewConfiguration.getScrollDefaultDelay() shr 16), 160499166, false,
                                    "", arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        }
                        index++
                    }
                    // Only the local bytes is replaced; the cipherBytes field is unchanged and is
                    // read again below.
                    bytes = decoded
                }
                if (bytes != null) {
                    val rawBytes = cipherBytes
                    val offsetKeyLocal = offsetKey
                    // rawIndex comes from the same two-int method used for the length, called here
                    // with offsetSeed and offsetKey.
                    val rawIndex: Int = unwrapCause {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetKeyLocal
                        args[0] = offsetSeed
                        var method = ReflectionCache.get(-1118253316)
                        if (method == null) {
                            val c = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 38522).toChar()
                            val nameOffset = 198 - Color.green(0)
                            val nameLength = 5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val b1: Byte = 0
                            val b2: Byte = b1
                            method = ReflectionCache.resolve(
                                c, nameOffset, nameLength, -1907155947, false,
                                decodeName(b1.toShort(), b2.toInt(), b2.toShort()),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    }
                    // The masked byte plus the masked lengthKey is truncated to a byte, so this
                    // length lies in -128..127.
                    length = ((rawBytes!![rawIndex].toLong() xor XOR_MASK).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // Without cipherBytes the length is read from cipherShorts at offsetSeed plus
                    // the masked offsetKey and truncated to a short, so it lies in -32768..32767.
                    length = ((cipherShorts!![offsetSeed + (offsetKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                val next = counterB + 77
                var counter = next % 128
                counterA = counter
                // Parity of the counter picks the start formula; on the even branch, for example,
                // length 5 gives offsetSeed + 3 plus the masked offsetKey.
                val start: Int = if (next % 2 != 0) {
                    ((offsetSeed shl length) * 5) shr (offsetKey + -7062771142951220501L).toInt()
                } else {
                    offsetSeed + length - 2 + (offsetKey.toLong() xor XOR_MASK).toInt()
                }
                val extra: Int
                // One extra position is skipped only when the length came from the cipher arrays.
                if ((fromBytes xor 1) != 0) {
                    extra = 0
                } else {
                    counter += 91
                    counterB = counter % 128
                    extra = 1
                }
                state.index = start + extra
                val modeKeyLocal = modeKey
                // Called with state, modeSeed, modeKey and builder; its return value is cast back
                // to StringBuilder and receives state.current.
                val target = unwrapCause {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = modeKeyLocal
                    args[1] = modeSeed
                    args[0] = state
                    var method = ReflectionCache.get(472781643)
                    if (method == null) {
                        val c = (Color.alpha(0) + 48806).toChar()
                        val nameOffset = Color.argb(0, 0, 0, 0) + 240
                        val nameLength = KeyEvent.getModifierMetaStateMask().toByte() + 6
                        val b1 = (keySeed and 5).toByte()
                        val b2 = (b1 - 1).toByte()
                        method = ReflectionCache.resolve(
                            c, nameOffset, nameLength, 791003554, false,
                            decodeName(b1.toShort(), b2.toInt(), b2.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                }
                (target as StringBuilder).append(state.current)
                // Seeds the delta chain: every later character is computed from previous.
                state.previous = state.current
                var bytes: ByteArray? = cipherBytes
                if (bytes != null) {
                    val step = counterA + 23
                    counterB = step % 128
                    val size: Int
                    val decoded: ByteArray
                    var index: Int
                    // An even step starts the copy at index 1 and leaves decoded[0] as 0; an odd
                    // step copies from index 0.
                    if (step % 2 == 0) {
                        size = bytes.size
                        decoded = ByteArray(size)
                        index = 1
                    } else {
                        size = bytes.size
                        decoded = ByteArray(size)
                        index = 0
                    }
                    while (index < size) {
                        decoded[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }
                // hasBytes decides per character whether cipherBytes or cipherShorts is read.
                val hasBytes: Int
                if (bytes != null) {
                    val step = counterA + 29
                    counterB = step % 128
                    hasBytes = 1
                } else {
                    hasBytes = 0
                }
                // Position starts at 1 because the first character is already appended; length 4
                // runs positions 1, 2 and 3, giving four characters in all.
                state.position = 1
                while (state.position < length) {
                    if (hasBytes != 0) {
                        val step = counterB + 77
                        counterA = step % 128
                        val c: Char
                        val shifted: Int
                        // The odd-step branch reads forward and shifts the byte left by shift, and
                        // the even-step branch reads backward and adds shift.
                        if (step % 2 != 0) {
                            val b1 = (cipherBytes!![state.index++].toLong() % -7062771142951220501L).toInt().toByte()
                            c = state.previous
                            shifted = b1.toInt() shl shift.toInt()
                        } else {
                            val b1 = (cipherBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                            c = state.previous
                            shifted = b1 + shift
                        }
                        // The shifted value is truncated to a byte, XORed with xorKey and added to
                        // the previous code; previous 100, shifted byte 5 and xorKey 3 give 100 +
                        // (5 xor 3) = 106.
                        state.current = (c.code + (shifted.toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        // The short path always reads backward, adding shift before truncating to
                        // a short.
                        val s1 = (cipherShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((s1 + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // The builder's content is stored even when the length check skipped the loop.
            out[0] = builder.toString()
        }

        /**
         * Produces bytes as a running difference: it starts from s * 5 + 104 and subtracts
         * successive encodedBytes entries beginning at i * 2 + 4.
         */
        private fun decodeName(s: Short, i: Int, s1: Short): String {
            var value = s * 5 + 104
            val last = s1 * 4
            var index = i * 2 + 4
            val bs = encodedBytes
            // result holds last + 1 bytes; encodedBytes is read only between writes, so when last
            // is 0 the loop returns after one byte without reading it.
            val result = ByteArray(last + 1)
            var pos = -1
            // When encodedBytes is null the start value is negated and offset by last, and the
            // read index moves one further.
            if (bs == null) {
                value = -value + last
                index++
                pos = -1
            }
            while (true) {
                pos++
                result[pos] = value.toByte()
                if (pos == last) {
                    // The hibyte constructor gives each char a high byte of 0 and the low 8 bits
                    // of the matching byte.
                    return java.lang.String(result, 0).toString()
                }
                // Each next byte is the previous value minus the current encodedBytes entry.
                value = -bs!![index] + value
                index++
            }
        }
    }
}
