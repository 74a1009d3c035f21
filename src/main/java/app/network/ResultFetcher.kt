/*
 * Runs one network fetch as a flow block, since the class is itself a suspend function taking a
 * FlowCollector. It emits Loading, calls repository.api.fetch, and maps any non-cancellation
 * exception in handleError to an ApiResponse2 whose meta carries a real or synthetic status code
 * (900, 901). It then emits Success or Failure, sometimes showing a toast first. The companion's
 * decode and decodeName build the log tag and a preference key at run time through methods looked
 * up by MethodResolver.
 */
package app.network

import resources.AppResources

import x.MethodResolver

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * 네트워크 요청을 시작하고 결과를 [ResultWrapper] 형태로 방출한다.
 * - Loading → Success | Failure 로 구성
 * - 네트워크 오류, HTTP 오류, 파싱 오류를 구분해 메타에 세팅
 * - HTTP 455 응답이면 에러 본문의 #client-ip 값을 저장
 */
class ResultFetcher(
    private val checkNetwork: Boolean,
    private val repository: WholesaleRepository3,
    private val fetchId: Long,
    private val displayFlag: Boolean,
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * Emits exactly one Loading, then exactly one Success or Failure per invocation, in that
     * order; a second invocation repeats the whole request.
     */
    override suspend operator fun invoke(
        collector: FlowCollector<ResultWrapper<ApiResponse2>>,
    ) {
        collector.emit(ResultWrapper.Loading)

        // The tag is built once per invocation and passed to handleError, so every log line from
        // this request shares it.
        val tag = decode(
            48 - AndroidCharacter.getMirror('0').code,
            charArrayOf(),
            charArrayOf(),
            (View.combineMeasuredStates(0, 0) + 23496).toChar(),
            charArrayOf(),
        ).intern()
        // Either branch yields an ApiResponse2, so result is never null and the success or failure
        // check below always runs.
        val result: ApiResponse2 = try {
            val carrier = repository.api.fetch(fetchId, DisplayFlag(displayFlag))
            // The Receivable hook runs for every response that arrives, whether its meta reports
            // success or not.
            if (carrier is Receivable) {
                carrier.onReceived()
            }

            // 실패 공통 로그
            if (!carrier.meta.isSuccess) {
                val msg = carrier.meta.msg
                Logger3.debug(tag, "응답 실패 메세지1 : $msg")
            } else if (carrier is SuccessAware) {
                carrier.onSuccess()
            }
            carrier
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleError(tag, e)
        }

        // 성공/실패 통지
        if (result.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(result))
        } else {
            // 455 응답은 토스트를 띄우지 않고, 900 응답은 인터셉터가 오류를 표시하지 않은 경우에만 띄운다
            if (checkNetwork && NetworkChecker.isActive(coroutineContext) && result.meta.httpStatusCode != 455L) {

                if (result.meta.httpStatusCode == 900L) {
                    if (!NetworkInterceptor.isErrorDisplayed()) {
                        ToastUtil.show(result.meta.msg)
                    }
                } else {
                    ToastUtil.show(result.meta.msg)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(result))
        }

    }


    /**
     * Chooses the failure meta by exception type: HttpException keeps the real HTTP code and reads
     * the error body, IOException gets 900 with loc_text_712, and JsonSyntaxException and
     * everything else get 901 with loc_text_1898.
     */
    private fun handleError(tag: String, e: Exception): ApiResponse2 {
        Logger3.error(tag, e.toString(), e)
        val message = when (e) {
            is HttpException -> {
                // The error body is read once into urlMsg and reused below, since an OkHttp
                // response body's string() can be consumed only once.
                val httpCode = e.response()!!.raw().code.toLong()
                val urlMsg = e.response()!!.errorBody()?.string()

                // For status 455, the text of the element with id client-ip in the parsed body is
                // stored under a run-time-built preference key; a null body is parsed as an empty
                // string.
                if (httpCode == 455L) {
                    val keystoneKey = JsonParser2.parse(urlMsg ?: "", "")
                        .body().select("#client-ip").text()
                    SharedPreferenceUtil.putString(
                        decode(
                            Process.getGidForName("") + 1,
                            charArrayOf(),
                            charArrayOf(),
                            (9076 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            charArrayOf(),
                        ).intern(),
                        keystoneKey,
                    )
                }

                // First attempt: parse a non-empty body with the type from BestGoodsState; an
                // empty or null body, or a parse error, gives null and falls through to the second
                // attempt.
                val failed: ApiResponse2? = try {
                    urlMsg?.takeIf { it.isNotEmpty() }?.let {
                        JsonHelper.fromJson(it, BestGoodsState().getType()) as ApiResponse2
                    }
                } catch (ex: Exception) {
                    Logger3.debug(tag, "에러 바디를 T로 파싱 실패 : ${ex.message}")
                    null
                }

                val failResponse: ApiResponse2
                // The parsed response keeps its body but always gets the real HTTP code. An empty
                // message is filled with loc_text_1898 except for 455, which stays empty, matching
                // invoke never toasting 455.
                if (failed != null) {
                    failed.meta.httpStatusCode = httpCode
                    if (failed.meta.msg.isEmpty()) {
                        failed.meta.msg =
                            if (httpCode != 455L) ResourceHelper.getString(AppResources.StringIds.loc_text_1898) else ""
                    }
                    failResponse = failed
                } else {
                    // Second attempt, with the BestGoodsResult type. If it also fails, the default
                    // ApiResponse2 is used. Either way only httpStatus and msg survive into a
                    // fresh instance; e.g. a 500 with an unparseable body ends as meta(500,
                    // default httpStatus, loc_text_1898).
                    var result = ApiResponse2()
                    try {
                        if (!urlMsg.isNullOrEmpty()) {
                            result =
                                JsonHelper.fromJson(urlMsg, BestGoodsResult().getType()) as ApiResponse2
                        }
                    } catch (ex: Exception) {
                        Logger3.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}")
                    }
                    if (result.meta.msg.isEmpty()) {
                        result.meta.msg =
                            if (httpCode == 455L) "" else ResourceHelper.getString(AppResources.StringIds.loc_text_1898)
                    }
                    // Class.newInstance needs an accessible no-arg constructor on ApiResponse2;
                    // the parsed body in result is dropped and only its meta values are copied.
                    failResponse = ApiResponse2::class.java.newInstance()
                    failResponse.meta = ApiResponse(
                        httpStatusCode = httpCode,
                        httpStatus = result.meta.httpStatus,
                        msg = result.meta.msg,
                    )
                }

                Logger3.debug(tag, "응답 실패 메세지2 : ${failResponse.meta.msg}")

                // Safe calls here mean a missing raw response or request only logs null.
                Logger3.debug(tag, "URL : ${e.response()?.raw()?.request?.url}")
                failResponse

            }

            is IOException -> {
                // Network failures use 900 in both status fields, the code invoke compares against
                // before toasting.
                Logger3.error(tag, "네트워크에러 발생 $e", e)
                val metaMessage = ResourceHelper.getString(AppResources.StringIds.loc_text_712)
                val result = ApiResponse2::class.java.newInstance()
                val meta = ApiResponse(
                        httpStatusCode = 900L,
                        httpStatus = 900L,
                        msg = metaMessage
                    )
                result.meta = meta
                result
            }

            is JsonSyntaxException -> {
                // JsonSyntaxException is not an IOException, so parse errors reach this branch
                // rather than the one above.
                Logger3.error(tag, "파싱에러 발생 $e", e)
                val metaMessage = ResourceHelper.getString(AppResources.StringIds.loc_text_1898)
                val result = ApiResponse2::class.java.newInstance()
                val meta = ApiResponse(
                        httpStatusCode = 901L,
                        httpStatus = 901L,
                        msg = metaMessage
                    )
                result.meta = meta
                result
            }

            else -> {
                // Any other exception gets the same 901 meta as a parse error, so callers cannot
                // tell the two apart by status.
                Logger3.debug(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요.")
                val metaMessage = ResourceHelper.getString(AppResources.StringIds.loc_text_1898)
                val result = ApiResponse2::class.java.newInstance()
                val meta = ApiResponse(
                        httpStatusCode = 901L,
                        httpStatus = 901L,
                        msg = metaMessage
                    )
                result.meta = meta
                result
            }
        }
        return message
    }

    companion object {
        /**
         * decodeName reads NAME_DATA only after its first byte, so calls with count 0 never touch
         * it.
         */
        private val NAME_DATA = byteArrayOf()
        /**
         * Each of the three seeds is XORed with MASK and truncated to Int, and the three results
         * are XORed into every output character in decode.
         */
        private const val SEED_LONG = 1161043547635261479L
        private const val SEED_INT = -784348877
        private const val SEED_CHAR = '\uc933'

        // 0x85912742d13fc933
        private const val MASK = -0x7a6ed8bd2ec036cdL

        // 리플렉션 호출에서 발생한 예외는 원인 예외로 풀어서 던진다
        private inline fun <T> unwrap(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target, so rethrowing the cause
                // surfaces the target's own exception; one without a cause is rethrown unchanged.
                throw e.cause ?: e
            }

        // 암호화된 문자열을 복원한다
        private fun decode(offset: Int, seed: CharArray, table: CharArray, mask: Char, data: CharArray): String {
            // Works on copies of seed and table, so the caller's arrays stay unchanged. key[0] is
            // XORed with mask and work[2] is shifted by offset before the loop; state carries the
            // index and a value between the reflective steps.
            val state = DecodeState()
            val key = CharArray(seed.size)
            val work = CharArray(table.size)
            System.arraycopy(seed, 0, key, 0, seed.size)
            System.arraycopy(table, 0, work, 0, table.size)
            key[0] = (key[0].code xor mask.code).toChar()
            work[2] = (work[2].code + offset).toChar()
            val out = CharArray(data.size)
            state.index = 0
            // One output character per data character; out has the same length as data.
            while (state.index < data.size) {
                val pick = unwrap {
                    // Each reflective step asks MethodResolver.cached for its id and calls resolve
                    // only when that returns null, then invokes the Method statically with a null
                    // receiver; the first two steps return the pick and slot indices.
                    var method = MethodResolver.cached(1954374505)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            (41584 - TextUtils.indexOf("", "", 0)).toChar(),
                            -16777176 - Color.rgb(0, 0, 0),
                            KeyEvent.getModifierMetaStateMask().toByte() + 6,
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                }
                val slot = unwrap {
                    var method = MethodResolver.cached(852409275)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        method = MethodResolver.resolve(
                            Color.blue(0).toChar(),
                            SystemClock.elapsedRealtime().sign + 81,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 5,
                            29714770,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                }
                // key[state.index % 4] needs key to hold at least four entries, and pick and slot
                // must be valid indices into work and key.
                val mixed = key[state.index % 4].code * 32718
                val picked = work[pick]
                // This step is called only for its effect on state, given mixed and the code of
                // work[pick].
                unwrap {
                    var method = MethodResolver.cached(-1895476707)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = MethodResolver.resolve(
                            ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 94,
                            5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            -1139900172,
                            false,
                            decodeName(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                        )
                    }
                    (method as Method).invoke(null, state, mixed, picked.code)
                }
                val scaled = key[slot].code * 32718
                val current = work[pick]
                // The fourth step maps scaled and the current work[pick] code to a replacement
                // char, which is written to work[slot].
                val replaced = unwrap {
                    var method = MethodResolver.cached(-2005756997)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            (38522 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 198,
                            Gravity.getAbsoluteGravity(0, 0) + 5,
                            -1149681326,
                            false,
                            decodeName(0, 3, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                        )
                    }
                    (method as Method).invoke(null, scaled, current.code) as Char
                }
                work[slot] = replaced
                // state.value is read after all three state-taking calls, so key[slot] reflects
                // whatever they left in state.
                key[slot] = state.value
                val index = state.index
                val encoded = data[state.index]
                // Each output char is the key char at slot XORed with the encoded data char and
                // the three seed-derived constants.
                out[index] = (key[slot].code
                        xor encoded.code
                        xor (SEED_LONG xor MASK).toInt()
                        xor (SEED_INT.toLong() xor MASK).toInt()
                        xor (SEED_CHAR.code.toLong() xor MASK).toInt().toChar().code).toChar()
                state.index++
            }
            return String(out)
        }

        /**
         * Builds count*3+1 bytes. The first is 106 minus start, and each later byte adds
         * NAME_DATA[position], starting at 4 - shift*3. Bytes are masked to 0..255 before becoming
         * chars.
         */
        private fun decodeName(count: Short, start: Short, shift: Int): String {
            var value = 106 - start
            var position = 4 - shift * 3
            val data = NAME_DATA
            val length = count * 3 + 1
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                // Pre-incrementing before the comparison ends the loop right after the last byte;
                // with count 0 the length is 1, so it returns after storing only the first value.
                if (++index == length) {
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += data[position]
                position++
            }
        }
    }
}
