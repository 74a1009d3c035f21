/*
 * Performs one order-status fetch through resultStub.apiService and reports it to a flow collector
 * as Loading followed by a Success or a Failure, unless the coroutine is cancelled. The call lets
 * responses react through the ReceivableResponse and SuccessHandlingResponse hooks. Exceptions
 * from the fetch, other than cancellation, become an ApiResponse2 whose meta carries the HTTP
 * status or a synthetic one: 900 for I/O errors and 901 for parse or other errors. A failure may
 * also show a toast when isSuspend is set and the coroutine is still active. The log tag and a
 * preference key are rebuilt at runtime by the companion decode routine, which reads characters
 * from encodedChars through reflected methods held in MethodCache.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.os.SystemClock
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

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

import org.jsoup.Jsoup

import retrofit2.HttpException

/**
 * Implements a suspend function that takes a FlowCollector, so an instance can be called with a
 * collector like any suspend lambda. isSuspend only gates the failure toast, and query is passed
 * unchanged to the API.
 */
class ApiRequest(
    private val isSuspend: Boolean,
    private val resultStub: ResultStub,
    private val query: OrderStatusQuery,
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {

        // Loading is emitted before any network work, so collectors can show progress even if the
        // fetch fails at once.
        collector.emit(ResultWrapper.Loading)

        // decode writes its result into this one-slot array instead of returning it. The slot
        // holds the tag used by every Logger3.log call below.
        val tagOut = arrayOfNulls<Any>(1)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        decode(
            Color.argb(0, 0, 0, 0).toChar(),
            1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            6 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            tagOut,
        )
        val tag = (tagOut[0] as String).intern()

        // Every branch below assigns result, so the final emit always has a value. The try path
        // keeps the server response, and each catch branch builds a replacement.
        var result: ApiResponse2

        try {
            result = resultStub.apiService.fetch(query)

            // onReceived runs before the success check, so it also sees responses whose meta
            // reports failure.
            if (result is ReceivableResponse) {
                result.onReceived()
            }
            // A response can arrive without an exception yet carry a meta that is not successful.
            // It is only logged here, skips onSuccess and is emitted as a Failure below.
            if (!result.meta.isSuccess()) {
                Logger3.log(tag, "응답 실패 메세지1 : ${result.meta.message}")
            } else if (result is SuccessHandlingResponse) {
                result.onSuccess()
            }

        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working. Without it, the generic Exception
            // catch would turn a cancelled request into a Failure emission.
            throw e
        } catch (e: Exception) {
            // Indirect call through the dispatcher with the tag, message and exception
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            // The seeds reach dispatch in draw order 3, 1, 2, 4 (first, third, fourth and last
            // arguments), so reordering these lines changes what dispatch receives.
            val seed1 = DispatchSeed.next()
            val seed2 = DispatchSeed.next()
            Logger3.dispatch(DispatchSeed.next(), -1487083158, seed1, seed2, 1487083159, logArgs, DispatchSeed.next())
            when (e) {
                is HttpException -> {
                    // The status is widened to Long so it can be compared with the 455, 900 and
                    // 901 values kept in ResponseMeta.httpStatus.
                    val responseCode = e.response()!!.code().toLong()
                    // errorBody().string() consumes the body, so it is read once here and the same
                    // string feeds the HTML parse and both JSON parses.
                    val errorBody = e.response()!!.errorBody()?.string()

                    // Status 455 is handled specially throughout: its body is read as HTML, its
                    // default message stays blank and it never triggers a toast.
                    if (responseCode == 455L) {
                        // Stores the client IP shown on the error page
                        val document = Jsoup.parse(errorBody ?: "", "")
                        // If no element has the id client-ip, the selection is empty and its text
                        // is stored as is.
                        val clientIp: String = document.body().select("#client-ip").text()
                        val keyOut = arrayOfNulls<Any>(1)
                        decode(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 6,
                            KeyEvent.getDeadChar(0, 0) + 40,
                            keyOut,
                        )
                        PreferenceStore.putString((keyOut[0] as String).intern(), clientIp)
                    }

                    var apiResponse: ApiResponse2?

                    try {
                        // A null or empty body skips the first parse and goes straight to the
                        // fallback branch with apiResponse null.
                        if (errorBody.isNullOrEmpty()) {
                            apiResponse = null
                        } else {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // CmHHClosure supplies the generic Type for Gson. A parse error and a
                            // null result from Gson both lead to the fallback below.
                            val type: Type = CmHHClosure().type
                            val gson: Gson = JsonHelper.gson()
                            val typeToken = TypeToken.get(type)
                            apiResponse = gson.fromJson(StringReader(errorBody), typeToken) as ApiResponse2?
                        }
                    } catch (e: Exception) {
                        Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${e.message.toString()}")
                        apiResponse = null
                    }

                    // The parsed body is kept as the result, with its httpStatus overwritten by
                    // the real response code.
                    if (apiResponse != null) {
                        apiResponse.meta.httpStatus = responseCode
                        if (apiResponse.meta.message.isEmpty()) {
                            // For example, a 500 whose body has an empty message gets the
                            // loc_text_1898 string, while a 455 with an empty message keeps it
                            // blank.
                            apiResponse.meta.message = if (responseCode != 455L) getLocalizedString(R.string.loc_text_1898) else ""
                        }
                        Logger3.log(tag, "응답 실패 메세지2 : ${apiResponse.meta.message}")
                        Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url.toString()}")

                        result = apiResponse
                    } else {
                        // failResponse starts as a blank ApiResponse2, so its default meta still
                        // supplies a code and message if the second parse fails or returns null.
                        var failResponse: ApiResponse2? = ApiResponse2()

                        try {
                            if (errorBody != null && errorBody.isNotEmpty()) {
                                if (errorBody.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                // The second attempt uses the type from CmHHClosure4, and the
                                // elvis operator keeps the blank default when Gson returns null.
                                val type: Type = CmHHClosure4().type
                                val gson: Gson = JsonHelper.gson()
                                val typeToken = TypeToken.get(type)
                                failResponse = gson.fromJson(StringReader(errorBody), typeToken) as ApiResponse2? ?: failResponse
                            }
                        } catch (e: Exception) {
                            Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message.toString()}")
                        }

                        if (failResponse!!.meta.message.isEmpty()) {
                            failResponse.meta.message = if (responseCode != 455L) getLocalizedString(R.string.loc_text_1898) else ""
                        }
                        Logger3.log(tag, "응답 실패 메세지2 : ${failResponse.meta.message}")
                        Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url.toString()}")

                        val code = failResponse.meta.code
                        val message = failResponse.meta.message
                        // Only code and message survive from the parsed body. A fresh ApiResponse2
                        // is created through reflection and gets a new meta whose httpStatus is
                        // the real response code.
                        val failure: ApiResponse2 = ApiResponse2::class.java.newInstance()
                        failure.meta = ResponseMeta(httpStatus = responseCode, code = code, message = message)

                        result = failure
                    }
                }
                is IOException -> {
                    // I/O errors become status and code 900, which the toast logic below treats
                    // specially.
                    val networkLogArgs = arrayOf<Any?>(tag, "네트워크에러 발생 ${e.toString()}", e)
                    val networkSeed1 = DispatchSeed.next()
                    val networkSeed2 = DispatchSeed.next()
                    Logger3.dispatch(DispatchSeed.next(), -1487083158, networkSeed1, networkSeed2, 1487083159, networkLogArgs, DispatchSeed.next())
                    val message = getLocalizedString(R.string.loc_text_712)
                    val apiResponse: ApiResponse2 = ApiResponse2::class.java.newInstance()
                    apiResponse.meta = ResponseMeta(httpStatus = 900L, code = 900L, message = message)
                    result = apiResponse
                }
                is JsonSyntaxException -> {
                    // Gson syntax errors thrown by the fetch itself map to 901 with the generic
                    // error message.
                    val parseLogArgs = arrayOf<Any?>(tag, "파싱에러 발생 ${e.toString()}", e)
                    val parseSeed1 = DispatchSeed.next()
                    val parseSeed2 = DispatchSeed.next()
                    Logger3.dispatch(DispatchSeed.next(), -1487083158, parseSeed1, parseSeed2, 1487083159, parseLogArgs, DispatchSeed.next())
                    val message = getLocalizedString(R.string.loc_text_1898)
                    val apiResponse: ApiResponse2 = ApiResponse2::class.java.newInstance()
                    apiResponse.meta = ResponseMeta(httpStatus = 901L, code = 901L, message = message)
                    result = apiResponse
                }
                else -> {
                    // Any other exception gets the same 901 status and message as a parse error,
                    // so the two cases cannot be told apart by meta.
                    Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요.")
                    val message = getLocalizedString(R.string.loc_text_1898)
                    val apiResponse: ApiResponse2 = ApiResponse2::class.java.newInstance()
                    apiResponse.meta = ResponseMeta(httpStatus = 901L, code = 901L, message = message)
                    result = apiResponse
                }
            }
        }

        if (result.meta.isSuccess()) { //isSuccess -> true, isFailure -> false
            collector.emit(ResultWrapper.Success(result))
        } else {
            // A toast needs all three conditions: isSuspend set, the coroutine still active and a
            // status other than 455. For example, an IOException while NetworkErrorNotice is
            // showing yields 900, so no toast appears but the Failure is still emitted.
            if (isSuspend && coroutineContext.isActive && result.meta.httpStatus != 455L) {
                if (result.meta.httpStatus == 900L) {
                    if (!NetworkErrorNotice.isShowing()) {
                        ToastUtil.show(ToastUtil.instance, result.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.instance, result.meta.message)
                }
            }
            // The Failure is emitted whether or not a toast was shown, and it carries the same
            // message the toast used.
            collector.emit(ResultWrapper.Failure(result))
        }

    }

    companion object {
        private val encodedChars = charArrayOf()
        private const val DECODE_KEY = 3670630947267000521L

        // Rebuilds the string stored at encodedChars[offset until offset + length] into out[0]
        private fun decode(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            val holder = IndexHolder()
            // Decoding runs in two passes. The first fills values with one Long per position, and
            // the second narrows each Long to a Char and builds the string.
            val values = LongArray(length)
            holder.value = 0
            // holder.value is the loop index, and nothing in this loop body writes it directly.
            // The loop ends only because the third reflected call receives holder and moves it on.
            while (holder.value < length) {
                val position = holder.value
                val encoded = encodedChars[offset + position]

                val charValue: Long
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each reflected method is looked up by a fixed id in MethodCache and loaded
                    // only on a miss. Later calls reuse the cached Method.
                    var method = MethodCache.find(1068011353)
                    if (method == null) {
                        method = MethodCache.load(
                            Color.argb(0, 0, 0, 0).toChar(),
                            5 - View.resolveSizeAndState(0, 0, 0),
                            5 - ExpandableListView.getPackedPositionGroup(0L),
                            212032944, false, "",
                            arrayOf<Class<*>>(Int::class.java),
                        )
                    }
                    // The static method receives the character code as an Int and must return a
                    // Long, or the cast throws.
                    charValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown when present to surface the original exception.
                    throw e.cause ?: e
                }

                val decodedValue: Long
                try {
                    // The character value, its position, DECODE_KEY and the caller's key char all
                    // go to this method. Moving a character or changing the caller's key therefore
                    // changes what the method receives.
                    val args = arrayOf<Any?>(charValue, position.toLong(), DECODE_KEY, key.code)
                    var method = MethodCache.find(-1811229657)
                    if (method == null) {
                        method = MethodCache.load(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            -16776684 - Color.rgb(0, 0, 0),
                            5 - TextUtils.getOffsetAfter("", 0),
                            -1493104946, false, "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                        )
                    }
                    decodedValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decodedValue

                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method = MethodCache.find(1756743286)
                    if (method == null) {
                        val pressedChar = (62663 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = MethodCache.load(
                            pressedChar,
                            11 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass restarts holder at zero and reuses the same cached method to step
            // it. toInt().toChar() keeps only the low 16 bits of each Long.
            val chars = CharArray(length)
            holder.value = 0
            while (holder.value < length) {
                chars[holder.value] = values[holder.value].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method = MethodCache.find(1756743286)
                    if (method == null) {
                        method = MethodCache.load(
                            (View.resolveSize(0, 0) + 62663).toChar(),
                            Color.argb(0, 0, 0, 0) + 10,
                            KeyEvent.keyCodeFromString("") + 5,
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The finished String goes into out[0], where callers cast it and intern it.
            out[0] = String(chars)
        }
    }
}
