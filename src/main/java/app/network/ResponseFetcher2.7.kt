/*
 * Fetches a store item list as a suspend block that feeds a Flow collector: it emits Loading,
 * calls the repository's API, then emits one Success or Failure wrapping a StoreItemList2. Each
 * failure kind (unsuccessful meta, HTTP, I/O, JSON, anything else) becomes a StoreItemList2 whose
 * meta carries a status code and a user-facing message, so collectors get a result instead of the
 * exception. Cancellation is the exception that is rethrown. The log tag and a storage key are
 * rebuilt at run time by the companion's helpers, which call methods looked up through
 * ReflectionCache. Toasts appear only when showErrorToast is set and the coroutine is still
 * active.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Implements the suspend (FlowCollector) -> Unit function type, so an instance can be passed
 * wherever such a block is expected, for example to a flow builder.
 */
class ResponseFetcher2V7(private val showErrorToast: Boolean, private val repository: SaleRepositoryImpl) :
    suspend (FlowCollector<ResultWrapper<StoreItemList2>>) -> Unit {

    /**
     * After the try block, value2.meta.isSuccess alone decides whether the second emission is
     * Success or Failure.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<StoreItemList2>>) {
        var error: StoreItemList2
        var value2: StoreItemList2
        collector.emit(ResultWrapper.Loading)
        // The tag is decoded before the try so the success path and every catch branch can log
        // with it; an exception thrown here is not caught by this method.
        val tag = decodeTag()
        try {
            val response = repository.api.fetch()
            // Responses that implement PreparableResponse are prepared before their meta is read.
            if (response is PreparableResponse) {
                response.prepare()
            }
            // An unsuccessful meta is only logged here; the response still becomes value2 and is
            // emitted as Failure below.
            if (!response.meta.isSuccess) {
                val cause = response.meta.message
                Logger3.log(tag, "응답 실패 메세지1 : $cause")
            } else if (response is SuccessHandler) {
                response.onSuccess()
            }
            value2 = response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Reports the exception through the logger's indirect entry point
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            val first = DispatchKey.next()
            val second = DispatchKey.next()
            Logger3.call(DispatchKey.next(), -1487083158, first, second, 1487083159, logArgs, DispatchKey.next())
            if (e is HttpException) {
                val httpException = e as HttpException
                val statusCode = httpException.response()!!.raw().code.toLong()
                val errorBody = httpException.response()!!.errorBody()
                val jsonError = errorBody?.string()
                // For status 455 the error body is parsed and the text of the element with id
                // client-ip is stored under the key from decodeKey.
                if (statusCode == 455L) {
                    val kong = JsonObjectWrapper.parse(jsonError ?: "", "")
                    val ip = kong.get().select("#client-ip").text()
                    LifecycleFlowRegistry.store(decodeKey(), ip)
                }
                // First attempt: read the body as a full StoreItemList2. A null or empty body, or
                // a parse error, yields null and leads to the BaseResponse fallback.
                val parsed = try {
                    if (jsonError.isNullOrEmpty()) {
                        null
                    } else {
                        if (jsonError.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        GsonHelper.fromJson(jsonError, MetaTypeToken2().type) as StoreItemList2
                    }
                } catch (error1: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : " + error1.message)
                    null
                }

                if (parsed != null) {
                    // The HTTP status replaces whatever code the body carried, so the toast checks
                    // below act on the real status.
                    parsed.meta.code = statusCode
                    if (parsed.meta.message.isEmpty()) {
                        // A blank message gets the generic localized text, except on 455 where it
                        // stays empty; the toast step also skips 455.
                        parsed.meta.message = if (statusCode != 455L) AppUtils.getString(StringIds2.loc_text_1898) else ""
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                    val url = httpException.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $url")
                    error = parsed
                } else {
                    // Starting from a default BaseResponse means an unparsable body still leaves
                    // meta values to copy.
                    var fallback = BaseResponse()
                    try {
                        if (!jsonError.isNullOrEmpty()) {
                            if (jsonError.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            fallback = GsonHelper.fromJson(jsonError, ResultTypeToken().type) as BaseResponse
                        }
                    } catch (error1: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + error1.message)
                    }
                    if (fallback.meta.message.isEmpty()) {
                        fallback.meta.message = if (statusCode == 455L) "" else AppUtils.getString(StringIds2.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : " + fallback.meta.message)
                    val url = httpException.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $url")
                    val errorCode = fallback.meta.errorCode
                    val message = fallback.meta.message
                    // A new StoreItemList2 is created reflectively and given only a meta. For
                    // example, a 500 whose body parses without a message ends up with code 500,
                    // the body's errorCode, and the loc_text_1898 text.
                    error = StoreItemList2::class.java.newInstance()
                    error.meta = ApiResponse(code = statusCode, errorCode = errorCode, message = message)
                }
                value2 = error
            } else if (e is IOException) {
                val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val networkFirst = DispatchKey.next()
                val networkSecond = DispatchKey.next()
                Logger3.call(DispatchKey.next(), -1487083158, networkFirst, networkSecond, 1487083159, networkArgs, DispatchKey.next())
                val cause = AppUtils.getString(StringIds2.loc_text_712)
                error = StoreItemList2::class.java.newInstance()
                // I/O failures get code and errorCode 900 with the loc_text_712 message; 900 is
                // the only code whose toast NetworkInterceptor can suppress.
                error.meta = ApiResponse(code = 900L, errorCode = 900L, message = cause)
                value2 = error
            } else if (e is JsonSyntaxException) {
                val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val parseFirst = DispatchKey.next()
                val parseSecond = DispatchKey.next()
                Logger3.call(DispatchKey.next(), -1487083158, parseFirst, parseSecond, 1487083159, parseArgs, DispatchKey.next())
                val cause = AppUtils.getString(StringIds2.loc_text_1898)
                error = StoreItemList2::class.java.newInstance()
                // JSON parse failures share code 901 and the generic loc_text_1898 message with
                // the final catch-all branch.
                error.meta = ApiResponse(code = 901L, errorCode = 901L, message = cause)
                value2 = error
            } else {
                Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요.")
                val cause = AppUtils.getString(StringIds2.loc_text_1898)
                error = StoreItemList2::class.java.newInstance()
                error.meta = ApiResponse(code = 901L, errorCode = 901L, message = cause)
                value2 = error
            }
        }

        if (value2.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(value2))
        } else {
            // Toasts need both the constructor flag and an active coroutine context; the Failure
            // is emitted either way.
            if (showErrorToast && NetworkChecker.isActive(coroutineContext)) {
                // Status 455 never toasts. Code 900 toasts only when isSuppressed() returns false,
                // and every other code shows its meta message.
                if (value2.meta.code != 455L) {
                    if (value2.meta.code == 900L) {
                        val int = NetworkInterceptor.Companion.isSuppressed()
                        if (!int) {
                            ToastUtil.show(ToastUtil.instance, value2.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.instance, value2.meta.message)
                    }
                }
            }
            collector.emit(ResultWrapper.Failure(value2))
        }
    }

    companion object {

        private val ENCODED_BYTES = byteArrayOf()

        /**
         * Shared char table that decodeString maps char by char and then slices using start and
         * length.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Rebuilds an obfuscated string from the shared char table
        @JvmStatic private fun decodeString(bytes: ByteArray?, ints: IntArray, flag: Boolean, out: Array<Any?>) {
            // ints is read as start, length, offset and rotate, in that order.
            val state = DecodeState()
            val start    = ints[0]
            val length   = ints[1]
            val offset   = ints[2]
            val rotate   = ints[3]

            // Each table char goes through a method resolved via ReflectionCache into a new array,
            // so the shared table itself is left unchanged.
            var data: CharArray? = encodedChars
            if (data != null) {
                val transformed = CharArray(data.size)
                for (i in data.indices) {
                    val encoded = data[i]
                    transformed[i] = try {
                        var method = ReflectionCache.lookup(468139777)
                        if (method == null) {
                            method = ReflectionCache.load(
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                193 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                5 - (ViewConfiguration.getTapTimeout() shr 16),
                                686616040, false, decodeBytes(0, 1, -1),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective call's wrapper exception so callers see the
                        // invoked method's own exception; the same unwrapping follows each invoke
                        // below.
                        throw e.cause ?: e
                    }
                }
                data = transformed
            }

            var output = CharArray(length)
            // Copies length chars beginning at start, so start + length must fit within the mapped
            // table.
            System.arraycopy(data, start, output, 0, length)

            if (bytes != null) {
                val key = CharArray(length)
                state.index = 0
                var prev = 0.toChar()
                // Each char is transformed together with the previous output char. bytes[i] == 1
                // picks one two-argument method and any other value picks the other, so bytes
                // needs at least length entries.
                while (state.index < length) {
                    if (bytes[state.index].toInt() == 1) {
                        val pos = state.index
                        val encoded = output[state.index]
                        key[pos] = try {
                            var method = ReflectionCache.lookup(213176364)
                            if (method == null) {
                                val packed = ExpandableListView.getPackedPositionForGroup(0)
                                method = ReflectionCache.load(
                                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).toChar(),
                                    225 - TextUtils.getTrimmedLength(""),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                                    1069482693, false, "",
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, encoded.code, prev.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val pos = state.index
                        val encoded = output[state.index]
                        key[pos] = try {
                            var method = ReflectionCache.lookup(-281300307)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                    77 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    5 - TextUtils.getCapsMode("", 0, 0),
                                    -600809404, false, decodeBytes(0, 0, -1),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, encoded.code, prev.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }

                    // prev chains each produced char into the next position's transform.
                    prev = key[state.index]
                    // Advances state.index
                    try {
                        var method = ReflectionCache.lookup(-2065653792)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = ReflectionCache.load(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 25,
                                Color.argb(0, 0, 0, 0) + 5,
                                -1209316087, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output = key
            }

            // Rotates left by rotate positions. For example, length 5 and rotate 2 turn abcde into
            // cdeab.
            if (rotate > 0) {
                val temp = CharArray(length)
                System.arraycopy(output, 0, temp, 0, length)
                val split = length - rotate
                System.arraycopy(temp, 0, output, split, rotate)
                System.arraycopy(temp, rotate, output, 0, split)
            }

            // Reverses the whole buffer when flag is set.
            if (flag) {
                val rev = CharArray(length)
                for (i in 0 until length) rev[i] = output[length - i - 1]
                output = rev
            }

            // Subtracts offset from every char code. For example, an offset of 3 turns 'd' into
            // 'a'.
            if (offset > 0) {
                for (i in 0 until length) {
                    output[i] = (output[i].code - ints[2]).toChar()
                }
            }

            // The result is returned through out[0] instead of a return value.
            out[0] = String(output)
        }

        /**
         * Builds a running sum: the first byte is seedNum*3+107, and each next byte adds a table
         * byte read from offset+5 onward. For example, seedNum 2 with table bytes 2 and 5 and
         * length 1 gives bytes 113, 115 and 120.
         */
        @JvmStatic private fun decodeBytes(length: Short, seedNum: Int, offset: Int): String {
            val seed = seedNum * 3 + 107
            val src = ENCODED_BYTES

            var idx = offset + 4
            // The buffer holds length*2+1 bytes. ISO-8859-1 maps each byte to exactly one char.
            val buf = ByteArray(length * 2 + 1)

            var pos = -1
            var accum: Int = seed
            while (true) {
                buf[++pos] = accum.toByte()
                // Stops right after the last slot is written, so the table is read length*2 times.
                if (pos == length * 2) break
                accum += src[++idx]
            }
            return String(buf, charset("ISO-8859-1"))
        }
    }

    private fun decodeTag(): String {
        // Per position, 1 selects the first keyed transform in decodeString and 0 selects the
        // second.
        val encoded = byteArrayOf(0,0,0,1,1,0)
        val out = Array<Any?>(1) { null }
        decodeString(encoded, intArrayOf(), false, out)
        // intern() makes repeated calls return the same String instance.
        return (out[0] as String).intern()
    }

    /**
     * Supplies the key under which the status-455 client-ip text is stored. Its bytes array is
     * non-null, so the keyed pass in decodeString runs.
     */
    private fun decodeKey(): String {
        val out = Array<Any?>(1) { null }
        decodeString(byteArrayOf(), intArrayOf(), false, out)
        return (out[0] as String).intern()
    }
}
