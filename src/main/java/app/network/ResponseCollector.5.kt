/*
 * Turns one API request into a sequence of states for a Flow builder: it emits Loading, performs
 * the call through the retail API, and emits one Success or Failure wrapper. Any exception other
 * than cancellation goes to handleFailure, which builds an ApiResponse2 whose meta carries a
 * status, code and message, using fixed statuses 900 and 901 for network and parsing errors.
 * finish then chooses the wrapper and may show a toast. The companion object builds the log tag
 * and a preference key at runtime from stored key values, reflectively resolved helper methods and
 * packed tables.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Acts as a suspend lambda that receives the FlowCollector, so each invocation runs the request
 * once; showErrorToast only decides whether finish may show a toast, never which values are
 * emitted.
 */
class ResponseCollector(
    private val showErrorToast: Boolean,
    private val apiClient: ApiClient4,
    private val requestConfig: RequestConfig
) : suspend (FlowCollector<in ResultWrapper<out FailResponseFactory>>) -> Unit {

    /**
     * Emits two values in order, Loading and then the terminal wrapper; if the request is
     * cancelled, only Loading has been emitted before the exception propagates.
     */
    override suspend fun invoke(flowCollector: FlowCollector<in ResultWrapper<out FailResponseFactory>>) {
        flowCollector.emit(ResultWrapper.Loading)
        val tagOut = arrayOfNulls<Any>(1)
        decrypt(
            Color.argb(0, 0, 0, 0).toByte(),
            -4 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 432221168,
            View.resolveSize(0, 0).toShort(),
            Color.argb(0, 0, 0, 0) + 82600311,
            tagOut
        )
        // decrypt writes its text into tagOut[0], which becomes the tag for every log line of this
        // call; intern returns the pooled copy.
        val tag = (tagOut[0] as String).intern()
        val result: ApiResponse2 = try {
            val retrofitApi = apiClient.retailApi
            val result2 = retrofitApi.fetch(requestConfig) as ApiResponse2
            // Initialization runs before the meta is read, so a response that fills its meta
            // during initialize is checked in its complete state.
            if (result2 is InitializableResponse) {
                result2.initialize()
            }
            // A non-success meta is returned rather than thrown, and finish later wraps it as
            // Failure; onSuccess runs only for successful metas.
            if (!result2.getMeta().isSuccess()) {
                Logger3.debug(tag, "응답 실패 메세지1 : " + result2.getMeta().getMessage())
            } else if (result2 is SuccessHandlingResponse) {
                result2.onSuccess()
            }
            result2
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleFailure(tag, e)
        }
        flowCollector.emit(finish(result))
    }

    /**
     * The branch is chosen by exception type: HttpException first, because it carries an HTTP
     * status and an error body, then IOException (status 900), JsonSyntaxException (901) and
     * anything else (901). The exception is logged through dispatch before any branch runs.
     */
    private fun handleFailure(str: String, e2: Exception): ApiResponse2 {
        val objArr = arrayOf<Any?>(str, e2.toString(), e2)
        val classLabel = CallSeed.next()
        val classLabel2 = CallSeed.next()
        Logger3.dispatch(CallSeed.next(), -1487083158, classLabel, classLabel2, 1487083159, objArr, CallSeed.next())
        val apiResponse = if (e2 is HttpException) {
            val httpException = e2
            // Both !! assume the HttpException holds a response; the raw code is widened to Long
            // so it can be compared with 455 and stored in meta.status.
            val statusCode = httpException.response()!!.raw().code.toLong()
            val errorBody = httpException.response()!!.errorBody()
            // The body is read once into bodyString and reused for the HTML lookup and both JSON
            // attempts, because an OkHttp ResponseBody can be consumed only once.
            val bodyString = errorBody?.string()
            // On 455 the error body is an HTML page; keep the client IP shown there.
            if (statusCode == 455L) {
                // A null body is parsed as an empty string; text() on a selection with no match
                // returns an empty string, so the stored value is empty rather than absent.
                val document = Jsoup.parse(bodyString ?: "", "")
                val clientIp = document.body().select("#client-ip").text()
                val keyOut = arrayOfNulls<Any>(1)
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                decrypt(
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toByte(),
                    29 - TextUtils.lastIndexOf("", '0', 0, 0),
                    432221154 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 82600316,
                    keyOut
                )
                // The preference key comes from a second decrypt call and is interned in the same
                // way as the log tag.
                PreferenceStore.putString((keyOut[0] as String).intern(), clientIp)
            }
            // First tries to read the body as the full typed response; a null result means the
            // body was empty or did not parse, and the meta-only fallback below is used.
            val parsed = parseErrorBody(str, bodyString)
            if (parsed != null) {
                parsed.getMeta().status = statusCode
                // The HTTP status always replaces the parsed one. An empty message gets the
                // generic text, except on 455, where it stays empty; finish never toasts 455.
                if (parsed.getMeta().getMessage().isEmpty()) {
                    parsed.getMeta().setMessage(if (statusCode != 455L) AppUtils.getString(StringIds.loc_text_1898) else "")
                }
                Logger3.debug(str, "응답 실패 메세지2 : " + parsed.getMeta().getMessage())
                val requestUrl = httpException.response()?.raw()?.request?.url
                Logger3.debug(str, "URL : " + requestUrl.toString())
                parsed
            } else {
                // The fallback keeps only code and message from the body. A new
                // FailResponseFactory is created reflectively, which needs a no-argument
                // constructor, and it gets a fresh meta holding the HTTP status.
                val parsefailResponse = parseFailResponse(str, bodyString)!!
                if (parsefailResponse.getMeta().getMessage().isEmpty()) {
                    parsefailResponse.getMeta().setMessage(if (statusCode == 455L) "" else AppUtils.getString(StringIds.loc_text_1898))
                }
                Logger3.debug(str, "응답 실패 메세지2 : " + parsefailResponse.getMeta().getMessage())
                val requestUrl2 = httpException.response()?.raw()?.request?.url
                Logger3.debug(str, "URL : " + requestUrl2.toString())
                val code = parsefailResponse.getMeta().getCode()
                val message = parsefailResponse.getMeta().getMessage()
                val meta = FailResponseFactory::class.java.newInstance() as ApiResponse2
                meta.setMeta(ApiResponse(status = statusCode, code = code, message = message))
                meta
            }
        } else if (e2 is IOException) {
            val objArr2 = arrayOf<Any?>(str, "네트워크에러 발생 " + e2.toString(), e2)
            val classLabel4 = CallSeed.next()
            val classLabel5 = CallSeed.next()
            Logger3.dispatch(CallSeed.next(), -1487083158, classLabel4, classLabel5, 1487083159, objArr2, CallSeed.next())
            val string_6 = AppUtils.getString(StringIds.loc_text_712)
            val meta3 = FailResponseFactory::class.java.newInstance() as ApiResponse2
            meta3.setMeta(ApiResponse(status = 900L, code = 900L, message = string_6))
            meta3
        } else if (e2 is JsonSyntaxException) {
            val objArr3 = arrayOf<Any?>(str, "파싱에러 발생 " + e2.toString(), e2)
            val classLabel7 = CallSeed.next()
            val classLabel8 = CallSeed.next()
            Logger3.dispatch(CallSeed.next(), -1487083158, classLabel7, classLabel8, 1487083159, objArr3, CallSeed.next())
            val string_8 = AppUtils.getString(StringIds.loc_text_1898)
            val meta4 = FailResponseFactory::class.java.newInstance() as ApiResponse2
            meta4.setMeta(ApiResponse(status = 901L, code = 901L, message = string_8))
            meta4
        } else {
            Logger3.debug(str, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시샵 카카오톡 고객센터로 문의해주세요.")
            val string_11 = AppUtils.getString(StringIds.loc_text_1898)
            val meta5 = FailResponseFactory::class.java.newInstance() as ApiResponse2
            meta5.setMeta(ApiResponse(status = 901L, code = 901L, message = string_11))
            meta5
        }
        return apiResponse
    }

    /**
     * The wrapper depends only on meta.isSuccess(); the status is read only for the toast
     * decision.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun finish(th: ApiResponse2): ResultWrapper<out FailResponseFactory> {
        if (th.getMeta().isSuccess()) {
            return ResultWrapper.Success(th) as ResultWrapper<FailResponseFactory>
        }
        // A toast appears only when showErrorToast is set, NetworkChecker.isActive accepts the
        // current coroutine context, and the status is not 455. For example, status 900 shows the
        // message only while NetworkInterceptor.isNetworkErrorDisplayed() returns false, and
        // status 404 shows it unconditionally.
        if (showErrorToast && NetworkChecker.isActive(coroutineContext) && th.getMeta().getStatus() != 455L) {
            if (th.getMeta().getStatus() == 900L) {
                if (!NetworkInterceptor.isNetworkErrorDisplayed()) {
                    ToastUtil.show(ToastUtil.AUTO, th.getMeta().getMessage())
                }
            } else {
                ToastUtil.show(ToastUtil.AUTO, th.getMeta().getMessage())
            }
        }
        return ResultWrapper.Failure(th) as ResultWrapper<FailResponseFactory>
    }

    /**
     * Returns null for a null or empty body and for any exception during parsing, and logs the
     * exception message. The target type comes from the CkkCClosure type token and is read with
     * the shared Gson instance from JsonHelper.
     */
    private fun parseErrorBody(tag: String, str: String?): ApiResponse2? {
        try {
            if (str.isNullOrEmpty()) {
                return null
            }
            if (str.isEmpty()) {
                throw JsonSyntaxException("Cannot convert empty string")
            }
            val type = CkkCClosure().type
            val gson = JsonHelper.getGson()
            return gson.RemoteActionCompatParcelizer(StringReader(str), TypeDescriptor.get(type)) as ApiResponse2?
        } catch (e: Exception) {
            Logger3.debug(tag, "에러 바디를 T로 파싱 실패 : " + e.message.toString())
            return null
        }
    }

    private fun parseFailResponse(tag: String, str: String?): ApiResponse2? {
        // Starts from a default ApiResponse2, so a null or empty body or a failed parse still
        // returns that default; the result is null only if the parser itself returns null for the
        // body.
        var apiResponse: ApiResponse2? = ApiResponse2()
        try {
            if (!str.isNullOrEmpty()) {
                if (str.isEmpty()) {
                    throw JsonSyntaxException("Cannot convert empty string")
                }
                val type = CkkCClosure4().type
                val gson = JsonHelper.getGson()
                apiResponse = gson.RemoteActionCompatParcelizer(StringReader(str), TypeDescriptor.get(type)) as ApiResponse2?
            }
        } catch (e: Exception) {
            Logger3.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e.message.toString())
        }
        return apiResponse
    }

    companion object {
        private var sessionQueue: ShortArray? = null
        private val emptyBytes: ByteArray? = byteArrayOf()
        private const val saltSize = 193
        /**
         * The three keys are never used as plain numbers: each is passed to a reflected helper, or
         * xor-ed with XOR_MASK and narrowed to Int before use.
         */
        private var decodeKeyA = 898684002
        private var decodeKeyB = -830256415
        private var decodeKeyC = 683646600
        private var encodedBytes: ByteArray? = byteArrayOf()
        /**
         * The 64-bit mask is applied with xor to Long values that are then truncated to Int, Byte
         * or Short, so only its low bits affect the narrowed results.
         */
        private val XOR_MASK = 0x9dfbff10ce834aebuL.toLong()

        // Decodes an obfuscated string into out[0].
        private fun decrypt(xorKey: Byte, lengthSeed: Int, builderSeed: Int, shift: Short, offset: Int, out: Array<Any?>) {
            // Builds its result in three stages: a length, a first character from a reflected
            // helper, then the remaining characters as running sums. out[0] always receives the
            // builder's text, and the builder stays empty when the length is not positive.
            val state = DecodeState3()
            val builder = StringBuilder()
            val seed = decodeKeyB
            // The length comes from a static method that takes two ints, looked up in
            // ReflectionCache by id and resolved by name and parameter types when the lookup
            // returns null; it receives lengthSeed and decodeKeyB.
            var length = try {
                var lookup = ReflectionCache.lookup(-1118253316)
                if (lookup == null) {
                    val typeChar = (View.MeasureSpec.getMode(0) + 38522).toChar()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val nameOffset = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 197
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val nameLength = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 6
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    lookup = ReflectionCache.resolve(
                        typeChar, nameOffset, nameLength, -1907155947, false,
                        decodeSegment(first.toInt(), second.toInt(), (second + 1).toByte().toInt()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                (lookup as Method).invoke(null, lengthSeed, seed) as Int
            } catch (e: Throwable) {
                // Reflective invocation wraps failures, so the cause is rethrown to surface the
                // helper's own exception; a throwable without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
            // A length of -1 switches to reading the length from packed data: encodedBytes when it
            // is non-null, otherwise the sessionQueue short table. Both are indexed from offset
            // and the key values.
            val usesTable = if (length == -1) 1 else 0
            if (usesTable != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        val value = bytes[position]
                        val byteValue = try {
                            var lookup = ReflectionCache.lookup(983226167)
                            if (lookup == null) {
                                lookup = ReflectionCache.resolve(
                                    KeyEvent.keyCodeFromString("").toChar(),
                                    AndroidCharacter.getMirror('0').code + 511,
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5, 160499166, false, "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                                )
                            }
                            (lookup as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = byteValue
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val keyA = decodeKeyA
                    val index = try {
                        var lookup = ReflectionCache.lookup(-1118253316)
                        if (lookup == null) {
                            val typeChar = (ExpandableListView.getPackedPositionGroup(0L) + 38522).toChar()
                            val nameOffset = 198 - View.resolveSizeAndState(0, 0, 0)
                            val nameLength = 5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            lookup = ReflectionCache.resolve(
                                typeChar, nameOffset, nameLength, -1907155947, false,
                                decodeSegment(first.toInt(), second.toInt(), (second + 1).toByte().toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            )
                        }
                        (lookup as Method).invoke(null, offset, keyA) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte and decodeKeyB are each unmasked and narrowed, then summed,
                    // and the sum is narrowed back to a byte, so the length falls in -128..127.
                    length = ((table!![index].toLong() xor XOR_MASK).toInt().toByte()
                            + (decodeKeyB.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // The short-table path does the same with sessionQueue at offset plus the
                    // unmasked decodeKeyA, so the length falls in the Short range.
                    length = ((sessionQueue!![offset + (decodeKeyA.toLong() xor XOR_MASK).toInt()].toLong()
                            xor XOR_MASK).toInt().toShort() + (decodeKeyB.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Characters are read backwards from this index, and table mode starts one
                // position further. Example: offset 10, length 5 and an unmasked decodeKeyA of 0
                // give startIndex 13, and state.index 14 in table mode.
                val startIndex = offset + length - 2 + (decodeKeyA.toLong() xor XOR_MASK).toInt()
                val extra = if (usesTable != 0) 1 else 0
                state.index = startIndex + extra
                val keyC = decodeKeyC
                // The reflected helper receives the shared state, builderSeed, decodeKeyC and the
                // builder; it sets state.current and returns the builder, which then gets that
                // first character.
                val appended = try {
                    var lookup = ReflectionCache.lookup(472781643)
                    if (lookup == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val typeChar = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 48805).toChar()
                        val nameOffset = 240 - View.MeasureSpec.getSize(0)
                        val nameLength = (KeyEvent.getMaxKeyCode() shr 16) + 5
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        lookup = ReflectionCache.resolve(
                            typeChar, nameOffset, nameLength, 791003554, false,
                            decodeSegment(first.toInt(), second.toInt(), second.toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        )
                    }
                    (lookup as Method).invoke(null, state, builderSeed, keyC, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var position = 0
                    while (position < size) {
                        decoded[position] = (bytes[position].toLong() xor XOR_MASK).toInt().toByte()
                        position++
                    }
                    bytes = decoded
                }
                val hasBytes = if (bytes != null) 1 else 0
                state.position = 1
                // Each later character is the previous one plus the masked source value, shifted
                // and xor-ed with xorKey, while state.index counts down. Example: previous 'A'
                // (65), value plus shift equal to 3 and xorKey 1 give 65 + (3 xor 1) = 67, which
                // is 'C'.
                while (state.position < length) {
                    if (hasBytes != 0) {
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        // Narrowing (value + shift) to a byte sign-extends it, and xorKey is
                        // sign-extended too, so the added term can be negative and a character can
                        // be lower than the one before it.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        // The short-table path uses the same rule with 16-bit narrowing.
                        val value = (sessionQueue!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Every call in decrypt passes lengthFactor 0, which makes the result array one byte long.
         * The loop returns on its first pass, so source is never indexed and the string holds the
         * single byte 109 - seed * 5.
         */
        private fun decodeSegment(start: Int, lengthFactor: Int, seed: Int): String {
            var position = start + 4
            var current = 109 - seed * 5
            val source = emptyBytes
            val scaled = lengthFactor * 4
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            if (source == null) {
                current += -last
            }
            while (true) {
                index++
                position++
                result[index] = current.toByte()
                if (index == last) {
                    // The String(bytes, hibyte) constructor builds each char from hibyte shifted
                    // left eight bits, OR-ed with the low eight bits of the byte; with hibyte 0,
                    // each char lies in 0..255.
                    return java.lang.String(result, 0).toString()
                }
                current += -source!![position]
            }
        }
    }
}
