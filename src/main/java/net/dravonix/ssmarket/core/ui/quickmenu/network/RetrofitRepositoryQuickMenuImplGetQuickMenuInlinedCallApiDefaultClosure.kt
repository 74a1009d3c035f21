/*
 * Fetches the quick menu through the repository's service and turns the outcome into ApiResult
 * values on the collector: Loading first, then a Success or a Failure. invoke makes the call, runs
 * the pre- and post-processing hooks, and passes any non-cancellation exception to onError.
 * onError builds a QuickMenuResponse whose meta holds a code and a message, so invoke treats a
 * thrown error like a failed server reply. The log tag and one event name are produced by
 * decryptString, which rebuilds text one character at a time through methods fetched from
 * MethodCache, using names built by methodName.
 */
package net.dravonix.ssmarket.core.ui.quickmenu.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import net.dravonix.ssmarket.core.ui.quickmenu.response.QuickMenuResponse
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import org.jsoup.Jsoup
import retrofit2.HttpException
import x.ApiResult
import app.network.BaseResponse
import app.network.CipherState
import app.network.MethodCache
import x.NetworkErrorPopup
import x.PostProcessable
import x.PreProcessable
import net.dravonix.ssmarket.R
import app.network.ResponseMeta

/**
 * 빠른 접근 메뉴 조회 API
 */
