/*
 * Turns one cart request into a Loading value followed by a Success or Failure value on a flow
 * collector. run emits Loading, sends the request through the repository's API and runs the
 * reply's optional process and onSuccess hooks. Any exception other than cancellation goes to
 * handleError, which builds an ApiResponse, so the collector receives a response object instead of
 * an exception. When checkNetwork is set, a failed reply may show a toast before Failure is
 * emitted. Log tags come from the companion's decodeInto, which writes its String into a one-slot
 * array that the caller supplies.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * Holds one request and its options. Each call to run sends the request again, because nothing
 * here stores the reply.
 */
internal class ResponseHandlerContinuation(private val repository: BankRepository, private val checkNetwork: Boolean, private val request: CartRequest) {

    /**
     * Emission order is Loading first, then one Success or one Failure. A CancellationException,
     * or an exception thrown by handleError or by the toast and network checks, ends the call
     * without the second emission.
     */
    suspend fun run(collector: FlowCollector<ResultWrapper<ApiResponse>>) {
        collector.emit(ResultWrapper.Loading)
        // decodeInto hands back its result through out[0] instead of a return value, so a
        // one-element array is allocated and read right after. The tag is replaced once inside the
        // try, so an error thrown before that replacement is logged with this first tag.
        val firstTag = arrayOfNulls<Any>(1)
        decodeInto(Color.green(0), charArrayOf(), charArrayOf(), (60330 - TextUtils.getOffsetAfter("", 0)).toChar(), charArrayOf(), firstTag)
        var tag = (firstTag[0] as String).intern()
        val response: ApiResponse = try {
            val api = BankRepository.apiOf(repository)
            val secondTag = arrayOfNulls<Any>(1)
            decodeInto(Drawable.resolveOpacity(0, 0), charArrayOf(), charArrayOf(), (60329 - TextUtils.lastIndexOf("", '0', 0)).toChar(), charArrayOf(), secondTag)
            tag = (secondTag[0] as String).intern()
            val result = api.send(request)
            // The ResponseProcessor hook runs before the success check, so it also sees failed
            // replies.
            if (result is ResponseProcessor) {
                result.process()
            }
            // A reply whose meta reports failure is only logged here. It does not pass through
            // handleError, and it is still emitted as Failure below.
            if (!result.meta.isSuccess) {
                Logger.log(tag, "응답 실패 메세지1 : ${result.meta.message}")
            } else if (result is SuccessListener) {
                result.onSuccess()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleError(e, tag)
        }

        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast appears only when checkNetwork is set and the network is available. Code 455
            // never toasts. Code 900 toasts only while NetworkErrorNotice is not shown, and any
            // other code toasts its message. For example, an IOException becomes code 900, so no
            // toast is shown while the notice is visible.
            if (checkNetwork) {
                if (NetworkChecker.isAvailable(coroutineContext)) {
                    if (response.meta.code != 455L) {
                        if (response.meta.code == 900L) {
                            if (!NetworkErrorNotice.isShown()) {
                                ToastUtil.show(ToastUtil.instance, response.meta.message)
                            }
                        } else ToastUtil.show(ToastUtil.instance, response.meta.message)
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Maps an exception to an ApiResponse whose meta carries a code and a message, so callers
     * handle a thrown error the same way as a failed server reply.
     */
    private fun handleError(e: Exception, tag: String): ApiResponse {
        val first = LogTags.nextInt()
        val second = LogTags.nextInt()
        Logger.dispatch(LogTags.nextInt(), -1487083158, first, second, 1487083159, arrayOf<Any>(tag, e.toString(), e), LogTags.nextInt())
        return when (e) {

            is HttpException -> {
                // The code is the HTTP status of the raw response. It replaces any code that the
                // error body itself contains.
                val errorResponse = e.response()!!
                val code = errorResponse.raw().code.toLong()
                // The error body is read into a string once, and that string is reused by both
                // parse attempts below.
                val body = errorResponse.errorBody()?.string()
                // For status 455 the body is parsed as HTML, and the text of the element with id
                // client-ip is stored in KeyValueStore under a decoded key. Jsoup gives an empty
                // string when that element is absent.
                if (code == 455L) {
                    val document = Jsoup.parse((body ?: ""), "")
                    val keyHolder = arrayOfNulls<Any>(1)
                    val clientIp = document.root().select("#client-ip").text()
                    decodeInto(TextUtils.getCapsMode("", 0, 0), charArrayOf(), charArrayOf(), (18632 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(), charArrayOf(), keyHolder)
                    KeyValueStore.put((keyHolder[0] as String).intern(), clientIp)
                }
                // An empty body or a failed parse gives null. The failure is logged and is not
                // rethrown.
                val parsed = try {
                    if (body.isNullOrEmpty()) null
                    else {
                        val type = object : TypeToken<ApiResponse>() {}.type
                        val gson = JsonUtils.gson()
                        gson.fromJson(StringReader(body), TypeToken.get(type)) as ApiResponse?
                    }
                } catch (e: Exception) {
                    Logger.log(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
                    null
                }
                // A parsed body is kept, but its code is overwritten with the HTTP status. An
                // empty message is filled from a string resource, except for status 455, where it
                // stays empty.
                if (parsed != null) {
                    parsed.meta.code = code
                    if (parsed.meta.message.isEmpty())
                        parsed.meta.message = if (code != 455L) AppUtils.getString(R.string.loc_text_1898) else ""
                    Logger.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                    val url = e.response()?.raw()?.request?.url
                    Logger.log(tag, "URL : $url")
                    parsed
                } else {
                    // This branch runs the same parse a second time. If that also fails, it falls
                    // back to the meta of a freshly constructed ApiResponse. Either way it returns
                    // a new ApiResponse that holds only a meta with code, resultCode and message.
                    // For example, status 502 with an empty body gives code 502, the default
                    // resultCode and the loc_text_1898 message.
                    var fallback: ApiResponse? = ApiResponse()
                    try {
                        if (!body.isNullOrEmpty()) {
                            val type = object : TypeToken<ApiResponse>() {}.type
                            val gson = JsonUtils.gson()
                            // The elvis operator keeps the blank instance when gson returns null.
                            fallback = gson.fromJson(StringReader(body), TypeToken.get(type)) as ApiResponse? ?: fallback
                        }
                    } catch (e: Exception) {
                        Logger.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                    }
                    if (fallback!!.meta.message.isEmpty())
                        fallback.meta.message = if (code == 455L) "" else AppUtils.getString(R.string.loc_text_1898)
                    Logger.log(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                    val url = e.response()?.raw()?.request?.url
                    Logger.log(tag, "URL : $url")
                    val resultCode = fallback.meta.resultCode
                    val message = fallback.meta.message
                    // newInstance calls the no-argument constructor reflectively, so ApiResponse
                    // needs an accessible one.
                    ApiResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(code = code, resultCode = resultCode, message = message)
                    }
                }
            }
            is JsonSyntaxException -> {
                val firstArg = LogTags.nextInt()
                val secondArg = LogTags.nextInt()
                Logger.dispatch(LogTags.nextInt(), -1487083158, firstArg, secondArg, 1487083159, arrayOf<Any>(tag, "파싱에러 발생 ${e.toString()}", e), LogTags.nextInt())
                val message = AppUtils.getString(R.string.loc_text_1898)
                ApiResponse::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                }
            }
            is IOException -> {
                val firstArg = LogTags.nextInt()
                val secondArg = LogTags.nextInt()
                Logger.dispatch(LogTags.nextInt(), -1487083158, firstArg, secondArg, 1487083159, arrayOf<Any>(tag, "네트워크에러 발생 ${e.toString()}", e), LogTags.nextInt())
                val message = AppUtils.getString(R.string.loc_text_712)
                ApiResponse::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 900L, resultCode = 900L, message = message)
                }
            }
            else -> {
                Logger.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 데모스토어 카카오톡 고객센터로 문의해주세요.")
                val message = AppUtils.getString(R.string.loc_text_1898)
                ApiResponse::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                }
            }
        }
    }

    companion object {
        private val keyBytes: ByteArray = byteArrayOf()

        // 0x85912742d13fc933 as a signed long
        private const val XOR_MASK = -0x7A6ED8BD2EC036CDL

        /**
         * Copies keys and table so the caller's arrays stay unchanged. It XORs the first key char
         * with seed and adds shift to table[2]. For each input char it then advances the shared
         * state through three reflectively loaded helpers and XORs the char with key material. The
         * output string has the same length as the input.
         */
        private fun decodeInto(shift: Int, keys: CharArray, table: CharArray, seed: Char, input: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            val keyLength = keys.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keys, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val inputLength = input.size
            val result = CharArray(inputLength)
            state.index = 0
            try {
                while (state.index < inputLength) {
                    // Each helper is loaded through MethodLoader.load only when
                    // MethodLoader.cached returns null for its id.
                    var firstMethod = MethodLoader.cached(1954374505)
                    if (firstMethod == null) {
                        firstMethod = MethodLoader.load((TextUtils.lastIndexOf("", '0', 0, 0) + 41585).toChar(), View.MeasureSpec.getMode(0) + 40, (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5, 1198961024, false, "", arrayOf<Class<*>>(Any::class.java))
                    }
                    val firstIndex = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = MethodLoader.cached(852409275)
                    if (secondMethod == null) {
                        val marker = keyBytes[1]
                        secondMethod = MethodLoader.load(Drawable.resolveOpacity(0, 0).toChar(), 81 - MotionEvent.axisFromString(""), java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 6, 29714770, false, decodeKey(3, marker, marker), arrayOf<Class<*>>(Any::class.java))
                    }
                    val secondIndex = (secondMethod as Method).invoke(null, state) as Int
                    // The step product uses the first four key chars in turn, selected by
                    // state.index % 4.
                    val keyProduct = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[firstIndex]
                    var stepMethod = MethodLoader.cached(-1895476707)
                    if (stepMethod == null) {
                        val marker = keyBytes[1]
                        stepMethod = MethodLoader.load(Gravity.getAbsoluteGravity(0, 0).toChar(), TextUtils.indexOf("", "", 0) + 94, 4 - MotionEvent.axisFromString(""), -1139900172, false, decodeKey(2, marker, marker), arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java))
                    }
                    (stepMethod as Method).invoke(null, state, keyProduct, tableChar.code)
                    val secondProduct = keyCopy[secondIndex].code * 32718
                    val nextTableChar = tableCopy[firstIndex]
                    var mixMethod = MethodLoader.cached(-2005756997)
                    if (mixMethod == null) {
                        val marker = keyBytes[1]
                        mixMethod = MethodLoader.load((java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 38521).toChar(), 246 - AndroidCharacter.getMirror('0').code, 6 - java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout()), -1149681326, false, decodeKey(marker.toShort(), marker, marker), arrayOf<Class<*>>(Int::class.java, Int::class.java))
                    }
                    val mixed = (mixMethod as Method).invoke(null, secondProduct, nextTableChar.code) as Char
                    tableCopy[secondIndex] = mixed
                    // Writing state.current back into the key makes each later char depend on the
                    // chars already processed.
                    keyCopy[secondIndex] = state.current
                    val position = state.index
                    val inputChar = input[state.index]
                    // Each of keyLong, keyInt and keyChar is XORed with XOR_MASK. The int and char
                    // terms are then truncated to their own width, so only their low 32 and 16
                    // bits take part. The combined value is cut to a Char.
                    result[position] = (keyCopy[secondIndex].code.toLong() xor inputChar.code.toLong() xor (keyLong xor XOR_MASK) xor (keyInt.toLong() xor XOR_MASK).toInt().toLong() xor (keyChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                }
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is rethrown when there is one.
                throw e.cause ?: e
            }
            out[0] = String(result)
        }

        private var keyChar: Char = '\uc933'

        private var keyLong: Long = -5406056169537525422L

        private var keyInt: Int = -784348877

        /**
         * Builds half*2+1 bytes. The first byte is seed+103, and each later byte subtracts
         * keyBytes at a running index that starts at 4-start*4. Decoding as ISO-8859-1 maps every
         * byte to exactly one char. With half 0 a single byte comes back, so seed 10 gives byte
         * 113.
         */
        private fun decodeKey(seed: Short, half: Byte, start: Byte): String {
            val bs = keyBytes
            var value = seed + 103
            var index = 3 - start * 4
            val last = half * 2
            val decoded = ByteArray(last + 1)
            var position = 0
            while (true) {
                // toByte keeps only the low 8 bits, so value wraps modulo 256.
                decoded[position] = value.toByte()
                val next = ++index
                if (position == last) {
                    return String(decoded, Charsets.ISO_8859_1)
                } else {
                    position++
                    value += -bs[next]
                }
            }
        }
    }
}
