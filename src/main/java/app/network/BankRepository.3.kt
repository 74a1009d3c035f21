/*
 * Fetches one item through the cart API inside a flow and turns every outcome into a
 * ResultWrapper: Loading is emitted first, then Success or Failure carrying a BaseResponse.
 * Exceptions from the fetch are mapped by type to a failure response whose meta holds the HTTP
 * status or the local codes 900 (I/O) and 901 (parsing and anything else). The log tag and a
 * preference key are built at run time by decryptInto, which runs a 16-round Feistel-style loop
 * over packed int pairs using helpers that MethodCache resolves by reflection. When showError is
 * set and the coroutine is still active, failures other than 455 are also shown as a toast.
 */
package app.network

import net.dravonix.ssmarket.R

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Holds the cart API that the nested collector reaches through its repository reference.
 */
class BankRepository(private val cartApi: CartApi) {

    /**
     * Each collect call performs exactly one fetch for itemId with these settings.
     */
    class ApiResponseCollector3(private val showError: Boolean, private val repository: BankRepository, private val itemId: Long) {

        @Suppress("UNCHECKED_CAST")
        suspend fun collect(pg: FlowCollector<ResultWrapper<GoodsHolder>>) {
            // Loading goes out before any work so collectors can show progress while the request
            // runs.
            pg.emit(ResultWrapper.Loading)
            val tagHolder = arrayOfNulls<Any>(1)
            // A tag is built before the try block so every catch branch has one to log with, even
            // if the fetch throws early. MeasureSpec.getSize(0) is 0, so the requested length is
            // 6.
            decryptInto(intArrayOf(), View.MeasureSpec.getSize(0) + 6, tagHolder)
            var tag = (tagHolder[0] as String).intern()

            var response: BaseResponse
            try {
                val api = repository.cartApi
                val id = itemId
                val spilledTag = arrayOfNulls<Any>(1)
                val elapsed = SystemClock.elapsedRealtimeNanos()
                // elapsedRealtimeNanos counts from boot and is normally positive, so the sign term
                // is 1 and the length is again 6.
                decryptInto(intArrayOf(), 7 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1), spilledTag)
                tag = (spilledTag[0] as String).intern()
                response = api.fetch(id)

                // Release happens before meta is checked, so it runs for both successful and
                // failed bodies.
                if (response is Releasable) {
                    response.release()
                }

                // A non-success meta is only logged here. It still ends in Failure, because the
                // final check reads this same meta. Trigger runs only for a successful meta.
                if (!response.meta.isSuccess) {
                    val message = response.meta.message
                    Logger.log(tag, "응답 실패 메세지1 : $message")
                } else if (response is Trigger) {
                    response.trigger()
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cancelled collector is not turned into a
                // failure response. This catch must come before the general Exception catch.
                throw e
            } catch (e: Exception) {
                val firstToken = DispatchToken.next()
                val secondToken = DispatchToken.next()
                // Sends the tag, the exception text and the exception to Logger.dispatch, together
                // with four DispatchToken.next() values taken in evaluation order.
                Logger.dispatch(DispatchToken.next(), -1487083158, firstToken, secondToken, 1487083159, arrayOf<Any?>(
                    tag, e.toString(), e), DispatchToken.next())

                response = when (e) {
                    is HttpException -> {
                        // The status comes from the raw HTTP response and is widened to Long to
                        // match meta.code.
                        val code = e.response()!!.raw().code.toLong()
                        // The error body can be read only once, so it is kept in errorBody and
                        // reused by both parse attempts.
                        val errorBody = e.response()!!.errorBody()?.string()

                        // For 455 the body is treated as HTML, and the text of the element with id
                        // client-ip is stored in PrefStore. A null body is parsed as an empty
                        // string, which stores an empty string.
                        if (code == 455L) {
                            val document = Jsoup.parse(errorBody ?: "", "")
                            val clientIp = document.body().select("#client-ip").text()
                            val keyHolder = arrayOfNulls<Any>(1)
                            // getPressedStateDuration() shr 16 is 0 for any duration under 65536
                            // ms, which gives a key length of 40.
                            decryptInto(intArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 40, keyHolder)
                            PrefStore.put((keyHolder[0] as String).intern(), clientIp)
                        }

                        var parsed: BaseResponse? = null
                        if (!errorBody.isNullOrEmpty()) {
                            try {
                                // A parse failure is only logged and leaves parsed null, which
                                // sends control to the fallback branch below.
                                parsed = JsonUtil.fromJson<BaseResponse>(errorBody)
                            } catch (parseError: Exception) {
                                Logger.log(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                            }
                        }

                        if (parsed != null) {
                            // Replaces the body's own code with the HTTP status, so the 455 and
                            // 900 checks at the end test the transport status.
                            parsed.meta.code = code
                            if (parsed.meta.message.isEmpty()) {
                                // An empty message gets the generic text, except for 455, which
                                // keeps it empty. That is harmless because 455 is never toasted.
                                parsed.meta.message = if (code == 455L) "" else StringProvider.getString(R.string.loc_text_1898)
                            }
                            Logger.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                            Logger.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                            parsed
                        } else {
                            // Starts from a default BaseResponse, so a null or empty body still
                            // yields a response with a usable meta.
                            var failResponse = BaseResponse()
                            if (!errorBody.isNullOrEmpty()) {
                                try {
                                    failResponse = JsonUtil.fromJson<BaseResponse>(errorBody)
                                } catch (parseError: Exception) {
                                    Logger.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                                }
                            }
                            if (failResponse.meta.message.isEmpty()) {
                                failResponse.meta.message = if (code == 455L) "" else StringProvider.getString(R.string.loc_text_1898)
                            }
                            Logger.log(tag, "응답 실패 메세지2 : ${failResponse.meta.message}")
                            Logger.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                            val errorCode = failResponse.meta.errorCode
                            val message = failResponse.meta.message
                            // Builds a GoodsHolder through its no-argument constructor and copies
                            // only code, errorCode and message; no other field of failResponse is
                            // carried over.
                            GoodsHolder::class.java.newInstance().apply {
                                meta = ResponseMeta(code = code, errorCode = errorCode, message = message)
                            }
                        }
                    }
                    is IOException -> {
                        val firstToken = DispatchToken.next()
                        val secondToken = DispatchToken.next()
                        Logger.dispatch(DispatchToken.next(), -1487083158, firstToken, secondToken, 1487083159, arrayOf<Any?>(
                            tag, "네트워크에러 발생 $e", e), DispatchToken.next())
                        // Network failures get the local code 900, which the toast step below
                        // treats specially.
                        val message = StringProvider.getString(R.string.loc_text_712)
                        GoodsHolder::class.java.newInstance().apply {
                            meta = ResponseMeta(code = 900L, errorCode = 900L, message = message)
                        }
                    }
                    is JsonSyntaxException -> {
                        val firstToken = DispatchToken.next()
                        val secondToken = DispatchToken.next()
                        Logger.dispatch(DispatchToken.next(), -1487083158, firstToken, secondToken, 1487083159, arrayOf<Any?>(
                            tag, "파싱에러 발생 $e", e), DispatchToken.next())
                        // Gson syntax errors are not IOExceptions, so they reach this branch and
                        // get the local code 901.
                        val message = StringProvider.getString(R.string.loc_text_1898)
                        GoodsHolder::class.java.newInstance().apply {
                            meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                        }
                    }
                    else -> {
                        // Any other exception type logs a fixed message and shares code 901 with
                        // parse errors.
                        Logger.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")
                        val message = StringProvider.getString(R.string.loc_text_1898)
                        GoodsHolder::class.java.newInstance().apply {
                            meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                        }
                    }
                }
            }

            if (response.meta.isSuccess) {
                // The unchecked cast is what the @Suppress on collect covers.
                pg.emit(ResultWrapper.Success(response) as ResultWrapper<GoodsHolder>)
            } else {
                // Checking isActive keeps a cancelled coroutine from showing a toast; Failure is
                // emitted below either way.
                if (showError && coroutineContext.isActive) {
                    // 455 never toasts; its outcome is the stored client IP plus the Failure
                    // emission.
                    if (response.meta.code != 455L) {
                        if (response.meta.code == 900L) {
                            // A 900 toast is skipped while NetworkNotice is showing, so the user
                            // does not get two notices for the same outage.
                            if (!NetworkNotice.isShowing()) {
                                ToastHelper.show(ToastHelper.context, response.meta.message)
                            }
                        } else {
                            ToastHelper.show(ToastHelper.context, response.meta.message)
                        }
                    }
                }
                // Failure is emitted whether or not a toast was shown, so collectors always
                // receive a final state.
                pg.emit(ResultWrapper.Failure(response) as ResultWrapper<GoodsHolder>)
            }
        }

        private companion object {
            /**
             * Source bytes read by decodeString; a null value takes a separate keystream start.
             */
            private val ENCODED_DATA: ByteArray? = byteArrayOf()

            /**
             * Used to derive decodeString arguments: 3-2 and 3-3 give the calls decodeString(1, 0,
             * 0) and decodeString(0, 0, 0).
             */
            private const val ENCODE_SHIFT = 3

            /**
             * Each entry is turned into one round key by a reflected method. The rounds read
             * indexes 0 to 17, so at least 18 entries are needed.
             */
            private val keyTable = intArrayOf()

            // Decrypts a packed int array into a string of length value2 and stores it in value3[0].
            fun decryptInto(value1: IntArray, value2: Int, value3: Array<Any?>) {
                // cipher carries index, left and right, and the reflected helpers read and change
                // these fields.
                val cipher = BlockCipher()
                val output = CharArray(4)
                // Each input int yields two chars, so the buffer is twice the input length.
                val decryptedBuffer = CharArray(value1.size * 2)

                val firstPass = IntArray(keyTable.size) { position ->
                    try {
                        // The method is looked up once under this id and reused from the cache
                        // afterwards.
                        var method = MethodCache.get(1869716954)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val first = (ENCODE_SHIFT - 2).toByte()
                            val second = (first - 1).toByte()
                            method = MethodCache.load(
                                ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 26617).toChar(),
                                260 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                View.MeasureSpec.getMode(0) + 5,
                                1551519539, false, decodeString(first.toShort(), second, second.toShort()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, keyTable[position]) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the callee, so the cause is
                        // rethrown to surface the real error.
                        throw e.cause ?: e
                    }
                }

                val keysArray = IntArray(firstPass.size)
                // Both key passes use the same cache id and, in the usual case, the same load
                // arguments (26618, 260, 5). Whichever pass loads first fills the cache for the
                // other.
                val secondPass = IntArray(keyTable.size) { position ->
                    try {
                        var method = MethodCache.get(1869716954)
                        if (method == null) {
                            val first = (ENCODE_SHIFT - 2).toByte()
                            val second = (first - 1).toByte()
                            method = MethodCache.load(
                                (ExpandableListView.getPackedPositionType(0L) + 26618).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 260,
                                5 - TextUtils.getOffsetBefore("", 0),
                                1551519539, false, decodeString(first.toShort(), second, second.toShort()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, keyTable[position]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // keysArray takes the second pass's values; firstPass.size equals keyTable.size.
                System.arraycopy(secondPass, 0, keysArray, 0, firstPass.size)

                cipher.index = 0
                // Each block uses two ints, value1[index] and value1[index + 1], so value1 needs
                // an even length.
                while (cipher.index < value1.size) {

                    // Splitting each int into two 16-bit chars and recombining them on the next
                    // lines gives back the original int.
                    output[0] = (value1[cipher.index] shr 16).toChar()
                    output[1] = value1[cipher.index].toChar()
                    output[2] = (value1[cipher.index + 1] shr 16).toChar()
                    output[3] = value1[cipher.index + 1].toChar()

                    cipher.left = (output[0].code shl 16) + output[1].code
                    cipher.right = (output[2].code shl 16) + output[3].code

                    // expandKeys runs on keysArray before the rounds and again after each block.
                    BlockCipher.expandKeys(keysArray)

                    // Each round XORs the left half with a round key, substitutes it, mixes it by
                    // reflection into a new right half, and then swaps the halves.
                    for (round in 0 until 16) {
                        cipher.left = cipher.left xor keysArray[round]
                        val substitutedInt = BlockCipher.substitute(cipher.left)

                        val mixed = try {
                            var method = MethodCache.get(109855307)
                            if (method == null) {
                                val elapsed = SystemClock.elapsedRealtimeNanos()
                                method = MethodCache.load(
                                    (1 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar(),
                                    559 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 5, 898076834, false, "",
                                    arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, cipher, substitutedInt, cipher, cipher) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        cipher.left = cipher.right
                        cipher.right = mixed
                    }
                    // Undoes the swap made in the last round before the final whitening with keys
                    // 16 and 17.
                    val swap: Int = cipher.left
                    cipher.left = cipher.right
                    cipher.right = swap

                    cipher.right = cipher.right xor keysArray[16]
                    cipher.left = cipher.left xor keysArray[17]

                    // ushr differs from the earlier shr only in the fill bits, which toChar drops,
                    // so both give the same 16-bit halves.
                    output[0] = (cipher.left ushr 16).toChar()
                    output[1] = cipher.left.toChar()
                    output[2] = (cipher.right ushr 16).toChar()
                    output[3] = cipher.right.toChar()

                    BlockCipher.expandKeys(keysArray)

                    // A block's four chars go to buffer positions index*2 through index*2+3.
                    decryptedBuffer[cipher.index * 2] = output[0]
                    decryptedBuffer[cipher.index * 2 + 1] = output[1]
                    decryptedBuffer[cipher.index * 2 + 2] = output[2]
                    decryptedBuffer[cipher.index * 2 + 3] = output[3]

                    // Advances cipher.index to the next block.
                    try {
                        var method = MethodCache.get(-1112987834)
                        if (method == null) {
                            val flingShift = ViewConfiguration.getMinimumFlingVelocity() shr 16
                            val first = (ENCODE_SHIFT - 3).toByte()
                            method = MethodCache.load(
                                flingShift.toChar(),
                                280 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                -1901922897, false, decodeString(first.toShort(), first, first.toShort()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, cipher, cipher)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Only the first value2 chars are used, so value2 must not exceed twice
                // value1.size.
                value3[0] = String(decryptedBuffer, 0, value2)
            }

            /**
             * Output length is factor*4+1, and the keystream starts at 122 - limit*54. Each byte
             * is the current keystream, and the next one subtracts the next ENCODED_DATA byte.
             * With factor 0 the length is 1, and ENCODED_DATA is never read.
             */
            fun decodeString(
                limit: Short, factor: Byte, startOffset: Short,
            ): String {
                val decodedLength = factor * 4 + 1
                var srcIdx = 3 - startOffset * 2
                val encoded = ENCODED_DATA
                var keyStream = 122 - limit * 54
                val decoded = ByteArray(decodedLength)
                // A null source only changes the starting keystream. Any length above 1 would
                // still dereference it in the loop.
                if (encoded == null) {
                    keyStream = -keyStream + decodedLength
                }
                var outIdx = 0
                while (true) {
                    val nextIdx = outIdx + 1
                    decoded[outIdx] = keyStream.toByte()
                    srcIdx++
                    if (nextIdx == decodedLength) {
                        // ISO-8859-1 maps each byte to exactly one char, so the string length
                        // equals decodedLength.
                        return String(decoded, Charsets.ISO_8859_1)
                    }
                    keyStream = -encoded!![srcIdx] + keyStream
                    outIdx = nextIdx
                }
            }
        }
    }
}
