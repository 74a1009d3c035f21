/*
 * Turns one repository fetch into a sequence of results for a flow collector. It emits Loading
 * first, then Success or Failure wrapping an ApiResponse. Any exception except cancellation goes
 * to handleError, which builds an ApiResponse whose metadata holds a response code and message, so
 * a failed fetch still reaches collectors as an ApiResponse. HTTP errors try to read the error
 * body as JSON; I/O errors become code 900, and JSON syntax or other errors become 901. The
 * companion's decode and nameOf rebuild the log tag and a registry key by calling methods loaded
 * through ReflectionLoader.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * The supertype is a suspend function that takes a FlowCollector, which is the same type as a
 * suspend lambda with a FlowCollector receiver, so an instance can be passed where such a block is
 * expected.
 */
class ResponseHandlerV2(
    private val isDebug: Boolean,
    private val repository: RankingPhraseRepository,
    private val selection: RankMetricSelection,
) : suspend (FlowCollector<ResultWrapper<ApiResponse>>) -> Unit {

    /**
     * Emission order is fixed: Loading first, then exactly one of Success or Failure, unless
     * cancellation is rethrown first.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse>>) {
        collector.emit(ResultWrapper.Loading)

        // The tag is rebuilt on every invocation, and intern makes equal tags share one String
        // instance.
        val tag = decode(byteArrayOf(1, 0, 0, 0, 1, 1), intArrayOf(), false).intern()
        var response: ApiResponse
        try {
            response = repository.service.fetch(selection)
            // Retryable responses are released right after the fetch, before their success flag is
            // looked at.
            if (response is Retryable) {
                response.release()
            }
            // An unsuccessful response that threw nothing is only logged here; the Failure
            // emission further down uses this same response unchanged.
            if (!response.metadata.isSuccess) {
                Logger.log(tag, "응답 실패 메세지1 : ${response.metadata.responseMessage}")
            }
            else {
                // onSuccess runs only for a Trigger response whose metadata reports success and
                // whose fetch threw nothing.
                if (response is Trigger) {
                    response.onSuccess()
                }
            }
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so without this clause coroutine cancellation
            // would be caught below and turned into a Failure result.
            throw e
        } catch (e: Exception) {
            Logger.log(tag, e.toString(), e)
            // The synthesized response replaces the fetched one, so the branch below still decides
            // Success or Failure from metadata.isSuccess.
            response = handleError(tag, e)
        }
        if (response.metadata.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        }
        else {
            // Debug toasts appear only when isDebug is set, the coroutine context reports a
            // connection, and the code is not 455.
            if (isDebug && coroutineContext.isNetworkConnected() && response.metadata.responseCode != 455L) {
                //for debug toast
                if (response.metadata.responseCode == 900L) {
                    // Code 900 comes from the IOException branch of handleError; its toast is
                    // suppressed while NetworkInterceptor.isEnabled is true.
                    if (!NetworkInterceptor.isEnabled) {
                        ToastUtil.show(ToastUtil.TAG, response.metadata.responseMessage)
                    }
                }
                else {
                    ToastUtil.show(ToastUtil.TAG, response.metadata.responseMessage)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Builds the response for a thrown error; only HTTP errors can return a response parsed from
     * the server body.
     */
    private fun handleError(tag: String, throwable: Throwable): ApiResponse {
        var errorCode = 0L
        var errorMessage = ""
        var errorBody: String? = null
        if (throwable is HttpException) {
            errorCode = throwable.response()!!.code().toLong()
            // The body is read once into a string and reused by both parse attempts below.
            errorBody = throwable.response()!!.errorBody()?.string()
            // For status 455 the body is treated as HTML, and the text of the element with id
            // client-ip is stored in LifecycleFlowRegistry under a decoded key.
            if (errorCode == 455L) {
                val document = Jsoup.parse(errorBody ?: "", "")
                val headerClientIp = document.body().select("#client-ip").text()
                LifecycleFlowRegistry.put(
                    decode(byteArrayOf(), intArrayOf(), true).intern(),
                    headerClientIp
                )
            }
            var response: ApiResponse? = null
            try {
                val errorBodyResult = errorBody
                if (!errorBodyResult.isNullOrEmpty()) {
                    // Gson uses the type object exposed by CfTAClosure; a parse error is logged
                    // and leaves response null.
                    val type = CfTAClosure().type

                    response = JsonHelper.gson().fromJson(StringReader(errorBodyResult), type)
                }
            } catch (e: Exception) {
                Logger.log(
                    tag,
                    "에러 바디를 T로 파싱 실패 : ${e.message}",
                )
            }
            // A parsed body keeps its own fields, but its response code is overwritten with the
            // HTTP status.
            if (response != null) {
                response.metadata.responseCode = errorCode
                if (response.metadata.responseMessage.isEmpty()) {
                    // An empty message is filled in: 455 keeps it empty, and every other status
                    // gets the loc_text_1898 string.
                    response.metadata.responseMessage = when (errorCode) {
                        455L -> ""
                        else -> AppUtils.decodeString(R.string.loc_text_1898)
                    }
                }
                Logger.log(
                    tag,
                    "응답 실패 메세지2 : ${response.metadata.responseMessage}",
                )
                // The URL comes from the raw OkHttp request behind the Retrofit response, and is
                // null-safe at every step.
                val httpUrl = throwable.response()?.raw()?.request?.url
                Logger.log(
                    tag,
                    "URL : ${httpUrl.toString()}",
                )
                return response
            }

            // Second attempt: if the body is empty or fails to parse, failResponse stays a default
            // ApiResponse and only its metadata message is patched.
            var failResponse = ApiResponse()
            try {
                val errorBodyResult = errorBody
                if (!errorBodyResult.isNullOrEmpty()) {
                    // A different type object, from CfTAClosure5, is used for this parse.
                    val type = CfTAClosure5().type
                    failResponse = JsonHelper.gson().fromJson(
                        StringReader(errorBodyResult),
                        type
                    )
                }
            } catch (e: Exception) {
                Logger.log(
                    tag,
                    "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}",
                )
            }
            if (failResponse.metadata.responseMessage.isEmpty()) {
                failResponse.metadata.responseMessage = when (errorCode) {
                    455L -> ""
                    else -> AppUtils.decodeString(R.string.loc_text_1898)
                }
            }
            Logger.log(
                tag,
                "응답 실패 메세지2 : ${failResponse.metadata.responseMessage}",
            )
            Logger.log(
                tag,
                "URL : ${throwable.response()?.raw()?.request?.url.toString()}",
            )
            // Only code, result code and message are carried into a fresh instance; every other
            // field of failResponse is dropped.
            return ApiResponse::class.java.newInstance().apply {
                metadata = ResponseMeta(
                    responseCode = errorCode,
                    resultCode = failResponse.metadata.resultCode,
                    responseMessage = failResponse.metadata.responseMessage,
                )
            }
        } else if (throwable is IOException) {
            Logger.log(tag, "네트워크에러 발생 ${throwable.toString()}", throwable)
            // 900 marks a network failure; invoke skips the debug toast for it while the
            // interceptor is enabled.
            errorCode = 900L
            errorMessage = AppUtils.decodeString(R.string.loc_text_712)
        } else if (throwable is com.google.gson.JsonSyntaxException) {
            Logger.log(tag, "파싱에러 발생 ${throwable.toString()}", throwable)
            // JSON syntax failures and all other throwables share code 901 and the same fallback
            // message.
            errorCode = 901L
            errorMessage = AppUtils.decodeString(R.string.loc_text_1898)
        } else {
            val message = "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 사용주사위 카카오톡 고객센터로 문의해주세요."
            Logger.log(tag, message)
            errorCode = 901L
            errorMessage = AppUtils.decodeString(R.string.loc_text_1898)
        }
        // For non-HTTP errors, resultCode is set equal to responseCode.
        return ApiResponse::class.java.newInstance().apply {
            metadata = ResponseMeta(
                responseCode = errorCode,
                resultCode = errorCode,
                responseMessage = errorMessage,
            )
        }
    }

    companion object {
        /**
         * Both tables are read only by nameOf and decode.
         */
        private val nameTable = byteArrayOf()
        private val cipherTable: CharArray? = charArrayOf()

        // Rebuilds an encoded string from the character table.
        private fun decode(mask: ByteArray?, params: IntArray, reverse: Boolean): String {
            // The cursor is both the loop index and an argument to a reflective call, so that call
            // can read and change the position.
            val cursor = CharCursor()
            // params is read positionally as offset, length, shift and rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = cipherTable
            // Every table character is mapped through a one-int reflective method, which is
            // fetched from the cache by id and loaded only on a miss.
            if (source != null) {
                val mapped = CharArray(source.size)
                for (index in source.indices) {
                    val current = source[index]
                    mapped[index] = try {
                        var method = ReflectionLoader.cached(468139777)
                        if (method == null) {
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            method = ReflectionLoader.load(
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                193 - KeyEvent.getDeadChar(0, 0),
                                TextUtils.getOffsetAfter("", 0) + 5,
                                686616040,
                                false,
                                nameOf(first.toInt(), second.toShort(), second),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // The cause is rethrown so callers see the invoked method's own exception
                        // rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            var result = CharArray(length)
            // Only the slice of length characters starting at offset is carried forward.
            System.arraycopy(source, offset, result, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    // A mask entry of 1 selects one two-int method, and any other value selects a
                    // different one; both also receive the previously decoded character, so each
                    // output depends on the one before it.
                    if (mask[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = result[cursor.index]
                        decoded[position] = try {
                            var method = ReflectionLoader.cached(213176364)
                            if (method == null) {
                                val distance = PointF.length(0.0f, 0.0f)
                                method = ReflectionLoader.load(
                                    (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1).toChar(),
                                    TextUtils.indexOf("", "", 0) + 225,
                                    5 - (android.os.Process.myPid() shr 22),
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.index
                        val current = result[cursor.index]
                        decoded[position] = try {
                            var method = ReflectionLoader.cached(-281300307)
                            if (method == null) {
                                val metaState = KeyEvent.normalizeMetaState(0).toChar()
                                val start = 76 - KeyEvent.getModifierMetaStateMask().toByte()
                                val count = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                method = ReflectionLoader.load(
                                    metaState,
                                    start,
                                    count,
                                    -600809404,
                                    false,
                                    nameOf(first.toInt(), second.toShort(), (second + 1).toByte()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Nothing else in this loop advances cursor.index, so the loop ends only if
                    // the reflective call below changes it.
                    previous = decoded[cursor.index]
                    try {
                        var method = ReflectionLoader.cached(-2065653792)
                        if (method == null) {
                            val defaultSize = View.getDefaultSize(0, 0).toChar()
                            val start = 25 - TextUtils.getCapsMode("", 0, 0)
                            val distance = PointF.length(0.0f, 0.0f)
                            method = ReflectionLoader.load(
                                defaultSize,
                                start,
                                (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 5,
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // Rotates left by rotation places: with length 5 and rotation 2, split is 3, and
            // "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal happens after rotation, so the two steps do not commute.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                result = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // Subtracts params[2], the same value as shift, from each code; for example, a
                    // shift of 3 turns 'd' into 'a'.
                    result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
                    cursor.index = cursor.index + 1
                }
            }
            return String(result)
        }

        // Builds a method name from the name table.
        private fun nameOf(start: Int, count: Short, seed: Byte): String {
            // The first byte comes from seed, and size is 1 - count * 3; with count 0, size is 1
            // and the loop returns before any table entry is read.
            var value = 110 - seed * 3
            val size = 1 - count * 3
            val table = nameTable
            var position = start + 4
            val bytes = ByteArray(size)
            var index = 0
            if (table == null) {
                value += size
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                position++
                if (next == size) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name has size
                    // characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value plus the table entry at the advancing
                // position.
                value += table[position]
                index = next
            }
        }
    }
}
