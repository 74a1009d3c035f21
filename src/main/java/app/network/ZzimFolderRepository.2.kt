/*
 * Turns one call to the repository's session service into a flow of result states: Loading first,
 * then Success or Failure wrapping an ApiResponse2. ResponseLoader.invoke makes the call and may
 * show an error toast. It hands any thrown exception to handleError, which maps HTTP, I/O, JSON
 * and other failures to a response whose meta carries a code and a user-facing message. Log tags,
 * prefixes and selectors are restored at run time by decode and decodeIndexed, which call static
 * methods resolved through MethodCache; buildName supplies the lookup names from a byte table.
 * Counters and tables live in the companion and are shared by every loader and call.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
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

import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

import okhttp3.HttpUrl
import okhttp3.ResponseBody

import retrofit2.HttpException

/**
 * Outer type handed to ResponseLoader; the loader reaches the service it calls through this
 * reference.
 */
class ZzimFolderRepository {

    /**
     * showErrorToast decides whether a failure also shows a toast, and repository supplies the
     * sessionService that is read.
     */
    class ResponseLoader(
        private val showErrorToast: Boolean,
        private val repository: ZzimFolderRepository,
    ) {

        /**
         * Runs as an extension on the collector, so emit goes straight to whoever collects the
         * flow. It emits Loading, then Success or Failure. Exceptions from the service call are
         * turned into a response by handleError instead of being rethrown.
         */
        suspend operator fun FlowCollector<ResultWrapper<ApiResponse2>>.invoke() {
            // buffer and exists are companion counters shared across all loaders. Each update adds
            // a constant and keeps the sum modulo 128; for example, buffer 1 gives exists 26 here.
            val entry = buffer + 25
            exists = entry % 128
            // Loading goes out before the network call, so collectors can show progress while read
            // suspends.
            emit(ResultWrapper.Loading)

            // The tag is decoded once per collection and reused for every log line in this call,
            // including those written inside handleError.
            val tag = decode(charArrayOf(), 1 - (ViewConfiguration.getEdgeSlop() shr 16)).intern()
            var response: ApiResponse2
            try {
                // read() suspends; any exception it throws, including HTTP and I/O errors, lands
                // in the catch below.
                response = repository.sessionService.read()
                // Preparable responses get prepare() called before their meta is checked;
                // SuccessAware responses get onSuccess() only when meta reports success.
                if (response is Preparable) {
                    response.prepare()
                }
                if (response.meta.isSuccess()) {
                    if (response is SuccessAware) {
                        response.onSuccess()
                    }
                } else {
                    // A non-success meta from a normal reply is only logged here; the Failure
                    // result itself is emitted further down.
                    val message = response.meta.message()
                    Logger3.debug(tag, decode(charArrayOf(), 1 - TextUtils.getCapsMode("", 0, 0)).intern() + message)
                    val step = exists + 123
                    buffer = step % 128
                }
            } catch (e: Exception) {
                // handleError returns a replacement response, so the emission logic below treats
                // thrown failures and reported failures alike.
                response = handleError(tag, e)
            }
            // Success is judged by the same meta.isSuccess test used above, so a response built by
            // handleError goes through the same branch.
            with(response.meta) {
                if (isSuccess()) {
                    emit(ResultWrapper.Success(response))
                } else {
                    // Toasts appear only when requested and only while the coroutine is still
                    // active, so a cancelled collector shows no stale message.
                    if (showErrorToast) {
                        val step = buffer + 97
                        exists = step % 128
                        if (coroutineContext.isActive) {
                            val check = exists + 31
                            buffer = check % 128
                            if (check % 2 == 0) {
                                code()
                                throw NullPointerException()
                            }
                            // Code 455 never toasts, since handleError leaves its message empty
                            // and registers a session value instead. Code 900, which handleError
                            // assigns to I/O failures, toasts only while
                            // NetworkInterceptor.isEnabled is false. Every other code toasts the
                            // meta message.
                            when (code()) {
                                455L -> {}

                                900L -> if (!NetworkInterceptor.isEnabled) {
                                    ToastUtil.show(ToastUtil.defaultMessage, message())
                                }

                                else -> ToastUtil.show(ToastUtil.defaultMessage, message())
                            }
                        }
                    }
                    // Failure is emitted whether or not a toast was shown, and it carries the
                    // response so callers can read its code and message.
                    emit(ResultWrapper.Failure(response))
                }
            }
        }

        // Logs the failure and turns it into a response carrying an error meta.
        private fun handleError(tag: String, e: Exception): ApiResponse2 {
            // Three EntropySource values, together with the tag, the exception text and the
            // exception, go to Logger3.dispatch; the numeric arguments are passed as they stand.
            val first = EntropySource.next()
            val second = EntropySource.next()
            Logger3.dispatch(
                EntropySource.next(), -1487083158, first, second, 1487083159,
                arrayOf<Any?>(tag, e.toString(), e), EntropySource.next()
            )
            ExpandableListView.getPackedPositionForChild(0, 0)
            // Four outcomes. HTTP errors keep their status code. I/O errors become 900. JSON
            // syntax errors and anything else become 901. Each outcome gets a message from a
            // string resource when none is supplied.
            if (e is HttpException) {
                // The status is widened to Long to match the meta code type, so the comparisons
                // with 455L below work.
                val code = e.response()!!.code().toLong()
                val errorBody: ResponseBody? = e.response()!!.errorBody()
                // ResponseBody.string() consumes the body, and OkHttp allows that only once. The
                // text is therefore kept in body and reused by both parse attempts below.
                val body = errorBody?.string()
                // For status 455, JsonParser2 parses the body (an empty string when the body is
                // null), a decoded selector picks a node, and that node's text is registered with
                // LifecycleFlowRegistry under a decoded key.
                if (code == 455L) {
                    val sessionKey = JsonParser2.parse(body ?: "", "")
                        .body()
                        .select(decodeIndexed(true, byteArrayOf(), intArrayOf()).intern())
                        .text()
                    LifecycleFlowRegistry.register(
                        decodeIndexed(false, byteArrayOf(), intArrayOf()).intern(),
                        sessionKey
                    )
                }
                // First attempt: parse the body as ApiResponse2 with the shared Gson. Any failure
                // is logged and leaves parsed null, which sends control to the fallback below.
                var parsed: ApiResponse2? = null
                try {
                    if (body != null) {
                        val step = exists + 23
                        buffer = step % 128
                        if (body.isNotEmpty()) {
                            if (body.isNotEmpty()) {
                                // The anonymous TypeToken subclass captures ApiResponse2 as a
                                // reflective Type for Gson.
                                val type: Type = object : TypeToken<ApiResponse2>() {}.type
                                val gson: Gson = GsonHelper.gson()
                                parsed = gson.fromJson(StringReader(body), TypeToken.get(type)) as ApiResponse2?
                            } else {
                                throw JsonSyntaxException(
                                    decode(charArrayOf(), -TextUtils.lastIndexOf("", '0', 0, 0)).intern()
                                )
                            }
                        }
                    }
                } catch (ex: Exception) {
                    Logger3.debug(tag, decode(charArrayOf(), -TextUtils.lastIndexOf("", '0', 0)).intern() + ex.message)
                }
                if (parsed != null) {
                    val step = exists + 87
                    buffer = step % 128
                    // The meta code is overwritten with the HTTP status, so the body's own code
                    // field does not survive. A blank message gets the generic string resource,
                    // except under 455, where it stays empty. Example: status 500 with an empty
                    // message gives code 500 and loc_text_1898.
                    parsed.meta.updateCode(code)
                    if (parsed.meta.message().isEmpty()) {
                        parsed.meta.updateMessage(
                            if (code != 455L) ResourceProvider.getString(R.string.loc_text_1898) else ""
                        )
                    }
                    val message = parsed.meta.message()
                    Logger3.debug(
                        tag,
                        decode(charArrayOf(), 1 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).intern() + message
                    )
                    // Logs the URL of the failed request; url stays null when there is no raw
                    // response.
                    val raw = e.response()?.raw()
                    val url: HttpUrl? = if (raw != null) {
                        val next = exists + 17
                        buffer = next % 128
                        raw.request()?.url()
                    } else {
                        null
                    }
                    Logger3.debug(tag, decodeIndexed(true, byteArrayOf(0, 0, 0, 0, 0, 1), intArrayOf()).intern() + url)
                    // Returns the parsed body object itself, unlike the fallback path, which
                    // builds a new ZzimFolderResponse.
                    return parsed
                }

                // Starts from a default ApiResponse2 so that a meta exists even when the body is
                // null, empty or unparsable; the ?: keeps this default if Gson yields null.
                var fallback: ApiResponse2? = ApiResponse2()
                try {
                    if (body != null && body.isNotEmpty()) {
                        if (body.isEmpty()) {
                            throw JsonSyntaxException(decode(charArrayOf(), TextUtils.getCapsMode("", 0, 0) + 1).intern())
                        }
                        val type: Type = object : TypeToken<ApiResponse2>() {}.type
                        val gson: Gson = GsonHelper.gson()
                        fallback = gson.fromJson(StringReader(body), TypeToken.get(type)) as ApiResponse2? ?: fallback
                    }
                } catch (ex: Exception) {
                    Logger3.debug(tag, decodeIndexed(false, byteArrayOf(), intArrayOf()).intern() + ex.message)
                }
                // Same message default as the first path: the generic resource for any code except
                // 455, which gets an empty message.
                if (fallback!!.meta.message().isEmpty()) {
                    val step = buffer + 21
                    exists = step % 128
                    val meta = fallback.meta
                    if (step % 2 != 0) {
                        67 / 0
                    }
                    meta.updateMessage(if (code != 455L) ResourceProvider.getString(R.string.loc_text_1898) else "")
                }
                val message = fallback.meta.message()
                Logger3.debug(tag, decode(charArrayOf(), -ImageFormat.getBitsPerPixel(0)).intern() + message)
                val retrofitResponse = e.response()
                val url: HttpUrl? = if (retrofitResponse != null) {
                    val next = exists + 93
                    buffer = next % 128
                    if (next % 2 == 0) {
                        retrofitResponse.raw()
                        throw NullPointerException()
                    }
                    retrofitResponse.raw()?.request?.url
                } else {
                    null
                }
                Logger3.debug(tag, decodeIndexed(true, byteArrayOf(0, 0, 0, 0, 0, 1), intArrayOf()).intern() + url)
                // The result is a new ZzimFolderResponse, created reflectively through its no-arg
                // constructor. Its meta holds the HTTP status, the errorCode from the body or the
                // default, and the message. Example: status 502 with an unparsable body gives code
                // 502 and message loc_text_1898.
                val errorCode = fallback.meta.errorCode()
                val errorMessage = fallback.meta.message()
                val result = ZzimFolderResponse::class.java.newInstance()
                result.meta = ResponseMeta(code = code, errorCode = errorCode, message = errorMessage)
                return result
            } else if (e is IOException) {
                // IOException has no HTTP status, so code and errorCode are both fixed at 900 and
                // the message comes from loc_text_712. The exception is logged through dispatch,
                // the same way as HTTP errors.
                val details = arrayOf<Any?>(tag, decode(charArrayOf(), 1 - View.resolveSize(0, 0)).intern() + e, e)
                val seedA = EntropySource.next()
                val seedB = EntropySource.next()
                Logger3.dispatch(EntropySource.next(), -1487083158, seedA, seedB, 1487083159, details, EntropySource.next())
                val message = ResourceProvider.getString(R.string.loc_text_712)
                val result = ZzimFolderResponse::class.java.newInstance()
                result.meta = ResponseMeta(code = 900L, errorCode = 900L, message = message)
                return result
            } else if (e is JsonSyntaxException) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val offset = if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1
                // JSON syntax failures are logged with the exception and mapped to code and
                // errorCode 901 with the generic message.
                val details = arrayOf<Any?>(tag, decode(charArrayOf(), offset).intern() + e, e)
                val seedA = EntropySource.next()
                val seedB = EntropySource.next()
                Logger3.dispatch(EntropySource.next(), -1487083158, seedA, seedB, 1487083159, details, EntropySource.next())
                val message = ResourceProvider.getString(R.string.loc_text_1898)
                val result = ZzimFolderResponse::class.java.newInstance()
                result.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                return result
            } else {
                // Any other exception logs only a tag-prefixed line, without the exception itself,
                // and returns 901 just like the JSON case.
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val offset = 1 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                Logger3.debug(tag, decode(charArrayOf(), offset).intern())
                val message = ResourceProvider.getString(R.string.loc_text_1898)
                val result = ZzimFolderResponse::class.java.newInstance()
                result.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                return result
            }
        }

