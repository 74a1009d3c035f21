/*
 * Fetches display phrases from the repository's service as a flow body that emits Loading and then
 * one Success or Failure wrapping an ApiResponse2. invoke runs the request and passes every
 * exception except cancellation to errorResponse. errorResponse turns HTTP, I/O, JSON and other
 * failures into an ApiResponse2 whose meta carries a code and a user-facing message. A failure may
 * also show a toast, depending on networkCheckEnabled, whether the coroutine is active, and the
 * meta code. Log tags and a registry key come from decodeString, which builds text from
 * encodedChars and keyMask through methods loaded by reflection.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.JsonSyntaxException

import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

/**
 * Implemented as a suspend function type, so an instance can be passed straight to a flow builder
 * as its block; the three constructor values are read only in invoke.
 */
class ResponseFetchCollector(
    private val networkCheckEnabled: Boolean,
    private val repository: RankingPhraseRepository,
    private val query: DisplayPhraseQuery,
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * Source characters for decodeString; each call reads length entries starting at index
     * seedShift.
     */
    private val encodedChars = charArrayOf()
    /**
     * Passed unchanged as the third argument of the per-character reflective step in decodeString.
     */
    private val keyMask: Long = 3731776419927805716L

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        // Loading is emitted before any work, so collectors see it even when the request fails.
        collector.emit(ResultWrapper.Loading)
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
            KeyEvent.getModifierMetaStateMask().toByte() + 1,
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 6,
            tagOut
        )
        // This first tag stays in use if the try block throws before the second decode replaces
        // it.
        var tag = (tagOut[0] as String).intern()

        val result: ApiResponse2 = try {
            // These platform values only feed the arguments of the second decode.
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val maxVolume = AudioTrack.getMaxVolume()
            val resumedTagOut = arrayOfNulls<Any>(1)
            decodeString(
                (-1 - java.lang.Long.signum(packedPosition)).toChar(),
                1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                6 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                resumedTagOut
            )
            tag = (resumedTagOut[0] as String).intern()
            // The fetch suspends here; a CancellationException from it is rethrown below rather
            // than turned into an error response.
            val response = repository.service.fetchDisplayPhrases(query)

            // Releasable responses are released before meta is read, but the same object is still
            // returned.
            if (response is Releasable) response.release()

            // An unsuccessful meta is not treated as an exception: it is logged and returned, so
            // it becomes a Failure below. trigger runs only on success.
            if (!response.meta.isSuccess()) {
                val message = response.meta.message
                Logger3.log(tag, "응답 실패 메세지1 : $message")
            } else if (response is Trigger) {
                response.trigger()
            }

            response
        } catch (t: CancellationException) {
            throw t
        } catch (t: Exception) {
            errorResponse(t, tag)
        }

        if (result.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(result))
        } else {
            // A toast is shown only when the flag is on and the coroutine is active, and never for
            // code 455. Code 900, which errorResponse uses for I/O errors, gets a toast only when
            // NetworkInterceptor reports it has not handled the error.
            if (networkCheckEnabled && NetworkChecker.isActive(coroutineContext) && result.meta.code != 455L) {
                if (result.meta.code == 900L) {
                    if (!NetworkInterceptor.isHandled()) {
                        ToastUtil.show(ToastUtil.target, result.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.target, result.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(result))
        }
    }

    /**
     * Maps an exception to an ApiResponse2 whose meta invoke then checks with isSuccess;
     * originClassName serves as the log tag. HTTP errors keep the server status code, IOExceptions
     * become 900, and JSON syntax errors and all other exceptions become 901. Example: a 500
     * response whose body fails both parses gives a default ApiResponse2 with meta code 500 and
     * the loc_text_1898 message.
     */
    private fun errorResponse(t: Exception, originClassName: String): ApiResponse2 {
        val errorArgs = arrayOf<Any?>(originClassName, t.toString(), t)
        // The nextValue calls are used in order: seed1 and seed2 first, then the first and last
        // arguments of logError, because Kotlin evaluates arguments left to right.
        val seed1 = LogTags.nextValue()
        val seed2 = LogTags.nextValue()
        Logger3.logError(LogTags.nextValue(), -1487083158, seed1, seed2, 1487083159, errorArgs, LogTags.nextValue())

        return when (t) {
            is HttpException -> {
                // The status comes from the raw response. The error body is read once here, since
                // its stream can be consumed only once, and is reused for both parse attempts.
                val code = t.response()!!.raw().code.toLong()
                val errorBody = t.response()!!.errorBody()?.string()

                // For status 455 the body is parsed as markup, and the text of the element with id
                // client-ip is stored in LifecycleFlowRegistry under a decoded key.
                if (code == 455L) {
                    val clientIp = JsonParser2.parse(errorBody ?: "", "").body().select("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeString(
                        ((ViewConfiguration.getScrollBarSize() shr 8) + 58476).toChar(),
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 6,
                        39 - TextUtils.lastIndexOf("", '0', 0),
                        keyOut
                    )
                    LifecycleFlowRegistry.put((keyOut[0] as String).intern(), clientIp)
                }

                // The first attempt parses the body as the CfTCClosure type. An exception is
                // logged and yields null, and a null or empty body yields null without parsing.
                val first = try {
                    parseBody(errorBody, CfTCClosure().type)
                } catch (e: Exception) {
                    Logger3.log(originClassName, "에러 바디를 T로 파싱 실패 : ${e.message}")
                    null
                }

                if (first != null) {
                    val resp = first
                    // The HTTP status replaces whatever code the body carried.
                    resp.meta.code = code
                    // An empty message is filled with loc_text_1898, except for 455, whose message
                    // stays empty.
                    if (resp.meta.message.isEmpty()) {
                        resp.meta.message =
                            if (code != 455L) AppUtils.getString(ResourceIds2.StringIds.loc_text_1898) else ""
                    }
                    Logger3.log(originClassName, "응답 실패 메세지2 : ${resp.meta.message}")
                    logUrl(t, originClassName)
                    resp
                } else {
                    // The second attempt uses the CfTCClosure3 type. A null result or a failure
                    // falls back to a default ApiResponse2, so this branch always yields a
                    // response.
                    val fallback = try {
                        parseBody(errorBody, CfTCClosure3().type) ?: ApiResponse2()
                    } catch (e: Exception) {
                        Logger3.log(originClassName, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                        ApiResponse2()
                    }
                    if (fallback.meta.message.isEmpty()) {
                        fallback.meta.message =
                            if (code == 455L) "" else AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                    }
                    Logger3.log(originClassName, "응답 실패 메세지2 : ${fallback.meta.message}")
                    logUrl(t, originClassName)
                    // Only resultCode and message are kept from the fallback; a new ApiResponse2
                    // is built with a fresh meta that holds the HTTP code.
                    val resultCode = fallback.meta.resultCode
                    val message = fallback.meta.message
                    // Class.newInstance needs ApiResponse2 to have an accessible no-argument
                    // constructor.
                    ApiResponse2::class.java.newInstance().apply {
                        meta = ApiResponse(
                            code = code,
                            resultCode = resultCode,
                            message = message
                        )
                    }
                }
            }

            is IOException -> {
                // I/O failures are logged the same way as above and mapped to code 900 with the
                // loc_text_712 message.
                val ioArgs = arrayOf<Any?>(originClassName, "네트워크에러 발생 ${t.toString()}", t)
                val ioSeed1 = LogTags.nextValue()
                val ioSeed2 = LogTags.nextValue()
                Logger3.logError(LogTags.nextValue(), -1487083158, ioSeed1, ioSeed2, 1487083159, ioArgs, LogTags.nextValue())
                val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_712)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 900L,
                        resultCode = 900L,
                        message = message
                    )
                }
            }

            is JsonSyntaxException -> {
                // Gson syntax errors become code 901 with the generic loc_text_1898 message.
                val parseArgs = arrayOf<Any?>(originClassName, "파싱에러 발생 ${t.toString()}", t)
                val parseSeed1 = LogTags.nextValue()
                val parseSeed2 = LogTags.nextValue()
                Logger3.logError(LogTags.nextValue(), -1487083158, parseSeed1, parseSeed2, 1487083159, parseArgs, LogTags.nextValue())
                val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 901L,
                        resultCode = 901L,
                        message = message
                    )
                }
            }

            else -> {
                // Every other exception is logged with a fixed message and also mapped to code
                // 901.
                Logger3.log(originClassName, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")
                val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 901L,
                        resultCode = 901L,
                        message = message
                    )
                }
            }
        }
    }

    private fun logUrl(t: HttpException, originClassName: String) {
        // The ?. chain logs null instead of throwing when the response or its request is missing.
        Logger3.log(originClassName, "URL : ${t.response()?.raw()?.request?.url}")
    }

    private fun parseBody(body: String?, type: Type): ApiResponse2? {
        // A null or empty body returns null, so the caller's fallback applies. Otherwise the body
        // is deserialized by JsonHelper's Gson with a TypeToken for type, and the result is cast.
        if (body == null || body.isEmpty()) return null
        if (body.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
        val typeToken = TypeToken.get(type)
        return JsonHelper.gson().RemoteActionCompatParcelizer(
            StringReader(body),
            typeToken
        ) as ApiResponse2?
    }

    /** Decodes [length] obfuscated characters starting at [seedShift] and stores the string in result[0]. */
    private fun decodeString(
        key: Char,
        seedShift: Int,
        length: Int,
        result: Array<Any?>,
    ) {
        // Both loops advance only through the reflective call at the end of each pass, which
        // receives index as both of its arguments.
        val index = IndexHolder()
        val longs = LongArray(length)
        index.index = 0

        while (index.index < length) {
            val position = index.index
            // seedShift is an offset into encodedChars, so seedShift + length must not exceed its
            // size.
            val encoded = encodedChars[seedShift + position]
            // The first step maps the character code to a Long through a method from
            // ReflectionCache, which is loaded only when the cache lookup returns null.
            val mixed = rethrowCause {
                val method = ReflectionCache.cached(1068011353)
                    ?: ReflectionCache.load(
                        TextUtils.getOffsetAfter("", 0).toChar(),
                        5 - Color.green(0),
                        (android.os.Process.myTid() shr 22) + 5,
                        212032944,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                (method as Method).invoke(null, encoded.code) as Long
            }
            // The second step combines the mixed value with the position, keyMask and key.
            val scrambled = rethrowCause {
                val args = arrayOf<Any?>(mixed, position.toLong(), keyMask, key.code)
                val method = ReflectionCache.cached(-1811229657)
                    ?: ReflectionCache.load(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        532 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        5 - (android.os.Process.myTid() shr 22),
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
                (method as Method).invoke(null, *args) as Long
            }
            // Results are kept as Longs and narrowed to chars only in the second pass.
            longs[position] = scrambled
            rethrowCause {
                val method = ReflectionCache.cached(1756743286)
                    ?: ReflectionCache.load(
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 62664).toChar(),
                        10 - (ViewConfiguration.getEdgeSlop() shr 16),
                        TextUtils.indexOf("", '0', 0) + 6,
                        1539183775,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                (method as Method).invoke(null, index, index)
            }
        }

        // In the second pass, each Long's low 16 bits become one char through toInt and then
        // toChar; for example, 0x10041L gives 'A'.
        val out = CharArray(length)
        index.index = 0
        while (index.index < length) {
            out[index.index] = longs[index.index].toInt().toChar()
            rethrowCause {
                val method = ReflectionCache.cached(1756743286)
                    ?: ReflectionCache.load(
                        (62663 - Drawable.resolveOpacity(0, 0)).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 10,
                        Color.blue(0) + 5,
                        1539183775,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                (method as Method).invoke(null, index, index)
            }
        }

        // The text is handed back through result[0], which callers cast to String and intern.
        result[0] = String(out)
    }

    /** Runs [block] and rethrows the cause of any failure, or the failure itself when it has none. */
    private inline fun <T> rethrowCause(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            // Method.invoke wraps anything the invoked method throws in an
            // InvocationTargetException, so unwrapping its cause lets callers see the original
            // exception.
            throw e.cause ?: e
        }

}
