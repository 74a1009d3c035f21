/*
 * Runs one API call and turns its outcome into a sequence of ResultWrapper emissions. It emits
 * Loading, executes the call, and maps every non-cancellation exception onto a response object
 * whose meta carries a status code and a message. HTTP errors first try the error body as an
 * ApiResponseImpl2, then as a BaseResponse, and finally fall back to a synthetic meta. The last
 * step emits Success or Failure depending on meta.isSuccess, and may show a toast first. The
 * companion's decodeString and buildName produce the log tag and the storage key at runtime, using
 * methods resolved through ReflectionCache.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * The class is itself a suspend (FlowCollector) -> Unit function, so an instance can be passed
 * wherever a flow body of that shape is expected; showErrorToast only gates the toast on failure.
 */
class ApiResponseCollector(
    private val showErrorToast: Boolean,
    private val apiCallFlow: ApiCallFlow
) : suspend (FlowCollector<ResultWrapper<ApiResponseImpl2>>) -> Unit {

    /**
     * Loading is emitted before any network work; a normal run then emits one Success or Failure,
     * always built from the single response variable that every branch assigns.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponseImpl2>>) {
        //1) Loading 이벤트
        collector.emit(ResultWrapper.Loading)

        // decodeString returns nothing and writes its result into slot 0 of this one-element
        // array.
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.getOffsetAfter("", 0).toByte(),
            -111 - TextUtils.indexOf("", "", 0),
            1772608426 - Color.argb(0, 0, 0, 0),
            (-1 - TextUtils.lastIndexOf("", '0', 0)).toShort(),
            SystemClock.elapsedRealtime().compareTo(0L) - 1236233029,
            tagOut
        )
        // The tag is interned once here and reused by every log call below, including those inside
        // the catch branches.
        val tag: String = (tagOut[0] as String).intern()

        var response: ApiResponseImpl2
        try {
            // A response that is not an ApiResponseImpl2 fails the cast with a ClassCastException,
            // which lands in the generic else branch and becomes a 901 response.
            response = apiCallFlow.call.execute() as ApiResponseImpl2
            if (response is Validatable) {
                response.validate()
            }
            // process() runs only on a successful meta; a failing meta is logged here and becomes
            // a Failure at the end without entering the catch block.
            if (!response.meta.isSuccess) {
                Logger3.debug(tag, "응답 실패 메세지1 : " + response.meta.message)
            } else if (response is ResponseProcessor) {
                response.process()
            }
        } catch (e: CancellationException) {
            // Cancellation must be rethrown before the generic Exception catch; otherwise a
            // cancelled coroutine would emit a Failure instead of stopping.
            throw e
        } catch (e: Exception) {
            //에러 처리
            val seedA = LogTags.nextValue()
            // Both seeds are drawn before dispatch is called; its first and last arguments draw
            // two more values in argument order, so each dispatch consumes four nextValue results.
            val seedB = LogTags.nextValue()
            Logger3.dispatch(
                LogTags.nextValue(),
                -1487083158,
                seedA,
                seedB,
                1487083159,
                arrayOf<Any>(tag, e.toString(), e),
                LogTags.nextValue()
            )

            // HttpException is checked first, and only it keeps the real HTTP code as statusCode;
            // IOException and JsonSyntaxException get local codes 900 and 901.
            if (e is HttpException) {
                val code = e.response()!!.raw().code.toLong()
                val errorBody = e.response()!!.errorBody()

                // The body is read into a string once because an OkHttp ResponseBody can be
                // consumed only once; both parse attempts below reuse this string.
                val errorBodyString: String? = errorBody?.string()

                //455 -> ip차단
                if (code == 455L) {
                    // The error body is parsed as markup and the text of the element with id
                    // client-ip is kept; a null body is parsed as an empty string.
                    val blockIp = JsonParser2.parse(errorBodyString ?: "", "")
                        .body()
                        .select("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeString(
                        TextUtils.getCapsMode("", 0, 0).toByte(),
                        -77 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        1772608412 - TextUtils.getOffsetBefore("", 0),
                        (SystemClock.uptimeMillis().compareTo(0L) - 1).toShort(),
                        -1236233024 - TextUtils.lastIndexOf("", '0', 0),
                        keyOut
                    )
                    // The extracted text is stored in GermMgr3 under a key built at runtime by
                    // decodeString with a second set of arguments.
                    GermMgr3.put((keyOut[0] as String).intern(), blockIp)
                }
                //에러 바디가 apiResponse 형태일 때 파싱 시도
                val errorResponse: ApiResponseImpl2? = if (errorBodyString.isNullOrEmpty()) {
                    null
                } else {
                    // Any parse failure, including a null from the cast, leaves errorResponse null
                    // so the BaseResponse fallback runs.
                    try {
                        if (errorBodyString.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = CoYDClosure5().type
                        val gson = JsonHelper.gson()
                        gson.RemoteActionCompatParcelizer(
                            StringReader(errorBodyString),
                            TypeToken.get(type)
                        ) as ApiResponseImpl2?
                    } catch (parseError: Exception) {
                        Logger3.debug(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                        null
                    }
                }
                if (errorResponse != null) {
                    // The HTTP code overwrites whatever statusCode the body carried, so the toast
                    // logic below sees the transport status.
                    errorResponse.meta.statusCode = code
                    if (errorResponse.meta.message.isEmpty()) {
                        // For 455 an empty message stays empty, and the toast is skipped for 455
                        // anyway; every other code gets the loc_text_1898 string.
                        val msg = if (code != 455L) {
                            AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                        } else {
                            ""
                        }
                        errorResponse.meta.message = msg
                    }
                    Logger3.debug(tag, "응답 실패 메세지2 : " + errorResponse.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    Logger3.debug(tag, "URL : " + url)
                    response = errorResponse
                } else {
                    // 파싱 불가 시 기본 에러 응답 생성
                    var failResponse: BaseResponse? = BaseResponse()
                    try {
                        if (!errorBodyString.isNullOrEmpty()) {
                            if (errorBodyString.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = CoYDClosure().type
                            val gson = JsonHelper.gson()
                            failResponse = gson.RemoteActionCompatParcelizer(
                                StringReader(errorBodyString),
                                TypeToken.get(type)
                            ) as BaseResponse? ?: failResponse
                        }
                    } catch (parseError: Exception) {
                        Logger3.debug(
                            tag,
                            "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message
                        )
                    }
                    // Same default-message rule as the first parse path: empty for 455,
                    // loc_text_1898 otherwise.
                    if (failResponse!!.meta.message.isEmpty()) {
                        failResponse.meta.message =
                            if (code == 455L) "" else AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                    }
                    Logger3.debug(tag, "응답 실패 메세지2 : " + failResponse.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    Logger3.debug(tag, "URL : " + url)
                    val errorCode = failResponse.meta.code
                    val errorMsg = failResponse.meta.message
                    // newInstance needs an accessible no-arg constructor on ApiResponseImpl2; the
                    // new meta combines the HTTP code, the body's code and the chosen message.
                    val apiResponseI = ApiResponseImpl2::class.java.newInstance()
                    apiResponseI.meta = ApiResponse(statusCode = code, code = errorCode, message = errorMsg)
                    response = apiResponseI
                }
            } else if (e is IOException) {
                val ioSeedA = LogTags.nextValue()
                val ioSeedB = LogTags.nextValue()
                Logger3.dispatch(
                    LogTags.nextValue(),
                    -1487083158,
                    ioSeedA,
                    ioSeedB,
                    1487083159,
                    arrayOf<Any>(tag, "네트워크에러 발생 " + e, e),
                    LogTags.nextValue()
                )
                val errorMsg = AppUtils.getString(ResourceIds2.StringIds.loc_text_712)
                val apiResponseI = ApiResponseImpl2::class.java.newInstance()
                // Example: a timeout surfacing as an IOException yields meta(statusCode = 900,
                // code = 900, message = loc_text_712).
                apiResponseI.meta = ApiResponse(statusCode = 900L, code = 900L, message = errorMsg)
                response = apiResponseI
            } else if (e is JsonSyntaxException) {
                val jsonSeedA = LogTags.nextValue()
                val jsonSeedB = LogTags.nextValue()
                Logger3.dispatch(
                    LogTags.nextValue(),
                    -1487083158,
                    jsonSeedA,
                    jsonSeedB,
                    1487083159,
                    arrayOf<Any>(tag, "파싱에러 발생 " + e, e),
                    LogTags.nextValue()
                )
                val errorMsg = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                val apiResponseI = ApiResponseImpl2::class.java.newInstance()
                apiResponseI.meta = ApiResponse(statusCode = 901L, code = 901L, message = errorMsg)
                response = apiResponseI
            } else {
                // Every other exception logs a fixed text and also becomes a 901 response; the
                // exception itself is logged only through the earlier dispatch call.
                Logger3.debug(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 한빛스토어 카카오톡 고객센터로 문의해주세요."
                )
                val errorMsgR = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                val apiResponseI = ApiResponseImpl2::class.java.newInstance()
                apiResponseI.meta = ApiResponse(statusCode = 901L, code = 901L, message = errorMsgR)
                response = apiResponseI
            }
        }

        //3) 응답 처리
        //웹 응답 성공
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))

            //웹 응답 실패
        } else {
            // The toast needs showErrorToast, a connected network and a status other than 455;
            // Failure is emitted whether or not a toast is shown.
            if (showErrorToast) {
                //staturCode가 455일때는 서버에서 오는 ip차단 메세지는 뛰우지 않도록 해야함
                if (NetworkChecker.isConnected(coroutineContext) && response.meta.statusCode != 455L) {
                    // For 900 the toast is skipped when NetworkInterceptor reports that an error
                    // is already shown; all other failing codes always toast their message.
                    if (response.meta.statusCode == 900L) {
                        if (!NetworkInterceptor.isErrorShown()) {
                            ToastUtil.show(ToastUtil.instance, response.meta.message)
                        }
                        //서버에서 실패 메세지로 온거
                    } else {
                        ToastUtil.show(ToastUtil.instance, response.meta.message)
                    }
                }
            }
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    companion object {
        /**
         * Each table entry and seed is XORed with this key and truncated to Int, Byte or Short
         * before use.
         */
        private const val XOR_KEY = -0x620400ef317cb515L
        private val shortTable: ShortArray? = null
        /**
         * nameData supplies the successive decrements that buildName subtracts after its first
         * byte.
         */
        private val nameData: ByteArray? = byteArrayOf()
        private const val indexSeed = -2027150929
        private const val baseSeed = -830256482
        private const val appendSeed = 1490775618
        private val byteTable: ByteArray? = byteArrayOf()

        // 난독화된 문자열 복호화, 결과는 out[0]에 담김
        private fun decodeString(b1: Byte, i: Int, i1: Int, s: Short, i2: Int, out: Array<Any?>) {
            // state carries index, current, previous and count between the reflected call and the
            // loop below.
            val state = DecodeState3()
            val builder = StringBuilder()
            // The length comes from a reflected two-int method applied to i and baseSeed; a result
            // of -1 means the length is read from a table instead.
            var length: Int = try {
                var method = ReflectionCache.lookup(-1118253316)
                if (method == null) {
                    method = ReflectionCache.resolve(
                        (TextUtils.getTrimmedLength("") + 38522).toChar(),
                        SystemClock.uptimeMillis().compareTo(0L) + 197,
                        View.getDefaultSize(0, 0) + 5,
                        -1907155947,
                        false,
                        buildName(0, 0, 1),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, i, baseSeed) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps errors in InvocationTargetException, so the cause is
                // rethrown to expose the original exception.
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                var table = byteTable
                if (table != null) {
                    // Each byte of byteTable is passed through a reflected single-int method, and
                    // the result replaces table for the null check that follows.
                    val mapped = ByteArray(table.size)
                    for (k in 0 until table.size) {
                        mapped[k] = try {
                            var method = ReflectionCache.lookup(983226167)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    (Process.getGidForName("") + 1).toChar(),
                                    559 - Color.alpha(0),
                                    5 - Color.green(0),
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, table[k].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = mapped
                }
                if (table != null) {
                    // seedIndex comes from the same reflected method as the length, applied to i2
                    // and indexSeed.
                    val seedIndex = try {
                        var method = ReflectionCache.lookup(-1118253316)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (38521 - TextUtils.lastIndexOf("", '0')).toChar(),
                                (Process.myPid() shr 22) + 198,
                                5 - KeyEvent.normalizeMetaState(0),
                                -1907155947,
                                false,
                                buildName(0, 0, 1),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, i2, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored length is the decoded table byte plus the decoded baseSeed,
                    // wrapped to a signed byte, so it can come out zero or negative.
                    length = ((byteTable!![seedIndex].toLong() xor XOR_KEY).toInt().toByte() +
                            (baseSeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![i2 + (indexSeed.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (baseSeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out[0] receives an empty string.
            if (length > 0) {
                // index points at the last entry used, and the loop walks backward with index--;
                // the table path shifts the start by one.
                state.index = i2 + length - 2 + (indexSeed.toLong() xor XOR_KEY).toInt() + (if (fromTable) 1 else 0)
                // The four-argument reflected method receives state, i1, appendSeed and builder;
                // whatever state.current holds afterwards is appended as the first character.
                val appended = try {
                    var method = ReflectionCache.lookup(472781643)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (TextUtils.indexOf("", "", 0) + 48806).toChar(),
                            (Process.myTid() shr 22) + 240,
                            TextUtils.indexOf("", "", 0, 0) + 5,
                            791003554,
                            false,
                            buildName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, i1, appendSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var mapped = byteTable
                if (mapped != null) {
                    val copy = ByteArray(mapped.size)
                    for (k in 0 until mapped.size) {
                        copy[k] = (mapped[k].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    mapped = copy
                }
                // useTable chooses between the byte and short tables for every following
                // character.
                val useTable = mapped != null
                // count starts at 1 because the first character is already appended, so the loop
                // adds length - 1 more, for length characters in all.
                state.count = 1
                while (state.count < length) {
                    if (useTable) {
                        val b2 = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each character is the previous code plus ((entry + s) as byte xor b1);
                        // for example, a previous 'A' (65), entry + s = 3 and b1 = 0 give 68, 'D'.
                        state.current = (state.previous.code + ((b2 + s).toByte().toInt() xor b1.toInt())).toChar()
                    } else {
                        val s1 = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((s1 + s).toShort().toInt() xor b1.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result leaves through out[0]; callers cast it to String and intern it.
            out[0] = builder.toString()
        }

        // 리플렉션 조회용 이름 생성
        private fun buildName(b1: Byte, i: Int, s: Short): String {
            // The first byte is 109 - 5s, and the result holds 2 * b1 + 1 bytes, since last = 2 *
            // b1.
            var value = 109 - s * 5
            var pos = i * 4 + 4
            val last = b1 * 2
            val data = nameData
            val result = ByteArray(last + 1)
            var count = 0
            // When nameData is null, pos moves one step ahead and value drops by the old pos
            // before the loop starts.
            if (data == null) {
                val step = pos
                pos++
                value += -step
            }
            // Each pass writes value as a byte; if more bytes remain, value is lowered by the next
            // nameData entry. With b1 = 0 the loop returns after one byte without reading data.
            while (true) {
                result[count] = value.toByte()
                if (count == last) {
                    // 상위 바이트 0으로 문자 변환
                    return String(result, Charsets.ISO_8859_1)
                }
                val b2 = data!![pos]
                count++
                pos++
                value += -b2
            }
        }
    }
}
