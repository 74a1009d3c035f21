/*
 * Wraps a call to onCeoSecondAction on the bound JoinStep3CEOViewModel receiver as a Kotlin
 * no-argument function reference. Its method name and signature come from decodeChars, which runs
 * while the superclass arguments are evaluated. decodeChars shifts each source char by charShift
 * and passes it, together with keyInt, through a method resolved by ReflectionCache. It advances a
 * shared DecodeState4 through a second resolved method. It can then rotate the array left and
 * reverse it. The cycle counters are companion state shared by every instance.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel

/**
 * Bound reference to a no-argument action of [JoinStep3CEOViewModel]; its name and
 * signature are decoded when the reference is created.
 */
internal class JoinStep3CeoSecondRef(receiver: Any?) : FunctionReferenceImpl(0, receiver, JoinStep3CEOViewModel::class.java, decodeMethodName(), decodeSignature(), 0), Function0<Unit> {

    /**
     * Casts the bound receiver and calls onCeoSecondAction; a receiver of another type throws
     * ClassCastException first. Only cycleC and cycleD change around the call, each kept in 0..127
     * by % 128. For example, cycleD 1 gives next = 8, so cycleC becomes 8.
     */
    fun runStep() {
        val dummy = 2 % 2

        val next = cycleD + 7
        cycleC = next % 128
        val i = next % 2

        val i2 = this.receiver
        (i2 as JoinStep3CEOViewModel).onCeoSecondAction()
        val i3 = cycleC + 93
        cycleD = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Function0 entry point. It moves cycleD from cycleC, runs runStep, then moves cycleC from
     * cycleD.
     */
    override fun invoke() {
        val dummy = 2 % 2

        val i = cycleC + 15
        cycleD = i % 128
        val i2 = i % 2

        runStep()
        val i3 = cycleD + 113
        cycleC = i3 % 128
        val i4 = i3 % 2
    }

    companion object {
        private const val key: Int = 168

        /**
         * Shared counters that start at 0 or 1 and are reduced % 128 on every update.
         */
        private var cycleA: Int = 0

        private var cycleB: Int = 1

        private var cycleD: Int = 1

        private val emptyBytes: ByteArray = byteArrayOf()

        /**
         * Passed unchanged as the second argument of each per-char call.
         */
        private var keyInt: Int = 30751640

        private var cycleC: Int = 0

        /**
         * TextUtils.lastIndexOf on an empty string returns -1, so the rotation here works out to
         * 6. The result is interned so equal names share one instance.
         */
        private fun decodeMethodName(): String {
            val decodeAccumulator = arrayOfNulls<String>(1)
            decodeChars(
                5 - TextUtils.lastIndexOf("", '0'),
                101 - TextUtils.lastIndexOf("", '0', 0, 0),
                false,
                12 - ExpandableListView.getPackedPositionType(0L),
                charArrayOf(),
                decodeAccumulator
            )
            return decodeAccumulator[0]!!.intern()
        }

        /**
         * Built like the method name, but with its own rotation, shift and length; reversed is
         * false here as well.
         */
        private fun decodeSignature(): String {
            val decodeAccumulator2 = arrayOfNulls<String>(1)
            decodeChars(
                13 - TextUtils.lastIndexOf("", '0'),
                KeyEvent.getDeadChar(0, 0) + 93,
                false,
                View.MeasureSpec.getSize(0) + 15,
                charArrayOf(),
                decodeAccumulator2
            )
            return decodeAccumulator2[0]!!.intern()
        }

        /**
         * Fills length chars from source, then applies the optional rotation and reversal in that
         * order, and writes the result to decodeAccumulator[0]. source must hold at least length
         * chars.
         */
        private fun decodeChars(
            rotation: Int,
            charShift: Int,
            reversed: Boolean,
            length: Int,
            source: CharArray,
            decodeAccumulator: Array<String?>
        ) {

            val dummy = 2 % 2

            val state = DecodeState4()
            var symbolsSize: CharArray = CharArray(length)
            state.index = 0
            // state.index is not incremented in this loop. The second resolved method, given state
            // twice, is what advances it.
            while (state.index < length) {
                state.temp = source[state.index].code
                // The raw char code is offset by charShift before mixing. A shift of 101 on code 3
                // gives 104.
                symbolsSize[state.index] = (charShift + state.temp).toChar()
                val i = state.index
                val cStackFrame = symbolsSize[i]
                val i2 = keyInt
                try {
                    // Fixed-id cache lookup. The method is resolved only when the lookup returns
                    // null, and this lookup passes an empty name rather than one from buildName.
                    var method: Any? = ReflectionCache.lookup(1004919567)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (Process.myPid() shr 22).toChar(),
                            4 - Process.getGidForName(""),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    // Arguments are the shifted char code and keyInt. The returned char replaces
                    // the slot in place.
                    symbolsSize[i] = (method as Method).invoke(
                        null,
                        *arrayOfNulls<Any>(2).apply {
                            this[1] = i2
                            this[0] = cStackFrame.code
                        }) as Char
                } catch (e: Throwable) {
                    // The cause of an InvocationTargetException is thrown instead of the wrapper.
                    // An exception without a cause is rethrown unchanged.
                    e.cause?.let {
                        throw it
                    } ?: throw e
                }
                try {
                    var method2: Any? = ReflectionCache.lookup(-890660369)
                    if (method2 == null) {
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        method2 = ReflectionCache.resolve(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            158 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                            -102610170,
                            false,
                            buildName(b.toShort(), b1.toInt(), (b1 + 1).toByte().toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    val objArr = arrayOf<Any>(state, state)
                    (method2 as Method).invoke(null, *objArr as Array<out Any?>)
                } catch (e2: Throwable) {
                    e2.cause?.let {
                        throw it
                    } ?: throw e2
                }
            }

            // Rotates left by rotation, moving the first rotation chars to the end. With length 5
            // and rotation 2, ABCDE becomes CDEAB. rotation must not exceed length, or arraycopy
            // gets a negative count and throws.
            if (rotation > 0) {
                val i3 = cycleB + 59
                cycleA = i3 % 128
                val i4 = i3 % 2
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(symbolsSize, 0, copy, 0, length)
                System.arraycopy(copy, 0, symbolsSize, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, symbolsSize, 0, length - state.shift)
            }
            // Both callers pass false, so reversal never runs for this class. When used, it writes
            // the chars in reverse order into a new array and advances the index through the same
            // resolved state method.
            if (reversed) {
                val i5 = cycleA + 71
                cycleB = i5 % 128
                val reversedChars: CharArray
                if (i5 % 2 == 0) {
                    reversedChars = CharArray(length)
                    state.index = 1
                } else {
                    reversedChars = CharArray(length)
                    state.index = 0
                }
                while (state.index < length) {
                    // Index i takes the char mirrored from the end. With length 4, slot 0 takes
                    // symbolsSize[3].
                    reversedChars[state.index] =
                        symbolsSize[length - state.index - 1]
                    try {
                        var method3: Any? = ReflectionCache.lookup(-890660369)
                        if (method3 == null) {
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            method3 = ReflectionCache.resolve(
                                TextUtils.indexOf("", "", 0).toChar(),
                                View.combineMeasuredStates(0, 0) + 158,
                                -16777211 - Color.rgb(0, 0, 0),
                                -102610170,
                                false,
                                buildName(b.toShort(), b1.toInt(), (b1 + 1).toByte().toInt()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        val objArr2 = arrayOf<Any>(state, state)
                        (method3 as Method).invoke(null, *objArr2 as Array<out Any?>)
                    } catch (e3: Throwable) {
                        e3.cause?.let {
                            throw it
                        } ?: throw e3
                    }
                    val i6 = cycleA + 27
                    cycleB = i6 % 128
                    if (i6 % 2 == 0) {
                        val i7 = 5 / 4
                    }
                }
                // The reversed copy replaces the working array, so the output string is built from
                // it.
                symbolsSize = reversedChars
            }

            val decoded = String(symbolsSize)
            val i8 = cycleB + 99
            cycleA = i8 % 128
            if (i8 % 2 != 0) {
                val i9 = 9 / 0
                decodeAccumulator[0] = decoded
                return
            }
            // The caller reads slot 0 after return, so this store must happen before decodeChars
            // exits.
            decodeAccumulator[0] = decoded
        }

        /**
         * Produces third * 4 + 1 bytes. The first is first * 3 + 99, and each later byte adds
         * emptyBytes[index], where index starts at second + 4 and is incremented before the read.
         * The call here passes 0, -1, 0, so one byte of value 99 is stored and emptyBytes is never
         * read.
         */
        private fun buildName(first: Short, second: Int, third: Int): String {
            val bytes: ByteArray? = emptyBytes
            var value = first * 3 + 99
            val last = third * 4
            var index = second + 4
            val out = ByteArray(last + 1)
            var pos: Int
            if (bytes == null) {
                value += index
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                index++
                val next = pos + 1
                if (pos == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value = bytes!![index] + value
                pos = next
            }
        }
    }
}
