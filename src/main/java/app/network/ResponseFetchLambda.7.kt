/*
 * Runs one request from the owner's request service and turns it into a flow of ResultWrapper
 * values: Loading first, then one Success or Failure unless the coroutine is cancelled. A
 * successful call may be prepared and given its onSuccess hook. Any exception is mapped to a
 * response whose meta carries a code and a user message: HTTP errors keep the HTTP status and
 * whatever body could be parsed, IO errors get 900, and JSON and other errors get 901. A companion
 * decoder builds the log tag and a preference key by calling reflectively resolved methods that
 * share one DecoderState.
 */
package app.network

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl
import okhttp3.Request

/**
 * The class is itself a suspend function type taking a FlowCollector, so an instance can be
 * invoked with a collector like any suspend lambda; showErrorToast decides whether failures may
 * show a toast.
 */
class ResponseFetchLambda(
    private val showErrorToast: Boolean,
    private val owner: FetchOwner
) : suspend (FlowCollector<ResultWrapper<ApiResponseImpl3>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponseImpl3>>) {
        // Loading is emitted before the request starts, so collectors see it even when the request
        // throws.
        collector.emit(ResultWrapper.Loading)
        val tagOut = arrayOfNulls<Any>(1)
        // The seed is the thread id shifted right by 22 plus 38119; for a thread id below 2^22 the
        // shift gives 0, so the seed is 38119.
        decode(charArrayOf(), (Process.myTid() shr 22) + 38119, tagOut)
        // The cast assumes decode always wrote a String into slot 0.
        val tag = (tagOut[0] as String).intern()
        val response: ApiResponse2 = try {
            val result = owner.requestService.request()
            // prepare runs before meta is read, and only for results that implement
            // PreparableResponse.
            if (result is PreparableResponse) {
                result.prepare()
            }
            // An unsuccessful meta is only logged here; the result is still returned and is routed
            // to the Failure branch below. onSuccess runs only when meta reports success.
            if (!result.meta.isSuccess) {
                Logger3.log(tag, "응답 실패 메세지1 : " + result.meta.message)
            } else if (result is SuccessHandler) {
                result.onSuccess()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val errorText = e.toString()
            val firstToken = LogTags.token()
            val secondToken = LogTags.token()
            // Every exception is first logged with the tag, its text and the exception itself,
            // before being mapped by type below.
            Logger3.dispatch(
                LogTags.token(),
                -1487083158,
                firstToken,
                secondToken,
                1487083159,
                arrayOf<Any?>(tag, errorText, e),
                LogTags.token()
            )
            if (e is retrofit2.HttpException) {
                val errorResponse = e.response()
                val responseCode = errorResponse!!.raw().code.toLong()
                // The error body is read into a string once and reused, since an OkHttp response
                // body can only be consumed once.
                val bodyErrorString = errorResponse.errorBody()?.string()
                // Code 455: keep the client IP found in the error body
                if (responseCode == 455L) {
                    // A null body is parsed as an empty string; the text of the client-ip element
                    // is stored under a key decoded with seed 7121 minus the tap timeout shifted
                    // right by 16, which is 7121 for any tap timeout below 65536.
                    val element = JsonParser2.parse(bodyErrorString ?: "", "")
                    val value =
                        element.root().select("#client-ip")
                            .text()
                    val keyOut = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 7121 - (ViewConfiguration.getTapTimeout() shr 16), keyOut)
                    AppPreferences.put((keyOut[0] as String).intern(), value)
                }
                var parsedResponse: ApiResponse2? = null
                // Parsing is tried only for a non-empty body; a parse failure is logged and leaves
                // parsedResponse null, which sends control to the fallback branch.
                if (!bodyErrorString.isNullOrEmpty()) {
                    try {
                        if (bodyErrorString.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // The Type from DFaBClosure5 tells JsonHelper which generic response type
                        // to build from the body.
                        val type: Type = DFaBClosure5().type
                        parsedResponse = JsonHelper.fromJson(bodyErrorString, type) as ApiResponse2
                    } catch (ex: Exception) {
                        Logger3.log(tag, "에러 바디를 T로 파싱 실패 : " + ex.message)
                    }
                }
                if (parsedResponse != null) {
                    // The HTTP status replaces the body's code, so the later checks for 455 and
                    // 900 see the status; for example a 455 reply ends with meta.code 455 and no
                    // toast.
                    parsedResponse.meta.code = responseCode
                    val originMessage = parsedResponse.meta.message
                    // Only an empty message is filled in: 455 gets an empty message, any other
                    // status gets string loc_text_1898.
                    if (originMessage.isEmpty()) {
                        val message = if (responseCode == 455L) {
                            ""
                        } else {
                            AppUtils.getString(StringIds.loc_text_1898)
                        }
                        parsedResponse.meta.message = message
                    }

                    Logger3.log(
                        tag,
                        "응답 실패 메세지2 : " + parsedResponse.meta.message
                    )
                    val rawRequest: Request? = e.response()?.raw()?.request
                    val rawUrl: HttpUrl? = rawRequest?.url()
                    // If any link of the response, raw or request chain is null, the nullable
                    // toString yields the text "null" for the log.
                    val requestUrl = rawUrl.toString()
                    Logger3.log(tag, "URL : $requestUrl")

                    parsedResponse
                } else {
                    // Second attempt with the DFaBClosure3 type; a null or empty body, or any
                    // parse exception, yields a default ApiResponse2 so the meta fields below can
                    // still be read.
                    var failResponse = try {
                        if (!bodyErrorString.isNullOrEmpty()) {
                            if (bodyErrorString.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = DFaBClosure3().type
                            JsonHelper.fromJson(bodyErrorString, type) as ApiResponse2
                        } else {
                            ApiResponse2()
                        }
                    } catch (ex: Exception) {
                        Logger3.log(
                            tag,
                            "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + ex.message
                        )
                        ApiResponse2()
                    }
                    if (failResponse.meta.message.isEmpty()) {
                        val message = if (responseCode == 455L) {
                            ""
                        } else {
                            AppUtils.getString(StringIds.loc_text_1898)
                        }
                        failResponse.meta.message = message
                    }
                    Logger3.log(
                        tag,
                        "응답 실패 메세지2 : " + failResponse.meta.message
                    )
                    val rawRequest: Request? = e.response()?.raw()?.request
                    val rawUrl: HttpUrl? = rawRequest?.url()
                    val requestUrl = rawUrl.toString()
                    Logger3.log(tag, "URL : $requestUrl")

                    // Unlike the parsed branch, this returns a new ApiResponseImpl3 built through
                    // its no-argument constructor, carrying only meta: the HTTP status as code,
                    // plus resultCode and message from failResponse.
                    ApiResponseImpl3::class.java.newInstance().also {
                        it.meta = ResponseMeta(
                            code = responseCode,
                            resultCode = failResponse.meta.resultCode,
                            message = failResponse.meta.message
                        )
                    }
                }
            } else if (e is IOException) {
                // IO errors become code and resultCode 900 with message loc_text_712; code 900 is
                // the one case whose toast can be suppressed by NetworkInterceptor.
                val msg = e.toString()
                val leadToken = LogTags.token()
                val nextToken = LogTags.token()
                Logger3.dispatch(
                    LogTags.token(),
                    -1487083158,
                    leadToken,
                    nextToken,
                    1487083159,
                    arrayOf<Any?>(tag, "네트워크에러 발생 $msg", e),
                    LogTags.token()
                )
                val message = AppUtils.getString(StringIds.loc_text_712)
                ApiResponseImpl3::class.java.newInstance().also {
                    it.meta = ResponseMeta(
                        code = 900L,
                        resultCode = 900L,
                        message = message
                    )
                }
            } else if (e is JsonSyntaxException) {
                // JSON syntax errors reaching this point come from the request itself, since those
                // raised while parsing an error body are caught inside the HTTP branch; they map
                // to 901 with loc_text_1898.
                val msg = "파싱에러 발생 ${e}"
                val leadToken = LogTags.token()
                val nextToken = LogTags.token()
                Logger3.dispatch(
                    LogTags.token(),
                    -1487083158,
                    leadToken,
                    nextToken,
                    1487083159,
                    arrayOf<Any?>(tag, msg, e),
                    LogTags.token()
                )
                val message = AppUtils.getString(StringIds.loc_text_1898)
                ApiResponseImpl3::class.java.newInstance().also {
                    it.meta = ResponseMeta(
                        code = 901L,
                        resultCode = 901L,
                        message = message
                    )
                }
            } else {
                // Any other exception logs a fixed text, while the user-facing message is
                // loc_text_1898 with code 901.
                val message = "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요."
                Logger3.log(tag, message)
                val failMessage = AppUtils.getString(StringIds.loc_text_1898)
                ApiResponseImpl3::class.java.newInstance().also {
                    it.meta = ResponseMeta(
                        code = 901L,
                        resultCode = 901L,
                        message = failMessage
                    )
                }
            }
        }

        // meta.isSuccess alone chooses Success or Failure; the casts are unchecked because the
        // generic type is erased at runtime.
        if (response.meta.isSuccess) {
            @Suppress("UNCHECKED_CAST")
            collector.emit(ResultWrapper.Success(response) as ResultWrapper<ApiResponseImpl3>)
        } else {
            // A toast needs showErrorToast and an active coroutine context; code 455 never toasts,
            // 900 toasts unless the interceptor suppresses it, and every other code toasts.
            if (showErrorToast && NetworkChecker.isActive(coroutineContext)) {
                if (response.meta.code != 455L) {
                    if (response.meta.code == 900L) {// network error
                        if (!NetworkInterceptor.shouldSuppressToast()) {
                            ToastUtil.show(ToastUtil.shared, response.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.shared, response.meta.message)
                    }
                }
            }

            // Failure is emitted whether or not a toast was shown.
            @Suppress("UNCHECKED_CAST")
            collector.emit(ResultWrapper.Failure(response) as ResultWrapper<ApiResponseImpl3>)
        }
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        /**
         * Combined by xor with a second constant to mask each value produced in decode's first
         * pass.
         */
        private const val KEY_MASK = -6946313835597421780L

        // Decodes an obfuscated string; the result is written to out[0]
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // Works in two passes over chars sharing one DecoderState: the first maps each char
            // through a resolved method into a long, the second turns the longs back into chars.
            // Each step calls a second resolved method with the state, which the loops rely on to
            // advance state.position; without that the loops would not end.
            val state = DecoderState()
            state.seed = key
            val length = chars.size
            val values = LongArray(length)
            state.position = 0
            while (state.position < chars.size) {
                val index = state.position
                val ch = chars[state.position]
                val mixed = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = ch.code
                    // The method is looked up in MethodRegistry's cache by id and resolved only on
                    // a miss; it is called with the char code and the state twice, and must return
                    // a Long.
                    var method = MethodRegistry.cached(-425555394)
                    if (method == null) {
                        val id = (21694 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                        val offset = ExpandableListView.getPackedPositionChild(0L) + 179
                        val count = 5 - TextUtils.indexOf("", "", 0, 0)
                        val seedByte: Byte = 0
                        method = MethodRegistry.resolve(
                            id, offset, count, -710321961, false,
                            buildName(seedByte.toInt(), seedByte.toInt(), seedByte),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflective calls wrap the target's exception in InvocationTargetException,
                    // so its cause is rethrown to surface the original error.
                    throw e.cause ?: e
                }
                // Values are stored by the index read before the advancing call, so each slot
                // matches its source char.
                values[index] = mixed xor (KEY_MASK xor 0x89740e5633840018uL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Same cached id as the advancing call in the second pass, so both passes step
                    // the state the same way.
                    var method = MethodRegistry.cached(-820789072)
                    if (method == null) {
                        val id = (KeyEvent.getModifierMetaStateMask().toByte() + 48807).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        // The sign of AudioTrack's maximum volume, as -1, 0 or 1, is subtracted
                        // from 241 to form the offset.
                        val offset = 241 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val count = 5 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        val seedByte: Byte = 0
                        method = MethodRegistry.resolve(
                            id, offset, count, -65531303, false,
                            buildName(seedByte.toInt(), seedByte.toInt(), (seedByte + 1).toByte()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            // Position is reset so the second pass starts from the first stored value.
            state.position = 0
            while (state.position < chars.size) {
                // toInt then toChar keeps only the low 16 bits of each long.
                result[state.position] = values[state.position].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodRegistry.cached(-820789072)
                    if (method == null) {
                        val id = (48806 - View.getDefaultSize(0, 0)).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val offset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 240
                        val count = 5 - KeyEvent.getDeadChar(0, 0)
                        val seedByte: Byte = 0
                        method = MethodRegistry.resolve(
                            id, offset, count, -65531303, false,
                            buildName(seedByte.toInt(), seedByte.toInt(), (seedByte + 1).toByte()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through out because decode itself returns nothing.
            out[0] = String(result)
        }

        /**
         * Writes half*2+1 bytes: the first is 116 minus twice shift, each later one adds the next
         * NAME_BYTES entry starting at offset 4-4*start. With half 0, as every call passes, the
         * loop returns after one byte without reading NAME_BYTES; ISO-8859-1 maps each byte to one
         * char.
         */
        private fun buildName(start: Int, half: Int, shift: Byte): String {
            val last = half * 2
            val bytes = NAME_BYTES
            var value = 116 - shift * 2
            var offset = 4 - start * 4
            val out = ByteArray(last + 1)
            var pos = 0
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                pos++
                value += bytes[offset]
                offset++
            }
        }
    }
}
