/*
 * Runs one API fetch through the repository and reports it to a flow collector as Loading, then
 * exactly one Success or Failure. Thrown errors are turned into an ApiResponse2 whose meta carries
 * a code and a user-facing message. An HttpException takes its code from the HTTP status,
 * IOException maps to 900, and JsonSyntaxException and every other exception map to 901. The
 * companion's decodeChars builds the log tag and a preference key from char arrays, calling
 * reflectively resolved helpers for each round.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * A suspend function value, so the producer can hand it straight to a flow builder. withIp decides
 * whether failures may show a toast, and repository supplies the api whose fetch() is called.
 */
class ResponseFetchCoroutine(
    private val withIp: Boolean,
    private val repository: WholesaleRepository
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * Loading is always emitted before the network call. Every exception other than cancellation
     * ends in a Failure emission, never an exception thrown out to the collector.
     */
    override suspend fun invoke(flow: FlowCollector<ResultWrapper<ApiResponse2>>) {
        flow.emit(ResultWrapper.Loading)
        // MeasureSpec.getSize(0) is 0, so the length passed below is 6.
        val octetJasmine = View.MeasureSpec.getSize(0)
        val tagOs = arrayOfNulls<Any?>(1)
        decodeChars(charArrayOf(), octetJasmine + 6, tagOs)
        // decodeChars writes its output into slot 0 of the array it is given. The tag string is
        // reused by every log call in this method.
        val tag: String = (tagOs[0] as String).intern()
        var response: ApiResponse2
        try {
            response = repository.api.fetch()
            // Post-processing runs before the success check, so a hook may change meta before
            // isSuccessCode is read.
            if (response is ResponsePostProcessor) {
                response.postProcess()
            }
            if (!response.meta.isSuccessCode()) {
                Logger3.debug(tag, "응답 실패 메세지1 : " + response.meta.message)
            } else if (response is SuccessHandler) {
                response.handleSuccess()
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // Each stateIndex call is made separately and in a fixed order. The exception text and
            // the exception itself are passed in the argument array.
            val firstState = LogTags.stateIndex()
            val secondState = LogTags.stateIndex()
            Logger3.log(
                LogTags.stateIndex(),
                -1487083158,
                firstState,
                secondState,
                1487083159,
                arrayOf<Any?>(tag, ex.toString(), ex),
                LogTags.stateIndex()
            )
            if (ex is HttpException) {
                // The status code is widened to Long to match meta.code, which is compared against
                // 455, 900 and 901 below.
                val httpCode = ex.response()!!.code().toLong()
                val errorBodyRaw: ResponseBody? = ex.response()!!.errorBody()
                // OkHttp's string() reads and closes the body, so it is read once here and the
                // same text is reused by both parse attempts.
                val errorBody: String? = errorBodyRaw?.string()
                // For status 455, the client-ip element text is stored under a decoded preference
                // key before the body is parsed as JSON. An HTML body normally makes the JSON
                // parse fail and drops into the fallback path.
                if (httpCode == 455L) {
                    // The error page carries the client's address in an element with id "client-ip"
                    val document = Jsoup.parse(errorBody ?: "", "")
                    val clientIp: String = document.body().select("#client-ip").text()
                    val keyOs = arrayOfNulls<Any?>(1)
                    decodeChars(charArrayOf(), 40 - TextUtils.getOffsetBefore("", 0), keyOs)
                    AppPreferences.putString((keyOs[0] as String).intern(), clientIp)
                }
                var parsed: ApiResponse2?
                try {
                    // A null or empty body skips parsing and goes straight to the fallback branch
                    // with an empty ApiResponse2.
                    parsed = if (errorBody.isNullOrEmpty()) {
                        null
                    } else {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // The first attempt takes its target Type from CjPAClosure5. Any failure,
                        // including a cast failure, only logs and leaves parsed null.
                        val type: Type = CjPAClosure5().type
                        val gson: Gson = GsonUtil.getGson()
                        gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse2?
                    }
                } catch (parseError: Exception) {
                    Logger3.debug(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                    parsed = null
                }
                if (parsed != null) {
                    // The HTTP status overrides whatever code the body carried, so failure
                    // handling later keys off the real status.
                    parsed.meta.code = httpCode
                    // A blank message gets the generic text, except for 455, which keeps an empty
                    // message because that code never shows a toast.
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message =
                            if (httpCode != 455L) AppUtils.decodeString(R.string.loc_text_1898) else ""
                    }
                    Logger3.debug(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                    val url: HttpUrl? = ex.response()?.raw()?.request?.url
                    Logger3.debug(tag, "URL : $url")
                    response = parsed
                } else {
                    var fallback: ApiResponse2? = ApiResponse2()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = object : TypeToken<ApiResponse2>() {}.type
                            val gson: Gson = GsonUtil.getGson()
                            // The `?: fallback` keeps the empty instance when the body parses to
                            // JSON null.
                            fallback = gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse2? ?: fallback
                        }
                    } catch (parseError: Exception) {
                        Logger3.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                    }
                    if (fallback!!.meta.message.isEmpty()) {
                        fallback.meta.message =
                            if (httpCode == 455L) "" else AppUtils.decodeString(R.string.loc_text_1898)
                    }
                    Logger3.debug(tag, "응답 실패 메세지2 : " + fallback.meta.message)
                    val url: HttpUrl? = ex.response()?.raw()?.request?.url
                    Logger3.debug(tag, "URL : $url")
                    // Only errorCode and message survive from the parsed fallback. The response is
                    // rebuilt with a new meta whose code is the HTTP status.
                    val errorCode = fallback.meta.errorCode
                    val message = fallback.meta.message
                    // newInstance needs ApiResponse2 to have an accessible no-argument
                    // constructor, and every fallback branch below relies on it.
                    response = ApiResponse2::class.java.newInstance()
                    response.meta = ApiResponse(code = httpCode, errorCode = errorCode, message = message)
                }
            } else if (ex is IOException) {
                val networkFirstState = LogTags.stateIndex()
                val networkSecondState = LogTags.stateIndex()
                Logger3.log(
                    LogTags.stateIndex(),
                    -1487083158,
                    networkFirstState,
                    networkSecondState,
                    1487083159,
                    arrayOf<Any?>(tag, "네트워크에러 발생 $ex", ex),
                    LogTags.stateIndex()
                )
                // Code 900 marks a transport failure. The toast logic below treats it differently
                // from the other failure codes.
                val message = AppUtils.decodeString(R.string.loc_text_712)
                response = ApiResponse2::class.java.newInstance()
                response.meta = ApiResponse(code = 900L, errorCode = 900L, message = message)
            } else if (ex is JsonSyntaxException) {
                val parseFirstState = LogTags.stateIndex()
                val parseSecondState = LogTags.stateIndex()
                Logger3.log(
                    LogTags.stateIndex(),
                    -1487083158,
                    parseFirstState,
                    parseSecondState,
                    1487083159,
                    arrayOf<Any?>(tag, "파싱에러 발생 $ex", ex),
                    LogTags.stateIndex()
                )
                // Malformed JSON in a successful body lands here with code 901, the same code used
                // for unexpected exceptions.
                val message = AppUtils.decodeString(R.string.loc_text_1898)
                response = ApiResponse2::class.java.newInstance()
                response.meta = ApiResponse(code = 901L, errorCode = 901L, message = message)
            } else {
                Logger3.debug(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 가나다몰 카카오톡 고객센터로 문의해주세요."
                )
                val message = AppUtils.decodeString(R.string.loc_text_1898)
                response = ApiResponse2::class.java.newInstance()
                response.meta = ApiResponse(code = 901L, errorCode = 901L, message = message)
            }
        }
        // The decision uses the final response, so an HTTP error whose body reports a success code
        // would be emitted as Success.
        if (response.meta.isSuccessCode()) {
            flow.emit(ResultWrapper.Success(response))
        } else {
            //игнорирование ошибки 455
            if (withIp && NetworkChecker.isConnected(coroutineContext) && response.meta.code != 455L) {
                // For example, withIp true, connected, code 900: the toast appears only when
                // NetworkInterceptor.isOk() is false. Code 901 always toasts under the same three
                // outer conditions.
                if (response.meta.code == 900L) {
                    if (!NetworkInterceptor.isOk()) {
                        ToastUtil.show(ToastUtil.sequenceA, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.sequenceA, response.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            flow.emit(ResultWrapper.Failure(response))
        }
    }

    private companion object {
        /**
         * The byte data read by decodeString. With the zero arguments used in this file, no byte
         * of it is read.
         */
        private val nameBytes = byteArrayOf()
        /**
         * The two mask keys are XORed with a Long constant and narrowed to 16 bits inside the
         * round. The round keys are passed to the reflected helper as their char codes.
         */
        private val secondMaskKey = '\u7481'
        private val secondRoundKey = '\u9b95'
        private val firstMaskKey = '\u8b91'
        private val firstRoundKey = '\u057e'

        // Decodes a char array pairwise in 16 rounds; the round function is looked up reflectively.
        private fun decodeChars(encoded: CharArray, length: Int, result: Array<Any?>) {
            // The cursor holds the read position. The loop body never changes it, so termination
            // depends on the reflected call made after each pair.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)
            // Chars are taken two at a time, so the input length must be even or reading index + 1
            // goes past the end.
            while (cursor.index < encoded.size) {
                pair[0] = encoded[cursor.index]
                pair[1] = encoded[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, using plain
                // Int arithmetic that may wrap.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // The first half is mixed with sum and with its own value shifted left by 4.
                    // The reflected helper then combines this with the second half, the first half
                    // shifted right by 5, and the round key.
                    val mixedFirst = (first.code + sum) xor
                        ((first.code shl 4) + (firstMaskKey.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                    val shiftedFirst = first.code ushr 5
                    val firstKey = firstRoundKey
                    val nextSecond: Char
                    try {
                        val args = arrayOfNulls<Any?>(4)
                        args[3] = firstKey.code
                        args[2] = shiftedFirst
                        args[1] = mixedFirst
                        args[0] = second.code
                        // Resolved methods are cached by id. resolve is only called on a cache
                        // miss, with four primitive int parameter types.
                        var method = ReflectionCache.assign(-962983028)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (7540 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                                67 - TextUtils.indexOf("", "", 0, 0),
                                5 - (ViewConfiguration.getEdgeSlop() shr 16),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            )
                        }
                        nextSecond = (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the helper's own exception.
                        throw t.cause ?: t
                    }
                    // The second half is updated first, and its new value feeds the mixing for the
                    // first half in the same round.
                    pair[1] = nextSecond
                    val currentFirst = pair[0]
                    val mixedSecond = (nextSecond.code + sum) xor
                        ((nextSecond.code shl 4) + (secondMaskKey.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                    val shiftedSecond = nextSecond.code ushr 5
                    val secondKey = secondRoundKey
                    val nextFirst: Char
                    try {
                        val args = arrayOfNulls<Any?>(4)
                        args[3] = secondKey.code
                        args[2] = shiftedSecond
                        args[1] = mixedSecond
                        args[0] = currentFirst.code
                        var method = ReflectionCache.assign(-962983028)
                        if (method == null) {
                            // These platform calls only make up the arguments for resolve on a
                            // cache miss. They do not affect the decoded chars.
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val nameChar = (7540 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                            val nameOffset = Color.alpha(0) + 67
                            val cpuTime = Process.getElapsedCpuTime()
                            method = ReflectionCache.resolve(
                                nameChar,
                                nameOffset,
                                6 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            )
                        }
                        nextFirst = (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    pair[0] = nextFirst
                    // Advancing sum once per round gives each round its own mixing value.
                    sum -= 40503
                    round++
                }
                // Output chars go to the same positions as the input pair they came from.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // This second cached method takes the cursor twice as plain Objects. It is the
                    // only step that can advance cursor.index.
                    var method = ReflectionCache.assign(-895938823)
                    if (method == null) {
                        val nameChar = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val nameOffset = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 244
                        val nameLength = 4 - TextUtils.indexOf("", '0', 0, 0)
                        val zero: Byte = 0
                        method = ReflectionCache.resolve(
                            nameChar,
                            nameOffset,
                            nameLength,
                            -107815920,
                            false,
                            decodeString(zero, zero.toInt(), zero),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Only the first length chars are kept, so length must not exceed the decoded array
            // size.
            result[0] = String(decoded, 0, length)
        }

        /**
         * Builds a byte string whose length is 1 - 3 * seed. It starts from 120 - 2 * offset and
         * subtracts successive bytes of nameBytes, beginning at index 4 - 3 * start.
         */
        private fun decodeString(seed: Byte, offset: Int, start: Byte): String {
            var value = 120 - offset * 2
            val scaled = seed * 3
            val data = nameBytes
            var position = 4 - start * 3
            // With seed 0 the array has one slot and last is 0, so the loop returns after writing
            // only the first byte.
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            while (true) {
                index++
                out[index] = value.toByte()
                // The return check comes before reading nameBytes, so the last byte written never
                // needs a following data byte.
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the array length.
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = data[position]
                position++
                value += -delta
            }
        }
    }
}
