/*
 * Loads an order list from BiApi as a flow that emits Loading and then one Success or Failure.
 * Every failure is turned into an OrderList2 whose meta holds a code, result code and message, so
 * the last step only checks meta.isSuccess(). This covers a normal response whose meta reports
 * failure and each kind of exception. HTTP errors read the error body first as an OrderList2, then
 * as an ApiResponse whose meta is copied. The companion's decrypt builds the log tag and a
 * preference key at run time, passing a CipherState through reflected methods found by
 * MethodResolver.
 */
package app.network

import net.dravonix.ssmarket.R

import x.MethodResolver

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Holds no state beyond api, and the flow builder is cold, so each collection of loadOrders sends
 * a new request.
 */
class BankRepository(private val api: BiApi) {
    /**
     * forceLog only decides whether a failure message is also shown as a toast. isDebug is mapped
     * through takeIf, so true passes true as optional and false passes null.
     */
    fun loadOrders(forceLog: Boolean, isDebug: Boolean) = flow<ResultWrapper<OrderList2>> {
        emit(ResultWrapper.Loading)
        // The tag is decoded and interned once per collection and is shared by every log call
        // below.
        val tag = decrypt(0, charArrayOf(), charArrayOf(), '\uECEB', charArrayOf()).intern()
        var v: OrderList2
        try {
            // A Releasable response is released before its meta is checked, and trigger() runs
            // only on a successful Trigger.
            v = api.load(required = true, optional = isDebug.takeIf { it })
            (v as? Releasable)?.release()
            if (!v.meta.isSuccess())
                Logger.log(tag, "응답 실패 메세지1 : ${v.meta.message}")
            else if (v is Trigger)
                v.trigger()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.error(tag, e.toString(), e)
            v = when (e) {
                is HttpException -> {
                    // Widened to Long to match meta.code, which the 455, 900 and 901 checks
                    // compare against.
                    val code = e.response()!!.code().toLong()
                    val errorBody = e.response()!!.errorBody()?.string()
                    // 455 responses carry the client IP in the error body
                    if (code == 455L) {
                        // A null body is parsed as an empty string, so the selector finds nothing
                        // and an empty IP is stored.
                        val document = Jsoup.parse(errorBody ?: "", "")
                        val clientIp = document.body().select("#client-ip").text()
                        AppPreferences.put(
                            decrypt(0, charArrayOf(), charArrayOf(), '\uEF7B', charArrayOf()).intern(),
                            clientIp
                        )
                    }
                    // An empty body skips parsing, and a body that fails to parse is logged and
                    // treated as null, so both cases fall through to the ApiResponse path.
                    val parsed = try {
                        if (errorBody.isNullOrEmpty()) null
                        else GsonProvider.gson.fromJson(
                            errorBody,
                            TypeToken.get(object : TypeToken<OrderList2>() {}.type)
                        ) as OrderList2?
                    } catch (parseError: Exception) {
                        Logger.log(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                        null
                    }
                    if (parsed != null) {
                        // The HTTP status overrides any code in the body. A blank message gets the
                        // generic string unless the code is 455, which keeps it empty.
                        parsed.meta.code = code
                        if (parsed.meta.message.isEmpty()) {
                            parsed.meta.message =
                                if (code != 455L) ResourceUtil.getString(R.string.loc_text_1898) else ""
                        }
                        Logger.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                        Logger.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                        parsed
                    } else {
                        // Starts as a default ApiResponse, and the elvis keeps it when Gson
                        // returns null for a body such as the JSON literal null.
                        var failResponse: ApiResponse? = ApiResponse()
                        try {
                            if (!errorBody.isNullOrEmpty())
                                failResponse = GsonProvider.gson.fromJson(
                                    errorBody,
                                    TypeToken.get(object : TypeToken<ApiResponse>() {}.type)
                                ) as ApiResponse? ?: failResponse
                        } catch (parseError: Exception) {
                            Logger.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                        }
                        // From here on both paths share one rule: 455 leaves the message blank,
                        // and any other code fills a blank message with the generic string.
                        val failMeta = failResponse!!.meta
                        if (failMeta.message.isEmpty()) {
                            failMeta.message =
                                if (code == 455L) "" else ResourceUtil.getString(R.string.loc_text_1898)
                        }
                        Logger.log(tag, "응답 실패 메세지2 : ${failMeta.message}")
                        Logger.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                        // Needs a no-argument OrderList2 constructor. Only meta is set, taking the
                        // HTTP code plus the body's resultCode and message.
                        OrderList2::class.java.newInstance().apply {
                            meta = ResponseMeta(code = code, resultCode = failMeta.resultCode, message = failMeta.message)
                        }
                    }
                }
                is IOException -> {
                    // Transport failures get 900 for both code and resultCode, which the toast
                    // logic below checks.
                    Logger.error(tag, "네트워크에러 발생 $e", e)
                    OrderList2::class.java.newInstance().apply {
                        meta = ResponseMeta(
                            code = 900L,
                            resultCode = 900L,
                            message = ResourceUtil.getString(R.string.loc_text_712)
                        )
                    }
                }
                is JsonSyntaxException -> {
                    // Gson parse errors on a success body get 901 and the generic message.
                    Logger.error(tag, "파싱에러 발생 $e", e)
                    OrderList2::class.java.newInstance().apply {
                        meta = ResponseMeta(
                            code = 901L,
                            resultCode = 901L,
                            message = ResourceUtil.getString(R.string.loc_text_1898)
                        )
                    }
                }
                else -> {
                    // Any other exception is logged with a fixed text and treated like a parse
                    // error, with 901 and the generic message.
                    Logger.log(
                        tag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요."
                    )
                    OrderList2::class.java.newInstance().apply {
                        meta = ResponseMeta(
                            code = 901L,
                            resultCode = 901L,
                            message = ResourceUtil.getString(R.string.loc_text_1898)
                        )
                    }
                }
            }
        }

        // Both the normal and the error paths end here, so a response decoded from an error body
        // whose meta reports success is still emitted as Success.
        if (v.meta.isSuccess())
            emit(ResultWrapper.Success(v))
        else {

            // A toast needs forceLog, a network that is online and a code other than 455. For
            // example, with code 900 and NetworkInterceptor enabled, no toast is shown, but
            // Failure is still emitted.
            if (forceLog && NetworkChecker.isOnline(coroutineContext) && v.meta.code != 455L) {
                if (v.meta.code == 900L) {
                    if (!NetworkInterceptor.isEnabled()) {
                        ToastUtil.show(v.meta.message)
                    }
                } else {
                    ToastUtil.show(v.meta.message)
                }
            }
            emit(ResultWrapper.Failure(v))
        }
    }

    companion object {
        /**
         * The three keys are each xored with KEY_MASK and narrowed in decrypt's last step.
         * decodeName walks NAME_BYTES.
         */
        private val NAME_BYTES = byteArrayOf()
        private const val LONG_KEY = -1339269318097609039L
        private const val INT_KEY = -784348877
        private const val CHAR_KEY = '\uc933'
        private const val KEY_MASK = -0x7A6ED8BD2EC036CDL

        // Decodes an obfuscated string constant
        private fun decrypt(shift: Int, keySeed: CharArray, table: CharArray, firstKey: Char, data: CharArray): String {
            // state carries the position and a running value between this loop and the reflected
            // calls, which read and update it.
            val state = CipherState()
            val keys = CharArray(keySeed.size)
            val values = CharArray(table.size)
            // The copies leave the caller's arrays untouched. Seeding then changes only keys[0],
            // using firstKey, and values[2], using shift.
            System.arraycopy(keySeed, 0, keys, 0, keySeed.size)
            System.arraycopy(table, 0, values, 0, table.size)
            keys[0] = (keys[0].code xor firstKey.code).toChar()
            values[2] = values[2] + shift
            val out = CharArray(data.size)
            state.index = 0
            // One output char is produced per input char, in order, and the reflected calls
            // advance alongside state.index.
            while (state.index < data.size) {
                val first = try {
                    // Each reflected method is looked up by a fixed id and resolved only when that
                    // lookup returns null.
                    var method = MethodResolver.cached(1954374505)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            (41585 - SystemClock.elapsedRealtime().sign).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 40,
                            Color.alpha(0) + 5,
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception, so its cause is rethrown when
                    // present and the original throwable otherwise.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = MethodResolver.cached(852409275)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 82,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
                            29714770,
                            false,
                            decodeName(-1, 0, 3),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 cycles through the first four keys, so keySeed needs at least
                // four entries.
                val scrambledKey = keys[state.index % 4].code * 32718
                val firstValue = values[first]
                try {
                    var method = MethodResolver.cached(-1895476707)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            (1 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toChar(),
                            94 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            5 - TextUtils.indexOf("", "", 0, 0),
                            -1139900172,
                            false,
                            decodeName(-1, 0, 2),
                            arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, state, scrambledKey, firstValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // second is the index returned by the second reflected call and picks both the key
                // and the value slot that are updated below.
                val scrambledSecond = keys[second].code * 32718
                val currentValue = values[first]
                val mixed = try {
                    var method = MethodResolver.cached(-2005756997)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            (Process.getGidForName("") + 38523).toChar(),
                            197 - TextUtils.indexOf("", '0', 0),
                            ExpandableListView.getPackedPositionForChild(0, 0).sign + 6,
                            -1149681326,
                            false,
                            decodeName(-1, 0, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, scrambledSecond, currentValue.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into values and keys lets later iterations see the changed tables,
                // so each char depends on the ones before it.
                values[second] = mixed
                keys[second] = state.value
                val position = state.index
                val encoded = data[state.index]
                // The result is keys[second] xored with the input char and the three masked
                // constants, then narrowed to Int and Char.
                out[position] = ((keys[second].code xor encoded.code).toLong()
                        xor (LONG_KEY xor KEY_MASK)
                        xor (INT_KEY.toLong() xor KEY_MASK).toInt().toLong()
                        xor (CHAR_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(out)
        }

        private fun decodeName(first: Byte, second: Byte, third: Byte): String {
            // With second = 0 the length is 1, so the loop stores the single byte third + 103 and
            // returns before it reads source.
            var value = third + 103
            var index = first + 4
            val length = 1 - second * 2
            val source = NAME_BYTES
            val result = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                index++
                if (next == length) {
                    // each byte becomes the char of its unsigned value
                    return String(result, Charsets.ISO_8859_1)
                }
                value = -source[index] + value
                position = next
            }
        }
    }
}
