/*
 * Runs one order-detail request as a suspending flow body. It emits Loading, calls the repository
 * API for orderId, and turns every outcome into an OrderDetailState whose meta marks success or
 * failure. Exceptions other than cancellation are mapped by type. For HTTP errors it tries to
 * parse the error body as the full state, then as an ApiResponse2, then builds a bare state. I/O
 * errors get code 900, and JSON and all other errors get 901. A success is emitted as Success; a
 * failure may go to ErrorReporter and is then emitted as Failure.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import retrofit2.HttpException

/**
 * Implements the suspend function type, so an instance can be used wherever a flow builder block
 * is expected. reportErrors only decides whether failures reach ErrorReporter, never what is
 * emitted.
 */
class ApiCallCoroutineV6(
    private val reportErrors: Boolean,
    private val repository: OrderDetailRepository,
    private val orderId: Long
) : suspend (FlowCollector<ResultWrapper<OrderDetailState>>) -> Unit {

    /**
     * Emits Loading first and, unless an exception escapes, exactly one Success or Failure
     * afterwards.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<OrderDetailState>>) {
        collector.emit(ResultWrapper.Loading)
        // Built once per invocation and interned; every log call below reuses this tag.
        val tag = decodeString(
            KeyEvent.getMaxKeyCode() shr 16,
            charArrayOf(),
            charArrayOf(),
            (21373 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
            charArrayOf()
        ).intern()
        // Assigned on every path: the fetched body on normal return, or a state from each catch
        // branch, so it is definitely set by the final success check.
        var response: OrderDetailState
        try {
            response = repository.api.fetchDetail(orderId)
            // prepare runs on any fetched body, but initialize runs only when meta reports
            // success; a failed body keeps the server's message and is only logged.
            if (response is PreparableResponse) {
                response.prepare()
            }
            if (!response.meta.isSuccess) {
                Logger3.error(tag, "응답 실패 메세지1 : " + response.meta.message)
            } else if (response is InitializableResponse) {
                response.initialize()
            }
        } catch (e: CancellationException) {
            // Rethrown ahead of the generic catch so coroutine cancellation propagates instead of
            // becoming a 901 failure.
            throw e
        } catch (e: Exception) {
            Logger3.exception(tag, e.toString(), e)
            when (e) {
                is HttpException -> {
                    // 서버 에러
                    val code: Long = e.response()!!.raw().code.toLong()

                    // Read once here and reused by both parse attempts below.
                    val errorBody: String? = e.response()!!.errorBody()?.string()

                    if (code == 455L) {
                        // 455 응답은 에러 바디의 #client-ip 값을 꺼내 저장한다.
                        val tmpObj = JsonObjectWrapper.parse(
                            errorBody ?: "",
                            ""
                        )

                        val clientIp: String = tmpObj.root().get(
                            "#client-ip"
                        ).getAsString()
                        // Stored under a key produced by decodeString, interned the same way as
                        // the log tag.
                        ClientIpStore.put(
                            decodeString(
                                TextUtils.getCapsMode("", 0, 0),
                                charArrayOf(),
                                charArrayOf(),
                                (Drawable.resolveOpacity(0, 0) + 24563).toChar(),
                                charArrayOf()
                            ).intern(),
                            clientIp
                        )
                    }

                    // First attempt parses the error body as the full OrderDetailState. A null or
                    // empty body, or any parse exception, yields null and falls through to the
                    // ApiResponse2 path.
                    val parsed: OrderDetailState? = try {
                        if (errorBody.isNullOrEmpty()) {
                            null
                        } else {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            JsonHelper.fromJson(errorBody, DetailResultTypeToken().type)
                        }
                    } catch (parseError: Exception) {
                        Logger3.error(
                            tag,
                            "에러 바디를 T로 파싱 실패 : ${parseError.message}"
                        )
                        null
                    }

                    // The HTTP status overrides whatever code the body carried. An empty message
                    // becomes R.string.loc_text_1898 except for 455; for example, a 500 with an
                    // empty message gets the generic text, while a 455 stays empty.
                    if (parsed != null) {
                        parsed.meta.code = code
                        if (parsed.meta.message.isEmpty()) {
                            parsed.meta.message =
                                if (code != 455L) ResourceStrings.get(R.string.loc_text_1898) else ""
                        }
                        Logger3.error(
                            tag,
                            "응답 실패 메세지2 : " + parsed.meta.message
                        )
                        Logger3.error(
                            tag,
                            "URL : " + e.response()?.raw()?.request
                                ?.url
                        )
                        // The parsed error body itself becomes the result, so fields beyond meta
                        // are kept.
                        response = parsed
                    } else {
                        // T 타입으로 파싱안되면 메세지만 보여줘본다.
                        var fallback = ApiResponse2()
                        // fallback starts as a default ApiResponse2, so an empty or unparsable
                        // body leaves its default meta in place.
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                if (errorBody.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                fallback = JsonHelper.fromJson(errorBody, DetailTypeToken().type)
                            }
                        } catch (parseError: Exception) {
                            Logger3.error(
                                tag,
                                "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}"
                            )
                        }
                        // Same message rule as the first path, written with the condition
                        // inverted.
                        if (fallback.meta.message.isEmpty()) {
                            fallback.meta.message =
                                if (code == 455L) "" else ResourceStrings.get(R.string.loc_text_1898)
                        }
                        Logger3.error(
                            tag,
                            "응답 실패 메세지2 : " + fallback.meta.message
                        )
                        Logger3.error(
                            tag,
                            "URL : " + e.response()?.raw()?.request
                                ?.url
                        )
                        // Only errorCode and message survive from the fallback. A new
                        // OrderDetailState is created reflectively, which needs a no-arg
                        // constructor, so every field except meta keeps that constructor's values.
                        val errorCode = fallback.meta.errorCode
                        val message = fallback.meta.message
                        response = OrderDetailState::class.java.newInstance()
                        response.meta = ResponseMeta(code = code, errorCode = errorCode, message = message)
                    }
                }

                is IOException -> {
                    Logger3.exception(
                        tag,
                        "네트워크에러 발생 $e",
                        e
                    )
                    // Network failures are tagged 900; that code is checked again below so no
                    // report is made while a network-error state is showing.
                    val message = ResourceStrings.get(R.string.loc_text_712)
                    response = OrderDetailState::class.java.newInstance()
                    response.meta = ResponseMeta(code = 900L, errorCode = 900L, message = message)
                }

                is JsonSyntaxException -> {
                    Logger3.exception(
                        tag,
                        "파싱에러 발생 $e",
                        e
                    )
                    // Parse failures on a successful HTTP call get 901 with the generic message.
                    val message = ResourceStrings.get(R.string.loc_text_1898)
                    response = OrderDetailState::class.java.newInstance()
                    response.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                }

                else -> {
                    // 그 외의 오류
                    Logger3.error(
                        tag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요."
                    )
                    // Any other exception also becomes 901, so a 901 result alone does not tell a
                    // parse error apart from other failures.
                    val message = ResourceStrings.get(R.string.loc_text_1898)
                    response = OrderDetailState::class.java.newInstance()
                    response.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                }
            }
        }

        // Success is decided by meta.isSuccess, whether the state came from the server or was
        // built above.
        if (response.meta.isSuccess) {
            // 성공이면
            collector.emit(ResultWrapper.Success(response))
        } else {
            if (reportErrors) {
                // Reporting is skipped when the coroutine is no longer active, and always skipped
                // for 455, whose message was left empty. For example, with reportErrors true, an
                // IOException (900) is reported only if NetworkErrorState is not showing, while an
                // HTTP 500 is reported whenever the coroutine is active.
                if (coroutineContext.isActive && response.meta.code != 455L) {
                    if (response.meta.code == 900L) {
                        if (!NetworkErrorState.isShowing()) {
                            ErrorReporter.report(response.meta.message)
                        }
                    } else {
                        ErrorReporter.report(response.meta.message)
                    }
                }
            }
            // Failure is emitted whatever reportErrors is, and it carries the whole state so
            // collectors can read meta.code and message.
            collector.emit(
                ResultWrapper.Failure(
                    response
                )
            )
        }
    }

    /**
     * Produces one output char per element of confuseArr. Copies of key and table are changed each
     * round, reflectively loaded helpers advance the shared DecodeState7 and compute a replacement
     * table char, and each output char mixes the updated key char, the input char and the
     * companion xor values.
     */
    private fun decodeString(
        offset: Int,
        key: CharArray,
        table: CharArray,
        seed: Char,
        confuseArr: CharArray
    ): String {
        val state = DecodeState7()

        // Only the copies are written, so the caller's arrays stay unchanged.
        val k = key.copyOf()
        val run = table.copyOf()
        // seed and offset change the copies before any output is produced, so they affect every
        // round.
        k[0] = (k[0].code xor seed.code).toChar()
        run[2] = run[2] + offset

        // Output length always equals confuseArr.size; key and table only steer the values.
        val out = CharArray(confuseArr.size)

        // state.idx is the loop counter, and the helpers also see it because state is passed to
        // them.
        state.idx = 0
        while (state.idx < confuseArr.size) {
            // ReflectionCache.find is tried first by id; load runs only on a miss, so its argument
            // expressions are evaluated only then.
            val idx: Int = try {
                var method = ReflectionCache.find(1954374505)
                if (method == null) {
                    method = ReflectionCache.load(
                        (41584 - KeyEvent.getDeadChar(0, 0)).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 40,
                        5 - TextUtils.getTrimmedLength(""),
                        1198961024,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's own exception in InvocationTargetException, so
                // rethrowing the cause surfaces the real error.
                throw e.cause ?: e
            }

            // rot picks which key and table slot is replaced this round.
            val rot: Int = try {
                var method = ReflectionCache.find(852409275)
                if (method == null) {
                    val nameBase = 0.toByte()
                    val nameHalf = nameBase
                    method = ReflectionCache.load(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        81 - TextUtils.indexOf("", '0', 0, 0),
                        5 - (android.os.Process.myTid() shr 22),
                        29714770,
                        false,
                        decodeName(nameBase, nameHalf.toShort(), nameHalf.toInt()),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The key is read cyclically in groups of four; for example, idx 5 reads k[1].
            val value0 = k[state.idx % 4].code * 32718
            val keyChar = run[idx]
            try {
                var method = ReflectionCache.find(-1895476707)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val nameBase = (nameSeed and 3).toByte()
                    val nameHalf = (nameBase - 1).toByte()
                    method = ReflectionCache.load(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        TextUtils.indexOf("", "") + 94,
                        uptimeMillis.sign + 4,
                        -1139900172,
                        false,
                        decodeName(nameBase, nameHalf.toShort(), nameHalf.toInt()),
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, state, value0, keyChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Read before k[rot] is replaced below, so value1 uses the old key char at rot.
            val value1 = k[rot].code * 32718
            val value2 = run[idx]
            val value: Char = try {
                var method = ReflectionCache.find(-2005756997)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                    val nameBase = 3.toByte()
                    val nameHalf = (nameBase - 3).toByte()
                    method = ReflectionCache.load(
                        (38523 - volumeSign).toChar(),
                        198 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        TextUtils.indexOf("", "") + 5,
                        -1149681326,
                        false,
                        decodeName(nameBase, nameHalf.toShort(), nameHalf.toInt()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, value1, value2.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Writing the results back into run and k makes each later char depend on all earlier
            // rounds.
            run[rot] = value
            k[rot] = state.value
            val outIndex = state.idx
            val c1 = confuseArr[state.idx]
            // The new k[rot] is xored with the input char and the three companion values, each
            // first xored with the same 64-bit constant. The int and char terms are narrowed to
            // their own width before widening; toInt keeps the low 32 bits, and toChar then keeps
            // 16.
            val minor = (
                    (k[rot].code.toLong())
                            xor c1.code.toLong()
                            xor (xorKeyLong xor 0x85912742D13FC933uL.toLong())
                            xor (xorKeyInt.toLong() xor 0x85912742D13FC933uL.toLong()).toInt().toLong()
                            xor (xorKeyChar.code.toLong() xor 0x85912742D13FC933uL.toLong()).toInt().toChar().code.toLong()
                    ).toInt()
            out[outIndex] = minor.toChar()
            state.idx++
        }

        return String(out)
    }

    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private fun decodeName(base: Byte, half: Short, start: Int): String {
        var index = 4 - start * 2
        var value = 106 - base
        val last = half * 2
        val source = decodeKeyTable
        val bytes = ByteArray(last + 1)
        var pos = 0
        while (true) {
            bytes[pos] = value.toByte()
            if (pos == last) {
                // The deprecated hibyte constructor with 0 maps each byte to a char whose high
                // byte is zero, which is why DEPRECATION is suppressed.
                return java.lang.String(bytes, 0).toString()
            }
            pos++
            value -= source[index]
            index++
        }
    }

    /**
     * State shared by all instances and read by decodeString's mixing step; the var fields are not
     * per instance.
     */
    companion object {
        private const val nameSeed = 197
        private var xorKeyLong: Long = -4060129299940747196L
        private var xorKeyInt: Int = -784348877
        private var xorKeyChar: Char = 0xC933.toChar()
        private val decodeKeyTable = byteArrayOf()
    }
}
