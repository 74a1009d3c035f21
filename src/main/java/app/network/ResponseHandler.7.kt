/*
 * Fetches the stock cart and reports the outcome to a flow collector as Loading, then Success or
 * Failure. Control runs from the repository call through an exception-to-result mapping and ends
 * in one emission chosen by the result's meta. Every failure, whether returned by the server or
 * raised as an HttpException, IOException, JsonSyntaxException or any other Exception, becomes a
 * CartStateHolder whose meta holds a status code and a user-facing message. The companion builds
 * the log tag and a storage key at run time, using helper methods that MethodResolver finds by key
 * and that are then called through reflection. Counters in the companion are shared by every
 * instance.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.R

import x.MethodResolver

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import okhttp3.HttpUrl
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Used as a suspend function value, so a flow builder can call it with its collector. enableCheck
 * only decides whether failures may show a toast, and delayMillis is passed unchanged to
 * requestCart.
 */
class ResponseHandler(
    private val enableCheck: Boolean,
    private val repository: StockCartRepository,
    private val delayMillis: Long
) : suspend (FlowCollector<ResultWrapper<CartStateHolder>>) -> Unit {

    /**
     * Everything here is static, so the counters and tables are shared by all ResponseHandler
     * instances and are not tied to one call.
     */
    companion object {
        private val decodeTable: ByteArray = byteArrayOf()
        private val decodeTableLength: Int = 64
        private var sCounterA: Int = 0
        private var sCounterB: Int = 1
        private var logCounterA: Int = 0
        private var logCounterB: Int = 1
        /**
         * Mixed with a second constant at the xor step in decodeString to unmask each value that
         * the first helper returns.
         */
        private val decodeSeed: Long = 8860703381142197402L

        // Decodes an encrypted string table entry; the helpers are resolved reflectively.
        private fun decodeString(chars: CharArray, seed: Int, out: Array<Any?>) {
            // One state object is passed to both reflective helpers, so the character index and
            // whatever else the helpers keep stay in step across the two calls.
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // Nothing in this loop increases state.index. It moves forward only through the second
            // helper that is called further down, and the loop ends only if that helper advances
            // it.
            while (state.index < chars.size) {
                val position = state.index
                val ch = chars[state.index]
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = ch.code
                    // The method is looked up in the cache by key first, and resolve runs only on
                    // a miss. After that, later characters reuse the method that is already
                    // cached.
                    var method = MethodResolver.cached(-425555394)
                    if (method == null) {
                        val c2 = (21694 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        val i2 = 178 - TextUtils.indexOf("", "", 0, 0)
                        val i3 = (Process.myPid() shr 22) + 5
                        val b1: Byte = 1
                        val b2 = (b1 - 1).toByte()
                        method = MethodResolver.resolve(
                            c2, i2, i3, -710321961, false, decodeText(b1, b2.toShort(), b2.toInt()),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    // Method.invoke wraps a helper's exception in an InvocationTargetException, so
                    // the cause is thrown instead to let callers see the helper's own exception.
                    throw t.cause ?: t
                }
                // The value is stored at the position captured before the helpers ran, so it stays
                // correct even though a helper changes state.index.
                values[position] = value xor (decodeSeed xor 0x89740e5633840018uL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This helper takes only the state and returns nothing. Its effect is to
                    // advance the state before the next character is read.
                    var method = MethodResolver.cached(-820789072)
                    if (method == null) {
                        val c2 = (View.MeasureSpec.getMode(0) + 48806).toChar()
                        val i2 = 240 - TextUtils.getOffsetAfter("", 0)
                        val i3 = 5 - Drawable.resolveOpacity(0, 0)
                        val b1: Byte = 0
                        val b2: Byte = b1
                        method = MethodResolver.resolve(
                            c2, i2, i3, -65531303, false, decodeText(b1, b2.toShort(), b2.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // The second pass turns each unmasked long into one char by truncating it to Int
            // first, so the output has the same length as the input array.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val step = sCounterA + 97
                sCounterB = step % 128
                if (step % 2 == 0) {
                    decoded[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodResolver.cached(-820789072)
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val c1 = (48805 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar()
                            val i2 = 239 - TextUtils.indexOf("", '0')
                            val i3 = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val b1: Byte = 0
                            val b2: Byte = b1
                            method = MethodResolver.resolve(
                                c1, i2, i3, -65531303, false, decodeText(b1, b2.toShort(), b2.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    throw NullPointerException()
                }
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodResolver.cached(-820789072)
                    if (method == null) {
                        val c1 = (48806 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        val i2 = 240 - TextUtils.indexOf("", "")
                        val i3 = Color.red(0) + 5
                        val b1: Byte = 0
                        val b2: Byte = b1
                        method = MethodResolver.resolve(
                            c1, i2, i3, -65531303, false, decodeText(b1, b2.toShort(), b2.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val next = sCounterB + 45
                sCounterA = next % 128
            }
            // Callers pass a one-slot array and read slot 0 back as a String, which is why every
            // call site below casts out[0].
            out[0] = String(decoded)
        }

        /**
         * Builds a byte array of size 1 - 3·i and turns it into a String. When i is 0 the size is
         * 1, so one byte is written and the method returns before decodeTable is read. Both call
         * sites in decodeString pass i as 0.
         */
        private fun decodeText(b: Byte, s: Short, i: Int): String {
            var value = b * 2 + 114
            var position = 3 - s * 4
            val size = 1 - i * 3
            val table = decodeTable
            val bytes = ByteArray(size)
            var index: Int
            if (table == null) {
                value = -value + position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // Uses the java.lang.String(byte[], int hibyte) constructor, so each byte
                    // becomes one char with the given high byte.
                    return java.lang.String(bytes, 0).toString()
                }
                position++
                value = -table[position] + value
                index = next
            }
        }
    }

    override suspend fun invoke(flow: FlowCollector<ResultWrapper<CartStateHolder>>) {
        // Loading is emitted before any network work, so collectors see it even when the request
        // later throws.
        flow.emit(ResultWrapper.Loading)
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 31957 - (ViewConfiguration.getScrollBarSize() shr 8), tagOut)
        // The tag is decoded once per invocation and interned. Every log call and dispatch below
        // uses it.
        val tag = (tagOut[0] as String).intern()
        var result: CartStateHolder
        try {
            // Any exception thrown by this suspend call, or by the checks after it, is caught
            // below and turned into a failure result instead of reaching the collector.
            result = repository.stockInquiryApi.requestCart(delayMillis)
            // Results that implement StateChecker have checkState run before their meta is
            // inspected.
            if (result is StateChecker) {
                val step = logCounterB + 81
                logCounterA = step % 128
                if (step % 2 == 0) {
                    result.checkState()
                } else {
                    result.checkState()
                    throw NullPointerException()
                }
            }
            // A failure returned in the body is only logged here and not thrown. It flows on to
            // the final emission as a Failure with its own meta.
            if (!result.meta.isSuccess()) {
                val message = result.meta.message
                AppLogger.d(
                    tag,
                    StringBuilder("\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : ").append(message).toString()
                )
            } else if (result is EventEmitter) {
                val step = logCounterA + 79
                logCounterB = step % 128
                // flush runs only on a successful result that implements EventEmitter.
                result.flush()
            }
        } catch (e: Exception) {
            val args = arrayOf<Any?>(tag, e.toString(), e)
            val first = DispatchKey.next()
            val second = DispatchKey.next()
            // Passes the tag, the exception text and the exception itself to AppLogger.dispatch.
            // This happens for every caught exception, before the type-specific handling below.
            AppLogger.dispatch(DispatchKey.next(), -1487083158, first, second, 1487083159, args, DispatchKey.next())
            val emptyText = ""
            if (e is HttpException) {
                // The !! requires a Retrofit HttpException that carries its response. The HTTP
                // status becomes the statusCode of every result this branch builds.
                val code = e.response()!!.raw().code.toLong()
                // An OkHttp response body can be read only once, so it is read here one time and
                // the same string is reused for the HTML lookup and both JSON attempts.
                val errorBody: String? = e.response()!!.errorBody()?.string()
                if (code == 455L) {
                    // With status 455 the body is read as HTML, and the text of the element with
                    // id client-ip is saved under a key decoded at run time. A missing element or
                    // a null body stores an empty string.
                    val document = Jsoup.parse(errorBody ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf(),
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 59879,
                        keyOut
                    )
                    LocalStorage.put((keyOut[0] as String).intern(), clientIp)
                }
                // First tries to read the error body as a full CartStateHolder. A null or empty
                // body gives null without parsing, and a parse failure is logged and also gives
                // null.
                val parsed: CartStateHolder? = try {
                    if (errorBody != null && errorBody.length != 0) {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        GsonHelper.fromJson(errorBody, FYbBClosure5().type) as CartStateHolder?
                    } else {
                        null
                    }
                } catch (e4: Exception) {
                    AppLogger.d(
                        tag,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + e4.message
                    )
                    null
                }
                if (parsed != null) {
                    val step = logCounterA + 75
                    logCounterB = step % 128
                    if (step % 2 == 0) {
                        parsed.meta.code = code
                        parsed.meta.message.length
                        throw NullPointerException()
                    }
                    // The server's own code and message from the body are kept. Only statusCode is
                    // overwritten with the HTTP status.
                    parsed.meta.statusCode = code
                    if (parsed.meta.message.length == 0) {
                        // An empty message is filled in so the toast has text. For example, status
                        // 500 with an empty message gets loc_text_1898, while status 455 is left
                        // with an empty string, which matches the toast rule below that skips 455.
                        parsed.meta.message =
                            if (code != 455L) ResourceProvider.getString(R.string.loc_text_1898) else emptyText
                    }
                    AppLogger.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                    val httpResponse = e.response()
                    // The request URL is reached through possibly null links, so if any link is
                    // missing the log shows URL : null.
                    val url: HttpUrl?
                    if (httpResponse != null) {
                        val rawResponse = httpResponse.raw()
                        if (rawResponse != null) {
                            val next = logCounterB + 91
                            logCounterA = next % 128
                            if (next % 2 != 0) {
                                rawResponse.request()
                                throw NullPointerException()
                            }
                            val request = rawResponse.request()
                            if (request != null) {
                                val after = logCounterB + 115
                                logCounterA = after % 128
                                url = request.url()
                            } else {
                                url = null
                            }
                        } else {
                            url = null
                        }
                    } else {
                        url = null
                    }
                    AppLogger.d(tag, "URL : " + url)
                    // The parsed body becomes the result, so a body that reports success still
                    // ends as Success.
                    result = parsed
                } else {
                    // Starts from a default ApiResponse2 so there is always a meta to read, even
                    // when the body is null, empty or cannot be parsed. The elvis keeps the
                    // default if Gson returns null.
                    var fallback: ApiResponse2? = ApiResponse2()
                    try {
                        if (errorBody != null) {
                            if (errorBody.length != 0) {
                                if (errorBody.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                fallback = GsonHelper.fromJson(errorBody, FYbBClosure4().type) as ApiResponse2? ?: fallback
                            } else {
                                val step = logCounterB + 59
                                logCounterA = step % 128
                            }
                        }
                    } catch (e4: Exception) {
                        AppLogger.d(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + e4.message
                        )
                    }
                    // fallback begins non-null and is replaced only by a non-null value, so the !!
                    // relies on that.
                    val fallbackMeta = fallback!!.meta
                    if (fallbackMeta.message.length == 0) {
                        fallbackMeta.message =
                            if (code == 455L) "" else ResourceProvider.getString(R.string.loc_text_1898)
                    }
                    AppLogger.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallbackMeta.message)
                    // Same URL lookup as above, written with safe calls.
                    val url = e.response()?.raw()?.request?.url
                    AppLogger.d(tag, "URL : " + url)
                    val metaCode = fallbackMeta.code
                    val metaMessage = fallbackMeta.message
                    // A CartStateHolder is built by reflection through its no-argument
                    // constructor. Without an accessible one, newInstance throws from inside this
                    // catch block, and that exception escapes invoke.
                    val failure = CartStateHolder::class.java.newInstance()
                    // The failure result combines the HTTP status from the exception with the code
                    // and message taken from the error body, or from the default.
                    failure.meta = ApiMeta(statusCode = code, code = metaCode, message = metaMessage)
                    result = failure
                }
            } else if (e is IOException) {
                val networkArgs = arrayOf<Any?>(
                    tag,
                    "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e,
                    e
                )
                val first2 = DispatchKey.next()
                val second2 = DispatchKey.next()
                AppLogger.dispatch(
                    DispatchKey.next(), -1487083158, first2, second2, 1487083159, networkArgs, DispatchKey.next()
                )
                val message = ResourceProvider.getString(R.string.loc_text_712)
                val failure = CartStateHolder::class.java.newInstance()
                // A network failure uses 900 for both statusCode and code along with the
                // loc_text_712 message. The value 900 is what the toast check below treats
                // specially.
                failure.meta = ApiMeta(statusCode = 900L, code = 900L, message = message)
                result = failure
            } else if (e is JsonSyntaxException) {
                // HttpException is not an IOException, and a JSON syntax error falls through to
                // this branch. Both this branch and the catch-all that follows use 901 and
                // loc_text_1898.
                val parseArgs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                val first2 = DispatchKey.next()
                val second2 = DispatchKey.next()
                AppLogger.dispatch(
                    DispatchKey.next(), -1487083158, first2, second2, 1487083159, parseArgs, DispatchKey.next()
                )
                val message = ResourceProvider.getString(R.string.loc_text_1898)
                val failure = CartStateHolder::class.java.newInstance()
                failure.meta = ApiMeta(statusCode = 901L, code = 901L, message = message)
                result = failure
            } else {
                // Any other Exception gets a fixed log line and the same 901 result, so no
                // exception type is left without a result.
                AppLogger.d(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \ub2e4\uc628\uc2a4\ud1a0\uc5b4 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                val message = ResourceProvider.getString(R.string.loc_text_1898)
                val failure = CartStateHolder::class.java.newInstance()
                failure.meta = ApiMeta(statusCode = 901L, code = 901L, message = message)
                result = failure
            }
        }
        // Success and failure are decided only by meta.isSuccess(). No exception type decides it
        // directly.
        if (result.meta.isSuccess()) {
            flow.emit(ResultWrapper.Success(result))
        } else {
            // A toast appears only when enableCheck is true, the coroutine is still active, and
            // statusCode is not 455. For example, an IOException with enableCheck true shows
            // loc_text_712 unless NetworkState reports that its notice is already showing.
            if (enableCheck && coroutineContext.isActive && result.meta.statusCode != 455L) {
                if (result.meta.statusCode == 900L) {
                    val step = logCounterA + 19
                    logCounterB = step % 128
                    if (!NetworkState.isNoticeShown()) {
                        ToastMessenger.show(ToastMessenger.shared, result.meta.message)
                    }
                } else {
                    ToastMessenger.show(ToastMessenger.shared, result.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown, so the collector always gets a
            // final state after Loading.
            flow.emit(ResultWrapper.Failure(result))
        }
    }
}
