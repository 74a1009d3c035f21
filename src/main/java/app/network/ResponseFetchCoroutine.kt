/*
 * Fetches product attributes through contentQueries.productFilterApi and reports to a
 * ResultEmitter: Loading first, then either Success or Failure carrying an AttributesHolder.
 * Success depends only on the response's meta. When the call throws, cancellation is rethrown.
 * Otherwise the exception is turned into a failed result: HTTP errors are rebuilt from the error
 * body, IO errors get code 900, and JSON syntax or other errors get code 901. Before Failure is
 * emitted, a toast may show the message, depending on checkNetwork, connectivity and the code.
 * Companion helpers build the log tag and a registry key at runtime through reflectively resolved
 * character functions.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException

/**
 * Implements a suspend function type taking the emitter, so an instance can be called directly or
 * passed wherever a suspend (ResultEmitter) -> Unit block is expected; checkNetwork only controls
 * whether failure messages may be toasted.
 */
class ResponseFetchCoroutine(
    private val checkNetwork: Boolean,
    private val contentQueries: ContentQueries,
) : suspend (ResultEmitter<ResultWrapper<out AttributesHolder>>) -> Unit {

    /**
     * The suppression covers the casts of Success and Failure to ResultWrapper<out
     * AttributesHolder> at the two emit calls.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: ResultEmitter<ResultWrapper<out AttributesHolder>>) {
        // Loading is emitted before any network work, so collectors see it ahead of the single
        // outcome.
        collector.emit(ResultWrapper.Loading)
        val tagArgs = arrayOfNulls<Any>(1)
        // The tag is produced into tagArgs[0], interned, and used for every Logger3 call below.
        decodeString(byteArrayOf(1, 1, 1, 0, 0, 0), intArrayOf(), true, tagArgs)
        val tag = (tagArgs[0] as String).intern()
        // Every path assigns metaToken before the final check: the fetched response, a parsed
        // error body, or a reflectively created holder with a synthesized meta.
        var metaToken: ApiResponse2
        try {
            metaToken = contentQueries.productFilterApi.fetchAttributes()
            // release() runs for any fetched response that implements Releasable; trigger() runs
            // only when meta reports success.
            if (metaToken is Releasable) {
                metaToken.release()
            }
            // A non-success meta is only logged here; it still reaches the Failure emission at the
            // end.
            if (!metaToken.meta.isSuccess()) {
                val str1 = metaToken.meta.message()
                Logger3.log(tag, "응답 실패 메세지1 : $str1")
            } else if (metaToken is Trigger) {
                metaToken.trigger()
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            val args2: Array<Any?> = arrayOf(tag, exception.toString(), exception)
            val firstTag = LogTags.tag()
            val secondTag = LogTags.tag()
            Logger3.logArgs(LogTags.tag(), -1487083158, firstTag, secondTag, 1487083159, args2, LogTags.tag())
            if (exception is HttpException) {
                // Both reads dereference the exception's response with !!. The body is read once
                // into errorBody and reused by both parsing attempts below.
                val code = exception.RemoteActionCompatParcelizer!!.rawResponse.code.toLong()
                val errorBody = exception.RemoteActionCompatParcelizer!!.errorBody?.string()
                // For code 455 the body (null becomes "") is parsed as markup, and the text of the
                // element matching the selector "#client-ip" is stored in LifecycleFlowRegistry
                // under a key built at runtime.
                if (code == 455L) {
                    // Stores the client IP reported in the error body
                    val errorMessage = errorBody ?: ""
                    val parsedJson = JsonParser2.parse(errorMessage, "")
                    val clientIp = parsedJson.body().select("#client-ip").text()
                    val keyArgs = arrayOfNulls<Any>(1)
                    decodeString(byteArrayOf(), intArrayOf(), false, keyArgs)
                    LifecycleFlowRegistry.put((keyArgs[0] as String).intern(), clientIp)
                }
                var parsed: ApiResponse2?
                try {
                    // First attempt: read the body as the type supplied by ResponseMetaToken. A
                    // null or empty body gives null, and any parse exception is logged and also
                    // gives null.
                    if (errorBody == null || errorBody.isEmpty()) {
                        parsed = null
                    } else {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // The target type is wrapped in a type token, and the gson read runs over
                        // a StringReader on the body.
                        val type = ResponseMetaToken().type
                        val gson = JsonHelper.gson()
                        val typeToken = JsonTypeToken.get(type)
                        parsed = (if (errorBody != null) gson.RemoteActionCompatParcelizer(StringReader(errorBody), typeToken) else null) as ApiResponse2?
                    }
                } catch (parseException: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : " + parseException.message)
                    parsed = null
                }
                // The HTTP status overwrites the parsed meta code, so the 455 and 900 checks at
                // the end see the status. An empty message gets loc_text_1898, except that 455
                // keeps it empty.
                if (parsed != null) {
                    parsed.meta.updateCode(code)
                    if (parsed.meta.message().isEmpty()) {
                        parsed.meta.setMessage(
                            if (code != 455L) AppUtils.string(ResourceIds2.Strings.loc_text_1898) else "",
                        )
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : " + parsed.meta.message())
                    val url = exception.RemoteActionCompatParcelizer?.rawResponse?.request?.url
                    Logger3.log(tag, "URL : " + url)
                    // The parsed error body becomes the result, so a Failure carries whatever the
                    // server sent.
                    metaToken = parsed
                } else {
                    // Second attempt uses ResponseDataToken's type. fallback starts as an empty
                    // ApiResponse2 and keeps that value if the body is missing, if parsing throws
                    // (logged), or if gson returns null, through the elvis.
                    var fallback: ApiResponse2? = ApiResponse2()
                    try {
                        if (errorBody != null && errorBody.length != 0) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = ResponseDataToken().type
                            val gson = JsonHelper.gson()
                            val typeToken = JsonTypeToken.get(type)
                            fallback = (if (errorBody == null) null else gson.RemoteActionCompatParcelizer(StringReader(errorBody), typeToken)) as ApiResponse2? ?: fallback
                        }
                    } catch (parseException: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseException.message)
                    }
                    // This applies the same empty-message default as the first branch, with the
                    // condition written the other way round.
                    if (fallback!!.meta.message().isEmpty()) {
                        fallback.meta.setMessage(
                            if (code == 455L) "" else AppUtils.string(ResourceIds2.Strings.loc_text_1898),
                        )
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : " + fallback.meta.message())
                    val url = exception.RemoteActionCompatParcelizer?.rawResponse?.request?.url
                    Logger3.log(tag, "URL : " + url)
                    // Only errorCode and message survive from fallback. They go into a fresh
                    // AttributesHolder made through its no-argument constructor, with code set to
                    // the HTTP status. Example: status 503 with an empty body gives parsed null
                    // and fallback left at its default. Its empty message becomes loc_text_1898,
                    // and the holder gets code 503.
                    val errorCode = fallback.meta.errorCode()
                    val message = fallback.meta.message()
                    metaToken = AttributesHolder::class.java.newInstance()
                    metaToken.meta = ApiResponse(code = code, errorCode = errorCode, message = message)
                }
            } else if (exception is IOException) {
                // Network IO failures are logged and mapped to code and errorCode 900 with
                // loc_text_712. Code 900 gets its own toast rule at the end.
                val ioArgs: Array<Any?> = arrayOf(tag, "네트워크에러 발생 " + exception, exception)
                val firstIoTag = LogTags.tag()
                val secondIoTag = LogTags.tag()
                Logger3.logArgs(LogTags.tag(), -1487083158, firstIoTag, secondIoTag, 1487083159, ioArgs, LogTags.tag())
                val message = AppUtils.string(ResourceIds2.Strings.loc_text_712)
                metaToken = AttributesHolder::class.java.newInstance()
                metaToken.meta = ApiResponse(code = 900L, errorCode = 900L, message = message)
            } else if (exception is JsonSyntaxException) {
                val jsonArgs: Array<Any?> = arrayOf(tag, "파싱에러 발생 " + exception, exception)
                val firstJsonTag = LogTags.tag()
                val secondJsonTag = LogTags.tag()
                Logger3.logArgs(LogTags.tag(), -1487083158, firstJsonTag, secondJsonTag, 1487083159, jsonArgs, LogTags.tag())
                val message = AppUtils.string(ResourceIds2.Strings.loc_text_1898)
                metaToken = AttributesHolder::class.java.newInstance()
                metaToken.meta = ApiResponse(code = 901L, errorCode = 901L, message = message)
            } else {
                // Any remaining exception is logged with a fixed message and also mapped to 901.
                Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 한빛몰 카카오톡 고객센터로 문의해주세요.")
                val message = AppUtils.string(ResourceIds2.Strings.loc_text_1898)
                metaToken = AttributesHolder::class.java.newInstance()
                metaToken.meta = ApiResponse(code = 901L, errorCode = 901L, message = message)
            }
        }
        // Success is decided by meta.isSuccess() alone, for fetched and synthesized results alike.
        if (metaToken.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(metaToken) as ResultWrapper<out AttributesHolder>)
        } else {
            // A toast needs all three conditions: checkNetwork is true, NetworkChecker reports
            // connected for this coroutine context, and the code is not 455. For 900 it also needs
            // NetworkInterceptor to be disabled. Example: an IO error with checkNetwork true, a
            // connection and the interceptor enabled shows no toast.
            if (checkNetwork && NetworkChecker.isConnected(coroutineContext) && metaToken.meta.code != 455L) {
                if (metaToken.meta.code == 900L) {
                    if (!NetworkInterceptor.isEnabled()) {
                        ToastUtil.show(ToastUtil.instance, metaToken.meta.message())
                    }
                } else {
                    ToastUtil.show(ToastUtil.instance, metaToken.meta.message())
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(metaToken) as ResultWrapper<out AttributesHolder>)
        }
    }

    companion object {
        private const val salt = 117
        private val emptyBytes: ByteArray? = byteArrayOf()
        /**
         * This is the character table decodeString copies from. When it is non-null, each entry is
         * first mapped through a one-argument function resolved by reflection.
         */
        private var emptyChars: CharArray? = charArrayOf()

        // Rebuilds an obfuscated string through reflectively resolved helpers and stores it in out[0].
        private fun decodeString(mask: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // cursor.index drives the loops. In the mask loop it is advanced by a reflective call
            // that receives cursor twice, not by an increment here.
            val cursor = DecodeCursor()
            // The params layout is: [0] offset into the table, [1] result length, [2] amount
            // subtracted from each char, [3] rotation. At least four entries are read.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = emptyChars
            if (table != null) {
                val decodedTable = CharArray(table.size)
                var i = 0
                while (i < table.size) {
                    val c = table[i]
                    val decodedChar: Char
                    try {
                        // Each reflective function is looked up by an integer key in ReflectCache
                        // and resolved only when absent. The catch clauses rethrow the cause, so
                        // the underlying error surfaces instead of the reflection wrapper.
                        var method = ReflectCache.cached(468139777)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = ReflectCache.resolve(
                                View.MeasureSpec.getMode(0).toChar(),
                                193 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                Color.alpha(0) + 5,
                                686616040,
                                false,
                                decodeChars(0, 1, (-1).toShort()),
                                arrayOf<Class<*>>(Int::class.java),
                            )
                        }
                        decodedChar = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[i] = decodedChar
                    i++
                }
                table = decodedTable
            }
            var chars = CharArray(length)
            // length chars are taken from the mapped table starting at offset.
            System.arraycopy(table, offset, chars, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    if (mask[cursor.index] == 1.toByte()) {
                        val at = cursor.index
                        val current = chars[cursor.index]
                        val value: Char
                        try {
                            var method = ReflectCache.cached(213176364)
                            if (method == null) {
                                method = ReflectCache.resolve(
                                    KeyEvent.keyCodeFromString("").toChar(),
                                    225 - Color.red(0),
                                    5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java),
                                )
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[at] = value
                    } else {
                        val at = cursor.index
                        val current = chars[cursor.index]
                        val value: Char
                        try {
                            var method = ReflectCache.cached(-281300307)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = ReflectCache.resolve(
                                    (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 76,
                                    5 - TextUtils.indexOf("", "", 0, 0),
                                    -600809404,
                                    false,
                                    decodeChars(0, 0, (-1).toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java),
                                )
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[at] = value
                    }
                    // previous is updated before the cursor advances, so the next position chains
                    // on this output.
                    previous = decoded[cursor.index]
                    try {
                        var method = ReflectCache.cached(-2065653792)
                        if (method == null) {
                            method = ReflectCache.resolve(
                                View.MeasureSpec.getMode(0).toChar(),
                                24 - TextUtils.lastIndexOf("", '0'),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // This rotates left by rotation. Example: with length 5 and rotation 2, "abcde"
            // becomes "cdeab", because "ab" moves to positions 3 and 4 and "cde" moves to
            // positions 0 to 2.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Optionally reverses the order, so "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // params[2], the same value as shift, is subtracted from each char code. For
                    // example, 'd' with shift 3 becomes 'a'.
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index++
                }
            }
            // The result goes to out[0]; callers read it and cast it to String.
            out[0] = String(chars)
        }

        /**
         * Builds 1 - lengthKey*3 bytes. The first byte is valueKey*3+107, and each later byte
         * subtracts the next emptyBytes entry, starting after index offsetKey+4. With lengthKey 0
         * there is one byte, and the loop returns on its first pass without reading the source.
         */
        private fun decodeChars(lengthKey: Int, valueKey: Int, offsetKey: Short): String {
            val source = emptyBytes
            var value = valueKey * 3 + 107
            val start = lengthKey * 3
            var sourceIndex = offsetKey + 4
            val result = ByteArray(1 - start)
            val last = 0 - start
            var position = 0
            // With no source, the starting value is derived from last and sourceIndex instead.
            if (source == null) {
                value = last + -sourceIndex
            }
            while (true) {
                result[position] = value.toByte()
                sourceIndex++
                if (position == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into a
                    // char whose high byte is zero.
                    return java.lang.String(result, 0).toString()
                }
                position++
                value += -source!![sourceIndex]
            }
        }
    }
}
