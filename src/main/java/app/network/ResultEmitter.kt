/*
 * Runs one network fetch and turns its outcome into a sequence of wrapper states for a collector.
 * emitResults emits Loading, joins the two list parameters into strings, passes every constructor
 * field to the service's fetch, and then emits Success or Failure according to meta.isSuccess. Any
 * exception other than cancellation goes through mapError, which builds a PageResult whose meta
 * holds either the HTTP status or a local code: 900 for I/O errors and 901 for parse and other
 * errors. Log tags come from decodeString in the companion, and tag is reassigned at each stage so
 * the error path logs under the most recent one.
 */
package app.network

import android.graphics.PointF
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Holds every query value for one request as read-only properties; reportErrors only controls
 * whether a failure also shows a toast, and owner is only used to obtain the service.
 */
class ResultEmitter(
    val reportErrors: Boolean,
    val owner: ApiClient29,
    val url: String,
    val version: Long,
    val request: String,
    val param: List<*>?,
    val extra: List<*>?,
    val requestData: String?,
    val convert: String?,
    val conti: Boolean?,
    val jsonParse: Boolean?,
    val allData: Boolean?,
    val sendImmediatelyData: Boolean?,
    val holdAllData: Boolean?,
    val screenName: Boolean?,
    val categoryFilter: List<*>?,
    val aosFilter: List<*>?,
    val categories: List<*>?,
    val categoryCode: List<*>?,
    val categoryParam: List<*>?,
    val nic: List<*>?,
    val caller: List<*>?,
    val options: List<*>?,
    val subOptions: List<*>?,
    val keyword: String?,
    val targets: List<*>?,
    val excludes: List<*>?,
    val attributes: List<*>?,
) {

    /**
     * Loading is always emitted first; on a normal run exactly one Success or Failure follows, but
     * cancellation is rethrown without emitting a terminal state.
     */
    suspend fun emitResults(
        collector: ResultCollector<ResultWrapper<PageResult>>,
    ) {
        collector.emit(ResultWrapper.Loading)
        // Both the try path and the catch path assign response, so it is definitely set before the
        // success check below.
        var response: PageResult
        // log tag, decoded at the point the request got to
        var tag: String? = null
        try {
            val apiService = ApiClient29.getApiService(owner)
            val joinedParam: String?
            val joinedExtra: String?
            try {
                // A null list is passed on as null, not as an empty string; for example, listOf(1,
                // 2) joined with separator S gives "1S2".
                joinedParam = if (param != null) {
                    val separator = arrayOfNulls<Any>(1)
                    // decodeString returns its text through out[0], so a one-element array is
                    // created for it and the result is cast and interned.
                    decodeString(charArrayOf(), -1 - MotionEvent.axisFromString(""), separator)
                    param.joinToString((separator[0] as String).intern())
                } else {
                    null
                }
                joinedExtra = if (extra != null) {
                    val separator = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), -1 - TextUtils.lastIndexOf("", '0', 0), separator)
                    extra.joinToString((separator[0] as String).intern())
                } else {
                    null
                }
            } catch (e: Exception) {
                // If joining throws (for example, from an element's toString), a tag is set before
                // rethrowing, so the outer catch logs under it instead of its fallback tag.
                // PointF.length(0, 0) is 0.0, so the offset passed here is 0.
                val out = arrayOfNulls<Any>(1)
                val length = PointF.length(0.0f, 0.0f)
                decodeString(charArrayOf(), if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1, out)
                tag = (out[0] as String).intern()
                throw e
            }
            // The tag is reassigned just before fetch, so failures inside the call are logged
            // under it.
            val requestTag = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), ViewConfiguration.getPressedStateDuration() shr 16, requestTag)
            tag = (requestTag[0] as String).intern()
            // Every constructor field is forwarded by name, and the third positional argument is
            // the fixed value 36 on every call.
            val result = apiService.fetch(
                url, version, 36L, request,
                param = joinedParam,
                extra = joinedExtra,
                requestData = requestData,
                convert = convert,
                conti = conti,
                jsonParse = jsonParse,
                allData = allData,
                sendImmediatelyData = sendImmediatelyData,
                holdAllData = holdAllData,
                screenName = screenName,
                categoryFilter = categoryFilter,
                aosFilter = aosFilter,
                categories = categories,
                categoryCode = categoryCode,
                categoryParam = categoryParam,
                nic = nic,
                caller = caller,
                options = options,
                subOptions = subOptions,
                keyword = keyword,
                targets = targets,
                excludes = excludes,
                attributes = attributes,
            )
            // The tag is reassigned after fetch returns; for a positive elapsed CPU time the
            // offset works out to 1 - 1 = 0.
            val resultTag = arrayOfNulls<Any>(1)
            val cpuTime = Process.getElapsedCpuTime()
            decodeString(charArrayOf(), 1 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1), resultTag)
            tag = (resultTag[0] as String).intern()
            response = result
            // release runs before meta is read, so meta must still be usable after release.
            if (response is Releasable) {
                response.release()
            }
            // A fetched response that reports failure is logged here and then handled like a
            // mapped error below; onReceived runs only for successful responses.
            if (!response.meta.isSuccess) {
                Logger3.log(tag, "응답 실패 메세지1 : ${response.meta.message}")
            } else if (response is ResponseHook) {
                response.onReceived()
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // tag is still null only when getApiService threw before any stage set it.
            val errorTag = tag ?: run {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), ViewConfiguration.getScrollBarFadeDuration() shr 16, out)
                (out[0] as String).intern()
            }
            response = mapError(exception, errorTag)
        }

        // The choice between Success and Failure rests only on meta.isSuccess, whether the result
        // was fetched or built by mapError.
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast appears only when reportErrors is set, NetworkChecker reports the context
            // active, and the code is not 455. For code 900 the toast is also skipped when
            // NetworkInterceptor has already shown a network error, but Failure is still emitted.
            if (reportErrors && NetworkChecker.isActive(coroutineContext) && response.meta.code != 455L) {
                if (response.meta.code == 900L) {
                    if (!NetworkInterceptor.isNetworkErrorShown()) {
                        ToastHelper.show(ToastHelper.target, response.meta.message)
                    }
                } else {
                    ToastHelper.show(ToastHelper.target, response.meta.message)
                }
            }
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Picks a branch by exception type: HttpException keeps the HTTP status as meta.code,
     * IOException gives 900, and JsonSyntaxException or any other exception gives 901. Each branch
     * logs before building its result.
     */
    private fun mapError(e: Exception, tag: String): PageResult {
        // tag, message and exception are handed to the logger's dispatcher
        val first = DispatchSeed.next()
        val second = DispatchSeed.next()
        // first and second are fetched before the inline DispatchSeed.next() argument, so the
        // first positional argument receives the third value drawn. The IOException and
        // JsonSyntaxException branches dispatch again with the same pattern.
        Logger3.dispatch(DispatchSeed.next(), -1487083158, first, second, 1487083159, arrayOf<Any?>(tag, e.toString(), e), DispatchSeed.next())
        if (e is HttpException) {
            // Both response() calls are asserted non-null. The error body is read once into err,
            // because OkHttp's string() consumes the body.
            val code = e.response()!!.raw().code.toLong()
            val err = e.response()!!.errorBody()?.string()
            // For status 455 the body, or an empty string when there is none, is parsed and the
            // text of the #client-ip element is saved under a decoded key.
            if (code == 455L) {
                val document = JsonParser2.parse(err ?: "", "")
                val clientIp = document.body().select("#client-ip").text()
                val key = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), TextUtils.indexOf("", "", 0), key)
                StatusChecker.save((key[0] as String).intern(), clientIp)
            }
            // A null or empty body yields null without parsing. A parse failure is logged and also
            // yields null, which sends control to the fallback branch.
            val errorResponse: PageResult? = try {
                if (!err.isNullOrEmpty()) {
                    if (err.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    JsonHelper.fromJson(err, object : TypeToken<PageResult>() {}.type) as PageResult?
                } else {
                    null
                }
            } catch (ex: Exception) {
                Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${ex.message}"); null
            }
            // The HTTP status overwrites any code from the body. An empty message is replaced with
            // loc_text_1898 except for 455, which keeps it empty.
            if (errorResponse != null) {
                errorResponse.meta.code = code
                if (errorResponse.meta.message.isEmpty()) {
                    errorResponse.meta.message = if (code != 455L) ResourceHelper.getString(StringIds.loc_text_1898) else ""
                }
                Logger3.log(tag, "응답 실패 메세지2 : ${errorResponse.meta.message}")
                Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                return errorResponse
            } else {
                // fallback starts as a default ApiResponse2, so a missing body or a failed parse
                // still supplies a meta; only its status and message are carried over.
                var fallback: ApiResponse2? = ApiResponse2()
                try {
                    if (!err.isNullOrEmpty()) {
                        if (err.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        fallback = JsonHelper.fromJson(err, object : TypeToken<ApiResponse2>() {}.type) as ApiResponse2? ?: fallback
                    }
                } catch (ex: Exception) {
                    Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}")
                }
                // The assertion holds because fallback is only ever assigned non-null values, and
                // the elvis operator keeps the previous one.
                val failResponse = fallback!!
                if (failResponse.meta.message.isEmpty()) {
                    failResponse.meta.message = if (code == 455L) "" else ResourceHelper.getString(StringIds.loc_text_1898)
                }
                Logger3.log(tag, "응답 실패 메세지2 : ${failResponse.meta.message}")
                Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                val status = failResponse.meta.status
                val message = failResponse.meta.message
                // newInstance needs PageResult to have an accessible no-argument constructor; the
                // whole meta is replaced rather than edited.
                val result = PageResult::class.java.newInstance()
                result.meta = Meta(code = code, status = status, message = message)
                return result
            }
        } else if (e is IOException) {
            val args = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
            val first = DispatchSeed.next()
            val second = DispatchSeed.next()
            Logger3.dispatch(DispatchSeed.next(), -1487083158, first, second, 1487083159, args, DispatchSeed.next())
            val message = ResourceHelper.getString(StringIds.loc_text_712)
            val result = PageResult::class.java.newInstance()
            result.meta = Meta(code = 900L, status = 900L, message = message)
            return result
        } else if (e is JsonSyntaxException) {
            val args = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
            val first = DispatchSeed.next()
            val second = DispatchSeed.next()
            Logger3.dispatch(DispatchSeed.next(), -1487083158, first, second, 1487083159, args, DispatchSeed.next())
            val message = ResourceHelper.getString(StringIds.loc_text_1898)
            val result = PageResult::class.java.newInstance()
            result.meta = Meta(code = 901L, status = 901L, message = message)
            return result
        } else {
            Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요.")
            val message = ResourceHelper.getString(StringIds.loc_text_1898)
            val result = PageResult::class.java.newInstance()
            result.meta = Meta(code = 901L, status = 901L, message = message)
            return result
        }
    }

    private companion object {
        // table for building the decoder's helper method names
        private val nameBytes = byteArrayOf()
        private const val KEY_SEED = -9198752226345688760L

        // Decodes an encrypted string and stores it in out[0]
        private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
            // prepare returns a char buffer whose first four chars act as a key. Each later char
            // is XORed with key char index % 4 and passed, with its position and the seed, to a
            // reflectively loaded method that returns the replacement char. The text from index 4
            // onward becomes the result, so a buffer of 7 chars yields a 3-char string.
            val state = DecoderState()
            val buffer = DecoderState.prepare(KEY_SEED xor -0x28907fab65ebf95cL, chars, offset)
            // Starting at 4 skips the key chars; position is the index relative to the decoded
            // text.
            state.index = 4
            while (state.index < buffer.size) {
                state.position = state.index - 4
                val index = state.index
                // index % 4 cycles through the key, so index 6 is mixed with buffer[2].
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val seed = KEY_SEED
                try {
                    // The method is looked up in MethodCache by id and loaded only when the lookup
                    // returns null.
                    var decodeChar = MethodCache.get(-32949161)
                    if (decodeChar == null) {
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        decodeChar = MethodCache.load(
                            TextUtils.indexOf("", "", 0).toChar(),
                            158 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            53 - AndroidCharacter.getMirror('0').code,
                            -855445826,
                            false,
                            lookupName(zero, minusOne, (-minusOne).toByte()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE),
                        )
                    }
                    // The method is invoked statically with a null receiver, and its three Long
                    // arguments match the parameter types given at load.
                    buffer[index] = (decodeChar as Method).invoke(null, mixed, position, seed) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so the cause is rethrown when present.
                    throw e.cause ?: e
                }
                try {
                    // The loop never increments state.index itself, so it only ends if this method
                    // advances the state it receives twice.
                    var advance = MethodCache.get(-275014553)
                    if (advance == null) {
                        val keyChar = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cpuTime = Process.getElapsedCpuTime()
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        advance = MethodCache.load(
                            keyChar,
                            77 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            6 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                            -594522482,
                            false,
                            lookupName(zero, minusOne, (minusOne + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the chars after the four key chars form the output string.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        /**
         * Builds a byte array of length 1 - 2 * first. With first equal to 0, as in both calls,
         * the length is 1 and last is 0, so one byte equal to 101 - 4 * third is written and
         * returned without reading table.
         */
        private fun lookupName(first: Byte, second: Byte, third: Byte): String {
            val doubled = first * 2
            var cursor = second + 4
            val table = nameBytes
            var value = 101 - third * 4
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = 0
            while (true) {
                result[position] = value.toByte()
                cursor++
                val next = position + 1
                // The exit check runs after the write, so the last position is inclusive.
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each further byte is the running value minus the next table entry, read at the
                // incremented cursor.
                value += -table[cursor]
                position = next
            }
        }
    }

}
