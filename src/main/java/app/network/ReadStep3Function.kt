/*
 * Wraps a bound one-argument function reference whose receiver is a JoinStep3CEOViewModel, so
 * calling it as a (String) -> Unit forwards the string to the view model's read method. The
 * reference's name and signature strings are produced at construction by decryptString. That
 * method takes its keys from platform constants, calls helper methods obtained through
 * ReflectionCache and rebuilds the text one char at a time from the companion's key arrays. invoke
 * and read share the stateA and stateB counters, and decryptString shares parityStateA and
 * parityStateB. All of these live in the companion, so every instance updates the same values.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Passes arity 1, the bound receiver, the view model class as owner and flags 0 to
 * FunctionReferenceImpl; initName and initSignature are evaluated as constructor arguments, so
 * each new instance decodes both strings again.
 */
internal class ReadStep3Function(
    receiver: Any?,
) : FunctionReferenceImpl(
    1,
    receiver,
    JoinStep3CEOViewModel::class.java,
    initName(),
    initSignature(),
    0
), (String) -> Unit {
    /**
     * Steps stateB, forwards to read, then steps stateB again; a NullPointerException is raised
     * when a checked sum is even. Starting from stateA 0 and stateB 1, stateA only ever gets an
     * even result and stateB an odd one, because reducing a non-negative sum modulo 128 keeps its
     * parity, so in sequential calls neither check fires. Example: the first call sets stateB to
     * 111, read sets stateA to 124 and then 44, and the last step sets stateB to 57.
     */
    override fun invoke(p1: String) {
        val zero = 2 % 2
        val before = stateA + 111
        stateB = before % 128
        val beforeParity = before % 2
        read(p1)
        if (beforeParity == 0) {
            throw NullPointerException()
        }
        val after = stateA + 13
        stateB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Casts the bound receiver to JoinStep3CEOViewModel, so a receiver of another type fails with
     * ClassCastException. Around the call it sets stateA from stateB plus 13 and from stateB plus
     * 61. It throws only when the second sum is odd, which an odd stateB rules out.
     */
    fun read(value: String) {
        val zero = 2 % 2
        val before = stateB + 13
        stateA = before % 128
        val beforeParity = before % 2
        (this.receiver as JoinStep3CEOViewModel).read(value)
        val after = stateB + 61
        stateA = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * XORed with array entries and seeds throughout decryptString; each toInt keeps only the
         * low 32 bits, and the byte or short casts keep only the low 8 or 16.
         */
        private const val XOR_KEY = -0x620400ef317cb515L

        /**
         * Only its lowest bit is read: 167 and 1 is 1, which makes seed 1, half 0 and the table
         * offset -1 in both lookups that use it.
         */
        private val keyMask = 167
        /**
         * Step counters for decryptString; each update adds a fixed number and reduces modulo 128,
         * and the parity of the sum picks the first-index formula and whether the loop reads
         * keyBytes or keyShorts.
         */
        private var parityStateA: Int = 0
        private var parityStateB: Int = 1

        /**
         * Read by buildKeyString from index tableOffset + 5 onward, and only when the requested
         * word is longer than one byte.
         */
        private val keyTable: ByteArray = byteArrayOf()
        /**
         * keyBytes feeds the byte path and keyShorts the short path; entries are XORed with
         * XOR_KEY before use.
         */
        private var keyBytes: ByteArray? = byteArrayOf()
        private var keyShorts: ShortArray? = null
        /**
         * keySeedB takes part in the length, keySeedA in the start index and the first-index
         * formula, and keySeedC is passed to the first-char helper.
         */
        private var keySeedA: Int = 728984545
        private var keySeedB: Int = -830256505
        private var keySeedC: Int = 1368724823

        /**
         * Counters shared by invoke and read; their parity decides whether those methods throw.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1

        /**
         * Every argument to decryptString is a fixed number shifted by a platform value, such as
         * the sign of the maximum AudioTrack volume, so the decoded text depends on those values
         * as the platform reports them. Interning lets equal names share one String instance.
         */
        private fun initName(): String = run {
            val maxVolume = AudioTrack.getMaxVolume()
            val mask = (70 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte()
            val lengthKey = MotionEvent.axisFromString("") - 108
            val charKey = View.getDefaultSize(0, 0) + 1625923767
            val offset = (KeyEvent.getModifierMetaStateMask().toByte() + 114).toShort()
            val maxVolumeAgain = AudioTrack.getMaxVolume()
            val start = 437247735 - (if (maxVolumeAgain > 0.0f) 1 else if (maxVolumeAgain == 0.0f) 0 else -1)
            val output = arrayOfNulls<Any>(1)
            decryptString(mask, lengthKey, charKey, offset, start, output)
            (output[0] as String).intern()
        }

        /**
         * Follows the same steps as initName, with its own constants shifted by other platform
         * values such as touch slop and scroll friction.
         */
        private fun initSignature(): String = run {
            val mask = (100 - (ViewConfiguration.getTouchSlop() shr 8)).toByte()
            val lengthKey = (KeyEvent.getMaxKeyCode() shr 16) - 109
            val charKey = Color.argb(0, 0, 0, 0) + 1625923767
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val offset = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 18).toShort()
            val start = 437247751 - TextUtils.lastIndexOf("", '0', 0, 0)
            val output = arrayOfNulls<Any>(1)
            decryptString(mask, lengthKey, charKey, offset, start, output)
            (output[0] as String).intern()
        }

        // Decodes an obfuscated string and stores it in output[0].
        private fun decryptString(
            mask: Byte,
            lengthKey: Int,
            charKey: Int,
            offset: Short,
            start: Int,
            output: Array<Any?>,
        ) {
            val zero = 2 % 2
            // Carries the running index, the loop counter and the current and previous chars
            // across the first-char helper and the loop.
            val decoder = DecodeState3()
            val sb = StringBuilder()
            val seedB = keySeedB
            // A helper with id -1118253316 derives the length from lengthKey and keySeedB. If
            // asInterface returns null for that id, the helper is obtained from
            // ReflectionCache.read with two int parameters. A result of -1 means the length must
            // be worked out from the key arrays instead.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seedB
                args[0] = lengthKey
                var method = ReflectionCache.asInterface(-1118253316)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val nameChar = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 38522).toChar()
                    val nameStart = 198 - Color.blue(0)
                    val nameLength = TextUtils.getCapsMode("", 0, 0) + 5
                    val seed = (keyMask and 1).toByte()
                    val half = (seed - 1).toByte()
                    method = ReflectionCache.read(
                        nameChar,
                        nameStart,
                        nameLength,
                        -1907155947,
                        false,
                        buildKeyString(seed, half, (half - 1).toByte().toInt()),
                        arrayOf<Class<*>?>(java.lang.Integer.TYPE, java.lang.Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                // cause is rethrown to surface the helper's own error; a throwable with no cause
                // is rethrown as it is.
                throw e.cause ?: e
            }
            val computeLength: Int
            // computeLength is 1 only for the -1 result; the counter updates here matter only for
            // later branch choices.
            if (length == -1) {
                val counter = parityStateA + 95
                parityStateB = counter % 128
                val parity = counter % 2
                computeLength = 1
            } else {
                val counter = parityStateB + 15
                parityStateA = counter % 128
                val parity = counter % 2
                computeLength = 0
            }
            if (computeLength != 0) {
                // Passes each keyBytes entry through a one-int helper with id 983226167 and
                // collects the results in a new array of the same size. A null keyBytes skips this
                // and sends the length lookup to keyShorts.
                var bArr2 = keyBytes
                if (bArr2 != null) {
                    val size = bArr2.size
                    val bArr3 = ByteArray(size)
                    for (position in 0 until size) {
                        val current = bArr2[position]
                        val decoded: Byte = try {
                            val args = arrayOf<Any?>(current.toInt())
                            var method = ReflectionCache.asInterface(983226167)
                            if (method == null) {
                                method = ReflectionCache.read(
                                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                    ExpandableListView.getPackedPositionChild(0L) + 560,
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>?>(java.lang.Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        bArr3[position] = decoded
                    }
                    bArr2 = bArr3
                }
                if (bArr2 != null) {
                    val bArr4 = keyBytes
                    val seedA = keySeedA
                    // The index into keyBytes comes from the same helper as the length, applied to
                    // start and keySeedA.
                    val tableIndex: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = seedA
                        args[0] = start
                        var method = ReflectionCache.asInterface(-1118253316)
                        if (method == null) {
                            val nameChar = (38522 - View.combineMeasuredStates(0, 0)).toChar()
                            val nameStart = 197 - TextUtils.indexOf("", '0', 0)
                            val nameLength = 5 - TextUtils.getOffsetAfter("", 0)
                            val seed = (keyMask and 1).toByte()
                            val half = (seed - 1).toByte()
                            method = ReflectionCache.read(
                                nameChar,
                                nameStart,
                                nameLength,
                                -1907155947,
                                false,
                                buildKeyString(seed, half, (half - 1).toByte().toInt()),
                                arrayOf<Class<*>?>(java.lang.Integer.TYPE, java.lang.Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The XORed table byte plus the XORed keySeedB, cut to a signed byte, so the
                    // length lies between -128 and 127.
                    length = ((bArr4!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                            (keySeedB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Without keyBytes the length comes from keyShorts at start plus the XORed
                    // keySeedA, cut to a signed short.
                    length = ((keyShorts!![start + (keySeedA.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (keySeedB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    val counter = parityStateB + 33
                    parityStateA = counter % 128
                    val parity = counter % 2
                }
            }
            // A length of 0 or less skips decoding, and output[0] becomes an empty string.
            if (length > 0) {
                val counter = parityStateA + 23
                parityStateB = counter % 128
                val base: Int
                val adjustment: Int
                // The counter's parity picks one of two formulas for the first index; in either
                // branch adjustment adds 1 exactly when the length was taken from the arrays.
                if (counter % 2 == 0) {
                    base = (start % length + 2) ushr (keySeedA.toLong() or XOR_KEY).toInt()
                    adjustment = if ((computeLength xor 1) != 0) 0 else 1
                } else {
                    base = start + length - 2 + (keySeedA.toLong() xor XOR_KEY).toInt()
                    adjustment = if (computeLength == 0) 0 else 1
                }
                decoder.index = base + adjustment
                val seedC = keySeedC
                // A four-argument helper with id 472781643 receives the decoder, charKey, keySeedC
                // and the builder. It returns the builder, to which decoder.current is then
                // appended as the first char.
                val appended: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = sb
                    args[2] = seedC
                    args[1] = charKey
                    args[0] = decoder
                    var method = ReflectionCache.asInterface(472781643)
                    if (method == null) {
                        val nameChar = (ExpandableListView.getPackedPositionGroup(0L) + 48806).toChar()
                        val nameStart = 239 - KeyEvent.getModifierMetaStateMask().toByte()
                        val nameLength = AndroidCharacter.getMirror('0').code - 43
                        val seed: Byte = 0
                        val half = seed
                        method = ReflectionCache.read(
                            nameChar,
                            nameStart,
                            nameLength,
                            791003554,
                            false,
                            buildKeyString(seed, half, (half - 1).toByte().toInt()),
                            arrayOf<Class<*>?>(
                                Any::class.java,
                                java.lang.Integer.TYPE,
                                java.lang.Integer.TYPE,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(decoder.current)
                decoder.previous = decoder.current
                // Builds an XORed copy of keyBytes when it is non-null; whether that copy exists
                // decides, together with the counter's parity, which array the loop reads.
                var bArr5 = keyBytes
                if (bArr5 != null) {
                    val size = bArr5.size
                    val bArr6 = ByteArray(size)
                    for (position in 0 until size) {
                        val loopCounter = parityStateB + 117
                        parityStateA = loopCounter % 128
                        val loopParity = loopCounter % 2
                        bArr6[position] = (bArr5[position].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bArr5 = bArr6
                }
                val useBytes: Int
                // The byte path is taken only when keyBytes exists and the counter is even;
                // otherwise the loop reads keyShorts.
                if (bArr5 != null) {
                    val selectCounter = parityStateB + 107
                    parityStateA = selectCounter % 128
                    useBytes = if (selectCounter % 2 == 0) 1 else 0
                } else {
                    useBytes = 0
                }
                decoder.counter = 1
                // The first char is already appended, so passes with counter 1 through length - 1
                // bring the total to length chars, moving decoder.index down one entry per char.
                while (decoder.counter < length) {
                    if (useBytes != 0) {
                        // Each char is the previous char's code plus ((key + offset) xor mask), a
                        // running sum. For example, previous 65, key 3, offset 2 and mask 1 give 5
                        // xor 1 = 4 and char 69.
                        val keyByte = (keyBytes!![decoder.index--].toLong() xor XOR_KEY).toInt().toByte()
                        decoder.current =
                            (decoder.previous.code + ((keyByte + offset).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // Works like the byte path but keeps 16 bits of key plus offset before the
                        // XOR.
                        val keyShort = (keyShorts!![decoder.index--].toLong() xor XOR_KEY).toInt().toShort()
                        decoder.current =
                            (decoder.previous.code + ((keyShort + offset).toShort().toInt() xor mask.toInt())).toChar()
                        val loopCounter = parityStateB + 121
                        parityStateA = loopCounter % 128
                        val loopParity = loopCounter % 2
                    }
                    sb.append(decoder.current)
                    decoder.previous = decoder.current
                    decoder.counter++
                }
            }
            // Callers read this one-element array and cast its entry to String.
            output[0] = sb.toString()
        }

        // Builds a reflective method name from keyTable; each byte becomes one Latin-1 char.
        private fun buildKeyString(seed: Byte, lengthHalf: Byte, tableOffset: Int): String {
            // 2 * lengthHalf + 1 is odd for any input; with lengthHalf 0 the word has one byte and
            // keyTable is never read.
            val length = lengthHalf * 2 + 1
            // Advanced before each table read, so the first read is at tableOffset + 5.
            var seedSnapshot = tableOffset + 4
            val existingTable = keyTable
            // The first byte is 109 minus five times seed; each later byte is the previous value
            // plus the next keyTable entry, cut to 8 bits when stored.
            var keySeedByte = 109 - seed * 5
            val word = ByteArray(length)
            var accumulator: Int
            if (existingTable == null) {
                keySeedByte = seedSnapshot + length
                accumulator = 0
            } else {
                accumulator = 0
            }
            // Returns once length bytes have been written.
            while (true) {
                val keyAfter = accumulator + 1
                word[accumulator] = keySeedByte.toByte()
                seedSnapshot++
                if (keyAfter == length) {
                    return String(word, Charsets.ISO_8859_1)
                }
                keySeedByte += existingTable[seedSnapshot]
                accumulator = keyAfter
            }
        }
    }
}
