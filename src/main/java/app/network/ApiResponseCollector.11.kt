/*
 * Fetches the goods list once from the repository's API and reports the outcome to a flow
 * collector. It emits Loading first, then Success or Failure. Every caught exception is mapped to
 * a GoodsListResponse whose meta carries an apiCode, a statusCode and a message, so downstream
 * code handles a single failure shape. The companion object builds log tags and a storage key at
 * run time through decodeString, which resolves its helper methods through ReflectionCache and
 * reuses them by id. Counters in the companion are updated as the method runs.
 */
package app.network

import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.JsonSyntaxException

import java.io.IOException
import java.lang.reflect.Method

import kotlin.coroutines.coroutineContext

import okhttp3.HttpUrl

import retrofit2.HttpException

/**
 * Implements a suspend function type over the collector, so an instance can be invoked with any
 * FlowCollector of ResultWrapper. checkConnectivity decides whether a failure may show a toast,
 * and repository supplies goodsApi.
 */
class ApiResponseCollectorV11(
    private val checkConnectivity: Boolean,
    private val repository: GoodsRepositoryImpl
) : suspend (FlowCollector<ResultWrapper<GoodsListResponse>>) -> Unit {

    /**
     * The suppression covers the casts of Success(data) and Failure(data) to ResultWrapper of
     * GoodsListResponse, because data is typed only as ApiResponse.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(
        collector: FlowCollector<ResultWrapper<GoodsListResponse>>
    ) {
        // The modulo keeps the shared counter in 0..127.
        seqStep = (seqIndex + 21) % 128
        // Loading is emitted before the request starts, so observers see it even when the fetch
        // throws straight away.
        collector.emit(ResultWrapper.Loading)

        // A one-element array serves as an out-parameter, because decodeString writes its result
        // into index 0 instead of returning it.
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(
            ViewConfiguration.getPressedStateDuration() shr 16,
            charArrayOf(),
            charArrayOf(),
            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 35450).toChar(),
            charArrayOf(),
            tagOut
        )
        // This tag is only in effect until the second decoded tag replaces it, just before fetch
        // runs.
        var logTag = (tagOut[0] as String).intern()

        // The try and each catch branch all yield an ApiResponse, so result is assigned on every
        // path that does not rethrow.
        val result: ApiResponse = try {
            val goodsApi = repository.goodsApi
            val maxKeyShift = KeyEvent.getMaxKeyCode() shr 16
            val uptimeMillis = SystemClock.uptimeMillis()
            val retryTagOut = arrayOfNulls<Any>(1)
            // The replacement tag is decoded before the call, so failures from fetch are logged
            // under it.
            decodeString(
                maxKeyShift,
                charArrayOf(),
                charArrayOf(),
                (35451 - uptimeMillis.compareTo(0L)).toChar(),
                charArrayOf(),
                retryTagOut
            )
            logTag = (retryTagOut[0] as String).intern()

            // Any Exception thrown here is handled by the catch below, which classifies it.
            val response: ApiResponse = goodsApi.fetch()

            // prepare runs before meta is read.
            if (response is PreparableResponse) {
                response.prepare()
            }
            // A response whose meta reports failure is only logged here. It is still returned and
            // emitted as Failure further down.
            if (!response.meta.isSuccess) {
                Logger3.debug(
                    logTag,
                    "응답 실패 메세지01 : ${response.meta.apiMsg}"
                )
            } else if (response is SuccessAwareResponse) {
                // The onSuccess hook runs only for successful responses that implement
                // SuccessAwareResponse.
                response.onSuccess()
            }
            response
        } catch (e: Exception) {
            // Logging arguments in the order tag, message text, throwable.
            val failureArgs = arrayOf<Any?>(logTag, e.toString(), e)
            val firstValue = LogTags.value()
            val secondValue = LogTags.value()
            // Each caught exception is dispatched once here, before the branch for its type adds
            // its own handling.
            Logger3.dispatch(
                LogTags.value(), -1487083158, firstValue, secondValue, 1487083159, failureArgs,
                LogTags.value()
            )

            when (e) {
                is HttpException -> {
                    val httpCheck = seqStep + 83
                    seqIndex = httpCheck % 128
                    if (httpCheck % 2 != 0) {
                        e.response()!!.raw().code
                        e.response()!!.errorBody()
                        throw NullPointerException()
                    }
                    // The HTTP status becomes the apiCode of whatever failure is returned. The
                    // error body is read into a string once and that string is reused for every
                    // parse attempt below, because an OkHttp response body can be consumed only
                    // once.
                    val code = e.response()!!.raw().code.toLong()
                    val bodyString = e.response()!!.errorBody()?.string()

                    // For status 455, the body is parsed as a document and the text of the element
                    // with id client-ip is saved under a decoded key.
                    if (code == 455L) {
                        // A null body is parsed as an empty string.
                        val errorDocument = JsonParser.parse(bodyString ?: "", "")
                        val clientIp = errorDocument.root().select("#client-ip").text()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val keyOut = arrayOfNulls<Any>(1)
                        decodeString(
                            packedPosition.compareTo(0L),
                            charArrayOf(),
                            charArrayOf(),
                            ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 55240).toChar(),
                            charArrayOf(),
                            keyOut
                        )
                        // The key is decoded through the same out-parameter pattern as the log
                        // tags.
                        LifecycleFlowRegistry.save((keyOut[0] as String).intern(), clientIp)
                    }

                    // First attempt: parse the whole error body as an ApiResponse using the type
                    // from EFfEClosure. A blank body or any parse exception yields null, and the
                    // exception is only logged.
                    val parsedErrorResponse: ApiResponse? = try {
                        if (!bodyString.isNullOrEmpty()) {
                            if (bodyString.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = EFfEClosure().type
                            JsonHelper.fromJson<ApiResponse?>(bodyString, type)
                        } else {
                            null
                        }
                    } catch (ex: Exception) {
                        Logger3.debug(
                            logTag,
                            "에러 바디를 T로 파싱 실패 : ${ex.message}"
                        )
                        null
                    }

                    // The parsed body keeps its own message and statusCode, but apiCode is
                    // overwritten with the HTTP status. For example, a 500 response whose body
                    // holds a different code reports 500.
                    if (parsedErrorResponse != null) {
                        parsedErrorResponse.meta.apiCode = code

                        // An empty message is filled with the localized generic text, except for
                        // status 455, where it stays empty.
                        if (parsedErrorResponse.meta.apiMsg.isEmpty()) {
                            parsedErrorResponse.meta.apiMsg =
                                if (code != 455L) AppUtils.getString(ResourceIds2.StringIds.loc_text_1898) else ""
                        }

                        Logger3.debug(
                            logTag,
                            "응답 실패 메세지02 : ${parsedErrorResponse.meta.apiMsg}"
                        )
                        // The request URL is logged as a diagnostic. When the raw request is null,
                        // "null" is logged instead.
                        val request = e.response()?.raw()?.request
                        val url: HttpUrl?
                        if (request != null) {
                            seqIndex = (seqStep + 17) % 128
                            url = request.url
                        } else {
                            seqIndex = (seqStep + 125) % 128
                            url = null
                        }
                        Logger3.debug(logTag, "URL : $url")

                        parsedErrorResponse
                    } else {
                        // Fallback when the first parse gave null. Starting from a default
                        // ApiResponse guarantees a meta object even if the second parse also fails
                        // or the body is blank.
                        var partialMeta = ApiResponse()
                        try {
                            if (!bodyString.isNullOrEmpty()) {
                                if (bodyString.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                // The second attempt uses the type from EFfEClosure5. On failure
                                // partialMeta keeps its default value and only a log line is
                                // written.
                                val type = EFfEClosure5().type
                                partialMeta = JsonHelper.fromJson<ApiResponse>(bodyString, type)
                            }
                        } catch (ex: Exception) {
                            Logger3.debug(
                                logTag,
                                "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}"
                            )
                        }

                        // Uses the same defaulting rule as the first path: generic localized text
                        // unless the status is 455.
                        if (partialMeta.meta.apiMsg.isEmpty()) {
                            seqIndex = (seqStep + 101) % 128
                            partialMeta.meta.apiMsg =
                                if (code == 455L) "" else AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                            seqStep = (seqIndex + 83) % 128
                        }

                        Logger3.debug(
                            logTag,
                            "응답 실패 메세지02 : ${partialMeta.meta.apiMsg}"
                        )
                        val errorResponse = e.response()
                        val url: HttpUrl?
                        if (errorResponse != null) {
                            val urlCheck = seqStep + 99
                            seqIndex = urlCheck % 128
                            if (urlCheck % 2 != 0) {
                                errorResponse.raw()
                                throw NullPointerException()
                            }
                            url = errorResponse.raw()?.request?.url
                        } else {
                            url = null
                        }
                        Logger3.debug(logTag, "URL : $url")

                        // The result is a fresh GoodsListResponse built from mixed sources.
                        // apiCode comes from the HTTP status, while statusCode and apiMsg come
                        // from partialMeta. For example, a 404 with an empty body gives apiCode
                        // 404, the default Meta statusCode and the generic localized message.
                        val statusCode = partialMeta.meta.statusCode
                        val apiMsg = partialMeta.meta.apiMsg
                        // newInstance is reflective and needs an accessible no-argument
                        // constructor on GoodsListResponse.
                        val failure = GoodsListResponse::class.java.newInstance()
                        failure.meta = Meta(apiCode = code, statusCode = statusCode, apiMsg = apiMsg)
                        failure
                    }
                }

                is IOException -> {
                    // I/O failures are logged with a network-error message and the exception.
                    val networkArgs = arrayOf<Any?>(logTag, "네트워크에러 발생 $e", e)
                    val networkFirst = LogTags.value()
                    val networkSecond = LogTags.value()
                    Logger3.dispatch(
                        LogTags.value(), -1487083158, networkFirst, networkSecond, 1487083159, networkArgs,
                        LogTags.value()
                    )

                    // Network failures use code 900 for both apiCode and statusCode, with the
                    // loc_text_712 message. That code later decides whether the toast can be
                    // suppressed.
                    val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_712)
                    val failure = GoodsListResponse::class.java.newInstance()
                    failure.meta = Meta(apiCode = 900L, statusCode = 900L, apiMsg = message)
                    failure
                }

                is JsonSyntaxException -> {
                    // JSON syntax failures from the successful-response path are logged as parsing
                    // errors.
                    val parsingArgs = arrayOf<Any?>(logTag, "파싱에러 발생 $e", e)
                    val parsingFirst = LogTags.value()
                    val parsingSecond = LogTags.value()
                    Logger3.dispatch(
                        LogTags.value(), -1487083158, parsingFirst, parsingSecond, 1487083159, parsingArgs,
                        LogTags.value()
                    )

                    // Parsing failures use code 901 with the generic loc_text_1898 message.
                    val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                    val failure = GoodsListResponse::class.java.newInstance()
                    failure.meta = Meta(apiCode = 901L, statusCode = 901L, apiMsg = message)
                    failure
                }

                else -> {
                    // Any other Exception gets the same 901 code and generic message as a parsing
                    // failure, so the two cannot be told apart from the meta alone.
                    Logger3.debug(
                        logTag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                    )

                    val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                    val failure = GoodsListResponse::class.java.newInstance()
                    failure.meta = Meta(apiCode = 901L, statusCode = 901L, apiMsg = message)
                    failure
                }
            }
        }

        val data = result

        // Success or failure is decided only by meta.isSuccess, whichever branch produced the
        // response.
        if (data.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(data) as ResultWrapper<GoodsListResponse>)
        } else {
            // A toast is shown only when checkConnectivity is true, NetworkChecker reports the
            // current coroutine context as active, and apiCode is not 455. A 455 failure is
            // therefore emitted without a toast.
            if (checkConnectivity && NetworkChecker.isActive(coroutineContext) && data.meta.apiCode != 455L) {
                // Network-error messages (900) are suppressed while ServiceLocator.isShowing
                // returns true. Other failure messages are shown regardless.
                if (data.meta.apiCode == 900L) {
                    if (!ServiceLocator.isShowing()) {
                        ToastUtil.show(
                            ToastUtil.instance,
                            data.meta.apiMsg
                        )
                    }
                } else {
                    ToastUtil.show(
                        ToastUtil.instance,
                        data.meta.apiMsg
                    )
                }
            }

            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(data) as ResultWrapper<GoodsListResponse>)
        }
    }

    /**
     * State here is shared by all instances of the collector.
     */
    private companion object {
        private val emptyBytes: ByteArray = byteArrayOf()

        private const val xorKeyLength = 140

        /**
         * Both counter pairs are advanced with % 128, so their values stay in 0..127.
         */
        private var stepCounterA = 0
        private var stepCounterB = 1
        private var seqIndex = 0
        private var seqStep = 1

        /**
         * Each of these three keys is combined with KEY_MASK in the final XOR inside decodeString.
         */
        private var keyLong = -8822227027110147789L
        private var keyInt = -784348877
        private var keyChar = '\u1bb8'

        private val KEY_MASK = 0x85912742d13fc933uL.toLong()

        // Builds a string of packedLength * 3 + 1 bytes, each one derived from the running seed.
        @JvmStatic
        private fun unpackString(xorValue: Int, packedLength: Byte, initialSeed: Short): String {
            var sourceIndex = 4 - xorValue * 3
            // The output holds three bytes per packed unit plus one. For example, packedLength 0
            // gives a length of 1, so the loop writes one byte and returns before reading source.
            val length = packedLength * 3 + 1
            var runningSeed = initialSeed + 103
            val source = emptyBytes
            val buffer = ByteArray(length)
            var bufferIndex = 0
            while (true) {
                val nextIndex = bufferIndex + 1
                // The current seed is written before the end check, so the last byte is written
                // without consuming another source byte.
                buffer[bufferIndex] = runningSeed.toByte()
                if (nextIndex == length) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // length.
                    return String(buffer, Charsets.ISO_8859_1)
                }
                val sourceByte = source[sourceIndex]
                sourceIndex++
                bufferIndex = nextIndex
                // Each following byte is the previous seed minus the next source byte.
                runningSeed = -sourceByte + runningSeed
            }
        }

        // Decodes an obfuscated string through reflectively resolved helpers and stores it in output[0].
        @JvmStatic
        private fun decodeString(
            keyA: Int,
            codesA: CharArray,
            codesB: CharArray,
            keyB: Char,
            packed: CharArray,
            output: Array<Any?>,
        ) {
            // state carries the current position and a value between the reflective helpers over
            // the whole loop.
            val state = DecodeState7()
            val secretCodes = CharArray(codesA.size)
            val inputCodes = CharArray(codesB.size)
            // Working copies are taken so the caller's arrays are never modified by the updates
            // below.
            System.arraycopy(codesA, 0, secretCodes, 0, codesA.size)
            System.arraycopy(codesB, 0, inputCodes, 0, codesB.size)

            // The first secret code is combined with keyB, and the third input code is offset by
            // keyA, before the loop starts.
            secretCodes[0] =
                (secretCodes[0].code xor keyB.code).toChar()
            inputCodes[2] =
                (inputCodes[2].code + keyA).toChar()
            // The result has exactly one char per packed char, produced in order by
            // state.position.
            val decoded = CharArray(packed.size)
            state.position = 0
            stepCounterB = (stepCounterA + 105) % 128
            while (state.position < packed.size) {
                stepCounterA = (stepCounterB + 87) % 128
                var firstIndex = 0
                var secondIndex = 0
                try {
                    // Each helper is looked up by a fixed id in ReflectionCache first. It is
                    // resolved, with its parameter types, only on a miss.
                    var indexMethod = ReflectionCache.lookup(1954374505)
                    if (indexMethod == null) {
                        indexMethod = ReflectionCache.resolve(
                            (41584 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 40,
                            5 - View.resolveSizeAndState(0, 0, 0),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // The first helper reads state and returns an index into inputCodes.
                    firstIndex = (indexMethod as Method).invoke(null, state) as Int

                    var secondMethod = ReflectionCache.lookup(852409275)
                    if (secondMethod == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val sign = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar()
                        val offset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 82
                        val count = android.os.Process.getGidForName("") + 6
                        val b1: Byte = 0
                        val b2: Byte = b1
                        secondMethod = ReflectionCache.resolve(
                            sign,
                            offset,
                            count,
                            29714770,
                            false,
                            unpackString(b1.toInt(), b2, (b2 + 3).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // The second helper returns an index used both to read and to write
                    // secretCodes and inputCodes further down.
                    secondIndex = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Exceptions are rethrown with the inner cause when there is one, so callers
                    // see the helper's own exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }

                // The secret code at position % 4, multiplied by 32718, is passed with an input
                // char to the step helper, which updates state.
                val scaled = secretCodes[state.position % 4].code * 32718
                val inputChar = inputCodes[firstIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = inputChar.code
                    args[1] = scaled
                    args[0] = state
                    var stepMethod = ReflectionCache.lookup(-1895476707)
                    if (stepMethod == null) {
                        val marker = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val offset = MotionEvent.axisFromString("") + 95
                        val count = 53 - AndroidCharacter.getMirror('0').code
                        val b1: Byte = 0
                        val b2: Byte = b1
                        stepMethod = ReflectionCache.resolve(
                            marker,
                            offset,
                            count,
                            -1139900172,
                            false,
                            unpackString(b1.toInt(), b2, (b2 + 2).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The mix helper takes the scaled secret code at the second index and an input
                // char, and returns the replacement char.
                val scaledSecond = secretCodes[secondIndex].code * 32718
                val inputCharSecond = inputCodes[firstIndex]
                var replacement = '\u0000'
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = inputCharSecond.code
                    args[0] = scaledSecond
                    var mixMethod = ReflectionCache.lookup(-2005756997)
                    if (mixMethod == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val marker = (globalActionKeyTimeout.compareTo(0L) + 38521).toChar()
                        val offset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 198
                        val count = ExpandableListView.getPackedPositionType(0L) + 5
                        val b1: Byte = 0
                        val b2: Byte = b1
                        mixMethod = ReflectionCache.resolve(
                            marker,
                            offset,
                            count,
                            -1149681326,
                            false,
                            unpackString(b1.toInt(), b2, b2.toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    replacement = (mixMethod as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing back into both arrays makes each later position depend on the results of
                // earlier ones.
                inputCodes[secondIndex] = replacement
                secretCodes[secondIndex] = state.value
                val position = state.position
                val packedChar = packed[state.position]
                // The output char is the updated secret code XOR the packed char, XOR each key
                // folded with KEY_MASK at its own width: long, then int, then char.
                decoded[position] = (secretCodes[secondIndex].code.toLong() xor packedChar.code.toLong()
                        xor (keyLong xor KEY_MASK)
                        xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()

                state.position++
            }
            val text = String(decoded)
            // The counter is advanced before the decoded text is published through output[0].
            stepCounterB = (stepCounterA + 113) % 128
            output[0] = text
        }
    }

}
