/*
 * Runs one multipart upload as a suspend lambda and reports it to a StateCollector as Loading,
 * then Success or Failure unless the coroutine is cancelled. invoke calls
 * repository.uploadService.upload, and each Exception other than CancellationException becomes an
 * UploadResponse whose meta holds an HTTP status, a code and a message, so the same response shape
 * reaches the collector either way. A failed meta may raise a toast before Failure is emitted. The
 * companion's decode helpers build the log tag and a storage key at run time through reflectively
 * resolved methods that share one DecodeState5 instance.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import okhttp3.MultipartBody
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Uploads [part] and emits the loading, success or failure state of the call.
 */
class ApiCallFlowLambda(
    private val showErrorToast: Boolean,
    private val repository: UploadRepository,
    private val part: MultipartBody.Part?
) : suspend (StateCollector<ApiState<UploadResponse>>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: StateCollector<ApiState<UploadResponse>>) {
        // Loading goes out before any work, so collectors see it even when decoding or the upload
        // throws.
        collector.emit(ApiState.Loading)
        val decodedTag = arrayOfNulls<Any>(1)
        // decode writes its result into slot 0 of the array; the key argument depends on a
        // platform call's result.
        decode(charArrayOf(), 48108 - Process.getGidForName(""), decodedTag)
        val tag = (decodedTag[0] as String).intern()
        // Holds either the server's reply or a response built in the catch branches; it is
        // assigned on every path that reaches the success check below.
        var response: BaseResponse
        try {
            response = repository.uploadService.upload(part)
            // Post-processing runs before meta.isSuccess is read, so it can affect the success
            // decision.
            if (response is PostProcessingResponse) {
                response.postProcess()
            }
            // A failed meta is only logged here; the response is kept and later emitted as
            // Failure.
            if (!response.meta.isSuccess) {
                val message = response.meta.message
                Logger.debug(tag, StringBuilder("응답 실패 메세지1 : ").append(message).toString())
            } else if (response is ValidatingResponse) {
                response.validate()
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being turned into a Failure state.
            throw e
        } catch (e: Exception) {
            // The tag, the exception text and the exception are bundled for Logger.dispatch.
            val args = arrayOf<Any?>(tag, e.toString(), e)
            val first = DispatchKey.next()
            val second = DispatchKey.next()
            // Four DispatchKey.next() values are used: first and second are drawn above, and
            // Kotlin's left-to-right argument order makes the leading argument the third draw and
            // the trailing one the fourth.
            Logger.dispatch(DispatchKey.next(), -1487083158, first, second, 1487083159, args, DispatchKey.next())
            when (e) {
                is HttpException -> {
                    // The HTTP code of the error reply becomes meta.httpStatus on both parse paths
                    // below.
                    val status = e.response()!!.code().toLong()
                    val errorBody = e.response()!!.errorBody()?.string()
                    // Status 455 gets its own handling: the client-ip text is stored, the default
                    // message stays empty and no toast is shown.
                    if (status == 455L) {
                        // The error page carries the caller's address in an element with this id.
                        val document = Jsoup.parse(errorBody ?: "", "")
                        val clientIp = document.root().select("#client-ip").text()
                        val decodedKey = arrayOfNulls<Any>(1)
                        // A second decoded string serves as the key under which the client-ip text
                        // is saved.
                        decode(charArrayOf(), 18047 - (ViewConfiguration.getDoubleTapTimeout() shr 16), decodedKey)
                        ClientInfoStore.putString((decodedKey[0] as String).intern(), clientIp)
                    }
                    // parsed is null when the body is absent or empty or when Gson fails, and that
                    // null routes to the fallback branch.
                    val parsed: BaseResponse? = try {
                        if (errorBody != null && errorBody.length != 0) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // The type taken from GbIDClosure tells Gson which response class to
                            // build from the error body.
                            val type = GbIDClosure().type
                            GsonHelper.fromJson(errorBody, type) as BaseResponse?
                        } else {
                            null
                        }
                    } catch (parseError: Exception) {
                        Logger.debug(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                        null
                    }
                    if (parsed != null) {
                        parsed.meta.httpStatus = status
                        // A server message is kept; an empty one is filled with the localized
                        // text, except for 455.
                        if (parsed.meta.message.length == 0) {
                            parsed.meta.message = if (status != 455L) StringProvider.get(R.string.loc_text_1898) else ""
                        }
                        Logger.debug(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                        val url = e.response()?.raw()?.request?.url
                        Logger.debug(tag, "URL : $url")
                        // The parsed error body replaces the response, keeping every field Gson
                        // read.
                        response = parsed
                    } else {
                        // Fall back to the meta part only when the body can't be read as the expected type.
                        var fallback = BaseResponse()
                        try {
                            if (errorBody != null && errorBody.length != 0) {
                                if (errorBody.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = GbIDClosure2().type
                                // fallback is replaced only when the body is non-empty and parses
                                // as the GbIDClosure2 type; otherwise the default BaseResponse()
                                // stays.
                                fallback = GsonHelper.fromJson(errorBody, type) as BaseResponse
                            }
                        } catch (parseError: Exception) {
                            Logger.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                        }
                        if (fallback.meta.message.length == 0) {
                            fallback.meta.message = if (status == 455L) "" else StringProvider.get(R.string.loc_text_1898)
                        }
                        Logger.debug(tag, "응답 실패 메세지2 : " + fallback.meta.message)
                        val url = e.response()?.raw()?.request?.url
                        Logger.debug(tag, "URL : $url")
                        // Only code and message are carried over, so any other fields of the
                        // parsed body are dropped.
                        val code = fallback.meta.code
                        val message = fallback.meta.message
                        // newInstance needs UploadResponse to have a public no-argument
                        // constructor; a fresh instance keeps the emitted type UploadResponse.
                        response = UploadResponse::class.java.newInstance()
                        response.meta = ResponseMeta(httpStatus = status, code = code, message = message)
                    }
                }
                is IOException -> {
                    val ioArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                    val ioFirst = DispatchKey.next()
                    val ioSecond = DispatchKey.next()
                    Logger.dispatch(DispatchKey.next(), -1487083158, ioFirst, ioSecond, 1487083159, ioArgs, DispatchKey.next())
                    val message = StringProvider.get(R.string.loc_text_712)
                    response = UploadResponse::class.java.newInstance()
                    // Network failures get 900 as both status and code; the toast logic below
                    // checks that value.
                    response.meta = ResponseMeta(httpStatus = 900L, code = 900L, message = message)
                }
                is JsonSyntaxException -> {
                    val jsonArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                    val jsonFirst = DispatchKey.next()
                    val jsonSecond = DispatchKey.next()
                    Logger.dispatch(DispatchKey.next(), -1487083158, jsonFirst, jsonSecond, 1487083159, jsonArgs, DispatchKey.next())
                    val message = StringProvider.get(R.string.loc_text_1898)
                    response = UploadResponse::class.java.newInstance()
                    // Parse errors and, below, any other exception share 901 and the same
                    // localized message.
                    response.meta = ResponseMeta(httpStatus = 901L, code = 901L, message = message)
                }
                else -> {
                    Logger.debug(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")
                    val message = StringProvider.get(R.string.loc_text_1898)
                    response = UploadResponse::class.java.newInstance()
                    response.meta = ResponseMeta(httpStatus = 901L, code = 901L, message = message)
                }
            }
        }
        // The meta of whichever response was kept or built decides Success or Failure.
        if (response.meta.isSuccess) {
            collector.emit(ApiState.Success(response) as ApiState<UploadResponse>)
        } else {
            // A toast appears only when the caller asked for one and the check on coroutineContext
            // passes.
            if (showErrorToast && ContextChecks.isActive(coroutineContext)) {
                if (response.meta.httpStatus != 455L) {
                    // With status 900 the toast is skipped while ConnectivityNotice reports that
                    // it is showing.
                    if (response.meta.httpStatus == 900L) {
                        // Network errors are only shown when no connectivity notice is already up.
                        if (!ConnectivityNotice.isShowing()) {
                            Toaster.show(Toaster.DEFAULT, response.meta.message)
                        }
                    } else {
                        Toaster.show(Toaster.DEFAULT, response.meta.message)
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ApiState.Failure(response) as ApiState<UploadResponse>)
        }
    }

    companion object {
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private val decodeKey: Long = -8509684250916399019L

        /**
         * Each input char is turned into a Long by one reflected method, masked, and then a second
         * reflected method is called with the shared state; the loops never change
         * decodeState.index themselves, so they rely on that second call to move it forward.
         */
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            val decodeState = DecodeState5()
            decodeState.key = key
            val length = chars.size
            val values = LongArray(length)
            decodeState.index = 0
            while (decodeState.index < chars.size) {
                val index = decodeState.index
                val c = chars[decodeState.index]
                val value: Long
                try {
                    // A cached Method is looked up by id; only when the lookup returns null is it
                    // resolved from the given arguments.
                    var method = ReflectionCache.get(-425555394)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = ReflectionCache.resolve(
                            (ExpandableListView.getPackedPositionGroup(0L) + 21694).toChar(),
                            177 - Process.getGidForName(""),
                            6 - elapsedRealtimeNanos.sign,
                            -710321961,
                            false,
                            decodeBytes(0, 1, 0),
                            arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    }
                    value = (method as Method).invoke(null, c.code, decodeState, decodeState) as Long
                } catch (th: Throwable) {
                    // Reflection wraps the target's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the original error.
                    throw th.cause ?: th
                }
                // Every index is XORed with the same mask, made from decodeKey and a fixed
                // constant.
                values[index] = value xor (decodeKey xor -0x768BF1A9CC7BFFE8L)
                try {
                    var method = ReflectionCache.get(-820789072)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (TextUtils.lastIndexOf("", '0', 0) + 48807).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 241,
                            5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            -65531303,
                            false,
                            decodeBytes(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, decodeState, decodeState)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            val result = CharArray(length)
            decodeState.index = 0
            while (decodeState.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits, e.g. a value of 0x10041 becomes the
                // char 0x0041.
                result[decodeState.index] = values[decodeState.index].toInt().toChar()
                try {
                    var method = ReflectionCache.get(-820789072)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = ReflectionCache.resolve(
                            (48807 - globalActionKeyTimeout.sign).toChar(),
                            240 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                            -65531303,
                            false,
                            decodeBytes(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, decodeState, decodeState)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // The decoded text is handed back through out[0] rather than as a return value.
            out[0] = String(result)
        }

        /**
         * Builds 1 - 4 * seed bytes: the first is key * 2 + 114, and each later one subtracts the
         * next NAME_BYTES entry from the running value.
         */
        private fun decodeBytes(i: Int, key: Byte, seed: Byte): String {
            val step = seed * 4
            var source = 3 - i * 3
            var value = key * 2 + 114
            val bytes = NAME_BYTES
            // With seed 0 the buffer holds one byte, so the loop writes once and returns on its
            // first pass.
            val out = ByteArray(1 - step)
            val last = 0 - step
            var position = -1
            while (true) {
                position++
                out[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 instead of a
                    // sign-extended value.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                source++
                value = -bytes[source] + value
            }
        }
    }
}
