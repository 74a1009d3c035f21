/*
 * Turns one repository fetch into a stream of result states: the collector receives Loading first,
 * then one Success or Failure. An instance is called like a suspend lambda with that collector.
 * handle runs the fetch, and on any exception other than cancellation, handleFailure maps it to an
 * IntroState whose meta holds either the HTTP status or a local 900/901 code. A failure can also
 * show a toast, depending on a flag, whether the coroutine is active, and the code. decodeString
 * and decodeBytes rebuild string constants, such as the log tag and a preference key, and hand
 * their arithmetic and index stepping to methods loaded through ReflectionCache.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * The constructor values are fixed per instance: showErrorMessage controls toasts, repository
 * supplies the data source, and id is passed unchanged to fetch.
 */
internal class ResponseHandlerLambdaV2(
    private var showErrorMessage: Boolean,
    private var repository: IntroStateRepository,
    private var id: Long
) : suspend (FlowCollector<ResultWrapper<IntroState>>) -> Unit {

    /**
     * The four char constants feed the per-round mixing in decodeString, and EMPTY_BYTES is the
     * table that decodeBytes reads.
     */
    private companion object {
        private val EMPTY_BYTES = byteArrayOf()
        private const val KEY_LENGTH = 0x58
        private const val sequenceA = '\uB5C6'
        private const val sequenceB = '\u4D4A'
        private const val sequenceC = '\uF721'
        private const val sequenceD = '\uA779'
    }

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<IntroState>>) {
        handle(collector)
    }

    /**
     * Both branches emit the ApiResponse2 value itself as a ResultWrapper of IntroState, so the
     * casts are unchecked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun handle(collector: FlowCollector<ResultWrapper<IntroState>>) {
        var response: ApiResponse2
        // Loading is emitted before the fetch, so collectors see it even when fetch throws at
        // once.
        collector.emit(ResultWrapper.Loading)
        val tag = decodeString(
            charArrayOf(),
            6 - TextUtils.getCapsMode("", 0, 0)
        ).intern()
        try {
            response = repository.dataSource.fetch(id)
            // Releasable and Trigger are optional capabilities tested with safe casts, so a
            // response that implements neither passes through untouched; release runs before the
            // success check.
            val releasable = response as? Releasable
            releasable?.release()
            if (!response.meta.isSuccess) {
                val message = response.meta.message
                Logger3.log(tag, "응답 실패 메세지1 : $message")
            } else {
                val readVersion = response as? Trigger
                readVersion?.trigger()
            }
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            response = handleFailure(tag, cause)
        }
        if (!response.meta.isSuccess) {
            // No toast is shown for 455 or once the coroutine is inactive. For 900, which
            // handleFailure assigns to IOException, the toast is also skipped while
            // NetworkInterceptor.isEnabled is true. Example: with the flag set and the coroutine
            // active, code 500 shows its message, while code 900 with the interceptor enabled
            // shows nothing, but Failure is still emitted.
            if (this.showErrorMessage && NetworkChecker.isActive(coroutineContext) && response.meta.code != 455L) {
                if (response.meta.code == 900L) {
                    if (!NetworkInterceptor.isEnabled) {
                        ToastHelper.show(ToastHelper.DEFAULT, response.meta.message)
                    }
                } else {
                    ToastHelper.show(ToastHelper.DEFAULT, response.meta.message)
                }
            }

            collector.emit(ResultWrapper.Failure(response) as ResultWrapper<IntroState>)
            return
        }
        collector.emit(ResultWrapper.Success(response) as ResultWrapper<IntroState>)
    }

    // 예외 종류에 따라 실패 응답을 만든다.
    private fun handleFailure(tag: String, cause: Exception): ApiResponse2 {
        // The dispatch call receives the tag, the exception text and the exception, together with
        // NoiseSource values and fixed integers passed exactly as given.
        val first = NoiseSource.next()
        val second = NoiseSource.next()
        Logger3.dispatch(
            NoiseSource.next(), -1487083158, first, second, 1487083159,
            arrayOf<Any?>(tag, cause.toString(), cause),
            NoiseSource.next()
        )
        if (cause is HttpException) {
            // Both !! assume the HttpException carries its Retrofit response. The error body is
            // read once into a local because an OkHttp response body can be consumed only once,
            // and every later parse reuses this string.
            val statusCode = cause.response()!!.raw().code.toLong()
            val errorBody = cause.response()!!.errorBody()?.string()
            // For 455 the body is treated as HTML: the text of the element with id client-ip is
            // stored in AppPreferences under a decoded key. The same body is then still tried as
            // JSON below.
            if (statusCode == 455L) {
                val document = Jsoup.parse(errorBody ?: "", "")
                val clientIp = document.root().select("#client-ip").text()
                AppPreferences.putString(
                    decodeString(charArrayOf(), 39 - TextUtils.indexOf("", '0', 0)).intern(),
                    clientIp
                )
            }
            // A null or empty body yields null without parsing, and any parse error is logged and
            // also yields null, so both cases fall through to the fallback path.
            val parsed: ApiResponse2? = try {
                if (errorBody.isNullOrEmpty()) {
                    null
                } else {
                    if (errorBody.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type: Type = ECwDClosure4().type
                    GsonHelper.fromJson(errorBody, type) as ApiResponse2?
                }
            } catch (e: Exception) {
                Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
                null
            }
            if (parsed != null) {
                // The HTTP status replaces whatever code the body carried. An empty message gets
                // the generic loc_text_1898 text, except for 455, which keeps "" and matches
                // handle skipping the toast for that code.
                parsed.meta.code = statusCode
                if (parsed.meta.message.isEmpty()) {
                    parsed.meta.message = if (statusCode != 455L) TextResources.getString(R.string.loc_text_1898) else ""
                }
                Logger3.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                val url = cause.response()?.raw()?.request?.url
                Logger3.log(tag, "URL : $url")
                return parsed
            }
            // fallback starts as a default ApiResponse2 and changes only when the second parse
            // returns non-null, so it cannot be null at the !! below. Parse errors here are logged
            // and ignored.
            var fallback: ApiResponse2? = ApiResponse2()
            try {
                if (!errorBody.isNullOrEmpty()) {
                    if (errorBody.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type: Type = ECwDClosure2().type
                    fallback = GsonHelper.fromJson(errorBody, type) as ApiResponse2? ?: fallback
                }
            } catch (e: Exception) {
                Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
            }
            if (fallback!!.meta.message.isEmpty()) {
                fallback.meta.message = if (statusCode == 455L) "" else TextResources.getString(R.string.loc_text_1898)
            }
            Logger3.log(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
            val url = cause.response()?.raw()?.request?.url
            Logger3.log(tag, "URL : $url")
            val errorCode = fallback.meta.errorCode
            val message = fallback.meta.message
            // newInstance needs IntroState to have an accessible no-argument constructor. Only
            // code, errorCode and message are carried over, and the rest of the parsed fallback is
            // dropped.
            val failure = IntroState::class.java.newInstance()
            failure.meta = ResponseMeta(code = statusCode, errorCode = errorCode, message = message)
            return failure
        } else if (cause is IOException) {
            val firstArg = NoiseSource.next()
            val secondArg = NoiseSource.next()
            Logger3.dispatch(
                NoiseSource.next(), -1487083158, firstArg, secondArg, 1487083159,
                arrayOf<Any?>(tag, "네트워크에러 발생 $cause", cause),
                NoiseSource.next()
            )
            val message = TextResources.getString(R.string.loc_text_712)
            val failure = IntroState::class.java.newInstance()
            failure.meta = ResponseMeta(code = 900L, errorCode = 900L, message = message)
            return failure
        } else if (cause is JsonSyntaxException) {
            val firstArg = NoiseSource.next()
            val secondArg = NoiseSource.next()
            Logger3.dispatch(
                NoiseSource.next(), -1487083158, firstArg, secondArg, 1487083159,
                arrayOf<Any?>(tag, "파싱에러 발생 $cause", cause),
                NoiseSource.next()
            )
            val message = TextResources.getString(R.string.loc_text_1898)
            val failure = IntroState::class.java.newInstance()
            failure.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
            return failure
        } else {
            Logger3.log(
                tag,
                "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제샵 카카오톡 고객센터로 문의해주세요."
            )
            val message = TextResources.getString(R.string.loc_text_1898)
            val failure = IntroState::class.java.newInstance()
            failure.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
            return failure
        }
    }

// 난독화된 문자열을 복호화한다. 각 라운드 연산은 리플렉션으로 얻은 메서드가 수행한다.
private fun decodeString(input: CharArray, extra: Int): String {
    // Input is read in pairs of chars, so its length must be even. The output has the same length,
    // and the result keeps only its first extra chars, which requires extra not to exceed
    // input.size.
    val state = DecodeState()
    val output = CharArray(input.size)
    state.index = 0
    val word = CharArray(2)
    while (state.index < input.size) {
        word[0] = input[state.index]
        word[1] = input[state.index + 1]
        // key restarts for each pair and drops by 40503 per round in Int arithmetic, so the 16
        // rounds begin with 58224, 17721, -22782 and so on.
        var key = 58224
        for (round in 0 until 16) {
            val low = word[1]
            val high = word[0]
            // Each round updates the low half from the high half, then the high half from the new
            // low half, and each step goes through the reflective method with a different char
            // constant.
            val mixedHigh = (high.code + key) xor
                ((high.code shl 4) + (sequenceC.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
            val shiftedHigh = high.code ushr 5
            val newLow = try {
                // The method is looked up by id and loaded only on a cache miss, with load
                // arguments computed from platform calls. Reflective invocation wraps thrown
                // exceptions, so the catch rethrows the cause to surface the original error.
                var method = ReflectionCache.lookup(-962983028)
                if (method == null) {
                    val methodId = (7540 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = ReflectionCache.load(
                        methodId,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 66,
                        TextUtils.indexOf("", "", 0, 0) + 5,
                        -174991003, false, "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, low.code, mixedHigh, shiftedHigh, sequenceD.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            word[1] = newLow
            val previousHigh = word[0]
            val mixedLow = (newLow.code + key) xor
                ((newLow.code shl 4) + (sequenceA.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
            val shiftedLow = newLow.code ushr 5
            val newHigh = try {
                var method = ReflectionCache.lookup(-962983028)
                if (method == null) {
                    val methodId = ((ViewConfiguration.getEdgeSlop() shr 16) + 7540).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    method = ReflectionCache.load(
                        methodId,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 67,
                        5 - (Process.myPid() shr 22),
                        -174991003, false, "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, previousHigh.code, mixedLow, shiftedLow, sequenceB.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            word[0] = newHigh
            key -= 40503
        }
        output[state.index] = word[0]
        output[state.index + 1] = word[1]
        // 인덱스 증가도 리플렉션으로 얻은 메서드가 수행한다.
        try {
            // state.index is advanced only by this reflective call on state. The while condition
            // relies on it moving past the pair just written; otherwise the loop never ends or
            // reads past the array.
            var method = ReflectionCache.lookup(-895938823)
            if (method == null) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val methodId = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                val nameLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 245
                val secondFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val nameOffset = (if (secondFraction > 0.0f) 1 else if (secondFraction == 0.0f) 0 else -1) + 5
                val headerByte: Byte = 0
                val saltByte: Byte = headerByte
                method = ReflectionCache.load(
                    methodId, nameLength, nameOffset, -107815920, false,
                    decodeBytes(headerByte, saltByte.toShort(), saltByte),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    return String(output, 0, extra)
}

// 리플렉션 대상 메서드 이름을 바이트 표에서 복원한다.
private fun decodeBytes(header: Byte, offset: Short, salt: Byte): String {
    // counter is the running byte value that is written out. Each further byte is the counter
    // minus the next table entry, read from position offset*3+4 onward.
    var counter = salt * 4 + 120
    val shift = header * 4
    val data = EMPTY_BYTES
    var position = offset * 3 + 4
    // The output length is 1 - header*4, and the loop returns once index reaches last, the final
    // slot, so exactly that many bytes are written.
    val output = ByteArray(1 - shift)
    val last = 0 - shift
    var index = 0
    if (data == null) {
        counter = position - last
        position++
    }
    while (true) {
        output[index] = counter.toByte()
        if (index == last) {
            // Each byte is widened with and 0xff, so values above 127 become chars 128 to 255
            // instead of negative codes.
            return String(CharArray(output.size) { (output[it].toInt() and 0xff).toChar() })
        }
        index++
        val next = data[position]
        position++
        counter -= next
    }
}
}
