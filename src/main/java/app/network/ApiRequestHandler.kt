/*
 * Runs one image upload as a suspend function that reports to a collector: it emits Loading, then
 * either Success or Failure wrapping a BaseResponse. Every exception except cancellation becomes a
 * failure response with a numeric meta code. For an HttpException that code is the HTTP status,
 * 900 marks an IOException, and 901 marks a JSON parse error or any other exception. A companion
 * helper writes the log tag and a preference key into a one-slot array before they are used. When
 * logErrors is set, a failure may also show a toast, depending on connectivity, the code and
 * NetworkInterceptor's state.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.ImageFormat
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException

/**
 * Acts as a suspend lambda over a collector, and the constructor fixes the image and type parts,
 * so every invocation uploads the same parts through repo.
 */
class ApiRequestHandler(
    private val logErrors: Boolean,
    private val repo: ImageUploadRepositoryImpl,
    private val image: MultipartBody.Part,
    private val type: RequestBody
) : suspend (ResultCollector<in ResultWrapper<out ImageUploadResponse>>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: ResultCollector<in ResultWrapper<out ImageUploadResponse>>) {
        // Loading goes out before any work, so the collector sees it even when the upload or the
        // tag setup throws.
        collector.emit(ResultWrapper.Loading)
        // decodeText returns nothing and writes its String into slot 0, which the cast on the next
        // use depends on.
        val decodedTag = arrayOfNulls<Any>(1)
        decodeText(
            5 - View.MeasureSpec.getSize(0),
            (ViewConfiguration.getLongPressTimeout() shr 16) + 161,
            true,
            6 - (ViewConfiguration.getLongPressTimeout() shr 16),
            charArrayOf(),
            decodedTag
        )
        val tag = (decodedTag[0] as String).intern()
        val response: BaseResponse = try {
            // Whatever this call throws, apart from CancellationException, is caught below and
            // turned into a response instead of propagating.
            val result: BaseResponse = repo.imageUploadApi.upload(image, type)
            // A ReceiveListener is notified for every received body, whether or not it succeeded,
            // while a SuccessListener is notified only when meta reports success.
            if (result is ReceiveListener) {
                result.onReceived()
            }
            if (!result.meta.isSuccess()) {
                AppLogger.logError(tag, "응답 실패 메세지1 : " + result.meta.message)
            } else if (result is SuccessListener) {
                result.onSuccess()
            }
            result
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working, so a cancelled upload is never
            // emitted as a Failure.
            throw e
        } catch (e: Exception) {
            AppLogger.logException(tag, e.toString(), e)
            when (e) {
                is HttpException -> {
                    // The double-bang assumes the HttpException carries a response, and the code
                    // is widened to Long to match meta.code.
                    val code = e.response()!!.code().toLong()
                    // The error body is read once here and reused for the IP lookup and both parse
                    // attempts below.
                    val errorBody = e.response()!!.errorBody()?.string()
                    if (code == 455L) {
                        // The error page carries the caller's IP, which is stored for later use
                        val document: Document = Jsoup.parse(errorBody ?: "", "")
                        // text() gives an empty string when no #client-ip element exists, and that
                        // empty value is still written to PreferenceStore.
                        val clientIp: String = document.body().select("#client-ip").text()
                        val decodedKey = arrayOfNulls<Any>(1)
                        decodeText(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 39,
                            ImageFormat.getBitsPerPixel(0) + 174,
                            true,
                            TextUtils.indexOf("", '0', 0, 0) + 41,
                            charArrayOf(),
                            decodedKey
                        )
                        PreferenceStore.putString((decodedKey[0] as String).intern(), clientIp)
                    }
                    // The first parse uses the type captured by CpvHClosure3, and a null or empty
                    // body skips it. Any parse exception is logged and yields null, which sends
                    // control to the fallback branch.
                    val parsed: BaseResponse? = try {
                        if (errorBody.isNullOrEmpty()) {
                            null
                        } else {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val tokenType = CpvHClosure3().type
                            GsonProvider.getGson().fromJson(StringReader(errorBody), TypeToken.get(tokenType)) as BaseResponse?
                        }
                    } catch (parseError: Exception) {
                        AppLogger.logError(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                        null
                    }
                    if (parsed != null) {
                        // The HTTP status replaces whatever code the body carried. An empty
                        // message gets the generic string, except for 455, where it stays empty
                        // and the toast step skips that code anyway.
                        parsed.meta.code = code
                        if (parsed.meta.message.isEmpty()) {
                            parsed.meta.message = if (code != 455L) AppUtils.getString(R.string.loc_text_1898) else ""
                        }
                        AppLogger.logError(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                        AppLogger.logError(tag, "URL : " + e.response()?.raw()?.request?.url)
                        parsed
                    } else {
                        // The default BaseResponse is replaced only if the second parse, typed by
                        // CpvHClosure2, succeeds, and a failed parse is logged while the default
                        // is kept.
                        var fallback = BaseResponse()
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                if (errorBody.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val tokenType = CpvHClosure2().type
                                fallback = GsonProvider.getGson().fromJson(StringReader(errorBody), TypeToken.get(tokenType)) as BaseResponse
                            }
                        } catch (parseError: Exception) {
                            AppLogger.logError(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                        }
                        if (fallback.meta.message.isEmpty()) {
                            fallback.meta.message = if (code == 455L) "" else AppUtils.getString(R.string.loc_text_1898)
                        }
                        AppLogger.logError(tag, "응답 실패 메세지2 : " + fallback.meta.message)
                        AppLogger.logError(tag, "URL : " + e.response()?.raw()?.request?.url)
                        // Only statusCode and message survive from the fallback. The returned
                        // object is a fresh ImageUploadResponse built reflectively, which needs a
                        // public no-argument constructor.
                        val statusCode = fallback.meta.statusCode
                        val message = fallback.meta.message
                        ImageUploadResponse::class.java.newInstance().apply {
                            meta = ResponseMeta(code = code, statusCode = statusCode, message = message)
                        }
                    }
                }
                is IOException -> {
                    AppLogger.logException(tag, "네트워크에러 발생 $e", e)
                    val message = AppUtils.getString(R.string.loc_text_712)
                    ImageUploadResponse::class.java.newInstance().apply {
                        // 900 marks a network failure, and the toast step below checks for it
                        // specifically.
                        meta = ResponseMeta(code = 900L, statusCode = 900L, message = message)
                    }
                }
                is JsonSyntaxException -> {
                    AppLogger.logException(tag, "파싱에러 발생 $e", e)
                    val message = AppUtils.getString(R.string.loc_text_1898)
                    ImageUploadResponse::class.java.newInstance().apply {
                        // Parse errors and unexpected exceptions both use 901, so the code alone
                        // cannot tell them apart.
                        meta = ResponseMeta(code = 901L, statusCode = 901L, message = message)
                    }
                }
                else -> {
                    AppLogger.logError(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요.")
                    val message = AppUtils.getString(R.string.loc_text_1898)
                    ImageUploadResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(code = 901L, statusCode = 901L, message = message)
                    }
                }
            }
        }
        // Success versus Failure depends only on meta.isSuccess() of the chosen response, not on
        // which branch produced it.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response) as ResultWrapper<ImageUploadResponse>)
        } else {
            if (logErrors) {
                // A toast needs logErrors, a connection and a code other than 455. For 900 it also
                // needs NetworkInterceptor not to be blocked, so a 900 while blocked shows no
                // toast but is still emitted as Failure.
                if (NetworkChecker.isConnected(coroutineContext) && response.meta.code != 455L) {
                    if (response.meta.code == 900L) {
                        if (!NetworkInterceptor.isBlocked()) {
                            ToastHelper.showToast(ToastHelper.toastType, response.meta.message)
                        }
                    } else {
                        ToastHelper.showToast(ToastHelper.toastType, response.meta.message)
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response) as ResultWrapper<ImageUploadResponse>)
        }
    }

    companion object {
        /**
         * Byte table read by decodeString, whose reads start at index start + 5.
         */
        private val dataTable = byteArrayOf()

        // Key handed to the per-character transform
        private const val CHAR_KEY = 30751695

        // Shifts, transforms, rotates and optionally reverses the source characters; the text lands in result[0]
        private fun decodeText(shift: Int, offset: Int, reverse: Boolean, length: Int, source: CharArray, result: Array<Any?>) {
            // DecodeState holds index, value and shift, and the reflected method receives it. The
            // loop body never increments state.index itself, so progress through the characters
            // depends on that call.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.value = source[state.index]
                // Each character is first moved by offset, then passed with CHAR_KEY through the
                // reflected transform, and the result overwrites the same slot.
                chars[state.index] = (offset + state.value.code).toChar()
                val position = state.index
                val current = chars[position]
                val transformed = try {
                    // The method is looked up by id in ReflectionCache and loaded only on a miss,
                    // so later characters reuse the cached Method, which takes two Int arguments.
                    var method = ReflectionCache.getCachedMethod(1004919567)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = ReflectionCache.loadMethod(
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                            Process.getGidForName("") + 6,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, current.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown errors, and rethrowing the cause surfaces the
                    // original exception to the caller.
                    throw e.cause ?: e
                }
                chars[position] = transformed
                try {
                    var method = ReflectionCache.getCachedMethod(-890660369)
                    if (method == null) {
                        val first = TextUtils.indexOf("", "").toChar()
                        val second = 158 - View.resolveSizeAndState(0, 0, 0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val third = 5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        val b1 = (-1).toByte()
                        val b2 = (b1 + 1).toByte()
                        method = ReflectionCache.loadMethod(
                            first, second, third, -102610170, false,
                            decodeString(b1.toInt(), b2, b2.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift, moving the first shift characters to the end. For example,
            // "abcde" with shift 2 becomes "cdeab". A shift larger than length makes arraycopy
            // throw.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                // Fills the new array from the back of chars, and advancing the index again rests
                // on the reflected call that receives state.
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.getCachedMethod(-890660369)
                        if (method == null) {
                            val first = TextUtils.indexOf("", "").toChar()
                            val second = ImageFormat.getBitsPerPixel(0) + 159
                            val third = 5 - TextUtils.indexOf("", "")
                            val b1 = (-1).toByte()
                            val b2 = (b1 + 1).toByte()
                            method = ReflectionCache.loadMethod(
                                first, second, third, -102610170, false,
                                decodeString(b1.toInt(), b2, b2.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The caller reads the built String from this slot.
            result[0] = String(chars)
        }

        // Builds a method name from the lookup table
        private fun decodeString(start: Int, multiplier: Byte, count: Short): String {
            // The output has 1 - 2 * count bytes, and the loop returns once index reaches -2 *
            // count. With count 0 it writes one byte and returns before reading the table.
            // Otherwise each next byte adds the table entry at the advancing position to the
            // running value.
            var value = multiplier * 4 + 99
            val doubled = count * 2
            var position = start + 4
            val table = dataTable
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            if (table == null) {
                index = -1
                value = position + value
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value = table[position] + value
            }
        }
    }
}
