/*
 * Turns one fetch call into a flow of result states. The returned suspend block emits Loading,
 * calls the repository's API service, and emits Success or Failure wrapping an ApiResponse2.
 * Exceptions from the fetch are caught and mapped to a response whose meta carries a status, code
 * and message: the HTTP code for HttpException, 900 for I/O errors, and 901 for JSON and other
 * errors. decryptString supplies the log tag and a storage key, and decodeName builds one argument
 * for a reflective lookup inside decryptString. The top-level counters are shared mutable state
 * that both functions update as they run.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.ImageFormat
import android.graphics.PointF
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import okhttp3.HttpUrl
import retrofit2.HttpException
import app.network.hiv

/**
 * Read by decodeName as a run of byte deltas that are added one after another to a running value.
 */
private val nameBytes = byteArrayOf()
private const val NAME_SEED = 244

// Counters mixed into the parity checks of the decoder.
private var decodeCounter = 0
private var decodeParity = 1

// Counters mixed into the parity checks of the response handling.
private var stepCounter = 0
private var stepParity = 1

/**
 * Round keys for decryptString: keys 1 and 3 are XOR-mixed into the shifted terms, while keys 2
 * and 4 are passed straight to the reflected round method.
 */
private var cipherKey1 = '\ub716'
private var cipherKey2 = '\u156d'
private var cipherKey3 = '\uda64'
private var cipherKey4 = '\ub5c4'

