/*
 * Runs one refund request and reports it to a flow collector as Loading, then a single Success or
 * Failure. invokeSuspend calls the store API, and handleException turns any exception other than
 * cancellation into an ApiResponse. That response's meta holds either the HTTP status or the local
 * codes 900 (I/O) and 901 (parsing or anything else). A failure may also show a toast, depending
 * on showErrorToast, the coroutine's network state and the status code. Log tags and a preference
 * key are built at runtime by decodeChars, which transforms characters through methods fetched
 * from ReflectionCache.
 */
package app.network

import resources.AppResources

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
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
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Holds everything for one refund call: the store whose api performs it, the request id and refund
 * account sent to it, and whether failures may show a toast.
 */
class NetworkRequestCoroutine(
    private val showErrorToast: Boolean,
    private val store: StoreServiceImpl,
    private val requestId: Long,
    private val refundAccount: RefundAccount
) {

    /**
     * Emits Loading first, then exactly one of Success or Failure, chosen by
     * cResponse.meta.isSuccess(), unless cancellation or the emit itself throws.
     */
    suspend fun invokeSuspend(collector: FlowCollector<ResultWrapper<ApiResponse>>) {

        collector.emit(ResultWrapper.Loading)

        // These values are derived from platform calls and only feed decodeChars; each sign test
        // clamps its input to -1, 0 or 1, so tagLength is always between 4 and 6.
        val tagRotation = (KeyEvent.getMaxKeyCode() shr 16) + 4
        val tagOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 161
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val tagLength = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 5
        val tagOut = arrayOfNulls<Any>(1)
        decodeChars(tagRotation, tagOffset, true, tagLength, charArrayOf(), tagOut)
        val logTag = (tagOut[0] as String).intern()
        // Any Exception thrown by requestRefund, verify or payload is caught below and becomes an
        // ApiResponse, so cResponse is never null and always has meta.
        val cResponse = try {
            val response: ApiResponse = store.api.requestRefund(requestId, refundAccount)
            if (response is VerifiableResponse) {
                response.verify()
            }
            if (!response.meta.isSuccess()) {
                Logger.log(logTag, "응답 실패 메세지1 : ${response.meta.message()}")
            } else if (response is PayloadResponse) {
                response.payload()
            }
            response
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the collector's coroutine ends the flow
            // instead of being reported as a Failure response.
            throw e
        } catch (e: Exception) {
            handleException(e, logTag)
        }
        if (cResponse.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(cResponse))
        } else {
            // A toast needs three things: the caller enabled it, NetworkChecker reports the
            // coroutine as active, and the status is not 455. A 455 response is given an empty
            // message by handleException, so it would have nothing to show.
            if (showErrorToast && NetworkChecker.isActive(coroutineContext) && cResponse.meta.statusCode() != 455L) {
                when (cResponse.meta.statusCode()) {
                    // Status 900 is what handleException assigns to I/O errors; the toast is
                    // skipped while NetworkErrorNotice is already showing, so the user never gets
                    // both.
                    900L -> {
                        if (!NetworkErrorNotice.isShowing()) {
                            ToastUtil.show(
                                ToastUtil.appContext,
                                cResponse.meta.message()
                            )
                        }
                    }

                    else -> {
                        ToastUtil.show(
                            ToastUtil.appContext,
                            cResponse.meta.message()
                        )
                    }
                }
            }
            // The failed response is still emitted, so collectors can read its status code and
            // message whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(cResponse))
        }
    }



    /**
     * Maps an exception to an ApiResponse and never throws for known cases. An HttpException keeps
     * its HTTP status, an IOException becomes 900, and a JsonSyntaxException or any other
     * exception becomes 901.
     */
    private fun handleException(e: Exception, logTag: String): ApiResponse {
        val errorArgs = arrayOf<Any?>(logTag, e.toString(), e)
        val firstSeed = DispatchSeed.next()
        val secondSeed = DispatchSeed.next()
        // Passes the log tag, the exception text and the exception itself to Logger.dispatch,
        // together with fresh DispatchSeed values, before the exception type is examined.
        Logger.dispatch(DispatchSeed.next(), -1487083158, firstSeed, secondSeed, 1487083159, errorArgs, DispatchSeed.next())
        when (val exception = e) {
            is HttpException -> {
                // Despite its name, this holds the numeric HTTP status code of the raw response,
                // not the body.
                val errorBody = exception.response()!!.raw().code.toLong()
                // The error body is read once into a string here and reused by both parsing
                // attempts below.
                val stringResponse = exception.response()!!.errorBody()?.string()

                if(errorBody == 455L){
                    // A 455 response carries the client IP in its body; store it.
                    val document = Jsoup.parse(stringResponse ?: "", "")
                    // Jsoup tolerates an empty or non-HTML body; if no #client-ip element exists,
                    // text() yields an empty string and that is what gets stored.
                    val jsonValue = document.body().select("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    // The preference key is produced by decodeChars at runtime, with arguments
                    // derived from platform calls.
                    decodeChars(
                        Color.argb(0, 0, 0, 0) + 6,
                        172 - (android.os.Process.myTid() shr 22),
                        false,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 40,
                        charArrayOf(),
                        keyOut
                    )
                    SharedPrefs.putString((keyOut[0] as String).intern(), jsonValue)
                }
                // The first parse attempt yields null for a null or empty body or on any parse
                // exception, and a null sends control to the fallback branch.
                val customResponse: ApiResponse? = try {
                    if (stringResponse.isNullOrEmpty()) null else {
                        if (stringResponse.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // The anonymous TypeToken subclass captures ApiResponse as a reflective
                        // type, and Gson reads the body from a StringReader with the configured
                        // JsonHelper instance.
                        val type = object : TypeToken<ApiResponse>() {}.type
                        val gson = JsonHelper.gson()
                        val typeToken = TypeToken.get(type) as TypeToken<ApiResponse>
                        gson.fromJson(StringReader(stringResponse), typeToken)
                    }
                } catch (e: Exception) {
                    Logger.log(logTag, "에러 바디를 T로 파싱 실패 : ${e.message.toString()}")
                    null
                }

                if(customResponse != null) {
                // The parsed meta's status is overwritten with the HTTP status, so callers always
                // see the transport code, for example 455, instead of any code in the body.
                customResponse.meta.updateStatusCode(errorBody)

                // An empty message gets the generic localized text, except for 455, which stays
                // empty.
                if (customResponse.meta.message().isEmpty()) {
                    customResponse.meta.updateMessage(
                        if (errorBody != 455L) AppUtils.getString(AppResources.StringIds.loc_text_1898) else ""
                    )
                }

                Logger.log(logTag, "응답 실패 메세지2 : ${customResponse.meta.message()}")
                Logger.log(logTag, "URL : ${exception.response()?.raw()?.request?.url.toString()}")
                return customResponse
                }else{
                    // The fallback starts from a default ApiResponse and keeps it if parsing
                    // fails, so resultCode and message come from whatever meta that default holds.
                    var error = ApiResponse()
                    try {
                        if (!stringResponse.isNullOrEmpty()) {
                            if (stringResponse.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = object : TypeToken<ApiResponse>() {}.type
                            val gson = JsonHelper.gson()
                            val typeToken = TypeToken.get(type) as TypeToken<ApiResponse>
                            error = gson.fromJson(StringReader(stringResponse), typeToken)
                        }
                    } catch (e: Exception) {
                        Logger.log(logTag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message.toString()}")
                    }

                    if (error.meta.message().isEmpty()) {
                        error.meta.updateMessage(
                            if (errorBody == 455L) "" else AppUtils.getString(AppResources.StringIds.loc_text_1898)
                        )
                    }

                    Logger.log(logTag, "응답 실패 메세지2 : ${error.meta.message()}")
                    Logger.log(logTag, "URL : ${exception.response()?.raw()?.request?.url.toString()}")
                    val resultCode = error.meta.resultCode()
                    val message = error.meta.message()
                    // The returned object is fresh, built by reflection; only the HTTP status,
                    // result code and message carry over from the parsed or default response.
                    return ApiResponse::class.java.newInstance().apply {
                        meta = Meta(errorBody, pt = resultCode, rm = message)
                    }
                }
            }

            is IOException -> {
                val ioArgs = arrayOf<Any?>(logTag, "네트워크에러 발생 $e", e)
                val ioFirstSeed = DispatchSeed.next()
                val ioSecondSeed = DispatchSeed.next()
                Logger.dispatch(DispatchSeed.next(), -1487083158, ioFirstSeed, ioSecondSeed, 1487083159, ioArgs, DispatchSeed.next())
                // I/O failures use a separate localized message and the code 900, which
                // invokeSuspend treats specially when deciding whether to show a toast.
                val message = AppUtils.getString(AppResources.StringIds.loc_text_712)
                return ApiResponse::class.java.newInstance().apply {
                    meta = Meta(
                        900L,
                        pt = 900L,
                        rm = message
                    )
                }
            }

            is JsonSyntaxException ->{
                val parseArgs = arrayOf<Any?>(logTag, "파싱에러 발생 $e", e)
                val parseFirstSeed = DispatchSeed.next()
                val parseSecondSeed = DispatchSeed.next()
                Logger.dispatch(DispatchSeed.next(), -1487083158, parseFirstSeed, parseSecondSeed, 1487083159, parseArgs, DispatchSeed.next())
                // Malformed JSON from the success path and any other exception both produce code
                // 901 with the generic localized message.
                val message = AppUtils.getString(AppResources.StringIds.loc_text_1898)
                return ApiResponse::class.java.newInstance().apply {
                    meta = Meta(
                        901L,
                        pt = 901L,
                        rm = message
                    )
                }
            }

            else -> {
                Logger.log(
                    logTag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                )
                val message = AppUtils.getString(AppResources.StringIds.loc_text_1898)
                return ApiResponse::class.java.newInstance().apply {
                    meta = Meta(
                        901L,
                        pt = 901L,
                        rm = message
                    )
                }
            }
        }
    }

    private companion object {
        /**
         * Read by decodeName as a byte table that is walked after the first output byte.
         */
        private val NAME_SALT: ByteArray? = byteArrayOf()
        /**
         * Passed as the second int argument to the per-character transform in decodeChars.
         */
        private const val DECODE_KEY = 30751694
    }

        // Decodes ref into out[0]; the per-character transform and the index step are resolved reflectively.
        private fun decodeChars(rotation: Int, op: Int, negative: Boolean, length: Int, ref: CharArray, out: Array<Any?>) {
            // DecodeState4 carries the loop index, the current character and the rotation shift,
            // and is handed to the reflective step method.
            val state = DecodeState4()
            var chars = CharArray(length)
            state.index = 0

            while (state.index < length) {
                state.current = ref[state.index].code.toLong()
                // Each output character starts as op plus the matching ref character's code, and
                // is then replaced by the transform result at this same position.
                chars[state.index] = (op + state.current).toInt().toChar()
                val position = state.index
                val charAtPos = chars[position]
                val key = DECODE_KEY
                val transformed = try {
                    // The transform method is looked up by id and resolved only on a cache miss;
                    // it is static with two Int parameters and must return a Char.
                    val method = ReflectionCache.lookup(1004919567) ?: ReflectionCache.resolve(
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        TextUtils.indexOf("", "") + 5,
                        5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        149817830, false, "", arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                    (method as Method).invoke(null, charAtPos.code, key) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap the target's exception in InvocationTargetException;
                    // unwrapping it rethrows the original exception to the caller.
                    throw e.cause ?: e
                }
                chars[position] = transformed
                try {
                    // state.index is not incremented in this loop; the loop relies on this invoked
                    // method, which receives state as both arguments, to advance it.
                    val method = ReflectionCache.lookup(-890660369) ?: run {
                        val seedChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        val uptime = SystemClock.uptimeMillis()
                        val seedStart = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 157
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val seedLength = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5
                        ReflectionCache.resolve(
                            seedChar, seedStart, seedLength, -102610170, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by rotation places: with length 5 and shift 2, "abcde" becomes "cdeab".
            // A shift larger than length would make arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val temp1 = CharArray(length)
                System.arraycopy(chars, 0, temp1, 0, length)
                System.arraycopy(temp1, 0, chars, length - state.shift, state.shift)
                System.arraycopy(temp1, state.shift, chars, 0, length - state.shift)
            }

            // Reverses the array, so "cdeab" becomes "baedc"; here too the index advances only
            // through the reflectively invoked method.
            if (negative) {
                val temp2 = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    temp2[state.index] = chars[length - state.index - 1]
                    try {
                        val method = ReflectionCache.lookup(-890660369) ?: run {
                            val seedChar = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                            val seedStart = TextUtils.getTrimmedLength("") + 158
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val seedLength = 5 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                            ReflectionCache.resolve(
                                seedChar, seedStart, seedLength, -102610170, false, decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = temp2
            }

            // The result is returned through out[0] as a String, which callers cast and intern.
            out[0] = String(chars)
        }

        // Builds the reflective lookup name from the salt bytes.
        private fun decodeName(count: Short, start: Int, seed: Int): String {
            // Builds count*3+1 bytes; with count 0 the loop writes one byte and returns before
            // reading the salt.
            var value = seed * 3 + 99
            val salt = NAME_SALT
            var position = 4 - start * 2
            val last = count * 3
            val bytes = ByteArray(last + 1)
            var index = -1
            if (salt == null) {
                value = -value + last
                position++
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // The deprecated hibyte constructor with 0 maps each byte to one char in the
                    // range 0 to 255.
                    return java.lang.String(bytes, 0).toString()
                }
                // Each following byte is the previous value minus the salt byte at the current
                // position, and position moves forward one step per byte.
                value = -salt!![position] + value
                position++
            }
        }

}
