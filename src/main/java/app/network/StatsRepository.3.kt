/*
 * Runs one "max count" request as a flow block: it emits Loading, calls
 * repository.api.getMaxCount(requestId), and then emits either Success or Failure wrapped around
 * an ApiResponse. Every exception becomes an ApiResponse whose meta carries an HTTP code and a
 * status text, so collectors always receive a result. HTTP errors try the error body first as
 * MaxCountState, then as a plain ApiResponse whose meta is copied into a new MaxCountState; I/O
 * errors get code 900, and all other errors get 901. On failure, a status message goes to
 * MyUtil.onBufferReady only when logEnabled is set and the coroutine is still active. The
 * companion's decoding helpers produce the log tag and the preference key at call time.
 */
package app.network

import net.dravonix.ssmarket.R

import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import retrofit2.HttpException

/**
 * An instance can be passed anywhere a suspend (FlowCollector) -> Unit block is expected, such as
 * a flow builder, so each collection repeats the request.
 */
class ResponseFlowCollector(
    private val logEnabled: Boolean,
    private val repository: StatsRepository,
    private val requestId: Long
) : suspend (FlowCollector<ResultWrapper<ApiResponse>>) -> Unit {

    /**
     * Loading is emitted before the request, and exactly one Success or Failure follows it unless
     * the tag decoding or an emit throws outside the try.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse>>) {
        collector.emit(ResultWrapper.Loading)

        // The tag is decoded on every invocation, and intern() makes repeated calls share one
        // String instance.
        val tag = decryptString(charArrayOf(), -TextUtils.lastIndexOf("", '0', 0, 0)).intern()

        val response: ApiResponse = try {
            val result: ApiResponse = repository
                .api
                .getMaxCount(requestId)
            // preProcess runs on every response, but postProcess runs only when meta.linked() is
            // true, so failed responses are never post-processed.
            if (result is PreProcessedResponse) {
                result.preProcess()
            }
            if (!result.meta.linked()) {
                Logger.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + result.meta.status)
            } else if (result is PostProcessedResponse) {
                result.postProcess()
            }
            result
        }catch (ex: Exception){
            Logger.e(tag, ex.toString(), ex)
            if (ex is HttpException) {
                // The `!!` assumes the HttpException carries a response. The body is read once
                // into errorBody because a response body's string() consumes its stream, and every
                // later parse reuses this value.
                val code = ex.response()!!.raw().code.toLong()
                val errorBody = ex.response()!!.errorBody()?.string()
                if (code == 455L) {
                    // The 455 error page carries the client address in an HTML element.
                    val document = hiv.asBinder(errorBody ?: "", "")
                    val clientIp = document.RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                    // A null error body is parsed as an empty document, and the selected element's
                    // text is stored under a decoded preference key.
                    PreferenceStore.putString(
                        decryptString(charArrayOf(), 1 - View.resolveSizeAndState(0, 0, 0)).intern(),
                        clientIp
                    )
                }
                // The first parse targets MaxCountState. A null or empty body yields null, and any
                // parse exception is logged and turned into null, so the fallback branch handles
                // both cases.
                val parsed: ApiResponse? = try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type: Type = object : TypeToken<MaxCountState>() {}.type
                        GsonUtil.fromJson(errorBody, type)
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    Logger.d(
                        tag,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message
                    )
                    null
                }
                if (parsed != null) {
                    // The real HTTP status replaces whatever the body declared. An empty status
                    // gets the generic string, except for 455, which stays empty; the failure
                    // branch below shows nothing for 455 anyway.
                    parsed.meta.httpCode = code
                    if (parsed.meta.status.isEmpty()) {
                        parsed.meta.status = if (code != 455L) StringProvider.getString(R.string.loc_text_1898) else ""
                    }
                    Logger.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.status)
                    Logger.d(tag, "URL : " + ex.response()?.raw()?.request?.url)
                    parsed
                } else {
                    // The fallback starts as a default ApiResponse so that meta exists even when
                    // the body is missing or fails to parse. Only its code and status are copied
                    // into a fresh MaxCountState, so every failure path returns the same concrete
                    // type.
                    var fallback = ApiResponse()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = object : TypeToken<ApiResponse>() {}.type
                            fallback = GsonUtil.fromJson(errorBody, type)
                        }
                    } catch (parseError: Exception) {
                        Logger.d(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message
                        )
                    }
                    if (fallback.meta.status.isEmpty()) {
                        fallback.meta.status = if (code == 455L) "" else StringProvider.getString(R.string.loc_text_1898)
                    }
                    Logger.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.status)
                    Logger.d(tag, "URL : " + ex.response()?.raw()?.request?.url)
                    val fallbackCode = fallback.meta.code
                    val fallbackStatus = fallback.meta.status
                    // newInstance requires MaxCountState to have a public no-argument constructor;
                    // otherwise this line throws from inside the catch block.
                    val state = MaxCountState::class.java.newInstance()
                    state.meta = ResponseMeta(httpCode = code, code = fallbackCode, status = fallbackStatus)
                    state
                }
            } else if (ex is IOException) {
                // Any IOException, for example a read timeout, is mapped to the local code 900 for
                // both httpCode and code, with the network-error string as status.
                Logger.e(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + ex, ex)
                val message = StringProvider.getString(R.string.loc_text_712)
                val state = MaxCountState::class.java.newInstance()
                state.meta = ResponseMeta(httpCode = 900L, code = 900L, status = message)
                state
            } else if (ex is JsonSyntaxException) {
                Logger.e(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + ex, ex)
                val message = StringProvider.getString(R.string.loc_text_1898)
                val state = MaxCountState::class.java.newInstance()
                state.meta = ResponseMeta(httpCode = 901L, code = 901L, status = message)
                state
            } else {
                Logger.d(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc81c\uc2a4\ud1a0\uc5b4 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                val message = StringProvider.getString(R.string.loc_text_1898)
                val state = MaxCountState::class.java.newInstance()
                state.meta = ResponseMeta(httpCode = 901L, code = 901L, status = message)
                state
            }
        }


        // Example: an IOException while the device reports no connection gives httpCode 900,
        // NetworkStatus.isDisconnected() returns true, and no message is shown, but Failure is
        // still emitted. A 455 response is never shown either way.
        if (!response.meta.linked()){
            if (logEnabled && coroutineContext.isActive
            ) {
                if (response.meta.httpCode != 455L) {
                    if (response.meta.httpCode == 900L) {
                        if (!NetworkStatus.isDisconnected()) {
                            MyUtil.onBufferReady(MyUtil.onBufferProgress, response.meta.status)
                        }
                    } else {
                        MyUtil.onBufferReady(MyUtil.onBufferProgress, response.meta.status)
                    }
                }
            }
            collector.emit(ResultWrapper.Failure(response))
        }else {
            collector.emit(ResultWrapper.Success(response))
        }

    }

    companion object {
        /**
         * keyLength only feeds the second decrypt call: 145 and 7 gives 1, so first = 1, second =
         * -1 and count = 0.
         */
        private val keyLength: Int = 145
        private val keyBytes: ByteArray = byteArrayOf()
        private val cipherKey: Long = -5882139160456282337L

        // Decodes an obfuscated string literal; each character is resolved through reflectively looked-up helpers.
        private fun decryptString(chars: CharArray, count: Int): String {
            // The first four decoded chars act as a rotating key: each later char is XORed with
            // the key char at index % 4. That value, its offset from 4 and cipherKey are passed to
            // a resolved method whose Char result replaces the char.
            val state = CipherState()
            val decoded = CipherState.unpack(cipherKey xor -0x28907fab65ebf95cL, chars, count)
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val decodedChar: Char = try {
                    // MethodCache.lookup returns a cached Method or null; resolve runs only on a
                    // miss, so later iterations reuse the same Method.
                    var charMethod = MethodCache.lookup(-32949161)
                    if (charMethod == null) {
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        charMethod = MethodCache.resolve(
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            157 - MotionEvent.axisFromString(""),
                            5 - ExpandableListView.getPackedPositionType(0L),
                            -855445826,
                            false,
                            decrypt(first, second, (second + 1).toByte().toShort()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (charMethod as Method).invoke(null, mixed, offset, key) as Char
                } catch (error: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, and rethrowing
                    // the cause lets callers see the underlying exception.
                    throw error.cause ?: error
                }
                decoded[position] = decodedChar
                try {
                    var advanceMethod = MethodCache.lookup(-275014553)
                    if (advanceMethod == null) {
                        val first = (keyLength and 7).toByte()
                        val second = (-first).toByte()
                        advanceMethod = MethodCache.resolve(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            78 - SystemClock.elapsedRealtime().compareTo(0L),
                            4 - MotionEvent.axisFromString(""),
                            -594522482,
                            false,
                            decrypt(first, second, (second + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }
            // The four key chars are dropped, so the result has decoded.size - 4 chars.
            return String(decoded, 4, decoded.size - 4)
        }

        /**
         * The method writes count * 4 + 1 bytes: the first is base * 4 + 97, and each later byte
         * adds keyBytes at a running index that starts at start + 5. Both callers pass count 0, so
         * length is 0 and it returns after writing one byte without reading keyBytes. For example,
         * base 0 gives byte 97 and base 1 gives byte 101.
         */
        private fun decrypt(base: Byte, start: Byte, count: Short): String {
            val length = count * 4
            var index = start + 4
            var value = base * 4 + 97
            val result: ByteArray = ByteArray(length + 1)
            var position = 0
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string's length equals
                    // the number of bytes written.
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value += keyBytes[index]
            }
        }
    }


}
