/*
 * Runs one API call as a flow of ResultWrapper states: fetchResponse emits Loading, calls the
 * repository service, and runs the response's optional pre- and post-processing hooks. Any
 * exception other than cancellation is turned by handleFailure into a T whose meta carries a
 * status code and message. handleSuccess then emits either Success or Failure and may show a
 * toast. decodeString rebuilds text such as the log tag, one character at a time, through
 * reflectively loaded steps, and decryptChunk supplies the name used to load each step.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * 네트워크 응답을 받아오는 코루틴
 */
internal suspend inline fun <reified T : ApiResponse2> FlowCollector<ResultWrapper<T>>.fetchResponse(
    retryEnabled: Boolean,
    bankRepository: BankRepository,
) {
    emit(ResultWrapper.Loading)
    val out = arrayOfNulls<Any>(1)
    // Fills out[0] with the decoded log tag, which is used in every log and report call below.
    decodeString(charArrayOf(), 27329 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), out)
    val tag = (out[0] as String).intern()
    val response: T = try {
        val result: T = BankRepository.getService(bankRepository).fetch()
        if (result is PreProcessResponse) {
            result.preProcess()
        }
        if (!result.meta.isSuccess) {
            Logger4.log(tag, "응답 실패 메세지1 : ${result.meta.message}")
        } else if (result is PostProcessResponse) {
            result.postProcess()
        }
        result
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the generic catch, so a cancelled collector stops
        // instead of being turned into a failure response.
        throw e
    } catch (e: Exception) {
        // Exceptions become a T with a filled meta, so handleSuccess below receives a response on
        // both the success and the error path.
        handleFailure(e, tag)
    }
    handleSuccess(response, retryEnabled)
}

/**
 * Despite its name, this emits Failure as well as Success, depending only on meta.isSuccess.
 */
internal suspend fun <T : ApiResponse2> FlowCollector<ResultWrapper<T>>.handleSuccess(
    response: T,
    retryEnabled: Boolean,
) {
    if (response.meta.isSuccess) {
        emit(ResultWrapper.Success(response))
    } else {
        // Toasts only when retry is enabled, the coroutine is still active and the status is not
        // 455. For 900, which handleFailure assigns to IOException, the toast is also skipped
        // while NetworkErrorNotice is shown. Failure is emitted in every one of these cases.
        if (retryEnabled && coroutineContext.isActive && response.meta.statusCode != 455L) {
            if (response.meta.statusCode == 900L) {
                if (!NetworkErrorNotice.isShown()) {
                    ToastUtil.show(ToastUtil.shared, response.meta.message)
                }
            } else {
                ToastUtil.show(ToastUtil.shared, response.meta.message)
            }
        }
        emit(ResultWrapper.Failure(response))
    }
}

