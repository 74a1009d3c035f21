/*
 * Fetches a rating summary from StatsService and turns the outcome into a flow of ResultWrapper
 * states. ResponseEmitter runs as an extension on a FlowCollector: it emits Loading, calls
 * fetchStats with its limit, then emits Success when the response meta reports success and Failure
 * otherwise, optionally showing a toast first. Every exception except cancellation is mapped by
 * handleFailure into a RatingSummaryState whose meta carries a status code and message, so the
 * collector gets a state rather than an exception. The companion's decodeString rebuilds tag
 * strings through reflectively resolved helpers and shared tables, writing each result into a
 * one-element array.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Holds only the service; the emitting logic lives in ResponseEmitter, which reaches the service
 * through the statsRepository it is given.
 */
class StatsRepository(val statsService: StatsService) {
    /**
     * showToast gates the user-visible toast on failure, and limit is passed unchanged to
     * fetchStats.
     */
    class ResponseEmitter(private val showToast: Boolean, private val statsRepository: StatsRepository, private val limit: Long) {
        /**
         * In the normal path the order is fixed: Loading first, then exactly one of Success or
         * Failure. On cancellation the exception is rethrown, so no final state is emitted.
         */
        suspend operator fun FlowCollector<ResultWrapper<RatingSummaryState>>.invoke() {
            emit(ResultWrapper.Loading)
            // decodeString hands its result back through an array, so a one-slot holder is
            // allocated here and read back after the call.
            val tagHolder = arrayOfNulls<Any>(1)
            decodeString(
                (-48 - ImageFormat.getBitsPerPixel(0)).toByte(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 108,
                Color.green(0) - 1379174464,
                (-43 - View.combineMeasuredStates(0, 0)).toShort(),
                1466275074 - Drawable.resolveOpacity(0, 0),
                tagHolder
            )
            // The rebuilt string is interned and used as the log tag for every message in this
            // emission, including those written by handleFailure.
            val flowTag = (tagHolder[0] as String).intern()
            val result: RatingSummaryState = try {
                val response: RatingSummaryState = statsRepository.statsService.fetchStats(limit)
                // The Releasable and Trigger hooks run only when the response type implements
                // them. release runs before the success check, and trigger runs only for a
                // successful meta.
                if (response is Releasable) {
                    response.release()
                }
                // A failed meta on a normal response is not thrown. It is logged and returned as
                // the result, so it reaches the Failure branch below just like a mapped exception.
                if (!response.meta.isSuccess()) {
                    val message = response.meta.message()
                    Logger3.log(flowTag, "응답 실패 메세지1 : $message")
                } else if (response is Trigger) {
                    response.trigger()
                }
                response
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                // Any other exception becomes a synthetic RatingSummaryState, so result is never
                // null and the branch below always has a meta to inspect.
                handleFailure(flowTag, exception)
            }

            if (result.meta.isSuccess()) {
                emit(ResultWrapper.Success(result))
            } else {
                if (showToast) {
                    // A toast needs showToast, permission from ErrorToastPolicy for the current
                    // coroutine context, and a status other than 455. handleFailure leaves 455
                    // messages empty when the body had none, and this check skips them.
                    if (ErrorToastPolicy.isEnabled(coroutineContext) && result.meta.statusCode() != 455L) {
                        // 900 is the status handleFailure assigns to an IOException. For it, the
                        // toast is shown only when NetworkStatus.isHandled() returns false; other
                        // statuses are always toasted here.
                        if (result.meta.statusCode() == 900L) {
                            if (!NetworkStatus.isHandled()) {
                                ToastHelper.show(ToastHelper.DEFAULT, result.meta.message())
                            }
                        } else {
                            ToastHelper.show(ToastHelper.DEFAULT, result.meta.message())
                        }
                    }
                }
                emit(ResultWrapper.Failure(result))
            }
        }

        /**
         * Maps an exception to a RatingSummaryState by its type. An HttpException keeps the real
         * HTTP code and tries the error body, an IOException maps to 900, and a
         * JsonSyntaxException or anything else maps to 901. For example, a socket timeout (an
         * IOException) yields statusCode 900, errorCode 900 and the loc_text_712 text.
         */
        private fun handleFailure(
            flowTag: String,
            exception: Exception
        ): RatingSummaryState {
            val message2 = exception.toString()
            // The array bundles the tag, the exception text and the exception itself for
            // Logger3.logError, alongside stack depth values read just before the call.
            val logArgs = arrayOf<Any?>(flowTag, message2, exception)
            val firstDepth = LogTags.stackDepth()
            val secondDepth = LogTags.stackDepth()
            Logger3.logError(LogTags.stackDepth(), -1487083158, firstDepth, secondDepth, 1487083159, logArgs, LogTags.stackDepth())
            if (exception is HttpException) {
                // The code comes from the raw OkHttp response, and !! assumes the HttpException
                // carries a response. An OkHttp body can be consumed only once, so errMsg is read
                // here and reused by both parsing attempts below.
                val code = exception.response()!!.raw().code.toLong()
                val errMsg = exception.response()!!.errorBody()?.string()
                // For status 455 the error body goes through JsonParser2, the text of the
                // #client-ip element is taken, and it is passed to ActivityResource.onEvent
                // together with a rebuilt key string.
                if (code == 455L) {
                    val jsonAccept = JsonParser2.parse(errMsg ?: "", "")
                    val clientIp = jsonAccept.body().select("#client-ip").text()
                    // These values are built from platform calls and passed to decodeString in
                    // parameter order: xorKey, lengthSeed, stateSeed, addend, indexSeed.
                    val eventKeyByte = (61 - MotionEvent.axisFromString("")).toByte()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val eventKeyLength = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 75
                    val eventKeyState = -1379174478 - ((Process.getThreadPriority(0) + 20) shr 6)
                    val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val eventKeyAddend = (124 - (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1)).toShort()
                    val eventKeyIndex = ExpandableListView.getPackedPositionGroup(0L) + 1466275079
                    val keyHolder = arrayOfNulls<Any>(1)
                    decodeString(eventKeyByte, eventKeyLength, eventKeyState, eventKeyAddend, eventKeyIndex, keyHolder)
                    ActivityResource.onEvent((keyHolder[0] as String).intern(), clientIp)
                }
                // The first attempt reads the error body as a full RatingSummaryState. A null or
                // empty body gives null without an exception, and a parse failure is logged and
                // also gives null, so either way control falls through to the fallback.
                val parsed: RatingSummaryState? = try {
                    if (!errMsg.isNullOrEmpty()) {
                        if (errMsg.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val listType = object : TypeToken<RatingSummaryState>() {

                        }.type
                        // The anonymous TypeToken subclass captures the full type, so
                        // JsonHelper.parse receives a Type rather than a raw class.
                        JsonHelper.parse(errMsg, listType) as RatingSummaryState
                    } else {
                        null
                    }
                } catch (ex: Exception) {
                    Logger3.log(flowTag, "에러 바디를 T로 파싱 실패 : " + ex.message)
                    null
                }

                if (parsed != null) {
                    // The HTTP code overrides any statusCode in the body, so callers see the
                    // transport status. An empty message becomes loc_text_1898, except for 455,
                    // where it stays empty.
                    parsed.meta.setStatusCode(code)
                    if (parsed.meta.message().isEmpty()) {
                        parsed.meta.setMessage(if (code != 455L) Localization.getText(LocalizationR.string.loc_text_1898) else "")
                    }
                    Logger3.log(flowTag, "응답 실패 메세지2 : " + parsed.meta.message())
                    val httpUrl = exception.response()?.raw()?.request?.url
                    Logger3.log(flowTag, "URL : $httpUrl")
                    return parsed
                }

                // Falls back to the meta of the error body, or to an empty response.
                var fallback = ApiResponse2()
                // If the body does not parse as ApiResponse2 either, fallback stays the
                // default-constructed ApiResponse2 and only the message rule below applies.
                try {
                    if (!errMsg.isNullOrEmpty()) {
                        if (errMsg.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val listType = object : TypeToken<ApiResponse2>() {

                        }.type
                        fallback = JsonHelper.parse(errMsg, listType) as ApiResponse2
                    }
                } catch (ex: Exception) {
                    Logger3.log(flowTag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + ex.message)
                }
                // This is the same message rule as for the full parse: an empty message becomes
                // loc_text_1898 unless code is 455.
                if (fallback.meta.message().isEmpty()) {
                    fallback.meta.setMessage(if (code == 455L) "" else Localization.getText(LocalizationR.string.loc_text_1898))
                }
                Logger3.log(flowTag, "응답 실패 메세지2 : " + fallback.meta.message())
                val httpUrl = exception.response()?.raw()?.request?.url
                Logger3.log(flowTag, "URL : $httpUrl")
                val errorCode = fallback.meta.errorCode()
                val message = fallback.meta.message()
                // The result is created reflectively with newInstance, so RatingSummaryState needs
                // an accessible no-arg constructor. Only its meta is set: the HTTP code, the
                // body's errorCode and the chosen message.
                return RatingSummaryState::class.java.newInstance().also {
                    it.meta = ApiResponse(statusCode = code, errorCode = errorCode, message = message)
                }
            } else if (exception is IOException) {
                // This branch covers transport failures with no HTTP response. Status and error
                // code are both 900, which the emitter checks before toasting.
                val ioLogArgs = arrayOf<Any?>(flowTag, "네트워크에러 발생 $exception", exception)
                val ioFirstDepth = LogTags.stackDepth()
                val ioSecondDepth = LogTags.stackDepth()
                Logger3.logError(LogTags.stackDepth(), -1487083158, ioFirstDepth, ioSecondDepth, 1487083159, ioLogArgs, LogTags.stackDepth())
                val errMsg = Localization.getText(LocalizationR.string.loc_text_712)
                return RatingSummaryState::class.java.newInstance().also {
                    it.meta = ApiResponse(statusCode = 900L, errorCode = 900L, message = errMsg)
                }
            } else if (exception is JsonSyntaxException) {
                // A JsonSyntaxException reaching this point maps to 901 with the generic
                // loc_text_1898 message, and the full exception goes to logError.
                val parseLogArgs = arrayOf<Any?>(flowTag, "파싱에러 발생 $exception", exception)
                val parseFirstDepth = LogTags.stackDepth()
                val parseSecondDepth = LogTags.stackDepth()
                Logger3.logError(LogTags.stackDepth(), -1487083158, parseFirstDepth, parseSecondDepth, 1487083159, parseLogArgs, LogTags.stackDepth())
                val errMsg = Localization.getText(LocalizationR.string.loc_text_1898)
                return RatingSummaryState::class.java.newInstance().also {
                    it.meta = ApiResponse(statusCode = 901L, errorCode = 901L, message = errMsg)
                }
            } else {
                // Other exception types are logged through Logger3.log without the exception
                // object, then get the same 901 code and message as the parse case.
                Logger3.log(flowTag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 가나상점 카카오톡 고객센터로 문의해주세요.")
                val errMsg = Localization.getText(LocalizationR.string.loc_text_1898)
                return RatingSummaryState::class.java.newInstance().also {
                    it.meta = ApiResponse(statusCode = 901L, errorCode = 901L, message = errMsg)
                }
            }
        }
    }

    companion object {
        /**
         * These are shared inputs for decodeString and reflectName. decodeString reads from
         * BYTE_TABLE when its working copy is non-null and from SHORT_TABLE otherwise.
         */
        private val NAME_TABLE = byteArrayOf()
        private val SHORT_TABLE: ShortArray? = null
        private val BYTE_TABLE = byteArrayOf()
        /**
         * Each key is combined with TABLE_KEY by xor before use, and so is every table entry read.
         */
        private const val INDEX_KEY = 1712922645
        private const val LENGTH_KEY = -830256487
        private const val STATE_KEY = -1665678728
        private const val TABLE_KEY = -0x620400ef317cb515L

        /** Rebuilds an encoded string and stores it in out[0]. */
        private fun decodeString(xorKey: Byte, lengthSeed: Int, stateSeed: Int, addend: Short, indexSeed: Int, out: Array<Any?>) {
            // state carries index, position, current and previous between the reflective appender
            // call and the loop below, while sBuilder collects the characters.
            val state = DecoderState()
            val sBuilder = StringBuilder()
            // length comes from a method called with (lengthSeed, LENGTH_KEY). getTaskCount is
            // consulted first, and resolveMethod runs only when it returns null.
            var length = unwrapping {
                var method = ActivityManagerHelper.getTaskCount(-1118253316)
                if (method == null) {
                    val resolveChar = (TextUtils.lastIndexOf("", '0', 0, 0) + 38523).toChar()
                    val nameOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 199
                    val nameLength = TextUtils.indexOf("", "", 0) + 5
                    val nameKey: Byte = 0
                    val nameStart = (nameKey - 1).toByte()
                    method = ActivityManagerHelper.resolveMethod(
                        resolveChar, nameOffset, nameLength, -1907155947, false,
                        reflectName(nameKey, nameStart.toShort(), (nameStart + 1).toByte()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, lengthSeed, LENGTH_KEY) as Int
            }
            // A length of -1 means the real length must be read from a table, at an index derived
            // from indexSeed by the same two-int method.
            val fromTable = length == -1
            if (fromTable) {
                var table: ByteArray? = BYTE_TABLE
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    // Each table byte is passed through a one-int reflective method into a fresh
                    // array, which then replaces the local table reference.
                    for (i in 0 until size) {
                        val raw = table[i]
                        decoded[i] = unwrapping {
                            var method = ActivityManagerHelper.getTaskCount(983226167)
                            if (method == null) {
                                val resolveChar = ExpandableListView.getPackedPositionGroup(0L).toChar()
                                val nameOffset = 559 - TextUtils.getOffsetBefore("", 0)
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = ActivityManagerHelper.resolveMethod(
                                    resolveChar, nameOffset,
                                    5 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                    160499166, false, "", arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = BYTE_TABLE
                    val sourceIndex = unwrapping {
                        var method = ActivityManagerHelper.getTaskCount(-1118253316)
                        if (method == null) {
                            val resolveChar = (38522 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                            val nameOffset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 198
                            val nameLength = View.resolveSize(0, 0) + 5
                            val nameKey: Byte = 0
                            val nameStart = (nameKey - 1).toByte()
                            method = ActivityManagerHelper.resolveMethod(
                                resolveChar, nameOffset, nameLength, -1907155947, false,
                                reflectName(nameKey, nameStart.toShort(), (nameStart + 1).toByte()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, indexSeed, INDEX_KEY) as Int
                    }
                    // The entry is xored with TABLE_KEY and truncated, then offset by LENGTH_KEY
                    // xor TABLE_KEY and truncated to a byte again. The length therefore lies in
                    // -128..127, and only positive values produce output.
                    length = ((source[sourceIndex].toLong() xor TABLE_KEY).toInt().toByte() +
                        (LENGTH_KEY.toLong() xor TABLE_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((SHORT_TABLE!![indexSeed + (INDEX_KEY.toLong() xor TABLE_KEY).toInt()].toLong() xor TABLE_KEY).toInt().toShort() +
                        (LENGTH_KEY.toLong() xor TABLE_KEY).toInt()).toShort().toInt()
                }
            }
            // A non-positive length leaves sBuilder empty, and out[0] still receives its string.
            if (length > 0) {
                // Characters are read backwards. The index starts near the far end of the span
                // after indexSeed and decreases each step, and the table case starts one slot
                // later.
                val start = indexSeed + length - 2 + (INDEX_KEY.toLong() xor TABLE_KEY).toInt()
                state.index = start + (if (fromTable) 1 else 0)
                // The reflective call receives state, stateSeed, STATE_KEY and sBuilder. Its
                // return value is cast to StringBuilder, and state.current is appended as the
                // first character.
                val appender = unwrapping {
                    var method = ActivityManagerHelper.getTaskCount(472781643)
                    if (method == null) {
                        val resolveChar = (TextUtils.indexOf("", '0') + 48807).toChar()
                        val realtime = SystemClock.elapsedRealtime()
                        val nameOffset = 241 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1)
                        val uptime = SystemClock.uptimeMillis()
                        val nameLength = 6 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                        val nameKey: Byte = 0
                        val nameStart = (nameKey - 1).toByte()
                        method = ActivityManagerHelper.resolveMethod(
                            resolveChar, nameOffset, nameLength, 791003554, false,
                            reflectName(nameKey, nameStart.toShort(), (-nameStart).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, stateSeed, STATE_KEY, sBuilder)
                }
                (appender as StringBuilder).append(state.current)
                state.previous = state.current
                var table: ByteArray? = BYTE_TABLE
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (table[i].toLong() xor TABLE_KEY).toInt().toByte()
                    }
                    table = decoded
                }
                val fromBytes = table != null
                state.position = 1
                // Each later character is the previous character's code plus ((entry xor
                // TABLE_KEY) + addend, truncated, then xor xorKey). Characters are chained, so one
                // wrong entry shifts every later one. For example, previous 'A' (65) and a step
                // value of 1 give 'B' (66).
                while (state.position < length) {
                    if (fromBytes) {
                        val value = (BYTE_TABLE[state.index--].toLong() xor TABLE_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (SHORT_TABLE!![state.index--].toLong() xor TABLE_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    sBuilder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // The builder's content is always stored, so after a normal return out[0] is a String
            // and the callers' cast holds.
            out[0] = sBuilder.toString()
        }

        /** Runs a reflective step, rethrowing the underlying cause of a failure. */
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                // The block is inlined, so this catch sees anything it throws, not only reflective
                // wrappers. A Throwable with no cause is rethrown as is.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Builds lengthKey*4+1 bytes. The first byte comes from seed*5+104, and each further byte
         * adds the next NAME_TABLE entry, starting after start+4. With lengthKey 0, as in every
         * call here, length is 1 and the loop breaks before any table read.
         */
        private fun reflectName(lengthKey: Byte, start: Short, seed: Byte): String {
            var value = seed * 5 + 104
            val length = lengthKey * 4 + 1
            val table = NAME_TABLE
            var index = start + 4
            val bytes = ByteArray(length)
            var count = 0
            if (table == null) {
                value += index
            }
            while (true) {
                bytes[count] = value.toByte()
                index++
                if (++count == length) {
                    break
                }
                value += table[index]
            }
            // The deprecated hibyte constructor with hibyte 0 turns each byte into a char in
            // 0..255, with no charset involved.
            return java.lang.String(bytes, 0).toString()
        }
    }
}
