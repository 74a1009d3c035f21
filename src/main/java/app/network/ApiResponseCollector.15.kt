/*
 * Runs one search request as a flow. It emits Loading first, then a Success or Failure wrapper
 * chosen by the result's meta. On the request path the response is prepared and its success hook
 * is run. The catch path turns failures into a failure response: HTTP errors parse the error body
 * and record a client IP on 455, IO errors get code 900, and JSON and all other errors get code
 * 901. The companion's decode builds strings from integer arrays, using reflectively loaded
 * helpers and a 16-round block transform.
 */
package app.network

import android.graphics.PointF
import android.graphics.drawable.Drawable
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
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Emits the search response into the flow and maps HTTP, network and parsing
 * failures to failure results.
 */
class ApiResponseCollector(
    private val checkNetwork: Boolean,
    private val repository: TradeRepositoryImpl2,
    private val items: List<String>?
) {

    /**
     * Emits through the receiving collector, so it must run inside a flow builder. The suppression
     * covers the casts of the Success and Failure wrappers to the collector's nullable element
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun FlowCollector<ResultWrapper<ResultBrandGroups?>>.invoke() {
        // Loading goes out before any network work, so the collector can show progress even when
        // the request later fails.
        emit(ResultWrapper.Loading)

        // Declared without a value. The try assigns it, and so does every catch branch except
        // cancellation, which rethrows.
        var result: ApiResponse2
        // Decoded once and reused as the tag for every log line below.
        val tag = decode(intArrayOf(), TextUtils.lastIndexOf("", '0') + 7).intern()

        try {
            val api = repository.searchApi()
            // Null items send a null query. Otherwise the items are joined with a decoded
            // separator whose length is the sign of the elapsed time since boot, which is 1 on a
            // running device.
            val query = if (items != null) {
                val elapsed = SystemClock.elapsedRealtime()
                items.joinToString(
                    decode(
                        intArrayOf(9035693, 827613413),
                        if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1
                    ).intern()
                )
            } else {
                null
            }
            result = api.search(query)
            // Only responses implementing PreparableResponse get prepare, and it runs before meta
            // is read.
            if (result is PreparableResponse) {
                result.prepare()
            }
            // A non-success meta is only logged here; the final check turns it into a Failure. The
            // success hook runs only when meta reports success.
            if (!result.meta.isSuccess()) {
                Logger3.log(tag, "응답 실패 메세지1 : ${result.meta.message}")
            } else if (result is SuccessAwareResponse) {
                result.onSuccess()
            }
        } catch (e: CancellationException) {
            // Rethrown so the coroutine stops instead of emitting a failure; the generic Exception
            // branch below would otherwise swallow cancellation.
            throw e
        } catch (e: Exception) {
            // Every non-cancellation exception is traced with the tag, its text and the exception
            // itself before the type-specific branches run.
            val traceArg1 = DispatchArgs.randomInt()
            val traceArg2 = DispatchArgs.randomInt()
            Logger3.logTrace(
                DispatchArgs.randomInt(), -1487083158, traceArg1, traceArg2, 1487083159,
                arrayOf<Any?>(tag, e.toString(), e),
                DispatchArgs.randomInt()
            )

            if (e is HttpException) {
                // The status code comes from the raw response and is widened to Long, to compare
                // with meta codes such as 455, 900 and 901.
                val code = e.response()!!.raw().code.toLong()
                // The error body is read once and the same string feeds both parsing attempts
                // below.
                val body = e.response()!!.errorBody()?.string()
                // A 455 response carries the client IP in its page; keep it for later requests
                if (code == 455L) {
                    // The text of the element matching #client-ip is pulled from the error body
                    // and stored under a decoded key.
                    val clientIp = JsonParser2
                        .parse(body ?: "", "")
                        .body().select("#client-ip")
                        .text()

                    // The key length is 40 minus the fade duration shifted right by 16, which
                    // stays 40 for any fade duration below 65536.
                    LifecycleFlowRegistry.store(
                        decode(intArrayOf(), 40 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern(),
                        clientIp
                    )
                }
                // The first attempt parses into the type supplied by ApiResponseCollector5. Any
                // exception leaves it null, which sends control to the fallback branch.
                var failResponse: ApiResponse2?
                try {
                    if (!body.isNullOrEmpty()) {
                        if (body.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        failResponse = JsonHelper.parse(body, ApiResponseCollector5().type)
                    } else {
                        failResponse = null
                    }
                } catch (e2: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${e2.message}")
                    failResponse = null
                }
                // For a typed error response, the HTTP status replaces meta.code. An empty message
                // becomes empty again for 455 and the generic localized text otherwise.
                if (failResponse != null) {
                    failResponse.meta.code = code

                    if (failResponse.meta.message.isEmpty()) {
                        failResponse.meta.message =
                            if (code == 455L)
                                ""
                            else {
                                AppUtils.decodeString(StringIds.loc_text_1898)
                            }
                    }

                    Logger3.log(tag, "응답 실패 메세지2 : ${failResponse.meta.message}")
                    val url = e.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : ${url}")

                    result = failResponse
                } else {
                    // Starts as a default ApiResponse2, so a missing or unparsable body still
                    // leaves a meta to read. Parse failures here are only logged.
                    var fallbackResponse: ApiResponse2 = ApiResponse2()
                    try {
                        if (!body.isNullOrEmpty()) {
                            if (body.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            fallbackResponse = JsonHelper.parse(body, object : TypeToken<ApiResponse2>() {}.type)
                        }
                    } catch (e2: Exception) {
                        Logger3.log(
                            tag,
                            "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e2.message}"
                        )
                    }

                    if (fallbackResponse.meta.message.isEmpty()) {
                        fallbackResponse.meta.message =
                            if (code == 455L)
                                ""
                            else {
                                AppUtils.decodeString(StringIds.loc_text_1898)
                            }
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${fallbackResponse.meta.message}")
                    val url = e.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : ${url}")

                    // Only resultCode and message survive from the fallback. The result becomes a
                    // fresh ResultBrandGroups whose meta pairs them with the HTTP code.
                    val resultCode = fallbackResponse.meta.resultCode
                    val responseMessage = fallbackResponse.meta.message
                    result = ResultBrandGroups::class.java.newInstance()
                    result.meta = ApiResponse(code = code, resultCode = resultCode, message = responseMessage)
                }
            } else if (e is IOException) {
                // Network failures get 900 as both code and resultCode plus a network message. 900
                // is checked again below to decide on the toast.
                val networkArg1 = DispatchArgs.randomInt()
                val networkArg2 = DispatchArgs.randomInt()
                Logger3.logTrace(
                    DispatchArgs.randomInt(), -1487083158, networkArg1, networkArg2, 1487083159,
                    arrayOf<Any?>(tag, "네트워크에러 발생 ${e}", e),
                    DispatchArgs.randomInt()
                )
                val message = AppUtils.decodeString(StringIds.loc_text_712)
                result = ResultBrandGroups::class.java.newInstance()
                result.meta = ApiResponse(code = 900L, resultCode = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                // A JSON error thrown by the request itself maps to 901 with the generic message.
                val parseArg1 = DispatchArgs.randomInt()
                val parseArg2 = DispatchArgs.randomInt()
                Logger3.logTrace(
                    DispatchArgs.randomInt(), -1487083158, parseArg1, parseArg2, 1487083159,
                    arrayOf<Any?>(tag, "파싱에러 발생 ${e}", e),
                    DispatchArgs.randomInt()
                )
                val message = AppUtils.decodeString(StringIds.loc_text_1898)
                result = ResultBrandGroups::class.java.newInstance()
                result.meta = ApiResponse(code = 901L, resultCode = 901L, message = message)
            } else {
                // Any other exception also maps to 901 with the same generic message as parse
                // errors.
                Logger3.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요."
                )
                val message = AppUtils.decodeString(StringIds.loc_text_1898)
                result = ResultBrandGroups::class.java.newInstance()
                result.meta = ApiResponse(code = 901L, resultCode = 901L, message = message)
            }
        }

        // Success or Failure is decided only by the meta, whether the result came from the request
        // or from a catch branch.
        if (result.meta.isSuccess()) {
            emit(ResultWrapper.Success(result) as ResultWrapper<ResultBrandGroups?>)
        } else {
            // A toast needs checkNetwork set and a connected network. Code 455 never toasts. Code
            // 900 toasts only when the interceptor reports no network error, and every other code
            // toasts its message. For example, 404 gives a toast plus Failure, and 455 gives
            // Failure alone.
            if (checkNetwork && NetworkChecker.isConnected(coroutineContext)) {
                if (result.meta.code != 455L) {
                    if (result.meta.code == 900L) {
                        if (!NetworkInterceptor.isNetworkError()) {
                            ToastUtil.showToast(ToastUtil.mode, result.meta.message)
                        }
                    } else {
                        ToastUtil.showToast(ToastUtil.mode, result.meta.message)
                    }
                }
            }

            // Failure is emitted whether or not a toast was shown.
            emit(ResultWrapper.Failure(result) as ResultWrapper<ResultBrandGroups?>)
        }
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val keyTable = intArrayOf()

        // Looks up a cached reflective method (loading it on first use) and invokes it statically.
        private fun invokeCached(id: Int, args: Array<Any?>, load: () -> Any?): Any? {
            try {
                val method = MethodCache.get(id) ?: load()
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the name bytes.
        private fun buildName(count: Short, offset: Byte, seed: Int): String {
            // Produces count*3+1 bytes. The first byte is 122 - seed*54 truncated to a byte. Each
            // later byte adds the next nameBytes entry, starting at index offset+6 because index
            // is incremented before each read. For count 1 that gives four bytes, read as
            // ISO-8859-1 with one char per byte.
            var index = offset + 5
            val bytes = nameBytes
            var value = 122 - seed * 54
            val last = count * 3
            val out = ByteArray(last + 1)
            var position = -1
            if (bytes == null) {
                value = index + last
            }
            while (true) {
                position++
                out[position] = value.toByte()
                index++
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += bytes[index]
            }
        }

        /**
         * Passes one int to the method cached under 1869716954 and casts the reply to Int.
         */
        private fun transformKey(value: Int, load: () -> Any?): Int =
            invokeCached(1869716954, arrayOf<Any?>(value), load) as Int

        // Decrypts a string stored as pairs of 32-bit halves, block by block with the key table.
        private fun decode(data: IntArray, length: Int): String {
            // Derives a key array from keyTable, then handles data two ints (64 bits) at a time,
            // writing four chars per block. The output is cut to length at the end.
            val state = CipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)

            val table = keyTable
            val firstPass = IntArray(table.size)
            for (i in table.indices) {
                firstPass[i] = transformKey(table[i]) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val first = nameBytes[0]
                    val second = (first - 1).toByte()
                    MethodCache.load(
                        (26618 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 260,
                        5 - (Process.myTid() shr 22),
                        1551519539, false, buildName(first.toShort(), second, (-second).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
            }

            val keys = IntArray(firstPass.size)
            val source = keyTable
            val secondPass = IntArray(source.size)
            for (i in source.indices) {
                secondPass[i] = transformKey(source[i]) {
                    val first = nameBytes[0]
                    val second = (first - 1).toByte()
                    MethodCache.load(
                        (26618 - Drawable.resolveOpacity(0, 0)).toChar(),
                        260 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5,
                        1551519539, false, buildName(first.toShort(), second, (-second).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
            }
            // Only the first firstPass.size entries are copied into keys; both passes cover every
            // keyTable entry, so the sizes match.
            System.arraycopy(secondPass, 0, keys, 0, firstPass.size)

            // Nothing in this loop advances state.index except the reflected call at the end of
            // each block, which receives state.
            state.index = 0
            while (state.index < data.size) {
                // Each int splits into a high and a low 16-bit char, which recombine into 32-bit
                // halves. For example, 0x00010002 gives chars 0x0001 and 0x0002 and a left half of
                // 0x00010002.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // scramble runs on the keys both before and after every block.
                CipherState.scramble(keys)
                // In each round, left is XORed with that round's key and passed through round. The
                // reflected call then yields the new right half, and the halves move over. Keys
                // needs at least 18 entries, because 16 and 17 are read after the loop.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.round(state.left)
                    val next = invokeCached(109855307, arrayOf<Any?>(state, mixed, state, state)) {
                        MethodCache.load(
                            View.MeasureSpec.getSize(0).toChar(),
                            559 - ExpandableListView.getPackedPositionType(0L),
                            5 - TextUtils.indexOf("", ""),
                            898076834, false, "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        )
                    } as Int
                    state.left = state.right
                    state.right = next
                }
                // The swap reverses the last round's exchange before keys 16 and 17 are XORed into
                // the halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                // ushr keeps sign bits out of the high char, and toChar keeps the low 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.scramble(keys)
                // With two chars per input int, the block starting at data index i fills out[2i]
                // through out[2i+3].
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                invokeCached(-1112987834, arrayOf<Any?>(state, state)) {
                    val length1 = PointF.length(0.0f, 0.0f)
                    val first = nameBytes[0]
                    MethodCache.load(
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 280,
                        5 - (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1),
                        -1901922897, false, buildName(first.toShort(), (first - 1).toByte(), first.toInt()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
            }
            // length must not exceed twice data.size. Chars past length are dropped.
            return String(out, 0, length)
        }
    }
}
