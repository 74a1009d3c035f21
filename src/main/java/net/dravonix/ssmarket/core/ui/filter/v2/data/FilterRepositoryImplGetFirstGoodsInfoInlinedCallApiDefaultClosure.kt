/*
 * Builds the suspend block behind a flow that loads first-uploaded goods info: it emits Loading,
 * calls the network service through the repository, then emits Success or Failure carrying a
 * ResultFirstUploadedGoodsInfo. Any exception from the call other than cancellation is turned by
 * failureResponse into a freshly built response whose meta holds a status code and message. The
 * caller then reads that meta to choose between the outcomes and whether to show a toast. The
 * companion's decode and methodName produce the log tag and event key from internal tables, using
 * methods resolved through MethodResolver and called by reflection.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.google.gson.JsonSyntaxException

import java.io.IOException
import java.lang.reflect.Method

import kotlin.coroutines.coroutineContext

import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFirstUploadedGoodsInfo
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.eventbus.EventBus

import retrofit2.HttpException

import app.network.PreparableResponse as ActionCompatHolder
import app.network.SuccessAwareResponse as ActionResult
import app.network.ApiResponse
import x.AppResources
import x.CartResource
import app.network.NetworkErrorNotice
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import x.IntRef as IndexCounter
import x.MethodResolver
import app.network.NetworkChecker as NetworkUtil
import app.network.ResponseMeta

/**
 * Implements the suspend function type over a FlowCollector, so an instance can be passed where a
 * flow body block is expected; useToast decides whether failure messages reach the user, and
 * repository supplies the network service for each call.
 */
