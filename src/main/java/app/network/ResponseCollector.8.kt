/*
 * Turns one call to the recent-goods API into a sequence of result states for a flow collector: a
 * loading state first, then one success or one failure. The fetch runs inside a try expression. A
 * fetched response may be pre-processed and post-processed, and any exception is mapped to a
 * RecentGoodsResponse whose meta carries a code and a message. HTTP error bodies are parsed first
 * as the full response type, then as a BaseResponse whose meta is copied into a new instance. The
 * companion helpers build the log tag and a preference key at run time, and they must finish
 * before anything is logged or stored.
 */
package app.network

import net.dravonix.ssmarket.R

import x.MethodResolver

import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import org.jsoup.Jsoup
import retrofit2.HttpException

// Flow body: emits loading, then the fetched response or a failure response built from the error.
class ResponseCollector(
        private val showErrorToast: Boolean,
        private val repository: RecentGoodsRepository
) : suspend (FlowCollector<ResultWrapper<RecentGoodsResponse>>) -> Unit {

    /**
     * Each invocation repeats the whole fetch and emits at least two values, so a collector sees
     * Loading on every run.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<RecentGoodsResponse>>) {
        // Loading goes out before any work, so an observer sees progress even when the fetch fails
        // straight away.
        collector.emit(ResultWrapper.Loading)

        // decodeChars returns nothing and writes its result into slot 0 of this one-element array,
        // which is read back and interned. The cast works only because decodeChars sets that slot
        // on its last line.
        val tagResult = arrayOfNulls<Any>(1)
        decodeChars(3 - View.combineMeasuredStates(0, 0), Process.getGidForName("") + 214, false,
                5 - TextUtils.indexOf("", '0', 0), charArrayOf(), tagResult)
        val tag = (tagResult[0] as String).intern()

        // The try/catch is an expression, so every branch has to produce a RecentGoodsResponse for
        // the emit logic below.
        val response: RecentGoodsResponse = try {
            val fetched = repository.api.fetchRecentGoods()
            // preProcess runs on every fetched response before success is checked. postProcess
            // runs only when meta reports success.
            if (fetched is PreProcessable) {
                fetched.preProcess()
            }
            // An unsuccessful meta is not thrown as an error. The response falls through and is
            // emitted as a failure at the end.
            if (!fetched.meta.isSuccess) {
                AppLog.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + fetched.meta.message)
            } else if (fetched is PostProcessable) {
                fetched.postProcess()
            }
            fetched
        } catch (error: Exception) {
            AppLog.e(tag, error.toString(), error)
            // Every branch yields a response whose meta.code is the HTTP status for HttpException,
            // 900 for IOException, and 901 for JSON syntax errors and any other exception.
            when (error) {
                is HttpException -> {
                    // The status is widened to Long to match meta.code. The error body is read
                    // into a string once and reused by both parse attempts, because an OkHttp body
                    // can be consumed only once.
                    val httpCode = error.response()!!.code().toLong()
                    val errorBody = error.response()!!.errorBody()?.string()

                    // For status 455 the error body is parsed as HTML, and the text of the element
                    // with id client-ip is stored through PreferenceStore under a key that is
                    // built at run time.
                    if (httpCode == 455L) {
                        val clientIp = Jsoup.parse(errorBody ?: "", "").body().select("#client-ip").text()
                        val length = PointF.length(0.0f, 0.0f)
                        // PointF.length(0, 0) is 0.0, so the sign term is 0 and shift evaluates to
                        // 37.
                        val shift = 37 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                        val offset = SystemClock.elapsedRealtime().sign + 224
                        val keyLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 40
                        val keyResult = arrayOfNulls<Any>(1)
                        decodeChars(shift, offset, true, keyLength, charArrayOf(), keyResult)
                        PreferenceStore.putString((keyResult[0] as String).intern(), clientIp)
                    }

                    // First attempt: a null or empty body gives null without parsing. Any
                    // exception thrown by Gson is logged and also gives null, which sends control
                    // to the BaseResponse fallback.
                    val parsed: RecentGoodsResponse? = try {
                        if (errorBody.isNullOrEmpty()) {
                            null
                        } else {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // The anonymous TypeToken subclass captures the generic type.
                            // TypeToken.get rewraps it for the fromJson overload that takes a
                            // Reader and a TypeToken.
                            val type = object : TypeToken<RecentGoodsResponse>() {}.type
                            val gson: Gson = GsonProvider.gson
                            @Suppress("UNCHECKED_CAST")
                            val token = TypeToken.get(type) as TypeToken<RecentGoodsResponse>
                            gson.fromJson(StringReader(errorBody), token)
                        }
                    } catch (parseError: Exception) {
                        AppLog.d(tag, "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message)
                        null
                    }

                    if (parsed != null) {
                        // The body's own code is overwritten with the HTTP status, so a 500
                        // response is reported as 500 whatever its JSON says.
                        parsed.meta.code = httpCode
                        // An empty message is filled with a localized text, except for 455, which
                        // keeps an empty message. This pairs with the toast check below, which
                        // never toasts 455.
                        if (parsed.meta.message.isEmpty()) {
                            parsed.meta.message = if (httpCode != 455L) StringProvider.get(R.string.loc_text_1898) else ""
                        }
                        AppLog.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                        AppLog.d(tag, "URL : " + error.response()?.raw()?.request?.url)
                        parsed
                    } else {
                        // The fallback starts as a default BaseResponse. A missing body, a parse
                        // failure or a null result from Gson (kept out by the elvis) therefore
                        // still leaves a meta to read.
                        var fallback: BaseResponse? = BaseResponse()
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                if (errorBody.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = object : TypeToken<BaseResponse>() {}.type
                                val gson: Gson = GsonProvider.gson
                                @Suppress("UNCHECKED_CAST")
                                val token = TypeToken.get(type) as TypeToken<BaseResponse>
                                fallback = gson.fromJson(StringReader(errorBody), token) ?: fallback
                            }
                        } catch (parseError: Exception) {
                            AppLog.d(tag, "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message)
                        }

                        // This is the same message rule as above, with the condition written the
                        // other way round: empty for 455, the localized text otherwise.
                        if (fallback!!.meta.message.isEmpty()) {
                            fallback.meta.message = if (httpCode == 455L) "" else StringProvider.get(R.string.loc_text_1898)
                        }
                        AppLog.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                        AppLog.d(tag, "URL : " + error.response()?.raw()?.request?.url)

                        // Only errorCode and message come from the fallback, while code is the
                        // HTTP status. newInstance needs a no-argument constructor on
                        // RecentGoodsResponse, and its meta is then replaced.
                        val errorCode = fallback.meta.errorCode
                        val message = fallback.meta.message
                        val failResponse = RecentGoodsResponse::class.java.newInstance()
                        failResponse.meta = ResponseMeta(code = httpCode, errorCode = errorCode, message = message)
                        failResponse
                    }
                }
                is IOException -> {
                    // Network failures use code 900. The toast logic below treats that value
                    // specially.
                    AppLog.e(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + error, error)
                    val message = StringProvider.get(R.string.loc_text_712)
                    val failResponse = RecentGoodsResponse::class.java.newInstance()
                    failResponse.meta = ResponseMeta(code = 900L, errorCode = 900L, message = message)
                    failResponse
                }
                is JsonSyntaxException -> {
                    AppLog.e(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + error, error)
                    // JSON syntax errors share the generic localized message with unclassified
                    // errors, and also share the code 901.
                    val message = StringProvider.get(R.string.loc_text_1898)
                    val failResponse = RecentGoodsResponse::class.java.newInstance()
                    failResponse.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                    failResponse
                }
                else -> {
                    AppLog.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc0d8\ud50c\uc0f5 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694.")
                    val message = StringProvider.get(R.string.loc_text_1898)
                    val failResponse = RecentGoodsResponse::class.java.newInstance()
                    failResponse.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                    failResponse
                }
            }
        }

        // Only meta.isSuccess decides between the two emits. The catch-built responses reach this
        // point like any other response.
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast needs the flag, a still-active coroutine (so a cancelled collector shows
            // nothing) and a code other than 455. For code 900 the toast is skipped while
            // NetworkStatus reports its alert as shown.
            if (showErrorToast && coroutineContext.isActive && response.meta.code != 455L) {
                if (response.meta.code != 900L) {
                    ToastUtil.show(response.meta.message)
                } else if (!NetworkStatus.isAlertShown()) {
                    ToastUtil.show(response.meta.message)
                }
            }
            // The failure is emitted whether or not a toast appeared.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    private companion object {
        private const val keyLength = 0xE3
        /**
         * This constant is the second int argument passed to the reflective per-character
         * transform in decodeChars.
         */
        private const val itemReceiverKey = 30751507
        /**
         * This is the byte source that decodeName reads from.
         */
        private val emptyBytes = ByteArray(0x0)

        // Decodes an obfuscated string into result[0]; the per-char transform and the cursor step are resolved reflectively.
        private fun decodeChars(shift: Int, offset: Int, reverse: Boolean, length: Int, input: CharArray, result: Array<Any?>) {
            // The cursor carries index, current and shift. The loop body never increments index
            // itself, so the loop ends only because the reflective step call, which receives the
            // cursor twice, changes it.
            val cursor = CharCursor()
            var output = CharArray(length)
            cursor.index = 0

            while (cursor.index < length) {
                cursor.current = input[cursor.index]
                // Each output char starts as offset plus the input char's code. It is then
                // replaced by the transform result for that code and itemReceiverKey.
                output[cursor.index] = (offset + cursor.current.code).toChar()
                val index = cursor.index
                val source = output[index]
                val transformed: Char
                try {
                    // The cached Method is tried first, and resolve runs only on a miss, asking
                    // for a two-int signature.
                    var transform = MethodResolver.cached(1004919567)
                    if (transform == null) {
                        transform = MethodResolver.resolve(Gravity.getAbsoluteGravity(0, 0).toChar(),
                                4 - ImageFormat.getBitsPerPixel(0), AndroidCharacter.getMirror('0').code - 43,
                                149817830, false, "",
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    }
                    transformed = (transform as Method).invoke(null, source.code, itemReceiverKey) as Char
                } catch (e: Throwable) {
                    // Invoke failures are unwrapped to their cause, so callers see the underlying
                    // exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                output[index] = transformed
                try {
                    var step = MethodResolver.cached(-890660369)
                    if (step == null) {
                        val first = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                        val second = ViewConfiguration.getZoomControlsTimeout().sign + 157
                        val third = 4 - TextUtils.lastIndexOf("", '0', 0, 0)
                        step = MethodResolver.resolve(first, second, third, -102610170, false, decodeName(0, 0, 0),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (step as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // This rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab"
            // (temp[2..5) moves to the front and temp[0..2) to the end). A shift larger than
            // length would make arraycopy throw.
            if (shift > 0) {
                cursor.shift = shift
                val temp = CharArray(length)
                System.arraycopy(output, 0, temp, 0, length)
                System.arraycopy(temp, 0, output, length - cursor.shift, cursor.shift)
                System.arraycopy(temp, cursor.shift, output, 0, length - cursor.shift)
            }

            // Reversal runs after rotation, so "cdeab" becomes "baedc". Swapping the two steps
            // would give a different string.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = output[length - cursor.index - 1]
                    try {
                        // The same cached step method advances the index here, so this loop also
                        // depends on it to end.
                        var step = MethodResolver.cached(-890660369)
                        if (step == null) {
                            val first = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                            val second = 159 - SystemClock.elapsedRealtimeNanos().sign
                            val third = KeyEvent.getDeadChar(0, 0) + 5
                            step = MethodResolver.resolve(first, second, third, -102610170, false, decodeName(0, 0, 0),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                        }
                        (step as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output = reversed
            }

            // The result slot is written only after every step succeeds, so an exception leaves
            // result[0] null.
            result[0] = String(output)
        }

        // Builds the reflective method name from the seed bytes.
        private fun decodeName(seed: Byte, start: Int, count: Int): String {
            val bytes = emptyBytes
            var value = seed * 4 + 99
            // Writes count*2+1 bytes. The first is seed*4+99, and each later byte adds the next
            // table byte, read from position 4 - start*3. With count 0, as every call here passes,
            // it returns after one byte and never reads the table.
            val last = count * 2
            var position = 4 - start * 3
            val out = ByteArray(last + 1)
            var index = -1
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char, so the name length equals the byte
                    // count.
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = bytes[position]
                position++
                value += step
            }
        }
    }
}
