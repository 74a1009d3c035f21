/*
 * Runs one paged search request as a suspend block that writes into a flow collector. It emits
 * Loading, calls the repository's service, and turns either the response or any thrown exception
 * into a ResultGetSearch. handleError maps HTTP, I/O, JSON-syntax and other failures to a response
 * whose meta carries an HTTP code and a user message, reusing a parsed error body when it can.
 * emitResult then emits Success, or, for a failed meta, may show a toast and emits Failure. The
 * companion's decodeString builds the log tag and a client-info key at runtime from a character
 * table, a seed and reflectively loaded methods.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * pageId, pageSize, keyword and requestId go unchanged to service.read, and checkNetwork only
 * decides whether a failure may raise a toast. Because the class implements the suspend function
 * type, an instance can be invoked directly with a FlowCollector.
 */
class ResponseFlowLambdaV4(
    private val checkNetwork: Boolean,
    private val repository: MembershipDetailRepository,
    private val pageId: Long,
    private val pageSize: Long,
    private val keyword: String,
    private val requestId: Long
) : suspend (FlowCollector<ResultWrapper<ResultGetSearch>>) -> Unit {
    /**
     * The companion's state is shared by every instance, and decodeString reads these flags in
     * order to choose which input array drives decoding.
     */
    companion object {
        /**
         * seedKey is passed to a reflectively loaded method, and the Int it returns is subtracted
         * from every looked-up table char.
         */
        private var seedKey = 1991763631
        /**
         * Both flags start true and the shown code never reassigns them, so the byte-index path is
         * the one decodeString takes.
         */
        private var useByteIndexes = true
        private var useCharIndexes = true
        private val charTable: CharArray? = CharArray(0)
        private val encodedBytes: ByteArray? = ByteArray(0)

        // Decodes an obfuscated string from the character table and stores it in outString[0].
        private fun decodeString(
            bytes: ByteArray,
            indices: IntArray?,
            chars: CharArray?,
            offset: Int,
            outString: Array<Any?>
        ) {
            // state holds the loop index and length. In the byte and char loops the reflected
            // method receives state twice and is the only thing that advances state.index, so
            // those loops end only if it does.
            val state = DecodeState()
            var table = charTable
            if (table != null) {
                val length = table.size
                val decodedChars = CharArray(length)
                // Each table entry is replaced by the Char that a reflected method returns for its
                // code. That method is looked up by id first and loaded only when the lookup
                // returns null.
                for (i in 0 until length) {
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(table[i].code)
                        var method = MethodRegistry.find(382460861)
                        if (method == null) {
                            val first: Byte = 0
                            val second: Byte = first
                            method = MethodRegistry.load(
                                (-16755522 - Color.rgb(0, 0, 0)).toChar(),
                                177 - ImageFormat.getBitsPerPixel(0),
                                View.combineMeasuredStates(0, 0) + 5,
                                633352532,
                                false,
                                decodeChunk(first, second, second.toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception, so its cause is rethrown to surface
                        // the real error. If there is no cause, the exception itself is rethrown.
                        throw e.cause ?: e
                    }
                    decodedChars[i] = charValue
                }
                table = decodedChars
            }

            val seed = seedKey
            // This value is computed once per call and then subtracted from each decoded char in
            // whichever path runs.
            val intValue: Int = try {
                val args = arrayOf<Any?>(seed)
                val method = MethodRegistry.find(1069620067)
                ((method ?: MethodRegistry.load(
                    View.resolveSize(0, 0).toChar(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 5,
                    5 - (ViewConfiguration.getScrollBarSize() shr 8),
                    214616458,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                )) as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Output is built back to front: position i reads bytes[length-1-i]. For a 3-byte
            // input, i=0 reads bytes[2], and the byte plus offset becomes the table index.
            if (useByteIndexes) {
                state.length = bytes.size
                val decodeChars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decodeChars[state.index] =
                        (table!![bytes[state.length - 1 - state.index] + offset].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodRegistry.find(563878649)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = MethodRegistry.load(
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 20486).toChar(),
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 71,
                                5 - View.MeasureSpec.getMode(0),
                                311937040,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Callers pass a one-slot array and read slot 0 back as a String.
                outString[0] = String(decodeChars)
                return
            }

            // Here the table index is the char code minus offset, the opposite sign to the byte
            // path.
            if (useCharIndexes) {
                state.length = chars!!.size
                val decodeChars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decodeChars[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodRegistry.find(563878649)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = MethodRegistry.load(
                                (ExpandableListView.getPackedPositionGroup(0L) + 20486).toChar(),
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 71,
                                (KeyEvent.getMaxKeyCode() shr 16) + 5,
                                311937040,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                outString[0] = String(decodeChars)
                return
            }

            // The last path takes Int indices, and unlike the other two loops it increments
            // state.index itself.
            state.length = indices!!.size
            val decodeChars = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decodeChars[state.index] =
                    (table!![indices[state.length - 1 - state.index] - offset].code - intValue).toChar()
                state.index++
            }
            outString[0] = String(decodeChars)
        }

        /**
         * Builds a string of 1 - 2*second bytes. The first byte is derived from third and the rest
         * by subtracting successive encodedBytes entries starting at first*3+4. With second = 0,
         * as in its one caller, the array has one byte and the loop returns after the first write,
         * before reading the table.
         */
        private fun decodeChunk(first: Byte, second: Byte, third: Short): String {
            val doubled = second * 2
            var value = third * 2 + 117
            var position = first * 3 + 4
            val internalTable = encodedBytes
            // second must be at most zero. A positive value makes the size negative and throws.
            val dArr = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (internalTable == null) {
                val next = position + 1
                index = 0
                value = -position + value
                position = next
            } else {
                index = 0
            }
            while (true) {
                dArr[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(dArr.size) { (dArr[it].toInt() and 0xff).toChar() })
                }
                val b = internalTable!![position]
                position++
                index = next
                value = -b + value
            }
        }
    }

    override suspend fun invoke(flowCollector: FlowCollector<ResultWrapper<ResultGetSearch>>) {
        // Loading is emitted before any work, so collectors always see it first.
        flowCollector.emit(ResultWrapper.Loading)

        val decoded = arrayOfNulls<Any>(1)
        decodeString(ByteArray(0), null, null, 127 - View.getDefaultSize(0, 0), decoded)
        // intern() gives equal decoded tags a single shared String instance.
        val tag = (decoded[0] as String).intern()

        // CancellationException is rethrown so coroutine cancellation is not turned into an error
        // response. Every other exception becomes a response through handleError.
        val result: ResultGetSearch = try {
            val read = repository.service.read(pageId, pageSize, keyword, requestId)

            // Release happens before the meta check, so it runs for both successful and failed
            // responses.
            if (read is Releasable) read.release()
            // A failed meta is only logged here. The response still reaches emitResult, which
            // emits Failure for it.
            if (!read.meta.isSuccess()) {
                AppLog.d(tag, "응답 실패 메세지1 : " + read.meta.getMessage())
            } else if (read is SuccessCallback) {
                read.onSuccess()
            }
            read
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleError(tag, e)
        }

        emitResult(flowCollector, result)
    }

    private suspend fun handleError(tag: String, e: Exception): ResultGetSearch {
        // Each dispatch log call draws fresh tokens from DispatchToken.next(), and the error's
        // tag, text and exception go in the argument array.
        val firstKey = DispatchToken.next()
        val secondKey = DispatchToken.next()
        AppLog.dispatch(
            DispatchToken.next(), -1487083158, firstKey, secondKey, 1487083159,
            arrayOf<Any?>(tag, e.toString(), e), DispatchToken.next()
        )
        return when (e) {
            is HttpException -> {
                val code = e.response()!!.raw().code.toLong()
                // The error body is read into a String once and reused, because an OkHttp response
                // body can be consumed only once.
                val errorBody = e.response()!!.errorBody()?.string()
                // For status 455, the body is parsed as HTML and the text of the element with id
                // client-ip is stored in ClientInfoStore under a runtime-decoded key.
                if (code == 455L) {
                    val document = Jsoup.parse(errorBody ?: "", "")
                    val clientIp = document.root().select("#client-ip").text()
                    val key = arrayOfNulls<Any>(1)
                    decodeString(ByteArray(0), null, null, View.MeasureSpec.getMode(0) + 127, key)
                    ClientInfoStore.put((key[0] as String).intern(), clientIp)
                }
                // The first attempt parses the error body as a full ResultGetSearch using
                // FSoBClosure's type. A null or empty body gives null, and a parse failure is
                // logged and also gives null.
                val parsed: ResultGetSearch? = try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        GsonHelper.fromJson(errorBody, FSoBClosure().type) as ResultGetSearch?
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    AppLog.d(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                    null
                }
                if (parsed != null) {
                    // The parsed meta's HTTP code is overwritten with the real status. An empty
                    // message gets the generic string, except for 455, which keeps it empty.
                    parsed.meta.setHttpCode(code)
                    if (parsed.meta.getMessage().length == 0) {
                        parsed.meta.setMessage(
                            if (code != 455L) StringResolver.getString(R.string.loc_text_1898) else ""
                        )
                    }
                    AppLog.d(tag, "응답 실패 메세지2 : " + parsed.meta.getMessage())
                    val url = e.response()?.raw()?.request?.url
                    AppLog.d(tag, "URL : " + url)
                    parsed
                } else {
                    // When the full parse fails, a default ApiResponse2 is used unless the body
                    // parses as one. Its result code and message are then copied into a new
                    // ResultGetSearch.
                    var fallback = ApiResponse2()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            fallback = GsonHelper.fromJson(errorBody, FSoBClosure5().type) as ApiResponse2
                        }
                    } catch (parseError: Exception) {
                        AppLog.d(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                    }
                    if (fallback.meta.getMessage().length == 0) {
                        fallback.meta.setMessage(
                            if (code == 455L) "" else StringResolver.getString(R.string.loc_text_1898)
                        )
                    }
                    AppLog.d(tag, "응답 실패 메세지2 : " + fallback.meta.getMessage())
                    val url = e.response()?.raw()?.request?.url
                    AppLog.d(tag, "URL : " + url)
                    val resultCode = fallback.meta.getResultCode()
                    val message = fallback.meta.getMessage()
                    // newInstance needs an accessible no-arg constructor on ResultGetSearch and
                    // throws without one.
                    val response = ResultGetSearch::class.java.newInstance()
                    response.meta = Meta(httpCode = code, resultCode = resultCode, message = message)
                    response
                }
            }
            is IOException -> {
                // I/O failures get code 900 for both HTTP and result codes, which emitResult
                // treats specially when deciding on a toast.
                val firstIoKey = DispatchToken.next()
                val secondIoKey = DispatchToken.next()
                AppLog.dispatch(
                    DispatchToken.next(), -1487083158, firstIoKey, secondIoKey, 1487083159,
                    arrayOf<Any?>(tag, "네트워크에러 발생 $e", e), DispatchToken.next()
                )
                val message = StringResolver.getString(R.string.loc_text_712)
                val response = ResultGetSearch::class.java.newInstance()
                response.meta = Meta(httpCode = 900L, resultCode = 900L, message = message)
                response
            }
            is JsonSyntaxException -> {
                // JSON-syntax errors share code 901 and the generic message with the catch-all
                // branch below. Only their log text differs.
                val firstJsonKey = DispatchToken.next()
                val secondJsonKey = DispatchToken.next()
                AppLog.dispatch(
                    DispatchToken.next(), -1487083158, firstJsonKey, secondJsonKey, 1487083159,
                    arrayOf<Any?>(tag, "파싱에러 발생 $e", e), DispatchToken.next()
                )
                val message = StringResolver.getString(R.string.loc_text_1898)
                val response = ResultGetSearch::class.java.newInstance()
                response.meta = Meta(httpCode = 901L, resultCode = 901L, message = message)
                response
            }
            else -> {
                // Any other exception is logged with a fixed message and mapped to code 901.
                AppLog.d(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요."
                )
                val message = StringResolver.getString(R.string.loc_text_1898)
                val response = ResultGetSearch::class.java.newInstance()
                response.meta = Meta(httpCode = 901L, resultCode = 901L, message = message)
                response
            }
        }
    }

    private suspend fun emitResult(
        flowCollector: FlowCollector<ResultWrapper<ResultGetSearch>>,
        apiResponse: ResultGetSearch
    ) {
        // Success is emitted and the function returns before any toast logic runs.
        if (apiResponse.meta.isSuccess()) {
            flowCollector.emit(ResultWrapper.Success(apiResponse))
            return
        }

        // A toast needs all three: checkNetwork set, NetworkChecker reporting available, and a
        // code other than 455. For example, an IOException maps to 900, which is toasted only if
        // NetworkInterceptor has not already handled the error.
        if (checkNetwork && NetworkChecker.isAvailable(coroutineContext) && apiResponse.meta.getHttpCode() != 455L) {
            when (apiResponse.meta.getHttpCode()) {
                900L -> if (!NetworkInterceptor.isNetworkErrorHandled()) {
                    ToastUtil.show(
                        ToastUtil.defaultType,
                        apiResponse.meta.getMessage()
                    )
                }
                else -> ToastUtil.show(
                    ToastUtil.defaultType,
                    apiResponse.meta.getMessage()
                )
            }
        }

        // Every non-success response is emitted as Failure, whether or not a toast was shown.
        flowCollector.emit(ResultWrapper.Failure(apiResponse))
    }
}
