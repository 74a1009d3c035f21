/*
 * Turns one remote repository call into a sequence of result states for a flow collector: Loading
 * first, then Success or Failure, each wrapping an ApiResponse2. invoke runs the call, and
 * buildFailure maps any non-cancellation exception into an ApiResponse2 whose meta holds a code,
 * status code and message, so collectors handle a single response type. When networkCheck is set,
 * failure messages are also posted to LifecycleFlowRegistry's channel, except for some codes.
 * decodeString and buildName produce the log tag and a preference key by passing a character table
 * through reflected methods that ReflectionCache loads and caches.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import retrofit2.HttpException

/**
 * networkCheck only controls whether failures are posted to the registry channel; storeService
 * supplies the repository whose bindRemote result is collected.
 */
class ResponseCollector(
    private val networkCheck: Boolean,
    private val storeService: StoreServiceImpl
) {

    /**
     * Emits Loading before the remote call so collectors can show progress; the final Success or
     * Failure follows once the call returns or fails.
     */
    suspend operator fun invoke(flow: FlowCollector<ResultWrapper<ApiResponse2>>) {
        flow.emit(ResultWrapper.Loading)

        // The tag is built once per invocation and passed into buildFailure, so every log line of
        // one call shares it.
        val tag = decodeString(byteArrayOf(0, 1, 0, 0, 0, 0), intArrayOf(), true).intern()

        val response = try {
            val result = storeService.remoteRepository.bindRemote()
            // A Consumable result is consumed before its meta is checked; a Releasable result is
            // released only when meta reports success, and failures are only logged here.
            if (result is Consumable) {
                result.consumeAndRelease()
            }
            if (!result.meta.isSuccess()) {
                Logger3.debug(tag, "응답 실패 메세지1 : ${result.meta.message}")
            } else if (result is Releasable) {
                result.release()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger3.error(tag, e.toString(), e)
            buildFailure(tag, e)
        }

        if (response.meta.isSuccess()) {
            flow.emit(ResultWrapper.Success(response))
        } else {
            // Code 455 is never posted, and the isActive check avoids posting a message for a
            // collector whose coroutine was cancelled.
            if (networkCheck && coroutineContext.isActive && response.meta.code != 455L) {
                // A network error that is already being shown is not reported again
                if (!(response.meta.code == 900L && NetworkInterceptor.isErrorDialogShowing())) {
                    LifecycleFlowRegistry.post(LifecycleFlowRegistry.channel, response.meta.message)
                }
            }
            flow.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Chooses the failure shape by exception type: an HTTP error keeps its raw status as meta.code
     * (a 404 gives code 404), an IOException gives 900, and a JsonSyntaxException or any other
     * exception gives 901.
     */
    private fun buildFailure(tag: String, e: Exception): ApiResponse2 {
        when (e) {
            is HttpException -> {
                // Both !! assume the HttpException carries a response; the error body is read into
                // a local once and reused for every parse below.
                val code = e.response()!!.raw().code.toLong()
                val errorBody = e.response()!!.errorBody()?.string()
                // For status 455 the body, or an empty string when there is none, is passed to
                // hiv.asBinder, the result is queried with "#client-ip", and that string is stored
                // in PreferenceStore.
                if (code == 455L) {
                    val document: hhJ = hiv.asBinder(errorBody ?: "", "")
                    val clientIp: String = document.RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                    PreferenceStore.putString(decodeString(byteArrayOf(), intArrayOf(), true).intern(), clientIp)
                }

                // A null or empty body yields null without parsing; a parse exception is logged
                // and also yields null, which sends control to the fallback path.
                val parsed: ApiResponse2? = try {
                    if (!errorBody.isNullOrEmpty()) {
                        GsonProvider.fromJson<ApiResponse2>(errorBody)
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    Logger3.debug(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    null
                }

                // The parsed body's own code is overwritten with the HTTP status. Example: a 500
                // whose body has an empty message ends with code 500 and the loc_text_1898 string;
                // a 455 keeps an empty message.
                if (parsed != null) {
                    parsed.meta.code = code
                    if (parsed.meta.message.length == 0) {
                        parsed.meta.message = if (code != 455L) ResourceProvider.getString(R.string.loc_text_1898) else ""
                    }
                    Logger3.debug(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                    val url = e.response()?.raw()?.request?.url
                    Logger3.debug(tag, "URL : $url")
                    return parsed
                }

                // Reached only when the first parse gave null; the same body is parsed again, and
                // if that fails the default ApiResponse2 is kept.
                var fallback = ApiResponse2()
                try {
                    if (!errorBody.isNullOrEmpty()) {
                        fallback = GsonProvider.fromJson<ApiResponse2>(errorBody)
                    }
                } catch (parseError: Exception) {
                    Logger3.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                }
                if (fallback.meta.message.length == 0) {
                    fallback.meta.message = if (code == 455L) "" else ResourceProvider.getString(R.string.loc_text_1898)
                }
                Logger3.debug(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                val url = e.response()?.raw()?.request?.url
                Logger3.debug(tag, "URL : $url")
                val statusCode = fallback.meta.statusCode
                val message = fallback.meta.message
                // Builds a fresh response that carries only meta: the HTTP status as code, plus
                // statusCode and message from the fallback. newInstance needs a public no-argument
                // constructor, which the ApiResponse2() call above shows exists.
                return ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(code = code, statusCode = statusCode, message = message)
                }
            }
            is IOException -> {
                Logger3.error(tag, "네트워크에러 발생 $e", e)
                val message = ResourceProvider.getString(R.string.loc_text_712)
                return ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 900L, statusCode = 900L, message = message)
                }
            }
            is JsonSyntaxException -> {
                Logger3.error(tag, "파싱에러 발생 $e", e)
                val message = ResourceProvider.getString(R.string.loc_text_1898)
                return ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, statusCode = 901L, message = message)
                }
            }
            else -> {
                Logger3.debug(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                )
                val message = ResourceProvider.getString(R.string.loc_text_1898)
                return ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, statusCode = 901L, message = message)
                }
            }
        }
    }

    /**
     * nameSeed feeds buildName at the non-flagged branch: 161 and 7 gives 1, so b1 is 1 and b2 is
     * 0.
     */
    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val nameSeed = 161
        private val encodedChars: CharArray? = charArrayOf()
    }

    // Rebuilds an obfuscated string from the shared character table
    private fun decodeString(bytes: ByteArray?, params: IntArray, reverse: Boolean): String {
        // counter.index is the loop position shared by the three loops below; in the byte loop it
        // is advanced only by the reflected call, not by a local increment.
        val counter = IndexHolder()
        // params must hold at least four ints, in this order: offset, length, shift, rotation.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var chars = encodedChars
        val table = encodedChars
        // Each table char is first mapped through method 468139777, which is loaded on the first
        // miss and then reused from ReflectionCache.
        if (table != null) {
            val mapped = CharArray(table.size)
            var i = 0
            while (i < table.size) {
                mapped[i] = try {
                    val args = arrayOf<Any?>(table[i].code)
                    var method = ReflectionCache.get(468139777)
                    if (method == null) {
                        val marker = TextUtils.getOffsetAfter("", 0).toChar()
                        val first = 193 - ExpandableListView.getPackedPositionGroup(0L)
                        val second = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5
                        val b1 = 0.toByte()
                        val b2 = b1
                        method = ReflectionCache.load(
                            marker, first, second, 686616040, false,
                            buildName(b1.toShort(), b2, b2), arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target method; rethrowing the cause
                    // surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                i++
            }
            chars = mapped
        }

        // Takes length chars starting at offset, so offset + length must not exceed the mapped
        // table size.
        var result = CharArray(length)
        System.arraycopy(chars, offset, result, 0, length)

        if (bytes != null) {
            val out = CharArray(length)
            counter.index = 0
            var previous = '\u0000'
            while (counter.index < length) {
                // A flag of 1 in bytes picks one of two reflected two-argument functions for that
                // position; bytes needs at least length entries.
                if (bytes[counter.index] == 1.toByte()) {
                    val position = counter.index
                    val current = result[counter.index]
                    out[position] = try {
                        val args = arrayOfNulls<Any>(2)
                        // Each call receives the current char and the previous output char, so
                        // every output depends on the one produced before it.
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ReflectionCache.get(213176364)
                        if (method == null) {
                            method = ReflectionCache.load(
                                ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                225 - Color.blue(0), KeyEvent.normalizeMetaState(0) + 5, 1069482693, false,
                                "", arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = counter.index
                    val current = result[counter.index]
                    out[position] = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ReflectionCache.get(-281300307)
                        if (method == null) {
                            val marker = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val first = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 77
                            val second = TextUtils.indexOf("", "", 0) + 5
                            val b1 = (nameSeed and 7).toByte()
                            val b2 = (b1 - 1).toByte()
                            method = ReflectionCache.load(
                                marker, first, second, -600809404, false,
                                buildName(b1.toShort(), b2, b2), arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // previous takes the transformed char, not the input char, which chains the
                // positions together.
                previous = out[counter.index]
                // Advances counter.index
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var method = ReflectionCache.get(-2065653792)
                    if (method == null) {
                        val marker = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        val first = View.MeasureSpec.makeMeasureSpec(0, 0) + 25
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = ReflectionCache.load(
                            marker, first, 6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            -1209316087, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = out
        }

        // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". A
        // rotation larger than length makes split negative.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, result, split, rotation)
            System.arraycopy(copy, rotation, result, 0, split)
        }

        // Reversal runs after rotation, so the two steps do not commute.
        if (reverse) {
            val reversed = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                reversed[counter.index] = result[length - counter.index - 1]
                counter.index = counter.index + 1
            }
            result = reversed
        }

        // Subtracts shift from every char code; for example 'd' with shift 3 becomes 'a'.
        if (shift > 0) {
            counter.index = 0
            while (counter.index < length) {
                result[counter.index] = result[counter.index] - params[2]
                counter.index = counter.index + 1
            }
        }

        return String(result)
    }

    // Builds a short name from nameBytes, one char per byte
    private fun buildName(seed: Short, start: Byte, size: Byte): String {
        var value = 110 - seed * 3
        var index = start * 2 + 4
        val source = nameBytes
        val doubled = size * 2
        val buffer = ByteArray(1 - doubled)
        val last = 0 - doubled
        var position = -1
        // nameBytes is initialised to a non-null array, so this branch does not run with the
        // companion's current value.
        if (source == null) {
            value = -value + index
            index++
            position = -1
        }
        while (true) {
            position++
            buffer[position] = value.toByte()
            if (position == last) {
                // Masking with 0xff maps each byte to a char from 0 to 255 instead of letting
                // negative bytes sign-extend.
                return String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
            }
            // Each following value is the previous value minus the next nameBytes entry, starting
            // at index start*2 + 4.
            value = -source!![index] + value
            index++
        }
    }
}
