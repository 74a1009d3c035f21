/*
 * Fetches a command batch through the repository's service and reports the outcome to a collector
 * as Loading followed by Success or Failure. Any exception is turned into a response object with a
 * meta code. HTTP errors use the HTTP status as the code, I/O errors use 900, and JSON-syntax and
 * other errors use 901. For status 455 the error body's client-ip text is saved under a key
 * computed at runtime. The companion helpers build that key and the log tag at runtime through
 * reflectively loaded methods; `checkNetwork` decides whether failures may raise a toast.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Implements a suspend function type, so callers run it as `fetcher(collector)`. `checkNetwork`
 * matters only on failure, where it is one of the conditions for showing a toast.
 */
class ResponseFetcher(
    private val checkNetwork: Boolean,
    private val repository: DefaultItemRepository,
) : suspend (ResultCollector<in ResultWrapper<out CommandBatch>>) -> Unit {
    companion object {
        private const val scrambleKey = 27

        /**
         * Passed as the second argument to the per-character reflective transform in `decode`.
         */
        private var keyMask = 30751520

        /**
         * `scramble` reads successive entries of this table as increments to its running byte
         * value.
         */
        private val scrambleKeys = byteArrayOf()

        // Builds a lookup name from the scramble table
        private fun scramble(i: Int, i2: Int, i3: Int): String {
            // Each output byte is a running sum: it starts at `value` and adds the next table
            // entry per byte, beginning at `index`. The output length is `i2 * 4 + 1`, so for
            // non-negative `i2` at least one byte is produced.
            var index = 4 - i * 3
            var value = 99 - i3 * 4
            val length = i2 * 4 + 1
            val source = scrambleKeys
            val bytes = ByteArray(length)
            var position = 0
            if (source == null) {
                value += length
                index++
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // The method returns before reading the table again, so an output of `length`
                // bytes consumes only `length - 1` entries.
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += source[index]
                index++
                position = next
            }
        }

        // Decodes an obfuscated string and stores it in out[0]
        private fun decode(
            rotation: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            // `position`, `current` and `rotation` live in this shared object because the
            // reflective step method receives it and changes it.
            val state = DecodeState4()
            var result = CharArray(length)
            state.position = 0
            // Each char is first shifted by `offset`, then replaced by the Char that the
            // reflective method returns for it combined with `keyMask`.
            while (state.position < length) {
                state.current = chars[state.position].code
                result[state.position] = (offset + state.current).toChar()
                val index = state.position
                val encoded = result[index]
                val mask = keyMask
                val decoded: Char
                try {
                    // `load` is called only when `lookup` returns null for this id.
                    var method = ReflectionCache.lookup(1004919567)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 5,
                            (Process.myPid() shr 22) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    decoded = (method as Method).invoke(null, encoded.code, mask) as Char
                } catch (e: Throwable) {
                    // `Method.invoke` wraps thrown exceptions in `InvocationTargetException`, so
                    // rethrowing the cause exposes the real error to callers.
                    throw e.cause ?: e
                }
                result[index] = decoded
                // Nothing else in this loop increments `position`, so the loop ends only because
                // this reflective call moves it forward.
                try {
                    var method = ReflectionCache.lookup(-890660369)
                    if (method == null) {
                        method = ReflectionCache.load(
                            View.resolveSize(0, 0).toChar(),
                            157 - TextUtils.indexOf("", '0'),
                            5 - Gravity.getAbsoluteGravity(0, 0),
                            -102610170,
                            false,
                            scramble(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    // Advances the decode position
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates the text left by `rotation`, which must not exceed `length`. For example,
            // "abcde" with rotation 2 becomes "cdeab": the first two chars go to the end and the
            // rest move to the front.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Writes the chars in reverse order into a new array. As in the main loop, `position`
            // advances only through the reflective call.
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    reversed[state.position] = result[length - state.position - 1]
                    try {
                        var method = ReflectionCache.lookup(-890660369)
                        if (method == null) {
                            val sign = TypedValue.complexToFloat(0)
                            method = ReflectionCache.load(
                                (if (sign > 0.0f) 1 else if (sign == 0.0f) 0 else -1).toChar(),
                                158 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                -102610170,
                                false,
                                scramble(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The result goes out through a one-element array; callers cast it to String and
            // intern it.
            out[0] = String(result)
        }
    }

    override suspend fun invoke(collector: ResultCollector<in ResultWrapper<out CommandBatch>>) {
        // Loading is emitted before any network work, so collectors always see it first.
        collector.emit(ResultWrapper.Loading)
        val tagOut = arrayOfNulls<Any>(1)
        decode(
            (ViewConfiguration.getTouchSlop() shr 8) + 2,
            262 - TextUtils.indexOf("", "", 0),
            false,
            TextUtils.indexOf("", '0', 0) + 7,
            charArrayOf(),
            tagOut
        )
        // Used as the log tag for every message in this method.
        val tag = (tagOut[0] as String).intern()

        var response: ApiResponse2
        try {
            val service = DefaultItemRepository.serviceOf(repository)
            // The request is always made with the argument 1.
            response = service.fetch(1L)

            // Release runs before the meta is inspected, whether or not the call succeeded.
            if (response is Releasable) {
                response.release()
            }

            // A non-success meta here is only logged; the response still travels on and is emitted
            // as Failure below.
            if (!response.meta.isSuccess) {
                LogUtil.debug(tag, "응답 실패 메세지1 : " + response.meta.message)
            } else if (response is Trigger) {
                response.fire()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val details = arrayOf<Any?>(tag, e.toString(), e)
            val first = LogSalt.next()
            val second = LogSalt.next()
            LogUtil.logError(LogSalt.next(), -1487083158, first, second, 1487083159, details, LogSalt.next())

            if (e is HttpException) {
                val code = e.response()!!.raw().code.toLong()
                // The error body is read into a string once and reused by both parse attempts,
                // because an OkHttp response body can be consumed only once.
                val errorBody = e.response()!!.errorBody()?.string()

                // For status 455 the body is parsed as a document, and the text of the element
                // with id client-ip is stored under the decoded key.
                if (code == 455L) {
                    val clientIp = JsonObjectWrapper2.parse(errorBody ?: "", "")
                        .body()
                        .select("#client-ip")
                        .text()
                    val keyOut = arrayOfNulls<Any>(1)
                    decode(
                        33 - ExpandableListView.getPackedPositionGroup(0L),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 274,
                        true,
                        Color.argb(0, 0, 0, 0) + 40,
                        charArrayOf(),
                        keyOut
                    )
                    LifecycleFlowRegistry.save((keyOut[0] as String).intern(), clientIp)
                }

                // First tries to parse the error body as a full response. A parse failure is
                // logged and yields null, which sends control to the fallback branch.
                val parsedMetaData: ApiResponse2? = try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        JsonHelper.fromJson(errorBody, GzQDClosure().type) as ApiResponse2?
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    LogUtil.debug(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                    null
                }

                if (parsedMetaData != null) {
                    // The HTTP status overwrites the parsed code, so the later 455 and 900 checks
                    // compare against the HTTP status.
                    parsedMetaData.meta.code = code
                    if (parsedMetaData.meta.message.isEmpty()) {
                        // An empty message gets the generic localized text, except for 455, whose
                        // message stays empty.
                        parsedMetaData.meta.message =
                            if (code != 455L) AppUtils.getString(ResourceIds2.StringIds.loc_text_1898) else ""
                    }
                    LogUtil.debug(tag, "응답 실패 메세지2 : " + parsedMetaData.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    LogUtil.debug(tag, "URL : $url")
                    response = parsedMetaData
                } else {
                    // Fallback: if the body is empty or cannot be parsed, a default response is
                    // kept, and only its `meta.meta` and message are carried over. For example, a
                    // 500 with an unparsable body yields code 500 and the `loc_text_1898` string
                    // as the message.
                    var fromMore = ApiResponse2()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            fromMore = JsonHelper.fromJson(errorBody, GzQDClosure5().type) as ApiResponse2
                        }
                    } catch (parseError: Exception) {
                        LogUtil.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                    }

                    if (fromMore.meta.message.isEmpty()) {
                        fromMore.meta.message =
                            if (code == 455L) "" else AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                    }
                    LogUtil.debug(tag, "응답 실패 메세지2 : " + fromMore.meta.message)

                    val url = e.response()?.raw()?.request?.url
                    LogUtil.debug(tag, "URL : $url")

                    val serverCode = fromMore.meta.meta
                    val message = fromMore.meta.message
                    // Creates the result reflectively, which needs a public no-argument
                    // constructor on `CommandBatch`.
                    response = CommandBatch::class.java.newInstance()
                    response.meta = ApiResponse(
                        code = code,
                        meta = serverCode,
                        message = message
                    )
                }
            } else if (e is IOException) {
                val networkDetails = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val networkFirst = LogSalt.next()
                val networkSecond = LogSalt.next()
                LogUtil.logError(LogSalt.next(), -1487083158, networkFirst, networkSecond, 1487083159, networkDetails, LogSalt.next())
                val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_712)
                response = CommandBatch::class.java.newInstance()
                response.meta = ApiResponse(
                    code = 900L,
                    meta = 900L,
                    message = message
                )
            } else if (e is JsonSyntaxException) {
                val parseDetails = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val parseFirst = LogSalt.next()
                val parseSecond = LogSalt.next()
                LogUtil.logError(LogSalt.next(), -1487083158, parseFirst, parseSecond, 1487083159, parseDetails, LogSalt.next())
                val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                response = CommandBatch::class.java.newInstance()
                response.meta = ApiResponse(
                    code = 901L,
                    meta = 901L,
                    message = message
                )
            } else {
                // Any other exception logs a fixed user-facing text and also becomes code 901.
                LogUtil.debug(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                )
                val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                response = CommandBatch::class.java.newInstance()
                response.meta = ApiResponse(
                    code = 901L,
                    meta = 901L,
                    message = message
                )
            }
        }

        // Success is decided only by the final response's meta, whether it came from the server or
        // from an error handler.
        if (response.meta.isSuccess) {
            @Suppress("UNCHECKED_CAST")
            collector.emit(ResultWrapper.Success(response) as ResultWrapper<CommandBatch>)
        } else {
            // A toast needs `checkNetwork`, an active coroutine context and a code other than 455.
            // Code 900 additionally needs notices not to be suppressed; for example, an
            // IOException while suppression is on gives no toast.
            if (checkNetwork && NetworkChecker.isActive(coroutineContext) && response.meta.code != 455L) {
                if (response.meta.code == 900L) {
                    if (!NetworkInterceptor.isNoticeSuppressed()) {
                        ToastUtil.show(ToastUtil.instance, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.instance, response.meta.message)
                }
            }
            // Every failure path, whether or not a toast was shown, ends here, so the collector
            // gets exactly one result after Loading unless an exception escapes.
            @Suppress("UNCHECKED_CAST")
            collector.emit(ResultWrapper.Failure(response) as ResultWrapper<CommandBatch>)
        }
    }
}
