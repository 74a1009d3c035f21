/*
 * Renames a folder through the repository's API and reports the outcome to a FlowCollector as
 * ResultWrapper values. Loading is emitted first. The call's result, or the exception it throws,
 * is turned into a single ApiResponse2: HTTP errors are parsed from their error body, I/O errors
 * get code 900, and parse or other errors get code 901. The response's meta then decides between
 * Success and Failure, with a toast shown for some failures. The companion's decodeString rebuilds
 * the log tag and a preference key at runtime from character arrays, stepping through reflectively
 * resolved methods that share one DecodeState7 instance.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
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
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Used as a suspend lambda over a FlowCollector, so each collection of the flow runs invoke once
 * with these four constructor values. isNotTokenRequest only gates whether a failure toast may be
 * shown.
 */
class ResponseFlowLambdaV6(
    private val isNotTokenRequest: Boolean,
    private val folderName: String,
    private val repository: FolderRepositoryImpl,
    private val folderId: Long
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * Emits Loading before any network work. Unless an exception escapes the catch handlers,
     * exactly one Success or Failure follows, built from response2.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)
        // One-slot out-parameter: decodeString returns nothing and writes its String into index 0,
        // which the cast on the next use relies on.
        val tagRef = arrayOfNulls<Any>(1)
        decodeString(
            ViewConfiguration.getWindowTouchSlop() shr 8,
            charArrayOf(),
            charArrayOf(),
            (SystemClock.uptimeMillis().sign + 3625).toChar(),
            charArrayOf(),
            tagRef
        )
        val tag = (tagRef[0] as String).intern()
        var response2: ApiResponse2
        try {
            val service2 = repository.api.renameFolder(folderId, FolderName(name = folderName))
            response2 = service2
            if (service2 is Releasable) {
                service2.release()
            }
            if (!service2.meta.isSuccess()) {
                Logger3.debug(tag, "응답 실패 메세지1 : ${service2.meta.message()}")
            } else if (service2 is SuccessCallback) {
                service2.onSuccess()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val saltA = RandomInts.next()
            val saltB = RandomInts.next()
            // Logs the tag, exception text and exception through Logger3.dispatch, with RandomInts
            // values passed alongside fixed integer arguments.
            Logger3.dispatch(RandomInts.next(), -1487083158, saltA, saltB, 1487083159, arrayOf<Any?>(tag, e.toString(), e), RandomInts.next())
            when (e) {
                is HttpException -> {
                    val statusCode = e.response()!!.code().toLong()
                    // The error body is read once into errBody and reused by both parse attempts
                    // below, since an OkHttp response body stream can be consumed only once.
                    val errBody = e.response()!!.errorBody()?.string()
                    // Status 455 returns an HTML page whose #client-ip value is stored
                    if (statusCode == 455L) {
                        // Jsoup parses the HTML body with an empty base URI. If no element has id
                        // client-ip, text() yields an empty string, and that empty value is still
                        // stored.
                        val clientIp = Jsoup.parse(errBody ?: "", "").body().select("#client-ip").text()
                        val offset = TextUtils.getOffsetBefore("", 0)
                        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        // Decodes the preference key for the client IP, with offset and
                        // quartSecDegrees feeding the decoder's numeric inputs.
                        val keyRef = arrayOfNulls<Any>(1)
                        decodeString(
                            offset,
                            charArrayOf(),
                            charArrayOf(),
                            (58597 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)).toChar(),
                            charArrayOf(),
                            keyRef
                        )
                        PreferenceStore.putString((keyRef[0] as String).intern(), clientIp)
                    }
                    // First parse attempt, using HaTCClosure4's type. It stays null when the body
                    // is null or empty or parsing throws, and in that case the fallback branch
                    // below runs.
                    var parseFail: ApiResponse2? = null
                    try {
                        if (!errBody.isNullOrEmpty()) {
                            if (errBody.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                            parseFail = JsonHelper.fromJson(errBody, HaTCClosure4().type) as ApiResponse2?
                        }
                    } catch (pe: Exception) {
                        Logger3.debug(tag, "에러 바디를 T로 파싱 실패 : ${pe.message}")
                    }
                    // Keeps the parsed body but overwrites its status with the HTTP code. An empty
                    // message is filled with loc_text_1898, except for 455, which gets "". For
                    // example, a 500 body whose meta has no message ends up with status 500 and
                    // the loc_text_1898 text.
                    if (parseFail != null) {
                        parseFail.meta.updateStatusCode(statusCode)
                        if (parseFail.meta.message().isEmpty())
                            parseFail.meta.updateMessage(if (statusCode != 455L) AppUtils.getString(ResourceIds2.StringIds.loc_text_1898) else "")
                        Logger3.debug(tag, "응답 실패 메세지2 : ${parseFail.meta.message()}")
                        Logger3.debug(tag, "URL : ${e.response()?.raw()?.request?.url}")
                        response2 = parseFail
                    } else {
                        // Second attempt with HaTCClosure's type. A null parse result or an
                        // exception leaves the default ApiResponse2, so meta is always available
                        // here.
                        var fallBackResponse = ApiResponse2()
                        try {
                            if (!errBody.isNullOrEmpty()) {
                                if (errBody.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                                fallBackResponse = JsonHelper.fromJson(errBody, HaTCClosure().type) as ApiResponse2? ?: fallBackResponse
                            }
                        } catch (fe: Exception) {
                            Logger3.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${fe.message}")
                        }
                        if (fallBackResponse.meta.message().isEmpty())
                            fallBackResponse.meta.updateMessage(if (statusCode == 455L) "" else AppUtils.getString(ResourceIds2.StringIds.loc_text_1898))
                        Logger3.debug(tag, "응답 실패 메세지2 : ${fallBackResponse.meta.message()}")
                        Logger3.debug(tag, "URL : ${e.response()?.raw()?.request?.url}")
                        val errorCode = fallBackResponse.meta.code()
                        val failMessage = fallBackResponse.meta.message()
                        // Only meta survives: the fields parsed into fallBackResponse are
                        // discarded and a new instance carries the HTTP status plus the parsed
                        // code and message. newInstance needs a public no-argument constructor.
                        val failResponse = ApiResponse2::class.java.newInstance()
                        failResponse.meta = ApiResponse(statusCode = statusCode, code = errorCode, message = failMessage)
                        response2 = failResponse
                    }
                }
                is IOException -> {
                    val ioSaltA = RandomInts.next()
                    val ioSaltB = RandomInts.next()
                    Logger3.dispatch(RandomInts.next(), -1487083158, ioSaltA, ioSaltB, 1487083159, arrayOf<Any?>(tag, "네트워크에러 발생 $e", e), RandomInts.next())
                    val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_712)
                    val parseFail = ApiResponse2::class.java.newInstance()
                    parseFail.meta = ApiResponse(statusCode = 900L, code = 900L, message = message)
                    response2 = parseFail
                }
                is JsonSyntaxException -> {
                    val jsonSaltA = RandomInts.next()
                    val jsonSaltB = RandomInts.next()
                    Logger3.dispatch(RandomInts.next(), -1487083158, jsonSaltA, jsonSaltB, 1487083159, arrayOf<Any?>(tag, "파싱에러 발생 $e", e), RandomInts.next())
                    val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                    val parseFail = ApiResponse2::class.java.newInstance()
                    parseFail.meta = ApiResponse(statusCode = 901L, code = 901L, message = message)
                    response2 = parseFail
                }
                else -> {
                    Logger3.debug(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시샵 카카오톡 고객센터로 문의해주세요.")
                    val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                    val parseFail = ApiResponse2::class.java.newInstance()
                    parseFail.meta = ApiResponse(statusCode = 901L, code = 901L, message = message)
                    response2 = parseFail
                }
            }
        }
        // Success is decided only by meta.isSuccess(), so it returns early after emitting and
        // skips the toast logic.
        if (response2.meta.isSuccess()) return collector.emit(ResultWrapper.Success(response2))
        // A toast needs all three conditions: not a token request, network available, and status
        // not 455. For 900, the toast is shown only while NetworkInterceptor reports no earlier
        // notification. Every other status always toasts.
        if (isNotTokenRequest && NetworkChecker.isAvailable(coroutineContext) && response2.meta.statusCode() != 455L) {
            when (response2.meta.statusCode()) {
                900L -> if (!NetworkInterceptor.Companion.isErrorNotified()) ToastUtil.show(ToastUtil.INSTANCE, response2.meta.message())
                else -> ToastUtil.show(ToastUtil.INSTANCE, response2.meta.message())
            }
        }
        // Failure is emitted whether or not a toast was shown.
        collector.emit(ResultWrapper.Failure(response2))
    }

    /**
     * Shared by every call of decodeString and decodeText. encodedBytes is the byte source for
     * decodeText. The three xorKey values are combined with xorValue in each output character.
     * stepCounter and stepIndex are mutable fields kept in the companion.
     */
    private companion object {
        val encodedBytes: ByteArray =
            byteArrayOf()
        const val bufferSize: Int =
            252
        var stepCounter: Int =
            0
        var stepIndex: Int =
            1
        val xorKeyLong: Long =
            -8822227027110147789L
        val xorKeyInt: Int =
            -784348877
        val xorKeyChar: Char =
            '\u6bc7'

        // Rebuilds an obfuscated string into outputRef[0]; each character step runs through reflectively resolved methods
        fun decodeString(
            firstInt: Int,
            firstChars: CharArray,
            secondChars: CharArray,
            keyChar: Char,
            encodedChars: CharArray,
            outputRef: Array<Any?>
        ) {
            // One state object per decode. The reflectively invoked methods read and update its
            // index and nextChar, and the loop below advances index itself. The arrays are copied
            // so the caller's arrays are never modified.
            val DecodeState7 = DecodeState7()
            val theFirstChars = CharArray(firstChars.size)
            val theSecondChars = CharArray(secondChars.size)
            System.arraycopy(firstChars, 0, theFirstChars, 0, firstChars.size)
            System.arraycopy(secondChars, 0, theSecondChars, 0, secondChars.size)
            // Seeding step: slot 0 of the first array is XORed with keyChar and slot 2 of the
            // second array is shifted by firstInt. The second array therefore needs at least three
            // entries.
            theFirstChars[0] = (theFirstChars[0].code xor keyChar.code).toChar()
            theSecondChars[2] = (theSecondChars[2].code + firstInt).toChar()
            val xorValue = 0x85912742d13fc933u
            val decodedChars = CharArray(encodedChars.size)
            DecodeState7.index = 0
            stepIndex = (stepCounter + 29) % 128
            // Produces one output character per encoded character. Each pass gets two indexes from
            // the state, feeds mixedKey and a key character to a third method, gets a character
            // from a fourth, writes results back, and only then XORs the encoded character.
            while (DecodeState7.index < decodedChars.size) {
                stepIndex = (stepCounter + 41) % 128
                val indexA = try {
                    // Methods are looked up in MethodCache by integer id and resolved only on a
                    // miss. Reflection wraps errors from the invoked method, so the catch rethrows
                    // the wrapped cause where one exists and callers see the original exception.
                    var method = MethodCache.cached(1954374505)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (ImageFormat.getBitsPerPixel(0) + 41585).toChar(),
                            40 - ExpandableListView.getPackedPositionForGroup(0).sign,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, DecodeState7) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val indexB = try {
                    var method = MethodCache.cached(852409275)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            82 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            5 - (Process.myPid() shr 22),
                            29714770,
                            false,
                            decodeText(0, 0, 3),
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, DecodeState7) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index % 4 cycles through the first four slots of theFirstChars, so index 5 reads
                // slot 1. The array needs at least four entries.
                val mixedKey = theFirstChars[DecodeState7.index % 4].code * 32718
                val keyCharB = theSecondChars[indexA]
                try {
                    var method = MethodCache.cached(-1895476707)
                    if (method == null) {
                        method = MethodCache.resolve(
                            TextUtils.getTrimmedLength("").toChar(),
                            94 - Color.green(0),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                            -1139900172,
                            false,
                            decodeText(0, 0, 2),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, DecodeState7, mixedKey, keyCharB.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // valueA is read with indexB, after the state-updating call above, while keyCharA
                // repeats the read at indexA that keyCharB made.
                val valueA = theFirstChars[indexB].code * 32718
                val keyCharA = theSecondChars[indexA]
                val charValue = try {
                    var method = MethodCache.cached(-2005756997)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = MethodCache.resolve(
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 38522).toChar(),
                            KeyEvent.normalizeMetaState(0) + 198,
                            TextUtils.lastIndexOf("", '0') + 6,
                            -1149681326,
                            false,
                            decodeText(0, 0, 0),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, valueA, keyCharA.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing results back at indexB makes each character depend on every earlier
                // pass, so the passes must run strictly in order.
                theSecondChars[indexB] = charValue
                theFirstChars[indexB] = DecodeState7.nextChar
                val position = DecodeState7.index
                val encodedChar = encodedChars[DecodeState7.index]
                // Takes the updated theFirstChars[indexB] XOR the encoded character, then XORs in
                // a value built only from the fixed keys and xorValue, which is the same every
                // pass. Converting to Char keeps the low 16 bits.
                decodedChars[position] = ((theFirstChars[indexB].code xor encodedChar.code).toLong() xor (xorKeyLong xor xorValue.toLong()) xor (xorKeyInt.toLong() xor xorValue.toLong()).toInt().toLong() xor (xorKeyChar.code.toLong() xor xorValue.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                DecodeState7.index += 1
            }
            // The result has exactly as many characters as encodedChars.
            outputRef[0] = String(decodedChars)
        }

        // Builds a short string from encodedBytes, passed to the method lookup
        private fun decodeText(offset: Int, start: Byte, end: Short): String {
            val n = 1 - offset * 2
            var e = 4 + start * 2
            var w = end + 103
            val p: ByteArray? = encodedBytes
            val out = ByteArray(n)
            var i = 0
            var b: Int
            if (p == null) {
                b = n
            } else {
                out[i++] = w.toByte()
                // Each byte is masked with 0xFF, so bytes map to chars 0 to 255 instead of being
                // sign-extended.
                if (i == n) return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                b = p[e].toInt()
            }
            // e advances before each subtraction, so the byte read at e feeds the output byte
            // written on the next pass.
            while (true) {
                e++
                w += -b
                out[i++] = w.toByte()
                if (i == n) break
                b = p!![e].toInt()
            }
            return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
        }
    }
}
