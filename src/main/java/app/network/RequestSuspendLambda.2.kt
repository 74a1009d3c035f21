/*
 * Builds a cold Flow that requests a goods ranking through the repository's service and reports it
 * as Loading, then Success or Failure. Any Exception from the request is mapped into a
 * GoodsRanking whose meta carries a result code and message: HTTP errors keep their status and try
 * to parse the error body, I/O errors get 900, and JSON syntax and other errors get 901. The log
 * tag and a storage key come from decodeString, which resolves helper methods through
 * MethodRegistry and invokes them reflectively over a shared DecodeState7 for each output
 * character. decodeName builds those method names from encodedBytes, and failure messages may be
 * shown as a toast before the Failure is emitted.
 */
package app.network

import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import org.jsoup.Jsoup
import retrofit2.HttpException

private val encodedBytes = ByteArray(0)
/**
 * KEY_LONG, KEY_INT and KEY_CHAR are each XORed with XOR_MASK in decodeString, and the three
 * results are folded into every output character.
 */
private const val KEY_LONG = -8822227027110147789L
private const val KEY_INT = -784348877
private const val KEY_CHAR = '\ud35a'
private const val XOR_MASK = -0x7a6ed8bd2ec036cdL

/**
 * Emits loading, then the request result as success or failure.
 * Any error is turned into a failure response whose meta describes it.
 */
