/*
 * Runs one network fetch as a suspending flow body and turns its outcome into a single result. It
 * emits Loading first, then calls the repository service with the start time. Success or failure
 * is decided by the response's meta, and every exception is mapped onto a response whose meta
 * carries an HTTP-like code and a message. When showError is set, a failure message may be shown
 * as a toast before Failure is emitted. The log tag and one preference key are built at run time
 * by decodeString. The companion counters are shared across all instances and are advanced along
 * several branches.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements the suspending function type directly, so an instance can be passed wherever a flow
 * builder expects a collector block; showError only controls toasts, and the Failure emission
 * happens either way.
 */
class FetchResponseLambdaV6(
    private val showError: Boolean,
    private val repository: StockInquiryRepository2,
    private val startTime: Long
) : suspend (FlowCollector<NetResponse2<ApiResponse2>>) -> Unit {

    // Builds a name from the byte table; the seed values pick the start and the length.
    private fun decodeBytes(seed: Short, offset: Int, count: Byte): String {
        // Reads from the shared companion table, and the loop below walks it from an index derived
        // from seed.
        val bytes = emptyBytes
        val d = 4
        val bytesLength = 3
        var dx = offset * d + 99
        // count fixes both the output size and the stop index, so the loop ends after a fixed
        // number of writes set by count.
        val expectedLength = 1 - (count * 2)
        var bytesArray = seed * bytesLength + d
        val emptyBytesArray = ByteArray(expectedLength)
        val bytesDecodeStartIndex = 0 - (count * 2)
        var i = 0
        if (bytes == null) {
            dx = bytesArray + bytesDecodeStartIndex
            bytesArray++
        }
        var emptyBytesIndex = dx
        var emptyBytesIteratorIndex = bytesArray
        while (true) {
            // Each step writes the running value as a byte, then adds the next table byte to it,
            // so every output byte is the running sum of the bytes before it.
            emptyBytesArray[i] = emptyBytesIndex.toByte()
            if (i == bytesDecodeStartIndex) {
                // Builds the string with the high byte set to zero, so each byte maps straight to
                // one char.
                return java.lang.String(emptyBytesArray, 0).toString()
            }
            val step = bytes!![emptyBytesIteratorIndex]
            i++
            emptyBytesIteratorIndex++
            emptyBytesIndex += step
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<NetResponse2<ApiResponse2>>) {
        // Loading goes out before any network work, so a collector can show progress even if the
        // call throws at once.
        collector.emit(NetResponse2.Loading)
        val tagRotation = AndroidCharacter.getMirror('0').code - 42
        val tagOffset = View.MeasureSpec.getSize(0) + 193
        val complexToFloat = TypedValue.complexToFloat(0)
        // complexToFloat(0) yields 0.0, so the sign term is 0 and the tag length stays 6.
        val tagChars = 6 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(tagRotation, tagOffset, true, tagChars, charArrayOf(), tagOut)
        // The same tag is passed to every log call below, on both the success path and each error
        // path.
        val tag = (tagOut[0] as String).intern()
        var response: BaseResponse
        try {
            // The cast assumes the service returns a BaseResponse; a failed cast is a plain
            // Exception and lands in the final else branch with code 901.
            response = repository.service.fetch(startTime) as BaseResponse
            // The received hook runs before the meta check, so it fires for both successful and
            // failed bodies.
            if (response is ResponseHook) {
                val next = branchCounter + 97
                branchState = next % 128
                response.onReceived()
            }
            // A body whose meta reports failure is only logged here; it is not rethrown and
            // reaches the failure emission at the end unchanged.
            if (!response.meta.isSuccess) {
                val message = response.meta.message
                Logger3.log(
                    tag,
                    StringBuilder("\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : ").append(message).toString()
                )
            } else if (response is SuccessHook) {
                response.onSuccess()
            }
        } catch (e: Exception) {
            // Every caught exception is dispatched to the logger first, before it is sorted by
            // type below.
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            val first = LogTags.token()
            val second = LogTags.token()
            Logger3.dispatch(LogTags.token(), -1487083158, first, second, 1487083159, logArgs, LogTags.token())
            if (e is HttpException) {
                // The raw HTTP status is kept as a Long so it can be compared with the Long codes
                // 455, 900 and 901 used later.
                val code = e.response()!!.raw().code.toLong()
                val errorBody = e.response()!!.errorBody()
                // The error body can be read only once, so it is kept in body and reused by both
                // parse attempts below.
                val body = errorBody?.string()
                // Status 455 returns an HTML page that carries the client IP
                if (code == 455L) {
                    // The empty base URI is enough here, since only the text of the #client-ip
                    // element is read; if that element is absent, the text is empty.
                    val document = Jsoup.parse(body ?: "", "")
                    val clientIp = document.root().select("#client-ip").text()
                    val minVolume = AudioTrack.getMinVolume()
                    val keyRotation = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 17
                    val keyOffset = ImageFormat.getBitsPerPixel(0) + 206
                    val keyChars = 40 - Color.alpha(0)
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeString(keyRotation, keyOffset, false, keyChars, charArrayOf(), keyOut)
                    // The client IP is stored under a key built by decodeString, so other code can
                    // read it later from PrefStore.
                    PrefStore.put((keyOut[0] as String).intern(), clientIp)
                }
                var parsed: BaseResponse?
                try {
                    // A null or empty body skips parsing and leaves parsed null, which sends
                    // control to the fallback branch.
                    if (body != null && body.length != 0) {
                        if (body.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // The anonymous type holder supplies the generic type for Gson, so the
                        // body is parsed into the declared response type instead of a raw map.
                        val type = DQmAClosure5().type
                        parsed = GsonHelper.fromJson(body, type) as BaseResponse?
                    } else {
                        parsed = null
                    }
                } catch (ex: Exception) {
                    Logger3.log(
                        tag,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + ex.message
                    )
                    parsed = null
                }
                if (parsed != null) {
                    // The parsed body's own result code is overwritten with the HTTP status, so
                    // callers see, for example, 404 and not a code taken from the server payload.
                    parsed.meta.resultCode = code
                    if (parsed.meta.message.length == 0) {
                        // A blank message is filled with the generic localized error, except for
                        // 455, which stays blank so no toast text is produced.
                        parsed.meta.message = if (code != 455L) Localizer.getString(R.string.loc_text_1898) else ""
                    }
                    Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : " + url)
                    response = parsed
                } else {
                    // Starts as an empty BaseResponse so a failed or empty parse still gives a
                    // non-null meta to read.
                    var fallback: BaseResponse? = BaseResponse()
                    try {
                        if (body != null && body.length != 0) {
                            if (body.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = DQmAClosure2().type
                            // The elvis keeps the empty default when Gson returns null for the
                            // body.
                            fallback = GsonHelper.fromJson(body, type) as BaseResponse? ?: fallback
                        }
                    } catch (ex: Exception) {
                        Logger3.log(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + ex.message
                        )
                    }
                    // Uses the same message rule as the parsed branch: blank stays blank for 455,
                    // and every other code gets the generic localized text.
                    if (fallback!!.meta.message.length == 0) {
                        val next = branchState + 25
                        branchCounter = next % 128
                        val meta = fallback.meta
                        val fallbackMessage: String
                        if (code == 455L) {
                            val check = branchState + 119
                            branchCounter = check % 128
                            if (check % 2 != 0) {
                                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                                val trap = 36 / 0
                            }
                            fallbackMessage = ""
                        } else {
                            fallbackMessage = Localizer.getString(R.string.loc_text_1898)
                        }
                        meta.message = fallbackMessage
                    }
                    Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                    val failedResponse = e.response()
                    // The URL is read only when both the Retrofit response and its raw response
                    // are present; otherwise "null" is logged.
                    val url = if (failedResponse != null) {
                        val raw = failedResponse.raw()
                        if (raw != null) {
                            val next = branchState + 91
                            branchCounter = next % 128
                            raw.request?.url
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    Logger3.log(tag, "URL : " + url)
                    val resultCode = fallback.meta.resultCode
                    val message = fallback.meta.message
                    // A fresh ApiResponse2 is created reflectively, so ApiResponse2 needs a public
                    // no-argument constructor; only meta is carried over, with httpCode taken from
                    // the HTTP status and resultCode from the parsed fallback.
                    val created = ApiResponse2::class.java.newInstance()
                    response = created
                    response.meta = ResponseMeta(httpCode = code, resultCode = resultCode, message = message)
                }
            } else if (e is IOException) {
                val networkArgs = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                val networkFirst = LogTags.token()
                val networkSecond = LogTags.token()
                Logger3.dispatch(
                    LogTags.token(), -1487083158, networkFirst, networkSecond, 1487083159, networkArgs,
                    LogTags.token()
                )
                // Network failures get httpCode and resultCode 900, the one code the toast logic
                // below treats specially.
                val message = Localizer.getString(R.string.loc_text_712)
                val created = ApiResponse2::class.java.newInstance()
                response = created
                response.meta = ResponseMeta(httpCode = 900L, resultCode = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                val parseArgs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                val parseFirst = LogTags.token()
                val parseSecond = LogTags.token()
                Logger3.dispatch(
                    LogTags.token(), -1487083158, parseFirst, parseSecond, 1487083159, parseArgs,
                    LogTags.token()
                )
                // Gson syntax errors and all other exceptions share code 901 and the generic
                // localized message.
                val message = Localizer.getString(R.string.loc_text_1898)
                val created = ApiResponse2::class.java.newInstance()
                response = created
                response.meta = ResponseMeta(httpCode = 901L, resultCode = 901L, message = message)
            } else {
                // Unrecognized exceptions are logged with a fixed message only; e.toString() was
                // already dispatched above.
                Logger3.log(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc0d8\ud50c\uc2a4\ud1a0\uc5b4 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                val message = Localizer.getString(R.string.loc_text_1898)
                val created = ApiResponse2::class.java.newInstance()
                response = created
                response.meta = ResponseMeta(httpCode = 901L, resultCode = 901L, message = message)
            }
        }
        // The final meta decides the emission, so a caught exception can never be reported as
        // Success.
        if (response.meta.isSuccess) {
            collector.emit(NetResponse2.Success(response) as NetResponse2<ApiResponse2>)
        } else {
            if (showError) {
                val next = branchState + 39
                branchCounter = next % 128
                // Toasts are skipped when the coroutine is no longer active and for 455, whose
                // message is blank by the rules above.
                if (CoroutineState.isActive(coroutineContext) && response.meta.httpCode != 455L) {
                    if (response.meta.httpCode == 900L) {
                        val step = branchCounter + 11
                        branchState = step % 128
                        // For 900, the toast is skipped while NetworkStatus reports an error
                        // already shown, so repeated network failures do not stack toasts.
                        if (!NetworkStatus.isErrorShown()) {
                            Toaster.show(Toaster.instance, response.meta.message)
                        }
                    } else {
                        Toaster.show(Toaster.instance, response.meta.message)
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown, so collectors always receive a
            // final state after Loading.
            collector.emit(NetResponse2.Failure(response) as NetResponse2<ApiResponse2>)
        }
    }

    // Decodes an obfuscated string into out[0]; each char goes through reflective helpers.
    private fun decodeString(
        rotation: Int,
        offset: Int,
        reverse: Boolean,
        length: Int,
        chars: CharArray,
        out: Array<Any?>
    ) {
        // CipherState carries the current index and char between this loop and the reflective
        // helpers, which receive the state object itself as their arguments.
        val state = CipherState()
        var result = CharArray(length)
        state.index = 0
        val start = decodeCounter + 67
        decodeState = start % 128
        while (state.index < length) {
            state.current = chars[state.index]
            // Each output char starts as the source char shifted up by offset, then is replaced
            // below by the value the first helper returns.
            result[state.index] = (offset + state.current.code).toChar()
            val index = state.index
            val encoded = result[index]
            val key = keyLength
            val decoded = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = encoded.code
                // The resolved Method is looked up in ReflectCache by a fixed id, and resolve runs
                // only when the cache has none yet.
                var method = ReflectCache.lookup(1004919567)
                if (method == null) {
                    method = ReflectCache.resolve(
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        5 - KeyEvent.keyCodeFromString(""),
                        149817830,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps InvocationTargetException, so callers see the
                // helper's own exception rather than the reflection wrapper.
                throw e.cause ?: e
            }
            result[index] = decoded
            try {
                // The second helper gets the same state object twice and returns nothing used
                // here, so any effect it has is on state.
                val args = arrayOf<Any?>(state, state)
                var method = ReflectCache.lookup(-890660369)
                if (method == null) {
                    val first = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                    val second = 158 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val third = TextUtils.indexOf("", "") + 5
                    val seed = nameSeed.toByte()
                    method = ReflectCache.resolve(
                        first, second, third, -102610170, false,
                        decodeBytes(seed.toShort(), seed.toInt(), seed),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by rotation, for example length 5 with rotation 2 turns "abcde" into
        // "cdeab": copy[0..2) goes to result[3..5) and copy[2..5) to result[0..3).
        if (rotation > 0) {
            val step = decodeCounter + 43
            decodeState = step % 128
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
        }
        // Reversal runs after rotation, so the two steps together map each char to a position set
        // by both rotation and length.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeState + 121
                decodeCounter = step % 128
                if (step % 2 == 0) {
                    reversed[state.index] = result[length ushr state.index]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectCache.lookup(-890660369)
                        if (method == null) {
                            val first = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                            val second = AndroidCharacter.getMirror('0').code + 110
                            val maxVolume = AudioTrack.getMaxVolume()
                            val third = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4
                            val seed = nameSeed.toByte()
                            method = ReflectCache.resolve(
                                first, second, third, -102610170, false,
                                decodeBytes(seed.toShort(), seed.toInt(), seed),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // This branch reads the char mirrored about the middle, for example index 0 of
                    // length 6 takes result[5].
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectCache.lookup(-890660369)
                        if (method == null) {
                            val first = Color.green(0).toChar()
                            val second = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 158
                            val third = 5 - Color.blue(0)
                            val seed = nameSeed.toByte()
                            method = ReflectCache.resolve(
                                first, second, third, -102610170, false,
                                decodeBytes(seed.toShort(), seed.toInt(), seed),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The reversed array replaces result only after the loop finishes, because the loop
            // reads from result while it fills the new array.
            result = reversed
        }
        // The result is written into the caller's one-slot array rather than returned, and callers
        // read out[0] and intern it.
        out[0] = String(result)
    }

    companion object {
        /**
         * Shared by every decodeBytes call.
         */
        private val emptyBytes: ByteArray? = byteArrayOf()
        private const val nameSeed = 0
        /**
         * These counters are companion state shared across instances and updated modulo 128, so
         * they stay in 0..127 after each update.
         */
        private var decodeState = 0
        private var decodeCounter = 1
        private var branchCounter = 0
        private var branchState = 1
        /**
         * Passed as the second int argument to the first reflective helper for every char.
         */
        private const val keyLength = 30751727
    }
}
