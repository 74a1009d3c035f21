/*
 * Sends a cart selection request and turns each outcome into a Loading, Success or Failure value
 * emitted on a flow collector. The suspend function emits Loading, calls cartApi.select, and on an
 * exception builds a ValidationResult whose meta code is the HTTP status for HttpException, 900
 * for IOException and 901 for JSON and other errors. It then emits Success or Failure based on
 * meta.isSuccess, and for failures shows a toast only when readerrors is set and the connectivity
 * check passes. The companion object holds helpers that build the log tag and a preference key
 * from character buffers through methods resolved reflectively.
 */
package app.network

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException

internal class BankRepository(private val cartApi: CartApi) {

    /**
     * The repository is passed in, so the call goes through repository.cartApi. cartId and
     * isSelected go unchanged into one SelectCartRequest, and readerrors only controls the toast;
     * Failure is emitted either way.
     */
    private suspend fun NetworkResultLambda(
        flowcollector: FlowCollector<ResultWrapper<ValidationResult>>,
        readerrors: Boolean,
        repository: BankRepository,
        cartId: List<Int>,
        isSelected: Boolean
    ) {
        // Loading goes out before any network work, and on every path that reaches the end exactly
        // one Success or Failure follows it.
        flowcollector.emit(ResultWrapper.Loading)
        val TAG = decode(charArrayOf(), 1 - Color.alpha(0)).intern()
        // Declared var because each catch branch replaces it with a built result; every when
        // branch assigns it, so it is set by the final check.
        var response: ValidationResult
        try {
            val res = repository.cartApi.select(
                SelectCartRequest(
                    cartId,
                    isSelected
                )
            )
            response = res
            if (response is Releasable) response.release()
            // A reply that arrives without an exception but has an unsuccessful meta is only
            // logged here. It keeps its own meta and code and is emitted as Failure at the end
            // under the same toast rules.
            if (!response.meta.isSuccess) {
                val errorMsg = response.meta.message as String
                Logger3.log(TAG, "응답 실패 메세지1 : $errorMsg")
            } else {
                if (response is Trigger) response.trigger()
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into a Failure result; it must
            // come before the general Exception catch, which would otherwise take it.
            throw e
        } catch (e: Exception) {
            // routed log call carrying the exception
            val firstKey = DispatchKey.next()
            val secondKey = DispatchKey.next()
            Logger3.dispatch(
                DispatchKey.next(), -1487083158, firstKey, secondKey, 1487083159,
                arrayOf<Any?>(TAG, e.toString(), e),
                DispatchKey.next()
            )
            when (e) {
                is HttpException -> {
                    val errorCode = e.response()!!.raw().code.toLong()
                    // The body is read once into a string and reused for the HTML scan and both
                    // JSON parses, because a response body stream can be consumed only once.
                    val errorBody = e.response()!!.errorBody()?.string()
                    // For status 455 the body is treated as HTML, and the text of the element with
                    // id client-ip is stored in AppPreferences; a missing body parses to an empty
                    // document, so an empty text is stored.
                    if (errorCode == 455L) {
                        val document = Jsoup.parse(errorBody ?: "", "")
                        val clientIp = document.body().select("#client-ip").text()
                        AppPreferences.putString(
                            decode(charArrayOf(), KeyEvent.keyCodeFromString("") + 1).intern(),
                            clientIp
                        )
                    }
                    // The body is parsed first as a ValidationResult. A parse failure is only
                    // logged and leaves this null, which sends control to the BaseResponse
                    // fallback below.
                    var nonNetworkingErrors: Any? = null
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            val typeToken: Type = object : TypeToken<ValidationResult>() {}.type
                            nonNetworkingErrors = JsonHelper.fromJson<ValidationResult>(errorBody, typeToken)
                        }
                    } catch (ex: Exception) {
                        Logger3.log(
                            TAG,
                            "에러 바디를 T로 파싱 실패 : ${ex.message}"
                        )
                    }
                    if (nonNetworkingErrors != null) {
                        response = nonNetworkingErrors as ValidationResult
                        // The HTTP status overwrites the parsed code, so the toast rules below
                        // see, for example, 455 or 500 rather than any code the body carried.
                        response.meta.code = errorCode
                        // An empty message becomes the generic text, except for 455, which stays
                        // empty and is never toasted anyway. For example, a 500 with an empty meta
                        // message gets loc_text_1898.
                        if (response.meta.message.isEmpty()) {
                            if (errorCode != 455L) {
                                response.meta.message = AppUtils.getString(StringIds.loc_text_1898)
                            } else {
                                response.meta.message = ""
                            }
                        }
                        val stringBuilder = StringBuilder()
                        stringBuilder.append("응답 실패 메세지2")
                        stringBuilder.append(" : ")
                        stringBuilder.append(response.meta.message)
                        Logger3.log(TAG, stringBuilder.toString())
                        Logger3.log(
                            TAG,
                            "URL : " + e.response()?.raw()?.request?.url
                        )
                    } else {
                        // Default result used when the body is empty or unparsable. Only its
                        // httpCode and message are carried into a fresh ValidationResult, whose
                        // code is the HTTP status.
                        var failResponse = BaseResponse()
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                val typeToken: Type = object : TypeToken<BaseResponse>() {}.type
                                failResponse = JsonHelper.fromJson<BaseResponse>(
                                    errorBody,
                                    typeToken
                                )
                            }
                        } catch (ex: Exception) {
                            Logger3.log(
                                TAG,
                                "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + ex.message
                            )
                        }
                        if (failResponse.meta.message.isEmpty()) {
                            if (errorCode == 455L) {
                                failResponse.meta.message = ""
                            } else {
                                failResponse.meta.message =
                                    AppUtils.getString(StringIds.loc_text_1898)
                            }
                        }
                        val stringBuilder2 = StringBuilder()
                        stringBuilder2.append("응답 실패 메세지2")
                        stringBuilder2.append(" : ")
                        stringBuilder2.append(failResponse.meta.message)
                        Logger3.log(TAG, stringBuilder2.toString())
                        Logger3.log(
                            TAG,
                            "URL : " + e.response()?.raw()?.request?.url
                        )
                        val errorCode2 = failResponse.meta.httpCode
                        val errorMessage2 = failResponse.meta.message
                        // Class.newInstance needs an accessible no-argument constructor on
                        // ValidationResult; if it throws, the exception leaves this catch block
                        // and no Failure is emitted.
                        response = ValidationResult::class.java.newInstance()
                        response.meta = ApiResponse(
                            code = errorCode,
                            httpCode = errorCode2,
                            message = errorMessage2
                        )
                    }
                }
                is IOException -> {
                    val errorMessage3 = arrayOf<Any?>(TAG, "네트워크에러 발생 " + e, e)
                    val firstKey3 = DispatchKey.next()
                    val secondKey3 = DispatchKey.next()
                    Logger3.dispatch(
                        DispatchKey.next(), -1487083158, firstKey3, secondKey3, 1487083159,
                        errorMessage3,
                        DispatchKey.next()
                    )
                    val errorMessage4 = AppUtils.getString(StringIds.loc_text_712)
                    response = ValidationResult::class.java.newInstance()
                    // 900 marks I/O failures; the toast logic below handles 900 separately from
                    // other codes.
                    response.meta = ApiResponse(
                        code = 900L,
                        httpCode = 900L,
                        message = errorMessage4
                    )
                }
                is JsonSyntaxException -> {
                    val errorMessage5 = arrayOf<Any?>(TAG, "파싱에러 발생 " + e, e)
                    val firstKey5 = DispatchKey.next()
                    val secondKey5 = DispatchKey.next()
                    Logger3.dispatch(
                        DispatchKey.next(), -1487083158, firstKey5, secondKey5, 1487083159,
                        errorMessage5,
                        DispatchKey.next()
                    )
                    val errorMessage6 = AppUtils.getString(StringIds.loc_text_1898)
                    response = ValidationResult::class.java.newInstance()
                    // 901 is shared by JSON syntax errors and the catch-all branch, and both use
                    // the loc_text_1898 message.
                    response.meta = ApiResponse(
                        code = 901L,
                        httpCode = 901L,
                        message = errorMessage6
                    )
                }
                else -> {
                    // The Pair only carries the tag and a fixed message into the log call.
                    val errorMessage7 = TAG to "응답 실패 메세지" + " : " + "오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                    Logger3.log(
                        errorMessage7.first as String,
                        (errorMessage7.second as String)
                    )
                    val errorMessage8 = AppUtils.getString(StringIds.loc_text_1898)
                    response = ValidationResult::class.java.newInstance()
                    response.meta = ApiResponse(
                        code = 901L,
                        httpCode = 901L,
                        message = errorMessage8
                    )
                }
            }
        }
        // Checks the final response, whether it came from the server or was built in a catch
        // branch, so both kinds go through the same Success or Failure split.
        if (response.meta.isSuccess) {
            flowcollector.emit(ResultWrapper.Success(response))
        } else {
            // Toast rules: they apply only with readerrors set and a connected check; 455 never
            // toasts, 900 toasts only when NetworkInterceptor.isEnabled() is false, and any other
            // code toasts its message. For example, an IOException while connected with the
            // interceptor disabled shows loc_text_712.
            if (readerrors) {
                // The current coroutine's context is handed to the connectivity check, and its
                // result is cast to Boolean.
                if (NetworkChecker.isConnected(coroutineContext) as Boolean) {
                    if (response.meta.code != 455L) {
                        if (response.meta.code == 900L) {
                            if (!NetworkInterceptor.isEnabled()) ToastUtil.show(ToastUtil.mode, response.meta.message)
                        } else {
                            ToastUtil.show(ToastUtil.mode, response.meta.message)
                        }
                    }
                }
            }
            flowcollector.emit(ResultWrapper.Failure(response))
        }
    }

    private companion object {
        private val nameBytes = byteArrayOf()
        private const val CIPHER_SEED = -862738161576422591L

        // Decrypts an obfuscated string; the first four chars of the buffer act as the key
        private fun decode(chars: CharArray, offset: Int): String {
            val state = CipherState()
            // The prepared buffer comes from the combined seed, the given chars and the offset;
            // the result is read from this buffer after it has been rewritten in place.
            val buffer = CipherState.prepare(CIPHER_SEED xor 0xd76f80549a1406a4uL.toLong(), chars, offset)
            state.index = 4
            // For each index from 4, the char is XORed with key char index % 4 and passed with
            // position index - 4 and CIPHER_SEED to a resolved method. The returned char
            // overwrites the buffer slot, so index 6 uses key char 2 and position 2.
            while (state.index < buffer.size) {
                state.position = state.index - 4
                val current = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val decoded = try {
                    // The method is looked up in MethodCache by key first and resolved only when
                    // the lookup returns null.
                    var method: Any? = MethodCache.lookup(-32949161)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            Color.blue(0) + 158,
                            (android.os.Process.myPid() shr 22) + 5,
                            -855445826,
                            false,
                            methodName(0, 0, 1),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, mixed, position, CIPHER_SEED) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so the cause is rethrown to let callers see
                    // the invoked method's own exception.
                    throw e.cause ?: e
                }
                buffer[current] = decoded
                // The loop body never increments state.index itself, so the loop moves forward
                // only through this call, which receives the shared state object.
                try {
                    var method: Any? = MethodCache.lookup(-275014553)
                    if (method == null) {
                        method = MethodCache.resolve(
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            77 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            4 - TextUtils.lastIndexOf("", '0', 0),
                            -594522482,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key chars, so a buffer of n chars yields a string of n - 4 chars.
            return String(buffer, 4, buffer.size - 4)
        }

        // Builds the name of a reflectively resolved method
        private fun methodName(first: Byte, second: Byte, third: Byte): String {
            // index starts at 4 - 3 * second in nameBytes, and value starts at 101 - 4 * third;
            // each later byte adds the next nameBytes entry to the previous byte's value.
            var index = 4 - second * 3
            var value = 101 - third * 4
            val scaled = first * 4
            // The length is 1 - 4 * first, so first = -1 gives 5 bytes with last = 4. With first =
            // 0 the loop writes one byte, value 101 - 4 * third, returns at once and never reads
            // nameBytes.
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += nameBytes[index]
                index++
                position++
            }
        }
    }

}
