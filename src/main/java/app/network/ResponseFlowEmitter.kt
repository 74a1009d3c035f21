/*
 * Fetches an account card's statement and reports it to a flow collector as Loading, then Success
 * or Failure. invoke calls the repository's api, lets the response prepare itself and run its
 * success hook, and sends any thrown exception to handleError. handleError turns HTTP, I/O, JSON
 * and other errors into a StatementResponse whose meta carries a status, error code and message.
 * invoke's Success or Failure choice rests only on that meta. The companion's decodeString builds
 * the log tag and a session key at run time from constant tables and methods loaded through
 * MethodRegistry. Its two rolling counters are shared by every call.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import retrofit2.HttpException

/**
 * Each instance serves one request: accountCardId picks the statement and showToast decides
 * whether a failure may show a toast.
 */
class ResponseFlowEmitter(
    private val showToast: Boolean,
    private val repository: CreditDetailRepositoryImpl,
    private val accountCardId: Long
) {

    /**
     * The Success and Failure wrappers are cast to ResultWrapper<StatementResponse>, which holds
     * because every fallback built in handleError is created as a StatementResponse.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(flow: FlowCollector<ResultWrapper<StatementResponse>>) {
        // Loading is emitted before the network call, so the collector sees it even if the call
        // fails at once.
        flow.emit(ResultWrapper.Loading)

        // decodeString returns its result through the first slot of this one-element array.
        val tagHolder = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", "").toByte(),
            -117 - TextUtils.getTrimmedLength(""),
            1485540629 - View.resolveSizeAndState(0, 0, 0),
            (Color.red(0) + 118).toShort(),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1901620636,
            tagHolder
        )
        // The interned tag is the first argument of every log call in both invoke and handleError.
        val tag = (tagHolder[0] as String).intern()

        // Whichever branch runs, response ends up holding one value, from the api or from
        // handleError, so the code below reads a single meta.
        var response: ApiResponse2
        try {
            val api = repository.api
            response = api.getStatement(
                accountCardId = accountCardId
            )
            // prepare runs before meta is checked, so isSuccess sees the prepared response.
            if (response is PreparableResponse) {
                response.prepare()
            }
            // A non-success meta returned without an exception is only logged here, and onSuccess
            // runs only when meta reports success.
            if (!response.meta.isSuccess()) {
                Logger.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + response.meta.errorMessage)
            } else if (response is SuccessCallbackResponse) {
                response.onSuccess()
            }
        } catch (e: Exception) {
            // Any Exception from the call, prepare or onSuccess is turned into a response here
            // instead of leaving invoke.
            response = handleError(tag, e)
        }

        if (response.meta.isSuccess()) {

            flow.emit(ResultWrapper.Success(response) as ResultWrapper<StatementResponse>)
        } else {
            // All of these must hold before a toast is shown. For example, status 455 never shows
            // one, and status 900 shows one only while NetworkErrorState.isHandled() returns
            // false.
            if (showToast && CoroutineState.isActive(coroutineContext) && response.meta.status != 455L) {
                if (response.meta.status == 900L) {
                    if (!NetworkErrorState.isHandled()) {
                        Toaster.show(Toaster.instance, response.meta.errorMessage)
                    }
                } else {
                    Toaster.show(Toaster.instance, response.meta.errorMessage)
                }
            }

            // Failure is emitted whether or not a toast was shown.
            flow.emit(ResultWrapper.Failure(response) as ResultWrapper<StatementResponse>)
        }
    }

    /**
     * Logs the exception through Logger.dispatch, then maps it to a response. HttpException is
     * tested first, then IOException, then JsonSyntaxException, and anything else falls to the
     * last branch.
     */
    private fun handleError(tag: String, e: Exception): ApiResponse2 {
        // The dispatched arguments are the tag, the exception's text and the exception itself,
        // with four tokens taken from DispatchToken.next.
        val logArgs = arrayOf<Any?>(tag, "$e", e)
        val firstToken = DispatchToken.next()
        val secondToken = DispatchToken.next()
        Logger.dispatch(DispatchToken.next(), -1487083158, firstToken, secondToken, 1487083159, logArgs, DispatchToken.next())
        return when (e) {
            is HttpException -> {
                // The HTTP status code is widened to Long so it can be compared with and stored in
                // meta.status.
                val httpCode = e.response()!!.raw().code.toLong()
                // The error body is read into a string once and reused below, because an OkHttp
                // ResponseBody can only be read once.
                val errorBody = e.response()!!.errorBody()?.string()
                // On HTTP 455 the body is parsed as HTML. The text of the element with id
                // client-ip is stored in SessionUtil under a key built by decodeString. A null
                // body is parsed as an empty document.
                if (httpCode == 455L) {
                    val document: Document = Jsoup.parse(errorBody ?: "", "")
                    val clientIp: String = document.body().select("#client-ip").text()
                    val keyHolder = arrayOfNulls<Any>(1)
                    decodeString(
                        ExpandableListView.getPackedPositionGroup(0L).toByte(),
                        (Process.myPid() shr 22) - 83,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1485540615,
                        (117 - Process.getElapsedCpuTime().compareTo(0L)).toShort(),
                        1901620641 - TextUtils.getTrimmedLength(""),
                        keyHolder
                    )
                    SessionUtil.putString((keyHolder[0] as String).intern(), clientIp)
                }
                // This is null when the body is null or empty, or when parsing fails. A parse
                // failure is logged with its message.
                val errorResponse: ApiResponse2? = try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // The target type is supplied by ResponseFlowEmitterToken5.
                        val type: Type = ResponseFlowEmitterToken5().type
                        JsonHelper.fromJson(errorBody, type) as ApiResponse2
                    } else null
                } catch (ex: Exception) {
                    Logger.log(tag, "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + ex.message)
                    null
                }
                // A parsed body is kept, but its status is replaced with the HTTP code so invoke's
                // checks see the real code.
                if (errorResponse != null) {
                    errorResponse.meta.status = httpCode

                    if (errorResponse.meta.errorMessage
                            .isEmpty()
                    ) {
                        // An empty message stays empty for 455 and otherwise gets the general
                        // loc_text_1898 text.
                        errorResponse.meta.errorMessage =
                            if (httpCode == 455L) ""
                            else ResourceProvider.getString(R.string.loc_text_1898)
                    }
                    Logger.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + errorResponse.meta.errorMessage)
                    // The safe calls mean a missing response or request logs the URL as null.
                    val url = e.response()?.raw()?.request?.url
                    Logger.log(tag, "URL : " + url)
                    errorResponse
                } else {
                    // Fallback path: it starts from a default ApiResponse2 and tries to parse the
                    // body as a plain ApiResponse2, keeping only its errorCode and errorMessage.
                    var metaOnly = ApiResponse2()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = object : TypeToken<ApiResponse2>() {}.type
                            metaOnly = JsonHelper.fromJson(errorBody, type) as ApiResponse2
                        }
                    } catch (ex: Exception) {
                        Logger.log(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + ex.message
                        )
                    }
                    // This uses the same empty-message rule as the parsed branch: empty for 455,
                    // loc_text_1898 otherwise.
                    if (metaOnly.meta.errorMessage.isEmpty()) {
                        metaOnly.meta.errorMessage =
                            if (httpCode == 455L) ""
                            else ResourceProvider.getString(R.string.loc_text_1898)
                    }
                    Logger.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + metaOnly.meta.errorMessage)
                    val url = e.response()?.raw()?.request?.url
                    Logger.log(tag, "URL : " + url)
                    val errorCode = metaOnly.meta.errorCode
                    val errorMessage = metaOnly.meta.errorMessage
                    // newInstance needs a no-argument constructor on StatementResponse. The new
                    // meta takes the HTTP code as its status instead of any status in the body.
                    val fallback: ApiResponse2 = StatementResponse::class.java.newInstance()
                    fallback.meta = ApiResponse(
                        status = httpCode,
                        errorCode = errorCode,
                        errorMessage = errorMessage
                    )
                    fallback
                }
            }

            is IOException -> {
                // I/O errors are dispatched a second time with their own message, after the
                // general dispatch at the start of handleError.
                val ioArgs = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                val ioFirstToken = DispatchToken.next()
                val ioSecondToken = DispatchToken.next()
                Logger.dispatch(DispatchToken.next(), -1487083158, ioFirstToken, ioSecondToken, 1487083159, ioArgs, DispatchToken.next())
                val message = ResourceProvider.getString(R.string.loc_text_712)
                // Status 900 is the code invoke treats specially, showing its toast only when
                // NetworkErrorState has not already handled it.
                val networkError: ApiResponse2 = StatementResponse::class.java.newInstance()
                networkError.meta = ApiResponse(
                    status = 900L,
                    errorCode = 900L,
                    errorMessage = message
                )
                networkError
            }

            is JsonSyntaxException -> {
                val parseArgs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                val parseFirstToken = DispatchToken.next()
                val parseSecondToken = DispatchToken.next()
                Logger.dispatch(DispatchToken.next(), -1487083158, parseFirstToken, parseSecondToken, 1487083159, parseArgs, DispatchToken.next())
                val message = ResourceProvider.getString(R.string.loc_text_1898)
                // Parse errors get status and error code 901 with the general loc_text_1898
                // message.
                val parseError: ApiResponse2 = StatementResponse::class.java.newInstance()
                parseError.meta = ApiResponse(
                    status = 901L,
                    errorCode = 901L,
                    errorMessage = message
                )
                parseError
            }

            else -> {
                Logger.log(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\uc2a4\ud1a0\uc5b4 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                val message = ResourceProvider.getString(R.string.loc_text_1898)
                // Any other exception ends up the same as a parse error: status 901 and
                // loc_text_1898. Only the log line differs.
                val generalError: ApiResponse2 = StatementResponse::class.java.newInstance()
                generalError.meta = ApiResponse(
                    status = 901L,
                    errorCode = 901L,
                    errorMessage = message
                )
                generalError
            }
        }
    }

    /**
     * Holds the constant tables, keys and mask used by decodeString and decodeName, plus the two
     * mutable counters shared across all instances and calls.
     */
    private companion object {
        private const val CIPHER_SEED = 230
        private val NAME_TABLE: ByteArray? = byteArrayOf()

        // Rolling counters that select the decode branch.
        private var roundCounter = 0
        private var stepCounter = 1

        private const val OFFSET_KEY = 1076156559
        private const val LENGTH_KEY = -830256496
        private const val STEP_KEY = 1777809877
        private val KEY_TABLE: ByteArray? = byteArrayOf()
        private val QUEUE_TABLE: ShortArray? = null
        private const val MASK = -0x620400EF317CB515L

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(
            xorKey: Byte,
            lengthSeed: Int,
            step: Int,
            shift: Short,
            offset: Int,
            out: Array<Any?>
        ) {
            // state carries the read index, the character position and the current and previous
            // characters through the decode loop.
            val state = CipherState()
            val builder = StringBuilder()
            val lengthKey = LENGTH_KEY
            // The length comes from a two-int method found by id in MethodRegistry, or loaded
            // there if absent, and is called with lengthSeed and LENGTH_KEY.
            var length: Int = try {
                var method = MethodRegistry.lookup(-1118253316)
                if (method == null) {
                    method = MethodRegistry.load(
                        (Color.red(0) + 38522).toChar(),
                        198 - Color.green(0),
                        5 - KeyEvent.normalizeMetaState(0),
                        -1907155947,
                        false,
                        decodeName(1, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                // Reflection wraps failures, so the cause is rethrown to surface the original
                // exception instead of the wrapper.
                throw e.cause ?: e
            }
            var fromKeyTable = 0
            // A length of -1 means the real length must be read from a table, which fromKeyTable
            // records.
            if (length == -1) {
                val tick = stepCounter + 63
                roundCounter = tick % 128
                fromKeyTable = 1
            }
            if (fromKeyTable != 0) {
                var table = KEY_TABLE
                if (table != null) {
                    val tick = stepCounter + 59
                    roundCounter = tick % 128
                    // Each KEY_TABLE byte is passed through a one-int method from MethodRegistry
                    // to build a decoded copy.
                    val decoded = ByteArray(table.size)
                    for (index in 0 until table.size) {
                        val byteValue = try {
                            var method = MethodRegistry.lookup(983226167)
                            if (method == null) {
                                method = MethodRegistry.load(
                                    TextUtils.getOffsetAfter("", 0).toChar(),
                                    View.resolveSizeAndState(0, 0, 0) + 559,
                                    Color.red(0) + 5,
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, table[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = byteValue
                    }
                    table = decoded
                }
                if (table != null) {
                    val tick = stepCounter + 101
                    roundCounter = tick % 128
                    val value: Int
                    // The parity of the updated counter picks one of two arithmetic forms for
                    // turning the table entry at tableIndex into a length.
                    if (tick % 2 != 0) {
                        val source = KEY_TABLE!!
                        // tableIndex is computed by the same two-int method as the length, this
                        // time called with offset and OFFSET_KEY.
                        val tableIndex = try {
                            var method = MethodRegistry.lookup(-1118253316)
                            if (method == null) {
                                method = MethodRegistry.load(
                                    (38523 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(),
                                    197 - ExpandableListView.getPackedPositionChild(0L),
                                    5 - TextUtils.getTrimmedLength(""),
                                    -1907155947,
                                    false,
                                    decodeName(1, 0, 0),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, offset, OFFSET_KEY) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        value = (source[tableIndex] / -7062771142951220501L).toInt().toByte() %
                                (LENGTH_KEY * -7062771142951220501L).toInt()
                    } else {
                        val source = KEY_TABLE!!
                        val tableIndex = try {
                            var method = MethodRegistry.lookup(-1118253316)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = MethodRegistry.load(
                                    (38523 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                    198 - (Process.myPid() shr 22),
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4,
                                    -1907155947,
                                    false,
                                    decodeName(1, 0, 0),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, offset, OFFSET_KEY) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        value = (source[tableIndex].toLong() xor MASK).toInt().toByte() +
                                (LENGTH_KEY.toLong() xor MASK).toInt()
                    }
                    // The length is cut to a signed byte, so it ends up between -128 and 127.
                    length = value.toByte().toInt()
                } else {
                    length = ((QUEUE_TABLE!![offset + (OFFSET_KEY.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort() + (LENGTH_KEY.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so the builder stays empty when it is
            // written to out[0].
            if (length > 0) {
                // The start index counts back from offset + length - 2 plus a masked constant,
                // because the loop below reads the table backwards.
                val start = offset + length - 2 + (OFFSET_KEY.toLong() xor MASK).toInt()
                var extra = 0
                if (fromKeyTable != 0) {
                    // When the length came from a table, the counter's parity adds one to the
                    // start index.
                    val tick = roundCounter + 121
                    stepCounter = tick % 128
                    extra = if (tick % 2 != 0) 1 else 0
                }
                state.index = start + extra
                val stepKey = STEP_KEY
                // A four-argument method from MethodRegistry receives state, step, STEP_KEY and
                // the builder and returns a StringBuilder. state.current then becomes the first
                // appended character.
                val result = try {
                    var method = MethodRegistry.lookup(472781643)
                    if (method == null) {
                        method = MethodRegistry.load(
                            (48806 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            240 - Color.red(0),
                            5 - (KeyEvent.getMaxKeyCode() shr 16),
                            791003554,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, step, stepKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each later character is stored as a difference from the one before it, so
                // previous must be set before the loop starts.
                state.previous = state.current
                var table = KEY_TABLE
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in 0 until table.size) {
                        decoded[index] = (table[index].toLong() xor MASK).toInt().toByte()
                    }
                    table = decoded
                }
                val useKeyTable = table != null
                state.position = 1
                // Each pass reads one entry, moving backwards, and adds ((entry + shift) xor
                // xorKey) to the previous character's code. For example, previous code 100 and a
                // term of 3 give 103. Changing the order of the reads changes every later
                // character.
                while (state.position < length) {
                    if (useKeyTable) {
                        val encoded = (KEY_TABLE!![state.index--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code + ((encoded + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                        val tick = stepCounter + 125
                        roundCounter = tick % 128
                    } else {
                        // Without a key table, the entries are read from QUEUE_TABLE as shorts
                        // instead of bytes.
                        val encoded = (QUEUE_TABLE!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((encoded + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // out[0] is always set, even when no characters were decoded.
            out[0] = builder.toString()
        }

        /**
         * Builds count*4 + 1 bytes as a running sum, starting at 109 - 5*seed, and then adding
         * successive NAME_TABLE entries read from index 4 - 4*start.
         */
        private fun decodeName(seed: Int, count: Byte, start: Int): String {
            var value = 109 - seed * 5
            val last = count * 4
            val source = NAME_TABLE
            var index = 4 - start * 4
            val result = ByteArray(last + 1)
            var position = 0
            if (source == null) {
                val previous = index
                index++
                value += previous
            }
            while (true) {
                result[position] = value.toByte()
                // With count 0, last is 0, so one byte is written and the method returns before
                // reading NAME_TABLE. For example, seed 1 gives the single value 104.
                if (position == last) {
                    // This String constructor turns each byte into a char with a zero high byte.
                    return java.lang.String(result, 0).toString()
                }
                val next = source!![index]
                position++
                index++
                value = next + value
            }
        }
    }

}
