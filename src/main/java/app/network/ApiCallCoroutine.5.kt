/*
 * Runs one API request as a flow step: it emits Loading, calls the API with the stored key and id,
 * and turns every outcome into an EventList2 whose meta decides whether Success or Failure is
 * emitted. Exceptions other than cancellation become synthetic error responses: HTTP errors parse
 * their error body, first as EventList2 and then as ApiResponse2, IO errors get code 900, and
 * parse or other errors get 901. Log tags and the storage key for a client address are built at
 * runtime by decodeString in the companion. decodeString reads numbers through reflected methods
 * that MethodRegistry caches by numeric id. When invoke completes normally it emits Loading
 * followed by exactly one Success or Failure.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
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
import retrofit2.HttpException

/**
 * Holds the parameters of one request. showErrorToast only decides whether a failure message is
 * shown as a toast; a Failure is emitted either way.
 */
class ApiCallCoroutine(
    private val showErrorToast: Boolean,
    private val countSource: CountSource,
    private val key: String,
    private val id: Long
) {

    suspend fun invoke(collector: FlowCollector<ResultWrapper<EventList2>>) {
        // Loading goes out before any network work, so collectors see progress even when the
        // request later throws.
        collector.emit(ResultWrapper.Loading)

        // The try is an expression, and every branch, including each catch case, yields an
        // EventList2, so the code after it handles a single response type.
        val response: EventList2 = try {
            val api = CountSource.getApi(countSource)
            val elapsed = SystemClock.elapsedRealtimeNanos()
            // The tag is rebuilt on every call from runtime values mixed with constants. intern()
            // makes equal results share one String instance.
            val tag = decodeString(
                (View.combineMeasuredStates(0, 0) - 90).toByte(),
                -21 - elapsed.compareTo(0L),
                -382634227 - KeyEvent.getDeadChar(0, 0),
                (-28 - TextUtils.lastIndexOf("", '0', 0)).toShort(),
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 457166153
            ).intern()
            val result = api.request(key, id, 20L)
            // process() runs before the success check, so it also runs for responses whose meta
            // reports failure.
            if (result is Processable) {
                result.process()
            }
            // A failed meta is logged and the response is still returned rather than thrown, so it
            // reaches the Failure branch below. onSuccess runs only for a successful meta.
            if (!result.getMeta().isSuccess()) {
                LogTags.debug(tag, "응답 실패 메세지1 : " + result.getMeta().getMessage())
            } else if (result is SuccessAware) {
                result.onSuccess()
            }
            result
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the collecting coroutine propagates.
            // Without this, the broad Exception catch below would turn it into an error response.
            throw e
        } catch (e: Exception) {
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val elapsed = SystemClock.elapsedRealtimeNanos()
            // This is a second tag, built the same way as the first but from different argument
            // expressions.
            val tag = decodeString(
                (-91 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
                View.MeasureSpec.getMode(0) - 22,
                -382634227 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                (packedPosition.compareTo(0L) - 27).toShort(),
                elapsed.compareTo(0L) + 457166152
            ).intern()
            val seed1 = LogSeed.next()
            val seed2 = LogSeed.next()
            // Every non-cancellation exception is first passed with the tag and its text to
            // LogTags.dispatch, before the type-specific handling below.
            LogTags.dispatch(LogSeed.next(), -1487083158, seed1, seed2, 1487083159, arrayOf<Any?>(tag, e.toString(), e), LogSeed.next())
            when (e) {
                is HttpException -> {
                    val httpResponse = e.response()!!
                    val code = httpResponse.raw().code.toLong()
                    // The error body is read once into a string. OkHttp's ResponseBody.string()
                    // consumes the stream, so every later step reuses this value instead of
                    // reading again.
                    val errorBody = httpResponse.errorBody()?.string()
                    // 455 응답이면 본문의 #client-ip 값을 저장
                    if (code == 455L) {
                        // A null body is parsed as an empty string, so this step never receives
                        // null.
                        val clientIp = JsonParser2.parse(errorBody ?: "", "")
                            .body()
                            .select("#client-ip")
                            .text()
                        // Both values reach the key arguments only through their sign, reduced to
                        // -1, 0 or 1 and added to a constant.
                        val maxVolume = AudioTrack.getMaxVolume()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        PlayerDataStore.put(
                            decodeString(
                                ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 96).toByte(),
                                13 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                -382634242 - TextUtils.indexOf("", '0', 0),
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) - 103).toShort(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 457166158
                            ).intern(),
                            clientIp
                        )
                    }

                    // HTTP 에러 응답 본문 파싱
                    val res: EventList2? = try {
                        // A null or empty body yields null, which sends control to the
                        // ApiResponse2 fallback below.
                        if (errorBody.isNullOrEmpty()) {
                            null
                        } else {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // The anonymous TypeToken subclass keeps the full type for Gson. Gson
                            // can still return null here, and that also leads to the fallback.
                            val apiType = object : TypeToken<EventList2>() {}.type
                            JsonHelper.gson().fromJson(StringReader(errorBody), TypeToken.get(apiType)) as EventList2?
                        }
                    } catch (e1: Exception) {
                        // A body that does not fit EventList2 is logged and treated as null, so a
                        // parse error here never escapes the HTTP branch.
                        LogTags.debug(tag, "에러 바디를 T로 파싱 실패 : " + e1.message)
                        null
                    }

                    if (res != null) {
                        // The HTTP status replaces whatever code the body carried. If the message
                        // is empty it gets the localized default, except for status 455, where it
                        // stays empty. For example, a 500 with an empty message gets
                        // loc_text_1898, while a 455 keeps "", and 455 never toasts below.
                        res.getMeta().setCode(code)
                        if (res.getMeta().getMessage().isEmpty()) {
                            res.getMeta().setMessage(if (code != 455L) AppUtils.getString(StringIds.loc_text_1898) else "")
                        }
                        LogTags.debug(tag, "응답 실패 메세지2 : " + res.getMeta().getMessage())
                        LogTags.debug(tag, "URL : " + e.response()?.raw()?.request?.url)
                        res
                    } else {
                        // The fallback starts from a default ApiResponse2. A null body, a failed
                        // parse or a null Gson result therefore still leaves an object with a
                        // readable meta; the elvis operator keeps the default when Gson returns
                        // null.
                        var failResponse: ApiResponse2? = ApiResponse2()
                        if (!errorBody.isNullOrEmpty()) {
                            try {
                                if (errorBody.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = object : TypeToken<ApiResponse2>() {}.type
                                failResponse = JsonHelper.gson().fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse2? ?: failResponse
                            } catch (e1: Exception) {
                                LogTags.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e1.message)
                            }
                        }
                        // failResponse holds either the default object or a non-null Gson result
                        // here.
                        val parsed = failResponse!!
                        if (parsed.getMeta().getMessage().isEmpty()) {
                            parsed.getMeta().setMessage(if (code == 455L) "" else AppUtils.getString(StringIds.loc_text_1898))
                        }
                        LogTags.debug(tag, "응답 실패 메세지2 : " + parsed.getMeta().getMessage())
                        LogTags.debug(tag, "URL : " + e.response()?.raw()?.request?.url)
                        // Only errorCode and message are carried over from the parsed body; the
                        // code comes from the HTTP status. The result is a fresh EventList2 whose
                        // meta is replaced.
                        val errorCode = parsed.getMeta().getErrorCode()
                        val message = parsed.getMeta().getMessage()
                        // newInstance needs an accessible no-argument constructor. If it throws,
                        // the exception leaves this catch block and propagates out of invoke.
                        val errorResponse = EventList2::class.java.newInstance()
                        errorResponse.setMeta(ResponseMeta(code = code, errorCode = errorCode, message = message))
                        errorResponse
                    }
                }
                is IOException -> {
                    val seed3 = LogSeed.next()
                    val seed4 = LogSeed.next()
                    // IO failures are logged again with a network-error label. They then get code
                    // and errorCode 900, which the toast logic below treats specially.
                    LogTags.dispatch(LogSeed.next(), -1487083158, seed3, seed4, 1487083159, arrayOf<Any?>(tag, "네트워크에러 발생 " + e, e), LogSeed.next())
                    val message = AppUtils.getString(StringIds.loc_text_712)
                    val errorResponse = EventList2::class.java.newInstance()
                    errorResponse.setMeta(ResponseMeta(code = 900L, errorCode = 900L, message = message))
                    errorResponse
                }
                is JsonSyntaxException -> {
                    // JsonSyntaxException is a RuntimeException, not an IOException, so its
                    // position after the IOException case does not change which branch matches.
                    val seed3 = LogSeed.next()
                    val seed4 = LogSeed.next()
                    LogTags.dispatch(LogSeed.next(), -1487083158, seed3, seed4, 1487083159, arrayOf<Any?>(tag, "파싱에러 발생 " + e, e), LogSeed.next())
                    val message = AppUtils.getString(StringIds.loc_text_1898)
                    val errorResponse = EventList2::class.java.newInstance()
                    errorResponse.setMeta(ResponseMeta(code = 901L, errorCode = 901L, message = message))
                    errorResponse
                }
                else -> {
                    // Any other exception logs a fixed message and maps to 901, the same code as a
                    // parse error, so downstream code cannot tell the two apart by code.
                    LogTags.debug(
                        tag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 하루장터 카카오톡 고객센터로 문의해주세요."
                    )
                    val message = AppUtils.getString(StringIds.loc_text_1898)
                    val errorResponse = EventList2::class.java.newInstance()
                    errorResponse.setMeta(ResponseMeta(code = 901L, errorCode = 901L, message = message))
                    errorResponse
                }
            }
        }

        // Only meta.isSuccess() chooses the branch, for real and synthetic responses alike.
        if (response.getMeta().isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // meta.code 레벨 실패도 Failure로 반환
            if (showErrorToast && NetworkChecker.isActive(coroutineContext)) {
                // A toast needs both showErrorToast and an active coroutine according to
                // NetworkChecker. Code 455 never toasts. Code 900 toasts only while
                // NetworkInterceptor reports that no error has been shown. Every other code toasts
                // its message; for example, 901 shows loc_text_1898.
                if (response.getMeta().getCode() != 455L) {
                    if (response.getMeta().getCode() == 900L) {
                        if (!NetworkInterceptor.isErrorShown()) {
                            ToastUtil.show(ToastUtil.instance, response.getMeta().getMessage())
                        }
                    } else {
                        ToastUtil.show(ToastUtil.instance, response.getMeta().getMessage())
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * The companion's state is shared by all instances. MASK is XORed with the keys and table
     * entries to derive the offsets and values that decodeString uses.
     */
    companion object {
        private const val MASK = -0x620400EF317CB515L
        private const val INDEX_KEY = 709064796
        private const val LENGTH_KEY = -830256393
        private const val BUILDER_KEY = -665992275
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = byteArrayOf()
        private val nameTable = byteArrayOf()

        // 난독화된 문자열을 테이블에서 복원한다
        private fun decodeString(key: Byte, lengthSeed: Int, step: Int, offset: Short, start: Int): String {
            // Builds a string one character at a time. The length comes from a reflected two-int
            // method applied to lengthSeed and LENGTH_KEY. A result of -1 means the length must be
            // read from a table. Each character after the first equals the previous character plus
            // ((table value + offset) narrowed, XOR key), with the table read backward.
            val state = DecodeState()
            val builder = StringBuilder()
            var length: Int = try {
                // Reflected methods are looked up in MethodRegistry by id and loaded only on a
                // miss. Method.invoke wraps thrown exceptions in InvocationTargetException, so the
                // catch rethrows the cause to surface the original error.
                var method = MethodRegistry.lookup(-1118253316)
                if (method == null) {
                    method = MethodRegistry.load(
                        (KeyEvent.getModifierMetaStateMask().toByte() + 38523).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 198,
                        View.resolveSize(0, 0) + 5,
                        -1907155947,
                        false,
                        decodeName(0, -1, 1),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, lengthSeed, LENGTH_KEY) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val fromTable = length == -1
            // fromTable also shifts the starting read index by one further down.
            if (fromTable) {
                var table = byteTable
                if (table != null) {
                    val mapped = ByteArray(table.size)
                    // Each byte passes through a reflected one-int method into a new array of the
                    // same size.
                    for (index in table.indices) {
                        val value = table[index]
                        mapped[index] = try {
                            var method = MethodRegistry.lookup(983226167)
                            if (method == null) {
                                method = MethodRegistry.load(
                                    (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toChar(),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 559,
                                    5 - View.combineMeasuredStates(0, 0),
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = mapped
                }
                // With byteTable present, the length is read at an index that a reflected method
                // computes from start and INDEX_KEY. Otherwise it is read from shortTable at start
                // plus a MASK-derived offset. Both paths narrow to Byte or Short, so the sum
                // wraps, and a negative or zero result gives an empty string.
                if (table != null) {
                    val index: Int = try {
                        var method = MethodRegistry.lookup(-1118253316)
                        if (method == null) {
                            method = MethodRegistry.load(
                                (38522 - Color.blue(0)).toChar(),
                                198 - Color.argb(0, 0, 0, 0),
                                4 - TextUtils.lastIndexOf("", '0', 0),
                                -1907155947,
                                false,
                                decodeName(0, -1, 1),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, start, INDEX_KEY) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((byteTable!![index].toLong() xor MASK).toInt().toByte() +
                            (LENGTH_KEY.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![start + (INDEX_KEY.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                            (LENGTH_KEY.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }

            // If length is zero or negative, the empty builder is returned.
            if (length > 0) {
                // state.index starts at the far end of the span and counts down, so table entries
                // are read from the highest index to the lowest.
                val base = start + length - 2 + (INDEX_KEY.toLong() xor MASK).toInt()
                state.index = base + if (fromTable) 1 else 0
                // The four-argument method receives the state, step, BUILDER_KEY and the builder,
                // and its result is used as the builder. The first character is whatever
                // state.current holds after that call.
                val target: Any? = try {
                    var method = MethodRegistry.lookup(472781643)
                    if (method == null) {
                        method = MethodRegistry.load(
                            (View.combineMeasuredStates(0, 0) + 48806).toChar(),
                            240 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                            791003554,
                            false,
                            decodeName(0, -1, 0),
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, state, step, BUILDER_KEY, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current

                var table = byteTable
                if (table != null) {
                    val mapped = ByteArray(table.size)
                    for (index in table.indices) {
                        mapped[index] = (table[index].toLong() xor MASK).toInt().toByte()
                    }
                    table = mapped
                }
                // useBytes is true exactly when byteTable is non-null, so shortTable is read only
                // when byteTable is null.
                val useBytes = table != null

                state.position = 1
                // The loop runs from 1 to length - 1, so the output has length characters in all.
                // For example, a length of 3 gives the first character plus two from the loop.
                while (state.position < length) {
                    if (!useBytes) {
                        val value = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                        // The value is narrowed to Short, or to Byte on the other path, before the
                        // XOR, so the sum wraps within that type. The new character is relative to
                        // the previous one, so one wrong entry shifts every character after it.
                        state.current = (state.previous.code + ((value + offset).toShort().toInt() xor key.toInt())).toChar()
                    } else {
                        val value = (byteTable!![state.index--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + offset).toByte().toInt() xor key.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        // 리플렉션 조회에 쓰는 이름을 만든다
        private fun decodeName(count: Int, offset: Int, seed: Byte): String {
            // Produces count * 2 + 1 bytes. The first is 109 - seed * 5, and each later byte adds
            // nameTable[position] to the running value, with position starting at offset + 5. Each
            // byte maps to a char in 0..255 through and 0xff. Every call in this class passes
            // count 0, so the loop returns after one byte and never reads the table.
            val table = nameTable
            var value = 109 - seed * 5
            val last = count * 2
            var position = offset + 4
            val out = ByteArray(last + 1)
            var index = 0
            while (true) {
                position++
                out[index] = value.toByte()
                if (index == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                value += table[position]
            }
        }
    }

}
