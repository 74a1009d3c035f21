/*
 * Runs one search request and reports it to a flow collector as Loading and then either Success or
 * Failure, chosen by the response's meta.isSuccess. executeRequest calls
 * apiClient.service.getSecondPeekImplementation(requestTime) and catches every exception except
 * cancellation. parseException turns each caught exception into an instance of the expected
 * response type with a made-up ResponseMeta: HTTP errors are read from the error body, IO errors
 * get code 900, and JSON syntax or other errors get 901. Before Failure is emitted, checkShowModal
 * may show a toast. Log tags and a registry key come from the companion's decode, which builds
 * each char through methods found at run time by MethodResolver.
 */
package app.network

import net.dravonix.ssmarket.R

import x.MethodResolver

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration

import com.google.gson.JsonSyntaxException

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException

import retrofit2.HttpException

/**
 * Works as a suspend function type, so an instance can be passed wherever a suspend block taking a
 * FlowEmitter is expected; the three constructor values are fixed for every invocation.
 */
class ResponseFetcher(
    private val includeErrorModal: Boolean,
    private val apiClient: APIClient,
    private val requestTime: Long
) : suspend (FlowEmitter<ResultWrapper<ResultGetSearch>>) -> Unit {

    /**
     * Loading always goes out first. Request exceptions other than cancellation come back from
     * executeRequest as a response object, so the collector usually sees Failure rather than an
     * exception.
     */
    override suspend fun invoke(collector: FlowEmitter<ResultWrapper<ResultGetSearch>>) {
    collector.emit(ResultWrapper.Loading)


    // complexToFloat(0) gives 0.0, so the sign test below adds -1, 0 or +1 to the key; here it
    // picks the 0 branch.
    val complexValue = TypedValue.complexToFloat(0)
    val tag = decode(
        charArrayOf(),
        54217 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
    )

    val response = executeRequest<ResultGetSearch>(tag)

    if (response.meta.isSuccess) {
        collector.emit(ResultWrapper.Success(response))
    } else {
        // Any toast is shown before the Failure value reaches the collector.
        checkShowModal(response)
        collector.emit(ResultWrapper.Failure(response))
    }
}

    /**
     * Inline and reified so that the reified cast and T::class.java.newInstance() in
     * parseException work on the caller's concrete type. Exactly one of response or throwable ends
     * up non-null, and both go to parseException.
     */
    private suspend inline fun <reified T : ApiResponse> executeRequest(tag: String): T {
        var response: T? = null
        var throwable: Exception? = null

        try {
            // The reified cast is checked at run time, so a response of another type throws
            // ClassCastException, which the generic catch turns into a 901 result.
            response = apiClient.service.getSecondPeekImplementation(requestTime) as T
            if (response is ReleasableResponse) {
                (response as ReleasableResponse).weak()
            }
            // A failed meta is only logged here; onSuccess runs only for successful responses that
            // implement SuccessResponse.
            if (!response.meta.isSuccess) {
                Logger3.e(
                    tag,
                    "응답 실패 메세지1 : ${response.meta.message}"
                )
            } else if (response is SuccessResponse<*>) {
                (response as SuccessResponse<*>).onSuccess()
            }
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so this catch must come first or the
            // generic catch would swallow coroutine cancellation.
            throw e
        } catch (e: Exception) {
            throwable = e
        }

        return parseException(response, throwable, tag)
    }

    /**
     * Maps an exception to a T carrying resultCode and code 900 for IOException, 901 for
     * JsonSyntaxException and anything else, or the HTTP status for HttpException; with no
     * exception, it returns the response unchanged.
     */
    private inline fun <reified T : ApiResponse> parseException(
        response: T?,
        throwable: Exception?,
        tag: String,
    ): T {
        if (throwable != null) {
            Logger3.printStackTrace(
                tag,
                throwable.toString(),
                throwable = throwable,
            )

            // JsonSyntaxException is not an IOException, so the IOException branch never catches
            // parse errors.
            when (throwable) {
                is HttpException -> {
                    return parseFromHttpException(throwable, tag)
                }

                is IOException -> {
                    Logger3.printStackTrace(
                        tag,
                        "네트워크에러 발생 $throwable",
                        throwable = throwable,
                    )

                    val message = Strings.get(R.string.loc_text_712)
                    // T needs a public no-argument constructor; if newInstance throws here, the
                    // exception leaves invoke, because nothing catches it on this path.
                    return T::class.java.newInstance().apply {
                        meta = ResponseMeta(
                            resultCode = 900L,
                            code = 900L,
                            message = message
                        )
                    }
                }

                is JsonSyntaxException -> {
                    Logger3.printStackTrace(
                        tag,
                        "파싱에러 발생 $throwable",
                        throwable = throwable,
                    )

                    val message = Strings.get(R.string.loc_text_1898)
                    return T::class.java.newInstance().apply {
                        meta = ResponseMeta(
                            resultCode = 901L,
                            code = 901L,
                            message = message
                        )
                    }
                }

                else -> {

                    Logger3.e(
                        tag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.",
                    )

                    val message = Strings.get(R.string.loc_text_1898)
                    return T::class.java.newInstance().apply {
                        meta = ResponseMeta(
                            resultCode = 901L,
                            code = 901L,
                            message = message
                        )
                    }
                }
            }

        } else {
            // throwable is null only when the try block finished, so response was assigned.
            return requireNotNull(response)
        }
    }

    /**
     * Builds a T from a non-2xx Retrofit response. The HTTP status becomes meta.resultCode, while
     * meta.code and meta.message come from the error body when it can be parsed.
     */
    private inline fun <reified T : ApiResponse> parseFromHttpException(throwable: HttpException, tag: String): T {
        val errorResponse = throwable.response()

        // The raw status code is what later code tests against 455 and what ends up in resultCode.
        val code = errorResponse!!.raw().code.toLong()

        val errorBody = errorResponse!!.errorBody()?.string()


        // 에러 바디의 #client-ip 값 저장
        if (code == 455L) {
            // For status 455 the body is parsed as HTML, and the text of the element with id
            // client-ip is stored in LifecycleFlowRegistry under a decoded key.
            val siteClientIp = JsonParser2
                .parse(errorBody ?: "", "")
                .body()
                .select("#client-ip").text()

            // convertQuartSecToDecDegrees(0) is 0.0, so the sign term adds 0 to the key in the
            // same way as in invoke.
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val SITE_CLIENT_IP_KEY = decode(
                charArrayOf(),
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 11689
            )
            LifecycleFlowRegistry.register(SITE_CLIENT_IP_KEY, siteClientIp)
        }


        // First attempt: parse the whole error body as the Type from GyoBClosure and cast it to T.
        // A parse or cast failure is logged and gives null, and an empty or missing body also
        // gives null.
        val apiResponse: T? = try {
            if (!errorBody.isNullOrEmpty()) {
                if (errorBody.isEmpty()) {
                    throw JsonSyntaxException("Cannot convert empty string")
                }
                val apiResponseType: Type = GyoBClosure().type
                JsonHelper.fromJson<Any>(
                    errorBody,
                    apiResponseType
                ) as T
            } else {
                null
            }
        } catch (e: Exception) {
            Logger3.e(
                tag,
                "에러 바디를 T로 파싱 실패 : ${e.message}"
            )
            null
        }

        // Fallback: parse the body as a plain ApiResponse to get at least its meta. If that fails
        // too, the default ApiResponse() is kept.
        if (apiResponse == null) {

            var response = ApiResponse()
            try {
                if (!errorBody.isNullOrEmpty()) {
                    if (errorBody.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val apiResponseType: Type = GyoBClosure5().type
                    response = JsonHelper.fromJson<Any>(
                        errorBody,
                        apiResponseType
                    ) as ApiResponse
                }
            } catch (e: Exception) {
                Logger3.e(
                    tag,
                    "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}"
                )
            }

            // An empty message is filled with the generic loc_text_1898 string, except for 455,
            // which keeps an empty message; checkShowModal never toasts 455 anyway.
            if (response.meta.message.isEmpty()) {
                val defaultMessage =
                    if (code == 455L) ""
                    else Strings.get(R.string.loc_text_1898)
                response.meta.message = defaultMessage
            }

            Logger3.e(
                tag,
                "응답 실패 메세지2 : ${response.meta.message}"
            )

            val failUrl = errorResponse?.raw()?.request?.url
            Logger3.e(
                tag,
                "URL : $failUrl"
            )

            val failCode = response.meta.code
            val failMessage = response.meta.message
            // A fresh T is built because the body could not be read as T. For example, HTTP 503
            // with a body meta of code 10 gives resultCode 503 and code 10.
            return T::class.java.newInstance().apply {
                meta = ResponseMeta(
                    resultCode = code,
                    code = failCode,
                    message = failMessage
                )
            }

        } else {


            // The body's own resultCode is overwritten with the HTTP status, so checkShowModal
            // sees, say, 455 even when the body says otherwise.
            apiResponse.meta.resultCode = code
            if (apiResponse.meta.message.isEmpty()) {
                val defaultMessage =
                    if (code == 455L) ""
                    else Strings.get(R.string.loc_text_1898)
                apiResponse.meta.message = defaultMessage
            }

            Logger3.e(
                tag,
                "응답 실패 메세지2 : ${apiResponse.meta.message}"
            )

            val failUrl = errorResponse?.raw()?.request?.url
            Logger3.e(
                tag,
                "URL : $failUrl"
            )

            return apiResponse
        }
    }

    /**
     * Shows the failure message as a toast only when includeErrorModal is set, the device is
     * connected and the status is not 455. For code 900 the toast is skipped while
     * NetworkInterceptor reports its network alert is showing.
     */
    private suspend fun checkShowModal(response: ApiResponse) {
        if (!includeErrorModal) return

        if (!NetworkChecker.isConnected(coroutineContext) || response.meta.resultCode == 455L
        ) return

        when (response.meta.resultCode) {
            900L -> {
                if (!NetworkInterceptor.isNetworkAlertShowing) {
                    ToastUtil.showToast(response.meta.message)
                }
            }

            else -> {
                ToastUtil.showToast(response.meta.message)
            }
        }
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        /**
         * Mixed into every decoded value by the xor in decode.
         */
        private var cipherSeed = -4288791204060998919L

        // Decodes an encoded string one char at a time through reflectively resolved helpers.
        private fun decode(chars: CharArray, key: Int): String {
            // Two passes share one CipherState. The first pass stores a long for each char, and
            // the second turns each long into a char. Neither loop changes state.index itself, so
            // each loop ends only if the invoked helper moves the index forward.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val current = chars[state.index]
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = current.code
                    // MethodResolver.find is tried first. Only when it returns null is the method
                    // resolved from arguments made of constants and platform calls, together with
                    // a name from buildName and the parameter types (int, Object, Object).
                    var method = MethodResolver.find(-425555394)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val nameKey =
                            (21694 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                        val uptime = SystemClock.elapsedRealtimeNanos()
                        val nameOffset = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 177
                        val nameLength = (ViewConfiguration.getTouchSlop() shr 8) + 5
                        val first = 0.toByte()
                        val second = (first + 1).toByte()
                        method = MethodResolver.resolve(
                            nameKey, nameOffset, nameLength, -710321961, false,
                            buildName(first, second.toShort(), (second - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception, so its cause is rethrown to surface
                    // the real error.
                    throw e.cause ?: e
                }
                // The helper's result is xored with cipherSeed and a fixed constant before it is
                // stored.
                values[position] = value xor (cipherSeed xor -0x768bf1a9cc7bffe8L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodResolver.find(-820789072)
                    if (method == null) {
                        val nameKey = (48806 - (Process.myTid() shr 22)).toChar()
                        val nameOffset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 240
                        val nameLength = 4 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val first = 0.toByte()
                        val second = first
                        method = MethodResolver.resolve(
                            nameKey, nameOffset, nameLength, -65531303, false,
                            buildName(first, second.toShort(), second.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each stored long.
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodResolver.find(-820789072)
                    if (method == null) {
                        val nameKey = (48805 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        val nameOffset = Drawable.resolveOpacity(0, 0) + 240
                        val nameLength = TextUtils.getCapsMode("", 0, 0) + 5
                        val first = 0.toByte()
                        val second = first
                        method = MethodResolver.resolve(
                            nameKey, nameOffset, nameLength, -65531303, false,
                            buildName(first, second.toShort(), second.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }

        // Builds a helper method name from NAME_BYTES; each byte maps to the char with the same low 8 bits.
        private fun buildName(first: Byte, second: Short, third: Int): String {
            // The result length is 1 - 3 * first, and the first byte is second * 2 + 114. Each
            // further byte is the previous value minus the next byte from NAME_BYTES, starting at
            // index third * 4 + 4. When first is 0, the loop stops after that single byte and
            // never reads NAME_BYTES.
            val scaled = first * 3
            val source: ByteArray? = NAME_BYTES
            var sourceIndex = third * 4 + 4
            var current = second * 2 + 114
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = -1
            if (source == null) {
                sourceIndex++
                current = -current + last
                position = -1
            }
            while (true) {
                position++
                result[position] = current.toByte()
                if (position == last) {
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                val next = source!![sourceIndex]
                sourceIndex++
                current = -next + current
            }
        }
    }

}
