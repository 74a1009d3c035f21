/*
 * Runs one API request by `requestId` through `connectionHolder` and reports it to a collector as
 * a Loading state, then one Success or Failure state. Any exception other than cancellation goes
 * to `handleFailure`. It turns HTTP errors, I/O errors, JSON syntax errors and anything else into
 * an `ApiResponse` whose meta carries a code and a user-facing message. Before the Failure state
 * is emitted, a toast may be shown. The companion's `decryptString` builds the runtime strings
 * used as the log tag and as the `ClientIpStore` key, by calling two methods found through
 * `MethodCache`.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * The instance is itself a suspend function of a collector, so a caller runs the whole request by
 * invoking it with a collector, and each invocation performs a new request.
 */
class ResponseFetcher2(
    private val showErrorToast: Boolean,
    private val connectionHolder: ConnectionHolder2,
    private val requestId: Long
    ) : suspend (ResultCollector<ResultWrapper<ApiResponse>>) -> Unit {

    /**
     * 로딩 상태를 먼저 방출한 뒤, 요청 결과를 성공 또는 실패 상태로 한 번 방출한다.
     * */
    override suspend fun invoke(collector: ResultCollector<ResultWrapper<ApiResponse>>) {

        collector.emit(ResultWrapper.Loading) //결과가 나오기 전 로딩 상태 방출

        val tagParts = arrayOfNulls<Any>(1)
        // The tag is rebuilt on every invocation into `tagParts[0]`. It is used as the tag for
        // every log line in this call and is passed on to `handleFailure`.
        decryptString(charArrayOf(), ViewConfiguration.getMinimumFlingVelocity() shr 16, tagParts)
        val T = (tagParts[0] as String).intern()
        val responseResult = try {

            // `prepare` runs on any `PreparableResponse` before the success check, while `process`
            // below runs only when meta reports success.
            val response = connectionHolder.requestCaller.request(requestId)
            if (response is PreparableResponse) {
                response.prepare()
            }
            // A non-success meta is not thrown. The response is kept as the result and reaches the
            // Failure branch below.
            if (!response.meta.isSuccess()) {
                Logger3.log(T, "응답 실패 메세지1 : " + response.meta.message())
            } else if (response is ProcessableResponse) {
                response.process()
            }
            response

        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch, so a cancelled coroutine stops
            // instead of being reported as a 901 Failure.
            throw e
        } catch (e: Exception) { //여기서 모든 예외를 잡는다
            // The converted response takes the same final path as a normal one, so the collector
            // still gets exactly one terminal state.
            handleFailure(T, e)
        }

        // 한 번만 최종 상태 emit
        if (responseResult.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(responseResult))
        } else {

            // 에러 시 서버 에러 메시지 표시, 455 응답은 출력 안함
            if(showErrorToast && NetworkChecker.isConnected(coroutineContext) && responseResult.meta.code() != 455L) {
                when(responseResult.meta.code()) {
                    900L -> { //네트워크 에러
                        if(!NetworkInterceptor.isToastSuppressed()) {
                            ToastUtil.show(ToastUtil.instance, responseResult.meta.message())
                        }
                    }
                    else -> ToastUtil.show(ToastUtil.instance, responseResult.meta.message())
                }
            }

            collector.emit(ResultWrapper.Failure(responseResult))
        }
    }



    //core exception, retrofit HttpException 등 오류 처리 함수
    private fun handleFailure(T: String, e: Exception): ApiResponse {

        val errorLogId1 = LogTags.tagId()
        val errorLogId2 = LogTags.tagId()
        // The exception is logged once here for every failure type. The I/O and parsing branches
        // log it again with their own prefix.
        Logger3.logError(LogTags.tagId(), -1487083158, errorLogId1, errorLogId2, 1487083159, arrayOf<Any?>(T, e.toString(), e), LogTags.tagId())

        return when (e) {

            // ---------- Retrofit / HTTP ----------
            is HttpException -> {
                // The body is read once into `rawResponse` because an OkHttp response body can be
                // consumed only once. Both parse attempts below reuse this string.
                val code = e.response!!.rawResponse.code.toLong()
                val errorBody = e.response!!.errorBody
                val rawResponse = errorBody?.string()

                // 455 응답이면 에러 바디에서 #client-ip 값을 찾아 저장
                when (code) {
                    455L -> {
                        // For 455, the body is parsed with `JsonParser2`, and the text of the
                        // element matching `#client-ip` is stored under the decoded key.
                        val document = JsonParser2.parse(rawResponse ?: "", "")
                        val clientIp = document.root().select("#client-ip").text()
                        val keyParts = arrayOfNulls<Any>(1)
                        decryptString(charArrayOf(), ViewConfiguration.getDoubleTapTimeout() shr 16, keyParts)
                        ClientIpStore.put((keyParts[0] as String).intern(), clientIp)
                    }
                }

                // The first attempt parses the body as the `CoMEClosure2` type. A null or empty
                // body gives null, and any parse exception is logged and also gives null, which
                // selects the fallback branch.
                val errorResponse: ApiResponse? = try {
                    if (!rawResponse.isNullOrEmpty()) {
                        if (rawResponse.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // Gson TypeToken
                        val type = CoMEClosure2().type
                        JsonHelper.gson().RemoteActionCompatParcelizer(StringReader(rawResponse), TypeToken.get(type)) as ApiResponse?
                    } else null
                } catch (e: Exception) {
                    Logger3.log(T, "에러 바디를 T로 파싱 실패 : ${e.message.toString()}")
                    null
                }

                // A parsed body keeps all its fields. Only the code is overwritten with the HTTP
                // status, and the message is filled in when it is empty.
                if (errorResponse != null) {

                    //API 측에서 반환한 HTTP 상태 코드 기록
                    errorResponse.meta.updateCode(code)

                    //API 응답에 메세지가 없을 경우 클라에서 직접 작성, 455 응답은 빈 메세지
                    if (errorResponse.meta.message().isEmpty()) {
                        // For example, a 500 whose body has an empty message gets `loc_text_1898`,
                        // while a 455 keeps an empty message.
                        val msg = if (code != 455L) {
                            AppUtils.getString(R.string.loc_text_1898)
                        } else {
                            "" //빈 문자열
                        }
                        errorResponse.meta.updateMessage(msg)
                    }
                    Logger3.log(T, "응답 실패 메세지2 : ${errorResponse.meta.message()}")

                    //디버깅에 필요한 HTTP 정보 기록
                    val url = e.response?.rawResponse?.request?.url
                    Logger3.log(T, "URL : $url")

                    errorResponse
                } else {
                    // T 파싱에 실패한 경우 ApiResponse로 meta만 사용해 failResponse 반환
                    val apiResponse = try {

                        if (!rawResponse.isNullOrEmpty()) {
                            if (rawResponse.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = CoMEClosure().type
                            JsonHelper.gson().RemoteActionCompatParcelizer(StringReader(rawResponse), TypeToken.get(type)) as ApiResponse
                        } else ApiResponse()

                    } catch (e: Exception) {
                        Logger3.log(T, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message.toString()}")
                        ApiResponse()
                    }

                    // API가 반환한 별도의 메시지가 없다면 기본 메시지를 적용하고
                    // 455 응답일 경우에는 빈 메세지를 적용한다.
                    if (apiResponse.meta.message().isEmpty()) {
                        val msg = if (code != 455L) {
                            AppUtils.getString(R.string.loc_text_1898)
                        } else {
                            "" //빈 문자열
                        }
                        apiResponse.meta.updateMessage(msg)
                    }
                    Logger3.log(T, "응답 실패 메세지2 : ${apiResponse.meta.message()}")

                    //디버깅에 필요한 HTTP 정보 기록
                    val url = e.response?.rawResponse?.request?.url
                    Logger3.log(T, "URL : $url")

                    //HTTP 코드와 파싱한 meta 값으로 실패 응답을 만든다
                    val errorCode = apiResponse.meta.errorCode()
                    val message = apiResponse.meta.message()
                    ApiResponse::class.java.newInstance().also {
                        it.meta = ResponseMeta(code = code, errorCode = errorCode, message = message)
                    }
                }
            }

            // ---------- Network / OkHttp ----------
            is IOException -> {
                // 예: 타임아웃, 커넥션 실패
                val networkLogId1 = LogTags.tagId()
                val networkLogId2 = LogTags.tagId()
                Logger3.logError(LogTags.tagId(), -1487083158, networkLogId1, networkLogId2, 1487083159, arrayOf<Any?>(T, "네트워크에러 발생 " + e.toString(), e), LogTags.tagId())

                // I/O failures such as timeouts get code and errorCode 900, the value the toast
                // logic in `invoke` checks for suppression.
                val message = AppUtils.getString(R.string.loc_text_712)
                ApiResponse::class.java.newInstance().also {
                    it.meta = ResponseMeta(code = 900L, errorCode = 900L, message = message)
                }
            }

            // ---------- Parsing ----------
            is JsonSyntaxException -> {
                val parseLogId1 = LogTags.tagId()
                val parseLogId2 = LogTags.tagId()
                Logger3.logError(LogTags.tagId(), -1487083158, parseLogId1, parseLogId2, 1487083159, arrayOf<Any?>(T, "파싱에러 발생 " + e.toString(), e), LogTags.tagId())

                // JSON syntax errors and the unknown case below both map to 901 with the same
                // generic message, so callers cannot tell them apart by code.
                val message = AppUtils.getString(R.string.loc_text_1898)
                ApiResponse::class.java.newInstance().also {
                    it.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                }
            }

            // ---------- Unknown ----------
            else -> {
                Logger3.log(T, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제상점 카카오톡 고객센터로 문의해주세요.")

                val message = AppUtils.getString(R.string.loc_text_1898)
                ApiResponse::class.java.newInstance().also {
                    it.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                }
            }
        }
    }

    /**
     * Holds the string decoder and name builder. `KEY_SEED` is shared by both reflective calls.
     */
    private companion object {
        // 문자열 복호화에 쓰는 키
        private const val KEY_SEED = -1824245124739485100L

        // 리플렉션으로 찾을 메서드 이름을 만드는 바이트
        private val NAME_BYTES = byteArrayOf()

        // 암호화된 문자 배열을 복호화해 out[0]에 담는다
        private fun decryptString(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = CipherState()
            // After `prepare`, the first four chars of `decoded` act as a key and are not part of
            // the result. Decoding starts at position 4.
            val decoded = CipherState.prepare(KEY_SEED xor 0xD76F80549A1406A4uL.toLong(), chars, offset)
            state.position = 4
            while (state.position < decoded.size) {
                state.previousIndex = state.position - 4
                val index = state.position
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = KEY_SEED
                    args[1] = state.previousIndex.toLong()
                    // Each char is XORed with one of the first four, chosen by `position % 4`.
                    // Together with its offset from position 4 and `KEY_SEED`, this makes three
                    // long arguments.
                    args[0] = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                    // The method is taken from `MethodCache` by id. Only on a miss is it resolved
                    // by a built name and three `long` parameter types. It is invoked with a null
                    // receiver, so it must be static.
                    var method: Any? = MethodCache.find(-32949161)
                    if (method == null) {
                        val nameChar = (Color.rgb(0, 0, 0) + 16777216).toChar()
                        val nameOffset = Color.green(0) + 158
                        val uptimeMillis = SystemClock.uptimeMillis()
                        // `nameLength` depends on the sign of `uptimeMillis`, so a positive uptime
                        // gives 5.
                        val nameLength = 6 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        val nameFirst: Byte = 0
                        val nameSecond: Byte = nameFirst
                        method = MethodCache.resolve(nameChar, nameOffset, nameLength, -855445826, false,
                            buildName(nameFirst, nameSecond.toShort(), nameSecond),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE))
                    }
                    // The index was saved before this call because the second call receives
                    // `state` and may move `position`.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // `Method.invoke` wraps the callee's exception, so the cause is rethrown to
                    // surface the real error. Only a throwable without a cause is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[index] = charValue
                try {
                    // The loop body never changes `state.position` itself, so advancing the loop,
                    // and thus its termination, relies on this call updating `state`.
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = MethodCache.find(-275014553)
                    if (method == null) {
                        val nameChar = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        val nameOffset = 76 - MotionEvent.axisFromString("")
                        val nameLength = 5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val nameFirst: Byte = 0
                        val nameSecond = (nameFirst + 1).toByte()
                        method = MethodCache.resolve(nameChar, nameOffset, nameLength, -594522482, false,
                            buildName(nameFirst, nameSecond.toShort(), (nameSecond - 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The four key chars are skipped. For example, a decoded array of size 10 yields a
            // 6-char string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Builds a name of `third*2+1` bytes. The first byte is `second*4+97`, and each later byte
         * subtracts the next source byte, starting at index `first*2+4`.
         */
        private fun buildName(first: Byte, second: Short, third: Byte): String {
            val source = NAME_BYTES
            val length = third * 2 + 1
            var value = second * 4 + 97
            var index = first * 2 + 4
            val result = ByteArray(length)
            var position = 0
            while (true) {
                result[position] = value.toByte()
                // Both callers pass a `third` of 0, so the length is 1. The method returns after
                // writing the starting value, and `source` is never read.
                if (++position == length) {
                    // 각 바이트를 그대로 한 글자로 옮긴다
                    return String(result, Charsets.ISO_8859_1)
                }
                value += -source[index]
                index++
            }
        }
    }
}
