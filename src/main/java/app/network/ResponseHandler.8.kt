/*
 * Runs one API request as a suspend block that writes into a Flow: it emits Loading, calls fetch,
 * then emits either Success or Failure carrying an ApiResponse2. fetch performs the call and
 * routes every exception except cancellation into handleError, so invoke receives a response
 * object instead of an exception. handleError maps HTTP, network, parse and other errors onto a
 * meta code (the HTTP status, 900 or 901) with a localized message. The companion's decodeChars
 * builds the log tag and a storage key as strings at run time, writing the result into slot 0 of a
 * one-element holder array.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Emits the loading state, calls the API and emits the response as success or failure.
 */
class ResponseHandler(
    private val showErrorToast: Boolean,
    private val apiClient: ApiClient10,
    private val payload: RefundResponse
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * Loading is emitted before any network work so collectors can show progress; after the call
     * exactly one of Success or Failure follows, chosen by meta.isSuccess().
     */
    override suspend fun invoke(write: FlowCollector<ResultWrapper<ApiResponse2>>) {
        write.emit(ResultWrapper.Loading)
        // decodeChars returns nothing and writes its string into slot 0, so a one-element holder
        // is passed in and read back after the call.
        val tagHolder = arrayOfNulls<Any>(1)
        decodeChars(6, 160, true, 6, charArrayOf(), tagHolder)
        val read = fetch((tagHolder[0] as String).intern())

        if (read.meta.isSuccess()) {
            write.emit(ResultWrapper.Success(read))
        } else {
            // A toast is shown only when enabled, while NetworkChecker reports the coroutine
            // context active, and never for code 455, whose blank message handleError replaces
            // with an empty one.
            if (this.showErrorToast && NetworkChecker.isActive(coroutineContext) && read.meta.code != 455L) {
                // Code 900 comes from handleError's IOException branch; its toast is skipped when
                // NetworkInterceptor reports an error already shown, so the same network failure
                // is not announced twice.
                if (read.meta.code == 900L) {
                    if (!NetworkInterceptor.isErrorShown()) {
                        ToastUtil.show(
                            ToastUtil.current,
                            read.meta.message
                        )
                    }
                } else {
                    ToastUtil.show(
                        ToastUtil.current,
                        read.meta.message
                    )
                }
            }
            // Failure is emitted whether or not a toast was shown.
            write.emit(ResultWrapper.Failure(read))
        }
    }

    /**
     * Returns the API response, or a built failure response for any exception, so the only
     * exception that escapes is cancellation.
     */
    private suspend fun fetch(`$LOG_TAG`: String): ApiResponse2 {
        try {
            val response = this.apiClient.cashApi.read(this.payload)
            // Validation runs before the success check, so an exception thrown by validate is
            // handled by handleError like any other call failure.
            if (response is ValidatableResponse) {
                response.validate()
            }
            if (!response.meta.isSuccess()) {
                Logger3.log(`$LOG_TAG`, "응답 실패 메세지1 : " + response.meta.message)
            } else if (response is ReadableResponse) {
                response.read()
            }
            return response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return handleError(`$LOG_TAG`, e)
        }
    }


    private fun handleError(`$LOG_TAG`: String, e: Exception): ApiResponse2 {
        // Logging goes through an indirect dispatcher keyed by the salt values
        val logArgs = arrayOf<Any?>(`$LOG_TAG`, e.toString(), e)
        val keyHigh = DispatchSalt.next()
        val keyLow = DispatchSalt.next()
        Logger3.dispatch(
            DispatchSalt.next(),
            -1487083158,
            keyHigh,
            keyLow,
            1487083159,
            logArgs,
            DispatchSalt.next()
        )
        if (e is HttpException) {
            val response = e.response()!!
            val code = response.raw().code.toLong()
            // The error body can be consumed only once, so its text is kept in errorJson and
            // reused by the HTML lookup and both JSON parse attempts.
            var errorJson = if (response.errorBody() == null) null else response.errorBody()!!
                .string()
            // For 455 the body is read as HTML: the text of the element with id client-ip is saved
            // in LifecycleFlowRegistry under a key built by decodeChars; a null body parses as an
            // empty document and gives empty text.
            if (code == 455L) {
                val document = Jsoup.parse(errorJson ?: "", "")
                val clientIp = document.body().select("#client-ip").text()
                val keyHolder = arrayOfNulls<Any>(1)
                decodeChars(
                    35,
                    172,
                    false,
                    40,
                    charArrayOf(),
                    keyHolder
                )
                LifecycleFlowRegistry.save((keyHolder[0] as String).intern(), clientIp)
            }
            var failResponse: ApiResponse2? = null
            // The first attempt parses the body with the FbKBClosure5 type token; a parse failure
            // is only logged and falls through to the second attempt.
            try {
                if (errorJson != null && !errorJson.isEmpty()) {
                    val typeToken = FbKBClosure5()
                    failResponse = null
                    if (errorJson.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    failResponse =
                        JsonHelper.fromJson(errorJson, typeToken.type) as ApiResponse2?
                }
            } catch (jsonError: Exception) {
                Logger3.log(`$LOG_TAG`, "에러 바디를 T로 파싱 실패 : " + jsonError.message)
            }
            // A non-null first parse is returned with its body intact, but meta.code is
            // overwritten with the HTTP status, and a blank message becomes empty for 455 or the
            // loc_text_1898 string otherwise.
            if (failResponse != null) {
                failResponse!!.meta.code = code
                if (failResponse!!.meta.message.isEmpty()) {
                    failResponse!!.meta.message =
                        if (code == 455L) "" else AppUtils.write(R.string.loc_text_1898)
                }
                Logger3.log(
                    `$LOG_TAG`,
                    "응답 실패 메세지2 : " + failResponse!!.meta.message
                )
                Logger3.log(
                    `$LOG_TAG`,
                    "URL : " + response.raw().request.url
                )
                return failResponse
            }
            // The second attempt starts from a fresh ApiResponse2 and keeps it when the body is
            // null, empty, unparsable or parses to null, so failResponse2 is not null below.
            var failResponse2: ApiResponse2? = ApiResponse2()
            try {
                if (errorJson != null && !errorJson.isEmpty()) {
                    val typeToken2 = FbKBClosure()
                    if (errorJson.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    failResponse2 =
                        JsonHelper.fromJson(errorJson, typeToken2.type) as ApiResponse2? ?: failResponse2
                }
            } catch (e2: Exception) {
                Logger3.log(
                    `$LOG_TAG`, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e2.message
                )
            }
            // Same blank-message rule as after the first attempt.
            if (failResponse2!!.meta.message.isEmpty()) {
                failResponse2!!.meta.message =
                    if (code == 455L) "" else AppUtils.write(R.string.loc_text_1898)
            }
            Logger3.log(`$LOG_TAG`, "응답 실패 메세지2 : " + failResponse2!!.meta.message)
            Logger3.log(
                `$LOG_TAG`,
                "URL : " + response.raw().request.url
            )
            // Only message and timestamp are carried over into a new instance whose meta holds the
            // HTTP code, so other fields from the second parse are dropped. Example: a 500 with an
            // empty body skips both parses and returns meta code 500, message loc_text_1898 and
            // the timestamp of a fresh ApiResponse2.
            val message = failResponse2!!.meta.message
            val timestamp = failResponse2!!.meta.timestamp

            val apiResponse2 = ApiResponse2::class.java.newInstance()
            apiResponse2.meta = ApiResponse(code = code, timestamp = timestamp, message = message)
            return apiResponse2
        } else if (e is IOException) {
            val ioLogArgs = arrayOf<Any?>(`$LOG_TAG`, "네트워크에러 발생 " + e, e)
            val ioKeyHigh = DispatchSalt.next()
            val ioKeyLow = DispatchSalt.next()
            Logger3.dispatch(
                DispatchSalt.next(),
                -1487083158,
                ioKeyHigh,
                ioKeyLow,
                1487083159,
                ioLogArgs,
                DispatchSalt.next()
            )
            val message = AppUtils.write(R.string.loc_text_712)
            val timestamp = 900L

            val apiResponse2 = ApiResponse2::class.java.newInstance()
            apiResponse2.meta = ApiResponse(code = 900L, timestamp = timestamp, message = message)
            return apiResponse2
        } else if (e is JsonSyntaxException) {
            val parseLogArgs = arrayOf<Any?>(`$LOG_TAG`, "파싱에러 발생 " + e, e)
            val parseKeyHigh = DispatchSalt.next()
            val parseKeyLow = DispatchSalt.next()
            Logger3.dispatch(
                DispatchSalt.next(),
                -1487083158,
                parseKeyHigh,
                parseKeyLow,
                1487083159,
                parseLogArgs,
                DispatchSalt.next()
            )
            val message = AppUtils.write(R.string.loc_text_1898)
            val timestamp = 901L

            val apiResponse2 = ApiResponse2::class.java.newInstance()
            apiResponse2.meta = ApiResponse(code = 901L, timestamp = timestamp, message = message)
            return apiResponse2
        } else {
            Logger3.log(
                `$LOG_TAG`,
                "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요."
            )
            val message = AppUtils.write(R.string.loc_text_1898)
            val timestamp = 901L

            val apiResponse2 = ApiResponse2::class.java.newInstance()
            apiResponse2.meta = ApiResponse(code = 901L, timestamp = timestamp, message = message)
            return apiResponse2
        }
    }

    /**
     * charKey is passed as the second argument to every per-char reflective call in decodeChars,
     * and encodedBytes is the source array read by decodeBytes.
     */
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private var charKey = 30751694

        /**
         * Decodes [key] chars of [encKey] (offset by [len], rotated by [shift], reversed when [flag])
         * and stores the resulting string in the first slot of [charArray].
         */
        fun decodeChars(shift: Int, len: Int, flag: Boolean, key: Int, encKey: CharArray, charArray: Array<Any?>) {
            // fc holds the loop state (read index, current char, shift) and is handed to the
            // reflectively invoked helper as both of its arguments.
            val fc = DecodeState4()
            val decodedChars = CharArray(key)

            fc.read = 0
            // Each char is first offset by len, then replaced by the result of a reflected static
            // method called with that code and charKey; the loop has no increment of its own and
            // ends only because the second reflected call changes fc.read.
            while (fc.read < key) {
                fc.currentChar = encKey[fc.read]
                decodedChars[fc.read] = (len + fc.currentChar.code).toChar()
                val index = fc.read
                decodedChars[index] = try {
                    val method = ReflectionCache.lookup(1004919567) ?: ReflectionCache.read(
                        (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        4 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)),
                        5 - KeyEvent.normalizeMetaState(0),
                        149817830,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType as Class<*>, Int::class.javaPrimitiveType as Class<*>)
                    )
                    (method as Method).invoke(null, decodedChars[index].code, charKey) as Char
                } catch (th: Throwable) {
                    // Reflective invocation wraps thrown exceptions in InvocationTargetException;
                    // rethrowing the cause gives the caller the original exception.
                    throw th.cause ?: th
                }
                // The looked-up method advances fc.read
                try {
                    val method2 = ReflectionCache.lookup(-890660369) ?: ReflectionCache.read(
                        TextUtils.getOffsetBefore("", 0).toChar(),
                        158 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        -102610170,
                        false,
                        decodeBytes(0, 0.toByte(), 0.toByte()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method2 as Method).invoke(null, fc, fc)
                } catch (th2: Throwable) {
                    throw th2.cause ?: th2
                }
            }
            // Rotates left by shift: with key 6 and shift 2, "abcdef" becomes "cdefab". A shift
            // larger than key gives arraycopy a negative length and throws.
            if (shift > 0) {
                fc.shift = shift
                val jArray = decodedChars.clone()
                System.arraycopy(jArray, 0, decodedChars, key - fc.shift, fc.shift)
                System.arraycopy(jArray, fc.shift, decodedChars, 0, key - fc.shift)
            }
            // When flag is set the rotated chars are copied in reverse into a new array, so
            // "cdefab" becomes "bafedc", and that reversed string is stored instead.
            if (flag) {
                val jArray2 = CharArray(key)
                fc.read = 0
                // Like the first loop, this one relies on the reflected call with id -890660369 to
                // advance fc.read.
                while (fc.read < key) {
                    jArray2[fc.read] = decodedChars[key - fc.read - 1]
                    try {
                        val method3 = ReflectionCache.lookup(
                            -890660369
                        ) ?: ReflectionCache.read(
                            AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toChar(),
                            158 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                            5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            -102610170,
                            false,
                            decodeBytes(0, 0.toByte(), 0.toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                        (method3 as Method).invoke(null, fc, fc)
                    } catch (th3: Throwable) {
                        throw th3.cause ?: th3
                    }
                }
                charArray[0] = String(jArray2)
                return
            }
            charArray[0] = String(decodedChars)
        }

        /**
         * Builds a short name from [encodedBytes], one byte per char.
         */
        private fun decodeBytes(
            i: Int,
            bArr: Byte,
            b2: Byte
        ): String {
            // The output is 1 - 2*bArr bytes long and ends at index last = -2*bArr; each byte
            // after the first is the previous value minus the next source byte, read from index 4
            // - 3*i onward. With the arguments (0, 0, 0) used above, the result is one byte long
            // and is returned before source is read.
            var value = 99 - b2 * 2
            var index = 3 - i * 3
            val doubled = bArr * 2
            val source = encodedBytes
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var pos: Int
            if (source == null) {
                pos = 0
                value = index + -last
            } else {
                pos = 0
            }
            while (true) {
                index++
                out[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val current = source[index]
                pos = next
                value += -current
            }
        }
    }
}
