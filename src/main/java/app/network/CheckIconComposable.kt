/*
 * Draws a check icon as a composable and builds its content description at runtime. invoke is the
 * entry point: it updates the shared counters counterA and counterB and calls CheckIcon, which
 * draws the Image only when title is non-empty and subtitle is null or empty. The description
 * comes from decodeKeyWords, a sixteen-round Feistel-style loop over pairs of ints. Its keys and
 * mixing step are methods fetched through MethodRegistry and called by reflection, and it writes
 * its string into a one-element result array. decodeLiteral builds the short strings passed to
 * those lookups.
 */
package app.network

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import net.dravonix.designsystem.R

import java.lang.reflect.Method

internal class CheckIconComposable(private val title: String?, private val subtitle: String?) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // counterA keeps the sum reduced modulo 128, while parity is taken from the unreduced sum.
        val step = counterB + 97
        counterA = step % 128
        val parity = step % 2
        CheckIcon()
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = counterB + 1
        counterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    // 체크 아이콘
    @Composable
    private fun CheckIcon() {

        TypedValue.complexToFloat(0)

        if (title != null) {
            counterA = (counterB + 95) % 128
        }

        // isNullOrEmpty covers both null and the empty string, so either one skips the icon and
        // only updates counterB.
        if (title.isNullOrEmpty()) {

            counterB = (counterA + 37) % 128

        } else {

            // With a non-empty subtitle nothing is drawn here, so the icon appears only for a
            // non-empty title paired with a missing or empty subtitle.
            if (subtitle.isNullOrEmpty()) {

                Color.argb(0, 0, 0, 0)
                val painter: Painter = painterResource(R.drawable.ic_check)
                val result = arrayOfNulls<Any>(1)
                // The two ints form one block, which decodeKeyWords turns into four chars. The
                // length argument is 4 plus whatever getOffsetAfter returns, and it sets how many
                // of those chars reach result[0].
                decodeKeyWords(intArrayOf(-1370174035, 1342501805), TextUtils.getOffsetAfter("", 0) + 4, result)

                // result[0] was filled by decodeKeyWords just above; intern returns the pooled
                // copy of that string.
                Image(painter = painter, contentDescription = (result[0] as String).intern())

            }

            val step = counterB + 99
            counterA = step % 128

            if (step % 2 != 0) {
                val i: Int = 2 % 5
            }

        }

    }

    companion object {

        /**
         * Bytes walked by decodeLiteral, which adds each entry to a running value starting at
         * index indexSeed * 2 + 4.
         */
        private val decodeTable: ByteArray = byteArrayOf()

        private const val decodeLength: Int = 215

        private var stepCounter: Int = 0

        private var nextStep: Int = 1

        /**
         * counterA and counterB live in the companion, so every instance reads and writes the same
         * two values without locking.
         */
        private var counterA: Int = 0

        private var counterB: Int = 1

        /**
         * Must be non-null by the time decodeKeyWords reaches its !! checks; each entry is mapped
         * through a reflected int-to-int method before use, and the field itself is never
         * reassigned.
         */
        private var keyWords: IntArray? = intArrayOf()

        /**
         * Decrypts input, read as pairs of ints, into chars and stores the first length of them as
         * a String in result[0]. Each block reads blockIndex and blockIndex + 1, so input should
         * hold an even count, and length can be at most input.size * 2. Example: CheckIcon passes
         * two ints, giving one block of four chars.
         */
        private fun decodeKeyWords(input: IntArray, length: Int, result: Array<Any?>) {

            val cipher = BlockCipher()

            val block = CharArray(4)

            val dataBuilder = CharArray(input.size * 2)

            var keyWordArray = keyWords

            if (keyWordArray != null) {

                val keySize = keyWordArray.size

                val expanded = IntArray(keySize)

                // This first mapped copy only replaces the local keyWordArray; later code uses
                // nothing from it but its size.
                for (index in 0 until keySize) {

                    nextStep = (stepCounter + 109) % 128

                    val word = keyWordArray[index]

                    val transformed: Int = try {
                        // When find yields null, load is called with these arguments and its
                        // Method is used instead; the word is passed as the single int argument
                        // and the result is cast to Int.
                        var method: Any? = MethodRegistry.find(1869716954)
                        if (method == null) {
                            method = MethodRegistry.load(
                                (26618 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 260,
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                                1551519539, false, decodeLiteral(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, so
                        // the underlying cause is rethrown when present, otherwise the throwable
                        // itself.
                        throw e.cause ?: e
                    }

                    expanded[index] = transformed
                }

                keyWordArray = expanded
            }

            val size = keyWordArray!!.size
            val expandedKeys = IntArray(size)
            // Maps keyWords through the same reflected method a second time, into a fresh buffer;
            // only this result becomes the round keys.
            var roundKeySource = keyWords
            if (roundKeySource != null) {
                val len = roundKeySource.size
                val buffer = IntArray(len)

                for (counter in 0 until len) {
                    val word = roundKeySource[counter]

                    val calc: Int = try {
                        var method: Any? = MethodRegistry.find(1869716954)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = MethodRegistry.load(
                                (26618 - Color.red(0)).toChar(),
                                260 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                                1551519539, false, decodeLiteral(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    buffer[counter] = calc
                }

                roundKeySource = buffer
            }

            // Both arrays come from keyWords and have equal sizes. The rounds read indices up to
            // 17, so keyWords needs at least 18 entries.
            System.arraycopy(roundKeySource!!, 0, expandedKeys, 0, size)

            cipher.blockIndex = 0

            while (cipher.blockIndex < input.size) {

                nextStep = (stepCounter + 95) % 128

                // Splits each int into high and low 16-bit chars, then rejoins them, so left and
                // right equal the two input ints; for example, 0x00010002 gives chars 1 and 2 and
                // then 65536 + 2.
                block[0] = (input[cipher.blockIndex] shr 16).toChar()
                block[1] = input[cipher.blockIndex].toChar()
                block[2] = (input[cipher.blockIndex + 1] shr 16).toChar()
                block[3] = input[cipher.blockIndex + 1].toChar()

                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code

                // expandKey receives expandedKeys before the rounds and again after each block, so
                // any change it makes to the array carries into the next block.
                BlockCipher.expandKey(expandedKeys)

                for (round in 0 until 16) {

                    // Each round xors left with its round key and feeds the sbox result to the
                    // reflected mixer; that output becomes the new right, and the old right moves
                    // to left.
                    cipher.left = cipher.left xor expandedKeys[round]

                    val roundValue = BlockCipher.sbox(cipher.left)

                    val mixed: Int = try {
                        var method: Any? = MethodRegistry.find(109855307)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = MethodRegistry.load(
                                ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar(),
                                AndroidCharacter.getMirror('0').code + 511,
                                5 - TextUtils.getTrimmedLength(""),
                                898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cipher, roundValue, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    cipher.left = cipher.right
                    cipher.right = mixed

                }

                // Undoes the swap from the last round, then xors right with key 16 and left with
                // key 17.
                val swap = cipher.left

                cipher.left = cipher.right
                cipher.right = swap

                cipher.right = cipher.right xor expandedKeys[16]

                cipher.left = cipher.left xor expandedKeys[17]

                // ushr brings the high half down without sign bits, and toChar keeps the low 16
                // bits of each part.
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()

                BlockCipher.expandKey(expandedKeys)

                // A block fills chars blockIndex * 2 through blockIndex * 2 + 3; for blockIndex 0
                // that is 0 to 3.
                dataBuilder[cipher.blockIndex * 2] = block[0]
                dataBuilder[cipher.blockIndex * 2 + 1] = block[1]
                dataBuilder[cipher.blockIndex * 2 + 2] = block[2]
                dataBuilder[cipher.blockIndex * 2 + 3] = block[3]

                // Its return value is discarded. Nothing else in the loop body changes
                // cipher.blockIndex, which the while condition depends on.
                try {
                    var method: Any? = MethodRegistry.find(-1112987834)
                    if (method == null) {
                        method = MethodRegistry.load(
                            (-1 - MotionEvent.axisFromString("")).toChar(),
                            (android.os.Process.myTid() shr 22) + 280,
                            TextUtils.getTrimmedLength("") + 5,
                            -1901922897, false, decodeLiteral(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

            }

            // Chars beyond length are dropped; a length larger than dataBuilder.size throws.
            result[0] = String(dataBuilder, 0, length)

        }

        /**
         * Builds 1 - lengthSeed * 3 bytes: the first is 122 - valueSeed * 54, and each later byte
         * adds the next decodeTable entry, starting at index indexSeed * 2 + 4.
         */
        private fun decodeLiteral(lengthSeed: Int, indexSeed: Byte, valueSeed: Byte): String {

            var index = indexSeed * 2 + 4

            var value = 122 - valueSeed * 54

            val scaled = lengthSeed * 3

            val table: ByteArray? = decodeTable

            val resultBytes = ByteArray(1 - scaled)

            // last is the final position, one less than the byte count; with lengthSeed 0 the
            // count is 1 and last is 0.
            val last = 0 - scaled

            var position = 0

            if (table == null) {

                value = last + value

                index++

            }

            while (true) {

                resultBytes[position] = value.toByte()

                // The check comes before any table read, so a one-byte result, as every caller
                // here requests, reads no table entry.
                if (position == last) {

                    // Each byte becomes the low half of a char
                    return String(resultBytes, Charsets.ISO_8859_1)

                }

                position++

                value += table!![index]

                index++

            }

        }

    }

}
