package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import org.jsoup.Jsoup
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class ResponseCollector(
    private val showErrorToast: Boolean,
    private val repository: ApiRepository,
) : suspend (FlowCollector<ResultWrapper<PremiumStoreData>>) -> Unit {

    /**
     * Flow body run once per collection. It emits Loading, runs the repository request, then emits
     * Success or Failure depending on meta.isSuccess(). Exceptions other than cancellation become
     * a BaseResponse through handleFailure and end in a Failure emission instead of escaping. The
     * unchecked casts widen ResultWrapper of BaseResponse to the PremiumStoreData type the
     * collector expects.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<PremiumStoreData>>) {
        // Loading goes out before the request runs, so a collector sees it even when the request
        // then fails or throws.
        collector.emit(ResultWrapper.Loading)

        // decodeString returns nothing and writes its result into slot 0 of this one-element
        // array, so the array must exist before the call and be read after it.
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(
            ((ViewConfiguration.getTouchSlop() shr 8) - 27).toByte(),
            (ViewConfiguration.getScrollBarSize() shr 8) - 119,
            1856412759 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            (58 - Color.alpha(0)).toShort(),
            KeyEvent.normalizeMetaState(0) - 933934909,
            tagOut,
        )
        // The decoded tag is used for every log line in this collection, including those written
        // inside handleFailure.
        val tag = (tagOut[0] as String).intern()

        // The try is an expression: each path yields a BaseResponse, either the real result or the
        // one built by handleFailure.
        val response: BaseResponse = try {
            // The result is cast to BaseResponse. A failed cast throws ClassCastException, which
            // reaches the generic Exception branch below and becomes a 901 response.
            val result = repository.request.execute() as BaseResponse
            // release() runs on every Releasable result before its meta is inspected, whether the
            // call succeeded or not.
            if (result is Releasable) {
                result.release()
            }
            // A failed meta is only logged here. trigger() runs only when meta reports success and
            // the result is a Trigger.
            if (!result.meta.isSuccess()) {
                Logger3.debug(tag, "응답 실패 메세지1 : " + result.meta.message)
            } else if (result is Trigger) {
                result.trigger()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // handleFailure never rethrows on purpose. It maps the exception type to a status code
            // and message.
            handleFailure(tag, e)
        }

        // The same meta check applies to synthetic responses from handleFailure, and their codes
        // (900, 901, HTTP codes) are never successes unless their meta says so.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response) as ResultWrapper<PremiumStoreData>)
        } else {
            // A toast needs three things: the caller asked for one, the coroutine is still active,
            // and the status is not 455. A 455 never shows a toast here, but it still emits
            // Failure.
            if (showErrorToast && CoroutineChecks.isActive(coroutineContext) && response.meta.statusCode != 455L) {
                // Counter updates in invoke keep the value in 0..127 and do not change which
                // branch runs in this method.
                evenGuard = (oddGuard + 59) % 128
                // Status 900 is the code handleFailure assigns to IOException. For that case only,
                // NetworkInterceptor can suppress the toast, and all other codes always toast.
                if (response.meta.statusCode == 900L) {
                    evenGuard = (oddGuard + 121) % 128
                    if (!NetworkInterceptor.isToastSuppressed()) {
                        ToastUtil.show(ToastUtil.instance, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.instance, response.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response) as ResultWrapper<PremiumStoreData>)
        }
    }

    /**
     * Maps the exception to a BaseResponse. An HttpException keeps its HTTP code and tries to
     * parse the error body. IOException gives 900/900 with loc_text_712. JsonSyntaxException and
     * every other exception give 901/901 with loc_text_1898.
     */
    private fun handleFailure(tag: String, e: Exception): BaseResponse {
        // The tag, the exception text and the exception itself are logged at error level before
        // any branching, so every failure is logged once here.
        val logArgs = arrayOf<Any?>(tag, e.toString(), e)
        val first = NoiseSource.next()
        val second = NoiseSource.next()
        Logger3.error(NoiseSource.next(), -1487083158, first, second, 1487083159, logArgs, NoiseSource.next())

        if (e is HttpException) {
            oddGuard = (evenGuard + 5) % 128
            // response() is asserted non-null. The code comes from the raw HTTP status line, not
            // from the body.
            val code = e.response()!!.raw().code.toLong()
            // The error body is read once into a string and reused by the 455 HTML parse and both
            // JSON parses below. A null body stays null.
            val errorBody = e.response()!!.errorBody()?.string()
            // On 455 the body is treated as HTML. The text of the element with id client-ip is
            // stored in LocalStore under a decoded key. A null body parses as empty, so an empty
            // text is stored.
            if (code == 455L) {
                val html = if (errorBody == null) {
                    ""
                } else {
                    evenGuard = (oddGuard + 5) % 128
                    errorBody
                }
                val clientIp = Jsoup.parse(html, "").body().select("#client-ip").text()
                val cpuTime = Process.getElapsedCpuTime()
                val keyOut = arrayOfNulls<Any>(1)
                decodeString(
                    ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 105).toByte(),
                    (Process.myPid() shr 22) - 119,
                    TextUtils.indexOf("", '0', 0, 0) + 1856412746,
                    (View.MeasureSpec.getSize(0) - 108).toShort(),
                    -933934904 - KeyEvent.getModifierMetaStateMask().toByte(),
                    keyOut,
                )
                LocalStore.putString((keyOut[0] as String).intern(), clientIp)
            }

            // First attempt: parse the body with the TopInfoResult type. An empty or null body
            // yields null without parsing. A parse exception is logged and also yields null, which
            // moves on to the fallback below.
            val parsed: BaseResponse? = try {
                if (!errorBody.isNullOrEmpty()) {
                    if (errorBody.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    GsonHelper.fromJson(errorBody, TopInfoResult().type) as BaseResponse?
                } else {
                    null
                }
            } catch (parseError: Exception) {
                Logger3.debug(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                null
            }

            // A parsed body keeps its own fields, but its statusCode is overwritten with the HTTP
            // code. For example, a 500 whose parsed message is empty gets loc_text_1898, while a
            // 455 keeps an empty message.
            if (parsed != null) {
                parsed.meta.statusCode = code
                if (parsed.meta.message.isEmpty()) {
                    parsed.meta.message = if (code != 455L) StringProvider.getString(R.string.loc_text_1898) else ""
                }
                Logger3.debug(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                val errorResponse = e.response()
                // The request URL is looked up only for the debug log and does not affect the
                // returned value.
                val url = if (errorResponse != null) {
                    oddGuard = (evenGuard + 15) % 128
                    errorResponse.raw()?.request?.url
                } else {
                    null
                }
                Logger3.debug(tag, "URL : " + url)
                // The parsed object is returned directly, so its runtime type is whatever the
                // parse produced, not a fresh PremiumStoreData.
                return parsed
            }

            // Fallback: start from an empty BaseResponse and try parsing with the
            // TopInfoFirstState type. If fromJson returns null, the elvis keeps the empty
            // instance. A parse exception is logged and the instance stays as it was.
            var fallback: BaseResponse? = BaseResponse()
            try {
                if (errorBody != null) {
                    evenGuard = (oddGuard + 3) % 128
                    if (errorBody.isNotEmpty()) {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        fallback = GsonHelper.fromJson(errorBody, TopInfoFirstState().type) as BaseResponse? ?: fallback
                    }
                }
            } catch (parseError: Exception) {
                Logger3.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
            }
            // An empty fallback message is filled by the same rule as the first path: empty for
            // 455, loc_text_1898 otherwise.
            if (fallback!!.meta.message.isEmpty()) {
                oddGuard = (evenGuard + 19) % 128
                val meta = fallback.meta
                val message: String
                if (code == 455L) {
                    val guard = evenGuard + 71
                    oddGuard = guard % 128
                    if (guard % 2 == 0) {
                        throw NullPointerException()
                    }
                    message = ""
                } else {
                    message = StringProvider.getString(R.string.loc_text_1898)
                }
                meta.message = message
            }
            Logger3.debug(tag, "응답 실패 메세지2 : " + fallback.meta.message)
            val errorResponse = e.response()
            val url = if (errorResponse != null) {
                val guard = oddGuard + 39
                evenGuard = guard % 128
                val raw = errorResponse.raw()
                if (guard % 2 != 0) {
                    91 / 0
                }
                if (raw == null) {
                    null
                } else {
                    val check = oddGuard + 111
                    evenGuard = check % 128
                    if (check % 2 != 0) {
                        raw.request
                        throw NullPointerException()
                    }
                    raw.request?.url
                }
            } else {
                null
            }
            Logger3.debug(tag, "URL : " + url)
            // Only errorCode and message carry over from the fallback. The status is the HTTP
            // code.
            val errorCode = fallback.meta.errorCode
            val message = fallback.meta.message
            // PremiumStoreData is created through reflection, which needs an accessible
            // no-argument constructor. Only its meta is set.
            val created = PremiumStoreData::class.java.newInstance() as BaseResponse
            created.meta = ResponseMeta(statusCode = code, errorCode = errorCode, message = message)
            return created
        } else if (e is IOException) {
            val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 " + e, e)
            val third = NoiseSource.next()
            val fourth = NoiseSource.next()
            Logger3.error(NoiseSource.next(), -1487083158, third, fourth, 1487083159, networkArgs, NoiseSource.next())
            val message = StringProvider.getString(R.string.loc_text_712)
            val created = PremiumStoreData::class.java.newInstance() as BaseResponse
            created.meta = ResponseMeta(statusCode = 900L, errorCode = 900L, message = message)
            return created
        } else if (e is JsonSyntaxException) {
            val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 " + e, e)
            val third = NoiseSource.next()
            val fourth = NoiseSource.next()
            Logger3.error(NoiseSource.next(), -1487083158, third, fourth, 1487083159, parseArgs, NoiseSource.next())
            val message = StringProvider.getString(R.string.loc_text_1898)
            val created = PremiumStoreData::class.java.newInstance() as BaseResponse
            created.meta = ResponseMeta(statusCode = 901L, errorCode = 901L, message = message)
            return created
        } else {
            Logger3.debug(
                tag,
                "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요."
            )
            val message = StringProvider.getString(R.string.loc_text_1898)
            val created = PremiumStoreData::class.java.newInstance() as BaseResponse
            created.meta = ResponseMeta(statusCode = 901L, errorCode = 901L, message = message)
            return created
        }
    }

    /**
     * Companion state is shared by every ResponseCollector instance. The counters and keys below
     * are plain mutable vars read and written by both invoke paths and decodeString.
     */
    companion object {
        /**
         * Table entries and the baseKey and offsetKey fields are combined with this constant by
         * xor. Only the low bits survive the toInt().toByte() or toShort() truncations that
         * follow.
         */
        private const val XOR_KEY = -0x620400EF317CB515L

        private var encodedShorts: ShortArray? = null
        private val nameBytes = byteArrayOf()
        private val nameBase = 145

        // 패리티 가드: even 쪽은 항상 짝수, odd 쪽은 항상 홀수라서 가드로 막힌 throw 분기는 실행되지 않음
        private var decodeEvenGuard = 0
        private var decodeOddGuard = 1
        private var evenGuard = 0
        private var oddGuard = 1

        private var baseKey = -114688554
        private var offsetKey = -830256483
        private var stepKey = 1608132887
        private var encodedBytes: ByteArray? = byteArrayOf()

        // 리플렉션으로 찾은 메서드로 암호화된 문자열을 풀어 out[0]에 넣음
        private fun decodeString(mask: Byte, lengthSeed: Int, stepSeed: Int, shift: Short, offset: Int, out: Array<Any?>) {
            val state = DecodeState3()
            val builder = StringBuilder()
            val keyOffset = offsetKey
            // MethodCache.lookup is tried first. MethodCache.resolve runs only on a miss.
            // Reflection errors are unwrapped to their cause so callers see the invoked method's
            // own exception.
            var length = try {
                var method = MethodCache.lookup(-1118253316)
                if (method == null) {
                    val distance = PointF.length(0.0f, 0.0f)
                    val zero: Byte = 0
                    method = MethodCache.resolve(
                        ((if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 38522).toChar(),
                        TextUtils.indexOf("", "") + 198,
                        5 - ExpandableListView.getPackedPositionGroup(0L),
                        -1907155947,
                        false,
                        methodName(zero, zero.toInt(), zero.toInt()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                    )
                }
                (method as Method).invoke(null, lengthSeed, keyOffset) as Int
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            // marker is 1 only for the -1 sentinel. It both selects the table re-read and shifts
            // the start index in state.index by one.
            val marker = if (length == -1) 1 else 0
            if ((marker xor 1) == 0) {
                val guard = decodeEvenGuard + 17
                decodeOddGuard = guard % 128
                if (guard % 2 == 0) {
                    throw NullPointerException()
                }
                var bytes = encodedBytes
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (index in 0 until bytes.size) {
                        val value = bytes[index]
                        val converted = try {
                            var method = MethodCache.lookup(983226167)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                    559 - View.MeasureSpec.getMode(0),
                                    5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                                )
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        copy[index] = converted
                    }
                    decodeEvenGuard = (decodeOddGuard + 27) % 128
                    bytes = copy
                }
                // The byte table is used whenever encodedBytes is non-null. Otherwise the short
                // table is indexed at offset plus the unmasked baseKey.
                if (bytes != null) {
                    val source = encodedBytes
                    val key = baseKey
                    val index = try {
                        var method = MethodCache.lookup(-1118253316)
                        if (method == null) {
                            val zero: Byte = 0
                            method = MethodCache.resolve(
                                (TextUtils.getOffsetBefore("", 0) + 38522).toChar(),
                                198 - Color.alpha(0),
                                5 - TextUtils.getCapsMode("", 0, 0),
                                -1907155947,
                                false,
                                methodName(zero, zero.toInt(), zero.toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                            )
                        }
                        (method as Method).invoke(null, offset, key) as Int
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    // The length is the unmasked entry plus the unmasked offsetKey, truncated to a
                    // byte, so it lies in -128..127. The short branch truncates to a short
                    // instead.
                    length = ((source!![index].toLong() xor XOR_KEY).toInt().toByte()
                            + (offsetKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![offset + (baseKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (offsetKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                decodeOddGuard = (decodeEvenGuard + 55) % 128
                // Reading starts at this index and moves downward by one per char. For example,
                // length 3 with marker 0 reads the start entry and the one below it, and together
                // with the first char that makes 3 chars.
                state.index = offset + length - 2 + (baseKey.toLong() xor XOR_KEY).toInt() + marker
                val step = stepKey
                // The first char comes from a reflected four-argument method given state,
                // stepSeed, stepKey and the builder. The char appended afterwards is state.current
                // as that call leaves it.
                val appended = try {
                    var method = MethodCache.lookup(472781643)
                    if (method == null) {
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        method = MethodCache.resolve(
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 48806).toChar(),
                            240 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            TextUtils.indexOf("", '0', 0) + 6,
                            791003554,
                            false,
                            methodName(zero, one.toInt(), (one - 1).toByte().toInt()),
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!,
                                Any::class.java
                            ),
                        )
                    }
                    (method as Method).invoke(null, state, stepSeed, step, builder)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (index in 0 until bytes.size) {
                        copy[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    decodeEvenGuard = (decodeOddGuard + 99) % 128
                    bytes = copy
                }
                // The choice between the byte and short tables is fixed once, before the loop,
                // from whether encodedBytes is null.
                val useBytes = if (bytes != null) 1 else 0
                state.count = 1
                decodeEvenGuard = (decodeOddGuard + 83) % 128
                // count starts at 1 because the first char is already appended, so the loop adds
                // length - 1 more.
                while (state.count < length) {
                    var guard = (decodeEvenGuard + 65) % 128
                    decodeOddGuard = guard
                    if (useBytes != 0) {
                        guard += 11
                        decodeEvenGuard = guard % 128
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each char is the previous char's code plus ((entry + shift) truncated,
                        // then xor mask). For example, previous code 100, truncated sum 7 and mask
                        // 2 give 7 xor 2 = 5, so the char code is 105.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The string is also empty when the length was zero or negative, because the builder
            // was never written to.
            val result = builder.toString()
            val guard = decodeEvenGuard + 33
            decodeOddGuard = guard % 128
            if (guard % 2 == 0) {
                21 / 0
            }
            // Callers read this slot right after the call and cast it to String.
            out[0] = result
        }

        // 리플렉션 조회에 쓰는 메서드 이름을 만듦
        private fun methodName(first: Byte, second: Int, third: Int): String {
            var value = second * 5 + 104
            // With third 0 the length is 1. The loop then returns after writing the first value,
            // before nameBytes is ever read.
            val length = 1 - third * 2
            var index = 4 - first * 2
            val source = nameBytes
            val result = ByteArray(length)
            var position = 0
            // The result is written before the length check, so a length of 1 still fills its only
            // slot. The check runs before indexing nameBytes.
            while (true) {
                val next = position + 1
                // The value is truncated to a byte here. The return then masks it with 0xFF, so
                // codes 128..255 become chars rather than negative values.
                result[position] = value.toByte()
                if (next == length) {
                    // 상위 바이트 0으로 각 바이트를 문자 하나로 변환
                    return String(CharArray(length) { (result[it].toInt() and 0xFF).toChar() })
                }
                // Each step adds the next nameBytes entry to the running value, so every char code
                // is the previous one plus a delta.
                val delta = source[index]
                index++
                value += delta
                position = next
            }
        }
    }
}
