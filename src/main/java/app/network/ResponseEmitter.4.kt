/*
 * Runs one API fetch as a flow producer. It emits Loading first, then one Success or Failure
 * wrapping an ApiResponse2. Every failure is turned into an ApiResponse2 with a filled meta: HTTP
 * errors get their body parsed, network errors get code 900, and parse or other errors get 901. A
 * 455 HTTP error also stores a client IP read from the body in Registry. The log tag and the
 * Registry key come from the companion's decode, which resolves helper methods through MethodCache
 * and walks a CipherState over the input characters.
 */
package app.network

import net.dravonix.ssmarket.R

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Meant to be passed as the block of a flow builder. retryEnabled does no retrying here; it only
 * decides whether a failure message may be shown as a toast.
 */
class ResponseEmitter(
    private val retryEnabled: Boolean,
    private val apiClient: ApiClient2,
    private val query: String,
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * Loading goes out before the fetch so collectors see it first. Unless the coroutine is
     * cancelled, exactly one Success or Failure follows.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)

        // A one-element array acts as an out parameter because decode returns Unit.
        val tagOut = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 24851 - TextUtils.indexOf("", ""), tagOut)
        val tag = (tagOut[0] as String).intern()

        var response: ApiResponse2
        try {
            // A Releasable response is released before its meta is read. A Trigger response is
            // fired only when meta reports success.
            response = apiClient.apiService.fetch(query)
            if (response is Releasable) {
                response.release()
            }
            if (!response.meta.isSuccess) {
                Logger3.debug(tag, "응답 실패 메세지1 : " + response.meta.message)
            } else if (response is Trigger) {
                response.fire()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops, instead of the general catch below
            // turning it into a Failure.
            throw e
        } catch (e: Exception) {
            Logger3.error(tag, e.toString(), e)
            if (e is HttpException) {
                // The double-bang assumes an HttpException always carries its Response. The error
                // body is read into body once, because an OkHttp ResponseBody can be consumed only
                // once, and that single string feeds both parse attempts.
                val code = e.response()!!.code().toLong()
                val errorBody = e.response()!!.errorBody()
                val body = errorBody?.string()

                // 455 응답이면 본문에서 클라이언트 IP를 꺼내 저장
                if (code == 455L) {
                    // A null body is parsed as an empty string rather than skipped, so a save to
                    // Registry is still attempted.
                    val html = body ?: ""
                    val clientIp = JsonParser2.parse(html, "").root().find("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 19948 - TextUtils.lastIndexOf("", '0'), keyOut)
                    Registry.save((keyOut[0] as String).intern(), clientIp)
                }

                // The first attempt parses the error body as the full response type from
                // CjzEClosure2. Any exception, including a malformed body, yields null and sends
                // control to the fallback branch.
                val parsed: ApiResponse2? = try {
                    if (!body.isNullOrEmpty()) {
                        if (body.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = CjzEClosure2().type
                        val gson = JsonHelper.gson()
                        gson.fromJson<ApiResponse2>(body, type)
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    Logger3.debug(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                    null
                }

                if (parsed != null) {
                    // The HTTP status overwrites meta.code so the later 455 and 900 checks see it,
                    // while the server's resultCode is kept. Example: a 500 with an empty message
                    // gets loc_text_1898; a 455 with an empty message keeps it empty.
                    parsed.meta.code = code
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message = if (code != 455L) AppSource.getString(R.string.loc_text_1898) else ""
                    }
                    Logger3.debug(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    Logger3.debug(tag, "URL : $url")
                    response = parsed
                } else {
                    // fallback starts as a default instance so that meta exists even when the body
                    // is empty or the CjzEClosure4 parse fails.
                    var fallback = ApiResponse2()
                    try {
                        if (body != null && body.isNotEmpty()) {
                            if (body.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = CjzEClosure4().type
                            val gson = JsonHelper.gson()
                            fallback = gson.fromJson(body, type)
                        }
                    } catch (parseError: Exception) {
                        Logger3.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                    }
                    if (fallback.meta.message.isEmpty()) {
                        fallback.meta.message = if (code == 455L) "" else AppSource.getString(R.string.loc_text_1898)
                    }
                    Logger3.debug(tag, "응답 실패 메세지2 : " + fallback.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    Logger3.debug(tag, "URL : $url")
                    val resultCode = fallback.meta.resultCode
                    val message = fallback.meta.message
                    // A fresh instance is created through the no-arg constructor and receives only
                    // code, resultCode and message. Any other fields parsed into fallback are
                    // dropped.
                    response = ApiResponse2::class.java.newInstance()
                    response.meta = ResponseMeta(code = code, resultCode = resultCode, message = message)
                }
            } else if (e is IOException) {
                Logger3.error(tag, "네트워크에러 발생 $e", e)
                val message = AppSource.getString(R.string.loc_text_712)
                response = ApiResponse2::class.java.newInstance()
                // Code 900 marks a network failure. The toast logic below uses it to avoid a toast
                // while NetworkNotice is showing.
                response.meta = ResponseMeta(code = 900L, resultCode = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                Logger3.error(tag, "파싱에러 발생 $e", e)
                val message = AppSource.getString(R.string.loc_text_1898)
                response = ApiResponse2::class.java.newInstance()
                // JsonSyntaxException and every other exception both map to 901 with the same
                // generic message.
                response.meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
            } else {
                Logger3.debug(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요.")
                val message = AppSource.getString(R.string.loc_text_1898)
                response = ApiResponse2::class.java.newInstance()
                response.meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
            }
        }

        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // Example with retryEnabled true and an active context: code 500 shows a toast; code
            // 900 shows one only if NetworkNotice is not showing; code 455 never does. In every
            // case Failure is still emitted.
            if (retryEnabled && NetworkChecker.isActive(coroutineContext) && response.meta.code != 455L) {
                if (response.meta.code != 900L) {
                    ToastUtil.show(ToastUtil.instance, response.meta.message)
                } else if (!NetworkNotice.isShowing()) {
                    ToastUtil.show(ToastUtil.instance, response.meta.message)
                }
            }
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    private companion object {
        /**
         * NAME_BYTES is the signed delta table read by methodName. CIPHER_KEY is XORed with a
         * second constant to mask each mixed value in decode.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 31
        private const val CIPHER_KEY = -3968735542843243804L

        // 난독화된 문자열 상수를 복원해 out[0]에 담는다
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // Runs two passes over chars. The first calls the resolved mix method for each
            // character and stores masked Long results. The second turns each stored Long into a
            // char. Neither loop increments state.index itself, so both rely on the step method to
            // advance it.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val mixed = LongArray(length)
            state.index = 0
            try {
                while (state.index < chars.size) {
                    val index = state.index
                    val c = chars[state.index]
                    // MethodCache.get returns a cached Method or null. Only on a miss are the
                    // resolve arguments computed from platform calls and constants, and the
                    // resulting Method is what gets invoked.
                    var mixMethod = MethodCache.get(-425555394)
                    if (mixMethod == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val first = ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 21694).toChar()
                        val second = 178 - KeyEvent.getDeadChar(0, 0)
                        val third = TextUtils.indexOf("", "") + 5
                        val low = (NAME_SEED and 1).toByte()
                        val offset = (low - 1).toByte()
                        mixMethod = MethodCache.resolve(
                            first, second, third, -710321961, false,
                            methodName(low.toShort(), offset.toInt(), offset.toInt()),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    // The method is static, so it is invoked with a null receiver. It takes the
                    // character code and the same CipherState twice.
                    val value = (mixMethod as Method).invoke(null, c.code, state, state) as Long
                    mixed[index] = value xor (CIPHER_KEY xor -0x768bf1a9cc7bffe8L)

                    var stepMethod = MethodCache.get(-820789072)
                    if (stepMethod == null) {
                        val first = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 48806).toChar()
                        val second = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 240
                        val third = (ViewConfiguration.getTapTimeout() shr 16) + 5
                        val zero: Byte = 0
                        stepMethod = MethodCache.resolve(
                            first, second, third, -65531303, false,
                            methodName(zero.toShort(), zero.toInt(), zero.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, state, state)
                }

                val result = CharArray(length)
                // The index is reset to 0 so the same step method can walk the array a second
                // time.
                state.index = 0
                while (state.index < chars.size) {
                    // Converting to Int and then to Char keeps only the low 16 bits of the mixed
                    // value.
                    result[state.index] = mixed[state.index].toInt().toChar()
                    var stepMethod = MethodCache.get(-820789072)
                    if (stepMethod == null) {
                        val first = (KeyEvent.keyCodeFromString("") + 48806).toChar()
                        val second = 240 - KeyEvent.getDeadChar(0, 0)
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val third = 6 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
                        val zero: Byte = 0
                        stepMethod = MethodCache.resolve(
                            first, second, third, -65531303, false,
                            methodName(zero.toShort(), zero.toInt(), zero.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, state, state)
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // Method.invoke wraps errors in InvocationTargetException, so the cause is
                // rethrown to surface the original failure. Other throwables without a cause are
                // rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // 리플렉션으로 찾을 메서드 이름을 바이트 테이블에서 만든다
        private fun methodName(seed: Short, length: Int, offset: Int): String {
            // Builds a string of length*4+1 characters. The first byte is seed*2+114, and each
            // following byte adds the next signed delta from NAME_BYTES, starting at 4-offset*4.
            // Example: length 0 returns one character right after the first write and never reads
            // the table; length 1 reads four deltas.
            var current = seed * 2 + 114
            val bytes = NAME_BYTES
            val last = length * 4
            var position = 4 - offset * 4
            val result = ByteArray(last + 1)
            if (bytes == null) {
                val start = position
                position++
                current = start + last
            }
            var i = 0
            while (true) {
                // Storing into a byte keeps the low 8 bits of the running Int sum, so overflow
                // wraps within the byte range.
                result[i] = current.toByte()
                val next = i + 1
                if (i == last) {
                    // Each byte is masked to 0 to 255 before becoming a char, so negative bytes
                    // map to the upper half of that range.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                val delta = bytes!![position]
                position++
                current += delta
                i = next
            }
        }
    }
}
