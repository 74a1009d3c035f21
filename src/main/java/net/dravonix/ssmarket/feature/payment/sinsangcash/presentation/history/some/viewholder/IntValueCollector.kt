/*
 * Turns a stream of integers into log calls. Each value passed to emit goes to report, which
 * builds a message string with decode and hands the interned message and the value to
 * LifecycleFlowRegistry.log. decode rebuilds its text one character at a time through reflected
 * static methods, caching each Method by an integer id, and then may rotate and reverse the
 * result. The object shares its counters across calls, and decodeKey must be set in init before
 * any decode runs.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.viewholder

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector
import app.network.DecodeState
import app.network.LifecycleFlowRegistry
import app.network.ReflectionCache

internal object IntValueCollector : FlowCollector<Int> {
    /**
     * Set once by initKey during init and passed to every per-character reflected call in decode
     * as its second argument.
     */
    private var decodeKey = 0
    private val nameTable: ByteArray = byteArrayOf()
    private val byteSeed = 208
    /**
     * decode's reversal step uses these the same way as the emit counters: add a constant, keep
     * the sum modulo 128, and branch on the sum's parity.
     */
    private var loopCounter = 0
    private var loopStep = 1
    /**
     * emit and report each add a constant to one of these counters and store the sum modulo 128;
     * the parity of the sum picks a branch. For example, emitCounter 0 in report gives 43, which
     * is odd, so the second decode argument set is used.
     */
    private var emitCounter = 0
    private var emitState = 1
    private var initCounter = 0
    private var initStep = 1

    /**
     * initKey runs first, so decodeKey is ready before any emit can reach decode.
     */
    init {
        initKey()
        val next = initStep + 95
        initCounter = next % 128
        if (next % 2 != 0) {
            81 / 0
        }
    }

    override suspend fun emit(value: Int) {
        val next = emitCounter + 87
        emitState = next % 128
        val parity = next % 2
        // The message is logged before the second counter update, so the value is reported
        // whatever branch follows.
        report(value)
        if (parity == 0) {
            51 / 0
        }
        val after = emitState + 3
        emitCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The parity of emitCounter + 43 chooses between two decode argument sets, so which message is
     * built depends on the shared counter state.
     */
    private fun report(value: Int) {
        val next = emitCounter + 43
        emitState = next % 128
        val message = if (next % 2 == 0) {
            decode(
                40 - Color.alpha(0),
                20781 ushr View.MeasureSpec.getMode(0),
                true,
                76 shr Drawable.resolveOpacity(1, 0),
                charArrayOf()
            )
        } else {
            decode(
                Color.alpha(0) + 50,
                258 - View.MeasureSpec.getMode(0),
                true,
                Drawable.resolveOpacity(0, 0) + 57,
                charArrayOf()
            )
        }
        // intern makes repeated identical messages share one canonical String instance.
        LifecycleFlowRegistry.log(message.intern(), value)
    }

    // Rebuilds a hidden string: offsets and keys each char, rotates the result, then optionally reverses it.
    private fun decode(rotation: Int, offset: Int, reverse: Boolean, length: Int, source: CharArray): String {
        // DecodeState carries the index, the current source char and the rotation between this
        // method and the reflected helpers, which receive it as both arguments.
        val state = DecodeState()
        var chars = CharArray(length)
        state.index = 0
        // Nothing in this loop body increments state.index itself, so the loop advances only
        // through the reflected call that receives state.
        while (state.index < length) {
            state.current = source[state.index]
            // The char code is shifted by offset before keying, e.g. offset 3 turns code 65 into
            // 68.
            chars[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            val current = chars[position]
            val key = decodeKey
            val decoded: Char
            try {
                // The Method is fetched from ReflectionCache by id and resolved only when the
                // cache returns null. It is invoked statically (null receiver) with the char code
                // and decodeKey, and its result is cast to Char.
                var method = ReflectionCache.get(1004919567)
                if (method == null) {
                    method = ReflectionCache.resolve(
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        5 - (KeyEvent.getMaxKeyCode() shr 16),
                        TextUtils.getTrimmedLength("") + 5,
                        149817830,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                decoded = (method as Method).invoke(null, current.code, key) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception.
                throw e.cause ?: e
            }
            chars[position] = decoded
            try {
                var method = ReflectionCache.get(-890660369)
                if (method == null) {
                    val first: Byte = 0
                    val second: Byte = first
                    method = ReflectionCache.resolve(
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        java.lang.Long.signum(Process.getElapsedCpuTime()) + 157,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5,
                        -102610170,
                        false,
                        methodName(first, second, second.toInt()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // This rotates left by rotation, e.g. "abcde" with rotation 2 becomes "cdeab". arraycopy
        // needs 0 <= rotation <= length.
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
        }
        // The result is built in a separate array and swapped in at the end, so reads from chars
        // are never disturbed by writes.
        if (reverse) {
            val next = loopStep + 103
            loopCounter = next % 128
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = loopStep + 95
                loopCounter = step % 128
                if (step % 2 != 0) {
                    reversed[state.index] = chars[length % state.index]
                    try {
                        var method = ReflectionCache.get(-890660369)
                        if (method == null) {
                            val first: Byte = 0
                            val second: Byte = first
                            method = ReflectionCache.resolve(
                                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                158 - KeyEvent.keyCodeFromString(""),
                                5 - Color.argb(0, 0, 0, 0),
                                -102610170,
                                false,
                                methodName(first, second, second.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Mirrors the index, e.g. with length 3, index 0 takes chars[2].
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.get(-890660369)
                        if (method == null) {
                            val first: Byte = 0
                            val second: Byte = first
                            method = ReflectionCache.resolve(
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                158 - TextUtils.getTrimmedLength(""),
                                5 - ((Process.getThreadPriority(0) + 20) shr 6),
                                -102610170,
                                false,
                                methodName(first, second, second.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            chars = reversed
        }
        return String(chars)
    }

    // Initializes the key used when decoding characters
    private fun initKey() {
        decodeKey = 30751542
    }

    /**
     * Emits size = 1 - first * 2 bytes: the first byte is value, and each later byte adds the next
     * nameTable entry. The bytes are decoded as ISO-8859-1, so each byte maps to exactly one char.
     */
    private fun methodName(first: Byte, second: Byte, third: Int): String {
        val table = nameTable
        var value = 99 - third * 3
        var tableIndex = 4 - second * 4
        val size = 1 - first * 2
        val bytes = ByteArray(size)
        if (table == null) {
            value = size + value
            tableIndex++
        }
        var index = 0
        while (true) {
            val next = index + 1
            bytes[index] = value.toByte()
            // With first 0, size is 1, so this returns after writing one byte without reading the
            // table.
            if (next == size) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            value += table[tableIndex]
            tableIndex++
            index = next
        }
    }
}
