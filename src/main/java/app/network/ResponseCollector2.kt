/*
 * Runs one credit-detail request against the repository's credit API and reports the outcome to a
 * ResultCollector as Loading, then Success or Failure. The success path is driven by the
 * response's meta. Each non-cancellation exception is turned into an ApiResponse2 whose meta
 * carries either the HTTP status or a synthetic 900 or 901 code, so later code only branches on
 * meta. A companion decode helper builds the log tags and store keys from an encoded character
 * table through reflectively loaded static methods. reportError forwards failures to
 * ErrorReporter.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import org.jsoup.Jsoup
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException

/**
 * Acts as a suspend function over a collector; the constructor values are only read when invoke
 * runs, and they are copied into a Transaction in declaration order.
 */
class ResponseCollector2(
    private var isDebug: Boolean,
    private val repository: CreditDetailRepositoryImpl,
    private var targetId: Long,
    private var endpoint: String,
    private var firstValue: Long?,
    private var secondValue: Long?,
    private var stateValueA: Long?,
    private var fourthValue: Long?,
    private var fifthValue: Long?,
    private var stateValueB: Long?,
    private var seventhValue: Long?,
    private var eighthValue: Long?,
    private var timeout: Long,
    private var isCached: Boolean,
    private var items: List<Any>?,
) : suspend (ResultCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * Emits Loading before any network work, then resolves a single ApiResponse2 in v and emits
     * exactly one Success or Failure from it at the end.
     */
    override suspend fun invoke(collector: ResultCollector<ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)

        // The tag s is the first argument of every ErrorReporter call and reportError call below,
        // so it is built before the try block.
        val s = decode(
            View.resolveSize(0, 0).toChar(),
            Color.argb(0, 0, 0, 0),
            6 - (ViewConfiguration.getFadingEdgeLength() shr 16),
        ).intern()
        var v: ApiResponse2
        try {
            val mc = repository.creditApi

            // The timeout value is formatted with the pattern yyyy-MM-dd before being sent; every
            // other field is passed through unchanged, nulls included.
            val transaction = Transaction(
                endpoint,
                firstValue,
                secondValue,
                stateValueA,
                fourthValue,
                fifthValue,
                stateValueB,
                seventhValue,
                eighthValue,
                timeout.format2("yyyy-MM-dd"),
                isCached,
                items,
            )
            v = mc.requestDetail(targetId, transaction)
            // Responses implementing Retryable2 get retry() called before their meta is inspected.
            if (v is Retryable2) {
                v.retry()
            }
            // A non-success meta is only logged here; it still reaches the Failure branch below
            // through v.
            if (!v.meta.isSuccess()) {
                ErrorReporter.log(s, "응답 실패 메세지1 : " + v.meta.message)
            } else if (v is SuccessCallback) {
                v.onSuccess()
            }
        } catch (e1: CancellationException) {
            throw e1
        } catch (e1: Exception) {
            // Every caught exception is reported once up front, before the type-specific handling.
            reportError(arrayOf(s, e1.toString(), e1))
            if (e1 is HttpException) {
                val e: HttpException = e1
                val codeV = e.response()!!.code().toLong()
                // The error body is read into a string once and reused by both parse attempts,
                // because an OkHttp response body can only be consumed once.
                val errorBodyStr = e.response()!!.errorBody()?.string()
                if (codeV == 455L) {
                    // For status 455 the body is parsed as HTML and the text of the #client-ip
                    // match is stored; a null body is parsed as an empty document.
                    val value =
                        Jsoup.parse(errorBodyStr ?: "", "").header().select("#client-ip").text()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val key = decode(
                        (58392 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                        (android.os.Process.myPid() shr 22) + 6,
                        40 - (android.os.Process.myTid() shr 22),
                    ).intern()
                    ClientIpStore.put(key, value)
                }
                // First attempt: deserialize the error body as an ApiResponse2. A null or empty
                // body gives null, and any parse exception is logged and also gives null.
                val parsed: ApiResponse2? = try {
                    if (!errorBodyStr.isNullOrEmpty()) {
                        if (errorBodyStr.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val listType = object : TypeToken<ApiResponse2>() {}.type
                        JsonParser2.fromJson<ApiResponse2>(errorBodyStr, listType)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    ErrorReporter.log(s, "에러 바디를 T로 파싱 실패 : ${e.message}")
                    null
                }
                // The HTTP status always overwrites the parsed meta code. For example, a 500 whose
                // body carries an empty message ends with code 500 and the loc_text_1898 string,
                // while a 455 keeps an empty message.
                if (parsed != null) {
                    parsed.meta.code = codeV
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message =
                            if (codeV == 455L) "" else StringResources2.get(StringIds.loc_text_1898)
                    }
                    ErrorReporter.log(s, "응답 실패 메세지2 : ${parsed.meta.message}")
                    ErrorReporter.log(s, "URL : ${e.response()?.raw()?.request?.url}")
                    v = parsed
                } else {
                    // 파싱되지 않았을때 body값에서 meta값만 추출
                    val baseResp = try {
                        if (!errorBodyStr.isNullOrEmpty()) {
                            if (errorBodyStr.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val listType = object : TypeToken<ApiResponse2>() {}.type
                            JsonParser2.fromJson<ApiResponse2>(errorBodyStr, listType)
                        } else ApiResponse2()
                    } catch (e: Exception) {
                        ErrorReporter.log(s, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                        ApiResponse2()
                    }
                    if (baseResp.meta.message.isEmpty()) {
                        baseResp.meta.message =
                            if (codeV == 455L) "" else StringResources2.get(StringIds.loc_text_1898)
                    }
                    ErrorReporter.log(s, "응답 실패 메세지2 : ${baseResp.meta.message}")
                    ErrorReporter.log(s, "URL : ${e.response()?.raw()?.request?.url}")
                    // Only the timestamp and message survive from the body; the code is again the
                    // HTTP status.
                    val failMeta = ApiResponse(
                        code = codeV,
                        timestamp = baseResp.meta.timestamp,
                        message = baseResp.meta.message
                    )
                    // newInstance requires ApiResponse2 to have an accessible no-argument
                    // constructor.
                    v = ApiResponse2::class.java.newInstance().apply { meta = failMeta }
                }
            } else if (e1 is IOException) {
                reportError(arrayOf(s, "네트워크에러 발생 " + e1.toString(), e1))
                v = ApiResponse2::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 900,
                        timestamp = 900,
                        message = StringResources2.get(StringIds.loc_text_712)
                    )
                }
            } else if (e1 is JsonSyntaxException) {
                reportError(arrayOf(s, "파싱에러 발생 " + e1.toString(), e1))
                v = ApiResponse2::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 901,
                        timestamp = 901,
                        message = StringResources2.get(StringIds.loc_text_1898)
                    )
                }
            } else {
                // Any other exception also becomes code 901 with the same user message, but is
                // logged with fixed text instead of a second reportError.
                ErrorReporter.log(
                    s,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                )
                v = ApiResponse2::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 901,
                        timestamp = 901,
                        message = StringResources2.get(StringIds.loc_text_1898)
                    )
                }
            }
        }
        val resp = v
        if (resp.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(resp))
        } else {
            // Toasts appear only when isDebug is true and the network checker reports a
            // connection. Code 455 is never toasted, 900 is toasted only while FeatureFlags2 is
            // disabled, and every other code is toasted; Failure is emitted in all cases.
            if (isDebug && NetworkChecker.isConnected(coroutineContext)) {
                if (resp.meta.code != 455L) {
                    when (resp.meta.code) {
                        900L -> {
                            if (!FeatureFlags2.Companion.isEnabled()) {
                                ToastUtil.show(resp.meta.message)
                            }
                        }
                        else -> {
                            ToastUtil.show(resp.meta.message)
                        }
                    }
                }
            }

            collector.emit(ResultWrapper.Failure(resp))
        }
    }

    companion object {
        /**
         * decode reads encodedChars starting at the given offset, so offset plus length must stay
         * within this array.
         */
        private val encodedChars = charArrayOf()
        /**
         * DECODE_SEED is passed unchanged to the mixing method for every character.
         */
        private const val DECODE_SEED = 7049739231879192157L

        // 태그, 메시지, 예외를 숨겨진 로깅 경로로 전달
        private fun reportError(args: Array<Any?>) {
            // NoiseSource is advanced four times per call: two values are taken before the call,
            // and two more inline as the first and last arguments.
            val firstKey = NoiseSource.next()
            val secondKey = NoiseSource.next()
            ErrorReporter.invokeHidden(
                NoiseSource.next(), -1487083158, firstKey, secondKey, 1487083159, args, NoiseSource.next()
            )
        }

        // 인코딩된 문자 배열의 offset 부터 length 만큼을 key 로 복원해 문자열로 만든다
        private fun decode(key: Char, offset: Int, length: Int): String {
            // Any Throwable is unwrapped to its cause, so a failure inside a reflectively invoked
            // method surfaces as the original exception rather than an InvocationTargetException.
            try {
                val state = DecodeState()
                val values = LongArray(length)
                state.index = 0
                // The loop does not increment state.index itself; it relies on the step method to
                // advance it, which is why index is read into a local first.
                while (state.index < length) {
                    val index = state.index
                    val encoded = encodedChars[offset + index]
                    // Each method is looked up by id in HiddenMethods and loaded only on a miss,
                    // so later characters reuse the found Method.
                    var spread = HiddenMethods.find(1068011353)
                    if (spread == null) {
                        val keyChar = Color.blue(0).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        spread = HiddenMethods.load(
                            keyChar,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5,
                            6 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                            212032944, false, "",
                            arrayOf<Class<*>>(Int::class.java),
                        )
                    }
                    // The invoke call uses a null receiver, so the loaded method must be static;
                    // it receives the encoded character's code as an Int.
                    val spreadValue = (spread as Method).invoke(null, encoded.code) as Long
                    var mix = HiddenMethods.find(-1811229657)
                    if (mix == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        mix = HiddenMethods.load(
                            ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1).toChar(),
                            (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 531,
                            5 - KeyEvent.getDeadChar(0, 0),
                            -1493104946, false, "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                        )
                    }
                    // The mixed value depends on the spread value, the position, the seed and the
                    // key's code, so the same encoded character decodes differently at different
                    // positions.
                    values[index] =
                        (mix as Method).invoke(null, spreadValue, index.toLong(), DECODE_SEED, key.code) as Long
                    var step = HiddenMethods.find(1756743286)
                    if (step == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        step = HiddenMethods.load(
                            (62663 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                            (android.os.Process.myTid() shr 22) + 10,
                            5 - View.resolveSize(0, 0),
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (step as Method).invoke(null, state, state)
                }
                // The second pass resets state.index to 0 because the first loop left it equal to
                // length.
                val chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Only the low 16 bits of each value survive. For example, 0x10041 becomes the
                    // Int 65601, and toChar keeps 0x0041, which is 'A'.
                    chars[state.index] = values[state.index].toInt().toChar()
                    var step = HiddenMethods.find(1756743286)
                    if (step == null) {
                        step = HiddenMethods.load(
                            (62663 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            10 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            TextUtils.indexOf("", "") + 5,
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (step as Method).invoke(null, state, state)
                }
                return String(chars)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
