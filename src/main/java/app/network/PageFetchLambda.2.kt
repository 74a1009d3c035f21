/*
 * Runs one multipart upload as the body of a flow: it emits Loading, calls the repository's API
 * with the given part and the path as a form body, and then emits Success or Failure wrapping a
 * ContentResponse. Each caught failure becomes a ContentResponse whose meta carries a code and
 * message: an HTTP error, an I/O error, a JSON error or any other exception. When flag is set, the
 * failure message can also appear as a toast. Cancellation is rethrown instead. The companion's
 * decrypt and methodName build the log tag and a preference key at run time, resolving helper
 * methods through ReflectionCache.
 */
package app.network

import android.graphics.drawable.Drawable
import android.os.SystemClock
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
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements the suspend function type directly, so an instance can be passed wherever a flow
 * builder block is expected. flag enables toasts on failure, path becomes the text form body and
 * part is sent beside it.
 */
class PageFetchLambdaV2(
    private val flag: Boolean,
    private val path: String,
    private val repository: ImageUploadRepositoryImpl,
    private val part: MultipartBody.Part,
) : suspend (FlowCollector<ResultWrapper<ContentResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ContentResponse>>) {
        // Loading is emitted before any other work, so collectors see it even if decrypt or the
        // upload later throws.
        collector.emit(ResultWrapper.Loading)
        // decrypt writes its String result into slot 0 of this one-element array, and the cast
        // below relies on that.
        val tagArgs = arrayOfNulls<Any>(1)
        decrypt(
            (ViewConfiguration.getEdgeSlop() shr 16) + 6,
            charArrayOf(),
            (TextUtils.indexOf("", '0', 0) + 10).toByte(),
            tagArgs
        )
        // The tag is the first argument of every log call in this method.
        val tag = (tagArgs[0] as String).intern()
        // Every branch of the try block and of each catch block assigns this, so it is always set
        // before the emit at the end.
        var response: ContentResponse
        try {
            // The path string is sent as a text body using the multipart form media type,
            // alongside the part.
            val body = path.toRequestBody(MultipartBody.FORM)
            // Any exception thrown here falls through to the catch blocks below, including
            // Retrofit's HttpException for a non-2xx status.
            response = ImageUploadRepositoryImpl.apiOf(repository).upload(part, body)
            // The optional hooks run only when the runtime type implements them. release runs
            // before meta is checked, and trigger runs only on success.
            if (response is Releasable) {
                response.release()
            }
            // A response that arrives but reports failure is kept unchanged and emitted as Failure
            // at the end; only its message is logged here.
            if (!response.meta.isSuccess()) {
                val message = response.meta.message()
                Logger.log(tag, "응답 실패 메세지1 : $message")
            } else if (response is Trigger) {
                response.trigger()
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // The tokens and the two constants are passed through as they are. The tag, the error
            // text and the exception go in the argument array, and the I/O and JSON branches
            // repeat the same call shape.
            val firstToken = LogToken.next()
            val secondToken = LogToken.next()
            Logger.logError(
                LogToken.next(),
                -1487083158,
                firstToken,
                secondToken,
                1487083159,
                arrayOf<Any?>(tag, error.toString(), error),
                LogToken.next()
            )
            if (error is HttpException) {
                // The HTTP status is widened to Long so it can be compared with meta codes. The
                // error body is read once into errorBody and reused by both parse attempts,
                // because an OkHttp response body can be consumed only once.
                val code = error.response()!!.raw().code.toLong()
                val errorBody = error.response()!!.errorBody()?.string()
                // For status 455, the body is read as HTML. The text of the element with id
                // client-ip is stored in AppPreferences under a key produced by decrypt.
                if (code == 455L) {
                    // A null body is parsed as an empty document, so select finds nothing and
                    // text() yields an empty string, which is then stored.
                    val document = Jsoup.parse(errorBody ?: "", "")
                    val clientIp = document.root().select("#client-ip").text()
                    val keyArgs = arrayOfNulls<Any>(1)
                    decrypt(
                        40 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        charArrayOf(),
                        (TextUtils.getOffsetAfter("", 0) + 36).toByte(),
                        keyArgs
                    )
                    AppPreferences.putString((keyArgs[0] as String).intern(), clientIp)
                }

                // Parsing runs in two stages. The body is first tried as the full response type
                // from CpvNClosure. If that throws or yields null, the else branch parses it as an
                // ApiResponse and copies only its meta.
                var parsed: ContentResponse? = null
                try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type: Type = CpvNClosure().type
                        val gson: Gson = JsonHelper.gson()
                        parsed = gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ContentResponse?
                    }
                } catch (parseError: Exception) {
                    // Any parse exception is swallowed after logging. parsed stays null so the
                    // fallback path runs instead.
                    Logger.log(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    parsed = null
                }

                if (parsed != null) {
                    // The HTTP status overrides any code carried in the body, so meta.code always
                    // reflects the transport status on this path.
                    parsed.meta.code = code
                    // An empty message is filled with generic localized text, except for 455,
                    // which gets an empty string. The toast rule below skips 455 anyway.
                    if (parsed.meta.message().length == 0) {
                        parsed.meta.updateMessage(
                            if (code == 455L) "" else StringProvider.get(AppRes.string.loc_text_1898)
                        )
                    }
                    Logger.log(tag, "응답 실패 메세지2 : ${parsed.meta.message()}")
                    // The URL comes from the request of the raw response and is logged only for
                    // diagnosis.
                    val url = error.response()?.raw()?.request?.url
                    Logger.log(tag, "URL : $url")
                    response = parsed
                } else {
                    // The fallback starts as a fresh ApiResponse. Its meta is therefore still used
                    // when the body is empty or unparsable, and the elvis keeps this default when
                    // fromJson returns null.
                    var fallback = ApiResponse()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = CpvNClosure5().type
                            val gson: Gson = JsonHelper.gson()
                            fallback = gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse?
                                ?: fallback
                        }
                    } catch (fallbackError: Exception) {
                        Logger.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${fallbackError.message}")
                    }
                    if (fallback.meta.message().length == 0) {
                        fallback.meta.updateMessage(
                            if (code == 455L) "" else StringProvider.get(AppRes.string.loc_text_1898)
                        )
                    }
                    Logger.log(tag, "응답 실패 메세지2 : ${fallback.meta.message()}")
                    val url = error.response()?.raw()?.request?.url
                    Logger.log(tag, "URL : $url")
                    // Only errorCode and message come from the parsed fallback. The code is the
                    // HTTP status, so a 503 with an unparsable body ends up with code 503 and the
                    // generic message.
                    val errorCode = fallback.meta.errorCode()
                    val message = fallback.meta.message()
                    // newInstance needs an accessible no-argument constructor on ContentResponse.
                    // The meta is replaced right after creation.
                    response = ContentResponse::class.java.newInstance()
                    response.meta = ResponseMeta(code = code, errorCode = errorCode, message = message)
                }
            } else if (error is IOException) {
                // A network-level failure is mapped to code and errorCode 900 with the
                // loc_text_712 message. The toast logic below treats 900 specially.
                val args = arrayOf<Any?>(tag, "네트워크에러 발생 $error", error)
                val firstIoToken = LogToken.next()
                val secondIoToken = LogToken.next()
                Logger.logError(
                    LogToken.next(),
                    -1487083158,
                    firstIoToken,
                    secondIoToken,
                    1487083159,
                    args,
                    LogToken.next()
                )
                val message = StringProvider.get(AppRes.string.loc_text_712)
                response = ContentResponse::class.java.newInstance()
                response.meta = ResponseMeta(code = 900L, errorCode = 900L, message = message)
            } else if (error is JsonSyntaxException) {
                val args = arrayOf<Any?>(tag, "파싱에러 발생 $error", error)
                val firstJsonToken = LogToken.next()
                val secondJsonToken = LogToken.next()
                Logger.logError(
                    LogToken.next(),
                    -1487083158,
                    firstJsonToken,
                    secondJsonToken,
                    1487083159,
                    args,
                    LogToken.next()
                )
                val message = StringProvider.get(AppRes.string.loc_text_1898)
                response = ContentResponse::class.java.newInstance()
                response.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
            } else {
                // Any other exception is logged with a fixed message and mapped to the same 901
                // code and generic text as a JSON error.
                Logger.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요."
                )
                val message = StringProvider.get(AppRes.string.loc_text_1898)
                response = ContentResponse::class.java.newInstance()
                response.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
            }
        }

        // isSuccess on the final meta decides which result is emitted, whether that meta came from
        // the server or was built in a catch branch.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast appears only when flag is set, the coroutine is still active and the code is
            // not 455. For code 900, it also requires NetworkInterceptor to be disabled. For
            // example, a 500 shows a toast, while a 900 with the interceptor enabled does not.
            // Failure is emitted in every case.
            if (flag && CoroutineState.isActive(coroutineContext) && response.meta.code() != 455L) {
                if (response.meta.code() == 900L) {
                    if (!NetworkInterceptor.isEnabled()) {
                        ToastUtil.show(ToastUtil.instance, response.meta.message())
                    }
                } else {
                    ToastUtil.show(ToastUtil.instance, response.meta.message())
                }
            }
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    private companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val charTable: CharArray? = charArrayOf()
        private const val keySeed: Char = '\u107c'

        // Decodes an obfuscated string and stores the result in out[0].
        private fun decrypt(length: Int, input: CharArray, key: Byte, out: Array<Any?>) {
            // CipherState holds the loop index, the current pair of characters and their row and
            // column positions. It is passed as an argument to the reflected helpers, and the code
            // below reads firstRow, secondRow, firstCol and secondCol from it after those calls.
            val state = CipherState()
            // When charTable is non-null, each entry is mapped through the reflected int-to-char
            // method, and the mapped copy replaces the table for this call only. lookup is tried
            // first, and resolve is used only when lookup returns null.
            var table = charTable
            if (table != null) {
                val copy = CharArray(table.size)
                for (index in table.indices) {
                    val mapped = try {
                        val args = arrayOf<Any?>(table[index].code)
                        var method = ReflectionCache.lookup(38851467)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val first = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 32615).toChar()
                            val second = TextUtils.indexOf("", "", 0, 0) + 128
                            val third = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5
                            val start: Byte = 0
                            val count = (start + 3).toByte()
                            method = ReflectionCache.resolve(
                                first, second, third, 828047714, false,
                                methodName(start.toInt(), count.toShort(), (count - 4).toByte()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                    copy[index] = mapped
                }
                table = copy
            }

            // keyValue is keySeed passed through the same reflected method. It serves as the row
            // width of the table (index = row * keyValue + col) and as the modulus for column
            // shifts.
            val keyValue = try {
                val args = arrayOf<Any?>(keySeed.code)
                var method = ReflectionCache.lookup(38851467)
                if (method == null) {
                    val first = (32616 - TextUtils.getOffsetAfter("", 0)).toChar()
                    val second = View.combineMeasuredStates(0, 0) + 128
                    val third = TextUtils.lastIndexOf("", '0', 0, 0) + 6
                    val start: Byte = 0
                    val count = (start + 3).toByte()
                    method = ReflectionCache.resolve(
                        first, second, third, 828047714, false,
                        methodName(start.toInt(), count.toShort(), (count - 4).toByte()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // For an odd length, the last character is decoded alone by subtracting key, and the
            // rest is handled in pairs. For example, length 5 gives pairLength 4: result[4] comes
            // from input[4], and the pairs are (0,1) and (2,3).
            val result = CharArray(length)
            val pairLength: Int
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (input[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // When both characters of a pair are equal, each is decoded by subtracting key
                    // and no table lookup is done.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // For a differing pair, a 13-argument reflected helper returns a column
                        // value. That value is compared with secondCol to pick one of three table
                        // rules.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, keyValue, state, state, keyValue, state,
                                state, keyValue, state, state, keyValue, state
                            )
                            var method = ReflectionCache.lookup(-1224004776)
                            if (method == null) {
                                val first = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                                val second = 215 - Drawable.resolveOpacity(0, 0)
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val third = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 4
                                val start: Byte = 0
                                val count: Byte = start
                                method = ReflectionCache.resolve(
                                    first, second, third, -2080310863, false,
                                    methodName(start.toInt(), count.toShort(), (count - 1).toByte()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the column matches secondCol, the first output index comes from
                        // another reflected helper. The second index is computed directly from
                        // secondRow and secondCol.
                        if (column == state.secondCol) {
                            val mappedIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, keyValue, keyValue, state, state,
                                    keyValue, keyValue, state, keyValue, state
                                )
                                var method = ReflectionCache.lookup(-863649263)
                                if (method == null) {
                                    val first = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                                    val second = 255 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                    val third = 5 - View.combineMeasuredStates(0, 0)
                                    val start: Byte = 0
                                    val count = (start + 1).toByte()
                                    method = ReflectionCache.resolve(
                                        first, second, third, -7466760, false,
                                        methodName(start.toInt(), count.toShort(), (-count).toByte()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * keyValue + state.secondCol
                            result[state.index] = table!![mappedIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // When both characters share a row, each column moves left by one with
                            // wraparound. With keyValue 5, column 0 becomes (0 + 5 - 1) % 5 = 4,
                            // and column 3 becomes 2.
                            state.firstCol = (state.firstCol + keyValue - 1) % keyValue
                            state.secondCol = (state.secondCol + keyValue - 1) % keyValue
                            val firstIndex = state.firstRow * keyValue + state.firstCol
                            val secondIndex = state.secondRow * keyValue + state.secondCol
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the columns are swapped between the two rows. With
                            // keyValue 5, firstRow 1, secondRow 2, firstCol 0 and secondCol 3, the
                            // indices are 1*5+3 = 8 and 2*5+0 = 10.
                            val firstIndex = state.firstRow * keyValue + state.secondCol
                            val secondIndex = state.secondRow * keyValue + state.firstCol
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // The index advances by two, so pairs never overlap. The loop requires
                    // pairLength to be even, which the odd-length step above guarantees.
                    state.index += 2
                }
            }
            // A fixed XOR mask is applied to every character last, including the odd tail and any
            // equal pairs.
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds the reflective method name used by decrypt.
        private fun methodName(seed: Int, offset: Short, shift: Byte): String {
            val source = nameBytes
            var position = shift + 4
            var value = offset + 112
            val last = seed * 3
            val bytes = ByteArray(last + 1)
            val count: Int
            // For a null source, the starting value is recomputed from position and last. Both
            // branches start writing at index 0.
            if (source == null) {
                value = position + -last
                count = 0
            } else {
                count = 0
            }
            var current = count
            while (true) {
                bytes[current] = value.toByte()
                position++
                val next = current + 1
                // The return happens as soon as index last has been written. This is the loop's
                // only exit, so the array is filled exactly once per slot.
                if (current == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -source!![position]
                current = next
            }
        }
    }
}
