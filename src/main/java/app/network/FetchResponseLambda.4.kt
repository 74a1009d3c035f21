/*
 * Turns one remote fetch for requestId into flow emissions: Loading first, then a Success or a
 * Failure wrapping an ApiResponse2. invoke calls the data source's API and lets the response
 * prepare and process itself. It maps any thrown exception to a built response whose meta holds a
 * code and message: the HTTP status for HttpException, 900 for IOException and 901 for everything
 * else. A 455 error also stores a value scraped from its HTML body in Preferences. When
 * checkNetwork is set, failure messages are toasted. decryptString in the companion builds the log
 * tag and a preference key, and decodeMethodName supplies the names of the methods it loads.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Has the same type as a flow builder block, so an instance can serve as one; the three
 * constructor values are fixed for the request.
 */
class FetchResponseLambdaV4(
        private val checkNetwork: Boolean,
        private val dataSource: RemoteDataSource2,
        private val requestId: Long
) : suspend (FlowCollector<ResultWrapper<UnsubscribeStatus>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<UnsubscribeStatus>>) {
        // Loading goes out before any network work, so collectors see it before the single result
        // emitted at the end.
        collector.emit(ResultWrapper.Loading)
        val length = PointF.length(0.0f, 0.0f)
        // The length of the zero vector is 0, so the seed passed here is 1 - 0 = 1; the resulting
        // string tags every log call below.
        val tag = decryptString(charArrayOf(), 1 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).intern()

        var response: ApiResponse2
        try {
            // response is a var because each catch branch replaces it with a built failure
            // response; a throw here skips straight to the catch.
            response = RemoteDataSource2.getApi(dataSource).fetch(requestId)
            // Preparation runs on every returned response, but process() runs only when meta
            // reports success.
            if (response is PreparableResponse) {
                response.prepare()
            }
            // A failed meta with no exception is only logged here; it still reaches the Failure
            // emission below through meta.isSuccess.
            if (!response.meta.isSuccess) {
                Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + response.meta.message)
            } else if (response is ProcessableResponse) {
                response.process()
            }
        } catch (e1: Exception) {
            // Every exception is first dispatched to Logger3 with the tag, its text and the
            // exception itself, then handled by its type.
            val os = arrayOf<Any?>(tag, e1.toString(), e1)
            val i2 = DispatchArgs.next()
            val i3 = DispatchArgs.next()
            Logger3.dispatch(DispatchArgs.next(), -1487083158, i2, i3, 1487083159, os, DispatchArgs.next())
            if (e1 is HttpException) {
                val code = e1.response()!!.raw().code.toLong()
                // An OkHttp body can be read only once, so its text is kept for both the 455
                // scrape and the JSON parses.
                val errorBody = e1.response()!!.errorBody()?.string()
                // A 455 response carries an HTML page; the value of #client-ip is stored
                if (code == 455L) {
                    // A null body is parsed as an empty document, in which the selector matches
                    // nothing and the text is empty.
                    val document = Jsoup.parse(errorBody ?: "", "")
                    val clientIp = document.root().select("#client-ip").text()
                    // The key comes from decryptString, and each 455 overwrites the stored value.
                    Preferences.putString(decryptString(charArrayOf(), -Process.getGidForName("")).intern(), clientIp)
                }
                var parsed: ApiResponse2?
                try {
                    // An empty body, or a parse that throws, leaves parsed null, which sends
                    // control to the fallback branch.
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // CodNClosure5 supplies the generic target type that Gson needs to read
                        // the body.
                        val type = CodNClosure5().type
                        val gson = GsonHolder.gson()
                        val token = TypeToken.get(type)
                        parsed = gson.fromJson(StringReader(errorBody), token) as ApiResponse2?
                    } else {
                        parsed = null
                    }
                } catch (e4: Exception) {
                    Logger3.log(tag, "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + e4.message)
                    parsed = null
                }
                if (parsed != null) {
                    // The HTTP status overrides any code the body carried, so the 455 and 900
                    // checks below see the transport code.
                    parsed.meta.code = code
                    if (parsed.meta.message.isEmpty()) {
                        // A blank message gets the generic text, except for 455, where it stays
                        // empty; for example, a 500 with an empty message ends up showing
                        // loc_text_1898.
                        parsed.meta.message = if (code != 455L) StringResources.get(R.string.loc_text_1898) else ""
                    }
                    Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                    val url = e1.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $url")
                    response = parsed
                } else {
                    // The error body could not be read as a response: build one from its meta only
                    var fallback: ApiResponse2? = ApiResponse2()
                    // This second attempt parses with the CodNClosure type; a null result keeps
                    // the default ApiResponse2, so fallback is never null afterwards.
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = CodNClosure().type
                            val gson = GsonHolder.gson()
                            val token = TypeToken.get(type)
                            fallback = gson.fromJson(StringReader(errorBody), token) as ApiResponse2? ?: fallback
                        }
                    } catch (e4: Exception) {
                        Logger3.log(tag, "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + e4.message)
                    }
                    // Same message rule as the parsed branch: a blank message stays empty only for
                    // 455.
                    if (fallback!!.meta.message.isEmpty()) {
                        fallback.meta.message = if (code == 455L) "" else StringResources.get(R.string.loc_text_1898)
                    }
                    Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                    val url = e1.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $url")
                    val resultCode = fallback.meta.resultCode
                    val message = fallback.meta.message
                    // The failure is a new UnsubscribeStatus made through its no-arg constructor,
                    // carrying only resultCode and message from the fallback plus the HTTP code.
                    response = UnsubscribeStatus::class.java.newInstance() as ApiResponse2
                    response.meta = ResponseMeta(code = code, resultCode = resultCode, message = message)
                }
            } else if (e1 is IOException) {
                // I/O failures map to code 900 with loc_text_712; 900 is the code the toast logic
                // checks against NetworkErrorNotice.
                val os1 = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd $e1", e1)
                val i4 = DispatchArgs.next()
                val i5 = DispatchArgs.next()
                Logger3.dispatch(DispatchArgs.next(), -1487083158, i4, i5, 1487083159, os1, DispatchArgs.next())
                val message = StringResources.get(R.string.loc_text_712)
                response = UnsubscribeStatus::class.java.newInstance() as ApiResponse2
                response.meta = ResponseMeta(code = 900L, resultCode = 900L, message = message)
            } else if (e1 is JsonSyntaxException) {
                // JSON syntax errors thrown by the main call map to code 901 with the generic
                // message.
                val os1 = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd $e1", e1)
                val i4 = DispatchArgs.next()
                val i5 = DispatchArgs.next()
                Logger3.dispatch(DispatchArgs.next(), -1487083158, i4, i5, 1487083159, os1, DispatchArgs.next())
                val message = StringResources.get(R.string.loc_text_1898)
                response = UnsubscribeStatus::class.java.newInstance() as ApiResponse2
                response.meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
            } else {
                // Any other exception is logged with a fixed message and gets the same 901 code
                // and text as a parse error.
                Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\uc0c1\uc810 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694.")
                val message = StringResources.get(R.string.loc_text_1898)
                response = UnsubscribeStatus::class.java.newInstance() as ApiResponse2
                response.meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
            }
        }

        // Every failure path, including built responses, ends in Failure, so collectors always get
        // a meta code and message.
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast needs checkNetwork true, a still-active coroutine and a code other than 455.
            // For example, an IOException while NetworkErrorNotice is showing gives no toast, but
            // Failure is still emitted.
            if (checkNetwork && coroutineContext.isActive && response.meta.code != 455L) {
                if (response.meta.code == 900L) {
                    if (!NetworkErrorNotice.isShowing()) {
                        ToastUtil.show(ToastUtil.instance, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.instance, response.meta.message)
                }
            }
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    private companion object {
        /**
         * Step bytes that decodeMethodName adds one by one to a running value.
         */
        private val methodNameData: ByteArray? = byteArrayOf()
        /**
         * Combined into the key given to CipherState.prepare, and passed as the third argument on
         * each per-character call.
         */
        private const val CIPHER_KEY = -7568229832109139623L

        // Decodes an obfuscated string; each character is restored through reflectively loaded methods
        private fun decryptString(data: CharArray, seed: Int): String {
            // The loop has no increment of its own; state.position changes only through the second
            // call, which receives state.
            val state = CipherState()
            // The first four characters of the prepared array act as a repeating key for every
            // position from 4 onward.
            val chars = CipherState.prepare(CIPHER_KEY xor 0xd76f80549a1406a4uL.toLong(), data, seed)
            state.position = 4
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val position = state.position
                // Each character is XORed with the key character at position % 4; position 6, for
                // example, mixes with chars[2].
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = CIPHER_KEY
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    // The method is cached by id and loaded on a miss with three long parameters;
                    // it is invoked static, and its Char result replaces the character.
                    var method: Any? = MethodCache.get(-32949161)
                    if (method == null) {
                        val idChar = Color.blue(0).toChar()
                        val start = (Process.myTid() shr 22) + 158
                        val count = TextUtils.indexOf("", '0', 0, 0) + 6
                        method = MethodCache.load(idChar, start, count, -855445826, false, decodeMethodName(0, 0, 0),
                                arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE))
                    }
                    chars[position] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so the cause is rethrown to surface the
                    // original exception.
                    throw e.cause ?: e
                }
                try {
                    var method: Any? = MethodCache.get(-275014553)
                    if (method == null) {
                        val idChar = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val start = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 77
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val count = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5
                        method = MethodCache.load(idChar, start, count, -594522482, false, decodeMethodName(1, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key characters are dropped from the result.
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Builds last + 1 bytes, where last is third * 3. The first byte is first * 4 + 97, and
         * each later byte adds the next methodNameData entry, starting at index second * 2 + 4.
         * The bytes are decoded as ISO-8859-1. With (0, 0, 0) it returns a single byte of 97
         * without reading the data.
         */
        private fun decodeMethodName(first: Int, second: Short, third: Short): String {
            val last = third * 3
            val data = methodNameData
            var index = second * 2 + 4
            var value = first * 4 + 97
            val out = ByteArray(last + 1)
            var pos: Int
            if (data == null) {
                val previous = index
                pos = 0
                index++
                value += previous
            } else {
                pos = 0
            }
            // Each byte is written before the end check, so the byte at position last is included.
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                pos++
                val next = data!![index]
                index++
                value += next
            }
        }
    }
}
