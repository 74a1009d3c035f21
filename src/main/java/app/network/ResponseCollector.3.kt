/*
 * Runs one version-check request and turns every outcome into a stream of ResultWrapper values:
 * Loading first, then either Success or Failure carrying an ApiResponse2. invoke calls the API,
 * turns each caught exception into a response whose meta carries the HTTP status or a local code
 * of 900 or 901, may show a toast, and emits the final wrapper. HTTP error bodies are read once
 * and parsed as JSON through Gson, with a meta-only fallback when that parse fails. The companion
 * object builds strings from char arrays through reflectively loaded methods, and invoke uses it
 * for its log tag and a preferences key.
 */
package app.network

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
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

import org.jsoup.Jsoup

import retrofit2.HttpException

/**
 * Implements the suspend function type over FlowCollector, so an instance can be handed straight
 * to a flow builder that takes such a block. The four strings go to checkVersion in constructor
 * order, and showErrorToast only decides whether a toast may appear.
 */
class ResponseCollector(
    private var showErrorToast: Boolean,
    private var apiClient: ApiClient2,
    private var firstValue: String,
    private var secondValue: String,
    private var thirdValue: String,
    private var fourthValue: String
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * Emits exactly two values per call: Loading before any network work, then Success or Failure.
     * Any Exception thrown inside the try becomes a failed ApiResponse2 instead of escaping.
     * Exceptions from the reflective decoding or from emit itself are not caught here.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)

        val tagHolder = arrayOfNulls<Any>(1)
        // decodeString writes its result into tagHolder[0] instead of returning it, and that
        // string is the tag for every Logger3 call in this method.
        decodeString(charArrayOf(), 31469 - View.MeasureSpec.getSize(0), tagHolder)
        val tag = (tagHolder[0] as String).intern()

        val response: ApiResponse2 = try {
            val result = apiClient.apiService.checkVersion(
                firstValue,
                secondValue,
                thirdValue,
                fourthValue
            )
            // prepare runs on any result implementing PreparableResponse before success is
            // checked, while onSuccess runs only when meta.success is true and the result
            // implements SuccessAwareResponse.
            if (result is PreparableResponse) {
                val step = counterA + 111
                counterB = step % 128
                result.prepare()
            }
            if (!result.meta.success) {
                Logger3.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + result.meta.message)
            } else {
                val step = counterB + 115
                counterA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                if (result is SuccessAwareResponse) {
                    result.onSuccess()
                }
            }
            result
        } catch (e: Exception) {
            // Every logError call in this method has the same shape: an array of tag, text and
            // exception, four LogTags.nextValue results and a fixed pair of numbers. The nextValue
            // calls run in the order written, so reordering them changes which value fills which
            // argument.
            val os = arrayOf<Any?>(tag, e.toString(), e)
            val first = LogTags.nextValue()
            val second = LogTags.nextValue()
            Logger3.logError(LogTags.nextValue(), -1487083158, first, second, 1487083159, os, LogTags.nextValue())
            // retrofit2.HttpException is not an IOException, so a non-2xx reply always lands in
            // this branch and transport failures reach the IOException branch below.
            if (e is HttpException) {
                val step = counterA + 13
                counterB = step % 128
                val code = e.response()!!.raw().code.toLong()
                // The error body is read into a string once and reused for both the HTML lookup
                // and the JSON parsing, because an OkHttp response body can be consumed only once.
                val body = e.response()!!.errorBody()?.string()
                // For code 455 the body is treated as HTML, and the text of the element with id
                // client-ip is saved under a decoded preferences key. A missing element gives an
                // empty string, and a null body is parsed as empty HTML.
                if (code == 455L) {
                    val clientIp = Jsoup.parse(body ?: "", "").body().select("#client-ip").text()
                    val keyHolder = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 42083 - View.MeasureSpec.getMode(0), keyHolder)
                    PrefsStore.putString((keyHolder[0] as String).intern(), clientIp)
                }
                // parsed ends up null when the body is null, empty or fails to parse. A parse
                // exception is only logged, so control falls through to the fallback path.
                val parsed: ApiResponse2? = try {
                    if (body == null) {
                        null
                    } else if (body.length != 0) {
                        if (body.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // Gson builds the object from the type that CjzCClosure3 reports, wrapped
                        // in a TypeToken, and the result is cast to ApiResponse2.
                        val type = CjzCClosure3().type
                        val gson = GsonProvider.gson()
                        val typeToken = TypeToken.get(type)
                        gson.fromJson(StringReader(body), typeToken) as ApiResponse2?
                    } else {
                        val next = counterA + 37
                        counterB = next % 128
                        null
                    }
                } catch (parseError: Exception) {
                    Logger3.debug(
                        tag,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message
                    )
                    null
                }
                // A parsed body keeps all its fields. Only meta.code is overwritten with the HTTP
                // status, and an empty message gets the loc_text_1898 text except for 455, where
                // it stays empty. For example, a 500 whose body parses with an empty message ends
                // with code 500 and the loc_text_1898 text.
                if (parsed != null) {
                    parsed.meta.code = code
                    if (parsed.meta.message.length == 0) {
                        parsed.meta.message =
                            if (code != 455L) StringResolver.getString(Res.string.loc_text_1898) else ""
                    }
                    Logger3.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                    val retrofitResponse = e.response()
                    // The URL is reached step by step from the Retrofit response through the raw
                    // OkHttp response to its request. A null at any step yields a null URL, and
                    // the URL is used only in the debug log.
                    val url = if (retrofitResponse != null) {
                        val urlStep = counterA + 123
                        counterB = urlStep % 128
                        val raw = retrofitResponse.raw()
                        if (raw != null) {
                            val rawStep = counterA + 73
                            counterB = rawStep % 128
                            if (rawStep % 2 == 0) {
                                raw.request
                                throw NullPointerException()
                            }
                            val request = raw.request
                            if (request != null) request.url else null
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    Logger3.debug(tag, "URL : " + url)
                    parsed
                } else {
                    // fallback starts as a default ApiResponse2 and is replaced only when the body
                    // parses under the type CjzCClosure2 reports. A failed parse is logged and
                    // leaves the default instance.
                    var fallback = ApiResponse2()
                    try {
                        if (body != null && body.length != 0) {
                            if (body.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = CjzCClosure2().type
                            val gson = GsonProvider.gson()
                            val typeToken = TypeToken.get(type)
                            fallback = gson.fromJson(StringReader(body), typeToken) as ApiResponse2
                        }
                    } catch (parseError: Exception) {
                        Logger3.debug(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message
                        )
                    }
                    if (fallback.meta.message.length == 0) {
                        fallback.meta.message =
                            if (code == 455L) "" else StringResolver.getString(Res.string.loc_text_1898)
                    }
                    Logger3.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    Logger3.debug(tag, "URL : " + url)
                    val resultCode = fallback.meta.resultCode
                    val message = fallback.meta.message
                    // The returned object is a fresh reflectively created instance whose meta
                    // holds only code, resultCode and message, so any other fields decoded into
                    // fallback are dropped. For example, a 503 with an unparseable body yields
                    // code 503, the resultCode of a default ApiResponse2, and the loc_text_1898
                    // message.
                    ApiResponse2::class.java.newInstance().apply {
                        meta = ResponseMeta(code = code, resultCode = resultCode, message = message)
                    }
                }
            } else if (e is IOException) {
                // I/O failures such as a lost connection get local code 900 in both code and
                // resultCode, with the loc_text_712 message. The 900 value later decides whether
                // the toast is suppressed.
                val networkOs = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                val networkFirst = LogTags.nextValue()
                val networkSecond = LogTags.nextValue()
                Logger3.logError(
                    LogTags.nextValue(), -1487083158, networkFirst, networkSecond, 1487083159, networkOs,
                    LogTags.nextValue()
                )
                val message = StringResolver.getString(Res.string.loc_text_712)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 900L, resultCode = 900L, message = message)
                }
            } else if (e is JsonSyntaxException) {
                // A JsonSyntaxException raised by checkVersion's own conversion gets code 901 with
                // the loc_text_1898 message. Any other exception in the final branch maps to the
                // same 901 response and differs only in how it is logged.
                val parseOs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                val parseFirst = LogTags.nextValue()
                val parseSecond = LogTags.nextValue()
                Logger3.logError(
                    LogTags.nextValue(), -1487083158, parseFirst, parseSecond, 1487083159, parseOs,
                    LogTags.nextValue()
                )
                val message = StringResolver.getString(Res.string.loc_text_1898)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                }
            } else {
                Logger3.debug(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc0d8\ud50c\ubab0 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                val message = StringResolver.getString(Res.string.loc_text_1898)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                }
            }
        }

        // The outcome depends only on meta.success. An error body that parsed with success set to
        // true would still be emitted as Success.
        if (response.meta.success) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast needs showErrorToast to be set and NetworkChecker to report the coroutine
            // context active. Code 455 never toasts, code 900 toasts only when
            // NetworkInterceptor.isErrorShown() returns false, and every other code toasts its
            // meta message. Failure is emitted whether or not a toast was shown.
            if (showErrorToast && NetworkChecker.isActive(coroutineContext)) {
                val step = counterB + 21
                counterA = step % 128
                if (step % 2 != 0) {
                    response.meta.code
                    throw NullPointerException()
                }
                if (response.meta.code != 455L) {
                    val next = counterB + 61
                    counterA = next % 128
                    if (next % 2 != 0) {
                        response.meta.code
                        throw NullPointerException()
                    }
                    if (response.meta.code == 900L) {
                        if (!NetworkInterceptor.isErrorShown()) {
                            ToastUtil.show(ToastUtil.appContext, response.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.appContext, response.meta.message)
                    }
                }
            }
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    companion object {
        /**
         * decodeText adds entries from this array to its running byte, but only when its length
         * argument is above zero.
         */
        private val keyBytes: ByteArray = byteArrayOf()
        /**
         * keyMask and 5 evaluates to 1 here. That 1 becomes decodeText's i argument, and the value
         * one below it, 0, becomes its length and offset arguments.
         */
        private val keyMask = 123
        /**
         * sIndexA and sIndexB are rewritten on every loop pass in decodeString. The parity of
         * sIndexA + 39 chooses which of two transforms a character gets.
         */
        private var sIndexA = 0
        private var sIndexB = 1

        // Obfuscation counters; their parity never changes, so the guarded branches never run
        private var counterA = 0
        private var counterB = 1
        /**
         * keySeed enters every decoded value: through xor with a constant in one branch of
         * decodeString, and as part of the modulus in the other.
         */
        private var keySeed = -8621520696160184940L

        // Decodes the obfuscated characters and stores the result in os[0]
        private fun decodeString(cs: CharArray, offset: Int, os: Array<Any?>) {
            // DecodeState5 carries the offset and the loop index, and the same object is passed as
            // each Object argument of the reflective calls. Neither loop increments state.index
            // itself, so each loop ends only if the method cached under -820789072 changes it.
            val state = DecodeState5()
            state.offset = offset

            val length = cs.size
            val ls = LongArray(length)
            state.index = 0
            while (state.index < cs.size) {
                val step = sIndexA + 39
                sIndexB = step % 128
                val position = state.index
                val c = cs[state.index]
                // On an odd step, the value returned for the char code by method -425555394 is
                // xored with keySeed xor a constant. On an even step it is instead taken modulo
                // keySeed minus a constant. Both paths then call method -820789072.
                if (step % 2 != 0) {
                    val value = try {
                        // MethodCache.get is tried first, and only when it returns null is the
                        // method loaded, with arguments computed from platform calls. Both
                        // branches use the same cache key and parameter types.
                        var method = MethodCache.get(-425555394)
                        if (method == null) {
                            val c2 = ((ViewConfiguration.getLongPressTimeout() shr 16) + 21694).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val i3 = 177 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                            val i4 = 4 - ImageFormat.getBitsPerPixel(0)
                            val b1: Byte = 0
                            val b2 = b1
                            method = MethodCache.load(
                                c2, i3, i4, -710321961, false, decodeText(b1.toInt(), b2, b2.toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, and
                        // rethrowing the cause lets the helper's own exception propagate. An
                        // exception with no cause, such as IllegalAccessException, is rethrown as
                        // it is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    ls[position] = value xor (keySeed xor 0x89740e5633840018UL.toLong())
                    try {
                        var method = MethodCache.get(-820789072)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val c2 = (48807 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                            val i3 = 240 - TextUtils.indexOf("", "", 0, 0)
                            val i4 = View.combineMeasuredStates(0, 0) + 5
                            val b1 = (keyMask and 5).toByte()
                            val b2 = (b1 - 1).toByte()
                            method = MethodCache.load(
                                c2, i3, i4, -65531303, false, decodeText(b1.toInt(), b2, b2.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    continue
                }
                val value = try {
                    var method = MethodCache.get(-425555394)
                    if (method == null) {
                        val c2 = (21694 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val i3 = 178 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val i4 = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4
                        val b1: Byte = 0
                        val b2 = b1
                        method = MethodCache.load(
                            c2, i3, i4, -710321961, false, decodeText(b1.toInt(), b2, b2.toShort()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                ls[position] = value % (keySeed - -8542186829820723176L)
                try {
                    var method = MethodCache.get(-820789072)
                    if (method == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val c2 = ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 48805).toChar()
                        val i3 = 240 - KeyEvent.keyCodeFromString("")
                        val i4 = TextUtils.indexOf("", "", 0, 0) + 5
                        val b1 = (keyMask and 5).toByte()
                        val b2 = (b1 - 1).toByte()
                        method = MethodCache.load(
                            c2, i3, i4, -65531303, false, decodeText(b1.toInt(), b2, b2.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }

            // This second pass keeps only the low 16 bits of each long as a char, so values
            // outside the char range wrap around.
            val cs1 = CharArray(length)
            state.index = 0
            while (state.index < cs.size) {
                val step = sIndexB + 13
                sIndexA = step % 128
                cs1[state.index] = ls[state.index].toInt().toChar()
                try {
                    var method = MethodCache.get(-820789072)
                    if (method == null) {
                        val c2 = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 48806).toChar()
                        val i3 = MotionEvent.axisFromString("") + 241
                        val i4 = 5 - (ViewConfiguration.getTouchSlop() shr 8)
                        val b1 = (keyMask and 5).toByte()
                        val b2 = (b1 - 1).toByte()
                        method = MethodCache.load(
                            c2, i3, i4, -65531303, false, decodeText(b1.toInt(), b2, b2.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The result is stored in os[0] instead of being returned, matching the one-slot
            // holder arrays built in invoke.
            os[0] = String(cs1)
        }

        // Builds a lookup name from the key bytes
        private fun decodeText(i: Int, b1: Byte, s: Short): String {
            // Builds a byte array of b1 * 2 + 1 entries. The first byte is 116 - i * 2, and each
            // later byte adds the next keyBytes entry, starting at index s * 4 + 4. With b1 = 0,
            // as in every call shown, the array has one byte and keyBytes is never read.
            var i1 = s * 4 + 4
            val bs = keyBytes
            var i2 = 116 - i * 2
            val i3 = b1 * 2
            val bs1 = ByteArray(i3 + 1)
            var i4 = 0
            if (bs == null) {
                val i5 = i1
                i1++
                i2 = i3 + i5
            }
            while (true) {
                bs1[i4] = i2.toByte()
                val i5 = i4 + 1
                // The loop writes a byte on each pass before this check, so it returns right after
                // writing index i3, the last slot.
                if (i4 == i3) {
                    // java.lang.String(bytes, hibyte) builds each char with hibyte in the high 8
                    // bits and the unsigned byte in the low 8. With hibyte 0, each byte maps to a
                    // char from 0 to 255.
                    return java.lang.String(bs1, 0).toString()
                }
                val b2 = bs[i1]
                i1++
                i2 += b2
                i4 = i5
            }
        }
    }
}
