/*
 * Renders one lazy-list row as a selectable bottom-sheet option for the media record at the given
 * index. The label joins a title returned by MediaRecord.dispatch, a decoded piece, the item's
 * text and a second decoded piece. The row is marked selected when its key equals the current
 * record's key. Clicks go through a remembered ItemClickAction that hands the row's item to
 * onClick. The companion holds counters shared by every instance and the decoders that build the
 * label pieces, with per-character steps resolved through ReflectionCache.
 */
package app.network

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.lang.reflect.Method
import net.dravonix.designsystem.component.BottomSheetOption

/**
 * Can be passed wherever a composable LazyItemScope.(Int) -> Unit content block is expected: items
 * is the list being shown, record is the current choice, and onClick receives the tapped item.
 */
class BottomSheetOptionContent(
    private val items: List<MediaRecord>,
    private val record: MediaRecord,
    private val onClick: (MediaRecord) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {

    /**
     * The receiver arrives as scope and the lambda argument as index, and the row itself is built
     * by content.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // counterD stays below 128 because of the remainder, here and at every later update.
        val step = counterC + 55
        counterD = step % 128
        val parity = step % 2
        content(scope, index)
        if (parity == 0) {
            throw NullPointerException()
        }
        val next = counterC + 53
        counterD = next % 128
    }

    /**
     * An index outside items throws IndexOutOfBoundsException at items[index], before any option
     * is emitted.
     */
    @Composable
    private fun content(scope: LazyItemScope, index: Int) {
        val step = counterC + 113
        counterD = step % 128
        ViewConfiguration.getScrollFriction()
        Color.alpha(0)
        View.MeasureSpec.getMode(0)
        val item = items[index]
        // dispatch receives its arguments packed into an array, here only the item.
        val args = arrayOfNulls<Any?>(1)
        args[0] = item
        TextUtils.indexOf("", "", 0)
        TextUtils.indexOf("", "", 0, 0)
        Color.rgb(0, 0, 0)
        // The keys are drawn as key1, key2, key3 and then a fourth inline, and dispatch receives
        // them as fourth, key3, key2, key1, so reordering these calls changes which value lands in
        // which slot.
        val key1 = DispatchKey.next()
        val key2 = DispatchKey.next()
        val key3 = DispatchKey.next()
        // The result is cast to String, so a return that is not a String, or is null, fails here
        // with an exception.
        val title = MediaRecord.dispatch(
            -583795988,
            DispatchKey.next(),
            key3,
            key2,
            key1,
            args,
            583795988
        ) as String
        val text = item.text()
        // intern() makes equal decoded strings share one instance.
        val builder = StringBuilder().append(title)
        val builder1 = builder.append(
            decodeString(
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1,
                146 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                false,
                3 - Gravity.getAbsoluteGravity(0, 0),
                charArrayOf()
            ).intern()
        ).append(text)
        val label = builder1.append(
            decodeString(
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 1,
                148 - TextUtils.lastIndexOf("", '0', 0, 0),
                false,
                -TextUtils.indexOf("", '0', 0, 0),
                charArrayOf('\u0000')
            ).intern()
        ).toString()
        // Keys are compared rather than the records, so a different MediaRecord object with an
        // equal key still shows as selected.
        var selected = true
        if (item.key() != record.key()) {
            selected = false
        }
        ViewConfiguration.getTapTimeout()
        ViewConfiguration.getTapTimeout()
        TextUtils.indexOf("", '0', 0, 0)
        // Keyed on onClick and item, the action survives recomposition and is rebuilt only when
        // either changes, so BottomSheetOption receives a stable click lambda.
        val action = remember(onClick, item) { ItemClickAction(onClick, item) }
        BottomSheetOption(
            label,
            action,
            selected
        )
    }

    companion object {
        private const val KEY_LENGTH = 49
        private val ENCODED_BYTES = byteArrayOf()
        private var tempIndexA = 0
        private var tempIndexB = 1
        /**
         * Passed with each shifted character to the reflected method in decodeString.
         */
        private var keySeed = 30751734
        private var counterC = 0
        private var counterD = 1

        /**
         * Builds count * 3 + 1 bytes: the first is seed * 3 + 99, and each later one adds the next
         * ENCODED_BYTES entry, starting at index start + 5. Bytes map one-to-one to chars through
         * ISO-8859-1. With count 2 the buffer holds 7 bytes and six entries are read.
         */
        private fun decodeBytes(seed: Byte, count: Short, start: Short): String {
            val data: ByteArray? = ENCODED_BYTES
            var value = seed * 3 + 99
            var position = start + 4
            val size = count * 3 + 1
            val buffer = ByteArray(size)
            var offset = 0
            if (data == null) {
                value = size + position
            }
            while (true) {
                val next = offset + 1
                buffer[offset] = value.toByte()
                position++
                if (next == size) {
                    return String(buffer, Charsets.ISO_8859_1)
                }
                // The running value is an Int, and toByte keeps only its low 8 bits, so sums wrap.
                value += data!![position]
                offset = next
            }
        }

        /**
         * Shifts each of the first length chars by shiftValue and passes it, with keySeed, through
         * a reflected method. The result is then rotated left by rotation places when rotation is
         * positive, and reversed when reverse is set. chars must hold at least length entries, or
         * indexing throws.
         */
        private fun decodeString(
            rotation: Int,
            shiftValue: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray,
        ): String {
            val state = DecodeState()
            var charResult = CharArray(length)
            state.index = 0
            val start = tempIndexB + 107
            tempIndexA = start % 128
            // state.index is advanced only by the reflected step call at the end of each pass, so
            // the loop depends on that call to finish.
            while (state.index < length) {
                state.current = chars[state.index]
                // toChar keeps the low 16 bits, so the shifted code wraps modulo 65536.
                charResult[state.index] = (shiftValue + state.current.code).toChar()
                val position = state.index
                val encoded = charResult[position]
                val decoded = try {
                    // The Method is looked up by id and loaded on a miss. It is invoked as static,
                    // with a null receiver, and must return a Char.
                    var method = ReflectionCache.lookup(1004919567)
                    if (method == null) {
                        method = ReflectionCache.load(
                            Color.green(0).toChar(),
                            5 - KeyEvent.getDeadChar(0, 0),
                            KeyEvent.getModifierMetaStateMask().toByte() + 6,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, encoded.code, keySeed) as Char
                } catch (th: Throwable) {
                    // Rethrowing the cause unwraps InvocationTargetException, so callers see what
                    // the invoked method itself threw.
                    throw th.cause ?: th
                }
                charResult[position] = decoded
                // Moves the state to the next position.
                try {
                    // The same id is used in the reverse loop, so one cached method advances state
                    // in both passes.
                    var method = ReflectionCache.lookup(-890660369)
                    if (method == null) {
                        method = ReflectionCache.load(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 158,
                            Color.green(0) + 5,
                            -102610170,
                            false,
                            decodeBytes(0, 0, -1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // Rotates left: with length 5 and rotation 2, abcde becomes cdeab. A rotation larger
            // than length makes arraycopy throw.
            if (rotation > 0) {
                state.offset = rotation
                val bufferA = CharArray(length)
                System.arraycopy(charResult, 0, bufferA, 0, length)
                System.arraycopy(bufferA, 0, charResult, length - state.offset, state.offset)
                System.arraycopy(bufferA, state.offset, charResult, 0, length - state.offset)
            }
            // Index 0 receives the last char, so with length 4 abcd becomes dcba.
            if (reverse) {
                val bufferB = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val before = tempIndexA + 11
                    tempIndexB = before % 128
                    bufferB[state.index] = charResult[length - state.index - 1]
                    try {
                        var method = ReflectionCache.lookup(-890660369)
                        if (method == null) {
                            method = ReflectionCache.load(
                                Color.argb(0, 0, 0, 0).toChar(),
                                Color.rgb(0, 0, 0) + 16777374,
                                5 - KeyEvent.getDeadChar(0, 0),
                                -102610170,
                                false,
                                decodeBytes(0, 0, -1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    val after = tempIndexA + 65
                    tempIndexB = after % 128
                }
                // A second array is used because reversing in place would overwrite chars not yet
                // read.
                charResult = bufferB
            }
            return String(charResult)
        }
    }
}
