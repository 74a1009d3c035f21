/*
 * Runs one request for the goods data as the body of a flow. It emits Loading, calls the
 * repository API, and turns every outcome into a ZzimGoodsResponse whose meta decides whether the
 * final emission is Success or Error. Failures are mapped by exception type: an HTTP error reuses
 * the server's error body when it parses, an I/O error gets code 900, and any other error gets
 * 901. The log tag and one preference key come from decodeString, which runs each char through two
 * methods fetched by reflection and cached in MethodCache, then writes the result into a one-slot
 * array the caller passes in.
 */
package app.network

import net.dravonix.ssmarket.R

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

/**
 * All request inputs are fixed at construction, so every invocation of one instance sends the same
 * request and applies the same toast rule.
 */
class ResponseFlowLambda(
    private val showErrorToast: Boolean,
    private val tagHint: Boolean?,
    private val userId: Long?,
    private val repository: ZzimGoodsRepository,
    private val startTime: Long
) {

    /**
     * Emits exactly two states per run: Loading, then Success or Error. If the coroutine is
     * cancelled, the exception is rethrown and no final state is emitted.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<ApiState<ZzimGoodsResponse>>) {
        flowCollector.emit(ApiState.Loading)

        // decodeString returns its result through this one-slot array, not a return value, so slot
        // 0 must hold a String before the cast below.
        val tagArgs = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 60859, tagArgs)
        val logTag = (tagArgs[0] as String).intern()

        // Assigned either inside the try or by the when in the catch, so it always holds a value
        // by the time meta is checked at the end.
        var response: ZzimGoodsResponse
        try {
            val request = ZzimGoodsRequest(tagHint, userId)
            response = repository.api.fetch(startTime, request)
            // preProcess runs on every parsed reply before its meta is checked, while postProcess
            // runs only on success.
            if (response is PreProcessable) {
                response.preProcess()
            }
            if (!response.meta.isSuccess) {
                val message = response.meta.message
                Logger3.write(logTag, "응답 실패 메세지1 : $message")
            } else if (response is PostProcessable) {
                response.postProcess()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val logArgs = arrayOf<Any?>(logTag, e.toString(), e)
            val first = LogTags.tag()
            val second = LogTags.tag()
            Logger3.log(LogTags.tag(), -1487083158, first, second, 1487083159, logArgs, LogTags.tag())

            response = when (e) {
                is HttpException -> {
                    // The double-bang assumes every HttpException carries a response.
                    val code = e.response()!!.code().toLong()
                    // The body is read once into this variable, because both parse attempts below
                    // reuse it.
                    val errorBody = e.response()!!.errorBody()?.string()

                    // A 455 reply is an HTML page that carries the caller's IP.
                    if (code == 455L) {
                        // Stores the text of the element with id client-ip under the decoded key.
                        // If nothing matches, whatever text the empty selection gives is stored
                        // unchanged.
                        val document = Jsoup.parse(errorBody ?: "", "")
                        val clientIp = document.body().select("#client-ip").text()
                        val keyArgs = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 47797, keyArgs)
                        AppPreferences.putString((keyArgs[0] as String).intern(), clientIp)
                    }

                    // First attempt: parse the whole error body as ZzimGoodsResponse. A null or
                    // empty body, or any parse failure, yields null and leads to the meta-only
                    // fallback.
                    val parsed: ZzimGoodsResponse? = try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = object : TypeToken<ZzimGoodsResponse>() {}.type
                            val gson = GsonUtil.getGson()
                            gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ZzimGoodsResponse?
                        } else {
                            null
                        }
                    } catch (parseError: Exception) {
                        Logger3.write(logTag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                        null
                    }

                    if (parsed != null) {
                        // The HTTP status replaces whatever code the body carried, so a 404 with a
                        // parseable body ends with meta.code 404.
                        parsed.meta.code = code
                        // A blank message gets the default text, except for 455, whose message
                        // stays as set so the toast step skips it anyway.
                        if (parsed.meta.message.isEmpty()) {
                            parsed.meta.message =
                                if (code == 455L) "" else ResourceUtil.getString(R.string.loc_text_1898)
                        }
                        Logger3.write(logTag, "응답 실패 메세지2 : " + parsed.meta.message)
                        Logger3.write(logTag, "URL : " + e.response()?.raw()?.request?.url)
                        parsed
                    } else {
                        // Fall back to the meta part of the body only.
                        var failResponse = ApiResponse2()
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                if (errorBody.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = object : TypeToken<ApiResponse2>() {}.type
                                val gson = GsonUtil.getGson()
                                failResponse =
                                    gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse2
                            }
                        } catch (parseError: Exception) {
                            Logger3.write(
                                logTag,
                                "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message
                            )
                        }
                        if (failResponse.meta.message.isEmpty()) {
                            failResponse.meta.message =
                                if (code == 455L) "" else ResourceUtil.getString(R.string.loc_text_1898)
                        }
                        Logger3.write(logTag, "응답 실패 메세지2 : " + failResponse.meta.message)
                        Logger3.write(logTag, "URL : " + e.response()?.raw()?.request?.url)
                        val resultCode = failResponse.meta.resultCode
                        val message = failResponse.meta.message
                        // Built by reflection, which needs a no-argument constructor on
                        // ZzimGoodsResponse. Only the meta from the fallback parse is carried
                        // over.
                        ZzimGoodsResponse::class.java.newInstance().apply {
                            meta = ResponseMeta(code = code, resultCode = resultCode, message = message)
                        }
                    }
                }
                is IOException -> {
                    // I/O failures always map to code 900. The toast step checks for that code to
                    // defer to the network dialog.
                    val networkArgs = arrayOf<Any?>(logTag, "네트워크에러 발생 $e", e)
                    val networkFirst = LogTags.tag()
                    val networkSecond = LogTags.tag()
                    Logger3.log(
                        LogTags.tag(), -1487083158, networkFirst, networkSecond, 1487083159, networkArgs,
                        LogTags.tag()
                    )
                    val message = ResourceUtil.getString(R.string.loc_text_712)
                    ZzimGoodsResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(code = 900L, resultCode = 900L, message = message)
                    }
                }
                is JsonSyntaxException -> {
                    // Gson syntax errors and every unmatched exception below both map to code 901
                    // with the same message.
                    val parseArgs = arrayOf<Any?>(logTag, "파싱에러 발생 $e", e)
                    val parseFirst = LogTags.tag()
                    val parseSecond = LogTags.tag()
                    Logger3.log(
                        LogTags.tag(), -1487083158, parseFirst, parseSecond, 1487083159, parseArgs,
                        LogTags.tag()
                    )
                    val message = ResourceUtil.getString(R.string.loc_text_1898)
                    ZzimGoodsResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                    }
                }
                else -> {
                    Logger3.write(
                        logTag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시샵 카카오톡 고객센터로 문의해주세요."
                    )
                    val message = ResourceUtil.getString(R.string.loc_text_1898)
                    ZzimGoodsResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                    }
                }
            }
        }

        // The outcome rests only on meta.isSuccess. A parsed HTTP error body could still report
        // success here if its meta says so.
        if (response.meta.isSuccess) {
            flowCollector.emit(ApiState.Success(response))
        } else {
            // The toast needs all three conditions: the caller asked for it, the coroutine is
            // still active (so nothing shows after cancellation), and the code is not 455.
            if (showErrorToast && coroutineContext.isActive && response.meta.code != 455L) {
                // Network errors are not toasted while the network dialog is up.
                if (response.meta.code == 900L) {
                    if (!NetworkDialog.isShowing()) {
                        ToastHelper.show(ToastHelper.DEFAULT, response.meta.message)
                    }
                } else {
                    ToastHelper.show(ToastHelper.DEFAULT, response.meta.message)
                }
            }
            // Error is emitted whether or not a toast was shown, so collectors always see the
            // failure.
            flowCollector.emit(ApiState.Error(response))
        }
    }

    companion object {
        private val DECODE_TABLE = byteArrayOf()
        /**
         * Each mixed value is XORed with KEY xor KEY_MASK, a constant that is the same for every
         * char.
         */
        private const val KEY = -7216136730789280472L
        private const val KEY_MASK = -0x768BF1A9CC7BFFE8L

        /**
         * Two passes over cs share one CipherState. The first pass feeds each char code with the
         * state to the mix method and stores the result. The second pass turns each stored long
         * back into a char. Both loops rely on the advance method to move state.index, since
         * neither loop increments it itself.
         */
        private fun decodeString(cs: CharArray, key: Int, objects: Array<Any?>) {
            val state = CipherState()
            state.key = key
            val values = LongArray(cs.size)
            state.index = 0
            try {
                while (state.index < cs.size) {
                    val position = state.index
                    // A cache miss loads the method and stores it. It is invoked with a null
                    // receiver, so it must be static.
                    val mix = (MethodCache.get(-425555394)
                        ?: MethodCache.load(
                            21694.toChar(), 178, 5, -710321961, false, decodeWithKey(0, 0, 0),
                            arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        )) as Method
                    // The state object is passed twice as the method's two Object parameters, so
                    // it can read the key and index from it.
                    val mixed = mix.invoke(null, cs[state.index].code, state, state) as Long
                    values[position] = mixed xor (KEY xor KEY_MASK)
                    val advance = (MethodCache.get(-820789072)
                        ?: MethodCache.load(
                            48806.toChar(), 240, 5, -65531303, false, decodeWithKey(0, 0, 1),
                            arrayOf(Any::class.java, Any::class.java)
                        )) as Method
                    advance.invoke(null, state, state)
                }

                val chars = CharArray(cs.size)
                state.index = 0
                while (state.index < cs.size) {
                    // toInt().toChar() keeps only the low 16 bits of each long.
                    chars[state.index] = values[state.index].toInt().toChar()
                    val advance = (MethodCache.get(-820789072)
                        ?: MethodCache.load(
                            48806.toChar(), 240, 5, -65531303, false, decodeWithKey(0, 0, 1),
                            arrayOf(Any::class.java, Any::class.java)
                        )) as Method
                    advance.invoke(null, state, state)
                }
                objects[0] = String(chars)
            } catch (e: Throwable) {
                // Reflective calls wrap errors in InvocationTargetException. Rethrowing the cause
                // surfaces the underlying exception.
                throw e.cause ?: e
            }
        }

        /**
         * Builds i*4+1 bytes. The first byte is 116 - b*2, and each later byte subtracts the next
         * DECODE_TABLE entry, starting at index 4 - i1*2. With i = 0 the length is 1, so it
         * returns before reading the table: b = 0 gives byte 116 and b = 1 gives 114.
         */
        private fun decodeWithKey(i: Int, i1: Int, b: Byte): String {
            var m = 3 - i1 * 2
            val length = i * 4 + 1
            val source = DECODE_TABLE
            var i4 = 116 - b * 2
            val aByteArray = ByteArray(length)
            var l = 0
            while (true) {
                val j = l + 1
                aByteArray[l] = i4.toByte()
                m++
                if (j == length) {
                    // This String constructor with high byte 0 maps each byte to a char in the
                    // range 0 to 255.
                    return java.lang.String(aByteArray, 0).toString()
                }
                val v1 = source[m].toInt()
                l = j
                i4 += -v1
            }
        }
    }
}
