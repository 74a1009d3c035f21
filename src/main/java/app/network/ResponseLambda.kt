/*
 * Turns one store-list request into a flow of results: it emits Loading, calls the repository's
 * API with params, and then emits Success or Failure wrapping a StoreListResponse. Exceptions
 * thrown by the request are turned into a response whose meta holds a status, code and message, so
 * the collector gets a Failure rather than the exception; cancellation is the one case rethrown.
 * An HTTP error body is first read as a full StoreListResponse, then as an ApiResponse2 holding
 * only meta, and a 455 status also stores a client IP taken from that body. The companion helpers
 * resolve static methods through MethodCache and run a 16-round block transform that yields the
 * log tag and the storage key used here.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Flow body that loads the store list and emits loading, then a success or a failure result.
 */
class ResponseLambda(
    private val shouldReport: Boolean,
    private val repository: ContentQueries,
    private val params: List<*>
) : suspend (FlowCollector<ResultWrapper<StoreListResponse>>) -> Unit {

    /**
     * Holds the shared tables and helpers that decodeString and methodName read; nothing here
     * depends on the instance fields.
     */
    companion object {

        /**
         * Entries are passed one by one through a resolved method to build the round keys;
         * decodeString reads keyTable[16] and keyTable[17], so it needs at least 18 entries.
         */
        private val keyTable: IntArray = intArrayOf()
        /**
         * Read by methodName as a sequence of deltas added to a running byte value.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        // Looks up a cached reflective method (loading it on a miss) and invokes it statically.
        private fun invokeResolved(key: Int, vararg args: Any?, load: () -> Any?): Any? {
            try {
                // The cache is checked first, so load runs only on a miss, and the receiver is
                // null because every target is static.
                val method = MethodCache.find(key) ?: load()
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the target's exception, so the cause is rethrown to let callers
                // see the real error; with no cause the original is rethrown.
                throw e.cause ?: e
            }
        }

        // Decodes an encoded string with the block cipher and the key table.
        @JvmStatic
        private fun decodeString(args: IntArray, bufferSize: Int): String {
            val cipher = BlockCipher()
            val buffer = CharArray(4)
            // Each input Int yields two chars, so args.size must be even: every block reads
            // args[index] and args[index + 1].
            val result = CharArray(args.size * 2)

            // The first pass only decides how many round keys are used.
            val sizingKeys = IntArray(keyTable.size)
            for (i in keyTable.indices) {
                // Every key goes through the method resolved under key 1869716954, and the
                // returned Int replaces it.
                sizingKeys[i] = invokeResolved(1869716954, keyTable[i]) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    MethodCache.load(
                        (Color.red(0) + 26618).toChar(),
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 260,
                        TextUtils.indexOf("", "", 0, 0) + 5,
                        1551519539, false, methodName(0, 1, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                } as Int
            }
            // The same per-key call is made a second time, and that second set of results is what
            // becomes the round keys.
            val roundKeys = IntArray(sizingKeys.size)
            val transformedKeys = IntArray(keyTable.size)
            for (i in keyTable.indices) {
                transformedKeys[i] = invokeResolved(1869716954, keyTable[i]) {
                    MethodCache.load(
                        (Color.alpha(0) + 26618).toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 261,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
                        1551519539, false, methodName(0, 1, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                } as Int
            }
            // sizingKeys and keyTable have the same length, so the whole transformed array is
            // copied.
            System.arraycopy(transformedKeys, 0, roundKeys, 0, sizingKeys.size)

            cipher.index = 0
            // index is not advanced in this loop body; the resolved call at the end of each pass
            // moves it to the next block.
            while (cipher.index < args.size) {
                // The two Ints are split into 16-bit chars and joined again, giving the same bits.
                // For example 0x00010002 splits into 0x0001 and 0x0002 and rebuilds as 0x00010002.
                buffer[0] = (args[cipher.index] shr 16).toChar()
                buffer[1] = args[cipher.index].toChar()
                buffer[2] = (args[cipher.index + 1] shr 16).toChar()
                buffer[3] = args[cipher.index + 1].toChar()
                cipher.left = (buffer[0].code shl 16) + buffer[1].code
                cipher.right = (buffer[2].code shl 16) + buffer[3].code
                BlockCipher.expandKeys(roundKeys)
                // Sixteen Feistel-style rounds: left is XORed with a round key, mixed, and
                // combined by the resolved call into the new right half, while the old right moves
                // to the left.
                for (blockIndex in 0 until 16) {
                    cipher.left = cipher.left xor roundKeys[blockIndex]
                    val mixed = BlockCipher.mix(cipher.left)
                    val next = invokeResolved(109855307, cipher, mixed, cipher, cipher) {
                        MethodCache.load(
                            (Color.rgb(0, 0, 0) + 16777216).toChar(),
                            559 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            KeyEvent.getDeadChar(0, 0) + 5,
                            898076834, false, "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                        )
                    } as Int
                    cipher.left = cipher.right
                    cipher.right = next
                }
                // Undoes the swap made by the last round, then XORs the halves with roundKeys[16]
                // and roundKeys[17].
                val tempChar = cipher.left
                cipher.left = cipher.right
                cipher.right = tempChar
                cipher.right = cipher.right xor roundKeys[16]
                cipher.left = cipher.left xor roundKeys[17]

                // ushr keeps the high char unsigned when the half is negative.
                buffer[0] = (cipher.left ushr 16).toChar()
                buffer[1] = cipher.left.toChar()
                buffer[2] = (cipher.right ushr 16).toChar()
                buffer[3] = cipher.right.toChar()
                BlockCipher.expandKeys(roundKeys)
                // Block i writes chars 2i to 2i+3, so blocks fill the result without gaps.
                result[cipher.index * 2] = buffer[0]
                result[cipher.index * 2 + 1] = buffer[1]
                result[cipher.index * 2 + 2] = buffer[2]
                result[cipher.index * 2 + 3] = buffer[3]

                // advances the cipher to the next block
                invokeResolved(-1112987834, cipher, cipher) {
                    MethodCache.load(
                        View.MeasureSpec.getSize(0).toChar(),
                        280 - View.MeasureSpec.getMode(0),
                        (KeyEvent.getMaxKeyCode() shr 16) + 5,
                        -1901922897, false, methodName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
            }
            // bufferSize trims the padded output and must not exceed args.size * 2.
            return String(result, 0, bufferSize)
        }

        // Builds a reflective method name from the encoded bytes.
        @JvmStatic
        private fun methodName(first: Int, second: Int, third: Int): String {
            // The byte array has 1 - 2*third slots; with third 0 it holds one byte, and the loop
            // returns on its first pass without reading source.
            val doubled = third * 2
            // The start value depends on second: 122 with second 0 and 122 - 54 with second 1.
            var value = 122 - second * 54
            var position = 3 - first * 2
            val source = encodedBytes
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // Bytes are read as unsigned, so every value from 0 to 255 maps to one char.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value += source[position]
            }
        }
    }

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<StoreListResponse>>) {
        // Loading goes out before any work, so the collector can show progress even if the request
        // fails.
        collector.emit(ResultWrapper.Loading)
        // The interned result is the tag for every log and report call in this method.
        val tag = decodeString(
            intArrayOf(-1457133072, -928487112, -544522644, 543029225),
            6 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        ).intern()
        var response: StoreListResponse
        try {
            response = repository.api.fetch(params)
            // Release happens before the meta check and runs whether or not the call succeeded.
            if (response is Releasable) {
                response.release()
            }
            // A 2xx reply with a failed meta is only logged here; it still reaches the Failure
            // branch at the end.
            if (!response.meta.isSuccess()) {
                Logger2.log(tag, "응답 실패 메세지1 : ${response.meta.message}")
            } else if (response is Trigger) {
                response.trigger()
            }
        } catch (e: CancellationException) {
            // Must come before the generic catch so that cancellation stops the coroutine instead
            // of becoming a Failure.
            throw e
        } catch (e: Exception) {
            Logger2.report(tag, e.toString(), e)
            if (e is HttpException) {
                // Widened to Long so it can be compared with meta.status and stored there.
                val code = e.response()!!.raw().code.toLong()
                val body = e.response()!!.errorBody()?.string()
                if (code == 455L) {
                    // 455 carries a new client IP that has to be stored
                    val clientIp = JsonParsing.parse(body ?: "", "").asObject().get("#client-ip").asText()
                    // The IP is stored under a key decoded from an empty block array, so the key
                    // is only the first chars of an empty buffer.
                    LocalStore.register(
                        decodeString(intArrayOf(), SystemClock.elapsedRealtimeNanos().compareTo(0L) + 39).intern(),
                        clientIp
                    )
                }
                // A blank body or a parse error gives null, which selects the meta-only branch
                // below.
                val parsed: StoreListResponse? = try {
                    if (!body.isNullOrEmpty()) {
                        val type = StoreListLoaderE1().type
                        @Suppress("UNCHECKED_CAST")
                        val token = TypeToken.get(type) as TypeToken<StoreListResponse>
                        GsonProvider.gson().fromJson(StringReader(body), token)
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    Logger2.log(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    null
                }
                if (parsed != null) {
                    // The HTTP code overwrites the body's status, so the 455 and isSuccess checks
                    // later see the real HTTP code.
                    parsed.meta.status = code
                    // An empty message gets the generic localized text, except that 455 keeps an
                    // empty message, and 455 never toasts anyway.
                    if (parsed.meta.message.isEmpty()) {
                        val meta = parsed.meta
                        var message = ""
                        if (code != 455L) {
                            message = AppUtil.getLocalizationString(R.string.loc_text_1898)
                        }
                        meta.message = message
                    }
                    Logger2.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                    val url = e.response()?.raw()?.request?.url
                    Logger2.log(tag, "URL : $url")
                    response = parsed
                } else {
                    // Fall back to the meta part of the body so the message still gets through
                    var fallback: ApiResponse2? = ApiResponse2()
                    try {
                        if (!body.isNullOrEmpty()) {
                            val type = StoreListLoaderE5().type
                            @Suppress("UNCHECKED_CAST")
                            val token = TypeToken.get(type) as TypeToken<ApiResponse2>
                            // A null result from Gson keeps the default ApiResponse2, so fallback
                            // is never null at the check below.
                            fallback = GsonProvider.gson().fromJson(StringReader(body), token) ?: fallback
                        }
                    } catch (parseError: Exception) {
                        Logger2.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                    }
                    if (fallback!!.meta.message.isEmpty()) {
                        fallback.meta.message =
                            if (code == 455L) "" else AppUtil.getLocalizationString(R.string.loc_text_1898)
                    }
                    Logger2.log(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                    val url = e.response()?.raw()?.request?.url
                    Logger2.log(tag, "URL : $url")
                    val fallbackCode = fallback.meta.code
                    val fallbackMessage = fallback.meta.message
                    // Needs a no-arg constructor; the new meta takes status from HTTP and code and
                    // message from the body.
                    response = StoreListResponse::class.java.newInstance()
                    response.meta = ApiResponse(status = code, code = fallbackCode, message = fallbackMessage)
                }
            } else if (e is IOException) {
                // Network failures use 900 for both status and code, and that value drives the
                // toast rule below.
                Logger2.report(tag, "네트워크에러 발생 $e", e)
                val message = AppUtil.getLocalizationString(R.string.loc_text_712)
                response = StoreListResponse::class.java.newInstance()
                response.meta = ApiResponse(status = 900L, code = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                // A malformed success body maps to 901 with the generic message.
                Logger2.report(tag, "파싱에러 발생 $e", e)
                val message = AppUtil.getLocalizationString(R.string.loc_text_1898)
                response = StoreListResponse::class.java.newInstance()
                response.meta = ApiResponse(status = 901L, code = 901L, message = message)
            } else {
                // Any other exception is logged here as well as reported above and gets the same
                // 901 result as a parse error.
                Logger2.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                )
                val message = AppUtil.getLocalizationString(R.string.loc_text_1898)
                response = StoreListResponse::class.java.newInstance()
                response.meta = ApiResponse(status = 901L, code = 901L, message = message)
            }
        }

        // The check is made on the final response, which is either the fetched one or one built in
        // the catch.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // Toasts need shouldReport, a passing network check and a status other than 455;
            // status 900 toasts only when the interceptor is disabled.
            if (shouldReport && NetworkChecker.check(coroutineContext) && response.meta.status != 455L) {
                if (response.meta.status == 900L) {
                    if (!NetworkInterceptor.isEnabled()) {
                        ToastUtil.show(response.meta.message)
                    }
                } else {
                    ToastUtil.show(response.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }
}
