/*
 * Turns one API call into a stream of results for a Flow collector. It first emits Loading, then
 * calls apiClient.api.fetch with the stored request, and finally emits Success or Failure
 * depending on meta.isSuccess. Any non-cancellation exception from the call is turned into an
 * ApiResponse2 by handleError, so failures reach the collector as values rather than exceptions. A
 * failed result may also show a toast, depending on checkNetwork, NetworkChecker and the status
 * code. A companion helper builds the log tag at run time from encodedChars and cipherKey through
 * reflectively found static methods.
 */
package app.network

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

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
 * Implements the suspend function type taken by a collector block, so each call of invoke performs
 * one fetch with the stored request and checkNetwork flag.
 */
class ResponseEmitter(
    private val checkNetwork: Boolean,
    private val apiClient: ApiClient6,
    private val request: RequestBody2
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        // Loading goes out before any network work, so the collector sees it even if the fetch
        // then throws.
        collector.emit(ResultWrapper.Loading)

        // The arguments are computed from platform calls rather than literals. decodeString reads
        // length entries of encodedChars starting at offset, and intern() makes equal tags share
        // one String instance.
        val tag = decodeString(
            (31287 - TextUtils.indexOf("", '0', 0)).toChar(),
            1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
            6 - Drawable.resolveOpacity(0, 0)
        ).intern()
        val response1 = try {
            val response = apiClient.api.fetch(request)
            // Releasable and Trigger are optional capabilities of the response: release runs on
            // every response that is returned, while fire runs only when meta.isSuccess is true.
            if (response is Releasable) {
                response.release()
            }
            if (response.meta.isSuccess) {
                if (response is Trigger) {
                    response.fire()
                }
            } else {
                // A non-success meta is only logged here and still returned, so it falls through
                // to the Failure branch below.
                Logger3.log(tag, "응답 실패 메세지1 : " + response.meta.message)
            }
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // handleError returns an ApiResponse2 built from the exception, which then goes
            // through the same success check as a real response.
            handleError(e, tag)
        }
        if (response1.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response1))
        } else {
            // Toasts appear only when checkNetwork is set and NetworkChecker reports the current
            // coroutine context active. Status 455 gets no toast, and 900 (the status handleError
            // gives IOException failures) is shown only while NetworkInterceptor.isEnabled() is
            // false. For example, status 404 with checkNetwork true shows meta.message.
            if (checkNetwork && NetworkChecker.isActive(coroutineContext)) {
                if (response1.meta.status != 455L) {
                    if (response1.meta.status == 900L) {
                        if (!NetworkInterceptor.isEnabled()) {
                            ToastUtil.show(ToastUtil.shared, response1.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.shared, response1.meta.message)
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response1))
        }
    }

    /**
     * Maps an exception from the fetch to an ApiResponse2. HttpException keeps the HTTP status and
     * tries to read the error body. IOException becomes status 900, while JsonSyntaxException and
     * every other exception become status 901, each with a message from AppUtils.getString.
     */
    private fun handleError(e: Exception, tag: String): ApiResponse2 {
        // The dispatch call receives four CallKeys.next values, fixed constants and an args array
        // of tag, exception text and exception. It runs for every exception, before the type
        // checks below.
        val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
        val firstKey = CallKeys.next()
        val secondKey = CallKeys.next()
        Logger3.dispatch(CallKeys.next(), -1487083158, firstKey, secondKey, 1487083159, errorArgs, CallKeys.next())
        if (e is HttpException) {
            val errorResponse = e.response()!!
            val statusCode = errorResponse.raw().code.toLong()
            // The error body is read once into a string, because it is reused for the 455 lookup
            // and for up to two parse attempts. An OkHttp body can be consumed only once, and this
            // value is null when there is no error body.
            val errBodyString = errorResponse.errorBody()?.string()

            // 455: the error body carries the client IP
            if (statusCode == 455L) {
                // The body is parsed as markup, and the text of the element with id client-ip is
                // registered under a key produced by decodeString. A null body is parsed as an
                // empty string.
                val jsonObject = JsonParser2.parse(errBodyString ?: "", "").body()
                val newIP = jsonObject.select("#client-ip").text()
                LifecycleFlowRegistry.register(
                    decodeString(
                        (48243 - TypedValue.complexToFraction(0, 0.0F, 0.0F)
                            .let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 }).toChar(),
                        7 - Process.getElapsedCpuTime().compareTo(0L),
                        TypedValue.complexToFraction(0, 0.0F, 0.0F)
                            .let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 } + 40
                    ).intern(),
                    newIP
                )
            }

            // First attempt: parse the body as the type given by CoXAClosure5. A parse failure is
            // logged and yields null, which sends control to the fallback instead of throwing.
            val receivedBaseFlow: ApiResponse2? = try {
                if (errBodyString.isNullOrEmpty()) {
                    null
                } else {
                    if (errBodyString.length == 0) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type = CoXAClosure5().type
                    val gson = JsonUtil.gson()
                    @Suppress("UNCHECKED_CAST")
                    gson.fromJson(StringReader(errBodyString), TypeToken.get(type) as TypeToken<ApiResponse2>)
                }
            } catch (e: Exception) {
                Logger3.log(tag, "에러 바디를 T로 파싱 실패 : " + e.message.toString())
                null
            }
            if (receivedBaseFlow != null) {
                // The HTTP status overwrites whatever status the body carried, so invoke compares
                // against the real code, such as 455.
                receivedBaseFlow.meta.status = statusCode
                // An empty message is filled in: 455 keeps it empty, which pairs with invoke
                // showing no toast for 455. Any other status gets the loc_text_1898 string.
                if (receivedBaseFlow.meta.message.isEmpty()) {
                    if (statusCode == 455L) {
                        receivedBaseFlow.meta.message = ""
                    } else {
                        receivedBaseFlow.meta.message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                    }
                }
                Logger3.log(tag, "응답 실패 메세지2 : " + receivedBaseFlow.meta.message)
                Logger3.log(tag, "URL : " + e.response()?.raw()?.request?.url.toString())
                return receivedBaseFlow
            } else {
                // Fallback: starts from a default ApiResponse2 and tries the CoXAClosure type. If
                // that parse also fails or the body is empty, the default instance is kept and
                // only its meta values are used.
                var metaFailResponse = ApiResponse2()
                try {
                    if (!errBodyString.isNullOrEmpty()) {
                        if (errBodyString.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = CoXAClosure().type
                        val gson = JsonUtil.gson()
                        @Suppress("UNCHECKED_CAST")
                        metaFailResponse =
                            gson.fromJson(StringReader(errBodyString), TypeToken.get(type) as TypeToken<ApiResponse2>)
                    }
                } catch (e: Exception) {
                    Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e.message.toString())
                }
                if (metaFailResponse.meta.message.isEmpty()) {
                    if (statusCode == 455L) {
                        metaFailResponse.meta.message = ""
                    } else {
                        metaFailResponse.meta.message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                    }
                }
                Logger3.log(tag, "응답 실패 메세지2 : " + metaFailResponse.meta.message)
                Logger3.log(tag, "URL : " + e.response()?.raw()?.request?.url.toString())
                // Only message and retryAfter are copied into a fresh instance together with the
                // HTTP status, so any other fields parsed from the body are dropped.
                val message = metaFailResponse.meta.message
                val timestamp = metaFailResponse.meta.retryAfter
                val localFailResponse = ApiResponse2::class.java.newInstance()
                localFailResponse.meta = ApiResponse(statusCode, message = message, retryAfter = timestamp)
                return localFailResponse
            }
        } else if (e is IOException) {
            val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 ${e.toString()}", e)
            val firstNetworkKey = CallKeys.next()
            val secondNetworkKey = CallKeys.next()
            Logger3.dispatch(
                CallKeys.next(), -1487083158, firstNetworkKey, secondNetworkKey, 1487083159, networkArgs,
                CallKeys.next()
            )
            val localFailResponse = ApiResponse2::class.java.newInstance()
            localFailResponse.meta =
                ApiResponse(900, message = AppUtils.getString(ResourceIds2.StringIds.loc_text_712), retryAfter = 900L)
            return localFailResponse
        } else if (e is JsonSyntaxException) {
            val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 ${e.toString()}", e)
            val firstParseKey = CallKeys.next()
            val secondParseKey = CallKeys.next()
            Logger3.dispatch(
                CallKeys.next(), -1487083158, firstParseKey, secondParseKey, 1487083159, parseArgs,
                CallKeys.next()
            )
            val localFailResponse = ApiResponse2::class.java.newInstance()
            localFailResponse.meta =
                ApiResponse(901, message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898), retryAfter = 901L)
            return localFailResponse
        } else {
            Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요.")
            val localFailResponse = ApiResponse2::class.java.newInstance()
            localFailResponse.meta =
                ApiResponse(901, message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898), retryAfter = 901L)
            return localFailResponse
        }
    }

    private companion object {
        /**
         * Source characters for decodeString, read starting at offset for length entries.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged to the mixing method as its third argument for every character.
         */
        private var cipherKey: Long = 2589872926443078967L

        // Decodes an obfuscated string constant through reflectively resolved helper methods.
        private fun decodeString(key: Char, offset: Int, length: Int): String {
            // position is a shared counter object that is passed as both arguments of the
            // reflective call at the end of each pass. The loop body never changes position.value
            // itself, so the loop advances only through that call.
            val position = LoopIndex()
            val decoded = LongArray(length)
            position.value = 0
            while (position.value < length) {
                val index = position.value
                val encoded = encodedChars[offset + index]
                // Each method is looked up in MethodCache by id and resolved only on a miss, then
                // invoked statically with a null receiver.
                val charValue = try {
                    var method = MethodCache.find(1068011353)
                    if (method == null) {
                        method = MethodCache.resolve(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            Process.getElapsedCpuTime().compareTo(0L) + 4,
                            212032944, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                    // rethrowing the cause surfaces the original error. A throwable with no cause
                    // is rethrown as is.
                    throw e.cause ?: e
                }
                // The value from the first method is combined with the index, cipherKey and key to
                // give the decoded code, which is stored as a Long.
                val mixedValue = try {
                    val args = arrayOf<Any?>(charValue, index.toLong(), cipherKey, key.code)
                    var method = MethodCache.find(-1811229657)
                    if (method == null) {
                        method = MethodCache.resolve(
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                            TextUtils.indexOf("", '0') + 533,
                            5 - View.MeasureSpec.getMode(0),
                            -1493104946, false, "",
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!
                            )
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = mixedValue
                try {
                    var method = MethodCache.find(1756743286)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (62663 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            10 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (ViewConfiguration.getTapTimeout() shr 16) + 5,
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, position, position)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each Long to an Int and then to a Char, keeping only the low
            // 16 bits. It steps position with the same reflective call as the first pass.
            val chars = CharArray(length)
            position.value = 0
            while (position.value < length) {
                chars[position.value] = decoded[position.value].toInt().toChar()
                try {
                    var method = MethodCache.find(1756743286)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (62663 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 10,
                            PointF.length(0.0F, 0.0F).let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 } + 5,
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, position, position)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }
    }
}
