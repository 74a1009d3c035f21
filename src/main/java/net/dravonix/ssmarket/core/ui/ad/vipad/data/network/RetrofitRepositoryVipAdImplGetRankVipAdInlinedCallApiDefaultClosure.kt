/*
 * Fetches the rank VIP ad and reports progress to a collector as a stream of result states:
 * Loading first, then Success or Failure. The service call's result is used directly when it
 * arrives. Every non-cancellation exception is turned into a VipAdResponse whose meta carries a
 * status code and a user-facing message. HTTP errors use their status code and whatever JSON the
 * error body holds, network errors use status code 900, and any other exception uses 901. Failures
 * may raise a toast before being emitted. A companion helper rebuilds the log tag and a storage
 * key at run time through reflectively resolved methods.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.data.network

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import okhttp3.HttpUrl
import org.jsoup.Jsoup
import retrofit2.HttpException
import app.network.ApiResponse
import app.network.AppLogger
import app.network.CallSalt
import app.network.ClientIpStore
import resources.AppResources as CoreResources
import app.network.DecodeState
import app.network.GsonProvider
import app.network.NetworkChecker
import app.network.NetworkInterceptor
import app.network.ParseType
import app.network.ReflectionCache
import app.network.ResponseMeta
import app.network.ResultCollector
import app.network.ResultState
import app.network.Retryable
import app.network.StringResolver
import app.network.ToastUtil
import app.network.Trigger
import app.network.VipAdResponse

/**
 * Works as a suspend function value: calling it with a collector runs one request and emits its
 * states into that collector; useToast only decides whether failures may show a toast.
 */
