/*
 * Runs one request for recent goods and reports its outcome to a FlowCollector as ResultWrapper
 * values. fetch emits Loading and calls requestResponse with the constructor's type, count and
 * package-tab values. The raw response, or the substitute built by handleFailure, then goes to
 * finish, which emits Success or Failure and may show a toast. handleFailure turns HTTP, I/O, JSON
 * and other exceptions into a ResultGetSearch whose meta holds a result code, a status code and a
 * localized message. Companion helpers build log tags through methods resolved by ReflectionCache,
 * and the companion counters are static state that every instance shares.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * isFallbackEnabled only decides whether finish may show a toast; the other three values are
 * passed unchanged to the repository request.
 */
class ResponseFetcher(
    private val isFallbackEnabled: Boolean,
    private val recentGoodsRepository: RecentGoodsRepository,
    private val recentGoodsType: Long,
    private val recentGoodsCount: Long,
    private val isPackageTab: Boolean
) {
    /**
     * Every instance shares these fields, so concurrent fetches read and write the same counters.
     * Each counter is only ever set to a sum modulo 128.
     */
    companion object {
        private val decodeTable = ByteArray(0)
        private val charTable: CharArray? = CharArray(0)
        private const val seedValue: Int = 1991763612
        private var rawFlag = true
        private var altFlag = true
        private var opaqueEven = 0
        private var opaqueOdd = 1
        private var decodeEven = 0
        private var decodeOdd = 1

        /**
         * The result comes back through the one-element out array that decode fills. It is
         * interned, so equal tags share one String instance.
         */
        private fun decodeString(offset: Int): String {
            val out = arrayOfNulls<Any>(1)
            decode(byteArrayOf(), null, null, offset, out)
            return (out[0] as String).intern()
        }

        /**
         * First builds a new table by passing each character of charTable through a resolved
         * method. A second resolved method then turns seedValue into key. One of three input
         * arrays is chosen: bytes if rawFlag is set, else chars if altFlag is set, else ints. The
         * chosen array is read from its last element to its first, its values are shifted by
         * offset and looked up in the table, key is subtracted, and the resulting String is stored
         * in out[0].
         */
        private fun decode(bytes: ByteArray?, ints: IntArray?, chars: CharArray?, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            var table: CharArray? = charTable
            if (table != null) {
                val tick = decodeOdd + 99
                decodeEven = tick % 128
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val args = arrayOf<Any?>(table[i].code)
                    // Each method is first looked up in ReflectionCache by its id and resolved
                    // only on a miss. Exceptions thrown through Method.invoke arrive wrapped, so
                    // rethrowing the cause passes the method's own exception up to the caller.
                    val charValue = try {
                        var method = ReflectionCache.lookup(382460861)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val zero: Byte = 0
                            method = ReflectionCache.resolve(
                                (21695 - elapsedRealtime.sign).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 178,
                                5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                633352532,
                                false,
                                decodeText(zero.toShort(), zero.toShort(), zero.toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                }
                // Later lookups use this remapped copy, while charTable itself keeps its original
                // contents.
                table = mapped
            }
            val seed = seedValue
            val key = try {
                val method = ReflectionCache.lookup(1069620067) ?: ReflectionCache.resolve(
                    View.MeasureSpec.getSize(0).toChar(),
                    View.MeasureSpec.getSize(0) + 5,
                    5 - View.MeasureSpec.getSize(0),
                    214616458,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                )
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Slot i is filled from bytes[length - 1 - i], so the output is the input reversed:
            // with three bytes, slot 0 reads bytes[2] and slot 2 reads bytes[0].
            if (rawFlag) {
                val tick = decodeOdd + 13
                decodeEven = tick % 128
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Kotlin bytes are signed, so a byte above 127 enters the sum as a negative
                    // number before offset is added.
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    // the resolved method advances state.index
                    try {
                        var method = ReflectionCache.lookup(563878649)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = ReflectionCache.resolve(
                                (elapsedRealtimeNanos.sign + 20485).toChar(),
                                73 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                6 - elapsedRealtime.sign,
                                311937040,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The parity of the counter sum decides whether filling starts at index 0 or index 1.
            if (altFlag) {
                val tick = decodeEven + 69
                decodeOdd = tick % 128
                val result: CharArray
                if (tick % 2 == 0) {
                    state.length = chars!!.size
                    result = CharArray(state.length)
                    state.index = 1
                } else {
                    state.length = chars!!.size
                    result = CharArray(state.length)
                    state.index = 0
                }
                while (state.index < state.length) {
                    // Unlike the byte path, this path subtracts offset from each character code
                    // instead of adding it.
                    result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.lookup(563878649)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = ReflectionCache.resolve(
                                (globalActionKeyTimeout.sign + 20485).toChar(),
                                71 - TextUtils.lastIndexOf("", '0', 0, 0),
                                Color.argb(0, 0, 0, 0) + 5,
                                311937040,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // This path advances the index itself, where the other two paths leave that step to
            // the resolved method.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        /**
         * Builds length bytes, where length is 1 - lengthSeed * 4. The first byte is valueSeed * 2
         * + 117, and each later byte adds the table entry at the next position, starting after 3 -
         * positionSeed * 4. Each byte is widened to a char without sign extension. With a length
         * of one, it returns after the first byte, before any table read.
         */
        private fun decodeText(lengthSeed: Short, valueSeed: Short, positionSeed: Int): String {
            val table = decodeTable
            var pos = 3 - positionSeed * 4
            val length = 1 - lengthSeed * 4
            var value = valueSeed * 2 + 117
            val out = ByteArray(length)
            var i = 0
            while (true) {
                val next = i + 1
                out[i] = value.toByte()
                pos++
                if (next == length) {
                    return String(CharArray(out.size) { idx -> (out[idx].toInt() and 0xFF).toChar() })
                }
                value += table[pos]
                i = next
            }
        }
    }

    /**
     * Emits Loading before any work, then exactly one Success or Failure through finish, unless
     * the request is cancelled.
     */
    suspend fun fetch(
        flow: FlowCollector<ResultWrapper<ResultGetSearch>>
    ) {
        flow.emit(ResultWrapper.Loading)
        // tag is declared outside the try so the catch block can use whichever value was set
        // before the failure. If nothing was set yet, another companion string is used.
        var tag: String? = null
        val response: ApiResponse2 = try {
            tag = decodeString(127 - TextUtils.getCapsMode("", 0, 0))
            // The second assignment replaces the first, so the request runs and logs under the
            // second tag.
            tag = decodeString(126 - ExpandableListView.getPackedPositionForChild(0, 0).sign)
            val result = requestResponse()
            if (result is Retryable) {
                val tick = opaqueEven + 83
                opaqueOdd = tick % 128
                result.isRetryable
            }
            // A reply whose meta is not successful is only logged here and is still returned.
            // finish later emits it as Failure. shouldTrigger runs only for successful replies.
            if (!result.meta.isSuccess) {
                val message = result.meta.message
                Logger.log(tag, "응답 실패 메세지1 : " + message)
            } else if (result is Trigger) {
                result.shouldTrigger()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleFailure(tag ?: decodeString(Color.rgb(0, 0, 0) + 16777343), e)
        }
        finish(response, flow)
    }

    private suspend fun requestResponse(): ApiResponse2 {
        val repo = recentGoodsRepository.api
        return repo.request(
            recentGoodsType,
            recentGoodsCount,
            isPackageTab
        )
    }

    /**
     * Builds a substitute response so that fetch can treat every non-cancellation failure like a
     * server reply. Each branch sets meta.resultCode: the HTTP code, 900 for I/O errors, or 901
     * for JSON and all other errors.
     */
    private fun handleFailure(
        tag: String,
        e: Exception
    ): ApiResponse2 {
        // Reports the tag, the exception text and the exception itself through Logger.dispatch,
        // with keys drawn from LogTags in the order shown.
        val firstKey = LogTags.nextKey()
        val secondKey = LogTags.nextKey()
        Logger.dispatch(
            LogTags.nextKey(), -1487083158, firstKey, secondKey, 1487083159,
            arrayOf<Any?>(tag, e.toString(), e), LogTags.nextKey()
        )
        if (e is HttpException) {
            // errorBody().string() consumes the body, so it is read once into body and reused for
            // the IP extraction and both parse attempts.
            val code = e.response()!!.raw().code.toLong()
            val errorBody: ResponseBody? = e.response()!!.errorBody()
            val body = errorBody?.string()
            if (code == 455L) {
                val tick = opaqueEven + 23
                opaqueOdd = tick % 128
                // 455 responses carry the client IP in an HTML page
                val clientIp = hiv.asBinder(body ?: "", "").RemoteActionCompatParcelizer()
                    .asBinder("#client-ip").asBinder()
                // The extracted value is stored in KeyValueStore under a companion string key.
                KeyValueStore.put(decodeString(TextUtils.indexOf("", "", 0) + 127), clientIp)
            }
            // First attempt: parse the error body as ResultGetSearch. A null or empty body yields
            // null, and a parse error is logged and also yields null.
            val parsed: ApiResponse2? = try {
                if (body.isNullOrEmpty()) {
                    null
                } else {
                    if (body.length == 0) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type: Type = object : TypeToken<ResultGetSearch>() {}.type
                    val gson: Gson = GsonProvider.gson()
                    val value = gson.fromJson(StringReader(body), TypeToken.get(type))
                    val tick = opaqueOdd + 123
                    opaqueEven = tick % 128
                    value as ApiResponse2?
                }
            } catch (parseError: Exception) {
                Logger.log(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                null
            }
            // A parsed body is returned with statusCode replaced by the HTTP code. An empty
            // message becomes an empty string for 455 and the generic localized text for any other
            // code.
            if (parsed != null) {
                val tick = opaqueEven + 81
                opaqueOdd = tick % 128
                if (tick % 2 == 0) {
                    parsed.meta.statusCode = code
                    parsed.meta.message.length
                    throw NullPointerException()
                }
                parsed.meta.statusCode = code
                if (parsed.meta.message.isEmpty()) {
                    parsed.meta.message = if (code == 455L) {
                        val step = opaqueOdd + 49
                        opaqueEven = step % 128
                        if (step % 2 != 0) {
                            94 / 0
                        }
                        ""
                    } else {
                        Localizer.getString(R.string.loc_text_1898)
                    }
                }
                Logger.log(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                // The URL of the failed request is read from the raw response, for logging only.
                val url: HttpUrl? = e.response()?.raw()?.request?.url
                Logger.log(tag, "URL : " + url)
                return parsed
            }
            // Second attempt: a default ApiResponse2 is kept unless the body parses as
            // ApiResponse2. Only its meta fields are used below.
            var fallback = ApiResponse2()
            try {
                if (body != null) {
                    if (body.isEmpty()) {
                        val tick = opaqueOdd + 75
                        opaqueEven = tick % 128
                    } else {
                        if (body.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type: Type = object : TypeToken<ApiResponse2>() {}.type
                        val gson: Gson = GsonProvider.gson()
                        fallback = gson.fromJson(StringReader(body), TypeToken.get(type)) as ApiResponse2
                    }
                }
            } catch (parseError: Exception) {
                Logger.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
            }
            // The same message rule as the first attempt applies. For example, a 503 with an empty
            // body skips both parses, and the returned meta gets resultCode 503, the default
            // statusCode and the loc_text_1898 message.
            if (fallback.meta.message.isEmpty()) {
                fallback.meta.message = if (code == 455L) {
                    val step = opaqueOdd + 29
                    opaqueEven = step % 128
                    if (step % 2 != 0) {
                        82 / 0
                    }
                    ""
                } else {
                    Localizer.getString(R.string.loc_text_1898)
                }
            }
            Logger.log(tag, "응답 실패 메세지2 : " + fallback.meta.message)
            val url: HttpUrl? = e.response()?.let { response ->
                val tick = opaqueEven + 13
                opaqueOdd = tick % 128
                if (tick % 2 == 0) {
                    74 / 0
                }
                response.raw()?.request?.url
            }
            Logger.log(tag, "URL : " + url)
            val statusCode = fallback.meta.statusCode
            val message = fallback.meta.message
            // The result is created through the no-argument constructor of ResultGetSearch. Its
            // resultCode is the HTTP code, while statusCode comes from whatever the fallback parse
            // produced.
            val result = ResultGetSearch::class.java.newInstance()
            result.meta = ResponseMeta(resultCode = code, statusCode = statusCode, message = message)
            return result
        } else if (e is IOException) {
            val firstIoKey = LogTags.nextKey()
            val secondIoKey = LogTags.nextKey()
            Logger.dispatch(
                LogTags.nextKey(), -1487083158, firstIoKey, secondIoKey, 1487083159,
                arrayOf<Any?>(tag, "네트워크에러 발생 " + e, e), LogTags.nextKey()
            )
            val message = Localizer.getString(R.string.loc_text_712)
            val result = ResultGetSearch::class.java.newInstance()
            result.meta = ResponseMeta(resultCode = 900L, statusCode = 900L, message = message)
            return result
        } else if (e is JsonSyntaxException) {
            val firstParseKey = LogTags.nextKey()
            val secondParseKey = LogTags.nextKey()
            Logger.dispatch(
                LogTags.nextKey(), -1487083158, firstParseKey, secondParseKey, 1487083159,
                arrayOf<Any?>(tag, "파싱에러 발생 " + e, e), LogTags.nextKey()
            )
            val message = Localizer.getString(R.string.loc_text_1898)
            val result = ResultGetSearch::class.java.newInstance()
            result.meta = ResponseMeta(resultCode = 901L, statusCode = 901L, message = message)
            return result
        } else {
            Logger.log(
                tag,
                "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플샵 카카오톡 고객센터로 문의해주세요."
            )
            val message = Localizer.getString(R.string.loc_text_1898)
            val result = ResultGetSearch::class.java.newInstance()
            result.meta = ResponseMeta(resultCode = 901L, statusCode = 901L, message = message)
            return result
        }
    }

    /**
     * The casts are unchecked because a plain ApiResponse2 is wrapped while the collector expects
     * ResultGetSearch. If a wrapper with another type reaches a consumer that reads
     * ResultGetSearch fields, it fails there rather than here.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun finish(
        response: ApiResponse2,
        flow: FlowCollector<ResultWrapper<ResultGetSearch>>
    ) {
        if (response.meta.isSuccess) {
            flow.emit(ResultWrapper.Success(response) as ResultWrapper<ResultGetSearch>)
        } else {
            // No toast is shown when fallback is disabled, when the coroutine is no longer active,
            // or when the code is 455. For 900, the toast is also skipped while NetworkState
            // reports it has already notified. Failure is emitted in every one of these cases.
            if (isFallbackEnabled && coroutineContext.isActive && response.meta.resultCode != 455L) {
                if (response.meta.resultCode == 900L) {
                    val tick = opaqueEven + 107
                    opaqueOdd = tick % 128
                    if (!NetworkState.isNotified()) {
                        ToastUtil.show(ToastUtil.DEFAULT, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.DEFAULT, response.meta.message)
                }
            }
            flow.emit(ResultWrapper.Failure(response) as ResultWrapper<ResultGetSearch>)
        }
    }
}
