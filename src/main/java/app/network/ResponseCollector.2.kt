/*
 * Turns one API call into a flow of results: invoke emits Loading, fetches through the client's
 * remote data source, then emits Success or Failure wrapping a BaseNetModel. Any exception from
 * the fetch other than cancellation is turned by handleError into a failure model whose meta
 * carries the HTTP status or the fixed code 900 or 901, so collectors get a model rather than the
 * exception. Failures may also show a toast, depending on networkCheck, whether the coroutine is
 * still active, and the meta code. The companion's decode builds the log tag and a registry key at
 * run time from char arrays, using reflective helpers cached in MethodCache and the companion's
 * key fields.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * API 응답 및 에러를 파싱하고 처리해 결과를 Flow로 내보낸다.
 */
class ResponseCollector(
    private val networkCheck: Boolean,
    private val client: ApiClient,
) : suspend (FlowCollector<ResultWrapper<CommonResponse>>) -> Unit {

    /**
     * Emits Loading first, then one Success or Failure chosen only by meta.checkSuccess of the
     * fetched or substituted model, so a response that parsed fine but reports failure also ends
     * as Failure.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(flow: FlowCollector<ResultWrapper<CommonResponse>>) {
        flow.emit(ResultWrapper.Loading)

        val complexValue = TypedValue.complexToFloat(0)
        val tagOut = arrayOfNulls<Any>(1)
        // decode writes its result into tagOut[0]; that string is the class name passed to every
        // Logger call made for this collection, including those in handleError.
        decode(
            Color.alpha(0),
            charArrayOf(),
            charArrayOf(),
            ((if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 47912).toChar(),
            charArrayOf(),
            tagOut
        )
        val serviceClassName = (tagOut[0] as String).intern()

        val apiResult: BaseNetModel = try {
            val fetched = client.remoteDataSource.fetch()
            // Post-processing runs on every fetched model that implements PostProcessor, before
            // the success check and whether or not the call succeeded.
            if (fetched is PostProcessor) {
                fetched.postProcess()
            }
            // onSuccess fires only for successful responses; failed ones are logged and still
            // returned as the result, not thrown.
            if (!fetched.meta.checkSuccess) {
                Logger.e(serviceClassName, "응답 실패 메세지1 : ${fetched.meta.message}")
            } else if (fetched is SuccessCallback) {
                fetched.onSuccess()
            }
            fetched
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleError(e, serviceClassName)
        }

        if (apiResult.meta.checkSuccess) {
            flow.emit(ResultWrapper.Success(apiResult) as ResultWrapper<CommonResponse>)
        } else {
            // The toast is skipped when the caller disabled networkCheck or the collecting
            // coroutine is no longer active; Failure is emitted either way.
            if (networkCheck && ContextState.isActive(coroutineContext)) {
                showFailureToast(apiResult)
            }
            flow.emit(ResultWrapper.Failure(apiResult) as ResultWrapper<CommonResponse>)
        }
    }

    /**
     * 예외 발생 시 실패 처리를 담당한다.
     */
    private fun handleError(e: Exception, className: String): BaseNetModel {
        // Every exception is first logged once through Logger.dispatch with the tag, its text and
        // the exception itself, before the type-specific branches below build the returned model.
        val logArgs = arrayOf<Any?>(className, e.toString(), e)
        val firstArg = CallArgs.next()
        val secondArg = CallArgs.next()
        Logger.dispatch(CallArgs.next(), -1487083158, firstArg, secondArg, 1487083159, logArgs, CallArgs.next())
        return when (e) {
            is HttpException -> {
                // The HTTP status becomes meta.code of whichever model this branch returns,
                // overriding any code parsed from the body.
                val code = e.response()!!.raw().code.toLong()
                // The error body is read into a string once and reused for both parse attempts,
                // since an OkHttp response body can be consumed only once.
                val errorBody = e.response()!!.errorBody()?.string()
                // Status 455 bodies are treated as HTML: the text of the element with id client-ip
                // is stored in LifecycleFlowRegistry under a key built by decode.
                if (code == 455L) {
                    val document = Jsoup.parse(errorBody ?: "", "")
                    val ipAddress = document.root()
                        .select("#client-ip")
                        .text()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val keyOut = arrayOfNulls<Any>(1)
                    decode(
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
                        charArrayOf(),
                        charArrayOf(),
                        (Color.blue(0) + 45816).toChar(),
                        charArrayOf(),
                        keyOut
                    )
                    LifecycleFlowRegistry.put((keyOut[0] as String).intern(), ipAddress)
                }

                // First attempt parses the whole error body as the model type; an empty or null
                // body skips parsing and yields null.
                val parsed: BaseNetModel? = try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // The target type comes from CjsAClosure3's type through TypeToken.get; a
                        // result that is not a BaseNetModel fails the cast and lands in the catch
                        // below.
                        val type = CjsAClosure3().type
                        val gson: Gson = GsonProvider.gson()
                        gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as BaseNetModel?
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    Logger.e(className, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    null
                }

                if (parsed != null) {
                    parsed.meta.code = code
                    // Example: status 500 with an empty message gets loc_text_1898; status 455
                    // keeps an empty message.
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message =
                            if (code != 455L) LocalizedText.getString(LocR.string.loc_text_1898) else ""
                    }
                    Logger.e(className, "응답 실패 메세지2 : ${parsed.meta.message}")
                    val url = e.response()?.raw()?.request?.url
                    Logger.e(className, "URL : $url")
                    parsed
                } else {
                    // 에러 바디를 T로 읽지 못하면 meta만 읽어 실패 응답을 만든다.
                    var fallback: BaseNetModel? = BaseNetModel()
                    // fallback starts as a default BaseNetModel and the ?: keeps it when Gson
                    // returns null, so it is non-null at the !! below even if parsing fails.
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // Second attempt uses CjsAClosure5's type; only its meta fields are
                            // carried into the final response.
                            val type = CjsAClosure5().type
                            val gson: Gson = GsonProvider.gson()
                            fallback = gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as BaseNetModel? ?: fallback
                        }
                    } catch (parseError: Exception) {
                        Logger.e(className, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                    }
                    if (fallback!!.meta.message.isEmpty()) {
                        fallback.meta.message =
                            if (code == 455L) "" else LocalizedText.getString(LocR.string.loc_text_1898)
                    }
                    Logger.e(className, "응답 실패 메세지2 : ${fallback.meta.message}")
                    val url = e.response()?.raw()?.request?.url
                    Logger.e(className, "URL : $url")
                    // Only resultCode and message come from the parsed fallback; code is the HTTP
                    // status, so a 404 whose body had resultCode 7 yields code 404, resultCode 7.
                    val resultCode = fallback.meta.resultCode
                    val message = fallback.meta.message
                    // The failure model is created reflectively, which needs a public no-argument
                    // constructor on CommonResponse.
                    val failResponse: BaseNetModel = CommonResponse::class.java.newInstance()
                    failResponse.meta = ResponseMeta(code = code, resultCode = resultCode, message = message)
                    failResponse
                }
            }

            is IOException -> {
                // Network-level failures map to code and resultCode 900 with loc_text_712;
                // showFailureToast treats 900 specially.
                val errorArgs = arrayOf<Any?>(className, "네트워크에러 발생 $e", e)
                val first = CallArgs.next()
                val second = CallArgs.next()
                Logger.dispatch(CallArgs.next(), -1487083158, first, second, 1487083159, errorArgs, CallArgs.next())
                val message = LocalizedText.getString(LocR.string.loc_text_712)
                val failResponse: BaseNetModel = CommonResponse::class.java.newInstance()
                failResponse.meta = ResponseMeta(code = 900L, resultCode = 900L, message = message)
                failResponse
            }

            is JsonSyntaxException -> {
                // Malformed JSON in a successful fetch maps to 901 with the generic loc_text_1898
                // message.
                val errorArgs = arrayOf<Any?>(className, "파싱에러 발생 $e", e)
                val first = CallArgs.next()
                val second = CallArgs.next()
                Logger.dispatch(CallArgs.next(), -1487083158, first, second, 1487083159, errorArgs, CallArgs.next())
                val message = LocalizedText.getString(LocR.string.loc_text_1898)
                val failResponse: BaseNetModel = CommonResponse::class.java.newInstance()
                failResponse.meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                failResponse
            }

            else -> {
                // Every other exception also maps to 901 with loc_text_1898, but is logged here
                // with a fixed message instead of through dispatch.
                Logger.e(
                    className,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플몰 카카오톡 고객센터로 문의해주세요."
                )
                val message = LocalizedText.getString(LocR.string.loc_text_1898)
                val failResponse: BaseNetModel = CommonResponse::class.java.newInstance()
                failResponse.meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                failResponse
            }
        }
    }

    /**
     * 실패 시 토스트 메시지를 표시한다.
     */
    private fun showFailureToast(apiResponse: BaseNetModel) {
        // Code 455 never shows a toast; 900 shows one only while NetworkInterceptor is not
        // enabled; every other code always shows meta.message.
        when (apiResponse.meta.code) {
            455L -> {}
            900L -> if (!NetworkInterceptor.isEnabled()) {
                ToastUtil.show(ToastUtil.instance, apiResponse.meta.message)
            }
            else -> ToastUtil.show(ToastUtil.instance, apiResponse.meta.message)
        }
    }

    companion object {
        /**
         * Key fields are read by decode and decodeName only and never reassigned in this class;
         * each key is XORed with CIPHER_MASK before use.
         */
        private val nameTable = byteArrayOf()
        private var cipherLongKey = -8822227027110147789L
        private var cipherIntKey = 329352509
        private var cipherCharKey = '\uc933'
        private val CIPHER_MASK = 0x85912742d13fc933uL.toLong()

        /**
         * 암호화된 문자열을 복호화해 out[0]에 담는다.
         */
        private fun decode(offset: Int, key: CharArray, table: CharArray, mask: Char, data: CharArray, out: Array<Any?>) {
            // key and table are copied so decode never mutates the caller's arrays; the copies are
            // altered in place for each index.
            val state = CipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val dataLength = data.size
            val output = CharArray(dataLength)
            state.index = 0
            // Each iteration fills output at state.index, so output has exactly one char per data
            // char.
            while (state.index < dataLength) {
                val first: Int = try {
                    // Helpers are looked up by numeric id in MethodCache and loaded only on a
                    // miss, so later iterations and calls reuse the cached Method.
                    var method: Any? = MethodCache.get(1954374505)
                    if (method == null) {
                        method = MethodCache.load(
                            (TextUtils.indexOf("", "", 0, 0) + 41584).toChar(),
                            40 - (ViewConfiguration.getTouchSlop() shr 8),
                            5 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException; rethrowing the
                    // cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                val second: Int = try {
                    var method: Any? = MethodCache.get(852409275)
                    if (method == null) {
                        val c2 = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val i6 = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 81
                        val i7 = Process.getGidForName("") + 6
                        val b1 = 0.toByte()
                        val b2 = b1
                        method = MethodCache.load(
                            c2, i6, i7, 29714770, false,
                            decodeName(b1.toShort(), b2.toShort(), b2.toShort()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both products use the key char at state.index mod 4 or at second, scaled by
                // 32718, and are passed to the helpers with table chars picked by first.
                val i6 = keyCopy[state.index % 4].code * 32718
                val c2 = tableCopy[first]
                try {
                    var method: Any? = MethodCache.get(-1895476707)
                    if (method == null) {
                        val c3 = (MotionEvent.axisFromString("") + 1).toChar()
                        val i7 = TextUtils.lastIndexOf("", '0', 0, 0) + 95
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val i8 = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 4
                        val b1 = 1.toByte()
                        val b2 = (b1 - 1).toByte()
                        method = MethodCache.load(
                            c3, i7, i8, -1139900172, false,
                            decodeName(b1.toShort(), b2.toShort(), b2.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, state, i6, c2.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i7 = keyCopy[second].code * 32718
                val c3 = tableCopy[first]
                val charValue: Char = try {
                    var method: Any? = MethodCache.get(-2005756997)
                    if (method == null) {
                        val c4 = ((ViewConfiguration.getPressedStateDuration() shr 16) + 38522).toChar()
                        val i8 = AndroidCharacter.getMirror('0').code + 150
                        val i9 = 5 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val b1 = (-nameTable[2]).toByte()
                        val b2 = (b1 - 3).toByte()
                        method = MethodCache.load(
                            c4, i8, i9, -1149681326, false,
                            decodeName(b1.toShort(), b2.toShort(), b2.toShort()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, i7, c3.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The helper's char replaces the table entry at second, and the key entry at
                // second takes state.current, so later positions depend on earlier ones.
                tableCopy[second] = charValue
                keyCopy[second] = state.current
                val position = state.index
                val dataChar = data[state.index]
                // The output char is the key char XOR the data char, further XORed with the long,
                // int and char keys each unmasked by CIPHER_MASK; only the low 16 bits survive
                // toChar.
                val mixed = (keyCopy[second].code xor dataChar.code).toLong() xor (cipherLongKey xor CIPHER_MASK)
                output[position] = ((cipherIntKey.toLong() xor CIPHER_MASK).toInt().toLong()
                        xor mixed
                        xor (cipherCharKey.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The result goes back through out[0] rather than a return value; callers cast it to
            // String.
            out[0] = String(output)
        }

        /**
         * 복호화 메서드를 찾을 때 쓰는 이름을 만든다.
         */
        private fun decodeName(s: Short, s1: Short, s2: Short): String {
            // Builds last + 1 bytes: the first byte is 106 minus s, and each later byte subtracts
            // the next nameTable entry, starting at index s1 * 3 + 4.
            var index = s1 * 3 + 4
            val last = s2 * 4
            val table = nameTable
            var value = 106 - s
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                // When s2 is 0, last is 0 and the loop stores one byte and returns before reading
                // nameTable.
                if (position == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                position++
                val b = table[index]
                index++
                value += -b
            }
        }
    }
}