class RetrofitRepositoryVipAdImplGetRankVipAdInlinedCallApiDefaultClosure(
    private val useToast: Boolean,
    private val repository: RetrofitRepositoryVipAdImpl
) : suspend (ResultCollector<ResultState<VipAdResponse>>) -> Unit {

    override suspend fun invoke(collector: ResultCollector<ResultState<VipAdResponse>>) {
        // Loading is emitted before the network call, so the collector sees it even when the call
        // throws.
        collector.emit(ResultState.Loading)
        val tag = decode(charArrayOf(), 1 - KeyEvent.normalizeMetaState(0)).intern()
        // Selects the built-in Korean texts instead of the string resources
        val useHardcodedMessage = false
        var response: VipAdResponse
        try {
            // On a normal return the response is kept as is; its meta alone decides Success or
            // Failure further down.
            response = repository.service.getRankVipAd()
            if (response is Retryable) {
                response.releaseHook()
            }
            // A returned but unsuccessful response is only logged here and still flows to the
            // Failure branch below.
            if (!response.meta.isSuccess()) {
                val msg = response.meta.message
                AppLogger.log(tag, "응답 실패 메세지1 : $msg")
            } else if (response is Trigger) {
                response.releaseHook()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            val saltA = CallSalt.next()
            val saltB = CallSalt.next()
            AppLogger.dispatch(CallSalt.next(), -1487083158, saltA, saltB, 1487083159, logArgs, CallSalt.next())
            var parsedMessage = ""
            var fallbackMessage = "오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
            if (e is HttpException) {
                // The HTTP status code becomes meta.statusCode in both the parsed and the fallback
                // path.
                val httpCode = e.response()!!.raw().code.toLong()
                val errorBody = e.response()!!.errorBody()
                // The error body is read into a string once and reused, because an OkHttp
                // ResponseBody can be consumed only a single time.
                val body = errorBody?.string()
                // For a 455 status the body is parsed as HTML and the text of the element with id
                // client-ip is stored under a key built at run time; the same body is still tried
                // as JSON afterwards.
                if (httpCode == 455L) {
                    val document = Jsoup.parse(body ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    ClientIpStore.save(
                        decode(charArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1).intern(),
                        clientIp
                    )
                }
                // First attempt: read the error body as a full VipAdResponse; an empty body or any
                // parse exception yields null and moves on to the generic ApiResponse fallback.
                val parsed: VipAdResponse? = try {
                    if (body.isNullOrEmpty()) {
                        null
                    } else {
                        if (body.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // The anonymous subclass supplies a Type token, which ParseType turns into
                        // the type Gson deserializes into.
                        val type: Type = RetrofitRepositoryVipAdImplGetRankVipAdInlinedCallApiDefaultClosure1x1().type
                        val gson: Gson = GsonProvider.gson()
                        val parseType = ParseType.get(type)
                        gson.fromJson(StringReader(body), parseType) as VipAdResponse?
                    }
                } catch (parseError: Exception) {
                    AppLogger.log(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                    null
                }
                if (parsed != null) {
                    // The body's own statusCode is overwritten with the HTTP code, so later checks
                    // such as the 455 toast rule see the transport status.
                    parsed.meta.statusCode = httpCode
                    if (parsed.meta.message.isEmpty()) {
                        val meta = parsed.meta
                        if (!useHardcodedMessage) {
                            // For a 455 status parsedMessage stays empty, so an empty message
                            // remains empty and no text is shown for that case.
                            if (httpCode != 455L) {
                                parsedMessage = StringResolver.getString(CoreResources.Strings.loc_text_1898)
                            }
                        } else {
                            parsedMessage = "오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                        }
                        meta.message = parsedMessage
                    }
                    AppLogger.log(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                    // The URL is taken from the raw OkHttp request that produced the error, for
                    // logging only.
                    val url: HttpUrl? = e.response()?.raw()?.request?.url
                    AppLogger.log(tag, "URL : $url")
                    response = parsed
                } else {
                    // Second attempt: read only the common ApiResponse shape; if that also fails,
                    // the default ApiResponse is kept and only its meta is used.
                    var fallback = ApiResponse()
                    try {
                        if (!body.isNullOrEmpty()) {
                            if (body.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = RetrofitRepositoryVipAdImplGetRankVipAdInlinedCallApiDefaultClosure1x2().type
                            val gson: Gson = GsonProvider.gson()
                            val parseType = ParseType.get(type)
                            // A body that holds no JSON value parses to null; keep the empty response then
                            fallback = (gson.fromJson(StringReader(body), parseType) as ApiResponse?) ?: fallback
                        }
                    } catch (parseError: Exception) {
                        AppLogger.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                    }
                    // The same filling rule applies as above: an empty message becomes the
                    // resource text, except for 455, where it becomes empty.
                    if (fallback.meta.message.isEmpty()) {
                        val meta = fallback.meta
                        if (!useHardcodedMessage) {
                            fallbackMessage = if (httpCode == 455L) {
                                ""
                            } else {
                                StringResolver.getString(CoreResources.Strings.loc_text_1898)
                            }
                        }
                        meta.message = fallbackMessage
                    }
                    AppLogger.log(tag, "응답 실패 메세지2 : " + fallback.meta.message)
                    val url: HttpUrl? = e.response()?.raw()?.request?.url
                    AppLogger.log(tag, "URL : $url")
                    val bodyCode = fallback.meta.code
                    val bodyMessage = fallback.meta.message
                    // A new VipAdResponse is created reflectively, and only a fresh meta is set on
                    // it, combining the HTTP status with the code and message taken from the body.
                    response = VipAdResponse::class.java.newInstance()
                    response.meta = ResponseMeta(statusCode = httpCode, code = bodyCode, message = bodyMessage)
                }
            } else if (e is IOException) {
                val networkLogArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val saltC = CallSalt.next()
                val saltD = CallSalt.next()
                AppLogger.dispatch(CallSalt.next(), -1487083158, saltC, saltD, 1487083159, networkLogArgs, CallSalt.next())
                val message = if (useHardcodedMessage) {
                    "데이터를 불러오지 못했어요. 네트워크 확인 후 다시 시도해주세요."
                } else {
                    StringResolver.getString(CoreResources.Strings.loc_text_712)
                }
                response = VipAdResponse::class.java.newInstance()
                // Network failures use 900 for both statusCode and code, and the toast logic below
                // checks for that value.
                response.meta = ResponseMeta(statusCode = 900L, code = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                val parseLogArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val saltC = CallSalt.next()
                val saltD = CallSalt.next()
                AppLogger.dispatch(CallSalt.next(), -1487083158, saltC, saltD, 1487083159, parseLogArgs, CallSalt.next())
                val message = if (!useHardcodedMessage) {
                    StringResolver.getString(CoreResources.Strings.loc_text_1898)
                } else {
                    fallbackMessage
                }
                response = VipAdResponse::class.java.newInstance()
                // Parse failures and all other exceptions share 901 and the general error text,
                // differing only in what is logged.
                response.meta = ResponseMeta(statusCode = 901L, code = 901L, message = message)
            } else {
                AppLogger.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")
                val message = if (!useHardcodedMessage) {
                    StringResolver.getString(CoreResources.Strings.loc_text_1898)
                } else {
                    fallbackMessage
                }
                response = VipAdResponse::class.java.newInstance()
                response.meta = ResponseMeta(statusCode = 901L, code = 901L, message = message)
            }
        }
        // isSuccess on meta is the only test, so a body from an HTTP error could in principle
        // still count as success if its meta says so.
        if (response.meta.isSuccess()) {
            collector.emit(ResultState.Success(response))
        } else {
            if (useToast) {
                // Toasts need useToast, a connected network, and a status other than 455. For
                // example, an HTTP 500 with a connection shows the message, while 455 never shows
                // one.
                if (NetworkChecker.isConnected(coroutineContext) && response.meta.statusCode != 455L) {
                    // For 900 (network error) the toast is shown only when NetworkInterceptor
                    // reports it is not enabled.
                    if (response.meta.statusCode == 900L) {
                        if (!NetworkInterceptor.isEnabled()) {
                            ToastUtil.show(ToastUtil.TOAST_SEQ_MAX, response.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.TOAST_SEQ_MAX, response.meta.message)
                    }
                }
            }
            // Failure carries the whole response, so the collector can read the status code and
            // message.
            collector.emit(ResultState.Failure(response))
        }
    }

    companion object {
        private const val DECODE_KEY = -8661733410203561513L
        private val METHOD_NAME_BYTES = byteArrayOf()

        // Decodes an encoded string; each char is resolved through reflectively looked-up helpers
        private fun decode(chars: CharArray, count: Int): String {
            // Builds the output in place: chars before index 4 are only read, as mixing partners,
            // and chars from index 4 on are replaced one at a time.
            val state = DecodeState()
            val decoded = DecodeState.expand(DECODE_KEY xor -0x28907fab65ebf95cL, chars, count)
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val index = state.index
                // Each char from index 4 on is XORed with one of the first four chars, chosen by
                // index % 4, before being passed to the helper together with its offset from 4 and
                // the key.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = DECODE_KEY
                val decodedChar: Char
                try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // Resolved Method objects are cached under a numeric id, so the arguments that
                    // locate them are computed only on the first lookup.
                    var method = ReflectionCache.get(-32949161)
                    if (method == null) {
                        val first = (-1 - Process.getGidForName("")).toChar()
                        val second = 158 - (ViewConfiguration.getTapTimeout() shr 16)
                        val third = (ViewConfiguration.getWindowTouchSlop() shr 8) + 5
                        val zero: Byte = 0
                        val same: Byte = zero
                        method = ReflectionCache.resolve(
                            first, second, third, -855445826, false,
                            methodName(zero.toShort(), same.toInt(), (same - 1).toShort()),
                            arrayOf<Class<*>?>(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        )
                    }
                    decodedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in its cause, so rethrowing the cause
                    // surfaces the helper's own exception instead of the wrapper.
                    throw e.cause ?: e
                }
                decoded[index] = decodedChar
                try {
                    // The loop condition reads state.index, so the loop ends only if this
                    // reflective call on the shared state advances that index.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.get(-275014553)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val first = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val second = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 77
                        val third = TextUtils.indexOf("", "", 0) + 5
                        val zero: Byte = 0
                        val one: Byte = (zero + 1).toByte()
                        method = ReflectionCache.resolve(
                            first, second, third, -594522482, false,
                            methodName(zero.toShort(), one.toInt(), (-one).toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result skips the first four chars and contains only the replaced part.
            return String(decoded, 4, decoded.size - 4)
        }

        // Builds a reflective method name from the seed bytes
        private fun methodName(count: Short, seed: Int, start: Short): String {
            val source: ByteArray? = METHOD_NAME_BYTES
            // The first output byte comes from seed * 4 + 97, and the output length is count * 4 +
            // 1.
            var value = seed * 4 + 97
            var position = start + 4
            val length = count * 4 + 1
            val out = ByteArray(length)
            var index: Int
            // With no source array the starting value is lowered by the length; otherwise each
            // later byte subtracts the next source byte, starting at start + 5.
            if (source == null) {
                value += -length
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                position++
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars
                    // as the array has bytes.
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -source!![position]
                index = next
            }
        }
    }
}
