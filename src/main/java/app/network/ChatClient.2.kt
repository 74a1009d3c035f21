/*
 * Turns one chat-channel fetch into a series of result states for a flow collector. It emits
 * Loading, calls the API, and then emits either Success or Failure carrying an ApiResponse2.
 * Exceptions other than cancellation go through handleFailure, which builds an ApiResponse2 whose
 * meta holds a code and a message, so the collector gets a response object instead of an
 * exception. A failure toast depends on the notify flag, on connectivity and on the code. Log tags
 * and a preference key come from the companion's decode routine, which resolves its helper methods
 * by reflection through MethodCache.
 */
package app.network

import net.dravonix.ssmarket.R

import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.lang.reflect.Method

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

import org.jsoup.Jsoup

import retrofit2.HttpException

/**
 * notify decides whether failure messages may be toasted, client supplies chatApi, and channelId
 * is passed to fetchResponse.
 */
class ResponseCollector(
    private val notify: Boolean,
    private val client: ChatClient,
    private val channelId: String
) {
    /**
     * Emits Loading, then one Success or Failure after the fetch. A CancellationException leaves
     * without any terminal emission.
     */
    suspend fun collect(flow: FlowCollector<ResultWrapper<ApiResponse2>>) {
        flow.emit(ResultWrapper.Loading)

        // The tag is computed and interned on every call. It is passed to every log call in
        // collect and handleFailure.
        val tag = decode(
            (Process.myTid() shr 22).toChar(),
            ViewConfiguration.getScrollBarSize() shr 8,
            View.resolveSizeAndState(0, 0, 0) + 6
        ).intern()

        val response: ApiResponse2 = try {
            val result: ApiResponse2 = client.chatApi.fetchResponse(channelId)

            (result as? Releasable)?.release()

            // A call can finish without an exception and still report meta.success false. That
            // result is logged here and later emitted as Failure, and trigger runs only for
            // successful results.
            if (!result.meta.success) {
                LogUtil.log(tag, "응답 실패 메세지1 : " + result.meta.message)
            } else if (result is Trigger) {
                result.trigger()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleFailure(tag, e)
        }

        if (response.meta.success) {
            flow.emit(ResultWrapper.Success(response))
            return
        }

        // Toasts only when notify is set and the network counts as connected. Code 455 never
        // toasts. Code 900 toasts only if NetworkInterceptor has not already shown an error, and
        // any other code toasts its message. For example, an IOException becomes code 900, so
        // nothing is shown when the interceptor already displayed an error.
        if (notify && NetworkChecker.isConnected(coroutineContext)) {
            if (response.meta.code != 455L) {
                if (response.meta.code == 900L) {
                    if (!NetworkInterceptor.isErrorShown()) {
                        ToastUtil.show(ToastUtil.instance, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.instance, response.meta.message)
                }
            }
        }
        flow.emit(ResultWrapper.Failure(response))
    }

    /**
     * Maps the exception type to a response. An HttpException keeps the HTTP status as meta.code,
     * an IOException becomes 900, and a JsonSyntaxException or any other exception becomes 901.
     */
    private fun handleFailure(tag: String, e: Exception): ApiResponse2 {
        // Error logging goes through the log dispatcher with fixed keys
        val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
        // Keys are drawn in this order: firstKey, secondKey, then the first and last arguments of
        // dispatch. Reordering these lines changes which key lands in which slot.
        val firstKey = DispatchKeys.next()
        val secondKey = DispatchKeys.next()
        LogUtil.dispatch(DispatchKeys.next(), -1487083158, firstKey, secondKey, 1487083159, errorArgs, DispatchKeys.next())

        return when (e) {
            is HttpException -> {
                // The non-null assertions assume every HttpException carries a response. The error
                // body string is read once here and reused for both parse attempts.
                val code = e.response()!!.raw().code.toLong()
                val body: String? = e.response()!!.errorBody()?.string()

                // For status 455 the body is parsed as HTML, and the text of the element with id
                // client-ip is stored in preferences under a decoded key. If that element is
                // absent, the stored text is empty.
                if (code == 455L) {
                    val document = Jsoup.parse(body ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val storeKey = decode(
                        (View.MeasureSpec.getSize(0) + 10071).toChar(),
                        7 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
                        40 - TextUtils.indexOf("", "", 0, 0)
                    ).intern()
                    PreferenceStore.putString(storeKey, clientIp)
                }

                // A null or empty body yields null without logging. A body that is not valid
                // ApiResponse2 JSON is logged and also yields null.
                val parsed: ApiResponse2? = try {
                    if (body.isNullOrEmpty()) {
                        null
                    } else {
                        if (body.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        GsonUtil.fromJson(body, object : TypeToken<ApiResponse2>() {}.type) as ApiResponse2
                    }
                } catch (ex: Exception) {
                    LogUtil.log(tag, "에러 바디를 T로 파싱 실패 : " + ex.message)
                    null
                }

                if (parsed != null) {
                    // The HTTP status overrides any code the body carried. An empty message is
                    // filled from a string resource, except for 455, whose message stays empty.
                    parsed.meta.code = code
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message = if (code != 455L) ResourceUtil.getString(R.string.loc_text_1898) else ""
                    }
                    LogUtil.log(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                    LogUtil.log(tag, "URL : " + e.response()?.raw()?.request?.url)
                    parsed
                } else {
                    // Runs when the first parse gave null. It repeats the same parse, and the meta
                    // it gets supplies errorCode and message. If the body is empty or unparseable,
                    // that meta comes from a default ApiResponse2.
                    var fallback = ApiResponse2()
                    try {
                        if (!body.isNullOrEmpty()) {
                            if (body.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            fallback = GsonUtil.fromJson(body, object : TypeToken<ApiResponse2>() {}.type) as ApiResponse2
                        }
                    } catch (ex: Exception) {
                        LogUtil.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + ex.message)
                    }
                    if (fallback.meta.message.isEmpty()) {
                        fallback.meta.message = if (code == 455L) "" else ResourceUtil.getString(R.string.loc_text_1898)
                    }
                    LogUtil.log(tag, "응답 실패 메세지2 : " + fallback.meta.message)
                    LogUtil.log(tag, "URL : " + e.response()?.raw()?.request?.url)
                    val errorCode = fallback.meta.errorCode
                    val message = fallback.meta.message
                    // A new instance is created by reflection with a new meta holding the HTTP
                    // code. Only code, errorCode and message carry over from the fallback.
                    ApiResponse2::class.java.newInstance().apply {
                        meta = ApiResponse(code = code, errorCode = errorCode, message = message)
                    }
                }
            }
            is IOException -> {
                // The IO failure is logged through the same dispatcher and key order as above. It
                // becomes code and errorCode 900, which collect handles specially when deciding on
                // a toast.
                val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val firstNetworkKey = DispatchKeys.next()
                val secondNetworkKey = DispatchKeys.next()
                LogUtil.dispatch(DispatchKeys.next(), -1487083158, firstNetworkKey, secondNetworkKey, 1487083159, networkArgs, DispatchKeys.next())
                val message = ResourceUtil.getString(R.string.loc_text_712)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ApiResponse(code = 900L, errorCode = 900L, message = message)
                }
            }
            is JsonSyntaxException -> {
                // JSON errors raised outside the HTTP branch are logged like IO errors. They
                // become 901 with the same string resource used to fill empty HTTP messages.
                val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val firstParseKey = DispatchKeys.next()
                val secondParseKey = DispatchKeys.next()
                LogUtil.dispatch(DispatchKeys.next(), -1487083158, firstParseKey, secondParseKey, 1487083159, parseArgs, DispatchKeys.next())
                val message = ResourceUtil.getString(R.string.loc_text_1898)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ApiResponse(code = 901L, errorCode = 901L, message = message)
                }
            }
            else -> {
                // Any other exception logs a fixed text and also becomes 901. Only the HTTP branch
                // takes its code from the server response.
                LogUtil.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요.")
                val message = ResourceUtil.getString(R.string.loc_text_1898)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ApiResponse(code = 901L, errorCode = 901L, message = message)
                }
            }
        }
    }

    private companion object {
        // Encoded character table for the strings decoded below
        private val ENCODED = charArrayOf()
        /**
         * Passed to the mixing helper for every character, together with the position and the key
         * char.
         */
        private const val DECODE_KEY = 2719290601361416186L

        // Decodes a string from the table through reflectively resolved helper methods
        private fun decode(key: Char, offset: Int, length: Int): String {
            // The cursor's index drives both loops, and only the reflected helper that receives
            // the cursor advances it. Both loops depend on that helper moving index forward.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // Reads ENCODED from offset to offset + length - 1, so offset plus length must
                // stay within the table.
                val encoded = ENCODED[offset + position]
                val expanded = try {
                    // Each helper is looked up in MethodCache by id and resolved only on a miss.
                    // The arguments to resolve are computed from platform calls at the time of the
                    // miss.
                    var method: Any? = MethodCache.find(1068011353)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val first = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        val second = 5 - (ViewConfiguration.getTouchSlop() shr 8)
                        val degreesAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = MethodCache.resolve(
                            first, second,
                            5 - (if (degreesAgain > 0.0) 1 else if (degreesAgain == 0.0) 0 else -1),
                            212032944, false, "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (t: Throwable) {
                    // Reflection wraps whatever the helper throws. Rethrowing the cause surfaces
                    // the helper's own exception, or the wrapper itself when there is no cause.
                    throw t.cause ?: t
                }
                // The expanded value is combined with the position, DECODE_KEY and the key char,
                // so the same table entry decodes differently at different positions or keys.
                val mixed = try {
                    var method: Any? = MethodCache.find(-1811229657)
                    if (method == null) {
                        val first = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        val second = 532 - KeyEvent.normalizeMetaState(0)
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        method = MethodCache.resolve(
                            first, second,
                            5 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                            -1493104946, false, "",
                            arrayOf<Class<*>?>(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        )
                    }
                    (method as Method).invoke(null, expanded, position.toLong(), DECODE_KEY, key.code) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // Every mixed Long is kept until all positions are done, and the characters are
                // built in a separate pass.
                values[position] = mixed
                try {
                    var method: Any? = MethodCache.find(1756743286)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (View.MeasureSpec.getSize(0) + 62663).toChar(),
                            10 - TextUtils.indexOf("", "", 0, 0),
                            4 - TextUtils.lastIndexOf("", '0'),
                            1539183775, false, "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Each Long is narrowed through toInt then toChar, which keeps its low 16 bits. The
            // cursor is reset so the same stepping helper walks the positions again.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method: Any? = MethodCache.find(1756743286)
                    if (method == null) {
                        val first = (TextUtils.indexOf("", '0') + 62664).toChar()
                        val friction = ViewConfiguration.getScrollFriction()
                        method = MethodCache.resolve(
                            first,
                            (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 9,
                            4 - TextUtils.lastIndexOf("", '0'),
                            1539183775, false, "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // The result has exactly length characters.
            return String(chars)
        }
    }
}
