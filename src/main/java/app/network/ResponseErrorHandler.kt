/*
 * Runs one API fetch for a date range and reports it to a collector as a Loading state followed by
 * a Success or Failure state. invoke calls the repository's api with the constructor's times, with
 * the start and end times formatted as yyyy-MM-dd. It lets the response prepare and complete
 * itself, and hands any thrown exception to handleError, which turns it into a BaseResponse.
 * handleError sorts errors into three groups: HTTP errors, whose error body is parsed and stamped
 * with the HTTP code; I/O errors, which get status 900; and all other errors, which get status
 * 901. The debug tag and a preference key come from decodeStrings, which passes packed int pairs
 * through sixteen rounds using a key from transformKey and a round method found by MethodResolver.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import x.MethodResolver

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Each field is used by one call: the three raw times and the two formatted dates go to api.fetch,
 * and showErrorMessage only decides whether failures are toasted.
 */
class ResponseErrorHandler(
    private val showErrorMessage: Boolean,
    private val repository: ApiRepository,
    private val requestTime: Long,
    private val startTime: Long,
    private val endTime: Long,
    private val responseTime: Long,
    private val elapsedTime: Long
) {
    /**
     * Catches every Exception from the fetch and turns it into a response, so a collector normally
     * sees Loading and then exactly one terminal state. Because CancellationException is an
     * Exception, a cancelled fetch also ends as a Failure.
     */
    suspend operator fun invoke(collector: StateCollector<in ResultState<BaseResponse>>) {
        collector.emit(ResultState.Loading)
        val dst = arrayOfNulls<Any?>(1)
        // The tag is the single string that decodeStrings leaves in dst[0]. It is interned and
        // reused for every debug line of this call.
        decodeStrings(intArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 7, dst)
        val tag = (dst[0] as String).intern()
        val response: BaseResponse = try {
            val api = repository.api
            val startDate = DateFormatUtil.format(startTime, "yyyy-MM-dd", null, null, 6)
            val tail = DateFormatUtil.format(endTime, "yyyy-MM-dd", null, null, 6)
            val result: BaseResponse = api.fetch(requestTime, startDate, tail, responseTime, elapsedTime)
            // prepare runs before meta is read. onSuccess runs only when meta reports success.
            if (result is PreparableResponse) {
                result.prepare()
            }
            if (!result.meta.isSuccess) {
                ToastUtil.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + result.meta.message)
            } else if (result is CompletableResponse) {
                result.onSuccess()
            }
            result
        } catch (e: Exception) {
            handleError(tag, e)
        }

        // The response here is either the fetched one or the one built by handleError, and both
        // are judged only by meta.isSuccess.
        if (response.meta.isSuccess) {
            collector.emit(ResultState.Success(response))
        } else {
            if (showErrorMessage) {
                // After a cancellation has been turned into a failure, the toast is skipped, but
                // Failure is still emitted.
                if (CoroutineState.isActive(coroutineContext)) {
                    // 455 is reported without a message; 900 only while the network state is not handled yet.
                    if (response.meta.status != 455L) {
                        // Example: ioFailure gives status 900, which is toasted only while
                        // NetworkStatus.isHandled() is false. A status of 404 is toasted whenever
                        // showErrorMessage is set and the coroutine is active.
                        if (response.meta.status == 900L) {
                            if (!NetworkStatus.isHandled()) {
                                Toaster.show(Toaster.shared, response.meta.message)
                            }
                        } else {
                            Toaster.show(Toaster.shared, response.meta.message)
                        }
                    }
                }
            }
            collector.emit(ResultState.Failure(response))
        }
    }

    /**
     * Logs the error first and then branches on its type. HttpException is tested before
     * IOException, and a JsonSyntaxException reaches its own branch only when it is not an HTTP
     * error.
     */
    private fun handleError(str: String, error: Exception): BaseResponse {
        logError(str, error.toString(), error)
        if (error is HttpException) {
            // The !! relies on a Retrofit HttpException always carrying its response. The code is
            // widened to Long to match meta.status.
            val code = error.response()!!.raw().code.toLong()
            val errorBody: ResponseBody? = error.response()!!.errorBody()
            // A ResponseBody can be read only once, so the text is kept in body and shared by the
            // address lookup and both parse attempts.
            val body = errorBody?.string()
            if (code == 455L) {
                // The 455 error page carries the caller's address, which is stored for later requests.
                val document = Jsoup.parse(body ?: "", "")
                // Returns an empty string when no element has that id, and the empty value is
                // still stored.
                val clientIp = document.body().select("#client-ip").text()
                val keyOut = arrayOfNulls<Any?>(1)
                decodeStrings(intArrayOf(), 40 - (ViewConfiguration.getKeyRepeatDelay() shr 16), keyOut)
                PreferenceStore.put((keyOut[0] as String).intern(), clientIp)
            }
            // Gives null for a null or empty body, or when parsing fails; the parse error is only
            // logged.
            val parsed: BaseResponse? = try {
                if (body != null && body.length != 0) {
                    if (body.length == 0) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type: Type = object : TypeToken<ApiResponse2>() {}.type
                    GsonHelper.fromJson(body, type) as BaseResponse?
                } else {
                    null
                }
            } catch (e: Exception) {
                ToastUtil.debug(str, "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + e.message)
                null
            }
            if (parsed != null) {
                // The HTTP code replaces whatever status the body held. For example, a body saying
                // status 200 inside a 500 reply ends with status 500.
                parsed.meta.status = code
                if (parsed.meta.message.length == 0) {
                    // A 455 keeps an empty message, which matches invoke never toasting 455. Other
                    // codes get the generic text.
                    parsed.meta.message = if (code == 455L) "" else ResourceProvider.getString(R.string.loc_text_1898)
                }
                ToastUtil.debug(str, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                val url: HttpUrl? = error.response()?.raw()?.request?.url
                ToastUtil.debug(str, "URL : " + url)
                return parsed
            }

            // Reached only when the first parse gave null. The fallback starts as an empty
            // BaseResponse and is replaced only by a non-null second parse.
            var fallback: BaseResponse? = BaseResponse()
            try {
                if (body != null && body.length != 0) {
                    if (body.length == 0) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type: Type = object : TypeToken<ApiResponse2>() {}.type
                    fallback = GsonHelper.fromJson(body, type) as BaseResponse? ?: fallback
                }
            } catch (e: Exception) {
                ToastUtil.debug(
                    str,
                    "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + e.message
                )
            }
            val source = fallback!!
            if (source.meta.message.length == 0) {
                source.meta.message = if (code == 455L) "" else ResourceProvider.getString(R.string.loc_text_1898)
            }
            ToastUtil.debug(str, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + source.meta.message)
            val url: HttpUrl? = error.response()?.raw()?.request?.url
            ToastUtil.debug(str, "URL : " + url)
            val bodyCode = source.meta.code
            val message = source.meta.message
            // Builds a fresh ApiResponse2 through its no-argument constructor. Only the HTTP code
            // and the body's code and message are carried over.
            val cm = ApiResponse2::class.java.newInstance()
            cm.meta = ApiResponse(status = code, code = bodyCode, message = message)
            return cm
        } else if (error is IOException) {
            logError(str, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + error, error)
            return ioFailure()
        } else if (error is JsonSyntaxException) {
            logError(str, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + error, error)
            return parseFailure()
        } else {
            ToastUtil.debug(
                str,
                "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc0d8\ud50c\uc2a4\ud1a0\uc5b4 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
            )
            return parseFailure()
        }
    }

    /**
     * Arguments are evaluated left to right, so InvocationKey.next() runs four times in this
     * order: firstKey, secondKey, the first argument, then the last argument. The numeric
     * constants are passed as they stand.
     */
    private fun logError(str: String, message: String, error: Throwable) {
        val firstKey = InvocationKey.next()
        val secondKey = InvocationKey.next()
        ToastUtil.log(
            InvocationKey.next(),
            -1487083158,
            firstKey,
            secondKey,
            1487083159,
            arrayOf<Any?>(str, message, error),
            InvocationKey.next()
        )
    }

    // Turns packed int pairs into a string of the given length, using rounds resolved at run time.
    private fun decodeStrings(
        src: IntArray,
        length: Int,
        dst: Array<Any?>
    ) {
        // Each pass reads two ints from src and writes four chars, so out holds exactly twice as
        // many chars as src has ints. length must not exceed out.size.
        val buf = CharArray(4)
        val out = CharArray(src.size * 2)
        val keyLength = transformKey(keySchedule).size
        val key = IntArray(keyLength)
        // The key needs at least 18 words, because the rounds use key[0..15] and the final step
        // uses key[16] and key[17].
        System.arraycopy(transformKey(keySchedule), 0, key, 0, keyLength)
        val k = BlockCipher()
        k.offset = 0
        // The loop body never changes k.offset itself, so the loop depends on the resolved call at
        // the end of each pass to move it forward.
        while (k.offset < src.size) {
            // Each int is split into high and low 16-bit chars and then joined again. For example,
            // 0x00410042 gives the chars 0x0041 and 0x0042, and A becomes 0x00410042 again.
            buf[0] = (src[k.offset] shr 16).toChar()
            buf[1] = src[k.offset].toChar()
            buf[2] = (src[k.offset + 1] shr 16).toChar()
            buf[3] = src[k.offset + 1].toChar()
            k.A = (buf[0].code shl 16) + buf[1].code
            k.B = (buf[2].code shl 16) + buf[3].code
            BlockCipher.expand(key)
            var j = 0
            // Each of the 16 rounds XORs A with one key word and computes a round value from
            // mix(A). B then takes the old A and A takes the round value.
            while (j < 16) {
                k.A = k.A xor key[j]
                val mixed = BlockCipher.mix(k.A)
                val round = try {
                    // The method is looked up by id and resolved only when the lookup gives null.
                    var method = MethodResolver.lookup(109855307)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            Color.red(0).toChar(),
                            View.MeasureSpec.getMode(0) + 559,
                            KeyEvent.getDeadChar(0, 0) + 5,
                            898076834,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, k, mixed, k, k) as Int
                } catch (e: Throwable) {
                    // Unwrapping the cause means callers see the exception thrown inside the
                    // invoked method rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                k.A = k.B
                k.B = round
                j++
            }
            // The swap undoes the exchange made by the last round before the last two key words
            // are applied.
            val temp = k.A
            k.A = k.B
            k.B = temp
            k.B = k.B xor key[16]
            k.A = k.A xor key[17]
            buf[0] = (k.A ushr 16).toChar()
            buf[1] = k.A.toChar()
            buf[2] = (k.B ushr 16).toChar()
            buf[3] = k.B.toChar()
            BlockCipher.expand(key)
            out[k.offset * 2] = buf[0]
            out[k.offset * 2 + 1] = buf[1]
            out[k.offset * 2 + 2] = buf[2]
            out[k.offset * 2 + 3] = buf[3]
            try {
                var method = MethodResolver.lookup(-1112987834)
                if (method == null) {
                    method = MethodResolver.resolve(
                        AndroidCharacter.getMirror('0') - 48,
                        TextUtils.getCapsMode("", 0, 0) + 280,
                        View.MeasureSpec.getSize(0) + 5,
                        -1901922897,
                        false,
                        methodName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, k, k)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // dst works as a one-slot output parameter.
        dst[0] = String(out, 0, length)
    }

    // Maps every key word through the resolved transform.
    private fun transformKey(words: IntArray): IntArray {
        // Each word is mapped on its own, so the result keeps the input's length and order.
        val result = IntArray(words.size)
        for (index in words.indices) {
            result[index] = try {
                var method = MethodResolver.lookup(1869716954)
                if (method == null) {
                    method = MethodResolver.resolve(
                        (26618 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                        KeyEvent.normalizeMetaState(0) + 260,
                        5 - TextUtils.getCapsMode("", 0, 0),
                        1551519539,
                        false,
                        methodName(0, 0, 1),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, words[index]) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return result
    }

    // Builds the name handed to the resolver from the byte table.
    private fun methodName(count: Int, offset: Int, seed: Byte): String {
        // With count 0, as both callers here pass, the loop stores one byte and returns before
        // reading nameTable, so the name depends only on seed.
        var index = 3 - offset * 4
        val last = count * 3
        var value = 122 - seed * 54
        val bytes = ByteArray(last + 1)
        var position = 0
        while (true) {
            // toByte keeps the low 8 bits, so value may go past 127 and wrap around.
            bytes[position] = value.toByte()
            if (position == last) {
                // Each byte becomes one char with a zero high byte.
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            }
            position++
            index++
            value += nameTable[index]
        }
    }

    /**
     * Status and code are both 900, the value that invoke checks against NetworkStatus.
     */
    private fun ioFailure(): ApiResponse2 {
        val s = ResourceProvider.getString(R.string.loc_text_712)
        val cm = ApiResponse2::class.java.newInstance()
        cm.meta = ApiResponse(status = 900L, code = 900L, message = s)
        return cm
    }

    /**
     * Status and code are both 901. This value has no special case in invoke, so it is toasted
     * whenever messages are shown.
     */
    private fun parseFailure(): ApiResponse2 {
        val s = ResourceProvider.getString(R.string.loc_text_1898)
        val cm = ApiResponse2::class.java.newInstance()
        cm.meta = ApiResponse(status = 901L, code = 901L, message = s)
        return cm
    }

    /**
     * Both arrays are shared by all instances. keySchedule feeds transformKey, and nameTable feeds
     * methodName.
     */
    private companion object {
        val keySchedule = intArrayOf()
        val nameTable = byteArrayOf()
    }
}
