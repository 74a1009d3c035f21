/*
 * Runs one store order fetch as a suspend lambda over a flow collector, emitting Loading first and
 * then a Success or a Failure. invoke calls the store API, lets the response prepare and process
 * itself, and turns any exception other than cancellation into a response whose meta carries a
 * status code and a user message: the HTTP code, 900 for I/O failures, or 901 for parse and other
 * failures. Log tags and one storage key come from the companion helpers, which resolve their
 * round functions reflectively through MethodRegistry. A failure may show a toast before it is
 * emitted, depending on remoteFlag and the status code.
 */
package app.network

import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import app.network.LocalizedText.StringIds
import app.network.StoreApi.OrderQuery

/**
 * Each instance holds one query and request key; remoteFlag only decides whether failures may show
 * a toast, and has no effect on what is emitted.
 */
class FetchResultLambda(
    private val remoteFlag: Boolean,
    private var storeService: StoreServiceImpl,
    private var orderQuery: OrderQuery,
    private var requestKey: String
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {
    companion object {
        /**
         * Byte source for decodeText; decodeText reads from it only when count is above zero.
         */
        private val EMPTY_BYTES = ByteArray(0)
        /**
         * These four chars are per-round key values in decodeXor: errorDialog and
         * safetyRequestHelper feed the update of the second char of each pair, and autoAuthHelper
         * and onResumeHelper feed the update of the first.
         */
        private var autoAuthHelper: Char = '\u2cdb'

        private var onResumeHelper: Char = '\ubc51'

        private var errorDialog: Char = '\udcca'

        private var safetyRequestHelper: Char = '\uc8f8'

        // Decodes an obfuscated string two chars at a time over 16 rounds; the round
        // function is looked up reflectively.
        private fun decodeXor(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The loop never increments state.index itself; the reflective call at the end of each
            // pass receives state and must advance it, or the loop would not end.
            val state = DecoderState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            // Input is consumed in pairs, so an odd-length array would read past its end at index
            // + 1.
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // The running value restarts for every pair and is lowered after each of the 16
                // rounds, so each round mixes with a different value.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = block[1]
                    val first = block[0]
                    // The first char is mixed with the running value and a key taken from
                    // errorDialog; the result, the first char shifted right by 5, the old second
                    // char and safetyRequestHelper go to the reflective round function.
                    val mixed = (first.code + sum) xor
                        ((first.code shl 4) + (errorDialog.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                    val shifted = first.code ushr 5
                    val nextSecond: Char
                    try {
                        // The cached method is used when the registry already has it; otherwise it
                        // is resolved once with a fixed id and a four-int signature.
                        var method: Any? = MethodRegistry.lookup(-962983028)
                        if (method == null) {
                            method = MethodRegistry.resolve(
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 7540).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 67,
                                5 - (ViewConfiguration.getLongPressTimeout() shr 16), -174991003, false, "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        nextSecond = (method as Method).invoke(null, second.code, mixed, shifted, safetyRequestHelper.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invocation wraps thrown errors, so the cause is rethrown so
                        // callers see the real exception.
                        throw e.cause ?: e
                    }
                    block[1] = nextSecond
                    val firstAgain = block[0]
                    // The second half-round repeats the step the other way round, using the new
                    // second char with autoAuthHelper and onResumeHelper to produce the new first
                    // char.
                    val mixedSecond = (nextSecond.code + sum) xor
                        ((nextSecond.code shl 4) + (autoAuthHelper.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                    val shiftedSecond = nextSecond.code ushr 5
                    val nextFirst: Char
                    try {
                        var method: Any? = MethodRegistry.lookup(-962983028)
                        if (method == null) {
                            method = MethodRegistry.resolve(
                                (AndroidCharacter.getMirror('0').code + 7492).toChar(),
                                TextUtils.getTrimmedLength("") + 67, 5 - View.combineMeasuredStates(0, 0),
                                -174991003, false, "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        nextFirst = (method as Method).invoke(null, firstAgain.code, mixedSecond, shiftedSecond, onResumeHelper.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = nextFirst
                    sum -= 40503
                }
                // Each finished pair is written back at the same positions it was read from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    var method: Any? = MethodRegistry.lookup(-895938823)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val selector = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                        val offset = TextUtils.indexOf("", "", 0, 0) + 245
                        val count = 53 - AndroidCharacter.getMirror('0').code
                        method = MethodRegistry.resolve(
                            selector, offset, count, -107815920, false, decodeText(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result, and the caller reads it from slot 0
            // of out.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds count*3+1 bytes from a running value that starts at 120 - seed*4 and drops by
         * each source byte, then maps every byte to a char as an unsigned 0 to 255 value; with
         * count 0 it returns after one byte without reading source.
         */
        private fun decodeText(seed: Short, offset: Int, count: Int): String {
            val source = EMPTY_BYTES
            var index = 4 - offset * 4
            val last = count * 3
            var value = 120 - seed * 4
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                value += -source[index]
                index++
            }
        }
    }

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)
        var tag: String
        var response: ApiResponse2
        try {
            // A one-slot array acts as the out parameter for decodeXor.
            val decodedTag = arrayOfNulls<Any>(1)
            decodeXor(charArrayOf(), 5 - TextUtils.lastIndexOf("", '0', 0, 0), decodedTag)
            tag = (decodedTag[0] as String).intern()
            val fetched = storeService.storeApi.fetch(orderQuery, requestKey, 1L, 100L)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val refreshedTag = arrayOfNulls<Any>(1)
            // The length is 5 plus the sign of the clock reading, so a positive reading gives 6.
            decodeXor(
                charArrayOf(),
                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 5,
                refreshedTag
            )
            tag = (refreshedTag[0] as String).intern()
            response = fetched
            // prepare runs on every fetched response, whether it succeeded or not, while process
            // runs only on success.
            if (response is PreparableResponse) {
                response.prepare()
            }
            // A failed meta is only logged here; the response still reaches the Failure emission
            // below.
            if (!response.meta.isSuccess) {
                Logger3.log(tag, "응답 실패 메세지1 : " + response.meta.message)
            } else if (response is ProcessableResponse) {
                response.process()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val failedTag = arrayOfNulls<Any>(1)
            decodeXor(charArrayOf(), View.resolveSizeAndState(0, 0, 0) + 6, failedTag)
            tag = (failedTag[0] as String).intern()
            val first = LogTags.nextValue()
            val second = LogTags.nextValue()
            Logger3.dispatch(
                LogTags.nextValue(), -1487083158, first, second, 1487083159,
                arrayOf<Any>(tag, e.toString(), e), LogTags.nextValue()
            )
            if (e is HttpException) {
                val httpCode = e.response()!!.raw().code.toLong()
                // The error body is read once into a local and reused below, because an OkHttp
                // response body can be read only once.
                val errorBody = e.response()!!.errorBody()?.string()
                // For status 455, the client-ip element of the error page is extracted and stored
                // under a decoded key.
                if (httpCode == 455L) {
                    // A 455 error page carries the caller's IP in the #client-ip element.
                    val clientIp = hiv.asBinder(errorBody ?: "", "")
                        .RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                    val decodedKey = arrayOfNulls<Any>(1)
                    decodeXor(charArrayOf(), 39 - TextUtils.lastIndexOf("", '0'), decodedKey)
                    LifecycleFlowRegistry.putString((decodedKey[0] as String).intern(), clientIp)
                }

                var parsed: ApiResponse2?
                try {
                    // A null or empty body skips parsing; a parse exception is logged and also
                    // leaves parsed null, which sends control to the fallback branch.
                    parsed = if (errorBody.isNullOrEmpty()) null else parseMeta(errorBody)
                } catch (parseError: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                    parsed = null
                }

                if (parsed != null) {
                    // The HTTP code overwrites whatever status code the body carried, and an empty
                    // message gets the default text, except for 455, which keeps it blank.
                    parsed.meta.statusCode = httpCode
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message = if (httpCode == 455L) "" else AppUtils.getString(StringIds.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : " + url)
                    response = parsed
                } else {
                    // The fallback starts from an empty ApiResponse2 and replaces it only when
                    // parsing returns a non-null value; a throw keeps the empty one.
                    var failResponse: ApiResponse2? = ApiResponse2()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            failResponse = parseMeta(errorBody) ?: failResponse
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                    }
                    if (failResponse!!.meta.message.isEmpty()) {
                        failResponse.meta.message = if (httpCode == 455L) "" else AppUtils.getString(StringIds.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : " + failResponse.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : " + url)
                    val code = failResponse.meta.code
                    val message = failResponse.meta.message
                    // A StoreResponse is built reflectively and given a fresh meta with the HTTP
                    // code plus the fallback's code and message.
                    response = StoreResponse::class.java.newInstance().apply {
                        meta = ApiResponse(statusCode = httpCode, code = code, message = message)
                    }
                }
            } else if (e is IOException) {
                val ioFirst = LogTags.nextValue()
                val ioSecond = LogTags.nextValue()
                Logger3.dispatch(
                    LogTags.nextValue(), -1487083158, ioFirst, ioSecond, 1487083159,
                    arrayOf<Any>(tag, "네트워크에러 발생 " + e, e), LogTags.nextValue()
                )
                val message = AppUtils.getString(StringIds.loc_text_712)
                response = StoreResponse::class.java.newInstance().apply {
                    meta = ApiResponse(statusCode = 900L, code = 900L, message = message)
                }
            } else if (e is JsonSyntaxException) {
                val jsonFirst = LogTags.nextValue()
                val jsonSecond = LogTags.nextValue()
                Logger3.dispatch(
                    LogTags.nextValue(), -1487083158, jsonFirst, jsonSecond, 1487083159,
                    arrayOf<Any>(tag, "파싱에러 발생 " + e, e), LogTags.nextValue()
                )
                val message = AppUtils.getString(StringIds.loc_text_1898)
                response = StoreResponse::class.java.newInstance().apply {
                    meta = ApiResponse(statusCode = 901L, code = 901L, message = message)
                }
            } else {
                Logger3.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제상점 카카오톡 고객센터로 문의해주세요."
                )
                val message = AppUtils.getString(StringIds.loc_text_1898)
                response = StoreResponse::class.java.newInstance().apply {
                    meta = ApiResponse(statusCode = 901L, code = 901L, message = message)
                }
            }
        }

        // Success is decided only by meta.isSuccess, so a converted error response always ends up
        // as a Failure.
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // Toasts appear only when remoteFlag is set and the collecting coroutine is still
            // active; 455 never shows one, and 900 shows one only when NetworkInterceptor reports
            // no error already showing.
            if (remoteFlag && NetworkChecker.isActive(coroutineContext)) {
                if (response.meta.statusCode != 455L) {
                    if (response.meta.statusCode == 900L) {
                        if (!NetworkInterceptor.isErrorShowing()) {
                            ToastUtil.show(ToastUtil.DEFAULT, response.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.DEFAULT, response.meta.message)
                    }
                }
            }

            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * An empty body is rejected with JsonSyntaxException, which the callers' exception handlers
     * catch; the anonymous TypeToken subclass supplies the target type to Gson.
     */
    private fun parseMeta(body: String): ApiResponse2? {
        if (body.isEmpty()) {
            throw JsonSyntaxException("Cannot convert empty string")
        }
        return JsonHelper.gson.fromJson<ApiResponse2>(body, object : TypeToken<ApiResponse2>() {}.type)
    }
}
