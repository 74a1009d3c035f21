/*
 * Runs one API fetch as a suspend function over a Flow collector: it emits Loading, then either
 * Success or Failure. invoke builds a log tag with decodeString, calls
 * repository.apiClient.fetch(timeout), runs the optional Checkable and SuccessHandler hooks, and
 * sends any thrown exception to handleFailure. handleFailure turns HTTP, IO, JSON and other errors
 * into an ApiResponse2 whose meta carries a code and message, so invoke only branches on
 * meta.isSuccess(). decodeString and buildDecodeKey read and update mutable counters in the
 * companion object, so every call changes state shared by all instances.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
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
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements a suspend function type taking a FlowCollector, so an instance can be invoked
 * directly with a collector; showErrorToast gates the failure toasts and timeout is passed
 * unchanged to fetch.
 */
internal class ResponseFetcherV17(
    private val showErrorToast: Boolean,
    private val repository: CartCountRepository,
    private val timeout: Long
) : suspend (FlowCollector<ResultWrapper<out ApiResponse2>>) -> Unit {

    /**
     * Loading is emitted before any network work, so collectors see it even when the fetch fails
     * at once.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<out ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)

        // Starts empty so handleFailure still gets a string if decoding fails before any
        // assignment.
        var tag = ""
        // Any exception from the fetch, the rethrow below, check() or onSuccess() lands in the
        // outer catch, so result is always a non-null ApiResponse2.
        val result = try {
            val response: ApiResponse2 = try {
                // decodeString returns nothing and writes its string into index 0 of this one-slot
                // array.
                val tagHolder = arrayOfNulls<Any>(1)
                // Each key argument is computed from platform calls whose results are shifted,
                // compared or offset; the same call shape is repeated below with different
                // platform calls.
                decodeString(
                    (ViewConfiguration.getTapTimeout() shr 16).toByte(),
                    TextUtils.indexOf("", '0') - 88,
                    260914589 - (android.os.Process.myTid() shr 22),
                    (TextUtils.indexOf("", '0', 0, 0) + 84).toShort(),
                    -1596846471 - (ViewConfiguration.getEdgeSlop() shr 16),
                    tagHolder
                )
                tag = (tagHolder[0] as String).intern()
                // The fetched response becomes the value of the inner try.
                repository.apiClient.fetch(timeout)
            } catch (e: Exception) {
                // On a fetch failure the tag is rebuilt before the rethrow, so handleFailure logs
                // under it.
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val tagHolder = arrayOfNulls<Any>(1)
                decodeString(
                    (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toByte(),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 89,
                    260914589 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    (KeyEvent.normalizeMetaState(0) + 83).toShort(),
                    -1596846471 - View.MeasureSpec.getSize(0),
                    tagHolder
                )
                tag = (tagHolder[0] as String).intern()
                // Rethrowing hands the original exception to the outer catch and handleFailure.
                throw e
            }

            // After a successful fetch the tag is built a third time; later log lines in this
            // method use this value.
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val tagHolder = arrayOfNulls<Any>(1)
            decodeString(
                ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toByte(),
                -90 - MotionEvent.axisFromString(""),
                260914589 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 83).toShort(),
                TextUtils.getCapsMode("", 0, 0) - 1596846471,
                tagHolder
            )
            tag = (tagHolder[0] as String).intern()

            // check() runs before the success test; if it throws, the response is replaced by
            // handleFailure's result.
            if (response is Checkable) {
                response.check()
            }
            // A response whose meta reports failure is only logged here and is still returned, so
            // it is later emitted as Failure; onSuccess() runs only for successful meta.
            if (!response.meta.isSuccess()) {
                AppLog.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + response.meta.message())
            } else if (response is SuccessHandler) {
                response.onSuccess()
            }
            response
        } catch (e: Exception) {
            handleFailure(tag, e)
        }

        // Responses from handleFailure always take the else branch when their meta reports
        // failure.
        if (result.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(result))
        } else {
            // Toasts need both the constructor flag and an active coroutine context as reported by
            // NetworkChecker.isActive.
            if (showErrorToast && NetworkChecker.isActive(coroutineContext)) {
                if (result.meta.code() == 455L) {
                    // code 455 shows no toast
                } else if (result.meta.code() == 900L) {
                    // Code 900 is what handleFailure assigns to IOExceptions; the toast is skipped
                    // when NetworkInterceptor.isErrorShown() is true, so an error already on
                    // screen is not repeated.
                    if (!NetworkInterceptor.isErrorShown()) {
                        ToastUtil.show(ToastUtil.defaultType, result.meta.message())
                    }
                } else {
                    ToastUtil.show(ToastUtil.defaultType, result.meta.message())
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(result))
        }
    }

    /**
     * Logs the exception once, then maps it by type to a failed ApiResponse2: HttpException keeps
     * the HTTP status as the code, IOException gets 900, JsonSyntaxException and anything else get
     * 901.
     */
    private fun handleFailure(tag: String, e: Exception): ApiResponse2 {
        val logArgs = arrayOf<Any?>(tag, e.toString(), e)
        // LogDispatchArgs.next() is called four times in a fixed order: two values are taken here
        // and two more inside the dispatch argument list, left to right.
        val first = LogDispatchArgs.next()
        val second = LogDispatchArgs.next()
        AppLog.dispatch(LogDispatchArgs.next(), -1487083158, first, second, 1487083159, logArgs, LogDispatchArgs.next())

        return when (e) {
            is HttpException -> {
                // The error body is read once into body, because OkHttp's ResponseBody.string()
                // consumes the stream; every later use goes through body.
                val code = e.response()!!.code().toLong()
                val body = e.response()!!.errorBody()?.string()
                // For status 455 the body is parsed as HTML, and the text of the element with id
                // client-ip is saved in PreferenceStore under a decoded key; if no such element
                // exists, Jsoup's text() yields an empty string.
                if (code == 455L) {
                    val clientIp = Jsoup.parse(body ?: "", "").body().select("#client-ip").text()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val keyHolder = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toByte(),
                        -56 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                        (KeyEvent.getMaxKeyCode() shr 16) + 260914575,
                        (102 - TextUtils.indexOf("", '0', 0)).toShort(),
                        -1596846466 - KeyEvent.keyCodeFromString(""),
                        keyHolder
                    )
                    PreferenceStore.put((keyHolder[0] as String).intern(), clientIp)
                }

                // First parse attempt uses the generic type captured by CsfDClosure5; a null or
                // empty body, or a parse error (logged), gives null.
                val parsed: ApiResponse2? = try {
                    if (body == null || body.length == 0) {
                        null
                    } else {
                        if (body.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = CsfDClosure5().type
                        val gson = GsonProvider.gson()
                        gson.fromJson(StringReader(body), TypeToken.get(type)) as ApiResponse2?
                    }
                } catch (parseError: Exception) {
                    AppLog.log(
                        tag,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message
                    )
                    null
                }

                // A parsed body keeps its own fields, but its code is overwritten with the HTTP
                // status so callers see e.g. 455 or 500.
                if (parsed != null) {
                    parsed.meta.code = code
                    // An empty message is filled in: status 455 keeps it empty, any other status
                    // gets loc_text_1898.
                    if (parsed.meta.message().length == 0) {
                        val meta = parsed.meta
                        meta.setMessage(if (code == 455L) "" else ResourceProvider.getString(R.string.loc_text_1898))
                    }
                    AppLog.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message())
                    // The request URL comes from the raw OkHttp response and is null-safe, so it
                    // may log as null.
                    val url = e.response()?.raw()?.request?.url
                    AppLog.log(tag, "URL : " + url)
                    parsed
                } else {
                    // Starting from a fresh ApiResponse2 means failResponse is never null, even
                    // when the second parse fails or returns null (the elvis keeps the fresh
                    // object).
                    var fallback: ApiResponse2? = ApiResponse2()
                    try {
                        if (body != null && body.length != 0) {
                            if (body.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // Second attempt uses the type captured by CsfDClosure instead of
                            // CsfDClosure5.
                            val type = CsfDClosure().type
                            val gson = GsonProvider.gson()
                            fallback = gson.fromJson(StringReader(body), TypeToken.get(type)) as ApiResponse2? ?: fallback
                        }
                    } catch (parseError: Exception) {
                        AppLog.log(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message
                        )
                    }
                    val failResponse = fallback!!
                    if (failResponse.meta.message().length == 0) {
                        failResponse.meta.setMessage(
                            if (code == 455L) "" else ResourceProvider.getString(R.string.loc_text_1898)
                        )
                    }
                    AppLog.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + failResponse.meta.message())
                    val url = e.response()?.raw()?.request?.url
                    AppLog.log(tag, "URL : " + url)
                    // Only statusCode and message survive from failResponse; a new instance is
                    // created with a fresh ApiMeta whose code is the HTTP status. For example,
                    // status 500 with an unparseable body gives code 500, the fallback's
                    // statusCode and loc_text_1898 if the message was empty.
                    val statusCode = failResponse.meta.statusCode()
                    val message = failResponse.meta.message()
                    // Class.newInstance needs an accessible no-argument constructor on
                    // ApiResponse2.
                    val created = ApiResponse2::class.java.newInstance()
                    created.meta = ApiMeta(code = code, statusCode = statusCode, message = message)
                    created
                }
            }
            is IOException -> {
                // IO errors are logged again through the same dispatch pattern and become code 900
                // and statusCode 900 with loc_text_712, the code that invoke treats specially for
                // toasts.
                val networkArgs = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                val networkFirst = LogDispatchArgs.next()
                val networkSecond = LogDispatchArgs.next()
                AppLog.dispatch(
                    LogDispatchArgs.next(), -1487083158, networkFirst, networkSecond, 1487083159,
                    networkArgs, LogDispatchArgs.next()
                )
                val message = ResourceProvider.getString(R.string.loc_text_712)
                val created = ApiResponse2::class.java.newInstance()
                created.meta = ApiMeta(code = 900L, statusCode = 900L, message = message)
                created
            }
            is JsonSyntaxException -> {
                // JSON errors thrown outside the HTTP branch become code 901 with loc_text_1898.
                val parseArgs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                val parseFirst = LogDispatchArgs.next()
                val parseSecond = LogDispatchArgs.next()
                AppLog.dispatch(
                    LogDispatchArgs.next(), -1487083158, parseFirst, parseSecond, 1487083159,
                    parseArgs, LogDispatchArgs.next()
                )
                val message = ResourceProvider.getString(R.string.loc_text_1898)
                val created = ApiResponse2::class.java.newInstance()
                created.meta = ApiMeta(code = 901L, statusCode = 901L, message = message)
                created
            }
            else -> {
                // Every other exception logs a fixed message and gets the same 901 mapping as a
                // JSON error.
                AppLog.log(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc0d8\ud50c\uc2a4\ud1a0\uc5b4 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                val message = ResourceProvider.getString(R.string.loc_text_1898)
                val created = ApiResponse2::class.java.newInstance()
                created.meta = ApiMeta(code = 901L, statusCode = 901L, message = message)
                created
            }
        }
    }


    /**
     * Everything here is shared by all instances and all calls of decodeString.
     */
    private companion object {
        private const val decodeSeed = 0x4F
        // 0x9dfbff10ce834aeb as a signed long
        private const val DECODE_MASK = -7062771142951220501L
        /**
         * stateA and stateB start at 0 and 1 and are only assigned values of the form (x + k) %
         * 128 from each other, so they stay in 0..127.
         */
        private var stateA = 0
        private var stateB = 1
        /**
         * The three counters are only read in the shown code; each is passed to a reflected method
         * as a salt or XORed with DECODE_MASK.
         */
        private var counterA = -1850819732
        private var counterB = -830256460
        private var counterC = 1056016477
        /**
         * decodeBytes starts as a non-null empty array and rawKeys as null; neither is reassigned
         * in the shown code.
         */
        private var decodeBytes: ByteArray? = ByteArray(0)
        private var rawKeys: ShortArray? = null
        private val decodeTable = byteArrayOf()

    }

    // Rebuilds an obfuscated string and stores it in out[0].
    private fun decodeString(xorKey: Byte, lengthKey: Int, stepKey: Int, shift: Short, startIndex: Int, out: Array<Any?>) {
        // state carries position, count, current and previous characters between the reflected
        // step call and the loop below.
        val state = DecodeState()
        val builder = StringBuilder()
        // The length comes from a reflected static method called with lengthKey and counterB; -1
        // from it selects the table path that recomputes the length.
        val lengthSalt = counterB
        var length = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = lengthSalt
            args[0] = lengthKey
            // MethodCache.get returns a cached Method or null; on null the method is resolved with
            // MethodCache.load and then invoked with a null receiver, as a static call.
            var method = MethodCache.get(-1118253316)
            if (method == null) {
                val zero: Byte = 0
                val minusOne = (zero - 1).toByte()
                method = MethodCache.load(
                    (38522 - View.MeasureSpec.getSize(0)).toChar(),
                    198 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    android.os.Process.getGidForName("") + 6,
                    -1907155947,
                    false,
                    buildDecodeKey(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toInt()),
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                )
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Reflection wraps failures; rethrowing the cause passes the real exception up to the
            // caller.
            throw e.cause ?: e
        }

        val lengthFlag: Int
        // lengthFlag records the table path and later adds 1 to the start position.
        if (length == -1) {
            stateA = (stateB + 79) % 128
            lengthFlag = 1
        } else {
            lengthFlag = 0
        }

        if (lengthFlag != 0) {
            var counter = (stateA + 39) % 128
            stateB = counter
            var bytes = decodeBytes
            // Each stored byte is passed through a second reflected method, and the results
            // replace bytes for the length step.
            if (bytes != null) {
                counter += 107
                stateA = counter % 128
                val size = bytes.size
                val decoded = ByteArray(size)
                for (index in 0 until size) {
                    val value = bytes[index]
                    val byteValue = try {
                        val args = arrayOf<Any?>(value.toInt())
                        var method = MethodCache.get(983226167)
                        if (method == null) {
                            method = MethodCache.load(
                                View.getDefaultSize(0, 0).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 559,
                                TextUtils.getOffsetAfter("", 0) + 5,
                                160499166,
                                false,
                                "",
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = byteValue
                }
                bytes = decoded
            }
            if (bytes != null) {
                val branch = stateB + 5
                stateA = branch % 128
                val next: Int
                // The parity of stateB + 5 picks one of two ways to combine a table byte with the
                // mask and counterB: multiply and shift, or XOR and add.
                if (branch % 2 != 0) {
                    val source = decodeBytes
                    val salt = counterA
                    // The table index comes from the reflected method with startIndex and
                    // counterA, the same method id used for the length.
                    val position = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = salt
                        args[0] = startIndex
                        var method = MethodCache.get(-1118253316)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val scrollFriction1 = ViewConfiguration.getScrollFriction()
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = MethodCache.load(
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 38522).toChar(),
                                (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) + 197,
                                6 - (if (scrollFriction1 > 0.0F) 1 else if (scrollFriction1 == 0.0F) 0 else -1),
                                -1907155947,
                                false,
                                buildDecodeKey(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    next = (source!![position] * DECODE_MASK).toInt().toByte().toInt() shl
                            (counterB.toLong() or DECODE_MASK).toInt()
                } else {
                    val source = decodeBytes
                    val salt = counterA
                    val position = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = salt
                        args[0] = startIndex
                        var method = MethodCache.get(-1118253316)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val pointLength = PointF.length(0.0F, 0.0F)
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = MethodCache.load(
                                (TextUtils.indexOf("", "") + 38522).toChar(),
                                198 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1),
                                (if (pointLength > 0.0F) 1 else if (pointLength == 0.0F) 0 else -1) + 5,
                                -1907155947,
                                false,
                                buildDecodeKey(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    next = (source!![position].toLong() xor DECODE_MASK).toInt().toByte() +
                            (counterB.toLong() xor DECODE_MASK).toInt()
                }
                // Only the low byte of the combined value is kept, so the recomputed length is in
                // -128..127.
                length = next.toByte().toInt()
            } else {
                // With no byte table, the length is read from rawKeys at an offset of startIndex
                // and kept as a short.
                length = ((rawKeys!![startIndex + (counterA.toLong() xor DECODE_MASK).toInt()].toLong() xor DECODE_MASK)
                    .toInt().toShort() + (counterB.toLong() xor DECODE_MASK).toInt()).toShort().toInt()
                stateA = (stateB + 1) % 128
            }
        }

        // A length of zero or less skips decoding entirely, leaving builder empty.
        if (length > 0) {
            // The position starts at the far end of the span and, in the decrementing branches
            // below, walks backwards once per character.
            state.position = startIndex + length - 2 + (counterA.toLong() xor DECODE_MASK).toInt() + lengthFlag
            val stepSalt = counterC
            // The first character is produced by a reflected method given state, stepKey, counterC
            // and builder; the returned builder receives state.current.
            val appended = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = stepSalt
                args[1] = stepKey
                args[0] = state
                var method = MethodCache.get(472781643)
                if (method == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    method = MethodCache.load(
                        (48806 - (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1)).toChar(),
                        240 - View.combineMeasuredStates(0, 0),
                        (KeyEvent.getMaxKeyCode() shr 16) + 5,
                        791003554,
                        false,
                        buildDecodeKey(zero.toShort(), minusOne.toInt(), (-minusOne).toByte().toInt()),
                        arrayOf<Class<*>?>(
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(state.current)
            // Each next character is derived from the previous one, so previous must be set before
            // the loop.
            state.previous = state.current

            var table = decodeBytes
            if (table != null) {
                val branch = stateB + 25
                stateA = branch % 128
                val size: Int
                val decoded: ByteArray
                var index: Int
                // With an odd branch value copying starts at index 1, leaving decoded[0] as zero.
                if (branch % 2 != 0) {
                    size = table.size
                    decoded = ByteArray(size)
                    index = 1
                } else {
                    size = table.size
                    decoded = ByteArray(size)
                    index = 0
                }
                while (index < size) {
                    stateB = (stateA + 25) % 128
                    // Each byte is XORed with the low 32 bits of DECODE_MASK and truncated back to
                    // a byte.
                    decoded[index] = (table[index].toLong() xor DECODE_MASK).toInt().toByte()
                    index++
                }
                table = decoded
            }
            val useTable: Int
            if (table != null) {
                stateA = (stateB + 29) % 128
                useTable = 1
            } else {
                useTable = 0
            }
            // count starts at 1 because the first character is already appended; the loop adds
            // length - 1 more, for length characters in all.
            state.count = 1
            stateB = (stateA + 109) % 128
            while (state.count < length) {
                if (useTable != 0) {
                    val branch = stateA + 59
                    stateB = branch % 128
                    val value = (if (branch % 2 == 0) {
                        decodeBytes!![state.position] * DECODE_MASK
                    } else {
                        decodeBytes!![state.position--].toLong() xor DECODE_MASK
                    }).toInt().toByte()
                    // Each character is the previous code plus the shifted value XORed with
                    // xorKey; for example previous 65, value + shift = 3 and xorKey 1 give 3 xor 1
                    // = 2, so the next code is 67.
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                } else {
                    // Without a table, values come from rawKeys read backwards and are kept at
                    // short width instead of byte width.
                    val value = (rawKeys!![state.position--].toLong() xor DECODE_MASK).toInt().toShort()
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        // out[0] is always written, with an empty string when the length was not positive.
        out[0] = builder.toString()
    }

    @Suppress("SENSELESS_COMPARISON", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
    private fun buildDecodeKey(count: Short, start: Int, seedBase: Int): String {
        var index = start + 4
        var seed = seedBase * 5 + 104
        val decodeTable = decodeTable
        // All callers pass count 0, so size is 0, the loop writes only the seed byte and returns
        // on its first pass, and decodeTable is never indexed.
        val size = count * 4
        val array = ByteArray(size + 1)
        var position = 0
        if (decodeTable == null) {
            seed += -size
        }
        while (true) {
            array[position] = seed.toByte()
            position++
            if (position == size + 1) {
                // The deprecated String(bytes, hibyte) constructor with hibyte 0 maps each byte to
                // the char of its unsigned value, 0..255.
                return java.lang.String(array, 0).toString()
            }
            index += 1
            val b = decodeTable[index]
            seed += -b
        }
    }

}
