/*
 * Supplies a Kotlin function-reference object that, when called with a MediaRecord, forwards it
 * together with the bound ServiceOpenNoticeRequestViewModel to that view model's static dispatch
 * entry point. The reference name and signature handed to FunctionReferenceImpl are built at
 * construction time by decode, which assembles strings from a character table through reflected
 * helper methods. The companion's stateA/stateB and indexA/indexB are shared counters that invoke
 * and decode rewrite on every call, always kept below 128. decode depends on ReflectionCache to
 * resolve its helpers, so every string it builds costs several reflective calls.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import common.runtime.support.External
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign
import net.dravonix.ssmarket.feature.common.join.presentation.global.opennoticerequest.ServiceOpenNoticeRequestViewModel

/**
 * Arity 1 matches Function1, and the bound receiver is read back in invoke and cast to the view
 * model, so constructing it with any other receiver type fails with ClassCastException on the
 * first call.
 */
internal class OpenNoticeRequestFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, ServiceOpenNoticeRequestViewModel::class.java, decodedName(), decodedSignature(), 0), Function1<MediaRecord, Unit> {
    override fun invoke(y: MediaRecord): Unit {
        // indexA and indexB are updated as step % 128, so they stay within 0..127; flag keeps the
        // parity of the first step for the check after dispatch.
        var step = indexA + 101
        indexB = step % 128
        val flag = step % 2
        step = indexA + 3
        indexB = step % 128
        // The first value is read before the others but passed in fifth place.
        val first = External.read()
        // The payload array carries the receiver first and the MediaRecord second, and the two
        // fixed integers frame the four External.read() values; dispatch decides the action from
        // these, so reordering any argument changes what is called.
        ServiceOpenNoticeRequestViewModel.dispatch(arrayOf<Any?>(this.receiver as ServiceOpenNoticeRequestViewModel, y), -858981279, External.read(), External.read(), first, External.read(), 858981281)
        step = indexA + 39
        indexB = step % 128
        if (step % 2 == 0) {
            val i4 = 32 / 0
        }
        if (flag == 0) {
            throw NullPointerException()
        }
        step = indexB + 115
        indexA = step % 128
    }

