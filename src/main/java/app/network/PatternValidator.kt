/*
 * Checks a string against a regular expression whose pattern text is rebuilt at run time, and
 * passes accepted input on to the wrapped callback. invoke runs validate. For non-empty input,
 * validate gets the pattern from decodeToArray, compiles it, and then either shows a toast on a
 * miss or forwards the input. decodeToArray gets a length and a start character through static
 * methods looked up via ReflectionCache, then builds each later character by adding a
 * table-derived delta to the previous one. All companion counters and tables are shared by every
 * instance.
 */
package app.network

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

internal class PatternValidator(private val callback: (String) -> Unit) : (String) -> Unit {
    /**
     * Adds 113 to stateSlotB, stores the remainder mod 128 in stateSlotA and keeps the step's
     * parity for a check made after validate has run. From the initial stateSlotB of 1, step is
     * 114, stateSlotA is 114 and parity is 0, so nothing is thrown.
     */
    override fun invoke(value: String) {
        // Rolling counters shared by the decoder and the validator
        val step = stateSlotB + 113
        stateSlotA = step % 128
        val parity = step % 2
        validate(value)
        if (parity != 0) {
            throw NullPointerException()
        }
        // After a first-call match stateSlotA is still 114, so stateSlotB becomes 133 % 128 = 5.
        // After a miss it is 28, which gives 47; either way the value validate stored is
        // overwritten.
        val next = stateSlotA + 19
        stateSlotB = next % 128
    }

    /**
     * Empty input skips the pattern check and reaches the callback directly. On the first call the
     * step is 114 + 61 = 175, so stateSlotB becomes 47 and the odd step passes the parity check.
     */
    private fun validate(input: String) {
        val step = stateSlotA + 61
        stateSlotB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        if (input.isNotEmpty()) {
            // The decodeToArray arguments come from platform calls with fixed zero or empty inputs
            // plus constants; range and constraint are narrowed to match the Byte mask and Short
            // shift parameters.
            val range = -56 - Drawable.resolveOpacity(0, 0)
            val complex = TypedValue.complexToFloat(0)
            val opacity = if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1
            val length = KeyEvent.getDeadChar(0, 0) + 64176307
            val constraint = (ViewConfiguration.getPressedStateDuration() shr 16) + 75
            val hex = (ViewConfiguration.getWindowTouchSlop() shr 8) + 906220780
            val range2 = opacity - 109
            // decodeToArray returns its result through this one-slot array and always stores a
            // String there at its end.
            val out = arrayOfNulls<Any>(1)
            decodeToArray(range.toByte(), range2, length, constraint.toShort(), hex, out)
            val regex = (out[0] as String).intern()
            // containsMatchIn accepts a match anywhere in the input, not only one that spans the
            // whole string.
            if (!Regex(regex).containsMatchIn(input)) {
                ToastUtil.show(ResourceIds2.StringIds.loc_text_2040)
                // On a miss the callback is skipped; from first-call state this sets stateSlotA to
                // (47 + 109) % 128 = 28.
                val failStep = stateSlotB + 109
                stateSlotA = failStep % 128
                return
            }
        }
        callback(input)
    }

