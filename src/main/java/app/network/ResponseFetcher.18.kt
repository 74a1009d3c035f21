/*
 * Loads one record for targetId through repository.api and reports the outcome to a flow
 * collector: Loading first, then a Success or a Failure. Exceptions from the fetch are mapped to
 * an ApiResponse with a failure meta, so the last stage only needs meta.isSuccess() to decide.
 * HTTP errors go through handleHttpException. It reads the error body once, stores a client IP
 * when the status is 455, and rebuilds a failure meta from the body. The companion's decodeString
 * rebuilds the log tag and a registry key at run time from tables, keys and reflectively loaded
 * methods, and writes each result into a one-element array.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * 响应数据拉取器
 * 主要功能：负责从网络加载数据，处理 IP 限制异常
 */
internal class ResponseFetcherV18(
    private val showErrorToast: Boolean,
    private val repository: GoodsCommentRepository,
    private val targetId: Long,
) : suspend (FlowCollector<ResultWrapper<ApiResponse>>) -> Unit {
    /**
     * 加载数据
     * 主要功能：调用 API 并处理加载过程
     * @param collector 数据发射器
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse>>) {
        // 发射加载状态
        collector.emit(ResultWrapper.Loading)
        // 日志标签
        val maxVolume = AudioTrack.getMaxVolume()
        // decodeString returns its result through this one-element array, not through a return
        // value. The arguments below are platform calls mixed with constants, and they select
        // which characters the decoder rebuilds.
        val tagHolder = arrayOfNulls<Any>(1)
        decodeString(
            Color.blue(0).toByte(),
            TextUtils.indexOf("", "", 0, 0) - 23,
            1383074257 - TextUtils.lastIndexOf("", '0'),
            (66 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toShort(),
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1350533069,
            tagHolder,
        )
        // The cast assumes decodeString stored a String in slot 0, which it does on every normal
        // return. The tag is rebuilt on each invoke call and is used by every log line below.
        val tag = (tagHolder[0] as String).intern()
        // Declared outside the try so the catch branches can replace it. On every path that
        // reaches the meta check it holds a non-null value, which the !! below relies on.
        var response: ApiResponse? = null
        try {
            // 直接赋值给 response 变量
            response = repository.api.fetch(targetId)
            // Runs before getMeta is read, and only for responses that implement
            // InitializableResponse.
            if (response is InitializableResponse) {
                response.initialize()
            }
            // A response whose meta reports failure is only logged here; it is still passed on and
            // ends as a Failure below. onSuccessReceived runs only for successful responses.
            if (!response.getMeta().isSuccess()) {
                Logger3.logTagged(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + response.getMeta().message())
            } else if (response is SuccessAwareResponse) {
                response.onSuccessReceived()
            }
        } catch (e: Exception) {
            // Catches any Exception from the fetch, initialize, the meta checks or
            // onSuccessReceived. The dispatch log gets the tag, the text and the exception in that
            // order, with keys drawn fresh from LogKeySource for each call.
            val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
            val firstKey = LogKeySource.next()
            val secondKey = LogKeySource.next()
            Logger3.logDispatch(LogKeySource.next(), -1487083158, firstKey, secondKey, 1487083159, errorArgs, LogKeySource.next())
            // Each branch yields a replacement response. HttpException goes through
            // handleHttpException, IOException gets code 900, and JsonSyntaxException and all
            // other exceptions get code 901, each with a localized message.
            response = when (e) {
                is HttpException -> {
                    // HTTP 异常（如 455 IP 限制）
                    handleHttpException(e, tag)
                }
                is IOException -> {
                    // 网络异常
                    val networkArgs = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val networkFirstKey = LogKeySource.next()
                    val networkSecondKey = LogKeySource.next()
                    Logger3.logDispatch(LogKeySource.next(), -1487083158, networkFirstKey, networkSecondKey, 1487083159, networkArgs, LogKeySource.next())
                    val message = AppUtils.string(ResourceIds2.StringIds.loc_text_712)
                    // newInstance needs a public no-argument constructor on ApiResponse. The 900
                    // code set here is the value the toast logic below treats specially.
                    ApiResponse::class.java.newInstance().apply {
                        setMeta(
                            ResponseMeta(
                                code = 900L,
                                statusCode = 900L,
                                message = message
                            )
                        )
                    }
                }
                is JsonSyntaxException -> {
                    // JSON 解析异常
                    val parseArgs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val parseFirstKey = LogKeySource.next()
                    val parseSecondKey = LogKeySource.next()
                    Logger3.logDispatch(LogKeySource.next(), -1487083158, parseFirstKey, parseSecondKey, 1487083159, parseArgs, LogKeySource.next())
                    val message = AppUtils.string(ResourceIds2.StringIds.loc_text_1898)
                    ApiResponse::class.java.newInstance().apply {
                        setMeta(
                            ResponseMeta(
                                code = 901L,
                                statusCode = 901L,
                                message = message
                            )
                        )
                    }
                }
                else -> {
                    // 其他异常
                    Logger3.logTagged(
                        tag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc81c\uc2a4\ud1a0\uc5b4 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                    )
                    // Unlike the IOException and JSON branches, this branch logs only through
                    // logTagged and does not pass the exception to the dispatch log.
                    val message = AppUtils.string(ResourceIds2.StringIds.loc_text_1898)
                    ApiResponse::class.java.newInstance().apply {
                        setMeta(
                            ResponseMeta(
                                code = 901L,
                                statusCode = 901L,
                                message = message
                            )
                        )
                    }
                }
            }
        }

        // response 非空断言
        val meta = response!!.getMeta()
        // Only meta.isSuccess() decides the outcome, so an exception mapped to 900 or 901 and a
        // server-side failure both end as Failure.
        if (meta.isSuccess()) {
            // 请求成功
            collector.emit(ResultWrapper.Success(response))
        } else {
            // 请求失败（包括网络异常、服务器错误等）
            // 显示错误提示（仅在需要显示 error 时显示 Toast）
            if (showErrorToast) {
                // Toasts appear only when they were requested and the network is connected. Code
                // 455 never toasts, 900 toasts only while NetworkErrorNotice is not showing, and
                // codes such as 404 or 901 always toast. The Failure is emitted whether or not a
                // toast was shown.
                if (NetworkChecker.isConnected(coroutineContext)) {
                    // 455 时不弹 Toast；900 时仅在网络错误提示未显示时弹出，其他错误码都显示 Toast
                    if (meta.code() != 455L) {
                        if (meta.code() == 900L) {
                            if (!NetworkErrorNotice.isShowing()) {
                                ToastUtil.show(ToastUtil.appContext, meta.message())
                            }
                        } else {
                            ToastUtil.show(ToastUtil.appContext, meta.message())
                        }
                    }
                }
            }
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * 处理 HTTP 异常
     * 主要功能：解析 455 IP 限制异常，提取 IP 地址，并从错误响应体构造失败结果
     *
     * @param e HTTP 异常对象
     * @param tag 日志标签
     * @return 返回解析后的 ApiResponse 对象
     */
    private fun handleHttpException(e: HttpException, tag: String): ApiResponse {
        // Both response() calls assume the HttpException carries a response. The HTTP status
        // becomes the meta code of whatever this method returns.
        val code = e.response()!!.code().toLong()
        // The error body is read once into errorJson and reused by the 455 branch and by both
        // parsing attempts, because an OkHttp body can be consumed only once.
        val errorJson = e.response()!!.errorBody()?.string()

        if (code == 455L) {
            // 455 表示 IP 被限制
            // 从服务器返回值中提取当前 IP
            val errorMessage = errorJson ?: ""
            // For 455 the body is parsed as an HTML document, and the text of the element with id
            // client-ip is taken as the IP. A null body is parsed as an empty string.
            val jsonObject = JsonParser2.parseUrl(errorMessage, "")
            val ipString = jsonObject.body().select("#client-ip").text()

            // 记录 IP
            val minVolume = AudioTrack.getMinVolume()
            val keyHolder = arrayOfNulls<Any>(1)
            decodeString(
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toByte(),
                11 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                1383074244 - (ViewConfiguration.getEdgeSlop() shr 16),
                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 44).toShort(),
                -1350533062 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                keyHolder,
            )
            // The IP is stored under a key that decodeString rebuilds from its own set of
            // arguments.
            LifecycleFlowRegistry.put((keyHolder[0] as String).intern(), ipString)
        }

        // First attempt: deserialize the error body into an ApiResponse using the type from
        // DRgBClosure2. A null or empty body, or any parse exception, gives null, and the fallback
        // below runs instead.
        val parsed: ApiResponse? = try {
            if (!errorJson.isNullOrEmpty()) {
                if (errorJson.isEmpty()) {
                    throw JsonSyntaxException("Cannot convert empty string")
                }
                // 使用 JsonHelper.fromJson 和 TypeToken 反序列化
                val type = DRgBClosure2().type
                JsonHelper.fromJson<ApiResponse>(errorJson, type)
            } else {
                null
            }
        } catch (e2: Exception) {
            Logger3.logTagged(tag, "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + e2.message)
            null
        }

        if (parsed != null) {
            // The parsed meta's code is overwritten with the HTTP status, so a body carrying code
            // 0 under HTTP 500 is returned with code 500. An empty message is filled with the
            // localized text, except for 455, which keeps an empty message.
            parsed.getMeta().code = code
            if (parsed.getMeta().message().isEmpty()) {
                parsed.getMeta().setMessage(if (code != 455L) AppUtils.string(ResourceIds2.StringIds.loc_text_1898) else "")
            }
            Logger3.logTagged(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.getMeta().message())
            // The request URL comes from the raw OkHttp response and is only logged.
            val url = e.response()?.raw()?.request?.url
            Logger3.logTagged(tag, "URL : " + url)
            return parsed
        }

        // 解析失败时仅使用 meta 构造失败结果
        var failResponse = ApiResponse()
        // Fallback: a second parse with DRgBClosure3's type. If the body is empty or this parse
        // throws, failResponse stays a default ApiResponse().
        try {
            if (!errorJson.isNullOrEmpty()) {
                if (errorJson.isEmpty()) {
                    throw JsonSyntaxException("Cannot convert empty string")
                }
                val type = DRgBClosure3().type
                failResponse = JsonHelper.fromJson<ApiResponse>(errorJson, type)
            }
        } catch (e2: Exception) {
            Logger3.logTagged(
                tag,
                "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + e2.message
            )
        }
        // Same message rule as above: an empty message becomes the localized text unless the
        // status is 455.
        if (failResponse.getMeta().message().isEmpty()) {
            failResponse.getMeta().setMessage(if (code == 455L) "" else AppUtils.string(ResourceIds2.StringIds.loc_text_1898))
        }
        Logger3.logTagged(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + failResponse.getMeta().message())
        val url = e.response()?.raw()?.request?.url
        Logger3.logTagged(tag, "URL : " + url)
        // Only the status code and message are taken from failResponse; code always comes from the
        // HTTP status. For example, HTTP 503 with an empty body gives code 503, the default meta's
        // status code and the localized message.
        val statusCode = failResponse.getMeta().statusCode()
        val message = failResponse.getMeta().message()
        val result = ApiResponse::class.java.newInstance()
        result.setMeta(
            ResponseMeta(
                code = code,
                statusCode = statusCode,
                message = message
            )
        )
        return result
    }

    private companion object {
        /**
         * XOR_KEY is combined with table entries, and with offsetKey and lengthSeed, before any of
         * them is used as an index, a length or a character step.
         */
        private const val XOR_KEY = -0x620400ef317cb515L
        private val nameTable = ByteArray(0)
        private val shortTable: ShortArray? = null
        private const val offsetKey = -1627638489
        private const val lengthSeed = -830256394
        private const val charSeed = 1661779050
        /**
         * byteTable is non-null but empty, and shortTable is null. decodeString picks its branches
         * by checking these for null.
         */
        private val byteTable: ByteArray? = ByteArray(0)

        /**
         * 按索引表还原字符串，结果写入 out[0]
         */
        private fun decodeString(xorMask: Byte, lengthKey: Int, charKey: Int, delta: Short, offset: Int, out: Array<Any?>) {
            // Any failure is rethrown as its cause when one exists, including exceptions wrapped
            // by Method.invoke. Callers therefore see the underlying exception instead of
            // InvocationTargetException.
            try {
                val state = DecodeState()
                val builder = StringBuilder()
                val lengthArgs = arrayOfNulls<Any>(2)
                lengthArgs[1] = lengthSeed
                lengthArgs[0] = lengthKey
                // MethodCache.lookup returns the cached Method for the id, or null; on null, load
                // resolves it from the given arguments and member name. The length step and the
                // offset step use the same id, so both resolve to the same method.
                var lengthMethod = MethodCache.lookup(-1118253316)
                if (lengthMethod == null) {
                    val nameBase: Byte = 0
                    val nameShift = (nameBase - 1).toByte()
                    lengthMethod = MethodCache.load(
                        (SystemClock.elapsedRealtime().compareTo(0L) + 38521).toChar(),
                        199 - SystemClock.elapsedRealtime().compareTo(0L),
                        4 - TextUtils.indexOf("", '0', 0),
                        -1907155947,
                        false,
                        decodeMemberName(nameBase.toShort(), nameShift, (-nameShift).toByte().toInt()),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                // A result of -1 means the length must be read from a table entry instead.
                // fromByteTable records that case and later moves the start index by one.
                var length = (lengthMethod as Method).invoke(null, *lengthArgs) as Int
                val fromByteTable = if (length == -1) 1 else 0
                if (fromByteTable != 0) {
                    var table: ByteArray? = byteTable
                    if (table != null) {
                        val size = table.size
                        val decoded = ByteArray(size)
                        var index = 0
                        // Each byteTable entry goes through a second reflective method, one call
                        // per byte, to build a decoded copy. The copy only serves as a non-null
                        // marker; the length is read from the original table.
                        while (index < size) {
                            val byteArgs = arrayOf<Any?>(table[index].toInt())
                            var byteMethod = MethodCache.lookup(983226167)
                            if (byteMethod == null) {
                                byteMethod = MethodCache.load(
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                    TextUtils.indexOf("", "", 0) + 559,
                                    5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            decoded[index] = (byteMethod as Method).invoke(null, *byteArgs) as Byte
                            index++
                        }
                        table = decoded
                    }
                    if (table != null) {
                        val original = byteTable
                        val offsetArgs = arrayOfNulls<Any>(2)
                        offsetArgs[1] = offsetKey
                        offsetArgs[0] = offset
                        var offsetMethod = MethodCache.lookup(-1118253316)
                        if (offsetMethod == null) {
                            val nameBase: Byte = 0
                            val nameShift = (nameBase - 1).toByte()
                            offsetMethod = MethodCache.load(
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 38522).toChar(),
                                198 - Color.green(0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                                -1907155947,
                                false,
                                decodeMemberName(nameBase.toShort(), nameShift, (-nameShift).toByte().toInt()),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )
                        }
                        // The offset method turns offset into a table index. The entry at that
                        // index is xored with XOR_KEY, added to the adjusted lengthSeed and
                        // narrowed to Byte, so the length lies in -128..127.
                        val tableIndex = (offsetMethod as Method).invoke(null, *offsetArgs) as Int
                        length = ((original!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthSeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                    } else {
                        // Without a byte table, the length comes from shortTable at offset plus
                        // the adjusted offsetKey, narrowed to Short.
                        length = ((shortTable!![offset + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                            (lengthSeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or below leaves the builder empty, so out[0] gets an empty
                // string.
                if (length > 0) {
                    // Characters are read backward, so the start index points at this string's
                    // last entry. It is offset plus length minus 2, plus the adjusted offsetKey,
                    // plus one more when the length came from the table.
                    state.index = offset + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt() + fromByteTable
                    val charArgs = arrayOfNulls<Any>(4)
                    charArgs[3] = builder
                    charArgs[2] = charSeed
                    charArgs[1] = charKey
                    charArgs[0] = state
                    // This reflective call seeds the first character. It receives the state,
                    // charKey, charSeed and the builder, and the state.current it leaves behind is
                    // the value appended.
                    var charMethod = MethodCache.lookup(472781643)
                    if (charMethod == null) {
                        val nameBase: Byte = 0
                        val nameShift = (nameBase - 1).toByte()
                        charMethod = MethodCache.load(
                            (48806 - Color.alpha(0)).toChar(),
                            241 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                            5 - ExpandableListView.getPackedPositionGroup(0L),
                            791003554,
                            false,
                            decodeMemberName(nameBase.toShort(), nameShift, (nameShift + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        )
                    }
                    ((charMethod as Method).invoke(null, *charArgs) as StringBuilder).append(state.current)
                    state.previous = state.current
                    // checkTable is a xored copy of byteTable that only decides between the byte
                    // table and the short table below. The loop reads the original entries and
                    // xors each one itself.
                    var checkTable: ByteArray? = byteTable
                    if (checkTable != null) {
                        val size = checkTable.size
                        val decoded = ByteArray(size)
                        var index = 0
                        while (index < size) {
                            decoded[index] = (checkTable[index].toLong() xor XOR_KEY).toInt().toByte()
                            index++
                        }
                        checkTable = decoded
                    }
                    val useByteTable = if (checkTable != null) 1 else 0
                    state.position = 1
                    // Each further character is the previous code plus the entry xored with
                    // XOR_KEY, shifted by delta, narrowed, then xored with xorMask. Example:
                    // previous 'A' (65), entry value 3, delta 2 and mask 0 give 65 + 5 = 70, which
                    // is 'F'. Narrowing lets a step wrap (127 + 1 as Byte is -128), so a step can
                    // move the code down.
                    while (state.position < length) {
                        if (useByteTable == 0) {
                            val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                            state.current = (state.previous.code + ((value + delta).toShort().toInt() xor xorMask.toInt())).toChar()
                        } else {
                            val value = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                            state.current = (state.previous.code + ((value + delta).toByte().toInt() xor xorMask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.position++
                    }
                }
                // The builder is written to out[0] even when it is empty.
                out[0] = builder.toString()
            } catch (t: Throwable) {
                // 反射调用失败时抛出其原始原因
                throw t.cause ?: t
            }
        }

        /**
         * 还原反射方法名
         */
        private fun decodeMemberName(count: Short, start: Byte, seed: Int): String {
            // Builds count*3+1 bytes. The first byte is 109 - seed*5, and each later one subtracts
            // the nameTable entry at the running index, which starts at start + 5. With count 0,
            // as in all three calls here, one byte is produced and the method returns before
            // reading the table. Bytes become chars one-to-one through ISO-8859-1.
            val last = count * 3
            var index = start + 4
            val table = nameTable
            var value = 109 - seed * 5
            val result = ByteArray(last + 1)
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val step = table[index]
                position = next
                value += -step
            }
        }
    }
}
