/*
 * Submits one recent-order request through the cart API and reports the outcome on the caller's
 * flow as ResultWrapper values. invoke emits Loading, then either keeps the server's ApiResponse2
 * or builds one whose meta status, code and message describe an HTTP, I/O, JSON or other failure.
 * handleResult then emits Success or Failure and may show a toast first. Cancellation is rethrown
 * instead of being reported. The companion object builds the log tag and a preference key at
 * runtime with a 16-round two-character block routine whose round and cursor steps are Methods
 * fetched from MethodTable.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.R

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import org.jsoup.Jsoup
import retrofit2.HttpException

/** API 응답 처리 헬퍼 */
class ApiResponseHandler(
    private val isNetworkCheck: Boolean,
    private val bankRepository: BankRepository,
    private val request: SubmitRecentOrderRequest
) {

    /**
     * Called as handler(collector) from a flow builder; Loading is emitted before any network
     * work, so collectors see it even when the call fails at once.
     */
    suspend operator fun invoke(flow: FlowCollector<ResultWrapper<ApiResponse2>>) {

        flow.emit(ResultWrapper.Loading)

        // The tag used by every Logger3 call below is rebuilt by decodeString on each invocation
        // rather than stored.
        val TAG = decodeString(charArrayOf(), 6 - (ViewConfiguration.getEdgeSlop() shr 16))

        val result: ApiResponse2 = try {
            val apiClient = bankRepository.cartApi()

            val response = apiClient.submit(request)
            (response as? Releasable)?.release()

            // 응답 에러1 Check
            if (!response.meta.isSuccess) {
                Logger3.d(TAG, "응답 실패 메세지1 : ${response.meta.message}")
            } else {
                (response as? Trigger)?.trigger()
            }
            // A response whose meta.isSuccess is false is still returned unchanged here;
            // handleResult turns it into Failure.
            response
        } catch (e: CancellationException) {
            // Without this rethrow, the generic Exception branch would turn a cancelled coroutine
            // into a 901 failure and keep emitting.
            throw e
        } catch (e: Exception) {
            Logger3.e(TAG, e.toString(), e)
            when (e) {
                is HttpException -> {
                    // Widened to Long to match ApiMeta.status, so the 455 checks here and in
                    // handleResult compare the same type.
                    val httpCode = e.response()!!.code().toLong()
                    // The error body stream can be read only once, so the string is kept and
                    // reused for both the HTML and the JSON parsing.
                    val errorBody = e.response()!!.errorBody()?.string()

                    // 455 응답이면 에러 바디의 #client-ip 값을 저장
                    if (httpCode == 455L) {
                        // The body is parsed as HTML and the text of the element with id client-ip
                        // is taken; Jsoup gives an empty string when no such element exists.
                        val clientIp = Jsoup.parse(errorBody ?: "", "").root().select("#client-ip").text()
                        AppPreferences.putString(
                            decodeString(charArrayOf(), 40 - KeyEvent.normalizeMetaState(0)),
                            clientIp
                        )
                    }

                    // First attempt is to read the error body as a full ApiResponse2, so the
                    // server's own meta code and message survive.
                    val parsed: ApiResponse2? = try {
                        if (errorBody.isNullOrEmpty()) null else GsonHelper.fromJson<ApiResponse2>(errorBody)
                    } catch (parseError: Exception) {
                        Logger3.d(TAG, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                        null
                    }

                    if (parsed != null) {
                        // The HTTP code replaces the body's status so handleResult can recognise
                        // 455 and skip the toast.
                        parsed.meta.status = httpCode
                        if (parsed.meta.message.isEmpty()) {
                            // A 455 keeps an empty message because handleResult never toasts it;
                            // other codes get the generic error text.
                            parsed.meta.message =
                                if (httpCode != 455L) StringProvider.get(R.string.loc_text_1898) else ""
                        }
                        Logger3.d(TAG, "응답 실패 메세지2 : ${parsed.meta.message}")
                        Logger3.d(TAG, "URL : ${e.response()?.raw()?.request?.url}")
                        parsed
                    } else {
                        // Starts from a default instance so meta is never null even when the body
                        // is empty or unparsable.
                        var fallback = ApiResponse2()
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                fallback = GsonHelper.fromJson(errorBody)
                            }
                        } catch (parseError: Exception) {
                            Logger3.d(
                                TAG,
                                "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}"
                            )
                        }
                        if (fallback.meta.message.isEmpty()) {
                            fallback.meta.message =
                                if (httpCode == 455L) "" else StringProvider.get(R.string.loc_text_1898)
                        }
                        Logger3.d(TAG, "응답 실패 메세지2 : ${fallback.meta.message}")
                        Logger3.d(TAG, "URL : ${e.response()?.raw()?.request?.url}")
                        val fallbackCode = fallback.meta.code
                        val fallbackMessage = fallback.meta.message
                        // A fresh instance carries only the new meta; every other field keeps the
                        // no-argument constructor's defaults.
                        ApiResponse2::class.java.newInstance().apply {
                            meta = ApiMeta(status = httpCode, code = fallbackCode, message = fallbackMessage)
                        }
                    }
                }
                is IOException -> {
                    Logger3.e(TAG, "네트워크에러 발생 $e", e)
                    val errorMessage = StringProvider.get(R.string.loc_text_712)
                    // Status and code 900 mark a network error; handleResult uses 900 to ask
                    // NetworkMonitor whether the toast is still needed.
                    ApiResponse2::class.java.newInstance().apply {
                        meta = ApiMeta(status = 900L, code = 900L, message = errorMessage)
                    }
                }
                is JsonSyntaxException -> {
                    Logger3.e(TAG, "파싱에러 발생 $e", e)
                    val errorMessage = StringProvider.get(R.string.loc_text_1898)
                    // 901 with the generic message is shared by JSON syntax errors and every other
                    // unexpected exception.
                    ApiResponse2::class.java.newInstance().apply {
                        meta = ApiMeta(status = 901L, code = 901L, message = errorMessage)
                    }
                }
                else -> {
                    Logger3.d(
                        TAG,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요."
                    )
                    val errorMessage = StringProvider.get(R.string.loc_text_1898)
                    ApiResponse2::class.java.newInstance().apply {
                        meta = ApiMeta(status = 901L, code = 901L, message = errorMessage)
                    }
                }
            }
        }

        // Called outside the try, so an exception thrown while emitting is not caught and remapped
        // into a failure response.
        handleResult(flow, result)
    }

    private suspend fun handleResult(
        flow: FlowCollector<ResultWrapper<ApiResponse2>>,
        result: ApiResponse2
    ) {
        // 성공 인경우
        if (result.meta.isSuccess) {
            // Returning here keeps successful results away from the toast logic.
            flow.emit(ResultWrapper.Success(result))
            return
        }

        // 실패 메세지 토스트 (455 제외, 900은 이미 처리된 경우 제외)
        if (isNetworkCheck && coroutineContext.isActive && result.meta.status != 455L) {
            // For example, status 900 with NetworkMonitor.isHandled() true shows no toast, while
            // 404 with isNetworkCheck true and an active coroutine always toasts.
            if (result.meta.status == 900L) {
                if (!NetworkMonitor.isHandled()) {
                    ToastHelper.show(ToastHelper.appContext, result.meta.message)
                }
            } else {
                ToastHelper.show(ToastHelper.appContext, result.meta.message)
            }
        }
        // Failure is emitted for every unsuccessful result, whether or not a toast was shown.
        flow.emit(ResultWrapper.Failure(result))
    }


    companion object {

        // 0xAA02804BC172A5FE
        private const val ROUND_MASK = -0x55fd7fb43e8d5a02L

        private val decodeKey = byteArrayOf()
        private const val decodeSeed = 208
        /**
         * These key characters are vars, so the output of decodeString depends on their current
         * values.
         */
        private var charKeyA = '\uEAF0'
        private var charKeyB = '\u04EB'
        private var charKeyC = '\u65DD'
        private var charKeyD = '\u8346'

        // 2글자 블록 단위로 16라운드 복호화 후 앞에서 len 글자만 사용
        private fun decodeString(base: CharArray, len: Int): String {

            // The cursor is advanced only by the reflected method at the end of each block, not by
            // local arithmetic.
            val cursor = IndexHolder()

            val decoded = CharArray(base.size)

            cursor.index = 0

            val block = CharArray(2)

            // Each pass reads two characters, so base is expected to have an even length.
            while (cursor.index < base.size) {
                block[0] = base[cursor.index]
                block[1] = base[cursor.index + 1]

                // sum restarts for each block and drops by 40503 per round: 58224, then 17721,
                // then -22782, going negative in Int arithmetic.
                var sum = 58224

                for (j in 0 until 16) {
                    val low = block[0]
                    // toChar keeps only the low 16 bits of the key XOR ROUND_MASK before it is
                    // added to the shifted character.
                    val mixedLow = (low.code + sum) xor
                        ((low.code shl 4) + (charKeyC.code.toLong() xor ROUND_MASK).toInt().toChar().code)
                    block[1] = try {
                        // The round Method is looked up by id and loaded on a miss; it is invoked
                        // statically with four Ints and its result is cast to Char.
                        val round = MethodTable.find(-962983028)
                            ?: MethodTable.load(
                                (TextUtils.indexOf("", '0') + 7541).toChar(),
                                67 - View.MeasureSpec.getMode(0),
                                5 - Color.green(0),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        (round as Method).invoke(null, block[1].code, mixedLow, low.code ushr 5, charKeyD.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions, so the cause is rethrown to surface
                        // the original error.
                        throw e.cause ?: e
                    }

                    // The second half-round uses block[1] as just updated, so the two halves must
                    // run in this order.
                    val high = block[1]
                    val mixedHigh = (high.code + sum) xor
                        ((high.code shl 4) + (charKeyA.code.toLong() xor ROUND_MASK).toInt().toChar().code)
                    block[0] = try {
                        val round = MethodTable.find(-962983028)
                            ?: MethodTable.load(
                                (7540 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                View.getDefaultSize(0, 0) + 67,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        (round as Method).invoke(null, block[0].code, mixedHigh, high.code ushr 5, charKeyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    sum -= 40503
                }
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]

                // 블록 처리 후 커서 갱신
                try {
                    // The cursor is passed as both arguments; the loop ends only when this call
                    // moves cursor.index to base.size or beyond.
                    val advance = MethodTable.find(-895938823)
                        ?: MethodTable.load(
                            View.combineMeasuredStates(0, 0).toChar(),
                            Color.argb(0, 0, 0, 0) + 245,
                            5 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            -107815920,
                            false,
                            unpackText(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first len decoded characters are returned, so len must not exceed
            // base.size.
            return String(decoded, 0, len)

        }

        // decodeKey로 바이트 문자열 생성
        private fun unpackText(size: Int, offset: Short, groupSize: Short): String {

            // pos is incremented before each key read, so the first byte taken from decodeKey is
            // at index 4 - offset * 3.
            var pos = 3 - offset * 3

            val byteLength = groupSize * 3

            // For size 0 and groupSize 0, byteLength is 0, so the single byte 120 is written and
            // returned before decodeKey is read.
            var result = 120 - size * 2

            val bytes = ByteArray(byteLength + 1)

            var ui = 0
            while (true) {
                pos++
                bytes[ui] = result.toByte()
                if (ui == byteLength) {
                    // 각 바이트를 0~255 문자로 그대로 변환
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous one minus the next decodeKey entry, truncated to
                // a byte.
                ui++
                result += -decodeKey[pos]
            }
        }
    }
}
