/*
 * Runs one fetch request as a flow step: it emits Loading, calls the repository API with the
 * request id and delivery address, and then emits Success or Failure depending on the response
 * meta. Exceptions other than cancellation are turned into a synthetic ApiResponse by
 * failureResponse, so the failure path still hands collectors a response carrying a meta code and
 * message. For HTTP errors it tries to parse the error body twice before falling back to a bare
 * meta, while network and parse errors get the fixed codes 900 and 901. Log tags and a preferences
 * key come from decodeString in the companion, which fills a one-slot output array.
 */
package app.network

import net.dravonix.ssmarket.R

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import org.jsoup.Jsoup

/**
 * Has the shape of a flow builder block, a suspending function over a FlowCollector, and each
 * invocation performs exactly one request.
 */
class FetchResponseLambdaV10(
    private val reportErrors: Boolean,
    private val repository: OrderRepositoryImpl,
    private val requestId: Long,
    private val address: DeliveryAddress
) : suspend (FlowCollector<ResultWrapper<ApiResponse>>) -> Unit {
    override suspend operator fun invoke(emit: FlowCollector<ResultWrapper<ApiResponse>>) {
        // Loading goes out before the tag is decoded or the request starts.
        emit.emit(ResultWrapper.Loading)

        val tagOut = arrayOfNulls<Any>(1)
        // decodeString hands its result back through tagOut[0]. This first tag is the one
        // failureResponse receives if the second decode inside the try throws.
        decodeString(charArrayOf(), -1 - KeyEvent.getModifierMetaStateMask().toByte(), tagOut)
        var tag: String = (tagOut[0] as String).intern()

        val res = try {
            val retryTagOut = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), -1 - TextUtils.indexOf("", '0', 0), retryTagOut)
            tag = (retryTagOut[0] as String).intern()

            // Meta codes that the API returns without throwing skip failureResponse entirely and
            // reach the result handling below unchanged.
            val response = repository.api.fetch(requestId, address)
            // The Preparable hook runs on every response, but PostProcessable runs only when the
            // meta reports success.
            if (response is Preparable) {
                response.prepare()
            }
            if (!response.meta.isSuccess()) {
                Logger.d(tag, "응답 실패 메세지1 : ${response.meta.message}")
            } else if (response is PostProcessable) {
                response.postProcess()
            }
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failureResponse(e, tag)
        }

        // 결과 처리
        if (res.meta.isSuccess()) {
            emit.emit(ResultWrapper.Success(res))
        } else {
            // The toast needs reportErrors, a working connection and a code other than 455. Code
            // 900, from an IOException, is also muted while the network error dialog is showing.
            // Failure is emitted in every one of these cases.
            if (reportErrors && NetworkChecker.isInternetAvailable(coroutineContext) && res.meta.code != 455L) {
                if (res.meta.code == 900L) {
                    if (!NetworkInterceptor.NetworkErrorDialog.isShowing) {
                        ToastUtil.showToast(ToastUtil.appContext, res.meta.message)
                    }
                } else {
                    ToastUtil.showToast(ToastUtil.appContext, res.meta.message)
                }
            }
            emit.emit(ResultWrapper.Failure(res))
        }
    }

    private fun failureResponse(e: Exception, tag: String): ApiResponse {
        // Every exception is logged here first, and the IOException and JsonSyntaxException
        // branches log a second, more specific record.
        logFailure(arrayOf(tag, e.toString(), e))

        if (e is retrofit2.HttpException) { // 전체 경로 명시
            val errorCode = e.response()!!.raw().code.toLong()
            // The error body is read into a string once and reused below, because an OkHttp
            // response body can be consumed only a single time.
            val errorBody = e.response()!!.errorBody()?.string()

            // On 455 the text of the element with id client-ip is taken from the HTML body and
            // stored in shared preferences under a decoded key. A null body parses as an empty
            // document and stores an empty string.
            if (errorCode == 455L) {
                val clientIp = Jsoup.parse(errorBody ?: "", "")
                    .body()
                    .select("#client-ip")
                    .text()
                val keyOut = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), Process.myTid() shr 22, keyOut)
                SharedPrefsController.putString((keyOut[0] as String).intern(), clientIp)
            }

            // The first attempt parses the body with the type from SubmitReturnFlowStep1. An empty
            // body or a parse error gives null, and only the error is logged.
            val result = try {
                if (!errorBody.isNullOrEmpty()) {
                    if (errorBody.length == 0) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val typeToken = SubmitReturnFlowStep1()
                    val type = typeToken.getType()
                    JsonHelper.fromJson<ApiResponse>(errorBody, type)
                } else {
                    null
                }
            } catch (jsonException: Exception) {
                Logger.d(tag, "에러 바디를 T로 파싱 실패 : ${jsonException.message}")
                null
            }

            // A parsed body keeps its own fields, but its code is replaced by the HTTP status. An
            // empty message gets the localized text, except on 455, where it stays empty.
            if (result != null) {
                result.meta.code = errorCode
                if (result.meta.message.isEmpty()) {
                    result.meta.message = if (errorCode != 455L) getLocalizedApp(R.string.loc_text_1898) else ""
                }

                Logger.d(tag, "응답 실패 메세지2 : ${result.meta.message}")
                Logger.d(tag, "URL : ${e.response()?.raw()?.request?.url}")
                return result
            }

            // The second attempt uses the SubmitReturnFlowStep5 type. Here an empty body or a
            // parse error gives a default ApiResponse instead of null, so this branch always
            // produces meta values.
            val metaOnlyResponse = try {
                if (!errorBody.isNullOrEmpty()) {
                    if (errorBody.length == 0) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val typeToken = SubmitReturnFlowStep5()
                    val type = typeToken.getType()
                    JsonHelper.fromJson<ApiResponse>(errorBody, type)
                } else {
                    ApiResponse()
                }
            } catch (jsonException: Exception) {
                Logger.d(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${jsonException.message}")
                ApiResponse()
            }

            if (metaOnlyResponse.meta.message.isEmpty()) {
                metaOnlyResponse.meta.message = if (errorCode == 455L) "" else getLocalizedApp(R.string.loc_text_1898)
            }
            Logger.d(tag, "응답 실패 메세지2 : ${metaOnlyResponse.meta.message}")
            Logger.d(tag, "URL : ${e.response()?.raw()?.request?.url}")

            val finalMeta = metaOnlyResponse.meta
            val finalTimestamp = finalMeta.timestamp
            val finalMessage = finalMeta.message

            // Only the timestamp and message survive from the parsed meta, and the code is the
            // HTTP status. For example, a 455 with an empty body ends here with code 455 and never
            // gets the localized message.
            return ApiResponse::class.java.newInstance().apply {
                meta = ResponseMeta(
                    code = errorCode,
                    timestamp = finalTimestamp,
                    message = finalMessage,
                    totalCount = 0L
                )
            }

        } else if (e is IOException) {
            // Network failures get code 900 in both code and timestamp, which invoke recognises
            // when deciding whether to toast.
            logFailure(arrayOf(tag, "네트워크에러 발생 $e", e))
            val errorMessage = getLocalizedApp(R.string.loc_text_712)
            return ApiResponse::class.java.newInstance().apply {
                meta = ResponseMeta(
                    code = 900L,
                    timestamp = 900L,
                    message = errorMessage,
                    totalCount = 0L
                )
            }
        } else if (e is com.google.gson.JsonSyntaxException) { // 전체 경로 명시
            // Gson syntax errors thrown by the call itself map to 901 with the generic localized
            // message.
            logFailure(arrayOf(tag, "파싱에러 발생 $e", e))
            val errorMessage = getLocalizedApp(R.string.loc_text_1898)
            return ApiResponse::class.java.newInstance().apply {
                meta = ResponseMeta(
                    code = 901L,
                    timestamp = 901L,
                    message = errorMessage,
                    totalCount = 0L
                )
            }
        } else {
            // Any other exception also maps to 901, with the same message as a parse error, so
            // collectors cannot tell the two apart by meta.
            Logger.d(
                tag,
                "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
            )
            val errorMessage = getLocalizedApp(R.string.loc_text_1898)
            return ApiResponse::class.java.newInstance().apply {
                meta = ResponseMeta(
                    code = 901L,
                    timestamp = 901L,
                    message = errorMessage,
                    totalCount = 0L
                )
            }
        }
    }

    // Routes a log record (tag, message, throwable) through the logger's dispatcher
    private fun logFailure(args: Array<Any?>) {
        // Four tokens are drawn in argument order, second then third then the first and last call
        // arguments, and they are passed together with two fixed ints and the args array.
        val second = DispatchToken.next()
        val third = DispatchToken.next()
        Logger.dispatch(
            DispatchToken.next(),
            -1487083158,
            second,
            third,
            1487083159,
            args,
            DispatchToken.next()
        )
    }

    companion object {
        /**
         * lookupName reads step values from this array, starting at index first * 2 + 4.
         */
        private val nameBytes = byteArrayOf()
        private val decodeSeed = 7121246045019785748L

        // Decodes an encoded string literal; the result is written to out[0]
        private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            // prepare builds the working char array. The first four chars act as a key, and the
            // payload starts at index 4.
            val decoded = DecodeState.prepare(decodeSeed xor 0xd76f80549a1406a4UL.toLong(), chars, offset)
            state.index = 4
            while (state.index < decoded.size) {
                state.outIndex = state.index - 4
                val position = state.index
                // Each payload char is XORed with key char index % 4. It is then passed with its
                // output position and the seed to a reflectively resolved method, and the char
                // that method returns is written back in place.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val outIndex = state.outIndex.toLong()
                val seed = decodeSeed
                try {
                    // The resolved Method is cached under a fixed id, so the platform-derived
                    // lookup arguments are computed only when the cache misses.
                    var charMethod = ReflectionCache.get(-32949161)
                    if (charMethod == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val first = (1 - globalActionKeyTimeout.sign).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val second = 158 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        val third = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5
                        val low: Byte = 0
                        val high: Byte = low
                        charMethod = ReflectionCache.resolve(
                            first,
                            second,
                            third,
                            -855445826,
                            false,
                            lookupName(low.toShort(), high, high.toShort()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    decoded[position] = (charMethod as Method).invoke(null, mixed, outIndex, seed) as Char

                    // The loop condition depends on state.index, and inside the loop only this
                    // call receives the state that could change it.
                    var stepMethod = ReflectionCache.get(-275014553)
                    if (stepMethod == null) {
                        val first = (Process.myPid() shr 22).toChar()
                        val second = KeyEvent.keyCodeFromString("") + 77
                        val minVolume = AudioTrack.getMinVolume()
                        val third = 5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        val low: Byte = 0
                        val high = (low + 1).toByte()
                        stepMethod = ReflectionCache.resolve(
                            first,
                            second,
                            third,
                            -594522482,
                            false,
                            lookupName(low.toShort(), high, (high - 1).toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the real error.
                    throw e.cause ?: e
                }
            }
            // The four key chars are dropped from the returned string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds the member name used for the reflective lookups above
        private fun lookupName(first: Short, second: Byte, third: Short): String {
            // The output length is 1 - 2 * third, and the first byte is second * 4 + 97. Each
            // following byte subtracts the next value from the source. For example, the call with
            // (0, 0, 0) makes a one-byte array holding 97 and returns at once, because position 0
            // equals last.
            var index = first * 2 + 4
            var value = second * 4 + 97
            val source = nameBytes
            val doubled = third * 2
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (source == null) {
                position = 0
                value = index++ + -value
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // The loop ends when position reaches last, so the array is filled exactly
                    // from index 0 to last.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                val step = source[index]
                index++
                value += -step
            }
        }
    }
}