    private companion object {
        /**
         * Byte table that buildName walks when it produces names longer than one byte.
         */
        private val table: ByteArray? = byteArrayOf()
        private const val seed: Int = 160
        /**
         * stateA and stateB are rewritten inside decode's loops; only the low seven bits survive
         * because each write is a value modulo 128.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var indexA: Int = 0
        private var indexB: Int = 1
        /**
         * Source characters for decode; every string decode builds is a slice of this array after
         * the per-character pass.
         */
        private var chars: CharArray? = CharArray(0)

        // Builds a string from the character table using the mask, rotation, reversal and offset in params.
        private fun decode(mask: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // holder.index is the loop cursor in the mask and reverse passes; in the mask pass it
            // is moved forward by a reflected call rather than by ++.
            val holder = IndexHolder2()
            val start = params[0]
            val length = params[1]
            val offset = params[2]
            val rotation = params[3]
            // When the table exists, each character is first replaced by the result of a reflected
            // one-int method, and the rebuilt array replaces source for the later steps.
            var source = chars
            if (source != null) {
                val step = stateA + 93
                stateB = step % 128
                val size = source.size
                val decoded = CharArray(size)
                var position = if (step % 2 == 0) 1 else 0
                while (position < size) {
                    val turn = stateB + 57
                    stateA = turn % 128
                    if (turn % 2 != 0) {
                        val c = source[position]
                        val value = try {
                            val args = arrayOf<Any?>(c.code)
                            // The helper Method is taken from ReflectionCache.find by id; only
                            // when that returns null is it resolved through ReflectionCache.read
                            // with the listed parameter types.
                            var method = ReflectionCache.find(468139777)
                            if (method == null) {
                                val c2 = View.resolveSizeAndState(0, 0, 0).toChar()
                                val i8 = 193 - Color.green(0)
                                val i9 = 5 - View.combineMeasuredStates(0, 0)
                                val b1: Byte = 0
                                val b2: Byte = b1
                                method = ReflectionCache.read(c2, i8, i9, 686616040, false, buildName(b1.toInt(), b2.toShort(), b2.toShort()), arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps failures in InvocationTargetException, so
                            // rethrowing the cause surfaces the helper's own exception to the
                            // caller.
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                        position--
                        continue
                    }
                    val c = source[position]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.find(468139777)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val c2 = (1 - elapsedRealtime.sign).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val i8 = packedPositionForChild.sign + 194
                            val i9 = 5 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val b1: Byte = 0
                            val b2: Byte = b1
                            method = ReflectionCache.read(c2, i8, i9, 686616040, false, buildName(b1.toInt(), b2.toShort(), b2.toShort()), arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                    position++
                }
                source = decoded
            }
            var result = CharArray(length)
            // Copies length characters from index start, so start + length must not exceed the
            // table size or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, start, result, 0, length)
            // Each mask entry selects one of two reflected two-int helpers; both combine the
            // current character with the previously produced one, chaining every output character
            // to the one before it.
            if (mask != null) {
                val mixed = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    val turn = stateB + 19
                    stateA = turn % 128
                    // The byte expected to select the first helper depends on the parity of turn:
                    // 0 when turn is odd, 1 when it is even.
                    if (if (turn % 2 != 0) mask[holder.index] == 0.toByte() else mask[holder.index] == 1.toByte()) {
                        val position = holder.index
                        val c = result[holder.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = c.code
                            var method = ReflectionCache.find(213176364)
                            if (method == null) {
                                val c3 = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                                val i6 = TextUtils.getTrimmedLength("") + 225
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = ReflectionCache.read(c3, i6, packedPositionForChild.sign + 6, 1069482693, false, "", arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = value
                    } else {
                        val position = holder.index
                        val c = result[holder.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = c.code
                            var method = ReflectionCache.find(-281300307)
                            if (method == null) {
                                val c3 = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                                val i6 = ExpandableListView.getPackedPositionChild(0L) + 78
                                val i7 = KeyEvent.getModifierMetaStateMask().toByte() + 6
                                val b1: Byte = 1
                                val b2: Byte = (b1 - 1).toByte()
                                method = ReflectionCache.read(c3, i6, i7, -600809404, false, buildName(b1.toInt(), b2.toShort(), b2.toShort()), arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = value
                    }
                    // The character just written becomes the second argument for the next
                    // position, so the mask pass must run strictly left to right.
                    previous = mixed[holder.index]
                    // Advances holder.index.
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionCache.find(-2065653792)
                        if (method == null) {
                            method = ReflectionCache.read(KeyEvent.keyCodeFromString("").toChar(), View.resolveSizeAndState(0, 0, 0) + 25, 5 - TextUtils.indexOf("", "", 0, 0), -1209316087, false, "", arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = mixed
            }
            // Rotates left by rotation: for "abcde" with rotation 2, split is 3, copy[0..1] "ab"
            // goes to the end and copy[2..4] "cde" to the front, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Runs after rotation, so "cdeab" reversed becomes "baedc"; swapping these two steps
            // would give a different string.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = result[length - holder.index - 1]
                    holder.index = holder.index + 1
                }
                result = reversed
            }
            // Subtracts params[2] from every character code, for example 'd' (100) with offset 3
            // becomes 'a' (97); offsets of zero or below skip this pass.
            if (offset > 0) {
                holder.index = 0
                while (holder.index < length) {
                    result[holder.index] = (result[holder.index].code - params[2]).toChar()
                    holder.index++
                    val turn = stateB + 35
                    stateA = turn % 128
                }
            }
            // The result is returned through out[0] rather than a return value, so callers pass a
            // one-element array and cast the slot to String.
            out[0] = String(result)
        }

        // Builds a short method name from the byte table.
        private fun buildName(i: Int, s: Short, s1: Short): String {
            val source = table
            // The first byte written is 110 - i * 3, and later bytes add successive table entries
            // starting at position 4 - s * 3.
            var value = 110 - i * 3
            val scaled = s1 * 4
            var position = 4 - s * 3
            // The array holds 1 - s1 * 4 bytes; with s1 = 0 it holds one byte, last is 0, and the
            // loop returns right after writing that byte without reading the table.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            if (source == null) {
                value = last + position
                position++
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // This constructor fills each char with the high byte 0 and the byte value
                    // masked to 0..255, so the bytes map one to one onto chars.
                    return java.lang.String(bytes, 0).toString()
                }
                value += source!![position]
                position++
            }
        }

        /**
         * Builds the reference name passed to FunctionReferenceImpl, asking decode to reverse the
         * slice and giving it no mask bits, so no helper selection happens.
         */
        private fun decodedName(): String {
            val params = intArrayOf()
            val mask = ByteArray(0)
            val result = arrayOfNulls<Any>(1)
            decode(mask, params, true, result)
            // Interning makes repeated constructions share one String instance for the reference
            // name.
            return (result[0] as String).intern()
        }

        /**
         * Builds the JVM-style signature string for the reference; unlike the name it is not
         * reversed, and each character goes through the helper chosen by its mask bit.
         */
        private fun decodedSignature(): String {
            val params = intArrayOf()
            val mask = byteArrayOf(0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 0, 0, 1, 0, 1, 1, 1, 0, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 0, 1, 1, 1, 1)
            val result = arrayOfNulls<Any>(1)
            decode(mask, params, false, result)
            return (result[0] as String).intern()
        }
    }
}