@Suppress("UNCHECKED_CAST")
internal inline fun <reified T : ApiResponse2> handleFailure(e: Exception, tag: String): T {
    val reportArgs = arrayOf<Any?>(tag, e.toString(), e)
    val reportKey1 = DispatchKey.next()
    val reportKey2 = DispatchKey.next()
    Logger4.report(DispatchKey.next(), -1487083158, reportKey1, reportKey2, 1487083159, reportArgs, DispatchKey.next())
    val response: T
    when (e) {
        is HttpException -> {
            val code = e.response()!!.code().toLong()
            // The error body is read once and kept here. Every later parse uses this string rather
            // than the response.
            val errorBody = e.response()!!.errorBody()?.string()
            if (code == 455L) {
                // For status 455, the text of the #client-ip element in the HTML error body is
                // stored in preferences under a decoded key. A missing element yields an empty
                // string.
                val clientIp = Jsoup.parse(errorBody ?: "", "").body().select("#client-ip").text()
                val keyOut = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 48240, keyOut)
                PreferenceStore.putString((keyOut[0] as String).intern(), clientIp)
            }
            // First tries to parse the body as T itself. A null or empty body, or any parse error,
            // leaves parsed as null and falls through to the ApiResponse2 fallback.
            val parsed: T? = try {
                if (!errorBody.isNullOrEmpty()) {
                    if (errorBody.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type = object : TypeToken<T>() {}.type
                    GsonProvider.gson().fromJson(StringReader(errorBody), TypeToken.get(type) as TypeToken<T>)
                } else {
                    null
                }
            } catch (e4: Exception) {
                Logger4.log(tag, "에러 바디를 T로 파싱 실패 : ${e4.message}")
                null
            }
            if (parsed != null) {
                parsed.meta.statusCode = code
                if (parsed.meta.message.isEmpty()) {
                    // A blank message gets the generic resource text, except for 455, which is
                    // left empty. This matches handleSuccess, which never toasts 455.
                    parsed.meta.message = if (code != 455L) ResourceProvider.getString(R.string.loc_text_1898) else ""
                }
                Logger4.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                val url = e.response()?.raw()?.request?.url
                Logger4.log(tag, "URL : $url")
                response = parsed
            } else {
                // Parses the body as a plain ApiResponse2 only to recover errorCode and message.
                // If that also fails, the defaults of a fresh ApiResponse2 are used.
                var fallback = ApiResponse2()
                try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = object : TypeToken<ApiResponse2>() {}.type
                        fallback = GsonProvider.gson().fromJson(StringReader(errorBody), TypeToken.get(type) as TypeToken<ApiResponse2>)
                    }
                } catch (e4: Exception) {
                    Logger4.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e4.message}")
                }
                if (fallback.meta.message.isEmpty()) {
                    fallback.meta.message = if (code == 455L) "" else ResourceProvider.getString(R.string.loc_text_1898)
                }
                Logger4.log(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                val url = e.response()?.raw()?.request?.url
                Logger4.log(tag, "URL : $url")
                val errorCode = fallback.meta.errorCode
                val message = fallback.meta.message
                // Builds a new T and gives it a meta built from the HTTP code and the recovered
                // error fields.
                response = T::class.java.newInstance()
                response.meta = ResponseMeta(statusCode = code, errorCode = errorCode, message = message)
            }
        }
        is IOException -> {
            val logArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
            val logKey1 = DispatchKey.next()
            val logKey2 = DispatchKey.next()
            Logger4.report(DispatchKey.next(), -1487083158, logKey1, logKey2, 1487083159, logArgs, DispatchKey.next())
            val message = ResourceProvider.getString(R.string.loc_text_712)
            response = T::class.java.newInstance()
            // Network failures get status and error code 900, which handleSuccess checks for when
            // deciding whether to toast.
            response.meta = ResponseMeta(statusCode = 900L, errorCode = 900L, message = message)
        }
        is JsonSyntaxException -> {
            val logArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
            val logKey1 = DispatchKey.next()
            val logKey2 = DispatchKey.next()
            Logger4.report(DispatchKey.next(), -1487083158, logKey1, logKey2, 1487083159, logArgs, DispatchKey.next())
            val message = ResourceProvider.getString(R.string.loc_text_1898)
            response = T::class.java.newInstance()
            // Parse failures, like the else branch below, get 901 with the generic message.
            response.meta = ResponseMeta(statusCode = 901L, errorCode = 901L, message = message)
        }
        else -> {
            Logger4.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 코랄스토어 카카오톡 고객센터로 문의해주세요.")
            val message = ResourceProvider.getString(R.string.loc_text_1898)
            response = T::class.java.newInstance()
            response.meta = ResponseMeta(statusCode = 901L, errorCode = 901L, message = message)
        }
    }
    return response
}

/**
 * The only use shown is deriving 1 from (59 and 5), which feeds decryptChunk.
 */
private const val decodeKeyLength: Int = 59
/**
 * XORed with a fixed constant to form the mask applied to each decoded value.
 */
private var logTagSeed: Long = -1594754026755408262L
/**
 * Byte source for decryptChunk. Because it is empty, only calls whose last index is 0 return
 * without reading from it.
 */
