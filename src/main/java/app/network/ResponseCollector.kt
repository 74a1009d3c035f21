/*
 * Fetches one notice detail through the repository API and reports the outcome to a flow emitter:
 * it emits Loading, then exactly one Success or Failure unless the coroutine is cancelled. Every
 * other exception is turned into a response whose meta carries an error code and message. HTTP
 * errors first try to read the error body as the detail type, then as a plain response. Network
 * errors map to 900, and parse or other errors map to 901. The companion's helpers rebuild string
 * values at runtime from a char array and a key, using methods fetched from a reflection cache,
 * and return the result through a one-element array.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * 응답 수집 및 에러 처리
 */
internal class ResponseCollector(
    private val showErrorToast: Boolean,
    private val repository: AnnouncementRepositoryImpl,
    private val noticeId: Long,
    private val clientKey: String,
) {
    /**
     * Loading is emitted before any network work, so collectors see it first. All paths that are
     * not cancelled meet at the single isSuccess check below, which picks the terminal emission.
     */
    suspend operator fun invoke(
        collector: FlowEmitter<ResultWrapper<ApiResponse2>>,
    ) {
        collector.emit(ResultWrapper.Loading)

        // With zero data and zero bases the fraction is 0, so the sign term is 0 and the key
        // passed below stays 12007.
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val tagOut = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 12007 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1), tagOut)
        // decodeChars gives back its result only through tagOut[0], so the cast relies on that
        // slot having been filled before the call returned.
        val tag = (tagOut[0] as String).intern()
        var response: ApiResponse2

        try {
            // The result is cast to ApiResponse2 before the optional prepare step, and prepare
            // runs before meta is read.
            response = repository.api.fetchNoticeDetail(noticeId, clientKey) as ApiResponse2
            if (response is PreparableResponse) {
                response.prepare()
            }
            // A response that arrives but reports failure is only logged here. It keeps its own
            // meta and still reaches the Failure emission at the end.
            if (!response.meta.isSuccess) {
                response.meta.errorMessage.let { msg ->
                    Logger3.log(tag, "응답 실패 메세지1 : $msg")
                }
            } else if (response is CompletableResponse) {
                response.complete()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than mapped to an error response. This catch must
            // stay above the generic Exception catch, or cancellation would be swallowed.
            throw e
        } catch (e: Exception) {
            // Two seeds are drawn before the dispatch call and two more inside its argument list,
            // so four next() values are used, in argument order.
            val seedA = DispatchSeed.next()
            val seedB = DispatchSeed.next()
            Logger3.dispatch(
                DispatchSeed.next(), -1487083158, seedA, seedB, 1487083159,
                arrayOf<Any?>(tag, e.toString(), e), DispatchSeed.next()
            )

            when (e) {
                is HttpException -> {
                    // The error body is read once into msg and reused for both the HTML scrape and
                    // the JSON parsing attempts below.
                    val errCode = e.response()!!.raw().code.toLong()
                    val msg = e.response()!!.errorBody()?.string()

                    // 455 응답이면 본문의 #client-ip 값을 저장
                    if (errCode == 455L) {
                        // A null body is parsed as an empty document, and select returns empty
                        // text when no #client-ip element exists, so an empty value is stored.
                        val ip = Jsoup.parse(msg ?: "", "").body().select("#client-ip").text()
                        val keyOut = arrayOfNulls<Any>(1)
                        // TextUtils.indexOf on an empty string returns -1, so the key passed is
                        // 28909.
                        decodeChars(charArrayOf(), 28908 - TextUtils.indexOf("", '0'), keyOut)
                        LifecycleFlowRegistry.put((keyOut[0] as String).intern(), ip)
                    }

                    // JSON 파싱 시도
                    val parsed: ApiResponse2? = try {
                        // Null or empty bodies skip parsing and go straight to the fallback
                        // branch.
                        if (msg.isNullOrEmpty()) {
                            null
                        } else {
                            // The anonymous subclass keeps the generic argument NoticeDetail at
                            // runtime so Gson can build the full typed object.
                            val type = object : JsonTypeToken<NoticeDetail>() {}.type
                            JsonHelper.gson().fromJson(StringReader(msg), JsonTypeToken.get(type)) as ApiResponse2?
                        }
                    } catch (ex: Exception) {
                        // Any parse failure yields null, which sends control to the meta-only
                        // fallback instead of failing invoke.
                        Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${ex.message}")
                        null
                    }

                    if (parsed != null) {
                        // The HTTP status always replaces whatever errorCode the body carried.
                        // Only an empty message gets the localized default, and for 455 it stays
                        // empty.
                        parsed.meta.errorCode = errCode
                        if (parsed.meta.errorMessage.isEmpty()) {
                            parsed.meta.errorMessage =
                                if (errCode != 455L) ResourceStrings.get(ResourceIds2.StringIds.loc_text_1898) else ""
                        }
                        Logger3.log(tag, "응답 실패 메세지2 : ${parsed.meta.errorMessage}")
                        Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                        response = parsed
                    } else {
                        // This second parse targets ApiResponse2 only to recover meta fields. On
                        // failure it keeps the default-constructed instance.
                        var failResponse = ApiResponse2()
                        try {
                            if (!msg.isNullOrEmpty()) {
                                val type = object : JsonTypeToken<ApiResponse2>() {}.type
                                failResponse = JsonHelper.gson().fromJson(StringReader(msg), JsonTypeToken.get(type)) as ApiResponse2
                            }
                        } catch (ex: Exception) {
                            Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}")
                        }
                        if (failResponse.meta.errorMessage.isEmpty()) {
                            failResponse.meta.errorMessage =
                                if (errCode == 455L) "" else ResourceStrings.get(ResourceIds2.StringIds.loc_text_1898)
                        }
                        Logger3.log(tag, "응답 실패 메세지2 : ${failResponse.meta.errorMessage}")
                        Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                        val responseCode = failResponse.meta.responseCode
                        val errorMessage = failResponse.meta.errorMessage
                        // The result is rebuilt as a fresh NoticeDetail via its no-arg
                        // constructor. Only responseCode and the message are carried over, and
                        // errorCode comes from the HTTP status. newInstance runs inside this catch
                        // block, so its own exceptions propagate out of invoke.
                        response = NoticeDetail::class.java.newInstance()
                        response.meta = ApiResponse(
                            errorCode = errCode,
                            errorMessage = errorMessage,
                            responseCode = responseCode
                        )
                    }
                }

                is IOException -> {
                    // IOException covers transport failures. They get code 900, which the toast
                    // logic below treats specially.
                    val seedC = DispatchSeed.next()
                    val seedD = DispatchSeed.next()
                    Logger3.dispatch(
                        DispatchSeed.next(), -1487083158, seedC, seedD, 1487083159,
                        arrayOf<Any?>(tag, "네트워크에러 발생 $e", e), DispatchSeed.next()
                    )
                    val errorMessage = ResourceStrings.get(ResourceIds2.StringIds.loc_text_712)
                    response = NoticeDetail::class.java.newInstance()
                    response.meta = ApiResponse(
                        errorCode = 900L,
                        errorMessage = errorMessage,
                        responseCode = 900L
                    )
                }

                is JsonSyntaxException -> {
                    // JsonSyntaxException is a runtime exception, not an IOException, so this
                    // branch is reached for Gson failures thrown by the API call.
                    val seedC = DispatchSeed.next()
                    val seedD = DispatchSeed.next()
                    Logger3.dispatch(
                        DispatchSeed.next(), -1487083158, seedC, seedD, 1487083159,
                        arrayOf<Any?>(tag, "파싱에러 발생 $e", e), DispatchSeed.next()
                    )
                    val errorMessage = ResourceStrings.get(ResourceIds2.StringIds.loc_text_1898)
                    response = NoticeDetail::class.java.newInstance()
                    response.meta = ApiResponse(
                        errorCode = 901L,
                        errorMessage = errorMessage,
                        responseCode = 901L
                    )
                }

                else -> {
                    // Every exception not matched above maps to 901 with the same localized
                    // message as parse errors.
                    Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요.")
                    val errorMessage = ResourceStrings.get(ResourceIds2.StringIds.loc_text_1898)
                    response = NoticeDetail::class.java.newInstance()
                    response.meta = ApiResponse(
                        errorCode = 901L,
                        errorMessage = errorMessage,
                        responseCode = 901L
                    )
                }
            }
        }

        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast appears only when the flag is set and the coroutine context is active. For
            // example, code 455 never toasts, and 900 toasts only while NetworkInterceptor reports
            // it is not handling a network error.
            if (showErrorToast && NetworkChecker.isActive(coroutineContext)) {
                if (response.meta.errorCode != 455L) {
                    when (response.meta.errorCode) {
                        900L -> {
                            if (!NetworkInterceptor.isHandlingNetworkError()) {
                                ToastUtil.show(ToastUtil.instance, response.meta.errorMessage)
                            }
                        }
                        else -> {
                            ToastUtil.show(ToastUtil.instance, response.meta.errorMessage)
                        }
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    companion object {
        // @formatter:off
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * xorKey is mutable and is read on every decoded character, always combined with a fixed
         * constant.
         */
        private var xorKey: Long = -4449509768951273516L

        // @formatter:on

        // 암호화된 문자열 복원 (결과는 out[0]에 저장)
        private fun decodeChars(chars: CharArray, key: Int, out: Array<Any?>) {
            // Decoding takes two passes over the chars. The first turns each char into a long
            // through a cached transform method and masks it with the key pair. The second narrows
            // each long to a char.
            val state = DecodeState5()
            state.key = key
            val length = chars.size
            val decodedValues = LongArray(length)
            state.index = 0
            try {
                while (state.index < chars.size) {
                    // The index is read before the reflective calls, so the value is stored at the
                    // position it was decoded from, whatever those calls do to state.
                    val index = state.index
                    val encoded = chars[state.index]
                    // The method is looked up in the cache first and resolved only on a miss. It
                    // is invoked as a static method, with a null receiver.
                    var transform = ReflectionCache.cached(-425555394)
                    if (transform == null) {
                        transform = ReflectionCache.resolve(
                            (ViewConfiguration.getGlobalActionKeyTimeout().sign + 21693).toChar(),
                            178 - TextUtils.indexOf("", "", 0),
                            53 - AndroidCharacter.getMirror('0').code,
                            -710321961,
                            false,
                            decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    val value = (transform as Method).invoke(null, encoded.code, state, state) as Long
                    decodedValues[index] = value xor (xorKey xor -0x768bf1a9cc7bffe8L)

                    var advance = ReflectionCache.cached(-820789072)
                    if (advance == null) {
                        advance = ReflectionCache.resolve(
                            (TextUtils.lastIndexOf("", '0', 0) + 48807).toChar(),
                            Color.green(0) + 240,
                            5 - ((Process.getThreadPriority(0) + 20) shr 6),
                            -65531303,
                            false,
                            decodeString(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                }

                val decodedChars = CharArray(length)
                // The shared index is reset so the second pass walks the same positions from the
                // start.
                state.index = 0
                while (state.index < chars.size) {
                    // toInt().toChar() keeps only the low 16 bits of each decoded long.
                    decodedChars[state.index] = decodedValues[state.index].toInt().toChar()

                    var advance = ReflectionCache.cached(-820789072)
                    if (advance == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        advance = ReflectionCache.resolve(
                            (48806 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 241,
                            View.MeasureSpec.getMode(0) + 5,
                            -65531303,
                            false,
                            decodeString(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                }
                out[0] = String(decodedChars)
            } catch (e: Throwable) {
                // Reflective invoke wraps thrown exceptions, so the cause is rethrown when present
                // to surface the underlying error.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        private fun decodeString(count: Int, offset: Short, shift: Byte): String {
            val source = encodedBytes
            // The first byte depends only on offset. Each later byte adds the next source byte to
            // the running value.
            var value = 116 - offset * 2
            val last = count * 3
            // position is incremented before each read, so the first source byte read is at index
            // 4 - shift*4. With count 0, last is 0, and the loop writes one byte and returns
            // without reading source.
            var position = 3 - shift * 4
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // 각 바이트를 상위 바이트 0인 문자로 변환
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                position++
                value += source[position]
                index++
            }
        }
    }
}
