/*
 * Turns one cart request into a stream of ResultWrapper states: Loading first, then one Success or
 * one Failure built from the response's meta. collect calls apiClient.api.request, runs the
 * Retryable and Retryable2 hooks, and turns any exception except cancellation into an ApiResponse
 * whose meta holds the HTTP code or a local code (900 for I/O, 901 for parse or anything else).
 * Failures can also go to ErrorReporter, depending on reportErrors, the status and a feature flag.
 * Log tags and one storage key come from the companion's decode, which reads and updates mutable
 * companion state that all instances share.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import org.jsoup.Jsoup
import retrofit2.HttpException

/** [Flow] 응답 처리기 */
class ResponseFlowHandler(
    /** 에러 여부를 판단 했을 때 자동으로 리포팅 여부 */
    private val reportErrors: Boolean,
    private val apiClient: ApiClient4,
    private val cart: CartSnapshot,
) {

    /**
     * In normal flow it emits exactly two values: Loading, then Success or Failure. Cancellation
     * is rethrown, so a cancelled collector sees only Loading. An exception raised inside the
     * catch handling itself also leaves without the second emission.
     */
    suspend fun collect(flow: FlowCollector<ResultWrapper<ApiResponse>>) {
        flow.emit(ResultWrapper.Loading)
        // fraction and elapsedCpuTime serve only as arguments to decode. The sign of each picks a
        // -1, 0 or 1 term.
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val elapsedCpuTime = Process.getElapsedCpuTime()
        // One tag is used for every log line in this call. intern() returns the canonical
        // instance, so repeated calls share the same String object.
        val tag = decode(
            (84 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte(),
            MotionEvent.axisFromString("") - 7,
            659067373 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
            ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 106).toShort(),
            -819380194 - (KeyEvent.getMaxKeyCode() shr 16),
        ).intern()
        // 정상 응답
        var apiResponse: ApiResponse? = null
        // The try also covers the onResponse and onSuccess hooks. An exception thrown by a hook is
        // therefore handled like a failed request and becomes a Failure.
        try {
            apiResponse = apiClient.api.request(cart)
            // onResponse runs for every response that arrives, before meta is checked. onSuccess
            // runs only when meta reports success.
            if (apiResponse is Retryable) {
                apiResponse.onResponse()
            }
            // meta 가 이슈 없는 코드라면
            if (apiResponse.meta.isSuccess()) {
                if (apiResponse is Retryable2) {
                    apiResponse.onSuccess()
                }
            } else {
                // A non-success meta is not an exception. The response keeps its own meta and is
                // emitted as Failure at the end, after the reporting rules.
                Logger.log(tag, "응답 실패 메세지1 : ${apiResponse.meta.message()}")
            }
        } catch (h: CancellationException) {
            // Must come before the general Exception catch. Otherwise coroutine cancellation would
            // be swallowed and turned into a Failure emission.
            throw h
        } catch (h: Exception) {
            // 유효 코드가 아닌 응답 or 응답 오류
            Logger.logError(tag, h.toString(), h)
            // The error body is read once into errorBody and reused by every parse below, since an
            // OkHttp body can be consumed only once. The !! assumes every HttpException carries a
            // response.
            if (h is HttpException) {
                // The code is widened to Long so it compares directly with the Long status values
                // used in ResponseMeta.
                val code = h.response()!!.raw().code.toLong()
                val errorBody = h.response()!!.errorBody()?.string()
                // For 455 the body is parsed as HTML, and the text of the element with id
                // client-ip is saved under a decoded key. A missing body parses as an empty
                // document, so an empty string is saved.
                if (code == 455L) { // 455 응답이면 본문의 #client-ip 값을 저장
                    val json = Jsoup.parse(errorBody ?: "", "")
                    val data = json.body().select("#client-ip").text()
                    // Used only for the sign term of the key's decode call.
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    ClientIpStore.save(
                        decode(
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 96).toByte(),
                            26 - TextUtils.indexOf("", "", 0, 0),
                            TextUtils.indexOf("", '0') + 659067360,
                            (11 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toShort(),
                            -836157405 - Color.rgb(0, 0, 0),
                        ).intern(),
                        data
                    )
                }
                // This is the first parse attempt. It is null when the body is null or empty, or
                // when Gson throws; the parse error is logged and not rethrown.
                val errorResponse =
                    if (!errorBody.isNullOrEmpty()) {
                        try {
                            JsonParser2.gson().fromJson(
                                StringReader(errorBody),
                                TypeToken.get(object : TypeToken<ApiResponse>() {}.type)
                            ) as ApiResponse?
                        } catch (ex: Exception) {
                            Logger.log(
                                tag,
                                "에러 바디를 T로 파싱 실패 : ${ex.message}",
                            )
                            null
                        }
                    } else {
                        null
                    }

                // 정상적이지 않은 응답이었을 때
                // meta만 나오는 객체에도 대응
                if (errorResponse != null) {
                    // The parsed body's own meta object is changed in place, so those changes
                    // travel with errorResponse into the emitted result.
                    val response = errorResponse.meta

                    // The HTTP code overrides the body's error code. For example, a 404 whose body
                    // has a meta ends with errorCode 404.
                    response.setErrorCode(code)

                    // 메시지가 비었다면 공통 메시지 넣음
                    if (errorResponse.meta.message().isEmpty()) {
                        // A blank message is filled with the common text loc_text_1898, except for
                        // 455, where it stays empty.
                        response.setMessage(if (code != 455L) StringResources2.getString(StringIds.loc_text_1898) else "")
                    }

                    Logger.log(tag, "응답 실패 메세지2 : ${errorResponse.meta.message()}")
                    Logger.log(tag, "URL : ${h.response()?.raw()?.request?.url}")
                    // The parsed body itself becomes the result, so any fields Gson filled besides
                    // meta are kept.
                    apiResponse = errorResponse
                } else {
                    // This branch is reached when the body is empty or the first parse gave null
                    // or failed. tempResponse starts as a default ApiResponse. If Gson returns
                    // null, the elvis keeps the default.
                    var tempResponse: ApiResponse? = ApiResponse()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            tempResponse = JsonParser2
                                .gson()
                                .fromJson(
                                    StringReader(
                                        errorBody
                                    ),
                                    TypeToken.get(object : TypeToken<ApiResponse>() {}.type)
                                ) as ApiResponse? ?: tempResponse
                        }
                    } catch (e: Exception) {
                        // A failed second parse is only logged. tempResponse then stays the
                        // default instance.
                        Logger.log(tag,
                            "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                    }
                    // 정상 VO가 아닌데, meta는 존재할 경우 메시지가 비었다면 공통 메시지 넣음
                    if (tempResponse!!.meta.message().isEmpty()) {
                        tempResponse.meta.setMessage(if (code != 455L) StringResources2.getString(StringIds.loc_text_1898) else "")
                    }

                    Logger.log(tag, "응답 실패 메세지2 : ${tempResponse.meta.message()}")
                    Logger.log(tag, "URL : ${h.response()?.raw()?.request?.url}")

                    // The result is a fresh ApiResponse with only meta set. For example, a 502
                    // with an empty body gives status 502, the default meta's errorCode, and
                    // message loc_text_1898.
                    apiResponse = ApiResponse().apply {
                        this.meta =
                            ResponseMeta(
                                status = code,
                                errorCode = tempResponse.meta.errorCode(),
                                message = tempResponse.meta.message()
                            )
                    }
                }
            } else if (h is IOException) {
                // An I/O failure becomes status and errorCode 900 with message loc_text_712.
                // Status 900 is what the reporting rule below checks against the feature flag.
                Logger.logError(tag, "네트워크에러 발생 $h", h)
                val message = StringResources2.getString(StringIds.loc_text_712)
                apiResponse = ApiResponse().apply {
                    this.meta = ResponseMeta(
                        status = 900L, // 네트워크 에러
                        errorCode = 900L, // 네트워크 에러
                        message = message
                    )
                }
            } else if (h is JsonSyntaxException) {
                // A Gson syntax error gets status and errorCode 901 and the common message. It
                // does not extend IOException, so the branch order does not matter here.
                Logger.logError(tag, "파싱에러 발생 $h", h)
                val message = StringResources2.getString(StringIds.loc_text_1898)
                apiResponse = ApiResponse().apply {
                    this.meta = ResponseMeta(
                        status = 901L, // 파싱 에러
                        errorCode = 901L, // Json parsing error
                        message = message
                    )
                }
            } else {
                // Any other exception also becomes 901 with the same message as a parse error.
                // Only the log line tells the two cases apart.
                Logger.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제샵 카카오톡 고객센터로 문의해주세요.")
                val message = StringResources2.getString(StringIds.loc_text_1898)
                apiResponse = ApiResponse().apply {
                    this.meta = ResponseMeta(
                        status = 901L, // 알 수 없는 에러
                        errorCode = 901L, // unExpectedHttpErrorCode
                        message = message
                    )
                }
            }
        }
        // The !! holds: a successful request assigns apiResponse, and every branch of the
        // exception handling assigns it too.
        if (apiResponse!!.meta.isSuccess()) {
            flow.emit(ResultWrapper.Success(apiResponse))
        } else {
            // Reporting is skipped when reportErrors is false, when the coroutine is no longer
            // active, or when the status is 455. Status 900 is reported only while
            // FeatureFlags2.Defaults is disabled. Any other failure status is reported with the
            // meta message.
            if (reportErrors) {
                if (coroutineContext.isActive && apiResponse.meta.status() != 455L) {
                    if (apiResponse.meta.status() == 900L) {
                        // 네트워크 에러는 플래그가 꺼져 있을 때만 리포팅
                        if (!FeatureFlags2.Defaults.isEnabled())
                            ErrorReporter.report(
                                ErrorReporter.instance,
                                apiResponse.meta.message()
                            )
                    } else {
                        ErrorReporter.report(
                            ErrorReporter.instance,
                            apiResponse.meta.message()
                        )
                    }
                }
            }
            // Failure is emitted whether or not a report was sent.
            flow.emit(ResultWrapper.Failure(apiResponse))
        }
    }

    /**
     * All members are private and shared by every ResponseFlowHandler. decode is called from
     * collect and from nowhere else outside the companion.
     */
    companion object {
        /**
         * Each use pairs it with xor and then truncates with toInt, toByte or toShort. So only the
         * low bits of the result reach the values decode uses.
         */
        private const val MASK: Long = -7062771142951220501L
        /**
         * Read only at index 0, and only when a ReflectionCache lookup misses. decodeName also
         * reads it.
         */
        private val keyBytes = byteArrayOf()

        // 문자열 복호화용 테이블과 상태
        private var dataBytes: ByteArray? = byteArrayOf()
        /**
         * Used only on the paths taken when dataBytes is null.
         */
        private var shortKeys: ShortArray? = null
        /**
         * Every later assignment to these two counters takes % 128 of a non-negative sum, so they
         * stay within 0..127. Their parity picks branches in decode. No lock guards them, so
         * concurrent decode calls interleave their updates.
         */
        private var decodeReadState = 0
        private var decodeWriteState = 1
        /**
         * These seeds are passed to the reflected methods or xored with MASK to get index offsets
         * and a length term.
         */
        private var seedA = -27921143
        private var seedB = -830256411
        private var seedC = 372515981

        /**
         * decode works in three steps. First it gets the length from a reflected two-Int method,
         * or from a table when that method returns -1. Next, a second reflected method produces
         * the first character into state. Then the remaining length-1 characters are chained, each
         * derived from the previous one plus a key byte or short. A length of zero or less returns
         * an empty string.
         */
        private fun decode(xorKey: Byte, encodedLength: Int, firstCharSeed: Int, shift: Short, offset: Int): String {
            val state = DecodeState3()
            val builder = StringBuilder()
            val lengthSeed = seedB
            var length = try {
                // Methods are cached in ReflectionCache by a numeric id. On a miss, resolve is
                // called with the parameter types, and invoke uses a null receiver, so the target
                // is static.
                var method = ReflectionCache.get(-1118253316)
                if (method == null) {
                    val nameKey = keyBytes[0]
                    method = ReflectionCache.resolve(
                        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 38522).toChar(),
                        198 - ExpandableListView.getPackedPositionGroup(0L),
                        5 - TextUtils.indexOf("", "", 0, 0),
                        -1907155947,
                        false,
                        decodeName(nameKey, (nameKey - 1).toByte().toShort(), nameKey),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, encodedLength, lengthSeed) as Int
            } catch (e: Throwable) {
                // The cause of the wrapped error is rethrown when one exists, so callers see the
                // underlying exception rather than the reflection wrapper. The same pattern
                // repeats below.
                throw e.cause ?: e
            }
            // -1 이면 길이를 테이블에서 읽음
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                // This updates the read counter, and the parity of step decides whether the table
                // path goes on.
                val step = decodeWriteState + 77
                decodeReadState = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                // This builds a transformed copy of dataBytes; dataBytes itself is never written.
                // On an even step the loop writes decoded[index] and continues without advancing,
                // so the same index is visited again with changed counters. Only the other branch
                // moves index forward.
                var table = dataBytes
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val loopStep = decodeReadState + 97
                        decodeWriteState = loopStep % 128
                        if (loopStep % 2 == 0) {
                            val value = table[index]
                            val result = try {
                                var method = ReflectionCache.get(983226167)
                                if (method == null) {
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    method = ReflectionCache.resolve(
                                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                        MotionEvent.axisFromString("") + 560,
                                        6 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                        160499166,
                                        false,
                                        "",
                                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                                    )
                                }
                                (method as Method).invoke(null, value.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = result
                            continue
                        }
                        val value = table[index]
                        val result = try {
                            var method = ReflectionCache.get(983226167)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                method = ReflectionCache.resolve(
                                    (Process.myTid() shr 22).toChar(),
                                    559 - TextUtils.getCapsMode("", 0, 0),
                                    5 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = result
                        index++
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = dataBytes
                    val indexSeed = seedA
                    // The table index comes from offset and seedA, using the same reflected
                    // two-Int method as the length.
                    val tableIndex = try {
                        var method = ReflectionCache.get(-1118253316)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val nameKey = keyBytes[0]
                            method = ReflectionCache.resolve(
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 38522).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 198,
                                6 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                -1907155947,
                                false,
                                decodeName(nameKey, (nameKey - 1).toByte().toShort(), nameKey),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, offset, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte and the seed term are added and then cut to a byte. So a
                    // length read this way lies in -128..127.
                    length = ((source!![tableIndex].toLong() xor MASK).toInt().toByte()
                            + (seedB.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // When dataBytes is null, the length comes from shortKeys and is cut to a
                    // short, giving -32768..32767.
                    length = ((shortKeys!![offset + (seedA.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort()
                            + (seedB.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // When length is zero or negative, the builder stays empty and an empty string is
            // returned.
            if (length > 0) {
                val base = decodeReadState
                val step = base + 31
                decodeWriteState = step % 128
                // Worked example: offset 10, length 5 and seed term s give start 13+s. adjust then
                // adds 1 when the length came from the table, giving 14+s.
                val start = offset + length - 2 + (seedA.toLong() xor MASK).toInt()
                val adjust: Int
                if (fromTable != 0) {
                    decodeWriteState = (base + 107) % 128
                    adjust = 1
                } else {
                    decodeWriteState = (base + 53) % 128
                    adjust = 0
                }
                state.index = start + adjust
                val charSeed = seedC
                // The reflected four-argument method gets state, firstCharSeed, seedC and builder.
                // Its result is cast to StringBuilder, and state.current is appended as the first
                // character.
                val output = try {
                    var method = ReflectionCache.get(472781643)
                    if (method == null) {
                        val nameKey = keyBytes[0]
                        val nameStart = (nameKey - 1).toByte()
                        method = ReflectionCache.resolve(
                            (48806 - TextUtils.indexOf("", "", 0)).toChar(),
                            240 - Gravity.getAbsoluteGravity(0, 0),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                            791003554,
                            false,
                            decodeName(nameKey, nameStart.toShort(), (-nameStart).toByte()),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, firstCharSeed, charSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (output as StringBuilder).append(state.current)
                // previous must hold the last character before the loop, because each next
                // character is computed from it.
                state.previous = state.current
                // decoded is always a fresh non-null array. So after this block, table is non-null
                // exactly when dataBytes is non-null, and that alone sets useTable.
                var table = dataBytes
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val loopStep = decodeWriteState + 61
                        decodeReadState = loopStep % 128
                        if (loopStep % 2 != 0) {
                            decoded[index] = (table[index] / MASK).toInt().toByte()
                            index %= 1
                            continue
                        }
                        decoded[index] = (table[index].toLong() xor MASK).toInt().toByte()
                        index++
                    }
                    table = decoded
                }
                val useTable: Int
                if (table != null) {
                    decodeWriteState = (decodeReadState + 75) % 128
                    useTable = 1
                } else {
                    useTable = 0
                }
                // The counter starts at 1 because one character is already appended. For length 4
                // the loop adds three more, giving four characters in all.
                state.counter = 1
                while (state.counter < length) {
                    if (useTable != 0) {
                        val charStep = decodeWriteState + 1
                        decodeReadState = charStep % 128
                        val next: Char
                        // On an odd step, the index is halved with an unsigned shift, and the
                        // previous char is shifted right by a key-derived amount xored with
                        // xorKey. On an even step, the index moves back by one, and the char is
                        // previous plus ((key + shift) as byte) xor xorKey. For example, 97 plus 3
                        // with xorKey 0 gives 100.
                        if (charStep % 2 != 0) {
                            val source = dataBytes
                            val position = state.index
                            state.index = position ushr 1
                            val key = (source!![position].toLong() or MASK).toInt().toByte()
                            next = (state.previous.code shr ((key.toInt() ushr shift.toInt()).toByte().toInt() xor xorKey.toInt())).toChar()
                        } else {
                            val key = (dataBytes!![state.index--].toLong() xor MASK).toInt().toByte()
                            next = (state.previous.code + ((key + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                        }
                        state.current = next
                    } else {
                        // Without dataBytes, the same additive rule reads shortKeys backwards and
                        // truncates the key sum to a short instead of a byte.
                        val key = (shortKeys!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((key + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            return builder.toString()
        }

        /**
         * decodeName returns count*2+1 bytes read as ISO-8859-1, one char per byte. The first byte
         * is initial*5+104. Each later byte subtracts keyBytes at an index that starts at start+6
         * and grows by one. For example, count 1 gives 3 bytes, using keyBytes[start+6] and
         * keyBytes[start+7].
         */
        private fun decodeName(count: Byte, start: Short, initial: Byte): String {
            var index = start + 5
            var value = initial * 5 + 104
            val source = keyBytes
            val size = count * 2 + 1
            val result = ByteArray(size)
            var position = 0
            if (source == null) {
                value = -index + size
            }
            while (true) {
                index++
                val next = position + 1
                // toByte keeps only the low eight bits, so the running value may leave the byte
                // range while the stored bytes stay in range.
                result[position] = value.toByte()
                if (next == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position = next
                value = -source[index] + value
            }
        }
    }
}
