/*
 * Runs as a flow-builder block that emits Loading, calls the repository's API once, and then emits
 * Success or Failure wrapping the returned ApiResponse2. An exception from the call is turned by
 * failureResponse into a response with a code and a user-facing message. HTTP errors reuse the
 * parsed error body, I/O errors get code 900, and JSON and other errors get 901. A log tag and a
 * preference key are built at runtime by decodeText, which passes each character through static
 * methods looked up via ReflectCache and then may rotate and reverse the result. The companion's
 * counters are shared by every instance and updated from both methods.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements the suspend function type that takes a FlowCollector, so an instance can be passed
 * wherever a flow body is expected. retryEnabled only decides whether failure messages are shown
 * as toasts, and repository supplies the API through CashRepositoryImpl.getApi.
 */
class ResponseLoader(
    private var retryEnabled: Boolean,
    private var repository: CashRepositoryImpl
) : suspend (FlowCollector<ResultWrapper<ContentParcel>>) -> Unit {

    companion object {
        private val decodeTable = byteArrayOf()
        private val decodeLength = 60
        private var stepCounter = 0
        private var stepBase = 1
        private var stateIndex = 0
        private var stateStep = 1
        private var stateSeed = 30751658

        /**
         * Builds a string of last + 1 characters from a running value. The value starts at adjust,
         * and after each character it adds the next table entry, beginning one past b1 + 4.
         * java.lang.String(bytes, 0) then maps each byte to a char in 0..255 with a zero high
         * byte. When table is null, the starting value also includes last.
         */
        private fun decodeLiteral(b0: Byte, b1: Int, b2: Int): String {
            val table = decodeTable
            var adjust = b0 * 3 + 99
            var offset = b1 + 4
            val last = b2 * 2
            val banner = ByteArray(last + 1)
            var index: Int
            if (table == null) {
                index = 0
                adjust = last + adjust
            } else {
                index = 0
            }
            while (true) {
                banner[index] = adjust.toByte()
                offset++
                if (index == last) {
                    return java.lang.String(banner, 0).toString()
                }
                index++
                adjust += table[offset]
            }
        }

        /**
         * Decodes ciphertext into out[0] in up to three passes. Each char is shifted by start and
         * then replaced through a reflectively resolved static method seeded with stateSeed. If s
         * > 0 the array is rotated left by s, and if reverse is true it is reversed. length sets
         * both the output size and the number of loop passes, so ciphertext must hold at least
         * length chars and s must not exceed length.
         */
        private fun decodeText(
            s: Int,
            start: Int,
            reverse: Boolean,
            length: Int,
            ciphertext: CharArray,
            out: Array<Any?>
        ) {
            // state is handed by reference to the reflective helper below, so index, current and
            // shift live in this object rather than in locals.
            val state = DecodeState4()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = ciphertext[state.index]
                // Adds start to the raw char code; e.g. start 3 and 'a' (97) give 'd' (100) before
                // the helper replaces it.
                result[state.index] = (start + state.current.code).toChar()
                val position = state.index
                val c = result[position]
                val seed = stateSeed
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seed
                    args[0] = c.code
                    // The Method is fetched from ReflectCache by an integer key and resolved only
                    // on a cache miss. It is then invoked with a null receiver, i.e. as a static
                    // method, taking the shifted char code and stateSeed and returning a Char.
                    var method = ReflectCache.cached(1004919567)
                    if (method == null) {
                        method = ReflectCache.resolve(
                            Color.argb(0, 0, 0, 0).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 5,
                            4 - TextUtils.lastIndexOf("", '0', 0),
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the helper's own exception; other throwables
                    // are rethrown unchanged.
                    throw e.cause ?: e
                }
                result[position] = decoded
                // The resolved method advances state.index.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectCache.cached(-890660369)
                    if (method == null) {
                        val key = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        val offset = ImageFormat.getBitsPerPixel(0) + 159
                        val size = KeyEvent.normalizeMetaState(0) + 5
                        val b1 = decodeTable[2]
                        val b2 = (-b1).toByte()
                        method = ReflectCache.resolve(
                            key,
                            offset,
                            size,
                            -102610170,
                            false,
                            decodeLiteral((b1 - 1).toByte(), b2.toInt(), (b2 + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Left rotation by s using a scratch copy. For "abcde" with s 2, the first two chars
            // move to the tail and the rest to the head, giving "cdeab". arraycopy throws
            // IndexOutOfBoundsException if s exceeds length.
            if (s > 0) {
                state.shift = s
                val cacheableStatementHandles = CharArray(length)
                System.arraycopy(result, 0, cacheableStatementHandles, 0, length)
                System.arraycopy(cacheableStatementHandles, 0, result, length - state.shift, state.shift)
                System.arraycopy(cacheableStatementHandles, state.shift, result, 0, length - state.shift)
                stepCounter = (stepBase + 107) % 128
            }

            // Reversal writes into a fresh array, because reversing in place this way would
            // overwrite characters not yet copied; the helper under the same cache key advances
            // the index.
            if (reverse) {
                stepCounter = (stepBase + 35) % 128
                val cacheableStatementHandles = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    cacheableStatementHandles[state.index] = result[length - state.index - 1]
                    // The resolved method advances state.index.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectCache.cached(-890660369)
                        if (method == null) {
                            val key = TextUtils.getOffsetBefore("", 0).toChar()
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val offset = 158 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                            val size = 5 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val b1 = decodeTable[2]
                            val b2 = (-b1).toByte()
                            method = ReflectCache.resolve(
                                key,
                                offset,
                                size,
                                -102610170,
                                false,
                                decodeLiteral((b1 - 1).toByte(), b2.toInt(), (b2 + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = cacheableStatementHandles
            }
            // The caller reads the decoded String from out[0], which serves as the return channel.
            out[0] = String(result)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(flow: FlowCollector<ResultWrapper<ContentParcel>>) {
        stateStep = (stateIndex + 119) % 128
        // Loading is emitted before any other work, so collectors can show progress even if
        // decoding or the call later throws.
        flow.emit(ResultWrapper.Loading)

        val tagOut = arrayOfNulls<Any>(1)
        decodeText(
            6 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            TextUtils.indexOf("", '0', 0) + 125,
            true,
            View.MeasureSpec.getMode(0) + 6,
            charArrayOf(),
            tagOut
        )
        // The decoded tag is used as the log tag for every message in this call and in
        // failureResponse.
        val tag = (tagOut[0] as String).intern()

        var response: ApiResponse2
        try {
            // Exceptions from load or from the hooks are caught below and converted to a response
            // instead of propagating from this block.
            response = CashRepositoryImpl.getApi(repository).load()
            // ResponseHook runs on every received response before the success check, while
            // SuccessHook runs only when meta reports success.
            if (response is ResponseHook) {
                response.onReceived()
            }
            // A non-success meta is only logged here. The choice between Success and Failure is
            // made once below, on the same meta, for both normal and exception-derived responses.
            if (!response.meta.isSuccess()) {
                val message = response.meta.message
                Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + message)
            } else {
                stateStep = (stateIndex + 1) % 128
                if (response is SuccessHook) {
                    response.onSuccess()
                }
            }
        } catch (e: Exception) {
            response = failureResponse(e, tag)
        }

        if (response.meta.isSuccess()) {
            flow.emit(ResultWrapper.Success(response) as ResultWrapper<ContentParcel>)
        } else {
            // A toast is shown only when retries are enabled, the collecting coroutine is still
            // active and the code is not 455. Code 900, which failureResponse assigns to I/O
            // errors, is skipped while CashInterceptor reports it is already handling an error.
            // Failure is emitted whether or not a toast was shown.
            if (retryEnabled && ContextState.isActive(coroutineContext) && response.meta.code != 455L) {
                if (response.meta.code == 900L) {
                    if (!CashInterceptor.isHandlingError()) {
                        ToastHelper.show(ToastHelper.DEFAULT, response.meta.message)
                    }
                } else {
                    ToastHelper.show(ToastHelper.DEFAULT, response.meta.message)
                }
            }
            flow.emit(ResultWrapper.Failure(response) as ResultWrapper<ContentParcel>)
        }
    }

    /**
     * Maps an exception to an ApiResponse2. HttpException responses are built from the status code
     * and error body. IOException gives code and errorCode 900 with loc_text_712.
     * JsonSyntaxException or anything else gives 901 with loc_text_1898.
     */
    private fun failureResponse(e: Exception, tag: String): ApiResponse2 {
        val logArgs = arrayOf<Any?>(tag, e.toString(), e)
        val firstKey = DispatchKey.next()
        val secondKey = DispatchKey.next()
        // The exception is logged here before any branching, so the I/O and JSON branches below
        // log it a second time.
        Logger3.logError(DispatchKey.next(), -1487083158, firstKey, secondKey, 1487083159, logArgs, DispatchKey.next())

        if (e is HttpException) {
            val check = stateIndex + 25
            stateStep = check % 128
            if (check % 2 == 0) {
                e.response!!.asBinder.code
                e.response!!.read
                throw NullPointerException()
            }
            // The status code comes from e.response.asBinder.code. The error body is read once
            // into errorBody, which the 455 HTML handling and both parse attempts reuse.
            val code = e.response!!.asBinder.code.toLong()
            val body = e.response!!.read
            val errorBody = body?.string()

            // On 455 the body is an HTML page whose #client-ip element is stored.
            if (code == 455L) {
                val html: String
                if (errorBody == null) {
                    val step = stateIndex + 91
                    stateStep = step % 128
                    if (step % 2 == 0) {
                        12 / 0
                    }
                    html = ""
                } else {
                    html = errorBody
                }
                // A null body is parsed as an empty document. text() on an empty selection returns
                // an empty string, so clientIp may be empty and is still stored.
                val document = Jsoup.parse(html, "")
                val clientIp = document.root().select("#client-ip").text()
                val keyOut = arrayOfNulls<Any>(1)
                decodeText(
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 22,
                    ImageFormat.getBitsPerPixel(0) + 137,
                    false,
                    TextUtils.lastIndexOf("", '0') + 41,
                    charArrayOf(),
                    keyOut
                )
                // The preference key is decoded at runtime, and putString replaces any earlier
                // value with this response's client IP.
                PrefStore.putString((keyOut[0] as String).intern(), clientIp)
            }

            // First attempt: a null or empty body gives null without parsing, and any parse
            // exception is logged and also yields null, which sends control to the fallback below.
            var parsed: ApiResponse2?
            try {
                if (errorBody == null) {
                    parsed = null
                } else {
                    val step = stateStep + 49
                    stateIndex = step % 128
                    if (errorBody.length == 0) {
                        parsed = null
                    } else {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = FbRBClosure().type
                        // FbRBClosure supplies the Type for JsonUtils.fromJson. A result that is
                        // not an ApiResponse2 fails the cast, and that exception is caught as a
                        // parse failure.
                        parsed = JsonUtils.fromJson(errorBody, type) as ApiResponse2
                    }
                }
            } catch (parseError: Exception) {
                Logger3.log(
                    tag,
                    "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message
                )
                parsed = null
            }

            val result: ApiResponse2
            if (parsed != null) {
                val step = stateStep + 111
                stateIndex = step % 128
                if (step % 2 != 0) {
                    parsed.meta.code = code
                    val length = parsed.meta.message.length
                    24 / 0
                    if (length == 0) {
                        parsed.meta.message =
                            if (code != 455L) AppUtils.getString(StringIds.loc_text_1898) else ""
                    }
                } else {
                    // The HTTP status replaces whatever code the body carried. An empty message
                    // becomes loc_text_1898 except for 455, which keeps it empty; e.g. status 500
                    // with an empty meta message ends with code 500 and that string.
                    parsed.meta.code = code
                    if (parsed.meta.message.length == 0) {
                        parsed.meta.message =
                            if (code != 455L) AppUtils.getString(StringIds.loc_text_1898) else ""
                    }
                }
                Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                // The URL is reached through safe calls, so a missing response or request logs
                // "URL : null".
                val url = e.response?.asBinder?.request?.url
                Logger3.log(tag, "URL : " + url)
                result = parsed
            } else {
                // Fallback: starts from a default ApiResponse2 and tries a second parse with
                // FbRBClosure4's type. A failure is logged and leaves the default in place.
                var fallback = ApiResponse2()
                try {
                    if (errorBody != null) {
                        if (errorBody.length != 0) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = FbRBClosure4().type
                            fallback = JsonUtils.fromJson(errorBody, type) as ApiResponse2
                        } else {
                            stateStep = (stateIndex + 11) % 128
                        }
                    }
                } catch (parseError: Exception) {
                    Logger3.log(
                        tag,
                        "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message
                    )
                }
                // Applies the same empty-message rule as the parsed path: 455 yields an empty
                // message and other codes get loc_text_1898.
                if (fallback.meta.message.length == 0) {
                    fallback.meta.message =
                        if (code == 455L) "" else AppUtils.getString(StringIds.loc_text_1898)
                    stateStep = (stateIndex + 107) % 128
                }
                Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                val raw = e.response
                val url = if (raw != null) {
                    val rawResponse = raw.asBinder
                    if (rawResponse != null) {
                        stateStep = (stateIndex + 109) % 128
                        rawResponse.request?.url
                    } else {
                        null
                    }
                } else {
                    null
                }
                Logger3.log(tag, "URL : " + url)
                val errorCode = fallback.meta.errorCode
                val message = fallback.meta.message
                // Only errorCode and message survive from the fallback. A new ContentParcel is
                // created reflectively, which needs an accessible no-arg constructor, and it gets
                // a fresh ApiResponse meta with the HTTP code.
                result = ContentParcel::class.java.newInstance().also {
                    it.meta = ApiResponse(code = code, errorCode = errorCode, message = message)
                }
            }
            return result
        } else if (e is IOException) {
            val networkArgs = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
            val networkKeyA = DispatchKey.next()
            val networkKeyB = DispatchKey.next()
            Logger3.logError(
                DispatchKey.next(), -1487083158, networkKeyA, networkKeyB, 1487083159, networkArgs,
                DispatchKey.next()
            )
            // I/O failures get 900 as both code and errorCode, the value invoke checks against
            // CashInterceptor before showing a toast.
            val message = AppUtils.getString(StringIds.loc_text_712)
            return ContentParcel::class.java.newInstance().also {
                it.meta = ApiResponse(code = 900L, errorCode = 900L, message = message)
            }
        } else if (e is JsonSyntaxException) {
            val parseArgs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
            val parseKeyA = DispatchKey.next()
            val parseKeyB = DispatchKey.next()
            Logger3.logError(
                DispatchKey.next(), -1487083158, parseKeyA, parseKeyB, 1487083159, parseArgs,
                DispatchKey.next()
            )
            // JSON parse errors get 901 with the generic loc_text_1898 message, the same result as
            // the catch-all branch below.
            val message = AppUtils.getString(StringIds.loc_text_1898)
            return ContentParcel::class.java.newInstance().also {
                it.meta = ApiResponse(code = 901L, errorCode = 901L, message = message)
            }
        } else {
            // Unlike the typed branches, this one logs a fixed message through Logger3.log rather
            // than calling logError again.
            Logger3.log(
                tag,
                "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\uac00\uac8c \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
            )
            val message = AppUtils.getString(StringIds.loc_text_1898)
            return ContentParcel::class.java.newInstance().also {
                it.meta = ApiResponse(code = 901L, errorCode = 901L, message = message)
            }
        }
    }
}
