/*
 * Runs one fetch as a suspend lambda that reports progress to a ResultCollector. It emits Loading,
 * calls repository.service.fetch with the request id and transfer state, and turns either the
 * returned response or any thrown exception into an ApiResponse2. HTTP failures keep their status
 * code and whatever the error body parses to. I/O failures get code 900, and JSON and other
 * failures get 901. A failed response may go to ErrorReporter before Failure is emitted, while a
 * successful one is emitted as Success. The companion's decodeToArray produces the log tag and the
 * client-IP storage key at run time, through reflective helpers obtained from MethodLoader.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import com.google.gson.JsonSyntaxException

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Holds what one fetch needs; checkNetwork only gates error reporting and never stops the request
 * itself.
 */
class FetchLambda(
    private val checkNetwork: Boolean,
    private val repository: StockCartRepository,
    private val requestId: Long,
    private val transferState: TransferState
) : suspend (ResultCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * The collector gets Loading first, then exactly one of Success or Failure, unless
     * cancellation or an exception from decoding escapes.
     */
    override suspend fun invoke(collector: ResultCollector<ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)
        // decodeToArray writes its result into slot 0 of this one-element array, and the cast
        // below expects a String there.
        val decoded = arrayOfNulls<Any>(1)
        decodeToArray(intArrayOf(), 6 + Color.green(0), decoded)
        val tag = (decoded[0] as String).intern()
        val response: ApiResponse2 = try {
            val result = repository.service.fetch(requestId, transferState)
            // Retryable and Trigger are optional capabilities of the result: retry runs for any
            // such result, fire only when meta reports success.
            if (result is Retryable) {
                result.retry()
            }
            // A non-success meta without an exception is still returned here as the response and
            // ends up emitted as Failure below.
            if (!result.meta.isSuccess()) {
                val message = result.meta.message()
                Logger3.log(tag, "응답 실패 메세지1 : $message")
            } else {
                // Trigger 작업 실행
                if (result is Trigger) {
                    result.fire()
                }
            }
            result
        } catch (t: CancellationException) {
            throw t
        } catch (t: Exception) {
            // Each logging call draws four DispatchSeed values, two before the call and two inside
            // its argument list, and passes the tag, the exception text and the exception.
            val firstSeed = DispatchSeed.next()
            val secondSeed = DispatchSeed.next()
            Logger3.logTagException(
                DispatchSeed.next(), -1487083158, firstSeed, secondSeed, 1487083159,
                arrayOf<Any?>(tag, t.toString(), t), DispatchSeed.next()
            )
            if (t is HttpException) {
                // The error body is read once into a local because an OkHttp response body can be
                // consumed only once, so both parse attempts below reuse this string; the !!
                // requires the HttpException to carry a response.
                val errorResponseCode = t.response()!!.raw().code.toLong()
                val errorResponseBody = t.response()!!.errorBody()?.string()
                // For status 455 the body is parsed as a document, the text of the #client-ip
                // element is taken, and ClientIpStore keeps it under a key decoded the same way as
                // the tag.
                if (errorResponseCode == 455L) {
                    // 455 응답은 본문의 #client-ip 값을 저장한다.
                    val errorJobject = JsonParser2.parse(errorResponseBody ?: "", "")
                    val clientIp = errorJobject.root().select("#client-ip").text()
                    val keyArray = arrayOfNulls<Any>(1)
                    decodeToArray(intArrayOf(), View.resolveSizeAndState(0, 0, 0) + 40, keyArray)
                    ClientIpStore.store((keyArray[0] as String).intern(), clientIp)
                }
                // 에러 바디가 있다면 T 로 파싱해본다.
                val nullableEx = try {
                    if (errorResponseBody.isNullOrEmpty()) null
                    else {
                        val type: Type = FYbAClosure2().type
                        JsonHelper.fromJson(errorResponseBody, type) as ApiResponse2
                    }
                } catch (e: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : " + e.message)
                    null
                }
                if (nullableEx != null) {
                    // The parsed body's own code is always overwritten with the HTTP status.
                    nullableEx.meta.setCode(errorResponseCode)
                    // An empty message becomes the loc_text_1898 string, except for 455, where it
                    // stays empty. For example, a 500 whose body has an empty meta message ends
                    // with code 500 and the localized text.
                    if (nullableEx.meta.message().isEmpty()) {
                        nullableEx.meta.setMessage(
                            if (errorResponseCode == 455L) "" else Localizer.getString(StringIds.loc_text_1898)
                        )
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : " + nullableEx.meta.message())
                    val errorUrl = t.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $errorUrl")
                    nullableEx
                } else {
                    // Fallback path: starts from a default ApiResponse2, tries a second type
                    // token, and on failure keeps the default, logging the parse error.
                    var failResponse = ApiResponse2()
                    try {
                        if (errorResponseBody.isNullOrEmpty().not()) {
                            val type: Type = FYbAClosure4().type
                            failResponse = JsonHelper.fromJson(errorResponseBody, type) as ApiResponse2
                        }
                    } catch (e: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e.message)
                    }
                    if (failResponse.meta.message().isEmpty()) {
                        failResponse.meta.setMessage(
                            if (errorResponseCode == 455L) "" else Localizer.getString(StringIds.loc_text_1898)
                        )
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : " + failResponse.meta.message())
                    val errorUrl = t.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $errorUrl")
                    // Only timeout and message survive from the fallback parse; the code always
                    // comes from the HTTP status.
                    val timeout = failResponse.meta.timeout()
                    val message = failResponse.meta.message()
                    // The instance is created reflectively and gets a fresh ApiResponse meta, so
                    // no other part of the parsed body reaches the caller.
                    ApiResponse2::class.java.newInstance().also {
                        it.meta = ApiResponse(
                            code = errorResponseCode,
                            timeout = timeout,
                            message = message
                        )
                    }
                }
            } else if (t is IOException) {
                // Network I/O failures map to code 900 with timeout 900 and the loc_text_712
                // message; the reporting block below treats 900 specially.
                val ioFirstSeed = DispatchSeed.next()
                val ioSecondSeed = DispatchSeed.next()
                Logger3.logTagException(
                    DispatchSeed.next(), -1487083158, ioFirstSeed, ioSecondSeed, 1487083159,
                    arrayOf<Any?>(tag, "네트워크에러 발생 $t", t), DispatchSeed.next()
                )
                val message = Localizer.getString(StringIds.loc_text_712)
                ApiResponse2::class.java.newInstance().also {
                    it.meta = ApiResponse(code = 900L, timeout = 900L, message = message)
                }
            } else if (t is JsonSyntaxException) {
                // JSON syntax errors and the final catch-all branch both produce code 901 with
                // loc_text_1898 and differ only in what they log.
                val jsonFirstSeed = DispatchSeed.next()
                val jsonSecondSeed = DispatchSeed.next()
                Logger3.logTagException(
                    DispatchSeed.next(), -1487083158, jsonFirstSeed, jsonSecondSeed, 1487083159,
                    arrayOf<Any?>(tag, "파싱에러 발생 $t", t), DispatchSeed.next()
                )
                val message = Localizer.getString(StringIds.loc_text_1898)
                ApiResponse2::class.java.newInstance().also {
                    it.meta = ApiResponse(code = 901L, timeout = 901L, message = message)
                }
            } else {
                Logger3.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시샵 카카오톡 고객센터로 문의해주세요."
                )
                val message = Localizer.getString(StringIds.loc_text_1898)
                ApiResponse2::class.java.newInstance().also {
                    it.meta = ApiResponse(code = 901L, timeout = 901L, message = message)
                }
            }
        }
        // Every path above yields a response, so exactly one of Success or Failure follows.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // Reporting needs checkNetwork to be true and NetworkChecker.check to return true for
            // the current coroutine context. Within that, 455 is never reported, 900 is reported
            // only while NetworkInterceptor.isEnabled() is false, and any other code is reported.
            // For example, an IOException with the interceptor enabled gives code 900, no report,
            // then Failure.
            if (checkNetwork && NetworkChecker.check(coroutineContext)) {
                if (response.meta.code() != 455L) {
                    if (response.meta.code() == 900L) {
                        if (NetworkInterceptor.isEnabled().not()) {
                            ErrorReporter.report(
                                ErrorReporter.defaultTarget,
                                response.meta.message(),
                            )
                        }
                    } else {
                        ErrorReporter.report(
                            ErrorReporter.defaultTarget,
                            response.meta.message(),
                        )
                    }
                }
            }
            // Failure is emitted whether or not a report was made.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    companion object {
        /**
         * Byte deltas read by buildName, which reads them only when it builds more than one byte.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Input to the key setup in decodeToArray; both passes below transform this same table.
         */
        private val keyTable: IntArray? = intArrayOf()

        // 암호화된 문자열을 복호화해서 out[0] 에 넣는다.
        private fun decodeToArray(input: IntArray, length: Int, out: Array<Any?>) {
            // state carries index, left and right between this loop and the reflective helpers
            // that receive it.
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(input.size * 2)
            // First pass: each entry goes through the reflective int-to-int method cached under
            // 1869716954, and load runs only when cached returns null. Only the size of this
            // pass's result is used later.
            var table = keyTable
            if (table != null) {
                val transformed = IntArray(table.size)
                for (i in table.indices) {
                    val value = try {
                        val args = arrayOf<Any?>(table[i])
                        var method: Any? = MethodLoader.cached(1869716954)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = MethodLoader.load(
                                (26619 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 260,
                                5 - Color.red(0),
                                1551519539,
                                false,
                                buildName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's own exception in
                        // InvocationTargetException, so rethrowing the cause surfaces the
                        // underlying exception to the caller.
                        throw e.cause ?: e
                    }
                    transformed[i] = value
                }
                table = transformed
            }
            val size = table!!.size
            val keys = IntArray(size)
            // Second pass over keyTable with the same helper; these transformed values are what is
            // copied into keys.
            var source = keyTable
            if (source != null) {
                val transformed = IntArray(source.size)
                for (i in source.indices) {
                    val value = try {
                        val args = arrayOf<Any?>(source[i])
                        var method: Any? = MethodLoader.cached(1869716954)
                        if (method == null) {
                            method = MethodLoader.load(
                                (26618 - View.MeasureSpec.getMode(0)).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 260,
                                Color.blue(0) + 5,
                                1551519539,
                                false,
                                buildName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = value
                }
                source = transformed
            }
            System.arraycopy(source, 0, keys, 0, size)
            state.index = 0
            // Each block reads input[index] and input[index + 1], splitting each int into high and
            // low 16-bit chars, so input is consumed in pairs. The body never assigns state.index
            // directly: it changes only through the reflective calls that receive state.
            while (state.index < input.size) {
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // mixKeys rearranges keys before the rounds and again after each block, so every
                // block uses a different key order.
                CipherState.mixKeys(keys)
                // Sixteen Feistel-style rounds: left is XORed with keys[round] and passed through
                // roundValue, the helper's result becomes the new right, and the old right becomes
                // left.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val roundValue = CipherState.roundValue(state.left)
                    val next = try {
                        val args = arrayOf<Any?>(state, roundValue, state, state)
                        var method: Any? = MethodLoader.cached(109855307)
                        if (method == null) {
                            method = MethodLoader.load(
                                ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 559,
                                4 - Process.getGidForName(""),
                                898076834,
                                false,
                                "",
                                arrayOf<Class<*>>(
                                    Any::class.java,
                                    Int::class.javaPrimitiveType!!,
                                    Any::class.java,
                                    Any::class.java
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Swapping the halves back and XORing keys[16] and keys[17] means keys must hold
                // at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKeys(keys)
                // Each block writes four chars into output starting at state.index * 2.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // This helper, cached under -1112987834, receives only state, so it is where a
                // block's effect on state beyond the halves takes place.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = MethodLoader.cached(-1112987834)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = MethodLoader.load(
                            Color.red(0).toChar(),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 279,
                            TextUtils.indexOf("", "", 0, 0) + 5,
                            -1901922897,
                            false,
                            buildName(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is the first length chars of output, whose size is input.size * 2.
            out[0] = String(output, 0, length)
        }

        // 이름 바이트 테이블로 리플렉션 대상 메서드 이름을 만든다.
        private fun buildName(seed: Int, offset: Int, shift: Byte): String {
            // Builds size = 1 - 2 * seed bytes: the first is offset * 54 + 68, and each later byte
            // adds the next nameBytes entry, reading from index 4 - 3 * shift onward. With seed 0,
            // size is 1 and the loop returns after one byte without reading nameBytes.
            var index = 3 - shift * 3
            var value = offset * 54 + 68
            val source = nameBytes
            val size = 1 - seed * 2
            val result = ByteArray(size)
            var pos = 0
            while (true) {
                val nextPos = pos + 1
                index++
                result[pos] = value.toByte()
                if (nextPos == size) {
                    // Masking with 0xff turns each byte into a char from 0 to 255 instead of a
                    // negative value.
                    return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                }
                value += source[index]
                pos = nextPos
            }
        }
    }
}
