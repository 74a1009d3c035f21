/*
 * Runs one fetch for an id as a suspend function over a state collector, emitting Loading first
 * and then Success or Failure wrapping an ApiResponse. The repository result is optionally
 * processed and checked, and an Exception thrown inside the try is turned by handleError into a
 * failure response carrying a status code, so the collector gets a response object rather than the
 * exception. Depending on the constructor flag, network availability and status code, a failure
 * message may also be shown as a toast. The companion's decryptString fills a one-slot array with
 * the log tag and a preferences key by invoking methods obtained through MethodRegistry.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements the suspend function type directly, so an instance can be passed wherever a block
 * taking a StateCollector is expected; showErrorToast gates the toast on failure and id is the
 * only argument given to the fetch.
 */
class RequestCollector(
    private val showErrorToast: Boolean,
    private val repository: BaseRepository,
    private val id: Long
) : suspend (StateCollector<ResultWrapper<ApiResponse>>) -> Unit {

    /**
     * Loading is emitted before the network call, and the final emit depends only on
     * meta.isSuccess of whichever response the try block or handleError produced.
     */
    override suspend fun invoke(flow: StateCollector<ResultWrapper<ApiResponse>>) {
        flow.emit(ResultWrapper.Loading)

        // A one-slot array serves as an out-parameter because decryptString returns Unit and
        // writes its string into index 0.
        val tagHolder = arrayOfNulls<Any>(1)
        decryptString(
            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 54275).toChar(),
            ViewConfiguration.getDoubleTapTimeout() shr 16,
            5 - MotionEvent.axisFromString(""),
            tagHolder
        )
        // The cast relies on decryptString having filled slot 0; intern returns the canonical
        // instance of that string.
        val tag = (tagHolder[0] as String).intern()

        val response: ApiResponse = try {
            val result: ApiResponse = repository.api.fetch(id)
            // Hooks run in a fixed order: process for every ProcessableResponse, then check only
            // for a CheckedResponse whose meta reports success; an unsuccessful meta is logged and
            // returned unchanged rather than thrown.
            if (result is ProcessableResponse) {
                result.process()
            }
            if (!result.meta.isSuccess()) {
                Logger.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + result.meta.message)
            } else if (result is CheckedResponse) {
                result.check()
            }
            result
        } catch (e: Exception) {
            // Any Exception, including one raised by process or check, becomes a failure response,
            // so the emit logic below still runs.
            handleError(tag, e)
        }

        if (response.meta.isSuccess()) {
            flow.emit(ResultWrapper.Success(response))
        } else {
            if (showErrorToast) {
                // Toasts are skipped when no network is available and for status 455; status 900,
                // which handleError assigns to IOException, toasts only when
                // NetworkInterceptor.isHandlingError returns false, and every other status toasts
                // unconditionally.
                if (NetworkChecker.isAvailable(coroutineContext) && response.meta.statusCode != 455L) {
                    if (response.meta.statusCode == 900L) {
                        if (!NetworkInterceptor.isHandlingError()) {
                            ToastUtil.show(
                                ToastUtil.instance,
                                response.meta.message
                            )
                        }
                    } else {
                        ToastUtil.show(
                            ToastUtil.instance,
                            response.meta.message
                        )
                    }
                }
            }

            // Failure is emitted whether or not a toast was shown.
            flow.emit(ResultWrapper.Failure(response))
        }
    }

    // Builds the failure response that stands in for the request when it throws.
    private fun handleError(tag: String, e: Exception): ApiResponse {
        // DispatchKeys.next is called four times per dispatch, twice before the call and twice
        // inside its argument list, so reordering these calls changes which value lands in which
        // argument.
        val firstKey = DispatchKeys.next()
        val secondKey = DispatchKeys.next()
        Logger.dispatch(
            DispatchKeys.next(), -1487083158, firstKey, secondKey, 1487083159,
            arrayOf<Any?>(tag, e.toString(), e), DispatchKeys.next()
        )

        // Each branch yields a response whose meta carries a status code: the HTTP code for
        // HttpException, 900 for IOException, and 901 for JsonSyntaxException and any other
        // exception.
        return when (e) {
            is HttpException -> {
                // With the !! operators, a null RemoteActionCompatParcelizer raises
                // NullPointerException out of handleError itself, and invoke does not catch it.
                val code = e.RemoteActionCompatParcelizer!!.rawResponse.code.toLong()
                val errorBody = e.RemoteActionCompatParcelizer!!.errorBody
                // The error body is read once into body and reused by the HTML lookup and both
                // parse attempts; a null errorBody leaves body null.
                val body = errorBody?.string()

                // For status 455 the body is parsed as HTML and the text of the element with id
                // client-ip is stored under a decoded preferences key; a missing body is parsed as
                // an empty document, giving empty text.
                if (code == 455L) {
                    val document = Jsoup.parse(body ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    val keyHolder = arrayOfNulls<Any>(1)
                    decryptString(
                        (TextUtils.indexOf("", "", 0, 0) + 14362).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 7,
                        KeyEvent.getModifierMetaStateMask().toByte() + 41,
                        keyHolder
                    )
                    AppPreferences.putString((keyHolder[0] as String).intern(), clientIp)
                }

                // First attempt deserializes with the type from FetchOrderStep5Continuation; a
                // null or empty body and a parse error both give null, the error being only
                // logged.
                val parsed: ApiResponse? = try {
                    if (body != null && body.length != 0) {
                        if (body.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        GsonHelper.fromJson(body, FetchOrderStep5Continuation().type) as ApiResponse
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    Logger.log(
                        tag,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message
                    )
                    null
                }

                if (parsed != null) {
                    // The status from the parsed body is overwritten with the HTTP code, e.g. a
                    // body parsed from a 500 reply ends with statusCode 500 whatever the JSON
                    // held.
                    parsed.meta.statusCode = code
                    // An empty message is filled with a generic localized string, except for 455
                    // where it is set to empty.
                    if (parsed.meta.message.length == 0) {
                        parsed.meta.message =
                            if (code == 455L) "" else StringResolver.getString(R.string.loc_text_1898)
                    }
                    Logger.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                    val url = e.RemoteActionCompatParcelizer?.rawResponse?.request?.url
                    Logger.log(tag, "URL : " + url)
                    parsed
                } else {
                    // Second attempt uses the type from FetchOrderStep4Continuation; if it fails
                    // or the body is empty, fallback stays a default ApiResponse.
                    var fallback = ApiResponse()
                    try {
                        if (body != null && body.length != 0) {
                            if (body.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            fallback = GsonHelper.fromJson(body, FetchOrderStep4Continuation().type) as ApiResponse
                        }
                    } catch (parseError: Exception) {
                        Logger.log(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message
                        )
                    }
                    if (fallback.meta.message.length == 0) {
                        fallback.meta.message =
                            if (code == 455L) "" else StringResolver.getString(R.string.loc_text_1898)
                    }
                    Logger.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                    val url = e.RemoteActionCompatParcelizer?.rawResponse?.request?.url
                    Logger.log(tag, "URL : " + url)
                    // Only errorCode and message are taken from fallback; the returned object is
                    // new, so other fields the second parse filled in are dropped and statusCode
                    // becomes the HTTP code.
                    val errorCode = fallback.meta.errorCode
                    val message = fallback.meta.message
                    // newInstance needs ApiResponse to have an accessible no-argument constructor,
                    // the same one used by ApiResponse() above.
                    ApiResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(statusCode = code, errorCode = errorCode, message = message)
                    }
                }
            }
            is IOException -> {
                val firstIoKey = DispatchKeys.next()
                val secondIoKey = DispatchKeys.next()
                Logger.dispatch(
                    DispatchKeys.next(), -1487083158, firstIoKey, secondIoKey, 1487083159,
                    arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e),
                    DispatchKeys.next()
                )
                // Network failures get status and error code 900, which the toast logic in invoke
                // treats specially.
                val message = StringResolver.getString(R.string.loc_text_712)
                ApiResponse::class.java.newInstance().apply {
                    meta = ResponseMeta(statusCode = 900L, errorCode = 900L, message = message)
                }
            }
            is JsonSyntaxException -> {
                val firstJsonKey = DispatchKeys.next()
                val secondJsonKey = DispatchKeys.next()
                Logger.dispatch(
                    DispatchKeys.next(), -1487083158, firstJsonKey, secondJsonKey, 1487083159,
                    arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e),
                    DispatchKeys.next()
                )
                // A JsonSyntaxException reaching this branch, unlike the parse failures caught
                // inside the HttpException branch, maps to 901 with the generic message.
                val message = StringResolver.getString(R.string.loc_text_1898)
                ApiResponse::class.java.newInstance().apply {
                    meta = ResponseMeta(statusCode = 901L, errorCode = 901L, message = message)
                }
            }
            else -> {
                // Other exceptions get a plain log line instead of a dispatch call and share 901
                // with JSON errors, so callers cannot tell them apart by status code.
                Logger.log(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc81c\ubab0 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                val message = StringResolver.getString(R.string.loc_text_1898)
                ApiResponse::class.java.newInstance().apply {
                    meta = ResponseMeta(statusCode = 901L, errorCode = 901L, message = message)
                }
            }
        }
    }

    companion object {
        private val encryptedChars = charArrayOf()
        /**
         * Passed unchanged as the third argument of the per-character transform in decryptString.
         */
        private val decryptionKey = -8575641318040284443L

        // Decodes `length` chars of encryptedChars starting at `offset` and stores the string in out[0].
        private fun decryptString(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // Neither loop increments counter.index itself; each ends only if the reflected call
            // that receives counter twice advances it.
            val counter = IndexCounter()
            val values = LongArray(length)
            counter.index = 0
            // First pass: each encrypted char code goes through two reflected calls, the second
            // also taking the position, decryptionKey and the key char, and the Long result is
            // stored per position.
            while (counter.index < length) {
                val position = counter.index
                val encrypted = encryptedChars[offset + position]
                val mixed = try {
                    var method = MethodRegistry.lookup(1068011353)
                    if (method == null) {
                        method = MethodRegistry.resolve(
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            5 - ExpandableListView.getPackedPositionGroup(0L),
                            5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            212032944, false, "",
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, encrypted.code) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause, so the caller sees the invoked method's own exception
                    // instead of the InvocationTargetException wrapper reflection adds; without a
                    // cause the caught throwable is rethrown.
                    throw e.cause ?: e
                }
                val decoded = try {
                    var method = MethodRegistry.lookup(-1811229657)
                    if (method == null) {
                        method = MethodRegistry.resolve(
                            (1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(),
                            533 - SystemClock.uptimeMillis().compareTo(0L),
                            5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            -1493104946, false, "",
                            arrayOf<Class<*>>(
                                java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE
                            )
                        )
                    }
                    (method as Method).invoke(null, mixed, position.toLong(), decryptionKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    var method = MethodRegistry.lookup(1756743286)
                    if (method == null) {
                        method = MethodRegistry.resolve(
                            (MotionEvent.axisFromString("") + 62664).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 10,
                            5 - TextUtils.getOffsetAfter("", 0),
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Second pass narrows each Long to a char keeping its low 16 bits, e.g. 0x10041
            // becomes 'A'.
            val chars = CharArray(length)
            // Reset to 0 because the first pass leaves the counter at length.
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    var method = MethodRegistry.lookup(1756743286)
                    if (method == null) {
                        method = MethodRegistry.resolve(
                            (62662 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 10,
                            (ViewConfiguration.getScrollBarSize() shr 8) + 5,
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes into the caller's array instead of being returned.
            out[0] = String(chars)
        }
    }
}
