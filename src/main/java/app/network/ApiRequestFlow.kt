/*
 * Runs one API call as a flow step. It emits Loading, fetches through the session's service with
 * seedCursor, and reduces every non-cancellation outcome to an ApiResponse2. Exceptions become
 * failure responses: an HTTP error is parsed from its error body (and code 455 also stores a value
 * read from that body as HTML), an IOException becomes code 900, and a JsonSyntaxException or any
 * other exception becomes 901. The result is emitted as Success or Failure. Before a Failure, an
 * error message may be shown, depending on notifyOnFailure, network availability and the response
 * code.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * 공통 API 요청 Flow
 * - 네트워크 체크
 * - 로딩 상태 관리
 * - 실패 응답 변환
 */
class ApiRequestFlow(
    private val notifyOnFailure: Boolean,
    private val session: Session3,
    private val seedCursor: Long
) {

    private companion object {
        private val CIPHER_TABLE = charArrayOf()
        /**
         * Seed passed unchanged to the combine step for every character position.
         */
        private const val CIPHER_SEED = 3928388130379279500L

        // 테이블과 시드로 암호화된 문자열을 복원
        private fun decrypt(key: Char, offset: Int, length: Int): String {
            // Both loops use state.index as their counter. Nothing here increments it except the
            // reflective advance call, so each loop ends only if that call moves the index
            // forward.
            val state = DecryptState()
            val mixed = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val source = CIPHER_TABLE[offset + position]
                try {
                    // Each reflective helper is looked up in MethodCache by its id, and
                    // MethodCache.load is called only when find returns null.
                    var shift = MethodCache.find(1068011353)
                    if (shift == null) {
                        shift = MethodCache.load(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                            5 - View.getDefaultSize(0, 0),
                            212032944, false, "",
                            arrayOf(Int::class.javaPrimitiveType)
                        )
                    }
                    // Static call (null receiver) taking the table character's code and returning
                    // a Long for this position.
                    val shifted = (shift as Method).invoke(null, source.code) as Long

                    var combine = MethodCache.find(-1811229657)
                    if (combine == null) {
                        combine = MethodCache.load(
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 532,
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                            -1493104946, false, "",
                            arrayOf(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        )
                    }
                    // The mixed value for a position depends on the shifted value, the position
                    // itself, the seed and the caller's key, so the same table character can yield
                    // different output at different positions.
                    mixed[position] = (combine as Method).invoke(null, shifted, position.toLong(), CIPHER_SEED, key.code) as Long

                    var advance = MethodCache.find(1756743286)
                    if (advance == null) {
                        val marker = (62663 - TextUtils.getOffsetAfter("", 0)).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        advance = MethodCache.load(
                            marker,
                            10 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            5 - TextUtils.indexOf("", ""),
                            1539183775, false, "",
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    // Method.invoke wraps errors from the target in InvocationTargetException;
                    // rethrowing the cause surfaces the underlying error instead of the wrapper.
                    throw t.cause ?: t
                }
            }
            val chars = CharArray(length)
            // Reset is required because the first pass leaves state.index at length.
            state.index = 0
            while (state.index < length) {
                // Only the low 16 bits survive: for example, 0x10041L becomes 65601 as an Int, and
                // then char code 65.
                chars[state.index] = mixed[state.index].toInt().toChar()
                try {
                    var advance = MethodCache.find(1756743286)
                    if (advance == null) {
                        advance = MethodCache.load(
                            (62662 - Process.getGidForName("")).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 10,
                            4 - ImageFormat.getBitsPerPixel(0),
                            1539183775, false, "",
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            return String(chars)
        }
    }

    suspend operator fun invoke(
        collector: FlowCollector<ResultWrapper<ApiResponse2>>
    ) {
        // Loading is emitted before the tag is built and before any network work starts.
        collector.emit(ResultWrapper.Loading)
        // Log tag shared by every Logger3 call below.
        val tag = decrypt(
            (TextUtils.indexOf("", '0', 0, 0) + 42560).toChar(),
            TextUtils.lastIndexOf("", '0') + 1,
            TextUtils.getOffsetBefore("", 0) + 6
        ).intern()

        val response: ApiResponse2 = try {
            val fetched = Session3.getService(session).fetch(seedCursor)
            // Release runs on every fetched response, before its meta is checked.
            if (fetched is Releasable) {
                fetched.release()
            }
            // An unsuccessful meta is only logged here. The response still goes to the failure
            // branch at the end, while trigger runs only for successful responses.
            if (!fetched.meta.isSuccess) {
                Logger3.log(tag, "응답 실패 메세지1 : ${fetched.meta.message}")
            } else if (fetched is Trigger) {
                fetched.trigger()
            }
            fetched
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every caught exception is dispatched to Logger3 with the tag, its text and the
            // exception itself, before its type is examined.
            val logArgs = arrayOf<Any>(tag, e.toString(), e)
            val first = OpaqueSource.value()
            val second = OpaqueSource.value()
            Logger3.dispatch(OpaqueSource.value(), -1487083158, first, second, 1487083159, logArgs, OpaqueSource.value())
            when (e) {
                is HttpException -> {
                    // Assumes an HttpException always carries a response; the code is widened to
                    // Long to match meta.code.
                    val code = e.response()!!.code().toLong()
                    val body: ResponseBody? = e.response()!!.errorBody()
                    // A ResponseBody can be read only once, so the string is kept and reused by
                    // the 455 handling and by both parse attempts.
                    val errorBody: String? = body?.string()
                    // 455 응답이면 에러 바디(HTML)에서 클라이언트 IP를 꺼내 저장
                    if (code == 455L) {
                        val document = Jsoup.parse(errorBody ?: "", "")
                        // Takes the text of the element with id client-ip; if no such element
                        // exists, the text is empty and an empty string is stored.
                        val clientIp = document.body().select("#client-ip").text()
                        PrefStore.putString(
                            decrypt(
                                ((Process.myTid() shr 22) + 40586).toChar(),
                                TextUtils.indexOf("", "") + 6,
                                TextUtils.getTrimmedLength("") + 40
                            ).intern(),
                            clientIp
                        )
                    }
                    // Any parse exception is logged and turned into null, so a malformed body
                    // falls through to the fallback branch instead of escaping.
                    val parsed: ApiResponse2? = try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = object : TypeToken<ApiResponse2>() {}.type
                            val gson: Gson = JsonHelper.gson()
                            @Suppress("UNCHECKED_CAST")
                            val token = TypeToken.get(type) as TypeToken<ApiResponse2>
                            gson.fromJson(StringReader(errorBody), token)
                        } else {
                            null
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                        null
                    }
                    if (parsed != null) {
                        // The HTTP status overrides whatever code the body carried. An empty
                        // message gets the generic string, except for 455, which keeps it empty;
                        // for example, a 500 with no message gets loc_text_1898.
                        parsed.meta.code = code
                        if (parsed.meta.message.isEmpty()) {
                            parsed.meta.message = if (code != 455L) StringProvider.get(R.string.loc_text_1898) else ""
                        }
                        Logger3.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                        // The request URL is read from the raw response only for logging.
                        val url: HttpUrl? = e.response()?.raw()?.request?.url
                        Logger3.log(tag, "URL : $url")
                        parsed
                    } else {
                        // 파싱 실패 시 meta만으로 실패 응답 생성
                        var fallback: ApiResponse2? = ApiResponse2()
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                if (errorBody.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type: Type = object : TypeToken<ApiResponse2>() {}.type
                                val gson: Gson = JsonHelper.gson()
                                @Suppress("UNCHECKED_CAST")
                                val token = TypeToken.get(type) as TypeToken<ApiResponse2>
                                fallback = gson.fromJson(StringReader(errorBody), token) ?: fallback
                            }
                        } catch (parseError: Exception) {
                            Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                        }
                        // Same message rule as above: 455 leaves it empty, and any other code gets
                        // the generic string.
                        if (fallback!!.meta.message.isEmpty()) {
                            fallback.meta.message = if (code == 455L) "" else StringProvider.get(R.string.loc_text_1898)
                        }
                        Logger3.log(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                        val url: HttpUrl? = e.response()?.raw()?.request?.url
                        Logger3.log(tag, "URL : $url")
                        val errorCode = fallback.meta.errorCode
                        val message = fallback.meta.message
                        // Builds a fresh instance via its no-argument constructor, so only meta is
                        // carried over. Its code is the HTTP status, while errorCode and message
                        // come from the fallback.
                        val failure = ApiResponse2::class.java.newInstance()
                        failure.meta = ResponseMeta(code = code, errorCode = errorCode, message = message)
                        failure
                    }
                }
                is IOException -> {
                    // An IOException is logged through the same dispatch path, tagged as a network
                    // error.
                    val networkLogArgs = arrayOf<Any>(tag, "네트워크에러 발생 $e", e)
                    val third = OpaqueSource.value()
                    val fourth = OpaqueSource.value()
                    Logger3.dispatch(OpaqueSource.value(), -1487083158, third, fourth, 1487083159, networkLogArgs, OpaqueSource.value())
                    val message = StringProvider.get(R.string.loc_text_712)
                    val failure = ApiResponse2::class.java.newInstance()
                    // Code 900 marks a network failure; the notice check below depends on this
                    // value.
                    failure.meta = ResponseMeta(code = 900L, errorCode = 900L, message = message)
                    failure
                }
                is JsonSyntaxException -> {
                    // A JsonSyntaxException raised by the fetch itself, rather than by error-body
                    // parsing, maps to 901 with the generic message.
                    val parseLogArgs = arrayOf<Any>(tag, "파싱에러 발생 $e", e)
                    val third = OpaqueSource.value()
                    val fourth = OpaqueSource.value()
                    Logger3.dispatch(OpaqueSource.value(), -1487083158, third, fourth, 1487083159, parseLogArgs, OpaqueSource.value())
                    val message = StringProvider.get(R.string.loc_text_1898)
                    val failure = ApiResponse2::class.java.newInstance()
                    failure.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                    failure
                }
                else -> {
                    // Any other exception also maps to 901, so the collector still receives a
                    // Failure.
                    Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 하늘상점 카카오톡 고객센터로 문의해주세요.")
                    val message = StringProvider.get(R.string.loc_text_1898)
                    val failure = ApiResponse2::class.java.newInstance()
                    failure.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                    failure
                }
            }
        }

        // Success is decided only by meta.isSuccess, whether the response came from the fetch or
        // was built in a catch branch.
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            if (notifyOnFailure) {
                // Messages are shown only while the network is reported available for the current
                // coroutine context.
                if (NetworkChecker.isAvailable(coroutineContext)) {
                    // Code 455 never shows a message here; its message is left empty above.
                    if (response.meta.code != 455L) {
                        when (response.meta.code) {
                            900L -> {
                                // For network failures (900), the message is skipped when
                                // NetworkInterceptor reports that its notice is already shown.
                                if (!NetworkInterceptor.isNoticeShown()) {
                                    ErrorReporter.show(ErrorReporter.DEFAULT, response.meta.message)
                                }
                            }
                            else -> {
                                ErrorReporter.show(ErrorReporter.DEFAULT, response.meta.message)
                            }
                        }
                    }
                }
            }
            // Failure is emitted whether or not a message was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }
}
