/*
 * Runs one trade request as the body of a flow, emitting a loading state first and then a success
 * or failure wrapper. The invoke method calls the partner API, runs the optional prepare and
 * post-process hooks on the result, and turns any Exception other than cancellation into a
 * TradeRequestResult whose meta carries an error code and message. For HTTP errors it first tries
 * to parse the error body as the full result type, then as ApiResponse2, and finally builds a
 * result that holds only meta. The companion's decodeString builds the log tag and a registry key
 * at run time through reflectively loaded methods, and its counters are shared across all calls.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * Used as the block of a flow builder: the constructor values decide whether failures may show a
 * toast, which service supplies the API, and which request is sent.
 */
class ApiResponseCollector(
    private val showErrorToast: Boolean,
    private val partnerServiceImpl: PartnerServiceImpl,
    private val tradeRequest: TradeRequest,
) : suspend (FlowCollector<ResultWrapper<TradeRequestResult>>) -> Unit {

    /**
     * Loading is emitted before any work, so collectors always see it first; then exactly one
     * Success or Failure is emitted, unless an exception escapes the catch blocks.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<TradeRequestResult>>) {
        collector.emit(ResultWrapper.Loading)

        // One-element array used as an out-parameter, because decodeString writes its result into
        // index 0 instead of returning it.
        val tagHolder = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3,
            ((Process.getThreadPriority(0) + 20) shr 6) + 91,
            true,
            TextUtils.lastIndexOf("", '0', 0, 0) + 7,
            charArrayOf(),
            tagHolder
        )
        val TAG = (tagHolder[0] as String).intern()

        var apiResponse: TradeRequestResult

        try {
            apiResponse = partnerServiceImpl.api.requestTrade(tradeRequest)

            // prepare runs before meta is checked, for every response type that supports it.
            if (apiResponse is PreparableResponse) {
                apiResponse.prepare()
            }
            // Post-processing runs only for successful responses; failed ones are only logged here
            // and reach the Failure emit below.
            if (!apiResponse.meta.success()) {
                Logger3.log(TAG, "응답 실패 메세지1 : " + apiResponse.meta.message())
            } else if (apiResponse is PostProcessableResponse) {
                apiResponse.postProcess()
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of becoming an error
            // result; this catch must stay ahead of the generic Exception branch.
            throw e
        } catch (e: Exception) {
            Logger3.logError(TAG, e.toString(), e)

            if (e is HttpException) {
                // The !! requires the HttpException to carry a response; raw().code is the HTTP
                // status used as the error code from here on.
                val errCode = e.response()!!.raw().code

                // An OkHttp body can be read only once, so the text is kept here and reused by
                // both parsing attempts.
                val errorBodyStr = e.response()!!.errorBody()?.string()

                // For status 455 the body is parsed as a document, and the text of the element
                // with id client-ip is stored in LifecycleFlowRegistry under a decoded key; normal
                // error parsing still runs afterwards.
                if(errCode == 455) {
                    val el = JsonParser2.parse(errorBodyStr.orEmpty(),"")

                    val ip = el.body().select("#client-ip").text()

                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val keyHolder = arrayOfNulls<Any>(1)
                    decodeString(
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 26,
                        Color.argb(0, 0, 0, 0) + 103,
                        false,
                        TextUtils.indexOf("", '0', 0) + 41,
                        charArrayOf(),
                        keyHolder
                    )
                    LifecycleFlowRegistry.put((keyHolder[0] as String).intern(), ip)

                }

                // First attempt: deserialize the error body into the full result type given by
                // CnbHClosure5.
                var m: TradeRequestResult? = null
                if (!errorBodyStr.isNullOrEmpty()) {
                    try {
                        if (errorBodyStr.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val listType = CnbHClosure5().type

                        m = JsonHelper.gson().fromJson(StringReader(errorBodyStr), TypeToken.get(listType)) as TradeRequestResult?
                    } catch (e: Exception) {
                        // Parse failures are only logged; m stays null and the ApiResponse2
                        // fallback below runs instead.
                        Logger3.log(TAG, "에러 바디를 T로 파싱 실패 : " + e.message)
                    }
                }

                // 파싱 실패 시: meta만 들어 있는 failResponse 반환
                if(m!=null) {
                    // The HTTP status overwrites whatever code the parsed body carried.
                    m.meta.setCode(errCode.toLong())

                    if (m.meta.message().isEmpty()) {
                        // A blank message gets the localized generic text, except for status 455,
                        // which keeps an empty message; the toast check later skips 455 as well.
                        val msg = if (errCode!=455)loc(IDS.loc_text_1898) else ""

                        m.meta.setMessage(msg)
                    }
                    Logger3.log(TAG,"응답 실패 메세지2 : ${m.meta.message()}")
                    Logger3.log(TAG, "URL : " + e.response()?.raw()?.request?.url)

                    apiResponse = m

                } else {
                    // Second attempt: read only meta through ApiResponse2. The default instance is
                    // kept when parsing throws or the body is empty.
                    var fallback: ApiResponse2? = ApiResponse2()
                    if (!errorBodyStr.isNullOrEmpty()) {
                        try {
                            if (errorBodyStr.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val listType = CnbHClosure2().type

                            // The elvis keeps the default instance when Gson returns null, for
                            // example when the body is the JSON literal null.
                            fallback = JsonHelper.gson().fromJson(StringReader(errorBodyStr), TypeToken.get(listType)) as ApiResponse2? ?: fallback
                        } catch (e: Exception) {
                            Logger3.log(TAG, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e.message)
                        }
                    }

                    if (fallback!!.meta.message().isEmpty()) {
                        val msg = if (errCode==455) "" else loc(IDS.loc_text_1898)

                        fallback.meta.setMessage(msg)
                    }
                    Logger3.log(TAG,"응답 실패 메세지2 : ${fallback.meta.message()}")
                    Logger3.log(TAG, "URL : " + e.response()?.raw()?.request?.url)

                    val statusCode = fallback.meta.statusCode()
                    val message = fallback.meta.message()

                    // Built reflectively through the no-argument constructor, so
                    // TradeRequestResult must have one. Only meta is filled: the code comes from
                    // the HTTP status, and statusCode and message come from the body.
                    apiResponse = TradeRequestResult::class.java.newInstance().apply {
                        meta = ApiResponse(
                            code = errCode.toLong(),
                            statusCode = statusCode,
                            message = message
                        )
                    }
                }

            } else if (e is IOException) {
                // Network failures get a second log entry with a prefix, after the generic one
                // written at the top of the catch block.
                Logger3.logError(TAG, "네트워크에러 발생 " + e.toString(), e)

                val msg = loc(IDS.loc_text_712)

                // Code 900 marks network errors; the toast logic below treats it on its own.
                apiResponse = TradeRequestResult::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 900L,
                        statusCode = 900L,
                        message = msg
                    )
                }


            } else if (e is JsonSyntaxException) {
                Logger3.logError(TAG, "파싱에러 발생 " + e.toString(), e)

                val msg = loc(IDS.loc_text_1898)

                // Code 901 is shared by parse errors and every other exception type handled in the
                // else branch.
                apiResponse = TradeRequestResult::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 901L,
                        statusCode = 901L,
                        message = msg
                    )
                }
            } else {
                Logger3.log(TAG, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요.")

                val msg = loc(IDS.loc_text_1898)

                apiResponse = TradeRequestResult::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 901L,
                        statusCode = 901L,
                        message = msg
                    )
                }
            }


        }

        // Success is judged from meta alone, whether it came from the API or was built above.
        if (apiResponse.meta.success()) {
            collector.emit(ResultWrapper.Success(apiResponse))
        } else {
            // A toast appears only when the flag is set, the network is reported connected for
            // this coroutine context, and the code is not 455.
            if(showErrorToast && NetworkChecker.isConnected(coroutineContext) && apiResponse.meta.code()!=455L) {

                // For network errors (900), the toast is suppressed while
                // NetworkInterceptor.isEnabled() returns true.
                if (apiResponse.meta.code() == 900L) {
                    if (!NetworkInterceptor.isEnabled()) {
                        ToastUtil.show(ToastUtil.instance, apiResponse.meta.message())
                    }
                } else {
                    ToastUtil.show(ToastUtil.instance, apiResponse.meta.message())
                }
            }

            // A Failure still carries the whole result, so collectors can read its code and
            // message.
            collector.emit(ResultWrapper.Failure(apiResponse))

        }


    }


    companion object {

        /**
         * Updated alternately by decodeString and kept in 0..127 by % 128. With A=0 and reverse
         * set, B becomes 9 and then A becomes (9+85)%128 = 94. They are shared by all instances
         * and not synchronized.
         */
        private var stateCounterA = 0
        private var stateCounterB = 1

        /**
         * Passed as the second argument to the first reflective transform for every character.
         */
        private var sequenceA = 30751637

        private val emptyBytes = "".toByteArray(Charsets.UTF_8)

        // Decodes an embedded string through reflectively loaded helpers and stores it in result[0].
        private fun decodeString(rotation: Int, offset: Int, reverse: Boolean, length: Int, encoded: CharArray, result: Array<Any?>) {
            // The state object carries index, current and rotation between this loop and the
            // reflective helpers, which receive it as both arguments.
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself, so progress depends on the second
            // helper call, which receives state.
            while (state.index < length) {
                state.current = encoded[state.index]
                // offset is added to each encoded char's code before the reflective transform with
                // sequenceA replaces it.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val original = chars[position]
                val transformed = try {
                    // When MethodCache.get returns null for this id, load supplies the Method
                    // instead.
                    var method = MethodCache.get(1004919567)
                    if (method == null) {
                        method = MethodCache.load(
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 5,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, original.code, sequenceA) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper, so the helper's own exception reaches the
                    // caller.
                    throw e.cause ?: e
                }
                chars[position] = transformed
                try {
                    var method = MethodCache.get(-890660369)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = MethodCache.load(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            157 - Process.getGidForName(""),
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 4,
                            -102610170,
                            false,
                            decodeStringFromBytes(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by rotation positions. For example, "abcde" with rotation 2 becomes
            // "cdeab": rotated[0..2) moves to the end and rotated[2..5) to the start. Requires
            // rotation <= length.
            if (rotation > 0) {
                state.rotation = rotation
                val rotated = CharArray(length)
                System.arraycopy(chars, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(rotated, state.rotation, chars, 0, length - state.rotation)
            }

            // When stateCounterA+9 is even, copying starts at index 1, so reversed[0] keeps its
            // default char. With A=0 the counter is 9, which is odd, so every position is filled.
            if (reverse) {
                val counter = stateCounterA + 9
                stateCounterB = counter % 128
                val reversed = CharArray(length)
                state.index = if (counter % 2 == 0) 1 else 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = MethodCache.get(-890660369)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = MethodCache.load(
                                KeyEvent.keyCodeFromString("").toChar(),
                                158 - View.combineMeasuredStates(0, 0),
                                6 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                -102610170,
                                false,
                                decodeStringFromBytes(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }

            // The counter update is done before the string is stored, so the next call sees the
            // new stateCounterA.
            val decoded = String(chars)
            val counter = stateCounterB + 85
            stateCounterA = counter % 128
            result[0] = decoded
        }

        /**
         * Builds halfLength*2+1 bytes, starting from seed*4+99 and subtracting one emptyBytes
         * entry for each further byte. With the arguments 0, 0, 0 used here, last is 0, so one
         * byte is stored and the method returns before emptyBytes is read.
         */
        private fun decodeStringFromBytes(seedIndex: Int, seed: Short, halfLength: Int): String {
            val last = halfLength * 2
            var value = seed * 4 + 99
            var index = seedIndex * 3 + 4
            val output = ByteArray(last + 1)
            var pos = 0
            while (true) {
                output[pos] = value.toByte()
                // The return happens once pos reaches last, so output always holds last+1 bytes.
                if (pos == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(output.size) { (output[it].toInt() and 0xFF).toChar() })
                }
                pos++
                value = -emptyBytes[index] + value
                index++
            }
        }
    }


}
