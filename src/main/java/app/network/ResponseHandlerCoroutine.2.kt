/*
 * Runs a paged search through the sale repository and reports each outcome to a collector, first
 * Loading and then Success or Failure. The invoke method calls repository.saleApi.getSearch, lets
 * the response prepare and check itself, and turns any exception other than cancellation into a
 * replacement response. That replacement's meta carries a status, a code and a message: 900 for
 * I/O, 901 for parse and other errors, and the HTTP code for HttpException. The log tag and one
 * preference key come from the companion's decode routine, which resolves its mixing steps through
 * MethodCache. A failed result may also be shown as a toast, depending on showError, whether the
 * coroutine is still active, and the status.
 */
package app.network

import net.dravonix.ssmarket.R

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException

/**
 * Is itself a suspend function of the collector, so callers run it by invoking the instance. The
 * query, page, size, sort and flag values go unchanged to getSearch, and showError only decides
 * whether a failure toast appears.
 */
class ResponseHandlerCoroutine constructor(
    private val showError: Boolean,
    private val repository: SaleRepositoryImpl,
    private val query: String,
    private val page: Long,
    private val size: Long,
    private val sort: String,
    private val flag: Boolean
) : suspend (ResultCollector<ResultWrapper<ResultGetSearch>>) -> Unit {
    companion object {

        /**
         * Read by methodName as the table of byte steps to subtract.
         */
        private val nameTable = ByteArray(0)
        /**
         * Each of the three keys is XORed with XOR_MASK in decode. Because decode's result is cut
         * to a Char, only the low 16 bits of that combination affect the output.
         */
        private const val KEY_LONG = -8822227027110147789L
        private const val KEY_INT = -784_348_877
        private const val KEY_CHAR = '\u1769'
        private val XOR_MASK = 0x85912742d13fc933uL.toLong()

        // Decodes an obfuscated string; the mixing steps are resolved reflectively.
        private fun decode(
            offset: Int,
            keyA: CharArray,
            keyB: CharArray,
            mask: Char,
            data: CharArray
        ): String {
            // Holds the loop index and the value that the reflective steps update across
            // iterations.
            val state = CipherState()

            // Works on copies, so the caller's key arrays are never changed by the mixing below.
            val left = CharArray(keyA.size)
            val right = CharArray(keyB.size)

            System.arraycopy(keyA, 0, left, 0, keyA.size)
            System.arraycopy(keyB, 0, right, 0, keyB.size)

            // Only the first element of the left copy is XORed with the mask, so a different mask
            // alters just the cells that read index 0.
            left[0] = (left[0].code xor mask.code).toChar()

            // The offset is added to the third element of the right copy, so it shifts only what
            // is read from that cell.
            right[2] = (right[2].code + offset).toChar()
            val result = CharArray(data.size)
            state.index = 0
            // Produces one output char per data char, in order from index 0, so the result always
            // has the same length as data.
            while (state.index < data.size) {
                val firstIndex: Int
                val secondIndex: Int
                try {
                    // Each helper Method is looked up in MethodCache by its int id and loaded only
                    // on a miss, so MethodCache.load normally runs once per id.
                    var first: Any? = MethodCache.get(1954374505)
                    if (first == null) {
                        val fraction = TypedValue.complexToFloat(0)
                        first = MethodCache.load(
                            (41584 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                            40 - TextUtils.getOffsetBefore("", 0),
                            5 - (Process.myPid() shr 22),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // Both index helpers take only the state, so the positions they return depend
                    // on what the earlier iterations left in it.
                    firstIndex = (first as Method).invoke(null, state) as Int

                    var second: Any? = MethodCache.get(852409275)
                    if (second == null) {
                        val timeout = ViewConfiguration.getZoomControlsTimeout()
                        second = MethodCache.load(
                            ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 82,
                            4 - TextUtils.lastIndexOf("", '0'),
                            29714770,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    secondIndex = (second as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in an InvocationTargetException, so
                    // the cause is rethrown to keep the helper's own exception type.
                    throw e.cause ?: e
                }

                // The left cell is chosen by index modulo 4, which wraps back to cell 0 every
                // fourth char. For example, index 5 reads left[1].
                val scaled = left[state.index % 4].code * 32718
                val picked = right[firstIndex]
                try {
                    var step: Any? = MethodCache.get(-1895476707)
                    if (step == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        step = MethodCache.load(
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                            94 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            5 - TextUtils.indexOf("", ""),
                            -1139900172,
                            false,
                            methodName(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (step as Method).invoke(null, state, scaled, picked.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The swap helper's Char result is written back into right at secondIndex. The
                // next line then stores state.value into left at the same index, so the keys
                // change as the loop advances.
                val scaledSecond = left[secondIndex].code * 32718
                val pickedSecond = right[firstIndex]
                val swapped: Char
                try {
                    var swap: Any? = MethodCache.get(-2005756997)
                    if (swap == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        swap = MethodCache.load(
                            ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 38521).toChar(),
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 198,
                            4 - Process.getGidForName(""),
                            -1149681326,
                            false,
                            methodName(0, 0, 3),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    swapped = (swap as Method).invoke(null, scaledSecond, pickedSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                right[secondIndex] = swapped
                left[secondIndex] = state.value
                val position = state.index
                val encoded = data[state.index]
                // The output char is the updated left cell XOR the data char, XOR the key
                // constants. Converting to Int and then Char keeps only the low 16 bits.
                val mixed = (left[secondIndex].code xor encoded.code).toLong() xor
                    (KEY_LONG xor XOR_MASK) xor
                    (KEY_INT.toLong() xor XOR_MASK).toInt().toLong() xor
                    (KEY_CHAR.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()
                result[position] = mixed.toInt().toChar()

                state.index++
            }
            return String(result)
        }

        // Builds the name of a reflectively resolved helper method.
        private fun methodName(s: Short, i: Int, b: Byte): String {
            // The byte count is 1 minus twice s, so s = 0 gives one byte. In that case the loop
            // returns after writing the first value, before it ever reads the table.
            val length = 1 - s * 2
            val table = nameTable
            var value = 106 - b
            var pos = i * 2 + 4
            val bytes = ByteArray(length)
            var count = 0
            // Each byte after the first is the previous value minus the next table entry, read two
            // entries past twice i plus two.
            while (true) {
                bytes[count] = value.toByte()
                if (++count == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = table[pos]
                pos++
                value += -next
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: ResultCollector<ResultWrapper<ResultGetSearch>>) {
        // Loading is emitted before any network work, so collectors see it even when the request
        // fails.
        collector.emit(ResultWrapper.Loading)

        val fraction = TypedValue.complexToFloat(0)
        // The tag is interned and reused as the log tag for every message in this call.
        val tag = decode(
            if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
            charArrayOf(),
            charArrayOf(),
            (View.resolveSizeAndState(0, 0, 0) + 41734).toChar(),
            charArrayOf()
        ).intern()
        // Holds either the server response or a replacement built in a catch branch. The result
        // checks below read only its meta.
        var response: ApiResponse2
        try {
            response = repository.saleApi.getSearch(query, page, size, sort, flag)
            // Only an ApiResponse2General is prepared and only a CheckedResponse is checked, and
            // the check runs only when meta reports success.
            if (response is ApiResponse2General) {
                response.prepare()
            }
            if (!response.meta.isSuccess()) {
                AppLogger.log(tag, "응답 실패 메세지1 : ${response.meta.message()}")
            } else if (response is CheckedResponse) {
                response.check()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general handler so the coroutine still stops
            // instead of emitting a Failure.
            throw e
        } catch (e: Exception) {
            // Every caught exception is first dispatched with the tag, its text and the exception
            // itself. Then the branch below picks the replacement by exception type.
            val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
            val firstKey = CallKeys.next()
            val secondKey = CallKeys.next()
            AppLogger.dispatch(CallKeys.next(), -1487083158, firstKey, secondKey, 1487083159, errorArgs, CallKeys.next())

            when (e) {
                is IOException -> {
                    val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                    val networkFirstKey = CallKeys.next()
                    val networkSecondKey = CallKeys.next()
                    AppLogger.dispatch(CallKeys.next(), -1487083158, networkFirstKey, networkSecondKey, 1487083159, networkArgs, CallKeys.next())
                    val errorMessage = StringHelper.getString(R.string.loc_text_712)
                    // Creates the replacement by reflection, so ResultGetSearch needs a
                    // no-argument constructor. It must also be an ApiResponse2 to be stored in
                    // response.
                    response = ResultGetSearch::class.java.newInstance()
                    // Status 900 is the value the toast logic below treats specially for network
                    // errors.
                    response.meta = ApiResponse(status = 900L, code = 900L, message = errorMessage)
                }

                is JsonSyntaxException -> {
                    val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                    val parseFirstKey = CallKeys.next()
                    val parseSecondKey = CallKeys.next()
                    AppLogger.dispatch(CallKeys.next(), -1487083158, parseFirstKey, parseSecondKey, 1487083159, parseArgs, CallKeys.next())
                    val errorMessage = StringHelper.getString(R.string.loc_text_1898)
                    response = ResultGetSearch::class.java.newInstance()
                    // A JSON syntax error becomes status and code 901 with the generic localized
                    // message, the same values used by the fallback branch.
                    response.meta = ApiResponse(status = 901L, code = 901L, message = errorMessage)
                }

                is HttpException -> {
                    // The non-null assertion throws if the exception has no Retrofit response. The
                    // error body is read as a string once here and reused by both parse attempts
                    // below.
                    val httpCode = e.response()!!.raw().code.toLong()
                    val errorBody = e.response()!!.errorBody()?.string()

                    // Only for status 455 is the text of the #client-ip element taken from the
                    // error body and stored in PrefStore under the decoded key. A null body is
                    // parsed as an empty string.
                    if (httpCode == 455L) {
                        val clientIp = JsonParser2.parse(errorBody ?: "", "")
                            .body()
                            .select("#client-ip")
                            .text()
                        PrefStore.putString(
                            decode(
                                ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                                charArrayOf(),
                                charArrayOf(),
                                (39632 - View.getDefaultSize(0, 0)).toChar(),
                                charArrayOf()
                            ).intern(),
                            clientIp
                        )
                    }

                    // The first attempt reads the error body as the type given by GyoEClosure2. A
                    // blank body or any parse exception yields null, and the failure is only
                    // logged.
                    val errorResponse = try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = GyoEClosure2().type
                            JsonHelper.fromJson(errorBody, type) as ApiResponse2?
                        } else null
                    } catch (parseError: Exception) {
                        AppLogger.log(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                        null
                    }

                    // A parsed body keeps its own code and message, but its status is replaced
                    // with the HTTP code.
                    if (errorResponse != null) {
                        errorResponse.meta.setStatus(httpCode)
                        // An empty message is filled with the localized text, except for 455,
                        // which stays empty. The toast logic skips 455 anyway.
                        if (errorResponse.meta.message().length == 0) {
                            errorResponse.meta.setMessage(
                                if (httpCode == 455L) "" else StringHelper.getString(R.string.loc_text_1898)
                            )
                        }
                        AppLogger.log(tag, "응답 실패 메세지2 : ${errorResponse.meta.message()}")
                        AppLogger.log(tag, "URL : ${e.response()?.raw()?.request?.url}")

                        response = errorResponse
                    } else {
                        // Second attempt, this time with the type from GyoEClosure. If parsing
                        // fails or yields null, the default ApiResponse2 supplies the code and
                        // message.
                        var metaOnly = ApiResponse2()
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                if (errorBody.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = GyoEClosure().type
                                // A body of "null" parses to null; the empty response is kept then.
                                val parsedMeta = JsonHelper.fromJson(errorBody, type) as ApiResponse2?
                                if (parsedMeta != null) {
                                    metaOnly = parsedMeta
                                }
                            }
                        } catch (parseError: Exception) {
                            AppLogger.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                        }

                        if (metaOnly.meta.message().length == 0) {
                            metaOnly.meta.setMessage(
                                if (httpCode == 455L) "" else StringHelper.getString(R.string.loc_text_1898)
                            )
                        }
                        AppLogger.log(tag, "응답 실패 메세지2 : ${metaOnly.meta.message()}")
                        AppLogger.log(tag, "URL : ${e.response()?.raw()?.request?.url}")

                        val metaCode = metaOnly.meta.code()
                        val metaMessage = metaOnly.meta.message()
                        // Builds a fresh ResultGetSearch so the result type matches. For example,
                        // an HTTP 500 with an unreadable body gives status 500, with the code and
                        // message taken from the default or parsed meta.
                        response = ResultGetSearch::class.java.newInstance()
                        response.meta = ApiResponse(status = httpCode, code = metaCode, message = metaMessage)
                    }
                }

                else -> {
                    // Any other exception is logged with a fixed message and mapped to 901, the
                    // same as a parse error.
                    AppLogger.log(
                        tag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요."
                    )
                    val errorMessage = StringHelper.getString(R.string.loc_text_1898)
                    response = ResultGetSearch::class.java.newInstance()
                    response.meta = ApiResponse(status = 901L, code = 901L, message = errorMessage)
                }
            }
        }

        // Success or failure is decided only by meta.isSuccess, whether the response came from the
        // server or was built above.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response) as ResultWrapper<ResultGetSearch>)
        } else {
            if (showError) {
                // A toast needs showError, a still-active coroutine and a status other than 455.
                // For status 900 it appears only while NetworkMonitor reports no dialog showing.
                if (CoroutineState.isActive(coroutineContext) && response.meta.status() != 455L) {
                    if (response.meta.status() == 900L) {
                        if (!NetworkMonitor.isDialogShowing()) {
                            ToastHelper.show(ToastHelper.appContext, response.meta.message())
                        }
                    } else {
                        ToastHelper.show(ToastHelper.appContext, response.meta.message())
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown, so the collector always
            // receives the failed response.
            collector.emit(ResultWrapper.Failure(response) as ResultWrapper<ResultGetSearch>)
        }
    }
}
