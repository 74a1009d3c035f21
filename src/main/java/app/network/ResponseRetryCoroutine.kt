/*
 * Runs one paged request through the session API as a suspend function and turns exceptions caught
 * in its try block into a PageResponse instead of letting them escape. A response that arrives
 * gets preProcess, and gets postProcess only if its meta reports success. Non-HTTP exceptions
 * become synthetic responses with code 900 or 901. HTTP errors have their body parsed into a full
 * response or, failing that, into just its meta. The companion's decode and buildName build the
 * log tag and a preference key at run time by calling methods loaded through ReflectionCache.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.R

import android.graphics.ImageFormat
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.JsonSyntaxException

import java.io.IOException
import java.lang.reflect.Method

import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope

import org.jsoup.Jsoup

import retrofit2.HttpException

/**
 * Requests the first page (size 20) from the session API and turns any failure
 * into a response whose meta carries the error code and a user-facing message.
 */
internal class ResponseRetryCoroutine(
    private val session: RemoteSessionProxy,
    private val primaryId: Long,
    private val secondaryId: Long
) : suspend (CoroutineScope) -> PageResponse {

    /**
     * The scope parameter is not read. The request runs directly in the caller's coroutine, and
     * the only exceptions that can escape are those thrown before or outside the try block.
     */
    override suspend fun invoke(scope: CoroutineScope): PageResponse {
        // decode returns its result through the one-slot array, and the caller casts slot 0 to
        // String.
        val tagOut = arrayOfNulls<Any>(1)
        decode(byteArrayOf(0, 0, 0, 1, 1, 0), intArrayOf(), true, tagOut)
        val tag = (tagOut[0] as String).intern()
        try {
            // The arguments are primaryId, page 1, secondaryId and page size 20, in that order. An
            // exception from this call or from pre- or post-processing lands in the catch below.
            val response: PageResponse = session.api.request(primaryId, 1L, secondaryId, 20L)
            if (response is PreProcessable) {
                response.preProcess()
            }
            // This check comes after preProcess, so preProcess runs even for failed responses.
            // postProcess runs only for responses that pass the check.
            if (!response.meta.isSuccess) {
                LogUtil.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + response.meta.message)
                return response
            }
            if (response is PostProcessable) {
                response.postProcess()
            }
            return response
        } catch (e: Exception) {
            val args = arrayOf<Any?>(tag, e.toString(), e)
            // DispatchKeys.next is called four times in a fixed order: first, second, then the
            // first and last call arguments, which are evaluated left to right. Reordering these
            // calls would change which key goes where.
            val first = DispatchKeys.next()
            val second = DispatchKeys.next()
            LogUtil.dispatch(DispatchKeys.next(), -1487083158, first, second, 1487083159, args, DispatchKeys.next())
            val result: PageResponse
            // HTTP errors take the else branch further down. Every other exception is sorted into
            // IOException, JsonSyntaxException or anything else.
            if (e !is HttpException) {
                if (e is IOException) {
                    val ioArgs = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val ioFirst = DispatchKeys.next()
                    val ioSecond = DispatchKeys.next()
                    LogUtil.dispatch(DispatchKeys.next(), -1487083158, ioFirst, ioSecond, 1487083159, ioArgs, DispatchKeys.next())
                    // An IOException yields code 900 for both status and code, so callers that
                    // check either field see the same value.
                    val message = LocalizedText.get(R.string.loc_text_712)
                    result = PageResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(status = 900L, code = 900L, message = message)
                    }
                } else if (e is JsonSyntaxException) {
                    val parseArgs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val parseFirst = DispatchKeys.next()
                    val parseSecond = DispatchKeys.next()
                    LogUtil.dispatch(DispatchKeys.next(), -1487083158, parseFirst, parseSecond, 1487083159, parseArgs, DispatchKeys.next())
                    // A JSON syntax failure and an unclassified exception both end up as 901 with
                    // the same loc_text_1898 message. They differ only in what gets logged.
                    val message = LocalizedText.get(R.string.loc_text_1898)
                    result = PageResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(status = 901L, code = 901L, message = message)
                    }
                } else {
                    LogUtil.log(
                        tag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc0d8\ud50c\uc0f5 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                    )
                    val message = LocalizedText.get(R.string.loc_text_1898)
                    result = PageResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(status = 901L, code = 901L, message = message)
                    }
                }
            } else {
                // errorBody().string() is read once and kept in bodyText, because an OkHttp
                // response body can be consumed only once. Every later parse reuses this text.
                val status = e.response()!!.raw().code.toLong()
                val bodyText = e.response()!!.errorBody()?.string()
                // 455 responses carry an HTML page with the client's IP address
                if (status == 455L) {
                    // Jsoup.parse gets an empty base URI. select on a missing #client-ip element
                    // gives an empty text, so an empty string is stored in that case.
                    val document = Jsoup.parse(bodyText ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    decode(byteArrayOf(), intArrayOf(), true, keyOut)
                    AppPreferences.put((keyOut[0] as String).intern(), clientIp)
                }
                // Any parse exception is logged and becomes null, which sends control to the
                // meta-only fallback below. An empty or missing body also gives null without being
                // parsed.
                val parsed: PageResponse? = try {
                    if (bodyText.isNullOrEmpty()) {
                        null
                    } else {
                        if (bodyText.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        GsonHelper.fromJson(bodyText, ResponseTypeToken().type) as PageResponse
                    }
                } catch (ex: Exception) {
                    LogUtil.log(tag, "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + ex.message)
                    null
                }
                if (parsed != null) {
                    // meta.code is overwritten with the HTTP status, whatever the body said, while
                    // meta.status keeps the body's value. For example, a 404 whose body says code
                    // 7 ends up with code 404.
                    parsed.meta.code = status
                    if (parsed.meta.message.isEmpty()) {
                        // A 455 response keeps an empty message. Every other status gets the
                        // generic loc_text_1898 text.
                        parsed.meta.message = if (status != 455L) LocalizedText.get(R.string.loc_text_1898) else ""
                    }
                    LogUtil.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    LogUtil.log(tag, "URL : " + url)
                    result = parsed
                } else {
                    // Fall back to reading only the meta part of the error body
                    var fallback = BaseResponse()
                    // If this parse fails or the body is empty, fallback stays the freshly built
                    // BaseResponse and only its defaults are used.
                    try {
                        if (!bodyText.isNullOrEmpty()) {
                            if (bodyText.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            fallback = GsonHelper.fromJson(bodyText, MetaTypeToken().type) as BaseResponse
                        }
                    } catch (ex: Exception) {
                        LogUtil.log(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + ex.message
                        )
                    }
                    if (fallback.meta.message.isEmpty()) {
                        fallback.meta.message = if (status == 455L) "" else LocalizedText.get(R.string.loc_text_1898)
                    }
                    LogUtil.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    LogUtil.log(tag, "URL : " + url)
                    // Unlike the full-parse branch, this keeps the body's meta code and puts the
                    // HTTP status into status. A 500 whose body meta says code 3 gives status 500
                    // and code 3.
                    val code = fallback.meta.code
                    val message = fallback.meta.message
                    result = PageResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(status = status, code = code, message = message)
                    }
                }
            }
            return result
        }
    }

    /**
     * Holds the two helpers used to build strings at run time. cipherChars supplies decode's
     * characters, and nameBytes supplies buildName's byte deltas.
     */
    private companion object {
        private val nameBytes = byteArrayOf()
        private val cipherChars = charArrayOf()

        /**
         * params must hold at least four ints, read as start, length, shift and rotation. The
         * range start until start plus length must lie inside cipherChars, and a non-null mask
         * needs at least length entries.
         */
        private fun decode(mask: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // The first pass maps every character of cipherChars through a one-int method loaded
            // by ReflectionCache. The method is loaded only when ReflectionCache.get has no entry
            // for the key.
            var source = cipherChars
            val mapped = CharArray(source.size)
            var i = 0
            while (i < source.size) {
                val current = source[i]
                val value = try {
                    val args = arrayOf<Any?>(current.code)
                    var method = ReflectionCache.get(468139777)
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = ReflectionCache.load(
                            (packed.sign + 1).toChar(),
                            193 - ExpandableListView.getPackedPositionType(0L),
                            View.MeasureSpec.getSize(0) + 5,
                            686616040,
                            false,
                            buildName(0, 1, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    // Method.invoke wraps the target's exception, so the cause is rethrown to
                    // surface the original error. The throwable itself is rethrown only when it
                    // has no cause.
                    throw t.cause ?: t
                }
                mapped[i] = value
                i++
            }
            source = mapped

            var chars = CharArray(length)
            // Only the slice from start of length characters takes part in the later steps.
            System.arraycopy(source, start, chars, 0, length)
            if (mask != null) {
                val result = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                // For each position, a mask value of 1 picks one two-int method and any other
                // value picks another. Both receive the current character and the previously
                // produced output character, so each output depends on the one before it.
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    if (mask[cursor.index].toInt() == 1) {
                        result[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.get(213176364)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                    AndroidCharacter.getMirror('0').code + 177,
                                    TextUtils.getOffsetBefore("", 0) + 5,
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    } else {
                        result[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.get(-281300307)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    View.getDefaultSize(0, 0).toChar(),
                                    TextUtils.getTrimmedLength("") + 77,
                                    4 - ImageFormat.getBitsPerPixel(0),
                                    -600809404,
                                    false,
                                    buildName(0, 0, 0),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    previous = result[cursor.index]
                    // Advances the cursor to the next position
                    try {
                        // Nothing else in this loop changes cursor.index. The loop relies on this
                        // reflective call, which receives the cursor twice, to move it forward.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.get(-2065653792)
                        if (method == null) {
                            method = ReflectionCache.load(
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 25,
                                5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                chars = result
            }
            // This rotates left by rotation places. With length 5 and rotation 2, "abcde" becomes
            // "cdeab": copy positions 2 to 4 go to the front and positions 0 to 1 go to the end.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so swapping these two steps would give a different
            // string.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // The shift is subtracted from every character code. With shift 3, a code of 100
            // becomes 97.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - shift).toChar()
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }

        /**
         * Builds length*2+1 bytes, starting at seed*3+107 and adding one nameBytes entry per
         * further byte, starting at index offset*3+4. The bytes are read as ISO-8859-1. With
         * length 0 and seed 1, the result is the single byte 110 and nameBytes is not read.
         */
        private fun buildName(length: Int, seed: Short, offset: Byte): String {
            var index = offset * 3 + 4
            var value = seed * 3 + 107
            val source = nameBytes
            val last = length * 2
            val bytes = ByteArray(last + 1)
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Byte addition works on the Int value, and only the low eight bits are kept when
                // the value is stored with toByte.
                value += source[index]
                index++
            }
        }
    }
}
