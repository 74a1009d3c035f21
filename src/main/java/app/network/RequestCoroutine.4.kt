/*
 * Runs one search request and reports it to a flow collector as Loading followed by either Success
 * or Error, each carrying a DateKeywordContainer. Any exception from the client is turned into a
 * container whose meta holds a code and a user-facing message. HTTP errors keep their status code
 * and first try to parse the error body as the full type, then as a BaseResponse. IOException maps
 * to 900, and parse or other failures map to 901. The companion builds the log tag and one
 * preference key at runtime through decryptString, which rewrites a character buffer using methods
 * looked up through ReflectionCache.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import org.jsoup.Jsoup
import retrofit2.HttpException

class RequestCoroutine(val showErrorToast: Boolean, private val searchApiClient: SearchApiClient) {
    /**
     * Loading is emitted before the request starts. Because the catch takes every Exception, a
     * CancellationException also lands in the generic 901 branch. The isActive check below then
     * keeps a toast from appearing for a cancelled call.
     */
    suspend operator fun invoke(producer: FlowCollector<ResultWrapper<DateKeywordContainer>>) {
        producer.emit(ResultWrapper.Loading)
        // Color.blue(0) evaluates to 0, so the tag is built with offset 0.
        val TAG = decryptString(charArrayOf(), Color.blue(0)).intern()
        val response: DateKeywordContainer = try {
            val apiResponse = searchApiClient.search()
            // The optional hooks run in a fixed order: process runs on every response before the
            // success check, and onReceive runs only when meta reports success.
            if (apiResponse is ProcessableResponse) {
                apiResponse.process()
            }
            // A failed meta is only logged here. The response is still returned unchanged and
            // reaches the Error emission through the isSuccess check below.
            if (!apiResponse.meta.isSuccess) {
                Logger3.log(TAG, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : ${apiResponse.meta.message}")
            } else if (apiResponse is ReceivableResponse) {
                apiResponse.onReceive()
            }
            apiResponse
        } catch (e: Exception) {
            Logger3.log(TAG, e.toString(), e)
            when (e) {
                is HttpException -> {
                    val code = e.response()!!.code().toLong()
                    val errorBody = e.response()!!.errorBody()?.string()
                    // For 455 the value scraped from the page is stored under a key computed at
                    // runtime. Jsoup's text() on an empty selection yields an empty string, so a
                    // page without that element stores an empty value.
                    if (code == 455L) {
                        // 455 responses carry the caller's IP in an HTML page
                        val clientIp = Jsoup.parse(errorBody ?: "", "").body().select("#client-ip").text()
                        AppPreferences.putString(
                            decryptString(charArrayOf(), ViewConfiguration.getJumpTapTimeout() shr 16).intern(),
                            clientIp
                        )
                    }
                    // This first attempt yields null when the body is null or empty or fails to
                    // parse. Parse failures are logged rather than rethrown, so the fallback
                    // branch below always gets a chance.
                    val parsed: DateKeywordContainer? = try {
                        if (errorBody.isNullOrEmpty()) {
                            null
                        } else {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            GsonHelper.fromJson(
                                errorBody,
                                object : TypeToken<DateKeywordContainer>() {}.type
                            ) as DateKeywordContainer?
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(
                            TAG,
                            "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : ${parseError.message}"
                        )
                        null
                    }
                    if (parsed != null) {
                        // The HTTP status overrides whatever code the body carried. A 455 keeps a
                        // blank message because that code never produces a toast.
                        parsed.meta.code = code
                        if (parsed.meta.message.isEmpty()) {
                            parsed.meta.message =
                                if (code != 455L) ResourceProvider.getString(R.string.loc_text_1898) else ""
                        }
                        Logger3.log(TAG, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : ${parsed.meta.message}")
                        Logger3.log(TAG, "URL : ${e.response()?.raw()?.request?.url}")
                        parsed
                    } else {
                        // The container starts as a default BaseResponse so that meta exists even
                        // when the body is unusable. For example, a 500 with an HTML body fails
                        // both parses, keeps the default meta, gets the loc_text_1898 message and
                        // ends up with code 500.
                        var fallback = BaseResponse()
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                if (errorBody.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                fallback = GsonHelper.fromJson(
                                    errorBody,
                                    object : TypeToken<BaseResponse>() {}.type
                                ) as BaseResponse
                            }
                        } catch (parseError: Exception) {
                            Logger3.log(
                                TAG,
                                "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : ${parseError.message}"
                            )
                        }
                        if (fallback.meta.message.isEmpty()) {
                            fallback.meta.message =
                                if (code != 455L) ResourceProvider.getString(R.string.loc_text_1898) else ""
                        }
                        Logger3.log(TAG, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : ${fallback.meta.message}")
                        Logger3.log(TAG, "URL : ${e.response()?.raw()?.request?.url}")
                        val resultCode = fallback.meta.resultCode
                        val message = fallback.meta.message
                        // Only meta is carried over into a fresh container. newInstance needs
                        // DateKeywordContainer to have a public no-argument constructor.
                        DateKeywordContainer::class.java.newInstance().apply {
                            meta = Meta(code = code, resultCode = resultCode, message = message)
                        }
                    }
                }
                is IOException -> {
                    // Code 900 marks network failures. The toast logic below checks for it to
                    // avoid stacking a toast on a visible network alert.
                    Logger3.log(TAG, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd $e", e)
                    val message = ResourceProvider.getString(R.string.loc_text_712)
                    DateKeywordContainer::class.java.newInstance().apply {
                        meta = Meta(code = 900L, resultCode = 900L, message = message)
                    }
                }
                is JsonSyntaxException -> {
                    // Malformed bodies that the client fails to parse share code 901 with the
                    // generic branch below.
                    Logger3.log(TAG, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd $e", e)
                    val message = ResourceProvider.getString(R.string.loc_text_1898)
                    DateKeywordContainer::class.java.newInstance().apply {
                        meta = Meta(code = 901L, resultCode = 901L, message = message)
                    }
                }
                else -> {
                    Logger3.log(
                        TAG,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\ubab0 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                    )
                    val message = ResourceProvider.getString(R.string.loc_text_1898)
                    DateKeywordContainer::class.java.newInstance().apply {
                        meta = Meta(code = 901L, resultCode = 901L, message = message)
                    }
                }
            }
        }
        // Exactly one of Success or Error follows Loading whenever invoke returns normally.
        if (response.meta.isSuccess) {
            producer.emit(ResultWrapper.Success(response))
        } else {
            if (showErrorToast) {
                // No toast is shown when the caller disabled it, when the coroutine is no longer
                // active, or for 455. A 900 toast is also skipped while NetworkState reports an
                // alert showing.
                if (coroutineContext.isActive && response.meta.code != 455L) {
                    if (response.meta.code == 900L) {
                        if (!NetworkState.isAlertShowing()) {
                            ToastHelper.show(ToastHelper.instance, response.meta.message)
                        }
                    } else {
                        ToastHelper.show(ToastHelper.instance, response.meta.message)
                    }
                }
            }
            // Error is emitted whether or not a toast was shown.
            producer.emit(ResultWrapper.Error(response))
        }
    }

    companion object {
        /**
         * The seed is used twice: XORed with a constant to key CharCipher.prepare, and passed
         * unchanged to the per-character method.
         */
        private const val CIPHER_SEED = -65523485219118494L

        private val encryptedKey: ByteArray = byteArrayOf()

        // Decodes an embedded string; the per-character step is resolved reflectively
        private fun decryptString(encrypted: CharArray, offset: Int): String {
            // The prepared buffer begins with four header characters. Each later character is
            // XORed with header[index % 4], decoded by the first reflected method together with
            // its zero-based keyIndex and the seed, and written back. The second reflected method
            // is then given the cipher, and the loop condition rereads cipher.index. For a
            // 10-character buffer, positions 4 through 9 are rewritten and become the 6-character
            // result.
            val cipher = CharCipher()
            val buffer = CharCipher.prepare(CIPHER_SEED xor 0xd76f80549a1406a4uL.toLong(), encrypted, offset)
            cipher.index = 4
            while (cipher.index < buffer.size) {
                cipher.keyIndex = cipher.index - 4
                val position = cipher.index
                val mixed = (buffer[cipher.index].code xor buffer[cipher.index % 4].code).toLong()
                val keyIndex = cipher.keyIndex.toLong()
                val seed = CIPHER_SEED
                val decoded: Char
                try {
                    // The Method is cached under a numeric id and resolved only on a miss. The
                    // resolve arguments are computed from platform calls with fixed inputs.
                    var method: Any? = ReflectionCache.get(-32949161)
                    if (method == null) {
                        val sign = TypedValue.complexToFloat(0)
                        val first = (if (sign > 0.0f) 1 else if (sign == 0.0f) 0 else -1).toChar()
                        val second = ((Process.getThreadPriority(0) + 20) shr 6) + 158
                        val third = 5 - Color.blue(0)
                        method = ReflectionCache.resolve(
                            first, second, third, -855445826, false, methodName(0, -1, 0),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    decoded = (method as Method).invoke(null, mixed, keyIndex, seed) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the real exception.
                    throw e.cause ?: e
                }
                buffer[position] = decoded
                try {
                    var method: Any? = ReflectionCache.get(-275014553)
                    if (method == null) {
                        val first = TextUtils.indexOf("", "").toChar()
                        val second = View.MeasureSpec.getSize(0) + 77
                        val third = 5 - TextUtils.indexOf("", "")
                        method = ReflectionCache.resolve(
                            first, second, third, -594522482, false, methodName(0, -1, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four header characters are dropped from the returned string.
            return String(buffer, 4, buffer.size - 4)
        }

        // Builds the name of a reflectively resolved method
        private fun methodName(seed: Int, offset: Byte, start: Short): String {
            // The output length is 1 - 3*seed, and the loop stops once position reaches -3*seed.
            // With seed 0 the array holds one byte, start*4+97, and the method returns before
            // reading source. Larger outputs add source bytes cumulatively, starting at
            // source[offset + 5].
            var index = offset + 4
            var value = start * 4 + 97
            val scaled = seed * 3
            val source = encryptedKey
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0
            while (true) {
                index++
                out[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked to 0..255 before widening, so values above 127 map to
                    // chars rather than negative codes.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                position++
                value += source[index]
            }
        }
    }
}
