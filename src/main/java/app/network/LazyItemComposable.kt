/*
 * Renders one cart row inside a lazy list. invoke delegates to ItemContent, which reads Compose
 * change flags and asks the composer whether scope and index changed, then either skips the group
 * or looks up items[index]. In the second case it remembers an ItemClickAction bound to onClick
 * and that item and passes both to ItemRow.render inside a replace group. While tracing is on, the
 * trace label is built by decodeString from the shared encodedChars table. The companion counters
 * are shared by every instance, stepped modulo 128 on each call, and their parity selects
 * branches.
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
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

class LazyItemComposable(
    private val items: List<CartItemModel>,
    private val onClick: (CartItemModel) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    /**
     * These fields belong to the class rather than to an instance, so every LazyItemComposable
     * reads and writes the same counters.
     */
    private companion object {
        var decodeCounter = 0
        var decodeLastCounter = 1
        var lastCounter = 0
        var counter = 1
        /**
         * decodeString reads from index who up to who + len, so that range must fit inside this
         * array or the read throws ArrayIndexOutOfBoundsException.
         */
        var encodedChars: CharArray = charArrayOf()
        /**
         * This value is passed unchanged as the third argument of the second reflected step for
         * every character.
         */
        var seedA: Long = -3135010745704167555L
    }

    /**
     * After rendering, counter + 121 is stored modulo 128 into lastCounter, and an odd sum raises
     * ArithmeticException. For example, counter 8 gives 129, so the call throws after the row has
     * been composed.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, unchanged: Int) {
        val step = lastCounter + 35
        counter = step % 128
        ItemContent(scope, index, composer, unchanged)
        val next = counter + 121
        lastCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Decodes [len] characters of [encodedChars] starting at [who] into `out0[0]`,
     * using mixing steps that are resolved by reflection.
     */
    private fun decodeString(seedCpm: Char, who: Int, len: Int, out0: Array<Any?>) {
        // idx.ix is the loop cursor; in this loop it changes only through the third reflected
        // call, which receives idx as both arguments.
        val idx = IndexHolder()

        // The first pass computes one Long per source character and stores it by position.
        val longArray = LongArray(len)
        idx.ix = 0
        while (idx.ix < len) {
            val step = decodeCounter + 65
            decodeLastCounter = step % 128
            val position = idx.ix
            val encoded = encodedChars[who + position]
            val mixed = try {
                // The Method is looked up by an integer key and resolved only when the lookup
                // returns null; it takes the character's code as an Int and yields a Long.
                var method: Any? = MethodCache.lookup(1068011353)
                if (method == null) {
                    method = MethodCache.resolve(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
                        4 - TextUtils.indexOf("", '0', 0, 0),
                        212032944, false, "", arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the original
                // error; other failures are rethrown as they are.
                throw e.cause ?: e
            }
            // The first result, the position, seedA and seedCpm's code are fed to a second method
            // that returns the Long stored for this position.
            val transformed = try {
                var method: Any? = MethodCache.lookup(-1811229657)
                if (method == null) {
                    val offsetChar = TextUtils.getOffsetBefore("", 0).toChar()
                    val methodIndex = TextUtils.lastIndexOf("", '0', 0) + 533
                    val friction = ViewConfiguration.getScrollFriction()
                    method = MethodCache.resolve(
                        offsetChar,
                        methodIndex,
                        6 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
                        -1493104946, false, "",
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, mixed, position.toLong(), seedA, seedCpm.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            longArray[position] = transformed
            // Advances the shared index
            try {
                var method: Any? = MethodCache.lookup(1756743286)
                if (method == null) {
                    method = MethodCache.resolve(
                        (TextUtils.getCapsMode("", 0, 0) + 62663).toChar(),
                        10 - Color.blue(0),
                        KeyEvent.getModifierMetaStateMask().toByte() + 6,
                        1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, idx, idx)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // The second pass narrows each Long to a Char: toInt keeps the low 32 bits and toChar the
        // low 16. For example, 65601L becomes 65601 and then 65, which is 'A'.
        val chars = CharArray(len)
        // The reset is required because the first pass leaves idx.ix at len; without it this loop
        // would never run.
        idx.ix = 0
        while (idx.ix < len) {
            chars[idx.ix] = longArray[idx.ix].toInt().toChar()
            try {
                var method: Any? = MethodCache.lookup(1756743286)
                if (method == null) {
                    val keyChar = (62662 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    method = MethodCache.resolve(
                        keyChar,
                        threadTime.compareTo(-1L) + 9,
                        View.MeasureSpec.getMode(0) + 5,
                        1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, idx, idx)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val step = decodeCounter + 113
            decodeLastCounter = step % 128
        }

        // The result goes into the caller's one-element array, and callers cast out0[0] to String.
        out0[0] = String(chars)
    }

    /**
     * dirty collects change bits for each parameter: for scope, 2 means unchanged and 4 means
     * changed; for index, 16 and 32 mean the same. Bit 0 is the force flag passed to
     * shouldExecute.
     */
    private fun ItemContent(scope: LazyItemScope, index: Int, composer: Composer, unchanged: Int) {
        val step = counter + 23
        lastCounter = step % 128
        var dirty: Int
        if (step % 2 != 0) {
            View.resolveSizeAndState(0, 0, 1)
            Process.getThreadPriority(0)
            Color.red(1)
            // If the caller already reported scope's state in unchanged, that value is kept;
            // otherwise the composer is asked. This branch tests mask 0x5b instead of 6, so bits
            // 0, 1, 3, 4 and 6 count as already reported here.
            dirty = if ((unchanged and 0x5b) != 0) {
                unchanged
            } else {
                (if (composer.changed(scope)) 4 else 2) or unchanged
            }
        } else {
            View.resolveSizeAndState(0, 0, 0)
            Process.getThreadPriority(0)
            Color.red(0)
            dirty = if ((unchanged and 6) != 0) {
                unchanged
            } else {
                (if (composer.changed(scope)) 4 else 2) or unchanged
            }
        }

        // The index bits are filled in only when the caller left bits 4 and 5 clear. For example,
        // unchanged 0 with scope and index both changed gives dirty 4 or 32, which is 36.
        if ((unchanged and 0x30) == 0) {
            val indexStep = counter + 119
            lastCounter = indexStep % 128
            val indexChanged = composer.changed(index)
            // When indexStep is odd, the call throws ArithmeticException after
            // composer.changed(index) has already run.
            if (indexStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            dirty = dirty or if (indexChanged) {
                val next = counter + 97
                lastCounter = next % 128
                32
            } else {
                16
            }
        }

        val execute: Boolean
        // 146 (0x92) matches only when bits 1, 4 and 7 are set and bit 0 is clear; execute is then
        // false. Otherwise execute follows counter parity. For dirty 36, 36 and 0x93 is 0, so the
        // parity path is taken.
        if ((dirty and 0x93) != 146) {
            val next = lastCounter + 29
            counter = next % 128
            execute = next % 2 != 0
        } else {
            execute = false
        }

        // When shouldExecute returns false, the whole group is skipped with skipToGroupEnd.
        if (composer.shouldExecute(execute, dirty and 1)) {
            // Both branches label the trace event with a string built by decodeString and
            // interned, under the same key 802480018.
            if (isTraceInProgress()) {
                val traceStep = lastCounter + 93
                counter = traceStep % 128
                if (traceStep % 2 == 0) {
                    val packed = ExpandableListView.getPackedPositionForChild(1, 0)
                    val key = (16964 % packed.compareTo(1L)).toChar()
                    val offset = 1 ushr ExpandableListView.getPackedPositionType(0L)
                    val length = 90 % View.resolveSize(0, 0)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(key, offset, length, out)
                    traceEventStart(802480018, dirty, -1, (out[0] as String).intern())
                } else {
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    val key = (13690 - packed.compareTo(0L)).toChar()
                    val offset = ExpandableListView.getPackedPositionType(0L) + 35
                    val length = View.resolveSize(0, 0) + 67
                    val out = arrayOfNulls<Any>(1)
                    decodeString(key, offset, length, out)
                    traceEventStart(802480018, dirty, -1, (out[0] as String).intern())
                }
            }

            // index must lie within items, or this read throws IndexOutOfBoundsException.
            val selectedItem = items[index]
            // The group key opened here is closed by endReplaceGroup below; the remembered slot
            // and the row both belong to this group.
            composer.startReplaceGroup(1718690087)
            ViewConfiguration.getTouchSlop()
            SystemClock.elapsedRealtime()
            Process.myTid()
            TextUtils.indexOf("", "", 0, 0)
            TextUtils.indexOf("", '0', 0, 0)
            Process.myPid()
            val clickChanged = composer.changed(onClick)
            val itemChanged = composer.changed(selectedItem)
            var remembered = composer.rememberedValue()
            // A new ItemClickAction is stored only when onClick or the item changed, or when the
            // slot still holds Composer.Empty on first composition. Otherwise the stored instance
            // is reused, which keeps the click callback's identity stable across recompositions.
            if (clickChanged or itemChanged || remembered === Composer.Empty) {
                remembered = ItemClickAction(onClick, selectedItem)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            ItemRow.render(selectedItem, remembered as () -> Unit, composer, 0, 0)
            composer.endReplaceGroup()

            if (isTraceInProgress()) {
                val endStep = lastCounter + 119
                counter = endStep % 128
                // traceEventEnd runs before the parity check, so the trace is closed even when an
                // even endStep then throws NullPointerException.
                traceEventEnd()
                if (endStep % 2 == 0) {
                    throw NullPointerException()
                }
            }
        } else {
            // Skipping leaves this row's previous composition in place.
            composer.skipToGroupEnd()
        }
    }
}
