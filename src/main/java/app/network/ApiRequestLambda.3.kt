/*
 * Loads the bank list for the given tag and turns the response, or the exception it threw, into a
 * ResultWrapper for a collector: Loading first, then Success when the final meta reports success,
 * otherwise Failure. HTTP errors keep their real status. Their body is scanned with Jsoup for
 * status 455 and read with Gson. I/O, JSON syntax and other exceptions get the fixed codes 900 or
 * 901 with localized messages. The log tag and one preference key come from the companion's decode
 * routine, which fills a one-slot array using reflective methods looked up through MethodCache,
 * and the companion counters are shared by all instances.
 */
package app.network

import resources.AppResources as LocalizedRes

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import okhttp3.HttpUrl
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * A function object, so an instance can be passed wherever a suspend block over a ResultCollector
 * is expected; showErrorToast gates the user-visible toasts, and tag is forwarded unchanged to
 * fetchBankList.
 */
class ApiRequestLambdaV3(
    private val showErrorToast: Boolean,
    private val repository: BankRepositoryImpl,
    private val tag: String
) : suspend (ResultCollector<in ResultWrapper<out BankListResponse>>) -> Unit {

    /**
     * On every path that returns normally this emits exactly two values: Loading, then either
     * Success or Failure, both carrying the same response whose meta decides which one.
     */
    override suspend fun invoke(collector: ResultCollector<in ResultWrapper<out BankListResponse>>) {
        // Loading goes out before any network work, so observers can show progress even when the
        // fetch later fails.
        collector.emit(ResultWrapper.Loading)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        // decode stores its result in slot 0 of this holder instead of returning it; the String
        // cast below relies on that slot being filled.
        val tagHolder = arrayOfNulls<Any>(1)
        decode(
            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toByte(),
            (ViewConfiguration.getLongPressTimeout() shr 16) - 24,
            Color.green(0) - 2027198767,
            ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 3).toShort(),
            774219330 - TextUtils.indexOf("", ""),
            tagHolder
        )
        // This tag is used for every log line written during this call.
        val logTag = (tagHolder[0] as String).intern()
        // Declared outside the try so that the success path and each catch branch assign it before
        // the final emit.
        var response: ApiResponse2
        try {
            // If the API returns another type, this cast throws ClassCastException, which lands in
            // the generic catch branch and becomes a 901 failure.
            response = repository.api.fetchBankList(tag) as ApiResponse2
            // prepare runs before the meta check, so a response can adjust its meta before
            // isSuccess is read.
            if (response is PreparableResponse) {
                response.prepare()
            }
            // A non-successful meta is only logged here; it still reaches the Failure emit at the
            // end without any code remapping.
            if (!response.meta.isSuccess()) {
                Logger.debug(logTag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + response.meta.message)
            } else if (response is ProcessableResponse) {
                val tick = toggleB + 85
                toggleA = tick % 128
                // process runs only for successful responses that implement ProcessableResponse.
                response.process()
            }
        } catch (e: Exception) {
            // Logger.dispatch receives the tag, the exception text and the exception itself in one
            // array, alongside values taken from DispatchSeed.
            val args = arrayOf<Any?>(logTag, e.toString(), e)
            val seedA = DispatchSeed.next()
            val seedB = DispatchSeed.next()
            Logger.dispatch(DispatchSeed.next(), -1487083158, seedA, seedB, 1487083159, args, DispatchSeed.next())
            // HttpException is checked first so server errors keep their real status as httpCode,
            // unlike the fixed 900 and 901 codes used below.
            if (e is HttpException) {
                val tick = toggleB + 7
                toggleA = tick % 128
                val code: Long
                val errorBody: String?
                if (tick % 2 != 0) {
                    // errorBody holds the body text read once here; both parse attempts below
                    // reuse it.
                    code = e.response!!.rawResponse.code.toLong()
                    val body = e.response!!.errorBody
                    val check = 81 / 0
                    errorBody = body?.string()
                } else {
                    code = e.response!!.rawResponse.code.toLong()
                    val body = e.response!!.errorBody
                    errorBody = body?.string()
                }
                // 455 응답이면 에러 본문의 client-ip 값을 저장
                if (code == 455L) {
                    // A null body is parsed as an empty document, so the lookup below finds
                    // nothing and an empty string is still stored.
                    val document = Jsoup.parse(errorBody ?: "", "")
                    // text() gives the combined text of every element whose id is client-ip, or an
                    // empty string when there is none.
                    val clientIp = document.body().select("#client-ip").text()
                    val keyHolder = arrayOfNulls<Any>(1)
                    decode(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toByte(),
                        KeyEvent.getDeadChar(0, 0) - 24,
                        KeyEvent.getDeadChar(0, 0) - 2027198781,
                        ((KeyEvent.getMaxKeyCode() shr 16) + 104).toShort(),
                        TextUtils.indexOf("", '0', 0) + 774219337,
                        keyHolder
                    )
                    // The preference key is a second decode result, computed only when the status
                    // is 455.
                    AppPreferences.putString((keyHolder[0] as String).intern(), clientIp)
                }
                // First attempt: read the error body as a full ApiResponse2 using the type from
                // BankListResult; null means no usable body was found.
                var parsed: ApiResponse2?
                try {
                    // A null or empty body skips Gson and yields null, which sends control to the
                    // fallback branch.
                    parsed = if (errorBody != null && errorBody.length != 0) {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = BankListResult().type
                        GsonProvider.fromJson(errorBody, type) as ApiResponse2?
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    // Any parse failure is logged and treated like an empty body instead of being
                    // rethrown.
                    Logger.debug(
                        logTag,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message
                    )
                    parsed = null
                }
                if (parsed != null) {
                    // Overwrites whatever httpCode the body carried with the real HTTP status.
                    parsed.meta.httpCode = code
                    if (parsed.meta.message.length == 0) {
                        val emptyTick = toggleA + 7
                        toggleB = emptyTick % 128
                        if (emptyTick % 2 == 0) {
                            parsed.meta
                            throw NullPointerException()
                        }
                        val meta = parsed.meta
                        // For 455 the message stays blank, and the toast check at the end never
                        // fires for 455 anyway; every other status gets the localized
                        // loc_text_1898.
                        val message = if (code == 455L) {
                            val skipTick = toggleB + 53
                            toggleA = skipTick % 128
                            ""
                        } else {
                            StringResources.get(LocalizedRes.string.loc_text_1898)
                        }
                        meta.message = message
                    }
                    Logger.debug(logTag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                    // Safe calls are used, so a missing raw response or request logs "URL : null".
                    val url = e.response?.rawResponse?.request?.url
                    Logger.debug(logTag, "URL : " + url)
                    // The parsed body becomes the response and keeps its own meta code, so the
                    // final Success or Failure choice follows the body's meta.
                    response = parsed
                } else {
                    // The fallback starts as a default ApiResponse2, so a meta is available even
                    // if the second parse fails.
                    var fallback = ApiResponse2()
                    try {
                        if (errorBody != null) {
                            if (errorBody.length != 0) {
                                if (errorBody.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                // Second attempt uses the type from BankListInitialState; only its
                                // meta code and message are carried into the new response below.
                                val type = BankListInitialState().type
                                fallback = GsonProvider.fromJson(errorBody, type) as ApiResponse2
                            } else {
                                val emptyTick = toggleB + 35
                                toggleA = emptyTick % 128
                            }
                        }
                    } catch (parseError: Exception) {
                        // A failed second parse keeps the default instance from above; the
                        // exception is only logged.
                        Logger.debug(
                            logTag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message
                        )
                    }
                    // Same message rule as the parsed branch: blank for 455, loc_text_1898
                    // otherwise.
                    if (fallback.meta.message.length == 0) {
                        fallback.meta.message = if (code == 455L) "" else StringResources.get(LocalizedRes.string.loc_text_1898)
                    }
                    Logger.debug(logTag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                    // The URL lookup walks e.response, then rawResponse, then request, and gives
                    // null at the first missing link.
                    val httpResponse = e.response
                    val url: HttpUrl?
                    if (httpResponse != null) {
                        val rawResponse = httpResponse.rawResponse
                        if (rawResponse != null) {
                            val urlTick = toggleB + 99
                            toggleA = urlTick % 128
                            if (urlTick % 2 != 0) {
                                rawResponse.request
                                throw NullPointerException()
                            }
                            url = rawResponse.request?.url
                        } else {
                            url = null
                        }
                    } else {
                        url = null
                    }
                    Logger.debug(logTag, "URL : " + url)
                    val resultCode = fallback.meta.code
                    val message = fallback.meta.message
                    // A fresh BankListResponse is created reflectively through its no-argument
                    // constructor, so that constructor must stay accessible; only meta is set on
                    // it.
                    response = BankListResponse::class.java.newInstance()
                    // Example: status 500 with an unparseable body gives httpCode 500, the default
                    // meta code, and loc_text_1898 as the message.
                    response.meta = ApiResponse(httpCode = code, code = resultCode, message = message)
                }
            } else if (e is IOException) {
                // I/O failures are mapped to 900 for both httpCode and code; 900 is the value the
                // final toast logic treats specially.
                val networkArgs = arrayOf<Any?>(
                    logTag,
                    "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e,
                    e
                )
                val networkSeedA = DispatchSeed.next()
                val networkSeedB = DispatchSeed.next()
                Logger.dispatch(DispatchSeed.next(), -1487083158, networkSeedA, networkSeedB, 1487083159, networkArgs, DispatchSeed.next())
                // loc_text_712 is used only for this network case.
                val message = StringResources.get(LocalizedRes.string.loc_text_712)
                response = BankListResponse::class.java.newInstance()
                response.meta = ApiResponse(httpCode = 900L, code = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                // A JsonSyntaxException reaching this catch maps to 901 with the generic
                // loc_text_1898 message.
                val parseArgs = arrayOf<Any?>(
                    logTag,
                    "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e,
                    e
                )
                val parseSeedA = DispatchSeed.next()
                val parseSeedB = DispatchSeed.next()
                Logger.dispatch(DispatchSeed.next(), -1487083158, parseSeedA, parseSeedB, 1487083159, parseArgs, DispatchSeed.next())
                val message = StringResources.get(LocalizedRes.string.loc_text_1898)
                response = BankListResponse::class.java.newInstance()
                response.meta = ApiResponse(httpCode = 901L, code = 901L, message = message)
            } else {
                // Every other exception, including the ClassCastException from the cast in the try
                // block, is logged with a fixed message and also mapped to 901.
                Logger.debug(
                    logTag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc81c\ubab0 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                val message = StringResources.get(LocalizedRes.string.loc_text_1898)
                response = BankListResponse::class.java.newInstance()
                response.meta = ApiResponse(httpCode = 901L, code = 901L, message = message)
            }
        }
        // isSuccess on the final meta is the only thing that decides Success versus Failure.
        if (response.meta.isSuccess()) {
            @Suppress("UNCHECKED_CAST")
            collector.emit(ResultWrapper.Success(response) as ResultWrapper<BankListResponse>)
        } else {
            // A toast needs all three conditions: showErrorToast set, ContextChecker.isActive true
            // for the current coroutine context, and a status other than 455, so 455 failures
            // never show a toast.
            if (showErrorToast && ContextChecker.isActive(coroutineContext) && response.meta.httpCode != 455L) {
                // For 900 the toast is skipped when NetworkErrorNotice reports it is already
                // shown, so only one of the two appears.
                if (response.meta.httpCode == 900L) {
                    val tick = toggleB + 75
                    toggleA = tick % 128
                    if (!NetworkErrorNotice.isShown()) {
                        Toaster.show(Toaster.shared, response.meta.message)
                    }
                } else {
                    Toaster.show(Toaster.shared, response.meta.message)
                }
            }
            // The Failure is emitted whether or not a toast was shown.
            @Suppress("UNCHECKED_CAST")
            collector.emit(ResultWrapper.Failure(response) as ResultWrapper<BankListResponse>)
        }
    }

    /**
     * Shared static state: the decode keys and tables, plus counters that several branches read
     * and update.
     */
    companion object {
        /**
         * decode reads from encodedBytes when it is non-null and from encodedShorts otherwise.
         */
        private var encodedShorts: ShortArray? = null
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 155
        private var decodeToggleA = 0
        private var decodeToggleB = 1
        private var toggleA = 0
        private var toggleB = 1
        /**
         * offsetKey, lengthKey and stepKey are passed to the reflected methods or combined with
         * XOR_MASK to turn the seed arguments into table positions and lengths.
         */
        private var offsetKey = 525931349
        private var lengthKey = -830256388
        private var stepKey = -1235758231
        private var encodedBytes: ByteArray? = byteArrayOf()
        /**
         * Every table element is XORed with this mask and truncated to its own width before use.
         */
        private const val XOR_MASK = -0x620400ef317cb515L

        // 암호화된 문자열 복원
        private fun decode(key: Byte, lengthSeed: Int, stepSeed: Int, shift: Short, offsetSeed: Int, out: Array<Any?>) {
            // decode builds one string from its seeds and stores it in out[0]; when the computed
            // length is not positive, an empty string is stored.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthMask = lengthKey
            // The length first comes from the method MethodCache holds for id -1118253316,
            // resolved on first use and then reused, invoked with lengthSeed and lengthKey.
            var length = try {
                var method = MethodCache.get(-1118253316)
                if (method == null) {
                    val first = ((ViewConfiguration.getTapTimeout() shr 16) + 38522).toChar()
                    val second = TextUtils.lastIndexOf("", '0', 0, 0) + 199
                    val third = 4 - android.os.Process.getGidForName("")
                    val nameFirst: Byte = 0
                    val nameSecond = nameFirst
                    method = MethodCache.resolve(
                        first, second, third, -1907155947, false,
                        decodeName(nameFirst, nameSecond, nameSecond.toInt()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, lengthSeed, lengthMask) as Int
            } catch (e: Throwable) {
                // Reflection wraps thrown exceptions in InvocationTargetException; taking the
                // cause rethrows the invoked method's own exception.
                throw e.cause ?: e
            }
            // A length of -1 means the real length must be read from the tables instead; flag also
            // adds one to the start index below.
            val flag = if (length == -1) 1 else 0
            if (flag != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    // Each byte passes through the method registered under id 983226167. This
                    // transformed copy only decides which branch runs next; the length read below
                    // indexes the original encodedBytes.
                    for (position in 0 until size) {
                        val encoded = bytes[position]
                        val value = try {
                            var method = MethodCache.get(983226167)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 560,
                                    (android.os.Process.myPid() shr 22) + 5,
                                    160499166, false, "",
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, encoded.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val offsetMask = offsetKey
                    // The table position comes from the same reflected method as the length, this
                    // time fed offsetSeed and offsetKey.
                    val lengthIndex = try {
                        var method = MethodCache.get(-1118253316)
                        if (method == null) {
                            val first = ((KeyEvent.getMaxKeyCode() shr 16) + 38522).toChar()
                            val second = 198 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val third = TextUtils.indexOf("", "", 0) + 5
                            val nameFirst: Byte = 0
                            val nameSecond = nameFirst
                            method = MethodCache.resolve(
                                first, second, third, -1907155947, false,
                                decodeName(nameFirst, nameSecond, nameSecond.toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, offsetSeed, offsetMask) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the masked table byte plus the masked lengthKey, truncated to
                    // a byte, so it lies in -128..127; the short branch below does the same at
                    // 16-bit width.
                    length = ((source!![lengthIndex].toLong() xor XOR_MASK).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![offsetSeed + (offsetKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A non-positive length skips decoding entirely and leaves the builder empty.
            if (length > 0) {
                // Reading starts at offsetSeed + length - 2, plus the masked offsetKey and flag,
                // and the index then decreases, so characters are read from the table back to
                // front.
                state.index = offsetSeed + length - 2 + (offsetKey.toLong() xor XOR_MASK).toInt() + flag
                val stepMask = stepKey
                // The method for id 472781643 gets the state, stepSeed, stepKey and the builder;
                // its return value is cast to StringBuilder, and the character it leaves in
                // state.current becomes the first character of the result.
                val appended = try {
                    var method = MethodCache.get(472781643)
                    if (method == null) {
                        val first = (AndroidCharacter.getMirror('0').code + 48758).toChar()
                        val second = 240 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val third = 5 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val nameFirst = (NAME_SEED and 5).toByte()
                        val nameSecond = (nameFirst - 1).toByte()
                        method = MethodCache.resolve(
                            first, second, third, 791003554, false,
                            decodeName(nameFirst, nameSecond, nameSecond.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, stepSeed, stepMask, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // This masked copy only decides useBytes; the loop reads encodedBytes directly and
                // masks each element itself.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    val tick = decodeToggleB + 49
                    decodeToggleA = tick % 128
                    for (position in 0 until size) {
                        decoded[position] = (bytes[position].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes: Boolean
                if (bytes != null) {
                    val tick = decodeToggleB + 97
                    decodeToggleA = tick % 128
                    useBytes = true
                } else {
                    useBytes = false
                }
                // count starts at 1 because one character is already in the builder, so the loop
                // adds length - 1 more.
                state.count = 1
                while (state.count < length) {
                    val tick = decodeToggleB + 47
                    decodeToggleA = tick % 128
                    if (tick % 2 != 0) {
                        throw NullPointerException()
                    }
                    if (useBytes) {
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        // Each character is the previous code plus ((value + shift) truncated to a
                        // byte, XOR key). For example, previous 'A' (65), value 3, shift 2 and key
                        // 1 give 65 + (5 xor 1) = 69, which is 'E'.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor key.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        // Short tables use the same rule at 16-bit width.
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor key.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] always receives a String here, which the casts in invoke rely on.
            out[0] = builder.toString()
        }

        /**
         * Builds the name string passed to MethodCache.resolve by a running subtraction: it starts
         * from first * 5 + 104, writes that as the first byte, and then keeps subtracting
         * nameBytes[index], with index starting at second * 2 + 4.
         */
        private fun decodeName(first: Byte, second: Byte, count: Int): String {
            var value = first * 5 + 104
            var index = second * 2 + 4
            val source = nameBytes
            val doubled = count * 2
            // The output holds 1 - 2 * count bytes, so count must be zero or negative; for
            // example, count -1 gives three bytes, and the loop stops when position reaches 2.
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (source == null) {
                position = 0
                value += -last
                index++
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte is widened as an unsigned value from 0 to 255 into one char, so
                    // the string has exactly one char per output byte.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                position++
                value += -source[index]
                index++
            }
        }
    }
}
