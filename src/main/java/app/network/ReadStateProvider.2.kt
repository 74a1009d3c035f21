/*
 * Runs one API fetch as a flow body and turns its outcome into ResultWrapper values: it emits
 * Loading, calls provider.source.fetch(), and then emits Success or Failure depending on the final
 * response's meta.isSuccess. Failures are rebuilt into an ApiResponse whose meta carries a status
 * code, a code and a user-facing message. HTTP errors take that status from the server, parse the
 * error body as JSON, and for status 455 save a client IP read from the body's HTML. IO errors
 * become 900, and JSON and other errors become 901. The companion decodes the log tag and storage
 * key at runtime, and its counters are shared by every instance.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * The handler is itself a suspend function type, so an instance can be passed directly as the
 * block that produces a flow's values. showErrorToast decides whether failures also show a toast.
 */
class ResponseErrorHandler(
    private val showErrorToast: Boolean,
    private val provider: ReadStateProvider
) : suspend (FlowCollector<ResultWrapper<ApiResponse>>) -> Unit {

    /**
     * Entry point when the flow invokes the handler; the work is delegated to start, and the
     * shared counters are updated on the way.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse>>) {
        val step = invocationCounter + 43
        parityCounter = step % 128
        if (step % 2 == 0) {
            start(collector)
            throw NullPointerException()
        }
        return start(collector)
    }

    /**
     * Updates the shared counters and then runs emitResponse, which does all of the fetching and
     * emitting.
     */
    private suspend fun start(collector: FlowCollector<ResultWrapper<ApiResponse>>) {
        val step = parityCounter + 93
        invocationCounter = step % 128
        val parity = step % 2
        val createStep = parityCounter + 11
        invocationCounter = createStep % 128
        emitResponse(collector)
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Loading is always emitted before the fetch, so a collector can show progress before any
     * network work starts. Every caught exception is turned into a failed ApiResponse, so the
     * collector receives a Failure instead of an exception.
     */
    private suspend fun emitResponse(collector: FlowCollector<ResultWrapper<ApiResponse>>) {
        collector.emit(ResultWrapper.Loading)
        val tagOut = arrayOfNulls<Any>(1)
        // Builds the log tag into tagOut[0]. The arguments are computed from platform calls on
        // fixed inputs, and decryptString combines them to produce the text.
        decryptString(
            (-91 - (Process.myPid() shr 22)).toByte(),
            -7 - TextUtils.getCapsMode("", 0, 0),
            759171891 - ExpandableListView.getPackedPositionType(0L),
            TextUtils.indexOf("", "").toShort(),
            -702599055 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            tagOut
        )
        // Interning means repeated calls share one String instance for the tag.
        val tag = (tagOut[0] as String).intern()
        var response: ApiResponse
        try {
            response = provider.source.fetch()
            // Normalization runs before the success check, so isSuccess and message are read from
            // the normalized meta.
            if (response is NormalizableResponse) {
                response.normalize()
            }
            // A response that arrives without an exception but reports failure is only logged
            // here. It still falls through to the Failure emit at the end.
            if (!response.meta.isSuccess) {
                Logger3.log(tag, "응답 실패 메세지1 : ${response.meta.message}")
            } else if (response is SuccessAwareResponse) {
                response.onSuccess()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val first = NoiseInts.next()
            val second = NoiseInts.next()
            // Every non-cancellation exception is passed to Logger3.dispatch with the tag, its
            // text and the exception, before the type-specific handling below.
            Logger3.dispatch(NoiseInts.next(), -1487083158, first, second, 1487083159, arrayOf<Any?>(tag, e.toString(), e), NoiseInts.next())
            if (e is HttpException) {
                val httpStep = parityCounter + 45
                invocationCounter = httpStep % 128
                if (httpStep % 2 != 0) {
                    e.response()!!.code()
                    e.response()!!.errorBody()
                    throw NullPointerException()
                }
                // The status comes from the HTTP response itself, and any meta built below
                // overwrites its statusCode with this value.
                val statusCode = e.response()!!.code().toLong()
                // The error body is read into a string once and reused everywhere below, because a
                // response body stream can only be consumed once.
                val errorBody = e.response()!!.errorBody()?.string()
                // Status 455 is the only case that inspects the body as HTML; its meta message is
                // left empty and it never shows a toast.
                if (statusCode == 455L) {
                    val html: String
                    if (errorBody == null) {
                        val nullStep = parityCounter + 77
                        invocationCounter = nullStep % 128
                        html = ""
                    } else {
                        html = errorBody
                    }
                    // A missing body is treated as an empty document. The text of the element with
                    // id client-ip is read from it, and is empty when no such element exists.
                    val clientIp = JsonParser2.parse(html, "")
                        .body()
                        .select("#client-ip")
                        .text()
                    val minVolume = AudioTrack.getMinVolume()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val keyOut = arrayOfNulls<Any>(1)
                    decryptString(
                        (3 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toByte(),
                        -7 - View.getDefaultSize(0, 0),
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 759171877,
                        Color.alpha(0).toShort(),
                        View.MeasureSpec.getSize(0) - 702599049,
                        keyOut
                    )
                    // The key is decoded the same way as the tag, and the extracted IP is stored
                    // under it through LifecycleFlowRegistry.
                    LifecycleFlowRegistry.save((keyOut[0] as String).intern(), clientIp)
                }
                // The error body is parsed into the same ApiResponse type used for successes. An
                // empty or missing body yields null, and any parse exception is logged and also
                // turned into null.
                val parsed: ApiResponse? = try {
                    if (errorBody != null && errorBody.isNotEmpty()) {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // An anonymous TypeToken subclass captures the full generic type for the
                        // JSON helper.
                        val type: Type = object : TypeToken<ApiResponse>() {}.type
                        JsonHelper.fromJson<ApiResponse>(errorBody, type)
                    } else null
                } catch (parseError: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    null
                }
                // When the body parsed, it becomes the response as is, with only the HTTP status
                // and, if empty, the message filled in.
                if (parsed != null) {
                    val parsedStep = invocationCounter + 101
                    parityCounter = parsedStep % 128
                    parsed.meta.statusCode = statusCode
                    if (parsed.meta.message.isEmpty()) {
                        val emptyStep = invocationCounter + 5
                        parityCounter = emptyStep % 128
                        // An empty server message is replaced with the loc_text_1898 string,
                        // except for 455, which keeps an empty message.
                        parsed.meta.message = if (statusCode != 455L) AppUtils.getString(StringIds.loc_text_1898) else ""
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                    Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    response = parsed
                } else {
                    // Starts from a default ApiResponse so meta.code and meta.message can be read
                    // even if parsing below throws; the parse error is only logged.
                    var fallback = ApiResponse()
                    try {
                        if (errorBody != null && errorBody.isNotEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = object : TypeToken<ApiResponse>() {}.type
                            fallback = JsonHelper.fromJson<ApiResponse>(errorBody, type)
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                    }
                    if (fallback.meta.message.isEmpty()) {
                        // The message rule matches the parsed branch: 455 stays empty and every
                        // other status gets loc_text_1898.
                        fallback.meta.message = if (statusCode == 455L) "" else AppUtils.getString(StringIds.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                    Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    val code = fallback.meta.code
                    val message = fallback.meta.message
                    // Only code and message survive from the fallback. The result is a fresh
                    // instance created by reflection, which needs ApiResponse to have a
                    // no-argument constructor, with a new meta using the HTTP status.
                    response = ApiResponse::class.java.newInstance()
                    response.meta = ResponseMeta(statusCode = statusCode, code = code, message = message)
                }
            } else if (e is IOException) {
                val details = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val first = NoiseInts.next()
                val second = NoiseInts.next()
                Logger3.dispatch(NoiseInts.next(), -1487083158, first, second, 1487083159, details, NoiseInts.next())
                val message = AppUtils.getString(StringIds.loc_text_712)
                response = ApiResponse::class.java.newInstance()
                // Network failures use 900 for both status and code. The toast step below checks
                // this value so the message is not shown when NetworkMonitor reports the error as
                // already handled.
                response.meta = ResponseMeta(statusCode = 900L, code = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                val details = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val first = NoiseInts.next()
                val second = NoiseInts.next()
                Logger3.dispatch(NoiseInts.next(), -1487083158, first, second, 1487083159, details, NoiseInts.next())
                val message = AppUtils.getString(StringIds.loc_text_1898)
                response = ApiResponse::class.java.newInstance()
                // JSON syntax errors thrown by fetch itself get 901 and the loc_text_1898 message,
                // the same as the generic branch below.
                response.meta = ResponseMeta(statusCode = 901L, code = 901L, message = message)
            } else {
                Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")
                val message = AppUtils.getString(StringIds.loc_text_1898)
                response = ApiResponse::class.java.newInstance()
                response.meta = ResponseMeta(statusCode = 901L, code = 901L, message = message)
            }
        }
        // The branch depends only on the final meta.isSuccess, so an error response built above
        // goes to Success if its meta reports success.
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            if (showErrorToast) {
                val toastStep = invocationCounter + 9
                parityCounter = toastStep % 128
                // A toast needs three things: showErrorToast is set, the coroutine is still
                // active, and the status is not 455. For example, status 900 with the network
                // error already handled shows nothing, while status 500 shows meta.message.
                if (CoroutineState.isActive(coroutineContext) && response.meta.statusCode != 455L) {
                    if (!(response.meta.statusCode == 900L && NetworkMonitor.isNetworkErrorHandled())) {
                        ToastUtil.show(ToastUtil.defaultTarget, response.meta.message)
                        val shownStep = parityCounter + 105
                        invocationCounter = shownStep % 128
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    private companion object {
        /**
         * The table fields are read by decryptString. cipherShorts is the source when cipherBytes
         * is null, and the !! there requires it to be set in that case.
         */
        private var cipherShorts: ShortArray? = null
        private val nameBytes = byteArrayOf()
        private val nameSeed: Int = 233

        // branch counters shared by all instances
        private var cipherCounter = 0
        private var cipherParity = 1
        private var invocationCounter = 0
        private var parityCounter = 1

        /**
         * Offset, seed and salt are stored XOR-ed with CIPHER_MASK and are unmasked at each use by
         * XOR-ing their Long value with the mask and keeping the low 32 bits.
         */
        private var cipherOffset = -412908188
        private var cipherSeed = -830256403
        private var cipherSalt = 473743307
        private var cipherBytes: ByteArray? = byteArrayOf()

        // bit pattern 0x9dfbff10ce834aeb
        private const val CIPHER_MASK = -0x620400ef317cb515L

        // decodes an obfuscated string and stores it in out[0]
        private fun decryptString(xorKey: Byte, lengthSeed: Int, firstCharSeed: Int, shift: Short, startIndex: Int, out: Array<Any?>) {
            // The text's length comes from a method resolved through ReflectionCache and cached
            // under an id. Each later character is the previous one plus ((element + shift) xor
            // xorKey), reading table elements backward from a start position.
            val state = CipherState()
            val builder = StringBuilder()
            val seed = cipherSeed
            var length: Int = try {
                var lookup = ReflectionCache.get(-1118253316)
                if (lookup == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val zero: Byte = 0
                    val copy: Byte = zero
                    lookup = ReflectionCache.resolve(
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 38522).toChar(),
                        198 - TextUtils.getOffsetBefore("", 0),
                        6 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                        -1907155947,
                        false,
                        buildName(zero.toShort(), copy, (copy + 1).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (lookup as Method).invoke(null, lengthSeed, seed) as Int
            } catch (e: Throwable) {
                // Reflective calls wrap thrown errors; the cause is rethrown so callers see the
                // original exception.
                throw e.cause ?: e
            }
            // noLength is 1 only when the length lookup returned -1. For example, -1 gives (0 xor
            // 1) = 1, and 5 gives (1 xor 1) = 0, which keeps 5 as the length.
            val noLength = (if (length == -1) 0 else 1) xor 1
            if (noLength != 0) {
                val step = cipherCounter + 77
                cipherParity = step % 128
                var table = cipherBytes
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    // Each table byte is passed through a second reflective method, and the
                    // results replace the local table reference.
                    for (i in table.indices) {
                        val b = table[i]
                        decoded[i] = try {
                            var lookup = ReflectionCache.get(983226167)
                            if (lookup == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                lookup = ReflectionCache.resolve(
                                    ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                                    559 - (ViewConfiguration.getTouchSlop() shr 8),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5,
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (lookup as Method).invoke(null, b.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    val next = cipherParity + 117
                    cipherCounter = next % 128
                    val source = cipherBytes
                    val offset = cipherOffset
                    val index = try {
                        var lookup = ReflectionCache.get(-1118253316)
                        if (lookup == null) {
                            val zero: Byte = 0
                            val copy: Byte = zero
                            lookup = ReflectionCache.resolve(
                                (38522 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                                198 - ExpandableListView.getPackedPositionType(0L),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 5,
                                -1907155947,
                                false,
                                buildName(zero.toShort(), copy, (copy + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        (lookup as Method).invoke(null, startIndex, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is read from the table at the index returned by the reflective
                    // lookup: the unmasked element plus the unmasked seed, truncated to a byte. It
                    // can therefore be anywhere from -128 to 127.
                    length = ((source!![index].toLong() xor CIPHER_MASK).toInt().toByte()
                            + (cipherSeed.toLong() xor CIPHER_MASK).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the length comes from cipherShorts at startIndex plus
                    // the unmasked offset, and is truncated to a short.
                    length = ((cipherShorts!![startIndex + (cipherOffset.toLong() xor CIPHER_MASK).toInt()].toLong()
                            xor CIPHER_MASK).toInt().toShort()
                            + (cipherSeed.toLong() xor CIPHER_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so out[0] receives an empty string.
            if (length > 0) {
                // The start position points at the far end of the text's elements, because the
                // loop below walks position downward.
                val start = startIndex + length - 2 + (cipherOffset.toLong() xor CIPHER_MASK).toInt()
                val extra: Int
                if (noLength != 0) {
                    val step = cipherCounter + 99
                    cipherParity = step % 128
                    extra = if (step % 2 != 0) 1 else 0
                } else {
                    extra = 0
                }
                state.position = start + extra
                val salt = cipherSalt
                // The first character comes from a reflective call that fills state.current; the
                // call returns the builder, and that character is appended to it.
                val first = try {
                    var lookup = ReflectionCache.get(472781643)
                    if (lookup == null) {
                        val zero: Byte = 0
                        val copy: Byte = zero
                        lookup = ReflectionCache.resolve(
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 48806).toChar(),
                            239 - TextUtils.lastIndexOf("", '0', 0),
                            5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            791003554,
                            false,
                            buildName(zero.toShort(), copy, copy.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java)
                        )
                    }
                    (lookup as Method).invoke(null, state, firstCharSeed, salt, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as StringBuilder).append(state.current)
                state.previous = state.current
                var table = cipherBytes
                if (table != null) {
                    val copied = ByteArray(table.size)
                    for (i in table.indices) {
                        copied[i] = (table[i].toLong() xor CIPHER_MASK).toInt().toByte()
                    }
                    table = copied
                }
                // After the first character, the loop reads masked elements from cipherBytes when
                // a byte table exists and from cipherShorts otherwise.
                val hasTable = if (table != null) 1 else 0
                state.count = 1
                // The count starts at 1 because the first character is already appended. For
                // example, length 3 yields one reflective character plus two loop characters.
                while (state.count < length) {
                    if (hasTable != 0) {
                        val b = (cipherBytes!![state.position--].toLong() xor CIPHER_MASK).toInt().toByte()
                        // Each character is the previous character's code plus the element shifted
                        // by shift, truncated to a byte, then XOR-ed with xorKey.
                        state.current = (state.previous.code + ((b + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val s = (cipherShorts!![state.position--].toLong() xor CIPHER_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((s + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            val result = builder.toString()
            val step = cipherParity + 81
            cipherCounter = step % 128
            // The caller reads the decoded text from out[0], which always receives a String,
            // possibly an empty one.
            out[0] = result
        }

        /**
         * The byte count is 1 - 4 * size, so the calls shown, with size 0, produce a single byte
         * set from the initial value and return before nameBytes is read. Longer names add each
         * following nameBytes element to a running value.
         */
        private fun buildName(start: Short, size: Byte, seed: Int): String {
            var index = 3 - start * 4
            var value = 109 - seed * 5
            val length = 1 - size * 4
            val source: ByteArray? = nameBytes
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value = index + length
            } else {
                position = 0
            }
            // The loop writes the running value, returns once next equals the byte count, and
            // otherwise adds the next source byte. A byte count below 1 would fail when the array
            // is created.
            while (true) {
                val next = position + 1
                index++
                bytes[position] = value.toByte()
                if (next == length) {
                    // one Latin-1 char per byte
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val b = source!![index]
                position = next
                value += b
            }
        }
    }
}
