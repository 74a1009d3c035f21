/*
 * Fetches one comment detail for a session and reports it to a flow collector as a Loading value
 * followed by either a Success or a Failure wrapper. The request goes through
 * proxy.api.getCommentDetail, and any exception is turned into a BaseResponse whose meta holds an
 * HTTP-like code and a message. HTTP errors take their meta from the error body when it parses,
 * IOException becomes code 900, and JSON or other errors become code 901. The log tag and one
 * preference key are not literals but are rebuilt at run time by decodeString from the shared
 * keyChars and keyLong state.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Used as a suspend lambda over a FlowCollector, so a flow builder can run it directly. showError
 * decides whether failures also raise a toast, and sessionId and wrapper are passed unchanged to
 * the API call.
 */
class RequestCollector(
    private val showError: Boolean,
    private val proxy: RemoteSessionProxy,
    private val sessionId: Long,
    private val wrapper: CommentWrapper
) : suspend (FlowCollector<ResultWrapper<CommentDetail>>) -> Unit {

    companion object {
        /**
         * Source characters for decodeString; each call reads the slice from offset to offset plus
         * length minus one, so that slice must lie inside this array.
         */
        private var keyChars: CharArray = charArrayOf()
        /**
         * Mixed into every decoded character together with its position and the caller's key, so
         * changing it changes every string decoded here.
         */
        private var keyLong: Long = 1822642604219175905L

        // Decodes an enciphered string from keyChars; the transform methods are resolved reflectively
        private fun decodeString(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // The counter object is shared by both loops, and the per-character index is read from
            // it rather than from a local variable.
            val counter = BitFlags26()
            val transformed = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                val encoded = keyChars[offset + position]
                // Each reflective method is looked up by id through ReflectionLoader.cached first,
                // and load is called only when that returns null. The lookup arguments are
                // computed from platform calls.
                val mixed = try {
                    var method = ReflectionLoader.cached(1068011353)
                    if (method == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = ReflectionLoader.load(
                            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 6,
                            Color.argb(0, 0, 0, 0) + 5, 212032944, false, "", arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Unwraps the exception raised inside the invoked method, usually an
                    // InvocationTargetException, so the caller sees the underlying failure and not
                    // the reflection wrapper.
                    throw e.cause ?: e
                }
                // Second stage: combines the first-stage value with the character position,
                // keyLong and the key char's code. The same source character therefore decodes
                // differently at different positions or under different keys.
                val keyed = try {
                    var method = ReflectionLoader.cached(-1811229657)
                    if (method == null) {
                        method = ReflectionLoader.load(
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            532 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            4 - TextUtils.lastIndexOf("", '0', 0, 0), -1493104946, false, "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixed, position.toLong(), keyLong, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformed[position] = keyed
                // Nothing else in this loop changes counter.index, so the loop only ends if this
                // call, given the counter twice, moves the index forward.
                try {
                    var method = ReflectionLoader.cached(1756743286)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = ReflectionLoader.load(
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 62662).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 10, (ViewConfiguration.getTouchSlop() shr 8) + 5,
                            1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: narrows each stored Long to a Char by truncating to Int and then to a
            // 16-bit char code.
            val cs = CharArray(length)
            // The counter is reset to zero because the first loop left it at length.
            counter.index = 0
            while (counter.index < length) {
                cs[counter.index] = transformed[counter.index].toInt().toChar()
                try {
                    // Uses the same method id as the first loop's step call, so once that method
                    // is cached the lookup arguments computed below are not used.
                    var method = ReflectionLoader.cached(1756743286)
                    if (method == null) {
                        val lookupKey = ((Process.myPid() shr 22) + 62663).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = ReflectionLoader.load(
                            lookupKey, (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 9,
                            (KeyEvent.getMaxKeyCode() shr 16) + 5, 1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through out[0] rather than as a return value, which is why
            // callers pass a one-element array and cast the result.
            out[0] = String(cs)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<CommentDetail>>) {
        // Loading is always emitted first, before the network call, so collectors see it even when
        // the request fails at once.
        collector.emit(ResultWrapper.Loading)
        val tagKey = (43051 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
        val tagOffset = ViewConfiguration.getTouchSlop() shr 8
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val tagLength = 6 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
        val tagOut = arrayOfNulls<Any>(1)
        // Rebuilds the log tag from a slice of keyChars; tagOffset and tagLength come from
        // platform calls that fix the slice bounds.
        decodeString(tagKey, tagOffset, tagLength, tagOut)
        // Interned so every use of the tag in this call shares one String instance.
        val tag = (tagOut[0] as String).intern()
        var result: BaseResponse
        try {
            // Any exception from this call or from the initialize and complete hooks below is
            // handled by the catch block.
            result = proxy.api.getCommentDetail(sessionId, wrapper)
            if (result is InitializableResponse) {
                result.initialize()
            }
            // A response that parses but reports failure is only logged here; it still goes to the
            // Failure branch at the end without the complete hook running.
            if (!result.meta.isSuccess) {
                val message = result.meta.message
                Logger3.debug(tag, StringBuilder("\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : ").append(message).toString())
            } else if (result is CompletableResponse) {
                result.complete()
            }
        } catch (e: Exception) {
            val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
            val errorKeyA = LogTags.randomKey()
            val errorKeyB = LogTags.randomKey()
            // Every exception is logged here first, before it is mapped by type, so IOException
            // and JsonSyntaxException are also logged a second time below.
            Logger3.error(LogTags.randomKey(), -1487083158, errorKeyA, errorKeyB, 1487083159, errorArgs, LogTags.randomKey())
            result = when (e) {
                is HttpException -> {
                    // Reads the raw status code from the response and the error body once; the
                    // body stream is consumed by string(), so the later parses reuse this value.
                    val httpCode = e.response()!!.raw().code.toLong()
                    val errorBody = e.response()!!.errorBody()?.string()
                    // For status 455 the body is treated as HTML, and the text of the element with
                    // id client-ip is stored under a key decoded here. It is stored even if the
                    // element is missing, in which case the text is empty.
                    if (httpCode == 455L) {
                        // A 455 response carries the caller's address in an HTML page; keep it
                        val document = Jsoup.parse(errorBody ?: "", "")
                        val clientIp = document.body().select("#client-ip").text()
                        val ipKey = (18789 - TextUtils.indexOf("", "", 0)).toChar()
                        val ipOffset = 5 - MotionEvent.axisFromString("")
                        val ipLength = TextUtils.indexOf("", "") + 40
                        val ipOut = arrayOfNulls<Any>(1)
                        decodeString(ipKey, ipOffset, ipLength, ipOut)
                        PreferenceStore.putString((ipOut[0] as String).intern(), clientIp)
                    }
                    // First try parsing the error body as the full response type; an empty or null
                    // body skips parsing and yields null, and a parse exception is logged and also
                    // yields null.
                    val parsed: BaseResponse? = try {
                        if (errorBody != null && errorBody.length != 0) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            GsonProvider.fromJson(errorBody, CommentDetailToken().type) as BaseResponse?
                        } else {
                            null
                        }
                    } catch (ex: Exception) {
                        Logger3.debug(tag, "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + ex.message)
                        null
                    }
                    if (parsed != null) {
                        parsed.meta.httpCode = httpCode
                        // An empty server message is replaced by a generic resource string, except
                        // for 455. For 455 the message stays empty, and the toast logic below
                        // suppresses it anyway.
                        if (parsed.meta.message.length == 0) {
                            parsed.meta.message = if (httpCode != 455L) ResourceProvider.getString(R.string.loc_text_1898) else ""
                        }
                        Logger3.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                        val url = e.response()?.raw()?.request?.url
                        Logger3.debug(tag, "URL : " + url)
                        parsed
                    } else {
                        // Fallback path: parse the body with a second type token to recover at
                        // least the meta, and keep a default BaseResponse if parsing gives null or
                        // throws.
                        var fallback: BaseResponse? = BaseResponse()
                        try {
                            if (errorBody != null && errorBody.length != 0) {
                                if (errorBody.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                fallback = GsonProvider.fromJson(errorBody, CommentResultToken().type) as BaseResponse? ?: fallback
                            }
                        } catch (ex: Exception) {
                            Logger3.debug(tag, "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + ex.message)
                        }
                        if (fallback!!.meta.message.length == 0) {
                            fallback.meta.message = if (httpCode == 455L) "" else ResourceProvider.getString(R.string.loc_text_1898)
                        }
                        Logger3.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                        val url = e.response()?.raw()?.request?.url
                        Logger3.debug(tag, "URL : " + url)
                        val code = fallback.meta.code
                        val message = fallback.meta.message
                        // Builds an empty CommentDetail by reflection and gives it only meta. For
                        // example, a 404 with an empty body gives httpCode 404, the fallback's
                        // code and the generic message.
                        val detail: BaseResponse = CommentDetail::class.java.newInstance()
                        detail.meta = ResponseMeta(httpCode = httpCode, code = code, message = message)
                        detail
                    }
                }
                is IOException -> {
                    val networkErrorArgs = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val networkKeyA = LogTags.randomKey()
                    val networkKeyB = LogTags.randomKey()
                    Logger3.error(LogTags.randomKey(), -1487083158, networkKeyA, networkKeyB, 1487083159, networkErrorArgs, LogTags.randomKey())
                    val message = ResourceProvider.getString(R.string.loc_text_712)
                    val detail: BaseResponse = CommentDetail::class.java.newInstance()
                    // Code 900 is used for both httpCode and code, which the toast logic below
                    // treats as the network-error case.
                    detail.meta = ResponseMeta(httpCode = 900L, code = 900L, message = message)
                    detail
                }
                is JsonSyntaxException -> {
                    val parseErrorArgs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val parseKeyA = LogTags.randomKey()
                    val parseKeyB = LogTags.randomKey()
                    Logger3.error(LogTags.randomKey(), -1487083158, parseKeyA, parseKeyB, 1487083159, parseErrorArgs, LogTags.randomKey())
                    val message = ResourceProvider.getString(R.string.loc_text_1898)
                    val detail: BaseResponse = CommentDetail::class.java.newInstance()
                    // Parse failures are reported with 901 in both fields and the same generic
                    // message as HTTP errors whose body has no message.
                    detail.meta = ResponseMeta(httpCode = 901L, code = 901L, message = message)
                    detail
                }
                else -> {
                    // Any other exception type is mapped exactly like a parse failure, code 901
                    // with the generic message, after a fixed debug log entry.
                    Logger3.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc81c\uc2a4\ud1a0\uc5b4 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694.")
                    val message = ResourceProvider.getString(R.string.loc_text_1898)
                    val detail: BaseResponse = CommentDetail::class.java.newInstance()
                    detail.meta = ResponseMeta(httpCode = 901L, code = 901L, message = message)
                    detail
                }
            }
        }
        // Success depends only on meta.isSuccess, whether the response came from the server or was
        // built in the catch block.
        if (result.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(result) as ResultWrapper<CommentDetail>)
        } else {
            // No toast appears if showError is false, the coroutine is no longer active, or the
            // status was 455.
            if (showError && coroutineContext.isActive && result.meta.httpCode != 455L) {
                // For network errors (900) the toast is skipped while NetworkErrorNotice reports
                // that it is showing; all other codes always toast.
                if (result.meta.httpCode == 900L) {
                    if (!NetworkErrorNotice.isShowing()) {
                        ToastHelper.show(ToastHelper.DEFAULT, result.meta.message)
                    }
                } else {
                    ToastHelper.show(ToastHelper.DEFAULT, result.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown, so collectors always receive
            // the failed response and its meta.
            collector.emit(ResultWrapper.Failure(result) as ResultWrapper<CommentDetail>)
        }
    }
}
