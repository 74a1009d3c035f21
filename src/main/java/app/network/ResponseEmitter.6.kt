/*
 * Turns one partner API call into a stream of states for a Flow collector: it emits Loading, calls
 * the retail partner API with the trade status, and then emits Success or Failure depending on the
 * response meta. Exceptions other than cancellation go through handleFailure, which builds an
 * ApiResponse2 whose meta carries an HTTP code, an error code and a localized message, so thrown
 * errors reach the collector as ordinary failures. The companion object holds counters that both
 * methods read and update, plus decryptString, which produces the log tag and a storage key.
 * buildName produces names for the reflective lookups that decryptString makes.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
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
 * Flow body that emits a loading state, calls the partner API and emits the
 * wrapped success or failure response.
 */
class ResponseEmitter(
    private val checkNetwork: Boolean,
    private val partner: PartnerServiceImpl,
    private val tradeStatus: TradeStatusEntry
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * After Loading, the collector gets a Success or a Failure. If the fetch throws
     * CancellationException, the collector has received only Loading, and the exception
     * propagates.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)
        val tagBuffer = arrayOfNulls<Any>(1)
        // decryptString has no return value and writes its result into the one-slot buffer.
        // Interning makes equal decoded tags share one String instance.
        decryptString(byteArrayOf(), intArrayOf(), true, tagBuffer)
        val tag = (tagBuffer[0] as String).intern()

        val response: ApiResponse2 = try {
            // 네트워크 요청
            val result = partner.retailPartnerApi.fetchResponse(tradeStatus)
            // release() runs on every fetched result that implements Releasable, whether or not
            // its meta reports success, and it runs before that check.
            if (result is Releasable) {
                result.release()
            }
            // A failed meta is only logged here. The result is still returned and is emitted as a
            // Failure further down.
            if (!result.meta.isSuccess) {
                LogUtil.log(tag, "응답 실패 메세지1 : ${result.meta.message}")
            } else if (result is Trigger) {
                result.fire()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Errors from the request, from release() and from fire() all end up here, so the code
            // below handles thrown errors and unsuccessful replies the same way.
            handleFailure(tag, e)
        }

        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast is only considered when checkNetwork is set and NetworkChecker reports a
            // connection for the current coroutine context. Otherwise the failure is emitted
            // without one.
            if (checkNetwork && NetworkChecker.isConnected(coroutineContext)) {
                // Updates the shared counters. When the sum is even, this path reads errorCode and
                // throws NullPointerException instead of reaching the toast checks.
                val step = branchState + 75
                branchNext = step % 128
                if (step % 2 == 0) {
                    response.meta.errorCode
                    throw NullPointerException()
                }
                // Error code 455 never shows a toast. Code 900, which handleFailure assigns to
                // IOExceptions, shows one only when NetworkInterceptor.isEnabled() returns false.
                // Every other code shows the meta message.
                if (response.meta.errorCode != 455L) {
                    if (response.meta.errorCode == 900L) {
                        if (!NetworkInterceptor.isEnabled()) {
                            ToastUtil.show(ToastUtil.instance, response.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.instance, response.meta.message)
                    }
                }
            }
            // The Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Chooses the response by exception type. HttpException keeps the real status and tries the
     * error body twice. IOException becomes 900/900 with message loc_text_712. JsonSyntaxException
     * and any other exception become 901/901 with message loc_text_1898.
     */
    private fun handleFailure(tag: String, e: Exception): ApiResponse2 {
        val logArgs = arrayOf<Any?>(tag, e.toString(), e)
        val first = CallGate.Seed.next()
        val second = CallGate.Seed.next()
        // Passes the tag, the exception text and the exception itself to LogUtil.dispatch,
        // together with four values drawn from CallGate.Seed.
        LogUtil.dispatch(CallGate.Seed.next(), -1487083158, first, second, 1487083159, logArgs, CallGate.Seed.next())

        if (e is HttpException) {
            branchState = (branchNext + 87) % 128
            // e.response() is dereferenced with !!, so an HttpException that has no response makes
            // handleFailure throw. The body is read with string() only once here, and every later
            // step reuses errorBody.
            val httpCode = e.response()!!.raw().code.toLong()
            val errorBody = e.response()!!.errorBody()?.string()

            // For HTTP 455, the error body is parsed as markup and the text of the element
            // matching #client-ip is saved in ClientIpStore under a decoded key. A null body is
            // parsed as an empty string.
            if (httpCode == 455L) {
                branchState = (branchNext + 27) % 128
                val clientIp = JsonParser2.parse(errorBody ?: "", "").body()
                    .select("#client-ip").text()
                val keyBuffer = arrayOfNulls<Any>(1)
                decryptString(byteArrayOf(), intArrayOf(), false, keyBuffer)
                ClientIpStore.save((keyBuffer[0] as String).intern(), clientIp)
            }

            // Yields null for a null or empty body. Otherwise Gson deserializes the body into the
            // type supplied by CnbKClosure4. The catch below turns any exception into a logged
            // null, including the exception thrown on the odd-counter path, and a null result
            // falls through to the meta-only fallback.
            val parsed: ApiResponse2? = try {
                if (errorBody == null) {
                    null
                } else {
                    val step = branchNext + 7
                    branchState = step % 128
                    if (step % 2 == 0) {
                        if (errorBody.isEmpty()) {
                            null
                        } else {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = CnbKClosure4().type
                            val gson = GsonProvider.gson()
                            val token = TypeToken.get(type)
                            (if (errorBody == null) {
                                branchState = (branchNext + 11) % 128
                                null
                            } else {
                                gson.fromJson(StringReader(errorBody), token)
                            }) as ApiResponse2?
                        }
                    } else {
                        errorBody.length
                        throw NullPointerException()
                    }
                }
            } catch (parseError: Exception) {
                LogUtil.log(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                null
            }

            // A parsed body is returned as it is, except that its meta gets the real HTTP code. An
            // empty message becomes loc_text_1898, except for status 455, which is left with an
            // empty message.
            if (parsed != null) {
                parsed.meta.httpCode = httpCode
                if (parsed.meta.message.isEmpty()) {
                    val step = branchState + 67
                    branchNext = step % 128
                    if (step % 2 == 0) {
                        parsed.meta
                        throw NullPointerException()
                    }
                    parsed.meta.message = if (httpCode != 455L) AppUtils.getString(Localized.string.loc_text_1898) else ""
                }
                LogUtil.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                // The safe calls log "URL : null" when the request URL is unavailable. This does
                // not stop the parsed response from being returned.
                val url = e.response()?.raw()?.request?.url
                LogUtil.log(tag, "URL : $url")
                return parsed
            }

            // 바디를 파싱하지 못하면 meta만 사용해 실패 응답을 만든다
            var fallback: ApiResponse2? = ApiResponse2()
            // A second attempt uses the type from CnbKClosure5. If the body is empty, fails to
            // parse or deserializes to null, fallback stays the default ApiResponse2.
            try {
                if (errorBody != null && errorBody.length != 0) {
                    if (errorBody.length == 0) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type = CnbKClosure5().type
                    val gson = GsonProvider.gson()
                    val token = TypeToken.get(type)
                    fallback = (if (errorBody == null) null else gson.fromJson(StringReader(errorBody), token)) as ApiResponse2? ?: fallback
                }
            } catch (parseError: Exception) {
                LogUtil.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
            }
            // Applies the same message rule as the parsed branch: status 455 keeps an empty
            // message, and any other status gets loc_text_1898.
            if (fallback!!.meta.message.isEmpty()) {
                branchNext = (branchState + 117) % 128
                fallback.meta.message = if (httpCode == 455L) "" else AppUtils.getString(Localized.string.loc_text_1898)
            }
            LogUtil.log(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
            val retrofitResponse = e.response()
            val url = if (retrofitResponse != null) {
                branchNext = (branchState + 63) % 128
                retrofitResponse.raw()?.request?.url
            } else {
                null
            }
            LogUtil.log(tag, "URL : $url")
            // The new errorCode is taken from fallback.meta.httpCode, not from
            // fallback.meta.errorCode. The new httpCode is the actual HTTP status.
            val errorCode = fallback.meta.httpCode
            val message = fallback.meta.message
            // newInstance needs ApiResponse2 to have an accessible no-argument constructor. The
            // returned object is new, so only the three meta values carry over from fallback.
            return ApiResponse2::class.java.newInstance().apply {
                meta = ApiResponse(httpCode = httpCode, errorCode = errorCode, message = message)
            }
        } else if (e is IOException) {
            // Network-level failures are logged through the same dispatch as above, but with a
            // network-error message in place of the plain exception text.
            val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
            val networkFirst = CallGate.Seed.next()
            val networkSecond = CallGate.Seed.next()
            LogUtil.dispatch(CallGate.Seed.next(), -1487083158, networkFirst, networkSecond, 1487083159, networkArgs, CallGate.Seed.next())
            // Example: a dropped connection gives httpCode 900 and errorCode 900 with message
            // loc_text_712. invoke then applies its NetworkInterceptor rule before showing a
            // toast.
            val message = AppUtils.getString(Localized.string.loc_text_712)
            return ApiResponse2::class.java.newInstance().apply {
                meta = ApiResponse(httpCode = 900L, errorCode = 900L, message = message)
            }
        } else if (e is JsonSyntaxException) {
            // Malformed JSON from the successful-call path is logged with a parse-error message
            // and mapped to 901 with the generic message.
            val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
            val parseFirst = CallGate.Seed.next()
            val parseSecond = CallGate.Seed.next()
            LogUtil.dispatch(CallGate.Seed.next(), -1487083158, parseFirst, parseSecond, 1487083159, parseArgs, CallGate.Seed.next())
            val message = AppUtils.getString(Localized.string.loc_text_1898)
            return ApiResponse2::class.java.newInstance().apply {
                meta = ApiResponse(httpCode = 901L, errorCode = 901L, message = message)
            }
        } else {
            // Any other exception is logged with a fixed text and, like the JSON case, is mapped
            // to 901 with loc_text_1898. The counters are updated before the return.
            LogUtil.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요.")
            val message = AppUtils.getString(Localized.string.loc_text_1898)
            val errorResponse = ApiResponse2::class.java.newInstance().apply {
                meta = ApiResponse(httpCode = 901L, errorCode = 901L, message = message)
            }
            branchNext = (branchState + 9) % 128
            return errorResponse
        }
    }

    /**
     * The counters are static, so every ResponseEmitter instance and every call updates the same
     * values. Each update keeps a counter in the range 0 to 127 through % 128.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 86

        // Parity counters that steer the guarded branches
        private var decodeState = 0
        private var decodeNext = 1
        private var branchState = 0
        private var branchNext = 1

        /**
         * The source characters for decryptString. They are first mapped through a reflectively
         * resolved method, and then a slice is cut out by offset and length.
         */
        private var charTable: CharArray? = charArrayOf()

        /** Decodes an encoded string-table entry and stores it in out[0]. */
        private fun decryptString(bytes: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // holder.index serves as the loop cursor both here and inside the reflectively invoked
            // step method.
            val holder = IndexHolder2()
            // params must hold at least four ints: offset and length select the slice, shift is
            // subtracted from each char, and rotation rotates the slice.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            if (table != null) {
                val step = decodeState + 31
                decodeNext = step % 128
                val size = table.size
                val mapped = CharArray(size)
                var i = if (step % 2 == 0) 1 else 0
                while (i < size) {
                    val c = table[i]
                    val value = try {
                        var method: Any? = ReflectionCache.lookup(468139777)
                        if (method == null) {
                            val complex = TypedValue.complexToFloat(0)
                            val first = nameBytes[0]
                            method = ReflectionCache.resolve(
                                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                193 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                                5 - TextUtils.getOffsetAfter("", 0),
                                686616040,
                                false,
                                buildName(first, first.toInt(), first),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures. Rethrowing the cause lets callers see the
                        // exception that the invoked method itself threw.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                    i++
                }
                table = mapped
            }

            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            // For each position, a flag of 1 in bytes selects the first two-int method and any
            // other value selects the second. Both methods receive the current char and the
            // previously decoded char, so each output char depends on the one before it.
            if (bytes != null) {
                val decoded = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    decodeNext = (decodeState + 109) % 128
                    if (bytes[holder.index].toInt() == 1) {
                        val index = holder.index
                        val current = chars[holder.index]
                        val value = try {
                            var method: Any? = ReflectionCache.lookup(213176364)
                            if (method == null) {
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                method = ReflectionCache.resolve(
                                    (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                    226 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                                    5 - TextUtils.indexOf("", ""),
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    } else {
                        val index = holder.index
                        val current = chars[holder.index]
                        val value = try {
                            var method: Any? = ReflectionCache.lookup(-281300307)
                            if (method == null) {
                                val packedType = ExpandableListView.getPackedPositionType(0L)
                                val velocity = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 77
                                val minVolume = AudioTrack.getMinVolume()
                                val volumeSign = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5
                                val first = nameBytes[0]
                                method = ReflectionCache.resolve(
                                    packedType.toChar(),
                                    velocity,
                                    volumeSign,
                                    -600809404,
                                    false,
                                    buildName((first + 1).toByte(), first.toInt(), first),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    previous = decoded[holder.index]
                    // holder.index is not incremented anywhere else in this loop. The loop
                    // therefore only ends because this call, which receives holder twice, moves
                    // the index forward.
                    try {
                        var method: Any? = ReflectionCache.lookup(-2065653792)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                Color.blue(0).toChar(),
                                View.MeasureSpec.getSize(0) + 25,
                                5 - TextUtils.getOffsetAfter("", 0),
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decodeState = (decodeNext + 19) % 128
                chars = decoded
            }

            // On the odd-counter path the slice is rotated left by rotation. Example: length 5,
            // rotation 2 and "abcde" give rest 3, so "ab" moves to positions 3 and 4, "cde" moves
            // to positions 0 to 2, and the result is "cdeab".
            if (rotation > 0) {
                val step = decodeState + 107
                decodeNext = step % 128
                if (step % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 1, length)
                    System.arraycopy(copy, 0, chars, length / rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length shr rotation)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val rest = length - rotation
                    System.arraycopy(copy, 0, chars, rest, rotation)
                    System.arraycopy(copy, rotation, chars, 0, rest)
                }
            }

            if (reverse) {
                val step = decodeState + 117
                decodeNext = step % 128
                val reversed = CharArray(length)
                var i = if (step % 2 == 0) 1 else 0
                while (true) {
                    holder.index = i
                    if (holder.index >= length) {
                        break
                    }
                    reversed[holder.index] = chars[length - holder.index - 1]
                    i = holder.index + 1
                }
                chars = reversed
            }

            // Subtracts params[2] from every char. For example, 'e' (101) with shift 2 becomes 'c'
            // (99). When the counter sum is odd, the loop starts at 1 and the first char is left
            // unchanged.
            if (shift > 0) {
                val step = decodeNext + 49
                decodeState = step % 128
                var i = if (step % 2 != 0) 1 else 0
                while (true) {
                    holder.index = i
                    if (holder.index >= length) {
                        break
                    }
                    chars[holder.index] = (chars[holder.index].code - params[2]).toChar()
                    i = holder.index + 1
                }
            }
            // The caller reads the result from out[0]. This method returns nothing.
            out[0] = String(chars)
        }

        /** Builds a lookup name from [nameBytes]. */
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION", "SENSELESS_COMPARISON")
        private fun buildName(first: Byte, count: Int, last: Byte): String {
            // Produces 1 - last*3 bytes. The first byte is 110 - first*3, and each later byte is
            // the previous one minus source[position], where position starts at 4 - count*4 and
            // advances one step per byte.
            var position = 4 - count * 4
            var value = 110 - first * 3
            val source = nameBytes
            val scaled = last * 3
            val result = ByteArray(1 - scaled)
            val end = 0 - scaled
            var index = -1
            if (source == null) {
                value = end + -position
                index = -1
            }
            while (true) {
                index++
                position++
                result[index] = value.toByte()
                if (index == end) {
                    // The deprecated String(bytes, hibyte) constructor turns each byte into a char
                    // whose high byte is zero.
                    return java.lang.String(result, 0).toString()
                }
                value += -source[position]
            }
        }
    }
}
