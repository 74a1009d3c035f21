/*
 * Wraps one change-log fetch in a Loading, then Success or Failure sequence sent to a flow
 * collector. invoke emits Loading, calls repository.changeLogApi.fetch(id), and turns every
 * exception except cancellation into an ApiResponse whose meta carries an HTTP code, result code
 * and user message, so the last step always has a response to judge. HTTP error bodies are parsed
 * as JSON, network errors get code 900, and other errors get 901. Failures may also raise a toast,
 * depending on showErrorToast, network availability and the code. The companion supplies the error
 * logger and the string builder used for the log tag and a preference key.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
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
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Holds only constructor values and no mutable state, so one instance can run invoke any number of
 * times. id goes straight to fetch, and showErrorToast only gates toasts on failure.
 */
class ApiResponseFetcher(
    private val showErrorToast: Boolean,
    private val repository: ResultStub,
    private val id: Long,
) {

    /**
     * The cast is unchecked because the wrapper built around an ApiResponse is handed on as
     * ResultWrapper<Data>.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowCollector<ResultWrapper<Data>>) {
        // Loading is emitted before any network work, and emit suspends until the collector has
        // handled it.
        collector.emit(ResultWrapper.Loading)

        // The tag is built on every call and shared by every log line below; intern makes equal
        // tags share one String instance.
        val tag = decode(byteArrayOf(1, 0, 0, 0, 0, 1), intArrayOf(), false).intern()
        // Every branch yields a value: the fetched response on success, or a built replacement in
        // each catch arm, so the code after try never sees a missing result.
        val result: ApiResponse = try {
            repository.changeLogApi.fetch(id).let {
                // release runs before meta is read, and the same object is still returned as the
                // result.
                if (it is Releasable) { it.release() }

                // A response whose meta reports failure is only logged here, not thrown, so it
                // reaches the Failure branch at the end with its own meta.
                if (!it.meta.isSuccess) {
                    // 에러 발생
                    Logger.debug(tag, "응답 실패 메세지1 : " + it.meta.message)
                } else {
                    if (it is Trigger) { it.cast() }
                }

                it
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; without it, the generic catch below
            // would turn cancellation into an emitted 901 failure.
            throw e
        } catch (e: Exception) {
            // Every exception is logged here first, so IOException and JsonSyntaxException are
            // logged a second time in their own branches.
            logError(arrayOf(tag, e.toString(), e))

            when (e) {
                is HttpException -> {
                    val code = e.response()!!.code().toLong()
                    // The error body is read once and may be null; both parse attempts and the
                    // HTML lookup use this one string.
                    val body = e.response()!!.errorBody()?.string()

                    // For status 455 the body is read as HTML, and the text of the element with id
                    // client-ip is stored in Preferences; a missing element stores empty text.
                    if (code == 455L) {
                        val clientIp = Jsoup.parse(body ?: "", "").body().select("#client-ip").text()
                        Preferences.putString(decode(byteArrayOf(), intArrayOf(), true).intern(), clientIp)
                    }

                    // A null or empty body gives null with no exception, and any parse exception
                    // is logged and also gives null, which sends control to the fallback branch.
                    val errorResponse: ApiResponse? = try {
                        if (body.isNullOrEmpty()) {
                            null
                        } else {
                            if (body.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = object : TypeToken<ApiResponse>() {}.type
                            JsonHelper.gson().fromJson(StringReader(body), TypeToken.get(type)) as ApiResponse?
                        }
                    } catch (parseError: Exception) {
                        Logger.debug(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                        null
                    }

                    if (errorResponse != null) {
                        // httpCode is overwritten with the real status whatever the body said,
                        // because the toast checks below read it.
                        errorResponse.meta.httpCode = code

                        // An empty message gets the generic resource string, except for 455, which
                        // keeps an empty message and is never toasted below.
                        if (errorResponse.meta.message.isEmpty()) {
                            errorResponse.meta.message =
                                if (code != 455L) AppUtils.getString(R.string.loc_text_1898) else ""
                        }

                        Logger.debug(tag, "응답 실패 메세지2 : " + errorResponse.meta.message)
                        // The URL comes from the raw request behind the Retrofit response and is
                        // read null-safely for the log.
                        Logger.debug(tag, "URL : " + e.response()?.raw()?.request?.url)

                        errorResponse
                    } else {
                        // Fall back to the meta part only when the body can't be used as a full response
                        var fallback = ApiResponse()
                        // fallback stays a default ApiResponse unless this parse succeeds; a parse
                        // error is logged and the default is kept.
                        try {
                            if (!body.isNullOrEmpty()) {
                                if (body.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = object : TypeToken<ApiResponse>() {}.type
                                fallback = JsonHelper.gson().fromJson(StringReader(body), TypeToken.get(type)) as ApiResponse
                            }
                        } catch (parseError: Exception) {
                            Logger.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                        }

                        if (fallback.meta.message.isEmpty()) {
                            fallback.meta.message =
                                if (code == 455L) "" else AppUtils.getString(R.string.loc_text_1898)
                        }

                        Logger.debug(tag, "응답 실패 메세지2 : " + fallback.meta.message)
                        Logger.debug(tag, "URL : " + e.response()?.raw()?.request?.url)

                        // Only code and message are carried over into a fresh Data. Example:
                        // status 500 with an empty body gives Meta(httpCode 500, the default meta
                        // code, the loc_text_1898 string).
                        val resultCode = fallback.meta.code
                        val message = fallback.meta.message
                        // newInstance needs a no-arg constructor on Data, and its exceptions are
                        // not caught here; Data must also be usable as an ApiResponse, since it
                        // becomes result.
                        Data::class.java.newInstance().apply {
                            meta = Meta(httpCode = code, code = resultCode, message = message)
                        }
                    }
                }

                is IOException -> {
                    logError(arrayOf(tag, "네트워크에러 발생 $e", e))

                    val message = AppUtils.getString(R.string.loc_text_712)
                    Data::class.java.newInstance().apply {
                        // 900 fills both httpCode and code; the toast logic below checks this
                        // value to consult NetworkInterceptor.
                        meta = Meta(httpCode = 900L, code = 900L, message = message)
                    }
                }

                is JsonSyntaxException -> {
                    logError(arrayOf(tag, "파싱에러 발생 $e", e))

                    val message = AppUtils.getString(R.string.loc_text_1898)
                    // Parse errors share 901 with the else branch, so callers cannot tell the two
                    // apart by code.
                    Data::class.java.newInstance().apply {
                        meta = Meta(httpCode = 901L, code = 901L, message = message)
                    }
                }

                else -> {
                    Logger.debug(
                        tag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 하늘장터 카카오톡 고객센터로 문의해주세요.",
                    )

                    val message = AppUtils.getString(R.string.loc_text_1898)
                    Data::class.java.newInstance().apply {
                        meta = Meta(httpCode = 901L, code = 901L, message = message)
                    }
                }
            }
        }

        // Success or failure depends only on result.meta.isSuccess, for fetched and built
        // responses alike.
        if (result.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(result) as ResultWrapper<Data>)
        } else {
            // Example: httpCode 500, showErrorToast true and the network available gives a toast
            // with the message, then Failure. For 900 the toast is skipped while isErrorShown
            // returns true, and 455 never toasts.
            if (showErrorToast && NetworkChecker.isAvailable(coroutineContext)) {
                if (result.meta.httpCode != 455L) {
                    if (result.meta.httpCode == 900L) {
                        if (!NetworkInterceptor.isErrorShown()) {
                            ToastUtil.show(ToastUtil.instance, result.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.instance, result.meta.message)
                    }
                }
            }

            // Failure is emitted after any toast, whether or not one was shown.
            collector.emit(ResultWrapper.Failure(result) as ResultWrapper<Data>)
        }
    }

    /**
     * Helpers shared by all instances; NAME_KEY and ALPHABET are fixed arrays read by decode and
     * buildName.
     */
    private companion object {
        private val NAME_KEY = byteArrayOf()
        private val ALPHABET = charArrayOf()

        /**
         * Each log draws four keys from LogTags.nextKey: two here, then two more as the first and
         * last call arguments, taken in argument order. args pass through unchanged.
         */
        private fun logError(args: Array<Any?>) {
            val firstKey = LogTags.nextKey()
            val secondKey = LogTags.nextKey()
            Logger.dispatch(LogTags.nextKey(), -1487083158, firstKey, secondKey, 1487083159, args, LogTags.nextKey())
        }

        // Decodes an embedded string through reflectively resolved character transforms
        private fun decode(flags: ByteArray?, params: IntArray, reverse: Boolean): String {
            val state = DecodeState()
            // params needs at least four entries, in the order offset, length, shift, rotation; a
            // shorter array throws on access.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            var table = ALPHABET
            // Each ALPHABET char is mapped through a one-int method taken from MethodCache by id,
            // and loaded on a miss.
            val resolved = CharArray(table.size)
            for (position in table.indices) {
                resolved[position] = try {
                    var method: Any? = MethodCache.find(468139777)
                    if (method == null) {
                        val nameByte = (NAME_KEY[2] - 1).toByte()
                        method = MethodCache.load(
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            193 - Color.green(0),
                            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 4,
                            686616040,
                            false,
                            buildName(nameByte.toShort(), nameByte, nameByte.toInt()),
                            arrayOf<Class<*>>(Integer.TYPE),
                        )
                    }
                    (method as Method).invoke(null, table[position].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so the cause is rethrown when present to
                    // surface the underlying error.
                    throw e.cause ?: e
                }
            }
            table = resolved

            var chars = CharArray(length)
            // Copies table[offset until offset + length], so offset + length must not exceed the
            // table size.
            System.arraycopy(table, offset, chars, 0, length)

            if (flags != null) {
                val output = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    val position = state.index
                    val current = chars[state.index]
                    val useFirstTransform = flags[state.index] == 1.toByte()
                    output[position] = try {
                        var method: Any?
                        if (useFirstTransform) {
                            method = MethodCache.find(213176364)
                            if (method == null) {
                                method = MethodCache.load(
                                    (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                    Color.argb(0, 0, 0, 0) + 225,
                                    -16777211 - Color.rgb(0, 0, 0),
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                                )
                            }
                        } else {
                            method = MethodCache.find(-281300307)
                            if (method == null) {
                                val firstByte = NAME_KEY[2]
                                val secondByte = (firstByte - 1).toByte()
                                method = MethodCache.load(
                                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                    SystemClock.uptimeMillis().compareTo(0L) + 76,
                                    4 - TextUtils.lastIndexOf("", '0', 0),
                                    -600809404,
                                    false,
                                    buildName(firstByte.toShort(), secondByte, secondByte.toInt()),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                                )
                            }
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // previous takes the transformed char, not the input, so each output depends
                    // on every earlier output.
                    previous = output[state.index]

                    // Advances state.index
                    try {
                        // The while loop has no increment of its own, so it ends only if this call
                        // moves state.index up to length.
                        var method: Any? = MethodCache.find(-2065653792)
                        if (method == null) {
                            method = MethodCache.load(
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                25 - View.resolveSizeAndState(0, 0, 0),
                                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 4,
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = output
            }

            // Rotates left by rotation, which must not exceed length. Example: "abcde" with
            // rotation 2 sends "ab" to the end and "cde" to the front, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Reversal runs after rotation, and the order changes the result; reversing "cdeab"
            // gives "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                for (position in 0 until length) {
                    reversed[position] = chars[length - position - 1]
                }
                chars = reversed
            }

            // The shift is subtracted last, per char; for example 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                for (position in 0 until length) {
                    chars[position] = chars[position] - shift
                }
            }

            return String(chars)
        }

        // Builds a lookup name from NAME_KEY, one byte per char
        private fun buildName(seed: Short, offset: Byte, size: Int): String {
            // Fills 1 - size*4 bytes: the first is 110 - seed*3, and each next one subtracts
            // NAME_KEY[position], starting at 4 - offset*4. For size -1 that is 5 bytes, and the
            // loop stops at index 4.
            var position = 4 - offset * 4
            var value = 110 - seed * 3
            val key = NAME_KEY
            val count = size * 4
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked to 0..255 before becoming a char, so negative bytes map
                    // to chars 128 to 255 rather than to negative codes.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value += -key[position]
                position++
            }
        }
    }
}
