/*
 * Runs one read request through the repository's sale API and turns the outcome into a stream of
 * result wrappers: Loading first, then either Success or Failure. invoke builds a log tag, calls
 * the API, and hands any thrown exception to handleError. handleError maps HTTP, I/O, JSON and
 * other exceptions to a response whose meta carries a status, code and message, so both paths end
 * in the same success check. On failure, a toast may be shown depending on showError, coroutine
 * activity and the status. The companion's decodeString builds the log tag and a storage key at
 * run time through methods fetched from MethodCache.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration

import com.google.gson.JsonSyntaxException

import java.io.IOException
import java.lang.reflect.Method

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

/**
 * Implements a suspend function type taking a FlowCollector, which has the same shape as a flow
 * builder block. This lets an instance be passed wherever such a block is expected.
 */
class ChatErrorCollector(
    private val showError: Boolean,
    private val repository: SaleRepositoryImpl
) : suspend (FlowCollector<ResultWrapper<ResultGetSearch>>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(flow: FlowCollector<ResultWrapper<ResultGetSearch>>) {
        // Assigned in both the try and the catch below, so it is always set before the final when
        // reads it.
        var favoriteResult: ApiResponse2

        // Emitted before any work, so collectors see Loading ahead of the single Success or
        // Failure that follows.
        flow.emit(ResultWrapper.Loading)
        val maxVolume = AudioTrack.getMaxVolume()
        val tagOut = arrayOfNulls<Any>(1)
        // decodeString writes the tag into tagOut[0]; every argument is computed from platform
        // calls at run time.
        decodeString(
            4 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            Drawable.resolveOpacity(0, 0) + 244,
            false,
            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 5,
            charArrayOf(),
            tagOut
        )
        // The cast relies on decodeString having stored a String in slot 0.
        val tag = (tagOut[0] as String).intern()

        try {
            favoriteResult = repository.saleApi.read()
            // prepare runs before meta is read, so any setup it does is visible to the success
            // check.
            if (favoriteResult is PreparableResponse) {
                favoriteResult.prepare()
            }
            // Failed metas only log their message; read() runs only for successful responses that
            // implement ReadableResponse.
            if (!favoriteResult.meta.isSuccess()) {
                Logger.debug(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + favoriteResult.meta.getMessage()
                )
            } else if (favoriteResult is ReadableResponse) {
                favoriteResult.read()
            }
        } catch (throwable: Exception) {
            // Only Exception subclasses reach here. handleError returns a response with meta
            // filled in, so thrown and returned failures are handled alike below.
            favoriteResult = handleError(throwable, tag)
        }

        when {
            favoriteResult.meta.isSuccess() -> {
                // The cast is unchecked, so a type mismatch would surface only when a collector
                // uses the value.
                flow.emit(ResultWrapper.Success(favoriteResult) as ResultWrapper<ResultGetSearch>)
            }

            else -> {
                // No toast appears when showError is false, when NetworkChecker reports the
                // context inactive, or for status 455. A 455 message may also be left empty by
                // handleError.
                if (showError && NetworkChecker.isActive(coroutineContext) && favoriteResult.meta.getStatus() != 455L) {
                    when {
                        // Status 900 comes from the IOException branch of handleError. It is shown
                        // only when NetworkInterceptor reports that no error is already shown.
                        favoriteResult.meta.getStatus() == 900L -> {
                            if (!NetworkInterceptor.isErrorShown()) {
                                ToastHelper.show(
                                    ToastHelper.target,
                                    favoriteResult.meta.getMessage()
                                )
                            }
                        }

                        else -> {
                            ToastHelper.show(
                                ToastHelper.target,
                                favoriteResult.meta.getMessage()
                            )
                        }
                    }
                }
                // Failure is emitted whether or not a toast was shown.
                flow.emit(ResultWrapper.Failure(favoriteResult) as ResultWrapper<ResultGetSearch>)
            }
        }
    }

    /**
     * Logs the exception at error level, then builds a failure response chosen by exception type.
     */
    private fun handleError(throwable: Exception, tag: String): ApiResponse2 {
        Logger.error(tag, throwable.toString(), throwable)
        return when (throwable) {
            is HttpException -> {
                // The status is the raw HTTP code. The error body is read once into errorBody, and
                // all later parsing reuses that string.
                val status = throwable.response()!!.raw().code.toLong()
                val errorBody = throwable.response()!!.errorBody()?.string()
                // For 455 only, the body goes to hiv.asBinder, and the value found under
                // "#client-ip" is saved in LocalStore. The key for that value comes from
                // decodeString. A null body is passed as an empty string.
                if (status == 455L) {
                    val document = hiv.asBinder(errorBody ?: "", "")
                    val clientIp = document.RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeString(
                        ((Process.getThreadPriority(0) + 20) shr 6) + 37,
                        MotionEvent.axisFromString("") + 257,
                        false,
                        39 - ImageFormat.getBitsPerPixel(0),
                        charArrayOf(),
                        keyOut
                    )
                    LocalStore.put((keyOut[0] as String).intern(), clientIp)
                }

                var parsed: ApiResponse2?
                try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // Tries the full ResultGetSearch shape first. The cast assumes that type
                        // is an ApiResponse2.
                        parsed = JsonUtil.fromJson(errorBody, object : TypeToken<ResultGetSearch>() {}.type) as ApiResponse2
                    } else {
                        parsed = null
                    }
                } catch (e: Exception) {
                    Logger.debug(
                        tag,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + e.message
                    )
                    // Any parse failure lands here, which sends control to the fallback branch.
                    parsed = null
                }

                if (parsed != null) {
                    // Overwrites any status in the body with the HTTP code, so meta always
                    // reflects the transport status.
                    parsed.meta.setStatus(status)
                    // An empty message becomes the generic localized text, except for 455, which
                    // stays empty.
                    if (parsed.meta.getMessage().length == 0) {
                        parsed.meta.setMessage(
                            if (status != 455L) ResourceUtil.getString(R.string.loc_text_1898) else ""
                        )
                    }
                    Logger.debug(
                        tag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.getMessage()
                    )
                    val url = throwable.response()?.raw()?.request?.url
                    Logger.debug(tag, "URL : " + url)
                    parsed
                } else {
                    // Starts from a default response and replaces it only if the body parses into
                    // the ResponseTypeToken type. If that parse fails, the default's meta is used.
                    var fallback = ApiResponse2()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            fallback = JsonUtil.fromJson(errorBody, ResponseTypeToken().type) as ApiResponse2
                        }
                    } catch (e: Exception) {
                        Logger.debug(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + e.message
                        )
                    }
                    if (fallback.meta.getMessage().length == 0) {
                        fallback.meta.setMessage(
                            if (status == 455L) "" else ResourceUtil.getString(R.string.loc_text_1898)
                        )
                    }
                    Logger.debug(
                        tag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.getMessage()
                    )
                    val url = throwable.response()?.raw()?.request?.url
                    Logger.debug(tag, "URL : " + url)
                    val code = fallback.meta.getCode()
                    val message = fallback.meta.getMessage()
                    // Builds a fresh ResultGetSearch, which needs a no-argument constructor. It
                    // copies only the status, code and message. For example, HTTP 500 with an
                    // unparsable body gives status 500, the default meta's code and the generic
                    // message.
                    val failure = ResultGetSearch::class.java.newInstance()
                    failure.meta = ResponseMeta(status = status, code = code, message = message)
                    failure
                }
            }

            is IOException -> {
                Logger.error(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + throwable, throwable)
                val message = ResourceUtil.getString(R.string.loc_text_712)
                val failure = ResultGetSearch::class.java.newInstance()
                failure.meta = ResponseMeta(status = 900L, code = 900L, message = message)
                failure
            }

            is JsonSyntaxException -> {
                Logger.error(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + throwable, throwable)
                val message = ResourceUtil.getString(R.string.loc_text_1898)
                val failure = ResultGetSearch::class.java.newInstance()
                failure.meta = ResponseMeta(status = 901L, code = 901L, message = message)
                failure
            }

            else -> {
                Logger.debug(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc0d8\ud50c\ubab0 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                val message = ResourceUtil.getString(R.string.loc_text_1898)
                val failure = ResultGetSearch::class.java.newInstance()
                failure.meta = ResponseMeta(status = 901L, code = 901L, message = message)
                failure
            }
        }
    }

    private companion object {
        private val keyBytes: ByteArray = byteArrayOf()
        /**
         * Passed as the second integer argument to the per-character reflective call in
         * decodeString.
         */
        private const val CHAR_KEY = 30751538

        // Decodes an encoded string and stores the result in out[0].
        private fun decodeString(
            rotation: Int,
            base: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>
        ) {
            // The state holds the loop index and current character. The same object is handed to
            // the reflective call that advances the index.
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            // The index is advanced through the reflective call at the end of each pass.
            while (state.index < length) {
                state.current = source[state.index]
                // Each source character is shifted by base before being transformed.
                chars[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val c = chars[position]
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = CHAR_KEY
                    args[0] = c.code
                    // The method is looked up by id in MethodCache, or resolved with an (Int, Int)
                    // signature when absent. It is then called statically with the character code
                    // and CHAR_KEY.
                    var method = MethodCache.get(1004919567)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            MotionEvent.axisFromString("") + 6,
                            5 - (ViewConfiguration.getEdgeSlop() shr 16),
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the underlying exception
                    // rather than InvocationTargetException.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    // This call receives the state object twice. The loop depends on it to advance
                    // state.index; without that, the while condition never changes.
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.get(-890660369)
                    if (method == null) {
                        val b1: Byte = -1
                        // b2 is 0 because -1 plus 1 wraps to zero, so decodeBytesToString gets
                        // span 0.
                        val b2 = (b1 + 1).toByte()
                        method = MethodCache.resolve(
                            Color.green(0).toChar(),
                            TextUtils.getTrimmedLength("") + 158,
                            4 - ImageFormat.getBitsPerPixel(0),
                            -102610170,
                            false,
                            decodeBytesToString(b1, b2.toShort(), b2.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Worked example: for length 5 and rotation 2, "abcde" becomes "cdeab". Offset must
            // not exceed length, or arraycopy throws.
            if (rotation > 0) {
                // Rotates the characters left by the given offset.
                state.offset = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, chars, 0, length - state.offset)
            }
            if (reverse) {
                // Fills the new array from the end of chars. The index again advances only through
                // the reflective call below.
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.get(-890660369)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val b1: Byte = -1
                            val b2 = (b1 + 1).toByte()
                            method = MethodCache.resolve(
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                AndroidCharacter.getMirror('0').code + 110,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 5,
                                -102610170,
                                false,
                                decodeBytesToString(b1, b2.toShort(), b2.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The final characters, after shifting, transforming, rotating and reversing, become
            // the output string.
            out[0] = String(chars)
        }

        /**
         * Produces 1 - span * 4 bytes, so span must be zero or negative. With span 0, the single
         * byte is written and returned before keyBytes is read.
         */
        private fun decodeBytesToString(offset: Byte, span: Short, seed: Int): String {
            var value = 99 - seed * 3
            val bytes = keyBytes
            val width = span * 4
            var index = offset + 4
            // For span -1, width is -4, giving five bytes. keyBytes is then read at offset+5
            // through offset+8.
            val decoded = ByteArray(1 - width)
            val last = 0 - width
            var position = 0
            while (true) {
                index++
                decoded[position] = value.toByte()
                val next = position + 1
                // The loop stops right after writing the last slot, so the byte after it is never
                // read.
                if (position == last) {
                    // Each byte becomes one character with a zero high byte.
                    return String(CharArray(decoded.size) { (decoded[it].toInt() and 0xFF).toChar() })
                }
                val b = bytes[index]
                position = next
                // Each following byte is the previous value minus the next key byte; only the low
                // eight bits are kept when stored.
                value = -b + value
            }
        }
    }
}
