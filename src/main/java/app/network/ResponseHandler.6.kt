/*
 * Runs one goods request through the repository and reports its outcome to a collector as Loading,
 * then Success or Failure, turning every exception into an ApiResponse whose meta carries a
 * status, code and message. HTTP errors keep the server status and whatever can be parsed from the
 * error body. IOException maps to status 0x384, while JsonSyntaxException and any other exception
 * map to 0x385. The log tag and the key for the stored client IP are built at run time by
 * decodeString, which calls helper methods found through ReflectionCache under names produced by
 * changeStatus. The companion counters are static, so every instance shares them, and both invoke
 * and decodeString rewrite them along their branches.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import org.jsoup.Jsoup
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * isDebug gates the failure toasts, repository supplies getGoodsApi, and items is wrapped in a
 * ColorItem as the request argument.
 */
class ResponseHandler internal constructor(
    private val isDebug: Boolean,
    private val repository: CategoryRepository,
    private val items: java.util.ArrayList<Any>
) {

    private companion object {
        /**
         * rotorA and rotorB are kept in 0..127 by their modulo-128 updates in decodeString, and
         * the parity of rotorB + 39 picks the XOR mask of the final pass there.
         */
        private var rotorA: Int = 0
        /**
         * Mapped through a reflected helper to produce seedCode, which decodeString uses as the
         * row width of its key table.
         */
        private val seedChar: Char = '\u107C'
        private var rotorB: Int = 1
        /**
         * changeStatus adds these entries one after another to its running byte code, starting at
         * index 4 - s * 3.
         */
        private val keyBytes: ByteArray? = byteArrayOf()
        private val keyLength = 0x96
        /**
         * When this is non-null, decodeString maps each char through a reflected helper to build
         * the key table, indexed as row * seedCode + col.
         */
        private var rotorChars: CharArray? = charArrayOf()

        // Branch counters updated along the paths of invoke
        private var flagCounter: Int = 0
        private var flagMark: Int = 1
    }


    /**
     * Loading is emitted first, before any network work, so a collector can show progress even if
     * the request later fails.
     */
    suspend fun invoke(collector: ResultCollector<ResultWrapper<out ApiResponse>>) {
        collector.emit(ResultWrapper.Loading)
        // decodeString returns nothing and writes its string into slot 0, so a one-slot array is
        // passed and read back.
        val tagHolder = arrayOfNulls<Any>(1)
        decodeString(
            6 - Gravity.getAbsoluteGravity(0, 0),
            charArrayOf(),
            ((ViewConfiguration.getTapTimeout() shr 16) + 16).toByte(),
            tagHolder
        )
        val TAG = (tagHolder[0] as String).intern()
        var response: ApiResponse
        try {
            // The result is cast to ApiResponse and released if it is Releasable before its meta
            // is read.
            response = repository.getGoodsApi.fetch(ColorItem(items)) as ApiResponse
            if (response is Releasable) {
                response.release()
            }
            // A response that arrives without an exception but with a failed meta is only logged
            // here and kept, so it reaches the Failure emission at the end.
            if (!response.meta.isSuccess()) {
                Logger3.log(
                    TAG, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + response.meta.message
                )
            } else if (response is Trigger) {
                response.onSuccess()
            }
        } catch (exception: Exception) {
            // Logger3.dispatch receives four tokens in call order: the two drawn here, then the
            // inline first argument and the inline last argument, since Kotlin evaluates arguments
            // left to right.
            val logArgs = arrayOf<Any?>(TAG, exception.toString(), exception)
            val firstToken = CallTokens.next()
            val secondToken = CallTokens.next()
            Logger3.dispatch(
                CallTokens.next(), -1487083158, firstToken, secondToken, 1487083159, logArgs,
                CallTokens.next()
            )
            if (exception is HttpException) {
                // The status comes from the raw OkHttp response, and the !! assumes the
                // HttpException carries a response.
                val statusCode = exception.response()!!.raw().code.toLong()
                val errorBodyRaw = exception.response()!!.errorBody()
                // The error body is read once into a string, because an OkHttp body stream can
                // only be consumed once, and that string feeds both the HTML lookup and the JSON
                // parsing below.
                val errorBodyStr: String?
                if (errorBodyRaw != null) {
                    val step = flagMark + 117
                    flagCounter = step % 128
                    if (step % 2 != 0) {
                        errorBodyStr = errorBodyRaw.string()
                        90 / 0
                    } else {
                        errorBodyStr = errorBodyRaw.string()
                    }
                } else {
                    errorBodyStr = null
                }
                // Status 0x1C7 (455) is special: its body is read as HTML for a client IP, and
                // further down its empty messages stay empty instead of getting the localized
                // default, which also suppresses the debug toast.
                if (statusCode == 0x1C7L) {
                    // A null body is parsed as an empty document, so select finds nothing and
                    // clientIp becomes an empty string.
                    val document = Jsoup.parse(errorBodyStr ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    val keyHolder = arrayOfNulls<Any>(1)
                    decodeString(
                        40 - (ViewConfiguration.getScrollBarSize() shr 8),
                        charArrayOf(),
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 18).toByte(),
                        keyHolder
                    )
                    ClientIpStore.save((keyHolder[0] as String).intern(), clientIp)
                }
                // A null or empty body yields null without throwing, and any parse failure is
                // logged and also yields null, which sends control to the fallback branch.
                val parsed: ApiResponse? = try {
                    if (!errorBodyStr.isNullOrEmpty()) {
                        if (errorBodyStr.length == 0) throw JsonSyntaxException("Cannot convert empty string")
                        // The anonymous TypeToken subclass captures ApiResponse as a reflected
                        // Type for JsonHelper.
                        val type = object : TypeToken<ApiResponse>() {}.type
                        JsonHelper.fromJson<ApiResponse>(errorBodyStr, type)
                    } else {
                        null
                    }
                } catch (parseException: Exception) {
                    val msg = "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " +
                            parseException.message
                    Logger3.log(TAG, msg)
                    null
                }
                // The parsed status is always replaced by the HTTP status. An empty message
                // becomes loc_text_1898 except for 455, so a 503 whose body has an empty message
                // shows that localized text.
                if (parsed != null) {
                    parsed.meta.status = statusCode
                    if (parsed.meta.message.length == 0) {
                        parsed.meta.message =
                            if (statusCode != 0x1C7L) AppUtils.text(R.string.loc_text_1898) else ""
                    }
                    Logger3.log(
                        TAG, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message
                    )
                    // The request URL is logged so the failing endpoint shows up next to the
                    // message.
                    val request = exception.response()?.raw()?.request
                    val url = if (request != null) {
                        flagCounter = (flagMark + 53) % 128
                        request.url()
                    } else {
                        null
                    }
                    Logger3.log(TAG, "URL : " + url)
                    response = parsed
                } else {
                    // Reached when the body was null or empty or the first parse failed. If
                    // parsing fails again, fallback stays a freshly constructed ApiResponse and
                    // only its meta code and message are carried forward.
                    var fallback = ApiResponse()
                    try {
                        if (errorBodyStr != null) {
                            val step = flagMark + 87
                            flagCounter = step % 128
                            if (step % 2 != 0) {
                                errorBodyStr.length
                                94 / 0
                            }
                            if (errorBodyStr.length != 0) {
                                if (errorBodyStr.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = object : TypeToken<ApiResponse>() {}.type
                                fallback = JsonHelper.fromJson<ApiResponse>(errorBodyStr, type)
                            }
                        }
                    } catch (parseException: Exception) {
                        val msg =
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " +
                                    parseException.message
                        Logger3.log(TAG, msg)
                    }
                    // Same default rule as the parsed branch: an empty message gets loc_text_1898
                    // unless the status is 455.
                    if (fallback.meta.message.length == 0) {
                        fallback.meta.message =
                            if (statusCode == 0x1C7L) "" else AppUtils.text(R.string.loc_text_1898)
                    }
                    Logger3.log(
                        TAG, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message
                    )
                    val rawResponse = exception.response()?.raw()
                    val url = if (rawResponse != null) {
                        flagMark = (flagCounter + 107) % 128
                        rawResponse.request()?.url()
                    } else {
                        null
                    }
                    Logger3.log(TAG, "URL : " + url)
                    // Code and message are copied out before a new instance is built, so the
                    // result carries the HTTP status together with the fallback's code and
                    // message. For example, a 500 with an HTML body ends with status 500 and
                    // message loc_text_1898.
                    val fallbackCode = fallback.meta.code
                    val fallbackMessage = fallback.meta.message
                    response = ApiResponse::class.java.newInstance()
                    response.meta = ResponseMeta(
                        status = statusCode,
                        code = fallbackCode,
                        message = fallbackMessage
                    )
                }
            } else if (exception is IOException) {
                // Network failures get status and code 0x384 (900) with message loc_text_712, and
                // the toast step below skips them while NetworkErrorNotice is showing.
                val networkArgs = arrayOf<Any?>(
                    TAG, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + exception, exception
                )
                val firstNetworkToken = CallTokens.next()
                val secondNetworkToken = CallTokens.next()
                Logger3.dispatch(
                    CallTokens.next(), -1487083158, firstNetworkToken, secondNetworkToken, 1487083159,
                    networkArgs, CallTokens.next()
                )
                val message = AppUtils.text(R.string.loc_text_712)
                response = ApiResponse::class.java.newInstance()
                response.meta = ResponseMeta(status = 0x384L, code = 0x384L, message = message)
            } else if (exception is JsonSyntaxException) {
                // Parse errors raised by fetch itself get 0x385 (901) with the generic
                // loc_text_1898 message.
                val parseArgs = arrayOf<Any?>(
                    TAG, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + exception, exception
                )
                val firstParseToken = CallTokens.next()
                val secondParseToken = CallTokens.next()
                Logger3.dispatch(
                    CallTokens.next(), -1487083158, firstParseToken, secondParseToken, 1487083159,
                    parseArgs, CallTokens.next()
                )
                val message = AppUtils.text(R.string.loc_text_1898)
                response = ApiResponse::class.java.newInstance()
                response.meta = ResponseMeta(status = 0x385L, code = 0x385L, message = message)
            } else {
                // All other exceptions are logged with a fixed text and share 0x385 with parse
                // errors, so callers cannot tell the two apart by status.
                val msg =
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uac00\ub098\ub2e4\ubab0 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                Logger3.log(TAG, msg)
                val message = AppUtils.text(R.string.loc_text_1898)
                response = ApiResponse::class.java.newInstance()
                response.meta = ResponseMeta(status = 0x385L, code = 0x385L, message = message)
            }
        }
        // Success depends only on meta.isSuccess(); every other case ends in Failure, whatever
        // toast is shown first.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // Toasts appear only in debug builds while a network connection exists. Status 455
            // never toasts, and 900 toasts only if NetworkErrorNotice is not already showing,
            // which avoids a duplicate notice.
            if (isDebug && NetworkChecker.isConnected(coroutineContext)) {
                flagMark = (flagCounter + 51) % 128
                if (response.meta.status != 0x1C7L) {
                    val step = flagMark + 45
                    flagCounter = step % 128
                    if (step % 2 != 0) {
                        response.meta.status
                        throw NullPointerException()
                    }
                    if (response.meta.status == 0x384L) {
                        if (!NetworkErrorNotice.isShowing()) {
                            ToastUtil.show(ToastUtil.appContext, response.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.appContext, response.meta.message)
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown, so collectors always receive
            // the failed response.
            collector.emit(ResultWrapper.Failure(response))
        }
    }


    /**
     * Produces a length-char string from input and key and writes it to output[0]. It maps an
     * optional key table, derives seedCode, handles a trailing odd char, transforms the remaining
     * chars in pairs, and finishes with an XOR pass.
     */
    private fun decodeString(
        length: Int,
        input: CharArray,
        key: Byte,
        output: Array<Any?>
    ) {
        // The row and column fields of state are read below without being assigned in this method,
        // so they come from the reflected calls that receive state as arguments.
        val state = CipherState()
        var tempKey = rotorChars
        if (tempKey != null) {
            val decodedKey = CharArray(tempKey.size)
            for (index in tempKey.indices) {
                // Each key char goes through the method cached under this lookup id, which is
                // resolved and cached only on a miss.
                decodedKey[index] = try {
                    var method = ReflectionCache.lookup(38851467)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = ReflectionCache.resolve(
                            (32616 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                            128 - Color.argb(0, 0, 0, 0),
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5,
                            828047714,
                            false,
                            changeStatus(0, 3, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, tempKey[index].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so the cause is rethrown to surface the
                    // helper's own exception.
                    throw e.cause ?: e
                }
            }
            tempKey = decodedKey
        }

        val seed: Char = try {
            var method = ReflectionCache.lookup(38851467)
            if (method == null) {
                method = ReflectionCache.resolve(
                    (32616 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                    TextUtils.indexOf("", "", 0, 0) + 128,
                    4 - Process.getGidForName(""),
                    828047714,
                    false,
                    changeStatus(0, 3, 0),
                    arrayOf<Class<*>>(Int::class.java)
                )
            }
            (method as Method).invoke(null, seedChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // seedCode is the row width of the key table: with seedCode 5, row 2 and column 3 give
        // index 13.
        val seedCode = seed.code

        val buffer = CharArray(length)
        var even = length

        // An odd length handles its last char alone by subtracting key, leaving an even count for
        // the pair loop. With length 5, buffer[4] is input[4] - key and the pairs are (0,1) and
        // (2,3).
        if (even % 2 != 0) {
            buffer[even - 1] = (input[even - 1].code - key).toChar()
            even--
        }

        if (even > 1) {
            rotorA = (rotorB + 99) % 128
            state.position = 0
            while (state.position < even) {
                rotorB = (rotorA + 9) % 128
                state.first = input[state.position]
                state.second = input[state.position + 1]
                // A pair of equal chars bypasses the table, and each char is just shifted down by
                // key.
                if (state.first == state.second) {
                    buffer[state.position] = (state.first.code - key).toChar()
                    buffer[state.position + 1] = (state.second.code - key).toChar()
                } else {
                    val columnCheck: Int = try {
                        var method = ReflectionCache.lookup(-1224004776)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = ReflectionCache.resolve(
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                215 - Color.red(0),
                                5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                -2080310863,
                                false,
                                changeStatus(0, 0, 0),
                                arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                )
                            )
                        }
                        (method as Method).invoke(
                            null, state, state, seedCode, state, state, seedCode, state, state,
                            seedCode, state, state, seedCode, state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // When the reflected check matches secondCol, the pair is handled as a
                    // same-column case: the first index comes from another helper and the second
                    // is computed directly from secondRow and secondCol.
                    if (columnCheck == state.secondCol) {
                        val firstIndex: Int = try {
                            var method = ReflectionCache.lookup(-863649263)
                            if (method == null) {
                                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = ReflectionCache.resolve(
                                    ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1).toChar(),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 255,
                                    4 - TextUtils.lastIndexOf("", '0'),
                                    -7466760,
                                    false,
                                    changeStatus(0, 1, 0),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null, state, state, seedCode, seedCode, state, state, seedCode,
                                seedCode, state, seedCode, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * seedCode + state.secondCol
                        buffer[state.position] = tempKey!![firstIndex]
                        buffer[state.position + 1] = tempKey[secondIndex]
                        rotorB = (rotorA + 63) % 128
                    } else if (state.firstRow == state.secondRow) {
                        rotorA = (rotorB + 71) % 128
                        state.firstCol = (state.firstCol + seedCode - 1) % seedCode
                        state.secondCol = (state.secondCol + seedCode - 1) % seedCode
                        val firstIndex = state.firstRow * seedCode + state.firstCol
                        val secondIndex = state.secondRow * seedCode + state.secondCol
                        buffer[state.position] = tempKey!![firstIndex]
                        buffer[state.position + 1] = tempKey[secondIndex]
                    } else {
                        val firstIndex = state.firstRow * seedCode + state.secondCol
                        val secondIndex = state.secondRow * seedCode + state.firstCol
                        buffer[state.position] = tempKey!![firstIndex]
                        buffer[state.position + 1] = tempKey[secondIndex]
                    }
                }
                state.position += 2
            }
        }

        // rotorB does not change inside this loop, so every step takes the same branch. An even
        // step XORs every char with 0x359A, while an odd step XORs only positions 0, 57, 114 and
        // so on with 0x3901.
        var i = 0
        while (i < length) {
            val step = rotorB + 39
            rotorA = step % 128
            if (step % 2 != 0) {
                buffer[i] = (buffer[i].code xor 0x3901).toChar()
                i += 57
                continue
            }
            buffer[i] = (buffer[i].code xor 0x359A).toChar()
            i++
        }

        // The result goes out through the output array because the function has no return value.
        output[0] = String(buffer)
    }

    /**
     * Builds a string of s2 * 2 + 1 bytes. The first byte is s1 + 112, and each later byte adds
     * keyBytes[current], starting from index 4 - s * 3. With s2 = 0 it returns a single char at
     * once without reading keyBytes, so (0,3,0) gives code 115, (0,1,0) gives 113 and (0,0,0)
     * gives 112.
     */
    private fun changeStatus(s: Short, s1: Short, s2: Short): String {
        val array = keyBytes
        var current = 4 - s * 3
        val endIdx = s2 * 2 + 1
        var code = s1 + 112
        val result = ByteArray(endIdx)
        var i2 = 0
        // A null table raises the starting code by endIdx and moves the read index forward by one.
        if (array == null) {
            code += endIdx
            current++
        }
        while (true) {
            val i3 = i2 + 1
            result[i2] = code.toByte()
            if (i3 == endIdx) {
                // Each byte becomes one char in the 0..255 range
                return String(result, Charsets.ISO_8859_1)
            }
            code += array!![current]
            current++
            i2 = i3
        }
    }
}
