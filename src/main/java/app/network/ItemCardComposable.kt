/*
 * Renders one row of a lazy list of BottomSheetChange items. It takes items[index], marks it
 * selected when it equals the change held in state, and draws it through SelectableRow with a
 * click action that writes the item back into state. The changed and dirty bits follow the Compose
 * calling convention, so the composer can skip the row, and the click action is remembered across
 * recompositions. When tracing is on, decodeChars builds the trace label through methods obtained
 * from MethodCache. The companion counters are static and shared by every instance.
 */
package app.network

import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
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

// Item row for BottomSheetChange.
class ItemCardComposable(
    private val items: List<BottomSheetChange>,
    private val state: MutableState<BottomSheetChange>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val step = flowCounter + 49
        flowState = step % 128
        if (step % 2 == 0) {
            content(scope, index, composer, changed)
            throw NullPointerException()
        }
        content(scope, index, composer, changed)
        flowCounter = (flowState + 67) % 128
    }

    /**
     * Composable body. On the executing path startReplaceGroup and endReplaceGroup must stay
     * paired, and the skipped path must call skipToGroupEnd, so the slot table stays balanced.
     */
    private fun content(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        flowCounter = (flowState + 115) % 128
        ViewConfiguration.getFadingEdgeLength()
        var dirty: Int
        // Bits 1-2 of changed describe scope, and zero means the caller did not know its state.
        // The composer is then asked, and 4 (different) or 2 (same) is merged into dirty.
        if (changed and 6 == 0) {
            flowCounter = (flowState + 97) % 128
            val scopeBits: Int
            if (composer.changed(scope)) {
                flowState = (flowCounter + 123) % 128
                scopeBits = 4
            } else {
                flowState = (flowCounter + 97) % 128
                scopeBits = 2
            }
            dirty = scopeBits or changed
        } else {
            dirty = changed
        }
        // Bits 4-5 (mask 48) do the same for index: 32 when it changed, 16 when it did not.
        if (changed and 48 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The body is forced to run unless the masked bits equal exactly 146 (2, 16 and 128 set,
        // bit 0 clear). Example: changed 0 with nothing changed gives dirty 2|16 = 18, and 18 and
        // 147 is 18, so the body runs. Changed 146 keeps dirty at 146, which leaves the choice to
        // the composer and bit 0.
        if (composer.shouldExecute(dirty and 147 != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                val chars = charArrayOf()
                val offset = -Process.getGidForName("")
                val out = arrayOfNulls<Any>(1)
                decodeChars(chars, offset, out)
                // The start event is paired with traceEventEnd after the row, and both are guarded
                // by isTraceInProgress.
                traceEventStart(802480018, dirty, -1, (out[0] as String).intern())
            }
            // index comes from the lazy list, and a value outside items throws
            // IndexOutOfBoundsException.
            val change = items[index]
            composer.startReplaceGroup(214210267)
            ViewConfiguration.getTouchSlop()
            val label = change.label
            val currentChange = BottomSheetComposables.currentChange(state)
            // Uses equals, so an item equal to the stored change counts as selected even when it
            // is a different instance.
            val isSelected = change == currentChange
            TextUtils.getCapsMode("", 0, 0)
            val selectChange = composer.changedInstance(change)
            var selectAction = composer.rememberedValue()
            if (!selectChange) {
                val step = flowCounter + 23
                flowState = step % 128
                if (step % 2 == 0) {
                    Composer.Empty
                    throw NullPointerException()
                }
            }
            // The click lambda is rebuilt only when the item instance changed or nothing is
            // remembered yet (Composer.Empty on first composition). Otherwise the cached lambda is
            // passed again, so SelectableRow sees the same callback.
            if (selectChange || selectAction === Composer.Empty) {
                selectAction = ItemSelectAction(change, state)
                composer.updateRememberedValue(selectAction)
            }
            @Suppress("UNCHECKED_CAST")
            BottomSheetComposables.SelectableRow(label, isSelected, selectAction as () -> Unit, composer)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                val step = flowCounter + 111
                flowState = step % 128
                if (step % 2 == 0) {
                    traceEventEnd()
                    throw NullPointerException()
                }
                traceEventEnd()
            }
            return
        }
        // Reached only when the body is skipped. It moves past the group so the previous output is
        // kept.
        composer.skipToGroupEnd()
    }

    companion object {
        private const val ENCODED_LENGTH_WIDE: Int = 77
        private val ENCODED_BYTES_WIDE: ByteArray = byteArrayOf()
        private var loopCounter: Int = 0
        private var loopState: Int = 1
        /**
         * These counters are shared by all instances. Each update is taken % 128 from non-negative
         * sums, so the values stay between 0 and 127.
         */
        private var flowCounter: Int = 0
        private var flowState: Int = 1
        private var seedWide: Long = 6743779741203952599L

        // Decodes the trace name; the result is written to out[0].
        private fun decodeChars(chars: CharArray, offset: Int, out: Array<Any?>) {
            // From index 4 on, each char is XORed with one of the first four (index % 4). It is
            // then replaced by the Char that a MethodCache method returns for that value, its
            // offset from index 4 and seedWide.
            val cursor = LongCursor()
            val result = LongCursor.unpack(seedWide xor 0xd76f80549a1406a4uL.toLong(), chars, offset)
            cursor.index = 4
            while (cursor.index < result.size) {
                loopState = (loopCounter + 9) % 128
                cursor.offset = cursor.index - 4
                val position = cursor.index
                val mixed = (result[cursor.index].code xor result[cursor.index % 4].code).toLong()
                val offsetValue = cursor.offset.toLong()
                val key = seedWide
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offsetValue
                    args[0] = mixed
                    // find returns null when there is no entry. The method is then loaded with
                    // computed arguments and a three-Long signature.
                    var method = MethodCache.find(-32949161)
                    if (method == null) {
                        val first = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                        val second = View.MeasureSpec.getMode(0) + 158
                        val third = 5 - TextUtils.getCapsMode("", 0, 0)
                        val zero: Byte = 0
                        method = MethodCache.load(
                            first,
                            second,
                            third,
                            -855445826,
                            false,
                            decodeStringWide(zero.toInt(), zero.toShort(), zero.toShort()),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target in InvocationTargetException,
                    // so rethrowing the cause surfaces the original exception.
                    throw e.cause ?: e
                }
                result[position] = decoded
                // The cursor is passed twice. Nothing else in the loop changes cursor.index, so
                // the loop advances only through this call.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.find(-275014553)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val first = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                        val second = 76 - ExpandableListView.getPackedPositionChild(0L)
                        val third = ((Process.getThreadPriority(0) + 20) shr 6) + 5
                        val zero: Byte = 0
                        method = MethodCache.load(
                            first,
                            second,
                            third,
                            -594522482,
                            false,
                            decodeStringWide(zero.toInt(), zero.toShort(), (zero + 1).toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                loopState = (loopCounter + 21) % 128
            }
            // The first four chars serve only as keys and are left out of the result.
            out[0] = String(result, 4, result.size - 4)
        }

        /**
         * Fills invLength*3+1 bytes with a running sum that starts at xorMask*4+97 and adds the
         * next source byte for each later byte, then reads them as ISO-8859-1, one char per byte.
         * With invLength 0 it writes one byte and never reads source.
         */
        private fun decodeStringWide(length: Int, invLength: Short, xorMask: Short): String {
            var value = xorMask * 4 + 97
            val source: ByteArray? = ENCODED_BYTES_WIDE
            var index = 3 - length * 3
            val size = invLength * 3 + 1
            val target = ByteArray(size)
            var cursor: Int
            if (source == null) {
                cursor = 0
                value = index + value
            } else {
                cursor = 0
            }
            while (true) {
                val next = cursor + 1
                index++
                target[cursor] = value.toByte()
                if (next == size) {
                    return String(target, Charsets.ISO_8859_1)
                }
                val delta = source!![index]
                cursor = next
                value += delta
            }
        }
    }
}
