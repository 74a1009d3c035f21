/*
 * Runs one credit detail fetch as a flow emission: it emits Loading, calls the repository with the
 * stored timestamp, and turns the outcome into Success or Failure. Any thrown exception other than
 * cancellation goes through handleError, which maps HTTP, IO, JSON and other errors into an
 * ApiResponse2 whose meta carries a code and a user-facing message. A failure may also show a
 * toast, depending on stateCounterB, whether the coroutine is still active, and the result code.
 * The companion helpers build the log tag and a storage key at run time from the encoded arrays
 * and from methods looked up through MethodRegistry.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * stateCounterB only decides whether failure toasts may appear; timestamp is passed unchanged to
 * creditRepository.fetch on every emit call.
 */
class ResponseEmitter(
    private var stateCounterB: Boolean,
    private var creditRepository: CreditDetailRepositoryImpl,
    private var timestamp: Long,
) {

    /**
     * ApiResponse2 응답 처리를 담당하는 함수
     */
    suspend fun emit(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        // Loading goes out before any network work, so collectors see it even when fetch throws.
        collector.emit(ResultWrapper.Loading)

        // The tag is rebuilt on every call by decodeString from arithmetic on platform calls;
        // interning lets repeated calls share one String instance.
        val TAG = decodeString(
            (78 - ExpandableListView.getPackedPositionGroup(0L)).toByte(),
            -70 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            SystemClock.elapsedRealtime().compareTo(0L) - 1711397307,
            Color.blue(0).toShort(),
            547741137 - KeyEvent.getDeadChar(0, 0)
        ).intern()

        // The try yields either the repository response or the failure built by handleError, so
        // result is always assigned before the success check.
        val result: ApiResponse2 = try {
            val response = creditRepository.fetch(timestamp)

            // A response implementing ResponseHook is notified whenever one is received, while
            // SuccessHook is called only when meta reports success.
            if (response is ResponseHook) {
                response.onResponse()
            }

            //응답실패 처리 확인용 로깅
            if (!response.meta.isSuccess()) {
                Logger3.log(TAG,
                    "응답 실패 메세지1 : ${response.meta.message()}") // 응답 메시지 로깅
            } else if (response is SuccessHook) {
                response.onSuccess()
            }
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            handleError(TAG, e)
        }

        // 성공 시 결과 반환
        if (result.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(result))
        } else { // 에러케이스 처리
            // A toast needs stateCounterB true, an active coroutine and a code other than 455; for
            // 455, handleError also leaves an empty message when the body supplies none.
            if (stateCounterB && NetworkChecker.isActive(coroutineContext) && result.meta.resultCode() != 455L) {
                // Code 900 is what handleError assigns to IO errors, and its toast is skipped
                // while NetworkInterceptor.isErrorShown() returns true.
                if (result.meta.resultCode() == 900L) {
                    if (!NetworkInterceptor.isErrorShown()) {
                        ToastUtil.show(ToastUtil.instance,
                            result.meta.message()
                        ) // 메시지 토스트 발생
                    }
                } else {
                    ToastUtil.show(ToastUtil.instance,
                        result.meta.message()
                    ) // 메시지 토스트 발생
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(result))
        }
    }

    /**
     * 에러 처리 함수
     */
    private fun handleError(
        TAG: String,
        e: java.lang.Exception,
    ): ApiResponse2 {
        // Every exception is first sent to Logger3.dispatch with the tag, its text and the
        // exception itself; first and second are drawn from LogTags before the call's own first
        // and last nextInt arguments are evaluated.
        val logArgs = arrayOf<Any>(TAG, e.toString(), e)
        val first = LogTags.nextInt()
        val second = LogTags.nextInt()
        Logger3.dispatch(LogTags.nextInt(), -1487083158, first, second, 1487083159, logArgs,
            LogTags.nextInt())

        val failResponse: ApiResponse2

        // HttpException is tested before IOException; JsonSyntaxException and every other type
        // fall to the later branches.
        when (e) {
            is HttpException -> {
                // The !! calls throw if the HttpException has no response; the body is read once
                // into errorBody and reused by both parse attempts below.
                val code = e.response()!!.code().toLong()
                val errorBody = e.response()!!.errorBody()?.string()
                // 455 코드일 때 에러 바디의 #client-ip 값을 저장합니다.
                if (code == 455L) {
                    // A null body is parsed as an empty string, and the text selected by
                    // #client-ip is what gets stored.
                    val responseJson = JsonObjectWrapper.parse(errorBody ?: "", "")
                    val headers = responseJson.root()
                    val clientIp = headers.select("#client-ip").text()

                    // The storage key is produced by decodeString in the same way as the tag, only
                    // with different arguments.
                    ClientIpStore.save(decodeString(
                        (Color.red(0) + 28).toByte(),
                        -38 - MotionEvent.axisFromString(""),
                        AudioTrack.getMinVolume().compareTo(0.0f) - 1711397320,
                        (-1 - TextUtils.indexOf("",
                            '0',
                            0,
                            0)).toShort(),
                        TextUtils.indexOf("", '0') + 547741143).intern(),
                        clientIp)
                }

                // 에러 바디를 T(ApiResponse2)로 파싱 시도
                val parsedError: ApiResponse2? =
                    try {
                        // Only a non-empty body is parsed; any exception during parsing is logged
                        // and treated as having no parsed body.
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            BlobStringConverter.fromJson<ApiResponse2>(
                                errorBody, object :
                                    TypeToken<ApiResponse2>() {}.type)
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        Logger3.log(TAG,
                            "에러 바디를 T로 파싱 실패 : ${e.message}")
                        null
                    }

                // 파싱 성공 시 공통 로직 처리 후 response 반환
                if (parsedError != null) {

                    // The parsed meta's code is overwritten with the HTTP status, so a body
                    // reporting another code still surfaces the status, for example 455 or 500.
                    parsedError.meta.updateCode(code)
                    // A blank message is filled: empty for 455, otherwise the localized generic
                    // error string.
                    if (parsedError.meta.message().isEmpty()) {
                        val errorMesage = if (code == 455L) {
                            ""
                        } else {
                            AppUtils.getString(R.string.loc_text_1898)
                        }
                        parsedError.meta.updateMessage(errorMesage)
                    }

                    // The failure message and the request URL are logged; the URL expression is
                    // null-safe, unlike the response reads above.
                    Logger3.log(TAG,
                        "응답 실패 메세지2 : ${parsedError.meta.message()}")
                    Logger3.log(TAG,
                        "URL : ${e.response()?.raw()?.request?.url}")

                    failResponse = parsedError

                } else {
                    // 에러 바디를 T로 파싱 실패 시 meta만 사용해 failResponse 반환
                    val failApiResponse =
                        try {
                            // Reached only when the first attempt gave null: the body is parsed
                            // again, and a null, empty or unparseable body becomes a default
                            // ApiResponse2 so its meta can still be read.
                            if (!errorBody.isNullOrEmpty()) {
                                if (errorBody.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                BlobStringConverter.fromJson<ApiResponse2>(
                                    errorBody, object :
                                        TypeToken<ApiResponse2>() {}.type)
                            } else {
                                ApiResponse2()
                            }
                        } catch (e: Exception) {
                            Logger3.log(TAG,
                                "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                            ApiResponse2()
                        }

                    // meta 필드 설정
                    if (failApiResponse.meta.message().isEmpty()) {
                        val errorMesage = if (code == 455L) {
                            ""
                        } else {
                            AppUtils.getString(R.string.loc_text_1898)
                        }
                        failApiResponse.meta.updateMessage(errorMesage)
                    }

                    Logger3.log(TAG,
                        "응답 실패 메세지2 : ${failApiResponse.meta.message()}")
                    Logger3.log(TAG,
                        "URL : ${e.response()?.raw()?.request?.url}")

                    // Only errorCode and message survive from the fallback; a new instance made
                    // through reflection gets a fresh ResponseMeta whose code is the HTTP status.
                    // For example, a 503 with an unparseable body yields code 503, the fallback's
                    // errorCode and the generic message.
                    val errorCode = failApiResponse.meta.errorCode()
                    val errorMessage = failApiResponse.meta.message()
                    failResponse = ApiResponse2::class.java.newInstance().apply {
                        meta = ResponseMeta(code,
                            errorCode = errorCode,
                            message = errorMessage)
                    }
                }
            }

            is IOException -> {
                // Connection-level failures map to code and errorCode 900, the value emit checks
                // before deciding on the toast.
                val ioLogArgs = arrayOf<Any>(TAG, "네트워크에러 발생 $e", e)
                val ioFirst = LogTags.nextInt()
                val ioSecond = LogTags.nextInt()
                Logger3.dispatch(LogTags.nextInt(), -1487083158, ioFirst, ioSecond, 1487083159, ioLogArgs,
                    LogTags.nextInt())
                val errorMessage = AppUtils.getString(R.string.loc_text_712)

                failResponse = ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(900L,
                        errorCode = 900L,
                        message = errorMessage)
                }
            }

            is JsonSyntaxException -> {
                // Malformed JSON raised by the repository maps to 901 with the generic message.
                val parseLogArgs = arrayOf<Any>(TAG, "파싱에러 발생 $e", e)
                val parseFirst = LogTags.nextInt()
                val parseSecond = LogTags.nextInt()
                Logger3.dispatch(LogTags.nextInt(), -1487083158, parseFirst, parseSecond, 1487083159, parseLogArgs,
                    LogTags.nextInt())
                val errorMessage = AppUtils.getString(R.string.loc_text_1898)
                failResponse = ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(901L,
                        errorCode = 901L,
                        message = errorMessage)
                }
            }

            else -> {
                // All remaining exception types also map to 901 with the generic message; here
                // only a fixed text is logged, without the exception itself.
                Logger3.log(
                    TAG,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플몰 카카오톡 고객센터로 문의해주세요."
                )
                val errorMessage = AppUtils.getString(R.string.loc_text_1898)
                failResponse = ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(901L,
                        errorCode = 901L,
                        message = errorMessage)
                }
            }
        }

        // failResponse is a val assigned exactly once in each when branch, so every path reaches
        // this return with a value.
        return failResponse
    }


    /**
     * Holds the constants and arrays read by decodeString; encodedBytes and encodedShorts are
     * mutable and shared by every instance.
     */
    companion object {

        /**
         * NAME_SEED feeds decodeText, and the three keys below are either passed to reflected
         * methods or, XORed with XOR_KEY, used as offsets.
         */
        private const val NAME_SEED = 2
        private const val INDEX_KEY = 299460804
        private const val LENGTH_KEY = -830256474
        private const val CHAR_KEY = -1467838234

        // 0x9dfbff10ce834aeb
        private const val XOR_KEY = -0x620400ef317cb515L
        private val emptyBytes: ByteArray = ByteArray(0)
        private var encodedBytes: ByteArray? = ByteArray(0)

        private var encodedShorts: ShortArray? = null

        /**
         * 암호화된 문자열을 복원한다
         */
        private fun decodeString(stack: Byte, selector: Int, pointer: Int,
            dispatch: Short, buffer: Int): String {
            // state carries index, position and the previous and current characters through the
            // decoding loop, while builder collects the output.
            val state = DecodeState()
            val builder = StringBuilder()
            // length comes from a static (int, int) method looked up under id -1118253316 and
            // called with selector and LENGTH_KEY; an exception raised inside it is unwrapped from
            // the reflection wrapper and rethrown.
            var length = try {
                var method = MethodRegistry.cached(-1118253316)
                if (method == null) {
                    val seed = (NAME_SEED - 2).toByte()
                    method = MethodRegistry.resolve(
                        (KeyEvent.getModifierMetaStateMask().toByte() + 38523).toChar(),
                        ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 197,
                        Color.green(0) + 5,
                        -1907155947,
                        false,
                        decodeText(seed.toShort(), seed, seed.toShort()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, selector, LENGTH_KEY) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // A length of -1 means the real length must be read from the encoded data; flag then
            // becomes 1 and later shifts the start index by one.
            val flag = if (length == -1) 1 else 0
            if (flag == 1) {
                // Each byte goes through another reflected method, but the mapped copy only
                // decides which branch runs below, where encodedBytes itself is read.
                var bytes = encodedBytes
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        mapped[i] = try {
                            var method = MethodRegistry.cached(983226167)
                            if (method == null) {
                                method = MethodRegistry.resolve(
                                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 559,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, bytes[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = mapped
                }
                // With bytes present, the length byte sits at an index that a reflected method
                // derives from buffer and INDEX_KEY; otherwise encodedShorts is read at buffer
                // plus a XOR-derived offset. Either way a LENGTH_KEY-derived offset is added and
                // the result narrowed to byte or short.
                length = if (bytes != null) {
                    val index = try {
                        var method = MethodRegistry.cached(-1118253316)
                        if (method == null) {
                            val seed = (NAME_SEED - 2).toByte()
                            method = MethodRegistry.resolve(
                                (38523 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                                198 - View.MeasureSpec.getMode(0),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 5,
                                -1907155947,
                                false,
                                decodeText(seed.toShort(), seed, seed.toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, buffer, INDEX_KEY) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((encodedBytes!![index].toLong() xor XOR_KEY).toInt().toByte() +
                        (LENGTH_KEY.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![buffer + (INDEX_KEY.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (LENGTH_KEY.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // Zero or negative length appends nothing, so the method then returns an empty string.
            if (length > 0) {
                // The start index points at the far end of the run and is decremented per
                // character, so stored values are consumed backwards.
                state.index = buffer + length - 2 + (INDEX_KEY.toLong() xor XOR_KEY).toInt() + flag
                // A reflected four-argument method receives state, pointer, CHAR_KEY and builder,
                // sets the first character in state.current, and its return value is the builder
                // that gets appended to.
                val target = try {
                    var method = MethodRegistry.cached(472781643)
                    if (method == null) {
                        val first = (NAME_SEED - 1).toByte()
                        val second = (first - 1).toByte()
                        method = MethodRegistry.resolve(
                            (PointF.length(0.0f, 0.0f).compareTo(0.0f) + 48806).toChar(),
                            240 - (ViewConfiguration.getScrollBarSize() shr 8),
                            View.combineMeasuredStates(0, 0) + 5,
                            791003554,
                            false,
                            decodeText(first.toShort(), second, second.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, pointer, CHAR_KEY, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current

                // As above, the XORed copy only selects which array the loop reads; the loop reads
                // the original array again.
                var bytes = encodedBytes
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        mapped[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = mapped
                }
                val useBytes = bytes != null
                state.position = 1
                // Each later character is the previous code plus the stored value shifted by
                // dispatch and XORed with stack, making the output a running sum. With length 3,
                // two more values are read, at state.index and then one below it.
                while (state.position < length) {
                    if (useBytes) {
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code +
                            ((value + dispatch).toByte().toInt() xor stack.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code +
                            ((value + dispatch).toShort().toInt() xor stack.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        /**
         * Builds a string of buffer*4+1 characters, each a byte widened with a zero high byte; the
         * first is stack*5+104 truncated to a byte, and each next adds a step taken from
         * emptyBytes starting at 4 - selector*2.
         */
        private fun decodeText(stack: Short, selector: Byte, buffer: Short): String {
            var secondary = 4 - selector * 2
            var index = stack * 5 + 104
            val last = buffer * 4
            val codes = ByteArray(last + 1)
            var dispatch = 0
            while (true) {
                codes[dispatch] = index.toByte()
                // With buffer 0, as in the calls above, the array has one slot and the loop
                // returns after storing the first byte, before any read from emptyBytes.
                if (dispatch == last) {
                    // 각 바이트를 상위 바이트 0인 문자로 변환
                    return String(CharArray(codes.size) { (codes[it].toInt() and 0xff).toChar() })
                }
                val step = emptyBytes[secondary]
                dispatch++
                index += step
                secondary++
            }
        }
    }
}
