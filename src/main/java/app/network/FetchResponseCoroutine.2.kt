/*
 * Runs one API call as a flow step: it emits Loading, calls fetch on the API that
 * CountSource.apiOf returns for the given list, and turns the result or any non-cancellation
 * exception into a response that is emitted as Success or Failure. A successful result may be
 * initialized and notified. HTTP, I/O, JSON and other exceptions become a response whose meta
 * carries a status code, error code and message. Before a failure is emitted, a toast may be shown
 * depending on the flag, whether the coroutine is active, and the code. The companion builds the
 * log tag and a preference key at run time, one character at a time, through reflective calls.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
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
import kotlinx.coroutines.isActive
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Holds the toast flag, the source that picks the API, and the list that is passed unchanged to
 * fetch; it is called as a function through the invoke operator.
 */
class FetchResponseCoroutine(
    private val showToast: Boolean,
    private val countSource: CountSource,
    private val list: ArrayList<*>,
) {

    /**
     * Emits Loading first, then exactly one Success or Failure; a cancellation or an exception
     * thrown while building a failure ends the call without a final emission.
     */
    suspend operator fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)

        // decodeString returns nothing and writes its string into slot 0, so a one-slot array is
        // passed as the output.
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(
            Gravity.getAbsoluteGravity(0, 0) + 5,
            268 - Gravity.getAbsoluteGravity(0, 0),
            false,
            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 6,
            charArrayOf(),
            tagOut,
        )
        // Interning gives every call the same String instance for the tag.
        val tag = (tagOut[0] as String).intern()

        val response: ApiResponse2 = try {
            // The fetched value is cast to ApiResponse2; a wrong type raises ClassCastException,
            // which the generic branch below turns into a 901 failure.
            val result = CountSource.apiOf(countSource).fetch(list) as ApiResponse2
            // Initialization runs before meta is read, so the success check sees the initialized
            // state.
            if (result is ResponseInitializer) {
                result.initialize()
            }
            // A non-success meta here is only logged; the response is still returned and emitted
            // as Failure below, while onSuccess runs only for a successful meta.
            if (!result.meta.isSuccess()) {
                Logger3.d(tag, "응답 실패 메세지1 : " + result.meta.msg)
            } else if (result is SuccessCallback) {
                result.onSuccess()
            }
            result
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it is not caught by the Exception branch and turned
            // into a failure response.
            throw e
        } catch (e: Exception) {
            // 오류가 발생하면 처리
            val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
            // The first two keys are drawn before the call and the other two while its arguments
            // are evaluated, left to right.
            val first = DispatchKeys.next()
            val second = DispatchKeys.next()
            Logger3.dispatch(DispatchKeys.next(), -1487083158, first, second, 1487083159, errorArgs, DispatchKeys.next())
            when (e) {
                // HTTP 오류 처리
                is HttpException -> {
                    // Both calls use !!, so an HttpException without a response throws a
                    // NullPointerException out of this handler.
                    val code = e.response()!!.code().toLong()
                    val errorBody = e.response()!!.errorBody()?.string()
                    // Status 455 gets special handling: the error body is parsed as HTML, and the
                    // text of the element with id client-ip is stored in preferences.
                    if (code == 455L) {
                        val document = Jsoup.parse(errorBody ?: "", "")
                        val clientIp = document.body().select("#client-ip").text()
                        // The key arguments come from platform calls: an empty string trims to 0,
                        // giving 9; complexToFloat(0) is 0.0, giving 280; the tap timeout shifted
                        // right by 16 is 0 for any value below 65536, giving 40.
                        val trimmed = 9 - TextUtils.getTrimmedLength("")
                        val complex = TypedValue.complexToFloat(0)
                        val keyOffset = 280 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
                        val keyLength = 40 - (ViewConfiguration.getTapTimeout() shr 16)
                        val keyOut = arrayOfNulls<Any>(1)
                        decodeString(trimmed, keyOffset, false, keyLength, charArrayOf(), keyOut)
                        PrefStore.putString((keyOut[0] as String).intern(), clientIp)
                    }
                    // 오류 바디를 T로 파싱 시도
                    val parsed: ApiResponse2? = try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = object : TypeToken<BadgeState>() {}.type
                            val gson = JsonUtil.gson()
                            gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse2?
                        } else {
                            null
                        }
                    } catch (ex: Exception) {
                        Logger3.d(tag, "에러 바디를 T로 파싱 실패 : ${ex.message}")
                        null
                    }
                    // When the body parsed, the HTTP status replaces meta.code and an empty
                    // message gets the default text, except for 455, which keeps an empty message.
                    if (parsed != null) {
                        // HTTP 상태 코드를 meta.code로 세팅하고 메시지 기본값 보정
                        parsed.meta.code = code
                        if (parsed.meta.msg.isEmpty()) {
                            parsed.meta.msg = if (code != 455L) AppUtils.getString(TextRes.StringIds.loc_text_1898) else ""
                        }
                        Logger3.d(tag, "응답 실패 메세지2 : ${parsed.meta.msg}")
                        val url = e.response()?.raw()?.request?.url
                        Logger3.d(tag, "URL : $url")
                        parsed
                    } else {
                        // 파싱 실패 시 meta만 사용
                        var fallback = ApiResponse2()
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                if (errorBody.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = object : TypeToken<ApiResponse2>() {}.type
                                val gson = JsonUtil.gson()
                                fallback = gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse2? ?: fallback
                            }
                        } catch (ex: Exception) {
                            Logger3.d(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}")
                        }
                        // Same message rule as above: for 455 the message stays empty, so the
                        // toast check below skips it anyway.
                        if (fallback.meta.msg.isEmpty()) {
                            fallback.meta.msg = if (code == 455L) "" else AppUtils.getString(TextRes.StringIds.loc_text_1898)
                        }
                        Logger3.d(tag, "응답 실패 메세지2 : ${fallback.meta.msg}")
                        val url = e.response()?.raw()?.request?.url
                        Logger3.d(tag, "URL : $url")
                        val errorCode = fallback.meta.errorCode
                        val msg = fallback.meta.msg
                        // newInstance needs an accessible no-argument constructor; the failure
                        // keeps only a new meta built from the HTTP code and the fallback's error
                        // code and message.
                        val failure = BadgeState::class.java.newInstance()
                        failure.meta = ApiResponse(code, errorCode = errorCode, msg = msg)
                        failure
                    }
                }
                // 네트워크 연결 예외 처리
                is IOException -> {
                    val ioArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                    val ioFirst = DispatchKeys.next()
                    val ioSecond = DispatchKeys.next()
                    Logger3.dispatch(DispatchKeys.next(), -1487083158, ioFirst, ioSecond, 1487083159, ioArgs, DispatchKeys.next())
                    val msg = AppUtils.getString(TextRes.StringIds.loc_text_712)
                    val failure = BadgeState::class.java.newInstance()
                    failure.meta = ApiResponse(900L, errorCode = 900L, msg = msg)
                    failure
                }
                // JSON 파싱 예외 처리
                is JsonSyntaxException -> {
                    val jsonArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                    val jsonFirst = DispatchKeys.next()
                    val jsonSecond = DispatchKeys.next()
                    Logger3.dispatch(DispatchKeys.next(), -1487083158, jsonFirst, jsonSecond, 1487083159, jsonArgs, DispatchKeys.next())
                    val msg = AppUtils.getString(TextRes.StringIds.loc_text_1898)
                    val failure = BadgeState::class.java.newInstance()
                    failure.meta = ApiResponse(901L, errorCode = 901L, msg = msg)
                    failure
                }
                // 그 외 예외 처리
                else -> {
                    // Any other exception also maps to 901, so a caller cannot tell it apart from
                    // a JSON error by code alone.
                    Logger3.d(
                        tag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요.",
                    )
                    val msg = AppUtils.getString(TextRes.StringIds.loc_text_1898)
                    val failure = BadgeState::class.java.newInstance()
                    failure.meta = ApiResponse(901L, errorCode = 901L, msg = msg)
                    failure
                }
            }
        }

        // Any response whose meta reports success is emitted as Success, including one that came
        // from the fetch without an exception.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast needs all three conditions. For example, an IOException gives code 900,
            // which is shown only if the interceptor has not already shown a network error;
            // Failure is emitted either way.
            if (showToast && coroutineContext.isActive && response.meta.code != 455L) {
                if (response.meta.code == 900L) {
                    if (!NetworkInterceptor.isNetworkErrorShown()) {
                        ToastUtil.show(ToastUtil.appContext, response.meta.msg)
                    }
                } else {
                    ToastUtil.show(ToastUtil.appContext, response.meta.msg)
                }
            }
            // 실패 응답 전송
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Holds the byte table and character key used by the string builders below.
     */
    companion object {
        /**
         * Non-null but empty; decodeName is only called with a count of 0, so the table is never
         * indexed.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        /**
         * Passed as the second argument of the per-character reflective call.
         */
        private const val CHAR_KEY = 30751578

        /**
         * Decodes an obfuscated string and stores it in result[0].
         */
        private fun decodeString(
            rotation: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            result: Array<Any?>,
        ) {
            // The state object carries index, current character and rotation, and is handed to the
            // reflective calls, which read and change it.
            val state = DecodeState4()
            var chars = CharArray(length)
            state.index = 0
            // This loop has no increment of its own; it ends only because the second reflective
            // call advances state.index.
            while (state.index < length) {
                state.current = source[state.index]
                // Each character starts as offset plus the source character code and is then
                // replaced by the result of the first reflective call.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val value = chars[position]
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = CHAR_KEY
                    args[0] = value.code
                    // Methods are cached by an integer id; on a miss they are loaded from
                    // arguments computed from platform calls and then cached.
                    var method = ReflectionCache.lookup(1004919567)
                    if (method == null) {
                        val first = ExpandableListView.getPackedPositionGroup(0L).toChar()
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = ReflectionCache.load(
                            first,
                            6 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1),
                            6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                        )
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    // Throws the cause, which for a reflective call is the exception raised by the
                    // invoked method, rather than its wrapper.
                    throw t.cause ?: t
                }
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.lookup(-890660369)
                    if (method == null) {
                        val first = KeyEvent.getDeadChar(0, 0).toChar()
                        val second = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 158
                        val third = 4 - ExpandableListView.getPackedPositionChild(0L)
                        method = ReflectionCache.load(
                            first,
                            second,
                            third,
                            -102610170,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Rotates left by rotation places. For example, with length 5 and rotation 2, abcde
            // becomes cdeab. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Builds a reversed copy; as in the first loop, the index moves forward only through
            // the reflective call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.lookup(-890660369)
                        if (method == null) {
                            val first = Color.alpha(0).toChar()
                            val second = 158 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            val third = (ViewConfiguration.getTouchSlop() shr 8) + 5
                            method = ReflectionCache.load(
                                first,
                                second,
                                third,
                                -102610170,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                chars = reversed
            }
            result[0] = String(chars)
        }

        /**
         * Writes count times 4 plus 1 bytes: the first is the start value, and each next one
         * subtracts the next table byte from the previous value; with count 0 the loop writes a
         * single byte and returns.
         */
        private fun decodeName(count: Short, start: Byte, seed: Int): String {
            val last = count * 4
            val bytes = NAME_BYTES
            var value = 99 - seed * 3
            var index = start * 3 + 4
            val out = ByteArray(last + 1)
            var position: Int
            if (bytes == null) {
                value = -value + last
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    // This constructor uses each byte as the low 8 bits of a char with a high byte
                    // of 0.
                    return java.lang.String(out, 0).toString()
                }
                position++
                value = -bytes!![index] + value
                index++
            }
        }
    }
}
