/*
 * Wraps a call to onCeoFirstAction on the bound JoinStep3CEOViewModel receiver as a Kotlin
 * no-argument function reference. The method name and signature strings passed to
 * FunctionReferenceImpl come from decodeMethodName and decodeSignature, which run while the
 * superclass arguments are evaluated, before the instance exists. Both feed decodeChars, which
 * takes a char array from DecodeState6.decodeSource and rewrites each char after the first four
 * through a method resolved by ReflectionCache. A shared DecodeState6 is advanced through a second
 * resolved method. The cycle counters live in the companion, so every instance reads and updates
 * the same values.
 */
package app.network

import android.os.Process
import android.text.TextUtils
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
internal class JoinStep3CeoFirstRef(receiver: Any?) : FunctionReferenceImpl(0, receiver, JoinStep3CEOViewModel::class.java, decodeMethodName(), decodeSignature(), 0), Function0<Unit> {

    /**
     * Casts the bound receiver to JoinStep3CEOViewModel and calls onCeoFirstAction; any other
     * receiver type throws ClassCastException before the action runs. The surrounding arithmetic
     * only moves cycleC and cycleD, and % 128 keeps them in 0..127: cycleC 0 gives i = 23, so
     * cycleD becomes 23.
     */
    fun runStep() {
        val dummy = 2 % 2

        val i = cycleC + 23
        cycleD = i % 128
        val i2 = i % 2

        val i3 = this.receiver
        (i3 as JoinStep3CEOViewModel).onCeoFirstAction()
        val next = cycleD + 101
        cycleC = next % 128
        val i4 = next % 2
    }

    /**
     * Function0 entry point. It updates cycleC from cycleD, delegates the actual call to runStep,
     * then updates cycleD from cycleC.
     */
    override fun invoke() {
        val dummy = 2 % 2

        val i = cycleD + 55
        cycleC = i % 128
        val i2 = i % 2

        runStep()
        val i3 = cycleC + 23
        cycleD = i3 % 128
        if (i3 % 2 == 0) {
            val absent: Any? = null

            absent!!.hashCode()
        }
    }

    companion object {
        private const val key: Int = 41

        /**
         * Counters shared by all instances. They start at 0 or 1, and each update takes the value
         * % 128.
         */
        private var cycleA: Int = 0

        private var cycleB: Int = 1

        private var cycleD: Int = 1

        private val emptyBytes: ByteArray = byteArrayOf()

        /**
         * XORed with a fixed constant to seed decodeSource, and passed unchanged as the third
         * argument of every per-char call.
         */
        private var keyLong: Long = -280500223849552927L

        private var cycleC: Int = 0

        /**
         * The offset is one minus getMaximumDrawingCacheSize() shifted right by 24. The result is
         * interned, so equal names share one String. decodeChars assigns slot 0 on every normal
         * return, so the !! holds unless it threw.
         */
        private fun decodeMethodName(): String {
            val decodeAccumulator: Array<String?> = arrayOfNulls(1)
            decodeChars(
                charArrayOf(),
                1 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                decodeAccumulator
            )
            return decodeAccumulator[0]!!.intern()
        }

        /**
         * Same path as decodeMethodName, but the offset is derived from the process id shifted
         * right by 22, plus one.
         */
        private fun decodeSignature(): String {
            val decodeAccumulator2: Array<String?> = arrayOfNulls(1)
            decodeChars(
                charArrayOf(),
                (Process.myPid() shr 22) + 1,
                decodeAccumulator2
            )
            return decodeAccumulator2[0]!!.intern()
        }

        private fun decodeChars(
            symbolPool: CharArray,
            byteOffset: Int,
            decodeAccumulator: Array<String?>
        ) {
            val dummy = 2 % 2

            // The first four chars of the returned array act only as a repeating mask and are cut
            // from the output.
            val state = DecodeState6()
            val cStackFrame2: CharArray = DecodeState6.decodeSource(
                keyLong xor 0xd76f80549a1406a4uL.toLong(),
                symbolPool,
                byteOffset
            )
            state.position = 4
            // The loop never increments position itself. It relies on the second resolved method,
            // which receives state twice, to move position forward.
            while (state.position < cStackFrame2.size) {
                val i = cycleA + 117
                cycleB = i % 128
                val i2 = i % 2

                // delta is the index relative to the output start; position 6 gives delta 2.
                state.delta = state.position - 4
                val i3 = state.position
                // Each char is XORed with the mask char at position % 4. Position 9, for example,
                // uses mask index 1.
                val cStackFrame3 = (cStackFrame2[state.position].code xor cStackFrame2[state.position % 4].code).toLong()
                val j = state.delta.toLong()
                val j2 = keyLong
                try {
                    // The method is looked up by a fixed id and resolved, with a name from
                    // buildName, only when the lookup returns null.
                    var method: Any? = ReflectionCache.lookup(-32949161)
                    if (method == null) {
                        val b: Byte = 0
                        val b1: Byte = b
                        method = ReflectionCache.resolve(
                            TextUtils.getTrimmedLength("").toChar(),
                            TextUtils.indexOf("", "", 0) + 158,
                            5 - TextUtils.getOffsetBefore("", 0),
                            -855445826,
                            false,
                            buildName(b.toInt(), b1.toInt(), b1),
                            arrayOf<Class<*>?>(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        )
                    }
                    // Arguments are the masked char, delta and keyLong. The char result overwrites
                    // the slot in place.
                    cStackFrame2[i3] = (method as Method).invoke(
                        null,
                        *arrayOfNulls<Any>(3).apply {
                            this[2] = j2
                            this[1] = j
                            this[0] = cStackFrame3
                        }) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps errors from the target in InvocationTargetException.
                    // Rethrowing the cause surfaces the original error, and an exception with no
                    // cause is rethrown as is.
                    e.cause?.let {
                        throw it
                    } ?: throw e
                }
                try {
                    var method2: Any? = ReflectionCache.lookup(-275014553)
                    if (method2 == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        method2 = ReflectionCache.resolve(
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            77 - ExpandableListView.getPackedPositionGroup(0L),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                            -594522482,
                            false,
                            buildName(b.toInt(), b1.toInt(), (b1 - 1).toByte()),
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
                val i4 = cycleB + 19
                cycleA = i4 % 128
                val i5 = i4 % 2
            }
            // Requires at least four chars, since a shorter array gives a negative count and the
            // String constructor throws.
            decodeAccumulator[0] =
                String(cStackFrame2, 4, cStackFrame2.size - 4)
        }

        /**
         * Produces third * 2 + 1 bytes. The first is second * 4 + 97, and each later byte adds
         * emptyBytes[index], where index starts at 3 - first * 2 and is incremented before each
         * read. With all-zero arguments the loop stores the single byte 97 and returns before
         * indexing emptyBytes.
         */
        private fun buildName(first: Int, second: Int, third: Byte): String {
            val last = third * 2
            var index = 3 - first * 2
            var value = second * 4 + 97
            val bytes: ByteArray? = emptyBytes
            val out = ByteArray(last + 1)
            var pos: Int
            if (bytes == null) {
                value = index + value
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                index++
                if (pos == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                pos++
                value += bytes!![index]
            }
        }
    }
}
