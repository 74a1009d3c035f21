/*
 * A WorkManager coroutine worker reads the merged input data of earlier work, checks whether every
 * status code is zero, and either succeeds with the collected long values as output or fails with
 * no output. Every key it reads or writes is produced at runtime by a companion decoding helper,
 * which writes its string into a one-element array that the caller then casts and interns. Both
 * outcomes log a message through Logger3 and show a long toast on the dispatcher returned by
 * DispatcherProvider.get(). The companion's decoders read key fields that its init block sets, so
 * class initialization must finish before any decoding.
 */
package net.dravonix.ssmarket.core.utils.downloader

import android.content.Context
import android.widget.Toast
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.network.DecodeState
import app.network.DecodeState6
import app.network.DispatcherProvider
import app.network.IndexHolder
import app.network.LogTags
import app.network.Logger3
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.ResourceStrings
import java.lang.reflect.Method
import kotlinx.coroutines.withContext

class AggregatorWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    @Suppress("UNCHECKED_CAST")
    override suspend fun doWork(): Result {
        // Each lookup below casts a map entry to a non-null boxed array, so a missing key makes
        // the cast throw instead of yielding null.
        val keyValueResults = inputData.keyValueMap

        // The decoders return through this one-slot array rather than a return value, so each key
        // needs its own array before the cast on the next line.
        val statusKey = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 38, statusKey)
        val statusCodes = keyValueResults[(statusKey[0] as String).intern()] as Array<Int>
        // all() is true for an empty array, so no status codes counts as success; for example [0,
        // 0] passes and [0, 3] fails.
        val allCompleted = statusCodes.all { it == 0 }

        val valuesKey = arrayOfNulls<Any>(1)
        decodeSecret(54, 64211.toChar(), 0, valuesKey)
        val rawValues = keyValueResults[(valuesKey[0] as String).intern()] as Array<Long>

        return if (allCompleted) {
            val messagesKey = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 44, messagesKey)
            val tagParts = keyValueResults[(messagesKey[0] as String).intern()] as Array<String>
            val builder = Data.Builder()
            val outputKey = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 55, outputKey)
            // The boxed values are unboxed in order into a primitive array, so the output keeps
            // the same count and order as the input.
            builder.putLongArray((outputKey[0] as String).intern(), rawValues.toLongArray())
            val finalData = builder.build()
            // Logging and the toast finish before success is returned, because logKeys suspends
            // while the toast is shown.
            logKeys(tagParts)
            Result.success(finalData)
        } else {
            val messagesKey = arrayOfNulls<Any>(1)
            decodeSecret(41, 10903.toChar(), 54, messagesKey)
            val tagParts = keyValueResults[(messagesKey[0] as String).intern()] as Array<String>
            val otherValuesKey = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 51, otherValuesKey)
            val otherValues = keyValueResults[(otherValuesKey[0] as String).intern()] as Array<Long>
            // The size of the first long array becomes totalCount and the size of the second
            // becomes completedCount; with 5 and 3 entries the fallback message is formatted with
            // 5 and 3.
            logWithCounts(tagParts, rawValues.size, otherValues.size)
            Result.failure()
        }
    }

    /**
     * Logs and shows the first tag part, or a decoded fallback when that part is empty; an empty
     * tagParts array throws on index 0.
     */
    private suspend fun logKeys(tagParts: Array<String>) {
        val prefix = tagParts[0].ifEmpty {
            val fallback = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 14, fallback)
            (fallback[0] as String).intern()
        }
        // The fallback already yields a String, so this cast cannot fail here.
        val eventName = prefix as String
        val tagOut = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 16, tagOut)
        val tagName = (tagOut[0] as String).intern()
        val messageOut = arrayOfNulls<Any>(1)
        decodeSecret(13, 8761.toChar(), 105, messageOut)
        val messagePrefix = (messageOut[0] as String).intern()
        Logger3.log(tagName, messagePrefix + eventName)
        showToast(eventName)
    }

    /**
     * When the first tag part is empty, the fallback depends on totalCount: above zero it formats
     * loc_choice_12 with both counts, and at zero it uses the fixed loc_choice_13 text.
     */
    private suspend fun logWithCounts(tagParts: Array<String>, totalCount: Int, completedCount: Int) {
        val prefix: CharSequence = tagParts[0].ifEmpty {
            if (totalCount > 0)
                ResourceStrings.format(ResourceIds2.string.loc_choice_12, totalCount, completedCount)
            else
                ResourceStrings.get(ResourceIds2.string.loc_choice_13)
        }
        // The fallback is typed as CharSequence, so this cast throws if the resource lookup
        // returns a CharSequence that is not a String.
        val eventName = prefix as String
        val tagOut = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 16, tagOut)
        val tagName = (tagOut[0] as String).intern()
        val messageOut = arrayOfNulls<Any>(1)
        decodeSecret(10, 0.toChar(), 95, messageOut)
        val messagePrefix = (messageOut[0] as String).intern()
        Logger3.log(tagName, messagePrefix + eventName)
        showToast(eventName)
    }

    /**
     * Switches to the provided dispatcher before building the toast and reports any exception
     * instead of rethrowing it, so a toast failure never changes the worker's Result.
     */
    private suspend fun showToast(message: String) {
        withContext(DispatcherProvider.get()) {
            try {
                Toast.makeText(
                    applicationContext,
                    message,
                    Toast.LENGTH_LONG
                ).show()
            } catch (e: Exception) {
                // The report gets three arguments in order: a decoded tag, the exception text and
                // the exception object.
                val args = arrayOfNulls<Any>(3)
                val tagOut = arrayOfNulls<Any>(1)
                decodeTag(charArrayOf(), 0, tagOut)
                args[0] = (tagOut[0] as String).intern()
                args[1] = e.toString()
                args[2] = e
                // Kotlin evaluates arguments left to right, so four tokens are drawn in total and
                // the report's first argument is the third one drawn.
                val first = LogTags.token()
                val second = LogTags.token()
                Logger3.report(LogTags.token(), -1487083158, first, second, 1487083159, args, LogTags.token())
            }
        }
    }

    /**
     * Holds the key material shared by the decoders; keyA to keyD, keyChars and keySeed are
     * mutable and are only set by initKeys.
     */
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val tagEncodedBytes: ByteArray = byteArrayOf()
        private const val tagSeed = 5402467504564249638L
        private var keyChars: CharArray = charArrayOf()
        private var keySeed: Long = 0L
        private var keyA: Char = '\u0000'
        private var keyB: Char = '\u0000'
        private var keyC: Char = '\u0000'
        private var keyD: Char = '\u0000'

        init {
            // Must run before any decode call, because decodeChars reads keyA to keyD and
            // decodeSecret reads keyChars and keySeed.
            initKeys()
        }

        private fun initKeys() {
            keyD = '\u8554'; keyA = '\u1340'; keyB = '\u85d7'; keyC = '\uaaa7'; keyChars = charArrayOf(); keySeed = -6460214668469577007L
        }

        // Decrypts the given char pairs in 16 rounds and keeps the first `length` chars.
        private fun decodeChars(encoded: CharArray, length: Int, out: Array<Any?>) {
            // state.index is advanced only by advanceState, so the loop ends only if that call
            // moves the index forward.
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < encoded.size) {
                pair[0] = encoded[state.index]
                // Reads two chars per step, so encoded must have an even length or this read goes
                // past the end.
                pair[1] = encoded[state.index + 1]
                // sum starts at 58224 and falls by 40503 each round; after the first round it is
                // 17721, and Int arithmetic lets it go negative in later rounds.
                var sum = 58224
                repeat(16) {
                    val high = pair[1]
                    val low = pair[0]
                    // The key term widens keyB to Long, xors it with a constant, and keeps only
                    // the low 16 bits through the Int-to-Char conversion.
                    val mixedLow = (low.code + sum) xor ((low.code shl 4) +
                            (keyB.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                    val shiftedLow = low.code ushr 5
                    // pair[1] is updated first because the second half of the round mixes from the
                    // new pair[1]; swapping the two halves would change every output char.
                    pair[1] = invokeChar(high.code, mixedLow, shiftedLow, keyC.code)
                    val first = pair[0]
                    val mixedHigh = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                            (keyD.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                    val shiftedHigh = pair[1].code ushr 5
                    pair[0] = invokeChar(first.code, mixedHigh, shiftedHigh, keyA.code)
                    sum -= 40503
                }
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                advanceState(state)
            }
            // Only the first length chars are kept, so length must not exceed the decoded size.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Fetches a cached Method by id and resolves it only on a cache miss, then calls it
         * statically; the other invoke helpers below use the same lookup-then-resolve pattern.
         */
        private fun invokeChar(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                var result = ReflectionCache.lookup(-962983028)
                if (result == null) {
                    result = ReflectionCache.resolve(7540.toChar(), 67, 5, -174991003, false, "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                }
                return (result as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Rethrowing the cause passes on the exception thrown inside the reflected method
                // instead of the reflection wrapper.
                throw e.cause ?: e
            }
        }

        private fun advanceState(state: DecodeState) {
            try {
                var result = ReflectionCache.lookup(-895938823)
                if (result == null) {
                    result = ReflectionCache.resolve(0.toChar(), 245, 5, -107815920, false, encodeKey(-1, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (result as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes `length` chars taken from the key table starting at `offset`.
        private fun decodeSecret(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                // offset + position must stay inside keyChars for every position below length.
                val source = keyChars[offset + position]
                val shuffled = invokeLong(source.code)
                // Each char is first passed through invokeLong and then mixed with its position,
                // keySeed and the given key char, so the same source char gives different values
                // at different positions.
                values[position] = invokeMix(shuffled, position.toLong(), keySeed, key.code)
                // The loop ends only if this call advances holder.index.
                invokeVoid(holder, holder)
            }
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                // Narrowing keeps the low 16 bits; for example 0x10041 becomes 65601 as an Int and
                // then char code 65.
                chars[holder.index] = values[holder.index].toInt().toChar()
                invokeVoid(holder, holder)
            }
            out[0] = String(chars)
        }

        private fun invokeLong(value: Int): Long {
            try {
                var result = ReflectionCache.lookup(1068011353)
                if (result == null) {
                    result = ReflectionCache.resolve(0.toChar(), 5, 5, 212032944, false, "",
                        arrayOf<Class<*>>(Int::class.java))
                }
                return (result as Method).invoke(null, value) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun invokeMix(value: Long, position: Long, seed: Long, key: Int): Long {
            try {
                var result = ReflectionCache.lookup(-1811229657)
                if (result == null) {
                    result = ReflectionCache.resolve(0.toChar(), 532, 5, -1493104946, false, "",
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java))
                }
                return (result as Method).invoke(null, value, position, seed, key) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun invokeVoid(first: Any, second: Any) {
            try {
                var result = ReflectionCache.lookup(1756743286)
                if (result == null) {
                    result = ReflectionCache.resolve(62663.toChar(), 10, 5, 1539183775, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (result as Method).invoke(null, first, second)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes the tag used when showing the toast fails; the first four chars are a header.
        private fun decodeTag(encoded: CharArray, length: Int, out: Array<Any?>) {
            val state = DecodeState6()
            // The seed passed to prepare is tagSeed xored with a constant, while each char below
            // is mixed with the plain tagSeed.
            val decoded = DecodeState6.prepare(tagSeed xor -0x28907fab65ebf95cL, encoded, length)
            // Starting at 4 skips the header, so decoded must hold at least four chars for the
            // slice at the end.
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each body char is xored with the header char at index % 4; at index 6 that is
                // header char 2, with offset 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                decoded[position] = invokeTagChar(mixed, offset, tagSeed)
                advanceTagState(state)
            }
            // The header is dropped from the result, so the output has four chars fewer than
            // decoded.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        private fun invokeTagChar(mixed: Long, offset: Long, seed: Long): Char {
            try {
                var result = ReflectionCache.lookup(-32949161)
                if (result == null) {
                    result = ReflectionCache.resolve(0.toChar(), 158, 5, -855445826, false, encodeTagKey(1, 0, 0),
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java))
                }
                return (result as Method).invoke(null, mixed, offset, seed) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advanceTagState(state: DecodeState6) {
            try {
                var result = ReflectionCache.lookup(-275014553)
                if (result == null) {
                    result = ReflectionCache.resolve(0.toChar(), 77, 5, -594522482, false, encodeTagKey(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (result as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds count * 4 + 1 chars: the first has code 120 - seed * 4 and each later one adds
         * the next byte of encodedBytes, starting at offset + 5.
         */
        private fun encodeKey(offset: Byte, seed: Short, count: Byte): String {
            val source = encodedBytes
            var index = offset + 4
            // With count 0, as in the call from advanceState, length is 1, so a one-char string is
            // returned and encodedBytes is never read.
            val length = count * 4 + 1
            var value = 120 - seed * 4
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                index++
                if (next == length) {
                    // Masking with 0xff maps bytes that wrapped negative back to codes 128 to 255.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += source[index]
                position = next
            }
        }

        /**
         * Builds count * 3 + 1 chars starting from code 101 - seed * 4 and adds bytes of
         * tagEncodedBytes from index 4 - offset * 2; both callers pass count 0, so seed 1 gives
         * one char with code 97 and seed 0 gives code 101.
         */
        private fun encodeTagKey(seed: Short, count: Byte, offset: Byte): String {
            var index = 4 - offset * 2
            val source = tagEncodedBytes
            val last = count * 3
            var value = 101 - seed * 4
            // value.toByte() keeps only the low 8 bits, so sums above 255 wrap before the mask
            // below restores an unsigned code.
            val bytes = ByteArray(last + 1)
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += source[index]
                index++
            }
        }
    }
}
