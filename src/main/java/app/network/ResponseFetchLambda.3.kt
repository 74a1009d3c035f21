/*
 * Runs one network request as a suspending block for a flow collector. It emits Loading, calls
 * session.api.fetch with the timeout, and then emits Success or Failure based on the response's
 * meta.isSuccess flag. Any non-cancellation exception caught around the call goes to
 * handleFailure. handleFailure builds a response whose meta holds a code (the HTTP status, 900 for
 * I/O errors, 901 otherwise) and a message, so the collector receives a Failure value instead of
 * the exception. The log tag and the registry key are built at runtime by decodeString, which
 * advances a shared DecodeState through helper methods looked up in ReflectCache.
 */
package app.network

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Used as the body of a flow builder. enableLogging only decides whether failure toasts are shown,
 * and timeoutMillis is passed straight to fetch.
 */
class ResponseFetchLambda(
    private val enableLogging: Boolean,
    private val session: SessionManager,
    private val timeoutMillis: Long
) : suspend (FlowCollector<ResultWrapper<PageData>>) -> Unit {

    /**
     * Read only by decodeBytes, and only when its length argument is above one. With
     * decodeBytes(0, 0, 0) the length is 1, so the loop returns before it indexes this array.
     */
    private val ENCODED_TABLE = byteArrayOf()
    private val KEY_SEED = 245

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<PageData>>) {
        // Loading is emitted before the network call, so the collector sees it even when the call
        // fails or is cancelled.
        collector.emit(ResultWrapper.Loading)

        // The tag is rebuilt on every invocation. intern() makes equal tags share one String
        // instance.
        val tag = decodeString(
            ExpandableListView.getPackedPositionGroup(0L) + 2,
            ExpandableListView.getPackedPositionGroup(0L) + 226,
            true,
            SystemClock.uptimeMillis().compareTo(0L) + 5,
            charArrayOf()
        ).intern()

        var v: ApiResponse2

        try {
            // preProcess runs on every response before the success check, while postProcess runs
            // only when meta.isSuccess is true.
            v = session.api.fetch(timeoutMillis) as ApiResponse2
            if (v is PreProcessedResponse) {
                v.preProcess()
            }
            if (!v.meta.isSuccess) {
                Logger3.log(tag, "응답 실패 메세지1 : ${v.meta.message}")
            } else if (v is PostProcessedResponse) {
                v.postProcess()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // From here on, v is always a response object, whether it came from the server or was
            // built by handleFailure.
            v = handleFailure(tag, e)
        }

        /**
         * 정상응답
         */
        if (v.meta.isSuccess) {
            // The cast is unchecked. It holds because handleFailure creates its fallback responses
            // as PageData instances.
            @Suppress("UNCHECKED_CAST")
            collector.emit(ResultWrapper.Success(v) as ResultWrapper<PageData>)
        } else {

                // Toasts appear only when logging is enabled and OnlineChecker reports the context
                // as active. Code 455 never toasts. Code 900, the I/O-error code, toasts only
                // while NetworkNotice is not shown. Every other code toasts meta.message.
                if (enableLogging && OnlineChecker.isActive(coroutineContext)) {
                    if (v.meta.code != 455L) {
                        if (v.meta.code == 900L) {
                            if (!NetworkNotice.isShown())
                                ToastUtil.show(
                                    ToastUtil.DEFAULT,
                                    v.meta.message
                                )
                        } else {
                            ToastUtil.show(
                                ToastUtil.DEFAULT,
                                v.meta.message
                            )
                        }
                    }
                }

            // Failure is emitted whether or not a toast was shown.
            @Suppress("UNCHECKED_CAST")
            collector.emit(ResultWrapper.Failure(v) as ResultWrapper<PageData>)
        }
    }

    /**
     * Maps a caught exception to a response whose meta describes it. HTTP errors keep their status
     * code, I/O errors become 900, and JSON syntax or unknown errors become 901.
     */
    private suspend fun handleFailure(
        tag: String,
        e: Exception
    ): ApiResponse2 {
        Logger3.dispatch(
            LogTags.nextValue(),
                            -1487083158,
                            LogTags.nextValue(),
                            LogTags.nextValue(),
                            1487083159,
            arrayOf<Any>(tag, e.toString(), e),
                            LogTags.nextValue()
                        )
        if (e is HttpException) {
            // errorBody().string() consumes the body. Reading it once into e1body lets both parse
            // attempts and the 455 branch reuse the same text.
            val code = e.response()!!.raw().code.toLong()
            val e1body = e.response()!!.errorBody()?.string()

            // 455 응답 본문의 #client-ip 값을 저장
            if (code == 455L) {
                // Takes the text of the element with id client-ip from the parsed body.
                val y19 = JsonParser.parse(e1body ?: "", "")
                val y20 = y19.body().select("#client-ip").text()

                LifecycleFlowRegistry.put(
                                    decodeString(
                                        23 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                        237 - TextUtils.indexOf("", '0', 0, 0),
                                        false,
                                        39 - TextUtils.indexOf("", '0', 0, 0),
                                        charArrayOf()
                                    ).intern(),
                                        y20
                    )
            }

            // The first attempt passes a null fallback, so an empty or unparseable body falls
            // through to the second attempt below.
            val rsp = parseBody(e1body, ErrorBodyTypeToken().type, tag, "에러 바디를 T로 파싱 실패 : ", null)

            if (rsp != null) {
                // The HTTP status overwrites any code found in the body.
                rsp.meta.code = code

                if (rsp.meta.message.isEmpty())
                    // An empty message gets the generic localized text. A 455 keeps an empty
                    // message, which matches the toast check that skips 455.
                    rsp.meta.message = if (code != 455L) AppUtils.getString(Res.StringIds.loc_text_1898) else ""

                Logger3.log(tag, "응답 실패 메세지2 : ${rsp.meta.message}")
                Logger3.log(
                    tag,
                    "URL : ${e.response()?.raw()?.request?.url.toString()}"
                )

                return rsp
            }

            // A fresh ApiResponse2 is passed as the fallback, so an empty body or a parse error
            // still yields an object with meta.
            val fallback = parseBody(
                e1body,
                FallbackBodyTypeToken().type,
                tag,
                "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ",
                ApiResponse2()
            )!!

            if (fallback.meta.message.isEmpty()) {
                fallback.meta.message = if (code == 455L) "" else AppUtils.getString(Res.StringIds.loc_text_1898)
            }

            Logger3.log(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
            Logger3.log(
                tag,
                "URL : ${e.response()?.raw()?.request?.url.toString()}"
            )

            // Only code, resultCode and message are carried over, and any other field of the
            // fallback is dropped.
            val meta = ApiResponse(
                code = code,
                resultCode = fallback.meta.resultCode,
                message = fallback.meta.message
            )

            // PageData is instantiated reflectively, which needs a no-argument constructor. It is
            // then cast to ApiResponse2 so the Success or Failure cast in invoke matches.
            return (PageData::class.java.newInstance() as ApiResponse2).apply {
                this.meta = meta
            }

        } else if (e is IOException) {

            // Here the exception text is embedded in the message, on top of the general dispatch
            // above.
            Logger3.dispatch(
                LogTags.nextValue(),
                                -1487083158,
                                LogTags.nextValue(),
                                LogTags.nextValue(),
                                1487083159,
                arrayOf<Any>(tag, "네트워크에러 발생 $e", e),
                                LogTags.nextValue()
                            )

            // 900 is the code that invoke checks against NetworkNotice before toasting.
            val meta =
                ApiResponse(code = 900L, resultCode = 900L, message = AppUtils.getString(Res.StringIds.loc_text_712))

            return (PageData::class.java.newInstance() as ApiResponse2).apply {
                this.meta = meta
            }
        } else if (e is JsonSyntaxException) {

            // This branch sees only JSON errors thrown inside the fetch try block, because
            // parseBody catches its own parse errors.
            Logger3.dispatch(
                LogTags.nextValue(),
                                -1487083158,
                                LogTags.nextValue(),
                                LogTags.nextValue(),
                                1487083159,
                arrayOf<Any>(tag, "파싱에러 발생 $e", e),
                                LogTags.nextValue()
                            )

            val meta =
                ApiResponse(code = 901L, resultCode = 901L, message = AppUtils.getString(Res.StringIds.loc_text_1898))

            return (PageData::class.java.newInstance() as ApiResponse2).apply {
                this.meta = meta
            }
        } else {
            // Unknown exceptions get the same 901 code and message id as JSON syntax errors, so
            // the collector cannot tell them apart by meta.
            Logger3.log(
                tag,
                "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시샵 카카오톡 고객센터로 문의해주세요."
            )

            val meta =
                ApiResponse(code = 901L, resultCode = 901L, message = AppUtils.getString(Res.StringIds.loc_text_1898))

            return (PageData::class.java.newInstance() as ApiResponse2).apply {
                this.meta = meta
            }
        }
    }

    // 빈 본문이거나 파싱에 실패하면 fallback 을 반환
    private fun parseBody(
        s: String?,
        type: Type,
        tag: String,
        failurePrefix: String,
        fallback: ApiResponse2?
    ): ApiResponse2? {
        // Null and empty input return the fallback without calling Gson.
        if (s.isNullOrEmpty()) return fallback
        return try {
            JsonHelper.gson().fromJson(StringReader(s), TypeToken.get(type)) as ApiResponse2?
        } catch (e: Exception) {
            // Every parse exception is logged with the caller's prefix and swallowed, so callers
            // only see the fallback.
            Logger3.log(tag, failurePrefix + e.message)
            fallback
        }
    }

    // 인코딩된 문자 배열을 리플렉션 헬퍼를 거쳐 문자열로 복원
    private fun decodeString(
        rotation: Int,
        offset: Int,
        reverse: Boolean,
        length: Int,
        source: CharArray
    ): String {
        // The loops below never increment state.index themselves. Progress depends on the second
        // reflective call, which receives the state object and is expected to advance it.
        val state = DecodeState()
        var result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = source[state.index]
            // Each source character is shifted by offset, then passed with DECODE_KEY to the first
            // helper, whose Char result replaces it.
            result[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            val value = result[position]
            try {
                // The Method is looked up by id in ReflectCache and loaded only on a miss, with
                // the parameter types given in the array.
                var method = ReflectCache.get(1004919567)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = ReflectCache.load(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        (Process.myTid() shr 22) + 5,
                        packedPosition.compareTo(0L) + 6,
                        149817830,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                result[position] = (method as Method).invoke(null, value.code, DECODE_KEY) as Char
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps the InvocationTargetException, so the caller sees
                // the helper's own error.
                throw e.cause ?: e
            }
            try {
                var method = ReflectCache.get(-890660369)
                if (method == null) {
                    method = ReflectCache.load(
                        (SystemClock.uptimeMillis().compareTo(0L) - 1).toChar(),
                        157 - ImageFormat.getBitsPerPixel(0),
                        5 - KeyEvent.keyCodeFromString(""),
                        -102610170,
                        false,
                        decodeBytes(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // This is a left rotation by rotation places, and it needs rotation no larger than length.
        // For example, with length 5 and rotation 2, "abcde" becomes "cdeab": copy[0..1] lands at
        // result[3..4] and copy[2..4] lands at result[0..2].
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
        }
        // The characters are reversed, so "abc" becomes "cba". The index is reset first because
        // the decoding loop left it at length.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1]
                try {
                    var method = ReflectCache.get(-890660369)
                    if (method == null) {
                        method = ReflectCache.load(
                            (Process.myTid() shr 22).toChar(),
                            158 - View.getDefaultSize(0, 0),
                            5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            -102610170,
                            false,
                            decodeBytes(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = reversed
        }
        return String(result)
    }

    /**
     * Builds a string of 1 + 3*i bytes read as ISO-8859-1. Each byte after the first is the
     * previous one minus the next table entry, with the table index starting at 3 - 4*i1.
     */
    private fun decodeBytes(s: Short, i: Int, i1: Int): String {
        var j = 3 - i1 * 4
        val len = 1 + (i * 3)
        var ud = s * 3 + 99
        val bs1 = ByteArray(len)
        var i = 0

        while (true) {
            bs1[i++] = ud.toByte()
            if (i == len) {
                return String(bs1, Charsets.ISO_8859_1)
            } else {
                ud += -ENCODED_TABLE[++j]
            }
        }
    }

    companion object {
        /**
         * This key is passed as the second int to the first helper for every character.
         */
        private const val DECODE_KEY: Int = 30751500
    }

}
