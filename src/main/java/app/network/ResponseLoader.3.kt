/*
 * Runs one API fetch for a flow collector. It emits Loading, calls cartSource.api.fetch(path),
 * then emits Success or Failure depending on the response meta's success flag. Any exception other
 * than cancellation goes to handleError, which builds an ApiResponse whose meta carries the HTTP
 * status, 900 or 901, so fetch errors reach the collector as a Failure value. Failures may also
 * raise a toast, depending on checkNetwork, coroutine activity and the meta code. The companion's
 * decode and methodName build the log tag and a storage key at run time through reflective helpers
 * fetched from MethodCache.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements a suspend function type that takes a FlowCollector, so each invoke performs one
 * independent fetch. checkNetwork only decides whether failures raise toasts; it does not stop the
 * fetch.
 */
class ResponseLoader(
    private val checkNetwork: Boolean,
    private val cartSource: CartSource,
    private val path: String,
) : suspend (FlowCollector<ResultWrapper<ApiResponse>>) -> Unit {

    /**
     * Emission order per call is Loading first, then exactly one Success or Failure, unless the
     * coroutine is cancelled or an emit throws.
     */
    override suspend fun invoke(
        collector: FlowCollector<ResultWrapper<ApiResponse>>
    ) {
        collector.emit(ResultWrapper.Loading)
        // The tag is rebuilt on every call from expressions over platform calls; intern makes
        // repeated results share one String instance.
        val tag = decode(
            6 - ((Process.getThreadPriority(0) + 20) shr 6),
            charArrayOf(),
            (80 - View.resolveSizeAndState(0, 0, 0)).toByte()
        ).intern()
        val response = try {
            val result: ApiResponse = cartSource.api.fetch(path)

            // Releasable results are released straight after the fetch, before their meta is read
            // below.
            if (result is Releasable) result.release()

            // A body that reports failure is only logged here, not thrown; it is still returned
            // and ends up as a Failure below. Trigger runs only for successful bodies.
            if (!result.getMeta().isSuccess()) {
                Logger.log(tag, "응답 실패 메세지1 : ${result.getMeta().message()}")
            } else {
                if (result is Trigger) result.trigger()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // handleError returns a response rather than throwing, so response is set on both
            // paths.
            handleError(tag, e)
        }

        // The same success check covers both a fetched body and a response built by handleError;
        // the built ones always carry a failure meta.
        if (response.getMeta().isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // Toasts need checkNetwork, a still-active coroutine (so a cancelled collector shows
            // nothing) and a code other than 455. A 900 code, which the IOException branch
            // produces, shows its message only when NetworkInterceptor.isErrorShown() is false.
            // Any other code shows it unconditionally.
            if (checkNetwork && coroutineContext.isActive && response.getMeta().code() != 455L) {
                if (response.getMeta().code() != 900L) {
                    ToastUtil.show(ToastUtil.shared, response.getMeta().message())
                } else {
                    if (!NetworkInterceptor.isErrorShown()) {
                        ToastUtil.show(ToastUtil.shared, response.getMeta().message())
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Logs the exception and maps it to a failure response. HttpException keeps the HTTP status
     * and whatever the error body yields. IOException becomes 900 and JsonSyntaxException becomes
     * 901. Anything else also becomes 901.
     */
    private fun handleError(tag: String, e: Exception): ApiResponse {
        // Each dispatch draws four LogSeed values in a fixed order: these two, then the first
        // argument, then the last argument, because Kotlin evaluates arguments left to right.
        val firstSeed = LogSeed.next()
        val secondSeed = LogSeed.next()
        Logger.dispatch(LogSeed.next(), -1487083158, firstSeed, secondSeed, 1487083159, arrayOf<Any>(tag, e.toString(), e), LogSeed.next())
        return when (e) {
            is HttpException -> {
                // The status comes from the raw OkHttp response, for example 455, which selects
                // the client-ip branch below.
                val code = e.response()!!.raw().code.toLong()
                // An OkHttp ResponseBody can be read only once, so the text is kept in errorBody
                // and reused for the HTML read and both JSON parses.
                val errorBody = e.response()!!.errorBody()?.string()
                // For status 455, the body is read as HTML and the text of the element with id
                // client-ip is saved under a decoded key. A missing body parses as an empty
                // document, so an empty string is saved.
                if (code == 455L) {
                    val document = Jsoup.parse(errorBody ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val key = decode(
                        41 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                        charArrayOf(),
                        (26 - Process.getGidForName("")).toByte()
                    ).intern()
                    ClientIpStore.save(key, clientIp)
                }

                // The first parse uses the type from CouDClosure5. Any parse failure is logged and
                // yields null, which sends control to the fallback branch.
                val errorResponse: ApiResponse? = if (!errorBody.isNullOrEmpty()) {
                    try {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type: Type = CouDClosure5().type
                        JsonHelper.getGson().fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse?
                    } catch (ex: Exception) {
                        Logger.log(tag, "에러 바디를 T로 파싱 실패 : ${ex.message}")
                        null
                    }
                } else null

                // A parsed body keeps its content, but its error code is overwritten with the HTTP
                // status. An empty message is filled with a localized text, except for 455, which
                // keeps an empty message.
                if (errorResponse != null) {
                    errorResponse.apply {
                        getMeta().setErrorCode(code)
                        if (getMeta().message().isEmpty()) {
                            getMeta().setMessage(if (code == 455L) "" else AppUtils.getString(StringIds.Text.loc_text_1898))
                        }
                    }
                    Logger.log(tag, "응답 실패 메세지2 : ${errorResponse.getMeta().message()}")
                    Logger.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    errorResponse
                } else {
                    // The fallback starts as a default ApiResponse and is replaced only if the
                    // second parse, using CouDClosure3's type, succeeds. Only its meta error code
                    // and message survive into the returned CommonResponse.
                    var fallback = ApiResponse()
                    if (!errorBody.isNullOrEmpty()) {
                        try {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = CouDClosure3().type
                            fallback = JsonHelper.getGson().fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse
                        } catch (ex: Exception) {
                            Logger.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}")
                        }
                    }
                    // The same message rule as above applies: status 455 leaves the message empty,
                    // and any other status gets the localized text.
                    if (fallback.getMeta().message().isEmpty()) {
                        fallback.getMeta().setMessage(if (code == 455L) "" else AppUtils.getString(StringIds.Text.loc_text_1898))
                    }
                    Logger.log(tag, "응답 실패 메세지2 : ${fallback.getMeta().message()}")
                    Logger.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    val errorCode = fallback.getMeta().errorCode()
                    val message = fallback.getMeta().message()
                    // The CommonResponse is created through its no-argument constructor. It then
                    // gets a fresh meta combining the HTTP status with the fallback's error code
                    // and message.
                    CommonResponse::class.java.newInstance().also {
                        it.setMeta(ResponseMeta(code, errorCode = errorCode, message = message))
                    }
                }
            }
            is IOException -> {
                // Network failures are logged through dispatch, again drawing four seeds.
                val firstIoSeed = LogSeed.next()
                val secondIoSeed = LogSeed.next()
                Logger.dispatch(LogSeed.next(), -1487083158, firstIoSeed, secondIoSeed, 1487083159, arrayOf<Any>(tag, "네트워크에러 발생 $e", e), LogSeed.next())
                val message = AppUtils.getString(StringIds.Text.loc_text_712)
                CommonResponse::class.java.newInstance().also {
                    // The response uses 900 as both code and error code; invoke compares this code
                    // against NetworkInterceptor before toasting.
                    it.setMeta(ResponseMeta(900L, errorCode = 900L, message = message))
                }
            }
            is JsonSyntaxException -> {
                val firstParseSeed = LogSeed.next()
                val secondParseSeed = LogSeed.next()
                // Parse failures outside an HTTP error body are logged the same way with a
                // parse-error message.
                Logger.dispatch(LogSeed.next(), -1487083158, firstParseSeed, secondParseSeed, 1487083159, arrayOf<Any>(tag, "파싱에러 발생 $e", e), LogSeed.next())
                val message = AppUtils.getString(StringIds.Text.loc_text_1898)
                CommonResponse::class.java.newInstance().also {
                    // Parse failures use 901 for both codes and the same localized text as HTTP
                    // errors with an empty message.
                    it.setMeta(ResponseMeta(901L, errorCode = 901L, message = message))
                }
            }
            else -> {
                // Other exceptions are logged only through Logger.log with a fixed message, not
                // through dispatch.
                Logger.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 한빛상점 카카오톡 고객센터로 문의해주세요.")
                val message = AppUtils.getString(StringIds.Text.loc_text_1898)
                CommonResponse::class.java.newInstance().also {
                    // This result is identical to the JsonSyntaxException case, so callers cannot
                    // tell the two apart by meta.
                    it.setMeta(ResponseMeta(901L, errorCode = 901L, message = message))
                }
            }
        }
    }

    private companion object {
        // Encoded lookup table and its key, both resolved through reflective helpers in decode.
        private val LOOKUP_TABLE = charArrayOf()
        private const val LOOKUP_KEY = '\u107c'

        // Byte source for the helper method names built by methodName.
        private val NAME_BYTES = byteArrayOf()

        // Restores an encoded string: pairs of chars are mapped through the lookup table, then each char is xored.
        private fun decode(length: Int, encoded: CharArray, shift: Byte): String {
            // The state object holds the loop index, the current pair of chars and the row and
            // column fields read by the pair branches.
            val state = CipherState()
            val table = CharArray(LOOKUP_TABLE.size)
            // Each table entry is the corresponding LOOKUP_TABLE char passed through the helper
            // cached under 38851467.
            for (i in LOOKUP_TABLE.indices) {
                table[i] = try {
                    // The Method is fetched from MethodCache by id and is built through
                    // MethodCache.load only when the lookup returns null.
                    var method = MethodCache.get(38851467)
                    if (method == null) {
                        method = MethodCache.load(
                            (32616 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            128 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            4 - KeyEvent.getModifierMetaStateMask().toByte(),
                            828047714, false, methodName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, LOOKUP_TABLE[i].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, or the original
                    // exception when no cause exists.
                    throw e.cause ?: e
                }
            }

            // The key char comes from the same helper as the table. Its code becomes keyCode, the
            // row width of the table, so an index is row * keyCode + column.
            val key: Char = try {
                var method = MethodCache.get(38851467)
                if (method == null) {
                    method = MethodCache.load(
                        (ExpandableListView.getPackedPositionChild(0L) + 32617).toChar(),
                        128 - (ViewConfiguration.getTapTimeout() shr 16),
                        5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        828047714, false, methodName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, LOOKUP_KEY.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val pairEnd: Int
            // For an odd length only the last char is shifted, and the pairs stop before it. For
            // example, length 5 gives pairEnd 4, pairs 0-1 and 2-3, and index 4 shifted alone.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (encoded[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // A length below 2 skips the pair loop entirely.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Equal chars in a pair skip the table and are only shifted down by shift.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val keyCode = key.code
                        // The helper receives state and keyCode. This method assigns only index,
                        // first, second and, in the same-row branch, the two columns, so the row
                        // and column fields read below are whatever state holds after this call.
                        val column = try {
                            var method = MethodCache.get(-1224004776)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = MethodCache.load(
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 215,
                                    6 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    -2080310863, false, methodName(0, 3, 0),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null, state, state, keyCode, state, state, keyCode, state, state, keyCode,
                                state, state, keyCode, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column equals secondColumn, the first index comes from
                        // another helper, and the second index uses secondRow and secondColumn
                        // directly.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = MethodCache.get(-863649263)
                                if (method == null) {
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    method = MethodCache.load(
                                        Color.green(0).toChar(),
                                        255 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                        6 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                        -7466760, false, methodName(0, 2, 0),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(
                                    null, state, state, keyCode, keyCode, state, state, keyCode, keyCode,
                                    state, keyCode, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * keyCode + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Within one row, both columns step left by one and wrap around. With
                            // keyCode 5, column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + keyCode - 1) % keyCode
                            state.secondColumn = (state.secondColumn + keyCode - 1) % keyCode
                            val firstIndex = state.firstRow * keyCode + state.firstColumn
                            val secondIndex = state.secondRow * keyCode + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two chars swap columns while keeping their own rows.
                            val firstIndex = state.firstRow * keyCode + state.secondColumn
                            val secondIndex = state.secondRow * keyCode + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // The index advances by two, one pair at a time, up to pairEnd.
                    state.index += 2
                }
            }
            for (i in 0 until length) {
                // Every char, including an odd trailing one, is xored with 0x359a as the final
                // step.
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Builds a helper method name from NAME_BYTES; each byte becomes one Latin-1 char.
        private fun methodName(seed: Short, offset: Int, start: Byte): String {
            // Output starts at 115 - offset, and each following byte adds the next source byte,
            // truncated to a Byte. With seed 0, the output array has one slot and the loop returns
            // at index 0 before reading source, so the name is a single char of code 115 - offset;
            // offset 3 gives 112.
            val source = NAME_BYTES
            val count = seed * 3
            var position = 3 - start * 2
            var value = 115 - offset
            // count = seed * 3 sets the output size to 1 - count. For example, seed -1 gives four
            // bytes, with the last index at 3.
            val out = ByteArray(1 - count)
            val last = 0 - count
            var index = -1
            while (true) {
                index++
                position++
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Source bytes are read from position 4 - start * 2 onward, because position is
                // incremented before the first read.
                value += source[position]
            }
        }
    }
}
