/*
 * Loads one page of goods for a target id and reports its progress to a collector as Loading, then
 * Success or Failure. ApiCallLambda.invoke makes the request through the repository's api and lets
 * a response post-process itself. Any thrown failure goes to handleFailure, which maps HTTP,
 * network, parse and other errors onto a PageResult whose meta holds a code and a user-facing
 * message. The companion's decodeString and decodeName rebuild strings at run time through helper
 * methods resolved by reflection and cached by numeric id. The companion's counters are plain
 * mutable statics shared by every instance and call.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import okhttp3.HttpUrl
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * A suspend function value, so a flow builder can run it directly with its collector;
 * showErrorToast decides whether failures also raise a toast.
 */
class ApiCallLambda constructor(
    private val showErrorToast: Boolean,
    private val goodsRepository: GoodsRepository,
    private val targetId: String
) : suspend (ResultCollector<ResultWrapper<PageResult>>) -> Unit {

    override suspend fun invoke(collector: ResultCollector<ResultWrapper<PageResult>>) {
        // Loading is emitted before any network work, so observers can show progress even if the
        // request fails at once.
        collector.emit(ResultWrapper.Loading)
        // The run block always yields a PageResult: the fetched one on success, or one built by
        // handleFailure, so the code after it never deals with exceptions.
        val response: PageResult = run {
            val tag: String
            val result: PageResult
            try {
                val api = goodsRepository.api
                val id = targetId
                // the tag is decoded ahead of the request so it outlives suspension
                val spilled = arrayOfNulls<Any>(1)
                decodeString(
                    Process.myPid() shr 22,
                    charArrayOf(),
                    charArrayOf(),
                    (52818 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(),
                    charArrayOf(),
                    spilled
                )
                (spilled[0] as String).intern()
                val decodedTag = arrayOfNulls<Any>(1)
                decodeString(
                    Color.blue(0),
                    charArrayOf(),
                    charArrayOf(),
                    (52817 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                    charArrayOf(),
                    decodedTag
                )
                // The tag is used for every log line below and is passed on to handleFailure.
                tag = (decodedTag[0] as String).intern()
                // searchType is the companion constant; the middle argument is passed as given.
                result = api.fetchPage(id, 36L, searchType)
            } catch (e: CancellationException) {
                // Cancellation is rethrown rather than turned into a Failure, so a cancelled
                // collector stops without emitting or showing a toast.
                throw e
            } catch (e: Exception) {
                val decodedTag = arrayOfNulls<Any>(1)
                decodeString(
                    View.getDefaultSize(0, 0),
                    charArrayOf(),
                    charArrayOf(),
                    (ExpandableListView.getPackedPositionType(0L) + 52817).toChar(),
                    charArrayOf(),
                    decodedTag
                )
                // A failed request ends the run block here, returning the PageResult built from
                // the exception; the post-processing below is skipped.
                return@run handleFailure((decodedTag[0] as String).intern(), e)
            }
            // Errors thrown by process or onSuccess are also routed to handleFailure, so a
            // response that arrived but broke during processing still becomes a Failure.
            try {
                if (result is ProcessableResponse) {
                    result.process()
                }
                // A response whose meta reports failure is only logged here; it is still returned
                // as it is and emitted as Failure below.
                if (!result.meta.isSuccess) {
                    Logger3.log(tag, "응답 실패 메세지1 : " + result.meta.message)
                } else if (result is SuccessResponse) {
                    result.onSuccess()
                }
                result
            } catch (e: Exception) {
                handleFailure(tag, e)
            }
        }
        // Success is judged only by meta.isSuccess, which also covers the PageResult objects made
        // by handleFailure.
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast needs all three: the flag, an active coroutine, and a code other than 455.
            // For example, a 455 response from handleFailure has an empty message and goes
            // straight to Failure with no toast.
            if (showErrorToast && NetworkChecker.isActive(coroutineContext) && response.meta.code != 455L) {
                val next = branchCounter + 97
                branchSeed = next % 128
                if (next % 2 == 0) {
                    response.meta.code
                    throw NullPointerException()
                }
                // Code 900 is what handleFailure assigns to IOException; its toast is skipped when
                // NetworkInterceptor reports that its notice is already shown, which avoids a
                // second message for the same network problem.
                if (response.meta.code == 900L) {
                    if (!NetworkInterceptor.isNoticeShown()) {
                        ToastUtil.show(ToastUtil.instance, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.instance, response.meta.message)
                }
            }
            // The Failure carries the whole response, so observers can read meta.code and
            // meta.message themselves.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Turns any non-cancellation exception into a PageResult whose meta describes the error,
     * logging the exception first; it never returns null and, outside the HTTP branch, does not
     * rethrow.
     */
    private fun handleFailure(tag: String, e: Exception): PageResult {
        val logArgs = arrayOf<Any?>(tag, e.toString(), e)
        val first = DispatchKeys.Source.next()
        val second = DispatchKeys.Source.next()
        Logger3.dispatch(
            DispatchKeys.Source.next(), -1487083158, first, second, 1487083159, logArgs,
            DispatchKeys.Source.next()
        )
        val response: PageResult
        // HTTP errors keep the server's status code and try to reuse the server's error body; the
        // other exception types get fixed codes.
        if (e is HttpException) {
            val statusCode = e.response()!!.raw().code.toLong()
            // The error body is read once into bodyText, and every later step reuses that string,
            // because an OkHttp response body can be consumed only once.
            val errorBody = e.response()!!.errorBody()
            val bodyText: String?
            if (errorBody != null) {
                val next = branchSeed + 43
                branchCounter = next % 128
                bodyText = errorBody.string()
            } else {
                bodyText = null
            }
            // For status 455 the body is treated as HTML: the text of the element with id
            // client-ip is saved in AppPreferences. An empty or missing body parses to an empty
            // document, so an empty string is stored.
            if (statusCode == 455L) {
                val html: String
                if (bodyText == null) {
                    val next = branchCounter + 27
                    branchSeed = next % 128
                    html = ""
                } else {
                    html = bodyText
                }
                val document = Jsoup.parse(html, "")
                val clientIp = document.root().select("#client-ip").text()
                val decodedKey = arrayOfNulls<Any>(1)
                decodeString(
                    View.MeasureSpec.getSize(0),
                    charArrayOf(),
                    charArrayOf(),
                    (41273 - View.getDefaultSize(0, 0)).toChar(),
                    charArrayOf(),
                    decodedKey
                )
                AppPreferences.putString((decodedKey[0] as String).intern(), clientIp)
            }
            // The body is first parsed as a full PageResult; when that fails or the body is empty,
            // parsed stays null and only the meta part is recovered below.
            var parsed: PageResult?
            try {
                if (bodyText != null && bodyText.length != 0) {
                    if (bodyText.length == 0) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    // The generic Type comes from OnTransactPageFlow, so Gson builds the
                    // PageResult type and not a raw map.
                    val type = OnTransactPageFlow().type
                    parsed = GsonHelper.fromJson(bodyText, type) as PageResult?
                } else {
                    parsed = null
                }
            } catch (e4: Exception) {
                Logger3.log(tag, "에러 바디를 T로 파싱 실패 : " + e4.message)
                parsed = null
            }
            if (parsed != null) {
                // The HTTP status overrides any code in the body. For example, a 400 reply whose
                // JSON meta says code 0 ends up with meta.code 400.
                parsed.meta.code = statusCode
                if (parsed.meta.message.length == 0) {
                    val next = branchSeed + 23
                    branchCounter = next % 128
                    if (next % 2 != 0) {
                        parsed.meta
                        throw NullPointerException()
                    }
                    // An empty server message is replaced by the localized generic error text,
                    // except for 455, which is left empty so invoke shows no toast.
                    parsed.meta.message =
                        if (statusCode != 455L) AppUtils.getString(Localization.StringIds.loc_text_1898) else ""
                }
                Logger3.log(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                val url = e.response()?.raw()?.request?.url
                Logger3.log(tag, "URL : " + url)
                response = parsed
            } else {
                // Fallback path: the body is read with the type from OnTransactTotalFlow, to
                // recover at least its meta; if that yields null the default ApiResponse2 is kept.
                var fallback: ApiResponse2? = ApiResponse2()
                try {
                    if (bodyText != null) {
                        if (bodyText.length != 0) {
                            if (bodyText.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = OnTransactTotalFlow().type
                            fallback = GsonHelper.fromJson(bodyText, type) as ApiResponse2? ?: fallback
                        } else {
                            val next = branchCounter + 85
                            branchSeed = next % 128
                        }
                    }
                } catch (e4: Exception) {
                    // A parse failure here is only logged; the default ApiResponse2 then supplies
                    // the tcode and an empty message.
                    Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e4.message)
                }
                // Same message rule as the parsed branch: empty becomes the localized generic
                // text, except for status 455.
                if (fallback!!.meta.message.length == 0) {
                    fallback.meta.message =
                        if (statusCode == 455L) "" else AppUtils.getString(Localization.StringIds.loc_text_1898)
                }
                Logger3.log(tag, "응답 실패 메세지2 : " + fallback.meta.message)
                val request = e.response()?.raw()?.request
                val url: HttpUrl?
                if (request != null) {
                    val next = branchCounter + 107
                    branchSeed = next % 128
                    url = request.url
                } else {
                    url = null
                }
                Logger3.log(tag, "URL : " + url)
                val tcode = fallback.meta.tcode
                val message = fallback.meta.message
                // A fresh PageResult is created reflectively and given a new meta with the HTTP
                // status, the recovered tcode and the message.
                response = PageResult::class.java.newInstance()
                response.meta = ApiResponse(code = statusCode, tcode = tcode, message = message)
            }
        } else if (e is IOException) {
            val ioLogArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
            val ioFirst = DispatchKeys.Source.next()
            val ioSecond = DispatchKeys.Source.next()
            Logger3.dispatch(
                DispatchKeys.Source.next(), -1487083158, ioFirst, ioSecond, 1487083159, ioLogArgs,
                DispatchKeys.Source.next()
            )
            val message = AppUtils.getString(Localization.StringIds.loc_text_712)
            response = PageResult::class.java.newInstance()
            response.meta = ApiResponse(code = 900L, tcode = 900L, message = message)
        } else if (e is JsonSyntaxException) {
            val parseLogArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
            val parseFirst = DispatchKeys.Source.next()
            val parseSecond = DispatchKeys.Source.next()
            Logger3.dispatch(
                DispatchKeys.Source.next(), -1487083158, parseFirst, parseSecond, 1487083159, parseLogArgs,
                DispatchKeys.Source.next()
            )
            val message = AppUtils.getString(Localization.StringIds.loc_text_1898)
            response = PageResult::class.java.newInstance()
            response.meta = ApiResponse(code = 901L, tcode = 901L, message = message)
        } else {
            Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")
            val message = AppUtils.getString(Localization.StringIds.loc_text_1898)
            response = PageResult::class.java.newInstance()
            response.meta = ApiResponse(code = 901L, tcode = 901L, message = message)
        }
        return response
    }

    /**
     * Helpers and state shared by all instances; the counters are unsynchronized statics.
     */
    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 66

        // branch state shared by the decoder
        private var decodeCounter = 0
        private var decodeSeed = 1

        // branch state shared by the request flow
        private var branchCounter = 0
        private var branchSeed = 1

        /**
         * These four constants are XORed into every output character in decodeString; KEY_MASK is
         * applied on each, so the mask takes part in the final value.
         */
        private const val KEY_LONG = -8822227027110147789L
        private const val KEY_INT = 1891184578
        private const val KEY_CHAR = '\uc933'
        private const val KEY_MASK = -0x7a6ed8bd2ec036cdL

        /**
         * Third argument to fetchPage on every request.
         */
        private const val searchType = "normal"

        // Decodes an encrypted string into out[0] using reflectively resolved helpers.
        private fun decodeString(
            offset: Int,
            keyA: CharArray,
            keyB: CharArray,
            seed: Char,
            data: CharArray,
            out: Array<Any?>
        ) {
            // DecodeState7 carries the loop index and the value produced by the reflective
            // helpers, which read and update it between steps.
            val state = DecodeState7()
            val keyLength = keyA.size
            val key = CharArray(keyLength)
            val tableLength = keyB.size
            val table = CharArray(tableLength)
            System.arraycopy(keyA, 0, key, 0, keyLength)
            System.arraycopy(keyB, 0, table, 0, tableLength)
            // The inputs are copied first so the caller's arrays stay untouched; only the copies
            // are then mixed with seed and offset.
            key[0] = (key[0].code xor seed.code).toChar()
            table[2] = (table[2].code + offset.toChar().code).toChar()
            val dataLength = data.size
            val output = CharArray(dataLength)
            state.index = 0
            decodeCounter = (decodeSeed + 21) % 128
            // One output character is produced per input character, so the result has the same
            // length as data.
            while (state.index < dataLength) {
                decodeCounter = (decodeSeed + 75) % 128
                val first: Int
                try {
                    // Each helper is looked up by numeric id and is resolved only on a cache miss,
                    // so later characters reuse the Method found for the first.
                    var method = ReflectionCache.lookup(1954374505)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (41584 - KeyEvent.getDeadChar(0, 0)).toChar(),
                            40 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            5 - View.combineMeasuredStates(0, 0),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    first = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause exposes the helper's own exception to the caller.
                    throw e.cause ?: e
                }
                val second: Int
                try {
                    var method = ReflectionCache.lookup(852409275)
                    if (method == null) {
                        val touchSlop = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        val priority = 82 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val offsetAfter = 5 - TextUtils.getOffsetAfter("", 0)
                        val nameStart: Byte = -1
                        val nameStep = (nameStart + 1).toByte()
                        method = ReflectionCache.resolve(
                            touchSlop,
                            priority,
                            offsetAfter,
                            29714770,
                            false,
                            decodeName(nameStart.toShort(), nameStep, nameStep),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    second = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixing step uses the key character at index mod 4, scaled by a fixed factor,
                // together with the table character selected by first.
                val product = key[state.index % 4].code * 32718
                val tableChar = table[first]
                try {
                    var method = ReflectionCache.lookup(-1895476707)
                    if (method == null) {
                        val green = Color.green(0).toChar()
                        val delay = 94 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val threadBits = 5 - (Process.myTid() shr 22)
                        val nameStart: Byte = -1
                        val nameStep = (nameStart + 1).toByte()
                        method = ReflectionCache.resolve(
                            green,
                            delay,
                            threadBits,
                            -1139900172,
                            false,
                            decodeName(nameStart.toShort(), nameStep, (nameStep + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product2 = key[second].code * 32718
                val tableChar2 = table[first]
                val mixed: Char
                try {
                    var method = ReflectionCache.lookup(-2005756997)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                        val charSeed = (38522 - degreesSign).toChar()
                        val uptime = SystemClock.elapsedRealtime().compareTo(0L) + 197
                        val indexBase = TextUtils.indexOf("", "", 0, 0) + 5
                        val nameStart: Byte = -1
                        val nameStep = (nameStart + 1).toByte()
                        method = ReflectionCache.resolve(
                            charSeed,
                            uptime,
                            indexBase,
                            -1149681326,
                            false,
                            decodeName(nameStart.toShort(), nameStep, (nameStep + 3).toByte()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    mixed = (method as Method).invoke(null, product2, tableChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table and key copies are updated in place, so each character's result
                // depends on every earlier step.
                table[second] = mixed
                key[second] = state.value
                val index = state.index
                val dataChar = data[state.index]
                // The output character is the key character XOR the data character, then XORed
                // with the masked constants and cut down to a 16-bit char.
                output[index] = ((key[second].code xor dataChar.code).toLong()
                        xor (KEY_LONG xor KEY_MASK)
                        xor (KEY_INT.toLong() xor KEY_MASK).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The result goes into out[0] because callers pass a one-element array and read it
            // back with a cast to String.
            out[0] = String(output)
        }

        // Builds a short reflective member name from NAME_BYTES.
        private fun decodeName(start: Short, countSeed: Byte, valueSeed: Byte): String {
            // Builds length bytes by running addition: each byte is the previous value plus the
            // next byte of NAME_BYTES, read from start + 5 onward.
            val source = NAME_BYTES
            var index = start + 4
            // Length is 1 - 4 * countSeed; every caller passes a countSeed of 0, so the length is
            // 1 and the loop returns after writing the first value without reading NAME_BYTES.
            val length = 1 - countSeed * 4
            var value = 106 - valueSeed
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value = index + length
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                // Returning as soon as the count is reached means no more bytes are read from
                // source than length - 1.
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has one
                    // character per byte.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val current = source[index]
                position = next
                value = current + value
            }
        }
    }
}
