/*
 * Fetches a search filter result through searchApiClient and reports it to a FlowCollector as
 * Loading followed by exactly one Success or Failure. invoke makes the network call, normalizes
 * and converts the response, and checks meta.isSuccess to pick the outcome. Every non-cancellation
 * exception goes to createApiError, which always returns an ApiResponse2 whose meta carries a
 * code: the HTTP status, 900 for I/O errors, or 901 otherwise. The companion decodes the log tag
 * and a preference key at run time, resolving its mixing steps through MethodCache.
 */
package app.network

import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * The constructor arguments are copied into private vals: requestName, params and tag go unchanged
 * to searchFilterResultV4, and isRetry only decides whether a failure may show a toast.
 */
class ApiResponseHandler(isRetry: Boolean, searchApiClient: SearchApiClient, requestName: String, params: List<*>, tag: String) {

    private val isRetry = isRetry
    private val searchApiClient = searchApiClient
    private val requestName = requestName
    private val params = params
    private val tag = tag

    companion object {
            private val emptyBytes: ByteArray = byteArrayOf()

            private const val keyLength: Int = 13

            /**
             * These three mutable values are XORed into every char that decodeString produces, so
             * changing any of them changes every decoded string.
             */
            private var decodeSeed: Long = -8822227027110147789L
            private var decodeOffset: Int = -537071011
            private var decodeChar: Char = '\uc933'

            // Builds the name of a reflectively resolved method from the byte table.
            private fun decodeBytes(seed: Short, start: Byte, length: Int): String {
                // Only the low 16 bits matter here. With length 0, scaled and last are both 0 and
                // the array holds one byte, so the first pass stores start + 103 and returns a
                // one-char string. Every call in this class passes length 0, so the table is never
                // read.
                val scaled = length * 4
                val table = emptyBytes
                var value = start + 103
                var position = seed + 4
                val bytes = ByteArray(1 - scaled)
                val last = 0 - scaled
                var index = 0
                while (true) {
                    bytes[index] = value.toByte()
                    val next = index + 1
                    if (index == last) {
                        // Each byte becomes one char with a zero high byte.
                        return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    }
                    position++
                    value += table[position]
                    index = next
                }
            }

            // Decodes an encrypted string into result[0]; the mixing steps are resolved by reflection.
            private fun decodeString(seed: Int, keyChars: CharArray, tableChars: CharArray, mask: Char, data: CharArray, result: Array<Any?>) {
                // DecodeState7 carries the loop position (index) and a key char that the
                // reflective steps update between reads.
                val state = DecodeState7()
                // The key and table are copied, so the caller's arrays are never modified.
                val key = keyChars.copyOf()
                val table = tableChars.copyOf()
                // Before the loop, the mask changes only the first key char and the seed changes
                // only the third table char.
                key[0] = (key[0].code xor mask.code).toChar()
                table[2] = (table[2].code + seed.toChar().code).toChar()
                val output = CharArray(data.size)
                state.index = 0
                while (state.index < data.size) {
                    val tableIndex: Int
                    val keyIndex: Int
                    try {
                        // Each reflective step is resolved at most once per cache miss: lookup is
                        // tried first, and resolve runs only when it returns null.
                        var method: Any? = MethodCache.lookup(1954374505)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (KeyEvent.keyCodeFromString("") + 41584).toChar(), 40 - View.resolveSize(0, 0),
                                TextUtils.indexOf("", "", 0) + 5, 1198961024, false, "", arrayOf<Class<*>>(Any::class.java)
                            )
                        }
                        // The first resolved step turns state into the table index, and the second
                        // step at 96 turns it into the key index.
                        tableIndex = (method as Method).invoke(null, state) as Int
                        var nextMethod: Any? = MethodCache.lookup(852409275)
                        if (nextMethod == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val lookupChar = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                            val lookupStart = 81 - TextUtils.lastIndexOf("", '0')
                            val maxVolume = AudioTrack.getMaxVolume()
                            val lookupLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4
                            val base: Byte = -1
                            val offset = (base + 4).toByte()
                            nextMethod = MethodCache.resolve(
                                lookupChar, lookupStart, lookupLength, 29714770, false,
                                decodeBytes(base.toShort(), offset, (offset - 3).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java)
                            )
                        }
                        keyIndex = (nextMethod as Method).invoke(null, state) as Int
                    } catch (error: Throwable) {
                        // Rethrows the underlying cause, such as the target's exception inside an
                        // InvocationTargetException, and falls back to the caller-visible error
                        // when there is no cause.
                        throw error.cause ?: error
                    }
                    // The index is taken modulo 4, so the key must hold at least four chars
                    // whenever data is non-empty.
                    val mixed = key[state.index % 4].code * 32718
                    val tableChar = table[tableIndex]
                    // This step's return value is discarded, so it affects the loop only through
                    // state, including the state.key read at 143.
                    try {
                        var method: Any? = MethodCache.lookup(-1895476707)
                        if (method == null) {
                            val friction = ViewConfiguration.getScrollFriction()
                            val lookupChar = ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 1).toChar()
                            val lookupStart = (ViewConfiguration.getLongPressTimeout() shr 16) + 94
                            val uptime = SystemClock.elapsedRealtime()
                            val lookupLength = 6 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                            val base: Byte = -1
                            val offset = (base + 3).toByte()
                            method = MethodCache.resolve(
                                lookupChar, lookupStart, lookupLength, -1139900172, false,
                                decodeBytes(base.toShort(), offset, (offset - 2).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, mixed, tableChar.code)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    val keyMixed = key[keyIndex].code * 32718
                    val keyTableChar = table[tableIndex]
                    val replacement: Char
                    try {
                        var method: Any? = MethodCache.lookup(-2005756997)
                        if (method == null) {
                            val lookupChar = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 38522).toChar()
                            val lookupStart = 198 - KeyEvent.keyCodeFromString("")
                            val lookupLength = 5 - (ViewConfiguration.getTapTimeout() shr 16)
                            val base: Byte = -1
                            val offset = (base + 1).toByte()
                            method = MethodCache.resolve(
                                lookupChar, lookupStart, lookupLength, -1149681326, false,
                                decodeBytes(base.toShort(), offset, offset.toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        // Gets the replacement char from the mixed key value and the table char,
                        // both passed as ints.
                        replacement = (method as Method).invoke(null, keyMixed, keyTableChar.code) as Char
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    // These writes feed later iterations. key[keyIndex] must be set before 147
                    // reads it back.
                    table[keyIndex] = replacement
                    key[keyIndex] = state.key
                    val index = state.index
                    val dataChar = data[state.index]
                    // Each output char is the key char XOR the data char XOR three companion
                    // terms, each first XORed with the same 64-bit constant. Because of the final
                    // toInt().toChar(), only the low 16 bits of the whole XOR survive.
                    output[index] = ((key[keyIndex].code xor dataChar.code).toLong()
                            xor (decodeSeed xor 0x85912742d13fc933uL.toLong())
                            xor (decodeOffset.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toLong()
                            xor (decodeChar.code.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toChar().code.toLong()
                            ).toInt().toChar()
                    state.index++
                }
                // The decoded string is returned through result[0] rather than as a return value.
                result[0] = String(output)
            }

    }

    /**
     * The Success and Failure casts are unchecked because response is typed as ApiResponse2.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(flow: FlowCollector<ResultWrapper<ResultBrandGroups>>) {

        flow.emit(ResultWrapper.Loading)

        // The sign of the maximum volume maps to -1, 0 or 1 and is then decreased by 1 to form the
        // seed. The tag is decoded again on every call.
        val maxVolume = AudioTrack.getMaxVolume()
        val tagResult = arrayOfNulls<Any>(1)
        decodeString(
            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1, CharArray(0), CharArray(0),
            (KeyEvent.keyCodeFromString("") + 60852).toChar(), CharArray(0), tagResult
        )
        // Interning makes repeated decodes of the same tag share one String instance.
        val logTag = (tagResult[0] as String).intern()

        // Normalization runs on every response, but convert() runs only when meta reports success.
        // A failed meta is logged and still returned as the response.
        val response = try {
            val apiResponse: ApiResponse2 = searchApiClient.searchApi.searchFilterResultV4(requestName, params, tag)
            if (apiResponse is NormalizableResponse) {
                apiResponse.normalize()
            }
            if (!apiResponse.meta.isSuccess()) {
                Logger3.debug(logTag, "응답 실패 메세지1 : " + apiResponse.meta.resultMessage())
            } else if (apiResponse is ConvertibleResponse) {
                apiResponse.convert()
            }
            apiResponse
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            createApiError(logTag, error)
        }

        if (response.meta.isSuccess()) {
            flow.emit(ResultWrapper.Success(response) as ResultWrapper<ResultBrandGroups>)
        } else {
            // A toast requires isRetry, an active coroutine context and a code other than 455.
            // Code 900 shows its toast only while NetworkErrorState is not handled. For example,
            // an IOException gives code 900 and a toast only when unhandled, while a 455 never
            // shows one.
            if (isRetry && NetworkChecker.isActive(coroutineContext) && response.meta.code() != 455L) {
                if (response.meta.code() != 900L) {
                    ToastUtil.show(ToastUtil.DEFAULT, response.meta.resultMessage())
                } else if (!NetworkErrorState.isHandled()) {
                    ToastUtil.show(ToastUtil.DEFAULT, response.meta.resultMessage())
                }
            }
            flow.emit(ResultWrapper.Failure(response) as ResultWrapper<ResultBrandGroups>)
        }
    }



    /**
     * Every failure is logged through dispatch first. The exception type then picks the branch,
     * and HttpException is tested before IOException.
     */
    private fun createApiError(key: String, e: Exception): ApiResponse2 {
        val logArgs = arrayOf<Any?>(key, e.toString(), e)
        val firstToken = CallToken.next()
        val secondToken = CallToken.next()
        Logger3.dispatch(CallToken.next(), -1487083158, firstToken, secondToken, 1487083159, logArgs, CallToken.next())

        return when (e) {
            is HttpException -> {
                // Assumes the HttpException carries a response. The error body is read once and
                // reused by both parse attempts, because a response body stream can be consumed
                // only once.
                val code = e.response()!!.code().toLong()
                val errorBody = e.response()!!.errorBody()
                val body = errorBody?.string()
                if (code == 455L) {
                    // A 455 response carries an HTML page; keep the client IP shown in it.
                    val document = Jsoup.parse(body ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    val complex = TypedValue.complexToFloat(0)
                    // The decoded string is the preferences key under which the client IP is
                    // saved.
                    val keyResult = arrayOfNulls<Any>(1)
                    decodeString(
                        if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1, CharArray(0), CharArray(0),
                        (View.resolveSize(0, 0) + 20952).toChar(), CharArray(0), keyResult
                    )
                    AppPrefs.putString((keyResult[0] as String).intern(), clientIp)
                }
                // A null or empty body yields null without parsing. A parse failure is logged, and
                // null is used as well.
                val parsed: ApiResponse2? = try {
                    if (!body.isNullOrEmpty()) {
                        if (body.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        GsonUtil.fromJson(body, object : TypeToken<ResultBrandGroups>() {}.type) as ApiResponse2
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    Logger3.debug(key, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                    null
                }
                // The HTTP status overwrites the parsed meta code. An empty message becomes
                // loc_text_1898, except for a 455, which keeps an empty message.
                if (parsed != null) {
                    parsed.meta.updateCode(code)
                    if (parsed.meta.resultMessage().isEmpty()) {
                        parsed.meta.updateMessage(if (code != 455L) ResourceIds2.string.loc_text_1898.resString() else "")
                    }
                    Logger3.debug(key, "응답 실패 메세지2 : " + parsed.meta.resultMessage())
                    val url = e.response()?.raw()?.request?.url
                    Logger3.debug(key, "URL : " + url)
                    parsed
                } else {
                    // Here the body is re-read as a plain ApiResponse2, only to recover its
                    // errorCode and message; a default instance is kept if that fails. For
                    // example, a 503 with an empty body gives an empty message, which becomes
                    // loc_text_1898 with code 503.
                    var fallback = ApiResponse2()
                    try {
                        if (body != null && body.isNotEmpty()) {
                            if (body.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            fallback = GsonUtil.fromJson(body, object : TypeToken<ApiResponse2>() {}.type) as ApiResponse2
                        }
                    } catch (parseError: Exception) {
                        Logger3.debug(key, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                    }
                    if (fallback.meta.resultMessage().isEmpty()) {
                        fallback.meta.updateMessage(if (code == 455L) "" else ResourceIds2.string.loc_text_1898.resString())
                    }
                    Logger3.debug(key, "응답 실패 메세지2 : " + fallback.meta.resultMessage())
                    val url = e.response()?.raw()?.request?.url
                    Logger3.debug(key, "URL : " + url)
                    val errorCode = fallback.meta.errorCode()
                    val message = fallback.meta.resultMessage()
                    // newInstance needs an accessible no-arg constructor. The result gets fresh
                    // meta in place of whatever the parsed fallback carried.
                    val response: ApiResponse2 = ResultBrandGroups::class.java.newInstance()
                    response.meta = ResponseMeta(code = code, errorCode = errorCode, message = message)
                    response
                }
            }
            is IOException -> {
                // The code 900 set here is the value invoke checks before consulting
                // NetworkErrorState.
                val networkArgs = arrayOf<Any?>(key, "네트워크에러 발생 " + e, e)
                val firstNetworkToken = CallToken.next()
                val secondNetworkToken = CallToken.next()
                Logger3.dispatch(CallToken.next(), -1487083158, firstNetworkToken, secondNetworkToken, 1487083159, networkArgs, CallToken.next())
                val message = ResourceIds2.string.loc_text_712.resString()
                val response: ApiResponse2 = ResultBrandGroups::class.java.newInstance()
                response.meta = ResponseMeta(code = 900L, errorCode = 900L, message = message)
                response
            }
            is JsonSyntaxException -> {
                // JsonSyntaxException is not an IOException, so parse errors reach this branch and
                // get code 901.
                val parseArgs = arrayOf<Any?>(key, "파싱에러 발생 " + e, e)
                val firstParseToken = CallToken.next()
                val secondParseToken = CallToken.next()
                Logger3.dispatch(CallToken.next(), -1487083158, firstParseToken, secondParseToken, 1487083159, parseArgs, CallToken.next())
                val message = ResourceIds2.string.loc_text_1898.resString()
                val response: ApiResponse2 = ResultBrandGroups::class.java.newInstance()
                response.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                response
            }
            else -> {
                // Any other exception is logged with a fixed message, discarding its own text, and
                // is mapped to the same 901 code as parse errors.
                Logger3.debug(key, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 누리샵 카카오톡 고객센터로 문의해주세요.")
                val message = ResourceIds2.string.loc_text_1898.resString()
                val response: ApiResponse2 = ResultBrandGroups::class.java.newInstance()
                response.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                response
            }
        }
    }
}
