/*
 * Runs one search request as a suspend function that reports its progress to a ResultCollector. It
 * emits Loading, then calls the service and runs optional Releasable and Trigger hooks on the
 * response. On a normal run it ends with a single Success or Failure. When a call fails, the
 * exception is turned into a ResultGetSearch whose meta carries an HTTP status, a code and a
 * message, so callers always receive the same response type. Toasts are shown only for failures,
 * gated by checkNetwork, NetworkChecker and the status code. The companion's decode builds the log
 * tag and a storage key from a char array, using methods that are looked up reflectively through
 * MethodCache.
 */
package app.network

import net.dravonix.ssmarket.R

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Implemented as a suspend function type so an instance can be passed wherever a
 * collector-consuming block is expected. checkNetwork turns failure toasts on or off,
 * serviceHolder supplies the API service, and timeout is forwarded to fetch.
 */
class ResponseFetcher(
    private val checkNetwork: Boolean,
    private val serviceHolder: ServiceLocator,
    private val timeout: Long
) : suspend (ResultCollector<ResultWrapper<ResultGetSearch>>) -> Unit {

    /**
     * Each path ends in a return right after its single terminal emit, so collectors see Loading
     * followed by exactly one Success or Failure unless an exception escapes.
     */
    override suspend fun invoke(collector: ResultCollector<ResultWrapper<ResultGetSearch>>) {
        collector.emit(ResultWrapper.Loading)

        // 이 블록 내에서 필요한 변수들을 선언하고 사용합니다.
        val complexToFloat = TypedValue.complexToFloat(0)
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        // The decode arguments are computed from platform calls rather than literals. The interned
        // result is the tag for every Logger call in this method.
        val TAG = decode(
            (KeyEvent.keyCodeFromString("") + 2172).toChar(),
            if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 6
        ).intern()
        // The response and any exception are held in locals so the suspend emit calls can run
        // outside the try blocks.
        var response: ResultGetSearch? = null
        var exception: Exception? = null

        var failResponse: ResultGetSearch? = null

        try {
            // 코루틴 내에서 필요한 서비스나 API 호출을 수행합니다.
            val apiService = serviceHolder.provideService()
            response = apiService.fetch(timeout, 36L)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            exception = e
        }

        // This second phase runs the response hooks. Anything they throw is recorded in exception
        // and handled by the error branch below. That includes the exception from the !! below
        // when fetch returned null, which ends up in the else case with code 901.
        if (exception == null) {
            try {
                // release runs on every response that implements Releasable, before success is
                // checked.
                if (
                    response is Releasable
                ) {
                    (response as Releasable).release()
                }

                // A failed meta is only logged here; the trigger hook runs only for successful
                // responses.
                if (!response!!.meta.isSuccess()) {
                    Logger.log(TAG, "응답 실패 메세지1 : ${response.meta.message}")
                } else {
                    if (
                        response is Trigger
                    ) {
                        (response as Trigger).trigger()
                    }
                }
            } catch (e: Exception) {
                exception = e
            }
        }

        // 바깥쪽으로 처리 (여기서 suspend 호출)
        if (exception == null) {
            if (response!!.meta.isSuccess()) {
                collector.emit(ResultWrapper.Success(response))
            } else {
                // 실패 시 토스트 메시지를 표시합니다.
                if (checkNetwork) {
                    // Toasts need checkNetwork and a true result from NetworkChecker for the
                    // current coroutine context. A 455 status never toasts, 900 toasts only when
                    // NetworkInterceptor.isCurrent() is false, and any other status always toasts.
                    if (NetworkChecker.check(coroutineContext)) {
                        if (response.meta.httpStatus == 455L) {
                            // 455 코드는 토스트를 표시하지 않습니다.
                        } else if (response.meta.httpStatus == 900L) {
                            // 900 코드는 NetworkInterceptor.isCurrent()가 false일 때만 토스트 표시
                            if (!NetworkInterceptor.Companion.isCurrent()) {
                                ToastUtil.show(ToastUtil.handler, response.meta.message)
                            }
                        } else {
                            // 그 외에는 토스트 메시지를 표시합니다.
                            ToastUtil.show(ToastUtil.handler, response.meta.message)
                        }
                    }
                }

                // Failure is emitted whether or not a toast was shown.
                collector.emit(ResultWrapper.Failure(response))
            }
            return
        } else {
            // 이 블록 내에서 필요한 변수들을 선언하고 사용합니다.
            Logger.report(TAG, exception.toString(), exception)

            // Branch order matters: an HTTP error response is handled first, then transport
            // IOExceptions, then Gson syntax errors, and everything else falls to the default.
            when {
                exception is HttpException -> {
                    val code = exception.response()!!.code().toLong()
                    // The error body is read into a string once and reused by both parse attempts,
                    // because an OkHttp ResponseBody can be consumed only once.
                    val errorBody = exception.response()!!.errorBody()?.string()

                    // 455 응답: 에러 바디에서 client-ip 값을 추출해 저장
                    if (code == 455L) {
                        // On a 455, the body is parsed and the text of the element matching
                        // "#client-ip" is stored in LifecycleFlowRegistry under a decoded key.
                        val jsonObject = ErrorBodyParser.parse(errorBody ?: "", "")
                        val clientIp = jsonObject.root().find("#client-ip").text()
                        LifecycleFlowRegistry.put(
                            decode(
                                (View.MeasureSpec.getMode(0) + 7289).toChar(),
                                5 - TextUtils.lastIndexOf("", '0', 0),
                                40 - ((Process.getThreadPriority(0) + 20) shr 6)
                            ).intern(),
                            clientIp
                        )
                    }


                    // 에러 바디를 응답 타입으로 파싱
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                            // HelDClosure supplies the reflective Type that JsonHelper.fromJson
                            // uses to build a ResultGetSearch.
                            val type = HelDClosure().type
                            failResponse = JsonHelper.fromJson(errorBody, type)
                        }
                    } catch (parseException: Exception) {
                        // A parse failure is only logged. failResponse stays null, so the
                        // BaseResponse fallback below takes over.
                        Logger.log(
                            TAG,
                            "에러 바디를 T로 파싱 실패 : ${parseException.message}"
                        )
                    }

                    if (failResponse != null) {
                        // HTTP 상태 코드로 meta.httpStatus 갱신
                        failResponse.meta.httpStatus = code

                        // An empty message gets a default. For example, code 500 with an empty
                        // message takes the loc_text_1898 text, while 455 keeps the empty string,
                        // which also fits with 455 never toasting.
                        if (failResponse.meta.message.isEmpty()) {
                            // 455 코드일 때는 빈 메시지, 다른 코드는 기본 메시지 사용
                            failResponse.meta.message = when (code) {
                                455L -> ""
                                else -> {
                                    TextResources.getText(R.string.loc_text_1898)
                                }
                            }
                        }
                        Logger.log(
                            TAG,
                            "응답 실패 메세지2 : ${failResponse.meta.message}"
                        )

                        // 요청 URL 로그
                        val request = exception.response()?.raw()?.request
                        val url = request?.url()
                        Logger.log(
                            TAG,
                            "URL : ${url.toString()}"
                        )
                    } else {
                        // 파싱 실패 시 Meta를 직접 생성해서 서버 코드와 메시지 사용
                        var baseResponse = BaseResponse()

                        // 원본 바디를 다시 파싱 시도
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                if (errorBody.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                                // The second attempt parses only the common BaseResponse shape,
                                // using the Type from HelDClosure5.
                                val fallbackType =
                                    HelDClosure5().type
                                val parsedFallback =
                                    JsonHelper.fromJson<BaseResponse>(
                                        errorBody,
                                        fallbackType
                                    )
                                baseResponse = parsedFallback
                            }
                        } catch (fallbackParseException: Exception) {
                            Logger.log(
                                TAG,
                                "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${fallbackParseException.message}"
                            )
                        }

                        if (baseResponse.meta.message.isEmpty()) {
                            // 455 코드일 때는 빈 메시지, 다른 코드는 기본 메시지 사용
                            baseResponse.meta.message = when (code) {
                                455L -> ""
                                else -> {
                                    TextResources.getText(R.string.loc_text_1898)
                                }
                            }
                        }
                        Logger.log(
                            TAG,
                            "응답 실패 메세지2 : ${baseResponse.meta.message}"
                        )

                        // 요청 URL 로그
                        val request = exception.response()?.raw()?.request
                        val url =
                            request?.url()
                        Logger.log(
                            TAG,
                            "URL : ${url.toString()}"
                        )

                        // baseResponse에서 필요한 값들 추출
                        val finalCode = baseResponse.meta.code
                        val finalMessage = baseResponse.meta.message

                        // 새 응답 객체에 meta 설정
                        failResponse = ResultGetSearch::class.java.newInstance().apply {
                            this.meta = ApiResponse(
                                httpStatus = code,
                                code = finalCode,
                                message = finalMessage
                            )
                        }
                    }
                }

                // Transport failures become status and code 900 with the loc_text_712 text. The
                // toast logic then shows it only when NetworkInterceptor.isCurrent() is false.
                exception is IOException -> {
                    val errorMessage = "네트워크에러 발생 ${exception.toString()}"

                    Logger.report(
                        TAG,
                        errorMessage,
                        exception
                    )
                    val errorText = TextResources.getText(R.string.loc_text_712)
                    failResponse = ResultGetSearch::class.java.newInstance().apply {
                        this.meta = ApiResponse(
                            httpStatus = 900L,
                            code = 900L,
                            message = errorText
                        )
                    }
                }

                // Gson syntax errors thrown during fetch or the hooks map to status and code 901
                // with the default message.
                exception is JsonSyntaxException -> {
                    val errorMessage = "파싱에러 발생 ${exception.toString()}"

                    Logger.report(
                        TAG,
                        errorMessage,
                        exception
                    )
                    val errorText = TextResources.getText(R.string.loc_text_1898)
                    failResponse = ResultGetSearch::class.java.newInstance().apply {
                        this.meta = ApiResponse(
                            httpStatus = 901L,
                            code = 901L,
                            message = errorText
                        )
                    }
                }

                else -> {
                    // Any other exception, including HttpException-free runtime errors from the
                    // hooks, is logged with a fixed text and mapped to 901.
                    Logger.log(
                        TAG,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요."
                    )

                    val errorText = TextResources.getText(R.string.loc_text_1898)
                    failResponse = ResultGetSearch::class.java.newInstance().apply {
                        this.meta = ApiResponse(
                            httpStatus = 901L,
                            code = 901L,
                            message = errorText
                        )
                    }
                }
            }

            // 실패 처리
            if (failResponse!!.meta.isSuccess()) {
                collector.emit(ResultWrapper.Success(failResponse))
            } else {
                // 실패 시 토스트 메시지를 표시합니다.
                if (checkNetwork) {
                    // Uses the same toast gating as the non-exception path, applied to the
                    // synthesized or parsed failure.
                    if (NetworkChecker.check(coroutineContext)) {
                        if (failResponse.meta.httpStatus == 455L) {
                            // 455 코드는 토스트를 표시하지 않습니다.
                        } else if (failResponse.meta.httpStatus == 900L) {
                            // 900 코드는 NetworkInterceptor.isCurrent()가 false일 때만 토스트 표시
                            if (!NetworkInterceptor.Companion.isCurrent()) {
                                ToastUtil.show(ToastUtil.handler, failResponse.meta.message)
                            }
                        } else {
                            // 그 외에는 토스트 메시지를 표시합니다.
                            ToastUtil.show(ToastUtil.handler, failResponse.meta.message)
                        }
                    }
                }

                collector.emit(ResultWrapper.Failure(failResponse))
            }
            return
        }
    }

    /**
     * These fields hold the shared input data for decode.
     */
    companion object {
        /**
         * Passed unchanged as the third argument to the mixing method for every character.
         */
        private val eventOwnerStorage: Long = 1840918688877626773L
        /**
         * The source characters that decode reads at index offset + position.
         */
        private val externalTaskHandle: CharArray = charArrayOf()

        // 암호화된 문자 배열 구간을 리플렉션으로 얻은 메서드들로 복호화합니다.
        private fun decode(key: Char, offset: Int, length: Int): String {
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                val encoded = externalTaskHandle[offset + position]
                val charValue: Long = try {
                    // The resolve arguments are computed from platform calls. The last array gives
                    // the parameter types the target method must accept.
                    var method = MethodCache.find(1068011353)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 5,
                            4 - TextUtils.indexOf("", '0', 0),
                            212032944,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a target's exception in InvocationTargetException.
                    // Rethrowing the cause lets callers see the original exception.
                    throw e.cause ?: e
                }
                val mixedValue: Long = try {
                    var method = MethodCache.find(-1811229657)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = MethodCache.resolve(
                            (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                            (Process.myTid() shr 22) + 532,
                            6 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            -1493104946,
                            false,
                            "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, charValue, position.toLong(), eventOwnerStorage, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed value is stored at the position captured before the holder call below,
                // so changes to holder.index cannot misplace it.
                values[position] = mixedValue
                try {
                    // Nothing else in this loop changes holder.index, so the loop relies on this
                    // call to move it forward and eventually stop.
                    var method = MethodCache.find(1756743286)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = MethodCache.resolve(
                            (Process.getGidForName("") + 62664).toChar(),
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 9,
                            KeyEvent.normalizeMetaState(0) + 5,
                            1539183775,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result array has exactly length slots, matching the number of values produced
            // above.
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                // Narrowing keeps the low 16 bits. For example, 65601L becomes Int 65601, and
                // toChar gives 65601 − 65536 = 65, which is 'A'.
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    // Uses the same id as the first loop, so the cached method is normally found
                    // and no new lookup is made.
                    var method = MethodCache.find(1756743286)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = MethodCache.resolve(
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 62663).toChar(),
                            (Process.myTid() shr 22) + 10,
                            5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            1539183775,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string is returned as built; callers intern it themselves.
            return String(chars)
        }
    }
}
