/*
 * Runs one style fetch as a flow. It emits Loading, calls the repository's API, then turns either
 * the response or the thrown exception into a single ItemCollection, and that collection's meta
 * decides whether Success or Error is emitted. HTTP errors first try to parse the error body as
 * ItemCollection and then as BaseResponse. Network errors get status 900, and JSON or any other
 * errors get 901. The log tag comes from decodeString, which rebuilds a string one character at a
 * time through two methods looked up in MethodCache and writes it into a one-element output array.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import retrofit2.HttpException

// Extension pour émettre un résultat depuis un repository
internal suspend fun FlowCollector<ResultWrapper<ItemCollection>>.apiCallFlow(
    item: Boolean,
    repository: StyleRepository, timeoutMs: Long
) {
    // Loading is emitted before any network work, so collectors see it even when the call fails
    // straight away.
    emit(ResultWrapper.Loading)

    // tag is assigned on both the success path and the catch path, so it is always set before the
    // logging below. response stays null on failure, and failure stays null on success.
    var tag: String
    var response: ItemCollection? = null
    var failure: Exception? = null
    try {
        val api = repository.styleApi
        val os = arrayOfNulls<Any>(1)
        // decodeString delivers its result through os[0], and the String cast on the next line
        // depends on that slot being filled.
        decodeString(charArrayOf(), 1890 - SystemClock.elapsedRealtimeNanos().sign, os)
        tag = (os[0] as String).intern()
        response = api.fetchStyles(timeoutMs, 81L)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops, instead of being turned into an Error
        // result like the other exceptions.
        throw e
    } catch (e: Exception) {
        val os = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 1889, os)
        tag = (os[0] as String).intern()
        failure = e
    }

    // fetched is copied into a val so the smart casts below apply. It is null whenever the try
    // above threw.
    val fetched = response
    if (fetched != null) {
        try {
            // postProcess runs before onSuccess, so onSuccess sees processed data. An exception
            // from either one becomes failure and is handled exactly like a failed fetch.
            if (fetched is PostProcessable) {
                fetched.postProcess()
            }
            // A response whose meta reports failure is only logged here. It still becomes the
            // result, and the isSuccess check at the end emits it as Error.
            if (!fetched.meta.isSuccess) {
                Logger.log(tag, "응답 실패 메세지1 : " + fetched.meta.message)
            } else if (fetched is SuccessProcessable) {
                fetched.onSuccess()
            }
        } catch (e: Exception) {
            failure = e
        }
    }

    // When failure is set, it takes precedence over any response that was received, including one
    // that failed only during post-processing.
    val error = failure
    val result: ItemCollection
    if (error != null) {
        val args = arrayOf<Any?>(tag, error.toString(), error)
        val i1 = DispatchToken.next()
        val i2 = DispatchToken.next()
        Logger.dispatch(DispatchToken.next(), -1487083158, i1, i2, 1487083159, args, DispatchToken.next())
        result = when (error) {
            is HttpException -> {
                // The !! assumes every HttpException carries a response. The raw status code
                // becomes the httpStatus of whatever result this branch builds.
                val code = error.response()!!.raw().code.toLong()
                val errorBody: ResponseBody? = error.response()!!.errorBody()
                // The body is read once into a string and reused for the IP lookup and for both
                // parse attempts, because an OkHttp ResponseBody can be consumed only once.
                val body = errorBody?.string()
                if (code == 455L) {
                    // Code 455 : on mémorise l'IP client trouvée dans la page HTML
                    val document = Jsoup.parse(body ?: "", "")
                    // select on "#client-ip" yields empty text when no such element exists, so an
                    // empty string is stored in that case.
                    val clientIp = document.body().select("#client-ip").text()
                    val os = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 52237 - View.MeasureSpec.makeMeasureSpec(0, 0), os)
                    AppPreferences.putString((os[0] as String).intern(), clientIp)
                }
                // First attempt: parse the body as ItemCollection. A null or empty body gives
                // null, and a parse error is logged and also gives null, which moves on to the
                // BaseResponse fallback.
                val parsed: ItemCollection? = try {
                    if (!body.isNullOrEmpty()) {
                        if (body.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        GsonProvider.fromJson(body, object : TypeToken<ItemCollection>() {}.type) as ItemCollection?
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Logger.log(tag, "에러 바디를 T로 파싱 실패 : " + e.message)
                    null
                }
                if (parsed != null) {
                    // The HTTP code overwrites any httpStatus the parsed body carried.
                    parsed.meta.httpStatus = code
                    // An empty message is filled in: it stays empty for 455 and takes the
                    // loc_text_1898 resource otherwise.
                    if (parsed.meta.message.isEmpty()) {
                        var message = ""
                        val meta = parsed.meta
                        if (code == 455L) {
                            val i3 = counterB + 75
                            counterA = i3 % 128
                            if (i3 % 2 != 0) {
                                throw NullPointerException()
                            }
                        } else {
                            message = ResourceStrings.getString(R.string.loc_text_1898)
                        }
                        meta.message = message
                    }
                    Logger.log(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                    // The request URL is logged for diagnosis and is null when there is no raw
                    // request.
                    val request = error.response()?.raw()?.request
                    val url: HttpUrl?
                    if (request != null) {
                        val i3 = counterB + 117
                        counterA = i3 % 128
                        if (i3 % 2 != 0) {
                            request.url
                            throw NullPointerException()
                        }
                        url = request.url
                    } else {
                        url = null
                    }
                    Logger.log(tag, "URL : $url")
                    parsed
                } else {
                    // The fallback starts as a default BaseResponse, so a meta exists even when
                    // the body is null, empty or unparsable.
                    var fallback = BaseResponse()
                    try {
                        if (body != null) {
                            if (body.isNotEmpty()) {
                                if (body.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                fallback = GsonProvider.fromJson(body, object : TypeToken<BaseResponse>() {}.type) as BaseResponse
                            } else {
                                val i3 = counterA + 95
                                counterB = i3 % 128
                            }
                        }
                    } catch (e: Exception) {
                        Logger.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e.message)
                    }
                    // Same message rule as above: empty for 455, otherwise the loc_text_1898
                    // resource.
                    if (fallback.meta.message.isEmpty()) {
                        fallback.meta.message = if (code == 455L) "" else ResourceStrings.getString(R.string.loc_text_1898)
                    }
                    Logger.log(tag, "응답 실패 메세지2 : " + fallback.meta.message)
                    val url: HttpUrl? = error.response()?.raw()?.request?.url
                    Logger.log(tag, "URL : $url")
                    val errorCode = fallback.meta.code
                    val errorMessage = fallback.meta.message
                    // newInstance needs ItemCollection to have an accessible no-argument
                    // constructor. Only meta is filled, combining the HTTP code with the code and
                    // message taken from the body.
                    val failed = ItemCollection::class.java.newInstance()
                    failed.meta = ResponseMeta(httpStatus = code, code = errorCode, message = errorMessage)
                    failed
                }
            }
            is IOException -> {
                // IOException maps to status and code 900. The toast logic at the end treats 900
                // specially.
                val ioArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $error", error)
                val i3 = DispatchToken.next()
                val i4 = DispatchToken.next()
                Logger.dispatch(DispatchToken.next(), -1487083158, i3, i4, 1487083159, ioArgs, DispatchToken.next())
                val message = ResourceStrings.getString(R.string.loc_text_712)
                val failed = ItemCollection::class.java.newInstance()
                failed.meta = ResponseMeta(httpStatus = 900L, code = 900L, message = message)
                failed
            }
            is JsonSyntaxException -> {
                // JSON parse failures map to status and code 901 with the loc_text_1898 message.
                val jsonArgs = arrayOf<Any?>(tag, "파싱에러 발생 $error", error)
                val i3 = DispatchToken.next()
                val i4 = DispatchToken.next()
                Logger.dispatch(DispatchToken.next(), -1487083158, i3, i4, 1487083159, jsonArgs, DispatchToken.next())
                val message = ResourceStrings.getString(R.string.loc_text_1898)
                val failed = ItemCollection::class.java.newInstance()
                failed.meta = ResponseMeta(httpStatus = 901L, code = 901L, message = message)
                failed
            }
            else -> {
                // Any other exception type is logged with a fixed user-facing text and also maps
                // to 901.
                Logger.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요."
                )
                val message = ResourceStrings.getString(R.string.loc_text_1898)
                val failed = ItemCollection::class.java.newInstance()
                failed.meta = ResponseMeta(httpStatus = 901L, code = 901L, message = message)
                failed
            }
        }
    } else {
        // No failure means the fetch returned and post-processing completed, so the fetched
        // response is used unchanged.
        result = fetched!!
    }

    // Success depends only on meta.isSuccess, whether the collection came from the server or was
    // built above.
    if (result.meta.isSuccess) {
        emit(ResultWrapper.Success(result))
    } else {
        // A toast is shown only when item is true, the coroutine is still active and the status is
        // not 455. For 900, the toast is skipped while NetworkErrorNotice is showing. For example,
        // an IOException while the notice is visible emits Error with no toast.
        if (item && coroutineContext.isActive && result.meta.httpStatus != 455L) {
            if (result.meta.httpStatus == 900L) {
                if (!NetworkErrorNotice.isShowing()) {
                    ToastUtil.show(ToastUtil.appContext, result.meta.message)
                }
            } else {
                ToastUtil.show(ToastUtil.appContext, result.meta.message)
            }
        }
        // Error is emitted whether or not a toast was shown.
        emit(ResultWrapper.Error(result))
    }
}

/**
 * seedKey xored with the fixed constant in decodeString gives the mask applied to every value the
 * transform method returns.
 */
