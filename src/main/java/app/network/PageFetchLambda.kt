/*
 * Runs one search request as a flow step. It emits Loading, calls the repository API for a
 * start/end range, and reduces either the parsed body or any thrown exception to a ResultGetSearch
 * whose meta decides between Success and Failure. handleFailure builds the failure responses. It
 * uses the HTTP status code for server errors, 900 for I/O errors and 901 for JSON or other
 * errors. For some failure codes, execute can show a toast before emitting Failure, but only when
 * network checking is enabled. Log tags and a registry key come from decryptChars, whose per-round
 * helpers are found by reflection and cached.
 */
package app.network

import android.graphics.PointF
import android.media.AudioTrack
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
 * isNetworkCheck only gates the toast branch in execute. startTime, endTime and flag are passed
 * unchanged to api.fetch, and repository is used only for its api.
 */
class PageFetchLambda(
    private val isNetworkCheck: Boolean,
    private val repository: RecentGoodsRepository,
    private val startTime: Long,
    private val endTime: Long,
    private val flag: Boolean
) {
    /**
     * Lets an instance be called directly with a collector; all the work is in execute.
     */
    suspend operator fun invoke(collector: FlowCollector<ResultWrapper<ResultGetSearch>>) {
        execute(collector)
    }

    private suspend fun execute(collector: FlowCollector<ResultWrapper<ResultGetSearch>>) {
        // Emitted before the request so observers see Loading even when fetch throws straight
        // away.
        collector.emit(ResultWrapper.Loading)
        val response: ResultGetSearch = try {
            val output = arrayOfNulls<Any>(1)
            // decryptChars returns nothing and writes its String into output[0], which the cast on
            // the next line depends on; the length argument is computed at runtime.
            decryptChars(charArrayOf(), 6 - ExpandableListView.getPackedPositionType(0L), output)
            val tag = (output[0] as String).intern()
            // Any exception from the call or from the processing below goes to the catch blocks.
            val result: ResultGetSearch = repository.api.fetch(startTime, endTime, flag)
            // Initialization runs before meta is read, for responses that opt in through
            // InitializableResponse.
            if (result is InitializableResponse) {
                result.initialize()
            }
            if (!result.meta.isSuccess()) {
                Logger.log(
                    tag = tag,
                    log = "응답 실패 메세지1 : " + result.meta.message
                )
            } else if (result is ProcessableResponse) {
                // Post-processing runs only on a successful meta; failures are just logged.
                result.process()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val output = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 6, output)
            // The synthetic response goes through the same meta check below as a real one.
            handleFailure((output[0] as String).intern(), e)
        }
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast needs both isNetworkCheck and a true NetworkChecker result. Code 455 never
            // toasts, and 900 (the I/O-error code from handleFailure) toasts only while the
            // interceptor is not suppressed. Every other code toasts.
            if (isNetworkCheck) {
                if (NetworkChecker.check(coroutineContext)) {
                    if (response.meta.code != 455L) {
                        if (response.meta.code == 900L) {
                            if (!NetworkInterceptor.Companion.isSuppressed()) {
                                ToastUtil.show(ToastUtil.appContext, response.meta.message)
                            }
                        } else {
                            ToastUtil.show(ToastUtil.appContext, response.meta.message)
                        }
                    }
                }
            }
            // Failure is emitted for every unsuccessful meta, whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    companion object {
        private val keyBytes: ByteArray = byteArrayOf()
        private const val key0: Char = '\u6333'
        private const val key1: Char = '\u946b'
        private const val key2: Char = '\u0683'
        private const val key3: Char = '\u4dc5'
        /**
         * The unsigned literal is stored as a signed Long. The rounds XOR it with a key char and
         * then truncate to Char, so only its low 16 bits reach the arithmetic.
         */
        private val KEY_MASK: Long = 0xaa02804bc172a5feUL.toLong()

        // Decrypts the characters pairwise in 16 rounds each; the round function is looked up by reflection.
        private fun decryptChars(encryptedChars: CharArray, length: Int, outputBuffer: Array<Any?>) {
            // state.index is read here but advanced only by the reflected call at the end of each
            // pass. Input is consumed two chars at a time, so an odd-sized array would fail at
            // index + 1.
            val state = DecodeState()
            val decodedChunk = CharArray(encryptedChars.size)
            state.index = 0
            val chunk = CharArray(2)
            while (state.index < encryptedChars.size) {
                chunk[0] = encryptedChars[state.index]
                chunk[1] = encryptedChars[state.index + 1]
                // The round constant starts at 58224 and drops by 40503 after each of the 16
                // rounds, so the second round uses 17721.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = chunk[1]
                    val left = chunk[0]
                    // Combines left plus the round constant with left shifted by 4 plus the masked
                    // key2; the helper receives this value, right and left ushr 5.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (key2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight = try {
                        // The helper is looked up by its integer id and resolved only on a cache
                        // miss. After that, later rounds and pairs reuse the cached Method.
                        var roundMethod = ReflectionCache.getCached(-962983028)
                        if (roundMethod == null) {
                            val seedChar = (7539 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            roundMethod = ReflectionCache.resolve(
                                seedChar,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 67,
                                4 - TextUtils.lastIndexOf("", '0', 0, 0),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (roundMethod as Method).invoke(null, right.code, mixedLeft, shiftedLeft, key3.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown errors, so the cause is rethrown so that callers
                        // see the helper's own exception.
                        throw e.cause ?: e
                    }
                    // The right half must be updated first, because the new left half below is
                    // derived from the new right half.
                    chunk[1] = newRight
                    val currentLeft = chunk[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (key0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = try {
                        var roundMethod = ReflectionCache.getCached(-962983028)
                        if (roundMethod == null) {
                            roundMethod = ReflectionCache.resolve(
                                (7540 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                                67 - View.resolveSize(0, 0),
                                5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (roundMethod as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, key1.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each round rewrites both halves in place, so the next round reads the
                    // previous round's output.
                    chunk[0] = newLeft
                    sum -= 40503
                }
                // The decoded pair goes back at the same positions it was read from.
                decodedChunk[state.index] = chunk[0]
                decodedChunk[state.index + 1] = chunk[1]
                // moves the state on to the next pair of characters
                try {
                    // The advancing helper takes two Object parameters and is called with state
                    // for both; its name comes from decodeMethodName.
                    var advanceMethod = ReflectionCache.getCached(-895938823)
                    if (advanceMethod == null) {
                        val seedChar = View.getDefaultSize(0, 0).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val nameSize = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 244
                        val nameStart = (ViewConfiguration.getJumpTapTimeout() shr 16) + 5
                        val nameSeed: Byte = 0
                        val nameOffset: Byte = nameSeed
                        advanceMethod = ReflectionCache.resolve(
                            seedChar,
                            nameSize,
                            nameStart,
                            -107815920,
                            false,
                            decodeMethodName(nameSeed.toShort(), nameOffset.toShort(), (nameOffset - 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed the input size or
            // the String constructor throws.
            outputBuffer[0] = String(decodedChunk, 0, length)
        }

        /**
         * The output has 1 - seed * 2 bytes. The first byte is offset * 3 + 120, and each later
         * byte subtracts the next keyBytes entry from the previous value. With seed 0 the size is
         * 1, so it returns after one byte without reading keyBytes.
         */
        private fun decodeMethodName(seed: Short, offset: Short, start: Byte): String {
            var index = start + 4
            val size = 1 - seed * 2
            val source: ByteArray? = keyBytes
            var value = offset * 3 + 120
            val decoded = ByteArray(size)
            if (source == null) {
                value = -value + index
            }
            var position = 0
            while (true) {
                index++
                val next = position + 1
                decoded[position] = value.toByte()
                if (next == size) {
                    // each byte becomes one character with a zero high byte
                    return String(CharArray(size) { (decoded[it].toInt() and 0xff).toChar() })
                }
                value = -source!![index] + value
                position = next
            }
        }
    }

    /**
     * Logs the exception first, then returns a ResultGetSearch for execute to classify; the
     * branches are checked in order, HttpException first.
     */
    private fun handleFailure(tag: String, e: Exception): ResultGetSearch {
        val firstKey = LogTags.nextValue()
        val secondKey = LogTags.nextValue()
        Logger.dispatch(
            LogTags.nextValue(), -1487083158, firstKey, secondKey, 1487083159,
            arrayOf<Any?>(tag, e.toString(), e), LogTags.nextValue()
        )
        return when (e) {
            is HttpException -> {
                // Both lines assume the HttpException carries a response. The status code becomes
                // the meta code on both HTTP paths.
                val code = e.response()!!.raw().code.toLong()
                // The error body is read once into a String because a response body can only be
                // consumed once, and both parse attempts below reuse it.
                val errorBody = e.response()!!.errorBody()?.string()
                // For 455 the body is parsed as a document. The text of the element with id
                // client-ip is stored in RepositoryRegistry under a key from decryptChars.
                if (code == 455L) {
                    val errorJson = JsonParser.parse(errorBody ?: "", "")
                    val clientIp = errorJson.body()
                        .select("#client-ip")
                        .text()
                    val output = arrayOfNulls<Any>(1)
                    decryptChars(charArrayOf(), TextUtils.getCapsMode("", 0, 0) + 40, output)
                    RepositoryRegistry.put((output[0] as String).intern(), clientIp)
                }

                // The first attempt parses the whole body as ResultGetSearch; an empty body or a
                // parse error gives null, and the error is logged.
                val errorResponse = try {
                    if (!errorBody.isNullOrEmpty()) {
                        val type = object : TypeToken<ResultGetSearch>() {}.type
                        JsonHelper.gson()
                            .fromJson(StringReader(errorBody), TypeToken.get(type)) as ResultGetSearch?
                    } else {
                        null
                    }
                } catch (ex: Exception) {
                    Logger.log(
                        tag = tag,
                        log = "에러 바디를 T로 파싱 실패 : " + ex.message
                    )
                    null
                }

                // The parsed meta code is overwritten with the HTTP status. An empty message gets
                // the generic string except for 455, which stays empty like its untoasted path in
                // execute.
                if (errorResponse != null) {
                    errorResponse.meta.code = code
                    if (errorResponse.meta.message.isEmpty()) {
                        errorResponse.meta.message =
                            if (code != 455L) AppUtils.getString(ResourceIds2.StringIds.loc_text_1898) else ""
                    }
                    Logger.log(
                        tag = tag,
                        log = "응답 실패 메세지2 : " + errorResponse.meta.message
                    )
                    Logger.log(
                        tag = tag,
                        log = "URL : " + e.response()?.raw()?.request?.url
                    )
                    errorResponse
                } else {
                    // The fallback parses only the ApiResponse2 envelope to recover meta. It keeps
                    // the default instance when the body is empty, the parse returns null or
                    // parsing throws.
                    var fallbackResponse: ApiResponse2? = ApiResponse2()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            val type = object : TypeToken<ApiResponse2>() {}.type
                            fallbackResponse = JsonHelper.gson()
                                .fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse2? ?: fallbackResponse
                        }
                    } catch (ex: Exception) {
                        Logger.log(
                            tag = tag,
                            log = "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + ex.message
                        )
                    }
                    val fallbackMeta = fallbackResponse!!.meta
                    if (fallbackMeta.message.isEmpty()) {
                        fallbackMeta.message =
                            if (code == 455L) "" else AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                    }
                    Logger.log(
                        tag = tag,
                        log = "응답 실패 메세지2 : " + fallbackMeta.message
                    )
                    Logger.log(
                        tag = tag,
                        log = "URL : " + e.response()?.raw()?.request?.url
                    )
                    // A new instance needs a no-argument constructor; only its meta is filled,
                    // from the HTTP code and the fallback's errorCode and message.
                    val failResponse = ResultGetSearch::class.java.newInstance()
                    failResponse.meta = ApiResponse(
                        code = code,
                        errorCode = fallbackMeta.errorCode,
                        message = fallbackMeta.message
                    )
                    failResponse
                }
            }
            is IOException -> {
                // I/O failures use 900 as both code and errorCode; this is the value execute
                // checks against the interceptor's suppression flag.
                val firstLogKey = LogTags.nextValue()
                val secondLogKey = LogTags.nextValue()
                Logger.dispatch(
                    LogTags.nextValue(), -1487083158, firstLogKey, secondLogKey, 1487083159,
                    arrayOf<Any?>(tag, "네트워크에러 발생 " + e, e), LogTags.nextValue()
                )
                val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_712)
                val errorResponse = ResultGetSearch::class.java.newInstance()
                errorResponse.meta = ApiResponse(
                    code = 900L,
                    errorCode = 900L,
                    message = message
                )
                errorResponse
            }
            is JsonSyntaxException -> {
                // JSON syntax errors map to 901 with the same generic message used for unexpected
                // exceptions.
                val firstLogKey = LogTags.nextValue()
                val secondLogKey = LogTags.nextValue()
                Logger.dispatch(
                    LogTags.nextValue(), -1487083158, firstLogKey, secondLogKey, 1487083159,
                    arrayOf<Any?>(tag, "파싱에러 발생 " + e, e), LogTags.nextValue()
                )
                val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                val errorResponse = ResultGetSearch::class.java.newInstance()
                errorResponse.meta = ApiResponse(
                    code = 901L,
                    errorCode = 901L,
                    message = message
                )
                errorResponse
            }
            else -> {
                // Every other exception type also becomes a 901 response, after a fixed log line.
                Logger.log(
                    tag = tag,
                    log = "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제상회 카카오톡 고객센터로 문의해주세요."
                )
                val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                val errorResponse = ResultGetSearch::class.java.newInstance()
                errorResponse.meta = ApiResponse(
                    code = 901L,
                    errorCode = 901L,
                    message = message
                )
                errorResponse
            }
        }
    }
}
