/*
 * Runs one translation request as a suspend function that reports to a ResultEmitter: it emits
 * Loading, calls api.send with the stored key, extra value and a TranslationRequest, then emits
 * Success or Failure based on meta.isSuccess(). Each branch of the exception handler assigns a
 * response carrying a ResponseMeta, so the final step works the same way for server, network,
 * parse and other errors. HTTP errors read their body once, may store a value taken from an HTML
 * page, and are parsed as JSON with two candidate types. Log tags and a preference key come from
 * the companion's decodeString, which fills a one-slot array instead of returning.
 */
package app.network

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import org.jsoup.Jsoup
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException

/**
 * Used as a plain suspend function value, so a caller can pass an instance wherever a block taking
 * a ResultEmitter is expected.
 */
class ApiCallCollector(
    private val checkNetwork: Boolean,
    private val endpoint: String,
    private val method: String,
    private val apiClient: ApiClient5,
    private val apiKey: String,
    private val extra: String
) : suspend (ResultEmitter<in ResultWrapper<out TranslationResponseHolder>>) -> Unit {

    /**
     * The suppression covers the casts of Success and Failure to
     * ResultWrapper<TranslationResponseHolder> before they are emitted.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: ResultEmitter<in ResultWrapper<out TranslationResponseHolder>>) {
        // Loading goes out before any work, so a collector can show progress even if decodeString
        // or the request throws.
        collector.emit(ResultWrapper.Loading)
        val complexValue = TypedValue.complexToFloat(0)
        val threadTime = SystemClock.currentThreadTimeMillis()
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(
            (if (complexValue > 0f) 1 else if (complexValue == 0f) 0 else -1) + 5,
            252 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
            false,
            6 - (ViewConfiguration.getTapTimeout() shr 16),
            CharArray(0),
            tagOut
        )
        // This first tag is the one used in the catch block when an exception happens before the
        // retry tag replaces it.
        var tag = (tagOut[0] as String).intern()
        var response: ApiResponse2
        try {
            // The request body carries only the endpoint and method; the key and extra value
            // travel as separate arguments to send.
            val body = TranslationRequest(
                endpoint = endpoint,
                method = method
            )

            val api = apiClient.api
            val apiKey = this.apiKey
            val extra = this.extra
            val retryTagOut = arrayOfNulls<Any>(1)
            decodeString(
                (android.os.Process.myTid() shr 22) + 5,
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 251,
                false,
                6 - ExpandableListView.getPackedPositionType(0L),
                CharArray(0),
                retryTagOut
            )
            // From here on, logs on both the success and error paths use this second decoded tag.
            tag = (retryTagOut[0] as String).intern()
            response = api.send(
                apiKey,
                extra,
                body
            )

            // Releasable and Trigger are checked by runtime type, so a response implementing
            // neither just falls through to the final emit.
            if (response is Releasable) {
                response.release()
            }
            // A failed meta here is only logged; the Failure emit and any toast happen after the
            // try block.
            if (!response.meta.isSuccess()) {
                val msg = response.meta.message
                Logger3.log(tag, "응답 실패 메세지1 : $msg")
            } else {
                if (response is Trigger) {
                    response.fire()
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; without this the generic Exception
            // branch would swallow it and emit a Failure.
            throw e
        } catch (e: Exception) {
            // Every non-cancellation exception is dispatched to Logger3 first, before being sorted
            // by type below.
            val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
            val keyFirst = LogTags.value()
            val keySecond = LogTags.value()
            Logger3.dispatch(
                LogTags.value(),
                -1487083158,
                keyFirst,
                keySecond,
                1487083159,
                errorArgs,
                LogTags.value()
            )
            if (e is HttpException) {
                val code = e.RemoteActionCompatParcelizer!!.rawResponse.code.toLong()
                val errorBody = e.RemoteActionCompatParcelizer!!.errorBody
                // The error body is read into bodyText once and reused by the HTML lookup and both
                // JSON attempts.
                val bodyText = errorBody?.string()
                // For code 455 the body is treated as HTML: the text of the element with id
                // client-ip is saved under a decoded preference key. An empty or missing body
                // parses to an empty document, so the stored text is then empty.
                if (code == 455L) {
                    val document = Jsoup.parse(bodyText ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeString(
                        26 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        View.MeasureSpec.getSize(0) + 263,
                        false,
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 40,
                        CharArray(0),
                        keyOut
                    )
                    AppPreferences.putString((keyOut[0] as String).intern(), clientIp)
                }
                // First parse attempt; a null or empty body, or any parse exception, yields null
                // and sends control to the fallback branch.
                val parsed: ApiResponse2? = try {
                    if (!bodyText.isNullOrEmpty()) {
                        if (bodyText.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = CmKBClosure5().type
                        val gson = GsonProvider.instance()
                        val typeToken = JsonTypeToken.get(type)
                        (if (bodyText == null) null else gson.RemoteActionCompatParcelizer(StringReader(bodyText), typeToken)) as ApiResponse2?
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    null
                }
                // A parsed body keeps its own fields, but httpCode is overwritten with the real
                // status code.
                if (parsed != null) {
                    parsed.meta.httpCode = code
                    // An empty server message is replaced by loc_text_1898, except for 455, where
                    // it stays empty; the toast step skips 455 anyway.
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message = if (code == 455L) "" else AppUtils.getString(LocalizedText.StringIds.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                    val url = e.RemoteActionCompatParcelizer?.rawResponse?.request?.url
                    Logger3.log(tag, "URL : $url")
                    response = parsed
                } else {
                    // Starts from a default ApiResponse2 so that a missing body or a failed second
                    // parse still leaves a meta to read.
                    var failResponse: ApiResponse2? = ApiResponse2()
                    try {
                        if (!bodyText.isNullOrEmpty()) {
                            if (bodyText.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = CmKBClosure3().type
                            val gson = GsonProvider.instance()
                            val typeToken = JsonTypeToken.get(type)
                            // If gson returns null, the default instance is kept rather than
                            // assigning null.
                            failResponse = (if (bodyText != null) gson.RemoteActionCompatParcelizer(StringReader(bodyText), typeToken) else null) as ApiResponse2? ?: failResponse
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                    }
                    if (failResponse!!.meta.message.isEmpty()) {
                        failResponse.meta.message = if (code == 455L) "" else AppUtils.getString(LocalizedText.StringIds.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${failResponse.meta.message}")
                    val url = e.RemoteActionCompatParcelizer?.rawResponse?.request?.url
                    Logger3.log(tag, "URL : $url")
                    val resultCode = failResponse.meta.resultCode
                    val failMessage = failResponse.meta.message
                    // Only httpCode, resultCode and message are carried over into a fresh
                    // TranslationResponseHolder; any other parsed fields are dropped.
                    response = TranslationResponseHolder::class.java.newInstance().apply {
                        meta = ResponseMeta(
                            httpCode = code,
                            resultCode = resultCode,
                            message = failMessage
                        )
                    }
                }
            } else if (e is IOException) {
                val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val networkKeyFirst = LogTags.value()
                val networkKeySecond = LogTags.value()
                Logger3.dispatch(
                    LogTags.value(),
                    -1487083158,
                    networkKeyFirst,
                    networkKeySecond,
                    1487083159,
                    networkArgs,
                    LogTags.value()
                )
                // Network failures get code 900 in both httpCode and resultCode; the toast step
                // treats 900 specially.
                val message = AppUtils.getString(LocalizedText.StringIds.loc_text_712)
                response = TranslationResponseHolder::class.java.newInstance().apply {
                    meta = ResponseMeta(
                        httpCode = 900L,
                        resultCode = 900L,
                        message = message
                    )
                }
            } else if (e is JsonSyntaxException) {
                val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val parseKeyFirst = LogTags.value()
                val parseKeySecond = LogTags.value()
                Logger3.dispatch(
                    LogTags.value(),
                    -1487083158,
                    parseKeyFirst,
                    parseKeySecond,
                    1487083159,
                    parseArgs,
                    LogTags.value()
                )
                // JSON parse failures outside the HTTP branch get code 901 with the generic
                // loc_text_1898 message.
                val message = AppUtils.getString(LocalizedText.StringIds.loc_text_1898)
                response = TranslationResponseHolder::class.java.newInstance().apply {
                    meta = ResponseMeta(
                        httpCode = 901L,
                        resultCode = 901L,
                        message = message
                    )
                }
            } else {
                // Any other exception type is logged with a fixed message and mapped to the same
                // 901 response as a parse error.
                val msg =
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 가나다몰 카카오톡 고객센터로 문의해주세요."
                Logger3.log(tag, msg)
                val message = AppUtils.getString(LocalizedText.StringIds.loc_text_1898)
                response = TranslationResponseHolder::class.java.newInstance().apply {
                    meta = ResponseMeta(
                        httpCode = 901L,
                        resultCode = 901L,
                        message = message
                    )
                }
            }
        }
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response) as ResultWrapper<TranslationResponseHolder>)
        } else {
            // A toast is shown only when checkNetwork is set, the coroutine is still active and
            // the code is not 455. For 900 the toast is skipped while NetworkErrorNotice reports
            // itself shown, so the same network message is not shown twice.
            if (checkNetwork && NetworkChecker.isActive(coroutineContext) && response.meta.httpCode != 455L) {
                if (response.meta.httpCode != 900L) {
                    ToastUtil.show(ToastUtil.shared, response.meta.message)
                } else if (!NetworkErrorNotice.isShown()) {
                    ToastUtil.show(ToastUtil.shared, response.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown, so collectors always get a
            // terminal result after Loading.
            collector.emit(ResultWrapper.Failure(response) as ResultWrapper<TranslationResponseHolder>)
        }
    }

    companion object {
        private const val keySeed: Int = 155
        private const val CHAR_KEY: Int = 30751541

        /**
         * decodeName reads from this array starting at index 2*offsetSeed+4 for each byte after
         * the first.
         */
        private val keyBytes: ByteArray = byteArrayOf()

        // Reflective calls rethrow the underlying cause, as the invocation wraps it.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Decodes an obfuscated string into out[0].
        private fun decodeString(
            rotation: Int,
            shift: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>
        ) {
            // DecodeState carries the loop index and current char, and is also passed to the
            // reflective stepper method.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            // Nothing in this loop body moves state.index except the stepper invocation, so the
            // loop ends only if that method advances it.
            while (state.index < length) {
                state.current = source[state.index]
                // Each char is first shifted by adding shift to its code, then replaced below by
                // the result of the reflective mixer call with CHAR_KEY.
                chars[state.index] = (shift + state.current.code).toChar()
                val position = state.index
                val plain = chars[position]
                val key = CHAR_KEY
                // When MethodCache.find returns null, resolve is called with the same id values
                // each time; the result is cast to Method and invoked statically.
                chars[position] = unwrapped {
                    val mixer = MethodCache.find(1004919567) ?: MethodCache.resolve(
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 5,
                        5 - TextUtils.getOffsetAfter("", 0),
                        149817830,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                    (mixer as Method).invoke(null, plain.code, key) as Char
                }
                unwrapped {
                    val stepper = MethodCache.find(-890660369) ?: MethodCache.resolve(
                        View.combineMeasuredStates(0, 0).toChar(),
                        158 - View.resolveSizeAndState(0, 0, 0),
                        4 - TextUtils.indexOf("", '0'),
                        -102610170,
                        false,
                        decodeName(0.toByte(), 0.toShort(), 0.toByte()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (stepper as Method).invoke(null, state, state)
                }
            }
            // Rotates left by rotation places: with length 5 and rotation 2, copy[0..1] lands at
            // chars[3..4] and copy[2..4] at chars[0..2], so abcde becomes cdeab.
            if (rotation > 0) {
                state.offset = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, chars, 0, length - state.offset)
            }
            // Reversal writes into a new array from the end of chars, again relying on the stepper
            // to move state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    unwrapped {
                        val stepper = MethodCache.find(-890660369) ?: run {
                            val first = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val second = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 157
                            val third = 5 - Gravity.getAbsoluteGravity(0, 0)
                            MethodCache.resolve(
                                first,
                                second,
                                third,
                                -102610170,
                                false,
                                decodeName(0.toByte(), 0.toShort(), 0.toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (stepper as Method).invoke(null, state, state)
                    }
                }
                chars = reversed
            }
            // The result is returned through out[0]; callers cast it to String and intern it.
            out[0] = String(chars)
        }

        /**
         * Builds a string of length 2*lengthSeed+1: the first byte is 99-2*valueSeed, and each
         * following byte is the previous value minus the next keyBytes entry. With lengthSeed 0
         * the length is 1, so the loop body never runs and keyBytes is not read.
         */
        private fun decodeName(lengthSeed: Byte, offsetSeed: Short, valueSeed: Byte): String {
            val length = lengthSeed * 2 + 1
            var value = 99 - valueSeed * 2
            var index = offsetSeed * 2 + 4
            val bytes = ByteArray(length)
            var count = 0
            // The first byte is written before the loop, so count starts the loop at 1 and stops
            // when it reaches length.
            bytes[count++] = value.toByte()
            while (count != length) {
                value -= keyBytes[index++]
                bytes[count++] = value.toByte()
            }
            // Each byte maps to one char with a zero high byte.
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
