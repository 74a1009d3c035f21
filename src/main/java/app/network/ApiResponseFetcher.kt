/*
 * Fetches one page of data and reports it to a flow collector as Loading, then Success or Failure,
 * decided by the response meta. The repository call runs inside a try block. Any non-cancellation
 * exception goes to handleError, which turns it into a PageData whose meta holds a status code and
 * a user-facing message. Success and error cases therefore share the same emit path. On failure, a
 * toast may be shown depending on the constructor flag, network availability and the status code.
 * The companion object holds mutable tables and counters shared by decodeString and decodeText,
 * which build the log tag and a storage key at run time.
 */
package app.network

import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * showErrorToast only gates the toast on failure, and startTime is passed unchanged to the
 * repository fetch.
 */
class ApiResponseFetcher(
    private val showErrorToast: Boolean,
    private val sessionManager: SessionManager,
    private val startTime: Long
) {

    /**
     * Declared as an operator so an instance can be called like a function with a FlowCollector.
     * Loading is emitted before any work, so the collector sees a state change even if the fetch
     * is slow.
     */
    suspend operator fun invoke(collector: FlowCollector<ResultWrapper<PageData>>) {
        collector.emit(ResultWrapper.Loading)
        val tagHolder = arrayOfNulls<Any>(1)
        // The decoded text is written into tagHolder[0], and the next line casts it to String, so
        // decodeString must store a String there.
        decodeString(byteArrayOf(0, 0, 0, 0, 1, 1), intArrayOf(), false, tagHolder)
        // intern() returns the canonical String instance, and every log call in this class reuses
        // this tag.
        val tag = (tagHolder[0] as String).intern()

        val response = try {
            val fetched = sessionManager.apiRepository.fetch(startTime)
            // A Releasable response is released before its meta is inspected, whether the call
            // succeeded or not.
            if (fetched is Releasable) {
                fetched.release()
            }
            // An unsuccessful meta is only logged here, and a Trigger is fired only when the meta
            // reports success. The response itself is returned either way and is judged again
            // below.
            if (!fetched.meta.isSuccess()) {
                val message: String = fetched.meta.message()
                Logger3.debug(tag, "응답 실패 메세지1 : $message")
            } else if (fetched is Trigger) {
                fetched.fire()
            }
            fetched
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The error log receives the tag, the exception text and the exception itself as its
            // argument array.
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            val keyA = LogTags.nextKey()
            val keyB = LogTags.nextKey()
            Logger3.error(LogTags.nextKey(), -1487083158, keyA, keyB, 1487083159, logArgs, LogTags.nextKey())
            // The PageData built by handleError becomes the response, so the code below treats a
            // thrown error like a server reply with a failing meta.
            handleError(e, tag)
        }

        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast is considered only when the caller asked for one and NetworkChecker reports
            // a connection for the current coroutine context.
            if (showErrorToast && NetworkChecker.isAvailable(coroutineContext)) {
                // Status 455 never toasts. Status 900, which handleError produces for an
                // IOException, toasts unless Defaults suppresses it. Every other status toasts its
                // message.
                if (response.meta.statusCode() != 455L) {
                    if (response.meta.statusCode() == 900L) {
                        if (!Defaults.isToastSuppressed()) {
                            ToastUtil.show(ToastUtil.instance, response.meta.message())
                        }
                    } else {
                        ToastUtil.show(ToastUtil.instance, response.meta.message())
                    }
                }
            }

            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }

    }

    /**
     * Maps an exception to a PageData by type. An HttpException keeps its HTTP status and tries to
     * reuse the error body. An IOException becomes 900, and a JsonSyntaxException or any other
     * exception becomes 901, each with a localized message.
     */
    private fun handleError(e: Exception, tag: String): PageData {
        return when (e) {
            is HttpException -> {
                val code = e.response()!!.raw().code.toLong()
                // The error body is read into a string once and reused, because an OkHttp response
                // body can be consumed only once.
                val errorBody = e.response()!!.errorBody()?.string()

                // A 455 response carries an HTML page holding the client IP
                if (code == 455L) {
                    // A null body is parsed as an empty document; selecting the missing element
                    // then yields empty text, so an empty IP is saved.
                    val document = Jsoup.parse(errorBody ?: "", "")
                    val clientIp: String = document.body().select("#client-ip").text()
                    val keyHolder = arrayOfNulls<Any>(1)
                    decodeString(byteArrayOf(), intArrayOf(), false, keyHolder)
                    LifecycleFlowRegistry.save((keyHolder[0] as String).intern(), clientIp)
                }

                var failResponse: PageData? = null
                try {
                    // Only a non-empty body is parsed as a full PageData. A parse failure is
                    // logged and leaves failResponse null, which sends control to the meta-only
                    // path.
                    if (errorBody != null && errorBody.isNotEmpty()) {
                        val type = object : TypeToken<PageData>() {}.type
                        failResponse = JsonHelper.gson()
                            .fromJson(StringReader(errorBody), TypeToken.get(type)) as PageData?
                    }
                } catch (parseError: Exception) {
                    Logger3.debug(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                }
                if (failResponse != null) {
                    // The parsed body keeps its own fields, but its result code is overwritten
                    // with the HTTP code.
                    failResponse.meta.setResultCode(code)
                    // An empty message is filled with the generic string, except for 455, whose
                    // message stays empty; the toast logic skips 455 anyway.
                    if (failResponse.meta.message().isEmpty()) {
                        failResponse.meta.setMessage(
                            if (code != 455L) AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                            else ""
                        )
                    }
                    Logger3.debug(tag, "응답 실패 메세지2 : ${failResponse.meta.message()}")
                    val url = e.response()?.raw()?.request?.url
                    Logger3.debug(tag, "URL : $url")
                    failResponse
                } else {
                    // A default ApiResponse2 is created first, so a null from Gson, for example
                    // for the body "null", falls back to it through the elvis operator.
                    var metaOnlyResponse: ApiResponse2? = ApiResponse2()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            val metaOnlyType = object : TypeToken<ApiResponse2>() {}.type
                            metaOnlyResponse = JsonHelper.gson()
                                .fromJson(StringReader(errorBody), TypeToken.get(metaOnlyType)) as ApiResponse2? ?: metaOnlyResponse
                        }
                    } catch (parseError: Exception) {
                        Logger3.debug(
                            tag,
                            "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}"
                        )
                    }
                    // metaOnlyResponse cannot be null here: it starts non-null, and the elvis
                    // operator keeps the old value whenever parsing returns null.
                    if (metaOnlyResponse!!.meta.message().isEmpty()) {
                        metaOnlyResponse.meta.setMessage(
                            if (code == 455L) ""
                            else AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                        )
                    }
                    Logger3.debug(tag, "응답 실패 메세지2 : ${metaOnlyResponse.meta.message()}")
                    val url = e.response()?.raw()?.request?.url
                    Logger3.debug(tag, "URL : $url")
                    val resultCode = metaOnlyResponse.meta.resultCode()
                    val message = metaOnlyResponse.meta.message()
                    // A new PageData is built through its no-arg constructor. Its status comes
                    // from HTTP, and its result code and message come from the parsed or default
                    // meta. For example, a 500 with an empty body gets status 500 and the generic
                    // message.
                    PageData::class.java.newInstance().apply {
                        meta = ApiResponse(statusCode = code, resultCode = resultCode, message = message)
                    }
                }
            }

            is IOException -> {
                val logArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val keyA = LogTags.nextKey()
                val keyB = LogTags.nextKey()
                Logger3.error(LogTags.nextKey(), -1487083158, keyA, keyB, 1487083159, logArgs, LogTags.nextKey())
                // Network I/O failures get the fixed code 900 for both status and result, with
                // their own message resource.
                val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_712)
                PageData::class.java.newInstance().apply {
                    meta = ApiResponse(statusCode = 900L, resultCode = 900L, message = message)
                }
            }

            is JsonSyntaxException -> {
                val logArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val keyA = LogTags.nextKey()
                val keyB = LogTags.nextKey()
                Logger3.error(LogTags.nextKey(), -1487083158, keyA, keyB, 1487083159, logArgs, LogTags.nextKey())
                // JSON parse failures outside the HTTP error body are reported as 901.
                val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                PageData::class.java.newInstance().apply {
                    meta = ApiResponse(statusCode = 901L, resultCode = 901L, message = message)
                }
            }

            else -> {
                // All remaining exceptions are only debug-logged and share the 901 code and
                // generic message of the parse-error case.
                Logger3.debug(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제상점 카카오톡 고객센터로 문의해주세요."
                )
                val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                PageData::class.java.newInstance().apply {
                    meta = ApiResponse(statusCode = 901L, resultCode = 901L, message = message)
                }
            }
        }
    }

    companion object {
        /**
         * These fields are shared by every call. charTable is the character source for
         * decodeString, and decodeTable supplies the byte steps for decodeText.
         */
        private var charTable: CharArray = charArrayOf()
        private var decodeTable: ByteArray = byteArrayOf()
        private var maskValue: Int = 123
        /**
         * The two counters are only recomputed from each other modulo 128, so they stay in 0..127.
         * They never feed into a decoded string.
         */
        private var opCounterA: Int = 0
        private var opCounterB: Int = 1

        // Decodes an obfuscated string and stores it in resultHolder[0]
        private fun decodeString(
            inputBytes: ByteArray?,
            operationOffsets: IntArray,
            isReversed: Boolean,
            resultHolder: Array<Any?>
        ) {
            // operationOffsets holds four ints: fragment start, fragment length, character shift
            // and rotation. The result is built by mapping charTable through a reflected method,
            // copying the fragment, optionally transforming it per inputBytes, rotating,
            // optionally reversing and shifting.
            val indexHolder = IndexHolder2()
            val fragmentStart: Int = operationOffsets[0]
            val fragmentLength: Int = operationOffsets[1]
            val charShift: Int = operationOffsets[2]
            val rotationFactor: Int = operationOffsets[3]
            try {
                var workingChars: CharArray? = charTable

                if (workingChars != null) {
                    val tempCharArray = CharArray(workingChars.size)
                    var index = 0
                    while (index < tempCharArray.size) {
                        opCounterA = (opCounterB + 65) % 128
                        val currentChar = workingChars[index]
                        // Each reflected method is looked up in ReflectionCache by an int key and
                        // loaded on a miss. The load arguments are computed from platform calls.
                        val cachedDecoder =
                            ReflectionCache.lookup(468139777)
                                ?: ReflectionCache.load(
                                    View.MeasureSpec.getMode(0).toChar(),
                                    192 - TextUtils.lastIndexOf("", '0'),
                                    5 - (Process.getThreadPriority(0) + 20 shr 6),
                                    686616040,
                                    false,
                                    decodeText(0.toByte(), 0.toShort(), 0),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                        // Every table character is replaced by the static method's result for its
                        // code, and the new array is used from then on.
                        tempCharArray[index] = (cachedDecoder as Method).invoke(
                            null,
                            currentChar.code
                        ) as Char
                        index++
                    }
                    opCounterB = (opCounterA + 97) % 128
                    workingChars = tempCharArray
                }

                // The copy throws if fragmentStart plus fragmentLength exceeds the table size.
                var resultChars = CharArray(fragmentLength)
                System.arraycopy(
                    workingChars,
                    fragmentStart,
                    resultChars,
                    0,
                    fragmentLength
                )
                if (inputBytes != null) {
                    opCounterA = (opCounterB + 91) % 128
                    val secondBuffer = CharArray(fragmentLength)
                    indexHolder.index = 0
                    var processedChar = '\u0000'
                    while (indexHolder.index < fragmentLength) {
                        val newChar: Char
                        if (inputBytes[indexHolder.index].toInt() == 1) {
                            val currentCharToTransform =
                                resultChars[indexHolder.index]
                            val cachedDecoder =
                                ReflectionCache.lookup(213176364)
                                    ?: ReflectionCache.load(
                                        View.MeasureSpec.getSize(0).toChar(),
                                        225 + (ViewConfiguration.getWindowTouchSlop() shr 8),
                                        5 - TextUtils.indexOf("", "", 0),
                                        1069482693,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                    )
                            newChar =
                                (cachedDecoder as Method).invoke(
                                    null,
                                    currentCharToTransform.code,
                                    processedChar.code
                                ) as Char
                        } else {
                            val currentCharToTransform =
                                resultChars[indexHolder.index]
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val cachedDecoder =
                                ReflectionCache.lookup(-281300307)
                                    ?: ReflectionCache.load(
                                        (AndroidCharacter.getMirror('0') - 48).toChar(),
                                        78 - if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1,
                                        5 - (Process.myTid() shr 22),
                                        -600809404,
                                        false,
                                        decodeText((maskValue and 5).toByte(),
                                            ((maskValue and 5) - 1).toShort(),
                                            ((maskValue and 5) - 1)),
                                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                    )
                            newChar =
                                (cachedDecoder as Method).invoke(
                                    null,
                                    currentCharToTransform.code,
                                    processedChar.code
                                ) as Char
                        }
                        secondBuffer[indexHolder.index] = newChar
                        processedChar = secondBuffer[indexHolder.index]
                        // The loop has no increment of its own, so it ends only if this call
                        // advances indexHolder.index.
                        val cachedDecoder =
                            ReflectionCache.lookup(-2065653792)
                                ?: ReflectionCache.load(
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                    25 + (ViewConfiguration.getEdgeSlop() shr 16),
                                    5 + (ViewConfiguration.getTouchSlop() shr 8),
                                    -1209316087,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                        (cachedDecoder as Method).invoke(null, indexHolder, indexHolder)
                    }
                    resultChars = secondBuffer
                }

                // Rotates left by rotationFactor. For example, "abcde" with rotation 2 copies "ab"
                // to positions 3 and 4 and "cde" to the front, giving "cdeab".
                if (rotationFactor > 0) {
                    opCounterB = (opCounterA + 53) % 128
                    val rotatedChars = CharArray(fragmentLength)
                    System.arraycopy(resultChars, 0, rotatedChars, 0, fragmentLength)
                    System.arraycopy(
                        rotatedChars,
                        0,
                        resultChars,
                        fragmentLength - rotationFactor,
                        rotationFactor
                    )
                    System.arraycopy(
                        rotatedChars,
                        rotationFactor,
                        resultChars,
                        0,
                        fragmentLength - rotationFactor
                    )
                }

                // Reverses the fragment in place of the current array; for example, "cdeab"
                // becomes "baedc".
                if (isReversed) {
                    val reversedChars = CharArray(fragmentLength)
                    for (i in 0 until fragmentLength) {
                        opCounterA = (opCounterB + 111) % 128
                        reversedChars[i] = resultChars[fragmentLength - i - 1]
                    }
                    resultChars = reversedChars
                }

                // Subtracts the shift from every character; for example, a shift of 3 turns 'd'
                // into 'a'. operationOffsets[2] is the same value as charShift.
                if (charShift > 0) {
                    for (i in 0 until fragmentLength) {
                        opCounterB = (opCounterA + 69) % 128
                        resultChars[i] =
                            (resultChars[i] - operationOffsets[2]).toChar()
                    }
                }

                resultHolder[0] = String(resultChars)
            } catch (e: Throwable) {
                // Reflection wraps the real failure; rethrow its cause when present
                throw e.cause ?: e
            }
        }

        /**
         * Builds count*4+1 bytes. The first byte is 110 minus three times base, and each following
         * byte subtracts the next decodeTable entry, starting at index 4 minus twice start. The
         * bytes are read as ISO-8859-1. A count of 0 yields one byte and never reads decodeTable.
         */
        private fun decodeText(base: Byte, start: Short, count: Int): String {
            var startIndex = 4 - start * 2
            var decodedByte = 110 - base * 3
            val arrayLength = count * 4
            val decodedBytes = ByteArray(arrayLength + 1)
            var currentIndex = 0

            while (true) {
                decodedBytes[currentIndex] = decodedByte.toByte()

                // The check comes before the increment, so decodeTable is read exactly arrayLength
                // times and the last byte written is included in the string.
                if (currentIndex == arrayLength) {
                    return String(decodedBytes, Charsets.ISO_8859_1)
                }

                currentIndex++
                decodedByte += (-decodeTable[startIndex])
                startIndex++
            }
        }
    }
}
