/*
 * Runs one API fetch as a flow body and turns its outcome into `ResultWrapper` states: it emits
 * `Loading`, calls `apiClient.apiService.fetch()`, then emits `Success` or `Failure` depending on
 * `meta.isSuccess()`. Exceptions other than cancellation are caught and turned into a failed
 * response. An `HttpException` keeps its status code and tries two typed parses of the error body.
 * An `IOException` maps to code 900, and any other exception maps to code 901. A failure may also
 * show a toast. The private helpers build the log tag and the registry key from encoded input
 * through methods that are resolved by reflection.
 */
package app.network

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import resources.AppResources.StringIds
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign

/**
 * Implements the suspend function type that takes a FlowCollector, so an instance can be passed
 * wherever a suspending block over a `FlowCollector<ResultWrapper<FallbackResult>>` is expected;
 * `shouldNotify` only gates the toast at the end.
 */
class ResponseFlowCollector(
    private val shouldNotify: Boolean,
    private val apiClient: ApiClient7
) : suspend (FlowCollector<ResultWrapper<FallbackResult>>) -> Unit {
    /**
     * Normally emits exactly two values: `Loading` first, then one `Success` or `Failure`. An
     * exception that escapes, such as a rethrown cancellation, stops it after `Loading`.
     */
    override suspend fun invoke(write: FlowCollector<ResultWrapper<FallbackResult>>) {
        write.emit(ResultWrapper.Loading)
        // Decoded and interned on every call; the same tag labels every log line below.
        val tag = decodeChars(charArrayOf(), ViewConfiguration.getGlobalActionKeyTimeout().sign + 5).intern()
        var response: ApiResponse2
        try {
            response = apiClient.apiService.fetch()

            if (response is Releasable) {
                response.release()
            }

            // A response that arrives but reports failure is only logged here; it still reaches
            // the final emit and becomes a `Failure`. `trigger()` runs only for successful
            // responses.
            if (!response.meta.isSuccess()) {
                val message = response.meta.message()
                Logger3.d(tag, "응답 실패 메세지1 : $message")
            } else if (response is Trigger) {
                response.trigger()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
            val salt1 = CallSalt.next()
            val salt2 = CallSalt.next()
            // Every caught exception is logged once through `dispatch`, with fresh `CallSalt`
            // values and the args array holding tag, text and exception; the branch for each
            // exception type may log again.
            Logger3.dispatch(CallSalt.next(), -1487083158, salt1, salt2, 1487083159, errorArgs, CallSalt.next())
            // Each branch yields a response whose `meta` decides success or failure below, so a
            // caught exception never escapes this block as long as the branch itself does not
            // throw.
            response =
                when (e) {
                    is HttpException -> {

                        var errorResponse: ApiResponse2? = null

                        // The status code is taken from the HTTP response behind the exception and
                        // becomes `meta.code` in both sub-branches.
                        val code = e.RemoteActionCompatParcelizer!!.asBinder.code.toLong()
                        val errorBody = e.RemoteActionCompatParcelizer!!.read
                        // The body is turned into a string once and reused by both parse attempts,
                        // the code-455 lookup and nothing else.
                        val errorBodyString = errorBody?.string()

                        // For status 455, the `#client-ip` value is pulled from the body (a null
                        // body is treated as "") and stored in `LifecycleFlowRegistry` under a
                        // decoded key.
                        if (code == 455L) {
                            val ip =
                                hiv.asBinder(errorBodyString ?: "", "").RemoteActionCompatParcelizer()
                                    .asBinder("#client-ip").asBinder()

                            LifecycleFlowRegistry.put(
                                decodeChars(charArrayOf(), 40 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).intern(),
                                ip
                            )
                        }

                        // First parse attempt with the `CopBClosure5` type. Any failure is only
                        // logged and leaves `errorResponse` null, which sends control to the
                        // fallback branch.
                        try {
                            if (!errorBodyString.isNullOrEmpty()) {
                                if (errorBodyString.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = CopBClosure5().type
                                val gson = JsonHelper.gson()
                                errorResponse = gson.RemoteActionCompatParcelizer(
                                    StringReader(errorBodyString),
                                    TypeToken.get(type)
                                ) as ApiResponse2?
                            }
                        } catch (e: Exception) {
                            Logger3.d(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
                        }

                        if (errorResponse != null) {
                            // The HTTP status overwrites whatever code the body carried.
                            errorResponse.meta.setCode(code)
                            // A missing message gets the generic string `loc_text_1898`, except
                            // for 455, which stays empty; the toast logic below also skips 455.
                            if (errorResponse.meta.message().isEmpty()) {
                                errorResponse.meta.setMessage(
                                    if (code == 455L) "" else AppUtils.getString(
                                        StringIds.loc_text_1898
                                    )
                                )
                            }

                            Logger3.d(tag, "응답 실패 메세지2 : ${errorResponse.meta.message()}")

                            val url = e.RemoteActionCompatParcelizer?.asBinder?.request?.url
                            Logger3.d(tag, "URL : $url")

                            errorResponse
                        } else {
                            // Fallback when the first parse yields null: it starts from a default
                            // `ApiResponse2` and keeps it if the body is empty or the second parse
                            // fails.
                            var parsedResponse = ApiResponse2()
                            try {
                                if (!errorBodyString.isNullOrEmpty()) {
                                    if (errorBodyString.isEmpty()) {
                                        throw JsonSyntaxException("Cannot convert empty string")
                                    }
                                    val type = CopBClosure4().type
                                    val gson = JsonHelper.gson()
                                    parsedResponse = gson.RemoteActionCompatParcelizer(
                                        StringReader(errorBodyString),
                                        TypeToken.get(type)
                                    ) as ApiResponse2
                                }
                            } catch (e: Exception) {
                                Logger3.d(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                            }

                            if (parsedResponse.meta.message().isEmpty()) {
                                parsedResponse.meta.setMessage(
                                    if (code == 455L) "" else AppUtils.getString(
                                        StringIds.loc_text_1898
                                    )
                                )
                            }

                            Logger3.d(tag, "응답 실패 메세지2 : ${parsedResponse.meta.message()}")

                            val url = e.RemoteActionCompatParcelizer?.asBinder?.request?.url
                            Logger3.d(tag, "URL : $url")

                            val errorCode = parsedResponse.meta.errorCode()
                            val message = parsedResponse.meta.message()
                            // The result is rebuilt as a `FallbackResult` that carries only the
                            // meta. For example, a 500 with an unparsable body gives code 500, the
                            // default meta's errorCode and the message `loc_text_1898`.
                            // `Class.newInstance` needs an accessible no-argument constructor on
                            // `FallbackResult`.
                            FallbackResult::class.java.newInstance().apply {
                                meta = ResponseMeta(code = code, errorCode = errorCode, message = message)
                            }
                        }
                    }

                    is IOException -> {
                        val logArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                        val logSalt1 = CallSalt.next()
                        val logSalt2 = CallSalt.next()
                        Logger3.dispatch(CallSalt.next(), -1487083158, logSalt1, logSalt2, 1487083159, logArgs, CallSalt.next())
                        // Network failures use the message `loc_text_712`.
                        val message = AppUtils.getString(StringIds.loc_text_712)
                        FallbackResult::class.java.newInstance().apply {
                            // Code 900 is set as both code and errorCode; the toast check below
                            // tests for it.
                            meta = ResponseMeta(code = 900L, errorCode = 900L, message = message)
                        }
                    }

                    is JsonSyntaxException -> {
                        val logArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                        val logSalt1 = CallSalt.next()
                        val logSalt2 = CallSalt.next()
                        Logger3.dispatch(CallSalt.next(), -1487083158, logSalt1, logSalt2, 1487083159, logArgs, CallSalt.next())
                        val message = AppUtils.getString(StringIds.loc_text_1898)
                        FallbackResult::class.java.newInstance().apply {
                            // Parse errors share code 901 with the generic `else` branch; only the
                            // log text differs.
                            meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                        }
                    }

                    else -> {
                        Logger3.d(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요.")
                        val message = AppUtils.getString(StringIds.loc_text_1898)
                        FallbackResult::class.java.newInstance().apply {
                            // Any other exception gets the same 901 meta and message as a JSON
                            // syntax error.
                            meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                        }
                    }
                }
        }

        // Success is judged only by `meta.isSuccess()`, so a fallback result built in a catch
        // branch always goes to the failure path as long as its meta reports failure.
        if (response.meta.isSuccess()) {
            write.emit(ResultWrapper.Success(response))
        } else {
            // 네트워크 오류 토스트 노출
            if (shouldNotify && bOs.asBinder(coroutineContext) && response.meta.code() != 455L) {
                // A toast appears only when `shouldNotify` is set, the `bOs` check on the
                // coroutine context passes and the code is not 455. For code 900 it also requires
                // `NetworkErrorState.check()` to be false.
                if (response.meta.code() == 900L) {
                    if (!NetworkErrorState.check())
                        ToastUtil.show(ToastUtil.toast, response.meta.message())
                } else {
                    ToastUtil.show(ToastUtil.toast, response.meta.message())
                }
            }
            // `Failure` is emitted whether or not a toast was shown.
            write.emit(ResultWrapper.Failure(response))
        }

    }

    private companion object {
        /**
         * Byte source that `decodeString` reads from, starting at index `4 + length * 2`.
         */
        val ENCODED_DATA = byteArrayOf()

        /**
         * Writes `seed * 4 + 1` bytes. The first byte comes from `120 - idx * 2`, and each later
         * byte is the previous one minus the next `ENCODED_DATA` entry. A seed of 0 writes one
         * byte and stops before reading `ENCODED_DATA`.
         */
        fun decodeString(idx: Byte, seed: Byte, length: Int): String {
            var decodedIdx = 120 - idx * 2
            val decodedSeed = seed * 4
            var i1 = 4 + length * 2
            val cArr = ByteArray(decodedSeed + 1)
            var i2 = -1
            while (true) {
                i2++
                cArr[i2] = decodedIdx.toByte()
                // The break comes before the subtraction, so the array is read one time fewer than
                // bytes are written.
                if (i2 == decodedSeed) break
                decodedIdx -= ENCODED_DATA[i1].toInt()
                i1++
            }
            // Each byte maps to the char with the same low 8 bits and a zero high byte.
            return String(cArr, Charsets.ISO_8859_1)
        }
    }

    /**
     * Per-instance chars used as round inputs in `decodeChars`: `t1` and `t3` go into the mixing
     * terms, and `t2` and `t4` are passed to the reflected method.
     */
    private var t1: Char = '\u151d'
    private var t2: Char = '\u1ebf'
    private var t3: Char = '\u21be'
    private var t4: Char = '\u96d4'

    /**
     * Decodes `chars` two at a time, in place of one pair per loop, and returns the first `size`
     * chars of the result. It reads `index + 1`, so the input length must be even.
     */
    private fun decodeChars(chars: CharArray, size: Int): String {
        val cursor = DecodeCursor()
        val newChars = CharArray(chars.size)
        cursor.index = 0
        val charArray = CharArray(2)
        while (cursor.index < chars.size) {
            charArray[0] = chars[cursor.index]
            charArray[1] = chars[cursor.index + 1]
            // The round value starts at 58224 and drops by 40503 each of the 16 rounds. It goes
            // negative on the third round, since 58224 − 40503 = 17721 and 17721 − 40503 = −22782.
            var salt1 = 58224
            for (j in 0..<16) {
                val temp1 = charArray[1]
                val temp2 = charArray[0]
                val mixed1 = (temp2.code + salt1) xor
                    ((temp2.code shl 4) + (t1.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)

                charArray[1] =
                    try {
                        // The method is looked up in `ReflectionCache` by id and only resolved on
                        // a miss; both halves of a round use the same id.
                        val methodName = ReflectionCache.find(-962983028)
                            ?: ReflectionCache.resolve(
                                (7539 - TextUtils.lastIndexOf("", '0')).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 67,
                                5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        (methodName as Method).invoke(null, temp1.code, mixed1, temp2.code ushr 5, t2.code) as Char
                    } catch (e: Throwable) {
                        // `Method.invoke` wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the original error.
                        throw e.cause ?: e
                    }

                // The second half reads the `charArray[1]` just replaced, so the two updates in a
                // round cannot be reordered.
                val temp3 = charArray[0]
                val mixed2 = (charArray[1].code + salt1) xor
                    ((charArray[1].code shl 4) + (t3.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)

                charArray[0] =
                    try {
                        val methodName = ReflectionCache.find(-962983028)
                            ?: ReflectionCache.resolve(
                                (TextUtils.getTrimmedLength("") + 7540).toChar(),
                                ViewConfiguration.getGlobalActionKeyTimeout().sign + 66,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5,
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        (methodName as Method).invoke(
                            null,
                            temp3.code, mixed2, charArray[1].code ushr 5, t4.code,
                        ) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                salt1 -= 40503
            }

            // Decoded pairs go to a separate array, and `chars` is left unchanged.
            newChars[cursor.index] = charArray[0]
            newChars[cursor.index + 1] = charArray[1]

            // Advances the cursor to the next pair.
            try {
                // The cursor step is a reflected two-argument call that receives the same cursor
                // twice; the loop ends only once that call moves `cursor.index` to or past
                // `chars.size`.
                val methodName = ReflectionCache.find(-895938823)
                    ?: run {
                        val first = Drawable.resolveOpacity(0, 0).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val second = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 244
                        val third = 6 - Process.getElapsedCpuTime().sign
                        val b1: Byte = 0
                        val b2: Byte = b1
                        ReflectionCache.resolve(
                            first,
                            second,
                            third,
                            -107815920,
                            false,
                            decodeString(b1, b2, b2.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                (methodName as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper here as in the rounds above.
                throw e.cause ?: e
            }
        }
        // Builds the result from index 0 with length `size`, which can differ from the input
        // length.
        return String(newChars, 0, size)
    }

}
