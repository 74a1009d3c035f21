/*
 * Runs one fetch of a ContentParcel response as a suspend block over a FlowCollector, emitting
 * Loading first and then a Success or Failure wrapper. invoke calls
 * repository.cashService.fetch(), runs the optional pre- and post-processing hooks and hands the
 * result to handleResult. Any exception goes to handleFailure instead, which turns HTTP, I/O, JSON
 * and other errors into an ApiResponse2 with a code and a user-facing message, then also calls
 * handleResult. Only handleResult picks Success or Failure, by meta.isSuccess, and it may show a
 * toast on failure. The private decode and decodeName helpers build the strings used as the log
 * tag and a preference key.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.R

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements a suspend function type that takes the collector, so an instance can be passed
 * wherever such a block is expected; showToast controls whether failures may show a toast.
 */
class ResponseFetchLambda(
    private val showToast: Boolean,
    private val repository: CashRepositoryImpl
) : suspend (FlowCollector<ResultWrapper<ContentParcel>>) -> Unit {

    /**
     * preProcess runs on every fetched response, but postProcess runs only when meta reports
     * success; a failed meta is logged and still returned, so handleResult emits it as Failure.
     */
    override suspend operator fun invoke(flow: FlowCollector<ResultWrapper<ContentParcel>>) {
        flow.emit(ResultWrapper.Loading)
        val tag = decode(charArrayOf(), 6 - Gravity.getAbsoluteGravity(0, 0)).intern()
        val result = try {
            val call = repository.cashService
            val response: ApiResponse2 = call.fetch()
            if (response is PreProcessable) {
                response.preProcess()
            }
            if (!response.meta.isSuccess) {
                Logger.log(tag, "응답 실패 메시지1 : " + response.meta.message)
            } else if (response is PostProcessable) {
                response.postProcess()
            }
            response
        } catch (e: Exception) {
            handleFailure(flow, tag, e)
            // The return is needed because the try is used as an expression, and handleFailure has
            // already emitted; without it the result would be emitted a second time.
            return
        }
        handleResult(flow, result)
    }

    private suspend fun handleFailure(flow: FlowCollector<ResultWrapper<ContentParcel>>, tag: String, e: Exception) {
        // passes tag, message and throwable to the logger
        val firstKey = LogKeys.next()
        val secondKey = LogKeys.next()
        Logger.dispatch(LogKeys.next(), -1487083158, firstKey, secondKey, 1487083159,
            arrayOf<Any?>(tag, e.toString(), e), LogKeys.next())
        val error: ApiResponse2 = when (e) {
            is HttpException -> {
                // The HTTP status is widened to Long so it can be compared with meta.code, which
                // also holds the synthetic codes 900 and 901 set below.
                val code = e.response()!!.code().toLong()
                // The error body is read once here and reused for the HTML lookup and both JSON
                // attempts, since an OkHttp response body can only be consumed once.
                val errorBody = e.response()!!.errorBody()?.string()
                if (code == 455L) {
                    // For status 455 the body is parsed as HTML and the text of the element with
                    // id client-ip is stored; a missing body parses as an empty document and
                    // stores an empty string.
                    val clientIp = Jsoup.parse(errorBody ?: "", "").body().select("#client-ip").text()
                    PrefStore.put(decode(charArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 40).intern(), clientIp)
                }
                // First attempt: parse the body with ResponseTypeToken; any parse error is logged
                // and yields null, which selects the fallback branch.
                val parsed: ApiResponse2? = try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        GsonHelper.fromJson(errorBody, ResponseTypeToken().type) as ApiResponse2
                    } else {
                        null
                    }
                } catch (jsonEx: Exception) {
                    Logger.log(tag, "에러 바디를 T로 파싱 실패 : " + jsonEx.message)
                    null
                }
                if (parsed != null) {
                    // The HTTP status replaces whatever code the body carried, so the 455 and 900
                    // checks in handleResult see the transport status.
                    parsed.meta.code = code
                    if (parsed.meta.message.length == 0) {
                        val meta = parsed.meta
                        // An empty message stays empty for 455, which never toasts; every other
                        // status gets the generic localized text.
                        meta.message = if (code == 455L) "" else ResString.get(R.string.loc_text_1898)
                    }
                    Logger.log(tag, "응답 실패 메시지2 : " + parsed.meta.message)
                    Logger.log(tag, "URL : " + e.response()?.raw()?.request?.url)
                    parsed
                } else {
                    // Second attempt: parse with FallbackTypeToken; if that also fails, the
                    // default ApiResponse2 keeps its own meta and only an empty message is filled
                    // in.
                    var fallback = ApiResponse2()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            fallback = GsonHelper.fromJson(errorBody, FallbackTypeToken().type) as ApiResponse2
                        }
                    } catch (parseEx: Exception) {
                        Logger.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseEx.message)
                    }
                    if (fallback.meta.message.length == 0) {
                        fallback.meta.message = if (code == 455L) "" else ResString.get(R.string.loc_text_1898)
                    }
                    Logger.log(tag, "응답 실패 메시지2 : " + fallback.meta.message)
                    Logger.log(tag, "URL : " + e.response()?.raw()?.request?.url)
                    val httpCode = fallback.meta.httpCode
                    val message = fallback.meta.message
                    // Builds a fresh ContentParcel through its no-argument constructor and copies
                    // over only the meta; for example, HTTP 500 with a fallback body that has an
                    // empty message gives code 500, the body's httpCode and the generic message.
                    val failure: ApiResponse2 = ContentParcel::class.java.newInstance()
                    failure.meta = ResponseMeta(code = code, httpCode = httpCode, message = message)
                    failure
                }
            }

            is IOException -> {
                val firstKey2 = LogKeys.next()
                val secondKey2 = LogKeys.next()
                Logger.dispatch(LogKeys.next(), -1487083158, firstKey2, secondKey2, 1487083159,
                    arrayOf<Any?>(tag, "네트워크에러 발생 " + e, e), LogKeys.next())
                val message = ResString.get(R.string.loc_text_712)
                val failure: ApiResponse2 = ContentParcel::class.java.newInstance()
                // Code 900 marks a network failure; handleResult shows its toast only when
                // NetworkInterceptor reports that no error is already showing.
                failure.meta = ResponseMeta(code = 900L, httpCode = 900L, message = message)
                failure
            }

            is JsonSyntaxException -> {
                val firstKey2 = LogKeys.next()
                val secondKey2 = LogKeys.next()
                Logger.dispatch(LogKeys.next(), -1487083158, firstKey2, secondKey2, 1487083159,
                    arrayOf<Any?>(tag, "파싱에러 발생 " + e, e), LogKeys.next())
                val message = ResString.get(R.string.loc_text_1898)
                val failure: ApiResponse2 = ContentParcel::class.java.newInstance()
                // Parse failures and all other exceptions share code 901 and the same generic
                // message, so they only differ in what is logged.
                failure.meta = ResponseMeta(code = 901L, httpCode = 901L, message = message)
                failure
            }

            else -> {
                Logger.log(tag, "응답 실패 메시지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요.")
                val message = ResString.get(R.string.loc_text_1898)
                val failure: ApiResponse2 = ContentParcel::class.java.newInstance()
                failure.meta = ResponseMeta(code = 901L, httpCode = 901L, message = message)
                failure
            }
        }
        handleResult(flow, error)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun handleResult(flow: FlowCollector<ResultWrapper<ContentParcel>>, response2: ApiResponse2) {
        if (response2.meta.isSuccess) {
            flow.emit(ResultWrapper.Success(response2) as ResultWrapper<ContentParcel>)
        } else {
            if (showToast) {
                // A failure toast needs all of these: showToast set, a network reported available
                // for this coroutine context, and a code other than 455.
                if (NetworkChecker.isAvailable(coroutineContext)){
                    if(response2.meta.code!=455L){
                        if(response2.meta.code==900L){
                            if(!NetworkInterceptor.isErrorShown())
                            {
                                ToastUtil.show(ToastUtil.instance, response2.meta.message)
                            }
                        }else{
                            ToastUtil.show(ToastUtil.instance, response2.meta.message)
                        }
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            flow.emit(ResultWrapper.Failure(response2) as ResultWrapper<ContentParcel>)
        }
    }

    private var searchReceiverChar = '\u9ee5'
    private var customReceiverChar = '\ub04c'
    private var connectionCallbackChar = '\u3dd8'
    private var itemReceiverChar = '\u6a90'

    // 0xaa02804bc172a5fe as a signed Long
    private val charKeyMask = -0x55fd7fb43e8d5a02L

    /**
     * Byte source read by decodeName from position 4 - second*3 upward; it is non-null here.
     */
    private val nameBytes: ByteArray? = byteArrayOf()

    @Suppress("SameParameterValue")
    private fun decode(data: CharArray, length: Int): String {
        val state = IndexHolder()
        val decoded = CharArray(data.size)
        state.index = 0
        val block = CharArray(2)
        // The loop condition reads only state.index, which changes only through the looked-up call
        // at the end of each pass.
        while (state.index < data.size) {
            block[0] = data[state.index]
            block[1] = data[state.index + 1]
            // The round sum starts at 58224 and drops by 40503 each round in Int arithmetic, so
            // after 16 rounds it ends at 58224 - 648048 = -589824.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val right = block[1]
                val left = block[0]
                // Mixes the left char with the running sum and with itself shifted left by 4 plus
                // a key char; the looked-up method then combines these with the right char to give
                // the new right char.
                val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (connectionCallbackChar.code.toLong() xor charKeyMask).toInt().toChar().code)
                val leftShift = left.code ushr 5
                val first = try {
                    val args = arrayOf<Any?>(right.code, leftMix, leftShift, itemReceiverChar.code)
                    var method = MethodCache.get(-962983028)
                    if (method == null) {
                        // Loaded only on a cache miss; both halves of a round use id -962983028,
                        // so whichever loads it first is reused by the other.
                        method = MethodCache.load(
                            (TextUtils.getTrimmedLength("") + 7540).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 67,
                            5 - Color.argb(0, 0, 0, 0),
                            -174991003, false, "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException, so the cause is
                    // rethrown to surface the original exception.
                    throw e.cause ?: e
                }
                block[1] = first
                val other = block[0]
                // Second half of the round: the new right char, not the old one, feeds the mix
                // that updates the left char.
                val rightMix = (first.code + sum) xor
                        ((first.code shl 4) + (searchReceiverChar.code.toLong() xor charKeyMask).toInt().toChar().code)
                val rightShift = first.code ushr 5
                val second = try {
                    val args = arrayOf<Any?>(other.code, rightMix, rightShift, customReceiverChar.code)
                    var method = MethodCache.get(-962983028)
                    if (method == null) {
                        val seed = (7540 - View.combineMeasuredStates(0, 0)).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = MethodCache.load(
                            seed,
                            uptimeMillis.compareTo(0L) + 66,
                            zoomControlsTimeout.compareTo(0L) + 4,
                            -174991003, false, "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = second
                sum -= 40503
                round++
            }
            decoded[state.index] = block[0]
            decoded[state.index + 1] = block[1]
            // hands the index holder to a looked-up method to move to the next pair
            try {
                val args = arrayOf<Any?>(state, state)
                var method = MethodCache.get(-895938823)
                if (method == null) {
                    method = MethodCache.load(
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        245 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        View.resolveSizeAndState(0, 0, 0) + 5,
                        -107815920, false, decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(decoded, 0, length)
    }

    private fun decodeName(first: Byte, second: Byte, third: Byte): String {
        // The output has first*3 + 1 bytes, begins at 120 - third*2, and each next byte subtracts
        // the next source byte.
        var value = 120 - third * 2
        val last = first * 3
        var position = 4 - second * 3
        val source = nameBytes
        val out = ByteArray(last + 1)
        var index = 0
        // With no source, the start value drops by last and reading begins one position later.
        if (source == null) {
            value += -last
            position++
        }
        while (true) {
            out[index] = value.toByte()
            // With all arguments zero, last is 0, so the loop returns after writing one byte and
            // never reads the source.
            if (index == last) {
                // each byte becomes one char, as in Latin-1
                return String(out, 0, out.size, Charsets.ISO_8859_1)
            }
            index++
            value += -source!![position]
            position++
        }
    }

}
