/*
 * Runs one API call as the body of a flow and reports the result as a ResultWrapper. It emits
 * Loading, calls session.apiService.fetch with the timeout, and ends with either Success or
 * Failure holding an ApiResponse. Exceptions caught along the way become a synthetic ApiResponse
 * whose meta carries a code and a message, so later code reads every caught failure through the
 * same meta fields. The private write helper builds strings such as the log tag and a preference
 * key from numeric inputs at runtime, and decodeString supplies an argument for its method
 * lookups. The companion counters are shared by all instances and rewritten as a call proceeds.
 */
package app.network

import resources.AppResources

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import org.jsoup.Jsoup

import retrofit2.HttpException

/**
 * Implements the suspend function type that takes a FlowCollector, so an instance can be passed to
 * any API expecting such a block, for example a flow builder. showErrorToast gates the toast on
 * failure, session supplies the API service, and timeout is passed unchanged to fetch.
 */
class ResponseCollector(
    private val showErrorToast: Boolean,
    private val session: Session3,
    private val timeout: Long
) : suspend (FlowCollector<ResultWrapper<ApiResponse>>) -> Unit {

    /**
     * Held in the companion, so every ResponseCollector reads and writes the same counters. Each
     * update stores a value taken modulo 128, which keeps them in 0..127. keyBytes is the table
     * that decodeString reads.
     */
    companion object {
        private const val keyLength = 13
        private const val searchResultSeed = 30751504
        private val keyBytes = byteArrayOf()
        private var counterA = 0
        private var counterB = 1
        private var branchState = 0
        private var branchSeed = 1
    }

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse>>) {
        // Loading is emitted before any network work, so collectors see it even if fetch then
        // throws.
        collector.emit(ResultWrapper.Loading)

        // Log tag, decoded at runtime
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val tagShift = -(if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
        val tagBase = 214 - View.resolveSize(0, 0)
        val tagLength = 6 - Drawable.resolveOpacity(0, 0)
        val tagResult = arrayOfNulls<Any>(1)
        // write fills tagResult[0] with the string; it is interned and reused as the tag for every
        // log call below.
        write(tagShift, tagBase, false, tagLength, charArrayOf(), tagResult)
        val tag = (tagResult[0] as String).intern()

        // Every catch branch reassigns response, so it is definitely set when the final success
        // check is reached.
        var response: ApiResponse
        try {
            response = session.apiService.fetch(timeout)
            // Optional hooks: prepare runs for any PreparableResponse before meta is read, and
            // finish runs only for a FinalizableResponse that succeeded. An unsuccessful response
            // only logs its message here and still reaches the Failure emit at the end.
            if (response is PreparableResponse) {
                response.prepare()
            }
            if (!response.meta.isSuccess) {
                Logger.log(
                    tag,
                    StringBuilder("\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : ").append(response.meta.message)
                        .toString()
                )
            } else if (response is FinalizableResponse) {
                response.finish()
            }
        } catch (exception: Exception) {
            // Every caught exception is first logged through Logger.dispatch with the tag, its
            // text and the exception itself.
            val logArgs = arrayOf<Any?>(tag, exception.toString(), exception)
            val firstSeed = CallSeed.next()
            val secondSeed = CallSeed.next()
            Logger.dispatch(CallSeed.next(), -1487083158, firstSeed, secondSeed, 1487083159, logArgs, CallSeed.next())

            if (exception is HttpException) {
                val httpException: HttpException = exception
                // The HTTP status comes from the raw OkHttp response. The error body is read into
                // a string once, because an OkHttp ResponseBody can be consumed only once, and
                // every parse below reuses that string.
                val code = httpException.response()!!.raw().code.toLong()
                val errorBody: ResponseBody? = httpException.response()!!.errorBody()
                val errorBodyString: String?
                if (errorBody != null) {
                    val next = branchState + 45
                    branchSeed = next % 128
                    errorBodyString = errorBody.string()
                } else {
                    errorBodyString = null
                }

                if (code == 455L) {
                    // Store the client IP reported in the error page
                    val document = Jsoup.parse(errorBodyString ?: "", "")
                    // If the element is missing, select finds nothing and text() gives an empty
                    // string, which is still stored; a null body is parsed as an empty document.
                    val clientIp = document.body().select("#client-ip").text()
                    val length = PointF.length(0.0f, 0.0f)
                    val keyShift = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 4
                    val keyBase = KeyEvent.keyCodeFromString("") + 226
                    val keyCount = (ViewConfiguration.getTapTimeout() shr 16) + 40
                    val keyResult = arrayOfNulls<Any>(1)
                    // The key is built the same way as the tag, but with reverse set. keyShift
                    // works out to 4 because a zero vector has length 0, so write rotates by 4 and
                    // then mirrors the result.
                    write(keyShift, keyBase, true, keyCount, charArrayOf(), keyResult)
                    PreferenceStore.putString((keyResult[0] as String).intern(), clientIp)
                }

                // First attempt: decode the error body as JSON into ApiResponse, using the type
                // from ClfCClosure4. A null or empty body, or any parse exception, yields null and
                // sends control to the fallback branch; parse failures are only logged.
                val parsedResponse: ApiResponse? = try {
                    if (errorBodyString.isNullOrEmpty()) {
                        null
                    } else {
                        if (errorBodyString.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type: Type = ClfCClosure4().type
                        val gson: Gson = JsonHelper.gson()
                        @Suppress("UNCHECKED_CAST")
                        val typeToken = TypeToken.get(type) as TypeToken<ApiResponse>
                        gson.fromJson(StringReader(errorBodyString), typeToken)
                    }
                } catch (parseException: Exception) {
                    Logger.log(
                        tag,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : ".plus(parseException.message)
                    )
                    null
                }

                // When the body parses, the HTTP status overwrites meta.code. A blank message is
                // filled with the generic string resource, except for 455, which keeps it empty.
                // The fallback branch below applies the same 455 rule.
                if (parsedResponse != null) {
                    parsedResponse.meta.code = code
                    if (parsedResponse.meta.message.length == 0) {
                        parsedResponse.meta.message =
                            if (code != 455L) AppUtils.getString(AppResources.StringIds.loc_text_1898) else ""
                    }
                    Logger.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsedResponse.meta.message)

                    // The request URL is logged for diagnosis. A missing response, raw response or
                    // request leaves it null, and string concatenation then logs the text null.
                    val errorResponse = httpException.response()
                    val url: HttpUrl?
                    if (errorResponse != null) {
                        val rawResponse: Response? = errorResponse.raw()
                        if (rawResponse != null) {
                            val next = branchSeed + 85
                            branchState = next % 128
                            val request: Request?
                            if (next % 2 != 0) {
                                request = rawResponse.request
                                val zero = 54 / 0
                                url = request?.url
                            } else {
                                request = rawResponse.request
                                url = request?.url
                            }
                        } else {
                            url = null
                        }
                    } else {
                        url = null
                    }
                    Logger.log(tag, "URL : " + url)

                    // The parsed body becomes the result with all of its fields, unlike the
                    // fallback below.
                    response = parsedResponse
                } else {
                    // Fallback: starts from an empty ApiResponse and tries the type from
                    // ConstantProvider. A parse that returns null keeps the empty instance, and a
                    // parse exception is only logged.
                    var failResponse: ApiResponse? = ApiResponse()
                    try {
                        if (!errorBodyString.isNullOrEmpty()) {
                            if (errorBodyString.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = ConstantProvider().type
                            val gson: Gson = JsonHelper.gson()
                            @Suppress("UNCHECKED_CAST")
                            val typeToken = TypeToken.get(type) as TypeToken<ApiResponse>
                            failResponse = gson.fromJson(StringReader(errorBodyString), typeToken) ?: failResponse
                        }
                    } catch (parseException: Exception) {
                        Logger.log(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : "
                                .plus(parseException.message)
                        )
                    }

                    // The default message follows the parsed branch: the generic string unless the
                    // status is 455.
                    if (failResponse!!.meta.message.length == 0) {
                        failResponse.meta.message =
                            if (code == 455L) "" else AppUtils.getString(AppResources.StringIds.loc_text_1898)
                    }
                    Logger.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + failResponse.meta.message)

                    val errorResponse = httpException.response()
                    val url: HttpUrl?
                    if (errorResponse != null) {
                        val next = branchSeed + 45
                        branchState = next % 128
                        val rawResponse: Response? = errorResponse.raw()
                        if (rawResponse != null) {
                            val step = branchSeed + 53
                            branchState = step % 128
                            val request: Request? = rawResponse.request
                            url = request?.url
                        } else {
                            url = null
                        }
                    } else {
                        url = null
                    }
                    Logger.log(tag, "URL : " + url)

                    // Only errorCode and message carry over into a fresh ApiResponse whose meta
                    // takes the HTTP status as its code, so any other fields parsed from the body
                    // are dropped. Example: a 500 whose body has no message gives code 500, the
                    // parsed or default errorCode, and the generic message.
                    val errorCode = failResponse.meta.errorCode
                    val message = failResponse.meta.message
                    response = ApiResponse::class.java.newInstance()
                    response.meta = ResponseMeta(code = code, errorCode = errorCode, message = message)
                }
            } else if (exception is IOException) {
                // Network-level failures such as timeouts or lost connections arrive as
                // IOException. They are mapped to code and errorCode 900 with their own string
                // resource, and the toast logic later checks for that 900.
                val networkArgs = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + exception, exception)
                val firstNetworkSeed = CallSeed.next()
                val secondNetworkSeed = CallSeed.next()
                Logger.dispatch(
                    CallSeed.next(), -1487083158, firstNetworkSeed, secondNetworkSeed, 1487083159, networkArgs,
                    CallSeed.next()
                )
                val message = AppUtils.getString(AppResources.StringIds.loc_text_712)
                response = ApiResponse::class.java.newInstance()
                response.meta = ResponseMeta(code = 900L, errorCode = 900L, message = message)
            } else if (exception is JsonSyntaxException) {
                // Gson's JsonSyntaxException is a RuntimeException rather than an IOException, so
                // it lands here and maps to 901 with the generic message.
                val parseArgs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + exception, exception)
                val firstParseSeed = CallSeed.next()
                val secondParseSeed = CallSeed.next()
                Logger.dispatch(
                    CallSeed.next(), -1487083158, firstParseSeed, secondParseSeed, 1487083159, parseArgs,
                    CallSeed.next()
                )
                val message = AppUtils.getString(AppResources.StringIds.loc_text_1898)
                response = ApiResponse::class.java.newInstance()
                response.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
            } else {
                // Any other exception logs a fixed message and gets the same 901 mapping as a
                // parse error, so meta alone cannot tell the two apart.
                Logger.log(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \ud14c\uc2a4\ud2b8\ubab0 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                val message = AppUtils.getString(AppResources.StringIds.loc_text_1898)
                response = ApiResponse::class.java.newInstance()
                response.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
            }
        }

        // Success or Failure is decided only by meta.isSuccess, the same test applied right after
        // fetch.
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast appears only when showErrorToast is set, CoroutineState reports the
            // coroutine active, and the code is not 455. Failure is emitted whether or not a toast
            // was shown.
            if (showErrorToast) {
                val next = branchSeed + 63
                branchState = next % 128
                if (next % 2 != 0) {
                    CoroutineState.isActive(coroutineContext)
                    throw NullPointerException()
                }
                if (CoroutineState.isActive(coroutineContext) && response.meta.code != 455L) {
                    val step = branchState + 89
                    branchSeed = step % 128
                    if (step % 2 == 0) {
                        response.meta.code
                        throw NullPointerException()
                    }
                    if (response.meta.code == 900L) {
                        // Network errors are not toasted while the network dialog is showing
                        if (!NetworkErrorDialog.isShowing()) {
                            ToastUtil.show(ToastUtil.type, response.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.type, response.meta.message)
                    }
                }
            }
            collector.emit(ResultWrapper.Failure(response))
        }
        val last = branchSeed + 57
        branchState = last % 128
    }

    // Decodes an obfuscated string into result[0]
    private fun write(
        shift: Int,
        base: Int,
        reverse: Boolean,
        length: Int,
        source: CharArray,
        result: Array<Any?>
    ) {
        // Each position starts as base plus the source char code. It is then replaced by the char
        // returned from a method taken from MethodCache and called with that code and
        // searchResultSeed. A second cached method then receives the DecodeState4 object.
        // MethodCache.load runs only when MethodCache.get returns null.
        val state = DecodeState4()
        var chars = CharArray(length)
        state.index = 0
        var failure: Throwable? = null
        // The loop body itself never advances state.index, so moving through the array rests on
        // the second invoked method.
        while (state.index < length) {
            state.keyChar = source[state.index]
            chars[state.index] = (base + state.keyChar.code).toChar()
            val position = state.index
            val current = chars[position]
            val seed = searchResultSeed
            val charValue: Char
            try {
                var method: Any? = MethodCache.get(1004919567)
                if (method == null) {
                    method = MethodCache.load(
                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                        View.MeasureSpec.getSize(0) + 5,
                        5 - Color.argb(0, 0, 0, 0),
                        149817830,
                        false,
                        "",
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                charValue = (method as Method).invoke(null, current.code, seed) as Char
            } catch (exception: Throwable) {
                failure = exception
                break
            }
            chars[position] = charValue
            try {
                var method: Any? = MethodCache.get(-890660369)
                if (method == null) {
                    method = MethodCache.load(
                        (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                        158 - KeyEvent.normalizeMetaState(0),
                        5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        -102610170,
                        false,
                        decodeString(0.toShort(), 0, 0.toByte()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (exception: Throwable) {
                failure = exception
                break
            }
        }
        // Any failure stops the loop and is rethrown after it. Rethrowing the cause unwraps the
        // InvocationTargetException that Method.invoke uses for errors thrown inside the target.
        if (failure != null) {
            throw failure.cause ?: failure
        }
        // A positive shift rotates the chars left by shift places: chars from shift onward move to
        // the front and the first shift chars go to the end, so abcdef with shift 2 becomes
        // cdefab. shift must not exceed length, or arraycopy throws.
        if (shift > 0) {
            val next = counterB + 95
            counterA = next % 128
            state.length = shift
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.length, state.length)
            System.arraycopy(copy, state.length, chars, 0, length - state.length)
        }
        // When reverse is set, the chars are mirrored so that position i takes chars[length - 1 -
        // i]; cdefab becomes bafedc. Any rotation is applied before this.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1]
                try {
                    var method: Any? = MethodCache.get(-890660369)
                    if (method == null) {
                        method = MethodCache.load(
                            (AndroidCharacter.getMirror('0').code - 48).toChar(),
                            158 - View.MeasureSpec.getSize(0),
                            TextUtils.indexOf("", '0') + 6,
                            -102610170,
                            false,
                            decodeString(0.toShort(), 0, 0.toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (exception: Throwable) {
                    failure = exception
                    break
                }
                val next = counterA + 97
                counterB = next % 128
            }
            if (failure != null) {
                throw failure.cause ?: failure
            }
            chars = reversed
        }
        // The finished chars are handed back through result[0], which callers cast to String.
        result[0] = String(chars)
    }

    /**
     * Builds a string one byte at a time. out holds 1 - 2*count bytes, so count must be zero or
     * negative. The first byte is 99 - 3*seed, and each later byte is the previous value minus the
     * next keyBytes entry, read from offset*3 + 4 onward. With count 0, as in write's calls, it
     * stores one byte and returns before reading keyBytes.
     */
    private fun decodeString(offset: Short, count: Int, seed: Byte): String {
        val bs = keyBytes
        var index = offset * 3 + 4
        val doubled = count * 2
        var value = 99 - seed * 3
        val out = ByteArray(1 - doubled)
        val last = 0 - doubled
        var position: Int
        if (bs == null) {
            index++
            value = -value + last
            position = 0
        } else {
            position = 0
        }
        while (true) {
            out[position] = value.toByte()
            // position runs from 0 to last inclusive, which matches the array size of last + 1.
            // The bytes become text as ISO-8859-1, one char per byte.
            if (position == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            position++
            val next = bs[index]
            index++
            value = -next + value
        }
    }
}
