/*
 * Runs one stock-inquiry request and turns its outcome into a stream of ResultWrapper values.
 * collect emits Loading, calls the repository's API with the delivery info, and maps any
 * HttpException, IOException, JsonSyntaxException or other Exception into an ApiResponse2 whose
 * meta holds a code and a user-facing message. A single tail step then emits Success when the meta
 * reports success, or shows an optional toast and emits Failure. The companion's decode and
 * buildName rebuild the log tag and a settings key at run time, with per-character transforms
 * looked up through ReflectionCache.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl
import retrofit2.HttpException

/**
 * Holds the per-call inputs: whether failures may show a toast, the repository that supplies the
 * API, and the delivery info sent as the request.
 */
class ApiResponseCollector(
    private val showToast: Boolean,
    private val repository: StockInquiryRepository,
    private val delivery: DeliveryInfo
) {
    /**
     * Emits Loading first and then, unless an exception escapes, exactly one Success or Failure.
     * The catch block only assigns response, so every error path rejoins the common emit step at
     * the end.
     */
    suspend fun collect(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)

        // decode returns its string through element 0 of this one-element array instead of a
        // return value.
        val tagOut = arrayOfNulls<Any>(1)
        decode(
            6 - TextUtils.indexOf("", "", 0, 0),
            207 - View.MeasureSpec.makeMeasureSpec(0, 0),
            false,
            ImageFormat.getBitsPerPixel(0) + 7,
            charArrayOf(),
            tagOut
        )
        val tag = (tagOut[0] as String).intern()
        var rawBody: String? = null

        var response: ApiResponse2?
        try {
            val api = repository.api()
            val item = delivery

            response = api.fetch(item)

            // Received callbacks run on every fetched response of that type, before success is
            // checked.
            if (response is ReceivedResponse) {
                response.onReceived()
            }

            // A non-success meta is only logged here; the same response still reaches the tail,
            // where it is emitted as Failure.
            if (!response.meta().isSuccess()) {
                val msg = response.meta().message()
                Logger3.error(tag, "응답 실패 메세지1 : $msg")
            } else if (response is SuccessResponse) {
                response.onSuccess()
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation propagating instead of being turned into a
            // failure response by the generic catch below.
            throw e
        } catch (e: Exception) {
            // Every caught exception is reported once here; the IOException and
            // JsonSyntaxException branches report it a second time with their own message.
            val firstLevel = LogTags.levelTag()
            val secondLevel = LogTags.levelTag()
            Logger3.report(
                LogTags.levelTag(), -1487083158, firstLevel,
                secondLevel, 1487083159, arrayOf<Any?>(tag, e.toString(), e), LogTags.levelTag()
            )
            response = when (e) {
                is HttpException -> {
                    val httpException = e
                    // The HTTP status becomes the meta code of whichever response this branch
                    // builds, so callers see the server status, not a local one.
                    val code = httpException.response()!!.raw().code.toLong()
                    rawBody = httpException.response()!!.errorBody()?.string()
                    // For status 455 the error body is parsed as a document, the text of the
                    // element with id client-ip is taken, and it is stored in AppSetting under a
                    // key built by decode.
                    if (code == 455L) {
                        val clientIp = JsonParser2.parse(rawBody ?: "", "")
                            .body().select("#client-ip").text()
                        val keyOut = arrayOfNulls<Any>(1)
                        decode(
                            40 - ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 219,
                            true,
                            40 - Gravity.getAbsoluteGravity(0, 0),
                            charArrayOf(),
                            keyOut
                        )
                        AppSetting.putString((keyOut[0] as String).intern(), clientIp)
                    }
                    var parsed: ApiResponse2?
                    try {
                        // An empty or missing body gives null without parsing; a parse exception
                        // also gives null and is logged.
                        parsed = if (!rawBody.isNullOrEmpty()) {
                            JsonHelper.gson().fromJson<ApiResponse2>(
                                StringReader(rawBody),
                                object : TypeToken<ApiResponse2>() {}.type
                            )
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        parsed = null
                        Logger3.error(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
                    }

                    // A parsed body keeps its own fields, but its code is overwritten with the
                    // HTTP status. An empty message gets the localized default, except for 455,
                    // where it stays empty.
                    if (parsed != null) {
                        parsed.meta().setCode(code)
                        if (parsed.meta().message().isEmpty()) {
                            parsed.meta().setMessage(if (code == 455L) "" else Localization.getText(
                                ResourceIds2.StringIds.loc_text_1898))
                        }
                        Logger3.error(tag, "응답 실패 메세지2 : ${parsed.meta().message()}")
                        val url: HttpUrl? = httpException.response()?.raw()?.request?.url
                        Logger3.error(tag, "URL : $url")
                        parsed
                    } else {
                        // Starts from a default ApiResponse2 and parses the body again, keeping
                        // the default if the body is empty or parsing throws.
                        var baseMeta = ApiResponse2()
                        try {
                            if (!rawBody.isNullOrEmpty()) {
                                baseMeta = JsonHelper.gson().fromJson<ApiResponse2>(
                                    StringReader(rawBody),
                                    object : TypeToken<ApiResponse2>() {}.type
                                )
                            }
                        } catch (e2: Exception) {
                            Logger3.error(
                                tag,
                                "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e2.message}"
                            )
                        }
                        if (baseMeta.meta().message().isEmpty()) {
                            baseMeta.meta().setMessage(
                                if (code == 455L) "" else Localization.getText(
                                    ResourceIds2.StringIds.loc_text_1898))
                        }
                        Logger3.error(tag, "응답 실패 메세지2 : ${baseMeta.meta().message()}")
                        val url: HttpUrl? = httpException.response()?.raw()?.request?.url
                        Logger3.error(tag, "URL : $url")
                        val fallback = baseMeta.meta()
                        val apiVersion = fallback.apiVersion()
                        val message = fallback.message()
                        // Builds a fresh response carrying only the HTTP code plus the fallback's
                        // apiVersion and message. newInstance needs an accessible no-argument
                        // constructor on ApiResponse2.
                        ApiResponse2::class.java.newInstance().apply {
                            setMeta(
                                ApiResponse(
                                    code,
                                    apiVersion = apiVersion,
                                    message = message
                                )
                            )
                        }
                    }
                }

                is IOException -> {
                    val ioFirstLevel = LogTags.levelTag()
                    val ioSecondLevel = LogTags.levelTag()
                    Logger3.report(
                        LogTags.levelTag(), -1487083158, ioFirstLevel,
                        ioSecondLevel, 1487083159,
                        arrayOf<Any?>(
                            tag,
                            "네트워크에러 발생 $e",
                            e
                        ), LogTags.levelTag()
                    )
                    // Network failures map to code 900 for both code and apiVersion; the tail
                    // treats 900 specially for toasts.
                    val message = Localization.getText(ResourceIds2.StringIds.loc_text_712)
                    ApiResponse2::class.java.newInstance().apply {
                        setMeta(
                            ApiResponse(
                                900L,
                                apiVersion = 900L,
                                message = message
                            )
                        )
                    }
                }

                is JsonSyntaxException -> {
                    val jsonFirstLevel = LogTags.levelTag()
                    val jsonSecondLevel = LogTags.levelTag()
                    Logger3.report(
                        LogTags.levelTag(), -1487083158, jsonFirstLevel,
                        jsonSecondLevel, 1487083159,
                        arrayOf<Any?>(
                            tag,
                            "파싱에러 발생 $e",
                            e
                        ), LogTags.levelTag()
                    )
                    // Malformed JSON maps to code 901 with the same default message as the
                    // catch-all branch.
                    val message = Localization.getText(ResourceIds2.StringIds.loc_text_1898)
                    ApiResponse2::class.java.newInstance().apply {
                        setMeta(
                            ApiResponse(
                                901L,
                                apiVersion = 901L,
                                message = message
                            )
                        )
                    }
                }

                else -> {
                    // Any other exception also becomes 901, so callers cannot tell it apart from a
                    // JSON parse failure by code alone.
                    Logger3.error(
                        tag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 하늘상점 카카오톡 고객센터로 문의해주세요."
                    )
                    val message = Localization.getText(ResourceIds2.StringIds.loc_text_1898)
                    ApiResponse2::class.java.newInstance().apply {
                        setMeta(
                            ApiResponse(
                                901L,
                                apiVersion = 901L,
                                message = message
                            )
                        )
                    }
                }
            }
        }

        // Every path above assigns response before reaching here, either from the fetch or from
        // the catch mapping.
        val resp1 = response!!
        if (resp1.meta().isSuccess()) {
            collector.emit(ResultWrapper.Success(resp1))
        } else {
            // A toast needs all three conditions: showToast set, NetworkChecker.isActive for the
            // current coroutine context, and a code other than 455. So a 455 failure is emitted
            // silently.
            if (showToast && NetworkChecker.isActive(coroutineContext) &&
                resp1.meta().code() != 455L
            ) {
                // Network errors (900) are only shown while the network error dialog is not showing
                when (resp1.meta().code()) {
                    900L -> {
                        if (!NetworkErrorNotice.isShowing())
                            ToastUtil.show(ToastUtil.label, resp1.meta().message())
                    }
                    else -> {
                        ToastUtil.show(ToastUtil.label, resp1.meta().message())
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(resp1))
        }
    }

    companion object {
        /**
         * Byte source that buildName reads from, starting at an index derived from its offset
         * argument.
         */
        private val NAME_BYTES: ByteArray = byteArrayOf()
        /**
         * Passed as the second argument to the reflectively resolved per-character transform.
         */
        private const val DECODE_KEY = 30751513

        // Rebuilds a string from the encoded characters; the per-character transform and the
        // position step are resolved reflectively.
        private fun decode(
            shift: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>
        ) {
            // The state object carries the loop position, the current source char and the rotation
            // amount, and it is handed to the reflected step method.
            val fc = DecodeState4()
            // Output buffer of exactly length chars; source must have at least length entries or
            // the read below throws.
            var chars = CharArray(length)
            fc.position = 0
            try {
                // Nothing in this loop body advances fc.position directly; it relies on the
                // reflected step call to move it toward length.
                while (fc.position < length) {
                    fc.currentChar = source[fc.position].code
                    chars[fc.position] = (offset + fc.currentChar).toChar()
                    val index = fc.position
                    val current = chars[index]
                    // Looks the Method up by id in the cache and resolves it on a miss; the result
                    // is cast to Method and called statically with two ints.
                    val transform = (ReflectionCache.lookup(1004919567) ?: ReflectionCache.resolve(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        Color.red(0) + 5,
                        5 - Color.blue(0),
                        149817830,
                        false,
                        "",
                        arrayOf(Int::class.java, Int::class.java)
                    )) as Method
                    chars[index] = transform.invoke(null, current.code, DECODE_KEY) as Char
                    val step = (ReflectionCache.lookup(-890660369) ?: ReflectionCache.resolve(
                        Drawable.resolveOpacity(0, 0).toChar(),
                        View.MeasureSpec.getMode(0) + 158,
                        4 - MotionEvent.axisFromString(""),
                        -102610170,
                        false,
                        buildName(0, 0, 0),
                        arrayOf(Any::class.java, Any::class.java)
                    )) as Method
                    step.invoke(null, fc, fc)
                }
                // Rotates left by shift through a copy. With length 5, shift 2 and "abcde", "ab"
                // goes to positions 3 and 4 and "cde" to 0 to 2, giving "cdeab". A shift of 0 or
                // less skips this.
                if (shift > 0) {
                    fc.shift = shift
                    val charArray3 = CharArray(length)
                    System.arraycopy(chars, 0, charArray3, 0, length)
                    System.arraycopy(charArray3, 0, chars, length - fc.shift, fc.shift)
                    System.arraycopy(charArray3, fc.shift, chars, 0, length - fc.shift)
                }
                // Builds a reversed copy, for example "abc" becomes "cba", and again advances
                // fc.position only through the reflected step.
                if (reverse) {
                    val charArray4 = CharArray(length)
                    fc.position = 0
                    while (fc.position < length) {
                        charArray4[fc.position] = chars[(length - fc.position) - 1]
                        val step = (ReflectionCache.lookup(-890660369) ?: ReflectionCache.resolve(
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 158,
                            5 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            -102610170,
                            false,
                            buildName(0, 0, 0),
                            arrayOf(Any::class.java, Any::class.java)
                        )) as Method
                        step.invoke(null, fc, fc)
                    }
                    chars = charArray4
                }
                out[0] = String(chars)
            } catch (th: Throwable) {
                // Reflective invoke wraps thrown exceptions in InvocationTargetException, so the
                // cause is rethrown to surface the original error; other throwables pass through
                // unchanged.
                throw (th.cause ?: th)
            }
        }

        /**
         * Produces count * 3 + 1 characters. The first comes from the seed-derived value, and each
         * later one comes from subtracting the next byte of NAME_BYTES from the running value.
         */
        private fun buildName(count: Int, offset: Short, seed: Byte): String {
            var index = 4 - offset * 3
            val last = count * 3
            val source: ByteArray? = NAME_BYTES
            // The running value is truncated to a byte when stored, so only its low eight bits
            // reach the output.
            var value = 99 - seed * 2
            val bytes = ByteArray(last + 1)
            var pos = 0
            if (source == null) {
                index++
                value += -last
            }
            while (true) {
                bytes[pos] = value.toByte()
                // The loop ends only by returning once pos reaches last, after last + 1 bytes have
                // been written.
                if (pos == last) {
                    // Each byte becomes the char with the same low eight bits
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                pos++
                value += -source!![index]
                index++
            }
        }
    }
}
