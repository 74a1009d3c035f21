/*
 * Fetches one order by id and turns the outcome into a stream of ResultWrapper states: Loading
 * first, then Success or Failure. invoke calls the repository API and runs the optional
 * PreProcessor and PostProcessor hooks. Any Exception other than cancellation is mapped into an
 * Order whose meta carries an error code and a user-facing message. The code is the HTTP status
 * for HttpException, 900 for IOException and 901 for everything else. Before the failure is
 * emitted, a toast may be shown, depending on the remote flag, connectivity and the error code.
 * The companion decode routine builds the log tag and a registry key at run time through
 * reflective helpers looked up in MethodCache.
 */
package app.network

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * The class is itself a suspend function of a FlowCollector, so one instance drives a whole
 * emission sequence when invoked. orderId is passed to getOrder, and remote only gates the toast
 * at the end.
 */
class ResponseCollectorV16(
    private val remote: Boolean,
    private val repository: OrderRepositoryImpl,
    private val orderId: Long
) : suspend (FlowCollector<ResultWrapper<Order>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<Order>>) {
        // Loading is emitted before the tag is decoded or the request is made, so collectors see
        // it even if either step throws.
        collector.emit(ResultWrapper.Loading)

        val tagOut = arrayOfNulls<Any>(1)
        // Key repeat timeouts below 65536 ms shift to 0 and give an offset of 127. decode always
        // fills tagOut[0] unless it throws, so the cast on the next line gets a String.
        decode(byteArrayOf(), null, null, 127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), tagOut)
        val tag = (tagOut[0] as String).intern()

        val result: Order = try {
            val response = repository.orderApi.getOrder(orderId)
            // preProcess runs before the success check, so it sees failed responses too.
            if (response is PreProcessor) {
                response.preProcess()
            }
            // A failed meta is only logged here. The response is still returned and reaches the
            // Failure branch below; postProcess runs only on success.
            if (!response.meta.isSuccess()) {
                Logger3.log(tag, "응답 실패 메세지1 : " + response.meta.message)
            } else if (response is PostProcessor) {
                response.postProcess()
            }
            response
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation is never converted into a
            // Failure result.
            throw e
        } catch (e: Exception) {
            // 공통 오류 처리 로직
            val first = DispatchKey.next()
            val second = DispatchKey.next()
            Logger3.dispatch(DispatchKey.next(), -1487083158, first, second, 1487083159,
                    arrayOf<Any?>(tag, e.toString(), e), DispatchKey.next())
            if (e is HttpException) {
                val httpErrorCode = e.response()!!.raw().code.toLong()
                // An OkHttp response body can be read only once, so the text is kept in this val
                // and reused by both parse attempts below.
                val errorBody = e.response()!!.errorBody()?.string()
                if (httpErrorCode == 455L) {
                    // For status 455, the error body is parsed as a markup document, and the text
                    // of the element with id client-ip is stored in LifecycleFlowRegistry under a
                    // run-time decoded key.
                    val clientIp = JsonParser2.parse(errorBody ?: "", "").body().select("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    // elapsedRealtimeNanos is positive on a running device, so its sign is 1 and
                    // the offset is 127.
                    decode(byteArrayOf(), null, null, 128 - SystemClock.elapsedRealtimeNanos().sign, keyOut)
                    LifecycleFlowRegistry.put((keyOut[0] as String).intern(), clientIp)
                }
                // The first attempt reads the error body as a full Order, using the type from
                // FetchDetailFlowStep4.
                val bodyObj: Order? = try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type: Type = FetchDetailFlowStep4().type
                        JsonHelper.fromJson<Any>(errorBody, type) as Order
                    } else {
                        null
                    }
                } catch (ex: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : " + ex.message)
                    null
                }
                if (bodyObj != null) {
                    // The HTTP status always overrides whatever errorCode the body carried.
                    bodyObj.meta.errorCode = httpErrorCode
                    if (bodyObj.meta.message.isEmpty()) {
                        // An empty message gets the generic text, except for 455, whose message
                        // stays empty; the toast is skipped for 455 anyway.
                        bodyObj.meta.message = if (httpErrorCode != 455L) AppUtils.getString(StringIds.loc_text_1898) else ""
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : " + bodyObj.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : " + url)
                    bodyObj
                } else {
                    // failResponse starts as a default ApiResponse2, so its meta is used when the
                    // body is empty or can't be parsed.
                    var failResponse = ApiResponse2()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = FetchDetailFlowStep3().type
                            failResponse = JsonHelper.fromJson<Any>(errorBody, type) as ApiResponse2
                        }
                    } catch (ex: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + ex.message)
                    }
                    if (failResponse.meta.message.isEmpty()) {
                        // This follows the same rule as the Order branch, written with the
                        // condition inverted.
                        failResponse.meta.message = if (httpErrorCode == 455L) "" else AppUtils.getString(StringIds.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : " + failResponse.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : " + url)
                    // Only the timestamp and message survive from the parsed meta; the error code
                    // comes from the HTTP status.
                    val timestamp = failResponse.meta.timestamp
                    val message = failResponse.meta.message
                    // newInstance needs an accessible no-argument constructor on Order and throws
                    // otherwise. The same holds for the three branches below.
                    val orderResponse = Order::class.java.newInstance()
                    orderResponse.meta = ApiResponse(errorCode = httpErrorCode, timestamp = timestamp, message = message)
                    orderResponse
                }
            } else if (e is IOException) {
                // Network I/O failures become errorCode 900, which the toast logic treats
                // specially.
                val ioFirst = DispatchKey.next()
                val ioSecond = DispatchKey.next()
                Logger3.dispatch(DispatchKey.next(), -1487083158, ioFirst, ioSecond, 1487083159,
                        arrayOf<Any?>(tag, "네트워크에러 발생 " + e, e), DispatchKey.next())
                val message = AppUtils.getString(StringIds.loc_text_712)
                val orderResponse = Order::class.java.newInstance()
                orderResponse.meta = ApiResponse(errorCode = 900L, timestamp = 900L, message = message)
                orderResponse
            } else if (e is JsonSyntaxException) {
                // Parse errors and all other exceptions share code 901 and the generic message,
                // and differ only in what is logged.
                val parseFirst = DispatchKey.next()
                val parseSecond = DispatchKey.next()
                Logger3.dispatch(DispatchKey.next(), -1487083158, parseFirst, parseSecond, 1487083159,
                        arrayOf<Any?>(tag, "파싱에러 발생 " + e, e), DispatchKey.next())
                val message = AppUtils.getString(StringIds.loc_text_1898)
                val orderResponse = Order::class.java.newInstance()
                orderResponse.meta = ApiResponse(errorCode = 901L, timestamp = 901L, message = message)
                orderResponse
            } else {
                Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")
                val message = AppUtils.getString(StringIds.loc_text_1898)
                val orderResponse = Order::class.java.newInstance()
                orderResponse.meta = ApiResponse(errorCode = 901L, timestamp = 901L, message = message)
                orderResponse
            }
        }

        // Only the meta's isSuccess decides the outcome, so a mapped error Order always ends up as
        // a Failure.
        if (result.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(result))
        } else {
            // A toast appears only for remote requests while connected, and never for 455. For
            // example, an IOException gives 900: if NetworkErrorState is showing, no toast
            // appears, but Failure is still emitted.
            if (remote && NetworkChecker.isConnected(coroutineContext) && result.meta.errorCode != 455L) {
                if (result.meta.errorCode == 900L) {
                    if (!NetworkErrorState.isShowing()) {
                        ToastUtil.show(ToastUtil.TAG, result.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.TAG, result.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(result))
        }
    }

    companion object {
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private val CHAR_TABLE: CharArray? = charArrayOf()
        private val KEY: Int = 1991763670
        private val USE_CHARS: Boolean = true
        private val USE_BYTES: Boolean = true

        // Decodes an encoded string constant and stores it in out[0].
        private fun decode(bytes: ByteArray, ints: IntArray?, chars: CharArray?, offset: Int, out: Array<Any?>) {
            // state holds the index and length, and it is passed to the reflective step method on
            // each character.
            val state = DecodeState()
            var table = CHAR_TABLE
            // Each table character is mapped through a reflective Int-to-Char method cached under
            // a fixed id, producing a new table the same size.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(table[i].code)
                        var method = MethodCache.get(382460861)
                        if (method == null) {
                            method = MethodCache.load(
                                    (ExpandableListView.getPackedPositionChild(0L) + 21695).toChar(),
                                    178 - KeyEvent.getDeadChar(0, 0),
                                    5 - (KeyEvent.getMaxKeyCode() shr 16),
                                    633352532, false, methodName(0, 0, 0),
                                    arrayOf<Class<*>>(Int::class.java))
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors in InvocationTargetException, so the cause is
                        // rethrown to surface the underlying exception.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                table = mapped
            }

            // The subtraction key comes from passing KEY through another cached reflective Int
            // method.
            val key: Int = try {
                val args = arrayOf<Any?>(KEY)
                val method = MethodCache.get(1069620067)
                ((method ?: MethodCache.load((KeyEvent.getMaxKeyCode() shr 16).toChar(),
                        5 - TextUtils.indexOf("", "", 0),
                        4 - ImageFormat.getBitsPerPixel(0), 214616458, false, "",
                        arrayOf<Class<*>>(Int::class.java))) as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (USE_BYTES) {
                state.length = bytes.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read from the end, so decoded[0] comes from the last byte. Each
                    // byte plus offset indexes the table, and the key is then subtracted from that
                    // character's code.
                    decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    // This loop body never changes state.index, so progress depends on the
                    // reflective call updating state.
                    try {
                        var method = MethodCache.get(563878649)
                        if (method == null) {
                            val complex = TypedValue.complexToFloat(0)
                            method = MethodCache.load(
                                    (MotionEvent.axisFromString("") + 20487).toChar(),
                                    71 - TextUtils.indexOf("", '0', 0, 0),
                                    (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 5,
                                    311937040, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result is handed back through out[0] instead of a return value.
                out[0] = String(decoded)
                return
            }

            if (USE_CHARS) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // In this branch the offset is subtracted from each character code instead of
                    // added.
                    decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    try {
                        var method = MethodCache.get(563878649)
                        if (method == null) {
                            method = MethodCache.load(
                                    (20486 - KeyEvent.normalizeMetaState(0)).toChar(),
                                    72 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    311937040, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }

            // This path advances state.index itself, without a reflective step.
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            out[0] = String(decoded)
        }

        // Builds the name of the reflectively loaded decoding method.
        private fun methodName(first: Short, second: Short, third: Int): String {
            // Each output byte after the first equals the previous byte minus data[pos]. There are
            // 1 - 3*third bytes, and the loop stops once i reaches last.
            val data = NAME_BYTES
            var pos = 4 - second * 4
            val count = third * 3
            var value = 117 - first * 4
            val result = ByteArray(1 - count)
            val last = 0 - count
            var i = 0
            if (data == null) {
                value = pos + -value
                pos++
            }
            while (true) {
                result[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    // The high-byte String constructor with 0 turns each byte into a character
                    // with its high byte cleared.
                    return java.lang.String(result, 0).toString()
                }
                value += -data!![pos]
                pos++
                i = next
            }
        }
    }
}
