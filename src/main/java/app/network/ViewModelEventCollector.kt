/*
 * Turns each ResultWrapper state into view-model updates: the refreshing flag is set on Loading
 * and cleared on Success or Failure, and Success also emits the response message as a toast. On
 * Success it then rebuilds a string from packed int words and records the interned result in
 * LifecycleFlowRegistry. The rebuild runs a 16-round block routine over pairs of ints. Its key
 * words come from the companion's chunks array, and its unmasking, round and per-block steps are
 * methods fetched through MethodCache, with names built by decodeName from encodedBytes.
 */
package app.network

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Only handler.viewModel is used, for the refreshing flag and the toast; collect must run inside a
 * coroutine because it is suspend.
 */
internal class ViewModelEventCollector(private val handler: GoodsUpHandler) {
    suspend fun collect(state: ResultWrapper<ApiResponse2>) {
        when (state) {
            is ResultWrapper.Loading -> {
                // Loading only raises the refreshing flag and shows no message.
                handler.viewModel.setRefreshing(true)
            }
            is ResultWrapper.Success -> {
                val data = state.value
                handler.viewModel.setRefreshing(false)
                handler.viewModel.emitToast(data.meta.message())
                // The sign of the max volume gives 1, 0 or -1, plus 12, so a positive volume asks
                // decryptChunks for 13 chars and zero asks for 12.
                val maxVolume = AudioTrack.getMaxVolume()
                val decoded = arrayOfNulls<Any>(1)
                decryptChunks(
                    intArrayOf(),
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 12,
                    decoded
                )
                // decryptChunks stores its String in slot 0, so the cast relies on that call
                // completing without throwing.
                LifecycleFlowRegistry.record((decoded[0] as String).intern())
            }
            is ResultWrapper.Failure -> {
                // Failure clears the refreshing flag but emits no toast.
                handler.viewModel.setRefreshing(false)
            }
        }
    }

    companion object {

        private val encodedLength: Int = 27
        /**
         * Source of the per-byte deltas that decodeName adds up.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Raw key words; each pass below maps every entry through a reflected Int-to-Int method.
         */
        private var chunks: IntArray = intArrayOf()

        // Block-decodes the packed words in data; the key words and round function are resolved reflectively.
        private fun decryptChunks(data: IntArray, size: Int, result: Array<Any?>) {
            val decipher = BlockCipher()
            val tempString = CharArray(4)

            val stringBuilder = CharArray(data.size * 2)

            // Only this pass's size is read later, where it sets how many key words are copied
            // into keyString.
            val firstPass = IntArray(chunks.size)
            for (i in chunks.indices) {
                val word = chunks[i]
                val unmasked = try {
                    // A cached method is reused when lookup returns one; otherwise
                    // MethodCache.load is asked for it with the listed arguments.
                    var method = MethodCache.lookup(1869716954)
                    if (method == null) {
                        method = MethodCache.load(
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 26618).toChar(),
                            259 - TextUtils.lastIndexOf("", '0', 0),
                            5 - View.getDefaultSize(0, 0),
                            1551519539, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, word) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown to surface the original error.
                    throw e.cause ?: e
                }
                firstPass[i] = unmasked
            }
            val length = firstPass.size
            val keyString = IntArray(length)

            val secondPass = IntArray(chunks.size)
            for (i in chunks.indices) {
                val word = chunks[i]
                val unmasked = try {
                    var method = MethodCache.lookup(1869716954)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = MethodCache.load(
                            ((Process.myTid() shr 22) + 26618).toChar(),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 260,
                            4 - Process.getGidForName(""),
                            1551519539, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, word) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                secondPass[i] = unmasked
            }
            // The second pass's results become the key words used by every round and by the final
            // whitening.
            System.arraycopy(secondPass, 0, keyString, 0, length)

            decipher.position = 0
            // Each block uses two ints, and nothing in this body assigns position directly, so the
            // loop ends only once position reaches data.size.
            while (decipher.position < data.size) {
                // Each int is split into its high and low 16 bits, so 0x00410042 gives chars 0x41
                // and 0x42.
                tempString[0] = (data[decipher.position] shr 16).toChar()
                tempString[1] = data[decipher.position].toChar()
                tempString[2] = (data[decipher.position + 1] shr 16).toChar()
                tempString[3] = data[decipher.position + 1].toChar()

                // The two char pairs are rejoined into the block's 32-bit left and right halves.
                decipher.left = (tempString[0].code shl 16) + tempString[1].code
                decipher.right = (tempString[2].code shl 16) + tempString[3].code

                BlockCipher.expandKey(keyString)

                // Each round XORs left with key word i, substitutes it, computes a new value
                // through the reflected round method, then shifts right into left and the new
                // value into right.
                for (i in 0..15) {
                    decipher.left = decipher.left xor keyString[i]
                    val substitutes = BlockCipher.substitute(decipher.left)
                    val round = try {
                        var method = MethodCache.lookup(109855307)
                        if (method == null) {
                            method = MethodCache.load(
                                (Process.myTid() shr 22).toChar(),
                                559 - (ViewConfiguration.getTapTimeout() shr 16),
                                5 - (ViewConfiguration.getScrollBarSize() shr 8),
                                898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, decipher, substitutes, decipher, decipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    decipher.left = decipher.right
                    decipher.right = round
                }

                // Undoes the last round's swap before whitening, which needs keyString to hold at
                // least 18 words.
                val swap = decipher.left
                decipher.left = decipher.right
                decipher.right = swap

                decipher.right = decipher.right xor keyString[16]
                decipher.left = decipher.left xor keyString[17]

                tempString[0] = (decipher.left ushr 16).toChar()
                tempString[1] = decipher.left.toChar()
                tempString[2] = (decipher.right ushr 16).toChar()
                tempString[3] = decipher.right.toChar()

                BlockCipher.expandKey(keyString)

                // Writes four chars at index position*2, so the buffer holds two chars per input
                // int, matching its data.size*2 length.
                stringBuilder[decipher.position * 2] = tempString[0]
                stringBuilder[decipher.position * 2 + 1] = tempString[1]
                stringBuilder[decipher.position * 2 + 2] = tempString[2]
                stringBuilder[decipher.position * 2 + 3] = tempString[3]

                try {
                    var method = MethodCache.lookup(-1112987834)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        method = MethodCache.load(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            280 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 4,
                            -1901922897, false, decodeName(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, decipher, decipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first size chars are kept, so size must not exceed the buffer length or the
            // String constructor throws.
            result[0] = String(stringBuilder, 0, size)
        }

        // Builds a lookup name from encodedBytes, each byte being a running sum of the stored deltas.
        private fun decodeName(seed: Short, start: Byte, lengthSeed: Byte): String {
            // Output length is 1 - 2*lengthSeed and must be at least 1; with lengthSeed 0 a single
            // byte is written and returned before encodedBytes is ever read.
            var value = start * 54 + 68
            var index = seed * 3 + 4
            val length = 1 - lengthSeed * 2
            val source = encodedBytes
            val out = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                // The exit check comes before the next read, so an n-byte name consumes only n-1
                // deltas.
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each delta is added to a running Int, and toByte keeps only its low 8 bits when
                // the byte is stored.
                value += source[index]
                index++
                position = next
            }
        }
    }
}
