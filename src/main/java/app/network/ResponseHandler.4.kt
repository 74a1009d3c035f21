/*
 * Runs one API request and turns its outcome into a flow of cache results: it emits Loading, calls
 * the connection's request caller with the timeout, and then emits Success or Failure. Every
 * failure is turned into an ApiResponse2 whose meta carries a code and a user-facing message. HTTP
 * errors reuse the error body when Gson can parse it, I/O errors get code 900, and JSON or any
 * other errors get 901. A 455 reply also stores the client-ip text from its HTML body in
 * KeyValueStore, and it gets an empty default message and no toast. The log tag and the storage
 * key are built at runtime by decodeString in the companion, whose counters are shared by all
 * instances.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.R

import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import org.jsoup.Jsoup
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * 处理网络请求响应包装
 */
class ResponseHandler(
    private val enabled: Boolean,
    private val connection: ConnectionHolder2,
    private val timeout: Long
) : suspend (FlowCollector<CacheResultWrapper<ApiResponse2>>) -> Unit {

    /** 数据结果分类 */
    override suspend fun invoke(flow: FlowCollector<CacheResultWrapper<ApiResponse2>>) {
        // Loading is emitted before the blocking call, so collectors see a pending state even when
        // the request fails right away.
        flow.emit(CacheResultWrapper.Loading)
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(
            -TextUtils.indexOf("", '0', 0, 0),
            231 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            true,
            KeyEvent.normalizeMetaState(0) + 6,
            charArrayOf(),
            tagOut
        )
        // decodeString writes its result into the single slot of tagOut. The string is interned
        // and then used as the log tag for every message in this call.
        val tag = (tagOut[0] as String).intern()
        var response: ApiResponse2
        try {
            // Any exception thrown here or by initialize/validate below is caught further down and
            // becomes a failure response. No exception leaves this method from the request itself.
            response = connection.requestCaller.execute(timeout) as ApiResponse2
            // initialize runs for every ResponseInitializer before the success flag is read.
            // validate runs only when meta reports success, so a failed response is never
            // validated.
            if (response is ResponseInitializer) {
                response.initialize()
                val next = stepCounter + 57
                branchCounter = next % 128
            }
            // A response that arrives normally but reports failure is only logged here. It keeps
            // its own meta and reaches the Failure emit at the end.
            if (!response.meta.success) {
                AppLog.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + response.meta.message)
            } else if (response is ResponseValidator) {
                response.validate()
            }
        } catch (e: Exception) {
            // Every caught exception is first passed to AppLog.dispatch with the tag, its text and
            // the exception itself. The type-specific handling follows.
            val args = arrayOf<Any?>(tag, e.toString(), e)
            val firstKey = DispatchKey.next()
            val secondKey = DispatchKey.next()
            AppLog.dispatch(DispatchKey.next(), -1487083158, firstKey, secondKey, 1487083159, args, DispatchKey.next())
            // The when picks the first matching branch, so HttpException and IOException are
            // tested before JsonSyntaxException and the catch-all branch.
            response = when (e) {
                is HttpException -> {
                    // The failure code comes from the HTTP status of the raw response, not from
                    // the server's JSON, and later overwrites whatever code a parsed body holds.
                    val code = e.RemoteActionCompatParcelizer!!.raw.code().toLong()
                    val errorBody = e.RemoteActionCompatParcelizer!!.errorBody
                    // The error body is read into a string once, and that string is reused for
                    // both the HTML lookup and the Gson parsing. A null error body leaves body
                    // null and skips both parse attempts.
                    val body = errorBody?.string()
                    // For status 455 the body is read as HTML and the text of the element with id
                    // client-ip is saved. This happens whether or not the body later parses as
                    // JSON.
                    if (code == 455L) {
                        val next = branchCounter + 65
                        stepCounter = next % 128
                        if (next % 2 == 0) {
                            throw NullPointerException()
                        }
                        // A null body is parsed as an empty document, so the select returns empty
                        // text instead of failing.
                        val document = Jsoup.parse(body ?: "", "")
                        val clientIp = document.root().select("#client-ip").text()
                        val keyOut = arrayOfNulls<Any>(1)
                        val keyShift = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 10
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val keyBase = (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 242
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val keyLength = 41 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        decodeString(keyShift, keyBase, true, keyLength, charArrayOf(), keyOut)
                        // The decoded key is built from ViewConfiguration-derived numbers at
                        // runtime. The client IP text is stored under it, and any earlier value
                        // under that key is replaced.
                        KeyValueStore.put((keyOut[0] as String).intern(), clientIp)
                    }
                    // parsed stays null when the body is null or empty or when Gson throws. That
                    // sends control to the fallback branch below.
                    var parsed: ApiResponse2? = null
                    if (body != null) {
                        val next = branchCounter + 43
                        stepCounter = next % 128
                        if (body.isNotEmpty()) {
                            try {
                                if (body.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = CoMBClosure5().type
                                val gson = GsonProvider.gson()
                                // The body is deserialized with the generic type captured by
                                // CoMBClosure5. A parse error is logged and swallowed, so it never
                                // reaches the JsonSyntaxException branch of the outer when.
                                parsed = gson.RemoteActionCompatParcelizer(StringReader(body), TypeHolder.get(type)) as ApiResponse2?
                            } catch (parseError: Exception) {
                                AppLog.debug(
                                    tag,
                                    "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message
                                )
                            }
                        }
                    }
                    if (parsed != null) {
                        // The HTTP status replaces the code in the parsed meta, so callers see,
                        // for example, 500 even if the body said otherwise.
                        parsed.meta.code = code
                        // Only an empty message is filled in. For 455 it stays empty, and any
                        // other status gets the localized text loc_text_1898.
                        if (parsed.meta.message.isEmpty()) {
                            val meta = parsed.meta
                            var message = ""
                            if (code == 455L) {
                                val next = stepCounter + 111
                                branchCounter = next % 128
                            } else {
                                message = LocalizedText.get(R.string.loc_text_1898)
                            }
                            meta.message = message
                        }
                        AppLog.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                        val holder = e.RemoteActionCompatParcelizer
                        // The request URL is looked up through the exception's response holder. It
                        // is logged as null when either the holder or the raw response is missing.
                        val url = if (holder != null) {
                            val raw = holder.raw
                            if (raw != null) {
                                val next = branchCounter + 7
                                stepCounter = next % 128
                                raw.request()?.url()
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        AppLog.debug(tag, "URL : " + url)
                        parsed
                    } else {
                        // The fallback starts as a default ApiResponse2, so the meta fields read
                        // below exist even if no body or parse is available.
                        var fallback: ApiResponse2? = ApiResponse2()
                        if (body != null) {
                            val next = stepCounter + 59
                            branchCounter = next % 128
                            try {
                                val hasBody = if (next % 2 == 0) {
                                    body.isNotEmpty()
                                } else {
                                    val length = body.length
                                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                                    val trap = 40 / 0
                                    length != 0
                                }
                                if (hasBody) {
                                    if (body.isEmpty()) {
                                        throw JsonSyntaxException("Cannot convert empty string")
                                    }
                                    val type = CoMBClosure4().type
                                    val gson = GsonProvider.gson()
                                    // A second parse is tried with the CoMBClosure4 type. A null
                                    // result keeps the default object rather than replacing it
                                    // with null.
                                    fallback = gson.RemoteActionCompatParcelizer(StringReader(body), TypeHolder.get(type)) as ApiResponse2? ?: fallback
                                }
                            } catch (parseError: Exception) {
                                AppLog.debug(
                                    tag,
                                    "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message
                                )
                            }
                        }
                        // The same message rule as the parsed branch applies: 455 keeps an empty
                        // message, and other statuses get loc_text_1898.
                        if (fallback!!.meta.message.isEmpty()) {
                            fallback.meta.message = if (code == 455L) "" else LocalizedText.get(R.string.loc_text_1898)
                        }
                        AppLog.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                        val holder = e.RemoteActionCompatParcelizer
                        val url = if (holder != null) {
                            val next = branchCounter + 19
                            stepCounter = next % 128
                            if (next % 2 == 0) {
                                throw NullPointerException()
                            }
                            val raw = holder.raw
                            if (raw != null) {
                                raw.request()?.url()
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        AppLog.debug(tag, "URL : " + url)
                        // Only the server code and message are carried over from the fallback. A
                        // fresh ApiResponse2 is returned with the HTTP status as its code.
                        val serverCode = fallback.meta.serverCode
                        val message = fallback.meta.message
                        // newInstance builds the result through reflection. This needs
                        // ApiResponse2 to keep an accessible no-argument constructor.
                        val result = ApiResponse2::class.java.newInstance()
                        result.meta = ApiResponse(code = code, serverCode = serverCode, message = message)
                        result
                    }
                }
                is IOException -> {
                    // I/O failures are dispatched again with a message prefix. Code and serverCode
                    // are both 900, with the localized text loc_text_712.
                    val ioArgs = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val ioFirstKey = DispatchKey.next()
                    val ioSecondKey = DispatchKey.next()
                    AppLog.dispatch(DispatchKey.next(), -1487083158, ioFirstKey, ioSecondKey, 1487083159, ioArgs, DispatchKey.next())
                    val message = LocalizedText.get(R.string.loc_text_712)
                    val result = ApiResponse2::class.java.newInstance()
                    result.meta = ApiResponse(code = 900L, serverCode = 900L, message = message)
                    result
                }
                is JsonSyntaxException -> {
                    val jsonArgs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val jsonFirstKey = DispatchKey.next()
                    val jsonSecondKey = DispatchKey.next()
                    AppLog.dispatch(DispatchKey.next(), -1487083158, jsonFirstKey, jsonSecondKey, 1487083159, jsonArgs, DispatchKey.next())
                    val message = LocalizedText.get(R.string.loc_text_1898)
                    val result = ApiResponse2::class.java.newInstance()
                    // JSON syntax errors raised by the request itself become 901 with
                    // loc_text_1898.
                    result.meta = ApiResponse(code = 901L, serverCode = 901L, message = message)
                    result
                }
                else -> {
                    // Any other exception is only logged with a fixed message. It then gets the
                    // same 901 meta as a JSON error.
                    AppLog.debug(
                        tag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc0d8\ud50c\uc0f5 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                    )
                    val message = LocalizedText.get(R.string.loc_text_1898)
                    val result = ApiResponse2::class.java.newInstance()
                    result.meta = ApiResponse(code = 901L, serverCode = 901L, message = message)
                    result
                }
            }
        }//catch
        // A toast is shown only when this handler is enabled, NetworkUtil.isNotEvenNetwork accepts
        // the current coroutine context, and the code is not 455. The Failure emit happens
        // regardless of the toast.
        if (!response.meta.success) {
            // 显示错误提示
            if (enabled && NetworkUtil.isNotEvenNetwork(coroutineContext) && response.meta.code != 455L) {
                val next = stepCounter + 29
                branchCounter = next % 128
                val isNetworkError = if (next % 2 != 0) {
                    val code = response.meta.code
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val trap = 87 / 0
                    code == 900L
                } else {
                    response.meta.code == 900L
                }
                // For code 900 the toast is skipped while NetworkErrorNotice is showing, so the
                // notice and a toast do not appear together. All other codes always toast.
                if (!isNetworkError || !NetworkErrorNotice.isShowing()) {
                    ToastHelper.show(ToastHelper.defaultType, response.meta.message)
                }
            }
            flow.emit(CacheResultWrapper.Failure(response))
        } else {
            flow.emit(CacheResultWrapper.Success(response))
        }//if
    }

    /**
     * The companion's counters live once per process and are shared by every ResponseHandler
     * instance. Each update keeps them in the range 0..127 through the modulo by 128.
     */
    companion object {
        /** 分支计数器 */
        private var stepCounter = 1
        private var branchCounter = 0

        /** 解码计数器 */
        private var decodeCounter = 0
        private var decodeStep = 1

        /** 字符变换时传入的密钥 */
        private const val CHAR_KEY = 30751489

        /**
         * NAME_SEED is not read by any code in the companion.
         */
        private const val NAME_SEED = 60

        /** 生成反射方法名所用的字节表 */
        private val NAME_BYTES = byteArrayOf()

        /** 解码字符串，结果写入 out[0] */
        private fun decodeString(
            shift: Int,
            base: Int,
            reverse: Boolean,
            length: Int,
            data: CharArray,
            out: Array<Any?>
        ) {
            // DecodeState carries the loop index and the shift, and the reflected helper methods
            // read and update it. The index is advanced only by the second reflected call in each
            // loop pass.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                // Each output char starts as base plus the matching input char code. With base 231
                // and input code 1, for example, it would be 232 before the transform.
                chars[state.index] = (base + state.current.code).toChar()
                val index = state.index
                val current = chars[index]
                val key = CHAR_KEY
                // The character transform is looked up in MethodCache by id first and resolved
                // only on a miss. This keeps later calls from repeating the resolve. It is invoked
                // statically with the char code and CHAR_KEY.
                val transformed = try {
                    var method = MethodCache.get(1004919567)
                    if (method == null) {
                        val typeChar = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = MethodCache.resolve(
                            typeChar,
                            6 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a target's exception, so the cause is rethrown to surface
                    // the real error. The throwable itself is rethrown when there is no cause.
                    throw e.cause ?: e
                }
                chars[index] = transformed
                try {
                    var method = MethodCache.get(-890660369)
                    if (method == null) {
                        val typeChar = (TextUtils.indexOf("", '0') + 1).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val offset = 158 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        val count = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5
                        val seed: Byte = 0
                        val step = (seed - 1).toByte()
                        method = MethodCache.resolve(
                            typeChar,
                            offset,
                            count,
                            -102610170,
                            false,
                            methodName(seed, step.toInt(), (step + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    // 通过反射推进 state.index
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A positive shift rotates the chars left. For length 5 and shift 2, positions 2..4
            // move to 0..2 and positions 0..1 move to 3..4, so "abcde" becomes "cdeab". A shift of
            // zero or less skips the rotation.
            if (shift > 0) {
                val next = decodeCounter + 61
                decodeStep = next % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // The copy is needed because source and destination overlap. Copying from chars
                // directly would overwrite characters before they are moved.
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal runs after the rotation, so the two steps are applied in that order. It
            // fills a new array from the end of chars and uses the same reflected call to advance
            // state.index.
            if (reverse) {
                val next = decodeStep + 117
                decodeCounter = next % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = MethodCache.get(-890660369)
                        if (method == null) {
                            val typeChar = View.MeasureSpec.getSize(0).toChar()
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            val offset = 159 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                            val count = View.resolveSizeAndState(0, 0, 0) + 5
                            val seed: Byte = 0
                            val step = (seed - 1).toByte()
                            method = MethodCache.resolve(
                                typeChar,
                                offset,
                                count,
                                -102610170,
                                false,
                                methodName(seed, step.toInt(), (step + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val after = decodeStep + 49
                decodeCounter = after % 128
                chars = reversed
            }
            // The result goes to out[0] rather than a return value, and callers cast it back to
            // String.
            out[0] = String(chars)
        }

        /** 由字节表生成反射方法名 */
        private fun methodName(seed: Byte, offset: Int, count: Short): String {
            // methodName builds a byte sequence. It starts from 99 minus twice the seed, and each
            // later byte is the previous value minus the next NAME_BYTES entry.
            var value = 99 - seed * 2
            val source: ByteArray? = NAME_BYTES
            // The output holds count*2+1 bytes. With count 0, as at both call sites, last is 0 and
            // only the first value is written.
            val last = count * 2
            var position = offset + 4
            val bytes = ByteArray(last + 1)
            var index: Int
            // The null check on source only changes the start value. The loop still dereferences
            // source once it needs a second byte.
            if (source == null) {
                value = last + -position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                // The method returns once the byte at index last is stored. Each byte is widened
                // to an unsigned 0..255 char, so the name is one char per byte.
                if (index == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Index and position move together, and position starts at offset+4. With offset
                // -1, the first table entry read is NAME_BYTES[4].
                index++
                position++
                value += -source!![position]
            }
        }
    }
}