class FilterRepositoryImplGetFirstGoodsInfoInlinedCallApiDefaultClosure(
    private val useToast: Boolean,
    private val repository: FilterRepositoryImpl
) : suspend (FlowCollector<CartResource<ResultFirstUploadedGoodsInfo>>) -> Unit {

    /** The form with the continuation slot of the compiled call; the slot is unused. */
    constructor(useToast: Boolean, unused: Any?, repository: FilterRepositoryImpl) : this(useToast, repository)

    /**
     * Emits Loading first and then at most one of Success or Failure. A failed call becomes a
     * Failure value rather than an error that ends the flow.
     */
    override suspend fun invoke(
        collector: FlowCollector<CartResource<ResultFirstUploadedGoodsInfo>>
    ) {
        // Emitted before any network work so collectors can show progress while the request runs.
        collector.emit(CartResource.Loading)
        // Computed once per invocation and reused as the log tag in fetch and failureResponse.
        val tag = decode(intArrayOf(), byteArrayOf(1, 0, 0, 0, 1, 1), false).intern()
        // CancellationException is itself an Exception, so its clause must come first; otherwise
        // cancelling the coroutine would be turned into a Failure emission instead of propagating.
        val response = try {
            fetch(tag)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failureResponse(e, tag)
        }
        // The same isSuccess check covers real server responses and the responses synthesized by
        // failureResponse.
        if (response.meta.isSuccess) {
            collector.emit(CartResource.Success(response))
        } else {
            // Example: a 900 from an IOException toasts only if NetworkErrorNotice is not showing,
            // a 455 never toasts, and codes such as 404 or 901 always toast, all only when
            // useToast is set and NetworkUtil.isActive accepts the current coroutine context.
            if (useToast && NetworkUtil.isActive(coroutineContext)) {
                if (response.meta.code != 455L) {
                    if (response.meta.code == 900L) {
                        if (!NetworkErrorNotice.isShowing())
                            Toast.customToastShow(response.meta.message)
                    } else {
                        Toast.customToastShow(response.meta.message)
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(CartResource.Failure(response))
        }
    }

    // 최초 업로드 상품 정보 조회
    private suspend fun fetch(tag: String): ResultFirstUploadedGoodsInfo {
        // The service is fetched from the repository on each call rather than held by this object.
        val service = repository.abaraNetworkService
        val response = service.getFirstUploadedGoodsInfo()
        // prepare runs before meta is read, so whatever it does happens ahead of the success
        // check.
        if (response is ActionCompatHolder) {
            response.prepare()
        }
        // A failed meta is only logged and the response is still returned; onSuccess runs only for
        // successful responses that implement ActionResult, and exceptions thrown here reach the
        // catch in invoke.
        if (!response.meta.isSuccess) {
            Log.e(tag, "응답 실패 메세지1 : " + response.meta.message)
        } else if (response is ActionResult) {
            response.onSuccess()
        }
        return response
    }

    /**
     * Every branch builds a new ResultFirstUploadedGoodsInfo through reflection and sets only its
     * meta. The code is the HTTP status for HttpException, 900 for IOException, and 901 for
     * everything else.
     */
    private fun failureResponse(
        e: Exception,
        tag: String
    ): ResultFirstUploadedGoodsInfo {
        // While this stays false, each message below comes from a string resource through
        // getString.
        val useBuiltInMessage = false
        Log.e(tag, e.toString(), e)
        val defaultMessage =
            "오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 새봄상점 카카오톡 고객센터로 문의해주세요."
        when (e) {
            is HttpException -> {
                // The HTTP status becomes meta.code, e.g. a 404 reply yields code 404L.
                val code = e.response()!!.code().toLong()
                val responseBody = e.response()!!.errorBody()
                if (code == 455L) { // 응답 본문의 클라이언트 IP 전달
                    // With an empty body the select finds nothing and an empty string is sent on
                    // the EventBus.
                    val document = Jsoup.parse(responseBody?.string() ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    EventBus.sendEvent(decode(intArrayOf(), byteArrayOf(), true).intern(), clientIp)
                }
                // Stays the default ApiResponse when the body is null, empty or unparsable, so
                // meta then starts with that class's defaults.
                var errorResponse = ApiResponse()
                try {
                    val json = responseBody?.string()
                    errorResponse = if (json != null) {
                        if (json.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // The type from this helper class tells GsonHelper what to build, and a
                        // null result falls back to a new ApiResponse.
                        val type = FilterRepositoryImplGetFirstGoodsInfoInlinedCallApiDefaultClosure1x1().type
                        GsonHelper.fromJson(json, type) as ApiResponse? ?: ApiResponse()
                    } else {
                        ApiResponse()
                    }
                } catch (parseError: Exception) {
                    parseError.printStackTrace()
                }

                // A server-supplied message wins; otherwise e.g. 455 gets an empty message and 500
                // gets the loc_text_1898 resource.
                if (errorResponse.meta.message.isEmpty()) {
                    errorResponse.meta.message = if (!useBuiltInMessage) {
                        if (code == 455L) "" else getString(AppResources.string.loc_text_1898)
                    } else {
                        defaultMessage
                    }
                }
                Log.e(tag, "응답 실패 메세지2 : " + errorResponse.meta.message)
                Log.e(
                    tag,
                    "URL : " + e.response()?.raw()?.request?.url
                )
                // errorCode and message come from the parsed body while code is the HTTP status,
                // so the two codes can differ.
                val errorCode = errorResponse.meta.errorCode
                val message = errorResponse.meta.message
                // Class.newInstance needs an accessible no-argument constructor and rethrows
                // anything the constructor throws.
                val response = ResultFirstUploadedGoodsInfo::class.java.newInstance()
                response.meta = ResponseMeta(
                    code = code,
                    errorCode = errorCode,
                    message = message
                )
                return response
            }

            is IOException -> {
                // Code 900 is the value invoke checks against NetworkErrorNotice before toasting.
                Log.e(tag, "네트워크에러 발생 ${e.toString()}", e)
                val message = if (useBuiltInMessage) {
                    "\ub370\uc774\ud130\ub97c \ubd88\ub7ec\uc624\uc9c0 \ubabb\ud588\uc5b4\uc694. \ub124\ud2b8\uc6cc\ud06c \ud655\uc778 \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694."
                } else {
                    getString(AppResources.string.loc_text_712)
                }
                val response = ResultFirstUploadedGoodsInfo::class.java.newInstance()
                response.meta = ResponseMeta(
                    code = 900L,
                    errorCode = 900L,
                    message = message
                )
                return response
            }

            is JsonSyntaxException -> {
                // Parse failures are reported with code and errorCode 901.
                Log.e(tag, "파싱에러 발생 ${e.toString()}", e)
                val message =
                    if (!useBuiltInMessage) getString(AppResources.string.loc_text_1898) else defaultMessage
                val response = ResultFirstUploadedGoodsInfo::class.java.newInstance()
                response.meta = ResponseMeta(
                    code = 901L,
                    errorCode = 901L,
                    message = message
                )
                return response
            }

            else -> {
                // Unknown exceptions share code 901 and the same message resource as parse errors,
                // so the caller cannot tell the two apart by meta.
                Log.e(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 새봄상점 카카오톡 고객센터로 문의해주세요."
                )
                val message =
                    if (!useBuiltInMessage) getString(AppResources.string.loc_text_1898) else defaultMessage
                val response = ResultFirstUploadedGoodsInfo::class.java.newInstance()
                response.meta = ResponseMeta(
                    code = 901L,
                    errorCode = 901L,
                    message = message
                )
                return response
            }
        }
    }


    /**
     * Holds the tables read by decode and methodName; both helpers are reached only from this
     * class.
     */
    private companion object {
        private val nameData: ByteArray = byteArrayOf()
        private val encodedChars: CharArray? = charArrayOf()

        // 인코딩된 문자 테이블에서 문자열을 복원 (리플렉션 호출 실패 시 원인 예외를 던짐)
        private fun decode(key: IntArray, flags: ByteArray?, reversed: Boolean): String {
            // counter is handed to the reflective call at the end of each flag-loop pass, and that
            // call is the only thing that advances it there, so the loop ends only if it changes
            // counter.value.
            val counter = IndexCounter()
            val start = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            var table = encodedChars
            // Each table character is passed through a one-int method; find is tried first, and
            // resolve is used only when find returns null.
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val current = table[index]
                    mapped[index] = try {
                        var method = MethodResolver.find(-395253593)
                        if (method == null) {
                            method = MethodResolver.resolve(
                                5 - KeyEvent.getDeadChar(0, 0),
                                201 - View.MeasureSpec.getSize(0),
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                -537813603,
                                false,
                                methodName(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // Copies length characters starting at start, e.g. start 2 and length 3 take table[2],
            // table[3] and table[4].
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                counter.value = 0
                var previous = '\u0000'
                while (counter.value < length) {
                    if (flags[counter.value] == 1.toByte()) {
                        val position = counter.value
                        val current = chars[counter.value]
                        decoded[position] = try {
                            var method = MethodResolver.find(1591664607)
                            if (method == null) {
                                method = MethodResolver.resolve(
                                    5 - View.MeasureSpec.getMode(0),
                                    TextUtils.lastIndexOf("", '0') + 222,
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                    1767877349,
                                    false,
                                    methodName(0, 0, 0),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = counter.value
                        val current = chars[counter.value]
                        decoded[position] = try {
                            var method = MethodResolver.find(-1633629033)
                            if (method == null) {
                                method = MethodResolver.resolve(
                                    4 - TextUtils.indexOf("", '0', 0),
                                    171 - TextUtils.getOffsetBefore("", 0),
                                    (TextUtils.indexOf("", "", 0, 0) + 4127).toChar(),
                                    -1457407571,
                                    false,
                                    methodName(0, 0, 3),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Updated after every position so the next call sees the latest decoded
                    // character.
                    previous = decoded[counter.value]
                    try {
                        var method = MethodResolver.find(-1514571241)
                        if (method == null) {
                            method = MethodResolver.resolve(
                                TextUtils.indexOf("", '0', 0, 0) + 6,
                                131 - Color.blue(0),
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 2932).toChar(),
                                -1841819859,
                                false,
                                methodName(0, 0, nameData.size.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left: length 5, rotation 2 gives split 3 and turns "abcde" into "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Applied after rotation, so "cdeab" becomes "baedc".
            if (reversed) {
                val reversedChars = CharArray(length)
                counter.value = 0
                while (counter.value < length) {
                    reversedChars[counter.value] = chars[length - counter.value - 1]
                    counter.value = counter.value + 1
                }
                chars = reversedChars
            }
            // Applied last and subtracts key[2] from each character code, e.g. shift 3 turns 'd'
            // into 'a'.
            if (shift > 0) {
                counter.value = 0
                while (counter.value < length) {
                    chars[counter.value] = chars[counter.value] - key[2]
                    counter.value++
                }
            }
            return String(chars)
        }

        // 리플렉션 대상 메서드 이름을 바이트 테이블에서 생성
        private fun methodName(offset: Byte, sizeIndex: Short, seed: Short): String {
            var index = 4 - offset * 2
            var value = seed + 117
            val source: ByteArray? = nameData
            val scaled = sizeIndex * 3
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            // Without a source table the first byte is 4 - offset*2 + last rather than the
            // seed-based value.
            if (source == null) {
                val previous = index
                position = 0
                index++
                value = previous + last
            } else {
                position = 0
            }
            // With offset 0 and sizeIndex 0, last is 0, so one byte is written and the method
            // returns before any table read.
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Read only after the return check, so nameData is touched only when more than one
                // byte is produced.
                val step = source!![index]
                position++
                index++
                value += step
            }
        }
    }
}
