/*
 * Runs one fetch of transfer history events and turns every outcome into a ResultWrapper emitted
 * to the given collector. invoke emits Loading, calls fetch on the service from
 * ApiClient25.serviceOf(client), then runs the response's optional preprocess and postprocess
 * hooks, keeping any exception in error instead of throwing it. A recorded exception is mapped to
 * a TransferHistoryEvents whose meta carries a status, code and message: HTTP errors reuse the
 * error body's meta where it parses, IOException gets 900 and the rest get 901. The final meta
 * picks Success or Failure, possibly showing a toast first, and log tags come from the companion's
 * decodeString.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import okhttp3.HttpUrl
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements the suspend function type, so an instance can be passed wherever a suspend
 * (FlowCollector) -> Unit block is expected, such as a flow builder. showErrorToast only gates the
 * toast step, and historyId is the first argument of the fetch.
 */
class ResponseFlowCollector(
    private val showErrorToast: Boolean,
    private val client: ApiClient25,
    private val historyId: Long
) : suspend (FlowCollector<ResultWrapper<TransferHistoryEvents>>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<ResultWrapper<TransferHistoryEvents>>
    ) {

        // Loading is emitted before any network work, so collectors see it even when the fetch
        // throws at once.
        collector.emit(ResultWrapper.Loading)

        lateinit var response: TransferHistoryEvents

        var error: Exception? = null

        // Reassigned as the steps advance, so the tag used in later logging reflects the last step
        // reached: before the fetch, after it, or in the outer catch.
        var tag: String

        try {

            val api = ApiClient25.serviceOf(client)

            tag = decodeString(
                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                View.combineMeasuredStates(0, 0),
                TextUtils.getCapsMode("", 0, 0) + 6
            ).intern()

            // If this throws, response stays unassigned here and the outer catch records the
            // exception for the failure mapping below.
            val fetched = api.fetch(historyId, 10L)

            tag = decodeString(
                KeyEvent.normalizeMetaState(0).toChar(),
                TextUtils.indexOf("", '0', 0) + 1,
                ExpandableListView.getPackedPositionChild(0L) + 7
            ).intern()

            response = fetched

            // Exceptions from the hooks are recorded while response already holds the fetched
            // object; the failure mapping then replaces it.
            try {

                if (fetched is PreprocessableResponse) {
                    fetched.preprocess()
                }

                // A non-success meta is only logged, not thrown, so error stays null and the
                // response goes straight to the final check, where it is emitted as Failure;
                // postprocess runs only on success.
                if (!fetched.meta.isSuccess()) {

                    Logger3.debug(
                        tag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + fetched.meta.message
                    )

                } else if (fetched is PostprocessableResponse) {

                    fetched.postprocess()
                }

            } catch (e: Exception) {

                error = e
            }

        } catch (e: Exception) {

            error = e

            tag = decodeString(
                View.getDefaultSize(0, 0).toChar(),
                Gravity.getAbsoluteGravity(0, 0),
                6 - TextUtils.getTrimmedLength("")
            ).intern()
        }

        // Non-null only when fetch, a hook or serviceOf threw.
        val failure = error

        if (failure != null) {

            // Logs the failure with its throwable through the logger's dispatch entry.
            val errorLogArgs = arrayOf<Any?>(tag, failure.toString(), failure)
            val seedA = DispatchSeed.next()
            val seedB = DispatchSeed.next()
            Logger3.dispatch(DispatchSeed.next(), -1487083158, seedA, seedB, 1487083159, errorLogArgs, DispatchSeed.next())

            if (failure is HttpException) {

                // The raw HTTP code widened to Long, so it can be compared with the Long statuses
                // below and stored in meta.status.
                val status = failure.response()!!.raw().code.toLong()

                val errorBody = failure.response()!!.errorBody()

                // The error body is read once into a String and reused by the 455 handling and
                // both JSON attempts, since an OkHttp ResponseBody can only be consumed once.
                val bodyText = errorBody?.string()

                // Status 455 answers with an HTML page that carries the client's IP; store it.
                if (status == 455L) {

                    // A null body is parsed as an empty document, so the selector finds nothing
                    // and an empty string is stored.
                    val document = Jsoup.parse(bodyText ?: "", "")

                    val clientIp: String = document.body().select("#client-ip").text()

                    LocalStorage.save(
                        decodeString(
                            Color.red(0).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 6,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 40
                        ).intern(),
                        clientIp
                    )
                }

                // First attempt: decode the whole body as TransferHistoryEvents via the
                // FbNAClosure3 type token; a null or empty body gives null, and any exception is
                // logged and also gives null.
                val parsed: TransferHistoryEvents? = try {

                    if (!bodyText.isNullOrEmpty()) {

                        if (bodyText.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }

                        val type: Type = FbNAClosure3().type

                        GsonHelper.fromJson(bodyText, type) as TransferHistoryEvents?

                    } else {

                        null
                    }

                } catch (e: Exception) {

                    Logger3.debug(
                        tag,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + e.message
                    )

                    null
                }

                if (parsed != null) {

                    // Overwrites the body's status with the HTTP code, so the 455 and 900 checks
                    // further down compare against the real HTTP status.
                    parsed.meta.status = status

                    // Example: a 500 whose body has an empty message gets loc_text_1898, while a
                    // 455 keeps the empty message, which matches 455 never toasting below.
                    if (parsed.meta.message.length == 0) {
                        parsed.meta.message =
                            if (status == 455L) "" else StringProvider.getString(R.string.loc_text_1898)
                    }

                    Logger3.debug(
                        tag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message
                    )

                    val url: HttpUrl? = failure.response()?.raw()?.request?.url

                    Logger3.debug(tag, "URL : " + url)

                    response = parsed

                } else {

                    // Second attempt keeps only the meta: the body is decoded as ApiResponse2, and
                    // if that fails or the body is empty the default-constructed ApiResponse2
                    // supplies the meta.
                    var fallback = ApiResponse2()

                    try {

                        if (!bodyText.isNullOrEmpty()) {

                            if (bodyText.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }

                            val type: Type = FbNAClosure4().type

                            fallback = GsonHelper.fromJson(bodyText, type) as ApiResponse2
                        }

                    } catch (e: Exception) {

                        Logger3.debug(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + e.message
                        )
                    }

                    if (fallback.meta.message.length == 0) {
                        fallback.meta.message =
                            if (status == 455L) "" else StringProvider.getString(R.string.loc_text_1898)
                    }

                    Logger3.debug(
                        tag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message
                    )

                    val url: HttpUrl? = failure.response()?.raw()?.request?.url

                    Logger3.debug(tag, "URL : " + url)

                    val code = fallback.meta.code

                    val message = fallback.meta.message

                    // Built by reflection, so TransferHistoryEvents needs an accessible
                    // no-argument constructor; its meta combines the HTTP status with the
                    // fallback's code and message.
                    response = TransferHistoryEvents::class.java.newInstance().apply {
                        meta = ResponseMeta(status = status, code = code, message = message)
                    }
                }

            } else if (failure is IOException) {

                val networkLogArgs = arrayOf<Any?>(
                    tag,
                    "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + failure,
                    failure
                )
                val networkSeedA = DispatchSeed.next()
                val networkSeedB = DispatchSeed.next()
                Logger3.dispatch(DispatchSeed.next(), -1487083158, networkSeedA, networkSeedB, 1487083159, networkLogArgs, DispatchSeed.next())

                // Network-level failures get status and code 900 with loc_text_712; status 900 is
                // what the toast step treats specially.
                val message = StringProvider.getString(R.string.loc_text_712)

                response = TransferHistoryEvents::class.java.newInstance().apply {
                    meta = ResponseMeta(status = 900L, code = 900L, message = message)
                }

            } else if (failure is JsonSyntaxException) {

                val parseLogArgs = arrayOf<Any?>(
                    tag,
                    "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + failure,
                    failure
                )
                val parseSeedA = DispatchSeed.next()
                val parseSeedB = DispatchSeed.next()
                Logger3.dispatch(DispatchSeed.next(), -1487083158, parseSeedA, parseSeedB, 1487083159, parseLogArgs, DispatchSeed.next())

                // A JsonSyntaxException that reached the outer handling gets 901 with the generic
                // loc_text_1898 message.
                val message = StringProvider.getString(R.string.loc_text_1898)

                response = TransferHistoryEvents::class.java.newInstance().apply {
                    meta = ResponseMeta(status = 901L, code = 901L, message = message)
                }

            } else {

                Logger3.debug(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc0d8\ud50c\ubab0 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )

                // Any other exception type is mapped the same way as a parse error: 901 with
                // loc_text_1898.
                val message = StringProvider.getString(R.string.loc_text_1898)

                response = TransferHistoryEvents::class.java.newInstance().apply {
                    meta = ResponseMeta(status = 901L, code = 901L, message = message)
                }
            }
        }

        // Success returns early, so none of the toast logic runs and Failure is never emitted for
        // it.
        if (response.meta.isSuccess()) {

            collector.emit(
                ResultWrapper.Success(response)
            )

            return
        }

        // Toasts only when the caller asked for them and NetworkChecker reports the coroutine
        // context active; Failure is emitted below either way.
        if (showErrorToast && NetworkChecker.isActive(coroutineContext)) {

            // Status 455 never toasts; 900 toasts only while NetworkInterceptor is not showing its
            // alert; every other status toasts its meta message.
            if (response.meta.status != 455L) {

                if (response.meta.status == 900L) {

                    if (!NetworkInterceptor.isAlertShowing()) {

                        ToastUtil.show(
                            ToastUtil.instance,
                            response.meta.message
                        )
                    }

                } else {

                    ToastUtil.show(
                        ToastUtil.instance,
                        response.meta.message
                    )
                }
            }
        }

        collector.emit(
            ResultWrapper.Failure(response)
        )
    }

    /**
     * Private and shared by all instances; decodeString produces the log tags and the storage key
     * used in invoke.
     */
    private companion object {

        /**
         * Passed as the third argument of every mix call, so it takes part in decoding each
         * character.
         */
        private const val DECODE_KEY = 4188764981251168774L

        /**
         * Source of encoded characters; decodeString reads length entries starting at offset.
         */
        private val ENCODED_CHARS = charArrayOf()

        // Decodes a stored string through the reflectively resolved transform methods.
        private fun decodeString(key: Char, offset: Int, length: Int): String {

            // The loop position lives in the cursor rather than a local counter, and both loops
            // rely on the advance method to move cursor.index forward.
            val cursor = DecodeCursor()

            // One Long per output character, filled in the first pass and turned into chars in the
            // second.
            val values = LongArray(length)

            cursor.index = 0

            try {

                while (cursor.index < length) {

                    val index = cursor.index

                    val encoded = ENCODED_CHARS[offset + index]

                    // Each transform Method is looked up by its numeric id first and loaded
                    // through MethodCache.load only when lookup returns null.
                    var unmask = MethodCache.lookup(1068011353)

                    if (unmask == null) {
                        unmask = MethodCache.load(
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            TextUtils.indexOf("", '0', 0) + 6,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                            212032944,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }

                    // Invoked with a null receiver, so the resolved method must be static; it
                    // takes the encoded char's code and returns a Long.
                    val unmasked = (unmask as Method).invoke(null, encoded.code) as Long

                    var mix = MethodCache.lookup(-1811229657)

                    if (mix == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        mix = MethodCache.load(
                            ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                            531 - TextUtils.lastIndexOf("", '0', 0),
                            5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            -1493104946,
                            false,
                            "",
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!
                            )
                        )
                    }

                    // Mixes the unmasked value with the character's position, DECODE_KEY and the
                    // key's code, so the same encoded char can yield different results at
                    // different positions or keys.
                    values[index] = (mix as Method).invoke(null, unmasked, index.toLong(), DECODE_KEY, key.code) as Long

                    var advance = MethodCache.lookup(1756743286)

                    if (advance == null) {
                        advance = MethodCache.load(
                            (62662 - MotionEvent.axisFromString("")).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 10,
                            5 - (ViewConfiguration.getScrollBarSize() shr 8),
                            1539183775,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }

                    (advance as Method).invoke(null, cursor, cursor)
                }

                // Second pass: each Long is narrowed to Int and then Char, keeping only its low 16
                // bits.
                val chars = CharArray(length)

                // Reset to 0 so the same advance method can drive the second pass over values.
                cursor.index = 0

                while (cursor.index < length) {

                    chars[cursor.index] = values[cursor.index].toInt().toChar()

                    var advance = MethodCache.lookup(1756743286)

                    if (advance == null) {
                        advance = MethodCache.load(
                            (View.MeasureSpec.getSize(0) + 62663).toChar(),
                            10 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            android.os.Process.getGidForName("") + 6,
                            1539183775,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }

                    (advance as Method).invoke(null, cursor, cursor)
                }

                return String(chars)

            } catch (e: Throwable) {

                // Method.invoke wraps failures in InvocationTargetException; rethrowing the cause
                // surfaces the underlying exception, and the throwable itself is rethrown when
                // there is no cause.
                throw e.cause ?: e
            }
        }
    }
}
