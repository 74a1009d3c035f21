/*
 * Runs one return request as a flow producer and turns its outcome into ResultWrapper values: it
 * emits Loading, calls repository.api.requestReturn, and then emits Success or Failure depending
 * on the response meta. Any non-cancellation exception is turned into a BaseResponse with a
 * failure meta by handleFailure, so the collector sees a Failure rather than the exception. HTTP
 * errors take their status code from the HTTP response and, when possible, their meta from the
 * error body; network and parsing errors get the fixed codes 900 and 901. The companion's
 * decryptString builds strings such as the log tag by running integer blocks through a 16-round
 * Feistel structure whose round step is a Method fetched through MethodCache.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Used as the block of a flow builder: the instance itself is the suspend function that receives
 * the FlowCollector, and each invocation performs one request.
 */
class ResponseHandlerCoroutine(
    private val isErrorToastVisible: Boolean,
    private val repository: OrderRepositoryImpl,
    private val request: ReturnRequest
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * On normal completion it emits exactly two values in this order: Loading first, then either
     * Success or Failure for the same BaseResponse.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        // 로딩 상태 업데이트
        collector.emit(ResultWrapper.Loading)
        //응답 객체 타입은 BaseResponse 를 구현하고 Releasable 일수도 있고 아닐수도 있다.
        val TAG = decryptString(intArrayOf(), Color.blue(0) + 6).intern()
        val baseRes: BaseResponse = try {
            val api = repository.api
            // If the returned object is not a BaseResponse, the cast throws ClassCastException,
            // which the generic catch below sends to handleFailure's else branch, giving code 901.
            val rawResponse = api.requestReturn(request) as BaseResponse//호출
            // release is called before the meta is inspected, so the meta calls below run on the
            // already-released object.
            if (rawResponse is Releasable) {
                rawResponse.release()
            }

            // A failed meta is only logged here; the response is still returned from the try, and
            // the when below emits it as Failure.
            if (!rawResponse.getMeta().isSuccess()) {//failure 예외
                Logger3.log(TAG, "응답 실패 메세지1 : " + rawResponse.getMeta().getMessage())
            } else {
                // trigger runs only for successful responses that implement Trigger.
                if (rawResponse is Trigger) {
                    rawResponse.trigger()
                }
            }
            rawResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The tag, the exception text and the exception itself are passed to Logger3.dispatch;
            // the IOException and JsonSyntaxException branches of handleFailure use the same call
            // shape.
            val args = arrayOf<Any?>(TAG, e.toString(), e)
            val first = LogTags.token()
            val second = LogTags.token()
            Logger3.dispatch(LogTags.token(), -1487083158, first, second, 1487083159, args, LogTags.token())
            // The synthetic response replaces the real one, so the when below sees a failure meta
            // such as status 900 for an IOException.
            handleFailure(e, TAG)
        }

        when {
            baseRes.getMeta().isSuccess() -> {
                //성공
                collector.emit(ResultWrapper.Success(baseRes) as ResultWrapper<ApiResponse2>)
            }

            else -> {
                // The toast is considered only when the constructor flag allows it and
                // NetworkChecker.isActive returns true for the current coroutine context; the
                // Failure emission below happens either way.
                if (isErrorToastVisible && NetworkChecker.isActive(coroutineContext)) {

                    if (baseRes.getMeta().getStatusCode() != 455L) {//455 응답일 때는 에러 토스트를 노출하지 않도록
                        // Status 900, which handleFailure assigns to IOExceptions, gets no toast
                        // when NetworkInterceptor.isErrorShown() is true. For example, an
                        // IOException with isErrorShown false shows the loc_text_712 message.
                        if (baseRes.getMeta().getStatusCode() == 900L && NetworkInterceptor.isErrorShown()) {
                        } else {
                            ToastUtil.show(
                                ToastUtil.instance,
                                baseRes.getMeta().getMessage()
                            )
                        }
                    }
                }
                collector.emit(ResultWrapper.Failure(baseRes) as ResultWrapper<ApiResponse2>)
            }
        }
    }

    /**
     * Maps an exception to a BaseResponse whose meta is always a failure. HttpException uses the
     * real HTTP code, IOException uses 900/900, and JsonSyntaxException or any other exception
     * uses 901/901.
     */
    private fun handleFailure(e: Exception, tag: String): BaseResponse {
        return when (e) {
            is HttpException -> {
                val httpException = e
                val errorCode = httpException.response()!!.raw().code.toLong()
                // The error body is read once into a string, and both parse attempts and the
                // client-ip lookup reuse that string.
                val errorBody = httpException.response()!!.errorBody()?.string()

                //455 응답이면 에러 바디의 #client-ip 값을 저장
                if (errorCode == 455L) {
                    // A null body is parsed as an empty string. The text of the element matched by
                    // the "#client-ip" selector is stored in LifecycleFlowRegistry under a key
                    // produced by decryptString.
                    val obj = JsonParser2.parse(errorBody ?: "", "")
                    val ip = obj.body().select("#client-ip").text()
                    LifecycleFlowRegistry.putString(
                        decryptString(intArrayOf(), 39 - android.os.Process.getGidForName("")).intern(),
                        ip
                    )
                }

                // First attempt: parse the whole body as the response type described by
                // RequestReturnFlowStep4. It yields null when the body is null or empty or when
                // parsing fails.
                val baseRes = if (errorBody.isNullOrEmpty()) {
                    null
                } else {
                    try {
                        if (errorBody.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                        val token = RequestReturnFlowStep4().type
                        JsonHelper.fromJson(errorBody, token) as BaseResponse?
                    } catch (e: Exception) {
                        Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
                        null
                    }
                }

                // The parsed body keeps its own fields, but its statusCode is overwritten with the
                // HTTP code. An empty message is filled with loc_text_1898, except for 455, which
                // gets "". For example, an HTTP 500 body with an empty message ends up with
                // statusCode 500 and loc_text_1898.
                if (baseRes != null) {//바디 구조파싱 성공시 온전한 실패 응답
                    baseRes.getMeta().statusCode = errorCode
                    if (baseRes.getMeta().getMessage().isEmpty()) baseRes.getMeta().setMessage(
                        if (errorCode != 455L) AppUtils.getString(R.string.loc_text_1898) else ""
                    )
                    Logger3.log(tag, "응답 실패 메세지2 : ${baseRes.getMeta().getMessage()}")
                    val url = httpException.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $url")
                    baseRes
                } else {//바디 구조파싱 실패 또는 failureBody 가 없는 경우 meta 만 추출해서 failResponse 반환
                    // Fallback: the body is parsed with the RequestReturnFlowStep5 type only to
                    // recover returnCode and message. A null parse result or a parse exception
                    // leaves the default BaseResponse() in place.
                    var baseRes2: BaseResponse? = BaseResponse()
                    if (!errorBody.isNullOrEmpty()) {
                        try {
                            if (errorBody.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                            val token = RequestReturnFlowStep5().type
                            baseRes2 = JsonHelper.fromJson(errorBody, token) as BaseResponse? ?: baseRes2
                        } catch (e: Exception) {
                            Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                        }
                    }

                    if (baseRes2!!.getMeta().getMessage().isEmpty()) {
                        baseRes2.getMeta().setMessage(
                            if (errorCode == 455L) "" else AppUtils.getString(R.string.loc_text_1898)
                        )
                    }

                    Logger3.log(tag, "응답 실패 메세지2 : ${baseRes2.getMeta().getMessage()}")
                    val url = httpException.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $url")

                    val returnCode = baseRes2.getMeta().getReturnCode()
                    val message = baseRes2.getMeta().getMessage()
                    // newInstance needs an accessible no-arg constructor on ApiResponse2. The new
                    // object carries only the HTTP code and the recovered return code and message.
                    val failResponse = ApiResponse2::class.java.newInstance() as BaseResponse
                    failResponse.setMeta(
                        ApiResponse(
                            status_code = errorCode,
                            return_code = returnCode,
                            message = message
                        )
                    )
                    failResponse
                }
            }

            is IOException -> {
                // Network-level failures with no HTTP response end here, and both status and
                // return code are set to 900, the value the toast logic in invoke checks.
                val args = arrayOf<Any?>(tag, "네트워크에러 발생 ${e.toString()}", e)
                val first = LogTags.token()
                val second = LogTags.token()
                Logger3.dispatch(LogTags.token(), -1487083158, first, second, 1487083159, args, LogTags.token())
                val message = AppUtils.getString(R.string.loc_text_712)
                val failResponse = ApiResponse2::class.java.newInstance() as BaseResponse
                failResponse.setMeta(
                    ApiResponse(
                        status_code = 900L,
                        return_code = 900L,
                        message = message
                    )
                )
                failResponse
            }

            is JsonSyntaxException -> {
                // This branch is reached only when JsonSyntaxException escapes from requestReturn
                // itself, because both error-body parse attempts above catch their own exceptions.
                val args = arrayOf<Any?>(tag, "파싱에러 발생 ${e.toString()}", e)
                val first = LogTags.token()
                val second = LogTags.token()
                Logger3.dispatch(LogTags.token(), -1487083158, first, second, 1487083159, args, LogTags.token())
                val message = AppUtils.getString(R.string.loc_text_1898)
                val failResponse = ApiResponse2::class.java.newInstance() as BaseResponse
                failResponse.setMeta(
                    ApiResponse(
                        status_code = 901L,
                        return_code = 901L,
                        message = message
                    )
                )
                failResponse
            }

            else -> {
                // Every exception not matched above, including the ClassCastException from the
                // response cast, gets the same 901 meta as a parse error, but only a fixed log
                // line.
                Logger3.log(
                    tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제몰 카카오톡 고객센터로 문의해주세요.")
                val message = AppUtils.getString(R.string.loc_text_1898)
                val failResponse = ApiResponse2::class.java.newInstance() as BaseResponse
                failResponse.setMeta(
                    ApiResponse(
                        status_code = 901L,
                        return_code = 901L,
                        message = message
                    )
                )
                failResponse
            }
        }
    }

    /**
     * Holds the inputs and helpers that decryptString and decodeName need to build strings and
     * method names at run time.
     */
    companion object {
        // 문자열 복호화용 키
        private val KEY = intArrayOf()

        // 메서드 이름 복원용 바이트 테이블
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 203

        // 리플렉션 호출에서 난 예외는 원인 예외가 있으면 그것으로 다시 던진다
        private inline fun <R> rethrowingCause(block: () -> R): R =
            try {
                // Method.invoke wraps an exception thrown by the invoked method in
                // InvocationTargetException. Rethrowing the cause lets the caller see the original
                // exception; a throwable without a cause is rethrown unchanged.
                block()
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

        // 암호화된 블록 배열을 복호화해 앞에서 length 글자만 돌려준다
        private fun decryptString(data: IntArray, length: Int): String {
            // Both passes map each KEY entry through the same single-int method, id 1869716954.
            // keyLength comes from the first pass, and roundKey takes the second pass's values.
            // The method is fetched with MethodCache.get and loaded only when get returns null,
            // then invoked statically with a null receiver.
            val state = CipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)

            var key = KEY
            val firstPass = IntArray(key.size)
            for (i in key.indices) {
                firstPass[i] = rethrowingCause {
                    var method = MethodCache.get(1869716954)
                    if (method == null) {
                        val ch = (TextUtils.indexOf("", '0') + 26619).toChar()
                        val complex = TypedValue.complexToFloat(0)
                        val offset = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 260
                        val len = PointF.length(0.0f, 0.0f)
                        val count = (if (len > 0.0f) 1 else if (len == 0.0f) 0 else -1) + 5
                        val seed = (NAME_SEED and 5).toByte()
                        val next = (seed - 1).toByte()
                        method = MethodCache.load(
                            ch, offset, count, 1551519539, false,
                            decodeName(seed, next.toShort(), next),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, key[i]) as Int
                }
            }
            key = firstPass

            val keyLength = key.size
            val roundKey = IntArray(keyLength)
            var source = KEY
            val secondPass = IntArray(source.size)
            for (i in source.indices) {
                secondPass[i] = rethrowingCause {
                    var method = MethodCache.get(1869716954)
                    if (method == null) {
                        val ch = (26618 - Drawable.resolveOpacity(0, 0)).toChar()
                        val offset = 260 - Color.argb(0, 0, 0, 0)
                        val count = 5 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val seed = (NAME_SEED and 5).toByte()
                        val next = (seed - 1).toByte()
                        method = MethodCache.load(
                            ch, offset, count, 1551519539, false,
                            decodeName(seed, next.toShort(), next),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, source[i]) as Int
                }
            }
            source = secondPass
            // roundKey must end up with at least 18 entries, because the block loop reads indices
            // 0 to 17.
            System.arraycopy(source, 0, roundKey, 0, keyLength)

            state.index = 0
            // Each iteration treats data[index] and data[index + 1] as one 64-bit block made of
            // two 32-bit halves, each split into high and low 16-bit chars. state.index is never
            // advanced in this loop body, only inside the reflected call at its end.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseKey is called before the rounds and again after them, so roundKey is back
                // in its original order at the start of every block.
                CipherState.reverseKey(roundKey)
                // In each of the 16 rounds, left is xored with roundKey[round] and passed through
                // CipherState.mix. The reflected method, id 109855307, combines the result with
                // state, and then the halves move: left takes right and right takes the new value.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKey[round]
                    val mixed = CipherState.mix(state.left)
                    val next = rethrowingCause {
                        var method = MethodCache.get(109855307)
                        if (method == null) {
                            method = MethodCache.load(
                                (android.os.Process.myTid() shr 22).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 560,
                                5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    }
                    state.left = state.right
                    state.right = next
                }
                // This swap undoes the swap from the last round before the final whitening with
                // roundKey[16] and roundKey[17].
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKey[16]
                state.left = state.left xor roundKey[17]
                // ushr keeps the high half from being sign-extended, and toChar keeps only the low
                // 16 bits of each half.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKey(roundKey)
                // Each block writes four chars starting at state.index * 2, which fills out
                // exactly when data.size is even.
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                // 다음 블록으로 넘어간다
                rethrowingCause {
                    var method = MethodCache.get(-1112987834)
                    if (method == null) {
                        val ch = Color.alpha(0).toChar()
                        val offset = 280 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val count = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 5
                        val seed: Byte = 0
                        val next: Byte = seed
                        method = MethodCache.load(
                            ch, offset, count, -1901922897, false,
                            decodeName(seed, next.toShort(), next),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Only the first length chars are returned, so length must not exceed data.size * 2,
            // or the String constructor throws.
            return String(out, 0, length)
        }

        // 바이트 테이블로 메서드 이름을 만든다
        private fun decodeName(first: Byte, second: Short, third: Byte): String {
            // The first byte is 122 - first * 54, the result has 1 - 2 * second bytes, and reading
            // from NAME_BYTES starts at position third * 4 + 4.
            var value = 122 - first * 54
            val size = 1 - second * 2
            val source = NAME_BYTES
            var position = third * 4 + 4
            val bytes = ByteArray(size)
            var count = 0
            while (true) {
                // The current byte is stored before the size check, so a size of 1 returns at once
                // without reading NAME_BYTES.
                bytes[count] = value.toByte()
                if (++count == size) {
                    // 상위 바이트 0 으로 각 바이트를 문자로 바꾼다
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous value minus the next NAME_BYTES entry, and
                // toByte wraps the value to 8 bits.
                val delta = source[position]
                position++
                value = -delta + value
            }
        }
    }
}
