/*
 * Wraps one stats fetch for a request id into a flow of result states: it emits Loading, asks the
 * repository's data source for a ChartState, then emits a Success or a Failure wrapper. Any
 * exception except cancellation becomes a ChartState whose meta holds a code and a message. That
 * code is the HTTP status for HttpException, 900 for I/O errors and 901 for the remaining cases.
 * On status 455 the client IP is read from the HTML error body and saved to AppSession. Log tags
 * and the session key come from the companion's decodeChars, a 16-round two-char block routine
 * whose round and cursor functions are found by reflection.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Because invoke is an operator taking a FlowCollector, an instance can be used directly as a flow
 * body; showToast only decides whether failures also show a toast, and requestId is passed
 * unchanged to fetch.
 */
class FetchResponseLambda2(
    private val showToast: Boolean,
    private val statsRepository: StatsRepository,
    private val requestId: Long,
) {

    /**
     * Outside of cancellation, each call emits Loading first and then exactly one Success or
     * Failure, chosen from the final response.meta.isSuccess.
     */
    suspend operator fun invoke(flow: FlowCollector<ResultWrapper<ChartState>>) {
        flow.emit(ResultWrapper.Loading)
        sequenceB_ = (sequenceA_ + 3) % 128

        // decodeChars returns nothing and writes its string into slot 0 of this holder; the
        // interned result is the log tag for every message in this call.
        val tagHolder = arrayOfNulls<Any>(1)
        // Color.red(0) extracts the red byte of color 0, which is 0, so the requested length is 6.
        decodeChars(charArrayOf(), 6 - Color.red(0), tagHolder)
        val tag = (tagHolder[0] as String).intern()

        var response: ChartState
        try {
            response = statsRepository.dataSource.fetch(requestId)
            // Optional hooks let a response type run its own logic on receipt, and again only when
            // meta reports success.
            if (response is ReceivedHook) {
                response.onReceived()
            }
            // A response that arrives but reports failure is only logged here; it still reaches
            // the Failure branch below because its meta is unchanged.
            if (!response.meta.isSuccess) {
                Logger3.log(tag, "응답 실패 메세지1 : " + response.meta.message)
            } else if (response is SuccessHook) {
                response.onSuccess()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
            // Keys are taken in a fixed order: two into locals first, then one for the first
            // dispatch argument and one for the last.
            val errorKeyA = DispatchKeys.next()
            val errorKeyB = DispatchKeys.next()
            Logger3.dispatch(DispatchKeys.next(), -1487083158, errorKeyA, errorKeyB, 1487083159, errorArgs,
                DispatchKeys.next())

            // Remains empty for status 455, so a 455 failure keeps a blank message.
            var failMessage = ""
            if (e is HttpException) {
                val serverCode = e.response()!!.code().toLong()
                // The error body is read once into errorJsonString, which both the HTML lookup and
                // the JSON parses then reuse, because an OkHttp body can be consumed only once.
                val errorBody = e.response()!!.errorBody()
                val errorJsonString: String? = if (errorBody != null) {
                    val probe = sequenceA_ + 97
                    sequenceB_ = probe % 128
                    if (probe % 2 == 0) {
                        errorBody.string()
                        throw NullPointerException()
                    }
                    errorBody.string()
                } else {
                    null
                }

                // 455 응답 본문에서 #client-ip 값을 꺼내 저장
                if (serverCode == 455L) {
                    // A missing body becomes empty HTML, so the selector below finds nothing and
                    // yields an empty text instead of failing.
                    val html = if (errorJsonString == null) {
                        sequenceA_ = (sequenceB_ + 7) % 128
                        ""
                    } else {
                        errorJsonString
                    }
                    // Jsoup's text() on an empty selection returns an empty string, so the value
                    // saved may be empty when no #client-ip element exists.
                    val clientIp = Jsoup.parse(html, "").body().select("#client-ip").text()
                    // A child packed position sets the top bit, so this value is negative and the
                    // key length below is -1 + 41 = 40.
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val keyHolder = arrayOfNulls<Any>(1)
                    decodeChars(
                        charArrayOf(),
                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 41,
                        keyHolder,
                    )
                    AppSession.save((keyHolder[0] as String).intern(), clientIp)
                }

                // Tries to read the error body as the same ChartState type the caller expects; a
                // null or empty body, or any parse exception, leaves parsed null.
                var parsed: ChartState?
                try {
                    if (errorJsonString == null) {
                        parsed = null
                    } else {
                        sequenceA_ = (sequenceB_ + 117) % 128
                        if (errorJsonString.length == 0) {
                            parsed = null
                        } else {
                            if (errorJsonString.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // The anonymous TypeToken subclass keeps the generic type at runtime
                            // so Gson can build a ChartState.
                            parsed = GsonHelper.fromJson(
                                errorJsonString,
                                object : TypeToken<ChartState>() {}.type,
                            ) as ChartState?
                        }
                    }
                } catch (parseError: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                    parsed = null
                }

                if (parsed != null) {
                    // The HTTP status always overrides whatever code the body carried. For
                    // example, a 500 body with an empty message ends with code 500 and the text of
                    // loc_text_1898.
                    parsed.meta.code = serverCode
                    if (parsed.meta.message.isEmpty()) {
                        val meta = parsed.meta
                        if (serverCode == 455L) {
                            sequenceA_ = (sequenceB_ + 17) % 128
                        } else {
                            failMessage = AppUtils.getString(StringIds.loc_text_1898)
                        }
                        meta.message = failMessage
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                    // The URL comes from OkHttp's raw response and is used only in the log line.
                    val requestUrl = e.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : " + requestUrl)
                    response = parsed
                } else {
                    // 파싱 실패 시 기본 meta 로 실패 응답 구성
                    var failResponse: ApiResponse3? = ApiResponse3()
                    // Reads only the common ApiResponse3 shape so that status and message can be
                    // recovered from a body that does not fit ChartState; a null result from Gson
                    // keeps the default instance.
                    try {
                        if (errorJsonString != null && errorJsonString.length != 0) {
                            if (errorJsonString.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            failResponse = GsonHelper.fromJson(
                                errorJsonString,
                                object : TypeToken<ApiResponse3>() {}.type,
                            ) as ApiResponse3? ?: failResponse
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                    }
                    // Same message rule as the parsed branch: blank stays blank for 455 and
                    // otherwise becomes loc_text_1898.
                    if (failResponse!!.meta.message.isEmpty()) {
                        val meta = failResponse.meta
                        val message = if (serverCode == 455L) {
                            ""
                        } else {
                            val text = AppUtils.getString(StringIds.loc_text_1898)
                            sequenceA_ = (sequenceB_ + 71) % 128
                            text
                        }
                        meta.message = message
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : " + failResponse.meta.message)
                    val rawResponse = e.response()?.raw()
                    val requestUrl = if (rawResponse != null) {
                        sequenceA_ = (sequenceB_ + 61) % 128
                        rawResponse.request.url
                    } else {
                        null
                    }
                    Logger3.log(tag, "URL : " + requestUrl)
                    val status = failResponse.meta.status
                    val message = failResponse.meta.message
                    // The ChartState is built through its no-argument constructor by reflection,
                    // so that type needs one; its meta then takes the HTTP code and the recovered
                    // status and message. An HTML 502 page, for instance, fails JSON parsing and
                    // ends with code 502 and loc_text_1898.
                    response = ChartState::class.java.newInstance()
                    response.meta = Meta(code = serverCode, status = status, message = message)
                }
            } else if (e is IOException) {
                // Network I/O failures get the fixed code and status 900, which the toast logic
                // below treats specially.
                val ioArgs = arrayOf<Any?>(tag, "네트워크에러 발생 " + e, e)
                val ioKeyA = DispatchKeys.next()
                val ioKeyB = DispatchKeys.next()
                Logger3.dispatch(DispatchKeys.next(), -1487083158, ioKeyA, ioKeyB, 1487083159, ioArgs,
                    DispatchKeys.next())
                val message = AppUtils.getString(StringIds.loc_text_712)
                response = ChartState::class.java.newInstance()
                response.meta = Meta(code = 900L, status = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 " + e, e)
                val parseKeyA = DispatchKeys.next()
                val parseKeyB = DispatchKeys.next()
                Logger3.dispatch(DispatchKeys.next(), -1487083158, parseKeyA, parseKeyB, 1487083159, parseArgs,
                    DispatchKeys.next())
                val message = AppUtils.getString(StringIds.loc_text_1898)
                response = ChartState::class.java.newInstance()
                response.meta = Meta(code = 901L, status = 901L, message = message)
            } else {
                Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 새봄마트 카카오톡 고객센터로 문의해주세요.")
                val message = AppUtils.getString(StringIds.loc_text_1898)
                response = ChartState::class.java.newInstance()
                response.meta = Meta(code = 901L, status = 901L, message = message)
            }
        }

        if (response.meta.isSuccess) {
            flow.emit(ResultWrapper.Success(response))
            sequenceA_ = (sequenceB_ + 11) % 128
        } else {
            // Toasts appear only when requested, only while the coroutine is still active and
            // never for 455. A 900 failure shows one only when NetworkInterceptor.isEnabled() is
            // false.
            if (showToast && coroutineContext.isActive && response.meta.code != 455L) {
                if (response.meta.code == 900L) {
                    sequenceB_ = (sequenceA_ + 105) % 128
                    if (!NetworkInterceptor.isEnabled()) {
                        ToastUtil.show(ToastUtil.instance, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.instance, response.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            flow.emit(ResultWrapper.Failure(response))
            sequenceA_ = (sequenceB_ + 11) % 128
            sequenceB_ = (sequenceA_ + 81) % 128
        }
    }

    /**
     * State here is static, so every instance of the class reads and updates the same counters and
     * seeds.
     */
    private companion object {
        private val emptyBytes_: ByteArray = byteArrayOf()
        private val keySeed_: Int = 237

        // 파리티 검사용 카운터: 값이 바뀌어도 분기 결과는 달라지지 않는다
        private var stateIndex_: Int = 0
        private var stateBackup_: Int = 1
        private var sequenceA_: Int = 0
        private var sequenceB_: Int = 1

        /**
         * These character seeds are mixed into the round inputs; the left round uses encodedBytes_
         * and keyMask_, the right round uses encodedSeed_ and stringSeed_.
         */
        private var encodedSeed_: Char = '\u3b69'
        private var stringSeed_: Char = '\u8c09'
        private var encodedBytes_: Char = '\uc7e1'
        private var keyMask_: Char = '\ufcd0'

        // 암호화된 문자열 복호화 (블록당 16 라운드, 라운드 함수는 리플렉션으로 조회)
        private fun decodeChars(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The index lives in a DecodeCursor object, not a local, because the reflected advance
            // method moves it forward; the loop ends only through that method.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < encoded.size) {
                stateBackup_ = (stateIndex_ + 123) % 128
                block[0] = encoded[cursor.index]
                // Characters are read in pairs, so an encoded array of odd length would go past
                // its end on the last pair.
                block[1] = encoded[cursor.index + 1]
                // sum drops by 40503 each round, for example 58224 to 17721 to -22782, so each
                // round mixes in a different value.
                var sum = 58224
                repeat(16) {
                    stateBackup_ = (stateIndex_ + 77) % 128
                    val right = block[1]
                    val left = block[0]
                    // Adds sum to the left char, then XORs with its 4-bit left shift plus the low
                    // 16 bits of a seed XORed with the 64-bit constant.
                    val leftMix = (left.code + sum) xor ((left.code shl 4) +
                        (encodedBytes_.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        // The round method is cached in ReflectionRegistry under this id and
                        // resolved only when it is missing, with arguments built from platform
                        // values.
                        var roundFunction = ReflectionRegistry.find(-962983028)
                        if (roundFunction == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            roundFunction = ReflectionRegistry.resolve(
                                (TextUtils.indexOf("", '0') + 7541).toChar(),
                                68 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                TextUtils.indexOf("", '0', 0) + 6,
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                            )
                        }
                        (roundFunction as Method).invoke(null, right.code, leftMix, leftShift, keyMask_.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the target, so its cause is rethrown
                        // to surface the real exception.
                        throw e.cause ?: e
                    }
                    // The right half is updated before the left round runs, which then reads this
                    // new value; reversing the two steps would change every output pair.
                    block[1] = newRight

                    val currentLeft = block[0]
                    val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) +
                        (encodedSeed_.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        var roundFunction = ReflectionRegistry.find(-962983028)
                        if (roundFunction == null) {
                            roundFunction = ReflectionRegistry.resolve(
                                (7540 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                67 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                5 - KeyEvent.getDeadChar(0, 0),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                            )
                        }
                        (roundFunction as Method).invoke(null, currentLeft.code, rightMix, rightShift, stringSeed_.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }

                // Each finished pair is stored at the cursor position before the cursor advances.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    var advance = ReflectionRegistry.find(-895938823)
                    if (advance == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val zero: Byte = 0
                        advance = ReflectionRegistry.resolve(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            246 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            5 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            -107815920,
                            false,
                            decodeString(zero.toShort(), zero.toInt(), zero),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, and length must not exceed the encoded size or
            // the String constructor throws.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds a byte array of length 1 - 2*seed. The first byte is shift*4 + 120, and each next
         * byte subtracts the next source byte from the running value.
         */
        private fun decodeString(seed: Short, offset: Int, shift: Byte): String {
            val source = emptyBytes_
            val doubled = seed * 2
            var value = shift * 4 + 120
            var position = 3 - offset * 2
            // With seed 0, as used above, the array has one byte and last is 0, so the loop
            // returns after the first write and never reads source.
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (source == null) {
                index = 0
                value = position + -value
            } else {
                index = 0
            }
            while (true) {
                position++
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // 상위 바이트 0: 각 바이트를 그대로 문자 하나로 사용
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                // The position starts at 3 - 2*offset and is incremented before use, so reading
                // begins one byte further on.
                val delta = source[position]
                index = next
                value += -delta
            }
        }
    }
}
