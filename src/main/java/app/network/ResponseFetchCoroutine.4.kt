/*
 * Runs one API request as a suspend block over a result collector. It emits Loading, calls
 * fetcher.api.fetch, and then emits Success if the response meta reports ok, or Fail if it does
 * not. Exceptions other than cancellation become a substitute response instead: HTTP errors reuse
 * a parsed error body or build a BasicResponse carrying the HTTP code, I/O errors get code 900,
 * and JSON syntax errors and all other exceptions get 901. The companion's decodeString supplies
 * the log tag and a storage key through a one-element output array. The companion's counters are
 * shared mutable state, and most branches update them.
 */
package app.network

import resources.AppResources

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import okhttp3.HttpUrl
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Instances are invoked with a collector of ResultWrapper<BasicResponse>. keepAlive controls
 * whether a failure may show a toast before Fail is emitted. logEnabled is passed straight to
 * fetch.
 */
class ResponseFetchCoroutine(
    private val keepAlive: Boolean,
    private val fetcher: ResponseFetcher,
    private val logEnabled: Boolean
) : suspend (ResultCollector<in ResultWrapper<BasicResponse>>) -> Unit {

    /**
     * The counters live here, so every instance reads and writes the same values with no
     * synchronization.
     */
    companion object {
        private val NAME_TABLE = byteArrayOf()
        private const val NAME_SEED = 248
        /**
         * Each update takes a sum % 128, which keeps the counters in 0..127, and the parity of
         * that sum picks a branch.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1
        private val decodeKey = 3032204776365568290L

        // Decodes an encoded string; the per-character steps are resolved by reflection.
        private fun decodeString(encoded: CharArray, seed: Int, out: Array<Any?>) {
            // The reflective methods receive state twice per call, so they share seed and index
            // with this loop.
            val state = DecodeState()
            state.seed = seed
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            decodeCounterB = (decodeCounterA + 9) % 128
            while (state.index < encoded.size) {
                // index is captured before the reflective calls, so values[index] writes this
                // character's slot even though the later call changes state.index.
                val index = state.index
                val ch = encoded[state.index]
                val mixed: Long
                try {
                    // Each method is looked up by a numeric id, and on a cache miss it is resolved
                    // once from the computed key, offset, size and name.
                    var mixer = MethodRegistry.cached(-425555394)
                    if (mixer == null) {
                        val key = (MotionEvent.axisFromString("") + 21695).toChar()
                        val offset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 178
                        val size = TextUtils.indexOf("", '0', 0, 0) + 6
                        val low: Byte = 0
                        val high: Byte = low
                        mixer = MethodRegistry.resolve(
                            key, offset, size, -710321961, false,
                            decodeName(low.toShort(), high.toShort(), (high - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    }
                    // The mixer gets the character code plus the state and returns a Long; the
                    // cast fails if anything else comes back.
                    mixed = (mixer as Method).invoke(null, ch.code, state, state) as Long
                } catch (t: Throwable) {
                    // Reflection wraps the method's own exception, so the cause is rethrown to let
                    // callers see the original error rather than the wrapper.
                    throw t.cause ?: t
                }
                // values keeps the full Long; it is truncated to a char only in the second pass.
                values[index] = mixed xor (decodeKey xor 0x89740e5633840018uL.toLong())
                try {
                    var advance = MethodRegistry.cached(-820789072)
                    if (advance == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val key = (48806 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                        val offset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 240
                        val size = TextUtils.indexOf("", '0', 0, 0) + 6
                        val low: Byte = 0
                        val high: Byte = (low + 1).toByte()
                        advance = MethodRegistry.resolve(
                            key, offset, size, -65531303, false,
                            decodeName(low.toShort(), high.toShort(), (-high).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // The second pass turns each Long into a char by going through Int, which keeps its
            // low 16 bits.
            val chars = CharArray(length)
            // index is reset because the first pass leaves it at encoded.size.
            state.index = 0
            while (state.index < encoded.size) {
                val step = decodeCounterB + 47
                decodeCounterA = step % 128
                if (step % 2 != 0) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        var advance = MethodRegistry.cached(-820789072)
                        if (advance == null) {
                            val key = (View.resolveSize(0, 0) + 48806).toChar()
                            val offset = TextUtils.lastIndexOf("", '0', 0) + 241
                            val size = (ViewConfiguration.getPressedStateDuration() shr 16) + 5
                            val low: Byte = 0
                            val high: Byte = (low + 1).toByte()
                            advance = MethodRegistry.resolve(
                                key, offset, size, -65531303, false,
                                decodeName(low.toShort(), high.toShort(), (-high).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    throw NullPointerException()
                }
                // Filling the array relies on the same reflective advance as the first pass to
                // step state.index.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var advance = MethodRegistry.cached(-820789072)
                    if (advance == null) {
                        val key = (View.MeasureSpec.getSize(0) + 48806).toChar()
                        val offset = 240 - (ViewConfiguration.getTapTimeout() shr 16)
                        val size = Process.getGidForName("") + 6
                        val low: Byte = 0
                        val high: Byte = (low + 1).toByte()
                        advance = MethodRegistry.resolve(
                            key, offset, size, -65531303, false,
                            decodeName(low.toShort(), high.toShort(), (-high).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // The function returns Unit, so callers read the string from out[0] and cast it.
            val result = String(chars)
            val step = decodeCounterA + 53
            decodeCounterB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = result
        }

        // Builds the reflective method name from the name table.
        private fun decodeName(s: Short, s1: Short, i: Int): String {
            // The name is built one byte at a time: the first byte is 116 - s1 * 2, and each later
            // byte subtracts table[pos] as pos moves on. The array size is 1 - s * 4, so with s =
            // 0, as in every call here, it holds one byte and returns after the first write
            // without reading the table.
            var pos = i + 4
            val start = s * 4
            val table = NAME_TABLE
            var value = 116 - s1 * 2
            val bytes = ByteArray(1 - start)
            val last = 0 - start
            var written = -1
            if (table == null) {
                value = pos + -last
            }
            while (true) {
                written++
                pos++
                bytes[written] = value.toByte()
                if (written == last) {
                    // Each byte is masked with 0xff, so a byte of -1 maps to char 255 and not to a
                    // negative code.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += -table[pos]
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: ResultCollector<in ResultWrapper<BasicResponse>>) {
        // Loading goes out before the network call, so a collector can show progress while fetch
        // suspends.
        collector.emit(ResultWrapper.Loading)

        // The tag is decoded again on every invoke and interned before use in log calls.
        val tag: String = run {
            val out = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), TextUtils.indexOf("", "", 0) + 30851, out)
            (out[0] as String).intern()
        }

        var apiResponse: ApiResponse
        try {
            // The cast to ApiResponse sits inside the try, so a wrong result type is handled by
            // the generic Exception branch.
            apiResponse = fetcher.api.fetch(logEnabled) as ApiResponse
            // prepare runs before meta is read, so a preparable response can set up its meta
            // first.
            if (apiResponse is PreparableResponse) {
                flowCounterB = (flowCounterA + 59) % 128
                apiResponse.prepare()
            }
            val meta = apiResponse.meta

            // A failed meta is only logged here, and an ok Trigger only fires its trigger; either
            // way the response still reaches the final emit.
            when {
                !meta.isOk() -> {
                    val message = meta.message
                    ErrorReporter.log("${tag}", "응답 실패 메세지1 : $message")
                }
                apiResponse is Trigger -> {
                    apiResponse.trigger()
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every other exception is first reported with the tag, its text and the exception
            // itself, before the type-specific handling below.
            val args = arrayOf<Any?>(tag, e.toString(), e)
            val first = LogTags.tag()
            val second = LogTags.tag()
            ErrorReporter.reportError(LogTags.tag(), -1487083158, first, second, 1487083159, args, LogTags.tag())
            if (e is HttpException) {
                val httpCode = e.RemoteActionCompatParcelizer!!.rawResponse.code().toLong()
                val errorBody = e.RemoteActionCompatParcelizer!!.errorBody
                // The error body is read into a String once and reused for both parses, since an
                // OkHttp ResponseBody can be consumed only once.
                val body: String? = errorBody?.string()
                // For HTTP 455 the body is parsed as HTML, and the text of the element with id
                // client-ip is saved under a decoded key.
                if (httpCode == 455L) {
                    val step = flowCounterB + 51
                    flowCounterA = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    val document = Jsoup.parse(body ?: "", "")
                    val clientIp = document.rootElement().select("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), Color.red(0) + 7477, keyOut)
                    ClientIpStore.save((keyOut[0] as String).intern(), clientIp)
                }
                var parsed: ApiResponse?
                try {
                    // A null or empty body leaves parsed null, which sends control to the fallback
                    // branch.
                    if (body.isNullOrEmpty()) {
                        parsed = null
                    } else {
                        if (body.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = CkCDClosure2().type
                        val gson = GsonProvider.gson()
                        val token = TypeReference.get(type)
                        // Gson reads the body against the type token from CkCDClosure2; a mismatch
                        // throws and is caught just below.
                        parsed = gson.RemoteActionCompatParcelizer(StringReader(body), token) as ApiResponse?
                        flowCounterA = (flowCounterB + 87) % 128
                    }
                } catch (parseError: Exception) {
                    // A parse failure is logged and also leads to the fallback branch.
                    ErrorReporter.log(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                    parsed = null
                }
                if (parsed != null) {
                    flowCounterB = (flowCounterA + 23) % 128
                    // The parsed meta keeps its own message but takes the HTTP status as its code.
                    parsed.meta.updateCode(httpCode)
                    if (parsed.meta.message.isEmpty()) {
                        flowCounterA = (flowCounterB + 41) % 128
                        // An empty message is filled with the generic localized text, except for
                        // 455, which gets an empty string; the empty message is what later stops a
                        // toast from saying anything for that case.
                        parsed.meta.updateMessage(
                            if (httpCode != 455L) LocalizedText.get(AppResources.Strings.loc_text_1898) else ""
                        )
                    }
                    ErrorReporter.log(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                    // The request URL is recovered only for the log line; any missing link leaves
                    // it null.
                    val result = e.RemoteActionCompatParcelizer
                    val url: HttpUrl?
                    if (result != null) {
                        val rawResponse = result.rawResponse
                        if (rawResponse != null) {
                            val step = flowCounterB + 67
                            flowCounterA = step % 128
                            if (step % 2 != 0) {
                                rawResponse.request()
                                throw NullPointerException()
                            }
                            val request = rawResponse.request()
                            url = request?.url()
                        } else {
                            url = null
                        }
                    } else {
                        url = null
                    }
                    ErrorReporter.log(tag, "URL : $url")
                    // The parsed error body replaces the response, so Fail carries the server's
                    // own meta.
                    apiResponse = parsed
                } else {
                    // fallback starts as a blank ApiResponse, so its meta exists even when the
                    // body is missing or fails to parse.
                    var fallback = ApiResponse()
                    try {
                        if (!body.isNullOrEmpty()) {
                            if (body.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = CkCDClosure3().type
                            val gson = GsonProvider.gson()
                            val token = TypeReference.get(type)
                            // This second attempt uses the CkCDClosure3 type token and only
                            // supplies the status code and message.
                            fallback = gson.RemoteActionCompatParcelizer(StringReader(body), token) as ApiResponse
                        }
                    } catch (parseError: Exception) {
                        ErrorReporter.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                    }
                    if (fallback.meta.message.isEmpty()) {
                        val text: String
                        if (httpCode == 455L) {
                            val step = flowCounterA + 17
                            flowCounterB = step % 128
                            if (step % 2 == 0) {
                                throw NullPointerException()
                            }
                            text = ""
                        } else {
                            text = LocalizedText.get(AppResources.Strings.loc_text_1898)
                        }
                        fallback.meta.updateMessage(text)
                    }
                    ErrorReporter.log(tag, "응답 실패 메세지2 : " + fallback.meta.message)
                    val url: HttpUrl? = e.RemoteActionCompatParcelizer?.rawResponse?.request()?.url()
                    ErrorReporter.log(tag, "URL : $url")
                    val statusCode = fallback.meta.statusCode
                    val message = fallback.meta.message
                    apiResponse = BasicResponse::class.java.newInstance()
                    apiResponse.meta = ResponseMeta(httpCode, statusCode = statusCode, message = message)
                }
            } else if (e is IOException) {
                val ioArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val ioFirst = LogTags.tag()
                val ioSecond = LogTags.tag()
                ErrorReporter.reportError(LogTags.tag(), -1487083158, ioFirst, ioSecond, 1487083159, ioArgs, LogTags.tag())
                val text = LocalizedText.get(AppResources.Strings.loc_text_712)
                apiResponse = BasicResponse::class.java.newInstance()
                apiResponse.meta = ResponseMeta(900L, statusCode = 900L, message = text)
            } else if (e is JsonSyntaxException) {
                val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val parseFirst = LogTags.tag()
                val parseSecond = LogTags.tag()
                ErrorReporter.reportError(LogTags.tag(), -1487083158, parseFirst, parseSecond, 1487083159, parseArgs, LogTags.tag())
                val text = LocalizedText.get(AppResources.Strings.loc_text_1898)
                apiResponse = BasicResponse::class.java.newInstance()
                // 901 is shared by JSON syntax errors and the generic branch below.
                apiResponse.meta = ResponseMeta(901L, statusCode = 901L, message = text)
            } else {
                // Unlike the other branches, this one only logs and does not call reportError
                // again.
                ErrorReporter.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 가나상점 카카오톡 고객센터로 문의해주세요."
                )
                val text = LocalizedText.get(AppResources.Strings.loc_text_1898)
                apiResponse = BasicResponse::class.java.newInstance()
                apiResponse.meta = ResponseMeta(901L, statusCode = 901L, message = text)
            }
        }

        // Exactly one terminal value follows Loading: Success for an ok meta, Fail otherwise.
        if (apiResponse.meta.isOk()) {
            collector.emit(ResultWrapper.Success(apiResponse) as ResultWrapper<BasicResponse>)
        } else {
            // A toast is considered only when keepAlive is set and ContextGuard allows the current
            // coroutine context.
            if (keepAlive) {
                flowCounterA = (flowCounterB + 21) % 128
                if (ContextGuard.allows(coroutineContext)) {
                    flowCounterB = (flowCounterA + 13) % 128
                    // 455 never shows a toast; 900 shows one only when no network notice is shown;
                    // every other failure code shows one.
                    if (apiResponse.meta.resultCode != 455L) {
                        if (apiResponse.meta.resultCode == 900L) {
                            if (!NetworkMonitor.isNoticeShown()) {
                                ToastHelper.show(ToastHelper.shared, apiResponse.meta.message)
                            }
                        } else {
                            ToastHelper.show(ToastHelper.shared, apiResponse.meta.message)
                        }
                    }
                }
            }
            // Fail is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Fail(apiResponse) as ResultWrapper<BasicResponse>)
        }
    }
}
