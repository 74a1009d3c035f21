/*
 * Sends a notice request built from the push setting and the count source, and turns every outcome
 * into a state emitted on a flow: Loading first, then Success or Failure. HTTP errors, I/O errors,
 * JSON syntax errors and other exceptions are each turned into an ApiResponse2 whose meta carries
 * a code and a user-facing message, so callers never see a thrown exception except coroutine
 * cancellation. A 455 status also saves a client IP read from the error body. The companion builds
 * the log tag and storage key at run time by calling methods found by reflection and cached in
 * MethodCache.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import retrofit2.HttpException

/**
 * API를 호출하고 그 결과 상태를 flow에 emit 한다.
 */
class ResponseParseLambda(
    private val logEnabled: Boolean,
    private val enablePush: Boolean,
    private val countSource: CountSource
) {
    /**
     * Loading is emitted before any work, so a collector sees it even when the request later fails
     * or is cancelled.
     */
    suspend operator fun invoke(write: FlowCollector<ResultWrapper<ApiResponse2>>) {
        write.emit(ResultWrapper.Loading)
        val tagOut = arrayOfNulls<Any>(1)
        // The returned string becomes the log tag; the interned copy is held so the catch block
        // always has a tag, even if the failure happens before the request is sent.
        decryptString(charArrayOf(), 10477 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), tagOut)
        var tag = (tagOut[0] as String).intern()
        val response: ApiResponse2 = try {
            val req = NoticeRequest()
            req.pushMode = NoticeRequest.PushMode(enablePush)

            val api = CountSource.createNoticeApi(countSource)
            val retryTagOut = arrayOfNulls<Any>(1)
            // The tag is replaced just before send, so exceptions from createNoticeApi are logged
            // under the first tag and those from send under this one.
            decryptString(charArrayOf(), ExpandableListView.getPackedPositionForGroup(0).sign + 10477, retryTagOut)
            tag = (retryTagOut[0] as String).intern()
            val result: ApiResponse2 = api.send(req)
            // Release runs on every returned result before its meta is checked, whether or not it
            // succeeded.
            if (result is Releasable) result.release()
            // Only successful results are offered a fire() call, and only when they implement
            // Trigger; failures are just logged.
            when (result.meta.isSuccess) {
                true -> (result as? Trigger)?.fire()
                else -> ToastUtil.log(tag, "응답 실패 메세지1 : " + result.meta.message)
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ToastUtil.error(tag, e.toString(), e)
            val errorMessage = ""

            if (e is HttpException) {
                // The HTTP status is widened to Long so it can be stored directly in meta.code and
                // compared with the 455, 900 and 901 codes used below.
                val errorCode: Long = e.response()!!.code().toLong()
                // The error body is read once into a string and reused for both the IP lookup and
                // the parsing, since it is not read from the response again.
                val errorBodyString = e.response()!!.errorBody()?.string()

                // 455 응답이면 본문의 #client-ip 값을 저장한다.
                if (errorCode == 455L) {
                    // A missing body is passed on as an empty string, so the lookup still runs.
                    val clientIp = hiv.asBinder(errorBodyString ?: "", "")
                        .RemoteActionCompatParcelizer()
                        .asBinder("#client-ip")
                        .asBinder()
                    val keyOut = arrayOfNulls<Any>(1)
                    decryptString(charArrayOf(), 10972 - TextUtils.indexOf("", '0', 0), keyOut)
                    // The key comes from decryptString; the IP is saved before parsing, so it is
                    // kept even if the body is not valid JSON.
                    ClientIpStore.save((keyOut[0] as String).intern(), clientIp)
                }

                // Null here means the body was missing, empty or not parsable as ApiResponse2.
                val parsed = parseOrNull(errorBodyString, tag)
                if (parsed != null) {
                    // The body's own code is overwritten with the HTTP status, so the alert rules
                    // later branch on the status, not on what the server wrote.
                    parsed.meta.code = errorCode
                    if (parsed.meta.message.isEmpty()) {
                        // A blank message gets the generic text, except for 455, which gets
                        // errorMessage instead.
                        parsed.meta.message =
                            if (errorCode != 455L) AppUtils.getString(R.string.loc_text_1898) else errorMessage
                    }
                    ToastUtil.log(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    ToastUtil.log(tag, "URL : $url")
                    parsed
                } else {
                    // This branch parses the body a second time; if that also fails, the default
                    // ApiResponse2 created here is kept.
                    var failResponse: ApiResponse2? = ApiResponse2()
                    try {
                        if (errorBodyString != null && errorBodyString.isNotEmpty()) {
                            if (errorBodyString.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = object : TypeToken<ApiResponse2>() {}.type
                            // If Gson yields null, the elvis keeps the default instance, so
                            // failResponse is non-null at the check below.
                            failResponse = JsonHelper.gson()
                                .fromJson(StringReader(errorBodyString), TypeToken.get(type)) as ApiResponse2? ?: failResponse
                        }
                    } catch (parseError: Exception) {
                        ToastUtil.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                    }
                    if (failResponse!!.meta.message.isEmpty()) {
                        failResponse.meta.message =
                            if (errorCode == 455L) "" else AppUtils.getString(R.string.loc_text_1898)
                    }
                    ToastUtil.log(tag, "응답 실패 메세지2 : " + failResponse.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    ToastUtil.log(tag, "URL : $url")
                    // Only resultCode and message are carried over from the parsed body; the rest
                    // of it is dropped.
                    val resultCode = failResponse.meta.resultCode
                    val message = failResponse.meta.message
                    // A fresh instance is made by reflection, which needs ApiResponse2 to have a
                    // no-argument constructor.
                    val fallback = ApiResponse2::class.java.newInstance()
                    // The returned meta pairs the HTTP status with the parsed resultCode and
                    // message.
                    fallback.meta = ApiResponse(errorCode, resultCode = resultCode, message = message)
                    fallback
                }
            } else if (e is IOException) {
                ToastUtil.error(tag, "네트워크에러 발생 $e", e)
                val s = AppUtils.getString(R.string.loc_text_712)
                val fallback = ApiResponse2::class.java.newInstance()
                // Network failures are marked 900 in both code and resultCode; the alert logic
                // treats 900 specially.
                fallback.meta = ApiResponse(900L, resultCode = 900L, message = s)
                fallback
            } else if (e is JsonSyntaxException) {
                ToastUtil.error(tag, "파싱에러 발생 $e", e)
                val s1 = AppUtils.getString(R.string.loc_text_1898)
                val fallback = ApiResponse2::class.java.newInstance()
                // JSON syntax errors thrown by the request itself are reported as 901.
                fallback.meta = ApiResponse(901L, resultCode = 901L, message = s1)
                fallback
            } else {
                ToastUtil.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")
                val s2 = AppUtils.getString(R.string.loc_text_1898)
                val fallback = ApiResponse2::class.java.newInstance()
                // Any other exception also becomes 901 with the generic message, so 901 does not
                // tell parse errors apart from other failures.
                fallback.meta = ApiResponse(901L, resultCode = 901L, message = s2)
                fallback
            }
        }
        // Only meta.isSuccess decides between Success and Failure; an HTTP error body that claims
        // success would be emitted as Success.
        if (response.meta.isSuccess) write.emit(ResultWrapper.Success<ApiResponse2>(response))
        else {
            //메시지 표시
            if (logEnabled && coroutineContext.isActive) {
                // For example, 455 never shows an alert, 900 shows one only while
                // NetworkInterceptor is not enabled, and any other code such as 901 always shows
                // one.
                if (response.meta.code != 455L) {
                    if (response.meta.code == 900L) {
                        if (!NetworkInterceptor.isEnabled()) {
                            AlertToast.show(AlertToast.defaultStyle, response.meta.message)
                        }
                    } else {
                        AlertToast.show(AlertToast.defaultStyle, response.meta.message)
                    }
                }
            }
            //flow에 실패 상태 알림
            write.emit(ResultWrapper.Failure<ApiResponse2>(response))
        }
    }

    /**
     * 에러 바디를 파싱한다.
     */
    private fun parseOrNull(errorJsonString: String?, tag: String): ApiResponse2? {
        // Missing or empty input returns null before Gson is called; any exception thrown while
        // parsing is logged and also becomes null.
        return try {
            if (errorJsonString == null || errorJsonString.isEmpty()) {
                return null
            }
            if (errorJsonString.isEmpty()) {
                throw JsonSyntaxException("Cannot convert empty string")
            }
            val type = object : TypeToken<ApiResponse2>() {}.type
            JsonHelper.gson().fromJson(StringReader(errorJsonString), TypeToken.get(type)) as ApiResponse2?
        } catch (parseError: Exception) {
            ToastUtil.log(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
            null
        }
    }

    companion object {
        /**
         * This key is XORed with a second constant in decryptString to form the mask applied to
         * every decoded value.
         */
        private const val xorKey = -6041314279551744015L
        private val nameTable: ByteArray = byteArrayOf()
        private const val nameSeed = 105

        /**
         * 암호화된 문자 배열을 풀어 out[0]에 문자열로 담는다.
         */
        private fun decryptString(encoded: CharArray, seed: Int, out: Array<Any?>) {
            // DecryptState carries the seed and the current index between this loop and the
            // methods it calls by reflection.
            val state = DecryptState()
            state.seed = seed
            val length = encoded.size
            val decoded = LongArray(length)
            state.index = 0
            // Neither loop changes state.index itself, so each step relies on the method invoked
            // with the state to move the index forward.
            while (state.index < encoded.size) {
                val position = state.index
                val current = encoded[state.index]
                val value: Long = try {
                    val args = arrayOf<Any?>(current.code, state, state)
                    // The method is looked up in MethodCache by id; the name arguments are built
                    // only when the cache has no entry, and the loaded method is kept there for
                    // later calls.
                    var method = MethodCache.get(-425555394)
                    if (method == null) {
                        val nameChar = (Drawable.resolveOpacity(0, 0) + 21694).toChar()
                        val nameOffset = View.resolveSizeAndState(0, 0, 0) + 178
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val nameLength = 6 - elapsedCpuTime.sign
                        val first = (nameSeed and 7).toByte()
                        val second = (first - 1).toByte()
                        method = MethodCache.load(
                            nameChar, nameOffset, nameLength, -710321961, false,
                            decodeName(first.toInt(), second.toShort(), second.toInt()),
                            arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures in an exception whose cause is the real error, so
                    // the cause is rethrown when present.
                    throw e.cause ?: e
                }
                // Values are stored by the position read before the call, so a change to
                // state.index inside the call does not shift where the result goes.
                decoded[position] = value xor (xorKey xor 0x89740e5633840018uL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.get(-820789072)
                    if (method == null) {
                        val nameChar = (TextUtils.lastIndexOf("", '0', 0) + 48807).toChar()
                        val nameOffset = 239 - TextUtils.indexOf("", '0')
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val nameLength =
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5
                        val first: Byte = 0
                        val second = first
                        method = MethodCache.load(
                            nameChar, nameOffset, nameLength, -65531303, false,
                            decodeName(first.toInt(), second.toShort(), second.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                // Each Long keeps only its low 16 bits once narrowed to Int and then to Char.
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.get(-820789072)
                    if (method == null) {
                        val nameChar = (48805 - TextUtils.indexOf("", '0', 0)).toChar()
                        val nameOffset = 240 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val nameLength = 5 - TextUtils.indexOf("", "")
                        val first: Byte = 0
                        val second = first
                        method = MethodCache.load(
                            nameChar, nameOffset, nameLength, -65531303, false,
                            decodeName(first.toInt(), second.toShort(), second.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller reads the result from out[0] and casts it to String.
            out[0] = String(chars)
        }

        /**
         * 리플렉션으로 찾을 메서드 이름을 만든다.
         */
        private fun decodeName(first: Int, second: Short, third: Int): String {
            // The output length is 1 - second * 3 and the loop ends at index -second * 3; for
            // example, second = 0 gives one byte and an immediate return without reading the
            // table.
            var value = first * 2 + 114
            var offset = 4 - third * 4
            val count = second * 3
            val table: ByteArray? = nameTable
            // A positive second would make the size negative and throw.
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var i: Int
            // nameTable is a non-null val, so only the else branch runs here.
            if (table == null) {
                value = -value + offset
                offset++
                i = 0
            } else {
                i = 0
            }
            while (true) {
                bytes[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    // This String constructor turns each byte into one char with its high byte
                    // zero.
                    return java.lang.String(bytes, 0).toString()
                }
                // Each following byte is the previous value minus the next table entry, with
                // offset moving forward one entry per byte.
                value = -table!![offset] + value
                offset++
                i = next
            }
        }
    }
}
