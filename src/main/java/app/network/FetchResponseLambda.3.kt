/*
 * Runs one store-status fetch as a suspend lambda that emits Loading and then a Success or Failure
 * wrapper to the given collector. invoke calls the repository API, and on any exception other than
 * cancellation it builds a response instead. An HTTP error body is parsed into a BaseResponse when
 * possible, and otherwise a StoreStatusResponse is built carrying the HTTP code; network and parse
 * errors get fixed codes 900 and 901. Log tags and a preference key are rebuilt at run time by the
 * companion's decode, which reads and rewrites shared companion state and calls helpers found by
 * reflection through MethodCache. Once the response is settled, a toast may be shown, depending on
 * showToast, a network check and the response code.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Emits loading, then the API result. On failure a response is built from the HTTP error body,
 * or from a fixed code and message for network, parsing and other errors.
 */
class FetchResponseLambda(
    private val showToast: Boolean,
    private val repository: RetailRepository,
    private val category: String?,
    private val flag: Boolean?
) : suspend (ResultCollector<ResultWrapper<StoreStatusResponse>>) -> Unit {

    /**
     * Emits Loading first and then, unless an exception escapes, exactly one Success or Failure.
     * Only a CancellationException is rethrown on purpose, so cancelling the coroutine skips the
     * second emit.
     */
    override suspend fun invoke(collector: ResultCollector<ResultWrapper<StoreStatusResponse>>) {
        // The unchecked cast relies on erasure, so that both fetched responses and the
        // StoreStatusResponse objects built below can be emitted as BaseResponse.
        @Suppress("UNCHECKED_CAST")
        val results = collector as ResultCollector<ResultWrapper<BaseResponse>>
        results.emit(ResultWrapper.Loading)

        // Each of the five decode arguments mixes a constant with a platform call; tagOut is the
        // one-slot array that decode fills with its result.
        val firstKey = (44 - TextUtils.lastIndexOf("", '0')).toByte()
        val firstOffset = -74 - View.resolveSizeAndState(0, 0, 0)
        val firstSeed = Color.blue(0) - 493272041
        val firstShift = (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 126).toShort()
        val firstStart = 2080373261 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
        val tagOut = arrayOfNulls<Any>(1)
        decode(firstKey, firstOffset, firstSeed, firstShift, firstStart, tagOut)
        var tag = (tagOut[0] as String).intern()

        // Left without an initializer: the success path and every catch branch assign it before it
        // is read at the final emit.
        var response: BaseResponse
        try {
            val api = repository.api
            val key = (46 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toByte()
            val offset = (ViewConfiguration.getWindowTouchSlop() shr 8) - 74
            val seed = -493272041 - View.combineMeasuredStates(0, 0)
            val shift = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 127).toShort()
            val length = PointF.length(0.0f, 0.0f)
            val start = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 2080373260
            val nextTagOut = arrayOfNulls<Any>(1)
            decode(key, offset, seed, shift, start, nextTagOut)
            // tag is replaced before the API call, so if fetch throws, every log in the catch
            // block uses this second tag.
            tag = (nextTagOut[0] as String).intern()
            response = api.fetch(category, flag)

            // Releasable and Trigger are checked only by type; release runs on every fetched
            // response that implements it, before its meta is inspected.
            if (response is Releasable) {
                response.release()
            }

            // A fetched response that reports failure is only logged here; trigger runs only for
            // successful responses.
            if (!response.meta.isSuccess()) {
                Logger3.log(tag, "응답 실패 메세지1 : ${response.meta.message}")
            } else if (response is Trigger) {
                response.trigger()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Four LogTags.next values are drawn per dispatch, two before the call and two inside
            // it; the argument array carries the tag, the error text and the exception.
            val first = LogTags.next()
            val second = LogTags.next()
            Logger3.dispatch(LogTags.next(), -1487083158, first, second, 1487083159, arrayOf<Any?>(tag, e.toString(), e), LogTags.next())

            if (e is HttpException) {
                // The `!!` means an HttpException without a response throws a NullPointerException
                // out of this catch block, and nothing is emitted after Loading.
                val code = e.response!!.raw.code().toLong()
                val body = e.response!!.errorBody
                // The body is read into a string once because an OkHttp response body can be
                // consumed only once; both parse attempts below reuse this string.
                val errorBody = body?.string()

                // For code 455 the body is treated as HTML: Jsoup selects the element with id
                // client-ip and its text, which is empty if the element is absent, and that text
                // is stored in AppPreferences under a decoded key.
                if (code == 455L) {
                    val clientIp = Jsoup.parse(errorBody ?: "", "").body().select("#client-ip").text()
                    val key = (((Process.getThreadPriority(0) + 20) shr 6) + 25).toByte()
                    val offset = -40 - View.getDefaultSize(0, 0)
                    val seed = (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 493272055
                    val shift = (Color.rgb(0, 0, 0) + 16777194).toShort()
                    val start = (ViewConfiguration.getScrollBarSize() shr 8) + 2080373265
                    val keyOut = arrayOfNulls<Any>(1)
                    decode(key, offset, seed, shift, start, keyOut)
                    AppPreferences.putString((keyOut[0] as String).intern(), clientIp)
                }

                // First attempt: parse the error body with Gson into the type captured by
                // CnVDClosure4. A missing or empty body gives null, and a parse failure is logged
                // and also gives null.
                val parsed: BaseResponse? = try {
                    if (errorBody == null || errorBody.isEmpty()) {
                        null
                    } else {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = CnVDClosure4().type
                        val gson = JsonUtil.gson()
                        val token = TypeCapture.get(type)
                        gson.fromJson(StringReader(errorBody), token) as BaseResponse?
                    }
                } catch (e4: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${e4.message}")
                    null
                }

                if (parsed != null) {
                    // The HTTP status code overwrites whatever code the body carried.
                    parsed.meta.code = code
                    if (parsed.meta.message.isEmpty()) {
                        // An empty message is filled with localized text, except for code 455,
                        // which keeps an empty message; the toast logic skips 455 anyway.
                        parsed.meta.message = if (code != 455L) TextProvider.get(LocalizedText.Key.loc_text_1898) else ""
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                    val url = e.response?.raw?.request()?.url()
                    Logger3.log(tag, "URL : $url")
                    response = parsed
                } else {
                    // Second attempt, starting from a fresh BaseResponse so that its default meta
                    // survives when the body is absent, parsing fails, or Gson returns null (the
                    // elvis keeps the default).
                    var failResponse: BaseResponse? = BaseResponse()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = CnVDClosure5().type
                            val gson = JsonUtil.gson()
                            val token = TypeCapture.get(type)
                            failResponse = gson.fromJson(StringReader(errorBody), token) as BaseResponse? ?: failResponse
                        }
                    } catch (e4: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e4.message}")
                    }
                    if (failResponse!!.meta.message.isEmpty()) {
                        failResponse.meta.message = if (code == 455L) "" else TextProvider.get(LocalizedText.Key.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${failResponse.meta.message}")
                    val url = e.response?.raw?.request()?.url()
                    Logger3.log(tag, "URL : $url")
                    val status = failResponse.meta.status
                    val message = failResponse.meta.message
                    // The result is always a new StoreStatusResponse made with its no-arg
                    // constructor. Only status and message are copied from the parsed object, and
                    // the code comes from the HTTP response.
                    response = StoreStatusResponse::class.java.newInstance()
                    response.meta = ResponseMeta(code = code, status = status, message = message)
                }
            } else if (e is IOException) {
                // Network failures such as timeouts or lost connections arrive as IOException and
                // map to code and status 900, with the loc_text_712 message.
                val networkFirst = LogTags.next()
                val networkSecond = LogTags.next()
                Logger3.dispatch(LogTags.next(), -1487083158, networkFirst, networkSecond, 1487083159, arrayOf<Any?>(tag, "네트워크에러 발생 $e", e), LogTags.next())
                val message = TextProvider.get(LocalizedText.Key.loc_text_712)
                response = StoreStatusResponse::class.java.newInstance()
                response.meta = ResponseMeta(code = 900L, status = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                val parseFirst = LogTags.next()
                val parseSecond = LogTags.next()
                Logger3.dispatch(LogTags.next(), -1487083158, parseFirst, parseSecond, 1487083159, arrayOf<Any?>(tag, "파싱에러 발생 $e", e), LogTags.next())
                val message = TextProvider.get(LocalizedText.Key.loc_text_1898)
                response = StoreStatusResponse::class.java.newInstance()
                response.meta = ResponseMeta(code = 901L, status = 901L, message = message)
            } else {
                // Any other exception is logged only through Logger3.log and gets the same code
                // 901 and message as a parse error.
                Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요.")
                val message = TextProvider.get(LocalizedText.Key.loc_text_1898)
                response = StoreStatusResponse::class.java.newInstance()
                response.meta = ResponseMeta(code = 901L, status = 901L, message = message)
            }
        }

        // The same isSuccess test decides the outcome for fetched responses and for the responses
        // built in the catch block.
        if (response.meta.isSuccess()) {
            results.emit(ResultWrapper.Success(response))
        } else {
            if (showToast) {
                // A toast needs showToast, a passing NetworkChecker check on the current coroutine
                // context, and a code other than 455. For example, an IOException with showToast
                // true reaches the 900 branch and shows the loc_text_712 message unless
                // NetworkInterceptor reports the case as already handled.
                if (NetworkChecker.check(coroutineContext) && response.meta.code != 455L) {
                    if (response.meta.code == 900L) {
                        if (!NetworkInterceptor.isHandled()) {
                            ToastUtil.show(ToastUtil.shared, response.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.shared, response.meta.message)
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            results.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * The companion fields are shared by all instances. phase and cycle are rewritten by every
     * decode call and carry over from one call to the next.
     */
    companion object {
        /**
         * MASK is combined with every value read from encodedBytes or encodedShorts and with the
         * seeds before they are used as indexes, lengths or characters.
         */
        private const val MASK = -0x620400ef317cb515L
        private val nameBytes = byteArrayOf()
        private var phase = 0
        private var cycle = 1
        /**
         * decode reads the byte table whenever encodedBytes is non-null and falls back to
         * encodedShorts otherwise.
         */
        private var encodedShorts: ShortArray? = null
        private var encodedBytes: ByteArray? = byteArrayOf()
        /**
         * These three seeds are passed to reflected helpers or unmasked with MASK to give the
         * index, length and character inputs of decode.
         */
        private var indexSeed = 1250119455
        private var lengthSeed = -830256453
        private var charSeed = -739903785

        /** Rebuilds an encoded string from the given arguments and stores it in out[0]. */
        private fun decode(key: Byte, offset: Int, seed: Int, shift: Short, start: Int, out: Array<Any?>) {
            // CipherState carries the read index, the current and previous characters and a
            // counter across the reflected helper call and the loop below; builder collects the
            // output.
            val state = CipherState()
            val builder = StringBuilder()
            val seedValue = lengthSeed
            // The length comes from a static helper found by reflection: it is looked up in
            // MethodCache by id, resolved once with an (Int, Int) signature if it is not cached,
            // and called with offset and lengthSeed.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seedValue
                args[0] = offset
                var method = MethodCache.get(-1118253316)
                if (method == null) {
                    val first = (38522 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                    val second = (Process.myPid() shr 22) + 198
                    val third = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5
                    val low: Byte = 0
                    val high = (low + 1).toByte()
                    method = MethodCache.resolve(first, second, third, -1907155947, false,
                        methodName(low.toInt(), high.toShort(), (-high).toByte().toShort()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java))
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps helper failures in InvocationTargetException; rethrowing the
                // cause lets callers see the helper's own exception.
                throw e.cause ?: e
            }

            // Only a helper result of -1 can set extra, and extra is 1 when cycle + 125 is even.
            // For example, cycle 1 gives turn 126, so phase becomes 126 and extra is 1.
            val extra = if (length == -1) {
                val turn = cycle + 125
                phase = turn % 128
                if (turn % 2 == 0) 1 else 0
            } else {
                0
            }

            // When extra is set, the length is recomputed from the table. In the byte path each
            // byte is first converted by another cached helper, and the converted copy is only
            // tested for null.
            if (extra != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val value = bytes[i]
                        val converted = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = MethodCache.get(983226167)
                            if (method == null) {
                                val uptime = SystemClock.uptimeMillis()
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = MethodCache.resolve((1 - uptime.compareTo(0L)).toChar(),
                                    560 - zoomTimeout.compareTo(0L),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5, 160499166, false,
                                    "", arrayOf<Class<*>>(Int::class.java))
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = converted
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val turn = cycle + 29
                    phase = turn % 128
                    val mixed: Byte
                    val offsetValue: Long
                    // The parity of turn selects how the table value and lengthSeed are combined
                    // with MASK: by division and remainder, or by XOR. Both branches get the
                    // position from the same cached helper, called with start and indexSeed.
                    if (turn % 2 != 0) {
                        val source = encodedBytes
                        val indexValue = indexSeed
                        val position = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = indexValue
                            args[0] = start
                            var method = MethodCache.get(-1118253316)
                            if (method == null) {
                                val first = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 38522).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val second = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 197
                                val third = 5 - ExpandableListView.getPackedPositionGroup(0L)
                                val low: Byte = 0
                                val high = (low + 1).toByte()
                                method = MethodCache.resolve(first, second, third, -1907155947, false,
                                    methodName(low.toInt(), high.toShort(), (-high).toByte().toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed = (source!![position] / MASK).toInt().toByte()
                        offsetValue = lengthSeed % MASK
                    } else {
                        val source = encodedBytes
                        val indexValue = indexSeed
                        val position = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = indexValue
                            args[0] = start
                            var method = MethodCache.get(-1118253316)
                            if (method == null) {
                                val first = (38522 - View.MeasureSpec.getSize(0)).toChar()
                                val second = 198 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                val third = 5 - TextUtils.indexOf("", "", 0)
                                val low: Byte = 0
                                val high = (low + 1).toByte()
                                method = MethodCache.resolve(first, second, third, -1907155947, false,
                                    methodName(low.toInt(), high.toShort(), (-high).toByte().toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed = (source!![position].toLong() xor MASK).toInt().toByte()
                        offsetValue = lengthSeed.toLong() xor MASK
                    }
                    // Truncating to Byte keeps the recomputed length within -128..127.
                    length = (mixed + offsetValue.toInt()).toByte().toInt()
                } else {
                    // The short-table path reads at start plus the unmasked indexSeed and
                    // truncates the sum to a Short.
                    length = ((encodedShorts!![start + (indexSeed.toLong() xor MASK).toInt()].toLong() xor MASK).toInt()
                        .toShort() + (lengthSeed.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }

            // A non-positive length skips all decoding, so out[0] receives an empty string.
            if (length > 0) {
                // The read index starts at the far end of the segment, at start + length - 2 plus
                // the unmasked indexSeed and extra, and the loop below walks it downward.
                state.index = start + length - 2 + (indexSeed.toLong() xor MASK).toInt() + extra
                val charValue = charSeed
                // The helper takes (state, charSeed, seed, builder) as (Any, Int, Int, Any);
                // whatever state.current holds after the call becomes the first character
                // appended.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = charValue
                    args[1] = seed
                    args[0] = state
                    var method = MethodCache.get(472781643)
                    if (method == null) {
                        val complex = TypedValue.complexToFloat(0)
                        val first = ((if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 48806).toChar()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val second = 240 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                        val third = TextUtils.getCapsMode("", 0, 0) + 5
                        val low: Byte = 0
                        val high: Byte = low
                        method = MethodCache.resolve(first, second, third, 791003554, false,
                            methodName(low.toInt(), high.toShort(), (high - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current

                // useBytes records only whether the byte table exists; the loop reads encodedBytes
                // again and applies MASK itself.
                var bytes = encodedBytes
                if (bytes != null) {
                    val turn = phase + 29
                    cycle = turn % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val step = phase + 25
                        cycle = step % 128
                        decoded[i] = (bytes[i].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = if (bytes != null) 1 else 0
                state.count = 1
                // Each further character is the previous character code plus ((table value +
                // shift), truncated, XOR key). For example, previous 65, table value 3, shift 2
                // and key 0 give 70. The counter runs from 1 to length - 1, so with the first
                // character the output has length characters.
                while (state.count < length) {
                    val turn = cycle + 73
                    var next = turn % 128
                    phase = next
                    if (useBytes != 0) {
                        next += 121
                        cycle = next % 128
                        val mixed = (encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code + ((mixed + shift).toByte().toInt() xor key.toInt())).toChar()
                    } else {
                        val mixed = (encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((mixed + shift).toShort().toInt() xor key.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Callers cast out[0] to String and intern it.
            out[0] = builder.toString()
        }

        /** Builds the lookup name passed to [MethodCache.resolve]. */
        private fun methodName(count: Int, start: Short, offset: Short): String {
            // Every caller passes count 0, so size is 1 and the loop returns after writing the
            // first value, without reading source.
            val size = count * 2 + 1
            val source = nameBytes
            var value = 109 - start * 5
            var position = offset + 4
            val result = ByteArray(size)
            var index = 0
            if (source == null) {
                value = -value + position
            }
            while (true) {
                result[index] = value.toByte()
                if (++index == size) {
                    // This String constructor takes a high byte of 0, so each byte becomes one
                    // char below 256.
                    return java.lang.String(result, 0).toString()
                }
                // Each later value is the previous value minus the next source byte, with position
                // advanced first.
                position++
                value = -source[position] + value
            }
        }
    }
}
