/*
 * Turns one call to the active-type endpoint into a stream of ResultWrapper values: Loading first,
 * then either Success or Failure. collect calls the repository's API and runs the response's
 * initialize and finish hooks. It passes any exception other than cancellation to handleError,
 * which always returns an ActiveTypeResponse whose meta holds the HTTP code or the local codes 900
 * and 901. decodeString and buildName build the log tag and a preference key at runtime by calling
 * helper methods looked up through MethodCache. On failure collect may show a toast before it
 * emits Failure.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * useNetworkCheck decides whether failures can produce a toast at all; repository supplies the api
 * used for the single fetch.
 */
internal class ApiResponseCollector2(
    private val useNetworkCheck: Boolean,
    private val repository: BankRepository
) {

    companion object {
        /**
         * buildName reads byte steps from this table, starting at index 3 - third * 4 and adding
         * each byte to a running value.
         */
        private val nameTable: ByteArray = byteArrayOf()
        private const val NAME_SEED = 223
        /**
         * decodeString combines this constant by xor with a second literal to get the mask applied
         * to every helper result.
         */
        private const val CIPHER_KEY = -4297669411681766541L
    }

    /**
     * Emits Loading before any network work, then exactly one Success or Failure, unless the
     * coroutine is cancelled first.
     */
    suspend fun collect(flow: FlowCollector<ResultWrapper<ActiveTypeResponse>>) {
        flow.emit(ResultWrapper.Loading)
        // The tag is computed once and passed to handleError, so every log line from one collect
        // call shares it.
        val tag = decodeString(CharArray(0), TextUtils.indexOf("", '0', 0) + 49364).intern()
        val response = try {
            val result = repository.api.fetchActiveType()
            // Both hooks run only when the fetch returns normally; finish also requires meta to
            // report success.
            if (result is InitializableResponse) {
                result.initialize()
            }
            if (!result.meta.isSuccess) {
                Logger.debug(tag, "응답 실패 메세지1 : " + result.meta.message)
            } else if (result is FinalizableResponse) {
                result.finish()
            }
            result
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working. Without this catch, the general
            // Exception branch would send it to handleError, whose final branch would turn it into
            // a 901 Failure.
            throw e
        } catch (e: Exception) {
            handleError(tag, e)
        }

        // response is either the fetched body or the synthetic one from handleError, so both paths
        // go through the same emit logic.
        if (response.meta.isSuccess) {
            flow.emit(ResultWrapper.Success(response))
        } else {
            // Code 455 never shows a toast; 900 (network error) only when the app is not muted
            if (useNetworkCheck && NetworkChecker.check(coroutineContext) && response.meta.code != 455L) {
                // Reached only when useNetworkCheck is true, NetworkChecker accepts the current
                // coroutine context, and the code is not 455. An IOException reaches this point as
                // code 900.
                if (response.meta.code == 900L) {
                    if (!AppUtil.isMuted()) {
                        ToastUtil.show(ToastUtil.instance, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.instance, response.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            flow.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Decodes an obfuscated string constant; each step runs through helper methods
     * that are resolved reflectively and cached by id.
     */
    private fun decodeString(data: CharArray, key: Int): String {
        // CipherState carries the key and the loop index shared with the helpers. Each helper
        // receives the same state twice and must advance state.index, because the loops never
        // increment it themselves.
        val state = CipherState()
        state.key = key
        val length = data.size
        val values = LongArray(length)
        state.index = 0
        // First pass: each input char goes through the step helper, and the result is masked
        // before it is stored.
        while (state.index < data.size) {
            val position = state.index
            val ch = data[state.index]
            val value: Long
            try {
                // The method is read from MethodCache by id. Only on a miss is it resolved by name
                // from buildName and by parameter types.
                var step = MethodCache.find(-425555394)
                if (step == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    step = MethodCache.resolve(
                        (21694 - Color.argb(0, 0, 0, 0)).toChar(),
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 177,
                        5 - TextUtils.getTrimmedLength(""),
                        -710321961,
                        false,
                        buildName(0, 0.toShort(), 0.toByte()),
                        arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                    )
                }
                value = (step as Method).invoke(null, ch.code, state, state) as Long
            } catch (e: Throwable) {
                // Reflection wraps helper failures in InvocationTargetException; unwrapping the
                // cause rethrows the helper's own exception.
                throw e.cause ?: e
            }
            // position was captured before the advance helper runs, so the value lands at the
            // index of the char it came from.
            values[position] = value xor (CIPHER_KEY xor 0x89740e5633840018uL.toLong())
            try {
                var advance = MethodCache.find(-820789072)
                if (advance == null) {
                    val low = (NAME_SEED and 1).toByte()
                    val lowMinusOne = (low - 1).toByte()
                    advance = MethodCache.resolve(
                        (48806 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                        240 - ExpandableListView.getPackedPositionType(0L),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
                        -65531303,
                        false,
                        buildName(low.toInt(), lowMinusOne.toShort(), lowMinusOne),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Second pass: toInt().toChar() keeps only the low 16 bits of each long. For example,
        // 0x10041 becomes 0x0041.
        val chars = CharArray(length)
        state.index = 0
        while (state.index < data.size) {
            chars[state.index] = values[state.index].toInt().toChar()
            try {
                var advance = MethodCache.find(-820789072)
                if (advance == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val low = (NAME_SEED and 1).toByte()
                    val lowMinusOne = (low - 1).toByte()
                    advance = MethodCache.resolve(
                        (48806 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 240,
                        5 - (ViewConfiguration.getTouchSlop() shr 8),
                        -65531303,
                        false,
                        buildName(low.toInt(), lowMinusOne.toShort(), lowMinusOne),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(chars)
    }

    // Builds the name of a reflectively resolved helper method from the name table
    private fun buildName(first: Int, second: Short, third: Byte): String {
        val table = nameTable
        // The table start and the first value depend on the arguments, so each argument set yields
        // a different name.
        var tableIndex = 3 - third * 4
        var value = 116 - first * 2
        val scaled = second * 4
        // Output length is 1 - second * 4. With second = 0 it is one byte and the loop returns at
        // once; with second = -1 it is five bytes and the loop returns after position 4.
        val out = ByteArray(1 - scaled)
        val last = 0 - scaled
        var position = 0
        while (true) {
            out[position] = value.toByte()
            tableIndex++
            if (position == last) {
                // This String constructor takes a high byte. With 0, each char equals its byte's
                // unsigned value, 0 to 255.
                return java.lang.String(out, 0).toString()
            }
            position++
            value += table[tableIndex]
        }
    }

    /**
     * Maps any exception to an ActiveTypeResponse so collect always has a meta to check.
     */
    private fun handleError(tag: String, exception: Exception): ActiveTypeResponse {
        Logger.error(tag, exception.toString(), exception)
        if (exception is HttpException) {
            // The error body is read into a string once and reused for the HTML read and both JSON
            // parses, because an OkHttp response body can only be consumed once.
            val code = exception.response()!!.raw().code.toLong()
            val errorBody = exception.response()!!.errorBody()?.string()
            // On 455 the body is parsed as HTML, and the text of the element with id client-ip is
            // saved under the decoded preference key.
            if (code == 455L) {
                // The 455 error page carries the client IP in an HTML element
                val document = Jsoup.parse(errorBody ?: "", "")
                val clientIp = document.body().select("#client-ip").text()
                Preferences.putString(
                    decodeString(CharArray(0), TextUtils.indexOf("", '0') + 54278).intern(),
                    clientIp
                )
            }

            // Parse failures are logged and treated like a missing body, so control falls through
            // to the ApiResponse2 fallback.
            val parsed: ActiveTypeResponse? = try {
                if (errorBody == null || errorBody.isEmpty()) {
                    null
                } else {
                    if (errorBody.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type: Type = object : TypeToken<ActiveTypeResponse>() {}.type
                    val gson: Gson = GsonProvider.gson()
                    gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ActiveTypeResponse?
                }
            } catch (e: Exception) {
                Logger.debug(tag, "에러 바디를 T로 파싱 실패 : " + e.message)
                null
            }

            if (parsed != null) {
                // The HTTP status overwrites the body's code, so the 455 check in collect sees the
                // transport code.
                parsed.meta.code = code
                if (parsed.meta.message.isEmpty()) {
                    // An empty message is filled from a string resource, except on 455, where it
                    // stays empty; collect never toasts 455 anyway.
                    parsed.meta.message = if (code == 455L) "" else ResourceText.getString(R.string.loc_text_1898)
                }
                Logger.debug(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                Logger.debug(tag, "URL : " + exception.response()?.raw()?.request?.url)
                return parsed
            }

            // Starting from a default instance keeps meta available even if parsing throws or Gson
            // returns null; the ?: below keeps that default.
            var fallback: ApiResponse2? = ApiResponse2()
            try {
                if (errorBody != null && errorBody.isNotEmpty()) {
                    if (errorBody.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type: Type = object : TypeToken<ApiResponse2>() {}.type
                    val gson: Gson = GsonProvider.gson()
                    fallback = gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse2? ?: fallback
                }
            } catch (e: Exception) {
                Logger.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e.message)
            }
            val fallbackMeta = fallback!!.meta
            if (fallbackMeta.message.isEmpty()) {
                fallbackMeta.message = if (code == 455L) "" else ResourceText.getString(R.string.loc_text_1898)
            }
            Logger.debug(tag, "응답 실패 메세지2 : " + fallbackMeta.message)
            Logger.debug(tag, "URL : " + exception.response()?.raw()?.request?.url)
            val status = fallbackMeta.status
            val message = fallbackMeta.message
            // newInstance needs a public no-argument constructor on ActiveTypeResponse; its meta
            // is then replaced with the fallback's status and message.
            return ActiveTypeResponse::class.java.newInstance().apply {
                this.meta = ResponseMeta(code = code, status = status, message = message)
            }
        } else if (exception is IOException) {
            Logger.error(tag, "네트워크에러 발생 " + exception, exception)
            // IOException sets both code and status to 900, which collect toasts only when AppUtil
            // reports the app is not muted.
            val message = ResourceText.getString(R.string.loc_text_712)
            return ActiveTypeResponse::class.java.newInstance().apply {
                this.meta = ResponseMeta(code = 900L, status = 900L, message = message)
            }
        } else if (exception is JsonSyntaxException) {
            // This branch sees only JsonSyntaxException thrown by the fetch itself; parse errors
            // inside the HTTP branch are caught there.
            Logger.error(tag, "파싱에러 발생 " + exception, exception)
            val message = ResourceText.getString(R.string.loc_text_1898)
            return ActiveTypeResponse::class.java.newInstance().apply {
                this.meta = ResponseMeta(code = 901L, status = 901L, message = message)
            }
        } else {
            Logger.debug(
                tag,
                "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요."
            )
            // Any other exception also becomes 901, with the same generic message resource as a
            // parse error.
            val message = ResourceText.getString(R.string.loc_text_1898)
            return ActiveTypeResponse::class.java.newInstance().apply {
                this.meta = ResponseMeta(code = 901L, status = 901L, message = message)
            }
        }
    }
}
