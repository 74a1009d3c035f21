/*
 * Renders one row of a lazy list of BottomSheetSelection items. It takes items[index], marks it
 * selected when it equals the selection in state, and shows it through SelectableRow with a
 * remembered click action that stores the item in state. The changed and dirty bits follow the
 * Compose convention, so the composer can skip the row when scope and index are unchanged. The
 * trace label comes from decodeChars. It shifts each input char, maps it through a method from
 * MethodCache, then rotates the result and, when asked, reverses it. The companion counters are
 * static and shared across instances.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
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

// Item row for BottomSheetSelection.
class ItemRowComposable(
    private val items: List<BottomSheetSelection>,
    private val state: MutableState<BottomSheetSelection>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val step = flowState + 79
        flowCounter = step % 128
        val parity = step % 2
        content(scope, index, composer, changed)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    /**
     * On the executing path startReplaceGroup and endReplaceGroup must stay paired, and the
     * skipped path must call skipToGroupEnd, so composition groups stay balanced.
     */
    private fun content(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        View.resolveSize(0, 0)
        ViewConfiguration.getZoomControlsTimeout()
        TextUtils.indexOf("", '0')
        var dirty: Int
        // Bits 1-2 of changed carry the state of scope. When they are zero, the composer is asked,
        // and 4 (different) or 2 (same) is merged in.
        if (changed and 6 == 0) {
            val scopeBits: Int
            if (composer.changed(scope)) {
                flowState = (flowCounter + 117) % 128
                scopeBits = 4
            } else {
                scopeBits = 2
            }
            dirty = scopeBits or changed
        } else {
            dirty = changed
        }
        // Bits 4-5 (0x30) carry index: 16 if the composer reports it unchanged, 32 otherwise.
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (!composer.changed(index)) 16 else 32)
            flowState = (flowCounter + 111) % 128
        }
        // 0x93 is 147, and the body is forced to run unless the masked bits are exactly 146. For
        // example, a caller passing changed 146 (both arguments unchanged, bit 0 clear) leaves the
        // decision to the composer and bit 0. A dirty value of 18 always runs the body.
        if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
            val step = flowState + 57
            flowCounter = step % 128
            if (step % 2 != 0) {
                isTraceInProgress()
                throw NullPointerException()
            }
            if (isTraceInProgress()) {
                val rotation = 8 - (KeyEvent.getMaxKeyCode() shr 16)
                val offset = (Process.myTid() shr 22) + 244
                val length = 67 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeChars(rotation, offset, false, length, chars, out)
                // Paired with traceEventEnd after the row, and both are guarded by
                // isTraceInProgress.
                traceEventStart(802480018, dirty, -1, (out[0] as String).intern())
            }
            val selection = items[index]
            composer.startReplaceGroup(610657750)
            ViewConfiguration.getFadingEdgeLength()
            KeyEvent.getDeadChar(0, 0)
            Process.myPid()
            val label = selection.label
            val currentSelection = BottomSheetComposables.currentSelection(state)
            // Selection compares with equals, not identity.
            val isSelected = selection == currentSelection
            ViewConfiguration.getMinimumFlingVelocity()
            View.combineMeasuredStates(0, 0)
            SystemClock.elapsedRealtime()
            val toggleChange = composer.changedInstance(selection)
            var toggleAction = composer.rememberedValue()
            // The toggle lambda is recreated and stored only when the selection instance changed
            // or the slot still holds Composer.Empty. Otherwise the remembered instance is reused.
            if (toggleChange || toggleAction === Composer.Empty) {
                toggleAction = ItemToggleAction(selection, state)
                composer.updateRememberedValue(toggleAction)
                flowState = (flowCounter + 107) % 128
            }
            @Suppress("UNCHECKED_CAST")
            BottomSheetComposables.SelectableRow(label, isSelected, toggleAction as () -> Unit, composer)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        // Taken only when the composer skips, and it keeps the row's earlier output.
        composer.skipToGroupEnd()
    }

    companion object {
        private const val ENCODED_LENGTH: Int = 170
        private val ENCODED_BYTES: ByteArray = byteArrayOf()
        private var loopCounter: Int = 0
        private var loopState: Int = 1
        /**
         * These counters are shared by every instance and kept between 0 and 127 by % 128.
         */
        private var flowCounter: Int = 0
        private var flowState: Int = 1
        private var seed: Int = 30751500

        // Decodes the trace name; the result is written to out[0].
        private fun decodeChars(
            rotation: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            out: Array<Any?>,
        ) {
            // Reads the first length entries of chars, so chars must hold at least length entries
            // or the array read throws.
            val cursor = CharCursor()
            var result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                loopState = (loopCounter + 55) % 128
                cursor.current = chars[cursor.index]
                // Each char is first shifted by offset, then replaced by the Char that the loaded
                // method returns for its code and seed.
                result[cursor.index] = (offset + cursor.current.code).toChar()
                val position = cursor.index
                val current = result[position]
                val key = seed
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    // find returns null when there is no entry. The method is then loaded with
                    // computed arguments and an (Int, Int) signature.
                    var method = MethodCache.find(1004919567)
                    if (method == null) {
                        method = MethodCache.load(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            5 - KeyEvent.getDeadChar(0, 0),
                            TextUtils.indexOf("", "", 0) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException from reflection so the target's own
                    // exception propagates.
                    throw e.cause ?: e
                }
                result[position] = decoded
                // Nothing else in the loop changes cursor.index, so the loop advances only through
                // this call on the cursor.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.find(-890660369)
                    if (method == null) {
                        val first = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        val second = View.resolveSizeAndState(0, 0, 0) + 158
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val third = 5 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                        val zero: Byte = 0
                        method = MethodCache.load(
                            first,
                            second,
                            third,
                            -102610170,
                            false,
                            decodeString(zero.toShort(), zero, zero.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                loopCounter = (loopState + 49) % 128
            }
            // Rotates left by rotation through a copy. For length 5 and rotation 2, copy[0..2)
            // goes to result[3..5) and copy[2..5) to result[0..3), so abcde becomes cdeab. A
            // rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift)
            }
            // Builds a new array where reversed[i] takes result[length - 1 - i]. As in the first
            // loop, only the reflective call can advance cursor.index.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.find(-890660369)
                        if (method == null) {
                            val first = (Process.myPid() shr 22).toChar()
                            val second = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 158
                            val third = 5 - Color.green(0)
                            val zero: Byte = 0
                            method = MethodCache.load(
                                first,
                                second,
                                third,
                                -102610170,
                                false,
                                decodeString(zero.toShort(), zero, zero.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * Builds invLength*2+1 bytes. The first is 99 - length*3, and each later byte adds the
         * next source byte, starting at source[xorMask*2+4]. With invLength 0 only the first byte
         * is written and source is never read.
         */
        private fun decodeString(length: Short, invLength: Byte, xorMask: Short): String {
            var key = xorMask * 2 + 4
            var index = 99 - length * 3
            val source: ByteArray? = ENCODED_BYTES
            val target = ByteArray(invLength * 2 + 1)
            var cursor: Int
            if (source == null) {
                index += key
                key++
                cursor = 0
            } else {
                cursor = 0
            }
            while (true) {
                target[cursor] = index.toByte()
                if (++cursor == target.size) {
                    return String(target, Charsets.ISO_8859_1)
                }
                index += source!![key]
                key++
            }
        }
    }
}
