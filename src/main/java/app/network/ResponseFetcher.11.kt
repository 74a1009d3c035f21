/*
 * Fetches a ranking result for one path and reports it to a collector as a sequence of states:
 * Loading first, then Success or Failure wrapped around the response. Exceptions other than
 * cancellation go to handleError, which turns them into a response whose meta carries a status and
 * a message, so Failure is emitted instead of the exception escaping. For HTTP errors it parses
 * the error body into a full response, or falls back to a meta-only response. IO errors map to
 * status 900; JSON and other errors map to 901. The companion's decrypt builds the log tag and a
 * storage key at run time.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.widget.ExpandableListView

import com.google.gson.JsonSyntaxException

import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method

import kotlin.coroutines.coroutineContext
import kotlin.math.sign

import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Instances are suspend functions of a collector, so they are run by invoking them. retryEnabled
 * only gates the failure toast, and path is the sole request argument.
 */
class ResponseFetcherV11(
    private val retryEnabled: Boolean,
    private val repository: WholesaleRepository2,
    private val path: String
) : suspend (ResultCollector<ResultWrapper<RankingResult>>) -> Unit {
    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private val charTable: CharArray = charArrayOf()

        // Rebuilds an obfuscated string from the char table, the per-char mode bytes and the
        // offset/length/shift/rotation keys, using methods looked up through MethodCache.
        private fun decrypt(bytes: ByteArray?, keys: IntArray, reverse: Boolean): String {
            // The cursor is shared across the loops below. In the mode-byte loop, a looked-up
            // method advances its index; the later loops set and increment it directly.
            val cursor = CharCursor()
            // Key layout: 0 is the start in the mapped table, 1 is the result length, 2 is
            // subtracted from every char, and 3 is the left-rotation count.
            val offset = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var table = charTable
            val mapped = CharArray(table.size)
            // Each table char is first passed through a looked-up one-int method. The mapped copy
            // then replaces the table before slicing. MethodCache.find is tried first, and resolve
            // runs only on a miss.
            for (i in table.indices) {
                val ch = table[i]
                val value = try {
                    var method = MethodCache.find(468139777)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val uptime1 = SystemClock.uptimeMillis()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                        method = MethodCache.resolve(
                            (uptime.sign - 1).toChar(), uptime1.sign + 192, 6 - volumeSign,
                            686616040, false, decodeName(0, -1, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, ch.code) as Char
                } catch (t: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in one whose cause is
                    // the real exception, so the cause is rethrown. Errors with no cause are
                    // rethrown as they are.
                    throw t.cause ?: t
                }
                mapped[i] = value
            }
            table = mapped

            var chars = CharArray(length)
            // Needs offset + length to be at most the table size; otherwise arraycopy throws.
            System.arraycopy(table, offset, chars, 0, length)
            // With mode bytes, the byte at each index picks one of two two-int methods: value 1
            // picks the first, any other value the second. Each takes the current char and the
            // previously produced char, whose code starts at 0, so each output depends on the one
            // before. bytes must be at least length long.
            if (bytes != null) {
                val output = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    if (bytes[cursor.index] == 1.toByte()) {
                        val at = cursor.index
                        val current = chars[cursor.index]
                        output[at] = try {
                            var method = MethodCache.find(213176364)
                            if (method == null) {
                                val first = Color.red(0).toChar()
                                val second = -16776991 - Color.rgb(0, 0, 0)
                                val uptime = SystemClock.uptimeMillis()
                                method = MethodCache.resolve(
                                    first, second, 6 - uptime.sign, 1069482693, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    } else {
                        val at = cursor.index
                        val current = chars[cursor.index]
                        output[at] = try {
                            var method = MethodCache.find(-281300307)
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val first = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                                val second = 77 - (Process.myPid() shr 22)
                                val cpuTime = Process.getElapsedCpuTime()
                                val third = 6 - cpuTime.sign
                                method = MethodCache.resolve(
                                    first, second, third, -600809404, false, decodeName(0, -1, 1),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    // previous is read before the cursor moves, because the advance changes
                    // cursor.index.
                    previous = output[cursor.index]
                    // The looked-up method advances the cursor.
                    try {
                        var method = MethodCache.find(-2065653792)
                        if (method == null) {
                            method = MethodCache.resolve(
                                TextUtils.indexOf("", "", 0, 0).toChar(), Color.argb(0, 0, 0, 0) + 25,
                                5 - ExpandableListView.getPackedPositionGroup(0L), -1209316087, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                chars = output
            }
            // Left rotation example: "abcde" with rotation 2 gives split 3. "ab" goes to positions
            // 3–4 and "cde" to 0–2, giving "cdeab". This runs after the mode step and before
            // reversing and shifting.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val output = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    output[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = output
            }
            // Subtracts keys[2] from every char code as the last step.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - keys[2]
                    cursor.index++
                }
            }
            return String(chars)
        }

        // Decodes a looked-up method name from nameBytes.
        private fun decodeName(count: Byte, start: Int, shift: Int): String {
            // Emits count*2+1 bytes. The first is 110 - shift*3, and each later one adds the next
            // nameBytes entry, read from start+5 onward, to the running value. With count 0,
            // nameBytes is never read and one byte is returned. ISO_8859_1 maps each byte to one
            // char.
            var value = 110 - shift * 3
            var index = start + 4
            val length = count * 2
            val out = ByteArray(length + 1)
            var pos = 0
            while (true) {
                index++
                out[pos] = value.toByte()
                val next = pos + 1
                if (pos == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val b = nameBytes[index]
                pos = next
                value = b + value
            }
        }
    }

    override suspend fun invoke(collector: ResultCollector<ResultWrapper<RankingResult>>) {
        collector.emit(ResultWrapper.Loading)
        // The tag is rebuilt on each invocation; intern makes equal tags share one String
        // instance.
        val responseTag = decrypt(byteArrayOf(0, 1, 1, 0, 0, 0), intArrayOf(), true).intern()

        // The try is an expression: its value is either the fetched response or whatever
        // handleError builds.
        val apiResponse = try {
            val response = repository.api.request(path)
            // release runs for any Releasable response before the success check; fire runs only on
            // success.
            if (response is Releasable) {
                response.release()
            }
            if (!response.meta.isSuccess()) {
                val message = response.meta.message()
                Logger3.log(responseTag, "응답 실패 메세지1 : $message")
            } else if (response is Trigger) {
                response.fire()
            }
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val first = LogTags.value()
            val second = LogTags.value()
            Logger3.logError(LogTags.value(), -1487083158, first, second, 1487083159, arrayOf<Any>(responseTag, e.toString(), e), LogTags.value())
            handleError(e, responseTag)
        }

        // The success check runs again on the final value, so a response built by handleError
        // emits Failure unless its meta reports success.
        if (apiResponse.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(apiResponse))
        } else {
            // A toast appears only when retryEnabled is set and NetworkChecker accepts the current
            // coroutine context. Status 455 never shows one. Status 900, set for IO errors, shows
            // one only while NetworkInterceptor.isActive() is false. Any other status shows its
            // message. Failure is emitted in every case.
            if (retryEnabled == true && NetworkChecker.check(coroutineContext)) {
                if (apiResponse.meta.status() != 455L) {
                    if (apiResponse.meta.status() != 900L) {
                        ToastUtil.show(ToastUtil.instance, apiResponse.meta.message())
                    } else if (!NetworkInterceptor.isActive()) {
                        ToastUtil.show(ToastUtil.instance, apiResponse.meta.message())
                    }
                }
            }
            collector.emit(ResultWrapper.Failure(apiResponse))
        }
    }

    /**
     * Maps a caught exception to a response. The RankingResult instances built here are returned
     * as ApiResponse2.
     */
    private fun handleError(e: Exception, tag: String): ApiResponse2 {
        if (e is HttpException) {
            val errorResponse = e.RemoteActionCompatParcelizer!!
            val status = errorResponse.response.code().toLong()
            val rawBody = errorResponse.body?.string()
            // For HTTP 455, the raw body is parsed as a document. The text of the element matched
            // by #client-ip is saved under a decrypt-built key before the body is parsed as JSON.
            if (status == 455L) {
                val json = JsonParser2.parse(rawBody ?: "", "")
                val headerIp = json.body().select("#client-ip").text()
                LifecycleFlowRegistry.save(decrypt(byteArrayOf(), intArrayOf(), false).intern(), headerIp)
            }
            // Gson reads the body as the type given by CnCCClosure4. Any parse failure is logged
            // and becomes null, which sends control to fallbackResponse.
            val parsed: ApiResponse2? = try {
                if (!rawBody.isNullOrEmpty()) {
                    if (rawBody.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                    val type = CnCCClosure4().type
                    val gson = GsonProvider.gson()
                    val token = JsonTypeToken.get(type)
                    gson.RemoteActionCompatParcelizer(StringReader(rawBody), token) as ApiResponse2?
                } else {
                    null
                }
            } catch (ex: Exception) {
                Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${ex.message}")
                null
            }
            if (parsed == null) {
                return fallbackResponse(e, tag, status, rawBody)
            }
            // The parsed meta's status is overwritten with the HTTP code, so invoke's 455 and 900
            // checks see the transport status. An empty message gets the default string, except
            // for 455, where it stays empty.
            parsed.meta.setStatus(status)
            if (parsed.meta.message().isEmpty()) {
                parsed.meta.setMessage(if (status != 455L) AppUtils.getString(StringIds.loc_text_1898) else "")
            }
            Logger3.log(tag, "응답 실패 메세지2 : ${parsed.meta.message()}")
            // Logs the failed request's URL, taken from the same error response.
            val url = e.RemoteActionCompatParcelizer?.response?.request()?.url()
            Logger3.log(tag, "URL : $url")
            return parsed
        } else if (e is IOException) {
            val first = LogTags.value()
            val second = LogTags.value()
            Logger3.logError(LogTags.value(), -1487083158, first, second, 1487083159, arrayOf<Any>(tag, "네트워크에러 발생 $e", e), LogTags.value())
            val message = AppUtils.getString(StringIds.loc_text_712)
            // Class.newInstance needs an accessible no-argument constructor on RankingResult.
            return RankingResult::class.java.newInstance().apply {
                meta = ApiResponse(900L, errorCode = 900L, message = message)
            }
        } else if (e is JsonSyntaxException) {
            val first = LogTags.value()
            val second = LogTags.value()
            Logger3.logError(LogTags.value(), -1487083158, first, second, 1487083159, arrayOf<Any>(tag, "파싱에러 발생 $e", e), LogTags.value())
            val message = AppUtils.getString(StringIds.loc_text_1898)
            return RankingResult::class.java.newInstance().apply {
                meta = ApiResponse(901L, errorCode = 901L, message = message)
            }
        } else {
            // Any other exception is logged with a fixed message and also mapped to 901.
            Logger3.log(
                tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플몰 카카오톡 고객센터로 문의해주세요."
            )
            val message = AppUtils.getString(StringIds.loc_text_1898)
            return RankingResult::class.java.newInstance().apply {
                meta = ApiResponse(901L, errorCode = 901L, message = message)
            }
        }
    }

    // Builds the failure response from the error body's meta only, keeping the HTTP status.
    private fun fallbackResponse(e: HttpException, tag: String, status: Long, rawBody: String?): ApiResponse2 {
        // Starting from an empty ApiResponse2 means a skipped or failed parse still leaves a meta
        // to read. This parse uses the type from CnCCClosure rather than CnCCClosure4.
        var apiResponse2 = ApiResponse2()
        try {
            if (!rawBody.isNullOrEmpty()) {
                if (rawBody.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                val type = CnCCClosure().type
                val gson = GsonProvider.gson()
                val token = JsonTypeToken.get(type)
                apiResponse2 = gson.RemoteActionCompatParcelizer(StringReader(rawBody), token) as ApiResponse2
            }
        } catch (ex: Exception) {
            Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}")
        }
        // Same default-message rule as handleError: 455 keeps an empty message, and any other
        // status gets the default string.
        if (apiResponse2.meta.message().isEmpty()) {
            apiResponse2.meta.setMessage(if (status == 455L) "" else AppUtils.getString(StringIds.loc_text_1898))
        }
        Logger3.log(tag, "응답 실패 메세지2 : ${apiResponse2.meta.message()}")
        val url = e.RemoteActionCompatParcelizer?.response?.request()?.url()
        Logger3.log(tag, "URL : $url")
        // The returned RankingResult keeps the HTTP status, but its errorCode and message come
        // from the body's meta.
        val errorCode = apiResponse2.meta.errorCode()
        val message = apiResponse2.meta.message()
        return RankingResult::class.java.newInstance().apply {
            meta = ApiResponse(status, errorCode = errorCode, message = message)
        }
    }

}
