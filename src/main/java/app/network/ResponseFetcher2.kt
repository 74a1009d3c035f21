/*
 * Fetches the goods layout from the network and reports progress to a flow collector as Loading,
 * then either Success or Failure. invoke builds a log tag, calls goodsDataSource.goodsService, and
 * sends any thrown exception through handleError. handleError turns each kind of exception into an
 * ApiResponse2 whose meta carries a status, code and message. On failure, checkNetworkAndLogOut
 * may show that message as a toast. The companion's decodeChars builds strings from the shared
 * chars table and key by calling methods looked up through ReflectionCache.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import app.network.ResultWrapper.Failure
import app.network.ResultWrapper.Loading
import app.network.ResultWrapper.Success

/**
 * Because the class is a suspend function type over FlowCollector, an instance can be passed
 * wherever a flow builder block is expected, and each collection runs invoke again.
 */
class ResponseFetcher2(
    private val checkNetwork: Boolean,
    private val goodsDataSource: GoodsDataSource,
    private val timeout: Long
) : suspend (FlowCollector<ResultWrapper<GoodsLayout>>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<GoodsLayout>>) {
        // Loading is emitted before any request, so collectors see it even when the fetch then
        // fails.
        collector.emit(Loading)
        // decodeChars returns its string in slot 0 of this one-element array, and invoke uses the
        // interned result as the tag for every log call.
        val tagHolder = arrayOfNulls<Any>(1)
        decodeChars(
            (View.resolveSizeAndState(0, 0, 0) + 44990).toChar(),
            ExpandableListView.getPackedPositionGroup(0L),
            6 - TextUtils.indexOf("", ""),
            tagHolder
        )
        val tag = (tagHolder[0] as String).intern()

        val response: ApiResponse2 = try {
            val result = goodsDataSource.goodsService.fetchGoodsLayout(timeout)

            // Releasable and Trigger are optional interfaces that the result may implement, and
            // they are checked at runtime.
            if (result is Releasable) {
                result.release()
            }

            // A response whose meta is not successful is only logged here, and trigger runs only
            // for successful results.
            if (!result.meta.isSuccess()) {
                DebugLog.d(
                    tag,
                    "응답 실패 메세지1 : ${result.meta.message()}"
                )
            } else if (result is Trigger) {
                result.trigger()
            }

            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // handleError always returns a response and never rethrows, so after this try every
            // path reaches the emit below.
            handleError(tag, e)
        }

        if (response.meta.isSuccess()) {
            collector.emit(Success(response) as ResultWrapper<GoodsLayout>)
        } else {
            // Failures are emitted whether or not checkNetwork is set, which only decides if the
            // toast logic runs.
            if (checkNetwork) {
                checkNetworkAndLogOut(response, coroutineContext)
            }

            collector.emit(Failure(response) as ResultWrapper<GoodsLayout>)
        }
    }


    /**
     * Shows the failure message as a toast unless NetworkChecker reports the context inactive.
     * Status 455 never gets a toast, and status 900 gets one only when NetworkInterceptor has not
     * already handled it.
     */
    private fun checkNetworkAndLogOut(errorResponse: ApiResponse2, context: CoroutineContext) {
        if (!NetworkChecker.isActive(context)) {
            return
        }

        if (errorResponse.meta.status() == 455L) {
            return
        }

        if (errorResponse.meta.status() == 900L) {
            if (!NetworkInterceptor.isHandled()) {
                ToastUtil.show(
                    ToastUtil.instance,
                    errorResponse.meta.message()
                )
            }
            return
        }

        ToastUtil.show(
            ToastUtil.instance,
            errorResponse.meta.message()
        )
    }

    // Logs the failure and turns it into a failed response carrying the error meta.
    private fun handleError(tag: String, e: Exception): ApiResponse2 {
        // The first two keys are drawn before the call and the other two while its arguments are
        // evaluated, so DispatchKey.next() runs four times in this order.
        val first = DispatchKey.next()
        val second = DispatchKey.next()
        DebugLog.dispatch(
            DispatchKey.next(), -1487083158, first, second, 1487083159,
            arrayOf<Any?>(tag, e.toString(), e), DispatchKey.next()
        )

        // HttpException and JsonSyntaxException are not IOException subclasses, so the order of
        // these branches does not hide any of them.
        return when (e) {
            is HttpException -> {
                // errorBody().string() can be read only once, so the body text is kept in
                // jsonString and reused by every later parse.
                val code = e.response()!!.code().toLong()
                val jsonString = e.response()!!.errorBody()?.string()

                // For 455, the text of the element with id client-ip is selected from the body and
                // saved in ClientIpStore under a key decoded the same way as the tag.
                if (code == 455L) {
                    val clientIp = JsonParser2.parse(jsonString ?: "", "")
                        .body()
                        .select("#client-ip")
                        .text()

                    val keyHolder = arrayOfNulls<Any>(1)
                    decodeChars(
                        (PointF.length(0.0f, 0.0f).compareTo(0.0f) + 37330).toChar(),
                        5 - TextUtils.lastIndexOf("", '0'),
                        39 - KeyEvent.getModifierMetaStateMask().toByte(),
                        keyHolder
                    )
                    ClientIpStore.save(
                        (keyHolder[0] as String).intern(),
                        clientIp
                    )
                }

                // This is the first parse attempt, using ErrorBodyTypeToken. It gives null when
                // the body is null or empty, or when parsing throws, because the parse error is
                // only logged.
                val parsed: ApiResponse2? = try {
                    if (jsonString.isNullOrEmpty()) {
                        null
                    } else {
                        if (jsonString.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        GsonHelper.fromJson(jsonString, ErrorBodyTypeToken().type) as ApiResponse2?
                    }
                } catch (parseError: Exception) {
                    DebugLog.d(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    null
                }

                if (parsed != null) {
                    // The HTTP code replaces whatever status the body held, so later checks such
                    // as the 455 and 900 tests see the transport status.
                    parsed.meta.setStatus(code)
                    // An empty message is filled with localized text, except for 455, which keeps
                    // an empty message to match the silent 455 path in checkNetworkAndLogOut.
                    if (parsed.meta.message().isEmpty()) {
                        parsed.meta.setMessage(
                            if (code == 455L) "" else LocalizedText.get(LocalizedStrings.Text.loc_text_1898)
                        )
                    }
                    DebugLog.d(tag, "응답 실패 메세지2 : ${parsed.meta.message()}")
                    DebugLog.d(
                        tag,
                        "URL : ${e.response()?.raw()?.request?.url}"
                    )
                    parsed
                } else {
                    // This is the second parse attempt, using ResponseTypeToken. It starts from a
                    // default ApiResponse2 and keeps that default if the body is missing or cannot
                    // be parsed.
                    var fallback = ApiResponse2()
                    try {
                        if (!jsonString.isNullOrEmpty()) {
                            if (jsonString.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            fallback = GsonHelper.fromJson(jsonString, ResponseTypeToken().type) as ApiResponse2
                        }
                    } catch (parseError: Exception) {
                        DebugLog.d(
                            tag,
                            "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}"
                        )
                    }
                    if (fallback.meta.message().isEmpty()) {
                        fallback.meta.setMessage(
                            if (code == 455L) "" else LocalizedText.get(LocalizedStrings.Text.loc_text_1898)
                        )
                    }
                    DebugLog.d(tag, "응답 실패 메세지2 : ${fallback.meta.message()}")
                    DebugLog.d(
                        tag,
                        "URL : ${e.response()?.raw()?.request?.url}"
                    )
                    // A fresh GoodsLayout is made through its no-argument constructor. Only its
                    // meta is set: the status from the HTTP code, and the code and message from
                    // fallback. For example, a 500 with an unparsable body gives status 500 and
                    // the loc_text_1898 message.
                    val failResponse = GoodsLayout::class.java.newInstance()
                    failResponse.meta = ResponseMeta(
                        status = code,
                        code = fallback.meta.code(),
                        message = fallback.meta.message()
                    )
                    failResponse
                }
            }

            is IOException -> {
                val third = DispatchKey.next()
                val fourth = DispatchKey.next()
                DebugLog.dispatch(
                    DispatchKey.next(), -1487083158, third, fourth, 1487083159,
                    arrayOf<Any?>(tag, "네트워크에러 발생 $e", e), DispatchKey.next()
                )
                val message = LocalizedText.get(LocalizedStrings.Text.loc_text_712)
                val failResponse = GoodsLayout::class.java.newInstance()
                // Status 900 sends this failure to checkNetworkAndLogOut's 900 branch, so the
                // network-error toast appears only when NetworkInterceptor has not handled it.
                failResponse.meta = ResponseMeta(status = 900L, code = 900L, message = message)
                failResponse
            }

            is JsonSyntaxException -> {
                val third = DispatchKey.next()
                val fourth = DispatchKey.next()
                DebugLog.dispatch(
                    DispatchKey.next(), -1487083158, third, fourth, 1487083159,
                    arrayOf<Any?>(tag, "파싱에러 발생 $e", e), DispatchKey.next()
                )
                val message = LocalizedText.get(LocalizedStrings.Text.loc_text_1898)
                val failResponse = GoodsLayout::class.java.newInstance()
                // Parse errors and, below, any other exception share status and code 901 and the
                // loc_text_1898 message.
                failResponse.meta = ResponseMeta(status = 901L, code = 901L, message = message)
                failResponse
            }

            else -> {
                DebugLog.d(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                )
                val message = LocalizedText.get(LocalizedStrings.Text.loc_text_1898)
                val failResponse = GoodsLayout::class.java.newInstance()
                failResponse.meta = ResponseMeta(status = 901L, code = 901L, message = message)
                failResponse
            }
        }
    }


    /**
     * chars and key live in the companion, so every instance and every decodeChars call reads the
     * same table and key.
     */
    companion object {
        private var chars: CharArray = charArrayOf()
        private var key: Long = 626046271128272696L

        // Decodes `length` characters of the encoded table starting at `offset` into out[0].
        private fun decodeChars(seed: Char, offset: Int, length: Int, out: Array<Any?>) {
            // decodeChars works in two passes over length positions. The first pass calls a
            // reflectively loaded method that maps chars[offset + index] to a Long, then passes
            // that Long, the index, key and the seed's code into a second method, and stores what
            // it returns in longs. The second pass narrows each Long to Int and then to Char.
            try {
                val indexHolder = IndexHolder()
                val longs = LongArray(length)
                indexHolder.index = 0
                while (indexHolder.index < length) {
                    val index = indexHolder.index
                    // Each method is taken from ReflectionCache by id, or loaded with these
                    // arguments when the cache gives null, and is then invoked as a static method
                    // with a null receiver.
                    val charMethod = ReflectionCache.find(1068011353)
                        ?: ReflectionCache.load(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            5 - Color.argb(0, 0, 0, 0),
                            5 - Color.argb(0, 0, 0, 0),
                            212032944, false, "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    val charValue = (charMethod as Method).invoke(null, chars[offset + index].code) as Long

                    val mixMethod = ReflectionCache.find(-1811229657)
                        ?: ReflectionCache.load(
                            (Process.getGidForName("") + 1).toChar(),
                            532 - Color.blue(0),
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 5,
                            -1493104946, false, "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    longs[index] = (mixMethod as Method).invoke(
                        null, charValue, index.toLong(), key, seed.code
                    ) as Long

                    // Advances the index held by indexHolder.
                    val stepMethod = ReflectionCache.find(1756743286)
                        ?: ReflectionCache.load(
                            (62663 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                            10 - TextUtils.getTrimmedLength(""),
                            5 - KeyEvent.keyCodeFromString(""),
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (stepMethod as Method).invoke(null, indexHolder, indexHolder)
                }
                // indexHolder is reset to 0 because the first loop left it at length, and the
                // second loop depends on the same step method to advance it.
                val cs = CharArray(length)
                indexHolder.index = 0
                while (indexHolder.index < length) {
                    cs[indexHolder.index] = longs[indexHolder.index]
                        .toInt().toChar()

                    val stepMethod = ReflectionCache.find(1756743286)
                        ?: ReflectionCache.load(
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 62663).toChar(),
                            10 - ((Process.getThreadPriority(0) + 20) shr 6),
                            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 5,
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (stepMethod as Method).invoke(null, indexHolder, indexHolder)
                }
                // out[0] is written only when both passes finish, so on any exception the caller's
                // slot stays null.
                out[0] = String(cs)
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown when present to surface the underlying error, and the throwable itself
                // is rethrown otherwise.
                throw e.cause ?: e
            }
        }

    }
}
