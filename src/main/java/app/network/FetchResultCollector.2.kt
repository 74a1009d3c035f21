/*
 * Fetches the receivable cash list for targetId and reports it to a FlowCollector as ResultWrapper
 * states. invoke emits Loading, calls repository.api.getReceivableCashList, runs optional
 * post-processing and success hooks, and hands the response to finish, which emits Success or
 * Failure and may show a toast. Any exception from the request or the hooks goes to handleFailure,
 * which turns it into an ApiResponse2 whose meta holds an HTTP status or a local code of 900 or
 * 901 plus a message. Log tags and one preference key are built at run time by decodeString, which
 * reads the companion's table, key and input-mode flags.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException
import x.DecodeState2

/**
 * Implements a suspend function type over FlowCollector, so an instance can be given where a
 * suspend block taking the collector is expected; showErrorToast decides whether failures may also
 * raise a toast.
 */
class FetchResultCollectorV2(
    private val showErrorToast: Boolean,
    private val repository: SettlementRepositoryImpl,
    private val targetId: Long
) : suspend (FlowCollector<ResultWrapper<out PointHistoryList>>) -> Unit {

    override suspend fun invoke(flow: FlowCollector<ResultWrapper<out PointHistoryList>>) {
        // Loading goes out before any network work, so collectors see it first; after it, each
        // path that does not throw ends with exactly one finish call.
        flow.emit(ResultWrapper.Loading)
        var tag: String
        var v: ApiResponse2
        try {
            val out = arrayOfNulls<Any>(1)
            // Produces the log tag in out[0]; each call site passes a different offset, and the
            // result is interned before use.
            decodeString(ByteArray(0), null, null, Color.red(0) + 127, out)
            tag = (out[0] as String).intern()
            // If this call throws, control moves to the catch block and the success hooks below
            // never run.
            v = repository.api.getReceivableCashList(targetId, 20L)
        } catch (i: Exception) {
            val out = arrayOfNulls<Any>(1)
            decodeString(ByteArray(0), null, null, 127 - (Process.myTid() shr 22), out)
            tag = (out[0] as String).intern()
            // The request failed, so the converted failure goes straight to finish and the return
            // skips the hook processing.
            finish(flow, handleFailure(tag, i))
            return
        }
        val out = arrayOfNulls<Any>(1)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        decodeString(
            ByteArray(0), null, null,
            128 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
            out
        )
        tag = (out[0] as String).intern()
        try {
            // The post-processing hook runs before the success check, so it also runs on responses
            // whose meta reports failure.
            if (v is PostProcessable) {
                v.postProcess()
            }
            // A failed meta is only logged here; the response still reaches finish, which sees the
            // same meta and emits Failure.
            if (!v.meta.isSuccess()) {
                Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + v.meta.message())
            } else if (v is SuccessAwareResponse) {
                v.onSuccess()
            }
        } catch (i: Exception) {
            // An exception thrown by either hook replaces the response with the converted failure,
            // so finish never receives a half-processed object.
            v = handleFailure(tag, i)
        }
        finish(flow, v)
    }

    /**
     * Logs the exception, then picks a result by exception type: HttpException uses the HTTP
     * status and the parsed error body, IOException gives code 900, and JsonSyntaxException or any
     * other exception gives code 901, each with a message from TextResources.
     */
    private fun handleFailure(str: String, i: Exception): ApiResponse2 {
        val firstNoise = NoiseSource.nextInt()
        val secondNoise = NoiseSource.nextInt()
        Logger3.logError(
            NoiseSource.nextInt(), -1487083158, firstNoise, secondNoise, 1487083159,
            arrayOf(str, i.toString(), i), NoiseSource.nextInt()
        )
        return when (i) {
            is HttpException -> {
                val httpCode = i.response()!!.raw().code.toLong()
                // The error body is read once into a local because an OkHttp body can be consumed
                // only once; both parse attempts and the HTML lookup reuse this string.
                val errorBody = i.response()!!.errorBody()?.string()
                // A 455 response carries the client IP in an HTML body
                if (httpCode == 455L) {
                    val document = Jsoup.parse(errorBody ?: "", "")
                    // Jsoup returns empty text when no element has the id client-ip, so an empty
                    // string is stored in that case.
                    val clientIp = document.body().select("#client-ip").text()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(ByteArray(0), null, null, Color.rgb(0, 0, 0) + 16777343, out)
                    AppPreferences.putString((out[0] as String).intern(), clientIp)
                }
                var body: ApiResponse2? = null
                try {
                    if (errorBody != null && errorBody.length != 0) {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // The first attempt parses the whole body into the type supplied by
                        // DKmDClosure; a failure is logged below and leaves body null, which
                        // selects the fallback branch.
                        body = JsonHelper.parse(errorBody, DKmDClosure().type)
                    }
                } catch (e: Exception) {
                    Logger3.log(
                        str,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + e.message
                    )
                }
                if (body != null) {
                    body.apply {
                        // The HTTP status overwrites the parsed code, so finish can recognise 455
                        // and skip the toast.
                        meta.code = httpCode
                        // An empty message gets the generic text, except for status 455, where it
                        // stays empty.
                        if (meta.message().isEmpty()) {
                            meta.setMessage(
                                if (httpCode != 455L) TextResources.getString(ResourceIds2.Strings.loc_text_1898) else ""
                            )
                        }
                    }
                    Logger3.log(str, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + body.meta.message())
                    Logger3.log(str, "URL : " + i.response()?.raw()?.request?.url)
                    body
                } else {
                    // A default ApiResponse2 is kept when the body is empty or the second parse
                    // fails, so the meta reads below always have an object to use.
                    var errorResponse = ApiResponse2()
                    try {
                        if (errorBody != null && errorBody.length != 0) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            errorResponse = JsonHelper.parse(errorBody, DKmDClosure4().type)
                        }
                    } catch (e: Exception) {
                        Logger3.log(
                            str,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + e.message
                        )
                    }
                    errorResponse.meta.apply {
                        if (message().isEmpty()) {
                            setMessage(
                                if (httpCode != 455L) TextResources.getString(ResourceIds2.Strings.loc_text_1898) else ""
                            )
                        }
                    }
                    Logger3.log(str, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + errorResponse.meta.message())
                    Logger3.log(str, "URL : " + i.response()?.raw()?.request?.url)
                    // The result is a fresh PointHistoryList whose meta joins the HTTP status with
                    // the resultCode and message from the fallback parse; for example, a 500
                    // response with a parsable body yields code 500 and that body's resultCode.
                    val resultCode = errorResponse.meta.resultCode()
                    val message = errorResponse.meta.message()
                    // Reflection needs an accessible no-argument constructor on PointHistoryList,
                    // otherwise this call throws.
                    val failed = PointHistoryList::class.java.newInstance()
                    failed.meta = ApiResponse(code = httpCode, resultCode = resultCode, message = message)
                    failed
                }
            }
            is IOException -> {
                val thirdNoise = NoiseSource.nextInt()
                val fourthNoise = NoiseSource.nextInt()
                Logger3.logError(
                    NoiseSource.nextInt(), -1487083158, thirdNoise, fourthNoise, 1487083159,
                    arrayOf(str, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + i, i), NoiseSource.nextInt()
                )
                val message = TextResources.getString(ResourceIds2.Strings.loc_text_712)
                val errResponse = PointHistoryList::class.java.newInstance()
                // Code 900 marks a network failure; finish uses it to show the toast only while
                // NetworkErrorNotice reports it as not handled.
                errResponse.meta = ApiResponse(code = 900L, resultCode = 900L, message = message)
                errResponse
            }
            is JsonSyntaxException -> {
                val thirdNoise = NoiseSource.nextInt()
                val fourthNoise = NoiseSource.nextInt()
                Logger3.logError(
                    NoiseSource.nextInt(), -1487083158, thirdNoise, fourthNoise, 1487083159,
                    arrayOf(str, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + i, i), NoiseSource.nextInt()
                )
                val message = TextResources.getString(ResourceIds2.Strings.loc_text_1898)
                val errResponse = PointHistoryList::class.java.newInstance()
                // Code 901 marks a parse failure and is shown through the ordinary toast path.
                errResponse.meta = ApiResponse(code = 901L, resultCode = 901L, message = message)
                errResponse
            }
            else -> {
                Logger3.log(
                    str,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc0d8\ud50c\uc2a4\ud1a0\uc5b4 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                // Any other exception type gets the same 901 code and generic text as a parse
                // failure, after a fixed log line.
                val message = TextResources.getString(ResourceIds2.Strings.loc_text_1898)
                val errResponse = PointHistoryList::class.java.newInstance()
                errResponse.meta = ApiResponse(code = 901L, resultCode = 901L, message = message)
                errResponse
            }
        }
    }

    /**
     * Emits Success or Failure based on meta.isSuccess; both branches cast to PointHistoryList, so
     * v must be that type at run time or the cast throws.
     */
    private suspend fun finish(flow: FlowCollector<ResultWrapper<out PointHistoryList>>, v: ApiResponse2) {
        if (v.meta.isSuccess()) {
            flow.emit(ResultWrapper.Success(v as PointHistoryList))
        } else {
            // A toast needs showErrorToast and a passing NetworkChecker check; status 455 never
            // shows one, code 900 shows one only when the network notice is not handled, and every
            // other code always shows one.
            if (showErrorToast && NetworkChecker.check(coroutineContext)) {
                if (v.meta.code() != 455L) {
                    if (v.meta.code() == 900L) {
                        if (!NetworkErrorNotice.isHandled()) {
                            ToastUtil.show(ToastUtil.shared, v.meta.message())
                        }
                    } else {
                        ToastUtil.show(ToastUtil.shared, v.meta.message())
                    }
                }
            }
            flow.emit(ResultWrapper.Failure(v as PointHistoryList))
        }
    }

    /**
     * Shared decoding state for every instance: the character table, the key seed and the flags
     * that choose which input array decodeString reads.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        private val keyLength = 219
        private var decodeTable: CharArray? = CharArray(0)
        private var decodeKey = 1991763817
        /**
         * decodeString tests useByteInput before this flag, so while both are true the byte path
         * is taken and the char and int paths are not reached.
         */
        private var useCharInput = true
        private var useByteInput = true
    }

    // Decodes an obfuscated string from one of the three index arrays; the result is stored in out[0]
    private fun decodeString(bytes: ByteArray, ints: IntArray?, chars: CharArray?, offset: Int, out: Array<Any?>) {
        // Holds the output length and the current position; the loops below read and advance it.
        val decodeState2 = DecodeState2()
        var table = decodeTable
        // When a table exists, each of its characters is passed through a reflectively resolved
        // method into a new array; only the local copy changes, and decodeTable keeps its
        // contents.
        if (table != null) {
            val mapped = CharArray(table.size)
            for (index in table.indices) {
                val value = table[index]
                val mappedValue = try {
                    // ReflectionCache.lookup returns a cached method or null; only on null is
                    // resolve called with arguments derived from platform values.
                    var method = ReflectionCache.lookup(382460861)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val first = (21695 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val second = 179 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                        val third = 5 - ExpandableListView.getPackedPositionType(0L)
                        method = ReflectionCache.resolve(
                            first, second, third, 633352532, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, value.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors in an InvocationTargetException, so the cause is
                    // rethrown to let the original exception reach the caller.
                    throw e.cause ?: e
                }
                mapped[index] = mappedValue
            }
            table = mapped
        }
        val seed = decodeKey
        // The key subtracted from every output character is computed from decodeKey by another
        // reflectively resolved method.
        val key = try {
            val method = ReflectionCache.lookup(1069620067) ?: ReflectionCache.resolve(
                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), 5 - Color.alpha(0), 214616458,
                false, "", arrayOf<Class<*>>(Int::class.java)
            )
            (method as Method).invoke(null, seed) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (useByteInput) {
            decodeState2.length = bytes.size
            val cArr4 = CharArray(decodeState2.length)
            decodeState2.position = 0
            while (decodeState2.position < decodeState2.length) {
                // Input is read in reverse: for a three-byte input, position 0 reads bytes[2]; the
                // byte plus offset indexes the table, and the key is subtracted from the table
                // character.
                cArr4[decodeState2.position] =
                    (table!![bytes[decodeState2.length - 1 - decodeState2.position] + offset].code - key).toChar()
                try {
                    var method = ReflectionCache.lookup(563878649)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 20486).toChar(),
                            72 - Color.argb(0, 0, 0, 0), Color.red(0) + 5, 311937040, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    // Advances decodeState2.position
                    (method as Method).invoke(null, decodeState2, decodeState2)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(cArr4)
            return
        }
        // The char path subtracts offset from the character code, whereas the byte path adds it.
        if (useCharInput) {
            decodeState2.length = chars!!.size
            val cArr5 = CharArray(decodeState2.length)
            decodeState2.position = 0
            while (decodeState2.position < decodeState2.length) {
                cArr5[decodeState2.position] =
                    (table!![chars[decodeState2.length - 1 - decodeState2.position].code - offset].code - key).toChar()
                try {
                    var method = ReflectionCache.lookup(563878649)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (20486 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            (Process.myPid() shr 22) + 72, TextUtils.lastIndexOf("", '0') + 6,
                            311937040, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    // Advances decodeState2.position
                    (method as Method).invoke(null, decodeState2, decodeState2)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(cArr5)
            return
        }
        // The int path advances the position directly instead of through the reflected method.
        decodeState2.length = ints!!.size
        val cArr6 = CharArray(decodeState2.length)
        decodeState2.position = 0
        while (decodeState2.position < decodeState2.length) {
            cArr6[decodeState2.position] =
                (table!![ints[decodeState2.length - 1 - decodeState2.position] - offset].code - key).toChar()
            decodeState2.position++
        }
        out[0] = String(cArr6)
    }

    /**
     * Builds a byte string of length 1 - 4 * lengthSeed, decoded as ISO-8859-1; each byte after
     * the first is the previous value minus the next byte of nameBytes, starting at index 4 *
     * indexSeed + 4.
     */
    private fun decodeName(lengthSeed: Int, valueSeed: Int, indexSeed: Int): String {
        val data: ByteArray? = nameBytes
        var index = indexSeed * 4 + 4
        val scaled = lengthSeed * 4
        var value = 117 - valueSeed * 4
        // With lengthSeed 0, as in the one call above, the buffer holds one byte and last is 0, so
        // the loop returns right after writing the starting value without reading nameBytes.
        val buffer = ByteArray(1 - scaled)
        val last = 0 - scaled
        var position = -1
        // A missing data array shifts the starting value and the starting index by one step each.
        if (data == null) {
            value += -last
            index++
        }
        while (true) {
            position++
            buffer[position] = value.toByte()
            if (position == last) {
                return String(buffer, Charsets.ISO_8859_1)
            }
            value += -data!![index]
            index++
        }
    }
}
