/*
 * Runs one cancel request through the bank repository's service and turns the outcome into a
 * stream of result wrappers: Loading first, then Success or Failure. A body whose meta is not a
 * success, an HTTP error, an I/O error, a JSON syntax error or any other exception except
 * cancellation all end as a response whose meta carries a code and a message, so the caller gets a
 * single failure shape. On failure a toast with that message may be shown, depending on the
 * constructor flag, the coroutine state and the code. The companion rebuilds strings through
 * reflectively loaded helpers; these give the log tag and a registry key.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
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
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * The constructor values requestKey, cancelDetails and requestType are sent unchanged inside the
 * CancelDetail, and showToast only decides whether a failure message may be shown.
 */
class ApiResultCollector(
    private val showToast: Boolean,
    private val bankRepository: BankRepository,
    private val requestKey: Long?,
    private val cancelDetails: ArrayList<Any?>,
    private val requestType: CancelRequest.RequestType
) {
    /**
     * Emits Loading, then exactly one of Success or Failure; if the coroutine is cancelled during
     * the request, the CancellationException propagates and only Loading has been emitted.
     */
    suspend fun collect(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)
        // The tag is rebuilt by decode and interned once, and every log line of this call uses it.
        var tag = decode(byteArrayOf(0, 0, 0, 0, 1, 1), intArrayOf(), false)
        tag = tag.intern()
        val resultWrapper: ApiResponse2 =
            try {
                // Here we invoke API execution
                val rawResponse = BankRepository.getService(bankRepository)
                    .requestCancel(
                        CancelRequest(
                            CancelRequest.CancelDetail(
                                requestKey,
                                cancelDetails,
                                requestType
                            )
                        )
                    )
                val response: ApiResponse2 = rawResponse

                // A Releasable response is released before its meta is checked, whether or not it
                // succeeded.
                if (response is Releasable<*>) {
                    response.release()
                }

                // 에러는 여기서 처리
                if (!response.meta.isSuccess()) {
                    // A non-success body is only logged here; it is still returned and turned into
                    // a Failure by the meta check after the try.
                    Logger3.log(
                        tag,
                        "응답 실패 메세지1 : ${response.meta.message}"
                    )
                } else if (response is Trigger<*>) {
                    // fire runs only for a successful response that is a Trigger.
                    response.fire()
                }

                response
            } catch (error: CancellationException) {
                // Rethrowing keeps cancellation from becoming a failure response; this catch must
                // come before the Exception catch, because CancellationException is itself an
                // Exception.
                throw error
            } catch (error: Exception) {
                val firstKey = LogTags.current()
                val secondKey = LogTags.current()
                // Every caught exception is logged with the tag and the error before it is
                // classified.
                Logger3.dispatch(
                    LogTags.current(), -1487083158, firstKey, secondKey, 1487083159, arrayOf(tag, error.toString(), error), LogTags.current()
                )

                // HTTP errors keep their status code, I/O errors become 900 and JSON syntax errors
                // and every other exception become 901; each branch yields the response that
                // becomes resultWrapper.
                val meta = when (error) {
                    is HttpException -> {
                        // The non-null assertion relies on an HttpException always carrying its
                        // response.
                        val code = error.response()!!.code().toLong()
                        // The error body is read once into a string, and that text is reused for
                        // the HTML lookup and both JSON attempts.
                        val messge = error.response()!!.errorBody()?.string()
                        // For status 455 the body is parsed as HTML, and the text of the element
                        // with id client-ip is stored in LifecycleFlowRegistry under a decoded
                        // key.
                        if (code == 455L) {
                            val jsonString = Jsoup.parse(messge ?: "", "")
                            val userAgent = jsonString.body().select("#client-ip").text()
                            LifecycleFlowRegistry.put(decode(byteArrayOf(), intArrayOf(), false).intern(), userAgent)
                        }

                        // The body is first parsed as a CancelResponse; an empty or missing body,
                        // or a parse failure, gives null and leads to the fallback below.
                        val t: ApiResponse2? = try {
                            if (messge.isNullOrEmpty()) null
                            else GsonProvider.fromJson<CancelResponse>(messge)
                        } catch (e: Exception) {
                            Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
                            null
                        }

                        if (t != null) {
                            // The HTTP status overwrites the parsed meta code so the later checks
                            // see it; for example a 455 response always reaches the toast check as
                            // 455 and is never shown.
                            t.meta.code = code

                            if (t.meta.message.isEmpty()) {
                                // An empty message is filled with a generic string, except for
                                // 455, whose message stays empty.
                                t.meta.message = if (code == 455L) "" else StringResources.getString(ResourceIds2.string.loc_text_1898)
                            }

                            Logger3.log(tag, "응답 실패 메세지2 : ${t.meta.message}")

                            val url = error.response()?.raw()?.request?.url
                            Logger3.log(tag, "URL : $url")
                            t
                        } else {
                            // When the body is not a CancelResponse, it is parsed as a plain
                            // ApiResponse2 only to recover statusCode and message; if that parse
                            // fails too, a default ApiResponse2 is used.
                            var failResponse = ApiResponse2()
                            try {
                                if (!messge.isNullOrEmpty()) {
                                    failResponse = GsonProvider.fromJson<ApiResponse2>(messge)
                                }
                            } catch (e: Exception) {
                                Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                            }

                            if (failResponse.meta.message.isEmpty()) {
                                failResponse.meta.message = if (code == 455L) "" else StringResources.getString(ResourceIds2.string.loc_text_1898)
                            }

                            Logger3.log(tag, "응답 실패 메세지2 : ${failResponse.meta.message}")

                            val url = error.response()?.raw()?.request?.url
                            Logger3.log(tag, "URL : $url")

                            val statusCode = failResponse.meta.statusCode
                            val message = failResponse.meta.message
                            // The reflective newInstance needs a no-argument constructor, and the
                            // fresh CancelResponse gets the HTTP code together with the recovered
                            // statusCode and message, so this branch always returns a
                            // CancelResponse.
                            val fallback = CancelResponse::class.java.newInstance()
                            fallback.meta = ResponseMeta(code = code, statusCode = statusCode, message = message)
                            fallback
                        }
                    }
                    is IOException -> {
                        val ioFirstKey = LogTags.current()
                        val ioSecondKey = LogTags.current()
                        Logger3.dispatch(
                            LogTags.current(), -1487083158, ioFirstKey, ioSecondKey, 1487083159, arrayOf(tag, "네트워크에러 발생 $error", error), LogTags.current()
                        )
                        val msg = StringResources.getString(ResourceIds2.string.loc_text_712)
                        val fallback = CancelResponse::class.java.newInstance()
                        // Code 900 is what the toast logic later checks to see whether the
                        // interceptor has already handled a network error.
                        fallback.meta = ResponseMeta(code = 900L, statusCode = 900L, message = msg)
                        fallback
                    }

                    is JsonSyntaxException -> {
                        val jsonFirstKey = LogTags.current()
                        val jsonSecondKey = LogTags.current()
                        Logger3.dispatch(
                            LogTags.current(), -1487083158, jsonFirstKey, jsonSecondKey, 1487083159, arrayOf(tag, "파싱에러 발생 $error", error), LogTags.current()
                        )
                        val msg = StringResources.getString(ResourceIds2.string.loc_text_1898)
                        val fallback = CancelResponse::class.java.newInstance()
                        // JSON syntax errors and the else branch both produce code and statusCode
                        // 901 with the same generic message.
                        fallback.meta = ResponseMeta(code = 901L, statusCode = 901L, message = msg)
                        fallback
                    }

                    else -> {
                        // Any other exception logs a fixed message and gets the same 901 meta as a
                        // JSON syntax error.
                        Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 한빛스토어 카카오톡 고객센터로 문의해주세요.")
                        val msg = StringResources.getString(ResourceIds2.string.loc_text_1898)
                        val fallback = CancelResponse::class.java.newInstance()
                        fallback.meta = ResponseMeta(code = 901L, statusCode = 901L, message = msg)
                        fallback
                    }

                }

                meta
            }

        // Success or Failure depends only on isSuccess of the final response, whether it came from
        // the server body or from one of the catch branches.
        if (resultWrapper.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(resultWrapper))
        } else {
            // A toast needs all three: showToast set, NetworkChecker reporting the coroutine
            // context active, and a code other than 455.
            if (showToast && NetworkChecker.isActive(coroutineContext) && resultWrapper.meta.code != 455L) {
                if (resultWrapper.meta.code == 900L) {
                    // For 900 the toast is skipped when NetworkInterceptor reports the error as
                    // already handled; every other code is shown directly.
                    if (!NetworkInterceptor.isErrorHandled()) {
                        ToastUtil.show(
                            ToastUtil.appContext,
                            resultWrapper.meta.message
                        )
                    }
                } else {
                    ToastUtil.show(
                        ToastUtil.appContext,
                        resultWrapper.meta.message
                    )
                }
            }

            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(resultWrapper))
        }
    }

    companion object {
        // Tables used by the string decoder
        private val CHAR_TABLE = charArrayOf()
        private val NAME_TABLE = byteArrayOf()

        // Rethrows the cause of a failed reflective call, as the decoder expects
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // When the thrown error has no cause, the error itself is rethrown.
                throw e.cause ?: e
            }

        // Rebuilds an encoded string through reflectively resolved helpers
        private fun decode(bytes: ByteArray?, ints: IntArray, reverse: Boolean): String {
            // The ints array is read at positions 0 to 3 as start, length, shift and rotation.
            val cursor = IndexHolder()
            val start = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]

            // Each char of CHAR_TABLE is passed by its code through a single-int helper, and the
            // mapped array replaces the table before slicing.
            var table = CHAR_TABLE
            val unpacked = CharArray(table.size)
            for (i in table.indices) {
                unpacked[i] = unwrapped {
                    val method = MethodCache.get(468139777) ?: MethodCache.load(
                        TextUtils.getTrimmedLength("").toChar(),
                        (android.os.Process.myTid() shr 22) + 193,
                        TextUtils.lastIndexOf("", '0', 0) + 6,
                        686616040,
                        false,
                        methodName(0, 0, 1),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                    (method as Method).invoke(null, table[i].code) as Char
                }
            }
            table = unpacked

            var result = CharArray(length)
            // Only length chars from position start of the mapped table go on to the later steps.
            System.arraycopy(table, start, result, 0, length)

            // With a non-null bytes array, each position is mixed with the previous output char,
            // which starts as NUL; a 1 in bytes selects one two-int helper and any other value the
            // other.
            if (bytes != null) {
                val mixed = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = result[cursor.index]
                    if (bytes[cursor.index] == 1.toByte()) {
                        mixed[position] = unwrapped {
                            val method = MethodCache.get(213176364) ?: MethodCache.load(
                                View.getDefaultSize(0, 0).toChar(),
                                226 - SystemClock.elapsedRealtime().compareTo(0L),
                                Color.rgb(0, 0, 0) + 16777221,
                                1069482693,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        mixed[position] = unwrapped {
                            val method = MethodCache.get(-281300307) ?: MethodCache.load(
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 76,
                                5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                -600809404,
                                false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    }
                    // Each output char becomes previous for the next position, so the result
                    // depends on the order of positions.
                    previous = mixed[cursor.index]
                    // Advances the cursor
                    unwrapped {
                        // The cursor is advanced only through this reflected call, which gets the
                        // holder twice, so the loop relies on it to end.
                        val method = MethodCache.get(-2065653792) ?: MethodCache.load(
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            25 - KeyEvent.normalizeMetaState(0),
                            KeyEvent.normalizeMetaState(0) + 5,
                            -1209316087,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                result = mixed
            }

            // The result is rotated left by rotation; for example length 5 with rotation 2 gives
            // split 3 and turns abcde into cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }

            // Reversal runs after rotation, so the two steps do not commute.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                result = reversed
            }

            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // The shift is subtracted from every char code; for example a shift of 3 turns
                    // d into a.
                    result[cursor.index] = result[cursor.index] - ints[2]
                    cursor.index++
                }
            }

            return String(result)
        }

        // Builds a helper method name from the name table
        private fun methodName(offset: Byte, count: Int, seed: Byte): String {
            // The first output byte is seed times 3 plus 107, and each later byte subtracts the
            // next NAME_TABLE byte from the running value.
            var value = seed * 3 + 107
            val table = NAME_TABLE
            // The output has count times 4 plus 1 bytes; with count 0 the loop writes one byte and
            // returns before NAME_TABLE is read.
            val last = count * 4
            var position = 4 - offset * 4
            val out = ByteArray(last + 1)
            var index = 0
            while (true) {
                // toByte keeps only the low 8 bits of the running value, and the mask below maps
                // each byte back to a char from 0 to 255.
                out[index] = value.toByte()
                if (index == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                val step = table[position]
                position++
                value += -step
            }
        }
    }
}
