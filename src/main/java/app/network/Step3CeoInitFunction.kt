/*
 * Provides a function reference that, when invoked, runs the view model's `_init_lambda1` on the
 * receiver passed to the constructor. At construction the reference name and signature come from
 * `firstName` and `secondName`, which compute arguments from platform calls and hand them to
 * `decryptInto`. `decryptInto` gets a length and positions from helper methods found or loaded
 * through `MethodRegistry`, then rebuilds the text one character at a time from `keyData` or
 * `keyShorts`, masked with `MASK`. The companion counters `flagA`, `flagB`, `sequenceA` and
 * `sequenceB` are shared by every instance and call, and are updated without synchronization.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel

/**
 * [JoinStep3CEOViewModel] 의 init 람다를 가리키는 함수 참조.
 * 참조 이름과 시그니처는 생성 시 복호화된다.
 */
internal class Step3CeoInitFunction(viewModel: Any?) : FunctionReferenceImpl(
    0,
    viewModel,
    JoinStep3CEOViewModel::class.java,
    firstName(),
    secondName(),
    0,
), () -> Unit {

    /**
     * Casts the receiver bound at construction to JoinStep3CEOViewModel, so a receiver of any
     * other type fails here with ClassCastException; the flagB writes only move the counter.
     */
    fun runInit() {
        flagB = (flagA + 7) % 128
        (receiver as JoinStep3CEOViewModel)._init_lambda1()
        flagB = (flagA + 3) % 128
    }

    /**
     * `next` is taken from flagA before runInit; flagA is never assigned in this class, so it
     * stays 0 and `next` is 73, which is odd, so the NullPointerException branch is not reached.
     */
    override fun invoke() {
        val next = flagA + 73
        flagB = next % 128
        runInit()
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        flagB = (flagA + 33) % 128
    }

    companion object {

        /**
         * seedA, seedB and seedC are not used directly as numbers: decryptInto xors seedA and
         * seedB with MASK to get index offsets and passes seedB and seedC to loaded helpers.
         */
        private var seedA: Int = -2075149908
        private var seedB: Int = -830256436
        private var seedC: Int = 1004635002
        private val seedValue: Int = 41
        /**
         * Every stored byte, short and seed is xored with this 64-bit value and then narrowed, so
         * only its low 8 or 16 bits affect a decoded byte or short.
         */
        private val MASK: Long = 0x9dfbff10ce834aebuL.toLong()
        private var keyData: ByteArray? = byteArrayOf()
        private val keyBytes: ByteArray? = byteArrayOf()
        /**
         * Read only when keyData is null; with its null start, that path throws
         * NullPointerException at the `!!`.
         */
        private var keyShorts: ShortArray? = null
        private var flagA: Int = 0
        private var flagB: Int = 1
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1

        // 참조 이름을 복호화한다
        private fun firstName(): String {
            // Each argument for decryptInto is computed from a platform call combined with a
            // constant rather than written as a literal.
            val key = (TextUtils.lastIndexOf("", '0', 0) + 1).toByte()
            val lengthSeed = -16777256 - Color.rgb(0, 0, 0)
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val appendSeed = 178075359 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val addend = (-16777216 - Color.rgb(0, 0, 0)).toShort()
            val offset = -1254945559 - AndroidCharacter.getMirror('0').code
            val out = arrayOfNulls<Any>(1)
            // decryptInto fills out[0]; intern returns the pooled String instance equal to it.
            decryptInto(key, lengthSeed, appendSeed, addend, offset, out)
            return (out[0] as String).intern()
        }

        // 참조 시그니처를 복호화한다
        private fun secondName(): String {
            val key = (-1 - TextUtils.lastIndexOf("", '0', 0)).toByte()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val lengthSeed = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 41
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val appendSeed = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 178075358
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val addend = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toShort()
            val offset = TextUtils.indexOf("", '0', 0, 0) - 1254945590
            val out = arrayOfNulls<Any>(1)
            decryptInto(key, lengthSeed, appendSeed, addend, offset, out)
            return (out[0] as String).intern()
        }

        /**
         * Builds a string of b*2+1 bytes: the first byte is c*5+104 and each later byte adds the
         * next keyBytes entry to a running sum starting at index 4-a*2. With a=b=c=0, one byte of
         * value 104 is written and the method returns before reading keyBytes.
         */
        private fun buildKeyString(a: Byte, b: Byte, c: Byte): String {
            val source: ByteArray? = keyBytes
            val last = b * 2
            var accumulator = c * 5 + 104
            var position = 3 - a * 2
            val buffer = ByteArray(last + 1)
            var writeIndex = 0
            // When keyBytes is null the first byte becomes position+last, and any longer result
            // then throws NullPointerException at the `!!` below.
            if (source == null) {
                accumulator = position + last
            }
            while (true) {
                position++
                buffer[writeIndex] = accumulator.toByte()
                if (writeIndex == last) {
                    // The hibyte constructor with 0 maps each byte to a char in the range 0 to
                    // 255.
                    return java.lang.String(buffer, 0).toString()
                }
                val next = source!![position]
                writeIndex++
                accumulator += next
            }
        }

        // 암호화된 문자열을 복호화하여 out[0] 에 저장한다
        private fun decryptInto(
            xorKey: Byte,
            lengthSeed: Int,
            appendSeed: Int,
            addend: Short,
            offset: Int,
            out: Array<Any?>,
        ) {
            // state carries the read index, the current and previous characters and the count of
            // characters produced between the steps below.
            val state = DecodeState3()
            val builder = StringBuilder()
            val readSeed = seedB
            var length: Int = try {
                // Helpers are cached by numeric id; on a miss they are loaded with the given
                // parameter types, then invoked as static methods with a null receiver.
                var method = MethodRegistry.find(-1118253316)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val id = ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 38522).toChar()
                    val start = 198 - (ViewConfiguration.getTouchSlop() shr 8)
                    val count = TextUtils.lastIndexOf("", '0', 0, 0) + 6
                    val zero: Byte = 0
                    method = MethodRegistry.load(
                        id, start, count, -1907155947, false, buildKeyString(zero, zero, zero),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                    )
                }
                (method as Method).invoke(null, lengthSeed, readSeed) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is rethrown to surface the helper's own error.
                throw e.cause ?: e
            }

            val byteMode: Int
            // A length of -1 from the helper selects byte mode, in which the real length is read
            // from keyData or keyShorts below.
            if (length == -1) {
                sequenceA = (sequenceB + 107) % 128
                byteMode = 1
            } else {
                sequenceB = (sequenceA + 7) % 128
                byteMode = 0
            }

            if (byteMode != 0) {
                val next = sequenceA + 67
                sequenceB = next % 128
                var decoded: ByteArray? = keyData
                // Throws ArithmeticException whenever sequenceA is odd, since sequenceA + 67 is
                // then even.
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                if (decoded != null) {
                    val copy = ByteArray(decoded.size)
                    // Each byte of keyData is passed through a single-int helper to make the copy
                    // tested below.
                    for (index in decoded.indices) {
                        val value = decoded[index]
                        copy[index] = try {
                            var method = MethodRegistry.find(983226167)
                            if (method == null) {
                                val id = (-1 - TextUtils.indexOf("", '0')).toChar()
                                val start = KeyEvent.keyCodeFromString("") + 559
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = MethodRegistry.load(
                                    id, start,
                                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 4,
                                    160499166, false, "", arrayOf<Class<*>>(Integer.TYPE),
                                )
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decoded = copy
                }
                if (decoded != null) {
                    sequenceB = (sequenceA + 89) % 128
                    val source = keyData
                    val anchorSeed = seedA
                    val position = try {
                        var method = MethodRegistry.find(-1118253316)
                        if (method == null) {
                            val id = (-16738694 - Color.rgb(0, 0, 0)).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val start = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 198
                            val count = 5 - View.resolveSize(0, 0)
                            val zero: Byte = 0
                            method = MethodRegistry.load(
                                id, start, count, -1907155947, false, buildKeyString(zero, zero, zero),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                            )
                        }
                        (method as Method).invoke(null, offset, anchorSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The byte at the helper-chosen position, masked, plus masked seedB, is
                    // narrowed to a byte, so the length falls in -128 to 127.
                    length = ((source!![position].toLong() xor MASK).toInt().toByte() +
                        (seedB.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // The short form reads keyShorts at offset plus masked seedA, giving a length
                    // in -32768 to 32767.
                    length = ((keyShorts!![offset + (seedA.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                        (seedB.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less skips decoding and leaves an empty result in out[0].
            if (length > 0) {
                // Decoding starts at the far end and reads backward; byte mode starts one position
                // higher.
                val start = offset + length - 2 + (seedA.toLong() xor MASK).toInt()
                val extra: Int
                if (byteMode != 0) {
                    sequenceB = (sequenceA + 99) % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = start + extra
                val appendKey = seedC
                // The result must be a StringBuilder or the cast below throws; state.current is
                // then appended as the first character.
                val target = try {
                    var method = MethodRegistry.find(472781643)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val id = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 48805).toChar()
                        val methodStart = 239 - TextUtils.indexOf("", '0', 0)
                        val count = 5 - KeyEvent.getDeadChar(0, 0)
                        val zero: Byte = 0
                        method = MethodRegistry.load(
                            id, methodStart, count, 791003554, false, buildKeyString(zero, zero, (zero + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, appendSeed, appendKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current

                var masked: ByteArray? = keyData
                if (masked != null) {
                    val copy = ByteArray(masked.size)
                    for (index in masked.indices) {
                        copy[index] = (masked[index].toLong() xor MASK).toInt().toByte()
                    }
                    masked = copy
                }
                // Byte mode for the loop depends only on whether keyData is non-null, not on
                // byteMode.
                val useBytes: Int
                if (masked != null) {
                    sequenceB = (sequenceA + 11) % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }

                // count starts at 1 because one character is already appended, so the loop adds
                // length-1 more.
                state.count = 1
                while (state.count < length) {
                    if (useBytes != 0) {
                        val value = (keyData!![state.index--].toLong() xor MASK).toInt().toByte()
                        // Each character is the previous code plus ((masked value + addend) xor
                        // xorKey); e.g. previous 100, value 5, addend 0 and key 0 give 105.
                        state.current = (state.previous.code + ((value + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (keyShorts!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }
    }
}
