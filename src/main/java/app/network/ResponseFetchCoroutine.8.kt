/*
 * Turns one settlement request for an order into a flow that emits Loading and then a Success or
 * Failure wrapper. invoke calls the repository API and turns every exception except cancellation
 * into a ResponseSettlement2 whose meta carries an error code and message. Callers therefore get a
 * response object rather than an exception. finish picks Success or Failure from meta.isSuccess(),
 * and for failures it may show a toast depending on alertEnabled, connectivity and the code. The
 * companion holds string-decoding helpers that invoke uses for its log tag and a registry key, and
 * their counters persist between calls.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import retrofit2.HttpException

/**
 * Holds one order's request parameters. Each invoke() call returns a new cold flow, so the request
 * runs again for every collection.
 */
class ResponseFetchCoroutine(
    private val alertEnabled: Boolean,
    private val repository: CategoryRepository2,
    private val orderId: Long
) {
    operator fun invoke(): Flow<ResultWrapper<out ResponseSettlement2>> = flow {
        emit(ResultWrapper.Loading)
        // decryptInto writes its result into slot 0 of this one-element array, which is then cast
        // to String. intern() returns the pooled canonical instance.
        val tagOut = arrayOfNulls<Any>(1)
        decryptInto(charArrayOf(), SystemClock.uptimeMillis().compareTo(0L) + 5, tagOut)
        val currentTag = (tagOut[0] as String).intern()
        var apiResponse: ResponseSettlement2
        try {
            apiResponse = repository.api.fetchSettlement(orderId)
            // Release and trigger run inside the try, so an exception from either is handled by
            // the same catch chain as a network failure.
            if (apiResponse is Releasable) {
                apiResponse.release()
            }
            // A non-success meta is only logged here. The toast and the Failure emission happen
            // later in finish.
            if (!apiResponse.meta.isSuccess()) {
                val errorMsg = apiResponse.meta.message
                Logger3.log(currentTag, "응답 실패 메세지1 : $errorMsg")
            } else if (apiResponse is Trigger) {
                apiResponse.trigger()
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working. Without it, the generic Exception
            // branch would turn a cancelled collection into a Failure result.
            throw e
        } catch (e: Exception) {
            Logger3.logTagged(currentTag, e.toString(), e)
            when (e) {
                is HttpException -> {
                    // The !! assumes the HttpException carries its response, and the code is
                    // widened to Long to match meta.code. errorBody().string() consumes the body
                    // stream, so the body is read once here and errorJson is reused for all later
                    // parsing.
                    val responseCode = e.response()!!.raw().code.toLong()
                    val errorJson = e.response()!!.errorBody()?.string()
                    // For status 455 the error body is parsed as a document, and the text of the
                    // element matched by the id selector is stored in LifecycleFlowRegistry under
                    // a decoded key. A missing body is parsed as an empty string.
                    if (responseCode == 455L) {
                        val element = JsonParser2.parse(errorJson ?: "", "").body()
                        val ip = element.select("#client-ip").text()
                        val keyOut = arrayOfNulls<Any>(1)
                        decryptInto(charArrayOf(), 41 - SystemClock.elapsedRealtimeNanos().compareTo(0L), keyOut)
                        LifecycleFlowRegistry.put((keyOut[0] as String).intern(), ip)
                    }

                    // First attempt: read the error body as the full response type. A blank body
                    // or a parse error leaves parsed null, which selects the fallback branch.
                    var parsed: ResponseSettlement2? = null
                    try {
                        if (!errorJson.isNullOrEmpty()) {
                            if (errorJson.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = object : TypeToken<ResponseSettlement2>() {}.type
                            parsed = Json.fromJson<ResponseSettlement2>(errorJson, type)
                        }
                    } catch (df: Exception) {
                        Logger3.log(currentTag, "에러 바디를 T로 파싱 실패 : ${df.message}")
                    }

                    if (parsed != null) {
                        // Overwriting code with the HTTP status makes finish branch on the status
                        // rather than on whatever code the body held. For example, a 455 reply
                        // always reaches finish as 455 and shows no toast.
                        parsed.meta.code = responseCode
                        // An empty message gets the resource default, except for 455, whose
                        // message stays empty.
                        if (parsed.meta.message.isEmpty()) {
                            parsed.meta.message = if (responseCode == 455L) "" else AppUtils.resourceText(R.string.loc_text_1898)
                        }
                        Logger3.log(currentTag, "응답 실패 메세지2 : ${parsed.meta.message}")
                        val urlForTestLogging = e.response()?.raw()?.request
                            ?.url()
                        Logger3.log(currentTag, "URL : $urlForTestLogging")
                        apiResponse = parsed
                    } else {
                        // The body could not be read as the expected type; keep only its meta.
                        var fallback = ApiResponse2()
                        try {
                            if (!errorJson.isNullOrEmpty()) {
                                if (errorJson.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = object : TypeToken<ApiResponse2>() {}.type
                                fallback = Json.fromJson<ApiResponse2>(errorJson, type)
                            }
                        } catch (ex: Exception) {
                            Logger3.log(currentTag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}")
                        }
                        if (fallback.meta.message.isEmpty()) {
                            fallback.meta.message = if (responseCode == 455L) "" else AppUtils.resourceText(R.string.loc_text_1898)
                        }
                        Logger3.log(currentTag, "응답 실패 메세지2 : ${fallback.meta.message}")
                        val urlForTestLogging = e.response()?.raw()?.request
                            ?.url()
                        Logger3.log(currentTag, "URL : $urlForTestLogging")
                        // newInstance needs an accessible no-argument constructor on
                        // ResponseSettlement2. meta takes the HTTP status as code, while
                        // responseCode and message come from fallback. fallback keeps its
                        // default-constructed meta if the body was blank or could not be parsed.
                        apiResponse = ResponseSettlement2::class.java.newInstance().apply {
                            meta = ApiResponse(responseCode, responseCode = fallback.meta.responseCode, message = fallback.meta.message)
                        }
                    }
                }
                is IOException -> {
                    Logger3.logTagged(
                        currentTag,
                        "네트워크에러 발생 ${e.toString()}",
                        e
                    )
                    // Transport failures get 900 in both fields. finish uses 900 to skip the toast
                    // while NetworkInterceptor reports an alert showing.
                    apiResponse = ResponseSettlement2::class.java.newInstance().apply {
                        meta = ApiResponse(900L, responseCode = 900L, message = AppUtils.resourceText(R.string.loc_text_712))
                    }
                }
                is JsonSyntaxException -> {
                    Logger3.logTagged(
                        currentTag,
                        "파싱에러 발생 ${e.toString()}",
                        e
                    )
                    // Parse failures and the else branch below both use 901 with the same message,
                    // so callers cannot tell them apart by meta.
                    apiResponse = ResponseSettlement2::class.java.newInstance().apply {
                        meta = ApiResponse(901L, responseCode = 901L, message = AppUtils.resourceText(R.string.loc_text_1898))
                    }
                }
                else -> {
                    Logger3.log(currentTag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")
                    apiResponse = ResponseSettlement2::class.java.newInstance().apply {
                        meta = ApiResponse(901L, responseCode = 901L, message = AppUtils.resourceText(R.string.loc_text_1898))
                    }
                }
            }
        }

        // Every catch branch either assigns apiResponse or rethrows, which is why it can be read
        // here without an initializer.
        finish(apiResponse)
    }

    private suspend fun FlowCollector<ResultWrapper<out ResponseSettlement2>>.finish(
        apiResponse: ResponseSettlement2
    ) {
        if (apiResponse.meta.isSuccess()) {
            emit(ResultWrapper.Success(apiResponse))
        } else {
            // A toast is shown only when alerts are enabled and NetworkChecker reports a
            // connection for the collecting coroutine's context. Otherwise the failure is emitted
            // without one.
            if (alertEnabled && NetworkChecker.isConnected(coroutineContext)) {
                when (apiResponse.meta.code) {
                    // 455 never toasts, which matches the empty default message invoke gives it.
                    455L -> {}
                    900L -> if (!NetworkInterceptor.isAlertShowing()) {
                        ToastUtil.show(
                            ToastUtil.channel,
                            apiResponse.meta.message
                        )
                    }
                    else -> ToastUtil.show(
                        ToastUtil.channel,
                        apiResponse.meta.message
                    )
                }
            }
            // Failure is emitted for every non-success meta, whether or not a toast was shown.
            emit(ResultWrapper.Failure(apiResponse))
        }
    }

    companion object {
        private val ENCODED_BYTES: ByteArray = byteArrayOf()

        /**
         * decodeIndex and decodeNextIndex live in the companion and persist across all decryptInto
         * calls, so each call's pair selection depends on earlier calls.
         */
        private var decodeIndex: Int = 0

        private var decodeNextIndex: Int = 1

        // 0xaa02804bc172a5fe as a signed long
        private const val CIPHER_MASK: Long = -0x55fd7fb43e8d5a02L

        /**
         * The four char keys feed the per-round mixing: A and D go into the first half-round, B
         * and C into the second.
         */
        private var charKeyA: Char = '\u9e00'

        private var charKeyD: Char = '\u7cf9'

        private var charKeyB: Char = '\u8f93'

        private var charKeyC: Char = '\ud53c'

        /** Decodes an obfuscated string constant from [creators] and stores it in deobfuscated[0]. */
        @JvmStatic
        private fun decryptInto(creators: CharArray, expectedLength: Int, deobfuscated: Array<Any?>) {
            // Processes creators two chars at a time. Each pair goes through 16 rounds and is
            // written back to the same positions of dst.
            val cursor = CipherCursor()
            val dst = CharArray(creators.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < creators.size) {
                // Example: with decodeIndex 0, step is 17 and decodeNextIndex becomes 17. Because
                // step is odd, the pair is two consecutive chars, and decodeIndex becomes 20 after
                // the pair.
                val step = decodeIndex + 17
                decodeNextIndex = step % 128
                if (step % 2 == 0) {
                    pair[0] = creators[cursor.position]
                    pair[1] = creators[cursor.position]
                } else {
                    pair[0] = creators[cursor.position]
                    pair[1] = creators[cursor.position + 1]
                }

                // k starts at 58224 and drops by 40503 each round in Int arithmetic: 58224, 17721,
                // then -22782.
                var k = 58224
                var j = 0

                while (j < 16) {
                    val xorLow = pair[1]
                    val xorHigh = pair[0]
                    // Mixes pair[0] with k, with itself shifted left by 4, and with charKeyA XORed
                    // with CIPHER_MASK and cut to 16 bits. That mix, pair[1], pair[0] shifted
                    // right by 5 and charKeyD are then passed to a reflected four-int method.
                    val key = (xorHigh.code + k) xor
                            ((xorHigh.code shl 4) + (charKeyA.code.toLong() xor CIPHER_MASK).toInt().toChar().code)
                    val shifted = xorHigh.code ushr 5
                    val keyD = charKeyD
                    val decrypted = try {
                        // The result of ReflectionCache.find is used when non-null. Otherwise load
                        // is called with arguments built from platform calls. Either way the
                        // result is cast to Method and invoked with a null receiver, as a static
                        // method.
                        var maybeDecrypted = ReflectionCache.find(-962983028)
                        if (maybeDecrypted == null) {
                            maybeDecrypted = ReflectionCache.load(
                                (ExpandableListView.getPackedPositionGroup(0L) + 7540).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 68,
                                ((Process.getThreadPriority(0) + 20) shr 6) + 5,
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (maybeDecrypted as Method).invoke(null, xorLow.code, key, shifted, keyD.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                        // rethrowing the cause surfaces the original exception.
                        throw e.cause ?: e
                    }
                    pair[1] = decrypted

                    // The second half-round reads the freshly updated pair[1], so the two halves
                    // must run in this order.
                    val xorLow2 = pair[0]
                    val key2 = (decrypted.code + k) xor
                            ((decrypted.code shl 4) + (charKeyB.code.toLong() xor CIPHER_MASK).toInt().toChar().code)
                    val shifted2 = decrypted.code ushr 5
                    val keyC = charKeyC
                    val secondDecrypted = try {
                        var thirdDecrypted = ReflectionCache.find(-962983028)
                        if (thirdDecrypted == null) {
                            thirdDecrypted = ReflectionCache.load(
                                (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 7539).toChar(),
                                (Process.myPid() shr 22) + 67,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (thirdDecrypted as Method).invoke(null, xorLow2.code, key2, shifted2, keyC.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = secondDecrypted

                    k -= 40503
                    j++
                }

                dst[cursor.position] = pair[0]
                dst[cursor.position + 1] = pair[1]
                // Advances the cursor to the next pair.
                try {
                    // The cursor is passed as both arguments of the reflected method. The outer
                    // loop depends on that call moving position forward, or it would not end.
                    var advance = ReflectionCache.find(-895938823)
                    if (advance == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        advance = ReflectionCache.load(
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            Color.red(0) + 245,
                            (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 4,
                            -107815920,
                            false,
                            decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeIndex = (decodeNextIndex + 3) % 128
            }
            // Only the first expectedLength chars of dst form the result. decodeIndex then moves
            // by a different offset than inside the loop.
            val result = String(dst, 0, expectedLength)
            decodeIndex = (decodeNextIndex + 39) % 128
            deobfuscated[0] = result
        }

        /** Builds a short lookup string from [ENCODED_BYTES]. */
        @JvmStatic
        private fun decodeString(arg6: Short, arg7: Byte, arg8: Short): String {
            // With all-zero arguments, as at the single call site, p has length 1 and qj is 0. The
            // loop therefore stores the starting f, 120 minus 2·arg6, and returns on its first
            // pass without reading ENCODED_BYTES.
            var arg9: Int = 4 - arg7 * 4
            var f: Int = 120 - arg6 * 2
            val arg10: ByteArray? = ENCODED_BYTES
            val fl: Int = arg8 * 4
            val p = ByteArray(1 - fl)
            val qj: Int = 0 - fl
            var eg = 0
            // The null branch shifts both f and the read index by the current arg9 before the loop
            // starts.
            if (arg10 == null) {
                val next = arg9 + 1
                f += -arg9
                arg9 = next
            }
            while (true) {
                p[eg] = f.toByte()
                if (eg == qj) {
                    return String(p, Charsets.ISO_8859_1)
                }
                eg++
                val b = arg10!![arg9]
                arg9++
                f += -b
            }
        }
    }
}
