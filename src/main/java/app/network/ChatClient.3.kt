/*
 * Sends one chat message through the channel message API and reports the outcome to a flow as
 * Loading, then Success or Failure. The invoke operator turns every exception other than
 * cancellation into a StoreReceiptList that carries a Meta code: the HTTP status for server
 * errors, 900 for I/O errors and 901 for JSON syntax errors or anything else. Failures can raise a
 * toast before they are emitted. The companion object builds the log tag and a preference key at
 * run time, using helper methods that it fetches through MethodLoader and calls by reflection.
 */
package app.network

import net.dravonix.ssmarket.R

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Holds the arguments for one sendMessage call and a flag that says whether failures may show a
 * toast.
 */
class ResponseHandler(
    private val shownToast : Boolean,
    private val client : ChatClient,
    private val tag : String,
    private val time : Long,
    private val message : String
) {
    /**
     * Emits exactly one Loading value, then exactly one Success or Failure value, because every
     * failure path is turned into a response object instead of being rethrown.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(flowCollector : FlowCollector<ResultWrapper<StoreReceiptList>>) {
        flowCollector.emit(ResultWrapper.Loading)
        // The log tag is the first six chars returned by decodeString.
        val logTag = decodeString(charArrayOf(), 6)
        var apiResponse : ApiResponse2
        try {
            apiResponse = ChatClient.channelMessageApi(client).sendMessage(
                tag, time, message
            )

            // The response is released before its meta is checked, and trigger runs only when meta
            // reports success.
            if (apiResponse is Releasable) apiResponse.release()
            if (!apiResponse.meta.isSuccess()) {
                elLog1(logTag, "응답 실패 메세지1 : ${apiResponse.meta.message()}")
            } else if (apiResponse is Trigger) apiResponse.trigger()
        } catch (e : CancellationException) {
            // Rethrown so that coroutine cancellation stops the flow instead of being caught by
            // the general Exception handler below and reported as a Failure.
            throw e
        } catch (e : Exception) {
            elLog(logTag, e.toString(), e)

            apiResponse = if (e is HttpException) {
                // The error body is read once into rawJson, which both parse attempts below then
                // reuse.
                val errorBody = e.response()!!.errorBody()
                val code = e.response()!!.code().toLong()
                val rawJson = errorBody?.string()

                // For status 455, the body's "#client-ip" value is stored in AppPrefs under a key
                // that decodeString produces.
                if (code == 455L) {
                    val json1 = rawJson ?: ""
                    val json2 = parseJson(json1, "")
                    val ip = json2.asJsonObject().get("#client-ip").asString()
                    AppPrefs.store(decodeString(charArrayOf(), 40), ip)
                }

                // A null or empty body makes parseBody return null, and a parse exception is
                // logged and also treated as null, so both cases fall through to the meta-only
                // path.
                val errorResponse = try {
                    parseBody(rawJson, object : TypeToken<StoreReceiptList>() {}.type)
                } catch (ex : Exception) {
                    elLog1(logTag, "에러 바디를 T로 파싱 실패 : ${ex.message}")
                    null
                }
                if (errorResponse != null) {
                    // The HTTP status replaces the code from the body, so a 404 response reports
                    // 404 even if its body says otherwise.
                    errorResponse.meta.code(code)
                    if (errorResponse.meta.message().isEmpty()) {
                        // A missing message gets the generic resource text, except for 455, which
                        // keeps an empty message; 455 is also the code that never raises a toast
                        // below.
                        val s = if (code == 455L) "" else resString(SR.string.loc_text_1898)
                        errorResponse.meta.message(s)
                    }
                    elLog1(logTag, "응답 실패 메세지2 : ${errorResponse.meta.message()}")
                    elLog1(logTag, "URL : ${e.response()?.raw()?.request?.url.toString()}")
                    errorResponse
                } else {
                    // Fall back to the meta-only body when the typed parse did not succeed
                    val fallback = try {
                        // The second attempt parses only the base response type, and a null result
                        // becomes a default ApiResponse2.
                        parseBody(rawJson, object : TypeToken<ApiResponse2>() {}.type) ?: ApiResponse2()
                    } catch (ex : Exception) {
                        elLog1(logTag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}")
                        ApiResponse2()
                    }
                    if (fallback.meta.message().isEmpty()) {
                        fallback.meta.message(
                            if (code == 455L) "" else resString(SR.string.loc_text_1898)
                        )
                    }

                    elLog1(logTag, "응답 실패 메세지2 : ${fallback.meta.message()}")
                    elLog1(logTag, "URL : ${e.response()?.raw()?.request?.url.toString()}")

                    // Builds a fresh StoreReceiptList through its no-argument constructor. It
                    // takes errorCode and message from the fallback body, but the code comes from
                    // the HTTP status.
                    StoreReceiptList::class.java.newInstance().apply {
                        meta = Meta(
                            code = code,
                            errorCode = fallback.meta.errorCode(),
                            message = fallback.meta.message()
                        )
                    }
                }
            } else if (e is IOException) {
                // Network failures get code 900. Later the toast for this code is shown only when
                // NetworkChecker reports no connection.
                elLog(logTag, "네트워크에러 발생 $e", e)

                StoreReceiptList::class.java.newInstance().apply {
                    meta = Meta(
                        code = 900L,
                        errorCode = 900L,
                        message = resString(SR.string.loc_text_712)
                    )
                }
            } else if (e is JsonSyntaxException) {
                // Malformed JSON in a successful response gets code 901 and the same generic text
                // as an unparsed HTTP error.
                elLog(logTag, "파싱에러 발생 $e", e)

                StoreReceiptList::class.java.newInstance().apply {
                    meta = Meta(
                        code = 901L,
                        errorCode = 901L,
                        message = resString(SR.string.loc_text_1898)
                    )
                }
            } else {
                // Any other exception is also mapped to code 901, so callers cannot tell it apart
                // from a parse error by its code alone.
                elLog1(logTag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제상점 카카오톡 고객센터로 문의해주세요.")
                StoreReceiptList::class.java.newInstance().apply {
                    meta = Meta(
                        code = 901L,
                        errorCode = 901L,
                        message = resString(SR.string.loc_text_1898)
                    )
                }
            }
        }

        // The same response object is emitted whether it came from the call or from the error
        // mapping.
        if (apiResponse.meta.isSuccess()) flowCollector.emit(ResultWrapper.Success(apiResponse) as ResultWrapper<StoreReceiptList>)
        else {
            // All three conditions must hold. For example, an IOException while the device is
            // online gives code 900, isConnected returns true, and no toast is shown.
            if (shownToast) if (isAvailable(coroutineContext)) if (apiResponse.meta.code() != 455L) {
                if (apiResponse.meta.code() == 900L) {
                    val connected = NetworkChecker.isConnected()
                    if (!connected) {
                        ToastUtil.show(ToastUtil.tag, apiResponse.meta.message())
                    }
                } else {
                    ToastUtil.show(ToastUtil.tag, apiResponse.meta.message())
                }
            }

            // Failure is emitted whether or not a toast was shown.
            flowCollector.emit(ResultWrapper.Failure(apiResponse) as ResultWrapper<StoreReceiptList>)
        }
    }

    /**
     * Returns null for a null or empty body and otherwise hands the text to JsonUtil with the
     * given type, so both StoreReceiptList and ApiResponse2 parses pass through here.
     */
    private fun parseBody(json : String?, type : Type) : ApiResponse2? {
        if (json == null || json.isEmpty()) {
            return null
        }
        if (json.isEmpty()) {
            throw JsonSyntaxException("Cannot convert empty string")
        }

        return JsonUtil.fromJson(json, type) as ApiResponse2
    }

    companion object {
        /**
         * Keys for decodeString's rounds. Each SHIFT key is XORed with MIX_MASK and cut down to a
         * Char before it is added to the shifted half.
         */
        private const val MIX_MASK = -0x55fd7fb43e8d5a02L
        private const val SECOND_SHIFT_KEY = '\u2e56'
        private const val SECOND_OFFSET_KEY = '\u079d'
        private const val FIRST_SHIFT_KEY = '\uf7b4'
        private const val FIRST_OFFSET_KEY = '\u4158'
        /**
         * The byte source that decodeName adds up step by step.
         */
        private val NAME_BYTES = byteArrayOf()

        // Decodes an obfuscated string pairwise in 16 rounds through reflectively loaded helpers
        private fun decodeString(encoded : CharArray, length : Int) : String {
            // The loop body never changes cursor.index itself; the reflectively loaded method
            // called after each pair is the only thing that moves it forward.
            val cursor = CharIndex()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < encoded.size) {
                pair[0] = encoded[cursor.index]
                pair[1] = encoded[cursor.index + 1]
                var sum = 58224
                // Each round first updates pair[1] from pair[0], then updates pair[0] from the new
                // pair[1]; swapping these steps would give different output.
                for (round in 0 until 16) {
                    val high = pair[1]
                    val low = pair[0]
                    val firstMix = (low.code + sum) xor
                        ((low.code shl 4) + (FIRST_SHIFT_KEY.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    pair[1] = invokeCipher(high.code, firstMix, low.code ushr 5, FIRST_OFFSET_KEY.code)
                    val next = pair[0]
                    val secondMix = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (SECOND_SHIFT_KEY.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    pair[0] = invokeCipher(next.code, secondMix, pair[1].code ushr 5, SECOND_OFFSET_KEY.code)
                    // sum starts at 58224 and falls by 40503 each round, so after one round it is
                    // 17721, and it goes negative in the rounds after that.
                    sum -= 40503
                }
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                // The method is taken from MethodLoader's cache when present and loaded otherwise.
                try {
                    val method = (MethodLoader.cached(-895938823)
                        ?: MethodLoader.load(
                            0.toChar(), 245, 5, -107815920, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )) as Method
                    method.invoke(null, cursor, cursor)
                } catch (e : Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                    // rethrown to surface the real failure.
                    throw e.cause ?: e
                }
            }
            return String(decoded, 0, length)
        }

        /**
         * Fetches the per-half mixing method with the same cache-then-load lookup and returns its
         * result as a Char.
         */
        private fun invokeCipher(value : Int, mix : Int, shifted : Int, key : Int) : Char {
            try {
                val method = (MethodLoader.cached(-962983028)
                    ?: MethodLoader.load(
                        7540.toChar(), 67, 5, -174991003, false, "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    )) as Method
                return method.invoke(null, value, mix, shifted, key) as Char
            } catch (e : Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The first byte is start*2+120. Each later byte adds the next source byte, starting at
         * index offset*2+4, and the result is count*2+1 chars long. For example, (0, 0, 0) gives
         * size 1, so it returns a single char with code 120 without ever reading NAME_BYTES.
         */
        private fun decodeName(start : Short, offset : Byte, count : Int) : String {
            var index = offset * 2 + 4
            val source = NAME_BYTES
            var value = start * 2 + 120
            val size = count * 2 + 1
            val out = ByteArray(size)
            var pos : Int
            if (source == null) {
                pos = 0
                value += size
                index++
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                if (++pos == size) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                value += source[index]
                index++
            }
        }
    }
}
