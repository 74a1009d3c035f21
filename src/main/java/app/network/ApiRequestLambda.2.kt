/*
 * Turns one stats-repository call into a cold flow that emits Loading and then either Success or
 * Failure. startRequest runs the call and checks the response meta. Any exception other than
 * cancellation goes to handleException, which returns a response with a numeric meta code and
 * message, so the flow still finishes with a Failure instead of throwing. Failures can show a
 * toast, filtered by showToast, coroutine activity and the meta code. The log tag and a storage
 * key come from decodeString, which turns char arrays into text through methods looked up in
 * MethodCache.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import org.jsoup.Jsoup
import retrofit2.HttpException

private val encodedBytes = byteArrayOf()

private const val keySeed = 118

/**
 * Passed as the second argument to the method that transformChar invokes.
 */
private var stateIndex = 30751661

/**
 * Because the flow is cold, each collection repeats the whole request, including the Loading
 * emission.
 */
fun startRequest(
    statsRepository: StatsRepository,
    showToast: Boolean,
    delay: Long,
    servicePeriodId: GoodsRanking.Period,
) = flow<ResultWrapper<BaseResponse>> {

    // Emitted before the call so collectors can show progress while execute suspends.
    emit(ResultWrapper.Loading)

    // Built once per collection and shared with handleException, so all log lines from one request
    // use the same tag.
    val TAG = decodeString(5, 131, false, 6, charArrayOf()).intern()

    val apiResponse: BaseResponse = try {

        // release runs on any Releasable response before the meta check, while trigger runs only
        // on a successful meta.
        val response = statsRepository.execute(delay, servicePeriodId)
        (response as? Releasable)?.release()
        if (!response.meta.isSuccess()) {
            val message = response.meta.message
            Logger.log(TAG, "응답 실패 메세지1 : $message")
        } else {
            (response as? Trigger)?.trigger()
        }
        response
    } catch (e: CancellationException) {
        // Rethrown so cancelling the collector stops the flow, rather than the generic catch below
        // turning it into a Failure.
        throw e
    } catch (e: Exception) {
        handleException(e, TAG)
    }

    if (apiResponse.meta.isSuccess()) {
        emit(ResultWrapper.Success(apiResponse))
    } else {
        if (showToast
            && currentCoroutineContext().isActive
            && apiResponse.meta.code != 455L
        ) {
            when (apiResponse.meta.code) {
                900L -> {
                    // 900 is the code handleException assigns to IOException, so network-error
                    // toasts are suppressed while NetworkInterceptor reports itself enabled.
                    if (NetworkInterceptor.isEnabled().not()) {
                        ToastUtil.show(ToastUtil.context, apiResponse.meta.message)
                    }
                }

                else -> {
                    ToastUtil.show(ToastUtil.context, apiResponse.meta.message)
                }
            }
        }
        // Emitted whether or not a toast was shown.
        emit(ResultWrapper.Failure(apiResponse))
    }
}

