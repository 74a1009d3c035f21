/*
 * Runs one remote fetch as a flow step and turns every outcome into a ResultWrapper: Loading
 * first, then Success or Failure carrying an ApiResponse2. Any exception from the call is turned
 * into a response whose meta code records the cause: the HTTP status for HttpException, 900 for IO
 * failures, and 901 for JSON or other errors. The log tag, and the preference key used on status
 * 455, are built at run time by decode, which passes each character of the companion table through
 * reflective helpers found via MethodResolver. The login flag and UpdateUtil together decide
 * whether a failure is also shown to the user as a toast.
 */
package app.network

import net.dravonix.ssmarket.R

import x.MethodResolver

import android.os.Process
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
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * name and token are passed unchanged to apiService.fetch; isLoggedIn is read only when deciding
 * whether to toast a failure.
 */
internal class RemoteLoader(
    private val isLoggedIn: Boolean,
    private val client: ApiClient2,
    private val name: String,
    private val token: String
) {
    /**
     * As an extension on FlowCollector, emit goes straight to the collector: Loading, then one
     * Success or Failure, unless cancellation or a decode failure escapes first.
     */
    suspend fun FlowCollector<ResultWrapper<ApiResponse2>>.load() {
        emit(ResultWrapper.Loading)
        // decode returns nothing and writes its string into slot 0, so the cast below depends on
        // decode having filled that slot.
        val tagOut = arrayOfNulls<Any>(1)
        decode(
            (Process.getGidForName("") + 9274).toChar(),
            ViewConfiguration.getMinimumFlingVelocity() shr 16,
            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 7,
            tagOut
        )
        val TAG = (tagOut[0] as String).intern()
        var response: ApiResponse2

        try {
            response = client.apiService.fetch(name, token)
            // release() runs on any Releasable response, successful or not, before meta is
            // inspected.
            if (response is Releasable)
                response.release()
            // A failed meta without an exception is only logged here; it still reaches the Failure
            // branch below.
            if (response.meta.isSuccess().not()) {
                Logger3.log(TAG, "응답 실패 메세지1 : ${response.meta.message()}")
            } else if (response is Trigger) {
                response.trigger()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The exception is logged with TAG through logError, using values drawn from
            // CallToken; the IO and parse branches repeat this pattern.
            val first = CallToken.next()
            val second = CallToken.next()
            Logger3.logError(
                CallToken.next(), -1487083158, first, second, 1487083159,
                arrayOf<Any?>(TAG, e.toString(), e), CallToken.next()
            )
            if (e is HttpException) {
                val code = e.response()!!.code().toLong()
                val errorBody = e.response()!!.errorBody()?.string()
                // Status 455 is special in three places: here the IP is stored, below its message
                // stays blank, and at the end it suppresses the toast.
                if (code == 455L) {
                    // The 455 error page carries the caller's IP, which is kept for later use.
                    val clientIp = Jsoup.parse(errorBody ?: "", "").body().select("#client-ip").text()
                    // The preference key is built the same way as TAG.
                    val keyOut = arrayOfNulls<Any>(1)
                    decode(
                        View.MeasureSpec.getSize(0).toChar(),
                        5 - Process.getGidForName(""),
                        40 - (KeyEvent.getMaxKeyCode() shr 16),
                        keyOut
                    )
                    PreferenceStore.putString((keyOut[0] as String).intern(), clientIp)
                }
                // Tries to read the error body as a full ApiResponse2 so the server's own meta is
                // kept; a null or empty body gives null, and a parse error is logged and also
                // gives null.
                val parsed: ApiResponse2? = try {
                    if (errorBody == null || errorBody.isEmpty()) {
                        null
                    } else {
                        if (errorBody.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                        val type: Type = object : TypeToken<ApiResponse2>() {}.type
                        val gson: Gson = GsonHolder.gson()
                        gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse2?
                    }
                } catch (parseError: Exception) {
                    Logger3.log(TAG, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    null
                }
                if (parsed != null) {
                    // The HTTP status replaces the body's code while resultCode is left alone; for
                    // example, a 404 whose body carries resultCode 7 keeps 7 and gets code 404.
                    parsed.meta.setCode(code)
                    // Only a blank message is replaced: 455 keeps an empty string and any other
                    // status gets loc_text_1898.
                    if (parsed.meta.message().isEmpty()) {
                        parsed.meta.setMessage(if (code != 455L) ResourceUtil.getString(R.string.loc_text_1898) else "")
                    }
                    Logger3.log(TAG, "응답 실패 메세지2 : ${parsed.meta.message()}")
                    Logger3.log(TAG, "URL : ${e.response()?.raw()?.request?.url}")
                    response = parsed
                } else {
                    // If the body does not parse, fallback stays a default ApiResponse2, so only
                    // its default resultCode and the substituted message reach the new response.
                    var fallback = ApiResponse2()
                    try {
                        if (errorBody != null && errorBody.isNotEmpty()) {
                            if (errorBody.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                            val type: Type = object : TypeToken<ApiResponse2>() {}.type
                            val gson: Gson = GsonHolder.gson()
                            fallback = gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse2?
                                ?: fallback
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(TAG, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                    }
                    if (fallback.meta.message().isEmpty()) {
                        fallback.meta.setMessage(if (code == 455L) "" else ResourceUtil.getString(R.string.loc_text_1898))
                    }
                    Logger3.log(TAG, "응답 실패 메세지2 : ${fallback.meta.message()}")
                    Logger3.log(TAG, "URL : ${e.response()?.raw()?.request?.url}")
                    val resultCode = fallback.meta.resultCode()
                    val message = fallback.meta.message()
                    // newInstance needs a no-argument constructor; only meta is set, and every
                    // other field keeps its default value.
                    response = ApiResponse2::class.java.newInstance().apply {
                        meta = ResponseMeta(code = code, resultCode = resultCode, message = message)
                    }
                }
            } else if (e is IOException) {
                val networkFirst = CallToken.next()
                val networkSecond = CallToken.next()
                Logger3.logError(
                    CallToken.next(), -1487083158, networkFirst, networkSecond, 1487083159,
                    arrayOf<Any?>(TAG, "네트워크에러 발생 $e", e), CallToken.next()
                )
                // IO failures get 900 as both code and resultCode, which later decides whether
                // NetworkInterceptor is consulted before showing a toast.
                val message = ResourceUtil.getString(R.string.loc_text_712)
                response = ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 900L, resultCode = 900L, message = message)
                }
            } else if (e is JsonSyntaxException) {
                val parseFirst = CallToken.next()
                val parseSecond = CallToken.next()
                Logger3.logError(
                    CallToken.next(), -1487083158, parseFirst, parseSecond, 1487083159,
                    arrayOf<Any?>(TAG, "파싱에러 발생 $e", e), CallToken.next()
                )
                val message = ResourceUtil.getString(R.string.loc_text_1898)
                response = ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                }
            } else {
                // Any other exception type shares the 901 code and message with JSON errors; only
                // the log text differs.
                Logger3.log(
                    TAG,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플샵 카카오톡 고객센터로 문의해주세요."
                )
                val message = ResourceUtil.getString(R.string.loc_text_1898)
                response = ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                }
            }
        }

        // The response that remains here, whether fetched, parsed from the error body or built
        // above, is classified only by meta.isSuccess().
        if (response.meta.isSuccess()) {
            emit(ResultWrapper.Success(response))
        } else {
            // A toast needs a logged-in user, UpdateUtil.isEnabled for this coroutine context, and
            // a code other than 455. For example, an IOException while logged in yields 900, and
            // the toast shows only if NetworkInterceptor.check() returns false.
            if (isLoggedIn && UpdateUtil.isEnabled(coroutineContext) && response.meta.code() != 455L) {
                if (response.meta.code() == 900L) {
                    if (!NetworkInterceptor.check()) {
                        ToastUtil.show(ToastUtil.context, response.meta.message())
                    }
                } else {
                    ToastUtil.show(ToastUtil.context, response.meta.message())
                }
            }
            // Failure is emitted whether or not a toast was shown.
            emit(ResultWrapper.Failure(response))
        }
    }

    companion object {
        /**
         * decode reads table[offset + i] directly, so offset + length must not exceed its size or
         * an ArrayIndexOutOfBoundsException is thrown.
         */
        private val table = charArrayOf()
        /**
         * Passed unchanged to the second helper for every character.
         */
        private const val KEY = -5544125473318548374L

        // Looks up a reflective helper by id (resolving it on a miss) and rethrows the cause of any failure.
        private fun invokeResolved(id: Int, resolve: () -> Any?, vararg args: Any?): Any? {
            try {
                // The cache is checked first; the resolve lambda runs only when it has no entry
                // for id.
                val method = MethodResolver.cached(id) ?: resolve()
                // invoke gets null as the receiver, so the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwrapping the cause means callers see the helper's own exception rather than
                // the reflection wrapper.
                throw e.cause ?: e
            }
        }

        // Decodes `length` characters of the table starting at `offset` and stores the string in out[0].
        private fun decode(seed: Char, offset: Int, length: Int, out: Array<Any?>) {
            // Neither loop increments state.index itself; it changes only through the helper that
            // receives state as both arguments, so that helper must advance it for the loops to
            // end.
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val i = state.index
                val mixed = invokeResolved(1068011353, {
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    MethodResolver.resolve(
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                        timeout.compareTo(0L) + 4, 212032944, false, "",
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }, table[offset + i].code) as Long
                // Combines the mapped value with the position, KEY and seed, so the same table
                // character can give different results at different positions.
                val value = invokeResolved(-1811229657, {
                    MethodResolver.resolve(
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        532 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), -1493104946, false, "",
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    )
                }, mixed, i.toLong(), KEY, seed.code) as Long
                values[i] = value
                invokeResolved(1756743286, {
                    MethodResolver.resolve(
                        (62663 - TextUtils.getTrimmedLength("")).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 10,
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 5, 1539183775, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }, state, state)
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Narrowing keeps only the low 16 bits: 0x10041L becomes 65601 as an Int, which
                // becomes 'A' (0x41) as a Char.
                chars[state.index] = values[state.index].toInt().toChar()
                invokeResolved(1756743286, {
                    MethodResolver.resolve(
                        (62663 - View.resolveSize(0, 0)).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 10,
                        5 - View.MeasureSpec.makeMeasureSpec(0, 0), 1539183775, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }, state, state)
            }
            out[0] = String(chars)
        }
    }
}
