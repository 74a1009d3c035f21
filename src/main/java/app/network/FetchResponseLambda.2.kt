/*
 * Runs one home-feed fetch as a suspend flow body and always ends by emitting either a success or
 * a failure wrapper after a loading wrapper. The invoke method calls the repository's API service,
 * then turns any exception into an ApiResponse whose meta carries a status, code and message, so
 * the same success/failure tail handles every outcome. HTTP errors are parsed from their error
 * body where possible, while IO, JSON and other errors get fixed status codes. The companion's
 * decode helper builds the log tag and a preference key from char arrays by calling reflected
 * methods from ReflectionCache.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * The constructor flag networkCheck only decides whether failures may show a toast; failure
 * wrappers are emitted whether it is set or not.
 */
class FetchResponseLambdaV2(
    private val networkCheck: Boolean,
    private val repository: BrowseRepository
) : suspend (FlowCollector<ResultWrapper<ApiResponse<*>>>) -> Unit {

    override suspend fun invoke(pg: FlowCollector<ResultWrapper<ApiResponse<*>>>) {

        // Loading is emitted before any work, so collectors see it even when the fetch fails at
        // once.
        pg.emit(ResultWrapper.Loading)

        val tagOut = arrayOfNulls<Any>(1)
        decode(
            ViewConfiguration.getZoomControlsTimeout().sign + 2,
            257 - (ViewConfiguration.getTouchSlop() shr 8),
            true,
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 6,
            charArrayOf(),
            tagOut
        )
        // The catch blocks log under whichever TAG value was assigned last, because the try block
        // assigns it again before the fetch.
        var TAG = (tagOut[0] as String).intern()

        var v: ApiResponse<*>

        try {
            val apiService = repository.apiService
            val options = FetchOptions(true)
            val complexToFloat = TypedValue.complexToFloat(0)
            val out = arrayOfNulls<Any>(1)
            decode(
                3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                257 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                true,
                (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 6,
                charArrayOf(),
                out
            )
            TAG = (out[0] as String).intern()

            // v is assigned here or in every catch branch, so it is always set before the emit
            // logic below.
            v = apiService.fetchHome(options)

            // Release happens before the meta is checked, so the success and failure paths both
            // see the released object.
            if (v is Releasable) {
                v.release()
            }

            // A non-success meta from a normal return is only logged here; the response still goes
            // to the Failure emit below, unchanged.
            if (!v.meta.isSuccess()) {
                Logger.e(TAG, "응답 실패 메세지1 : ${v.meta.message}")
            } else if (v is Trigger) {
                v.increaseTriggerCount()
            }

        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; without this it would be
            // caught by the Exception branch and reported as an error.
            throw e
        } catch (e: Exception) {
            // The two values are drawn before the call, so DispatchArgs.next() is consumed in the
            // order first, second, then the first and last arguments of the dispatch call.
            val first = DispatchArgs.next()
            val second = DispatchArgs.next()
            Logger.dispatch(
                DispatchArgs.next(), -1487083158, first, second, 1487083159,
                arrayOf<Any?>(TAG, e.toString(), e), DispatchArgs.next()
            )

            // Each branch replaces v with a response whose meta status says which kind of failure
            // happened.
            when (e) {
                is HttpException -> {

                    val code = e.response()!!.code().toLong()
                    val errMsg = e.response()!!.errorBody()?.string() ?: ""

                    if (code == 455L) {
                        // For status 455 the error body is read as HTML, and the text of the
                        // element with id client-ip is stored in preferences.
                        val ip = Jsoup.parse(errMsg, "").body().select("#client-ip").text()
                        val keyOut = arrayOfNulls<Any>(1)
                        decode(
                            View.MeasureSpec.getSize(0) + 4,
                            269 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            true,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 40,
                            charArrayOf(),
                            keyOut
                        )
                        AppPreference.putString((keyOut[0] as String).intern(), ip)
                    }

                    // A failed or empty parse yields null, which sends control to the fallback
                    // branch below instead of throwing.
                    val parsed: ApiResponse<*>? = try {
                        if (errMsg.isEmpty()) {
                            null
                        } else {
                            val type = HomeFetchO5().type
                            GsonProvider.getGson()
                                .fromJson(StringReader(errMsg), TypeToken.get(type)) as ApiResponse<*>?
                        }
                    } catch (parseError: Exception) {
                        Logger.e(TAG, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                        null
                    }

                    if (parsed != null) {
                        // The HTTP code overrides any status found in the body, so the toast logic
                        // below sees 455 as 455.
                        parsed.meta.status = code

                        // An empty message gets the generic text loc_text_1898, except for 455,
                        // which stays empty.
                        if (parsed.meta.message.isEmpty()) {
                            parsed.meta.message =
                                if (code != 455L) AppUtils.getString(StringIds.loc_text_1898) else ""
                        }
                        Logger.e(TAG, "응답 실패 메세지2 : ${parsed.meta.message}")
                        Logger.e(TAG, "URL : ${e.response()?.raw()?.request?.url}")

                        v = parsed
                    } else {
                        // lastV starts as an empty ApiResponse, so a null parse result or a parse
                        // error still leaves a meta to read code and message from.
                        var lastV: ApiResponse<*>? = ApiResponse<Any>()

                        try {
                            if (errMsg.isNotEmpty()) {
                                val type = HomeFetchO1().type
                                lastV = GsonProvider.getGson()
                                    .fromJson(StringReader(errMsg), TypeToken.get(type)) as ApiResponse<*>? ?: lastV
                            }
                        } catch (parseError: Exception) {
                            Logger.e(TAG, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                        }

                        // The message rule is the same as in the parsed branch: empty messages are
                        // filled unless the code is 455.
                        if (lastV!!.meta.message.isEmpty()) {
                            lastV.meta.message =
                                if (code == 455L) "" else AppUtils.getString(StringIds.loc_text_1898)
                        }
                        Logger.e(TAG, "응답 실패 메세지2 : ${lastV.meta.message}")
                        Logger.e(TAG, "URL : ${e.response()?.raw()?.request?.url}")

                        val metaCode = lastV.meta.code
                        val message = lastV.meta.message
                        // A fresh ApiResponse gets its meta from the HTTP code plus the body's
                        // code and message, so no other body fields carry over.
                        v = ApiResponse::class.java.newInstance().apply {
                            meta = ResponseMeta(status = code, code = metaCode, message = message)
                        }
                    }
                }

                is IOException -> {
                    // Network-level failures map to status and code 900 with the loc_text_712
                    // message; the toast logic treats 900 specially.
                    val ioFirst = DispatchArgs.next()
                    val ioSecond = DispatchArgs.next()
                    Logger.dispatch(
                        DispatchArgs.next(), -1487083158, ioFirst, ioSecond, 1487083159,
                        arrayOf<Any?>(TAG, "네트워크에러 발생 $e", e), DispatchArgs.next()
                    )
                    val message = AppUtils.getString(StringIds.loc_text_712)
                    v = ApiResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(status = 900L, code = 900L, message = message)
                    }
                }

                is JsonSyntaxException -> {
                    // Body-format failures and every other exception share status and code 901
                    // with the message loc_text_1898.
                    val jsonFirst = DispatchArgs.next()
                    val jsonSecond = DispatchArgs.next()
                    Logger.dispatch(
                        DispatchArgs.next(), -1487083158, jsonFirst, jsonSecond, 1487083159,
                        arrayOf<Any?>(TAG, "파싱에러 발생 $e", e), DispatchArgs.next()
                    )
                    val message = AppUtils.getString(StringIds.loc_text_1898)
                    v = ApiResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(status = 901L, code = 901L, message = message)
                    }
                }

                else -> {
                    Logger.e(TAG, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요.")
                    val message = AppUtils.getString(StringIds.loc_text_1898)
                    v = ApiResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(status = 901L, code = 901L, message = message)
                    }
                }
            }
        }

        // Only a success meta yields Success; every mapped error and every non-success normal
        // response ends in Failure.
        if (v.meta.isSuccess()) {
            pg.emit(ResultWrapper.Success(v))
        } else {
            // A toast needs the network flag, a still-active coroutine context and a status other
            // than 455; for example, status 901 with networkCheck true shows the meta message.
            if (networkCheck && ContextState.isActive(coroutineContext) && v.meta.status != 455L) {
                // For status 900 the toast is skipped when NetworkStatus reports the error as
                // already handled.
                if (v.meta.status == 900L) {
                    if (!NetworkStatus.isHandled()) {
                        ToastUtil.showIgnoreError(v.meta.message)
                    }
                } else {
                    ToastUtil.showIgnoreError(v.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            pg.emit(ResultWrapper.Failure(v))
        }
    }

    companion object {
        /**
         * Read only by resolveName, and only at indices past its first loop pass.
         */
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 164
        /**
         * Passed as the second int argument to the reflected per-char transform.
         */
        private const val DECODE_KEY = 30751535

        /**
         * Decodes [chars] into a string and stores it in out[0].
         * Each char is shifted by [offset] and transformed through a reflected method;
         * the result is then rotated by [shift] and optionally reversed.
         */
        private fun decode(
            shift: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            // The state object holds the loop index, current char and shift; the reflected
            // index-advancing call receives it and updates it.
            val state = DecodeState4()
            var result = CharArray(length)
            state.index = 0

            // The index is not increased in this loop body; the loop relies on the second
            // reflected call to advance state.index.
            while (state.index < length) {
                state.current = chars[state.index]
                // Each input char is first shifted by offset as an int, then the reflected method
                // replaces the shifted char.
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val c = result[index]

                val transformed = try {
                    var method = ReflectionCache.get(1004919567)
                    if (method == null) {
                        method = ReflectionCache.load(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                            (ViewConfiguration.getTapTimeout() shr 16) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, c.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so the cause is rethrown to surface the real
                    // exception.
                    throw e.cause ?: e
                }
                result[index] = transformed

                // advances state.index
                try {
                    var method = ReflectionCache.get(-890660369)
                    if (method == null) {
                        val b1: Byte = 0
                        val b2 = b1
                        method = ReflectionCache.load(
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            158 - (Process.myPid() shr 22),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5,
                            -102610170,
                            false,
                            resolveName(b1, b2, b2.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The rotation moves the first shift chars to the end; for length 5 and shift 2,
            // "abcde" becomes "cdeab". shift must not exceed length, or arraycopy gets a negative
            // length and throws.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // Copying from copy rather than result keeps the two overlapping moves from
                // reading chars that were already overwritten.
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }

            // Reversal runs after rotation, so with both set "abcde" with shift 2 ends as "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // As in the first loop, the reflected call must advance state.index or this
                    // loop would not end.
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = ReflectionCache.get(-890660369)
                        if (method == null) {
                            val b1: Byte = 0
                            val b2 = b1
                            method = ReflectionCache.load(
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 158,
                                Color.alpha(0) + 5,
                                -102610170,
                                false,
                                resolveName(b1, b2, b2.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // result now refers to the reversed array, so the string built below uses the
                // reversed order.
                result = reversed
            }

            // The caller reads its string back from out[0], which is why every call site passes a
            // one-element array.
            out[0] = String(result)
        }

        /**
         * Builds the name of a reflected method from [NAME_BYTES].
         */
        private fun resolveName(b1: Byte, b2: Byte, s: Short): String {
            // Every caller passes zeros, giving i = 0, value = 99, pos = 3, a one-byte result and
            // last = 0.
            val i = b1 * 4
            var value = 99 - s * 3
            val bytes: ByteArray? = NAME_BYTES
            var pos = 3 - b2 * 2
            val result = ByteArray(1 - i)
            val last = 0 - i
            var n: Int
            if (bytes == null) {
                n = 0
                value = pos + value
            } else {
                n = 0
            }
            // With last = 0 the first pass stores value into result[0] and returns at once, so
            // NAME_BYTES is never indexed.
            while (true) {
                pos++
                result[n] = value.toByte()
                val next = n + 1
                if (n == last) {
                    // each byte becomes one Latin-1 char
                    return String(result, Charsets.ISO_8859_1)
                }
                // Reached only when last is above zero; each later byte adds the NAME_BYTES entry
                // at the running position to value.
                val b3 = bytes!![pos]
                n = next
                value += b3
            }
        }
    }
}
