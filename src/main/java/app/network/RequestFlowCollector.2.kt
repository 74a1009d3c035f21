/*
 * Turns one order-list request into a sequence of states for a Flow. It emits Loading, calls
 * holder.orderApi.fetchOrders, and then emits Success or Failure wrapping an OrderList4. Any
 * exception other than cancellation becomes an OrderList4 whose meta carries a code and a message:
 * HTTP errors take their status code and use the parsed error body, I/O errors get 900, and JSON
 * syntax or other errors get 901. A failure may also show a toast, depending on enabled, whether
 * the coroutine is active, and the 455 and 900 codes. The companion's decode and methodName
 * rebuild log tags and a storage key at runtime through methods looked up in MethodCache.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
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
 * Used as the block of a flow builder. enabled only controls whether failures may toast, and
 * orderId and requestPath are passed straight to fetchOrders with the constant 20.
 */
class RequestFlowCollector(
    private val enabled: Boolean,
    private val holder: PaymentHolder,
    private val orderId: Long,
    private val requestPath: String
) : suspend (FlowCollector<ResultWrapper<OrderList4>>) -> Unit {

    /**
     * On the normal path it emits two values: Loading first, then one Success or Failure.
     * Cancellation, and any exception thrown inside the catch handling itself, escape without a
     * second emission.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<OrderList4>>) {
        collector.emit(ResultWrapper.Loading)
        // Every path that reaches the final emission assigns this, either from the fetch or from
        // each branch of the exception handling.
        var baseResponse: OrderList4
        try {
            val quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // The log tag is rebuilt by decode on each call, and intern makes equal tags share one
            // String instance.
            val TAG = decode(
                (if (quarterSeconds > 0.0) 1 else if (quarterSeconds == 0.0) 0 else -1) + 6,
                charArrayOf(),
                (121 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte()
            ).intern()
            // With Retrofit suspend calls, a non-2xx status is thrown as HttpException rather than
            // returned, so error statuses are handled in the catch below.
            baseResponse = holder.orderApi.fetchOrders(orderId, 20L, requestPath)
            // Optional hooks run only when the response type implements them: process always runs,
            // while handleSuccess runs only after meta reports success.
            if (baseResponse is ProcessableResponse) {
                baseResponse.process()
            }
            // A response whose meta is not successful is only logged here. It stays in
            // baseResponse and is emitted as Failure at the end.
            if (!baseResponse.meta.isSuccess()) {
                ErrorReporter.log(TAG, "응답 실패 메세지1 : " + baseResponse.meta.message())
            } else if (baseResponse is SuccessHandlingResponse) {
                baseResponse.handleSuccess()
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not caught by the generic Exception
            // handler and turned into a 901 failure.
            throw e
        } catch (e: Exception) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val TAG = decode(
                6 - KeyEvent.keyCodeFromString(""),
                charArrayOf(),
                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 120).toByte()
            ).intern()

            // Every non-cancellation exception is logged once here before it is classified by
            // type.
            ErrorReporter.logError(TAG, e.toString(), e)
            when (e) {
                is HttpException -> { // HTTP 에러
                    // The status code comes from the raw response and is widened to Long so that
                    // it can be compared with the 455, 900 and 901 codes used below.
                    val code = e.response()!!.raw().code.toLong()
                    // An OkHttp error body can be read only once, so this string is kept and
                    // reused for the client-ip parse, convertResponse and the fallback parse.
                    val msg = e.response()!!.errorBody()?.string()

                    // For status 455, the body's "#client-ip" field is stored under a key built by
                    // decode before the normal error handling continues.
                    if (code == 455L) {
                        val headers = JsonParser3.parse(msg ?: "", "")
                        val clientIp = headers.asObject().get("#client-ip").asString()
                        ClientIpStore.save(
                            decode(
                                40 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                charArrayOf(),
                                (59 - Color.blue(0)).toByte()
                            ).intern(),
                            clientIp
                        )
                    }

                    // First attempt: parse the whole error body as OrderList4. A null result means
                    // there was no body or it failed to parse, and the else branch then handles
                    // it.
                    val errorResponse = convertResponse(TAG, msg)
                    if (errorResponse != null) {
                        errorResponse.meta.setCode(code)
                        // An empty message is filled with a generic text, except for 455, which
                        // keeps it empty. Together with the 455 check before the toast, no message
                        // is shown for that status.
                        if (errorResponse.meta.message().isEmpty()) {
                            errorResponse.meta.setMessage(if (code == 455L) "" else StringResources2.getString(StringIds.loc_text_1898))
                        }

                        ErrorReporter.log(TAG, "응답 실패 메세지2 : " + errorResponse.meta.message())
                        val url = e.response()?.raw()?.request?.url
                        ErrorReporter.log(TAG, "URL : ${url.toString()}")
                        // The parsed error body becomes the result, with its meta code overwritten
                        // by the HTTP status.
                        baseResponse = errorResponse
                    } else {
                        // Only the meta of the error body is used to build the failure response
                        var failResponse = ApiResponse2()
                        try {
                            if (!msg.isNullOrEmpty()) {
                                if (msg.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                // FocDClosure supplies the reflective Type that the JSON helper
                                // deserializes into.
                                failResponse = JsonHelper.fromJson(msg, FocDClosure().type) as ApiResponse2
                            }
                        } catch (parseError: Exception) {
                            // A parse failure is only logged. failResponse keeps its default meta,
                            // and processing goes on.
                            ErrorReporter.log(TAG,
                                "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message
                            )
                        }
                        if (failResponse.meta.message().isEmpty()) {
                            failResponse.meta.setMessage(if (code == 455L) "" else StringResources2.getString(StringIds.loc_text_1898))
                        }

                        ErrorReporter.log(TAG, "응답 실패 메세지2 : " + failResponse.meta.message())
                        val url = e.response()?.raw()?.request?.url
                        ErrorReporter.log(TAG, "URL : ${url.toString()}")
                        // Only errorCode and message are taken from the fallback. The code is
                        // always the HTTP status.
                        val errorCode = failResponse.meta.errorCode()
                        val message = failResponse.meta.message()
                        // newInstance needs a public no-argument constructor on OrderList4.
                        // Everything except meta keeps its default value.
                        baseResponse = OrderList4::class.java.newInstance()
                        baseResponse.meta = ResponseMeta(code = code, errorCode = errorCode, message = message)
                    }
                }
                is IOException -> { // 네트워크 에러
                    // Covers network-level failures such as timeouts and lost connections.
                    ErrorReporter.logError(TAG, "네트워크에러 발생 $e", e)
                    val message = StringResources2.getString(StringIds.loc_text_712)
                    baseResponse = OrderList4::class.java.newInstance()
                    // 900 marks a network error, so the toast logic below can skip it when a
                    // network error has already been shown.
                    baseResponse.meta = ResponseMeta(code = 900L, errorCode = 900L, message = message)
                }
                is JsonSyntaxException -> { // 파싱 에러
                    // Gson's JsonSyntaxException is not an IOException, so malformed bodies arrive
                    // in this branch rather than the network one.
                    ErrorReporter.logError(TAG, "파싱에러 발생 $e", e)
                    val message = StringResources2.getString(StringIds.loc_text_1898)
                    baseResponse = OrderList4::class.java.newInstance()
                    baseResponse.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                }
                else -> { // 기타 에러
                    // Any other exception gets the same 901 result as a parse error. Only the
                    // logged text and the branch differ.
                    ErrorReporter.log(TAG,
                        "응답 실패 메세지 : " +
                                "오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요."
                    )
                    val message = StringResources2.getString(StringIds.loc_text_1898)
                    baseResponse = OrderList4::class.java.newInstance()
                    baseResponse.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                }
            }
        }

        // The final state depends only on meta.isSuccess(), whether baseResponse came from the
        // server or was built in the catch.
        if (baseResponse.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(baseResponse))
        } else {
            // Toasts need three conditions: the collector is enabled, the coroutine is still
            // active, and the code is not 455. For example, code 500 shows its message, while code
            // 455 shows nothing.
            if (enabled && NetworkChecker.isActive(coroutineContext) && baseResponse.meta.code() != 455L) {
                // A 900 failure toasts only if NetworkInterceptor has not already shown a network
                // error, which avoids a duplicate message.
                if (baseResponse.meta.code() == 900L) {
                    if (!NetworkInterceptor.isNetworkErrorShown()) ToastUtil.show(ToastUtil.appContext, baseResponse.meta.message())
                } else {
                    ToastUtil.show(ToastUtil.appContext, baseResponse.meta.message())
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(baseResponse))
        }
    }

    /**
     * Returns null instead of throwing when the body is null, empty or cannot be parsed, and logs
     * the parse error with the caller's tag.
     */
    private fun convertResponse(tag: String, body: String?): OrderList4? {
        val returnBody: OrderList4

        try {
            if (body.isNullOrEmpty()) {
                return null
            }
            if (body.isEmpty()) {
                throw JsonSyntaxException("Cannot convert empty string")
            } else {
                // FocDClosure3 supplies the reflective Type for OrderList4.
                val empl = FocDClosure3().type
                returnBody = JsonHelper.fromJson(body, empl) as OrderList4
            }
        } catch (e: Exception) {
            ErrorReporter.log(tag,
                "에러 바디를 T로 파싱 실패 : " + e.message
            )
            return null
        }

        return returnBody
    }

    companion object {
        /**
         * The step bytes that methodName adds up to build method names.
         */
        private val NAME_BYTES = byteArrayOf()
        /**
         * Characters for the lookup grid. Each one is passed through a reflected method before
         * decode uses it.
         */
        private val KEY_TABLE: CharArray? = charArrayOf()
        /**
         * Converted at runtime into the grid width used in the row and column arithmetic below.
         */
        private const val GRID_SEED = '\u107c'

        // Decodes an encoded string literal; the cipher steps are looked up at runtime through MethodCache
        private fun decode(length: Int, encoded: CharArray, shift: Byte): String {
            // This single state object is passed to every reflected call in this decode, so those
            // calls can read and update the same index, characters, rows and columns.
            val state = CipherState()
            var table = KEY_TABLE
            // The translated grid goes into a local array. The KEY_TABLE field itself is never
            // replaced, so the translation runs again on each call.
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (position in table.indices) {
                    val tableChar = table[position]
                    val decodedChar = try {
                        val args = arrayOf<Any?>(tableChar.code)
                        // Looks in the cache first. The method is loaded and resolved by name only
                        // on a cache miss.
                        var method = MethodCache.getCached(38851467)
                        if (method == null) {
                            val packedLength = PointF.length(0.0f, 0.0f)
                            val nameSeed: Byte = 0
                            val nameStart = (nameSeed + 3).toByte()
                            method = MethodCache.load(
                                (ExpandableListView.getPackedPositionType(0L) + 32616).toChar(),
                                (if (packedLength > 0.0f) 1 else if (packedLength == 0.0f) 0 else -1) + 128,
                                5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                828047714,
                                false,
                                methodName(nameSeed.toShort(), nameStart.toShort(), (nameStart - 3).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception in InvocationTargetException, so
                        // its cause is rethrown to expose the real error.
                        throw e.cause ?: e
                    }
                    decodedTable[position] = decodedChar
                }
                table = decodedTable
            }

            // Only gridSize.code is used after this, as the number of columns in each row of the
            // table.
            val gridSize = try {
                val args = arrayOf<Any?>(GRID_SEED.code)
                var method = MethodCache.getCached(38851467)
                if (method == null) {
                    val nameSeed: Byte = 0
                    val nameStart = (nameSeed + 3).toByte()
                    method = MethodCache.load(
                        (32616 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                        128 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                        828047714,
                        false,
                        methodName(nameSeed.toShort(), nameStart.toShort(), (nameStart - 3).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val decoded = CharArray(length)
            val pairedLength: Int
            // An odd length leaves the last character without a partner, so it is only shifted.
            // For example, length 7 gives pairedLength 6: decoded[6] is encoded[6] minus shift,
            // and the pairs are 0-1, 2-3 and 4-5.
            if (length % 2 != 0) {
                pairedLength = length - 1
                decoded[pairedLength] = encoded[pairedLength] - shift.toInt()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of two identical characters skips the table and each character is
                    // just reduced by shift.
                    if (state.first == state.second) {
                        decoded[state.index] = state.first - shift.toInt()
                        decoded[state.index + 1] = state.second - shift.toInt()
                    } else {
                        // The reflected result is compared with the second character's column to
                        // choose one of the three table cases below.
                        val matchedColumn = try {
                            val args = arrayOf<Any?>(
                                state, state, gridSize.code, state, state, gridSize.code, state,
                                state, gridSize.code, state, state, gridSize.code, state
                            )
                            var method = MethodCache.getCached(-1224004776)
                            if (method == null) {
                                val nameSeed: Byte = 0
                                val nameStart = nameSeed
                                method = MethodCache.load(
                                    (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                    215 - TextUtils.indexOf("", "", 0, 0),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 5,
                                    -2080310863,
                                    false,
                                    methodName(nameSeed.toShort(), nameStart.toShort(), nameStart.toInt()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Case where the result matches the second column: the reflected call
                        // gives the first table position, and the second is computed as row times
                        // width plus column.
                        if (matchedColumn == state.secondColumn) {
                            val firstPosition = try {
                                val args = arrayOf<Any?>(
                                    state, state, gridSize.code, gridSize.code, state, state,
                                    gridSize.code, gridSize.code, state, gridSize.code, state
                                )
                                var method = MethodCache.getCached(-863649263)
                                if (method == null) {
                                    val uptime = SystemClock.uptimeMillis()
                                    val nameSeed: Byte = 0
                                    val nameStart = (nameSeed + 1).toByte()
                                    method = MethodCache.load(
                                        View.getDefaultSize(0, 0).toChar(),
                                        (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 254,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                                        -7466760,
                                        false,
                                        methodName(nameSeed.toShort(), nameStart.toShort(), (nameStart - 1).toByte().toInt()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondPosition = state.secondRow * gridSize.code + state.secondColumn
                            decoded[state.index] = table!![firstPosition]
                            decoded[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + gridSize.code - 1) % gridSize.code
                            state.secondColumn = (state.secondColumn + gridSize.code - 1) % gridSize.code
                            val firstPosition = state.firstRow * gridSize.code + state.firstColumn
                            val secondPosition = state.secondRow * gridSize.code + state.secondColumn
                            decoded[state.index] = table!![firstPosition]
                            decoded[state.index + 1] = table[secondPosition]
                        } else {
                            // Otherwise the columns are swapped. With width 5, first at row 1
                            // column 2 and second at row 3 column 4 give positions 1*5+4 = 9 and
                            // 3*5+2 = 17.
                            val firstPosition = state.firstRow * gridSize.code + state.secondColumn
                            val secondPosition = state.secondRow * gridSize.code + state.firstColumn
                            decoded[state.index] = table!![firstPosition]
                            decoded[state.index + 1] = table[secondPosition]
                        }
                    }
                    // Moves to the next pair, so the loop reads the index and index+1 characters
                    // while the index is below pairedLength.
                    state.index += 2
                }
            }
            // The final XOR runs over every character, including the odd last one, after all
            // shifts and table lookups.
            for (position in 0 until length) {
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        // Builds the name of a runtime-loaded cipher method from NAME_BYTES
        private fun methodName(count: Short, start: Short, offset: Int): String {
            // The result has count*4+1 bytes. The first byte is start+112, and each later byte
            // adds the next step from NAME_BYTES, read from offset*3+4. For example, count 2 and
            // offset 1 give nine bytes, with steps read from index 7 onward.
            val lastIndex = count * 4
            var position = offset * 3 + 4
            var value = start + 112
            val source: ByteArray? = NAME_BYTES
            val result = ByteArray(lastIndex + 1)
            var index = 0
            // When there is no source array, the read position and the starting value are moved
            // forward before the loop.
            if (source == null) {
                position++
                value = lastIndex + value
            }
            while (true) {
                // Each byte is stored before the end check, so the byte at lastIndex is written
                // before returning.
                result[index] = value.toByte()
                if (index == lastIndex) {
                    // Masking with 0xff maps each byte to a character from 0 to 255 instead of a
                    // sign-extended negative value.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                index++
                val step = source!![position]
                position++
                value += step
            }
        }
    }
}
