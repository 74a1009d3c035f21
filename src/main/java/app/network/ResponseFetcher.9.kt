/*
 * Runs one request as a suspending block that writes states to a Flow collector: first a loading
 * state, then a success or a failure that wraps an ApiResponse2. invoke loads the response through
 * ResultStub.fetch for the stored requestId. When that throws, each kind of error becomes a built
 * response whose meta carries an HTTP or internal code and a message for the user. A 455 error
 * also has its HTML body read for the #client-ip text, which is saved in PrefStore. After the
 * outcome is known, a failure may show a toast, depending on checkNetwork, connectivity and the
 * code; the companion helpers build the log tag and a preference key at run time through methods
 * looked up in MethodCache.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.JsonSyntaxException

import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CancellationException
import org.jsoup.Jsoup

import retrofit2.HttpException

/**
 * Implements the suspending function type itself, so an instance can be passed wherever a suspend
 * block taking the collector is expected; the constructor values are only read, in invoke.
 */
class ResponseFetcher(
    private var checkNetwork: Boolean,
    private var resultStub: ResultStub,
    private var requestId: Long,
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    override suspend fun invoke(
        flow: FlowCollector<ResultWrapper<ApiResponse2>>,
    ) {
        // Loading is emitted before any work, so the collector sees it even when load throws right
        // away.
        flow.emit(ResultWrapper.Loading)

        val tagHolder = arrayOfNulls<Any>(1)
        // decodeString returns nothing; it writes the tag into slot 0 of the one-element holder,
        // which is read back and used as the prefix of every log line below.
        decodeString(byteArrayOf(1, 0, 0, 0, 1, 1), intArrayOf(), false, tagHolder)
        val tag = (tagHolder[0] as String).intern()

        // Has no initial value: the try path and each catch branch assign it, so it is always set
        // before the success check at the end.
        var response: ApiResponse2
        try {
            // 응답 가져오기
            response = ResultStub.fetch(resultStub).load(requestId)

            // 해제가 필요한 응답
            if (response is Releasable) {
                // Release happens right after loading and before meta is checked, so releasable
                // responses are released whether they succeeded or not.
                response.release()
            }

            // 실패 응답
            if (!response.meta.isSuccess()) {
                // A failed meta is only logged here; the response still reaches the Failure emit
                // below, and onReceived runs only for successful Trigger responses.
                Logger3.log(tag, "응답 실패 메세지1 : " + response.meta.message())
            }
            // 응답 트리거
            else if (response is Trigger) {
                response.onReceived()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general Exception catch, which would otherwise
            // swallow it and turn a cancelled coroutine into a failure response.
            throw e
        } catch (e: Exception) {
            // Each non-cancellation exception is reported here once; the IOException and
            // JsonSyntaxException branches report it a second time with their own message.
            reportFailure(tag, e.toString(), e)

            // 서버 에러
            if (e is HttpException) {
                // The HTTP status becomes the code of every response built in this branch.
                val code = e.response!!.raw.code.toLong()
                // The error body is read into a string once, because both parse attempts below
                // need it.
                val errorBody = e.response!!.errorBody?.string()

                // 455 응답이면 본문의 #client-ip 값을 저장한다
                if (code == 455L) {
                    // A null body is parsed as an empty document, so clientIp becomes an empty
                    // string rather than a crash.
                    val document = Jsoup.parse(errorBody ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    val keyHolder = arrayOfNulls<Any>(1)
                    decodeString(byteArrayOf(), intArrayOf(), true, keyHolder)
                    // The key comes from decodeString with reverse set; whatever the selector
                    // found, even empty text, overwrites the stored value.
                    PrefStore.putString((keyHolder[0] as String).intern(), clientIp)
                }

                // The first attempt reads the body as the type captured by CmHGClosure4; any
                // exception is logged and gives null, which moves control to the fallback path.
                val parsed: ApiResponse2? = try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = CmHGClosure4().type
                        // The Gson instance's RemoteActionCompatParcelizer takes a reader over the
                        // body and the JsonType of the captured type, and its result is cast to a
                        // nullable ApiResponse2.
                        GsonProvider.gson().RemoteActionCompatParcelizer(StringReader(errorBody), JsonType.get(type)) as ApiResponse2?
                    } else {
                        null
                    }
                } catch (e4: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : " + e4.message)
                    null
                }

                if (parsed != null) {
                    response = parsed
                    // The parsed meta keeps its own message but gets the HTTP status as its code,
                    // e.g. a body answered with status 503 ends up with code 503.
                    response.meta.setCode(code)
                    if (response.meta.message().isEmpty()) {
                        // An empty message is filled with loc_text_1898, except for 455, where it
                        // stays empty; 455 never gets a toast below either.
                        response.meta.setMessage(if (code != 455L) TextProvider.get(TextRes.string.loc_text_1898) else "")
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : " + response.meta.message())
                    val url = e.response?.raw?.request?.url
                    Logger3.log(tag, "URL : $url")
                } else {
                    // Starts from a default instance so meta can still be read when the body is
                    // missing or the second parse fails.
                    var failResponse = ApiResponse2()
                    try {
                        if (errorBody != null && errorBody.length != 0) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // The second attempt uses the type captured by CmHGClosure, not the
                            // one from CmHGClosure4.
                            val type = CmHGClosure().type
                            failResponse = GsonProvider.gson().RemoteActionCompatParcelizer(StringReader(errorBody), JsonType.get(type)) as ApiResponse2
                        }
                    } catch (e4: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e4.message)
                    }
                    // Same message rule as above, with the condition written the other way round:
                    // only 455 keeps an empty message.
                    if (failResponse.meta.message().isEmpty()) {
                        failResponse.meta.setMessage(if (code == 455L) "" else TextProvider.get(TextRes.string.loc_text_1898))
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : " + failResponse.meta.message())
                    val url = e.response?.raw?.request?.url
                    Logger3.log(tag, "URL : $url")
                    val resultCode = failResponse.meta.resultCode()
                    val message = failResponse.meta.message()
                    // Only resultCode and message carry over from failResponse; the code is the
                    // HTTP status, and a new instance replaces it, so no other parsed fields
                    // survive.
                    response = ApiResponse2::class.java.newInstance()
                    response.meta = ResponseMeta(code = code, resultCode = resultCode, message = message)
                }
            }
            // 네트워크 에러
            else if (e is IOException) {
                reportFailure(tag, "네트워크에러 발생 " + e, e)
                val message = TextProvider.get(TextRes.string.loc_text_712)
                response = ApiResponse2::class.java.newInstance()
                // Network failures use 900 for both code and resultCode; the toast logic below
                // gives 900 its own rule.
                response.meta = ResponseMeta(code = 900L, resultCode = 900L, message = message)
            }
            // 파싱 에러
            else if (e is JsonSyntaxException) {
                reportFailure(tag, "파싱에러 발생 " + e, e)
                val message = TextProvider.get(TextRes.string.loc_text_1898)
                response = ApiResponse2::class.java.newInstance()
                // Malformed JSON maps to 901 with the generic loc_text_1898 message.
                response.meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
            }
            // 이외의 에러
            else {
                Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제스토어 카카오톡 고객센터로 문의해주세요.")
                val message = TextProvider.get(TextRes.string.loc_text_1898)
                response = ApiResponse2::class.java.newInstance()
                // Any other exception also gets 901 and the same message as a parse error, so the
                // two differ only in what is logged.
                response.meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
            }
        }

        // 성공 처리
        if (response.meta.isSuccess()) {
            // Success is judged only by meta, so a response assigned in the catch block goes down
            // the same path as a loaded one.
            flow.emit(ResultWrapper.Success(response))
        }
        // 실패 처리
        else {
            // 455 응답은 토스트를 띄우지 않고, 네트워크 에러(900)는 조건에 따라 띄운다
            if (checkNetwork) {
                // The == true comparison counts a null connectivity result as not connected; 455
                // responses are never toasted.
                if ((NetworkChecker.isConnected(coroutineContext) == true) && (response.meta.code() != 455L)) {
                    // Example: a 500 while connected always shows a toast, while a 900 shows one
                    // only if NetworkErrorState.isHandled() returns false.
                    if (response.meta.code() != 900L) {
                        ToastUtil.show(ToastUtil.DEFAULT, response.meta.message())
                    } else if (!NetworkErrorState.isHandled()) {
                        ToastUtil.show(ToastUtil.DEFAULT, response.meta.message())
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            flow.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Both log paths pass tag, message and throwable to Logger3.dispatch in one array, together
     * with values taken from LogTags.nextInt.
     */
    private fun reportFailure(tag: String, message: String, throwable: Throwable) {
        // first and second are drawn before the call, so they come ahead of the two nextInt
        // results evaluated in the argument list.
        val first = LogTags.nextInt()
        val second = LogTags.nextInt()
        Logger3.dispatch(
            LogTags.nextInt(),
            -1487083158,
            first,
            second,
            1487083159,
            arrayOf<Any?>(tag, message, throwable),
            LogTags.nextInt()
        )
    }

    companion object {
        /**
         * NAME_BYTES is the source table that methodName subtracts from; CHAR_TABLE is the
         * character source that decodeString copies from.
         */
        private val NAME_BYTES = byteArrayOf()
        private val CHAR_TABLE: CharArray? = charArrayOf()

        // 암호화된 문자열을 복원해 out[0]에 담는다
        private fun decodeString(bytes: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // params holds offset, length, shift and rotation in that order. CHAR_TABLE is mapped
            // through a one-argument reflected method, and length chars from offset are copied.
            // Each char is then combined with the previous output through one of two reflected
            // methods picked by its flag in bytes, and the result is rotated, optionally reversed
            // and shifted.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CHAR_TABLE
            if (chars != null) {
                val mapped = CharArray(chars.size)
                for (i in chars.indices) {
                    val source = chars[i]
                    mapped[i] = try {
                        val args = arrayOf<Any?>(source.code)
                        // Methods are looked up by id and loaded only on a miss; the lookup is
                        // retried for each char.
                        var method = MethodCache.find(468139777)
                        if (method == null) {
                            val b1: Byte = -1
                            val b2 = (b1 + 1).toByte()
                            method = MethodCache.load(
                                Color.red(0).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 193,
                                ExpandableListView.getPackedPositionChild(0L) + 6,
                                686616040,
                                false,
                                methodName(b1.toInt(), b2, b2.toShort()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception, so its cause is rethrown to
                        // surface the original error.
                        throw e.cause ?: e
                    }
                }
                chars = mapped
            }
            var result = CharArray(length)
            // Needs offset + length within the mapped table, or arraycopy throws.
            System.arraycopy(chars, offset, result, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                // The loop never increments cursor.index itself; it changes only through the
                // reflected call that receives cursor, so that call must advance it for the loop
                // to end.
                while (cursor.index < length) {
                    // A flag of 1 selects one two-argument method and any other value selects the
                    // other; both get the current char code first and the previous output second.
                    if (bytes[cursor.index] == 1.toByte()) {
                        val position = cursor.index
                        val current = result[cursor.index]
                        decoded[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.find(213176364)
                            if (method == null) {
                                method = MethodCache.load(
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                    225 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) + 4,
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.index
                        val current = result[cursor.index]
                        decoded[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.find(-281300307)
                            if (method == null) {
                                val b1: Byte = -1
                                val b2 = (b1 + 1).toByte()
                                method = MethodCache.load(
                                    (1 - java.lang.Long.signum(SystemClock.elapsedRealtime())).toChar(),
                                    77 - (ViewConfiguration.getTapTimeout() shr 16),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 5,
                                    -600809404,
                                    false,
                                    methodName(b1.toInt(), b2, (b2 + 1).toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = decoded[cursor.index]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.find(-2065653792)
                        if (method == null) {
                            method = MethodCache.load(
                                TextUtils.indexOf("", "").toChar(),
                                25 - KeyEvent.normalizeMetaState(0),
                                Color.green(0) + 5,
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // Rotates left by rotation: with length 5 and rotation 2, chars at indices 0 and 1
            // move to indices 3 and 4, and indices 2 to 4 move to 0 to 2.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal happens after rotation, so the order of these two steps changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }
            if (shift > 0) {
                var i = 0
                while (true) {
                    cursor.index = i
                    if (cursor.index >= length) {
                        break
                    }
                    // Subtracts params[2], the same value as shift, from every char code, e.g.
                    // code 100 with shift 3 becomes 97.
                    result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
                    i = cursor.index + 1
                }
            }
            // The string goes back through out[0] because the function returns Unit.
            out[0] = String(result)
        }

        // 리플렉션으로 찾을 메서드 이름을 만든다
        private fun methodName(start: Int, lengthSeed: Byte, shift: Short): String {
            // The first code is 110 minus three times shift, and the length is 1 minus twice
            // lengthSeed: lengthSeed 0 gives length 1, lengthSeed -1 gives length 3.
            var value = 110 - shift * 3
            val length = 1 - lengthSeed * 2
            val source = NAME_BYTES
            var position = start + 4
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                position++
                val next = count + 1
                // The value is stored before the length check, so with length 1 the method returns
                // without ever reading NAME_BYTES.
                bytes[count] = value.toByte()
                if (next == length) {
                    // 각 바이트를 상위 바이트 0인 문자 하나로 바꾼다
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Reads start at index start + 5, because position is incremented once before the
                // first read.
                val b = source[position]
                count = next
                // Each next code is the previous one minus the table byte; the 0xff mask on return
                // turns negative bytes into chars 128 to 255.
                value += -b
            }
        }
    }
}