private fun handleException(
    e: Exception,
    TAG: String
): BaseResponse {
    Logger.logTag(TAG, e.toString(), e)
    val apiResponse: BaseResponse
    if (e is HttpException) {
        val code = e.response()!!.raw().code.toLong()
        // string() consumes the error body, so it is read once here and reused by both parse
        // attempts below.
        val responseStr = e.response()!!.errorBody()?.string()

        if (code == 455L) {
            // For status 455 the body is parsed as HTML, and the text of the element with id
            // client-ip is stored in storyMap; a null body is parsed as an empty document.
            val ip = Jsoup.parse(responseStr ?: "", "").body().select("#client-ip").text()

            storyMap.set(decodeString(17, 143, true, 40, charArrayOf()).intern(), ip)
        }
        // The first attempt parses the whole body as GoodsRanking; a null or empty body gives null
        // and falls through to the meta-only path.
        val parsed: BaseResponse? = try {
            if (responseStr.isNullOrEmpty()) {
                null
            } else {
                if (responseStr.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                val myType = object : TypeToken<GoodsRanking>() {}.type
                GsonHelper.fromJson(responseStr, myType) as BaseResponse
            }
        } catch (e: Exception) {
            Logger.log(TAG, "에러 바디를 T로 파싱 실패 : ${e.message}")
            null
        }

        if (parsed != null) {
            apiResponse = parsed
            // The HTTP status replaces the body's own code, so callers compare against status
            // values such as 455.
            apiResponse.meta.code = code
            // An empty message gets the generic localized text, except for 455, which stays empty
            // and is never toasted anyway.
            if (apiResponse.meta.message.isEmpty()) apiResponse.meta.message =
                if (code != 455L) {
                    R.string.loc_text_1898.getLocString()
                } else {
                    ""
                }
            Logger.log(TAG, "응답 실패 메세지2 : ${apiResponse.meta.message}")
            Logger.log(TAG, "URL : ${e.response()?.raw()?.request?.url}")
        } else {
            // Falls back to reading only the meta part of the error body
            var failResponse = BaseResponse()
            try {
                if (!responseStr.isNullOrEmpty()) {
                    if (responseStr.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                    val metaType = object : TypeToken<BaseResponse>() {}.type
                    failResponse = GsonHelper.fromJson(responseStr, metaType) as BaseResponse
                }
            } catch (parseError: Exception) {
                Logger.log(TAG, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
            }
            if (failResponse.meta.message.isEmpty()) failResponse.meta.message =
                if (code == 455L) {
                    ""
                } else {
                    R.string.loc_text_1898.getLocString()
                }
            Logger.log(TAG, "응답 실패 메세지2 : ${failResponse.meta.message}")
            Logger.log(TAG, "URL : ${e.response()?.raw()?.request?.url}")
            // Built through the no-argument constructor, carrying the HTTP status plus the body's
            // resultCode and message.
            apiResponse = GoodsRanking::class.java.newInstance().apply {
                meta = ApiResponse(
                    code,
                    resultCode = failResponse.meta.resultCode,
                    message = failResponse.meta.message
                )
            }
        }
    } else if (e is IOException) {
        Logger.logTag(TAG, "네트워크에러 발생 $e", e)
        // A transport failure with no HTTP status gets code 900 and the network-error text.
        apiResponse = GoodsRanking::class.java.newInstance().apply {
            meta = ApiResponse(900L, resultCode = 900L, message = R.string.loc_text_712.getLocString())
        }
    } else if (e is JsonSyntaxException) {
        Logger.logTag(TAG, "파싱에러 발생 $e", e)
        // Parse failures and all other exceptions both map to 901 with the generic text.
        apiResponse = GoodsRanking::class.java.newInstance().apply {
            meta = ApiResponse(901L, resultCode = 901L, message = R.string.loc_text_1898.getLocString())
        }
    } else {
        Logger.log(
            TAG,
            "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
        )
        apiResponse = GoodsRanking::class.java.newInstance().apply {
            meta = ApiResponse(901L, resultCode = 901L, message = R.string.loc_text_1898.getLocString())
        }
    }

    return apiResponse
}

// Decodes an encoded string: shifts each char, maps it through a resolved method, then rotates and optionally reverses.
private fun decodeString(rotation: Int, offset: Int, reverse: Boolean, length: Int, chars: CharArray): String {
    val state = DecodeState()
    // Each output char is the input char plus offset, passed through transformChar; the loop
    // depends on advance to move state.index forward.
    var result = CharArray(length)
    state.index = 0
    while (state.index < length) {
        state.current = chars[state.index]
        result[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        result[position] = transformChar(result[position])
        advance(state)
    }
    // A left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". A rotation larger
    // than length makes arraycopy throw.
    if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
    }
    // Reversal runs after the rotation, so with the same input both flags give "baedc".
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

private fun transformChar(value: Char): Char {
    try {
        // The method is fetched from MethodCache by key, or resolved when the cache has no entry,
        // and is called statically with the char code and stateIndex.
        val method = MethodCache.get(1004919567)
            ?: MethodCache.resolve(
                0.toChar(), 5, 5, 149817830, false, "",
                arrayOf<Class<*>>(Int::class.java, Int::class.java)
            )
        return (method as Method).invoke(null, value.code, stateIndex) as Char
    } catch (e: Throwable) {
        // Rethrowing the cause unwraps the reflection wrapper, so callers see the exception the
        // invoked method threw.
        throw e.cause ?: e
    }
}

// Moves the decode state on to the next position through a resolved method.
private fun advance(state: DecodeState) {
    try {
        // Resolved the same way as in transformChar, with the state passed as both arguments.
        val method = MethodCache.get(-890660369)
            ?: MethodCache.resolve(
                0.toChar(), 158, 5, -102610170, false, decodeName(0, -1, 0),
                arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
        (method as Method).invoke(null, state, state)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

// Builds a method name from the encoded byte table; each byte is widened to a char with a zero high byte.
private fun decodeName(base: Int, start: Short, seed: Short): String {
    val source = encodedBytes
    var position = start + 4
    // Produces base * 2 + 1 bytes. Each byte after the first adds the next table entry to the
    // previous value. With base 0 the loop returns after one byte and reads no entry.
    val last = base * 2
    var value = 99 - seed * 2
    val bytes = ByteArray(last + 1)
    var index = 0
    while (true) {
        bytes[index] = value.toByte()
        position++
        if (index == last) {
            // Masking with 0xff keeps negative bytes from sign-extending into the high byte of the
            // char.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
        index++
        value += source[position]
    }
}
