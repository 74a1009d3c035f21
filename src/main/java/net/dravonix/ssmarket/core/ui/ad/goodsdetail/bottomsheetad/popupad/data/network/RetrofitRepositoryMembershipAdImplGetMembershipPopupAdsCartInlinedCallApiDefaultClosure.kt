/*
 * Fetches membership popup ads for the cart as a suspending flow body. It emits Loading, calls the
 * repository's service with the four ids and price, and finally emits Success when the response
 * meta reports success and Failure otherwise. A failed call, a failing callback, or an HTTP,
 * network or JSON error is turned into a ResultGetSearch whose meta carries a code and message, so
 * collectors get a result rather than an exception, except for cancellation. The companion decodes
 * the log tag and a preference key at run time, and its counters are shared by every instance.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network

import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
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
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.ResponseBody

import retrofit2.HttpException

import app.network.ApiLogger
import app.network.ApiResponse2
import app.network.AppPreferences
import app.network.DecodeState7
import app.network.JsonHelper
import app.network.NetworkChecker
import app.network.NetworkInterceptor
import app.network.NoiseSource
import app.network.ReceivedCallback
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.ResourceProvider
import app.network.ResponseMeta
import app.network.ResultGetSearch
import app.network.ResultWrapper
import app.network.SuccessCallback
import app.network.ToastUtil
import app.network.hiv

/**
 * Holds the request arguments for one call. useToast decides whether a failure message may be
 * toasted, and the four ids and price go to the service unchanged.
 */
