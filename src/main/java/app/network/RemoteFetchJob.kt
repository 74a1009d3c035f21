/*
 * Runs one search request through the repository's search API and reports its progress to a
 * collector: first a loading state, then either a success or a failure wrapping an ApiResponse2.
 * When the call throws, buildFailure turns the exception into a response object whose meta carries
 * a result code and a user-facing message. HTTP errors, I/O errors, JSON errors and all other
 * errors each take their own branch. Coroutine cancellation is rethrown instead of being turned
 * into a response. The log tag, the join separator and a local storage key are built at runtime by
 * decode, which steps a CipherState through methods looked up by reflection; encodedName supplies
 * name strings for some of those lookups.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * The debug flag decides whether failure toasts are shown at all, cacheTimeout is passed as the
 * first argument of every search, and params is joined into the single query string.
 */
class RemoteFetchJob(
    private val debug: Boolean,
    private val repository: TradeRepositoryImpl2,
    private val cacheTimeout: Long,
    private val params: List<String?>?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(collector: ResultCollector<ResultWrapper<PageResult>>) {
        val loading = ResultWrapper.Loading as ResultWrapper<PageResult>
        collector.emit(loading)
        // The tag is computed once per call and reused for every log line here and inside
        // buildFailure.
        val tag = decode(
            ViewConfiguration.getLongPressTimeout() shr 16,
            charArrayOf(),
            charArrayOf(),
            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 50608).toChar(),
            charArrayOf()
        )
        var apiResponse2: ApiResponse2
        try {
            val searchApi = repository.searchApi
            // A null params list gives a null string, which is passed to search as is; null
            // entries inside the list are written as the text "null" by joinToString.
            val string = params?.joinToString(
                separator = decode(
                    -406860953 - (ViewConfiguration.getScrollBarSize() shr 8),
                    charArrayOf(),
                    charArrayOf(),
                    (TextUtils.indexOf("", "", 0, 0) + 34903).toChar(),
                    charArrayOf('\uc97f')
                )
            )
            apiResponse2 = searchApi.search(cacheTimeout, 36L, string)
            // The receive hook runs before meta is checked, so it sees failed responses as well;
            // onSuccess runs only when meta reports success.
            if (apiResponse2 is ReceiveHook) {
                apiResponse2.onReceived()
            }
            if (!apiResponse2.getMeta().isSuccess()) {
                Logger.debug(tag, "응답 실패 메세지1 : ${apiResponse2.getMeta().message()}")
            } else if (apiResponse2 is SuccessHook) {
                apiResponse2.onSuccess()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The tag, the exception text and the exception itself are logged, and then
            // buildFailure converts the exception so the code below can treat thrown errors and
            // failed responses alike.
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            val first = DispatchKeys.next()
            val second = DispatchKeys.next()
            Logger.dispatch(DispatchKeys.next(), -1487083158, first, second, 1487083159, logArgs, DispatchKeys.next())
            apiResponse2 = buildFailure(tag, e)
        }
        // Only the success flag in meta picks the branch, whether the response came from the
        // network or from buildFailure.
        if (apiResponse2.getMeta().isSuccess()) {
            collector.emit(ResultWrapper.Success(apiResponse2) as ResultWrapper<PageResult>)
        } else {
            // Toasts appear only in debug mode while the coroutine is still active. Code 455 never
            // shows a toast. Code 900 shows one unless NetworkInterceptor reports suppression. Any
            // other code always shows one. For example, an IOException becomes code 900, so its
            // toast depends on the suppression check.
            if (debug && CoroutineContexts.isActive(coroutineContext)) {
                if (apiResponse2.getMeta().resultCode() != 455L) {
                    if (apiResponse2.getMeta().resultCode() == 900L) {
                        if (!NetworkInterceptor.isSuppressed()) {
                            ToastHelper.show(ToastHelper.instance, apiResponse2.getMeta().message())
                        }
                    } else {
                        ToastHelper.show(ToastHelper.instance, apiResponse2.getMeta().message())
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(apiResponse2) as ResultWrapper<PageResult>)
        }
    }

    /**
     * Chooses a branch by exception type and always returns a response object, never null.
     */
    private fun buildFailure(tag: String, exception: Exception): ApiResponse2 {
        if (exception is HttpException) {
            val code = exception.response()!!.raw().code.toLong()
            // An OkHttp error body can be read only once, so it is captured here and reused by the
            // 455 handling and by both parse attempts below.
            val rawBody = exception.response()!!.errorBody()?.string()
            if (code == 455L) {
                // The 455 error body is an HTML page carrying the client IP.
                val document = Jsoup.parse(rawBody ?: "", "")
                // Jsoup's text() on an empty selection gives an empty string, so a page without
                // that element stores an empty value.
                val clientIp = document.body().select("#client-ip").text()
                LocalStore.putString(
                    decode(
                        Color.alpha(0),
                        charArrayOf(),
                        charArrayOf(),
                        (TextUtils.indexOf("", "") + 34890).toChar(),
                        charArrayOf()
                    ),
                    clientIp
                )
            }
            // First attempt: parse the body with the PageResult type. A null or empty body, or any
            // parse exception, gives null, and the exception is only logged.
            val customErrorResponse: ApiResponse2? = try {
                if (rawBody != null && rawBody.isNotEmpty()) {
                    if (rawBody.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type = object : TypeToken<PageResult>() {}.type
                    GsonHelper.fromJson(rawBody, type) as ApiResponse2?
                } else {
                    null
                }
            } catch (e: Exception) {
                Logger.debug(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
                null
            }
            // A parsed body keeps its own content, but its resultCode is replaced by the HTTP
            // status. An empty message is filled with the generic error string, except for 455,
            // which stays empty. For example, status 500 with an empty message becomes resultCode
            // 500 with the generic message.
            if (customErrorResponse != null) {
                customErrorResponse.getMeta().resultCode = code
                if (customErrorResponse.getMeta().message().isEmpty()) {
                    customErrorResponse.getMeta().updateMessage(if (code != 455L) AppUtils.getString(ResourceIds2.StringIds.loc_text_1898) else "")
                }
                Logger.debug(tag, "응답 실패 메세지2 : ${customErrorResponse.getMeta().message()}")
                val eURL = exception.response()?.raw()?.request?.url
                Logger.debug(tag, "URL : $eURL")
                return customErrorResponse
            } else {
                // Fallback: start from a default ApiResponse2 and keep it when parsing as
                // ApiResponse2 returns null or throws.
                var failResponse: ApiResponse2? = ApiResponse2()

                try {
                    if (rawBody != null && rawBody.isNotEmpty()) {
                        if (rawBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = object : TypeToken<ApiResponse2>() {}.type
                        failResponse = GsonHelper.fromJson(rawBody, type) as ApiResponse2? ?: failResponse
                    }
                } catch (parseEx: Exception) {
                    Logger.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseEx.message}")
                }

                // Same message rule as the first branch: a 455 keeps an empty message, and any
                // other status gets the generic text.
                if (failResponse!!.getMeta().message().isEmpty()) {
                    failResponse.getMeta().updateMessage(if (code == 455L) "" else AppUtils.getString(ResourceIds2.StringIds.loc_text_1898))
                }
                Logger.debug(tag, "응답 실패 메세지2 : ${failResponse.getMeta().message()}")
                val eURL = exception.response()?.raw()?.request?.url
                Logger.debug(tag, "URL : $eURL")
                // Only errorCode and message carry over. The result is a fresh PageResult whose
                // meta resultCode is the HTTP status, and reflective newInstance needs PageResult
                // to have a no-argument constructor.
                val errorCode = failResponse.getMeta().errorCode()
                val message = failResponse.getMeta().message()
                val result = PageResult::class.java.newInstance()
                result.setMeta(ApiResponse(resultCode = code, errorCode = errorCode, message = message))
                return result
            }
        } else if (exception is IOException) {
            val logArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $exception", exception)
            val first = DispatchKeys.next()
            val second = DispatchKeys.next()
            Logger.dispatch(DispatchKeys.next(), -1487083158, first, second, 1487083159, logArgs, DispatchKeys.next())
            val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_712)
            val result = PageResult::class.java.newInstance()
            result.setMeta(ApiResponse(resultCode = 900L, errorCode = 900L, message = message))
            return result
        } else if (exception is JsonSyntaxException) {
            val logArgs = arrayOf<Any?>(tag, "파싱에러 발생 $exception", exception)
            val first = DispatchKeys.next()
            val second = DispatchKeys.next()
            Logger.dispatch(DispatchKeys.next(), -1487083158, first, second, 1487083159, logArgs, DispatchKeys.next())
            val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
            val result = PageResult::class.java.newInstance()
            result.setMeta(ApiResponse(resultCode = 901L, errorCode = 901L, message = message))
            return result
        } else {
            Logger.debug(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요.")
            val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
            val result = PageResult::class.java.newInstance()
            result.setMeta(ApiResponse(resultCode = 901L, errorCode = 901L, message = message))
            return result
        }
    }

    /**
     * The constants are folded together inside decode, and NAME_BYTES is the source array that
     * encodedName reads from.
     */
    private companion object {
        private const val KEY_LONG = 8298482649212875567L
        private const val KEY_INT = -784348877
        private const val KEY_CHAR = '\uc933'
        private const val MASK = -0x7A6ED8BD2EC036CDL
        private val NAME_BYTES = byteArrayOf()

        // Decodes an obfuscated string literal; the mixing steps are looked up reflectively.
        private fun decode(key: Int, seed: CharArray, table: CharArray, salt: Char, encoded: CharArray): String {
            // The seed and table are copied, so the caller's arrays are not changed by the writes
            // below.
            val state = CipherState()
            val left = CharArray(seed.size)
            val right = CharArray(table.size)
            System.arraycopy(seed, 0, left, 0, seed.size)
            System.arraycopy(table, 0, right, 0, table.size)
            left[0] = (left[0].code xor salt.code).toChar()
            right[2] = right[2] + key
            // Output has one character per encoded character. On each step, two reflective calls
            // read indices from the state, a third call updates the state, and a fourth call
            // produces a character that is stored back into the working tables.
            val out = CharArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                val first: Int
                val second: Int
                try {
                    // Each method is cached under an integer id and resolved only on a cache miss.
                    // It is then invoked as a static method with a null receiver.
                    var firstMethod = MethodCache.find(1954374505)
                    if (firstMethod == null) {
                        val friction = ViewConfiguration.getScrollFriction()
                        firstMethod = MethodCache.resolve(
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 41584).toChar(),
                            40 - (ViewConfiguration.getTapTimeout() shr 16),
                            (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 4,
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = MethodCache.find(852409275)
                    if (secondMethod == null) {
                        secondMethod = MethodCache.resolve(
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            82 - (Process.myPid() shr 22),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                            29714770,
                            false,
                            encodedName(0, 0, -1),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors in an invocation exception, so the cause is
                    // rethrown to surface the original error.
                    throw e.cause ?: e
                }
                val product = left[state.index % 4].code * 32718
                val picked = right[first]
                try {
                    var thirdMethod = MethodCache.find(-1895476707)
                    if (thirdMethod == null) {
                        thirdMethod = MethodCache.resolve(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 94,
                            5 - Color.blue(0),
                            -1139900172,
                            false,
                            encodedName(0, 1, -1),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (thirdMethod as Method).invoke(null, state, product, picked.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product2 = left[second].code * 32718
                val picked2 = right[first]
                val mixedChar: Char
                try {
                    var fourthMethod = MethodCache.find(-2005756997)
                    if (fourthMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        fourthMethod = MethodCache.resolve(
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 38521).toChar(),
                            AndroidCharacter.getMirror('0').code + 150,
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 4,
                            -1149681326,
                            false,
                            encodedName(0, 3, -1),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    mixedChar = (fourthMethod as Method).invoke(null, product2, picked2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table updates must happen before the XOR below, because left[second] is the
                // value that gets combined with the encoded character.
                right[second] = mixedChar
                left[second] = state.value
                val position = state.index
                val encodedChar = encoded[state.index]
                // Each key constant is XORed with MASK and truncated separately. Because the
                // result is narrowed to a Char at the next step, only the low 16 bits of this
                // combination matter.
                val mixed = (left[second].code xor encodedChar.code).toLong() xor
                        (KEY_LONG xor MASK) xor
                        (KEY_INT.toLong() xor MASK).toInt().toLong() xor
                        (KEY_CHAR.code.toLong() xor MASK).toInt().toChar().code.toLong()
                out[position] = mixed.toInt().toChar()
                state.index++
            }
            // intern returns the canonical pooled instance, so repeated decodes of the same text
            // share one String.
            return String(out).intern()
        }

        // Builds a method name for the reflective lookup from NAME_BYTES.
        private fun encodedName(first: Int, second: Int, third: Int): String {
            // Produces first*4+1 bytes. The first byte is 106 minus second, and each later byte
            // subtracts NAME_BYTES[index], with index starting at third+5. All calls here pass
            // first = 0, so the loop returns after writing one byte, before NAME_BYTES is read.
            var index = third + 4
            val last = first * 4
            val source = NAME_BYTES
            var value = 106 - second
            val bytes = ByteArray(last + 1)
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte is masked to the range 0 to 255 before becoming a char, so
                    // negative bytes map to high characters instead of sign-extended values.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += -source[index]
            }
        }
    }
}
