/*
 * Runs one inquiry call on a repository as a suspend function that takes a collector, emitting
 * Loading first and then a Success or a Failure wrapping an ApiResponse2. invoke makes the call,
 * and any exception other than cancellation goes to handleError. handleError turns it into an
 * ApiResponse2 whose meta carries a status, code and message, so both paths reach the same
 * meta.isSuccess() check. Before Failure is emitted, a toast may be shown, depending on the login
 * flag, whether NetworkChecker reports the coroutine active, and the status. The companion's
 * decode routine builds the log tag and a storage key at runtime, and its counters are static, so
 * all instances share them.
 */
package app.network

import net.dravonix.ssmarket.R

import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import okhttp3.HttpUrl
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * API 호출을 수행하고 결과(로딩/성공/실패)를 [ResultWrapper]로 수집기에 전달하는 suspend 람다
 *
 * @param login      실패 시 토스트 메시지를 띄울지 여부
 * @param repository 호출할 API를 가진 저장소
 * @param id         API 호출에 넘기는 식별자
 * @param request    API 호출에 넘기는 요청 값
 */
class ApiCallLambdaV4(
    private val login: Boolean,
    private val repository: StockInquiryRepository2,
    private val id: Long,
    private val request: StockInquiryRequest
) : suspend (ResultCollector<in ResultWrapper<out ApiResponse2>>) -> Unit {

    override suspend operator fun invoke(callback: ResultCollector<in ResultWrapper<out ApiResponse2>>) {
        val createStep = lambdaState + 71
        lambdaMirror = createStep % 128
        if (createStep % 2 != 0) {
            throw NullPointerException()
        }

        lambdaMirror = (lambdaState + 63) % 128
        // Loading is emitted before the network call so collectors can react while it runs; the
        // result is emitted only after the call, or handleError, has produced a response.
        callback.emit(ResultWrapper.Loading)

        val tagOut = arrayOfNulls<Any>(1)
        // decode returns nothing, so it writes its result into the one-element tagOut array, which
        // is then cast to String and interned for use as the log tag.
        decode(
            (53337 - AndroidCharacter.getMirror('0').code).toChar(),
            Gravity.getAbsoluteGravity(0, 0),
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 6,
            tagOut
        )
        val TAG = (tagOut[0] as String).intern()

        // API 응답 결과를 담을 변수
        var api: ApiResponse2
        try {
            // 실제 네트워크 호출
            api = repository.api.inquire(id, request)
            // A response implementing Releasable has release() called before its meta is read;
            // fire() is called on a Trigger only when meta reports success.
            if (api is Releasable)
                api.release()
            if (!api.meta.isSuccess()) {
                Logger3.d(TAG, "응답 실패 메세지1 : " + api.meta.message())
                lambdaState = (lambdaMirror + 91) % 128
            } else if (api is Trigger)
                api.fire()
        }
        catch (e: CancellationException) {
            throw e
        }

        // 예외가 발생한 경우
        catch (e: Exception) {
            // Every other exception is converted into an ApiResponse2, so the code below treats it
            // exactly like a failure reported by the server.
            api = handleError(TAG, e)
        }

        // 서버 상태 코드가 성공인 경우
        if (api.meta.isSuccess()) {
            callback.emit(ResultWrapper.Success(api))
        } else {
            // 실패 시 토스트 표시
            if (login && NetworkChecker.isActive(coroutineContext)) {
                // Status 455 never gets a toast. Status 900, which handleError assigns to
                // IOException, gets one only while NetworkInterceptor.isEnabled is false. Any
                // other failing status always gets one; for example, an HTTP 500 response shows
                // its meta message.
                if (api.meta.status() != 455L) {

                    if (api.meta.status() == 900L)
                    {
                        if (!NetworkInterceptor.isEnabled) {
                            ToastUtil.show(
                                ToastUtil.instance,
                                api.meta.message()
                            )
                        }

                    }
                    else
                    {
                        ToastUtil.show(ToastUtil.instance,
                            api.meta.message())
                    }

                }
            }
            // Failure is emitted whether or not a toast was shown, so collectors always receive
            // the failing response.
            callback.emit(ResultWrapper.Failure(api))
        }

        val resultStep = lambdaState + 9
        lambdaMirror = resultStep % 128
        if (resultStep % 2 != 0) {
            throw NullPointerException()
        }
        lambdaState = (lambdaMirror + 111) % 128
    }

    /**
     * Logs the exception through Logger3.dispatch, then branches on its type: HttpException,
     * IOException, JsonSyntaxException or anything else. Each branch ends by returning an
     * ApiResponse2 whose meta describes the failure.
     */
    private fun handleError(TAG: String, exception: Exception): ApiResponse2 {
        val noise1 = DispatchNoise.next()
        val noise2 = DispatchNoise.next()
        Logger3.dispatch(
            DispatchNoise.next(), -1487083158, noise1, noise2, 1487083159,
            arrayOf<Any?>(TAG, exception.toString(), exception), DispatchNoise.next()
        )

        // 1. HTTP 예외
        if (exception is HttpException) {
            val httpCode = exception.response()!!.code().toLong()
            val errorBody = exception.response()!!.errorBody()
            // The error body is read once into rawJson, because an OkHttp ResponseBody can be
            // consumed only once; both parse attempts below reuse this string.
            val rawJson = errorBody?.string()

            if (httpCode == 455L) {
                // For HTTP 455 the body is parsed as HTML, and the text of the element with id
                // client-ip is saved in ClientIpStore under a decoded key. A null body parses as
                // an empty document, so empty text is saved.
                val document = Jsoup.parse(rawJson ?: "", "")
                val jsonStr =
                    document.body().select("#client-ip").text()
                val keyOut = arrayOfNulls<Any>(1)
                decode(
                    (TextUtils.indexOf("", "", 0, 0) + 51451).toChar(),
                    7 - SystemClock.uptimeMillis().sign,
                    41 - SystemClock.elapsedRealtimeNanos().sign,
                    keyOut
                )
                ClientIpStore.save((keyOut[0] as String).intern(), jsonStr)

            }
            // First attempt: the body is parsed with the type from DQmEClosure5. A null or empty
            // body yields null without parsing, and any parse failure is logged and also yields
            // null.
            val failResponse: ApiResponse2? = try {
                if (!rawJson.isNullOrEmpty()) {
                    if (rawJson.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    JsonHelper.fromJson(rawJson, DQmEClosure5().type) as ApiResponse2?
                } else {
                    null
                }
            } catch (e: Exception) {
                Logger3.d(TAG, "에러 바디를 T로 파싱 실패 : ${e.message}")
                null

            }
            if (failResponse != null) {
                // The parsed meta's status is overwritten with the HTTP code. An empty message is
                // filled with loc_text_1898 except for 455, where it stays empty. For example,
                // HTTP 500 with an empty parsed message ends with status 500 and the loc_text_1898
                // text.
                failResponse.meta.setStatus(httpCode)
                if (failResponse.meta.message().isEmpty()) {
                    failResponse.meta.setMessage(
                        if (httpCode != 455L) AppUtils.getString(
                            R.string.loc_text_1898
                        ) else ""
                    )
                }
                Logger3.d(TAG, "응답 실패 메세지2 : ${failResponse.meta.message()}")
                // The request URL is looked up only to be logged; it does not affect the returned
                // response.
                val request = exception.response()?.raw()?.request
                val url: HttpUrl?
                if (request != null) {
                    val step = lambdaMirror + 63
                    lambdaState = step % 128
                    if (step % 2 == 0) {
                        request.url
                        throw NullPointerException()
                    }
                    url = request.url
                } else {
                    lambdaState = (lambdaMirror + 37) % 128
                    url = null
                }
                Logger3.d(TAG, "URL : $url")
                return failResponse
            }
            else {
                // 파싱 실패 시 meta의 code/message만 사용해 새 응답을 만든다
                var fallbackResponse = ApiResponse2()
                // Second attempt: the body is parsed with the type from DQmEClosure3. If it is
                // null or the parse fails, the default ApiResponse2() built above is kept.
                if (rawJson != null) {
                    lambdaState = (lambdaMirror + 83) % 128
                    try {
                        if (rawJson.isNotEmpty()) {
                            if (rawJson.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            fallbackResponse =
                                JsonHelper.fromJson(rawJson, DQmEClosure3().type) as ApiResponse2
                        }
                    } catch (e: Exception) {
                        Logger3.d(TAG, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                    }
                }
                // The same message rule as the first branch applies: an empty message becomes
                // loc_text_1898 unless the HTTP code is 455.
                if (fallbackResponse.meta.message().isEmpty()) {
                    fallbackResponse.meta.setMessage(
                        if (httpCode == 455L) "" else AppUtils.getString(
                            R.string.loc_text_1898
                        )
                    )
                }
                Logger3.d(TAG, "응답 실패 메세지2 : ${fallbackResponse.meta.message()}")
                val url = exception.response()?.raw()?.request?.url
                Logger3.d(TAG, "URL : $url")

                val code = fallbackResponse.meta.code()
                val message = fallbackResponse.meta.message()
                // Only the code and message are taken from the fallback. The status always comes
                // from the HTTP code, so a body that carries its own status cannot override it.
                val created = ApiResponse2::class.java.newInstance()
                created.meta = ApiMetaResponse(
                    status = httpCode,
                    code = code,
                    message = message
                )
                return created
            }

        } else if (exception is IOException) {
            // 2. 네트워크 예외
            val ioNoise1 = DispatchNoise.next()
            val ioNoise2 = DispatchNoise.next()
            Logger3.dispatch(
                DispatchNoise.next(), -1487083158, ioNoise1, ioNoise2, 1487083159,
                arrayOf<Any?>(TAG, "네트워크에러 발생 $exception", exception), DispatchNoise.next()
            )
            // A network failure becomes status and code 900 with the loc_text_712 message; invoke
            // checks this 900 against NetworkInterceptor.isEnabled before showing a toast.
            val created = ApiResponse2::class.java.newInstance()
            created.meta = ApiMetaResponse(
                status = 900L,
                code = 900L,
                message = AppUtils.getString(R.string.loc_text_712)
            )
            return created

        } else if (exception is JsonSyntaxException) {
            // 3. JSON 파싱 예외
            val jsonNoise1 = DispatchNoise.next()
            val jsonNoise2 = DispatchNoise.next()
            Logger3.dispatch(
                DispatchNoise.next(), -1487083158, jsonNoise1, jsonNoise2, 1487083159,
                arrayOf<Any?>(TAG, "파싱에러 발생 $exception", exception), DispatchNoise.next()
            )
            // JSON parse errors and the final catch-all branch both produce status and code 901
            // with loc_text_1898; they differ only in how they log.
            val created = ApiResponse2::class.java.newInstance()
            created.meta = ApiMetaResponse(
                status = 901L,
                code = 901L,
                message = AppUtils.getString(R.string.loc_text_1898)
            )
            return created
        } else {
            // 4. 기타 예외 (Exception)
            Logger3.d(
                TAG,
                "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
            )

            // Unclassified exceptions are logged with a fixed message through Logger3.d rather
            // than dispatch and then mapped to 901.
            val created = ApiResponse2::class.java.newInstance()
            created.meta = ApiMetaResponse(
                status = 901L,
                code = 901L,
                message = AppUtils.getString(R.string.loc_text_1898)
            )
            return created
        }
    }

    /**
     * These fields live in the companion, so they are shared by every instance and every
     * concurrent invocation of the lambda.
     */
    companion object {
        // 흐름 난독화용 상태 카운터
        private var decoderMirror = 0
        private var decoderState = 1
        private var lambdaState = 1
        private var lambdaMirror = 0

        private var encodedChars = CharArray(0)
        private var decodeKey = 9031151922049409454L

        // 암호화된 문자열을 리플렉션으로 복호화해 out[0]에 넣는다
        private fun decode(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // Fills values in a first pass over positions 0 until length. Each character read from
            // encodedChars at offset plus position goes through a method from MethodCache. The
            // result is then combined with the position, decodeKey and key by a second method, and
            // a third method called with holder advances holder.index; nothing else in the loop
            // increments it.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                decoderMirror = (decoderState + 79) % 128
                val position = holder.index
                val encoded = encodedChars[offset + position]
                try {
                    var mixMethod = MethodCache.lookup(1068011353)
                    // Each reflective method is looked up by its id first and is loaded from
                    // MethodCache only when the lookup returns null.
                    if (mixMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        mixMethod = MethodCache.load(
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            5 - (ViewConfiguration.getEdgeSlop() shr 16),
                            KeyEvent.keyCodeFromString("") + 5,
                            212032944, false, "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    val mixed = (mixMethod as Method).invoke(null, encoded.code) as Long

                    var keyMethod = MethodCache.lookup(-1811229657)
                    if (keyMethod == null) {
                        keyMethod = MethodCache.load(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            532 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            5 - TextUtils.getCapsMode("", 0, 0),
                            -1493104946, false, "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    values[position] = (keyMethod as Method).invoke(
                        null, mixed, position.toLong(), decodeKey, key.code
                    ) as Long

                    var advanceMethod = MethodCache.lookup(1756743286)
                    if (advanceMethod == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        advanceMethod = MethodCache.load(
                            (62664 - elapsedCpuTime.sign).toChar(),
                            10 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (android.os.Process.myPid() shr 22) + 5,
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause lets the original exception
                    // surface.
                    throw e.cause ?: e
                }
                decoderState = (decoderMirror + 13) % 128
            }

            val chars = CharArray(length)
            // The first pass leaves holder.index at length, so it is reset before the second pass.
            holder.index = 0
            decoderState = (decoderMirror + 103) % 128
            while (holder.index < length) {
                // Each Long is truncated to Int and then to Char, so only its low 16 bits become
                // the output character.
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    var advanceMethod = MethodCache.lookup(1756743286)
                    if (advanceMethod == null) {
                        advanceMethod = MethodCache.load(
                            (TextUtils.indexOf("", '0', 0, 0) + 62664).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 11,
                            5 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded text is handed back through out[0], where callers cast it to String and
            // intern it.
            out[0] = String(chars)
        }
    }
}
