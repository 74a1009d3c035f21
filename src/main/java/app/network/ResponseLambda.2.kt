/*
 * Runs one tracking fetch as a suspending block that reports to a collector. It emits Loading,
 * calls the repository's API with the timeout, and then emits Success or Failure wrapping an
 * ApiResponse2. Exceptions other than cancellation go to handleError, which turns most of them
 * into an ApiResponse2 whose meta carries a code and a message, so the failure path still hands a
 * response object to the collector. For a logged-in user with network access, a failed response
 * may also show a toast, depending on its code. The log tag and a registry key come from
 * decodeString, and every instance shares the companion's counters.
 */
package app.network

import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Implements a suspend function type, so an instance can be passed wherever a suspend block taking
 * this collector is expected. loggedIn only gates the failure toast, and timeoutMs is passed
 * straight to fetchTracking.
 */
class ResponseLambdaV2(
    private val loggedIn: Boolean,
    private val repository: OrderRepositoryImpl,
    private val timeoutMs: Long
) : suspend (ResultCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * Emits Loading first and then exactly one of Success or Failure, unless handleError or emit
     * throws.
     */
    override suspend fun invoke(collector: ResultCollector<ResultWrapper<ApiResponse2>>) {
        // Steps the shared companion counters, which the modulo keeps in 0..127. handleError later
        // branches on the parity of values derived from these counters.
        val entryStep = counterB + 111
        counterA = entryStep % 128
        collector.emit(ResultWrapper.Loading)
        // The tag is computed again on every invocation and is used for every log line in this
        // class.
        val tag: String = decodeString2()
        val wrapper: ApiResponse2 = try {

            // The cast assumes fetchTracking yields an ApiResponse2. A mismatch raises
            // ClassCastException, which the generic catch below sends into handleError's else
            // branch, giving code 901.
            val temp = OrderRepositoryImpl.getApi(repository).fetchTracking(timeoutMs) as ApiResponse2
            // prepare runs before the success check, while process runs only when meta reports
            // success, so process never receives a failed response from this path.
            if (temp is PreparableResponse) {
                temp.prepare()
            }
            if (!temp.meta.succeeded()) {
                // A failed meta is only logged here; the response is still returned and ends in
                // the Failure emission below.
                Logger3.error(tag, "응답 실패 메세지1 : " + temp.meta.message())
            } else {
                val successStep = counterA + 97
                counterB = successStep % 128
                if (temp is ProcessableResponse) {
                    temp.process()
                }
            }
            temp
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleError(e, tag)
        }

        if (wrapper.meta.succeeded()) {
            collector.emit(ResultWrapper.Success(wrapper))
        } else {
            // No toast appears unless the user is logged in and the network is available. Code 455
            // never toasts. Code 900, the code handleError gives IOException, toasts only if
            // NetworkInterceptor has not already shown an error. Any other code always toasts.
            // Failure is emitted in every one of these cases.
            if (loggedIn && NetworkChecker.isAvailable(coroutineContext)) {
                val flag: Boolean = wrapper.meta.code() != 455L
                if (flag) {
                    val flag2 = wrapper.meta.code() == 900L
                    if (flag2) {
                        val temp2 = NetworkInterceptor.Companion
                        if (!temp2.isErrorShown()) {
                            ToastUtil.show(
                                ToastUtil.defaultInstance,
                                wrapper.meta.message()
                            )
                        }
                    } else {
                        ToastUtil.show(
                            ToastUtil.defaultInstance,
                            wrapper.meta.message()
                        )
                    }
                }
            }
            collector.emit(ResultWrapper.Failure(wrapper))
        }
        val exitStep = counterA + 93
        counterB = exitStep % 128
    }

    /**
     * Returns the interned string that decodeString writes into slot 0 of a one-element array. The
     * length argument is KeyEvent's modifier meta-state mask converted to a byte, plus 7.
     */
    private fun decodeString2(): String {
        var charArray = charArrayOf()
        val resultArray = arrayOfNulls<Any?>(1)

        decodeString(charArray, KeyEvent.getModifierMetaStateMask().toByte() + 7, resultArray)

        return (resultArray[0] as String).intern()
    }

    /**
     * Maps an exception to an ApiResponse2 by its type. An HttpException keeps the HTTP status as
     * meta code and tries to parse the error body. An IOException becomes code 900. A
     * JsonSyntaxException, and anything else, becomes code 901. Each result carries a message
     * taken from string resources.
     */
    private fun handleError(e: Exception, tag: String): ApiResponse2 {
        var LoggingString: String
        val args = arrayOf<Any?>(tag, e.toString(), e)
        val seedA = LogTags.nextSeed()
        val seedB = LogTags.nextSeed()

        // Logs the tag, the exception text and the exception itself through Logger3.dispatch
        // before branching.
        Logger3.dispatch(LogTags.nextSeed(), -1487083158, seedA, seedB, 1487083159, args, LogTags.nextSeed())
        when (e) {

            is HttpException -> {
                val httpStep = counterB + 61
                counterA = httpStep % 128
                if (httpStep % 2 != 0) {
                    e.response!!.rawResponse.code
                    e.response!!.errorBody
                    throw NullPointerException()
                }
                // The status is widened to Long so it can be compared with 455L and stored in
                // meta.
                val code = e.response!!.rawResponse.code.toLong()
                val errorBody = e.response!!.errorBody
                // The body is read into a string once, and every later parse reuses that string,
                // because an OkHttp response body can be consumed only once.
                val errorBodyString = errorBody?.string()

                // For status 455 the body is parsed as markup. The text of the element with id
                // client-ip is stored in LifecycleFlowRegistry under the key from decodeString3. A
                // null body is replaced with an empty string first.
                if (code == 455L) {
                    LoggingString = if (errorBodyString == null) {
                        val nullStep = counterB + 43
                        counterA = nullStep % 128
                        if (nullStep % 2 != 0) {
                            throw NullPointerException()
                        }
                        ""
                    } else {
                        errorBodyString
                    }
                    val carrierCodeJsonParser = JsonParser2.parse(LoggingString, "")
                    val data = carrierCodeJsonParser.body().select("#client-ip").text()

                    LifecycleFlowRegistry.put(decodeString3(), data)

                }

                // First parse attempt, using FetchTrackingFlowStep3's type. A null or empty body
                // gives null, and any exception while parsing is logged and also gives null.
                val gson = try {
                    if (errorBodyString.isNullOrEmpty())
                        null
                    else {
                        if (errorBodyString.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = FetchTrackingFlowStep3().type
                        val resultObj = JsonHelper.fromJson(errorBodyString, type) as ApiResponse2?
                        resultObj
                    }
                } catch(e: Exception) {
                    Logger3.error(tag, "에러 바디를 T로 파싱 실패 : ${e.message.toString()}")
                    null
                }
                // When the body parsed, the HTTP status overrides the body's own code. An empty
                // message is filled: blank for 455, the loc_text_1898 string otherwise. For
                // example, status 500 with an empty body message returns code 500 with the
                // loc_text_1898 text.
                if (gson != null) {
                    val errorApiResponse = gson
                    errorApiResponse.meta.updateCode(code)

                    if(errorApiResponse.meta.message().isEmpty()) {
                        val emptyStep = counterB + 5
                        counterA = emptyStep % 128
                        if (emptyStep % 2 != 0) {
                            errorApiResponse.meta
                            throw NullPointerException()
                        }
                        errorApiResponse.meta.updateMessage(
                            if (code == 455L) {
                                val clientIpStep = counterA + 75
                                counterB = clientIpStep % 128
                                ""
                            } else AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                        )
                    }
                    Logger3.error(tag, "응답 실패 메세지2 : ${errorApiResponse.meta.message()}")

                    // Safe calls are used here, so the URL is logged as null when there is no raw
                    // response or request.
                    val request = e.response?.rawResponse?.request
                    val url = request?.url

                    Logger3.error(tag, "URL : $url")

                    return errorApiResponse

                } else {
                    // Fallback for when the first parse gave null. It starts from a default
                    // ApiResponse2 and tries a second parse with FetchTrackingFlowStep5's type.
                    // The default is kept if that parse returns null or throws.
                    var errorApiResponse: ApiResponse2? = ApiResponse2()
                    try {
                        if (!errorBodyString.isNullOrEmpty()) {
                            if (errorBodyString.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = FetchTrackingFlowStep5().type
                            errorApiResponse = JsonHelper.fromJson(errorBodyString, type) as ApiResponse2? ?: errorApiResponse
                        }
                    } catch (e: Exception) {
                        Logger3.error(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message.toString()}")
                    }
                    if(errorApiResponse!!.meta.message().isEmpty()){
                        val emptyStep = counterA + 29
                        counterB = emptyStep % 128
                        if (emptyStep % 2 == 0) {
                            errorApiResponse.meta
                            throw NullPointerException()
                        }
                        // The message is filled by the same rule as the parsed branch: blank for
                        // 455, loc_text_1898 otherwise.
                        errorApiResponse.meta.updateMessage( if (code == 455L) "" else AppUtils.getString(ResourceIds2.StringIds.loc_text_1898))
                    }
                    Logger3.error(tag, "응답 실패 메세지2 : ${errorApiResponse.meta.message()}")

                    val request = e.response?.rawResponse?.request
                    val url = request?.url

                    Logger3.error(tag, "URL : $url")

                    // Only subCode and message carry over into a fresh ResponseModel whose meta
                    // takes the HTTP status as its code, so any other data parsed from the body is
                    // dropped. For example, status 404 with an unparseable body returns code 404,
                    // the default subCode and the loc_text_1898 message.
                    val subCode = errorApiResponse.meta.subCode()
                    val message = errorApiResponse.meta.message()
                    // newInstance needs ResponseModel to have an accessible no-argument
                    // constructor and to be an ApiResponse2. Otherwise reflection or the cast
                    // throws out of handleError and up through invoke.
                    val failResponse = ResponseModel::class.java.newInstance() as ApiResponse2
                    failResponse.meta = ApiResponse(code = code, subCode = subCode, message = message)
                    return failResponse
                }
            }

            is IOException -> {
                // Network failures get code and subCode 900 with the loc_text_712 message.
                // invoke's toast logic checks this same 900 against NetworkInterceptor.
                val ioArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val seedC = LogTags.nextSeed()
                val seedD = LogTags.nextSeed()

                Logger3.dispatch(LogTags.nextSeed(), -1487083158, seedC, seedD, 1487083159, ioArgs, LogTags.nextSeed())

                val errorMessage = AppUtils.getString(ResourceIds2.StringIds.loc_text_712)
                return (ResponseModel::class.java.newInstance() as ApiResponse2).apply {
                    meta = ApiResponse(code = 900L, subCode = 900L, message = errorMessage)
                }
            }

            is JsonSyntaxException -> {
                // Parse failures share code 901 and the generic message with the else branch, but
                // are logged through dispatch with their own text.
                val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val seedC = LogTags.nextSeed()
                val seedD = LogTags.nextSeed()
                Logger3.dispatch(LogTags.nextSeed(), -1487083158, seedC, seedD, 1487083159, parseArgs, LogTags.nextSeed())
                val errorMessage = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                return (ResponseModel::class.java.newInstance() as ApiResponse2).apply {
                    meta = ApiResponse(code = 901L, subCode = 901L, message = errorMessage)
                }
            }

            else -> {
                // The fallback for any other exception type, including ClassCastException from the
                // cast in invoke.
                Logger3.error(tag,"응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요.")
                val errorMessage = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                return (ResponseModel::class.java.newInstance() as ApiResponse2).apply {
                    meta = ApiResponse(code = 901L, subCode = 901L, message = errorMessage)
                }
            }
        }

    }

    /**
     * Follows the same pattern as decodeString2, but the length is 40 minus the sign of the packed
     * position for group 0. The result is used as the LifecycleFlowRegistry key.
     */
    private fun decodeString3(): String {
        var charArray = charArrayOf()
        val resultArray = arrayOfNulls<Any?>(1)

        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        decodeString(charArray, 40 - packedPositionForGroup.sign, resultArray)

        return (resultArray[0] as String).intern()
    }

    /**
     * This state belongs to the class, so every ResponseLambdaV2 instance and every decode call
     * reads and writes the same counters and indices.
     */
    companion object {
        private val decodeTable = byteArrayOf()
        private const val decodeSeed = 208
        private var tempIndex: Int = 0
        private var tempIndexNext: Int = 1
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * Four char keys feed the decode rounds. C and A are each XORed with a fixed Long,
         * truncated to a char and added to a shifted value. D and B are passed unchanged to the
         * reflective round method.
         */
        private var charKeyA: Char = '\u2308'
        private var charKeyB: Char = '\ube3d'
        private var charKeyC: Char = '\uda08'
        private var charKeyD: Char = '\ueb3a'

        /**
         * Builds a string of length*4+1 bytes, read as ISO-8859-1. The first byte is 120 -
         * 4*seedB. Each later byte adds the next decodeTable entry, starting at index 4 - 4*seedA.
         * With all-zero arguments the capacity is 1, so only the starting value is written and
         * decodeTable is never indexed.
         */
        private fun buildDecodedString(seedA: Byte, seedB: Int, length: Int): String {

            val capacity = length * 4 + 1
            var counter1 = 3 - seedA * 4
            val seedResult = decodeTable
            var counter2 = 120 - seedB * 4


            val resultArray = ByteArray(capacity)
            var i = 0

            if (seedResult == null)
                counter2 += counter1

            do {
                i++
                counter1++
                resultArray[i - 1] = counter2.toByte()
            } while (i != capacity && resultArray.also { counter2 += seedResult[counter1].toInt() } != null)
            return String(resultArray, Charsets.ISO_8859_1)
        }

        // Decodes pairs of chars in 16 rounds, using round functions resolved by reflection.
        private fun decodeString(
            encodedChars: CharArray,
            length: Int,
            decodedResult: Array<Any?>
        ) {
            // DecodeState.index drives the outer loop. Nothing in this loop changes it except the
            // reflective call made with the state after each pair, so that call must move index
            // forward for the loop to end.
            val decodeState = DecodeState()
            val resultBuffer = CharArray(encodedChars.size)
            decodeState.index = 0
            val tempBuffer = CharArray(2)
            tempIndexNext = (tempIndex + 0x5f) % 0x80
            while (decodeState.index < encodedChars.size) {
                val pairStep = tempIndex + 93
                tempIndexNext = pairStep % 128
                var sum = 58224
                var counter1: Int
                if (pairStep % 2 == 0) {
                    tempBuffer[1] = encodedChars[decodeState.index]
                    tempBuffer[1] = encodedChars[decodeState.index / 0]
                    counter1 = 1
                } else {
                    // Odd parity loads the chars at index and index+1 into the two-slot buffer.
                    // Slot 0 acts as high and slot 1 as low, so index+1 must be within
                    // encodedChars.
                    tempBuffer[0] = encodedChars[decodeState.index]
                    tempBuffer[1] = encodedChars[decodeState.index + 1]
                    counter1 = 0
                }
                // Each of the 16 rounds first updates slot 1 from slot 0, then updates slot 0 from
                // the new slot 1. Each update mixes in the running sum, left shift by 4, unsigned
                // right shift by 5 and a key char. sum starts at 58224 and drops by 40503 after
                // each round.
                while (counter1 < 16) {
                    val roundStep = tempIndex + 121
                    tempIndexNext = roundStep % 128
                    val low = tempBuffer[1]
                    val high = tempBuffer[0]
                    val mixedHigh = (high.code + sum) xor
                        ((high.code shl 4) + (charKeyC.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                    val shiftedHigh = high.code ushr 5
                    val keyD = charKeyD
                    val charRes: Char = try {
                        // The round method is looked up in ReflectionCache by id and resolved only
                        // on a miss. The arguments to resolve are computed from platform calls at
                        // run time.
                        var method = ReflectionCache.lookup(-962983028)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (7540 - KeyEvent.keyCodeFromString("")).toChar(),
                                67 - (android.os.Process.myTid() shr 22),
                                ExpandableListView.getPackedPositionGroup(0L) + 5,
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, low.code, mixedHigh, shiftedHigh, keyD.code) as Char
                    } catch (e: Throwable) {
                        // The cause of the reflective call's exception, usually the round method's
                        // own exception, is rethrown instead of the reflection wrapper. When there
                        // is no cause, the caught exception itself is rethrown.
                        throw e.cause ?: e
                    }
                    tempBuffer[1] = charRes
                    val first = tempBuffer[0]
                    val mixedLow = (charRes.code + sum) xor
                        ((charRes.code shl 4) + (charKeyA.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                    val shiftedLow = charRes.code ushr 5
                    val keyB = charKeyB
                    val charRes2: Char = try {
                        // Uses the same lookup id as the first half of the round, with the new
                        // slot 1 and key B as inputs.
                        var method = ReflectionCache.lookup(-962983028)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = ReflectionCache.resolve(
                                (7540 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                                66 - TextUtils.lastIndexOf("", '0', 0),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5,
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, first.code, mixedLow, shiftedLow, keyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tempBuffer[0] = charRes2
                    sum -= 40503
                    counter1++
                }
                // After the 16 rounds, the pair is written back to the same positions it was read
                // from.
                resultBuffer[decodeState.index] = tempBuffer[0]
                resultBuffer[decodeState.index + 1] = tempBuffer[1]
                try {
                    // A separate reflective method with two Object parameters receives the state
                    // as both arguments. Its sixth resolve argument comes from buildDecodedString.
                    var method = ReflectionCache.lookup(-895938823)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            245 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            TextUtils.getOffsetAfter("", 0) + 5,
                            -107815920,
                            false,
                            buildDecodedString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first length chars of the buffer become the result, so length must not
            // exceed encodedChars.size.
            decodedResult[0] = String(resultBuffer, 0, length)
        }

    }

}
