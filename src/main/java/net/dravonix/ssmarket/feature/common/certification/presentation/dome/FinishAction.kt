/*
 * Builds a zero-argument callback that, when invoked, calls finish() on the receiver it was
 * created with, cast to DomeCertActivity. The function reference's name and signature strings are
 * computed at construction by initialName and initialSignature, which feed different parameter
 * sets into decryptString. decryptString gets its length and first character from static methods
 * it looks up through ReflectionCache by integer id, resolving and invoking them on a cache miss.
 * It then derives each further character from the one before it, using entries of key or
 * shortTable. The companion counters are shared by every instance and are overwritten as a side
 * effect of each call.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.dome

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import decoder.DecodeState3
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The FunctionReferenceImpl arguments are arity 0, the bound receiver, DomeCertActivity as owner,
 * the computed name and signature, and flags 0. Implementing Function0<Unit> lets the object be
 * passed wherever a () -> Unit callback is expected.
 */
internal class FinishAction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    DomeCertActivity::class.java,
    initialName(),
    initialSignature(),
    0
), Function0<Unit> {

    /**
     * The result comes from finishActivity; the stateB write has no effect on what happens to the
     * activity.
     */
    override fun invoke() {
        val step = stateA + 73
        stateB = step % 128
        val parity = step % 2
        finishActivity()
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The receiver is cast to DomeCertActivity on each call, so a receiver of another type fails
     * here with a cast exception rather than at construction.
     */
    fun finishActivity() {
        val step = stateA + 115
        stateB = step % 128
        if (step % 2 == 0) {
            (this.receiver as net.dravonix.ssmarket.feature.common.certification.presentation.dome.DomeCertActivity).finish()
            throw NullPointerException()
        }
        (this.receiver as net.dravonix.ssmarket.feature.common.certification.presentation.dome.DomeCertActivity).finish()
        // Trailing counter write: stateB becomes (stateA + 123) % 128, which is 123 while stateA
        // stays 0.
        val endStep = stateA + 123
        stateB = endStep % 128
    }

    /**
     * These fields are shared by all instances and have no synchronization. Within this class, key
     * is only ever set to an empty array and shortTable is only read.
     */
    companion object {
        private var counterB = 1
        private const val SALT = 179
        private var counterA = 0
        private val EMPTY_TABLE = ByteArray(0)
        private var key: ByteArray? = ByteArray(0)
        private var stateE = 981033539
        private var stateC = 103760698
        private var stateA = 0
        private var stateD = -830256451
        /**
         * Table values and state words are XORed with ENC_KEY as a Long and then narrowed, so when
         * the result is a Byte only its lowest 8 bits take effect.
         */
        private const val ENC_KEY = -0x620400ef317cb515L
        private var stateB = 1
        private var shortTable: ShortArray? = null

        /**
         * Interning makes equal results share a single String instance.
         */
        private fun initialName(): String {
            val out = arrayOfNulls<Any>(1)
            val mask = 11.toByte()
            val encodedLength = (-87).toInt()
            val encodedStart = 184932286.toInt()
            val delta = 78.toShort()
            val encodedOffset = 928249391.toInt()
            decryptString(mask, encodedLength, encodedStart, delta, encodedOffset, out)
            return (out[0] as String).intern()
        }

        /**
         * Uses the same encodedLength and encodedStart as initialName but an encodedOffset six
         * higher. If the timeout is positive, its sign term is 1 and mask is -47. indexOf on an
         * empty string returns -1, so delta is -39 + 1 = -38.
         */
        private fun initialSignature(): String {
            val out = arrayOfNulls<Any>(1)
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val mask = (-46 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toByte()
            val encodedLength = (-87).toInt()
            val encodedStart = 184932286.toInt()
            val delta = (-39 - TextUtils.indexOf("", '0', 0, 0)).toShort()
            val encodedOffset = 928249397.toInt()
            decryptString(mask, encodedLength, encodedStart, delta, encodedOffset, out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decryptString(
            mask: Byte,
            encodedLength: Int,
            encodedStart: Int,
            delta: Short,
            encodedOffset: Int,
            out: Array<Any?>
        ) {
            val state = DecodeState3()
            val builder = StringBuilder()
            // The starting length is what a reflected (Int, Int) method returns for encodedLength
            // and stateD.
            val lengthKey = stateD
            var length = try {
                val args = arrayOf<Any?>(encodedLength, lengthKey)
                // On a cache hit the stored Method is reused; otherwise it is resolved from the
                // computed arguments. It is invoked with a null receiver, so it must be static.
                // The catch rethrows the cause, which unwraps InvocationTargetException to the
                // real exception.
                var method = ReflectionCache.getCached(-1118253316)
                if (method == null) {
                    // For any edge slop below 65536, the shift gives 0 and c is 38522. A packed
                    // position of 0 gives an offset of 198, and the size is 6 - 1 = 5.
                    val c = (38522 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val offset =
                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 198
                    val size = 6 + TextUtils.lastIndexOf("", '0', 0)
                    method = ReflectionCache.resolve(
                        c,
                        offset,
                        size,
                        -1907155947,
                        false,
                        buildName(0, 1, 0),
                        arrayOf<Class<*>>(
                            Int::class.java,
                            Int::class.java
                        )
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A length of -1 means the real length has to be derived from the tables instead.
            val useTable = if (length == -1) 1 else 0
            if (useTable != 0) {
                val step = counterA + 25
                counterB = step % 128
                // Only a local copy is built here, with each byte passed through a reflected
                // one-Int method; the key field itself is left unchanged.
                var table = key
                if (table != null) {
                    val tableSize = table.size
                    val decoded = ByteArray(tableSize)
                    var index = 0
                    while (index < tableSize) {
                        val loopStep = counterA + 27
                        counterB = loopStep % 128
                        if (loopStep % 2 == 0) {
                            val raw = table[index]
                            val value = try {
                                val args = arrayOf<Any?>(raw.toInt())
                                var method = ReflectionCache.getCached(983226167)
                                if (method == null) {
                                    val c = TextUtils.getOffsetAfter("", 0).toChar()
                                    val offset = (ViewConfiguration.getScrollBarSize() shr 8) + 559
                                    val threadTime = SystemClock.currentThreadTimeMillis()
                                    method = ReflectionCache.resolve(
                                        c,
                                        offset,
                                        6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                        160499166,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(Int::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = value
                            index = index shl 1
                        } else {
                            // Both branches resolve the same id 983226167, and on a miss both
                            // compute char 0, offset 559 and size 5.
                            val raw = table[index]
                            val value = try {
                                val args = arrayOf<Any?>(raw.toInt())
                                var method = ReflectionCache.getCached(983226167)
                                if (method == null) {
                                    method = ReflectionCache.resolve(
                                        (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                        559 - ExpandableListView.getPackedPositionGroup(0L),
                                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                                        160499166,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(Int::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = value
                            index++
                        }
                        val endStep = counterA + 105
                        counterB = endStep % 128
                    }
                    // From here on, only whether table is non-null matters; the decoded bytes
                    // themselves are not read.
                    table = decoded
                }
                if (table != null) {
                    val keyTable = key
                    val offsetKey = stateC
                    val tableIndex = try {
                        val args = arrayOf<Any?>(encodedOffset, offsetKey)
                        var method = ReflectionCache.getCached(-1118253316)
                        if (method == null) {
                            val c = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 38522).toChar()
                            val offset = TextUtils.indexOf("", '0', 0, 0) + 199
                            val minVolume = AudioTrack.getMinVolume()
                            val size = 5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            method = ReflectionCache.resolve(
                                c,
                                offset,
                                size,
                                -1907155947,
                                false,
                                buildName(0, 1, 0),
                                arrayOf<Class<*>>(
                                    Int::class.java,
                                    Int::class.java
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The index comes from a reflected call on encodedOffset and stateC, but the
                    // byte is read from the original key rather than from the decoded copy.
                    // Narrowing to a byte keeps length within -128..127.
                    length = ((keyTable!![tableIndex].toLong() xor ENC_KEY).toInt().toByte() +
                            (stateD.toLong() xor ENC_KEY).toInt()).toByte().toInt()
                    val endStep = counterB + 101
                    counterA = endStep % 128
                } else {
                    // In the short-table path, the final narrowing keeps length within
                    // -32768..32767.
                    length = ((shortTable!![encodedOffset + (stateC.toLong() xor ENC_KEY).toInt()].toLong()
                            xor ENC_KEY).toInt().toShort() +
                            (stateD.toLong() xor ENC_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less leaves builder empty, so out[0] becomes an empty string.
            if (length > 0) {
                val step = counterA + 77
                counterB = step % 128
                val base: Int
                val extra: Int
                if (step % 2 == 0) {
                    base = encodedOffset * length * 4 / (stateC + -7062771142951220501L).toInt()
                    // In both branches extra ends up equal to useTable: 1 when the length came
                    // from the tables and 0 otherwise.
                    extra = if (useTable == 0) 0 else 1
                } else {
                    // With counterA at 0, step is 77, which is odd, so this branch is the one
                    // taken.
                    base = encodedOffset + length - 2 + (stateC.toLong() xor ENC_KEY).toInt()
                    extra = if ((useTable xor 1) == 1) 0 else 1
                }
                state.index = base + extra
                val charKey = stateE
                val result = try {
                    // The reflected method receives the state, encodedStart, stateE and builder.
                    // The code then appends state.current, so that call has to leave the first
                    // character in state.current.
                    val args = arrayOf<Any?>(state, encodedStart, charKey, builder)
                    var method = ReflectionCache.getCached(472781643)
                    if (method == null) {
                        val c = (48806 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        val offset = 240 + (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val size = 6 + TextUtils.indexOf("", '0', 0, 0)
                        method = ReflectionCache.resolve(
                            c,
                            offset,
                            size,
                            791003554,
                            false,
                            buildName(0, 0, 0),
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Int::class.java,
                                Int::class.java,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each later character is an offset from the previous one, so previous must be
                // seeded before the loop.
                state.previous = state.current
                // This second copy XORs each byte directly with ENC_KEY, unlike the reflected
                // mapping used earlier.
                var table = key
                if (table != null) {
                    val tableSize = table.size
                    val decoded = ByteArray(tableSize)
                    for (index in 0 until tableSize) {
                        decoded[index] = (table[index].toLong() xor ENC_KEY).toInt().toByte()
                    }
                    table = decoded
                }
                // Characters are read from key bytes whenever key is non-null, and from shortTable
                // shorts otherwise.
                val fromBytes = if (table != null) 1 else 0
                state.count = 1
                // The loop produces characters 2 through length, reading the table backwards
                // because state.index is post-decremented.
                while (state.count < length) {
                    val loopStep = counterA + 91
                    counterB = loopStep % 128
                    if (loopStep % 2 == 0) {
                        val trap = 26 / 0
                        if (fromBytes == 0) {
                            val encoded = (shortTable!![state.index--].toLong() xor ENC_KEY).toInt().toShort()
                            state.current =
                                (state.previous.code + ((encoded + delta).toShort().toInt() xor mask.toInt())).toChar()
                        } else {
                            val encoded = (key!![state.index--].toLong() xor ENC_KEY).toInt().toByte()
                            state.current =
                                (state.previous.code + ((encoded + delta).toByte().toInt() xor mask.toInt())).toChar()
                        }
                    } else if (fromBytes == 0) {
                        // Each character is the previous code plus ((encoded + delta) narrowed,
                        // XOR mask). For example, with previous 65, encoded 3, delta 78 and mask
                        // 11: 81 XOR 11 = 90, and 65 + 90 gives code 155.
                        val encoded = (shortTable!![state.index--].toLong() xor ENC_KEY).toInt().toShort()
                        state.current =
                            (state.previous.code + ((encoded + delta).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val encoded = (key!![state.index--].toLong() xor ENC_KEY).toInt().toByte()
                        state.current =
                            (state.previous.code + ((encoded + delta).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    // previous is updated after each append so the next character builds on this
                    // one.
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result is returned through out so the caller can read and cast out[0].
            out[0] = builder.toString()
        }

        /**
         * With a sizeSeed of 0, size is 1, so the loop stores a single byte and returns before
         * ever indexing source. value is 109 - valueSeed * 5, so buildName(0, 1, 0) returns the
         * character with code 104 and buildName(0, 0, 0) the one with code 109.
         */
        private fun buildName(sizeSeed: Short, valueSeed: Int, cursorSeed: Byte): String {
            val size = 1 - sizeSeed * 3
            val source = EMPTY_TABLE
            var value = 109 - valueSeed * 5
            var cursor = 3 - cursorSeed * 2
            val bytes = ByteArray(size)
            var index: Int
            // source is EMPTY_TABLE, which is non-null, so the else branch runs and value is not
            // increased by size.
            if (source == null) {
                value += size
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // cursor is advanced before source[cursor] is read, and it starts at 3 -
                // cursorSeed * 2.
                ++cursor
                val next = index + 1
                bytes[index] = value.toByte()
                // The string is returned once next reaches size, so bytes is fully written with
                // size characters.
                if (next == size) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                value = value + source[cursor].toInt()
                index = next
            }
        }
    }
}
