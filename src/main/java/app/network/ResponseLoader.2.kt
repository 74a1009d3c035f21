/*
 * Turns one popup-banner request into a flow of ResultWrapper values, emitting Loading first and
 * then exactly one Success or Failure. invoke calls the service, and on any non-cancellation
 * exception handleFailure turns the error into a VersionResponse whose meta carries a status and
 * message. handleHttpException first tries the error body as a full VersionResponse, then only as
 * a meta-bearing ApiResponse2. Both paths end in emitResult, which shows a toast for failures when
 * allowed. The companion's decode builds the log tag and a storage key at runtime through methods
 * fetched from MethodCache.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class ResponseLoader(
    private val showToast: Boolean,
    private val popup: PopupBannerSourceImpl,
    private val placement: String,
    private val path: String,
    private val page: PopupPage
) : suspend (FlowCollector<ResultWrapper<VersionResponse>>) -> Unit {

    /**
     * Used as a flow builder block, so all emissions happen on the collector's coroutine in the
     * order shown.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<VersionResponse>>) {
        collector.emit(ResultWrapper.Loading)

        // decode writes its result into the one-element array instead of returning it, so the tag
        // is read back from index 0.
        val tagOut = arrayOfNulls<Any>(1)
        decode(
            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
            ExpandableListView.getPackedPositionType(0L),
            6 - (Process.myTid() shr 22),
            tagOut
        )
        val tag = (tagOut[0] as String).intern()

        val response: VersionResponse

        try {
            // The response is only assigned inside the try, so the catch branch must return before
            // the final emitResult can read it.
            response = popup.service.getPopupBanners(placement, path, page)

            // release runs before the success check, so it happens for failed and successful
            // bodies alike; trigger below runs only on success.
            if (response is Releasable) response.release()


            if (response.meta.success.not()) {
                Logger3.debug(tag, "응답 실패 메세지1 : " + response.meta.message)
            } else if (response is Trigger) {
                response.trigger()
            }

        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being turned into a Failure
            // emission by the generic catch below.
            throw e
        } catch (e: Exception) {

            emitResult(collector, handleFailure(tag, e))

            return
        }

        emitResult(collector, response)
    }

    /**
     * Emits Success when meta.success is true; otherwise it may show a toast and then always emits
     * Failure with the same response.
     */
    private suspend fun emitResult(
        collector: FlowCollector<ResultWrapper<VersionResponse>>,
        response: VersionResponse
    ) {
        if (response.meta.success) {
            collector.emit(ResultWrapper.Success(response))
        } else {

            if (showToast) {
                // Toasts are skipped when the calling coroutine is not active, but the Failure is
                // still emitted below.
                if (NetworkChecker.isActive(coroutineContext)) {

                    when (response.meta.status) {

                        // Status 455 never toasts; handleHttpException also leaves its message
                        // empty when the server sent none.
                        455L -> {}

                        // 네트워크 에러
                        900L -> {
                            // 인터셉터에서 토스트를 띄우지 않은 경우에만 표시
                            if (NetworkInterceptor.toastShown.not()) {
                                ToastUtil.show(ToastUtil.appcontext, response.meta.message)
                            }
                        }

                        else -> {
                            ToastUtil.show(ToastUtil.appcontext, response.meta.message)
                        }
                    }
                }

            }

            collector.emit(ResultWrapper.Failure(response))
        }
    }


    /**
     * Maps an exception to a synthetic VersionResponse. HttpException is delegated, IOException
     * gets 900, and JSON errors and everything else get 901, each with a localized message.
     */
    private fun handleFailure(tag: String, e: Exception): VersionResponse {

        Logger3.error(tag, e.toString(), e)

        // HTTP 에러코드와 서버에서 보낸 메세지를 처리
        if (e is HttpException) {
            return handleHttpException(tag, e)
        } else if (e is IOException) {        // 네트워크 에러
            Logger3.error(tag, "네트워크에러 발생 $e", e)

            val failMsg = AppUtils.getString(R.string.loc_text_712)

            // newInstance needs a public no-argument constructor on VersionResponse; only meta is
            // filled in afterwards.
            val response = VersionResponse::class.java.newInstance()
            // 900 is passed both positionally and as code, and emitResult's 900 branch checks the
            // interceptor flag before toasting.
            response.meta = ApiResponse(900L, code = 900L, message = failMsg)

            return response

        } else if (e is JsonSyntaxException) {  // 파싱 에러
            Logger3.error(tag, "파싱에러 발생 $e", e)

            val failMsg = AppUtils.getString(R.string.loc_text_1898)

            val response = VersionResponse::class.java.newInstance()
            response.meta = ApiResponse(901L, code = 901L, message = failMsg)

            return response
        } else {


            Logger3.debug(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시샵 카카오톡 고객센터로 문의해주세요.")

            val failMsg = AppUtils.getString(R.string.loc_text_1898)

            val response = VersionResponse::class.java.newInstance()
            response.meta = ApiResponse(901L, code = 901L, message = failMsg)

            return response
        }
    }

    /**
     * For example, a 404 whose body parses but has an empty message comes back with meta.status
     * 404 and the loc_text_1898 message; a 455 with no message keeps an empty one.
     */
    private fun handleHttpException(
        tag: String,
        e: HttpException
    ): VersionResponse {
        // The !! calls assume the exception carries a Retrofit response; a null one throws
        // NullPointerException here.
        val errorCode = e.response()!!.raw().code.toLong()
        // The error body can only be consumed once, so its text is read a single time and reused
        // by every parse attempt below.
        val errorBodyString = e.response()!!.errorBody()?.string()


        // On 455 the element matched by "#client-ip" in the body is saved to PasswordStore under a
        // key built by decode.
        if (errorCode == 455L) {
            val clientIp = JsonParser2.parse(errorBodyString.orEmpty(), "").json().select("#client-ip").text()
            val keyOut = arrayOfNulls<Any>(1)
            decode(
                (KeyEvent.keyCodeFromString("") + 11642).toChar(),
                6 - ExpandableListView.getPackedPositionType(0L),
                TextUtils.getOffsetAfter("", 0) + 40,
                keyOut
            )
            PasswordStore.putString((keyOut[0] as String).intern(), clientIp)
        }

        // Parse failures are logged and give null, which sends control to the ApiResponse2
        // fallback instead of throwing.
        val errorBody: VersionResponse? = try {
            if (!errorBodyString.isNullOrEmpty()) {
                if (errorBodyString.isEmpty()) {
                    throw JsonSyntaxException("Cannot convert empty string")
                }
                val type = PopupBannerListType().type
                JsonHelper.gson().fromJson<VersionResponse>(errorBodyString, type)
            } else {
                null
            }
        } catch (e: Exception) {
            Logger3.debug(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
            null
        }

        if (errorBody != null) {
            // The HTTP code overrides whatever status the body claimed, so emitResult branches on
            // the real response code.
            errorBody.meta.status = errorCode

            if (errorBody.meta.message.isEmpty()) {
                errorBody.meta.message = if (errorCode == 455L) "" else AppUtils.getString(R.string.loc_text_1898)
            }

            Logger3.debug(tag, "응답 실패 메세지2 : " + errorBody.meta.message)
            Logger3.debug(tag, "URL : " + e.response()?.raw()?.request?.url)

            return errorBody
        }

        // Starts from a default ApiResponse2 so a missing or unparsable body still yields a meta
        // to read.
        var failResponse = ApiResponse2()

        try {
            if (!errorBodyString.isNullOrEmpty()) {
                if (errorBodyString.isEmpty()) {
                    throw JsonSyntaxException("Cannot convert empty string")
                }
                val type = PopupStateType().type
                failResponse = JsonHelper.gson().fromJson(errorBodyString, type)
            }
        } catch (e: Exception) {
            Logger3.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
        }

        if (failResponse.meta.message.isEmpty()) {
            failResponse.meta.message = if (errorCode == 455L) "" else AppUtils.getString(R.string.loc_text_1898)
        }

        Logger3.debug(tag, "응답 실패 메세지2 : " + failResponse.meta.message)
        Logger3.debug(tag, "URL : " + e.response()?.raw()?.request?.url)

        val response = VersionResponse::class.java.newInstance()
        // The HTTP code and the body's code and message are combined into a fresh VersionResponse,
        // as in handleFailure.
        response.meta = ApiResponse(errorCode, code = failResponse.meta.code, message = failResponse.meta.message)

        return response
    }


    private companion object {
        /**
         * Passed unchanged to the mixing method for every character.
         */
        private const val keyLong = -5314918877211462147L
        private val encodedChars = charArrayOf()

        // encodedChars의 일부를 런타임에 불러온 메서드로 복원해 out[0]에 담는다
        private fun decode(seed: Char, offset: Int, length: Int, out: Array<Any?>) {
            // counter.index is the loop variable for both passes, but neither loop body increments
            // it directly; it only advances through the reflective step call.
            val counter = IndexHolder()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                val encoded = encodedChars[offset + position]
                try {
                    // Each method is looked up in MethodCache by an int id, and loaded with fixed
                    // arguments only when that lookup returns null.
                    var charMethod: Any? = MethodCache.get(1068011353)
                    if (charMethod == null) {
                        charMethod = MethodCache.load(
                            TextUtils.indexOf("", "", 0).toChar(),
                            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 4,
                            5 - Color.argb(0, 0, 0, 0),
                            212032944,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    // The character's code becomes a Long through the first reflected method.
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                    var mixMethod: Any? = MethodCache.get(-1811229657)
                    if (mixMethod == null) {
                        mixMethod = MethodCache.load(
                            (Color.rgb(0, 0, 0) + 16777216).toChar(),
                            Color.alpha(0) + 532,
                            TypedValue.complexToFloat(0).compareTo(0.0f) + 5,
                            -1493104946,
                            false,
                            "",
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        )
                    }
                    // Each value mixes the character with its position, keyLong and the seed
                    // char's code, so equal characters at different positions can produce
                    // different values.
                    values[position] =
                        (mixMethod as Method).invoke(null, charValue, position.toLong(), keyLong, seed.code) as Long

                    var stepMethod: Any? = MethodCache.get(1756743286)
                    if (stepMethod == null) {
                        stepMethod = MethodCache.load(
                            (TextUtils.lastIndexOf("", '0', 0) + 62664).toChar(),
                            9 - TextUtils.lastIndexOf("", '0', 0),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 5,
                            1539183775,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, counter, counter)
                } catch (t: Throwable) {
                    // Reflective invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown to surface the original error.
                    throw t.cause ?: t
                }
            }

            // The second pass restarts the shared counter at 0 and fills one char per computed
            // value.
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                // toInt then toChar keeps only the low 16 bits of each mixed value.
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    var stepMethod: Any? = MethodCache.get(1756743286)
                    if (stepMethod == null) {
                        stepMethod = MethodCache.load(
                            ((ViewConfiguration.getTouchSlop() shr 8) + 62663).toChar(),
                            10 - Gravity.getAbsoluteGravity(0, 0),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 5,
                            1539183775,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, counter, counter)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // The caller reads this String from out[0] and interns it.
            out[0] = String(chars)
        }
    }
}
