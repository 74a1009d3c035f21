/*
 * Uploads a form and a file as one multipart request and reports the outcome to a collector as a
 * stream of result wrappers. UploadRequestLambda is a suspend function object whose invoke first
 * emits Loading. It then builds one text part per form field plus the file part, and creates a
 * Retrofit service against the request's base URL using the repository's HTTP client. The reply,
 * or any exception, becomes an ApiResponse2 whose meta decides between Success and Failure. The
 * companion object holds counters shared by every instance and every call, and a decode routine
 * that fills the log tags and a preference key from character arrays through reflectively loaded
 * helper methods.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method

import kotlin.coroutines.coroutineContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.jsoup.Jsoup

import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * condition is read in one place only: it decides whether a failing result also shows a toast.
 * file and mimeType become the upload part, and request supplies both the form fields and the base
 * URL.
 */
class UploadRequestLambda(
    private val condition: Boolean,
    private val request: CertRequest,
    private val file: File,
    private val mimeType: String,
    private val repository: ImageUploadRepositoryImpl
) : suspend (ResultEmitter<in ResultWrapper<out ApiResponse2>>) -> Unit {

    /**
     * Emits Loading, then exactly one Success or Failure. Exceptions raised inside the request
     * block are turned into a failing response rather than propagated. The parity checks before
     * Loading can still throw before anything is emitted.
     */
    override suspend fun invoke(collector: ResultEmitter<in ResultWrapper<out ApiResponse2>>) {
        // 진입 시 분기 카운터 갱신
        val invokeStep = branchCounterA + 83
        // With the initial counters A=0 and B=1, invokeStep is 83, so B becomes 83. wrapperStep is
        // then 83 + 115 = 198, which is even, so A becomes 70 and the first check passes.
        branchCounterB = invokeStep % 128
        val wrapperStep = branchCounterB + 115
        branchCounterA = wrapperStep % 128
        if (wrapperStep % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // Continuing that trace, createStep is 70 + 35 = 105, which is odd, so nothing is thrown.
        // entryStep is then 191, B becomes 63, and the third check passes too. Later calls start
        // from whatever values earlier calls left.
        val createStep = branchCounterA + 35
        branchCounterB = createStep % 128
        if (createStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val entryStep = branchCounterA + 121
        branchCounterB = entryStep % 128
        if (entryStep % 2 == 0) {
            throw NullPointerException()
        }

        // Loading goes out before any decode or network work, so collectors see it even if the
        // request then fails.
        collector.emit(ResultWrapper.Loading)

        // PointF.length(0, 0) is 0, so the sign term is 0 and decode is asked for 6 characters.
        // TextUtils.indexOf on an empty string returns -1, which makes the offset 41 + 1 = 42.
        val lengthSign = PointF.length(0.0f, 0.0f)
        val tagOut = arrayOfNulls<Any>(1)
        decode(
            6 - (if (lengthSign > 0.0f) 1 else if (lengthSign == 0.0f) 0 else -1),
            charArrayOf(),
            (41 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
            tagOut
        )
        // tag is the log tag for every AppLogger call below. It is reassigned at each stage, so a
        // log written from a catch block carries the tag of the last stage reached.
        var tag = (tagOut[0] as String).intern()

        val response: ApiResponse2 = try {
            // RequestBody 생성
            val form = request.form
            // Each form field becomes a separate text part with the multipart form media type.
            // These bodies are passed positionally, so their order must match the parameter order
            // of uploadPostSuspend.
            val characterBody = form.character.toRequestBody(MultipartBody.FORM)
            val penNameBody = form.penName.toRequestBody(MultipartBody.FORM)
            val emailBody = form.email.toRequestBody(MultipartBody.FORM)
            val profileIdBody = form.profileId.toRequestBody(MultipartBody.FORM)
            val osBody = form.os.toRequestBody(MultipartBody.FORM)
            val deviceIdBody = form.deviceId.toRequestBody(MultipartBody.FORM)
            val adidBody = form.adid.toRequestBody(MultipartBody.FORM)
            val frm = form.frm
            // frm is optional: when it is null, no part is built and null is passed on. When it is
            // present and frmStep is odd, the part is built and NullPointerException is thrown.
            // That exception lands in the outer catch's else branch and yields a 901 response.
            val frmBody = if (frm != null) {
                val frmStep = branchCounterB + 83
                branchCounterA = frmStep % 128
                if (frmStep % 2 == 0) {
                    frm.toRequestBody(MultipartBody.FORM)
                } else {
                    frm.toRequestBody(MultipartBody.FORM)
                    throw NullPointerException()
                }
            } else {
                null
            }

            // toMediaTypeOrNull returns null for an unparsable mimeType. In that case the file
            // part carries no content type instead of failing here.
            val fileBody = file.asRequestBody(mimeType.toMediaTypeOrNull())

            // The inner try turns any exception from building Retrofit or from the call itself
            // into a response with result "fail" and the exception message. Errors from the call
            // are therefore handled here and not by the outer catch's per-type branches.
            val result = try {
                // Retrofit 인스턴스 생성
                val retrofit = Retrofit.Builder()
                    .baseUrl(request.baseUrl)
                    .client(repository.httpClientHolder.client)
                    .addConverterFactory(JsonConverterFactory(JsonMapper()))
                    .build()

                val uploadService = retrofit.create(UploadApi::class.java)

                // Color.red(0) is 0, so decode is asked for 6 characters. The offset is 42
                // whenever the fading edge length is below 65536, because the shift then yields 0.
                val callTagOut = arrayOfNulls<Any>(1)
                decode(
                    6 - Color.red(0),
                    charArrayOf(),
                    (42 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(),
                    callTagOut
                )
                tag = (callTagOut[0] as String).intern()

                // Suspends until the upload completes. frmBody may be null, while every other part
                // is always present.
                val uploaded = uploadService.uploadPostSuspend(
                    characterBody,
                    penNameBody,
                    emailBody,
                    profileIdBody,
                    osBody,
                    deviceIdBody,
                    adidBody,
                    frmBody,
                    fileBody
                )

                // After a successful call the tag switches again, so logs from here on carry the
                // post-call tag.
                val doneTagOut = arrayOfNulls<Any>(1)
                decode(
                    TextUtils.getOffsetAfter("", 0) + 6,
                    charArrayOf(),
                    (View.MeasureSpec.getSize(0) + 42).toByte(),
                    doneTagOut
                )
                tag = (doneTagOut[0] as String).intern()

                // The raw result is wrapped in ApiResponse2 and its meta is replaced.
                // complexToFloat(0) and getAbsoluteGravity(0, 0) are both 0, so decode gets length
                // 2, the two given chars and offset 67, and its string becomes meta.result.
                ApiResponse2(uploaded).apply {
                    val okSign = TypedValue.complexToFloat(0)
                    val okOut = arrayOfNulls<Any>(1)
                    decode(
                        (if (okSign > 0.0f) 1 else if (okSign == 0.0f) 0 else -1) + 2,
                        charArrayOf('\u000f', '\u000e'),
                        (67 - Gravity.getAbsoluteGravity(0, 0)).toByte(),
                        okOut
                    )
                    meta = ResponseMeta(result = (okOut[0] as String).intern())
                }
            } catch (e: Exception) {
                // On failure the tag is decoded once more. With a key repeat timeout below 65536
                // and a scroll bar size below 256, the arguments are length 6 and offset 42.
                val failTagOut = arrayOfNulls<Any>(1)
                decode(
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 6,
                    charArrayOf(),
                    (42 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte(),
                    failTagOut
                )
                tag = (failTagOut[0] as String).intern()
                // The failing response keeps the exception's message, or an empty string for
                // exceptions without one.
                ApiResponse2().apply {
                    meta = ResponseMeta(result = "fail", message = e.message ?: "")
                }
            }

            // The same meta.isSuccess() check decides this log here and the choice between Success
            // and Failure at the end.
            if (!result.meta.isSuccess()) {
                AppLogger.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + result.meta.message)
            }
            result
        } catch (e: Exception) {
            // Exceptions that escape the inner try land here, such as those thrown while building
            // the form parts. Each one is first passed to AppLogger.dispatch with the tag, its
            // text and the exception itself. It is then classified by type into a replacement
            // response.
            val details = arrayOf<Any?>(tag, e.toString(), e)
            val firstKey = CallKey.next()
            val secondKey = CallKey.next()
            AppLogger.dispatch(CallKey.next(), -1487083158, firstKey, secondKey, 1487083159, details, CallKey.next())

            when (e) {
                is HttpException -> {
                    // The status code is widened to Long so it can be stored in meta.httpStatus
                    // and compared with 455L.
                    val code = e.response()!!.code().toLong()
                    val errorBody = e.response()!!.errorBody()
                    // An OkHttp response body can be read only once. Its text is therefore kept in
                    // errorText and reused by the client IP step and by both parse attempts below.
                    val errorText: String? = if (errorBody != null) {
                        val readStep = branchCounterB + 123
                        branchCounterA = readStep % 128
                        if (readStep % 2 != 0) {
                            errorBody.string()
                            throw NullPointerException()
                        }
                        val text = errorBody.string()
                        val readDoneStep = branchCounterA + 51
                        branchCounterB = readDoneStep % 128
                        text
                    } else {
                        null
                    }

                    // For status 455, the error text is parsed as HTML, and the text of the
                    // element with id client-ip is saved under a decoded preference key. An absent
                    // body is parsed as an empty document, so an empty string is stored.
                    if (code == 455L) {
                        // 455 응답의 HTML 본문에서 클라이언트 IP를 꺼내 저장
                        val clientIp = Jsoup.parse(errorText ?: "", "").body().select("#client-ip").text()
                        val keyOut = arrayOfNulls<Any>(1)
                        // The decode arguments here are length 40 and offset 69, whenever the key
                        // repeat delay and the double tap timeout are both below 65536.
                        decode(
                            40 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            charArrayOf(),
                            (69 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
                            keyOut
                        )
                        AppPreferences.putString((keyOut[0] as String).intern(), clientIp)
                    }

                    // First attempt: read the error text as a full ApiResponse2, using the Type
                    // from CpvJClosure2 and the Gson from JsonHelper. A null or empty body gives
                    // null. A parse error is logged and also gives null, which sends control to
                    // the fallback branch.
                    val parsed: ApiResponse2? = try {
                        if (!errorText.isNullOrEmpty()) {
                            if (errorText.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = CpvJClosure2().type
                            val gson = JsonHelper.gson()
                            gson.fromJson(StringReader(errorText), TypeToken.get(type)) as ApiResponse2?
                        } else {
                            null
                        }
                    } catch (parseError: Exception) {
                        AppLogger.log(
                            tag,
                            "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message
                        )
                        null
                    }

                    // When the body parsed, its meta keeps the server's fields but receives the
                    // HTTP status. An empty message is filled in: it stays empty for 455, which
                    // also never toasts at the end, and is otherwise the loc_text_1898 string.
                    if (parsed != null) {
                        parsed.meta.httpStatus = code
                        if (parsed.meta.message.isEmpty()) {
                            val emptyStep = branchCounterB + 15
                            branchCounterA = emptyStep % 128
                            val meta = parsed.meta
                            val message = if (code == 455L) {
                                val blockedStep = branchCounterA + 39
                                branchCounterB = blockedStep % 128
                                ""
                            } else {
                                StringProvider.get(ResourceIds2.string.loc_text_1898)
                            }
                            meta.message = message
                        }
                        AppLogger.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                        // The URL of the request that produced the error response is logged. It is
                        // null when e.response() yields nothing.
                        val failedRequest = e.response()?.raw()?.request
                        val url = if (failedRequest != null) {
                            val urlStep = branchCounterB + 125
                            branchCounterA = urlStep % 128
                            if (urlStep % 2 != 0) {
                                failedRequest.url
                                throw NullPointerException()
                            }
                            failedRequest.url
                        } else {
                            null
                        }
                        AppLogger.log(tag, "URL : " + url)
                        parsed
                    } else {
                        // Second attempt: parse the body only as BaseResponse. fallback starts as
                        // a default instance and is kept when the body is null, empty or
                        // unparsable, or when it parses to null. Because of that, the fallback!!
                        // below never meets null.
                        var fallback: BaseResponse? = BaseResponse()
                        try {
                            if (!errorText.isNullOrEmpty()) {
                                if (errorText.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = CpvJClosure().type
                                val gson = JsonHelper.gson()
                                fallback = gson.fromJson(StringReader(errorText), TypeToken.get(type)) as BaseResponse? ?: fallback
                            }
                        } catch (parseError: Exception) {
                            AppLogger.log(
                                tag,
                                "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message
                            )
                        }
                        val fallbackMeta = fallback!!.meta
                        if (fallbackMeta.message.isEmpty()) {
                            // Same message rule as the parsed branch: empty for 455, otherwise
                            // loc_text_1898.
                            fallbackMeta.message = if (code == 455L) "" else StringProvider.get(ResourceIds2.string.loc_text_1898)
                        }
                        AppLogger.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                        val url = e.response()?.raw()?.request?.url
                        AppLogger.log(tag, "URL : " + url)
                        val errorCode = fallback.meta.errorCode
                        val message = fallback.meta.message
                        // A fresh ApiResponse2 is created through its no-argument constructor by
                        // reflection. It carries only the status, plus the error code and message
                        // taken from the fallback meta.
                        ApiResponse2::class.java.newInstance().apply {
                            meta = ResponseMeta(httpStatus = code, errorCode = errorCode, message = message)
                        }
                    }
                }
                is IOException -> {
                    // Network I/O failures map to status and error code 900 with the loc_text_712
                    // message. 900 is the only status the final block checks against the network
                    // dialog.
                    val networkDetails = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val networkFirstKey = CallKey.next()
                    val networkSecondKey = CallKey.next()
                    AppLogger.dispatch(
                        CallKey.next(), -1487083158, networkFirstKey, networkSecondKey, 1487083159,
                        networkDetails, CallKey.next()
                    )
                    val message = StringProvider.get(ResourceIds2.string.loc_text_712)
                    ApiResponse2::class.java.newInstance().apply {
                        meta = ResponseMeta(httpStatus = 900L, errorCode = 900L, message = message)
                    }
                }
                is JsonSyntaxException -> {
                    // JSON syntax errors map to 901 with the loc_text_1898 message. This is the
                    // same pair used for every other exception type below.
                    val parseDetails = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val parseFirstKey = CallKey.next()
                    val parseSecondKey = CallKey.next()
                    AppLogger.dispatch(
                        CallKey.next(), -1487083158, parseFirstKey, parseSecondKey, 1487083159,
                        parseDetails, CallKey.next()
                    )
                    val message = StringProvider.get(ResourceIds2.string.loc_text_1898)
                    ApiResponse2::class.java.newInstance().apply {
                        meta = ResponseMeta(httpStatus = 901L, errorCode = 901L, message = message)
                    }
                }
                else -> {
                    // Any other exception is logged with a fixed message and also mapped to 901.
                    AppLogger.log(
                        tag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc0d8\ud50c\uc2a4\ud1a0\uc5b4 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                    )
                    val message = StringProvider.get(ResourceIds2.string.loc_text_1898)
                    ApiResponse2::class.java.newInstance().apply {
                        meta = ResponseMeta(httpStatus = 901L, errorCode = 901L, message = message)
                    }
                }
            }
        }

        // Only here does the outcome reach the collector; Success carries the response unchanged.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast is shown only when all three hold: condition is set, LifecycleFlowRegistry
            // reports the collecting coroutine's context as active, and the status is not 455. For
            // status 900, the toast is also skipped while NetworkInterceptor reports its dialog as
            // showing.
            if (condition) {
                val toastStep = branchCounterB + 59
                branchCounterA = toastStep % 128
                if (LifecycleFlowRegistry.isActive(coroutineContext)) {
                    val activeStep = branchCounterA + 19
                    branchCounterB = activeStep % 128
                    if (response.meta.httpStatus != 455L) {
                        if (response.meta.httpStatus == 900L) {
                            if (!NetworkInterceptor.isNetworkDialogShowing()) {
                                ToastUtil.success(ToastUtil, response.meta.message)
                            }
                        } else {
                            ToastUtil.success(ToastUtil, response.meta.message)
                        }
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }

        val exitStep = branchCounterA + 27
        branchCounterB = exitStep % 128
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed: Int = 193
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        /**
         * The branch counters start at 0 and 1 and carry over between calls and instances. Whether
         * the parity checks in invoke throw therefore depends on the history of earlier calls.
         */
        private var branchCounterA: Int = 0
        private var branchCounterB: Int = 1
        /**
         * keyTable is the character grid that decode reads row by row, and keyWidthChar is mapped
         * to the row width. Each decode call remaps the grid into a local copy and never writes it
         * back to this field.
         */
        private var keyTable: CharArray? = charArrayOf()
        private var keyWidthChar: Char = '\u107c'

        // 암호화된 문자열 상수를 복호화해 out[0]에 넣는다
        private fun decode(length: Int, chars: CharArray, offset: Byte, out: Array<Any?>) {
            val state = DecodeState()
            var table = keyTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val source = table[index]
                    // Each grid character is passed by its code to the method cached under
                    // 38851467. When the cache has nothing for that key, ReflectionCache.load is
                    // called with computed arguments and a name built by methodName.
                    val value: Char = try {
                        val args = arrayOf<Any?>(source.code)
                        var method = ReflectionCache.lookup(38851467)
                        if (method == null) {
                            val first = (32616 - KeyEvent.getDeadChar(0, 0)).toChar()
                            val second = 128 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val third = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5
                            val zero: Byte = 0
                            method = ReflectionCache.load(
                                first, second, third, 828047714, false,
                                methodName(zero.toShort(), zero, zero.toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a target's exception in InvocationTargetException.
                        // Rethrowing the cause gives the caller the original exception instead of
                        // the wrapper.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                table = mapped
            }

            val widthChar = keyWidthChar
            val width: Int = try {
                val args = arrayOf<Any?>(widthChar.code)
                var method = ReflectionCache.lookup(38851467)
                if (method == null) {
                    // The width lookup uses the same cache key and, for the common case, the same
                    // load arguments. resolveSize(0, 0) and resolveSizeAndState(0, 0, 0) are 0,
                    // and getBitsPerPixel for format 0 is -1, which gives 32616, 128 and 5.
                    val first = (32616 - View.resolveSize(0, 0)).toChar()
                    val second = View.resolveSizeAndState(0, 0, 0) + 128
                    val third = 4 - ImageFormat.getBitsPerPixel(0)
                    val zero: Byte = 0
                    method = ReflectionCache.load(
                        first, second, third, 828047714, false,
                        methodName(zero.toShort(), zero, zero.toInt()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // An odd length leaves one unpaired last character, decoded by subtracting offset
            // alone. For example, length 3 gives pairEnd 2: index 2 is handled here, and indices 0
            // and 1 are handled as a pair.
            val result = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = chars[pairEnd] - offset.toInt()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                val pairStep = decodeCounterA + 37
                decodeCounterB = pairStep % 128
                state.position = 0
                // Two identical characters in a pair are only shifted by offset. Otherwise the
                // method under -1224004776 receives state and width. Its result, compared with
                // state.colB, selects one of three grid rules, and all three read rowA, rowB, colA
                // and colB from state.
                while (state.position < pairEnd) {
                    state.charA = chars[state.position]
                    state.charB = chars[state.position + 1]
                    if (state.charA == state.charB) {
                        result[state.position] = state.charA - offset.toInt()
                        result[state.position + 1] = state.charB - offset.toInt()
                    } else {
                        val matched: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            var method = ReflectionCache.lookup(-1224004776)
                            if (method == null) {
                                val first = (android.os.Process.myTid() shr 22).toChar()
                                val second = 214 - TextUtils.indexOf("", '0', 0)
                                val third = View.MeasureSpec.getMode(0) + 5
                                val zero: Byte = 0
                                method = ReflectionCache.load(
                                    first, second, third, -2080310863, false,
                                    methodName(zero.toShort(), zero, zero + 3),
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
                        // On a match, the first output comes from the index computed by the method
                        // under -863649263. The second comes from row B, column B of the grid.
                        if (matched == state.colB) {
                            val matchStep = decodeCounterB + 13
                            decodeCounterA = matchStep % 128
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = ReflectionCache.lookup(-863649263)
                                if (method == null) {
                                    val first = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                                    val second = 255 - ExpandableListView.getPackedPositionGroup(0L)
                                    val third = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5
                                    val zero: Byte = 0
                                    method = ReflectionCache.load(
                                        first, second, third, -7466760, false,
                                        methodName(zero.toShort(), zero, zero + 2),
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
                            val secondIndex = state.rowB * width + state.colB
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.rowA == state.rowB) {
                            // When both characters sit in the same row, both columns move one
                            // place left with wraparound. For example, width 5 turns column 0 into
                            // (0 + 5 - 1) % 5 = 4.
                            state.colA = (state.colA + width - 1) % width
                            state.colB = (state.colB + width - 1) % width
                            val firstIndex = state.rowA * width + state.colA
                            val secondIndex = state.rowB * width + state.colB
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            // Otherwise the columns are swapped between the two rows. With width
                            // 5, rowA 1, colA 2, rowB 3 and colB 0, the indices are 1*5+0 = 5 and
                            // 3*5+2 = 17.
                            val firstIndex = state.rowA * width + state.colB
                            val secondIndex = state.rowB * width + state.colA
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // The XOR runs over every position, paired or not, after the grid step. The grid
            // output is therefore not yet the final text.
            var index = 0
            while (index < length) {
                result[index] = (result[index].code xor 0x359a).toChar()
                index++
                val xorStep = decodeCounterA + 5
                decodeCounterB = xorStep % 128
            }
            out[0] = String(result)
        }

        // 리플렉션으로 찾을 메서드 이름을 바이트 테이블에서 만든다
        private fun methodName(seed: Short, count: Byte, start: Int): String {
            // Builds a name of 1 - count*3 bytes. The first byte is 115 - start, and each
            // following byte subtracts the next nameBytes entry from the previous value, reading
            // from index 4 - seed*3. Every call here passes count 0, so the loop writes one byte
            // and returns at once without reading nameBytes.
            val bytes = nameBytes
            var value = 115 - start
            var index = 4 - seed * 3
            val span = count * 3
            val result = ByteArray(1 - span)
            val last = 0 - span
            var position: Int
            // When nameBytes is null, the first byte is further reduced by the starting index, and
            // the index then advances by one.
            if (bytes == null) {
                var next = index
                next++
                position = 0
                value = -index + value
                index = next
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte is widened as unsigned, so every character of the name lies
                    // between 0 and 255.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                }
                position++
                val step = bytes!![index]
                index++
                value = -step + value
            }
        }
    }
}
