/*
 * Loads a channel list for a flow: it emits a loading state, calls the remote API once, then emits
 * either a success or a failure that wraps the response. handleError turns any non-cancellation
 * exception into a response whose meta marks the failure, so invoke only has to check
 * meta.isSuccess() before emitting. A tag built first by decode is passed to every log and report
 * call. On failure a toast may be shown, depending on the retry flag, whether the coroutine is
 * still active, and the HTTP status. The companion helpers build strings at run time, and decode
 * calls methods it looks up in MethodCache by fixed ids.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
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

import org.jsoup.Jsoup

import retrofit2.HttpException

/**
 * Implements a suspend function type over FlowCollector, so an instance can serve directly as the
 * body of a flow builder and runs once per collection.
 */
class ResponseLoader constructor(
    private val useRetry: Boolean,
    private val userId: Long,
    private val endpoint: String,
    private val fallbackUrl: String,
    private val service: TransferSession,
    private val timeout: Long
) : suspend (FlowCollector<ResultWrapper<ChannelList>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ChannelList>>) {
        // Loading is emitted before any network work. Every path that does not rethrow then ends
        // with exactly one Success or one Failure.
        collector.emit(ResultWrapper.Loading)

        var response: ApiResponse2
        var finalTag = ""
        // decode writes its result into a one-slot array, and the code reads that slot back as a
        // String to use as the log tag.
        run {
            val result = arrayOfNulls<Any>(1)
            decode(
                android.os.Process.getGidForName("") + 5,
                KeyEvent.keyCodeFromString("") + 271,
                false,
                (ViewConfiguration.getTapTimeout() shr 16) + 6,
                charArrayOf(),
                result
            )
            finalTag = (result[0] as String).intern()
        }

        try {
            // Empty endpoint and fallbackUrl strings are sent as null rather than as empty
            // strings.
            response = service.api.getChannelList(
                // A channel code replaces the user id in the request
                userId = if (fallbackUrl.isNotEmpty()) null else userId,
                channelAccountId = timeout,
                excludeUserIds = endpoint.ifEmpty { null },
                channelCode = fallbackUrl.ifEmpty { null }
            )
            // prepare runs whether or not the call succeeded, but postProcess runs only when meta
            // reports success.
            if (response is Preparable) {
                response.prepare()
            }
            if (!response.meta.isSuccess()) {
                Logger.d(finalTag, "응답 실패 메세지1 : ${response.meta.message}")
            } else if (response is PostProcessable) {
                response.postProcess()
            }
        } catch (e: CancellationException) {
            // CancellationException must be rethrown, and caught ahead of Exception, which it
            // extends. Otherwise cancelling the coroutine would be turned into a Failure emission
            // instead of stopping the flow.
            throw e
        } catch (e: Exception) {
            // Every other exception becomes a response here and is never rethrown, so the
            // collector always receives a Failure for these errors.
            response = handleError(finalTag, e)
        }

        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast needs all three conditions: useRetry is true, the coroutine is still active,
            // and the status is not 455. Status 455 keeps an empty message in handleError, so
            // skipping it avoids an empty toast.
            if (useRetry && isContextActive(coroutineContext) && response.meta.httpStatus != 455L) {
                // Status 900 comes from handleError's IOException branch. Its toast is skipped
                // when NetworkInterceptor.isNetworkErrorHandled() returns true, while every other
                // status always shows the message.
                if (response.meta.httpStatus == 900L) {
                    if (!NetworkInterceptor.isNetworkErrorHandled()) {
                        ToastUtil.show(
                            ToastUtil.instance,
                            response.meta.message
                        )
                    }
                } else {
                    ToastUtil.show(
                        ToastUtil.instance,
                        response.meta.message
                    )
                }
            }
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Maps an exception to a response by type. HttpException keeps the real HTTP code and tries to
     * read the server's error body; IOException gives 900/900; JsonSyntaxException and anything
     * else give 901/901 with a generic message.
     */
    private fun handleError(
        tag: String,
        e: Exception
    ): ApiResponse2 {
        // Every error is reported once up front. The IOException and JsonSyntaxException branches
        // report a second time with an added description.
        report(arrayOf(tag, e.toString(), e))

        val response: ApiResponse2
        if (e is HttpException) {
            // The !! assumes every HttpException carries a response and throws otherwise.
            val code = e.response()!!.code().toLong()
            // The error body is read once into a local, because both parse attempts below need the
            // same text.
            val errorBody = e.response()!!.errorBody()?.string()
            if (code == 455L) {
                // This status comes with an HTML page that carries the client IP
                val clientIp = Jsoup.parse(errorBody ?: "", "").body().select("#client-ip").text()
                // The client IP found in the page is stored in AppPreferences under a key built by
                // decode. When the element is missing, text() gives an empty string, and that
                // empty string is what gets stored.
                val keyResult = arrayOfNulls<Any>(1)
                val uptimeMillis = SystemClock.uptimeMillis()
                decode(
                    View.MeasureSpec.getMode(0) + 4,
                    Color.alpha(0) + 283,
                    false,
                    41 - uptimeMillis.compareTo(0L),
                    charArrayOf(),
                    keyResult
                )
                AppPreferences.putString((keyResult[0] as String).intern(), clientIp)
            }

            // First attempt: parse the body as the FnZDClosure type. A null or empty body, or any
            // parse exception, yields null and sends control to the fallback branch.
            val parsed: ApiResponse2? = try {
                if (!errorBody.isNullOrEmpty()) {
                    if (errorBody.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    JsonUtil.fromJson(errorBody, FnZDClosure().type) as ApiResponse2
                } else {
                    null
                }
            } catch (parseError: Exception) {
                Logger.d(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                null
            }

            if (parsed != null) {
                // The HTTP code overwrites any status found in the body. An empty message is
                // filled with the generic text, except for 455, where it stays empty.
                parsed.meta.httpStatus = code
                if (parsed.meta.message.isEmpty()) {
                    parsed.meta.message = if (code == 455L) "" else StringProvider.getString(R.string.loc_text_1898)
                }
                Logger.d(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                val url = e.response()?.raw()?.request?.url
                Logger.d(tag, "URL : $url")
                response = parsed
            } else {
                // Fallback: parse the body as the FnZDClosure3 type only to recover meta.code and
                // meta.message. If that also fails, a default ApiResponse2 supplies them.
                var failResponse = ApiResponse2()
                try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        failResponse = JsonUtil.fromJson(errorBody, FnZDClosure3().type) as ApiResponse2
                    }
                } catch (parseError: Exception) {
                    Logger.d(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                }
                if (failResponse.meta.message.isEmpty()) {
                    failResponse.meta.message =
                        if (code == 455L) "" else StringProvider.getString(R.string.loc_text_1898)
                }
                Logger.d(tag, "응답 실패 메세지2 : ${failResponse.meta.message}")
                val url = e.response()?.raw()?.request?.url
                Logger.d(tag, "URL : $url")
                val failCode = failResponse.meta.code
                val failMessage = failResponse.meta.message
                response = ChannelList::class.java.newInstance()
                response.meta = ResponseMeta(httpStatus = code, code = failCode, message = failMessage)
            }
        } else if (e is IOException) {
            report(arrayOf(tag, "네트워크에러 발생 $e", e))
            val message = StringProvider.getString(R.string.loc_text_712)
            response = ChannelList::class.java.newInstance()
            // 900 is the status invoke checks before deciding whether NetworkInterceptor has
            // already dealt with the network error.
            response.meta = ResponseMeta(httpStatus = 900L, code = 900L, message = message)
        } else if (e is JsonSyntaxException) {
            report(arrayOf(tag, "파싱에러 발생 $e", e))
            val message = StringProvider.getString(R.string.loc_text_1898)
            response = ChannelList::class.java.newInstance()
            response.meta = ResponseMeta(httpStatus = 901L, code = 901L, message = message)
        } else {
            Logger.d(
                tag,
                "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
            )
            val message = StringProvider.getString(R.string.loc_text_1898)
            response = ChannelList::class.java.newInstance()
            response.meta = ResponseMeta(httpStatus = 901L, code = 901L, message = message)
        }
        return response
    }

    /**
     * Calls LogTags.nextSeed four times in order: two before dispatch, and, because arguments are
     * evaluated left to right, the third becomes dispatch's first argument and the fourth its
     * last.
     */
    private fun report(args: Array<Any?>) {
        val firstSeed = LogTags.nextSeed()
        val secondSeed = LogTags.nextSeed()
        Logger.dispatch(
            LogTags.nextSeed(), -1487083158, firstSeed, secondSeed, 1487083159,
            args,
            LogTags.nextSeed()
        )
    }

    companion object {
        /**
         * Byte table that methodName walks as successive increments to its running value.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        /**
         * Passed as the second argument to the per-character method in decode.
         */
        private const val DECODE_KEY = 30751577

        // Decodes an obfuscated string and stores it in out[0]
        private fun decode(shift: Int, offset: Int, reverse: Boolean, length: Int, source: CharArray, out: Array<Any?>) {
            // For each position, source plus offset gives a char that the first cached method maps
            // to its output char. The loop never increments state.index itself, so ending the loop
            // depends on the method invoked with (state, state).
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val encoded = chars[index]
                val decoded = try {
                    val args = arrayOf<Any?>(encoded.code, DECODE_KEY)
                    var method = MethodCache.get(1004919567)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = MethodCache.resolve(
                            packedPosition.compareTo(0L).toChar(),
                            KeyEvent.keyCodeFromString("") + 5,
                            5 - TextUtils.getTrimmedLength(""),
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException.
                    // Rethrowing the cause, when there is one, lets callers see the original
                    // exception.
                    throw t.cause ?: t
                }
                chars[index] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.get(-890660369)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = MethodCache.resolve(
                            Color.alpha(0).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 158,
                            6 - threadTime.compareTo(-1L),
                            -102610170,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Rotates left by shift, which must not exceed length or arraycopy throws. Example:
            // length 5, shift 2, "abcde" becomes "cdeab": copy[0..1] moves to the end and
            // copy[2..4] moves to the front.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                // Fills reversed back to front, with reversed[i] = chars[length-1-i]. As in the
                // first loop, the index only advances through the invoked method.
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.get(-890660369)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val sign = if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1
                            method = MethodCache.resolve(
                                sign.toChar(),
                                158 - (ViewConfiguration.getTouchSlop() shr 8),
                                5 - TextUtils.indexOf("", "", 0),
                                -102610170,
                                false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Builds a method name from the byte table
        private fun methodName(first: Int, second: Int, third: Int): String {
            // The first byte is the starting value, and each later byte adds the next table entry,
            // read from position first*4+4. With third = 0 the length is 1, so the loop returns
            // after one byte and never reads the table.
            var value = second * 2 + 99
            val table = NAME_BYTES
            var position = first * 4 + 4
            val length = 1 - third * 3
            val bytes = ByteArray(length)
            var index = 0
            if (table == null) {
                position++
                value = length + value
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps each signed byte to a char from 0 to 255, so negative
                    // bytes become high chars instead of sign-extended values.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = table!![position]
                position++
                value += step
                index = next
            }
        }
    }
}
