/*
 * Fetches push settings as a cold Flow that emits Loading, then a Success or Failure wrapping a
 * PushSettingsParcel. fetchResult calls the service, and handleException turns any
 * non-cancellation exception into a parcel with a made-up meta code: the HTTP status for
 * HttpException, 900 for IOException, and 901 for other errors. On failure with isList set,
 * fetchResult may show a toast depending on that code, with 455 and 900 treated specially. The log
 * tag and one registry key come from decodeString, which rebuilds text character by character
 * through reflective methods cached in ReflectCache.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Holds no mutable state of its own, so each collection of fetchResult runs independently against
 * the shared service.
 */
class CountSource(private val service: PushSettingsService) {

    /**
     * The flow is cold, so every collect repeats the whole request. isList only decides whether a
     * failure toast may appear; a Failure is emitted either way.
     */
    fun fetchResult(isList: Boolean): Flow<ResultWrapper<PushSettingsParcel>> = flow {
        emit(ResultWrapper.Loading)
        // Builds the log tag from decodeString. The numeric arguments come from framework calls on
        // fixed inputs, and the result is read back from the one-slot array.
        val tag9: String = run {
            val deco9 = arrayOfNulls<Any>(1)
            decodeString(
                ExpandableListView.getPackedPositionChild(0L) + 7,
                ExpandableListView.getPackedPositionGroup(0L) + 191,
                false,
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 6,
                charArrayOf(),
                deco9
            )
            deco9[0] as String
        }.intern()
        // Whether the call succeeds or throws, data9 ends up as a parcel, so the code below only
        // needs to branch on meta.isSuccess.
        val data9: PushSettingsParcel = run {
            try {
                service.fetchSettings()
                    .let { result ->
                        if (result is Releasable)
                            result.release()
                        result
                    }
                    .also {
                        // A response can arrive without an exception and still report failure in
                        // meta; that case is only logged here and becomes a Failure below.
                        if (!it.meta.isSuccess) {
                            val msg9 = it.meta.message
                            Logger3.log(tag9, "응답 실패 메세지1 : ${msg9}")
                        } else if (it is SuccessListener) it.onSuccess()
                    }
            } catch (ex9: CancellationException) {
                throw ex9
            } catch (ex9: Exception) {
                handleException(tag9, ex9)
            }
        }
        if (data9.meta.isSuccess)
            emit(ResultWrapper.Success(data9))
        else {
            // The toast is only considered when NetworkChecker.init accepts the current coroutine
            // context. For example, code 455 shows nothing, code 900 shows a toast only while
            // NetworkInterceptor.isErrorShown() is false, and any other code always shows
            // meta.message.
            if (isList)
                if (NetworkChecker.init(coroutineContext)) {
                    val value9 = data9.meta.code
                    if (value9 != 455L) {
                        if (value9 != 900L) {
                            ToastUtil.show(ToastUtil.instance, data9.meta.message)
                        } else if (!NetworkInterceptor.isErrorShown())
                            ToastUtil.show(ToastUtil.instance, data9.meta.message)
                    }
                }
            emit(ResultWrapper.Failure(data9))
        }
    }

