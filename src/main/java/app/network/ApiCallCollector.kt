/*
 * Fetches popup data and reports its progress to a FlowCollector: it emits Loading, calls
 * owner.popupApi.fetchPopups(), then emits Success or Failure depending on the result's
 * meta.isSuccess. On a successful fetch the item texts are trimmed and the response is validated;
 * an exception from the fetch or from that step is passed to handleFailure. handleFailure turns
 * HttpException, IOException, JsonSyntaxException and other errors into a HomeResponse whose meta
 * holds a code and a user-facing message. Log tags and a preference key come from decodeString in
 * the companion, which builds each string one char at a time through reflectively resolved
 * methods. When reportErrors is set, failure messages are also shown as toasts.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import okhttp3.HttpUrl
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements a suspend function type that takes a FlowCollector, so an instance can be called like
 * a function. reportErrors decides whether failures also produce toasts, and owner supplies the
 * popupApi used for the fetch.
 */
class ApiCallCollector(
    private val reportErrors: Boolean,
    private val owner: PopupBannerSourceImpl
) : suspend (FlowCollector<ResultWrapper<HomeResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<HomeResponse>>) {
        // Loading is emitted before any network work starts, so a collector can show progress
        // while fetchPopups runs.
        collector.emit(ResultWrapper.Loading)

        // Every path assigns tag before it is read: the try assigns it before the fetch, the catch
        // assigns it again, and the success branch reassigns it for its own logging.
        var tag: String
        var failure: Exception? = null
        // The success branch reads response only when failure is still null, which means the try
        // block finished, so the lateinit value has been set by then.
        lateinit var response: HomeResponse
        try {
            val popupApi = owner.popupApi
            val out = arrayOfNulls<Any>(1)
            // decodeString returns its string through out[0] instead of a return value; the cast
            // and intern on the next line depend on it filling that slot.
            decodeString(
                SystemClock.elapsedRealtime().compareTo(0L) + 4,
                127 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                false,
                6 - (ViewConfiguration.getPressedStateDuration() shr 16),
                charArrayOf(),
                out
            )
            tag = (out[0] as String).intern()
            response = popupApi.fetchPopups()
        } catch (e: Exception) {
            // The exception is stored rather than handled here, so that turning any failure into a
            // HomeResponse happens in one place below.
            failure = e
            val out = arrayOfNulls<Any>(1)
            decodeString(
                5 - KeyEvent.keyCodeFromString(""),
                126 - Color.green(0),
                false,
                ExpandableListView.getPackedPositionChild(0L) + 7,
                charArrayOf(),
                out
            )
            tag = (out[0] as String).intern()
        }

        // result is either the cleaned-up fetched response or the error response built by
        // handleFailure; both are emitted by the same code at the end.
        val result: HomeResponse = if (failure != null) {
            handleFailure(tag, failure)
        } else {
            val out = arrayOfNulls<Any>(1)
            decodeString(
                6 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                127 - Process.getElapsedCpuTime().compareTo(0L),
                false,
                54 - AndroidCharacter.getMirror('0').code,
                charArrayOf(),
                out
            )
            tag = (out[0] as String).intern()
            try {
                // Strip the pattern from each item's text and trim it, copying only the items that change
                val items = response.contents.items.map { item ->
                    val text = Regex("").replaceFirst(item.text, "").trim()
                    if (item.text != text) PopupItem.withText(item, text) else item
                }
                // The rebuilt response gets a copied item list, and meta is copied over separately
                // because HomeResponse.of is only given the contents.
                val trimmed = HomeResponse.of(HomeResponse.Contents.withItems(response.contents, ArrayList(items)))
                trimmed.meta = response.meta
                // validate runs only on a successful meta. If the object does not implement
                // Validatable, the cast throws ClassCastException, which the catch below sends to
                // handleFailure's else branch.
                if (trimmed.meta.isSuccess) {
                    (trimmed as Validatable).validate()
                } else {
                    val message = trimmed.meta.message
                    // A meta that reports failure is logged but still returned, so invoke emits it
                    // as a Failure further down.
                    Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : $message")
                }
                trimmed
            } catch (e: Exception) {
                // Errors thrown while trimming or validating are treated the same way as fetch
                // errors.
                handleFailure(tag, e)
            }
        }

        if (result.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(result))
        } else {
            // No toast appears when reportErrors is false, when the coroutine is no longer active,
            // or when the code is 455. The 455 path in handleFailure leaves the message empty.
            if (reportErrors && coroutineContext.isActive && result.meta.code != 455L) {
                // 900 is the code handleFailure assigns to IOException. For that code the toast is
                // skipped while NetworkErrorNotifier.isShowing() returns true, so two network
                // notices are not shown at once.
                if (result.meta.code == 900L) {
                    if (!NetworkErrorNotifier.isShowing()) {
                        ToastUtil.show(ToastUtil.instance, result.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.instance, result.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(result))
        }
    }

    /**
     * Maps an exception to a HomeResponse whose meta.code tells the caller what kind of failure
     * happened. HTTP errors keep the server's status and its body when possible; network errors
     * get 900 and other errors get 901.
     */
    private fun handleFailure(tag: String, e: Exception): HomeResponse {
        val args = arrayOf<Any?>(tag, e.toString(), e)
        val first = NoiseSource.next()
        val second = NoiseSource.next()
        Logger3.dispatch(NoiseSource.next(), -1487083158, first, second, 1487083159, args, NoiseSource.next())
        return when (e) {
            is HttpException -> {
                val code = e.response()!!.code().toLong()
                // The error body is read once with string() and kept in body, because both parse
                // attempts below need the same text.
                val errorBody = e.response()!!.errorBody()
                val body: String?
                if (errorBody != null) {
                    // stateCounterB is never assigned in this class and stays 1, so next is 34,
                    // which is even, and the else branch reads the body. The later counter checks
                    // in this method also come out even: 1+63=64, 1+7=8, 1+105=106.
                    val next = stateCounterB + 33
                    stateCounterA = next % 128
                    if (next % 2 != 0) {
                        body = errorBody.string()
                        throw ArithmeticException("/ by zero")
                    } else {
                        body = errorBody.string()
                    }
                } else {
                    body = null
                }
                // For status 455 the body is parsed as HTML, the text of the element with id
                // client-ip is taken, and it is stored in PreferenceStore under a key built by
                // decodeString.
                if (code == 455L) {
                    val json: String
                    if (body == null) {
                        val next = stateCounterB + 35
                        stateCounterA = next % 128
                        // A missing body is parsed as an empty document; in that case select finds
                        // no element and clientIp is an empty string.
                        json = ""
                    } else {
                        json = body
                    }
                    val document = Jsoup.parse(json, "")
                    val clientIp = document.body().select("#client-ip").text()
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        MotionEvent.axisFromString("") + 24,
                        nanos.compareTo(0L) + 137,
                        true,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 40,
                        charArrayOf(),
                        out
                    )
                    PreferenceStore.putString((out[0] as String).intern(), clientIp)
                }
                // The first attempt reads the body as a full HomeResponse using the type from
                // MainPopupListType. A parse error is logged and gives null, which selects the
                // fallback branch.
                val parsed: HomeResponse? = try {
                    if (!body.isNullOrEmpty()) {
                        if (body.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type: Type = MainPopupListType().type
                        val gson: Gson = GsonProvider.gson()
                        gson.fromJson(StringReader(body), TypeToken.get(type)) as HomeResponse?
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    Logger3.log(tag, "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : ${parseError.message}")
                    null
                }
                if (parsed != null) {
                    // The HTTP status replaces whatever code the body carried, so invoke's checks
                    // for 455 and 900 see the transport status.
                    parsed.meta.code = code
                    // An empty message is filled in: it stays empty for 455, which invoke does not
                    // toast anyway, and any other status gets the loc_text_1898 string.
                    if (parsed.meta.message.length == 0) {
                        val next = stateCounterB + 63
                        stateCounterA = next % 128
                        if (next % 2 != 0) {
                            parsed.meta
                            throw NullPointerException()
                        }
                        val meta = parsed.meta
                        var message = ""
                        if (code == 455L) {
                            val next2 = stateCounterB + 7
                            stateCounterA = next2 % 128
                            if (next2 % 2 != 0) {
                                throw NullPointerException()
                            }
                        } else {
                            message = StringResources2.getString(R.string.loc_text_1898)
                        }
                        meta.message = message
                    }
                    Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : ${parsed.meta.message}")
                    // Safe calls give a null URL when the response, raw response or request is
                    // missing; the log line then shows null.
                    val url: HttpUrl? = e.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $url")
                    parsed
                } else {
                    // Fall back to a response that carries only the meta of the error body
                    var fallback: ApiResponse2? = ApiResponse2()
                    try {
                        if (!body.isNullOrEmpty()) {
                            if (body.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = PopupResultType().type
                            val gson: Gson = GsonProvider.gson()
                            // The elvis operator keeps the default object if fromJson returns
                            // null, for example when the JSON is the literal null.
                            fallback = gson.fromJson(StringReader(body), TypeToken.get(type)) as ApiResponse2? ?: fallback
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : ${parseError.message}"
                        )
                    }
                    // The empty-message rule is the same as for a fully parsed response: 455 keeps
                    // an empty string and other statuses use loc_text_1898.
                    if (fallback!!.meta.message.length == 0) {
                        val meta = fallback.meta
                        val message: String
                        if (code == 455L) {
                            val next = stateCounterB + 105
                            stateCounterA = next % 128
                            if (next % 2 != 0) {
                                throw ArithmeticException("/ by zero")
                            }
                            message = ""
                        } else {
                            message = StringResources2.getString(R.string.loc_text_1898)
                        }
                        meta.message = message
                    }
                    Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : ${fallback.meta.message}")
                    val httpResponse = e.response()
                    val url: HttpUrl?
                    if (httpResponse != null) {
                        val raw = httpResponse.raw()
                        if (raw != null) {
                            val next = stateCounterB + 71
                            stateCounterA = next % 128
                            val request = raw.request
                            if (request != null) {
                                val next2 = stateCounterB + 73
                                stateCounterA = next2 % 128
                                url = request.url
                            } else {
                                url = null
                            }
                        } else {
                            url = null
                        }
                    } else {
                        url = null
                    }
                    Logger3.log(tag, "URL : $url")
                    // The error response combines the HTTP status as code with the resultCode and
                    // message from the fallback meta.
                    val resultCode = fallback.meta.resultCode
                    val message = fallback.meta.message
                    // newInstance needs a public no-argument constructor on HomeResponse. The
                    // returned object has only its meta replaced by the error meta.
                    HomeResponse::class.java.newInstance().apply {
                        meta = ErrorResponse2(code = code, resultCode = resultCode, message = message)
                    }
                }
            }
            is IOException -> {
                // Network failures become code 900 with loc_text_712; that is the code invoke
                // checks against NetworkErrorNotifier.
                val ioArgs = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd $e", e)
                val ioFirst = NoiseSource.next()
                val ioSecond = NoiseSource.next()
                Logger3.dispatch(NoiseSource.next(), -1487083158, ioFirst, ioSecond, 1487083159, ioArgs, NoiseSource.next())
                val message = StringResources2.getString(R.string.loc_text_712)
                HomeResponse::class.java.newInstance().apply {
                    meta = ErrorResponse2(code = 900L, resultCode = 900L, message = message)
                }
            }
            is JsonSyntaxException -> {
                // JSON failures become 901 with the generic loc_text_1898 message.
                val jsonArgs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd $e", e)
                val jsonFirst = NoiseSource.next()
                val jsonSecond = NoiseSource.next()
                Logger3.dispatch(NoiseSource.next(), -1487083158, jsonFirst, jsonSecond, 1487083159, jsonArgs, NoiseSource.next())
                val message = StringResources2.getString(R.string.loc_text_1898)
                HomeResponse::class.java.newInstance().apply {
                    meta = ErrorResponse2(code = 901L, resultCode = 901L, message = message)
                }
            }
            else -> {
                // Any other exception, including ClassCastException from validate, is logged with
                // a fixed message and mapped to 901.
                Logger3.log(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\uc0f5 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                val message = StringResources2.getString(R.string.loc_text_1898)
                HomeResponse::class.java.newInstance().apply {
                    meta = ErrorResponse2(code = 901L, resultCode = 901L, message = message)
                }
            }
        }
    }

    /**
     * Holds static counters kept modulo 128. decodeString updates decodeCounterA and
     * decodeCounterB, while handleFailure writes stateCounterA and only reads stateCounterB.
     */
    companion object {
        private const val encodedLength = 182
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var stateCounterA = 0
        private var stateCounterB = 1
        private const val lookupSeed = 30751656
        private val encodedBytes: ByteArray? = byteArrayOf()

        // Shifts each source char by base, maps it through a reflectively resolved method,
        // then rotates the result by shift and optionally reverses it.
        private fun decodeString(
            shift: Int,
            base: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>
        ) {
            // DecodeState carries index, current and offset. The loop does not advance state.index
            // itself; the only call inside the loop that receives state is the reflectively
            // invoked method, so the loop ends only if that call changes the index.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Each source char is first offset by base; after that, the transformed value
                // replaces it at the same position.
                chars[state.index] = (base + state.current.code).toChar()
                val index = state.index
                val original = chars[index]
                val seed = lookupSeed
                val transformed: Char
                try {
                    // The method is looked up in a cache by key; on a miss it is resolved with a
                    // signature of two ints.
                    var method: Any? = MethodCache.find(1004919567)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                            TextUtils.lastIndexOf("", '0') + 6,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    // invoke with a null receiver calls a static method with the char code and
                    // lookupSeed, and its result is cast to Char.
                    transformed = (method as Method).invoke(null, original.code, seed) as Char
                } catch (e: Throwable) {
                    // The cause of the reflective wrapper exception is rethrown if present, so
                    // callers see the underlying error rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                chars[index] = transformed
                try {
                    var method: Any? = MethodCache.find(-890660369)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val minVolume = AudioTrack.getMinVolume()
                        val first: Byte = 0
                        val second: Byte = first
                        method = MethodCache.resolve(
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            uptime.compareTo(0L) + 157,
                            5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            -102610170,
                            false,
                            decodeLookupName(first.toShort(), second.toShort(), second.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates chars left by shift. For length 5, shift 2 and "abcde": the first copy puts
            // "ab" at indexes 3 and 4, the second puts "cde" at 0 to 2, giving "cdeab". A shift
            // larger than length makes arraycopy throw.
            if (shift > 0) {
                val next = decodeCounterB + 53
                decodeCounterA = next % 128
                state.offset = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, chars, 0, length - state.offset)
            }
            // Writes the chars into a new array in reverse order, so reversed[0] takes
            // chars[length-1]. As in the first loop, the index only advances through the
            // reflectively invoked method.
            if (reverse) {
                val next = decodeCounterA + 59
                decodeCounterB = next % 128
                val reversed = CharArray(length)
                state.index = 0
                val next2 = decodeCounterA + 81
                decodeCounterB = next2 % 128
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method: Any? = MethodCache.find(-890660369)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val first: Byte = 0
                            val second: Byte = first
                            method = MethodCache.resolve(
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                158 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (ViewConfiguration.getTapTimeout() shr 16) + 5,
                                -102610170,
                                false,
                                decodeLookupName(first.toShort(), second.toShort(), second.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The result is returned through out[0]; every caller casts that slot to String and
            // interns it.
            out[0] = String(chars)
        }

        /**
         * Builds a string of s1*4+1 chars. It starts from s2*3+99 and adds bytes read from
         * encodedBytes at successive positions. Every call in this class passes 0 for all three
         * arguments, so last is 0: one byte is written and the function returns before it reads
         * encodedBytes.
         */
        private fun decodeLookupName(s: Short, s1: Short, s2: Short): String {
            var position = 3 - s * 2
            var value = s2 * 3 + 99
            val last = s1 * 4
            val bs = encodedBytes
            val bytes = ByteArray(last + 1)
            var index = -1
            // When there is no byte array, the starting position is added to the first value.
            if (bs == null) {
                value = position + value
            }
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                // The loop stops once the char at index last has been written, so the array ends
                // up holding exactly last+1 values.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += bs!![position]
            }
        }
    }
}