    companion object {
        // 0x9dfbff10ce834aeb as a signed long
        private const val XOR_KEY = -0x620400EF317CB515L

        private const val seedLength = 185

        private val encodedSeed: ByteArray = byteArrayOf()

        /**
         * toggleA and toggleB are only stepped and reduced mod 128 inside decodeToArray; their
         * values never choose a branch.
         */
        private var toggleA: Int = 0
        private var toggleB: Int = 1
        private var stateSlotA: Int = 0
        private var stateSlotB: Int = 1

        private var readOffset: Int = 125788671
        private var prevChar: Int = -830256505
        private var baseIndex: Int = 850392384

        /**
         * decodeToArray reads deltas from byteTable when it is non-null and from shortTable
         * otherwise.
         */
        private var byteTable: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null

        // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0]
        private fun decodeToArray(mask: Byte, lookupKey: Int, baseArg: Int, shift: Short, tableIndex: Int, out: Array<Any?>) {
            // state carries the index, counter and current and previous characters between the
            // loop and the looked-up method; builder collects the output.
            val state = DecodeState3()
            val builder = StringBuilder()
            val key = prevChar
            // count is the number of characters to produce, returned by a static method (hence the
            // null receiver) called with lookupKey and prevChar. A null from getCached leads to
            // resolve.
            var count = try {
                var method = ReflectionCache.getCached(-1118253316)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    method = ReflectionCache.resolve(
                        (38521 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        Process.getGidForName("") + 199,
                        5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        -1907155947, false, decodeLiteral(0, 0, 1.toShort()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, lookupKey, key) as Int
            } catch (e: Throwable) {
                // Reflective calls wrap failures, so the underlying cause is rethrown when there
                // is one.
                throw e.cause ?: e
            }
            val flag: Int
            // A count of -1 means the length must be read from a table instead; flag 1 also moves
            // the start index one slot further.
            if (count == -1) {
                val step = toggleB + 101
                toggleA = step % 128
                flag = 1
            } else {
                flag = 0
            }
            if (flag == 1) {
                // Each byte is mapped through another looked-up method into a local copy, and the
                // byteTable field stays unchanged.
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (j in 0 until size) {
                        val step = toggleB + 27
                        toggleA = step % 128
                        val raw = table[j]
                        decoded[j] = try {
                            var method = ReflectionCache.getCached(983226167)
                            if (method == null) {
                                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = ReflectionCache.resolve(
                                    KeyEvent.getDeadChar(0, 0).toChar(),
                                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 560,
                                    5 - ExpandableListView.getPackedPositionType(0L), 160499166, false,
                                    "", arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val step = toggleB + 63
                    toggleA = step % 128
                    table = decoded
                }
                if (table != null) {
                    val source = byteTable
                    val offset = readOffset
                    val index = try {
                        var method = ReflectionCache.getCached(-1118253316)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (38522 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                197 - ExpandableListView.getPackedPositionChild(0L),
                                View.MeasureSpec.getMode(0) + 5,
                                -1907155947, false, decodeLiteral(0, 0, 1.toShort()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, tableIndex, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the raw byteTable byte at the looked-up index plus prevChar,
                    // both xored with XOR_KEY and wrapped to a Byte, so it lies in -128..127.
                    count = ((source!![index].toLong() xor XOR_KEY).toInt().toByte()
                            + (prevChar.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    count = ((shortTable!![tableIndex + (readOffset.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (prevChar.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less produces no characters.
            if (count > 0) {
                // Characters are read backwards from this index: tableIndex plus the unmasked
                // readOffset plus count - 2 + flag.
                state.index = tableIndex + count - 2 + (readOffset.toLong() xor XOR_KEY).toInt() + flag
                val base = baseIndex
                // The looked-up method gets state, baseArg, baseIndex and builder and must return
                // a StringBuilder; state.current after the call becomes the first character.
                val target = try {
                    var method = ReflectionCache.getCached(472781643)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 48806).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 241,
                            5 - (ViewConfiguration.getScrollBarSize() shr 8),
                            791003554, false, decodeLiteral(0, 0, 0.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, baseArg, base, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                // This unmasked copy only decides useBytes through its null check, because the
                // loop reads byteTable directly and unmasks each byte itself.
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (j in 0 until size) {
                        decoded[j] = (table[j].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = decoded
                }
                val useBytes: Int
                if (table != null) {
                    val step = toggleB + 121
                    toggleA = step % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                state.counter = 1
                // Produces characters 2 through count. Each one is the previous character's code
                // plus (value + shift), narrowed to the table's width and xored with mask; for
                // example, previous 100, value 3, shift 2 and mask 0 give 105.
                while (state.counter < count) {
                    val step = toggleA + 21
                    toggleB = step % 128
                    if (useBytes != 0) {
                        // state.index-- reads the current slot and then steps toward the table's
                        // start.
                        val value = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a short string from the running sum over encodedSeed
        private fun decodeLiteral(len: Int, iv: Int, off: Short): String {
            // Writes len * 3 + 1 bytes as ISO-8859-1. The first is 109 - off * 5, and each later
            // byte adds the next encodedSeed byte, starting at index 4 - iv * 4. Every call shown
            // passes len 0, so only the first byte is written and encodedSeed is never read.
            val totalLen = len * 3 + 1
            val bytes = encodedSeed
            var acc = 109 - off * 5
            var idx = 3 - iv * 4
            val out = ByteArray(totalLen)
            var start = 0
            if (bytes == null) {
                acc = idx + totalLen
            }
            while (true) {
                idx++
                out[start] = acc.toByte()
                if (++start == totalLen) {
                    return String(out, Charsets.ISO_8859_1)
                }
                acc += bytes[idx]
            }
        }
    }
}
