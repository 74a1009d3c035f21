/*
 * Runs one remote summary fetch and turns every outcome into a `ResultWrapper` emitted on the
 * given collector. `invoke` emits `Loading` first. It then calls `repository.remote` and lets the
 * response run its own hooks. Any exception is mapped to a `SalesResearchSummary` whose meta
 * carries the HTTP status or a local 900/901 code. `decodeString` and `decodeChars` rebuild the
 * log tag and a preference key text at run time. They move counters kept in the companion, so
 * those counters are shared by every instance and every call.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.R

import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import retrofit2.HttpException

/**
 * `showError` only decides whether a failure also raises a user-visible message; a `Failure` is
 * emitted either way.
 */
class NetworkCallLambda(private val showError: Boolean, private val repository: StatsRepository) {

    /**
     * State here belongs to the class, not to an instance, so concurrent calls on different
     * instances advance the same counters.
     */
    companion object {
        // Mixed into every decoding round; only its low 16 bits take effect.
        private const val KEY_MASK = -0x55fd7fb43e8d5a02L
        /**
         * `lookupBytes` is read only by `decodeChars`; each byte it reads is subtracted from the
         * running byte value.
         */
        private val lookupBytes = byteArrayOf()
        /**
         * `charA` and `charB` are masked with `KEY_MASK` inside the first and second half-rounds
         * of `decodeString`, while `charD` and `charC` are handed unmasked to the reflected
         * method.
         */
        private var charA: Char = '\uface'
        private var charB: Char = '\u1bf2'
        private var charC: Char = '\u9bbc'
        private var charD: Char = '\ue94a'
        /**
         * The two counters feed each other modulo 128; starting from step 1, a call sets
         * `sequenceIndex` to (1+75)%128 = 76, and each pair then sets `sequenceStep` to
         * (76+111)%128 = 59.
         */
        private var sequenceIndex: Int = 0
        private var sequenceStep: Int = 1
    }

