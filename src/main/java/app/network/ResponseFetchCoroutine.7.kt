/*
 * Runs one API request in a coroutine and turns every outcome into an ApiResponse2, so callers
 * never see an ordinary exception. fetch sets a log tag through decodeString, calls the
 * repository's service, and returns successful or server-rejected responses directly. Any other
 * exception goes to handleError, which picks a failure response by exception type. HTTP errors
 * reuse the error body's meta where it parses, network errors get code 900, and parse or unknown
 * errors get 901. The companion holds the decoding helpers and the counters that both functions
 * update.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import okhttp3.HttpUrl
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * Coroutine 기반 응답 요청.
 * 실패 시 예외 종류(HttpException / IOException / JsonSyntaxException / 그 외)에 따라
 * meta를 채운 failResponse를 반환한다.
 */
class ResponseFetchCoroutine(private val repository: BrowseRepository) {

    /**
     * Returns the service result when a call completes, even if meta reports failure. Only thrown
     * exceptions reach handleError, except cancellation, which is rethrown.
     */
    suspend fun fetch(): ApiResponse2 {
        var logTag = ""
        val error = try {
            val result = try {
                // logTag is set through decodeString before the request, so the shared error
                // logging below always has a tag, even when the service call itself throws.
                val service = repository.service
                val out = arrayOfNulls<Any>(1)
                decodeString(Color.blue(0) + 6, charArrayOf(), (43 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(), out)
                logTag = (out[0] as String).intern()
                service.request()
            } catch (e: Exception) {
                // When obtaining or calling the service throws, logTag is replaced with a
                // different decoded tag before the exception is rethrown to the outer handler.
                val out = arrayOfNulls<Any>(1)
                decodeString(5 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), (TextUtils.getOffsetAfter("", 0) + 43).toByte(), out)
                logTag = (out[0] as String).intern()
                throw e
            }
            // A result that is not an ApiResponse2 throws ClassCastException here, which the
            // generic catch below turns into a failure response.
            val response = result as ApiResponse2
            // prepare runs before meta is checked, so a PreparableResponse can set up its state
            // before isSuccess is read.
            if (response is PreparableResponse) response.prepare()
            // A server-side failure keeps the server's own response, with its meta, instead of
            // building a failure response; it is only logged.
            if (!response.meta.isSuccess()) {
                Logger3.log(logTag, "응답 실패 메세지1 : ${response.meta.message()}")
                return response
            }
            // Only Membership responses get process(); any other successful response is returned
            // unchanged.
            if (response !is Membership) return response
            response.process()
            return response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e
        }
        // The two keys are taken before the third and fourth nextKey calls in the dispatch, so the
        // arguments follow the order in which nextKey was called.
        val n1 = LogTags.nextKey()
        val n2 = LogTags.nextKey()
        Logger3.dispatch(LogTags.nextKey(), -1487083158, n1, n2, 1487083159, arrayOf<Any?>(logTag, error.toString(), error), LogTags.nextKey())
        // Every exception that reaches here becomes a response: handleError has a branch for every
        // Exception subtype.
        return handleError(logTag, error)
    }

