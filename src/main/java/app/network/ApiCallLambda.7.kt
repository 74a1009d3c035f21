package app.network

import net.dravonix.ssmarket.R

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Adapts one API request into a suspend function that takes a ResultCollector. It emits Loading
 * first, then exactly one Success or Failure. When parseError is true, a failure may also show a
 * toast.
 */
class ApiCallLambda(
    private val parseError: Boolean,
    private val owner: ApiRepository,
) : suspend (ResultCollector<ResultWrapper<*>>) -> Unit {

    /**
     * Every path through the try or catch produces an ApiResponse that carries meta. Because of
     * that, the success-or-failure decision below is the same for real responses and for the
     * models built from exceptions.
     */
    override suspend fun invoke(collector: ResultCollector<ResultWrapper<*>>) {
        collector.emit(ResultWrapper.Loading)
        // The log tag is built once per call and interned, and every Logger3 line and logException
        // call in this invocation reuses it.
        val tag = decodeString(byteArrayOf(1, 0, 0, 0, 1, 1), intArrayOf(), true).intern()
        val wrapper: ApiResponse = try {
            val response: ApiResponse = owner.service.fetch()
            // A Retryable response is reset before its meta is inspected, so the reset happens
            // whether or not the call succeeded.
            if (response is Retryable) {
                response.reset()
            }
            // A failed meta is only logged here; the response is still returned and reaches the
            // Failure emission below. Trigger.fire runs only for successful responses.
            if (!response.meta.isSuccess) {
                Logger3.log(tag, "응답 실패 메세지1 : ${response.meta.message}")
            } else if (response is Trigger) {
                response.fire()
            }
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(tag, e.toString(), e)
            if (e is HttpException) {
                //   Http 에러
                val code = e.response()!!.raw().code.toLong()
                // The error body is read into a string once and reused. An OkHttp response body
                // can only be consumed once, and it is needed both for the 455 handling and for up
                // to two parse attempts.
                val bodyStr = e.response()!!.errorBody()?.string()
                // For 455, the body is treated as a document rather than JSON. The text of the
                // element with id client-ip is stored in Global before any JSON parsing is tried.
                if (code == 455L) {
                    // A 455 body is an HTML page that carries the client IP
                    val document = JsonParser2.parse(bodyStr ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    Global.put(decodeString(byteArrayOf(), intArrayOf(), true).intern(), clientIp)
                }
                // First attempt: parse the body as ResponseModel. An empty or null body, or any
                // parse exception, yields null, which sends control to the fallback branch.
                val bodyResponse = try {
                    if (!bodyStr.isNullOrEmpty()) {
                        val type = object : TypeToken<ResponseModel>() {}.type
                        JsonHelper.fromJson<ApiResponse?>(bodyStr, type)
                    } else null
                } catch (parseException: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${parseException.message}")
                    null
                }
                if (bodyResponse != null) {
                    // The parsed body keeps its own code and message, but statusCode is
                    // overwritten with the HTTP status. An empty message is filled with the
                    // generic text, except for 455, which stays empty and is never toasted.
                    bodyResponse.meta.statusCode = code
                    if (bodyResponse.meta.message.isEmpty()) {
                        bodyResponse.meta.message =
                            if (code == 455L) "" else StringProvider.get(R.string.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${bodyResponse.meta.message}")
                    Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    bodyResponse
                } else {
                    // Second attempt: parse the body as plain ApiResponse. If that returns null or
                    // throws, the default ApiResponse created here is kept, so fallback is
                    // non-null at the !! below.
                    var fallback: ApiResponse? = ApiResponse()
                    try {
                        if (!bodyStr.isNullOrEmpty()) {
                            val type = object : TypeToken<ApiResponse>() {}.type
                            fallback = JsonHelper.fromJson<ApiResponse?>(bodyStr, type) ?: fallback
                        }
                    } catch (parseException: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseException.message}")
                    }
                    if (fallback!!.meta.message.isEmpty()) {
                        fallback.meta.message =
                            if (code == 455L) "" else StringProvider.get(R.string.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                    Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    val resultCode = fallback.meta.code
                    val message = fallback.meta.message
                    // Only meta crosses into the returned ResponseModel: the HTTP status plus the
                    // fallback's code and message. Any other fields parsed from the body are
                    // dropped.
                    val model = ResponseModel::class.java.newInstance()
                    model.meta = ResponseMeta(statusCode = code, code = resultCode, message = message)
                    model
                }
            } else if (e is IOException) {
                logException(tag, "네트워크에러 발생 $e", e)
                val message = StringProvider.get(R.string.loc_text_712)
                val model = ResponseModel::class.java.newInstance()
                model.meta = ResponseMeta(statusCode = 900L, code = 900L, message = message)
                model
            } else if (e is JsonSyntaxException) {
                logException(tag, "파싱에러 발생 $e", e)
                val message = StringProvider.get(R.string.loc_text_1898)
                val model = ResponseModel::class.java.newInstance()
                model.meta = ResponseMeta(statusCode = 901L, code = 901L, message = message)
                model
            } else {
                Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플몰 카카오톡 고객센터로 문의해주세요.")
                val message = StringProvider.get(R.string.loc_text_1898)
                val model = ResponseModel::class.java.newInstance()
                model.meta = ResponseMeta(statusCode = 901L, code = 901L, message = message)
                model
            }
        }

        if (wrapper.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(wrapper))
        } else {
            // Toasts require parseError and an active coroutine according to NetworkChecker. For
            // example, 455 shows nothing, 900 shows only if no network error is already on screen,
            // and 500 always shows. Failure is emitted in every case.
            if (this.parseError && NetworkChecker.isActive(coroutineContext)) {
                if (wrapper.meta.statusCode != 455L) {
                    if (wrapper.meta.statusCode == 900L) {
                        if (!NetworkInterceptor.isNetworkErrorShown()) {
                            ToastUtil.show(ToastUtil.DEFAULT, wrapper.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.DEFAULT, wrapper.meta.message)
                    }
                }
            }
            collector.emit(ResultWrapper.Failure(wrapper))
        }
    }

    /**
     * Forwards tag, message and error to Logger3.dispatch in one argument array. Four
     * CallToken.next values are taken: two before the call and two while its arguments are
     * evaluated left to right, so each slot gets a distinct token in that order.
     */
    private fun logException(tag: String, message: String, error: Throwable) {
        val first = CallToken.next()
        val second = CallToken.next()
        Logger3.dispatch(
            CallToken.next(), -1487083158, first, second, 1487083159,
            arrayOf<Any?>(tag, message, error), CallToken.next()
        )
    }

    companion object {

        /**
         * Supplies the per-step increments that decodeName adds to its running value, read from
         * index 4 - seed * 3 onward.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()

        /**
         * Source characters for decodeString. When non-null, each character is first mapped
         * through a reflective single-argument method before being sliced.
         */
        private val ENCODED_CHARS: CharArray? = charArrayOf()

        // Decodes an encoded string constant through the reflectively resolved helpers
        private fun decodeString(flags: ByteArray?, params: IntArray, reverse: Boolean): String {
            val cursor = DecodeCursor()
            // params is read positionally: start offset, count, shift and rotation. It must hold
            // at least four entries, and start + count must fit inside the mapped source.
            val start = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = ENCODED_CHARS
            if (source != null) {
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    val current = source[i]
                    mapped[i] = try {
                        val args = arrayOf<Any?>(current.code)
                        // Each reflective step looks up its Method by a fixed id and resolves it
                        // only on a cache miss, so repeated calls skip resolution.
                        var method = MethodCache.lookup(468139777)
                        if (method == null) {
                            val seed: Byte = 0
                            method = MethodCache.resolve(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                192 - TextUtils.indexOf("", '0'),
                                5 - View.resolveSizeAndState(0, 0, 0),
                                686616040, false,
                                decodeName(seed, seed.toInt(), (seed + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException. Rethrowing the
                        // cause surfaces the underlying exception instead of the wrapper.
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            var result = CharArray(count)
            System.arraycopy(source, start, result, 0, count)
            // When flags is given, it needs at least count entries. A flag of 1 chooses one
            // two-argument transform; anything else chooses the other. Both receive the current
            // character and the previously decoded one, so each output depends on the one before
            // it.
            if (flags != null) {
                val decoded = CharArray(count)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < count) {
                    val position = cursor.index
                    val current = result[cursor.index]
                    if (flags[cursor.index] == 1.toByte()) {
                        decoded[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = MethodCache.lookup(213176364)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = MethodCache.resolve(
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                                    226 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                    View.combineMeasuredStates(0, 0) + 5, 1069482693, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = MethodCache.lookup(-281300307)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val seed: Byte = 0
                                method = MethodCache.resolve(
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 77,
                                    TextUtils.lastIndexOf("", '0', 0) + 6,
                                    -600809404, false,
                                    decodeName(seed, seed.toInt(), seed.toInt()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous takes the decoded output, not the input character, which is what
                    // chains the transform from one position to the next.
                    previous = decoded[cursor.index]
                    // Nothing else in this loop changes cursor.index. Progress through the
                    // characters therefore depends entirely on this reflective call, which
                    // receives the cursor twice.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.lookup(-2065653792)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                25 - TextUtils.getOffsetBefore("", 0),
                                5 - TextUtils.getTrimmedLength(""),
                                -1209316087, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // This rotates left by rotation places. For example, count 5 and rotation 2 make split
            // 3: copy[0..2) moves to positions 3 and 4, copy[2..5) moves to positions 0 through 2,
            // and "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(result, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // The reversal runs after the rotation, so for reverse true the example above ends as
            // "baedc".
            if (reverse) {
                val reversed = CharArray(count)
                cursor.index = 0
                while (cursor.index < count) {
                    reversed[cursor.index] = result[count - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                result = reversed
            }
            // Each character is lowered by params[2], the same value as shift. With shift 3, a 'd'
            // becomes 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < count) {
                    result[cursor.index] = result[cursor.index] - params[2]
                    cursor.index = cursor.index + 1
                }
            }
            return String(result)
        }

        // Builds a lookup name from the running sum of NAME_BYTES
        private fun decodeName(seed: Byte, countSeed: Int, valueSeed: Int): String {
            // The output has countSeed * 4 + 1 bytes. For seed 0 and countSeed 0, size is 1: the
            // starting value is written once and the method returns before NAME_BYTES is read.
            val size = countSeed * 4 + 1
            val data = NAME_BYTES
            var value = valueSeed * 3 + 107
            var index = 3 - seed * 3
            val out = ByteArray(size)
            var position = 0
            // A null data array only adds the starting index to the starting value. Any later step
            // would still dereference data.
            if (data == null) {
                value = index + value
            }
            while (true) {
                // The index is incremented before each byte is written. The first increment added
                // therefore comes from NAME_BYTES at index 4 - seed * 3, and each later byte is
                // the running sum.
                index++
                out[position] = value.toByte()
                if (++position == size) {
                    // ISO-8859-1 maps every byte to exactly one char in the range 0 to 255, so the
                    // string length always equals size.
                    return String(out, Charsets.ISO_8859_1)
                }
                value += data!![index]
            }
        }
    }
}
