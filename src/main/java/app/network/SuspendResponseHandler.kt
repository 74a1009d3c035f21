/*
 * Runs one cash API request and reports its outcome to a FlowCollector: it emits Loading first,
 * then Success or Failure carrying a CashResponse. Any exception other than cancellation becomes a
 * CashResponse whose meta holds an HTTP code, a result code and a message, so collectors get a
 * failure value instead of an exception. The companion's decodeInto builds the log tag and the
 * preference key at run time, calling reflective helpers obtained through MethodCache. After the
 * result is settled, a failure may show a toast before Failure is emitted, depending on `enabled`,
 * coroutine activity and the HTTP code.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign

/**
 * Callable as a suspend function of a FlowCollector; `flagValue` is passed unchanged to the API's
 * request call, and `enabled` only decides whether failure toasts may be shown.
 */
class SuspendResponseHandler(
    private val enabled: Boolean,
    private val repository: CashRepositoryImpl,
    private val flagValue: Boolean?
) : suspend (FlowCollector<ResultState<CashResponse>>) -> Unit {

    companion object {
        private val encodedTable = byteArrayOf()
        private var cursorA = 0
        private var cursorB = 1
        private var counterOne = 0
        private var counterTwo = 1
        /**
         * Passed as the second argument to the reflective per-character transform in decodeInto.
         */
        private val seedValue: Int = 30751631

        /**
         * Builds a byte string whose first byte comes from `seed`; each later byte is the running
         * sum plus the next `encodedTable` byte, read from `first * 2 + 4` onward, and the bytes
         * are read back as ISO-8859-1 once `position` reaches `last`.
         */
        private fun decodeName(first: Int, second: Int, seed: Byte): String {
            var index = first * 2 + 4
            val span = second * 4
            val table = encodedTable
            var value = seed * 4 + 99
            val result = ByteArray(1 - span)
            val last = 0 - span
            var position: Int
            if (table == null) {
                position = 0
                value = last + value
                index++
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value += table[index]
                index++
            }
        }

        // Rebuilds an encoded string into out[0]; each character goes through a reflectively loaded transform.
        private fun decodeInto(shift: Int, offset: Int, reverse: Boolean, length: Int, chars: CharArray, out: Array<Any?>) {
            // The shared DecodeState is handed to the reflective helper, which is how the index is
            // carried between steps.
            val state = DecodeState()
            var buffer = CharArray(length)
            state.index = 0
            // The loop body never increments `state.index` itself, so progress depends on the
            // method invoked with `state` further down.
            while (state.index < length) {
                state.current = chars[state.index].code
                buffer[state.index] = (offset + state.current).toChar()
                val position = state.index
                val original = buffer[position]
                val transformed = try {
                    // A Method is looked up under a fixed key and loaded only when the lookup
                    // returns null; it is invoked statically with the shifted character code and
                    // `seedValue`, and its return value is cast to Char.
                    var transform = MethodCache.get(1004919567)
                    if (transform == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        transform = MethodCache.load(
                            View.combineMeasuredStates(0, 0).toChar(),
                            6 - zoomControlsTimeout.sign,
                            5 - TextUtils.indexOf("", ""),
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (transform as Method).invoke(null, original.code, seedValue) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a failure in an exception whose cause is the real error, so
                    // the cause is rethrown when present.
                    throw e.cause ?: e
                }
                buffer[position] = transformed
                try {
                    // Same lookup-then-load pattern, for the helper that receives `state` twice
                    // and moves the loop forward.
                    var advance = MethodCache.get(-890660369)
                    if (advance == null) {
                        advance = MethodCache.load(
                            (android.os.Process.myPid() shr 22).toChar(),
                            158 - TextUtils.indexOf("", "", 0),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                            -102610170,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates the buffer left by `shift`: with length 5 and shift 2, "abcde" becomes
            // "cdeab". A shift larger than `length` makes arraycopy throw.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(buffer, 0, copy, 0, length)
                System.arraycopy(copy, 0, buffer, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, buffer, 0, length - state.shift)
                val step = cursorB + 109
                cursorA = step % 128
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = cursorA + 55
                    cursorB = step % 128
                    // Fills `reversed` back to front; as in the first loop, `state.index` is
                    // advanced only by the reflective helper.
                    reversed[state.index] = buffer[length - state.index - 1]
                    try {
                        var advance = MethodCache.get(-890660369)
                        if (advance == null) {
                            advance = MethodCache.load(
                                ExpandableListView.getPackedPositionForGroup(0).sign.toChar(),
                                158 - Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                                -102610170,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = cursorA + 119
                    cursorB = next % 128
                }
                buffer = reversed
            }
            // Returns through the one-element array, so each caller reads `out[0]` and casts it to
            // String.
            out[0] = String(buffer)
        }
    }

    /**
     * Loading is emitted before the request starts, so a collector can show progress before any
     * network work.
     */
    override suspend fun invoke(collector: FlowCollector<ResultState<CashResponse>>) {
        collector.emit(ResultState.Loading)
        val tagOut = arrayOfNulls<Any>(1)
        decodeInto(
            -ExpandableListView.getPackedPositionChild(0L),
            97 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            true,
            Color.blue(0) + 6,
            charArrayOf(),
            tagOut
        )
        // This tag is used only if obtaining the API fails before the request tag replaces it.
        var tag: String = (tagOut[0] as String).intern()
        var result: CashResponse
        try {
            // The request runs inside the try, so HTTP, I/O, parsing and any other exception all
            // reach the catch blocks below.
            val api = CashRepositoryImpl.getApi(repository)
            val flag = flagValue
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val requestTagOut = arrayOfNulls<Any>(1)
            decodeInto(
                (ViewConfiguration.getScrollBarSize() shr 8) + 1,
                View.resolveSizeAndState(0, 0, 0) + 97,
                true,
                elapsedCpuTime.sign + 5,
                charArrayOf(),
                requestTagOut
            )
            tag = (requestTagOut[0] as String).intern()
            result = api.request(flag)

            // check() runs on every checkable response, before the success test.
            if (result is CheckableResponse) {
                val step = counterOne + 117
                counterTwo = step % 128
                result.check()
            }

            // convert() runs only on a successful response; a failure is only logged and is still
            // emitted later as Failure.
            if (!result.meta.isSuccess) {
                val s = result.meta.message
                AppLog.log(tag, "응답 실패 메세지1 : $s")
            } else if (result is ConvertibleResponse) {
                result.convert()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every non-cancellation exception is first handed to AppLog.dispatch with the tag,
            // its text and the exception itself.
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            val firstKey = DispatchKeys.next()
            val secondKey = DispatchKeys.next()
            AppLog.dispatch(DispatchKeys.next(), -1487083158, firstKey, secondKey, 1487083159, logArgs, DispatchKeys.next())
            if (e is HttpException) {
                // `response()!!` requires the HttpException to carry a response; otherwise a
                // NullPointerException escapes the catch.
                val statusCode = e.response()!!.raw().code.toLong()
                val errorBody = e.response()!!.errorBody()
                val bodyText: String?
                if (errorBody != null) {
                    // The error body is read once into `bodyText`, and both parse attempts below
                    // reuse that string.
                    bodyText = errorBody.string()
                    val step = counterTwo + 123
                    counterOne = step % 128
                } else {
                    bodyText = null
                }
                if (statusCode == 455L) {
                    val step = counterOne + 3
                    counterTwo = step % 128
                    // Keep the client IP reported in the error page.
                    val document = Jsoup.parse(bodyText ?: "", "")
                    // Jsoup tolerates an empty document, so a missing body stores an empty client
                    // IP.
                    val clientIp = document.body().select("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeInto(
                        ExpandableListView.getPackedPositionChild(0L) + 27,
                        108 - TextUtils.indexOf("", '0', 0),
                        true,
                        View.combineMeasuredStates(0, 0) + 40,
                        charArrayOf(),
                        keyOut
                    )
                    // Stored under a key built at run time by decodeInto.
                    AppPreferences.putString((keyOut[0] as String).intern(), clientIp)
                }
                // A null or empty body, or a body that fails to parse, yields null here; a parse
                // failure is also logged.
                val parsed: CashResponse? = try {
                    if (bodyText == null) {
                        null
                    } else {
                        val step = counterTwo + 9
                        counterOne = step % 128
                        if (bodyText.isEmpty()) {
                            null
                        } else {
                            if (bodyText.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            GsonConverter.fromJson(bodyText, FbRIClosure4().type) as CashResponse?
                        }
                    }
                } catch (parseError: Exception) {
                    AppLog.log(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                    null
                }
                if (parsed != null) {
                    val step = counterTwo + 47
                    counterOne = step % 128
                    if (step % 2 != 0) {
                        parsed.meta.code = statusCode
                        parsed.meta.message.length
                        throw NullPointerException()
                    }
                    // The status code from the raw HTTP response is copied into the parsed meta.
                    parsed.meta.httpCode = statusCode
                    // An empty server message is filled with the generic loc_text_1898 string,
                    // except for status 455, which keeps it empty so no toast text appears.
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message = if (statusCode != 455L) ResourceStrings.get(R.string.loc_text_1898) else ""
                    }
                    AppLog.log(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                    // The request URL is logged only for diagnostics; it is null when the raw
                    // response carries no request.
                    val request = e.response()?.raw()?.request
                    val url = if (request != null) {
                        val urlStep = counterOne + 45
                        counterTwo = urlStep % 128
                        request.url
                    } else {
                        null
                    }
                    AppLog.log(tag, "URL : $url")
                    result = parsed
                } else {
                    // A bare BaseResponse is the default when the body is null, empty, unparsable
                    // or parses to null, so `fallback!!` below never sees null.
                    var fallback: BaseResponse? = BaseResponse()
                    try {
                        if (bodyText != null) {
                            val step = counterTwo + 39
                            counterOne = step % 128
                            if (bodyText.isNotEmpty()) {
                                if (bodyText.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                // Only meta is used from this parse; its code and message are
                                // copied into a new CashResponse below.
                                fallback = GsonConverter.fromJson(bodyText, FbRIClosure3().type) as BaseResponse? ?: fallback
                            }
                        }
                    } catch (parseError: Exception) {
                        AppLog.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                    }
                    if (fallback!!.meta.message.isEmpty()) {
                        fallback.meta.message = if (statusCode == 455L) "" else ResourceStrings.get(R.string.loc_text_1898)
                    }
                    AppLog.log(tag, "응답 실패 메세지2 : " + fallback.meta.message)
                    val request = e.response()?.raw()?.request
                    val url = if (request != null) {
                        request.url
                    } else {
                        val urlStep = counterTwo + 81
                        counterOne = urlStep % 128
                        null
                    }
                    AppLog.log(tag, "URL : $url")
                    val resultCode = fallback.meta.code
                    val message = fallback.meta.message
                    // newInstance requires CashResponse to have an accessible no-argument
                    // constructor; otherwise the reflective call throws out of this catch block.
                    result = CashResponse::class.java.newInstance()
                    result.meta = ResponseMeta(httpCode = statusCode, code = resultCode, message = message)
                }
            } else if (e is IOException) {
                val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 " + e, e)
                val firstNetworkKey = DispatchKeys.next()
                val secondNetworkKey = DispatchKeys.next()
                AppLog.dispatch(DispatchKeys.next(), -1487083158, firstNetworkKey, secondNetworkKey, 1487083159, networkArgs, DispatchKeys.next())
                val message = ResourceStrings.get(R.string.loc_text_712)
                result = CashResponse::class.java.newInstance()
                result.meta = ResponseMeta(httpCode = 900L, code = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 " + e, e)
                val firstParseKey = DispatchKeys.next()
                val secondParseKey = DispatchKeys.next()
                AppLog.dispatch(DispatchKeys.next(), -1487083158, firstParseKey, secondParseKey, 1487083159, parseArgs, DispatchKeys.next())
                val message = ResourceStrings.get(R.string.loc_text_1898)
                result = CashResponse::class.java.newInstance()
                result.meta = ResponseMeta(httpCode = 901L, code = 901L, message = message)
            } else {
                AppLog.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제몰 카카오톡 고객센터로 문의해주세요."
                )
                val message = ResourceStrings.get(R.string.loc_text_1898)
                result = CashResponse::class.java.newInstance()
                result.meta = ResponseMeta(httpCode = 901L, code = 901L, message = message)
            }
        }

        // Both the request path and every catch branch leave a CashResponse in `result`, so this
        // branch handles successes and synthesized failures alike.
        if (result.meta.isSuccess) {
            collector.emit(ResultState.Success(result))
        } else {
            // A toast needs `enabled`, an active coroutine and an HTTP code other than 455. For
            // example, a 404 toasts its message, while a 455 never shows a toast.
            if (enabled && CoroutineState.isActive(coroutineContext) && result.meta.httpCode != 455L) {
                // For 900 the toast appears only when NetworkMonitor.isDisconnected returns false;
                // every other code shows it unconditionally.
                if (result.meta.httpCode == 900L) {
                    if (!NetworkMonitor.isDisconnected()) {
                        ToastHelper.show(ToastHelper.shared, result.meta.message)
                    }
                } else {
                    ToastHelper.show(ToastHelper.shared, result.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown, so collectors always receive
            // the failed response.
            collector.emit(ResultState.Failure(result))
        }
    }
}
