/*
 * Runs one remote fetch as a flow-builder block and turns every outcome into ResultWrapper values:
 * Loading first, then one Success or Failure carrying a response whose meta describes the result.
 * A normal reply is passed on as it is. HTTP errors are parsed from their error body in two
 * attempts, network errors become code 900, and parse or other errors become code 901.
 * Cancellation is rethrown instead of being mapped. The log tag and a storage key are produced by
 * the companion's decrypt before use, and failures may show a toast depending on needsNotify,
 * coroutine state and the error code.
 */
package app.network

import net.dravonix.ssmarket.R

import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.JsonSyntaxException

import java.io.IOException
import java.lang.reflect.Method

import kotlin.coroutines.coroutineContext
import kotlin.math.sign

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

import org.jsoup.Jsoup

import retrofit2.HttpException

/**
 * Implements the suspend FlowCollector receiver function type, so an instance can be handed to a
 * flow { } style builder; needsNotify controls toasts, and levelHolder, url and timeout go
 * straight into the fetch call.
 */
class SafeRequestCollector(
    private val needsNotify: Boolean,
    private val repository: RemoteDataSourceImpl,
    private val levelHolder: ShootType,
    private val url: String,
    private val timeout: Long
) : suspend FlowCollector<ResultWrapper<CountChangeResponse>>.() -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<CountChangeResponse>>) {
        // Loading is emitted before the network call, so collectors see progress before the single
        // terminal Success or Failure.
        collector.emit(ResultWrapper.Loading)

        val tagOut = arrayOfNulls<Any>(1)
        // decrypt writes into a one-element out-array; getTrimmedLength("") is 0, so the seed is
        // 4409.
        decrypt(charArrayOf(), 4409 - TextUtils.getTrimmedLength(""), tagOut)
        val tag = (tagOut[0] as String).intern()

        var response: ApiResponse2
        try {
            // The three constructor values plus a fixed 36L are passed to fetch, and the result is
            // typed as ApiResponse2.
            response = repository.shootApi.fetch(levelHolder, url, timeout, 36L)
            if (response is Releasable) {
                response.release()
            }

            // A reply with success false is only logged here; it still reaches the final branch
            // and is emitted as Failure.
            if (!response.meta.success) {
                Logger3.log(tag, "응답 실패 메세지1 : ${response.meta.message}")
            } else if (response is Trigger) {
                response.trigger()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
            val key1 = DispatchKey.get()
            val key2 = DispatchKey.get()
            // errorArgs bundles the tag, the exception text and the exception itself for
            // Logger3.dispatch.
            Logger3.dispatch(DispatchKey.get(), -1487083158, key1, key2, 1487083159, errorArgs, DispatchKey.get())

            if (e is HttpException) {
                // The response must be non-null here; a NullPointerException thrown inside this
                // catch block is not caught and ends the flow. The error body is read once into
                // errorBody because an OkHttp body can be consumed only once, and both parse
                // attempts reuse it.
                val code = e.response()!!.code().toLong()
                val errorBody = e.response()!!.errorBody()?.string()
                if (code == 455L) {
                    // The 455 error page carries the client IP, which is stored for later requests
                    val document = Jsoup.parse(errorBody ?: "", "")
                    // If no #client-ip element exists, Jsoup returns an empty selection and an
                    // empty string is stored.
                    val clientIp = document.body().select("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    // getOffsetBefore("", 0) returns 0, so the seed is 271.
                    decrypt(charArrayOf(), TextUtils.getOffsetBefore("", 0) + 271, keyOut)
                    KeyValueStore.put((keyOut[0] as String).intern(), clientIp)
                }

                var parsed: ApiResponse2?
                try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // The step object supplies the Type handed to GsonUtil.fromJson for the
                        // first parse attempt.
                        val type = FetchGoodsListStep().type
                        parsed = GsonUtil.fromJson(errorBody, type)
                    } else {
                        parsed = null
                    }
                } catch (parseError: Exception) {
                    // Any parse failure leaves parsed null, which sends control to the second
                    // attempt below.
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    parsed = null
                }

                if (parsed != null) {
                    // The HTTP status overwrites meta.code, so later checks see it; for example a
                    // 455 keeps an empty message and is skipped by the toast condition.
                    parsed.meta.code = code
                    if (parsed.meta.message.isEmpty()) {
                        // A blank message gets the generic string, except for 455, which stays
                        // empty.
                        parsed.meta.message = if (code == 455L) "" else ResourceStrings.get(R.string.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                    Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    response = parsed
                } else {
                    // A fallback starts from a default ApiResponse2 and tries a second target
                    // type; if that parse also fails, the default meta is kept.
                    var failResponse = ApiResponse2()
                    try {
                        if (errorBody != null && errorBody.isNotEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = FetchGoodsListResultStep().type
                            failResponse = GsonUtil.fromJson(errorBody, type)
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                    }
                    if (failResponse.meta.message.isEmpty()) {
                        failResponse.meta.message = if (code == 455L) "" else ResourceStrings.get(R.string.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${failResponse.meta.message}")
                    Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    // Only code, resultCode and message carry over into a fresh
                    // CountChangeResponse. For example, a 500 with an unparsable body gives
                    // ResponseMeta(500, default resultCode, generic message).
                    val resultCode = failResponse.meta.resultCode
                    val message = failResponse.meta.message
                    // newInstance needs an accessible no-argument constructor on
                    // CountChangeResponse.
                    response = CountChangeResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(code, resultCode = resultCode, message = message)
                    }
                }
            } else if (e is IOException) {
                val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val key3 = DispatchKey.get()
                val key4 = DispatchKey.get()
                Logger3.dispatch(DispatchKey.get(), -1487083158, key3, key4, 1487083159, networkArgs, DispatchKey.get())
                val message = ResourceStrings.get(R.string.loc_text_712)
                // Network failures use 900 for both code and resultCode, which the toast logic
                // below treats specially.
                response = CountChangeResponse::class.java.newInstance().apply {
                    meta = ResponseMeta(900L, resultCode = 900L, message = message)
                }
            } else if (e is JsonSyntaxException) {
                val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val key3 = DispatchKey.get()
                val key4 = DispatchKey.get()
                Logger3.dispatch(DispatchKey.get(), -1487083158, key3, key4, 1487083159, parseArgs, DispatchKey.get())
                val message = ResourceStrings.get(R.string.loc_text_1898)
                // JSON syntax errors and the catch-all branch below both use 901, so the two
                // cannot be told apart by code.
                response = CountChangeResponse::class.java.newInstance().apply {
                    meta = ResponseMeta(901L, resultCode = 901L, message = message)
                }
            } else {
                Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제몰 카카오톡 고객센터로 문의해주세요.")
                val message = ResourceStrings.get(R.string.loc_text_1898)
                response = CountChangeResponse::class.java.newInstance().apply {
                    meta = ResponseMeta(901L, resultCode = 901L, message = message)
                }
            }
        }

        if (response.meta.success) {
            collector.emit(ResultWrapper.Success(response) as ResultWrapper<CountChangeResponse>)
        } else {
            // A toast needs needsNotify, a still-active current coroutine and a code other than
            // 455; the Failure below is emitted either way.
            if (needsNotify && CoroutineStatus.isActive(coroutineContext) && response.meta.code != 455L) {
                if (response.meta.code == 900L) {
                    // For code 900 the toast is skipped whenever NetworkInterceptor.isHandled()
                    // reports true.
                    if (!NetworkInterceptor.isHandled()) {
                        ToastUtil.show(ToastUtil.instance, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.instance, response.meta.message)
                }
            }
            collector.emit(ResultWrapper.Failure(response) as ResultWrapper<CountChangeResponse>)
        }
    }

    companion object {
        /**
         * Mixed with a second constant and XORed into each value that the first helper returns in
         * decrypt.
         */
        private const val CIPHER_KEY = -568315290330600969L
        /**
         * Read by buildMethodName only when count is above zero; every call shown passes count 0.
         */
        private val METHOD_NAME_BYTES = byteArrayOf()

        // Decodes an obfuscated string through reflectively loaded helpers; the result is put into out[0]
        private fun decrypt(chars: CharArray, seed: Int, out: Array<Any?>) {
            // CipherState carries the seed and the shared index between the two reflective
            // helpers. The loops never increment state.index themselves; they end only because the
            // second helper advances it.
            val state = CipherState()
            state.seed = seed
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val current = chars[state.index]
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = current.code
                    // A cached Method is used when present; otherwise getMethod resolves it from
                    // arguments computed by platform calls at lookup time.
                    var method = ReflectionCache.getCached(-425555394)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val nameChar = (21695 - zoomControlsTimeout.sign).toChar()
                        val nameOffset = KeyEvent.getDeadChar(0, 0) + 178
                        val nameLength = 5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        method = ReflectionCache.getMethod(
                            nameChar, nameOffset, nameLength, -710321961, false, buildMethodName(0, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    }
                    // The first helper receives the char code and the state twice and returns the
                    // Long that is XORed below.
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps helper exceptions in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                // Both constants are combined first, and the result is XORed with each helper
                // value before storage.
                decoded[position] = value xor (CIPHER_KEY xor 0x89740e5633840018uL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    // The second helper takes only the state and returns nothing; it is the only
                    // thing that moves the loop forward.
                    var method = ReflectionCache.getCached(-820789072)
                    if (method == null) {
                        val nameChar = (View.resolveSizeAndState(0, 0, 0) + 48806).toChar()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val nameOffset = 241 - elapsedCpuTime.sign
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val nameLength = packedPositionForChild.sign + 6
                        method = ReflectionCache.getMethod(
                            nameChar, nameOffset, nameLength, -65531303, false, buildMethodName(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass narrows each stored Long to a char by truncating it to Int, again
            // relying on the helper to advance state.index.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.getCached(-820789072)
                    if (method == null) {
                        val nameChar = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 48806).toChar()
                        val nameOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 241
                        val nameLength = 5 - View.MeasureSpec.getSize(0)
                        method = ReflectionCache.getMethod(
                            nameChar, nameOffset, nameLength, -65531303, false, buildMethodName(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller casts out[0] to String.
            out[0] = String(result)
        }

        // Builds the name of a reflectively loaded helper from METHOD_NAME_BYTES
        private fun buildMethodName(first: Byte, count: Int, offset: Byte): String {
            // With count 0, length is 1 and the loop returns after writing the first byte, so the
            // result is one character derived only from offset.
            val length = count * 2 + 1
            var current = 116 - offset * 2
            val source = METHOD_NAME_BYTES
            var sourceIndex = 3 - first * 3
            val bytes = ByteArray(length)
            var i = 0
            while (true) {
                val next = i + 1
                bytes[i] = current.toByte()
                if (next == length) {
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                sourceIndex++
                current += source[sourceIndex]
                i = next
            }
        }
    }
}
