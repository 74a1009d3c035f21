/*
 * Runs one request for best-goods data by id and reports progress to a collector as Loading,
 * followed by either Success or Failure. invoke calls service.api.fetchBestGoods and runs the
 * optional validation and success hooks on the result. Any exception other than cancellation goes
 * to handleError, which turns it into an ApiResponse2 whose meta carries a code and a message.
 * Codes 900 and 901 mark network and parsing failures, HTTP failures keep their HTTP status, and
 * 455 is handled separately both for toasts and for storing a client IP. decodeTag builds the log
 * tag and a registry key from the companion's encoded table through reflectively resolved methods.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException

/**
 * The class implements a suspend function type, so the instance itself is invoked with a
 * collector. isRetry gates user-facing toasts, and id is passed unchanged to the request.
 */
class ResponseFetcherV3(
    private val isRetry: Boolean,
    private val service: BestGoodsService,
    private val id: Long
) : suspend (ResultCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    override suspend fun invoke(collector: ResultCollector<ResultWrapper<ApiResponse2>>) {
        // Loading is emitted before any network work, so collectors see it even when the request
        // fails immediately.
        collector.emit(ResultWrapper.Loading)
        // The three arguments come from runtime platform calls rather than literals. Every log and
        // dispatch call in this request uses the resulting tag.
        val logTag = decodeTag(
            (61923 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
            ViewConfiguration.getScrollBarSize() shr 8,
            ExpandableListView.getPackedPositionType(0L) + 6
        ).intern()
        val response = try {
            val result = service.api.fetchBestGoods(id)
            // Validation runs before the success check, so an Exception thrown by validate() is
            // routed to handleError just like a transport failure.
            if (result is ValidatingResponse) {
                result.validate()
            }
            // A server-side failure is only logged here. The same response object still leaves the
            // try block and is reported as Failure below, while onSuccess() runs only for
            // successful responses that implement SuccessAwareResponse.
            if (!result.meta.isSuccess) {
                LogUtil.log(logTag, "응답 실패 메세지1 : ${result.meta.message}")
            } else if (result is SuccessAwareResponse) {
                result.onSuccess()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Thrown errors are converted into a response object here, so the branch below handles
            // them and server-reported failures the same way.
            handleError(logTag, e)
        }

        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // Toasts appear only when isRetry is set, the coroutine is still active and the code
            // is not 455. For example, code 900 with NetworkInterceptor.isEnabled() true shows
            // nothing, while code 404 shows its message. Failure is emitted afterwards in each of
            // these cases.
            if (isRetry && CoroutineChecks.isActive(coroutineContext) && response.meta.code != 455L) {
                if (response.meta.code == 900L) {
                    if (!NetworkInterceptor.isEnabled()) {
                        ToastUtil.show(ToastUtil.target, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.target, response.meta.message)
                }
            }
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Maps an exception to a failed ApiResponse2. The order of type checks matters: HttpException
     * is tried first, then IOException, then JsonSyntaxException, and anything else falls through
     * to a generic 901 response.
     */
    private fun handleError(logTag: String, e: Exception): ApiResponse2 {
        val errorLogArgs = arrayOf<Any>(logTag, e.toString(), e)
        val firstKey = DispatchKeys.next()
        val secondKey = DispatchKeys.next()
        // This first dispatch receives the tag, the exception text and the exception itself for
        // every exception type. The IOException and JsonSyntaxException branches dispatch a second
        // time with their own message.
        LogUtil.dispatch(
            DispatchKeys.next(), -1487083158, firstKey, secondKey, 1487083159, errorLogArgs,
            DispatchKeys.next()
        )
        return if (e is HttpException) {
            val httpCode = e.RemoteActionCompatParcelizer!!.rawResponse.code.toLong()
            // Reading the body with string() consumes it, so it is read once into a String here
            // and every later parse reuses this copy.
            val errorBody = e.RemoteActionCompatParcelizer!!.errorBody?.string()
            // For 455, the body is parsed as a markup document. The text of the element with id
            // client-ip is then stored in LifecycleFlowRegistry under a key built by decodeTag.
            if (httpCode == 455L) {
                val ip = JsonParser2.parse(errorBody ?: "", "").body().select("#client-ip").text()
                LifecycleFlowRegistry.put(
                    decodeTag(
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        6 - (ViewConfiguration.getEdgeSlop() shr 16),
                        TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 40
                    ).intern(),
                    ip
                )
            }

            // First attempt: deserialize the body into the type supplied by CjIAClosure2. Any
            // exception is logged and yields null, so the fallback path below takes over.
            val parsedError: ApiResponse2? = if (errorBody.isNullOrEmpty()) {
                null
            } else {
                try {
                    if (errorBody.length == 0) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type = CjIAClosure2().type
                    val gson = GsonProvider.gson()
                    val typeToken = GsonTypeToken.get(type)
                    gson.RemoteActionCompatParcelizer(StringReader(errorBody), typeToken) as ApiResponse2?
                } catch (parseError: Exception) {
                    LogUtil.log(logTag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    null
                }
            }

            if (parsedError != null) {
                // The HTTP status overwrites whatever code the body carried. An empty message gets
                // the generic loc_text_1898 string, except for 455, where it stays empty to match
                // the toast suppression in invoke.
                parsedError.meta.code = httpCode
                if (parsedError.meta.message.isEmpty()) {
                    parsedError.meta.message =
                        if (httpCode != 455L) {
                            ResourceStrings.get(R.string.loc_text_1898)
                        } else {
                            ""
                        }
                }
                LogUtil.log(logTag, "응답 실패 메세지2 : ${parsedError.meta.message}")
                LogUtil.log(logTag, "URL : ${e.RemoteActionCompatParcelizer?.rawResponse?.request?.url}")
                parsedError
            } else {
                // Second attempt, using the type from CjIAClosure. If this parse also fails or
                // yields null, the default-constructed ApiResponse2 is kept so that its meta can
                // still be read.
                var fallback = ApiResponse2()
                if (!errorBody.isNullOrEmpty()) {
                    try {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = CjIAClosure().type
                        val gson = GsonProvider.gson()
                        val typeToken = GsonTypeToken.get(type)
                        fallback = gson.RemoteActionCompatParcelizer(StringReader(errorBody), typeToken)
                            as ApiResponse2? ?: fallback
                    } catch (parseError: Exception) {
                        LogUtil.log(logTag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                    }
                }

                if (fallback.meta.message.isEmpty()) {
                    fallback.meta.message =
                        if (httpCode == 455L) {
                            ""
                        } else {
                            ResourceStrings.get(R.string.loc_text_1898)
                        }
                }
                LogUtil.log(logTag, "응답 실패 메세지2 : ${fallback.meta.message}")
                LogUtil.log(logTag, "URL : ${e.RemoteActionCompatParcelizer?.rawResponse?.request?.url}")
                val status = fallback.meta.status
                val message = fallback.meta.message
                // Only status and message carry over from the fallback. A fresh instance is built
                // reflectively, which requires ApiResponse2 to have an accessible no-argument
                // constructor. For example, a 503 with an empty body skips both parses and returns
                // code 503 with the loc_text_1898 message and the default meta status.
                val failResponse = ApiResponse2::class.java.newInstance()
                failResponse.meta = ResponseMeta(code = httpCode, status = status, message = message)
                failResponse
            }
        } else if (e is IOException) {
            val networkLogArgs = arrayOf<Any>(logTag, "네트워크에러 발생 $e", e)
            val networkFirstKey = DispatchKeys.next()
            val networkSecondKey = DispatchKeys.next()
            LogUtil.dispatch(
                DispatchKeys.next(), -1487083158, networkFirstKey, networkSecondKey, 1487083159, networkLogArgs,
                DispatchKeys.next()
            )
            val message = ResourceStrings.get(R.string.loc_text_712)
            val networkError = ApiResponse2::class.java.newInstance()
            networkError.meta = ResponseMeta(code = 900L, status = 900L, message = message)
            networkError
        } else if (e is JsonSyntaxException) {
            val parsingLogArgs = arrayOf<Any>(logTag, "파싱에러 발생 $e", e)
            val parsingFirstKey = DispatchKeys.next()
            val parsingSecondKey = DispatchKeys.next()
            LogUtil.dispatch(
                DispatchKeys.next(), -1487083158, parsingFirstKey, parsingSecondKey, 1487083159, parsingLogArgs,
                DispatchKeys.next()
            )
            val message = ResourceStrings.get(R.string.loc_text_1898)
            val parsingError = ApiResponse2::class.java.newInstance()
            parsingError.meta = ResponseMeta(code = 901L, status = 901L, message = message)
            parsingError
        } else {
            // This remaining case logs only a fixed message, since the exception itself already
            // went to the first dispatch above. It reports 901, the same as a parsing error.
            LogUtil.log(
                logTag,
                "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
            )
            val message = ResourceStrings.get(R.string.loc_text_1898)
            val unknownError = ApiResponse2::class.java.newInstance()
            unknownError.meta = ResponseMeta(code = 901L, status = 901L, message = message)
            unknownError
        }
    }

    companion object {
        /**
         * Shared by every decodeTag call: encoded holds the source characters, and cipherKey is
         * passed into the second transform for each character.
         */
        private var encoded = charArrayOf()
        private var cipherKey = -2744672615251586492L

        // Decodes a string from the encoded table through reflectively resolved transforms.
        private fun decodeTag(key: Char, offset: Int, length: Int): String {
            // The counter is an object rather than a local variable because it is passed to a
            // reflective call.
            val counter = IndexHolder()
            val values = LongArray(length)
            counter.index = 0
            // Nothing in this loop body changes counter.index except possibly the third reflective
            // call, so the loop ends only if that call advances it. offset + length must stay
            // within the size of encoded, or the read below throws.
            while (counter.index < length) {
                val position = counter.index
                val encodedChar = encoded[offset + position]
                val mixed = try {
                    // Each transform is looked up by id first and resolved only on a miss. The
                    // resolve arguments are computed from platform calls.
                    var method = MethodRegistry.lookup(1068011353)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = MethodRegistry.resolve(
                            (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                            5 - Color.green(0),
                            5 - TextUtils.getOffsetAfter("", 0),
                            212032944,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, encodedChar.code) as Long
                } catch (t: Throwable) {
                    // Reflection wraps exceptions thrown by the target method, so the cause is
                    // rethrown to surface the real exception.
                    throw t.cause ?: t
                }
                // The second transform takes the first result together with the character's
                // position, cipherKey and the key character's code.
                val transformed = try {
                    var method = MethodRegistry.lookup(-1811229657)
                    if (method == null) {
                        method = MethodRegistry.resolve(
                            (android.os.Process.getGidForName("") + 1).toChar(),
                            532 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            6 - ViewConfiguration.getScrollFriction()
                                .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                            -1493104946,
                            false,
                            "",
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!
                            )
                        )
                    }
                    (method as Method).invoke(null, mixed, position.toLong(), cipherKey, key.code) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                values[position] = transformed
                try {
                    var method = MethodRegistry.lookup(1756743286)
                    if (method == null) {
                        method = MethodRegistry.resolve(
                            (62663 - TypedValue.complexToFloat(0)
                                .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toChar(),
                            10 - (ViewConfiguration.getTapTimeout() shr 16),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                            1539183775,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // The second pass narrows each long to Int and then to Char, which keeps only the low
            // 16 bits. It steps the counter with the call registered under the same id as in the
            // first pass.
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    var method = MethodRegistry.lookup(1756743286)
                    if (method == null) {
                        method = MethodRegistry.resolve(
                            ((android.os.Process.myTid() shr 22) + 62663).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 10,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5,
                            1539183775,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            return String(chars)
        }
    }
}