    /**
     * Chooses the failure response by exception type. HttpException keeps the HTTP status in meta;
     * IOException maps to 900; JsonSyntaxException and any other exception map to
     * INTERNAL_ERROR_CODE (901).
     */
    private fun handleError(logTag: String, e: Exception): ApiResponse2 {
        val failResponse: ApiResponse2 = when (e) {
            is HttpException -> {
                // The status is widened to Long so it can be compared with CLIENT_IP_ERROR_CODE
                // and stored in meta.
                val code = e.response()!!.code().toLong()
                // The error body is read into a string once; both parse attempts below reuse this
                // string.
                val errorBodyStr = e.response()!!.errorBody()?.string()
                // For status 455 the body is treated as HTML. The text of the element with id
                // client-ip is stored in PreferenceStore under a key produced by decodeString,
                // before the body is also tried as JSON.
                if (code == CLIENT_IP_ERROR_CODE) {
                    // A missing body is parsed as an empty string, so the selector finds nothing
                    // and the stored value is whatever text() returns for no match.
                    val html = if (errorBodyStr == null) {
                        val counter = flagSlot + 31
                        writeSlot = counter % 128
                        ""
                    } else {
                        errorBodyStr
                    }
                    // 455 응답 본문(HTML)의 #client-ip 값을 저장
                    val clientIp = JsonParser2.parse(html, "")
                        .root()
                        .select("#client-ip")
                        .text()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(Color.red(0) + 40, charArrayOf(), ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 115).toByte(), out)
                    PreferenceStore.putString((out[0] as String).intern(), clientIp)
                }
                // First attempt: parse the body as the type supplied by ClQAClosure4. Any parse
                // exception is only logged, and parsed stays null.
                var parsed: ApiResponse2? = null
                if (!errorBodyStr.isNullOrEmpty()) {
                    try {
                        if (errorBodyStr.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                        val type: Type = ClQAClosure4().type
                        val gson: Gson = JsonHelper.gson()
                        val value = gson.fromJson(StringReader(errorBodyStr), TypeToken.get(type))
                        val counter = flagSlot + 25
                        writeSlot = counter % 128
                        parsed = value as ApiResponse2?
                    } catch (e2: Exception) {
                        Logger3.log(logTag, "에러 바디를 T로 파싱 실패 : " + e2.message)
                    }
                }
                // When the typed parse works, its meta keeps the body's result code and message,
                // but its code is overwritten with the HTTP status.
                if (parsed != null) {
                    val counter = writeSlot + 13
                    flagSlot = counter % 128
                    parsed.meta.setCode(code)
                    // A blank message is filled with the generic text for any status except 455,
                    // which gets an empty message. For example, status 500 with message "" gets
                    // loc_text_1898, while 455 stays "".
                    if (parsed.meta.message().isEmpty()) {
                        parsed.meta.setMessage(if (code != CLIENT_IP_ERROR_CODE) AppUtils.getString(ResourceIds2.string.loc_text_1898) else "")
                        val next = flagSlot + 111
                        writeSlot = next % 128
                    }
                    Logger3.log(logTag, "응답 실패 메세지2 : " + parsed.meta.message())
                    val retrofitResponse = e.response()
                    val url = if (retrofitResponse != null) {
                        val next = flagSlot + 33
                        writeSlot = next % 128
                        // The URL is taken from the raw OkHttp request, for logging only.
                        retrofitResponse.raw()?.request?.url
                    } else {
                        null
                    }
                    Logger3.log(logTag, "URL : " + url)
                    parsed
                } else {
                    // Second attempt: parse the same body as a plain ApiResponse2. If parsing
                    // throws, the body is empty, or Gson yields null, the default ApiResponse2()
                    // built here is kept.
                    var url: HttpUrl? = null
                    var parsedFromString: ApiResponse2? = ApiResponse2()
                    try {
                        if (!errorBodyStr.isNullOrEmpty()) {
                            if (errorBodyStr.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                            val type: Type = object : TypeToken<ApiResponse2>() {}.type
                            val gson: Gson = JsonHelper.gson()
                            parsedFromString = gson.fromJson(StringReader(errorBodyStr), TypeToken.get(type)) as ApiResponse2? ?: parsedFromString
                        }
                    } catch (e2: Exception) {
                        Logger3.log(logTag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e2.message)
                    }
                    if (parsedFromString!!.meta.message().isEmpty()) {
                        parsedFromString.meta.setMessage(if (code == CLIENT_IP_ERROR_CODE) "" else AppUtils.getString(ResourceIds2.string.loc_text_1898))
                    }
                    Logger3.log(logTag, "응답 실패 메세지2 : " + parsedFromString.meta.message())
                    val request = e.response()?.raw()?.request
                    if (request != null) {
                        val counter = writeSlot + 111
                        flagSlot = counter % 128
                        url = request.url
                    }
                    Logger3.log(logTag, "URL : " + url)
                    // Only resultCode and message survive from the parsed body; all other fields
                    // are dropped when the new response is built.
                    val resultCode = parsedFromString.meta.resultCode()
                    val message = parsedFromString.meta.message()
                    // newInstance needs MembershipResponse to have an accessible no-argument
                    // constructor; it throws otherwise.
                    val finalResponse = MembershipResponse::class.java.newInstance()
                    // The HTTP status becomes meta.code. For example, a 503 whose body has
                    // resultCode 10 and message "x" yields code 503, resultCode 10, message "x".
                    finalResponse.meta = ApiResponse(code = code, resultCode = resultCode, message = message)
                    finalResponse
                }
            }
            is IOException -> {
                // Network failures are logged through the same dispatch call as fetch, with
                // NETWORK_ERROR_MESSAGE placed before the exception text.
                val n1 = LogTags.nextKey()
                val n2 = LogTags.nextKey()
                Logger3.dispatch(LogTags.nextKey(), -1487083158, n1, n2, 1487083159, arrayOf<Any?>(logTag, NETWORK_ERROR_MESSAGE + e, e), LogTags.nextKey())
                val message = AppUtils.getString(ResourceIds2.string.loc_text_712)
                val networkFail = MembershipResponse::class.java.newInstance()
                // 900 is used for both code and resultCode, so callers can recognise a network
                // failure from either field.
                networkFail.meta = ApiResponse(code = 900L, resultCode = 900L, message = message)
                networkFail
            }
            is JsonSyntaxException -> {
                // JsonSyntaxException can come from the service's own conversion; it is logged as
                // a parse error and mapped to 901.
                val n1 = LogTags.nextKey()
                val n2 = LogTags.nextKey()
                Logger3.dispatch(LogTags.nextKey(), -1487083158, n1, n2, 1487083159, arrayOf<Any?>(logTag, "파싱에러 발생 " + e, e), LogTags.nextKey())
                val message = AppUtils.getString(ResourceIds2.string.loc_text_1898)
                val parseFail = MembershipResponse::class.java.newInstance()
                parseFail.meta = ApiResponse(code = INTERNAL_ERROR_CODE, resultCode = INTERNAL_ERROR_CODE, message = message)
                parseFail
            }
            else -> {
                // Any other exception, including a ClassCastException from fetch's cast, gets the
                // fixed customer-facing log message and code 901.
                Logger3.log(
                    logTag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 온누리샵 카카오톡 고객센터로 문의해주세요."
                )
                val message = AppUtils.getString(ResourceIds2.string.loc_text_1898)
                val unknownFail = MembershipResponse::class.java.newInstance()
                unknownFail.meta = ApiResponse(code = INTERNAL_ERROR_CODE, resultCode = INTERNAL_ERROR_CODE, message = message)
                unknownFail
            }
        }
        return failResponse
    }

    companion object {
        /**
         * Shared by parse failures and unknown failures, in both code and resultCode.
         */
        private const val INTERNAL_ERROR_CODE = 901L
        /**
         * The HTTP status that triggers the client-ip extraction and that keeps the default
         * message empty.
         */
        private const val CLIENT_IP_ERROR_CODE = 455L
        private const val NETWORK_ERROR_MESSAGE = "네트워크에러 발생 "

        private val ENCODED_DATA = byteArrayOf()
        private val keySeed = 195

        // 호출마다 갱신되는 분기용 카운터
        private var indexA: Int = 0
        private var indexB: Int = 1
        /**
         * writeSlot and flagSlot are only written as a sum modulo 128, so after any update each
         * stays within 0..127.
         */
        private var writeSlot: Int = 0
        private var flagSlot: Int = 1

        /**
         * keyChars is the character table that decodeString maps through the reflective method and
         * then indexes as a grid; keyChar yields that grid's width.
         */
        private var keyChars: CharArray = charArrayOf()
        private var keyChar: Char = '\u107c'

        /**
         * 암호화된 문자 배열을 복호화해 out[0]에 담는다.
         */
        private fun decodeString(length: Int, input: CharArray, key: Byte, out: Array<Any?>) {
            // cipherState carries the current pair index, the two characters, and their rows and
            // columns between the reflective helpers and the code below.
            val cipherState = CipherState()
            var table = keyChars
            if (table != null) {
                var counter = indexA + 45
                indexB = counter % 128
                val size = table.size
                val mapped = CharArray(size)
                var i = 0
                // Each table character is replaced by the char the reflective method returns for
                // its code. The mapped copy is used, and keyChars itself is left unchanged.
                while (i < size) {
                    val c = table[i]
                    val charValue = try {
                        // ReflectionCache.get is tried first, and load runs only on a miss, so the
                        // lookup work happens only while the method is not cached. The same id,
                        // 38851467, is used again for gridWidth.
                        var method = ReflectionCache.get(38851467)
                        if (method == null) {
                            val c2 = (ExpandableListView.getPackedPositionGroup(0L) + 32616).toChar()
                            val i5 = KeyEvent.keyCodeFromString("") + 128
                            val i6 = 5 - KeyEvent.normalizeMetaState(0)
                            val b2: Byte = 0
                            val b3 = b2
                            method = ReflectionCache.load(c2, i5, i6, 828047714, false, decodeBytes(b2.toShort(), b3.toShort(), b3.toShort()), arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions, so the cause is rethrown to surface
                        // the method's own exception; the throwable itself is used when there is
                        // no cause.
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                    i++
                    counter = indexB + 43
                    indexA = counter % 128
                }
                table = mapped
            }
            // gridWidth's char code is the row length used to turn a (row, column) pair into a
            // table index: row * width + column.
            val gridWidth = try {
                var method = ReflectionCache.get(38851467)
                if (method == null) {
                    val c1 = ((ViewConfiguration.getLongPressTimeout() shr 16) + 32616).toChar()
                    val i2 = (ViewConfiguration.getPressedStateDuration() shr 16) + 128
                    val i3 = 4 - TextUtils.indexOf("", '0', 0)
                    val b2: Byte = 0
                    val b3 = b2
                    method = ReflectionCache.load(c1, i2, i3, 828047714, false, decodeBytes(b2.toShort(), b3.toShort(), b3.toShort()), arrayOf<Class<*>>(Int::class.java))
                }
                (method as Method).invoke(null, keyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Characters are decoded in pairs. With an odd length the last character is decoded
            // alone by subtracting key; for length 5, limit is 4, cs2[4] = input[4] - key, and the
            // pairs are (0,1) and (2,3).
            val cs2 = CharArray(length)
            val limit: Int
            if (length % 2 != 0) {
                limit = length - 1
                cs2[limit] = (input[limit].code - key).toChar()
            } else {
                limit = length
            }
            if (limit > 1) {
                var counter = indexA + 65
                indexB = counter % 128
                cipherState.index = 0
                // Each pass handles input[index] and input[index + 1], then index advances by 2,
                // so the loop never reads past limit.
                while (cipherState.index < limit) {
                    counter = indexA + 75
                    indexB = counter % 128
                    cipherState.first = input[cipherState.index]
                    cipherState.second = input[cipherState.index + 1]
                    // Two equal characters skip the table lookup; in the branch taken when counter
                    // is even, both simply have key subtracted.
                    if (cipherState.first == cipherState.second) {
                        counter = indexB + 23
                        indexA = counter % 128
                        if (counter % 2 != 0) {
                            cs2[cipherState.index] = (cipherState.first.code ushr key.toInt()).toChar()
                            cs2[cipherState.index % 0] = (cipherState.second.code / key).toChar()
                        } else {
                            cs2[cipherState.index] = (cipherState.first.code - key).toChar()
                            cs2[cipherState.index + 1] = (cipherState.second.code - key).toChar()
                        }
                    } else {
                        // The reflective call fills cipherState's rows and columns and returns a
                        // column that is compared with secondColumn to pick one of three table
                        // rules.
                        val column = try {
                            val args = arrayOf<Any?>(
                                cipherState, cipherState, gridWidth.code,
                                cipherState, cipherState, gridWidth.code,
                                cipherState, cipherState, gridWidth.code,
                                cipherState, cipherState, gridWidth.code,
                                cipherState
                            )
                            var method = ReflectionCache.get(-1224004776)
                            if (method == null) {
                                val c1 = TextUtils.getCapsMode("", 0, 0).toChar()
                                val i7 = 215 - Drawable.resolveOpacity(0, 0)
                                val i8 = 5 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                                val b2 = (keySeed and 0xf).toByte()
                                val b3 = (b2 - 3).toByte()
                                method = ReflectionCache.load(
                                    c1, i7, i8, -2080310863, false, decodeBytes(b2.toShort(), b3.toShort(), b3.toShort()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first output comes from another reflective index
                        // computation, and the second from secondRow * width + secondColumn. For
                        // example, width 5, row 2, column 3 gives index 13.
                        if (column == cipherState.secondColumn) {
                            val firstPosition = try {
                                val args = arrayOf<Any?>(
                                    cipherState, cipherState, gridWidth.code,
                                    gridWidth.code, cipherState, cipherState,
                                    gridWidth.code, gridWidth.code, cipherState,
                                    gridWidth.code, cipherState
                                )
                                var method = ReflectionCache.get(-863649263)
                                if (method == null) {
                                    val c1 = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                                    val i7 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 255
                                    val i8 = 4 - KeyEvent.getModifierMetaStateMask().toByte()
                                    val b2 = (keySeed and 0xe).toByte()
                                    val b3 = (b2 - 2).toByte()
                                    method = ReflectionCache.load(
                                        c1, i7, i8, -7466760, false, decodeBytes(b2.toShort(), b3.toShort(), b3.toShort()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i5 = cipherState.secondRow * gridWidth.code + cipherState.secondColumn
                            cs2[cipherState.index] = table[firstPosition]
                            cs2[cipherState.index + 1] = table[i5]
                        } else if (cipherState.firstRow == cipherState.secondRow) {
                            counter = indexB + 115
                            indexA = counter % 128
                            cipherState.firstColumn = (cipherState.firstColumn + gridWidth.code - 1) % gridWidth.code
                            cipherState.secondColumn = (cipherState.secondColumn + gridWidth.code - 1) % gridWidth.code
                            val i6 = cipherState.firstRow * gridWidth.code + cipherState.firstColumn
                            val i7 = cipherState.secondRow * gridWidth.code + cipherState.secondColumn
                            cs2[cipherState.index] = table[i6]
                            cs2[cipherState.index + 1] = table[i7]
                        } else {
                            val i8 = cipherState.firstRow * gridWidth.code + cipherState.secondColumn
                            val i9 = cipherState.secondRow * gridWidth.code + cipherState.firstColumn
                            cs2[cipherState.index] = table[i8]
                            cs2[cipherState.index + 1] = table[i9]
                        }
                    }
                    cipherState.index += 2
                }
            }
            // The XOR runs over every output position, including the odd tail character, after the
            // pair decoding.
            for (i in 0 until length) {
                cs2[i] = (cs2[i].code xor 13722).toChar()
            }
            val decoded = String(cs2)
            val counter = indexA + 85
            indexB = counter % 128
            if (counter % 2 == 0) {
                val trap = 22 / 0
                out[0] = decoded
                return
            }
            // The decoded text is returned through out[0] rather than as a return value; callers
            // cast it to String and intern it.
            out[0] = decoded
        }

        /**
         * 리플렉션 조회에 쓰이는 이름을 ENCODED_DATA로부터 만든다.
         */
        private fun decodeBytes(s: Short, s2: Short, s3: Short): String {
            // The output length is 1 - s2 * 4, and the first byte is 115 - s; each later byte
            // subtracts the next ENCODED_DATA entry from the running value. With s2 = 0 the length
            // is 1, so only the first byte is written and ENCODED_DATA is never read; for example,
            // s = 3 gives a single byte of value 112.
            var value = 115 - s
            val size = 1 - s2 * 4
            val data = ENCODED_DATA
            var position = 3 - s3 * 3
            val bytes = ByteArray(size)
            var index: Int
            if (data == null) {
                value = size + -position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to exactly one char (0 to 255), so the string has
                    // exactly size characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -data[position]
                index = next
            }
        }
    }
}
