/*
 * Maps one paged list request into a stream of result states: it emits Loading, calls fetchList on
 * the session's service, and turns every outcome into an ApiResponse2 held in the local response
 * variable. Exceptions are folded into that same variable: HTTP errors keep their status code, IO
 * errors get 900, and JSON and other errors get 901. The final step emits Success or Failure from
 * that single value and may show a toast. The log tag and one storage key come from decode in the
 * companion, which rebuilds text from encodedChars through methods looked up via ReflectionCache.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import app.network.hiv
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * Implements the suspending function type taken by a flow builder block, so an instance can be
 * passed as the body of a flow. path, startId and count go unchanged to fetchList, and logEnabled
 * only gates the failure toast.
 */
class FlowResponseMapper(private val logEnabled: Boolean, private val session: TransferSession, private val path: String, private val startId: Long, private val count: Long) : suspend (FlowCollector<ResultWrapper<TradeList>>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(flowCollector: FlowCollector<ResultWrapper<TradeList>>) {
        // Loading goes out before any network work, so collectors see it ahead of the single
        // Success or Failure emitted at the end.
        flowCollector.emit(ResultWrapper.Loading)
        // The tag is rebuilt by decode on every invocation and then interned; it is the first
        // argument of every log call below.
        val tag = decode(
            ((KeyEvent.getMaxKeyCode() shr 16) + 28934).toChar(),
            View.MeasureSpec.makeMeasureSpec(0, 0),
            6 - Color.red(0),
        ).intern()
        var response: ApiResponse2
        try {
            // Any exception here skips the rest of the try block and is turned into a substitute
            // response by the catch branches.
            response = TransferSession.serviceOf(session).fetchList(path, startId, count)
            // release runs before meta is read, on every response type that implements Releasable.
            if (response is Releasable)
                response.release()
            // An unsuccessful meta is only logged here; the Failure emission happens after the
            // try, driven by the same isSuccess flag.
            if (!response.meta.isSuccess) {
                Logger3.log(tag, "\uC751\uB2F5 \uC2E4\uD328 \uBA54\uC138\uC9C01 : " + response.meta.errorMessage)
            } else if (response is PostProcessable) {
                response.postProcess()
            }
        } catch (e: Exception) {
            // Logs the exception together with its throwable
            val logArgs = arrayOf<Any?>(tag, e.toString(), e as Throwable)
            // Arguments are evaluated left to right, so DispatchSeed.value is read four times per
            // dispatch: these two reads first, then one for the first argument and one for the
            // last.
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            Logger3.dispatch(
                DispatchSeed.value(),
                -1487083158,
                firstSeed,
                secondSeed,
                1487083159,
                logArgs,
                DispatchSeed.value(),
            )
            if (e is HttpException) {
                // The status is widened to Long so it can be compared with meta.code and stored in
                // it.
                val statusCode = e.response()!!.code().toLong()
                // The error body is read once and reused by the 455 handling and both parse
                // attempts below.
                val erMsg = e.response()!!.errorBody()?.string()
                if (statusCode == 455L) {
                    // A 455 response carries the client address in its #client-ip element
                    val clientIp = hiv.asBinder(erMsg ?: "", "").RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                    // The extracted client address is saved under a key produced by decode.
                    TotalTimeState.save(
                        decode(
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 5,
                            39 - ExpandableListView.getPackedPositionChild(0L),
                        ).intern(),
                        clientIp,
                    )
                }
                // First parse attempt, using the type from FnZBClosure; a blank body or any parse
                // error yields null, and the error is logged.
                val parsedResponse = try {
                    if (!erMsg.isNullOrEmpty()) {
                        if (erMsg.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        JsonHelper.fromJson(erMsg, FnZBClosure().type) as ApiResponse2
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    Logger3.log(tag, "\uC5D0\uB7EC \uBC14\uB514\uB97C T\uB85C \uD30C\uC2F1 \uC2E4\uD328 : " + parseError.message)
                    null
                }

                // A parsed body keeps its own fields, but meta.code is overwritten with the HTTP
                // status so the 455 check at the end sees it.
                if (parsedResponse != null) {
                    parsedResponse.meta.code = statusCode
                    // For example, a 500 body whose errorMessage is empty gets the loc_text_1898
                    // string, while a 455 body is given an empty message.
                    if (parsedResponse.meta.errorMessage.isEmpty()) {
                        parsedResponse.meta.errorMessage = if (statusCode != 455L) AppUtils.getString(StringIds.loc_text_1898) else ""
                    }
                    Logger3.log(tag, "\uC751\uB2F5 \uC2E4\uD328 \uBA54\uC138\uC9C02 : " + parsedResponse.meta.errorMessage)
                    Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    response = parsedResponse
                } else {
                    // Second attempt, using the type from FnZBClosure4; if the body is blank or
                    // parsing fails, the default ApiResponse2 is used instead.
                    var fallback = ApiResponse2()
                    try {
                        if (!erMsg.isNullOrEmpty()) {
                            if (erMsg.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            fallback = JsonHelper.fromJson(erMsg, FnZBClosure4().type) as ApiResponse2
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(
                            tag,
                            "\uD30C\uC2F1 \uC2E4\uD328 \uC2DC meta\uB9CC \uC0AC\uC6A9\uD574 failResponse \uBC18\uD658 \uC2E4\uD328 : " + parseError.message,
                        )
                    }
                    if (fallback.meta.errorMessage.isEmpty()) {
                        fallback.meta.errorMessage = if (statusCode != 455L) AppUtils.getString(StringIds.loc_text_1898) else ""
                    }
                    Logger3.log(tag, "\uC751\uB2F5 \uC2E4\uD328 \uBA54\uC138\uC9C02 : " + fallback.meta.errorMessage)
                    Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    val statusCodeV2 = fallback.meta.statusCodeV2
                    val errMsg = fallback.meta.errorMessage
                    // Only the code, message and statusCodeV2 carry over into a fresh TradeList
                    // built through its no-argument constructor; nothing else from the parsed
                    // fallback is kept.
                    response = TradeList::class.java.newInstance().apply {
                        meta = ApiResponse(statusCode, errorMessage = errMsg, statusCodeV2 = statusCodeV2)
                    }
                }
            } else if (e is IOException) {
                val ioLogArgs = arrayOf<Any?>(tag, "\uB124\uD2B8\uC6CC\uD06C\uC5D0\uB7EC \uBC1C\uC0DD ${e}", e as Throwable)
                val firstIoSeed = DispatchSeed.value()
                val secondIoSeed = DispatchSeed.value()
                Logger3.dispatch(
                    DispatchSeed.value(),
                    -1487083158,
                    firstIoSeed,
                    secondIoSeed,
                    1487083159,
                    ioLogArgs,
                    DispatchSeed.value(),
                )
                // An IO failure becomes code 900 in both code fields; at the end, a 900 shows its
                // toast only when NetworkInterceptor reports it has not handled the error.
                val errMsg = AppUtils.getString(StringIds.loc_text_712)
                response = TradeList::class.java.newInstance().apply {
                    meta = ApiResponse(900, errorMessage = errMsg, statusCodeV2 = 900)
                }
            } else if (e is JsonSyntaxException) {
                val jsonLogArgs = arrayOf<Any?>(tag, "\uD30C\uC2F1\uC5D0\uB7EC \uBC1C\uC0DD ${e}", e as Throwable)
                val firstJsonSeed = DispatchSeed.value()
                val secondJsonSeed = DispatchSeed.value()
                Logger3.dispatch(
                    DispatchSeed.value(),
                    -1487083158,
                    firstJsonSeed,
                    secondJsonSeed,
                    1487083159,
                    jsonLogArgs,
                    DispatchSeed.value(),
                )
                // A JSON error becomes 901 with the same generic string used for HTTP bodies that
                // lack a message.
                val errMsg = AppUtils.getString(StringIds.loc_text_1898)
                response = TradeList::class.java.newInstance().apply {
                    meta = ApiResponse(901, errorMessage = errMsg, statusCodeV2 = 901)
                }
            } else {
                Logger3.log(
                    tag,
                    "\uC751\uB2F5 \uC2E4\uD328 \uBA54\uC138\uC9C0 : \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC5B4\uC694. \uACC4\uC18D \uBC1C\uC0DD\uD558\uB294 \uACBD\uC6B0 \uBD88\uD3B8\uD558\uC2DC\uB354\uB77C\uB3C4 \uC608\uC2DC\uC2A4\uD1A0\uC5B4 \uCE74\uCE74\uC624\uD1A1 \uACE0\uAC1D\uC13C\uD130\uB85C \uBB38\uC758\uD574\uC8FC\uC138\uC694.",
                )
                // Any other exception is also mapped to 901, so collectors cannot tell it apart
                // from a JSON error by code alone.
                val errMsg = AppUtils.getString(StringIds.loc_text_1898)
                response = TradeList::class.java.newInstance().apply {
                    meta = ApiResponse(901, errorMessage = errMsg, statusCodeV2 = 901)
                }
            }

        }

        response.also {
            // The emitted state depends only on meta.isSuccess, whether the response came from the
            // server or was built in a catch branch.
            val success = it.meta.isSuccess
            if (success) {
                // The cast is unchecked because Success wraps the ApiResponse2-typed value while
                // the collector expects ResultWrapper<TradeList>.
                flowCollector.emit(ResultWrapper.Success(it) as ResultWrapper<TradeList>)
            } else {
                // The toast needs logEnabled, a connected network and a code other than 455. For
                // example, an IO error (900) while NetworkInterceptor.isHandled is true shows no
                // toast but still emits Failure.
                if (logEnabled && NetworkChecker.isConnected(coroutineContext) && it.meta.code != 455L) {
                    when (it.meta.code) {
                        900L -> {
                            if (!NetworkInterceptor.isHandled()) {
                                ToastUtil.show(ToastUtil.shared, it.meta.errorMessage)
                            }
                        }

                        else -> {
                            ToastUtil.show(ToastUtil.shared, it.meta.errorMessage)
                        }
                    }
                }
                flowCollector.emit(ResultWrapper.Failure(it) as ResultWrapper<TradeList>)
            }
        }

    }

    companion object {
        /**
         * Passed unchanged as the third argument to the second reflective step in decode.
         */
        private val keyMask = -1469376602197150027L
        /**
         * decode reads its source characters from this array at offset plus index.
         */
        private val encodedChars = charArrayOf()

        // Reflective calls wrap their failures; the underlying cause is rethrown
        private inline fun <T> unwrapInvocation(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // Method.invoke wraps the thrown error, so its cause is rethrown; when there is no
                // cause, the caught throwable itself is rethrown.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string stored in encodedChars
        private fun decode(key: Char, offset: Int, length: Int): String {
            // The loop never increments holder.index itself; it only moves forward through the
            // reflective call that receives holder twice, so that call must advance it or the loop
            // never ends.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val index = holder.index
                val encoded = encodedChars[offset + index]
                // First step: the looked-up method maps the character's code to a Long.
                val mixed = unwrapInvocation {
                    // ReflectionCache.get returns null on a miss, and only then is load called
                    // with the parameter types. Each method is invoked with a null receiver, so it
                    // is static.
                    var method = ReflectionCache.get(1068011353)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = ReflectionCache.load(
                            (1 - globalActionKeyTimeout.compareTo(0L)).toChar(),
                            5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            6 - AudioTrack.getMaxVolume().compareTo(0.0f),
                            212032944,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                }
                // Second step: the value from the first step is combined with the position,
                // keyMask and the key's code, and the result is stored per position.
                values[index] = unwrapInvocation {
                    var method = ReflectionCache.get(-1811229657)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 533,
                            4 - TextUtils.indexOf("", '0', 0, 0),
                            -1493104946,
                            false,
                            "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, mixed, index.toLong(), keyMask, key.code) as Long
                }
                unwrapInvocation {
                    var method = ReflectionCache.get(1756743286)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (62663 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                            11 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                            5 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                            1539183775,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, holder, holder)
                }
            }
            // The second pass narrows each Long to Int and then to Char, which keeps the low 16
            // bits; for example, 0x10041 becomes 65, which is 'A'.
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                chars[holder.index] = values[holder.index].toInt().toChar()
                unwrapInvocation {
                    // This uses the same cache id as the advancing call in the first pass, so it
                    // is normally already cached; the different load arguments matter only on a
                    // miss.
                    var method = ReflectionCache.get(1756743286)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (62663 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                            10 - (KeyEvent.getMaxKeyCode() shr 16),
                            4 - ImageFormat.getBitsPerPixel(0),
                            1539183775,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, holder, holder)
                }
            }
            return String(chars)
        }
    }
}
