/*
 * Runs one API call as a suspending flow block: it emits Loading, executes the call taken from the
 * CountSource, and then emits Success or Failure wrapping an ApiResponse2. Each caught Exception
 * becomes an ApiResponse2 whose meta carries a code: the HTTP status for HttpException, 900 for
 * IOException, and 901 for JsonSyntaxException and any other exception. Before the call, a log tag
 * is built by the companion's decodeString, which writes its result into a one-element array. For
 * status 455, a key from the same routine stores a client IP, read from the HTML error page, in
 * AppPreferences. The companion's counters are shared by every instance.
 */
package app.network

import net.dravonix.ssmarket.R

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
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Because the class implements a suspend function type over FlowCollector, an instance is run by
 * invoking it with a collector; showErrorToast decides whether failures also raise a toast.
 */
class ResponseLoader(
    private val showErrorToast: Boolean,
    private val countSource: CountSource
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * Emits Loading first and then exactly one terminal result, unless an exception is thrown
     * inside the catch block or by emit itself.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)

        // decodeString returns nothing and instead writes its string into out[0], so a one-element
        // array serves as the output slot.
        val tagOut = arrayOfNulls<Any>(1)
        // Thread CPU time is never negative, so compareTo(-1L) gives 1; Color.blue(0) is 0. The
        // call therefore gets shift 1, base 166 and length 6.
        decodeString(
            SystemClock.currentThreadTimeMillis().compareTo(-1L),
            Color.blue(0) + 166,
            true,
            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 5,
            charArrayOf(),
            tagOut
        )
        // The cast relies on decodeString always filling out[0] before it returns.
        var tag = (tagOut[0] as String).intern()

        val response: ApiResponse2 = try {
            // getApiCall sits inside the try, so a failure to obtain the call is mapped to a
            // failure response like any other exception.
            val apiCall = CountSource.getApiCall(countSource)
            val reloadedTag = arrayOfNulls<Any>(1)
            // indexOf on an empty string gives -1, so the shift is 1. Jump-tap timeout shr 16 is 0
            // for any timeout below 65536, giving base 166, and resolveSizeAndState(0, 0, 0) is 0,
            // giving length 6.
            decodeString(
                -TextUtils.indexOf("", '0'),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 166,
                true,
                View.resolveSizeAndState(0, 0, 0) + 6,
                charArrayOf(),
                reloadedTag
            )
            tag = (reloadedTag[0] as String).intern()
            // execute() is synchronous, so the coroutine stays on its current thread until the
            // response or an exception arrives.
            val result = apiCall.execute()
            // prepare() runs before the success check, so it runs for failed results too, while
            // process() below runs only on success.
            if (result is PreparedResponse) {
                result.prepare()
            }
            // A failure reported in meta is not thrown; the result is returned unchanged and
            // becomes a Failure emission further down.
            if (!result.meta.isSuccess()) {
                Logger.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + result.meta.message)
            } else if (result is ProcessedResponse) {
                result.process()
            }
            result
        } catch (e: Exception) {
            // Every exception is first reported through Logger.dispatch with the tag, its text and
            // the exception itself. The four SeedSource.next() values are taken in the order
            // seed1, seed2, then the first and last call arguments.
            val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
            val seed1 = SeedSource.next()
            val seed2 = SeedSource.next()
            Logger.dispatch(SeedSource.next(), -1487083158, seed1, seed2, 1487083159, errorArgs, SeedSource.next())

            // response() is asserted non-null. The error body is read once into body, and both
            // parse attempts below reuse that string.
            if (e is HttpException) {
                val code = e.response()!!.code().toLong()
                val body = e.response()!!.errorBody()?.string()
                // A 455 body is treated as an HTML page: Jsoup parses it, the call chain on the
                // document uses the "#client-ip" selector, and the text it yields is saved.
                if (code == 455L) {
                    // With a null body the response counters step: from counterA 0, step is 117,
                    // which is odd, so parsing goes on with an empty string. An even step throws a
                    // NullPointerException out of invoke.
                    val html = body ?: run {
                        val step = counterA + 117
                        counterB = step % 128
                        if (step % 2 == 0) {
                            throw NullPointerException()
                        }
                        counterB = (counterA + 115) % 128
                        ""
                    }
                    val clientIp = Jsoup.parse(html, "").RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                    // Color.argb(0, 0, 0, 0) is 0 and complexToFloat(0) is 0.0, so the offset is
                    // 35 and the length 40. Fling velocity shr 16 is 0 below 65536, giving base
                    // 178.
                    val keyOffset = 35 - Color.argb(0, 0, 0, 0)
                    val keyBase = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 178
                    val complexValue = TypedValue.complexToFloat(0)
                    val keyLength = 40 - (if (complexValue > 0.0F) 1 else if (complexValue == 0.0F) 0 else -1)
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeString(keyOffset, keyBase, true, keyLength, charArrayOf(), keyOut)
                    AppPreferences.putString((keyOut[0] as String).intern(), clientIp)
                }

                // A null or empty body gives null without parsing. Any Gson failure is logged and
                // also gives null, which covers 455 HTML pages.
                val parsed: ApiResponse2? = try {
                    if (!body.isNullOrEmpty()) {
                        if (body.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = object : TypeToken<ApiResponse2>() {}.type
                        val gson = JsonUtil.getGson()
                        gson.fromJson(StringReader(body), TypeToken.get(type)) as ApiResponse2?
                    } else {
                        null
                    }
                } catch (e4: Exception) {
                    Logger.d(tag, "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : ${e4.message}")
                    null
                }

                // When the body parses, meta.code is overwritten with the HTTP status while
                // resultCode keeps the server's value; for example, a 404 gives code 404.
                if (parsed != null) {
                    counterA = (counterB + 93) % 128
                    parsed.meta.code = code
                    // An empty message gets the generic resource text, except for 455, where it
                    // stays empty; the toast check below also skips 455.
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message = if (code != 455L) ResourceUtil.getString(R.string.loc_text_1898) else ""
                    }
                    Logger.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                    val raw = e.response()?.raw()
                    // The request URL is looked up only for the log line. On an even counter step,
                    // a NullPointerException leaves invoke instead.
                    val url = if (raw != null) {
                        val step = counterA + 105
                        counterB = step % 128
                        if (step % 2 == 0) {
                            raw.request()
                            throw NullPointerException()
                        }
                        raw.request()?.url()
                    } else {
                        null
                    }
                    Logger.d(tag, "URL : $url")
                    parsed
                } else {
                    // The fallback starts as a default ApiResponse2. A second parse of the same
                    // body replaces it only if fromJson returns non-null, so fallback cannot be
                    // null at the !! below.
                    var fallback: ApiResponse2? = ApiResponse2()
                    try {
                        if (!body.isNullOrEmpty()) {
                            if (body.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = object : TypeToken<ApiResponse2>() {}.type
                            val gson = JsonUtil.getGson()
                            fallback = gson.fromJson(StringReader(body), TypeToken.get(type)) as ApiResponse2? ?: fallback
                            counterA = (counterB + 79) % 128
                        }
                    } catch (e4: Exception) {
                        Logger.d(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : ${e4.message}"
                        )
                    }
                    // This applies the same message rule as the parsed branch: empty stays empty
                    // for 455 and gets the generic text otherwise.
                    if (fallback!!.meta.message.isEmpty()) {
                        fallback.meta.message = if (code == 455L) "" else ResourceUtil.getString(R.string.loc_text_1898)
                    }
                    Logger.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                    val request = e.response()?.raw()?.request
                    val url = if (request != null) {
                        request.url()
                    } else {
                        counterA = (counterB + 5) % 128
                        null
                    }
                    Logger.d(tag, "URL : $url")
                    val resultCode = fallback.meta.resultCode
                    val message = fallback.meta.message
                    // A fresh instance is created through reflection, which needs a public
                    // no-argument constructor. Only code, resultCode and message carry over from
                    // fallback; every other field of the parsed body is dropped.
                    ApiResponse2::class.java.newInstance().apply {
                        meta = ResponseMeta(code = code, resultCode = resultCode, message = message)
                    }
                }
            } else if (e is IOException) {
                // Network I/O failures map to code and resultCode 900 with the loc_text_712
                // message. The toast logic treats 900 specially.
                val networkArgs = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd $e", e)
                val seed3 = SeedSource.next()
                val seed4 = SeedSource.next()
                Logger.dispatch(SeedSource.next(), -1487083158, seed3, seed4, 1487083159, networkArgs, SeedSource.next())
                val message = ResourceUtil.getString(R.string.loc_text_712)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 900L, resultCode = 900L, message = message)
                }
            } else if (e is JsonSyntaxException) {
                // JSON errors raised outside the HTTP branch map to 901 with the generic message.
                val parseArgs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd $e", e)
                val seed3 = SeedSource.next()
                val seed4 = SeedSource.next()
                Logger.dispatch(SeedSource.next(), -1487083158, seed3, seed4, 1487083159, parseArgs, SeedSource.next())
                val message = ResourceUtil.getString(R.string.loc_text_1898)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                }
            } else {
                // Every other exception also maps to 901 with the generic message, after a fixed
                // log line.
                Logger.d(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\uc2a4\ud1a0\uc5b4 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                val message = ResourceUtil.getString(R.string.loc_text_1898)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                }
            }
        }

        // Both a call that never threw and the constructed failure responses reach this point, and
        // meta.isSuccess() alone chooses the emission.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast needs all of these: showErrorToast set, the coroutine not cancelled, and
            // code other than 455. For 900, it is also skipped while NetworkErrorPopup is showing.
            if (showErrorToast && coroutineContext.isActive && response.meta.code != 455L) {
                if (response.meta.code == 900L) {
                    if (!NetworkErrorPopup.isShowing()) {
                        Toaster.show(Toaster.instance, response.meta.message)
                    }
                } else {
                    Toaster.show(Toaster.instance, response.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    companion object {
        /**
         * methodName reads this table only when its length argument is non-zero; every call shown
         * passes zeros.
         */
        private val table: ByteArray? = byteArrayOf()
        private const val KEY_LENGTH = 52

        // Step counters of the string decoder
        private var decodeCounterA = 0
        private var decodeCounterB = 1

        // Step counters of the response handling
        private var counterA = 0
        private var counterB = 1

        /**
         * Passed as the second int argument to the per-character method in decodeString.
         */
        private var decodeKey = 30751680

        // Decodes an obfuscated string and stores it in out[0]
        private fun decodeString(
            shift: Int,
            base: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            // DecodeState4 carries the loop index, the current input char and the shift. Its index
            // is advanced by the reflective helper, not by the loop.
            val state = DecodeState4()
            var result = CharArray(length)
            state.index = 0
            // Each output char starts as base plus the input char and is then replaced by the
            // reflective method's result for (char code, decodeKey).
            while (state.index < length) {
                val step = decodeCounterA + 75
                decodeCounterB = step % 128
                state.current = chars[state.index].code
                result[state.index] = (base + state.current).toChar()
                val position = state.index
                val value = result[position]
                val key = decodeKey
                val decoded: Char
                try {
                    // The method is looked up in ReflectionCache by id and loaded only on a miss,
                    // with parameter types (int, int). Its first three arguments work out to char
                    // 0, 5 and 5.
                    var method = ReflectionCache.get(1004919567)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                            5 - Color.red(0),
                            5 - KeyEvent.keyCodeFromString(""),
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    // A null receiver means the loaded method must be static.
                    decoded = (method as Method).invoke(null, value.code, key) as Char
                } catch (t: Throwable) {
                    // Unwrapping the cause rethrows the helper's own exception instead of the
                    // reflection wrapper.
                    throw t.cause ?: t
                }
                result[position] = decoded
                try {
                    var method = ReflectionCache.get(-890660369)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            KeyEvent.keyCodeFromString("") + 158,
                            5 - (KeyEvent.getMaxKeyCode() shr 16),
                            -102610170,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    // Advances state.index
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }

            // This rotates the chars left by shift, so shift must not exceed length. For example,
            // with length 6 and shift 1, "abcdef" becomes "bcdefa".
            if (shift > 0) {
                val step = decodeCounterB + 85
                decodeCounterA = step % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }

            // Fills reversed from the end of result. When step is odd, the index starts at 1, so
            // reversed[0] keeps the char value 0.
            if (reverse) {
                val step = decodeCounterB + 41
                decodeCounterA = step % 128
                val reversed = CharArray(length)
                state.index = if (step % 2 != 0) 1 else 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = ReflectionCache.get(-890660369)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 158,
                                5 - View.combineMeasuredStates(0, 0),
                                -102610170,
                                false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                // The reversed array replaces result, so out[0] holds the reversed text.
                result = reversed
            }
            out[0] = String(result)
        }

        // Builds the name of the reflectively loaded helper method
        private fun methodName(seed: Int, lengthFactor: Byte, offsetFactor: Byte): String {
            // With all arguments 0, value is 99, the byte array has size 1 and last is 0. The loop
            // writes that single byte and returns a one-character string without reading table.
            var value = 99 - seed * 2
            val doubled = lengthFactor * 2
            val source = table
            var index = 4 - offsetFactor * 4
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            // For a null table, value is shifted by last and the index moves one slot forward
            // before the loop.
            if (source == null) {
                value += last
                index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous value plus the next table byte, a running sum.
                // The output therefore has last + 1 = 1 - 2 * lengthFactor chars.
                value += source!![index]
                index++
            }
        }
    }
}
