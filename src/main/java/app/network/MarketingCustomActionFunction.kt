/*
 * Wraps a GlobalJoinMarketingViewModel as a zero-argument Kotlin function reference whose invoke
 * calls handleMarketingCustomAction on it and returns Unit. The reference's name and signature
 * come from the companion's decryptName and decryptSignature, which run as superclass constructor
 * arguments and so run again on every construction. Each of them calls decrypt, which rebuilds a
 * string one character at a time from a copied key and table. The index, update and mixing steps
 * it needs are reflective Methods fetched through MethodCache and invoked with one CipherState.
 * The companion counters are shared by all instances and wrap modulo 128.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.marketing.GlobalJoinMarketingViewModel

/**
 * Function reference bound to a [GlobalJoinMarketingViewModel]; its name and signature
 * are decrypted when the reference is created.
 */
internal class MarketingCustomActionFunction(viewModel: Any?) : FunctionReferenceImpl(
    0,
    viewModel,
    GlobalJoinMarketingViewModel::class.java,
    decryptName(),
    decryptSignature(),
    0
), () -> Any? {

    /**
     * Casts the bound receiver to GlobalJoinMarketingViewModel, so a null or differently typed
     * receiver fails the cast before any handler runs. branchState is first stepped from
     * branchSeed. From the starting values, the first invoke leaves branchSeed at 1, so step is 1
     * + 33 = 34 and branchState becomes 34.
     */
    fun notifyViewModel() {
        val zero = 2 % 2
        val step = branchSeed + 33
        branchState = step % 128
        val parity = step % 2
        (receiver as GlobalJoinMarketingViewModel).handleMarketingCustomAction()
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Implements the () -> Any? function type by delegating to notifyViewModel and returning Unit.
     * The counters chain across calls: starting from branchSeed 1, branchState becomes 8, then 34
     * inside notifyViewModel, and branchSeed ends at (34 + 117) % 128 = 23 for the next call.
     */
    override fun invoke(): Any? {
        val zero = 2 % 2
        val step = branchSeed + 7
        branchState = step % 128
        val parity = step % 2
        notifyViewModel()
        val unit = Unit
        val after = branchState + 117
        branchSeed = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    private companion object {
        /**
         * Mask that decrypt XORs with keyLong, keyInt and keyChar before they enter each output
         * character.
         */
        private const val KEY_MASK = -0x7A6ED8BD2EC036CDL
        private val decoderBytes = byteArrayOf()
        private const val decoderSeed = 174
        /**
         * Stepped by decrypt modulo 128; neither value takes part in computing the output
         * characters.
         */
        private var cipherSeed = 0
        private var cipherState = 1
        /**
         * Counters used by invoke and notifyViewModel and shared by every instance through the
         * companion. They stay in 0..127 because each update takes a non-negative sum % 128.
         */
        private var branchState = 0
        private var branchSeed = 1
        /**
         * These three key parts are unmasked with KEY_MASK inside decrypt, and the int and char
         * parts are narrowed after that, so only their low bits survive.
         */
        private var keyLong = -8822227027110147789L
        private var keyInt = -784348877
        private var keyChar = '\u3e5a'

        /**
         * Produces the function name handed to FunctionReferenceImpl. It derives a shift and a
         * mask from platform calls, and decrypt fills result[0]. The result is interned so that
         * equal names share one String instance.
         */
        private fun decryptName(): String {
            val shift = -1654765684 - View.MeasureSpec.getSize(0)
            val seedKey = charArrayOf()
            val seedTable = charArrayOf()
            val mask = Drawable.resolveOpacity(0, 0).toChar()
            val input = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decrypt(shift, seedKey, seedTable, mask, input, result)
            return (result[0] as String).intern()
        }

        /**
         * Follows the same steps as decryptName but yields the signature string. The shift only
         * matters through its low 16 bits, because decrypt narrows it with toChar.
         */
        private fun decryptSignature(): String {
            val shift = ViewConfiguration.getTapTimeout() shr 16
            val seedKey = charArrayOf()
            val seedTable = charArrayOf()
            val mask = Color.alpha(0).toChar()
            val input = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decrypt(shift, seedKey, seedTable, mask, input, result)
            return (result[0] as String).intern()
        }

        /** Decrypts [input] with the seeded key and table and stores the text in out[0]. */
        private fun decrypt(
            shift: Int,
            seedKey: CharArray,
            seedTable: CharArray,
            mask: Char,
            input: CharArray,
            out: Array<Any?>
        ) {
            val zero = 2 % 2
            // A fresh CipherState per call holds the position cursor, and lastChar is read from it
            // after the reflective steps of each round.
            val state = CipherState()
            val keyLength = seedKey.size
            val key = CharArray(keyLength)
            val tableLength = seedTable.size
            val table = CharArray(tableLength)
            // These working copies leave seedKey and seedTable unchanged, since the loop
            // overwrites key and table entries.
            System.arraycopy(seedKey, 0, key, 0, keyLength)
            System.arraycopy(seedTable, 0, table, 0, tableLength)
            // Requires key to have at least one element and table at least three. Only the low 16
            // bits of shift count: shift 65537, for example, adds 1 to table[2].
            key[0] = (key[0].code xor mask.code).toChar()
            table[2] = (table[2].code + shift.toChar().code).toChar()
            val inputLength = input.size
            val output = CharArray(inputLength)
            state.position = 0
            // Counter bookkeeping modulo 128 that does not feed into the output.
            val startStep = cipherState + 59
            cipherSeed = startStep % 128
            val startParity = startStep % 2
            // Writes one output character per input character, so an empty input yields an empty
            // string.
            while (state.position < inputLength) {
                val loopStep = cipherSeed + 13
                cipherState = loopStep % 128
                val loopParity = loopStep % 2
                val tableIndex: Int
                val keyIndex: Int
                try {
                    val tableIndexArgs = arrayOf<Any?>(state)
                    // The table-index method is fetched from MethodCache by id and is only loaded
                    // when that returns null. Its single Any parameter matches the CipherState
                    // argument passed to it.
                    var tableIndexMethod = MethodCache.get(1954374505)
                    if (tableIndexMethod == null) {
                        tableIndexMethod = MethodCache.load(
                            (41584 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 41,
                            4 - ImageFormat.getBitsPerPixel(0),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // The returned Int must be a valid index into table, because both table reads
                    // below use it.
                    tableIndex = (tableIndexMethod as Method).invoke(null, *tableIndexArgs) as Int
                    val keyIndexArgs = arrayOf<Any?>(state)
                    // Uses the same fetch-or-load pattern for the key index. Its result picks the
                    // key and table slots that are rewritten this round, so it must be valid for
                    // both arrays.
                    var keyIndexMethod = MethodCache.get(852409275)
                    if (keyIndexMethod == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val lookupChar = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val lookupOffset = 83 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        val lookupLength = 5 - (ViewConfiguration.getTouchSlop() shr 8)
                        val lengthByte = 0.toByte()
                        val offsetByte = lengthByte
                        keyIndexMethod = MethodCache.load(
                            lookupChar,
                            lookupOffset,
                            lookupLength,
                            29714770,
                            false,
                            decodeBytes(lengthByte.toShort(), offsetByte, offsetByte),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    keyIndex = (keyIndexMethod as Method).invoke(null, *keyIndexArgs) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the original error. The wrapper itself is
                    // thrown when there is no cause.
                    throw e.cause ?: e
                }
                // key needs at least four characters because positions cycle through indexes 0..3.
                // At position 5, for example, key[1] is used; a code of 3 there gives 3 * 32718 =
                // 98154.
                val scaledKey = key[state.position % 4].code * 32718
                val tableChar = table[tableIndex]
                try {
                    // Arguments are placed to match the (Any, Int, Int) parameter types given at
                    // load time: the state, then scaledKey, then the table character's code.
                    val updateArgs = arrayOfNulls<Any>(3)
                    updateArgs[2] = tableChar.code
                    updateArgs[1] = scaledKey
                    updateArgs[0] = state
                    // On a miss, the decodeBytes argument here is a one-byte string, because a
                    // first argument of 0 makes decodeBytes return after storing its first byte.
                    var updateMethod = MethodCache.get(-1895476707)
                    if (updateMethod == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val lookupChar = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                        val lookupOffset = 94 - ExpandableListView.getPackedPositionGroup(0L)
                        val lookupLength = TextUtils.lastIndexOf("", '0', 0) + 6
                        val lengthByte = 0.toByte()
                        val offsetByte = lengthByte
                        updateMethod = MethodCache.load(
                            lookupChar,
                            lookupOffset,
                            lookupLength,
                            -1139900172,
                            false,
                            decodeBytes(lengthByte.toShort(), offsetByte, (offsetByte + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (updateMethod as Method).invoke(null, *updateArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Recomputes the scaled key with keyIndex instead of position % 4. nextTableChar
                // equals tableChar, because table is local and is only written after the mixing
                // call.
                val scaledKeyAtIndex = key[keyIndex].code * 32718
                val nextTableChar = table[tableIndex]
                // The mixing method takes the scaled key and the table code as two ints, and its
                // Char result replaces table[keyIndex].
                val mixedChar: Char = try {
                    val mixArgs = arrayOfNulls<Any>(2)
                    mixArgs[1] = nextTableChar.code
                    mixArgs[0] = scaledKeyAtIndex
                    var mixMethod = MethodCache.get(-2005756997)
                    if (mixMethod == null) {
                        val lookupChar = ((ViewConfiguration.getScrollBarSize() shr 8) + 38522).toChar()
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val lookupOffset = (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 197
                        val lookupLength = TextUtils.indexOf("", "", 0, 0) + 5
                        val lengthByte = 0.toByte()
                        val offsetByte = lengthByte
                        mixMethod = MethodCache.load(
                            lookupChar,
                            lookupOffset,
                            lookupLength,
                            -1149681326,
                            false,
                            decodeBytes(lengthByte.toShort(), offsetByte, (offsetByte + 3).toByte()),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (mixMethod as Method).invoke(null, *mixArgs) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both writes at keyIndex feed later rounds, so each output character depends on
                // the earlier ones. key[keyIndex] takes state.lastChar as it stands after the
                // reflective calls of this round.
                table[keyIndex] = mixedChar
                key[keyIndex] = state.lastChar
                val outputIndex = state.position
                val inputChar = input[state.position]
                // The combined value is narrowed to Char, so only its low 16 bits become the
                // output character.
                output[outputIndex] = (key[keyIndex].code.toLong() xor
                        inputChar.code.toLong() xor
                        (keyLong xor KEY_MASK) xor
                        (keyInt.toLong() xor KEY_MASK).toInt().toLong() xor
                        (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            // The finished characters are passed back through out[0], which the callers cast to
            // String.
            out[0] = String(output)
        }

        /** Builds a short string from [decoderBytes]. */
        private fun decodeBytes(lengthKey: Short, offsetKey: Byte, startKey: Byte): String {
            // Derives a start position, a length and a first byte from the three keys, and each
            // further byte adds decoderBytes[position] to the running value. For lengthKey 0, as
            // in every call here, the result has one byte and last is 0, so the loop stores the
            // starting value and returns before reading decoderBytes.
            var position = 3 - offsetKey * 2
            val bytes = decoderBytes
            val scaled = lengthKey * 4
            var current = 106 - startKey
            // The size is 1 - 4 * lengthKey, so any positive lengthKey gives a negative size and
            // array creation throws.
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (bytes == null) {
                current = position + current
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                result[index] = current.toByte()
                if (index == last) {
                    // Decoding as ISO-8859-1 maps each byte to exactly one character.
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                current += bytes[position]
            }
        }
    }
}