        // Restores an embedded string; every character goes through a reflectively resolved helper.
        private fun decode(encoded: CharArray, offset: Int): String {
            // state carries the read position and locked_index across the loop and the reflective
            // helper calls.
            val state = DecodeState6()
            // prepare combines the companion key encode, the encoded chars and offset. The first
            // four chars of its result act as a repeating header and are left out of the returned
            // string.
            val chars = DecodeState6.prepare(encode xor -0x28907fab65ebf95cL, encoded, offset)
            // Starting at 4 skips the header, so locked_index counts from 0 at the first payload
            // char.
            state.position = 4
            val entry = parity + 87
            found = entry % 128
            // The loop relies on the second reflective call to move state.position forward;
            // nothing else in this method changes it.
            while (state.position < chars.size) {
                val step = parity + 45
                found = step % 128
                state.locked_index = state.position - 4
                val index = state.position
                // Each payload char is XORed with the header char at position % 4 before mapping.
                // Example: position 6 uses header index 2, with distance 2.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val distance = state.locked_index.toLong()
                val key = encode
                val decoded: Char
                try {
                    // lookup returns the cached Method for this id, or null. On null, load
                    // resolves the method from a buildName lookup name and the listed parameter
                    // types.
                    var method = MethodCache.lookup(-32949161)
                    if (method == null) {
                        method = MethodCache.load(
                            Color.blue(0).toChar(),
                            158 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            5 - Color.alpha(0),
                            -855445826,
                            false,
                            buildName(13, 0, 0),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java),
                        )
                    }
                    // A null receiver means the resolved method is static; its result is cast to
                    // Char.
                    decoded = (method as Method).invoke(null, mixed, distance, key) as Char
                } catch (t: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing the cause lets callers see the original error.
                    throw t.cause ?: t
                }
                // Writes happen only at index 4 or above, so the header chars read by later XORs
                // stay unchanged.
                chars[index] = decoded
                try {
                    var method = MethodCache.lookup(-275014553)
                    if (method == null) {
                        method = MethodCache.load(
                            View.combineMeasuredStates(0, 0).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 77,
                            5 - View.resolveSize(0, 0),
                            -594522482,
                            false,
                            buildName((insertChar[0] + 1).toByte().toShort(), 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Returns everything after the four-char header.
            return String(chars, 4, chars.size - 4)
        }

        // Restores an embedded string from a slice of the shared table: per-char mapping, rotation,
        // optional reversal and a final shift.
        private fun decodeIndexed(reversed: Boolean, flags: ByteArray?, params: IntArray): String {
            // cursor.index drives the flags, reversal and shift loops; in the flags loop only a
            // reflective helper advances it.
            val cursor = DecodeCursor()
            // params must hold at least four entries, in this order: start, length, shift and
            // rotation.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // matches is mapped into a new array on each call, so the shared table itself is never
            // modified.
            var table = matches
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                var i = 0
                while (i < size) {
                    val step = parity + 23
                    found = step % 128
                    if (step % 2 == 0) {
                        val source = table[i]
                        val value: Char
                        try {
                            var method = MethodCache.lookup(468139777)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                method = MethodCache.load(
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                    TextUtils.getOffsetAfter("", 0) + 193,
                                    4 - ExpandableListView.getPackedPositionChild(0L),
                                    686616040,
                                    false,
                                    buildName(0, 0, 0),
                                    arrayOf<Class<*>>(Int::class.java),
                                )
                            }
                            // Each table char's code goes through the same cached static mapping
                            // method, id 468139777, on both branches.
                            value = (method as Method).invoke(null, source.code) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        mapped[i] = value
                        continue
                    }
                    val source = table[i]
                    val value: Char
                    try {
                        var method = MethodCache.lookup(468139777)
                        if (method == null) {
                            method = MethodCache.load(
                                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                193 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                5 - Drawable.resolveOpacity(0, 0),
                                686616040,
                                false,
                                buildName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java),
                            )
                        }
                        value = (method as Method).invoke(null, source.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    mapped[i] = value
                    i++
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Copies the slice from start; arraycopy throws if start plus length exceeds the table
            // size.
            System.arraycopy(table, start, chars, 0, length)
            // flags must be at least length long. A 1 selects one helper and anything else selects
            // the other. Both receive the current char and the previous output char, so each
            // result depends on the one before it.
            if (flags != null) {
                val out = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    if (flags[cursor.index] == 1.toByte()) {
                        val at = cursor.index
                        val current = chars[cursor.index]
                        val value: Char
                        try {
                            var method = MethodCache.lookup(213176364)
                            if (method == null) {
                                method = MethodCache.load(
                                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 225,
                                    5 - (ViewConfiguration.getTouchSlop() shr 8),
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java),
                                )
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        out[at] = value
                    } else {
                        val at = cursor.index
                        val current = chars[cursor.index]
                        val value: Char
                        try {
                            var method = MethodCache.lookup(-281300307)
                            if (method == null) {
                                val mode = View.MeasureSpec.getMode(0).toChar()
                                val minVolume = AudioTrack.getMinVolume()
                                method = MethodCache.load(
                                    mode,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 77,
                                    5 - TextUtils.getTrimmedLength(""),
                                    -600809404,
                                    false,
                                    buildName(3, 0, 0),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java),
                                )
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        out[at] = value
                    }
                    // previous takes the mapped output, not the input, which chains the mapping
                    // along the slice.
                    previous = out[cursor.index]
                    // Within this loop the cursor advances only through this helper, which
                    // receives the cursor as both arguments.
                    try {
                        var method = MethodCache.lookup(-2065653792)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = MethodCache.load(
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                                26 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                Color.green(0) + 5,
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    val step = found + 93
                    parity = step % 128
                }
                val step = parity + 81
                found = step % 128
                chars = out
            }
            // Rotates left by rotation places. Example: length 6, rotation 2 gives split 4, so
            // copy[0..1] lands at chars[4..5] and copy[2..5] at chars[0..3], turning abcdef into
            // cdefab.
            if (rotation > 0) {
                val step = found + 115
                parity = step % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so in the example above cdefab becomes bafedc.
            if (reversed) {
                val out = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    out[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = out
            }
            // Subtracts params[2] from every char code last. Example: with a shift of 3, d becomes
            // a.
            if (shift > 0) {
                var i = 0
                while (true) {
                    cursor.index = i
                    if (cursor.index >= length) {
                        break
                    }
                    chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                    i = cursor.index + 1
                }
            }
            return String(chars)
        }

        // Builds a reflection lookup name from the byte table.
        private fun buildName(base: Short, length: Short, skew: Short): String {
            // index starts at 3 minus three times skew and increases before each table read, so
            // the first read is at 4 minus three times skew.
            var index = 3 - skew * 3
            val source = insertChar
            // The first byte is 110 minus base; each later byte is the previous one minus the next
            // table entry.
            var value = 110 - base
            val last = length * 4
            // The output holds length*4+1 bytes. With length 0, the loop writes only the first
            // byte and returns a one-character string.
            val out = ByteArray(last + 1)
            val position0 = 0
            var position = position0
            if (source == null) {
                value = -value + index
            }
            while (true) {
                out[position] = value.toByte()
                index++
                val next = position + 1
                // The check comes after the write, so the byte at position last is included before
                // returning.
                if (position == last) {
                    // Each byte becomes the char with the same low eight bits.
                    return String(out, Charsets.ISO_8859_1)
                }
                value = -source[index] + value
                position = next
            }
        }

        /**
         * Shared by all loaders and calls: the byte table for buildName, the counters, the decode
         * key and the char table for decodeIndexed.
         */
        companion object {
            private val insertChar: ByteArray = byteArrayOf()
            private const val readNext: Int = 200

            /**
             * parity and found are counters that the decode helpers update modulo 128.
             */
            private var parity: Int = 0
            private var found: Int = 1
            private var exists: Int = 0

            private var buffer: Int = 1

            /**
             * Mixed into prepare and passed as the key to the per-char helper on every decode
             * iteration.
             */
            private var encode = 3009493322770674927.toLong()

            /**
             * Source table that decodeIndexed maps and slices by start and length.
             */
            private var matches: CharArray = charArrayOf()
        }

    }

}
