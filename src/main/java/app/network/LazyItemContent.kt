/*
 * Renders one entry of a lazy list as a bottom-sheet item in Compose. invoke hands everything to
 * renderItem, which folds the scope and index into the changed-bits mask and skips the group when
 * nothing changed. Otherwise it casts the entry to SessionKey, marks it selected when it equals
 * the value read from the shared MutableState, and remembers an ItemTraceAction click handler for
 * it. The companion holds the reflective character decoder that builds the trace label, plus
 * counters the code keeps rewriting modulo 128.
 */
package app.network

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * items is indexed by the list position Compose passes in; state is the shared value every item
 * compares itself with and hands to its click action.
 */
class LazyItemContent(
    private val items: List<Any?>,
    private val state: MutableState<Any?>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * p1 is the item scope, p2 the item index, p3 the composer and p4 the caller's changed mask;
     * all four are passed unchanged to renderItem.
     */
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        val i = 2 % 2
        val i1 = counterA + 35
        counterB = i1 % 128
        val i2 = i1 % 2
        renderItem(p1, p2, p3, p4)
        val i3 = counterA + 81
        counterB = i3 % 128
        val i4 = i3 % 2
    }

    private fun renderItem(scope: LazyItemScope, i: Int, composer: Composer, i1: Int) {
        val i2 = 2 % 2
        CdmaCellLocation.convertQuartSecToDecDegrees(0)
        TextUtils.lastIndexOf("", '0')
        TextUtils.indexOf("", "", 0)
        val i3: Int
        // Bits 1 and 2 (mask 6) describe the scope; when the caller left them unset,
        // composer.changed decides, 4 marking it changed and 2 marking it the same, and the result
        // is merged into the mask.
        if ((i1 and 6) == 0) {
            val i4: Int
            if (!composer.changed(scope)) {
                val i5 = counterB + 5
                counterA = i5 % 128
                val i6 = i5 % 2
                i4 = 2
            } else {
                val i5 = counterB + 39
                counterA = i5 % 128
                if (i5 % 2 != 0) {
                    val i6 = 2 % 3
                }
                i4 = 4
            }
            i3 = i4 or i1
        } else {
            i3 = i1
        }
        var i3b = i3
        // Bits 4 and 5 (mask 48) do the same for the index, with 16 meaning unchanged.
        if ((i1 and 48) == 0) {
            val i4 = if (composer.changed(i)) {
                val i5 = counterB + 49
                counterA = i5 % 128
                if (i5 % 2 != 0) 101 else 32
            } else {
                16
            }
            i3b = i3b or i4
        }
        val z: Boolean
        // Only when the masked bits equal 146 (scope same, index same, bit 7 set, bit 0 clear) can
        // the group skip; with p4 = 0 and nothing changed the mask is 18, 18 and 147 is 18, not
        // 146, so z stays true.
        if ((i3b and 147) != 146) {
            z = true
        } else {
            val i4 = counterA + 111
            counterB = i4 % 128
            if (i4 % 2 == 0) {
                val i5 = 2 % 5
            }
            z = false
        }
        // shouldExecute gets whether anything may have changed plus bit 0 of the mask; a false
        // result sends control to skipToGroupEnd.
        if (composer.shouldExecute(z, i3b and 1)) {
            if (isTraceInProgress()) {
                val i4 = counterA + 79
                counterB = i4 % 128
                val i5 = i4 % 2
                // The trace label is built by decodeChars into the one-slot array, with shift,
                // offset and length derived from ViewConfiguration values shifted right by 16; os1
                // is the same array read afterwards.
                val i6 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4
                val i7 = 197 - (ViewConfiguration.getTapTimeout() shr 16)
                val i8 = 67 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val cs = CharArray(0)
                val os = arrayOfNulls<Any?>(1)
                val os1 = os
                decodeChars(i6, i7, false, i8, cs, os)
                traceEventStart(
                    802480018,
                    i3b,
                    -1,
                    (os1[0] as String).intern()
                )
            }
            // The entry at index i must be a SessionKey, otherwise the cast throws, and i must be
            // inside items.
            val fu = items[i] as SessionKey
            // The replace group keeps the remembered click handler below tied to this call site
            // across recompositions.
            composer.startReplaceGroup(-1078767364)
            ViewConfiguration.getPressedStateDuration()
            ExpandableListView.getPackedPositionType(0L)
            android.os.Process.getThreadPriority(0)
            val s = fu.value()
            // areEqual flags this item as the selected one, driving how BottomSheetItem draws it.
            val areEqual = fu == BottomSheetComposables.readState(state)
            ExpandableListView.getPackedPositionGroup(0L)
            ViewConfiguration.getEdgeSlop()
            ViewConfiguration.getMinimumFlingVelocity()
            // The click handler lives in the composer slot: it is reused when the item instance is
            // unchanged and a value is already stored, otherwise a new ItemTraceAction for this
            // item and state is stored, so clicks act on the current item.
            val changedInstance = composer.changedInstance(fu)
            var o = composer.rememberedValue()
            run l1@{
                if (!changedInstance) {
                    val i4 = counterB + 29
                    counterA = i4 % 128
                    val i5 = i4 % 2
                    if (o != Composer.Companion.Empty) {
                        return@l1
                    }
                }
                o = ItemTraceAction(fu, state)
                composer.updateRememberedValue(o)
            }
            // The slot holds the ItemTraceAction written above, which is what the cast to () ->
            // Unit relies on.
            BottomSheetComposables.BottomSheetItem(s, areEqual, o as () -> Unit, composer)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                val i4 = counterB + 31
                counterA = i4 % 128
                if (i4 % 2 != 0) {
                    traceEventEnd()
                    throw NullPointerException()
                }
                traceEventEnd()
                return
            }
            return
        }
        // Reached only when shouldExecute returned false, so the group's earlier output stays as
        // it was.
        composer.skipToGroupEnd()
    }

    companion object {
        /**
         * encodedBytes is the byte source that decodeString walks.
         */
        private val encodedBytes: ByteArray = ByteArray(0)
        private val xorKey: Int = 194
        private var rotationSeed: Int = 0
        private var rotationIndex: Int = 1
        /**
         * rotationSeed, rotationIndex, counterA and counterB are scratch counters rewritten modulo
         * 128; magicConstant is the second argument of the per-character reflected method.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var magicConstant: Int = 30751741

        /**
         * Writes a string of length chars to output[0]: each char is source plus offset, then
         * replaced by the Char returned from a looked-up static method given that code and
         * magicConstant, after which a second looked-up method receives the shared DecodeState5
         * twice. An optional left rotation by shift and an optional reversal follow. The loop
         * never advances state.index itself, so it ends only through the second method changing
         * that shared state.
         */
        private fun decodeChars(
            shift: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            output: Array<Any?>
        ) {
            val i2 = 2 % 2
            val state = DecodeState5()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                val read = state.index
                val c = chars[read]
                val read2 = magicConstant
                try {
                    val os1 = arrayOfNulls<Any?>(2)
                    os1[1] = read2
                    os1[0] = c.code
                    // Each method is looked up once with arguments computed from platform calls,
                    // then served from ReflectionCache by its key.
                    var o = ReflectionCache.findCached(1004919567)
                    if (o == null) {
                        o = ReflectionCache.lookup(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            View.getDefaultSize(0, 0) + 5,
                            TextUtils.lastIndexOf("", '0') + 6,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    chars[read] = (o as Method).invoke(null, *os1) as Char
                    val os1f = arrayOf<Any?>(state, state)
                    var o2 = ReflectionCache.findCached(-890660369)
                    if (o2 == null) {
                        val c1 = TextUtils.indexOf("", "").toChar()
                        val i3 = 158 - TextUtils.indexOf("", "", 0)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val i4 = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 5
                        o2 = ReflectionCache.lookup(
                            c1,
                            i3,
                            i4,
                            -102610170,
                            false,
                            decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (o2 as Method).invoke(null, *os1f)
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // surfaces the invoked method's own exception instead.
                    throw e.cause ?: e
                }
            }
            // Left rotation by shift, which must not exceed length: with length 5 and shift 2,
            // abcde becomes cdeab as the first two chars move to the end.
            if (shift > 0) {
                val i3 = rotationSeed + 83
                rotationIndex = i3 % 128
                val i4 = i3 % 2
                state.shift = shift
                val chars2 = CharArray(length)
                System.arraycopy(chars, 0, chars2, 0, length)
                System.arraycopy(chars2, 0, chars, length - state.shift, state.shift)
                System.arraycopy(chars2, state.shift, chars, 0, length - state.shift)
            }
            // Reversal fills chars2 back to front, so abc becomes cba, each step again passing the
            // state to the reflected method.
            if (reverse) {
                val i3 = rotationSeed + 71
                rotationIndex = i3 % 128
                val i4 = i3 % 2
                val chars2 = CharArray(length)
                state.index = 0
                val i5 = rotationSeed + 15
                rotationIndex = i5 % 128
                val i6 = i5 % 2
                while (state.index < length) {
                    chars2[state.index] = chars[length - state.index - 1]
                    try {
                        val os1 = arrayOf<Any?>(state, state)
                        var o = ReflectionCache.findCached(-890660369)
                        if (o == null) {
                            val c = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                            val i7 = View.combineMeasuredStates(0, 0) + 158
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val i8 = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 4
                            o = ReflectionCache.lookup(
                                c,
                                i7,
                                i8,
                                -102610170,
                                false,
                                decodeString(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (o as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = chars2
            }
            output[0] = String(chars)
        }

        /**
         * Returns s * 2 + 1 bytes: the first is b * 4 + 99 and each next one is the previous value
         * minus the byte read from encodedBytes, starting at index i * 3 + 4. With s = 1 and read
         * values 3 and 5 the bytes are 99, 96, 91; with s = 0, as called above, the single byte is
         * written and the method returns before encodedBytes is read.
         */
        private fun decodeString(i: Int, s: Short, b: Byte): String {
            val i1 = s * 2
            val bs = encodedBytes
            var i2 = i * 3 + 4
            var i3 = b * 4 + 99
            val bs1 = ByteArray(i1 + 1)
            run l1@{
                var i4: Int
                var i5: Int
                if (bs == null) {
                    i4 = i1
                    i5 = 0
                } else {
                    val i6 = 0
                    bs1[i6] = i3.toByte()
                    i5 = i6 + 1
                    if (i6 == i1) {
                        return@l1
                    }
                    i4 = bs[i2].toInt()
                }
                while (true) {
                    i2++
                    i3 += -i4
                    val i6 = i5
                    bs1[i6] = i3.toByte()
                    i5 = i6 + 1
                    if (i6 == i1) {
                        break
                    }
                    i4 = bs[i2].toInt()
                }
            }
            // each byte becomes one char with a zero high byte
            return String(CharArray(bs1.size) { (bs1[it].toInt() and 0xff).toChar() })
        }
    }
}
