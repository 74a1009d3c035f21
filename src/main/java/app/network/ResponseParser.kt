/*
 * Runs one order-list request as the body of a Flow. It emits Loading, calls the repository's api
 * with the three Long arguments, and then emits either Success or Failure wrapping an
 * ApiResponse2. Every exception except cancellation is caught and turned into a response by
 * handleFailure, so after Loading the collector always gets one final result. A failure may also
 * show a toast, depending on showErrorToast, the meta code and whether the coroutine is still
 * active. The companion decode rebuilds the log tag and a storage key from char arrays using
 * static methods that are resolved by reflection, and methodName builds the names those lookups
 * use.
 */
package app.network

import android.graphics.ImageFormat
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import okhttp3.HttpUrl
import retrofit2.HttpException

/**
 * 서버 호출 결과를 ResultWrapper로 감싸 emit 하는 처리
 */
class ResponseParser(
    private val showErrorToast: Boolean,
    private val tradeRepository: TradeRepositoryImpl,
    private val firstArgument: Long, 
    private val secondArgument: Long, 
    private val thirdArgument: Long) : suspend (FlowCollector<ResultWrapper<OrderList7>>) -> Unit {

    /**
     * 서버를 호출하고 결과를 collector로 emit
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<OrderList7>>) {
        // Loading goes out before any network work, so the collector sees it even when the call
        // then throws.
        collector.emit(ResultWrapper.Loading)

        // Only the sign of the thread CPU time reaches decode as its seed: 1234 gives 1, -1 gives
        // 0, and anything below -1 gives -1.
        val threadTime = SystemClock.currentThreadTimeMillis()
        val tag = decode(
            charArrayOf('\uda11', '\u9ea3', '\uda42', '\u8cbb', '\u02bb', '\ub460', '\u67a5', '\ub305', '\uab6d', '\u939d'),
            if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
        )
        
        val vResponse = try {
            val api = tradeRepository.api
            val response: ApiResponse2 = api.getOrderList(firstArgument, secondArgument, thirdArgument)

            // Release happens for every Releasable response, whether or not it succeeded, while
            // trigger below runs only on success.
            if (response is Releasable) {
                response.release()
            }
            
            // 실패 응답 로깅
            if (!response.meta.success()) {
                val errorMessage = response.meta.message()
                Logger3.debug(tag, "응답 실패 메세지1 : $errorMessage")
            } else {
                if (response is Trigger) {
                    response.trigger()
                }
            }
            
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception becomes a response object, which is why the emit below is
            // reached on every path that was not cancelled.
            handleFailure(tag, e)
        }

        // 성공 여부에 따라 emit
        if (vResponse.meta.success()) {
            collector.emit(ResultWrapper.Success(vResponse) as ResultWrapper<OrderList7>)
        } else {
            // A toast appears only when showErrorToast is set and the coroutine is still active.
            // Code 455 never toasts. Code 900, which handleFailure gives to IOException failures,
            // toasts only while NetworkInterceptor.isSuppressed() is false. Every other code shows
            // the meta message.
            if (showErrorToast && coroutineContext.isActive) {
                if (vResponse.meta.code() != 455L) {
                    if (vResponse.meta.code() == 900L) {
                        if (!NetworkInterceptor.isSuppressed()) {
                            ToastUtil.show(ToastUtil.shared, vResponse.meta.message())
                        }
                    } else {
                        ToastUtil.show(ToastUtil.shared, vResponse.meta.message())
                    }
                }
            }
            collector.emit(ResultWrapper.Failure(vResponse) as ResultWrapper<OrderList7>)
        }
    }

    /**
     * Turns a caught exception into an ApiResponse2 by choosing a branch from the exception type.
     * HttpException keeps the HTTP status as its code, IOException gets 900, and every other
     * exception gets 901. Every exception is logged first.
     */
    private fun handleFailure(tag: String, e: Exception): ApiResponse2 {
        Logger3.error(tag, e.toString(), e)
        if (e is HttpException) {
            val code = e.response()!!.raw().code.toLong()
            // The error body is read into errorBodyStr once, and that string feeds both parse
            // attempts below, because an OkHttp response body cannot be read a second time.
            val errorBodyStr = e.response()!!.errorBody()?.string()

            // For 455, the body is parsed as markup and the text of the element with id client-ip
            // is saved in ClientIpStore under a decoded key. A null body is parsed as an empty
            // string.
            if (code == 455L) {
                val xx = JsonParser2.parse(errorBodyStr ?: "", "")
                val body = xx.body()
                val refreshToken = body.select("#client-ip").text()
                ClientIpStore.save(decode(charArrayOf(), 1 - (ViewConfiguration.getJumpTapTimeout() shr 16)), refreshToken)
            }

            var errorResponse: ApiResponse2? = null
            try {
                if (!errorBodyStr.isNullOrEmpty()) {
                    if (errorBodyStr.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    // The first attempt parses the body with the type from EcgDClosure2. Any
                    // failure is only logged and leaves errorResponse null, which sends control to
                    // the fallback path.
                    val type: Type = EcgDClosure2().type
                    errorResponse = JsonHelper.fromJson(errorBodyStr, type) as ApiResponse2?
                }
            } catch (ex: Exception) {
                Logger3.debug(tag, "에러 바디를 T로 파싱 실패 : ${ex.message}")
            }

            if (errorResponse != null) {
                // The parsed code is overwritten with the HTTP status. An empty message is then
                // filled in: it stays empty for 455, and otherwise becomes the loc_text_1898
                // string.
                errorResponse.meta.setCode(code)
                //error 메세지 비어있을 경우 임의로 메세지 지정
                if (errorResponse.meta.message().isEmpty()) {
                    errorResponse.meta.setMessage(if (code == 455L) "" else AppUtils.getString(StringIds.loc_text_1898))
                }
                Logger3.debug(tag, "응답 실패 메세지2 : ${errorResponse.meta.message()}")

                // HTTP 에러 응답인 경우 해당 주소만 출력
                val errorUrl: HttpUrl? = e.response()?.raw()?.request?.url
                Logger3.debug(tag, "URL : $errorUrl")
                
                return errorResponse
            }

            // 바디 파싱이 안 되면 meta만 사용해 실패 응답 생성
            var fallbackResponse = ApiResponse2()
            // The second attempt writes into a default ApiResponse2 using the EcgDClosure4 type.
            // The default is kept when the body is null or empty or fails to parse.
            try {
                if (!errorBodyStr.isNullOrEmpty()) {
                    if (errorBodyStr.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type: Type = EcgDClosure4().type
                    fallbackResponse = JsonHelper.fromJson(errorBodyStr, type) as ApiResponse2
                }
            } catch (ex: Exception) {
                Logger3.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}")
            }

            //error 메세지 비어있을 경우 임의로 메세지 지정
            if (fallbackResponse.meta.message().isEmpty()) {
                fallbackResponse.meta.setMessage(if (code == 455L) "" else AppUtils.getString(StringIds.loc_text_1898))
            }
            Logger3.debug(tag, "응답 실패 메세지2 : ${fallbackResponse.meta.message()}")

            // HTTP 에러 응답인 경우 해당 주소만 출력
            val errorUrl: HttpUrl? = e.response()?.raw()?.request?.url
            Logger3.debug(tag, "URL : $errorUrl")

            // A new OrderList7 is created through its no-argument constructor. For example, a 503
            // whose body parses in neither form gets code 503, the fallback's statusCode, and the
            // loc_text_1898 text if the fallback message was empty.
            val statusCode = fallbackResponse.meta.statusCode()
            val message = fallbackResponse.meta.message()
            val errorResponse2 = OrderList7::class.java.newInstance()
            errorResponse2.meta = ApiResponse(
                code = code,
                message = message,
                statusCode = statusCode
            )
            return errorResponse2
        } else if (e is java.io.IOException) {
            // 네트워크 에러 (연결 실패, 타임아웃 등)
            Logger3.error(tag, "네트워크에러 발생 $e", e)

            // IOExceptions get code and statusCode 900 with the loc_text_712 message. invoke
            // checks this code against NetworkInterceptor before showing a toast.
            val DEFAULT_ERROR_MESSAGE = AppUtils.getString(StringIds.loc_text_712)
            val errorResponse = OrderList7::class.java.newInstance()
            errorResponse.meta = ApiResponse(
                code = 900L,
                message = DEFAULT_ERROR_MESSAGE,
                statusCode = 900L
            )
            return errorResponse
        } else if (e is com.google.gson.JsonSyntaxException) {
            // JSON 파싱 에러
            Logger3.error(tag, "파싱에러 발생 $e", e)

            // Gson syntax errors and all other exceptions both become 901 with the loc_text_1898
            // message. They differ only in log level and log text.
            val DEFAULT_ERROR_MESSAGE = AppUtils.getString(StringIds.loc_text_1898)
            val errorResponse = OrderList7::class.java.newInstance()
            errorResponse.meta = ApiResponse(
                code = 901L,
                message = DEFAULT_ERROR_MESSAGE,
                statusCode = 901L
            )
            return errorResponse

        } else {
            Logger3.debug(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플몰 카카오톡 고객센터로 문의해주세요.")
            val DEFAULT_ERROR_MESSAGE = AppUtils.getString(StringIds.loc_text_1898)
            val errorResponse = OrderList7::class.java.newInstance()
            errorResponse.meta = ApiResponse(
                code = 901L,
                message = DEFAULT_ERROR_MESSAGE,
                statusCode = 901L
            )
            return errorResponse

        }
    }

    /**
     * STRING_KEY is used in two ways: XORed with KEY_MASK it seeds CharCursor.expand, and on its
     * own it is passed to every per-character call in decode.
     */
    private companion object {
        private const val STRING_KEY = 3738361724800244463L
        private val KEY_MASK = 0xd76f80549a1406a4uL.toLong()
        private val NAME_BYTES = byteArrayOf()

        // 인코딩된 문자 배열을 리플렉션으로 얻은 메서드로 한 글자씩 복원
        private fun decode(chars: CharArray, seed: Int): String {
            // expand produces the working array. Its first four chars serve as a prefix that each
            // later char is mixed with, and that prefix is dropped from the returned string.
            val cursor = CharCursor()
            val out = CharCursor.expand(STRING_KEY xor KEY_MASK, chars, seed)
            cursor.position = 4
            while (cursor.position < out.size) {
                cursor.offset = cursor.position - 4
                val target = cursor.position
                // Each char is XORed with the prefix char at position % 4, and the offset counts
                // from the end of the prefix. For example, position 6 mixes out[6] with out[2] and
                // passes offset 2.
                val mixed = (out[cursor.position].code xor out[cursor.position % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = STRING_KEY
                val decoded: Char
                try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // A method is looked up by its id first and resolved from its name and its
                    // three long parameters only when no cached method is found.
                    var method = MethodRegistry.cached(-32949161)
                    if (method == null) {
                        val first = NAME_BYTES[2]
                        val second = first
                        method = MethodRegistry.resolve(
                            View.MeasureSpec.getMode(0).toChar(),
                            157 - ImageFormat.getBitsPerPixel(0),
                            ImageFormat.getBitsPerPixel(0) + 6,
                            -855445826,
                            false,
                            methodName((first - 1).toByte().toInt(), second.toInt(), (second - 1).toByte().toInt()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target method, so the cause is
                    // rethrown to surface the real exception.
                    throw e.cause ?: e
                }
                out[target] = decoded
                // This call receives the cursor twice. Nothing else in the loop changes
                // cursor.position, so the loop ends only if this call moves it forward.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodRegistry.cached(-275014553)
                    if (method == null) {
                        val first = (NAME_BYTES[2] - 1).toByte()
                        val second = first
                        method = MethodRegistry.resolve(
                            KeyEvent.keyCodeFromString("").toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 77,
                            5 - View.resolveSize(0, 0),
                            -594522482,
                            false,
                            methodName(first.toInt(), second.toInt(), second.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(out, 4, out.size - 4)
        }

        // 리플렉션으로 찾을 메서드 이름 생성
        private fun methodName(start: Int, base: Int, length: Int): String {
            // The first byte is 101 - base * 4, and each later byte adds the next NAME_BYTES
            // entry, starting at index start * 3 + 4. Bytes are added until pos equals -2 *
            // length, which is the last slot of the array, and then they are read as Latin-1
            // chars.
            val bytes: ByteArray? = NAME_BYTES
            var index = start * 3 + 4
            val doubled = length * 2
            var value = 101 - base * 4
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var pos = -1
            if (bytes == null) {
                value = last + value
                index++
            }
            while (true) {
                pos++
                result[pos] = value.toByte()
                if (pos == last) {
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                value += bytes!![index]
                index++
            }
        }
    }
}
