/*
 * Turns one network call into a flow of ResultWrapper states: it emits Loading, calls
 * networkClient.api.fetch with the stored url, body and headers, then emits Success or Failure
 * depending on meta.isSuccess. A thrown Exception is caught and converted into a response whose
 * meta carries a code and a message, so the failure path still ends in an emission. HTTP errors
 * have their error body parsed, with a meta-only fallback, and status 455 saves a client IP read
 * from an HTML body. IO errors become code 900, and parse or other errors become 901. Log tags and
 * a preference key are produced by decodeString, which shares the mutable companion counters with
 * invoke.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements a suspend function type over a FlowCollector, so the whole request runs each time the
 * instance is invoked with a collector. Constructor values are fixed per instance, so invoking it
 * again repeats the same request. shouldShowErrorToast only decides whether a toast is shown; the
 * Failure emission happens either way.
 */
public class ResponseCollector(
    private val shouldShowErrorToast: Boolean,
    private val networkClient: NetworkClient,
    private val url: String,
    private val body: Long,
    private val headers: Long,
) : suspend (FlowCollector<ResultWrapper<ResultResponse>>) -> Unit {

    /**
     * Companion state is shared by every instance and by both invoke and decodeString. The
     * counters are plain vars that are updated with % 128 from non-negative sums, so they stay
     * within 0..127.
     */
    public companion object {
        private const val keySize: Int = 45
        private val keyBytes: ByteArray = byteArrayOf()
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var seedA: Int = -1160109433
        private var seedB: Int = -830256474
        private var seedC: Int = -1092872520
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null
        /**
         * Seeds and table entries are XORed with this mask and then truncated to Int, Byte or
         * Short before use, so the decoded lengths and indices depend on those truncations.
         */
        private val XOR_MASK: Long = 0x9dfbff10ce834aebUL.toLong()

        // Rebuilds a hidden string through reflectively resolved helpers; the result is put into out[0].
        private fun decodeString(key: Byte, lengthSeed: Int, mode: Int, shift: Short, offset: Int, out: Array<Any?>) {
            // state carries the current and previous char, the read index and the count across the
            // reflective helper and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val base = seedB
            // The length comes from a reflective two-int method applied to lengthSeed and seedB.
            // MethodCache.get returns the cached Method for the id, and load is only reached when
            // nothing is cached yet.
            var length: Int = try {
                var method = MethodCache.get(-1118253316)
                if (method == null) {
                    method = MethodCache.load(
                        (38522 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                        Color.red(0) + 198,
                        View.combineMeasuredStates(0, 0) + 5,
                        -1907155947,
                        false,
                        assembleString(0, 0, 1),
                        arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                    )
                }
                (method as Method).invoke(null, lengthSeed, base) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in an
                // InvocationTargetException, so rethrowing the cause surfaces the original
                // exception to the caller.
                throw e.cause ?: e
            }
            val fromTable: Int
            // A length of -1 selects the table path. fromTable also adds one to the start index
            // computed further down.
            if (length == -1) {
                val next = decodeCounterA + 1
                decodeCounterB = next % 128
                fromTable = 1
            } else {
                fromTable = 0
            }
            if (fromTable != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val transformed = ByteArray(size)
                    var index = 0
                    // Each byte is passed through the reflective one-int method and the result is
                    // stored at the same index of a fresh array. index is advanced only in the
                    // odd-step branch.
                    while (index < size) {
                        val step = decodeCounterA + 13
                        decodeCounterB = step % 128
                        if (step % 2 == 0) {
                            val value = bytes[index]
                            val result = try {
                                var method = MethodCache.get(983226167)
                                if (method == null) {
                                    val first = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    method = MethodCache.load(
                                        first,
                                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 558,
                                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5,
                                        160499166,
                                        false,
                                        "",
                                        arrayOf(Int::class.javaPrimitiveType),
                                    )
                                }
                                (method as Method).invoke(null, value.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            transformed[index] = result
                        } else {
                            val value = bytes[index]
                            val result = try {
                                var method = MethodCache.get(983226167)
                                if (method == null) {
                                    method = MethodCache.load(
                                        ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                        (ViewConfiguration.getEdgeSlop() shr 16) + 559,
                                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                                        160499166,
                                        false,
                                        "",
                                        arrayOf(Int::class.javaPrimitiveType),
                                    )
                                }
                                (method as Method).invoke(null, value.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            transformed[index] = result
                            index++
                        }
                        val after = decodeCounterA + 55
                        decodeCounterB = after % 128
                    }
                    // Only the local reference is replaced; encodedBytes itself keeps its
                    // contents, so the later reads at state.index use the stored array.
                    bytes = transformed
                }
                // With bytes present, the length byte is read from encodedBytes at a position
                // resolved reflectively from offset and seedA. Otherwise it is read from
                // shortTable at offset plus the masked seedA. In both cases the masked seedB is
                // added and the sum is truncated back to byte or short width.
                if (bytes != null) {
                    val table = encodedBytes
                    val tableSeed = seedA
                    val position = try {
                        var method = MethodCache.get(-1118253316)
                        if (method == null) {
                            method = MethodCache.load(
                                (TextUtils.getCapsMode("", 0, 0) + 38522).toChar(),
                                198 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                View.combineMeasuredStates(0, 0) + 5,
                                -1907155947,
                                false,
                                assembleString(0, 0, 1),
                                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                            )
                        }
                        (method as Method).invoke(null, offset, tableSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![position].toLong() xor XOR_MASK).toInt().toByte() +
                        (seedB.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![offset + (seedA.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (seedB.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below skips all decoding, so nothing is appended to the builder.
            if (length > 0) {
                // The read index starts at the far end and moves downward through state.index--.
                // For example, with offset 10, length 4, fromTable 1 and the masked seedA taken as
                // 0, the index starts at 13 and the loop reads 13, 12 and 11.
                state.index = offset + length - 2 + (seedA.toLong() xor XOR_MASK).toInt() + fromTable
                val modeSeed = seedC
                // The helper receives state, mode, seedC and the builder. Its return value is cast
                // back to StringBuilder and state.current is appended to it, so the helper must
                // set state.current before this line.
                val appended = try {
                    var method = MethodCache.get(472781643)
                    if (method == null) {
                        method = MethodCache.load(
                            ((ViewConfiguration.getTapTimeout() shr 16) + 48806).toChar(),
                            240 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            Color.red(0) + 5,
                            791003554,
                            false,
                            assembleString(0, 0, 0),
                            arrayOf(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, mode, modeSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // As above, this masked copy is local only. useBytes merely records that
                // encodedBytes was non-null, and the loop then reads the stored array directly.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val transformed = ByteArray(size)
                    for (index in 0 until size) {
                        transformed[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = transformed
                }
                val useBytes: Int
                if (bytes != null) {
                    val next = decodeCounterB + 63
                    decodeCounterA = next % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                state.count = 1
                val next = decodeCounterB + 43
                decodeCounterA = next % 128
                // count starts at 1 because the first char was already appended, so this loop adds
                // length - 1 more chars.
                while (state.count < length) {
                    if (useBytes != 0) {
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        // Each char is the previous char code plus ((value + shift), truncated)
                        // XOR key, so every char depends on all the chars before it. For example,
                        // previous 65, truncated value+shift 3 and key 1 give 3 xor 1 = 2, which
                        // yields char 67.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor key.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor key.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out is a one-slot array used as an output parameter. Callers read out[0] and intern
            // the string.
            out[0] = builder.toString()
        }

        /**
         * Builds bytes by starting from 109 - 5*seed and subtracting successive keyBytes entries.
         * The output length is 1 - 2*count, so with count 0, as at every call here, the loop
         * writes one byte and returns a one-char string. For example, seed 1 gives a code of 104
         * and seed 0 gives 109.
         */
        private fun assembleString(base: Short, count: Short, seed: Byte): String {
            var position = base * 4 + 4
            val source = keyBytes
            var value = 109 - seed * 5
            val doubled = count * 2
            // A count above zero makes this size negative, and the ByteArray constructor then
            // throws NegativeArraySizeException.
            val out = ByteArray(1 - doubled)
            val end = 0 - doubled
            var index: Int
            if (source == null) {
                index = 0
                value = position++ + -value
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                if (index == end) {
                    // Each byte becomes one char, as with a zero high byte.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                val step = source[position]
                position++
                value += -step
            }
        }
    }

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ResultResponse>>) {
        // Counters stepped on every pass; their parity picks the throwing branches.
        val entry = counterA + 29
        counterB = entry % 128
        val pass = counterB + 53
        counterA = pass % 128
        // counterA is overwritten immediately, but pass keeps the earlier value, and pass is the
        // value tested at the end of invoke.
        counterA = (counterB + 63) % 128

        // Loading is emitted before the request starts, so a collector sees it before any result.
        collector.emit(ResultWrapper.Loading)
        // tag is declared outside the try so the catch can reuse it when decoding finished before
        // the failure. If it is still null there, the catch decodes a tag of its own.
        var tag: String? = null
        val response: ApiResponse = try {
            val api = networkClient.api
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 29).toByte(),
                -71 - View.MeasureSpec.getMode(0),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) - 1885297664,
                (ViewConfiguration.getLongPressTimeout() shr 16).toShort(),
                -1952016492 - ExpandableListView.getPackedPositionType(0L),
                decoded,
            )
            tag = (decoded[0] as String).intern()
            // The fetch result is handled in two ways. An unsuccessful meta is only logged here,
            // and the response is still returned and later emitted as Failure. Only a successful
            // response reaches onSuccess.
            val result: ApiResponse = api.fetch(url, body, headers)
            if (result is ResponseInitializer) {
                // initialize runs before meta.isSuccess is read, so anything it changes in meta
                // affects the branch below.
                result.initialize()
            }
            if (!result.meta.isSuccess) {
                Logger.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + result.meta.message)
            } else if (result is SuccessHandler) {
                result.onSuccess()
            }
            result
        } catch (error: Exception) {
            val errorTag: String = tag ?: run {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(
                    (View.combineMeasuredStates(0, 0) + 29).toByte(),
                    TextUtils.indexOf("", '0', 0, 0) - 70,
                    -1885297663 - Process.getElapsedCpuTime().sign,
                    View.resolveSizeAndState(0, 0, 0).toShort(),
                    -1952016493 + SystemClock.elapsedRealtimeNanos().sign,
                    decoded,
                )
                (decoded[0] as String).intern()
            }
            // The tag, the error text and the error itself are logged through Logger.dispatch. Its
            // keys come from four DispatchKey.next() calls, taken in this order: the first two
            // before the call and the other two inside it.
            val logArgs = arrayOf<Any?>(errorTag, error.toString(), error)
            val firstKey = DispatchKey.next()
            val secondKey = DispatchKey.next()
            Logger.dispatch(DispatchKey.next(), -1487083158, firstKey, secondKey, 1487083159, logArgs, DispatchKey.next())
            when (error) {
                is HttpException -> {
                    // The HTTP status comes from the raw response, and it overwrites the parsed
                    // meta code further down.
                    val code = error.response()!!.raw().code.toLong()
                    val errorBody = error.response()!!.errorBody()
                    // The error body is read once into errorText, and both parse attempts and the
                    // HTML parse reuse that text instead of reading the body again.
                    val errorText: String? = if (errorBody != null) {
                        counterB = (counterA + 103) % 128
                        errorBody.string()
                    } else {
                        null
                    }
                    // For status 455 the body is treated as HTML, and the text of the element with
                    // id client-ip is stored in AppPreferences under a decoded key. If the element
                    // is missing, jsoup's text() on an empty selection returns an empty string,
                    // and that empty string is what gets stored.
                    if (code == 455L) {
                        val html = if (errorText == null) {
                            val step = counterA + 89
                            counterB = step % 128
                            if (step % 2 == 0) {
                                throw ArithmeticException("/ by zero")
                            }
                            ""
                        } else {
                            errorText
                        }
                        val document = Jsoup.parse(html, "")
                        val clientIp = document.body().select("#client-ip").text()
                        val keyOut = arrayOfNulls<Any>(1)
                        decodeString(
                            (110 - TextUtils.indexOf("", "", 0)).toByte(),
                            11 - AndroidCharacter.getMirror('0').code,
                            -1885297679 - TextUtils.indexOf("", '0', 0, 0),
                            (-1 - ExpandableListView.getPackedPositionForChild(0, 0).sign).toShort(),
                            Process.getGidForName("") - 1952016486,
                            keyOut,
                        )
                        AppPreferences.put((keyOut[0] as String).intern(), clientIp)
                    }
                    // The first attempt parses the body with the type from GXpFClosure2. A null or
                    // empty body, or any exception during parsing, gives null, and control then
                    // falls through to the meta-only fallback.
                    val parsed: ApiResponse? = try {
                        if (!errorText.isNullOrEmpty()) {
                            if (errorText.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = GXpFClosure2().type
                            GsonHelper.fromJson(errorText, type) as ApiResponse
                        } else {
                            null
                        }
                    } catch (parseError: Exception) {
                        Logger.log(errorTag, "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message)
                        null
                    }
                    if (parsed != null) {
                        // The parsed meta code is replaced by the HTTP status. A blank message is
                        // then filled with the localized text loc_text_1898, except for 455, which
                        // gets an empty message.
                        parsed.meta.code = code
                        if (parsed.meta.message.length == 0) {
                            val meta = parsed.meta
                            val message = if (code == 455L) {
                                counterA = (counterB + 87) % 128
                                ""
                            } else {
                                Texts.get(LocRes.string.loc_text_1898)
                            }
                            meta.message = message
                        }
                        Logger.log(errorTag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                        val url = error.response()?.raw()?.request?.url
                        Logger.log(errorTag, "URL : " + url)
                        parsed
                    } else {
                        // The fallback starts as a default ApiResponse and is replaced only if the
                        // second parse with GXpFClosure succeeds. Either way, only its statusCode
                        // and message are carried over.
                        var fallback = ApiResponse()
                        try {
                            if (!errorText.isNullOrEmpty()) {
                                if (errorText.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type: Type = GXpFClosure().type
                                fallback = GsonHelper.fromJson(errorText, type) as ApiResponse
                            }
                        } catch (parseError: Exception) {
                            Logger.log(
                                errorTag,
                                "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message,
                            )
                        }
                        if (fallback.meta.message.length == 0) {
                            counterB = (counterA + 107) % 128
                            fallback.meta.message = if (code == 455L) "" else Texts.get(LocRes.string.loc_text_1898)
                        }
                        Logger.log(errorTag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                        val errorResponse = error.response()
                        val url = if (errorResponse != null) {
                            counterB = (counterA + 69) % 128
                            errorResponse.raw()?.request?.url
                        } else {
                            null
                        }
                        Logger.log(errorTag, "URL : " + url)
                        val statusCode = fallback.meta.statusCode
                        val message = fallback.meta.message
                        // A fresh ResultResponse is created by reflection, so the class needs an
                        // accessible no-arg constructor. Only the meta set on the next line is
                        // filled, and the rest of the parsed body is dropped.
                        val instance = ResultResponse::class.java.newInstance()
                        instance.meta = ResponseMeta(code = code, statusCode = statusCode, message = message)
                        instance
                    }
                }
                is IOException -> {
                    // Network IO failures map to code 900 for both code and statusCode. The toast
                    // logic below checks this value and asks NetworkInterceptor whether the error
                    // was already handled.
                    val ioArgs = arrayOf<Any?>(errorTag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + error, error)
                    val ioFirstKey = DispatchKey.next()
                    val ioSecondKey = DispatchKey.next()
                    Logger.dispatch(DispatchKey.next(), -1487083158, ioFirstKey, ioSecondKey, 1487083159, ioArgs, DispatchKey.next())
                    val message = Texts.get(LocRes.string.loc_text_712)
                    val instance = ResultResponse::class.java.newInstance()
                    instance.meta = ResponseMeta(code = 900L, statusCode = 900L, message = message)
                    instance
                }
                is JsonSyntaxException -> {
                    // Because the HttpException branch is matched first, this branch only sees
                    // parse errors thrown outside it, such as one raised while fetch converts the
                    // body.
                    val parseArgs = arrayOf<Any?>(errorTag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + error, error)
                    val parseFirstKey = DispatchKey.next()
                    val parseSecondKey = DispatchKey.next()
                    Logger.dispatch(DispatchKey.next(), -1487083158, parseFirstKey, parseSecondKey, 1487083159, parseArgs, DispatchKey.next())
                    val message = Texts.get(LocRes.string.loc_text_1898)
                    val instance = ResultResponse::class.java.newInstance()
                    instance.meta = ResponseMeta(code = 901L, statusCode = 901L, message = message)
                    instance
                }
                else -> {
                    // Any other Exception is logged with a fixed message and mapped to the same
                    // 901 response used for parse errors.
                    Logger.log(
                        errorTag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc0d8\ud50c\uc2a4\ud1a0\uc5b4 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694.",
                    )
                    val message = Texts.get(LocRes.string.loc_text_1898)
                    val instance = ResultResponse::class.java.newInstance()
                    instance.meta = ResponseMeta(code = 901L, statusCode = 901L, message = message)
                    instance
                }
            }
        }

        // The success check reads the meta of whichever response was produced, whether fetched,
        // parsed from an error body or built in the catch.
        if (response.meta.isSuccess) {
            @Suppress("UNCHECKED_CAST")
            collector.emit(ResultWrapper.Success(response) as ResultWrapper<ResultResponse>)
        } else {
            // A toast is shown only when the flag is set, the coroutine is still active and the
            // code is not 455. For code 900 it is further skipped when NetworkInterceptor reports
            // that the error was handled.
            if (shouldShowErrorToast) {
                val step = counterA + 79
                counterB = step % 128
                if (step % 2 == 0) {
                    ContextState.isActive(coroutineContext)
                    throw NullPointerException()
                }
                if (ContextState.isActive(coroutineContext) && response.meta.code != 455L) {
                    counterB = (counterA + 77) % 128
                    if (response.meta.code == 900L) {
                        val networkStep = counterB + 43
                        counterA = networkStep % 128
                        if (networkStep % 2 != 0) {
                            NetworkInterceptor.isNetworkErrorHandled()
                            throw NullPointerException()
                        }
                        if (!NetworkInterceptor.isNetworkErrorHandled()) {
                            ToastUtil.show(ToastUtil.ERROR, response.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.ERROR, response.meta.message)
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            @Suppress("UNCHECKED_CAST")
            collector.emit(ResultWrapper.Failure(response) as ResultWrapper<ResultResponse>)
        }

        // pass was fixed at the start of invoke, so this check does not depend on the request. For
        // example, a counterA of 0 gives counterB 29 and pass 82, which is even, so this check
        // does not throw.
        if (pass % 2 != 0) {
            throw NullPointerException()
        }
        // exit is computed from counterA as last updated during this pass, so the branches taken
        // earlier affect this check.
        val exit = counterA + 75
        counterB = exit % 128
        if (exit % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