private const val seedKey = 1046215290164519175L
private var flagA = 0
private var flagB = 1
private var counterA = 0
private var counterB = 1

/**
 * decodeText reads offsets from this array only after writing its first byte.
 */
private val decodeKey: ByteArray = byteArrayOf()

private const val decodeSeed = 33

// Déchiffre une chaîne à l'aide de méthodes résolues par réflexion
private fun decodeString(cs: CharArray, read: Int, os: Array<Any?>) {
    // fd carries the key and the current index. The same object is passed to every reflected call,
    // which reads and updates it.
    val fd = DecodeState5()
    fd.key = read

    // The output length equals the input length, and an empty cs skips both loops.
    val length = cs.size
    val ls = LongArray(length)
    fd.index = 0
    try {
        // Nothing in this loop increments fd.index directly. The loop ends only because the
        // advance method, invoked with fd, moves the index forward.
        while (fd.index < cs.size) {
            flagB = (flagA + 75) % 128
            val i = fd.index
            val c = cs[fd.index]
            // Methods are cached by id. On a miss they are resolved once with computed arguments
            // and a parameter-type list that must match the invoke call below.
            var transform = MethodCache.get(-425555394)
            if (transform == null) {
                transform = MethodCache.resolve(
                    (21694 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                    TextUtils.getOffsetBefore("", 0) + 178,
                    TextUtils.indexOf("", '0', 0, 0) + 6,
                    -710321961, false, decodeText(0, 0, 0),
                    arrayOf(Int::class.java, Any::class.java, Any::class.java)
                )
            }
            // Each character code is passed with fd to the transform method. The returned Long is
            // masked and stored at the position read before the call.
            val longValue = (transform as Method).invoke(null, c.code, fd, fd) as Long
            ls[i] = longValue xor (seedKey xor 0x89740e5633840018UL.toLong())
            var advance = MethodCache.get(-820789072)
            if (advance == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                advance = MethodCache.resolve(
                    (elapsedRealtimeNanos.sign + 48805).toChar(),
                    240 - View.MeasureSpec.getSize(0),
                    5 - (KeyEvent.getMaxKeyCode() shr 16),
                    -65531303, false, decodeText(0, 0, 1),
                    arrayOf(Any::class.java, Any::class.java)
                )
            }
            (advance as Method).invoke(null, fd, fd)
        }

        // Second pass: fd.index is reset to 0 and each masked long is narrowed to Int and then to
        // Char, so only its low 16 bits survive.
        val cs1 = CharArray(length)
        fd.index = 0
        while (fd.index < cs.size) {
            flagA = (flagB + 35) % 128
            cs1[fd.index] = ls[fd.index].toInt().toChar()
            var advance = MethodCache.get(-820789072)
            if (advance == null) {
                advance = MethodCache.resolve(
                    (48806 - (Process.myPid() shr 22)).toChar(),
                    -16776976 - Color.rgb(0, 0, 0),
                    TextUtils.indexOf("", "", 0) + 5,
                    -65531303, false, decodeText(0, 0, 1),
                    arrayOf(Any::class.java, Any::class.java)
                )
            }
            (advance as Method).invoke(null, fd, fd)
        }
        val s = String(cs1)
        val i3 = flagA + 31
        flagB = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        // The decoded string is returned through os[0], not as a return value.
        os[0] = s
    } catch (e: Throwable) {
        // Method.invoke wraps failures in InvocationTargetException. Rethrowing the cause surfaces
        // the original exception to callers.
        throw e.cause ?: e
    }
}

/**
 * Builds a byte string of length 1 minus 4 times b, read as ISO-8859-1. Each byte after the first
 * adds the next decodeKey entry to the previous value. When b is 0, len is 0, so the loop stores
 * one byte and returns before reading decodeKey.
 */
private fun decodeText(b: Byte, i1: Int, i2: Int): String {
    val len = 0 - (b * 4)
    val bs1 = ByteArray(len + 1)
    var value = 116 - (i2 * 2)
    var i = 3 - (i1 * 2)
    var k = 0
    if (decodeKey == null) {
        value = i + value
    }
    while (true) {
        bs1[k] = value.toByte()
        if (k == len) return String(bs1, Charsets.ISO_8859_1)
        i++
        k++
        value += decodeKey[i]
    }
}
