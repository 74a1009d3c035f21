/*
 * Supplies the content lambda a lazy list calls for each item. From the scope, index, composer and
 * change flags it works out whether the item's inputs changed, lets the composer skip the group
 * when it allows, and otherwise renders items[index] with the shared callback inside a replace
 * group. While composition tracing is active, it brackets the work with trace events whose name
 * comes from the companion's decode routine, which relies on methods ReflectionCache supplies by
 * id.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * items is indexed directly with the index the list passes in, so the list's item count must not
 * exceed items.size or rendering throws IndexOutOfBoundsException.
 */
class LazyItemRenderer(
    private val items: List<StoreCart>,
    private val callback: ActionCallback2
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val marker = 166
        private var counterA = 0
        private var counterB = 1
        private var counterC = 0
        private var counterD = 1
        /**
         * Combined by xor into decode's expansion seed, and passed unchanged to each per-character
         * call.
         */
        private var key: Long = 3927994704959211312L

        /**
         * Builds a string into state[0]. The buffer is expanded with a key-derived seed, and the
         * first four expanded chars act as a repeating mask. Each later char at position p is
         * replaced by the result of a resolved method given (char xor mask[p % 4], p - 4, key).
         * The returned text leaves out the four mask chars, so an expansion of length 10 gives a
         * six-char string.
         */
        private fun decode(buffer: CharArray, offset: Int, state: Array<Any?>) {
            val cursor = KeyStreamState()
            val expanded = KeyStreamState.expand(key xor 0xd76f80549a1406a4uL.toLong(), buffer, offset)
            cursor.position = 4
            // The second resolved method advances the cursor.
            while (cursor.position < expanded.size) {
                val step = counterB + 99
                counterA = step % 128
                cursor.offset = cursor.position - 4
                val target = cursor.position
                val mixed = (expanded[cursor.position].code xor expanded[cursor.position % 4].code).toLong()
                val shift = cursor.offset.toLong()
                val currentKey = key
                val value = try {
                    val args = arrayOf<Any?>(mixed, shift, currentKey)
                    // The method is looked up by id first and resolved only when that lookup
                    // returns null.
                    var method = ReflectionCache.lookup(-32949161)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val nameChar = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                        val nameStart = 158 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val nameLength = -16777211 - Color.rgb(0, 0, 0)
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        method = ReflectionCache.resolve(
                            nameChar, nameStart, nameLength, -855445826, false,
                            decodeName(first, second, (second + 1).toByte()),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception, or the wrapper itself
                    // when it has no cause.
                    throw e.cause ?: e
                }
                expanded[target] = value
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.lookup(-275014553)
                    if (method == null) {
                        val nameChar = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        val nameStart = 77 - Gravity.getAbsoluteGravity(0, 0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val nameLength = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        method = ReflectionCache.resolve(
                            nameChar, nameStart, nameLength, -594522482, false,
                            decodeName(first, second, second),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(expanded, 4, expanded.size - 4)
            val step = counterB + 41
            counterA = step % 128
            state[0] = text
        }

        /**
         * Produces 1 - 3 * lengthFactor bytes, each read as a char with a zero high byte. Both
         * calls here pass lengthFactor 0, so one byte, 101 - 4 * seedValue, is written and the
         * method returns before encodedBytes is read.
         */
        private fun decodeName(start: Byte, lengthFactor: Byte, seedValue: Byte): String {
            var current = 101 - seedValue * 4
            val table = encodedBytes
            var position = start + 4
            val scaled = lengthFactor * 3
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            if (table == null) {
                current = -current + last
            }
            while (true) {
                position++
                result[index] = current.toByte()
                if (index == last) {
                    return java.lang.String(result, 0).toString()
                }
                index++
                current = -table!![position] + current
            }
        }
    }

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        val step = counterC + 7
        counterD = step % 128
        renderItem(scope, index, composer, changed)
        val done = counterC + 33
        counterD = done % 128
    }


    private fun renderItem(
        scope: LazyItemScope,
        index: Int, composer: Composer, changed: Int
    ) {
        val step = counterC + 121
        counterD = step % 128
        View.resolveSizeAndState(0, 0, 0)
        var changed = changed

        // Bits 1-2 describe scope: when the caller left them unset, composer.changed records scope
        // and sets 4 if it differs from last time, else 2.
        if ((changed and 6) == 0) {

            changed = changed or if (composer.changed(scope)) {
                val flagStep = counterD + 109
                counterC = flagStep % 128
                4
            } else 2
        }

        // Bits 4-5 do the same for index, with 32 for changed and 16 for unchanged.
        if ((changed and 0x30) == 0) {

            changed = changed or if (composer.changed(index)) 32 else 16
        }

        // Skipping is offered only when the masked flags equal 146: bit 0 clear, scope and index
        // unchanged, and bit 7 set. For example, flags 0 with nothing changed become 18, and 18
        // and 0x93 is 18, so the body runs.
        val shouldRender = if ((changed and 0x93) != 146) {
            val renderStep = counterD + 85
            counterC = renderStep % 128
            true
        } else {
            false
        }

        // When the composer declines execution, skipToGroupEnd passes over the rest of this group
        // and nothing is rendered.
        if (!composer.shouldExecute(shouldRender, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }


        if (isTraceInProgress()) {

            val chars = charArrayOf()
            val state = arrayOfNulls<Any>(1)

            // traceEventStart here is matched by the traceEventEnd below, which also runs only
            // while tracing is in progress.
            decode(chars, -1 - Process.getGidForName(""), state)
            traceEventStart(802480018, changed,
                 -1, (state[0] as String).intern())
        }
        val item = items[index]
        // startReplaceGroup and endReplaceGroup must stay paired around the render call, so
        // nothing should return between them.
        composer.startReplaceGroup(1302141113)
        TypedValue.complexToFraction(0, 0.0f, 0.0f)
        LazyItemComposer.render(item, callback, composer, 0, 0)
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
            val traceStep = counterC + 49
            counterD = traceStep % 128
        }

    }
}
