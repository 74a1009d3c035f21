/*
 * Runs one API fetch as a suspend lambda over a flow collector, emitting Loading and then one
 * Success or Failure. invoke calls the service. It passes a good response through handleResponse.
 * Any exception other than cancellation goes to handleFailure, which turns it into an ApiResponse2
 * whose meta carries a status code and a user-facing message. emitResult then picks the wrapper
 * from meta.isSuccess and may show a toast. decodeChars in the companion produces the log tag and
 * the registry key at run time through reflectively resolved helpers.
 */
package app.network

import x.MethodResolver

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Used as the block of a flow builder; retryEnabled only gates the toast in emitResult, and
 * timeoutNanos goes straight to the service call.
 */
class ResponseFetchLambda(
    private val retryEnabled: Boolean,
    private val connection: ConnectionHolder2,
    private val timeoutNanos: Long,
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        // Loading is emitted before any work, so collectors see it even when the fetch fails at
        // once.
        flowCollector.emit(ResultWrapper.Loading)

        val tagOut = arrayOfNulls<Any>(1)
        // The returned text lands in tagOut[0]; every log call below uses it as its tag.
        decodeChars(
            Color.rgb(0, 0, 0) + 16777220,
            KeyEvent.getDeadChar(0, 0) + 118,
            true,
            5 - Process.getGidForName(""),
            charArrayOf(),
            tagOut
        )
        val tagA = (tagOut[0] as String).intern()

        // The try covers handleResponse as well, so an exception thrown from release or trigger is
        // also mapped through handleFailure.
        val response = try {
            val fetched: ApiResponse2 = connection.service.fetchResponse(timeoutNanos)
            handleResponse(tagA, fetched)
            fetched
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled collector stops instead of receiving a
            // Failure built from the CancellationException.
            throw e
        } catch (e: Exception) {
            handleFailure(tagA, e)
        }
        emitResult(response, flowCollector)
    }

    /**
     * Release runs before the success check, so a Releasable response is released even when its
     * meta reports failure. A failed meta is only logged and skips trigger; emitResult still
     * decides Failure from the same meta.
     */
    private fun handleResponse(tag: String, response: ApiResponse2) {
        if (response is Releasable) {
            response.release()
        }

        if (!response.meta.isSuccess) {
            val resultMessage = response.meta.message
            Logger3.log(tag, "응답 실패 메세지1 : $resultMessage")
            return
        }

        if (response is Trigger) {
            response.trigger()
        }
    }

    /**
     * Maps an exception to a failure response. HttpException keeps the HTTP status, IOException
     * becomes 900 and JsonSyntaxException or any other exception becomes 901; only the 900 case
     * uses the loc_text_712 message.
     */
    private fun handleFailure(tag: String, e: Exception): ApiResponse2 {
        val logArgs = arrayOf<Any?>(tag, e.toString(), e)
        val keyA = LogTags.nextValue()
        val keyB = LogTags.nextValue()
        // Logs the tag, the exception text and the exception itself through the dispatch path,
        // with fresh LogTags values as keys.
        Logger3.dispatch(LogTags.nextValue(), -1487083158, keyA, keyB, 1487083159, logArgs, LogTags.nextValue())

        if (e is HttpException) {
            val errResponse = e.response()!!

            val statusCode = errResponse.raw().code.toLong()
            // The error body is read once into responseStr and reused by both parse attempts
            // below, since an OkHttp body string can be consumed only once.
            val responseStr: String? = errResponse.errorBody()?.string()

            // For status 455 the body is parsed as markup, and the text of the element with id
            // client-ip is stored in LifecycleFlowRegistry under a key built at run time.
            if (statusCode == 455L) {
                val clientIp: String = JsonParser2.parse(responseStr ?: "", "")
                    .body()
                    .select("#client-ip")
                    .text()
                val keyOut = arrayOfNulls<Any>(1)
                decodeChars(
                    25 - TextUtils.lastIndexOf("", '0'),
                    TextUtils.indexOf("", '0', 0, 0) + 131,
                    true,
                    39 - TextUtils.lastIndexOf("", '0'),
                    charArrayOf(),
                    keyOut
                )
                LifecycleFlowRegistry.put((keyOut[0] as String).intern(), clientIp)
            }

            // First attempt parses the whole error body as ApiResponse2 using the type from
            // CoMCClosure3. A parse error is logged and yields null, which sends control to the
            // fallback path.
            val lastResponse: ApiResponse2? = try {
                if (!responseStr.isNullOrEmpty()) {
                    if (responseStr.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type = CoMCClosure3().type
                    JsonHelper.gson().fromJson(StringReader(responseStr), TypeToken.get(type)) as ApiResponse2?
                } else {
                    null
                }
            } catch (e2: Exception) {
                Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${e2.message}")
                null
            }

            if (lastResponse != null) {
                // The meta status is replaced by the HTTP code, so a body claiming another status
                // still reports, for example, 500 for a 500 reply.
                lastResponse.meta.statusCode = statusCode
                if (lastResponse.meta.message.isEmpty()) {
                    // An empty message is filled only when the status is not 455. A 455 reply
                    // keeps an empty message, and emitResult shows no toast for 455 anyway.
                    val msg: String = if (statusCode == 455L) {
                        ""
                    } else {
                        AppUtils.getString(StringIds.loc_text_1898)
                    }

                    lastResponse.meta.message = msg
                }
                Logger3.log(tag, "응답 실패 메세지2 : ${lastResponse.meta.message}")

                val urlSafe = e.response()?.raw()?.request?.url
                Logger3.log(tag, "URL : $urlSafe")
                return lastResponse
            }

            // Body could not be read as a full response; only its meta is carried over
            var fallback = ApiResponse2()
            try {
                if (!responseStr.isNullOrEmpty()) {
                    if (responseStr.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type = CoMCClosure2().type
                    fallback = JsonHelper.gson().fromJson(StringReader(responseStr), TypeToken.get(type)) as ApiResponse2
                }
            } catch (e2: Exception) {
                Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e2.message}")
            }

            if (fallback.meta.message.isEmpty()) {
                val msg: String = if (statusCode == 455L) {
                    ""
                } else {
                    AppUtils.getString(StringIds.loc_text_1898)
                }
                fallback.meta.message = msg
            }
            Logger3.log(tag, "응답 실패 메세지2 : ${fallback.meta.message}")

            val fallbackUrl = e.response()?.raw()?.request?.url
            Logger3.log(tag, "URL : $fallbackUrl")

            val code = fallback.meta.code
            val message = fallback.meta.message
            // The returned object is fresh and gets only a rebuilt meta: the HTTP status plus the
            // code and message from the fallback. Fields parsed outside meta are dropped.
            val errResp = ApiResponse2::class.java.newInstance()
            errResp.meta = ResponseMeta(statusCode = statusCode, code = code, message = message)
            return errResp

        } else if (e is IOException) {
            val ioArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
            val ioKeyA = LogTags.nextValue()
            val ioKeyB = LogTags.nextValue()
            Logger3.dispatch(LogTags.nextValue(), -1487083158, ioKeyA, ioKeyB, 1487083159, ioArgs, LogTags.nextValue())
            val message = AppUtils.getString(StringIds.loc_text_712)
            val errResp = ApiResponse2::class.java.newInstance()
            // Network failures use 900 for both status and code; emitResult treats 900 specially
            // when deciding on a toast.
            errResp.meta = ResponseMeta(statusCode = 900L, code = 900L, message = message)
            return errResp

        } else if (e is JsonSyntaxException) {
            val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
            val parseKeyA = LogTags.nextValue()
            val parseKeyB = LogTags.nextValue()
            Logger3.dispatch(LogTags.nextValue(), -1487083158, parseKeyA, parseKeyB, 1487083159, parseArgs, LogTags.nextValue())
            val message = AppUtils.getString(StringIds.loc_text_1898)
            val errResp = ApiResponse2::class.java.newInstance()
            // Parse failures get 901 and the generic loc_text_1898 message.
            errResp.meta = ResponseMeta(statusCode = 901L, code = 901L, message = message)
            return errResp

        } else {
            // Exceptions of any other type are logged with a fixed text and then take the same 901
            // shape as a parse failure.
            Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")
            val message = AppUtils.getString(StringIds.loc_text_1898)
            val errResp = ApiResponse2::class.java.newInstance()
            errResp.meta = ResponseMeta(statusCode = 901L, code = 901L, message = message)
            return errResp
        }
    }

    /**
     * A toast needs retryEnabled and a connection reported by NetworkChecker for the current
     * coroutine context. Status 455 never toasts. Status 900 toasts only if NetworkInterceptor has
     * not already shown a network error; any other failure toasts its message. Failure is emitted
     * whether or not a toast appears.
     */
    private suspend fun emitResult(resp: ApiResponse2, flow: FlowCollector<ResultWrapper<ApiResponse2>>) {
        if (resp.meta.isSuccess) {
            flow.emit(ResultWrapper.Success(resp))
        } else {
            if (retryEnabled && NetworkChecker.isConnected(coroutineContext)) {
                if (resp.meta.statusCode != 455L) {
                    if (resp.meta.statusCode == 900L) {
                        if (!NetworkInterceptor.isNetworkErrorShown()) {
                            ToastUtil.show(
                                ToastUtil.instance,
                                resp.meta.message
                            )
                        }
                    } else {
                        ToastUtil.show(
                            ToastUtil.instance,
                            resp.meta.message
                        )
                    }
                }
            }
            flow.emit(ResultWrapper.Failure(resp))
        }
    }

    companion object {
        /**
         * Passed as the second argument to the first reflectively resolved helper in decodeChars.
         */
        private var logMediaItem: Int = 30751664
        private val lookupLength: Int = 0x000000F4
        /**
         * Source of the increments that decodeName adds byte by byte.
         */
        private val lookupBytes: ByteArray = byteArrayOf()

        // Decodes the given chars through reflectively resolved helpers and stores the text in out[0]
        private fun decodeChars(blockSize: Int, xorKey: Int, shift: Boolean, dataLen: Int, data: CharArray, out: Array<Any?>) {
            // For each input char, xorKey is added to its code. The sum is then replaced by the
            // result of the helper resolved for id 1004919567, called with that code and
            // logMediaItem. The second helper receives the shared state object twice.
            val state = DecodeState4()
            var result = CharArray(dataLen)
            state.index = 0
            while (state.index < dataLen) {
                state.value = data[state.index]
                result[state.index] = (xorKey + state.value.code).toChar()
                val idx = state.index
                val current = result[idx]
                val decoded = try {
                    // Resolved methods are looked up in the cache first and built through
                    // MethodResolver.resolve only on a miss.
                    var method = MethodResolver.cached(1004919567)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 5,
                            MotionEvent.axisFromString("") + 6,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, current.code, logMediaItem) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors in InvocationTargetException, so the cause is
                    // rethrown to surface the helper's own exception.
                    throw e.cause ?: e
                }
                result[idx] = decoded
                try {
                    var method = MethodResolver.cached(-890660369)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            View.getDefaultSize(0, 0).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 158,
                            5 - (Process.myPid() shr 22),
                            -102610170,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by blockSize: the first blockSize chars move to the end. For example,
            // abcde with blockSize 2 becomes cdeab.
            if (blockSize > 0) {
                state.offset = blockSize
                val copy = result.clone()
                System.arraycopy(copy, 0, result, dataLen - state.offset, state.offset)
                System.arraycopy(copy, state.offset, result, 0, dataLen - state.offset)
            }
            // When shift is true, the rotated chars are written in reverse order into a new array,
            // which replaces result.
            if (shift) {
                val rev = CharArray(dataLen)
                state.index = 0
                while (state.index < dataLen) {
                    rev[state.index] = result[dataLen - state.index - 1]
                    try {
                        var method = MethodResolver.cached(-890660369)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = MethodResolver.resolve(
                                ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                159 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                4 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                -102610170,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = rev
            }
            val text = String(result)
            out[0] = text
        }

        // Builds a method name from the lookup bytes, one byte per char
        private fun decodeName(b1: Byte, b2: Byte, i: Int): String {
            val source = lookupBytes
            var value = b2 * 4 + 99
            var sourceIndex = 4 - i * 3
            val count = b1 * 4
            val bytes = ByteArray(count + 1)
            var pos = 0
            if (source == null) {
                sourceIndex++
                value += count
            }
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == count) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val next = source[sourceIndex]
                pos++
                sourceIndex++
                value += next
            }
        }
    }
}
