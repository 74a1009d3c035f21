/*
 * Runs one stats request for a ranking period inside a coroutine flow and reports it to a
 * collector: Loading first, then Success or Failure wrapping a GoodsRanking. invoke calls the
 * repository's service, and any exception other than cancellation goes through errorResponse,
 * which maps HTTP, I/O, JSON and other errors to a GoodsRanking whose meta holds a status code and
 * a user-facing message. invoke then uses that code and the showToast flag to decide whether to
 * show a toast. The log tag and a preference key are built at run time by the companion's
 * decryptString, which resolves its per-character steps reflectively through MethodCache and keeps
 * counters in companion fields shared by all instances.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Holds the request parameters, so each invoke sends a new request with the same requestId and
 * period.
 */
class FetchResponseLambda(
    private val showToast: Boolean,
    private val repo: StatsRepository,
    private val requestId: Long,
    private val period: GoodsRanking.Period
) {
    suspend operator fun invoke(
        collector: ValueCollector<ResultWrapper<GoodsRanking>>
    ) {
        // Loading is emitted before any network work, so collectors see it even when the request
        // fails at once.
        collector.emit(ResultWrapper.Loading)

        // One-element array used as an out parameter; decryptString writes its result into index
        // 0.
        val decodedTag = arrayOfNulls<Any>(1)
        decryptString(
            Gravity.getAbsoluteGravity(0, 0),
            charArrayOf(),
            charArrayOf(),
            (TextUtils.indexOf("", "", 0, 0) + 5812).toChar(),
            charArrayOf(),
            decodedTag
        )
        // The cast relies on decryptString always ending by storing a String in out[0].
        val tag = (decodedTag[0] as String).intern()

        val response = try {
            val response = repo.service.fetchStats(requestId, period)

            // A Releasable response is released before its meta is read, on success and failure
            // alike.
            if (response is Releasable) response.release()

            if (response.meta.isSuccess) {
                if (response is Trigger) response.trigger()
            } else {
                Logger.log(tag, "응답 실패 메세지1 : ${response.meta.message}")
            }
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorResponse(e, tag)
        }

        if (response.meta.isSuccess) collector.emit(ResultWrapper.Success(response))
        else {
            // A toast needs all three conditions. For example, an IOException becomes code 900:
            // with showToast true and a connection present, the toast appears only when
            // NetworkInterceptor reports no activity in the stack. A 455 response never toasts.
            if (
                showToast &&
                coroutineContext.isNetworkConnected &&
                response.meta.code != 455L
            ) {
                if (response.meta.code == 900L) {
                    if (!NetworkInterceptor.hasActivityInStack()) {
                        ToastHelper.showToast(ToastHelper.DEFAULT, response.meta.message)
                    }
                } else {
                    ToastHelper.showToast(ToastHelper.DEFAULT, response.meta.message)

                }
            }

            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Maps a failed call to a GoodsRanking, so invoke can treat thrown errors and unsuccessful
     * responses the same way through meta.code and meta.message.
     */
    private fun errorResponse(
        throwable: Throwable,
        tag: String
    ): GoodsRanking {

        val errorArgs = arrayOf<Any?>(tag, throwable.toString(), throwable)
        val errorFirst = DispatchSeed.next()
        val errorSecond = DispatchSeed.next()
        // Passes the tag, the throwable text and the throwable itself in errorArgs, with values
        // drawn from DispatchSeed on each call.
        Logger.logError(DispatchSeed.next(), -1487083158, errorFirst, errorSecond, 1487083159, errorArgs, DispatchSeed.next())
        return when (throwable) {
            is HttpException -> {
                // The status is widened to Long so it can be compared with the 455L and 900L codes
                // used by meta.
                val statusCode = throwable.response()!!.code().toLong()
                val body = throwable.response()!!.errorBody()?.string()

                if (statusCode == 455L) {
                    // For 455 the body is parsed as HTML, and the text of the element with id
                    // client-ip is stored in preferences under the run-time-built key; a missing
                    // element gives an empty string.
                    val ip = Jsoup.parse(body.orEmpty(), "")
                        .root().select("#client-ip").text()
                    val decodedKey = arrayOfNulls<Any>(1)
                    decryptString(
                        View.resolveSize(0, 0),
                        charArrayOf(),
                        charArrayOf(),
                        (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 63867).toChar(),
                        charArrayOf(),
                        decodedKey
                    )
                    AppPreferences.putString((decodedKey[0] as String).intern(), ip)
                }

                // First try: read the error body as a complete GoodsRanking. Any parse exception
                // is logged and gives null, which leads to the ApiResponse fallback below.
                val successResponse = try {
                    if (!body.isNullOrEmpty()) {
                        if (body.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                        JsonHelper.fromJson<GoodsRanking>(body, object : TypeToken<GoodsRanking>() {}.type)
                    } else null
                } catch (e: Exception) {
                    Logger.log(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
                    null
                }

                val requestUrl = throwable.response()?.raw()?.request?.url

                if (successResponse != null) {
                    // The HTTP status overwrites whatever code the body carried, so invoke's
                    // checks always see the transport status.
                    successResponse.meta.code = statusCode

                    // An empty message is filled with the generic error text, except for 455,
                    // where it stays empty; invoke never toasts 455 anyway.
                    if (successResponse.meta.message.isEmpty()) {
                        successResponse.meta.message =
                            if (statusCode != 455L) StringResources.get(R.string.loc_text_1898) else ""
                    }

                    Logger.log(tag, "응답 실패 메세지2 : ${successResponse.meta.message}")
                    Logger.log(tag, "URL : $requestUrl")

                    successResponse
                } else {
                    // Fallback: starts from a default ApiResponse and replaces it only if the body
                    // parses as one; on a parse failure the default is kept and only its meta is
                    // used.
                    var failResponse = ApiResponse()

                    try {
                        if (!body.isNullOrEmpty()) {
                            if (body.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                            failResponse = JsonHelper.fromJson<ApiResponse>(body, object : TypeToken<ApiResponse>() {}.type)
                        }
                    } catch (e: Exception) {
                        Logger.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                    }

                    if (failResponse.meta.message.isEmpty()) {
                        failResponse.meta.message =
                            if (statusCode == 455L) "" else StringResources.get(R.string.loc_text_1898)
                    }

                    Logger.log(tag, "응답 실패 메세지2 : ${failResponse.meta.message}")
                    Logger.log(tag, "URL : $requestUrl")

                    // Only requestId and message are copied from the fallback; its code is
                    // replaced by the HTTP status.
                    val requestId = failResponse.meta.requestId
                    val message = failResponse.meta.message

                    // Class.newInstance needs an accessible no-argument constructor on
                    // GoodsRanking; meta is then replaced as a whole.
                    GoodsRanking::class.java.newInstance().apply {
                        meta = ResponseMeta(
                            code = statusCode,
                            requestId = requestId,
                            message = message
                        )
                    }
                }
            }
            is IOException -> {
                // Network errors use 900 for both code and requestId, which invoke treats with its
                // separate activity-stack toast rule.
                val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $throwable", throwable)
                val networkFirst = DispatchSeed.next()
                val networkSecond = DispatchSeed.next()
                Logger.logError(DispatchSeed.next(), -1487083158, networkFirst, networkSecond, 1487083159, networkArgs, DispatchSeed.next())

                val message = StringResources.get(R.string.loc_text_712)
                GoodsRanking::class.java.newInstance().apply {
                    this.meta = ResponseMeta(
                        code = 900L,
                        requestId = 900L,
                        message = message
                    )
                }
            }
            is JsonSyntaxException -> {
                // JSON errors thrown by the call itself are logged like the other errors and
                // become code 901 with the generic message.
                val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $throwable", throwable)
                val parseFirst = DispatchSeed.next()
                val parseSecond = DispatchSeed.next()
                Logger.logError(DispatchSeed.next(), -1487083158, parseFirst, parseSecond, 1487083159, parseArgs, DispatchSeed.next())

                val message = StringResources.get(R.string.loc_text_1898)
                GoodsRanking::class.java.newInstance().apply {
                    this.meta = ResponseMeta(
                        code = 901L,
                        requestId = 901L,
                        message = message
                    )
                }
            }
            else -> {
                // Any other exception is also mapped to 901 with the generic message, but it is
                // logged through Logger.log with a fixed text instead of logError.
                Logger.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                )
                val message = StringResources.get(R.string.loc_text_1898)
                GoodsRanking::class.java.newInstance().apply {
                    this.meta = ResponseMeta(
                        code = 901L,
                        requestId = 901L,
                        message = message
                    )
                }
            }
        }
    }

    /**
     * Shared decoder state: encodedData feeds buildDecodedString, and the key fields feed the
     * final XOR in decryptString. All instances share these fields, and stateIndex and stateToggle
     * change on every decryptString call.
     */
    companion object {
        private val encodedData = byteArrayOf()
        private const val keyOffset = 1
        private var stateIndex = 0
        private var stateToggle = 1
        private var keyLong = -8822227027110147789L
        private var keyInt = -784348877
        private var keyChar = '\ua8ee'

        // Builds the name of a reflectively resolved method from encodedData.
        private fun buildDecodedString(base: Int, offset: Byte, half: Int): String {
            // The result has half * 2 + 1 bytes. The first byte is base + 103, and each later byte
            // adds the next signed delta from encodedData, read from index 4 - offset * 4. With
            // half 0 it writes one byte and returns without reading data.
            val last = half * 2
            var value = base + 103
            val data = encodedData
            var pos = 4 - offset * 4
            val bytes = ByteArray(last + 1)
            var written = -1
            if (data == null) {
                var next = pos
                next++
                value = pos + last
                pos = next
            }
            while (true) {
                written++
                bytes[written] = value.toByte()
                if (written == last) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 turns each
                    // byte into a char whose high byte is zero.
                    return java.lang.String(bytes, 0).toString()
                }
                val step = data[pos]
                pos++
                value += step
            }
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decryptString(
            offset: Int,
            keyChars: CharArray,
            stateChars: CharArray,
            xorKey: Char,
            data: CharArray,
            out: Array<Any?>
        ) {
            // Works on copies of keyChars and stateChars, so the caller's arrays are not changed.
            // Each index of data runs three reflective steps on DecodeState, then XORs a key char
            // with the data char to produce one output char.
            val state = DecodeState()
            val keys = CharArray(keyChars.size)
            val states = CharArray(stateChars.size)
            keyChars.copyInto(keys)
            stateChars.copyInto(states)
            // Needs keyChars to have at least one element and stateChars at least three, or these
            // writes throw.
            keys[0] = (keys[0].code xor xorKey.code).toChar()
            states[2] = states[2] + offset.toChar().code
            val result = CharArray(data.size)
            state.index = 0
            stateIndex = (stateToggle + 85) % 128
            while (state.index < data.size) {
                stateToggle = (stateIndex + 59) % 128
                val first: Int
                val second: Int
                try {
                    // Methods are fetched from MethodCache by id, and resolve is called only when
                    // the lookup returns null, so the build arguments below are computed at most
                    // until the cache is filled.
                    var firstMethod = MethodCache.lookup(1954374505)
                    if (firstMethod == null) {
                        val nameChar = (41584 - ExpandableListView.getPackedPositionType(0L)).toChar()
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        firstMethod = MethodCache.resolve(
                            nameChar,
                            packed.compareTo(0L) + 40,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5,
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = MethodCache.lookup(852409275)
                    if (secondMethod == null) {
                        val nameChar = View.combineMeasuredStates(0, 0).toChar()
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val nameLength = 82 - packed.compareTo(0L)
                        val nameCount = -16777211 - Color.rgb(0, 0, 0)
                        val b1 = (keyOffset + 2).toByte()
                        val b2 = (b1 - 3).toByte()
                        secondMethod = MethodCache.resolve(
                            nameChar,
                            nameLength,
                            nameCount,
                            29714770,
                            false,
                            buildDecodedString(b1.toInt(), b2, b2.toInt()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap exceptions thrown by the target, so the cause is
                    // rethrown to let callers see the original exception.
                    throw e.cause ?: e
                }
                // Key chars cycle through indices 0 to 3 of keys, so keys needs at least four
                // elements once data is non-empty.
                val mixedKey = keys[state.index % 4].code * 32718
                val stateChar = states[first]
                try {
                    var method = MethodCache.lookup(-1895476707)
                    if (method == null) {
                        val nameChar = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        val nameLength = 94 - Drawable.resolveOpacity(0, 0)
                        val nameCount = (ViewConfiguration.getJumpTapTimeout() shr 16) + 5
                        val b1 = (keyOffset + 1).toByte()
                        val b2 = (b1 - 2).toByte()
                        method = MethodCache.resolve(
                            nameChar,
                            nameLength,
                            nameCount,
                            -1139900172,
                            false,
                            buildDecodedString(b1.toInt(), b2, b2.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, state, mixedKey, stateChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextKey = keys[second].code * 32718
                val nextChar = states[first]
                val replaced: Char
                try {
                    var method = MethodCache.lookup(-2005756997)
                    if (method == null) {
                        val uptime = SystemClock.elapsedRealtime()
                        val nameChar = (38523 - uptime.compareTo(0L)).toChar()
                        val nameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 199
                        val nameCount = (Process.myPid() shr 22) + 5
                        val b1 = (keyOffset - 1).toByte()
                        val b2 = b1
                        method = MethodCache.resolve(
                            nameChar,
                            nameLength,
                            nameCount,
                            -1149681326,
                            false,
                            buildDecodedString(b1.toInt(), b2, b2.toInt()),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    replaced = (method as Method).invoke(null, nextKey, nextChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The reflective result replaces states[second], and keys[second] takes
                // state.value, so later indices are decoded with the updated tables.
                states[second] = replaced
                keys[second] = state.value
                // Each constant term is built by XORing a key field with the same 64-bit mask.
                // After the final toInt().toChar(), only the low 16 bits of the combined XOR
                // become the output char.
                result[state.index] = ((keys[second].code xor data[state.index].code).toLong()
                        xor (keyLong xor 0x85912742d13fc933UL.toLong())
                        xor (keyInt.toLong() xor 0x85912742d13fc933UL.toLong()).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x85912742d13fc933UL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // The whole decoded char array becomes one String in out[0], which callers cast and
            // intern.
            out[0] = String(result)
        }
    }
}
