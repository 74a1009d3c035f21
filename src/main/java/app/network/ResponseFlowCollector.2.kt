/*
 * Fetches an order summary by id and delivers it to a flow collector as Loading, then either
 * Success or Failure, never throwing except on cancellation. invoke drives the flow: it calls the
 * repository's API, and any exception is handed to handleFailure, which turns it into an
 * ApiResponse whose meta code tells what went wrong (the HTTP status, 900 for I/O errors, 901 for
 * parse or other errors). invoke then reads that meta to pick the emitted wrapper and whether to
 * show a toast. decodeString fills a one-slot out array with the log tag and a storage key,
 * building each character through methods fetched from MethodCache.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException

/**
 * Used as a suspend lambda over a FlowCollector. checkNetwork only decides whether failure toasts
 * may appear, and id is passed unchanged to fetchSummary.
 */
class ResponseFlowCollectorV2(
    private val checkNetwork: Boolean,
    private val repository: OrderRepositoryImpl,
    private val id: Long,
) : suspend (FlowCollector<ResultWrapper<ApiResponse>>) -> Unit {

    /**
     * Loading is always emitted first, and exactly one of Success or Failure follows, unless the
     * call is cancelled.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse>>) {
        collector.emit(ResultWrapper.Loading)
        val tagOut = arrayOfNulls<Any>(1)
        // With Color.blue(0) at 0 and both TextUtils calls on empty strings giving -1 and 0, the
        // call gets seed char 19694, offset 0 and length 6.
        decodeString(
            (19694 - Color.blue(0)).toChar(),
            -1 - TextUtils.lastIndexOf("", '0'),
            TextUtils.indexOf("", "", 0) + 6,
            tagOut
        )
        var TAG = (tagOut[0] as String).intern()

        // Both branches give a non-null ApiResponse, so the code below only has to check
        // meta.success.
        val result: ApiResponse = try {
            val response = repository.api.fetchSummary(id)
            // Post-processing runs before meta.success is read, so it can affect which branch is
            // taken.
            if (response is PostProcessable) {
                response.postProcess()
            }
            if (response.meta.success) {

                if (response is IType<*>) {
                    response.resolveType()
                }
            } else {
                // An unsuccessful body is only logged here; it is still returned and ends up as a
                // Failure below.
                Logger3.error(TAG, "응답 실패 메세지1 : ${response.meta.message}")
            }
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleFailure(e, TAG)
        }

        if (result.meta.success) {
            collector.emit(ResultWrapper.Success(result))
        } else {
            // Toasts appear only when the caller asked for network checks and the coroutine is
            // still active. Code 455 never toasts. Code 900 (I/O errors, see handleFailure) toasts
            // only when the offline indicator is not already showing.
            if (checkNetwork && coroutineContext.isActive()) {
                if (result.meta.code != 455L) {
                    if (result.meta.code == 900L) {
                        if (!NetworkInterceptor.Companion.isShowingOffline) {
                            ToastUtil.log(ToastUtil.DEFAULT, result.meta.message)
                        }
                    } else {
                        ToastUtil.log(ToastUtil.DEFAULT, result.meta.message)
                    }
                }
            }

            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(result))
        }
    }

    /**
     * Logs the exception once, then maps it by type. The when branches go from most specific to
     * least; every other exception falls through to code 901.
     */
    private fun handleFailure(e: Exception, TAG: String): ApiResponse {
        Logger3.log(TAG, e.toString(), e)

        return when (e) {
            is HttpException -> {

                val httpCode = e.response()!!.code().toLong()
                // The error body is read once into a string, and both parse attempts below reuse
                // it.
                val errorResponses = e.response()!!.errorBody()?.string()

                // For status 455 the body is read as a document, and the text of the element with
                // id client-ip is saved with VpnManager under a decoded key.
                if (httpCode == 455L) {
                    val jsonObject = JsonParser2.parse(errorResponses ?: "", "")
                    // jsonObject에서 #client-ip 속성 가져오기
                    val clientIp: String = jsonObject.body().select("#client-ip").text()

                    val keyOut = arrayOfNulls<Any>(1)
                    // The elapsed-time clock is positive, so compareTo returns 1 and the call gets
                    // seed char 0, offset 6 and length 40.
                    decodeString(
                        (1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(),
                        SystemClock.elapsedRealtimeNanos().compareTo(0L) + 5,
                        41 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                        keyOut
                    )
                    VpnManager.save((keyOut[0] as String).intern(), clientIp)
                }

                var failResponse: ApiResponse? = null

                try {
                    if (!errorResponses.isNullOrEmpty()) {
                        if (errorResponses.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // First attempt parses with the FetchSummaryFlowStep5 type. A parse
                        // failure is only logged, so failResponse stays null and the fallback
                        // branch runs.
                        failResponse = JsonHelper.fromJson(
                            errorResponses,
                            FetchSummaryFlowStep5().type
                        ) as ApiResponse?
                    }
                } catch (e: Exception) {
                    Logger3.error(TAG, "에러 바디를 T로 파싱 실패 : ${e.message}")
                }

                if (failResponse != null) {

                    // The HTTP status replaces whatever code the body carried, so invoke's checks
                    // for 455 and 900 see the real status.
                    failResponse.meta.code = httpCode

                    if (failResponse.meta.message.isEmpty()) {
                        // Status 455 keeps an empty message, and invoke never toasts 455 anyway.
                        // Any other status gets the generic loc_text_1898 text.
                        failResponse.meta.message = if (httpCode == 455L) {
                            ""
                        } else {
                            AppUtils.getString(R.string.loc_text_1898)
                        }
                    }

                    Logger3.error(TAG, "응답 실패 메세지2 : ${failResponse.meta.message}")
                    Logger3.error(TAG, "URL : ${e.response()?.raw()?.request?.url}")
                    failResponse
                } else {
                    // 파싱도 실패하면 meta만 담아 전달
                    var emptyResponse = ApiResponse()

                    // Second attempt uses the FetchSummaryFlowStep3 type. If it fails too,
                    // emptyResponse stays a default ApiResponse().
                    try {
                        if (!errorResponses.isNullOrEmpty()) {
                            if (errorResponses.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            emptyResponse = JsonHelper.fromJson(
                                errorResponses,
                                FetchSummaryFlowStep3().type
                            ) as ApiResponse
                        }
                    } catch (e: Exception) {
                        Logger3.error(TAG, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                    }

                    if (emptyResponse.meta.message.isEmpty()) {
                        emptyResponse.meta.message = if (httpCode == 455L) {
                            ""
                        } else {
                            AppUtils.getString(R.string.loc_text_1898)
                        }
                    }

                    Logger3.error(TAG, "응답 실패 메세지2 : ${emptyResponse.meta.message}")
                    Logger3.error(TAG, "URL : ${e.response()?.raw()?.request?.url}")
                    // Only retryAfter and message are carried over. For example, a 503 body parsed
                    // to retryAfter 30 becomes a fresh response whose meta is (503, 30, message),
                    // and any other fields are dropped.
                    val retryAfter = emptyResponse.meta.retryAfter
                    val message = emptyResponse.meta.message
                    ApiResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(code = httpCode, retryAfter = retryAfter, message = message)
                    }
                }
            }

            is IOException -> {
                // Network I/O failures map to code 900, the code invoke checks against the offline
                // indicator.
                Logger3.log(
                    TAG,
                    "네트워크에러 발생 ${e.toString()}",
                    e
                )
                val message = AppUtils.getString(R.string.loc_text_712)
                ApiResponse::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 900L, retryAfter = 900L, message = message)
                }
            }

            is JsonSyntaxException -> {
                // Gson's JsonSyntaxException is a RuntimeException, not an IOException, so it
                // reaches this branch and maps to 901.
                Logger3.log(
                    TAG,
                    "파싱에러 발생 ${e.toString()}",
                    e
                )
                val message = AppUtils.getString(R.string.loc_text_1898)
                ApiResponse::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, retryAfter = 901L, message = message)
                }
            }

            else -> {
                // Any other exception also maps to 901 with the same generic message as a parse
                // error.
                Logger3.error(
                    TAG,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제몰 카카오톡 고객센터로 문의해주세요."
                )
                val message = AppUtils.getString(R.string.loc_text_1898)
                ApiResponse::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, retryAfter = 901L, message = message)
                }
            }

        }
    }

    private companion object {
        private val encodedChars = charArrayOf()
        private val decodeKey = 4651610693327117010L

        // Decodes an entry of the encoded character table into out[0]; reflective
        // failures are rethrown with their underlying cause.
        private fun decodeString(seed: Char, offset: Int, length: Int, out: Array<Any?>) {
            try {
                val cursor = DecodeCursor()
                // The first loop fills values with one long per position, and the second loop
                // turns them into characters.
                val values = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    val encoded = encodedChars[offset + index]

                    // Each reflective method is looked up by its numeric id first and loaded only
                    // when the lookup returns null.
                    var charMixer = MethodCache.get(1068011353)
                    if (charMixer == null) {
                        charMixer = MethodCache.load(
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            Color.argb(0, 0, 0, 0) + 5,
                            5 - Color.blue(0),
                            212032944,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    // The first method turns the encoded character's code into a Long.
                    val mixed = (charMixer as Method).invoke(null, encoded.code) as Long

                    var keyMixer = MethodCache.get(-1811229657)
                    if (keyMixer == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        keyMixer = MethodCache.load(
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            packedPositionForGroup.compareTo(0L) + 532,
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                            -1493104946,
                            false,
                            "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    // The second method combines that Long with the position, decodeKey and the
                    // seed's code, so the same encoded character can yield different output at
                    // different positions or seeds.
                    values[index] = (keyMixer as Method).invoke(
                        null,
                        mixed,
                        index.toLong(),
                        decodeKey,
                        seed.code
                    ) as Long

                    // Nothing else in the loop changes cursor.index, so the loop ends only if this
                    // call moves it forward.
                    var advance = MethodCache.get(1756743286)
                    if (advance == null) {
                        advance = MethodCache.load(
                            (View.resolveSize(0, 0) + 62663).toChar(),
                            9 - ImageFormat.getBitsPerPixel(0),
                            5 - TextUtils.getTrimmedLength(""),
                            1539183775,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }

                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // toInt() keeps the low 32 bits and toChar() the low 16, so 0x10041L becomes
                    // 'A'.
                    chars[cursor.index] = values[cursor.index].toInt().toChar()

                    // This loader call is built from different expressions than the one in the
                    // first loop but uses the same id. Once that id is cached, these arguments are
                    // not used.
                    var advance = MethodCache.get(1756743286)
                    if (advance == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        advance = MethodCache.load(
                            (((Process.getThreadPriority(0) + 20) shr 6) + 62663).toChar(),
                            11 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            5 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            1539183775,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                // The result comes back only through out[0], and callers cast that slot to String.
                out[0] = String(chars)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
