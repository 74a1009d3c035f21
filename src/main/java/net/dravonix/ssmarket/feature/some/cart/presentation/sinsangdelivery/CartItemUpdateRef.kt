/*
 * Wraps a two-argument reference to the cart view model's item update: invoking it with an item id
 * and an amount forwards both to updateItem on the bound receiver and returns Unit. The function
 * name and signature handed to the FunctionReferenceImpl constructor are not literals; firstName
 * and secondName build them at construction time through decodeChars. decodeChars resolves helper
 * methods by reflection through ReflectionCache, transforms the chars in pairs against a char
 * table, and finishes with a per-char XOR. Companion counters are stepped modulo 128 on each call
 * and choose branches by their parity, so the order of calls decides which branch runs.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.CipherState
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 matches Function2, and the bound receiver o is cast back to
 * SomeSinsangDeliveryCartViewModel in updateCartItem; the name strings are computed before the
 * superclass constructor runs.
 */
internal class CartItemUpdateRef(
    o: Any?
) : FunctionReferenceImpl(
    2,
    o,
    SomeSinsangDeliveryCartViewModel::class.java,
    firstName(),
    secondName(),
    0
), Function2<Any?, Any?, Any?> {

    /**
     * p1 and p2 are cast to Number before conversion, so a boxed Int item id such as 5 becomes 5L,
     * while a null or non-Number argument throws ClassCastException or NullPointerException before
     * any update.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val zero = 2 % 2
        // Example: with stateIndexC at 0, step is 11 and stateIndexD becomes 11.
        val step = stateIndexC + 11
        stateIndexD = step % 128
        val parity = step % 2
        updateCartItem((p1 as Number).toLong(), (p2 as Number).toInt())
        val unit = Unit
        // Continuing the example, stateIndexD 11 gives next 50, so stateIndexC becomes 50 and the
        // parity test below sees an even value.
        val next = stateIndexD + 39
        stateIndexC = next % 128
        if (next % 2 != 0) {
            val trap = 46 / 0
        }
        return unit
    }

    /**
     * Both branches make the same updateItem call on the receiver, and the parity of stateIndexC +
     * 31 picks between them. Example: stateIndexC 50 gives 81, which is odd, so control reaches
     * the call after this if.
     */
    fun updateCartItem(itemId: Long, amount: Int) {
        val zero = 2 % 2
        val step = stateIndexC + 31
        stateIndexD = step % 128
        if (step % 2 == 0) {
            (receiver as SomeSinsangDeliveryCartViewModel).updateItem(itemId, amount)
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        (receiver as SomeSinsangDeliveryCartViewModel).updateItem(itemId, amount)
        // Steps the shared counter again after the update, so the next invoke starts from a
        // different parity.
        val next = stateIndexC + 33
        stateIndexD = next % 128
        if (next % 2 == 0) {
            val trap = 8 / 0
        }
    }

    /**
     * All fields here are shared by every instance rather than held per reference, and the shown
     * code does no locking around the counter updates.
     */
    companion object {
        private val sKeyBytes: ByteArray = byteArrayOf()

        /**
         * Only read through sKeyLength and 3: 197 is binary 11000101, so that mask gives 1.
         */
        private const val sKeyLength: Int = 197

        /**
         * sIndexA and sIndexB are the counters stepped inside decodeChars; stateIndexC and
         * stateIndexD are stepped by invoke and updateCartItem.
         */
        private var sIndexA: Int = 0

        private var sIndexB: Int = 1

        private var stateIndexC: Int = 0

        private var stateIndexD: Int = 1

        /**
         * When non-null, each char of this table is passed through a reflectively loaded method,
         * and the converted copy becomes the lookup table for pair output; sChars itself is not
         * overwritten.
         */
        private var sChars: CharArray? = charArrayOf()

        /**
         * Passed through the same method as the table chars to produce gridWidth, the row width
         * used for every table index.
         */
        private var sXorChar: Char = '\u107f'

        // Decoded name of the referenced function.
        private fun firstName(): String {
            // Shifting the pressed-state duration right by 16 gives 0 for any duration below 65536
            // ms, which leaves a length of 21.
            val length = 21 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val source = charArrayOf()
            val shift = (92 - TextUtils.indexOf("", '0', 0, 0)).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeChars(length, source, shift, out)
            // intern returns the pooled canonical instance of the built name.
            return (out[0] as String).intern()
        }

        // Decoded signature of the referenced function.
        private fun secondName(): String {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // The sign of degrees is mapped to -1, 0 or 1 before adding 26; a zero argument
            // converts to 0.0, giving a length of 26.
            val length = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 26
            val source = charArrayOf()
            val shift = (KeyEvent.getDeadChar(0, 0) + 70).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeChars(length, source, shift, out)
            return (out[0] as String).intern()
        }

        // Decodes char pairs against a key grid of width gridWidth; the result is stored in out[0].
        private fun decodeChars(length: Int, source: CharArray, shift: Byte, out: Array<Any?>) {
            val zero = 2 % 2
            // One CipherState carries the current position and pair chars through the whole loop,
            // and the reflective calls receive this same instance.
            val state = CipherState()
            var table = sChars
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.get(38851467)
                        if (method == null) {
                            val loadChar = (TextUtils.indexOf("", "") + 32616).toChar()
                            val loadStart = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 128
                            val loadLength = 5 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val valueSeed: Byte = 3
                            val lengthSeed = (valueSeed - 3).toByte()
                            method = ReflectionCache.load(
                                loadChar, loadStart, loadLength, 828047714, false,
                                decodeString(valueSeed, lengthSeed, (lengthSeed - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown in its place; a throwable without a cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                }
                table = decoded
            }
            val keyChar = sXorChar
            val gridWidth: Char = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method = ReflectionCache.get(38851467)
                if (method == null) {
                    val loadChar = (KeyEvent.getModifierMetaStateMask().toByte() + 32617).toChar()
                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                    val loadStart = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 128
                    val loadLength = KeyEvent.keyCodeFromString("") + 5
                    val valueSeed: Byte = 3
                    val lengthSeed = (valueSeed - 3).toByte()
                    method = ReflectionCache.load(
                        loadChar, loadStart, loadLength, 828047714, false,
                        decodeString(valueSeed, lengthSeed, (lengthSeed - 1).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Only the first limit chars are handled in pairs. Example: with sIndexA at 0, step is
            // 121 (odd), so an odd length of 21 gets limit 20, output[20] is source[20] minus
            // shift, and pairs cover indices 0 to 19.
            val output = CharArray(length)
            val limit: Int
            if (length % 2 != 0) {
                val step = sIndexA + 121
                sIndexB = step % 128
                if (step % 2 == 0) {
                    limit = length + 65
                    output[limit] = (source[limit].code + shift).toChar()
                } else {
                    limit = length - 1
                    output[limit] = (source[limit].code - shift).toChar()
                }
            } else {
                limit = length
            }
            // Pairs are read at position and position + 1, so limit must be even for the reads to
            // stay inside source.
            if (limit > 1) {
                state.position = 0
                while (state.position < limit) {
                    state.first = source[state.position]
                    state.second = source[state.position + 1]
                    // When the two chars of a pair are equal, no table lookup is made; in the
                    // branch taken when sIndexB + 69 is even, each char is lowered by shift on its
                    // own.
                    if (state.first == state.second) {
                        val step = sIndexB + 69
                        sIndexA = step % 128
                        if (step % 2 != 0) {
                            output[state.position] = (state.first.code + shift).toChar()
                            output[state.position] = (state.second.code shr shift.toInt()).toChar()
                        } else {
                            output[state.position] = (state.first.code - shift).toChar()
                            output[state.position + 1] = (state.second.code - shift).toChar()
                        }
                    } else {
                        // The branches below read firstRow, secondRow, firstColumn and
                        // secondColumn from state, and nothing else in this method sets them
                        // before this call, which receives state and gridWidth.
                        val located: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, gridWidth.code, state, state, gridWidth.code, state,
                                state, gridWidth.code, state, state, gridWidth.code, state
                            )
                            var method = ReflectionCache.get(-1224004776)
                            if (method == null) {
                                val loadChar = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val loadStart = (if (threadTime < -1L) -1
                                else if (threadTime == -1L) 0 else 1) + 214
                                val loadLength = AndroidCharacter.getMirror('0').code - 43
                                val valueSeed: Byte = 0
                                val lengthSeed: Byte = valueSeed
                                method = ReflectionCache.load(
                                    loadChar, loadStart, loadLength, -2080310863, false,
                                    decodeString(valueSeed, lengthSeed, (lengthSeed - 1).toByte().toInt()),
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
                        // When the located value equals secondColumn, the first index comes from a
                        // further reflective call and the second is computed directly; for
                        // example, gridWidth 8, secondRow 2 and secondColumn 3 give index 19.
                        if (located == state.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, gridWidth.code, gridWidth.code, state, state,
                                    gridWidth.code, gridWidth.code, state, gridWidth.code, state
                                )
                                var method = ReflectionCache.get(-863649263)
                                if (method == null) {
                                    val loadChar = ExpandableListView.getPackedPositionType(0L).toChar()
                                    val loadStart = 254 - TextUtils.indexOf("", '0', 0)
                                    val loadLength = Process.getGidForName("") + 6
                                    // sKeyLength and 3 is 1, so valueSeed is 1 and lengthSeed is
                                    // 0; decodeString then receives an index seed of -1.
                                    val valueSeed = (sKeyLength and 3).toByte()
                                    val lengthSeed = (valueSeed - 1).toByte()
                                    method = ReflectionCache.load(
                                        loadChar, loadStart, loadLength, -7466760, false,
                                        decodeString(valueSeed, lengthSeed, (lengthSeed - 1).toByte().toInt()),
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
                            val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val step = sIndexB + 119
                            sIndexA = step % 128
                            val parity = step % 2
                            state.firstColumn = (state.firstColumn + gridWidth.code - 1) % gridWidth.code
                            state.secondColumn = (state.secondColumn + gridWidth.code - 1) % gridWidth.code
                            val firstIndex = state.firstRow * gridWidth.code + state.firstColumn
                            val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * gridWidth.code + state.secondColumn
                            val secondIndex = state.secondRow * gridWidth.code + state.firstColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        }
                    }
                    // Advances one whole pair; both output slots have been written by every branch
                    // above.
                    state.position += 2
                }
            }
            // The XOR covers all length chars, including the lone trailing char set before the
            // pair loop.
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            // The method returns nothing, so callers read the result from out[0].
            out[0] = String(output)
        }

        // Builds a short string from the key bytes, used as the reflective method name.
        private fun decodeString(valueSeed: Byte, lengthSeed: Byte, indexSeed: Int): String {
            // The output holds 1 - 4 * lengthSeed bytes: lengthSeed 0 gives one byte, returned
            // before any key byte is read, and lengthSeed -1 gives five.
            val key = sKeyBytes
            // Key reads start one past indexSeed + 4 because index is incremented before each
            // read; an indexSeed of -2 first reads key[3].
            var index = indexSeed + 4
            val scaled = lengthSeed * 4
            var value = valueSeed + 112
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = -1
            if (key == null) {
                value += -last
            }
            while (true) {
                // Each byte stores the running value, and each later byte is the previous value
                // minus the next key byte, truncated to 8 bits by toByte.
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps every byte to exactly one char, so the string length equals
                    // the byte count.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += -key[index]
            }
        }
    }
}
