/*
 * Runs one read from the repository's service as a suspend call and reports it to a collector as
 * Loading, then Success or Failure. Every outcome is turned into an ApiResponse2 so the final step
 * only has to look at meta: exceptions become synthetic responses with code 900 for IOException,
 * 901 for JSON or other errors, or the HTTP status for HttpException. The error body of an HTTP
 * failure is parsed as ApiResponse2, then as BaseResponse, and otherwise only its meta is kept. On
 * failure a toast may be shown, except for status 455, whose HTML body instead supplies a value
 * saved in LocalStore. Private helpers build the log tag and the LocalStore key by calling methods
 * found through MethodResolver.
 */
package app.network

import net.dravonix.ssmarket.R

import x.MethodResolver

import android.graphics.Color
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import org.jsoup.Jsoup
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * Use case object; showErrorToast only decides whether failures also show a toast, and the result
 * is emitted to the collector either way.
 */
class ResponseCollector(
    private val showErrorToast: Boolean,
    private val repository: ZzimGoodsRepository
) {
    /**
     * Emits Loading first, then exactly one Success or Failure once response holds a value, unless
     * code inside the catch block itself throws.
     */
    suspend operator fun invoke(collector: MediaViewTileMediaStyleAttrsPatcher<ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)
        // Computed once per call and passed to every log and dispatch call below.
        val tag = decodeChars(charArrayOf(), 32413 + Color.blue(0)).intern()
        var response: ApiResponse2
        try {
            val service = repository.service
            // Any exception from the read or from the prepare and read calls below is caught by
            // the single catch block.
            response = service.read()
            // prepare runs before meta is checked, so the success test sees the prepared state.
            if (response is PreparableResponse) {
                response.prepare()
            }
            // A non-success meta is only logged here; the same response still reaches the Failure
            // branch at the end.
            if (!response.meta.isSuccess) {
                AppLogger.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : ${response.meta.message}")
            } else if (response is ReadableResponse) {
                response.read()
            }
        } catch (e: Exception) {
            // Indirect call carrying the tag, the error text and the exception.
            val callKey = CallToken.next()
            val callCheck = CallToken.next()
            // Dispatched for every exception before it is sorted, each time with fresh values from
            // CallToken.next().
            AppLogger.dispatch(CallToken.next(), -1487083158, callKey, callCheck, 1487083159,
                arrayOf<Any>(tag, e.toString(), e), CallToken.next())
            // Sorting order: HttpException takes the else branch; otherwise IOException gives 900,
            // JsonSyntaxException gives 901 and any other exception also gives 901.
            if (e !is HttpException) {
                if (e is IOException) {
                    val key = CallToken.next()
                    val check = CallToken.next()
                    AppLogger.dispatch(CallToken.next(), -1487083158, key, check, 1487083159,
                        arrayOf<Any>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd $e", e), CallToken.next())
                    val message = TextResources.get(R.string.loc_text_712)
                    // Needs a no-argument constructor on ApiResponse2; the meta of the new
                    // instance is then replaced.
                    response = ApiResponse2::class.java.newInstance()
                    // Code 900 is the value the toast logic below checks against
                    // NetworkInterceptor.
                    response.meta = ResponseMeta(code = 900L, errorCode = 900L, message = message)
                } else if (e is JsonSyntaxException) {
                    val key = CallToken.next()
                    val check = CallToken.next()
                    AppLogger.dispatch(CallToken.next(), -1487083158, key, check, 1487083159,
                        arrayOf<Any>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd $e", e), CallToken.next())
                    val message = TextResources.get(R.string.loc_text_1898)
                    response = ApiResponse2::class.java.newInstance()
                    response.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                } else {
                    AppLogger.log(tag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc0d8\ud50c\uc2a4\ud1a0\uc5b4 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694.")
                    val message = TextResources.get(R.string.loc_text_1898)
                    response = ApiResponse2::class.java.newInstance()
                    response.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                }
            } else {
                // HTTP status as Long, so it can be compared with 455L and stored in meta.code.
                val code = e.response()!!.code().toLong()
                // An OkHttp body can be read only once, so its text is kept in errorBody for every
                // parse below.
                val errorBody = e.response()!!.errorBody()?.string()
                // For 455 the body is handled as HTML: the text of the element with id client-ip
                // is saved in LocalStore; a null body is parsed as an empty document.
                if (code == 455L) {
                    val document = Jsoup.parse(errorBody ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    LocalStore.putString(decodeChars(charArrayOf(), 63853 - Color.alpha(0)).intern(), clientIp)
                }
                // Yields the body as ApiResponse2, or null when the body is null or empty, or when
                // parsing throws (that error is logged).
                val parsed = try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = object : TypeToken<ApiResponse2>() {}.type
                        val gson = GsonProvider.gson()
                        gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse2?
                    } else {
                        null
                    }
                } catch (e4: Exception) {
                    AppLogger.log(tag,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : ${e4.message}")
                    null
                }
                if (parsed != null) {
                    // The HTTP status replaces whatever code the body held, so the 455 check
                    // before the toast sees the real status.
                    parsed.meta.code = code
                    // A blank message gets the localized generic text, except for 455, which keeps
                    // an empty message.
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message = if (code != 455L) TextResources.get(R.string.loc_text_1898) else ""
                    }
                    AppLogger.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : ${parsed.meta.message}")
                    // The safe-call chain means a missing raw request logs "URL : null" instead of
                    // throwing.
                    val url = e.response()?.raw()?.request?.url
                    AppLogger.log(tag, "URL : $url")
                    response = parsed
                } else {
                    // Starts from a default BaseResponse, which is kept when the body is empty,
                    // when Gson returns null or when parsing throws.
                    var fallback: BaseResponse? = BaseResponse()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = object : TypeToken<BaseResponse>() {}.type
                            val gson = GsonProvider.gson()
                            fallback = gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as BaseResponse? ?: fallback
                        }
                    } catch (e4: Exception) {
                        AppLogger.log(tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : ${e4.message}")
                    }
                    // Same message rule as above: blank becomes the generic text unless the status
                    // is 455.
                    if (fallback!!.meta.message.isEmpty()) {
                        val meta = fallback.meta
                        meta.message = if (code == 455L) "" else TextResources.get(R.string.loc_text_1898)
                    }
                    AppLogger.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : ${fallback.meta.message}")
                    val url = e.response()?.raw()?.request?.url
                    AppLogger.log(tag, "URL : $url")
                    // Only meta is carried over: code comes from the HTTP status, while errorCode
                    // and message come from the body or the defaults.
                    val errorCode = fallback.meta.errorCode
                    val message = fallback.meta.message
                    response = ApiResponse2::class.java.newInstance()
                    response.meta = ResponseMeta(code = code, errorCode = errorCode, message = message)
                }
            }
        }
        // Only meta.isSuccess decides between Success and Failure, whichever path built the
        // response.
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast needs the flag, a true result from NetworkChecker.isActive for this
            // coroutine's context, and a code other than 455.
            if (showErrorToast && NetworkChecker.isActive(coroutineContext) && response.meta.code != 455L) {
                // For 900 the toast is skipped when NetworkInterceptor.isNetworkErrorShown()
                // returns true; every other code toasts its message.
                if (response.meta.code == 900L) {
                    val networkInterceptor = NetworkInterceptor
                    if (!networkInterceptor.isNetworkErrorShown()) {
                        ToastUtil.show(ToastUtil.appContext, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.appContext, response.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so callers
     * rethrow its cause; a throwable without a cause is returned as it is.
     */
    private fun cause(throwable: Throwable): Throwable {
        val cause = throwable.cause ?: return throwable
        return cause
    }

    // Decodes an obfuscated string by passing each character through reflectively resolved helpers.
    private fun decodeChars(encoded: CharArray, seed: Int): String {
        // Two passes over the input, sharing state: the first stores one masked Long per char, the
        // second truncates each Long to a char. The output has the same length as the input.
        val state = DecodeState()
        state.seed = seed
        val length = encoded.size
        val values = LongArray(length)
        state.index = 0
        while (state.index < encoded.size) {
            val index = state.index
            val c = encoded[state.index]
            val value: Long
            try {
                // Resolution runs only when the cache has no method for this id.
                var method = MethodResolver.cached(-425555394)
                if (method == null) {
                    val lookupChar = (21694 - Color.alpha(0)).toChar()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val lookupOffset = 178 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val lookupLength = 5 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    method = MethodResolver.resolve(lookupChar, lookupOffset, lookupLength, -710321961, false,
                        decodeString(0, 0, 0), arrayOf(Int::class.java, Any::class.java, Any::class.java))
                }
                // Called statically with the char code and the shared state passed twice; the
                // result must be a Long.
                value = (method as Method).invoke(null, c.code, state, state) as Long
            } catch (th: Throwable) {
                throw cause(th)
            }
            // The mask combines mediaItemKey with a fixed constant, so the stored values depend on
            // that field's current value.
            values[index] = value xor (mediaItemKey xor 0x89740e5633840018uL.toLong())
            try {
                // Nothing else in this loop changes state.index, so the loop ends only if this
                // call moves it.
                var method = MethodResolver.cached(-820789072)
                if (method == null) {
                    val lookupChar = ((ViewConfiguration.getEdgeSlop() shr 16) + 48806).toChar()
                    val lookupOffset = 240 - View.MeasureSpec.getMode(0)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val lookupLength = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 4
                    method = MethodResolver.resolve(lookupChar, lookupOffset, lookupLength, -65531303, false,
                        decodeString(0, 0, 1), arrayOf(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, state, state)
            } catch (th: Throwable) {
                throw cause(th)
            }
        }
        // Restarts at index 0; toInt().toChar() keeps the low 16 bits of each stored value.
        val chars = CharArray(length)
        state.index = 0
        while (state.index < encoded.size) {
            chars[state.index] = values[state.index].toInt().toChar()
            try {
                // Uses the same cache id as the first pass, so a method resolved there is reused
                // here.
                var method = MethodResolver.cached(-820789072)
                if (method == null) {
                    val lookupChar = (48805 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                    val lookupOffset = View.getDefaultSize(0, 0) + 240
                    val lookupLength = MotionEvent.axisFromString("") + 6
                    method = MethodResolver.resolve(lookupChar, lookupOffset, lookupLength, -65531303, false,
                        decodeString(0, 0, 1), arrayOf(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, state, state)
            } catch (th: Throwable) {
                throw cause(th)
            }
        }
        return String(chars)
    }

    // Builds a reflective method name from the encoded byte table.
    private fun decodeString(length: Int, position: Int, shift: Byte): String {
        // size is 1 - length * 4, so length 0 gives a one-byte result. In that case the loop
        // returns after the first write and never reads source.
        val size = 1 - length * 4
        val source = encodedBytes
        var value = 116 - shift * 2
        var index = position * 4 + 4
        val result = ByteArray(size)
        var written: Int
        // A null source shifts the starting value by size and skips one index.
        if (source == null) {
            value = size + value
            index++
            written = 0
        } else {
            written = 0
        }
        while (true) {
            val next = written + 1
            result[written] = value.toByte()
            if (next == size) {
                return String(result, Charsets.ISO_8859_1)
            }
            // Each following byte is the previous one plus the next source byte, with the sum
            // truncated by toByte().
            value += source!![index]
            index++
            written = next
        }
    }

    /**
     * Byte table read by decodeString.
     */
    private val encodedBytes: ByteArray? = emptyBytes

    /**
     * Mutable key mixed into every value decodeChars stores.
     */
    private var mediaItemKey = 4784148135816745352L

    companion object {
        private val emptyBytes = byteArrayOf()
    }
}