private val decodeEmptyBytes: ByteArray = ByteArray(0)

/**
 * Decodes an encoded string with reflectively resolved cipher steps and stores it in outParcelizer[0].
 */
internal fun decodeString(str: CharArray, key: Int, outParcelizer: Array<Any?>) {
    val state = CipherState()
    state.key = key
    val length = str.size
    val values = LongArray(length)
    state.index = 0
    // Only the reflective steps touch state.index, so this loop ends only if the second step
    // advances it.
    while (state.index < str.size) {
        val position = state.index
        val current = str[state.index]
        val value: Long
        try {
            val args = arrayOf<Any?>(current.code, state, state)
            // The resolved Method is cached under this id, so ReflectionCache.load runs only when
            // the lookup misses.
            var method = ReflectionCache.lookup(-425555394)
            if (method == null) {
                method = ReflectionCache.load(
                    (21693 - MotionEvent.axisFromString("")).toChar(),
                    178 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    4 - TextUtils.indexOf("", '0'),
                    -710321961,
                    false,
                    decryptChunk(0, 0, 0),
                    arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                )
            }
            value = (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            // Method.invoke wraps thrown exceptions, so the cause is rethrown to surface the
            // step's own exception.
            throw e.cause ?: e
        }
        // Values are stored at position, the index captured before the second step runs and may
        // change state.index.
        values[position] = value xor (logTagSeed xor -0x768bf1a9cc7bffe8L)
        try {
            val args = arrayOf<Any?>(state, state)
            var method = ReflectionCache.lookup(-820789072)
            if (method == null) {
                // Here b1 is 59 and 5, which is 1, and b2 is 0. So decryptChunk(1, 0, 0) gives
                // value 116 - 2 = 114 with last 0, and returns one byte.
                val b1 = (decodeKeyLength and 5).toByte()
                val b2 = (b1 - 1).toByte()
                method = ReflectionCache.load(
                    (48806 - KeyEvent.normalizeMetaState(0)).toChar(),
                    TextUtils.indexOf("", "", 0, 0) + 240,
                    android.os.Process.getElapsedCpuTime().sign + 4,
                    -65531303,
                    false,
                    decryptChunk(b1.toShort(), b2, b2.toShort()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val chars = CharArray(length)
    state.index = 0
    // The second pass resets the index and relies on the same advancing step to walk the array
    // again.
    while (state.index < str.size) {
        // Each long is cut to its low 32 bits, then to a 16-bit char.
        chars[state.index] = values[state.index].toInt().toChar()
        try {
            val args = arrayOf<Any?>(state, state)
            var method = ReflectionCache.lookup(-820789072)
            if (method == null) {
                val b1 = (decodeKeyLength and 5).toByte()
                val b2 = (b1 - 1).toByte()
                method = ReflectionCache.load(
                    ((KeyEvent.getMaxKeyCode() shr 16) + 48806).toChar(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 240,
                    Color.rgb(0, 0, 0) + 16777221,
                    -65531303,
                    false,
                    decryptChunk(b1.toShort(), b2, b2.toShort()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Callers read slot 0 back as a String.
    outParcelizer[0] = String(chars)
}

/**
 * Builds the name used to resolve a cipher step.
 */
private fun decryptChunk(k0: Short, k1: Byte, k2: Short): String {
    // Example: with (0, 0, 0), value is 116 and last is 0, so result has one byte. The loop writes
    // 116 and returns before reading bytes.
    var value = 116 - k0 * 2
    val last = k2 * 3
    var index = k1 * 3 + 4
    val bytes = decodeEmptyBytes
    val result = ByteArray(last + 1)
    var position = -1
    if (bytes == null) {
        value += last
        index++
    }
    while (true) {
        position++
        result[position] = value.toByte()
        if (position == last) {
            // Bytes are mapped one-to-one to chars through ISO-8859-1.
            return String(result, Charsets.ISO_8859_1)
        }
        value += bytes[index]
        index++
    }
}
