/*
 * Fetches a goods list for three ids as a flow of ResultWrapper states: Loading first, then
 * Success or Failure. invokeApi calls the api object of the given DeliveryOrderService, and any
 * exception other than cancellation goes to handleFailure, which turns HTTP, network, parse and
 * other errors into a GoodsListResponse whose meta holds a code and a message. A response that is
 * not successful may raise a toast, depending on showErrorToast, its meta code and network state,
 * and is emitted as Failure whether or not a toast appears. The companion's decodeString and
 * decodeKey build the log tag and a preference key through reflective character transforms over
 * shared tables.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Holds the request ids and the toast flag for a single goods list call; invokeApi is an extension
 * on FlowCollector, so it must run inside a flow builder that supplies the collector.
 */
class ApiCallLambda(
    private val showErrorToast: Boolean,
    private val outer: DeliveryOrderService,
    private val firstId: Long,
    private val secondId: Long,
    private val thirdId: Long,
) {
    /** Emits loading, calls the API and emits either the successful or the failed response. */
    suspend fun FlowCollector<ResultWrapper<GoodsListResponse>>.invokeApi() {
        // Loading is emitted before the request starts, so collectors can show progress while the
        // suspend call below is pending.
        emit(ResultWrapper.Loading)
        // The tag is computed once per call and reused by every log line here and in
        // handleFailure.
        val tag: String = decodeString(byteArrayOf(), intArrayOf(), true).intern()
        val response: GoodsListResponse = try {
            val result = outer.api.getGoodsList(firstId, secondId, thirdId)
            (result as? Preprocessable)?.preprocess()
            // A response whose meta reports failure is only logged here and is still returned, so
            // it reaches the Failure branch below; postProcess runs only on successful responses.
            if (!result.meta.isSuccess()) {
                Logger3.debug(tag, "응답 실패 메세지1 : " + result.meta.message)
            } else if (result is PostProcessable) {
                result.postProcess()
            }
            result
        } catch (exception: CancellationException) {
            // Cancellation is rethrown before the generic catch so that a cancelled coroutine
            // stops instead of being turned into a failure response.
            throw exception
        } catch (exception: Exception) {
            // Every other exception becomes a GoodsListResponse with failure meta, so the flow
            // ends with Success or Failure rather than an exception.
            handleFailure(tag, exception)
        }

        // Success carries the response object unchanged, including any changes made by preprocess
        // and postProcess.
        if (response.meta.isSuccess()) {
            emit(ResultWrapper.Success(response))
        } else {
            if (showErrorToast) {
                // Checking isActive keeps a toast from appearing after the collecting coroutine
                // has been cancelled.
                if (coroutineContext.isActive) {
                    // 455 is never shown as a toast; 900 only while the network is not reported as disconnected
                    if (response.meta.code != 455L) {
                        if (response.meta.code == 900L) {
                            if (!NetworkStatus.isDisconnected()) {
                                Toaster.show(Toaster.context, response.meta.message)
                            }
                        } else {
                            Toaster.show(Toaster.context, response.meta.message)
                        }
                    }
                }
            }
            // Failure is emitted after the toast decision, for every response whose meta is not
            // successful.
            emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Maps an exception to a failure response. HttpException keeps the HTTP status as meta.code,
     * IOException gives code 900, and JsonSyntaxException or any other exception gives code 901.
     * For example, a timeout that surfaces as an IOException yields code 900, so its toast is
     * skipped while NetworkStatus reports a disconnect.
     */
    private fun handleFailure(tag: String, exception: Exception): GoodsListResponse {
        Logger3.error(tag, exception.toString(), exception)
        val emptyMessage = ""
        if (exception is HttpException) {
            // The status comes from the raw HTTP response, and the double bang requires the
            // exception to carry a response.
            val code = exception.response()!!.raw().code.toLong()
            // The error body is read once and kept, because an OkHttp body can be consumed only
            // once and both parse attempts below need it.
            val errorBody: String? = exception.response()!!.errorBody()?.string()
            if (code == 455L) {
                // For status 455 the body is parsed as HTML, and the text of the element with id
                // client-ip is stored in preferences. Jsoup yields an empty string when no such
                // element exists.
                val document = Jsoup.parse(errorBody ?: "", "")
                val clientIp = document.body().select("#client-ip").text()
                AppPreferences.putString(decodeString(byteArrayOf(), intArrayOf(), true).intern(), clientIp)
            }
            // The first attempt parses the whole body as the full response type. A parse failure
            // is logged and treated as null, which leads to the fallback path.
            val parsed: GoodsListResponse? = try {
                if (!errorBody.isNullOrEmpty()) {
                    if (errorBody.length == 0) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    GsonHelper.fromJson(errorBody, object : TypeToken<GoodsListResponse>() {}.type) as GoodsListResponse?
                } else {
                    null
                }
            } catch (parseException: Exception) {
                Logger3.debug(tag, "에러 바디를 T로 파싱 실패 : " + parseException.message)
                null
            }
            if (parsed != null) {
                // The HTTP status replaces whatever code the body held, so meta.code always
                // matches the real status, such as 500.
                parsed.meta.code = code
                // A blank message gets the generic text, except for 455, where it stays empty;
                // invokeApi never toasts 455 anyway.
                if (parsed.meta.message.length == 0) {
                    parsed.meta.message =
                        if (code != 455L) StringProvider.getString(R.string.loc_text_1898) else emptyMessage
                }
                Logger3.debug(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                // The request URL is read from the raw response only for logging.
                val url = exception.response()?.raw()?.request?.url
                Logger3.debug(tag, "URL : " + url)
                return parsed
            }

            // The body could not be read as the full response type, so only its meta is kept
            var fallback: BaseResponse? = BaseResponse()
            try {
                if (!errorBody.isNullOrEmpty()) {
                    if (errorBody.length == 0) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    fallback = GsonHelper.fromJson(errorBody, object : TypeToken<BaseResponse>() {}.type) as BaseResponse? ?: fallback
                }
            } catch (parseException: Exception) {
                Logger3.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseException.message)
            }
            if (fallback!!.meta.message.length == 0) {
                // Same message rule as the full-type path: 455 keeps an empty message, and every
                // other status gets the generic text.
                fallback.meta.message = if (code == 455L) "" else StringProvider.getString(R.string.loc_text_1898)
            }
            Logger3.debug(tag, "응답 실패 메세지2 : " + fallback.meta.message)
            val url = exception.response()?.raw()?.request?.url
            Logger3.debug(tag, "URL : " + url)
            val errorCode = fallback.meta.errorCode
            val message = fallback.meta.message
            // A fresh GoodsListResponse is created reflectively through its no-argument
            // constructor, then given meta from the HTTP status plus the fallback's errorCode and
            // message. An empty 503 body, for instance, gives code 503, the default errorCode and
            // the generic message.
            val failure = GoodsListResponse::class.java.newInstance()
            failure.meta = ResponseMeta(code = code, errorCode = errorCode, message = message)
            return failure
        } else if (exception is IOException) {
            Logger3.error(tag, "네트워크에러 발생 " + exception, exception)
            val message = StringProvider.getString(R.string.loc_text_712)
            val failure = GoodsListResponse::class.java.newInstance()
            // Code 900 is what invokeApi checks to suppress the toast while the network is
            // reported as disconnected.
            failure.meta = ResponseMeta(code = 900L, errorCode = 900L, message = message)
            return failure
        } else if (exception is JsonSyntaxException) {
            Logger3.error(tag, "파싱에러 발생 " + exception, exception)
            val message = StringProvider.getString(R.string.loc_text_1898)
            val failure = GoodsListResponse::class.java.newInstance()
            // Parse errors thrown by the call itself share code 901 and the generic message with
            // unknown errors.
            failure.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
            return failure
        } else {
            Logger3.debug(
                tag,
                "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.",
            )
            val message = StringProvider.getString(R.string.loc_text_1898)
            // Any other exception gets the same 901 code and generic message, and is logged at
            // debug level only.
            val failure = GoodsListResponse::class.java.newInstance()
            failure.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
            return failure
        }
    }

    /**
     * The companion holds the tables that decodeString and decodeKey read: keyChars is the source
     * character table and nameBytes the byte table for key names.
     */
    companion object {
        /**
         * Only its low three bits are used: 169 and 7 gives 1, the base passed to decodeKey in
         * decodeString's second branch.
         */
        private const val NAME_SEED = 169
        private val nameBytes: ByteArray? = byteArrayOf()
        private var keyChars: CharArray? = charArrayOf()

        /** Runs a reflective step and rethrows the underlying cause of a failure. */
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Reflective invoke wraps thrown exceptions, so the cause is rethrown when
                // present; otherwise the caught throwable itself is rethrown.
                throw e.cause ?: e
            }

        /** Decodes an obfuscated string constant. */
        private fun decodeString(data: ByteArray?, params: IntArray, reverse: Boolean): String {
            // The cursor is shared with a reflective step that receives it as both arguments; the
            // main decode loop has no increment of its own and depends on that step to advance
            // cursor.index.
            val cursor = DecodeCursor()
            // params holds, in order, the start index, the length, the character shift and the
            // rotation amount.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source: CharArray? = keyChars
            // When keyChars is set, every table character is first passed through a one-argument
            // reflective method, which is looked up by id and resolved only if the lookup finds
            // nothing.
            if (source != null) {
                val mapped = CharArray(source.size)
                for (i in 0 until source.size) {
                    val current = source[i]
                    mapped[i] = unwrapped {
                        val args = arrayOf<Any?>(current.code)
                        var method = MethodRegistry.find(468139777)
                        if (method == null) {
                            val first = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                            val second = 192 - TextUtils.indexOf("", '0')
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val third = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 4
                            val base: Byte = 0
                            val offset: Byte = base
                            method = MethodRegistry.resolve(
                                first, second, third, 686616040, false,
                                decodeKey(base, offset.toShort(), offset.toInt()),
                                arrayOf<Class<*>>(Integer.TYPE),
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    }
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Only the slice from start to start plus length of the mapped table is worked on
            // afterwards.
            System.arraycopy(source, start, chars, 0, length)
            if (data != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    val mixed = previous
                    // The flag byte at each position picks one of two two-argument methods, each
                    // combining the current character with the previously decoded one.
                    if (data[cursor.index] == 1.toByte()) {
                        decoded[position] = unwrapped {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = mixed.code
                            args[0] = current.code
                            var method = MethodRegistry.find(213176364)
                            if (method == null) {
                                method = MethodRegistry.resolve(
                                    TextUtils.indexOf("", "", 0, 0).toChar(),
                                    225 - Gravity.getAbsoluteGravity(0, 0),
                                    Process.getGidForName("") + 6,
                                    1069482693, false, "",
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        }
                    } else {
                        decoded[position] = unwrapped {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = mixed.code
                            args[0] = current.code
                            var method = MethodRegistry.find(-281300307)
                            if (method == null) {
                                val first = TextUtils.getOffsetAfter("", 0).toChar()
                                val second = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 77
                                val third = 4 - ExpandableListView.getPackedPositionChild(0L)
                                val base = (NAME_SEED and 7).toByte()
                                val offset = (base - 1).toByte()
                                method = MethodRegistry.resolve(
                                    first, second, third, -600809404, false,
                                    decodeKey(base, offset.toShort(), offset.toInt()),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        }
                    }
                    // previous is set to the decoded output, not the input, so each character
                    // depends on all earlier decoded characters.
                    previous = decoded[cursor.index]
                    unwrapped {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodRegistry.find(-2065653792)
                        if (method == null) {
                            method = MethodRegistry.resolve(
                                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                25 - Gravity.getAbsoluteGravity(0, 0),
                                5 - Color.green(0),
                                -1209316087, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    }
                }
                chars = decoded
            }
            // The array is rotated left by rotation places. With length 5 and rotation 2, abcde
            // gives split 3 and becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // The array is reversed in place of the old one, so cdeab becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                chars = reversed
            }
            // Every character code is lowered by params[2], which is the same value as shift; with
            // shift 1, b becomes a.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index++
                }
            }
            return String(chars)
        }

        /** Builds the lookup name passed to the method registry. */
        private fun decodeKey(base: Byte, offset: Short, count: Int): String {
            // The output holds count times four plus one bytes. Both callers in decodeString pass
            // a count of 0, so the loop writes a single byte and breaks before reading the table.
            val length = count * 4 + 1
            var value = 110 - base * 3
            val table = nameBytes
            var index = 3 - offset * 4
            val out = ByteArray(length)
            if (table == null) {
                // Without a table, the starting value is lowered by the output length before the
                // first byte is written.
                value += -length
            }
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                index++
                if (next == length) {
                    break
                }
                // Each later byte subtracts the next table entry from the running value, with
                // index pre-incremented from 3 minus four times offset.
                value += -table!![index]
                position = next
            }
            // ISO-8859-1 maps each byte to one character with the same unsigned code, so the byte
            // values pass through to the string unchanged.
            return String(out, Charsets.ISO_8859_1)
        }
    }
}
