/*
 * Implements a suspend lambda that emits a loading state, calls the order-count endpoint once, and
 * turns the reply or any thrown exception into a single success or failure result. Every caught
 * exception except cancellation replaces the response with one whose meta carries a code and a
 * message: HTTP errors keep the HTTP status, I/O errors use 900, and JSON and other errors use
 * 901. The final meta.isSuccess check picks the emitted result. A toast dialog may come before a
 * failure, but never for code 455, and for 900 only while NetworkInterceptor.isEnabled is false.
 * The log tag and a preference key are built at run time by the companion's decode routine.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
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
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Fetches the order count and emits loading, success or failure results.
 */
class ResponseFetchLambda(
    private val showErrorToast: Boolean,
    private val apiClient: ApiClient3
) : suspend (FlowCollector<ResultWrapper<OrderCountResponse>>) -> Unit {

    /**
     * Fetches order count.
     * @param flow Flow collector to emit result wrappers.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(flow: FlowCollector<ResultWrapper<OrderCountResponse>>) {
        // Emit loading state
        flow.emit(ResultWrapper.Loading)

        val tagChars = charArrayOf()
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // The length is 6 minus the sign of the degrees value (1, 0 or -1), so it is 6 when the
        // value is 0.0.
        val tagLength = 6 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)
        val tagOut = arrayOfNulls<Any>(1)
        decode(tagChars, tagLength, tagOut)
        // The interned string is the tag for every AppLog call below.
        val tag = (tagOut[0] as String).intern()

        // A var, because each catch branch swaps in a replacement response; every path either
        // assigns it or rethrows, so it is set by the time of the check after the try.
        var response: ApiResponse2
        try {
            response = apiClient.api.fetchOrderCount()
            // ReceivedHook runs on every reply, before the meta check, while SuccessHook runs only
            // when meta reports success.
            if (response is ReceivedHook) {
                response.onReceived()
            }
            // A non-success meta is only logged here; the emitted result is still decided after
            // the try.
            if (!response.meta.isSuccess()) {
                AppLog.log(tag, "응답 실패 메세지1 : " + response.meta.message)
            } else if (response is SuccessHook) {
                response.onSuccess()
            }
        } catch (se: CancellationException) {
            // Cancellation must propagate so the coroutine stops, and this catch must come before
            // the generic one because CancellationException is itself an Exception.
            throw se
        } catch (se: Exception) {
            // The tag, the exception text and the exception are logged through AppLog.dispatch,
            // together with fresh tokens from LogTokens.
            val errorArgs = arrayOf<Any?>(tag, se.toString(), se)
            val token1 = LogTokens.next()
            val token2 = LogTokens.next()
            AppLog.dispatch(LogTokens.next(), -1487083158, token1, token2, 1487083159, errorArgs, LogTokens.next())
            when (se) {
                is HttpException -> {
                    // The status is widened to Long so it can be stored in meta.code and compared
                    // with 455L, 900L and 901L.
                    val statusCode = se.response()!!.raw().code.toLong()
                    val errorBody = se.response()!!.errorBody()
                    // The body is read into a String once, because an OkHttp body can be consumed
                    // only once; both parse attempts below reuse this copy.
                    val body = errorBody?.string()
                    // For status 455 the body is handled as HTML, and the text of the element with
                    // id client-ip is saved to AppPrefs under a decoded key.
                    if (statusCode == 455L) {
                        val document = Jsoup.parse(body ?: "", "")
                        val clientIp = document.body().select("#client-ip").text()
                        val keyChars = charArrayOf()
                        // getAbsoluteGravity(0, 0) returns 0, so the key length is 40.
                        val keyLength = 40 - Gravity.getAbsoluteGravity(0, 0)
                        val keyOut = arrayOfNulls<Any>(1)
                        decode(keyChars, keyLength, keyOut)
                        AppPrefs.putString((keyOut[0] as String).intern(), clientIp)
                    }

                    // First attempt: a null or empty body gives null without parsing, and any
                    // parse exception is logged and also gives null.
                    val parsed: ApiResponse2? = try {
                        if (body.isNullOrEmpty()) {
                            null
                        } else {
                            if (body.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = CkdFClosure5().type
                            val gson = JsonHelper.gson()
                            val typeToken = TypeToken.get(type)
                            gson.fromJson(StringReader(body), typeToken) as ApiResponse2?
                        }
                    } catch (parseError: Exception) {
                        AppLog.log(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                        null
                    }

                    if (parsed != null) {
                        response = parsed
                        // The HTTP status overrides whatever code the body held, so callers see,
                        // for example, 404 rather than the body's own code.
                        response.meta.code = statusCode
                        if (response.meta.message.isEmpty()) {
                            // An empty message gets the generic resource text, except under 455,
                            // where it stays empty; 455 also gets no toast later.
                            response.meta.message =
                                if (statusCode != 455L) TextResources.getString(R.string.loc_text_1898) else ""
                        }
                        AppLog.log(tag, "응답 실패 메세지2 : " + response.meta.message)
                        val url = se.response()?.raw()?.request?.url
                        AppLog.log(tag, "URL : " + url)
                    } else {
                        // The default ApiResponse2 is kept when the body is null or empty, when
                        // the second parse throws, or when gson returns null, thanks to the elvis
                        // fallback.
                        var fallback = ApiResponse2()
                        try {
                            if (body != null && body.length != 0) {
                                if (body.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = CkdFClosure().type
                                val gson = JsonHelper.gson()
                                val typeToken = TypeToken.get(type)
                                fallback = gson.fromJson(StringReader(body), typeToken) as ApiResponse2? ?: fallback
                            }
                        } catch (parseError: Exception) {
                            AppLog.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                        }
                        if (fallback.meta.message.isEmpty()) {
                            val meta = fallback.meta
                            val message: String =
                                if (statusCode == 455L) "" else TextResources.getString(R.string.loc_text_1898)
                            meta.message = message
                        }
                        AppLog.log(tag, "응답 실패 메세지2 : " + fallback.meta.message)
                        val url = se.response()?.raw()?.request?.url
                        AppLog.log(tag, "URL : " + url)
                        // Only errorCode and message are carried from the parsed body; code is set
                        // to the HTTP status.
                        val errorCode = fallback.meta.errorCode
                        val message = fallback.meta.message
                        // newInstance needs an accessible no-argument constructor, and anything it
                        // throws escapes invoke, since this runs inside the catch handler.
                        response = OrderCountResponse::class.java.newInstance()
                        response.meta = ApiResponse(code = statusCode, errorCode = errorCode, message = message)
                    }
                }

                is IOException -> {
                    // Network failures map to code and errorCode 900, which the toast logic below
                    // treats specially.
                    val ioArgs = arrayOf<Any?>(tag, "네트워크에러 발생 " + se, se)
                    val ioToken1 = LogTokens.next()
                    val ioToken2 = LogTokens.next()
                    AppLog.dispatch(LogTokens.next(), -1487083158, ioToken1, ioToken2, 1487083159, ioArgs, LogTokens.next())
                    val message = TextResources.getString(R.string.loc_text_712)
                    response = OrderCountResponse::class.java.newInstance()
                    response.meta = ApiResponse(code = 900L, errorCode = 900L, message = message)
                }

                is JsonSyntaxException -> {
                    // JSON errors raised inside the HTTP branch are caught there, so this branch
                    // sees only those thrown by fetchOrderCount itself.
                    val jsonArgs = arrayOf<Any?>(tag, "파싱에러 발생 " + se, se)
                    val jsonToken1 = LogTokens.next()
                    val jsonToken2 = LogTokens.next()
                    AppLog.dispatch(LogTokens.next(), -1487083158, jsonToken1, jsonToken2, 1487083159, jsonArgs, LogTokens.next())
                    val message = TextResources.getString(R.string.loc_text_1898)
                    response = OrderCountResponse::class.java.newInstance()
                    response.meta = ApiResponse(code = 901L, errorCode = 901L, message = message)
                }

                else -> {
                    // Any other exception is logged with a fixed message and mapped to 901, like
                    // JSON errors.
                    AppLog.log(
                        tag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제스토어 카카오톡 고객센터로 문의해주세요."
                    )
                    val message = TextResources.getString(R.string.loc_text_1898)
                    response = OrderCountResponse::class.java.newInstance()
                    response.meta = ApiResponse(code = 901L, errorCode = 901L, message = message)
                }
            }
        }

        if (response.meta.isSuccess()) {
            // The cast is unchecked, which the @Suppress on invoke covers.
            flow.emit(ResultWrapper.Success(response) as ResultWrapper<OrderCountResponse>)
        } else {
            // Example: with showErrorToast set and an active context, 404 shows a toast, 455 never
            // does, and 900 does only when NetworkInterceptor.isEnabled is false; the Failure is
            // emitted in every case.
            if (showErrorToast && ContextChecks.isActive(coroutineContext)) {
                if (response.meta.code != 455L) {
                    if (response.meta.code == 900L) {
                        if (!NetworkInterceptor.isEnabled) {
                            ToastUtil.mDialog(
                                ToastUtil.instance,
                                response.meta.message
                            )
                        }
                    } else {
                        ToastUtil.mDialog(
                            ToastUtil.instance,
                            response.meta.message
                        )
                    }
                }
            }

            flow.emit(ResultWrapper.Failure(response) as ResultWrapper<OrderCountResponse>)
        }
    }

    companion object {
        private val nameTable: ByteArray = byteArrayOf()
        /**
         * charKeyA and charKeyC are XORed with the same 64-bit constant and cut to a Char before
         * entering the mix, while charKeyB and charKeyD go to the reflective helper unchanged.
         */
        private val charKeyA = '\ue8f4'
        private val charKeyB = '\u4d7c'
        private val charKeyC = '\u4e2d'
        private val charKeyD = '\ue0eb'

        // Decodes the given characters pair by pair through reflectively resolved helpers; the result is stored in out[0].
        private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
            // Precondition: encoded must have an even size, since each step reads positions index
            // and index+1, and length must not exceed encoded.size.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)

            while (cursor.index < encoded.size) {
                pair[0] = encoded[cursor.index]
                pair[1] = encoded[cursor.index + 1]
                // Each of the 16 rounds subtracts 40503 after updating both halves, so sum runs
                // 58224, 17721, -22782, and so on.
                var sum = 58224

                for (round in 0 until 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // The first char is mixed with sum and shifted left by 4, then passed with
                    // first ushr 5 and keyB to the helper, which returns the new second char.
                    val firstMix = (first.code + sum) xor
                        ((first.code shl 4) + (charKeyA.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                    val firstShift = first.code ushr 5
                    val keyB = charKeyB
                    val mixedSecond: Char
                    try {
                        // The helper is looked up by id in MethodCache and loaded only on a miss,
                        // so later rounds reuse the cached Method.
                        var method = MethodCache.get(-962983028)
                        if (method == null) {
                            method = MethodCache.load(
                                (7540 - View.getDefaultSize(0, 0)).toChar(),
                                TextUtils.lastIndexOf("", '0') + 68,
                                5 - Color.green(0),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        mixedSecond = (method as Method).invoke(null, second.code, firstMix, firstShift, keyB.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps failures in InvocationTargetException, so the
                        // cause is rethrown to surface the helper's own exception.
                        throw e.cause ?: e
                    }
                    pair[1] = mixedSecond

                    val newFirst = pair[0]
                    // The second half uses the already updated second char, so the two helper
                    // calls must stay in this order.
                    val secondMix = (mixedSecond.code + sum) xor
                        ((mixedSecond.code shl 4) + (charKeyC.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                    val secondShift = mixedSecond.code ushr 5
                    val keyD = charKeyD
                    val mixedFirst: Char
                    try {
                        var method = MethodCache.get(-962983028)
                        if (method == null) {
                            method = MethodCache.load(
                                (View.resolveSize(0, 0) + 7540).toChar(),
                                66 - MotionEvent.axisFromString(""),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 5,
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        mixedFirst = (method as Method).invoke(null, newFirst.code, secondMix, secondShift, keyD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = mixedFirst
                    sum -= 40503
                }

                // Each decoded pair is written back at the same positions it was read from.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]

                // Advances the cursor to the next pair
                try {
                    // The while loop ends only when this call moves cursor.index to encoded.size
                    // or beyond, since nothing else in decode changes it.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.get(-895938823)
                    if (method == null) {
                        val metaChar = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                        val fadeOffset = 245 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val packedOffset = 4 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        val zero = 0.toByte()
                        val zeroCopy = zero
                        method = MethodCache.load(
                            metaChar,
                            fadeOffset,
                            packedOffset,
                            -107815920,
                            false,
                            buildName(zero, zeroCopy.toShort(), zeroCopy),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first length chars are kept, so length may cut off trailing decoded chars.
            out[0] = String(decoded, 0, length)
        }

        // Builds a lookup name from the bytes of nameTable.
        private fun buildName(first: Byte, offset: Short, step: Byte): String {
            // The output holds 1 - 4*first bytes; the first is offset*2 + 120, and each later byte
            // is the previous one minus the next table entry, starting at position 4 - 3*step.
            val table = nameTable
            var value = offset * 2 + 120
            var position = 4 - step * 3
            val start = first * 4
            val bytes = ByteArray(1 - start)
            val last = 0 - start
            var index = -1
            if (table == null) {
                position++
                value += -last
            }
            // With all arguments 0, as in the single call above, last is 0, so one byte of value
            // 120 is written and returned without reading the table.
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = table[position]
                position++
                value += -next
            }
        }
    }
}
