/*
 * Emits a loading state, fetches a page of goods comments through repository.api.getComments, and
 * emits a success or failure wrapper for the result. invoke owns the control path: any exception
 * from the call or from handling the response is kept in a local and handed to failureResponse.
 * failureResponse maps HttpException, IOException, JsonSyntaxException and any other error to a
 * BaseResponse whose meta carries a code and message. Log tags come from decodeString, which
 * writes into a one-slot array instead of returning. The companion's counters and key arrays
 * belong to the class, so every instance reads and writes the same ones.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import x.MethodResolver

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import okhttp3.HttpUrl
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Flow body that requests data through the repository's API and emits
 * a loading state followed by a success or failure result.
 */
class RequestFlowLambda(
    private val shouldLog: Boolean,
    private val repository: GoodsCommentRepository,
    private val timeout: Long
) : suspend (ResultCollector<in ResultWrapper<out GoodsCommentPage>>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: ResultCollector<in ResultWrapper<out GoodsCommentPage>>) {
        // A collector always receives Loading before any network work starts; at most one Success
        // or Failure follows it.
        collector.emit(ResultWrapper.Loading)

        var tag: String
        // fetched stays typed as Any? until the cast below. error holds the first exception from
        // either the call or the response handling, and a non-null error is what sends control
        // into failureResponse.
        var fetched: Any? = null
        var error: Exception? = null
        try {
            val decoded = arrayOfNulls<Any>(1)
            // decodeString puts its result in decoded[0] instead of returning it, so the cast and
            // intern() depend on that slot having been filled.
            decodeString(intArrayOf(), TextUtils.getOffsetAfter("", 0) + 6, decoded)
            tag = (decoded[0] as String).intern()
            // Every exception thrown here, whether network, HTTP status or parsing, is caught and
            // stored, so getComments never makes the flow itself fail.
            fetched = repository.api.getComments(timeout, repository.referenceId)
        } catch (e: Exception) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 6, decoded)
            tag = (decoded[0] as String).intern()
            error = e
        }

        // Every path assigns response before it is read: the success branch sets it after the
        // cast, and any recorded error reassigns it from failureResponse.
        lateinit var response: BaseResponse
        if (error == null) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 6, decoded)
            tag = (decoded[0] as String).intern()
            try {
                // If the cast fails, the ClassCastException is recorded and reaches the generic
                // branch of failureResponse, which produces code 901.
                val loaded = fetched as BaseResponse
                // prepare() runs before meta.isSuccess() is read, and onSuccess() only runs when
                // that check passes.
                if (loaded is PreparableResponse) {
                    loaded.prepare()
                }
                // A response whose meta reports failure is logged but kept as is; it skips
                // failureResponse and is emitted as Failure with the server's own code and
                // message.
                if (!loaded.meta.isSuccess()) {
                    Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + loaded.meta.message)
                } else if (loaded is SuccessAwareResponse) {
                    loaded.onSuccess()
                }
                response = loaded
            } catch (e: Exception) {
                error = e
            }
        }
        // Errors from the fetch and from the response handling get the same mapping here.
        if (error != null) {
            response = failureResponse(tag, error)
        }

        // The outcome depends only on meta.isSuccess(), whether the response came from the server
        // or was built by failureResponse.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response) as ResultWrapper<GoodsCommentPage>)
        } else {
            // The toast is shown only when shouldLog is set and NetworkChecker reports the current
            // coroutine context active; the Failure emission below happens either way.
            if (shouldLog && NetworkChecker.isActive(coroutineContext)) {
                val step = stepState + 53
                stepCounter = step % 128
                if (step % 2 != 0) {
                    response.meta.code
                    throw NullPointerException()
                }
                // Code 455 never shows a toast. Code 900, which failureResponse assigns to
                // IOException failures, shows one only when NetworkInterceptor.isHandled() returns
                // false, so a dropped connection yields code 900 and a toast unless the
                // interceptor reports it handled. Any other code shows the meta message.
                if (response.meta.code != 455L) {
                    if (response.meta.code == 900L) {
                        if (!NetworkInterceptor.isHandled()) {
                            ToastUtil.show(ToastUtil.appContext, response.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.appContext, response.meta.message)
                    }
                }
            }
            // The Failure wrapper carries the whole response so collectors can read meta.code and
            // meta.message.
            collector.emit(ResultWrapper.Failure(response) as ResultWrapper<GoodsCommentPage>)
        }
    }

    /**
     * Builds the failure response for the given error, parsing the error body of HTTP failures when possible.
     */
    private fun failureResponse(tag: String, error: Exception): BaseResponse {
        // Every error is reported through Logger3.dispatch before mapping; IOException and
        // JsonSyntaxException are reported a second time in their own branches below.
        val reportArgs = arrayOf<Any?>(tag, error.toString(), error)
        val reportSeed1 = DispatchSeed.value()
        val reportSeed2 = DispatchSeed.value()
        Logger3.dispatch(DispatchSeed.value(), -1487083158, reportSeed1, reportSeed2, 1487083159, reportArgs, DispatchSeed.value())

        val response: BaseResponse
        // HTTP failures take their code from the raw response status rather than from any body
        // content.
        if (error is HttpException) {
            val httpCode = error.RemoteActionCompatParcelizer!!.rawResponse.code.toLong()
            val errorBody = error.RemoteActionCompatParcelizer!!.errorBody
            // string() consumes the OkHttp body, so it is read once here and the same text serves
            // the HTML lookup and both JSON parse attempts.
            val body = errorBody?.string()
            // For status 455 the body is parsed as HTML and the text of the element with id
            // client-ip is stored in ClientInfoStore; if no such element exists, text() yields an
            // empty string, which is stored all the same.
            if (httpCode == 455L) {
                // A missing body is parsed as an empty document, so the lookup still runs.
                val document = Jsoup.parse(body ?: "", "")
                val clientIp = document.body().select("#client-ip").text()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), 40 - View.MeasureSpec.makeMeasureSpec(0, 0), decoded)
                ClientInfoStore.put((decoded[0] as String).intern(), clientIp)
            }

            // The first attempt parses the body as a complete response using the type from
            // DRgAClosure4; a null body or any parse exception leaves parsed null and moves on to
            // the fallback below.
            var parsed: BaseResponse?
            try {
                if (body == null) {
                    parsed = null
                } else {
                    val step = stepCounter + 17
                    stepState = step % 128
                    if (step % 2 != 0) {
                        if (body.isEmpty()) {
                            parsed = null
                        } else {
                            if (body.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = DRgAClosure4().type
                            parsed = GsonHelper.fromJson(body, type)
                        }
                    } else {
                        body.length
                        throw NullPointerException()
                    }
                }
            } catch (e: Exception) {
                // Parse failures are only logged; control continues to the fallback branch with
                // parsed null.
                Logger3.log(tag, "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + e.message)
                parsed = null
            }

            if (parsed != null) {
                val step = stepState + 45
                stepCounter = step % 128
                // The HTTP status overwrites whatever code the body carried, so a 404 whose JSON
                // meta said 0 is reported as 404.
                parsed.meta.code = httpCode
                // An empty message becomes loc_text_1898, except for 455, where it stays empty;
                // invoke shows no toast for 455 in any case.
                if (parsed.meta.message.isEmpty()) {
                    parsed.meta.message = if (httpCode == 455L) "" else AppUtils.getString(ResourceIds.StringIds.loc_text_1898)
                }
                Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                val httpResponse = error.RemoteActionCompatParcelizer
                // The request URL is resolved only for logging; a null at any level logs URL :
                // null instead of failing.
                val url: HttpUrl?
                if (httpResponse != null) {
                    val urlStep = stepCounter + 9
                    stepState = urlStep % 128
                    if (urlStep % 2 == 0) {
                        httpResponse.rawResponse
                        throw NullPointerException()
                    }
                    val rawResponse = httpResponse.rawResponse
                    if (rawResponse != null) {
                        val request = rawResponse.request
                        if (request != null) {
                            val requestStep = stepCounter + 35
                            stepState = requestStep % 128
                            url = request.url
                        } else {
                            url = null
                        }
                    } else {
                        url = null
                    }
                } else {
                    url = null
                }
                Logger3.log(tag, "URL : " + url)
                // The parsed response is returned with its own body fields and the rewritten meta.
                response = parsed
            } else {
                // fallback starts as a plain BaseResponse, so a null body, an empty body or a
                // failed parse still leaves a meta to read the status code and message from.
                var fallback = BaseResponse()
                try {
                    if (body != null) {
                        val step = stepCounter + 57
                        stepState = step % 128
                        if (step % 2 != 0) {
                            if (!body.isEmpty()) {
                                if (body.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                // This second parse uses the type from DRgAClosure5, and only its
                                // meta is used afterwards.
                                val type = DRgAClosure5().type
                                fallback = GsonHelper.fromJson(body, type)
                            }
                        } else {
                            body.length
                            throw NullPointerException()
                        }
                    }
                } catch (e: Exception) {
                    Logger3.log(
                        tag,
                        "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + e.message
                    )
                }

                // Same defaulting as above: 455 keeps an empty message, any other status gets
                // loc_text_1898.
                if (fallback.meta.message.isEmpty()) {
                    val meta = fallback.meta
                    val defaultMessage: String
                    if (httpCode == 455L) {
                        val step = stepCounter + 39
                        stepState = step % 128
                        defaultMessage = ""
                    } else {
                        defaultMessage = AppUtils.getString(ResourceIds.StringIds.loc_text_1898)
                    }
                    meta.message = defaultMessage
                }
                Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                val httpResponse = error.RemoteActionCompatParcelizer
                val url: HttpUrl?
                if (httpResponse != null) {
                    val rawResponse = httpResponse.rawResponse
                    if (rawResponse != null) {
                        val step = stepCounter + 61
                        stepState = step % 128
                        if (step % 2 == 0) {
                            rawResponse.request
                            throw NullPointerException()
                        }
                        val request = rawResponse.request
                        url = if (request != null) request.url else null
                    } else {
                        url = null
                    }
                } else {
                    url = null
                }
                Logger3.log(tag, "URL : " + url)
                // Only statusCode and message are taken from the fallback; the result is a fresh
                // GoodsCommentPage with code set to the HTTP status. For example, status 500 with
                // a plain-text body fails both parses, so code is 500, statusCode is whatever
                // BaseResponse() defaults to, and the message is loc_text_1898.
                val statusCode = fallback.meta.statusCode
                val failMessage = fallback.meta.message
                // Class.newInstance needs an accessible no-argument constructor on
                // GoodsCommentPage; otherwise it throws out of failureResponse.
                response = GoodsCommentPage::class.java.newInstance() as BaseResponse
                response.meta = ApiResponse(code = httpCode, statusCode = statusCode, message = failMessage)
            }
        } else if (error is IOException) {
            val args = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + error, error)
            val seed1 = DispatchSeed.value()
            val seed2 = DispatchSeed.value()
            Logger3.dispatch(DispatchSeed.value(), -1487083158, seed1, seed2, 1487083159, args, DispatchSeed.value())
            val message = AppUtils.getString(ResourceIds.StringIds.loc_text_712)
            response = GoodsCommentPage::class.java.newInstance() as BaseResponse
            response.meta = ApiResponse(code = 900L, statusCode = 900L, message = message)
        } else if (error is JsonSyntaxException) {
            val args = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + error, error)
            val seed1 = DispatchSeed.value()
            val seed2 = DispatchSeed.value()
            Logger3.dispatch(DispatchSeed.value(), -1487083158, seed1, seed2, 1487083159, args, DispatchSeed.value())
            val message = AppUtils.getString(ResourceIds.StringIds.loc_text_1898)
            response = GoodsCommentPage::class.java.newInstance() as BaseResponse
            response.meta = ApiResponse(code = 901L, statusCode = 901L, message = message)
        } else {
            Logger3.log(
                tag,
                "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc0d8\ud50c\uc2a4\ud1a0\uc5b4 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
            )
            val message = AppUtils.getString(ResourceIds.StringIds.loc_text_1898)
            response = GoodsCommentPage::class.java.newInstance() as BaseResponse
            response.meta = ApiResponse(code = 901L, statusCode = 901L, message = message)
        }
        return response
    }

    /**
     * The counters and arrays here belong to the class, not the instance, so every
     * RequestFlowLambda reads and writes the same values.
     */
    private companion object {
        private val NAME_KEY = byteArrayOf()
        private const val NAME_OFFSET = 28
        private var decodeCounter = 0
        private var decodeState = 1
        private var stepCounter = 0
        private var stepState = 1
        private val cipherKeys = intArrayOf()

        /**
         * Decodes an encoded string of [charCount] characters and stores it in out[0].
         */
        private fun decodeString(data: IntArray, charCount: Int, out: Array<Any?>) {
            // decodeString runs a key schedule and then a 16-round Feistel loop over data. Each
            // pair of Ints is one block holding four chars, so chars has room for data.size * 2
            // chars, and charCount trims the result: two pairs give eight chars, and a charCount
            // of 6 keeps the first six.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // Each key is passed through a static method found by reflection; only the size of
            // this transformed array is used afterwards, as keyCount.
            var keys = cipherKeys
            if (keys != null) {
                val size = keys.size
                val transformed = IntArray(size)
                for (i in 0 until size) {
                    val key = keys[i]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        // MethodResolver is consulted for every key, but resolve() is called only
                        // on a cache miss for this id.
                        var method = MethodResolver.cached(1869716954)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val c = (26619 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                            val b = 260 - KeyEvent.normalizeMetaState(0)
                            val d = 5 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            val first: Byte = 1
                            val second = (first - 1).toByte()
                            method = MethodResolver.resolve(
                                c, b, d, 1551519539, false,
                                decodeName(first.toInt(), second.toInt(), (second - 1).toByte()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause lets the target's own
                        // exception propagate.
                        throw e.cause ?: e
                    }
                    transformed[i] = value
                }
                keys = transformed
            }

            // roundKeys is sized from keyCount and filled from the second transformation below;
            // the rounds index entries 0 to 17, so at least 18 keys are needed for any non-empty
            // data.
            val keyCount = keys.size
            val roundKeys = IntArray(keyCount)
            // The second pass applies the same reflected transformation to cipherKeys again, and
            // its result becomes the round keys.
            var source = cipherKeys
            if (source != null) {
                val size = source.size
                val transformed = IntArray(size)
                var i = 0
                while (i < size) {
                    val step = decodeCounter + 85
                    decodeState = step % 128
                    if (step % 2 == 0) {
                        val key = source[i]
                        val value: Int
                        try {
                            val args = arrayOf<Any?>(key)
                            var method = MethodResolver.cached(1869716954)
                            if (method == null) {
                                val elapsed = SystemClock.elapsedRealtimeNanos()
                                val c = ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 26617).toChar()
                                val complex = TypedValue.complexToFloat(0)
                                val b = 260 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
                                val d = TextUtils.lastIndexOf("", '0') + 6
                                val first: Byte = 1
                                val second = (first - 1).toByte()
                                method = MethodResolver.resolve(
                                    c, b, d, 1551519539, false,
                                    decodeName(first.toInt(), second.toInt(), (second - 1).toByte()),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            value = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[i] = value
                    } else {
                        val key = source[i]
                        val value: Int
                        try {
                            val args = arrayOf<Any?>(key)
                            var method = MethodResolver.cached(1869716954)
                            if (method == null) {
                                val c = ((Process.myPid() shr 22) + 26618).toChar()
                                val b = 260 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val d = 6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                                val first: Byte = 1
                                val second = (first - 1).toByte()
                                method = MethodResolver.resolve(
                                    c, b, d, 1551519539, false,
                                    decodeName(first.toInt(), second.toInt(), (second - 1).toByte()),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            value = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[i] = value
                        i++
                    }
                    val next = decodeCounter + 109
                    decodeState = next % 128
                }
                source = transformed
            }
            System.arraycopy(source, 0, roundKeys, 0, keyCount)

            state.index = 0
            // The loop advances only if the reflected call at the end of the body moves
            // state.index on, because nothing else here changes it.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Each Int is split into a high and a low char and rejoined, which gives back the
                // original value as the 32-bit left or right half.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.reorder(roundKeys)
                // Each round XORs the left half with roundKeys[round] and passes CipherState.mix
                // of it, together with the state, to the reflected round function. It then moves
                // the old right half to the left and puts the function result on the right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val value: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = MethodResolver.cached(109855307)
                        if (method == null) {
                            method = MethodResolver.resolve(
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                559 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 6, 898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // After the last round the halves are swapped back and XORed with roundKeys[16]
                // and roundKeys[17]; ushr keeps the high chars unsigned when the halves are split
                // again.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reorder(roundKeys)
                // Block output goes to chars from state.index * 2, so if index advances by 2 per
                // block, index 0 fills chars 0 to 3 and index 2 fills chars 4 to 7.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodResolver.cached(-1112987834)
                    if (method == null) {
                        val c = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        val b = 279 - TextUtils.indexOf("", '0', 0)
                        val d = 5 - KeyEvent.normalizeMetaState(0)
                        val first: Byte = 0
                        val second = first
                        method = MethodResolver.resolve(
                            c, b, d, -1901922897, false,
                            decodeName(first.toInt(), second.toInt(), (second - 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first charCount chars are kept; charCount must not exceed data.size * 2 or
            // the String constructor throws.
            out[0] = String(chars, 0, charCount)
        }

        /**
         * Builds a short method name from the name key bytes.
         */
        private fun decodeName(seed: Int, count: Int, offset: Byte): String {
            // The first byte is 122 - seed * 54, and each later byte subtracts the next NAME_KEY
            // entry from the running value; the result has count * 4 + 1 bytes.
            var index = offset + 4
            val key = NAME_KEY
            var value = 122 - seed * 54
            val last = count * 4
            val bytes = ByteArray(last + 1)
            var position: Int
            if (key == null) {
                value = last + -index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                val next = position + 1
                // Every call in this file passes count 0, so last is 0 and the single first byte
                // is returned before NAME_KEY is read.
                if (position == last) {
                    // The String constructor with a hibyte of 0 turns each byte into a char whose
                    // high byte is zero.
                    return java.lang.String(bytes, 0).toString()
                }
                value += -key[index]
                position = next
            }
        }
    }
}
