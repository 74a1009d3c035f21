/*
 * Runs one request through repository.goodsOrderApi and turns the outcome into a sequence of
 * ResultWrapper values emitted to a flow collector: Loading first, then exactly one Success or
 * Failure. invoke owns the request and the user-facing toast decision, while handleError converts
 * any thrown exception other than cancellation into an ApiResponse2 whose meta carries a code and
 * message, so both paths end in the same success check. The companion's decodeString builds the
 * log tag and a storage key at run time through methods resolved by MethodResolver, and
 * buildDecodeKey supplies the name argument for one of those lookups.
 */
package app.network

import net.dravonix.ssmarket.R

import x.MethodResolver

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Being a suspend function of a FlowCollector, an instance can be passed wherever a flow-builder
 * block of that shape is expected; showErrorToast only gates the toast, never what is emitted.
 */
class ApiResponseCollector(private val showErrorToast: Boolean, private val repository: ContentQueries) : suspend (FlowCollector<ResultWrapper<ItemQueryResponse>>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ItemQueryResponse>>) {

        // Emitted before the network call so observers can show progress even if the request later
        // throws.
        collector.emit(ResultWrapper.Loading)

        // With a zero complex value the fraction is 0, so the sign term is 0 and decodeString gets
        // offset 127.
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), null, null, 127 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1), tagOut)
        val tag: String = (tagOut[0] as String).intern()

        // Every branch yields an ApiResponse2, so the success check below handles thrown errors
        // and server-reported failures alike.
        val response: ApiResponse2 = try {
            val result = repository.goodsOrderApi.fetch()
            // Post-processing runs before meta.isSuccess is read, so it can influence the success
            // decision.
            if (result is PostProcessable) {
                result.postProcess()
            }
            if (!result.meta.isSuccess) {
                logW(tag, "응답 실패 메세지1 : ${result.meta.message}")
            } else if (result is SuccessAware) {
                result.onSuccess()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleError(tag, e)
        }

        // A response counts as a failure whenever meta.isSuccess is false, including the synthetic
        // responses built in handleError.
        when(response.meta.isSuccess){
            true -> {
                collector.emit(ResultWrapper.Success(response) as ResultWrapper<ItemQueryResponse>)
            }
            else ->{
                when {
                    // The toast needs all three: the flag, a connected network and a code other
                    // than 455; for example, a 455 from the server never shows a toast.
                    showErrorToast && NetworkChecker.isConnected(coroutineContext) && response.meta.code != 455L -> {
                        // Code 900 is what handleError assigns to IOExceptions; its toast is
                        // additionally suppressed while NetworkInterceptor reports blocked.
                        if(response.meta.code == 900L){
                            when {
                                NetworkInterceptor.isBlocked() ->{
                                }
                                else ->{
                                    ToastUtil.show(ToastUtil.message, response.meta.message)
                                }
                            }
                        }else{
                            ToastUtil.show(ToastUtil.message,response.meta.message)
                        }
                    }
                }
                // Failure is emitted whether or not a toast was shown.
                collector.emit(ResultWrapper.Failure(response) as ResultWrapper<ItemQueryResponse>)
            }
        }
    }

    /**
     * Classifies the exception and always returns a failed ApiResponse2; HTTP errors keep the real
     * status code, I/O errors get 900 and parsing or other errors get 901.
     */
    private suspend fun handleError(tag: String, e: Exception): ApiResponse2 {
        logW(tag, e.toString(), e)

        val failResponse: ApiResponse2

        when (e) {

            is HttpException -> {
                // The HTTP status code replaces any code the error body carries, in both the
                // parsed and fallback branches.
                val code = e.response()!!.code().toLong()
                val errorJsonString = e.response()!!.errorBody()?.string()

                // For 455 the body's "#client-ip" value is stored before any parsing, so it is
                // saved even if the body fails to parse later.
                if (code == 455L) {
                    var json = JsonObjectWrapper.parse(errorJsonString ?: "", "")
                    val ip = json.root().get("#client-ip").asString()
                    val keyOut = arrayOfNulls<Any>(1)
                    // Any fading-edge length below 65536 shifts to 0, so this call also uses
                    // offset 127.
                    decodeString(byteArrayOf(), null, null, 127 - (ViewConfiguration.getFadingEdgeLength() shr 16), keyOut)
                    LifecycleFlowRegistry.store((keyOut[0] as String).intern(), ip)
                }

                // First attempt: deserialize the whole error body into the response type; any
                // parse failure is logged and treated like a missing body.
                val parsed: ApiResponse2? = try {
                    if (errorJsonString.isNullOrEmpty()) {
                        null
                    } else {
                        if (errorJsonString.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val responseBodyType = ItemQueryLoaderF3().type
                        JsonHelper.gson().fromJson(StringReader(errorJsonString), TypeToken.get(responseBodyType)) as ApiResponse2?
                    }
                } catch (parseError: Exception) {
                    logW(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    null
                }

                if (parsed != null) {
                    // Overwrites the body's own code with the HTTP status, e.g. a body saying 0
                    // under a 500 response ends up with code 500.
                    parsed.meta.code = code

                    // Only an empty message is replaced; 455 keeps it empty, while any other code
                    // gets the generic loc_text_1898 text.
                    if(parsed.meta.message.isEmpty()){
                        parsed.meta.message = when (code) {
                            455L -> {
                                ""
                            }
                            else -> {
                                AppUtils.getString(R.string.loc_text_1898)
                            }
                        }
                    }

                    logW(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                    logW(tag, "URL : ${e.response()?.raw()?.request?.url}")

                    failResponse = parsed
                } else {
                    // Starts from a default instance so there is still a meta to read when the
                    // body is absent or unparseable.
                    var fallback: ApiResponse2? = ApiResponse2()

                    try {
                        if (!errorJsonString.isNullOrEmpty()) {
                            if (errorJsonString.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val responseBodyType = ItemQueryLoaderF2().type
                            // Second attempt with another type, used only to borrow meta fields; a
                            // null result from Gson keeps the default instance.
                            fallback = JsonHelper.gson().fromJson(StringReader(errorJsonString), TypeToken.get(responseBodyType)) as ApiResponse2? ?: fallback
                        }
                    } catch (jsonSyntaxException: Exception) {
                        logW(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${jsonSyntaxException.message}")
                    }

                    if(fallback!!.meta.message.isEmpty()){
                        fallback.meta.message = when (code) {
                            455L -> {
                                ""
                            }
                            else -> {
                                AppUtils.getString(R.string.loc_text_1898)
                            }
                        }
                    }

                    logW(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                    logW(tag, "URL : ${e.response()?.raw()?.request?.url}")

                    // The returned object is always a fresh ItemQueryResponse whose meta combines
                    // the HTTP code with the borrowed statusCode and message.
                    val statusCode = fallback.meta.statusCode
                    val message = fallback.meta.message
                    failResponse = ItemQueryResponse::class.java.newInstance().apply {
                        meta = ApiResponse(code = code, statusCode = statusCode, message = message)
                    }
                }
            }
            is IOException -> {
                logW(tag, "네트워크에러 발생 " + e.toString(), e)
                // Transport failures use code and statusCode 900, which invoke treats specially
                // when deciding on the toast.
                val message= AppUtils.getString(R.string.loc_text_712)
                failResponse = ItemQueryResponse::class.java.newInstance().apply {
                    meta = ApiResponse(code = 900L, statusCode = 900L, message = message)
                }
            }
            is JsonSyntaxException -> {
                logW(tag, "파싱에러 발생 " + e.toString(), e)
                // Malformed success bodies map to 901 with the same generic message as unparseable
                // HTTP errors.
                val message= AppUtils.getString(R.string.loc_text_1898)
                failResponse = ItemQueryResponse::class.java.newInstance().apply {
                    meta = ApiResponse(code = 901L, statusCode = 901L, message = message)
                }
            }
            else -> {
                logW(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제상점 카카오톡 고객센터로 문의해주세요.")
                val message= AppUtils.getString(R.string.loc_text_1898)
                // Any other exception also maps to 901, so callers cannot tell it apart from a
                // parse error by code alone.
                failResponse = ItemQueryResponse::class.java.newInstance().apply {
                    meta = ApiResponse(code = 901L, statusCode = 901L, message = message)
                }
            }
        }

        return failResponse
    }

    companion object {
        /**
         * Read by buildDecodeKey and by the method-name argument computed inside decodeString.
         */
        private val tableBytes = byteArrayOf()
        private const val controlSymbol = 135
        private val charTable: CharArray? = charArrayOf()
        private const val keySeed = 1991763568
        /**
         * decodeString checks the byte path first, so while useByteKeys is true this flag is not
         * reached.
         */
        private val useCharKeys = true
        private val useByteKeys = true

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(bs: ByteArray, iss: IntArray?, cs: CharArray?, offset: Int, out: Array<Any?>) {
            // One state object carries the loop index and length, and it is also handed to the
            // reflectively resolved method inside the loops.
            val state = DecodeState()
            var table = charTable
            // Each table character is first replaced by the char returned from a resolved method
            // taking its code, and the result becomes the lookup table.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val ch = table[index]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(ch.code)
                        // Resolved methods are cached by number; resolution with computed name
                        // parameters only happens on a cache miss.
                        var method = MethodResolver.cached(382460861)
                        if (method == null) {
                            val nameSeed = (TextUtils.lastIndexOf("", '0', 0, 0) + 21695).toChar()
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val nameOffset = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 177
                            val nameLength = TextUtils.indexOf("", '0') + 6
                            val b1 = (tableBytes[1] - 1).toByte()
                            val b2 = b1
                            method = MethodResolver.resolve(nameSeed, nameOffset, nameLength, 633352532, false,
                                buildDecodeKey(b1.toInt(), b2, b2.toInt()), arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so the
                        // underlying cause is rethrown when present.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }

            // The subtraction key comes from a resolved method applied to keySeed rather than from
            // the seed directly.
            val seed = keySeed
            val key = try {
                val args = arrayOf<Any?>(seed)
                val cached = MethodResolver.cached(1069620067)
                ((cached ?: MethodResolver.resolve(Drawable.resolveOpacity(0, 0).toChar(),
                    5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    5 - (ViewConfiguration.getEdgeSlop() shr 16), 214616458, false, "",
                    arrayOf<Class<*>>(Int::class.java))) as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useByteKeys) {
                state.length = bs.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read back to front: with three bytes, result[0] comes from bs[2]
                    // shifted by offset, looked up in the table, minus key.
                    result[state.index] = (table!![bs[state.length - 1 - state.index] + offset].code - key).toChar()
                    try {
                        // The loop never increments state.index itself, so it only ends if the
                        // invoked method advances the shared state.
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodResolver.cached(563878649)
                        if (method == null) {
                            val nameSeed = (Color.blue(0) + 20486).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = MethodResolver.resolve(nameSeed,
                                72 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                5 - (ViewConfiguration.getKeyRepeatDelay() shr 16), 311937040, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            if (useCharKeys) {
                state.length = cs!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Same reverse walk as the byte path, but the character code has offset
                    // subtracted instead of added.
                    result[state.index] = (table!![cs[state.length - 1 - state.index].code - offset].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodResolver.cached(563878649)
                        if (method == null) {
                            val nameSeed = (TextUtils.getOffsetBefore("", 0) + 20486).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = MethodResolver.resolve(nameSeed,
                                73 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                4 - TextUtils.lastIndexOf("", '0'), 311937040, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // This path advances its own index through next, without calling a resolved method.
            var next = 0
            state.length = iss!!.size
            val result = CharArray(state.length)
            while (true) {
                state.index = next
                if (state.index >= state.length) {
                    break
                }
                result[state.index] = (table!![iss[state.length - 1 - state.index] - offset].code - key).toChar()
                next = state.index + 1
            }
            out[0] = String(result)
        }

        /**
         * Produces a string of length 1 - 3 * iter whose first byte is derived from i and whose
         * later bytes are running sums read from tableBytes starting at position 2 * b + 4.
         */
        private fun buildDecodeKey(i: Int, b: Byte, iter: Int): String {
            var value = i * 2 + 117
            val length = 1 - iter * 3
            var position = b * 2 + 4
            val source: ByteArray? = tableBytes
            val bytes = ByteArray(length)
            var index: Int
            if (source == null) {
                // When there is no source array the start value and position are adjusted once,
                // and the loop below then fails on the source!! read after the first byte.
                val previous = position
                position++
                value += previous
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                // Each step stores the low byte of the running value; the value then grows by the
                // next source byte.
                bytes[index] = value.toByte()
                if (next == length) {
                    // High byte 0: every byte becomes the char of its unsigned value
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // Source bytes are signed, so adding one can lower the running value as well as
                // raise it.
                val current = source!![position]
                position++
                value = current + value
                index = next
            }
        }
    }
}
