/*
 * Turns each refresh result into list page state. A loading result raises both the loading and
 * refreshing flags, and a failure lowers them. A success lowers them, sets the connect state to
 * EMPTY and clears the items of a ConnectionList read from a LiveData that dispatch returns. It
 * then copies one dispatched LiveData's value into another and reports a string built by
 * decodeString. decodeString runs a Feistel-style block loop whose key transform, round step and
 * block advance are methods that ReflectionCache supplies; decodeText builds the name one of those
 * lookups uses.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.list.page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.asBinder
import app.network.ApiResponse2
import app.network.BlockCipher
import app.network.ConnectionList
import common.LiveDataUtils
import app.network.ReflectionCache
import common.Reporter
import app.network.ResultWrapper
import java.lang.reflect.Method

/** Maps the refresh result state onto the list page's loading and refreshing flags. */
internal class RefreshStateCollector(
    private val model: SomeAgencyListPageViewModel,
) : suspend (ResultWrapper<out ApiResponse2>) -> Unit {
    /**
     * The class is itself a suspending function of a ResultWrapper, so an instance can be used
     * directly as the handler for each emitted state.
     */
    override suspend fun invoke(state: ResultWrapper<out ApiResponse2>) {
        when (state) {
            ResultWrapper.Loading -> {
                model.setLoading(true)
                model.setRefreshing(true)
            }
            is ResultWrapper.Success -> {
                model.setLoading(false)
                model.setRefreshing(false)
                // Only the Success branch resets the connect state; Loading and Failure leave it
                // unchanged.
                model.setConnectState(ConnectionList.ConnectState.EMPTY)

                // Each dispatch call gets fresh tags from asBinder. They are passed in the order
                // second, first, a new one, third, along with the model and the two fixed
                // integers.
                val firstTag = asBinder()
                val secondTag = asBinder()
                val thirdTag = asBinder()
                (LiveDataUtils.requireValue(
                    SomeAgencyListPageViewModel.dispatch(
                        1250471346,
                        secondTag,
                        firstTag,
                        asBinder(),
                        thirdTag,
                        arrayOf<Any?>(model),
                        -1250471342
                    ) as LiveData<*>
                ) as ConnectionList).items().clear()

                val targetFirstTag = asBinder()
                val targetSecondTag = asBinder()
                val targetThirdTag = asBinder()
                // The cast to MutableLiveData<Any?> makes the value assignable below; if dispatch
                // returns another type, a ClassCastException ends the Success handling here.
                val data = SomeAgencyListPageViewModel.dispatch(
                    1250471346,
                    targetSecondTag,
                    targetFirstTag,
                    asBinder(),
                    targetThirdTag,
                    arrayOf<Any?>(model),
                    -1250471342
                ) as MutableLiveData<Any?>

                val sourceFirstTag = asBinder()
                val sourceSecondTag = asBinder()
                val sourceThirdTag = asBinder()
                // Copies the current value of a third dispatched LiveData by assigning value,
                // which LiveData only allows on the main thread.
                data.value = (
                    SomeAgencyListPageViewModel.dispatch(
                        1250471346,
                        sourceSecondTag,
                        sourceFirstTag,
                        asBinder(),
                        sourceThirdTag,
                        arrayOf<Any?>(model),
                        -1250471342
                    ) as MutableLiveData<*>
                    ).value

                val result = arrayOfNulls<Any>(1)
                // decodeString writes its output into result[0]. The length argument cuts the
                // decoded chars, so it must not exceed twice the size of the input array.
                decodeString(intArrayOf(), 48, result)
                Reporter.report((result[0] as String).intern())
            }
            is ResultWrapper.Failure -> {
                // Failure only clears the two flags, so the list contents and connect state stay
                // as they were.
                model.setLoading(false)
                model.setRefreshing(false)
            }
        }
    }

    companion object {
        /**
         * Raw key words, each passed through transformKeyWord before use; the block loop reads
         * codeKey[0] to codeKey[17], so at least 18 words are needed.
         */
        private val cipherKey = intArrayOf()
        /**
         * Signed deltas that decodeText reads from offset b1 * 4 + 4 onward.
         */
        private val nameBytes = byteArrayOf()

        // Decodes an encrypted string two words at a time with a 16-round Feistel cipher.
        private fun decodeString(string: IntArray, length: Int, result: Array<Any?>) {
            val blockCipher = BlockCipher()
            val cipherBuffer = CharArray(4)
            val base64Decoded = CharArray(string.size * 2)

            val firstPass = IntArray(cipherKey.size) { i -> transformKeyWord(cipherKey[i]) }
            val codeKey = IntArray(firstPass.size)
            val secondPass = IntArray(cipherKey.size) { i -> transformKeyWord(cipherKey[i]) }
            // codeKey ends up as a copy of the transformed key; firstPass only fixes its length.
            System.arraycopy(secondPass, 0, codeKey, 0, firstPass.size)

            blockCipher.index = 0
            // Each pass consumes two ints, and the reflective call at the loop end is what moves
            // index forward, so the loop depends on that call to terminate.
            while (blockCipher.index < string.size) {
                // Each int is split into its high and low 16-bit halves and rejoined. For
                // 0x00410042 the halves are 0x0041 and 0x0042, so left becomes 0x00410042 again.
                cipherBuffer[0] = (string[blockCipher.index] shr 16).toChar()
                cipherBuffer[1] = string[blockCipher.index].toChar()
                cipherBuffer[2] = (string[blockCipher.index + 1] shr 16).toChar()
                cipherBuffer[3] = string[blockCipher.index + 1].toChar()
                blockCipher.left = (cipherBuffer[0].code shl 16) + cipherBuffer[1].code
                blockCipher.right = (cipherBuffer[2].code shl 16) + cipherBuffer[3].code
                // mixKey runs on codeKey before and after every block, so each block is decoded
                // with a different key state and blocks must be handled in order.
                BlockCipher.mixKey(codeKey)
                // Sixteen rounds use codeKey[0] to codeKey[15]; words 16 and 17 are applied once
                // after the loop.
                for (i in 0..15) {
                    blockCipher.left = blockCipher.left xor codeKey[i]
                    val roundInput = BlockCipher.roundFunction(blockCipher.left)
                    val roundOutput = try {
                        val method = ReflectionCache.lookup(109855307)
                            ?: ReflectionCache.resolve(
                                0.toChar(), 559, 5, 898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        (method as Method).invoke(null, blockCipher, roundInput, blockCipher, blockCipher) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original error.
                        throw e.cause ?: e
                    }
                    blockCipher.left = blockCipher.right
                    // swap
                    blockCipher.right = roundOutput
                }
                // Swaps the halves back, cancelling the swap made in the last round.
                val blockCipherLeft = blockCipher.left
                blockCipher.left = blockCipher.right
                blockCipher.right = blockCipherLeft
                blockCipher.right = blockCipher.right xor codeKey[16]
                blockCipher.left = blockCipher.left xor codeKey[17]
                val decoded32Left = blockCipher.left
                val decoded32Right = blockCipher.right
                // ushr 16 takes the high half and toChar keeps the low 16 bits, giving four chars
                // per block.
                cipherBuffer[0] = (decoded32Left ushr 16).toChar()
                cipherBuffer[1] = decoded32Left.toChar()
                cipherBuffer[2] = (decoded32Right ushr 16).toChar()
                cipherBuffer[3] = decoded32Right.toChar()
                BlockCipher.mixKey(codeKey)
                // Block at index i fills chars 2i to 2i + 3, matching four chars per two input
                // ints.
                base64Decoded[blockCipher.index * 2] = cipherBuffer[0]
                base64Decoded[blockCipher.index * 2 + 1] = cipherBuffer[1]
                base64Decoded[blockCipher.index * 2 + 2] = cipherBuffer[2]
                base64Decoded[blockCipher.index * 2 + 3] = cipherBuffer[3]
                // Moves the cipher on to the next block.
                try {
                    val method = ReflectionCache.lookup(-1112987834)
                        ?: ReflectionCache.resolve(
                            0.toChar(), 280, 5, -1901922897, false, decodeText(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (method as Method).invoke(null, blockCipher, blockCipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first length chars are kept.
            result[0] = String(base64Decoded, 0, length)
        }

        // Runs one key word through the reflectively resolved transform.
        private fun transformKeyWord(word: Int): Int = try {
            // Uses the cached method when lookup finds it and resolves it otherwise.
            val method = ReflectionCache.lookup(1869716954)
                ?: ReflectionCache.resolve(
                    26618.toChar(), 260, 5, 1551519539, false, decodeText(0, 0, 0),
                    arrayOf<Class<*>>(Int::class.java)
                )
            (method as Method).invoke(null, word) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Builds a method name for reflective lookup from the byte deltas in nameBytes.
        private fun decodeText(s: Short, b: Short, b1: Int): String {
            // The output has 1 - 2s bytes. For s = -1 it has 3 bytes: the start value, then that
            // value plus the first delta, then plus the second.
            var indexEncoded = b1 * 4 + 4
            val encoded = nameBytes
            var value = b * 54 + 68
            val doubled = s * 2
            // s must be zero or negative, or the array size is negative and allocation throws.
            val decoded = ByteArray(1 - doubled)
            val last = 0 - doubled
            var indexBytes = -1
            while (true) {
                indexBytes++
                decoded[indexBytes] = value.toByte()
                if (indexBytes == last) {
                    return String(decoded, Charsets.ISO_8859_1)
                }
                // Deltas are signed bytes added to an Int, and toByte keeps only the low 8 bits of
                // the running value.
                val delta = encoded[indexEncoded]
                indexEncoded++
                value += delta
            }
        }
    }
}