class RetrofitRepositoryQuickMenuImplGetQuickMenuInlinedCallApiDefaultClosure(
    private val useToast: Boolean,
    private val repository: RetrofitRepositoryQuickMenuImpl,
) : suspend (FlowCollector<ApiResult<QuickMenuResponse>>) -> Unit {

    /**
     * Loading is emitted before any network work, so the collector gets it even when the call
     * fails at once.
     */
    override suspend fun invoke(collector: FlowCollector<ApiResult<QuickMenuResponse>>) {
        collector.emit(ApiResult.Loading)
        // The log tag for every message in this call is decoded once here and also handed to
        // onError.
        val tag = decryptString(
            charArrayOf(),
            ExpandableListView.getPackedPositionType(0L),
            charArrayOf(),
            (63706 - View.combineMeasuredStates(0, 0)).toChar(),
            charArrayOf()
        )
        // Always 0 here, so onError takes its messages from the string resources rather than from
        // its inline texts.
        val isDobby = 0
        val response = try {
            val read = repository.service.getQuickMenu()
            if (read is PreProcessable) {
                read.preProcess()
            }
            // A non-success meta is only logged here; the body is still returned and becomes a
            // Failure below. postProcess runs only when meta reports success, while preProcess
            // runs on every body.
            if (!read.meta.isSuccess()) {
                Log.e(tag, "응답 실패 메세지1 : " + read.meta.message)
            } else if (read is PostProcessable) {
                read.postProcess()
            }
            read
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so a cancelled collector is not turned into an error
            // response or a toast.
            throw e
        } catch (e: Exception) {
            // Every other exception becomes a built QuickMenuResponse, so the code after the try
            // handles it like a server reply.
            onError(e, tag, isDobby)
        }
        if (response.meta.isSuccess()) {
            collector.emit(ApiResult.Success(response))
        } else {
            // A toast needs useToast and an active coroutine, and code 455 never shows one. For
            // example, an IOException gives code 900, so its toast appears only when
            // NetworkErrorPopup is not showing.
            if (useToast && coroutineContext.isActive && response.meta.code != 455L) {
                if (response.meta.code == 900L) {
                    if (!NetworkErrorPopup.isShowing()) {
                        Toast.customToastShow(response.meta.message)
                    }
                } else {
                    Toast.customToastShow(response.meta.message)
                }
            }
            collector.emit(ApiResult.Failure(response))
        }
    }

    /**
     * Maps an exception to a QuickMenuResponse whose meta code guides invoke: the HTTP status for
     * HttpException, 900 for IOException, and 901 for JsonSyntaxException or anything else. The
     * when branches are tried in order and the first match wins.
     */
    private fun onError(e: Exception, errorMessage: String, isDobby: Int): QuickMenuResponse {
        Log.e(errorMessage, e.toString(), e)
        when (e) {
            is HttpException -> {
                // errorBody may be null; the safe calls below then fall back to empty text or a
                // default BaseResponse.
                val responseCode = e.response()!!.code().toLong()
                val errorBody = e.response()!!.errorBody()
                // For status 455 the body is parsed as HTML, and the text of the element with id
                // client-ip is sent over EventBus under a decoded event name.
                if (responseCode == 455L) {
                    val html = errorBody?.string() ?: ""
                    val document = Jsoup.parse(html, "")
                    val clientIp = document.body().select("#client-ip").text()
                    val eventName = decryptString(
                        charArrayOf(),
                        ViewConfiguration.getMaximumFlingVelocity() shr 16,
                        charArrayOf(),
                        (KeyEvent.normalizeMetaState(0) + 56499).toChar(),
                        charArrayOf()
                    )
                    EventBus.sendEvent(eventName, clientIp)
                }
                var response = BaseResponse()
                // Any failure while reading or parsing the body, including the empty-body case
                // thrown below, is caught here and leaves response as a fresh BaseResponse.
                try {
                    val json = errorBody?.string()
                    response = if (json != null) {
                        if (json.isEmpty()) {
                            // An empty body is turned into an exception, so it ends in the catch
                            // with the default BaseResponse.
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = RetrofitRepositoryQuickMenuImplGetQuickMenuInlinedCallApiDefaultClosure1x1().type
                        // A null result from GsonHelper also falls back to an empty BaseResponse.
                        GsonHelper.fromJson<BaseResponse>(json, type) ?: BaseResponse()
                    } else {
                        BaseResponse()
                    }
                } catch (parseError: Exception) {
                    parseError.printStackTrace()
                }
                // Only an empty server message is replaced. With isDobby at 0, a 455 gets an empty
                // message, and invoke shows no toast for 455. Every other status gets
                // loc_text_1898.
                if (response.meta.message.isEmpty()) {
                    response.meta.message = if (isDobby == 0) {
                        if (responseCode == 455L) "" else R.string.loc_text_1898.getString()
                    } else {
                        "오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요."
                    }
                }
                Log.e(errorMessage, "응답 실패 메세지2 : " + response.meta.message)
                // The URL is read through safe calls, so a missing raw request only logs null.
                val url = e.response()?.raw()?.request?.url
                Log.e(errorMessage, "URL : " + url)
                // The HTTP status goes first in ResponseMeta, so invoke's 455 check compares
                // against it. The error code and message come from the parsed body, or from the
                // fallback above.
                return QuickMenuResponse::class.java.newInstance().apply {
                    meta = ResponseMeta(responseCode, null, response.meta.errorCode, response.meta.message)
                }
            }
            is IOException -> {
                Log.e(errorMessage, "네트워크에러 발생 " + e, e)
                // With isDobby at 0, the message comes from loc_text_712.
                val message = if (isDobby != 0) {
                    "데이터를 불러오지 못했어요. 네트워크 확인 후 다시 시도해주세요."
                } else {
                    R.string.loc_text_712.getString()
                }
                return QuickMenuResponse::class.java.newInstance().apply {
                    // Code 900 is what invoke checks to hold back the toast while the network
                    // error popup is showing.
                    meta = ResponseMeta(900L, null, 900L, message)
                }
            }
            is JsonSyntaxException -> {
                Log.e(errorMessage, "파싱에러 발생 " + e, e)
                // JsonSyntaxException and the final else branch build the same 901 response; only
                // their log lines differ.
                val message = if (isDobby == 0) {
                    R.string.loc_text_1898.getString()
                } else {
                    "오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요."
                }
                return QuickMenuResponse::class.java.newInstance().apply {
                    meta = ResponseMeta(901L, null, 901L, message)
                }
            }
            else -> {
                Log.e(errorMessage, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요.")
                val message = if (isDobby == 0) {
                    R.string.loc_text_1898.getString()
                } else {
                    "오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요."
                }
                return QuickMenuResponse::class.java.newInstance().apply {
                    meta = ResponseMeta(901L, null, 901L, message)
                }
            }
        }
    }

    companion object {
        /**
         * KEY_MASK is xored with each of keyLong, keyInt and keyChar inside decryptString.
         */
        private const val KEY_MASK = 0x435bb48ab64f774fL
        /**
         * Read by methodName only when count is above zero.
         */
        private val lookupTable = byteArrayOf()
        private val keyLong = 4853671531278989135L
        private val keyInt = -1236306097
        private val keyChar = '\u760a'

        // Decodes an encrypted string; the cipher steps are resolved reflectively at runtime.
        private fun decryptString(data: CharArray, offset: Int, key: CharArray, seed: Char, mask: CharArray): String {
            // The method works on copies of mask and key, so the caller's arrays are not changed.
            // Before the loop, mask[0] is xored with seed and key[2] is raised by offset.
            // CipherState carries the loop index and a value that is written back into the mask.
            val state = CipherState()
            val maskCopy = mask.copyOf()
            val keyCopy = key.copyOf()
            maskCopy[0] = (maskCopy[0].code xor seed.code).toChar()
            keyCopy[2] = keyCopy[2] + offset
            val result = CharArray(data.size)
            state.index = 0
            // For each character, two reflective calls read the positions first and second from
            // state. A third advances state from mask and key values, and a fourth returns a char
            // that replaces key[second].
            while (state.index < data.size) {
                val first: Int
                val second: Int
                try {
                    val firstMethod = MethodCache.get(-1086029810)
                        ?: MethodCache.resolve(
                            195 - ImageFormat.getBitsPerPixel(0),
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            5 - TextUtils.indexOf("", "", 0),
                            -1059497511,
                            false,
                            methodName(3, -1, 0),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    // Method.invoke wraps errors in InvocationTargetException; the catch rethrows
                    // the cause, so callers see the original exception.
                    first = (firstMethod as Method).invoke(null, state) as Int
                    val secondMethod = MethodCache.get(2116700284)
                        ?: MethodCache.resolve(
                            10 - (ViewConfiguration.getScrollBarSize() shr 8),
                            ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            5 - View.getDefaultSize(0, 0),
                            28807595,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask position cycles through 0 to 3 with the character index; index 5, for
                // example, reads mask[1]. That code is multiplied by 32718 before the step call.
                val mixed = maskCopy[state.index % 4].code * 32718
                val keyValue = keyCopy[first]
                try {
                    val stepMethod = MethodCache.get(510936943)
                        ?: MethodCache.resolve(
                            ExpandableListView.getPackedPositionForGroup(0).sign + 77,
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 48621).toChar(),
                            TextUtils.indexOf("", "") + 5,
                            1642700472,
                            false,
                            methodName(2, -1, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    (stepMethod as Method).invoke(null, state, mixed, keyValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextMixed = maskCopy[second].code * 32718
                val nextKeyValue = keyCopy[first]
                val charValue: Char
                try {
                    val charMethod = MethodCache.get(-1088074745)
                        ?: MethodCache.resolve(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 126,
                            Color.argb(0, 0, 0, 0).toChar(),
                            4 - TextUtils.indexOf("", '0', 0, 0),
                            -1061644848,
                            false,
                            methodName(0, -1, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    charValue = (charMethod as Method).invoke(null, nextMixed, nextKeyValue.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing results back into key and mask makes each character depend on the ones
                // before it, so characters can only be decoded in order.
                keyCopy[second] = charValue
                maskCopy[second] = state.value
                val position = state.index
                val encrypted = data[state.index]
                // The output char is mask[second] xor the encrypted char xor one combined term.
                // That term is built from the three companion keys, each first xored with
                // KEY_MASK, and is the same for every character.
                result[position] = (maskCopy[second].code.toLong()
                    xor encrypted.code.toLong()
                    xor (keyLong xor KEY_MASK)
                    xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                    xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(result)
        }

        /**
         * Builds a string of count*4+1 chars. The first char code is base+98, and each later one
         * adds lookupTable at a running index that starts at start+5. Every call here passes count
         * 0 and so gets a single char: methodName(3, -1, 0) returns the char with code 101 and
         * never reads the table.
         */
        private fun methodName(base: Int, start: Byte, count: Byte): String {
            val size = count * 4 + 1
            var index = start + 4
            var value = base + 98
            val table = lookupTable
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                index++
                if (next == size) {
                    // Masking with 0xff maps each byte back to 0..255, so values above 127 do not
                    // turn into negative codes.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += table[index]
                position = next
            }
        }
    }
}