    /**
     * Logs the exception and maps it to a parcel whose meta carries a code, status and user-facing
     * message, so callers never need to see the exception type.
     */
    private fun handleException(tag9: String, ex9: Exception): PushSettingsParcel {
        Logger3.error(tag9, ex9.toString(), ex9)
        return when (ex9) {
            is HttpException -> {
                // The error body is read once into body9 and reused, because an OkHttp
                // ResponseBody can only be consumed by a single string() call.
                val code9 = ex9.response()!!.raw().code.toLong()
                val body9 = ex9.response()!!.errorBody()?.string()
                // For status 455, the body is parsed as a document, and the text of the element
                // with id client-ip is stored in LifecycleFlowRegistry under a key produced by
                // decodeString.
                if (code9 == 455L) {
                    val result9 = JsonParser2.parse(body9 ?: "", "")
                    val value99 = result9.body().select("#client-ip").text()
                    val v19 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val deco9 = arrayOfNulls<Any>(1)
                    decodeString(
                        2 - (if (v19 > 0.0) 1 else if (v19 == 0.0) 0 else -1),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 203,
                        true,
                        Process.getGidForName("") + 41,
                        charArrayOf(),
                        deco9
                    )
                    LifecycleFlowRegistry.put(
                        (deco9[0] as String).intern(),
                        value99
                    )
                }
                // First tries to read the error body as a full PushSettingsParcel. A null or empty
                // body, or a parse failure (which is logged), yields null and sends control to the
                // ApiResponse2 fallback.
                val parsed9 = try {
                    if (body9.isNullOrEmpty()) null else {
                        if (body9.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                        val type9 = object : TypeToken<PushSettingsParcel>() {}.type
                        JsonHelper.gson()
                            .fromJson(StringReader(body9), TypeToken.get(type9)) as PushSettingsParcel?
                    }
                } catch (ex19: Exception) {
                    Logger3.log(tag9, "에러 바디를 T로 파싱 실패 : ${ex19.message}")
                    null
                }
                // The HTTP status overwrites whatever code the body carried. An empty message is
                // replaced by loc_text_1898, except on 455, where it stays empty so that no toast
                // text is produced.
                if (parsed9 != null) {
                    parsed9.also {
                        it.meta.code = code9
                        if (it.meta.message.isEmpty())
                            it.meta.message =
                                if (code9 == 455L) "" else AppUtils.getString(
                                    ResourceIds2.StringIds.loc_text_1898
                                )
                        Logger3.log(tag9, "응답 실패 메세지2 : ${it.meta.message}")
                        Logger3.log(tag9, "URL : ${ex9.response()?.raw()?.request?.url}")
                    }
                } else {
                    // Starts from a default ApiResponse2 and keeps it when the body is missing or
                    // unparsable. Only its status and message survive into the new parcel, while
                    // the code always comes from the HTTP status.
                    var failResp9 = ApiResponse2()
                    try {
                        failResp9 = if (body9.isNullOrEmpty()) failResp9 else {
                            if (body9.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                            val type9 = object : TypeToken<ApiResponse2>() {}.type
                            JsonHelper.gson()
                                .fromJson(StringReader(body9), TypeToken.get(type9)) as ApiResponse2
                        }
                    } catch (ex19: Exception) {
                        Logger3.log(tag9, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex19.message}")
                    }
                    failResp9 = failResp9.also {
                        if (it.meta.message.isEmpty())
                            it.meta.message =
                                if (code9 == 455L) "" else AppUtils.getString(
                                    ResourceIds2.StringIds.loc_text_1898
                                )
                    }
                    Logger3.log(tag9, "응답 실패 메세지2 : ${failResp9.meta.message}")
                    Logger3.log(tag9, "URL : ${ex9.response()?.raw()?.request?.url}")
                    failResp9.let {
                        val value10 = it.meta.status
                        val value11 = it.meta.message
                        // Class.newInstance needs an accessible no-argument constructor on
                        // PushSettingsParcel; the default meta is then replaced with the one built
                        // here.
                        PushSettingsParcel::class.java.newInstance().apply {
                            meta = ApiResponse(code = code9, status = value10, message = value11)
                        }
                    }
                }
            }

            is IOException -> {
                Logger3.error(tag9, "네트워크에러 발생 ${ex9.toString()}", ex9)
                val message9 = AppUtils.getString(ResourceIds2.StringIds.loc_text_712)
                PushSettingsParcel::class.java.newInstance().apply {
                    meta = ApiResponse(code = 900L, status = 900L, message = message9)
                }
            }

            is JsonSyntaxException -> {
                Logger3.error(tag9, "파싱에러 발생 ${ex9.toString()}", ex9)
                val message9 = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                PushSettingsParcel::class.java.newInstance().apply {
                    meta = ApiResponse(code = 901L, status = 901L, message = message9)
                }
            }

            else -> {
                Logger3.log(
                    tag9,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제마트 카카오톡 고객센터로 문의해주세요."
                )
                val message9 = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                PushSettingsParcel::class.java.newInstance().apply {
                    meta = ApiResponse(code = 901L, status = 901L, message = message9)
                }
            }
        }
    }

    /**
     * emptyBytes is the byte source for decodeBytes, and CIPHER_KEY is passed as the second int to
     * the per-character reflective method.
     */
    companion object {
        private val emptyBytes = byteArrayOf()
        private const val CIPHER_KEY = 30751721
    }

    // Decodes an obfuscated string and stores it in out[0].
    private fun decodeString(
        shift: Int,
        offset: Int,
        reverse: Boolean,
        length: Int,
        source: CharArray,
        out: Array<Any?>
    ) {
        // Each output char starts as offset plus the matching source char and is then replaced by
        // a reflective static call taking (char code, CIPHER_KEY). A second reflective call
        // advances state after each char. Afterwards the array is optionally rotated, then
        // optionally reversed, and the result is written to out[0].
        val state = CipherState()
        var chars = CharArray(length)
        state.index = 0
        // source must hold at least length chars, since it is indexed by state.index up to length
        // - 1.
        while (state.index < length) {
            state.current = source[state.index]
            chars[state.index] = (offset + state.current.code).toChar()
            val index = state.index
            val encoded = chars[index]
            val decoded = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = CIPHER_KEY
                args[0] = encoded.code
                // Resolved methods are cached by id, so the ReflectCache.resolve lookup only runs
                // on a cache miss.
                var method: Any? = ReflectCache.get(1004919567)
                if (method == null) {
                    method = ReflectCache.resolve(
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        5 - Color.alpha(0),
                        5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        149817830,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps thrown errors, so the cause is rethrown when present,
                // letting callers see the real exception instead of the reflection wrapper.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            chars[index] = decoded
            // Advances the cipher state to the next character.
            try {
                val args = arrayOf<Any?>(state, state)
                // This loop never increments state.index itself, so it only ends because this call
                // advances the state.
                var method: Any? = ReflectCache.get(-890660369)
                if (method == null) {
                    val first = TextUtils.indexOf("", "").toChar()
                    val second = 158 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    val distance = PointF.length(0.0f, 0.0f)
                    val third = 5 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)
                    val zero: Byte = 0
                    method = ReflectCache.resolve(
                        first,
                        second,
                        third,
                        -102610170,
                        false,
                        decodeBytes(zero, zero, (zero - 1).toByte().toShort()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // Rotates left by shift. For example, with length 5, shift 2 and ABCDE, the first copy
        // puts AB at positions 3 and 4, the second puts CDE at positions 0 to 2, giving CDEAB. The
        // shift cannot exceed length, or the copy lengths go negative.
        if (shift > 0) {
            state.rotation = shift
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
        }
        // Writes the rotated chars in reverse order, again relying on the reflective state call to
        // move state.index forward each pass.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectCache.get(-890660369)
                    if (method == null) {
                        val first = View.getDefaultSize(0, 0).toChar()
                        val second = 158 - Drawable.resolveOpacity(0, 0)
                        val third = (ViewConfiguration.getPressedStateDuration() shr 16) + 5
                        val zero: Byte = 0
                        method = ReflectCache.resolve(
                            first,
                            second,
                            third,
                            -102610170,
                            false,
                            decodeBytes(zero, zero, (zero - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            chars = reversed
        }
        out[0] = String(chars)
    }

    // Builds a lookup name from emptyBytes; each byte maps to one char.
    private fun decodeBytes(startKey: Byte, mul: Byte, endKey: Short): String {
        // len is mul*4+1 and key starts at 99 - startKey*4. With both arguments zero, as both
        // callers pass, len is 1, so one byte equal to 99 is written and the method returns before
        // bytes is ever indexed.
        val len = (mul * 4) + 1
        var index = endKey + 4
        val bytes = emptyBytes
        var key = 99 - startKey * 4
        val result = ByteArray(len)
        var pos = 0
        while (true) {
            val next = pos + 1
            result[pos] = key.toByte()
            index++
            if (next == len) {
                return String(result, Charsets.ISO_8859_1)
            }
            // Each later byte adds the next entry of bytes to the running key, so every output
            // char depends on all earlier entries.
            key += bytes[index]
            pos = next
        }
    }
}
