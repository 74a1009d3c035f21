/*
 * Runs a search request as a Kotlin Flow that reports every outcome as a ResultWrapper: Loading
 * first, then one Success or Failure once a response object exists. invoke calls
 * SearchApiClient.fetch and turns HTTP, network, JSON and other exceptions into a ResultGetSearch
 * whose meta carries a code and message. It then shows a toast for a failure when the instance
 * allows it. The companion's decryptChars builds the log tag and a registry key at runtime, using
 * methods obtained from RefactoredDecoder and a DecodeState4 whose index those methods advance;
 * decodeString yields one string argument for those lookups.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * showToast decides only whether failures reach ToastHelper; a Failure is emitted either way.
 */
class ChatSendLambda(
    private var showToast: Boolean,
    private var apiClient: SearchApiClient
)  {
    /**
     * As an operator, an instance is called like a function; the flow builder is cold, so the
     * request runs again on each collection and not at all until collected.
     */
    suspend operator fun invoke(): Flow<ResultWrapper<ResultGetSearch>> {
        return flow {
            emit(ResultWrapper.Loading)
            // decryptChars returns its String through this one-element array, which is cast and
            // interned below.
            val tagOut = arrayOfNulls<Any>(1)
            decryptChars(
                3 - (Process.myTid() shr 22),
                218 - Color.argb(0, 0, 0, 0),
                true,
                ExpandableListView.getPackedPositionGroup(0L) + 6,
                charArrayOf(),
                tagOut
            )
            val TAG = (tagOut[0] as String).intern()
            val response: ResultGetSearch = try {
                val result = apiClient.fetch()
                // A Releasable result is released before its meta is read or the result is
                // returned.
                if (result is Releasable) {
                    result.release()
                }
                // A failed meta is only logged and still returned as the response; a Trigger is
                // fired only when the meta reports success.
                if (!result.meta.isSuccess) {
                    Logger3.log(TAG, "응답 실패 메세지1 : ${result.meta.message}")
                } else if (result is Trigger) {
                    result.fire()
                }
                result
            } catch (e: HttpException) {
                Logger3.logError(TAG, e.toString(), e)
                val code = e.response()!!.code().toLong()
                val errorBody1: ResponseBody? = e.response()!!.errorBody()
                val errorBody = errorBody1?.string()
                // For status 455 the error body is parsed and the text of the element selected by
                // the id selector #client-ip is stored in LifecycleFlowRegistry, under a key built
                // by decryptChars, before the normal error handling continues.
                if (code == 455L) {
                    val jsonObject = JsonParser2.parse(errorBody ?: "", "")
                    val token = jsonObject.body().select("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    decryptChars(
                        View.resolveSizeAndState(0, 0, 0) + 33,
                        AndroidCharacter.getMirror('0').code + 182,
                        false,
                        TextUtils.indexOf("", "", 0) + 40,
                        charArrayOf(),
                        keyOut
                    )
                    LifecycleFlowRegistry.put((keyOut[0] as String).intern(), value = token)
                }
                // First tries to read the error body as a full ResultGetSearch; an empty body or a
                // parse failure yields null and falls through to the meta-only path.
                val errorResponse = try {
                    if (errorBody.isNullOrEmpty()) null else errorBody.casting<ResultGetSearch>()
                } catch (e: Exception) {
                    Logger3.log(TAG, "에러 바디를 T로 파싱 실패 : ${e.message}")
                    null
                }

                if (errorResponse != null) {
                    // The HTTP status replaces whatever code the body carried, so a 503 body
                    // claiming code 0 ends up with meta.code 503.
                    errorResponse.meta.code = code
                    // An empty server message gets the generic text, except for 455, where it
                    // stays empty.
                    if (errorResponse.meta.message.isEmpty()) {
                        errorResponse.meta.message =
                            if (code != 455L) AppUtils.getString(StringIds.loc_text_1898) else ""
                    }
                    Logger3.log(TAG, "응답 실패 메세지2 : ${errorResponse.meta.message}")
                    Logger3.log(TAG, "URL : ${e.response()?.raw()?.request?.url}")
                    errorResponse
                } else {
                    // Only the meta part of the error body is used when it cannot be read as a full response
                    var fallback = BaseResponse()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            fallback = errorBody.casting<BaseResponse>()
                        }
                    } catch (e: Exception) {
                        Logger3.log(TAG, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                    }
                    if (fallback.meta.message.isEmpty()) {
                        fallback.meta.message =
                            if (code == 455L) "" else AppUtils.getString(StringIds.loc_text_1898)
                    }
                    Logger3.log(TAG, "응답 실패 메세지2 : ${fallback.meta.message}")
                    Logger3.log(TAG, "URL : ${e.response()?.raw()?.request?.url}")
                    // Reflection requires ResultGetSearch to have a public no-argument
                    // constructor. Here code holds the HTTP status and errorCode holds the code
                    // parsed from the body, or the BaseResponse default when parsing failed.
                    ResultGetSearch::class.java.newInstance().also {
                        it.meta = ApiResponse(
                            code = code,
                            errorCode = fallback.meta.code,
                            message = fallback.meta.message
                        )
                    }
                }
            } catch (e: IOException) {
                // Network failures become code and errorCode 900, the value the toast logic checks
                // against NetworkErrorState.
                Logger3.logError(TAG, e.toString(), e)
                Logger3.logError(TAG, "네트워크에러 발생 ${e}", e)
                ResultGetSearch::class.java.newInstance().also {
                    it.meta = ApiResponse(
                        code = 900L,
                        errorCode = 900L,
                        message = AppUtils.getString(StringIds.loc_text_712)
                    )
                }
            } catch (e: JsonSyntaxException ) {
                // Malformed JSON in a successful response maps to 901, the same code as the
                // catch-all branch.
                Logger3.logError(TAG, e.toString(), e)
                Logger3.logError(TAG, "파싱에러 발생 $e", e)
                ResultGetSearch::class.java.newInstance().also {
                    it.meta = ApiResponse(
                        code = 901L,
                        errorCode = 901L,
                        message = AppUtils.getString(StringIds.loc_text_1898)
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger3.logError(TAG, e.toString(), e)
                Logger3.log(TAG, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 하늘스토어 카카오톡 고객센터로 문의해주세요.")
                ResultGetSearch::class.java.newInstance().also {
                    it.meta = ApiResponse(
                        code = 901L,
                        errorCode = 901L,
                        message = AppUtils.getString(StringIds.loc_text_1898)
                    )
                }
            }

            if (response.meta.isSuccess) {
                emit(ResultWrapper.Success(response))
            } else {
                // No toast appears when showToast is false, when NetworkChecker.check returns
                // false, or when errorCode is 455. For 900 it is further suppressed while
                // NetworkErrorState reports showing.
                if (showToast && NetworkChecker.check(currentCoroutineContext()) && response.meta.errorCode != 455L) {
                    if (response.meta.errorCode == 900L) {
                        if (!NetworkErrorState.isShowing()) {
                            ToastHelper.show(response.meta.message)
                        }
                    } else {
                        ToastHelper.show(response.meta.message)
                    }
                }
                // The Failure is emitted whether or not a toast was shown.
                emit(ResultWrapper.Failure(response))
            }
        }

    }
    private companion object {
        /**
         * Companion fields are shared by every instance; the cursors are kept in 0..127 by % 128.
         * Starting from cursorA 0, cursorB becomes 125, then a positive shift sets cursorA to (125
         * + 11) % 128 = 8.
         */
        private var cursorB: Int = 0x1
        private var seedKey: Int = 30751508
        private var cursorA: Int = 0x0
        /**
         * Builds a String of length chars: each char is chars[i] plus offset, passed with seedKey
         * through a reflectively loaded method. The result is optionally rotated left by shift and
         * optionally reversed, then placed in out[0]. Exceptions from Method.invoke arrive
         * wrapped, so each catch rethrows the cause when there is one.
         */
        private fun decryptChars(
            shift: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            val decodeStateObj = DecodeState4()
            var decryptedString = CharArray(length)
            decodeStateObj.index = 0
            // decodeStateObj.index is advanced only by the second reflective method, so the loop
            // ends only when that call moves the index forward.
            while (decodeStateObj.index < length) {
                cursorB = (cursorA + 125) % 128
                decodeStateObj.currentChar = chars[decodeStateObj.index].code
                decryptedString[decodeStateObj.index] =
                    (offset + decodeStateObj.currentChar).toChar()
                val position = decodeStateObj.index
                val currentChar = decryptedString[position]
                val decodedCharacter: Char = try {
                    var method: Any? = RefactoredDecoder.findMethod(1004919567)
                    if (method == null) {
                        method = RefactoredDecoder.loadMethod(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            View.MeasureSpec.getMode(0) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, currentChar.code, seedKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decryptedString[position] = decodedCharacter
                try {
                    var method: Any? = RefactoredDecoder.findMethod(-890660369)
                    if (method == null) {
                        val zero: Byte = 0
                        method = RefactoredDecoder.loadMethod(
                            Color.green(0).toChar(),
                            157 - ImageFormat.getBitsPerPixel(0),
                            5 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            -102610170,
                            false,
                            decodeString(zero, zero.toShort(), zero),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    // moves decodeStateObj to the next position
                    (method as Method).invoke(null, decodeStateObj, decodeStateObj)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift: length 5, shift 2, "abcde" becomes "cdeab". The first copy
            // places "ab" at the end, and the second moves "cde" to the front. A shift larger than
            // length makes arraycopy throw.
            if (shift > 0) {
                cursorA = (cursorB + 11) % 128
                decodeStateObj.shiftAmount = shift
                val tempBuffer = CharArray(length)
                System.arraycopy(decryptedString, 0, tempBuffer, 0, length)
                System.arraycopy(
                    tempBuffer,
                    0,
                    decryptedString,
                    length - decodeStateObj.shiftAmount,
                    decodeStateObj.shiftAmount
                )
                System.arraycopy(
                    tempBuffer,
                    decodeStateObj.shiftAmount,
                    decryptedString,
                    0,
                    length - decodeStateObj.shiftAmount
                )
            }
            // Reversal reads from the rotated buffer, so rotation always happens before reversal.
            if (reverse) {
                cursorB = (cursorA + 29) % 128
                val reversedBuffer =
                    CharArray(length)
                decodeStateObj.index = 0
                while (decodeStateObj.index < length) {
                    reversedBuffer[decodeStateObj.index] =
                        decryptedString[length - decodeStateObj.index - 1]
                    try {
                        var method: Any? = RefactoredDecoder.findMethod(-890660369)
                        if (method == null) {
                            val zero: Byte = 0
                            method = RefactoredDecoder.loadMethod(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                View.resolveSize(0, 0) + 158,
                                ExpandableListView.getPackedPositionGroup(0L) + 5,
                                -102610170,
                                false,
                                decodeString(zero, zero.toShort(), zero),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        // moves decodeStateObj to the next position
                        (method as Method).invoke(null, decodeStateObj, decodeStateObj)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cursorB = (cursorA + 25) % 128
                }
                decryptedString = reversedBuffer
            }
            out[0] = String(decryptedString)
        }

        /**
         * Writes size = length * 4 + 1 bytes: length 2 gives 9. Each step stores the running
         * offset as a byte, then subtracts the next table entry from it. A null table sets the
         * offset to size minus the start position instead. The deprecated String(byte[], hibyte)
         * constructor maps each byte to a char with a zero high byte.
         */
        private fun decodeString(
            first: Byte,
            length: Short,
            second: Byte
        ): String {
            val size = length * 4 + 1
            var decodingOffset = 99 - second * 2
            var startPosition = 3 - first * 2
            val table = decodeTable
            val decodedString = ByteArray(size)
            var index = 0
            if (table == null) {
                decodingOffset = -startPosition + size
            }
            while (true) {
                startPosition++
                val next = index + 1
                decodedString[index] = decodingOffset.toByte()
                if (next == size) {
                    return java.lang.String(decodedString, 0).toString()
                }
                val value = table!![startPosition]
                index = next
                decodingOffset = -value + decodingOffset
            }
        }

        /**
         * When this is null, decodeString switches to its size-based starting offset. Reading any
         * entry, as the loop does before finishing when size is above 1, then fails.
         */
        private val decodeTable: ByteArray? = byteArrayOf()
    }


}
