/*
 * Runs one fetch of credit detail data for a list of keys and reports it to a result collector:
 * Loading first, then Success or Failure. Any exception from the request other than cancellation
 * is turned into a CreditDetailAll whose meta carries a code and message. HTTP errors first try to
 * parse the error body as the full type, then as a BaseResponse for its meta only; network errors
 * become code 900 and other errors 901. A log tag and a storage key are built at run time by
 * decodeString, which depends on methods resolved by reflection and looked up in MethodCache. On
 * failure a toast is shown only when enabled and the coroutine is still active.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * showErrorToast decides whether failures raise a toast; keys are sent to the API wrapped in a
 * KeyList.
 */
class FetchResponseLambda(private val showErrorToast: Boolean, private val repository: CreditDetailRepositoryImpl, private val keys: List<String>) {

    companion object {
        private const val KEY_SEED: Long = -7857633595617451793L

        private val NAME_BYTES: ByteArray = byteArrayOf()

        // Decodes an obfuscated string and stores the result in os[0].
        private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
            val state = DecodeState()
            val chars = DecodeState.prepare(KEY_SEED xor 0xd76f80549a1406a4uL.toLong(), cs, i)

            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val read = state.index
                // Each character from index 4 on is XORed with one of the four key characters
                // chosen by index mod 4, so index 6 uses chars[2] and index 9 uses chars[1].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = KEY_SEED

                try {
                    // Method that yields the decoded character
                    var charMethod: Any? = MethodCache.get(-32949161)
                    // On a cache miss the method is resolved from platform calls on zero inputs:
                    // PointF.length(0, 0) is 0 so c1 is char 0, resolveSize(0, 0) is 0 giving 158,
                    // and Color.rgb(0, 0, 0) is -16777216 giving 5.
                    if (charMethod == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val c1 = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
                        val i4 = View.resolveSize(0, 0) + 158
                        val i5 = Color.rgb(0, 0, 0) + 16777221
                        val zero: Byte = 0
                        charMethod = MethodCache.resolve(
                            c1, i4, i5, -855445826, false,
                            decodeName(zero.toShort(), zero.toInt(), zero.toShort()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    // The static method takes the mixed value, the offset and the seed as three
                    // longs, and its Char result replaces the character in place.
                    chars[read] = (charMethod as Method).invoke(null, mixed, offset, seed) as Char

                    // Method that advances the decode state
                    var advanceMethod: Any? = MethodCache.get(-275014553)
                    if (advanceMethod == null) {
                        // Color.red(0) and getAbsoluteGravity(0, 0) are both 0, so c1 is char 0
                        // and i4 is 77; i5 is 5 minus the sign of the minimum volume.
                        val c1 = Color.red(0).toChar()
                        val i4 = Gravity.getAbsoluteGravity(0, 0) + 77
                        val minVolume = AudioTrack.getMinVolume()
                        val i5 = 5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        val zero: Byte = 0
                        advanceMethod = MethodCache.resolve(
                            c1, i4, i5, -594522482, false,
                            decodeName(zero.toShort(), zero.toInt(), (zero + 1).toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps errors from the target in an InvocationTargetException,
                    // so its cause is rethrown to surface the real error.
                    throw e.cause ?: e
                }
            }

            os[0] = String(chars, 4, chars.size - 4)
        }

        // Builds the name of a reflectively resolved method.
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SENSELESS_COMPARISON", "DEPRECATION")
        private fun decodeName(s: Short, i: Int, s1: Short): String {
            // The output buffer holds 1 - 2i bytes; with i = 0 it holds one byte, the loop returns
            // right after writing pos 0, and NAME_BYTES is never read.
            val i1 = i * 2
            val bytes = NAME_BYTES
            // The first byte is s1 * 4 + 97, so s1 = 0 gives 97 and s1 = 1 gives 101; the two call
            // sites differ only in s1.
            var value = s1 * 4 + 97
            var cursor = 4 - s * 4
            val out = ByteArray(1 - i1)
            val last = 0 - i1
            var pos: Int
            if (bytes == null) {
                value = -value + last
                cursor++
                pos = 0
            } else {
                pos = 0
            }

            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    // This String constructor takes a high byte of 0 for every char, so each
                    // output byte becomes one char.
                    return java.lang.String(out, 0).toString()
                }
                pos++
                value = -bytes[cursor] + value
                cursor++
            }
        }
    }

    suspend operator fun invoke(onConnected: ResultCollector<ResultWrapper<CreditDetailAll>>) {
        // Loading is emitted before any network work, so collectors see it even if decoding or the
        // request fails.
        onConnected.emit(ResultWrapper.Loading)

        val os = arrayOfNulls<Any>(1)
        // TextUtils.indexOf finds no '0' in an empty string and returns -1, so the index passed is
        // 1.
        decodeString(charArrayOf(), -TextUtils.indexOf("", '0', 0), os)
        val logTag = (os[0] as String).intern()

        val response: CreditDetailAll = try {
            val api = CreditDetailRepositoryImpl.apiOf(this.repository)
            val request = KeyList(keys)

            val result = api.fetch(request)

            // Preparation runs before the success check, whereas processing below runs only when
            // meta reports success.
            if (result is PreparedResponse) {
                result.prepare()
            }
            if (!result.meta.isSuccess) {
                Logger3.log(logTag, "응답 실패 메세지1 : " + result.meta.message)
            } else if (result is ProcessedResponse) {
                result.process()
            }

            result
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine is not reported as a Failure
            // response.
            throw ex
        } catch (ex: Exception) {
            val args = arrayOf<Any?>(logTag, ex.toString(), ex)
            val i3 = DispatchToken.next()
            val i4 = DispatchToken.next()
            // The exception's text and the exception itself go to the logger along with four fresh
            // tokens from DispatchToken.
            Logger3.dispatch(DispatchToken.next(), -1487083158, i3, i4, 1487083159, args, DispatchToken.next())

            when (ex) {
                is HttpException -> {
                    // The status code of the raw HTTP response becomes the meta code of whatever
                    // response is built below.
                    val code = ex.response!!.rawResponse.code.toLong()
                    val messageBody = ex.response!!.errorBody?.string()

                    // A 455 body is parsed as a document and the text of the element with id
                    // client-ip is stored under a second decoded key.
                    if (code == 455L) {
                        val document = JsonParser2.parse(messageBody ?: "", "")
                        val clientIp = document.root().find("#client-ip").text()

                        val keyOut = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 1, keyOut)
                        ClientIpStore.save((keyOut[0] as String).intern(), clientIp)
                    }

                    // A null or empty body yields null without parsing; a body that fails to parse
                    // as CreditDetailAll is logged and also yields null, which leads to the
                    // BaseResponse fallback.
                    val parsed: CreditDetailAll? = try {
                        if (messageBody != null && messageBody.length != 0) {
                            if (messageBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = object : TypeToken<CreditDetailAll>() {}.type
                            JsonHelper.fromJson<CreditDetailAll>(messageBody, type)
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        Logger3.log(logTag, "에러 바디를 T로 파싱 실패 : " + e.message)
                        null
                    }

                    if (parsed != null) {
                        // The parsed meta code is replaced by the HTTP status, so a body that
                        // reports its own code cannot override it.
                        parsed.meta.code = code
                        if (parsed.meta.message.isEmpty()) {
                            // An empty message gets the generic resource string except on 455,
                            // where it stays empty.
                            parsed.meta.message = if (code != 455L) ResourceProvider.getString(R.string.loc_text_1898) else ""
                        }

                        Logger3.log(logTag, "응답 실패 메세지2 : " + parsed.meta.message)
                        Logger3.log(logTag, "URL : " + ex.response?.rawResponse?.request?.url)

                        parsed
                    } else {
                        // The default BaseResponse stays in use when the body is null, empty or
                        // fails to parse, so meta is still filled.
                        var fallback = BaseResponse()
                        try {
                            if (messageBody != null && messageBody.length != 0) {
                                if (messageBody.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = object : TypeToken<BaseResponse>() {}.type
                                fallback = JsonHelper.fromJson<BaseResponse>(messageBody, type)
                            }
                        } catch (e: Exception) {
                            Logger3.log(logTag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e.message)
                        }

                        if (fallback.meta.message.isEmpty()) {
                            fallback.meta.message = if (code == 455L) "" else ResourceProvider.getString(R.string.loc_text_1898)
                        }

                        Logger3.log(logTag, "응답 실패 메세지2 : " + fallback.meta.message)
                        Logger3.log(logTag, "URL : " + ex.response?.rawResponse?.request?.url)

                        val statusCode = fallback.meta.statusCode
                        val message = fallback.meta.message
                        // A fresh CreditDetailAll comes from its no-argument constructor, with
                        // meta built from the HTTP code plus the fallback's status code and
                        // message.
                        CreditDetailAll::class.java.newInstance().apply {
                            meta = ApiResponse(code = code, statusCode = statusCode, message = message)
                        }
                    }
                }

                is IOException -> {
                    val ioArgs = arrayOf<Any?>(logTag, "네트워크에러 발생 $ex", ex)
                    val i5 = DispatchToken.next()
                    val i6 = DispatchToken.next()
                    Logger3.dispatch(DispatchToken.next(), -1487083158, i5, i6, 1487083159, ioArgs, DispatchToken.next())

                    // Network failures use the fixed code 900 for both code and statusCode, which
                    // the toast logic below treats specially.
                    val message = ResourceProvider.getString(R.string.loc_text_712)
                    CreditDetailAll::class.java.newInstance().apply {
                        meta = ApiResponse(code = 900L, statusCode = 900L, message = message)
                    }
                }

                is JsonSyntaxException -> {
                    val parseArgs = arrayOf<Any?>(logTag, "파싱에러 발생 $ex", ex)
                    val i5 = DispatchToken.next()
                    val i6 = DispatchToken.next()
                    Logger3.dispatch(DispatchToken.next(), -1487083158, i5, i6, 1487083159, parseArgs, DispatchToken.next())

                    val message = ResourceProvider.getString(R.string.loc_text_1898)
                    // Parse failures share code 901 and the generic message with every other
                    // unexpected exception.
                    CreditDetailAll::class.java.newInstance().apply {
                        meta = ApiResponse(code = 901L, statusCode = 901L, message = message)
                    }
                }

                else -> {
                    Logger3.log(
                        logTag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 하늘샵 카카오톡 고객센터로 문의해주세요."
                    )

                    val message = ResourceProvider.getString(R.string.loc_text_1898)
                    CreditDetailAll::class.java.newInstance().apply {
                        meta = ApiResponse(code = 901L, statusCode = 901L, message = message)
                    }
                }
            }
        }

        if (response.meta.isSuccess) {
            onConnected.emit(ResultWrapper.Success(response))
        } else {
            // No toast is shown when toasts are off, the coroutine is no longer active, or the
            // code is 455.
            if (showErrorToast && NetworkChecker.isActive(coroutineContext) && response.meta.code != 455L) {
                if (response.meta.code == 900L) {
                    // For code 900 the toast is skipped when NetworkInterceptor reports that its
                    // notice is already shown.
                    if (!NetworkInterceptor.isNoticeShown()) {
                        ToastUtil.show(ToastUtil.instance, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.instance, response.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown, so collectors always get a
            // final result.
            onConnected.emit(ResultWrapper.Failure(response))
        }
    }
}
