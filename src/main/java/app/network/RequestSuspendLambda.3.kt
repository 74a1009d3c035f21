/*
 * Runs one payment item request as the body of a flow collector. It emits Loading, calls the
 * repository's service with the stored arguments, and then emits Success or Error wrapping the
 * response. Exceptions other than cancellation are turned by handleError into a failed response
 * whose meta carries a status code, so both outcomes reach the collector the same way. A failure
 * may also raise a toast, depending on checkNetwork, whether the coroutine is active, and the
 * status. Companion helpers rebuild string constants, such as the log tag and a preference key, at
 * run time.
 */
package app.network

import com.google.gson.JsonSyntaxException
import org.jsoup.Jsoup
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException

/**
 * The instance is itself the suspend block, so every invoke issues a new request with the
 * constructor's arguments.
 */
class RequestSuspendLambda(private var checkNetwork: Boolean, private var repository: PaymentRepositoryImpl, private var methodName: String, private var token: String, private var remoteId: Long, private var timeout: Long) : suspend (FlowCollector<ResultWrapper<PaymentItemList>>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<PaymentItemList>>) {
        collector.emit(ResultWrapper.Loading)
        // The tag is rebuilt once per invoke and then handed to handleError, so every log line
        // from this request uses the same tag.
        val tag = decryptString(charArrayOf(), 6).intern()
        val response: ApiResponse2 = try {
            val result = repository.service.fetchItems(methodName, token, remoteId, timeout)
            // ResponseHook runs on every returned result before the success check, while
            // SuccessHook runs only when the meta reports success.
            if (result is ResponseHook) {
                result.onReceived()
            }
            // A failed meta is only logged here; the result is still returned and becomes an Error
            // emission below.
            if (!result.getMeta().isSuccess()) {
                Logger.e(tag, "응답 실패 메세지1 : ${result.getMeta().getMessage()}")
            } else if (result is SuccessHook) {
                result.onSuccess()
            }
            result
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            handleError(ex, tag)
        }

