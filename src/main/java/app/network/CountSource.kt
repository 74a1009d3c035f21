/*
 * Runs one paged list fetch as the body of a flow: it emits Loading, calls the API picked by
 * CountSource.getApi with key, cursor and a fixed 20, and then emits Success or Failure around the
 * response. Errors other than cancellation are caught and turned into a response whose meta holds
 * a code, resultCode and message, so collectors get a Failure state instead of an exception. An
 * HTTP error body is read once and tried first as a NoticeList, then as a Response2 for its meta
 * only. A 455 body is also scanned as HTML for a client-ip element, which is saved in ClientPrefs.
 * Log tags and the preference key come from the companion's decodeString, and the companion's
 * counters are static state shared by every instance.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration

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
import kotlinx.coroutines.isActive

import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import org.jsoup.Jsoup

import retrofit2.HttpException

/**
 * Loads a list from [source] and emits a loading state followed by either a success or a failure state.
 * Failed responses are turned into a [NoticeList] carrying only error meta data.
 */
class CountSourceRequest(
    private val showErrorToast: Boolean,
    private val source: CountSource,
    private val key: String,
    private val cursor: Long
) : suspend (FlowCollector<ResultWrapper2<NoticeList>>) -> Unit {

    /**
     * Loading is emitted before any network work. Every path that does not rethrow assigns
     * response before the final branch, which picks Success or Failure from
     * response.meta.isSuccess.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<ResultWrapper2<NoticeList>>) {
        collector.emit(ResultWrapper2.Loading)

        // Nullable because the exception can be thrown before the first tag is decoded; the catch
        // block fills it in at that point.
        var tag: String? = null
        var response: Response2
        try {
            val api = CountSource.getApi(source)
            val friction = ViewConfiguration.getScrollFriction()
            val tagOut = arrayOfNulls<Any>(1)
            // The sign of the scroll friction becomes -1, 0 or 1 and is added to 24762, so a
            // positive friction gives the key 24763, the same key used after the call and in the
            // catch block.
            decodeString(CharArray(0), (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 24762, tagOut)
            tag = (tagOut[0] as String).intern()
            // Runs before the second tag is decoded, so a failure here leaves the first tag in use
            // for error logging.
            response = api.fetchList(key, cursor, 20L)
            val afterOut = arrayOfNulls<Any>(1)
            // For any minimum fling velocity below 65536, the shift gives 0, so the key is 24763.
            decodeString(CharArray(0), 24763 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), afterOut)
            tag = (afterOut[0] as String).intern()

            // Only responses that implement HasMoreBody take this step, and it runs before the
            // success check.
            if (response is HasMoreBody) {
                response.copyMoreBody()
            }
            // A non-success meta is only logged here; the response is kept and later reaches the
            // Failure emission.
            if (!response.meta.isSuccess) {
                LogTags.debug(tag, "응답 실패 메세지1 : ${response.meta.message}")
            } else if (response is SuccessCallback) {
                val guard = branchState + 9
                branchMirror = guard % 128
                response.onSuccess()
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation stops the flow rather than being turned into
            // a Failure state.
            throw e
        } catch (e: Exception) {
            if (tag == null) {
                val failOut = arrayOfNulls<Any>(1)
                // Color.red(0) is 0, so this uses the same key 24763 as the calls above.
                decodeString(CharArray(0), 24763 - Color.red(0), failOut)
                tag = (failOut[0] as String).intern()
            }
            // The first two CallKey values are drawn before the call, and the call's own arguments
            // draw two more from left to right, so four keys are taken in total.
            val k1 = CallKey.next()
            val k2 = CallKey.next()
            LogTags.error(CallKey.next(), -1487083158, k1, k2, 1487083159, arrayOf<Any?>(tag, e.toString(), e), CallKey.next())

            // Checked before IOException and JsonSyntaxException, so a server error response
            // always takes this branch.
            if (e is HttpException) {
                val guard = branchMirror + 109
                branchState = guard % 128
                if (guard % 2 != 0) {
                    e.response()!!.code()
                    e.response()!!.errorBody()
                    throw NullPointerException()
                }
                val code = e.response()!!.code().toLong()
                val errorBody: ResponseBody? = e.response()!!.errorBody()
                // An OkHttp body can be consumed only once, so the text is read a single time and
                // reused for the HTML scan and both JSON attempts.
                val body: String? = errorBody?.string()

                // 455 responses carry an HTML page holding the client ip
                if (code == 455L) {
                    // A null body is parsed as an empty document, so the select finds nothing and
                    // an empty ip text is saved.
                    val html: String
                    if (body == null) {
                        val g = branchState + 113
                        branchMirror = g % 128
                        html = ""
                    } else {
                        html = body
                    }
                    val document = Jsoup.parse(html, "")
                    // Jsoup's text() on an empty selection returns an empty string, so a page
                    // without the element still saves a value.
                    val clientIp = document.root().select("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeString(CharArray(0), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2531, keyOut)
                    ClientPrefs.save((keyOut[0] as String).intern(), clientIp)
                }

                // It stays null for a missing or empty body and for any parse exception, which
                // sends the code to the Response2 fallback below.
                var parsed: Response2?
                try {
                    if (body != null && body.isNotEmpty()) {
                        if (body.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // The anonymous TypeToken subclass keeps the NoticeList type at runtime
                        // for Gson, and the result is then treated as a Response2.
                        val type: Type = object : TypeToken<NoticeList>() {}.type
                        val gson: Gson = GsonProvider.gson()
                        parsed = gson.fromJson(StringReader(body), TypeToken.get(type)) as Response2?
                    } else {
                        parsed = null
                    }
                } catch (parseError: Exception) {
                    LogTags.debug(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    parsed = null
                }

                // The HTTP status overwrites whatever code the body carried, so meta.code always
                // reflects the transport result on this path.
                if (parsed != null) {
                    parsed.meta.code = code
                    if (parsed.meta.message.isEmpty()) {
                        // A 455 response keeps an empty message; the toast step below skips 455
                        // anyway.
                        parsed.meta.message = if (code != 455L) Localizer.text(LocKeys.Text.loc_text_1898) else ""
                    }
                    LogTags.debug(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                    // Each step is null-safe, so a missing raw response or request logs a null URL
                    // instead of throwing.
                    val raw: Response? = e.response()?.raw()
                    val request: Request? = raw?.request()
                    val url: HttpUrl? = request?.url()
                    LogTags.debug(tag, "URL : $url")
                    response = parsed
                } else {
                    // It starts as a default Response2, so a failed or null parse still leaves a
                    // meta to read the resultCode and message from.
                    var fallback: Response2? = Response2()
                    try {
                        if (body != null) {
                            if (body.isNotEmpty()) {
                                if (body.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type: Type = object : TypeToken<Response2>() {}.type
                                val gson: Gson = GsonProvider.gson()
                                // When Gson yields null, the default instance is kept.
                                fallback = gson.fromJson(StringReader(body), TypeToken.get(type)) as Response2? ?: fallback
                            } else {
                                val g = branchMirror + 11
                                branchState = g % 128
                            }
                        }
                    } catch (parseError: Exception) {
                        // The parse error is only logged; the default Response2 from above is
                        // still used.
                        LogTags.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                    }
                    val failBody = fallback!!

                    // Like the parsed path, an empty message is filled with the generic localized
                    // text unless the status is 455.
                    if (failBody.meta.message.isEmpty()) {
                        val g = branchMirror + 115
                        branchState = g % 128
                        if (g % 2 != 0) {
                            failBody.meta
                            throw NullPointerException()
                        }
                        failBody.meta.message = if (code == 455L) "" else Localizer.text(LocKeys.Text.loc_text_1898)
                    }
                    LogTags.debug(tag, "응답 실패 메세지2 : ${failBody.meta.message}")
                    val raw: Response? = e.response()?.raw()
                    val request: Request? = raw?.request()
                    val url: HttpUrl? = if (request != null) {
                        val g = branchMirror + 89
                        branchState = g % 128
                        request.url()
                    } else {
                        null
                    }
                    LogTags.debug(tag, "URL : $url")

                    val resultCode = failBody.meta.resultCode
                    val message = failBody.meta.message
                    // Reflection needs a no-arg constructor on NoticeList, and an exception here
                    // escapes invoke because it is raised inside the catch block. The result
                    // always has the NoticeList type the collector expects, carrying the HTTP code
                    // plus the body's resultCode and message.
                    val created = NoticeList::class.java.newInstance()
                    created.meta = Meta(code = code, resultCode = resultCode, message = message)
                    response = created
                }
            } else if (e is IOException) {
                val k3 = CallKey.next()
                val k4 = CallKey.next()
                LogTags.error(CallKey.next(), -1487083158, k3, k4, 1487083159, arrayOf<Any?>(tag, "네트워크에러 발생 $e", e), CallKey.next())
                val message = Localizer.text(LocKeys.Text.loc_text_712)
                val created = NoticeList::class.java.newInstance()
                created.meta = Meta(code = 900L, resultCode = 900L, message = message)
                response = created
            } else if (e is JsonSyntaxException) {
                val k3 = CallKey.next()
                val k4 = CallKey.next()
                LogTags.error(CallKey.next(), -1487083158, k3, k4, 1487083159, arrayOf<Any?>(tag, "파싱에러 발생 $e", e), CallKey.next())
                val message = Localizer.text(LocKeys.Text.loc_text_1898)
                val created = NoticeList::class.java.newInstance()
                created.meta = Meta(code = 901L, resultCode = 901L, message = message)
                response = created
            } else {
                LogTags.debug(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 하늘상점 카카오톡 고객센터로 문의해주세요.")
                val message = Localizer.text(LocKeys.Text.loc_text_1898)
                val created = NoticeList::class.java.newInstance()
                created.meta = Meta(code = 901L, resultCode = 901L, message = message)
                response = created
            }
        }

        // A success meta from the normal path is the only way to reach Success, because every
        // catch branch builds a non-success meta.
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper2.Success(response) as ResultWrapper2<NoticeList>)
        } else {
            // The toast is optional, but the Failure state below is emitted whether or not it
            // shows.
            if (showErrorToast) {
                val guard = branchState + 47
                branchMirror = guard % 128
                if (guard % 2 == 0) {
                    coroutineContext.isActive
                    throw NullPointerException()
                }
                // No toast is shown once the coroutine is no longer active, or for 455, whose page
                // data was stored instead.
                if (coroutineContext.isActive && response.meta.code != 455L) {
                    val g = branchMirror + 125
                    branchState = g % 128
                    // network errors are not toasted while the network notice is already showing
                    if (response.meta.code == 900L) {
                        if (!NetworkNotice.isShowing()) {
                            Toaster.show(Toaster.instance, response.meta.message)
                        }
                    } else {
                        Toaster.show(Toaster.instance, response.meta.message)
                    }
                }
            }
            // Emitted after any toast, so collectors see the failure after the user has been told
            // about it.
            collector.emit(ResultWrapper2.Failure(response) as ResultWrapper2<NoticeList>)
        }
    }

    companion object {
        /**
         * decodeName reads its byte steps from here, starting at the index it computes.
         */
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private const val NAME_BASE: Int = 196

        // Opaque branch counters
        private var decodeState: Int = 0
        private var decodeStep: Int = 1
        /**
         * Each update takes the other counter plus a constant modulo 128, so after the first write
         * these values stay in 0..127.
         */
        private var branchState: Int = 0
        private var branchMirror: Int = 1

        /**
         * XORed with a fixed constant to make the mask that is applied to every value produced in
         * the first pass.
         */
        private var decodeSeed: Long = 4611078034277783194L

        /** Decodes an encoded literal through reflectively resolved cipher steps and stores it in [out]. */
        private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
            // The CipherState carries the key and a running index, and the reflected step methods
            // receive it as their arguments.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // The position is captured before the reflective calls run, because those calls
                // receive state and may move its index.
                val position = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    // A cached Method is looked up by id, and only when it is absent is it
                    // resolved through MethodCache.resolve with a name from decodeName.
                    var method = MethodCache.find(-425555394)
                    if (method == null) {
                        val len = PointF.length(0.0f, 0.0f)
                        val c2 = (21694 - (if (len > 0.0f) 1 else if (len == 0.0f) 0 else -1)).toChar()
                        val i2 = TextUtils.indexOf("", '0') + 179
                        val i3 = 5 - Color.green(0)
                        val b1: Byte = 1
                        val b2 = (b1 - 1).toByte()
                        method = MethodCache.resolve(c2, i2, i3, -710321961, false, decodeName(b1.toShort(), b2.toInt(), b2),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java))
                    }
                    // The character code and the state go in, and a Long comes back for this
                    // position.
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions in InvocationTargetException, so the cause is
                    // rethrown to surface the original error.
                    throw e.cause ?: e
                }
                values[position] = value xor (decodeSeed xor 0x89740e5633840018uL.toLong())
                try {
                    // Nothing else in the loop changes state.index, so this call must advance it
                    // for the loop to end.
                    var method = MethodCache.find(-820789072)
                    if (method == null) {
                        val c2 = (Color.alpha(0) + 48806).toChar()
                        val i2 = (ViewConfiguration.getTouchSlop() shr 8) + 240
                        val i3 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5
                        val b1: Byte = 0
                        val b2 = b1
                        method = MethodCache.resolve(c2, i2, i3, -65531303, false, decodeName(b1.toShort(), b2.toInt(), b2),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass resets the index and narrows each Long to a char through toInt,
            // which keeps only its low 16 bits.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val step = decodeStep + 21
                decodeState = step % 128
                if (step % 2 != 0) {
                    decoded[state.index] = values[state.index].toInt().toChar()
                    try {
                        var method = MethodCache.find(-820789072)
                        if (method == null) {
                            val c2 = (48806 - Color.alpha(0)).toChar()
                            val i2 = 240 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            val i3 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5
                            val b1: Byte = 0
                            val b2 = b1
                            method = MethodCache.resolve(c2, i2, i3, -65531303, false, decodeName(b1.toShort(), b2.toInt(), b2),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // always throws ArithmeticException
                    75 / 0
                    continue
                }
                // As in the first pass, the index is moved only by the reflected call that
                // follows.
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = MethodCache.find(-820789072)
                    if (method == null) {
                        val c2 = (TextUtils.getOffsetAfter("", 0) + 48806).toChar()
                        val elapsed = SystemClock.elapsedRealtime()
                        val i2 = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 239
                        val i3 = 5 - TextUtils.getTrimmedLength("")
                        val b1: Byte = 0
                        val b2 = b1
                        method = MethodCache.resolve(c2, i2, i3, -65531303, false, decodeName(b1.toShort(), b2.toInt(), b2),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string's length equals chars.size, because each position is filled exactly once.
            val text = String(decoded)
            val step = decodeStep + 31
            decodeState = step % 128
            // Results go through the one-element array, and callers read out[0] and intern it.
            out[0] = text
        }

        /** Builds a short method name from [NAME_BYTES]. */
        private fun decodeName(s: Short, i: Int, b: Byte): String {
            // The output length is 1 - 3·b, and the loop stops after writing index -3·b. With b =
            // 0, as in every call here, one byte is written and NAME_BYTES is never read.
            val i1 = b * 3
            // The first byte is 2·s + 114, so the call with s = 1 starts at 116 and the calls with
            // s = 0 start at 114.
            var i2 = s * 2 + 114
            var i3 = i * 2 + 4
            val bytes = NAME_BYTES
            val out = ByteArray(1 - i1)
            val last = 0 - i1
            var pos = 0
            while (true) {
                out[pos] = i2.toByte()
                val next = pos + 1
                if (pos == last) {
                    // The hibyte constructor with hibyte 0 maps each byte to the char with the
                    // same unsigned value.
                    return java.lang.String(out, 0).toString()
                }
                // Every later byte is the previous one plus the next NAME_BYTES entry, starting at
                // index 2·i + 4.
                i2 += bytes[i3]
                i3++
                pos = next
            }
        }
    }
}
