/*
 * Fetches a count from the bank API for a scroll count and id and reports it to a flow collector
 * as a loading state followed by a success or failure result. fetch calls the API through
 * BankRepository, runs optional post-processing and success hooks on the response, and sends any
 * exception other than cancellation to handleError. handleError turns HTTP, I/O, JSON and other
 * failures into a CountState whose meta carries a code and a message. On failure, fetch may show
 * an alert depending on showErrorToast, whether the coroutine is still active, and the meta code.
 * A companion helper builds the log tag and a preference key at runtime and writes each string
 * into a one-element output array.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * showErrorToast only gates the alert in fetch; scrollCount and id are sent together as the
 * CountAndId request body.
 */
class FetchLambda(
    private val showErrorToast: Boolean,
    private val bankRepository: BankRepository,
    private val scrollCount: Int,
    private val id: Long,
) {

    /**
     * Loading is emitted first, then exactly one of Success or Failure; if the coroutine is
     * cancelled during the call, only Loading has been emitted before the cancellation propagates.
     */
    suspend fun fetch(flowCollector: FlowCollector<ResultWrapper<CountState>>) {
        flowCollector.emit(value = ResultWrapper.Loading)

        // decode writes its result into tagOut[0], and the cast below relies on that slot being
        // filled.
        val tagOut = arrayOfNulls<Any>(1)
        decode(
            1 - TextUtils.lastIndexOf("", '0'),
            Color.alpha(0) + 106,
            true,
            6 - View.MeasureSpec.getSize(0),
            charArrayOf(),
            tagOut,
        )
        val tag = (tagOut[0] as String).intern()

        var response: CountState
        try {
            response = BankRepository.getApi(bankRepository).fetchCount(CountAndId(scrollCount, id))
            // Post-processing runs before the meta check below, so that check sees the response
            // after this hook.
            if (response is PostProcessable) response.postProcess()
            // A response that arrives normally can still report failure in its meta; it is only
            // logged here and then goes to the Failure branch below, while onSuccess runs only for
            // a successful meta.
            if (!response.meta.isSuccess) {
                ToastUtil.log(tag, "응답 실패 메세지1 : " + response.meta.errorMessage)
            } else if (response is SuccessCallback) {
                response.onSuccess()
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of producing a failure
            // result; this catch must stay ahead of the generic Exception catch.
            throw error
        } catch (error: Exception) {
            response = handleError(tag, error)
        }

        // At this point response is either the API result or the CountState built by handleError,
        // so both paths share the same emit logic.
        if (response.meta.isSuccess) {
            flowCollector.emit(value = ResultWrapper.Success(response))
        } else {
            if (showErrorToast && ContextState.isActive(coroutineContext)) {
                // Code 455 never shows an alert. Code 900, which handleError uses for I/O errors,
                // shows one only when NetworkErrorNotice is not already showing. Every other code
                // always shows one.
                if (response.meta.code != 455L) {
                    if (response.meta.code == 900L) {
                        if (!NetworkErrorNotice.isShowing()) {
                            AlertNotifier.show(AlertNotifier.instance, response.meta.errorMessage)
                        }
                    } else {
                        AlertNotifier.show(AlertNotifier.instance, response.meta.errorMessage)
                    }
                }
            }
            // Failure is emitted whether or not an alert was shown.
            flowCollector.emit(value = ResultWrapper.Failure(response))
        }
    }

    /**
     * Maps an exception to a CountState whose meta holds the code, result code and message that
     * fetch uses to choose between Success and Failure and to decide on an alert.
     */
    private fun handleError(tag: String, error: Exception): CountState {
        val logArgs = arrayOf<Any?>(tag, error.toString(), error)
        val firstSeed = DispatchSeed.next()
        val secondSeed = DispatchSeed.next()
        // Passes the tag, the error text and the exception to ToastUtil.dispatch, together with
        // seeds taken from DispatchSeed.
        ToastUtil.dispatch(DispatchSeed.next(), -1487083158, firstSeed, secondSeed, 1487083159, logArgs, DispatchSeed.next())

        return when (error) {
            is HttpException -> {
                // The non-null assertions assume every HttpException here carries a retrofit
                // response.
                val httpCode = error.response()!!.raw().code.toLong()
                // The error body is read once and reused for the 455 page and both parse attempts,
                // because an OkHttp response body can only be consumed once.
                val errorBody = error.response()!!.errorBody()?.string()
                // A 455 response carries an HTML page that reports the client IP.
                if (httpCode == 455L) {
                    // A null body is parsed as an empty page, which makes clientIp an empty
                    // string.
                    val document = Jsoup.parse(errorBody ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    val cpuTime = Process.getElapsedCpuTime()
                    val keyOut = arrayOfNulls<Any>(1)
                    decode(
                        27 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                        View.MeasureSpec.getMode(0) + 118,
                        true,
                        40 - (ViewConfiguration.getEdgeSlop() shr 16),
                        charArrayOf(),
                        keyOut,
                    )
                    // The client IP is saved under a preference key that decode builds.
                    PrefStore.putString((keyOut[0] as String).intern(), clientIp)
                }

                // The first attempt parses the body as a full CountState; parsed is null when the
                // body is null or empty, when Gson returns null, or when parsing throws.
                val parsed: CountState? = try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                        val type = object : TypeToken<CountState>() {}.type
                        GsonHolder.getGson().fromJson(StringReader(errorBody), TypeToken.get(type)) as CountState?
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    ToastUtil.log(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                    null
                }

                if (parsed != null) {
                    // The HTTP status replaces any code from the body, so fetch checks the
                    // transport status, for example 455.
                    parsed.meta.code = httpCode
                    // A missing message gets the default text, except for 455, which gets an empty
                    // string; fetch suppresses the alert for 455 in any case.
                    if (parsed.meta.errorMessage.isEmpty()) {
                        parsed.meta.errorMessage =
                            if (httpCode != 455L) TextResources.getString(R.string.loc_text_1898) else ""
                    }
                    ToastUtil.log(tag, "응답 실패 메세지2 : " + parsed.meta.errorMessage)
                    ToastUtil.log(tag, "URL : " + error.response()?.raw()?.request?.url)
                    parsed
                } else {
                    // fallback starts as an empty BaseResponse so that a meta exists even when the
                    // body is empty or unparsable; the elvis keeps it when Gson returns null.
                    var fallback: BaseResponse? = BaseResponse()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                            val type = object : TypeToken<BaseResponse>() {}.type
                            fallback = GsonHolder.getGson().fromJson(StringReader(errorBody), TypeToken.get(type)) as BaseResponse? ?: fallback
                        }
                    } catch (parseError: Exception) {
                        ToastUtil.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                    }
                    // The same default-message rule applies as in the parsed branch, with the 455
                    // test written the other way round.
                    if (fallback!!.meta.errorMessage.isEmpty()) {
                        fallback.meta.errorMessage =
                            if (httpCode == 455L) "" else TextResources.getString(R.string.loc_text_1898)
                    }
                    ToastUtil.log(tag, "응답 실패 메세지2 : " + fallback.meta.errorMessage)
                    ToastUtil.log(tag, "URL : " + error.response()?.raw()?.request?.url)
                    val resultCode = fallback.meta.resultCode
                    val errorMessage = fallback.meta.errorMessage
                    // The CountState is created through its no-argument constructor, and only its
                    // meta is set, from the HTTP status and the fallback's result code and
                    // message.
                    CountState::class.java.newInstance().apply {
                        meta = ResponseMeta(code = httpCode, resultCode = resultCode, errorMessage = errorMessage)
                    }
                }
            }
            is IOException -> {
                val networkLogArgs = arrayOf<Any?>(tag, "네트워크에러 발생 " + error, error)
                val seedA = DispatchSeed.next()
                val seedB = DispatchSeed.next()
                ToastUtil.dispatch(DispatchSeed.next(), -1487083158, seedA, seedB, 1487083159, networkLogArgs, DispatchSeed.next())
                val message = TextResources.getString(R.string.loc_text_712)
                CountState::class.java.newInstance().apply {
                    // Code 900 is the value fetch checks against NetworkErrorNotice, so I/O
                    // failures do not stack alerts on top of a visible network notice.
                    meta = ResponseMeta(code = 900L, resultCode = 900L, errorMessage = message)
                }
            }
            is JsonSyntaxException -> {
                val parseLogArgs = arrayOf<Any?>(tag, "파싱에러 발생 " + error, error)
                val seedA = DispatchSeed.next()
                val seedB = DispatchSeed.next()
                ToastUtil.dispatch(DispatchSeed.next(), -1487083158, seedA, seedB, 1487083159, parseLogArgs, DispatchSeed.next())
                val message = TextResources.getString(R.string.loc_text_1898)
                CountState::class.java.newInstance().apply {
                    // JSON syntax failures and every remaining exception both use code 901 with
                    // the same default message.
                    meta = ResponseMeta(code = 901L, resultCode = 901L, errorMessage = message)
                }
            }
            else -> {
                // Any other exception type is logged with a fixed user-facing message and mapped
                // to 901 below.
                ToastUtil.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요.",
                )
                val message = TextResources.getString(R.string.loc_text_1898)
                CountState::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, resultCode = 901L, errorMessage = message)
                }
            }
        }
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val DECODE_KEY = 30751620

        // Rebuilds an encoded string constant and stores it in out[0].
        private fun decode(
            rotation: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>,
        ) {
            // state holds the loop index and current character and is passed to the resolved
            // helper, so the helper and this loop share the same index.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Each output character starts as offset plus the source character and is then
                // replaced by the helper's result for that value and DECODE_KEY.
                chars[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                try {
                    val args = arrayOf<Any?>(chars[index].code, DECODE_KEY)
                    // Resolved methods are cached by id, and MethodCache.resolve runs only when
                    // the cache has no entry.
                    var method = MethodCache.get(1004919567)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 5,
                            TextUtils.getCapsMode("", 0, 0) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                        )
                    }
                    chars[index] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // The cause is rethrown so the helper's own exception surfaces instead of the
                    // reflection wrapper.
                    throw e.cause ?: e
                }
                try {
                    // The loop never increments state.index itself, so it ends only if this helper
                    // call advances the index.
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.get(-890660369)
                    if (method == null) {
                        val zero: Byte = 0
                        method = MethodCache.resolve(
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            158 - (ViewConfiguration.getTouchSlop() shr 8),
                            5 - Drawable.resolveOpacity(0, 0),
                            -102610170,
                            false,
                            decodeName(zero.toShort(), zero.toShort(), zero.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation; for example, with length 5 and shift 2, "abcde" becomes
            // "cdeab". The shift must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reverses the characters; for example, "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        // As in the first loop, advancing state.index depends on this helper call.
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.get(-890660369)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val zero: Byte = 0
                            method = MethodCache.resolve(
                                Color.alpha(0).toChar(),
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 158,
                                TextUtils.getOffsetAfter("", 0) + 5,
                                -102610170,
                                false,
                                decodeName(zero.toShort(), zero.toShort(), zero.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The finished characters become a new String in out[0], which is how callers receive
            // the result.
            out[0] = String(chars)
        }

        // Builds the name of a reflectively resolved helper method.
        private fun decodeName(first: Short, second: Short, third: Short): String {
            // The output length is second * 4 + 1; each byte is the running value, which drops by
            // the next table byte after every write. With all-zero arguments, last is 0, so one
            // byte is written and the method returns before reading the table.
            val bytes = NAME_BYTES
            val last = second * 4
            var position = 3 - first * 2
            var value = 99 - third * 2
            val result = ByteArray(last + 1)
            var index: Int
            if (bytes == null) {
                index = 0
                value = position + -value
            } else {
                index = 0
            }
            while (true) {
                position++
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // This String constructor uses 0 as the high byte, so each character takes its
                    // low byte from result.
                    return java.lang.String(result, 0) as String
                }
                val step = bytes[position]
                index = next
                value += -step
            }
        }
    }
}
