/*
 * Turns one repository fetch into a sequence of ApiResult values for a collector: Loading first,
 * then either Success or Failure. invoke calls repository.api.fetch and runs optional prepare and
 * process hooks on the response. It converts every exception except cancellation into an
 * ApiResponse whose meta holds a status code and a user-facing message. A failure may also show a
 * toast, depending on showErrorMessage, whether the coroutine is active, and the code. The
 * companion helpers rebuild the log tag and a preference key at run time from char and byte
 * tables, mapping characters through methods that MethodCache resolves and caches by integer id.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements the suspend function type itself, so an instance can be passed wherever a suspend
 * (ResponseCollector) -> Unit block is expected. showErrorMessage only decides whether a toast may
 * appear; the emitted ApiResult is the same either way.
 */
class FetchResponseLambda(
    private val showErrorMessage: Boolean,
    private val repository: GoodsRepositoryImpl2
) : suspend (ResponseCollector<ApiResult<ApiResponse>>) -> Unit {

    /**
     * Order matters here. Loading goes out before any network work, and the tag is decoded before
     * the try so both paths can log with it. Every branch then collapses into one ApiResponse
     * before the final emit.
     */
    override suspend fun invoke(collector: ResponseCollector<ApiResult<ApiResponse>>) {
        collector.emit(ApiResult.Loading)
        // decodeString hands back its result through slot 0 of this one-element array rather than
        // a return value; it is cast to String and interned here.
        val tagHolder = arrayOfNulls<Any>(1)
        decodeString(null, intArrayOf(), true, tagHolder)
        val tag = (tagHolder[0] as String).intern()
        // This try expression yields the single response that decides which result is emitted. No
        // catch branch rethrows except the one for cancellation.
        val response: ApiResponse = try {
            val result = repository.api.fetch()
            // prepare runs only for responses that implement PreparableResponse, and it runs
            // before meta.isSuccess is read.
            if (result is PreparableResponse) {
                result.prepare()
            }
            // A response whose meta reports failure is not thrown. It is logged and returned
            // unchanged, so it reaches the Failure emission with its own meta. process runs only
            // on successful responses that implement PostProcessedResponse.
            if (!result.meta.isSuccess) {
                Logger.debug(tag, "응답 실패 메세지1 : ${result.meta.message}")
            } else if (result is PostProcessedResponse) {
                result.process()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every caught exception is logged once here through Logger.error. The IOException and
            // JsonSyntaxException branches log a second time with their own message.
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            val firstKey = DispatchKey.next()
            val secondKey = DispatchKey.next()
            Logger.error(DispatchKey.next(), -1487083158, firstKey, secondKey, 1487083159, logArgs, DispatchKey.next())
            // Each branch yields an ApiResponse with meta filled in. The codes 900 and 901 are
            // assigned by this code, not received from a server, and 900 is what later triggers
            // the NetworkErrorNotice check.
            when (e) {
                is HttpException -> {
                    // The raw status is widened to Long to match ResponseMeta.httpCode, so a 404
                    // reply gives httpCode 404L. The error body is read once into errorText and
                    // reused by both parse attempts, because an OkHttp response body can only be
                    // consumed once.
                    val httpCode = e.response()!!.raw().code.toLong()
                    val errorText = e.response()!!.errorBody()?.string()
                    // A null body is parsed as an empty document. If no element matches, text()
                    // gives an empty string, and that empty string is stored as well.
                    if (httpCode == 455L) {
                        // The error page carries the caller's address, which is stored for later use.
                        val clientIp = Jsoup.parse(errorText ?: "", "").body().select("#client-ip").text()
                        // The preference key is decoded the same way as the tag, but a non-null
                        // mask is passed, so the masked branch of decodeString runs.
                        val keyHolder = arrayOfNulls<Any>(1)
                        decodeString(byteArrayOf(), intArrayOf(), true, keyHolder)
                        PreferenceStore.putString((keyHolder[0] as String).intern(), clientIp)
                    }
                    // First attempt to read the error body as an ApiResponse. A null or empty body
                    // gives null without parsing. Any parse exception is logged and also gives
                    // null, so this expression does not throw.
                    val parsed: ApiResponse? = try {
                        if (!errorText.isNullOrEmpty()) {
                            if (errorText.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // The anonymous TypeToken subclass captures the full generic type for
                            // Gson at run time.
                            val type = object : TypeToken<ApiResponse>() {}.type
                            GsonHelper.fromJson(errorText, type) as ApiResponse?
                        } else {
                            null
                        }
                    } catch (parseError: Exception) {
                        Logger.debug(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                        null
                    }
                    // A parsed body keeps its own meta code, but its httpCode is replaced with the
                    // real status. An empty message becomes the generic localized text, except for
                    // status 455, where it stays empty; 455 failures are never toasted anyway.
                    if (parsed != null) {
                        parsed.meta.httpCode = httpCode
                        if (parsed.meta.message.isEmpty()) {
                            val meta = parsed.meta
                            meta.message = if (httpCode != 455L) ResourceStrings.getString(R.string.loc_text_1898) else ""
                        }
                        Logger.debug(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                        // The request URL is logged for diagnosis only. The ?. calls mean a
                        // missing response logs null rather than throwing.
                        val url = e.response()?.raw()?.request?.url
                        Logger.debug(tag, "URL : $url")
                        parsed
                    } else {
                        // Starts from a default ApiResponse and parses the body again. If the
                        // parse throws or yields null, the default instance is kept.
                        var fallback: ApiResponse? = ApiResponse()
                        try {
                            if (!errorText.isNullOrEmpty()) {
                                if (errorText.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = object : TypeToken<ApiResponse>() {}.type
                                fallback = GsonHelper.fromJson(errorText, type) as ApiResponse? ?: fallback
                            }
                        } catch (parseError: Exception) {
                            Logger.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                        }
                        if (fallback!!.meta.message.isEmpty()) {
                            val meta = fallback.meta
                            meta.message = if (httpCode == 455L) "" else ResourceStrings.getString(R.string.loc_text_1898)
                        }
                        Logger.debug(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                        val url = e.response()?.raw()?.request?.url
                        Logger.debug(tag, "URL : $url")
                        // Only code and message carry over into a new instance built by
                        // reflection, so any other fields of the parsed or default response are
                        // dropped. The new meta takes the real HTTP status, so a 503 reply with an
                        // unparsable body ends as httpCode 503 with the generic message.
                        val code = fallback.meta.code
                        val message = fallback.meta.message
                        val failure = ApiResponse::class.java.newInstance()
                        failure.meta = ResponseMeta(httpCode = httpCode, code = code, message = message)
                        failure
                    }
                }
                is IOException -> {
                    // Any IOException raised by fetch, such as a failed connection, maps to code
                    // 900 with the loc_text_712 text.
                    val networkLogArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                    val firstNetworkKey = DispatchKey.next()
                    val secondNetworkKey = DispatchKey.next()
                    Logger.error(DispatchKey.next(), -1487083158, firstNetworkKey, secondNetworkKey, 1487083159, networkLogArgs, DispatchKey.next())
                    val message = ResourceStrings.getString(R.string.loc_text_712)
                    val failure = ApiResponse::class.java.newInstance()
                    failure.meta = ResponseMeta(httpCode = 900L, code = 900L, message = message)
                    failure
                }
                is JsonSyntaxException -> {
                    // A JsonSyntaxException raised by fetch or by the response hooks maps to 901
                    // with the generic text.
                    val parseLogArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                    val firstParseKey = DispatchKey.next()
                    val secondParseKey = DispatchKey.next()
                    Logger.error(DispatchKey.next(), -1487083158, firstParseKey, secondParseKey, 1487083159, parseLogArgs, DispatchKey.next())
                    val message = ResourceStrings.getString(R.string.loc_text_1898)
                    val failure = ApiResponse::class.java.newInstance()
                    failure.meta = ResponseMeta(httpCode = 901L, code = 901L, message = message)
                    failure
                }
                else -> {
                    // Any other exception, including runtime errors from prepare or process, also
                    // becomes 901 with the same message, so by code alone it cannot be told apart
                    // from a parse error.
                    Logger.debug(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요.")
                    val message = ResourceStrings.getString(R.string.loc_text_1898)
                    val failure = ApiResponse::class.java.newInstance()
                    failure.meta = ResponseMeta(httpCode = 901L, code = 901L, message = message)
                    failure
                }
            }
        }
        // The choice depends only on meta.isSuccess of whichever response the try expression
        // produced.
        if (response.meta.isSuccess) {
            collector.emit(ApiResult.Success(response))
        } else {
            // A toast needs all three conditions: showErrorMessage true, an active coroutine, and
            // a status other than 455. For 900 it is also suppressed while NetworkErrorNotice is
            // showing, so a network error does not stack on that notice. For example, status 500
            // in an active coroutine with showErrorMessage true always toasts. The Failure is
            // emitted in every case.
            if (showErrorMessage && CoroutineState.isActive(coroutineContext) && response.meta.httpCode != 455L) {
                if (response.meta.httpCode == 900L) {
                    if (!NetworkErrorNotice.isShowing()) {
                        ToastMessenger.show(ToastMessenger.shared, response.meta.message)
                    }
                } else {
                    ToastMessenger.show(ToastMessenger.shared, response.meta.message)
                }
            }
            collector.emit(ApiResult.Failure(response))
        }
    }

    /**
     * Holds both tables as fixed values, so the output of decodeString depends only on its
     * arguments and on the methods MethodCache resolves.
     */
    companion object {
        private val EMPTY_BYTES = byteArrayOf()
        private val ENCODED_CHARS: CharArray? = charArrayOf()

        // Decodes an obfuscated string through reflectively resolved helpers; the result is written to out[0].
        private fun decodeString(mask: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // The steps run in a fixed order. Every table char is mapped through a resolved
            // method, the slice from offset of the given length is copied, and then masking,
            // rotation, reversal and shifting each apply if enabled. params is read by index as
            // offset, length, shift and rotation.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = ENCODED_CHARS
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val current = source[i]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(current.code)
                        // The mapping method is looked up by integer id. On a miss it is resolved
                        // from arguments computed through platform calls; later calls find it in
                        // the cache.
                        var method = MethodCache.get(468139777)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val key = (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                            val start = AndroidCharacter.getMirror('0').code + 145
                            val count = 5 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val first: Byte = 0
                            val second: Byte = first
                            method = MethodCache.resolve(
                                key, start, count, 686616040, false,
                                decodeBytes(first.toInt(), second, second.toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        // Method.invoke wraps failures in InvocationTargetException; the catch
                        // rethrows the cause so callers see the real exception.
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                source = mapped
            }
            // Only the slice from offset to offset plus length is kept. System.arraycopy throws
            // IndexOutOfBoundsException if that range runs past the mapped table.
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            // Each position uses one of two resolved two-argument methods, picked by whether mask
            // at that index is 1. Both receive the current char and the previous output char, so
            // each result depends on the one before it and positions must be processed in order.
            if (mask != null) {
                val masked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    if (mask[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val maskedChar: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.get(213176364)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                    -16776991 - Color.rgb(0, 0, 0),
                                    4 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    1069482693, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            maskedChar = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = maskedChar
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val maskedChar: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.get(-281300307)
                            if (method == null) {
                                val opacityKey = Drawable.resolveOpacity(0, 0).toChar()
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val start = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 77
                                val friction = ViewConfiguration.getScrollFriction()
                                val count = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 4
                                val first: Byte = 1
                                val second = (first - 1).toByte()
                                method = MethodCache.resolve(
                                    opacityKey, start, count, -600809404, false,
                                    decodeBytes(first.toInt(), second, second.toInt()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            maskedChar = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = maskedChar
                    }
                    // previous takes the masked output rather than the input char, which is what
                    // chains each position to the one before it.
                    previous = masked[cursor.index]
                    // Advances the cursor.
                    try {
                        // The loop relies on this resolved method, which receives the cursor
                        // twice, to move cursor.index forward; nothing else inside this loop
                        // changes the index.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.get(-2065653792)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = MethodCache.resolve(
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 25,
                                TextUtils.lastIndexOf("", '0', 0) + 6,
                                -1209316087, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // Rotation moves the first rotation chars to the end. With length 5 and rotation 2,
            // split is 3 and "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal fills a new array from the end, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                chars = reversed
            }
            // Each char is lowered by params[2], the same value as shift; a shift of 1 turns 'b'
            // into 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                    cursor.index = cursor.index + 1
                }
            }
            // The finished string is handed out through slot 0 of out.
            out[0] = String(chars)
        }

        // Builds a member name from the byte table.
        private fun decodeBytes(seed: Int, countByte: Byte, offset: Int): String {
            // The array size is 1 - 3*countByte. The first byte starts at 110 - 3*seed, and each
            // later byte adds the next table entry, starting at index 3*offset + 4.
            var value = 110 - seed * 3
            val table = EMPTY_BYTES
            val scaled = countByte * 3
            var index = offset * 3 + 4
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0
            if (table == null) {
                value += last
                index++
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                // The loop returns once position equals last, which is -3*countByte. With
                // countByte 0 the array holds one byte and the method returns on the first pass
                // without reading the table.
                if (position == last) {
                    // Decoding as ISO-8859-1 maps each byte to exactly one char.
                    return String(result, Charsets.ISO_8859_1)
                }
                value += table[index]
                index++
                position = next
            }
        }
    }
}
