/*
 * Runs one suspending browse-service call and turns its outcome into a BaseResponse, so failures
 * raised inside the call come back as a response with meta code and message rather than as an
 * exception. invokeSuspend is a two-state machine: state 0 decodes a log tag, keeps it in savedTag
 * and starts service.fetch, and state 1 resumes with the fetched value. A fetched response goes
 * through the optional preprocess, the meta.isSuccess check and the optional postprocess in that
 * order. Any exception is logged and mapped by its type: HttpException, IOException,
 * JsonSyntaxException or any other. invoke and execute start a fresh instance through create, and
 * the companion's decryptInto and decodeLiteral supply the tag and preference-key strings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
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
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import retrofit2.HttpException

/**
 * Holds the repository whose service is called; arity 2 matches invoke(scope, continuation).
 */
internal class ResponseHandlerLambda(
    private var repository: BrowseRepository,
    continuation: Continuation<in ResponseHandlerLambda>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    private var stateIndexA: Int = 0
    /**
     * Carries the decoded tag across the suspension, because the local tag is lost when
     * invokeSuspend returns COROUTINE_SUSPENDED.
     */
    private var savedTag: Any? = null
    private var step: Int = 0
    /**
     * Resume label: 0 on first entry and 1 once fetch has been started; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    private var stateIndexB: Int = 0
    private var index: Int = 0

    /**
     * The attempt block either returns a response straight out of invokeSuspend or yields the
     * caught exception, which the code after the block maps to a failure response. tag is assigned
     * on every path that reaches that mapping: from savedTag on resume, in the catch on a
     * synchronous failure, or after a fetch that did not suspend.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.stateIndexB
        val str = ""
        lateinit var tag: String
        val error: Exception = run attempt@{
            var value: Any? = null
            if (label != 0) {
                val next = counterB + 7
                counterA = next % 128
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Restores the tag saved before suspending, since locals from the first entry are
                // gone.
                tag = this.savedTag as String
                try {
                    // getOrThrow rethrows the failure the fetch resumed with, for example an
                    // HttpException, so asynchronous failures are mapped exactly like synchronous
                    // ones.
                    value = result.getOrThrow()
                } catch (e: Exception) {
                    return@attempt e
                }
            } else {
                // The first-entry result carries no data (execute passes Unit); it is only checked
                // for failure.
                result.getOrThrow()
                val repository = this.repository
                try {
                    val service: BrowseService = BrowseRepository.getService(repository)
                    val out = arrayOfNulls<Any>(1)
                    decryptInto(
                        KeyEvent.keyCodeFromString(""), charArrayOf(),
                        charArrayOf(),
                        (TextUtils.lastIndexOf("", '0', 0) + 48689).toChar(),
                        charArrayOf(),
                        out
                    )
                    // Saved before fetch is called, because fetch may suspend and the resumed call
                    // reads the tag from this field.
                    this.savedTag = (out[0] as String).intern()
                    this.index = 0
                    this.step = 0
                    stateIndexA = 0
                    // The label must be 1 before fetch runs, so that a resume re-enters the
                    // resumed branch instead of starting a second call.
                    this.stateIndexB = 1
                    value = service.fetch(this)
                } catch (e: Exception) {
                    val scale = TypedValue.complexToFloat(0)
                    val seed = if (scale > 0f) 1 else if (scale == 0f) 0 else -1
                    val mask = (-16728528 - Color.rgb(0, 0, 0)).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decryptInto(seed, charArrayOf(), charArrayOf(), mask, charArrayOf(), out)
                    tag = (out[0] as String).intern()
                    return@attempt e
                }
                // On suspension the marker goes back to the caller, and the continuation later
                // re-enters invokeSuspend with label 1.
                if (value === suspended) {
                    return suspended
                }
                // Reached only when fetch returned a value without suspending, so the tag is
                // decoded here instead of read back from savedTag.
                val elapsed = SystemClock.elapsedRealtime()
                val seed = elapsed.compareTo(0L) - 1
                val mask = ((ViewConfiguration.getTapTimeout() shr 16) + 48688).toChar()
                val out = arrayOfNulls<Any>(1)
                decryptInto(seed, charArrayOf(), charArrayOf(), mask, charArrayOf(), out)
                tag = (out[0] as String).intern()
            }
            // A null or differently typed value makes the cast throw, and that exception is mapped
            // by the generic branch to code 901.
            val response: BaseResponse = try {
                value as BrowseResponse
            } catch (e: Exception) {
                return@attempt e
            }
            // Responses that implement PreprocessedResponse are prepared before their meta is
            // read; an exception here is mapped like any other failure.
            if (response is PreprocessedResponse) {
                val next = counterB + 105
                counterA = next % 128
                try {
                    if (next % 2 == 0) {
                        response.preprocess()
                    } else {
                        response.preprocess()
                        throw NullPointerException()
                    }
                } catch (e: Exception) {
                    return@attempt e
                }
            }
            try {
                // An unsuccessful meta is returned as it is after its message is logged, so
                // postprocess runs only for successful responses.
                if (!response.meta.isSuccess) {
                    val message = response.meta.message
                    Logger.d(
                        tag,
                        StringBuilder("\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : ").append(message).toString()
                    )
                    return response
                }
            } catch (e: Exception) {
                return@attempt e
            }
            try {
                if (response is PostprocessedResponse) {
                    response.postprocess()
                }
                return response
            } catch (e: Exception) {
                return@attempt e
            }
        }

        // Every caught exception is logged once with the tag, its text and the exception itself
        // before it is classified below.
        val logArgs = arrayOf<Any?>(tag, error.toString(), error)
        val firstValue = NoiseSource.next()
        val secondValue = NoiseSource.next()
        Logger.dispatch(NoiseSource.next(), -1487083158, firstValue, secondValue, 1487083159, logArgs, NoiseSource.next())
        val failure: BaseResponse
        if (error is HttpException) {
            // The HTTP status code becomes the meta code of the failure; error.response() is
            // expected to be non-null here.
            val code = error.response()!!.raw().code.toLong()
            val errorBody: ResponseBody? = error.response()!!.errorBody()
            // string() consumes the error body, so all later steps reuse body instead of reading
            // it again.
            val body: String? = if (errorBody != null) errorBody.string() else null
            // 455 responses carry an HTML page with the client IP
            if (code == 455L) {
                val next = counterB + 15
                counterA = next % 128
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                val html = body ?: ""
                // The selected element's text is stored in AppPreferences under a decoded key;
                // when the element is missing, the stored text is empty.
                val document: Document = Jsoup.parse(html, "")
                val clientIp = document.body().select("#client-ip").text()
                val nanos = SystemClock.elapsedRealtimeNanos()
                val seed = nanos.compareTo(0L) - 1
                val friction = ViewConfiguration.getScrollFriction()
                val mask = ((if (friction > 0f) 1 else if (friction == 0f) 0 else -1) + 2307).toChar()
                val out = arrayOfNulls<Any>(1)
                decryptInto(seed, charArrayOf(), charArrayOf(), mask, charArrayOf(), out)
                AppPreferences.put((out[0] as String).intern(), clientIp)
            }
            // First tries to read the error body as a full BrowseResponse. A null or empty body
            // gives null without parsing, and a parse exception is logged and also gives null,
            // which sends control to the fallback branch.
            val parsed: BaseResponse? = try {
                val sequence: CharSequence? = body
                if (sequence != null && sequence.length != 0) {
                    if ((body as CharSequence).length == 0) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type: Type = object : TypeToken<BrowseResponse>() {}.type
                    val gson: Gson = GsonProvider.gson()
                    val token = TypeToken.get(type)
                    (if (body == null) null else gson.fromJson(StringReader(body), token)) as BaseResponse?
                } else {
                    null
                }
            } catch (e: Exception) {
                Logger.d(
                    tag,
                    "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + e.message
                )
                null
            }
            // A parsed body keeps its own data; only meta.code is overwritten with the HTTP
            // status. An empty message is filled with str for 455 and with loc_text_1898 for any
            // other code. For example, a 500 whose body has an empty meta message ends with code
            // 500 and the loc_text_1898 text.
            if (parsed != null) {
                val next = counterA + 5
                counterB = next % 128
                if (next % 2 == 0) {
                    parsed.meta.code = code
                    throw ArithmeticException("/ by zero")
                } else {
                    parsed.meta.code = code
                    if (parsed.meta.message.length == 0) {
                        parsed.meta.message = if (code != 455L) ResourceStrings.get(R.string.loc_text_1898) else str
                    }
                }
                Logger.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                val errorResponse = error.response()
                val rawResponse: Response? = errorResponse?.raw()
                val request: Request? = rawResponse?.request
                val url: HttpUrl? = request?.url
                // The request URL is reached through a null-safe chain, so a missing raw response
                // or request is logged as null instead of throwing.
                Logger.d(tag, "URL : " + url)
                failure = parsed
            } else {
                // Fallback when the body could not be read as a BrowseResponse: it tries to
                // recover at least the meta by parsing the body as a BaseResponse. An empty or
                // null body, or a parse error, leaves the default instance in place.
                var fallback: BaseResponse? = BaseResponse()
                try {
                    val sequence: CharSequence? = body
                    if (sequence != null) {
                        val next = counterA + 117
                        counterB = next % 128
                        if (next % 2 == 0) {
                            throw ArithmeticException("/ by zero")
                        }
                        if (sequence.length != 0) {
                            if ((body as CharSequence).length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = object : TypeToken<BaseResponse>() {}.type
                            val gson: Gson = GsonProvider.gson()
                            val token = TypeToken.get(type)
                            val decoded: Any?
                            if (body != null) {
                                decoded = gson.fromJson(StringReader(body), token)
                            } else {
                                val after = counterA + 61
                                counterB = after % 128
                                if (after % 2 == 0) {
                                    throw NullPointerException()
                                }
                                decoded = null
                            }
                            // A null decode keeps the default instance, so fallback is non-null
                            // when its message is read below.
                            fallback = decoded as BaseResponse? ?: fallback
                        }
                    }
                } catch (e: Exception) {
                    Logger.d(
                        tag,
                        "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + e.message
                    )
                }
                // Same message rule as the parsed case: str for 455, loc_text_1898 for any other
                // status, applied only when the recovered message is empty.
                if (fallback!!.meta.message.length == 0) {
                    val meta: ResponseMeta = fallback.meta
                    val text: String
                    if (code == 455L) {
                        val next = counterA + 29
                        counterB = next % 128
                        text = str
                    } else {
                        text = ResourceStrings.get(R.string.loc_text_1898)
                    }
                    meta.message = text
                }
                Logger.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                val errorResponse = error.response()
                val url: HttpUrl?
                if (errorResponse != null) {
                    val next = counterB + 5
                    counterA = next % 128
                    val rawResponse: Response? = errorResponse.raw()
                    if (rawResponse != null) {
                        val request: Request? = rawResponse.request
                        url = if (request != null) request.url else null
                    } else {
                        url = null
                    }
                } else {
                    url = null
                }
                Logger.d(tag, "URL : " + url)
                val errorCode = fallback.meta.errorCode
                val message = fallback.meta.message
                // The result is a new BrowseResponse built reflectively, which needs a no-argument
                // constructor. It carries only the status code, the recovered errorCode and the
                // message, so other fields in the body are dropped.
                failure = BrowseResponse::class.java.newInstance()
                failure.meta = ResponseMeta(code = code, errorCode = errorCode, message = message)
            }
        } else if (error is IOException) {
            val networkLogArgs = arrayOf<Any?>(
                tag,
                "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + error, error
            )
            val firstNoise = NoiseSource.next()
            val secondNoise = NoiseSource.next()
            Logger.dispatch(NoiseSource.next(), -1487083158, firstNoise, secondNoise, 1487083159, networkLogArgs, NoiseSource.next())
            val message = ResourceStrings.get(R.string.loc_text_712)
            failure = BrowseResponse::class.java.newInstance()
            failure.meta = ResponseMeta(code = 900L, errorCode = 900L, message = message)
        } else if (error is JsonSyntaxException) {
            val parseLogArgs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + error, error)
            val firstNoise = NoiseSource.next()
            val secondNoise = NoiseSource.next()
            Logger.dispatch(NoiseSource.next(), -1487083158, firstNoise, secondNoise, 1487083159, parseLogArgs, NoiseSource.next())
            val message = ResourceStrings.get(R.string.loc_text_1898)
            failure = BrowseResponse::class.java.newInstance()
            failure.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
        } else {
            Logger.d(
                tag,
                "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\ubab0 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
            )
            val message = ResourceStrings.get(R.string.loc_text_1898)
            failure = BrowseResponse::class.java.newInstance()
            failure.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
        }
        return failure
    }

    /**
     * Each created instance shares the repository but starts with label 0, so state is never
     * carried over from an earlier run.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = ResponseHandlerLambda(
            repository,
            completion as Continuation<in ResponseHandlerLambda>
        ) as Continuation<Unit>
        val next = counterA + 97
        counterB = next % 128
        return created
    }

    /**
     * Entry point used by coroutine builders: p1 must be a CoroutineScope and p2 the caller's
     * continuation, and both casts fail fast otherwise.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val next = counterB + 23
        counterA = next % 128
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<in BrowseResponse>
        if (next % 2 != 0) {
            execute(scope, continuation)
            throw NullPointerException()
        }
        val out = execute(scope, continuation)
        val after = counterA + 89
        counterB = after % 128
        return out
    }

    /**
     * Runs the body on a fresh instance from create rather than on this one, passing Unit as the
     * first result so that invokeSuspend starts in state 0.
     */
    private fun execute(scope: CoroutineScope, continuation: Continuation<in BrowseResponse>): Any? {
        val next = counterA + 63
        counterB = next % 128
        val out = (create(scope, continuation) as ResponseHandlerLambda).invokeSuspend(Result.success<Any?>(Unit))
        val after = counterA + 69
        counterB = after % 128
        return out
    }

    companion object {

        /**
         * Source of the per-character byte increments read by decodeLiteral.
         */
        private val decodeBytes: ByteArray = byteArrayOf()
        private val decodeShift: Int = 85

        // Counters advanced by the string decoder; the odd/even result picks the branch.
        private var cipherCounterA: Int = 0
        private var cipherCounterB: Int = 1

        // Counters advanced by the coroutine body; the odd/even result picks the branch.
        private var counterA: Int = 0
        private var counterB: Int = 1

        /**
         * These three values are each combined with CIPHER_MASK by XOR to form the constant part
         * that decryptInto applies to every character.
         */
        private var cipherKey: Long = 92003529721460076L
        private var cipherKeyInt: Int = -784348877
        private var cipherKeyChar: Char = '\uc933'
        private val CIPHER_MASK: Long = 0x85912742d13fc933UL.toLong()

        // Decodes an encrypted literal through reflectively resolved helpers and stores it in out[0].
        private fun decryptInto(
            seed: Int,
            key: CharArray,
            table: CharArray,
            mask: Char,
            encrypted: CharArray,
            out: Array<Any?>
        ) {
            // Copies key and table so the caller's arrays stay unchanged while the copies are
            // rewritten on every step.
            val state = CipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + seed).toChar()
            val length = encrypted.size
            val decrypted = CharArray(length)
            state.index = 0
            // Each position calls four helpers looked up in MethodCache by id. When the cache has
            // no entry, the helper is resolved with a decodeLiteral name and parameter types that
            // match the arguments passed to it.
            while (state.index < length) {
                val next = cipherCounterB + 89
                cipherCounterA = next % 128
                val first = try {
                    var lookup = MethodCache.lookup(1954374505)
                    if (lookup == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val minVolume = AudioTrack.getMinVolume()
                        lookup = MethodCache.resolve(
                            (41585 - uptime.compareTo(0L)).toChar(),
                            (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 40,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5, 1198961024, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (lookup as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap the helper's exception, so its cause is rethrown to
                    // surface the helper's own exception; the throwable itself is rethrown when
                    // there is no cause.
                    throw e.cause ?: e
                }
                val second = try {
                    var lookup = MethodCache.lookup(852409275)
                    if (lookup == null) {
                        val keyChar = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        val start = (android.os.Process.myTid() shr 22) + 82
                        val count = 5 - View.getDefaultSize(0, 0)
                        val lowByte: Byte = 0
                        val highByte = (lowByte - 1).toByte()
                        lookup = MethodCache.resolve(
                            keyChar, start, count, 29714770, false,
                            decodeLiteral(lowByte.toShort(), highByte, (highByte + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (lookup as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The first and second helper results index tableCopy and keyCopy, and the third
                // helper receives the state, a scaled key character and a table value.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableValue = tableCopy[first]
                try {
                    var lookup = MethodCache.lookup(-1895476707)
                    if (lookup == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val keyChar = (-1 - packed.compareTo(0L)).toChar()
                        val start = 94 - TextUtils.getTrimmedLength("")
                        val count = TextUtils.getOffsetAfter("", 0) + 5
                        val lowByte = (decodeShift and 3).toByte()
                        val highByte = (-lowByte).toByte()
                        lookup = MethodCache.resolve(
                            keyChar, start, count, -1139900172, false,
                            decodeLiteral(lowByte.toShort(), highByte, (highByte + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (lookup as Method).invoke(null, state, mixed, tableValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = keyCopy[second].code * 32718
                val tableValueSecond = tableCopy[first]
                val replaced = try {
                    var lookup = MethodCache.lookup(-2005756997)
                    if (lookup == null) {
                        val keyChar = (Color.red(0) + 38522).toChar()
                        val start = TextUtils.lastIndexOf("", '0', 0, 0) + 199
                        val count = 5 - ExpandableListView.getPackedPositionGroup(0L)
                        val lowByte: Byte = 3
                        val highByte = (lowByte - 4).toByte()
                        lookup = MethodCache.resolve(
                            keyChar, start, count, -1149681326, false,
                            decodeLiteral(lowByte.toShort(), highByte, (highByte + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (lookup as Method).invoke(null, mixedSecond, tableValueSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table slot and key slot chosen by the second helper are rewritten, so each
                // output character depends on every earlier step.
                tableCopy[second] = replaced
                keyCopy[second] = state.value
                // Each output character is the input character XOR the current key character XOR
                // the constant derived from the companion fields, truncated to a char.
                decrypted[state.index] = (encrypted[state.index].code.toLong()
                        xor keyCopy[second].code.toLong()
                        xor (cipherKey xor CIPHER_MASK)
                        xor (cipherKeyInt.toLong() xor CIPHER_MASK).toInt().toLong()
                        xor (cipherKeyChar.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val after = cipherCounterA + 109
                cipherCounterB = after % 128
            }
            // The result goes back through out[0] because the function returns Unit; callers cast
            // it to String and intern it.
            out[0] = String(decrypted)
        }

        // Builds a short helper name from decodeBytes, one byte per character.
        private fun decodeLiteral(start: Short, position: Byte, count: Short): String {
            var cursor = position + 4
            val last = count * 2
            var value = 106 - start
            val source = decodeBytes
            val decodedBytes = ByteArray(last + 1)
            var offset = 0
            while (true) {
                cursor++
                decodedBytes[offset] = value.toByte()
                val nextOffset = offset + 1
                if (offset == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the string length
                    // equals last + 1.
                    return String(decodedBytes, Charsets.ISO_8859_1)
                }
                value += source[cursor]
                offset = nextOffset
            }
        }
    }
}