        // The success test applies to whichever response was produced, whether it came from the
        // service or was built by handleError.
        if (response.getMeta().isSuccess()) {
            collector.emit(ResultWrapper.Success(response) as ResultWrapper<PaymentItemList>)
        } else {
            // Show the failure message as a toast unless the server answered with 455
            if (checkNetwork && NetworkChecker.isActive(coroutineContext) && response.getMeta().getStatus() != 455L) {
                // Status 900 is what handleError assigns to an IOException. For that status the
                // toast is skipped when NetworkInterceptor reports that the network error was
                // already handled, so the user does not see the same message twice.
                if (response.getMeta().getStatus() == 900L) {
                    if (!NetworkInterceptor.isNetworkErrorHandled()) {
                        ToastUtil.show(ToastUtil.shared, response.getMeta().getMessage())
                    }
                } else {
                    ToastUtil.show(ToastUtil.shared, response.getMeta().getMessage())
                }
            }
            // Error is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Error(response) as ResultWrapper<PaymentItemList>)
        }
    }

    /**
     * Maps an exception to a failed response. HTTP errors keep the HTTP code as the status, I/O
     * errors become 900, and JSON and all other errors become 901.
     */
    private fun handleError(
        e: Exception,
        tag: String
    ): ApiResponse2 {
        var defaultMessage: String
        Logger.e(tag, e.toString(), e)
        if (e is HttpException) {
            val errorBody = e.response()
            // The HTTP code is widened to Long and becomes the meta status; for example, 404 is
            // stored as 404L.
            val httpException = errorBody!!.code().toLong()
            // The body is read into a string once, because an OkHttp response body can be consumed
            // only once, and that string is reused by the HTML lookup and both JSON parses.
            val errorBodyString = errorBody.errorBody()?.string()

            // For 455 the body is parsed as HTML and the text of the element with id client-ip is
            // saved to preferences. A null body is replaced by an empty string, so an empty value
            // is stored.
            if (httpException == 455L) {
                val rawJson = errorBodyString ?: ""
                val clientIp = Jsoup.parse(rawJson, "").body()
                    .select("#client-ip")
                    .text()

                AppPreferences.putString(decryptString(charArrayOf(), 40).intern(), clientIp)
            }

            // A null or empty body gives null without parsing. Parse errors are logged and also
            // give null, which sends control to the fallback path.
            val apiResponse = try {
                if (errorBodyString.isNullOrEmpty()) null
                else {
                    if (errorBodyString.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    JsonHelper.fromJson<ApiResponse2>(errorBodyString, EYCBClosure3().type)
                }
            } catch (inner: Exception) {
                Logger.e(tag, "에러 바디를 T로 파싱 실패 : ${inner.message}")
                null
            }

            // When the body parses, its meta is kept, but the status is overwritten with the HTTP
            // code. An empty message gets the generic text, except for 455, which stays empty to
            // match invoke's rule of no toast for 455.
            if (apiResponse != null) {
                apiResponse.getMeta().status = httpException
                if (apiResponse.getMeta().getMessage().isEmpty()) {
                    apiResponse.getMeta().setMessage(
                        if (httpException == 455L) "" else AppUtils.getString(StringIds.loc_text_1898)
                    )
                }
                Logger.e(tag, "응답 실패 메세지2 : ${apiResponse.getMeta().getMessage()}")
                Logger.e(tag, "URL : ${e.response()?.raw()?.request?.url}")
                return apiResponse
            }

            // 파싱 실패 시에도 안전하게 기본 실패 응답 구성
            var fallback = ApiResponse2()
            // A second parse uses another type token. If it throws, fallback stays a freshly
            // constructed ApiResponse2.
            if (errorBodyString != null && errorBodyString.isNotEmpty()) {
                try {
                    if (errorBodyString.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    fallback = JsonHelper.fromJson<ApiResponse2>(errorBodyString, EYCBClosure5().type)
                } catch (inner: Exception) {
                    Logger.e(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${inner.message}")
                }
            }

            // The same empty-message rule as above applies, with 455 keeping an empty message.
            if (fallback.getMeta().getMessage().isEmpty()) {
                val defaultMessage = if (httpException == 455L) "" else AppUtils.getString(StringIds.loc_text_1898)

                fallback.getMeta().setMessage(defaultMessage)
            }
            Logger.e(tag, "응답 실패 메세지2 : ${fallback.getMeta().getMessage()}")
            Logger.e(tag, "URL : ${e.response()?.raw()?.request?.url}")
            // The result is a new PaymentItemList created reflectively through its no-arg
            // constructor. Its meta combines the HTTP status with fallback's code and message.
            return PaymentItemList::class.java.newInstance().apply {
                setMeta(
                    ApiResponse(
                        status = httpException,
                        code = fallback.getMeta().getCode(),
                        message = fallback.getMeta().getMessage(),
                    )
                )
            }
        } else if(e is IOException) {
            // Network-level failures are marked with status and code 900, which invoke checks
            // against NetworkInterceptor.
            Logger.e(tag, "네트워크에러 발생 ${e.toString()}", e)
            defaultMessage = AppUtils.getString(StringIds.loc_text_712)
            return PaymentItemList::class.java.newInstance().apply {
                setMeta(ApiResponse(status = 900, code = 900, message = defaultMessage))
            }
        } else if(e is JsonSyntaxException) {
            // Parse failures and the catch-all branch below both use 901 with the same message, so
            // a caller cannot tell them apart by status.
            Logger.e(tag, "파싱에러 발생 ${e.toString()}", e)
            defaultMessage = AppUtils.getString(StringIds.loc_text_1898)
            return PaymentItemList::class.java.newInstance().apply {
                setMeta(ApiResponse(status = 901, code = 901, message = defaultMessage))
            }
        } else {
            Logger.e(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 하늘마트 카카오톡 고객센터로 문의해주세요.")
            defaultMessage = AppUtils.getString(StringIds.loc_text_1898)
            return PaymentItemList::class.java.newInstance().apply {
                setMeta(ApiResponse(status = 901, code = 901, message = defaultMessage))
            }
        }
    }

    companion object {

        private val KEY_BYTES = byteArrayOf()

        private const val FIRST_KEY_LOW = '\u52a7'

        private const val FIRST_KEY_HIGH = '\udd59'

        private const val SECOND_KEY_LOW = '\u6b39'

        private const val SECOND_KEY_HIGH = '\u9270'

        /**
         * The unsigned literal is reinterpreted as a signed Long. After the XOR, the value is cut
         * to Int and then Char, so only the low 16 bits affect the round values.
         */
        private val KEY_MASK: Long = 0xaa02804bc172a5feUL.toLong()

        // Block decoder for the encoded string constants; each round step runs through a reflectively resolved method
        private fun decryptString(encrypted: CharArray, length: Int): String {
            // cursor is a shared object because the reflective call after each block receives it.
            // cursor.index is not changed anywhere else, so the loop advances only through that
            // call.
            val cursor = IndexHolder()
            val decrypted = CharArray(encrypted.size)
            cursor.index = 0
            val block = CharArray(2)
            // Each pass reads two chars, at index and index+1, so the input must have an even
            // length; an odd length reads past the end.
            while (cursor.index < encrypted.size) {
                block[0] = encrypted[cursor.index]
                block[1] = encrypted[cursor.index + 1]
                var sum = 58224
                // The loop runs sixteen rounds per block. sum starts at 58224 and drops by 40503
                // after each round, so the second round uses 17721.
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (FIRST_KEY_LOW.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, left.code ushr 5, FIRST_KEY_HIGH.code)
                        val method = MethodCache.get(-962983028)
                            ?: MethodCache.resolve(7540.toChar(), 67, 5, -174991003, false, "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE))
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // Reflection wraps thrown exceptions, so the cause is rethrown when one
                        // exists, to surface the underlying error.
                        throw t.cause ?: t
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (SECOND_KEY_LOW.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val newLeft = try {
                        val args = arrayOf<Any?>(currentLeft.code, mixedRight, newRight.code ushr 5, SECOND_KEY_HIGH.code)
                        val method = MethodCache.get(-962983028)
                            ?: MethodCache.resolve(7540.toChar(), 67, 5, -174991003, false, "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE))
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // The decoded pair is written at the same positions it was read from.
                decrypted[cursor.index] = block[0]
                decrypted[cursor.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    val method = MethodCache.get(-895938823)
                        ?: MethodCache.resolve(0.toChar(), 245, 5, -107815920, false,
                            keyName((-1).toByte(), 0, 0.toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Only the first length chars are kept; length must not exceed the input size, or the
            // String constructor throws.
            return String(decrypted, 0, length)
        }

        // Builds a name from KEY_BYTES, one byte per char with a zero high byte
        private fun keyName(offset: Byte, count: Int, seed: Byte): String {
            // value starts at seed*3+120. The output holds count*3+1 bytes, and each later byte is
            // the previous value minus the next KEY_BYTES entry.
            var value = seed * 3 + 120
            val last = count * 3
            val source = KEY_BYTES
            // sourceIndex is incremented before its first read, so the first byte read is at
            // offset+5.
            var sourceIndex = offset + 4
            val out = ByteArray(last + 1)
            var outIndex = 0
            // When count is 0, the loop writes only the seed-derived byte and returns before
            // KEY_BYTES is read.
            while (true) {
                out[outIndex] = value.toByte()
                sourceIndex++
                if (outIndex == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                outIndex++
                value = -source[sourceIndex] + value
            }
        }
    }

}
