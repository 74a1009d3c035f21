/*
 * Emits a loading state, reads one response by request id through the connection's caller, and
 * sends the outcome to the collector as a ResultWrapper success or failure. Exceptions from the
 * read are sorted by type: HTTP errors are parsed from their error body into an ApiResponse2
 * carrying the HTTP status, I/O errors become code 900, and JSON syntax and other errors become
 * code 901, while cancellation is rethrown. The companion's decode routine rebuilds the log tag
 * and a storage key from a character table through reflective helpers from ReflectionCache,
 * writing the string into a one-element array. A toast with the failure message is shown only when
 * the networkCheck flag, NetworkChecker and the error code allow it.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Implements the suspend function type taking a collector, so an instance can be handed over
 * wherever such a block is expected; networkCheck gates the failure toast and requestId selects
 * what the caller reads.
 */
class ResponseFetcher(
    private var networkCheck: Boolean,
    private var connection: ConnectionHolder2,
    private var requestId: Long
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        // Loading goes out before any other work, so collectors see it even when the read later
        // fails.
        collector.emit(ResultWrapper.Loading)

        // decode returns its string through element 0 of this array, and the cast below relies on
        // decode having filled it.
        val tagOut = arrayOfNulls<Any>(1)
        decode(byteArrayOf(), null, null, TextUtils.lastIndexOf("", '0', 0) + 128, tagOut)
        val tag = (tagOut[0] as String).intern()

        var response: ApiResponse2? = null
        try {
            // The !! turns a null read into a NullPointerException, which the generic Exception
            // branch maps to a 901 failure.
            response = connection.caller.read(requestId)!!

            // release runs before the success check, so it applies to failed responses too.
            if (response is Releasable) {
                response.release()
            }

            // A failing meta is only logged here; the response is kept and reported as a Failure
            // at the end, and trigger runs only for successful responses.
            if (response.meta.isSuccess.not()) {
                Logger3.log(
                    tag,
                    "응답 실패 메세지1 : " + response.meta.message
                )
            } else if (response is Trigger) {
                response.trigger()
            }

        } catch (error: CancellationException) {
            // CancellationException is an Exception subtype, so this catch must come before the
            // generic one; otherwise cancellation would be swallowed into a 901 failure.
            throw error
        } catch (error: Exception) {

            // The tag, the error text and the throwable are passed to Logger3.logDetailed together
            // with values drawn from IntSource.
            val logArgs = arrayOf<Any?>(
                tag,
                error.toString(),
                error
            )
            val first = IntSource.next()
            val second = IntSource.next()
            Logger3.logDetailed(
                IntSource.next(),
                -1487083158,
                first,
                second,
                1487083159,
                logArgs,
                IntSource.next()
            )

            if (error is HttpException) {
                val code = error.response()!!.raw().code.toLong()
                // The error body is read into a string once and reused by both parse attempts
                // below, because an OkHttp response body can be consumed only once.
                val errorBody: String? = error.response()!!.errorBody()?.string()
                // For status 455 the body is parsed as a document, and the text of its element
                // with id client-ip is stored in ClientIpStore under a key built by decode.
                if (code == 455L) {
                    val json = JsonParser2.parse(errorBody ?: "", "")
                    val ip = json.body().select("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    decode(byteArrayOf(), null, null, ExpandableListView.getPackedPositionGroup(0L) + 127, keyOut)
                    ClientIpStore.put((keyOut[0] as String).intern(), ip)
                }
                // First attempt: parse the body as the type from CoMDClosure5; a null or empty
                // body gives null, and a parse error is logged and also gives null.
                response = try {
                    if (errorBody.isNullOrEmpty()) {
                        null
                    } else if (errorBody.length == 0) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    } else {
                        val type: Type = CoMDClosure5().type
                        val gson: Gson = JsonHelper.gson()
                        val typeToken: TypeToken = TypeToken.get(type)
                        gson.fromJson<ApiResponse2>(StringReader(errorBody), typeToken)
                    }
                } catch (e: Exception) {
                    Logger3.log(
                        tag,
                        "에러 바디를 T로 파싱 실패 : " + e.message
                    )
                    null
                }

                // A parsed body keeps its own fields, but meta.code is overwritten with the HTTP
                // status; an empty message is filled with a localized text except for 455, which
                // stays empty. Example: status 500 with an empty body message yields code 500 and
                // the loc_text_1898 text.
                response = if (response != null) {
                    response.meta.code = code
                    if (response.meta.message.isEmpty()) {
                        response.meta.message =
                            if (code == 455L) "" else ResourceIdsHolder.loadString(StringIds.loc_text_1898)
                    }
                    Logger3.log(
                        tag,
                        "응답 실패 메세지2 : " + response.meta.message
                    )
                    Logger3.log(
                        tag,
                        "URL : " + error.response()?.raw()?.request?.url
                    )
                    response
                } else {
                    // Fallback: a second parse with the CoMDClosure type; if it also fails, the
                    // default ApiResponse2() is kept so its meta can still supply a code and
                    // message.
                    var parsed = ApiResponse2()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = CoMDClosure().type
                            val gson: Gson = JsonHelper.gson()
                            val typeToken: TypeToken = TypeToken.get(type)
                            parsed = gson.fromJson<ApiResponse2>(StringReader(errorBody), typeToken)
                        }
                    } catch (e: Exception) {
                        Logger3.log(
                            tag,
                            "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e.message
                        )
                    }
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message =
                            if (code == 455L) "" else ResourceIdsHolder.loadString(StringIds.loc_text_1898)
                    }
                    Logger3.log(
                        tag,
                        "응답 실패 메세지2 : " + parsed.meta.message
                    )
                    Logger3.log(
                        tag,
                        "URL : " + error.response()?.raw()?.request?.url
                    )
                    // The returned response carries only meta: code is the HTTP status, while
                    // errorCode is the parsed body's meta code, which is the value the later 455
                    // toast check reads.
                    val errorCode = parsed.meta.code
                    val message = parsed.meta.message
                    // newInstance needs ApiResponse2 to have an accessible no-argument
                    // constructor.
                    ApiResponse2::class.java.newInstance().also {
                        it.meta = ResponseMeta(
                            code = code,
                            errorCode = errorCode,
                            message = message
                        )
                    }
                }
            } else if (error is IOException) {
                val networkLogArgs = arrayOf<Any?>(
                    tag,
                    "네트워크에러 발생 ".plus(error),
                    error
                )
                val first = IntSource.next()
                val second = IntSource.next()
                Logger3.logDetailed(
                    IntSource.next(),
                    -1487083158,
                    first,
                    second,
                    1487083159,
                    networkLogArgs,
                    IntSource.next()
                )
                // I/O failures get code and errorCode 900 with the loc_text_712 message; the toast
                // logic treats 900 specially.
                val message: String = ResourceIdsHolder.loadString(StringIds.loc_text_712)
                response =
                    ApiResponse2::class.java.newInstance().also {
                        it.meta = ResponseMeta(
                            900L,
                            errorCode = 900L,
                            message = message
                        )
                    }
            } else if (error is JsonSyntaxException) {
                val parseLogArgs = arrayOf<Any?>(
                    tag,
                    "파싱에러 발생 ".plus(error),
                    error
                )
                val first = IntSource.next()
                val second = IntSource.next()
                Logger3.logDetailed(
                    IntSource.next(),
                    -1487083158,
                    first,
                    second,
                    1487083159,
                    parseLogArgs,
                    IntSource.next()
                )
                // Only JsonSyntaxException thrown by the read reaches this branch; those raised
                // while parsing an HTTP error body are caught inside the branch above.
                val message: String = ResourceIdsHolder.loadString(StringIds.loc_text_1898)
                response =
                    ApiResponse2::class.java.newInstance().also {
                        it.meta = ResponseMeta(
                            901L,
                            errorCode = 901L,
                            message = message
                        )
                    }
            } else {
                // Any other exception, including the NullPointerException from a null read, logs a
                // fixed message and becomes a 901 failure with the same text as parse errors.
                Logger3.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요."
                )
                val message: String = ResourceIdsHolder.loadString(StringIds.loc_text_1898)
                response =
                    ApiResponse2::class.java.newInstance().also {
                        it.meta = ResponseMeta(
                            901L,
                            errorCode = 901L,
                            message = message
                        )
                    }
            }
        }

        // Every path above leaves response non-null, so this !! relies on each catch branch
        // assigning it.
        if (response!!.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast needs all three conditions; 455 errors never show one, whatever the other
            // checks return.
            if (
                networkCheck
                && NetworkChecker.check(coroutineContext)
                && response.meta.errorCode != 455L // 허용되지 않는 IP에서 접근한 경우 해당 토스트는 표시하지 않는다.
            ) {
                // Network errors (errorCode 900) toast only while NetworkInterceptor is disabled.
                // Example: an IOException with the interceptor enabled shows no toast but still
                // emits a Failure.
                if (
                    response.meta.errorCode != 900L
                    || NetworkInterceptor.isEnabled().not()
                ) {
                    ToastUtil.show(ToastUtil.context, response.meta.message)
                }
            }
            // Failure is emitted whether or not the toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    companion object {
        /**
         * nameBytes feeds methodName, charTable is the source table for decode, charKey is turned
         * into decode's subtracted key, and the two flags choose which input array decode reads.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 56
        private var charTable: CharArray? = charArrayOf()
        private var charKey = 1991763786
        private var useCharInput = true
        private var useByteInput = true

        // Rebuilds an encoded string from the character table and writes it to out[0].
        private fun decode(bytes: ByteArray, ints: IntArray?, chars: CharArray?, offset: Int, out: Array<Any?>) {
            // DecodeState holds the loop's index and length and is handed to a reflective helper;
            // the byte and char loops don't increment index themselves, so they end only if that
            // helper advances it.
            val state = DecodeState()
            var table = charTable
            // Each table character is mapped through a cached reflective Int-to-Char method into a
            // new array; charTable itself is left unchanged.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var index = 0
                while (index < length) {
                    val c = table[index]
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.cached(382460861)
                        if (method == null) {
                            val seedChar = (21694 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                            val nameOffset = 177 - ImageFormat.getBitsPerPixel(0)
                            val nameLength = 4 - TextUtils.indexOf("", '0')
                            method = ReflectionCache.load(
                                seedChar, nameOffset, nameLength, 633352532, false, methodName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap thrown exceptions, so the cause is rethrown to
                        // surface the underlying error.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                    index++
                }
                table = mapped
            }
            // The key subtracted from every output character comes from charKey through a second
            // reflective Int-to-Int method.
            val key: Int = try {
                val args = arrayOf<Any?>(charKey)
                val cached = ReflectionCache.cached(1069620067)
                ((if (cached == null) ReflectionCache.load(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    5 - (Process.myPid() shr 22), TextUtils.indexOf("", '0') + 6, 214616458, false,
                    "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                ) else cached) as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte input is read from last to first: result[i] takes the table character at
            // bytes[length-1-i] + offset, minus key. Example: for two bytes, result[0] comes from
            // bytes[1] and result[1] from bytes[0].
            if (useByteInput) {
                state.length = bytes.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.cached(563878649)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (20486 - TextUtils.indexOf("", "", 0)).toChar(),
                                72 - TextUtils.indexOf("", ""),
                                5 - (ViewConfiguration.getPressedStateDuration() shr 16), 311937040, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The int path runs only when both flags are false; it subtracts offset from each
            // entry instead of adding it and advances the index itself.
            if (!useCharInput) {
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                out[0] = String(result)
                return
            }
            // Char input uses each character's code minus offset as the table index, again
            // reversed and relying on the helper to advance the index.
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.cached(563878649)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (AndroidCharacter.getMirror('0').code + 20438).toChar(),
                            71 - TextUtils.indexOf("", '0', 0), Color.green(0) + 5, 311937040, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds a method name from nameBytes.
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun methodName(count: Short, base: Int, position: Int): String {
            // Produces count*4+1 bytes: the first is the start value, and each later one adds the
            // next nameBytes entry, read from index 4-position*4, to a running total. Example:
            // methodName(0, 0, 0) gives length 0, so it writes only the start value 117 and
            // returns a one-character string.
            val length = count * 4
            var value = 117 - base * 4
            var index = 4 - position * 4
            val source = nameBytes
            val result = ByteArray(length + 1)
            var written = -1
            // With no source array, the start value becomes the start index plus length, and the
            // index moves forward by one.
            if (source == null) {
                value = index++ + length
            }
            while (true) {
                written++
                result[written] = value.toByte()
                if (written == length) {
                    // The deprecated java.lang.String(bytes, hibyte) constructor turns each byte
                    // into a char whose high byte is the given 0.
                    return java.lang.String(result, 0).toString()
                }
                val step = source!![index]
                index++
                value += step
            }
        }
    }
}
