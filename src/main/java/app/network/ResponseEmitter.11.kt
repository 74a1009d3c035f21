/*
 * Turns one settlement API call into a stream of results. It emits Loading, calls the service at
 * the given path, and then emits either Success or Failure with a response whose meta holds a
 * status code, an error code and a message. Each exception kind from the call becomes a failure
 * response built in its catch branch: HTTP errors try to parse the error body, I/O errors get code
 * 900, and JSON or other errors get 901. Cancellation is rethrown, so no result is emitted after
 * it. The log tag and a storage key are built at runtime by the companion's decodeString, and the
 * companion counters tempIndex and baseOffset are shared static state that many branches rewrite.
 */
package app.network

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import okhttp3.HttpUrl
import retrofit2.HttpException

/**
 * Implements the suspend function type that takes a FlowCollector, so an instance can be run as a
 * flow body. Each invoke drives the collector through Loading and then one terminal result.
 */
class ResponseEmitter(
    showToast: Boolean,
    private val api: SettlementRepository,
    private val path: String,
) : suspend (FlowCollector<ResultWrapper<SettlementResponse2>>) -> Unit {
    /**
     * Decides only whether a failure is also shown as a toast. Success never toasts, and the
     * Failure emit happens whether or not this is set.
     */
    private val showToast: Boolean = showToast

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<SettlementResponse2>>) {
        // Taking the counter modulo 128 keeps tempIndex in 0..127. For example, baseOffset 1 gives
        // 70, and tempIndex becomes 70.
        val counter = baseOffset + 69
        tempIndex = counter % 128
        collector.emit(ResultWrapper.Loading)
        // The sign of this fraction is turned into -1, 0 or 1 and added to 6 to give the length
        // passed to decodeString.
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val decodedTag = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 6, decodedTag)
        // The decoded string is interned and used as the tag for every log call in this method.
        val apiName = (decodedTag[0] as String).intern()
        var message: ApiResponse2
        try {
            // Any exception from fetch, release or trigger skips the rest of the try block and is
            // handled by the catch clauses below.
            message = api.service.fetch(path)
            // Release runs before the meta is checked, so it happens for both successful and
            // failed responses.
            if (message is Releasable) {
                val releaseCounter = baseOffset + 73
                tempIndex = releaseCounter % 128
                message.release()
            }
            // A response whose meta reports failure is only logged here. It still reaches the
            // final emit, where isSuccess is false, so it becomes a Failure.
            if (!message.meta.isSuccess()) {
                Logger3.log(
                    apiName,
                    "응답 실패 메세지1 : ${message.meta.message()}",
                )
            } else {
                val triggerCounter = baseOffset + 17
                tempIndex = triggerCounter % 128
                // When triggerCounter is odd, the NullPointerException thrown here is caught by
                // the generic Exception clause and ends as a 901 failure.
                if (triggerCounter % 2 != 0) {
                    throw NullPointerException()
                }
                if (message is Trigger) message.trigger()
            }
        } catch (e: CancellationException) {
            // This clause must stay before the generic Exception clause. CancellationException is
            // itself an Exception, so without it a cancelled collection would be turned into a 901
            // failure and emitted.
            throw e
        } catch (e: Exception) {
            // Four LogToken.next values are taken in order: two here, one as the first argument
            // and one as the last. They are passed to Logger3.dispatch with the tag, the exception
            // text and the exception itself.
            val firstToken = LogToken.next()
            val secondToken = LogToken.next()
            Logger3.dispatch(
                LogToken.next(), -1487083158, firstToken, secondToken, 1487083159,
                arrayOf<Any?>(apiName, e.toString(), e),
                LogToken.next(),
            )
            if (e is HttpException) {
                // The response is asserted non-null with !!, so an HttpException without a
                // response throws a NullPointerException out of this handler.
                val errorCode = e.response()!!.raw().code.toLong()
                // The body text is read once and kept, because both parse attempts and the 455
                // lookup below reuse it. A null body stays null.
                val errorBody = e.response()!!.errorBody()?.string()
                // 455 responses carry the client IP in the error body
                if (errorCode == 455L) {
                    // A null body is parsed as an empty string. The text of the element matching
                    // #client-ip is stored under the decoded key.
                    val clientIp = JsonParser2.parse(errorBody ?: "", "").root().select("#client-ip").text()
                    val decodedKey = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), View.resolveSize(0, 0) + 40, decodedKey)
                    LifecycleFlowRegistry.store((decodedKey[0] as String).intern(), clientIp)
                }
                // This is null when the body is null or empty, or when parsing or the cast fails.
                // In that case the fallback branch builds the response instead.
                val parsed: ApiResponse2? =
                    try {
                        if (errorBody != null && errorBody.length != 0) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // The type from DYJBClosure3 tells JsonHelper what to build. The
                            // result is cast to ApiResponse2, so a mismatched type throws here and
                            // the catch below absorbs it.
                            JsonHelper.fromJson(errorBody, DYJBClosure3().type) as ApiResponse2
                        } else {
                            null
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(
                            apiName,
                            "에러 바디를 T로 파싱 실패 : ${parseError.message}",
                        )
                        // A parse failure is logged and becomes null rather than escaping the
                        // catch block.
                        null
                    }
                if (parsed != null) {
                    val parsedCounter = tempIndex + 89
                    baseOffset = parsedCounter % 128
                    if (parsedCounter % 2 == 0) {
                        parsed.meta.updateStatusCode(errorCode)
                        parsed.meta.message().length
                        throw NullPointerException()
                    }
                    // The body's own status code is replaced by the HTTP code. For example, a 404
                    // whose JSON meta says otherwise still reports 404.
                    parsed.meta.updateStatusCode(errorCode)
                    // An empty message gets the default text from loc_text_1898, except for 455,
                    // which keeps an empty message.
                    if (parsed.meta.message().length == 0) {
                        val emptyCounter = tempIndex + 31
                        baseOffset = emptyCounter % 128
                        if (emptyCounter % 2 == 0) {
                            parsed.meta
                            throw NullPointerException()
                        }
                        parsed.meta.updateMessage(
                            if (errorCode != 455L) TextResolver.getString(LocalizedText.StringIds.loc_text_1898) else "",
                        )
                    }
                    Logger3.log(
                        apiName,
                        "응답 실패 메세지2 : ${parsed.meta.message()}",
                    )
                    // The request URL is logged only for diagnosis. The safe calls make the URL
                    // null when there is no request.
                    val request = e.response()?.raw()?.request
                    val url: HttpUrl?
                    if (request != null) {
                        val urlCounter = tempIndex + 81
                        baseOffset = urlCounter % 128
                        if (urlCounter % 2 == 0) {
                            request.url
                            throw NullPointerException()
                        }
                        url = request.url
                        val afterCounter = baseOffset + 43
                        tempIndex = afterCounter % 128
                    } else {
                        url = null
                    }
                    Logger3.log(
                        apiName,
                        "URL : $url",
                    )
                    // The parsed body becomes the result. Its meta now carries the HTTP code and a
                    // message.
                    message = parsed
                } else {
                    // The fallback starts as a default ApiResponse2, so a meta exists even if the
                    // second parse fails or the body is empty.
                    var fallback = ApiResponse2()
                    try {
                        if (errorBody != null && errorBody.length != 0) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // A second parse uses the type from DYJBClosure. Any failure is logged
                            // below, and the default fallback is kept.
                            fallback = JsonHelper.fromJson(errorBody, DYJBClosure().type) as ApiResponse2
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(
                            apiName,
                            "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}",
                        )
                    }
                    // This applies the same message rule as the parsed branch: 455 gets an empty
                    // message, and other codes get loc_text_1898.
                    if (fallback.meta.message().length == 0) {
                        fallback.meta.updateMessage(
                            if (errorCode == 455L) "" else TextResolver.getString(LocalizedText.StringIds.loc_text_1898),
                        )
                    }
                    Logger3.log(
                        apiName,
                        "응답 실패 메세지2 : ${fallback.meta.message()}",
                    )
                    val request = e.response()?.raw()?.request
                    val url: HttpUrl?
                    if (request != null) {
                        val urlCounter = baseOffset + 21
                        tempIndex = urlCounter % 128
                        url = request.url
                    } else {
                        url = null
                    }
                    Logger3.log(
                        apiName,
                        "URL : $url",
                    )
                    // Only the error code and message are taken from the fallback. Its status code
                    // is not used.
                    val fallbackErrorCode = fallback.meta.errorCode()
                    val fallbackMessage = fallback.meta.message()
                    // The empty result is created by reflection, which needs an accessible
                    // no-argument constructor and throws otherwise. Its meta combines the HTTP
                    // code with the body's error code and message. For example, an HTTP 503 with
                    // an unparsable body gives status 503, the default fallback's error code and
                    // the loc_text_1898 text.
                    message = SettlementResponse2::class.java.newInstance()
                    message.meta = ApiResponse(
                        statusCode = errorCode,
                        errorCode = fallbackErrorCode,
                        message = fallbackMessage,
                    )
                }
            } else if (e is IOException) {
                // I/O failures such as lost connections map to status and error code 900. The
                // final step treats 900 specially when deciding on a toast.
                val args = arrayOf<Any?>(apiName, "네트워크에러 발생 $e", e)
                val firstNetworkToken = LogToken.next()
                val secondNetworkToken = LogToken.next()
                Logger3.dispatch(
                    LogToken.next(), -1487083158, firstNetworkToken, secondNetworkToken, 1487083159,
                    args,
                    LogToken.next(),
                )
                val errorMessage = TextResolver.getString(LocalizedText.StringIds.loc_text_712)
                message = SettlementResponse2::class.java.newInstance()
                message.meta = ApiResponse(
                    statusCode = 900L,
                    errorCode = 900L,
                    message = errorMessage,
                )
            } else if (e is JsonSyntaxException) {
                val args = arrayOf<Any?>(apiName, "파싱에러 발생 $e", e)
                val firstParseToken = LogToken.next()
                val secondParseToken = LogToken.next()
                Logger3.dispatch(
                    LogToken.next(), -1487083158, firstParseToken, secondParseToken, 1487083159,
                    args,
                    LogToken.next(),
                )
                val errorMessage = TextResolver.getString(LocalizedText.StringIds.loc_text_1898)
                message = SettlementResponse2::class.java.newInstance()
                message.meta = ApiResponse(
                    statusCode = 901L,
                    errorCode = 901L,
                    message = errorMessage,
                )
            } else {
                // Any other exception is logged with a fixed message and mapped to 901, the same
                // code as JSON errors, so a collector cannot tell these two apart by code.
                Logger3.log(
                    apiName,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요.",
                )
                val errorMessage = TextResolver.getString(LocalizedText.StringIds.loc_text_1898)
                message = SettlementResponse2::class.java.newInstance()
                message.meta = ApiResponse(
                    statusCode = 901L,
                    errorCode = 901L,
                    message = errorMessage,
                )
            }
        }
        // The outcome depends only on meta.isSuccess, both for real responses and for the failure
        // responses built above. The unchecked casts widen the wrapper to the collector's type.
        if (message.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(message) as ResultWrapper<SettlementResponse2>)
        } else {
            // Reading the counter from baseOffset + 83, an odd value makes this branch throw
            // before any toast or Failure emit.
            if (showToast) {
                val toastCounter = baseOffset + 83
                tempIndex = toastCounter % 128
                if (toastCounter % 2 != 0) {
                    NetworkChecker.isActive(coroutineContext)
                    throw NullPointerException()
                }
                // A toast is shown only while the coroutine is still active and never for 455. For
                // 900, it is skipped when NetworkInterceptor.isHandled returns true.
                if (NetworkChecker.isActive(coroutineContext) && message.meta.statusCode() != 455L) {
                    if (message.meta.statusCode() == 900L) {
                        if (!NetworkInterceptor.isHandled()) {
                            ToastUtil.show(ToastUtil.instance, message.meta.message())
                        }
                    } else {
                        ToastUtil.show(ToastUtil.instance, message.meta.message())
                    }
                }
            }
            // Failure is emitted after any toast, so a collector receives it whether or not
            // showToast is set.
            collector.emit(ResultWrapper.Failure(message) as ResultWrapper<SettlementResponse2>)
        }
    }

    /**
     * Every field here is static and shared by all instances and both helpers. The counter fields
     * are rewritten without synchronization.
     */
    companion object {
        private val decodeTable = byteArrayOf()
        private val decodeSeed = 53
        private var spareIndexA = 0
        private var spareIndexB = 1
        private var tempIndex = 0
        private var baseOffset = 1
        /**
         * These four key characters are mixed into each decoding round. keyCharC and keyCharD are
         * used for the first half of a pair, and keyCharA and keyCharB for the second half.
         */
        private var keyCharA = '\u6532'
        private var keyCharB = '\ua50f'
        private var keyCharC = '\u2d60'
        private var keyCharD = '\u19ef'

        // Each pair of chars goes through 16 mixing rounds resolved by reflection; the result lands in dest[0].
        private fun decodeString(parts: CharArray, length: Int, dest: Array<Any?>) {
            // Only the reflectively resolved method called with state advances state.position.
            // Nothing else in the loop changes it, so the loop's progress depends on that call.
            val state = DecodeState()
            val decoded = CharArray(parts.size)
            state.position = 0
            val code = CharArray(2)
            while (state.position < parts.size) {
                code[0] = parts[state.position]
                // Characters are read two at a time, so parts needs an even length, or this read
                // goes out of bounds.
                code[1] = parts[state.position + 1]
                // cipherKey starts at 58224 and drops by 40503 in each of the 16 rounds. For
                // example, after the first round it is 17721.
                var cipherKey = 58224
                var round = 0
                while (round < 16) {
                    val counter = spareIndexB + 23
                    spareIndexA = counter % 128
                    val secondChar = code[1]
                    val firstChar = code[0]
                    // The mixing adds cipherKey to the first character and XORs the sum with the
                    // character shifted left by 4 plus the low 16 bits of keyCharC XOR the long
                    // constant.
                    val mixed = (firstChar.code + cipherKey) xor
                        ((firstChar.code shl 4) + (keyCharC.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                    val shifted = firstChar.code ushr 5
                    val next = keyCharD
                    // Each round first replaces code[1] using code[0] and then replaces code[0]
                    // using the new code[1], so the two updates cannot be swapped.
                    val key = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = next.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = secondChar.code
                        // The Method is looked up by id in ReflectionCache and resolved only on a
                        // miss. Later rounds reuse the cached entry.
                        var method = ReflectionCache.lookup(-962983028)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = ReflectionCache.resolve(
                                ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 7539).toChar(),
                                67 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                Drawable.resolveOpacity(0, 0) + 5,
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(
                                    Int::class.java,
                                    Int::class.java,
                                    Int::class.java,
                                    Int::class.java,
                                ),
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // A reflective call wraps exceptions thrown inside it, so the cause is
                        // rethrown when present, and the original throwable otherwise.
                        throw t.cause ?: t
                    }
                    code[1] = key
                    val keptChar = code[0]
                    val mixedNext = (key.code + cipherKey) xor
                        ((key.code shl 4) + (keyCharA.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                    val shiftedNext = key.code ushr 5
                    val nextB = keyCharB
                    val nextChar = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = nextB.code
                        args[2] = shiftedNext
                        args[1] = mixedNext
                        args[0] = keptChar.code
                        var method = ReflectionCache.lookup(-962983028)
                        if (method == null) {
                            val repeatChar = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 7540).toChar()
                            val offset = TextUtils.indexOf("", '0', 0, 0) + 68
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = ReflectionCache.resolve(
                                repeatChar,
                                offset,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5,
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(
                                    Int::class.java,
                                    Int::class.java,
                                    Int::class.java,
                                    Int::class.java,
                                ),
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    code[0] = nextChar
                    cipherKey -= 40503
                    round++
                }
                // After 16 rounds, the transformed pair is written back at the same position it
                // was read from.
                decoded[state.position] = code[0]
                decoded[state.position + 1] = code[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.lookup(-895938823)
                    if (method == null) {
                        val gravityChar = Gravity.getAbsoluteGravity(0, 0).toChar()
                        val offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 245
                        val size = (ViewConfiguration.getTouchSlop() shr 8) + 5
                        val low = (-1).toByte()
                        val high = (low + 1).toByte()
                        method = ReflectionCache.resolve(
                            gravityChar,
                            offset,
                            size,
                            -107815920,
                            false,
                            decodeLiteral(low.toShort(), high.toShort(), high.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // spareIndexA and spareIndexB are advanced like the other counters and kept in
                // 0..127 by the modulo.
                val counter = spareIndexA + 31
                spareIndexB = counter % 128
            }
            // Only the first length characters are copied, so length must not exceed parts.size,
            // or the String constructor throws.
            dest[0] = String(decoded, 0, length)
        }

        // Builds a short string from decodeTable, starting at the given offsets.
        private fun decodeLiteral(b0: Short, b1: Short, b2: Short): String {
            // The buffer holds 1 - 2*b1 bytes, and the loop returns when index reaches -2*b1, so
            // b1 must be zero or negative.
            val doubled = b1 * 2
            var value = b2 * 3 + 120
            val table = decodeTable
            var base = b0 + 4
            val buffer = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (table == null) {
                index = 0
                value = base + value
            } else {
                index = 0
            }
            while (true) {
                // The first byte is written before decodeTable is read, so with b1 = 0 the method
                // returns after one byte without touching the table.
                buffer[index] = value.toByte()
                if (index == last) {
                    // This byte-array constructor with a high byte of 0 turns each byte into a
                    // char whose upper 8 bits are zero.
                    return java.lang.String(buffer, 0).toString()
                }
                base++
                index++
                value += table[base]
            }
        }
    }
}
