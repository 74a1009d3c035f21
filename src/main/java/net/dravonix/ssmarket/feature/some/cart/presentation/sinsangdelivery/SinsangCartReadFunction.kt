/*
 * Wraps a one-argument function reference bound to a receiver: calling it with a CartItem2 passes
 * that item to SomeSinsangDeliveryCartFragment.onCartItem, with the receiver cast to that
 * fragment. The name and signature strings handed to FunctionReferenceImpl are rebuilt at
 * construction by decode. Each one is written into a one-element array, then cast and interned.
 * decode converts characters through methods fetched from ReflectionCache or resolved on demand,
 * works through the input two characters at a time against a character table, and then XORs every
 * character. The counters in the companion are shared by all instances and change modulo 128 on
 * each call to invoke, dispatch or decode.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import app.network.CartItem2
import app.network.CipherState
import app.network.ReflectionCache

/**
 * FunctionReferenceImpl receives arity 1, the owner as the bound receiver, the fragment class as
 * the declaring type, the decoded name and signature, and flags 0; the receiver is later read back
 * through the inherited receiver property.
 */
internal class SinsangCartReadFunction(owner: Any?) :
    FunctionReferenceImpl(
        1,
        owner,
        SomeSinsangDeliveryCartFragment::class.java,
        (arrayOfNulls<Any>(1).also {
            /**
             * decode writes its result into slot 0 of the fresh array it is given; that slot is
             * then cast to String and interned to give the reference name.
             */
            decode(
                24 - (ViewConfiguration.getPressedStateDuration() shr 16),
                charArrayOf(),
                (4 - ExpandableListView.getPackedPositionType(0L)).toByte(),
                it
            )
        }[0] as String).intern(),
        (arrayOfNulls<Any>(1).also {
            // The let blocks turn a platform value into its sign (1, 0 or -1), so a positive
            // scroll friction gives a length of 111 - 1 = 110; this call supplies the signature
            // string.
            decode(
                111 - ViewConfiguration.getScrollFriction().let { friction ->
                    if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1
                },
                charArrayOf(),
                (12 - AudioTrack.getMaxVolume().let { volume ->
                    if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1
                }).toByte(),
                it
            )
        }[0] as String).intern(),
        0
    ), Function1<CartItem2, Unit> {
    // Delegates to dispatch, stepping the shared counters before and after. Example: with stateA
    // at 0, step is 69, so stateB becomes 69; next is then 69 + 47 = 116, so stateA becomes 116.
    public override fun invoke(p0: CartItem2) {
        val pad = 2 % 2
        // Because of the % 128, the counters stay within 0..127 as long as they start
        // non-negative.
        val step = stateA + 69
        stateB = step % 128
        val parity = step % 2
        dispatch(p0)
        val next = stateB + 47
        stateA = next % 128
        val nextParity = next % 2
    }

    // Forwards the item to the fragment's static onCartItem, passing the bound receiver as the
    // fragment; the cast throws ClassCastException if the receiver is of some other type.
    public fun dispatch(cp: CartItem2) {
        val pad = 2 % 2
        val step = stateA + 97
        stateB = step % 128
        // Which branch runs depends on the parity of stateA + 97; for example, stateA 0 gives 97,
        // which is odd, so execution goes on to the call below.
        if (step % 2 == 0) {
            SomeSinsangDeliveryCartFragment.onCartItem(receiver as SomeSinsangDeliveryCartFragment, cp)
            throw NullPointerException()
        }
        SomeSinsangDeliveryCartFragment.onCartItem(receiver as SomeSinsangDeliveryCartFragment, cp)
        val next = stateB + 125
        stateA = next % 128
        val parity = next % 2
    }

    // Every instance shares these fields, so calls from any instance advance the same counters.
    private companion object {
        private val lookupBytes: ByteArray = byteArrayOf()
        private val lookupSeed: Int = 88
        /**
         * cursorA and cursorB are stepped alternately inside decode, and each always takes the
         * other's value plus a constant, modulo 128.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * When the table is non-null, decode maps each of its characters through the resolved
         * method into a new array. Pair lookups then index that new array rather than this field.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed through the same conversion as the table; the resulting key's code is used as the
         * row width for every table index in decode.
         */
        private var keyChar: Char = '\u107c'

        // Restores a string from its encoded characters and stores it in out[0].
        private fun decode(length: Int, chars: CharArray, offset: Byte, out: Array<Any?>) {
            val pad = 2 % 2
            val state = CipherState()
            var table: CharArray? = charTable
            if (table != null) {
                val size = table.size
                val newCharArray = CharArray(size)
                var arrayIndex = 0
                // arrayIndex advances only in the else branch. When cursorA + 93 is even, the same
                // slot is converted again on the next pass after cursorA has been stepped.
                while (arrayIndex < size) {
                    val nextIndex = cursorA + 93
                    cursorB = nextIndex % 128
                    if (nextIndex % 2 == 0) {
                        val source = table[arrayIndex]
                        val converted = try {
                            val args = arrayOf<Any?>(source.code)
                            // A cached Method is reused when present; otherwise
                            // ReflectionCache.resolve is called with the computed arguments and a
                            // name from buildName, taking one Int parameter.
                            var method: Any? = ReflectionCache.get(38851467)
                            if (method == null) {
                                val kind = (32616 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                                val first = 127 - MotionEvent.axisFromString("")
                                val second = 4 - Process.getGidForName("")
                                val high: Byte = 3
                                val low = (high - 3).toByte()
                                method = ReflectionCache.resolve(
                                    kind, first, second, 828047714, false,
                                    buildName(high.toShort(), low.toInt(), low.toInt()),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // target's own exception, and falls back to e when there is no cause.
                            throw e.cause ?: e
                        }
                        newCharArray[arrayIndex] = converted
                    } else {
                        val source = table[arrayIndex]
                        val converted = try {
                            val args = arrayOf<Any?>(source.code)
                            var method: Any? = ReflectionCache.get(38851467)
                            if (method == null) {
                                val kind = (32616 - TextUtils.indexOf("", "", 0, 0)).toChar()
                                val first = View.combineMeasuredStates(0, 0) + 128
                                val second = (ViewConfiguration.getScrollBarSize() shr 8) + 5
                                val high: Byte = 3
                                val low = (high - 3).toByte()
                                method = ReflectionCache.resolve(
                                    kind, first, second, 828047714, false,
                                    buildName(high.toShort(), low.toInt(), low.toInt()),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        newCharArray[arrayIndex] = converted
                        arrayIndex += 1
                    }
                    val nextIndex2 = cursorB + 29
                    cursorA = nextIndex2 % 128
                    val parity = nextIndex2 % 2
                }
                table = newCharArray
            }
            // The key comes from keyChar through the same single-Int method that converts the
            // table.
            val originalChar = keyChar
            val key = try {
                val args = arrayOf<Any?>(originalChar.code)
                var method: Any? = ReflectionCache.get(38851467)
                if (method == null) {
                    val kind = (Color.argb(0, 0, 0, 0) + 32616).toChar()
                    val first = (ViewConfiguration.getLongPressTimeout() shr 16) + 128
                    val second = 5 - TextUtils.getOffsetAfter("", 0)
                    val high: Byte = 3
                    val low = (high - 3).toByte()
                    method = ReflectionCache.resolve(
                        kind, first, second, 828047714, false,
                        buildName(high.toShort(), low.toInt(), low.toInt()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val shiftedChars = CharArray(length)
            val position: Int
            // For an odd length, the last character is handled alone by subtracting offset, and
            // the pair loop stops before it. Example: length 5 gives position 4, so slot 4 is set
            // here and pairs 0–1 and 2–3 go through the loop.
            if (length % 2 != 0) {
                position = length - 1
                shiftedChars[position] = (chars[position].code - offset).toChar()
            } else {
                position = length
            }
            // A position of 0 or 1 means there is no complete pair, so the loop is skipped and
            // only the XOR pass below applies.
            if (position > 1) {
                state.position = 0
                while (state.position < position) {
                    val nextIndex3 = cursorA + 37
                    cursorB = nextIndex3 % 128
                    // The partner character comes from position + 1 or from position ushr 1,
                    // depending on the parity of cursorA + 37.
                    if (nextIndex3 % 2 == 0) {
                        state.charA = chars[state.position]
                        state.charB = chars[state.position ushr 1]
                    } else {
                        state.charA = chars[state.position]
                        state.charB = chars[state.position + 1]
                    }
                    // Identical characters skip the table and are both shifted down by offset.
                    if (state.charA == state.charB) {
                        shiftedChars[state.position] = (state.charA.code - offset).toChar()
                        shiftedChars[state.position + 1] = (state.charB.code - offset).toChar()
                    } else {
                        // The shared state object is passed in several argument slots along with
                        // the key width; the Int returned is compared with state.colB to choose
                        // one of three lookups.
                        val firstResult = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state
                            )
                            var method: Any? = ReflectionCache.get(-1224004776)
                            if (method == null) {
                                val kind = KeyEvent.keyCodeFromString("").toChar()
                                val first = 215 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                val second = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                val high: Byte = 0
                                val low: Byte = high
                                method = ReflectionCache.resolve(
                                    kind, first, second, -2080310863, false,
                                    buildName(high.toShort(), low.toInt(), low.toInt()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (firstResult == state.colB) {
                            val secondResult = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                                var method: Any? = ReflectionCache.get(-863649263)
                                if (method == null) {
                                    val kind = Gravity.getAbsoluteGravity(0, 0).toChar()
                                    val first = Color.rgb(0, 0, 0) + 16777471
                                    val second = ImageFormat.getBitsPerPixel(0) + 6
                                    val high: Byte = 1
                                    val low = (high - 1).toByte()
                                    method = ReflectionCache.resolve(
                                        kind, first, second, -7466760, false,
                                        buildName(high.toShort(), low.toInt(), low.toInt()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Indices are row-major, with key.code columns. Example: with a key
                            // code of 5, rowA 2 and colB 3 give 2 * 5 + 3 = 13.
                            val col = state.rowA * key.code + state.colB
                            shiftedChars[state.position] = table!![secondResult]
                            shiftedChars[state.position + 1] = table[col]
                        } else if (state.colA == state.rowA) {
                            val nextIndex5 = cursorB + 55
                            cursorA = nextIndex5 % 128
                            val parity = nextIndex5 % 2
                            // Adding key.code - 1 before the modulo steps back one column without
                            // going negative. Example: with a key code of 5, rowB 0 becomes 4 and
                            // rowB 3 becomes 2.
                            state.rowB = (state.rowB + key.code - 1) % key.code
                            state.colB = (state.colB + key.code - 1) % key.code
                            val row = state.colA * key.code + state.rowB
                            val col = state.rowA * key.code + state.colB
                            shiftedChars[state.position] = table!![row]
                            shiftedChars[state.position + 1] = table[col]
                            val nextIndex6 = cursorA + 49
                            cursorB = nextIndex6 % 128
                            val nextParity = nextIndex6 % 2
                        } else {
                            // In the remaining case, the rows are kept and the columns are swapped
                            // between the two characters.
                            val row = state.colA * key.code + state.colB
                            val col = state.rowA * key.code + state.rowB
                            shiftedChars[state.position] = table!![row]
                            shiftedChars[state.position + 1] = table[col]
                        }
                    }
                    // Advances past both characters of the pair just written.
                    state.position += 2
                }
            }
            var index = 0
            while (index < length) {
                val nextIndex7 = cursorA + 37
                cursorB = nextIndex7 % 128
                val parity = nextIndex7 % 2
                // XOR is applied to every slot, including the odd trailing character; it runs
                // after all pairs and the trailing character have been written.
                shiftedChars[index] = (shiftedChars[index].code xor 0x359a).toChar()
                index += 1
            }
            val resultString = String(shiftedChars)
            val nextIndex8 = cursorB + 9
            cursorA = nextIndex8 % 128
            if (nextIndex8 % 2 != 0) {
                val trap = 76 / 0
                out[0] = resultString
                return
            }
            // The caller reads the result from out[0], since the function returns nothing.
            out[0] = resultString
        }

        // Builds a short lookup name from the byte table.
        private fun buildName(seed: Short, count: Int, start: Int): String {
            // The output array holds count * 4 + 1 bytes, and the first byte is seed + 112
            // truncated to a byte.
            var value = seed + 112
            val bytes: ByteArray? = lookupBytes
            var cursor = start * 3 + 4
            val last = count * 4
            val built = ByteArray(last + 1)
            var index: Int
            // When the table is null, the start value and the cursor are bumped before the loop;
            // the loop reads the table only after the first byte is written.
            if (bytes == null) {
                value += cursor
                cursor++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                built[index] = value.toByte()
                val nextIndex = index + 1
                // Returns as soon as the byte at index last is written. With count 0, as every
                // caller passes, only one byte is produced and the table is never read.
                if (index == last) {
                    // This String constructor takes a high byte of 0, so each byte becomes one
                    // char in the range 0..255, with its sign dropped.
                    return java.lang.String(built, 0).toString()
                }
                // Every later byte is the running sum of the earlier value and the next table
                // entry, read from position start * 3 + 4 onward.
                value += bytes!![cursor]
                cursor++
                index = nextIndex
            }
        }
    }
}