    /**
     * Emits `Loading`, then exactly one of `Success` or `Failure` once the fetch and any error
     * mapping finish.
     */
    suspend operator fun invoke(collector: FlowCollector<ResultWrapper<SalesResearchSummary>>) {
        collector.emit(ResultWrapper.Loading)
        val tagResult = arrayOfNulls<Any>(1)
        // `getDefaultSize(0, 0)` sees an unspecified measure spec and returns the size 0, so the
        // requested length is 6.
        decodeString(charArrayOf(), 6 - View.getDefaultSize(0, 0), tagResult)
        val tag = (tagResult[0] as String).intern()
        val response: SalesResearchSummary = try {
            val summary = repository.remote.fetchSummary()
            // `process` runs before the success check, so it sees every fetched response,
            // successful or not.
            if (summary is ProcessableResponse) {
                summary.process()
            }
            // A response that reports failure is only logged here; it is still returned and
            // emitted as `Failure` below.
            if (!summary.meta.isSuccess()) {
                Logger.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : ${summary.meta.message}")
            } else if (summary is SuccessHandlingResponse) {
                summary.onSuccess()
            }
            summary
        } catch (e: Exception) {
            val logArgs = arrayOf(tag, e.toString(), e)
            // Arguments evaluate left to right, so `seed1` and `seed2` are drawn first, the third
            // `next()` goes to the first parameter and the fourth to the last.
            val seed1 = DispatchSeed.next()
            val seed2 = DispatchSeed.next()
            Logger.dispatch(DispatchSeed.next(), -1487083158, seed1, seed2, 1487083159, logArgs, DispatchSeed.next())
            when (e) {
                is HttpException -> {
                    // `ResponseBody.string()` consumes the body, so it is read once here and the
                    // same text is reused by both parse attempts.
                    val code = e.response()!!.code().toLong()
                    val errorBody = e.response()!!.errorBody()?.string()
                    // Status 455 is special throughout: the client address is stored, the default
                    // message stays blank, and no user message is shown later.
                    if (code == 455L) {
                        // Keep the client address reported on the 455 error page.
                        val clientIp = hiv.asBinder(errorBody ?: "", "")
                            .RemoteActionCompatParcelizer()
                            .asBinder("#client-ip")
                            .asBinder()
                        val keyResult = arrayOfNulls<Any>(1)
                        // Any tap timeout below 65536 ms shifts to 0, giving a key length of 40.
                        decodeString(charArrayOf(), 40 - (ViewConfiguration.getTapTimeout() shr 16), keyResult)
                        AppPreferences.putString((keyResult[0] as String).intern(), clientIp)
                    }
                    // The first attempt reads the whole error body as a `SalesResearchSummary`;
                    // any parse exception is logged and yields null, which sends control to the
                    // `BaseResponse` fallback.
                    val parsed: SalesResearchSummary? = try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            GsonHelper.fromJson(errorBody, object : TypeToken<SalesResearchSummary>() {}.type) as SalesResearchSummary
                        } else {
                            null
                        }
                    } catch (ex: Exception) {
                        Logger.debug(tag, "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : ${ex.message}")
                        null
                    }
                    if (parsed != null) {
                        // The HTTP status always replaces whatever code the body carried, so
                        // callers see the transport status in `meta.code`.
                        parsed.meta.code = code
                        if (parsed.meta.message.length == 0) {
                            parsed.meta.message = if (code != 455L) ResourceStrings.getString(R.string.loc_text_1898) else ""
                        }
                        Logger.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : ${parsed.meta.message}")
                        Logger.debug(tag, "URL : ${e.response()?.raw()?.request?.url}")
                        parsed
                    } else {
                        // If this second parse also fails, the default `BaseResponse` meta
                        // supplies `resultCode` and `message`. For example, a 503 whose body
                        // parses only as `BaseResponse` with an empty message ends as code 503,
                        // the parsed `resultCode`, and `loc_text_1898`.
                        var fallback = BaseResponse()
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                if (errorBody.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                fallback = GsonHelper.fromJson(errorBody, object : TypeToken<BaseResponse>() {}.type) as BaseResponse
                            }
                        } catch (ex: Exception) {
                            Logger.debug(tag, "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : ${ex.message}")
                        }
                        if (fallback.meta.message.length == 0) {
                            fallback.meta.message = if (code == 455L) "" else ResourceStrings.getString(R.string.loc_text_1898)
                        }
                        Logger.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : ${fallback.meta.message}")
                        Logger.debug(tag, "URL : ${e.response()?.raw()?.request?.url}")
                        val resultCode = fallback.meta.resultCode
                        val message = fallback.meta.message
                        // `newInstance` needs an accessible no-argument constructor; it runs
                        // inside the catch block, so a failure here escapes `invoke` instead of
                        // being mapped.
                        SalesResearchSummary::class.java.newInstance().apply {
                            meta = ResponseMeta(code = code, resultCode = resultCode, message = message)
                        }
                    }
                }
                is IOException -> {
                    // Transport failures get local code 900 for both `code` and `resultCode`; that
                    // value is what later triggers the already-notified check.
                    val networkArgs = arrayOf(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd $e", e)
                    val networkSeed1 = DispatchSeed.next()
                    val networkSeed2 = DispatchSeed.next()
                    Logger.dispatch(DispatchSeed.next(), -1487083158, networkSeed1, networkSeed2, 1487083159, networkArgs, DispatchSeed.next())
                    val message = ResourceStrings.getString(R.string.loc_text_712)
                    SalesResearchSummary::class.java.newInstance().apply {
                        meta = ResponseMeta(code = 900L, resultCode = 900L, message = message)
                    }
                }
                is JsonSyntaxException -> {
                    // Parse failures of a successful call are mapped to local code 901.
                    val parseArgs = arrayOf(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd $e", e)
                    val parseSeed1 = DispatchSeed.next()
                    val parseSeed2 = DispatchSeed.next()
                    Logger.dispatch(DispatchSeed.next(), -1487083158, parseSeed1, parseSeed2, 1487083159, parseArgs, DispatchSeed.next())
                    val message = ResourceStrings.getString(R.string.loc_text_1898)
                    SalesResearchSummary::class.java.newInstance().apply {
                        meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                    }
                }
                else -> {
                    // Every other exception also gets 901 and the same text as parse failures, so
                    // the two cannot be told apart by meta alone.
                    Logger.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc81c\uc2a4\ud1a0\uc5b4 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694.")
                    val message = ResourceStrings.getString(R.string.loc_text_1898)
                    SalesResearchSummary::class.java.newInstance().apply {
                        meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                    }
                }
            }
        }
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // The message is skipped when the collecting coroutine is no longer active, and it is
            // never shown for 455.
            if (showError && coroutineContext.isActive && response.meta.code != 455L) {
                if (response.meta.code == 900L) {
                    // For code 900, no message is shown here when `NetworkInterceptor` reports
                    // that a network error was already notified.
                    if (!NetworkInterceptor.isNetworkErrorNotified()) {
                        MessageNotifier.show(MessageNotifier.DEFAULT, response.meta.message)
                    }
                } else {
                    MessageNotifier.show(MessageNotifier.DEFAULT, response.meta.message)
                }
            }
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    // Decodes pairs of chars through 16 reflective cipher rounds and stores the text in result[0].
    private fun decodeString(
        key: CharArray,
        length: Int,
        result: Array<Any?>,
    ) {
        // `state.index` is the loop cursor, and in this method only the reflected call on
        // `method3` changes it, so that call is what moves to the next pair.
        val state = DecodeState()
        // Chars are consumed two at a time through `key[state.index + 1]`, so the key length is
        // expected to be even.
        val tempChars = CharArray(key.size)
        state.index = 0
        val temp = CharArray(2)
        sequenceIndex = (sequenceStep + 75) % 128
        while (state.index < key.size) {
            temp[0] = key[state.index]
            temp[1] = key[state.index + 1]
            sequenceStep = (sequenceIndex + 111) % 128
            // `k` starts at 58224 and drops by 40503 each round: 17721 after one round, and
            // −589824 after all 16.
            var k = 58224
            for (i in 0 until 16) {
                val highChar = temp[1]
                val lowChar = temp[0]

                // `result1` is `(low + k)` xored with `(low shl 4)` plus the masked `charA` code.
                val result1 =
                    lowChar.code.plus(k)
                        .xor(lowChar.code.shl(4).plus((charA.code.toLong() xor KEY_MASK).toInt().toChar().code))
                val resultLeft2 = (lowChar.code ushr 5)

                val setInternal1 = charD
                // The reflected method's `Char` replaces `temp[1]` before the second half-round
                // reads it, so the two halves must run in this order.
                val preResult1 = arrayOf<Any?>(highChar.code, result1, resultLeft2, setInternal1.code)
                val highCharCode1 = try {
                    // Both half-rounds look up the same id, so after the first load they reuse one
                    // cached `Method`.
                    val method1 = (ReflectionCache.get(-962983028) ?: run {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        ReflectionCache.load(
                            (7540 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 67,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java))
                    }) as Method
                    method1.invoke(null, *preResult1) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown to surface the
                    // invoked method's own exception.
                    throw e.cause ?: e
                }
                temp[1] = highCharCode1

                val highChar2 = temp[0]
                val lowChar2 = temp[1]

                val result2 =
                    lowChar2.code.plus(k)
                        .xor(lowChar2.code.shl(4).plus((charB.code.toLong() xor KEY_MASK).toInt().toChar().code))
                val resultLeft3 = (lowChar2.code ushr 5)

                val setInternal2 = charC
                val preResult2 = arrayOf<Any?>(highChar2.code, result2, resultLeft3, setInternal2.code)
                val highCharCode2 = try {
                    val method2 = (ReflectionCache.get(-962983028) ?: run {
                        val uptime = SystemClock.uptimeMillis()
                        ReflectionCache.load(
                            (7539 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            68 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                            5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java))
                    }) as Method
                    method2.invoke(null, *preResult2) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                temp[0] = highCharCode2

                k -= 40503
            }
            // Only after all 16 rounds is the pair written to the output, at the same positions it
            // was read from.
            tempChars[state.index] = temp[0]
            tempChars[state.index + 1] = temp[1]
            try {
                // `method3` is cached under its own id and receives the same `DecodeState` as both
                // arguments.
                val method3 = (ReflectionCache.get(-895938823) ?: run {
                    val floatValue = TypedValue.complexToFloat(0)
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    ReflectionCache.load(
                        (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1).toChar(),
                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 244,
                        4 - TextUtils.indexOf("", '0'),
                        -107815920,
                        false,
                        decodeChars(-1, (-1 +
                                1).toShort(), (-1 + 1).toShort()),
                        arrayOf<Class<*>>(Any::class.java,
                            Any::class.java))
                }) as Method
                method3.invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first `length` decoded chars form the result, so `length` must not exceed the
        // key size.
        result[0] = String(tempChars, 0, length)
    }

    /**
     * Builds `4*length+1` bytes. The first byte is `120 + 2*result`, and each later byte subtracts
     * the next `lookupBytes` entry, starting at index `first+5`. For example, `length` 1 yields 5
     * bytes.
     */
    private fun decodeChars(
        first: Int,
        length: Short,
        result: Short,
    ): String {
        var i = first + 4
        var acc = 120 + (2 * result)
        val size = (4 * length) + 1
        val bytes = ByteArray(size)
        var index = 0
        while (true) {
            ++i
            // `toByte` keeps only the low 8 bits, so the running value wraps modulo 256 without
            // error.
            bytes[index] = acc.toByte()
            if (++index == size) {
                // Each byte becomes the char with the same low 8 bits.
                return String(bytes, Charsets.ISO_8859_1)
            }
            acc += -lookupBytes[i]
        }
    }

}
