/*
 * Turns one remote call for a group and tab into a flow of loading, success or failure results,
 * where each error path becomes a response whose meta carries a code and a message. The invoke
 * operator emits Loading, calls the API, and maps HTTP, I/O, JSON and other exceptions to a
 * failure response. It then emits Success or Failure by meta.success(), sometimes showing a toast
 * first. The log tag and a registry key are built at run time by the companion's decode, which
 * combines a mapped character table, a key from reflectively resolved methods, and input read in
 * reverse.
 */
package app.network

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.jsoup.nodes.Document
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * Holds only the API; each invoke call builds a fresh cold flow, so calls share nothing but the
 * companion's constant tables.
 */
class BankRepository (
    private val api: CartApi,
    ) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(groupId: Long, tabNo: Int, showToast: Boolean): Flow<ResultWrapper<PriceState>> = flow {
        // Loading is emitted before the request, so it is always the first value a collector sees.
        emit(ResultWrapper.Loading)
        // The tag is interned so repeated invocations share one String instance for logging.
        val logTag = decode(byteArrayOf(), null, null, View.MeasureSpec.getSize(0) + 127).intern()
        // Every branch of this try expression yields an ApiResponse: the live response, a parsed
        // error body, or a PriceState built around a synthetic meta.
        val response: ApiResponse = try {
            val apiResponse = api
                .getCounted(
                    CountedWrapper(
                        CountedWrapper.CountedGroup(
                            tabNo,
                            groupId
                        )
                    )
                )

            val message: String
            // Any exception from the required-field check is caught below like a network or
            // parsing error.
            if (apiResponse is Releasable) {
                apiResponse.checkRequired() // 필수 응답 체크
            }
            // A response whose meta reports failure is only logged here and still returned, so it
            // reaches the Failure branch at the end rather than the catch blocks.
            if (!apiResponse.meta.success()) {
                message = apiResponse.meta.message
                Logger3.log(logTag, "응답 실패 메세지1 : $message")
            } else {
                // The trigger fires only for responses whose meta reports success.
                when (apiResponse) {
                    is Trigger -> apiResponse.fire()
                }
            }
            apiResponse

        } catch (throwable: CancellationException) {
            // Rethrowing stops coroutine cancellation from becoming a failure result; this catch
            // must come before the Exception catch because CancellationException is itself an
            // Exception.
            throw throwable
        } catch (throwable: Exception) {
            Logger3.error(logTag, "$throwable", throwable)
            when (throwable) {
                is HttpException -> {
                    // The status comes from the raw OkHttp response. The error body is read once
                    // into a string, since a response body can be consumed only a single time, and
                    // both parse attempts below reuse that string.
                    val code = throwable.response()!!.raw().code
                    val errorBody: String? = throwable.response()!!.errorBody()?.string()
                    // For status 455 the body is parsed into a jsoup Document, and the text of the
                    // element with id client-ip is stored in LifecycleFlowRegistry under a decoded
                    // key; a missing body is parsed as an empty string.
                    if (code == 455) {
                        val document: Document = JsonParser2.parse(errorBody ?: "", "")
                        val ip: String = document.body().select("#client-ip").text()
                        LifecycleFlowRegistry.put(
                            decode(byteArrayOf(), null, null, TextUtils.lastIndexOf("", '0') + 128).intern(),
                            ip
                        )
                    }

                    // baseResponse stays null when the body is null, empty or fails to parse;
                    // parse errors are logged and swallowed so the fallback below runs.
                    var baseResponse: ApiResponse? = null
                    try {
                        errorBody?.takeIf { it.isNotEmpty() }?.let {
                            baseResponse = JsonHelper.gson().fromJson(
                                StringReader(it),
                                TypeToken.get(object : TypeToken<ApiResponse?>() {}.type)
                            ) as ApiResponse?
                        }
                    } catch (e: Exception) {
                        Logger3.log(logTag, "에러 바디를 T로 파싱 실패 : ${e.message}")
                    }
                    // When the body parsed, its meta gets the HTTP status as code and an empty
                    // message is replaced. Status 455 keeps an empty message and any other status
                    // gets the generic text. Example: a 500 whose body meta message is empty ends
                    // with code 500 and the loc_text_1898 string.
                    baseResponse?.let { res ->
                        res.meta.code = code.toLong()
                        res.meta.message = res.meta.message.takeIf { it.isNotEmpty() } ?: when (code) {
                            455 -> ""
                            else -> getString(Strings.loc_text_1898)
                        }
                        Logger3.log(logTag, "응답 실패 메세지2 : ${res.meta.message}")
                        Logger3.log(logTag, "URL : ${throwable.response()?.raw()?.request?.url}")
                        res
                    } ?: run {
                        // Runs when no ApiResponse was obtained: the body is parsed again, and a
                        // default ApiResponse is used if the body is null or empty or parsing
                        // throws, so only meta fields carry over.
                        val baseResponse2 = try {
                            errorBody?.takeIf { it.isNotEmpty() }?.let {
                                JsonHelper.gson().fromJson(
                                    StringReader(it),
                                    TypeToken.get(object : TypeToken<ApiResponse?>() {}.type)
                                ) as ApiResponse?
                            } ?: ApiResponse()
                        } catch (e: Exception) {
                            Logger3.log(logTag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                            ApiResponse()
                        }
                        baseResponse2.meta.message = baseResponse2.meta.message.takeIf { it.isNotEmpty() } ?: when (code) {
                            455 -> ""
                            else -> getString(Strings.loc_text_1898)
                        }
                        Logger3.log(logTag, "응답 실패 메세지2 : ${baseResponse2.meta.message}")
                        Logger3.log(logTag, "URL : ${throwable.response()?.raw()?.request?.url}")

                        val meta = baseResponse2.meta
                        // newInstance needs PriceState to have an accessible no-argument
                        // constructor. Its meta takes the HTTP status, the parsed resultCode and
                        // the resolved message.
                        PriceState::class.java.newInstance().apply {
                            this.meta = ResponseMeta(
                                code = code.toLong(),
                                resultCode = meta.resultCode,
                                message = meta.message,
                            )
                        }
                    }

                }

                is IOException -> {
                    // Network failures map to code and resultCode 900 with the loc_text_712
                    // message; the toast logic below treats 900 separately.
                    Logger3.error(logTag, "네트워크에러 발생 $throwable", throwable)
                    getString(Strings.loc_text_712).let {
                        PriceState::class.java.newInstance().apply {
                            meta = ResponseMeta(
                                code = 900.toLong(),
                                resultCode = 900L,
                                message = it,
                            )
                        }
                    }
                }

                is JsonSyntaxException -> {
                    // JSON syntax failures map to code and resultCode 901 with the generic
                    // message.
                    Logger3.error(logTag, "파싱에러 발생 $throwable", throwable)
                    getString(Strings.loc_text_1898).let {
                        PriceState::class.java.newInstance().apply {
                            meta = ResponseMeta(
                                code = 901.toLong(),
                                resultCode = 901L,
                                message = it,
                            )
                        }
                    }
                }

                else -> {
                    // Any other exception also becomes 901 with the generic message, so its meta
                    // alone does not tell it apart from a parse error.
                    Logger3.log(
                        logTag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요."
                    )
                    getString(Strings.loc_text_1898).let {
                        PriceState::class.java.newInstance().apply {
                            meta = ResponseMeta(
                                code = 901.toLong(),
                                resultCode = 901L,
                                message = it,
                            )
                        }
                    }
                }
            }
        }

        // The branch depends only on meta.success(), whichever path above produced the response.
        if (response.meta.success()) {
            emit(ResultWrapper.Success(response) as ResultWrapper<PriceState>)
        } else {
            // 455 응답은 토스트 없이 실패만 전달
            if (showToast) {
                // A toast needs all of these: the caller asked for it, the collecting coroutine is
                // still active, and the code is not 455.
                if (CoroutineContextUtil.isActive(coroutineContext) && response.meta.code != 455L) {
                    // For code 900 the toast is skipped when NetworkErrorNotice reports the error
                    // as handled; every other code shows its message directly.
                    if (response.meta.code == 900L) {
                        if (!NetworkErrorNotice.isHandled()) {
                            ToastHelper.show(ToastHelper.instance, response.meta.message)
                        }
                    } else {
                        ToastHelper.show(ToastHelper.instance, response.meta.message)
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            emit(ResultWrapper.Failure(response) as ResultWrapper<PriceState>)
        }
    }

    // 난독화된 문자열 복원
    private companion object {
        /**
         * nameBytes supplies the steps of buildName's running sum, and charTable is the table
         * decode maps and then indexes.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val charTable: CharArray? = charArrayOf()
        /**
         * keySeed is passed to a reflected method whose Int result is subtracted from every output
         * character.
         */
        private val keySeed = 1991763589
        /**
         * decode checks these flags in the order byte, then char, then raw int indices.
         */
        private val useCharIndices = true
        private val useByteIndices = true

        /**
         * Output character i is the mapped table entry at the reversed input's position, shifted
         * by offset, minus the key. Example: for three inputs, out[0] comes from input[2] and
         * out[2] from input[0]. Reflected methods are cached by id in ReflectionCache, so resolve
         * runs only on a miss.
         */
        private fun decode(bytes: ByteArray, indices: IntArray?, chars: CharArray?, offset: Int): String {
            val cursor = DecodeCursor()
            // Each entry of the table is passed through a reflected Int-to-Char method into a new
            // array, leaving charTable itself unchanged.
            var table = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var i = 0
                while (i < length) {
                    val args = arrayOf<Any?>(table[i].code)
                    val charValue = try {
                        // The cached method is looked up by id; the arguments for resolve come
                        // from platform calls and are used only when the cache has no entry.
                        var method = ReflectionCache.get(382460861)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val mappedChar = (21694 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                            val nameLength = Color.alpha(0) + 178
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val nameStart = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5
                            val zero: Byte = 0
                            method = ReflectionCache.resolve(
                                mappedChar,
                                nameLength,
                                nameStart,
                                633352532,
                                false,
                                buildName(zero, zero, zero.toShort()),
                                arrayOf(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a target's exception in InvocationTargetException;
                        // throwing the cause hands the original exception to the caller.
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                    i++
                }
                table = mapped
            }

            // The key is obtained once per decode call and applies to every character.
            val key = try {
                val method = ReflectionCache.get(1069620067) ?: ReflectionCache.resolve(
                    Color.argb(0, 0, 0, 0).toChar(),
                    5 - View.MeasureSpec.getSize(0),
                    5 - View.resolveSize(0, 0),
                    214616458,
                    false,
                    "",
                    arrayOf(Int::class.javaPrimitiveType)
                )
                (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useByteIndices) {
                cursor.length = bytes.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                // The loop has no increment of its own; the reflected call below advances
                // cursor.index, so the loop ends only through that call.
                while (cursor.index < cursor.length) {
                    // Bytes are signed and widened before adding offset. Example: a byte of -5
                    // with offset 10 reads table[5]. Subtracting the key and calling toChar wraps
                    // modulo 65536.
                    out[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.get(563878649)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val mappedChar = (20486 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                            val nameLength = TextUtils.indexOf("", "") + 72
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = ReflectionCache.resolve(
                                mappedChar,
                                nameLength,
                                (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 4,
                                311937040,
                                false,
                                "",
                                arrayOf(Any::class.java, Any::class.java)
                            )
                        }
                        // 커서의 위치를 다음 글자로 옮긴다
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }

            if (useCharIndices) {
                cursor.length = chars!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // The char path indexes the table by each character's code minus offset, again
                    // reading the input in reverse.
                    out[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.get(563878649)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (20486 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                72 - (ViewConfiguration.getTapTimeout() shr 16),
                                MotionEvent.axisFromString("") + 6,
                                311937040,
                                false,
                                "",
                                arrayOf(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }

            // The raw index path reads in reverse, subtracts offset, and advances the cursor
            // directly.
            cursor.length = indices!!.size
            val out = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                out[cursor.index] = (table!![indices[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            return String(out)
        }

        /**
         * Builds a string from a running sum over nameBytes, from position 4 - second*3, starting
         * at third*3+117. Example: first 1, second 0 gives three bytes: the start, plus
         * nameBytes[4], plus nameBytes[5]. With first 0 it writes one byte and returns without
         * reading nameBytes.
         */
        private fun buildName(first: Byte, second: Byte, third: Short): String {
            val source = nameBytes
            var position = 4 - second * 3
            val last = first * 2
            var value = third * 3 + 117
            val out = ByteArray(last + 1)
            var count = 0
            // With no source, the start is raised by last and reading begins one position later.
            if (source == null) {
                value = last + value
                position++
            }
            while (true) {
                // toByte keeps only the low 8 bits, so the running sum wraps modulo 256.
                out[count] = value.toByte()
                if (count == last) {
                    // 상위 바이트를 0으로 둔 문자열
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Steps are signed bytes, so the sum can also decrease.
                val step = source!![position]
                count++
                value += step
                position++
            }
        }
    }

}
