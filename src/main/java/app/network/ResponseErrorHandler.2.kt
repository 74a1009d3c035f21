/*
 * Turns one search request into a short stream of results: invoke emits Loading, calls the
 * repository's search API, and finish emits Success or Failure from the final ResultGetSearch.
 * When the call throws, the catch block builds a replacement whose meta holds a code and a
 * user-facing message. HTTP errors try the error body first as ResultGetSearch and then as
 * ApiResponse, and a 455 status also stores a client IP read from that body. Network and JSON
 * failures get the local codes 900 and 901. The log tag and the storage key are strings that the
 * companion's decodeInto writes into one-element arrays.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.lang.reflect.Method

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class ResponseErrorHandler constructor(
    private val logErrors: Boolean,
    private val repository: CategoryRepository
) {

    /**
     * Normally emits twice, Loading and then one result from finish; an exception thrown inside a
     * catch branch or by decodeInto ends the call without the second emit.
     */
    suspend fun invoke(write: FlowCollector<ResultWrapper<ResultGetSearch>>) {
        write.emit(ResultWrapper.Loading)
        // decodeInto returns nothing and writes its result into slot 0, which the next line casts
        // to String.
        val tagOut = arrayOfNulls<Any>(1)
        decodeInto(charArrayOf(), 1 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0), tagOut)
        val logTag = (tagOut[0] as String).intern()
        var response: ResultGetSearch
        try {
            // Any exception here, including ones from retry or handleOtpCode, is caught below and
            // its replacement takes over response.
            response = repository.bannerApi.getSearch()
            if (response is Retryable1) {
                response.retry()
            }
            // An unsuccessful meta without an exception is only logged here; finish still receives
            // it and emits Failure.
            if (!response.meta.isSuccess) {
                Logger3.error(logTag, "응답 실패 메시지1 : " + response.meta.message())
            } else if (response is OtpGateway) {
                response.handleOtpCode()
            }
        } catch (e: Exception) {
            Logger3.log(logTag, e.toString(), e)

            when (e) {
                is HttpException -> {
                    // The status is widened to Long so it can be compared with HTTP_CODE_455 and
                    // stored in meta.code; the !! throws if the exception carries no response.
                    val code = e.response()!!.code().toLong()
                    val errorResponse = e.response()!!.errorBody()
                    // The body text is read once into responseBodyString and reused by both parse
                    // attempts below.
                    val responseBodyString: String? = errorResponse?.string()

                    if (code == HTTP_CODE_455) {
                        // 455 응답 본문에서 클라이언트 IP를 꺼내 저장
                        val res = JsonParser2.parse(responseBodyString ?: "", "")
                        // The text of the element matched by HTTP_HEADER_CLIENT_IP is saved under
                        // a key produced by decodeInto; an empty body is parsed as an empty
                        // string.
                        val ipString: String = res.body().select(HTTP_HEADER_CLIENT_IP).text()
                        val keyOut = arrayOfNulls<Any>(1)
                        decodeInto(charArrayOf(), Color.green(0) + 1, keyOut)
                        ClientInfoStore.save((keyOut[0] as String).intern(), ipString)
                    }

                    // First attempt: parse the error body as the full result type; any parse
                    // failure is logged and leaves template null, which selects the ApiResponse
                    // fallback.
                    var template: ResultGetSearch? = null
                    if (!responseBodyString.isNullOrEmpty()) {
                        try {
                            if (responseBodyString.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val modelType = object : TypeToken<ResultGetSearch>() {}.type
                            template = JsonHelper.fromJson(responseBodyString, modelType)
                        } catch (parseEx: Exception) {
                            Logger3.error(
                                logTag,
                                "에러 바디를 T로 파싱 실패 : " + parseEx.message
                            )
                        }
                    }
                    if (template != null) {
                        // The HTTP status replaces any code the body carried, so finish can
                        // recognise 455 and skip the toast.
                        template.meta.code = code

                        // For a 455 with no message the message stays empty; every other status
                        // gets the loc_text_1898 resource text.
                        if (template.meta.message().isEmpty()) {
                            // 메시지가 없으면 455가 아닐 때만 기본 문구 사용
                            val errorMessage = if (code == HTTP_CODE_455)
                                ""
                            else
                                TextResources.getText(ResourceIds2.loc_text_1898)
                            template.meta.setMessage(errorMessage)
                        }

                        Logger3.error(
                            logTag,
                            "응답 실패 메시지2 : " + template.meta.message()
                        )

                        val url = e.response()?.raw()?.request?.url
                        Logger3.error(logTag, "URL : " + url.toString())
                        response = template
                    } else {
                        // Fallback: a default ApiResponse is kept when the body is empty or does
                        // not parse, and only its statusCode and message are copied into a new
                        // ResultGetSearch alongside the HTTP code.
                        var failResponse = ApiResponse()

                        if (!responseBodyString.isNullOrEmpty()) {
                            try {
                                if (responseBodyString.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val modelType = object : TypeToken<ApiResponse>() {}.type
                                failResponse = JsonHelper.fromJson(responseBodyString, modelType)
                            } catch (parseEx: Exception) {
                                Logger3.error(
                                    logTag,
                                    "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseEx.message
                                )
                            }
                        }
                        if (failResponse.meta.message().isEmpty()) {
                            // 메시지가 없으면 455가 아닐 때만 기본 문구 사용
                            val errorMessage =
                                if (code == HTTP_CODE_455)
                                    ""
                                else
                                    TextResources.getText(ResourceIds2.loc_text_1898)
                            failResponse.meta.setMessage(errorMessage)
                        }
                        Logger3.error(
                            logTag,
                            "응답 실패 메시지2 : " + failResponse.meta.message()
                        )
                        val url = e.response()?.raw()?.request?.url
                        Logger3.error(logTag, "URL : " + url.toString())
                        val statusCode = failResponse.meta.statusCode()
                        val failMessage = failResponse.meta.message()
                        // The result is built reflectively and only its meta is set, so finish
                        // sees a failed meta carrying the HTTP code, the body's statusCode and the
                        // message.
                        val failResult = ResultGetSearch::class.java.newInstance()
                        failResult.meta = ResponseMeta(
                            code = code,
                            statusCode = statusCode,
                            message = failMessage
                        )
                        response = failResult
                    }
                }
                is IOException -> {
                    Logger3.log(logTag, "네트워크에러 발생 ${e.toString()}", e)
                    // IOException maps to code and statusCode 900; finish shows this message only
                    // when NetworkMonitor reports no connection.
                    val okHttpFailMessage = TextResources.getText(ResourceIds2.loc_text_712)
                    val failResult = ResultGetSearch::class.java.newInstance()
                    failResult.meta = ResponseMeta(
                        code = CODE_NETWORK_ERROR,
                        statusCode = CODE_NETWORK_ERROR,
                        message = okHttpFailMessage
                    )
                    response = failResult
                }
                is JsonSyntaxException -> {
                    Logger3.log(logTag, "파싱에러 발생 ${e.toString()}", e)
                    // JSON failures thrown by the call itself map to 901 with the same
                    // loc_text_1898 text used for HTTP errors.
                    val parseFailMessage = TextResources.getText(ResourceIds2.loc_text_1898)
                    val failResult = ResultGetSearch::class.java.newInstance()
                    failResult.meta = ResponseMeta(
                        code = CODE_PARSE_ERROR,
                        statusCode = CODE_PARSE_ERROR,
                        message = parseFailMessage
                    )
                    response = failResult
                }
                else -> {

                    // The logged sentence is fixed text; the user-facing message comes from
                    // loc_text_1898, and this branch also uses code 901.
                    Logger3.error(
                        logTag,
                        "응답 실패 메시지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제샵 카카오톡 고객센터로 문의해주세요."
                    )

                    val parseFailMessage1 = TextResources.getText(ResourceIds2.loc_text_1898)

                    val failResult = ResultGetSearch::class.java.newInstance()
                    failResult.meta = ResponseMeta(
                        code = CODE_PARSE_ERROR,
                        statusCode = CODE_PARSE_ERROR,
                        message = parseFailMessage1
                    )
                    response = failResult
                }
            }
        }
        finish(write, response)
    }

    private suspend fun finish(
        write: FlowCollector<ResultWrapper<ResultGetSearch>>,
        response: ResultGetSearch
    ) {
        // Success is decided only by meta.isSuccess, so a replacement result built in the catch
        // block always reaches the Failure branch unless its meta reports success.
        if (response.meta.isSuccess) {
            write.emit(ResultWrapper.Success(response))
        } else {
            // Toasts appear only when logErrors is set and the collecting coroutine is still
            // active. Examples: 455 shows nothing, 900 with a network available shows nothing, 900
            // without one shows the toast, and 901 or any other HTTP code always shows it; Failure
            // is emitted in every case.
            if (logErrors && CoroutineContexts.isActive(coroutineContext)) {
                if (response.meta.code() != HTTP_CODE_455) {
                    if (response.meta.code() == CODE_NETWORK_ERROR) {
                        //internet error
                        if (!NetworkMonitor.isNetworkAvailable()) {
                            ToastUtil.show(ToastUtil.DEFAULT, response.meta.message())
                        }
                    } else {
                        ToastUtil.show(ToastUtil.DEFAULT, response.meta.message())
                    }
                }
            }
            write.emit(ResultWrapper.Failure(response))
        }
    }

    companion object {
        /**
         * 900 and 901 are local codes, not HTTP statuses, used in both meta.code and
         * meta.statusCode.
         */
        private const val CODE_NETWORK_ERROR = 900L
        private const val CODE_PARSE_ERROR = 901L
        private const val HTTP_CODE_455 = 455L
        /**
         * Used as a selector on the parsed 455 body, not as a response header lookup.
         */
        private const val HTTP_HEADER_CLIENT_IP = "#client-ip"

        private val methodNameBytes = byteArrayOf()
        private val decodeKey = -1767148241870053793L

        // 암호화된 문자 배열을 복호화해 os[0]에 넣는다
        private fun decodeInto(cs: CharArray, i: Int, os: Array<Any?>) {
            // Each call works on a fresh DecodeState6 and on the array returned by decrypt, which
            // is keyed by decodeKey xored with a constant.
            val state = DecodeState6()
            val cs2 = DecodeState6.decrypt(decodeKey xor 0xd76f80549a1406a4UL.toLong(), cs, i)
            state.position = 4
            // From index 4 onward, each char is xored with one of the first four chars (position %
            // 4), and the result is passed with the offset from index 4 and decodeKey to a static
            // method found by reflection; its returned char replaces the entry in place. Nothing
            // else in this loop changes state.position, so only the second reflective call can
            // advance it.
            while (state.position < cs2.size) {
                state.offset = state.position - 4
                val index = state.position
                val mixed = (cs2[state.position].code xor cs2[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                val decoded: Char
                try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // A null cache lookup falls back to resolve, which receives the three Long
                    // parameter types that match the args array.
                    var method = ReflectionCache.get(-32949161)
                    if (method == null) {
                        val b1: Byte = -1
                        val b2 = (b1 + 1).toByte()
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            TypedValue.complexToFloat(0).compareTo(0.0f) + 158,
                            Color.argb(0, 0, 0, 0) + 5,
                            -855445826,
                            false,
                            buildMethodName(b1.toShort(), b2, b2.toInt()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so the invoked method's own exception
                    // surfaces instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                cs2[index] = decoded
                try {
                    // The same state object is passed as both arguments to the second resolved
                    // method.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.get(-275014553)
                    if (method == null) {
                        val b1: Byte = -1
                        val b2 = (-b1).toByte()
                        method = ReflectionCache.resolve(
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 78,
                            PointF.length(0.0f, 0.0f).compareTo(0.0f) + 5,
                            -594522482,
                            false,
                            buildMethodName(b1.toShort(), b2, (b2 - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The first four chars serve only as mixing values and are left out of the produced
            // string.
            os[0] = String(cs2, 4, cs2.size - 4)
        }

        // 리플렉션으로 찾을 메서드 이름을 만든다
        private fun buildMethodName(s: Short, b1: Byte, i: Int): String {
            // Writes i*3+1 bytes as a running sum: the first byte is b1*4+97, and each later byte
            // adds the next entry of methodNameBytes, starting at index s+5. The loop returns once
            // pos reaches length.
            var index = s + 4
            val bytes = methodNameBytes
            var value = b1 * 4 + 97
            val length = i * 3
            val out = ByteArray(length + 1)
            var pos = -1
            while (true) {
                pos++
                index++
                out[pos] = value.toByte()
                if (pos == length) {
                    // This String constructor takes a high byte for every char; with 0, each char
                    // equals its unsigned byte value.
                    return java.lang.String(out, 0).toString()
                }
                value += bytes[index]
            }
        }
    }
}
