/*
 * Runs one order-list request as a suspend function over a result collector. It emits Loading,
 * calls fetchOrders on the repository's api with the items, keyword and start/end range, and then
 * emits Success or Failure depending on meta.isSuccess(). Any exception other than cancellation
 * becomes a failure response whose meta carries an HTTP status or a local code: 900 for I/O
 * errors, 901 for parse and other errors. Log tags and a preference key are built at runtime by
 * decodeString, which calls reflected helpers cached in MethodCache.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * API 응답을 로딩 → 성공/실패 상태로 수집기에 방출한다.
 * 예외가 나면 오류 종류(HTTP, 네트워크, 파싱, 기타)에 맞는 실패 응답을 만들어 방출한다.
 */
class ResponseFetcher(
    private val showErrorToast: Boolean,
    private val repository: OrderRepository,
    private val items: List<String>,
    private val keyword: String?,
    private val start: Long,
    private val end: Long
) : suspend (ResultCollector<ApiResult<OrderListResponse>>) -> Unit {

    private companion object {
        /**
         * Byte table read by decodeName, which subtracts successive entries from a running value;
         * count*2 entries are read starting at index 4 - offset*3.
         */
        private val NAME_BYTES: ByteArray = byteArrayOf()
        /**
         * Before use, ROUND_KEY_0 and ROUND_KEY_2 are xored with KEY_MASK and truncated to Int and
         * then Char. ROUND_KEY_1 and ROUND_KEY_3 are passed unmasked as the key argument of the
         * reflected round call.
         */
        private const val ROUND_KEY_0: Char = '\u0f71'
        private const val ROUND_KEY_1: Char = '\ua4f9'
        private const val ROUND_KEY_2: Char = '\u0806'
        private const val ROUND_KEY_3: Char = '\u56eb'
        private const val KEY_MASK: Long = -0x55fd7fb43e8d5a02L

        // 난독화된 문자열을 16라운드 블록 복호화로 풀어 out[0] 에 넣는다.
        private fun decodeString(input: CharArray, length: Int, out: Array<Any?>) {
            // index is a holder object so it can be passed by reference to the reflected call
            // after each block. Nothing else in the loop changes index.position, so that call must
            // advance it for the loop to end.
            val index = CharIndex()
            val output = CharArray(input.size)
            index.position = 0
            val block = CharArray(2)
            // Input is consumed as two-char blocks, left in block[0] and right in block[1]; each
            // block goes through 16 rounds and is written back at the same positions in output.
            while (index.position < input.size) {
                block[0] = input[index.position]
                block[1] = input[index.position + 1]
                // sum starts at 58224 and drops by 40503 after each round, so round 0 uses 58224,
                // round 1 uses 17721 and round 2 uses -22782.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The left half is mixed as (left + sum) xor ((left shl 4) + masked
                    // ROUND_KEY_0). This value, left ushr 5, the old right half and ROUND_KEY_1
                    // are the four Int arguments of the reflected call that returns the new right
                    // half.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (ROUND_KEY_0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val key = ROUND_KEY_1
                    val nextRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // The round function is taken from MethodCache by key and resolved only on
                        // a miss; both half-steps of a round use the same key, -962983028.
                        var method = MethodCache.get(-962983028)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (Color.red(0) + 7540).toChar(),
                                67 - (ViewConfiguration.getTouchSlop() shr 8),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5, -174991003, false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors from the target in InvocationTargetException,
                        // so the cause is rethrown to surface the original exception; e itself is
                        // rethrown when it has no cause.
                        throw e.cause ?: e
                    }
                    block[1] = nextRight
                    val nextLeftBase = block[0]
                    // The second half-step mirrors the first with the roles swapped: the new right
                    // half is mixed with the same sum and masked ROUND_KEY_2, and ROUND_KEY_3 is
                    // the key, producing the new left half from the old one.
                    val mixedRight = (nextRight.code + sum) xor
                        ((nextRight.code shl 4) + (ROUND_KEY_2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = nextRight.code ushr 5
                    val keyRight = ROUND_KEY_3
                    val nextLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyRight.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = nextLeftBase.code
                        var method = MethodCache.get(-962983028)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = MethodCache.resolve(
                                (7540 - packedPositionForGroup.sign).toChar(),
                                uptimeMillis.sign + 66,
                                Color.blue(0) + 5, -174991003, false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = nextLeft
                    sum -= 40503
                }
                output[index.position] = block[0]
                output[index.position + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(index, index)
                    // After each block, a separate reflected method with key -895938823 receives
                    // index twice. Its name argument comes from decodeName(0, 0, 0), which yields
                    // a one-character string without reading NAME_BYTES.
                    var method = MethodCache.get(-895938823)
                    if (method == null) {
                        val first = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val second = ExpandableListView.getPackedPositionType(0L) + 245
                        val third = View.MeasureSpec.getSize(0) + 5
                        method = MethodCache.resolve(
                            first, second, third, -107815920, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of output become the result, so any decoded chars past
            // length are dropped. The string is handed back through out[0] instead of a return
            // value.
            out[0] = String(output, 0, length)
        }

        // 바이트 차분을 누적해 메서드 조회용 이름을 만든다.
        private fun decodeName(count: Int, shift: Int, offset: Byte): String {
            // value starts at 120 - shift*4 and is written before any subtraction, so the first
            // byte never depends on NAME_BYTES.
            var value = 120 - shift * 4
            val bytes = NAME_BYTES
            var position = 4 - offset * 3
            // The result has count*2+1 bytes and reads count*2 table entries; for count = 0 the
            // length is 1, and the loop returns right after writing the first byte.
            val length = count * 2 + 1
            val result = ByteArray(length)
            var written = 0
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                if (next == length) {
                    // 상위 바이트 0 으로 문자를 만드는 것과 같은 Latin-1 변환
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value minus the table entry at position; toByte
                // keeps only the low 8 bits of the running Int.
                value += -bytes[position]
                position++
                written = next
            }
        }
    }

    /**
     * The suppression covers the casts of ApiResult.Success and ApiResult.Failure to
     * ApiResult<OrderListResponse> at the end.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: ResultCollector<ApiResult<OrderListResponse>>) {
        // Loading is emitted before any work, so the collector sees it even if the request fails
        // at once.
        collector.emit(ApiResult.Loading)

        // tag and response are declared outside the try so both paths can assign them. The catch
        // decodes tag again because the exception may come before the try assigns it.
        var tag: String
        var response: ApiResponse
        try {
            val api = repository.api
            val query = keyword ?: ""
            val decodedTag = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 6 - (ViewConfiguration.getFadingEdgeLength() shr 16), decodedTag)
            tag = (decodedTag[0] as String).intern()
            response = api.fetchOrders(items, query, start, end)
            // normalize runs on any response type that supports it, whether or not it succeeded,
            // while postProcess runs only when meta reports success.
            if (response is NormalizableResponse) {
                response.normalize()
            }
            if (!response.meta.isSuccess()) {
                AppLogger.log(tag, "응답 실패 메세지1 : ${response.meta.message}")
            } else if (response is PostProcessedResponse) {
                response.postProcess()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val decodedTag = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 7 - zoomControlsTimeout.sign, decodedTag)
            tag = (decodedTag[0] as String).intern()

            // Every caught exception is dispatched to the logger here with tag, text and
            // exception; the I/O and parse branches below dispatch again with their own text.
            val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
            val firstKey = LogDispatchKeys.next()
            val secondKey = LogDispatchKeys.next()
            AppLogger.dispatch(
                LogDispatchKeys.next(), -1487083158, firstKey, secondKey, 1487083159, errorArgs,
                LogDispatchKeys.next()
            )

            if (e is HttpException) {
                // The status comes from the raw OkHttp response. The error body is read into body
                // once, because string() consumes it, and body is reused for the 455 check and
                // both parse attempts.
                val httpStatus = e.response()!!.raw().code.toLong()
                val errorBody = e.response()!!.errorBody()
                val body = errorBody?.string()

                // 455 응답이면 본문의 #client-ip 값을 저장
                if (httpStatus == 455L) {
                    // With a null body an empty string is parsed; select then finds nothing, and
                    // an empty text is stored.
                    val document = Jsoup.parse(body ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    val decodedKey = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 40 - Color.blue(0), decodedKey)
                    AppPreferences.putString((decodedKey[0] as String).intern(), clientIp)
                }

                // A null or empty body skips parsing and yields null, and a parse failure is
                // logged and also yields null. Either way, control goes to the fallback below.
                val parsed: ApiResponse? = try {
                    if (!body.isNullOrEmpty()) {
                        if (body.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        GsonHelper.fromJson<ApiResponse>(body, FetchOrdersStep5Continuation().type)
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    AppLogger.log(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    null
                }

                if (parsed != null) {
                    // The error body's own meta is kept, but httpStatus is overwritten with the
                    // real status so the toast logic below can recognize 455.
                    parsed.meta.httpStatus = httpStatus
                    // A default message is filled in only when the body gave none; for 455 it
                    // stays empty.
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message =
                            if (httpStatus != 455L) StringProvider.getString(AppText.KOIN_ESCAPE_FLAG.loc_text_1898) else ""
                    }
                    AppLogger.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                    val url = e.response()?.raw()?.request?.url
                    AppLogger.log(tag, "URL : $url")
                    response = parsed
                } else {
                    // 본문을 다시 파싱해 meta 만 살려 실패 응답을 만든다
                    var fallback = ApiResponse()
                    // If this parse also fails or the body is empty, fallback stays a default
                    // ApiResponse, and its meta code and message are used.
                    try {
                        if (body != null && body.length != 0) {
                            if (body.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            fallback = GsonHelper.fromJson(body, FetchOrdersStep1Continuation().type)
                        }
                    } catch (parseError: Exception) {
                        AppLogger.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                    }
                    if (fallback.meta.message.isEmpty()) {
                        fallback.meta.message =
                            if (httpStatus == 455L) "" else StringProvider.getString(AppText.KOIN_ESCAPE_FLAG.loc_text_1898)
                    }
                    AppLogger.log(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                    val url = e.response()?.raw()?.request?.url
                    AppLogger.log(tag, "URL : $url")
                    val code = fallback.meta.code
                    val message = fallback.meta.message
                    // The failure response is a fresh OrderListResponse built by reflection, which
                    // needs a no-argument constructor. Only its meta is set, from the real status
                    // plus the fallback code and message.
                    response = OrderListResponse::class.java.newInstance()
                    response.meta = ResponseMeta(httpStatus = httpStatus, code = code, message = message)
                }
            } else if (e is IOException) {
                val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val first = LogDispatchKeys.next()
                val second = LogDispatchKeys.next()
                AppLogger.dispatch(
                    LogDispatchKeys.next(), -1487083158, first, second, 1487083159, networkArgs,
                    LogDispatchKeys.next()
                )
                val message = StringProvider.getString(AppText.KOIN_ESCAPE_FLAG.loc_text_712)
                response = OrderListResponse::class.java.newInstance()
                // I/O failures get status and code 900, which the toast logic treats as a network
                // error shown only when NetworkErrorNotifier is not already showing.
                response.meta = ResponseMeta(httpStatus = 900L, code = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val first = LogDispatchKeys.next()
                val second = LogDispatchKeys.next()
                AppLogger.dispatch(
                    LogDispatchKeys.next(), -1487083158, first, second, 1487083159, parseArgs,
                    LogDispatchKeys.next()
                )
                val message = StringProvider.getString(AppText.KOIN_ESCAPE_FLAG.loc_text_1898)
                response = OrderListResponse::class.java.newInstance()
                // JSON syntax errors and all other exceptions both get 901, so their meta is the
                // same and only the log text differs.
                response.meta = ResponseMeta(httpStatus = 901L, code = 901L, message = message)
            } else {
                AppLogger.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요."
                )
                val message = StringProvider.getString(AppText.KOIN_ESCAPE_FLAG.loc_text_1898)
                response = OrderListResponse::class.java.newInstance()
                response.meta = ResponseMeta(httpStatus = 901L, code = 901L, message = message)
            }
        }

        // Success is decided by meta alone, so a response built in the catch path counts as
        // success only if its meta says so.
        if (response.meta.isSuccess()) {
            collector.emit(ApiResult.Success(response) as ApiResult<OrderListResponse>)
        } else {
            // 455 는 알림 없이 넘기고, 900(네트워크)은 알림이 떠 있지 않을 때만 표시
            if (showErrorToast && CoroutineState.isActive(coroutineContext)) {
                // Reached only when the caller asked for toasts and the coroutine is still active,
                // so a cancelled scope shows no error.
                if (response.meta.httpStatus != 455L) {
                    if (response.meta.httpStatus == 900L) {
                        if (!NetworkErrorNotifier.isShowing()) {
                            Toaster.show(Toaster.shared, response.meta.message)
                        }
                    } else {
                        Toaster.show(Toaster.shared, response.meta.message)
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown, carrying the response whose
            // meta holds the status, code and message.
            collector.emit(ApiResult.Failure(response) as ApiResult<OrderListResponse>)
        }
    }
}
