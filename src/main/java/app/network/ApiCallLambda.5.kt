/*
 * Runs one comment-status update call as a coroutine flow body and turns every outcome into a
 * single ApiResponse2 emitted through a FlowCollector. The invoke method first emits Loading, then
 * either keeps the service response or builds a failure response from the caught exception, and
 * finally emits Success or Failure based on that response's meta. The companion decode helper
 * builds the log tag and a registry key at run time from a packed character table, through
 * reflective methods kept in MethodCache.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign

/**
 * Suspend body that performs the service call and emits loading, then success or failure.
 */
class ApiCallLambdaV5(
    private val showErrorToast: Boolean,
    private val repository: OrderDetailRepository,
    private val id: Long,
    private val status: CommentStatus
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * Emits exactly two values per call: Loading first, then one Success or Failure. Exceptions
     * other than cancellation never escape, because every catch branch yields a response object.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)
        // The tag is built once per invocation and shared by every log call below, so logging in
        // any branch does not rebuild it.
        val tag: String = decode(
            KeyEvent.keyCodeFromString("").toChar(),
            TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            Color.blue(0) + 6
        ).intern()
        // Every branch of this try expression produces an ApiResponse2, so the emit logic at the
        // end treats a service reply and a synthesized error the same way.
        val result: ApiResponse2 = try {
            val response = repository.orderService.updateCommentStatus(id, status)
            // Release runs before the meta is inspected, whether or not the call succeeded.
            if (response is Releasable) response.release()
            // A reply whose meta is not successful is only logged here; it is still returned and
            // later routed to Failure.
            if (!response.meta.isSuccess()) {
                Logger3.d(tag, "응답 실패 메세지1 : " + response.meta.message)
            } else if (response is SuccessAware) {
                response.onSuccess()
            }
            response
        } catch (e: CancellationException) {
            // Cancellation must be rethrown before the generic Exception catch, otherwise a
            // cancelled coroutine would be reported as an ordinary failure response.
            throw e
        } catch (e: Exception) {
            Logger3.e(tag, e.toString(), e)

            when (e) {
                is HttpException -> {
                    val httpException = e
                    // The HTTP status becomes meta.code on whichever failure response this branch
                    // returns, replacing any code parsed from the body.
                    val httpErrorCode: Long = httpException.response()!!.code().toLong()

                    // 1. response.errorBody를 string() 함수로 변환한다.
                    // 2. ApiResponse<T> 형식으로 변환한다.
                    val errorResponseString: String? = (httpException.response()
                        ?.errorBody())?.string()

                    // For status 455, the client-ip field of the error body is stored in
                    // LifecycleFlowRegistry under a key produced by decode. This status also gets
                    // an empty default message and no toast further down.
                    if (httpErrorCode == 455L) {
                        val clientIp = JsonTextParser.parse(errorResponseString ?: "", "")
                            .asObject().get("#client-ip").asString()
                        LifecycleFlowRegistry.put(
                            decode(
                                (22548 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toChar(),
                                7 - SystemClock.elapsedRealtime().sign,
                                39 - TextUtils.indexOf("", '0', 0, 0)
                            ).intern(),
                            clientIp
                        )
                    }

                    // First attempt: the error body is read as the regular response type, and any
                    // parse exception is logged and yields null. An empty or missing body also
                    // yields null without parsing.
                    val errorResponse: ApiResponse2? = try {
                        if (!errorResponseString.isNullOrEmpty()) {
                            if (errorResponseString.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            JsonHelper.fromJson(errorResponseString, ReportLoadTypeToken().type) as ApiResponse2?
                        } else null
                    } catch (e: Exception) {
                        Logger3.d(tag, "에러 바디를 T로 파싱 실패 : " + e.message)
                        null
                    }

                    // A parsed body keeps its own errorCode and message; only the code is forced
                    // to the HTTP status, and an empty message gets the default text unless the
                    // status is 455.
                    if (errorResponse != null) {
                        errorResponse.meta.code = httpErrorCode
                        if (errorResponse.meta.message.isEmpty()) {
                            errorResponse.meta.message =
                                if (httpErrorCode == 455L) "" else AppUtils.get(LocaleText.StringIds.loc_text_1898)
                        }
                        Logger3.d(tag, "응답 실패 메세지2 : " + errorResponse.meta.message)
                        val url: HttpUrl? = ((e.response())?.raw())?.request?.url
                        Logger3.d(tag, "URL : ${url.toString()}")
                        errorResponse
                    } else {
                        // Fallback: the body is parsed with the error type token; if the body is
                        // empty, the parse fails or the parse returns null, the
                        // default-constructed response is kept.
                        var failResponse: ApiResponse2? = ApiResponse2()
                        try {
                            if (!errorResponseString.isNullOrEmpty()) {
                                if (errorResponseString.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                failResponse = JsonHelper.fromJson(
                                    errorResponseString,
                                    ReportLoadErrorTypeToken().type
                                ) as ApiResponse2? ?: failResponse
                            }
                        } catch (e: Exception) {
                            Logger3.d(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e.message)
                        }
                        if (failResponse!!.meta.message.isEmpty()) {
                            failResponse.meta.message =
                                if (httpErrorCode == 455L) "" else AppUtils.get(LocaleText.StringIds.loc_text_1898)
                        }
                        Logger3.d(tag, "응답 실패 메세지2 : " + failResponse.meta.message)
                        val url: HttpUrl? = ((e.response())?.raw())?.request?.url
                        Logger3.d(tag, "URL : ${url.toString()}")
                        // Only errorCode and message survive into a fresh instance. For example,
                        // HTTP 500 with a body errorCode of 3001 gives Meta(code = 500, errorCode
                        // = 3001, message).
                        val errorCode = failResponse.meta.errorCode
                        val message = failResponse.meta.message
                        ApiResponse2::class.java.newInstance().apply {
                            meta = Meta(code = httpErrorCode, errorCode = errorCode, message = message)
                        }
                    }
                }

                is IOException -> {
                    // 네트워크 오류
                    Logger3.e(tag, "네트워크에러 발생 " + e, e)
                    // Network failures use code 900 for both code and errorCode, which the toast
                    // logic below checks against the network error popup.
                    val message = AppUtils.get(LocaleText.StringIds.loc_text_712)
                    ApiResponse2::class.java.newInstance().apply {
                        meta = Meta(code = 900L, errorCode = 900L, message = message)
                    }
                }

                is JsonSyntaxException -> {
                    // JSON 파싱 오류
                    Logger3.e(tag, "파싱에러 발생 " + e, e)
                    // Parse failures of the main reply and any other exception both map to code
                    // 901 with the same default message.
                    val message = AppUtils.get(LocaleText.StringIds.loc_text_1898)
                    ApiResponse2::class.java.newInstance().apply {
                        meta = Meta(code = 901L, errorCode = 901L, message = message)
                    }
                }

                else -> {
                    // 기타 예외 처리
                    Logger3.d(
                        tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요."
                    )
                    val message = AppUtils.get(LocaleText.StringIds.loc_text_1898)
                    ApiResponse2::class.java.newInstance().apply {
                        meta = Meta(code = 901L, errorCode = 901L, message = message)
                    }
                }
            }
        }

        // Success or failure is decided only by meta.isSuccess(), so a caught exception can only
        // reach Success if the meta built for it reports success.
        if (result.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(result))
        } else {
            // A toast needs all three: the caller asked for it, the network is connected, and the
            // code is not 455. For example, code 900 while connected shows a toast only when the
            // network error popup is not already on screen.
            if (showErrorToast && NetworkChecker.isConnected(coroutineContext) &&
                result.meta.code != 455L
            ) {
                if (result.meta.code == 900L) {
                    if (!NetworkErrorPopup.isShowing()) ToastUtil.showToast(
                        ToastUtil.level,
                        result.meta.message
                    )
                } else ToastUtil.showToast(ToastUtil.level, result.meta.message)
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(result))
        }
    }

    companion object {
        /**
         * Source table that decode reads from, at positions offset through offset + length - 1.
         */
        private val encodedChars = charArrayOf()
        /**
         * Fixed key passed to the mix method for every character.
         */
        private const val DECODE_KEY = -269197501136512429L

        /**
         * Decodes [length] characters of the packed table starting at [offset];
         * failures from the reflective steps are rethrown as their cause.
         */
        private fun decode(seed: Char, offset: Int, length: Int): String {
            // Two passes over a shared cursor: the first fills a long per character through the
            // expand and mix methods, the second narrows each long to a char.
            try {
                val cursor = DecodeCursor()
                val values = LongArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    val index = cursor.position
                    val encoded = encodedChars[offset + index]

                    // Each reflective method is looked up by its numeric id and loaded into
                    // MethodCache only on a miss, so later characters reuse the cached Method.
                    var expand = MethodCache.get(1068011353)
                    if (expand == null) {
                        expand = MethodCache.load(
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 5,
                            (Process.myPid() shr 22) + 5,
                            212032944, false, "",
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    val expanded = (expand as Method).invoke(null, encoded.code) as Long

                    var mix = MethodCache.get(-1811229657)
                    if (mix == null) {
                        val seedChar = TextUtils.indexOf("", "", 0).toChar()
                        val nameLength = View.MeasureSpec.getSize(0) + 532
                        val pointLength = PointF.length(0.0f, 0.0f)
                        mix = MethodCache.load(
                            seedChar,
                            nameLength,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 5,
                            -1493104946, false, "",
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        )
                    }
                    // Each value depends on the expanded table entry, its position, the fixed key
                    // and the seed, so the same table slice gives a different string for another
                    // seed.
                    values[index] = (mix as Method).invoke(null, expanded, index.toLong(), DECODE_KEY, seed.code) as Long

                    // Nothing else in this loop changes cursor.position, so the loop ends only
                    // because this call moves the cursor forward.
                    var advance = MethodCache.get(1756743286)
                    if (advance == null) {
                        advance = MethodCache.load(
                            (62662 - Process.getGidForName("")).toChar(),
                            10 - TextUtils.indexOf("", "", 0, 0),
                            5 - View.resolveSize(0, 0),
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }

                val chars = CharArray(length)
                // The cursor is reset so the second pass walks the same positions 0 until length.
                cursor.position = 0
                while (cursor.position < length) {
                    // Only the low 16 bits of each long are kept, through toInt and then toChar.
                    chars[cursor.position] = values[cursor.position].toInt().toChar()
                    var advance = MethodCache.get(1756743286)
                    if (advance == null) {
                        advance = MethodCache.load(
                            (62663 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            10 - TextUtils.getOffsetAfter("", 0),
                            5 - (Process.myTid() shr 22),
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown inside the called method, so the cause is
                // rethrown when present and callers see the underlying exception.
                throw e.cause ?: e
            }
        }
    }
}
