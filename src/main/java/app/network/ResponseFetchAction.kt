/*
 * Performs one API fetch through BrowseRepository and reports it to a FlowCollector as Loading
 * followed by either Success or Failure. Exceptions thrown by the fetch are turned into an
 * ApiResponse whose meta holds a status code, a server code and a message. HTTP error bodies are
 * parsed in two attempts before falling back to meta only. I/O and JSON errors get the fixed codes
 * 900 and 901. The companion's helpers build the runtime strings used as the log tag and as a
 * preferences key.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Has the shape of a suspend block taking a FlowCollector, so one instance can drive any
 * collector. Each invoke call runs a new request built from defaultRequestFingerprint.
 */
class ResponseFetchAction(
    private val showErrorToast: Boolean,
    private val repository: BrowseRepository,
    private val defaultRequestFingerprint: Long,
) : suspend (FlowCollector<ResultWrapper<ApiResponse>>) -> Unit {

    /**
     * Every call emits exactly two values, Loading first. The second value is Success only when
     * the final meta.isSuccess() is true, and Failure otherwise, including every exception path.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse>>) {
        collector.emit(ResultWrapper.Loading)
        val complexToFloat = TypedValue.complexToFloat(0)
        val tagOut = arrayOfNulls<Any>(1)
        // The log tag is built at runtime by decodeString and returned through the one-slot tagOut
        // array. The argument expressions mix platform call results with constants.
        decodeString(
            ExpandableListView.getPackedPositionChild(0L) + 7,
            (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1) + 207,
            false,
            54 - AndroidCharacter.getMirror('0').code,
            charArrayOf(),
            tagOut
        )
        val tag = (tagOut[0] as String).intern()
        val result: ApiResponse = try {
            val fetched = repository.readApi.fetchResponse(RequestConfig2(defaultRequestFingerprint))
            // onReceived runs for any response implementing ReceivedCallback, before the success
            // check. onSuccess runs only when meta reports success.
            if (fetched is ReceivedCallback) fetched.onReceived()
            if (!fetched.meta.isSuccess()) {
                AppLog.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : ${fetched.meta.message}")
            } else if (fetched is SuccessCallback) {
                fetched.onSuccess()
            }
            // A response the server marked as failed is returned as is and ends up as a Failure
            // below, without going through the catch block.
            fetched
        } catch (e: Exception) {
            // IO exceptions such Socket timeouts and Non 2xx HTTP responses
            AppLog.error(tag, e.toString(), e)
            if (e is HttpException) {
                // Both `!!` calls assume an HttpException always carries a response. The error
                // body is read into a variable once because an OkHttp body can be consumed only a
                // single time, and it is reused by every parse attempt below.
                val code = e.response()!!.code().toLong()
                val errorBody = e.response()!!.errorBody()?.string()
                if (code == 455L) {
                    // The 455 error page carries the caller's address in the #client-ip element
                    val document = Jsoup.parse(errorBody ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeString(
                        35 - TextUtils.indexOf("", '0', 0),
                        (android.os.Process.myTid() shr 22) + 219,
                        false,
                        40 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        charArrayOf(),
                        keyOut
                    )
                    // The extracted address is stored in AppPreferences under a key that is also
                    // built by decodeString.
                    AppPreferences.putString((keyOut[0] as String).intern(), clientIp)
                }
                // First attempt: deserialize the body as the type given by HomeFetchL5. Any
                // exception here is logged and turns into null, which sends control to the
                // fallback branch.
                val parsed: ApiResponse? = try {
                    if (errorBody.isNullOrEmpty()) {
                        null
                    } else {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = HomeFetchL5().type
                        JsonHelper.gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse?
                    }
                } catch (parseError: Exception) {
                    AppLog.debug(
                        tag,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : ${parseError.message}"
                    )
                    null
                }
                if (parsed != null) {
                    // The HTTP status replaces whatever statusCode the body contained. An empty
                    // message gets the localized default, except for 455, which stays empty.
                    parsed.meta.statusCode = code
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message =
                            if (code == 455L) "" else TextProvider.get(LocalizedText.Key.loc_text_1898)
                    }
                    AppLog.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : ${parsed.meta.message}")
                    AppLog.debug(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    parsed
                } else {
                    // Second attempt with the HomeFetchL1 type. If it fails or the body is empty,
                    // fallback keeps the default ApiResponse(), and only its meta defaults are
                    // used.
                    var fallback = ApiResponse()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = HomeFetchL1().type
                            fallback = JsonHelper.gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse
                        }
                    } catch (parseError: Exception) {
                        AppLog.debug(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : ${parseError.message}"
                        )
                    }
                    if (fallback.meta.message.isEmpty()) {
                        fallback.meta.message =
                            if (code == 455L) "" else TextProvider.get(LocalizedText.Key.loc_text_1898)
                    }
                    AppLog.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : ${fallback.meta.message}")
                    AppLog.debug(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    val serverCode = fallback.meta.code
                    val message = fallback.meta.message
                    // The result is a fresh instance carrying only a ResponseError built from the
                    // HTTP code, the server code and the message. Any other fields parsed from the
                    // body are dropped.
                    ApiResponse::class.java.newInstance().apply {
                        meta = ResponseError(statusCode = code, code = serverCode, message = message)
                    }
                }
            } else if (e is IOException) {
                // Network-level failures such as timeouts get status and code 900. That value is
                // checked again below to decide whether to toast.
                AppLog.error(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd $e", e)
                val message = TextProvider.get(LocalizedText.Key.loc_text_712)
                ApiResponse::class.java.newInstance().apply {
                    meta = ResponseError(statusCode = 900L, code = 900L, message = message)
                }
            } else if (e is JsonSyntaxException) {
                // Malformed JSON in a successful response gets 901 with the generic localized
                // message.
                AppLog.error(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd $e", e)
                val message = TextProvider.get(LocalizedText.Key.loc_text_1898)
                ApiResponse::class.java.newInstance().apply {
                    meta = ResponseError(statusCode = 901L, code = 901L, message = message)
                }
            } else {
                AppLog.debug(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \ud558\ub298\uac00\uac8c \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                // Any other exception type also maps to 901, so callers cannot tell it apart from
                // a parse error by code.
                val message = TextProvider.get(LocalizedText.Key.loc_text_1898)
                ApiResponse::class.java.newInstance().apply {
                    meta = ResponseError(statusCode = 901L, code = 901L, message = message)
                }
            }
        }
        if (result.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(result))
        } else {
            // The toast is skipped when the caller disabled it, when the coroutine has been
            // cancelled, or for status 455. In every case the Failure is still emitted.
            if (showErrorToast && coroutineContext.isActive && result.meta.statusCode != 455L) {
                if (result.meta.statusCode == 900L) {
                    // For 900, the toast is suppressed whenever NetworkErrorState.isHandled()
                    // returns true.
                    if (!NetworkErrorState.isHandled()) {
                        ToastUtil.show(ToastUtil.defaultType, result.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.defaultType, result.meta.message)
                }
            }
            collector.emit(ResultWrapper.Failure(result))
        }
    }

    companion object {
        /**
         * NAME_BYTES is empty. With count 0, decodeMethodName returns before it reads from this
         * array.
         */
        private val NAME_BYTES = byteArrayOf()
        private const val CHAR_KEY = 30751513

        // Restores an encoded string: shifts each char, mixes it with CHAR_KEY, then rotates and optionally reverses
        private fun decodeString(
            shift: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>
        ) {
            // CipherState holds index, current and shift. The same instance is passed to the
            // reflectively loaded method, which shares it with this loop.
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            // Each pass adds offset to the source char code, then replaces the result with the
            // char returned by the cached two-int method, called with that code and CHAR_KEY.
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val plain = chars[position]
                val mixed: Char
                try {
                    // Methods are looked up in ReflectionCache by fixed keys. ReflectionCache.load
                    // is used only when the lookup returns null.
                    var method = ReflectionCache.get(1004919567)
                    if (method == null) {
                        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = ReflectionCache.load(
                            (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1).toChar(),
                            5 - TextUtils.indexOf("", "", 0, 0),
                            5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    mixed = (method as Method).invoke(null, plain.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException. Rethrowing the
                    // cause surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                chars[position] = mixed
                try {
                    var method = ReflectionCache.get(-890660369)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = ReflectionCache.load(
                            (1 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1)).toChar(),
                            158 - Color.red(0),
                            5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            -102610170,
                            false,
                            decodeMethodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates the array left by shift. For example, "abcde" with shift 2 copies "ab" to
            // the tail and "cde" to the front, giving "cdeab".
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                // Fills reversed from the end of chars. As in the first loop, advancing
                // state.index is left to the invoked method.
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.get(-890660369)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                MotionEvent.axisFromString("") + 159,
                                5 - ExpandableListView.getPackedPositionGroup(0L),
                                -102610170,
                                false,
                                decodeMethodName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The result goes out through the caller-supplied array rather than as a return value.
            out[0] = String(chars)
        }

        // Builds a reflective method name from NAME_BYTES, one char per byte
        private fun decodeMethodName(count: Short, start: Byte, seed: Short): String {
            val bytes = NAME_BYTES
            // index starts at 3 minus twice start, and last is count times 3. For count 0, last is
            // 0, so decoded has one byte and the loop returns after writing the seed-derived
            // value.
            var index = 3 - start * 2
            val last = count * 3
            var value = seed * 4 + 99
            val decoded = ByteArray(last + 1)
            var position = 0
            while (true) {
                decoded[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Masking with 0xff maps negative bytes to chars 128 to 255 instead of
                    // sign-extended values.
                    return String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                }
                index++
                value = -bytes[index] + value
                position = next
            }
        }
    }
}
