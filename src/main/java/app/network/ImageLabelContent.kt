/*
 * Draws a check-mark image when a non-empty label has no subtitle, with the image's content
 * description produced at runtime by the companion's decode routine. invoke hands off to content,
 * which decides whether anything is drawn. decode first maps every entry of decodeTable through a
 * method fetched from ReflectionCache, then turns input indices into characters through that
 * mapped table and a key that is also fetched reflectively. The companion counters are shared,
 * unsynchronized static state that every call steps modulo 128, and decodeName builds the method
 * name passed to one of those lookups.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import java.lang.reflect.Method
import net.dravonix.designsystem.R

/**
 * Composable lambda object in which label decides whether anything is drawn and subtitle decides
 * whether the check mark appears.
 */
internal class ImageLabelContent(
    private val label: String,
    private val subtitle: String?
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Steps the shared counters, and the modulo keeps decodeStateD in 0..127; for example, a
        // decodeStateC of 100 gives 181, which stores 53.
        val step = decodeStateC + 81
        decodeStateD = step % 128
        val parity = step % 2
        content()
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    @Composable
    private fun content() {
        val step = decodeStateD + 93
        decodeStateC = step % 128
        Process.myPid()
        // An empty label draws nothing, and only a non-empty label reaches the subtitle check.
        if (label.length > 0) {
            val text: CharSequence? = subtitle
            // A non-null, non-empty subtitle suppresses the image, so this branch only moves the
            // counters.
            if (text != null && text.length != 0) {
                val nextStep = decodeStateD + 71
                decodeStateC = nextStep % 128
                if (nextStep % 2 != 0) {
                    4 / 3
                }
            } else {
                // Check mark shown only when there is no subtitle
                ViewConfiguration.getScrollBarFadeDuration()
                // The drawable comes from the design-system resources, so it must exist in that
                // module.
                val painter = painterResource(R.drawable.ic_check)
                val out = arrayOfNulls<Any>(1)
                // decode writes its result into out[0] and returns nothing; the offset argument is
                // 127 here because getPackedPositionGroup of a packed value of 0 yields group 0.
                decode(byteArrayOf(), null, null, ExpandableListView.getPackedPositionGroup(0L) + 127, out)
                // The cast assumes decode stored a String in out[0]; intern returns the canonical
                // instance of that text, which becomes the image's content description.
                Image(painter, (out[0] as String).intern())
                val nextStep = decodeStateC + 59
                decodeStateD = nextStep % 128
            }
        }
    }

    companion object {
        /**
         * Source bytes that decodeName adds or subtracts as it builds a name.
         */
        private val decodeNameBytes = byteArrayOf()
        /**
         * The four counters are read and overwritten by both composable functions and by decode,
         * so their values depend on the order of all earlier calls.
         */
        private var decodeStateA = 0
        private var decodeStateB = 1
        private var decodeStateC = 0
        private var decodeStateD = 1
        /**
         * Encoded characters; decode maps them into a local copy and never writes this field back.
         */
        private var decodeTable = charArrayOf()
        /**
         * Passed through a reflective Int-to-Int method to get the key that is subtracted from
         * every decoded character.
         */
        private var decodeKey = 1991763469
        /**
         * Picks the input kind: decode checks decodeFromBytes first, then decodeFromChars, and
         * reads ints only when both are false.
         */
        private var decodeFromChars = true
        private var decodeFromBytes = true

        // Decodes an obfuscated string into out[0], reading indices from bytes, chars or ints
        private fun decode(bytes: ByteArray?, ints: IntArray?, chars: CharArray?, offset: Int, out: Array<Any?>) {
            // state carries the length and current index, and it is also handed to a reflective
            // method that operates on it.
            val state = CharDecodeState()
            var table = decodeTable
            val step = decodeStateA + 117
            decodeStateB = step % 128
            // First pass: each table char is passed through a reflectively resolved Int-to-Char
            // method into a fresh array of the same size.
            val length = table.size
            val decodedTable = CharArray(length)
            var index = 0
            while (index < length) {
                val innerStep = decodeStateB + 35
                decodeStateA = innerStep % 128
                if (innerStep % 2 != 0) {
                    val current = table[index]
                    val value = try {
                        // lookup returns a cached Method for the id; on a miss, resolve is called
                        // with a char, several ints, a flag, a name and the parameter types.
                        val method = ReflectionCache.lookup(382460861)
                            ?: ReflectionCache.resolve(
                                (21694 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                177 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (Process.myPid() shr 22) + 5,
                                633352532,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause, so callers see the invoked method's own exception
                        // rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = value
                    index %= 0
                    continue
                }
                // On an even step, the current char is mapped, stored and the index advances by
                // one.
                val current = table[index]
                val value = try {
                    val method = ReflectionCache.lookup(382460861)
                        ?: ReflectionCache.resolve(
                            (Process.getGidForName("") + 21695).toChar(),
                            178 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            5 - Color.blue(0),
                            633352532,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    (method as Method).invoke(null, current.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedTable[index] = value
                index++
            }
            // From here on, table is the mapped copy and not the raw field.
            table = decodedTable

            // The key is fetched once per decode and then subtracted from every looked-up
            // character.
            val key = try {
                val method = ReflectionCache.lookup(1069620067)
                    ?: ReflectionCache.resolve(
                        (Process.myPid() shr 22).toChar(),
                        4 - ExpandableListView.getPackedPositionChild(0L),
                        5 - Color.red(0),
                        214616458,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                (method as Method).invoke(null, decodeKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Input is read from last to first, so with length 3, result[0] comes from bytes[2];
            // the bytes!! assertion requires a non-null array whenever this flag is set.
            if (decodeFromBytes) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Each byte plus offset indexes the table, so a byte of 5 with an offset of
                    // 127 reads table[132] and then subtracts the key.
                    result[state.index] = table[bytes[state.length - 1 - state.index] + offset] - key
                    try {
                        // The loop never changes state.index itself, so this reflective call,
                        // which receives state twice, is what has to advance it.
                        val method = ReflectionCache.lookup(563878649)
                            ?: ReflectionCache.resolve(
                                (20534 - AndroidCharacter.getMirror('0').code).toChar(),
                                72 - (Process.myTid() shr 22),
                                5 - ExpandableListView.getPackedPositionType(0L),
                                311937040,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // Same reversed read as the byte path, except that the index is the char code minus
            // offset.
            if (decodeFromChars) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val charStep = decodeStateA + 53
                    decodeStateB = charStep % 128
                    result[state.index] = table[chars[state.length - 1 - state.index].code - offset] - key
                    try {
                        // As in the byte loop, advancing state.index is left to this reflective
                        // call.
                        val method = ReflectionCache.lookup(563878649)
                            ?: ReflectionCache.resolve(
                                (20534 - AndroidCharacter.getMirror('0').code).toChar(),
                                72 - KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getTapTimeout() shr 16) + 5,
                                311937040,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // Int input is reached only when both flags are false, and ints must then be non-null.
            var next = 0
            state.length = ints!!.size
            val result = CharArray(state.length)
            while (true) {
                state.index = next
                if (state.index >= state.length) {
                    break
                }
                val intStep = decodeStateB + 91
                decodeStateA = intStep % 128
                if (intStep % 2 != 0) {
                    result[state.index] = (table[ints[state.length % 1 / state.index] / offset].code % key).toChar()
                    next = state.index
                    continue
                }
                // On an even step, ints[length - 1 - index] minus offset indexes the table, the
                // key is subtracted, and next moves forward by one.
                result[state.index] = table[ints[state.length - 1 - state.index] - offset] - key
                next = state.index + 1
            }
            out[0] = String(result)
        }

        /**
         * The name has 1 - lengthByte*3 bytes and starts at 117 - seed*2; each later byte
         * subtracts decodeNameBytes at positions starting from 4 - offsetByte*4. With arguments
         * (0, 0, 0), the length is 1, so it returns after the first byte without reading the
         * source.
         */
        private fun decodeName(seed: Int, lengthByte: Byte, offsetByte: Byte): String {
            val length = 1 - lengthByte * 3
            var value = 117 - seed * 2
            var position = 3 - offsetByte * 4
            val source = decodeNameBytes
            val result = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                position++
                if (next == length) {
                    // Each byte maps to the char of the same value
                    return String(result, Charsets.ISO_8859_1)
                }
                value += -source[position]
                index = next
            }
        }
    }
}
