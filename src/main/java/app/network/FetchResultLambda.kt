/*
 * Turns one settlement API call into a flow of states: Loading first, then Success or Failure,
 * each wrapping a SettlementResponse. Every failure path (an unsuccessful meta, an HTTP error, an
 * I/O error, a JSON syntax error or any other exception) is turned into a SettlementResponse whose
 * meta holds a status code, result code and message, so the final step only checks isSuccess. HTTP
 * error bodies are parsed first as the full response type, then as ErrorResponse2, and fall back
 * to an empty ErrorResponse2. A toast may be shown before Failure is emitted. The companion's
 * decode builds the log tag and the registry key at run time through methods it resolves
 * reflectively.
 */
package app.network

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Implements a suspend function type over FlowCollector, so an instance can serve as a flow
 * builder block; showErrorToast only controls the toast, never what is emitted.
 */
class FetchResultLambda(
    private val showErrorToast: Boolean,
    private val outer: SettlementRepository
) : suspend (FlowCollector<ResultWrapper<SettlementResponse>>) -> Unit {

    /**
     * Emits exactly two values on every path that does not throw: Loading, then Success or
     * Failure.
     */
    override suspend fun invoke(
        collector: FlowCollector<ResultWrapper<SettlementResponse>>
    ) {
        // 로딩 상태 먼저 전달
        collector.emit(ResultWrapper.Loading)
        // Built once and reused for every log call below.
        val tag = decode(charArrayOf(), -1 - TextUtils.lastIndexOf("", '0', 0, 0))
        // The try is an expression, so the success branch and every catch arm must each yield a
        // SettlementResponse.
        val result: SettlementResponse = try {
            val response = outer.api.fetchResult()
            // prepare runs before the meta is read, so the success check sees the prepared state.
            if (response is PreparableResponse) {
                response.prepare()
            }
            // An unsuccessful meta without an exception is only logged and still returned; it
            // becomes Failure at the final isSuccess check, and complete() runs only for
            // successful metas.
            if (!response.getMeta().isSuccess()) {
                Logger3.debug(
                    tag,
                    "응답 실패 메세지1 : " + response.getMeta().message()
                )
            } else if (response is CompletableResponse) {
                response.complete()
            }
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger3.error(
                tag,
                e.toString(),
                e
            )
            when (e) {
                is HttpException -> {
                    // Widened to Long so it can be compared with 455L and stored in ResponseMeta.
                    val statusCode = e.response()!!.code().toLong()
                    // An OkHttp body can be read only once, so the string is kept and reused by
                    // both parse attempts below.
                    val json = e.response()?.errorBody()?.string()
                    // 455 응답이면 본문에서 클라이언트 IP를 꺼내 저장
                    if (statusCode == 455L) {
                        // For status 455, a null body is parsed as an empty string, and the text
                        // of the element with id client-ip is stored in LifecycleFlowRegistry
                        // under a decoded key.
                        val jr = JsonParser2.parse(json ?: "", "")
                        val ip = jr.root().select("#client-ip")
                            .text()
                        LifecycleFlowRegistry.put(
                            decode(charArrayOf(), TextUtils.getCapsMode("", 0, 0)),
                            ip
                        )
                    }

                    // First attempt: a null or empty body, or a parse failure, yields null, which
                    // sends control to the ErrorResponse2 path.
                    val baseResult = try {
                        if (json.isNullOrEmpty()) null else {
                            val type = SettlementTypeToken().type
                            JsonHelper.fromJson<SettlementResponse>(
                                json,
                                type
                            )
                        }
                    } catch (ex: Exception) {
                        Logger3.debug(
                            tag,
                            "에러 바디를 T로 파싱 실패 : " + ex.message.toString()
                        )
                        null
                    }

                    if (baseResult != null) {
                        // The HTTP status overwrites whatever status the body's meta carried.
                        baseResult.getMeta().setStatusCode(statusCode)
                        // An empty message gets the generic text unless the status is 455. A 500
                        // with an empty message shows loc_text_1898, while a 455 keeps "", which
                        // also suppresses the toast later.
                        if (baseResult.getMeta().message().isEmpty()) {
                            baseResult.getMeta().setMessage(
                                if (statusCode != 455L) {
                                    AppUtils.getString(StringIds.loc_text_1898)
                                } else {
                                    ""
                                }
                            )
                        }
                        Logger3.debug(
                            tag,
                            "응답 실패 메세지2 : ${baseResult.getMeta().message()}"
                        )
                        Logger3.debug(
                            tag,
                            "URL : ${e.response()?.raw()?.request?.url?.toString()}"
                        )
                        baseResult
                    } else {
                        // Second attempt reads only the meta shape; an empty body and a parse
                        // failure both give a default ErrorResponse2.
                        val errorResult = try {
                            if (json.isNullOrEmpty()) {
                                ErrorResponse2()
                            } else {
                                val type = SettlementBaseTypeToken().type
                                JsonHelper.fromJson<ErrorResponse2>(json, type)
                            }
                        } catch (ex: Exception) {
                            Logger3.debug(
                                tag,
                                "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + ex.message.toString()
                            )
                            ErrorResponse2()
                        }

                        // Same empty-message rule as the first path, with the branches written the
                        // other way round.
                        if (errorResult.getMeta().message().isEmpty()) {
                            errorResult.getMeta().setMessage(
                                if (statusCode == 455L) {
                                    ""
                                } else {
                                    AppUtils.getString(StringIds.loc_text_1898)
                                }
                            )
                        }
                        Logger3.debug(
                            tag,
                            "응답 실패 메세지2 : ${errorResult.getMeta().message()}"
                        )
                        Logger3.debug(
                            tag,
                            "URL : ${e.response()?.raw()?.request?.url?.toString()}"
                        )

                        // Combines the HTTP status with the result code and message from the error
                        // meta.
                        val failResponse = SettlementResponse().apply {
                            setMeta(
                                ResponseMeta(
                                    statusCode = statusCode,
                                    resultCode = errorResult.getMeta().resultCode(),
                                    message = errorResult.getMeta().message()
                                )
                            )
                        }
                        failResponse
                    }
                }

                is IOException -> {
                    Logger3.error(
                        tag,
                        "네트워크에러 발생 ${e.toString()}",
                        e
                    )
                    // 네트워크 단절 시 맞춤 에러 응답 생성하여 전달
                    val errorBase = SettlementResponse().apply {
                        // I/O failures map to status and result code 900; the toast logic below
                        // uses 900 to defer to NetworkInterceptor.
                        setMeta(
                            ResponseMeta(
                                statusCode = 900L,
                                resultCode = 900L,
                                message = AppUtils.getString(
                                    StringIds.loc_text_712
                                ),
                            )
                        )
                    }
                    errorBase
                }

                is JsonSyntaxException -> {
                    Logger3.error(
                        tag,
                        "파싱에러 발생 ${e.toString()}",
                        e
                    )
                    // JSON 파싱 에러 시 일반 에러 응답 생성하여 전달
                    val errorBase = SettlementResponse().apply {
                        // Parse failures of a success body get 901 and the generic message, the
                        // same result as the else arm.
                        setMeta(
                            ResponseMeta(
                                statusCode = 901L,
                                resultCode = 901L,
                                message = AppUtils.getString(StringIds.loc_text_1898),
                            )
                        )
                    }
                    errorBase
                }

                else -> {
                    // Logs fixed text here, because the exception itself was already logged at the
                    // top of the catch.
                    Logger3.debug(
                        tag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                    )
                    // 일반 에러 시 일반 에러 응답 생성하여 전달
                    val errorBase = SettlementResponse().apply {
                        setMeta(
                            ResponseMeta(
                                statusCode = 901L,
                                resultCode = 901L,
                                message = AppUtils.getString(StringIds.loc_text_1898),
                            )
                        )
                    }
                    errorBase
                }
            }
        }

        // Every branch above sets a meta, so this one check chooses between Success and Failure.
        if (result.getMeta().isSuccess()) {
            collector.emit(ResultWrapper.Success(result))
        } else {
            // A toast needs all three: the flag set, NetworkChecker reporting the current context
            // active, and a status other than 455. A 455 failure still emits Failure, just
            // silently.
            if (showErrorToast && NetworkChecker.isActive(coroutineContext) && result.getMeta()
                    .statusCode() != 455L
            ) {
                if (result.getMeta().statusCode() == 900L) {
                    // For 900, the toast is skipped when NetworkInterceptor reports the network
                    // error as already handled.
                    if (!NetworkInterceptor.isNetworkErrorHandled()) {
                        ToastNotifier.show(ToastNotifier.instance, result.getMeta().message())
                    }
                } else {
                    ToastNotifier.show(ToastNotifier.instance, result.getMeta().message())
                }
            }

            // Emitted whether or not a toast was shown.
            collector.emit(
                ResultWrapper.Failure(result)
            )
        }
    }

    companion object {
        /**
         * An empty array, not null, so decodeName skips its null branch.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private const val DECODE_KEY = 4534669851914811154L

        // 암호화된 문자열 복호화
        private fun decode(chars: CharArray, seed: Int): String {
            // Works on the buffer from DecodeCursor.prepare, whose first four characters serve as
            // a repeating mask, and returns only what follows them.
            val cursor = DecodeCursor()
            val buffer = DecodeCursor.prepare(DECODE_KEY xor 0xd76f80549a1406a4uL.toLong(), chars, seed)
            cursor.index = 4
            // The loop never increments cursor.index itself, so progress depends on the second
            // reflective call, which receives the cursor.
            while (cursor.index < buffer.size) {
                cursor.offset = cursor.index - 4
                val position = cursor.index
                // Mask position is index % 4. For index 6, buffer[6] is XORed with buffer[2], and
                // offset is 2.
                val mixed = (buffer[cursor.index].code xor buffer[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = DECODE_KEY
                val decoded: Char
                try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // The cached Method is used when present; resolve runs only on a cache miss,
                    // with arguments computed from platform calls.
                    var method = MethodCache.lookup(-32949161)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val kind = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                        val start = 158 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val length = 6 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        val first: Byte = 0
                        val second: Byte = first
                        method = MethodCache.resolve(
                            kind, start, length, -855445826, false,
                            decodeName(first.toShort(), second, second.toShort()),
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!
                            )
                        )
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps thrown exceptions, so the underlying cause is
                    // rethrown when there is one.
                    throw e.cause ?: e
                }
                // Each decoded character overwrites its own slot in place.
                buffer[position] = decoded
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.lookup(-275014553)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val kind = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        val start = KeyEvent.normalizeMetaState(0) + 77
                        val length = Gravity.getAbsoluteGravity(0, 0) + 5
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        method = MethodCache.resolve(
                            kind, start, length, -594522482, false,
                            decodeName(first.toShort(), second, (second - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // Unwraps the exception in the same way as the first call.
                    throw e.cause ?: e
                }
            }
            // Skips the four mask characters.
            return String(buffer, 4, buffer.size - 4)
        }

        private fun decodeName(s: Short, b: Byte, s1: Short): String {
            val bytes = NAME_BYTES
            // With s = 0, last is 0 and out holds one byte. The loop writes value and returns at i
            // == last before ever indexing bytes, so the empty NAME_BYTES array is never read.
            var value = b * 4 + 97
            var index = s1 * 2 + 4
            val last = s * 3
            val out = ByteArray(last + 1)
            var i = 0
            // Only reached when NAME_BYTES is null, which the companion's initializer never makes
            // it.
            if (bytes == null) {
                value = last + -index
                index++
            }
            while (true) {
                out[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Reached only when more than one byte is produced; each step subtracts the next
                // table byte from the running value.
                value += -bytes!![index]
                index++
                i = next
            }
        }
    }
}
