/*
 * Turns one discount-range API call into a stream of ResultWrapper values: Loading is emitted
 * first, then either Success or Failure. Any exception other than cancellation is converted into a
 * substitute DiscountRangeResponse whose meta carries a code and a message, so collectors receive
 * a response object instead of an exception. For HTTP errors the error body is parsed first as the
 * full response type and then as a meta-only ApiResponse2. Network errors get the fixed code 900,
 * and parse errors and unknown errors get 901. The log tag and a shared-bus key are built at
 * runtime by the companion's decodeString, which resolves its per-character steps through
 * MethodRegistry by reflection.
 */
package app.network

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Implemented as a suspend function type, so an instance can be passed directly as a flow builder
 * block. forceRetry is read only when deciding whether to show a failure toast.
 */
class FetchResponseLambdaV13(
    private val forceRetry: Boolean,
    private val repository: SaleRepositoryImpl
) : suspend (FlowCollector<ResultWrapper<DiscountRangeResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<DiscountRangeResponse>>) {
        // Loading goes out before decoding or any network work, so a collector sees it even if a
        // later step throws.
        collector.emit(ResultWrapper.Loading)
        val tagHolder = arrayOfNulls<Any>(1)
        // decodeString returns nothing; it writes its result into tagHolder[0], and the next line
        // casts that slot to String.
        decodeString(charArrayOf(), Process.getElapsedCpuTime().compareTo(0L) + 39018, tagHolder)
        val TAG_NETWORK = (tagHolder[0] as String).intern()

        val response : DiscountRangeResponse = try {
            // A non-2xx status surfaces here as an HttpException and is handled in the catch
            // below, not in this block.
            val result: DiscountRangeResponse = repository.api.getDiscountRange()
            // 여기서 result 타입은 바로 DiscountRangeResponse 입니다.

            if (result is Releasable) {
                // Release happens before meta is inspected, whether or not the call succeeded.
                result.release()
            }

            // A completed call can still be a logical failure. A failed meta is returned unchanged
            // and is later emitted as Failure.
            if (result.meta.isSuccess) {
                if (result is Trigger) {
                    result.trigger()
                }
            } else {
                Logger.log(TAG_NETWORK, "응답 실패 메세지1 : ${result.meta.message}")
            }
            result

        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates; otherwise the generic Exception catch
            // would turn it into a Failure result.
            throw e
        } catch (e: Exception) {

            // ✅ 오류 콘솔 로그에 추가
            Logger.log(TAG_NETWORK, e.toString(), e)

            // Every branch of the when below assigns fail, so the final fail!! receives a value
            // from one of them.
            var fail: DiscountRangeResponse? = null

            when (e) {
                is HttpException -> {
                    val statusCode = e.response()!!.raw().code
                    // errorBody().string() consumes the body, so it is read once here and the same
                    // string feeds both parse attempts below.
                    var errorBodyString = e.response()!!.errorBody()?.string()
                    // A 455 body carries a "#client-ip" field, which is registered on
                    // SharedLifecycleBus under a decoded key. For 455 the empty-message default is
                    // also skipped further down.
                    if (statusCode == 455) {

                        var result = JsonParser.parse(errorBodyString ?: "", "").jsonObject
                        var clientIpStr = result["#client-ip"].asString

                        val keyHolder = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 54121 - (ViewConfiguration.getFadingEdgeLength() shr 16), keyHolder)
                        SharedLifecycleBus.register((keyHolder[0] as String).intern(), clientIpStr)
                    }
                    // First attempt: parse the whole body as DiscountRangeResponse. A missing body
                    // or any parse exception yields null, which sends control to the meta-only
                    // fallback.
                    val failResponse = try {
                        if (errorBodyString.isNullOrEmpty()) {
                            null
                        } else {
                            if (errorBodyString.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                            val listType = GyoDClosure().type
                            JsonHelper.fromJson(errorBodyString, listType) as DiscountRangeResponse
                        }
                    } catch (e: kotlin.Exception) {
                        Logger.log(
                            TAG_NETWORK,
                            "에러 바디를 T로 파싱 실패 : ${e.message.toString()}"
                        )
                        null
                    }

                    if (failResponse != null) {
                        fail = failResponse!!
                        // The HTTP status overwrites meta.code, while meta.status keeps whatever
                        // the body supplied.
                        fail!!.meta.code =  statusCode.toLong()
                        // An empty message gets the generic localized text except on 455, where it
                        // stays empty; for example, a 500 with message "" ends up with
                        // loc_text_1898.
                        if( fail!!.meta.message == ""){
                            if(statusCode != 455) {
                                fail!!.meta.message = AppUtils.getString(R._ko.loc_text_1898)
                            }
                            else  fail!!.meta.message  =  ""
                        }
                        Logger.log(TAG_NETWORK,"응답 실패 메세지2 : ${fail.meta.message.toString()}")
                        Logger.log(TAG_NETWORK,"URL : ${e.response()?.raw()?.request?.url.toString()}")
                    } else {
                        // meta만 사용해서 파싱
                        val metaResponse =
                            try {
                                // Fallback parses only the meta as ApiResponse2. A missing body or
                                // a parse failure gives a default ApiResponse2, so this step
                                // always produces a value.
                                if (errorBodyString.isNullOrEmpty()) {
                                    ApiResponse2()
                                } else {
                                    if (errorBodyString.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                                    val listType = GyoDClosure5().type
                                    JsonHelper.fromJson(errorBodyString, listType) as ApiResponse2
                                }
                            } catch (e: kotlin.Exception) {
                                Logger.log(
                                    TAG_NETWORK,
                                    "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message.toString()}"
                                )
                                ApiResponse2()
                            }
                        if (metaResponse.meta.message == "") {
                            metaResponse.meta.message = if(statusCode == 455) "" else AppUtils.getString(R._ko.loc_text_1898)
                        }
                        Logger.log(TAG_NETWORK,"응답 실패 메세지2 : ${metaResponse.meta.message.toString()}")
                        Logger.log(TAG_NETWORK,"URL : ${e.response()?.raw()?.request?.url.toString()}")

                        // Class.newInstance needs an accessible no-arg constructor, and any
                        // exception it throws escapes the catch block.
                        val meta2: DiscountRangeResponse =
                            DiscountRangeResponse::class.java.newInstance() // 기본 객체 가져오기
                        // code is the HTTP status and status is the body's meta code; for example,
                        // a 503 whose body has code 10 gives code 503 and status 10.
                        meta2.meta = ApiResponse(
                            statusCode.toLong(),
                            status = metaResponse.meta.code,
                            message = metaResponse.meta.message,
                        )
                        fail = meta2
                    }

                }

                is IOException -> {
                    Logger.log(TAG_NETWORK, "네트워크에러 발생 ${e}",e)
                    val errorMessage = AppUtils.getString(R._ko.loc_text_712)
                    val meta: DiscountRangeResponse = DiscountRangeResponse::class.java.newInstance() // 기본 객체 가져오기
                    // Status 900 marks a transport failure. The toast logic below checks it to
                    // avoid repeating an offline toast that was already shown.
                    meta.meta = ApiResponse(900, status = 900, message = errorMessage,)
                    fail = meta
                }

                is JsonSyntaxException -> {
                    Logger.log(TAG_NETWORK, "파싱에러 발생 ${e}",e)
                    val errorMessage = AppUtils.getString(R._ko.loc_text_1898)
                    val meta: DiscountRangeResponse = DiscountRangeResponse::class.java.newInstance() // 기본 객체 가져오기
                    // A JsonSyntaxException from the success path gets the same 901 code and
                    // generic message as unknown errors.
                    meta.meta = ApiResponse(901, status = 901, message = errorMessage)
                    fail = meta
                }

                else -> {
                    Logger.log(
                        TAG_NETWORK,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요."
                    )
                    val errorMessage = AppUtils.getString(R._ko.loc_text_1898)
                    val meta: DiscountRangeResponse = DiscountRangeResponse::class.java.newInstance() // 기본 객체 가져오기
                    meta.meta = ApiResponse(901, status = 901, message = errorMessage)
                    fail = meta
                }
            }

            fail!!
        }
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {

            // A toast needs forceRetry, a connection and a status other than 455. For example,
            // forceRetry true, online, status 900 with the offline toast already shown gives no
            // toast, but Failure is still emitted.
            if (forceRetry && NetworkChecker.isConnected(coroutineContext) && response.meta.status != 455L) {
                // 네트워크가 연결되어 있지만, API 호출이 실패한 경우
                if(response.meta.status == 900L){ // 오프라인 토스트가 이미 표시된 경우 생략
                    if(!NetworkInterceptor.Companion.getOfflineToastShown()) ToastUtil.showtoast(ToastUtil.context, response.meta.message)
                }else  ToastUtil.showtoast(ToastUtil.context, response.meta.message)
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }


    }

    companion object {
        private const val KEY_SEED = 103
        private val stringKeyTable = byteArrayOf()
        /**
         * Mixed into every decoded value through an XOR with a fixed constant in decodeString.
         */
        private var decodeMask: Long = -8125678044916542006L

        // 인코딩된 문자 배열을 복원해 dest[0]에 담는다
        private fun decodeString(encoded: CharArray, key: Int, dest: Array<Any?>) {
            // DecodeState carries the key (bufferIndex) and the loop position (poolIndex). Nothing
            // in either loop body increments poolIndex, so the loops advance only through the
            // reflective step method.
            val state = DecodeState()
            state.bufferIndex = key
            val size = encoded.size
            val values = LongArray(size)
            state.poolIndex = 0
            while (state.poolIndex < encoded.size) {
                val index = state.poolIndex
                val ch = encoded[state.poolIndex]
                val value: Long
                try {
                    // The transform is fetched from MethodRegistry by id and loaded only on a
                    // miss; the load arguments are computed from platform calls.
                    var transform = MethodRegistry.find(-425555394)
                    if (transform == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val lookupKey = (21694 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1)).toChar()
                        val start = 179 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
                        val length = View.getDefaultSize(0, 0) + 5
                        val seed = (KEY_SEED and 1).toByte()
                        val count = (seed - 1).toByte()
                        transform = MethodRegistry.load(
                            lookupKey, start, length, -710321961, false,
                            methodName(seed, count.toShort(), count),
                            arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    }
                    // Called statically with the char code and the state passed twice; the result
                    // must be a boxed Long or the cast fails.
                    value = (transform as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the real exception.
                    throw e.cause ?: e
                }
                // Each transformed value is XORed with decodeMask combined with a constant, and
                // stored at the position captured before the step ran.
                values[index] = value xor (decodeMask xor 0x89740e5633840018uL.toLong())
                try {
                    var step = MethodRegistry.find(-820789072)
                    if (step == null) {
                        val lookupKey = (48806 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val start = 240 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1)
                        val length = 5 - (ViewConfiguration.getTapTimeout() shr 16)
                        val zero: Byte = 0
                        step = MethodRegistry.load(
                            lookupKey, start, length, -65531303, false,
                            methodName(zero, zero.toShort(), zero),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: each long is narrowed to Int and then Char, keeping the low 16 bits.
            // poolIndex is reset to 0 first so this pass starts again at the beginning.
            val decoded = CharArray(size)
            state.poolIndex = 0
            while (state.poolIndex < encoded.size) {
                decoded[state.poolIndex] = values[state.poolIndex].toInt().toChar()
                try {
                    var step = MethodRegistry.find(-820789072)
                    if (step == null) {
                        // Same step method and id as in the first loop; it is loaded again only if
                        // the registry no longer returns it.
                        val lookupKey = (48806 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                        val start = ExpandableListView.getPackedPositionChild(0L) + 241
                        val length = 4 - TextUtils.indexOf("", '0')
                        val zero: Byte = 0
                        step = MethodRegistry.load(
                            lookupKey, start, length, -65531303, false,
                            methodName(zero, zero.toShort(), zero),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is delivered through dest because the function returns Unit.
            dest[0] = String(decoded)
        }

        // 조회할 메서드 이름을 테이블로부터 만든다
        private fun methodName(seed: Byte, offset: Short, count: Byte): String {
            // The string is built byte by byte: the first byte is seed*2+114, and each later byte
            // adds the next table entry to the running value.
            val table = stringKeyTable
            val scaled = count * 4
            var position = 3 - offset * 4
            var value = seed * 2 + 114
            // The output length is 1-4*count. With count 0 one byte is written and the loop
            // returns before reading the table. A positive count makes the size negative and
            // throws.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            while (true) {
                index++
                bytes[index] = value.toByte()
                // The loop ends when index reaches -4*count, which is the last slot of bytes.
                if (index == last) {
                    // Bytes are widened as unsigned values, so a byte of -1 becomes char 255, not
                    // a sign-extended value.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                value += table[position]
            }
        }
    }
}
