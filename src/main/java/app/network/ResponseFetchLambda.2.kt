/*
 * Requests a cart for a list of ids and reports the outcome to a flow collector as Loading, then
 * either Success or Failure. Any exception other than cancellation is turned into an ApiResponse2
 * whose meta carries a code and a user-facing message, so both outcomes share one shape. HTTP
 * errors keep the server's status and, where possible, the parsed error body; I/O and parse errors
 * get fixed codes 900 and 901. A small pair-wise cipher with reflectively resolved round functions
 * produces the log tag and a registry key.
 */
package app.network

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import okhttp3.HttpUrl
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlin.math.sign

/**
 * checkNetwork decides whether failures may show a toast, repository supplies cartApi, and ids are
 * wrapped into the request ticket.
 */
class ResponseFetchLambda(
    private val checkNetwork : Boolean,
    private val repository: BankRepository,
    private val ids: List<*>,
) {
    /**
     * keyC and keyA are XORed with CIPHER_MASK and added into the left and right mix terms in
     * decrypt, while keyD and keyB are passed to the two reflective round functions.
     */
    private var keyA = 44750.toChar() // 0xAECE
    private var keyB = 7963.toChar()  // 0x1F1B
    private var keyC = 16023.toChar() // 0x3E97
    private var keyD = 4670.toChar()  // 0x123E

    /**
     * buildName adds these bytes one by one to a running value to form each following char.
     */
    private val keyBytes: ByteArray = byteArrayOf()

    /**
     * Emits Loading before any network work, then exactly one of Success or Failure.
     */
    suspend operator fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)

        // This tag labels every log line in this class and is passed on to handleFailure.
        val tag: String = decrypt(charArrayOf(), 6 - TextUtils.getOffsetBefore("", 0)).intern()

        // Both branches yield an ApiResponse2, so the code after the try sees no exception except
        // cancellation.
        val result = try {
            repository.cartApi
                .requestCart(CartTicket(OcgiIdList(ids)))
                .let { loadTask2 ->

                    if (loadTask2 is ProcessableResponse) {
                        // process runs before the success check, so it is applied to failed
                        // responses too.
                        loadTask2.process()
                    }
                    // A server-reported failure is only logged here; the emit below decides
                    // Success or Failure from the same meta.
                    if (!loadTask2.meta.isSuccess()) {
                        val s = loadTask2.meta.errorMessage
                        Logger3.error(tag, "응답 실패 메세지1 : $s")
                    } else if (loadTask2 is SuccessCallback) {
                        loadTask2.onSuccess()
                    }
                    loadTask2
                }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation stops the flow instead of becoming a Failure
            // response.
            throw e
        } catch (e: Exception) {
            // first and second are drawn before the call evaluates its own two LogTags.nextInt()
            // arguments, so that evaluation order fixes which value lands in which slot.
            val first = LogTags.nextInt()
            val second = LogTags.nextInt()
            Logger3.dispatch(
                LogTags.nextInt(),
                -1487083158,
                first,
                second,
                1487083159,
                arrayOf<Any?>(tag, e.toString(), e),
                LogTags.nextInt()
            )
            handleFailure(e, tag)
        }

        // A response from handleFailure reaches this check too, so an IOException arrives here as
        // a meta with code 900 and takes the Failure branch.
        if (result.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(result))
        } else {

            // A toast needs all three conditions: checkNetwork set, the coroutine still active,
            // and code not 455; a 455 response is still emitted as Failure.
            if (checkNetwork && coroutineContext.isActive && result.meta.code != 455L) {
                if (result.meta.code == 900L) {
                    // Code 900 is the value handleFailure assigns to an IOException; the toast is
                    // skipped when NetworkInterceptor reports that a network error is already
                    // shown.
                    if (!NetworkInterceptor.Companion.isNetworkErrorShown()) {
                        ToastUtil.show(
                            ToastUtil.instance, result.meta.errorMessage
                        )
                    }
                } else {
                    ToastUtil.show(
                        ToastUtil.instance, result.meta.errorMessage
                    )
                }
            }

            collector.emit(ResultWrapper.Failure(result))
        }

    }

    /**
     * Maps an exception to a failure response: HttpException keeps the HTTP status and any
     * parseable body, IOException gets 900, JsonSyntaxException and anything else get 901.
     */
    private fun handleFailure(e: Exception, tag: String): ApiResponse2 {
        return when (e) {
            is HttpException -> {
                // The !! assumes every HttpException here carries a response.
                val errorCode = e.response()!!.raw().code.toLong()
                // OkHttp's ResponseBody.string() consumes the body, so it is read once and the
                // same string is reused below.
                val errorMessage = e.response()!!.errorBody()?.string()

                // On 455 the body is treated as markup and the text of the element with id
                // client-ip is stored in LifecycleFlowRegistry.
                if (errorCode == 455L) {
                    val clientIp =
                        JsonParser2.parse(errorMessage ?: "", "")
                            .body()
                            .select("#client-ip").text()
                    LifecycleFlowRegistry.put(
                        decrypt(charArrayOf(), 40 - KeyEvent.keyCodeFromString("")).intern(),
                        clientIp
                    )
                }

                // parsed is null both for an empty body and for a body that Gson cannot read.
                val parsed: ApiResponse2? = if (errorMessage.isNullOrEmpty()) {
                    null
                } else {
                    try {
                        if (errorMessage.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type: Type = object : TypeToken<ApiResponse2>() {}.type
                        val gson: Gson = GsonProvider.gson()
                        gson.fromJson(StringReader(errorMessage), TypeToken.get(type)) as ApiResponse2?
                    } catch (parseError: Exception) {
                        Logger3.error(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                        null
                    }
                }

                if (parsed != null) {
                    // The HTTP status overwrites any code from the body; for example a 400 whose
                    // body says code 0 ends up with code 400.
                    parsed.meta.code = errorCode
                    // An empty message is filled with the generic text, except on 455, where it
                    // stays empty; invoke shows no toast for 455 anyway.
                    if (parsed.meta.errorMessage.isEmpty()) {
                        parsed.meta.errorMessage =
                            if (errorCode == 455L) "" else AppUtils.getString(StringIds.loc_text_1898)
                    }
                    Logger3.error(tag, "응답 실패 메세지2 : ${parsed.meta.errorMessage}")
                    val url: HttpUrl? = e.response()?.raw()?.request?.url
                    Logger3.error(tag, "URL : $url")
                    parsed
                } else {
                    // Starts from a default instance so there is still a response to return when
                    // the body is empty.
                    var failResponse: ApiResponse2? = ApiResponse2()
                    try {
                        if (!errorMessage.isNullOrEmpty()) {
                            if (errorMessage.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = object : TypeToken<ApiResponse2>() {}.type
                            val gson: Gson = GsonProvider.gson()
                            // The elvis keeps the default instance when Gson returns null, for
                            // example for a body of null.
                            failResponse =
                                gson.fromJson(StringReader(errorMessage), TypeToken.get(type)) as ApiResponse2? ?: failResponse
                        }
                    } catch (parseError: Exception) {
                        Logger3.error(
                            tag,
                            "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}"
                        )
                    }
                    val fallback = failResponse!!
                    if (fallback.meta.errorMessage.isEmpty()) {
                        fallback.meta.errorMessage =
                            if (errorCode == 455L) "" else AppUtils.getString(StringIds.loc_text_1898)
                    }
                    Logger3.error(tag, "응답 실패 메세지2 : ${fallback.meta.errorMessage}")
                    val url: HttpUrl? = e.response()?.raw()?.request?.url
                    Logger3.error(tag, "URL : $url")
                    val failCode = fallback.meta.errorCode
                    val failMessage = fallback.meta.errorMessage
                    // A fresh instance carries only code, errorCode and message, and code is the
                    // HTTP status rather than anything from the body.
                    val failure = ApiResponse2::class.java.newInstance()
                    failure.meta = ApiResponse(
                        code = errorCode,
                        errorCode = failCode,
                        errorMessage = failMessage
                    )
                    failure
                }
            }

            is IOException -> {
                val first = LogTags.nextInt()
                val second = LogTags.nextInt()
                Logger3.dispatch(
                    LogTags.nextInt(),
                    -1487083158,
                    first,
                    second,
                    1487083159,
                    arrayOf<Any?>(
                        tag,
                        "네트워크에러 발생 $e",
                        e
                    ),
                    LogTags.nextInt()
                )
                // Code 900 ties this case to the network-error toast check in invoke.
                val message = AppUtils.getString(StringIds.loc_text_712)
                val failure = ApiResponse2::class.java.newInstance()
                failure.meta = ApiResponse(
                    code = 900L,
                    errorCode = 900L,
                    errorMessage = message
                )
                failure
            }
            is JsonSyntaxException -> {
                val first = LogTags.nextInt()
                val second = LogTags.nextInt()
                Logger3.dispatch(
                    LogTags.nextInt(),
                    -1487083158,
                    first,
                    second,
                    1487083159,
                    arrayOf<Any?>(tag, "파싱에러 발생 $e", e),
                    LogTags.nextInt()
                )
                // Parse failures and unknown exceptions share code 901 and the same generic
                // message.
                val message = AppUtils.getString(StringIds.loc_text_1898)
                val failure = ApiResponse2::class.java.newInstance()
                failure.meta = ApiResponse(
                    code = 901L,
                    errorCode = 901L,
                    errorMessage = message
                )
                failure
            }
            else -> {
                Logger3.error(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요."
                )
                val message = AppUtils.getString(StringIds.loc_text_1898)
                val failure = ApiResponse2::class.java.newInstance()
                failure.meta = ApiResponse(
                    code = 901L,
                    errorCode = 901L,
                    errorMessage = message
                )
                failure
            }
        }
    }

    /**
     * Decodes an obfuscated string: every pair of chars runs through 16 cipher rounds whose
     * round function is resolved reflectively, then the cursor is advanced reflectively.
     */
    private fun decrypt(encrypted: CharArray, length: Int): String {
        // Reads encrypted in pairs at cursor.index and cursor.index + 1, so an odd-length input
        // would read past the end.
        val cursor = CipherCursor()
        val decrypted = CharArray(encrypted.size)
        cursor.index = 0
        val block = CharArray(2)
        while (cursor.index < encrypted.size) {
            block[0] = encrypted[cursor.index]
            block[1] = encrypted[cursor.index + 1]
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds.
            var sum = 58224
            // Failures inside reflective calls are rethrown as their original cause.
            try {
                repeat(16) {
                    val right = block[1]
                    val left = block[0]
                    val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (keyC.code.toLong() xor CIPHER_MASK).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    // Both halves use cache key -962983028, so after the first resolve both calls
                    // get the cached method.
                    var roundFunction: Any? = MethodCache.get(-962983028)
                    if (roundFunction == null) {
                        roundFunction = MethodCache.resolve(
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 7540).toChar(),
                            67 - (ViewConfiguration.getTapTimeout() shr 16),
                            TextUtils.indexOf("", '0', 0, 0) + 6,
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    // Invoking with a null receiver means the resolved method must be static; its
                    // Char result becomes the new right half.
                    val newRight = (roundFunction as Method)
                        .invoke(null, right.code, leftMix, leftShift, keyD.code) as Char
                    block[1] = newRight

                    val currentLeft = block[0]
                    // The left half is updated from the new right value, so the two steps within a
                    // round must stay in this order.
                    val rightMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (keyA.code.toLong() xor CIPHER_MASK).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    var secondFunction: Any? = MethodCache.get(-962983028)
                    if (secondFunction == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        secondFunction = MethodCache.resolve(
                            (7541 - elapsedRealtimeNanos.sign).toChar(),
                            Process.getGidForName("") + 68,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 5,
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    val newLeft = (secondFunction as Method)
                        .invoke(null, currentLeft.code, rightMix, rightShift, keyB.code) as Char
                    block[0] = newLeft
                    sum -= 40503
                }
                decrypted[cursor.index] = block[0]
                decrypted[cursor.index + 1] = block[1]
                // The cursor is not advanced in this class; a method resolved under key -895938823
                // receives the cursor twice and must move index on, or the loop never ends.
                var advance: Any? = MethodCache.get(-895938823)
                if (advance == null) {
                    val zero: Byte = 0
                    advance = MethodCache.resolve(
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 245,
                        5 - TextUtils.getOffsetAfter("", 0),
                        -107815920,
                        false,
                        buildName(zero.toShort(), zero.toInt(), zero.toInt()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advance as Method).invoke(null, cursor, cursor)
            } catch (error: Throwable) {
                // Method.invoke wraps errors in InvocationTargetException, so the cause is
                // rethrown to surface the real failure.
                throw error.cause ?: error
            }
        }
        // Only the first length chars of the result are returned.
        return String(decrypted, 0, length)
    }

    /** Builds a method name from [keyBytes]; each byte is taken as a char with a zero high byte. */
    private fun buildName(first: Short, second: Int, third: Int): String {
        // With all-zero arguments length is 1, index 4 and value 120, so one byte is written and
        // the string is returned before keyBytes is read.
        val length = 1 - first * 4
        var index = 4 - second * 3
        var value = 120 - third * 4
        val bytes = ByteArray(length)
        var position = 0
        while (true) {
            bytes[position] = value.toByte()
            if (++position == length) {
                return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
            }
            // Each later char is the previous value plus the next byte of keyBytes, starting from
            // the offset held in index.
            val next = keyBytes[index]
            index++
            value += next
        }
    }

    /**
     * Only the low 16 bits of key XOR CIPHER_MASK survive the toInt().toChar() conversion in
     * decrypt.
     */
    private companion object {
        // 0xAA02804BC172A5FE
        private const val CIPHER_MASK = -0x55fd7fb43e8d5a02L
    }
}
