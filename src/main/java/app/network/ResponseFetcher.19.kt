/*
 * Turns one call to the category service into ResultWrapper values on a flow: Loading first, then
 * either Success or Failure, chosen from the response meta. HTTP, I/O, JSON and other exceptions
 * are each mapped to a ProductOptions that carries a status code and a message. I/O errors get
 * 900, and parse and unknown errors get 901. Two private helpers, decodeString and decodeName,
 * build string constants such as the log tag; decodeString fetches its per-character transforms
 * from MethodCache and loads one only when the cache returns null. For purchase calls, a failure
 * may also show a toast before Failure is emitted.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Byte source that decodeName reads from index start+5 onward; decodeString's method-loading paths
 * also read index 2.
 */
private val lookupBytes: ByteArray = byteArrayOf()
/**
 * Shared character pool that decodeString first maps character by character and then slices using
 * params[0] and params[1].
 */
private val charTable: CharArray = charArrayOf()

// Decodes a string constant kept in encoded form; the result is stored in out[0]
private fun decodeString(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
    // state.index is the cursor for all three per-character loops below, and it is reset to 0
    // before each loop.
    val state = DecodeState()
    // params holds start, length, shift and rotation, read by position in that order.
    val start = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    var chars = charTable
    val mapped = CharArray(chars.size)
    for (i in chars.indices) {
        val encoded = chars[i]
        mapped[i] = try {
            val args = arrayOf<Any?>(encoded.code)
            // The key selects the one-argument char mapper; load runs only when get returns null,
            // so later characters reuse the cached method.
            var method = MethodCache.get(468139777)
            if (method == null) {
                val first = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // Each load argument comes from a sign test, so second is 191, 192 or 193 as the
                // timeout is negative, zero or positive.
                val second = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 192
                val uptime = SystemClock.elapsedRealtime()
                val third = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 4
                val seed = lookupBytes[2]
                val half = seed
                method = MethodCache.load(
                    first, second, third, 686616040, false,
                    decodeName((-seed).toByte().toInt(), half.toShort(), (half - 1).toByte().toShort()),
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                )
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            // Method.invoke wraps target errors in InvocationTargetException; rethrowing the cause
            // hands the original error to the caller.
            throw e.cause ?: e
        }
    }
    chars = mapped

    var result = CharArray(length)
    // Only the window from start to start+length of the mapped table becomes the working string.
    System.arraycopy(chars, start, result, 0, length)
    // Without a flags array the chained pass is skipped, and the sliced characters go straight on
    // to rotation.
    if (flags != null) {
        val decoded = CharArray(length)
        state.index = 0
        var previous = '\u0000'
        while (state.index < length) {
            // A flag of 1 sends this character through one two-argument mapper and any other value
            // through a second one; both receive the current character and the previously decoded
            // one.
            if (flags[state.index].toInt() == 1) {
                val position = state.index
                val current = result[state.index]
                decoded[position] = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = previous.code
                    args[0] = current.code
                    var method = MethodCache.get(213176364)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val first = (1 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)).toChar()
                        val second = 225 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val distance = PointF.length(0f, 0f)
                        method = MethodCache.load(
                            first, second, 5 - (if (distance > 0f) 1 else if (distance == 0f) 0 else -1),
                            1069482693, false, "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val position = state.index
                val current = result[state.index]
                decoded[position] = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = previous.code
                    args[0] = current.code
                    var method = MethodCache.get(-281300307)
                    if (method == null) {
                        val first = Color.alpha(0).toChar()
                        val second = 77 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val third = (ViewConfiguration.getTouchSlop() shr 8) + 5
                        val seed = (-lookupBytes[2]).toByte()
                        val half = (seed + 1).toByte()
                        method = MethodCache.load(
                            first, second, third, -600809404, false,
                            decodeName(seed.toInt(), half.toShort(), half.toShort()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            previous = decoded[state.index]
            // Advances the position kept in the state object
            try {
                // Nothing else in this loop changes state.index, so the loop moves forward only
                // through this call, which gets the state object as both arguments.
                val args = arrayOf<Any?>(state, state)
                var method = MethodCache.get(-2065653792)
                if (method == null) {
                    val first = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = MethodCache.load(
                        first,
                        (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 24,
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 5, -1209316087, false, "",
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result = decoded
    }
    // Rotates left by rotation places: with length 5 and rotation 2, split is 3, so "abcde"
    // becomes "cdeab".
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, result, split, rotation)
        System.arraycopy(copy, rotation, result, 0, split)
    }
    // Reads from the end, so "abc" becomes "cba".
    if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
            reversed[state.index] = result[length - state.index - 1]
            state.index++
        }
        result = reversed
    }
    // Lowers each char code by params[2]; with a shift of 3, 'd' becomes 'a'.
    if (shift > 0) {
        state.index = 0
        while (state.index < length) {
            result[state.index] = result[state.index] - params[2]
            state.index++
        }
    }
    // The result is placed in out[0] rather than returned; callers read and cast it.
    out[0] = String(result)
}

// Builds a member name from lookupBytes
private fun decodeName(start: Int, seed: Short, half: Short): String {
    // The first byte is seed*3+107, and each later byte adds the next lookupBytes entry from index
    // start+5 on, giving a running sum.
    var index = start + 4
    var value = seed * 3 + 107
    val source = lookupBytes
    // count = 1 - 2*half, so half = -2 gives five bytes; each byte is masked to 0..255 before it
    // becomes a char.
    val count = 1 - half * 2
    val bytes = ByteArray(count)
    var position = 0
    while (true) {
        index++
        bytes[position] = value.toByte()
        // The exit check comes before the add, so only count-1 lookupBytes entries are read.
        if (++position == count) {
            return String(CharArray(count) { (bytes[it].toInt() and 0xff).toChar() })
        }
        value += source[index]
    }
}

/**
 * Covers the unchecked casts to ResultWrapper<ProductOptions> in the two emit calls at the end.
 */
@Suppress("UNCHECKED_CAST")
suspend fun FlowCollector<ResultWrapper<ProductOptions>>.fetchResponse(
    isPurchase:Boolean,
    api:CategoryRepository
) {
    // Loading is emitted before the request, so collectors see it even when the call then fails.
    emit(ResultWrapper.Loading)
    // Log tag for every debug and dispatch call below; it is built once per invocation and
    // interned.
    val TAG = run { val out = arrayOfNulls<Any>(1); decodeString(byteArrayOf(1, 0, 0, 0, 0, 1), intArrayOf(), true, out); out[0] as String }.intern()
    var callResponse =  try {
        // Whatever the try block yields, success or failure meta, becomes callResponse.
        val response = api.service.fetch() as ApiResponse2

        // A Releasable response is released first; a Trigger response is triggered only when its
        // meta reports success.
        if(response is Releasable){
            response.release()
        }
        // API 응답 실패 처리
        if(!response.meta.isSuccess())
        {
            Logger3.debug(TAG, "응답 실패 메세지1 : ${response.meta.message()}")
            response
        }else{
            // 응답 성공시 로직
            if (response is Trigger) {
                response.trigger()
            }
           response
        }
    }catch (e: CancellationException)
    {
        // Cancellation is rethrown so that cancelling the collector does not become a Failure
        // emission.
        throw e
    }catch (e: Exception)
    {
        // The tag, the exception text and the exception go to Logger3.dispatch in one array; the
        // other arguments come from CallToken.next and fixed numbers.
        val logArgs = arrayOf<Any?>(TAG, e.toString(), e)
        val firstToken = CallToken.next()
        val secondToken = CallToken.next()
        Logger3.dispatch(CallToken.next(), -1487083158, firstToken, secondToken, 1487083159, logArgs, CallToken.next())

        if(e is HttpException)
        {
            // The HTTP status drives the steps below. For 455 the client IP is stored and the
            // fallback message stays blank; any other code gets the loc_text_1898 message.
            val statusCode = e.response()!!.raw().code.toLong()
            val errorBody = e.response()!!.errorBody()?.string()
            // 455 응답이면 에러 바디의 #client-ip 값을 저장
            if(statusCode == 455L){
                // The error body is parsed as a document, and the text of the element with id
                // client-ip is saved under a decoded key; a null body is parsed as empty.
                val clientIp =  JsonParser2.parse(errorBody ?: "", "").body().select("#client-ip").text()
                val registryKey = run { val out = arrayOfNulls<Any>(1); decodeString(byteArrayOf(), intArrayOf(), false, out); out[0] as String }.intern()
                LifecycleFlowRegistry.save(registryKey, clientIp)
            }
           var errResponse:ApiResponse2? = null

            // First attempt reads the body as ProductOptions; a failed parse is logged and leaves
            // errResponse null.
            if (!errorBody.isNullOrEmpty()) {
                try {
                    if (errorBody.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type: Type = object : TypeToken<ProductOptions>() {}.type
                   errResponse = JsonHelper.fromJson(errorBody, type) as ApiResponse2
                } catch (e: Exception) {
                    Logger3.debug(TAG, "에러 바디를 T로 파싱 실패 : ${e.message}")
                }
            }
            // If that parse worked, its meta receives the HTTP status and, when its own message is
            // empty, a default one; otherwise the run block builds the result.
            errResponse?.apply {
                this.meta.setStatusCode(statusCode)
                if(this.meta.message().isEmpty()) {
                    meta.setMessage(if(statusCode == 455L)"" else AppUtils.getString(R.string.loc_text_1898))
                }

                Logger3.debug(TAG, "응답 실패 메세지2 : ${meta.message()}")
                Logger3.debug(TAG, "URL : ${e.response()?.raw()?.request?.url}")
            } ?: run {
                // 파싱 실패 시 meta만 사용해 failResponse 생성
                val failResponse = try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type: Type = object : TypeToken<ApiResponse2>() {}.type
                        JsonHelper.fromJson(errorBody, type) as ApiResponse2
                    } else {
                        ApiResponse2()
                    }
                } catch (e: Exception) {
                    Logger3.debug(TAG, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message }")
                    ApiResponse2()
                }

                val meta =  failResponse.meta.apply {
                    if(message().isEmpty()) {
                        setMessage(if(statusCode == 455L) "" else AppUtils.getString(R.string.loc_text_1898))
                    }

                    Logger3.debug(TAG, "응답 실패 메세지2 : ${message()}")
                    Logger3.debug(TAG, "URL : ${e.response()?.raw()?.request?.url}")
                }

                // Only the status, result code and message are copied into a new ProductOptions;
                // for example, an unreadable 500 body yields status 500 with the loc_text_1898
                // text.
                ProductOptions::class.java.newInstance().apply {
                    this.meta = ApiResponse(statusCode, null,meta.resultCode(), 0L, meta.message())
                }
            }
        }
        else if( e is IOException) {
            // Network failures map to status and result code 900 with the loc_text_712 message;
            // 900 is the code the purchase toast logic checks below.
            val ioLogArgs = arrayOf<Any?>(TAG, "네트워크에러 발생 ${e.toString()}", e)
            val firstIoToken = CallToken.next()
            val secondIoToken = CallToken.next()
            Logger3.dispatch(CallToken.next(), -1487083158, firstIoToken, secondIoToken, 1487083159, ioLogArgs, CallToken.next())

            ProductOptions::class.java.newInstance().apply {
                meta = ApiResponse(
                    900L, null, 900L, 0L,
                    AppUtils.getString(R.string.loc_text_712)
                )
            }
        }
        else  if( e is JsonSyntaxException) {
            // JSON errors raised outside the error-body parsing map to 901 with the generic
            // message, the same as the final else branch.
            val parseLogArgs = arrayOf<Any?>(TAG, "파싱에러 발생 ${e.toString()}", e)
            val firstParseToken = CallToken.next()
            val secondParseToken = CallToken.next()
            Logger3.dispatch(CallToken.next(), -1487083158, firstParseToken, secondParseToken, 1487083159, parseLogArgs, CallToken.next())

            ProductOptions::class.java.newInstance().apply {
                meta = ApiResponse(
                    901, null,901 , 0,
                    AppUtils.getString(R.string.loc_text_1898)
                )
            }
        }
        else {
            // Any other exception is logged and also becomes a 901 result.
            Logger3.debug(TAG, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 하늘가게 카카오톡 고객센터로 문의해주세요.")

            ProductOptions::class.java.newInstance().apply {
                meta = ApiResponse(
                    901, null,901 , 0,
                    AppUtils.getString(R.string.loc_text_1898)
                )
            }
        }
    }

    callResponse.let {
        // The choice between Success and Failure rests only on meta.isSuccess(), for real and
        // synthesized responses alike.
        if(it.meta.isSuccess()) {
            emit(ResultWrapper.Success(it) as ResultWrapper<ProductOptions>)
        } else {
            if(isPurchase) {
                // Toasts show only for purchases, only when NetworkChecker.check passes and never
                // for 455; for code 900 a toast shows only while PlatformUtil.isActive() is false.
                if (NetworkChecker.check(coroutineContext) && it.meta.statusCode() != 455L) {
                    it.meta.statusCode().let { failCode ->
                        when (failCode) {
                            900L -> {
                                // 네트워크 커넥션 오류
                                if (!PlatformUtil.isActive()) {
                                    ToastUtil.show(ToastUtil.shared, it.meta.message())
                                }
                            }
                            else -> {
                                ToastUtil.show(ToastUtil.shared, it.meta.message())
                            }
                        }
                    }
                }
            }
            // Failure is emitted for every non-success result, whether or not a toast was shown.
            emit(ResultWrapper.Failure(it) as ResultWrapper<ProductOptions>)
        }
    }
}
