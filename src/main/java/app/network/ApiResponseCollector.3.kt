/*
 * Turns one repository fetch into a sequence of ResultWrapper values on a FlowCollector: Loading
 * first, then exactly one Success or Failure. invoke calls bankRepository.fetch with the cart
 * holder and runs the optional prepare and postProcess hooks. Each caught Exception, apart from
 * cancellation, becomes an OrderItemList whose meta carries either the HTTP status or the local
 * codes 900 or 901, plus a localized message. HTTP error bodies go through fromJson twice: first
 * as a full OrderItemList, then as ApiResponse2 for its meta only. The log tag and one preference
 * key come from decryptString, which runs a char cipher through methods cached in MethodCache.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * checkNetwork only controls whether a failure may also be shown as a toast; the Failure emission
 * happens either way.
 */
internal class ApiResponseCollector(
    private val checkNetwork: Boolean,
    private val bankRepository: BankRepository,
    private val cartHolder: SsdCartHolder
) {

    /**
     * Loading is emitted before the fetch starts, so collectors see it even when the fetch throws
     * at once.
     */
    suspend operator fun invoke(onConnected: FlowCollector<ResultWrapper<OrderItemList>>) {
        onConnected.emit(ResultWrapper.Loading)
        // The sign of fraction (-1, 0 or 1) is added to 65534, and the result is the keyMask char
        // passed to decryptString.
        val fraction: Float = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // tagLoading is the log tag for every message in this call; intern lets repeated calls
        // share one String instance.
        val tagLoading: String = decryptString(
            Color.red(0),
            charArrayOf(),
            charArrayOf(),
            ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 65534).toChar(),
            charArrayOf()
        ).intern()
        val v: OrderItemList = try {
            val response: OrderItemList = bankRepository.fetch(cartHolder)
            // prepare runs on every fetched response, but postProcess runs only when meta reports
            // success.
            if (response is PreparableResponse) {
                response.prepare()
            }
            // A response whose meta reports failure is only logged here and still returned; it is
            // turned into a Failure further down.
            if (!response.meta.success) {
                Logger3.debug(tagLoading, "응답 실패 메세지1 : ${response.meta.message}")
            } else if (response is PostProcessableResponse) {
                response.postProcess()
            }
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger3.error(tagLoading, e.toString(), e)
            if (e is HttpException) {
                // The status is widened to Long so it can be compared with the Long meta codes,
                // 455 in particular.
                val errorCode: Long = e.response()!!.code().toLong()
                val errorBody2: ResponseBody? = e.response()!!.errorBody()
                // The OkHttp error body can be read only once, so it is read into errorBodyStr
                // here and that string is reused for both the HTML and the JSON parsing.
                val errorBodyStr: String? = errorBody2?.string()
                // For status 455 the body is treated as HTML, and the text of the element with id
                // client-ip is saved to shared preferences. A null body is parsed as an empty
                // document.
                if (errorCode == 455L) {
                    val document = Jsoup.parse(errorBodyStr ?: "", "")
                    val clientIp: String = document.body().select("#client-ip").text()
                    SharedPrefUtils.putString(
                        decryptString(
                            Process.myTid() shr 22,
                            charArrayOf(),
                            charArrayOf(),
                            (14001 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                            charArrayOf()
                        ).intern(),
                        clientIp
                    )
                }

                // The first fallback parses the whole body as OrderItemList. An empty or null body
                // skips fromJson, because fromJson would throw on an empty string.
                val parsed: OrderItemList? = try {
                    if (errorBodyStr.isNullOrEmpty()) {
                        null
                    } else {
                        fromJson<OrderItemList>(errorBodyStr)
                    }
                } catch (parseError: Exception) {
                    Logger3.debug(tagLoading, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    null
                }

                if (parsed != null) {
                    // The HTTP status overwrites whatever code the body carried, which lets the
                    // toast logic below recognise 455.
                    parsed.meta.code = errorCode
                    // A blank message gets the generic text, except for 455, which keeps an empty
                    // message.
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message =
                            if (errorCode != 455L) ResourceUtils.getString(R.string.loc_text_1898) else ""
                    }
                    Logger3.debug(tagLoading, "응답 실패 메세지2 : ${parsed.meta.message}")
                    val url: HttpUrl? = e.response()?.raw()?.request?.url
                    Logger3.debug(tagLoading, "URL : $url")
                    parsed
                } else {
                    // Falls back to the meta part of the error body only.
                    var failResponse: ApiResponse2? = ApiResponse2()
                    // failResponse starts as a default ApiResponse2. When parsing throws or yields
                    // null, that default's meta is used, so the non-null assertion that follows
                    // holds.
                    try {
                        if (!errorBodyStr.isNullOrEmpty()) {
                            failResponse = fromJson<ApiResponse2>(errorBodyStr) ?: failResponse
                        }
                    } catch (parseError: Exception) {
                        Logger3.debug(
                            tagLoading,
                            "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}"
                        )
                    }
                    val failMeta: ResponseMeta = failResponse!!.meta
                    if (failMeta.message.isEmpty()) {
                        failMeta.message =
                            if (errorCode == 455L) "" else ResourceUtils.getString(R.string.loc_text_1898)
                    }
                    Logger3.debug(tagLoading, "응답 실패 메세지2 : ${failMeta.message}")
                    val url: HttpUrl? = e.response()?.raw()?.request?.url
                    Logger3.debug(tagLoading, "URL : $url")
                    val resultCode: Long = failMeta.resultCode
                    val message: String = failMeta.message
                    // newInstance needs a no-argument constructor on OrderItemList. Only meta is
                    // replaced, combining the HTTP status with the resultCode and message from the
                    // body.
                    OrderItemList::class.java.newInstance().apply {
                        meta = ResponseMeta(code = errorCode, resultCode = resultCode, message = message)
                    }
                }
            } else if (e is IOException) {
                Logger3.error(tagLoading, "네트워크에러 발생 $e", e)
                val message: String = ResourceUtils.getString(R.string.loc_text_712)
                OrderItemList::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 900L, resultCode = 900L, message = message)
                }
            } else if (e is JsonSyntaxException) {
                Logger3.error(tagLoading, "파싱에러 발생 $e", e)
                val message: String = ResourceUtils.getString(R.string.loc_text_1898)
                OrderItemList::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                }
            } else {
                Logger3.debug(tagLoading, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 데모스토어 카카오톡 고객센터로 문의해주세요.")
                val message: String = ResourceUtils.getString(R.string.loc_text_1898)
                OrderItemList::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                }
            }
        }

        if (v.meta.success) {
            onConnected.emit(ResultWrapper.Success(v))
        } else {
            // Toasts appear only when checkNetwork is set, the network check passes, and the code
            // is not 455. For example, code 500 shows a toast. Code 900 shows one only while
            // NetworkErrorNotice is not showing, which avoids two network notices at once.
            if (checkNetwork) {
                if (NetworkChecker.isAvailable(coroutineContext) && v.meta.code != 455L) {
                    if (v.meta.code == 900L) {
                        if (!NetworkErrorNotice.isShowing()) {
                            ToastUtil.show(ToastUtil.instance, v.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.instance, v.meta.message)
                    }
                }
            }
            // Failure is emitted on every unsuccessful path, whether or not a toast was shown.
            onConnected.emit(ResultWrapper.Failure(v))
        }
    }

    /**
     * The function is inline and reified so that TypeToken captures the full generic type of T. It
     * throws JsonSyntaxException on an empty string and may return null.
     */
    private inline fun <reified T> fromJson(json: String): T? {
        if (json.isEmpty()) {
            throw JsonSyntaxException("Cannot convert empty string")
        }
        val type: Type = object : TypeToken<T>() {}.type
        val gson: Gson = JsonHelper.getGson()
        return gson.fromJson(StringReader(json), TypeToken.get(type)) as T?
    }

    companion object {
        private val METHOD_NAME_BYTES = byteArrayOf()
        /**
         * KEY_LONG, KEY_INT and KEY_CHAR are each XORed with KEY_MASK inside decryptString, and
         * the results become constant terms XORed into every output char.
         */
        private const val KEY_LONG = -8822227027110147789L
        private const val KEY_INT = -784348877
        private const val KEY_CHAR = '\u64b8'

        // 0x85912742d13fc933 as a signed long
        private const val KEY_MASK = -0x7A6ED8BD2EC036CDL

        // Decodes an obfuscated string literal.
        private fun decryptString(
            shift: Int,
            keySeed: CharArray,
            table: CharArray,
            keyMask: Char,
            input: CharArray
        ): String {
            // keySeed and table are copied first, so the in-place updates below never alter the
            // caller's arrays.
            val state = CipherState()
            val key = CharArray(keySeed.size)
            val lookup = CharArray(table.size)
            System.arraycopy(keySeed, 0, key, 0, keySeed.size)
            System.arraycopy(table, 0, lookup, 0, table.size)
            // Only key[0] is XORed with keyMask, and only lookup[2] is shifted by shift. Every
            // other slot starts as given.
            key[0] = (key[0].code xor keyMask.code).toChar()
            lookup[2] = (lookup[2].code + shift).toChar()
            val output = CharArray(input.size)
            // state.index is the loop counter and is also read by the reflected methods, so it has
            // to be set before the first invoke.
            state.index = 0
            while (state.index < input.size) {
                try {
                    // Each reflected method is looked up in MethodCache by an int id and loaded
                    // only on a miss. Later characters then reuse the cached Method.
                    var firstMethod = MethodCache.get(1954374505)
                    if (firstMethod == null) {
                        firstMethod = MethodCache.load(
                            (41583 - TextUtils.lastIndexOf("", '0')).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 40,
                            5 - Gravity.getAbsoluteGravity(0, 0),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // The static invoke (null receiver) with state returns the lookup index first.
                    // The next call returns second, which is used as the key index.
                    val first = (firstMethod as Method).invoke(null, state) as Int

                    var secondMethod = MethodCache.get(852409275)
                    if (secondMethod == null) {
                        secondMethod = MethodCache.load(
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            SystemClock.elapsedRealtime().sign + 81,
                            5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            29714770,
                            false,
                            decodeMethodName(0, 0, (-METHOD_NAME_BYTES[2]).toByte()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    val second = (secondMethod as Method).invoke(null, state) as Int

                    // The key is cycled with a period of four chars and scaled by 32718 before it
                    // is mixed with the looked-up table char.
                    val mixed = key[state.index % 4].code * 32718
                    val tableChar = lookup[first]
                    var mixMethod = MethodCache.get(-1895476707)
                    if (mixMethod == null) {
                        mixMethod = MethodCache.load(
                            (1 - ViewConfiguration.getZoomControlsTimeout().sign).toChar(),
                            94 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            ImageFormat.getBitsPerPixel(0) + 6,
                            -1139900172,
                            false,
                            decodeMethodName(0, 0, 2),
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!
                            )
                        )
                    }
                    (mixMethod as Method).invoke(null, state, mixed, tableChar.code)

                    val mixedKey = key[second].code * 32718
                    val nextTableChar = lookup[first]
                    var charMethod = MethodCache.get(-2005756997)
                    if (charMethod == null) {
                        charMethod = MethodCache.load(
                            (38521 - MotionEvent.axisFromString("")).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 198,
                            Drawable.resolveOpacity(0, 0) + 5,
                            -1149681326,
                            false,
                            decodeMethodName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    val nextChar = (charMethod as Method).invoke(null, mixedKey, nextTableChar.code) as Char

                    // lookup[second] and key[second] are updated before the output char is
                    // computed, so each char depends on the updates made by earlier chars.
                    lookup[second] = nextChar
                    key[second] = state.value
                    // Each output char is the input char XORed with the updated key[second] and
                    // the three folded constant terms, truncated to 16 bits.
                    output[state.index] = ((input[state.index].code xor key[second].code).toLong() xor
                        (KEY_LONG xor KEY_MASK) xor
                        (KEY_INT.toLong() xor KEY_MASK).toInt().toLong() xor
                        (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (t: Throwable) {
                    // Exceptions thrown by a reflected method arrive wrapped, so the cause is
                    // rethrown to surface the original exception.
                    throw t.cause ?: t
                }
            }
            return String(output)
        }

        // Builds the name of a reflectively loaded method.
        private fun decodeMethodName(start: Short, half: Byte, seed: Byte): String {
            // The output has half*2+1 bytes. The first byte is seed+103, and each later byte adds
            // the negated METHOD_NAME_BYTES entry at an index that starts at 4-start*4. With half
            // 0, the name is returned after one byte without reading the table.
            val last = half * 2
            var index = 3 - start * 4
            var value = seed + 103
            val out = ByteArray(last + 1)
            var i = 0
            while (true) {
                out[i] = value.toByte()
                if (i == last) {
                    // Masking with 0xff maps negative bytes to char codes 128 to 255 instead of
                    // sign-extending them.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                value += -METHOD_NAME_BYTES[index]
                i++
            }
        }
    }

}
