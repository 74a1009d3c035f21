/*
 * Runs one fetch through repository.service.fetch() and reports it to a StateCollector as ApiState
 * values: Loading first, then one Success or Failure carrying a ResultResponse. A successful call
 * is checked and, when possible, processed; every exception is instead mapped to a replacement
 * response whose meta.status tells the cases apart: the HTTP status code for HttpException, 900
 * for IOException, and 901 for parse or unknown errors. For HTTP errors the error body is read
 * once and reused for two JSON parse attempts and, on status 455, for reading a client-ip element
 * from HTML. The companion object builds the log tag through methods it resolves by reflection,
 * and it holds counters that every instance shares.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import okhttp3.HttpUrl
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * The handler is itself a suspend function type over a StateCollector, so callers invoke it like a
 * lambda; showErrorMessage only controls the toast and never changes what is emitted.
 */
class ApiResponseHandler(
    private val showErrorMessage: Boolean,
    private val repository: ApiRepository
) : suspend (StateCollector<in ApiState<out ResultResponse>>) -> Unit {

    /**
     * Loading is emitted before any network work, and the final Success or Failure is chosen only
     * after all error mapping, using response.meta.isSuccess.
     */
    override suspend fun invoke(collector: StateCollector<in ApiState<out ResultResponse>>) {
        collector.emit(ApiState.Loading)
        // The tag is built once per call and reused by every log line below.
        val tag = decode(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 52379).intern()
        // This is a var because each catch arm below replaces it, and every arm assigns it, so it
        // is definitely set by the time the final branch reads it.
        var response: BaseResponse
        try {
            response = repository.service.fetch()
            // check() runs inside the try, so any exception it throws is routed to the same
            // mapping as a failed fetch.
            if (response is CheckedResponse) {
                response.check()
            }
            // A response that arrives but reports failure is only logged here; it is not replaced,
            // and the final branch emits it as Failure.
            if (!response.meta.isSuccess) {
                val message = response.meta.message
                AppLogger.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + message)
            } else if (response is ProcessedResponse) {
                response.process()
            }
        } catch (e: Exception) {
            // Every exception is first logged through the dispatch call with the tag, its text and
            // the exception, before the when chooses how to map it.
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            val firstKey = DispatchKey.next()
            val secondKey = DispatchKey.next()
            AppLogger.dispatch(DispatchKey.next(), -1487083158, firstKey, secondKey, 1487083159, logArgs, DispatchKey.next())
            var message = ""
            when (e) {
                is HttpException -> {
                    // The status is widened to Long so it can be compared with 455L and stored in
                    // meta.status, which the final branch compares against 455L and 900L.
                    val code = e.response!!.rawResponse.code().toLong()
                    val errorBody = e.response!!.errorBody
                    // errorBody.string() consumes the body, so errorText is the only copy, and
                    // both parse attempts and the 455 HTML lookup reuse it.
                    val errorText: String? = if (errorBody != null) {
                        val next = branchSeed + 57
                        branchState = next % 128
                        if (next % 2 != 0) {
                            val text = errorBody.string()
                            4 / 0
                            text
                        } else {
                            errorBody.string()
                        }
                    } else {
                        null
                    }
                    // A 455 body is treated as HTML: Jsoup parses it and the text of the element
                    // with id client-ip is saved. A null body is parsed as an empty string, which
                    // gives an empty clientIp.
                    if (code == 455L) {
                        val next = branchSeed + 95
                        branchState = next % 128
                        if (next % 2 != 0) {
                            throw NullPointerException()
                        }
                        val document = Jsoup.parse(errorText ?: "", "")
                        val clientIp = document.root().select("#client-ip").text()
                        ClientInfoStore.save(
                            decode(charArrayOf(), AndroidCharacter.getMirror('0').code + 40645).intern(),
                            clientIp
                        )
                    }
                    // This is the first parse attempt, into the type given by FbOBClosure5. Any
                    // exception is logged and turned into null, which sends control to the
                    // fallback branch.
                    val parsed: BaseResponse? = try {
                        if (!errorText.isNullOrEmpty()) {
                            if (errorText.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            GsonHelper.fromJson(errorText, FbOBClosure5().type)
                        } else {
                            null
                        }
                    } catch (parseError: Exception) {
                        AppLogger.debug(
                            tag,
                            "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message
                        )
                        null
                    }
                    // The parsed body becomes the response, but its status is overwritten with the
                    // HTTP code so that the 455 and toast checks below see the real status.
                    if (parsed != null) {
                        parsed.meta.status = code
                        // An empty message is filled from the local message: for status 455 that
                        // stays the empty string, so nothing is toasted; otherwise, for example a
                        // 500 whose body has an empty meta.message, it becomes loc_text_1898.
                        if (parsed.meta.message.isEmpty()) {
                            val meta = parsed.meta
                            if (code == 455L) {
                                val next = branchSeed + 95
                                branchState = next % 128
                            } else {
                                message = TextResources.get(R.string.loc_text_1898)
                            }
                            meta.message = message
                        }
                        AppLogger.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                        val result = e.response
                        // The request URL is taken from the raw OkHttp response for the debug log
                        // only; it does not affect the emitted state.
                        val url: HttpUrl? = if (result != null) {
                            val next = branchState + 123
                            branchSeed = next % 128
                            val raw = result.rawResponse
                            if (next % 2 == 0) {
                                38 / 0
                            }
                            if (raw == null) {
                                null
                            } else {
                                val after = branchState + 43
                                branchSeed = after % 128
                                raw.request()?.url()
                            }
                        } else {
                            null
                        }
                        AppLogger.debug(tag, "URL : " + url)
                        response = parsed
                    } else {
                        // The fallback starts as a default BaseResponse, so its meta can still be
                        // read after a second failed parse.
                        var fallback = BaseResponse()
                        try {
                            if (!errorText.isNullOrEmpty()) {
                                if (errorText.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                // This is the second parse attempt, into the type from
                                // FbOBClosure; its exceptions are logged and swallowed, leaving
                                // the default fallback in place.
                                fallback = GsonHelper.fromJson(errorText, FbOBClosure().type)
                            }
                        } catch (parseError: Exception) {
                            AppLogger.debug(
                                tag,
                                "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message
                            )
                        }
                        if (errorText != null && errorText.isEmpty()) {
                            val next = branchState + 33
                            branchSeed = next % 128
                            if (next % 2 == 0) {
                                84 / 0
                            }
                        }
                        if (fallback.meta.message.isEmpty()) {
                            // This applies the same empty-message rule as the parsed branch: 455
                            // keeps an empty message, and any other status gets loc_text_1898.
                            fallback.meta.message = if (code == 455L) "" else TextResources.get(R.string.loc_text_1898)
                        }
                        AppLogger.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                        val result = e.response
                        val url: HttpUrl? = if (result != null) {
                            val raw = result.rawResponse
                            if (raw != null) {
                                val next = branchSeed + 115
                                branchState = next % 128
                                raw.request()?.url()
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        AppLogger.debug(tag, "URL : " + url)
                        // Only code and message are carried over from the fallback. For example, a
                        // 502 with a body that is not JSON ends with status 502, the default meta
                        // code and the loc_text_1898 message.
                        val resultCode = fallback.meta.code
                        val failMessage = fallback.meta.message
                        // The result is created by reflection, so ResultResponse needs an
                        // accessible no-argument constructor or newInstance throws here, outside
                        // any catch.
                        response = ResultResponse::class.java.newInstance()
                        response.meta = ResponseMeta(status = code, code = resultCode, message = failMessage)
                    }
                }
                is IOException -> {
                    // Network failures get status and code 900 and the loc_text_712 message; the
                    // final branch uses 900 to suppress the toast while NetworkMonitor reports a
                    // disconnection.
                    val networkLogArgs = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val firstNetworkKey = DispatchKey.next()
                    val secondNetworkKey = DispatchKey.next()
                    AppLogger.dispatch(
                        DispatchKey.next(), -1487083158, firstNetworkKey, secondNetworkKey, 1487083159,
                        networkLogArgs, DispatchKey.next()
                    )
                    val networkMessage = TextResources.get(R.string.loc_text_712)
                    response = ResultResponse::class.java.newInstance()
                    response.meta = ResponseMeta(status = 900L, code = 900L, message = networkMessage)
                }
                is JsonSyntaxException -> {
                    // Parse errors from the success path are mapped to 901 with the same generic
                    // message as unknown errors; the two cases differ only in what they log.
                    val parseLogArgs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val firstParseKey = DispatchKey.next()
                    val secondParseKey = DispatchKey.next()
                    AppLogger.dispatch(
                        DispatchKey.next(), -1487083158, firstParseKey, secondParseKey, 1487083159,
                        parseLogArgs, DispatchKey.next()
                    )
                    val parseMessage = TextResources.get(R.string.loc_text_1898)
                    response = ResultResponse::class.java.newInstance()
                    response.meta = ResponseMeta(status = 901L, code = 901L, message = parseMessage)
                }
                else -> {
                    // Any other exception is also mapped to 901; it is logged through debug
                    // instead of dispatch.
                    AppLogger.debug(
                        tag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\uc571 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                    )
                    val unknownMessage = TextResources.get(R.string.loc_text_1898)
                    response = ResultResponse::class.java.newInstance()
                    response.meta = ResponseMeta(status = 901L, code = 901L, message = unknownMessage)
                }
            }
        }
        // On success the response is cast to ResultResponse, so a fetch result of another
        // BaseResponse subtype would throw ClassCastException here.
        if (response.meta.isSuccess) {
            collector.emit(ApiState.Success(response as ResultResponse))
        } else {
            // 455 responses and already reported disconnections show no message
            if (showErrorMessage && CoroutineChecks.isActive(coroutineContext) && response.meta.status != 455L) {
                val next = branchState + 79
                branchSeed = next % 128
                if (!(response.meta.status == 900L && NetworkMonitor.isDisconnected())) {
                    // The toast also requires the coroutine to be active, so a cancelled caller
                    // gets no toast but still receives the Failure below.
                    Toaster.show(Toaster.shared, response.meta.message)
                    val after = branchState + 69
                    branchSeed = after % 128
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ApiState.Failure(response as ResultResponse))
        }
    }

    /**
     * The companion state is static, so every handler instance and every concurrent call reads and
     * updates the same counters.
     */
    companion object {
        /**
         * These are the source bytes that buildName reads after its first output byte.
         */
        private val keyBytes = byteArrayOf()
        private const val KEY_BASE = 23
        private var decodeSeed = 0
        private var decodeState = 1

        // Counters steering the guard branches in invoke
        private var branchState = 0
        private var branchSeed = 1
        /**
         * This is the mask for decode; it is XORed with a constant and then with each
         * per-character value.
         */
        private var decodeKey = 2625586078685797927L

        // Decodes an encoded string through reflectively resolved helper methods
        private fun decode(chars: CharArray, key: Int): String {
            // No line in either loop increments state.index, so the loops only end because the
            // reflected method called with the state advances it.
            val state = DecoderState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val next = decodeSeed + 25
                decodeState = next % 128
                val position = state.index
                val current = chars[state.index]
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = current.code
                    // Methods are looked up in MethodCache by numeric id. On a miss they are
                    // resolved from a name built by buildName and an explicit parameter list, here
                    // int, Object and Object.
                    var method = MethodCache.find(-425555394)
                    if (method == null) {
                        val nameChar = (21694 - Color.red(0)).toChar()
                        val nameOffset = 178 - Color.red(0)
                        val nameLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 5
                        val nameFirst = (KEY_BASE and 1).toByte()
                        val nameSecond = (nameFirst - 1).toByte()
                        method = MethodCache.resolve(
                            nameChar, nameOffset, nameLength, -710321961, false,
                            buildName(nameFirst.toInt(), nameSecond.toShort(), nameSecond),
                            arrayOf(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    // Reflection wraps exceptions that the target throws, so the cause is rethrown
                    // to surface the original error; only the cause is unwrapped, not the wrapper.
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each stored value is the reflected result XORed with decodeKey combined with a
                // fixed constant, so changing decodeKey changes every decoded character.
                values[position] = value xor (decodeKey xor 0x89740e5633840018uL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    // The same advance method, id -820789072, is used by both loops; once it has
                    // been resolved, the cache lookup serves it.
                    var method = MethodCache.find(-820789072)
                    if (method == null) {
                        val nameChar = (48806 - View.resolveSize(0, 0)).toChar()
                        val nameOffset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 240
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val nameLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5
                        val nameFirst: Byte = 0
                        val nameSecond = nameFirst
                        method = MethodCache.resolve(
                            nameChar, nameOffset, nameLength, -65531303, false,
                            buildName(nameFirst.toInt(), nameSecond.toShort(), nameSecond),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This second pass keeps the low 16 bits of each value as a char; it walks the indices
            // through the same reflected advance call.
            val result = CharArray(length)
            // The index is reset because the first loop left it equal to chars.size.
            state.index = 0
            val next = decodeSeed + 3
            decodeState = next % 128
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.find(-820789072)
                    if (method == null) {
                        val nameChar = (48806 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                        val nameOffset = KeyEvent.getModifierMetaStateMask().toByte() + 241
                        val nameLength = 5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val nameFirst: Byte = 0
                        val nameSecond = nameFirst
                        method = MethodCache.resolve(
                            nameChar, nameOffset, nameLength, -65531303, false,
                            buildName(nameFirst.toInt(), nameSecond.toShort(), nameSecond),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        /**
         * The output length is 1 - third * 4 bytes, and each byte after the first is the previous
         * value minus the next keyBytes entry, read from position second * 3 + 4. With third 0, as
         * every caller here passes, out has one byte and the loop returns after writing the
         * initial value, so keyBytes is not read.
         */
        private fun buildName(first: Int, second: Short, third: Byte): String {
            var value = first * 2 + 114
            var position = second * 3 + 4
            val source = keyBytes
            val scaled = third * 4
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            if (source == null) {
                value = -value + last
                position++
                index = -1
            }
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps each signed byte to a char in the range 0 to 255.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value = -source[position] + value
                position++
            }
        }
    }
}
