/*
 * Fetches a credit history from the repository's service and reports the outcome to a flow
 * collector as Loading, then Success or Failure. emitResponse calls fetchHistory with the three
 * ids, runs the optional post-processing and success hooks, and sends any non-cancellation
 * exception to handleError, which turns it into a HistoryResponse whose meta holds an error code
 * and message. Failures may show a toast, depending on showErrorToast and meta.unique. The
 * companion's decodeChars builds the log tag and a registry key at run time from methods found
 * through MethodCache, and decodeName builds the method names passed to that lookup.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Holds the ids for one history request and whether failures may toast; each call to emitResponse
 * makes a fresh request with the same ids.
 */
class ResponseEmitter2(
    private val showErrorToast: Boolean,
    private val repository: CreditDetailRepositoryImpl,
    private val firstId: Long,
    private val secondId: Long,
    private val thirdId: Long,
) {

    /**
     * Emits Loading first and then one Success or Failure; cancellation is rethrown instead of
     * becoming a Failure.
     */
    suspend fun emitResponse(emit: FlowCollector<ResultWrapper<HistoryResponse>>) {
        emit.emit(ResultWrapper.Loading)
        // decodeChars writes its result into a one-element array, so the slot is allocated here
        // and read back as a String afterwards.
        val tagOut = arrayOfNulls<Any>(1)
        decodeChars(
            5 - TextUtils.indexOf("", '0', 0),
            charArrayOf(),
            (Drawable.resolveOpacity(0, 0) + 43).toByte(),
            tagOut
        )
        // intern() makes equal tags share one String instance; this tag is used for every log line
        // in this call and in handleError.
        val tag = (tagOut[0] as String).intern()
        val result: HistoryResponse = try {
            // fetchHistory is a suspend call; retrofit reports non-2xx statuses as HttpException,
            // which is caught below along with every other exception.
            val response = repository.service.fetchHistory(firstId, secondId, thirdId)
            // Post-processing runs on every response that implements PostProcessable, successful
            // or not, before its meta is checked.
            if (response is PostProcessable) {
                response.postProcess()
            }
            // A reply whose meta is not successful is not an exception: it is logged and still
            // returned, so it reaches the Failure branch without passing through handleError, and
            // onSuccess is skipped.
            if (!response.meta.isSuccess()) {
                Logger3.log(tag, "응답 실패 메세지1 : ${response.meta.message}")
            } else if (response is SuccessCallback) {
                response.onSuccess()
            }
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // handleError turns the exception into a response object, so server replies and local
            // errors share the emit logic below.
            handleError(tag, e)
        }

        // Success is decided from meta alone, whether the result came from the server or from
        // handleError.
        if (result.meta.isSuccess()) {
            emit.emit(ResultWrapper.Success(result))
        } else {
            // A toast needs the flag, an active coroutine and a unique other than 455, so a 455
            // result never toasts and only emits Failure. Example: unique 404 with showErrorToast
            // true shows the message, while the same result with the flag false emits Failure
            // silently.
            if (showErrorToast && currentCoroutineContext().isActive && result.meta.unique != 455L) {
                // 900 is the code used for network failures
                if (result.meta.unique == 900L) {
                    // Code 900 toasts only while NetworkErrorNotice.isShowing() is false; every
                    // other code toasts unconditionally.
                    if (!NetworkErrorNotice.isShowing()) {
                        ToastUtil.showToast(ToastUtil.appContext, result.meta.message)
                    }
                } else {
                    ToastUtil.showToast(ToastUtil.appContext, result.meta.message)
                }
            }
            // Failure carries the whole response, so collectors can read meta.unique, meta.code
            // and meta.message.
            emit.emit(ResultWrapper.Failure(result))
        }
    }

    /**
     * Maps an exception to a HistoryResponse whose meta.unique names the failure kind: the HTTP
     * status for HttpException, 900 for IOException, and 901 for JsonSyntaxException and any other
     * exception.
     */
    private fun handleError(tag: String, e: Exception): HistoryResponse {
        // Three CallKey values are drawn and passed with the tag and exception to
        // Logger3.logError; the IOException and JsonSyntaxException branches repeat this pattern,
        // so those kinds reach logError twice with different messages.
        val logKey = CallKey.next()
        val logSubKey = CallKey.next()
        Logger3.logError(
            CallKey.next(), -1487083158, logKey, logSubKey, 1487083159,
            arrayOf<Any?>(tag, e.toString(), e), CallKey.next()
        )

        return when (e) {
            is HttpException -> {
                // The status becomes the Long stored in meta.unique; for example, a 500 reply
                // yields unique 500.
                val code = e.response()!!.code().toLong()
                // The error body stream can be read once, so it is captured here and reused for
                // both parse attempts below.
                val errorBody = e.response()!!.errorBody()?.string()
                // On status 455 the body is parsed as HTML and the result is stored in
                // LifecycleFlowRegistry under a key built by decodeChars; this happens before the
                // JSON parse and whether or not that parse succeeds.
                if (code == 455L) {
                    val key1 = parseError(errorBody)
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeChars(
                        39 - android.os.Process.getGidForName(""),
                        charArrayOf(),
                        (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 54).toByte(),
                        keyOut
                    )
                    LifecycleFlowRegistry.put((keyOut[0] as String).intern(), key1)
                }
                // First attempt: parse the whole body as HistoryResponse; a null or empty body, or
                // any parse error, yields null and leads to the meta-only fallback.
                val parsed: HistoryResponse? = try {
                    if (errorBody.isNullOrEmpty()) {
                        null
                    } else {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // The anonymous TypeToken subclass keeps the full type available to Gson
                        // at run time.
                        val type: Type = object : TypeToken<HistoryResponse>() {}.type
                        GsonConverter.fromJson(errorBody, type) as HistoryResponse
                    }
                } catch (parseException: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${parseException.message}")
                    null
                }
                if (parsed != null) {
                    // The HTTP status overwrites any unique value the body carried, so callers
                    // compare unique against HTTP codes.
                    parsed.meta.unique = code
                    // An empty message is replaced with the generic string resource, except on
                    // 455, where it is set to an empty string.
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message =
                            if (code == 455L) "" else ResourceUtil.getString(R.string.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                    Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    parsed
                } else {
                    // fall back to the meta part of the error body only
                    var fallback = BaseResponse()
                    // Second attempt parses only the BaseResponse shape; if it fails as well,
                    // fallback keeps its default BaseResponse and only the message default below
                    // applies.
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = object : TypeToken<BaseResponse>() {}.type
                            fallback = GsonConverter.fromJson(errorBody, type) as BaseResponse
                        }
                    } catch (parseException: Exception) {
                        Logger3.log(
                            tag,
                            "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseException.message}"
                        )
                    }
                    if (fallback.meta.message.isEmpty()) {
                        fallback.meta.message =
                            if (code == 455L) "" else ResourceUtil.getString(R.string.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                    Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    // The code from the body goes into meta.code while meta.unique holds the HTTP
                    // status, so the two can differ.
                    val serverCode = fallback.meta.code
                    val message = fallback.meta.message
                    // Class.newInstance needs an accessible no-argument constructor on
                    // HistoryResponse; anything it throws escapes handleError and emitResponse.
                    val failResponse = HistoryResponse::class.java.newInstance()
                    failResponse.meta = ResponseMeta(unique = code, code = serverCode, message = message)
                    failResponse
                }
            }
            is IOException -> {
                // Network-level failures get unique and code 900 with the loc_text_712 message,
                // which is the value the NetworkErrorNotice check in emitResponse tests for.
                val args = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val ioLogKey = CallKey.next()
                val ioLogSubKey = CallKey.next()
                Logger3.logError(
                    CallKey.next(), -1487083158, ioLogKey, ioLogSubKey, 1487083159, args, CallKey.next()
                )
                val message = ResourceUtil.getString(R.string.loc_text_712)
                val failResponse = HistoryResponse::class.java.newInstance()
                failResponse.meta = ResponseMeta(unique = 900L, code = 900L, message = message)
                failResponse
            }
            is JsonSyntaxException -> {
                val args = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val jsonLogKey = CallKey.next()
                val jsonLogSubKey = CallKey.next()
                Logger3.logError(
                    CallKey.next(), -1487083158, jsonLogKey, jsonLogSubKey, 1487083159, args, CallKey.next()
                )
                // Reported as 901 with the same generic resource used to fill empty HTTP error
                // messages.
                val message = ResourceUtil.getString(R.string.loc_text_1898)
                val failResponse = HistoryResponse::class.java.newInstance()
                failResponse.meta = ResponseMeta(unique = 901L, code = 901L, message = message)
                failResponse
            }
            else -> {
                // Any other exception is logged with a fixed text and also mapped to 901, so
                // callers cannot tell it from a JSON error by unique or code.
                val msg = "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제스토어 카카오톡 고객센터로 문의해주세요."
                Logger3.log(tag, msg)
                val message = ResourceUtil.getString(R.string.loc_text_1898)
                val failResponse = HistoryResponse::class.java.newInstance()
                failResponse.meta = ResponseMeta(unique = 901L, code = 901L, message = message)
                failResponse
            }
        }
    }

    companion object {
        /**
         * Passed through the same cached method as the alphabet to yield the modulus, the row
         * width used by every index calculation in decodeChars.
         */
        private var singleChar = '\u107c'
        /**
         * The alphabet decodeChars indexes into; when it is non-null, each char is first mapped
         * through a method from MethodCache.
         */
        private var charBuffer: CharArray? = charArrayOf()
        private val encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Builds a string of count*2+1 chars: the first value is base+112, and each later value
         * adds the next byte of encodedBytes, starting at index 4-start*2. With count 0, the
         * result is a single char and no byte is read.
         */
        private fun decodeName(start: Short, count: Short, base: Byte): String {
            val data = encodedBytes
            var value = base + 112
            val size = count * 2 + 1
            var position = 4 - start * 2
            val bytes = ByteArray(size)
            // When encodedBytes is null, the start position is added to the first value and the
            // position moves on by one.
            if (data == null) {
                val previous = position
                position++
                value += previous
            }
            var index = 0
            while (true) {
                val next = index + 1
                // toByte keeps only the low eight bits of the running sum, so values wrap modulo
                // 256 before each becomes a char.
                bytes[index] = value.toByte()
                if (next == size) {
                    // every byte becomes one char with a zero high byte
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = data!![position]
                position++
                value += step
                index = next
            }
        }

        // Decodes an obfuscated string literal into out[0].
        private fun decodeChars(length: Int, input: CharArray, key: Byte, out: Array<Any?>) {
            // It works in stages: it maps charBuffer into the alphabet, maps singleChar into the
            // modulus, decodes input two chars at a time by grid rules on rows and columns kept in
            // CipherState, and then XORs every char.
            val state = CipherState()
            var alphabet = charBuffer
            if (alphabet != null) {
                val size = alphabet.size
                val decoded = CharArray(size)
                for (position in 0 until size) {
                    val encoded = alphabet[position]
                    val value: Char = try {
                        // MethodCache.find returns a method already loaded for this id, or null;
                        // on null, load is called with a name from decodeName and a single int
                        // parameter, and the result is invoked statically.
                        var method = MethodCache.find(38851467)
                        if (method == null) {
                            // These platform calls only produce the arguments for MethodCache.load
                            // and do not affect the chars being mapped.
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val tagChar = ((if (packedPositionForGroup < 0L) -1
                            else if (packedPositionForGroup == 0L) 0 else 1) + 32616).toChar()
                            val offset = KeyEvent.getModifierMetaStateMask().toByte() + 129
                            val span = 5 - Drawable.resolveOpacity(0, 0)
                            val zero: Byte = 0
                            method = MethodCache.load(
                                tagChar, offset, span, 828047714, false,
                                decodeName(zero.toShort(), zero.toShort(), (zero + 3).toByte()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown errors in InvocationTargetException; rethrowing
                        // the cause gives the caller the original exception.
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                }
                alphabet = decoded
            }

            val modulusChar = singleChar
            val modulus: Char = try {
                var method = MethodCache.find(38851467)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val tagChar = (32617 - (if (elapsedRealtime < 0L) -1
                    else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                    val offset = -16777088 - Color.rgb(0, 0, 0)
                    val span = KeyEvent.getModifierMetaStateMask().toByte() + 6
                    val zero: Byte = 0
                    method = MethodCache.load(
                        tagChar, offset, span, 828047714, false,
                        decodeName(zero.toShort(), zero.toShort(), (zero + 3).toByte()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, modulusChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val pairLength: Int
            // An odd length leaves the last char unpaired, and it is decoded alone by subtracting
            // key; for example, length 5 gives pairLength 4 and result[4] = input[4] - key.
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (input[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of equal chars skips the grid, and each char simply has key
                    // subtracted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The branches below read row1, col1, row2 and col2 from state, which must
                        // hold this pair's values once this call returns.
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, modulus.code, state, state, modulus.code, state,
                                state, modulus.code, state, state, modulus.code, state
                            )
                            var method = MethodCache.find(-1224004776)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val tagChar = ((if (maxVolume > 0.0f) 1
                                else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
                                val offset = (android.os.Process.myPid() shr 22) + 215
                                val span = 5 - (ViewConfiguration.getScrollBarSize() shr 8)
                                val zero: Byte = 0
                                method = MethodCache.load(
                                    tagChar, offset, span, -2080310863, false,
                                    decodeName(zero.toShort(), zero.toShort(), zero),
                                    arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Three grid cases follow: a matching column, different rows, and the same
                        // row.
                        if (column == state.col1) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, modulus.code, modulus.code, state, state,
                                    modulus.code, modulus.code, state, modulus.code, state
                                )
                                var method = MethodCache.find(-863649263)
                                if (method == null) {
                                    val tagChar = KeyEvent.normalizeMetaState(0).toChar()
                                    val offset = TextUtils.indexOf("", "", 0) + 255
                                    val span = 5 - KeyEvent.normalizeMetaState(0)
                                    val zero: Byte = 0
                                    method = MethodCache.load(
                                        tagChar, offset, span, -7466760, false,
                                        decodeName(zero.toShort(), zero.toShort(), (zero + 1).toByte()),
                                        arrayOf<Class<*>?>(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The second char takes the cell at row2 in the first char's column,
                            // at index row2*modulus+col1.
                            val secondIndex = state.row2 * modulus.code + state.col1
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.row1 != state.row2) {
                            // Each char keeps its own row and its own column; a cell's index is
                            // row*modulus+col.
                            val firstIndex = state.row1 * modulus.code + state.col1
                            val secondIndex = state.row2 * modulus.code + state.col2
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Adding modulus-1 before the modulo moves a column one step left and
                            // wraps 0 around; with modulus 5, column 0 becomes 4 and column 3
                            // becomes 2.
                            state.col2 = (state.col2 + modulus.code - 1) % modulus.code
                            state.col1 = (state.col1 + modulus.code - 1) % modulus.code
                            val firstIndex = state.row1 * modulus.code + state.col2
                            val secondIndex = state.row2 * modulus.code + state.col1
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    // Pairs never overlap, because pairLength is even and the index advances by
                    // two.
                    state.index += 2
                }
            }
            for (position in 0 until length) {
                // The XOR covers every position, including the unpaired last char and chars from
                // equal pairs.
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            // The caller reads out[0] and casts it to String.
            out[0] = String(result)
        }
    }

    // reads the "#client-ip" element from the error body
    private fun parseError(errorBody: String?): String {
        // A null body is parsed as empty HTML, and when no element matches, text() returns an
        // empty string rather than null.
        return Jsoup.parse(errorBody ?: "", "")
            .body()
            .select("#client-ip")
            .text()
    }
}
