/*
 * Runs one API request for a list of order numbers and reports it as a flow: Loading first, then
 * Success or Failure wrapping an ApiResponse2. Any non-cancellation exception is turned into an
 * ApiResponse2 whose Meta carries a status code: the HTTP code for HttpException, 900 for
 * IOException and 901 for JSON or other errors. The log tag and a registry key are built at
 * runtime by decodeString. decodeString feeds a shared CipherState through methods that
 * ReflectionCache finds by id or loads on a miss. After the response is settled, a toast may be
 * shown before Failure is emitted.
 */
package app.network

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.ArrayList

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import retrofit2.HttpException

/**
 * Emits loading, then the API result or a failure response built from the error that occurred.
 */
class ApiResponseCollector(
    private var showToast: Boolean,
    private var resultStub: ResultStub,
    private var orderNumbers: ArrayList<Any?>,
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {
    /**
     * Shared state for the two decoders: decodeChunk reads ENCODED_TABLE, and decodeString reads
     * the three key fields below.
     */
    companion object {
        @JvmStatic
        private val ENCODED_TABLE = ByteArray(0)

        /**
         * These three fields are each XORed with the same 64-bit constant inside decodeString
         * before they enter the output character.
         */
        private var itemReceiverKey: Long = -8822227027110147789L
        private var searchResultIndex: Int = -784348877
        private var allLimitInfo: Char = '\ufac1'

        // Builds a short lookup name from the encoded table.
        private fun decodeChunk(count: Int, start: Byte, base: Int): String {
            // Example: start 0 gives position 4, and base 0 gives current 106.
            var position = start * 3 + 4
            var current = 106 - base
            val last = count * 2
            val table: ByteArray? = ENCODED_TABLE
            val bytes = ByteArray(last + 1)
            var index: Int
            if (table == null) {
                current = position + last
                position++
                index = 0
            } else {
                index = 0
            }
            // Writes last + 1 bytes. Each step stores the running value and then adds the next
            // table byte, so every output byte is a prefix sum. With count 0 it returns a one-char
            // string from 106 - base alone and never reads the table.
            while (true) {
                bytes[index] = current.toByte()
                val next = index + 1
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // The running value carries over between bytes, so changing one table entry shifts
                // every later character.
                current += table!![position]
                position++
                index = next
            }
        }

        // Restores an encoded string and stores it in out[0].
        private fun decodeString(
            shift: Int,
            keyA: CharArray,
            keyB: CharArray,
            mask: Char,
            data: CharArray,
            out: Array<Any?>,
        ) {
            // CipherState carries index and value between the reflective calls, so all four calls
            // per character see the same loop position.
            val state = CipherState()
            // The key arrays are copied, so the caller's arrays stay unchanged while the copies
            // are mutated character by character.
            val left = keyA.copyOf()
            val right = keyB.copyOf()
            // Each call personalises its keys: mask is XORed into left[0] and shift is added to
            // right[2].
            left[0] = (left[0].code xor mask.code).toChar()
            right[2] = (right[2].code + shift).toChar()
            val length = data.size
            val chars = CharArray(length)
            state.index = 0
            // Produces exactly one output char per data char. An empty data array yields an empty
            // result.
            while (state.index < length) {
                // The returned index picks the right-key slot for this character. Each reflective
                // method is fetched from ReflectionCache by id and loaded only on a miss.
                val first = try {
                    var method = ReflectionCache.find(1954374505)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (41584 - Color.red(0)).toChar(),
                            40 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            5 - TextUtils.indexOf("", ""),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (th: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the real error.
                    throw th.cause ?: th
                }
                // The second index picks the slot that is overwritten in both key arrays at the
                // end of this iteration.
                val second = try {
                    var method = ReflectionCache.find(852409275)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            Color.green(0) + 82,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5,
                            29714770,
                            false,
                            decodeChunk(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                // The left key is read cyclically through index % 4 for this step, but by the
                // second index later.
                val mixedA = left[state.index % 4].code * 32718
                val charA = right[first]
                // This call returns nothing used here. Its effect is read back through state.value
                // when left[second] is assigned below.
                try {
                    var method = ReflectionCache.find(-1895476707)
                    if (method == null) {
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        method = ReflectionCache.load(
                            (1 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar(),
                            View.combineMeasuredStates(0, 0) + 94,
                            5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            -1139900172,
                            false,
                            decodeChunk(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, mixedA, charA.code)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                val mixedB = left[second].code * 32718
                val charB = right[first]
                // Combines the second left slot with the right char chosen by first into the
                // replacement char for right[second].
                val mixed = try {
                    var method = ReflectionCache.find(-2005756997)
                    if (method == null) {
                        val friction = ViewConfiguration.getScrollFriction()
                        method = ReflectionCache.load(
                            (38521 - MotionEvent.axisFromString("")).toChar(),
                            198 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            6 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
                            -1149681326,
                            false,
                            decodeChunk(0, 0, 3),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixedB, charB.code) as Char
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                // Both key arrays change on every character, so each decoded char depends on all
                // earlier steps.
                right[second] = mixed
                left[second] = state.value
                val position = state.index
                val dataChar = data[state.index]
                // The output char is the XOR of the updated key char, the data char and the three
                // unmasked companion fields. The second and third fields are truncated to Int and
                // Char first, and the final toChar keeps only the low 16 bits.
                chars[position] = (left[second].code.toLong()
                    xor dataChar.code.toLong()
                    xor (itemReceiverKey xor 0x85912742d13fc933uL.toLong())
                    xor (searchResultIndex.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toLong()
                    xor (allLimitInfo.code.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // The result goes through out[0] because the function returns Unit. Callers pass a
            // one-slot holder and read it back.
            out[0] = String(chars)
        }
    }

    /**
     * Order matters: Loading, then the request, then at most one Success or Failure. Exceptions
     * other than cancellation never escape to the collector.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        // Emitted before any network work, so collectors can show progress even if the request
        // fails immediately.
        collector.emit(ResultWrapper.Loading)
        val tagShift = ViewConfiguration.getScrollBarFadeDuration() shr 16
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val tagHolder = arrayOfNulls<Any>(1)
        decodeString(
            tagShift,
            charArrayOf(),
            charArrayOf(),
            (19489 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
            charArrayOf(),
            tagHolder
        )
        // The tag is rebuilt on every invocation and interned. It is used for every log line in
        // this call.
        val tag = (tagHolder[0] as String).intern()
        val response: ApiResponse2 = try {
            val api = ResultStub.getApi(resultStub)
            val result = api.request(OrderNumberList(orderNumbers)) as ApiResponse2
            // The receive hook runs before the success check, so it fires for failed responses
            // too.
            if (result is ReceiveAwareResponse) {
                result.onReceived()
            }
            // An unsuccessful meta is only logged here. The response is still returned and later
            // emitted as Failure, and the success hook is skipped.
            if (!result.meta.isSuccess) {
                Logger3.error(tag, "응답 실패 메세지1 : " + result.meta.message)
            } else if (result is SuccessAwareResponse) {
                result.onSuccess()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Logger3.dispatch receives the tag, exception text and exception, and each call draws
            // fresh LogTags.nextSeed values.
            val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
            val seedA = LogTags.nextSeed()
            val seedB = LogTags.nextSeed()
            Logger3.dispatch(LogTags.nextSeed(), -1487083158, seedA, seedB, 1487083159, errorArgs, LogTags.nextSeed())
            when (e) {
                is HttpException -> {
                    // ResponseBody.string() consumes the stream, so the body is read once here and
                    // reused by both parse attempts below.
                    val code = e.response()!!.code().toLong()
                    val errorBody: ResponseBody? = e.response()!!.errorBody()
                    val body: String? = errorBody?.string()
                    // For 455 the body is treated as a document rather than JSON. The #client-ip
                    // element text is stored in LifecycleFlowRegistry under a decoded key.
                    if (code == 455L) {
                        // the 455 error page shows the client IP
                        val document = JsonParser2.parse(body ?: "", "")
                        val clientIp = document.body().select("#client-ip").text()
                        val keyHolder = arrayOfNulls<Any>(1)
                        decodeString(
                            KeyEvent.getMaxKeyCode() shr 16,
                            charArrayOf(),
                            charArrayOf(),
                            (KeyEvent.getModifierMetaStateMask().toByte() + 27809).toChar(),
                            charArrayOf(),
                            keyHolder
                        )
                        LifecycleFlowRegistry.put((keyHolder[0] as String).intern(), clientIp)
                    }
                    // First attempt: a null or empty body yields null, and a parse error is logged
                    // and also yields null, so the fallback path handles both.
                    val parsed: ApiResponse2? = try {
                        if (body.isNullOrEmpty()) {
                            null
                        } else {
                            if (body.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = CmHFClosure().type
                            val gson: Gson = JsonHelper.gson()
                            gson.fromJson(StringReader(body), TypeToken.get(type)) as ApiResponse2?
                        }
                    } catch (parseError: Exception) {
                        Logger3.error(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message.toString())
                        null
                    }
                    // The HTTP code overrides any statusCode from the body. Example: a 500 whose
                    // body has an empty message gets the loc_text_1898 text, while a 455 keeps an
                    // empty message.
                    if (parsed != null) {
                        parsed.meta.statusCode = code
                        if (parsed.meta.message.isEmpty()) {
                            parsed.meta.message = if (code != 455L) AppUtils.getString(StringIds.loc_text_1898) else ""
                        }
                        Logger3.error(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                        val rawResponse: Response? = e.response()?.raw()
                        val request: Request? = rawResponse?.request()
                        val url: HttpUrl? = request?.url()
                        Logger3.error(tag, "URL : " + url)
                        parsed
                    } else {
                        // Starts from a blank ApiResponse2 that is replaced only when the
                        // CmHFClosure2 parse returns non-null. A parse failure is logged and the
                        // blank instance is kept.
                        var fallback: ApiResponse2? = ApiResponse2()
                        try {
                            if (!body.isNullOrEmpty()) {
                                if (body.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type: Type = CmHFClosure2().type
                                val gson: Gson = JsonHelper.gson()
                                fallback = gson.fromJson(StringReader(body), TypeToken.get(type)) as ApiResponse2? ?: fallback
                            }
                        } catch (parseError: Exception) {
                            Logger3.error(
                                tag,
                                "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message.toString()
                            )
                        }
                        if (fallback!!.meta.message.isEmpty()) {
                            val meta = fallback.meta
                            // The same rule as the parsed branch, written with the condition
                            // reversed: blank for 455, the default text otherwise.
                            meta.message = if (code == 455L) "" else AppUtils.getString(StringIds.loc_text_1898)
                        }
                        Logger3.error(tag, "응답 실패 메세지2 : " + fallback.meta.message)
                        val rawResponse: Response? = e.response()?.raw()
                        val request: Request? = rawResponse?.request()
                        val url: HttpUrl? = request?.url()
                        Logger3.error(tag, "URL : " + url)
                        // Only the API code and message survive from the fallback. A fresh
                        // instance gets a Meta with the HTTP status, and all other fields stay at
                        // their defaults.
                        val apiCode = fallback.meta.code
                        val message = fallback.meta.message
                        val created = ApiResponse2::class.java.newInstance()
                        created.meta = Meta(statusCode = code, code = apiCode, message = message)
                        created
                    }
                }
                is IOException -> {
                    val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 " + e, e)
                    val networkSeedA = LogTags.nextSeed()
                    val networkSeedB = LogTags.nextSeed()
                    Logger3.dispatch(
                        LogTags.nextSeed(), -1487083158, networkSeedA, networkSeedB, 1487083159, networkArgs,
                        LogTags.nextSeed()
                    )
                    val message = AppUtils.getString(StringIds.loc_text_712)
                    val created = ApiResponse2::class.java.newInstance()
                    created.meta = Meta(statusCode = 900L, code = 900L, message = message)
                    created
                }
                is JsonSyntaxException -> {
                    val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 " + e, e)
                    val parseSeedA = LogTags.nextSeed()
                    val parseSeedB = LogTags.nextSeed()
                    Logger3.dispatch(
                        LogTags.nextSeed(), -1487083158, parseSeedA, parseSeedB, 1487083159, parseArgs,
                        LogTags.nextSeed()
                    )
                    val message = AppUtils.getString(StringIds.loc_text_1898)
                    val created = ApiResponse2::class.java.newInstance()
                    created.meta = Meta(statusCode = 901L, code = 901L, message = message)
                    created
                }
                else -> {
                    // Any other exception also maps to 901 with the generic message. It differs
                    // from the JSON branch only in what is logged.
                    Logger3.error(
                        tag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플숍 카카오톡 고객센터로 문의해주세요."
                    )
                    val message = AppUtils.getString(StringIds.loc_text_1898)
                    val created = ApiResponse2::class.java.newInstance()
                    created.meta = Meta(statusCode = 901L, code = 901L, message = message)
                    created
                }
            }
        }
        // The decision uses the final response's meta, whether it came from the API or was built
        // in a catch branch.
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast needs showToast, an active coroutine and a status other than 455. Example:
            // an IOException gives 900, which toasts only when
            // NetworkInterceptor.isNoConnectionHandled() returns false.
            if (showToast && NetworkChecker.isActive(coroutineContext) && response.meta.statusCode != 455L) {
                if (response.meta.statusCode == 900L) {
                    if (!NetworkInterceptor.isNoConnectionHandled()) {
                        ToastUtil.show(ToastUtil.DEFAULT, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.DEFAULT, response.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }
}
