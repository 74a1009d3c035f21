/*
 * Runs one contact submission as a suspending emitter body: it emits Loading, sends a
 * ContactRequest through the repository's api, and then emits Success or Failure depending on the
 * response meta. Every exception is logged and reported, then turned into a failure BaseResponse.
 * HTTP errors are rebuilt from their error body. IO errors get status and code 900, and JSON
 * syntax errors and any other error get 901. The private companion turns a char array and an
 * integer key into the log tag by passing each character through methods looked up in
 * ReflectCache, so the tag must be built before the try block that uses it.
 */
package app.network

import net.dravonix.ssmarket.R

import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Sends the contact request and emits loading, success or failure results to the collector.
 * Network, HTTP and parsing errors are turned into failure responses.
 */
class RequestCollector(
    private val showToast: Boolean,
    private val repository: UserRepository,
    private val contact: String
) : suspend (FlowEmitter<in ResultWrapper<out BaseResponse>>) -> Unit {

    /**
     * Emits Loading first and one Success or Failure at the end; any toast is shown before the
     * Failure emit, so collectors see the toast and the result in that order.
     */
    override suspend fun invoke(collector: FlowEmitter<in ResultWrapper<out BaseResponse>>) {
        collector.emit(ResultWrapper.Loading)

        val tagOut = arrayOfNulls<Any>(1)
        // The key is 60589 plus the tap timeout shifted right by 16. decode writes the tag into
        // the single-slot array, and it is read back and interned because every debug log and
        // report below uses it.
        decode(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 60589, tagOut)
        val tag = (tagOut[0] as String).intern()

        var response: BaseResponse
        try {
            val request = ContactRequest()
            request.contact = contact
            // Any exception thrown here, or by verify or postProcess below, skips the rest of the
            // try and is handled by the catch.
            response = repository.api.submit(request)
            // verify runs before the success check, so a throw from it takes the exception path
            // even when the meta would have reported success.
            if (response is CheckedResponse) {
                response.verify()
            }
            // An unsuccessful meta is only logged here; the same response object later reaches the
            // Failure emit, and postProcess runs only for successful responses.
            if (!response.meta.isSuccess) {
                AppLog.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : ${response.meta.message}")
            } else if (response is PostProcessedResponse) {
                response.postProcess()
            }
        } catch (e: Exception) {
            val details = arrayOf<Any?>(tag, e.toString(), e)
            val first = ReportToken.next()
            val second = ReportToken.next()
            // ReportToken.next is called four times, two before the call and two as its outer
            // arguments, evaluated left to right; details holds the tag, the exception text and
            // the exception.
            AppLog.report(ReportToken.next(), -1487083158, first, second, 1487083159, details, ReportToken.next())

            if (e is HttpException) {
                // The !! assumes every HttpException carries a response; the error body string is
                // read once here and reused by both parse attempts below.
                val status = e.response()!!.raw().code.toLong()
                val errorBody = e.response()!!.errorBody()?.string()

                // 455: the error page carries the client IP, which is stored
                if (status == 455L) {
                    // The error body is parsed as HTML, and the text of the element with id
                    // client-ip is stored under a key decoded the same way as the tag.
                    val document = Jsoup.parse(errorBody ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), ExpandableListView.getPackedPositionType(0L) + 21211, keyOut)
                    ClientPrefs.putString((keyOut[0] as String).intern(), clientIp)
                }

                // The first attempt parses the whole error body as the type from CpIAClosure3; any
                // exception leaves parsed null and sends control to the fallback branch.
                var parsed: BaseResponse? = null
                try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = CpIAClosure3().type
                        val gson = GsonProvider.gson()
                        parsed = gson.fromJson(StringReader(errorBody), JsonTypeToken.get(type)) as BaseResponse?
                    }
                } catch (parseError: Exception) {
                    AppLog.d(tag, "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : ${parseError.message}")
                    parsed = null
                }

                if (parsed != null) {
                    // The parsed body keeps its own code but gets the real HTTP status. An empty
                    // message gets a string resource, except for status 455, where it stays empty.
                    parsed.meta.httpStatus = status
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message = if (status == 455L) "" else ResourceText.get(R.string.loc_text_1898)
                    }
                    AppLog.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : ${parsed.meta.message}")
                    val url = e.response()?.raw()?.request?.url
                    AppLog.d(tag, "URL : $url")
                    response = parsed
                } else {
                    // Fall back to the meta part of the error body only
                    var fallback = BaseResponse()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // The second attempt uses the type from CpIAClosure2. If this also
                            // fails, or the body is null or empty, fallback stays a default
                            // BaseResponse and only the message default is applied.
                            val type = CpIAClosure2().type
                            val gson = GsonProvider.gson()
                            fallback = (gson.fromJson(StringReader(errorBody), JsonTypeToken.get(type)) as BaseResponse?)
                                ?: fallback
                        }
                    } catch (parseError: Exception) {
                        AppLog.d(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : ${parseError.message}"
                        )
                    }
                    if (fallback.meta.message.isEmpty()) {
                        fallback.meta.message = if (status == 455L) "" else ResourceText.get(R.string.loc_text_1898)
                    }
                    AppLog.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : ${fallback.meta.message}")
                    val url = e.response()?.raw()?.request?.url
                    AppLog.d(tag, "URL : $url")
                    val code = fallback.meta.code
                    val message = fallback.meta.message
                    // A fresh ApiResponse2 is built through its no-arg constructor and carries
                    // only the status, code and message taken from fallback, so other fields
                    // parsed into fallback are dropped.
                    val failure: BaseResponse = ApiResponse2::class.java.newInstance()
                    failure.meta = ResponseMeta(status, code = code, message = message)
                    response = failure
                }
            } else if (e is IOException) {
                val networkDetails = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd $e", e)
                val networkFirst = ReportToken.next()
                val networkSecond = ReportToken.next()
                AppLog.report(
                    ReportToken.next(), -1487083158, networkFirst, networkSecond, 1487083159, networkDetails,
                    ReportToken.next()
                )
                val message = ResourceText.get(R.string.loc_text_712)
                val failure: BaseResponse = ApiResponse2::class.java.newInstance()
                // Code 900 is what the toast logic below checks to defer to
                // NetworkInterceptor.isErrorShown.
                failure.meta = ResponseMeta(900L, code = 900L, message = message)
                response = failure
            } else if (e is JsonSyntaxException) {
                val parseDetails = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd $e", e)
                val parseFirst = ReportToken.next()
                val parseSecond = ReportToken.next()
                AppLog.report(
                    ReportToken.next(), -1487083158, parseFirst, parseSecond, 1487083159, parseDetails,
                    ReportToken.next()
                )
                val message = ResourceText.get(R.string.loc_text_1898)
                val failure: BaseResponse = ApiResponse2::class.java.newInstance()
                failure.meta = ResponseMeta(901L, code = 901L, message = message)
                // A JSON syntax error from the main call, rather than from the error-body parsing
                // (which has its own catches), lands here with status and code 901.
                response = failure
            } else {
                AppLog.d(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\uc0f5 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                val message = ResourceText.get(R.string.loc_text_1898)
                val failure: BaseResponse = ApiResponse2::class.java.newInstance()
                failure.meta = ResponseMeta(901L, code = 901L, message = message)
                // Any other exception also becomes 901, with the same message resource as a parse
                // error.
                response = failure
            }
        }

        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // Toasts appear only when showToast is set and NetworkChecker.check accepts the
            // current coroutine context. A resultCode of 455 never toasts, and 900 toasts only
            // while isErrorShown returns false.
            if (showToast && NetworkChecker.check(coroutineContext)) {
                if (response.meta.resultCode != 455L) {
                    if (response.meta.resultCode == 900L) {
                        if (!NetworkInterceptor.isErrorShown()) {
                            ToastUtil.show(ToastUtil.DEFAULT, response.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.DEFAULT, response.meta.message)
                    }
                }
            }
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    private companion object {
        private val NAME_DATA = byteArrayOf()
        private const val NAME_SEED = 99
        /**
         * CIPHER_SEED and CIPHER_MASK are XORed together, and that single value is XORed onto
         * every number the first helper in decode returns.
         */
        private const val CIPHER_SEED = -2753115773545961906L
        private val CIPHER_MASK = 0x89740e5633840018uL.toLong()

        /** Decodes an encoded string into out[0], using reflectively resolved helpers. */
        fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // CipherState holds the key and the loop index, and it is passed to each reflective
            // helper, so those helpers can read and change both.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // The loop never increments state.index itself; it ends only because the second helper
            // call, made with the state, changes the index.
            while (state.index < chars.size) {
                val position = state.index
                val ch = chars[state.index]
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = ch.code
                    // Methods are cached by id; on a miss, ReflectCache.resolve gets an id char,
                    // offset, size, a second id, a name from decodeName and the parameter types
                    // (Int, Any, Any).
                    var method = ReflectCache.get(-425555394)
                    if (method == null) {
                        val id = (21694 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        val offset = 177 - TextUtils.lastIndexOf("", '0', 0)
                        val size = TextUtils.lastIndexOf("", '0', 0) + 6
                        val seed: Byte = 0
                        val shift: Byte = seed
                        method = ReflectCache.resolve(
                            id, offset, size, -710321961, false,
                            decodeName(seed, shift.toShort(), shift.toShort()),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps helper failures, so the cause is rethrown when
                    // present and callers see the helper's own exception.
                    throw e.cause ?: e
                }
                values[position] = value xor (CIPHER_SEED xor CIPHER_MASK)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectCache.get(-820789072)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val id = (48806 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                        val offset = 240 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val size = 5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        // NAME_SEED and 5 gives 1 (99 is 0b1100011), so shift is 0 and decodeName
                        // is called with a count of 0.
                        val seed = (NAME_SEED and 5).toByte()
                        val shift = (seed - 1).toByte()
                        method = ReflectCache.resolve(
                            id, offset, size, -65531303, false,
                            decodeName(seed, shift.toShort(), shift.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass resets the index and keeps the low 16 bits of each stored long as
            // one char, again relying on the helper to advance state.index.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectCache.get(-820789072)
                    if (method == null) {
                        val id = (48806 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                        val offset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 240
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        // The sign of the global action key timeout shifts size by one: a positive
                        // timeout gives 5, zero gives 6, a negative one gives 7.
                        val size = 6 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                        val seed = (NAME_SEED and 5).toByte()
                        val shift = (seed - 1).toByte()
                        method = ReflectCache.resolve(
                            id, offset, size, -65531303, false,
                            decodeName(seed, shift.toShort(), shift.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers read out[0] and cast it to String, so this slot must hold a String when
            // decode returns.
            out[0] = String(result)
        }

        /** Decodes a helper method name from NAME_DATA. */
        fun decodeName(seed: Byte, offset: Short, count: Short): String {
            // The result array has 1 - count*4 bytes and the loop stops after writing position
            // -count*4. With count 0, as in both calls above, it writes one byte and returns
            // before reading data.
            var index = 3 - offset * 2
            val data = NAME_DATA
            val scaled = count * 4
            // The first byte is 116 - seed*2, so seed 0 gives 116 and seed 1 gives 114; later
            // bytes are built by subtracting data entries.
            var value = 116 - seed * 2
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0
            if (data == null) {
                value = -value + index
            }
            while (true) {
                index++
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte is masked with 0xff before becoming a char, so the characters fall
                    // in 0 to 255 rather than taking the signed byte value.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                // Each later value is the previous value minus the next data byte, and index is
                // incremented at the top of each iteration before it is used here.
                value = -data[index] + value
                position = next
            }
        }
    }
}
