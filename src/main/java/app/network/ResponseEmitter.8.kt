/*
 * Turns one category-options request into a flow of states: it emits Loading, asks the repository
 * held by optionCatalog for options built from the ids of four selection lists, and then emits
 * Success or Failure wrapping an ApiResponse. Exceptions from the request are turned into a
 * failure ApiResponse with a status code, so the collector gets a terminal state instead of an
 * exception. The status code is the HTTP code for HttpException, 900 for IOException, and 901
 * otherwise. Log tags and one preference key are produced by decodeString, which builds a string
 * character by character through methods looked up in MethodCache. buildMemberName supplies the
 * member name for one of those lookups.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Byte table read by buildMemberName only after it has written its first byte. With the arguments
 * used in this file, the loop returns before reading it.
 */
private val MEMBER_NAME_BYTES = byteArrayOf()

// 字符混淆用的键
private const val CHAR_KEY = 30751619

/**
 * Implements the suspend lambda type, so an instance can be passed straight to a flow builder. The
 * four lists and showErrors are fixed at construction, and each invocation sends one fresh
 * request.
 */
class ResponseEmitterV8(
    private val showErrors: Boolean,
    private val firstItems: List<CategoryOption>,
    private val secondItems: List<CategoryOption>,
    private val thirdItems: List<CategoryOption>,
    private val fourthItems: List<CategoryOption>,
    private val optionCatalog: OptionCatalog
) : suspend (FlowCollector<ResultWrapper<ApiResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse>>) {
        // 发出加载状态
        collector.emit(ResultWrapper.Loading)

        // One-element array used as an output parameter: decodeString stores its String in out[0],
        // which is cast below. This first tag is what the catch block logs with if the failure
        // happens before the request tag is decoded.
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", "", 0) + 4,
            Color.blue(0) + 101,
            true,
            6 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            charArrayOf(),
            tagOut
        )
        var tag = (tagOut[0] as String).intern()

        val response: ApiResponse = try {
            // Ids are converted to strings and keep the order of each list.
            val request = CategoryQuery(
                firstItems.map { it.id.toString() },
                secondItems.map { it.id.toString() },
                thirdItems.map { it.id.toString() },
                fourthItems.map { it.id.toString() }
            )
            // These two values feed only the arguments of the following decodeString call.
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val requestTagOut = arrayOfNulls<Any>(1)
            decodeString(
                3 - TextUtils.lastIndexOf("", '0', 0),
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 100,
                true,
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 6,
                charArrayOf(),
                requestTagOut
            )
            // From here on, logs use the request tag instead of the initial one.
            tag = (requestTagOut[0] as String).intern()
            val result = optionCatalog.repository.requestOptions(request)
            // prepare runs before the meta check, so it applies to failed responses too.
            if (result is PreparableResponse) {
                result.prepare()
            }
            // A non-success meta is not thrown. The response is returned as-is, and the emission
            // step at the end turns it into a Failure.
            if (!result.meta.isSuccess()) {
                LogUtil.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + result.meta.message)
            } else if (result is SuccessAwareResponse) {
                result.onSuccess()
            }
            result
        } catch (e: Exception) {
            // The tag, the exception text and the exception itself are passed to LogUtil.error,
            // together with values taken from CallToken.next.
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            val logFirst = CallToken.next()
            val logSecond = CallToken.next()
            LogUtil.error(CallToken.next(), -1487083158, logFirst, logSecond, 1487083159, logArgs, CallToken.next())
            when (e) {
                is HttpException -> {
                    // The `!!` assumes every HttpException here carries a response. The error body
                    // is read once and reused by both parse attempts below.
                    val code = e.response()!!.code().toLong()
                    val errorBody = e.response()!!.errorBody()?.string()
                    // Status 455 is handled specially: the error body goes to hiv.asBinder, and
                    // the value found with the "#client-ip" selector is saved in PreferenceStore
                    // under a key produced by decodeString.
                    if (code == 455L) {
                        val document = hiv.asBinder(errorBody ?: "", "")
                        val clientIp = document.RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                        val keyOut = arrayOfNulls<Any>(1)
                        decodeString(
                            23 - TextUtils.getCapsMode("", 0, 0),
                            ExpandableListView.getPackedPositionType(0L) + 113,
                            true,
                            39 - TextUtils.lastIndexOf("", '0'),
                            charArrayOf(),
                            keyOut
                        )
                        PreferenceStore.putString((keyOut[0] as String).intern(), clientIp)
                    }
                    // First parse attempt, using the type from CoYCClosure5. A null or empty body
                    // gives null, and a parse error is logged and also gives null.
                    val parsed: ApiResponse? = try {
                        if (errorBody != null && errorBody.length != 0) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = CoYCClosure5().type
                            val gson = GsonProvider.gson()
                            gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse?
                        } else {
                            null
                        }
                    } catch (parseError: Exception) {
                        LogUtil.debug(
                            tag,
                            "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message
                        )
                        null
                    }
                    // A parsed body keeps its errorCode, but its statusCode is overwritten with
                    // the HTTP code. An empty message stays empty for 455, so no toast text is
                    // shown, and otherwise becomes loc_text_1898.
                    if (parsed != null) {
                        parsed.meta.statusCode = code
                        if (parsed.meta.message.length == 0) {
                            parsed.meta.message = if (code == 455L) "" else ResourceHelper.getString(R.string.loc_text_1898)
                        }
                        LogUtil.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                        LogUtil.debug(tag, "URL : " + e.response()?.raw()?.request?.url)
                        parsed
                    } else {
                        // Second attempt, using the type from CoYCClosure4. It starts from a
                        // default ApiResponse, and a null parse result keeps that default, so the
                        // `!!` below cannot fail.
                        var fallback: ApiResponse? = ApiResponse()
                        try {
                            if (errorBody != null && errorBody.length != 0) {
                                if (errorBody.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = CoYCClosure4().type
                                val gson = GsonProvider.gson()
                                fallback = gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse? ?: fallback
                            }
                        } catch (parseError: Exception) {
                            LogUtil.debug(
                                tag,
                                "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message
                            )
                        }
                        if (fallback!!.meta.message.length == 0) {
                            fallback.meta.message = if (code == 455L) "" else ResourceHelper.getString(R.string.loc_text_1898)
                        }
                        LogUtil.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                        LogUtil.debug(tag, "URL : " + e.response()?.raw()?.request?.url)
                        // Only errorCode and message are carried into a new response whose
                        // statusCode is the HTTP code. For example, a 404 whose body parses as
                        // neither type ends with statusCode 404, the default meta's errorCode, and
                        // message loc_text_1898.
                        val errorCode = fallback.meta.errorCode
                        val message = fallback.meta.message
                        // newInstance needs ApiResponse to have a public no-argument constructor.
                        ApiResponse::class.java.newInstance().apply {
                            meta = ResponseMeta(statusCode = code, errorCode = errorCode, message = message)
                        }
                    }
                }

                is IOException -> {
                    // Network failures get statusCode and errorCode 900 with message loc_text_712.
                    // Code 900 is later used to let NetworkInterceptor suppress the toast.
                    val ioArgs = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val ioFirst = CallToken.next()
                    val ioSecond = CallToken.next()
                    LogUtil.error(CallToken.next(), -1487083158, ioFirst, ioSecond, 1487083159, ioArgs, CallToken.next())
                    val message = ResourceHelper.getString(R.string.loc_text_712)
                    ApiResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(statusCode = 900L, errorCode = 900L, message = message)
                    }
                }

                is JsonSyntaxException -> {
                    // JSON errors outside the HttpException path get code 901 with the generic
                    // message loc_text_1898.
                    val parseArgs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val parseFirst = CallToken.next()
                    val parseSecond = CallToken.next()
                    LogUtil.error(CallToken.next(), -1487083158, parseFirst, parseSecond, 1487083159, parseArgs, CallToken.next())
                    val message = ResourceHelper.getString(R.string.loc_text_1898)
                    ApiResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(statusCode = 901L, errorCode = 901L, message = message)
                    }
                }

                else -> {
                    // Every other exception type gets the same 901 response as a JSON error.
                    LogUtil.debug(
                        tag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\uc0f5 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                    )
                    val message = ResourceHelper.getString(R.string.loc_text_1898)
                    ApiResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(statusCode = 901L, errorCode = 901L, message = message)
                    }
                }
            }
        }

        // 发出结果
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast is shown only when showErrors is set, the coroutine context is active, and
            // the status is not 455. For example, a 900 response while
            // NetworkInterceptor.isErrorHandled() returns true shows nothing, but it is still
            // emitted as a Failure.
            if (showErrors && ContextChecks.isActive(coroutineContext) && response.meta.statusCode != 455L) {
                if (response.meta.statusCode == 900L) {
                    if (!NetworkInterceptor.isErrorHandled()) {
                        ToastUtil.show(ToastUtil.shared, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.shared, response.meta.message)
                }
            }
            // The Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }
}

