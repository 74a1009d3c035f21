/*
 * Emits Loading, then asks the repository's API for a cash balance and emits Success or Failure,
 * both carrying a CashBalance, so callers get one result type for server and transport errors.
 * Exceptions other than cancellation go to handleFailure, which turns HTTP, I/O, JSON and other
 * errors into a CashBalance whose meta holds a status, code and message. Failures may also raise a
 * toast. The log tag and a diagnostics key come from decode, which maps characters through helper
 * methods that callHelper resolves at run time; advance steps decode's loops, and methodName
 * builds a helper name from nameTable.
 */
package app.network

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * Passed to the helper that decode invokes for each character, together with that character's
 * code.
 */
private const val cipherKey = 30751506

private const val tableSeed = 191

/**
 * Supplies the byte steps that methodName adds to its running value.
 */
private val nameTable = byteArrayOf()

/**
 * withApiSecret only controls whether a toast may appear; the emitted values do not depend on it.
 */
internal suspend fun FlowCollector<ResultWrapper<CashBalance>>.collectResponse(
    withApiSecret: Boolean,
    repository: CashRepositoryImpl,
    site: String,
    itemCode: Long,
    requestMens: Long,
) {
    emit(ResultWrapper.Loading)

    // Built once per call and reused as the tag for every log line here and in handleFailure.
    val tag = decode(2, 212, false, 6, charArrayOf()).intern()
    val response: CashBalance = try {
        val api = repository.api
        val result: CashBalance = api.getCashBalance(site, itemCode, requestMens)
        // Hooks run on the raw result before the success check, so ReceivedHook fires even when
        // meta reports failure, while SuccessHook fires only on success.
        if (result is ReceivedHook) {
            result.onReceived()
        }
        if (!result.getMeta().isSuccess()) {
            Logger3.d(tag, "응답 실패 메세지1 : ${result.getMeta().getMessage()}")
        } else if (result is SuccessHook) {
            result.onSuccess()
        }
        result
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other exception becomes a CashBalance, so the code below handles transport errors
        // and server-reported failures the same way.
        handleFailure(tag, e)
    }

    if (response.getMeta().isSuccess()) {
        emit(ResultWrapper.Success(response))
    } else {
        // A toast needs withApiSecret, a still-active coroutine and a status other than 455.
        // Status 900 is what handleFailure sets for an IOException, and it is not toasted while
        // NetworkErrorDialog is showing.
        if (withApiSecret && CoroutineState.isActive(coroutineContext) && response.getMeta().getStatus() != 455L) {
            if (response.getMeta().getStatus() == 900L) {
                if (!NetworkErrorDialog.isShowing()) {
                    MessageToast.show(MessageToast.shared, response.getMeta().getMessage())
                }
            } else {
                MessageToast.show(MessageToast.shared, response.getMeta().getMessage())
            }
        }
        emit(ResultWrapper.Failure(response))
    }
}

