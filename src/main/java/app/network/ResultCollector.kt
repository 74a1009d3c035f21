/*
 * Runs one store-service request and reports it to a FlowCollector as Loading, then Success or
 * Failure, each carrying a StoreRegistrationRequest. invoke goes through onTransact, which copies
 * this instance with create and runs invokeSuspend on the copy. invokeSuspend calls
 * getPartnerInfoOld and turns every failure into a request object whose meta holds a status code
 * and a message. HTTP errors are parsed first as the typed body and then as an ApiResponse2
 * fallback, and status 455 also stores the client-ip text from an HTML error body. Log tags and
 * the preference key come from decode, and static counters in the companion are updated along
 * every path.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.R

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import org.jsoup.Jsoup
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException

/**
 * showToast allows a failure message to be shown as a toast, and storeServiceImpl supplies the
 * service the request is sent through.
 */
class ResultCollector(private val showToast: Boolean, private val storeServiceImpl: StoreServiceImpl
) {

    /**
     * As an operator, an instance can be called like a function with the collector. Each counter
     * update takes % 128, so counters that start at 0 or 1 and only grow by positive steps stay
     * within 0..127.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ResultWrapper<StoreRegistrationRequest>>
    ) {
        val entry = branchCounterA + 31
        branchCounterB = entry % 128
        onTransact(collector)
        val exit = branchCounterB + 93
        branchCounterA = exit % 128
    }

    /**
     * The request runs on the fresh instance from create, not on this one. Only the constructor
     * values are copied.
     */
    private suspend fun onTransact(collector: FlowCollector<ResultWrapper<StoreRegistrationRequest>>) {
        val counter = branchCounterA + 75
        branchCounterB = counter % 128
        val fresh = create()
        if (counter % 2 == 0) {
            fresh.invokeSuspend(collector)
            throw NullPointerException()
        }
        fresh.invokeSuspend(collector)
    }

    /**
     * The copy takes the same showToast and storeServiceImpl. It shares the counters with this
     * instance because they live in the companion.
     */
    private fun create(): ResultCollector {
        val copy = ResultCollector(showToast, storeServiceImpl)
        val counter = branchCounterA + 53
        branchCounterB = counter % 128
        return copy
    }

    /**
     * Loading is emitted before any network work. After that, one more emit follows unless a
     * CancellationException is rethrown from the catch below.
     */
    private suspend fun invokeSuspend(collector: FlowCollector<ResultWrapper<StoreRegistrationRequest>>) {
        val entry = branchCounterB + 115
        branchCounterA = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        collector.emit(ResultWrapper.Loading)
        // The tag is set before the try, so the catch blocks have a log tag even when reading
        // storeServiceImpl.service throws.
        var tag = decode(
            (TextUtils.indexOf("", '0') + 26027).toChar(),
            -1 - Process.getGidForName(""),
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 6
        ).intern()

        // Every path assigns result: either the service call in the try or exactly one branch of
        // the catch. This is what lets the check after the try read it.
        var result: StoreRegistrationRequest
        try {
            val service = storeServiceImpl.service
            // Both decode results are interned, so equal tags share one String instance.
            tag = decode(
                (26026 - KeyEvent.getDeadChar(0, 0)).toChar(),
                ViewConfiguration.getScrollBarSize() shr 8,
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 6
            ).intern()
            result = service.getPartnerInfoOld()
            // release is called before meta is inspected, and only when the result implements
            // Releasable.
            if (result is Releasable) result.release()
            // A body that parsed but whose meta is not successful is only logged here. It still
            // reaches the Failure emit below, because the final check reads meta again. trigger
            // runs only for successful results.
            if (!result.meta.isSuccess()) {
                Logger3.log(tag, "응답 실패 메세지1 : ${result.meta.message()}")
            } else if (result is Trigger) {
                result.trigger()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val args = arrayOf<Any?>(tag, e.toString(), e)
            val key1 = DispatchKey.current()
            val key2 = DispatchKey.current()
            Logger3.dispatch(DispatchKey.current(), -1487083158, key1, key2, 1487083159, args, DispatchKey.current())
            if (e is HttpException) {
                // errorBody is read once with string(), which consumes an OkHttp body. The code
                // reuses this string everywhere below instead of reading the body again.
                val code = e.response()!!.raw().code.toLong()
                val errorBody = e.response()!!.errorBody()?.string()
                // For status 455, the error body is treated as HTML, with a null body parsed as an
                // empty string. The text of the element with id client-ip is saved under a decoded
                // preference key. If that element is missing, Jsoup returns an empty string, and
                // that empty string is what gets stored.
                if (code == 455L) {
                    var counter = (branchCounterA + 33) % 128
                    branchCounterB = counter
                    val html = if (errorBody == null) {
                        counter += 73
                        branchCounterA = counter % 128
                        if (counter % 2 != 0) {
                            throw NullPointerException()
                        }
                        ""
                    } else {
                        errorBody
                    }
                    val clientIp = Jsoup.parse(html, "").body().select("#client-ip").text()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    AppPreferences.putString(
                        decode(
                            (65153 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                            7 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            40 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        ).intern(),
                        clientIp
                    )
                }
                // First, the error body is parsed as the typed response. A null or empty body
                // gives null without parsing, and any parse exception is logged and also gives
                // null. A null here sends control to the ApiResponse2 fallback.
                val parsed: StoreRegistrationRequest? = try {
                    if (errorBody.isNullOrEmpty()) {
                        null
                    } else {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // The anonymous TypeToken subclass keeps the full type for Gson's
                        // fromJson.
                        val type = object : TypeToken<StoreRegistrationRequest>() {}.type
                        GsonHelper.gson().fromJson<StoreRegistrationRequest>(errorBody, type)
                    }
                } catch (parseError: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    null
                }
                // A parsed body keeps its own meta, but the status code is overwritten with the
                // HTTP code. An empty message is filled with loc_text_1898 unless the code is 455,
                // where it stays empty. Example: a 500 response with an empty meta message ends up
                // with status 500 and the resource text.
                if (parsed != null) {
                    result = parsed
                    result.meta.setStatusCode(code)
                    if (result.meta.message().isEmpty()) {
                        val counter = branchCounterB + 105
                        branchCounterA = counter % 128
                        result.meta.setMessage(if (code != 455L) StringProvider.getString(R.string.loc_text_1898) else "")
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${result.meta.message()}")
                    val httpResponse = e.response()
                    // The URL is taken from the raw OkHttp request and is used only for the log
                    // line. It is null when there is no response.
                    val url = if (httpResponse != null) {
                        val counter = branchCounterA + 61
                        branchCounterB = counter % 128
                        httpResponse.raw()?.request?.url
                    } else {
                        null
                    }
                    Logger3.log(tag, "URL : $url")
                } else {
                    // The fallback starts as a default ApiResponse2 and is replaced only if the
                    // body parses. Only its resultCode and message are carried over. They go into
                    // a new request created by newInstance, which needs an accessible no-argument
                    // constructor, together with the HTTP status code.
                    var fallback = ApiResponse2()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = object : TypeToken<ApiResponse2>() {}.type
                            fallback = GsonHelper.gson().fromJson(errorBody, type)
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                    }
                    // This is the same empty-message rule as in the typed branch, with the
                    // condition written the other way round: 455 keeps an empty message.
                    if (fallback.meta.message().isEmpty()) {
                        fallback.meta.setMessage(if (code == 455L) "" else StringProvider.getString(R.string.loc_text_1898))
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${fallback.meta.message()}")
                    val url = e.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $url")
                    val resultCode = fallback.meta.resultCode()
                    val message = fallback.meta.message()
                    result = StoreRegistrationRequest::class.java.newInstance()
                    result.meta = ResponseMeta(statusCode = code, resultCode = resultCode, message = message)
                }
            } else if (e is IOException) {
                val ioArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val ioKey1 = DispatchKey.current()
                val ioKey2 = DispatchKey.current()
                Logger3.dispatch(DispatchKey.current(), -1487083158, ioKey1, ioKey2, 1487083159, ioArgs, DispatchKey.current())
                val message = StringProvider.getString(R.string.loc_text_712)
                result = StoreRegistrationRequest::class.java.newInstance()
                result.meta = ResponseMeta(statusCode = 900L, resultCode = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                val jsonArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val jsonKey1 = DispatchKey.current()
                val jsonKey2 = DispatchKey.current()
                Logger3.dispatch(DispatchKey.current(), -1487083158, jsonKey1, jsonKey2, 1487083159, jsonArgs, DispatchKey.current())
                val message = StringProvider.getString(R.string.loc_text_1898)
                result = StoreRegistrationRequest::class.java.newInstance()
                result.meta = ResponseMeta(statusCode = 901L, resultCode = 901L, message = message)
            } else {
                Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 한빛스토어 카카오톡 고객센터로 문의해주세요.")
                val message = StringProvider.getString(R.string.loc_text_1898)
                result = StoreRegistrationRequest::class.java.newInstance()
                result.meta = ResponseMeta(statusCode = 901L, resultCode = 901L, message = message)
            }
        }

        // This decision covers both a direct service result and a result built in the catch. Only
        // meta.isSuccess() selects the emit.
        if (result.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(result))
        } else {
            // A toast needs showToast and a connection reported by NetworkChecker for this
            // coroutine's context. Code 455 never toasts. Code 900 toasts only when the
            // interceptor mode is off, and every other code toasts its message. Failure is emitted
            // whether or not a toast is shown.
            if (showToast && NetworkChecker.isConnected(coroutineContext)) {
                var counter = branchCounterB + 123
                branchCounterA = counter % 128
                if (counter % 2 != 0) {
                    result.meta.code()
                    throw NullPointerException()
                }
                if (result.meta.code() != 455L) {
                    counter = branchCounterB + 99
                    branchCounterA = counter % 128
                    if (counter % 2 != 0) {
                        result.meta.code()
                        throw NullPointerException()
                    }
                    if (result.meta.code() == 900L) {
                        if (!NetworkInterceptor.getIsInterceptorMode()) {
                            ToastUtil.show(ToastUtil.shared, result.meta.message())
                        }
                    } else {
                        ToastUtil.show(ToastUtil.shared, result.meta.message())
                    }
                }
            }
            collector.emit(ResultWrapper.Failure(result))
        }
    }

    /**
     * Everything here is static, so all instances, including the copies made by create, read and
     * write the same counters.
     */
    companion object {
        /**
         * This constant is passed, together with each character's index and the key's char code,
         * to the mixing method for every character decode produces.
         */
        private const val DECODE_KEY = -3347330055086883390L
        private val mediaItems = charArrayOf()

        // Counters that steer the branches of decode and of the collector's control flow.
        private var decodeCounterA = 0
        /**
         * Like the branch counters, these are kept below 128 by the % 128 at each update.
         */
        private var decodeCounterB = 1
        private var branchCounterA = 0
        private var branchCounterB = 1

        // Decodes a string constant from mediaItems through the reflective helpers in MethodCache.
        private fun decode(key: Char, offset: Int, length: Int): String {
            // holder.index is the loop cursor in both passes. Only the reflected method with id
            // 1756743286 moves it forward, and it receives the holder as both arguments. The loops
            // end only if that call increases the index.
            val holder = IndexHolder()
            // codes keeps one Long per output character. The second pass narrows each one with
            // toInt().toChar(), which keeps the low 16 bits. For example, 0x10041 becomes 'A'.
            val codes = LongArray(length)
            holder.index = 0
            // The first pass fills codes. When the index reaches length, the index is reset to 0
            // and the second pass builds the characters.
            while (true) {
                if (holder.index >= length) {
                    val chars = CharArray(length)
                    holder.index = 0
                    while (holder.index < length) {
                        chars[holder.index] = codes[holder.index].toInt().toChar()
                        try {
                            val advance = MethodCache.lookup(1756743286)
                                ?: MethodCache.resolve(
                                    (62663 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 11,
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5, 1539183775, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            (advance as Method).invoke(null, holder, holder)
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target method. The
                            // cause is rethrown so callers see the original exception, and the
                            // wrapper is thrown only when there is no cause.
                            throw e.cause ?: e
                        }
                        val counter = decodeCounterB + 9
                        decodeCounterA = counter % 128
                    }
                    return String(chars)
                }
                // The parity of the counter chooses how each character is read. An odd counter
                // reads mediaItems at offset + index, and an even one reads at offset - index.
                // Example: with decodeCounterA at 0 the counter is 7, which is odd, so the read
                // moves forward.
                val counter = decodeCounterA + 7
                decodeCounterB = counter % 128
                val index = holder.index
                if (counter % 2 != 0) {
                    val source = mediaItems[offset + index]
                    val value = try {
                        // Each reflected method is first looked up by its id in MethodCache and is
                        // resolved only on a miss. The resolve call passes the same id, so later
                        // lookups can find it.
                        val toLong = MethodCache.lookup(1068011353)
                            ?: MethodCache.resolve(
                                (Process.myPid() shr 22).toChar(),
                                TextUtils.indexOf("", "", 0) + 5, View.resolveSize(0, 0) + 5, 212032944, false,
                                "", arrayOf<Class<*>>(Int::class.java)
                            )
                        (toLong as Method).invoke(null, source.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixed = try {
                        val mix = MethodCache.lookup(-1811229657) ?: run {
                            val alpha = Color.alpha(0).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            MethodCache.resolve(
                                alpha,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 532,
                                TextUtils.indexOf("", '0') + 6, -1493104946, false, "",
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            )
                        }
                        (mix as Method).invoke(null, value, index.toLong(), DECODE_KEY, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    codes[index] = mixed
                    try {
                        val advance = MethodCache.lookup(1756743286)
                            ?: MethodCache.resolve(
                                (TextUtils.indexOf("", '0', 0) + 62664).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 10,
                                5 - TextUtils.indexOf("", ""), 1539183775, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        (advance as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // This branch repeats the forward steps, except that it reads mediaItems
                    // backwards from offset.
                    val source = mediaItems[offset - index]
                    val value = try {
                        val toLong = MethodCache.lookup(1068011353)
                            ?: MethodCache.resolve(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                5 - View.resolveSize(0, 0), 5 - (ViewConfiguration.getTouchSlop() shr 8), 212032944,
                                false, "", arrayOf<Class<*>>(Int::class.java)
                            )
                        (toLong as Method).invoke(null, source.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixed = try {
                        val mix = MethodCache.lookup(-1811229657)
                            ?: MethodCache.resolve(
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(), 532 - Color.red(0),
                                Color.red(0) + 5, -1493104946, false, "",
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            )
                        (mix as Method).invoke(null, value, index.toLong(), DECODE_KEY, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    codes[index] = mixed
                    try {
                        // The advance step here is the same as in the forward branch: the same
                        // method id, and the holder passed twice, so the cursor moves the same
                        // way.
                        val advance = MethodCache.lookup(1756743286) ?: run {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            MethodCache.resolve(
                                (62664 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                10 - ExpandableListView.getPackedPositionGroup(0L),
                                5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), 1539183775, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (advance as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }
    }
}
