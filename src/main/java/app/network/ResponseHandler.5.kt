/*
 * Fetches a payment by its id and reports the outcome to a flow collector: Loading first, then
 * Success or Failure, chosen only by the response meta's success flag. Any exception except
 * cancellation is turned into an OrderResponse3 whose meta carries a numeric code (the HTTP status
 * for HTTP errors, 900 for I/O errors, 901 for JSON syntax and any other error) and a message for
 * the user. A 455 status also stores a client IP, taken from the error body, in
 * LifecycleFlowRegistry and never produces a toast. The companion's decode routine builds the log
 * tag and that registry key at run time, and it looks up its mixing steps through MethodCache and
 * calls them by reflection.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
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

import okhttp3.HttpUrl

import retrofit2.HttpException

/**
 * Takes the collector as a plain suspend-function argument. showToast decides whether a failure
 * may show a toast, and impUid is the id passed to fetchPayment.
 */
class ResponseHandler(
    private val showToast: Boolean,
    private val paymentRepository: PaymentRepositoryImpl,
    private val impUid: Long,
) : suspend (FlowCollector<ResultWrapper<OrderResponse3>>) -> Unit {

    /**
     * Needed for the two emits at the end, which cast a ResultWrapper built from an ApiResponse2
     * to ResultWrapper<OrderResponse3>.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(flow: FlowCollector<ResultWrapper<OrderResponse3>>) {
        // Sent before the network call, so collectors see Loading even when the request fails or
        // is cancelled straight away.
        flow.emit(ResultWrapper.Loading)

        // decode writes its result into slot 0 of this one-element array, and the cast below
        // expects a String there.
        val tagOut = arrayOfNulls<Any>(1)
        decode(
            TextUtils.indexOf("", ""),
            charArrayOf(),
            charArrayOf(),
            (27744 - TextUtils.indexOf("", "", 0, 0)).toChar(),
            charArrayOf(),
            tagOut
        )
        // intern makes every invocation share one String instance for the tag.
        val tag = (tagOut[0] as String).intern()

        // Every path assigns this before the final when, either from the API call or from the
        // value of the catch block's when expression, since every branch of that expression yields
        // a response.
        var apiResponse: ApiResponse2

        try {
            // A suspending Retrofit call that returns the body directly, so a non-2xx status
            // reaches the catch blocks as an HttpException instead of a return value.
            apiResponse = paymentRepository.paymentApi.fetchPayment(impUid)

            // release runs on every response that implements Loadable, before the success check.
            // trigger, below, runs only when meta reports success.
            if (apiResponse is Loadable) {
                apiResponse.release()
            }

            // A 2xx reply with an unsuccessful meta is only logged here. It still ends in the
            // Failure emission below.
            if (!apiResponse.meta.isSuccess()) {
                Logger.log(tag, "응답 실패 메세지1 : ${apiResponse.meta.message()}")
            } else {
                if (apiResponse is Proceedable) {
                    apiResponse.trigger()
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the general Exception handler never turns a
            // cancelled coroutine into a Failure emission.
            throw e
        } catch (e: Exception) {
            // Every caught exception goes to Logger.dispatch first, with the tag, the exception
            // text and the exception itself. The integer arguments are passed as they stand.
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            val firstKey = DispatchKey.next()
            val secondKey = DispatchKey.next()
            Logger.dispatch(DispatchKey.next(), -1487083158, firstKey, secondKey, 1487083159, logArgs, DispatchKey.next())

            apiResponse = when (e) {

                is HttpException -> {
                    // The HTTP status, widened to Long, becomes the meta code on both paths below.
                    // The toast rules later compare it against 455 and 900.
                    val errorResponse = e.response()!!
                    val errorCode = errorResponse.code().toLong()
                    // An OkHttp response body can be read only once, so the string is kept here
                    // and reused by the JSON parses below.
                    val errorBody = errorResponse.errorBody()?.string()

                    // For status 455 only, the body is also read as a document before the JSON
                    // attempts.
                    if (errorCode == 455L) {

                        val document = JsonParser.parse(errorBody ?: "", "")

                        // Takes the text of the element whose id is client-ip.
                        val clientIp: String = document.body().select("#client-ip").text()

                        val keyOut = arrayOfNulls<Any>(1)
                        decode(
                            TextUtils.indexOf("", ""),
                            charArrayOf(),
                            charArrayOf(),
                            (KeyEvent.keyCodeFromString("") + 55816).toChar(),
                            charArrayOf(),
                            keyOut
                        )
                        // Stores the IP under a key that decode builds at run time. Other statuses
                        // leave the registry untouched.
                        LifecycleFlowRegistry.put(
                            (keyOut[0] as String).intern(),
                            clientIp
                        )

                    }

                    // parsed is null when the body is null or empty, or when conversion throws. In
                    // either case the elvis run block builds the response instead.
                    val parsed = try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // The target Type comes from EYCAClosure5 and goes to
                            // JsonHelper.fromJson together with the body.
                            val type = EYCAClosure5().type

                            JsonHelper.fromJson<ApiResponse2>(errorBody, type)
                        } else {
                            null
                        }
                    } catch (conversionException: Exception) {

                        Logger.log(
                            tag,
                            "에러 바디를 T로 파싱 실패 : ${conversionException.message}"
                        )

                        // Turns a parse failure into null, so the handler never rethrows from
                        // here.
                        null
                    }

                    // apply returns parsed itself, so the run block after the elvis runs only when
                    // parsed is null.
                    parsed?.apply {

                        // Replaces the body's code with the HTTP status, so a parsed 455 body
                        // still suppresses the toast below.
                        meta.code(errorCode)

                        if (meta.message().isEmpty()) {
                            // An empty message gets the generic loc_text_1898 string, except for
                            // 455, which stays empty. For example, a 500 with an empty message
                            // ends up showing loc_text_1898.
                            meta.setMessage(if (errorCode != 455L) AppUtils.getString(R.string.loc_text_1898) else "")
                        }

                        Logger.log(
                            tag,
                            "응답 실패 메세지2 : ${meta.message()}"
                        )

                        val url: HttpUrl? = e.response()?.raw()?.request?.url
                        Logger.log(tag, "URL : " + url.toString())
                    }
                        ?: run {

                            // A default ApiResponse2 is the fallback if the second parse also
                            // fails. Its meta then supplies the status and message.
                            var failResponse = ApiResponse2()

                            try {
                                if (!errorBody.isNullOrEmpty()) {
                                    if (errorBody.length == 0) {
                                        throw JsonSyntaxException("Cannot convert empty string")
                                    }
                                    // Second attempt at the same body with the Type from
                                    // EYCAClosure3. If it throws, failResponse keeps the default.
                                    val type = EYCAClosure3().type

                                    failResponse = JsonHelper.fromJson<ApiResponse2>(errorBody, type)
                                }
                            } catch (exception: Exception) {
                                Logger.log(
                                    tag,
                                    "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${exception.message}"
                                )
                            }

                            if (failResponse.meta.message().isEmpty()) {
                                // The same rule as the parsed branch, written with the condition
                                // flipped: 455 keeps an empty message and every other status gets
                                // loc_text_1898.
                                failResponse.meta.setMessage(if (errorCode == 455L) "" else AppUtils.getString(R.string.loc_text_1898))
                            }

                            Logger.log(tag, "응답 실패 메세지2 : ${failResponse.meta.message()}")
                            val url: HttpUrl? = e.response()?.raw()?.request?.url
                            Logger.log(tag, "URL : " + url.toString())

                            // The status comes from the body's meta, or from the default, while
                            // the code stays the HTTP status.
                            val statusCode = failResponse.meta.statusCode()
                            val message = failResponse.meta.message()

                            // Class.newInstance needs an accessible no-argument constructor. Only
                            // meta is set on the new object.
                            OrderResponse3::class.java.newInstance().apply {

                                meta = ApiResponse(
                                    code = errorCode,
                                    status = statusCode,
                                    message = message,
                                )
                            }
                        }
                }

                is IOException -> {

                    val networkLogArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                    val firstNetworkKey = DispatchKey.next()
                    val secondNetworkKey = DispatchKey.next()
                    Logger.dispatch(DispatchKey.next(), -1487083158, firstNetworkKey, secondNetworkKey, 1487083159, networkLogArgs, DispatchKey.next())

                    // 900 marks a network failure. It is used as both code and status, and the
                    // toast logic treats it specially.
                    val errorCode = 900L

                    val errorMessage = AppUtils.getString(R.string.loc_text_712)

                    OrderResponse3::class.java.newInstance().apply {

                        meta = ApiResponse(
                            code = errorCode,
                            status = errorCode,
                            message = errorMessage
                        )
                    }
                }

                is JsonSyntaxException -> {
                    val parseLogArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                    val firstParseKey = DispatchKey.next()
                    val secondParseKey = DispatchKey.next()
                    Logger.dispatch(DispatchKey.next(), -1487083158, firstParseKey, secondParseKey, 1487083159, parseLogArgs, DispatchKey.next())

                    // Syntax errors get 901 with the generic message. The else branch below
                    // produces the same code and message and differs only in what it logs.
                    val errorCode = 901L

                    val errorMessage = AppUtils.getString(R.string.loc_text_1898)

                    OrderResponse3::class.java.newInstance().apply {

                        meta = ApiResponse(
                            code = errorCode,
                            status = errorCode,
                            message = errorMessage
                        )
                    }
                }

                else -> {

                    Logger.log(
                        tag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 가나다몰 카카오톡 고객센터로 문의해주세요."
                    )

                    // Any other exception type ends here with code 901.
                    val errorCode = 901L

                    val errorMessage = AppUtils.getString(R.string.loc_text_1898)

                    OrderResponse3::class.java.newInstance().apply {

                        meta = ApiResponse(
                            code = errorCode,
                            status = errorCode,
                            message = errorMessage
                        )
                    }
                }
            }
        }

        when {
            // Only meta.isSuccess decides the outcome, so converted exceptions, whose meta carries
            // the codes above, and unsuccessful 2xx bodies all take the Failure branch.
            apiResponse.meta.isSuccess() -> {
                flow.emit(ResultWrapper.Success(value = apiResponse) as ResultWrapper<OrderResponse3>)
            }

            else -> {
                // A toast needs showToast, network availability as reported by
                // ResponseHandlerSupport for this coroutine context, and a code other than 455.
                // Code 900 also needs NetworkInterceptor to be disabled. So 500 shows a toast, 455
                // never does, and 900 does only when the interceptor is disabled.
                if (showToast) {
                    if (ResponseHandlerSupport.isNetworkAvailable(coroutineContext)) {

                        val errorCode = apiResponse.meta.code()

                        if (errorCode != 455L) {

                            if (errorCode == 900L) {
                                if (!NetworkInterceptor.isEnabled()) {
                                    ToastUtil.show(ToastUtil.appContext, apiResponse.meta.message())
                                }

                            } else {
                                ToastUtil.show(ToastUtil.appContext, apiResponse.meta.message())
                            }

                        }

                    }
                }

                // Failure is emitted whether or not a toast was shown.
                flow.emit(ResultWrapper.Failure(value = apiResponse) as ResultWrapper<OrderResponse3>)
            }
        }
    }

    private companion object {
        private val DECODE_TABLE = byteArrayOf()
        private const val TABLE_SEED = 189
        /**
         * The KEY_ constants and KEY_MASK are combined only in the final XOR of decode.
         */
        private const val KEY_LONG = -8822227027110147789L
        private const val KEY_INT = -784348877
        private const val KEY_CHAR = '\ub19d'
        private const val KEY_MASK = -0x7a6ed8bd2ec036cdL

        // Decodes the encoded characters in data and stores the result in out[0].
        private fun decode(offset: Int, key: CharArray, table: CharArray, seed: Char, data: CharArray, out: Array<Any?>) {
            // state carries the loop index and a value that the reflected methods receive. The
            // caller's key and table are copied first, so they are never modified.
            val state = DecoderState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // seed is XORed into the first key char, and offset is added to the third table char.
            // key therefore needs at least one element and table at least three.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val decoded = CharArray(data.size)
            state.index = 0
            // Produces exactly one output char per data char, so an empty data array yields an
            // empty string.
            while (state.index < data.size) {
                val first: Int
                val second: Int
                try {
                    // Each step first looks up a cached Method by its id and resolves it through
                    // MethodCache only on a miss. All of them are static methods, invoked with a
                    // null receiver.
                    var method = MethodCache.lookup(1954374505)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (41584 - KeyEvent.normalizeMetaState(0)).toChar(),
                            40 - TextUtils.indexOf("", "", 0, 0),
                            (Process.myTid() shr 22) + 5,
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // first indexes tableCopy and second indexes both copies, so the values
                    // returned must stay within those arrays.
                    first = (method as Method).invoke(null, state) as Int
                    var secondMethod = MethodCache.lookup(852409275)
                    if (secondMethod == null) {
                        secondMethod = MethodCache.resolve(
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 83,
                            5 - TextUtils.indexOf("", "", 0),
                            29714770,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target method, so the cause
                    // is rethrown to surface the original error.
                    throw e.cause ?: e
                }
                // index % 4 cycles through positions 0 to 3, so the key needs at least four chars.
                // A key char with code 2 gives 2 × 32718 = 65436.
                val scaled = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = MethodCache.lookup(-1895476707)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            94 - Color.green(0),
                            5 - TextUtils.getOffsetBefore("", 0),
                            -1139900172,
                            false,
                            decodeName(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, scaled, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondScaled = keyCopy[second].code * 32718
                // Uses first again, as in the previous step. The char returned below is written
                // into tableCopy[second].
                val secondTableChar = tableCopy[first]
                val mixed: Char
                try {
                    var method = MethodCache.lookup(-2005756997)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val nameChar = (38522
                                - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar()
                        val nameStart = View.resolveSizeAndState(0, 0, 0) + 198
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val nameLength = 6 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        method = MethodCache.resolve(
                            nameChar,
                            nameStart,
                            nameLength,
                            -1149681326,
                            false,
                            decodeName(0, 0, 3),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    mixed = (method as Method).invoke(null, secondScaled, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both copies are updated in place, so later iterations read the changed table and
                // key. keyCopy[second] takes state.value as it stands after the reflected calls.
                tableCopy[second] = mixed
                keyCopy[second] = state.value
                val index = state.index
                val dataChar = data[state.index]
                // Each output char is the updated key char XOR the data char XOR a constant made
                // from the KEY_ values and KEY_MASK. Each toInt() keeps only the low 32 bits, and
                // the final toChar() keeps the low 16.
                decoded[index] = (keyCopy[second].code.toLong()
                        xor dataChar.code.toLong()
                        xor (KEY_LONG xor KEY_MASK)
                        xor (KEY_INT.toLong() xor KEY_MASK).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // Only slot 0 of out is written.
            out[0] = String(decoded)
        }

        // Builds a short name from DECODE_TABLE, each byte taken as a character.
        private fun decodeName(s: Short, i: Int, s1: Short): String {
            // The array length is 1 − 3·i, and the loop stops once index reaches −3·i. With i = 0
            // it writes one byte from current, which starts as 106 − s1, and returns before
            // reading the table.
            var position = 3 - s * 2
            var current = 106 - s1
            val step = i * 3
            val table = DECODE_TABLE
            val bytes = ByteArray(1 - step)
            val last = 0 - step
            var index: Int
            if (table == null) {
                index = 0
                current = -position + current
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = current.toByte()

                if (index == last) {
                    // and 0xff maps each byte to a char from 0 to 255, never to a negative code.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                current = -table[position] + current
            }
        }
    }
}
