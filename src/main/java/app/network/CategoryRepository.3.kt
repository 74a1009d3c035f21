/*
 * Wraps one call to ai.requestGoods in a Flow that emits Loading and then a Success or a Failure.
 * Any exception other than cancellation becomes a GoodsRequest whose meta carries a code: the HTTP
 * status for HttpException, 900 for IOException, and 901 for JSON and other errors. This lets
 * callers handle failures as ordinary values. A private decrypt helper builds the logging tag and
 * a preference key at run time by invoking methods fetched through MethodCache. On failure, a
 * toast is shown only when showErrorToast is set, the collector is still active and the code is
 * not 455.
 */
package app.network

import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import retrofit2.HttpException

private val encryptedChars = charArrayOf()
private const val DECRYPT_KEY = 3054766907870829882L

/** encryptedChars의 offset부터 length 글자를 복호화해 out[0]에 담는다 */
private fun decrypt(key: Char, offset: Int, length: Int, out: Array<Any?>) {
    // The index is never incremented in this function; both loops depend on the step invoked with
    // counter to move counter.index forward.
    val counter = DecryptCounter()
    // Holds one long per output character; the first loop fills it and the second narrows each
    // entry to a char.
    val decoded = LongArray(length)
    counter.index = 0
    while (counter.index < length) {
        val index = counter.index
        val encoded = encryptedChars[offset + index]
        try {
            // Each step is looked up by a fixed id and resolved only on a cache miss; the
            // arguments to resolve are computed from platform calls at that moment.
            var charStep = MethodCache.get(1068011353)
            if (charStep == null) {
                val distance = PointF.length(0.0f, 0.0f)
                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                charStep = MethodCache.resolve(
                    (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1).toChar(),
                    6 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1),
                    5 - Drawable.resolveOpacity(0, 0), 212032944, false, "",
                    arrayOf<Class<*>>(Integer.TYPE)
                )
            }
            // The first step takes the source char's code and returns a long for it.
            val charValue = (charStep as Method).invoke(null, encoded.code) as Long

            var mixStep = MethodCache.get(-1811229657)
            if (mixStep == null) {
                val friction = ViewConfiguration.getScrollFriction()
                val nanos = SystemClock.elapsedRealtimeNanos()
                mixStep = MethodCache.resolve(
                    (1 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toChar(),
                    (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 531,
                    View.resolveSizeAndState(0, 0, 0) + 5, -1493104946, false, "",
                    arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                )
            }
            // The second step receives that long, the position within the slice, DECRYPT_KEY and
            // the key char's code; its result is stored at the same position.
            decoded[index] = (mixStep as Method).invoke(null, charValue, index.toLong(), DECRYPT_KEY, key.code) as Long

            // The third step receives the counter and is the only call in this loop that can
            // advance counter.index.
            var nextStep = MethodCache.get(1756743286)
            if (nextStep == null) {
                val nanos = SystemClock.elapsedRealtimeNanos()
                nextStep = MethodCache.resolve(
                    (ExpandableListView.getPackedPositionType(0L) + 62663).toChar(),
                    (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 9,
                    AndroidCharacter.getMirror('0').code - 43, 1539183775, false, "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (nextStep as Method).invoke(null, counter, counter)
        } catch (e: Throwable) {
            // Reflective invoke wraps an exception thrown by the target in
            // InvocationTargetException, so the cause is rethrown to surface the original error;
            // an exception with no cause, such as a failed cast, is rethrown unchanged.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
    val chars = CharArray(length)
    // Reset before the second pass, which reuses the same advance step and counter.
    counter.index = 0
    while (counter.index < length) {
        // Only the low 16 bits of each decoded long are kept as the character.
        chars[counter.index] = decoded[counter.index].toInt().toChar()
        try {
            var nextStep = MethodCache.get(1756743286)
            if (nextStep == null) {
                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                nextStep = MethodCache.resolve(
                    ((if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 62662).toChar(),
                    (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 9,
                    ImageFormat.getBitsPerPixel(0) + 6, 1539183775, false, "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (nextStep as Method).invoke(null, counter, counter)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
    // The result is handed back through the one-element array instead of a return value; callers
    // read out[0] and cast it to String.
    out[0] = String(chars)
}

/**
 * Each collection of the flow returned by invoke makes one requestGoods call on ai.
 */
class CategoryRepository(private val ai: AiSpeechService9) {

    /**
     * API 응답 수집기
     * - API 호출
     * - 성공 시 Success
     * - 실패 시 공통 에러 처리 + Failure
     * - 항상 Loading은 먼저 emit
     */
    operator fun invoke(
        goodsWrapper: GoodsWrapper,
        showErrorToast: Boolean
    ): Flow<ResultWrapper<GoodsRequest>> =
        flow {
            emit(ResultWrapper.Loading)

            // The tag is rebuilt on every collection; interning the string from tagHolder[0]
            // yields the pooled instance for equal text.
            val tagHolder = arrayOfNulls<Any>(1)
            decrypt(
                ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                ViewConfiguration.getKeyRepeatTimeout() shr 16,
                (KeyEvent.getMaxKeyCode() shr 16) + 6,
                tagHolder
            )
            val tag: String = (tagHolder[0] as String).intern()

            // The try produces the value used below: the returned result, or a GoodsRequest built
            // by the handler when an exception is thrown.
            val response: GoodsRequest = try {
                val result = ai.requestGoods(goodsWrapper)
                // ResponseHook is notified for every returned result, SuccessHook only when meta
                // reports success; a non-success meta is only logged here and continues on as the
                // response.
                if (result is ResponseHook) {
                    result.onReceived()
                }
                if (!result.meta.isSuccess) {
                    Logger3.debug(tag, "응답 실패 메세지1 : " + result.meta.message)
                } else if (result is SuccessHook) {
                    result.onSuccess()
                }
                result
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // 에러 핸들러
                // - HttpException (서버 에러)
                // - IOException (네트워크 에러)
                // - JsonSyntaxException (JSON 파싱 에러)
                // - 각각에 맞춰 failResponse 반환
                val seed1 = LifecycleFlowRegistry.nextSeed()
                val seed2 = LifecycleFlowRegistry.nextSeed()
                // Every caught exception is first reported through Logger3.dispatch with the tag,
                // its text and the exception itself, then mapped by type below.
                Logger3.dispatch(
                    LifecycleFlowRegistry.nextSeed(), -1487083158, seed1, seed2, 1487083159,
                    arrayOf<Any?>(tag, e.toString(), e), LifecycleFlowRegistry.nextSeed()
                )
                when (e) {
                    is HttpException -> {
                        // The HTTP status becomes meta.code in whichever response is built below,
                        // e.g. a 404 yields code 404L.
                        val code = e.response()!!.code().toLong()
                        val errorBody = e.response()!!.errorBody()
                        // The body text is read once and kept in body for the 455 lookup and both
                        // parse attempts.
                        val body = errorBody?.string()

                        // 455 응답: 본문의 #client-ip 값을 저장
                        if (code == 455L) {
                            // For status 455 the value produced from body through the #client-ip
                            // lookup chain is saved in AppPreferences under a key built by
                            // decrypt; a null body is passed as an empty string.
                            val clientIp = hiv.asBinder(body ?: "", "")
                                .RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                            val keyHolder = arrayOfNulls<Any>(1)
                            val distance = PointF.length(0.0f, 0.0f)
                            decrypt(
                                View.resolveSize(0, 0).toChar(),
                                6 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                40 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1),
                                keyHolder
                            )
                            AppPreferences.putString((keyHolder[0] as String).intern(), clientIp)
                        }

                        // The first attempt parses the body as a full GoodsRequest; a null or
                        // empty body gives null, and a parse exception is logged and also gives
                        // null, which sends control to the BaseResponse fallback.
                        val failResponse: GoodsRequest? = try {
                            if (!body.isNullOrEmpty()) {
                                if (body.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = object : TypeToken<GoodsRequest>() {}.type
                                JsonHelper.fromJson(body, type) as GoodsRequest?
                            } else {
                                null
                            }
                        } catch (parseError: Exception) {
                            Logger3.debug(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                            null
                        }

                        if (failResponse != null) {

                            // The parsed meta code is overwritten with the HTTP status, so the
                            // toast logic below uses the transport code rather than any code from
                            // the body.
                            failResponse.meta.code = code

                            // A blank message is replaced with the generic localized text, except
                            // for 455, which keeps an empty message because it never toasts.
                            if (failResponse.meta.message.isEmpty()) {
                                failResponse.meta.message =
                                    if (code != 455L) AppUtils.getString(LocRes.StringIds.loc_text_1898) else ""
                            }

                            Logger3.debug(tag, "응답 실패 메세지2 : ${failResponse.meta.message}")

                            val url = e.response()?.raw()?.request?.url
                            Logger3.debug(tag, "URL : $url")

                            failResponse

                        } else {
                            // Starts from a default BaseResponse so that a missing or unparsable
                            // body still yields a meta; a successful parse replaces it, and a null
                            // parse result keeps the default.
                            var parsedFailResponse: BaseResponse? = BaseResponse()
                            try {
                                if (!body.isNullOrEmpty()) {
                                    if (body.isEmpty()) {
                                        throw JsonSyntaxException("Cannot convert empty string")
                                    }
                                    val type = object : TypeToken<BaseResponse>() {}.type
                                    parsedFailResponse = JsonHelper.fromJson(body, type) as BaseResponse? ?: parsedFailResponse
                                }
                            } catch (parseError: Exception) {
                                Logger3.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                            }

                            // Same empty-message rule as in the parsed branch, with the condition
                            // written the other way round.
                            if (parsedFailResponse!!.meta.message.isEmpty()) {
                                parsedFailResponse.meta.message =
                                    if (code == 455L) "" else AppUtils.getString(LocRes.StringIds.loc_text_1898)
                            }

                            Logger3.debug(tag, "응답 실패 메세지2 : ${parsedFailResponse.meta.message}")

                            val url = e.response()?.raw()?.request?.url
                            Logger3.debug(tag, "URL : $url")

                            // Only statusCode and message are taken from BaseResponse; code again
                            // comes from the HTTP status, and newInstance needs GoodsRequest to
                            // have an accessible no-argument constructor.
                            val statusCode = parsedFailResponse.meta.statusCode
                            val message = parsedFailResponse.meta.message
                            GoodsRequest::class.java.newInstance().apply {
                                meta = ResponseMeta(code = code, statusCode = statusCode, message = message)
                            }
                        }
                    }

                    is IOException -> {
                        val ioSeed1 = LifecycleFlowRegistry.nextSeed()
                        val ioSeed2 = LifecycleFlowRegistry.nextSeed()
                        Logger3.dispatch(
                            LifecycleFlowRegistry.nextSeed(), -1487083158, ioSeed1, ioSeed2, 1487083159,
                            arrayOf<Any?>(tag, "네트워크에러 발생 " + e, e), LifecycleFlowRegistry.nextSeed()
                        )

                        // Network failures get code and statusCode 900, which the toast logic
                        // below treats specially.
                        val message = AppUtils.getString(LocRes.StringIds.loc_text_712)
                        GoodsRequest::class.java.newInstance().apply {
                            meta = ResponseMeta(code = 900L, statusCode = 900L, message = message)
                        }
                    }

                    is JsonSyntaxException -> {
                        val parseSeed1 = LifecycleFlowRegistry.nextSeed()
                        val parseSeed2 = LifecycleFlowRegistry.nextSeed()
                        Logger3.dispatch(
                            LifecycleFlowRegistry.nextSeed(), -1487083158, parseSeed1, parseSeed2, 1487083159,
                            arrayOf<Any?>(tag, "파싱에러 발생 " + e, e), LifecycleFlowRegistry.nextSeed()
                        )

                        // Parse failures, and any other exception below, share code 901 and the
                        // generic localized message.
                        val message = AppUtils.getString(LocRes.StringIds.loc_text_1898)
                        GoodsRequest::class.java.newInstance().apply {
                            meta = ResponseMeta(code = 901L, statusCode = 901L, message = message)
                        }
                    }

                    else -> {

                        Logger3.debug(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요.")

                        val message = AppUtils.getString(LocRes.StringIds.loc_text_1898)
                        GoodsRequest::class.java.newInstance().apply {
                            meta = ResponseMeta(code = 901L, statusCode = 901L, message = message)
                        }
                    }
                }
            }

            // Both real server responses and built failures reach this point; meta.isSuccess alone
            // decides between Success and Failure.
            if (response.meta.isSuccess) {
                emit(ResultWrapper.Success(response))
            }
            else {
                if (showErrorToast) {
                    // No toast is shown once the collecting coroutine has been cancelled.
                    if (coroutineContext.isActive) {
                        // 455 never shows a toast, 900 shows one only while Defaults.isShowing()
                        // is false, and any other code shows its message; e.g. a 500 whose body
                        // parses with an empty message shows the generic text set above.
                        if (response.meta.code != 455L) {
                            if (response.meta.code != 900L) {
                                ToastUtil.show(ToastUtil.current, response.meta.message)
                            } else {
                                if (!Defaults.isShowing()) {
                                    ToastUtil.show(ToastUtil.current, response.meta.message)
                                }
                            }
                        }
                    }
                }
                // Failure is emitted whether or not a toast was shown, so collectors still receive
                // the error response.
                emit(ResultWrapper.Failure(response))
            }
        }
}
