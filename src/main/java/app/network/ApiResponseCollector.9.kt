/*
 * Runs one image upload as the body of a flow: it emits Loading, calls repository.api.uploadImages
 * and turns every outcome except cancellation into an ApiResponse2 whose meta decides whether
 * Success or Failure is emitted. An HttpException has its error body parsed into a response, an
 * IOException becomes code 900, and a JsonSyntaxException or any other exception becomes code 901.
 * A 455 status also stores a client IP taken from the error body in AppPreferences. The
 * companion's decode writes a string into a one-element array; that string is the log tag and the
 * preference key, and buildName supplies an argument for a reflective lookup inside decode.
 */
package app.network

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

import okhttp3.MultipartBody

import retrofit2.HttpException

/**
 * Used as a suspend function type so it can serve directly as a flow builder block; the
 * constructor values fix a single upload, and showToast only controls whether a failure message is
 * also shown to the user.
 */
class ApiResponseCollectorV9(
    private val showToast: Boolean,
    private val repository: ImageUploadRepositoryImpl,
    private val targetImageId: Long,
    private val images: List<MultipartBody.Part>?
) : suspend (FlowCollector<ResultWrapper<ContentItemRequest>>) -> Unit {

    /**
     * Loading is emitted before any work, and the call ends with exactly one Success or Failure
     * emission unless an exception escapes from the tag decoding, the error handling or the emits
     * themselves.
     */
    override suspend fun invoke(flow: FlowCollector<ResultWrapper<ContentItemRequest>>) {
        flow.emit(ResultWrapper.Loading)

        // decode returns nothing and instead writes its string into index 0 of this array.
        val tagOut = arrayOfNulls<Any>(1)
        val complexToFloat = TypedValue.complexToFloat(0)
        // TypedValue.complexToFloat(0) is 0.0f, so the sign expression is 0 and the offset passed
        // is 127.
        decode(
            byteArrayOf(), null, null,
            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 127, tagOut
        )
        val repositoryTag = (tagOut[0] as String).intern()
        var response: ApiResponse2
        try {
            // A targetImageId of 0 or below is sent as null, so only a positive id reaches the
            // API.
            response = repository.api.uploadImages(images, if (targetImageId > 0L) targetImageId else null)
            // Release happens before the meta is checked, and it happens for failed responses as
            // well.
            if (response is Releasable) {
                response.release()
            }
            // A failed meta is only logged here; the response is kept and reaches the Failure
            // branch at the end.
            if (!response.meta.isSuccess()) {
                Logger3.log(repositoryTag, "응답 실패 메세지1 : ${response.meta.message}")
            } else if (response is Trigger) {
                response.fire()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Four values are taken from LogTags in this order and passed as arguments to
            // dispatch, together with the tag, the exception text and the exception.
            val first = LogTags.Companion.nextValue()
            val second = LogTags.Companion.nextValue()
            Logger3.dispatch(
                LogTags.Companion.nextValue(), -1487083158, first, second, 1487083159,
                arrayOf<Any?>(repositoryTag, e.toString(), e), LogTags.Companion.nextValue()
            )

            if (e is HttpException) {
                // The error body is read into a string once and then reused, because an OkHttp
                // ResponseBody can only be consumed once.
                val statusCode = e.response()!!.raw().code.toLong()
                val errorBody = e.response()!!.errorBody()?.string()
                // For status 455 the body is parsed as a document, and the text of the element
                // with id client-ip is saved under a key decoded just below.
                if (statusCode == 455L) {
                    val json = JsonParser2.parse(errorBody.orEmpty(), "")
                    val clientIp = json.body().select("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    // getDoubleTapTimeout() shr 16 is 0 for any timeout under 65536 ms, which
                    // makes this offset 127 as well.
                    decode(byteArrayOf(), null, null, 127 - (ViewConfiguration.getDoubleTapTimeout() shr 16), keyOut)
                    AppPreferences.putString((keyOut[0] as String).intern(), clientIp)
                }
                var parsed: ApiResponse2?
                try {
                    // A null or empty body gives null without parsing, and any exception during
                    // parsing is logged and also gives null, so parsed is null whenever the body
                    // cannot be read as ApiResponse2.
                    parsed = if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = CpvBClosure4().type
                        JsonHelper.gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse2?
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    Logger3.log(repositoryTag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    parsed = null
                }
                // The HTTP status replaces the httpCode of the parsed meta; an empty message
                // becomes loc_text_1898, except that status 455 gets an empty string, e.g. a 500
                // with no message shows the localized text.
                if (parsed != null) {
                    parsed.meta.httpCode = statusCode
                    if (parsed.meta.message.length == 0) {
                        parsed.meta.message =
                            if (statusCode != 455L) AppUtils.getString(StringIds.loc_text_1898) else ""
                    }
                    Logger3.log(repositoryTag, "응답 실패 메세지2 : ${parsed.meta.message}")
                    Logger3.log(repositoryTag, "URL : ${e.response()?.raw()?.request?.url}")
                    response = parsed
                } else {
                    // Only the meta of the error body is used to build the failure response
                    var fallback: ApiResponse2? = ApiResponse2()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = CpvBClosure5().type
                            fallback = JsonHelper.gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse2? ?: fallback
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(
                            repositoryTag,
                            "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}"
                        )
                    }
                    // The message rule is the same as in the parsed case: an empty message becomes
                    // loc_text_1898 unless the status is 455.
                    if (fallback!!.meta.message.length == 0) {
                        fallback.meta.message =
                            if (statusCode == 455L) "" else AppUtils.getString(StringIds.loc_text_1898)
                    }
                    Logger3.log(repositoryTag, "응답 실패 메세지2 : ${fallback.meta.message}")
                    Logger3.log(repositoryTag, "URL : ${e.response()?.raw()?.request?.url}")
                    // Only code and message are copied from the fallback; the new
                    // ContentItemRequest is created by reflection and given a fresh meta that
                    // carries the real HTTP status.
                    val code = fallback.meta.code
                    val message = fallback.meta.message
                    response = ContentItemRequest::class.java.newInstance()
                    response.meta = ResponseMeta(httpCode = statusCode, code = code, message = message)
                }
            } else if (e is IOException) {
                // A network failure is mapped to httpCode and code 900 with the loc_text_712
                // message; the toast logic below treats 900 as a special case.
                val third = LogTags.Companion.nextValue()
                val fourth = LogTags.Companion.nextValue()
                Logger3.dispatch(
                    LogTags.Companion.nextValue(), -1487083158, third, fourth, 1487083159,
                    arrayOf<Any?>(repositoryTag, "네트워크에러 발생 $e", e), LogTags.Companion.nextValue()
                )
                val message = AppUtils.getString(StringIds.loc_text_712)
                response = ContentItemRequest::class.java.newInstance()
                response.meta = ResponseMeta(httpCode = 900L, code = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                // A JSON parse failure is mapped to 901 with the same loc_text_1898 message used
                // for other errors.
                val third = LogTags.Companion.nextValue()
                val fourth = LogTags.Companion.nextValue()
                Logger3.dispatch(
                    LogTags.Companion.nextValue(), -1487083158, third, fourth, 1487083159,
                    arrayOf<Any?>(repositoryTag, "파싱에러 발생 $e", e), LogTags.Companion.nextValue()
                )
                val message = AppUtils.getString(StringIds.loc_text_1898)
                response = ContentItemRequest::class.java.newInstance()
                response.meta = ResponseMeta(httpCode = 901L, code = 901L, message = message)
            } else {
                // This fixed text is only logged, while the user-facing message comes from
                // loc_text_1898.
                val errorMessage = "오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                Logger3.log(repositoryTag, "응답 실패 메세지 : $errorMessage")
                val message = AppUtils.getString(StringIds.loc_text_1898)
                response = ContentItemRequest::class.java.newInstance()
                response.meta = ResponseMeta(httpCode = 901L, code = 901L, message = message)
            }
        }

        val message: String
        // Every path above assigns response, so this check covers the API result as well as every
        // mapped error.
        if (response.meta.isSuccess()) {
            flow.emit(ResultWrapper.Success(response as ContentItemRequest))
        } else {
            message = response.meta.message
            // A toast is shown only if showToast is set, NetworkChecker reports the context
            // active, httpCode is not 455, and the case is not a 900 already handled by
            // NetworkInterceptor. For example, an IOException gives 900, and if the interceptor
            // handled it there is no toast, but Failure is still emitted.
            if (showToast) {
                if (NetworkChecker.isActive(coroutineContext)) {
                    var shouldToast = true
                    if (response.meta.httpCode != 455L) {
                        val code = response.meta.httpCode
                        if (code == 900L && NetworkInterceptor.Companion.isNetworkErrorHandled()) {
                            shouldToast = false
                        }
                        if (shouldToast) {
                            ToastUtil.show(ToastUtil.DEFAULT, message)
                        }
                    }
                }
            }
            flow.emit(ResultWrapper.Failure(response as ContentItemRequest))
        }
    }

    companion object {
        /**
         * nameTable is read by buildName and charTable by decode; neither is reassigned in the
         * code shown.
         */
        private val nameTable: ByteArray? = byteArrayOf()
        private const val DECODE_SEED = 174
        /**
         * Both counters are shared across every call and are always reduced % 128, which keeps
         * them in 0..127.
         */
        private var counterA = 0
        private var counterB = 1
        private val charTable: CharArray? = charArrayOf()
        private val keySeed = 1991763648
        private val useCharInput = true
        private val useByteInput = true

        // Decodes a string constant from the char table; the result is stored in out[0]
        private fun decode(bytes: ByteArray, ints: IntArray?, chars: CharArray?, offset: Int, out: Array<Any?>) {
            // state carries the index and length for the decode loops; the byte and char loops
            // advance only through the reflected call that receives state, since they never change
            // state.index themselves.
            val state = DecodeState2()
            var table = charTable
            try {
                // Each table char is passed through a reflected Int method, and the mapped copy
                // replaces table for the lookups that follow.
                if (table != null) {
                    val length = table.size
                    val mapped = CharArray(length)
                    var i = 0
                    while (i < length) {
                        counterB = (counterA + 15) % 128
                        val method = ReflectionCache.lookup(382460861)
                            ?: ReflectionCache.load(
                                (21694 - Color.red(0)).toChar(),
                                TextUtils.indexOf("", '0', 0) + 179,
                                5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                633352532, false, buildName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        mapped[i] = (method as Method).invoke(null, table[i].code) as Char
                        i++
                        counterA = (counterB + 85) % 128
                    }
                    table = mapped
                }
                // The reflected method turns keySeed into intValue, which is subtracted from each
                // looked-up char in the byte and int branches.
                val seed = keySeed
                val keyMethod = ReflectionCache.lookup(1069620067)
                    ?: ReflectionCache.load(
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(), 5 - TextUtils.indexOf("", ""),
                        5 - (ViewConfiguration.getWindowTouchSlop() shr 8), 214616458, false, "",
                        arrayOf<Class<*>>(Int::class.java)
                    )
                val intValue = (keyMethod as Method).invoke(null, seed) as Int
                // The byte branch reads bytes from last to first, looks up table[byte + offset]
                // and subtracts intValue; for two bytes, result[0] comes from bytes[1] and
                // result[1] from bytes[0].
                if (useByteInput) {
                    counterB = (counterA + 125) % 128
                    state.length = bytes.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] =
                            (table!![bytes[state.length - 1 - state.index] + offset].code - intValue).toChar()
                        val method = ReflectionCache.lookup(563878649)
                            ?: ReflectionCache.load(
                                (MotionEvent.axisFromString("") + 20487).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 72,
                                5 - TextUtils.indexOf("", "", 0), 311937040, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        (method as Method).invoke(null, state, state)
                    }
                    out[0] = String(result)
                    return
                }
                // In the char branch, the parity of counterB + 87 chooses the formula: an odd step
                // uses table[char * offset] shifted left by intValue, and an even step uses
                // table[char - offset] minus intValue.
                if (useCharInput) {
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    counterA = (counterB + 85) % 128
                    while (state.index < state.length) {
                        val step = counterB + 87
                        counterA = step % 128
                        if (step % 2 != 0) {
                            result[state.index] =
                                (table!![chars[state.length - state.index].code * offset].code shl intValue).toChar()
                            val method = ReflectionCache.lookup(563878649)
                                ?: ReflectionCache.load(
                                    (20486 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                    Color.blue(0) + 72, TextUtils.indexOf("", "", 0) + 5, 311937040, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            (method as Method).invoke(null, state, state)
                        } else {
                            result[state.index] =
                                (table!![chars[state.length - 1 - state.index].code - offset].code - intValue).toChar()
                            var method = ReflectionCache.lookup(563878649)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = ReflectionCache.load(
                                    (TextUtils.indexOf("", "") + 20486).toChar(),
                                    72 - TextUtils.indexOf("", "", 0, 0),
                                    5 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    311937040, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        }
                    }
                    val text = String(result)
                    val step = counterB + 55
                    counterA = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    out[0] = text
                    return
                }
                // The int branch walks ints in reverse, subtracts offset before the table lookup,
                // and advances the index locally instead of through reflection.
                var next = 0
                state.length = ints!!.size
                val result = CharArray(state.length)
                while (true) {
                    state.index = next
                    if (state.index >= state.length) {
                        break
                    }
                    result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - intValue).toChar()
                    next = state.index + 1
                }
                val text = String(result)
                counterA = (counterB + 27) % 128
                out[0] = text
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by invoked methods in
                // InvocationTargetException, so rethrowing the cause brings the original exception
                // to the caller.
                throw e.cause ?: e
            }
        }

        // Builds a helper name from the name table
        private fun buildName(first: Byte, second: Int, third: Byte): String {
            // result holds third * 3 + 1 bytes; value starts at second * 3 + 117 and position
            // starts at 4 - first * 2.
            val last = third * 3
            val table = nameTable
            var value = second * 3 + 117
            var position = 4 - first * 2
            val result = ByteArray(last + 1)
            var i = -1
            // A null table first sets value to position minus value and moves position forward by
            // one.
            if (table == null) {
                var nextPosition = position
                nextPosition++
                value = position + -value
                position = nextPosition
            }
            // For the call with (0, 0, 0), last is 0, so the loop writes 117 once and returns
            // before it reads the table.
            while (true) {
                i++
                result[i] = value.toByte()
                if (i == last) {
                    // Each byte becomes the char of its unsigned value
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                // Every byte after the first subtracts the next table entry from the running
                // value, moving position forward by one.
                val b = table!![position]
                position++
                value += -b
            }
        }
    }
}