// 解码混淆字符串，结果写入 out[0]
private fun decodeString(
    rotation: Int,
    offset: Int,
    reverse: Boolean,
    length: Int,
    source: CharArray,
    out: Array<Any?>
) {
    // The state object holds index, current and shift, and it is passed to the reflectively
    // invoked method below, which shares these fields.
    val state = DecodeState4()
    var result = CharArray(length)
    state.index = 0
    // The loop body never increments state.index itself. It only advances through the method
    // invoked with the state at the end of each pass.
    while (state.index < length) {
        state.current = source[state.index]
        // Each output character starts as the source character's code plus offset. The
        // reflectively loaded method then replaces it, using CHAR_KEY as its second argument.
        result[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        val current = result[position]
        val mixed = try {
            // MethodCache.find looks the Method up by id. On a miss, MethodCache.load resolves it
            // from the given arguments, so later calls reuse it.
            var method = MethodCache.find(1004919567)
            if (method == null) {
                method = MethodCache.load(
                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                    TextUtils.getOffsetAfter("", 0) + 5,
                    ExpandableListView.getPackedPositionChild(0L) + 6,
                    149817830,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                )
            }
            (method as Method).invoke(null, current.code, CHAR_KEY) as Char
        } catch (e: Throwable) {
            // Reflection wraps errors in InvocationTargetException, so its cause is rethrown to
            // expose the underlying exception.
            throw e.cause ?: e
        }
        result[position] = mixed
        try {
            var method = MethodCache.find(-890660369)
            if (method == null) {
                val tapChar = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                val nameOffset = AndroidCharacter.getMirror('0').code + 110
                val nameLength = 5 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val zero = 0.toByte()
                val minusOne = (zero - 1).toByte()
                method = MethodCache.load(
                    tapChar,
                    nameOffset,
                    nameLength,
                    -102610170,
                    false,
                    buildMemberName(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Rotates the result left by rotation places, and requires rotation to be no more than length.
    // For example, length 5 and rotation 2 turn "abcde" into "cdeab".
    if (rotation > 0) {
        state.shift = rotation
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, result, 0, length - state.shift)
    }
    // Reverses the characters. As in the first loop, the index only advances through the invoked
    // method.
    if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
            reversed[state.index] = result[length - state.index - 1]
            try {
                var method = MethodCache.find(-890660369)
                if (method == null) {
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val nanosChar = ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1).toChar()
                    val nameOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 158
                    val complex = TypedValue.complexToFloat(0)
                    val nameLength = 5 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
                    val zero = 0.toByte()
                    val minusOne = (zero - 1).toByte()
                    method = MethodCache.load(
                        nanosChar,
                        nameOffset,
                        nameLength,
                        -102610170,
                        false,
                        buildMemberName(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result = reversed
    }
    // Result is handed back through the caller's output array and not as a return value.
    out[0] = String(result)
}

// 由字节表生成反射用的成员名
private fun buildMemberName(first: Short, second: Short, third: Byte): String {
    // With the only arguments used here, (0, -1, 0), this gives value 99, index 3 and size 1. The
    // loop writes byte 99 and returns at once without reading MEMBER_NAME_BYTES.
    var value = 99 - first * 2
    var index = second + 4
    val size = 1 - third * 4
    val source = MEMBER_NAME_BYTES
    val bytes = ByteArray(size)
    var position = 0
    if (source == null) {
        value = size + -index
    }
    while (true) {
        index++
        bytes[position] = value.toByte()
        if (++position == size) {
            // This String constructor uses 0 as the high byte, so each byte becomes the character
            // whose code is that byte's unsigned value.
            return java.lang.String(bytes, 0).toString()
        }
        value += -source[index]
    }
}
