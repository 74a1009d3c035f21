/*
 * Runs one cart request and reports its progress to a flow collector as Loading, then Success or
 * Failure carrying an OrderItemHolder. invoke emits Loading and builds a log tag with
 * decodeString. It then calls bankRepository.cartApi.request with cartEntry, runs the optional
 * pre- and post-processing hooks, and sends any thrown exception to handleError. handleError turns
 * HTTP errors into a holder parsed from the error body, with a meta-only fallback. It turns IO
 * errors into status 900 and other exceptions into status 901. The companion's decoding helpers
 * and counters are shared by every instance.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * stateIndexA only decides whether a failed response may show a toast; cartEntry is passed
 * unchanged as the single argument of cartApi.request.
 */
class ApiResponseCollector4(
    private val stateIndexA: Boolean,
    private val bankRepository: BankRepository,
    private val cartEntry: CartEntry,
) {
    companion object {
        private val emptyBytes = ByteArray(0)
        /**
         * Both counters are rewritten modulo 128 during decoding, so they stay within 0..127 once
         * updated.
         */
        private var stateCounterA: Int = 0
        private var stateCounterB: Int = 1
        private val decodeTable: CharArray? = CharArray(0)
        private const val decodeKey = 1991763654
        /**
         * With useByteInput set to true, decodeString returns from its byte-array branch before
         * the char or int branches are reached.
         */
        private val useCharInput = true
        private val useByteInput = true

        // Decodes an obfuscated string literal and stores it in os[0]
        @Suppress("DEPRECATION")
        private fun decodeString(bs: ByteArray, ints: IntArray?, chars: CharArray?, i: Int, os: Array<Any?>) {
            // state holds the loop length and index. The byte and char loops never increment
            // state.index themselves, so their progress depends on the reflected method invoked
            // with (state, state) on each pass.
            val state = DecodeState2()
            var table = decodeTable
            // When a table exists, each char is remapped through a method looked up by id in
            // MethodLoader and loaded only on a cache miss. The mapped copy replaces table for
            // this call only and leaves decodeTable unchanged.
            if (table != null) {
                val step = stateCounterB + 63
                stateCounterA = step % 128
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(table[index].code)
                        var method = MethodLoader.find(382460861)
                        if (method == null) {
                            val zero: Byte = 0
                            method = MethodLoader.load(
                                (MotionEvent.axisFromString("") + 21695).toChar(),
                                178 - (KeyEvent.getMaxKeyCode() shr 16),
                                KeyEvent.getModifierMetaStateMask().toByte() + 6,
                                633352532, false,
                                decodeName(zero.toShort(), zero.toShort(), zero.toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // Reflective calls wrap failures in InvocationTargetException, so the
                        // cause is rethrown to surface the real exception to the caller.
                        throw t.cause ?: t
                    }
                    mapped[index] = charValue
                }
                table = mapped
            }
            // intValue is a per-call offset obtained by invoking a loaded method with decodeKey;
            // it is subtracted from every table char below.
            val intValue: Int
            try {
                val args = arrayOf<Any?>(decodeKey)
                val cached = MethodLoader.find(1069620067)
                intValue = ((cached ?: MethodLoader.load(
                    (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                    5 - View.resolveSize(0, 0),
                    View.resolveSize(0, 0) + 5,
                    214616458, false, "",
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))) as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // Input is read from the last element to the first, so the output is reversed: with a
            // 3-byte bs, result[0] comes from bs[2] and result[2] from bs[0].
            if (useByteInput) {
                state.length = bs.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = stateCounterB + 125
                    stateCounterA = step % 128
                    // Bytes are signed, so the table index is byte plus i: a byte of -1 with i of
                    // 127 reads table[126], while a negative sum throws
                    // ArrayIndexOutOfBoundsException.
                    result[state.index] = (table!![bs[state.length - 1 - state.index] + i].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodLoader.find(563878649)
                        if (method == null) {
                            method = MethodLoader.load(
                                (20486 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                72 - (ViewConfiguration.getTapTimeout() shr 16),
                                5 - TextUtils.indexOf("", "", 0, 0),
                                311937040, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                os[0] = String(result)
                return
            }
            // Same reversed walk as the byte branch, but the char code has i subtracted rather
            // than added, and chars must be non-null because of the !! assertion.
            if (useCharInput) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table!![chars[state.length - 1 - state.index].code - i].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodLoader.find(563878649)
                        if (method == null) {
                            method = MethodLoader.load(
                                (View.MeasureSpec.getSize(0) + 20486).toChar(),
                                71 - TextUtils.lastIndexOf("", '0'),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 5,
                                311937040, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                os[0] = String(result)
                return
            }
            // Unlike the other branches, this loop advances the index itself through next instead
            // of through a reflected call.
            var next = 0
            state.length = ints!!.size
            val result = CharArray(state.length)
            while (true) {
                state.index = next
                if (state.index >= state.length) {
                    break
                }
                result[state.index] = (table!![ints[state.length - 1 - state.index] - i].code - intValue).toChar()
                next = state.index + 1
            }
            val decoded = String(result)
            val step = stateCounterA + 103
            stateCounterB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            os[0] = decoded
        }

        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeName(s: Short, s1: Short, i: Int): String {
            val source = emptyBytes
            val size = 1 - s1 * 2
            var value = s * 2 + 4
            var step = i * 3 + 117
            val out = ByteArray(size)
            var src = value
            value = step
            var pos = 0
            out[pos++] = value.toByte()
            if (pos != size) {
                step = source[src].toInt()
                while (true) {
                    value -= step
                    src++
                    out[pos++] = value.toByte()
                    if (pos == size) {
                        break
                    }
                    step = source[src].toInt()
                }
            }
            // The deprecated String(bytes, hibyte) constructor makes each byte one char whose high
            // byte is hibyte, here 0.
            return java.lang.String(out, 0).toString()
        }
    }

    /**
     * Emits Loading first and then exactly one of Success or Failure, chosen by meta.isSuccess on
     * the request result or on the holder built by handleError.
     */
    suspend operator fun invoke(collector: FlowCollector<ResultWrapper<OrderItemHolder>>) {
        collector.emit(ResultWrapper.Loading)
        val tag = run {
            val out = arrayOfNulls<Any>(1)
            // getThreadPriority returns -20..19, so adding 20 gives 0..39, and shifting right by 6
            // always yields 0; the index offset is therefore 127.
            decodeString(byteArrayOf(), null, null, 127 - ((Process.getThreadPriority(0) + 20) shr 6), out)
            (out[0] as String).intern()
        }

        // Any Exception from the request or from the hooks is converted by handleError, so
        // response is always an OrderItemHolder and the code below needs no null checks.
        val response = try {
            val response = bankRepository.cartApi.request(cartEntry)
            // preProcess runs on every response, but postProcess runs only when meta reports
            // success; unsuccessful responses are just logged.
            if (response is PreProcessable) {
                response.preProcess()
            }
            if (!response.meta.isSuccess()) {
                AppLog.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + response.meta.message)
            } else if (response is PostProcessable) {
                response.postProcess()
            }

            response
        } catch (e: Exception) {
            handleError(e, tag)
        }

        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast needs stateIndexA and a still-active coroutine. Status 455 never toasts,
            // since handleError may leave its message empty. Status 900 toasts only when
            // NetworkInterceptor reports no notice already shown.
            if (stateIndexA) {
                if (NetworkChecker.isActive(coroutineContext)) {
                    if (response.meta.status != 455L) {
                        if (response.meta.status == 900L) {
                            if (!NetworkInterceptor.Companion.isNoticeShown()) {
                                ToastUtil.show(
                                    ToastUtil.DEFAULT,
                                    response.meta.message)
                            }
                        } else {
                            ToastUtil.show(
                                ToastUtil.DEFAULT,
                                response.meta.message)
                        }
                    }
                }
            }

            // Failure is emitted whether or not a toast was shown, so collectors see every
            // unsuccessful result.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    @Suppress("DEPRECATION")
    private fun handleError(e: Exception, tag: String): OrderItemHolder {
        // The seeds, the constants, the tag, the exception text and the exception itself are
        // passed straight to AppLog.log.
        val seedA = SeedSource.next()
        val seedB = SeedSource.next()
        AppLog.log(SeedSource.next(), -1487083158, seedA, seedB, 1487083159,
            arrayOf<Any?>(tag, e.toString(), e), SeedSource.next())

        val response: OrderItemHolder
        when (e) {
            is HttpException -> {
                // The status comes from the raw HTTP code. errorBody().string() is read once and
                // reused, because an OkHttp response body can only be consumed once.
                val status = e.response()!!.raw().code.toLong()
                val jsonString = e.response()!!.errorBody()?.string()

                // A 455 response carries the client IP in its body
                if (status == 455L) {
                    // The body is parsed by hiv.asBinder, and the value selected by "#client-ip"
                    // is stored in LocalStorage under a key produced by decodeString.
                    val document = hiv.asBinder(jsonString ?: "", "")
                    val clientIp = document.RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                    val keyOut = arrayOfNulls<Any>(1)
                    // View.combineMeasuredStates(0, 0) is 0, so the index offset is 127, the same
                    // as the tag decoding in invoke.
                    decodeString(byteArrayOf(), null, null, 127 - View.combineMeasuredStates(0, 0), keyOut)
                    LocalStorage.putString((keyOut[0] as String).intern(), clientIp)
                }

                // First tries the full OrderItemHolder shape. A null or empty body yields null
                // without parsing, and any parse exception is logged and also yields null.
                val parsed: OrderItemHolder? = try {
                    if (jsonString.isNullOrEmpty()) {
                        null
                    } else {
                        if (jsonString.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = object : TypeToken<OrderItemHolder>() {}.type
                        GsonHelper.gson().fromJson(StringReader(jsonString), TypeToken.get(type)) as OrderItemHolder?
                    }
                } catch (e4: Exception) {
                    AppLog.debug(tag,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + e4.message)
                    null
                }

                // The HTTP status overrides any status in the body. An empty message becomes the
                // generic string, except for 455, where it stays empty.
                if (parsed != null) {
                    parsed.meta.status = status
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message =
                            if (status != 455L) ResourceProvider.getString(R.string.loc_text_1898) else ""
                    }
                    AppLog.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                    AppLog.debug(tag, "URL : " + e.response()?.raw()?.request?.url)
                    response = parsed
                } else {
                    // Fallback that salvages only code and message by parsing the body as
                    // ApiResponse2. If the body is empty or parsing fails, the default
                    // ApiResponse2 is kept, and a null Gson result also keeps it through the
                    // elvis.
                    var metaOnly: ApiResponse2? = ApiResponse2()
                    try {
                        if (!jsonString.isNullOrEmpty()) {
                            if (jsonString.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = object : TypeToken<ApiResponse2>() {}.type
                            metaOnly = GsonHelper.gson().fromJson(StringReader(jsonString), TypeToken.get(type)) as ApiResponse2? ?: metaOnly
                        }
                    } catch (e4: Exception) {
                        AppLog.debug(tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + e4.message)
                    }
                    if (metaOnly!!.meta.message.isEmpty()) {
                        metaOnly.meta.message =
                            if (status == 455L) "" else ResourceProvider.getString(R.string.loc_text_1898)
                    }
                    AppLog.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + metaOnly.meta.message)
                    AppLog.debug(tag, "URL : " + e.response()?.raw()?.request?.url)
                    val code = metaOnly.meta.code
                    val message = metaOnly.meta.message
                    // Reflection needs OrderItemHolder to have a public no-arg constructor; the
                    // holder carries only the assembled meta.
                    response = OrderItemHolder::class.java.newInstance()
                    response.meta = ResponseMeta(status = status, code = code, message = message)
                }
            }

            is IOException -> {
                // Network failures become status and code 900, the value invoke gates on
                // NetworkInterceptor's notice before showing a toast.
                val seedC = SeedSource.next()
                val seedD = SeedSource.next()
                AppLog.log(SeedSource.next(), -1487083158, seedC, seedD, 1487083159,
                    arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e),
                    SeedSource.next())
                val message = ResourceProvider.getString(R.string.loc_text_712)
                response = OrderItemHolder::class.java.newInstance()
                response.meta = ResponseMeta(status = 900L, code = 900L, message = message)
            }

            is JsonSyntaxException -> {
                // HttpException is matched first, so this branch only sees JSON errors thrown
                // outside the body parsing above, which catches its own exceptions; they become
                // 901.
                val seedC = SeedSource.next()
                val seedD = SeedSource.next()
                AppLog.log(SeedSource.next(), -1487083158, seedC, seedD, 1487083159,
                    arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e),
                    SeedSource.next())
                val message = ResourceProvider.getString(R.string.loc_text_1898)
                response = OrderItemHolder::class.java.newInstance()
                response.meta = ResponseMeta(status = 901L, code = 901L, message = message)
            }

            else -> {
                // Any other exception logs a fixed debug message and becomes 901 with the same
                // generic string as JSON errors.
                AppLog.debug(tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc81c\uc2a4\ud1a0\uc5b4 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694.")
                val message = ResourceProvider.getString(R.string.loc_text_1898)
                response = OrderItemHolder::class.java.newInstance()
                response.meta = ResponseMeta(status = 901L, code = 901L, message = message)
            }
        }
        // Every branch assigns response, so the caller always gets a holder whose meta status is
        // the HTTP code, 900 or 901.
        return response
    }
}
