/*
 * Runs one fetch as a suspend function over a collector: it emits Loading, calls the repository's
 * data source with the stored request parameters, and then emits either Success or Failure. Any
 * exception other than cancellation goes to failureResponse, which turns HTTP, I/O, JSON and other
 * errors into a CashSummary whose meta holds a code and a message. A failure shows a warning toast
 * only when reportErrors is set, the offline check on the current coroutine context passes and the
 * code is not 455. The companion builds the log tag and a storage key at run time through methods
 * that MethodCache loads and keeps.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import org.jsoup.Jsoup
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException

/**
 * Fetches data from the repository's data source and emits loading, success or failure results.
 * Errors are turned into a failure response carrying a [ResponseMeta].
 */
class ResponseFetchBlock(
    private val reportErrors: Boolean,
    private val repository: CashRepositoryImpl,
    private val endpoint: String,
    private val method: String,
    private val token: String,
    private val userId: Long,
    private val timestamp: Long
) : suspend (ResultCollector<ResultWrapper<CashSummary>>) -> Unit {
    companion object {
        /**
         * Bytes that methodName adds, one at a time, to build its output; with a length of 0 they
         * are never read.
         */
        private val keyBytes: ByteArray = byteArrayOf()
        /**
         * Mixed with a fixed constant to form the key that DecodeState.decrypt receives, so
         * changing it changes every decoded string.
         */
        private var keyMask: Long = -8740717424739320813L

        /** Decodes an encoded character array; the decoded text is written to os[0]. */
        @JvmStatic
        private fun decodeChars(cs: CharArray, i: Int, os: Array<Any?>) {
            // Holds the loop cursor (position) and the offset past the prefix (index); the
            // reflective advance call receives it by reference.
            val fe = DecodeState()
            val cs1: CharArray = DecodeState.decrypt(keyMask xor 0xd76f80549a1406a4uL.toLong(), cs, i)
            fe.position = 4
            while (fe.position < cs1.size) {
                // index is position minus the prefix; for example, position 4 gives index 0.
                fe.index = fe.position - 4
                val target = fe.position
                // Each char is XORed with one of the four prefix chars, chosen by position % 4;
                // for example, position 6 uses cs1[2].
                val mixed = (cs1[fe.position].code xor cs1[fe.position % 4].code).toLong()
                val index = fe.index.toLong()
                val mask = keyMask
                try {
                    // Looked up by id and loaded only when the cache has no entry, so later loop
                    // passes reuse the same Method.
                    var transform = MethodCache.get(-32949161)
                    if (transform == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val volumeSign = if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1
                        transform = MethodCache.load(
                            (1 - volumeSign).toChar(),
                            157 - TextUtils.indexOf("", '0'),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                            -855445826,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    // The transformed char overwrites the original in place, so later steps read
                    // decoded text.
                    cs1[target] = (transform as Method).invoke(null, mixed, index, mask) as Char

                    // Nothing else in the loop changes fe.position, so the loop relies on this
                    // call to move it forward and end.
                    var advance = MethodCache.get(-275014553)
                    if (advance == null) {
                        val metaState = KeyEvent.normalizeMetaState(0).toChar()
                        val complex = TypedValue.complexToFloat(0)
                        val complexSign = if (complex > 0f) 1 else if (complex == 0f) 0 else -1
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val packedSign = if (packed < 0L) -1 else if (packed == 0L) 0 else 1
                        advance = MethodCache.load(
                            metaState,
                            77 - complexSign,
                            5 - packedSign,
                            -594522482,
                            false,
                            methodName(1, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, fe, fe)
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception, so the cause is rethrown in its
                    // place; if there is no cause, the original is rethrown.
                    throw e.cause ?: e
                }
            }
            // Result is written to os[0] rather than returned; callers cast it to String and
            // intern it.
            os[0] = String(cs1, 4, cs1.size - 4)
        }

        /** Builds the name of a reflectively looked-up method from [keyBytes]. */
        private fun methodName(seed: Byte, offset: Short, length: Int): String {
            // pos is incremented before each read, so the first byte read is keyBytes[4 - offset *
            // 4].
            var pos = 3 - offset * 4
            val bytes = keyBytes
            // The first output byte is always seed * 4 + 97, and each later byte adds the next
            // keyBytes entry to the running value.
            var value = seed * 4 + 97
            // The output holds length * 2 + 1 bytes; with a length of 0 it returns a single char
            // and never reads keyBytes.
            val last = length * 2
            val out = ByteArray(last + 1)
            var n = 0
            while (true) {
                pos++
                out[n] = value.toByte()
                if (n == last) {
                    // Masking with 0xff maps negative bytes to 128..255 instead of sign-extending
                    // them.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                n++
                value += bytes[pos]
            }
        }
    }

    override suspend fun invoke(collector: ResultCollector<ResultWrapper<CashSummary>>) {
        // Loading is emitted before any work, so collectors see it even when the fetch fails at
        // once.
        collector.emit(ResultWrapper.Loading)
        // Kept nullable so the catch block can fall back to decodeTag if decoding fails before tag
        // is set.
        var tag: String? = null
        val response: CashSummary = try {
            val dataSource = repository.dataSource
            val tagOut = arrayOfNulls<Any?>(1)
            decodeChars(CharArray(0), (Process.getThreadPriority(0) + 20 shr 6) + 1, tagOut)
            tag = (tagOut[0] as String).intern()
            val result = dataSource.getDataFetch(endpoint, method, token, userId, timestamp)
            // The post-processing hook runs before the success check, so it applies to failed
            // responses too.
            if (result is PostProcessable) {
                result.postProcess()
            }
            // A failed meta is only logged here and is returned as is; the onSuccess hook runs
            // only for successful responses.
            if (!result.meta.isSuccess()) {
                Logger.e(tag, "응답 실패 메세지1 : " + result.meta.message)
            } else if (result is SuccessCallback) {
                result.onSuccess()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failureResponse(tag ?: decodeTag(), e)
        }

        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A 455 response never shows a toast; its page is handled in failureResponse.
            val shouldShowError = reportErrors && NetworkChecker.isOfflineError(coroutineContext) && response.meta.code != 455L
            if (shouldShowError) {
                // 900 is the code failureResponse assigns to I/O errors; this toast is skipped
                // after a logout.
                if (response.meta.code == 900L) {
                    if (!NetworkInterceptor.Companion.isLoggedOut()) {
                        ToastUtil.showWarning(ToastUtil.context, response.meta.message)
                    }
                } else {
                    ToastUtil.showWarning(ToastUtil.context, response.meta.message)
                }
            }
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /** Logs [error] and converts it into a failure response. */
    private fun failureResponse(tag: String, error: Exception): CashSummary {
        // Log arguments are the tag, the error text and the throwable, dispatched through keys
        // drawn from DispatchKey.
        val logArgs = arrayOf<Any?>(tag, error.toString(), error)
        val firstKey = DispatchKey.next()
        val secondKey = DispatchKey.next()
        Logger.dispatch(DispatchKey.next(), -1487083158, firstKey, secondKey, 1487083159, logArgs, DispatchKey.next())

        if (error is HttpException) {
            // Assumes an HttpException always carries a response; the body is read into a String
            // once and reused by both parse attempts.
            val code = error.response()!!.code().toLong()
            val errorBody = error.response()!!.errorBody()?.string()
            // For 455 the error page is parsed as HTML and the text of the element with id
            // client-ip is saved under a decoded key.
            if (code == 455L) {
                // The 455 error page carries the client IP, which is stored
                val document = Jsoup.parse(errorBody ?: "", "")
                val clientIp = document.body().select("#client-ip").text()
                val keyOut = arrayOfNulls<Any?>(1)
                decodeChars(CharArray(0), 1 - Color.green(0), keyOut)
                ClientInfoStore.save((keyOut[0] as String).intern(), clientIp)
            }
            // First tries to read the body as a full CashSummary; an empty body or a parse error
            // yields null and falls through.
            val parsed: CashSummary? = try {
                if (!errorBody.isNullOrEmpty()) {
                    if (errorBody.length == 0) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    JsonHelper.fromJson(errorBody, ResponseTypeToken().type) as CashSummary
                } else {
                    null
                }
            } catch (parseError: Exception) {
                Logger.e(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                null
            }
            if (parsed != null) {
                // The HTTP status replaces any code in the body; for example, a 500 body whose
                // meta says 0 ends up with code 500.
                parsed.meta.code = code
                if (parsed.meta.message.isEmpty()) {
                    // An empty message gets the generic localized text, except for 455, which
                    // keeps it empty.
                    parsed.meta.message = if (code != 455L) StringProvider.getString(R.string.loc_text_1898) else ""
                }
                Logger.e(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                val url = error.response()?.raw()?.request?.url
                Logger.e(tag, "URL : $url")
                return parsed
            }

            // The body could not be parsed as a full response; fall back to its meta only
            var metaOnly = ApiResponse()
            try {
                if (!errorBody.isNullOrEmpty()) {
                    if (errorBody.length == 0) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    metaOnly = JsonHelper.fromJson(errorBody, MetaTypeToken().type) as ApiResponse
                }
            } catch (parseError: Exception) {
                Logger.e(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
            }
            if (metaOnly.meta.message.isEmpty()) {
                metaOnly.meta.message = if (code == 455L) "" else StringProvider.getString(R.string.loc_text_1898)
            }
            Logger.e(tag, "응답 실패 메세지2 : " + metaOnly.meta.message)
            val url = error.response()?.raw()?.request?.url
            Logger.e(tag, "URL : $url")
            val resultCode = metaOnly.meta.resultCode
            val message = metaOnly.meta.message
            // newInstance needs CashSummary to have a public no-argument constructor; only meta is
            // filled in, from the HTTP code and the parsed resultCode and message.
            return CashSummary::class.java.newInstance().apply {
                meta = ResponseMeta(code = code, resultCode = resultCode, message = message)
            }
        } else if (error is IOException) {
            val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $error", error)
            val firstNetworkKey = DispatchKey.next()
            val secondNetworkKey = DispatchKey.next()
            Logger.dispatch(DispatchKey.next(), -1487083158, firstNetworkKey, secondNetworkKey, 1487083159, networkArgs, DispatchKey.next())
            val message = StringProvider.getString(R.string.loc_text_712)
            return CashSummary::class.java.newInstance().apply {
                meta = ResponseMeta(code = 900L, resultCode = 900L, message = message)
            }
        } else if (error is JsonSyntaxException) {
            val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $error", error)
            val firstParseKey = DispatchKey.next()
            val secondParseKey = DispatchKey.next()
            Logger.dispatch(DispatchKey.next(), -1487083158, firstParseKey, secondParseKey, 1487083159, parseArgs, DispatchKey.next())
            val message = StringProvider.getString(R.string.loc_text_1898)
            return CashSummary::class.java.newInstance().apply {
                meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
            }
        } else {
            // Any other exception logs a fixed user-facing apology line and also maps to 901.
            Logger.e(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")
            val message = StringProvider.getString(R.string.loc_text_1898)
            return CashSummary::class.java.newInstance().apply {
                meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
            }
        }
    }

    /**
     * Fallback tag used only when the exception happened before invoke set its own tag; it decodes
     * and interns a string the same way.
     */
    private fun decodeTag(): String {
        val chars = CharArray(0)
        val defaultSize = View.getDefaultSize(0, 0)
        val out = arrayOfNulls<Any?>(1)
        decodeChars(chars, 1 - defaultSize, out)
        return (out[0] as String).intern()
    }
}
