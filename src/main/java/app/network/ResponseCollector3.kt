/*
 * Runs one API fetch as a suspend function that emits results to a collector, turning every
 * outcome into a ResultWrapper. The caller gets Loading first, then exactly one Success or
 * Failure. Transport, HTTP, parse and other exceptions are all mapped to an ApiResponse2 whose
 * meta carries a status code and a user-facing message. A code of 455 also stores a client address
 * scraped from the error page. The companion builds the log tag and a preference key at runtime
 * from packed tables, using reflectively resolved helper methods.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * The class is a function type, so a flow builder or collector-taking API can invoke it directly.
 * showToast only controls the toast on failure; the emitted Failure is the same either way.
 */
class ResponseCollector3(
    private val showToast: Boolean,
    private val repository: BrowseRepository
) : suspend (ResultCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    override suspend fun invoke(collector: ResultCollector<ResultWrapper<ApiResponse2>>) {
        // Loading is emitted before any network work, so the collector can show progress while the
        // fetch suspends.
        collector.emit(ResultWrapper.Loading)

        // decrypt writes its result into slot 0 of this one-element array. Its arguments come from
        // platform calls combined with constants.
        val tagOut = arrayOfNulls<Any>(1)
        decrypt(
            Color.blue(0).toByte(),
            Gravity.getAbsoluteGravity(0, 0) - 63,
            -446481043 - ViewConfiguration.getGlobalActionKeyTimeout().sign,
            ((Process.getThreadPriority(0) + 20 shr 6) + 10).toShort(),
            1181531040 - ExpandableListView.getPackedPositionGroup(0L),
            tagOut
        )
        // The string comes back as Object, so it is cast. intern() returns the pooled instance for
        // later equality and identity checks.
        val logTag = (tagOut[0] as String).intern()

        val response: ApiResponse2 = try {
            // check() and onSuccess() run only for responses that implement those interfaces.
            // Anything check() throws lands in the catch blocks below like a network error.
            val result = repository.api.fetch(RequestOptions2())
            if (result is CheckedResponse) {
                result.check()
            }
            // A non-success meta is only logged here; the result is still returned. The Success or
            // Failure decision is made once, at the end, from response.meta.
            if (!result.meta.isSuccess()) {
                Logger.debug(logTag, "응답 실패 메세지1 : ${result.meta.message}")
            } else if (result is SuccessHookResponse) {
                result.onSuccess()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every exception that is not a cancellation is logged once here, before the
            // type-specific mapping.
            Logger.error(logTag, e.toString(), e)
            when (e) {
                is HttpException -> {
                    val code = e.RemoteActionCompatParcelizer!!.raw.code.toLong()
                    val errorBody = e.RemoteActionCompatParcelizer!!.errorBody
                    // The error body is read into a String once and reused by the HTML scrape and
                    // both JSON parse attempts.
                    val body = errorBody?.string()

                    // 455 is handled specially in three places: here the address is saved, its
                    // default message stays empty, and the toast at the end is suppressed.
                    if (code == 455L) {
                        // Store the client IP reported in the error page
                        val document = Jsoup.parse(body ?: "", "")
                        // The text of the element with id client-ip is stored; if the page has no
                        // such element, an empty string is stored.
                        val clientIp = document.body().select("#client-ip").text()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val complex = TypedValue.complexToFloat(0)
                        val keyOut = arrayOfNulls<Any>(1)
                        // The preference key is produced by the same routine as the log tag, with
                        // arguments built the same way.
                        decrypt(
                            View.resolveSizeAndState(0, 0, 0).toByte(),
                            View.resolveSizeAndState(0, 0, 0) - 63,
                            -446481058 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (78 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)).toShort(),
                            TextUtils.indexOf("", '0', 0, 0) + 1181531047,
                            keyOut
                        )
                        PreferenceStore.putString((keyOut[0] as String).intern(), clientIp)
                    }

                    // First parse attempt, using the type from HomeFetchM1. It yields null for a
                    // missing or empty body. Any parse exception is logged and also yields null,
                    // which sends control to the fallback branch.
                    val parsed: ApiResponse2? = try {
                        if (body.isNullOrEmpty()) {
                            null
                        } else {
                            if (body.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = HomeFetchM1().type
                            val gson: Gson = GsonProvider.gson
                            val typeToken = TypeHolder.get(type)
                            gson.RemoteActionCompatParcelizer(StringReader(body), typeToken) as ApiResponse2?
                        }
                    } catch (parseError: Exception) {
                        Logger.debug(logTag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                        null
                    }

                    // A successful parse keeps the server's fields, but meta.code is overwritten
                    // with the HTTP status. For example, a 500 whose body has an empty message
                    // ends with code 500 and the generic loc_text_1898 text.
                    if (parsed != null) {
                        parsed.meta.code = code
                        if (parsed.meta.message.isEmpty()) {
                            parsed.meta.message =
                                if (code != 455L) ResourceProvider.getString(R.string.loc_text_1898) else ""
                        }
                        Logger.debug(logTag, "응답 실패 메세지2 : ${parsed.meta.message}")
                        val url = e.RemoteActionCompatParcelizer?.raw?.request?.url
                        Logger.debug(logTag, "URL : $url")
                        parsed
                    } else {
                        // Fallback path: a second parse with the HomeFetchM2 type. If it fails or
                        // the body is empty, the default ApiResponse2() is used. Either way only
                        // status and message are kept.
                        var fallback = ApiResponse2()
                        try {
                            if (!body.isNullOrEmpty()) {
                                if (body.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type: Type = HomeFetchM2().type
                                val gson: Gson = GsonProvider.gson
                                val typeToken = TypeHolder.get(type)
                                fallback = gson.RemoteActionCompatParcelizer(StringReader(body), typeToken)
                                        as ApiResponse2? ?: fallback
                            }
                        } catch (parseError: Exception) {
                            Logger.debug(
                                logTag,
                                "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}"
                            )
                        }
                        if (fallback.meta.message.isEmpty()) {
                            fallback.meta.message =
                                if (code == 455L) "" else ResourceProvider.getString(R.string.loc_text_1898)
                        }
                        Logger.debug(logTag, "응답 실패 메세지2 : ${fallback.meta.message}")
                        val url = e.RemoteActionCompatParcelizer?.raw?.request?.url
                        Logger.debug(logTag, "URL : $url")
                        val status = fallback.meta.status
                        val message = fallback.meta.message
                        // newInstance needs a no-argument constructor. The returned object carries
                        // only the rebuilt meta; every other field parsed from the fallback is
                        // dropped.
                        val failResponse = ApiResponse2::class.java.newInstance()
                        failResponse.meta = ResponseMeta(code = code, status = status, message = message)
                        failResponse
                    }
                }
                is IOException -> {
                    // IOExceptions map to code and status 900. The toast logic uses 900 to show
                    // the network message only when the device is offline.
                    Logger.error(logTag, "네트워크에러 발생 $e", e)
                    val message = ResourceProvider.getString(R.string.loc_text_712)
                    val failResponse = ApiResponse2::class.java.newInstance()
                    failResponse.meta = ResponseMeta(code = 900L, status = 900L, message = message)
                    failResponse
                }
                is JsonSyntaxException -> {
                    // JSON syntax errors and, below, every other exception both map to 901 with
                    // the same generic message. Only the log line differs.
                    Logger.error(logTag, "파싱에러 발생 $e", e)
                    val message = ResourceProvider.getString(R.string.loc_text_1898)
                    val failResponse = ApiResponse2::class.java.newInstance()
                    failResponse.meta = ResponseMeta(code = 901L, status = 901L, message = message)
                    failResponse
                }
                else -> {
                    Logger.debug(
                        logTag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 가온몰 카카오톡 고객센터로 문의해주세요."
                    )
                    val message = ResourceProvider.getString(R.string.loc_text_1898)
                    val failResponse = ApiResponse2::class.java.newInstance()
                    failResponse.meta = ResponseMeta(code = 901L, status = 901L, message = message)
                    failResponse
                }
            }
        }

        // isSuccess() on the final meta picks the branch, so a parsed error body can still count
        // as success if its meta says so.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            if (showToast) {
                // The toast is shown only while the coroutine is still active and never for 455.
                // For 900 it is shown only when NetworkInterceptor reports no connection. Every
                // other failure code shows its message.
                if (CoroutineState.isActive(coroutineContext) && response.meta.code != 455L) {
                    if (response.meta.code == 900L) {
                        if (!NetworkInterceptor.isNetworkAvailable()) {
                            ToastUtil.show(ToastUtil.appContext, response.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.appContext, response.meta.message)
                    }
                }
            }
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    companion object {
        /**
         * The mask is XORed with the stored keys and with every table entry before use.
         */
        private const val XOR_MASK = -0x620400EF317CB515L

        /**
         * These fields live in the companion, so every instance and every call shares them.
         * roundCounter and parityCounter change on each decode; they only affect where the
         * byte-transform loop starts.
         */
        private var shortData: ShortArray? = null
        private val seedBytes: ByteArray = byteArrayOf()
        private var roundCounter = 0
        private var parityCounter = 1
        private val offsetKey = 1997541003
        private val lengthKey = -830256427
        private val streamKey = -736131060
        private var dataBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string constant into out[0]
        private fun decrypt(xorKey: Byte, seed: Int, streamSeed: Int, delta: Short, start: Int, out: Array<Any?>) {
            // The length comes from a method found in MethodCache, or resolved and cached on a
            // miss, called with seed and lengthKey. Reflective failures are unwrapped to their
            // cause, so callers see the helper's own exception.
            val state = DecryptState()
            val builder = StringBuilder()
            val lengthSalt = lengthKey
            var length: Int = try {
                var method = MethodCache.find(-1118253316)
                if (method == null) {
                    method = MethodCache.resolve(
                        (38522 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 199,
                        5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        -1907155947,
                        false,
                        buildName(0, -1, 0),
                        arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, seed, lengthSalt) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            // A length of -1 means the real length is stored in the table itself. The flag also
            // shifts the start index by one further down.
            val encoded = if (length == -1) 1 else 0
            if (encoded == 1) {
                // Each byte of dataBytes is passed through a reflectively resolved one-argument
                // helper into a new array. dataBytes itself is not replaced.
                var bytes = dataBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    roundCounter = (parityCounter + 93) % 128
                    for (k in 0 until size) {
                        val b = bytes[k]
                        decoded[k] = try {
                            var method = MethodCache.find(983226167)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    TextUtils.indexOf("", "", 0).toChar(),
                                    559 - Color.alpha(0),
                                    5 - (Process.myPid() shr 22),
                                    160499166,
                                    false,
                                    "",
                                    arrayOf(Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, b.toInt()) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    roundCounter = (parityCounter + 9) % 128
                    val source = dataBytes
                    val offsetSalt = offsetKey
                    val index = try {
                        var method = MethodCache.find(-1118253316)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (38522 - Color.green(0)).toChar(),
                                199 - Process.getElapsedCpuTime().sign,
                                4 - ExpandableListView.getPackedPositionChild(0L),
                                -1907155947,
                                false,
                                buildName(0, -1, 0),
                                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, start, offsetSalt) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // The stored length is the table entry at a helper-computed index plus the
                    // unmasked lengthKey, truncated to a byte. That gives a range of -128 to 127;
                    // any result of zero or less leaves the string empty.
                    length = ((source!![index].toLong() xor XOR_MASK).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // Without a byte table the length comes from shortData at start plus the
                    // unmasked offsetKey, truncated to a short.
                    length = ((shortData!![start + (offsetKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }

            if (length > 0) {
                // Characters are read from this index downward, because each step below uses
                // index--.
                state.index = start + length - 2 + (offsetKey.toLong() xor XOR_MASK).toInt() + encoded
                val streamSalt = streamKey
                // The helper receives the shared state, streamSeed, streamKey and the builder. It
                // must set state.current to the first character and return a StringBuilder to
                // append it to.
                val appended = try {
                    var method = MethodCache.find(472781643)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (48805 - TextUtils.lastIndexOf("", '0')).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 241,
                            Drawable.resolveOpacity(0, 0) + 5,
                            791003554,
                            false,
                            buildName(1, -1, 0),
                            arrayOf(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, streamSeed, streamSalt, builder)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current

                // The unmasked copy is made so the presence of a byte table can be tested. The
                // loop's start depends on the parity of parityCounter + 43.
                var bytes = dataBytes
                if (bytes != null) {
                    val round = parityCounter + 43
                    roundCounter = round % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var k = if (round % 2 != 0) 1 else 0
                    while (k < size) {
                        parityCounter = (roundCounter + 105) % 128
                        decoded[k] = (bytes[k].toLong() xor XOR_MASK).toInt().toByte()
                        k++
                    }
                    bytes = decoded
                }
                val useBytes = if (bytes != null) 1 else 0
                state.position = 1
                // Each further character is the previous code plus ((entry + delta) xor xorKey),
                // so the characters form a running sum. Example: previous 65, entry 3, delta 2,
                // xorKey 1 gives (5 xor 1) = 4, so the next code is 69.
                while (state.position < length) {
                    if (useBytes != 0) {
                        val b = (dataBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((b + delta).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val sh = (shortData!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((sh + delta).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // The result is written even when length is not positive, in which case the string is
            // empty.
            out[0] = builder.toString()
        }

        /**
         * The output has count * 2 + 1 bytes; its first byte is first * 5 + 104, and each later
         * byte subtracts the next seedBytes entry. Every call here passes count 0, so the size is
         * 1. The function returns after the first byte and never reads the empty seedBytes.
         */
        private fun buildName(first: Byte, offset: Int, count: Byte): String {
            val source = seedBytes
            var value = first * 5 + 104
            var index = offset + 4
            val size = count * 2 + 1
            val result = ByteArray(size)
            var pos = 0
            while (true) {
                val next = pos + 1
                index++
                result[pos] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string length
                    // equals size.
                    return String(result, Charsets.ISO_8859_1)
                }
                value += -source[index]
                pos = next
            }
        }
    }
}
