/*
 * Runs a batch of requests through the bank repository's data source and reports the outcome to a
 * flow collector as Loading, then either Success or Failure. invoke is the entry point and
 * delegates to collectResponse, which maps each kind of exception to an ApiResponse2 with a fixed
 * meta code: 900 for network errors, 901 for parse and other errors, and the HTTP status via
 * httpFailResponse. decryptChars builds the log tag and a preference key at runtime, calling
 * helper methods found through ReflectionCache and invoked by invokeMethod, with decodeMethodName
 * supplying method names. The guardA, guardB, i and i2 counters live in the companion, so every
 * instance shares them.
 */
package app.network

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import retrofit2.HttpException

/**
 * isLoggedIn only decides whether failure toasts are shown, and every entry in requests is sent
 * together in one OgiIdRequest.
 */
class ResponseCollector2(
    private val isLoggedIn: Boolean,
    private val bankRepository: BankRepository,
    private val requests: List<Any>
) {

    /**
     * Being an operator, an instance can be called like a function with the collector, and all
     * emitting is done by collectResponse.
     */
    suspend operator fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        guardB = (guardA + 23) % 128
        guardB = (guardA + 37) % 128
        // Integrity guard: an even counter makes the call fail after running
        val trap = guardB % 2 == 0
        // This overwrites guardB after trap has been read, so trap depends on the previous line;
        // with guardA 0, guardB is 37, which is odd, at the moment it is read.
        guardB = (guardA + 109) % 128
        collectResponse(collector)
        if (trap) {
            throw NullPointerException()
        }
        // This is reached only when collectResponse and the trap check complete without throwing.
        guardA = (guardB + 59) % 128
    }

    private suspend fun collectResponse(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        // Loading is emitted before any work, so collectors see it even when the fetch later
        // fails.
        collector.emit(ResultWrapper.Loading)
        // The sign of this timeout sets the shift: a positive timeout gives compareTo 1, so shift
        // is 1 - 1 = 0.
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The mask char is 44806 minus the sign of this value, so a result of 0.0 leaves it at
        // 44806.
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val tagOut = arrayOfNulls<Any>(1)
        decryptChars(
            1 - globalActionKeyTimeout.compareTo(0L),
            charArrayOf(),
            charArrayOf(),
            (44806 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)).toChar(),
            charArrayOf(),
            tagOut
        )
        // out[0] always holds the String written at the end of decryptChars, so the cast holds
        // once that call returns.
        val tag = (tagOut[0] as String).intern()

        val response: ApiResponse2 = try {
            val dataSource = bankRepository.dataSource
            val fetched = dataSource.fetch(OgiIdRequest(requests))
            // release runs before meta is read, and the same object is still used and returned
            // afterwards.
            if (fetched is Releasable) {
                fetched.release()
            }
            // A non-success meta is only logged here, and trigger fires only for successful
            // responses that implement Trigger.
            if (!fetched.meta.isSuccess) {
                val message = fetched.meta.message
                Logger3.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : $message")
            } else if (fetched is Trigger) {
                fetched.trigger()
            }
            fetched
        } catch (e: Exception) {
            Logger3.e(tag, e.toString(), e)
            // Each branch turns the exception into a response object, so the code below always
            // handles a value and never an exception.
            when (e) {
                is HttpException -> httpFailResponse(e, tag)
                is IOException -> {
                    Logger3.e(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val failMessage = AppUtils.getString(ResourceIds2.StringIds.loc_text_712)
                    // newInstance needs ApiResponse2 to have an accessible no-argument
                    // constructor, and meta is replaced so code and errorCode are both 900.
                    ApiResponse2::class.java.newInstance().apply {
                        meta = ApiResponse(code = 900L, errorCode = 900L, message = failMessage)
                    }
                }
                is JsonSyntaxException -> {
                    Logger3.e(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val failMessage = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                    ApiResponse2::class.java.newInstance().apply {
                        meta = ApiResponse(code = 901L, errorCode = 901L, message = failMessage)
                    }
                }
                else -> {
                    Logger3.d(
                        tag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc0d8\ud50c\uc0f5 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                    )
                    val failMessage = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                    ApiResponse2::class.java.newInstance().apply {
                        meta = ApiResponse(code = 901L, errorCode = 901L, message = failMessage)
                    }
                }
            }
        }

        // Only meta.isSuccess decides between Success and Failure, whether the response was
        // fetched or built in the catch above.
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // Toasts are shown only to logged-in users, only when the network checker reports
            // availability, and never for code 455; for code 900 they are also held back while the
            // interceptor's dialog is showing.
            if (isLoggedIn) {
                guardB = (guardA + 35) % 128
                if (NetworkChecker.isAvailable(coroutineContext) && response.meta.code != 455L) {
                    if (response.meta.code == 900L) {
                        if (!NetworkInterceptor.isDialogShowing()) {
                            ToastUtil.show(ToastUtil.context, response.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.context, response.meta.message)
                    }
                }
            }
            // Failure is emitted on every non-success path, whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Takes the status from the raw HTTP response, saves the client IP when the status is 455, and
     * then tries to build the result from the error body, with the HTTP status overriding the
     * body's code.
     */
    private fun httpFailResponse(e: HttpException, tag: String): ApiResponse2 {
        guardA = (guardB + 45) % 128
        // The !! throws NullPointerException when the HttpException carries no response.
        val code = e.response()!!.raw().code.toLong()
        val errorBody = e.response()!!.errorBody()
        // The error body is read into a string once and that string is reused below, because the
        // body stream is consumed by string().
        val body = errorBody?.string()
        if (code == 455L) {
            // The blocking page carries the caller's IP; keep it for later use
            val document: Document = Jsoup.parse(body ?: "", "")
            // When no #client-ip element exists, the selection is empty and text() yields an empty
            // string, which is stored as-is.
            val clientIp: String = document.body().select("#client-ip").text()
            val keyOut = arrayOfNulls<Any>(1)
            // resolveSize(0, 0) gives a shift of 0, and getSize(0) is 0, so the mask is 30487.
            decryptChars(
                View.resolveSize(0, 0),
                charArrayOf(),
                charArrayOf(),
                (View.MeasureSpec.getSize(0) + 30487).toChar(),
                charArrayOf(),
                keyOut
            )
            PreferenceStore.putString((keyOut[0] as String).intern(), clientIp)
        }

        // A null or empty body skips parsing and goes straight to the fallback path.
        val parsed: ApiResponse2? = if (body.isNullOrEmpty()) {
            null
        } else {
            try {
                JsonHelper.fromJson<ApiResponse2>(body)
            } catch (ex: Exception) {
                Logger3.d(tag, "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + ex.message)
                null
            }
        }

        if (parsed != null) {
            // The HTTP status replaces the code parsed from the body, while the body's errorCode
            // is kept.
            parsed.meta.code = code
            // A blank message gets the generic text; for status 455 it becomes an empty string, so
            // for example a 500 with a blank message ends up as loc_text_1898.
            if (parsed.meta.message.isEmpty()) {
                guardA = (guardB + 43) % 128
                parsed.meta.message =
                    if (code != 455L) AppUtils.getString(ResourceIds2.StringIds.loc_text_1898) else ""
            }
            Logger3.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
            Logger3.d(tag, "URL : " + e.response()?.raw()?.request?.url)
            return parsed
        }

        // The fallback is a default ApiResponse2 unless parsing the body yields a non-null object.
        var fallback: ApiResponse2? = ApiResponse2()
        if (body != null) {
            guardA = (guardB + 61) % 128
            if (body.isNotEmpty()) {
                try {
                    fallback = JsonHelper.fromJson<ApiResponse2>(body) ?: fallback
                } catch (ex: Exception) {
                    Logger3.d(
                        tag,
                        "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + ex.message
                    )
                }
            }
        }
        val failResponse = fallback!!
        if (failResponse.meta.message.isEmpty()) {
            guardA = (guardB + 51) % 128
            val meta: ApiResponse
            if (guardA % 2 != 0) {
                meta = failResponse.meta
                val trap = 11 / 0
            } else {
                meta = failResponse.meta
            }
            // The same rule as above applies: 455 gets an empty message and any other status gets
            // the generic text.
            meta.message = if (code != 455L) {
                AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
            } else {
                guardB = (guardA + 7) % 128
                ""
            }
        }
        Logger3.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + failResponse.meta.message)
        val retrofitResponse = e.response()
        // The URL is logged as null when the exception has no retrofit response.
        val url = if (retrofitResponse != null) {
            guardB = (guardA + 65) % 128
            retrofitResponse.raw()?.request?.url
        } else {
            null
        }
        Logger3.d(tag, "URL : " + url)
        val failErrorCode = failResponse.meta.errorCode
        val failMessage = failResponse.meta.message
        // Only code, errorCode and message are carried into the new object, so any other fields of
        // failResponse are dropped.
        return ApiResponse2::class.java.newInstance().apply {
            meta = ApiResponse(code = code, errorCode = failErrorCode, message = failMessage)
        }
    }

    /** Decodes an obfuscated string; the result is stored in out[0]. */
    private fun decryptChars(
        shift: Int, key: CharArray, table: CharArray, mask: Char, input: CharArray, out: Array<Any?>
    ) {
        // state holds the loop index and the key char that the reflective helpers produce on each
        // step.
        val state = DecodeState7()
        // Working on copies keeps the caller's key and table arrays unchanged.
        val keyCopy = key.copyOf()
        val tableCopy = table.copyOf()
        keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
        tableCopy[2] = tableCopy[2] + shift
        val result = CharArray(input.size)
        state.index = 0
        while (state.index < input.size) {
            i = (i2 + 99) % 128

            // Each helper is first looked up by its integer id, and ReflectionCache.load runs only
            // on a cache miss.
            val first = invokeMethod<Int>(arrayOf<Any?>(state)) {
                ReflectionCache.lookup(1954374505) ?: ReflectionCache.load(
                    (Color.rgb(0, 0, 0) + 16818800).toChar(),
                    40 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    5 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    1198961024, false, "",
                    arrayOf<Class<*>>(Any::class.java)
                )
            }
            val second = invokeMethod<Int>(arrayOf<Any?>(state)) {
                ReflectionCache.lookup(852409275) ?: run {
                    val b1: Byte = 0
                    val b2 = (b1 + 3).toByte()
                    ReflectionCache.load(
                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                        Color.blue(0) + 82,
                        5 - Gravity.getAbsoluteGravity(0, 0),
                        29714770, false,
                        decodeMethodName(b1.toShort(), b2.toShort(), (b2 - 3).toByte().toInt()),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
            }

            // first indexes the table, and this product is passed with that table value to the
            // third helper, which updates state.
            val mixed = keyCopy[state.index % 4].code * 32718
            val tableValue = tableCopy[first]
            invokeMethod<Any?>(arrayOf<Any?>(state, mixed, tableValue.code)) {
                ReflectionCache.lookup(-1895476707) ?: run {
                    val b1: Byte = 0
                    val b2 = (b1 + 2).toByte()
                    ReflectionCache.load(
                        (48 - AndroidCharacter.getMirror('0').code).toChar(),
                        94 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        5 - KeyEvent.keyCodeFromString(""),
                        -1139900172, false,
                        decodeMethodName(b1.toShort(), b2.toShort(), (b2 - 2).toByte().toInt()),
                        arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
            }

            val mixed2 = keyCopy[second].code * 32718
            val tableValue2 = tableCopy[first]
            // The fourth helper takes only the numbers, not state, and returns the char that
            // becomes the new table entry.
            val next = invokeMethod<Char>(arrayOf<Any?>(mixed2, tableValue2.code)) {
                ReflectionCache.lookup(-2005756997) ?: run {
                    val b1: Byte = 0
                    val b2 = b1
                    ReflectionCache.load(
                        (MotionEvent.axisFromString("") + 38523).toChar(),
                        TextUtils.indexOf("", "", 0, 0) + 198,
                        5 - (ViewConfiguration.getTouchSlop() shr 8),
                        -1149681326, false,
                        decodeMethodName(b1.toShort(), b2.toShort(), b2.toInt()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
            }
            // The table and key are rewritten at index second, so later iterations see the updated
            // values.
            tableCopy[second] = next
            keyCopy[second] = state.key

            val inputValue = input[state.index]
            // Each output char is the new key char XOR the input char XOR a constant built from
            // the companion keys and KEY_MASK.
            result[state.index] = (keyCopy[second].code.toLong()
                    xor inputValue.code.toLong()
                    xor (MEDIA_KEY_A xor KEY_MASK)
                    xor (MEDIA_KEY_B.toLong() xor KEY_MASK).toInt().toLong()
                    xor (MEDIA_KEY_C.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()

            // The loop is bounded by input.size, so an empty input produces an empty string.
            state.index++
            i = (i2 + 99) % 128
        }

        out[0] = String(result)
    }

    /** Builds a method name from NAME_BYTES; each byte is mapped to one char. */
    private fun decodeMethodName(offsetSeed: Short, valueSeed: Short, count: Int): String {
        // The result holds count * 3 + 1 chars, starting from valueSeed + 103, with each later
        // byte equal to the previous one minus NAME_BYTES[offset].
        var value = valueSeed + 103
        var offset = 4 - offsetSeed * 2
        val last = count * 3
        val bytes = NAME_BYTES
        val decoded = ByteArray(last + 1)
        var pos = 0
        if (bytes == null) {
            value += -last
            offset++
        }
        while (true) {
            decoded[pos] = value.toByte()
            // With count 0, the loop returns right after writing the starting byte and never reads
            // NAME_BYTES.
            if (pos == last) {
                // Masking with 0xff turns negative bytes into chars 128 to 255 instead of
                // sign-extended values.
                return String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
            }
            pos++
            value += -bytes!![offset]
            offset++
        }
    }

    /**
     * Invokes the resolved method statically with a null receiver and casts the result to T
     * without checking it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> invokeMethod(args: Array<Any?>, resolve: () -> Any?): T {
        return try {
            (resolve() as Method).invoke(null, *args) as T
        } catch (ex: Throwable) {
            // A reflective call wraps the helper's exception in InvocationTargetException, so
            // throwing the cause gives the caller the original exception; errors with no cause are
            // rethrown unchanged.
            val cause = ex.cause
            if (cause != null) throw cause
            throw ex
        }
    }

    companion object {
        /**
         * This is the byte source that decodeMethodName subtracts from while it builds a name.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private val NAME_OFFSET = 233

        private var i = 0
        private var i2 = 1

        /**
         * These live in the companion, so every ResponseCollector2 instance reads and writes the
         * same counters.
         */
        private var guardA = 0
        private var guardB = 1

        /**
         * These constants appear only in the XOR that produces each output char of decryptChars.
         */
        private val MEDIA_KEY_A = -8822227027110147789L
        private val MEDIA_KEY_B = -784348877
        private val MEDIA_KEY_C = '\u714d'
        private val KEY_MASK = 0x85912742d13fc933uL.toLong()
    }
}
