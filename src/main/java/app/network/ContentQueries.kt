/*
 * Fetches a ClothesWeatherContent response and reports it to a flow collector as Loading, then
 * either Success or Failure. ResponseCollector.collect calls contentQueries.web.fetch(), runs any
 * listener hooks the response implements, and turns thrown exceptions into failure objects whose
 * meta carries a status code: the HTTP code for HttpException, 900 for IOException, 901 otherwise.
 * emitResult then decides, from meta.isSuccess(), which wrapper to emit, and may show a toast
 * first. The log tag and a registry key come from decodeString, which rebuilds text through
 * reflected methods looked up in MethodCache.
 */
package app.network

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
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class ContentQueries {

    /**
     * Holds no mutable state of its own; checkNetwork only gates whether a failure may raise a
     * toast, and contentQueries supplies the web client.
     */
    private class ResponseCollector(
        private val checkNetwork: Boolean,
        private val contentQueries: ContentQueries
    ) {
        suspend fun collect(flow: FlowCollector<ResultWrapper<ClothesWeatherContent>>) {
            // Loading is emitted before any network work, so collectors see it even when fetch()
            // throws straight away.
            flow.emit(ResultWrapper.Loading)
            // The tag is interned and then passed to every log call and handler below, so all of
            // them share one String instance.
            val tag = decodeString(
                2 - ExpandableListView.getPackedPositionType(0L),
                240 - KeyEvent.keyCodeFromString(""),
                true,
                6 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                charArrayOf()
            ).intern()
            val v = try {
                val response = contentQueries.web.fetch()
                // Hooks run only for responses that implement the listener types: onReceived for
                // every response that arrives, onSuccess only when meta reports success.
                if (response is ResponseListener) {
                    response.onReceived()
                }
                if (!response.meta.isSuccess()) {
                    Logger3.log(tag, "응답 실패 메세지1 : ${response.meta.message}")
                } else if (response is SuccessListener) {
                    response.onSuccess()
                }
                response
            } catch (e: CancellationException) {
                throw e
            } catch (e: java.lang.Exception) {
                handleError(tag, e)
            }
            emitResult(flow, tag, v)
        }

        /**
         * Never throws for the caught kinds; it always returns a ClothesWeatherContent whose meta
         * describes the failure, so emitResult can treat failures and real responses the same way.
         */
        private suspend fun handleError(tag: String, e: java.lang.Exception): ClothesWeatherContent {
            Logger3.e(tag, e.toString(), e)
            // Built by reflection, which needs an accessible no-argument constructor; it is unused
            // on the HttpException branch, which builds its own result.
            val failResponse = ClothesWeatherContent::class.java.newInstance()
            when (e) {
                is retrofit2.HttpException -> return handleHttpError(tag, e)
                is IOException -> {
                    Logger3.e(tag, "네트워크에러 발생 $e", e)
                    // IOException maps to status and responseCode 900, a value emitResult checks
                    // before it shows a toast.
                    failResponse.meta = ApiResponse(
                        status = 900,
                        responseCode = 900,
                        message = AppUtils.read(StringIds.loc_text_712)
                    )
                }
                is JsonSyntaxException -> {
                    Logger3.e(tag, "파싱에러 발생 $e", e)
                    // JSON parse errors and all other exceptions share status 901 and the same
                    // message resource.
                    failResponse.meta = ApiResponse(
                        status = 901,
                        responseCode = 901,
                        message = AppUtils.read(StringIds.loc_text_1898)
                    )
                }
                else -> {
                    Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")
                    failResponse.meta = ApiResponse(
                        status = 901,
                        responseCode = 901,
                        message = AppUtils.read(StringIds.loc_text_1898)
                    )
                }
            }
            return failResponse
        }

        /**
         * First tries to read the error body as a full ClothesWeatherContent and return it with
         * the HTTP status. If that fails, it returns a new object whose meta holds only status,
         * responseCode and message.
         */
        private fun handleHttpError(tag: String, e: HttpException): ClothesWeatherContent {
            // The code is widened to Long so it can be compared with meta.status values such as
            // 455L.
            val code = e.response()!!.code().toLong()
            // The error body is read once and reused, since both parse attempts below need the
            // same text.
            val errorBodyString = e.response()!!.errorBody()?.string()
            // For code 455 only, the body is read as a document and the text of the element with
            // id client-ip is stored in LifecycleFlowRegistry under a decoded key.
            if (code == 455L) {
                val ip = JsonParser2.parse(errorBodyString.orEmpty(), "").body().select("#client-ip").text()
                LifecycleFlowRegistry.put(
                    decodeString(
                        10 - ExpandableListView.getPackedPositionChild(0L),
                        SystemClock.elapsedRealtime().sign + 251,
                        true,
                        View.resolveSizeAndState(0, 0, 0) + 40,
                        charArrayOf()
                    ).intern(),
                    ip
                )
            }
            var parsed: ClothesWeatherContent? = null
            if (!errorBodyString.isNullOrEmpty()) {
                try {
                    val type = object : TypeToken<ClothesWeatherContent>() {}.getType()
                    parsed = JsonHelper.fromJsonCompat<ClothesWeatherContent>(errorBodyString, type)
                } catch (ex: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${ex.message}")
                }
            }
            // A parsed body keeps its own fields, but its status is replaced by the HTTP code, so
            // a body meta status of 200 on a 404 reply becomes 404.
            if (parsed != null) {
                parsed.meta.status = code
                // An empty message gets the generic resource text, except for code 455, where it
                // stays as it is.
                if (parsed.meta.message.isEmpty()) {
                    parsed.meta.message = if (code == 455L) {
                        parsed.meta.message
                    } else {
                        AppUtils.read(StringIds.loc_text_1898)
                    }
                }
                Logger3.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                return parsed
            }

            // This fallback is reached when the body is null, empty, or came back null from the
            // first parse; a failing second parse leaves the default BaseResponse3.
            var failResponse: BaseResponse3 = BaseResponse3()
            try {
                if (!errorBodyString.isNullOrEmpty()) {
                    val type = object : TypeToken<ClothesWeatherContent>() {}.getType()
                    failResponse = JsonHelper.fromJsonCompat<ClothesWeatherContent>(errorBodyString, type)
                }
            } catch (ex: Exception) {
                Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}")
            }
            // Code 455 keeps an empty message here; every other code gets the generic resource
            // text.
            if (failResponse.meta.message.isEmpty()) {
                failResponse.meta.message = if (code == 455L) {
                    ""
                } else {
                    AppUtils.read(StringIds.loc_text_1898)
                }
            }
            Logger3.log(tag, "응답 실패 메세지2 : ${failResponse.meta.message}")
            Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
            // Only status, responseCode and message cross into the returned object; all other
            // parsed fields are dropped.
            val result = ClothesWeatherContent::class.java.newInstance()
            result.meta = ApiResponse(
                status = code,
                responseCode = failResponse.meta.responseCode,
                message = failResponse.meta.message
            )
            return result
        }

        /**
         * Emits exactly one result: Success when meta.isSuccess() holds, otherwise Failure, and a
         * toast may come just before the Failure.
         */
        private suspend fun emitResult(
            flow: FlowCollector<ResultWrapper<ClothesWeatherContent>>,
            tag: String,
            v: ClothesWeatherContent
        ) {
            if (v.meta.isSuccess()) {
                flow.emit(ResultWrapper.Success(v))
            } else {
                if (checkNetwork) {
                    // The toast needs NetworkChecker to pass for this coroutine context and a
                    // status other than 455; a 900 message is held back while NetworkErrorNotice
                    // is already shown.
                    if (NetworkChecker.check(coroutineContext) && v.meta.status != 455L) {
                        if (v.meta.status != 900L) {
                            ToastUtil.show(ToastUtil.sequenceA, v.meta.message)
                        } else if (!NetworkErrorNotice.isShown()) {
                            ToastUtil.show(ToastUtil.sequenceA, v.meta.message)
                        }
                    }
                }
                flow.emit(ResultWrapper.Failure(v))
            }
        }

        // Decodes an obfuscated string constant through the reflective helpers in MethodCache.
        private fun decodeString(rotation: Int, offset: Int, reverse: Boolean, length: Int, encoded: CharArray): String {
            // DecoderState carries the loop index and rotation between this method and the
            // reflected helpers, which receive it as both arguments.
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Each character is first shifted by offset and then replaced with the result of
                // the reflected transform, called with its code and decodeKey.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val current = chars[position]
                chars[position] = try {
                    var transform = MethodCache.find(1004919567)
                    if (transform == null) {
                        transform = MethodCache.create(
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            View.resolveSize(0, 0) + 5,
                            5 - View.combineMeasuredStates(0, 0),
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (transform as Method).invoke(null, current.code, decodeKey) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing the cause makes the original exception surface.
                    throw e.cause ?: e
                }
                try {
                    // Nothing in this loop increments state.index itself, so the loop moves
                    // forward only through this reflected call on state.
                    var advance = MethodCache.find(-890660369)
                    if (advance == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        advance = MethodCache.create(
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 159,
                            (Process.myPid() shr 22) + 5,
                            -102610170,
                            false,
                            decodeText(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation: for length 5 and rotation 2, "abcde" becomes "cdeab",
                // because copy[0..2) lands at the end and copy[2..5) at the start.
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal runs after rotation, and its loop again relies on the reflected call to
            // advance state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var advance = MethodCache.find(-890660369)
                        if (advance == null) {
                            advance = MethodCache.create(
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                158 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                5 - (ViewConfiguration.getEdgeSlop() shr 16),
                                -102610170,
                                false,
                                decodeText(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        /**
         * Builds an ISO-8859-1 string of 1 - 3 * i1 bytes. The first byte is 99 - 2 * s, and each
         * later byte adds encodedBytes[pos] to the running value, starting at pos 4 - 3 * i.
         */
        private fun decodeText(i: Int, s: Short, i1: Int): String {
            var value = 99 - s * 2
            var pos = 4 - i * 3
            val res = ByteArray(1 - i1 * 3)
            val target = 0 - i1 * 3
            var idx = 0
            while (true) {
                res[idx] = value.toByte()
                // With i1 = 0 the target is 0, so the method returns after writing the first byte
                // and never reads encodedBytes.
                if (idx == target) return String(res, Charsets.ISO_8859_1)
                idx++
                val bv = encodedBytes[pos]
                pos++
                value += bv
            }
        }

        companion object {
            /**
             * Passed as the second argument to every reflected transform call, so each character
             * is transformed with the same key.
             */
            private const val decodeKey = 30751550

            private val encodedBytes = byteArrayOf()
        }
    }

}
