/*
 * Runs one API call and reports its outcome to a collector as a short state sequence: Loading
 * first, then Success or Failure carrying an ApiResponse2. The call is executed synchronously
 * through owner.apiCall.execute(). Every non-cancellation exception is caught and mapped to a
 * synthetic response whose meta code and message depend on the exception type: HTTP errors, I/O
 * errors, JSON syntax errors, or anything else. A response that arrives but whose meta is not
 * successful also ends in Failure, and the retryEnabled flag plus network state decide whether its
 * message is toasted first. The companion holds string-decoding helpers that produce the log tag,
 * along with counters that invoke and decode read and overwrite.
 */
package app.network

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * API 요청 결과를 Loading, Success, Failure 상태로 수집기에 전달하는 suspend 람다
 *
 * @param retryEnabled - 실패 시 네트워크가 연결되어 있으면 메시지를 토스트로 보여줄지 여부
 */
class RequestSuspendLambda(
    private val retryEnabled: Boolean,
    private val owner: ResultStub
) : suspend (ResultCollector<in ResultWrapper<out StubResponse>>) -> Unit {

    /**
     * On normal completion the collector gets exactly two emissions, Loading and then either
     * Success or Failure. If the call is cancelled, only Loading is emitted before the
     * CancellationException propagates.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override suspend fun invoke(collector: ResultCollector<in ResultWrapper<out StubResponse>>) {
        collector.emit(ResultWrapper.Loading)
        // Every path below assigns this before the final read. It holds either the cast call
        // result or a synthetic failure response built from the exception.
        var v: ApiResponse2? = null
        var error: Exception? = null
        // Assigned on both the try and catch paths, so it is definitely initialized before any of
        // the logging calls below.
        var TAG: String
        // Kept outside the try so the success branch can cast it after checking that no exception
        // occurred.
        var callResult: Any? = null
        var divideByZero = false

        try {
            // execute() runs synchronously here. Any exception it throws, or any exception thrown
            // while decoding the tag, is captured in error instead of escaping invoke.
            val call = owner.apiCall
            val decoded = arrayOfNulls<Any>(1)
            decode(byteArrayOf(1, 0, 0, 0, 0, 1), intArrayOf(), true, decoded)
            TAG = (decoded[0] as String).intern()
            callResult = call.execute()
        }
        catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not turned into a Failure emission. Without
            // this, the generic catch below would swallow it and the collector would receive a
            // bogus error state.
            throw e
        }
        catch (e: Exception) {
            error = e
            val decoded = arrayOfNulls<Any>(1)
            decode(byteArrayOf(1, 0, 0, 0, 0, 1), intArrayOf(), true, decoded)
            TAG = (decoded[0] as String).intern()
        }

        // Reached only when execution did not throw. A ClassCastException from the cast, or an
        // exception from release() or fire(), is stored in error and handled by the same failure
        // mapping as a call error.
        if (error == null) {
            // The parity of the shared counter only selects the reverse flag passed to decode. It
            // does not affect which response is emitted.
            val step = guardSeed + 119
            guardValue = step % 128
            val decoded = arrayOfNulls<Any>(1)
            if (step % 2 != 0) {
                decode(byteArrayOf(1, 0, 0, 0, 0, 1), intArrayOf(), false, decoded)
            } else {
                decode(byteArrayOf(1, 0, 0, 0, 0, 1), intArrayOf(), true, decoded)
            }
            TAG = (decoded[0] as String).intern()

            try {
                val response = callResult as ApiResponse2
                v = response
                // Releasable responses are released before their meta is inspected, whether or not
                // the meta reports success.
                if (response is Releasable) {
                    val releaseStep = guardValue + 29
                    guardSeed = releaseStep % 128
                    response.release()
                }
                // An unsuccessful meta is only logged here. The response stays in v and reaches
                // the Failure emission through the isSuccess check at the end, so no synthetic
                // response replaces it.
                if (!response.meta.isSuccess()) {
                    Logger3.log(TAG, "응답 실패 메세지1 : " + response.meta.msg)
                } else if (response is Trigger) {
                    val triggerStep = guardSeed + 55
                    guardValue = triggerStep % 128
                    response.fire()
                    divideByZero = triggerStep % 2 != 0
                }
            }
            catch (e: Exception) {
                error = e
            }
            if (divideByZero) {
                throw ArithmeticException("/ by zero")
            }
        }

        // From here on, error is mapped to a synthetic response. The first matching branch wins,
        // so a subclass of IOException or JsonSyntaxException thrown by the call is classified by
        // its own branch, not by the generic one.
        val failure = error
        if (failure != null) {
            val logArgs = arrayOf<Any?>(TAG, failure.toString(), failure)
            val seedA = LogSeed.next()
            val seedB = LogSeed.next()
            // Passes the tag, the exception text and the exception itself as logArgs. The constant
            // and LogSeed arguments are forwarded unchanged.
            Logger3.dispatch(LogSeed.next(), -1487083158, seedA, seedB, 1487083159, logArgs, LogSeed.next())

            v = when (failure) {

                is HttpException -> {
                    // The error code is the HTTP status of the raw response carried by the
                    // exception. string() reads the whole body and closes it, so errBody is
                    // captured once and reused by both parse attempts below.
                    val errorCode = failure.RemoteActionCompatParcelizer!!.raw.code.toLong()
                    val errorBody: ResponseBody? = failure.RemoteActionCompatParcelizer!!.errorBody
                    val errBody = errorBody?.string()

                    // For status 455, the error body is parsed and the text under the "#client-ip"
                    // selector is stored in Network under a decoded key, before the body is
                    // converted into a response.
                    if (errorCode == 455L) {
                        val data = JsonParser2.parse(errBody ?: "", "")
                        val flowControl = data.root().find("#client-ip").text()
                        val key = arrayOfNulls<Any>(1)
                        decode(byteArrayOf(), intArrayOf(), true, key)
                        Network.put((key[0] as String).intern(), flowControl)
                    }

                    // First conversion attempt, into the type given by CmHCClosure5. A null or
                    // empty body yields null. A parse failure is logged and also yields null,
                    // which sends control to the fallback branch.
                    val converted: ApiResponse2? = try {
                        if (errBody != null && errBody.length != 0) {
                            if (errBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = CmHCClosure5().type
                            val gson: Gson = JsonUtil.gson
                            gson.RemoteActionCompatParcelizer(StringReader(errBody), TypeRef.get(type)) as ApiResponse2?
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        Logger3.log(TAG, "에러 바디를 T로 파싱 실패 : ${e.message.toString()}")
                        null
                    }

                    if (converted != null) {
                        // The body's own code is overwritten with the HTTP status. For example,
                        // status 500 with body meta msg "" ends as code 500 with msg
                        // loc_text_1898. With status 455, the message is left empty.
                        converted.meta.code = errorCode

                        if (converted.meta.msg.isEmpty()) {
                            converted.meta.msg = when (errorCode) {
                                455L -> {
                                    val step = guardSeed + 3
                                    guardValue = step % 128
                                    ""
                                }
                                else -> AppUtils.getText(AppRes.StringIds.loc_text_1898)
                            }
                        }

                        Logger3.log(TAG, "응답 실패 메세지2 : ${converted.meta.msg}")
                        // The request URL is taken from the raw response only for logging. It is
                        // not stored in the returned response.
                        val result = failure.RemoteActionCompatParcelizer
                        val url: HttpUrl?
                        if (result != null) {
                            val step = guardValue + 63
                            guardSeed = step % 128
                            if (step % 2 == 0) {
                                throw NullPointerException()
                            }
                            val rawResponse: Response? = result.raw
                            if (rawResponse != null) {
                                val request: Request? = rawResponse.request
                                url = request?.url
                            } else {
                                url = null
                            }
                        } else {
                            url = null
                        }
                        Logger3.log(TAG, "URL : $url")
                        converted
                    } else {

                        // Fallback when the first conversion gives nothing. It starts from a
                        // default ApiResponse2 and tries the type from CmHCClosure. If Gson
                        // returns null, or if parsing throws (the exception is logged), the
                        // default instance is kept.
                        var failResponse: ApiResponse2? = ApiResponse2()
                        try {
                            if (errBody != null) {
                                if (errBody.length != 0) {
                                    if (errBody.length == 0) {
                                        throw JsonSyntaxException("Cannot convert empty string")
                                    }
                                    val type: Type = CmHCClosure().type
                                    val gson: Gson = JsonUtil.gson
                                    failResponse = gson.RemoteActionCompatParcelizer(StringReader(errBody), TypeRef.get(type)) as ApiResponse2? ?: failResponse
                                } else {
                                    val step = guardValue + 59
                                    guardSeed = step % 128
                                }
                            }
                        } catch (e: Exception) {
                            Logger3.log(TAG, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message.toString()}")
                        }

                        // Applies the same empty-message rule as the converted branch: status 455
                        // keeps an empty message, and any other status gets loc_text_1898.
                        if (failResponse!!.meta.msg.isEmpty()) {
                            failResponse.meta.msg = when (errorCode) {
                                455L -> {
                                    val step = guardValue + 5
                                    guardSeed = step % 128
                                    ""
                                }
                                else -> AppUtils.getText(AppRes.StringIds.loc_text_1898)
                            }
                        }

                        Logger3.log(TAG, "응답 실패 메세지2 : ${failResponse.meta.msg}")
                        val result = failure.RemoteActionCompatParcelizer
                        val rawResponse: Response? = result?.raw
                        val request: Request? = rawResponse?.request
                        // The URL is null whenever the exception carries no response or the raw
                        // response has no request. Like the other branch, it is only logged.
                        val url: HttpUrl? = if (request != null) {
                            val step = guardValue + 25
                            guardSeed = step % 128
                            request.url
                        } else {
                            null
                        }
                        Logger3.log(TAG, "URL : $url")

                        // The result is a fresh StubResponse built from the error code plus the
                        // fallback's story and msg. Any other fields parsed into failResponse are
                        // dropped.
                        val story = failResponse.meta.story
                        val msg = failResponse.meta.msg
                        StubResponse::class.java.newInstance().apply {
                            meta = ApiResponse(errorCode, story = story, msg = msg)
                        }
                    }
                }
                is IOException -> {
                    // Network-level failures become code 900 with message loc_text_712. At the
                    // end, code 900 is toasted only if NetworkInterceptor reports that it has not
                    // already handled the error.
                    val ioArgs = arrayOf<Any?>(TAG, "네트워크에러 발생 " + failure.toString(), failure)
                    val ioSeedA = LogSeed.next()
                    val ioSeedB = LogSeed.next()
                    Logger3.dispatch(LogSeed.next(), -1487083158, ioSeedA, ioSeedB, 1487083159, ioArgs, LogSeed.next())

                    val message = AppUtils.getText(AppRes.StringIds.loc_text_712)
                    StubResponse::class.java.newInstance().apply {
                        meta = ApiResponse(900L, story = 900L, msg = message)
                    }
                }
                is JsonSyntaxException -> {
                    // A JsonSyntaxException thrown by the call itself, rather than by the
                    // error-body parsing above, becomes code 901 with the generic loc_text_1898
                    // message.
                    val parseArgs = arrayOf<Any?>(TAG, "파싱에러 발생 " + failure.toString(), failure)
                    val parseSeedA = LogSeed.next()
                    val parseSeedB = LogSeed.next()
                    Logger3.dispatch(LogSeed.next(), -1487083158, parseSeedA, parseSeedB, 1487083159, parseArgs, LogSeed.next())

                    val message = AppUtils.getText(AppRes.StringIds.loc_text_1898)
                    StubResponse::class.java.newInstance().apply {
                        meta = ApiResponse(901L, story = 901L, msg = message)
                    }
                }
                else -> {
                    // Every other exception also becomes code 901 with the same message. Callers
                    // therefore cannot tell it apart from a parse error by code or message alone.
                    Logger3.log(TAG, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 가나다스토어 카카오톡 고객센터로 문의해주세요.")

                    val message = AppUtils.getText(AppRes.StringIds.loc_text_1898)
                    StubResponse::class.java.newInstance().apply {
                        meta = ApiResponse(901L, story = 901L, msg = message)
                    }
                }
            }
        }

        // Non-null by this point, because the success branch or one of the when branches always
        // assigned it.
        val result = v!!

        if (result.meta.isSuccess()) {
            // Unchecked cast from the declared ResultWrapper<out StubResponse> to
            // ResultWrapper<StubResponse> so that emit accepts it.
            collector.emit(ResultWrapper.Success(result) as ResultWrapper<StubResponse>)
        } else {
            // A toast needs all three conditions: retryEnabled, network available according to
            // NetworkChecker for this coroutine context, and a code other than 455. For example,
            // an HTTP 500 with the network up toasts its message, while an I/O error (code 900)
            // toasts only when the interceptor has not handled it.
            if (retryEnabled && NetworkChecker.isAvailable(coroutineContext) && result.meta.code != 455L) {
                if (result.meta.code == 900L) {
                    if (!NetworkInterceptor.isErrorHandled()) {
                        ToastUtil.show(ToastUtil.DEFAULT, result.meta.msg)
                    }
                } else {
                    ToastUtil.show(ToastUtil.DEFAULT, result.meta.msg)
                }
            }

            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(result) as ResultWrapper<StubResponse>)
        }
    }

    /**
     * Companion fields are shared by every RequestSuspendLambda instance. The counters are read
     * and written without synchronization on each invoke and decode.
     */
    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 1
        private var decodeValue = 0
        private var decodeSeed = 1

        // 분기용 카운터
        private var guardValue = 0
        /**
         * Together with guardValue, this only steers parity choices in invoke. Neither counter
         * ends up in an emitted response.
         */
        private var guardSeed = 1
        private var charTable: CharArray? = charArrayOf()

        // 인코딩된 문자열을 복원해 out[0]에 담는다
        private fun decode(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // Rebuilds a string in stages. Each char of charTable is first mapped through a
            // reflectively resolved method. Then a slice of length chars starting at offset is
            // copied, optionally chained through a per-char mix selected by flags, rotated left,
            // optionally reversed and finally shifted. The decoded string is written to out[0].
            val state = DecodeState()
            // params must supply offset, length, shift and rotation at indices 0 to 3. Too short
            // an array throws ArrayIndexOutOfBoundsException before any work is done.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val current = table[index]
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(current.code)
                        // Methods are looked up by numeric id. When the lookup returns null,
                        // MethodCache.resolve is called with values computed from platform calls
                        // and a name from buildName.
                        var method = MethodCache.lookup(468139777)
                        if (method == null) {
                            val first = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                            val second = 193 - Color.blue(0)
                            val third = TextUtils.indexOf("", "", 0) + 5
                            val seed = nameSeed
                            val low = (seed - 1).toByte()
                            method = MethodCache.resolve(
                                first, second, third, 686616040, false,
                                buildName(low.toInt(), low.toShort(), seed.toByte()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper, such as InvocationTargetException, so
                        // callers see the exception the target method threw. If there is no cause,
                        // the wrapper itself is thrown.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                table = mapped
            }
            var result = CharArray(length)
            // Throws if offset + length exceeds the table size.
            System.arraycopy(table, offset, result, 0, length)
            if (flags != null) {
                val step = decodeValue + 87
                decodeSeed = step % 128
                val mixed: CharArray
                if (step % 2 == 0) {
                    mixed = CharArray(length)
                    state.index = 1
                } else {
                    mixed = CharArray(length)
                    state.index = 0
                }
                var previous = '\u0000'
                // Each flag byte of 1 picks one two-argument method, and any other value picks the
                // other. Both receive the current char and the previous output char, so each
                // result depends on the one before it. The loop has no increment of its own;
                // progress relies on the reflective call that receives state.
                while (state.index < length) {
                    if (flags[state.index] == 1.toByte()) {
                        val position = state.index
                        val current = result[state.index]
                        val value: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.lookup(213176364)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    Color.alpha(0).toChar(), 225 - KeyEvent.keyCodeFromString(""),
                                    Color.alpha(0) + 5, 1069482693, false, "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = value
                    } else {
                        val position = state.index
                        val current = result[state.index]
                        val value: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.lookup(-281300307)
                            if (method == null) {
                                val first = ExpandableListView.getPackedPositionType(0L).toChar()
                                val second = View.combineMeasuredStates(0, 0) + 77
                                val third = 5 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                val low = (nameSeed - 1).toByte()
                                val copy = low
                                method = MethodCache.resolve(
                                    first, second, third, -600809404, false,
                                    buildName(low.toInt(), copy.toShort(), copy),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = value
                    }
                    // The char just produced becomes the chaining input for the next position.
                    previous = mixed[state.index]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.lookup(-2065653792)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                73 - AndroidCharacter.getMirror('0').code,
                                4 - TextUtils.lastIndexOf("", '0', 0),
                                -1209316087, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val endStep = decodeSeed + 111
                decodeValue = endStep % 128
                result = mixed
            }
            // Left rotation by rotation places. For example, with length 5 and rotation 2, "abcde"
            // becomes "cdeab": the first two chars move to the tail and the remaining three move
            // to the front.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reverses the current result. Continuing the example, "cdeab" becomes "baedc".
            if (reverse) {
                val step = decodeSeed + 3
                decodeValue = step % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    state.index = state.index + 1
                }
                result = reversed
            }
            if (shift > 0) {
                var next = 0
                while (true) {
                    state.index = next
                    if (state.index >= length) {
                        break
                    }
                    val step = decodeSeed + 101
                    decodeValue = step % 128
                    if (step % 2 != 0) {
                        result[state.index] = (result[state.index].code shl params[5]).toChar()
                        next = state.index
                        continue
                    }
                    result[state.index] = (result[state.index].code - params[2]).toChar()
                    next = state.index + 1
                }
            }
            // The result is returned through out[0], not as a return value.
            out[0] = String(result)
        }

        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun buildName(start: Int, size: Short, seed: Byte): String {
            var position = 3 - start * 3
            var value = seed * 3 + 107
            val source = nameBytes
            val count = size * 2 + 1
            val buffer = ByteArray(count)
            var index: Int
            if (source == null) {
                index = 0
                value = position + -value
            } else {
                index = 0
            }
            while (true) {
                position++
                val next = index + 1
                buffer[index] = value.toByte()
                if (next == count) {
                    // The deprecated String(byte[], hibyte) constructor with hibyte 0 maps each
                    // byte to a char whose high byte is zero, so no charset is involved.
                    return java.lang.String(buffer, 0).toString()
                }
                val b = source!![position]
                index = next
                value += -b
            }
        }
    }
}
