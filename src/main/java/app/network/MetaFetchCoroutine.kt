/*
 * Runs one meta request as the body of a flow: it emits Loading, calls repository.api.getMeta, and
 * turns any exception other than cancellation into an ApiResponse2 through handleError. It then
 * emits Success or Failure depending on meta.success. handleError gives each failure a status and
 * code pair: the HTTP code, 900 for I/O errors or 901 for parse and other errors. invoke uses
 * these numbers to decide whether to show a toast. The companion's decrypt and decodeName build
 * the log tag, a storage key and reflective method names at run time.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

/**
 * Its type is a suspend function taking a FlowCollector, so an instance can be passed wherever
 * such a block is expected, for example to a flow builder.
 */
class MetaFetchCoroutine constructor(
    private val networkAware: Boolean,
    private val repository: UserRepository,
    private val request: UserRequest
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {

        // Loading is emitted before any network work, so collectors see it even when the call
        // fails at once.
        collector.emit(ResultWrapper.Loading)

        // The tag is rebuilt on every invocation. View.resolveSize(0, 0) returns 0 under an
        // unspecified measure spec, so the seed is 0.
        val logTag = decrypt(charArrayOf(), View.resolveSize(0, 0)).intern()

        val apiResponse = try {
            val response = repository.api.getMeta(request)
            // Resources are released before meta is inspected, whether the response succeeded or
            // not.
            if (response is Releasable) response.releaseResources()

            if (!response.meta.success) {
                LogUtil.log(
                    logTag,
                    "응답 실패 메세지1 : ${response.meta.message}"
                )
            } else {
                // Effects are launched only for responses whose meta reports success.
                if (response is Trigger) response.launchEffects()
            }

            response
        } catch (e: CancellationException) {
            // Cancellation is rethrown because the broader Exception catch below would otherwise
            // turn a cancelled coroutine into a failure response.
            throw e
        } catch (e: Exception) {
            // The substitute response from handleError goes through the same success and failure
            // branching as a real server response.
            handleError(e, logTag)
        }

        if (apiResponse.meta.success) {
            collector.emit(ResultWrapper.Success(apiResponse))
        } else {
            // A toast needs all three: networkAware set, a connected network in this coroutine's
            // context, and a status other than 455. Status 900, which handleError gives to I/O
            // errors, is toasted only while NetworkInterceptor.enabled is false.
            if (networkAware && NetworkChecker.isConnected(coroutineContext) && apiResponse.meta.status != 455L) {
                if (apiResponse.meta.status == 900L) {
                    if (!NetworkInterceptor.enabled) {
                        ToastUtil.show(ToastUtil.appContext, apiResponse.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.appContext, apiResponse.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(apiResponse))
        }
    }

    /**
     * Maps an exception to an ApiResponse2 whose meta carries a status, code and user message. The
     * checks run in order: HttpException, then IOException, then JsonSyntaxException, then
     * everything else.
     */
    private fun handleError(e: Exception, tag: String): ApiResponse2 {
        LogUtil.logE(tag, e.toString(), e)

        if (e is HttpException) {
            val statusCode = e.response()!!.raw().code
            // The error body is read once into body and reused for every later parse.
            val body = e.response()!!.errorBody()?.string()

            if (statusCode.toLong() == 455L) {
                // Stores the client IP reported in the error body.
                val json = JsonParser2.parseObject(body ?: "", "")
                // For HTTP 455 the client-ip element's text is saved under a key built by decrypt.
                val clientIp = json.root().select("#client-ip").text()
                ClientIpStore.storeUserClientIp(
                    decrypt(charArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 1).intern(),
                    clientIp
                )
            }

            // The first attempt parses the whole error body as ApiResponse2 through CpIIClosure2's
            // type. A null or empty body, or any parse exception, leaves fromJson null.
            val fromJson: ApiResponse2? = try {
                if (body.isNullOrEmpty()) {
                    null
                } else {
                    if (body.length == 0) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type = CpIIClosure2().type
                    JsonUtil.gson().fromJson(StringReader(body), TypeToken.get(type)) as ApiResponse2?
                }
            } catch (ex: Exception) {
                LogUtil.log(tag, "에러 바디를 T로 파싱 실패 : ${ex.message}")
                null
            }

            if (fromJson != null) {
                // The parsed status is replaced by the HTTP code. Example: a 500 body with an
                // empty meta message ends with status 500 and the loc_text_1898 text. A 455 body
                // keeps an empty message, and invoke never toasts 455 anyway.
                fromJson.meta.status = statusCode.toLong()
                if (fromJson.meta.message.isEmpty()) {
                    fromJson.meta.message =
                        if (statusCode.toLong() == 455L) ""
                        else getString(R.string.loc_text_1898)
                }

                LogUtil.log(tag, "응답 실패 메세지2 : ${fromJson.meta.message}")
                LogUtil.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                return fromJson
            }

            // fallback
            var failResponse: ApiResponse2? = ApiResponse2()
            // The fallback parses through CpIIClosure's type. If that parse yields null or throws,
            // the default ApiResponse2() created above is kept.
            try {
                if (!body.isNullOrEmpty()) {
                    if (body.length == 0) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type = CpIIClosure().type
                    failResponse = JsonUtil.gson().fromJson(StringReader(body), TypeToken.get(type)) as ApiResponse2? ?: failResponse
                }
            } catch (ex: Exception) {
                LogUtil.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}")
            }
            if (failResponse!!.meta.message.isEmpty()) {
                failResponse.meta.message =
                    if (statusCode.toLong() == 455L) ""
                    else getString(R.string.loc_text_1898)
            }
            LogUtil.log(tag, "응답 실패 메세지2 : ${failResponse.meta.message}")
            LogUtil.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
            // Only code and message from failResponse carry over. They go into a fresh instance
            // whose status is the HTTP code, so any other parsed fields are dropped.
            val code = failResponse.meta.code
            val message = failResponse.meta.message
            return ApiResponse2::class.java.newInstance().apply {
                meta = ResponseMeta(
                    status = statusCode.toLong(),
                    code = code,
                    message = message
                )
            }

        } else if (e is IOException) {
            // The 900 status and code set here are the values invoke checks against
            // NetworkInterceptor.enabled.
            LogUtil.logE(tag, "네트워크에러 발생 " + e.toString(), e)
            val message = getString(R.string.loc_text_712)
            return ApiResponse2::class.java.newInstance().apply {
                meta = ResponseMeta(
                    status = 900L,
                    code = 900L,
                    message = message
                )
            }
        } else if (e is JsonSyntaxException) {
            // HttpException, which has its own branch above, is never handled here. Parse failures
            // thrown outside that branch get 901.
            LogUtil.logE(tag, "파싱에러 발생 " + e.toString(), e)
            val message = getString(R.string.loc_text_1898)
            return ApiResponse2::class.java.newInstance().apply {
                meta = ResponseMeta(
                    status = 901L,
                    code = 901L,
                    message = message
                )
            }
        } else {
            // Any other exception also gets 901 and the same generic message as a parse error.
            LogUtil.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 하늘상회 카카오톡 고객센터로 문의해주세요.")
            val message = getString(R.string.loc_text_1898)
            return ApiResponse2::class.java.newInstance().apply {
                meta = ResponseMeta(
                    status = 901L,
                    code = 901L,
                    message = message
                )
            }
        }
    }

    companion object {
        private const val STRING_KEY = 5003553143716779604L
        private val NAME_TABLE = byteArrayOf()

        // Restores an encoded string: the buffer is expanded, then each char is rewritten through reflective helpers.
        private fun decrypt(chars: CharArray, seed: Int): String {
            // The first four chars of the expanded buffer act as key material. Each later char is
            // XORed with buffer[index % 4] and passed, with its offset from 4 and STRING_KEY, to a
            // reflectively resolved method.
            val state = CipherState()
            val buffer = CipherState.expand(STRING_KEY xor 0xd76f80549a1406a4uL.toLong(), chars, seed)
            state.index = 4
            while (state.index < buffer.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = STRING_KEY
                val decoded = try {
                    var method = ReflectCache.lookup(-32949161)
                    if (method == null) {
                        method = ReflectCache.resolve(
                            Color.green(0).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 158,
                            5 - Gravity.getAbsoluteGravity(0, 0),
                            -855445826,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                    // rethrown to surface the original error.
                    throw e.cause ?: e
                }
                buffer[position] = decoded
                // state.index is only changed through this reflective call on state, so this call
                // must advance it for the loop to end.
                try {
                    var method = ReflectCache.lookup(-275014553)
                    if (method == null) {
                        val now = SystemClock.elapsedRealtimeNanos()
                        method = ReflectCache.resolve(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 78,
                            now.compareTo(0L) + 4,
                            -594522482,
                            false,
                            decodeName(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four-char prefix is dropped from the result.
            return String(buffer, 4, buffer.size - 4)
        }

        /**
         * Builds a string of length 1 - lengthSeed * 2 in ISO-8859-1. The first byte is valueSeed
         * * 4 + 97, and each later byte adds the next NAME_TABLE entry, starting at index 4 -
         * indexSeed * 2.
         */
        private fun decodeName(lengthSeed: Int, valueSeed: Byte, indexSeed: Int): String {
            var index = 3 - indexSeed * 2
            val length = 1 - lengthSeed * 2
            var value = valueSeed * 4 + 97
            val out = ByteArray(length)
            var pos = 0
            while (true) {
                index++
                out[pos] = value.toByte()
                // With lengthSeed 0 the length is 1, so this returns after one byte and NAME_TABLE
                // is never read. Example: decodeName(0, 1, 0) writes the single byte 101.
                if (++pos == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += NAME_TABLE[index]
            }
        }
    }
}
