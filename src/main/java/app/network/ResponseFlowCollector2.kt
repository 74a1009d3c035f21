/*
 * Runs one trade request through the partner service and reports progress and outcome to a flow
 * collector. It emits Loading, calls doSubo, and then emits Success or Failure wrapping an
 * ApiResponse. Every exception except cancellation becomes an ApiResponse whose ResponseMeta holds
 * a status, code and message: the HTTP code for HTTP errors, 900 for I/O errors, and 901 for JSON
 * and other errors. For failures it may also show the message as a toast. A companion object holds
 * counters shared by every instance and a decode helper that builds the log tag and a preference
 * key at call time.
 */
package app.network

import resources.AppResources as LocalizedRes

import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import org.jsoup.Jsoup
import retrofit2.HttpException

class ResponseFlowCollector2(
    private val showErrorToast: Boolean,
    private val retailPartnerApiImpl: PartnerServiceImpl,
    private val tradeRequest: TradeRequest
) : suspend (FlowCollector<ResultWrapper<ApiResponse>>) -> Unit {

    /**
     * Steps the shared counters, each kept below 128, before and after the real work in
     * collectResponse. The parity of the counter taken just before the call picks a branch once
     * collection returns.
     */
    override suspend fun invoke(
        flowCollector: FlowCollector<ResultWrapper<ApiResponse>>
    ) {
        var step = activeIndex + 97
        stateIndex = step % 128
        step = stateIndex + 7
        activeIndex = step % 128
        val parity = step % 2
        step = activeIndex + 69
        stateIndex = step % 128
        collectResponse(flowCollector)
        if (parity == 0) {
            1 / 0
        }
        step = activeIndex + 55
        stateIndex = step % 128
    }

    /**
     * Emits exactly one Loading and then exactly one Success or Failure, unless an exception
     * escapes. Every exception path assigns response, so it is always set by the time its meta is
     * checked at the end.
     */
    private suspend fun collectResponse(
        flowCollector: FlowCollector<ResultWrapper<ApiResponse>>
    ) {
        flowCollector.emit(ResultWrapper.Loading)

        // The tag is rebuilt by decode on every call rather than stored as a constant.
        val TAG = decode(
            KeyEvent.normalizeMetaState(0).toChar(),
            View.MeasureSpec.makeMeasureSpec(0, 0),
            ImageFormat.getBitsPerPixel(0) + 7
        ).intern()
        var response: ApiResponse
        // Set when the shared counter is even after a trigger; the call then fails outside the error handling.
        var failAfterTrigger = false
        try {
            // Releasable responses are released before their meta is read, and the same object is
            // emitted afterwards.
            response = retailPartnerApiImpl.retailPartnerApi.doSubo(tradeRequest)
            if (response is Releasable) {
                response.release()
            }
            // A response that arrives but reports failure is only logged here and keeps the
            // server's meta, so it reaches the Failure branch unchanged.
            if (!response.meta.isSuccess()) {
                Logger4.d(TAG, "응답 실패 메세지1 : " + response.meta.message)
            } else {
                var step = stateIndex + 75
                activeIndex = step % 128
                if (response is Trigger) {
                    step = stateIndex + 109
                    activeIndex = step % 128
                    response.trigger()
                    failAfterTrigger = step % 2 == 0
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation is never turned into a failure
            // response. This clause must stay ahead of the generic Exception clause, because
            // CancellationException is itself an Exception.
            throw e
        } catch (e: Exception) {
            val args = arrayOf<Any?>(TAG, e.toString(), e)
            val first = LogDispatchKey.next()
            val second = LogDispatchKey.next()
            Logger4.dispatch(LogDispatchKey.next(), -1487083158, first, second, 1487083159, args, LogDispatchKey.next())
            if (e is HttpException) {
                // The HTTP status is widened to Long so it can be compared with ResponseMeta
                // status values such as 455L.
                val code = e.response()!!.raw().code.toLong()
                val errorBody = e.response()!!.errorBody()
                val body: String? = if (errorBody != null) {
                    val step = stateIndex + 77
                    activeIndex = step % 128
                    // The error body can be read only once, so its text is kept and reused for the
                    // HTML lookup and for both JSON parse attempts.
                    val text = errorBody.string()
                    if (step % 2 == 0) {
                        66 / 0
                    }
                    text
                } else {
                    null
                }
                // A 455 response carries the client address in its HTML body.
                if (code == 455L) {
                    val step = stateIndex + 107
                    activeIndex = step % 128
                    // Jsoup returns empty text when no element matches, and it also does so for
                    // the empty document used when there is no body, so the stored value can be an
                    // empty string.
                    val clientIp = Jsoup.parse(body ?: "", "").body().select("#client-ip").text()
                    val length = PointF.length(0.0f, 0.0f)
                    val keySeed = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
                    val key = decode(
                        keySeed.toChar(),
                        6 - ExpandableListView.getPackedPositionType(0L),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 40
                    ).intern()
                    PreferenceStore.putString(key, clientIp)
                }
                // First attempt: the body is parsed as the full response type. A null or empty
                // body gives null, and any parse error is logged and also gives null, which sends
                // control to the second attempt instead of failing.
                val parsed: ApiResponse? = try {
                    if (body != null && body.isNotEmpty()) {
                        if (body.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = ResponseTypeToken().type
                        val gson = JsonUtil.gson()
                        val typeToken = GsonTypeToken.get(type)
                        gson.fromJson(StringReader(body), typeToken) as ApiResponse?
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    Logger4.d(TAG, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                    null
                }
                if (parsed != null) {
                    // The HTTP code replaces whatever status the body held. An empty message gets
                    // the generic localized text, except for 455, whose message stays empty.
                    parsed.meta.status = code
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message = if (code != 455L) ResourceUtil.getString(LocalizedRes.string.loc_text_1898) else ""
                    }
                    Logger4.d(TAG, "응답 실패 메세지2 : " + parsed.meta.message)
                    Logger4.d(TAG, "URL : " + e.response()?.raw()?.request?.url)
                    response = parsed
                } else {
                    // Second attempt: the body is parsed as the error-result type. If that fails,
                    // or if the body is empty or null, the default ApiResponse() stays in place.
                    var failResponse = ApiResponse()
                    if (body != null) {
                        if (body.isEmpty()) {
                            val step = activeIndex + 77
                            stateIndex = step % 128
                        } else {
                            try {
                                if (body.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = ErrorResultTypeToken().type
                                val gson = JsonUtil.gson()
                                val typeToken = GsonTypeToken.get(type)
                                failResponse = gson.fromJson(StringReader(body), typeToken) as ApiResponse
                            } catch (parseError: Exception) {
                                Logger4.d(TAG, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                            }
                        }
                    }
                    // For example, a 500 with an unparseable body keeps the default meta, gets the
                    // generic localized message here, and is rebuilt below with status 500.
                    if (failResponse.meta.message.isEmpty()) {
                        failResponse.meta.message = if (code == 455L) "" else ResourceUtil.getString(LocalizedRes.string.loc_text_1898)
                    }
                    Logger4.d(TAG, "응답 실패 메세지2 : " + failResponse.meta.message)
                    val raw = e.response()?.raw()
                    val url = if (raw != null) {
                        val step = stateIndex + 65
                        activeIndex = step % 128
                        raw.request.url
                    } else {
                        null
                    }
                    Logger4.d(TAG, "URL : $url")
                    val failCode = failResponse.meta.code
                    val failMessage = failResponse.meta.message
                    // Only meta code and message survive from failResponse. They are copied into a
                    // fresh instance with the HTTP code as status. newInstance needs ApiResponse
                    // to have a public no-argument constructor.
                    val fallback = ApiResponse::class.java.newInstance()
                    fallback.meta = ResponseMeta(status = code, code = failCode, message = failMessage)
                    response = fallback
                }
            } else if (e is IOException) {
                val networkArgs = arrayOf<Any?>(TAG, "네트워크에러 발생 $e", e)
                val first2 = LogDispatchKey.next()
                val second2 = LogDispatchKey.next()
                Logger4.dispatch(LogDispatchKey.next(), -1487083158, first2, second2, 1487083159, networkArgs, LogDispatchKey.next())
                val message = ResourceUtil.getString(LocalizedRes.string.loc_text_712)
                val fallback = ApiResponse::class.java.newInstance()
                // For I/O errors, status and code are both 900 and the message is the
                // network-error text. Later, 900 decides whether a toast is shown.
                fallback.meta = ResponseMeta(status = 900L, code = 900L, message = message)
                response = fallback
            } else if (e is JsonSyntaxException) {
                val parseArgs = arrayOf<Any?>(TAG, "파싱에러 발생 $e", e)
                val first2 = LogDispatchKey.next()
                val second2 = LogDispatchKey.next()
                Logger4.dispatch(LogDispatchKey.next(), -1487083158, first2, second2, 1487083159, parseArgs, LogDispatchKey.next())
                val message = ResourceUtil.getString(LocalizedRes.string.loc_text_1898)
                val fallback = ApiResponse::class.java.newInstance()
                // JSON syntax errors thrown by the call itself, as opposed to the error-body
                // parsing above, map to 901 with the generic message.
                fallback.meta = ResponseMeta(status = 901L, code = 901L, message = message)
                response = fallback
            } else {
                // Any other exception also maps to 901 with the generic message, but logs a fixed
                // text instead of the exception.
                Logger4.d(
                    TAG,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요."
                )
                val message = ResourceUtil.getString(LocalizedRes.string.loc_text_1898)
                val fallback = ApiResponse::class.java.newInstance()
                fallback.meta = ResponseMeta(status = 901L, code = 901L, message = message)
                response = fallback
            }
        }
        if (failAfterTrigger) {
            throw NullPointerException()
        }

        // Success depends only on meta.isSuccess(), so a response built from an error can still be
        // emitted as Success if its meta reports success.
        if (response.meta.isSuccess()) {
            flowCollector.emit(ResultWrapper.Success(response))
        } else {
            // A toast needs three things: the constructor flag set, NetworkChecker reporting a
            // connection for this coroutine context, and a status other than 455. Status 900
            // additionally needs NetworkInterceptor.isEnabled() to return false. Any other status
            // shows the toast directly.
            if (showErrorToast && NetworkChecker.isConnected(coroutineContext) && response.meta.status != 455L) {
                if (response.meta.status == 900L) {
                    if (NetworkInterceptor.isEnabled() == false) {
                        ToastUtil.show(ToastUtil.defaultContext, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.defaultContext, response.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            flowCollector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * State lives here, so every collector instance steps the same counters. Each update takes the
     * value modulo 128.
     */
    private companion object {

        // Shared counters stepped on every call; their parity selects some branches.
        private var activeIndex: Int = 1
        private var stateIndex: Int = 0
        private var decodeStep: Int = 1
        private var decodeRound: Int = 0
        /**
         * decode reads its encoded characters from this table, starting at the given offset.
         */
        private var decodeKey: CharArray = CharArray(0)
        /**
         * Passed unchanged to the per-character mixing call for every position.
         */
        private var decodeConstant: Long = 919763736424054401L

        // Decodes a string from the key table through reflectively resolved helpers.
        private fun decode(key: Char, offset: Int, length: Int): String {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            decodeStep = (decodeRound + 115) % 128
            // Nothing in this loop body changes cursor.index except the reflective call made with
            // the cursor, so the loop ends only if that call advances it.
            while (cursor.index < length) {
                val index = cursor.index
                val encoded = decodeKey[offset + index]
                val charValue = try {
                    var method = ReflectCache.get(1068011353)
                    if (method == null) {
                        val seed = TextUtils.getTrimmedLength("").toChar()
                        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        method = ReflectCache.resolve(
                            seed,
                            5 - groupPosition.sign,
                            cpuTime.sign + 4,
                            212032944,
                            false,
                            "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (t: Throwable) {
                    // Reflective invocation wraps the thrown exception, so its cause is rethrown
                    // to let callers see the original error. t is rethrown only when there is no
                    // cause.
                    throw t.cause ?: t
                }
                val mixed = try {
                    var method = ReflectCache.get(-1811229657)
                    if (method == null) {
                        method = ReflectCache.resolve(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            TextUtils.getTrimmedLength("") + 532,
                            5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            -1493104946,
                            false,
                            "",
                            arrayOf<Class<*>?>(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        )
                    }
                    (method as Method).invoke(null, charValue, index.toLong(), decodeConstant, key.code) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                values[index] = mixed
                try {
                    var method = ReflectCache.get(1756743286)
                    if (method == null) {
                        method = ReflectCache.resolve(
                            (TextUtils.indexOf("", "") + 62663).toChar(),
                            10 - View.combineMeasuredStates(0, 0),
                            5 - View.getDefaultSize(0, 0),
                            1539183775,
                            false,
                            "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // Updated once per character, and kept below 128 like the other counters.
                decodeRound = (decodeStep + 39) % 128
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Only the low 16 bits of each value's low 32 bits survive the narrowing to Char.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectCache.get(1756743286)
                    if (method == null) {
                        val seed = (KeyEvent.getDeadChar(0, 0) + 62663).toChar()
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        method = ReflectCache.resolve(
                            seed,
                            11 - elapsed.sign,
                            View.MeasureSpec.getSize(0) + 5,
                            1539183775,
                            false,
                            "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            return String(chars)
        }
    }
}
