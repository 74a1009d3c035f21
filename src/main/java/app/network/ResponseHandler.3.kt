/*
 * Runs one order request as a suspend function over a result collector. It emits Loading first,
 * then calls repository.api.requestOrder with the constructor's arguments and settles on a single
 * OrderResponse. If the call throws, the exception becomes a synthetic response whose meta carries
 * the HTTP status, 900 for I/O errors or 901 for parse and other errors. The handler then emits
 * Success or Failure from meta.isSuccess(), and on failure it may show a toast first. The
 * companion's decrypt and nameOf build log tags and preference keys at run time, using helpers
 * resolved through MethodRegistry.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Holds request parameters that are each read once per invoke; connected only decides whether a
 * failure may raise a toast, and first, second and third are sent as null when empty.
 */
class ResponseHandler(
    private val connected: Boolean,
    private var first: String,
    private var second: String,
    private var third: String,
    private var repository: TranslationStub,
    private var path: String?,
    private var id: Long?,
    private var name: String?,
    private var timeout: Long,
    private var limit: Long?,
    private var flag: Boolean
) :
    suspend (ResultCollector<ResultWrapper<OrderResponse>>) -> Unit {

    override suspend fun invoke(collector: ResultCollector<ResultWrapper<OrderResponse>>) {
        // Loading goes out before the request starts, so observers can show progress during the
        // suspended network call.
        collector.emit(ResultWrapper.Loading)
        var response: OrderResponse
        var tag: String
        try {
            // An empty string is passed as null rather than as "", so the API receives no value
            // for these three arguments.
            val tmpFirst = if (first.isEmpty()) null else first
            val tmpSecond = if (second.isEmpty()) null else second
            val tmpThird = if (third.isEmpty()) null else third
            val liveApi = repository.api
            // The tag is recomputed by decrypt at each stage and used for every log line after it;
            // the second argument sets how many decoded characters are kept.
            tag = decrypt(intArrayOf(), 6 - KeyEvent.getDeadChar(0, 0))
            // This suspends until the API answers. Any exception it throws, HTTP errors included,
            // skips the success handling below and is classified in the catch block.
            response = liveApi.requestOrder(
                path,
                id,
                tmpFirst,
                tmpSecond,
                name,
                tmpThird,
                1,
                timeout,
                limit,
                flag
            )
            tag = decrypt(intArrayOf(), Drawable.resolveOpacity(0, 0) + 6)
            // ResponseCallback is notified for every received response, while SuccessCallback runs
            // only when the meta reports success.
            if (response is ResponseCallback) {
                response.onResponse()
            }
            // A failed meta is only logged here; the final branch below checks isSuccess again and
            // turns it into Failure.
            if (!response.meta.isSuccess()) {
                val message = response.meta.message()
                AppLogger.log(
                    tag,
                    StringBuilder("\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : ").append(message).toString()
                )
            } else if (response is SuccessCallback) {
                response.onSuccess()
            }
        } catch (e: Exception) {
            // Every caught exception is dispatched to the logger with its text and the exception
            // before the type checks below choose a fallback response.
            tag = decrypt(intArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 6)
            val noiseLow = `Jitter$1`.next()
            val noiseHigh = `Jitter$1`.next()
            AppLogger.dispatch(
                `Jitter$1`.next(), -1487083158, noiseLow, noiseHigh, 1487083159,
                arrayOf<Any?>(tag, e.toString(), e), `Jitter$1`.next()
            )
            // The error body is read into body once and reused by both parse attempts below,
            // because an OkHttp ResponseBody stream can be consumed only once.
            if (e is HttpException) {
                val code = e.response()!!.raw().code.toLong()
                val errorBody: ResponseBody? = e.response()!!.errorBody()
                val body: String? = errorBody?.string()
                // For status 455 the body is treated as HTML. The text of the element with id
                // client-ip is stored in preferences, or an empty string if no such element
                // exists.
                if (code == 455L) {
                    val document = Jsoup.parse(body ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    PreferenceStore.putString(
                        decrypt(intArrayOf(), 40 - TextUtils.getCapsMode("", 0, 0)),
                        clientIp
                    )
                }
                // The first attempt reads the body as a full OrderResponse. A null or empty body
                // gives null, and a parse error is logged and also gives null, which selects the
                // fallback branch.
                val parsed: OrderResponse? = try {
                    if (body != null && body.length != 0) {
                        if (body.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type: Type = CmGEClosure3().type
                        val gson: Gson = JsonHelper.gson()
                        gson.fromJson(StringReader(body), TypeToken.get(type)) as OrderResponse?
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    AppLogger.log(
                        tag,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message
                    )
                    null
                }
                if (parsed != null) {
                    // The HTTP status replaces whatever code the body held. A blank message gets
                    // the generic loc_text_1898 text unless the status is 455, where it stays
                    // empty.
                    parsed.meta.updateCode(code)
                    if (parsed.meta.message().length == 0) {
                        parsed.meta.updateMessage(
                            if (code != 455L) TextProvider.get(TextResources.Keys.loc_text_1898) else ""
                        )
                    }
                    AppLogger.log(
                        tag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message()
                    )
                    // The request URL is logged for diagnosis; the safe calls keep a missing raw
                    // response from failing the log line.
                    val url: HttpUrl? = e.response()?.raw()?.request?.url
                    AppLogger.log(tag, "URL : " + url)
                    response = parsed
                } else {
                    // The fallback starts from a default ApiResponse. An empty body or a second
                    // parse failure therefore still leaves a meta to take resultCode and message
                    // from.
                    var failResponse: ApiResponse<OrderResponse>? = ApiResponse()
                    try {
                        if (body != null && body.length != 0) {
                            if (body.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = CmGEClosure().type
                            val gson: Gson = JsonHelper.gson()
                            failResponse =
                                gson.fromJson(StringReader(body), TypeToken.get(type)) as ApiResponse<OrderResponse>?
                        }
                    } catch (parseError: Exception) {
                        AppLogger.log(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " +
                                parseError.message
                        )
                    }
                    // This is the same message rule as above with the condition inverted: 455
                    // keeps an empty message and any other status gets loc_text_1898.
                    if (failResponse!!.meta.message().length == 0) {
                        failResponse.meta.updateMessage(
                            if (code == 455L) "" else TextProvider.get(TextResources.Keys.loc_text_1898)
                        )
                    }
                    AppLogger.log(
                        tag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + failResponse.meta.message()
                    )
                    val url: HttpUrl? = e.response()?.raw()?.request?.url
                    AppLogger.log(tag, "URL : " + url)
                    // Only resultCode and message are carried over. A fresh OrderResponse is built
                    // through its no-argument constructor, and its meta is replaced, with code set
                    // to the HTTP status. For example, HTTP 503 with an empty body ends with code
                    // 503, the default resultCode and the loc_text_1898 message.
                    val resultCode = failResponse.meta.resultCode()
                    val message = failResponse.meta.message()
                    response = OrderResponse::class.java.newInstance()
                    response.meta = ResponseMeta(code = code, resultCode = resultCode, message = message)
                }
            } else if (e is IOException) {
                val noiseLowIo = `Jitter$1`.next()
                val noiseHighIo = `Jitter$1`.next()
                AppLogger.dispatch(
                    `Jitter$1`.next(), -1487083158, noiseLowIo, noiseHighIo, 1487083159,
                    arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e),
                    `Jitter$1`.next()
                )
                val message = TextProvider.get(TextResources.Keys.loc_text_712)
                response = OrderResponse::class.java.newInstance()
                response.meta = ResponseMeta(code = 900L, resultCode = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                val noiseLowJson = `Jitter$1`.next()
                val noiseHighJson = `Jitter$1`.next()
                AppLogger.dispatch(
                    `Jitter$1`.next(), -1487083158, noiseLowJson, noiseHighJson, 1487083159,
                    arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e),
                    `Jitter$1`.next()
                )
                val message = TextProvider.get(TextResources.Keys.loc_text_1898)
                response = OrderResponse::class.java.newInstance()
                response.meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
            } else {
                AppLogger.log(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \ud574\uc624\ub984\uac00\uac8c \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                val message = TextProvider.get(TextResources.Keys.loc_text_1898)
                response = OrderResponse::class.java.newInstance()
                response.meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
            }
        }
        // Success and Failure each wrap the settled response, so collectors always receive an
        // OrderResponse with a meta, even after an exception.
        if (response.meta.isSuccess()) {
            collector.emit(
                ResultWrapper.Success(response)
            )
        } else {
            // A toast is shown only if the handler was built with connected true, the network is
            // available and the code is not 455. For code 900 it is also skipped while
            // NetworkErrorState is showing. For example, an I/O failure with the error state
            // visible shows no toast but still emits Failure.
            if (connected) {
                if (NetworkChecker.isAvailable(coroutineContext) && response.meta.code() != 455L) {
                    if (response.meta.code() == 900L) {
                        if (!NetworkErrorState.isShowing()) {
                            ToastUtil.show(ToastUtil.appContext, response.meta.message())
                        }
                    } else {
                        ToastUtil.show(ToastUtil.appContext, response.meta.message())
                    }
                }
            }
            collector.emit(
                ResultWrapper.Failure(response)
            )
        }
    }

    /**
     * Supplies the run-time decoding used for tags and keys; both helpers read the two tables
     * below and are never called with any other tables.
     */
    private companion object {
        /**
         * Bytes read by nameOf, starting at position offset * 3 + 4, each one subtracted from the
         * running value.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Raw key words for decrypt. Each word is passed through a reflectively resolved
         * int-to-int method before use.
         */
        private val keyTable: IntArray? = intArrayOf()

        // Decodes a packed string: the key table is first mapped through reflectively
        // resolved helpers, then every pair of words runs through 16 cipher rounds.
        private fun decrypt(data: IntArray, length: Int): String {
            // The state carries the two 32-bit halves and the read index. The reflective helpers
            // receive the state itself, so they can read and change it.
            val state = CipherState()
            val block = CharArray(4)
            // Each input int yields two output chars, its high and low 16 bits.
            val out = CharArray(data.size * 2)
            var table = keyTable
            if (table != null) {
                val mapped = IntArray(table.size)
                for (i in 0 until table.size) {
                    val value = table[i]
                    mapped[i] = try {
                        // The method is fetched from the registry by id and resolved with the
                        // given parameters only on a miss.
                        var method = MethodRegistry.lookup(1869716954)
                        if (method == null) {
                            method = MethodRegistry.resolve(
                                (26618 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                SystemClock.elapsedRealtimeNanos().sign + 259,
                                (ViewConfiguration.getTapTimeout() shr 16) + 5,
                                1551519539,
                                false,
                                nameOf(0, 0, 0),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        // Reflective invocation wraps thrown errors, so the cause is rethrown to
                        // surface the original exception.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // The rounds index keys up to 17, so the mapped table must hold at least 18 entries or
            // an ArrayIndexOutOfBoundsException follows.
            val keyCount = table!!.size
            val keys = IntArray(keyCount)
            // The table is mapped a second time with the same method id, and this copy fills keys.
            var source = keyTable
            if (source != null) {
                val mapped = IntArray(source.size)
                for (i in 0 until source.size) {
                    val value = source[i]
                    mapped[i] = try {
                        var method = MethodRegistry.lookup(1869716954)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = MethodRegistry.resolve(
                                (TextUtils.indexOf("", '0', 0) + 26619).toChar(),
                                Color.green(0) + 260,
                                5 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                1551519539,
                                false,
                                nameOf(0, 0, 0),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            System.arraycopy(source, 0, keys, 0, keyCount)
            state.index = 0
            // Each block consumes two ints, so data must have an even size. No line here advances
            // state.index, so the loop relies on the helper called at the end of each block to
            // move it.
            while (state.index < data.size) {
                // Each int is split into two chars and recombined into the same value. For
                // example, 0x00410042 gives chars 0x0041 and 0x0042, which rebuild to 0x00410042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Keys are shuffled before and after every block, so each block runs with a
                // different key order.
                CipherState.shuffle(keys)
                // Each round XORs the left half with a round key, substitutes it and mixes the
                // result with the state through the helper. The halves then rotate, so the new
                // right half is the helper's output.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val substituted = CipherState.substitute(state.left)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = substituted
                        args[0] = state
                        var method = MethodRegistry.lookup(109855307)
                        if (method == null) {
                            method = MethodRegistry.resolve(
                                Color.alpha(0).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 559,
                                5 - View.MeasureSpec.getMode(0),
                                898076834,
                                false,
                                "",
                                arrayOf<Class<*>?>(
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Swapping back undoes the last rotation, and keys 16 and 17 are XORed into the
                // halves before they are split into chars.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.shuffle(keys)
                // The four chars go to positions index * 2 through index * 2 + 3, so blocks fill
                // the output contiguously only if index advances by two per block.
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodRegistry.lookup(-1112987834)
                    if (method == null) {
                        method = MethodRegistry.resolve(
                            View.getDefaultSize(0, 0).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 280,
                            5 - Color.blue(0),
                            -1901922897,
                            false,
                            nameOf(1, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned; length larger than out's size throws.
            return String(out, 0, length)
        }

        // Builds a member name for the reflective lookups from the embedded byte table.
        private fun nameOf(first: Byte, second: Byte, offset: Int): String {
            // The result has 1 - 2 * second bytes and end is its last index. With second = 0 the
            // result is one byte, and the loop returns before reading nameBytes.
            val doubled = second * 2
            var value = first * 54 + 68
            val source = nameBytes
            var position = offset * 3 + 4
            val result = ByteArray(1 - doubled)
            val end = 0 - doubled
            var index: Int
            // Without a byte table only a one-byte result works, since any longer one reaches the
            // non-null assertion below.
            if (source == null) {
                index = 0
                value += -end
                position++
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == end) {
                    // This String constructor takes a high byte, here 0, so each byte becomes the
                    // char with that low value.
                    return java.lang.String(result, 0).toString()
                }
                // Each later byte is the previous value minus the next table byte, read at
                // increasing positions.
                val next = source!![position]
                index++
                value += -next
                position++
            }
        }
    }
}