private fun handleFailure(tag: String, e: Exception): CashBalance {
    Logger3.e(tag, e.toString(), e)
    return when (e) {
        is HttpException -> {
            val httpException = e as HttpException

            // The body is read once into errorBody and reused below, since an OkHttp response body
            // can be consumed only once.
            val errorCode = httpException.response()!!.code()
            val errorBody = httpException.response()!!.errorBody()?.string()
            if (errorCode.toLong() == 455L) {
                // Status 455 bodies are HTML pages that report the caller's IP.
                val clientIp = Jsoup.parse(errorBody ?: "", "").body().select("#client-ip").text()
                // The text of the #client-ip element is stored under a decoded key; a null body
                // parses as an empty document and stores an empty string.
                DiagnosticsStore.put(decode(40, 224, false, 40, charArrayOf()).intern(), clientIp)
            }

            // The body is first tried as a full CashBalance; a null, empty or unparsable body
            // yields null and falls through to the ApiResponse2 path.
            val parsedResponse = try {
                if (errorBody.isNullOrEmpty()) {
                    null
                } else {
                    object : TypeToken<CashBalance>() {}.type.let { type ->
                        JsonHelper.fromJson(errorBody, type) as CashBalance
                    }
                }
            } catch (ex: Exception) {
                Logger3.d(tag, "에러 바디를 T로 파싱 실패 : ${ex.message}")
                null
            }
            if (parsedResponse != null) {
                // The HTTP code replaces whatever status the body carried. Example: a 500 whose
                // body parses with an empty message ends as status 500 with the loc_text_1898
                // text, while for 455 the message stays empty.
                parsedResponse.getMeta().setStatus(errorCode.toLong())
                if (parsedResponse.getMeta().getMessage().isEmpty()) {
                    parsedResponse.getMeta().setMessage(
                        if (errorCode.toLong() == 455L) {
                            ""
                        } else {
                            AppUtils.getString(StringIds.loc_text_1898)
                        }
                    )
                }
                Logger3.d(tag, "응답 실패 메세지2 : ${parsedResponse.getMeta().getMessage()}")
                Logger3.d(tag, "URL : ${e.response()?.raw()?.request?.url}")
                parsedResponse
            } else {
                // This fallback keeps only the meta of the error body; an empty or unparsable body
                // yields a default ApiResponse2.
                val failResponse: ApiResponse2<Any?> = try {
                    if (errorBody.isNullOrEmpty()) {
                        ApiResponse2()
                    } else {
                        object : TypeToken<ApiResponse2<Any?>>() {}.type.let { type ->
                            JsonHelper.fromJson(errorBody, type) as ApiResponse2<Any?>
                        }
                    }
                } catch (ex: Exception) {
                    Logger3.d(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}")
                    ApiResponse2()
                }

                if (failResponse.getMeta().getMessage().isEmpty()) {
                    failResponse.getMeta().setMessage(
                        if (errorCode.toLong() == 455L) {
                            ""
                        } else {
                            AppUtils.getString(StringIds.loc_text_1898)
                        }
                    )
                }
                Logger3.d(tag, "응답 실패 메세지2 : ${failResponse.getMeta().getMessage()}")
                Logger3.d(tag, "URL : ${e.response()?.raw()?.request?.url}")
                // A new CashBalance is made through its no-argument constructor, since only the
                // meta is known here: status is the HTTP code, and code and message come from
                // failResponse.
                var errorResponse2 = CashBalance::class.java.newInstance()
                errorResponse2.setMeta(
                    ApiResponse(
                        status = errorCode.toLong(),
                        code = failResponse.getMeta().getCode(),
                        message = failResponse.getMeta().getMessage(),
                    )
                )
                errorResponse2
            }
        }
        is IOException -> {
            Logger3.e(
                tag,
                "네트워크에러 발생 ${e.toString()}",
                e
            )
            val message = AppUtils.getString(StringIds.loc_text_712)
            var errorResponse2 = CashBalance::class.java.newInstance()
            // I/O failures map to status and code 900, the value that the toast check in
            // collectResponse treats specially.
            errorResponse2.setMeta(ApiResponse(status = 900L, code = 900L, message = message))
            errorResponse2
        }
        is JsonSyntaxException -> {
            Logger3.e(
                tag,
                "파싱에러 발생 ${e.toString()}",
                e
            )
            val message = AppUtils.getString(StringIds.loc_text_1898)
            var errorResponse2 = CashBalance::class.java.newInstance()
            // JSON syntax errors, and in the else branch every other exception, map to 901 with
            // the same generic message.
            errorResponse2.setMeta(ApiResponse(status = 901L, code = 901L, message = message))
            errorResponse2
        }
        else -> {
            Logger3.d(
                tag,
                "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요."
            )
            val message = AppUtils.getString(StringIds.loc_text_1898)
            var errorResponse2 = CashBalance::class.java.newInstance()
            errorResponse2.setMeta(ApiResponse(status = 901L, code = 901L, message = message))
            errorResponse2
        }
    }
}

// Rebuilds an encoded string; the per-character helpers are resolved through MethodRegistry.
private fun decode(rotation: Int, offset: Int, reverse: Boolean, length: Int, source: CharArray): String {
    // Each source char is shifted by offset and then replaced by the helper's result for that code
    // and cipherKey. The array is then rotated and, if requested, reversed.
    val state = DecoderState()
    var result = CharArray(length)
    state.index = 0
    while (state.index < length) {
        state.current = source[state.index]
        result[state.index] = (offset + state.current.code).toChar()
        val index = state.index
        result[index] = callHelper(1004919567, arrayOf<Any?>(result[index].code, cipherKey)) {
            MethodRegistry.resolve(0.toChar(), 5, 5, 149817830, false, "", arrayOf<Class<*>>(Int::class.java, Int::class.java))
        } as Char
        advance(state)
    }
    // This rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
    // rotation must not exceed length.
    if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
    }
    // Reversal runs after rotation, so cdeab would become baedc.
    if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
            reversed[state.index] = result[length - state.index - 1]
            advance(state)
        }
        result = reversed
    }
    return String(result)
}

private fun advance(state: DecoderState) {
    // Both loops in decode end only if this call moves state.index forward.
    callHelper(-890660369, arrayOf<Any?>(state, state)) {
        MethodRegistry.resolve(0.toChar(), 158, 5, -102610170, false, methodName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
    }
}

// Invokes a cached static helper, unwrapping the cause of any failure.
private fun callHelper(id: Int, args: Array<Any?>, resolve: () -> Any?): Any? {
    try {
        // The resolve lambda runs only when find returns null for the id. The Method is invoked
        // with a null receiver, so it must be static.
        val method = MethodRegistry.find(id) ?: resolve()
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

private fun methodName(first: Int, second: Int, third: Byte): String {
    // The first byte is third * 2 + 99, and each later byte adds the next nameTable entry,
    // starting at index 4 - first * 2. The result has second * 4 + 1 characters, each byte read as
    // unsigned.
    var tableIndex = 4 - first * 2
    val last = second * 4
    val table = nameTable
    var value = third * 2 + 99
    val out = ByteArray(last + 1)
    var outIndex = -1
    while (true) {
        outIndex++
        out[outIndex] = value.toByte()
        if (outIndex == last) {
            return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
        }
        value += table[tableIndex]
        tableIndex++
    }
}
