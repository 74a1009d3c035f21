/*
 * Wraps a bound GlobalJoinUserInfoViewModel as a zero-argument Kotlin function reference, so
 * invoking it forwards to the view model's static dispatch. The reference's name and signature are
 * rebuilt during construction by decodeName, which runs decodeInto over companion tables and
 * reflectively obtained static helpers, then interns the text. Calls run invoke, then
 * callViewModel, and companion counters are stepped modulo 128 around the call. The parity of
 * those counters picks callViewModel's branch.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.userinfo.GlobalJoinUserInfoViewModel
import java.lang.reflect.Method
import kotlin.random.URandomKt

/**
 * The superclass receives arity 0, the bound receiver, the owner class, the decoded name, the
 * decoded signature and flags 0, in that order.
 */
internal class JoinUserInfoInvoker(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        GlobalJoinUserInfoViewModel::class.java,
        decodeName(
            (View.resolveSize(0, 0) + 122).toByte(),
            ViewConfiguration.getScrollFriction().let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 } - 123,
            -1543552723 - (ViewConfiguration.getEdgeSlop() shr 16),
            (90 - MotionEvent.axisFromString("")).toShort(),
            716302071 - (ViewConfiguration.getTapTimeout() shr 16)
        ),
        decodeName(
            (40 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
            -123 - TextUtils.lastIndexOf("", '0', 0, 0),
            -1543552723 - View.resolveSizeAndState(0, 0, 0),
            ((ViewConfiguration.getWindowTouchSlop() shr 8) - 96).toShort(),
            716302083 - (ViewConfiguration.getPressedStateDuration() shr 16)
        ),
        0
    ),
    () -> Unit {
    companion object {
        /**
         * offsetKey, lengthKey and table entries read in the main decode loop are XORed with this
         * and narrowed to Int before use.
         */
        private const val XOR_KEY = -0x620400ef317cb515L
        private val keyLength = 107
        private val emptyBytes = ByteArray(0)
        /**
         * This starts as an empty array, so the byte-table paths in decodeInto run. shortTable is
         * read only when this is null.
         */
        private var encodedTable: ByteArray? = ByteArray(0)
        private var offsetKey = 466441186
        private var lengthKey = -830256494
        private var builderKey = -1836845662
        /**
         * These counters change only by adding a constant and taking the result modulo 128, so
         * they stay within 0..127.
         */
        private var invokeCounter = 0
        private var decodeCounter = 0
        private var shortTable: ShortArray? = null
        private var invokeState = 1
        private var decodeState = 1

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeInto(key: Byte, lengthSeed: Int, builderSeed: Int, offset: Short, tableIndex: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthMask = lengthKey
            // The length comes from a static helper called with (lengthSeed, lengthKey). A result
            // of -1 means the length is read from the table instead.
            var length = try {
                // Helpers are looked up by numeric id and created on a miss, then invoked with a
                // null receiver, so they must be static.
                var method = ReflectionCache.lookup(-1118253316)
                if (method == null) {
                    val c = ((ViewConfiguration.getTapTimeout() shr 16) + 38522).toChar()
                    val nameIndex = ExpandableListView.getPackedPositionType(0L) + 198
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val nameLength = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 4
                    method = ReflectionCache.create(c, nameIndex, nameLength, -1907155947, false, decodeString(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java))
                }
                (method as Method).invoke(null, lengthSeed, lengthMask) as Int
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps the InvocationTargetException that Method.invoke
                // adds around the helper's own exception. If there is no cause, the exception is
                // rethrown as it is.
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                // Bytes are mapped into a fresh array. encodedTable itself is never replaced; only
                // the local reference changes.
                var table = encodedTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = table[index]
                        val decodedValue = try {
                            var method = ReflectionCache.lookup(983226167)
                            if (method == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                method = ReflectionCache.create(
                                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                                    559 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    5 - (ViewConfiguration.getTapTimeout() shr 16), 160499166, false, "",
                                    arrayOf<Class<*>>(Int::class.java))
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedValue
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = encodedTable
                    val mask = offsetKey
                    val tablePosition = try {
                        var method = ReflectionCache.lookup(-1118253316)
                        if (method == null) {
                            val c = (38522 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                            val nameIndex = 198 - ((Process.getThreadPriority(0) + 20) shr 6)
                            val nameLength = 5 - View.resolveSize(0, 0)
                            method = ReflectionCache.create(c, nameIndex, nameLength, -1907155947, false, decodeString(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, tableIndex, mask) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte and the decoded lengthKey are summed and narrowed to a byte,
                    // so the length lies in -128..127. Zero or below leaves the builder empty.
                    length = ((source!![tablePosition].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                    val next = decodeCounter + 123
                    decodeState = next % 128
                } else {
                    length = ((shortTable!![tableIndex + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reading starts near the end of the run and walks backwards. For example,
                // tableIndex 10, length 4 and a decoded offsetKey of 5 give 10 + 4 - 2 + 5 = 17,
                // or 18 on the table path.
                val start = tableIndex + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt()
                val extra: Int
                if (fromTable) {
                    val next = decodeState + 53
                    decodeCounter = next % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = start + extra
                val mask = builderKey
                // The helper gets the state, builderSeed, builderKey and builder. Its result is
                // cast to StringBuilder and receives the first character.
                val result = try {
                    var method = ReflectionCache.lookup(472781643)
                    if (method == null) {
                        val c = (Color.blue(0) + 48806).toChar()
                        val nameIndex = 240 - KeyEvent.getDeadChar(0, 0)
                        val nameLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5
                        method = ReflectionCache.create(c, nameIndex, nameLength, 791003554, false, decodeString(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, builderSeed, mask, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var table = encodedTable
                if (table != null) {
                    val next = decodeCounter + 49
                    decodeState = next % 128
                    val size: Int
                    val decoded: ByteArray
                    var index: Int
                    if (next % 2 == 0) {
                        size = table.size
                        decoded = ByteArray(size)
                        index = 1
                    } else {
                        size = table.size
                        decoded = ByteArray(size)
                        index = 0
                    }
                    while (index < size) {
                        decoded[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                        index++
                    }
                    table = decoded
                }
                // This is 1 exactly when the table is non-null, so the loop reads encodedTable
                // rather than shortTable.
                val useBytes = (if (table != null) 0 else 1) xor 1
                // The count starts at 1 because the helper supplied the first character, so the
                // loop adds length - 1 more.
                state.count = 1
                while (state.count < length) {
                    if (useBytes != 0) {
                        val value = (encodedTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each character is the previous code plus (entry + offset, narrowed to a
                        // byte) XOR key. For example, previous 100, entry 3, offset 2 and key 6
                        // give 100 + (5 xor 6) = 103.
                        state.current = (state.previous.code + ((value + offset).toByte().toInt() xor key.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + offset).toShort().toInt() xor key.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Unwraps decodeInto's one-slot out array and interns the text, so equal names share one
         * String instance.
         */
        private fun decodeName(key: Byte, lengthSeed: Int, builderSeed: Int, offset: Short, tableIndex: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeInto(key, lengthSeed, builderSeed, offset, tableIndex, out)
            return (out[0] as String).intern()
        }

        /**
         * Writes half * 2 + 1 bytes, starting at shift * 5 + 104 and adding each next source byte
         * to a running value. With half 0 the size is 1, so one byte is stored and the method
         * returns before source is indexed. String(bytes, 0) maps each byte to a char in 0..255.
         */
        private fun decodeString(start: Int, shift: Byte, half: Short): String {
            val source: ByteArray? = emptyBytes
            var index = 4 - start * 2
            var value = shift * 5 + 104
            val size = half * 2 + 1
            val result = ByteArray(size)
            var position: Int
            if (source == null) {
                val step = index
                index++
                value += step
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    return java.lang.String(result, 0).toString()
                }
                val delta = source!![index]
                index++
                value += delta
                position = next
            }
        }
    }

    // From the starting values, invokeState becomes 0 + 73 = 73 here. callViewModel then sets
    // invokeCounter to 130 % 128 = 2, and invokeState ends as 2 + 103 = 105.
    override fun invoke() {
        val first = invokeCounter + 73
        invokeState = first % 128
        callViewModel()
        val second = invokeCounter + 103
        invokeState = second % 128
    }

    // next both sets invokeCounter and picks the branch by its parity. For example, invokeState 73
    // gives 130, which is even, so the else branch runs.
    fun callViewModel() {
        val next = invokeState + 57
        invokeCounter = next % 128
        if (next % 2 != 0) {
            // The cast throws ClassCastException if the bound receiver is not a
            // GlobalJoinUserInfoViewModel.
            val args = arrayOf<Any?>(receiver as GlobalJoinUserInfoViewModel)
            val first = URandomKt.read()
            val second = URandomKt.read()
            // Kotlin evaluates arguments left to right, so the inline reads run after first and
            // second. dispatch receives the third and fourth reads first and the first two in
            // reverse order at the end.
            GlobalJoinUserInfoViewModel.dispatch(URandomKt.read(), URandomKt.read(), args, -577085892, 577085893,
                second, first)
            // Always throws ArithmeticException on this branch.
            6 / 0
        } else {
            val args = arrayOf<Any?>(receiver as GlobalJoinUserInfoViewModel)
            val first = URandomKt.read()
            val second = URandomKt.read()
            GlobalJoinUserInfoViewModel.dispatch(URandomKt.read(), URandomKt.read(), args, -577085892, 577085893,
                second, first)
        }
        val after = invokeCounter + 103
        invokeState = after % 128
    }
}
