/*
 * Runs one channel-message request as the body of a flow: it emits Loading, calls the repository
 * with the wrapped content, and turns the outcome into a Success or Failure ResultWrapper.
 * Exceptions other than cancellation go to handleError. handleError builds a MessageWrapper whose
 * meta carries a code, status and message, so both caught errors and normal replies pass through
 * the same meta.isSuccess branch. The companion's decodeString builds the log tag and a registry
 * key at runtime by invoking methods fetched through MethodCache. A failure may also show a toast,
 * depending on showToast, whether the coroutine is active, and the meta code.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.JsonSyntaxException

import java.io.IOException
import java.lang.reflect.Method

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

import retrofit2.HttpException

/**
 * Retrofit API 응답을 ResultWrapper로 변환하여 FlowCollector에 emit하는 함수 객체.
 */
class ApiResponseCollector(
    private val showToast: Boolean,
    private val service: PayServiceImpl,
    private val content: String
) : suspend (FlowCollector<ResultWrapper<MessageWrapper>>) -> Unit {
    companion object {
        private val chars: CharArray = charArrayOf()
        private const val DECODE_KEY: Long = 5133561536681272989L

        // 인코딩된 문자 테이블을 리플렉션으로 얻은 변환 메서드로 복원
        private fun decodeString(key: Char, offset: Int, length: Int): String {
            // Nothing in this method increments holder.index directly, so both loops rely on the
            // reflected call that receives holder twice to move the counter forward.
            val holder = IndexHolder()
            // Holds one decoded value per output character; the first pass fills it and the second
            // narrows each value to a Char.
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val index = holder.index
                val encoded = chars[offset + index]
                val charValue = try {
                    // Each reflective step first looks in MethodCache by a fixed id and calls
                    // MethodCache.load only on a miss, so later characters reuse the same Method.
                    var method: Any? = MethodCache.get(1068011353)
                    if (method == null) {
                        method = MethodCache.load(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            5 - (KeyEvent.getMaxKeyCode() shr 16),
                            4 - TextUtils.lastIndexOf("", '0', 0, 0),
                            212032944, false, "",
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures from the target in an
                    // InvocationTargetException, so the underlying cause is rethrown when present;
                    // otherwise the throwable itself propagates.
                    throw e.cause ?: e
                }
                // Combines the per-character value with its index, DECODE_KEY and the key char, so
                // the same table entry can produce different output at different positions or
                // keys.
                val decoded = try {
                    var method: Any? = MethodCache.get(-1811229657)
                    if (method == null) {
                        method = MethodCache.load(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            532 - TextUtils.getCapsMode("", 0, 0),
                            5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            -1493104946, false, "",
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, charValue, index.toLong(), DECODE_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                try {
                    var method: Any? = MethodCache.get(1756743286)
                    if (method == null) {
                        method = MethodCache.load(
                            (62663 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 10,
                            5 - ((Process.getThreadPriority(0) + 20) shr 6),
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // toInt().toChar() keeps only the low 16 bits of each Long; for example, 0x10041
            // becomes 0x0041.
            val cs = CharArray(length)
            // The counter is reset because the first pass left it at length.
            holder.index = 0
            while (holder.index < length) {
                cs[holder.index] = values[holder.index].toInt().toChar()
                try {
                    var method: Any? = MethodCache.get(1756743286)
                    if (method == null) {
                        method = MethodCache.load(
                            (62663 - Color.green(0)).toChar(),
                            TextUtils.indexOf("", "") + 10,
                            5 - ExpandableListView.getPackedPositionGroup(0L),
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(cs)
        }
    }

    override suspend fun invoke(flow: FlowCollector<ResultWrapper<MessageWrapper>>) {
        // Loading is emitted before any network work, so collectors see progress even if the
        // request then throws.
        flow.emit(ResultWrapper.Loading)
        // The tag is built on every call and interned; it labels every log line from this call,
        // including those in handleError.
        val tag = decodeString(
            Color.argb(0, 0, 0, 0).toChar(),
            -1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            6 - Color.green(0)
        ).intern()
        val response = try {
            val result = service.apiRepository.getChannelMessages(TextContent2(content))
            // retry runs on any Retryable result before the success check, while fire runs only on
            // a successful Trigger result.
            if (result is Retryable<*>) {
                result.retry()
            }
            if (!result.meta.isSuccess) {
                val errorMsg = result.meta.message
                Logger3.log(tag, "응답 실패 메세지1 : $errorMsg")
            } else if (result is Trigger<*>) {
                result.fire()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // handleError returns a MessageWrapper instead of rethrowing, so a caught error
            // reaches the same isSuccess check as a normal reply.
            handleError(tag, e)
        }
        if (response.meta.isSuccess) {
            flow.emit(ResultWrapper.Success(response))
        } else {
            // No toast appears when showToast is false, when the coroutine is no longer active, or
            // for code 455, whose message handleError leaves empty. Code 900, which handleError
            // sets for IOException, is shown only when NetworkInterceptor.Companion.exists()
            // returns false.
            if (showToast && coroutineContext.isActive && response.meta.code != 455L) {
                if (response.meta.code == 900L) {
                    if (!NetworkInterceptor.Companion.exists()) {
                        ToastUtil.show(ToastUtil.DEFAULT, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.DEFAULT, response.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            flow.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * For HttpException, the HTTP status becomes meta.code and the error body is parsed as
     * MessageWrapper, then as ApiResponse2. IOException maps to 900, while JsonSyntaxException and
     * every other exception map to 901.
     */
    private fun handleError(tag: String, e: Exception): MessageWrapper {
        val failResponse: MessageWrapper
        Logger3.logError(tag, e.toString(), e)
        if (e is HttpException) {
            val responseCode: Long = e.response()!!.raw().code.toLong()
            // errorBody().string() consumes the body stream, so it is read once here and the same
            // string is reused by the markup parse and both Gson attempts.
            val errorBody: String? = e.response()!!.errorBody()?.string()
            // For 455, the body is parsed as markup, and the text of the element with id client-ip
            // is stored in LifecycleFlowRegistry under a key built by decodeString.
            if (responseCode == 455L) {
                val clientIp = JsonParser2.parse(errorBody ?: "", "").body().select("#client-ip").text()
                LifecycleFlowRegistry.store(
                    decodeString(
                        Color.alpha(0).toChar(),
                        6 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        39 - TextUtils.indexOf("", '0')
                    ).intern(),
                    clientIp
                )
            }
            // 에러 바디를 T로 파싱(예: status 등 부가 필드 사용)
            val parsed: MessageWrapper? = try {
                if (!errorBody.isNullOrEmpty()) {
                    if (errorBody.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    // FobBClosure2().type gives Gson the generic target type. Any parse exception
                    // is caught below and leaves parsed null, which sends control to the
                    // ApiResponse2 fallback.
                    GsonHelper.fromJson<MessageWrapper>(errorBody, FobBClosure2().type)
                } else {
                    null
                }
            } catch (jsonException: Exception) {
                Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${jsonException.message}")
                null
            }
            if (parsed != null) {
                // The HTTP status overwrites any code from the body, which is how invoke can
                // compare against values such as 455.
                parsed.meta.code = responseCode
                if (parsed.meta.message.isEmpty()) {
                    // An empty message becomes the generic text, except for 455, where it stays
                    // empty; this matches invoke skipping the toast for 455.
                    parsed.meta.message = if (responseCode != 455L) StringProvider.getString(StringIds.loc_text_1898) else ""
                }
                Logger3.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                failResponse = parsed
            } else {
                // 위 모두 실패 시 meta만 사용해 failResponse 반환
                var fallback = ApiResponse2()
                try {
                    if (errorBody != null && errorBody.isNotEmpty()) {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // If this parse also fails, fallback remains a default ApiResponse2 and
                        // only its default meta values reach the result.
                        fallback = GsonHelper.fromJson<ApiResponse2>(errorBody, FobBClosure().type)
                    }
                } catch (parseError: Exception) {
                    Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                }
                if (fallback.meta.message.isEmpty()) {
                    fallback.meta.message = if (responseCode == 455L) "" else StringProvider.getString(StringIds.loc_text_1898)
                }
                Logger3.log(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                val status = fallback.meta.status
                val message = fallback.meta.message
                // Only status and message come from the fallback body, and code is again the HTTP
                // status. newInstance needs MessageWrapper to have an accessible no-arg
                // constructor.
                failResponse = MessageWrapper::class.java.newInstance().apply {
                    meta = ApiResponse(code = responseCode, status = status, message = message)
                }
            }
        } else if (e is IOException) {
            // I/O failures get code and status 900, the value invoke checks before deciding
            // whether to show the toast.
            Logger3.logError(tag, "네트워크에러 발생 $e", e)
            val message = StringProvider.getString(StringIds.loc_text_712)
            failResponse = MessageWrapper::class.java.newInstance().apply {
                meta = ApiResponse(code = 900L, status = 900L, message = message)
            }
        } else if (e is JsonSyntaxException) {
            // A JsonSyntaxException that reaches here was thrown while the request was converting
            // its response, since the error-body parses above catch their own.
            Logger3.logError(tag, "파싱에러 발생 $e", e)
            val message = StringProvider.getString(StringIds.loc_text_1898)
            failResponse = MessageWrapper::class.java.newInstance().apply {
                meta = ApiResponse(code = 901L, status = 901L, message = message)
            }
        } else {
            Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")
            val message = StringProvider.getString(StringIds.loc_text_1898)
            failResponse = MessageWrapper::class.java.newInstance().apply {
                meta = ApiResponse(code = 901L, status = 901L, message = message)
            }
        }
        // Every branch assigns failResponse exactly once, which lets it stay a val.
        return failResponse
    }
}