internal fun StatsRepository.rankingFlow(
    isNetworkChecked: Boolean,
    timeoutMillis: Long,
    period: GoodsRanking.Period
): Flow<ResultWrapper<GoodsRanking>> = flow {
    // Loading is emitted before the tag is built or the request starts, so collectors can show
    // progress first.
    emit(ResultWrapper.Loading)

    // A one-element array serves as an out parameter: decodeString writes its String into index 0.
    val tagHolder: Array<Any?> = arrayOfNulls(1)
    decodeString(
        View.getDefaultSize(0, 0),
        charArrayOf(),
        charArrayOf(),
        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 32773).toChar(),
        charArrayOf(),
        tagHolder
    )
    // The cast relies on decodeString having filled index 0; intern returns the canonical instance
    // of that string.
    val tag = (tagHolder[0] as String).intern()

    val response: GoodsRanking = try {
        // The callback interfaces are optional: ReceivedCallback runs for every returned result,
        // SuccessCallback only when meta reports success.
        val result = service.request(timeoutMillis, period)
        if (result is ReceivedCallback) {
            result.onReceived()
        }
        // A non-success meta is only logged here; the result still reaches the emission step
        // below, where it becomes a Failure.
        if (!result.meta.isSuccess()) {
            Logger.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + result.meta.message)
        } else if (result is SuccessCallback) {
            result.onSuccess()
        }
        result
    } catch (e: Exception) {
        // Each caught exception is logged once here, then mapped by type; the first matching
        // branch of the when builds the response.
        Logger.error(tag, e.toString(), e)

        when (e) {
            is HttpException -> {
                // The non-null assertions assume the HttpException carries a response; the error
                // body is read once into rawBody and reused by both parse attempts.
                val httpCode = e.response()!!.code().toLong()
                val rawBody: String? = e.response()!!.errorBody()?.string()

                // A 455 response carries the client IP in its HTML body
                if (httpCode == 455L) {
                    // Jsoup accepts an empty document, and text() of an empty selection is an
                    // empty string, so a missing element saves an empty IP.
                    val root = Jsoup.parse(rawBody ?: "", "")
                    val clientIp = root.body().select("#client-ip").text()
                    val keyHolder: Array<Any?> = arrayOfNulls(1)
                    decodeString(
                        View.MeasureSpec.getMode(0),
                        charArrayOf(),
                        charArrayOf(),
                        (8864 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                        charArrayOf(),
                        keyHolder
                    )
                    // The client IP is saved under the key string produced by decodeString.
                    ClientIpStore.save((keyHolder[0] as String).intern(), clientIp)
                }

                // The body is first parsed as a full GoodsRanking; any parse failure is logged and
                // yields null, which sends control to the fallback branch.
                val error: GoodsRanking? = try {
                    if (rawBody.isNullOrEmpty()) {
                        null
                    } else {
                        if (rawBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        JsonHelper.fromJson(rawBody, object : TypeToken<GoodsRanking>() {}.type) as GoodsRanking
                    }
                } catch (exp: Exception) {
                    Logger.log(
                        tag,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + exp.message
                    )
                    null
                }

                if (error != null) {
                    // The HTTP status overrides the body's resultCode, so the 455 and success
                    // checks below see the status; a 500 whose body said resultCode 0 ends up with
                    // 500.
                    error.meta.resultCode = httpCode
                    if (error.meta.message.isEmpty()) {
                        // An empty message gets the generic text, except for 455, which keeps an
                        // empty message; 455 is also never toasted.
                        error.meta.message =
                            if (httpCode != 455L) Texts.get(ResourceIds.string.loc_text_1898) else ""
                    }
                    Logger.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + error.meta.message)
                    val request = e.response()?.raw()?.request?.url
                    Logger.log(tag, "URL : $request")
                    error
                } else {
                    // Fall back to the bare meta of the error body
                    var errorFallback = ApiResponse()
                    try {
                        if (!rawBody.isNullOrEmpty()) {
                            if (rawBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            errorFallback =
                                JsonHelper.fromJson(rawBody, object : TypeToken<ApiResponse>() {}.type) as ApiResponse
                        }
                    } catch (exp: Exception) {
                        Logger.log(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " +
                                exp.message
                        )
                    }
                    if (errorFallback.meta.message.isEmpty()) {
                        errorFallback.meta.message =
                            if (httpCode == 455L) "" else Texts.get(ResourceIds.string.loc_text_1898)
                    }
                    Logger.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + errorFallback.meta.message)
                    val request = e.response()?.raw()?.request?.url
                    Logger.log(tag, "URL : $request")
                    // Only the fallback's code and message are kept; they are copied into a fresh
                    // meta on a new GoodsRanking together with the HTTP status.
                    val fallbackCode = errorFallback.meta.code
                    val fallbackMessage = errorFallback.meta.message
                    // newInstance needs an accessible no-argument constructor on GoodsRanking;
                    // only the meta set next carries the error.
                    val httpFail = GoodsRanking::class.java.newInstance()
                    httpFail.meta = ApiResponseMeta(
                        resultCode = httpCode,
                        code = fallbackCode,
                        message = fallbackMessage
                    )
                    httpFail
                }
            }
            is IOException -> {
                Logger.error(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd $e", e)
                val message = Texts.get(ResourceIds.string.loc_text_712)
                val apFail = GoodsRanking::class.java.newInstance()
                // 900 in both resultCode and code marks a network failure; the toast logic below
                // checks for it.
                apFail.meta = ApiResponseMeta(resultCode = 900L, code = 900L, message = message)
                apFail
            }
            is JsonSyntaxException -> {
                Logger.error(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd $e", e)
                val message = Texts.get(ResourceIds.string.loc_text_1898)
                val parseFail = GoodsRanking::class.java.newInstance()
                // 901 marks a parse failure; the catch-all branch reuses the same code and the
                // same generic message.
                parseFail.meta = ApiResponseMeta(resultCode = 901L, code = 901L, message = message)
                parseFail
            }
            else -> {
                Logger.log(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\uc0f5 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                val message = Texts.get(ResourceIds.string.loc_text_1898)
                val unknownFail = GoodsRanking::class.java.newInstance()
                unknownFail.meta = ApiResponseMeta(resultCode = 901L, code = 901L, message = message)
                unknownFail
            }
        }
    }

    // Success is judged by meta.isSuccess for real and synthesized responses alike.
    if (response.meta.isSuccess()) {
        emit(ResultWrapper.Success(response))
    } else {
        // A toast appears only if isNetworkChecked is set, the coroutine is still active and the
        // code is not 455; for example, an IOException with Defaults.flag() false shows the
        // loc_text_712 message, then the Failure is emitted.
        if (isNetworkChecked && currentCoroutineContext().isActive && response.meta.resultCode != 455L) {
            if (response.meta.resultCode == 900L) {
                if (!Defaults.flag()) {
                    ToastUtil.show(ToastUtil.tag, response.meta.message)
                }
            } else {
                ToastUtil.show(ToastUtil.tag, response.meta.message)
            }
        }
        // Failure is emitted whether or not a toast was shown, so collectors always get a terminal
        // value after Loading.
        emit(ResultWrapper.Failure(response))
    }
}

/**
 * Decodes an encoded string and stores it in [result] at index 0.
 */
private fun decodeString(
    seed: Int,
    keySeed: CharArray,
    indexSeed: CharArray,
    mask: Char,
    data: CharArray,
    result: Array<Any?>
) {
    // DecodeState7 holds the loop index and nextChar that the reflective helpers read and update;
    // the seed arrays are copied so the caller's arrays are left unchanged.
    val state = DecodeState7()
    val keyChars = CharArray(keySeed.size)
    val indexChars = CharArray(indexSeed.size)
    System.arraycopy(keySeed, 0, keyChars, 0, keySeed.size)
    System.arraycopy(indexSeed, 0, indexChars, 0, indexSeed.size)

    // The mask changes only the first key char and the seed offsets only the third index char
    // before the loop.
    keyChars[0] = (keyChars[0].code xor mask.code).toChar()
    indexChars[2] = (indexChars[2].code + seed).toChar()

    val out = CharArray(data.size)
    state.index = 0
    // Each output character takes four steps: two resolved methods derive sourceIndex and
    // targetIndex from state, a third updates state, and a fourth combines two values into a char.
    while (state.index < data.size) {
        val sourceIndex: Int
        val targetIndex: Int
        try {
            // A lookup by numeric id is tried first; resolve runs only when it returns null, with
            // parameter types matching the later invoke arguments.
            var first = MethodRegistry.lookup(1954374505)
            if (first == null) {
                first = MethodRegistry.resolve(
                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 41584).toChar(),
                    ExpandableListView.getPackedPositionChild(0L) + 41,
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                    1198961024,
                    false,
                    "",
                    arrayOf<Class<*>>(Any::class.java)
                )
            }
            sourceIndex = (first as Method).invoke(null, state) as Int
            var second = MethodRegistry.lookup(852409275)
            if (second == null) {
                val edge = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                val mirrored = AndroidCharacter.getMirror('0').code + 34
                val width = 5 - TextUtils.indexOf("", "", 0, 0)
                val zero: Byte = 0
                val minusOne = (zero - 1).toByte()
                second = MethodRegistry.resolve(
                    edge,
                    mirrored,
                    width,
                    29714770,
                    false,
                    decodeName(zero.toShort(), minusOne, (minusOne + 1).toByte()),
                    arrayOf<Class<*>>(Any::class.java)
                )
            }
            targetIndex = (second as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            // Reflection wraps a thrown exception in InvocationTargetException, so rethrowing its
            // cause surfaces the original exception to the caller.
            throw e.cause ?: e
        }

        // The key char is picked by index modulo 4; for index 5 keyChars[1] is used.
        val keyMix = keyChars[state.index % 4].code * 32718
        val sourceChar = indexChars[sourceIndex]
        try {
            var update = MethodRegistry.lookup(-1895476707)
            if (update == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                val sign = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                val offset = 94 - (android.os.Process.myTid() shr 22)
                val width = 5 - View.combineMeasuredStates(0, 0)
                val zero: Byte = 0
                val minusOne = (zero - 1).toByte()
                update = MethodRegistry.resolve(
                    sign,
                    offset,
                    width,
                    -1139900172,
                    false,
                    decodeName(zero.toShort(), minusOne, (-minusOne).toByte()),
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                )
            }
            (update as Method).invoke(null, state, keyMix, sourceChar.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val targetMix = keyChars[targetIndex].code * 32718
        // This reads the same slot as sourceChar; the update call receives only state, not
        // indexChars.
        val currentChar = indexChars[sourceIndex]
        val combined: Char
        try {
            var combine = MethodRegistry.lookup(-2005756997)
            if (combine == null) {
                val base = (38522 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val offset = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 197
                val width = TextUtils.indexOf("", '0', 0, 0) + 6
                val zero: Byte = 0
                val minusOne = (zero - 1).toByte()
                combine = MethodRegistry.resolve(
                    base,
                    offset,
                    width,
                    -1149681326,
                    false,
                    decodeName(zero.toShort(), minusOne, (minusOne + 4).toByte()),
                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                )
            }
            combined = (combine as Method).invoke(null, targetMix, currentChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Both arrays are written back at targetIndex, so later iterations read the changed values
        // and the order of steps matters.
        indexChars[targetIndex] = combined
        keyChars[targetIndex] = state.nextChar
        // Each output char is the new key char XOR the data char XOR the three masked constants,
        // truncated to 16 bits by toInt().toChar().
        out[state.index] = (
            (keyChars[targetIndex].code xor data[state.index].code).toLong() xor
                (KEY_LONG xor XOR_MASK) xor
                (KEY_INT.toLong() xor XOR_MASK).toInt().toLong() xor
                (KEY_CHAR.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()
            ).toInt().toChar()
        state.index++
    }
    // The decoded characters are handed back through result[0], the slot the callers read.
    result[0] = String(out)
}

/**
 * Builds a method name from [encodedBytes].
 */
private fun decodeName(length: Short, offset: Byte, base: Byte): String {
    // The name is built from a running byte value: the first byte is 106 - base and each later
    // byte subtracts the next table byte from the previous value.
    val source = encodedBytes
    var value = 106 - base
    // position is incremented before every table read, so the first byte read is at offset + 5;
    // with offset -1 that is index 4.
    var position = offset + 4
    // length * 4 + 1 bytes are produced; with length 0 only the first byte is written and the
    // table is never read.
    val size = length * 4 + 1
    val bytes = ByteArray(size)
    var written = 0
    while (true) {
        val next = written + 1
        position++
        bytes[written] = value.toByte()
        // The loop returns right after writing the last byte, so it reads size - 1 table bytes;
        // ISO-8859-1 maps each byte to one char.
        if (next == size) {
            return String(bytes, Charsets.ISO_8859_1)
        }
        val current = source[position]
        written = next
        value = -current + value
    }
}
