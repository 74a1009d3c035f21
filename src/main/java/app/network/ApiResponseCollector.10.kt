/*
 * Runs one account-creation request as the body of a suspend flow builder. It emits a loading
 * state, builds a request from the constructor's user fields, calls the data source's API, and
 * then emits either a success or a failure wrapper. Any exception other than cancellation is
 * turned by handleError into a response whose meta carries a code, status and message, so
 * collectors receive a wrapped value instead of an exception. When reportErrors is set and the
 * coroutine is still active, a failure may also show a toast. decodeString and decodeChunk rebuild
 * text, such as the log tag, from a character table through helper methods resolved by reflection.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * Implements the suspend function type over a FlowCollector directly, so an instance can be passed
 * wherever a flow builder block for this result type is expected; each invocation performs exactly
 * one request.
 */
class ApiResponseCollectorV10(
    private val reportErrors: Boolean,
    private val userId: String,
    private val userEmail: String,
    private val userPassword: String,
    private val userPhone: String,
    private val userToken: String,
    private val dataSource: AccountDataSourceImpl,
) : suspend (FlowCollector<ResultWrapper<AccountCreateResponse>>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<AccountCreateResponse>>) {
        // Loading goes out before any network work, so collectors can show progress even when the
        // call fails at once.
        collector.emit(ResultWrapper.Loading)

        // The tag is built at run time and is passed on to every log call here and in handleError.
        val tag: String = decodeString(byteArrayOf(1, 1, 1, 0, 0, 0), intArrayOf(), true).intern()

        val result: ApiResponse2 = try {
            val accountRequest = CreateAccountRequest(
                CreateAccountRequest.Data(userId, userEmail, userPassword, userPhone, userToken)
            )

            val wrapper: ApiResponse2 = dataSource.api.create_account_call(accountRequest)

            // Any response that implements Releasable is released before its meta is checked,
            // whether the call succeeded or not.
            if (wrapper is Releasable) {
                wrapper.release()
            }
            // A failed meta is only logged at this point; fire runs only for successful responses
            // that implement Trigger.
            if (!wrapper.meta.isSuccess()) {
                Logger3.debug(tag, "응답 실패 메세지1 : ${wrapper.meta.message}")
            } else if (wrapper is Trigger) {
                wrapper.fire()
            }
            wrapper
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Whatever handleError returns becomes the result, so the same success check below
            // applies to thrown and returned failures alike.
            handleError(tag, e)
        }
        if (result.meta.isSuccess()) {
            // The cast to the declared wrapper type is unchecked because of generic erasure, so
            // nothing is verified at runtime here.
            collector.emit(ResultWrapper.Success(result) as ResultWrapper<AccountCreateResponse>)
        } else {
            if (reportErrors) {
                // No toast appears once the coroutine context is no longer active according to
                // NetworkChecker.
                if (NetworkChecker.isActive(coroutineContext)) {
                    // Status 455 never toasts; 900 toasts only when NetworkInterceptor is not
                    // already handling an error; every other status toasts its message, so status
                    // 500 would show one.
                    if (result.meta.status == 455L) {
                    } else if (result.meta.status == 900L) {
                        if (NetworkInterceptor.isHandlingError()) {
                        } else {
                            ToastUtil.show(ToastUtil.instance, result.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.instance, result.meta.message)
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(result) as ResultWrapper<AccountCreateResponse>)
        }
    }

    /**
     * Maps an exception to a response: HttpException parses the error body, IOException gives code
     * and status 900, JsonSyntaxException gives 901, and any other exception also gives 901.
     */
    private suspend fun handleError(tag: String, e: Exception): ApiResponse2 {
        val firstValue = LogTags.currentValue()
        val secondValue = LogTags.currentValue()
        // Sends the tag, the exception text and the exception itself to Logger3.dispatch, with
        // values read from LogTags.
        Logger3.dispatch(
            LogTags.currentValue(),
            -1487083158,
            firstValue,
            secondValue,
            1487083159,
            arrayOf<Any?>(tag, e.toString(), e),
            LogTags.currentValue()
        )

        return if (e is HttpException) {
            val httpEx = e
            // The HTTP status comes from the raw response; the not-null assertion throws right
            // here if the exception carries no response.
            val code = httpEx.response()!!.raw().code.toLong()

            // 에러 바디 추출
            val bodyString = httpEx.response()!!.errorBody()?.string()

            // For 455 the body is parsed as a document and the text of the element with id
            // client-ip is saved in LifecycleFlowRegistry under a decoded key.
            if (code == 455L) {
                val document = JsonParser2.parse(bodyString ?: "", "")
                val ipAddress: String = document.body().select("#client-ip").text()
                LifecycleFlowRegistry.save(decodeString(byteArrayOf(), intArrayOf(), false).intern(), ipAddress)
            }

            // First attempt: parse the body with the CreateAccountCallAccountToken type; if that
            // throws, the error is logged, errorResponse stays null and the second branch runs.
            var errorResponse: ApiResponse2? = null
            try {
                errorResponse = if (!bodyString.isNullOrEmpty()) {
                    if (bodyString.length == 0) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    JsonHelper.fromJson<ApiResponse2>(
                        bodyString,
                        CreateAccountCallAccountToken().type
                    )
                } else {
                    null
                }
            } catch (parsingEx: Exception) {
                Logger3.debug(tag, "에러 바디를 T로 파싱 실패 : ${parsingEx.message}")
            }

            // 파싱이 성공할 경우 예외 메시지를 파싱된 메시지로 대체
            if (errorResponse != null) {
                // The HTTP status overwrites the parsed meta.code, and an empty message gets the
                // generic string resource unless the status is 455, where it stays empty.
                errorResponse.meta.code = code
                if (errorResponse.meta.message.length == 0) {
                    // 원래 code 값이 455가 아니라면, 기본 메시지를 할당 (예: AppUtils.getString(...)) 아니면 그냥 ""
                    errorResponse.meta.message = if (code != 455L) AppUtils.getString(ResourceIds2.StringIds.loc_text_1898) else ""
                }

                Logger3.debug(tag, "응답 실패 메세지2 : ${errorResponse.meta.message}")

                // Safe calls are used here, so a missing response or request logs null instead of
                // throwing.
                val urlString = httpEx.response()?.raw()?.request?.url
                Logger3.debug(tag, "URL : $urlString")

                errorResponse
            } else {
                // parsedResponse 가 반드시 ApiResponse2 라고 가정
                var parsedResponse = ApiResponse2()

                // (2) bodyString 이 JSON 형식에 안 맞거나 예외 발생 → meta에 code, message만 채워서 fail 응답 반환
                try {
                    // Second attempt with the CreateAccountCallResultToken type; if it fails,
                    // parsedResponse stays the default ApiResponse2 created just above.
                    if (!bodyString.isNullOrEmpty()) {
                        if (bodyString.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        parsedResponse = JsonHelper.fromJson<ApiResponse2>(
                            bodyString,
                            CreateAccountCallResultToken().type
                        )
                    }
                } catch (parsingEx: Exception) {
                    Logger3.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parsingEx.message}")
                }

                // Same message rule as the first branch: an empty message stays empty only for
                // 455.
                if (parsedResponse.meta.message.length == 0) {
                    parsedResponse.meta.message = if (code == 455L) "" else AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                }

                Logger3.debug(tag, "응답 실패 메세지2 : ${parsedResponse.meta.message}")

                val urlString = httpEx.response()?.raw()?.request?.url
                Logger3.debug(tag, "URL : $urlString")

                // Status is the code found inside the parsed body, while code is the HTTP status;
                // for HTTP 400 with body code 10 the result has code 400 and status 10.
                val status = parsedResponse.meta.code
                val message = parsedResponse.meta.message

                // newInstance needs a public no-argument constructor on AccountCreateResponse.
                AccountCreateResponse::class.java.newInstance().also { accountResp ->
                    accountResp.meta = ApiResponse(
                        code = code,               // HTTP 상태 코드
                        status = status,             // JSON 내 서버가 내려준 에러 코드
                        message = message
                    )
                }
            }
        } else if (e is IOException) {
            val ioFirstValue = LogTags.currentValue()
            val ioSecondValue = LogTags.currentValue()
            Logger3.dispatch(
                LogTags.currentValue(),
                -1487083158,
                ioFirstValue,
                ioSecondValue,
                1487083159,
                arrayOf<Any?>(tag, "네트워크에러 발생 $e", e),
                LogTags.currentValue()
            )
            // Network failures get 900 as both code and status, the value invoke checks before
            // deciding whether to toast.
            val errorMsg = AppUtils.getString(ResourceIds2.StringIds.loc_text_712)
            AccountCreateResponse::class.java.newInstance().also {
                it.meta = ApiResponse(
                    code = 900L,
                    status = 900L,
                    message = errorMsg
                )
            }
        } else if (e is JsonSyntaxException) {
            val jsonFirstValue = LogTags.currentValue()
            val jsonSecondValue = LogTags.currentValue()
            Logger3.dispatch(
                LogTags.currentValue(),
                -1487083158,
                jsonFirstValue,
                jsonSecondValue,
                1487083159,
                arrayOf<Any?>(tag, "파싱에러 발생 $e", e),
                LogTags.currentValue()
            )
            // Parsing failures get 901 with the generic message resource.
            val errorMsg = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
            AccountCreateResponse::class.java.newInstance().also {
                it.meta = ApiResponse(
                    code = 901L,
                    status = 901L,
                    message = errorMsg
                )
            }
        } else {
            // Every remaining exception type is logged with a fixed message and mapped to 901 like
            // a parsing failure.
            Logger3.debug(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요.")
            val errorMsg = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
            AccountCreateResponse::class.java.newInstance().also {
                it.meta = ApiResponse(
                    code = 901L,
                    status = 901L,
                    message = errorMsg
                )
            }
        }
    }

    companion object {
        /**
         * Byte source that decodeChunk reads from while building method names.
         */
        private val EMPTY_BYTES = byteArrayOf()

        /**
         * Character table read by decodeString; when it is null, the per-character mapping step is
         * skipped and the raw table is copied.
         */
        private var encodedChars: CharArray? = charArrayOf()
    }

    // 인코딩된 문자 테이블에서 문자열 복원
    private fun decodeString(
        keys: ByteArray?,
        params: IntArray,
        reverse: Boolean,
    ): String {
        // The index lives in a holder object, so the reflective advance call in the key loop can
        // move it.
        val idx = IndexHolder2()
        // params is read positionally as block offset, block size, delta and rotation shift.
        val blockOffset = params[0]
        val blockSize = params[1]
        val delta = params[2]
        val shift = params[3]

        var source = encodedChars
        // Each table character is mapped through a one-int helper that ReflectionCache.lookup
        // returns by id, or that is resolved when the lookup gives null.
        if (source != null) {
            val length = source.size
            val mapped = CharArray(length)
            for (i in 0 until length) {
                val c = source[i]
                val charValue = try {
                    var method = ReflectionCache.lookup(468139777)
                    if (method == null) {
                        val c2 = TextUtils.indexOf("", "", 0, 0).toChar()
                        val nameLength = ExpandableListView.getPackedPositionChild(0L) + 194
                        val quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val nameOffset = (if (quartDegrees > 0.0) 1 else if (quartDegrees == 0.0) 0 else -1) + 5
                        val b1: Byte = -1
                        val b2 = (b1 + 1).toByte()
                        method = ReflectionCache.resolve(
                            c2, nameLength, nameOffset, 686616040, false,
                            decodeChunk(b1, b2.toShort(), b2.toInt()),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // The cause is rethrown when there is one, so callers see the helper's own
                    // exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                mapped[i] = charValue
            }
            source = mapped
        }

        var buf = CharArray(blockSize)
        // Takes blockSize characters starting at blockOffset; offset plus size must fit in the
        // table or arraycopy throws.
        System.arraycopy(source, blockOffset, buf, 0, blockSize)

        // With keys present, each position goes through one of two two-argument helpers, chosen by
        // whether its key byte is 1, and each helper also receives the previous output character,
        // so the outputs form a chain.
        if (keys != null) {
            val out = CharArray(blockSize)
            idx.index = 0
            // The chain starts from the zero character for position 0.
            var prev = 0.toChar()
            while (idx.index < blockSize) {
                if (keys[idx.index] == 1.toByte()) {
                    val position = idx.index
                    val curr = buf[idx.index]
                    val charValue = try {
                        var method = ReflectionCache.lookup(213176364)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                Color.red(0) + 225,
                                4 - Process.getGidForName(""),
                                1069482693, false, "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, curr.code, prev.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    out[position] = charValue
                } else {
                    val position = idx.index
                    val curr = buf[idx.index]
                    val charValue = try {
                        var method = ReflectionCache.lookup(-281300307)
                        if (method == null) {
                            val c3 = Drawable.resolveOpacity(0, 0).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val nameLength = 77 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val nameOffset = 6 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                            val b1: Byte = -1
                            val b2 = (b1 + 1).toByte()
                            method = ReflectionCache.resolve(
                                c3, nameLength, nameOffset, -600809404, false,
                                decodeChunk(b1, b2.toShort(), (b2 + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, curr.code, prev.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    out[position] = charValue
                }
                // The character just produced becomes prev for the next position.
                prev = out[idx.index]
                // The loop index only moves through this reflective call on the holder, so the
                // while loop depends on it to end.
                try {
                    var method = ReflectionCache.lookup(-2065653792)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            25 - KeyEvent.getDeadChar(0, 0),
                            5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            -1209316087, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    // 인덱스를 다음 위치로 이동
                    (method as Method).invoke(null, idx, idx)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            buf = out
        }

        // Rotates the block left by shift; with blockSize 5 and shift 2, "abcde" gives rem 3 and
        // becomes "cdeab".
        if (shift > 0) {
            val tmp = CharArray(blockSize)
            buf.copyInto(tmp, destinationOffset = 0, startIndex = 0, endIndex = blockSize)
            val rem = blockSize - shift
            tmp.copyInto(buf, destinationOffset = rem, startIndex = 0, endIndex = shift)
            tmp.copyInto(buf, destinationOffset = 0, startIndex = shift, endIndex = shift + rem)
        }

        var reversed = buf
        // Reverses the block end to end, so "cdeab" becomes "baedc".
        if (reverse) {
            val rev = CharArray(blockSize)
            idx.index = 0
            while (idx.index < blockSize) {
                val i = idx.index
                rev[i] = buf[blockSize - i - 1]
                idx.index++
            }
            reversed = rev
        }

        // Subtracts delta from each character code; with delta 3, 'd' becomes 'a'.
        if (delta > 0) {
            idx.index = 0
            while (idx.index < blockSize) {
                reversed[idx.index] = (reversed[idx.index].code - params[2]).toChar()
                idx.index++
            }
        }

        return String(reversed)
    }

    // 바이트 테이블에서 리플렉션용 메서드 이름 조립
    private fun decodeChunk(seed: Byte, countParam: Short, startParam: Int): String {
        // Builds a byte array of length 1 - 4 * countParam whose first byte is 110 - 3 *
        // startParam; each later byte adds the next source byte, read from index seed + 5 onward,
        // to the running sum.
        val src = EMPTY_BYTES
        val scaled = countParam * 4
        var acc = 110 - startParam * 3
        var j = seed + 4
        val dst = ByteArray(1 - scaled)
        val last = 0 - scaled

        var i = 0
        if (src == null) {
            acc = j + acc
        }
        while (true) {
            dst[i] = acc.toByte()
            val next = i + 1
            // Ends when i reaches last, which equals -scaled; with countParam 0 the array has one
            // byte and the method returns before reading src.
            if (i == last) {
                // This String constructor uses 0 as the high byte, so each byte becomes one
                // character with that byte as its code.
                return java.lang.String(dst, 0).toString()
            }
            j++
            val b = src[j]
            i = next
            acc = b + acc
        }
    }
}
