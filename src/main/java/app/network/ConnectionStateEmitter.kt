/*
 * Turns one goods fetch into a stream of result states. emit first sends Loading, then calls the
 * cart API, then sends Success or Failure carrying a GoodsResponse. Any exception other than
 * coroutine cancellation goes to handleFailure, which turns it into a parsed or newly built
 * GoodsResponse; the meta code on that response decides whether emit shows a toast. The log tag
 * and the client-IP store key both come from the companion's decode, which writes into a one-slot
 * array. The codes 455, 900 and 901 carry meaning in both methods.
 */
package app.network

import x.MethodResolver

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * showErrors controls the failure toast, timeout is passed unchanged to fetchGoods, and repository
 * supplies the cart API on each call.
 */
class ConnectionStateEmitter(private val showErrors: Boolean, private val repository: BankRepository, private val timeout: Long) {

    suspend fun emit(collector: FlowCollector<ResultWrapper<GoodsResponse>>) {
        // Loading goes out before any network work, so a collector sees it even when the call
        // later throws.
        collector.emit(ResultWrapper.Loading)

        val tagOut = arrayOfNulls<Any>(1)
        decode(Drawable.resolveOpacity(0, 0).toChar(), View.MeasureSpec.getMode(0), 6 - View.resolveSizeAndState(0, 0, 0), tagOut)
        // decode stores its result in slot 0; the cast expects a String there, and intern makes
        // equal tags share one instance.
        val TAG = (tagOut[0] as String).intern()

        val gResponse = try {
            val api = repository.cartApi
            val response = api.fetchGoods(timeout)
            // Release happens before meta is read and before the response is returned, so meta
            // must still be readable after release.
            if (response is Disposable) response.release()
            // A non-success meta is only logged here, not thrown, so the response still reaches
            // the Failure branch with its own message.
            if (!response.meta.isSuccess()) {
                Logger3.log(TAG, "응답 실패 메세지1 : ${response.meta.message()}")
            } else if (response is PostProcessable) {
                response.process()
            }
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleFailure(e, TAG)
        }

        if (gResponse.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(gResponse))
        } else {
            if (showErrors) {
                // A toast needs all of these: showErrors, a connected network, a code other than
                // 455, and not code 900 while the interceptor is enabled. For example, code 500
                // while online shows a toast, while code 900 with the interceptor on shows none,
                // and 455 never shows one.
                if (NetworkChecker.isConnected(coroutineContext)) {
                    if (gResponse.meta.code != 455L) {
                        if (gResponse.meta.code == 900L && NetworkInterceptor.isEnabled()) {
                        } else ToastUtil.show(ToastUtil.context, gResponse.meta.message())
                    }
                }
            }

            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(gResponse))
        }
    }

    /**
     * Maps the caught exception to a GoodsResponse by its type. HTTP errors keep the HTTP status
     * as their code, I/O errors become 900, and JSON syntax errors or anything else become 901.
     */
    private fun handleFailure(
        e: Exception,
        tag: String
    ): GoodsResponse {
        val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
        val first = LogTags.tag()
        val second = LogTags.tag()
        // The exception is logged before branching, so every path records it at least once.
        Logger3.e(LogTags.tag(), -1487083158, first, second, 1487083159, errorArgs, LogTags.tag())

        return if (e is retrofit2.HttpException) {
            val errorCode = e.response()!!.code().toLong()
            // The body is read into a string once and reused for the client-IP lookup and both
            // parse attempts, because a response body stream can only be consumed once.
            val errorString = e.response()!!.errorBody()?.string()

            if (errorCode == 455L) {
                // For 455 the body is expected to be a JSON object that holds "#client-ip"; that
                // value is saved under the decoded key.
                val clientIp = JsonUtils.parseString(errorString ?: "", "")
                    .asJsonObject.get("#client-ip").asString
                val keyOut = arrayOfNulls<Any>(1)
                decode((-1 - TextUtils.lastIndexOf("", '0')).toChar(), TextUtils.getOffsetBefore("", 0) + 6, Color.red(0) + 40, keyOut)
                ClientIpStore.save((keyOut[0] as String).intern(), clientIp)
            }

            // A null or empty body gives null without calling Gson, and a parse error is logged
            // and also gives null.
            val errorResponse = try {
                errorString?.takeIf { it.isNotEmpty() }?.let {
                    val type = object : TypeToken<GoodsResponse>() {}.type
                    GsonProvider.gson().fromJson(StringReader(it), TypeToken.get(type)) as GoodsResponse?
                }
            } catch (e: Exception) {
                Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
                null
            }

            if (errorResponse != null) {
                // The parsed code is overwritten with the HTTP status, so a 455 reply keeps 455
                // and emit then skips the toast.
                errorResponse.meta.setCode(errorCode)
                // An empty message gets the generic text, except on 455 where it stays empty.
                if (errorResponse.meta.message().isEmpty()) {
                    errorResponse.meta.setMessage(
                        if (errorCode != 455L) CartStrings.getString(ResourceIds.StringIds.loc_text_1898)
                        else ""
                    )
                }

                Logger3.log(tag, "응답 실패 메세지2 : ${errorResponse.meta.message()}")
                val url = e.response()?.raw()?.request?.url
                Logger3.log(tag, "URL : $url")

                errorResponse
            } else {
                // Falls back to an empty response when the body is missing or cannot be parsed
                var failResponse: ApiResponse2<*>? = ApiResponse2<Nothing>()
                // The same body is parsed again; if that throws or returns null, the empty
                // ApiResponse2 stays in place.
                try {
                    if (!errorString.isNullOrEmpty()) {
                        val type = object : TypeToken<GoodsResponse>() {}.type
                        failResponse = GsonProvider.gson().fromJson(StringReader(errorString), TypeToken.get(type)) as ApiResponse2<*>? ?: failResponse
                    }
                } catch (e2: Exception) {
                    Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e2.message}")
                }

                if (failResponse!!.meta.message().isEmpty()) {
                    failResponse.meta.setMessage(if (errorCode != 455L) CartStrings.getString(ResourceIds.StringIds.loc_text_1898) else "")
                }

                Logger3.log(tag, "응답 실패 메세지2 : ${failResponse.meta.message()}")
                val url = e.response()?.raw()?.request?.url
                Logger3.log(tag, "URL : $url")

                val statusCode = failResponse.meta.statusCode
                val message = failResponse.meta.message()
                // A new GoodsResponse is built through its no-argument constructor, which
                // Class.newInstance requires. It takes the HTTP status as its first meta argument
                // and copies statusCode and message from the fallback.
                GoodsResponse::class.java.newInstance().apply {
                    meta = ApiResponse(
                        errorCode,
                        statusCode = statusCode,
                        message = message,
                    )
                }
            }
        } else if (e is IOException) {
            val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 ${e}", e)
            val third = LogTags.tag()
            val fourth = LogTags.tag()
            Logger3.e(LogTags.tag(), -1487083158, third, fourth, 1487083159, networkArgs, LogTags.tag())
            // Network I/O failures become code and statusCode 900 with the network message; emit
            // suppresses the toast for 900 while NetworkInterceptor is enabled.
            val message = CartStrings.getString(ResourceIds.StringIds.loc_text_712)
            GoodsResponse::class.java.newInstance().apply {
                meta = ApiResponse(
                    statusCode = 900L,
                    code = 900L,
                    message = message,
                )
            }
        } else if (e is JsonSyntaxException) {
            val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 ${e}", e)
            val third = LogTags.tag()
            val fourth = LogTags.tag()
            Logger3.e(LogTags.tag(), -1487083158, third, fourth, 1487083159, parseArgs, LogTags.tag())
            // JSON parse failures outside the HTTP path get 901 and the generic message, the same
            // as the final branch.
            val message = CartStrings.getString(ResourceIds.StringIds.loc_text_1898)
            GoodsResponse::class.java.newInstance().apply {
                meta = ApiResponse(
                    code = 901L,
                    statusCode = 901L,
                    message = message,
                )
            }
        } else {
            // Any other exception is logged with a fixed message and mapped to 901.
            Logger3.log(tag,
                "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
            )
            val message = CartStrings.getString(ResourceIds.StringIds.loc_text_1898)
            GoodsResponse::class.java.newInstance().apply {
                meta = ApiResponse(
                    code = 901L,
                    statusCode = 901L,
                    message = message,
                )
            }
        }
    }

    private companion object {
        private val chars = charArrayOf()
        /**
         * DECODE_KEY is passed unchanged to the second helper for every character.
         */
        private const val DECODE_KEY = -8891038661578436955L

        // Rebuilds an encoded string from [chars] through reflectively resolved helpers and stores it in out[0]
        private fun decode(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            val state = IndexHolder()
            // values holds one decoded long per output character; length bounds both loops, so a
            // length of zero yields an empty string.
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                // Each pass reads chars at offset plus index, maps it with one helper, and then
                // feeds the mapped value, the index, DECODE_KEY and key to a second helper.
                val encoded = chars[offset + index]
                val mapped = try {
                    // Each helper is first looked up by id in MethodResolver's cache and resolved
                    // only on a miss; invoke gets a null receiver, so the resolved methods must be
                    // static.
                    var method = MethodResolver.cached(1068011353)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            android.os.Process.getGidForName("") + 6, 212032944, false, "",
                            arrayOf<Class<*>>(java.lang.Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown inside a helper, so rethrowing the cause
                    // surfaces the helper's own exception, falling back to the wrapper when there
                    // is no cause.
                    throw e.cause ?: e
                }
                val decoded = try {
                    var method = MethodResolver.cached(-1811229657)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            532 - ExpandableListView.getPackedPositionGroup(0L),
                            TextUtils.indexOf("", '0') + 6, -1493104946, false, "",
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, mapped, index.toLong(), DECODE_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                // The loop condition reads only state.index, which this code never increments, so
                // the loop ends only if this helper changes it.
                try {
                    var method = MethodResolver.cached(1756743286)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = MethodResolver.resolve(
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 62663).toChar(),
                            9 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5,
                            1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            // The index is reset because the second loop reuses the same holder and the same
            // helper to walk values again.
            state.index = 0
            while (state.index < length) {
                // Each long is narrowed to Int and then to Char, which keeps its low 16 bits.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = MethodResolver.cached(1756743286)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            (62662 - MotionEvent.axisFromString("")).toChar(),
                            10 - TextUtils.getOffsetBefore("", 0),
                            KeyEvent.getModifierMetaStateMask().toByte() + 6, 1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through out[0], which callers then cast to String.
            out[0] = String(result)
        }
    }
}
