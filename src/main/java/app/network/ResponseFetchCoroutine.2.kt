/*
 * Turns one GET request into a flow of results: it always emits Loading first, then exactly one
 * Success or Failure built from the response. Every error path becomes a BaseResponse whose meta
 * carries an error code and message, so the final branch only needs to check meta.isSuccess().
 * HTTP error bodies are parsed twice at most, first as the CinAClosure5 type and then as the
 * CinAClosure4 type, before falling back to a bare meta object. The companion decode routine
 * rebuilds the log tag and an analytics key at run time, resolving its helper methods reflectively
 * through ReflectionCache.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

import retrofit2.HttpException

/**
 * Acts as a suspend lambda over a FlowCollector, so an instance can be handed to a flow builder
 * and runs once per collection.
 */
internal class ResponseFetchCoroutine(
    private val checkNetwork: Boolean,
    private val repository : SearchRepository,
    private val url : String,
) : suspend (FlowCollector<ResultWrapper<StringList>>) -> Unit {

    /**
     * 실제 실행함수
     * 내부에서 suspend 함수의 응답이 끝나기 전 까지 코루틴이 중단 되도록 함.
     * */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(
        collector: FlowCollector<ResultWrapper<StringList>>
    ) {
        // Loading goes out before any network work, so collectors can show progress even if the
        // request fails at once.
        collector.emit(ResultWrapper.Loading)

        val tagOut = arrayOfNulls<Any>(1)
        // decode writes its result into tagOut[0]; the length, source chars and key arguments are
        // computed from platform calls at the moment of the call.
        decode(6 - (Process.myPid() shr 22), charArrayOf(), ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 115).toByte(), tagOut)
        // The cast relies on decode always storing a String in slot 0.
        val TAG = (tagOut[0] as String).intern()
        // Both branches of this try produce a BaseResponse, so returnObj is never null past this
        // point.
        val returnObj : BaseResponse = try {
            // The second argument is passed through unchanged to the repository's api.
            val response = repository.api.get(url, 40L) as BaseResponse
            // The return value of isReleased() is not used; only the call itself happens.
            if (response is Releasable) response.isReleased()
            // A non-success meta is only logged here and still returned, so it reaches the Failure
            // branch below without going through the catch.
            if (!response.meta.isSuccess()) {
                KLog.i2(TAG, "응답 실패 메세지1 : " + response.meta.getErrorMsg())
            } else if (response is Trigger<*>) {
                // cacheRead() runs only for successful responses that implement Trigger.
                response.cacheRead()
            }
            response
        } catch (e: CancellationException ) {
            // Cancellation is rethrown before the generic catch so that a cancelled collector
            // stops instead of receiving a Failure.
            throw e
        } catch (e: Exception ) {
            val key1 = DispatchKeys.next()
            val key2 = DispatchKeys.next()
            // Every exception is logged with the tag and the exception before it is mapped to a
            // response by type.
            KLog.e(DispatchKeys.next(), -1487083158, key1, key2, 1487083159, arrayOf<Any?>(TAG, e.toString(), e), DispatchKeys.next())
            when (e) {
                is HttpException -> {
                    // The HTTP status becomes the error code stored on whichever response object
                    // this branch builds.
                    val code = e.response()!!.code().toLong()
                    // The error body is read once into a string and reused by every parse below;
                    // it is null when there is no body.
                    val errorBody = e.response()!!.errorBody()?.string()
                    // Status 455 gets extra handling: its body is scanned for a client IP, and
                    // later it suppresses the default message and the toast.
                    if (code == 455L) {
                        // 455 응답 본문의 #client-ip 값을 저장
                        val document = JsonParser2.parse(errorBody ?: "", "")
                        // Takes the text of the element whose id is client-ip; a null body is
                        // parsed as an empty string instead.
                        val clientIPAddress : String = document.body().select("#client-ip").text()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val keyOut = arrayOfNulls<Any>(1)
                        // A second decode call produces the key under which the IP is saved.
                        decode(41 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), charArrayOf(), (40 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(), keyOut)
                        FirebaseAnalytics4.save((keyOut[0] as String).intern(), clientIPAddress)
                    }
                    // parsed stays null when the body is empty or when Gson fails, which selects
                    // the fallback branch.
                    var parsed: BaseResponse? = null
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = CinAClosure5().type
                            // The target type comes from the CinAClosure5 type token, and the
                            // result is cast to BaseResponse.
                            parsed = GsonUtil.getGson().fromJson(StringReader(errorBody), TypeToken.get(type)) as BaseResponse?
                        }
                    } catch (e1: Exception) { //필드의 개수가 일치하지 않을때
                        // Any parse failure is only logged, so a malformed body never escapes as a
                        // new exception.
                        KLog.i2(TAG, "에러 바디를 T로 파싱 실패 : " + e1.message)
                    }
                    if (parsed != null) {
                        // The HTTP status overwrites whatever error code the body carried.
                        parsed.meta.setErrorCode(code)
                        if(parsed.meta.getErrorMsg().isEmpty()){
                            // An empty message is filled with the generic resource string, except
                            // for 455, which keeps an empty message.
                            parsed.meta.setErrorMsg(if(code != 455L) ResourceUtil.getString(R.string.loc_text_1898) else "")
                        }
                        KLog.i2(TAG, "응답 실패 메세지2 : " + parsed.meta.getErrorMsg())
                        KLog.i2(TAG, "URL : " + e.response()?.raw()?.request?.url.toString())
                        // On this path the parsed body itself becomes the result, keeping all of
                        // its fields.
                        parsed
                    } else {
                        // Starts from an empty BaseResponse so there is always a meta to read even
                        // if the second parse fails.
                        var fallback: BaseResponse? = BaseResponse()
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                if (errorBody.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = CinAClosure4().type
                                // The elvis keeps the default object when Gson returns null, for
                                // example for a JSON null body.
                                fallback = GsonUtil.getGson().fromJson(StringReader(errorBody), TypeToken.get(type)) as BaseResponse? ?: fallback
                            }
                        } catch (e1: Exception) {
                            KLog.i2(TAG, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e1.message)
                        }
                        // Same message rule as above: 455 leaves the message empty, every other
                        // code gets the generic string.
                        if(fallback!!.meta.getErrorMsg().isEmpty()){
                            fallback.meta.setErrorMsg(if(code == 455L) "" else ResourceUtil.getString(R.string.loc_text_1898))
                        }
                        KLog.i2(TAG, "응답 실패 메세지2 : " + fallback.meta.getErrorMsg())
                        KLog.i2(TAG, "URL : " + e.response()?.raw()?.request?.url.toString())
                        // Only the status code and message survive from the fallback; they are
                        // copied into a fresh StringList meta along with the HTTP code.
                        val statusCode = fallback.meta.getStatusCode()
                        val errorMsg = fallback.meta.getErrorMsg()
                        // Creating a StringList by reflection requires it to have a public
                        // no-argument constructor; otherwise newInstance throws here.
                        StringList::class.java.newInstance().apply {
                            meta = ApiResponse(errorCode = code, statusCode = statusCode, errorMsg = errorMsg)
                        }
                    }
                }
                is IOException -> {
                    val key3 = DispatchKeys.next()
                    val key4 = DispatchKeys.next()
                    KLog.e(DispatchKeys.next(), -1487083158, key3, key4, 1487083159, arrayOf<Any?>(TAG, "네트워크에러 발생 ${e.toString()}", e), DispatchKeys.next())
                    // Network I/O failures are reported with code 900 for both errorCode and
                    // statusCode, which the toast logic below treats specially.
                    val errorMsg = ResourceUtil.getString(R.string.loc_text_712)
                    StringList::class.java.newInstance().apply {
                        // 900 is the marker that the emit step uses to skip the toast while in the
                        // background.
                        meta = ApiResponse(errorCode = 900L, statusCode = 900L, errorMsg = errorMsg)
                    }
                }
                is JsonSyntaxException -> {  // 응답 json 데이터가 이상할 때
                    val key3 = DispatchKeys.next()
                    val key4 = DispatchKeys.next()
                    KLog.e(DispatchKeys.next(), -1487083158, key3, key4, 1487083159, arrayOf<Any?>(TAG, "파싱에러 발생 ${e.toString()}", e), DispatchKeys.next())
                    // Malformed JSON in a response is reported with code 901 and the generic
                    // message.
                    val errorMsg = ResourceUtil.getString(R.string.loc_text_1898)
                    StringList::class.java.newInstance().apply {
                        meta = ApiResponse(errorCode = 901L, statusCode = 901L, errorMsg = errorMsg)
                    }
                }
                else -> {
                    // Any other exception is mapped to the same 901 response as a JSON error.
                    KLog.i2(TAG, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요.")
                    val errorMsg = ResourceUtil.getString(R.string.loc_text_1898)
                    StringList::class.java.newInstance().apply {
                        meta = ApiResponse(errorCode = 901L, statusCode = 901L, errorMsg = errorMsg)
                    }
                }
            }
        }
        when {
            // Success is decided only by meta, whether returnObj came from the server or was built
            // above.
            returnObj.meta.isSuccess() -> {
                // The unchecked cast widens the BaseResponse into the StringList wrapper type; the
                // suppression on invoke covers it.
                collector.emit(ResultWrapper.Success(returnObj) as ResultWrapper<StringList>)
            }
            else -> {
                // A toast is shown only when checkNetwork is set, the coroutine is still active
                // and the code is not 455.
                if(checkNetwork && coroutineContext.isActive && returnObj.meta.getErrorCode() != 455L) {
                    when (returnObj.meta.getErrorCode()){
                        900L -> {
                            // For network errors (900) the toast is skipped while
                            // NetworkInterceptor reports the app as in the background; other codes
                            // always show it.
                            if (!NetworkInterceptor.isBackground()) {
                                ToastHelper.show(ToastHelper.defaultStyle, returnObj.meta.getErrorMsg())
                            }
                        }
                        else -> ToastHelper.show(ToastHelper.defaultStyle, returnObj.meta.getErrorMsg())
                    }
                }
                // Failure is emitted after any toast, carrying the same response object.
                collector.emit(ResultWrapper.Failure(returnObj) as ResultWrapper<StringList>)
            }
        }
    }

    /**
     * Holds the run-time string rebuilding used for the tag and the analytics key.
     */
    companion object{
        /**
         * Byte steps consumed by methodName; with the empty array only a one-byte name can be
         * produced without indexing past its end.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * Character table that decode remaps and then indexes by row and column.
         */
        private var cipherTable: CharArray? = charArrayOf()
        /**
         * Seed that decode turns into the table width (modulus) through a reflective call.
         */
        private var cipherSeed: Char = '\u107c'

        // 암호화된 문자열을 복원해 out[0]에 넣음
        private fun decode(
            length: Int,
            chars: CharArray,
            key: Byte,
            out: Array<Any?>
        ) {
            // state carries the current pair index, the two chars and their row and column fields
            // between this function and the reflectively resolved helpers.
            val state = DecodeState()
            var table = cipherTable
            // When a table exists, each entry is passed through the helper method and the mapped
            // copy replaces it locally; the companion field is not changed.
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                var i = 0
                while (i < size) {
                    val value = table[i]
                    val mappedValue: Char = try {
                        val args = arrayOf<Any?>(value.code)
                        // The cached Method is looked up by id first; resolve is used only when
                        // the cache returns null.
                        var method = ReflectionCache.find(38851467)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val first = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 32615).toChar()
                            val second = 127 - TextUtils.lastIndexOf("", '0', 0)
                            val third = 5 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val zero = 0.toByte()
                            val minusOne = (zero - 1).toByte()
                            method = ReflectionCache.resolve(first, second, third, 828047714, false,
                                methodName(zero.toShort(), minusOne.toShort(), (minusOne + 4).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so callers see the helper's own
                        // exception, or rethrows e itself when it has no cause.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedValue
                    i++
                }
                table = mapped
            }

            val seed = cipherSeed
            // The same helper as the table remap converts the seed into modulus, the row width
            // used in every index below.
            val modulus: Char = try {
                val args = arrayOf<Any?>(seed.code)
                var method = ReflectionCache.find(38851467)
                if (method == null) {
                    val first = (View.getDefaultSize(0, 0) + 32616).toChar()
                    val second = 128 - Color.alpha(0)
                    val third = View.getDefaultSize(0, 0) + 5
                    val zero = 0.toByte()
                    val minusOne = (zero - 1).toByte()
                    method = ReflectionCache.resolve(first, second, third, 828047714, false,
                        methodName(zero.toShort(), minusOne.toShort(), (minusOne + 4).toByte().toShort()),
                        arrayOf<Class<*>>(Int::class.java))
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val limit: Int
            // For an odd length the last char has no partner, so it is only shifted down by key
            // and excluded from the pair loop.
            if (length % 2 != 0) {
                limit = length - 1
                result[limit] = (chars[limit].code - key).toChar()
            } else {
                limit = length
            }

            if (limit > 1) {
                state.index = 0
                while (state.index < limit) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of identical chars is not looked up in the table; both are just
                    // shifted down by key.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // A helper computes a value from state and modulus; comparing it with
                        // secondColumn selects which of the three table rules applies.
                        val match: Int = try {
                            val args = arrayOf<Any?>(state, state, modulus.code, state, state, modulus.code,
                                state, state, modulus.code, state, state, modulus.code, state)
                            var method = ReflectionCache.find(-1224004776)
                            if (method == null) {
                                val first = (TextUtils.indexOf("", '0') + 1).toChar()
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val second = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 215
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val third = 6 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
                                val zero = 0.toByte()
                                val minusOne = (zero - 1).toByte()
                                method = ReflectionCache.resolve(first, second, third, -2080310863, false,
                                    methodName(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte().toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (match == state.secondColumn) {
                            // In this case the first index comes from another helper, while the
                            // second is computed directly as row times modulus plus column.
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(state, state, modulus.code, modulus.code, state, state,
                                    modulus.code, modulus.code, state, modulus.code, state)
                                var method = ReflectionCache.find(-863649263)
                                if (method == null) {
                                    val nanos = SystemClock.elapsedRealtimeNanos()
                                    val first = ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1).toChar()
                                    val second = View.resolveSize(0, 0) + 255
                                    val third = 5 - View.resolveSizeAndState(0, 0, 0)
                                    val zero = 0.toByte()
                                    val minusOne = (zero - 1).toByte()
                                    method = ReflectionCache.resolve(first, second, third, -7466760, false,
                                        methodName(zero.toShort(), minusOne.toShort(), (-minusOne).toByte().toShort()),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                            Int::class.java, Any::class.java))
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * modulus.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row pairs move one column left with wrap-around; with modulus
                            // 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + modulus.code - 1) % modulus.code
                            state.secondColumn = (state.secondColumn + modulus.code - 1) % modulus.code
                            val firstIndex = state.firstRow * modulus.code + state.firstColumn
                            val secondIndex = state.secondRow * modulus.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two chars swap columns while keeping their rows,
                            // taking the other corners of their rectangle in the table.
                            val firstIndex = state.firstRow * modulus.code + state.secondColumn
                            val secondIndex = state.secondRow * modulus.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Advances by whole pairs; limit is even, so index + 1 stays inside limit.
                    state.index += 2
                }
            }

            var i = 0
            while (i < length) {
                // Every char, including the odd last one, is XORed with the same constant as the
                // final step.
                result[i] = (result[i].code xor 0x359a).toChar()
                i++
            }
            // The result goes out through the array because the function returns nothing.
            out[0] = String(result)
        }

        // 리플렉션으로 찾을 메서드 이름 생성
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION", "SENSELESS_COMPARISON")
        private fun methodName(first: Short, second: Short, third: Short): String {
            // The first output byte is third plus 112; each later byte subtracts the next
            // nameBytes entry from the previous one.
            var value = third + 112
            val bytes = nameBytes
            var position = second + 4
            // count and last come from first: with first 0 the buffer holds one byte and the loop
            // returns right after writing it, without reading nameBytes.
            val count = first * 4
            val out = ByteArray(1 - count)
            val last = 0 - count
            var i: Int
            if (bytes == null) {
                value += -last
                i = 0
            } else {
                i = 0
            }
            // position is advanced before each read, so the first byte read is at second + 5.
            while (true) {
                position++
                out[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 turns each
                    // byte into a char whose high byte is zero.
                    return java.lang.String(out, 0).toString()
                }
                value += -bytes[position]
                i = next
            }
        }
    }
}
