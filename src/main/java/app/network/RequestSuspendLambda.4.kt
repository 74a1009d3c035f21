/*
 * Fetches one page of orders through the repository's API and reports progress to a collector:
 * Loading first, then either Success or Failure wrapping an ApiResponse2. Any exception other than
 * cancellation is turned by buildErrorResponse into a response whose meta carries a code and a
 * user-facing message, so invoke handles real and synthesized failures the same way. Failures can
 * also raise a toast, depending on the constructor flag, connectivity and the meta code. The
 * companion's decode builds the logging tag string from a character buffer, using two helper
 * methods found through MethodCache and called by reflection.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import okhttp3.HttpUrl
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Holds the request arguments. cursor, headers, toId, fromId and query go to fetchOrders in that
 * order, and showErrorToast only controls whether failures may show a toast.
 */
class RequestSuspendLambdaV4(
    private val showErrorToast: Boolean,
    private val repository: OrderRepositoryImpl,
    private val cursor: String,
    private val headers: List<*>,
    private val toId: Long,
    private val fromId: Long,
    private val query: String
) : suspend (ResultCollector<ResultWrapper<OrderList8>>) -> Unit {

    /**
     * Loading is emitted before any work. The single Success or Failure emission follows once the
     * response, real or built from an exception, has been checked with meta.isSuccess.
     */
    override suspend fun invoke(collector: ResultCollector<ResultWrapper<OrderList8>>) {

        collector.emit(ResultWrapper.Loading) // 시작 알림

        // The decoded and interned string is the tag for every Logger3 call in both invoke and
        // buildErrorResponse.
        val s: String = run {
            val out = arrayOfNulls<Any>(1)
            // Color.green(0) is 0, so the length argument here is 1.
            decode(charArrayOf(), Color.green(0) + 1, out)
            (out[0] as String).intern()
        }

        var v: ApiResponse2
        try {
            val api: MallApi = OrderRepositoryImpl.returnApi(this.repository)
            val result: ApiResponse2 = api.fetchOrders(
                this.cursor,
                this.headers,
                this.toId,
                this.fromId,
                this.query
            )
            // Release runs before meta is read, so meta must still be usable afterwards.
            if (result is Releasable) {
                result.release()
            }
            v = result
            // A server-side failure is only logged here. trigger runs only for successful
            // responses that implement Trigger.
            val isSuccess = v.meta.isSuccess()
            if (!isSuccess) {
                Logger3.log(
                    s,
                    "응답 실패 메세지1 : " + v.meta.message // "response fail msg1"
                )
            } else if (v is Trigger) {
                v.trigger()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            v = buildErrorResponse(s = s, e = e)
        }

        // This is checked again because v may now be the object built by buildErrorResponse rather
        // than the server's reply.
        val success = v.meta.isSuccess()

        if (success) {
            collector.emit(ResultWrapper.Success(v)) // 성공 상태
        } else {
            // Toast rules, in order: code 455 never shows one; code 900, which the IOException
            // branch produces, shows one unless NetworkInterceptor reports toasts muted; any other
            // code shows meta.message. The Failure is emitted whether or not a toast appeared.
            if (showErrorToast && NetworkState.isConnected(coroutineContext)) {
                if (v.meta.code != 455L) {
                    if (v.meta.code == 900L) {
                        val isNetworkInterceptorEnabled = NetworkInterceptor.isToastMuted()
                        if (!isNetworkInterceptorEnabled) {
                            ToastHelper.show(ToastHelper.tag, v.meta.message)
                        }
                    } else {
                        ToastHelper.show(ToastHelper.tag, v.meta.message)
                    }
                }
            }

            collector.emit(
                ResultWrapper.Failure(v)
            )
        }
    }

    /**
     * Maps an exception to a response by type: HTTP errors take their status code and whatever the
     * error body yields, IOException becomes code 900, and JsonSyntaxException or anything else
     * becomes code 901. Every result carries a message.
     */
    private fun buildErrorResponse(s: String, e: Exception): ApiResponse2 {
        val logArgs = arrayOf<Any?>(s, e.toString(), e)
        val tagA = LogTags.tag()
        val tagB = LogTags.tag()
        // Logs the tag, the exception text and the exception itself before branching.
        Logger3.dispatch(LogTags.tag(), -1487083158, tagA, tagB, 1487083159, logArgs, LogTags.tag())
        if (e is HttpException) {
            val code: Long = e.response()!!.raw().code.toLong()
            // The error body is read once into a string. An OkHttp body can be consumed only once,
            // and both parse attempts below reuse this string.
            val errorBodyString = e.response()!!.errorBody()?.string()
            // For status 455 the body is treated as HTML. The text of the element with id
            // client-ip is saved in AppPreferences under a key produced by decode.
            if (code == 455L) {
                val document = Jsoup.parse(
                    errorBodyString ?: "",
                    ""
                )
                val clientIp = document.root().select("#client-ip").text()
                val out = arrayOfNulls<Any>(1)
                decode(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 1, out)
                AppPreferences.putString(
                    (out[0] as String).intern(),
                    clientIp
                )
            }

            // First attempt: parse the body as the full response type from FetchOrdersFlowStep5. A
            // null or empty body, or a parse error (logged), leaves jsonResponse null.
            var jsonResponse: ApiResponse2?
            try {
                if (errorBodyString != null) {
                    val isJsonResponse = errorBodyString.length > 0
                    if (!isJsonResponse) {
                        jsonResponse = null
                    } else {
                        if (errorBodyString.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val jsonType: Type = FetchOrdersFlowStep5().type
                        val jsonStr = errorBodyString
                        val jsonInstance = GsonHelper.fromJson(jsonStr, jsonType)
                        jsonResponse = jsonInstance as ApiResponse2?
                    }
                } else {
                    jsonResponse = null
                }
            } catch (e4: Exception) {
                val l4 = "" + e4.message
                Logger3.log(
                    s,
                    "에러 바디를 T로 파싱 실패 : $l4" // "failed to parse body error : "
                )
                jsonResponse = null
            }

            // The HTTP status overwrites whatever code the body held. An empty message becomes
            // loc_text_1898, except for 455, where it stays blank.
            if (jsonResponse != null) {
                jsonResponse.meta.code = code
                val errMsgEmty = jsonResponse.meta.message.isEmpty()
                if (errMsgEmty) {
                    jsonResponse.meta.message = if (code != 455L) {
                        StringResources.getString(R.string.loc_text_1898)
                    } else {
                        ""
                    }
                }
                Logger3.log(
                    s,
                    "응답 실패 메세지2 : " + jsonResponse.meta.message
                )
                // The request URL comes from the raw OkHttp response and is logged for diagnosis.
                val requestUrl: HttpUrl? = e.response()?.raw()?.request?.url
                Logger3.log(
                    s,
                    "URL : " + requestUrl
                )
                return jsonResponse
            } else {
                // Second attempt: parse with FailResponseType. If the body is empty or this parse
                // fails too, the default ApiResponse2 keeps its meta, so the code still gets a
                // message and a status.
                var failResponse = ApiResponse2()
                try {
                    val isBodyEmpty = errorBodyString.isNullOrEmpty()
                    if (!isBodyEmpty) {
                        if (errorBodyString!!.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val failType: Type = FailResponseType().type
                        val failStr = errorBodyString
                        val failInstance = GsonHelper.fromJson(failStr, failType)
                        failResponse = failInstance as ApiResponse2
                    }
                } catch (e5: Exception) {
                    val l5 = "" + e5.message
                    Logger3.log(
                        s,
                        "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : $l5"
                    )
                }

                val failMsgEmty = failResponse.meta.message.isEmpty()
                if (failMsgEmty) {
                    failResponse.meta.message = if (code != 455L) {
                        StringResources.getString(R.string.loc_text_1898)
                    } else {
                        ""
                    }
                }
                Logger3.log(
                    s,
                    "응답 실패 메세지2 : " + failResponse.meta.message
                )
                val requestUrl2: HttpUrl? = e.response()?.raw()?.request?.url
                Logger3.log(
                    s,
                    "URL : " + requestUrl2
                )
                val resultCode = failResponse.meta.resultCode
                val failMessage = failResponse.meta.message
                // The caller gets a fresh OrderList8 made through its no-argument constructor.
                // Only code, resultCode and message are copied from failResponse into its meta.
                val orderList6 = OrderList8::class.java.newInstance()
                orderList6.meta = ApiResponse(
                    code = code,
                    resultCode = resultCode,
                    message = failMessage
                )
                return orderList6
            }
        } else if (e is IOException) {
            val errInfo = "네트워크에러 발생 " + e.toString()
            val errArgs = arrayOf<Any?>(s, errInfo, e)
            val errTagA = LogTags.tag()
            val errTagB = LogTags.tag()
            Logger3.dispatch(LogTags.tag(), -1487083158, errTagA, errTagB, 1487083159, errArgs, LogTags.tag())
            val errMsg = StringResources.getString(R.string.loc_text_712)
            val orderList8 = OrderList8::class.java.newInstance()
            val test = ApiResponse(
                code = 900L,
                resultCode = 900L,
                message = errMsg
            )
            orderList8.meta = test
            return orderList8
        } else if (e is JsonSyntaxException) {
            val errInfo = "파싱에러 발생 " + e.toString()
            val errArgs = arrayOf<Any?>(s, errInfo, e)
            val errTagA = LogTags.tag()
            val errTagB = LogTags.tag()
            Logger3.dispatch(LogTags.tag(), -1487083158, errTagA, errTagB, 1487083159, errArgs, LogTags.tag())
            val errMsg = StringResources.getString(R.string.loc_text_1898)
            val orderList8 = OrderList8::class.java.newInstance()
            val test = ApiResponse(
                code = 901L,
                resultCode = 901L,
                message = errMsg
            )
            orderList8.meta = test
            return orderList8
        } else {
            val errMsg = "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요."
            Logger3.log(
                s,
                errMsg
            )
            val errMsgA = StringResources.getString(R.string.loc_text_1898)
            val orderList8 = OrderList8::class.java.newInstance()
            val test = ApiResponse(
                code = 901L,
                resultCode = 901L,
                message = errMsgA
            )
            orderList8.meta = test
            return orderList8
        }
    }

    companion object {

        /**
         * Byte table read by decode and buildName to produce the names of the reflectively loaded
         * helper methods.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * Mixed into DecodeState.prepare after the XOR, and passed unchanged to every
         * per-character helper call.
         */
        private const val SEED: Long = 156061712101551403L

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
            // The first four characters of the prepared buffer act as a key. From index 4 onward,
            // each character is XORed with key slot index % 4 and sent with its offset and SEED to
            // the first helper, and the returned char replaces it. For example, at index 6 the
            // offset is 2 and the key slot is buffer[2].
            val state = DecodeState()
            val buffer = DecodeState.prepare(SEED xor 0xd76f80549a1406a4uL.toLong(), chars, length)
            state.index = 4
            while (state.index < buffer.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = SEED
                val decoded: Char
                try {
                    val args = arrayOf<Any?>(mixed, offset, seed)
                    // Method lookups are cached by id. On a miss, the method is loaded once from
                    // values computed on the spot plus a name from buildName, and it takes three
                    // long parameters.
                    var method: Any? = MethodCache.find(-32949161)
                    if (method == null) {
                        val first = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        val second = ViewConfiguration.getGlobalActionKeyTimeout().sign + 157
                        val third = KeyEvent.normalizeMetaState(0) + 5
                        val tableByte = nameBytes[2]
                        val negated = (-tableByte).toByte()
                        method = MethodCache.load(
                            first, second, third, -855445826, false,
                            buildName((tableByte - 1).toByte().toInt(), negated, (negated + 1).toByte()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the helper's own exception.
                    throw e.cause ?: e
                }
                buffer[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    // The loop has no increment of its own. It ends only because this second
                    // helper moves state.index forward.
                    var method: Any? = MethodCache.find(-275014553)
                    if (method == null) {
                        val first = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                        val second = View.resolveSize(0, 0) + 77
                        val third = 5 - Color.argb(0, 0, 0, 0)
                        val tableByte = nameBytes[2]
                        val negated = (-tableByte).toByte()
                        method = MethodCache.load(
                            first, second, third, -594522482, false,
                            buildName(tableByte.toInt(), negated, (negated + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    // advances state.index
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key characters are dropped, so the result holds buffer.size - 4 characters.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        // Builds the name of a reflectively looked-up method from nameBytes.
        private fun buildName(base: Int, start: Byte, size: Byte): String {
            // Output length is 1 - 4 * size. For example, size -2 gives scaled -8, nine bytes, and
            // last 8. The first byte is base * 4 + 97, and each later byte subtracts the next
            // table entry from the running value.
            val scaled = size * 4
            var position = start + 4
            val table = nameBytes
            var value = base * 4 + 97
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            if (table == null) {
                value = position + -last
            }
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to one char, so the name has exactly as many
                    // characters as bytes were written.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -table[position]
            }
        }
    }
}
