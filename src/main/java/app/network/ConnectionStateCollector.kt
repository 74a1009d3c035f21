/*
 * Turns one API call into a flow of results. It emits Loading, calls remoteBridge.api.fetch with
 * apiSource, and then emits Success or Failure wrapping the response. Exceptions from the call are
 * mapped by type: an HTTP error body becomes a response that keeps the HTTP status, an IOException
 * becomes status 900, and a JsonSyntaxException or any other exception becomes status 901, each
 * with a localized message. Log prefixes and keys are built at run time by the companion's decode
 * helpers, which write into one-element out arrays and call methods found through MethodCache.
 * When showErrorToast is set and the network check passes, a failure may also show an error toast.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Holds the toast flag, the bridge whose api performs the fetch, and the source passed to it.
 * Because the class implements a suspend function type taking a FlowCollector, an instance can be
 * supplied as the block that drives a flow. Each invocation emits exactly two values: Loading
 * first, then one Success or one Failure.
 */
class ConnectionStateCollector(
    private val showErrorToast: Boolean,
    private val remoteBridge: RemoteBridge,
    private val apiSource: ApiSource
) : suspend (FlowCollector<ResultWrapper<MemberRecord>>) -> Unit {

    /**
     * The casts of the shared response to ResultWrapper<MemberRecord> at the two final emits
     * cannot be checked at run time, because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<MemberRecord>>) {
        // Loading is emitted before any network work, so a collector can show progress before
        // fetch suspends or fails.
        collector.emit(ResultWrapper.Loading)

        // The decode helpers return their text through element 0 of an out array. The cast to
        // String on the next lines relies on the helper having filled it.
        val tagOut = arrayOfNulls<Any>(1)
        decodeWithKey(
            (Process.getGidForName("") + 55630).toChar(), charArrayOf(),
            (Process.getThreadPriority(0) + 20) shr 6, charArrayOf(), charArrayOf(), tagOut
        )
        // This string is the log tag for every log and report call made during this invocation.
        // intern makes equal tags share one instance.
        val tag = (tagOut[0] as String).intern()

        // Declared without a value because the catch branches replace it. Both the try path and
        // every catch branch assign it, so the check after the try always reads a set value.
        var sResponse: ApiResponse2
        try {
            // If the fetched object is not an ApiResponse2, the cast throws ClassCastException.
            // The catch below handles it in its final else branch, which gives status 901.
            sResponse = remoteBridge.api.fetch(apiSource) as ApiResponse2
            // prepare runs before meta is read, so any work it does on the response is done before
            // the success check.
            if (sResponse is PreparableResponse) {
                sResponse.prepare()
            }
            // A response that arrives but reports failure is not thrown. It is only logged here,
            // and its meta drives the toast and Failure handling at the end.
            if (!sResponse.meta.isSuccess()) {
                val message = sResponse.meta.message
                val prefixOut = arrayOfNulls<Any>(1)
                decodeWithCounter(charArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 458, prefixOut)
                AppLogger.log(tag, (prefixOut[0] as String).intern() + message)
            } else if (sResponse is CompletableResponse) {
                sResponse.complete()
            }
        } catch (e: Exception) {
            // Reports the failure through the logger's indirect entry point.
            val reportArgs = arrayOf<Any?>(tag, e.toString(), e)
            // Four tokens are drawn in total. Kotlin evaluates arguments left to right, so the
            // report's first argument takes the third token and its last argument takes the
            // fourth.
            val firstToken = CallToken.next()
            val secondToken = CallToken.next()
            AppLogger.report(CallToken.next(), -1487083158, firstToken, secondToken, 1487083159, reportArgs, CallToken.next())

            // Only HTTP errors carry a response and a body. The other branches build a fresh
            // MemberRecord with a fixed status instead.
            if (e is HttpException) {
                val httpCode = e.response()!!.code().toLong()
                // The error body is read once and reused by every parse below, because an OkHttp
                // ResponseBody can be consumed only a single time.
                val errorBody = e.response()!!.errorBody()?.string()

                // For status 455, a field named by a decoded key is read from the JSON error body
                // and saved in PreferenceStore under a second decoded key. This happens before the
                // body is parsed as a response. A null body is passed to the parser as an empty
                // string.
                if (httpCode == 455L) {
                    val json = JsonTextParser.parse(errorBody ?: "", "").asObject()
                    val keyOut = arrayOfNulls<Any>(1)
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    decodeWithCounter(
                        charArrayOf(),
                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 39660,
                        keyOut
                    )
                    // asText is applied to whatever get returns for the decoded key. The value
                    // then goes to PreferenceStore.save unchanged.
                    val token = json.get((keyOut[0] as String).intern()).asText()
                    val storeKeyOut = arrayOfNulls<Any>(1)
                    decodeWithCounter(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 28183, storeKeyOut)
                    PreferenceStore.save((storeKeyOut[0] as String).intern(), token)
                }

                // parsed ends up null when the body is null or empty, when the mapper returns
                // null, or when parsing throws. A null value selects the fallback branch below.
                val parsed: ApiResponse2? = try {
                    if (errorBody != null && errorBody.length != 0) {
                        if (errorBody.length == 0) {
                            val messageOut = arrayOfNulls<Any>(1)
                            decodeWithCounter(charArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 6600, messageOut)
                            throw JsonSyntaxException((messageOut[0] as String).intern())
                        }
                        JsonMapper.fromJson(errorBody, ErrorResponseTypeToken().type) as ApiResponse2?
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    // Parse failures are only logged and turned into null, so a bad error body
                    // still yields a Failure rather than escaping invoke.
                    val message = parseError.message
                    val prefixOut = arrayOfNulls<Any>(1)
                    decodeWithCounter(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 49891, prefixOut)
                    AppLogger.log(tag, (prefixOut[0] as String).intern() + message)
                    null
                }

                if (parsed != null) {
                    // The HTTP status overwrites whatever status the body carried, so later checks
                    // see the transport code.
                    parsed.meta.statusCode = httpCode
                    // A blank message is filled in. For example, status 455 with a blank message
                    // keeps the empty string and so has no toast text, while status 500 with a
                    // blank message gets the text of loc_text_1898.
                    if (parsed.meta.message.length == 0) {
                        parsed.meta.message =
                            if (httpCode == 455L) "" else StringProvider.getString(R.string.loc_text_1898)
                    }
                    val message = parsed.meta.message
                    val messagePrefixOut = arrayOfNulls<Any>(1)
                    decodeWithKey(
                        (TextUtils.indexOf("", "", 0) + 49017).toChar(), charArrayOf(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 1061816506,
                        charArrayOf(), charArrayOf(), messagePrefixOut
                    )
                    AppLogger.log(tag, (messagePrefixOut[0] as String).intern() + message)

                    // The URL may be null at any step of this chain. String concatenation at the
                    // log call then writes the literal text null.
                    val url = e.response()?.raw()?.request?.url
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val urlPrefixOut = arrayOfNulls<Any>(1)
                    decodeWithKey(
                        (38632 - (Process.myTid() shr 22)).toChar(), charArrayOf(),
                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1,
                        charArrayOf(), charArrayOf(), urlPrefixOut
                    )
                    AppLogger.log(tag, (urlPrefixOut[0] as String).intern() + url)
                    // The parsed error response becomes the shared result. It is an ApiResponse2,
                    // not necessarily a MemberRecord, which is why the final emits use unchecked
                    // casts.
                    sResponse = parsed
                } else {
                    // A default ApiResponse2 is used so that meta exists even when the body is
                    // missing or fails to parse.
                    var fallback = ApiResponse2()
                    try {
                        if (errorBody != null && errorBody.length != 0) {
                            if (errorBody.length != 0) {
                                // This branch parses with ResponseTypeToken, while the first
                                // attempt used ErrorResponseTypeToken. It is reached only after
                                // that first parse produced nothing.
                                fallback = JsonMapper.fromJson(errorBody, ResponseTypeToken().type) as ApiResponse2
                            } else {
                                val messageOut = arrayOfNulls<Any>(1)
                                decodeWithCounter(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 6599, messageOut)
                                throw JsonSyntaxException((messageOut[0] as String).intern())
                            }
                        }
                    } catch (parseError: Exception) {
                        val message = parseError.message
                        val prefixOut = arrayOfNulls<Any>(1)
                        decodeWithKey(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 54696).toChar(), charArrayOf(),
                            Gravity.getAbsoluteGravity(0, 0) - 1906219342,
                            charArrayOf(), charArrayOf(), prefixOut
                        )
                        AppLogger.log(tag, (prefixOut[0] as String).intern() + message)
                    }

                    // The same blank-message rule as the parsed branch: status 455 leaves the
                    // message empty, and any other status gets loc_text_1898.
                    if (fallback.meta.message.length == 0) {
                        fallback.meta.message =
                            if (httpCode == 455L) "" else StringProvider.getString(R.string.loc_text_1898)
                    }
                    val message = fallback.meta.message
                    val messagePrefixOut = arrayOfNulls<Any>(1)
                    decodeWithKey(
                        (View.combineMeasuredStates(0, 0) + 49017).toChar(), charArrayOf(),
                        TextUtils.indexOf("", '0', 0) - 1061816505,
                        charArrayOf(), charArrayOf(), messagePrefixOut
                    )
                    AppLogger.log(tag, (messagePrefixOut[0] as String).intern() + message)

                    val url = e.response()?.raw()?.request?.url
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val urlPrefixOut = arrayOfNulls<Any>(1)
                    decodeWithKey(
                        (38631 - ImageFormat.getBitsPerPixel(0)).toChar(), charArrayOf(),
                        1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
                        charArrayOf(), charArrayOf(), urlPrefixOut
                    )
                    AppLogger.log(tag, (urlPrefixOut[0] as String).intern() + url)

                    // Only the code and message are copied from the fallback. The new
                    // MemberRecord's statusCode is the HTTP code, so the toast rules below see the
                    // transport status.
                    val fallbackCode = fallback.meta.code
                    val fallbackMessage = fallback.meta.message
                    // newInstance needs a no-argument constructor. Any exception it raises here
                    // leaves invoke, because this code already runs inside the catch block.
                    sResponse = MemberRecord::class.java.newInstance().also {
                        it.meta = ResponseMeta(statusCode = httpCode, code = fallbackCode, message = fallbackMessage)
                    }
                }
            } else if (e is IOException) {
                // Network I/O failures are reported with the exception appended to a decoded
                // prefix. They are then given status and code 900, which the toast logic treats
                // specially.
                val prefixOut = arrayOfNulls<Any>(1)
                decodeWithKey(
                    Gravity.getAbsoluteGravity(0, 0).toChar(), charArrayOf(),
                    View.resolveSize(0, 0), charArrayOf(), charArrayOf(), prefixOut
                )
                val ioArgs = arrayOf<Any?>(tag, (prefixOut[0] as String).intern() + e, e)
                val ioFirstToken = CallToken.next()
                val ioSecondToken = CallToken.next()
                AppLogger.report(CallToken.next(), -1487083158, ioFirstToken, ioSecondToken, 1487083159, ioArgs, CallToken.next())
                val message = StringProvider.getString(R.string.loc_text_712)
                sResponse = MemberRecord::class.java.newInstance().also {
                    it.meta = ResponseMeta(statusCode = 900L, code = 900L, message = message)
                }
            } else if (e is JsonSyntaxException) {
                // The platform call result is reduced to its sign and shifts the counter key
                // passed to the decoder by at most one.
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val prefixOut = arrayOfNulls<Any>(1)
                decodeWithCounter(
                    charArrayOf(),
                    2633 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                    prefixOut
                )
                // JSON failures outside an HTTP error are reported like I/O failures, but they map
                // to status and code 901 with the loc_text_1898 message.
                val jsonArgs = arrayOf<Any?>(tag, (prefixOut[0] as String).intern() + e, e)
                val jsonFirstToken = CallToken.next()
                val jsonSecondToken = CallToken.next()
                AppLogger.report(CallToken.next(), -1487083158, jsonFirstToken, jsonSecondToken, 1487083159, jsonArgs, CallToken.next())
                val message = StringProvider.getString(R.string.loc_text_1898)
                sResponse = MemberRecord::class.java.newInstance().also {
                    it.meta = ResponseMeta(statusCode = 901L, code = 901L, message = message)
                }
            } else {
                // Every other exception, including a ClassCastException from the fetch cast, is
                // only logged with a decoded message. It is not reported and also maps to 901.
                val messageOut = arrayOfNulls<Any>(1)
                decodeWithKey(
                    (20720 - ExpandableListView.getPackedPositionType(0L)).toChar(), charArrayOf(),
                    -428893351 - TextUtils.lastIndexOf("", '0'),
                    charArrayOf(), charArrayOf(), messageOut
                )
                AppLogger.log(tag, (messageOut[0] as String).intern())
                val message = StringProvider.getString(R.string.loc_text_1898)
                sResponse = MemberRecord::class.java.newInstance().also {
                    it.meta = ResponseMeta(statusCode = 901L, code = 901L, message = message)
                }
            }
        }

        // isSuccess on the final meta alone chooses Success or Failure. Both a fetched response
        // and a replacement built in the catch go through this same check.
        if (sResponse.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(sResponse) as ResultWrapper<MemberRecord>)
        } else {
            // A toast needs both the flag and an available network. Status 455 never toasts.
            // Status 900 toasts only when NetworkInterceptor.isPingSuccess4 equals false. Any
            // other failing status always toasts its message.
            if (showErrorToast && NetworkChecker.isNetworkAvailable(coroutineContext)) {
                if (sResponse.meta.statusCode != 455L) {
                    if (sResponse.meta.statusCode == 900L) {
                        if (NetworkInterceptor.isPingSuccess4 == false) {
                            ToastUtil.show(ToastUtil.TYPE_ERROR, sResponse.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.TYPE_ERROR, sResponse.meta.message)
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown, so collectors always receive a
            // terminal result.
            collector.emit(ResultWrapper.Failure(sResponse) as ResultWrapper<MemberRecord>)
        }
    }

    companion object {
        /**
         * The byte table that decodeName reads from. It is indexed by a position that the name's
         * parameters set.
         */
        private val nameData = byteArrayOf()
        /**
         * XORed with a fixed constant to form the mask applied to every value in
         * decodeWithCounter.
         */
        private val counterKey = -3553586892634008670L
        /**
         * Together with the two keys below, this forms the masks XORed into each output char of
         * decodeWithKey.
         */
        private val streamKey = -8822227027110147789L
        private val streamIntKey = -784348877
        private val streamCharKey = '\ud834'

        // Decodes an encoded string into out[0], one reflective step per character.
        private fun decodeWithCounter(chars: CharArray, key: Int, out: Array<Any?>) {
            // state carries the key and the current index, and it is passed into the resolved
            // methods. The loop below never increments index itself, so it ends only because the
            // second resolved call advances state.index.
            val state = StringDecodeState()
            state.key = key
            val length = chars.size
            // values holds one Long per input char. With an empty chars array, both loops are
            // skipped and out[0] becomes an empty string.
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // position is captured before the calls, because the advancing call changes
                // state.index before values is written.
                val position = state.index
                val current = chars[state.index]
                val value: Long
                try {
                    val args = arrayOf<Any?>(current.code, state, state)
                    // MethodCache.lookup is tried first by numeric id. Only on a miss are the
                    // resolve arguments computed from platform calls and passed to
                    // MethodCache.resolve.
                    var method = MethodCache.lookup(-425555394)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val seed = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 21694).toChar()
                        val offset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 178
                        val size = TextUtils.indexOf("", "", 0, 0) + 5
                        method = MethodCache.resolve(
                            seed, offset, size, -710321961, false, decodeName(0, 0, (0 or 0xd).toByte()),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    // The resolved method must return a Long. A different return type fails the
                    // cast, and the catch rethrows that error.
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown error in InvocationTargetException. Rethrowing
                    // the cause gives callers the original throwable.
                    throw e.cause ?: e
                }
                // Each raw value is unmasked with the combined counter mask before it is stored.
                values[position] = value xor (counterKey xor 0x89740e5633840018uL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.lookup(-820789072)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val seed = (48807 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar()
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val offset = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 239
                        val size = 5 - (Process.myTid() shr 22)
                        method = MethodCache.resolve(
                            seed, offset, size, -65531303, false, decodeName(0, 0, (0 or 0xb).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass keeps only the low 16 bits of each value. For example, 0x10041
            // becomes the Int 65601 and then the char 0x0041.
            val result = CharArray(length)
            // index is reset to zero and is again advanced only by the method with id -820789072.
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.lookup(-820789072)
                    if (method == null) {
                        val seed = (48806 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val offset = 240 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        val size = 5 - (KeyEvent.getMaxKeyCode() shr 16)
                        method = MethodCache.resolve(
                            seed, offset, size, -65531303, false, decodeName(0, 0, (0 or 0xb).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The finished chars become a new String in out[0]. Callers then cast that value to
            // String and intern it.
            out[0] = String(result)
        }

        // Decodes an encoded string into out[0] using a key stream mixed with a lookup table.
        private fun decodeWithKey(
            seed: Char,
            keyChars: CharArray,
            offset: Int,
            data: CharArray,
            table: CharArray,
            out: Array<Any?>
        ) {
            // state supplies index and value to the resolved methods across iterations. Unlike
            // decodeWithCounter, this loop increments index itself at its end.
            val state = CharDecodeState()
            val length = keyChars.size
            val key = CharArray(length)
            val tableLength = table.size
            val work = CharArray(tableLength)
            // key and work are copies, so the caller's keyChars and table arrays are never
            // modified by the mixing steps below.
            System.arraycopy(keyChars, 0, key, 0, length)
            System.arraycopy(table, 0, work, 0, tableLength)
            // The seed is folded into the first key char, and the offset is added to work[2].
            // These are the only places these two parameters enter the result.
            key[0] = (key[0].code xor seed.code).toChar()
            work[2] = (work[2].code + offset.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            // The loop runs once per char of data, so the output length always equals data.size.
            while (state.index < dataLength) {
                val first: Int
                try {
                    val args = arrayOf<Any?>(state)
                    var method = MethodCache.lookup(1954374505)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (TextUtils.lastIndexOf("", '0', 0) + 41585).toChar(),
                            40 - TextUtils.getTrimmedLength(""),
                            (KeyEvent.getMaxKeyCode() shr 16) + 5,
                            1198961024, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // first is used as an index into work, both for the value mixed at the next
                    // step and for the value read after it.
                    first = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val second: Int
                try {
                    val args = arrayOf<Any?>(state)
                    var method = MethodCache.lookup(852409275)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val methodSeed = (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                        val methodOffset = 82 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val size = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 5
                        method = MethodCache.resolve(
                            methodSeed, methodOffset, size, 29714770, false, decodeName(0, 0, (0 + 3).toByte()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // second chooses which key and work slots are read and then overwritten during
                    // this iteration.
                    second = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // index % 4 cycles through the first four key chars. For example, index 5 reads
                // key[1].
                val mixed = key[state.index % 4].code * 32718
                val current = work[first]
                try {
                    val args = arrayOf<Any?>(state, mixed, current.code)
                    var method = MethodCache.lookup(-1895476707)
                    if (method == null) {
                        val methodSeed = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        val methodOffset = TextUtils.getCapsMode("", 0, 0) + 94
                        val size = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5
                        method = MethodCache.resolve(
                            methodSeed, methodOffset, size, -1139900172, false, decodeName(0, 0, (0 + 2).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // This mixes key[second] with the same work[first] value used before, rather than
                // with work[second].
                val mixedSecond = key[second].code * 32718
                val currentSecond = work[first]
                val next: Char
                try {
                    val args = arrayOf<Any?>(mixedSecond, currentSecond.code)
                    var method = MethodCache.lookup(-2005756997)
                    if (method == null) {
                        val methodSeed = (Process.getGidForName("") + 38523).toChar()
                        val methodOffset = 198 - View.MeasureSpec.getMode(0)
                        val size = 5 - (ViewConfiguration.getTouchSlop() shr 8)
                        method = MethodCache.resolve(
                            methodSeed, methodOffset, size, -1149681326, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    next = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // work[second] gets the char computed from the mix, and key[second] takes
                // state.value as set by the calls above. Later iterations therefore depend on
                // earlier ones.
                work[second] = next
                key[second] = state.value
                val position = state.index
                val dataChar = data[state.index]
                // The output char is key[second] XOR the data char XOR three masks, each derived
                // from one of the stream keys and the same constant. The result is truncated to 16
                // bits by toInt().toChar().
                result[position] = ((key[second].code xor dataChar.code).toLong()
                        xor (streamKey xor 0x85912742d13fc933uL.toLong())
                        xor (streamIntKey.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toLong()
                        xor (streamCharKey.code.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // This is the loop's only index increment, so it must stay after every read of
                // state.index in the body.
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflective member name from the embedded byte table.
        private fun decodeName(s: Short, s1: Short, b: Byte): String {
            // The name is built from the byte table. Its length and starting position come from s
            // and s1, and its first value comes from b plus 103.
            val source: ByteArray? = nameData
            var position = 4 - s1 * 2
            val scaled = s * 3
            var value = b + 103
            // The name has 1 - 3*s bytes. With s equal to 0, it holds one byte, and the loop
            // returns after writing it without reading the table.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (source == null) {
                index = 0
                value = position + -last
                position++
            } else {
                index = 0
            }
            while (true) {
                // Each step writes the current value and then subtracts the next table byte.
                // Values wrap to the byte range when stored.
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // The index grows until it equals last, and the matching write ends the loop
                // through the return above.
                index++
                value += -source!![position]
                position++
            }
        }
    }
}