class RetrofitRepositoryMembershipAdImplGetMembershipPopupAdsCartInlinedCallApiDefaultClosure(
    private val useToast: Boolean,
    private val repository: RetrofitRepositoryMembershipAdImpl,
    private val wgIdx: Long,
    private val wsIdx: Long,
    private val ncdIdx: Long,
    private val price: Long
) : suspend (FlowCollector<ResultWrapper<ResultGetSearch>>) -> Unit {

    /**
     * Invoked by the flow builder with its collector. The order is fixed: the Loading emit, the
     * service call, classifying the result, then one final emit.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ResultGetSearch>>) {
        // Loading goes out before any network work, so collectors can show progress while the
        // suspending call runs.
        collector.emit(ResultWrapper.Loading)
        // Always false here; when set, the built-in messages are used instead of the string resources.
        val fixedMessage = false
        // Every path below assigns this before it is read at the final emit: the success path,
        // both HTTP sub-branches, and each other error branch. A new path that skipped it would
        // throw UninitializedPropertyAccessException there.
        lateinit var response: ResultGetSearch
        // Set from a decoded string on both the try and catch paths, then replaced again when the
        // call succeeds, so it is always assigned before logging.
        var tag: String
        // Keeps the first exception from the call or from response handling; null after the try
        // means the call returned.
        var failure: Exception? = null
        var received: ResultGetSearch? = null
        try {
            // The decoder's seed and salt are computed from platform values at run time; the
            // string comes back through out[0].
            val maxVolume = AudioTrack.getMaxVolume()
            val out = arrayOfNulls<Any>(1)
            decode(
                (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) - 1,
                charArrayOf(), charArrayOf(),
                (23459 - TextUtils.getOffsetAfter("", 0)).toChar(),
                charArrayOf(), out
            )
            tag = (out[0] as String).intern()
            // The suspending service call. Any exception except cancellation is stored in failure
            // rather than propagating.
            received = repository.service.getMembershipPopupAdsCart(
                wgIdx = wgIdx,
                wsIdx = wsIdx,
                ncdIdx = ncdIdx,
                price = price,
            )
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation from becoming a Failure emission. This catch
            // must come before the Exception catch, because CancellationException is itself an
            // Exception.
            throw e
        } catch (e: Exception) {
            failure = e
            val out = arrayOfNulls<Any>(1)
            // Error path: the tag comes from a different decode call.
            decode(
                ExpandableListView.getPackedPositionGroup(0L),
                charArrayOf(), charArrayOf(),
                ((ViewConfiguration.getTapTimeout() shr 16) + 23459).toChar(),
                charArrayOf(), out
            )
            tag = (out[0] as String).intern()
        }

        // Runs only when the call returned, and the callbacks here are inside their own try.
        if (failure == null) {
            val out = arrayOfNulls<Any>(1)
            decode(
                View.getDefaultSize(0, 0),
                charArrayOf(), charArrayOf(),
                (23507 - AndroidCharacter.getMirror('0').code).toChar(),
                charArrayOf(), out
            )
            tag = (out[0] as String).intern()
            try {
                // A null service result makes this throw. The catch below stores it, and it ends
                // in the generic branch with code 901.
                val result = received!!
                response = result
                // ReceivedCallback fires for every returned body, successful or not;
                // SuccessCallback fires only when meta.isSuccess() is true. An exception from
                // either one becomes the failure.
                if (result is ReceivedCallback) {
                    result.onReceived()
                }
                // A body whose meta reports failure is only logged here. It stays the response and
                // becomes a Failure emission because isSuccess is checked again at the end.
                if (!result.meta.isSuccess()) {
                    ApiLogger.debug(tag, "응답 실패 메세지1 : " + result.meta.message)
                } else if (result is SuccessCallback) {
                    result.onSuccess()
                }
            } catch (e: Exception) {
                failure = e
            }
        }

        // Copied into a local val so the type checks below can smart-cast it.
        val error = failure
        if (error != null) {
            // Every error is logged through logError first with the tag, its text and the
            // throwable, before the branch for its type adds more logging.
            val logArgs = arrayOf<Any?>(tag, error.toString(), error)
            val logFirst = NoiseSource.next()
            val logSecond = NoiseSource.next()
            ApiLogger.logError(NoiseSource.next(), -1487083158, logFirst, logSecond, 1487083159, logArgs, NoiseSource.next())
            if (error is HttpException) {
                val step = branchParity + 61
                branchToken = step % 128
                if (step % 2 != 0) {
                    error.RemoteActionCompatParcelizer!!.asBinder.code
                    error.RemoteActionCompatParcelizer!!.read
                    throw NullPointerException()
                }
                // The HTTP status, for example 404 becomes 404L. It is written into meta.code of
                // whichever result is built, so the toast logic can see it.
                val status = error.RemoteActionCompatParcelizer!!.asBinder.code.toLong()
                val errorBody: ResponseBody? = error.RemoteActionCompatParcelizer!!.read
                val body: String?
                if (errorBody != null) {
                    val bodyStep = branchToken + 37
                    branchParity = bodyStep % 128
                    // string() consumes the body, which can be read only once. The text is kept in
                    // body and reused by both parse attempts below.
                    body = errorBody.string()
                } else {
                    body = null
                }
                // A 455 body is handed to hiv.asBinder, and the text under the "#client-ip"
                // selector is stored in AppPreferences under a decoded key. Status 455 also gets
                // an empty message and never shows a toast.
                if (status == 455L) {
                    val document = hiv.asBinder(body ?: "", "")
                    val clientIp = document.RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val out = arrayOfNulls<Any>(1)
                    decode(
                        1 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1),
                        charArrayOf(), charArrayOf(),
                        (View.getDefaultSize(0, 0) + 19734).toChar(),
                        charArrayOf(), out
                    )
                    AppPreferences.putString((out[0] as String).intern(), clientIp)
                }

                var parsed: ResultGetSearch?
                try {
                    // First attempt: parse the error body as ResultGetSearch, using the type
                    // captured by the 1x1 token class. A null or empty body skips parsing and
                    // leaves parsed null.
                    if (body != null && body.length != 0) {
                        if (body.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type: Type = RetrofitRepositoryMembershipAdImplGetMembershipPopupAdsCartInlinedCallApiDefaultClosure1x1().type
                        val gson: Gson = JsonHelper.gson()
                        val token = TypeToken.get(type)
                        parsed = gson.RemoteActionCompatParcelizer(StringReader(body), token) as ResultGetSearch?
                    } else {
                        parsed = null
                    }
                } catch (e: Exception) {
                    // A body that does not parse is logged and treated as absent, so control falls
                    // through to the ApiResponse2 fallback.
                    ApiLogger.debug(tag, "에러 바디를 T로 파싱 실패 : " + e.message)
                    parsed = null
                }

                // The server's own body becomes the response, but its code is overwritten with the
                // HTTP status.
                if (parsed != null) {
                    response = parsed
                    val parsedStep = branchToken + 81
                    branchParity = parsedStep % 128
                    if (parsedStep % 2 == 0) {
                        parsed.meta.statusCode = status
                        parsed.meta.message.length
                        throw ArithmeticException("/ by zero")
                    }
                    parsed.meta.code = status
                    // An empty server message is filled in. Status 455 gets an empty string, and
                    // any other status gets the loc_text_1898 resource.
                    if (parsed.meta.message.length == 0) {
                        val meta = parsed.meta
                        val message: String
                        if (fixedMessage) {
                            val messageStep = branchParity + 83
                            branchToken = messageStep % 128
                            if (messageStep % 2 != 0) {
                                throw ArithmeticException("/ by zero")
                            }
                            message = "오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제몰 카카오톡 고객센터로 문의해주세요."
                        } else if (status == 455L) {
                            val messageStep = branchParity + 23
                            branchToken = messageStep % 128
                            message = ""
                        } else {
                            message = ResourceProvider.getString(ResourceIds2.StringIds.loc_text_1898)
                        }
                        meta.message = message
                    }
                    ApiLogger.debug(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                    // The request URL is logged for debugging; without a request the log shows
                    // "URL : null".
                    val request: Request? = error.RemoteActionCompatParcelizer?.asBinder?.request
                    val url: HttpUrl?
                    if (request != null) {
                        url = request.url
                    } else {
                        val urlStep = branchParity + 69
                        branchToken = urlStep % 128
                        url = null
                    }
                    ApiLogger.debug(tag, "URL : $url")
                } else {
                    // Second attempt: start from a default ApiResponse2 so that a missing or
                    // unparseable body still provides a meta. A null parse result keeps that
                    // default through the elvis operator.
                    var fallback: ApiResponse2? = ApiResponse2()
                    try {
                        if (body != null && body.length != 0) {
                            if (body.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = RetrofitRepositoryMembershipAdImplGetMembershipPopupAdsCartInlinedCallApiDefaultClosure1x2().type
                            val gson: Gson = JsonHelper.gson()
                            val token = TypeToken.get(type)
                            fallback = gson.RemoteActionCompatParcelizer(StringReader(body), token) as ApiResponse2? ?: fallback
                        }
                    } catch (e: Exception) {
                        ApiLogger.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e.message)
                    }
                    // Fills an empty message the same way as the parsed branch: empty for 455 and
                    // loc_text_1898 otherwise.
                    if (fallback!!.meta.message.length == 0) {
                        fallback.meta.message = if (fixedMessage) {
                            "오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제몰 카카오톡 고객센터로 문의해주세요."
                        } else if (status == 455L) {
                            ""
                        } else {
                            ResourceProvider.getString(ResourceIds2.StringIds.loc_text_1898)
                        }
                    }
                    ApiLogger.debug(tag, "응답 실패 메세지2 : " + fallback.meta.message)
                    val request: Request? = error.RemoteActionCompatParcelizer?.asBinder?.request
                    val url: HttpUrl?
                    if (request != null) {
                        val urlStep = branchParity + 13
                        branchToken = urlStep % 128
                        url = request.url
                    } else {
                        url = null
                    }
                    ApiLogger.debug(tag, "URL : $url")
                    val fallbackStatus = fallback.meta.statusCode
                    val fallbackMessage = fallback.meta.message
                    // ResultGetSearch needs an accessible no-argument constructor. newInstance is
                    // outside any try here, so if it throws, invoke ends without emitting a
                    // result.
                    val created = ResultGetSearch::class.java.newInstance()
                    response = created
                    // The result combines the HTTP status, the body's statusCode and its message.
                    // For example, a 502 with an empty body gives code 502, the default meta
                    // statusCode, and the loc_text_1898 message.
                    created.meta = ResponseMeta(code = status, statusCode = fallbackStatus, message = fallbackMessage)
                }
            } else if (error is IOException) {
                val step = branchParity + 99
                branchToken = step % 128
                val networkLogArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $error", error)
                val networkFirst = NoiseSource.next()
                val networkSecond = NoiseSource.next()
                ApiLogger.logError(NoiseSource.next(), -1487083158, networkFirst, networkSecond, 1487083159, networkLogArgs, NoiseSource.next())
                val message = if (fixedMessage) {
                    "데이터를 불러오지 못했어요. 네트워크 확인 후 다시 시도해주세요."
                } else {
                    ResourceProvider.getString(ResourceIds2.StringIds.loc_text_712)
                }
                val created = ResultGetSearch::class.java.newInstance()
                response = created
                created.meta = ResponseMeta(code = 900L, statusCode = 900L, message = message)
            } else if (error is JsonSyntaxException) {
                val parseLogArgs = arrayOf<Any?>(tag, "파싱에러 발생 $error", error)
                val parseFirst = NoiseSource.next()
                val parseSecond = NoiseSource.next()
                ApiLogger.logError(NoiseSource.next(), -1487083158, parseFirst, parseSecond, 1487083159, parseLogArgs, NoiseSource.next())
                val message = if (fixedMessage) {
                    "오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제몰 카카오톡 고객센터로 문의해주세요."
                } else {
                    ResourceProvider.getString(ResourceIds2.StringIds.loc_text_1898)
                }
                val created = ResultGetSearch::class.java.newInstance()
                response = created
                created.meta = ResponseMeta(code = 901L, statusCode = 901L, message = message)
            } else {
                // Any other exception lands here. That includes the null-result
                // NullPointerException and exceptions thrown by the callbacks, all of which map to
                // code 901.
                ApiLogger.debug(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제몰 카카오톡 고객센터로 문의해주세요.")
                val message: String
                if (fixedMessage) {
                    val step = branchToken + 65
                    branchParity = step % 128
                    message = "오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제몰 카카오톡 고객센터로 문의해주세요."
                } else {
                    message = ResourceProvider.getString(ResourceIds2.StringIds.loc_text_1898)
                }
                val created = ResultGetSearch::class.java.newInstance()
                response = created
                created.meta = ResponseMeta(code = 901L, statusCode = 901L, message = message)
            }
        }

        // The meta alone decides the outcome. An HTTP 200 whose meta reports failure still ends as
        // Failure.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast is considered only when useToast is set and NetworkChecker reports the
            // coroutine context active.
            if (useToast && NetworkChecker.isActive(coroutineContext)) {
                val step = branchToken + 23
                branchParity = step % 128
                if (step % 2 == 0) {
                    response.meta.code
                    throw NullPointerException()
                }
                // Code 455 never shows a toast. Code 900 shows one only when NetworkInterceptor
                // has not already handled the network error. Every other failing code shows its
                // meta message.
                if (response.meta.code != 455L) {
                    if (response.meta.code == 900L) {
                        if (!NetworkInterceptor.isNetworkErrorHandled()) {
                            ToastUtil.show(ToastUtil.instance, response.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.instance, response.meta.message)
                    }
                }
            }

            // Failure is emitted whether or not a toast was shown, so collectors always get the
            // failing response.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Companion state is shared by all instances of this class.
     */
    companion object {
        /**
         * Each of the three key fields is XORed with this mask before it is mixed into a decoded
         * character.
         */
        private const val DECODE_MASK = -0x7a6ed8bd2ec036cdL

        /**
         * Read by decodeName. With length 0 the loop returns after writing one byte, without
         * reading the table.
         */
        private val decodeTable = byteArrayOf()
        private val decodeTableSeed = 184

        // Opaque branch counters
        private var decodeToken = 0
        private var decodeParity = 1
        private var branchToken = 0
        private var branchParity = 1

        // Keys for the string decoder
        private var decodeKeyLong = -8822227027110147789L
        private var decodeKeyInt = -784348877
        private var decodeKeyChar = '\u7c37'

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(seed: Int, key: CharArray, mask: CharArray, salt: Char, data: CharArray, out: Array<Any?>) {
            // The state carries the loop index and the current character between the reflective
            // helper calls.
            val state = DecodeState7()
            // The key and mask are copied so the decoder never writes into the caller's arrays.
            val keyCopy = CharArray(key.size)
            val maskCopy = CharArray(mask.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(mask, 0, maskCopy, 0, mask.size)
            keyCopy[0] = (keyCopy[0].code xor salt.code).toChar()
            maskCopy[2] = (maskCopy[2].code + seed).toChar()
            val result = CharArray(data.size)
            state.index = 0
            // Produces one output character per data character. The two helper calls return the
            // indices first and second, which select entries of maskCopy and keyCopy.
            while (state.index < data.size) {
                val step = decodeParity + 29
                decodeToken = step % 128
                val first: Int
                try {
                    // The helper Method is taken from ReflectionCache by id, and is resolved only
                    // when lookup returns null.
                    var method: Any? = ReflectionCache.lookup(1954374505)
                    if (method == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = ReflectionCache.resolve(
                            ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 41583).toChar(),
                            39 - TextUtils.lastIndexOf("", '0'),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                            1198961024, false, "",
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    first = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps helper failures in InvocationTargetException; unwrapping
                    // rethrows the helper's own exception.
                    throw e.cause ?: e
                }
                val second: Int
                try {
                    var method: Any? = ReflectionCache.lookup(852409275)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            View.MeasureSpec.getSize(0).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 82,
                            5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            29714770, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    second = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key character at index mod 4, scaled, is passed with the selected mask
                // character to a helper that updates state.
                val keyMix = keyCopy[state.index % 4].code * 32718
                val selected = maskCopy[first]
                try {
                    var method: Any? = ReflectionCache.lookup(-1895476707)
                    if (method == null) {
                        val fadeChar = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = ReflectionCache.resolve(
                            fadeChar,
                            (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 93,
                            4 - ExpandableListView.getPackedPositionChild(0L),
                            -1139900172, false, decodeName(0, 1, 0),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, state, keyMix, selected.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextMix = keyCopy[second].code * 32718
                val nextSelected = maskCopy[first]
                val decoded: Char
                try {
                    var method: Any? = ReflectionCache.lookup(-2005756997)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (38522 - View.MeasureSpec.getSize(0)).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 198,
                            5 - (ViewConfiguration.getTouchSlop() shr 8),
                            -1149681326, false, decodeName(0, 3, 0),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    // A fourth helper combines the scaled key entry and the mask character into
                    // the character stored back into maskCopy.
                    decoded = (method as Method).invoke(null, nextMix, nextSelected.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                maskCopy[second] = decoded
                // The key entry is replaced by state.current, so later characters depend on the
                // ones decoded earlier.
                keyCopy[second] = state.current
                // The output character is the data character XOR the updated key entry XOR the
                // three key fields, each first unmasked with DECODE_MASK.
                result[state.index] = ((data[state.index].code xor keyCopy[second].code).toLong()
                        xor (decodeKeyLong xor DECODE_MASK)
                        xor (decodeKeyInt.toLong() xor DECODE_MASK).toInt().toLong()
                        xor (decodeKeyChar.code.toLong() xor DECODE_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            val decodedText = String(result)
            val step = decodeParity + 5
            decodeToken = step % 128
            // Callers read out[0] as a String and intern it.
            out[0] = decodedText
        }

        // Builds a reflection member name from the decode table.
        private fun decodeName(index: Int, shift: Byte, length: Int): String {
            var value = 106 - shift
            val table: ByteArray? = decodeTable
            // Table bytes are read from index*4+4 onward, and the name is length*2+1 bytes long.
            var position = index * 4 + 4
            val last = length * 2
            val bytes = ByteArray(last + 1)
            var count: Int
            if (table == null) {
                count = 0
                position++
                value += -last
            } else {
                count = 0
            }
            // Each pass writes the running value, then subtracts the next table byte. With length
            // 1 the three bytes are v, v - t[p] and v - t[p] - t[p+1], where v is 106 minus shift.
            while (true) {
                bytes[count] = value.toByte()
                if (count == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name keeps
                    // length*2+1 characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                count++
                val delta = -table!![position]
                position++
                value += delta
            }
        }
    }
}
