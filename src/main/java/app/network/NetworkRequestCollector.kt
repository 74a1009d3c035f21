/*
 * Runs one API request as a flow body and emits Loading first, then, on normal return, exactly one
 * Success or Failure wrapping an ApiResponse. It calls service.retailApi.fetch with a path chosen
 * by useAltEndpoint and turns every thrown exception except cancellation into an ApiResponse. HTTP
 * errors keep their status as errorCode and take what they can from the error body; IOException
 * becomes 900; JsonSyntaxException and anything else become 901. The log tag, the endpoint path
 * and a storage key come from the companion's decrypt, which writes its result into a one-slot out
 * array.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import kotlin.coroutines.coroutineContext

/**
 * Implements the suspend function type over a FlowCollector, so an instance can be passed as a
 * flow builder block; checkNetwork only gates the failure toast.
 */
class NetworkRequestCollector(
    private val checkNetwork: Boolean,
    private val service: PartnerServiceImpl,
    private val useAltEndpoint: Boolean
) : suspend (FlowCollector<ResultWrapper<ApiResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse>>) {
        // Loading goes out before any work, so collectors see it even when the request throws.
        collector.emit(ResultWrapper.Loading)

        val maxVolume = AudioTrack.getMaxVolume()
        val tagOut = arrayOfNulls<Any>(1)
        // The count argument is the sign of the maximum volume: 1 if positive, 0 if zero, -1 if
        // negative.
        decrypt(charArrayOf(), if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1, tagOut)
        // decrypt ends by storing a String in out[0], so this cast holds whenever decrypt returns
        // normally.
        val tag = (tagOut[0] as String).intern()

        // The try is an expression and every branch, including each catch arm, yields an
        // ApiResponse, so finalResp is always assigned unless a handler itself throws.
        val finalResp: ApiResponse = try {
            val api = service.retailApi
            val pathOut = arrayOfNulls<Any>(1)
            if (useAltEndpoint) {
                decrypt(charArrayOf(), -MotionEvent.axisFromString(""), pathOut)
            } else {
                // The count is the touch slop shifted right by 8, plus 1; a slop of 12 gives 0 + 1
                // = 1.
                decrypt(charArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 1, pathOut)
            }
            val targetUrl = (pathOut[0] as String).intern()

            // Any exception from fetch, including HTTP status failures, goes to the catch arms
            // below.
            val rsp = api.fetch(StatusHolder(targetUrl))

            rsp.let {
                if (it is LifecycleProcessor) {
                    // LifecycleProcessor responses get prepare() before their meta is read.
                    it.prepare()
                }

                // A response whose meta is not a success is only logged here; it is still returned
                // and later emitted as Failure.
                if (!it.getMeta().isSuccess()) {
                    Logger.e(tag, "응답 실패 메세지1 : " + it.getMeta().message)
                } else if (it is RestWrapper) {
                    // getResult's return value is discarded; it runs only for a successful
                    // RestWrapper.
                    it.getResult()
                }
                it
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it stops the coroutine; without this arm the generic
            // Exception arm would turn it into a 901 failure.
            throw e
        } catch (e: Exception) {
            // tag, 메세지, 예외를 로거로 전달한다.
            val first = NoiseSource.next()
            val second = NoiseSource.next()
            Logger.dispatch(
                NoiseSource.next(), -1487083158, first, second, 1487083159,
                arrayOf<Any?>(tag, e.toString(), e), NoiseSource.next()
            )

            when (e) {
                is HttpException -> {
                    // The status is widened to Long so it matches the type of errorCode and the
                    // 455L checks.
                    val code = e.response()!!.code().toLong()
                    // OkHttp's string() consumes the body, so it is read once here and the same
                    // string feeds both parse attempts.
                    val body = e.response()!!.errorBody()?.string()

                    // Only status 455 stores anything: the body's "#client-ip" field is saved in
                    // LifecycleFlowRegistry under a key built by decrypt.
                    if (code == 455L) {
                        // 클라이언트 IP 저장
                        val remoteIp = JsonParser.parseObject(body ?: "", "").asObject()
                            .get("#client-ip").asString()
                        val keyOut = arrayOfNulls<Any>(1)
                        // The count is 1 minus the scroll bar size shifted right by 8; a size of 4
                        // gives 1 - 0 = 1.
                        decrypt(charArrayOf(), 1 - (ViewConfiguration.getScrollBarSize() shr 8), keyOut)
                        LifecycleFlowRegistry.store((keyOut[0] as String).intern(), remoteIp)
                    }

                    // The first attempt parses the body with CnbFClosure3's type; a null or empty
                    // body, or any parse exception, yields null and selects the fallback branch.
                    val parsed: ApiResponse? = try {
                        if (!body.isNullOrEmpty()) {
                            if (body.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = CnbFClosure3().type
                            val gson: Gson = JsonHelper.gson()
                            @Suppress("UNCHECKED_CAST")
                            gson.fromJson(StringReader(body), TypeToken.get(type) as TypeToken<ApiResponse>)
                        } else {
                            null
                        }
                    } catch (e2: Exception) {
                        Logger.e(tag, "에러 바디를 T로 파싱 실패 : " + e2.message)
                        null
                    }

                    if (parsed != null) {
                        // errorCode is always overwritten with the HTTP status, whatever the body
                        // carried.
                        parsed.getMeta().errorCode = code

                        // An empty message is filled in: status 500 gets loc_text_1898, while 455
                        // keeps an empty message, so no text is shown for it.
                        if (parsed.getMeta().message.isEmpty()) {
                            parsed.getMeta().message =
                                if (code != 455L) AppUtils.getString(R.string.loc_text_1898) else ""
                        }

                        Logger.e(tag, "응답 실패 메세지2 : " + parsed.getMeta().message)
                        Logger.e(tag, "URL : " + e.response()?.raw()?.request?.url)
                        parsed
                    } else {
                        // 정상적인 바디가 아닌 경우, failResponse로 변환시킨다.
                        var failResponse = ApiResponse()

                        // The second attempt uses CnbFClosure5's type; if the body is null or
                        // empty or parsing fails, failResponse stays the default ApiResponse().
                        try {
                            if (!body.isNullOrEmpty()) {
                                if (body.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type: Type = CnbFClosure5().type
                                val gson: Gson = JsonHelper.gson()
                                @Suppress("UNCHECKED_CAST")
                                failResponse = gson.fromJson(
                                    StringReader(body),
                                    TypeToken.get(type) as TypeToken<ApiResponse>
                                )
                            }
                        } catch (e2: Exception) {
                            Logger.e(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e2.message)
                        }

                        // Same fill rule as the first branch, written with the condition reversed:
                        // 455 keeps an empty message and any other code gets loc_text_1898.
                        if (failResponse.getMeta().message.isEmpty()) {
                            failResponse.getMeta().message =
                                if (code == 455L) "" else AppUtils.getString(R.string.loc_text_1898)
                        }

                        Logger.e(tag, "응답 실패 메세지2 : " + failResponse.getMeta().message)
                        Logger.e(tag, "URL : " + e.response()?.raw()?.request?.url)

                        // Only resultCode and message are taken from the parsed body; errorCode
                        // comes from the HTTP status.
                        val resultCode = failResponse.getMeta().resultCode
                        val failMessage = failResponse.getMeta().message
                        // newInstance needs a no-argument constructor, which the ApiResponse()
                        // call above shows exists.
                        ApiResponse::class.java.newInstance().apply {
                            setMeta(ResponseMeta(errorCode = code, resultCode = resultCode, message = failMessage))
                        }
                    }
                }

                is IOException -> {
                    val ioFirst = NoiseSource.next()
                    val ioSecond = NoiseSource.next()
                    Logger.dispatch(
                        NoiseSource.next(), -1487083158, ioFirst, ioSecond, 1487083159,
                        arrayOf<Any?>(tag, "네트워크에러 발생 ".plus(e.toString()), e), NoiseSource.next()
                    )
                    val errorMessage = AppUtils.getString(R.string.loc_text_712)
                    ApiResponse::class.java.newInstance().apply {
                        // 900 marks a network error; the toast logic below treats this code on its
                        // own.
                        setMeta(ResponseMeta(errorCode = 900L, resultCode = 900L, message = errorMessage))
                    }
                }

                is JsonSyntaxException -> {
                    val parseFirst = NoiseSource.next()
                    val parseSecond = NoiseSource.next()
                    Logger.dispatch(
                        NoiseSource.next(), -1487083158, parseFirst, parseSecond, 1487083159,
                        arrayOf<Any?>(tag, "파싱에러 발생 ".plus(e.toString()), e), NoiseSource.next()
                    )
                    val errorMessage = AppUtils.getString(R.string.loc_text_1898)
                    ApiResponse::class.java.newInstance().apply {
                        // Parse failures outside the HTTP path share code 901 and message
                        // loc_text_1898 with the generic arm below.
                        setMeta(ResponseMeta(errorCode = 901L, resultCode = 901L, message = errorMessage))
                    }
                }

                else -> {
                    // Any other exception, including runtime errors, ends up here with code 901.
                    Logger.e(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요.")
                    val errorMessage = AppUtils.getString(R.string.loc_text_1898)
                    ApiResponse::class.java.newInstance().apply {
                        setMeta(ResponseMeta(errorCode = 901L, resultCode = 901L, message = errorMessage))
                    }
                }
            }
        }

        // Success depends only on meta.isSuccess(), so a normal response with a failing meta is
        // emitted as Failure.
        if (finalResp.getMeta().isSuccess()) {
            collector.emit(ResultWrapper.Success(finalResp))
        } else {
            // checkNetwork 가 true 인 경우 네트워크 체크 후 토스트를 보여준다. (455 제외)
            if (checkNetwork && NetworkChecker.isOnline(coroutineContext) && finalResp.getMeta().errorCode != 455L) {
                // For 900 the toast is suppressed while NetworkInterceptor.isEnabled() returns
                // true; every other non-455 code shows it unconditionally.
                if (finalResp.getMeta().errorCode == 900L) {
                    if (!NetworkInterceptor.isEnabled()) {
                        ToastUtil.show(ToastUtil.toastView, finalResp.getMeta().message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.toastView, finalResp.getMeta().message)
                }
            }

            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(finalResp))
        }
    }

    companion object {

        /**
         * Source bytes that decodeString reads from.
         */
        private val encodedStrings: ByteArray = byteArrayOf()
        /**
         * Passed unchanged as the third argument of each per-character call and, XORed with a
         * fixed constant, as the key given to CipherState.prepare.
         */
        private const val decodeSeed: Long = 6302754176112957419L

        // 암호화된 문자열을 복호화해 out[0] 에 담는다.
        private fun decrypt(encoded: CharArray, count: Int, out: Array<Any?>) {
            // The first four buffer characters act as a header: each later character is XORed with
            // header[position % 4], then replaced by a reflectively loaded method called with
            // (mixed, position - 4, seed).
            val state = CipherState()
            val buffer = CipherState.prepare(decodeSeed xor 0xd76f80549a1406a4uL.toLong(), encoded, count)
            state.position = 4
            // The loop never advances state.position itself; progress depends on the second
            // reflective call updating the shared state.
            while (state.position < buffer.size) {
                state.offset = state.position - 4
                val position = state.position
                // At position 6 this XORs buffer[6] with buffer[2]; only indices 4 and up are
                // overwritten, so the header stays unchanged.
                val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = decodeSeed

                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = seed
                    args[1] = offset
                    args[0] = mixed
                    // A cached Method is reused when lookup finds one; otherwise it is loaded from
                    // the computed arguments and invoked statically with a null receiver.
                    var method: Any? = MethodCache.lookup(-32949161)
                    if (method == null) {
                        val key = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val index = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 158
                        val size = TextUtils.lastIndexOf("", '0', 0, 0) + 6
                        method = MethodCache.load(
                            key, index, size, -855445826, false, decodeString(0, 1, 0),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // An InvocationTargetException is unwrapped so the invoked method's own
                    // exception propagates; a Throwable with no cause is rethrown as is.
                    throw e.cause ?: e
                }
                buffer[position] = decoded

                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = MethodCache.lookup(-275014553)
                    if (method == null) {
                        val key = Drawable.resolveOpacity(0, 0).toChar()
                        val magnitude = PointF.length(0.0f, 0.0f)
                        // PointF.length(0, 0) is 0, so index is 0 + 77 = 77.
                        val index = (if (magnitude > 0.0f) 1 else if (magnitude == 0.0f) 0 else -1) + 77
                        val size = 5 - TextUtils.indexOf("", "", 0)
                        method = MethodCache.load(
                            key, index, size, -594522482, false, decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The output leaves out the four header characters.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        // 리플렉션으로 찾을 메서드 이름을 복원한다.
        private fun decodeString(
            startIdx: Short,
            shiftAmount: Int,
            endIdx: Short,
        ): String {
            // Builds a string of 1 - 2 * startIdx bytes: the first byte is 101 - 4 * shiftAmount,
            // and each later byte is the previous one minus the next source byte, read from index
            // endIdx * 2 + 4 onward.
            val source = encodedStrings
            var currentByte: Int = 101 - shiftAmount * 4
            var encodedIndex = endIdx * 2 + 4
            val size = 1 - startIdx * 2
            val resultBytes = ByteArray(size)
            var resultIndex = 0

            if (source == null) {
                val index = encodedIndex
                encodedIndex++
                currentByte = -currentByte + index
            }

            while (true) {
                val nextIndex = resultIndex + 1
                resultBytes[resultIndex] = currentByte.toByte()

                // The size check comes right after each write, so with startIdx 0 the size is 1
                // and the string is returned before any source byte is read.
                if (nextIndex == size) {
                    return String(resultBytes, Charsets.ISO_8859_1)
                }

                val encodeValue = source[encodedIndex]
                encodedIndex++
                currentByte = -encodeValue + currentByte
                resultIndex = nextIndex
            }
        }
    }
}
