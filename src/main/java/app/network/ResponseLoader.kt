/*
 * Redeems the coupon code `model` through `trigger.couponService()` and reports progress to a flow
 * collector as `ResultWrapper` states: `Loading` first, then `Success` or `Failure`. A call that
 * throws is turned by `handleError` into an error response whose `meta.code` is the HTTP status,
 * 900 for I/O failures or 901 otherwise. `invoke` may show a toast before emitting `Failure`. The
 * companion's `decodeText` builds the log tag and a storage key from packed tables. It does this
 * through methods that `MethodCache` looks up and resolves, with `buildName` supplying their
 * names.
 */
package app.network

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import app.network.LocalizedResources.StringIds

/**
 * Redeems a coupon code and emits the loading, success or error state to the collector.
 */
class ResponseLoader(
    private val required: Boolean,
    private val trigger: CouponRepository,
    private val model: String
) : suspend (FlowCollector<ResultWrapper<RedeemResponse>>) -> Unit {

    /** Maps a failed call to the response that is emitted in its place. */
    private fun handleError(
        tag: String,
        error: Exception,
    ): ApiResponse2
    {
        // Every failure is logged with the tag, the exception text and the exception itself before
        // its type is examined.
        val firstToken = CallToken.next()
        val secondToken = CallToken.next()
        Logger3.logError(CallToken.next(), -1487083158, firstToken, secondToken, 1487083159,
            arrayOf<Any?>(tag, error.toString(), error), CallToken.next())

        // Branches are tested in order and the first matching type wins. Any exception not an
        // HttpException, IOException or JsonSyntaxException falls to the last branch with code
        // 901.
        return when (error)
        {
            is HttpException -> {
                // The `!!` assumes every HttpException carries a response. The status is widened
                // to Long so it can be written into `meta.code` and compared with 455 and 900.
                val errorCode = error.response()!!.code().toLong()
                // The error body is read once into a string here and reused by both parse attempts
                // below, because an HTTP response body can be consumed only once.
                val errorBody = error.response()!!.errorBody()?.string()

                // For status 455 the body is parsed as markup. The text of the element with id
                // `client-ip` is stored in `LifecycleFlowRegistry` under a key that `decodeText`
                // rebuilds.
                if(errorCode == 455L)
                {
                    val el = JsonParser2.parse(errorBody ?: "", "")
                    val jo = el.body()
                    val ip = jo.select("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    // The arguments are computed at run time from framework calls on fixed inputs;
                    // `decodeText` writes the key string into `keyOut[0]`.
                    decodeText(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte(),
                        View.combineMeasuredStates(0, 0) - 30,
                        compareToZero(ViewConfiguration.getZoomControlsTimeout()) + 1400648687,
                        (1 - compareToZero(ViewConfiguration.getGlobalActionKeyTimeout())).toShort(),
                        -1525415240 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        keyOut
                    )
                    LifecycleFlowRegistry.store((keyOut[0] as String).intern(), ip)
                }

                // First attempt: read the body as `RedeemResultType`. A null or empty body, or any
                // parse exception, gives null, which selects the fallback branch below.
                val parsed: ApiResponse2? = try {
                    if (errorBody.isNullOrEmpty()) {
                        null
                    } else {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        JsonHelper.parse(errorBody, RedeemResultType().type) as ApiResponse2?
                    }
                } catch (e: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
                    null
                }

                if (parsed != null) {
                    // The HTTP status replaces whatever code the body carried, so callers can test
                    // `meta.code` against 455.
                    parsed.meta.code = errorCode
                    if (parsed.meta.message.isEmpty()) {
                        // An empty message gets the generic localized text, except for 455, where
                        // it stays empty. `invoke` never toasts a 455 either.
                        parsed.meta.message = if (errorCode != 455L) AppUtils.getString(StringIds.loc_text_1898) else ""
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                    val url = error.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $url")
                    parsed
                } else {
                    // The fallback starts from a default `ApiResponse2`, so a null parse result
                    // (kept by the elvis) or a parse exception still leaves an object to read
                    // `meta` from.
                    var failResponse: ApiResponse2? = ApiResponse2()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            failResponse = JsonHelper.parse(errorBody, RedeemErrorType().type) as ApiResponse2? ?: failResponse
                        }
                    } catch (e: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                    }

                    // `failResponse` is only ever assigned non-null values, so the `!!` cannot
                    // fail.
                    if (failResponse!!.meta.message.isEmpty()) {
                        failResponse.meta.message = if (errorCode == 455L) "" else AppUtils.getString(StringIds.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${failResponse.meta.message}")
                    val url = error.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $url")

                    val resultCode = failResponse.meta.resultCode
                    val message = failResponse.meta.message
                    // Only code, resultCode and message reach the new `RedeemResponse`; other
                    // fields of the parsed body are dropped. For example, a 500 with an unreadable
                    // body yields code 500, the default resultCode and the generic message.
                    RedeemResponse::class.java.newInstance().apply {
                        meta = ApiResponse(code = errorCode, resultCode = resultCode, message = message)
                    }
                }
            }
            is IOException -> {
                // Network failures map to code 900, which `invoke` treats specially when deciding
                // whether to show a toast.
                val details = arrayOf<Any?>(tag, "네트워크에러 발생 $error", error)
                val first = CallToken.next()
                val second = CallToken.next()
                Logger3.logError(CallToken.next(), -1487083158, first, second, 1487083159, details, CallToken.next())
                AppUtils.getString(StringIds.loc_text_712).let {
                    RedeemResponse::class.java.newInstance().apply {
                        meta = ApiResponse(code = 900L, resultCode = 900L, message = it)
                    }
                }
            }
            is JsonSyntaxException -> {
                // This branch only sees parse errors thrown by the redeem call itself; parse
                // errors inside `handleError` are caught locally. Code 901 is used for both meta
                // fields.
                val details = arrayOf<Any?>(tag, "파싱에러 발생 $error", error)
                val first = CallToken.next()
                val second = CallToken.next()
                Logger3.logError(CallToken.next(), -1487083158, first, second, 1487083159, details, CallToken.next())
                AppUtils.getString(StringIds.loc_text_1898).let {
                    RedeemResponse::class.java.newInstance().apply {
                        meta = ApiResponse(code = 901L, resultCode = 901L, message = it)
                    }
                }
            }
            else -> {
                // Any other exception gets the same 901 response as a parse error.
                Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요.")
                AppUtils.getString(StringIds.loc_text_1898).let {
                    RedeemResponse::class.java.newInstance().apply {
                        meta = ApiResponse(code = 901L, resultCode = 901L, message = it)
                    }
                }
            }
        }
    }

    /**
     * Collects one redeem attempt: emits `Loading`, performs the call, then emits exactly one
     * `Success` or `Failure`.
     */
    override suspend operator fun invoke(it: FlowCollector<ResultWrapper<RedeemResponse>>) {
        // `Loading` is emitted before the tag is built or any network work starts.
        it.emit(ResultWrapper.Loading)

        val tagOut = arrayOfNulls<Any>(1)
        // `decodeText` writes the log tag into `tagOut[0]`; it is interned and passed on to
        // `handleError`.
        decodeText(
            (TextUtils.indexOf("", '0', 0) + 1).toByte(),
            -64 - View.getDefaultSize(0, 0),
            1400648702 - (ViewConfiguration.getPressedStateDuration() shr 16),
            View.MeasureSpec.getMode(0).toShort(),
            KeyEvent.keyCodeFromString("") - 1525415245,
            tagOut
        )
        val tag = (tagOut[0] as String).intern()

        val result: ApiResponse2 = try {
            trigger.couponService().let { service ->
                val response = service.redeem(CouponCode(model))
                // Releasable responses are released right after the call, before `meta` is read.
                if (response is Releasable)
                    response.release()

                // A response that returns normally with a failed `meta` is only logged. It skips
                // `handleError`, so no default message is filled in before it is emitted as
                // `Failure`.
                if (!response.meta.isSuccess()) {
                    val errMsg = response.meta.message
                    Logger3.log(tag, "응답 실패 메세지1 : $errMsg")
                } else if (response is RefreshRequired)
                {
                    // `reset` runs only for successful responses that implement `RefreshRequired`.
                    response.reset()
                }

                response
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleError(tag, e)
        }

        if (result.meta.isSuccess()) {
            @Suppress("UNCHECKED_CAST")
            it.emit(ResultWrapper.Success(result) as ResultWrapper<RedeemResponse>)
        } else {
            // A toast needs `required`, an active coroutine and a code other than 455. For 900 it
            // is further skipped once `NetworkErrorState` reports the error handled. For example,
            // an IOException with `required` true shows the toast only while `isHandled()` is
            // false.
            if (required && CoroutineState.isActive(coroutineContext) && result.meta.code != 455L) {
                if (result.meta.code == 900L) {
                    if (!NetworkErrorState.isHandled()) {
                        ToastUtil.show(ToastUtil.appContext, result.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.appContext, result.meta.message)
                }
            }
            // `Failure` is emitted whether or not a toast was shown.
            @Suppress("UNCHECKED_CAST")
            it.emit(ResultWrapper.Failure(result) as ResultWrapper<RedeemResponse>)
        }
    }

    companion object {
        /**
         * Tables read by `decodeText` and `buildName`. A null `ENCODED_BYTES` makes `decodeText`
         * read `ENCODED_SHORTS` instead.
         */
        private val NAME_TABLE: ByteArray? = byteArrayOf()
        private val ENCODED_BYTES: ByteArray? = byteArrayOf()
        private val ENCODED_SHORTS: ShortArray? = null
        /**
         * Each key is used after `(key.toLong() xor XOR_KEY).toInt()`, giving the offsets and
         * adjustments that `decodeText` applies.
         */
        private const val INDEX_KEY = -1805076570
        private const val LENGTH_KEY = -830256467
        private const val SEED_KEY = 1644201662
        private const val XOR_KEY = -0x620400ef317cb515L

        /** Sign of the value as -1, 0 or 1. */
        private fun compareToZero(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        /** Sign of the value as -1, 0 or 1; NaN counts as -1. */
        private fun compareToZero(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /** Rebuilds an encoded string and stores it in out[0]. */
        private fun decodeText(
            key: Byte,
            offset: Int,
            seed: Int,
            shift: Short,
            start: Int,
            out: Array<Any?>
        ) {
            // `state` carries the read index, the loop position and the previous and current
            // characters between steps. `builder` accumulates the output.
            val state = DecodeState()
            val builder = StringBuilder()
            var length: Int = try {
                // Methods are cached by numeric id. On a miss, the method is resolved from a
                // character, start, length and id plus a name from `buildName` and parameter
                // types, then invoked statically. A wrapped exception is unwrapped by rethrowing
                // its cause.
                var method = MethodCache.lookup(-1118253316)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val nameChar = (compareToZero(zoomControlsTimeout) + 38521).toChar()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val nameStart = 199 - compareToZero(uptimeMillis)
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val nameLength = compareToZero(packedPosition) + 5
                    method = MethodCache.resolve(nameChar, nameStart, nameLength, -1907155947, false,
                        buildName(0, (-1).toShort(), 0),
                        arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                }
                (method as Method).invoke(null, offset, LENGTH_KEY) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // A length of -1 means the real length is stored inside the table at an index computed
            // by a second reflective call.
            val fromBytes = length == -1
            if (fromBytes) {
                var bytes = ENCODED_BYTES
                if (bytes != null) {
                    // Each byte is mapped by a reflective call into a new array. Only the local
                    // `bytes` is replaced, never `ENCODED_BYTES`.
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        val value: Byte = try {
                            var method = MethodCache.lookup(983226167)
                            if (method == null) {
                                val nameChar = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = MethodCache.resolve(nameChar, 559 - compareToZero(complexToFloat),
                                    5 - (ViewConfiguration.getEdgeSlop() shr 16), 160499166, false, "",
                                    arrayOf(Int::class.javaPrimitiveType))
                            }
                            (method as Method).invoke(null, bytes[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = ENCODED_BYTES
                    val index: Int = try {
                        var method = MethodCache.lookup(-1118253316)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val nameChar = (compareToZero(globalActionKeyTimeout) + 38521).toChar()
                            val nameStart = MotionEvent.axisFromString("") + 199
                            val nameLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 5
                            method = MethodCache.resolve(nameChar, nameStart, nameLength, -1907155947, false,
                                buildName(0, (-1).toShort(), 0),
                                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, start, INDEX_KEY) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte is XORed with `XOR_KEY`, the derived `LENGTH_KEY` is added,
                    // and the sum is truncated to a byte, so the length lies in -128..127.
                    length = ((table!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (LENGTH_KEY.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((ENCODED_SHORTS!![start + (INDEX_KEY.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (LENGTH_KEY.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less skips decoding entirely and leaves the output empty.
            if (length > 0) {
                // Decoding starts at the far end of the segment, and `state.index` moves backward
                // with each character read.
                val base = start + length - 2 + (INDEX_KEY.toLong() xor XOR_KEY).toInt()
                state.index = base + if (fromBytes) 1 else 0
                // This call receives `state`, the seed and `builder`. It returns the builder, and
                // `state.current` then holds the first character, which is appended below.
                val first: Any? = try {
                    var method = MethodCache.lookup(472781643)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val nameChar = (48807 - compareToZero(maxVolume)).toChar()
                        val nameStart = TextUtils.indexOf("", "", 0) + 240
                        val nameLength = 5 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        method = MethodCache.resolve(nameChar, nameStart, nameLength, 791003554, false,
                            buildName(0, (-1).toShort(), 1),
                            arrayOf(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java))
                    }
                    (method as Method).invoke(null, state, seed, SEED_KEY, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as StringBuilder).append(state.current)
                state.previous = state.current

                // This XOR-decoded copy only decides which table the loop reads. The loop itself
                // reads `ENCODED_BYTES` directly and applies the XOR per element.
                var bytes = ENCODED_BYTES
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                val hasBytes = bytes != null

                state.position = 1
                while (state.position < length) {
                    if (!hasBytes) {
                        val value = (ENCODED_SHORTS!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        // Each character is the previous character's code plus `(value + shift)`
                        // truncated, XOR `key`. For example, previous code 100, a sum of 3 and key
                        // 1 give 100 + (3 xor 1) = 102.
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor key.toInt())).toChar()
                    } else {
                        val value = (ENCODED_BYTES!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor key.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // `out[0]` is assigned on every path that returns normally; it is empty when the
            // length was not positive.
            out[0] = builder.toString()
        }

        /** Builds a member name from the name table; each byte becomes one char. */
        private fun buildName(count: Int, offset: Short, seed: Int): String {
            // Produces `count * 2 + 1` characters. With count 0 it stores one byte, `seed * 5 +
            // 104` (104 for seed 0), and returns before the table is read.
            val table = NAME_TABLE
            val size = count * 2 + 1
            var value = seed * 5 + 104
            var index = offset + 4
            val bytes = ByteArray(size)
            var position = 0
            // With a null table, `index` (offset + 4, so 3 for offset -1) is added to the first
            // value; `table!!` is then reached only when more than one character is requested.
            if (table == null) {
                value = index + value
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (++position == size) {
                    // Each byte is masked with 0xff, so negative bytes become chars 128..255
                    // instead of sign-extended codes.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value = table!![index] + value
            }
        }
    }
}
