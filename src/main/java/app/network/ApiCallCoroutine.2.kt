/*
 * Runs one session request as the body of a flow: it emits Loading, calls the repository's session
 * API, turns any thrown exception into an ApiResponse2 whose meta holds an HTTP status, a code and
 * a message, and ends by emitting Success or Failure. The companion decoder builds the logging tag
 * and a preference key from a shared char table, passing each character through a method that is
 * fetched by numeric id and loaded through reflection when it is not yet cached. HTTP errors are
 * parsed from the error body with two fallbacks, while IOException and JsonSyntaxException become
 * fixed statuses 900 and 901. Failures may also be shown through ErrorReporter, depending on
 * keepAlive and the coroutine's network state.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements the suspend function type so an instance can be passed straight to a flow builder as
 * its block; keepAlive decides whether failures are also shown to the user, and repo supplies the
 * API client.
 */
class ApiCallCoroutine(
    private val keepAlive: Boolean,
    private val repo: PopupRepositoryImpl
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {
    companion object {
        // Alphabet that encoded strings are cut from.
        private val cipherTable: CharArray? = charArrayOf()

        // Seed bytes for the names of the reflectively loaded cipher methods.
        private val nameTable: ByteArray? = byteArrayOf()

        /**
         * Decodes an encoded string into out[0]. Each step of the cipher is a method that is
         * looked up by id and loaded reflectively on first use.
         */
        private fun decodeText(mask: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // One cursor object is shared by the mask loop and the reverse loop, so each loop
            // resets its index to zero before it starts.
            val cursor = CipherCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // When the table is present, every char is first mapped through a one-argument cipher
            // method, and the mapped copy replaces the table for the steps below.
            var source = cipherTable
            if (source != null) {
                val mapped = CharArray(source.size)
                for (index in source.indices) {
                    val current = source[index]
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(current.code)
                        // Looked up in the cache first, so the reflective load and its name
                        // computation run only when no method is cached under this id.
                        var method = CipherMethods.cached(468139777)
                        if (method == null) {
                            val nameChar = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                            val nameStart = 192 - TextUtils.indexOf("", '0', 0, 0)
                            val nameLength = TextUtils.indexOf("", "") + 5
                            val seed: Byte = 1
                            val nameOffset = (seed - 1).toByte()
                            method = CipherMethods.load(
                                nameChar, nameStart, nameLength, 686616040, false,
                                decodeMethodName(seed.toInt(), nameOffset, nameOffset.toShort()),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        // The method is static (null receiver) and takes the char code boxed as an
                        // Integer, matching the Integer.TYPE parameter list it was loaded with.
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the invoked method, so the cause is
                        // rethrown to surface the real exception; a failure that has no cause is
                        // rethrown as it is.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Takes the window [offset, offset + length) out of the mapped table, so offset plus
            // length must not exceed the table size.
            System.arraycopy(source, offset, chars, 0, length)
            // With a mask, each char is replaced one by one; mask must have at least length
            // entries because it is indexed by the same cursor.
            if (mask != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    // A mask byte of 1 selects one two-argument transform and any other value
                    // selects a second one; both get the current char code and the previous output
                    // char.
                    if (mask[cursor.index] == 1.toByte()) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = CipherMethods.cached(213176364)
                            if (method == null) {
                                method = CipherMethods.load(
                                    Color.green(0).toChar(),
                                    273 - AndroidCharacter.getMirror('0').code,
                                    5 - (ViewConfiguration.getTapTimeout() shr 16),
                                    1069482693, false, "",
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = CipherMethods.cached(-281300307)
                            if (method == null) {
                                val nameChar = (-1 - MotionEvent.axisFromString("")).toChar()
                                val minVolume = AudioTrack.getMinVolume()
                                val nameStart = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 77
                                val nameLength = 5 - View.resolveSize(0, 0)
                                val seed: Byte = 0
                                val nameOffset = seed
                                method = CipherMethods.load(
                                    nameChar, nameStart, nameLength, -600809404, false,
                                    decodeMethodName(seed.toInt(), nameOffset, nameOffset.toShort()),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    // The output char, not the input char, feeds the next step, so every decoded
                    // char depends on all the chars before it.
                    previous = decoded[cursor.index]
                    // Advances the cursor.
                    try {
                        // The while condition relies on cursor.index changing inside this call,
                        // since nothing else in the loop moves it.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = CipherMethods.cached(-2065653792)
                        if (method == null) {
                            val nameChar = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                            val nameStart = TextUtils.lastIndexOf("", '0') + 26
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = CipherMethods.load(
                                nameChar, nameStart,
                                6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                -1209316087, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation places: for length 5 and rotation 2, split is 3, copy[0..1]
            // lands at chars[3..4] and copy[2..4] at chars[0..2], so "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so the two steps are not interchangeable.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                chars = reversed
            }
            // Subtracts params[2], the same value as shift, from each char code; with a shift of
            // 3, 'd' becomes 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index = cursor.index + 1
                }
            }
            // The result is returned through out[0] rather than as a return value; callers cast it
            // to String.
            out[0] = String(chars)
        }

        /**
         * Builds a string one byte at a time: the first byte is seed * 3 + 107, and each later
         * byte adds the next entry of nameTable to the running value.
         */
        private fun decodeMethodName(seed: Int, offset: Byte, length: Short): String {
            val table = nameTable
            var position = 4 - offset * 3
            // With length 0, as both callers pass it, size is 1, so the loop writes only the
            // starting value and returns before it reads the table.
            val size = 1 - length * 3
            var value = seed * 3 + 107
            val bytes = ByteArray(size)
            var written = 0
            // With no table, the start value is moved by the current position and the position
            // advances one step.
            if (table == null) {
                value += position
                position++
            }
            while (true) {
                val next = written + 1
                // The byte is stored before the end check, so exactly size bytes are written.
                bytes[written] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                val step = table!![position]
                position++
                value += step
                written = next
            }
        }
    }

    /**
     * On a normal return the collector receives Loading and then exactly one Success or Failure;
     * exceptions are caught only around the API call itself.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)
        val tagOut = arrayOfNulls<Any>(1)
        // Decodes the tag that every log line and dispatch below uses; it is interned so equal
        // tags share one String instance.
        decodeText(byteArrayOf(1, 1, 1, 0, 0, 0), intArrayOf(), true, tagOut)
        val tag = (tagOut[0] as String).intern()
        var apiRet: ApiResponse2
        try {
            // A result that arrives without an exception still runs its optional hooks: process()
            // on any ProcessableResponse, and onSuccess() only when meta reports success.
            apiRet = repo.api.sessionApi()
            if (apiRet is ProcessableResponse) {
                apiRet.process()
            }
            // A failed meta is only logged here; the emit at the end still reports it as Failure,
            // because apiRet keeps this response.
            if (!apiRet.meta.isSuccess()) {
                val message = apiRet.meta.message
                Logger.log(
                    tag,
                    StringBuilder("\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : ").append(message).toString()
                )
            } else if (apiRet is SuccessCallbackResponse) {
                apiRet.onSuccess()
            }
        } catch (e: Exception) {
            // Three seed values are drawn before the call and one after it; they are passed as
            // they are, together with the tag, the exception text and the exception.
            val first = DispatchSeed.next()
            val second = DispatchSeed.next()
            Logger.dispatch(
                DispatchSeed.next(), -1487083158, first, second, 1487083159,
                arrayOf<Any?>(tag, e.toString(), e), DispatchSeed.next()
            )
            if (e is HttpException) {
                // Both e.response() calls assume the HttpException carries a response; the status
                // is widened to Long to match ResponseMeta.
                val status = e.response()!!.raw().code.toLong()
                // The error body is read once into a String and reused, because an OkHttp response
                // body can be consumed only once.
                val errorBody = e.response()!!.errorBody()?.string()
                if (status == 455L) {
                    // The error page carries the client address; keep it for later requests.
                    val document = Jsoup.parse(errorBody ?: "", "")
                    // Jsoup's select with "#client-ip" takes the text of the element with that id;
                    // when no element matches, the text is empty, and that empty value is stored.
                    val clientIp = document.root().select("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeText(byteArrayOf(), intArrayOf(), true, keyOut)
                    PreferenceStore.putString((keyOut[0] as String).intern(), clientIp)
                }
                // First attempt: parse the body as the full response type; a blank body or any
                // parse error yields null, and the error is logged.
                val parsed: ApiResponse2? = try {
                    if (errorBody.isNullOrEmpty()) {
                        null
                    } else {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = PopupBannerFlowTypeAlt().type
                        val gson = GsonProvider.gson()
                        val typeToken = JsonTypeToken.get(type)
                        gson.fromJson(StringReader(errorBody), typeToken) as ApiResponse2?
                    }
                } catch (parseError: Exception) {
                    Logger.log(
                        tag,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message
                    )
                    null
                }
                // When parsing works, the parsed response becomes the result, with the real HTTP
                // status written over whatever status the body held.
                if (parsed != null) {
                    parsed.meta.httpStatus = status
                    if (parsed.meta.message.isEmpty()) {
                        val meta = parsed.meta
                        // Status 455 keeps an empty message, so no text is shown for it; any other
                        // status gets the localized fallback text.
                        meta.message = if (status == 455L) "" else TextProvider.get(LocRes.string.loc_text_1898)
                    }
                    Logger.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    Logger.log(tag, "URL : " + url)
                    apiRet = parsed
                } else {
                    // Fall back to a response that only carries the meta of the error body.
                    var fallback: ApiResponse2? = ApiResponse2()
                    // Second attempt with a different type token; if it fails or gives null, the
                    // empty ApiResponse2 made above stays in use.
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = PopupBannerFlowType().type
                            val gson = GsonProvider.gson()
                            val typeToken = JsonTypeToken.get(type)
                            fallback = gson.fromJson(StringReader(errorBody), typeToken) as ApiResponse2? ?: fallback
                        }
                    } catch (parseError: Exception) {
                        Logger.log(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message
                        )
                    }
                    // Same message rule as the first branch: status 455 keeps an empty message and
                    // any other status gets the localized fallback text.
                    if (fallback!!.meta.message.isEmpty()) {
                        fallback.meta.message = if (status == 455L) "" else TextProvider.get(LocRes.string.loc_text_1898)
                    }
                    Logger.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    Logger.log(tag, "URL : " + url)
                    val errorCode = fallback.meta.code
                    val errorMessage = fallback.meta.message
                    // A fresh instance is built through reflection with a no-argument constructor,
                    // so only the status, code and message of the error body carry over and any
                    // other parsed fields are dropped.
                    apiRet = ApiResponse2::class.java.newInstance()
                    apiRet.meta = ResponseMeta(httpStatus = status, code = errorCode, message = errorMessage)
                }
            } else if (e is IOException) {
                // A network failure is dispatched like the generic one above, with the exception
                // text prefixed to the message.
                val args = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                val networkFirst = DispatchSeed.next()
                val networkSecond = DispatchSeed.next()
                Logger.dispatch(
                    DispatchSeed.next(), -1487083158, networkFirst, networkSecond, 1487083159,
                    args, DispatchSeed.next()
                )
                val message = TextProvider.get(LocRes.string.loc_text_712)
                apiRet = ApiResponse2::class.java.newInstance()
                // Status and code 900 mark a network failure; the final step reads this value to
                // decide whether a network notice already covers the error.
                apiRet.meta = ResponseMeta(httpStatus = 900L, code = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                val args = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                val parseFirst = DispatchSeed.next()
                val parseSecond = DispatchSeed.next()
                Logger.dispatch(
                    DispatchSeed.next(), -1487083158, parseFirst, parseSecond, 1487083159,
                    args, DispatchSeed.next()
                )
                val message = TextProvider.get(LocRes.string.loc_text_1898)
                apiRet = ApiResponse2::class.java.newInstance()
                // Status and code 901 are shared by parse failures and by every exception that is
                // not HttpException, IOException or JsonSyntaxException.
                apiRet.meta = ResponseMeta(httpStatus = 901L, code = 901L, message = message)
            } else {
                Logger.log(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\uc2a4\ud1a0\uc5b4 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                val message = TextProvider.get(LocRes.string.loc_text_1898)
                apiRet = ApiResponse2::class.java.newInstance()
                apiRet.meta = ResponseMeta(httpStatus = 901L, code = 901L, message = message)
            }
        }
        // Success is judged again on the final apiRet, so a parsed error body whose meta reports
        // success would still be emitted as Success.
        if (apiRet.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(apiRet))
        } else {
            // The message is shown only when keepAlive is set, NetworkChecker reports the current
            // coroutine context as active, and the status is not 455; otherwise the failure is
            // emitted without being shown.
            if (keepAlive && NetworkChecker.isActive(coroutineContext) && apiRet.meta.httpStatus != 455L) {
                if (apiRet.meta.httpStatus == 900L) {
                    // Network failures are only reported while no network notice is showing.
                    if (!NetworkNotice.isShown()) {
                        ErrorReporter.show(ErrorReporter.defaultChannel, apiRet.meta.message)
                    }
                } else {
                    ErrorReporter.show(ErrorReporter.defaultChannel, apiRet.meta.message)
                }
            }
            // Failure is emitted whether or not a message was shown, so collectors always get the
            // failed response with its meta.
            collector.emit(ResultWrapper.Failure(apiRet))
        }
    }
}
