/*
 * Turns one stats request into a cold flow that first emits Loading, then calls the service and
 * always ends with exactly one Success or Failure carrying a response whose meta has a code,
 * status and message. Any exception other than cancellation becomes a failure response. HTTP
 * errors are built from their error body when it parses, otherwise from a fallback meta with a
 * localized default message. I/O errors get code 900 and every other exception 901. The final meta
 * decides which wrapper is emitted and whether a toast appears. Companion helpers rebuild string
 * constants, such as the log tag, at run time from character tables and reflectively resolved
 * methods.
 */
package app.network

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Holds only the injected service, so each invoke call builds an independent flow and repository
 * instances can be shared.
 */
class StatsRepository(
    private val statsService: StatsService
) {

    /**
     * Needed because result is typed as ApiResponse2 while the emitted wrappers are cast to
     * ResultWrapper<StatsState>.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(
        requestId: Long,
        silent: Boolean
    ): Flow<ResultWrapper<StatsState>> = flow {
        // Emitted before any network work, so a collector always sees Loading first; nothing below
        // runs until the flow is collected.
        emit(ResultWrapper.Loading)
        // The tag is rebuilt by decode on each collection and interned, so every log call in this
        // flow shares one instance.
        val tag = decode(
            6 - KeyEvent.getDeadChar(0, 0),
            charArrayOf(),
            (TextUtils.lastIndexOf("", '0', 0) + 88).toByte()
        ).intern()

        // Every catch branch below assigns result, which is what lets the code after the try read
        // it unconditionally.
        var result: ApiResponse2
        try {
            result = statsService.fetchStats(requestId)

            // Release happens before the meta check, so it runs for successful and unsuccessful
            // responses alike.
            if (result is Releasable) {
                result.release()
            }

            // An unsuccessful meta is only logged here; emitting and toasting are decided after
            // the try block from the same meta.
            if (!result.meta.isSuccess) {
                Logger3.log(tag, "응답 실패 메세지1 : ${result.meta.message}")
            } else if (result is Trigger) {
                result.fire()
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates; otherwise the generic catch
            // below would swallow it and emit a Failure.
            throw e
        } catch (e: Exception) {
            // Logs the tag, the exception text and the exception itself before the type-specific
            // handling.
            val first = LogTags.token()
            val second = LogTags.token()
            Logger3.dispatch(
                LogTags.token(), -1487083158, first, second, 1487083159,
                arrayOf<Any>(tag, e.toString(), e), LogTags.token()
            )

            if (e is HttpException) {
                val code = e.response()!!.raw().code.toLong()
                // The error body is read into a string once and reused by both parse attempts
                // below.
                val body = e.response()!!.errorBody()?.string()

                // Only code 455 triggers the client-ip capture; the stored value is keyed by a
                // string rebuilt at run time.
                if (code == 455L) {
                    // The error page carries the caller's address; keep it for later use.
                    val document = JsonParser2.parse(body ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    LifecycleFlowRegistry.put(
                        decode(
                            40 - ExpandableListView.getPackedPositionType(0L),
                            charArrayOf(),
                            (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 7).toByte()
                        ).intern(),
                        clientIp
                    )
                }

                // First attempt: parse the whole error body as a response. A null or empty body
                // yields null without throwing, and any parse exception is logged and also yields
                // null, which sends control to the fallback branch.
                val parsed: ApiResponse2? = try {
                    if (body == null || body.length == 0) {
                        null
                    } else {
                        if (body.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        JsonHelper.fromJson(body, object : TypeToken<StatsState>() {}.type) as ApiResponse2
                    }
                } catch (ex: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${ex.message}")
                    null
                }

                if (parsed != null) {
                    // The HTTP status overwrites whatever code the body carried, so the toast
                    // switch later sees, say, 455 or 500.
                    parsed.meta.code = code
                    // An empty message gets the generic localized text, except for 455, which
                    // stays empty so nothing visible is shown. Example: a 503 whose body has an
                    // empty message ends with loc_text_1898 as its message.
                    if (parsed.meta.message.length == 0) {
                        parsed.meta.message =
                            if (code != 455L) AppUtils.getString(ResourceIds2.string.loc_text_1898) else ""
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                    Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    result = parsed
                } else {
                    // Starts from a default response so that an unparseable or empty body still
                    // leaves a usable meta; a failed second parse is only logged and the default
                    // is kept.
                    var fallback = ApiResponse2()
                    try {
                        if (body != null && body.length != 0) {
                            if (body.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            fallback = JsonHelper.fromJson(body, object : TypeToken<ApiResponse2>() {}.type) as ApiResponse2
                        }
                    } catch (ex: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}")
                    }
                    if (fallback.meta.message.length == 0) {
                        fallback.meta.message =
                            if (code == 455L) "" else AppUtils.getString(ResourceIds2.string.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                    Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    // Status and message come from the fallback, but the code is always the HTTP
                    // status; the returned object is a fresh StatsState made through its
                    // no-argument constructor with only its meta replaced.
                    val status = fallback.meta.status
                    val message = fallback.meta.message
                    result = StatsState::class.java.newInstance()
                    result.meta = ApiResponse(code = code, status = status, message = message)
                }
            } else if (e is IOException) {
                val args = arrayOf<Any>(tag, "네트워크에러 발생 $e", e)
                val third = LogTags.token()
                val fourth = LogTags.token()
                Logger3.dispatch(LogTags.token(), -1487083158, third, fourth, 1487083159, args, LogTags.token())
                val message = AppUtils.getString(ResourceIds2.string.loc_text_712)
                result = StatsState::class.java.newInstance()
                // Code and status 900 mark a network failure; later the toast for it is skipped
                // when NetworkInterceptor reports it has already shown an error.
                result.meta = ApiResponse(code = 900L, status = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                val args = arrayOf<Any>(tag, "파싱에러 발생 $e", e)
                val third = LogTags.token()
                val fourth = LogTags.token()
                Logger3.dispatch(LogTags.token(), -1487083158, third, fourth, 1487083159, args, LogTags.token())
                val message = AppUtils.getString(ResourceIds2.string.loc_text_1898)
                result = StatsState::class.java.newInstance()
                // Parse errors and all remaining exceptions both use 901, so callers cannot tell
                // them apart by code alone.
                result.meta = ApiResponse(code = 901L, status = 901L, message = message)
            } else {
                Logger3.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제몰 카카오톡 고객센터로 문의해주세요."
                )
                val message = AppUtils.getString(ResourceIds2.string.loc_text_1898)
                result = StatsState::class.java.newInstance()
                result.meta = ApiResponse(code = 901L, status = 901L, message = message)
            }
        }

        // The same meta check decides the wrapper for direct results and for responses built in
        // the catch branches.
        if (result.meta.isSuccess) {
            emit(ResultWrapper.Success(result) as ResultWrapper<StatsState>)
        } else {
            // Toasts appear only when the call is not silent and NetworkChecker reports
            // availability; the Failure is emitted in every case.
            if (!silent && NetworkChecker.isAvailable(coroutineContext)) {
                when (result.meta.code) {
                    // No toast for 455; its message was left empty above.
                    455L -> {
                    }

                    900L -> {
                        if (!NetworkInterceptor.isErrorShown()) {
                            ToastUtil.show(ToastUtil.instance, result.meta.message)
                        }
                    }

                    else -> {
                        // Every other code shows its message, including 901 and HTTP statuses.
                        ToastUtil.show(ToastUtil.instance, result.meta.message)
                    }
                }
            }

            emit(ResultWrapper.Failure(result) as ResultWrapper<StatsState>)
        }
    }

    companion object {
        /**
         * Read by decodeName, which walks it from an offset given by its start argument.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Each entry is mapped through a reflectively resolved method at the start of decode
         * before being used as the lookup grid.
         */
        private val cipherTable = charArrayOf()
        /**
         * Mapped through the same method as the table; the code of the mapped character is the
         * grid width used for row and column arithmetic.
         */
        private val cipherKey = '\u107c'

        // Decodes an encrypted string constant; the substitution table is resolved reflectively.
        private fun decode(length: Int, chars: CharArray, shift: Byte): String {
            // Holds the pair index, the two current characters and their rows and columns; it is
            // handed to the reflective helpers so they work on the same state.
            val state = CipherState()
            var table = cipherTable
            val mapped = CharArray(table.size)
            for (i in table.indices) {
                val c = table[i]
                mapped[i] = try {
                    val args = arrayOf<Any?>(c.code)
                    // Methods are cached by numeric id, so resolve runs only when lookup finds no
                    // cached entry.
                    var method = ReflectionCache.lookup(38851467)
                    if (method == null) {
                        val b2: Byte = -1
                        val b3 = (b2 + 1).toByte()
                        method = ReflectionCache.resolve(
                            (32616 - KeyEvent.keyCodeFromString("")).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 129,
                            5 - Drawable.resolveOpacity(0, 0),
                            828047714,
                            false,
                            decodeName(b2.toShort(), b3.toShort(), b3),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper, so the caller sees the exception thrown by
                    // the invoked method itself.
                    throw e.cause ?: e
                }
            }
            table = mapped

            val key = try {
                val args = arrayOf<Any?>(cipherKey.code)
                var method = ReflectionCache.lookup(38851467)
                if (method == null) {
                    val b2: Byte = -1
                    val b3 = (b2 + 1).toByte()
                    method = ReflectionCache.resolve(
                        (32616 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                        127 - TextUtils.lastIndexOf("", '0', 0),
                        TextUtils.getTrimmedLength("") + 5,
                        828047714,
                        false,
                        decodeName(b2.toShort(), b3.toShort(), b3),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The output has exactly length characters; chars must hold at least that many.
            val result = CharArray(length)
            val even: Int
            // With an odd length the last character is only shifted and the pair loop covers the
            // even prefix. Example: length 5 gives even 4, result[4] = chars[4] − shift, and pairs
            // (0,1) and (2,3).
            if (length % 2 != 0) {
                even = length - 1
                result[even] = (chars[even].code - shift).toChar()
            } else {
                even = length
            }

            if (even > 1) {
                state.index = 0
                while (state.index < even) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of identical characters is not looked up in the grid; both are only
                    // shifted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The helper receives the state and the grid width, and its result is
                        // compared with state.secondColumn to choose the same-column case.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state
                            )
                            var method = ReflectionCache.lookup(-1224004776)
                            if (method == null) {
                                val b2: Byte = -1
                                val b3 = (b2 + 1).toByte()
                                method = ReflectionCache.resolve(
                                    View.resolveSize(0, 0).toChar(),
                                    215 - View.resolveSize(0, 0),
                                    ExpandableListView.getPackedPositionChild(0L) + 6,
                                    -2080310863,
                                    false,
                                    decodeName(b2.toShort(), b3.toShort(), (b3 + 3).toByte()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        if (column == state.secondColumn) {
                            val position = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                                var method = ReflectionCache.lookup(-863649263)
                                if (method == null) {
                                    val b2: Byte = -1
                                    val b3 = (b2 + 1).toByte()
                                    method = ReflectionCache.resolve(
                                        View.getDefaultSize(0, 0).toChar(),
                                        255 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                        6 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                                        -7466760,
                                        false,
                                        decodeName(b2.toShort(), b3.toShort(), (b3 + 2).toByte()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Grid positions are row × width + column; for example, width 5, row 2
                            // and column 3 give index 13.
                            val secondPosition = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table[position]
                            result[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left cyclically, since adding
                            // width − 1 modulo width equals subtracting one. With width 5, column
                            // 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstPosition = state.firstRow * key.code + state.firstColumn
                            val secondPosition = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table[firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        } else {
                            // Different row and column: the two characters swap columns while each
                            // keeps its own row.
                            val firstPosition = state.firstRow * key.code + state.secondColumn
                            val secondPosition = state.secondRow * key.code + state.firstColumn
                            result[state.index] = table[firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        }
                    }
                    // Advances by two because each iteration consumes one pair.
                    state.index += 2
                }
            }

            // The final pass covers every position, including the odd tail character, and XORs
            // each with 0x359a.
            var i = 0
            while (i < length) {
                result[i] = (result[i].code xor 0x359a).toChar()
                i++
            }
            return String(result)
        }

        // Builds the name of the reflectively resolved decoding method.
        private fun decodeName(start: Short, count: Short, offset: Byte): String {
            // The first output byte is 115 − offset; each later byte is the previous value minus
            // the next entry of nameBytes.
            var value = 115 - offset
            val bytes = nameBytes
            // Because position is incremented before it is first read, the first table entry used
            // is nameBytes[start + 5].
            var position = start + 4
            // The output holds count × 2 + 1 bytes, so count 0 produces a single byte.
            val last = count * 2
            val out = ByteArray(last + 1)
            var index = 0
            while (true) {
                out[index] = value.toByte()
                position++
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value = -bytes[position] + value
            }
        }
    }

}
