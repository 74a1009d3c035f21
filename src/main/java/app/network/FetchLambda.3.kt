/*
 * Fetches the QR scan-stats report through the repository's API and sends the collector Loading
 * first, then one Success or Failure result. Cancellation is the only case that produces no final
 * result. A failed call is sorted by exception type: HTTP errors reuse the status code and error
 * body, and for code 455 also save a client IP taken from an HTML page. I/O errors become code
 * 900, and JSON syntax errors or any other exception become code 901. Before a Failure is sent, a
 * toast may show the meta message. The companion object keeps counters and a key table that all
 * instances share, and the string helpers read that table.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Loads the report and emits a loading state followed by a success or failure result.
 */
class FetchLambdaV3(
    private val useClientIp: Boolean,
    private val repository: QrReportRepositoryImpl
) : suspend (ResultCollector<in ResultWrapper<out ScanStatsResponse>>) -> Unit {

    /**
     * Loading is sent before any network work, so the collector sees it even when the call then
     * fails. Success versus Failure is decided only by response.meta.isSuccess(), whichever branch
     * built the response. The casts are unchecked because both wrappers are built from a value
     * typed as ApiResponse2.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: ResultCollector<in ResultWrapper<out ScanStatsResponse>>) {
        collector.emit(ResultWrapper.Loading)
        // Log tag used by every log call below; it is produced by decodeString and set again
        // inside the try.
        var TAG = decodeString(charArrayOf(), 24391 - Color.green(0)).intern()

        // Declared without a value: the try and every catch branch assign it, or the catch
        // rethrows, so the code after the try can always read it.
        var response: ApiResponse2
        try {
            TAG = decodeString(charArrayOf(), 24390 - TextUtils.indexOf("", '0', 0, 0)).intern()
            response = repository.api.fetchQrReport()

            (response as? Releasable)?.release()

            // A response that arrives normally but whose meta reports failure is only logged here;
            // it skips all catch handling and still reaches the Failure emission at the end.
            if (!response.meta.isSuccess()) {
                Logger3.log(TAG, "응답 실패 메세지1 : ${response.meta.message()}")
            } else {
                guardIndex = (guardStep + 15) % 128
                if (response is Trigger) {
                    response.trigger()
                }
            }
        } catch (error: CancellationException) {
            // Rethrown before the generic Exception handler, so coroutine cancellation is never
            // turned into a Failure result.
            throw error
        } catch (error: Exception) {
            // Every other exception is logged first with the tag, its text and the throwable, then
            // sorted by type below.
            val logArgs = arrayOf<Any?>(TAG, error.toString(), error)
            val firstKey = DispatchKey.next()
            val secondKey = DispatchKey.next()
            Logger3.logError(DispatchKey.next(), -1487083158, firstKey, secondKey, 1487083159, logArgs,
                DispatchKey.next())

            if (error is HttpException) {
                guardStep = (guardIndex + 61) % 128
                // error.response is asserted non-null; this HTTP status code becomes the meta code
                // of whichever response this branch builds.
                val code = error.response!!.rawResponse.code.toLong()
                val errorBody = error.response!!.errorBody
                // The error body is read once into this string, and both parse attempts below
                // reuse it.
                val body = errorBody?.string()

                // For code 455 the body is read as HTML, and the text of the element with id
                // client-ip is saved. A null body parses as an empty document, so the saved text
                // is empty. Later, 455 also keeps an empty message and blocks the toast.
                if (code == 455L) {
                    guardStep = (guardIndex + 51) % 128
                    val document = Jsoup.parse(body ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    val maxVolume = AudioTrack.getMaxVolume()
                    // The key passed to decodeString depends on the sign of the maximum volume:
                    // 191 when it is positive, 192 when it is zero, 193 when it is negative.
                    val keyIndex = 192 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    ClientIpStore.save(decodeString(charArrayOf(), keyIndex).intern(), clientIp)
                }

                // First parse attempt, using the type from EFcCClosure4. A null or empty body
                // gives null, and so does any parse or cast failure, which is logged instead of
                // thrown.
                val parsed: ApiResponse2? = try {
                    if (!body.isNullOrEmpty()) {
                        if (body.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type: Type = EFcCClosure4().type
                        GsonHelper.fromJson(body, type) as ApiResponse2
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Logger3.log(TAG, "에러 바디를 T로 파싱 실패 : ${e.message}")
                    null
                }

                // When the first parse works, the parsed object replaces response, and its meta
                // code is overwritten with the HTTP status, so any code in the body is lost.
                if (parsed != null) {
                    response = parsed
                    parsed.meta.code = code
                    // An empty message gets the localized default text, except for code 455.
                    if (parsed.meta.message().length == 0) {
                        val meta = parsed.meta
                        var message = ""
                        if (code == 455L) {
                            val step = guardIndex + 73
                            guardStep = step % 128
                            if (step % 2 == 0) {
                                throw NullPointerException()
                            }
                        } else {
                            message = LocalizedText.get(TextRes.string.loc_text_1898)
                        }
                        meta.setMessage(message)
                    }
                    // Logs the final message and the request URL; the URL is null when
                    // error.response is null.
                    Logger3.log(TAG, "응답 실패 메세지2 : ${parsed.meta.message()}")
                    val httpResponse = error.response
                    val url = if (httpResponse != null) {
                        val step = guardIndex + 41
                        guardStep = step % 128
                        if (step % 2 == 0) {
                            throw NullPointerException()
                        }
                        httpResponse.rawResponse?.request?.url
                    } else {
                        null
                    }
                    Logger3.log(TAG, "URL : $url")
                } else {
                    // Second attempt, made only when the first one gave null. It starts from a
                    // default ApiResponse2, so a meta still exists if parsing with the EFcCClosure
                    // type fails.
                    var fallback = ApiResponse2()
                    try {
                        if (!body.isNullOrEmpty()) {
                            if (body.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = EFcCClosure().type
                            fallback = GsonHelper.fromJson(body, type) as ApiResponse2
                        }
                    } catch (e: Exception) {
                        Logger3.log(TAG, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                    }
                    // Same rule as above: an empty message stays empty for 455 and otherwise gets
                    // the localized default.
                    if (fallback.meta.message().length == 0) {
                        fallback.meta.setMessage(
                            if (code == 455L) "" else LocalizedText.get(TextRes.string.loc_text_1898)
                        )
                    }
                    Logger3.log(TAG, "응답 실패 메세지2 : ${fallback.meta.message()}")
                    val url = error.response?.rawResponse?.request?.url
                    Logger3.log(TAG, "URL : $url")
                    // Only status and message come from the fallback. The result is a new
                    // ScanStatsResponse made by reflection, which needs a no-argument constructor,
                    // with the HTTP code in its meta; all other body fields are dropped.
                    val status = fallback.meta.status()
                    val message = fallback.meta.message()
                    val failed = ScanStatsResponse::class.java.newInstance()
                    response = failed
                    response.meta = ApiResponse(code = code, status = status, message = message)
                }
            } else if (error is IOException) {
                val networkArgs = arrayOf<Any?>(TAG, "네트워크에러 발생 $error", error)
                val firstNetworkKey = DispatchKey.next()
                val secondNetworkKey = DispatchKey.next()
                Logger3.logError(DispatchKey.next(), -1487083158, firstNetworkKey, secondNetworkKey, 1487083159,
                    networkArgs, DispatchKey.next())
                val message = LocalizedText.get(TextRes.string.loc_text_712)
                val failed = ScanStatsResponse::class.java.newInstance()
                response = failed
                response.meta = ApiResponse(code = 900L, status = 900L, message = message)
            } else if (error is JsonSyntaxException) {
                val parseArgs = arrayOf<Any?>(TAG, "파싱에러 발생 $error", error)
                val firstParseKey = DispatchKey.next()
                val secondParseKey = DispatchKey.next()
                Logger3.logError(DispatchKey.next(), -1487083158, firstParseKey, secondParseKey, 1487083159,
                    parseArgs, DispatchKey.next())
                val message = LocalizedText.get(TextRes.string.loc_text_1898)
                val failed = ScanStatsResponse::class.java.newInstance()
                response = failed
                response.meta = ApiResponse(code = 901L, status = 901L, message = message)
            } else {
                // Any other exception also becomes 901 with the default text, but is logged only
                // with a plain message.
                Logger3.log(
                    TAG,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요."
                )
                val message = LocalizedText.get(TextRes.string.loc_text_1898)
                val failed = ScanStatsResponse::class.java.newInstance()
                response = failed
                response.meta = ApiResponse(code = 901L, status = 901L, message = message)
            }
        }

        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response) as ResultWrapper<ScanStatsResponse>)
        } else {
            // Toasts appear only when useClientIp is set and a network connection is reported.
            // Code 455 never shows one. Code 900 shows one only when ClientIpStoreSafe.check() is
            // false, and any other code always shows one.
            if (useClientIp && NetworkChecker.isConnected(coroutineContext)) {
                val step = guardStep + 81
                guardIndex = step % 128
                if (step % 2 != 0) {
                    response.meta.code()
                    throw NullPointerException()
                }
                if (response.meta.code() != 455L) {
                    val nextStep = guardIndex + 87
                    guardStep = nextStep % 128
                    if (nextStep % 2 == 0) {
                        response.meta.code()
                        throw NullPointerException()
                    }
                    if (response.meta.code() == 900L) {
                        if (!ClientIpStoreSafe.check()) {
                            ToastUtil.show(ToastUtil.instance, response.meta.message())
                        }
                    } else {
                        ToastUtil.show(ToastUtil.instance, response.meta.message())
                    }
                }
            }
            // Failure is sent whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response) as ResultWrapper<ScanStatsResponse>)
        }
    }

    /**
     * Every instance shares these fields. invoke rewrites guardIndex and guardStep modulo 128, and
     * decodeString rewrites helperNextIndex.
     */
    companion object {
        /**
         * XORed with a second fixed constant in decodeString to form the mask applied to every
         * helper result.
         */
        private const val keyMask = -5301974785442847999L
        /**
         * Byte table read by decodeName; its element 2 seeds the arguments for building helper
         * names.
         */
        private val encodedKey = byteArrayOf()
        private const val keySeed = 88
        private var helperIndex = 0
        private var helperNextIndex = 1
        private var guardIndex = 0
        private var guardStep = 1
    }

    /** Decodes an encoded string through helper methods resolved by reflection. */
    private fun decodeString(encoded: CharArray, key: Int): String {
        // A new DecodeState per call holds the key and the current index. The loops never
        // increment state.index themselves; it changes only through the helpers that receive
        // state.
        val state = DecodeState()
        state.key = key
        val length = encoded.size
        // One long per input char, filled by the first pass and turned into chars by the second.
        val values = LongArray(length)
        state.index = 0
        helperNextIndex = (helperIndex + 119) % 128
        var failure: Throwable? = null
        while (state.index < encoded.size) {
            val position = state.index
            val ch = encoded[state.index]
            val value = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = state
                args[1] = state
                args[0] = ch.code
                // Takes a Method from MethodCache by id. If none is cached, it is resolved from a
                // name built by decodeName with parameters (int, Object, Object). It is then
                // invoked statically with the char code and the state twice.
                var method = MethodCache.lookup(-425555394)
                if (method == null) {
                    val nameChar = (Color.argb(0, 0, 0, 0) + 21694).toChar()
                    val nameOffset = 177 - Process.getGidForName("")
                    val nameLength = 4 - TextUtils.lastIndexOf("", '0', 0)
                    val seed = encodedKey[2]
                    val count = (seed - 1).toByte()
                    method = MethodCache.resolve(
                        nameChar, nameOffset, nameLength, -710321961, false,
                        decodeName(count, count.toInt(), (-seed).toByte()),
                        arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // The throwable is stored instead of thrown, so both passes leave through the same
                // rethrow at the end.
                failure = e
                break
            }
            // Each helper result is XORed with the mask before it is stored.
            values[position] = value xor (keyMask xor 0x89740e5633840018uL.toLong())
            // Second helper per char, called with the state twice; its return value is ignored.
            try {
                val args = arrayOf<Any?>(state, state)
                var method = MethodCache.lookup(-820789072)
                if (method == null) {
                    val nameChar = (Color.rgb(0, 0, 0) + 16826022).toChar()
                    val nameOffset = 240 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val nameLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 5
                    val seed = encodedKey[2]
                    method = MethodCache.resolve(
                        nameChar, nameOffset, nameLength, -65531303, false,
                        decodeName((seed - 1).toByte(), seed.toInt(), (-seed).toByte()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                failure = e
                break
            }
        }

        // The second pass runs only if the first one finished. It keeps the low 16 bits of each
        // stored long as a char and calls the same two-argument helper once per position.
        if (failure == null) {
            val chars = CharArray(length)
            state.index = 0
            helperNextIndex = (helperIndex + 85) % 128
            while (state.index < encoded.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.lookup(-820789072)
                    if (method == null) {
                        val nameChar = (TextUtils.getCapsMode("", 0, 0) + 48806).toChar()
                        val nameOffset = 240 - TextUtils.getTrimmedLength("")
                        val nameLength = KeyEvent.getDeadChar(0, 0) + 5
                        val seed = encodedKey[2]
                        method = MethodCache.resolve(
                            nameChar, nameOffset, nameLength, -65531303, false,
                            decodeName((seed - 1).toByte(), seed.toInt(), (-seed).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    failure = e
                    break
                }
            }
            if (failure == null) {
                return String(chars)
            }
        }

        // Rethrows the cause when there is one, which removes the InvocationTargetException
        // wrapper that Method.invoke adds around helper errors.
        val error = failure!!
        val cause = error.cause
        if (cause != null) {
            throw cause
        }
        throw error
    }

    /** Builds a helper method name from the encoded key table. */
    private fun decodeName(count: Byte, offset: Int, start: Byte): String {
        // Builds count*3+1 bytes. The first byte is 116 - 2*offset, and each later byte adds the
        // next table entry, starting at table[start+5]. For example, count 1 and offset 2 give 4
        // bytes, the first being 112.
        var value = 116 - offset * 2
        val last = count * 3
        var position = start + 4
        val table = encodedKey
        val out = ByteArray(last + 1)
        var i = 0
        if (table == null) {
            value += position
        }
        while (true) {
            position++
            out[i] = value.toByte()
            if (i == last) {
                // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to a char in
                // 0..255 with no charset decoding.
                return java.lang.String(out, 0).toString()
            }
            i++
            value += table[position]
        }
    }
}
