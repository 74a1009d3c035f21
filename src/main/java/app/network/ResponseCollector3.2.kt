/*
 * Runs one search request and turns its outcome into states for a Flow collector. invoke emits
 * Loading, asks fetch for a ResultGetSearch, then emits Success when meta.isSuccess is true or
 * Failure otherwise, and may show a toast first. fetch wraps the repository call and the
 * response's prepare and onSuccess hooks, and sends any caught exception to handleFailure.
 * handleFailure turns HttpException, IOException, JsonSyntaxException and any other exception into
 * a ResultGetSearch whose meta holds a code and message, reading the HTTP error body where it can.
 * A tag string is built once per invoke by decrypt and passed to every later log call, while the
 * companion's counters are static state shared by all instances.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import okhttp3.HttpUrl
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext

// Emits a loading state, then the search result or a failure built from the error.
internal class ResponseCollector3(
    private val reportErrors: Boolean,
    private val repository: SearchRepository,
    private val userId: Long,
    private val query: String
) {

    /**
     * The counters and charKey below are plain static vars with no locking, so every instance and
     * every concurrent invocation reads and writes the same values.
     */
    companion object {
        /**
         * Source bytes for decodeName; because the value is non-null, decodeName's null branch is
         * never taken.
         */
        private val NAME_DATA: ByteArray? = byteArrayOf()

        private const val NAME_SEED = 55

        private var cipherCounterA = 0

        private var cipherCounterB = 1

        private var counterA = 0

        private var counterB = 1

        /**
         * Passed as the second argument, next to each character code, to the method that decrypt
         * invokes by reflection.
         */
        private var charKey = 30751649

        // Decodes an encoded character array and stores the resulting string in out[0].
        private fun decrypt(
            shift: Int,
            base: Int,
            reverse: Boolean,
            length: Int,
            data: CharArray,
            out: Array<Any?>
        ) {
            // The loop body never increments state.index itself; the loop ends only because the
            // second reflective call mutates the shared state object.
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                // Each input character is first shifted by base, and the shifted value is then
                // handed to the reflective transform.
                chars[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val value = chars[position]
                val key = charKey
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = value.code
                    // Looks the method up by id and calls resolve only when find returns null; the
                    // result is invoked as a static method with (char code, charKey) and must
                    // return a Char, or the cast fails.
                    var method = ReflectionCache.find(1004919567)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            5 - ExpandableListView.getPackedPositionGroup(0L),
                            Process.getGidForName("") + 6,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    chars[position] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so the caller sees the exception thrown
                    // inside the invoked method, or the original throwable when it has no cause.
                    throw e.cause ?: e
                }
                // Advances state.index.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.find(-890660369)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            158 - Color.alpha(0),
                            AndroidCharacter.getMirror('0').code - 43,
                            -102610170,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift. Example: length 5, shift 2, "abcde" gives "cdeab", since
            // copy[2..5) moves to the front and copy[0..2) moves to the end. shift must not exceed
            // length, or arraycopy throws IndexOutOfBoundsException.
            if (shift > 0) {
                state.offset = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, chars, 0, length - state.offset)
            }
            // Builds a reversed copy of chars. The index again advances only through the
            // reflective call made in each branch.
            if (reverse) {
                val step = cipherCounterA + 49
                cipherCounterB = step % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val next = cipherCounterA + 5
                    cipherCounterB = next % 128
                    if (next % 2 == 0) {
                        reversed[state.index] = chars[length / state.index % 0]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.find(-890660369)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 158,
                                    TextUtils.getTrimmedLength("") + 5,
                                    -102610170,
                                    false,
                                    decodeName(0, 0, 0),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Reads from the end. Example: length 3 fills reversed with chars[2],
                        // chars[1], chars[0].
                        reversed[state.index] = chars[length - state.index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.find(-890660369)
                            if (method == null) {
                                val cpuTime = Process.getElapsedCpuTime()
                                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = ReflectionCache.resolve(
                                    View.MeasureSpec.getSize(0).toChar(),
                                    159 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                                    6 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1),
                                    -102610170,
                                    false,
                                    decodeName(0, 0, 0),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Replaces chars so that out[0] receives the reversed text rather than the rotated
                // one.
                chars = reversed
            }
            // The function returns Unit, so the result travels back through out[0], and callers
            // cast it to String.
            out[0] = String(chars)
        }

        // Builds a member name from NAME_DATA.
        private fun decodeName(first: Int, second: Int, third: Int): String {
            // Example with all-zero arguments: scaled and last are 0, value starts at 99 and the
            // array has length 1, so the loop stores one byte and returns before it reads data.
            val scaled = second * 4
            val data = NAME_DATA
            var value = first * 2 + 99
            var position = 4 - third * 3
            // The array length is 1 - 4*second and the last index is -4*second, so the loop stops
            // exactly when the array is full.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            if (data == null) {
                var next = position
                next++
                value = position + -last
                position = next
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255, so bytes at or
                    // above 0x80 do not become negative codes.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is subtracted from the running value, and the new value is
                // stored on the next pass.
                val b = data!![position]
                position++
                value += -b
            }
        }
    }

    /**
     * Emits Loading before any network work, so collectors see it before Success or Failure.
     * Exceptions from the request do not escape, because fetch converts them to a result.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<ResultWrapper<out ResultGetSearch>>) {
        flowCollector.emit(ResultWrapper.Loading)
        val tagOut = arrayOfNulls<Any>(1)
        // Produces the tag used by every log line in fetch and handleFailure for this call.
        decrypt(
            1 - View.getDefaultSize(0, 0),
            (ViewConfiguration.getScrollBarSize() shr 8) + 135,
            true,
            6 - View.resolveSizeAndState(0, 0, 0),
            charArrayOf(),
            tagOut
        )
        val tag = (tagOut[0] as String).intern()
        val response = fetch(tag)
        // Success and Failure both carry the same response object. Only meta.isSuccess chooses
        // between them.
        if (response.meta.isSuccess) {
            flowCollector.emit(ResultWrapper.Success(response))
        } else {
            // A toast appears only when reportErrors is set and the coroutine is still active, so
            // a cancelled collection shows nothing.
            if (reportErrors && coroutineContext.isActive) {
                val counter = counterB + 91
                counterA = counter % 128
                if (counter % 2 != 0) {
                    response.meta.code
                    throw NullPointerException()
                }
                // Code 455 never shows a toast. Code 900, which handleFailure assigns to
                // IOException, shows one only when NetworkStatus.isErrorShown() returns false.
                // Every other code shows meta.message.
                if (response.meta.code != 455L) {
                    if (response.meta.code == 900L) {
                        if (!NetworkStatus.isErrorShown()) {
                            ToastUtil.show(ToastUtil.appContext, response.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.appContext, response.meta.message)
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            flowCollector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Returns a result in every handled path. Failures surface as a ResultGetSearch with a filled
     * meta and are not rethrown.
     */
    private suspend fun fetch(tag: String): ResultGetSearch {
        val response = try {
            // Any Exception from the request, including HttpException and IOException, goes
            // straight to handleFailure.
            repository.searchApi.getSearch(userId, query)
        } catch (e: Exception) {
            return handleFailure(tag, e)
        }
        val counter = counterB + 117
        counterA = counter % 128
        if (counter % 2 != 0) {
            val trap = 40 / 0
        }
        try {
            // prepare runs before the success check, so its effects are visible both to that check
            // and to onSuccess.
            if (response is PreparableResponse) {
                response.prepare()
            }
            // A response with an unsuccessful meta is logged and returned unchanged, and onSuccess
            // is not called for it.
            if (!response.meta.isSuccess) {
                val message = response.meta.message
                Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : $message")
                return response
            }
        } catch (e: Exception) {
            return handleFailure(tag, e)
        }
        val check = counterA + 111
        counterB = check % 128
        if (check % 2 == 0) {
            val isCallback = response is SuccessCallback
            val trap = 72 / 0
            if (!isCallback) {
                return response
            }
        } else if (response !is SuccessCallback) {
            return response
        }
        // An exception from onSuccess turns a successful response into a handleFailure result.
        try {
            (response as SuccessCallback).onSuccess()
        } catch (e: Exception) {
            return handleFailure(tag, e)
        }
        return response
    }

    /**
     * Chooses the result by exception type, checking HttpException first and then IOException,
     * JsonSyntaxException and finally everything else.
     */
    private fun handleFailure(tag: String, e: Exception): ResultGetSearch {
        // Tag, message and exception passed to Logger3.dispatch for this failure.
        val args = arrayOf<Any?>(tag, e.toString(), e)
        val first = LogTags.next()
        val second = LogTags.next()
        Logger3.dispatch(LogTags.next(), -1487083158, first, second, 1487083159, args, LogTags.next())
        if (e is HttpException) {
            // Uses the raw HTTP status as the result code; the !! means an HttpException without a
            // response throws NullPointerException here.
            val code = e.response()!!.raw().code.toLong()
            val errorBody = e.response()!!.errorBody()
            // An OkHttp ResponseBody can be read once, so the body string is kept in a local and
            // reused by both parse attempts below.
            val body: String? = errorBody?.string()
            // For status 455 only, the body is parsed as HTML and the text of the element with id
            // client-ip is saved in KeyValueStore under a key built by decrypt; Jsoup gives empty
            // text when no such element exists.
            if (code == 455L) {
                val document: Document = Jsoup.parse(body ?: "", "")
                val clientIp: String = document.body().select("#client-ip").text()
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val keyOut = arrayOfNulls<Any>(1)
                decrypt(
                    5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                    146 - Process.getGidForName(""),
                    true,
                    ExpandableListView.getPackedPositionGroup(0L) + 40,
                    charArrayOf(),
                    keyOut
                )
                KeyValueStore.put((keyOut[0] as String).intern(), clientIp)
            }
            // A null or empty body gives null here, and so does a body that fails to parse; both
            // cases go to the fallback branch.
            val parsed: ResultGetSearch? = try {
                if (!body.isNullOrEmpty()) {
                    if (body.length == 0) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    // The anonymous TypeToken subclass captures the full generic type for Gson.
                    val type: Type = object : TypeToken<ResultGetSearch>() {}.type
                    GsonUtil.fromJson(body, type) as ResultGetSearch
                } else {
                    null
                }
            } catch (parseError: Exception) {
                Logger3.log(
                    tag,
                    "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message
                )
                null
            }
            if (parsed != null) {
                val counter = counterB + 7
                counterA = counter % 128
                if (counter % 2 != 0) {
                    parsed.meta.code = code
                    parsed.meta.message.length
                    throw NullPointerException()
                }
                // Overwrites any code from the body with the HTTP status, so callers always see
                // the transport status.
                parsed.meta.code = code
                // An empty message gets the generic resource text, except for 455, where it stays
                // empty.
                if (parsed.meta.message.length == 0) {
                    parsed.meta.message =
                        if (code != 455L) ResourceProvider.getString(R.string.loc_text_1898) else ""
                }
                Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                // Logs the request URL when the raw response and its request are present, and null
                // otherwise.
                val failedResponse = e.response()
                var url: HttpUrl? = null
                if (failedResponse != null) {
                    val step = counterB + 41
                    counterA = step % 128
                    val rawResponse = failedResponse.raw()
                    if (rawResponse != null) {
                        url = rawResponse.request?.url
                    }
                }
                Logger3.log(tag, "URL : $url")
                return parsed
            } else {
                // A default ApiResponse is kept when the body is null or empty or fails to parse.
                // Only its meta is used to build the result.
                var fallback = ApiResponse()
                run parse@{
                    try {
                        if (body == null) {
                            return@parse
                        }
                        if (body.length != 0) {
                            if (body.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = object : TypeToken<ApiResponse>() {}.type
                            fallback = GsonUtil.fromJson(body, type) as ApiResponse
                            return@parse
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message
                        )
                        return@parse
                    }
                    val counter = counterB + 19
                    counterA = counter % 128
                    if (counter % 2 != 0) {
                        val trap = 92 / 0
                    }
                }
                // Applies the same empty-message rule as the parsed branch: empty for 455, generic
                // text otherwise.
                if (fallback.meta.message.length == 0) {
                    val counter = counterA + 91
                    counterB = counter % 128
                    val meta = fallback.meta
                    val message: String
                    if (code == 455L) {
                        val step = counterB + 113
                        counterA = step % 128
                        if (step % 2 != 0) {
                            throw NullPointerException()
                        }
                        message = ""
                    } else {
                        message = ResourceProvider.getString(R.string.loc_text_1898)
                    }
                    meta.message = message
                }
                Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                val failedResponse = e.response()
                var url: HttpUrl? = null
                if (failedResponse != null) {
                    val rawResponse = failedResponse.raw()
                    if (rawResponse != null) {
                        val step = counterA + 117
                        counterB = step % 128
                        val request = rawResponse.request
                        if (step % 2 == 0) {
                            val trap = 86 / 0
                        }
                        url = request?.url
                    }
                }
                Logger3.log(tag, "URL : $url")
                val errorCode = fallback.meta.errorCode
                val message = fallback.meta.message
                // Class.newInstance needs an accessible no-argument constructor on
                // ResultGetSearch, or it throws.
                val result: ResultGetSearch = ResultGetSearch::class.java.newInstance()
                // Combines the HTTP status with the errorCode and message recovered from the body,
                // or with the ApiResponse defaults.
                result.meta = ResponseMeta(code = code, errorCode = errorCode, message = message)
                return result
            }
        } else if (e is IOException) {
            val networkArgs = arrayOf<Any?>(
                tag,
                "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e,
                e
            )
            val firstValue = LogTags.next()
            val secondValue = LogTags.next()
            Logger3.dispatch(LogTags.next(), -1487083158, firstValue, secondValue, 1487083159, networkArgs, LogTags.next())
            val message = ResourceProvider.getString(R.string.loc_text_712)
            val result: ResultGetSearch = ResultGetSearch::class.java.newInstance()
            result.meta = ResponseMeta(code = 900L, errorCode = 900L, message = message)
            return result
        } else if (e is JsonSyntaxException) {
            val parseArgs = arrayOf<Any?>(
                tag,
                "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e,
                e
            )
            val firstValue = LogTags.next()
            val secondValue = LogTags.next()
            Logger3.dispatch(LogTags.next(), -1487083158, firstValue, secondValue, 1487083159, parseArgs, LogTags.next())
            val message = ResourceProvider.getString(R.string.loc_text_1898)
            val result: ResultGetSearch = ResultGetSearch::class.java.newInstance()
            result.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
            return result
        } else {
            Logger3.log(
                tag,
                "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \ud558\ub298\uac00\uac8c \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
            )
            val message = ResourceProvider.getString(R.string.loc_text_1898)
            val result: ResultGetSearch = ResultGetSearch::class.java.newInstance()
            result.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
            return result
        }
    }
}