// Decrypts the given chars block by block in 16 rounds and stores the first [length] chars in out[0].
private fun decryptString(encrypted: CharArray, length: Int, out: Array<Any?>) {
    // The loop never advances state.index itself. Progress depends on the reflected call made with
    // state after each block, and the input is read in pairs, so it must have an even length.
    val state = DecodeState()
    val decoded = CharArray(encrypted.size)
    state.index = 0
    val block = CharArray(2)
    while (state.index < encrypted.size) {
        block[0] = encrypted[state.index]
        block[1] = encrypted[state.index + 1]
        // The sum starts at 58224 and drops by 40503 after each of the 16 rounds, so every round
        // mixes in a different value.
        var sum = 58224
        var round = 0
        while (round < 16) {
            val step = decodeCounter + 49
            decodeParity = step % 128
            val right = block[1]
            val left = block[0]
            // The left half is combined with the round sum, XORed with the left half shifted up by
            // 4 plus a key-derived char, and the left half shifted down by 5 is passed separately.
            // The reflected method uses both to produce the new right half.
            val mixedLeft = (left.code + sum) xor
                ((left.code shl 4) + (cipherKey1.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
            val shiftedLeft = left.code ushr 5
            val keyLeft = cipherKey2
            val newRight = try {
                // The method is looked up once per cache miss, and later rounds reuse the cached
                // Method. invoke receives null because the target is static.
                var method = ReflectionCache.cached(-962983028)
                if (method == null) {
                    method = ReflectionCache.resolve(
                        (7539 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 67,
                        5 - (ViewConfiguration.getTouchSlop() shr 8), -174991003, false, "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyLeft.code) as Char
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException from Method.invoke, so callers see the
                // real error instead of the reflection wrapper.
                throw e.cause ?: e
            }
            block[1] = newRight
            val currentLeft = block[0]
            // The second half-round mirrors the first, but it uses the freshly updated right half
            // with keys 3 and 4 to replace the left half.
            val mixedRight = (newRight.code + sum) xor
                ((newRight.code shl 4) + (cipherKey3.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
            val shiftedRight = newRight.code ushr 5
            val keyRight = cipherKey4
            val newLeft = try {
                var method = ReflectionCache.cached(-962983028)
                if (method == null) {
                    val nameChar = (TextUtils.getTrimmedLength("") + 7540).toChar()
                    val nameOffset = 67 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = ReflectionCache.resolve(
                        nameChar, nameOffset,
                        (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 4, -174991003, false, "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, keyRight.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            block[0] = newLeft
            sum -= 40503
            round++
        }
        // The finished pair is written back at the same positions, so the decoded array keeps the
        // layout of the input.
        decoded[state.index] = block[0]
        decoded[state.index + 1] = block[1]
        try {
            var method = ReflectionCache.cached(-895938823)
            if (method == null) {
                val nameChar = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                val nameOffset = 245 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val nameLength = ImageFormat.getBitsPerPixel(0) + 6
                val first: Byte = -1
                val second = (first + 1).toByte()
                method = ReflectionCache.resolve(
                    nameChar, nameOffset, nameLength, -107815920, false,
                    decodeName(first, second, second.toInt()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val step = decodeCounter + 63
        decodeParity = step % 128
    }
    // Only the first length chars are kept, which drops any padding in the last block.
    val result = String(decoded, 0, length)
    val step = decodeParity + 115
    decodeCounter = step % 128
    out[0] = result
}

/**
 * showErrorToast controls only the toast shown on failure. The Failure value is emitted whether or
 * not it is set, and requestFlag is passed unchanged into FetchRequest.Options.
 */
internal fun handleResponse(
    showErrorToast: Boolean,
    repository: FetchRepository,
    requestFlag: Boolean
): suspend FlowCollector<ResultWrapper<ApiResponse2>>.() -> Unit = {
    emit(ResultWrapper.Loading)
    val tagLength = PointF.length(0.0f, 0.0f)
    val tagOut = arrayOfNulls<Any>(1)
    decryptString(charArrayOf(), 6 - (if (tagLength > 0.0f) 1 else if (tagLength == 0.0f) 0 else -1), tagOut)
    val tag = (tagOut[0] as String).intern()
    var response: ApiResponse2
    try {
        response = repository.apiService.fetch(FetchRequest(FetchRequest.Options(requestFlag)))
        if (response is Initializable) {
            // initialize runs before meta is checked, so a response is prepared even when it
            // reports failure.
            response.initialize()
        }
        // A response that reports failure is only logged here. It still reaches the final check
        // below and is emitted as Failure.
        if (!response.meta.isSuccess) {
            AppLog.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + response.meta.message)
        } else if (response is SuccessCallback) {
            response.onSuccess()
        }
    } catch (e: Exception) {
        val logArgs = arrayOf<Any?>(tag, e.toString(), e)
        val token1 = CallToken.next()
        val token2 = CallToken.next()
        AppLog.dispatch(CallToken.next(), -1487083158, token1, token2, 1487083159, logArgs, CallToken.next())
        if (e is HttpException) {
            // The error body is read once and kept in errorBody. OkHttp response bodies can be
            // consumed only once, and both the 455 branch and the JSON parsing below need it.
            val httpCode = e.response()!!.code().toLong()
            val errorBody = e.response()!!.errorBody()?.string()
            // Status 455 is handled specially: the error body is treated as HTML, and the text of
            // the element matching #client-ip is stored in LocalStore under a decoded key. A null
            // body is treated as an empty document.
            if (httpCode == 455L) {
                val html: String
                if (errorBody == null) {
                    val step = stepCounter + 27
                    stepParity = step % 128
                    html = ""
                } else {
                    html = errorBody
                }
                val clientIp = hiv.asBinder(html, "").RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                val keyOut = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 40 - (ViewConfiguration.getScrollDefaultDelay() shr 16), keyOut)
                LocalStore.putString((keyOut[0] as String).intern(), clientIp)
            }
            var parsed: ApiResponse2?
            try {
                // A null or empty body gives parsed = null instead of a parse attempt, and any
                // parse exception is logged and also gives null.
                parsed = if (!errorBody.isNullOrEmpty()) {
                    if (errorBody.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type = object : TypeToken<ApiResponse2>() {}.type
                    val gson = JsonHelper.gson()
                    gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse2?
                } else {
                    null
                }
            } catch (parseError: Exception) {
                AppLog.debug(
                    tag,
                    "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message
                )
                parsed = null
            }
            if (parsed != null) {
                // The HTTP status overrides whatever status the body carried. For example, a 404
                // body with an empty message ends up with status 404 and the loc_text_1898 text,
                // while a 455 keeps an empty message.
                parsed.meta.status = httpCode
                if (parsed.meta.message.isEmpty()) {
                    parsed.meta.message =
                        if (httpCode != 455L) ResourceText.getString(R.string.loc_text_1898) else ""
                }
                AppLog.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                AppLog.debug(tag, "URL : " + e.response()?.raw()?.request?.url)
                response = parsed
            } else {
                // Reached when the body was missing, empty or unparseable. The second parse of the
                // same body fails the same way, so fallback usually stays a default ApiResponse2,
                // and only its code and message are kept.
                var fallback = ApiResponse2()
                try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = object : TypeToken<ApiResponse2>() {}.type
                        val gson = JsonHelper.gson()
                        fallback = gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse2
                    }
                } catch (parseError: Exception) {
                    AppLog.debug(
                        tag,
                        "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " +
                            parseError.message
                    )
                }
                if (fallback.meta.message.isEmpty()) {
                    fallback.meta.message =
                        if (httpCode == 455L) "" else ResourceText.getString(R.string.loc_text_1898)
                }
                AppLog.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                val failedResponse = e.response()
                // Resolves the request URL for the log line, giving null when there is no response
                // or raw request.
                val url: HttpUrl? = run {
                    if (failedResponse != null) {
                        val step = stepParity + 19
                        stepCounter = step % 128
                        if (step % 2 != 0) {
                            failedResponse.raw()
                            throw NullPointerException()
                        }
                        val request = failedResponse.raw()?.request
                        if (request != null) {
                            return@run request.url
                        }
                    }
                    val step = stepParity + 37
                    stepCounter = step % 128
                    null
                }
                AppLog.debug(tag, "URL : " + url)
                val failCode = fallback.meta.code
                val failMessage = fallback.meta.message
                // A fresh instance is built through reflection, and its meta combines the HTTP
                // status with the fallback's code and message.
                response = ApiResponse2::class.java.newInstance()
                response.meta = ResponseMeta(status = httpCode, code = failCode, message = failMessage)
            }
        } else if (e is IOException) {
            val networkLogArgs = arrayOf<Any?>(
                tag,
                "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e,
                e
            )
            val networkToken1 = CallToken.next()
            val networkToken2 = CallToken.next()
            // This logs through the same dispatch signature as the general catch log above, but
            // with a network-error message.
            AppLog.dispatch(
                CallToken.next(), -1487083158, networkToken1, networkToken2, 1487083159, networkLogArgs,
                CallToken.next()
            )
            val message = ResourceText.getString(R.string.loc_text_712)
            response = ApiResponse2::class.java.newInstance()
            // Status and code 900 mark a network failure. The toast logic below uses 900 to hold
            // back the toast while the network error dialog is showing.
            response.meta = ResponseMeta(status = 900L, code = 900L, message = message)
        } else if (e is JsonSyntaxException) {
            val parseLogArgs = arrayOf<Any?>(
                tag,
                "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e,
                e
            )
            val parseToken1 = CallToken.next()
            val parseToken2 = CallToken.next()
            AppLog.dispatch(
                CallToken.next(), -1487083158, parseToken1, parseToken2, 1487083159, parseLogArgs,
                CallToken.next()
            )
            val message = ResourceText.getString(R.string.loc_text_1898)
            response = ApiResponse2::class.java.newInstance()
            // Parse failures and unknown errors both use 901 with the same generic loc_text_1898
            // message.
            response.meta = ResponseMeta(status = 901L, code = 901L, message = message)
        } else {
            AppLog.debug(
                tag,
                "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \ud558\ub298\uc7a5\ud130 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
            )
            val message = ResourceText.getString(R.string.loc_text_1898)
            response = ApiResponse2::class.java.newInstance()
            response.meta = ResponseMeta(status = 901L, code = 901L, message = message)
        }
    }
    if (response.meta.isSuccess) {
        emit(ResultWrapper.Success(response))
    } else {
        if (showErrorToast) {
            val step = stepCounter + 31
            stepParity = step % 128
            if (step % 2 == 0) {
                coroutineContext.isActive
                throw NullPointerException()
            }
            // No toast is shown for status 455, whose message was left empty above, or when the
            // collector's coroutine is no longer active.
            if (coroutineContext.isActive && response.meta.status != 455L) {
                val next = stepCounter + 89
                stepParity = next % 128
                if (response.meta.status == 900L) {
                    // For 900, the toast is skipped while NetworkErrorDialog is showing, so the
                    // user does not get the same network error twice.
                    if (!NetworkErrorDialog.isShowing()) {
                        ToastUtil.show(ToastUtil.shared, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.shared, response.meta.message)
                }
            }
        }
        emit(ResultWrapper.Failure(response))
    }
}

// Each byte becomes one char with a zero high byte.
private fun decodeName(start: Byte, count: Byte, shift: Int): String {
    // The output has count * 4 + 1 bytes. The first byte is 120 - shift * 3, and each later byte
    // adds the next nameBytes entry, starting at index start + 5.
    val last = count * 4
    var value = 120 - shift * 3
    val source = nameBytes
    var index = start + 4
    val bytes = ByteArray(last + 1)
    var pos = 0
    while (true) {
        // index is incremented before any read, so the first entry read from source is at start +
        // 5.
        index++
        bytes[pos] = value.toByte()
        // Returning before the read means that when count is 0, the result is a single char and
        // source is never accessed.
        if (pos == last) {
            // Masking with 0xff maps signed bytes to 0..255, so for example byte -1 becomes char
            // code 255.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
        val next = source[index]
        pos++
        value += next
    }
}
