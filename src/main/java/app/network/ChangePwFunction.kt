/*
 * Bridges a text callback to ChangePwViewModel.onTextInput through a bound Kotlin function
 * reference whose name and signature strings are decoded by the companion when the reference is
 * built. invoke hands each string to submit, which casts the bound receiver back to
 * ChangePwViewModel. The decoder runs a sixteen-round Feistel network over pairs of ints. Its
 * subkeys come from mapping keySchedule through a reflectively loaded method, and each round uses
 * a local round function plus a second reflective mixing step. Each reflective helper checks
 * ReflectionCache first and, on a miss, loads a static Method whose name buildName assembles from
 * encodedBytes.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.login.presentation.changepw.ChangePwViewModel

/**
 * The constructor arguments are arity, bound receiver, owner class, name, signature and flags;
 * arity 1 matches the single String parameter of invoke.
 */
internal class ChangePwFunction(target: Any) :
    FunctionReferenceImpl(
        1,
        target,
        ChangePwViewModel::class.java,
        internedName(intArrayOf(), TextUtils.indexOf("", "") + 5),
        internedName(intArrayOf(), 25 - TextUtils.indexOf("", '0', 0)),
        0
    ),
    Function1<String, Unit> {
    /**
     * receiver is the object passed to the constructor, so a target that is not a
     * ChangePwViewModel fails here with ClassCastException.
     */
    fun submit(text: String) {
        (this.receiver as ChangePwViewModel).onTextInput(text)
    }

    override fun invoke(p1: String) {
        val text = p1
        submit(text)
    }

    companion object {
        private var keySchedule = intArrayOf()
        private const val tableSize: Int = 48
        private val encodedBytes = byteArrayOf()

        /**
         * Maps one keySchedule entry to a subkey through a static method taking a single Int. On a
         * cache miss its name comes from buildName, using encodedBytes[1] as start, that byte
         * minus one as offset and the byte itself as length.
         */
        private fun invokeKeyA(value: Int): Int {
            return try {
                var cached = ReflectionCache.lookup(1869716954)
                if (cached == null) {
                    val marker = encodedBytes[1]
                    cached = ReflectionCache.load(
                        (View.combineMeasuredStates(0, 0) + 26618).toChar(),
                        Color.red(0) + 260,
                        ExpandableListView.getPackedPositionType(0L) + 5,
                        1551519539,
                        false,
                        buildName(marker, (marker - 1).toByte(), marker.toShort()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (cached as Method).invoke(null, value) as Int
            } catch (error: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown to surface the original exception; an error with no cause propagates
                // unchanged.
                throw error.cause ?: error
            }
        }

        /**
         * Mixing step of each round: the cipher state goes in three times along with the
         * round-function output, and the Int result becomes the new right half.
         */
        private fun invokeRound(cipher: BlockCipher, f: Int): Int {
            val args = arrayOf<Any?>(cipher, f, cipher, cipher)

            return try {
                var cached = ReflectionCache.lookup(109855307)
                if (cached == null) {
                    cached = ReflectionCache.load(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        (Process.myPid() shr 22) + 559,
                        KeyEvent.getDeadChar(0, 0) + 5,
                        898076834,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                    )
                }
                (cached as Method).invoke(null, *args) as Int
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }

        /**
         * Called once per block after its four chars are stored; the loaded method receives the
         * cipher state twice and returns nothing used here.
         */
        private fun invokeFinal(cipher: BlockCipher) {
            try {
                var cached = ReflectionCache.lookup(-1112987834)
                if (cached == null) {
                    val marker = encodedBytes[1]
                    val shifted = (marker + 1).toByte()
                    cached = ReflectionCache.load(
                        (Process.myPid() shr 22).toChar(),
                        279 - TextUtils.lastIndexOf("", '0', 0),
                        TextUtils.lastIndexOf("", '0', 0) + 6,
                        -1901922897,
                        false,
                        buildName(shifted, (-shifted).toByte(), marker.toShort()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (cached as Method).invoke(null, cipher, cipher)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }

        /**
         * Decodes into a one-slot array and interns the result, so repeated decodes of an equal
         * name share one String instance.
         */
        private fun internedName(ignored: IntArray, count: Int): String {
            val result = arrayOfNulls<Any>(1)
            decryptToString(ignored, count, result)
            return (result[0] as String).intern()
        }

        // Decrypts pairs of ints block by block; the cipher's index is advanced by the final reflective call.
        private fun decryptToString(ignoredInt: IntArray, count: Int, out: Array<Any?>) {
            val cipher = BlockCipher()
            val block = CharArray(4)
            val resultChars = CharArray(ignoredInt.size * 2)
            val sizedKeys = IntArray(keySchedule.size) { idx -> invokeKeyA(keySchedule[idx]) }
            // Each keySchedule entry passes through invokeKeyA to form roundKeys; the rounds read
            // indexes 0 to 17, so at least 18 entries are needed.
            val roundKeys = IntArray(sizedKeys.size)
            System.arraycopy(
                IntArray(keySchedule.size) { idx -> invokeKeyA(keySchedule[idx]) },
                0,
                roundKeys,
                0,
                roundKeys.size
            )

            cipher.index = 0
            // Each block consumes the ints at index and index+1, so the input needs an even length
            // for the second read to stay in bounds.
            while (cipher.index < ignoredInt.size) {
                block[0] = (ignoredInt[cipher.index] shr 16).toChar()
                block[1] = ignoredInt[cipher.index].toChar()
                block[2] = (ignoredInt[cipher.index + 1] shr 16).toChar()
                block[3] = ignoredInt[cipher.index + 1].toChar()
                // Splitting each int into two 16-bit chars and recombining them reproduces the
                // original int in left and right.
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                // permuteKeys receives roundKeys before the rounds and again after each block, so
                // whatever it changes in that array carries over to the next block.
                BlockCipher.permuteKeys(roundKeys)

                // In each round, left is XORed with that round's subkey and run through
                // roundFunction and the reflective mix, then the halves rotate so the mix result
                // becomes right.
                for (roundIndex in 0 until 16) {
                    cipher.left = cipher.left xor roundKeys[roundIndex]
                    val rotated = BlockCipher.roundFunction(cipher.left)
                    val mixed = invokeRound(cipher, rotated)
                    cipher.left = cipher.right
                    cipher.right = mixed
                }

                // The halves are exchanged back after the last round, then right is whitened with
                // subkey 16 and left with subkey 17.
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor roundKeys[16]
                cipher.left = cipher.left xor roundKeys[17]
                // ushr avoids sign extension in the upper half and toChar keeps only the low 16
                // bits, so each half yields exactly two chars.
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()

                BlockCipher.permuteKeys(roundKeys)
                // Ints index and index+1 map to chars index*2 through index*2+3; for example, the
                // block starting at int 2 fills chars 4 to 7.
                resultChars[cipher.index * 2] = block[0]
                resultChars[cipher.index * 2 + 1] = block[1]
                resultChars[cipher.index * 2 + 2] = block[2]
                resultChars[cipher.index * 2 + 3] = block[3]
                invokeFinal(cipher)
            }
            // The buffer holds two chars per input int and count trims it; with 4 ints and count
            // 7, the eighth char is dropped.
            out[0] = String(resultChars, 0, count)
        }

        // Builds a method name from the byte table; each byte becomes one char with a zero high byte.
        private fun buildName(start: Byte, offset: Byte, length: Short): String {
            // start scales the first byte value, while offset picks where the walk through
            // encodedBytes begins.
            var value = start * 54 + 68
            val last = length * 4
            val source = encodedBytes
            // pos is incremented before each table read, so the first byte consumed is at offset
            // plus 5; with length 1, last is 4, giving five chars from reads at offset+5 through
            // offset+8.
            var pos = offset + 4
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                pos++
                if (index == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each following char is the previous value minus the next table byte, with that
                // byte sign-extended and the stored result truncated to 8 bits.
                index++
                value += -source[pos]
            }
        }
    }

}
