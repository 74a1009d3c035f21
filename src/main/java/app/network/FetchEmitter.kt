/*
 * Runs one fetch as a suspend function value: it emits Loading, calls repository.service.fetch(),
 * and turns either the response or any thrown exception into a single ApiResponse2 whose meta
 * decides the final emission. Cancellation is rethrown, while HTTP errors are rebuilt from the
 * error body with the HTTP status code. I/O errors map to status 900, and parse and other errors
 * map to 901. The final step emits Success or Failure, and when remember is true it may show a
 * toast first. The companion holds counters shared by every instance and call, plus the routine
 * that builds the log tag before any logging happens.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import okhttp3.HttpUrl
import retrofit2.HttpException

/**
 * Used directly as a function of the collector; remember only controls whether a failure message
 * is shown as a toast before Failure is emitted.
 */
class FetchEmitter(
    private val remember: Boolean,
    private val repository: MembershipDetailRepository
) : suspend (ResultCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * When it completes normally, a call emits exactly twice: Loading first, then either Success
     * or Failure.
     */
    override suspend fun invoke(collector: ResultCollector<ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)

        // The log tag is built once per call and reused by every Logger3 call below; the offset
        // passed in comes from the long-press timeout shifted right by 16, plus 1.
        val strMethodName2: String = run {
            val decoded = arrayOfNulls<Any>(1)
            decodeInto(charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 1, decoded)
            (decoded[0] as String).intern()
        }

        // Every path assigns this: the try sets it from fetch(), and each exception branch
        // replaces it with a response it builds itself.
        var failResponse: ApiResponse2
        try {
            //4. 네트워크 호출
            failResponse = repository.service.fetch()

            // Release runs before meta is inspected, so it happens for both successful and failed
            // responses.
            if (failResponse is Releasable) {
                failResponse.release()
            }

            // A failed meta is only logged here; the response still reaches the final emission as
            // a Failure.
            if (!failResponse.meta.isSuccess()) {
                // 7. 에러에 대한 구체적인 로그 출력
                val message = failResponse.meta.message
                Logger3.log(strMethodName2, "응답 실패 메세지1 : " + message)
            } else if (failResponse is Trigger) {
                failResponse.trigger()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val error = e

            //1. 로그 출력
            val logArgs = arrayOf<Any?>(strMethodName2, error.toString(), error)
            val tagId1 = LogTags.logTag()
            val tagId2 = LogTags.logTag()
            // The same event call with the same argument layout is repeated in the I/O and parse
            // branches; only the arguments array differs.
            Logger3.logEvent(LogTags.logTag(), -1487083158, tagId1, tagId2, 1487083159, logArgs, LogTags.logTag())

            //2. 에러 형 별로 처리
            when (error) {
                is HttpException -> {
                    // This branch assumes an HttpException always carries a response.
                    val errorResponse = error.response!!
                    // The HTTP status is widened to Long so it can be compared with, and stored
                    // into, meta.status.
                    val cancode = errorResponse.rawResponse.code.toLong()

                    //4. 요청 실패시 오류내용
                    val responseBody = errorResponse.errorBody
                    val errorBody: String?
                    if (responseBody != null) {
                        branchValue = (branchSeed + 13) % 128
                        // The body text is read once here and reused by both the typed parse and
                        // the fallback parse below.
                        errorBody = responseBody.string()
                    } else {
                        errorBody = null
                    }

                    // Status 455 has its own path: the error body goes to Client.fetchkrClientIP,
                    // and the "#client-ip" value is stored in LifecycleFlowRegistry under a key
                    // built by decodeInto; the same status also keeps the default message empty
                    // and suppresses the toast.
                    if (cancode == 455L) {
                        val responsIP = Client.fetchkrClientIP(errorBody ?: "", "")
                        val clientIP = responsIP.root().get("#client-ip").asString()
                        val strMethodName: String = run {
                            val decoded = arrayOfNulls<Any>(1)
                            decodeInto(charArrayOf(), Process.getElapsedCpuTime().sign, decoded)
                            (decoded[0] as String).intern()
                        }
                        LifecycleFlowRegistry.put(key = strMethodName, any = clientIP)
                    }

                    var customError2: ApiResponse2?
                    try {
                        // A null or empty body skips parsing and goes straight to the fallback
                        // branch.
                        customError2 = if (errorBody.isNullOrEmpty()) null else {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // The body is parsed with the FSoCClosure4 type token; any exception
                            // here is logged and treated as no parsed body, so parse errors never
                            // escape this branch.
                            JsonHelper.fromJson(errorBody, FSoCClosure4().type) as ApiResponse2?
                        }
                    } catch (e: Exception) {
                        // json parsing 에러 대응
                        Logger3.log(strMethodName2, "에러 바디를 T로 파싱 실패 : " + e.message)
                        customError2 = null
                    }
                    if (customError2 != null) {
                        // 분기 카운터 갱신 (짝수일 때는 도달하지 않는 분기)
                        val next = branchValue + 99
                        branchSeed = next % 128
                        if (next % 2 == 0) {
                            customError2.meta.code = cancode
                            customError2.meta.message.length
                            throw NullPointerException()
                        }
                        // The server's meta keeps its own code, but its status is overwritten with
                        // the HTTP code. For example, a 500 reply whose message is empty gets the
                        // loc_text_1898 string, while a 455 reply stays empty.
                        customError2.meta.status = cancode
                        if (customError2.meta.message.isEmpty()) {
                            customError2.meta.message = if (cancode != 455L) AppUtils.getString(ResourceIds2.StringIds.loc_text_1898) else ""
                        }

                        // 7. 에러에 대한 구체적인 로그 출력
                        Logger3.log(strMethodName2, "응답 실패 메세지2 : " + customError2.meta.message)
                        // The request URL is logged only for diagnosis and may print as null.
                        val rawResponse = error.response?.rawResponse
                        val url: HttpUrl?
                        if (rawResponse != null) {
                            val urlNext = branchSeed + 79
                            branchValue = urlNext % 128
                            if (urlNext % 2 != 0) {
                                rawResponse.request
                                throw NullPointerException()
                            }
                            url = rawResponse.request?.url
                        } else {
                            url = null
                        }
                        Logger3.log(strMethodName2, "URL : " + url)

                        // The parsed error body becomes the result, keeping any extra fields it
                        // carried.
                        failResponse = customError2
                    } else {
                        //fallback
                        var fallbackResponse = ApiResponse2()
                        try {
                            if (errorBody != null && errorBody.length != 0) {
                                if (errorBody.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                fallbackResponse = JsonHelper.fromJson(errorBody, FSoCClosure2().type) as ApiResponse2
                            }
                        } catch (e: Exception) {
                            // json parsing 에러 대응
                            Logger3.log(strMethodName2, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e.message)
                        }
                        if (errorBody != null && errorBody.isEmpty()) {
                            val next = branchSeed + 77
                            branchValue = next % 128
                            if (next % 2 != 0) {
                                throw NullPointerException()
                            }
                        }

                        // The same empty-message rule as the typed path applies: the default text,
                        // or an empty string for 455.
                        if (fallbackResponse.meta.message.isEmpty()) {
                            fallbackResponse.meta.message = if (cancode == 455L) "" else AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                        }

                        // 7. 에러에 대한 구체적인 로그 출력
                        Logger3.log(strMethodName2, "응답 실패 메세지2 : " + fallbackResponse.meta.message)
                        Logger3.log(strMethodName2, "URL : " + error.response?.rawResponse?.request?.url)

                        // Only the code and message survive from the fallback; the result is a new
                        // ResultGetSearch, created reflectively, whose meta carries the HTTP
                        // status. This requires ResultGetSearch to have a no-argument constructor
                        // and be an ApiResponse2.
                        val code2 = fallbackResponse.meta.code
                        val message2 = fallbackResponse.meta.message
                        failResponse = ResultGetSearch::class.java.newInstance()
                        failResponse.meta = ApiResponse(status = cancode, code = code2, message = message2)
                    }
                }

                is IOException -> {
                    // Any IOException from the call maps to status and code 900 with the
                    // loc_text_712 message; the final step treats 900 specially when deciding on a
                    // toast.
                    val strLog = "네트워크에러 발생 " + error.toString()
                    val networkLogArgs = arrayOf<Any?>(strMethodName2, strLog, error)
                    val tagId3 = LogTags.logTag()
                    val tagId4 = LogTags.logTag()
                    Logger3.logEvent(LogTags.logTag(), -1487083158, tagId3, tagId4, 1487083159, networkLogArgs, LogTags.logTag())

                    //1. 메세지 매핑
                    val code = 900L
                    val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_712)

                    //2. 응답값 처리
                    failResponse = ResultGetSearch::class.java.newInstance()
                    failResponse.meta = ApiResponse(status = code, code = code, message = message)
                }

                is JsonSyntaxException -> {
                    // This catches parse errors thrown by fetch() itself; error-body parse errors
                    // are caught inside the HTTP branch and never reach here.
                    val strLog = "파싱에러 발생 " + error.toString()
                    val parseLogArgs = arrayOf<Any?>(strMethodName2, strLog, error)
                    val tagId3 = LogTags.logTag()
                    val tagId4 = LogTags.logTag()
                    Logger3.logEvent(LogTags.logTag(), -1487083158, tagId3, tagId4, 1487083159, parseLogArgs, LogTags.logTag())

                    //1. 메세지 매핑
                    val code = 901L
                    val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)

                    //2. 응답값 처리
                    failResponse = ResultGetSearch::class.java.newInstance()
                    failResponse.meta = ApiResponse(status = code, code = code, message = message)
                }

                else -> {
                    // Every other exception gets the same 901 status and message as a parse error,
                    // so callers cannot tell the two apart by meta.
                    Logger3.log(strMethodName2, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 에이비씨몰 카카오톡 고객센터로 문의해주세요.")

                    //1. 메세지 매핑
                    val code = 901L
                    val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)

                    //2. 응답값 처리
                    failResponse = ResultGetSearch::class.java.newInstance()
                    failResponse.meta = ApiResponse(status = code, code = code, message = message)
                }
            }
        }

        //8. 응답 처리
        if (failResponse.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(failResponse))
        } else {
            // A toast needs remember, a connection reported for this coroutine context, and a
            // status other than 455. For 900 it additionally needs NetworkInterceptor not to have
            // handled the network error; for example, 900 with that flag set shows nothing but
            // still emits Failure.
            if (remember) {
                branchValue = (branchSeed + 13) % 128
                if (NetworkChecker.isConnected(coroutineContext) && failResponse.meta.status != 455L) {
                    if (failResponse.meta.status == 900L) {
                        if (!NetworkInterceptor.isNetworkErrorHandled()) {
                            ToastUtil.show(ToastUtil.instance, failResponse.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.instance, failResponse.meta.message)
                    }
                }
            }

            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(failResponse))
        }
    }

    /**
     * These fields are static state shared by all instances and all concurrent calls.
     */
    companion object {
        private val decodeTable = byteArrayOf()

        private const val decodeSeed = 114

        /**
         * Updated only inside decodeInto.
         */
        private var decodeCounter = 0

        private var decodeState = 1

        // 분기 카운터
        private var branchValue = 0

        private var branchSeed = 1

        /**
         * Read by every decodeInto call and combined with a fixed mask before being passed to
         * DecodeState6.microtime5.
         */
        private var decodeKey = 3079157217724840071L

        // 암호화된 문자 배열을 복호화해 out[0]에 문자열로 담는다
        private fun decodeInto(input: CharArray, offset: Int, out: Array<Any?>) {
            val state = DecodeState6()
            val chars = DecodeState6.microtime5(decodeKey xor -0x28907FAB65EBF95CL, input, offset)
            state.i = 4
            decodeState = (decodeCounter + 71) % 128
            while (state.i < chars.size) {
                decodeState = (decodeCounter + 29) % 128
                state.offset = state.i - 4
                val index = state.i
                val mixed = (chars[state.i].code xor chars[state.i % 4].code).toLong()
                val position = state.offset.toLong()
                val key = decodeKey
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(mixed, position, key)
                    var method: Any? = MethodCache.lookup(-32949161)
                    if (method == null) {
                        val first: Byte = 0
                        val second: Byte = first
                        method = MethodCache.load(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            TextUtils.lastIndexOf("", '0') + 159,
                            5 - Color.red(0),
                            -855445826,
                            false,
                            decodeText(first.toInt(), second.toInt(), second.toInt()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    // The method is invoked with a null receiver, so it must be static, and its
                    // Char result replaces the character in place.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so the underlying cause is rethrown instead
                    // when there is one.
                    throw e.cause ?: e
                }
                chars[index] = charValue
                try {
                    // Nothing else shown changes state.i, so the loop ends only if this call
                    // advances it.
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = MethodCache.lookup(-275014553)
                    if (method == null) {
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        method = MethodCache.load(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            77 - Drawable.resolveOpacity(0, 0),
                            5 - TextUtils.getTrimmedLength(""),
                            -594522482,
                            false,
                            decodeText(first.toInt(), second.toInt(), second.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result has chars.size - 4 characters, starting at index 4 of the decoded array.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // 복호화에 쓰는 메서드 이름을 만든다
        private fun decodeText(value: Int, padding: Int, dropped: Int): String {
            val bytes: ByteArray? = decodeTable
            var destIndex = 3 - padding * 3
            var sourceIndex = value * 4 + 97
            val length = 1 - dropped * 4
            val output = ByteArray(length)
            var counter = 0
            if (bytes == null) {
                sourceIndex += -destIndex
            }
            while (true) {
                destIndex++
                output[counter] = sourceIndex.toByte()
                // The hibyte constructor turns each byte into a char whose high byte is 0.
                if (++counter == length) return java.lang.String(output, 0) as String
                sourceIndex += -bytes!![destIndex]
            }
        }
    }
}
