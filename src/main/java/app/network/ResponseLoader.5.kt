/*
 * Sends one cash refund request and reports the outcome to a FlowCollector as Loading, then either
 * Success or Failure. invoke emits Loading, calls the API, and runs the optional prepare and
 * postProcess hooks. Any exception other than cancellation goes to handleError, which turns it
 * into a failure ApiResponse2, so that response's meta alone decides between Success and Failure.
 * When flag is true, failures also show a toast, with status 455 excluded and 900 depending on
 * NetworkInterceptor. The companion's decodeString builds the log tag and a session key from a
 * character table, using methods resolved and invoked through MethodCache.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import app.network.ResourceIds.StringIds

/**
 * 리로더 객체
 * 요청을 보내 응답 결과를 로드해 emit 해준다 (FlowCollector에)
 * flag 값이 true 이면 실패 시 토스트를 표출한다
 */
class ResponseLoader(
    private val flag: Boolean,
    private val apiClient: ApiClient10,
    private val request: CashRefundRequest
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * On every path that is not cancelled, the collector gets exactly two emissions: Loading
     * first, then Success or Failure. A CancellationException propagates after Loading has been
     * emitted, and nothing else is emitted.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        // (1) 로딩 상태
        collector.emit(ResultWrapper.Loading)

        // The tag is rebuilt on every call and interned. It is then passed to every log call in
        // invoke and handleError.
        val tag = decodeString(
            (34524 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
            Color.argb(0, 0, 0, 0),
            5 - TextUtils.lastIndexOf("", '0', 0)
        ).intern()

        // (2) API 호출 및 결과 파싱
        val v = try {
            // If send returns something that is not an ApiResponse2, the cast throws
            // ClassCastException. That exception falls into the generic catch, and handleError
            // maps it to a 901 response.
            val response = apiClient.cashApi.send(request) as ApiResponse2
            // prepare runs before the success check, so it runs for failed responses as well.
            // postProcess, by contrast, runs only when meta.isSuccess is true.
            if (response is PreparableResponse) {
                response.prepare()
            }
            // A server-reported failure is only logged here. The same object is still returned and
            // is emitted as Failure below.
            if (!response.meta.isSuccess) {
                Logger3.log(
                    tag = tag,
                    message = "응답 실패 메세지1 : ${response.meta.message}"
                )
            } else if (response is PostProcessResponse) {
                response.postProcess()
            }
            response
        } catch (e: CancellationException) {
            // This catch must stay before catch (e: Exception), because CancellationException is
            // an Exception. Otherwise coroutine cancellation would be turned into a failure
            // response and emitted.
            throw e
        } catch (e: Exception) {
            // 네트워크/파싱 오류 등 예외 처리
            handleError(tag = tag, e = e)
        }

        // (2-3) 최종 결과 반환
        if (v.meta.isSuccess) {
            // Success carries the same object that was returned from send, after its hooks have
            // run.
            collector.emit(ResultWrapper.Success(v))
        } else {
            // (2-4) 결과 후처리 및 토스트 메세지
            if (flag && NetworkChecker.isActive(coroutineContext) && !(v.meta.statusCode == 455L)) {
                // A toast needs all three conditions: flag is true, NetworkChecker reports the
                // coroutine context as active, and statusCode is not 455. Example: an IOException
                // gives statusCode 900, so the toast appears only when
                // NetworkInterceptor.isHandled() is false. A 500 with an unparseable body gives
                // statusCode 500 and falls through to the else branch.
                when (v.meta.statusCode) {
                    900L -> {
                        if (!NetworkInterceptor.isHandled()) {
                            // The message shown is the one handleError placed in meta.message, for
                            // example loc_text_712 for network errors.
                            ToastUtil.show(ToastUtil.DEFAULT, v.meta.message)
                        }
                    }
                    else -> {
                        // Every other status code shows meta.message directly, even when that
                        // message is empty.
                        ToastUtil.show(ToastUtil.DEFAULT, v.meta.message)
                    }
                }
            }

            // (2-5) 실패 결과를 Failure로 반환
            collector.emit(ResultWrapper.Failure(value = v))
        }
    }

    /**
     * Maps an exception to a failure ApiResponse2 and never returns null. HttpException tries to
     * rebuild a response from the error body. IOException gives 900/900, JsonSyntaxException gives
     * 901/901, and any other exception also gives 901/901.
     */
    private fun handleError(tag: String, e: Exception): ApiResponse2 {
        // 로깅
        val messages = arrayOf<Any?>(
            /*0*/ tag,
            /*1*/ e.toString(),
            /*2*/ e
        )
        // This dispatch runs for every exception before the when. So IOException and
        // JsonSyntaxException are dispatched twice, once here and again inside their own branches.
        val primaryFlags = LogTags.flags()
        val secondaryFlags = LogTags.flags()
        Logger3.dispatch(
            LogTags.flags(), -1487083158, primaryFlags, secondaryFlags, 1487083159, messages,
            LogTags.flags()
        )

        return when (e) {
            // HTTP 4xx/5xx 등에 대해 HttpException 으로 처리됨
            is HttpException -> {
                // The error body is read into a string only once. An OkHttp ResponseBody can be
                // consumed only once, so both the 455 handling and the JSON parsing reuse
                // errorBodyStr.
                val response = e.response()!!
                val rawCode = response.raw().code.toLong()
                val errorBodyStr = response.errorBody()?.string()

                // (1) 에러코드 455 처리
                if (rawCode == 455L) {
                    // 에러 바디의 #client-ip 값을 SessionManager 쪽에 저장
                    val clientIp = JsonParser2.parse(errorBodyStr ?: "", "")
                        .body()
                        .select("#client-ip")
                        .text()
                    // Stores the text of the element matched by the #client-ip selector under a
                    // key built by decodeString. A null body is parsed as an empty string.
                    SessionManager.put(
                        key = decodeString(
                            (TextUtils.lastIndexOf("", '0') + 30579).toChar(),
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 7,
                            TextUtils.indexOf("", '0', 0) + 41
                        ).intern(),
                        value = clientIp
                    )
                }

                // (2) 에러 바디를 JSON -> ApiResponse2 로 파싱 시도
                val parsedFailResponse: ApiResponse2? = errorBodyStr?.takeIf {
                    // takeIf drops both null and empty bodies, so parsing is attempted only on
                    // non-empty text. Otherwise parsedFailResponse stays null.
                    it.isNotEmpty()
                }?.let { nonEmpty ->
                    try {
                        if (nonEmpty.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // The type from FbKCClosure5 is given to JsonHelper. Any failure in
                        // parsing or in the cast is caught, logged and turned into null, which
                        // sends control to the minimal-response branch.
                        val modelType = FbKCClosure5().getType()
                        JsonHelper.fromJson<ApiResponse2>(
                            data = nonEmpty,
                            modelType = modelType
                        ) as ApiResponse2
                    } catch (parseErr: Exception) {
                        // 파싱 실패시 에러 처리
                        Logger3.log(
                            tag = tag,
                            message = "에러 바디를 T로 파싱 실패 : ${parseErr.message}"
                        )
                        null
                    }
                }

                // (2-1) 최종적으로 사용할 실패 응답 객체
                val finalFailResponse = if (parsedFailResponse != null) {
                    // Only meta.code is overwritten with the HTTP status; meta.statusCode keeps
                    // whatever the body carried. Example: a 500 response with an empty
                    // meta.message ends up with code 500 and message loc_text_1898. A 455 response
                    // keeps an empty message.
                    parsedFailResponse.apply {
                        // meta.code 를 HTTP 상태 코드로 덮어씌운다
                        meta.code = rawCode
                        if (meta.message.isEmpty()) {
                            // 455 에러케이스가 아닌 경우에만 고유문구 입력, 아니면 빈 문구 처리
                            meta.message = if (rawCode != 455L) {
                                getString(StringIds.loc_text_1898)
                            } else {
                                ""
                            }
                        }

                        Logger3.log(
                            tag = tag,
                            message = "응답 실패 메세지2 : ${meta.message}"
                        )
                        // The URL comes from the raw OkHttp request behind the failed call. Safe
                        // calls keep the log line even when parts of it are missing.
                        val platformUrl = e.response()?.raw()?.request?.url
                        Logger3.log(
                            tag = tag,
                            message = "URL : $platformUrl"
                        )
                    }
                } else {
                    // 파싱 실패시 -> meta만 있는 최소 응답 생성 후 반환
                    var minimalResponse = ApiResponse2()
                    // A second parse, using the type from FbKCClosure2, runs when the first parse
                    // returned null or the body was null or empty. If the body is null or empty,
                    // or this parse also fails, minimalResponse stays the default ApiResponse2().
                    try {
                        if (!errorBodyStr.isNullOrEmpty()) {
                            if (errorBodyStr.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val modelType = FbKCClosure2().getType()
                            minimalResponse = JsonHelper.fromJson<ApiResponse2>(
                                data = errorBodyStr,
                                modelType = modelType
                            ) as ApiResponse2
                        }
                    } catch (parseErr: Exception) {
                        // meta 파싱조차 실패 시, 기본 객체를 그대로 사용
                        Logger3.log(
                            tag = tag,
                            message = "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseErr.message}"
                        )
                    }

                    // 만약 message 가 비어있다면 고유 문구 입력
                    if (minimalResponse.meta.message.isEmpty()) {
                        // 455 에러케이스가 아닌 경우에만 고유문구 입력, 아니면 빈 문구 처리
                        minimalResponse.meta.message = if (rawCode == 455L) {
                            ""
                        } else {
                            // Uses the same rule as the parsed branch: an empty message is filled
                            // with loc_text_1898, except for 455, which stays empty so that no
                            // text is shown.
                            getString(StringIds.loc_text_1898)
                        }
                    }

                    Logger3.log(
                        tag = tag,
                        message = "응답 실패 메세지2 : ${minimalResponse.meta.message}"
                    )
                    val platformUrl = e.response()?.raw()?.request?.url
                    Logger3.log(
                        tag = tag,
                        message = "URL : $platformUrl"
                    )

                    // statusCode 는 실패한 HTTP 상태 코드로 설정
                    val code = minimalResponse.meta.code
                    // Only code and message are carried over. Everything else in minimalResponse
                    // is dropped.
                    val message = minimalResponse.meta.message
                    // A fresh instance is created through its no-argument constructor, and
                    // statusCode is set to the HTTP status. Example: a 455 with an empty body
                    // yields statusCode 455 and message "", and invoke then skips the toast.
                    ApiResponse2::class.java.newInstance().apply {
                        meta = ApiResponse(
                            statusCode = rawCode,
                            code = code,
                            message = message
                        )
                    }
                }

                // 실패 응답 객체를 최상위 메서드에서 Failure 로 감싸도록 그대로 return
                finalFailResponse
            }

            // (3) IOException 유형 처리
            //     - 실제 네트워크 문제(SocketTimeout, UnknownHostException 등등)로부터 예외 발생
            is IOException -> {
                // 로깅
                val ioMessages = arrayOf<Any?>(
                    /*0*/ tag,
                    /*1*/ "네트워크에러 발생 $e",
                    /*2*/ e
                )
                // The network error is dispatched again, this time with a message prefixed for
                // network errors.
                val ioPrimaryFlags = LogTags.flags()
                val ioSecondaryFlags = LogTags.flags()
                Logger3.dispatch(
                    LogTags.flags(), -1487083158, ioPrimaryFlags, ioSecondaryFlags, 1487083159, ioMessages,
                    LogTags.flags()
                )

                // meta만 있는 최소 실패 객체 생성 후 반환
                val message = getString(StringIds.loc_text_712)
                // Both statusCode and code are 900. This makes invoke's toast depend on
                // NetworkInterceptor.isHandled().
                ApiResponse2::class.java.newInstance().apply {
                    meta = ApiResponse(statusCode = 900L, code = 900L, message = message)
                }
            }

            // (4) JSON 파싱 문제
            is JsonSyntaxException -> {
                // 로깅
                val parseMessages = arrayOf<Any?>(
                    /*0*/ tag,
                    /*1*/ "파싱에러 발생 $e",
                    /*2*/ e
                )
                // The parsing error is dispatched again, this time with a parse-error message.
                val parsePrimaryFlags = LogTags.flags()
                val parseSecondaryFlags = LogTags.flags()
                Logger3.dispatch(
                    LogTags.flags(), -1487083158, parsePrimaryFlags, parseSecondaryFlags, 1487083159,
                    parseMessages, LogTags.flags()
                )

                // meta만 있는 최소 실패 객체 생성 후 반환
                val message = getString(StringIds.loc_text_1898)
                // Parse errors use 901 for both statusCode and code. The message is the same
                // loc_text_1898 used for empty HTTP error messages.
                ApiResponse2::class.java.newInstance().apply {
                    meta = ApiResponse(statusCode = 901L, code = 901L, message = message)
                }
            }

            // (5) 그 외의 모든 예외
            else -> {
                // 알 수 없는 예외 -> meta 최소 실패 객체 생성 후 반환
                Logger3.log(
                    tag = tag,
                    message = "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                )
                // Every remaining exception type ends up here, including a ClassCastException from
                // the cast after send. The result is 901/901 with loc_text_1898.
                val message = getString(StringIds.loc_text_1898)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ApiResponse(statusCode = 901L, code = 901L, message = message)
                }
            }
        }
    }

    companion object {
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged as the third argument to the mixer for every character.
         */
        private const val DECODE_KEY = -9024333103580515566L

        // 문자열 테이블의 offset 부터 length 글자를 key 로 복호화한다
        private fun decodeString(key: Char, offset: Int, length: Int): String {
            // The loops never increment counter.index themselves. They depend on the reflectively
            // invoked incrementer, called with counter as both arguments, to advance the index and
            // end the loop.
            val counter = IndexCounter()
            // The first pass fills one Long per output character. The second pass narrows these
            // Longs to Chars.
            val decoded = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                // Requires that offset + length does not exceed the table size. Otherwise the read
                // throws an index exception.
                val encoded = encodedChars[offset + position]
                try {
                    // Each helper method is first looked up in MethodCache by a numeric id. It is
                    // resolved through MethodCache.resolve only when the lookup returns null, and
                    // then it is invoked statically with a null receiver.
                    var charMapper: Any? = MethodCache.lookup(1068011353)
                    if (charMapper == null) {
                        charMapper = MethodCache.resolve(
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            5 - ExpandableListView.getPackedPositionType(0L),
                            5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            212032944, false, "",
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    // The character code is passed as an Int, and the result is cast to Long.
                    val encodedValue = (charMapper as Method).invoke(null, encoded.code) as Long

                    var mixer: Any? = MethodCache.lookup(-1811229657)
                    if (mixer == null) {
                        val fadingChar = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        mixer = MethodCache.resolve(
                            fadingChar,
                            elapsedRealtime.compareTo(0L) + 531,
                            53 - AndroidCharacter.getMirror('0').code,
                            -1493104946, false, "",
                            arrayOf<Class<*>>(
                                java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE
                            )
                        )
                    }
                    // Combines the mapped value, the position, DECODE_KEY and the key character's
                    // code into the decoded Long for this position.
                    decoded[position] = (mixer as Method).invoke(
                        null, encodedValue, position.toLong(), DECODE_KEY, key.code
                    ) as Long

                    var incrementer: Any? = MethodCache.lookup(1756743286)
                    if (incrementer == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        incrementer = MethodCache.resolve(
                            (62663 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                            currentThreadTimeMillis.compareTo(-1L) + 9,
                            5 - (ViewConfiguration.getTapTimeout() shr 16),
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (incrementer as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception to the caller.
                    throw e.cause ?: e
                }
            }

            // The first pass leaves counter.index equal to length, so the index is reset to 0
            // before the second pass.
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                // Converting Long to Int and then to Char keeps only the low 16 bits of each
                // decoded value.
                chars[counter.index] = decoded[counter.index].toInt().toChar()
                try {
                    // Uses the same incrementer id as the first pass, but resolves it with
                    // different arguments when it is not in the cache.
                    var incrementer: Any? = MethodCache.lookup(1756743286)
                    if (incrementer == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        incrementer = MethodCache.resolve(
                            (62664 - elapsedRealtimeNanos.compareTo(0L)).toChar(),
                            globalActionKeyTimeout.compareTo(0L) + 9,
                            4 - ExpandableListView.getPackedPositionChild(0L),
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (incrementer as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A new String is built from the characters. Both call sites in this class intern the
            // result.
            return String(chars)
        }
    }
}
