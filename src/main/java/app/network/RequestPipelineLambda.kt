/*
 * Runs one refund-account request as a suspend producer for a flow: it emits Loading, executes the
 * call, and emits the response wrapped as Success or Failure. Any exception except cancellation
 * becomes a failure ApiResponse through errorResponse, which maps HTTP, I/O and JSON errors to
 * codes and localized messages. A failed response may also show a toast, depending on the retry
 * flag, a network check and the response code. The companion rebuilds the log tag and a registry
 * key at runtime through reflective method calls.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException

/**
 * Emits Loading, runs the request and emits the response as Success or Failure.
 */
class RequestPipelineLambda(
    private val retry: Boolean,
    private val apiClient: ApiClient10,
) : suspend (FlowCollector<ResultWrapper<RefundAccountWrapper>>) -> Unit {

    /**
     * The casts are unchecked because Success and Failure wrap the base ApiResponse, while the
     * collector expects ResultWrapper<RefundAccountWrapper>.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(
        flow: FlowCollector<ResultWrapper<RefundAccountWrapper>>,
    ) {
        // Loading is emitted before any work, so collectors see it even when the request throws at
        // once.
        flow.emit(ResultWrapper.Loading)

        // This tag is rebuilt on every invocation and used for every log line, including those
        // inside errorResponse.
        val tag = decode(charArrayOf(), KeyEvent.getDeadChar(0, 0))

        var response: ApiResponse

        try {
            // Releasable and Trigger are checked against the returned object. Only a successful
            // response is triggered.
            response = apiClient.cashApi.execute().also {
                if (it is Releasable) it.release()
            }

            if (!response.meta.isSuccessful()) {
                val message = response.meta.message
                Logger.e(tag, "응답 실패 메세지1 : $message")
            } else {
                if (response is Trigger) {
                    (response as Trigger).trigger()
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a
            // Failure with code 901.
            throw e
        } catch (e: Exception) {
            response = errorResponse(tag, e)
        }

        // Both paths above leave a response, so exactly one Success or Failure follows Loading.
        if (response.meta.isSuccessful()) {
            flow.emit(ResultWrapper.Success(response) as ResultWrapper<RefundAccountWrapper>)
        } else {
            // A toast needs retry to be true, the network check to pass and a code other than 455.
            // A 900 code, which errorResponse gives to I/O errors, is silent while
            // NetworkInterceptor is enabled.
            if (retry && NetworkChecker.check(coroutineContext) && response.meta.code != 455L) {
                // 900 응답이면서 NetworkInterceptor가 활성 상태면 toast 안 띄움
                if (response.meta.code == 900L && NetworkInterceptor.isEnabled) {

                } else {
                    ToastUtil.show(response.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            flow.emit(ResultWrapper.Failure(response) as ResultWrapper<RefundAccountWrapper>)
        }
    }

    companion object {

        private const val CIPHER_KEY = -7784048597594443262L

        private val NAME_BYTES = byteArrayOf()

        // 암호화된 문자열을 복원
        private fun decode(encoded: CharArray, seed: Int): String {
            val state = CipherState()
            // The first four prepared chars act as a key. Decoding starts at index 4, and
            // state.offset is the position relative to that start.
            val chars = CipherState.prepare(CIPHER_KEY xor -0x28907FAB65EBF95CL, encoded, seed)
            state.index = 4
            // The loop body never increments state.index. It ends only because the second
            // reflective call advances the state.
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with one of the four key chars, picked by index modulo 4,
                // before the reflective call transforms it.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                try {
                    // When MethodCache.lookup returns null, the Method is built with
                    // MethodCache.resolve from a name, an id and three long parameter types.
                    var method: Any? = MethodCache.lookup(-32949161)
                    if (method == null) {
                        val scale = TypedValue.complexToFloat(0)
                        val scale1 = TypedValue.complexToFloat(0)
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        method = MethodCache.resolve(
                            (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1).toChar(),
                            158 - (if (scale1 > 0.0f) 1 else if (scale1 == 0.0f) 0 else -1),
                            5 - (ViewConfiguration.getTouchSlop() shr 8),
                            -855445826,
                            false,
                            methodName(first, second.toInt(), (second - 1).toByte()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    chars[position] = (method as Method).invoke(null, mixed, offset, CIPHER_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target, so the cause is rethrown to
                    // surface the real exception.
                    throw e.cause ?: e
                }
                try {
                    var method: Any? = MethodCache.lookup(-275014553)
                    if (method == null) {
                        val first: Byte = 0
                        val second = first
                        method = MethodCache.resolve(
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            77 - View.MeasureSpec.getMode(0),
                            4 - TextUtils.indexOf("", '0'),
                            -594522482,
                            false,
                            methodName(first, second.toInt(), second),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key chars are dropped from the result.
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Builds a byte string of size*2+1 bytes. The first byte is 101 - base*4, and each later
         * byte adds the next NAME_BYTES entry, starting at start*4+4. For example, with size 0 and
         * base 1, last is 0 and the loop returns the single byte 97 without reading NAME_BYTES.
         */
        private fun methodName(size: Byte, base: Int, start: Byte): String {
            var index = start * 4 + 4
            var value = 101 - base * 4
            val last = size * 2
            val source = NAME_BYTES
            val out = ByteArray(last + 1)
            var position = -1
            while (true) {
                position++
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += source[index]
                index++
            }
        }

    }

    /**
     * Turns an exception into an ApiResponse. HttpException is tested first, then IOException,
     * then JsonSyntaxException, and anything else falls through to a generic 901.
     */
    private fun errorResponse(tag: String, e: Exception): ApiResponse {

        Logger.e(
            tag,
            e.toString(),
            e
        )

        if (e is HttpException) {

            // The error body is read once and reused for every parse below.
            val statusCode = e.response()!!.raw().code.toLong()
            val errorBody = e.response()!!.errorBody()?.string()

            // 455 응답이면 본문에서 client-ip를 읽어 저장
            if (statusCode == 455L) {
                // On a 455, the body's "#client-ip" header value is stored under a runtime-decoded
                // key, before any general parse is tried.
                val parsedpacket = JsonParser.parse(errorBody ?: "", "")
                val ip = parsedpacket.headers()["#client-ip"].asString
                LifecycleFlowRegistry.store(decode(charArrayOf(), Color.alpha(0)), ip)
            }

            // On a full parse, the body's own meta is kept, but its code is overwritten with the
            // HTTP status.
            val failResponse = if (!errorBody.isNullOrEmpty()) {
                try {
                    val type = FbKAClosure5().type
                    JsonHelper.fromJson<ApiResponse>(errorBody, type)
                } catch (parseError: Exception) {
                    Logger.e(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    null
                }
            } else null

            // 성공적으로 객체로 만들어졌다면
            failResponse?.run {
                meta.code = statusCode
                // A 455 keeps an empty message, which matches the 455 toast exclusion in invoke.
                // Other codes get the generic localized text.
                if (meta.message.isEmpty()) meta.message =
                    if (statusCode == 455L) "" else Localizer.getString(R.string.loc_text_1898)
                Logger.e(tag, "응답 실패 메세지2 : ${meta.message}")
                Logger.e(tag, "URL : ${e.response()?.raw()?.request?.url}")
                return this
            }

            // 객체로 만들어지지 않았다면
            val failureResponse = try {
                // 단순히 meta만 사용하기 위해 대충 파싱
                if (errorBody != null && errorBody.isNotEmpty()) {
                    // This fallback parse is only used to take meta fields. If it fails, or the
                    // body is empty, a blank ApiResponse gives errorCode and message defaults.
                    val type = FbKAClosure().type
                    JsonHelper.fromJson<ApiResponse>(errorBody, type)
                } else ApiResponse()
            } catch (parseError: Exception) {
                Logger.e(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                ApiResponse()
            }

            failureResponse.run {
                if (meta.message.isEmpty()) meta.message =
                    if (statusCode == 455L) "" else Localizer.getString(R.string.loc_text_1898)
                Logger.e(tag, "응답 실패 메세지2 : ${meta.message}")
                Logger.e(tag, "URL : ${e.response()?.raw()?.request?.url}")
            }

            // The result is a fresh RefundAccountWrapper, not the parsed object, carrying only the
            // status, the errorCode and the message.
            return failureResponse(statusCode, failureResponse.meta.errorCode, failureResponse.meta.message)
        } else if (e is IOException) {

            Logger.e(
                tag,
                "네트워크에러 발생 $e",
                e
            )

            val message = Localizer.getString(R.string.loc_text_712)

            // I/O failures get 900 as both status and internal code, so invoke can skip the toast
            // while NetworkInterceptor is enabled.
            return failureResponse(900, 900, message)
        } else if (e is JsonSyntaxException) {

            Logger.e(
                tag,
                "파싱에러 발생 $e",
                e
            )

            val message = Localizer.getString(R.string.loc_text_1898)

            // JSON syntax errors and unknown exceptions share code 901 and the same generic
            // message.
            return failureResponse(901, 901, message)
        }

        Logger.e(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요.")

        val message = Localizer.getString(R.string.loc_text_1898)

        return failureResponse(901, 901, message)
    }

    private fun failureResponse(
        statusCode: Long,
        internalCode: Long,
        message: String,
    ): ApiResponse {
        // Reflective creation needs a no-argument constructor on RefundAccountWrapper. Only the
        // meta field is set on the new instance.
        return RefundAccountWrapper::class.java.newInstance().apply {
            meta = ResponseMeta(
                code = statusCode,
                message = message,
                errorCode = internalCode
            )
        }
    }

}
